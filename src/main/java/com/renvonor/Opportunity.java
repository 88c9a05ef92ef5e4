/*
 * Collects an opportunity form and posts it as URL-encoded fields to create_opportunity on a
 * server whose protocol and domain come from the local database, with built-in fallbacks. onCreate
 * loads ids, colours and dealer labels from the session. get_probability then fills the
 * probability and status spinners, whose listeners supply the ids sent on submit. Two picker
 * dialogs feed the form: one lists the contacts of the current dealer, the other lists dealers
 * from three local tables, searches them online, or syncs them page by page through CallWebservice
 * and processFinish. Fields such as type, selecttype, searchresult, recordform and rowItems carry
 * state between these steps.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
 * Implements OnClickListener so that the letter views displayIndex adds to the side index send
 * their taps to onClick near the end of the class, which scrolls the dealer list to the first
 * matching row.
 */
public class Opportunity extends Activity implements OnClickListener {

	/**
	 * Spinner adapter over a list of strings, used for the probability, status and product name
	 * spinners. It builds a new TextView on every call and ignores convertView. Both the closed
	 * view and the drop-down rows show the string at that position in black.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements
			SpinnerAdapter {
		private final Context activity;
		private ArrayList<String> values;

		/**
		 * Keeps the caller's list itself rather than a copy, so the spinner shows whatever that
		 * list holds when the adapter next asks for a view or count.
		 */
		public CustomSpinnerAdapter(Context context, ArrayList<String> values) {
			this.values = values;
			this.activity = context;

		}

		public int getCount() {
			return values.size();
		}

		public Object getItem(int i) {
			return values.get(i);
		}

		/**
		 * The id is simply the position, so ids shift if the backing list changes order.
		 */
		public long getItemId(int i) {
			return (long) i;
		}

		/**
		 * Drop-down rows are left-aligned and vertically centred, with 16 px padding on every side
		 * and 14 sp text.
		 */
		@Override
		public View getDropDownView(int position, View convertView,
				ViewGroup parent) {
			TextView txt = new TextView(Opportunity.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(14);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(values.get(position));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

		/**
		 * The closed spinner face centres its text and, unlike the drop-down rows, carries an
		 * arrow icon.
		 */
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(Opportunity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(14);

			// The four arguments are left, top, right and bottom drawables, so the ic_down arrow
			// sits to the right of the text.
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);

			txt.setText(values.get(i));
			txt.setTextColor(Color.parseColor("#000000"));

			return txt;

		}

	}

	private static final int PICK_LOCATION = 1;
	Uri imageUri;
	private int day;
	private int month;
	private int year;
	private Bitmap bitmap;
	DatabaseHandler db;

	private Calendar cal;

	ProgressDialog prgDialog;

	Dialog dialog;

	private static String productresult;

	/**
	 * Request code that onActivityResult matches. A result with this code and RESULT_OK replaces
	 * the product text field with a spinner of product names.
	 */
	private static final int GETONLINE_PRODUCTCODE = 3;
	Spinner sp1, sp2;
	Spinner spinnere_productname;
	LinearLayout linear1;
	LinearLayout linearradio;
	LinearLayout rel;
	LinearLayout relist;
	LinearLayout relno;
	/**
	 * These are static, so they outlive the activity instance and are seen by any later instance
	 * in the same process. onCreate reassigns most of them from the session each time it runs;
	 * ksubretailor is read only in the login-details branch.
	 */
	private static String kdistributor, kretailor, ksubretailor, kclientid,
			khostname, kuserid, knumofdealer, dealertype,
			actionbartext_color, actionbarcolor, activitytext_color,
			activitybuttoncolor, submittext_color, submitcolor;
	private String server_domain;

	private String protocol;
	ImageView imgdate, img_serchname, serchproduct, serch_dealer;
	TextView txttype;
	Button btnsubmit, synbottomtext;
	Button btnsearch, btnse;
	ImageView imgbtn;
	Dialog dialog1;
	RadioButton rbexist, rbnews, rbother;
	/**
	 * Alias of the activity, used where a Context is needed inside listeners, for example by
	 * showcustomalert and search to build their dialogs.
	 */
	final Context context = this;
	final CharSequence[] items = { "With Pic", "Without Pic" };
	String msg;
	/**
	 * Field initialisers run before onCreate, so this handler is built with the activity as its
	 * context. processFinish writes synced dealer rows through it.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	HttpClient httpclient;
	HttpPost httppost;
	/**
	 * "Search Name" at each start, then set by the search popup menu. CustomBaseAdapter.filter
	 * compares it with the four hint texts.
	 */
	private static String filter_variable;
	List<NameValuePair> nameValuePairs;
	HttpResponse response;
	Button btn1, btn2, btn3, btn_beatplan;
	private String dealername;
	EditText edit_dealer_name;
	TextView mytype;

	private static String searchresult;

	EditText editname, edtmobile, edtremarks, edtbusinessdate, edttitle,
			edtcity, editproductname, edtadress, edtcode, edtemail,
			edtexpected;
	TextView txtfailed;
	private String searchname;
	private String searchcity;
	private String searchmobile;
	private String searchaddress;
	private String searchemail;
	ArrayList<String> Alphabetical;
	CustomBaseAdapter adapter;
	ListView listView;
	EditText inputSearch;
	/**
	 * These three flags hold "true" when place() found the matching local table empty and "false"
	 * otherwise. The empty-state layout is shown only when all three read "true".
	 */
	private static String dealer_list;
	private static String dealer_retailer_list;
	private static String dealer_sub_retailer_list;
	LinearLayout indexLayout, linearLayout;

	TextView text_new_user, text_advance_searh, text_group_searh,
			text_sync_contact;

	Map<String, Integer> mapIndex;
	RelativeLayout relativeLayout;
	Button btn_sink, btn_syn_bottom;
	/**
	 * Starts as null. Any button in group_searh sets it to "true". Because the field is static and
	 * this class never clears it, btn_sink then keeps resyncing directly instead of opening the
	 * Visits chooser.
	 */
	private static String showcontact, syndate_date;

	private String Selectedcode;
	private String gpsasking;
	private static String lat, longe;
	ListView ListView_activity;
	ListView list1;
	/**
	 * selecttype holds the user-facing label of a dealer level (kdistributor, kretailor or
	 * ksubretailor), not the type code. The chooser buttons, place(), Firstplace() and every row
	 * drawn by CustomBaseAdapter overwrite it.
	 */
	private static String myresult, selecttype;
	private static String kvisitstatus;
	private static Boolean validatecodeflag = false;
	private static String code_validate, statusresult;
	Boolean isInternetPresent = false;
	/**
	 * status is written by OpportunityData on its background thread and read by its onPostExecute.
	 * It holds either the server's status string or "timeout" or "server".
	 */
	private static String code, status, klogo;
	private static String kcompanyname, kproductgroupdisplayname,
			kproductgroup, kproductsubcategory, kproductcategory,
			kproductdescription, kproductkeyword, kproductnamedisplay,
			kalarm, kstarthour, kstartminute,
			kstophour, kstopminute, kinterval, showselfcontactsonly;

	StringBuilder buildercode = new StringBuilder();
	/**
	 * Contacts for the contact picker. Viewdetail clears and refills it, and register hands this
	 * same list to ListViewAdapter, whose filter clears and refills it in place.
	 */
	ArrayList<WorldPopulation> arraylist = new ArrayList<WorldPopulation>();

	JSONArray contact_detail = null;
	private String type_recid;

	/**
	 * Reads the launch extras and the session, resolves the server address, applies the colours
	 * and wires the form buttons. Then get_probability starts the spinner data load, which
	 * finishes later on a Volley callback.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.opportunity);

		// Today's day, month and year seed the date picker the first time it is built. onDateSet
		// later overwrites them with the chosen date.
		cal = Calendar.getInstance();
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);

		sp1 = (Spinner) findViewById(R.id.spiner);
		sp2 = (Spinner) findViewById(R.id.statusspiner);

		// Connectivity checker used by callgps, the search button in showcustomalert and the
		// search dialog before they start network work.
		cd = new ConnectionDetector(getApplicationContext());

		edtbusinessdate = (EditText) findViewById(R.id.businnesdate);
		edttitle = (EditText) findViewById(R.id.edttitle);
		editname = (EditText) findViewById(R.id.editname);
		edtmobile = (EditText) findViewById(R.id.edtmobile);
		edtremarks = (EditText) findViewById(R.id.edtremarks);
		edtexpected = (EditText) findViewById(R.id.edtexpected);
		edit_dealer_name = (EditText) findViewById(R.id.edit_dealer_name);
		editproductname = (EditText) findViewById(R.id.editproductname);
		spinnere_productname = (Spinner) findViewById(R.id.productname);
		imgdate = (ImageView) findViewById(R.id.imageButton);
		img_serchname = (ImageView) findViewById(R.id.serchname);
		serchproduct = (ImageView) findViewById(R.id.serchproduct);
		serch_dealer = (ImageView) findViewById(R.id.serch_dealer);
		TableRow table = (TableRow) findViewById(R.id.table);

		btnsubmit = (Button) findViewById(R.id.btnsubmit);
		session = new SessionManager(getApplicationContext());

		// The launching intent has to carry this extra, because canditionvalue.equals below
		// dereferences it. "0" takes keytype, keytyperecid and is_lead from the intent and reads
		// the login details. Any other value reads everything, including those three, from the
		// session's visit details.
		canditionvalue = getIntent().getExtras().getString("canditionvalue");
		System.out.println("canditionvalue" + canditionvalue);
		// "0" means the product is typed into editproductname. onActivityResult sets "1" after
		// swapping in the product spinner, and OpportunityData checks this flag to decide whether
		// to send product codes.
		Search_Spinner_product = "0";
		filter_variable = "Search Name";

		// The first row of the stored web service table supplies domain and protocol. Any
		// exception while reading them is swallowed and leaves the fields null, which the
		// fallbacks below then cover.
		ArrayList<ArchiveReportItem> myloginarray = dbHandler
				.get_webservice_name();
		if (myloginarray.size() > 0) {
			System.out.println("loginsize==" + myloginarray.size());
			try {
				server_domain = myloginarray.get(0).getServer_domain();
				protocol = myloginarray.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {

			}

		}
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "salesvisit.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}

		// Both branches end by mapping ktype to a type code. ktype is compared with the
		// distributor label first and the retailor label second; any other label becomes
		// "SUB-RETAILER".
		if (canditionvalue.equals("0")) {
			System.out.println("ifffff");
			ktype = getIntent().getExtras().getString("keytype");
			ktyperecid = getIntent().getExtras().getString("keytyperecid");
			is_lead = getIntent().getExtras().getString("is_lead");
			System.out.println("ktype" + ktype);
			HashMap<String, String> user = session.getlogindetails();
			kdistributor = user.get("kdistributor");
			System.out.println("kdistributor" + kdistributor);
			kclientid = user.get("kclientid");
			System.out.println("kclientidkclientid" + kclientid);
			khostname = user.get("khostname");

			System.out.println("ktyperecidktyperecid" + ktyperecid);

			kretailor = user.get("kretailor");
			kuserid = user.get("kuserid");

			actionbartext_color = user.get("actionbartextcolor");
			activitytext_color = user.get("activitytextcolor");
			submittext_color = user.get("submittextcolor");

			actionbarcolor = user.get("actionbarcolor");
			submitcolor = user.get("submitbtoncolor");

			ksubretailor = user.get("ksubretailor");

			knumofdealer = user.get("knumofdealer");

			activitybuttoncolor = user.get("activitybuttoncolor");
			actionbartext_color = user.get("actionbartextcolor");
			activitytext_color = user.get("activitytextcolor");
			submittext_color = user.get("submittextcolor");

			System.out.println("ktype" + ktype);

			// If keytype was absent, ktype is null and equals throws. The catch then only makes
			// the table row visible and leaves type unset, null on a fresh instance, so
			// OpportunityData would later send that as dealer_type.
			try {
				if (ktype.equals(kdistributor)) {
					type = "DISTRIBUTOR";
				} else if (ktype.equals(kretailor)) {
					type = "RETAILER";
				} else {
					type = "SUB-RETAILER";
				}
			} catch (Exception e) {
				table.setVisibility(View.VISIBLE);
			}

		} else {
			System.out.println("elseeee");
			HashMap<String, String> user = session.getvisitdetails();
			kdistributor = user.get("kdistributor");
			System.out.println("kdistributor" + kdistributor);
			kclientid = user.get("kclientid");
			System.out.println("kclientidkclientid" + kclientid);

			ktyperecid = user.get("ktyperecid");
			khostname = user.get("khostname");

			System.out.println("ktyperecidktyperecid" + ktyperecid);

			ktype = user.get("ktype");

			kretailor = user.get("kretailor");
			kuserid = user.get("kuserid");

			actionbartext_color = user.get("actionbartextcolor");
			activitytext_color = user.get("activitytextcolor");
			submittext_color = user.get("submittextcolor");

			actionbarcolor = user.get("actionbarcolor");
			submitcolor = user.get("submitbtoncolor");
			is_lead = user.get("is_lead");
			knumofdealer = user.get("knumofdealer");

			actionbarcolor = user.get("actionbarcolor");
			submitcolor = user.get("submitbtoncolor");
			activitybuttoncolor = user.get("activitybuttoncolor");
			actionbartext_color = user.get("actionbartextcolor");
			activitytext_color = user.get("activitytextcolor");
			submittext_color = user.get("submittextcolor");

			System.out.println("ktype" + ktype);

			if (ktype.equals(kdistributor)) {

				type = "DISTRIBUTOR";

			} else if (ktype.equals(kretailor)) {
				type = "RETAILER";

			} else {
				type = "SUB-RETAILER";

			}

		}

		// Color.parseColor throws on a null or malformed value. The session therefore has to hold
		// strings such as "#RRGGBB" for actionbarcolor, submitcolor and submittext_color, or
		// onCreate stops here. The title text colour is applied through an HTML font tag.
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(actionbarcolor)));
		getActionBar().setTitle(
				Html.fromHtml("<font color=" + actionbartext_color
						+ ">Opportunity</font>"));

		btnsubmit.setBackgroundColor(Color.parseColor(submitcolor));
		btnsubmit.setTextColor(Color.parseColor(submittext_color));

		// One progress dialog is shared by every network task and Volley request in this class.
		// Because it cannot be cancelled, it has to be dismissed or hidden by the code that showed
		// it.
		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);

		// Must run after protocol, server_domain, kclientid and kuserid are set, since it builds
		// its URL from them. Its response is what gives probability_id, status_id and
		// opportunity_status_id values before submit.
		get_probability();

		imgdate.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				// The id is not used by onCreateDialog; it only keys Activity's managed-dialog
				// cache.
				showDialog(0);
			}

		});

		btnsubmit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty title shows a warning and sends nothing. Any non-empty title, including
				// one made of spaces, goes on to callgps, which checks connectivity and then
				// starts the upload.
				if (edttitle.getText().length() == 0
						|| edttitle.getText().toString() == "") {
					showAlert();
				} else {
					callgps();
				}
			}
		});

		img_serchname.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ViewContact();
			}
		});

		serchproduct.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		serch_dealer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dealerContact();
			}
		});
	}

	/**
	 * Only request code GETONLINE_PRODUCTCODE with RESULT_OK is handled; other codes and cancelled
	 * results change nothing. The returned intent supplies two parallel lists: names for display
	 * and codes for upload.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {

		switch (requestCode) {
		case GETONLINE_PRODUCTCODE:
			if (resultCode == RESULT_OK) {
				product_name_list = new ArrayList<String>();
				product_code_list = new ArrayList<String>();
				intent.getStringExtra("namekey");
				product_name_list = intent
						.getStringArrayListExtra("product_name_list");
				product_code_list = intent
						.getStringArrayListExtra("product_code_list");

				// The spinner shows the names, but OpportunityData sends every entry of
				// product_code_list, not only the selected one, once Search_Spinner_product is
				// "1".
				spinnere_productname.setVisibility(View.VISIBLE);
				editproductname.setVisibility(View.GONE);
				CustomSpinnerAdapter adpter_producr_name = new CustomSpinnerAdapter(
						Opportunity.this, product_name_list);
				spinnere_productname.setAdapter(adpter_producr_name);
				Search_Spinner_product = "1";

			}
			break;

		default:
			break;
		}
	}

	String locationpic;
	String is_lead;
	/**
	 * ktype is the dealer label used to choose the type code; ktyperecid is sent as dealer_recid
	 * and is replaced when a dealer row is tapped in the dealer picker.
	 */
	String ktype;
	String ktyperecid;
	/**
	 * Type code "DISTRIBUTOR", "RETAILER" or "SUB-RETAILER". It is sent as dealer_type and
	 * master_type, selects the local table in Firstplace and processFinish, and is overwritten by
	 * the chooser buttons and by dealer row clicks.
	 */
	private String type;

