/*
 * Shows one field user's visits for a chosen day, both as a list and as map markers, and lets an
 * admin open a visit's totals and payments. onCreate reads the server address from the local
 * database and labels from the session, then starts viewvisit. That task posts the date and stores
 * the reply as parallel JSON arrays, and processvisitfinish turns them into list rows for
 * VisitBaseAdapter and markers through LoadingGoogleMap. Tapping a row copies its values into
 * activity fields and opens a dialog, whose buttons are filled by viewvisitdetailes; its payment
 * button opens a second dialog filled by viewvisitpayment and paymentBaseAdapter. All three tasks
 * write the same statusresult, msg and HTTP fields, and each onPostExecute reads statusresult as
 * it stands when it runs.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.tabs.TabLayout;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the map, marker and Play services callbacks this class implements, only onMapReady does any
 * work; the drag, long-click and connection callbacks are empty.
 */
public class AdminVisitSample  extends FragmentActivity implements
OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
GoogleApiClient.OnConnectionFailedListener ,GoogleMap.OnMarkerDragListener,GoogleMap.OnMapLongClickListener,View.OnClickListener{
	static ArrayList<String> month_arraylist;
	static ArrayList<String> year_arraylist;
	private GoogleMap mMap;
	private GoogleApiClient googleApiClient;
	private int year;
	private int month;
	private int day;
    /**
     * Read once in onCreate, for the stored server domain and protocol.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
	EditText edtdate;
	/**
	 * Parallel arrays from the visit reply: index i of every array describes the same visit, and
	 * visit_recid's length sets the row count in processvisitfinish. The payment reply fills
	 * cash_amount through cheque_date and also replaces dealer_name in this shared field.
	 */
	JSONArray visit_recid, dealer_name, check_in_date, check_in_time,
	check_out_date, check_out_time, feedback, dealer_type,
	check_in_gps_latitude,check_in_gps_longitude,check_out_gps_latitude,check_out_gps_longitude,
	dealer_gps_latitude,dealer_gps_longitude,how_visit,cash_amount,cash_remarks,
	cheque_number,cheque_issued_bank,cheque_amount,cheque_remarks,cheque_date,order_number,order_date,order_amount,order_time,total_products;

	/**
	 * Identifies the user whose visits are shown, taken from the launching intent's extras;
	 * user_recid is sent as users_recid with every request.
	 */
	String user_name,user_recid,user_mobile_no;  
	/**
	 * Values of the row last tapped in the visit list, copied by its click handler.
	 * UserVisitsDetailes shows them, and the detail and payment tasks send visit_recid_value and
	 * dealer_type_value, so they must be set before either dialog opens.
	 */
	String date_value,check_in_time_value,check_out_time_value,dealer_name_value,dealer_type_value,feedback_value,visit_recid_value,dealer_value;
	ProgressBar progress;
	HttpResponse response;
	ListView list;
	ListView listView_gridview;
	/* Internet Connection Detector */
	ConnectionDetector cd;

	/* Check for internet presence */
	Boolean isInternetPresent = false;

	Calendar cal;
	ProgressDialog prgDialog;
	SessionManager session;
	JSONArray orders_recid;
	/**
	 * kdistributor, kretailor and ksubretailor are session labels that replace dealer type codes
	 * on screen. statusresult holds 'success', another status string sent by the server, or
	 * 'timeout' or 'server' set by the catch blocks.
	 */
	String  khostname, kclientid, kusername,kdistributor,kretailor,
	actionbarcolor,actionbar_text_color, reportresult, statusresult, 
	msg,protocol,server_domain,kuserid,select_month,select_year,
	total_orders,total_sample_issue,total_taken_image,total_payment,
	ksubretailor,userallvisit;
	HttpPost httppost;
	HttpClient httpclient;
	List<NameValuePair> nameValuePairs;
	/**
	 * Visit rows built by processvisitfinish; null until the first successful load, which is what
	 * onMapReady tests to decide whether to plot.
	 */
	List<PreviousOrderitem> rowItems;
	/**
	 * Payment rows for the payment dialog, rebuilt on each successful payment reply.
	 */
	List<PreviousOrderitem> rowItems_payment;
	/**
	 * Map and list containers; each button makes one visible and hides the other.
	 */
	RelativeLayout relative_map_id,rel_listview_id;
	ImageView image_no_record;
	Fragment fragment = null;
	/**
	 * Buttons of the visit detail dialog, kept as fields because viewvisitdetailes' onPostExecute
	 * relabels and disables them after the dialog is built.
	 */
	Button text_salesorder,text_issuesameple,text_take_image,text_total_payment,text_stock_sales,text_onspot_sales;
	FrameLayout simpleFrameLayout;
	TabLayout tabLayout;
	TabLayout.Tab firstTab, secondTab;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.admin_visit_show_sample);

		//calling ConnectionDetector class
   cd = new ConnectionDetector(getApplicationContext());
   session = new SessionManager(getApplicationContext());
  
   list = (ListView) findViewById(R.id.gridview);
   edtdate = (EditText) findViewById(R.id.edtdate);
   ImageView imageview = (ImageView) findViewById(R.id.imageButton5);
   relative_map_id = (RelativeLayout) findViewById(R.id.relative_id);
   rel_listview_id = (RelativeLayout) findViewById(R.id.rel_listview_id);
   image_no_record = (ImageView) findViewById(R.id.image_no_record);
   simpleFrameLayout = (FrameLayout) findViewById(R.id.liner11);
   
   final Button btn_listview = (Button) findViewById(R.id.btn_listview);
   final Button btn_mapview = (Button) findViewById(R.id.btn_mapview);
		
    // One progress dialog serves all three tasks. It cannot be cancelled with back, so it stays up
    // until a task's error path or onPostExecute dismisses it.
    prgDialog = new ProgressDialog(this);
  
  prgDialog
			.setMessage("Please wait...");
	prgDialog.setCancelable(false);
	
	
	// Domain and protocol come from the first stored row. If the list is empty or the getters
	// throw, both stay null and the defaults below apply.
	ArrayList<ArchiveReportItem> loginlist = dbHandler.get_webservice_name();
	 if (loginlist.size() > 0) {
		 System.out.println("loginsize==" + loginlist.size());
		 try
		 {
		 server_domain = loginlist.get(0).getServer_domain();
		   protocol = loginlist.get(0).getProtocol();
		   System.out.println("server_domain==" + server_domain);
		 }
		 catch(Exception e){
				
		  }
		 }
	 
	 if (server_domain==null || server_domain.length()==0) {
		
		 server_domain = "fieldvisits.example";
		}
		if (protocol==null||protocol.length()==0) {
			
			 protocol = "https";

		}
		
	/* Get all values stored in session */
   HashMap<String, String> user = session.getlogindetails();
