/*
 * Lets the user request a report from a web service for either a month and year or a single day,
 * and lists the times of earlier successful requests. onCreate loads server and login settings
 * from the local DatabaseHandler, the admin flag from SessionManager, and the report extras from
 * the Intent. The type after "@" in report_key picks which picker is shown. The spinner listeners
 * and the date dialog only write shared fields (month_value, select_year, edit_date_value,
 * report_of_team_user). The report button starts Webservicecall, which posts whatever those fields
 * hold at that moment and turns the JSON status into a dialog, a toast or a new log row.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DatabaseReference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONObject;

public class ArchiveReportActivityDeatiles  extends Activity {
	TextView edtdate;
	ListView listView;
    ArrayList<LoginDetails> rowItems;
    ArrayList<String> list_key;
    ArrayList<String> list_value;
    /**
     * Full report identifier from the Intent in the form "<value>@<type>". It is split into
     * report_key_value and report_key_type below but sent unsplit as report_type.
     */
    private String report_key;
    private String report_value;
    private String report_mode;
    private String report_key_value;
    private String report_key_type;
    StringBuffer buffer;
    private String server_domain;
    /**
     * Written by Webservicecall.doInBackground: the JSON "status" value, or "server" when the
     * request or parsing throws. Read by onPostExecute to choose the outcome.
     */
    private String statusresult;
    private String kclientid;
    private String kuserid;
	private String kusername;
	private String khostname;
	Spinner spn_month;
	Spinner spn_year;
	private String select_key;
	private String select_value;
	Spinner spinner_team_leader_type;;
	/**
	 * Static so the static helpers setCurrentMonthSpinner and setCurrentYear can read them. They
	 * hold nothing until initCustomSpinner fills them, so those helpers must run after it.
	 */
	static ArrayList<String> month_arraylist;
	static ArrayList<String> year_arraylist;
	static ArrayList<String> team_leader_type_arraylist;
  	private String firebase_database_url;
  	private String firebase_storage_url;
  	private DatabaseReference mDatabase;
    private String master_reports;
    private String employee_id;
    private String team_leader_recid;
    /**
     * Refreshed from ConnectionDetector at each button press or year selection rather than once at
     * start, so a dropped connection is caught at request time.
     */
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    SessionManager session;
    /**
     * Created at field initialisation with the activity as its context, so it is ready before
     * onCreate runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    /**
     * Seed values for the DatePickerDialog. month uses Calendar's zero-based numbering (0 =
     * January). onDateSet overwrites all three with the user's last pick.
     */
    private int year;
	private int month;
	private int day;
	/**
	 * Two-digit month string "01" to "12" sent as "month". It is null while the "Month"
	 * placeholder is selected, which blocks the monthly request.
	 */
	private String month_value;
	static final int DATE_DIALOG_ID = 0;
    Calendar cal;
    ImageView image_date;
    /**
     * Day in yyyy-MM-dd form. doInBackground reloads it from edtdate before each request, so the
     * visible text decides what is sent.
     */
    private String edit_date_value;
	ProgressDialog prgDialog;
	private String select_year;
	private String actionbarcolor;
    private String actionbartext_color;
    Typeface typeface;
    /**
     * Server message from the last response. It is shown by showsuccess, or as a toast for any
     * status other than success.
     */
    private String msg;
    private String protocol;
    private String is_admin_login;
    /**
     * "SELF" or "TEAM", sent as report_requested_for. It is fixed to "SELF" for non-admins and
     * otherwise set by the team-leader spinner.
     */
    private String report_of_team_user;
    
    /**
     * Setup runs in a fixed order. Settings, login data and extras must be loaded before the title
     * is built and before the button listeners capture them. The layout section for the report
     * type is chosen before the list is loaded.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.archive_report_detailes);

		 cd=new ConnectionDetector(getApplicationContext());
		 spn_month = (Spinner) findViewById(R.id.spinnermonth);
		 spn_year= (Spinner) findViewById(R.id.spinneryear);
		 spinner_team_leader_type= (Spinner) findViewById(R.id.spinner_team_leader_type);
	     edtdate = (TextView) findViewById(R.id.edit_date);
	     image_date= (ImageView) findViewById(R.id.image_date);
	     Button btn_report = (Button) findViewById(R.id.btn_report);
	     listView = (ListView)findViewById(R.id.listview);
		 RelativeLayout relative_month_year = (RelativeLayout)findViewById(R.id.relative_month_year);
		 RelativeLayout relative_date = (RelativeLayout)findViewById(R.id.relative_date);
		 prgDialog = new ProgressDialog(this);
	 	 prgDialog.setMessage("Please wait...");
	  	 prgDialog.setCancelable(false);
	  	 
	     String rawFamilyName = "Quicksand_Regular.otf";
         typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", rawFamilyName));
		 session = new SessionManager(getApplicationContext());
  	     HashMap<String, String> task_status = session.getlogindetails();
  	     is_admin_login= task_status.get("is_admin_login");
  	     team_leader_recid = task_status.get("emplyoee_user_id");
  	     
  	    // Only the first stored web service row is used. An exception while reading it is
  	    // swallowed and leaves the fields null, which the fallbacks below then replace.
  	    ArrayList<ArchiveReportItem> webservice_con = dbHandler.get_webservice_name();
  	    if(webservice_con.size() > 0)
	    {
  	    	System.out.println("loginsize=="+webservice_con.size());
		    try
		    {
		        server_domain=webservice_con.get(0).getServer_domain();
		        protocol=webservice_con.get(0).getProtocol();
		        
		        System.out.println("server_domain=="+server_domain);
		    }
			    catch (Exception e)
			    {
		     
			    }
	    }
         // A missing or empty domain or protocol falls back to fixed defaults, so the request URL
         // can always be built.
         if(server_domain==null || server_domain.length() == 0)
           {
          	 server_domain="app-server.example";
           }
		 if(protocol==null || protocol.length() == 0)
		 {
			 protocol="https";
		 }
    	// The first stored login row supplies the ids, host, colours and employee id that every
    	// request and the action bar rely on. If there are no rows, all of these stay null.
    	ArrayList<LoginDetails> row_login = dbHandler.Getlogindetails();
    	System.out.println("loginsize=="+row_login.size());
		try{
			if(row_login.size() > 0)
		    {
			    	kclientid=row_login.get(0).getClientid();
				    kuserid=row_login.get(0).getUserid();
				    kusername=row_login.get(0).getUsername();
				    khostname=row_login.get(0).getHost();
				    firebase_database_url=row_login.get(0).getFirebase_database_url();
				    actionbarcolor=row_login.get(0).getActionbarcolor();
				    employee_id=row_login.get(0).getEmployee_id();
		        	System.out.println("actionbarcolor=="+actionbarcolor);
				    actionbartext_color=row_login.get(0).getActionbarcolor_text_color();
		        	System.out.println("actionbartext_color=="+actionbartext_color);
		        	System.out.println("firebase_database_url=="+firebase_database_url);
		        	// A null Firebase database URL is replaced with a fixed default. A non-null
		        	// value is kept as read.
		        	if (firebase_database_url != null) 
		        	{
		        	    //use applicaiton default
		        		firebase_database_url=firebase_database_url;
		        	} 
		        	else 
		        	{
		        		//use default
		        		firebase_database_url="https://app-database.firebaseio.example/";
		        	}

		    }
		}
		catch (Exception e) {
        }   
  	// showDialog(DATE_DIALOG_ID) goes through onCreateDialog. The Activity creates a managed
  	// dialog only on the first call for an id, so the picker is seeded from year/month/day as they
  	// were when it first opened.
  	image_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(DATE_DIALOG_ID);
            }
        });
  	    // Takes the host's first dot-separated label for the title, e.g. "reports.example.com"
  	    // gives "reports". This relies on khostname having been loaded from the login row.
  	    String part1[] = khostname.split("\\.",0);
        String part1part1 = part1[0];
        System.out.println("part1part1"+part1part1); 
		String timeStamp = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").format(new java.util.Date());
        // Color.parseColor accepts strings such as "#3F51B5" and throws IllegalArgumentException
        // for anything it cannot parse, so the stored bar colour must be in that form.
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(actionbarcolor));
        getActionBar().setBackgroundDrawable(colorDrawable);
        // The title is passed through Html.fromHtml so that the stored text colour can be applied
        // with a font tag. It ends with the time the screen opened.
        getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">" + "renvoNor -"+part1part1+"-"+timeStamp+ "</font>"));		
		// A missing extras bundle throws, and the exception is swallowed, leaving report_key null
		// so the toast below is shown.
		try {
			 report_key = getIntent().getExtras().getString("report_key");
			 report_value = getIntent().getExtras().getString("report_value");
			 report_mode = getIntent().getExtras().getString("report_mode");
             System.out.print("report_key====="+report_key+"report_value"+report_value+"report_mode"+report_mode);
		} catch (Exception e) {
		}
		// With no report key, no click listener is attached, so the report button does nothing on
		// this screen.
		if (report_key == null || report_key.length() == 0 || report_key =="") {
			Toast.makeText(ArchiveReportActivityDeatiles.this,"Please select report type.", Toast.LENGTH_LONG).show();

		} else if (report_key != "") {
			// The key must contain "@" because part[1] is read without a check. For example,
			// "SALES@MONTHLY" gives value "SALES" and type "MONTHLY".
			String part[] = report_key.split("@");
			 report_key_value = part[0];
			 report_key_type = part[1];
			// Exactly "MONTHLY" shows the month/year pickers. Any other type shows the single-date
			// picker.
			if (report_key_type.equals("MONTHLY")) {
				relative_month_year.setVisibility(View.VISIBLE);
				relative_date.setVisibility(View.GONE);
				initCustomSpinner();
				btn_report.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						isInternetPresent=cd.isConnectingToInternet();
						// check for Internet status
						if(isInternetPresent)
						{
							// Only the month is validated here. The year always has some value
							// once the year spinner's listener has fired.
							if(month_value == null || month_value.length() == 0)
							{
								Toast.makeText(ArchiveReportActivityDeatiles.this, "Please select month.", Toast.LENGTH_LONG).show();
							}
							else
							{
								new Webservicecall().execute();
							}
						    
						}
						else
						{
							Toast.makeText(ArchiveReportActivityDeatiles.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
						}
				            
				    }
				 });

			} else {
				relative_month_year.setVisibility(View.GONE);
				relative_date.setVisibility(View.VISIBLE);
				 // day, month and year are taken from today before cal moves back a day. The
				 // picker therefore opens on today while the text shows yesterday. On the first of
				 // a month, the roll-back lands on the last day of the previous month.
				 cal = Calendar.getInstance();
		          cal.setTime(new Date());
		          day = cal.get(Calendar.DATE);
		          month = cal.get(Calendar.MONTH);
		          year = cal.get(Calendar.YEAR);
		          SimpleDateFormat sdf;
		          sdf = new SimpleDateFormat("yyyy-MM-dd");

		
		          System.out.println(sdf.format(cal.getTime()));
		          cal.add(Calendar.DATE, -1);
		          System.out.println("datemonthyear====="+sdf.format(cal.getTime()));
		          edit_date_value = sdf.format(cal.getTime());
		          System.out.println("edit_date_value====="+edit_date_value);
		          edtdate.setText(edit_date_value);
				btn_report.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						isInternetPresent=cd.isConnectingToInternet();
						//check for Internet status
						if(isInternetPresent)
						{
								// The text is empty after onDateSet rejects a future date, so that
								// case is stopped here with a prompt.
								if(edtdate.getText().toString() == null || edtdate.getText().toString().length() == 0)
								{
									Toast.makeText(ArchiveReportActivityDeatiles.this, "Please select date.", Toast.LENGTH_LONG).show();
								}
								else
								{
									new Webservicecall().execute();
								}
						}
						else
						{
							Toast.makeText(ArchiveReportActivityDeatiles.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
						}
				            
				    }
				 });

			}
		}
		// Only an admin flag of "1" shows the team-leader spinner, whose listener chooses
		// report_of_team_user. Everyone else always requests their own report.
		if(is_admin_login != null && is_admin_login.equals("1"))
		{
			spinner_team_leader_type.setVisibility(View.VISIBLE);
			initCustomSpinnerTeamleader();
		}
		else
		{
			spinner_team_leader_type.setVisibility(View.GONE);
			report_of_team_user = "SELF";
		}
  	 	  // The log list is rebuilt from the database on every create, so it outlives the
  	 	  // activity.
  	 	  ReportLogShowListview();
	}
	/**
	 * Reads every stored report log, copies each timestamp into a fresh LoginDetails, and installs
	 * a new adapter. With zero rows the adapter is left alone, so the list keeps what it already
	 * showed.
	 */
	public void ReportLogShowListview()
    {
		ArrayList<LoginDetails> data = dbHandler.GetReportLogs();
		System.out.println("loginsize=="+data.size());
        if(data.size() > 0)
        {
        	rowItems = new ArrayList<LoginDetails>();
	        for (int i = 0; i < data.size(); i++)
	        {
	        	String report_date_time= data.get(i).getReport_date_time();
	        	LoginDetails item = new LoginDetails(report_date_time);
	            rowItems.add(item);
	       } 
	        CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
	        listView.setAdapter(adapter);
        }
    }
	/**
	 * Builds a GET-style URL from the current host, ids and selections and only prints it. It then
	 * shows the progress dialog and dismisses it after 6000 ms through a Handler on the main
	 * thread.
	 */
	public void ShowWebView() 
	{
		    String s="http://" + khostname + "/app_services/get_renvonor_reports.php?client_recid="+kclientid+"&users_recid="+kuserid+"&employee_recid="+employee_id+"&report_type="+report_key+"&month="+month_value+"&year="+select_year+"&date="+edit_date_value;
	        System.out.print("REGISTER_URL=="+s);
	        prgDialog.show();
            new Handler().postDelayed(new Runnable(){
 		        @Override
 		        public void run() {
 		        	System.out.print("postDelayed===");
 		            prgDialog.dismiss();
 		        }
 		   }, 6000);
	    }
	/**
	 * Fills the month and year lists and attaches their adapters and listeners. Index 0 of the
	 * month list is the "Month" placeholder, so position p from 1 to 12 is month p.
	 */
	private void initCustomSpinner() {
   	 
  	    month_arraylist = new ArrayList<String>();
        year_arraylist = new ArrayList<String>();
        
        month_arraylist.add("Month");
        month_arraylist.add("January");
        month_arraylist.add("February");
        month_arraylist.add("March");
        month_arraylist.add("April");
        month_arraylist.add("May");
        month_arraylist.add("June");
        month_arraylist.add("July");
        month_arraylist.add("August");
        month_arraylist.add("September");
        month_arraylist.add("October");
        month_arraylist.add("November");
        month_arraylist.add("December");
        
        
        int current_year = Calendar.getInstance().get(Calendar.YEAR);
        
        // The years run from 2020 to the later of 2023 and the current year. The list always holds
        // 2020 through 2023 and gains one entry for each year after that.
        for (int y = 2020; y <= Math.max(2023, current_year); y++)
        {
            year_arraylist.add(String.valueOf(y));
        }
      
        final CustomSpinnerAdapter Adapter = new CustomSpinnerAdapter(this, month_arraylist);
        spn_month.setAdapter(Adapter);
        
        final CustomSpinnerAdapter1 Adapter1 = new CustomSpinnerAdapter1(this, year_arraylist);
        spn_year.setAdapter(Adapter1);
       
        // Preselects the current year's index, or index 0 (2020) when the current year is not in
        // the list.
        spn_year.setSelection(setCurrentYear());
        
        spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                    {
                    	// month_value is cleared first so that going back to the placeholder
                    	// removes an earlier choice. Each name then maps to its two-digit number,
                    	// e.g. position 3, "March", gives "03".
                    	String select = parent.getItemAtPosition(position).toString();
                        final String select_month = month_arraylist.get(position);
                        System.out.println("select_month=="+select_month);
                        month_value = null;
                        if(!select_month.equals("Month"))
                        {
                        	if(select_month.equals("January"))
                        	{
                        		month_value="01";
                        	}
                        	else if(select_month.equals("February"))
                        	{
                        		month_value="02";
                        	}
                        	else if(select_month.equals("March"))
                        	{
                        		month_value="03";
                        	}
                        	else if(select_month.equals("April"))
                        	{
                        		month_value="04";
                        	}
                        	else if(select_month.equals("May"))
                        	{
                        		month_value="05";
                        	}
                        	else if(select_month.equals("June"))
                        	{
                        		month_value="06";
                        	}
                        	else if(select_month.equals("July"))
                        	{
                        		month_value="07";
                        	}
                        	else if(select_month.equals("August"))
                        	{
                        		month_value="08";
                        	}
                        	else if(select_month.equals("September"))
                        	{
                        		month_value="09";
                        	}
                        	else if(select_month.equals("October"))
                        	{
                        		month_value="10";
                        	}
                        	else if(select_month.equals("November"))
                        	{
                        		month_value="11";
                        	}
                        	else if(select_month.equals("December"))
                        	{
                        		month_value="12";
                        	}
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
          });
        
        spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
            	String select = parent.getItemAtPosition(position).toString();
                select_year = year_arraylist.get(position);
                System.out.println("select_year"+select_year);
                // Choosing a year only stores it and warns if offline. It does not start a
                // request.
                isInternetPresent=cd.isConnectingToInternet();
                // check for Internet status
                if(!isInternetPresent)
                {
                	Toast.makeText(ArchiveReportActivityDeatiles.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
	}
	
	 /**
	  * Returns the index of the current month's name in month_arraylist. Because the placeholder
	  * sits at 0, January is index 1 and December index 12. If no name matches, it returns 0, the
	  * placeholder.
	  */
	 @SuppressWarnings("deprecation")
	 public static int setCurrentMonthSpinner()
		{
	        for (int i = 0; i < month_arraylist.size(); i++)
	        {
	        	
            	String mnth= getCurrentMonth();
            	System.out.println("mnth=="+mnth);
            	System.out.println("month_list======"+month_arraylist.get(i));
            	if ( month_arraylist.get(i).equals(mnth) )
            	{
            		System.out.println("month_listmonth_listmonth_list=="+month_arraylist.get(i));
            		return i;
            	}
            	
            	
            }
	        return 0;
	 }
	    /**
	     * Indexes a fixed English array with Calendar.MONTH (0 to 11), so the result is
	     * independent of device locale: MONTH 0 gives "January". The SimpleDateFormat built here
	     * plays no part in the result.
	     */
	    public static String getCurrentMonth(){
	        Calendar cal = Calendar.getInstance();
	        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
	        String month_name[] =  {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
	        String month=month_name[cal.get(Calendar.MONTH)];
	        return month_name[cal.get(Calendar.MONTH)];
	    }
	    /**
	     * Spinner adapter used for the month list and the team-leader list. Each call builds a new
	     * TextView and ignores convertView. The closed view is centred at 16sp with a down arrow,
	     * and dropdown rows are 18sp with 16px padding.
	     */
	    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

            private final Context activity;
            private ArrayList<String> asr;

            public CustomSpinnerAdapter(Context context,ArrayList<String> asr) {
                this.asr=asr;
                activity = context;
            }



            public int getCount()
            {
                return asr.size();
            }

            public Object getItem(int i)
            {
                return asr.get(i);
            }
            @Override
            public View getDropDownView(int position, View convertView,ViewGroup parent) 
            {
                TextView txt = new TextView(ArchiveReportActivityDeatiles.this);
         
                txt.setPadding(16,16,16,16);

                txt.setTextSize(18);

                txt.setGravity(Gravity.CENTER_VERTICAL);
                
                txt.setText(asr.get(position));

                txt.setTextColor(Color.parseColor("#000000"));

                return txt;
            }
            /**
             * The id is just the position, which is enough for a fixed string list.
             */
            public long getItemId(int i) 
            {
                return (long) i;
            }


            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                TextView txt = new TextView(ArchiveReportActivityDeatiles.this);

                txt.setGravity(Gravity.CENTER);

                txt.setPadding(1, 1, 1, 1);
               
                txt.setTextSize(16);
                
                // Arguments are left, top, right and bottom, so the down arrow sits to the right
                // of the text.
                txt.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_down, 0);
           
                txt.setText(asr.get(position));
                
                txt.setTextColor(Color.parseColor("#000000"));
                
                return  txt;
            }

          

        }
	    /**
	     * Renders exactly as CustomSpinnerAdapter and is used for the year spinner.
	     */
	    public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter {

            private final Context activity;
            private ArrayList<String> asr;

            public CustomSpinnerAdapter1(Context context,ArrayList<String> asr) {
                this.asr=asr;
                activity = context;
            }



            public int getCount()
            {
                return asr.size();
            }

            public Object getItem(int i)
            {
                return asr.get(i);
            }
            @Override
            public View getDropDownView(int position, View convertView,ViewGroup parent) 
            {
                TextView txt = new TextView(ArchiveReportActivityDeatiles.this);
         
                txt.setPadding(16,16,16,16);

                txt.setTextSize(18);

                txt.setGravity(Gravity.CENTER_VERTICAL);
                
                txt.setText(asr.get(position));

                txt.setTextColor(Color.parseColor("#000000"));

                return txt;
            }
            public long getItemId(int i)
            {
                return (long) i;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                TextView txt = new TextView(ArchiveReportActivityDeatiles.this);

                txt.setGravity(Gravity.CENTER);

                txt.setPadding(1, 1, 1, 1);
               
                txt.setTextSize(16);
                
                txt.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_down, 0);
           
                txt.setText(asr.get(position));
                
                txt.setTextColor(Color.parseColor("#000000"));
                
                return  txt;
            }

          

        }
	   

	    /**
	     * Compares each year string with the current year as a string. With the list starting at
	     * 2020, a current year of 2020 + k returns index k. It returns 0 when nothing matches. It
	     * needs year_arraylist to be filled first.
	     */
	    @SuppressWarnings("deprecation")
		 public static int setCurrentYear()
			{
		        for (int i = 0; i < year_arraylist.size(); i++)
		        {
		        	
	            	String mnth= getCurrentYear();
	            	System.out.println("mnth=="+mnth);
	            	System.out.println("month_list======"+year_arraylist.get(i));
	            	if ( year_arraylist.get(i).equals(mnth) )
	            	{
	            		System.out.println("month_listmonth_listmonth_list=="+year_arraylist.get(i));
	            		return i;
	            	}
	            	
	            	
	            }
		        return 0;
		 }
		    /**
		     * Returns the current year as a decimal string, e.g. "2023", in the same form as the
		     * year list entries.
		     */
		    public static String getCurrentYear()
		    {
		        Calendar cal = Calendar.getInstance();
		        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
		        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		    }
	    /**
	     * Ignores id, so every managed dialog this activity requests is the date picker seeded
	     * with the year/month/day fields.
	     */
	    @Override
	 	protected Dialog onCreateDialog(int id) {
	 		// set date picker as current date
	 		return new DatePickerDialog(this, datePickerListener, year, month, day);
	 	}
	    /**
	     * Stores the picked date in year/month/day and writes it to edtdate unless it is in the
	     * future.
	     */
	    private DatePickerDialog.OnDateSetListener datePickerListener = 
	 			new DatePickerDialog.OnDateSetListener() {

	 		// when dialog box is closed, below method will be called.
	 		@Override
	 		public void onDateSet(DatePicker view, int selectedYear,
	 				int selectedMonth, int selectedDay) {
	 			year = selectedYear;
	 			month = selectedMonth;
	 			day = selectedDay;

	 			Calendar selected = Calendar.getInstance();

	 			// selected keeps the current time of day and only its date changes. Picking today
	 			// therefore gives a moment slightly earlier than the next Calendar.getInstance()
	 			// and is accepted. Tomorrow or later is rejected.
	 			selected.set(year, month, day);
	 			if (selected.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
	 				Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
	 				// Clearing the text is what blocks the request. edit_date_value may still hold
	 				// an older value, but doInBackground replaces it with this empty text.
	 				edtdate.setText("");

	 			} else {

	 				// DatePicker months are zero-based, so one is added and month and day are
	 				// zero-padded. Month index 2 and day 5 become "-03-05" after the year.
	 				int plus_one_mnt = month + 1;
	 				
	 			    edit_date_value = new StringBuilder()
	 					.append(year).append("-").append(plus_one_mnt < 10 ? "0"+plus_one_mnt : plus_one_mnt).append("-")
	 					.append(day < 10 ? "0"+day : day).toString();
	 			   	 
	 
	 				edtdate.setText(edit_date_value);
	 			}
	 		}
	 	};

	   ;
	   
	   /**
	    * Adapter for the report-log list. It reuses row views through a ViewHolder stored in the
	    * view's tag. The stored value "NA" shows as "NOT AVAILABLE", and any other value is shown
	    * as the request time.
	    */
	   public class CustomBaseAdapter extends BaseAdapter 
		{
	        Context context;
		    List<LoginDetails> rowItems;
		    public CustomBaseAdapter(Context context,List<LoginDetails> rowItems)
		    {
		        this.context = context;
		        this.rowItems = rowItems;
		    }
              
	    	@Override
	        public int getCount() 
	        {
	           return rowItems.size();
	        }
	 
	        
	        public Object getItem(int position) 
	        {
	            return rowItems.get(position);
	        }
	 
	        
	        public long getItemId(int position) 
	        {
	            return rowItems.indexOf(getItem(position));
	        }
	      
                  
	    public View getView(int position, View convertView, ViewGroup parent) 
	    {
	    	LoginDetails listPackage = (LoginDetails) getItem(position);
	    	System.out.println("PreviousOrderitem" + listPackage);
	        LayoutInflater mInflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        ViewHolder holder = null;

			// A new row is inflated only when no recycled view is given. Otherwise the holder
			// cached in its tag avoids another findViewById.
			if (convertView == null)
			{
			    convertView = mInflater.inflate(R.layout.beat_name_item_layout, null);
			    holder = new ViewHolder();
			    holder.textname = (TextView) convertView.findViewById(R.id.textname);
			    
			    convertView.setTag(holder);
			} 
			else 
			{
			    holder = (ViewHolder) convertView.getTag();
			}

	        if(listPackage.getReport_date_time().equals("NA")) 
			{
				holder.textname.setText("NOT AVAILABLE");
			}
	        else
	        {
	        	holder.textname.setText("Report Requested On "+listPackage.getReport_date_time());
	        }
	        
	        convertView.setOnClickListener(new View.OnClickListener() 
	        	{
	            @Override
	            public void onClick(View v) 
	            {
	            }
	        });
	         
	        return convertView;
	    }
	         
	    private class ViewHolder
	    {
	        
	        TextView textname;
	    }
	}
	   /**
	    * Shows msg from the last successful response in a dialog whose OK button only closes it.
	    */
	   public void showsuccess()
	   {
		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setTitle(Html.fromHtml("<font size='8dp' >renvoNor</font>"));
	        builder.setMessage(Html.fromHtml("<font size='6dp'> "+msg+ "</font>"));
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() 
              {
 	    	      @Override
 	    	      public void onClick(DialogInterface dialog, int which) {
 	    	      } 
               });
             builder.show();
	   } 
	   /**
	    * Shown by onPostExecute when statusresult is "timeout".
	    */
	   public void showtimeoutalert()
       {
	   	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
	        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
             builder.setIcon(R.drawable.fail);  
		    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() 
              {
		    	      @Override
		    	      public void onClick(DialogInterface dialog, int which) {
		    	      } 
              });
            builder.show();
       }
	   /**
	    * Shown when statusresult is "server", which doInBackground sets whenever the request or
	    * the JSON handling throws.
	    */
	   public void servererroralert()
       {
		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
	        builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
            builder.setIcon(R.drawable.fail);
		    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() 
              {
		    	      @Override
		    	      public void onClick(DialogInterface dialog, int which) {
		    	      } 
              });
             builder.show();
       }
	    /**
	     * Runs one report request. onPreExecute and onPostExecute run on the UI thread around
	     * doInBackground on a worker thread. Results pass between them only through the
	     * statusresult and msg fields.
	     */
	    private class Webservicecall extends AsyncTask<String, Void, Void>
		{
			@Override
			protected void onPreExecute()
			{
				//Show Progress dialog
				
				prgDialog.show();
			}
			
			 
			 @Override
			 protected Void doInBackground (String... params)
			 {
				 // The date text is re-read at send time so the request matches what is on screen,
				 // including the empty text left by a rejected date.
				 edit_date_value = edtdate.getText().toString();
			    	 
				  String REGISTER_URL;
			      try
			      {
			    	  if(khostname.equals("203.0.113.10/retailer_tracking"))
			    	  {
			    		  REGISTER_URL="http://203.0.113.10/retailer_tracking"+"/app_services/get_renvonor_reports.php";
			    	  }
			    	  else
			    	  {
			    		  REGISTER_URL=protocol+"://www."+server_domain+"/myaccount/app_services/get_renvonor_reports.php";
			    	  }
			    	  // Fields for both modes are always sent. month/year or date may be null or
			    	  // stale, depending on which picker this screen shows.
			    	  Map<String, String> params1 = new HashMap<>();
		              params1.put("client_recid",kclientid);
		              params1.put("users_recid",kuserid);
		              params1.put("employee_recid",employee_id);
		              params1.put("report_type",report_key);
		              params1.put("report_requested_for",report_of_team_user);
		              params1.put("requested_by",is_admin_login);
		              params1.put("team_leader_recid",team_leader_recid);
		              params1.put("month",month_value);
		              params1.put("year",select_year);
		              params1.put("date",edit_date_value);

		              System.out.println("nameValuePairsnameValuePairs=" + params1);
		              // Any failure here, such as a network error, text that is not JSON, or a
		              // missing "status" or "msg" key, falls into the catch and becomes "server".
		              String response = APINetworkUtils.makePostRequest(REGISTER_URL, params1);
		              JSONObject jObj = new JSONObject(response);
		              
		              System.out.println("jObjjObj=="+jObj);
		              // Both branches read msg, so the server must send it whatever the status.
		              // The status alone decides the outcome in onPostExecute.
		              statusresult=jObj.getString("status");
		              if(statusresult.equals("success"))
		              {
		            	 msg=jObj.getString("msg");
		            	 
		              }
		              else
		              {
		            	  msg=jObj.getString("msg");
		              }
		             
			      } 
				  catch (Exception e)
				  {
					  prgDialog.dismiss();
					  statusresult="server";
					
				    
				   }
				
     			return null;
			}
				@Override
			    protected void onPostExecute(Void result) 
			
			{
					// hide keeps the same ProgressDialog object, which onPreExecute shows again
					// for the next request.
					prgDialog.hide();
					System.out.println("searchresultsearchresult="+statusresult);
					// Constant-first equals comparisons avoid a null check if statusresult was
					// never set.
					if ("timeout".equals(statusresult))
					{
						 showtimeoutalert();
					}else if("server".equals(statusresult))
	           		{
						servererroralert();
	           		}
					else if ("success".equals(statusresult))
					{
						// Only a success stores a new log row, stamped with the device time as
						// dd-MMM-yyyy HH:mm:ss. The list is then reloaded so the new row appears
						// before the success dialog.
						String timeStamp = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").format(new java.util.Date());
						dbHandler.Add_Report_Logs(new LoginDetails(timeStamp));
						ReportLogShowListview();
						showsuccess();
					}
					else
			        {
					  // Any other status shows the server's msg as a toast and stores no log row.
					  Toast.makeText(getBaseContext(),msg, Toast.LENGTH_LONG).show();
	            	  
	              }
					 
			}
		 }
	   /**
	    * Builds the SELF/TEAM choice for admins. With report_mode "admin", TEAM comes first and is
	    * the initial selection. Otherwise SELF comes first. On this path report_of_team_user is
	    * only set by the listener below.
	    */
	   private void initCustomSpinnerTeamleader() 
	   {
		  	 
		  	 team_leader_type_arraylist = new ArrayList<String>();
	         
	         if(report_mode != null && report_mode.equals("admin"))
	         {
	        	 team_leader_type_arraylist.add("TEAM");
	 	         team_leader_type_arraylist.add("SELF");
	         }
	         else
	         {
	        	 team_leader_type_arraylist.add("SELF");
	        	 team_leader_type_arraylist.add("TEAM");
	         }
	         
	         final CustomSpinnerAdapter team_leader_typeAdapter = new CustomSpinnerAdapter(this, team_leader_type_arraylist);
	         spinner_team_leader_type.setAdapter(team_leader_typeAdapter);
	         
	         spinner_team_leader_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	             @Override
	             public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	             {
	             	 
	             	String select = parent.getItemAtPosition(position).toString();
	             	report_of_team_user = team_leader_type_arraylist.get(position);
	             }

	             @Override
	             public void onNothingSelected(AdapterView<?> arg0) {

	             }
	         });
		
	   }
}