	/**
	 * Modal warning shown when the title field is empty. Its OK button only closes it.
	 */
	private void showAlert() {

		Builder alertDialog = new AlertDialog.Builder(
				this);
		alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Warning !</font>"));
		alertDialog.setMessage(Html
				.fromHtml("<font size='6dp'>Please enter title.</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		alertDialog.create().show();

	}

	/**
	 * Activity's managed dialogs build this once per id and reuse it afterwards, so later opens
	 * show the picker's own last state rather than re-reading year, month and day.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {

		DatePickerDialog picker = new DatePickerDialog(this, mDateSetListener,
				year, month, day);
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, +1);
		Date dateafter = c.getTime();

		// The minimum is the current moment plus one day, in milliseconds. Today and earlier days
		// are therefore disabled, and tomorrow is the first day that can be picked.
		picker.getDatePicker().setMinDate(dateafter.getTime());
		return picker;

	}

	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {

			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			// The picker's month is zero-based, hence the +1, and no zero padding is added.
			// Picking month index 3, day 7 of year Y writes "Y-4-7". This text is what
			// OpportunityData sends as business_date.
			edtbusinessdate.setText(year + "-" + (month + 1) + "-" + day);
		}
	};

	int mYear, mMonth, mDay;
	ConnectionDetector cd;

	/**
	 * Despite its name, it does no location work. It checks connectivity, then starts the
	 * opportunity upload or shows the no-internet alert.
	 */
	public void callgps() {
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			new OpportunityData().execute();
		} else {
			openAlertnet(null);
		}
	}

	/**
	 * Uploads the form. onPreExecute shows the progress dialog, doInBackground builds and posts
	 * the form and reduces the outcome to status, and onPostExecute picks the alert from status.
	 */
	private class OpportunityData extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();

		}

