/*
 * Shows one employee's monthly targets next to the figures achieved on a chosen day. onCreate
 * reads the server host and the login row from the local database, builds the screen, and when
 * online starts two loads. ViewTarget posts the selected report_date and fills the four upper
 * figures. ViewTargetData attaches a Firebase listener for the chosen month; when that node exists
 * it fills the target, achieved, remaining and percentage columns, and when the node is missing it
 * blanks them and runs CallWebservice to fetch the targets. The date picker reruns ViewTarget, and
 * the month/year dialog changes month_name and year_name and reattaches the listener. The
 * background tasks write shared string fields that their onPostExecute methods then read on the UI
 * thread.
 */
package com.renvonor;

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
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewTargetActivity extends Activity {
	/**
	 * Built at field initialisation with this activity as context; onCreate reads the stored
	 * web-service row and the login row through it.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * Seed the date picker that onCreateDialog builds; month is zero-based, as Calendar returns
	 * it, and onDateSet overwrites all three with the picked date.
	 */
	private Calendar cal;
	private int day, month, year;
	/**
	 * Checked again before every network action, so a lost connection shows a toast instead of
	 * starting a request.
	 */
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	/**
	 * Shared by ViewTarget and CallWebservice, and not cancelable, so the user waits until a task
	 * dismisses or hides it.
	 */
	ProgressDialog prgDialog; 
	/**
	 * Both background tasks replace these three fields on each run instead of using locals, so
	 * each run builds a new client, post and parameter list.
	 */
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	List<NameValuePair> nameValuePairs;
	/**
	 * status holds ViewTarget's outcome ("success", "timeout", "server" or whatever the server
	 * sent), and statusresult and reportresult hold CallWebservice's; report_date is the day sent
	 * to the server in yyyy-MM-dd form.
	 */
	private String protocol, firebase_storage_url,firebase_database_url,server_domain,kclientid,kuserid,khostname,employee_id,actionbarcolor,actionbar_text_color,kdistributor,kretailor,ksubretailor,numofdealer,status,reportresult,report_date,statusresult;
	/**
	 * Achieved totals for report_date, filled by ViewTarget; they also decide whether tapping one
	 * of the four totals opens its detail screen.
	 */
	private String today_total_visits,today_total_sales,today_total_payment,today_total_newcontact; 
	/**
	 * Per-category achieved figures copied from a successful ViewTarget response.
	 */
	private String distributor_visits_achieved,retailer_visits_achieved,subretailer_visits_achieved;
	private String distributor_collection_achieved,retailer_collection_achieved,subretailer_collection_achieved;
	private String distributor_sales_achieved,retailer_sales_achieved,subretailer_sales_achieved;
	private String distributor_contact_achieved,retailer_contact_achieved,subretailer_contact_achieved;
	/**
	 * Monthly target totals, kept as text. The Firebase listener writes them on the UI thread and
	 * CallWebservice writes them in the background, and both then display them.
	 */
	private String total_visit,total_sales,total_collection,total_contact;
	/**
	 * Achieved totals for the month, read from the Firebase node; they feed the achieved column
	 * and the percentage maths.
	 */
	private String total_visit_achived, total_sales_achived,total_collection_achived, total_contact_achived;
	/**
	 * Per-category targets read from the Firebase node along with the totals.
	 */
	private String distributor_visits,retailer_visits,subretailer_visits;
	private String distributor_collection,retailer_collection,subretailer_collection;
	private String distributor_sales,retailer_sales,subretailer_sales;
	private String distributor_contact,retailer_contact,subretailer_contact;
	
	/**
	 * Spinner contents; a list position equals the spinner position, and position 0 in each list
	 * is a placeholder that is never stored.
	 */
	ArrayList<String> year_arraylist, month_arraylist;
	Typeface typeface,typeface_bold;
	Spinner spinner_month, spinner_year;
	/**
	 * English full month name and four-digit year of the month being viewed; they form part of the
	 * Firebase path and are sent as parameters by CallWebservice.
	 */
	private String month_name,year_name;
	// Firebase parameters
	private DatabaseReference mDatabase;
	/**
	 * The one listener currently attached to mDatabase, kept so it can be removed when the month
	 * changes or the activity is destroyed.
	 */
	private ValueEventListener mTargetListener;
	/**
	 * Metadata read from the target node; nothing shown here reads it afterwards.
	 */
	private String f_month, f_year;
    private String f_datetime_asia;
    
	/**
	 * edt_* show the achieved figures for the selected day; txt_today_date and txt_monthly_value
	 * are the tappable date and month labels; txt_target_editon shows when the target was added.
	 */
	TextView edt_visits,edt_sales,edt_collection,edt_contact,txt_today,txt_today_date,txt_monthly_value,txt_target_editon;
    /**
     * Each of these four rows holds, in order, target, achieved, remaining, achieved percentage
     * and remaining percentage for one metric.
     */
    TextView txt_visits_target,txt_visits_Achieved,txt__visitsto_beAchieved,txt_visits_Achieved_per,txt__visitsto_beAchieved_per;
    TextView txt_sales_target,txt_sales_Achieved,txt__salesto_beAchieved,txt_sales_Achieved_per,txt__salesto_beAchieved_per;
    TextView txt_collection_target,txt_collection_Achieved,txt__collectionto_beAchieved,txt_collection_Achieved_per,txt__collectionto_beAchieved_per;
    TextView txt_contact_target,txt_contact_Achieved,txt__contactto_beAchieved,txt_contact_Achieved_per,txt__contactto_beAchieved_per;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.target_view_layout);	
		cd = new ConnectionDetector(getApplicationContext());
		// get current date time with Calendar()
		cal = Calendar.getInstance();
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		AssetManager am = getApplicationContext().getAssets();
		// Both typefaces are loaded from the app's assets and are reused by every label and by
		// both spinner adapters.
		typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s","Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s","Quicksand_Bold.otf"));
		
		// Only the first stored row is used. Any exception while reading it is swallowed, so the
		// defaults below take over.
		ArrayList<ArchiveReportItem> loginList = dbHandler.get_webservice_name();
		if(loginList.size()>0)
		{
			System.out.println("loginsize=="+loginList.size());
			try
			{
				server_domain = loginList.get(0).getServer_domain();
				protocol = loginList.get(0).getProtocol();
				System.out.println("server_domain=="+server_domain);
			}
			catch(Exception e)
			{
				
			}			
		}
		// With no stored host or protocol, the requests fall back to a built-in host and to https.
		if(server_domain == null || server_domain.length()==0)
		{
			server_domain = "tracker-service.example";
		}
		if(protocol == null || protocol.length()==0)
		{
			protocol = "https";
		}
		
		// Every per-user field below comes from the first login row; with no rows they all stay
		// null.
		ArrayList<LoginDetails> login = dbHandler.Getlogindetails();
		System.out.println("loginsize=="+login.size());
		
		try {
				if(login.size()>0)
				{
					kclientid =login.get(0).getClientid();
					kuserid=login.get(0).getUserid();
					System.out.println("dbuserid"+kuserid);
					khostname = login.get(0).getHost();
					employee_id = login.get(0).getEmployee_id();
					actionbarcolor = login.get(0).getActionbarcolor();
					actionbar_text_color = login.get(0).getActionbarcolor_text_color();
					 kdistributor = login.get(0).getDistributor();
					 kretailor = login.get(0).getRetailor();
					 ksubretailor = login.get(0).getSubretailor();
					 numofdealer = login.get(0).getNumofdealer();
			    	 firebase_database_url = login.get(0).getFirebase_database_url();
			    	 firebase_storage_url = login.get(0).getFirebase_storage_url();
			    	 System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
			    	 // Only null triggers the built-in database URL; a stored empty string is kept
			    	 // as it is.
			    	 if(firebase_database_url!=null)
			    	 {
			    		 firebase_database_url=firebase_database_url;
			    	 }
			    	 else
			    	 {
			    		 firebase_database_url = "https://sample-app.firebaseio.example/";
			    	 }
			    	 
			    	 // The storage URL gets the same null-only fallback as the database URL.
			    	 if(firebase_storage_url!=null)
			    	 {
			    		 firebase_storage_url=firebase_storage_url;
			    	 }
			    	 else
			    	 {
			    		 firebase_storage_url = "gs://sample-app.appspot.example";
			    	 }
			    	 
				}
			
			
			 
		} catch (Exception e) {
	
		}
		// The action bar takes the stored colour string, and the title is wrapped in a font tag
		// that uses the stored text colour.
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.actionbarcolor)));
		getActionBar().setTitle(Html.fromHtml("<font color="+actionbar_text_color+">renvoNor - View Target</font>"));
		
		txt_today = (TextView) findViewById(R.id.txt_today);
		txt_today.setTypeface(typeface_bold);
		// The display date uses the device's default locale for the month name, while report_date
		// uses the numeric yyyy-MM-dd pattern the server is sent.
		String currentDate = new SimpleDateFormat("dd MMMM yyyy").format(new Date());
		report_date =  new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		txt_today_date = (TextView) findViewById(R.id.txt_today_date);
		txt_today_date.setTypeface(typeface_bold);
		System.out.println("currentdate===="+currentDate);
		txt_today_date.setText(currentDate);
		
		TextView txt_monthly = (TextView) findViewById(R.id.txt_monthly);
		txt_monthly.setTypeface(typeface_bold);
		txt_monthly_value = (TextView) findViewById(R.id.txt_monthly_value);
		txt_monthly_value.setTypeface(typeface_bold);
		
		txt_target_editon = (TextView) findViewById(R.id.txt_target_editon);
		txt_target_editon.setTypeface(typeface_bold);
		
		TextView totalSales = (TextView) findViewById(R.id.txt_total_sales);
		TextView totalVisit = (TextView) findViewById(R.id.txt_total_visit);
		TextView totalCollection = (TextView) findViewById(R.id.txt_total_collection);
		TextView totalContact = (TextView) findViewById(R.id.txt_total_contact);
		Button add_target = (Button) findViewById(R.id.btn_add_target);
		Button ok = (Button) findViewById(R.id.btn_ok);
		
		add_target.setTypeface(typeface);
		ok.setTypeface(typeface);
		
		edt_visits = (TextView) findViewById(R.id.edt_visits);
		edt_sales= (TextView) findViewById(R.id.edt_sales);
		edt_collection = (TextView) findViewById(R.id.edt_collection);
		edt_contact = (TextView) findViewById(R.id.edt_contact);
		
		totalSales.setTypeface(typeface);
		totalVisit.setTypeface(typeface);
		totalCollection.setTypeface(typeface);
		totalContact.setTypeface(typeface);					
		// Each of the four totals opens a detail screen only when its figure is non-empty and not
		// "0". Before ViewTarget succeeds the figure is null, so taps do nothing.
		totalVisit.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View view) {
		    	if (today_total_visits==null || today_total_visits.length()==0|| today_total_visits.equals("0")) {
		    		
		    	} 
		    	else {
			    	// Only the visits screen receives the selected report_date, as its visit_date.
			    	// The other detail screens open without a date.
			    	Intent intent = new Intent(ViewTargetActivity.this, ViewUservVsitsActivity.class);
			    	intent.putExtra("visit_date",report_date);
					ViewTargetActivity.this.startActivity(intent);
		    	}
		   	}
		});
		
		// Opens the sales-order screen without any date extra when the day's sales figure is
		// non-zero.
		totalSales.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View view) {
		    	if (today_total_sales==null || today_total_sales.length()==0|| today_total_sales.equals("0")) {
		    		
		    	} 
		    	else {
			    	Intent intent = new Intent(ViewTargetActivity.this, UserSalesOrderDateActivity.class);	
					ViewTargetActivity.this.startActivity(intent);
		    	}
		   	}
		});
		
		
		// Opens the payment screen when the day's collection figure is present and not "0".
		totalCollection.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View view) {
		    	if (today_total_payment==null || today_total_payment.length()==0|| today_total_payment.equals("0")) {
		    		
		    	} 
		    	else {
			    	Intent intent = new Intent(ViewTargetActivity.this, UserpaymentActivity.class);
					ViewTargetActivity.this.startActivity(intent);
		    	}
		   	}
		});
					
		
		
		// Opens the contact screen when the day's new-contact figure is present and not "0".
		totalContact.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View view) {
		    	if (today_total_newcontact==null || today_total_newcontact.length()==0|| today_total_newcontact.equals("0")) {
		    		
		    	} 
		    	else {
			    	Intent intent = new Intent(ViewTargetActivity.this, ContactVisitActivity.class);
					ViewTargetActivity.this.startActivity(intent);
		    	}
		   	}
		});
		
		
		edt_visits.setTypeface(typeface_bold);
		edt_sales.setTypeface(typeface_bold);
		edt_collection.setTypeface(typeface_bold);
		edt_contact.setTypeface(typeface_bold);
		
		TextView target = (TextView) findViewById(R.id.txt_target_name);
		TextView txt_target = (TextView) findViewById(R.id.txt_target);
	    TextView txt_Achieved = (TextView) findViewById(R.id.txt_Achieved);
	    TextView txt_to_beAchieved = (TextView) findViewById(R.id.txt_to_beAchieved);
	    
	    target.setTypeface(typeface_bold);
	    txt_target.setTypeface(typeface_bold);
	    txt_Achieved.setTypeface(typeface_bold);
	    txt_to_beAchieved.setTypeface(typeface_bold);
	    
	    TextView visits_target_name = (TextView) findViewById(R.id.txt_visits_target_name);
		txt_visits_target = (TextView) findViewById(R.id.txt_visits_target);
		txt_visits_Achieved = (TextView) findViewById(R.id.txt_visits_Achieved);
		txt__visitsto_beAchieved = (TextView) findViewById(R.id.txt__visitsto_beAchieved);
		txt_visits_Achieved_per = (TextView) findViewById(R.id.txt_visits_Achieved_per);
		txt__visitsto_beAchieved_per = (TextView) findViewById(R.id.txt__visitsto_beAchieved_per);
		
		visits_target_name.setTypeface(typeface);
		txt_visits_target.setTypeface(typeface_bold);
		txt_visits_Achieved.setTypeface(typeface_bold);
		txt__visitsto_beAchieved.setTypeface(typeface_bold);
		txt_visits_Achieved_per.setTypeface(typeface_bold);
		txt__visitsto_beAchieved_per .setTypeface(typeface_bold);
		
		
		TextView sales_target_name = (TextView) findViewById(R.id.txt_sales_target_name);
		txt_sales_target = (TextView) findViewById(R.id.txt_sales_target);
		txt_sales_Achieved = (TextView) findViewById(R.id.txt_sales_Achieved);
		txt__salesto_beAchieved = (TextView) findViewById(R.id.txt__salesto_beAchieved);
		txt_sales_Achieved_per = (TextView) findViewById(R.id.txt_sales_Achieved_per);
		txt__salesto_beAchieved_per = (TextView) findViewById(R.id.txt__salesto_beAchieved_per);
		
		sales_target_name.setTypeface(typeface);
		txt_sales_target.setTypeface(typeface_bold);
		txt_sales_Achieved.setTypeface(typeface_bold);
		txt__salesto_beAchieved.setTypeface(typeface_bold);
		txt_sales_Achieved_per.setTypeface(typeface_bold);
		txt__salesto_beAchieved_per.setTypeface(typeface_bold);
		
		
		TextView collection_target_name = (TextView) findViewById(R.id.txt_collection_target_name);
		txt_collection_target = (TextView) findViewById(R.id.txt_collection_target);
		txt_collection_Achieved = (TextView) findViewById(R.id.txt_collection_Achieved);
		txt__collectionto_beAchieved = (TextView) findViewById(R.id.txt__collectionto_beAchieved);
		txt_collection_Achieved_per = (TextView) findViewById(R.id.txt_collection_Achieved_per);
		txt__collectionto_beAchieved_per= (TextView) findViewById(R.id.txt__collectionto_beAchieved_per);
		
		collection_target_name.setTypeface(typeface);
		txt_collection_target.setTypeface(typeface_bold);
		txt_collection_Achieved.setTypeface(typeface_bold);
		txt__collectionto_beAchieved.setTypeface(typeface_bold);
		txt_collection_Achieved_per.setTypeface(typeface_bold);
		txt__collectionto_beAchieved_per.setTypeface(typeface_bold);
		
				
		TextView contact_target_name = (TextView) findViewById(R.id.txt_contact_target_name);
		txt_contact_target = (TextView) findViewById(R.id.txt_contact_target);
		txt_contact_Achieved = (TextView) findViewById(R.id.txt_contact_Achieved);
		txt__contactto_beAchieved = (TextView) findViewById(R.id.txt__contactto_beAchieved);
		txt_contact_Achieved_per = (TextView) findViewById(R.id.txt_contact_Achieved_per);
		txt__contactto_beAchieved_per = (TextView) findViewById(R.id.txt__contactto_beAchieved_per);
		
		contact_target_name.setTypeface(typeface);
		txt_contact_target.setTypeface(typeface_bold);
		txt_contact_Achieved.setTypeface(typeface_bold);
		txt__contactto_beAchieved.setTypeface(typeface_bold);
		txt_contact_Achieved_per.setTypeface(typeface_bold);
		txt__contactto_beAchieved_per.setTypeface(typeface_bold);
		
		// These locals shadow the cal and year fields, so the date picker's seed values stay
		// untouched while the month label is set to the current English month name and year.
		Calendar cal = Calendar.getInstance();
		String current_month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		int year = cal.get(Calendar.YEAR);
		txt_monthly_value.setText(current_month+" "+year);	
		
		// showDialog(0) leads to onCreateDialog, which builds the date picker.
		txt_today_date.setOnClickListener(new View.OnClickListener() {        	

			public void onClick(View view) {
				showDialog(0);							
			}
		});
		
		// Opens the month/year chooser, whose Done button reloads the targets for the chosen
		// month.
		txt_monthly_value.setOnClickListener(new View.OnClickListener() {        	

			public void onClick(View view) {
				TargetMonthYear();	
				
			}
		});
		
		add_target.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
			}
		});
		// Starts MainActivity without finishing this activity.
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
					Intent intent = new Intent(ViewTargetActivity.this, MainActivity.class);
					startActivity(intent);
			}
		});	
		
		
		// Hides the keyboard when some view already has focus.
		View view = this.getCurrentFocus();
		if (view != null) {  
		    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);	
	
		
		
		// Offline, neither load runs and only a toast appears. Online, month_name and year_name
		// are set to the current month before ViewTargetData, because the Firebase path is built
		// from them.
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			new ViewTarget().execute();
			
			Calendar cal_month = Calendar.getInstance();
			month_name = cal_month.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
			year_name = String.valueOf(cal_month.get(Calendar.YEAR));
			ViewTargetData();
			
		} else {
			Toast.makeText(this, "Please check internet connection.",
					Toast.LENGTH_LONG).show();
		}
	
	}// Activity close
	
	/**
	 * Builds the Firebase path Target/<first host
	 * label>/<year_name>/<month_name>/<employee_id>/<employee_id> and listens there. The host is
	 * split on dots and only the first label is kept, so a host of three dot-separated labels
	 * contributes just its first one. Requires khostname, year_name and month_name to be set
	 * beforehand.
	 */
	public void ViewTargetData()
	{
		// Firebase 
		ObtainDateTime obtaindatetime = new ObtainDateTime();
		
		String host = khostname;
		String host_part[] = host.split("\\.");
		String part1 = host_part[0];
		System.out.println("part1part1"+part1);
		
		obtaindatetime.getTimeZoneIddatetimeday();
		obtaindatetime.getTimeZoneDateTime();
		obtaindatetime.getAisadatetime();
		obtaindatetime.getAisadate();									
		// final so the path text can be logged; the listener itself is bound through mDatabase.
		final String STORAGE_PATH = "Target/"+part1+"/"+year_name+"/"+month_name+"/"+employee_id+"/"+employee_id;
		System.out.println("STORAGE_PATH===="+STORAGE_PATH);
		
		// Without this removal, the listener for a previously viewed month would keep firing and
		// overwrite the views with that month's figures.
		if (mDatabase != null && mTargetListener != null) {
			mDatabase.removeEventListener(mTargetListener);
		}
		// Get Firebase Database reference
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);			
		// Keeps the local cache for this path synchronised, so the listener can answer from it.
		mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");
		// addValueEventListener fires immediately with the current value and then on every change
		// until it is removed. Each call of this method replaces the previous listener.
		mTargetListener = new ValueEventListener() {
	    @Override
	    public void onDataChange(DataSnapshot snapshot) {
	    	 System.out.println("snapshot==="+snapshot);
	    	 String snapshot_key = snapshot.getKey();
	    	 // String.valueOf turns a missing value into the text "null", which is why the check
	    	 // below compares against that text as well as against null.
	    	 String snapshot_value = String.valueOf(snapshot.getValue());
	    	 System.out.println("snapshot_keyyyyy"+snapshot_key);
	    	 System.out.println("snapshot_value"+snapshot_value);
	    	 
	    	 if(snapshot_value!=null && !snapshot_value.equals("null"))
	    	 {
		    	 // Each child is read as a String, so the node is expected to store its figures as
		    	 // text; a missing child gives null.
		    	 total_visit = snapshot.child("total_visit").getValue(String.class);
		    	 System.out.println("total_visit==="+total_visit);
		    	 total_sales =snapshot.child("total_sales").getValue(String.class);
		    	 total_collection = snapshot.child("total_collection").getValue(String.class);
		    	 total_contact = snapshot.child("total_contact").getValue(String.class);
		    	 total_visit_achived = snapshot.child("total_visit_achieved").getValue(String.class);
		    	 total_sales_achived = snapshot.child("total_sales_achieved").getValue(String.class);
		    	 total_collection_achived = snapshot.child("total_collection_achieved").getValue(String.class);
		    	 total_contact_achived = snapshot.child("total_contact_achieved").getValue(String.class);
		    	 distributor_visits = snapshot.child("distributor_visits").getValue(String.class);
		    	 retailer_visits = snapshot.child("retailer_visits").getValue(String.class);
		    	 subretailer_visits = snapshot.child("subretailer_visits").getValue(String.class);
		    	 distributor_collection = snapshot.child("distributor_collection").getValue(String.class);
		    	 retailer_collection= snapshot.child("retailer_collection").getValue(String.class);
		    	 subretailer_collection= snapshot.child("subretailer_collection").getValue(String.class);
		    	 distributor_sales = snapshot.child("distributor_sales").getValue(String.class);
		    	 retailer_sales = snapshot.child("retailer_sales").getValue(String.class);
		    	 subretailer_sales = snapshot.child("subretailer_sales").getValue(String.class);
		    	 distributor_contact= snapshot.child("distributor_contact").getValue(String.class);
		    	 retailer_contact= snapshot.child("retailer_contact").getValue(String.class);
		    	 subretailer_contact= snapshot.child("subretailer_contact").getValue(String.class); 	 
		    	 f_month = snapshot.child("month").getValue(String.class);
		    	 f_year = snapshot.child("year").getValue(String.class);
		    	 f_datetime_asia = snapshot.child("datetime_asia").getValue(String.class);
		    	 String timezone_date_time = snapshot.child("timezone_date_time").getValue(String.class);
		    	 
		    	 // An empty or missing target leaves whatever the view showed before, such as "-"
		    	 // from an earlier missing-node event.
		    	 if (total_visit==null || total_visit.length()==0) {
					} 
					else {
						txt_visits_target.setText(total_visit);
					}
					
					// The edition line is made visible only when a timestamp exists; this branch
					// never hides it.
					if (timezone_date_time!=null && timezone_date_time.length()!=0) {
						txt_target_editon.setVisibility(View.VISIBLE);
						txt_target_editon.setText("Target added on "+timezone_date_time);
						
					} 
					
					if (total_visit_achived==null || total_visit_achived.length()==0) {
					} 
					else {
						txt_visits_Achieved.setText(total_visit_achived);
					}
					
					// Visits are parsed as integers. Target "40" with achieved "30" gives
					// remaining 10, achieved 30*100/40 = 75 shown as "75%", and remaining
					// 10*100/40 = 25 shown as "25%".
					if (total_visit!=null && total_visit.length()!=0 && total_visit_achived!=null && total_visit_achived.length()!=0) {
						int visists_to_beAchieved = Integer.parseInt(total_visit) - Integer.parseInt(total_visit_achived);
						txt__visitsto_beAchieved.setText(""+visists_to_beAchieved);
						String per_achived=null,per_achived_pp=null;
						Float achieved_per = (Float.parseFloat(total_visit_achived)*100)/Float.parseFloat(total_visit);
						// "#.##" keeps at most two decimals and drops trailing zeros, so 1*100/3
						// is shown as "33.33" and 75.0 as "75".
						DecimalFormat boxvalues = new DecimalFormat("#.##");
						per_achived = boxvalues.format(achieved_per);
						System.out.println("boxvalues"+per_achived);
						txt_visits_Achieved_per.setVisibility(View.VISIBLE);
						txt_visits_Achieved_per.setText(per_achived+"%");
						
						// The remaining count is turned into text and back into a float so that
						// the division is done in floating point.
						Float per_achived_p = (Float.parseFloat(String.valueOf(visists_to_beAchieved))*100)/ Float.parseFloat(total_visit);
						per_achived_pp = boxvalues.format(per_achived_p);
						System.out.println("per_achived_pp"+per_achived_pp);
						
						txt__visitsto_beAchieved_per.setVisibility(View.VISIBLE);
						txt__visitsto_beAchieved_per.setText(per_achived_pp+"%");
					}
					
					if (total_sales==null || total_sales.length()==0) {
					} 
					else {
						txt_sales_target.setText(total_sales);
					}
					
					if (total_sales_achived==null || total_sales_achived.length()==0) {
					} 
					else {
						txt_sales_Achieved.setText(total_sales_achived);
					}
					
					// Sales are parsed as floats. Target "1500.5" with achieved "1000" gives
					// remaining "500.5" and achieved 1000*100/1500.5 ≈ 66.644, shown as "66.64%".
					if (total_sales!=null && total_sales.length()!=0 && total_sales_achived!=null  && total_sales_achived.length()!=0) {
						float sales_to_beAchieved = Float.parseFloat(total_sales) - Float.parseFloat(total_sales_achived);
						DecimalFormat boxvalues = new DecimalFormat("#.##");
						String Saleto_beAchieved = boxvalues.format(sales_to_beAchieved);
						txt__salesto_beAchieved.setText(""+Saleto_beAchieved);
						
						String per_achived=null,per_achived_pp=null;
						Float achieved_per = (Float.parseFloat(total_sales_achived)*100)/Float.parseFloat(total_sales);	
						boxvalues = new DecimalFormat("#.##");
						per_achived = boxvalues.format(achieved_per);
						System.out.println("boxvalues"+per_achived);
						txt_sales_Achieved_per.setVisibility(View.VISIBLE);
						txt_sales_Achieved_per.setText(per_achived+"%");
						
						Float per_achived_p = (Float.parseFloat(String.valueOf(sales_to_beAchieved))*100)/ Float.parseFloat(total_sales);
						per_achived_pp = boxvalues.format(per_achived_p);
						System.out.println("per_achived_pp"+per_achived_pp);
						
						txt__salesto_beAchieved_per.setVisibility(View.VISIBLE);
						txt__salesto_beAchieved_per.setText(per_achived_pp+"%");
						
					}
					
					if (total_collection==null || total_collection.length()==0) {
					} 
					else {
						txt_collection_target.setText(total_collection);
					}
					
					if (total_collection_achived==null || total_collection_achived.length()==0) {
					} 
					else {
						txt_collection_Achieved.setText(total_collection_achived);
					}
					// The remaining collection is written with float's own text form, so a whole
					// number keeps a trailing ".0", such as "250.0", unlike sales.
					if (total_collection!=null && total_collection.length()!=0 && total_collection_achived!=null  && total_collection_achived.length()!=0) {
						float col_to_beAchieved = Float.parseFloat(total_collection) - Float.parseFloat(total_collection_achived);
						txt__collectionto_beAchieved.setText(""+col_to_beAchieved);
					}
					// Computes the collection percentages the same way as for sales, but then
					// checks whether the target has been exceeded.
					if (total_collection!=null && total_collection.length()!=0 && total_collection_achived!=null  && total_collection_achived.length()!=0) {
					
						float i_total_c = Float.parseFloat(total_collection);
						float i_total_c_achived = Float.parseFloat(total_collection_achived);
                        System.out.println("i_total_c=="+i_total_c+"i_total_c_achived=="+i_total_c_achived);
						
						float col_to_beAchieved = Float.parseFloat(total_collection) - Float.parseFloat(total_collection_achived);
						txt__collectionto_beAchieved.setText(""+col_to_beAchieved);
						String per_achived=null,per_achived_pp=null;
						Float achieved_per = (Float.parseFloat(total_collection_achived)*100)/Float.parseFloat(total_collection);	
						DecimalFormat boxvalues = new DecimalFormat("#.##");
						per_achived = boxvalues.format(achieved_per);
						System.out.println("boxvalues"+per_achived);
						txt_collection_Achieved_per.setVisibility(View.VISIBLE);
						txt_collection_Achieved_per.setText(per_achived+"%");
						
						Float per_achived_p = (Float.parseFloat(String.valueOf(col_to_beAchieved))*100)/ Float.parseFloat(total_collection);
						per_achived_pp = boxvalues.format(per_achived_p);
						System.out.println("per_achived_pp"+per_achived_pp);
						
						txt__collectionto_beAchieved_per.setVisibility(View.VISIBLE);
						txt__collectionto_beAchieved_per.setText(per_achived_pp+"%");
						// Only collection handles overshoot: target 1000 with achieved 1200 gives
						// remaining -200.0, which is replaced by "-" and both percentages are
						// hidden. The other three rows would show negative values.
						if (i_total_c < i_total_c_achived) {
							txt__collectionto_beAchieved.setText("-");
							txt_collection_Achieved_per.setVisibility(View.GONE);
							txt__collectionto_beAchieved_per.setVisibility(View.GONE);
						}
					}
												
					if (total_contact==null || total_contact.length()==0) {
					} 
					else {
						txt_contact_target.setText(total_contact);
					}
					
					if (total_contact_achived==null || total_contact_achived.length()==0) {
					} 
					else {
						txt_contact_Achieved.setText(total_contact_achived);
					}
					
					// Contacts are parsed as integers, like visits: target "8" with achieved "2"
					// gives remaining 6, achieved 25% and remaining 75%.
					if (total_contact!=null && total_contact.length()!=0 && total_contact_achived!=null && total_contact_achived.length()!=0) {
						int con_to_beAchieved = Integer.parseInt(total_contact) - Integer.parseInt(total_contact_achived);
						txt__contactto_beAchieved.setText(""+con_to_beAchieved);
						String per_achived=null,per_achived_pp=null;
						Float achieved_per = (Float.parseFloat(total_contact_achived)*100)/Float.parseFloat(total_contact);
						
						DecimalFormat boxvalues = new DecimalFormat("#.##");
						per_achived = boxvalues.format(achieved_per);
						System.out.println("boxvalues"+per_achived);
						txt_contact_Achieved_per.setVisibility(View.VISIBLE);
						txt_contact_Achieved_per.setText(per_achived+"%");

						
						Float per_achived_p = (Float.parseFloat(String.valueOf(con_to_beAchieved))*100)/ Float.parseFloat(total_contact);
						per_achived_pp = boxvalues.format(per_achived_p);
						System.out.println("per_achived_pp"+per_achived_pp);
						
						txt__contactto_beAchieved_per.setVisibility(View.VISIBLE);
						txt__contactto_beAchieved_per.setText(per_achived_pp+"%");
						
						
					}
	    	 }
	    	 else
	    	 {
	    		 
	    		 // A missing node resets all four rows, including the achieved column, to "-" and
	    		 // hides the percentages and the edition line. CallWebservice then refills only
	    		 // the target column.
	    		 System.out.println("setTextsetText===");
	    		 txt_target_editon.setVisibility(View.GONE);
	    		 txt_visits_target.setText("-");
					txt_visits_Achieved.setText("-");
					txt__visitsto_beAchieved.setText("-");
					txt_visits_Achieved_per.setVisibility(View.GONE);
					txt__visitsto_beAchieved_per.setVisibility(View.GONE);
					
					txt_sales_target.setText("-");
					txt_sales_Achieved.setText("-");
					txt__salesto_beAchieved.setText("-");
					txt_sales_Achieved_per.setVisibility(View.GONE);
					txt__salesto_beAchieved_per.setVisibility(View.GONE);
					
					txt_collection_target.setText("-");
					txt_collection_Achieved.setText("-");
					txt__collectionto_beAchieved.setText("-");
					txt_collection_Achieved_per.setVisibility(View.GONE);
					txt__collectionto_beAchieved_per.setVisibility(View.GONE);
					
					txt_contact_target.setText("-");
					txt_contact_Achieved.setText("-");
					txt__contactto_beAchieved.setText("-");
					txt_contact_Achieved_per.setVisibility(View.GONE);
					txt__contactto_beAchieved_per.setVisibility(View.GONE);
					
					// Runs on every change event that finds the node missing, including the first
					// one. Its onPostExecute shows the fetched targets in the target column.
					new CallWebservice().execute();
	    	 }
	     }

	    @Override
	    public void onCancelled(DatabaseError databaseError) {
	    	 System.out.println("onCancelled");
	    	
	    	 System.out.println("databaseError==="+databaseError);
	    }
	};
		mDatabase.addValueEventListener(mTargetListener);
		
	}
	/**
	 * Removes the listener before the activity goes away, so no further snapshot can write into
	 * its views.
	 */
	@Override
	protected void onDestroy() {
		if (mDatabase != null && mTargetListener != null) {
			mDatabase.removeEventListener(mTargetListener);
		}
		super.onDestroy();
	}

	/**
	 * Builds the month/year dialog. initCustomSpinner resets month_name and year_name to the
	 * current month, so pressing Done without changing either spinner reloads the current month.
	 */
	public void TargetMonthYear() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.target_alertbox_month_year);
		// A colour value of 0 makes the dialog window background fully transparent.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		int divierId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		dialog.findViewById(divierId);
		spinner_month = (Spinner) dialog.findViewById(R.id.spinner_month);
		spinner_year = (Spinner) dialog.findViewById(R.id.spinner_year);
		Button btn_skip = (Button) dialog.findViewById(R.id.btn_skip);
		Button done = (Button) dialog.findViewById(R.id.btn_done);
		done.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if(month_name!=null && year_name!=null)
				{
					// The dialog closes only after a successful connectivity check; offline it
					// stays open with a toast. The day's achieved figures above are not reloaded
					// here.
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {
						ViewTargetData();
						txt_monthly_value.setText(month_name+" "+year_name);
				    	 dialog.cancel();
					     dialog.dismiss();
					} else {
						Toast.makeText(ViewTargetActivity.this, "Please check internet connection.",
								Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(ViewTargetActivity.this, "Please select month && year.", Toast.LENGTH_LONG).show();
				}
			}
		});
		btn_skip.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				 dialog.cancel();
				 dialog.dismiss();
			}
		});
		initCustomSpinner();
		dialog.show();
		
	}
	
	/**
	 * Both lists are rebuilt each time the dialog opens. The year list holds a placeholder, two
	 * fixed years, and then the current year.
	 */
	private void initCustomSpinner() {
		month_arraylist = new ArrayList<String>();
		year_arraylist = new ArrayList<String>();
				
		 month_arraylist.add("Select month");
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
		 
		 year_arraylist.add("Select year");
		 year_arraylist.add("2022");
		 year_arraylist.add("2023");
			Calendar cal = Calendar.getInstance();
			// Opening the dialog discards any earlier month choice until a spinner selection
			// replaces these values.
			month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
			year_name = String.valueOf(cal.get(Calendar.YEAR));
			year_arraylist.add(year_name);
	 
		// Each spinner gets its own adapter over the matching list, so item positions line up with
		// the lists read in addSpinnerListener.
		CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, month_arraylist);
		spinner_month.setAdapter(adapter);
		
		CustomSpinnerAdapter1 adapter1 = new CustomSpinnerAdapter1(this, year_arraylist);
		spinner_year.setAdapter(adapter1);
		
		// spinner item selection Listener  
		addSpinnerListener();
	}
	//spinner item selection Listener  
	private void addSpinnerListener() {
		
		// The spinner reports its initial position 0 once it is laid out; that placeholder is
		// ignored, so month_name keeps the current month until a real month is picked.
		spinner_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				  String spinvalue = parent.getItemAtPosition(position).toString();
				  String select_month = month_arraylist.get(position);
				  System.out.println("select_month"+select_month);
				  System.out.println("position==="+position);
				  if(select_month.equals("Select month"))
				  {
					  
				  }
				  else
				  {
			    	 month_name = month_arraylist.get(position);
				  }
				 

			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {				
			}
		});
		
		// Same rule for years: picking "Select year" leaves year_name unchanged.
		spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				  String spinvalue = parent.getItemAtPosition(position).toString();
				  String select_year =year_arraylist.get(position);
				  System.out.println("select_year"+select_year);
				  if(select_year.equals("Select year"))
				  {
					 
				  }
				  else
				  {
					  year_name = year_arraylist.get(position);
				  }
				 

			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {				
			}
		});		
		
	}
	
	/**
	 * Shown by either task after a connect or read timeout; the Ok button has no action of its own
	 * beyond closing the dialog.
	 */
	public void showtimeoutalert() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		// Setting Dialog Title
		alertDialogBuilder.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		// Setting Dialog Message
		alertDialogBuilder
				.setMessage(Html
						.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		// Setting Icon to Dialog
		alertDialogBuilder.setIcon(R.drawable.fail);
		// Setting OK Button
		alertDialogBuilder.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		// Showing Alert Message
		alertDialog.show();
	}

	/**
	 * Shown after a response that is not valid JSON, a JSON error, or any other failure during the
	 * request.
	 */
	public void servererroralert() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		// Setting Dialog Title
		alertDialogBuilder.setTitle(Html
				.fromHtml("<font size='8dp' >Sorry!</font>"));
		// Setting Dialog Message
		alertDialogBuilder
				.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		// Setting Icon to Dialog
		alertDialogBuilder.setIcon(R.drawable.fail);
		// Setting OK Button
		alertDialogBuilder.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		// Showing Alert Message
		alertDialog.show();
	}

	/**
	 * The id is ignored, since only one dialog exists. The picker starts at the fields year, month
	 * and day.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		return new DatePickerDialog(this, datePickerListener, year, month, day);
	}

	/**
	 * Accepts only dates up to now. The picked Calendar keeps the current time of day and is
	 * created before the comparison Calendar, so choosing today passes. A future day shows a toast
	 * and leaves report_date unchanged.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {	
			
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			Calendar calendar = Calendar.getInstance();
			calendar.set(year, month, day);
			long timeInMilis = calendar.getTimeInMillis();
			
			Calendar c = Calendar.getInstance();			
			long today_timeInMilis = c.getTimeInMillis();		
			if (timeInMilis <= today_timeInMilis) {				
				// The month from the picker is zero-based, hence month + 1. Both parts are
				// zero-padded, so month index 0 becomes "01" and day 7 becomes "07".
				String S_today_day = String.format(Locale.US, "%02d", day);
				
				String S_today_month = String.format(Locale.US, "%02d", month + 1);
				report_date = year + "-" + S_today_month + "-" + S_today_day;
				// Reformats the yyyy-MM-dd text into "dd MMMM yyyy" with English month names for
				// the date label.
				String date_after = formateDateFromstring("yyyy-MM-dd","dd MMMM yyyy", report_date);	
				System.out.print("report_date==" + report_date+"date_after="+date_after);
				txt_today_date.setText(date_after);
				
				// Once a date has been picked, the "today" heading is cleared. Only the day's
				// achieved figures are reloaded; the monthly target rows stay as they are.
				txt_today.setText("");
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					new ViewTarget().execute();
				} else {
					Toast.makeText(ViewTargetActivity.this, "Please check internet connection.",
							Toast.LENGTH_LONG).show();
				}
		
			} else {
				Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
			}
			
		}

	};
	
	/**
	 * Parses inputDate with inputFormat and rewrites it with outputFormat, both using English
	 * month names. A ParseException is swallowed and yields an empty string.
	 */
	public static String formateDateFromstring(String inputFormat,
			String outputFormat, String inputDate) {

		Date parsed = null;
		String outputDate = "";

		SimpleDateFormat df_input = new SimpleDateFormat(inputFormat,
				java.util.Locale.ENGLISH);
		SimpleDateFormat df_output = new SimpleDateFormat(outputFormat,
				java.util.Locale.ENGLISH);

		try {
			parsed = df_input.parse(inputDate);
			outputDate = df_output.format(parsed);

		} catch (ParseException e) {

		}

		return outputDate;

	}
	
