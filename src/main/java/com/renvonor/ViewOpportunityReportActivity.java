/*
 * Shows the signed-in user's open opportunities fetched from the server, and from each one lets
 * the user open a detail dialog, record a new activity or list earlier activities. onCreate reads
 * the server settings from the local database and the ids and colours from the session, then
 * starts viewopportunity, which posts the client and user ids and stores the reply as parallel
 * JSON arrays in fields. processfinish turns those arrays into PreviousOrderitem rows for
 * CustomBaseAdapter. Tapping a row opens a dialog whose icons copy the dealer and opportunity ids
 * into activity-wide fields before OppertunityActivity or ViewActivitylayout opens, and the submit
 * and history tasks later read those fields. Every network task writes the shared statusresult
 * string, and its onPostExecute turns that value into an alert, a toast or a list rebuild.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds nearly all screen state in fields shared between the background tasks, the dialogs and
 * their click listeners. Fields written in doInBackground, such as the JSON arrays and
 * statusresult, are read on the UI thread only in onPostExecute, after the task has finished.
 */
public class ViewOpportunityReportActivity extends Activity {
	JSONArray month_list = null;
	JSONArray year_list = null;
	RelativeLayout buttonshowlayout,attandentlayout,attandentdateshow,reltext;
	 EditText edtdate,edttime,edtname,edtdescrption,edtfollowup,edtremarks,edttime_nextaction;
	 private long date;
	    private String select_year,select_month;
	 private String status_id;
	/**
	 * nameValuePairs, httpclient and httppost are rebuilt from scratch at the start of each task's
	 * doInBackground, so whatever an earlier request left in them is replaced.
	 */
	List<NameValuePair> nameValuePairs;
	HttpClient httpclient;
	HttpResponse response;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	HttpPost httppost;
 TextView absentvalue,txt_total_opportunity_value;
	String selecttype;
	ImageView imagefilter,imageicon;
	Button showbutton;
	int mYear;
	int mMonth;
	int mDay;
	int minYear1 = 2000;
	 int minMonth1 = 0;
	 int minDay1 = 1;
	private String server_domain;
	private String protocol;
	/**
	 * activity_date, activity_time, activity_type_viewactivity and the history arrays further down
	 * are filled by viewActivity. Index i across all of them describes one past activity.
	 */
	JSONArray activity_date;
	JSONArray activity_time;
	JSONArray activity_type_viewactivity;
	JSONArray title;
	JSONArray description;
	JSONArray created_time;
	/**
	 * Holds the keys of the server's status_list. Entry i is the id for the status shown at
	 * spinner position i, so initCustomSpinner can turn a selected position into status_id.
	 */
	ArrayList<String> status_name_id;
	/**
	 * Holds the text after "@@" in each status_list value, in the same order as status_name.
	 */
	ArrayList<String> opportunity_status_list;
	JSONArray followup_date;
	JSONArray concern_person_name;
	JSONArray descriptionvalue;
	JSONArray status_name_for_view;
	JSONArray company_name;
	 /**
	  * day, month and year hold the activity date the picker last chose, and mday, mmonth and
	  * myear hold the follow-up date. Both month values are 0-based Calendar months.
	  */
	 int minYear = 2000;
	 int minMonth = 0;
	 int minDay = 1;
	 private int day;
     private int month;
     private int year;
     private int mday;
     private int mmonth;
     private int myear;
	 private Calendar cal;
	 /**
	  * Built with the activity as its context when the object is constructed, before onCreate
	  * runs. onCreate reads it once for the server settings.
	  */
	 DatabaseHandler dbHandler=new DatabaseHandler(this);
	/**
	 * created_date through dealer_type, together with title, description, created_time and
	 * opportunity_recid, are parallel arrays from get_opportunity.php. processfinish reads index i
	 * of each one to build a single row.
	 */
	JSONArray created_date;
	JSONArray business_value;
	JSONArray dealer_recid;
	JSONArray closing_date;
	JSONArray next_activity_on;
	JSONArray next_activity_type;
	JSONArray next_activity_remarks;
	JSONArray concerned_person;
	JSONArray concerned_mobile;
	JSONArray dealer_name;
	JSONArray dealer_type;
	/**
	 * Id of the opportunity whose detail dialog icon was tapped last. The submit task and the
	 * history task both send it.
	 */
	private String opportunity_recid_id;
	JSONArray opportunity_recid = null;
	/**
	 * Set each time a time picker opens. mSecond is appended to the chosen hour and minute,
	 * because the picker itself has no seconds.
	 */
	private Integer mHour;
    private Integer mMinute;
    private Integer mSecond;
    SessionManager session;
    private String msg;
    /**
     * App Indexing client. It is built at the end of onCreate, connected in onStart and
     * disconnected in onStop.
     */
    private GoogleApiClient client;
    /**
     * Volley queue. get_probability creates it the first time it runs, and onDestroy stops it.
     */
    private RequestQueue requestQueue;
    List<OrderitemForViewActivity> rowItemsforViewactivity;
    List<PreviousOrderitem> rowItems;
    private String currency_symbol;
    ListView list;
    /**
     * Copied from the session's visit details in onCreate. kclientid and kuserid are sent with
     * every request made by this screen.
     */
    private String ktype;
    private String ktyperecid;
    private String khostname;
    private String kclientid;
    private String kuserid;
    private String kusername;
    private static String actionbarcolor;
    private String actionbartext_color;
    /**
     * One progress dialog shared by all three AsyncTasks. Each onPreExecute shows it and each
     * onPostExecute dismisses it. The failure catches also dismiss it early.
     */
    ProgressDialog prgDialog;
    ArrayList<String> status_name;
    /**
     * Reassigned each time OppertunityActivity opens a new dialog, so initCustomSpinner always
     * fills the spinner in the dialog that is currently open.
     */
    Spinner sp1_stuts;
    Spinner sp2_name;
    ListView ListView_activity;
    /**
     * total_reminder and total_business_value come from the list response. dealer_type_view,
     * deler_recid_view, last_activity and activity_type are set by the detail dialog icons and the
     * activity form, then read by the submit task.
     */
    private String total_reminder,total_business_value,dealer_type_view,deler_recid_view,last_activity,activity_type;
	/**
	 * Set to "call", "email" or "meeting" by the next-action icons in the activity form. Because
	 * the field is static, its value is kept by the class across instances in the same process.
	 */
	private static String next_activity_type_value;
    private String activitybutton_color;
    private String activitytext_color;
    public String dateOutput = null;
    /**
     * statusresult holds the server's "status" value, or "timeout" or "server" when the request or
     * the parsing fails. Each onPostExecute branches on it.
     */
    private static String reportresult;
	private static String statusresult;
	/**
	 * Id passed to showDialog by the calendar icon and by the follow-up button. onCreateDialog
	 * builds the follow-up date picker for this id.
	 */
	static final int DATE_DIALOG_ID = 999;
    private static String total_present;
	private static String total_absent;
	static ArrayList<String> month_arraylist;
	static ArrayList<String> year_arraylist;
	ArrayList<String> month_arraycode;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewoppertunity);
		// Keeps the soft keyboard hidden when the screen first opens.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		cd = new ConnectionDetector(getApplicationContext());
		session=new SessionManager(getApplicationContext());
		list=(ListView) findViewById(R.id.gridview);
		txt_total_opportunity_value=(TextView) findViewById(R.id.totalvalue);
		reltext=(RelativeLayout) findViewById(R.id.relativetxt);

		// The follow-up date starts at today. Because the picker in onCreateDialog snaps earlier
		// picks back to these values, today is the first lowest allowed follow-up date.
		final Calendar c = Calendar.getInstance();
		myear = c.get(Calendar.YEAR);
		mmonth = c.get(Calendar.MONTH);
		mday = c.get(Calendar.DAY_OF_MONTH);
		// Not cancelable, so the user cannot dismiss the wait dialog with Back while a request is
		// running.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		// Starting values for the activity date picker opened by imageButton5 in the activity
		// form.
		cal = Calendar.getInstance();
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);
		// Only the first row of the web service table is used for the domain and protocol.
		ArrayList<ArchiveReportItem> server2 = dbHandler.get_webservice_name();
	    if (server2.size() > 0) {
	    	   System.out.println("loginsize=="+server2.size()); 
	    	   try{
	    	   server_domain = server2.get(0).getServer_domain();
	    	   protocol = server2.get(0).getProtocol();
	    	   }catch(Exception ex){
	    		   
	    	   }
	    	  }
	    	  // If the table has no row or reading it throws, the fields stay null and fall back
	    	  // to renvonor.in over https. An empty string falls back too.
	    	  if (server_domain == null || server_domain.length() == 0) {
	    	   server_domain = "renvonor.in";
	    	  }
	    	  
	    	  if (protocol == null || protocol.length() == 0) {
	    	   protocol = "https";
	    	  }
	    	  // currency_symbol is put in front of the totals line and the value in the detail
	    	  // dialog.
	    	  HashMap<String, String> user = session.getlogindetails();
	       	   currency_symbol = user.get("currency_symbol");
	       	  // The visit details supply the client and user ids sent with each request, and the
	       	  // colours used for the action bar.
	       	  HashMap<String, String> document = session.getvisitdetails(); 
	       	  ktype = document.get("ktype");
	 		  ktyperecid = document.get("ktyperecid");
	 		  khostname = document.get("khostname");
	 		  kclientid = document.get("kclientid");
	 		  kuserid = document.get("kuserid");
	 		  kusername = document.get("kusername");
	 		  actionbarcolor=document.get("actionbarcolor");
	 		  activitybutton_color=document.get("activitybuttoncolor");
	 		  activitytext_color=document.get("activitytextcolor");
	 		  actionbartext_color=document.get("actionbartextcolor");
	       	imageicon=(ImageView) findViewById(R.id.date);
	       	imagefilter=(ImageView) findViewById(R.id.button2);
		    // The calendar icon opens the same managed follow-up date picker that the activity
		    // form uses.
		    imageicon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
				showDialog(DATE_DIALOG_ID);
			}
		});
			imagefilter.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				}
			});
		    
		    System.out.println("ktyperecid"+ktyperecid);
		    System.out.println("ktype"+ktype);
		    // Color.parseColor expects a colour string such as "#RRGGBB" or a named colour, and
		    // throws IllegalArgumentException for any other text.
		    getActionBar().setBackgroundDrawable(
					new ColorDrawable(Color.parseColor(actionbarcolor)));
			// The session's text colour is placed inside a font tag, so Html.fromHtml gives the
			// title that colour.
			getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">View Opportunity</font>"));	
		    System.out.println(ktype+ktyperecid+khostname+kclientid+kuserid+kusername);
		    // The fetch runs off the UI thread. Its results reach the screen through
		    // onPostExecute, which runs on the UI thread.
		    new viewopportunity().execute();
		    // The client is only built here. onStart, which runs after onCreate, connects it
		    // before indexing starts.
		    client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
	}
	
	  /**
	   * Registers the screen as a view action with App Indexing while the screen is visible.
	   */
	  @Override
	    public void onStart() {
	        super.onStart();
	        client.connect();
	        // The title and both URIs must stay identical to the ones in onStop, so that the end
	        // call matches this start.
	        Action viewAction = Action.newAction(
	                Action.TYPE_VIEW,
	                "ViewOpportunityReport Page",
	                Uri.parse("http://host/path"),
	                Uri.parse("android-app://com.renvonor/http/host/path")
	        );
	        AppIndex.AppIndexApi.start(client, viewAction);
	    }

	    @Override
	    public void onStop() {
	        super.onStop();

	        Action viewAction = Action.newAction(
	                Action.TYPE_VIEW,
	                "ViewOpportunityReport Page",
	                Uri.parse("http://host/path"),
	                Uri.parse("android-app://com.renvonor/http/host/path")
	        );
	        // The action is ended before the client disconnects, because end needs the
	        // still-connected client.
	        AppIndex.AppIndexApi.end(client, viewAction);
	        client.disconnect();
	    }

	    @Override
	    protected void onDestroy() {
	        // The queue exists only if an activity form was opened. Stopping it halts its worker
	        // threads, so no pending Volley response is delivered after the screen is gone.
	        if (requestQueue != null) {
	            requestQueue.stop();
	        }
	        super.onDestroy();
	    }
	/**
	 * Builds the opportunity list from the arrays that viewopportunity stored, and is called only
	 * when the status is "success". If title and description are both empty, it shows the
	 * empty-text layout and hides the list. Otherwise it creates one PreviousOrderitem per title
	 * entry and sets a new adapter. Right after this returns, onPostExecute writes the totals
	 * line, so the blank text set in the empty case is replaced.
	 */
	public void processfinish() {
		System.out.println("processfinish");

		// Both arrays must be empty for the empty view. If only one is empty, the loop below still
		// runs over title.length().
		if(title.length()==0&&description.length()==0) {
			reltext.setVisibility(View.VISIBLE);
			list.setVisibility(View.GONE);
			System.out.println("ifffff");
			txt_total_opportunity_value.setText("");

		} else {
			try {
				
				rowItems = new ArrayList<PreviousOrderitem>();

				// The loop length comes from title. If any other array is shorter, getString
				// throws JSONException, the catch below takes it, and the list keeps its earlier
				// adapter.
				for (int i = 0; i < title.length(); i++) {
					// The local names do not match what they hold: CONCERN_PERSON holds the title,
					// PRODUCT_CODE the description, ORDER_VALUE the created time,
					// COMPETITOR_RECORD_ID the created date and ACTIVITY_TIME the business value.
					String CONCERN_PERSON = (title.getString(i));
					String PRODUCT_CODE = (description.getString(i));
					String ORDER_VALUE = (created_time.getString(i));
					String COMPETITOR_RECORD_ID = (created_date.getString(i));
					String ACTIVITY_TIME = (business_value.getString(i));
                   String dealername=(dealer_name.getString(i));
                   String dealerrecid=(dealer_recid.getString(i));
                   String dealer_tpe=(dealer_type.getString(i));
                   String OPPORTUNITY_RECORD_ID=(opportunity_recid.getString(i));
                   String CLOSING_DATE=(closing_date.getString(i));
                   String NEXT_ACTIVITY_ON=(next_activity_on.getString(i));
                   String NEXT_ACTIVITY_TYPE=(next_activity_type.getString(i));
                   String NEXT_ACTIVITY_REMARKS=(next_activity_remarks.getString(i));
                   String CONCERNED_PERSON=(concerned_person.getString(i));
                   String CONCERNED_MOBILE=(concerned_mobile.getString(i));


					// The arguments must stay in the order of the PreviousOrderitem constructor's
					// parameters, because they are all Strings and a swap would still compile.
					PreviousOrderitem item = new PreviousOrderitem(CONCERN_PERSON,PRODUCT_CODE, ORDER_VALUE, COMPETITOR_RECORD_ID, ACTIVITY_TIME,dealername,dealerrecid,dealer_tpe,OPPORTUNITY_RECORD_ID,CLOSING_DATE,NEXT_ACTIVITY_ON,NEXT_ACTIVITY_TYPE,NEXT_ACTIVITY_REMARKS,CONCERNED_PERSON,CONCERNED_MOBILE);
					rowItems.add(item);
				}
				System.out.println("totalvaluetotalvalue" + 0);
				
			
				// A new adapter over the new list is set on each run, so rows from an earlier
				// fetch do not remain.
				CustomBaseAdapter adapter = new CustomBaseAdapter(this,
						rowItems);
				list.setAdapter(adapter);
			} catch (Exception e) {



			}
		}

	
	}
	  /**
	   * Called by showDialog only the first time DATE_DIALOG_ID is shown. After that the Activity
	   * reuses the cached dialog, so the picker's starting date is fixed when it is first created.
	   * Any other id returns null.
	   */
	  @Override
	    protected Dialog onCreateDialog(int id) {
	      switch (id) {
	          case DATE_DIALOG_ID:
	              // keeps the follow-up date from going before the current selection
	              return new DatePickerDialog(this, datePickerListener, myear, mmonth,mday) {  
	                  public void onDateChanged(DatePicker view, int selectedYear,
	                          int selectedMonth, int selectedDay) {
	                     // The three checks compare the year first, then the month within the same
	                     // year, then the day within the same year and month. For example, with
	                     // day 12 of month index 5 selected, scrolling to day 9 of that month
	                     // snaps back to day 12.
	                     if (selectedYear < myear) {
	                      view.updateDate(myear, mmonth, mday);
	                     }
	   
	                            
	               if (selectedMonth < mmonth&&selectedYear==myear) {
	                     view.updateDate(myear, mmonth, mday);
	                    }
	               if (selectedDay < mday&&selectedYear==myear&&selectedMonth==mmonth) {
		                view.updateDate(myear, mmonth, mday);
		                }
	             
	                 }              
	              };
     }
	        return null;
	    }
	  /**
	   * Saves the chosen follow-up date as the new myear, mmonth and mday. Because the picker
	   * compares against these fields, the lowest allowed date moves up to the last pick.
	   */
	  private DatePickerDialog.OnDateSetListener datePickerListener 
      = new DatePickerDialog.OnDateSetListener() {
 public void onDateSet(DatePicker view, int selectedYear, 
             int selectedMonth, int selectedDay) {

myear = selectedYear;
mmonth = selectedMonth;
mday = selectedDay;

 // edtfollowup is null until OppertunityActivity has opened a form, hence the check. The text has
 // the form d-M-yyyy plus a trailing space, with the month shifted from 0-based. For example, day
 // 5 of month index 0 in year Y is written as "5-1-Y ".
 if (edtfollowup != null) edtfollowup.setText(new StringBuilder()
           .append(mday).append("-").append(mmonth + 1).append("-")
           .append(myear).append(" "));

}
};
	/**
	 * Spinner adapter over a list of strings. It builds a new TextView for each call instead of
	 * reusing the recycled view. Open dropdown rows are 18sp and left-aligned, while the closed
	 * spinner shows 16sp centred text with a down arrow.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
		
        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context,ArrayList<String> ascategory) {
            asr=ascategory;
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

        /**
         * The item id is simply the position.
         */
        public long getItemId(int i)
        {
            return (long)i;
        }



        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            TextView txt = new TextView(ViewOpportunityReportActivity.this);
            txt.setPadding(16,16,16,16);
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return  txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ViewOpportunityReportActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            

            return  txt;
        }

    }
	/**
	 * Same as CustomSpinnerAdapter, except that its dropdown rows use 16sp text.
	 */
	public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter {
		
        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter1(Context context,ArrayList<String> ascategory) {
            asr=ascategory;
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

        public long getItemId(int i)
        {
            return (long)i;
        }



        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            TextView txt = new TextView(ViewOpportunityReportActivity.this);
            txt.setPadding(16,16,16,16);
            txt.setTextSize(16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return  txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ViewOpportunityReportActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            

            return  txt;
        }

    }
	/**
	 * List adapter over the PreviousOrderitem rows built by processfinish. It binds the title,
	 * date, time, dealer name and value for each row, and attaches the detail dialog to each row
	 * as a click listener.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<PreviousOrderitem> rowItems;

		public CustomBaseAdapter(Context context, List<PreviousOrderitem> rowItems) {
			this.context = context;
			this.rowItems = rowItems;
		}

		public int getCount() {
			return rowItems.size();
		}

		public Object getItem(int position) {
			return rowItems.get(position);
		}

		/**
		 * indexOf returns the first index whose item is equal to this one. That is the position
		 * itself unless an earlier item is equal to it.
		 */
		public long getItemId(int position) {
			return rowItems.indexOf(getItem(position));
		}

		/**
		 * Caches the five TextViews of a row so that a recycled view skips findViewById. It is
		 * stored as the row's tag.
		 */
		private class ViewHolder {
			TextView txttitle;
			TextView txtdate;
            TextView txttime;
            TextView textViewname;
            TextView textamount;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);
            System.out.println("PreviousOrderitem"+preitem);
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A row is inflated only when there is no recycled view to reuse. Otherwise the holder
			// saved in the tag is reused.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.viewopertunityitem,
						null);
				holder = new ViewHolder();
				 holder.txttitle = (TextView) convertView.findViewById(R.id.textViewtitle);
				 holder.txtdate = (TextView) convertView.findViewById(R.id.textViewdate);
				 holder.txttime = (TextView) convertView.findViewById(R.id.textViewtime);
				 holder.textViewname = (TextView) convertView.findViewById(R.id.textViewname);
				 holder.textamount = (TextView) convertView.findViewById(R.id.textamount);
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();
            System.out.println("preitem"+preitem.getTitle());

			// A value of "NA" is shown as-is. Only the time gets a ", " prefix when it is not
			// "NA", so a row reads like "<date>, 10:30" for a time of "10:30".
			if (preitem.getTitle().equals("NA")) {
				holder.txttitle.setText("NA");
		 	} else {
			holder.txttitle.setText(preitem.getTitle());
			 	}
			if (preitem.getCreated_date().equals("NA")) {
				holder.txtdate.setText("NA");
			} else {
				holder.txtdate.setText(preitem.getCreated_date());
			}
			if (preitem.getCreated_time().equals("NA")) {
				holder.txttime.setText("NA");
			} else {
				holder.txttime.setText(", " + preitem.getCreated_time());
			}
			if (preitem.getDealer_name().equals("NA")) {
				holder.textViewname.setText("NA");
			} else {
				holder.textViewname.setText(preitem.getDealer_name());
			}
			if (preitem.getBusiness_value().equals("NA")) {
				holder.textamount.setText("NA");
			} else {
				holder.textamount.setText(preitem.getBusiness_value());
			}
			// A new listener is attached on each bind. It captures preitem, so the dialog always
			// shows the row currently bound to this view.
			convertView.setOnClickListener(new View.OnClickListener()  {
				
				public void onClick(View arg0) {
					Dialog dialog2;
					dialog2 = new Dialog(ViewOpportunityReportActivity.this);
					dialog2.setContentView(R.layout.oppertunityformessge);
					// The dialog's title divider and title view are found by their platform
					// resource names, then recoloured orange and relabelled.
					View divider2 = dialog2.findViewById(dialog2.getContext().getResources().getIdentifier("android:id/titleDivider", null,  null));
					divider2.setTop(250);
					divider2.setBackgroundColor(getResources().getColor(R.color.orange));
				  	TextView title2 = (TextView) dialog2.findViewById(dialog2.getContext().getResources().getIdentifier("android:id/title", null, null));
				  title2.setTextColor(getResources().getColor(R.color.orange));
				  title2.setTextSize(15);
				  title2.setText("Opportunity"); 
				  TextView clinenameid= (TextView) dialog2.findViewById(R.id.clinenameid);
				  TextView person_name= (TextView) dialog2.findViewById(R.id.person_name);
				  TextView person_name_mobile= (TextView) dialog2.findViewById(R.id.person_name_mobile);
				  Button viewcontact_id=(Button) dialog2.findViewById(R.id.viewcontact_id);
				  Button addcontact_id=(Button) dialog2.findViewById(R.id.addcontact_id);
				  ImageView imagecall=(ImageView) dialog2.findViewById(R.id.imagecall);

				  if(preitem.getConcerned_person().equals("")){
					  person_name.setText("");
				  }else{
				  person_name.setText(preitem.getConcerned_person());
				  }
				  
				  // An empty mobile number hides the call icon and blanks the number field.
				  if(preitem.getConcerned_mobile().equals("")){
           				imagecall.setVisibility(View.GONE);
					  person_name_mobile.setText("");
				  }else{
							  person_name_mobile.setText(preitem.getConcerned_mobile());
				  }
				  clinenameid.setText(preitem.getDealer_name());
				  TextView descriptionid= (TextView) dialog2.findViewById(R.id.descriptionid);
				  TextView titlenameid= (TextView) dialog2.findViewById(R.id.titlenameid);
				  TextView valueid= (TextView) dialog2.findViewById(R.id.valueid);
				  // The value is shown with the currency symbol and a space in front of it.
				  valueid.setText(currency_symbol+" "+preitem.getBusiness_value());
				  descriptionid.setText(preitem.getDescription());
				  titlenameid.setText(preitem.getTitle());
				  TextView nextactionid= (TextView) dialog2.findViewById(R.id.nextactionid);
				  // nextactionid shows the closing date, and businessvalueid shows the next
				  // activity date and type joined by ", ".
				  nextactionid.setText(preitem.getClosing_date());
				  TextView businessvalueid= (TextView) dialog2.findViewById(R.id.businessvalueid);
				  businessvalueid.setText(preitem.getNext_activity_on()+", "+preitem.getNext_activity_type());
				  TextView nextactionremarksid= (TextView) dialog2.findViewById(R.id.nextactionremarksid);
				  nextactionremarksid.setText(preitem.getNext_activity_remarks());
				  ImageView image1=(ImageView) dialog2.findViewById(R.id.image1);
				  ImageView image2=(ImageView) dialog2.findViewById(R.id.image2);
				  ImageView image3=(ImageView) dialog2.findViewById(R.id.image3);
				  ImageView image4=(ImageView) dialog2.findViewById(R.id.image4);
				  Button positive_button=(Button) dialog2.findViewById(R.id.positive_button);
				  // Tapping the dealer name opens that dealer's profile, passing its type, record
				  // id and name, with "0" for both flag extras.
				  clinenameid.setOnClickListener(new View.OnClickListener() {
										
										public void onClick(View v) {
											Intent earnings = new Intent(ViewOpportunityReportActivity.this,
										              DealerProfileActivity.class);
											earnings.putExtra("keytype",preitem.getDealer_type());
							            	earnings.putExtra("keytyperecid", preitem.getDealer_recid());
											earnings.putExtra("keydealername",preitem.getDealer_name());
								            	earnings.putExtra("keygpsasking", "0");
								        	earnings.putExtra("candition_value", "0");
											startActivity(earnings);
									    
											
										}
									});
				  // Each activity icon below first copies this row's dealer and opportunity ids
				  // into the activity-wide fields, because OppertunityActivity and the submit task
				  // read those fields rather than the row.
				  image1.setOnClickListener(new View.OnClickListener() {
										
										public void onClick(View v) {
											activity_type="Call";
											dealer_type_view=preitem.getDealer_type();
											deler_recid_view=preitem.getDealer_recid();
											opportunity_recid_id=preitem.getOpportunity_recid();
											last_activity=preitem.getNext_activity_on();

											OppertunityActivity();
										}
									});
						// Opens the activity history. Only the ids are set on this path, because
						// viewActivity sends nothing else.
						viewcontact_id.setOnClickListener(new View.OnClickListener() {
										
										public void onClick(View v) {
											dealer_type_view=preitem.getDealer_type();
											deler_recid_view=preitem.getDealer_recid();
											opportunity_recid_id=preitem.getOpportunity_recid();
											ViewActivitylayout();
										}
									});
							// Sets only the ids, so activity_type and last_activity keep whatever
							// an earlier icon tap or form selection left in them.
							addcontact_id.setOnClickListener(new View.OnClickListener() {
										
										public void onClick(View v) {
											dealer_type_view=preitem.getDealer_type();
											deler_recid_view=preitem.getDealer_recid();
											opportunity_recid_id=preitem.getOpportunity_recid();
											OppertunityActivity();
										}
									});
							image2.setOnClickListener(new View.OnClickListener() {
										
										public void onClick(View v) {
											activity_type="Email";
											last_activity=preitem.getNext_activity_on();
											dealer_type_view=preitem.getDealer_type();
											deler_recid_view=preitem.getDealer_recid();
											opportunity_recid_id=preitem.getOpportunity_recid();
											OppertunityActivity();
										}
									});
					
							image3.setOnClickListener(new View.OnClickListener() {
										
										public void onClick(View v) {
											deler_recid_view=preitem.getDealer_recid();
											dealer_type_view=preitem.getDealer_type();
											opportunity_recid_id=preitem.getOpportunity_recid();
											activity_type="Visit";
											last_activity=preitem.getNext_activity_on();
										    OppertunityActivity();
										}
									});
							image4.setOnClickListener(new View.OnClickListener() {
										
										public void onClick(View v) {
											deler_recid_view=preitem.getDealer_recid();
											dealer_type_view=preitem.getDealer_type();
											opportunity_recid_id=preitem.getOpportunity_recid();
											activity_type="Status change";
											last_activity=preitem.getNext_activity_on();
											OppertunityActivity();
										}
									});
				  positive_button.setOnClickListener(new View.OnClickListener() {
					  public void onClick(View v) {
						  dialog2.dismiss();
						}
                 });
				  dialog2.show();

				}
			});
			return convertView;
		}

	}
		/**
		 * Opens a time picker at the current hour and minute in 12-hour view. The chosen time is
		 * written to edttime as H:m:s, with mSecond taken from when the picker opened and no zero
		 * padding. For example, 9 hours and 5 minutes with 42 seconds gives "9:5:42".
		 */
		public void Selecttime() {
			final Calendar c = Calendar.getInstance();
		      mHour = c.get(Calendar.HOUR_OF_DAY);
		      mMinute = c.get(Calendar.MINUTE);
		      mSecond=c.get(Calendar.SECOND);
		         
		      // Launch Time Picker Dialog
		              TimePickerDialog tpd = new TimePickerDialog(ViewOpportunityReportActivity.this,
		                     new TimePickerDialog.OnTimeSetListener() {

		                       @Override
		                       public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		                          // Display Selected time in textbox
		                    	   edttime.setText(hourOfDay + ":" + minute + ":"+ String.valueOf(mSecond));
		                       }
		                     }, mHour, mMinute, false);
		                  tpd.show();
	}
		/**
		 * Same as Selecttime, but writes to the next-action time field edttime_nextaction.
		 */
		public void Selecttimefornextaction() {
			final Calendar c = Calendar.getInstance();
		      mHour = c.get(Calendar.HOUR_OF_DAY);
		      mMinute = c.get(Calendar.MINUTE);
		      mSecond=c.get(Calendar.SECOND);
		         
		      // Launch Time Picker Dialog
		              TimePickerDialog tpd = new TimePickerDialog(ViewOpportunityReportActivity.this,
		                     new TimePickerDialog.OnTimeSetListener() {

		                       @Override
		                       public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		                          // Display Selected time in textbox
		                    	   edttime_nextaction.setText(hourOfDay + ":" + minute + ":"+ String.valueOf(mSecond));
		                       }
		                     }, mHour, mMinute, false);
		                  tpd.show();
	}
	 
		/**
		 * Fetches the user's open opportunities. On "success" it replaces the parallel arrays and
		 * totals. It maps timeouts to "timeout" and any other failure to "server", then
		 * onPostExecute picks what the user sees.
		 */
		private class viewopportunity extends AsyncTask<Void, Void, Void> {
		
			@Override
		   protected void onPreExecute() {
				prgDialog.show();
		    }

		    protected Void doInBackground(Void... params) {
		    	try{
		    	// Ten-second connect and read timeouts. When they expire they raise
		    	// ConnectTimeoutException or SocketTimeoutException, which the catches below turn
		    	// into "timeout".
		    	HttpParams httpParameters = new BasicHttpParams();
		            	int timeoutSocket = 10000;
		    		    int timeoutConnection = 10000;
		    		    HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
		    		    HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
		      httpclient = new DefaultHttpClient(httpParameters);
		    
		      httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/get_opportunity.php");
		   
		      nameValuePairs = new ArrayList<NameValuePair>(2);
		      nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
		      nameValuePairs.add(new BasicNameValuePair("users_recid",kuserid));
		      System.out.println("nameValuePairs=="+nameValuePairs);
		      // Setting Parameters to our request
		      httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		      
		      //EXECUTING POST REQUEST TO THE GIVEN URL ON HTTPPOST
		      ResponseHandler responseHandler = new BasicResponseHandler();
		      
		      // BasicResponseHandler returns the body for 2xx replies and throws
		      // HttpResponseException for status 300 or higher. That exception reaches the generic
		      // catch, which sets "server".
		      reportresult = httpclient.execute(httppost, responseHandler).toString();
		      System.out.println("reportresult"+reportresult);
		      try
		        {
		        // A reply that is not JSON or lacks "status" throws JSONException, which sets
		        // statusresult to "server".
		        JSONObject json = new JSONObject(reportresult);
		       statusresult=json.getString("status");
		       System.out.println("statusresult"+statusresult);
		       // The arrays are replaced only on "success", and a missing key in that case also
		       // ends in "server". Any other status leaves the earlier arrays as they were and
		       // leads to the "Unable to process" toast.
		       if ("success".equals(statusresult)) {

		        total_reminder = json.getString("total_reminder");
		        total_business_value= json.getString("total_business_value");
		        title = json.getJSONArray("title");
		        description = json.getJSONArray("description");
		        created_time= json.getJSONArray("created_time");
		        created_date= json.getJSONArray("created_date");
		        business_value= json.getJSONArray("business_value");
		        dealer_name= json.getJSONArray("dealer_name");
		        dealer_recid= json.getJSONArray("dealer_recid");
		        dealer_type= json.getJSONArray("dealer_type");
		        opportunity_recid=json.getJSONArray("opportunity_recid");
		        closing_date=json.getJSONArray("closing_date");
		        next_activity_on=json.getJSONArray("next_activity_on");
		        next_activity_type=json.getJSONArray("next_activity_type");
		        next_activity_remarks=json.getJSONArray("next_activity_remarks");
				 concerned_person=json.getJSONArray("concerned_person");
				 concerned_mobile=json.getJSONArray("concerned_mobile");
		       } 
		        }
		        catch (JSONException e) {
		        	prgDialog.dismiss();
		        	statusresult="server";
		            Log.e("JSON Parser", "Error parsing data " + e.toString());
		        }
		    	}catch (ConnectTimeoutException e) {
		    		prgDialog.dismiss();
		    		statusresult="timeout";
	 				Log.e("Errors=",String.valueOf(e.getMessage()));
	 				e.printStackTrace();
	 			}  catch (SocketTimeoutException e) {
	 				prgDialog.dismiss();
	 				statusresult="timeout";
	 				Log.e("Error=",String.valueOf(e.getMessage()));
	 				e.printStackTrace();
	 			} catch (Exception e) {
	 				prgDialog.dismiss();
	 				statusresult="server";
	 				Log.e("Error",String.valueOf(e.getMessage()));
	 			e.printStackTrace();
	                
	            }

				return null;
			}
		    @SuppressWarnings("unused")
			protected void onPostExecute(Void result) {
		    	  prgDialog.dismiss();
		    	 if(statusresult.equals("timeout")) {
		    		 showtimeoutalert();
		    	 }else if(statusresult.equals("server")) {
		    	  servererroralert();
		    	 }else if(statusresult.equals("success")) {
		    		  processfinish();
		    		  // For example, total_reminder "3", symbol "$" and total_business_value
		    		  // "1500" give "3 Open Opportunities. Value $ 1500".
		    		  txt_total_opportunity_value.setText(total_reminder+" Open Opportunities. Value "+currency_symbol+" "+total_business_value);
		    	 }else {
		    		 Toast.makeText(
			                    ViewOpportunityReportActivity.this,
			                    "Unable to process", Toast.LENGTH_LONG)
			                    .show();
		    	 }
		  }
		}
		/**
		 * No-connection alert. Its OK button starts attendencereportactivity as a new task and
		 * clears the existing task.
		 */
		private void openAlert4(View view) {

			AlertDialog.Builder   alertDialog = new AlertDialog.Builder(this);
			alertDialog.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
			alertDialog.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
			alertDialog.setIcon(R.drawable.fail);
			alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
					Intent in = new Intent(ViewOpportunityReportActivity.this, attendencereportactivity.class);
					in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(in);
				}
			});
			
			alertDialog.show();
			
		}
		/**
		 * Timeout alert. Its OK handler is empty, so the button only closes the dialog.
		 */
		public void showtimeoutalert() {

			
			AlertDialog.Builder   alertDialog = new AlertDialog.Builder(this);
			alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
			alertDialog.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
			alertDialog.setIcon(R.drawable.fail);
			alertDialog.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
				
				}
			});
			
			alertDialog.show();
			
		}
		/**
		 * Server-error alert. Its OK button only closes the dialog.
		 */
		public void servererroralert() {

			
			AlertDialog.Builder   alertDialog = new AlertDialog.Builder(this);
			alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
			alertDialog.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
			alertDialog.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
				
				}
			});
			alertDialog.show();
			
		}
		
		/**
		 * Posts one activity record for the opportunity last chosen in the detail dialog. It
		 * combines the open form's EditText values with the activity-wide fields set by the icons
		 * and the spinner.
		 */
		private class viewopportunityActivitysubmit extends AsyncTask<Void, Void, Void> {
			
			@Override
		   protected void onPreExecute() {
				prgDialog.show();
		    }

		    protected Void doInBackground(Void... params) {
		    	try{
		    		// The form fields are those bound by the most recent OppertunityActivity call.
		    		// edtdate gives activity_date and edtfollowup gives followup_date.
		    		String output_date_followup=edtfollowup.getText().toString();
		    		String output_date_followup1=edtdate.getText().toString();
		    		String time_repoting=edttime.getText().toString();
		    		String edt_name=edtname.getText().toString();
		    		String edtdescrption1=edtdescrption.getText().toString();
		    		String edt_remarks=edtremarks.getText().toString();
		    		String edttime_nextaction1=edttime_nextaction.getText().toString();
		    	HttpParams httpParameters = new BasicHttpParams();
		      int timeoutSocket = 10000;
			    int timeoutConnection = 10000;
			    HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
			    HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
		      httpclient = new DefaultHttpClient(httpParameters);
		   
		      httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/opportunity_activity.php");
		   
		   
		      // The list starts with room for two entries and grows to hold all fifteen pairs.
		      nameValuePairs = new ArrayList<NameValuePair>(2);
		      nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
		      nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
		      nameValuePairs.add(new BasicNameValuePair("dealer_recid",deler_recid_view));
		      nameValuePairs.add(new BasicNameValuePair("dealer_type",dealer_type_view));
		      // activity_type, the record ids and last_activity are activity-wide fields set by
		      // icon handlers. A field that a path did not set keeps the value from an earlier
		      // tap. last_activity is assigned by the Call, Email, Visit and status icons in the
		      // detail dialog.
		      nameValuePairs.add(new BasicNameValuePair("activity_type",activity_type));
		      nameValuePairs.add(new BasicNameValuePair("activity_date",output_date_followup1));
		      nameValuePairs.add(new BasicNameValuePair("activity_time",time_repoting));
		      nameValuePairs.add(new BasicNameValuePair("description",edtdescrption1));
		      // status_id is set by the spinner listener, which also reports the first item once
		      // the adapter is set.
		      nameValuePairs.add(new BasicNameValuePair("lead_status_recid",status_id));
		      nameValuePairs.add(new BasicNameValuePair("concern_person_name",edt_name));
		      nameValuePairs.add(new BasicNameValuePair("followup_date",output_date_followup));
		      nameValuePairs.add(new BasicNameValuePair("next_activity_remarks",edt_remarks));
		      nameValuePairs.add(new BasicNameValuePair("next_action_time",edttime_nextaction1));
		      nameValuePairs.add(new BasicNameValuePair("opportunity_recid",opportunity_recid_id));
		      nameValuePairs.add(new BasicNameValuePair("next_activity_type",next_activity_type_value));
		      nameValuePairs.add(new BasicNameValuePair("last_activity",last_activity));

		      
		      System.out.println("nameValuePairs=="+nameValuePairs);
		      // Setting Parameters to our request
		      httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		      
		      //EXECUTING POST REQUEST TO THE GIVEN URL ON HTTPPOST
		      ResponseHandler responseHandler = new BasicResponseHandler();
		      
		      reportresult = httpclient.execute(httppost, responseHandler).toString();
		      System.out.println("reportresult"+reportresult);
		      try
		        {
		        JSONObject json = new JSONObject(reportresult);
		       statusresult=json.getString("status");
		       // "msg" is read even on success. If it is missing, JSONException sets statusresult
		       // to "server".
		       msg=json.getString("msg");
		       System.out.println("statusresult"+statusresult);
		 
		       } 
		        catch (JSONException e) {
		        	prgDialog.dismiss();
		        	statusresult="server";
		            Log.e("JSON Parser", "Error parsing data " + e.toString());
		        }
		    	}catch (ConnectTimeoutException e) {
		    		prgDialog.dismiss();
		    		statusresult="timeout";
	 				Log.e("Errors=",String.valueOf(e.getMessage()));
	 				e.printStackTrace();
	 			}  catch (SocketTimeoutException e) {
	 				prgDialog.dismiss();
	 				statusresult="timeout";
	 				Log.e("Error=",String.valueOf(e.getMessage()));
	 				e.printStackTrace();
	 			} catch (Exception e) {
	 				prgDialog.dismiss();
	 				statusresult="server";
	 				Log.e("Error",String.valueOf(e.getMessage()));
	 			e.printStackTrace();
	                
	            }

				return null;
			}
		    @SuppressWarnings("unused")
			protected void onPostExecute(Void result) {
		    	  prgDialog.dismiss();
		    	 if(statusresult.equals("timeout")) {
		    		 showtimeoutalert();
		    	 }else if(statusresult.equals("server")) {
		    	  servererroralert();
		    	 }else if(statusresult.equals("success")) {
		    		 Toast.makeText(
		    				 ViewOpportunityReportActivity.this,
			                  msg, Toast.LENGTH_LONG)
			                  .show();
		    	 }else {
		    		 showAlert();
		    	 }
		  }
		}
        /**
         * Generic failure alert, used for any submit status other than success, timeout or server.
         */
        private void showAlert() {
		
		AlertDialog.Builder   alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
		alertDialog.setMessage(Html.fromHtml("<font size='6dp'>Unable to process.</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
		
		alertDialog.show();
		
	}
		/**
		 * Binds status_name to the form's spinner. A selected position is turned into status_id
		 * through status_name_id, which relies on both lists having been filled in the same loop
		 * in get_probability.
		 */
		private void initCustomSpinner(){
		
		 CustomSpinnerAdapter aa= new CustomSpinnerAdapter(ViewOpportunityReportActivity.this,status_name);

		  
	  sp1_stuts.setAdapter(aa);
	  
	  sp1_stuts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		  
		  public void onItemSelected(android.widget.AdapterView<?> arg0,
		  View arg1, int posi, long arg3) {
			  status_id=status_name_id.get(posi);
		  } 
		  public void onNothingSelected(android.widget.AdapterView<?> arg0) {
		  
		  } 
		  });
	}
	/**
	 * Loads the status list for the activity form through Volley. The ids go in the URL's query
	 * string, and the POST body has no parameters. Volley delivers onResponse on the main thread,
	 * so initCustomSpinner can touch the spinner directly.
	 */
	public void get_probability() {
        
		final  String  REGISTER_URL = protocol + "://www."+server_domain+"/myaccount/app_services/opportunity_details.php?client_recid="
		    	 		+ kclientid + "&user_recid="+kuserid;
	
		System.out.println("REGISTER_URL=====" + REGISTER_URL);
		      
		          StringRequest stringRequest = new StringRequest(Request.Method.POST,REGISTER_URL,
		                  new Response.Listener<String>() {
		                      @Override
		                      public void onResponse(String response) {
		                    	  System.out.println("response"+response);
		                    	  try {
		                    	  JSONObject jsonResponse = new JSONObject(response);
	     						 	System.out.println("jsonResponse===" + jsonResponse);
						 	 		// "probability_list" must be present even though its value is
						 	 		// not kept. If it is missing, JSONException skips the spinner
						 	 		// setup.
						 	 		jsonResponse.getJSONObject("probability_list");
						 	 		JSONObject status_list = jsonResponse.getJSONObject("status_list");
	      						 	status_name_id = new ArrayList<String>();
	      						 	opportunity_status_list = new ArrayList<String>();
						 	 		status_name = new ArrayList<String>();
							 	 	
						 	 		// The three lists are filled in a single pass, so index i
						 	 		// refers to the same entry in all of them. For example, key
						 	 		// "7" with value "Open@@2" adds "7", "Open" and "2".
						 	 		Iterator<String> st_name_iter = status_list.keys();
						               
						               // each value is "name@@status"
						               while (st_name_iter.hasNext()) {
						                String crunchifyKey = st_name_iter.next();
						                System.out.println("keykeykeykey====" + crunchifyKey);
						                status_name_id.add(crunchifyKey);
						                String crunchifyValue = status_list.getString(crunchifyKey);
						                String[] seperated = crunchifyValue.split("@@");
						                String product_name = seperated[0];
						                String status_iD= seperated[1];
						                status_name.add(product_name);
						                opportunity_status_list.add(status_iD);
						                System.out.println("valuevaluevalue====" + crunchifyValue);
						            }
						              
						              initCustomSpinner();
						 	 	 
						 	 	}catch(JSONException e){
  								e.printStackTrace();
  								System.out.println("stackTarce=="+e);
  							}
                    	  System.out.println("JSONException");
                    		
		          		}
		         	   },
		         	  new Response.ErrorListener() {
		                       @Override
		                       public void onErrorResponse(VolleyError error) {
		                    	   // A network or HTTP error is only logged, and the spinner keeps
		                    	   // whatever adapter it already had.
		                    	   System.out.println("ErrorListener");
		                    	  
		                     }
		            		}){
		             // Returns no body parameters, since the ids are already in the query string.
		             @Override
		             protected Map<String, String> getParams() throws AuthFailureError {
		                 Map<String, String> params = new HashMap<String, String>();
		                
		                 return params;
		             }

		         };
		   	 
		   	// One request queue is created on the first call and reused each time an activity
		   	// dialog opens.
		   	if (requestQueue == null) {
		   		requestQueue = Volley.newRequestQueue(this);
		   	}
		   	requestQueue.add(stringRequest);
		   	 
		         System.out.println("ErrorListener");
		         
		   	}
		/**
		 * Opens a new activity form dialog each time it is called. It rebinds the form fields and
		 * the spinner so that the submit task reads this dialog's views, pre-fills today's date
		 * and the current time, and loads the status list.
		 */
		private void OppertunityActivity() {
			
			Dialog dialog1 = new Dialog(this);
			
			// equals is case-sensitive, so only an activity_type of exactly "status change"
			// selects the second layout.
			if("status change".equals(activity_type)){
				dialog1.setContentView(R.layout.oppertunityunderactivitysecondtime);	
			}else{
			   dialog1.setContentView(R.layout.oppertunityunderactivity);
			}
			  View divider1 = dialog1.findViewById(dialog1.getContext().getResources().getIdentifier("android:id/titleDivider", null,  null));  
			  divider1.setTop(250); 
			  
			  divider1.setBackgroundColor(getResources().getColor(R.color.orange));
			  	 TextView title1 = (TextView) dialog1.findViewById(dialog1.getContext().getResources().getIdentifier("android:id/title", null, null));
		
			  title1.setTextColor(getResources().getColor(R.color.orange));
			  title1.setTextSize(15);
			  title1.setText("Opportunity Activity"); 
			  sp1_stuts=(Spinner) dialog1.findViewById(R.id.sp1);
			  	Button btnsubmit=(Button) dialog1.findViewById(R.id.btnsubmit);
				ImageView imageButton5=(ImageView) dialog1.findViewById(R.id.imageButton5);
				ImageView imageButton1=(ImageView) dialog1.findViewById(R.id.imageButton1);
				ImageView imageButton2=(ImageView) dialog1.findViewById(R.id.imageButton2);
				ImageView imageButtonfollow=(ImageView) dialog1.findViewById(R.id.imageButtonfollow);
				CircularImageView image1=(CircularImageView) dialog1.findViewById(R.id.image1);
				CircularImageView image2=(CircularImageView) dialog1.findViewById(R.id.image2);
				CircularImageView image3=(CircularImageView) dialog1.findViewById(R.id.image3);
				ImageView image4=(ImageView) dialog1.findViewById(R.id.image4);
				edttime_nextaction=(EditText) dialog1.findViewById(R.id.starttime1);
				edtdate=(EditText) dialog1.findViewById(R.id.startdate);
				edttime=(EditText) dialog1.findViewById(R.id.starttime);
				edtname=(EditText) dialog1.findViewById(R.id.edtname);
				edtdescrption=(EditText) dialog1.findViewById(R.id.edtdescrption);
				edtfollowup=(EditText) dialog1.findViewById(R.id.startdatefollow);
				edtremarks=(EditText) dialog1.findViewById(R.id.edttype);
				ImageView image_call=(ImageView) dialog1.findViewById(R.id.firstimage);
				ImageView image_email=(ImageView) dialog1.findViewById(R.id.secondimage);
				ImageView image_meeting=(ImageView) dialog1.findViewById(R.id.thirdimage);
				// image1, image2 and image3 each set activity_type and highlight their own icon,
				// and they reset the other two icons to their normal drawables.
				image1.setOnClickListener(new View.OnClickListener() {
								
								public void onClick(View v) {
									System.out.println("ImageViewcallImageViewcall");
									image1.setBackgroundColor(Color.parseColor("#00E5FF"));
									image2.setBackgroundResource(R.drawable.opportunity_email);
									image3.setBackgroundResource(R.drawable.opportunity_meeting);
									activity_type="Call";
			
								}
							});
				image2.setOnClickListener(new View.OnClickListener() {
								
								public void onClick(View v) {
									image2.setBackgroundColor(Color.parseColor("#00E5FF"));
									image1.setBackgroundResource(R.drawable.opportunity_phone_call);
									image3.setBackgroundResource(R.drawable.opportunity_meeting);
									activity_type="Email";
								}
							});
				image3.setOnClickListener(new View.OnClickListener() {
								
								public void onClick(View v) {
									image3.setBackgroundColor(Color.parseColor("#00E5FF"));
									image2.setBackgroundResource(R.drawable.opportunity_email);
									image1.setBackgroundResource(R.drawable.opportunity_phone_call);
									activity_type="Visit";									
								}
							});
				// The next-action icons set lowercase values, "call", "email" or "meeting", and
				// reset the other two icons' backgrounds to white.
				image_call.setOnClickListener(new View.OnClickListener() {
								
								public void onClick(View v) {
									image_call.setBackgroundColor(Color.parseColor("#00E5FF"));
									image_meeting.setBackgroundColor(Color.parseColor("#FFFFFF"));
									image_email.setBackgroundColor(Color.parseColor("#FFFFFF"));
									next_activity_type_value="call";
								}
							});
				image_email.setOnClickListener(new View.OnClickListener() {
								
								public void onClick(View v) {
									image_email.setBackgroundColor(Color.parseColor("#00E5FF"));
									image_meeting.setBackgroundColor(Color.parseColor("#FFFFFF"));
									image_call.setBackgroundColor(Color.parseColor("#FFFFFF"));
									next_activity_type_value="email";
								}
							});
				image_meeting.setOnClickListener(new View.OnClickListener() {
								
								public void onClick(View v) {
									image_meeting.setBackgroundColor(Color.parseColor("#00E5FF"));
									image_email.setBackgroundColor(Color.parseColor("#FFFFFF"));
									image_call.setBackgroundColor(Color.parseColor("#FFFFFF"));
									next_activity_type_value="meeting";									
								}
							});

				
                   // The pre-filled date is zero-padded dd-MM-yyyy, while the date picker writes
                   // an unpadded d-M-yyyy. Day 5 of March is therefore pre-filled as "05-03-..."
                   // but written by the picker as "5-3-...".
                   SimpleDateFormat currentDate = new SimpleDateFormat("dd-MM-yyyy");
					

					Date todayDate = new Date();
					String thisDate = currentDate.format(todayDate);
					edtdate.setText(thisDate);
					Date now = new Date();
					// The hours, minutes and seconds come from Date's deprecated getters and are
					// not padded, the same H:m:s form that Selecttime writes.
					String hours = "" + now.getHours();
					String minutes = "" + now.getMinutes();
					String seconds = "" + now.getSeconds();
					String time_reporting = hours + ":" + minutes + ":" + seconds;
					edttime.setText(time_reporting);
			
					 // The status list is requested again each time a form opens. The spinner
					 // fills in when the response arrives.
					 get_probability();
					 // Submitting leaves the dialog open, so the same form can be sent again.
					 btnsubmit.setOnClickListener(new View.OnClickListener() {
						    public void onClick(View v) {
						    new viewopportunityActivitysubmit().execute();
						   }
					 });
					 imageButton5.setOnClickListener(new View.OnClickListener() {
						    @Override
							public void onClick(View v) {
								  // year is never 0 after onCreate, and month 0 is January, so
								  // month is not checked and the picker reopens at the last pick.
								  if (year == 0
											|| day == 0) {
										Calendar cal = Calendar.getInstance();
										year = cal.get(Calendar.YEAR);
										month = cal.get(Calendar.MONTH);
										day = cal.get(Calendar.DAY_OF_MONTH);
									}

									// Opens the picker at the last chosen activity date and writes
									// the new pick as d-M-yyyy, with the month shifted from
									// 0-based.
									DatePickerDialog dpd = new DatePickerDialog(ViewOpportunityReportActivity.this,
											new DatePickerDialog.OnDateSetListener() {

										@Override
										public void onDateSet(DatePicker view,
												int yearObj, int monthOfYear,
												int dayOfMonth) {
											   year = yearObj;
												month = monthOfYear;
												day = dayOfMonth;
												edtdate.setText(day + "-"+ (month + 1) + "-" + year);
										}
									},
											year, month, day);
									dpd.setTitle("Please select date");

									
									// Limits the activity date to today or earlier.
									dpd.getDatePicker().setMaxDate(System.currentTimeMillis());

									dpd.show();
						   }
					 });
					 imageButton1.setOnClickListener(new View.OnClickListener() {
						    public void onClick(View v) {
						    	Selecttime();
						   }
					 });
					 imageButton2.setOnClickListener(new View.OnClickListener() {
						    public void onClick(View v) {
						    	Selecttimefornextaction();
						   }
					 });
					 
				   // The follow-up date uses the managed picker from onCreateDialog, which does
				   // not allow a date before the last chosen follow-up date.
				   imageButtonfollow.setOnClickListener(new View.OnClickListener() {
						    public void onClick(View v) {
						    	showDialog(DATE_DIALOG_ID);
							 }
						    });
				 
         			 dialog1.show();
		}
		/**
		 * Opens a dialog with a list of the selected opportunity's past activities.
		 * ListView_activity is rebound to this dialog's list before viewActivity starts, so
		 * processfinish2 fills the dialog that is open now.
		 */
		public void ViewActivitylayout() {
			
			Dialog dialog1 = new Dialog(this);
			dialog1.setContentView(R.layout.viewactivitylistview);	
			View divider1 = dialog1.findViewById(dialog1.getContext().getResources().getIdentifier("android:id/titleDivider", null,  null));  
			  divider1.setTop(250); 
			  
			  divider1.setBackgroundColor(getResources().getColor(R.color.orange));
			  	 TextView title1 = (TextView) dialog1.findViewById(dialog1.getContext().getResources().getIdentifier("android:id/title", null, null));
		
			  title1.setTextColor(getResources().getColor(R.color.orange));
			  title1.setTextSize(15);
			  title1.setText("Opportunity Activity");
			  ListView_activity=(ListView) dialog1.findViewById(R.id.gridview);
			  new viewActivity().execute();
				Button btn=(Button) dialog1.findViewById(R.id.btn);
				btn.setOnClickListener(new View.OnClickListener() {
								
								public void onClick(View v) {
									dialog1.dismiss();
								}
							});
				dialog1.show();												
		}
		/**
		 * Fetches the activities recorded for opportunity_recid_id. On success it stores eight
		 * parallel arrays, and otherwise it keeps the server's msg to show in an alert.
		 */
		private class viewActivity extends AsyncTask<Void, Void, Void> {
			
    		@Override
    	   protected void onPreExecute() {
    			prgDialog.show();
    	    }

    	    protected Void doInBackground(Void... params) {
    	    	try{
    	    	HttpParams httpParameters = new BasicHttpParams();
    	            	int timeoutSocket = 10000;
    	    		    int timeoutConnection = 10000;
    	    		    HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
    	    		    HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
    	      httpclient = new DefaultHttpClient(httpParameters);
    	    
    	      httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/view_opportunity.php");
    	   
    	      nameValuePairs = new ArrayList<NameValuePair>(3);
    	      nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
    	      nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
    	      nameValuePairs.add(new BasicNameValuePair("opportunity_recid",opportunity_recid_id));
    	      System.out.println("nameValuePairs=="+nameValuePairs);
    	      // Setting Parameters to our request
    	      httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
    	      
    	      //EXECUTING POST REQUEST TO THE GIVEN URL ON HTTPPOST
    	      ResponseHandler responseHandler = new BasicResponseHandler();
    	      
    	      reportresult = httpclient.execute(httppost, responseHandler).toString();
    	      System.out.println("reportresult"+reportresult);
    	      try
    	        {
    	        JSONObject json = new JSONObject(reportresult);
    	       statusresult=json.getString("status");
    	       System.out.println("statusresult"+statusresult);
    	       if ("success".equals(statusresult)) {
    	        concern_person_name = json.getJSONArray("concern_person_name");
    	        descriptionvalue  = json.getJSONArray("description");
    	        activity_date= json.getJSONArray("activity_date");
    		    activity_time= json.getJSONArray("activity_time");
    		    activity_type_viewactivity= json.getJSONArray("activity_type");
    		    followup_date= json.getJSONArray("followup_date");
    		    status_name_for_view= json.getJSONArray("status_name");
    		    company_name= json.getJSONArray("company_name");	 
    	       } else{
    	    	   // For a non-success status, msg is required. If it is missing, JSONException
    	    	   // turns the result into "server".
    	    	   msg = json.getString("msg");
    	       }	  
    	        }
    	        catch (JSONException e) {
    	        	prgDialog.dismiss();
    	        	statusresult="server";
    	            Log.e("JSON Parser", "Error parsing data " + e.toString());
    	        }
    	    	}catch (ConnectTimeoutException e) {
    	    		prgDialog.dismiss();
    	    		statusresult="timeout";
    				Log.e("Errors=",String.valueOf(e.getMessage()));
    				e.printStackTrace();
    			}  catch (SocketTimeoutException e) {
    				prgDialog.dismiss();
    				statusresult="timeout";
    				Log.e("Error=",String.valueOf(e.getMessage()));
    				e.printStackTrace();
    			} catch (Exception e) {
    				prgDialog.dismiss();
    				statusresult="server";
    				Log.e("Error",String.valueOf(e.getMessage()));
    			e.printStackTrace();
    	                
    	            }

    				return null;
    			}
    		    @SuppressWarnings("unused")
    			protected void onPostExecute(Void result) {
    		    	  prgDialog.dismiss();
    		    	 if(statusresult.equals("timeout")) {
    		    		 showtimeoutalert();
    		    	 }else if(statusresult.equals("server")) {
    		    	  servererroralert();
    		    	 }else if(statusresult.equals("success")) {
    		    		 processfinish2();
    		    	 }else {
    		    		 AlertDialog.Builder   alertDialog = new AlertDialog.Builder(ViewOpportunityReportActivity.this);
    		    			alertDialog.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
    		    			alertDialog.setMessage(Html.fromHtml("<font size='6dp'>"+msg+"</font>"));
    		    			alertDialog.setIcon(R.drawable.fail);
    		    			alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
    		    				
    		    				public void onClick(DialogInterface dialog, int which) {
    		    					
    		    				}
    		    			});
    		    			
    		    			alertDialog.show();
    		    	 }
    		  }
    		/**
    		 * Builds one OrderitemForViewActivity row per concern_person_name entry, reading the
    		 * other arrays at the same index. If any array is shorter, getString throws, and the
    		 * catch leaves the list without a new adapter.
    		 */
    		public void processfinish2() {
    			  System.out.println("statusresult");
    				// The empty view is used only when both the names and the descriptions are
    				// empty.
    				if(concern_person_name.length()==0&&descriptionvalue.length()==0) {
    					reltext.setVisibility(View.VISIBLE);
    					ListView_activity.setVisibility(View.GONE);
    					System.out.println("ifffff");
    					
    				} else {
    					try {
    						rowItemsforViewactivity = new ArrayList<OrderitemForViewActivity>();

    						for (int i = 0; i < concern_person_name.length(); i++) {
    							String CONCERN_PERSON_NAME = (concern_person_name.getString(i));
    							String DESCRIPTION = (descriptionvalue.getString(i));
    							String ACTIVITY_TIME = (activity_time.getString(i));
    							String ACTIVITY_DATE = (activity_date.getString(i));
    							String ACTIVITY_TYPE = (activity_type_viewactivity.getString(i));
    		                    String followup=(followup_date.getString(i));
    		                    String status_name=(status_name_for_view.getString(i));
    		                    String company=(company_name.getString(i));


    							// The arguments must follow the constructor's parameter order,
    							// because all eight are Strings.
    							OrderitemForViewActivity item = new OrderitemForViewActivity(CONCERN_PERSON_NAME,DESCRIPTION, ACTIVITY_TIME, ACTIVITY_DATE, ACTIVITY_TYPE,followup,status_name,company);
    							rowItemsforViewactivity.add(item);
    							System.out.println("title" + concern_person_name.getString(i));
    						}
    						System.out.println("rowItemsforViewactivity"
    								+ rowItemsforViewactivity);
    						
    						List<OrderitemForViewActivity>rowItemsforViewactivity1=rowItemsforViewactivity;
    						CustomBaseAdapterforviewActivity adapter = new CustomBaseAdapterforviewActivity(ViewOpportunityReportActivity.this, rowItemsforViewactivity1);
    						ListView_activity.setAdapter(adapter);
    					} catch (Exception e) {



    					}
    				}

    			
    		}
		}
		/**
		 * List adapter for the activity history rows. It shows the type, date, time, description
		 * and status of each row, and opens a detail dialog for a row when it is tapped.
		 */
		public class CustomBaseAdapterforviewActivity extends BaseAdapter {
			Context context;
			List<OrderitemForViewActivity> rowItemsforViewactivity;

			public CustomBaseAdapterforviewActivity(Context context, List<OrderitemForViewActivity> rowItemsforViewactivity) {
				this.context = context;
				this.rowItemsforViewactivity = rowItemsforViewactivity;
			}

			public int getCount() {
				return rowItemsforViewactivity.size();
			}

			public Object getItem(int position) {
				return rowItemsforViewactivity.get(position);
			}

			/**
			 * Gives the first index of an equal item, which is the position itself unless an
			 * earlier item is equal to it.
			 */
			public long getItemId(int position) {
				return rowItemsforViewactivity.indexOf(getItem(position));
			}

			/**
			 * Caches the row's five TextViews in the view's tag so that recycled rows skip the
			 * lookups.
			 */
			private class ViewHolder {
				TextView txttitle;
				TextView txtdate;
	            TextView txttime;
	            TextView textViewname;
	            TextView textleadstutus;
		}

			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder holder = null;
				OrderitemForViewActivity preitem = (OrderitemForViewActivity) getItem(position);
	            System.out.println("PreviousOrderitem"+preitem);
				LayoutInflater mInflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				if (convertView == null) {
					convertView = mInflater.inflate(R.layout.viewactivityitem,
							null);
					holder = new ViewHolder();
					 holder.txttitle = (TextView) convertView.findViewById(R.id.textViewtitle);
					 holder.txtdate = (TextView) convertView.findViewById(R.id.textViewdate);
					 holder.txttime = (TextView) convertView.findViewById(R.id.textViewtime);
					 holder.textViewname = (TextView) convertView.findViewById(R.id.textViewname);
					 holder.textleadstutus = (TextView) convertView.findViewById(R.id.leadstutus);
					convertView.setTag(holder);
				} else
					holder = (ViewHolder) convertView.getTag();
	            System.out.println("preitem"+preitem.getActivity_type_viewactivity());

	            	// The type and the date get a trailing ", " when they are not "NA", so a row
	            	// reads like "Visit, <date>, <time>".
	            	if (preitem.getActivity_type_viewactivity().equals("NA")) {
	            		holder.textViewname.setText("NA");
	    		 	} else {
	    		 		holder.textViewname.setText(preitem.getActivity_type_viewactivity()+", ");
	    			 	}
	    				if (preitem.getActivity_date().equals("NA")) {
	    					holder.txtdate.setText("NA");
	    				} else {
	    					holder.txtdate.setText(preitem.getActivity_date()+", ");
	    				}
	    				if (preitem.getActivity_time().equals("NA")) {
	    					holder.txttime.setText("NA");
	    				} else {
	    					holder.txttime.setText(preitem.getActivity_time());
	    				}
	    				if (preitem.getDescriptionvalue().equals("NA")) {
	    					holder.txttitle.setText("NA");
	    				} else {
	    					holder.txttitle.setText(preitem.getDescriptionvalue());
	    				}
	    				if (preitem.getStatus_name_for_view().equals("NA")) {
	    					holder.textleadstutus.setText("NA");
	    				} else {
	    					holder.textleadstutus.setText(preitem.getStatus_name_for_view());
	    				}
	    
				// The detail dialog shows every field of the tapped row, including the person and
				// company that the row itself does not show.
				convertView.setOnClickListener(new View.OnClickListener()  {
					
					public void onClick(View arg0) {
						Dialog dialog2;
						dialog2 = new Dialog(ViewOpportunityReportActivity.this);
						dialog2.setContentView(R.layout.viewactivity_forviewdeatiles);
						View divider2 = dialog2.findViewById(dialog2.getContext().getResources().getIdentifier("android:id/titleDivider", null,  null));
						divider2.setTop(250);
						divider2.setBackgroundColor(getResources().getColor(R.color.orange));
					  	TextView title2 = (TextView) dialog2.findViewById(dialog2.getContext().getResources().getIdentifier("android:id/title", null, null));
					  title2.setTextColor(getResources().getColor(R.color.orange));
					  title2.setTextSize(15);
					  title2.setText("Opportunity"); 
					  TextView descriptionid= (TextView) dialog2.findViewById(R.id.descriptionid);
					  TextView leadstutusid= (TextView) dialog2.findViewById(R.id.leadstutusid);
					  TextView dateid= (TextView) dialog2.findViewById(R.id.dateid);
					  TextView timeid= (TextView) dialog2.findViewById(R.id.timeid);
					  TextView activitytypeid= (TextView) dialog2.findViewById(R.id.activitytypeid);
					  TextView nameid= (TextView) dialog2.findViewById(R.id.nameid);
					  TextView compyname= (TextView) dialog2.findViewById(R.id.compyname);

					  nameid.setText(preitem.getConcern_person_name());
					  descriptionid.setText(preitem.getDescriptionvalue());
					  leadstutusid.setText(preitem.getStatus_name_for_view());
					  dateid.setText(preitem.getActivity_date());
					  timeid.setText(preitem.getActivity_time());
					  activitytypeid.setText(preitem.getActivity_type_viewactivity());
					  compyname.setText(preitem.getCompany_name());

					  Button positive_button=(Button) dialog2.findViewById(R.id.positive_button);
					  positive_button.setOnClickListener(new View.OnClickListener() {
						  public void onClick(View v) {
							  dialog2.dismiss();
							}
	                 });
					  dialog2.show();

					}
				});
				return convertView;
			}

		}
	
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
				// Adds the entries from the adddealer menu to the action bar.
				getMenuInflater().inflate(R.menu.adddealer, menu);
			return true;
		}
		public boolean onOptionsItemSelected(MenuItem item) {
			switch(item.getItemId()){
			// This entry opens Opportunity with canditionvalue "0". Any other item goes to the
			// default handling.
			case R.id.action_share_found:
				Intent lstatus = new Intent(this, Opportunity.class);
				lstatus.putExtra("canditionvalue", "0");
				startActivity(lstatus);
				return true;		
				}
				return super.onOptionsItemSelected(item);
			
		}	
}