		@Override
		protected Void doInBackground(Void... unused) {
			// The form values are read here, inside doInBackground, into instance fields.
			// showSuccess later clears only some of the source fields.
			businessdate = edtbusinessdate.getText().toString();
			expectedvalue = edtexpected.getText().toString();
			descrption = edtremarks.getText().toString();
			titlename = edttitle.getText().toString();

			concerned_person = editname.getText().toString();
			concerned_mobile = edtmobile.getText().toString();
			// arraycode is reset on every run. With the flag "1", each code is appended followed
			// by "!@!", so the codes A1 and B2 give "A1!@!B2!@!", trailing separator included.
			// With the flag "0", product_code is sent empty.
			arraycode = "";

			if (Search_Spinner_product.equals("1")) {
				System.out.println("product_code_list" + product_code_list);
				for (int i = 0; i < product_code_list.size(); i++) {
					code_list = product_code_list.get(i);
					System.out.println("code_list" + code_list);
					arraycode = arraycode + code_list + "!@!";

				}
				System.out.println("arraycode" + arraycode);
			} else {
				editproductname.getText().toString();
			}

			System.out.println("businessdate=" + businessdate);
			System.out.println("expectedvalue=" + expectedvalue);
			System.out.println("titlename=" + titlename);
			System.out.println("product_name=" + remarks);
			try {
				BasicHttpParams params = new BasicHttpParams();
				// Both the connect timeout and the read timeout are 10 000 ms. Exceeding either
				// lands in the timeout catches below, which set status to "timeout".
				HttpConnectionParams.setConnectionTimeout(params, 10000);
				HttpConnectionParams.setSoTimeout(params, 10000);

				httpclient = new DefaultHttpClient(params);
				httppost = new HttpPost(protocol + "://" + "www."
						+ server_domain + "/myaccount/app_services/create_opportunity.php");

				nameValuePairs = new ArrayList<NameValuePair>(12);

				nameValuePairs.add(new BasicNameValuePair("client_recid",
						kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("dealer_type", type));
				nameValuePairs
						.add(new BasicNameValuePair("dealer_recid", ktyperecid));
				nameValuePairs.add(new BasicNameValuePair("business_date",
						businessdate));

				nameValuePairs.add(new BasicNameValuePair("business_value",
						expectedvalue));
				nameValuePairs.add(new BasicNameValuePair("descrption",
						descrption));
				nameValuePairs.add(new BasicNameValuePair("title", titlename));
				nameValuePairs.add(new BasicNameValuePair("concerned_person",
						concerned_person));
				nameValuePairs.add(new BasicNameValuePair("concerned_mobile",
						concerned_mobile));

				// These three ids come from the spinner listeners in initCustomSpinner. If
				// get_probability failed, they are still null when the form is built.
				nameValuePairs.add(new BasicNameValuePair("probability_id",
						probability_id));
				nameValuePairs.add(new BasicNameValuePair("status_id", status_id));
				nameValuePairs
						.add(new BasicNameValuePair("product_code", arraycode));
				nameValuePairs.add(new BasicNameValuePair("is_lead", is_lead));
				nameValuePairs.add(new BasicNameValuePair("opportunity_status",
						opportunity_status_id));
				nameValuePairs.add(new BasicNameValuePair(
						"assigned_employee_recid", ""));

				System.out.println("nameValuePairs" + nameValuePairs);

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				BasicResponseHandler responseHandler = new BasicResponseHandler();
				final String response;

				// BasicResponseHandler returns the body only for 2xx responses and throws for
				// status 300 and above. That exception falls to the generic catch, which sets
				// "server".
				response = httpclient.execute(httppost, responseHandler);
				opportunityresult = response.toString();
				System.out.println("opportunityresult" + opportunityresult);

				try {
					JSONObject jsonResponse = new JSONObject(opportunityresult);

					// getString throws JSONException if "status" is missing, which maps to
					// "server". msg is read only for "success"; any other server status keeps the
					// msg from an earlier run.
					status = jsonResponse.getString("status");

					if (status.equals("success")) {
						msg = jsonResponse.getString("msg");

					}

				} catch (JSONException e) {
					prgDialog.dismiss();
					status = "server";

				}

			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";

			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";

			} catch (Exception e) {
				prgDialog.dismiss();
				status = "server";
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {

			// onPostExecute dismisses again because only the failure paths dismissed inside
			// doInBackground. "timeout" and "server" are local markers, "success" comes from the
			// server, and any other server value, for example "failed", shows showFailed.
			prgDialog.dismiss();
			if (status.equals("timeout")) {
				showtimeoutalert();
			} else if (status.equals("server")) {
				servererroralert();
			} else if (status.equals("success")) {
				showSuccess();
			} else {

				showFailed();
			}

		}
	}

	String titlename, opportunity_status_id, businessdate, expectedvalue,
			descrption, remarks, concerned_person, concerned_mobile,
			probability_id, status_id, arraycode;
	String code_list, opportunityresult;
	ArrayList<String> probability_name, probability_name_id, status_name,
			status_name_id, opportunity_status_list, product_name_list,
			product_code_list;
	String canditionvalue;

	/**
	 * Shows the server's msg. OK clears the date, title, remarks and expected value fields and
	 * returns the product input to the text field with flag "0". The concerned person, mobile,
	 * dealer name and spinner choices are kept for the next entry.
	 */
	public void showSuccess() {

		Builder alertDialog = new AlertDialog.Builder(
				this);
		alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Thank you!</font>"
				));
		alertDialog.setIcon(R.drawable.success);
		alertDialog.setMessage(msg);

		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				
				edtbusinessdate.setText("");
				edttitle.setText("");
				edtremarks.setText("");
				edtexpected.setText("");
				spinnere_productname.setVisibility(View.GONE);
				editproductname.setVisibility(View.VISIBLE);
				Search_Spinner_product = "0";
			}
		});

		alertDialog.show();

	}

	public void showtimeoutalert() {

		Builder alertDialog = new AlertDialog.Builder(
				this);
		alertDialog
				.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		alertDialog
				.setMessage(Html
						.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		alertDialog.setIcon(R.drawable.fail);

		alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		alertDialog.show();

	}

	public void showFailed() {

		Builder alertDialog = new AlertDialog.Builder(
				this);
		alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry !</font>"));
		alertDialog.setIcon(R.drawable.fail);

		// Shown when the server answered with a parseable status other than "success".
		alertDialog.setMessage("Opportunity has not done");

		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		alertDialog.show();

	}

	/**
	 * Shown for any non-timeout failure: a transport error, a non-2xx reply or an unparseable
	 * body.
	 */
	public void servererroralert() {

		Builder alertDialog = new AlertDialog.Builder(
				this);
		alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alertDialog
				.setMessage("SalesVisit is unable to reach it's server. Please check internet connection.");
		alertDialog.setIcon(R.drawable.fail);

		alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		alertDialog.show();

	}

	/**
	 * Binds the probability and status name lists to their spinners. Android reports the initial
	 * selection through onItemSelected, so the ids for position 0 are set even if the user never
	 * touches the spinners.
	 */
	private void initCustomSpinner() {

		CustomSpinnerAdapter adpter_dumpdate = new CustomSpinnerAdapter(this,
				probability_name);
		sp1.setAdapter(adpter_dumpdate);

		CustomSpinnerAdapter adpter_dumpdate1 = new CustomSpinnerAdapter(this,
				status_name);
		sp2.setAdapter(adpter_dumpdate1);

		sp1.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// probability_name and probability_name_id were filled in the same loop, so a
				// position indexes matching entries in both.
				probability_id = probability_name_id.get(position);

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});

		sp2.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The same position indexes three parallel lists filled together in
				// get_probability. For a status entry "Open@@2" stored under key k, status_id
				// becomes k and opportunity_status_id becomes "2".
				status_id = status_name_id.get(position);

				opportunity_status_id = opportunity_status_list.get(position);
				

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});

	}

	/**
	 * POSTs with the client and user ids in the query string and an empty form body. The JSON
	 * reply holds two objects, probability_list and status_list, whose keys become ids and whose
	 * values become display names. initCustomSpinner runs only after both parse.
	 */
	public void get_probability() {

		String REGISTER_URL = protocol + "://" + "www." + server_domain
				+ "/myaccount/app_services/opportunity_details.php?client_recid="
				+ kclientid + "&user_recid=" + kuserid;
		System.out.println("REGISTER_URL=====" + REGISTER_URL);

		StringRequest strReq = new StringRequest(Request.Method.POST,
				REGISTER_URL, new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						System.out.println("response" + response);

						try {
							JSONObject jsonResponse = new JSONObject(response);
							System.out.println("jsonResponse===" + jsonResponse);
							JSONObject data = jsonResponse
									.getJSONObject("probability_list");

							JSONObject status_data = jsonResponse
									.getJSONObject("status_list");

							probability_name = new ArrayList<String>();
							probability_name_id = new ArrayList<String>();

							// Entries are added in the order keys() yields them, and the spinner
							// shows them in that order.
							Iterator namesToCopy = data.keys();

							while (namesToCopy.hasNext()) {
								String key = (String) namesToCopy.next();
								System.out.println("keykeykeykey==" + key);
								probability_name_id.add(key);
								String value = data.getString(key);
								probability_name.add(value);
								System.out.println("valuevaluevalue==" + value);
							}

							status_name = new ArrayList<String>();
							status_name_id = new ArrayList<String>();
							opportunity_status_list = new ArrayList<String>();

							Iterator status_list = status_data.keys();

							while (status_list.hasNext()) {
								String key = (String) status_list.next();
								System.out.println("keykeykeykey====" + key);
								status_name_id.add(key);
								String value = status_data.getString(key);
								// Each value is "<status name>@@<opportunity status id>"
								String[] parts = value.split("@@");
								// A value without "@@" yields a single part, so parts[1] throws
								// ArrayIndexOutOfBoundsException. That is not a JSONException, so
								// the catch below does not handle it.
								String status = parts[0];
								String status_id = parts[1];

								status_name.add(status);
								opportunity_status_list.add(status_id);
								System.out.println("valuevaluevalue====" + value);

							}

							// Reached only when both objects parsed fully. On a JSONException the
							// spinners keep no adapter and the three ids stay null until the next
							// successful load.
							initCustomSpinner();

						} catch (JSONException e) {
							e.printStackTrace();
							System.out.println("stackTarce==" + e);

						}
						System.out.println("JSONException");
					}
				}, new Response.ErrorListener() {
					// Network errors are only logged here. The spinners stay empty and nothing is
					// shown to the user.
					@Override
					public void onErrorResponse(VolleyError error) {
						System.out.println("ErrorListener");
					}
				}) {

			// The empty form body means the POST carries its parameters only in the URL.
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> params = new HashMap<String, String>();

				return params;
			}

		};

		// Adding request to request queue
		RequestQueue requestQueue = getRequestQueue();
		requestQueue.add(strReq);
		System.out.println("ErrorListener");

	}

	EditText edtname;
	EditText edtsearchmobile;
	String Search_Spinner_product;
	private RequestQueue mRequestQueue;
	private TextWatcher searchWatcher;

	/**
	 * One queue per activity instance, created lazily. get_probability and Viewdetail share it,
	 * and onDestroy stops it.
	 */
	private RequestQueue getRequestQueue() {
		if (mRequestQueue == null) {
			mRequestQueue = Volley.newRequestQueue(Opportunity.this);
		}
		return mRequestQueue;
	}

	/**
	 * Stopping the queue here keeps pending Volley callbacks from reaching this activity after it
	 * is destroyed.
	 */
	@Override
	protected void onDestroy() {
		if (mRequestQueue != null) {
			mRequestQueue.stop();
		}
		super.onDestroy();
	}

	/**
	 * Adapter for the contact picker in ViewContact. worldpopulationlist is the list shown, the
	 * activity's arraylist as passed by register, and filter rewrites it. The private arraylist is
	 * a snapshot taken at construction that filter rebuilds from.
	 */
	public class ListViewAdapter extends BaseAdapter {
		// Declare Variables
		Context mContext;
		LayoutInflater inflater;
		/**
		 * The same object the caller passed in, so filter's clear and add calls change the
		 * caller's list too.
		 */
		private List<WorldPopulation> worldpopulationlist = null;
		private ArrayList<WorldPopulation> arraylist;
		SessionManager session;

		public ListViewAdapter(Context context,
				List<WorldPopulation> worldpopulationlist) {
			mContext = context;
			this.worldpopulationlist = worldpopulationlist;
			inflater = LayoutInflater.from(mContext);
			// The snapshot of every contact at construction time, the source filter restores from.
			this.arraylist = new ArrayList<WorldPopulation>();
			this.arraylist.addAll(worldpopulationlist);
			session = new SessionManager(mContext);
		}

		public class ViewHolder {
			TextView name;
			TextView mobile;
			ImageView imge;

		}

		@Override
		public int getCount() {
			return worldpopulationlist.size();
		}

		@Override
		public WorldPopulation getItem(int position) {
			return worldpopulationlist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses recycled row views through a ViewHolder kept in the view's tag, and sets fresh
		 * click listeners on the row and on its call icon for the current position.
		 */
		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			final ViewHolder holder;
			// Inflation and view lookups happen only for new rows; recycled rows take their holder
			// from the tag set below.
			if (view == null) {
				holder = new ViewHolder();
				view = inflater.inflate(R.layout.list_item, null);
				holder.mobile = (TextView) view.findViewById(R.id.desc1);
				holder.name = (TextView) view.findViewById(R.id.title);
				holder.imge = (ImageView) view.findViewById(R.id.callimge);
				

				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			// Set the results into TextViews
			String salutaion = worldpopulationlist.get(position)
					.getSalutation();
			String namename = worldpopulationlist.get(position)
					.getContact_name();
			System.out.println("salutaion==" + salutaion);
			System.out.println("namename==" + salutaion);
			// With an empty designation the row reads salutation + "." + name + " ". Otherwise a
			// comma and the designation follow, so "Dr", "A" and "Manager" give "Dr.A, Manager".
			if (worldpopulationlist.get(position).getDesignation().equals("")) {
				holder.name.setText(salutaion+"."+namename+" "+
						worldpopulationlist.get(position).getDesignation());
				System.out.println("worldpopulationlist");
				}
			else{
			holder.name.setText(salutaion+"."+namename+", "+
				worldpopulationlist.get(position).getDesignation());}

			// Only a non-empty mobile sets the mobile text and the call icon background.
			if (worldpopulationlist.get(position).getMobile().equals("")) {

				System.out.println("worldpopulationlist");
			} else {
				holder.mobile.setText(worldpopulationlist.get(position)
						.getMobile());
				holder.imge.setBackgroundResource(R.drawable.call);
			}

			holder.imge.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					Intent callIntent = new Intent(Intent.ACTION_DIAL);
					// ACTION_DIAL opens the dialer with the number filled in and does not place
					// the call. With an empty mobile the URI is just "tel:".
					callIntent.setData(Uri.parse("tel:"
							+ worldpopulationlist.get(position).getMobile()));

					startActivity(callIntent);

				}
			});

			// Tapping a contact copies its name and mobile into the form's concerned person
			// fields, with an empty mobile clearing edtmobile, and closes the picker held in
			// dialog1.
			view.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					if (worldpopulationlist.get(position).getMobile()
							.equals("")) {

						System.out.println("worldpopulationlist");
						edtmobile.setText("");
					} else {

						String mobile = (worldpopulationlist.get(position)).getMobile();
						edtmobile.setText(mobile);
					}
					String name = (worldpopulationlist.get(position)).getContact_name();
					editname.setText(name);
					dialog1.cancel();

				}
			});

			return view;
		}

		// Filter Class
		public void filter(String charText) {

			// Case-insensitive substring match on contact name only, using the default locale.
			// Empty text restores the full snapshot. The session lookup and group names are read
			// only for logging.
			HashMap<String, String> user = session.getvisitdetails();

			charText = charText.toLowerCase(Locale.getDefault());
			System.out.println("charTextcharTextcharText" + charText);

			String key_group = user.get("grop");
			System.out.println("keygropkeygropkeygrop" + key_group);

			// Clearing first and rebuilding from the snapshot keeps successive searches
			// independent: typing "ab" after "a" filters the full list again, not the earlier
			// result.
			worldpopulationlist.clear();
			if (charText.length() == 0) {
				for (WorldPopulation worldpopulation : arraylist) {

					String group_name = worldpopulation.getGroup_name();
					System.out.println("groppgropp" + group_name);

					worldpopulationlist.add(worldpopulation);

				}
			} else {

				for (WorldPopulation worldpopulation : arraylist) {
					if (worldpopulation
							.getContact_name()
							.toLowerCase(Locale.getDefault())
							.contains(charText)) {

						String group_name = worldpopulation.getGroup_name();
						System.out.println("groppgropp==" + group_name);

						worldpopulationlist.add(worldpopulation);
					}
				}
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * Builds the contact picker dialog, restyles its title, starts the asynchronous contact load
	 * and shows the dialog before the data arrives. register fills the list when the response
	 * comes.
	 */
	public void ViewContact() {
		dialog1 = new Dialog(Opportunity.this);
		dialog1.setContentView(R.layout.viewactivitylistview);

		// The divider and title views are looked up by platform resource names. getIdentifier
		// gives 0 when the dialog layout has no such id, and the calls below then act on a null
		// view.
		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);

		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));

		int textViewId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog1.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);

		tv.setText("View Contact");

		ListView_activity = (ListView) dialog1.findViewById(R.id.gridview);
		// Must follow the assignment of ListView_activity, because register, called from the
		// response, sets the adapter on it.
		Viewdetail();

		Button btnsave = (Button) dialog1.findViewById(R.id.btn);

		btnsave.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog1.dismiss();
			}
		});

		dialog1.show();

	}

	/**
	 * Requests the contacts of the dealer in ktyperecid at level type. The progress dialog is
	 * dismissed at several points, including right after the request is queued, so it does not
	 * stay up for the whole round trip.
	 */
	public void Viewdetail() {
		prgDialog.show();
		// master_id and master_type come from ktyperecid and type, which either onCreate or the
		// last dealer row click set.
		String REGISTER_URL = protocol + "://" + "www." + server_domain
				+ "/myaccount/app_services/get_contact_details.php?client_recid="
				+ kclientid + "&master_id=" + ktyperecid + "&master_type="
				+ type;
		System.out.println("REGISTER_URL=======" + REGISTER_URL);

		StringRequest strReq = new StringRequest(Request.Method.POST,
				REGISTER_URL, new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						System.out.println("response" + response);

						try {
							JSONObject jsonResponse = new JSONObject(response);
							System.out.println("jsonResponse===" + jsonResponse);
							String status = jsonResponse.getString("status");

							// On "success", the contact list is rebuilt from contact_detail.
							// getString throws if any listed key is missing from an entry, which
							// ends the loop in the JSONException handler, leaving arraylist partly
							// filled and register not called.
							if (status.equals("success")) {
								prgDialog.dismiss();
								
								
								// Cleared before parsing, so a reload replaces the earlier
								// contacts instead of appending to them.
								arraylist.clear();
								contact_detail = jsonResponse
								.getJSONArray("contact_detail");
		
								System.out.println("catagori=======" + contact_detail);
		
								JSONArray len1 = jsonResponse
										.toJSONArray(contact_detail);
								System.out.println("len1==" + len1.length());
								// Each JSON entry becomes one WorldPopulation, with every address
								// field read as a string. Every key read below has to be present
								// in every entry.
								for (int j = 0; j < contact_detail.length(); j++) {
									JSONObject catagori_value = contact_detail
											.getJSONObject(j);
									System.out.println("contact_detailcontact_detail"
											+ contact_detail);
									String contact_recid = catagori_value
											.getString("contact_recid");
									String salutation = catagori_value
											.getString("salutation");
									System.out.println("catagori_name" + salutation);
									String contact_name = catagori_value
											.getString("contact_name");
									String designation = catagori_value
											.getString("designation");
									String group_name = catagori_value
											.getString("group_name");
									String category_name = catagori_value
											.getString("category_name");
									String sub_category_name = catagori_value
											.getString("sub_category_name");

									String gender = catagori_value
											.getString("gender");

									String dateofbirth = catagori_value
											.getString("dateofbirth");

									String dateofaniversary = catagori_value
											.getString("dateofaniversary");
									
									String email = catagori_value
											.getString("email");
									
									String mobile = catagori_value
											.getString("mobile");
									
									String phone = catagori_value
											.getString("phone");
									
									String adddress1 = catagori_value
											.getString("adddress1");
									
									String address1_city = catagori_value
											.getString("address1_city");
									
									String address1_state = catagori_value
											.getString("address1_state");
									
									String address1_country = catagori_value
											.getString("address1_country");
									
									String address1_pin = catagori_value
											.getString("address1_pin");
									
									String address1_remarks = catagori_value
											.getString("address1_remarks");
									
									String adddress2 = catagori_value
											.getString("adddress2");
									
									String address2_city = catagori_value
											.getString("address2_city");
									
									String address2_state = catagori_value
											.getString("address2_state");
									
									String address2_country = catagori_value
											.getString("address2_country");
									
									String address2_pin = catagori_value
											.getString("address2_pin");
									
									
									String address2_remarks = catagori_value
											.getString("address2_remarks");
									
									String adddress3 = catagori_value
											.getString("adddress3");
									
									String address3_city = catagori_value
											.getString("address3_city");
									
									String address3_state = catagori_value
											.getString("address3_state");
									
									String address3_country = catagori_value
											.getString("address3_country");
									
									String address3_pin = catagori_value
											.getString("address3_pin");
									
									
									String address3_remarks = catagori_value
											.getString("address3_remarks");
									
									String adddress4 = catagori_value
											.getString("adddress4");
									
									String address4_city = catagori_value
											.getString("address4_city");
									
									String address4_state = catagori_value
											.getString("address4_state");
									
									String address4_country = catagori_value
											.getString("address4_country");
									
									String address4_pin = catagori_value
											.getString("address4_pin");
									
									
									String address4_remarks = catagori_value
											.getString("address4_remarks");
									
									String edit_field_name = catagori_value
											.getString("edit_field_name");
									
									WorldPopulation map = null;
									map = new WorldPopulation(salutation, contact_name,
											designation, group_name, category_name,
											sub_category_name, gender, dateofbirth,dateofaniversary,email,mobile,
											phone, adddress1, address1_city,
											address1_state, address1_country, address1_pin,
											address1_remarks, adddress2, address2_city,
											address2_state, address2_country, address2_pin,
											address2_remarks, adddress3, address3_city, address3_state,
											address3_country, address3_pin, address3_remarks, adddress4, address4_city,
											address4_state, address4_country, address4_pin, address4_remarks,
											contact_recid, edit_field_name);

									arraylist.add(map);
							}
								// The adapter is bound only after every entry parsed, so the
								// picker never shows a partly parsed list.
								register();

								prgDialog.dismiss();

							}

							// A "failed" reply shows the server's msg in an alert. Any status
							// other than "success" or "failed" leaves the list unchanged and shows
							// nothing.
							if (status.equals("failed")) {
								String msg = jsonResponse.getString("msg");
								android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(
										Opportunity.this);
								alertDialog.setTitle("Contact ");
								alertDialog.setMessage(msg);
								alertDialog.setPositiveButton("OK",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
											}
										});
								alertDialog.show();

							}

						} catch (JSONException e) {
							e.printStackTrace();
							System.out.println("stackTarce==" + e);
							prgDialog.dismiss();
						}
						System.out.println("JSONException");

					}
				}, new Response.ErrorListener() {
					// Volley failures show the error text as a toast and close the progress
					// dialog.
					@Override
					public void onErrorResponse(VolleyError error) {
						Toast.makeText(Opportunity.this, error.toString(), Toast.LENGTH_LONG)
								.show();
						System.out.println("ErrorListener");
						prgDialog.dismiss();
					}

				}) {

			// Volley calls getParams while it builds the request body, which is where this
			// dismissal runs. The body itself is empty.
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> params = new HashMap<String, String>();

				prgDialog.dismiss();

				return params;
			}

		};

		RequestQueue requestQueue = getRequestQueue();
		requestQueue.add(strReq);
		System.out.println("ErrorListener");
		prgDialog.dismiss();
	}

	/**
	 * Wraps arraylist in a new ListViewAdapter on the picker's list view. Rows handle taps through
	 * their own listeners in getView.
	 */
	public void register() {

		ListView list = (ListView) findViewById(R.id.list);

		// Pass results to ListViewAdapter Class
		ListViewAdapter adapter = new ListViewAdapter(this, arraylist);
		ListView_activity.setAdapter(adapter);

		ListView_activity.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
			}

		});

	}

	public void dealerContact() {
		// dialog1 is shared with ViewContact and search. A dealer row click dismisses whichever
		// dialog dialog1 refers to at that moment.
		dialog1 = new Dialog(Opportunity.this);

		dialog1.setContentView(R.layout.oppertunty_sync_dealer);
		int divierId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(divierId);

		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));

		int textViewId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog1.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);

		tv.setText("Search Contacts");

		listView = (ListView) dialog1.findViewById(R.id.list_contact);
		text_new_user = (TextView) dialog1.findViewById(R.id.text);
		text_advance_searh = (TextView) dialog1.findViewById(R.id.text1);
		linearLayout = (LinearLayout) dialog1.findViewById(R.id.liner);
		relativeLayout = (RelativeLayout) dialog1.findViewById(R.id.relative_id);
		btn_sink = (Button) dialog1.findViewById(R.id.sink_id);
		inputSearch = (EditText) dialog1.findViewById(R.id.inputSearch);
		text_group_searh = (TextView) dialog1.findViewById(R.id.text2);
		text_sync_contact = (TextView) dialog1.findViewById(R.id.text3);
		btn_syn_bottom = (Button) dialog1.findViewById(R.id.synbottom);
		synbottomtext = (Button) dialog1.findViewById(R.id.synbottomtext);
		Button btnSelect_search = (Button) dialog1
				.findViewById(R.id.btnSelect_search);
		indexLayout = (LinearLayout) dialog1.findViewById(R.id.side_index);

		text_new_user.setVisibility(View.GONE);

		text_advance_searh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dealerSearch();
			}
		});

		text_sync_contact.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Visits();
			}
		});

		// Once a level has been chosen through group_searh, showcontact is "true" and this button
		// resyncs that level at once: record_from restarts at "0", deleteAllContact runs, and
		// CallWebservice fetches the first page. Before that, it opens the Visits chooser.
		btn_sink.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (showcontact != null) {
					recordform = "0";
					db = new DatabaseHandler(Opportunity.this);
					db.deleteAllContact();
					new CallWebservice().execute();
				} else {

					Visits();
				}

			}
		});

		text_group_searh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				group_searh();

			}
		});

		btnSelect_search.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				PopupMenu popup = new PopupMenu(Opportunity.this, v);
				MenuInflater inflater = popup.getMenuInflater();
				inflater.inflate(R.menu.search_menu, popup.getMenu());

				// Each choice changes the hint and filter_variable, which CustomBaseAdapter.filter
				// reads. Text already typed is re-filtered only on its next change.
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					public boolean onMenuItemClick(MenuItem item) {
						switch (item.getItemId()) {
						case R.id.one:
							inputSearch.setHint("Search Name");
							filter_variable = "Search Name";
							return true;
						case R.id.two:
							inputSearch.setHint("Search Code");
							filter_variable = "Search Code";
							return true;
						case R.id.three:
							inputSearch.setHint("Search City");
							filter_variable = "Search City";
							return true;
						case R.id.four:
							inputSearch.setHint("Search Mobile");
							filter_variable = "Search Mobile";
							return true;
						default:
							return true;
						}
					}
				});

				popup.show();

			}
		});

		// Fills the list from all three local tables before the dialog appears, so the list starts
		// with the merged contact set.
		place();
		dialog1.show();

	}

	/**
	 * Chooser that narrows the dealer list to one level from local data. knumofdealer selects the
	 * buttons shown: "12" shows buttons 1 and 2, "13" buttons 1 and 3, "123" all three, "23"
	 * buttons 2 and 3. Any other value leaves the layout's default visibility.
	 */
	public void group_searh() {

		final Dialog group = new Dialog(Opportunity.this);

		group.setContentView(R.layout.myvisit);

		int divierId = group.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = group.findViewById(divierId);

		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));

		int textViewId = group.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) group.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);

		tv.setText("Show Contacts");

		btn1 = (Button) group.findViewById(R.id.button1);
		btn2 = (Button) group.findViewById(R.id.button2);
		btn3 = (Button) group.findViewById(R.id.button3);
		btn_beatplan = (Button) group.findViewById(R.id.beatplanid);

		btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));

		btn1.setTextColor(Color.parseColor(activitytext_color));
		btn2.setTextColor(Color.parseColor(activitytext_color));
		btn3.setTextColor(Color.parseColor(activitytext_color));

		btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn_beatplan.setTextColor(Color.parseColor(activitytext_color));

		txttype = (TextView) group.findViewById(R.id.txttype);

		mytype = (TextView) group.findViewById(R.id.mytype);

		// Button texts are the session's labels, while the click handlers below set the matching
		// type codes.
		if (knumofdealer.equals("12")) {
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

				txttype.setText("DISTRIBUTOR");
				mytype.setText(kdistributor);
				String btn_text = (String) btn1.getText();

				session.cretemastertype(btn_text);

				type = "DISTRIBUTOR";

				// type was set on the line above, so this chain resolves to the first branch. The
				// same chain appears in every chooser button.
				if (type.equals("DISTRIBUTOR")) {
					selecttype = kdistributor;
				} else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				} else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}

				// Marks that a level has been chosen, which switches btn_sink to direct resync,
				// then shows only that level's local table.
				showcontact = "true";
				Firstplace();
				group.cancel();
			}
		});
		btn2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				txttype.setText("RETAILER");
				mytype.setText(kretailor);
				String btn_text = (String) btn2.getText();

				session.cretemastertype(btn_text);

				type = "RETAILER";

				if (type.equals("DISTRIBUTOR")) {
					selecttype = kdistributor;
				} else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				} else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}

				showcontact = "true";
				Firstplace();

				group.cancel();
			}
		});
		btn3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				txttype.setText("SUB-RETAILER");
				mytype.setText(ksubretailor);
				String btn_text = (String) btn3.getText();

				session.cretemastertype(btn_text);

				type = "SUB-RETAILER";

				if (type.equals("DISTRIBUTOR")) {
					selecttype = kdistributor;
				} else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				} else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}
				showcontact = "true";
				Firstplace();

				group.cancel();
			}
		});
		group.show();

	}

	/**
	 * Chooser that starts a full resync of one level from the server. Each button stamps the
	 * current date and time, empties a local table, resets record_from to "0" and starts the
	 * CallWebservice page chain.
	 */
	public void Visits() {// (Sync Contact)

		// The list layout is forced visible before a level is chosen, so the sync results have a
		// place to appear.
		linearLayout.setVisibility(View.VISIBLE);
		relativeLayout.setVisibility(View.GONE);

		final Dialog group = new Dialog(Opportunity.this);

		group.setContentView(R.layout.myvisit);

		int divierId = group.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = group.findViewById(divierId);

		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));

		int textViewId = group.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) group.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);

		tv.setText("Sync contacts");

		btn1 = (Button) group.findViewById(R.id.button1);
		btn2 = (Button) group.findViewById(R.id.button2);
		btn3 = (Button) group.findViewById(R.id.button3);
		btn_beatplan = (Button) group.findViewById(R.id.beatplanid);

		btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));

		btn1.setTextColor(Color.parseColor(activitytext_color));
		btn2.setTextColor(Color.parseColor(activitytext_color));
		btn3.setTextColor(Color.parseColor(activitytext_color));
		btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn_beatplan.setTextColor(Color.parseColor(activitytext_color));
		txttype = (TextView) group.findViewById(R.id.txttype);

		mytype = (TextView) group.findViewById(R.id.mytype);

		if (knumofdealer.equals("12")) {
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

				txttype.setText("DISTRIBUTOR");
				mytype.setText(kdistributor);
				String btn_text = (String) btn1.getText();

				session.cretemastertype(btn_text);

				// Formatted with the device's default date-time style. The stamp goes both into
				// the bottom text and into the session.
				String date = DateFormat.getDateTimeInstance().format(
						new Date());

				synbottomtext.setText(date);

				session.CreteSyncDateTime(date);

				type = "DISTRIBUTOR";

				if (type.equals("DISTRIBUTOR")) {
					selecttype = kdistributor;
				} else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				} else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}

				// "0" restarts paging. processFinish then advances recordform after each page and
				// requests the next page while the server reports more records.
				recordform = "0";
				db = new DatabaseHandler(Opportunity.this);
				db.deleteAllContact();
				new CallWebservice().execute();

				group.cancel();
			}
		});
		btn2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				txttype.setText("RETAILER");
				mytype.setText(kretailor);
				String btn_text = (String) btn2.getText();

				session.cretemastertype(btn_text);

				String date = DateFormat.getDateTimeInstance().format(
						new Date());

				synbottomtext.setText(date);

				session.CreteSyncDateTime(date);

				type = "RETAILER";

				if (type.equals("DISTRIBUTOR")) {
					selecttype = kdistributor;
				} else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				} else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}

				recordform = "0";
				db = new DatabaseHandler(Opportunity.this);
				// Each button clears its own table: the retailer button clears retailer rows, the
				// sub-retailer button clears sub-retailer rows, and the distributor button calls
				// deleteAllContact.
				db.deleteAllRetailer();
				new CallWebservice().execute();

				group.cancel();
			}
		});
		btn3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Any exception in this handler is swallowed, so a failure here leaves the chooser
				// open with nothing started.
				try {
					txttype.setText("SUB-RETAILER");
					mytype.setText(ksubretailor);
					String btn_text = (String) btn3.getText();

					session.cretemastertype(btn_text);

					String date = DateFormat.getDateTimeInstance().format(
							new Date());

					synbottomtext.setText(date);

					session.CreteSyncDateTime(date);

					type = "SUB-RETAILER";

					if (type.equals("DISTRIBUTOR")) {
						selecttype = kdistributor;
					} else if (type.equals("RETAILER")) {
						selecttype = kretailor;
					} else if (type.equals("SUB-RETAILER")) {
						selecttype = ksubretailor;
					}

					recordform = "0";
					db = new DatabaseHandler(Opportunity.this);
					db.deleteAllSUBRetailer();
					new CallWebservice().execute();
					group.cancel();
				} catch (Exception e) {
				}

			}
		});
		group.show();

	}

	/**
	 * Offset sent as record_from to sync_dealer, kept as a string and parsed with Integer.parseInt
	 * in processFinish.
	 */
	String recordform = "";

	/**
	 * Shows only the local table for the current type. The list appears when that table is
	 * non-empty and its first row's dealer type equals type; otherwise the empty-state layout
	 * shows. selecttype ends as that level's label.
	 */
	public void Firstplace() {
		Alphabetical = new ArrayList<String>();

		Alphabetical.add("A");
		Alphabetical.add("B");
		Alphabetical.add("C");
		Alphabetical.add("D");
		Alphabetical.add("E");
		Alphabetical.add("F");
		Alphabetical.add("G");
		Alphabetical.add("H");
		Alphabetical.add("I");
		Alphabetical.add("J");
		Alphabetical.add("K");
		Alphabetical.add("L");
		Alphabetical.add("M");
		Alphabetical.add("N");
		Alphabetical.add("O");
		Alphabetical.add("P");
		Alphabetical.add("Q");
		Alphabetical.add("R");
		Alphabetical.add("S");
		Alphabetical.add("T");
		Alphabetical.add("U");
		Alphabetical.add("V");
		Alphabetical.add("W");
		Alphabetical.add("X");
		Alphabetical.add("Y");
		Alphabetical.add("Z");

		if (type.equals("DISTRIBUTOR")) {
			db = new DatabaseHandler(this);
			ArrayList<Dealerdeatiles> dealerslist = db.Get_DEALER();
			if (dealerslist.size() > 0) {
				linearLayout.setVisibility(View.VISIBLE);
				relativeLayout.setVisibility(View.GONE);
				rowItems = new ArrayList<SearchItem>();
				dealertype = dealerslist.get(0).getDealer_type();
				// Only the first row's type is checked. When it matches, every row of the table is
				// copied into rowItems.
				if (dealertype.equals(type)) {
					for (int i = 0; i < dealerslist.size(); i++) {
						dealerslist.get(i).getId();
						String name = dealerslist.get(i).getDealer_name();
						String code = dealerslist.get(i).getDealer_code();
						String city = dealerslist.get(i).getDealer_city();
						dealertype = dealerslist.get(i).getDealer_type();
						String dealer_type_recid = dealerslist.get(i)
								.getDealer_type_recid();
						String ask_for_gps = dealerslist.get(i).getAsk_for_gps();
						String dist_mobile = dealerslist.get(i).getDist_mobile();
						String dist_contactperson = dealerslist.get(i)
								.getDist_contactperson();
						String dist_contactadress = dealerslist.get(i)
								.getDist_contactadress();
						String dist_latitude = dealerslist.get(i)
								.getDist_latitude();
						String dist_longitude = dealerslist.get(i)
								.getDist_longitude();
						String dealer_favourite = dealerslist.get(i)
								.getDealer_favourite();

						String dealer_branch_recid = dealerslist.get(i)
								.getDealer_branch_recid();
						String dealer_region_recid = dealerslist.get(i)
								.getDealer_region_recid();

						SearchItem items = new SearchItem(name, code, city,
								dealertype, dealer_type_recid, ask_for_gps,
								dist_mobile, dist_contactperson,
								dist_contactadress, dist_latitude,
								dist_longitude, dealer_favourite,
								dealer_branch_recid, dealer_region_recid);
						rowItems.add(items);
					}
					// The label here is selecttype as set by the chooser button, for example
					// "Total <label> 12".
					btn_syn_bottom.setText("Total " + selecttype + " "
							+ dealerslist.size());
					inputSearch.setHint("Search in " + dealerslist.size()
							+ " Contacts ");

					try {
						getActionBar().setTitle(
								Html.fromHtml("<font color=" + actionbartext_color
										+ ">My Visit - " + selecttype + "</font>"));

					} catch (Exception e) {
					}

					db.close();

					// A new adapter wraps the freshly built rowItems, and getIndexList followed by
					// displayIndex rebuilds the A–Z side index.
					adapter = new CustomBaseAdapter(this, rowItems);
					listView.setAdapter(adapter);
					getIndexList(Alphabetical);
					displayIndex();
					
				} else {
					relativeLayout.setVisibility(View.VISIBLE);
					linearLayout.setVisibility(View.GONE);
					btn_syn_bottom.setText("");
				}
			} else {

				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
				btn_syn_bottom.setText("");
			}
			// Set after the branch so the label holds even when the table was empty.
			selecttype = kdistributor;
		}

		else if (type.equals("RETAILER")) {
			db = new DatabaseHandler(this);
			ArrayList<Retailerdeatiles> retailerlist = db.Get_REATILER();
			if (retailerlist.size() > 0) {
				linearLayout.setVisibility(View.VISIBLE);
				relativeLayout.setVisibility(View.GONE);
				rowItems = new ArrayList<SearchItem>();
				dealertype = retailerlist.get(0).getDealer_type();
				if (dealertype.equals(type)) {
					for (int i = 0; i < retailerlist.size(); i++) {
						retailerlist.get(i).getId();
						String name = retailerlist.get(i).getDealer_name();
						String code = retailerlist.get(i).getDealer_code();
						String city = retailerlist.get(i).getDealer_city();
						dealertype = retailerlist.get(i).getDealer_type();
						String dealer_type_recid = retailerlist.get(i)
								.getDealer_type_recid();
						String ask_for_gps = retailerlist.get(i).getAsk_for_gps();
						String dist_mobile = retailerlist.get(i).getDist_mobile();
						String dist_contactperson = retailerlist.get(i)
								.getDist_contactperson();
						String dist_contactadress = retailerlist.get(i)
								.getDist_contactadress();
						String dist_latitude = retailerlist.get(i)
								.getDist_latitude();
						String dist_longitude = retailerlist.get(i)
								.getDist_longitude();
						String dealer_favourite = retailerlist.get(i)
								.getDealer_favourite();

						String dealer_branch_recid = retailerlist.get(i)
								.getDealer_branch_recid();
						String dealer_region_recid = retailerlist.get(i)
								.getDealer_region_recid();

						SearchItem items = new SearchItem(name, code, city,
								dealertype, dealer_type_recid, ask_for_gps,
								dist_mobile, dist_contactperson,
								dist_contactadress, dist_latitude,
								dist_longitude, dealer_favourite,
								dealer_branch_recid, dealer_region_recid);
						rowItems.add(items);
					}
					btn_syn_bottom.setText("Total " + selecttype + " "
							+ retailerlist.size());
					inputSearch.setHint("Search in " + retailerlist.size()
							+ " Contacts ");

					try {
						getActionBar().setTitle(
								Html.fromHtml("<font color=" + actionbartext_color
										+ ">My Visit - " + selecttype + "</font>"));

					} catch (Exception e) {
					}
					db.close();

					adapter = new CustomBaseAdapter(this, rowItems);
					listView.setAdapter(adapter);
					getIndexList(Alphabetical);
					displayIndex();

				} else {
					relativeLayout.setVisibility(View.VISIBLE);
					linearLayout.setVisibility(View.GONE);
					btn_syn_bottom.setText("");
				}
			} else {
				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
				btn_syn_bottom.setText("");
			}
			selecttype = kretailor;

		} else if (type.equals("SUB-RETAILER")) {
			db = new DatabaseHandler(this);
			ArrayList<SubReatilerdetailes> sub_retailerlist = db.Get_SUB_REATILER();
			if (sub_retailerlist.size() > 0) {
				linearLayout.setVisibility(View.VISIBLE);
				relativeLayout.setVisibility(View.GONE);
				rowItems = new ArrayList<SearchItem>();
				dealertype = sub_retailerlist.get(0).getDealer_type();
				if (dealertype.equals(type)) {
					for (int i = 0; i < sub_retailerlist.size(); i++) {
						sub_retailerlist.get(i).getId();
						String name = sub_retailerlist.get(i).getDealer_name();
						String code = sub_retailerlist.get(i).getDealer_code();
						String city = sub_retailerlist.get(i).getDealer_city();
						dealertype = sub_retailerlist.get(i).getDealer_type();
						String dealer_type_recid = sub_retailerlist.get(i)
								.getDealer_type_recid();
						String ask_for_gps = sub_retailerlist.get(i)
								.getAsk_for_gps();
						String dist_mobile = sub_retailerlist.get(i)
								.getDist_mobile();
						String dist_contactperson = sub_retailerlist.get(i)
								.getDist_contactperson();
						String dist_contactadress = sub_retailerlist.get(i)
								.getDist_contactadress();
						String dist_latitude = sub_retailerlist.get(i)
								.getDist_latitude();
						String dist_longitude = sub_retailerlist.get(i)
								.getDist_longitude();
						String dealer_favourite = sub_retailerlist.get(i)
								.getDealer_favourite();

						String dealer_branch_recid = sub_retailerlist.get(i)
								.getDealer_branch_recid();
						String dealer_region_recid = sub_retailerlist.get(i)
								.getDealer_region_recid();

						SearchItem items = new SearchItem(name, code, city,
								dealertype, dealer_type_recid, ask_for_gps,
								dist_mobile, dist_contactperson,
								dist_contactadress, dist_latitude,
								dist_longitude, dealer_favourite,
								dealer_branch_recid, dealer_region_recid);
						rowItems.add(items);
					}

					btn_syn_bottom.setText("Total " + selecttype + ":- "
							+ sub_retailerlist.size());
					inputSearch.setHint("Search in " + sub_retailerlist.size()
							+ " Contacts ");

					try {
						getActionBar().setTitle(
								Html.fromHtml("<font color=" + actionbartext_color
										+ ">My Visit - " + selecttype + "</font>"));

					} catch (Exception e) {
					}
					db.close();

					adapter = new CustomBaseAdapter(this, rowItems);
					listView.setAdapter(adapter);
					getIndexList(Alphabetical);
					displayIndex();

				} else {
					relativeLayout.setVisibility(View.VISIBLE);
					linearLayout.setVisibility(View.GONE);
					btn_syn_bottom.setText("");
				}
			} else {
				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
				btn_syn_bottom.setText("");
			}

			selecttype = ksubretailor;

		}

		// The previous watcher is removed before the new one is added, so only one watcher filters
		// the list. searchWatcher always holds the one currently attached.
		inputSearch.removeTextChangedListener(searchWatcher);
		inputSearch.addTextChangedListener(searchWatcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				// When user changed the Text
				String text = inputSearch.getText().toString()
						.toLowerCase(Locale.getDefault());
				// adapter is read when the text changes, so filtering goes to the most recently
				// built adapter. The total text is cleared because it no longer matches the
				// filtered count.
				adapter.filter(text);
				btn_syn_bottom.setText("");
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});

	}

	/**
	 * Merges the distributor, retailer and sub-retailer tables, in that order, into one rowItems
	 * list, then binds it with a new adapter and search watcher. With table sizes 5, 0 and 3, rows
	 * 0–4 are distributors, rows 5–7 are sub-retailers, and the total reads 8.
	 */
	public void place() {

		Alphabetical = new ArrayList<String>();

		Alphabetical.add("A");
		Alphabetical.add("B");
		Alphabetical.add("C");
		Alphabetical.add("D");
		Alphabetical.add("E");
		Alphabetical.add("F");
		Alphabetical.add("G");
		Alphabetical.add("H");
		Alphabetical.add("I");
		Alphabetical.add("J");
		Alphabetical.add("K");
		Alphabetical.add("L");
		Alphabetical.add("M");
		Alphabetical.add("N");
		Alphabetical.add("O");
		Alphabetical.add("P");
		Alphabetical.add("Q");
		Alphabetical.add("R");
		Alphabetical.add("S");
		Alphabetical.add("T");
		Alphabetical.add("U");
		Alphabetical.add("V");
		Alphabetical.add("W");
		Alphabetical.add("X");
		Alphabetical.add("Y");
		Alphabetical.add("Z");

		db = new DatabaseHandler(this);

		// rowItems is replaced, not cleared, so the adapter built earlier keeps its own old list
		// until the new adapter is bound below.
		rowItems = new ArrayList<SearchItem>();

		ArrayList<Dealerdeatiles> dealerslist = db.Get_DEALER();
		ArrayList<Retailerdeatiles> retailerlist = db.Get_REATILER();
		ArrayList<SubReatilerdetailes> sub_retailerlist = db.Get_SUB_REATILER();

		if (dealerslist.size() > 0) {
			System.out.println("dealerdealer=");
			linearLayout.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			dealer_list = "false";
			dealertype = dealerslist.get(0).getDealer_type();
			for (int i = 0; i < dealerslist.size(); i++) {
				dealerslist.get(i).getId();
				String name = dealerslist.get(i).getDealer_name();
				String code = dealerslist.get(i).getDealer_code();
				String city = dealerslist.get(i).getDealer_city();
				dealertype = dealerslist.get(i).getDealer_type();
				String dealer_type_recid = dealerslist.get(i)
						.getDealer_type_recid();
				String ask_for_gps = dealerslist.get(i).getAsk_for_gps();
				String dist_mobile = dealerslist.get(i).getDist_mobile();
				String dist_contactperson = dealerslist.get(i)
						.getDist_contactperson();
				String dist_contactadress = dealerslist.get(i)
						.getDist_contactadress();
				String dist_latitude = dealerslist.get(i).getDist_latitude();
				String dist_longitude = dealerslist.get(i).getDist_longitude();
				String dealer_favourite = dealerslist.get(i)
						.getDealer_favourite();

				String dealer_branch_recid = dealerslist.get(i)
						.getDealer_branch_recid();
				String dealer_region_recid = dealerslist.get(i)
						.getDealer_region_recid();

				SearchItem items = new SearchItem(name, code, city, dealertype,
						dealer_type_recid, ask_for_gps, dist_mobile,
						dist_contactperson, dist_contactadress, dist_latitude,
						dist_longitude, dealer_favourite, dealer_branch_recid,
						dealer_region_recid);
				rowItems.add(items);
			}
			// After the loop, dealertype is the last row's type, so selecttype follows the last
			// non-empty table processed.
			if (dealertype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (dealertype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (dealertype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			}

		} else {
			dealer_list = "true";

		}

		// Each table's block runs independently. A non-empty later table shows the list even if
		// the earlier ones were empty.
		if (retailerlist.size() > 0) {
			System.out.println("retailerre===");
			dealer_retailer_list = "false";
			linearLayout.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			dealertype = retailerlist.get(0).getDealer_type();
			for (int i = 0; i < retailerlist.size(); i++) {
				retailerlist.get(i).getId();
				String name = retailerlist.get(i).getDealer_name();
				String code = retailerlist.get(i).getDealer_code();
				String city = retailerlist.get(i).getDealer_city();
				dealertype = retailerlist.get(i).getDealer_type();
				String dealer_type_recid = retailerlist.get(i)
						.getDealer_type_recid();
				String ask_for_gps = retailerlist.get(i).getAsk_for_gps();
				String dist_mobile = retailerlist.get(i).getDist_mobile();
				String dist_contactperson = retailerlist.get(i)
						.getDist_contactperson();
				String dist_contactadress = retailerlist.get(i)
						.getDist_contactadress();
				String dist_latitude = retailerlist.get(i).getDist_latitude();
				String dist_longitude = retailerlist.get(i).getDist_longitude();
				String dealer_favourite = retailerlist.get(i)
						.getDealer_favourite();

				String dealer_branch_recid = retailerlist.get(i)
						.getDealer_branch_recid();
				String dealer_region_recid = retailerlist.get(i)
						.getDealer_region_recid();

				SearchItem items = new SearchItem(name, code, city, dealertype,
						dealer_type_recid, ask_for_gps, dist_mobile,
						dist_contactperson, dist_contactadress, dist_latitude,
						dist_longitude, dealer_favourite, dealer_branch_recid,
						dealer_region_recid);
				rowItems.add(items);
			}
			if (dealertype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (dealertype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (dealertype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			}

		} else {
			dealer_retailer_list = "true";

		}

		if (sub_retailerlist.size() > 0) {
			dealer_sub_retailer_list = "false";
			System.out.println("retailerre===");
			linearLayout.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			dealertype = sub_retailerlist.get(0).getDealer_type();
			for (int i = 0; i < sub_retailerlist.size(); i++) {
				sub_retailerlist.get(i).getId();
				String name = sub_retailerlist.get(i).getDealer_name();
				String code = sub_retailerlist.get(i).getDealer_code();
				String city = sub_retailerlist.get(i).getDealer_city();
				dealertype = sub_retailerlist.get(i).getDealer_type();
				String dealer_type_recid = sub_retailerlist.get(i)
						.getDealer_type_recid();
				String ask_for_gps = sub_retailerlist.get(i).getAsk_for_gps();
				String dist_mobile = sub_retailerlist.get(i).getDist_mobile();
				String dist_contactperson = sub_retailerlist.get(i)
						.getDist_contactperson();
				String dist_contactadress = sub_retailerlist.get(i)
						.getDist_contactadress();
				String dist_latitude = sub_retailerlist.get(i).getDist_latitude();
				String dist_longitude = sub_retailerlist.get(i).getDist_longitude();
				String dealer_favourite = sub_retailerlist.get(i)
						.getDealer_favourite();

				String dealer_branch_recid = sub_retailerlist.get(i)
						.getDealer_branch_recid();
				String dealer_region_recid = sub_retailerlist.get(i)
						.getDealer_region_recid();

				SearchItem items = new SearchItem(name, code, city, dealertype,
						dealer_type_recid, ask_for_gps, dist_mobile,
						dist_contactperson, dist_contactadress, dist_latitude,
						dist_longitude, dealer_favourite, dealer_branch_recid,
						dealer_region_recid);
				rowItems.add(items);
			}
			if (dealertype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (dealertype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (dealertype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			}

		} else {
			dealer_sub_retailer_list = "true";

		}

		// The empty-state layout appears only when all three tables were empty.
		if (dealer_list.equals("true") && dealer_retailer_list.equals("true")
				&& dealer_sub_retailer_list.equals("true")) {
			relativeLayout.setVisibility(View.VISIBLE);
			linearLayout.setVisibility(View.GONE);

			btn_syn_bottom.setText("");
			System.out.println("setVisibility==no");
		} else {
			relativeLayout.setVisibility(View.GONE);
			linearLayout.setVisibility(View.VISIBLE);
			System.out.println("setVisibility==yes");
		}

		// Runs in both branches, so with all tables empty the text set above is replaced by "Total
		// Contact 0".
		int total_contact = dealerslist.size() + retailerlist.size()
				+ sub_retailerlist.size();

		btn_syn_bottom.setText("Total Contact " + total_contact);
		inputSearch.setHint("Search in " + total_contact + " Contacts ");

		db.close();

		adapter = new CustomBaseAdapter(this, rowItems);
		listView.setAdapter(adapter);
		getIndexList(Alphabetical);
		displayIndex();
		inputSearch.removeTextChangedListener(searchWatcher);
		inputSearch.addTextChangedListener(searchWatcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				// When user changed the Text
				String text = inputSearch.getText().toString()
						.toLowerCase(Locale.getDefault());
				adapter.filter(text);
				btn_syn_bottom.setText("");

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});

	}

	/**
	 * Chooser for an online search of one level. Each button sets both type and dealertype to the
	 * code, selecttype to the label, and mytype to the label that search() and
	 * CallWebserviceSingleItem read, then opens showcustomalert.
	 */
	public void dealerSearch() {

		final Dialog group = new Dialog(Opportunity.this);

		group.setContentView(R.layout.myvisit);

		int divierId = group.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = group.findViewById(divierId);

		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));

		int textViewId = group.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) group.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);

		tv.setText("Search Contacts");

		btn1 = (Button) group.findViewById(R.id.button1);
		btn2 = (Button) group.findViewById(R.id.button2);
		btn3 = (Button) group.findViewById(R.id.button3);
		btn_beatplan = (Button) group.findViewById(R.id.beatplanid);

		btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));

		btn1.setTextColor(Color.parseColor(activitytext_color));
		btn2.setTextColor(Color.parseColor(activitytext_color));
		btn3.setTextColor(Color.parseColor(activitytext_color));
		btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn_beatplan.setTextColor(Color.parseColor(activitytext_color));
		txttype = (TextView) group.findViewById(R.id.txttype);

		mytype = (TextView) group.findViewById(R.id.mytype);

		if (knumofdealer.equals("12")) {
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

				txttype.setText("DISTRIBUTOR");
				mytype.setText(kdistributor);
				String btn_text = (String) btn1.getText();

				session.cretemastertype(btn_text);

				type = "DISTRIBUTOR";
				dealertype = "DISTRIBUTOR";

				if (type.equals("DISTRIBUTOR")) {
					selecttype = kdistributor;
				} else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				} else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}

				showcustomalert();
				group.cancel();
			}
		});
		btn2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				txttype.setText("RETAILER");
				mytype.setText(kretailor);
				String btn_text = (String) btn2.getText();

				session.cretemastertype(btn_text);

				type = "RETAILER";
				dealertype = "RETAILER";

				if (type.equals("DISTRIBUTOR")) {
					selecttype = kdistributor;
				} else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				} else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}

				showcustomalert();
				group.cancel();
			}
		});
		btn3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				txttype.setText("SUB-RETAILER");
				mytype.setText(ksubretailor);
				String btn_text = (String) btn3.getText();

				session.cretemastertype(btn_text);

				type = "SUB-RETAILER";

				dealertype = "SUB-RETAILER";
				if (type.equals("DISTRIBUTOR")) {
					selecttype = kdistributor;
				} else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				} else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}
				showcustomalert();
				group.cancel();
			}
		});
		group.show();

	}

	/**
	 * Dialog that offers a search option for the chosen level. The title follows selecttype, the
	 * radio buttons exclude each other by hand, the "other" option opens OtherActivity, and the
	 * search button opens search() when online.
	 */
	public void showcustomalert() {

		dialog = new Dialog(context);
		dialog.setContentView(R.layout.customalert);
		// This title is replaced below by the label that matches selecttype.
		dialog.setTitle(
				Html.fromHtml("<font color='#FF7F27'/>"));
		String selected = selecttype;
		int titledividerId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View titledivider = dialog.findViewById(titledividerId);
		titledivider.setBackgroundColor(getResources().getColor(R.color.orange));

		int textViewId = dialog.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));

		edtcode = (EditText) dialog.findViewById(R.id.editText1);
		rbexist = (RadioButton) dialog.findViewById(R.id.radioButton1);
		rbnews = (RadioButton) dialog.findViewById(R.id.radioButton2);
		rbother = (RadioButton) dialog.findViewById(R.id.radioButton3);
		btnsearch = (Button) dialog.findViewById(R.id.btnsearch);
		Button btngo = (Button) dialog.findViewById(R.id.btngo);
		linear1 = (LinearLayout) dialog.findViewById(R.id.linear1);
		linearradio = (LinearLayout) dialog.findViewById(R.id.linearradio);

		txtfailed = (TextView) dialog.findViewById(R.id.txtfailed);
		btngo.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btngo.setTextColor(Color.parseColor(activitytext_color));

		// The labels are compared in order, so a selecttype matching neither the distributor nor
		// the retailor label gets the sub-retailer title.
		if (kdistributor.equals(selecttype)) {
			dialog.setTitle(kdistributor);

		} else if (kretailor.equals(selecttype)) {
			dialog.setTitle(kretailor);

		} else {
			dialog.setTitle(ksubretailor);

		}

		// Tapping one radio button unchecks the other two in code, so they need not share a
		// RadioGroup.
		rbexist.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				rbnews.setChecked(false);
				rbother.setChecked(false);

			}
		});

		rbother.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				String value = selecttype;
				rbexist.setChecked(false);
				rbnews.setChecked(false);
				// OtherActivity receives the current label under "selectedkey"; nothing is read
				// back from it here.
				Intent other = new Intent(Opportunity.this,
						OtherActivity.class);
				other.putExtra("selectedkey", selecttype);
				startActivity(other);

			}
		});
		
		// The dialog stays open here. search() later cancels it through the shared dialog field
		// once a search starts.
		btnsearch.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					search();

				} else {
					Toast.makeText(getApplicationContext(),
							"No internet connection available",
							Toast.LENGTH_LONG).show();

				}
			}
		});
		dialog.show();

	}

	/**
	 * Builds dealer rows from an online search reply. output and searchresult are the same string,
	 * since onPostExecute passes searchresult. The reply holds "#"-separated sections, each a
	 * "!@!"-separated list, and index i across the sections forms row i.
	 */
	public void processSingleFinish(String output) {

		Alphabetical = new ArrayList<String>();

		Alphabetical.add("A");
		Alphabetical.add("B");
		Alphabetical.add("C");
		Alphabetical.add("D");
		Alphabetical.add("E");
		Alphabetical.add("F");
		Alphabetical.add("G");
		Alphabetical.add("H");
		Alphabetical.add("I");
		Alphabetical.add("J");
		Alphabetical.add("K");
		Alphabetical.add("L");
		Alphabetical.add("M");
		Alphabetical.add("N");
		Alphabetical.add("O");
		Alphabetical.add("P");
		Alphabetical.add("Q");
		Alphabetical.add("R");
		Alphabetical.add("S");
		Alphabetical.add("T");
		Alphabetical.add("U");
		Alphabetical.add("V");
		Alphabetical.add("W");
		Alphabetical.add("X");
		Alphabetical.add("Y");
		Alphabetical.add("Z");

		// Sections are separated by "#", the values inside a section by "!@!"
		String result[] = searchresult.split("#");
		// A reply with fewer than eight sections throws ArrayIndexOutOfBoundsException from these
		// reads, which sit outside the try below.
		String my_name = result[0];
		String my_code = result[1];

		String my_mobile = result[2];
		String my_city = result[3];

		String my_contact_person = result[4];

		String my_distributor_contact_recid = result[5];

		String my_address = result[6];
		String my_dealer_type_recid = result[7];

		String nameall[] = my_name.split("!@!");

		String codeall[] = my_code.split("!@!");

		String mobileall[] = my_mobile.split("!@!");
		String cityall[] = my_city.split("!@!");

		String my_contact_person_all[] = my_contact_person.split("!@!");

		String distributor_contact_recid_all[] = my_distributor_contact_recid
				.split("!@!");

		String dealer_advresult_all[] = my_address.split("!@!");

		String dealer_type_recid_all[] = my_dealer_type_recid.split("!@!");

		rowItems = new ArrayList<SearchItem>();

		// String.split drops trailing empty strings, so a name section "A!@!B!@!" counts as 2. An
		// empty name section yields one empty entry and counts as 1.
		btn_syn_bottom.setText("Total Contacts " + nameall.length);

		try {
			// If any section has fewer entries than the names, the out-of-range read ends the loop
			// inside this try. Rows built before that are kept: 3 names but 2 cities give 2 rows.
			for (int i = 0; i < nameall.length; i++) {

				// Fields this parse does not read get fixed values: ask_for_gps "0", and latitude,
				// longitude, favourite, branch and region "NA". type here is the type code chosen
				// in dealerSearch.
				SearchItem items = new SearchItem(nameall[i], codeall[i],
						cityall[i], type, dealer_type_recid_all[i], "0",
						mobileall[i], my_contact_person_all[i],
						dealer_advresult_all[i], "NA", "NA", "NA", "NA", "NA");
				rowItems.add(items);

				System.out.println("name====" + nameall[i]);

			}
		} catch (Exception e) {

		}

		// Replaces the list adapter with the search results and rebuilds the side index. Like the
		// other watchers, this one filters the newest adapter, but it leaves the total text
		// unchanged.
		adapter = new CustomBaseAdapter(this, rowItems);
		listView.setAdapter(adapter);
		getIndexList(Alphabetical);
		displayIndex();
		inputSearch.removeTextChangedListener(searchWatcher);
		// Any earlier watcher is detached first, so typing filters only the search results.
		inputSearch.addTextChangedListener(searchWatcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				// When user changed the Text
				String text = inputSearch.getText().toString()
						.toLowerCase(Locale.getDefault());
				adapter.filter(text);

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});

	}

	/**
	 * Stores one page of sync_dealer data in the local table for type, advances recordform,
	 * refreshes the list through place(), and requests the next page while the reply says more
	 * remain. Any parse failure is swallowed, which ends the chain without a message.
	 */
	public void processFinish(String output) {

		try {
			// Sections are separated by "#", the values inside a section by "!@!"
			String result[] = searchresult.split("#");
			// The reply needs at least 16 "#"-separated sections. Section 9 is not read, and a
			// shorter reply throws into the outer catch, which ends this page silently.
			String my_name = result[0];
			String my_code = result[1];

			String my_mobile = result[2];
			String my_city = result[3];

			String my_contact_person = result[4];

			String my_distributor_contact_recid = result[5];

			String my_address = result[6];

			String my_dealer_type_recid = result[7];

			// "yes" when the server has more records to send
			String my_record_all = result[8];

			// Sections 10 to 15 carry the GPS flag, latitude, longitude, favourite, region id and
			// branch id, each a "!@!"-list aligned with the names.
			String dealer_ask_for_gps_all = result[10];

			String dealer_latitude = result[11];

			String dealer_longitude = result[12];

			String dealer_favourite = result[13];

			String dealer_region_recid_result_all = result[14];

			String dealer_branch_recid_result_all = result[15];
			System.out.println("record==" + my_record_all);

			String nameall[] = my_name.split("!@!");

			String codeall[] = my_code.split("!@!");

			String mobileall[] = my_mobile.split("!@!");
			String cityall[] = my_city.split("!@!");

			String my_contact_person_all[] = my_contact_person.split("!@!");

			String distributor_contact_recid[] = my_distributor_contact_recid
					.split("!@!");

			String assigned_advresult_all[] = my_address.split("!@!");

			String dealer_type_recid_all[] = my_dealer_type_recid.split("!@!");

			String dealer_ask_for_gps[] = dealer_ask_for_gps_all.split("!@!");

			String dealer_latitude_all[] = dealer_latitude.split("!@!");

			String dealer_longitude_all[] = dealer_longitude.split("!@!");

			String dealer_favourite_all[] = dealer_favourite.split("!@!");

			String dealer_region_recid_all[] = dealer_region_recid_result_all
					.split("!@!");

			String dealer_branch_recid_all[] = dealer_branch_recid_result_all
					.split("!@!");

			try {

				// The table written follows type. Each row gets its loop index as its first
				// argument, the current time as "yyyy-MM-dd HH:mm:ss", and fixed "0" and "NA"
				// fillers for fields this reply does not carry.
				if (type.equals("DISTRIBUTOR")) {
					Calendar c = Calendar.getInstance();
					SimpleDateFormat df = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					String formattedDate = df.format(c.getTime());
					for (int i = 0; i < nameall.length; i++) {
						System.out.println("DISTRIBUTOR====" + dealer_type_recid_all[i]);
						// Section 14 feeds the region argument and section 15 the branch argument,
						// which the constructor takes branch first.
						dbHandler.Add_Dealer(new Dealerdeatiles(i, nameall[i],
								codeall[i], cityall[i], type,
								dealer_type_recid_all[i], dealer_ask_for_gps[i],
								mobileall[i], my_contact_person_all[i],
								assigned_advresult_all[i], dealer_latitude_all[i],
								dealer_longitude_all[i], dealer_favourite_all[i],
								dealer_branch_recid_all[i], dealer_region_recid_all[i],
								"", formattedDate, "0", "0", "0", "0", "NA", "NA",
								"NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));

					}

				} else if (type.equals("RETAILER")) {

					Calendar c = Calendar.getInstance();
					SimpleDateFormat df = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					String formattedDate = df.format(c.getTime());
					for (int i = 0; i < nameall.length; i++) {
						System.out.println("RETAILER====" + nameall[i]);

						dbHandler.Add_Reatiler(new Retailerdeatiles(i,
								nameall[i], codeall[i], cityall[i], type,
								dealer_type_recid_all[i], dealer_ask_for_gps[i],
								mobileall[i], my_contact_person_all[i],
								assigned_advresult_all[i], dealer_latitude_all[i],
								dealer_longitude_all[i], dealer_favourite_all[i],
								dealer_branch_recid_all[i], dealer_region_recid_all[i],
								"", formattedDate, "0", "0", "0", "0", "NA", "NA",
								"NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));

					}

				} else if (type.equals("SUB-RETAILER")) {

					Calendar c = Calendar.getInstance();
					SimpleDateFormat df = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					String formattedDate = df.format(c.getTime());
					for (int i = 0; i < nameall.length; i++) {

						System.out.println("subRETAILER====" + nameall[i]);

						dbHandler.Add_SubReatiler(new SubReatilerdetailes(i,
								nameall[i], codeall[i], cityall[i], type,
								dealer_type_recid_all[i], dealer_ask_for_gps[i],
								mobileall[i], my_contact_person_all[i],
								assigned_advresult_all[i], dealer_latitude_all[i],
								dealer_longitude_all[i], dealer_favourite_all[i],
								dealer_branch_recid_all[i], dealer_region_recid_all[i],
								"", formattedDate, "0", "0", "0", "0", "NA",
								"NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA",
								"NA"));

					}

				}

			} catch (Exception e) {

			}

			try {
				// The first page moves the offset past the received rows plus one, later pages by
				// the row count. A first page of 50 gives "51", and a second page of 50 then gives
				// "101".
				int size_one = nameall.length;

				// Next page starts after the records already received
				int abc = Integer.parseInt(recordform);
				if (abc == 0) {

					recordform = String.valueOf(abc + size_one + 1);
				} else {

					recordform = String.valueOf(abc + size_one);
				}

				System.out.println("recordform" + recordform + " " + size_one);

				// Refreshes the visible list after every page, so rows appear while paging
				// continues.
				place();

				// Another CallWebservice starts only after this page has been stored, so pages are
				// fetched one at a time in order.
				if (my_record_all.equals("yes")) {
					System.out.println("record_yes");
					new CallWebservice().execute();
				} else {

					Toast.makeText(getBaseContext(), "All records sync.",
							Toast.LENGTH_LONG).show();
					relativeLayout.setVisibility(View.GONE);
					linearLayout.setVisibility(View.VISIBLE);
					place();

				}

			} catch (Exception e) {

			}

		} catch (Exception e) {

		}
	}

	/**
	 * Maps the first letter of each entry to the index of its first appearance. With the A–Z list,
	 * every letter maps to its own position, 0 to 25. The LinkedHashMap keeps the letters in
	 * insertion order for displayIndex.
	 */
	private void getIndexList(ArrayList<String> variablesarray_field) {

		mapIndex = new LinkedHashMap<String, Integer>();

		for (int i = 0; i < variablesarray_field.size(); i++) {
			String fruit = variablesarray_field.get(i).toString();
			System.out.println("fruit" + fruit);
			// substring(0, 1) throws on an empty entry; every entry of the A–Z list has one
			// character.
			String index = fruit.substring(0, 1);
			// This Mapping is for Indexing
			if (mapIndex.get(index) == null)
				mapIndex.put(index, i);
		}
	}

	/**
	 * Rebuilds the side index with one view per key of mapIndex, in map order. The stored indexes
	 * are not used, because onClick looks for the letter in rowItems.
	 */
	private void displayIndex() {

		indexLayout.removeAllViews();
		List indexList = new ArrayList(mapIndex.keySet());
		System.out.println("indexList" + indexList);
		for (Object indexobject : indexList) {

			String index = indexobject.toString();
			TextView textView = (TextView) getLayoutInflater().inflate(
					R.layout.side_index_item, null);
			textView.setText(index);
			// Routes the tap to the activity's onClick, which is why the class implements
			// OnClickListener.
			textView.setOnClickListener(this);
			indexLayout.addView(textView);
		}
	}

	// Jumps the contact list to the tapped index letter
	public void onClick(View v) {
		// Identify the index

		TextView selectedIndex = (TextView) v;

		// The list jumps to the first row whose name starts with the tapped letter.
		for (int i = 0; i < rowItems.size(); i++) {
			// Scans the currently shown rows for the first name whose first character matches the
			// tapped letter, ignoring case. With rows "alpha" and "Mango", tapping M selects row
			// 1. An empty name fails the one-character match.
			if (rowItems.get(i).getName1().regionMatches(true, 0,
					String.valueOf(selectedIndex.getText()), 0, 1)) {
				listView.setSelection(i);
				break;
			}
		}
		String firstletter = String.valueOf(selectedIndex.getText());
		System.out.println("firstletter" + firstletter);

		// The toast appears even when no row matched and the list stayed where it was.
		Toast toast = new Toast(Opportunity.this);
        ImageView view = new ImageView(Opportunity.this);
        
        int color = ColorGenerator.MATERIAL.getColor(0);

        RectTextDrawale drawable = RectTextDrawale.builder()
                .buildRound(firstletter, color);

        view.setImageDrawable(drawable);

        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);

        toast.show();
		
	}

		/**
		 * Runs the online search from the search() dialog. It reads the four search fields, POSTs
		 * them with the chosen level's label to get_data, and leaves the raw reply or a "timeout"
		 * or "server" marker in searchresult for onPostExecute.
		 */
		private class CallWebserviceSingleItem extends
				AsyncTask<String, Void, Void> {
			@Override
			protected void onPreExecute() {
				prgDialog.show();
			}

			@SuppressWarnings("deprecation")
			@Override
			protected Void doInBackground(String... params) {
				// The search fields exist only after search() has built its dialog. An exception
				// while reading them is swallowed and leaves the previous values in place.
				try {
					searchname = edtname.getText().toString();
					searchcity = edtcity.getText().toString();
					searchmobile = edtsearchmobile.getText().toString();
					searchaddress = edtadress.getText().toString();
				} catch (Exception e) {
				}

				System.out.println(kclientid + kuserid + type + searchname
						+ searchcity + searchmobile);
				try {
					BasicHttpParams httpParameters = new BasicHttpParams();
					HttpConnectionParams.setConnectionTimeout(httpParameters,
							10000);
					HttpConnectionParams.setSoTimeout(httpParameters, 10000);
					httpclient = new DefaultHttpClient(httpParameters);

					httppost = new HttpPost(protocol + "://"
							+ "www." + server_domain
							+ "/myaccount/app_services/get_data.php");
					nameValuePairs = new ArrayList<NameValuePair>(8);
					nameValuePairs.add(new BasicNameValuePair("client_recid",
							kclientid));
					nameValuePairs.add(new BasicNameValuePair("user_recid",
							kuserid));
					// The type parameter sent here is mytype's text, the level label set by the
					// chooser, not the type code.
					nameValuePairs.add(new BasicNameValuePair("type", mytype.getText().toString()));
					nameValuePairs.add(new BasicNameValuePair(
							"showselfcontactsonly", showselfcontactsonly));
					nameValuePairs.add(new BasicNameValuePair("name",
							searchname));
					nameValuePairs.add(new BasicNameValuePair("city",
							searchcity));
					nameValuePairs.add(new BasicNameValuePair("mobile",
							searchmobile));
					nameValuePairs.add(new BasicNameValuePair("address",
							searchaddress));
					System.out.println("nameValuePairs=" + nameValuePairs);
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
					BasicResponseHandler responseHandler = new BasicResponseHandler();
					final String response;

					response = httpclient.execute(httppost, responseHandler);
					searchresult = response.toString();

					System.out.println("searchresult=" + searchresult);

				} catch (ConnectTimeoutException e) {
					prgDialog.dismiss();
					searchresult = "timeout";

				} catch (SocketTimeoutException e) {
					prgDialog.dismiss();
					searchresult = "timeout";

				} catch (Exception e) {
					prgDialog.dismiss();

					searchresult = "server";

				}

				return null;
			}

			@SuppressWarnings("deprecation")
			@Override
			protected void onPostExecute(Void unused) {

				prgDialog.hide();
				System.out.println("searchresultsearchresult=" + searchresult);
				// The reply "NA" does nothing. Any other text that is not a marker is treated as
				// search data and parsed by processSingleFinish.
				if (searchresult != null) {

					if ("timeout".equals(searchresult)) {
						showtimeoutalert();
					} else if ("server".equals(searchresult)) {
						servererroralert();
					} else if ("NA".equals(searchresult)) {
					} else {
						processSingleFinish(searchresult);
					}
				} else {
					showfailed();
				}
			}
		}


		/**
		 * Fetches one page of dealers for type, starting at record_from. Its onPostExecute hands
		 * the reply to processFinish, which starts the next CallWebservice while the server
		 * reports more.
		 */
		private class CallWebservice extends
				AsyncTask<String, Void, Void> {
			@Override
			protected void onPreExecute() {
				prgDialog.show();
			}

			@SuppressWarnings("deprecation")
			@Override
			protected Void doInBackground(String... params) {

				System.out.println(kclientid + kuserid + type + searchname
						+ searchcity + searchmobile);
				try {
					BasicHttpParams httpParameters = new BasicHttpParams();
					HttpConnectionParams.setConnectionTimeout(httpParameters,
							10000);
					HttpConnectionParams.setSoTimeout(httpParameters, 10000);
					httpclient = new DefaultHttpClient(httpParameters);

					httppost = new HttpPost(protocol + "://"
							+ "www." + server_domain
							+ "/myaccount/app_services/sync_dealer.php");
					nameValuePairs = new ArrayList<NameValuePair>(7);
					nameValuePairs.add(new BasicNameValuePair("client_recid",
							kclientid));
					nameValuePairs.add(new BasicNameValuePair("user_recid",
							kuserid));
					nameValuePairs.add(new BasicNameValuePair("type", type));
					nameValuePairs.add(new BasicNameValuePair(
							"showselfcontactsonly", showselfcontactsonly));

					// recordform is "0" for the first page and the offset computed by
					// processFinish for later pages.
					nameValuePairs.add(new BasicNameValuePair("record_from",
							recordform));

					System.out.println("nameValuePairs=" + nameValuePairs);
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
					BasicResponseHandler responseHandler = new BasicResponseHandler();
					final String response;

					response = httpclient.execute(httppost, responseHandler);
					searchresult = response.toString();

					System.out.println("searchresult===" + searchresult);

				} catch (ConnectTimeoutException e) {
					prgDialog.dismiss();
					searchresult = "timeout";

				} catch (SocketTimeoutException e) {
					prgDialog.dismiss();
					searchresult = "timeout";

				} catch (Exception e) {
					prgDialog.dismiss();

					searchresult = "server";

				}

				return null;
			}

			@SuppressWarnings("deprecation")
			@Override
			protected void onPostExecute(Void unused) {

				prgDialog.hide();
				System.out.println("searchresultsearchresult=" + searchresult);
				if (searchresult != null) {

					if ("timeout".equals(searchresult)) {
						showtimeoutalert();
					} else if ("server".equals(searchresult)) {
						servererroralert();
					} else if ("NA".equals(searchresult)) {
					} else {
						processFinish(searchresult);
					}
				} else {
					showfailed();
				}
			}
		}

	/**
	 * Opens the search field dialog. A local type holds the text of mytype, which is the chosen
	 * level's label rather than a type code, and the comparisons below use that label, as does
	 * CallWebserviceSingleItem for get_data's type. The field type keeps the type code.
	 */
	private void search() {
			
		// The search field dialog replaces whatever dialog1 held before, here the dealer list
		// dialog from dealerContact.
		dialog1 = new Dialog(context);
		dialog1.setContentView(R.layout.customlistview);
		
		String type = mytype.getText().toString();

				int divierId = dialog1.getContext().getResources()
			.getIdentifier("android:id/titleDivider", null, null);
	View divider = dialog1.findViewById(divierId);

	divider.setBackgroundColor(getResources().getColor(R.color.orange));
		rel = (LinearLayout) dialog1.findViewById(R.id.header);
		relno = (LinearLayout) dialog1.findViewById(R.id.relno);
		relist = (LinearLayout) dialog1.findViewById(R.id.gridview1);
		list1 = (ListView) dialog1.findViewById(R.id.gridview);
		edtname = (EditText) dialog1.findViewById(R.id.editText1);
		edtcity = (EditText) dialog1.findViewById(R.id.editText2);
		edtadress = (EditText) dialog1.findViewById(R.id.editTextaddress);
		edtsearchmobile = (EditText) dialog1.findViewById(R.id.editText4);
		btnse = (Button) dialog1.findViewById(R.id.button1);
		btnse.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btnse.setTextColor(Color.parseColor(activitytext_color));

		// Hints and titles are chosen by comparing the label in the local type with the three
		// session labels. A label matching neither of the first two gets the sub-retailer hints.
		if (kdistributor.equals(type)) {
			dialog1.setTitle(Html.fromHtml("<font color='#FF7F27'>Search by</font>"));
			edtname.setHint(kdistributor + " Name");
			edtcity.setHint(kdistributor + " City");
			edtsearchmobile.setHint(kdistributor + " Mobile");
			edtadress.setHint(kdistributor+" Address");

		} else if (kretailor.equals(type)) {
			dialog1.setTitle(Html.fromHtml("<font color='#FF7F27'>Search By...</font>"));
			edtname.setHint(kretailor + " Name");
			edtcity.setHint(kretailor + " City");
			edtsearchmobile.setHint(kretailor + " Mobile");
			edtadress.setHint(kretailor+" Address");

		} else {
			dialog1.setTitle(Html.fromHtml("<font color='#FF7F27'>Search By...<font>"));
			edtname.setHint(ksubretailor + " Name");
			edtcity.setHint(ksubretailor + " City");
			edtsearchmobile.setHint(ksubretailor + " Mobile");
			edtadress.setHint(ksubretailor+" Address");

		}

		btnse.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The search proceeds when at least one field has two or more characters. A name
				// "ab" with the other fields empty passes; single characters in every field are
				// refused.
				if (edtname.getText().length() < 2
						&& edtcity.getText().length() < 2
						&& edtsearchmobile.getText().length() < 2
						&& edtadress.getText().length() < 2
						) {

					Toast.makeText(getBaseContext(),
							"Enter maximum 2 character", Toast.LENGTH_LONG)
							.show();
				} else {

					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {
						// Both the showcustomalert dialog in dialog and this search dialog are
						// cancelled. The results load into listView, which belongs to the dialog
						// opened by dealerContact.
						new CallWebserviceSingleItem().execute();
						dialog.cancel();
						dialog1.cancel();
						
					} else {

						openAlertnet(null);
					}

				}

			}
		});

		dialog1.show();

	}

	/**
	 * Logs Selectedcode and closes whichever dialog dialog1 currently refers to.
	 */
	public void endalert() {

		System.out.println("select" + Selectedcode);

		dialog1.dismiss();
	}

	/**
	 * Alert shown when a connectivity check fails before an upload or search. The view argument is
	 * not read.
	 */
	private void openAlertnet(View view) {

		Builder alertDialog = new AlertDialog.Builder(
				this);
		alertDialog.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"
				));
		alertDialog
				.setMessage(Html
						.fromHtml("<font size='6dp'> Please Check your internet connection.</font>"));
		alertDialog.setIcon(R.drawable.fail);

		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		// Showing Alert Message
		alertDialog.create().show();

	}

	private void oflinemode(View view) {

		Builder alertDialog = new AlertDialog.Builder(
				this);
		alertDialog.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"
				));
		alertDialog
				.setMessage(Html
						.fromHtml("<font size='6dp'>Please Check your internet connection. ?</font>"));
		alertDialog.setIcon(R.drawable.fail);

		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		// Showing Alert Message
		alertDialog.create().show();

	}

	/**
	 * Generic failure alert used by the two dealer web service tasks. It is distinct from
	 * showFailed, which handles a rejected opportunity and differs only in letter case.
	 */
	public void showfailed() {

		Builder alertDialog = new AlertDialog.Builder(
				this);
		alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alertDialog
				.setMessage(Html
						.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
		alertDialog.setIcon(R.drawable.fail);

		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		alertDialog.show();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	// Session Manager Class
	SessionManager session;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_share_found) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The dealer rows currently shown. The adapters wrap this list, filter rewrites it in place,
	 * and onClick scans it to jump to a letter.
	 */
	List<SearchItem> rowItems;

	/**
	 * Adapter for the dealer list. gridItems is the very list passed in, rowItems at every
	 * construction here, so the filter's changes to rowItems show up in getCount. arraylist is the
	 * full snapshot that filter rebuilds from.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<SearchItem> gridItems;
		TextView txtname, txtcode, txtemail, txtmobile;
		private ArrayList<SearchItem> arraylist;

		/**
		 * The snapshot copy is what keeps the full set available after filter has cleared the
		 * shown list.
		 */
		public CustomBaseAdapter(Context context, List<SearchItem> items) {
			this.context = context;
			this.gridItems = items;

			arraylist = new ArrayList<SearchItem>();
			arraylist.addAll(gridItems);
		}

		@Override
		public int getCount() {
			return gridItems.size();
		}

		@Override
		public Object getItem(int position) {
			return gridItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			// indexOf returns the first index whose element equals the item at this position, so
			// this equals position unless an earlier element compares equal.
			return gridItems.indexOf(getItem(position));
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			final SearchItem gridItem = (SearchItem) getItem(position);

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			ViewHolder holder;
			// Views are inflated and looked up only for new rows; recycled rows reuse the holder
			// stored in their tag.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.contact_visit_item,
						null);
				holder = new ViewHolder();
				holder.txtname = (TextView) convertView
						.findViewById(R.id.textname);
				holder.textViewcity = (TextView) convertView.findViewById(R.id.textViewcity);
				holder.textViewdist = (TextView) convertView.findViewById(R.id.textViewdist);
				holder.image = (ImageView) convertView
						.findViewById(R.id.image);
							 
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			String name = gridItem.getName1();
			String code = gridItem.getCode1();
			String city = gridItem.getCity1();
			// Drawing a row writes that row's dealer label into the activity's selecttype, so it
			// ends up holding the label of the last row drawn.
			String rowtype = gridItem.getDealer_type();
			// A DISTRIBUTOR row with code "D01" shows "<distributor label>, D01". A row type
			// outside the three codes leaves selecttype from the previous row.
			if (rowtype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (rowtype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (rowtype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			}
			holder.textViewdist.setText(selecttype+", "+code);

			// A name of "NA" leaves the name text and letter badge as they were on the recycled
			// view.
			if (!"NA".equals(name)) {
				holder.txtname.setText(name);

				// charAt(0) throws StringIndexOutOfBoundsException for an empty name.
				String firsttext = String.valueOf(gridItem.getName1().charAt(0));
			   int color = ColorGenerator.MATERIAL.getColor(getItem(position));

					RectTextDrawale drawable = RectTextDrawale.builder()
					   .buildRound(firsttext, color);

					System.out.println("blankkk");

					holder.image.setImageDrawable(drawable);

			}
			"NA".equals(code);
			// A city of "NA" leaves the city text as it was on the recycled view.
			if ("NA".equals(city)) {

			} else {

				holder.textViewcity.setText(city);
			}

			// Tapping a dealer copies its code, name, type code, GPS flag and type record id into
			// activity fields. type and ktyperecid are then sent by OpportunityData as dealer_type
			// and dealer_recid. The name goes into edit_dealer_name.
			convertView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// For rows built by processSingleFinish, the dealer type is the code chosen in
					// dealerSearch, and the GPS flag is the fixed "0".
					code_validate = gridItem.getCode1();
					dealername = gridItem.getName1();
					type = gridItem.getDealer_type();
					gpsasking = gridItem.getAsk_for_gps();
					ktyperecid = gridItem.getDealer_type_recid();
					System.out.println("dealertype=" + dealertype);

					edit_dealer_name.setText(dealername);
                    dialog1.dismiss();

				}
			});
		

			return convertView;
		}

		// Filter Class
		public void filter(String charText) {

			// Matches one field chosen by filter_variable, as a lower-cased substring in the
			// default locale. With "Search City", typing "pun" keeps rows whose city contains
			// "pun".
			charText = charText.toLowerCase(Locale.getDefault());
			System.out.println("charText==" + charText);
			// The activity's rowItems is cleared and refilled, which is the list this adapter
			// shows when it was built from the current rowItems.
			Opportunity.this.rowItems.clear();
			// Empty text restores every row from the snapshot.
			if (charText.length() == 0) {
				Opportunity.this.rowItems.addAll(arraylist);

			} else {

				for (SearchItem items : arraylist) {

					// If filter_variable matches none of the four texts, non-empty text leaves the
					// list empty.
					if (filter_variable.equals("Search Name")) {

						if (items.getName1().toLowerCase(Locale.getDefault())
								.contains(charText)) {
							Opportunity.this.rowItems.add(items);
						}
					} else if (filter_variable.equals("Search Code")) {
						if (items.getCode1().toLowerCase(Locale.getDefault())
								.contains(charText)) {
							Opportunity.this.rowItems.add(items);
						}
					} else if (filter_variable.equals("Search City")) {
						if (items.getCity1().toLowerCase(Locale.getDefault())
								.contains(charText)) {
							Opportunity.this.rowItems.add(items);
						}
					} else if (filter_variable.equals("Search Mobile")) {
						if (items.getMobile1().toLowerCase(Locale.getDefault())
								.contains(charText)) {
							Opportunity.this.rowItems.add(items);
						}

					}

				}

			}

			notifyDataSetChanged();
		}

		/**
		 * Row view cache stored in each convertView's tag, so recycled rows skip findViewById.
		 */
		private class ViewHolder {
			TextView txtname, txtcode, txtcity, txtmobile, textViewcity,
					textViewdist;
			ImageView image;
			RadioButton rb1;

		}

	}

}