/**
 * Loads the selected day's achieved totals. doInBackground posts client, user, employee and
 * report_date with 10-second connect and read timeouts, and sets status; onPostExecute shows an
 * alert or the four figures according to status.
 */
private class ViewTarget extends AsyncTask<Void, Void, Void> {
		
		@Override
	    protected void onPreExecute() {
	     prgDialog.show();
	    }
		@Override
		protected Void doInBackground(Void... params) {
			try {	
				BasicHttpParams httpParameters = new BasicHttpParams();
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/view_datewise_target.php");
				// The capacity of 4 matches the four form fields added below.
				nameValuePairs = new ArrayList<NameValuePair>(4);
				nameValuePairs.add(new BasicNameValuePair("clients_recid", kclientid));	
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));	
				nameValuePairs.add(new BasicNameValuePair("employee_recid",employee_id));
				nameValuePairs.add(new BasicNameValuePair("report_date",report_date));
				System.out.println("nameValuePairs=="+nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler res = new BasicResponseHandler();
				// BasicResponseHandler returns the body as text and throws for HTTP error
				// statuses; the general catch below turns that into status "server".
				String resultresponse = httpclient.execute(httppost, res).toString();
				System.out.println("resultresponse=="+resultresponse);
				try {
				JSONObject jobj = new JSONObject(resultresponse);
				status = jobj.getString("status");
				
				 // If any of these keys is missing, getString throws JSONException and status
				 // changes from "success" to "server".
				 if (status.equals("success")) {
			
			       today_total_visits= jobj.getString("total_visit_achieved");
			       today_total_sales = jobj.getString("total_sales_achieved");
			       today_total_payment = jobj.getString("total_collection_achieved");
			       today_total_newcontact = jobj.getString("total_contact_achieved");
			       
			       distributor_collection_achieved = jobj.getString("distributor_collection_achieved");
			       distributor_contact_achieved = jobj.getString("distributor_contact_achieved");
			       distributor_sales_achieved = jobj.getString("distributor_sales_achieved");
			       distributor_visits_achieved = jobj.getString("distributor_visits_achieved");
			       
			       retailer_collection_achieved = jobj.getString("retailer_collection_achieved");
			       retailer_contact_achieved = jobj.getString("retailer_contact_achieved");
			       retailer_sales_achieved = jobj.getString("retailer_sales_achieved");
			       retailer_visits_achieved = jobj.getString("retailer_visits_achieved");
			       
			       subretailer_collection_achieved = jobj.getString("subretailer_collection_achieved");
			       subretailer_contact_achieved = jobj.getString("subretailer_contact_achieved");
			       subretailer_sales_achieved = jobj.getString("subretailer_sales_achieved");
			       subretailer_visits_achieved = jobj.getString("subretailer_visits_achieved");
			   
				 }
				}
				
				 catch (JSONException e) {
		
			    	// Each failure path stores a status that onPostExecute maps to an alert: JSON
			    	// problems and other exceptions give "server", and connect or socket timeouts
			    	// give "timeout".
			    	prgDialog.dismiss();
					status = "server";
				 }
			     }
				catch (ConnectTimeoutException e) {
					
					prgDialog.dismiss();
					status = "timeout";
				}
				catch (SocketTimeoutException e) {
					
					prgDialog.dismiss();
					status = "timeout";
				} catch (Exception e) {
					
					prgDialog.dismiss();
					status = "server";
				}
			return null;
		}		
	
		@Override
		protected void onPostExecute(Void result) {
			// Any status other than the three handled here, such as a failure the server reports,
			// sets all four figures to "-" and shows a "No record found." toast.
			prgDialog.dismiss();
			if (status.equals("timeout")) {
				showtimeoutalert();
			}
			else if (status.equals("server")) {
				servererroralert();
			}
			else if (status.equals("success")) {
				System.out.println("today_total_visits==="+today_total_visits);
				// An empty figure or "0" is shown as "-", which matches the test the click
				// listeners use to decide whether a tap opens a detail screen.
				if (today_total_visits==null || today_total_visits.length()==0|| today_total_visits.equals("0")) {
					edt_visits.setText("-");
				} 
				else {
					edt_visits.setText(today_total_visits);
				}
				
				if (today_total_sales==null || today_total_sales.length()==0|| today_total_sales.equals("0")) {
					edt_sales.setText("-");
				} 
				else {
					edt_sales.setText(today_total_sales);
				}
				
				if (today_total_payment==null || today_total_payment.length()==0|| today_total_payment.equals("0")) {
					edt_collection.setText("-");
				} 
				else {
					edt_collection.setText(today_total_payment);
				}
				
				if (today_total_newcontact==null || today_total_newcontact.length()==0|| today_total_newcontact.equals("0")) {
					edt_contact.setText("-");
				} 
				else {
					edt_contact.setText(today_total_newcontact);
				}
			}
			else {
				edt_visits.setText("-");
				edt_sales.setText("-");
				edt_collection.setText("-");
				edt_contact.setText("-");
				Toast.makeText(ViewTargetActivity.this, "No record found.",
						Toast.LENGTH_LONG).show();
			}

		}
		
	}
	/**
	 * Serves a list of strings to a spinner, building a new black TextView in the loaded typeface
	 * for every row. The closed view centres its text, and drop-down rows centre it vertically
	 * only.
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

	    public long getItemId(int i)
	    {
	      return (long)i;
	    }



	    /**
	     * convertView is ignored, so each drop-down row is a fresh TextView.
	     */
	    @Override
	   public View getDropDownView(int position, View convertView,ViewGroup parent) {
	     TextView txt = new TextView(ViewTargetActivity.this);
	     txt.setPadding(14, 14, 14, 14);
	     txt.setTextSize(16);
	     txt.setGravity(Gravity.CENTER_VERTICAL);
	     txt.setText(asr.get(position));
	     txt.setTextColor(Color.parseColor("#000000"));
	     txt.setTypeface(typeface);
	     return txt;
	    }


	    /**
	     * The closed spinner shows the selected item centred, with no compound drawables.
	     */
	    public View getView(int i, View view, ViewGroup viewgroup) {
	      TextView txt = new TextView(ViewTargetActivity.this);
	      txt.setGravity(Gravity.CENTER);
	      txt.setPadding(14, 14, 14, 14);
	      txt.setTextSize(16);
	      txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	      txt.setText(asr.get(i));
	      txt.setTextColor(Color.parseColor("#000000"));
	      txt.setTypeface(typeface);
	      return txt;
	   }

	 }
	
	 /**
	  * Same behaviour as CustomSpinnerAdapter; it is used for the year spinner.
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

		    public long getItemId(int i)
		    {
		      return (long)i;
		    }



		    @Override
		   public View getDropDownView(int position, View convertView,ViewGroup parent) {
		     TextView txt = new TextView(ViewTargetActivity.this);
		     txt.setPadding(14, 14, 14, 14);
		     txt.setTextSize(16);
		     txt.setGravity(Gravity.CENTER_VERTICAL);
		     txt.setText(asr.get(position));
		     txt.setTextColor(Color.parseColor("#000000"));
		     txt.setTypeface(typeface);
		     return txt;
		    }


		    public View getView(int i, View view, ViewGroup viewgroup) {
		      TextView txt = new TextView(ViewTargetActivity.this);
		      txt.setGravity(Gravity.CENTER);
		      txt.setPadding(14, 14, 14, 14);
		      txt.setTextSize(16);
		      txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		      txt.setText(asr.get(i));
		      txt.setTextColor(Color.parseColor("#000000"));
		      txt.setTypeface(typeface);
		      return txt;
		   }

		 }
	
	 /**
	  * Fetches the month's target totals when the Firebase node is missing. It posts client,
	  * employee, year_name and month_name, and on "success" stores the four totals in the same
	  * fields the listener uses, so onPostExecute can write them into the target column.
	  */
	 private class CallWebservice extends  AsyncTask<String, Void, Void>{

			
			/**
			 * Any failure to show the progress dialog is ignored, so the request still runs.
			 */
			protected void onPreExecute() {
				// NOTE: You can call UI Element here.
				try
				{
					prgDialog.show();
				}
				catch(Exception e)
				{
					
				}					
			}
			
			// Call after onPreExecute method
			protected Void doInBackground(final String... args) {
				
				try {	
					BasicHttpParams httpParameters = new BasicHttpParams();
					int timeoutConnection = 10000;
					HttpConnectionParams.setConnectionTimeout(httpParameters,
							timeoutConnection);
					int timeoutSocket = 10000;
					HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
					httpclient = new DefaultHttpClient(httpParameters);
					httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/get_employees_target.php");
					nameValuePairs = new ArrayList<NameValuePair>(4);
					nameValuePairs.add(new BasicNameValuePair("clients_recid", kclientid));	
					nameValuePairs.add(new BasicNameValuePair("employee_recid",employee_id));
					nameValuePairs.add(new BasicNameValuePair("target_year",year_name));
					nameValuePairs.add(new BasicNameValuePair("target_month",month_name));
					System.out.println("nameValuePairs="+nameValuePairs);
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
					
					BasicResponseHandler res = new BasicResponseHandler();
					String resultresponse = httpclient.execute(httppost, res);
					// reportresult is set only after a response arrives. On the first run, a
					// failure before any response leaves it null, so onPostExecute shows nothing;
					// on later runs it still holds the previous response.
					reportresult = resultresponse.toString();
					System.out.println("searchresult2222==="+reportresult);
				
					
					// Check response status
					try {
						JSONObject jsonobject = new JSONObject(reportresult);
						
							statusresult = jsonobject.getString("status");				
						
							// For any status other than "success", the totals keep their previous
							// values and only a log line is written.
							if (("success").equals(statusresult)) {
								
								total_collection = jsonobject.getString("total_collection");
								total_contact = jsonobject.getString("total_contact");
								total_sales = jsonobject.getString("total_sales");
								total_visit = jsonobject.getString("total_visit");
								
								
								}
							else {
								System.out.println("failesss");
							}	
					} catch (JSONException e) {	
				    	prgDialog.dismiss();
						statusresult = "server";
					}	    		
			        		
				}
				catch (ConnectTimeoutException e) {
					
					prgDialog.dismiss();
					statusresult = "timeout";
					e.printStackTrace();
				}
				catch (SocketTimeoutException e) {
					
					prgDialog.dismiss();
					statusresult = "timeout";
					e.printStackTrace();
				}
				catch (Exception e) {
					
					prgDialog.dismiss();
					statusresult = "server";
					e.printStackTrace();
				}
				return null;
				
			}			
						
			// Notify UI Element
			protected void onPostExecute(Void result) 
			{		
				System.out.println("onPostExecute=");
				// Timeouts and server errors get their alerts, success fills only the four target
				// cells, "failed" shows a toast, and any other status changes nothing on screen.
				prgDialog.hide();
				System.out.println("searchresultsearchresult2222222="+statusresult);
				
				if(reportresult!=null)
				{	
			        if(("timeout").equals(statusresult))
			        {	
			       	showtimeoutalert();
			        }
			        else if(("server").equals(statusresult))
			        {
			        	servererroralert();		        	
			        }					
					else if(("success").equals(statusresult))
					{
						// The achieved and percentage cells keep the "-" set when the Firebase
						// node was found missing.
						txt_visits_target.setText(total_visit);
						txt_sales_target.setText(total_sales);
						txt_collection_target.setText(total_collection);
						txt_contact_target.setText(total_contact);
					}
					else if(("failed").equals(statusresult))
					{
						System.out.println("failed======");
						Toast.makeText(ViewTargetActivity.this, "No records found.",
								Toast.LENGTH_LONG).show();						
					}
				}
				
			}

		} 
	 		
}// main class end