// kclientid is sent as client_recid in every request below.
khostname = user.get("khostname");
	kclientid = user.get("kclientid");
	kusername = user.get("kusername");
	actionbarcolor = user.get("actionbarcolor");
	actionbar_text_color = user.get("actionbartextcolor");
	kdistributor = user.get("kdistributor");
	kretailor = user.get("kretailor");
	ksubretailor = user.get("ksubretailor");
	// A date saved in the session prefills the date field, which viewvisit sends as visit_date;
	// without one the field is still empty when the first request goes out.
	String admin_current_date = user.get("admin_current_date");
	if (admin_current_date!=null) {
		
		 edtdate.setText(admin_current_date);
		
   }
	
	System.out.println("actionbarcolor="+actionbarcolor);
	
	// Get the Map and register for the ready callback
	SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
			.findFragmentById(R.id.map);
	// The map arrives later through onMapReady. Until then mMap is null, and LoadingGoogleMap
	// shows only a toast.
	mapFragment.getMapAsync(this);
	
	
	
	if (googleApiClient == null) {
		googleApiClient = new GoogleApiClient.Builder(this)
		.addConnectionCallbacks(this)
		.addOnConnectionFailedListener(this)
		.addApi(LocationServices.API)
		.build();
	}
	
	// If the extras are absent, the exception is swallowed and the three user fields stay null.
	try
	{
	    user_name = getIntent().getExtras().getString("user_name");
	    user_recid = getIntent().getExtras().getString("user_recid");
	    user_mobile_no = getIntent().getExtras().getString("user_mobile_no");
	}
	catch(Exception e)
	{
		
	}
	/* Set action bar and color */
	android.app.ActionBar actionBar = getActionBar();
	// The title is set as HTML so the session's text colour can be applied through a font tag; the
	// bar background uses the session colour string.
	actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
	actionBar.setTitle(Html.fromHtml("<font color=" + actionbar_text_color
			+ ">View Visit - " + user_name + "</font>"));
	/* Calender */

	cal = Calendar.getInstance();
	// Today's date seeds year, month and day for the date picker. Calendar months are zero based,
	// which is why 1 is added before formatting.
	day = cal.get(Calendar.DAY_OF_MONTH);

	month = cal.get(Calendar.MONTH);
	year = cal.get(Calendar.YEAR);
	
	int current_month = month + 1;
	// Zero pads month and day: month index 2 and day 5 give '-03-05' after the year.
	String dates = year+"-"+((current_month<10) ? "0"+current_month : current_month)+"-"+((day<10) ? "0"+day : day);
	System.out.println("Dates=="+dates);
	/* Calender */
	
	
		imageview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens managed dialog 0. onCreateDialog ignores the id and always builds the date
				// picker.
				showDialog(0);
			}
		});

		// First load, for the prefilled date; the date picker's listener runs the same task again
		// after each accepted pick.
		new viewvisit().execute();
	
		
		
		
		// Green marks the active view and red the inactive one; the list view is active at start.
		btn_listview.setBackgroundColor(Color.parseColor("#4CAF50"));
		
		/*Listview button*/
		btn_listview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Switching views only changes visibility; neither the list nor the markers are
				// reloaded.
				relative_map_id.setVisibility(View.GONE);
				rel_listview_id.setVisibility(View.VISIBLE);
				btn_listview.setBackgroundColor(Color.parseColor("#4CAF50"));
				btn_mapview.setBackgroundColor(Color.parseColor("#F44336"));
			}
		});
		
		/*Mapview button*/
		btn_mapview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				relative_map_id.setVisibility(View.VISIBLE);
				rel_listview_id.setVisibility(View.GONE);
				btn_listview.setBackgroundColor(Color.parseColor("#F44336"));
				btn_mapview.setBackgroundColor(Color.parseColor("#4CAF50"));
				
			}
		});
		
		

	
}
	
	@Override
	public void onMarkerDrag(Marker marker) {
		
	}
	
	@Override
	public void onMarkerDragEnd(Marker marker) {
		
	}
	
	@Override
	public void onMarkerDragStart(Marker marker) {
		
	}
	
	@Override
	public void onMapLongClick(LatLng point) {
		
		
		
	}
	
	@Override
	public void onMapReady(GoogleMap googleMap) {
		// Placeholder marker, which LoadingGoogleMap clears once visits load. If the visits arrive
		// before this callback, LoadingGoogleMap shows only a toast, and they are plotted below.
		mMap = googleMap;
		// Add a marker in Sydney, Australia,
		// and move the map's camera to the same location.
		LatLng sydney = new LatLng(-34, 151);
		mMap.addMarker(new MarkerOptions().position(sydney)
				.draggable(true));
		mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
		// Both listeners are registered, but their callbacks in this class do nothing.
		mMap.setOnMarkerDragListener(this);
		mMap.setOnMapLongClickListener(this);
		if (rowItems != null) {
			processvisitfinish();
		}
	}

	/**
	 * Loads the visit list for the date in edtdate. doInBackground only stores arrays and a status
	 * in fields; all view work waits for onPostExecute on the UI thread.
	 */
	private class viewvisit extends AsyncTask<Void, Void, Void> {

		protected void onPreExecute() {

			// Showing progress dialog before sending http request
			prgDialog.show();
		}

		protected Void doInBackground(Void... unsued) {
			try {
				// Takes whatever the field shows when the task runs, for example the date the
				// picker has just written.
				String dates = edtdate.getText().toString();
				BasicHttpParams httpParameters = new BasicHttpParams();
				// Set the timeout in milliseconds until a connection is
				// established.
				int timeoutConnection = 10000;
				// If a connection is not made within 10 seconds, ConnectTimeoutException is
				// raised; a 10 second gap while reading raises SocketTimeoutException. Both become
				// 'timeout' below.
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

				httpclient = new DefaultHttpClient(httpParameters);

				httppost = new HttpPost(protocol + "://www."+server_domain+"/myaccount/app_services/view_users_visits.php");
				

				// record_from is fixed at '0'. The month and year fields come from select_month
				// and select_year.
				nameValuePairs = new ArrayList<NameValuePair>(5);
				nameValuePairs.add(new BasicNameValuePair("client_recid",						
						kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid",						
						user_recid));
				nameValuePairs.add(new BasicNameValuePair("record_from",
						"0"));
				nameValuePairs.add(new BasicNameValuePair("visit_date",						
						dates));
				nameValuePairs.add(new BasicNameValuePair("month",
						select_month));
				nameValuePairs.add(new BasicNameValuePair("year",
						select_year));
								
				

				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				BasicResponseHandler responseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body as a string and throws for an HTTP status
				// of 300 or above. That exception lands in the generic catch and becomes 'server'.
				String response = httpclient.execute(httppost, responseHandler);
				reportresult = response.toString();
				System.out.println("reportresult==" + reportresult);
				
				
				
				
				try {

					JSONObject obj = new JSONObject(reportresult);

					statusresult = obj.getString("status");
					// Only a 'success' reply is read for arrays. Any other reply must carry msg,
					// and its status string is left in statusresult for onPostExecute.
					if ("success".equals(statusresult)) {

						visit_recid = obj.getJSONArray("visit_recid");
						dealer_name = obj.getJSONArray("dealer_name");
						check_in_date = obj.getJSONArray("check_in_date");
						check_in_time = obj.getJSONArray("check_in_time");
						check_out_date = obj.getJSONArray("check_out_date");
						check_out_time = obj.getJSONArray("check_out_time");
						feedback = obj.getJSONArray("feedback");
						dealer_type = obj.getJSONArray("dealer_type");
						check_in_gps_latitude = obj.getJSONArray("check_in_gps_latitude");	
						check_in_gps_longitude = obj.getJSONArray("check_in_gps_longitude");
						check_out_gps_latitude= obj.getJSONArray("check_out_gps_latitude");
						check_out_gps_longitude= obj.getJSONArray("check_out_gps_longitude");
						dealer_gps_latitude= obj.getJSONArray("dealer_gps_latitude");
						dealer_gps_longitude= obj.getJSONArray("dealer_gps_longitude");	
						how_visit= obj.getJSONArray("how_visit");


					} else {

						msg = obj.getString("msg");
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
				}
				
			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			// Hide progress dialog box
			prgDialog.dismiss();

			// Four outcomes are handled. Timeout and server errors show alerts, 'success' shows
			// the list and builds rows, and any other status from the server hides the list and
			// shows the no-record image.
			if (statusresult.equals("timeout")) {

				showtimeoutalert();


			}else if (statusresult.equals("server")) {

				servererroralert();


			} else if (statusresult.equals("success")) {
			
				list.setVisibility(View.VISIBLE);
				image_no_record.setVisibility(View.GONE);
				processvisitfinish();
				

			} else {
				list.setVisibility(View.GONE);
				image_no_record.setVisibility(View.VISIBLE);
				

			}

		}

	}
	
	/**
	 * Builds one row per index of visit_recid, reading the same index from every other array, then
	 * binds the list and redraws the map. Any exception is swallowed before setAdapter, so the
	 * screen keeps its previous list and markers. For example, with three visits, rows 0 to 2 read
	 * indices 0 to 2 of each array.
	 */
	public void processvisitfinish()
	{
		
 try
 {
	 rowItems= new ArrayList<PreviousOrderitem>();
for (int i = 0; i < visit_recid.length(); i++) {
		

	PreviousOrderitem item = new PreviousOrderitem(
			visit_recid.getString(i),
			check_in_date.getString(i),
			check_in_time.getString(i),
			dealer_name.getString(i),
			check_out_date.getString(i),
			check_out_time.getString(i),
			feedback.getString(i),		
			dealer_type.getString(i),
			how_visit.getString(i),
			how_visit.getString(i),
			check_in_gps_latitude.getString(i),
			check_in_gps_longitude.getString(i),
			check_out_gps_latitude.getString(i),
			check_out_gps_longitude.getString(i),
			dealer_gps_latitude.getString(i),
			dealer_gps_longitude.getString(i));
	rowItems.add(item);
	

}
// Assign adapter to List view
VisitBaseAdapter adapter = new VisitBaseAdapter(this,rowItems);
list.setAdapter(adapter);
// The cast holds because rowItems was just created as an ArrayList.
LoadingGoogleMap((ArrayList<PreviousOrderitem>) rowItems);


 }
 
 catch(Exception e)
 {
	 
 }

	}
	
	
	
	/**
	 * Renders visit rows and opens the detail dialog on tap. It holds the list it was given, and
	 * each reload builds a new adapter rather than changing this one.
	 */
	public class VisitBaseAdapter extends BaseAdapter {

		Context context;
		List<PreviousOrderitem> rowItems;

		public VisitBaseAdapter(Context context,
				List<PreviousOrderitem> rowItems) {
			this.context = context;
			this.rowItems = rowItems;
		}

		

		/**
		 * When the list recycles a row, convertView and its ViewHolder are reused, so the five
		 * findViewById lookups run only when a row is first inflated.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			
			final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);
			ViewHolder holder = null;
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.viewuservisit_item, null);
				holder = new ViewHolder();

				holder.textViewname = (TextView) convertView
						.findViewById(R.id.textViewname);
				holder.textdate = (TextView) convertView
						.findViewById(R.id.textViewdate);
				holder.textViewdealer_name = (TextView) convertView
						.findViewById(R.id.textViewdealer_name);
				holder.textViewfeedback = (TextView) convertView
						.findViewById(R.id.textViewfeedback);
				
				holder.text_image = (TextView) convertView
						.findViewById(R.id.text_image);

				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			
			
			// The server's 'NA' marks an absent value; each field tested for it is shown as 'NOT
			// AVAILABLE'.
			if (preitem.getUser_visitdealer_name().equals("NA")) {

				holder.textViewname
						.setText("NOT AVAILABLE");
			} else {
				System.out.println("checkin_time"
						+ preitem.getUser_visitdealer_name());
				holder.textViewname
						.setText(preitem.getUser_visitdealer_name());
			}
			
			System.out.println("getHow_visit"+preitem.getHow_visit());
			
			// how_visit codes '1', '2' and '3' pick the happy, neutral and sad images; any other
			// value sets no image.
			if (preitem.getHow_visit()!=null) {
				
				if (preitem.getHow_visit().equals("1")) {
					holder.text_image.setBackgroundResource(R.drawable.happy);
					}else if (preitem.getHow_visit().equals("2")) {
				holder.text_image.setBackgroundResource(R.drawable.neutral);
				}else if (preitem.getHow_visit().equals("3")) {
				holder.text_image.setBackgroundResource(R.drawable.sad);
				}
				
				
			}
			
			
			
			// Dealer type codes are shown through the session's labels; for example 'RETAILER'
			// shows kretailor. 'NA' and unknown codes both show 'NOT AVAILABLE'.
			if (preitem.getUser_dealer_type().equals("NA")) {

				holder.textViewdealer_name
						.setText("NOT AVAILABLE");
			} else if (preitem.getUser_dealer_type().equals("DISTRIBUTOR")) {
				holder.textViewdealer_name
				.setText(kdistributor);
			} 
			else if (preitem.getUser_dealer_type().equals("SUB-RETAILER")) {
				holder.textViewdealer_name
				.setText(ksubretailor);
			}else if (preitem.getUser_dealer_type().equals("RETAILER")) {
				holder.textViewdealer_name
						.setText(kretailor);
			} 
			
			else {
				
				holder.textViewdealer_name
						.setText("NOT AVAILABLE");
			}

			if (preitem.getCheck_in_date().equals("NA")) {

				holder.textdate.setText("NOT AVAILABLE");
			} else {

				System.out.println("checkin_time"
						+ preitem.getCheck_in_time());
				// Shows the row as 'date in - out'. Only the date is tested for 'NA', so the two
				// times print exactly as the server sent them.
				holder.textdate.setText(preitem.getCheck_in_date() + " "
						+ preitem.getCheck_in_time() + " - "
						+ preitem.getCheck_out_time());
			}
			
			System.out.println("getFeedback"
					+ preitem.getFeedback());

			if (preitem.getFeedback().equals("NA")) {

				holder.textViewfeedback.setText("NOT AVAILABLE");
			} else {

				System.out.println("checkin_time"
						+ preitem.getFeedback());
				holder.textViewfeedback.setText(preitem.getFeedback());
			}
			
			// A new listener is attached on every bind and captures this position's item, so a
			// recycled view opens the item it currently shows.
			convertView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					System.out.println("convertView");
					dealer_name_value = preitem.getUser_visitdealer_name();
					visit_recid_value = preitem.getVisit_recid();
					feedback_value = preitem.getFeedback();
					date_value = preitem.getCheck_in_date();
					check_in_time_value = preitem.getCheck_in_time();
					check_out_time_value = preitem.getCheck_out_time();
					
					dealer_value = preitem.getUser_dealer_type();
					System.out.println("getUser_dealer_type"+preitem.getUser_dealer_type());
					// Reset first, so that 'NA' or any code outside the three known ones leaves
					// the label null rather than the previous row's label.
					dealer_type_value = null;

					if (preitem.getUser_dealer_type().equals("DISTRIBUTOR")) {

						dealer_type_value = kdistributor;

					} else if (preitem.getUser_dealer_type().equals("SUB-RETAILER")) {

						dealer_type_value = ksubretailor;

					}
					
					else if (preitem.getUser_dealer_type().equals("RETAILER")) {

						dealer_type_value = kretailor;

					} 
					
				

					// Called only after every field is set, because the dialog and its task read
					// them.
					UserVisitsDetailes();

				};
			});
	      
			
			return convertView;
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

			// Returns the index of the first item in the list equal to the one at this position.
			return rowItems.indexOf(getItem(position));
		}

		private class ViewHolder {

			TextView textViewname, textdate, textViewdealer_name,textViewfeedback,text_image;

		}
	}
		
	
	/**
	 * Builds and shows the visit detail dialog from the fields set by the row click.
	 * viewvisitdetailes is started before the buttons are looked up. This still works: its
	 * onPostExecute is posted to this same UI thread and cannot run until this method returns, and
	 * by then the button fields are set.
	 */
	public void UserVisitsDetailes() {
		System.out.println("UserVisitsDetailes");
		final Dialog dialog = new Dialog(AdminVisitSample.this);

		dialog.setContentView(R.layout.user_visits_details);
		System.out.println("setContentView");

		// Finds the platform dialog's title divider and title view by resource name, then colours
		// them orange.
		int dividerId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		
		 
	    int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
		int color =  getResources().getColor(R.color.orange);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(color);
		tv.setTextSize(15);
		tv.setText("View visit");
		
		System.out.println("execute");
		
		new viewvisitdetailes().execute();
		
	    
	    TextView dealer_name_id = (TextView) dialog.findViewById(R.id.clinenameid);
	    TextView dealer_type_id = (TextView) dialog.findViewById(R.id.titlenameid);
	    TextView date_id = (TextView) dialog.findViewById(R.id.dateid);
	    TextView checkintime_id = (TextView) dialog.findViewById(R.id.time_id);
		text_salesorder = (Button) dialog.findViewById(R.id.sales_ordr);
		text_issuesameple = (Button) dialog.findViewById(R.id.issue_sample_id);
		TextView feedback_id = (TextView) dialog.findViewById(R.id.feedback_id);
					
		text_take_image = (Button) dialog.findViewById(R.id.taken_image_id);
		text_total_payment = (Button) dialog.findViewById(R.id.payment_id);

		text_stock_sales = (Button) dialog.findViewById(R.id.stock_id);
		text_onspot_sales = (Button) dialog.findViewById(R.id.onspot_id);
		
		// The stock and on-spot buttons are hidden, so their listeners below cannot be reached
		// from this dialog.
		text_stock_sales.setVisibility(View.GONE);
		text_onspot_sales.setVisibility(View.GONE);
		
		
		
		
		dealer_name_id.setText(dealer_name_value);
		dealer_type_id.setText(dealer_type_value);
		date_id.setText(date_value);
		feedback_id.setText(feedback_value);
		
		// Shows the visit span as 'check-in - check-out'.
		checkintime_id.setText(check_in_time_value+" - "+check_out_time_value);
		
		text_stock_sales.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent in = new Intent(AdminVisitSample.this,
						ViewStockReportActivity.class);
				in.putExtra("visit_recid_value",visit_recid_value );
				in.putExtra("dealer_value",dealer_value );
			startActivity(in);

			}
		});
		
		text_onspot_sales.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent in = new Intent(AdminVisitSample.this,
						ViewOnspotReportActivity.class);
				in.putExtra("visit_recid_value",visit_recid_value );
				in.putExtra("dealer_value",dealer_value );
			startActivity(in);

			}
		});
		
		// Passes user_recid as well, which the stock and on-spot screens do not receive.
		text_salesorder.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent in = new Intent(AdminVisitSample.this,
						AdminPreviousOrder.class);
				in.putExtra("visit_recid_value",visit_recid_value );
				in.putExtra("dealer_value",dealer_value );
				in.putExtra("user_recid",user_recid );
			startActivity(in);

			}
		});
		
		text_total_payment.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// The payment dialog sends visit_recid_value, which still holds the row that
				// opened this dialog.
				UserVisitsPaymentDetailes();

			

			}
		});
		 
		
		final Button btn = (Button) dialog.findViewById(R.id.positive_button);
		
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				dialog.dismiss();
				
			}
		});

		dialog.show();

	}
	
	
	/*LoadingGoogleMap*/
	public void LoadingGoogleMap(ArrayList<PreviousOrderitem> products_list) {
		if (mMap != null) {

			// Clearing also removes the placeholder marker added in onMapReady.
			mMap.clear();
			mMap.getUiSettings().setMyLocationButtonEnabled(true);
			// setMyLocationEnabled needs a location permission, or it throws SecurityException.
			// It is caught here, so the markers below are drawn either way.
			try {
				mMap.setMyLocationEnabled(true);
			} catch (SecurityException e) {
				e.printStackTrace();
			}
			mMap.getUiSettings().setZoomControlsEnabled(true);

			if (products_list.size() > 0) {
				double latitudeMark;
				double longitudeMark;
				for (int i = 0; i < products_list.size(); i++) {
					try {

						PreviousOrderitem pitem = products_list.get(i);
						System.out.println("PreviousOrde=="+pitem.getCheck_in_gps_latitude());
						
						
						if(pitem.getCheck_in_gps_latitude().length() > 0 && pitem.getCheck_in_gps_longitude().length() > 0 && pitem.getCheck_in_gps_latitude()!= null)
						{

						latitudeMark = Double.parseDouble(pitem.getCheck_in_gps_latitude());
						longitudeMark = Double.parseDouble(pitem.getCheck_in_gps_longitude());
						System.out.println("lat===" + latitudeMark + "lon===" + longitudeMark);
						System.out.println("dealer_name===" + pitem.getUser_visitdealer_name());
						
						System.out.println("Check-in===" + pitem.getCheck_in_time());

						// Each marker carries its own title and snippet, so tapping it shows that
						// visit's dealer and check-in time.
						mMap.addMarker(new MarkerOptions()
								.position(new LatLng(latitudeMark, longitudeMark))
								.title(pitem.getUser_visitdealer_name())
								.snippet("Check-in time: "+pitem.getCheck_in_time())
								.icon(BitmapDescriptorFactory
										.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

						LatLng locations = new LatLng(latitudeMark,
								longitudeMark);

						mMap.moveCamera(CameraUpdateFactory
								.newLatLng(locations));
						// This runs for every plotted row, so the last one decides the final view.
						mMap.animateCamera(CameraUpdateFactory.zoomTo(12));
					}
						
					}
					
					catch (NumberFormatException e) {
						// A coordinate that fails to parse skips only that row's marker.
						e.printStackTrace();
					}
				}

			} 

			// Info window taps only log.
			mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

				@Override
				public void onInfoWindowClick(Marker marker) {
					System.out.println("onInfoWindowClick==");
					
					
				}

			});
			
		} else {

			Toast.makeText(getApplicationContext(),
					"Sorry! unable to create maps", Toast.LENGTH_SHORT)
					.show();
		}

	}
	
	
