/*
 * Shows a paged list of one user's dealer visits fetched from a web service, and lets the user
 * open each visit's counts, payments, notes and recorded audio. onCreate reads the server address
 * from the local database and the user and dealer identifiers from the session or the launching
 * intent, then starts viewvisit. viewvisit posts the page offset held in recordform, and on
 * success it stores parallel JSON arrays that processvisitfinish turns into PreviousOrderitem rows
 * for VisitBaseAdapter. Tapping a row or its notes button copies that row's values into activity
 * fields; UserVisitsDetailes, AddVisitsNotes and their AsyncTasks then read those fields. All
 * tasks share prgDialog, statusresult, reportresult and msg, so each onPostExecute acts on
 * whatever its own background step last wrote there.
 */
package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.IOException;
import java.text.ParseException;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewDealerVisitActivityCheckin extends Activity {

	/**
	 * list shows the visit rows of the main screen; listView_gridview is bound only inside the
	 * payment dialog built by UserVisitsPaymentDetailes.
	 */
	ListView list, listView_gridview;
	SessionManager session;
	/**
	 * type is the dealer_type sent to view_users_visits.php; it comes from the intent, from ktype
	 * in onCreate, or from btn1 to btn3. reportresult holds the raw body of the most recent
	 * response, whichever task fetched it.
	 */
	String user_name, emp_id, protocol, reportresult, type;
	ProgressDialog prgDialog;
	/**
	 * Refreshed from ConnectionDetector on each type-button click, before that click decides
	 * whether to start a request.
	 */
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	/**
	 * Built while the activity is constructed, with the activity as its context; onCreate reads
	 * server_domain and protocol through it.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	String server_domain;
	/**
	 * Either the "status" string from the server or "server" after a network or JSON exception;
	 * each onPostExecute branches on it to pick a row update, an error alert or a message.
	 */
	String statusresult;
	List<NameValuePair> nameValuePairs;
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	/**
	 * Parallel arrays from one visit response: index i of every array describes the same visit,
	 * and processvisitfinish walks them by the length of visit_recid. viewvisitpayment also
	 * overwrites dealer_name with the payment response.
	 */
	JSONArray visit_recid, dealer_name, check_in_date, check_in_time, check_out_date,check_out_gps_latitude,check_out_gps_longitude,check_in_gps_latitude,check_in_gps_longitude,
			check_out_time, feedback, dealer_type, how_visit, dealer_recid,title_json_array,notes_json_array,audio_url_json_array,order_amount_array;
	JSONArray order_amount, order_date, order_number, order_time, orders_recid, total_products;
	Typeface typeface,typeface_bold;
	/**
	 * rowItems holds the page of visits now on screen; rowItems_payment holds the rows of the
	 * payment dialog.
	 */
	List<PreviousOrderitem> rowItems,rowItems_payment;
	/**
	 * Page offset sent as "page": initCustomSpinner sets "0", processvisitfinish advances it after
	 * each successful page, and swipe-to-refresh resets it to "0".
	 */
	String recordform;
	/**
	 * condition_check picks which session map supplies the identifiers in onCreate;
	 * farmer_condition_check is an optional extra read at the end of onCreate.
	 */
	String condition_check, farmer_condition_check;
	TextView text_bottom;
	EditText edt_tital, edt_notes, edtdate;
	String kclientid, kuserid, ktype, ktyperecid, kdealername, kdistributor,
			kretailor, ksubretailor, kcode, khostname, knumofdealer, kusername;
	Spinner spinnerCustom,spinnerCustom1;
	SwipeRefreshLayout mSwipeRefreshLayout;
	/**
	 * msg holds the server's "msg" text when a status other than success comes back; it feeds the
	 * toast in viewvisit and showAlert.
	 */
	String select_month,msg,select_year;
	String status, feedbackresult;
	/**
	 * Static so the static helpers setCurrentMonthSpinner and setCurrentYear can read them;
	 * initCustomSpinner must fill them before those helpers run.
	 */
	static ArrayList<String> month_arraylist;
	static ArrayList<String> year_arraylist;
	/**
	 * year, month and day start as today and then follow the date picker; month uses the
	 * zero-based Calendar numbering, so March is 2.
	 */
	private int year;
	private int month;
	private int day;
	Calendar cal;
	/**
	 * Holds the current audio or notes dialog; the OK button of the Visitnotes success alert
	 * cancels whichever dialog this field points to at that time.
	 */
	Dialog dialog1;
	
	/**
	 * Values of the row the user last tapped, copied by the row and notes click listeners and read
	 * by the dialogs and the detail, payment and notes tasks.
	 */
	String dealer_value,dealer_name_value,title_value,notes_value, visit_recid_value, feedback_value, date_value, check_in_time_value, check_out_time_value, dealer_type_value, user_dealer_recid;
	
	/**
	 * Per-visit counts from viewvisitdetailes, kept as strings; an exact "0" disables the matching
	 * button in the details dialog.
	 */
	String total_orders ,total_sample_issue,total_taken_image,total_payment;
	Button text_salesorder,text_issuesameple,text_take_image,text_total_payment,text_stock_sales,text_onspot_sales;
	
	/**
	 * Parallel payment arrays from viewvisitpayment; processvisitpayment loops by the length of
	 * cash_amount and reads the same index from each array.
	 */
	JSONArray cash_amount,cash_remarks,cheque_number,cheque_issued_bank,cheque_amount,cheque_remarks,cheque_date;
	/**
	 * Set by a row's play icon just before AddAudioUrl, and read by startPlaying as the
	 * MediaPlayer data source.
	 */
	String audio_url;
	ImageView imageViewPlay1;
	/**
	 * Null whenever no clip is loaded; stopPlaying releases it and sets it back to null, and
	 * seekUpdation checks it before each poll.
	 */
	MediaPlayer mPlayer;

	/** Handler used to refresh the seekbar */
	private Handler mHandler = new Handler();
	SeekBar seekBar;
	/**
	 * Created in AddAudioUrl and posted by seekUpdation every 100 ms; stopPlaying removes it from
	 * mHandler to end the polling.
	 */
	Runnable runnable;
	/**
	 * Playback position in milliseconds; AddAudioUrl resets it to 0, and startPlaying seeks a new
	 * player to it.
	 */
	int lastProgress;
	String actionbarcolor,actionbartext_color,actionbar_text_color;
	
	/**
	 * edit_cursor holds the notes dialog mode as the string "true" (editable, the next press
	 * submits) or "false" (read-only, the next press unlocks).
	 */
	String  kmastertype,kproductgroupname,kproductcategory,kproductsub,edit_cursor,user_visits_end,userallvisit;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewvistreoprt);

		// Both typefaces load from the app's fonts asset folder; createFromAsset throws if a file
		// is missing, so the screen would not open.
		AssetManager mgr = getApplicationContext().getAssets();
		typeface = Typeface.createFromAsset(mgr,
				String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		
		typeface_bold = Typeface.createFromAsset(mgr,
				String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
		cd = new ConnectionDetector(getApplicationContext());
		// User session manager
		session = new SessionManager(getApplicationContext());
		list = (ListView) findViewById(R.id.gridview);

		spinnerCustom=(Spinner) findViewById(R.id.spinnerCustom);
		spinnerCustom1=(Spinner) findViewById(R.id.spinnerCustom1);
		// The month and year spinners, the date field, the plus button, the filter bar and the
		// type buttons are all hidden here, but their adapters and listeners are still attached
		// below.
		spinnerCustom.setVisibility(View.GONE);
		spinnerCustom1.setVisibility(View.GONE);
		
		text_bottom = (TextView) findViewById(R.id.text_bottom);

		edtdate = (EditText) findViewById(R.id.edtdate);
		edtdate.setVisibility(View.GONE);
		ImageView plus = (ImageView) findViewById(R.id.imageButton5);
		plus.setVisibility(View.GONE);
		LinearLayout liner = (LinearLayout) findViewById(R.id.liner);
		
	    RelativeLayout rel_dealer_info = (RelativeLayout) findViewById(R.id.rel_dealer_info);
	    rel_dealer_info.setVisibility(View.VISIBLE);
	    
	    TextView text_dealer_name = (TextView) findViewById(R.id.text_dealer_name);
	    TextView text_dealer_code = (TextView) findViewById(R.id.text_dealer_code);
	    EditText inputSearch = (EditText) findViewById(R.id.inputSearch);
	    
	    text_dealer_name.setTypeface(typeface_bold);
	    text_dealer_code.setTypeface(typeface);
	    inputSearch.setTypeface(typeface);
	    
		liner.setVisibility(View.GONE);
		final Button btn1 = (Button) findViewById(R.id.btn1);
		final Button btn2 = (Button) findViewById(R.id.btn2);
		final Button btn3 = (Button) findViewById(R.id.btn3);
		Button btn4 = (Button) findViewById(R.id.btn_farmer);
		btn1.setVisibility(View.GONE);
		btn2.setVisibility(View.GONE);
		btn3.setVisibility(View.GONE);
		btn4.setVisibility(View.GONE);
		mSwipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.activity_main_swipe_refresh_layout);
		// One ProgressDialog is shared by every AsyncTask in the class; setCancelable(false) keeps
		// the user from dismissing it while a request runs.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);

		// Server settings come from the first stored row; the empty catch leaves the fields null
		// on error so the fallbacks below apply.
		ArrayList<ArchiveReportItem> loginsize = dbHandler
				.get_webservice_name();
		if (loginsize.size() > 0) {
			System.out.println("loginsize==" + loginsize.size());
			try {
				server_domain = loginsize.get(0).getServer_domain();
				protocol = loginsize.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {
			}
		}
		// With no stored row or empty values, requests go to a fixed default domain over https.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = ("tracking-server.example");
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}

		// The launching intent must carry extras with condition_check, because equals is called on
		// the result; "0" means the dealer identifiers come from the intent and the user
		// identifiers from the login details.
		condition_check = getIntent().getExtras().getString("condition_check");
		if (condition_check.equals("0")) {
			
			type = getIntent().getExtras().getString("keytype");
			ktyperecid = getIntent().getExtras().getString("keytyperecid");
			kcode = getIntent().getExtras().getString("keydealercode");
			kdealername = getIntent().getExtras().getString("kdealername");
			HashMap<String, String> user3 = session.getlogindetails();
			kdistributor = user3.get("kdistributor");
			kuserid = user3.get("kuserid");
			System.out.println("kdistributor" + kdistributor);
			kclientid = user3.get("kclientid");
			System.out.println("kclientidkclientid" + kclientid);
			khostname = user3.get("khostname");
			System.out.println("ktyperecidktyperecid" + ktyperecid);
			
			kproductgroupname = user3.get("kproductgroupdisplayname");
			System.out.println("kproductgroupname" + kproductgroupname);
			kproductcategory = user3.get("kproductcategorygroupdisplayname");
			System.out.println("kproductcategory" + kproductcategory);
			kproductsub = user3.get("kproductsubcategorydisplayname");
			kmastertype = user3.get("matertypee");
			
			actionbarcolor = user3.get("actionbarcolor");
			kdistributor = user3.get("kdistributor");
			actionbartext_color = user3.get("actionbartextcolor");
			System.out.println("kdistributor" + kdistributor);
			kretailor = user3.get("kretailor");
		} else {
			HashMap<String, String> user3 = session.getvisitdetails();
			kdistributor = user3.get("kdistributor");
			ktype = user3.get("ktype");
			System.out.println("kdistributor" + kdistributor);
			kretailor = user3.get("kretailor");
			ksubretailor = user3.get("ksubretailor");
			kclientid = user3.get("kclientid");
			kuserid = user3.get("kuserid");
			System.out.println("kclientidkclientid" + kclientid);
			ktyperecid = user3.get("ktyperecid");
			kdealername = user3.get("kdealername");
			kcode = user3.get("kcode");
			khostname = user3.get("khostname");
			System.out.println("ktyperecidktyperecid" + ktyperecid);
			System.out.println("khostname" + khostname);
			
			kproductgroupname = user3.get("kproductgroupdisplayname");
			kproductcategory = user3.get("kproductcategorygroupdisplayname");
			kproductsub = user3.get("kproductsubcategorydisplayname");
			kmastertype = user3.get("matertypee");
			
			actionbarcolor = user3.get("actionbarcolor");
			actionbartext_color = user3.get("actionbartextcolor");
			
			if (ktype.equals(kdistributor)) {
				type = "DISTRIBUTOR";
			} else if (ktype.equals(kretailor)) {
				type = "RETAILER";
			} else {
				type = "SUB-RETAILER";
			}
		}

		// The dealer name and code replace the layout text only when they are present and
		// non-empty.
		if (kdealername != null && kdealername.length() != 0) {
			text_dealer_name.setText(kdealername);
		}
		if (kcode != null && kcode.length() != 0) {
			text_dealer_code.setText(kcode);
		}
		
		user_name = session.getlogindetails().get("kusername");
		emp_id = session.getlogindetails().get("emplyoee_user_id");
		// Footer shows the user name followed by the employee id in brackets, for example a user
		// name and an id of 12 give "name [12]".
		text_bottom.setText(user_name + " [" + emp_id + "]");
		// actionbarcolor must be a colour string that Color.parseColor accepts, such as "#RRGGBB";
		// a null or unrecognised value throws and the activity fails to start.
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
		getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">" + "renvoNor - Visit History" + "</font>"));

		// Must run before the first viewvisit because it sets recordform to "0", which
		// processvisitfinish later parses as an integer.
		initCustomSpinner();
		cal = Calendar.getInstance();
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);
		
		// Builds a yyyy-MM-dd string with zero padding: month index 2 becomes "03" and day 5
		// becomes "05".
		int selected_month_value=month+1;
		String selected_month = null,
		selected_day = null;
		
		selected_month =selected_month_value < 10 ? ("0"+selected_month_value): String.valueOf(selected_month_value);
		selected_day=day < 10 ? ("0"+day) : String.valueOf(day);
		 
		 String goalMonth = year + "-"
				 + selected_month + "-" + selected_day;
		 edtdate.setText(goalMonth);
		
       // Each type button checks connectivity first, marks itself green and the other two red,
       // sets type and reloads; recordform is not reset, so the request continues from the current
       // offset.
       btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isInternetPresent = cd.isConnectingToInternet();
				// check for Internet status
				if (isInternetPresent) {
					// Internet Connection is Present
					btn1.setBackgroundColor(Color
							.parseColor("#4CAF50"));
					btn2.setBackgroundColor(Color
							.parseColor("#F44336"));
					btn3.setBackgroundColor(Color
							.parseColor("#F44336"));
					type = "DISTRIBUTOR";
					 new viewvisit().execute();
				} else {
					// Internet connection is not present
					openAlert4(null);
				}

			}
		});

		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isInternetPresent = cd.isConnectingToInternet();
				// check for Internet status
				if (isInternetPresent) {
					// Internet Connection is Present
					btn2.setBackgroundColor(Color
							.parseColor("#4CAF50"));
					btn1.setBackgroundColor(Color
							.parseColor("#F44336"));
					btn3.setBackgroundColor(Color
							.parseColor("#F44336"));
					type = "RETAILER";
					 new viewvisit().execute();
				} else {
					// Internet connection is not present
					openAlert4(null);
				}
			}
		});

		btn3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				isInternetPresent = cd.isConnectingToInternet();
				// check for Internet status
				if (isInternetPresent) {
					// Internet Connection is Present
					btn3.setBackgroundColor(Color
							.parseColor("#4CAF50"));
					btn1.setBackgroundColor(Color
							.parseColor("#F44336"));
					btn2.setBackgroundColor(Color
							.parseColor("#F44336"));
					type = "SUB-RETAILER";
					 new viewvisit().execute();
				} else {
					// Internet connection is not present
					openAlert4(null);
				}
			}
		});

		 plus.setOnClickListener(new View.OnClickListener() {
		
		 @Override
		 public void onClick(View arg0) {
		 // onCreateDialog ignores the id, so this always opens the date picker.
		 showDialog(0);
		 }
		 });
		
		// The extra is optional; a missing extras bundle throws here and is ignored.
		try {
			farmer_condition_check = getIntent().getExtras().getString("farmer_condition_check");
		} catch (Exception e) {
		} 

		// First page load; it runs with recordform "0" and the type chosen above.
		new viewvisit().execute();

	}
	
	/**
	 * Fetches one page of visits. doInBackground writes its results into activity fields, and
	 * onPostExecute reads them back on the UI thread.
	 */
	private class viewvisit extends AsyncTask<Void, Void, Void> {
		protected void onPreExecute() {
			// Showing progress dialog before sending http request
			try {
				// show is wrapped so that a failure to display the dialog does not stop the
				// request.
				prgDialog.show();
			} catch (Exception e) {
			}

		}

		protected Void doInBackground(Void... arg0) {

			try {

				 String urlstr;
		    	 
		         if(khostname.equals("203.0.113.10/retailer_tracking"))
		         {
		        	 urlstr ="http://203.0.113.10/retailer_tracking/app_services/view_users_visits.php";
		         }else
		         {
		        	 urlstr =  protocol + "://www." + server_domain
		                     + "/myaccount/app_services/view_users_visits.php";  
		         }
				 
				// page carries the recordform offset; visit_date is always sent empty.
				Map<String, String> mapnameValuePairs=new HashMap<String, String>();
				mapnameValuePairs.put("client_recid", kclientid);
				mapnameValuePairs.put("users_recid", kuserid);
				mapnameValuePairs.put("dealer_type", type);
				mapnameValuePairs.put("dealer_recid", ktyperecid);
				mapnameValuePairs.put("page",  recordform);
				mapnameValuePairs.put("visit_date","");
		
				System.out.println("nameValuePairsnameValuePairs="+mapnameValuePairs);
				String result =   APINetworkUtils.makePostRequest(urlstr,
						mapnameValuePairs);
				// A null result makes toString throw; the outer catch turns that into status
				// "server".
				reportresult = result.toString();
				
				System.out.println("reportresult==" + reportresult);

				try {
					JSONObject jObject = new JSONObject(reportresult);
					statusresult=jObject.getString("status");
				       // On success every listed key must be present, since getJSONArray throws on
				       // a missing key; one absent array turns a success reply into status
				       // "server".
				       if ("success".equals(statusresult)) {
				    	    
				    	   visit_recid = jObject.getJSONArray("visit_recid");
				    	   dealer_name = jObject.getJSONArray("dealer_name");
						   check_in_date = jObject.getJSONArray("check_in_date");
				    	   check_in_time = jObject.getJSONArray("check_in_time");
					       check_out_date = jObject.getJSONArray("check_out_date");
					       check_out_time = jObject.getJSONArray("check_out_time");
					       feedback = jObject.getJSONArray("feedback");
					       dealer_type = jObject.getJSONArray("dealer_type");
					       how_visit = jObject.getJSONArray("how_visit");
					       dealer_recid = jObject.getJSONArray("dealer_recid");
					       title_json_array = jObject.getJSONArray("note_title");
					       notes_json_array = jObject.getJSONArray("note_text");
					       audio_url_json_array = jObject.getJSONArray("audioUrl");
					       check_in_gps_latitude = jObject.getJSONArray("check_in_gps_latitude");
					       check_in_gps_longitude = jObject.getJSONArray("check_in_gps_longitude");
					       check_out_gps_latitude = jObject.getJSONArray("check_out_gps_latitude");
					       check_out_gps_longitude = jObject.getJSONArray("check_out_gps_longitude");
					       
					       order_amount_array=jObject.getJSONArray("order_amount");
						
				        } else {
				        	// Non-success replies must also carry "msg", or the JSON catch reports
				        	// status "server" instead.
				        	msg = jObject.getString("msg");
				        }

				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
				}

			} catch (Exception e) {

				prgDialog.dismiss();
				statusresult = "server";
				e.printStackTrace();
			}

			return null;
		}

		protected void onPostExecute(Void unused) {
			prgDialog.dismiss();
			if (statusresult.equals("timeout")) {
				showtimeoutalert();

			} else if (statusresult.equals("server")) {
				servererroralert();

			} else if (statusresult.equals("success")) {
				// Only a success reply rebuilds the rows and makes the list visible again.
				list.setVisibility(View.VISIBLE);
				processvisitfinish();
				
			}
			else {
				// For any other status the list is hidden only when nothing has been shown yet, so
				// a failed later page leaves the earlier rows on screen; the server's msg appears
				// as a toast.
				if (rowItems == null || rowItems.isEmpty()) {
					list.setVisibility(View.GONE);
				}
		        Toast.makeText(
				        getApplicationContext(),
				        msg,
				        Toast.LENGTH_SHORT).show();
			
			}

		}

	}
	
		// date picker
		private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		    // when dialog box is closed, below method will be called.
		    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
		        // c3 keeps the current time of day and only changes the date, so picking today
		        // gives a time just before millis2 and is accepted, while any later day is
		        // rejected and clears the date field.
		        year = selectedYear;
		        month = selectedMonth;
		        day = selectedDay;
		        Calendar c3 = Calendar.getInstance();
		        c3.set(year, month, day);
				 long millis3 = c3.getTimeInMillis();
				 long millis2 = Calendar.getInstance().getTimeInMillis();
				 
				 if(millis3<=millis2)
				   {
					 int selected_month_value=month+1;
						String selected_month = null,
						selected_day = null;
						
						selected_month =selected_month_value < 10 ? ("0"+selected_month_value): String.valueOf(selected_month_value);
						selected_day=day < 10 ? ("0"+day) : String.valueOf(day);
						    String goalMonth = year + "-"
								 + selected_month + "-" + selected_day;
						    
				        edtdate.setText(goalMonth);
				 	    
				 	    new viewvisit().execute();
				   }
				   else
				   {
					   Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
					   edtdate.setText("");
				   } 
		       
		    }
		};
	
	
    /**
     * Rebuilds rowItems from the parallel arrays for the page just fetched. A new list replaces
     * the old one on each call, so each page replaces the rows on screen. If any array is shorter
     * than visit_recid, getString throws, the empty catch swallows it, and both the adapter and
     * recordform stay as they were.
     */
    public void processvisitfinish() {
		
		try {
			
			rowItems = new ArrayList<PreviousOrderitem>();
			for (int i = 0; i < visit_recid.length(); i++) {
				
				PreviousOrderitem item1 = new PreviousOrderitem(
						visit_recid.getString(i), 
						check_in_date.getString(i), 
						check_in_time.getString(i),
						dealer_name.getString(i),
						check_out_date.getString(i), 
						check_out_time.getString(i),
						feedback.getString(i), 
						dealer_type.getString(i),
						how_visit.getString(i), 
						dealer_recid.getString(i), 
						
						title_json_array.getString(i), 
						notes_json_array.getString(i), 
						audio_url_json_array.getString(i),
						
						check_in_gps_latitude.getString(i), 
						check_in_gps_longitude.getString(i),

						check_out_gps_latitude.getString(i), 
						check_out_gps_longitude.getString(i),
						
						order_amount_array.getString(i));

				rowItems.add(item1);

			}
			
			// advance the page offset sent with the next request
			int j=visit_recid.length();
			// Advances the offset by the number of rows received: from "0", a page of 10 rows
			// gives 0+10+1 = 11; from "11", another 10 rows gives 21. Only the first page adds the
			// extra 1.
			System.out.println("totalrecord=="+j);
			int k = Integer.parseInt(recordform);
			if(k == 0)
			{
				k += j;
				k=k+1;
				recordform = String.valueOf(k);
				System.out.println("recordform=="+recordform);
			}
			else
			{
				k += j;
				recordform = String.valueOf(k);
			}
            
			// A new adapter is created and the refresh and scroll listeners are attached again on
			// every successful page.
			final VisitBaseAdapter adapter = new VisitBaseAdapter(this,
					rowItems);

			list.setAdapter(adapter);
			mSwipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green,
					R.color.blue);
			// After a pull, waits 2000 ms, stops the spinner, resets the offset to "0" and reloads
			// from the first page.
			mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									mSwipeRefreshLayout.setRefreshing(false);
									recordform = "0";
									new viewvisit().execute();
								}
							}, 2000);
					

				}
			});

			// When scrolling stops with the last row visible, shows the toast and requests the
			// next page at the current recordform offset.
			list.setOnScrollListener(new AbsListView.OnScrollListener() {

				@Override
				public void onScrollStateChanged(AbsListView view,int scrollState) {
					int totalItemcount = list.getCount();
					
					if ( scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
						
						if (list.getLastVisiblePosition() >= totalItemcount - 1) {
							Toast.makeText(getBaseContext(), "All records sync.", Toast.LENGTH_LONG).show();
							System.out.println("recordformrecordformrecordform==");
							System.out.println("task=="+recordform);
							System.out.println("recordform");
							new viewvisit().execute();
					}
				}
		        }
				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
				}
            });
			
			
		} catch (Exception e) {
			
		}

	}
    /**
     * Binds PreviousOrderitem visit rows to the visit_history_item layout, keeping the child views
     * in a ViewHolder stored as the row tag so recycled rows skip the lookups.
     */
    public class VisitBaseAdapter extends BaseAdapter {

		List<PreviousOrderitem> rowItems;
		Context context;

		public VisitBaseAdapter(Context context, List<PreviousOrderitem> rowItems) {
			this.context = context;
			this.rowItems = rowItems;
		}

		@Override
		public int getCount() {
			return rowItems.size();
		}

		@Override
		public Object getItem(int position) {
			return rowItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Returns the index of the first element equal to the item, which matches position
			// unless an earlier element compares equal.
			return rowItems.indexOf(getItem(position));
		}

		private class ViewHolder {
			
			TextView textView2, textdate,texttitle,textnotes,text_title_notess,text_order,text_order_value;
			TextView text_remarks,text_remarks_value;
			Button btn_notes,bt_audio_play;
			LinearLayout linearLayoutPlay,len_meeting_notes;
			ImageView imageViewPlay;
			
		}

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// preitem is final so the click listeners below capture this row's item and not
			// whichever row is later recycled into this view.
			final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);

			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			ViewHolder holder = null;

			// Views are inflated and typefaces applied only for a fresh row; a recycled row reuses
			// its holder, so every field below must be set on every call.
			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.visit_history_item,null);

				holder = new ViewHolder();

				holder.textView2 = (TextView) convertView.findViewById(R.id.textView2);
				holder.textdate = (TextView) convertView.findViewById(R.id.textViewdate);
				holder.len_meeting_notes = (LinearLayout) convertView.findViewById(R.id.len_meeting_notes);
				holder.texttitle = (TextView)convertView.findViewById(R.id.texttitle);
				holder.textnotes = (TextView)convertView.findViewById(R.id.textnotes);
				holder.text_remarks =(TextView)convertView.findViewById(R.id.text_remarks);
				holder.text_remarks_value =(TextView)convertView.findViewById(R.id.text_remarks_value);
				
				holder.text_order =(TextView)convertView.findViewById(R.id.text_order);
				holder.text_order_value =(TextView)convertView.findViewById(R.id.text_order_value);
				
				
				holder.btn_notes = (Button)convertView.findViewById(R.id.btn_notes);
				holder.bt_audio_play = (Button)convertView.findViewById(R.id.bt_audio_play);
				holder.linearLayoutPlay = (LinearLayout) convertView.findViewById(R.id.linearLayoutPlay);
				holder.imageViewPlay = (ImageView)convertView.findViewById(R.id.imageViewPlay);
				
				holder.textView2.setTypeface(typeface);
				holder.textdate.setTypeface(typeface);
				holder.texttitle.setTypeface(typeface);
				holder.textnotes.setTypeface(typeface);
				holder.text_remarks.setTypeface(typeface);
				holder.text_remarks_value.setTypeface(typeface);
				
				holder.text_order.setTypeface(typeface);
				holder.text_order_value.setTypeface(typeface);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			// The meeting-notes block shows only when the title is non-null, not "NA" and not
			// empty; otherwise the whole block is hidden.
			if(preitem.getTitle_json_array()!=null && !preitem.getTitle_json_array().equals("NA") && !preitem.getTitle_json_array().equals(""))
			{
				holder.texttitle.setText("Meeting Notes - "+preitem.getTitle_json_array());
				holder.len_meeting_notes.setVisibility(View.VISIBLE);
			}else
			{
				System.out.println("getTitle_json_array"+preitem.getTitle_json_array());
				holder.texttitle.setText("-");
				holder.len_meeting_notes.setVisibility(View.GONE);
			}
			
			if(preitem.getNotes_json_array()!=null && !preitem.getNotes_json_array().equals("NA") && !preitem.getNotes_json_array().equals(""))
			{
				holder.textnotes.setText(preitem.getNotes_json_array());
				holder.textnotes.setVisibility(View.VISIBLE);
			}else
			{
				System.out.println("getNotes_json_array"+preitem.getNotes_json_array());
				holder.textnotes.setText("-");
				holder.textnotes.setVisibility(View.GONE);
			}
			
			// The order amount is hidden only for null or "NA"; an empty string still shows the
			// label with an empty value.
			if(preitem.getOrder_amount()!=null && !preitem.getOrder_amount().equals("NA"))
			{
				holder.text_order_value.setVisibility(View.VISIBLE);
				holder.text_order.setVisibility(View.VISIBLE);
				holder.text_order_value.setText(preitem.getOrder_amount());
				
			}else
			{
				holder.text_order_value.setVisibility(View.GONE);
				holder.text_order.setVisibility(View.GONE);
			}
			
			
			// "NA" as the check-in date shows NOT AVAILABLE; otherwise the text reads date plus
			// check-in and check-out times, so "14:05:00" to "15:30:00" become "02:05 PM - 03:30
			// PM". A time that fails to parse leaves its part blank.
			if (preitem.getCheck_in_date().equals("NA")) {
				holder.textdate.setText("NOT AVAILABLE");
			} else {
				String checkin_time =  GetTimeWithAMPMFromTime(preitem.getCheck_in_time());
				String checkout_time = GetTimeWithAMPMFromTime(preitem.getCheck_out_time());
				System.out.println("checkin_time"+preitem.getCheck_in_time());
				String date=preitem.getCheck_in_date()+" "+checkin_time.toUpperCase()+" "+"-"+" "+checkout_time.toUpperCase();	
				holder.textdate.setText(date);
			}
			
			System.out.println("getFeedback"+preitem.getFeedback());
			if (preitem.getFeedback().equals("NA")) {
				holder.text_remarks_value.setText("NOT AVAILABLE");
			} else {
				System.out.println("checkin_time"+preitem.getFeedback());
				holder.text_remarks_value.setText(preitem.getFeedback());
			}
			
			
			
			System.out.println("getAudio_url_json_array=="+preitem.getAudio_url_json_array());
			// The play icon gets a listener only when an audio URL is present; for rows without
			// one it is hidden, so a listener left over from recycling cannot be tapped.
			if(preitem.getAudio_url_json_array()!=null && !preitem.getAudio_url_json_array().equals("NA") && !preitem.getAudio_url_json_array().equals(""))
			{
				holder.linearLayoutPlay.setVisibility(View.VISIBLE);
				holder.imageViewPlay.setVisibility(View.VISIBLE);
				
				holder.imageViewPlay.setOnClickListener(new View.OnClickListener(){
					 public void onClick(View arg0) {
						 audio_url = preitem.getAudio_url_json_array();
						 System.out.println("audio_url==="+audio_url);
						 AddAudioUrl();
					 }
					 });
			}else
			{
				holder. linearLayoutPlay.setVisibility(View.GONE);
				holder.imageViewPlay.setVisibility(View.GONE);
			}

			// Copies this row into the shared activity fields before AddVisitsNotes reads them,
			// and maps the row's dealer type to the matching label; a type that matches none of
			// the three leaves dealer_type_value from the previous tap.
			holder.btn_notes.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					dealer_name_value = preitem.getUser_visitdealer_name();
					visit_recid_value = preitem.getVisit_recid();
					feedback_value = preitem.getFeedback();
					date_value=preitem.getCheck_in_date();
					check_in_time_value=preitem.getCheck_in_time();
					check_out_time_value=preitem.getCheck_out_time();
					dealer_value = preitem.getUser_dealer_type();
					user_dealer_recid =preitem.getUser_dealer_recid();
					title_value=preitem.getTitle_json_array();
					notes_value=preitem.getNotes_json_array();
					if (preitem.getUser_dealer_type().equals("DISTRIBUTOR")) {
						dealer_type_value = kdistributor;
					}else if(preitem.getUser_dealer_type().equals("SUB-RETAILER")){
						dealer_type_value = ksubretailor;
					} else if (preitem.getUser_dealer_type().equals("RETAILER")) {
						dealer_type_value = kretailor;
					}
					
					AddVisitsNotes();
				}
			});

			// A tap on the row copies the same fields, except title, notes and dealer record id,
			// and opens the visit details dialog.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					dealer_name_value = preitem.getUser_visitdealer_name();
					visit_recid_value = preitem.getVisit_recid();
					feedback_value = preitem.getFeedback();
					date_value=preitem.getCheck_in_date();
					check_in_time_value=preitem.getCheck_in_time();
					check_out_time_value=preitem.getCheck_out_time();
					dealer_value = preitem.getUser_dealer_type();
					if (preitem.getUser_dealer_type().equals("DISTRIBUTOR")) {
						dealer_type_value = kdistributor;
					}else if(preitem.getUser_dealer_type().equals("SUB-RETAILER")){
						dealer_type_value = ksubretailor;
					} else if (preitem.getUser_dealer_type().equals("RETAILER")) {
						dealer_type_value = kretailor;
					}
					
					UserVisitsDetailes();
				}
			});

			return convertView;
		}

	}
    
    /**
     * Builds the audio dialog for the clip in audio_url, which the caller sets first; lastProgress
     * is reset so a new clip starts from 0.
     */
    public void AddAudioUrl() {
		lastProgress=0;
		dialog1 = new Dialog(ViewDealerVisitActivityCheckin.this);
		dialog1.setContentView(R.layout.audio_url_play_layout);
		// Looks up the framework title divider and title views by name; the dialog theme must
		// provide them, or these lookups return null and the calls on them throw.
		int dividerId = dialog1.getContext().getResources().getIdentifier(
				"android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		divider.setTop(200);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		int textViewId = dialog1.getContext().getResources().getIdentifier("android:id/title", null, null);

		TextView tv = (TextView) dialog1.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		
		Button btn_cancel = (Button) dialog1.findViewById(R.id.btn_cancel);
		imageViewPlay1 = (ImageView) dialog1.findViewById(R.id.imageViewPlay);
		seekBar = (SeekBar) dialog1.findViewById(R.id.seekBar);
		
		imageViewPlay1.setOnClickListener(new View.OnClickListener(){
			 public void onClick(View arg0) {
				 
				 System.out.println("audio_urlonClick======"+audio_url);
				 startPlaying();
				
			 }
			 });
		 btn_cancel.setOnClickListener(new View.OnClickListener() {
	    	 public void onClick(View arg0) {
	    		 dialog1.cancel();
	    	 }
	    	 });
		 // Any dismissal, including the cancel button, releases the player and stops the seek-bar
		 // polling.
		 dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
			 public void onDismiss(DialogInterface dialog) {
				 stopPlaying();
			 }
		 });
		 dialog1.show();
		 
		 /** Runnable that keeps the seekbar in step with playback */
		 runnable = new Runnable() {
				@Override
				public void run() {
					seekUpdation();
				}
			};
	}
    
    /**
     * Replaces any current player with a new one and prepares it asynchronously; onPrepared starts
     * playback, seeks to lastProgress and sets the seek bar maximum to the clip length in
     * milliseconds. A second tap after 30 seconds of play therefore restarts from 30000 ms.
     */
    private void startPlaying() {
		
        stopPlaying();
        mPlayer = new MediaPlayer();
        try {
        	
        	System.out.print("getAbsolutePath"+audio_url);
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setDataSource(audio_url);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    seekBar.setProgress( lastProgress);
                    mediaPlayer.seekTo( lastProgress);
                    seekBar.setMax(mediaPlayer.getDuration());
                    seekUpdation();
                }
            });
            mPlayer.prepareAsync();
        } catch (IOException e) {
            // If setDataSource throws, prepareAsync is never reached, so nothing plays, although
            // the icon below still switches to pause.
            Log.e("LOG_TAG", "prepare() failed");
        }
		
        imageViewPlay1.setImageResource(R.drawable.ic_pause);
		
		/** Restores the play icon once playback has finished */
		mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
           @Override
           public void onCompletion(MediaPlayer mediaPlayer) {
        	   imageViewPlay1.setImageResource(R.drawable.ic_play);
           }
       });
		
		
		// Only drags made by the user seek the player and update lastProgress; progress set by
		// seekUpdation passes fromUser as false and is ignored here.
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				/** Player rewinded forwarded to the changed position */
				if(mPlayer != null && fromUser){
					mPlayer.seekTo(progress);
					lastProgress = progress;
				}
					
			}
		});
		
      
    }
	
	/** Method which updates the SeekBar primary progress by current song playing position*/
	private void seekUpdation(){
		// Polls the player position every 100 ms while a player exists and mirrors it into the
		// seek bar and lastProgress.
		if(mPlayer != null){
			int mCurrentPosition = mPlayer.getCurrentPosition();
			seekBar.setProgress(mCurrentPosition);
			lastProgress = mCurrentPosition;
			mHandler.postDelayed(runnable, 100);
		}
	}

	private void stopPlaying() {
		// Removing the runnable first ends the 100 ms loop before the player is released and set
		// to null.
		mHandler.removeCallbacks(runnable);
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
	}
	
	/**
	 * Opens the visit summary for the row copied into the *_value fields. viewvisitdetailes starts
	 * before the buttons are looked up, but its onPostExecute runs later on the UI thread, after
	 * this method has assigned the text_* button fields it writes to.
	 */
	public void UserVisitsDetailes() {
		final Dialog d1 = new Dialog(ViewDealerVisitActivityCheckin.this);
		d1.setContentView(R.layout.user_visits_details);
		int dividerId = d1.getContext().getResources().getIdentifier(
				"android:id/titleDivider", null, null);
		View divider = d1.findViewById(dividerId);
		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		int textViewId = d1.getContext().getResources().getIdentifier("android:id/title", null, null);

		TextView tv = (TextView) d1.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("View visit");
		new viewvisitdetailes().execute();

		TextView clinenameid = (TextView) d1.findViewById(R.id.clinenameid);
		TextView titlenameid = (TextView) d1.findViewById(R.id.titlenameid);
		TextView dateid = (TextView) d1.findViewById(R.id.dateid);
		TextView time_id = (TextView) d1.findViewById(R.id.time_id);
		 text_salesorder = (Button) d1.findViewById(R.id.sales_ordr);
		 text_issuesameple = (Button) d1
				.findViewById(R.id.issue_sample_id);
		TextView feedback_id = (TextView) d1.findViewById(R.id.feedback_id);
		 text_take_image = (Button) d1
				.findViewById(R.id.taken_image_id);
		 text_total_payment = (Button) d1.findViewById(R.id.payment_id);
		 text_stock_sales = (Button) d1.findViewById(R.id.stock_id);
		 text_onspot_sales = (Button) d1.findViewById(R.id.onspot_id);

		clinenameid.setText(dealer_name_value);
		titlenameid.setText(dealer_type_value);
		dateid.setText(date_value);
		feedback_id.setText(feedback_value);
		time_id.setText(check_in_time_value + " " + "-" + " " + check_out_time_value);
		
		

		text_stock_sales.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// The stock, on-spot and sales-order screens each receive the visit id and dealer
				// type of the tapped row; the image screen is started with no extras.
				Intent whatever = new Intent(getBaseContext(),
						ViewStockReportActivity.class);
				whatever.putExtra("visit_recid_value", visit_recid_value);
				whatever.putExtra("dealer_value", dealer_value);
				startActivity(whatever);
			}
		});
		
		text_onspot_sales.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent whatever = new Intent(getBaseContext(),
						ViewOnspotReportActivity.class);
				whatever.putExtra("visit_recid_value", visit_recid_value);
				whatever.putExtra("dealer_value", dealer_value);
				startActivity(whatever);
			}
		});
		
		text_take_image.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent whatever = new Intent(getBaseContext(),
						ViewImageActivity.class);
				
				startActivity(whatever);
			}
		});
		
		text_salesorder.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent whatever = new Intent(getBaseContext(),
						PrivousUserOrder.class);
				whatever.putExtra("visit_recid_value", visit_recid_value);
				whatever.putExtra("dealer_value", dealer_value);
				startActivity(whatever);
			}
		});
		
		 text_total_payment.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				UserVisitsPaymentDetailes();
			}
		});

		final Button positive_button = (Button) d1
				.findViewById(R.id.positive_button);
		positive_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				d1.dismiss();
			}
		});
		d1.show();
	}
	
	/**
	 * Requests the per-visit totals with action "total" and fills the four count buttons of the
	 * open details dialog.
	 */
	private class viewvisitdetailes extends AsyncTask<Void, Void, Void> {
		protected void onPreExecute() {
			// Showing progress dialog before sending http request

			prgDialog.show();

		}

		protected Void doInBackground(Void... arg0) {

			try {

				
		    	 String urlstr;
		    	 
		         // Uses the same host selection as viewvisit, pointed at
		         // view_users_visits_details.php.
		         if(khostname.equals("203.0.113.10/retailer_tracking"))
		         {
		        	 urlstr ="http://203.0.113.10/retailer_tracking/app_services/view_users_visits_details.php";
		         }else
		         {
		        	 urlstr =  protocol + "://www." + server_domain
		                     + "/myaccount/app_services/view_users_visits_details.php";  
		         }
               
				Map<String, String> mapnameValuePairs=new HashMap<String, String>();
				mapnameValuePairs.put("client_recid", kclientid);
				mapnameValuePairs.put("users_recid", kuserid);
				mapnameValuePairs.put("dealer_type",dealer_value);
				mapnameValuePairs.put("visit_recid", visit_recid_value);
				mapnameValuePairs.put("action","total");
		
				System.out.println("nameValuePairsnameValuePairs="+mapnameValuePairs);
				String result =   APINetworkUtils.makePostRequest(urlstr,
						mapnameValuePairs);
				reportresult = result.toString();
				
				System.out.println("reportresult==" + reportresult);

				try {
					JSONObject jObject = new JSONObject(reportresult);
					statusresult = jObject.getString("status");
					
				       if ("success".equals(statusresult)) {
				    	   
				    	   // Success replies must carry all four totals as strings, or the JSON
				    	   // catch reports status "server".
				    	   total_orders= jObject.getString("total_orders");
					       total_sample_issue = jObject.getString("total_sample_issue");
					       total_taken_image= jObject.getString("total_taken_image");
					       total_payment= jObject.getString("total_payment");
				        } else {
				        	msg = jObject.getString("msg");
				        }

				} catch (JSONException e) {

					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}

			} catch (Exception e) {

				prgDialog.dismiss();
				statusresult = "server";

				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}

			return null;
		}

		protected void onPostExecute(Void unused) {
			prgDialog.dismiss();
			if (statusresult.equals("timeout")) {
				showtimeoutalert();

			} else if (statusresult.equals("server")) {
				servererroralert();

			} else if (statusresult.equals("success")) {
				
				 // Each count is compared with the exact string "0": "0" shows a "No ..." label
				 // and disables the button, and any other value, for example "3", shows "Sales
				 // Order: 3" and stays clickable.
				 if (total_orders.equals("0")) {
					 text_salesorder.setText("No Sales Order");
					 text_salesorder.setEnabled(false);
				 }else
				 {
					 text_salesorder.setText("Sales Order: "+total_orders);
				 }
		       
		         if (total_sample_issue.equals("0")) {
		        	 text_issuesameple.setText("No Sample  issued");
		        	 text_issuesameple.setEnabled(false);
				 }else
				 {
					 text_issuesameple.setText("Sample  issued: "+total_sample_issue);
				 }
		       
		         if (total_taken_image.equals("0")) {
		        	 text_take_image.setText("No Images taken");
		        	 text_take_image.setEnabled(false);
				 }else
				 {
					 text_take_image.setText("Images taken: "+total_taken_image);
				 }
		         if (total_payment.equals("0")) {
		        	 text_total_payment.setText("No Payment");
		        	 text_total_payment.setEnabled(false);
				 }else
				 {
					 text_total_payment.setText("Payment: "+total_payment);
				 }
				
			}else {
				// Any other status shows the server's msg in the Sorry alert.
				showAlert();
			}

		}

	}
	
		/**
		 * Builds the payment dialog. The local dialog1 shadows the field, so the notes success
		 * alert never closes this dialog. listView_gridview is assigned before the task starts so
		 * processvisitpayment has a list to bind.
		 */
		public void UserVisitsPaymentDetailes() {
			
			final Dialog dialog1=new Dialog(ViewDealerVisitActivityCheckin.this);
			dialog1.setContentView(R.layout.viewactivitylistview);
			 int dividerId = dialog1.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
			   View divider = dialog1.findViewById(dividerId);
			   divider.setTop(250);
			   divider.setBackgroundColor(getResources().getColor(R.color.orange)); 
			   int textViewId = dialog1.getContext().getResources().getIdentifier("android:id/title", null, null);

				TextView tv = (TextView) dialog1.findViewById(textViewId);
				tv.setTextColor(getResources().getColor(R.color.orange));
				tv.setTextSize(15);
				tv.setText("View Payment");

			listView_gridview = (ListView) dialog1.findViewById(R.id.gridview);
             
             new viewvisitpayment().execute();
       
			Button ok_btn = (Button)dialog1.findViewById(R.id.btn);
			ok_btn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog1.dismiss();
				}
			});
			dialog1.show();
		}
		
		/**
		 * Requests the payments of visit_recid_value from the details endpoint with action
		 * "payment"; unlike the totals request it sends no dealer_type.
		 */
		private class viewvisitpayment extends AsyncTask<Void, Void, Void> {
			protected void onPreExecute() {
				// Showing progress dialog before sending http request

				prgDialog.show();

			}

			protected Void doInBackground(Void... arg0) {

				try {

					
			    	 String urlstr;
			    	 
			         if(khostname.equals("203.0.113.10/retailer_tracking"))
			         {
			        	 urlstr ="http://203.0.113.10/retailer_tracking/app_services/view_users_visits_details.php";
			         }else
			         {
			        	 urlstr =  protocol + "://www." + server_domain
			                     + "/myaccount/app_services/view_users_visits_details.php";  
			         }
	               
					Map<String, String> mapnameValuePairs=new HashMap<String, String>();
					mapnameValuePairs.put("client_recid", kclientid);
					mapnameValuePairs.put("users_recid", kuserid);
					mapnameValuePairs.put("visit_recid", visit_recid_value);
					mapnameValuePairs.put("action","payment");
			
					System.out.println("nameValuePairsnameValuePairs="+mapnameValuePairs);
					String result =   APINetworkUtils.makePostRequest(urlstr,
							mapnameValuePairs);
					
					reportresult = result.toString();
					System.out.println("reportresult==" + reportresult);

					try {
						JSONObject jObject = new JSONObject(reportresult);
						statusresult = jObject.getString("status");
						
					       if ("success".equals(statusresult)) {
					    	   
					    	   cash_amount= jObject.getJSONArray("cash_amount");
					    	   cash_remarks= jObject.getJSONArray("cash_remarks");
					    	   
					    	   cheque_number= jObject.getJSONArray("cheque_number");
					    	   cheque_issued_bank= jObject.getJSONArray("cheque_issued_bank");
					    	   cheque_amount= jObject.getJSONArray("cheque_amount");
					    	   cheque_remarks= jObject.getJSONArray("cheque_remarks");
					    	   cheque_date= jObject.getJSONArray("cheque_date");
					    	   // This replaces the dealer_name array of the visit list too; the
					    	   // visit rows already built are unaffected because they were copied
					    	   // into PreviousOrderitem objects.
					    	   dealer_name= jObject.getJSONArray("dealer_name");
					    	   
					        } else {
					        	msg = jObject.getString("msg");
					        }

					} catch (JSONException e) {

						prgDialog.dismiss();
						statusresult = "server";
						Log.e("JSON Parser", "Error parsing data " + e.toString());
					}

				} catch (Exception e) {

					prgDialog.dismiss();
					statusresult = "server";

					Log.e("Error", String.valueOf(e.getMessage()));
					e.printStackTrace();
				}

				return null;
			}

			protected void onPostExecute(Void unused) {
				prgDialog.dismiss();
				if (statusresult.equals("timeout")) {
					showtimeoutalert();

				} else if (statusresult.equals("server")) {
					servererroralert();

				} else if (statusresult.equals("success")) {
					
					processvisitpayment();
					
				}else {
					showAlert();
				}

			}

		}
		
		
		/**
		 * Builds one row per entry of cash_amount, passing the eight payment values first and
		 * empty strings for the other ten constructor slots. An array shorter than cash_amount
		 * makes getString throw; the empty catch then skips setting the adapter and the dialog
		 * list stays empty.
		 */
		public void processvisitpayment() {
			
			try {
				
				rowItems_payment = new ArrayList<PreviousOrderitem>();
				for (int i = 0; i <cash_amount.length(); i++) {
					
					PreviousOrderitem item1 = new PreviousOrderitem(
							cash_amount.getString(i),
							cash_remarks.getString(i), 
					
							cheque_number.getString(i),
							
							cheque_issued_bank.getString(i), 
							
							cheque_amount.getString(i), 
							
							cheque_remarks.getString(i),
							cheque_date.getString(i),
							
							dealer_name.getString(i),
							
							"", "",
							"", "",
							"", "",
							
							"",
							
							"", 
							"", 
							"",
							"", 
							"",
							"");
					
					rowItems_payment.add(item1);
					
				
				}
			
				
				final paymentBaseAdapter adapter = new paymentBaseAdapter(this, rowItems_payment);

				listView_gridview.setAdapter(adapter);
				
			} catch (Exception e) {
				
			}

		}
		
		/**
		 * Binds payment rows to the payment_item layout with the same tag-held ViewHolder pattern
		 * as VisitBaseAdapter.
		 */
		public class paymentBaseAdapter extends BaseAdapter {

			List<PreviousOrderitem> rowItems;
			Context context;

			public paymentBaseAdapter(Context context, List<PreviousOrderitem> rowItems) {
				this.context = context;
				this.rowItems = rowItems;
			}

			@Override
			public int getCount() {
				return rowItems.size();
			}

			@Override
			public Object getItem(int position) {
				return rowItems.get(position);
			}

			@Override
			public long getItemId(int position) {
				return rowItems.indexOf(getItem(position));
			}

			private class ViewHolder {
				
				TextView textView_case, text_chaque_amount,textcase_remarks,text_cheque_number,text_cheque_remarks;
				
			}

			@SuppressLint("ViewHolder")
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);

				LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
				ViewHolder holder = null;

				if (convertView == null) {

					convertView = mInflater.inflate(R.layout.payment_item,null);

					holder = new ViewHolder();

					holder.textView_case = (TextView) convertView.findViewById(R.id.textView2);
					holder.textcase_remarks = (TextView) convertView.findViewById(R.id.case_remarks);
					
					holder.text_chaque_amount = (TextView)convertView.findViewById(R.id.chaqueid);
					holder.text_cheque_number = (TextView)convertView.findViewById(R.id.cheque_id);
					holder.text_cheque_remarks =(TextView)convertView.findViewById(R.id.textView13);
				
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				
				System.out.println("paymenttt=="+preitem.getCash_amount());
				// An empty value shows NOT AVAILABLE; this adapter shows the cash amount and
				// remarks and the cheque amount, number and remarks.
				if (preitem.getCash_amount().equals("")) {
					holder.textView_case.setText("NOT AVAILABLE");
				} else {
					holder.textView_case.setText(preitem.getCash_amount());
				}
				
				
				if (preitem.getCash_remarks().equals("")) {
					holder.textcase_remarks.setText("NOT AVAILABLE");
				} else {
					holder.textcase_remarks.setText(preitem.getCash_remarks());
					
				}
				
				if (preitem.getCheque_amount().equals("")) {
					holder.text_chaque_amount.setText("NOT AVAILABLE");
				} else {
					holder.text_chaque_amount.setText(preitem.getCheque_amount());
					
				}
				System.out.println("getFeedback"+preitem.getFeedback());
				if (preitem.getCheque_number().equals("")) {
					holder.text_cheque_number.setText("NOT AVAILABLE");
				} else {
					holder.text_cheque_number.setText(preitem.getCheque_number());
					
				}
			
				if (preitem.getCheque_remarks().equals("")) {
					holder.text_cheque_remarks.setText("NOT AVAILABLE");
				} else {
					System.out.println("getCheque_remarks"+preitem.getCheque_remarks());
					holder.text_cheque_remarks.setText(preitem.getCheque_remarks());
					
				}

				// Rows get a click listener that does nothing.
				convertView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
					}
				});

				return convertView;
			}

		}
	
	
    /**
     * Month spinner adapter. Each call builds a new TextView with no recycling; the closed view is
     * centred with a down arrow on the right, and dropdown items use larger 18 sp text.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter{
	    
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

	   
	    public long getItemId(int i)
	    {
	            return (long)i;
	    }



	      public View getDropDownView(int position, View cnvtView, ViewGroup prnt)
	      {
	        TextView txt = new TextView(ViewDealerVisitActivityCheckin.this);
	        txt.setPadding(16, 16, 16, 16);
	        txt.setTextSize(18);
	        txt.setGravity(Gravity.CENTER_VERTICAL);
	        txt.setText(asr.get(position));
	        txt.setTextColor(Color.parseColor("#000000"));
	        return  txt;
	      }

	      public View getView(int i, View view, ViewGroup prnt)
	      {
	        TextView txt = new TextView(ViewDealerVisitActivityCheckin.this);
	        txt.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
	        txt.setPadding(16, 16, 16, 16);
	        txt.setTextSize(16);
	        txt.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_down, 0);
	        txt.setText(asr.get(i));
	        txt.setTextColor(Color.parseColor("#000000"));
	        return  txt;
	      }
	   
	}

    /**
     * Same layout as CustomSpinnerAdapter, used for the year spinner.
     */
    public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter{
	    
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

	   
	    public long getItemId(int i)
	    {
	            return (long)i;
	    }



	      public View getDropDownView(int position, View cnvtView, ViewGroup prnt)
	      {
	        TextView txt = new TextView(ViewDealerVisitActivityCheckin.this);
	        txt.setPadding(16, 16, 16, 16);
	        txt.setTextSize(18);
	        txt.setGravity(Gravity.CENTER_VERTICAL);
	        txt.setText(asr.get(position));
	        txt.setTextColor(Color.parseColor("#000000"));
	        return  txt;
	      }

	      public View getView(int i, View view, ViewGroup prnt)
	      {
	        TextView txt = new TextView(ViewDealerVisitActivityCheckin.this);
	        txt.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
	        txt.setPadding(16, 16, 16, 16);
	        txt.setTextSize(16);
	        txt.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_down, 0);
	        txt.setText(asr.get(i));
	        txt.setTextColor(Color.parseColor("#000000"));
	        return  txt;
	      }
	   
	}
    
    /**
     * Submits the title and notes typed into the notes dialog to create_notes_fid.php for the
     * tapped visit, with fid sent empty.
     */
    private class Visitnotes extends AsyncTask<Void, Void, Void> {
		protected void onPreExecute() {
			// Showing progress dialog before sending http request

			prgDialog.show();

		}

		protected Void doInBackground(Void... arg0) {

			 // Reads the two fields of the notes dialog that AddVisitsNotes last built.
			 String title = edt_tital.getText().toString();
	    	 String notes = edt_notes.getText().toString();

			try {

				 
		    	 String urlstr;
		    	 
		         if(khostname.equals("203.0.113.10/retailer_tracking"))
		         {
		        	 urlstr ="http://203.0.113.10/retailer_tracking/app_services/create_notes_fid.php";
		         }else
		         {
		        	 urlstr =  protocol + "://www." + server_domain
		                     + "/myaccount/app_services/create_notes_fid.php";  
		         }

				Map<String, String> mapnameValuePairs=new HashMap<String, String>();
				mapnameValuePairs.put("client_recid", kclientid);
				mapnameValuePairs.put("user_recid", kuserid);
				mapnameValuePairs.put("dealer_type", dealer_value);
				mapnameValuePairs.put("dealer_recid",user_dealer_recid);
				mapnameValuePairs.put("visit_recid", visit_recid_value);
				mapnameValuePairs.put("fid","");
				mapnameValuePairs.put("title", title);
				mapnameValuePairs.put("notes", notes);
		
				System.out.println("nameValuePairsnameValuePairs="+mapnameValuePairs);
				String result =   APINetworkUtils.makePostRequest(urlstr,
						mapnameValuePairs);
				
				feedbackresult = result.toString();
				System.out.println("feedbackresult==" + feedbackresult);

				try {
					JSONObject jObject2 = new JSONObject(feedbackresult);
					// A reply without "status", or any exception, sets status "server".
					status = jObject2.getString("status");

				} catch (JSONException e) {

					status = "server";

				}

			} catch (Exception e) {

				status = "server";
				e.printStackTrace();
			}

			return null;
		}

		protected void onPostExecute(Void unused) {
			prgDialog.dismiss();

			// Only success gives feedback: the alert's OK cancels dialog1, the notes dialog. Other
			// statuses just dismiss the progress dialog with no message.
			if (status.equals("success")) {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(ViewDealerVisitActivityCheckin.this);

				// Setting Dialog Title
				alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Alert</font>"));

				// Setting Dialog Message
				alertDialog.setMessage(Html.fromHtml("<font size='6dp'>Note submit successfully.</font>"));

				// Setting Icon to Dialog
				alertDialog.setIcon(R.drawable.fail);

				// Setting Positive "OK" Button
				alertDialog.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog1.cancel();
							}
						});

				// Showing Alert Message
				alertDialog.show();
				
			}
		}

	}
     /**
      * Opens the notes dialog for the tapped visit. A title of "NA" opens empty, editable fields
      * with a Save button; any other title shows the saved title and notes read-only with an Edit
      * button. edit_cursor records that mode for the button listener.
      */
     public void AddVisitsNotes() {
		
		dialog1 = new Dialog(ViewDealerVisitActivityCheckin.this);
		dialog1.setContentView(R.layout.notepad);
		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		
		 divider.setTop(200);
		 divider.setBackgroundColor(getResources().getColor(R.color.orange));
		 int textViewId = dialog1.getContext().getResources().getIdentifier("android:id/title", null, null);
			 TextView tv = (TextView) dialog1.findViewById(textViewId);
		 tv.setTextColor(getResources().getColor(R.color.orange));
		 tv.setTextSize(15);
		
		 final Button positive_button = (Button) dialog1.findViewById(R.id.btn_ok);	
		 positive_button.setText("Submit");
		 
		 edt_tital = (EditText) dialog1.findViewById(R.id.text_editor2);
		 edt_notes = (EditText)dialog1.findViewById(R.id.text_editor3);
		
		 // When title_value is null, edit_cursor keeps whatever an earlier dialog set; if no
		 // earlier dialog ever set it, it stays null and equals in the listener throws.
		 if(title_value!=null)
		 {
				if (title_value.equals("NA")) {
					edt_tital.setCursorVisible(true);
					edt_notes.setCursorVisible(true);
					edt_tital.setEnabled(true);
					edt_notes.setEnabled(true);
					tv.setText("Add Notes");
					positive_button.setText("Save");
					edit_cursor="true";
				} else  {
					
					edt_tital.setText(title_value);
					edt_notes.setText(notes_value);
					
					edt_tital.setEnabled(false);
					edt_notes.setEnabled(false);
					
					tv.setText("View Notes");
					edit_cursor="false";
					edt_tital.setCursorVisible(false);
					edt_notes.setCursorVisible(false);
					positive_button.setText("Edit");
				}
		 }
		
		 positive_button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// In read-only mode the first press unlocks both fields and turns the button
					// into Save; every later press, or a press in add mode, submits through
					// Visitnotes.
					if (edit_cursor.equals("false")) {
						edt_tital.setEnabled(true);
						edt_notes.setEnabled(true);
						edt_tital.setCursorVisible(true);
						edt_notes.setCursorVisible(true);
						edit_cursor="true";
						positive_button.setText("Save");
					} else if (edit_cursor.equals("true")) {
						new Visitnotes().execute();
					} else {
						new Visitnotes().execute();
					}
					
				}
			});

		 dialog1.show();
		
	}
	
	
	/**
	 * Converts a 24-hour "HH:mm:ss" string to 12-hour "hh:mm a", for example "09:30:00" to "09:30
	 * AM" in an English locale; on a parse failure it logs and returns "".
	 */
	public String GetTimeWithAMPMFromTime(String time_value) {

		String time = "";
		try {

			SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");

			Date date = format.parse(time_value);
			format = new SimpleDateFormat("hh:mm a");

			time = format.format(date);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}
    
    @Override
	protected void onDestroy() {
		// Releases any player and stops the seek polling before the activity goes away.
		stopPlaying();
		super.onDestroy();
	}

    @Override
	protected Dialog onCreateDialog(int id) {
		// Ignores the id and always builds a date picker that opens on the current year, month and
		// day fields, so it reopens at the last picked date.
		return new DatePickerDialog(this, datePickerListener, year,
				month, day);
		
	}
    
    /**
     * Shows the server's msg inside an HTML font tag; the OK button only closes the alert.
     */
    private void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));

		builder.setMessage(Html.fromHtml("<font size='6dp'>" + msg
				+ "</font>"));

		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		AlertDialog alert = builder.create();
		alert.show();
		
	}
    
    /**
     * No-connection alert used by the type buttons; its OK button only closes it.
     */
    private void openAlert4(View target) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));

		builder.setMessage(Html
				.fromHtml("<font size='6dp'>Check your internet connection.</font>"));

		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		builder.create().show();
	}
    
    /**
     * Alert for the "timeout" status branch of the tasks.
     */
    public void showtimeoutalert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));

		builder.setMessage(Html
				.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));

		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		builder.show();

	}
    /**
     * Alert for status "server", which the tasks set on any network or JSON exception.
     */
    public void servererroralert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Sorry!</font>"));

		builder.setMessage(Html
				.fromHtml("<font size='6dp'>Server Error found</font>"));

		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		builder.show();

	}
    
    /**
     * Returns the index of today's month name in month_arraylist, or 0 when no entry matches; with
     * Calendar.MONTH 2 it finds "March" at index 2.
     */
    public static int setCurrentMonthSpinner() {
        for (int i = 0; i < month_arraylist.size(); i++) {
            String mnth = getCurrentMonth();
            System.out.println("mnth==" + mnth);
            System.out.println("month_list======" + month_arraylist.get(i).toString());
            if (month_arraylist.get(i).equals(mnth)) {
            	System.out.println("month_listmonth_listmonth_list==" + month_arraylist.get(i).toString());
                return i;
            }
        }
        return 0;
    }

    public static String getCurrentMonth() {
        Calendar time = Calendar.getInstance();
        SimpleDateFormat simpleDate =  new SimpleDateFormat("MMMM", Locale.US);
        String month;
        String[] Month_array = { "January", "February", "March", "April", "May", "June", "July", "August", "September",
                "October", "November", "December" };
        // Indexes a fixed English array by the zero-based Calendar month, so the name matches the
        // spinner entries whatever the device locale.
        return month = Month_array[time.get(Calendar.MONTH)];
    }

    /**
     * Returns the index of the current year in year_arraylist; when the current year is not listed
     * it returns 0 and the first entry is selected.
     */
    public static int setCurrentYear() {
        for (int i = 0; i < year_arraylist.size(); i++) {
            String mnth = getCurrentYear();
            System.out.println("mnth==" + mnth);
            System.out.println("month_list======" + year_arraylist.get(i).toString());
            if (year_arraylist.get(i).equals(mnth)) {
            	System.out.println("month_listmonth_listmonth_list==" + year_arraylist.get(i).toString());
                return i;
            }
        }
        return 0;
    }

    public static String getCurrentYear() {
        Calendar time = Calendar.getInstance();
        SimpleDateFormat simpleDate =  new SimpleDateFormat("MMMM", Locale.US);
        return String.valueOf(time.get(Calendar.YEAR));
    }
    
    private void initCustomSpinner() {
        // Resetting the offset here is what gives recordform its starting "0" before any page
        // request parses it.
        recordform = "0";
      	
        month_arraylist = new ArrayList<String>();
        year_arraylist = new ArrayList<String>();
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
        
        year_arraylist.add("2016");
        year_arraylist.add("2017");
        year_arraylist.add("2018");
        
       // Both spinners are preselected to the current month and year, but their values are only
       // stored in select_month and select_year.
       CustomSpinnerAdapter sa=new CustomSpinnerAdapter(this, month_arraylist);
        spinnerCustom.setAdapter(sa);
        spinnerCustom.setSelection(setCurrentMonthSpinner());
        
        CustomSpinnerAdapter1 sa1=new CustomSpinnerAdapter1(this, year_arraylist);
        spinnerCustom1.setAdapter(sa1);
        spinnerCustom1.setSelection(setCurrentYear());
        
        
        // A month or year selection stores the chosen value and reloads from the current
        // recordform offset.
        spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        			@Override
        			public void onItemSelected(AdapterView<?> parent, View view,int position, long id){
        				String SpinnValue=parent.getItemAtPosition(position).toString();
        				select_month = month_arraylist.get(position);
        				
        				 System.out.println("select_month"+select_month);
        				System.out.println("position==="+position);
        				    new viewvisit().execute();
        				
        			}
        			@Override
        			public void onNothingSelected(AdapterView<?> parent) {
        			}
        		});
        
        spinnerCustom1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id){
				String SpinnValue=parent.getItemAtPosition(position).toString();
				select_year = year_arraylist.get(position);
				
				 System.out.println("select_year"+select_year);
				    new viewvisit().execute();
				
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
        
      
    }
}
