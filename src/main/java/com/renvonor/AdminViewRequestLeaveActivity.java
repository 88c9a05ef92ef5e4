/*
 * Shows a team lead's list of employee leave requests and opens the detail screen for a tapped
 * one. onCreate reads the server domain, protocol and login details from DatabaseHandler, colours
 * the action bar, wires the search box and, only when ConnectionDetector reports a connection,
 * starts Call_webservice. That task posts the client, user and team-lead ids to the leave service,
 * turns employeeLeaveData into RequestLeaveItem rows and sets the shared status field.
 * onPostExecute reads status on the UI thread and shows an alert, the no-record view or a new
 * CustomBaseAdapter. The adapter filters rows by leave category and starts
 * AdminViewRequestDetailesActivity on a click.
 */
package com.renvonor;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdminViewRequestLeaveActivity extends Activity
{
	/**
	 * server_domain starts empty, so the blank check in onCreate also applies the default when the
	 * database returns no row at all.
	 */
	private String kclientid, kuserid, kusername,server_domain="";
	HttpPost httppost;
	HttpClient httpclient;
	List<NameValuePair> nameValuePairs;
	HttpResponse response;
	/**
	 * Written in doInBackground and read in onPostExecute; it holds the service's own status
	 * string, or "server" after any exception.
	 */
	private String status;
	ListView listView;
	/**
	 * Filled only when the service answers "success"; the adapter keeps this same list object and
	 * clears and refills it while filtering.
	 */
	ArrayList<RequestLeaveItem> rowItems;
	CustomBaseAdapter adapter;
	Typeface typeface;
	private String employee_id,firebase_storage_url,firebase_database_url,khostname,protocol,timeStamp,actionbarcolor,actionbartext_color;
	SessionManager session;
	ProgressDialog prgDialog;
	
	EditText inputSearch;
	RelativeLayout relativeshow;
	float total_due_amount;
	TextView text_due_amount,txt_no_record,text_dealername,text_dealernickname;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	private String fromdate,todate,select_year,month_value,
	leave_category_name,leave_remarks,employee_name,leave_date,leave_category_color_code;
	/**
	 * Created at field initialisation with the activity as context, so it is ready before onCreate
	 * reads from it.
	 */
	DatabaseHandler dbHandler=new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_payment_check_layout);
        
        txt_no_record=(TextView)findViewById(R.id.txt_no_record);
        text_dealername=(TextView)findViewById(R.id.text_dealername);
        text_dealernickname=(TextView)findViewById(R.id.text_dealernickname);
        
        
        inputSearch=(EditText)findViewById(R.id.inputSearch);
    	text_due_amount=(TextView)findViewById(R.id.text_due_amount);
    	TextView text_=(TextView)findViewById(R.id.text_);
        relativeshow=(RelativeLayout)findViewById(R.id.relativeshow);
        relativeshow.setVisibility(View.VISIBLE);
        text_dealername.setVisibility(View.GONE);
        text_.setVisibility(View.GONE);
        text_due_amount.setVisibility(View.GONE);
        text_dealernickname.setVisibility(View.GONE);
        
        listView = (ListView) findViewById(R.id.gridview);
    	session = new SessionManager(getApplicationContext());
    	cd = new ConnectionDetector(getApplicationContext());
    	
    	 prgDialog = new ProgressDialog(this);
         // Set Progress Dialog Text
         prgDialog.setMessage("Please wait...");
         // Set Cancelable as False
         prgDialog.setCancelable(false);
        
    	// Only the first row is used; if reading it throws, the exception is swallowed and the
    	// defaults below take over.
    	ArrayList<ArchiveReportItem> loginlist = dbHandler.get_webservice_name();
    	if(loginlist.size()>0)
        {
        	System.out.println("loginsize=="+loginlist.size());
          	try 
        	{
          		server_domain=loginlist.get(0).getServer_domain();
          		protocol=loginlist.get(0).getProtocol();
          		
          		System.out.println("server_domain=="+server_domain);
 			} catch (Exception e) 
 			{
 				
 			}
        }
    	
    	// Null and empty values both fall back, so a missing or blank stored domain still yields a
    	// usable URL.
    	if (server_domain==null || server_domain.length()==0)
		{
			server_domain="tracker-service.example";
		}
    	if (protocol==null || protocol.length()==0)
		{
			protocol="https";
		}
    	
    	// If there is no login row, kclientid, kuserid, khostname and the colours stay null and
    	// are sent or used as such later.
    	ArrayList<LoginDetails> logindetails = dbHandler.Getlogindetails();

    	if(logindetails.size()>0)
        {
        	System.out.println("loginsize=="+logindetails.size());
          	try 
        	{
          		kclientid=logindetails.get(0).getClientid();
        		kuserid=logindetails.get(0).getUserid();
           		kusername=logindetails.get(0).getUsername();
            	actionbarcolor=logindetails.get(0).getActionbarcolor();
            	actionbartext_color=logindetails.get(0).getActionbarcolor_text_color();
            	System.out.println("dbuserid"+kuserid);
            	//Firebase Database
       			khostname=logindetails.get(0).getHost();
       			firebase_database_url=logindetails.get(0).getFirebase_database_url();
       			firebase_storage_url=logindetails.get(0).getFirebase_storage_url();
       			System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);

           		// Only null is replaced here; an empty stored URL is kept as it is.
           		if(firebase_database_url!=null)
           		{
           			firebase_database_url=firebase_database_url;
           		}
           		else
           		{
           			firebase_database_url = "https://tracker-database.example/";
           		}
           		
           		if(firebase_storage_url!=null)
           		{
           			firebase_storage_url=firebase_storage_url;
           		}
           		else
           		{
           			firebase_storage_url = "gs://tracker-storage.example";
           		}
       			
 			} catch (Exception e) 
 			{
 				
 			}
        }
    	
    	// actionbarcolor must be a colour string that Color.parseColor accepts, otherwise onCreate
    	// throws at this point.
    	ActionBar ab=getActionBar();
        ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));	
		// The title is an HTML font tag, so actionbartext_color is inserted as the tag's colour
		// attribute and rendered by Html.fromHtml.
		ab.setTitle(Html.fromHtml("<font color="+actionbartext_color+">renvoNor - "+kusername+"</font>"));
		
		typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),
                String.format(Locale.US, "fonts/%s","Quicksand_Regular.otf"));
		
		session = new SessionManager(getApplicationContext());
		// The session value read here is what the request later sends as team_lead_recid.
		HashMap<String, String> user_details = session.getlogindetails();
		employee_id = user_details.get("emplyoee_user_id");
		
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Captured once when the screen opens; both error alerts print this value, not the time
		// the failure happened.
		timeStamp = sdf.format(new Date());
		System.out.println("timeStamp==="+timeStamp);
		
		inputSearch.addTextChangedListener(new TextWatcher()
        {		
			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3)
			{
				 // Each keystroke re-filters the full row set; filter lowercases the text again,
				 // which is harmless.
				 String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
				 // the adapter only exists once leave data has loaded
				 if (adapter != null)
				 {
					 adapter.filter(text);
				 }
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
			}
			
			@Override
			public void afterTextChanged(Editable arg0)
			{
				
			}
		});
        
        // The fetch runs once per onCreate; when offline only a toast appears and no retry is
        // scheduled.
        isInternetPresent = cd.isConnectingToInternet();
		// check for Internet status
		if (isInternetPresent) 
		{
			new Call_webservice().execute();
		} 
		else 
		{

			 Toast.makeText(this, "Please check internet connection.", Toast.LENGTH_LONG).show();
		}
		
    }
    
    /**
     * Shown from onPostExecute when status equals "timeout"; the OK button only closes the dialog.
     */
    public void showtimeoutalert()
    {
    	
	       AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(AdminViewRequestLeaveActivity.this);
	 
	 		alertDialog2.setTitle(Html.fromHtml("<font size='8dp' >"+"Connection Timeout"+"</font>"));
		 
			// Setting Dialog Message
			alertDialog2.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.["+timeStamp+"]</font>"));
		 
			alertDialog2.setPositiveButton("OK", new DialogInterface.OnClickListener() 
			{
          
			public void onClick(DialogInterface dialog,int which) 
			{
			}
			});

			// Showing Alert Message
			alertDialog2.show();

    }
    
    /**
     * Shown from onPostExecute when status is "server", which both catch blocks in doInBackground
     * set.
     */
    public void servererroralert()
    {
    	
        AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(AdminViewRequestLeaveActivity.this);
 
 		alertDialog2.setTitle(Html.fromHtml("<font size='8dp' >"+"Sorry!"+"</font>"));
	 
		// Setting Dialog Message
		alertDialog2.setMessage(Html.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection.["+timeStamp+"]</font>"));
	 
		alertDialog2.setPositiveButton("OK", new DialogInterface.OnClickListener() 
		{
      
		public void onClick(DialogInterface dialog,int which) 
		{
		}
		});

		// Showing Alert Message
		alertDialog2.show();

    }
    
    /**
     * Builds a no-connection alert with the fail icon; OK only closes it.
     */
    private void openAlert4() 
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				AdminViewRequestLeaveActivity.this);
 		alertDialog.setTitle(Html.fromHtml("<font size='8dp' >"+"No Internet Connection"+"</font>"));
 		alertDialog.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
 		
		alertDialog.setIcon(R.drawable.fail);
		
		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				
				
			
			}
		});

		
		alertDialog.create().show();
		
	}
    /**
     * Runs the leave fetch off the UI thread; doInBackground only sets status and rowItems, and
     * onPostExecute does the view work based on them.
     */
    private class Call_webservice extends AsyncTask<Void, Void, Void> 
    {

		@Override
		protected void onPreExecute()
		{
			// The dialog is not cancelable, so the user waits until onPostExecute dismisses it.
			prgDialog.show();
		}
		
		@Override
		protected Void doInBackground(Void... params)
		{
			try
			{
				String url_String = "";
				if(khostname.equals("203.0.113.10/retailer_tracking"))
				{
	            	url_String = "http://"+khostname+"/app_services/get_employee_leave.php";
				}
				else
				{
					url_String = protocol+"://www."+server_domain+"/myaccount/app_services/get_employee_leave.php";
				}
					
					// This local map, not the field of the same name, is what gets posted.
					Map<String,String> nameValuePairs = new HashMap<String, String>();
					
					nameValuePairs.put("clients_recid", kclientid);
					nameValuePairs.put("users_recid", kuserid);
					nameValuePairs.put("team_lead_recid", employee_id);
					
	            	System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
	            	
					// Whatever comes back is handed straight to JSONObject; a body that is not a
					// JSON object lands in the JSONException branch.
					String response = APINetworkUtils.makePostRequest(url_String, nameValuePairs);
					System.out.println("responseresponseresponse==="+response);
	            	
			        try 
			        {
					    JSONObject job = new JSONObject(response);
					    // getString throws when "status" is absent, which also ends up as
					    // "server".
					    status=job.getString("status");
					    System.out.println("statusresult=="+status);
					    // Rows are built only for "success"; any other status string skips parsing
					    // and later shows the no-record view.
					    if(status.equals("success"))
					    {
		   					rowItems = new ArrayList<RequestLeaveItem>();
		   					JSONArray array_data=job.getJSONArray("employeeLeaveData");
		   					System.out.println("array_data===="+array_data.length());
		   					for (int i=0; i<array_data.length(); i++)
		   					{	
		   						JSONObject arrayObj = array_data.getJSONObject(i);
		   						
		   						System.out.println("jojojojojojo===="+arrayObj);

		   						// optString yields an empty string for a missing key, while the
		   						// adapter only treats the value "NA" as absent.
		   						String recid = arrayObj.optString("recid");
		   						
		   						System.out.println("recid===="+recid);

		   						String leaveNumber = arrayObj.optString("leave_number");

		   						String leaveCategoryName = arrayObj.optString("leave_category_name");

		   						String leaveCategoryRecid = arrayObj.optString("leave_category_recid");
		   						
		   						String categoryColorCode = arrayObj.optString("category_color_code");
		   						
		   						String leaveRemarks = arrayObj.optString("leave_remarks");
		   						
		   						String leaveDateFrom = arrayObj.optString("leave_date_from");

		   						String leaveDateTo = arrayObj.optString("leave_date_to");
		   						
		   						String employeeName = arrayObj.optString("employee_name");
		   						
		   						String usersRecid = arrayObj.optString("users_recid");
		   						
		   						String approvalUser = arrayObj.optString("approval_user");
		   						
		   						String employeeRecid = arrayObj.optString("employee_recid");
		   						
		   						System.out.println("leave_employee_name===="+employeeName);
		   						
		   						// The argument order must match RequestLeaveItem's constructor:
		   						// leaveCategoryRecid comes after usersRecid, not next to the
		   						// category name, and the last value is always an empty string.
		   						RequestLeaveItem rowitem=new RequestLeaveItem(
		   								recid,
		   								leaveNumber,
		   								leaveCategoryName,
		   								categoryColorCode,
		   								leaveRemarks,
		   								leaveDateFrom,
		   								leaveDateTo,
		   								employeeName,
		   								usersRecid,
		   								leaveCategoryRecid,
		   								approvalUser,
		   								employeeRecid,
		   								"");
		   						
		   						rowItems.add(rowitem);
		   					}
		   					System.out.println("rowItems======"+rowItems.size());
					    } 
					    else
					    {
					    	System.out.println("elseelse");
					    }
				    }
				    catch (JSONException e) 
				    {
				        // Any parsing failure is reported as a server error, so onPostExecute
				        // shows the server error alert.
				        status="server";
				        System.out.println("JSONException====");
				        prgDialog.dismiss();
				    }
		            
            } 
			catch (Exception e)
            {
				// Any other failure, including one thrown by the network call, is reported as a
				// server error.
				status="server";
            }
			return null;
		}
		
		protected void onPostExecute(Void result)
		{
			
			// Dismissed first so the progress dialog never stays under an alert.
			prgDialog.dismiss();
			if("timeout".equals(status))
			{
				showtimeoutalert();
			}
			else if("server".equals(status))
			{
				servererroralert();
			}
			else if("success".equals(status))
			{prgDialog.dismiss();
			System.out.println("success===");
				txt_no_record.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				relativeshow.setVisibility(View.VISIBLE);
				// A fresh adapter is built on each success; its constructor copies rowItems as the
				// unfiltered set for later searches.
				adapter = new CustomBaseAdapter(AdminViewRequestLeaveActivity.this, rowItems);
				listView.setAdapter(adapter);
			}
			else
			{txt_no_record.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			relativeshow.setVisibility(View.GONE);
				
			}
		}
		
	}
    
    /**
     * Keeps two lists: rowItems is what the ListView shows and arraylist is a full copy taken at
     * construction, from which filter rebuilds rowItems.
     */
    public class CustomBaseAdapter extends BaseAdapter
	{
   	 	Context context;
   	 	List<RequestLeaveItem> rowItems;
   	 	
   	 	private ArrayList<RequestLeaveItem> arraylist;
   	 	
   	 	private class ViewHolder
   	 	{
   	 		TextView text_dealer_name,text_category_name,text_leave_date,text_reamrks,
   	 		text_date_name,text_leave_category,text_leave_remarks_name,text_nick_name,text_color_code;
   	 		ImageView day_image,visit_done_image;
   	 	}

   	 	public CustomBaseAdapter(Context context, List<RequestLeaveItem> rowItems)
   	 	{
   	 		this.context = context;
   	 		this.rowItems = rowItems;
   	 		// The copy lets filter clear rowItems without losing rows; rows added to the outer
   	 		// list later would not reach it.
   	 		this.arraylist = new ArrayList<RequestLeaveItem>();
   	 	    this.arraylist.addAll(rowItems);
   	 	}
   	 	
   	 	@Override
   	 	public int getCount() 
   	 	{
   	 		return rowItems.size();
   	 	}

   	 	@Override
   	 	public Object getItem(int position) 
   	 	{
   	 		return rowItems.get(position);
   	 	}

   	 	@Override
   	 	public long getItemId(int position) 
   	 	{
   	 		// Returns the index of the first element equal to the item, which equals position
   	 		// unless an equal item appears earlier in the list.
   	 		return rowItems.indexOf(getItem(position));
   	 	}

   	 	@Override
   	 	public View getView(int position, View convertView, ViewGroup parent)
   	 	{
   	 		 final RequestLeaveItem preitem = (RequestLeaveItem) getItem(position);
   	 		System.out.println("PreviousOrderitem"+preitem);
   	 		 final ViewHolder holder;
   	  		 LayoutInflater inflater = (LayoutInflater) context.getSystemService
		 	 (Context.LAYOUT_INFLATER_SERVICE);

		 	 // View-holder pattern: views are looked up and the typeface applied only on
		 	 // inflation, and recycled rows reuse the holder stored as the tag.
		 	 if (convertView == null)
		 	 {
		 		convertView = inflater.inflate(R.layout.admin_request_leave_item, null);
		 		
		 		holder = new ViewHolder();
		 		holder.text_color_code = (TextView) convertView.findViewById(R.id.text_color_code);
		 		
		 		holder.text_dealer_name = (TextView) convertView.findViewById(R.id.text_dealer_name);
		 		holder.text_leave_remarks_name = (TextView) convertView.findViewById(R.id.text_leave_remarks_name);
		 		holder.text_reamrks = (TextView) convertView.findViewById(R.id.text_reamrks);
		 		holder.text_nick_name = (TextView) convertView.findViewById(R.id.text_nick_name);
		 		holder.text_leave_category = (TextView) convertView.findViewById(R.id.text_category);
		 		holder.text_category_name = (TextView) convertView.findViewById(R.id.text_category_name);
		 		holder.text_date_name = (TextView) convertView.findViewById(R.id.text_date_name);
		 		holder.text_leave_date= (TextView) convertView.findViewById(R.id.text_leave_date);
		 		
		 		holder.text_dealer_name.setVisibility(View.VISIBLE);
		 		holder.text_nick_name.setVisibility(View.GONE);
		 		
		 		holder.text_dealer_name.setTypeface(typeface);
		 		holder.text_leave_remarks_name.setTypeface(typeface);
		 		holder.text_reamrks.setTypeface(typeface);
		 		holder.text_category_name.setTypeface(typeface);
		 		holder.text_leave_category.setTypeface(typeface);
		 		holder.text_date_name.setTypeface(typeface);
		 		holder.text_leave_date.setTypeface(typeface);
		 		convertView.setTag(holder);
		 	}
		 	else
		 	{
		 		holder = (ViewHolder) convertView.getTag();
		 	}
   	 		
		 	// "NA" hides the field. Both branches set visibility because a recycled row may have
		 	// been hidden for an earlier item.
		 	if(preitem.getLeave_employee_name().equals("NA"))
    		{
		 		holder.text_dealer_name.setText("");
		 		holder.text_dealer_name.setVisibility(View.GONE);    	 		
    		}
		 	else
		 	{
		 		holder.text_dealer_name.setVisibility(View.VISIBLE);    	 		
		 		holder.text_dealer_name.setText(preitem.getLeave_employee_name());
		 	}
		 	if(preitem.getLeave_category_name().equals("NA"))
    		{
		 		holder.text_leave_category.setText("");
		 		holder.text_leave_category.setVisibility(View.GONE);    	 		
    		}
		 	else
		 	{
		 		holder.text_leave_category.setVisibility(View.VISIBLE);    	 		
		 		holder.text_leave_category.setText(preitem.getLeave_category_name());
		 	}
		 	
		 	if(preitem.getLeave_remarks().equals("NA"))
    		{
		 		holder.text_reamrks.setText("");
		 		holder.text_reamrks.setVisibility(View.GONE);
    		}
		 	else
		 	{
		 		holder.text_reamrks.setVisibility(View.VISIBLE);
		 		holder.text_reamrks.setText(preitem.getLeave_remarks());
		 	}
		 	if(preitem.getLeave_category_color_code().equals("NA"))
    		{
		 		holder.text_color_code.setVisibility(View.GONE);
    		}
		 	else
		 	{
		 		holder.text_color_code.setVisibility(View.VISIBLE);
		 		// The colour code is used as the strip's background and must be a string
		 		// Color.parseColor accepts.
		 		holder.text_color_code.setBackgroundColor(Color.parseColor(preitem.getLeave_category_color_code()));
		 	}
		 	
		 	// Only the start date is checked for "NA"; the end date is used as it comes.
		 	if(preitem.getLeave_date_from().equals("NA"))
			{
		 		holder.text_leave_date.setVisibility(View.GONE);
			}
			else
			{
				// fromdate and todate are activity fields overwritten on every bind, so they only
				// hold the last row drawn.
				fromdate=preitem.getLeave_date_from();
				todate=preitem.getLeave_date_to();
				
				DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // Strict parsing rejects out-of-range parts such as month 13 instead of rolling
                // them into the next year.
                format.setLenient(false);
                try 
                {
                    // Both dates are parsed before either is reformatted, so if either fails the
                    // row shows both raw strings joined by " to ".
                    Date date1 = format.parse(fromdate);
                    Date date2 = format.parse(todate);
                    
                    fromdate = new SimpleDateFormat("dd-MMM-yyyy").format(date1);
                    todate = new SimpleDateFormat("dd-MMM-yyyy").format(date2);
                    
                } catch (ParseException e) 
                {
                    e.printStackTrace();
                }
                holder.text_leave_date.setVisibility(View.VISIBLE);
			 	holder.text_leave_date.setText(fromdate+" to "+todate);
	    			
			}
			
			// The listener is set again on every bind so it captures this call's preitem rather
			// than the one the recycled view last showed.
			convertView.setOnClickListener(new View.OnClickListener()
			{
				
		 		@Override
		 		public void onClick(View arg0) 
		 		{
		 			// Employee name, category, remarks and colour are also kept in activity fields
		 			// before being passed on.
		 			employee_name = preitem.getLeave_employee_name();
		 			leave_category_name = preitem.getLeave_category_name();
		 			leave_remarks = preitem.getLeave_remarks();
		 			
		 			String leave_date_from = preitem.getLeave_date_from();
		 			String leave_date_to = preitem.getLeave_date_to();
		 			
		 			leave_category_color_code = preitem.getLeave_category_color_code();
		 			String leave_number = preitem.getLeave_number();
		 			
		 			String user_recid = preitem.getUser_recid();

		 			String leave_recid = preitem.getLeave_recid();
		 			
		 			String leave_category_recid = preitem.getLeave_category_recid();
		 			String json_approval_user = preitem.getJson_approval_user();
		 			String employee_recid = preitem.getEmployee_recid();
		 			
		 			System.out.print("user_recid====="+user_recid);
		 			// The extra key names are what AdminViewRequestDetailesActivity gets these
		 			// values by; the leave id travels under "recid".
		 			Intent inv_detailes = new Intent(AdminViewRequestLeaveActivity.this, AdminViewRequestDetailesActivity.class);
		 			inv_detailes.putExtra("employee_name", employee_name);
		 			inv_detailes.putExtra("leave_category_name", leave_category_name);
		 			inv_detailes.putExtra("leave_remarks", leave_remarks);
		 			
		 			inv_detailes.putExtra("leave_date_from", leave_date_from);
		 			inv_detailes.putExtra("leave_date_to", leave_date_to);

		 			inv_detailes.putExtra("leave_category_color_code", leave_category_color_code);
		 			inv_detailes.putExtra("leave_number", leave_number);

		 			inv_detailes.putExtra("recid", leave_recid);
		 			inv_detailes.putExtra("user_recid", user_recid);
		 			inv_detailes.putExtra("leave_category_recid", leave_category_recid);
		 			inv_detailes.putExtra("approval_user", json_approval_user);
		 			inv_detailes.putExtra("employee_recid", employee_recid);
		 			
		 			startActivity(inv_detailes);
		 		}
		 	});

    	 return convertView;
    	 }
    
    /**
     * Matches case-insensitively on the leave category name only, as a substring: "sick" keeps a
     * row whose category is "Sick Leave", and an empty string restores every row. An exception
     * anywhere here skips notifyDataSetChanged.
     */
    public void filter(String charText) 
    {
    	
    	try 
    	{
    	 charText = charText.toLowerCase(Locale.getDefault());
    	 System.out.println("charText=="+charText);
    	 
         // rowItems is cleared and refilled from arraylist, so searches never narrow an already
         // filtered list.
         rowItems.clear();
         if (charText.length() == 0)
         {
        	 rowItems.addAll(arraylist);
         } 
         else
         {
        	 for (RequestLeaveItem wp : arraylist)
             {
				if (wp.getLeave_category_name().toLowerCase(Locale.getDefault())
				            .contains(charText))
				        {
				        	rowItems.add(wp);
				        }
				        else if (wp.getLeave_category_name().toLowerCase(Locale.getDefault())
				                .contains(charText))
				        {
				        	rowItems.add(wp);
				        }
             }
         }
         notifyDataSetChanged();
		} 
    	catch (Exception e) 
    	{
    		
		}
     }
   	}
    
    /**
     * Parses inputDate with inputFormat and formats it with outputFormat, e.g. "yyyy-MM-dd" to
     * "dd-MMM-yyyy". English locale keeps month names independent of the device, and a parse
     * failure returns an empty string.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate)
    {
       
       String outputDate = "";
       SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
       SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);
       try 
       {
           Date date = df_input.parse(inputDate);
           outputDate = df_output.format(date);
           
       } catch (ParseException e) 
       {
       
       }
       return outputDate;

    }
}
