/*
 * Lists visit check-in/check-out records that are stored in the local database and not yet sent to
 * the server, and lets the user upload them one at a time. onCreate resolves the user, client and
 * server settings from the session and the local tables. If the device is online and the stored
 * offline flag is "true", it calls GetOfflineVisit to fill the list. Tapping a row or its sync-now
 * label copies that record into the activity's fields, which WebServiceVisitDetailes then posts in
 * the background. When the server accepts the record or reports it already synced, the local row
 * is deleted and the list is rebuilt, so it shrinks as records are sent.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PendingVisitActvity extends Activity{




	/**
	 * Result of the last upload, written in doInBackground and read in onPostExecute. It holds the
	 * server's "status" value, or "server" when the request or JSON parsing failed; onPostExecute
	 * also branches on "timeout".
	 */
	private static String status;

	SessionManager session;
	/**
	 * Built when the activity object is created, before onCreate, with the activity as its
	 * context; every read and delete of pending visits goes through it.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	String firebase_database_url,firebase_storage_url,khostname,kclientid,kuserid,employee_id,
	actionbarcolor,actionbartext_color;
	String current_time;
	ArrayList<CheckinDetails> rowItems;
	ArrayList<CheckinDetails> rowItems2;
	CustomBaseAdapter expandableListAdapter;
	ListView listview;
	ProgressDialog prgDialog;

	Typeface typeface,typeface_bold;
	TextView text_totalvalue;

	/**
	 * Hand-off fields for the one visit being uploaded. A row click fills them from its
	 * CheckinDetails, doInBackground reads them into the POST body, and onPostExecute uses
	 * new_user_unique_id to delete the synced row.
	 */
	String checkin_dealer_recid,checkin_dealer_type,checkin_gpslat,checkin_gpslonge,coordinates_type,checkin_dealer_code,checkin_dealername,new_user_unique_id,add_hoc_visit,checkin_date_ist,checkin_time_ist,currenttimestamp,checkin_timezone_date_time;

	/**
	 * Check-out half of the same hand-off; filled and read together with the check-in fields
	 * above.
	 */
	String checkout_gpslat,checkout_gpslonge,checkout_date,checkout_time_ist,chekout_revisitdate,checkout_revisit_time,checkout_revisit_remarks,checkout_business_remarks,checkout_how_vist,checkout_visit_purpose_name,checkout_visit_purpose_id;
	String protocol,server_domain;

	HttpClient httpclient;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	BeatPalanItem item;
	JSONArray jsonsub_retailers,jsonretailers,jsondistributors,json_code_sub_retailers,json_code_retailers,json_code_distributors,json_name_retailers,json_name_distributors ,json_recid_sub_retailers ,json_recid_retailers ,json_recid_distributors;

	List<String> expandableListTitle;
	List<Integer> expandableListDetail;
	JSONArray total_dealer, sunday, monday, tuesday,wednesday, thursday,friday,saturday,occurrence,beat_assigned_recid,assigned_date,beat_name,beat_execution_status,beat_recid;
	String Dates,beat_namevalue,beat_assigned_recid_value,beat_date,beat_reci;
	private int year;
	private int month;
	private int day;
	Calendar cal;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	String msg;

	String offline_online_variable;

	public PendingVisitActvity(){}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.pending_visit_layout);

		listview = (ListView)findViewById(R.id.list);
		text_totalvalue = (TextView)findViewById(R.id.totalvalue);
		session = new SessionManager(getApplicationContext());
		cd = new ConnectionDetector(getApplicationContext());
		cal = Calendar.getInstance();
		day = cal.get(Calendar.DATE);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);
		int month_value = month + 1;
		// Builds a zero-padded yyyy-MM-dd string by hand. Calendar months start at 0, so month
		// index 2 becomes month_value 3, and day 5 gives "-03-05".
		Dates = year+"-"+(month_value<10 ?"0"+month_value : month_value) +"-"+ (day<10 ?"0"+day : day);
		current_time=new SimpleDateFormat("HH:mm:ss").format(cal.getTime());
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);

		AssetManager am = getApplicationContext().getAssets();
		// Both typefaces are loaded once here and applied by CustomBaseAdapter whenever it
		// inflates a row view.
		typeface = Typeface.createFromAsset(am,String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(am,String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

		// Session values come first; several of them are overwritten below by the local login
		// table when it has a row.
		HashMap<String, String> user = session.getlogindetails();
		khostname = user.get("khostname");
		kclientid = user.get("kclientid");
		kuserid = user.get("kuserid");
		offline_online_variable = user.get("offline_online_varibale");
		actionbarcolor = user.get("actionbarcolor");
		actionbartext_color= user.get("actionbartextcolor");

		// Server domain and protocol come from the first row of the web-service table. Any
		// exception is swallowed, so the defaults below take over.
		ArrayList<ArchiveReportItem> server_domain_array = dbHandler.get_webservice_name();
		if(server_domain_array.size()>0){
			System.out.println("loginsize=="+server_domain_array.size());
			try{
				server_domain = server_domain_array.get(0).getServer_domain();
				protocol = server_domain_array.get(0).getProtocol();
				System.out.println("server_domain=="+server_domain);
			}catch(Exception e){

			}
		}

		// Falls back to a built-in domain and to https when the table gave nothing or an empty
		// string, so the upload URL always has both parts.
		if(server_domain==null||server_domain.length()==0){

			server_domain = "tracker.example";
		}
		if(protocol==null||protocol.length()==0){

			protocol = "https";
		}

		if(protocol==null||protocol.length()==0){

			protocol = "https";
		}


		// The local login table overrides the session's client, user and host and supplies
		// employee_id. If the table is empty, get(0) throws, the catch ignores it, and the session
		// values stay in use.
		ArrayList<LoginDetails> arraylogin = dbHandler.Getlogindetails();
		System.out.println("loginsize=="+arraylogin.size());
		try{
			kclientid = arraylogin.get(0).getClientid();
			kuserid = arraylogin.get(0).getUserid();
			System.out.println("dbuserid"+kuserid);
			employee_id= arraylogin.get(0).getEmployee_id();
			khostname = arraylogin.get(0).getHost();
			firebase_database_url =arraylogin.get(0).getFirebase_database_url();
			firebase_storage_url =arraylogin.get(0).getFirebase_storage_url();

			System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);

			// The Firebase defaults apply only when the stored value is null; an empty string is
			// kept as is.
			if(firebase_database_url==null){
				firebase_database_url = "https://example-project.firebaseio.example/";
			}
			if(firebase_storage_url==null){
				firebase_storage_url = "gs://example-project.appspot.example";
			}                        
		}catch(Exception e){

		}
		// Takes the part of the host name before the first dot; for example "a.b.c" gives "a". It
		// is only printed here.
		String[] separated_code = khostname.split("\\.");
		String part1 = separated_code[0];
		System.out.println("part1part1"+part1);

		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date_new = new Date();
		String current_date = sdf.format(date_new).toString();


		// The list is loaded only when a connection exists and the stored flag equals "true". In
		// both other cases the user sees the same connection toast and the list stays empty.
		isInternetPresent = cd.isConnectingToInternet();
		if(isInternetPresent){
			if(offline_online_variable.equals("true")){
				GetOfflineVisit();
			}else{
				Toast.makeText(getApplicationContext(),"Please check internet connection.",Toast.LENGTH_LONG).show();
			}
		}else{
			Toast.makeText(getApplicationContext(),"Please check internet connection.",Toast.LENGTH_LONG).show();
		}



	}
	/**
	 * Reloads all pending visits from the database into a fresh adapter each time it runs. It is
	 * called on start and again after each successful or already-synced upload, so the count and
	 * rows reflect the rows left. With no rows it shows a toast and hides the list.
	 */
	public void GetOfflineVisit(){
		System.out.println("GetOfflineBeat==");
		ArrayList <CheckinDetails> contact_array_from_db = dbHandler.Get_Visit_Details();
		System.out.println("contact_array_from_db=="+contact_array_from_db.size());
		ArrayList <CheckinDetails> items = new ArrayList<CheckinDetails>();
		if (contact_array_from_db.size()>0) {
			listview.setVisibility(View.VISIBLE);
			// The total shows the number of rows read, which equals the number of list items built
			// below.
			text_totalvalue.setText("Total : "+contact_array_from_db.size());
			for(int i=0;i<contact_array_from_db.size();i++){

				String new_user_unique_id = contact_array_from_db.get(i).getNew_user_unique_id();
				System.out.println("checknewuseruniqe_id"+new_user_unique_id);
				String checkin_dealer_recid = contact_array_from_db.get(i).getCheckin_dealer_recid();
				String checkin_dealer_type = contact_array_from_db.get(i).getCheckin_dealer_type();
				String checkin_dealer_code = contact_array_from_db.get(i).getCheckin_dealer_code();
				String checkin_dealername = contact_array_from_db.get(i).getCheckin_dealername();
				String checkin_gpslat = contact_array_from_db.get(i).getCheckin_gpslat();
				String checkin_gpslonge = contact_array_from_db.get(i).getCheckin_gpslonge();
				String coordinates_type = contact_array_from_db.get(i).getCoordinates_type();
				String currenttimestamp = contact_array_from_db.get(i).getCurrenttimestamp();

				String add_hoc_visit = contact_array_from_db.get(i).getAdd_hoc_visit();
				String checkin_date_ist = contact_array_from_db.get(i).getCheckin_date_ist();
				String checkin_time_ist = contact_array_from_db.get(i).getCheckin_time_ist();
				String checkin_timezone_date_time = contact_array_from_db.get(i).getCheckin_timezone_date_time();
				String checkout_date = contact_array_from_db.get(i).getCheckout_date();
				String checkout_time_ist = contact_array_from_db.get(i).getCheckout_time_ist();
				String checkout_gpslat = contact_array_from_db.get(i).getCheckout_gpslat();
				String checkout_gpslonge = contact_array_from_db.get(i).getCheckout_gpslonge();
				String chekout_revisitdate = contact_array_from_db.get(i).getChekout_revisitdate();
				String checkout_revisit_time = contact_array_from_db.get(i).getCheckout_revisit_time();
				String checkout_revisit_remarks = contact_array_from_db.get(i).getCheckout_revisit_remarks();
				String checkout_business_remarks = contact_array_from_db.get(i).getCheckout_business_remarks();
				String checkout_how_vist = contact_array_from_db.get(i).getCheckout_how_vist();

				String checkout_visit_purpose_name = contact_array_from_db.get(i).getCheckout_visit_purpose_name();
				String checkout_visit_purpose_id = contact_array_from_db.get(i).getCheckout_visit_purpose_id();
				String visit_date = contact_array_from_db.get(i).getVisit_date();



				// Arguments follow the CheckinDetails constructor's parameter order, not the order
				// of the getters above. For example, currenttimestamp comes before the dealer
				// code, and new_user_unique_id before the dealer name. Reordering them would
				// silently swap fields.
				CheckinDetails rowItem = new CheckinDetails(checkin_dealer_recid,checkin_dealer_type,checkin_gpslat,
						checkin_gpslonge,coordinates_type,currenttimestamp,checkin_dealer_code,new_user_unique_id,checkin_dealername,add_hoc_visit
						,checkin_date_ist,checkin_time_ist,checkin_timezone_date_time,checkout_gpslat,
						checkout_gpslonge,checkout_date,checkout_time_ist,chekout_revisitdate,checkout_revisit_time
						,checkout_revisit_remarks,checkout_business_remarks,checkout_how_vist,checkout_visit_purpose_name,checkout_visit_purpose_id,visit_date);

				items.add(rowItem);

			}
			CustomBaseAdapter adapter = new CustomBaseAdapter(PendingVisitActvity.this, items);
			listview.setAdapter(adapter);
		}else{
			Toast.makeText(getApplicationContext(),"No record pending",Toast.LENGTH_SHORT).show();
			listview.setVisibility(View.GONE);
		}
	}

	/**
	 * Shown by onPostExecute when status is "timeout"; the OK button only closes the dialog.
	 */
	public void showtimeoutalert(){

		AlertDialog.Builder alt_bld = new AlertDialog.Builder(PendingVisitActvity.this);
		alt_bld.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));  
		alt_bld.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>")).setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		AlertDialog alert = alt_bld.create();
		alert.show();
	}
	/**
	 * Confirmation dialog built around the beat_namevalue field; both buttons only close it.
	 */
	public void showBeatAlert(){
		AlertDialog.Builder adb;
		adb = new AlertDialog.Builder(PendingVisitActvity.this);
		adb.setTitle("Alert!");
		adb.setMessage("Do you want to go on this "+beat_namevalue+" plan?");
		adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		adb.setNegativeButton("No", new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});        
		adb.show();
	}

	/**
	 * Same dialog as showBeatAlert, without the word "plan" in the message.
	 */
	public void showBeatAlert2(){
		AlertDialog.Builder adb;
		adb = new AlertDialog.Builder(PendingVisitActvity.this);
		adb.setTitle("Alert!");
		adb.setMessage("Do you want to go on this "+beat_namevalue+"?");
		adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		adb.setNegativeButton("No", new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});        
		adb.show();

	}


	/**
	 * Binds each pending CheckinDetails to a row view. As an inner class it uses the activity's
	 * typefaces and writes the clicked record into the activity's hand-off fields before starting
	 * an upload.
	 */
	public class CustomBaseAdapter extends BaseAdapter {

		Context context;
		List<CheckinDetails> rowItems;

		public CustomBaseAdapter(Context context, List<CheckinDetails> rowItems) {
			this.context = context;
			this.rowItems = rowItems;			

		}


		/* private view holder class */
		private class ViewHolder {
			TextView textname;
			TextView text_code;
			TextView text_sync_now;
			ImageView day_image;
			TextView textView_day;
			TextView textView_date_time;
			ImageView visit_done_image;
			TextView time;
			TextView textViewstatus;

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
			// Returns the index of the first element equal to this item. That is the position
			// itself unless an earlier element compares equal.
			return rowItems.indexOf(getItem(position));
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			final CheckinDetails preitem = (CheckinDetails) getItem(position);
			System.out.println("PreviousOrderitem"+preitem);
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

			// Row views are recycled. A new view is inflated and its child views are cached in a
			// ViewHolder tag only when none is passed in. Typefaces are set once at inflation
			// because recycled views keep them.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.pending_visit_item,
						null);
				holder = new ViewHolder();

				holder.textname = (TextView) convertView.findViewById(R.id.textname);
				holder.text_code = (TextView) convertView.findViewById(R.id.text_code);				
				holder.text_sync_now = (TextView) convertView.findViewById(R.id.text_sync_now);
				holder.textView_date_time = (TextView) convertView.findViewById(R.id.textView_date_time);

				holder.textname.setTypeface(typeface_bold);
				holder.text_code.setTypeface(typeface);
				holder.text_sync_now.setTypeface(typeface);
				holder.textView_date_time.setTypeface(typeface);
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			// "NA" is replaced by readable text. Every bind sets all three texts, so a recycled
			// view never shows the previous row's values.
			if(preitem.getCheckin_dealername().equals("NA")) {
				holder.textname.setText("NOT AVAILABLE");
			}else{
				holder.textname.setText(preitem.getCheckin_dealername());
			}
			if(preitem.getCheckin_dealer_code().equals("NA")){
				holder.text_code.setText("NOT AVAILABLE");
			}else{
				holder.text_code.setText(preitem.getCheckin_dealer_code());
			}
			if(preitem.getCurrenttimestamp().equals("NA")){
				holder.textView_date_time.setText("NOT AVAILABLE");
			}else{
				holder.textView_date_time.setText(preitem.getCurrenttimestamp());
			}
			// Listeners are set again on every bind so they capture this position's item, not the
			// item the recycled view showed before. Sync-now copies every field of the row into
			// the activity, then starts one upload.
			holder.text_sync_now.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					checkin_dealer_recid = preitem.getCheckin_dealer_recid();
					checkin_dealer_type = preitem.getCheckin_dealer_type();
					checkin_dealer_code = preitem.getCheckin_dealer_code();
					checkin_dealername = preitem.getCheckin_dealername();
					checkin_gpslat = preitem.getCheckin_gpslat();
					checkin_gpslonge = preitem.getCheckin_gpslonge();
					coordinates_type = preitem.getCoordinates_type();
					currenttimestamp = preitem.getCurrenttimestamp();
					new_user_unique_id = preitem.getNew_user_unique_id();
					add_hoc_visit = preitem.getAdd_hoc_visit();
					checkin_date_ist = preitem.getCheckin_date_ist();
					checkin_time_ist = preitem.getCheckin_time_ist();
					checkin_timezone_date_time = preitem.getCheckin_timezone_date_time();
					checkout_gpslat = preitem.getCheckout_gpslat();
					checkout_gpslonge = preitem.getCheckout_gpslonge();
					checkout_date = preitem.getCheckout_date();
					checkout_time_ist = preitem.getCheckout_time_ist();
					chekout_revisitdate = preitem.getChekout_revisitdate();
					checkout_revisit_time = preitem.getCheckout_revisit_time();
					checkout_revisit_remarks = preitem.getCheckout_revisit_remarks();
					checkout_business_remarks = preitem.getCheckout_business_remarks();
					checkout_how_vist = preitem.getCheckout_how_vist();
					checkout_visit_purpose_name = preitem.getCheckout_visit_purpose_name();
					checkout_visit_purpose_id = preitem.getCheckout_visit_purpose_id();
					new WebServiceVisitDetailes().execute();

				}
			});
			// Tapping anywhere on the row does exactly the same as the sync-now label.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					checkin_dealer_recid = preitem.getCheckin_dealer_recid();
					checkin_dealer_type = preitem.getCheckin_dealer_type();
					checkin_dealer_code = preitem.getCheckin_dealer_code();
					checkin_dealername = preitem.getCheckin_dealername();
					checkin_gpslat = preitem.getCheckin_gpslat();
					checkin_gpslonge = preitem.getCheckin_gpslonge();
					coordinates_type = preitem.getCoordinates_type();
					currenttimestamp = preitem.getCurrenttimestamp();
					new_user_unique_id = preitem.getNew_user_unique_id();
					add_hoc_visit = preitem.getAdd_hoc_visit();
					checkin_date_ist = preitem.getCheckin_date_ist();
					checkin_time_ist = preitem.getCheckin_time_ist();
					checkin_timezone_date_time = preitem.getCheckin_timezone_date_time();
					checkout_gpslat = preitem.getCheckout_gpslat();
					checkout_gpslonge = preitem.getCheckout_gpslonge();
					checkout_date = preitem.getCheckout_date();
					checkout_time_ist = preitem.getCheckout_time_ist();
					chekout_revisitdate = preitem.getChekout_revisitdate();
					checkout_revisit_time = preitem.getCheckout_revisit_time();
					checkout_revisit_remarks = preitem.getCheckout_revisit_remarks();
					checkout_business_remarks = preitem.getCheckout_business_remarks();
					checkout_how_vist = preitem.getCheckout_how_vist();
					checkout_visit_purpose_name = preitem.getCheckout_visit_purpose_name();
					checkout_visit_purpose_id = preitem.getCheckout_visit_purpose_id();
					new WebServiceVisitDetailes().execute();
				}
			});
			return convertView;
		}

	}

	/**
	 * Posts one pending visit, taken from the activity's hand-off fields, to the server. The
	 * non-cancelable progress dialog is shown before the request and dismissed in onPostExecute,
	 * which acts on the resulting status.
	 */
	private class WebServiceVisitDetailes extends AsyncTask<Void, Void,Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}
		@Override
		protected Void doInBackground(Void... params) {

			try {
				String url;
				if(khostname.equals("203.0.113.10/retailer_tracking")){
					url = "http://203.0.113.10/retailer_tracking/" 
							+ "app_services" + "/update_users_visits_not_synced.php";
				}else{
					url = protocol+"://www." +server_domain + "/myaccount/" + "app_services"
							+ "/update_users_visits_not_synced.php";
				}
				// A local map that shadows the nameValuePairs field. Keys are the form field names
				// sent to the endpoint. A field never filled by a click is sent as null.
				Map<String,String> nameValuePairs  = new HashMap<>();
				nameValuePairs.put("users_recid", kuserid);
				nameValuePairs.put("clients_recid", kclientid);
				nameValuePairs.put("employee_recid", employee_id);
				nameValuePairs.put("checkin_dealer_recid", checkin_dealer_recid);
				nameValuePairs.put("checkin_dealer_type", checkin_dealer_type);
				nameValuePairs.put("checkin_gpslat", checkin_gpslat);
				nameValuePairs.put("checkin_gpslonge", checkin_gpslonge);
				nameValuePairs.put("coordinates_type", coordinates_type);
				nameValuePairs.put("checkin_dealer_code", checkin_dealer_code);
				nameValuePairs.put("checkin_dealername", checkin_dealername);
				nameValuePairs.put("new_user_unique_id", new_user_unique_id);
				nameValuePairs.put("add_hoc_visit", add_hoc_visit);
				nameValuePairs.put("checkin_date_ist", checkin_date_ist);
				nameValuePairs.put("checkin_time_ist", checkin_time_ist);
				nameValuePairs.put("currenttimestamp", currenttimestamp);
				nameValuePairs.put("checkin_timezone_date_time", checkin_timezone_date_time);
				nameValuePairs.put("checkout_gpslat", checkout_gpslat);
				nameValuePairs.put("checkout_gpslonge", checkout_gpslonge);
				nameValuePairs.put("checkout_date", checkout_date);
				nameValuePairs.put("checkout_time_ist", checkout_time_ist);
				nameValuePairs.put("chekout_revisitdate", chekout_revisitdate);
				nameValuePairs.put("checkout_revisit_time", checkout_revisit_time);
				nameValuePairs.put("checkout_revisit_remarks", checkout_revisit_remarks);
				nameValuePairs.put("checkout_business_remarks", checkout_business_remarks);
				nameValuePairs.put("checkout_how_vist", checkout_how_vist);
				nameValuePairs.put("checkout_visit_purpose_name", checkout_visit_purpose_name);
				nameValuePairs.put("checkout_visit_purpose_id", checkout_visit_purpose_id);

				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
				String  response;
				response = APINetworkUtils.makePostRequest(url, nameValuePairs);
				System.out.println("response"+response);

				// Reads "status" from the JSON reply and, when it is not SUCCESS, also "msg".
				// Unparseable JSON or a missing status key sets status to "server". On SUCCESS,
				// msg keeps whatever the previous reply left in it.
				try {
					JSONObject json = new JSONObject(response);
					status = json.getString("status"); 
					if(!"SUCCESS".equals(status)) { 
						msg = json.getString("msg");                                         
					}
				} catch (JSONException e) {
					status = "server"; 

				}
			} catch (Exception e) {
				status = "server"; 
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			// The dialog is dismissed before any alert or toast appears.
			prgDialog.dismiss();
			if(status.equals("timeout")) {
				showtimeoutalert();


			} else  if(status.equals("server")) {
				servererroralert();
			} else  if(status.equals("SUCCESS")) {
				// SUCCESS removes the local row by its unique id and reloads the list.
				// ALREADY_SYNCED does the same, since the server already holds the visit, and also
				// shows the server's message. Any other status leaves the row in place for another
				// try and shows msg.
				dbHandler.Delete_Visit(new_user_unique_id);
				GetOfflineVisit();

			} else if(status.equals("ALREADY_SYNCED")){
				dbHandler.Delete_Visit(new_user_unique_id);
				Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_SHORT).show();
				GetOfflineVisit();
			}else {

				Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Shown when status is "server", that is, when the request failed or the reply could not be
	 * read.
	 */
	public void servererroralert(){

		AlertDialog.Builder alt_bld = new AlertDialog.Builder(PendingVisitActvity.this);
		alt_bld.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));  
		alt_bld.setMessage("renvoNor is unable to reach it's server. Please check internet connection.").setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		AlertDialog alert = alt_bld.create();
		alert.show();
	}

	/**
	 * Wraps the current msg in a font tag and shows it in an OK-only dialog.
	 */
	public void showsuccess(){

		AlertDialog.Builder alt_bld = new AlertDialog.Builder(PendingVisitActvity.this);
		alt_bld.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
		alt_bld.setMessage(Html.fromHtml("<font size='6dp'>"+msg+"</font>")).setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		AlertDialog alert = alt_bld.create();
		alert.show();
	}


	/**
	 * Yes only closes the dialog; No cancels it.
	 */
	public void showAlert(){
		AlertDialog.Builder adb;
		adb = new AlertDialog.Builder(PendingVisitActvity.this);
		adb.setTitle("Alert!");
		adb.setMessage("Would you like to add in Beat.");
		adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		adb.show();
	}
}