/**
 * Redraws the markers from the current rowItems.
 */
public void onClick(View v) {
		
	LoadingGoogleMap((ArrayList<PreviousOrderitem>) rowItems);
	
	}

	/**
	 * Shows the msg from the last reply whose status was not 'success'.
	 */
	private void showAlert() {

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
		alertDialog.setMessage(Html
				.fromHtml("<font size='6dp'>" + msg
						+ "</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				

			}
		});

		alertDialog.create().show();
	}

	/**
	 * Alert for no internet connection; OK only closes it.
	 */
	private void openAlert4(View view) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		alertDialog.setMessage(Html
				.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						

					}
				});

		alertDialog.create().show();
	}

	/**
	 * Shown when either timeout exception ended a request.
	 */
	public void showtimeoutalert() {

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		alertDialog.setMessage(Html
				.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
					

					}
				});

		alertDialog.show();
	}

	/**
	 * Shown for JSON parse failures, HTTP error statuses and any other exception during a request.
	 */
	public void servererroralert() {

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alertDialog.setMessage(Html
				.fromHtml("<font size='6dp'>Server Error found</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {

			}
		});
		alertDialog.show();
	}
	
	
	/**
	 * Opens the payment dialog and starts viewvisitpayment. processvisitpayment binds its adapter
	 * to listView_gridview, so that field must be set before the task finishes; assigning it
	 * before execute guarantees this.
	 */
	public void UserVisitsPaymentDetailes() {
		final Dialog dialog = new Dialog(AdminVisitSample.this);

		dialog.setContentView(R.layout.viewactivitylistview);

		int dividerId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		
		 
	    int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
		int color =  getResources().getColor(R.color.orange);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(color);
		tv.setTextSize(15);
		tv.setText("View Payment");
		
		
		listView_gridview = (ListView) dialog.findViewById(R.id.gridview);
		
		new viewvisitpayment().execute();

		
		final Button btn = (Button) dialog.findViewById(R.id.btn);

		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});

		dialog.show();

	}
	
	/**
	 * Fetches payments for visit_recid_value with action 'payment'. Outcomes are handled as in
	 * viewvisit, except that a status other than 'success' shows the server's msg through
	 * showAlert.
	 */
	private class viewvisitpayment extends AsyncTask<Void, Void, Void> {

		protected void onPreExecute() {

			// Showing progress dialog before sending http request
			prgDialog.show();
		}

		protected Void doInBackground(Void... unsued) {
			try {
				BasicHttpParams httpParameters = new BasicHttpParams();
				// Set the timeout in milliseconds until a connection is
				// established.
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

				httpclient = new DefaultHttpClient(httpParameters);

				httppost = new HttpPost(protocol + "://www."+server_domain+"/myaccount/app_services/view_users_visits_details.php");

				nameValuePairs = new ArrayList<NameValuePair>(4);
				
				nameValuePairs.add(new BasicNameValuePair(
						"client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair(
						"users_recid", user_recid));
				nameValuePairs.add(new BasicNameValuePair(
						"visit_recid", visit_recid_value));

				nameValuePairs.add(new BasicNameValuePair(
						"action", "payment"));
				

				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				BasicResponseHandler responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);
				reportresult = response.toString();
				System.out.println("reportresult==" + reportresult);
				
				
				
				
				try {

					JSONObject obj = new JSONObject(reportresult);

					statusresult = obj.getString("status");
					if ("success".equals(statusresult)) {


						
						// The payment arrays are parallel like the visit arrays, and cash_amount's
						// length sets the row count.
						cash_amount = obj.getJSONArray("cash_amount");
						cash_remarks = obj.getJSONArray("cash_remarks");
						cheque_number = obj.getJSONArray("cheque_number");
						cheque_issued_bank = obj.getJSONArray("cheque_issued_bank");
						cheque_amount = obj.getJSONArray("cheque_amount");
						cheque_remarks = obj.getJSONArray("cheque_remarks");
						cheque_date = obj.getJSONArray("cheque_date");
						cheque_date = obj.getJSONArray("cheque_date");
						dealer_name = obj.getJSONArray("dealer_name");
						



					} else {

						msg = obj.getString("msg");
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}
				
				

			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Error=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			// Hide progress dialog box
			prgDialog.dismiss();

			if (statusresult.equals("timeout")) {

				showtimeoutalert();


			}else if (statusresult.equals("server")) {

				servererroralert();


			} else if (statusresult.equals("success")) {

				processvisitpayment();

			} else {

				showAlert();


			}

		}

	}
	
	/**
	 * Builds one payment row per index of cash_amount and passes empty strings for the remaining
	 * constructor arguments. If any array throws, setAdapter is skipped and the dialog's list
	 * stays empty.
	 */
	public void processvisitpayment()
	{
		
 try
 {
	 rowItems_payment= new ArrayList<PreviousOrderitem>();
for (int i = 0; i < cash_amount.length(); i++) {

	PreviousOrderitem item = new PreviousOrderitem(cash_amount.getString(i),
			cash_remarks.getString(i),
			cheque_number.getString(i),
			cheque_issued_bank.getString(i),
			cheque_amount.getString(i),		
			cheque_remarks.getString(i),
			cheque_date.getString(i),
			dealer_name.getString(i),
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"");

	rowItems_payment.add(item);
	

}
// Assign adapter to List view
paymentBaseAdapter adapter = new paymentBaseAdapter(this,rowItems_payment);
listView_gridview.setAdapter(adapter);

 }
 
 catch(Exception e)
 {
	 
 }

	}
	
/**
 * Shows the cash and cheque values of each payment row. Unlike the visit adapter, an empty string
 * marks an absent value, and tapping a row does nothing.
 */
public class paymentBaseAdapter extends BaseAdapter {

		Context context;
		List<PreviousOrderitem> rowItems;

		public paymentBaseAdapter(Context context,
				List<PreviousOrderitem> rowItems) {
			this.context = context;
			this.rowItems = rowItems;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);
			ViewHolder holder = null;
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.payment_item, null);
				holder = new ViewHolder();

				
				holder.textView_case = (TextView) convertView
						.findViewById(R.id.textView2);		
				holder.textcase_remarks = (TextView) convertView
						.findViewById(R.id.case_remarks);
				holder.text_chaque_amount = (TextView) convertView
										.findViewById(R.id.chaqueid);
				holder.text_cheque_number = (TextView) convertView
												.findViewById(R.id.cheque_id);
				holder.text_cheque_remarks = (TextView) convertView
														.findViewById(R.id.textView13);

				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			
			System.out.println("paymenttt=="+preitem.getCash_amount());
			// Each of the five fields is tested on its own, so a row can show a cash amount
			// alongside 'NOT AVAILABLE' for every cheque field.
			if (preitem.getCash_amount().equals("")) {

				holder.textView_case.setText("NOT AVAILABLE");
			} else {

									
				holder.textView_case.setText(preitem.getCash_amount());
			}
			
			
			
			if (preitem.getCash_remarks().equals("")) {

				holder.textcase_remarks
						.setText("NOT AVAILABLE");
			} else {
				
				
				holder.textcase_remarks
						.setText(preitem.getCash_remarks());
			}
			
			
					
			if (preitem.getCheque_amount().equals("")) {

				holder.text_chaque_amount.setText("NOT AVAILABLE");
			} else {
				
				
				holder.text_chaque_amount.setText(preitem.getCheque_amount());
			}
			
			System.out.println("getFeedback"
					+ preitem.getFeedback());

			if (preitem.getCheque_number().equals("")) {

				holder.text_cheque_number.setText("NOT AVAILABLE");
			} else {
				
				holder.text_cheque_number.setText(preitem.getCheque_number());
			}
			
			
			
			if (preitem.getCheque_remarks().equals("")) {

				holder.text_cheque_remarks.setText("NOT AVAILABLE");
			} else {

				System.out.println("getCheque_remarks"+ preitem.getCheque_remarks());
				holder.text_cheque_remarks.setText(preitem.getCheque_remarks());
			}
			
			
			
			convertView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
				
					
				};
			});
	      
			
			return convertView;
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

			
			TextView textView_case, textcase_remarks,text_chaque_amount,text_cheque_number,text_cheque_remarks;

		}
	}
	
	
	
	@Override
	public void onConnectionFailed(ConnectionResult arg0) {
		
	}
	
	@Override
	public void onConnected(Bundle arg0) {
		
		
	}
	
	@Override
	public void onConnectionSuspended(int arg0) {

	}
	
	/*
	 * Datapicker starts here
	 */

	
	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
		// Starts the picker at the date held in year, month and day. These hold today until an
		// accepted or rejected pick updates them.
		return new DatePickerDialog(this, datePickerListener, year, month, day);
	}

	/**
	 * Accepts only dates that are not later than now. An accepted pick is written as year-MM-DD
	 * and reloads the list; a future pick clears the field instead.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

			Calendar cal = Calendar.getInstance();
			// set keeps the current time of day. Picking today therefore gives a timestamp a
			// moment before c's and passes the check, while picking tomorrow fails it.
			cal.set(year, month, day);
			long timestamp_pick = cal.getTimeInMillis();
			Calendar c = Calendar.getInstance();
			long timestamp_current = c.getTimeInMillis();

			if (timestamp_pick <= timestamp_current) {
				
				// Only the local copy is shifted into the range 1 to 12; the month field stays
				// zero based for the picker.
				selectedMonth = selectedMonth + 1;
				
				// For example, year Y, selectedMonth 11 and day 9 give 'Y-11-09'.
				String dates = new StringBuilder()
				// Month is 0 based, just add 1
				.append(year).append("-")
				.append((selectedMonth < 10) ? "0" + selectedMonth : selectedMonth)
				.append("-")
				
				.append((day < 10) ? "0" + day : day).toString();
				
				edtdate.setText(dates);
				System.out.println("Dates=="+dates);
				new viewvisit().execute();
			} else {
				Toast.makeText(getApplicationContext(),
						"Cannot select future date", Toast.LENGTH_SHORT)
						.show();
				// No reload happens, so the list keeps the previously loaded rows while the date
				// field shows empty.
				edtdate.setText("");
			}

		}
		/*
		 * Datapicker ends here
		 */
		
		
		
		
	};
	
	
	 /**
	  * Fetches per-visit totals with action 'total' to label the detail dialog's four count
	  * buttons.
	  */
	 private class viewvisitdetailes extends AsyncTask<Void, Void, Void> {

		 protected void onPreExecute() {

				// Showing progress dialog before sending http request
				prgDialog.show();
			}

			protected Void doInBackground(Void... unsued) {
				try {

					BasicHttpParams httpParameters = new BasicHttpParams();
					// Set the timeout in milliseconds until a connection is
					// established.
					int timeoutConnection = 10000;
					HttpConnectionParams.setConnectionTimeout(httpParameters,
							timeoutConnection);
					// Set the default socket timeout (SO_TIMEOUT)
					// in milliseconds which is the timeout for waiting for data.
					int timeoutSocket = 10000;
					HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

					httpclient = new DefaultHttpClient(httpParameters);

					httppost = new HttpPost(protocol + "://www."+server_domain+"/myaccount/app_services/view_admin_member_details.php");

					nameValuePairs = new ArrayList<NameValuePair>(4);
					nameValuePairs.add(new BasicNameValuePair(
							"client_recid", kclientid));
					nameValuePairs.add(new BasicNameValuePair(
							"users_recid", user_recid));
					// Sends the session label chosen in the row click, not the server's code; it
					// is null for 'NA' and unknown types.
					nameValuePairs.add(new BasicNameValuePair(
							"dealer_type", dealer_type_value));
					nameValuePairs.add(new BasicNameValuePair(
							"visit_recid", visit_recid_value));
					nameValuePairs.add(new BasicNameValuePair(
							"action", "total"));
					
					
					System.out.println("nameValuePairs==" + nameValuePairs);
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

					BasicResponseHandler responseHandler = new BasicResponseHandler();
					String response = httpclient
							.execute(httppost, responseHandler);
					reportresult = response.toString();
					System.out.println("reportresult==" + reportresult);

					
					try {

						JSONObject obj = new JSONObject(reportresult);

						statusresult = obj.getString("status");
						if ("success".equals(statusresult)) {

							// The totals are kept as strings and compared below against '0'
							// exactly.
							total_orders = obj.getString("total_orders");
							total_sample_issue = obj.getString("total_sample_issue");
							total_taken_image= obj.getString("total_taken_image");
							total_payment = obj.getString("total_payment");
						} else {

							msg = obj.getString("msg");
						}
					} catch (JSONException e) {
						prgDialog.dismiss();
						statusresult = "server";
						Log.e("JSON Parser", "Error parsing data " + e.toString());
					}

				} catch (ConnectTimeoutException e) {
					prgDialog.dismiss();
					statusresult = "timeout";
					Log.e("Errors=", String.valueOf(e.getMessage()));
					e.printStackTrace();
				} catch (SocketTimeoutException e) {
					prgDialog.dismiss();
					statusresult = "timeout";
					Log.e("Error=", String.valueOf(e.getMessage()));
					e.printStackTrace();
				} catch (Exception e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("Error", String.valueOf(e.getMessage()));
					e.printStackTrace();
				}

				return null;
			}

		 @Override
			protected void onPostExecute(Void unused) {
				// Hide progress dialog box
				prgDialog.dismiss();

				if (statusresult.equals("timeout")) {

					showtimeoutalert();


				}else if (statusresult.equals("server")) {

					servererroralert();


				} else if (statusresult.equals("success")) {

					
					// A zero total disables its button and shows a 'No ...' label; any other value
					// shows the count, so '3' gives 'Sales Order: 3'. When the payment button is
					// disabled, the payment dialog cannot be opened.
					if (total_orders.equals("0")) {
						text_salesorder.setText("No Sales Order");
						text_salesorder.setEnabled(false);
						
					}else {
						
						text_salesorder.setText("Sales Order: "+total_orders);
					}
					
					if (total_sample_issue.equals("0")) {
						text_issuesameple.setText("No Sample  issued");
						text_issuesameple.setEnabled(false);
						
						}else {
							text_issuesameple.setText("Sample  issued: "+total_sample_issue);
						}
					
					if (total_taken_image.equals("0")) {
						text_take_image.setText("No Images taken");
						text_take_image.setEnabled(false);
						}else {
							
							text_take_image.setText("Images taken: "+total_taken_image);
						}
					
					if (total_payment.equals("0")) {
						text_total_payment.setText("No Payment");
						text_total_payment.setEnabled(false);
					}else {
						text_total_payment.setText("Payment: "+total_payment);
						}
					

				} else {

					// For any other status, shows the server's msg while the dialog keeps its
					// layout's default button labels.
					showAlert();


				}

			}

	 }

}
