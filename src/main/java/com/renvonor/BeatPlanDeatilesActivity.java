/*
 * Shows the contacts of one assigned beat with each contact's distance from the device, and lets
 * the user open a contact's profile, view an earlier visit or add a new contact. onCreate reads
 * the server address from the local database, the user's settings and colors from the session, and
 * the beat keys from the launching intent. It then fills the list from the local database and asks
 * the server only when that table is empty or when a filter tab is tapped. Three AsyncTask classes
 * post form data to the server and leave their results in shared fields, which processfinish and
 * processvisitpayment turn into adapter rows. Currentlatitudelongitude stores the device position
 * in gpslat and gpslonge, and CustomBaseAdapter reads them each time it draws a row.
 */
package com.renvonor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for one beat. The launching intent must carry beat_assigned_recid, beat_recid, beat_name,
 * beat_date and beat_current_time, because onCreate reads them from getExtras with no checks.
 */
public class BeatPlanDeatilesActivity extends Activity implements LocationListener {

	/**
	 * These fields are static, so every instance of this activity shares them and they outlive it.
	 * beat_assigned_recid is read by GetOfflineBeatContact, GetOfflineBeatUpdate and the server
	 * request, and the three totals come from the last successful server reply.
	 */
	private static String type, beat_assigned_recid, total_beats, total_pending_beat, total_done_beat;

	/**
	 * Per-screen state passed between methods. A tap on a row not yet visited fills the key*
	 * fields and beat_execution_recid, which feed the DealerProfileActivity extras and the visit
	 * dialog. A tap on a visited row fills visit_recid, date and time.
	 */
	String server_domain, time, coordinates_type, keytype, keydealercode, keytyperecid, keydealername, kgps,
			filtervaibale, beat_name, visit_recid, beat_date, beat_recid, date, beat_current_time,
			offline_online_variable, protocol, beat_execution_recid;

	ArrayList<BeatPalanItem> rowItems;
	ArrayList<PreviousOrderitem> rowItems_payment;
	ListView listview;
	ListView listView_gridview;

	/**
	 * Parallel arrays from the show_beat_details reply. processfinish reads index i of each to
	 * build row i, so they are expected to have the same length.
	 */
	JSONArray json_beat_execution_recid, json_dealer_recid, json_dealer_name, json_dealer_code, json_dealer_type,
			json_gps_latitude, json_gps_longitude, json_address, beat_execution_status, json_visit_recid, execution_date,
			execution_time;

	/**
	 * Parallel arrays from the payment reply, read index by index in processvisitpayment.
	 */
	JSONArray cash_amount, cash_remarks, cheque_number, cheque_issued_bank, cheque_amount, cheque_remarks,
			cheque_date, dealer_name;

	/**
	 * Outcome of ViewBeatPlanDetailes: either the server's own status string, or "timeout" or
	 * "server" set by its catch blocks. onPostExecute branches on this value.
	 */
	private static String status;

	TextView text_totaldone, text_totalpending, text_totalorder;

	/**
	 * Results of the two visit requests. statusresult plays the role of status for them, msg
	 * carries the server's message for any non-success reply, and the total_* counts decide the
	 * button labels in the visit dialog.
	 */
	String msg, total_orders, total_payment, total_taken_image, total_sample_issue, statusresult, reportresult;

	Button text_issuesameple, text_salesorder, text_take_image, text_total_payment;

	Button btn1, btn2, btn3;

	TextView textView;

	ProgressDialog prgDialog;

	TextView text_line, text1_line, text3_line;
	TextView text_pending, text_fresh, text_addnew;

	SessionManager session;
	ConnectionDetector cd;

	Boolean isInternetPresent = false;

	/**
	 * Device position as strings. Both stay null until a location fix is stored, and
	 * CustomBaseAdapter parses them for every row it draws.
	 */
	String gpslat, gpslonge;

	String actionbarcolor, actionbar_text_color;

	private static String submittext_color;

	/**
	 * Created while the activity object is constructed, before onCreate runs, with the activity as
	 * its context.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);

	String khostname, kclientid, kuserid;

	/**
	 * Values copied from the session in onCreate. The three k* names are the labels shown for the
	 * DISTRIBUTOR, RETAILER and SUB-RETAILER types, knumofdealer picks the buttons that
	 * NewdealerCreate shows, and the two activity color strings style those buttons.
	 */
	private static String kdistributor, kretailor, ksubretailor, selecttype, activitytext_color, actionbartext_color,
			showselfcontactsonly, knumofdealer, activitybuttoncolor;

	/**
	 * Shared by the three AsyncTask classes; each task builds a fresh client, request and
	 * parameter list before it sends.
	 */
	HttpClient httpclient;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	BeatPalanItem item;

	// flag for GPS status
	boolean isGPSEnabled = false;

	// flag for network status
	boolean isNetworkEnabled = false;

	boolean canGetLocation = false;

	/**
	 * Only the network-provider branch of Currentlatitudelongitude assigns this field; the GPS
	 * branch only tests it for null before it asks the fused client.
	 */
	Location location; // location

	double latitude; // latitude of lastknown

	double longitude; // longitude of lastknown

	LocationManager locationManager;

	/**
	 * Created in onCreate before Currentlatitudelongitude runs, which uses it for the last known
	 * location.
	 */
	FusedLocationProviderClient fusedLocationClient;
	private Location mLastLocation;
	/**
	 * Request code passed to the Play services error dialog in checkPlayServices.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;

	/**
	 * Order matters here. Views and the progress dialog are set up first, then server and session
	 * values are loaded, then the beat keys are read from the intent. Only after that does list or
	 * request code run, because GetOfflineBeatContact and the tasks read all of those fields.
	 */
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.beatplan_layout);
        // Must be assigned before Currentlatitudelongitude is called later in this method.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

		cd = new ConnectionDetector(getApplicationContext());

		listview = (ListView) findViewById(R.id.list);

		RelativeLayout rt = (RelativeLayout) findViewById(R.id.relative);

		rt.setVisibility(View.VISIBLE);

		text_pending = (TextView) findViewById(R.id.text);
		text_fresh = (TextView) findViewById(R.id.text1);
		text_addnew = (TextView) findViewById(R.id.text3);
		text_line = (TextView) findViewById(R.id.text_line);
		text1_line = (TextView) findViewById(R.id.text1_line);
		text3_line = (TextView) findViewById(R.id.text3_line);

		session = new SessionManager(getApplicationContext());
		RelativeLayout rtotal = (RelativeLayout) findViewById(R.id.relative_total);
		rtotal.setVisibility(View.VISIBLE);
		textView = (TextView) findViewById(R.id.totalvalue);

		text_totaldone = (TextView) findViewById(R.id.totaldone);
		text_totalpending = (TextView) findViewById(R.id.totalpending);
		text_totalorder = (TextView) findViewById(R.id.totalorder);

		// All three AsyncTask classes share one progress dialog. It cannot be cancelled, so the
		// user waits until a task hides or dismisses it.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);

		// The first row of the stored web service table supplies the server domain and protocol.
		// Any exception while reading it is ignored, and the defaults below apply.
		java.util.ArrayList<ArchiveReportItem> login_webservices_array = dbHandler.get_webservice_name();
		if (login_webservices_array.size() > 0) {
			System.out.println("loginsize==" + login_webservices_array.size());
			try {
				server_domain = login_webservices_array.get(0).getServer_domain();
				protocol = login_webservices_array.get(0).getProtocol();

				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {

			}
		}

		if (server_domain == null || server_domain.length() == 0) {

			server_domain = "app.example";
		}

		if (protocol == null || protocol.length() == 0) {

			protocol = "https";
		}

		// Login details and branding from the session. The color strings are parsed below with
		// Color.parseColor, which throws IllegalArgumentException for text it cannot read, so they
		// must hold values such as "#RRGGBB".
		HashMap<String, String> userdetailes = session.getlogindetails();
		khostname = userdetailes.get("khostname");
		kclientid = userdetailes.get("kclientid");
		kuserid = userdetailes.get("kuserid");
		kuserid = userdetailes.get("kuserid");
		actionbarcolor = userdetailes.get("actionbarcolor");
		actionbar_text_color = userdetailes.get("actionbartextcolor");

		kdistributor = userdetailes.get("kdistributor");
		kretailor = userdetailes.get("kretailor");
		ksubretailor = userdetailes.get("ksubretailor");
		activitybuttoncolor = userdetailes.get("activitybuttoncolor");
		actionbartext_color = userdetailes.get("actionbartextcolor");
		activitytext_color = userdetailes.get("activitytextcolor");
		submittext_color = userdetailes.get("submittextcolor");
		showselfcontactsonly = userdetailes.get("showselfcontactsonly");
		knumofdealer = userdetailes.get("knumofdealer");
		// A value of "true" is the only one that lets the filter tabs contact the server.
		offline_online_variable = userdetailes.get("offline_online_varibale");

		// getExtras is used without a null check, so the activity must be started with these
		// extras.
		beat_assigned_recid = getIntent().getExtras().getString("beat_assigned_recid");
		beat_recid = getIntent().getExtras().getString("beat_recid");
		beat_name = getIntent().getExtras().getString("beat_name");
		beat_date = getIntent().getExtras().getString("beat_date");
		beat_current_time = getIntent().getExtras().getString("beat_current_time");

		System.out.println("beat_datebeat_date" + beat_date);

		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
		getActionBar().setTitle(Html.fromHtml("<font color=" + actionbar_text_color + ">renvoNor - " + beat_name + "</font>"));
		rt.setBackgroundColor(Color.parseColor(actionbarcolor));
		text_pending.setTextColor(Color.parseColor(actionbar_text_color));
		text_fresh.setTextColor(Color.parseColor(actionbar_text_color));
		text_addnew.setTextColor(Color.parseColor(actionbar_text_color));

		// Each of the three tabs underlines itself by showing its own line view and hiding the
		// other two.
		text_pending.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				text_line.setVisibility(View.VISIBLE);
				text1_line.setVisibility(View.GONE);
				text3_line.setVisibility(View.GONE);
				// Becomes the filter parameter of the server request. It is set before the task
				// starts because the task reads the field on its background thread.
				filtervaibale = "pending";

				if (offline_online_variable.equals("true")) {
					ViewBeatPlanDetailes ac = new ViewBeatPlanDetailes();
					ac.execute();
				} else {
					Toast.makeText(getApplicationContext(), "This feature is not available offline. ",
							Toast.LENGTH_LONG).show();

				}

			}
		});

		text_fresh.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				text1_line.setVisibility(View.VISIBLE);
				text_line.setVisibility(View.GONE);
				text3_line.setVisibility(View.GONE);
				filtervaibale = "fresh";
				if (offline_online_variable.equals("true")) {
					ViewBeatPlanDetailes ac = new ViewBeatPlanDetailes();
					ac.execute();
				} else {
					Toast.makeText(getApplicationContext(), "This feature is not available offline. ",
							Toast.LENGTH_LONG).show();

				}

			}
		});

		// The third tab opens the add-contact dialog instead of filtering the list.
		text_addnew.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {

				text3_line.setVisibility(View.VISIBLE);
				text1_line.setVisibility(View.GONE);
				text_line.setVisibility(View.GONE);

				NewdealerCreate();
			}
		});

		// Starts the position lookup before the list is built. The fused result arrives later on
		// the main thread, so rows drawn before it show "----".
		Currentlatitudelongitude();

		// Whichever branch runs, GetOfflineBeatContact first fills the list from the local
		// database; the connectivity result does not change what is called here.
		isInternetPresent = cd.isConnectingToInternet();

		// check for Internet status
		if (isInternetPresent) {

			System.out.println("isInternetPresent===");

			if (offline_online_variable.equals("true")) {
				GetOfflineBeatContact();

			} else {
				GetOfflineBeatContact();
			}

		} else {

			System.out.println("else===");

			GetOfflineBeatContact();

		}
		// Runs after the list has been filled, and writes this beat's stored record back with a
		// new execution status.
		GetOfflineBeatUpdate();

	}



	/**
	 * Scans every stored beat and rewrites each one whose assigned recid matches this screen's
	 * beat, copying all its fields unchanged except the execution status. It also replaces
	 * rowItems with an empty list that nothing fills. The adapter set by GetOfflineBeatContact
	 * keeps its own reference, so the visible list stays as it was.
	 */
	public void GetOfflineBeatUpdate() {

		System.out.println("GetOfflineBeat==");

		java.util.ArrayList<BeatPalanItem> contact_array_from_db = dbHandler.GetBeat();

		if (contact_array_from_db.size() > 0) {

			rowItems = new ArrayList<BeatPalanItem>();

			for (int i = 0; i < contact_array_from_db.size(); i++) {

				String beat_plan_assigned_recid = contact_array_from_db.get(i).getBeat_assigned_recid();

				// equals is called on the stored value, so getBeat_assigned_recid must not return
				// null. A beat that does not match is left untouched.
				if (beat_plan_assigned_recid.equals(beat_assigned_recid)) {

					String beat_assigned_date = contact_array_from_db.get(i).getBeat_assigned_date();

					String beat_plan_recid = contact_array_from_db.get(i).getBeat_recid();

					System.out.println("beat_recid==");
					String beat_name = contact_array_from_db.get(i).getBeat_name();

					System.out.println("beat_name==" + beat_name);

					String beat_last_execute_date = contact_array_from_db.get(i).getBeat_last_execute_date();

					String beat_last_assigned_date = contact_array_from_db.get(i).getBeat_last_assigned_date();

					String beat_last_assigned_time = contact_array_from_db.get(i).getBeat_last_assigned_time();

					String beat_execution_status = contact_array_from_db.get(i).getBeat_execution_status();

					String beat_total_dealer = contact_array_from_db.get(i).getBeat_total_dealer();
					String beatCurrentDateTime = contact_array_from_db.get(i).getBeatCurrentDateTime();

					// the execution status of this beat is stored as "2"
					dbHandler.update_beat_plan(beat_plan_assigned_recid, beat_assigned_date, beat_plan_recid, beat_name,
							beat_last_execute_date, beat_last_assigned_date, beat_last_assigned_time, "2",
							beat_total_dealer, beatCurrentDateTime);

				}

			}

		}

	}

	/**
	 * Opens the add-contact dialog with up to three type buttons. A tap records the button text in
	 * the session, starts NewUserActivity with the configured label for that type as the
	 * selectedkey extra, and closes the dialog.
	 */
	public void NewdealerCreate() {

		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.myvisit);

		// The title divider and title view are looked up by their framework identifiers, so the
		// dialog must have a title area that contains both views.
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setTop(250);
		divider.setBackgroundColor(this.getResources().getColor(R.color.orange));

		int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(this.getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("Add Contacts");

		btn1 = (Button) dialog.findViewById(R.id.button1);
		btn2 = (Button) dialog.findViewById(R.id.button2);
		btn3 = (Button) dialog.findViewById(R.id.button3);

		btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));

		btn1.setTextColor(Color.parseColor(activitytext_color));
		btn2.setTextColor(Color.parseColor(activitytext_color));
		btn3.setTextColor(Color.parseColor(activitytext_color));

		// knumofdealer lists which of the three contact types are enabled
		if (knumofdealer.equals("12")) {

			// With "12" only the first two buttons are made visible. For any value other than the
			// four checked here, no setVisibility call runs, and the buttons keep the visibility
			// the layout gives them.
			btn1.setVisibility(View.VISIBLE);
			btn2.setVisibility(View.VISIBLE);
			btn1.setText(kdistributor);
			btn2.setText(kretailor);

		} else if (knumofdealer.equals("13")) {

			btn1.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
			btn1.setText(kdistributor);
			btn3.setText(ksubretailor);

		} else if (knumofdealer.equals("123")) {

			btn1.setVisibility(View.VISIBLE);
			btn2.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
			btn1.setText(kdistributor);
			btn2.setText(kretailor);
			btn3.setText(ksubretailor);
		} else if (knumofdealer.equals("23")) {
			btn2.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
			btn2.setText(kretailor);
			btn3.setText(ksubretailor);

		}

		btn1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				String path = (String) btn1.getText();
				session.cretemastertype(path);
				// type is set to a fixed value just before the chain tests it, so this button
				// always selects the distributor label; the other two buttons work the same way
				// with their own type.
				type = "DISTRIBUTOR";

				if (type.equals("DISTRIBUTOR")) {

					selecttype = kdistributor;

				} else if (type.equals("RETAILER")) {

					selecttype = kretailor;

				} else if (type.equals("SUB-RETAILER")) {

					selecttype = ksubretailor;

				}

				Intent create = new Intent(BeatPlanDeatilesActivity.this, NewUserActivity.class);
				create.putExtra("selectedkey", selecttype);
				startActivity(create);
				// Each of the three buttons closes the dialog after starting NewUserActivity.
				dialog.cancel();
			}
		});
		btn2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String path = (String) btn2.getText();
				session.cretemastertype(path);
				type = "RETAILER";

				if (type.equals("DISTRIBUTOR")) {

					selecttype = kdistributor;

				} else if (type.equals("RETAILER")) {

					selecttype = kretailor;

				} else if (type.equals("SUB-RETAILER")) {

					selecttype = ksubretailor;

				}

				Intent create = new Intent(BeatPlanDeatilesActivity.this, NewUserActivity.class);
				create.putExtra("selectedkey", selecttype);
				startActivity(create);
				dialog.cancel();

			}
		});
		btn3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				String path = (String) btn3.getText();
				session.cretemastertype(path);
				type = "SUB-RETAILER";

				if (type.equals("DISTRIBUTOR")) {

					selecttype = kdistributor;

				} else if (type.equals("RETAILER")) {

					selecttype = kretailor;

				} else if (type.equals("SUB-RETAILER")) {

					selecttype = ksubretailor;

				}

				Intent create = new Intent(BeatPlanDeatilesActivity.this, NewUserActivity.class);
				create.putExtra("selectedkey", selecttype);
				startActivity(create);
				dialog.cancel();

			}
		});

		dialog.show();

	}

	/**
	 * Builds the list from locally stored beat contacts, keeping only the rows whose getTotal_beat
	 * value equals this screen's beat_assigned_recid. If the table holds no rows at all, it asks
	 * the server instead. If it holds rows but none match, it sets an empty adapter and makes no
	 * request.
	 */
	public void GetOfflineBeatContact() {

		java.util.ArrayList<BeatPalanItem> contact_array_from_db = dbHandler.GetBeat_Contact();

		System.out.println("contact_array_from_db===" + contact_array_from_db.size());

		if (contact_array_from_db.size() > 0) {

			rowItems = new ArrayList<BeatPalanItem>();

			for (int i = 0; i < contact_array_from_db.size(); i++) {

				String total_beat = contact_array_from_db.get(i).getTotal_beat();

				System.out.println("beat_assigned_recid=====" + beat_assigned_recid + "total_beat==" + total_beat);

				// Here the stored total_beat field is the key that ties a contact to its assigned
				// beat. It is passed as the first constructor argument, so the row keeps the same
				// key.
				if (total_beat.equals(beat_assigned_recid)) {

					System.out.println("total_beat===" + total_beat);

					String json_beat_execution_recid = contact_array_from_db.get(i).getJson_beat_execution_recid();

					System.out.println("json_beat_execution_recid===" + json_beat_execution_recid);

					String json_dealer_recid = contact_array_from_db.get(i).getDealer_recid();

					String json_dealer_name = contact_array_from_db.get(i).getDealer_name();

					System.out.println("json_dealer_name===" + json_dealer_name);

					String json_dealer_code = contact_array_from_db.get(i).getDealer_code();

					String json_dealer_type = contact_array_from_db.get(i).getDist_type();

					String json_gps_latitude = contact_array_from_db.get(i).getGps_latitude();

					String json_gps_longitude = contact_array_from_db.get(i).getGps_longitude();

					String json_address = contact_array_from_db.get(i).getAddress();

					String beat_execution_status = contact_array_from_db.get(i).getDealer_execution_status();

					String json_visit_recid = contact_array_from_db.get(i).getJson_visit_recid();

					String execution_date = contact_array_from_db.get(i).getExecution_date();

					String execution_time = contact_array_from_db.get(i).getExecution_time();

					// The last three constructor arguments are left empty for this screen.
					item = new BeatPalanItem(total_beat, json_beat_execution_recid, json_dealer_recid, json_dealer_code,
							json_dealer_name, json_dealer_type, json_address, json_gps_latitude, json_gps_longitude,
							beat_execution_status, json_visit_recid, execution_date, execution_time, "", "", "");

					rowItems.add(item);

				}

			}

			CustomBaseAdapter adapter = new CustomBaseAdapter(BeatPlanDeatilesActivity.this, rowItems);
			listview.setAdapter(adapter);

		} else {

			// When this is reached from onCreate, no filter tab has been tapped yet, so
			// filtervaibale has not been assigned when the request is built.
			ViewBeatPlanDetailes ac = new ViewBeatPlanDetailes();
			ac.execute();

		}

	}

	/**
	 * Draws one row per BeatPalanItem: name, type label, address, distance from the current
	 * position, a visited mark with date and time, and a round letter badge. Depending on the
	 * execution status, a tap on a row either opens the stored visit summary or starts
	 * DealerProfileActivity.
	 */
	public class CustomBaseAdapter extends BaseAdapter {

		Context context;
		List<BeatPalanItem> rowItems;

		/**
		 * Holds the row's child views in the row's tag, so a recycled row skips the findViewById
		 * calls.
		 */
		private class ViewHolder {

			ImageView day_image;
			TextView textView_address, textView_type;
			TextView textname;
			TextView textdate;
			TextView time;
			TextView textViewdistance;
			ImageView visit_done_image;

		}

		public CustomBaseAdapter(Context context, List<BeatPalanItem> items) {
			this.context = context;
			this.rowItems = items;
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
			// Returns the index of the first element equal to the item at this position. That
			// equals the position itself when no earlier element is equal to it.
			return rowItems.indexOf(getItem(position));
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			final BeatPalanItem preitem = (BeatPalanItem) getItem(position);
			System.out.println("PreviousOrderitem" + preitem);
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			ViewHolder holder = null;

			if (convertView == null) {

				// The row is inflated without a parent, so layout parameters from a parent are not
				// applied to its root view.
				convertView = mInflater.inflate(R.layout.beatplan_item, null);
				holder = new ViewHolder();

				holder.day_image = (ImageView) convertView.findViewById(R.id.image);
				holder.textname = (TextView) convertView.findViewById(R.id.textname);
				holder.textView_type = (TextView) convertView.findViewById(R.id.textViewcity);
				holder.textView_address = (TextView) convertView.findViewById(R.id.textViewname);
				holder.textViewdistance = (TextView) convertView.findViewById(R.id.textViewdistance);
				holder.textdate = (TextView) convertView.findViewById(R.id.textdate);
				holder.visit_done_image = (ImageView) convertView.findViewById(R.id.image2);

				convertView.setTag(holder);

			} else {

				holder = (ViewHolder) convertView.getTag();
			}

			// In this data the value "NA" marks a missing name or type, and it is shown as NOT
			// AVAILABLE.
			if (preitem.getDealer_name().equals("NA")) {
				holder.textname.setText("NOT AVAILABLE");

			} else {
				holder.textname.setText(preitem.getDealer_name());
			}

			if (preitem.getDist_type().equals("NA")) {
				holder.textView_type.setText("NOT AVAILABLE");
			} else {
				holder.textView_type.setText(preitem.getDist_type());
			}

			// This chain runs after the one above and sets the same view again. "NA" stays NOT
			// AVAILABLE, the three known types show the labels from the session, and any other
			// value, including an empty one, shows the sub-retailer label.
			if (preitem.getDist_type().equals("NA")) {

				holder.textView_type.setText("NOT AVAILABLE");

			} else if (preitem.getDist_type().equals("DISTRIBUTOR")) {

				holder.textView_type.setText(kdistributor);
			}

			else if (preitem.getDist_type().equals("RETAILER")) {

				holder.textView_type.setText(kretailor);

			}

			else {

				holder.textView_type.setText(ksubretailor);

			}

			// Unlike name and type, the missing marker for the address is an empty string, not
			// "NA".
			if (preitem.getAddress().equals("")) {

				holder.textView_address.setText("NOT AVAILABLE");

			} else {

				holder.textView_address.setText(preitem.getAddress());

			}

			// Only both coordinates empty counts as having no location. If just one is empty,
			// parseDouble throws and the catch writes the same placeholder.
			if (preitem.getGps_latitude().equals("") && preitem.getGps_longitude().equals("")) {
				holder.textViewdistance.setText("----");

			} else {

				try {

					Double originLatitude = Double.parseDouble(preitem.getGps_latitude());
					Double originLongitude = Double.parseDouble(preitem.getGps_longitude());

					// gpslat and gpslonge stay null until a location fix has been stored; until
					// then parseDouble throws and the catch writes the placeholder.
					Double destLatitude = Double.parseDouble(gpslat);
					Double destLongitude = Double.parseDouble(gpslonge);

					// haversine distance in km between the contact and the current position
					int RADIUS = 6371;

					double lat1 = originLatitude;
					double lng1 = originLongitude;
					double lat2 = destLatitude;
					double lng2 = destLongitude;

					double latDistance = Math.toRadians(lat2 - lat1);
					double lngDistance = Math.toRadians(lng2 - lng1);

					double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
							+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(lngDistance / 2)
									* Math.sin(lngDistance / 2);
					// Worked example: from (0, 0) to (0, 1) the longitude step is 0.017453 rad, a
					// is about 7.615e-5, c is about 0.017453, and km comes out near 111.19.
					double c = 2 * Math.asin(Math.sqrt(a));

					double km = RADIUS * c;

					// Multiplying by 0.62137 converts km to miles, and the "####" pattern rounds
					// to a whole number with no grouping, so 111.19 km gives "69". kmInDec is only
					// used in the log output below.
					DecimalFormat df_km = new DecimalFormat("####");
					String result_km = df_km.format(km / 1.000 * 0.62137);
					int kmInDec = Integer.valueOf(result_km);

					System.out.println("kmInDec==" + kmInDec);

					// The full distance in km is shown.
					double meter_value = km;

					// The pattern keeps at most two decimals, so 12.3456 becomes "12.35". It
					// formats with '.' as the decimal separator whatever the locale, which
					// parseDouble accepts.
					DecimalFormat df = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US));
					// Continuing the example, 111.19 formats as "111.19" and parses back to
					// 111.19, so the row reads "111.19 Km away".
					String result = df.format(meter_value);
					double meter = Double.parseDouble(result);

					try {

						System.out.println("meter1meter1" + meter);

						// String.valueOf on a double keeps at least one decimal, so a distance of
						// exactly 5 km reads "5.0 Km away".
						String travel_distance = String.valueOf(meter);

						holder.textViewdistance.setText(travel_distance + " Km away");

						System.out.println("travel_distance==" + travel_distance);
						// Integer.valueOf parses the rounded km text. An exception here goes to
						// the inner catch, and the distance text set just above stays as it is.
						Log.e("Radius Value", "" + km + "   KM  " + kmInDec + " Meter   "
								+ Integer.valueOf(df_km.format(meter_value)).intValue());

					} catch (Exception e) {

					}

				} catch (Exception e) {
					// Also reached when a stored coordinate holds text that is not a number.
					holder.textViewdistance.setText("----");
				}

			}

			// Only status "1" marks a visited contact. Any other value, including an empty one,
			// makes the row open the contact's profile.
			if (preitem.getDealer_execution_status().equals("1")) {

				holder.visit_done_image.setVisibility(View.VISIBLE);
				holder.visit_done_image.setBackgroundResource(R.drawable.checked);
				holder.textdate.setVisibility(View.VISIBLE);

				holder.textdate.setText("Visit date: " + preitem.getExecution_date() + ", " + preitem.getExecution_time());

				// The listener is set on every bind and replaces the one a recycled row carried,
				// so a tap always uses this row's item.
				convertView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {

						// Only the visit fields are stored here. UserVisitsDetailes also shows
						// keydealername and keytype, which keep whatever the last tap on an
						// unvisited row stored, or null if there was none.
						visit_recid = preitem.getJson_visit_recid();
						date = preitem.getExecution_date();
						time = preitem.getExecution_time();

						UserVisitsDetailes();

					}
				});

			} else {

				holder.textdate.setVisibility(View.GONE);
				holder.visit_done_image.setVisibility(View.GONE);

				convertView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {

						if (preitem.getGps_latitude().equals("") && preitem.getGps_longitude().equals("")) {
							kgps = "1";
						} else {
							kgps = "0";
						}

						keydealercode = preitem.getDealer_code();
						keytype = preitem.getDist_type();
						keytyperecid = preitem.getDealer_recid();
						keydealername = preitem.getDealer_name();
						beat_execution_recid = preitem.getJson_beat_execution_recid();

						// The raw type is replaced by its session label before it is sent, and any
						// value other than DISTRIBUTOR or RETAILER maps to the sub-retailer label.
						// keytype keeps that label afterwards, so the visit dialog and its request
						// use it as well.
						if (keytype.equals("DISTRIBUTOR")) {
							keytype = kdistributor;
						} else if (keytype.equals("RETAILER")) {
							keytype = kretailor;
						} else {
							keytype = ksubretailor;
						}

						// Every tap generates a fresh random id, which is passed on as
						// new_user_unique_id.
						String new_user_unique_id = UUID.randomUUID().toString();

						System.out.println("Beatkeytype===" + keytype);

						Intent DealerProfile = new Intent(BeatPlanDeatilesActivity.this, DealerProfileActivity.class);

						DealerProfile.putExtra("keydealercode", keydealercode);
						DealerProfile.putExtra("keytype", keytype);
						DealerProfile.putExtra("keytyperecid", keytyperecid);
						DealerProfile.putExtra("keydealername", keydealername);
						DealerProfile.putExtra("beat_execution_recid", beat_execution_recid);
						// Sent under the key beat_assign_recid, although this activity read the
						// value from the key beat_assigned_recid.
						DealerProfile.putExtra("beat_assign_recid", beat_assigned_recid);
						DealerProfile.putExtra("beat_date", beat_date);
						DealerProfile.putExtra("beat_current_time", beat_current_time);
						DealerProfile.putExtra("beat_recid", beat_recid);
						DealerProfile.putExtra("beat_extra_value", "");
						DealerProfile.putExtra("keygpsasking", kgps); // "1" when the contact has no coordinates
						DealerProfile.putExtra("new_user_unique_id", new_user_unique_id);
						DealerProfile.putExtra("candition_value", "1");

						startActivity(DealerProfile);

					}
				});

			}

			// The first character of the dealer name is the badge letter, and an empty name gets
			// a blank badge. An "NA" name gets an N badge even though its text reads NOT AVAILABLE.
			String colorcode = preitem.getDealer_name().isEmpty() ? " " : String.valueOf(preitem.getDealer_name().charAt(0));

			// The badge color comes from ColorGenerator.MATERIAL, keyed by the row's item object.
			ColorGenerator generator = ColorGenerator.MATERIAL;
			int color = generator.getColor(getItem(position));

			RectTextDrawale drawable = RectTextDrawale.builder().buildRound(colorcode, color);

			System.out.println("blankkk");

			holder.day_image.setImageDrawable(drawable);

			return convertView;

		}

	}

	/**
	 * Posts the user, client, beat, date and filter to show_beat_details.php and leaves the reply
	 * in the shared JSON array and total fields. doInBackground does not touch any views.
	 * onPostExecute hides the progress dialog and, on success, hands off to processfinish.
	 */
	private class ViewBeatPlanDetailes extends AsyncTask<Void, Void, Void> {

		// Before starting background thread Show Progress Dialog
		@Override
		protected void onPreExecute() {

			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				// Connection Timeout
				int timeoutSocket = 10000;
				// The connect and read timeouts are both 10 seconds. Exceeding either one lands in
				// a timeout catch below, and status becomes "timeout".
				BasicHttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutSocket);
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				httpclient = new DefaultHttpClient(httpParameters);

				httppost = new HttpPost(
						protocol + "://www." + server_domain
								+ "/myaccount/app_services/show_beat_details.php");

				nameValuePairs = new ArrayList<NameValuePair>(2);

				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));

				nameValuePairs.add(new BasicNameValuePair("beat_assigned_recid", beat_assigned_recid));

				nameValuePairs.add(new BasicNameValuePair("assigned_date", beat_date));
				nameValuePairs.add(new BasicNameValuePair("filter", filtervaibale));

				System.out.println("nameValuePairs" + nameValuePairs);

				// UrlEncodedFormEntity sends the pairs as an application/x-www-form-urlencoded
				// body.
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body as a string and throws
				// HttpResponseException for a status code of 300 or more; the final catch turns
				// that into "server".
				final String response = httpclient.execute(httppost, responseHandler);
				httpclient.getConnectionManager().shutdown();
				System.out.println("response" + response);

				try {

					JSONObject jsonResponse = new JSONObject(response);
					status = jsonResponse.getString("status");

					// On success every listed key must be present. A missing one throws
					// JSONException, and the whole reply is treated as a server error.
					if ("success".equals(status)) {

						total_beats = jsonResponse.getString("total_beats");
						total_done_beat = jsonResponse.getString("total_done_beat");

						total_pending_beat = jsonResponse.getString("total_pending_beat");

						json_beat_execution_recid = jsonResponse.getJSONArray("beat_execution_recid");
						json_dealer_recid = jsonResponse.getJSONArray("dealer_recid");
						json_dealer_name = jsonResponse.getJSONArray("name");
						json_dealer_code = jsonResponse.getJSONArray("code");
						json_dealer_type = jsonResponse.getJSONArray("dealer_type");
						json_gps_latitude = jsonResponse.getJSONArray("gps_latitude");
						json_gps_longitude = jsonResponse.getJSONArray("gps_longitude");
						json_address = jsonResponse.getJSONArray("address");
						beat_execution_status = jsonResponse.getJSONArray("beat_execution_status");
						json_visit_recid = jsonResponse.getJSONArray("visit_recid");
						execution_date = jsonResponse.getJSONArray("execution_date");
						execution_time = jsonResponse.getJSONArray("execution_time");

					} else {
						// Any other status must come with a msg field, which onPostExecute shows
						// as a toast. Without that field the reply also becomes "server".
						msg = jsonResponse.getString("msg");
					}

				} catch (JSONException e) {
					status = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());

				}

			}
			catch (ConnectTimeoutException e) {
				status = "timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				status = "timeout";
				Log.e("Error=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (Exception e) {
				// The last catch takes every other failure, such as an unknown host, so every
				// failure path leaves a status value for onPostExecute.
				status = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();

			}
			return null;

		}

		@Override
		protected void onPostExecute(Void result) {

			// hide keeps the dialog object for the next show call, and all three tasks call show
			// on this same instance.
			prgDialog.hide();

			if (status.equals("timeout")) {

				showtimeoutalert();
			} else if (status.equals("server")) {
				servererroralert();

			} else if (status.equals("success")) {
				listview.setVisibility(View.VISIBLE);

				// The else branch below hides the list for a non-success reply, so a successful
				// reply makes it visible again before the rows are rebuilt.
				processfinish();

			} else {

				listview.setVisibility(View.GONE);

				Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
				toast.show();
			}
		}

	}

	/**
	 * Turns the parallel JSON arrays into one BeatPalanItem per index, using the length of the
	 * execution recid array as the count, then replaces the list adapter and writes the three
	 * totals. If a getString call fails partway, the exception is swallowed and the rows built so
	 * far are still shown. For example, five recids but only three names give three rows.
	 */
	public void processfinish() {

		System.out.println("processfinish");
		try {

			rowItems = new ArrayList<BeatPalanItem>();

			for (int i = 0; i < json_beat_execution_recid.length(); i++) {

				// The first argument here is the total_beats value from the reply, the same value
				// shown as the total below, while the local path passes the stored beat key.
				item = new BeatPalanItem(total_beats, json_beat_execution_recid.getString(i),
						json_dealer_recid.getString(i), json_dealer_code.getString(i), json_dealer_name.getString(i),
						json_dealer_type.getString(i), json_address.getString(i), json_gps_latitude.getString(i),
						json_gps_longitude.getString(i), beat_execution_status.getString(i), json_visit_recid.getString(i),
						execution_date.getString(i), execution_time.getString(i), "", "", "");

				rowItems.add(item);

			}

		} catch (Exception e) {

		}

		System.out.println("sizeeee===" + rowItems.size());

		CustomBaseAdapter adapter = new CustomBaseAdapter(BeatPlanDeatilesActivity.this, rowItems);
		listview.setAdapter(adapter);

		textView.setText("Total " + total_beats);

		text_totaldone.setText(" Done " + total_done_beat);

		text_totalpending.setText("Pending " + total_pending_beat);

	}

	/**
	 * Used by all three tasks after a connect or read timeout. The OK button only closes the
	 * dialog.
	 */
	public void showtimeoutalert() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		alert.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		alert.show();
	}

	/**
	 * Shown after a failure that is not a timeout, or after a reply that could not be read as the
	 * expected JSON.
	 */
	public void servererroralert() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alert.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		alert.show();
	}

	/**
	 * Shows the last server message held in msg as the dialog body.
	 */
	public void showsuccess() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));

		alert.setMessage(Html.fromHtml("<font size='6dp'>" + msg + "</font>"));

		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		alert.show();
	}

	/**
	 * Stores the device position in latitude, longitude, gpslat and gpslonge. With GPS on, it asks
	 * the fused client for the last location asynchronously and, if that is null, falls back to
	 * the network provider's last known fix. With only network on, it reads that fix
	 * synchronously. With both off, it only offers the settings screen, and the position stays
	 * unset.
	 */
	public void Currentlatitudelongitude() {

		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

		// getting GPS status
		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

		// getting network status
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		if (!isGPSEnabled && !isNetworkEnabled) {
			// no network provider is enabled
			showSettingsAlert();

		} else {

			// if GPS Enabled get lat/lng using GPS Services
			if (isGPSEnabled) {

				if (location == null) {
					// Without fine or coarse location permission the method returns at once. This
					// method does not request the permission, so the position stays unset and the
					// distances show "----".
					if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

						return;
					}
					// The success callback runs on the main thread, tied to this activity, and may
					// arrive after the list has been drawn; it does not redraw the list.
					fusedLocationClient.getLastLocation()
							.addOnSuccessListener(this, new OnSuccessListener<Location>() {
								@Override
								public void onSuccess(Location location) {
									if (location != null) {
										latitude = location.getLatitude();
										longitude = location.getLongitude();
										gpslat = String.valueOf(latitude);
										gpslonge = String.valueOf(longitude);
										coordinates_type = "GPS";
									} else {
										// gps not found
										if (ActivityCompat.checkSelfPermission(BeatPlanDeatilesActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(BeatPlanDeatilesActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

											return;
										}
										// Fallback for when the fused client has no cached
										// location. The source is still recorded as "GPS".
										Location loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
										if (loc != null) {
											latitude = loc.getLatitude();
											longitude = loc.getLongitude();
											gpslat = String.valueOf(latitude);
											gpslonge = String.valueOf(longitude);
											coordinates_type = "GPS";
										}
									}
								}
							});


				}
			}
			// otherwise get location from Network Provider
			else {

				Log.d("Network", "Network");
				if (locationManager != null) {
					// This branch reads the fix synchronously and records the source as "NETWORK".
					// A null last known fix leaves the position unset.
					location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();

						gpslat = String.valueOf(latitude);
						gpslonge = String.valueOf(longitude);
						coordinates_type = "NETWORK";

					}

				}
			}

		}

	}

	/**
	 * Function to show settings alert dialog On pressing Settings button will
	 * lauch Settings Options
	 */
	public void showSettingsAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		// Setting Dialog Title
		alertDialog.setTitle("GPS is settings");

		// Setting Dialog Message
		alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");

		// On pressing Settings button
		alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				// NEW_TASK together with CLEAR_TASK opens the location settings screen in its own
				// task, which is cleared of earlier activities first.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				BeatPlanDeatilesActivity.this.startActivity(intent);
			}
		});

		// on pressing cancel button
		alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				dialog.cancel();
			}
		});

		// Showing Alert Message
		alertDialog.show();
	}

	/**
	 * Returns true when Play services report 0, the success code. A problem the user can resolve
	 * shows the Play services dialog with request code 1000; any other problem shows a toast and
	 * finishes the activity. Both failure cases return false.
	 */
	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (resultCode != 0) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode, this, PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				Toast.makeText(getApplicationContext(), "This device is not supported.", Toast.LENGTH_LONG).show();
				finish();
			}
			return false;
		}
		return true;
	}

	@Override
	protected void onStart() {

		super.onStart();

	}

	@Override
	protected void onResume() {

		super.onResume();

	}

	/**
	 * Opens the visit summary dialog for the visited row tapped last and starts viewvisitdetailes
	 * to fill its four buttons. The task's onPostExecute can only run after this method returns on
	 * the main thread, so the button fields assigned below are already set when it uses them.
	 */
	public void UserVisitsDetailes() {

		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.user_visits_details);

		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setTop(250);
		divider.setBackgroundColor(this.getResources().getColor(R.color.orange));

		int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(this.getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("View visit");
		new viewvisitdetailes().execute();

		TextView dealer_name = (TextView) dialog.findViewById(R.id.clinenameid);
		TextView dealer_type = (TextView) dialog.findViewById(R.id.titlenameid);
		TextView visit_date = (TextView) dialog.findViewById(R.id.dateid);
		TextView visit_time = (TextView) dialog.findViewById(R.id.time_id);

		text_salesorder = (Button) dialog.findViewById(R.id.sales_ordr);
		text_issuesameple = (Button) dialog.findViewById(R.id.issue_sample_id);
		TextView feedback_id = (TextView) dialog.findViewById(R.id.feedback_id);
		text_take_image = (Button) dialog.findViewById(R.id.taken_image_id);
		text_total_payment = (Button) dialog.findViewById(R.id.payment_id);

		visit_date.setText(date);
		visit_time.setText(time);

		dealer_name.setText(keydealername);
		dealer_type.setText(keytype);

		// Opens the order history for this visit, passing the visit recid and, as the dealer
		// value, keytyperecid.
		text_salesorder.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {

				Intent remark = new Intent(BeatPlanDeatilesActivity.this, PrivousUserOrder.class);

				remark.putExtra("visit_recid_value", visit_recid);
				remark.putExtra("dealer_value", keytyperecid);

				startActivity(remark);

			}
		});

		// The task disables this button when the reported payment count is "0", so the payment
		// dialog opens only when the count is any other text.
		text_total_payment.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				UserVisitsPaymentDetailes();
			}
		});

		Button button = (Button) dialog.findViewById(R.id.positive_button);
		button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				dialog.dismiss();

			}
		});

		dialog.show();

	}

	/**
	 * Posts the visit recid with action "total" to view_users_visits_details.php and reads four
	 * counts. onPostExecute disables each button whose count is "0" and puts the count in the
	 * label of the others.
	 */
	private class viewvisitdetailes extends AsyncTask<Void, Void, Void> {

		// Before starting background thread Show Progress Dialog
		@Override
		protected void onPreExecute() {

			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				// Connection Timeout
				int timeoutSocket = 10000;
				BasicHttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutSocket);
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				httpclient = new DefaultHttpClient(httpParameters);

				httppost = new HttpPost(
						protocol + "://www." + server_domain + "/myaccount/app_services/view_users_visits_details.php");

				// Declare POST Parameter
				nameValuePairs = new ArrayList<NameValuePair>(4);

				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));

				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));

				// keytype here is the session label stored by the last tap on an unvisited row,
				// not the raw dealer type.
				nameValuePairs.add(new BasicNameValuePair("dealer_type", keytype));

				nameValuePairs.add(new BasicNameValuePair("visit_recid", visit_recid));

				nameValuePairs.add(new BasicNameValuePair("action", "total"));

				System.out.println("nameValuePairs==" + nameValuePairs);

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> rprt_hadler = new BasicResponseHandler();

				final String reportresponse = httpclient.execute(httppost, rprt_hadler);
				httpclient.getConnectionManager().shutdown();

				reportresult = reportresponse.toString();

				System.out.println("reportresult==" + reportresult);
				try {

					JSONObject jsonResponse = new JSONObject(reportresult);

					statusresult = jsonResponse.getString("status");

					if ("success".equals(statusresult)) {

						total_orders = jsonResponse.getString("total_orders");
						total_sample_issue = jsonResponse.getString("total_sample_issue");
						total_taken_image = jsonResponse.getString("total_taken_image");
						total_payment = jsonResponse.getString("total_payment");

					} else {

						msg = jsonResponse.getString("msg");

					}

				} catch (JSONException e) {

					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}
			}
			catch (ConnectTimeoutException e) {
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
		protected void onPostExecute(Void result) {

			// Dismiss the progress dialog after completing Creating

			prgDialog.dismiss();

			if (statusresult.equals("timeout")) {

				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {

				// The counts are compared as strings, so only the exact text "0" disables a
				// button; text such as "00" or an empty string is shown as a count.
				if (total_orders.equals("0")) {

					text_salesorder.setText("No Sales Order");
					text_salesorder.setEnabled(false);
				} else {

					text_salesorder.setText("Sales Order: " + total_orders);

				}

				if (total_sample_issue.equals("0")) {

					text_issuesameple.setText("No Sample  issued");
					text_issuesameple.setEnabled(false);
				} else {

					text_issuesameple.setText("Sample  issued: " + total_sample_issue);

				}

				if (total_taken_image.equals("0")) {
					text_take_image.setText("No Images taken");
					text_take_image.setEnabled(false);

				} else {

					text_take_image.setText("Images taken: " + total_taken_image);
				}

				if (total_payment.equals("0")) {
					text_total_payment.setText("No Payment");
					text_total_payment.setEnabled(false);

				} else {

					text_total_payment.setText("Payment: " + total_payment);
				}

			}

			else {

				// Any status other than success, timeout or server shows the server's msg in a
				// failure dialog.
				showAlert();

			}

		}
	}

	/**
	 * Failure dialog with the fail icon that shows msg. Both visit tasks use it.
	 */
	private void showAlert() {

		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
		alert.setMessage(Html.fromHtml("<font size='6dp'>" + msg + "</font>"));
		alert.setIcon(R.drawable.fail);
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {

			}
		});

		alert.show();
	}

	/**
	 * Opens the payment list dialog for the current visit_recid. listView_gridview is assigned
	 * before the task starts, so processvisitpayment can set its adapter when the reply arrives.
	 */
	public void UserVisitsPaymentDetailes() {

		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.viewactivitylistview);

		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setTop(250);
		divider.setBackgroundColor(this.getResources().getColor(R.color.orange));

		int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(this.getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("View Payment");

		listView_gridview = (ListView) dialog.findViewById(R.id.gridview);

		new viewvisitpayment().execute();

		final Button button = (Button) dialog.findViewById(R.id.btn);
		button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});

		dialog.show();

	}

	/**
	 * Uses the same endpoint as viewvisitdetailes, but with action "payment" and no dealer_type.
	 * On success it stores eight parallel arrays for processvisitpayment.
	 */
	private class viewvisitpayment extends AsyncTask<Void, Void, Void> {

		// Before starting background thread Show Progress Dialog
		@Override
		protected void onPreExecute() {

			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				// Connection Timeout
				int timeoutSocket = 10000;
				BasicHttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutSocket);
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				httpclient = new DefaultHttpClient(httpParameters);

				httppost = new HttpPost(
						protocol + "://www." + server_domain + "/myaccount/app_services/view_users_visits_details.php");

				// Declare POST Parameter
				nameValuePairs = new ArrayList<NameValuePair>(4);

				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));

				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));

				nameValuePairs.add(new BasicNameValuePair("visit_recid", visit_recid));

				nameValuePairs.add(new BasicNameValuePair("action", "payment"));

				System.out.println("nameValuePairs==" + nameValuePairs);

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> rprt_hadler = new BasicResponseHandler();

				final String reportresponse = httpclient.execute(httppost, rprt_hadler);
				httpclient.getConnectionManager().shutdown();

				reportresult = reportresponse.toString();

				System.out.println("reportresult==" + reportresult);
				try {

					JSONObject jsonResponse = new JSONObject(reportresult);

					statusresult = jsonResponse.getString("status");

					if ("success".equals(statusresult)) {

						cash_amount = jsonResponse.getJSONArray("cash_amount");
						cash_remarks = jsonResponse.getJSONArray("cash_remarks");
						cheque_number = jsonResponse.getJSONArray("cheque_number");
						cheque_issued_bank = jsonResponse.getJSONArray("cheque_issued_bank");
						cheque_amount = jsonResponse.getJSONArray("cheque_amount");
						cheque_remarks = jsonResponse.getJSONArray("cheque_remarks");
						cheque_date = jsonResponse.getJSONArray("cheque_date");
						dealer_name = jsonResponse.getJSONArray("dealer_name");

					} else {

						msg = jsonResponse.getString("msg");

					}

				} catch (JSONException e) {

					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}
			}
			catch (ConnectTimeoutException e) {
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
		protected void onPostExecute(Void result) {

			prgDialog.dismiss();

			if (statusresult.equals("timeout")) {

				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {

				processvisitpayment();

			}

			else {

				showAlert();

			}

		}
	}

	/**
	 * Builds one PreviousOrderitem per index of cash_amount from the eight parallel arrays,
	 * filling the remaining constructor arguments with empty strings, then sets the dialog's
	 * adapter. The adapter is set inside the try, so if a shorter array makes getString throw, the
	 * dialog list stays empty. processfinish differs: it still shows the rows built before a
	 * failure.
	 */
	public void processvisitpayment() {

		try {

			rowItems_payment = new ArrayList<PreviousOrderitem>();

			for (int i = 0; i < cash_amount.length(); i++) {

				PreviousOrderitem payment_item_obj = new PreviousOrderitem(cash_amount.getString(i), cash_remarks.getString(i),
						cheque_number.getString(i), cheque_issued_bank.getString(i), cheque_amount.getString(i),
						cheque_remarks.getString(i), cheque_date.getString(i), dealer_name.getString(i), "", "", "", "",
						"", "", "", "", "", "", "", "", "");

				rowItems_payment.add(payment_item_obj);

			}

			paymentBaseAdapter adapter = new paymentBaseAdapter(BeatPlanDeatilesActivity.this, rowItems_payment);
			listView_gridview.setAdapter(adapter);

		} catch (Exception e) {

		}

	}

	/**
	 * Draws one payment row from five fields: cash amount, cash remarks, cheque amount, cheque
	 * number and cheque remarks. An empty string in any of them shows as NOT AVAILABLE.
	 */
	public class paymentBaseAdapter extends BaseAdapter {

		Context context;
		List<PreviousOrderitem> rowItems;

		private class ViewHolder {

			TextView textView_case, textcase_remarks, text_chaque_amount, text_cheque_remarks, text_cheque_number;

		}

		public paymentBaseAdapter(Context context, List<PreviousOrderitem> items) {
			this.context = context;
			this.rowItems = items;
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

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			ViewHolder holder = null;

			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.payment_item, null);
				holder = new ViewHolder();

				holder.textView_case = (TextView) convertView.findViewById(R.id.textView2);
				holder.textcase_remarks = (TextView) convertView.findViewById(R.id.case_remarks);
				holder.text_chaque_amount = (TextView) convertView.findViewById(R.id.chaqueid);
				holder.text_cheque_number = (TextView) convertView.findViewById(R.id.cheque_id);
				holder.text_cheque_remarks = (TextView) convertView.findViewById(R.id.textView13);

				convertView.setTag(holder);

			} else {

				holder = (ViewHolder) convertView.getTag();
			}

			System.out.println("paymenttt==" + preitem.getCash_amount());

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

			System.out.println("getFeedback" + preitem.getFeedback());

			if (preitem.getCheque_number().equals("")) {
				holder.text_cheque_number.setText("NOT AVAILABLE");

			} else {

				holder.text_cheque_number.setText(preitem.getCheque_number());
			}

			if (preitem.getCheque_remarks().equals("")) {
				holder.text_cheque_remarks.setText("NOT AVAILABLE");

			} else {

				System.out.println("getCheque_remarks" + preitem.getCheque_remarks());
				holder.text_cheque_remarks.setText(preitem.getCheque_remarks());
			}

			// Each row gets a listener that does nothing when tapped.
			convertView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {

				}
			});

			return convertView;

		}

	}

	/**
	 * Left empty. Distances use only the position that Currentlatitudelongitude stored.
	 */
	@Override
	public void onLocationChanged(Location arg0) {

	}

}
