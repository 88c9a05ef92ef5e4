/*
 * Runs the screen where field staff issue product samples. Entered rows are stored through
 * DatabaseHandler and shown in a list that can be edited or deleted, and the whole list is then
 * posted to the server with the signature image, a location fix and the visit details from
 * SessionManager. onCreate wires the form, starts a product search and a contact-list request, and
 * reloads any stored rows. An add goes from btnplus through the setcondition branches to
 * productexist or ExistanceAlert. Placing runs btnplace, Radiodailog, callgps or callnetgps,
 * PlaceOrder and place(), and the status field that place() sets picks the closing dialog.
 */
package com.renvonor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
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
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements LocationListener only so that this activity can be passed to requestLocationUpdates;
 * its callbacks are empty, so coordinates come only from getLastKnownLocation in callgps and
 * callnetgps.
 */
public class IssueSampling extends Activity implements LocationListener {
	TextView totalview;
	EditText edt;
	EditText edtprice;
	EditText edtqty;
	EditText edtremark1;
	EditText edtremark2, edtsame;
	String resultplaceorder;
	ImageView imgqr, imgbar;
	Button btnplus, btnplace, btnadd, addcontact, btneditplus;
	Button btnsearch;
	/**
	 * type is set in onCreate to DISTRIBUTOR, RETAILER or SUB-RETAILER and is sent as master_type
	 * and dealer_type. furtherproperties starts as "NA" and is replaced by the property-dialog
	 * watcher, and every Contact added afterwards stores its current value.
	 */
	private static String type, furtherproperties = "NA";
	EditText quantity;
	Button btnsigm, btnsubmit;
	/**
	 * Room for ten property rows. showdialogwindow writes row i into index i, so a product whose
	 * property text has more than ten "#" entries would throw ArrayIndexOutOfBoundsException.
	 */
	EditText[] edtfield = new EditText[10];
	TextView[] txtfield = new TextView[10];
	public static String[] firstname;
	/**
	 * Request codes that onActivityResult switches on to tell scanner results apart from
	 * product-code lookups.
	 */
	private static final int BARCODE = 1;
	private static final int QRCODE = 2;
	private static final int GETONLINE_PRODUCTCODE = 3;
	public static int editid, ids;
	TextView txtcount, txt1, txtt, txtdealer, txtdistributor, txttype, txtpname, txtcode, txtpropertyname;
	public static int intchkintimestamp;
	public static int totalrow, pq;
	public static int pr, allprice;
	/**
	 * totalqty is rebuilt by the property watchers on every edit. counttry counts how often
	 * openAlertgps has been shown; because it is static it survives across instances of this
	 * activity for as long as the process lives.
	 */
	private static int totalqty, counttry;
	public static String longe;
	/**
	 * Static per-row working values. Existance and checkvalue end up in the set-recid and set-name
	 * columns of each stored Contact, and existanceproduct holds the raw answer of the
	 * code-validation request.
	 */
	private static String pprice, pcost, Existance, id, mytotalprice, count, checkin, checkindate, checkintime, addedtime,
			ordernumbers, existanceproduct, checkvalue;
	private static float myvalue;
	DatabaseHandler db;
	ListView list;
	Contact_Adapter cAdapter;
	Contact_Adapter listviewadapter;
	private static String mode;
	public static String branch_recid, region_recid, cost, checkval;
	private static String kusername, kclientid, kcode, ktype, orderdate, kuserid, khostname, kdealername, kdistributor,
			ksubretailor, kretailor, ktyperecid, ordertime, kproductgroup, pname, pcode, premark, pqty,
			kproductdisplayname;
	private static String localpname, localdistprice, localretailerprice, localretailprice, code1, qty1, remark1;
	/**
	 * lat is filled together with longe and coordinatestype by callgps or callnetgps, and place()
	 * sends all three. It stays null while no last-known fix has been read.
	 */
	public static String orderno, choicebtn, furthercat, propertyname, lat, visitorrecid;
	/**
	 * A zero time and zero distance ask the provider for updates as often as it can give them,
	 * although the listener callbacks ignore them.
	 */
	private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0;
	private static final long MIN_TIME_BW_UPDATES = 0;
	protected LocationManager locationManager;
	boolean isGPSEnabled = false;
	boolean isNetworkEnabled = false;
	boolean canGetLocation = false;
	JSONArray employees = null;
	Boolean isInternetPresent = false;
	ProgressDialog prgDialog;
	ConnectionDetector cd;

	public static String[] proname;
	public static String coordinatestype;
	View convert_View;
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	List<NameValuePair> nameValuePairs;
	public static String status;
	String messge;
	/**
	 * Column builders that place() fills by joining one value per stored row with "!@!".
	 * openAlertnet appends to the same builders.
	 */
	StringBuilder buildername = new StringBuilder();
	StringBuilder buildercode = new StringBuilder();
	StringBuilder builderqty = new StringBuilder();
	StringBuilder builderprice = new StringBuilder();
	StringBuilder builderremark = new StringBuilder();
	StringBuilder builderurgent = new StringBuilder();
	StringBuilder builderexist = new StringBuilder();
	StringBuilder buildersizevalue = new StringBuilder();
	StringBuilder builderproperties = new StringBuilder();
	StringBuilder buildermode = new StringBuilder();
	StringBuilder builderaddtedtime = new StringBuilder();
	byte[] imageAsBytes;
	String Condition;
	int positionrow;
	double latitude;
	double longitude;
	private RadioButton sample_retunnot1;

	Location location;
	Button txtpreview;
	private RadioGroup radioGroup;
	/**
	 * Backing list for Contact_Adapter; Set_Refresh_Data clears and refills it from the database
	 * before building a new adapter.
	 */
	ArrayList<Contact> contact_data = new ArrayList<Contact>();
	/**
	 * Parallel lists filled by searchresult: index i of the name list belongs to index i of the
	 * code list, which is how a picked name is turned into its code.
	 */
	ArrayList<String> Search_product_all = new ArrayList<String>();
	ArrayList<String> Search_product_code = new ArrayList<String>();

	ArrayList<String> allproduct_name;
	ArrayList<String> stock_list;
	AlertDialog alertDialog;
	String server_domain, protocol;

	AutoCompleteTextView edtpcode = null;
	List<Integer> allEds = new ArrayList<Integer>();
	String product;
	/**
	 * setcondition decides how btnplus stores a row. "set" adds one row per stock_list entry,
	 * "search_product_name" adds the product picked from the search suggestions, and any other
	 * value, such as the default "set11", first asks the server to validate the code.
	 */
	String set_name, setcondition;
	Spinner edtpcodespinner;
	// Session Manager Class
	SessionManager session;
	String kemplyoeename, kemplyoeeid;

	String actionbarcolor, submitcolor, activitybuttoncolor, actionbartext_color, activitytext_color, submittext_color;

	DatabaseHandler dbHandler = new DatabaseHandler(IssueSampling.this);
	/**
	 * productlist holds the product codes shown as suggestions, and world holds the full product
	 * at the same index.
	 */
	ArrayList<String> productlist;
	ArrayList<LocalProduct> world;

	String kmasterName;
	String kmastertype;
	MyDatabaseHelper databaseHelper;

	RelativeLayout linear1, linear2;
	LinearLayout linearforaboveedit;
	ImageView image;
	CheckBox urchecck, sameqtychk;
	String tpe;
	/**
	 * Last row whose checked state changed in the multi-choice list; highlightItem compares
	 * against it.
	 */
	int select_position;
	String search_product_name_code;
	List<Search> rowItems;

	private int year;
	Dialog dialog, list_dialog;
	final Context context = this;
	public static String kchkintimestamp;
	Date date;
	TextView datevalue;
	RadioButton sample_retunnot;
	private Calendar cal;
	private int day;
	private int month;

	/**
	 * returndatevalidate is "1" when the return dialog may proceed and "0" when "will be returned"
	 * is chosen but no date has been picked yet.
	 */
	String return_date, returndatevalidate;
	public static String set_name_id;
	String employeename, employeeid;
	/**
	 * Sets up the screen in a fixed order. Views and server settings come first, then session
	 * colors, which must be parsed before the action bar is styled. Set_Refresh_Data runs before
	 * the listeners are attached, and the two network requests start last, once the session ids
	 * they send are loaded.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.issuesampe);

		linearforaboveedit = (LinearLayout) findViewById(R.id.table);

		edtremark2 = (EditText) findViewById(R.id.edtremark2);
		linear2 = (RelativeLayout) findViewById(R.id.rel);

		linear1 = (RelativeLayout) findViewById(R.id.gridview1);

		image = (ImageView) findViewById(R.id.imageView1);

		cd = new ConnectionDetector(getApplicationContext());
		setcondition = "set11";
		Intent mIntent = getIntent();
		// A Condition of "0" marks a return from the signature screen carrying an Image extra. In
		// that state the list panels show, and btnplace opens the return dialog instead of asking
		// for a signature.
		Condition = mIntent.getStringExtra("Condition");
		System.out.print("Condition==" + Condition);
		siganutre_image = mIntent.getStringExtra("Image");
		System.out.print("siganutre_image==" + siganutre_image);

		// Any failure in this block, such as a missing Condition or Image extra or text that is
		// not Base64, skips the rest of it silently and leaves the signature image empty.
		try {
			if (Condition.equals("0")) {
				linear1.setVisibility(View.VISIBLE);
				linear2.setVisibility(View.VISIBLE);
				linearforaboveedit.setVisibility(View.GONE);
			}
			// The decoded bytes are kept for the full-screen viewer, while the Base64 text itself
			// is what place() sends as signature_image.
			byte[] decodedString = Base64.decode(siganutre_image.getBytes(), Base64.DEFAULT);
			imageAsBytes = decodedString;
			Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
			image.setImageBitmap(decodedByte);
		} catch (Exception e1) {

		}

		// Session class instance
		session = new SessionManager(getApplicationContext());

		totalview = (TextView) findViewById(R.id.txt1);

		btnplus = (Button) findViewById(R.id.btnplus);
		btnplace = (Button) findViewById(R.id.btnplace);
		btnadd = (Button) findViewById(R.id.btnadd);
		btneditplus = (Button) findViewById(R.id.btneditplus);

		addcontact = (Button) findViewById(R.id.addcontact);

		list = (ListView) findViewById(R.id.gridview);
		txtcount = (TextView) findViewById(R.id.txtcount);

		txtt = (TextView) findViewById(R.id.txtt);

		txtpname = (TextView) findViewById(R.id.productname);
		edtpcode = (AutoCompleteTextView) findViewById(R.id.edtpcode);
		edtpcodespinner = (Spinner) findViewById(R.id.spinneredtpcode);

		btnsearch = (Button) findViewById(R.id.btnsearch);
		edtqty = (EditText) findViewById(R.id.edtqty);
		edtremark1 = (EditText) findViewById(R.id.edtremark1);
		btnsigm = (Button) findViewById(R.id.sign);

		urchecck = (CheckBox) findViewById(R.id.check);
		txtpreview = (Button) findViewById(R.id.txtpreview);
		txttype = (TextView) findViewById(R.id.txttype);

		ArrayList login_data = dbHandler.get_webservice_name();
		if (login_data.size() > 0) {
			System.out.println("loginsize==" + login_data.size());
			try {
				server_domain = ((ArchiveReportItem) login_data.get(0)).getServer_domain();
				protocol = ((ArchiveReportItem) login_data.get(0)).getProtocol();

				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {

			}
		}
		// Fallbacks for an empty table or blank values, so that every request URL still has a
		// scheme and a host.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "fieldapp.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}

				// Two session maps: the visit details carry the theme colors and the visit and
				// dealer ids, and the login details carry the label shown as the product-code
				// hint.
				HashMap<String, String> login_coor = session.getvisitdetails();
				HashMap<String, String> orange_color = session.getlogindetails();

				actionbarcolor = login_coor.get("actionbarcolor");
				submitcolor = login_coor.get("submitbtoncolor");
				activitybuttoncolor = login_coor.get("activitybuttoncolor");
				actionbartext_color = login_coor.get("actionbartextcolor");
				activitytext_color = login_coor.get("activitytextcolor");
				submittext_color = login_coor.get("submittextcolor");

				// Color.parseColor throws IllegalArgumentException for null or malformed text, so
				// the session must hold valid color strings before this screen opens.
				btnplus.setBackgroundColor(Color.parseColor(submitcolor));
				btnplace.setBackgroundColor(Color.parseColor(submitcolor));
				btnadd.setBackgroundColor(Color.parseColor(activitybuttoncolor));
				btnsigm.setBackgroundColor(Color.parseColor(activitybuttoncolor));
				addcontact.setBackgroundColor(Color.parseColor(activitybuttoncolor));
				txtpreview.setBackgroundColor(Color.parseColor(activitybuttoncolor));

				btnplus.setTextColor(Color.parseColor(submittext_color));
				btnplace.setTextColor(Color.parseColor(submittext_color));
				btnadd.setTextColor(Color.parseColor(activitytext_color));
				btnsigm.setTextColor(Color.parseColor(activitytext_color));
				addcontact.setTextColor(Color.parseColor(activitytext_color));
				txtpreview.setTextColor(Color.parseColor(activitytext_color));

				edtpcodespinner.setVisibility(View.GONE);

		// One progress dialog is shared by Set_Refresh_Data, searchproduct, productexist and
		// PlaceOrder; each of them hides or dismisses it on its own paths.
		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);

		// Today's day, month and year seed the date picker in onCreateDialog; datePickerListener
		// overwrites them with the chosen date.
		cal = Calendar.getInstance();
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);

		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
		getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">Issue Sample</font>"));
		// Loads rows saved earlier. With no rows it switches the screen to the entry form and
		// disables the preview button.
		Set_Refresh_Data();
		btnadd.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Switches back to the entry form and resets setcondition to "set11", so the next
				// add goes through server validation again.
				linear1.setVisibility(View.GONE);
				linear2.setVisibility(View.GONE);
				linearforaboveedit.setVisibility(View.VISIBLE);
				edtpcode.setVisibility(View.VISIBLE);
				edtpcodespinner.setVisibility(View.GONE);
				setcondition = "set11";
				txtpname.setText("  ");

			}
		});
		addcontact.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(IssueSampling.this, AddContact.class);
				startActivity(i);
			}
		});

		btnplus.setOnClickListener(new OnClickListener() {

			@Override

			public void onClick(View v2) {
				// choicebtn "plus" makes productexist and ExistanceAlert insert a new row rather
				// than update the row in editid.
				choicebtn = "plus";
				addedtime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

				if (edtqty.getText().length() == 0 || edtqty.getText().toString() == "") {
					AlertDialog.Builder builder1 = new AlertDialog.Builder(IssueSampling.this);
					builder1.setTitle("Invalid Data");
					builder1.setMessage(" Please, Enter ProductCode & Quantity");
					builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}

					});

					builder1.create().show();

				} else {

					// The three online branches need a connection. Offline, mode becomes OFFLINE
					// and ExistanceAlert asks whether to add the row anyway, storing it with
					// Existance "0".
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {
						mode = "ONLINE";

						// Adds one row per code in stock_list, paired by index with
						// allproduct_name. Every row gets the same entered quantity and remark,
						// and set_name and set_name_id fill the two slots that place() sends as
						// product_set_name and product_set_recid.
						if (setcondition.equals("set")) {

							premark = edtremark1.getText().toString().trim();
							pqty = edtqty.getText().toString().trim();

							for (int i = 0; i < stock_list.size(); i++) {

								dbHandler.Add_Contact(
										new Contact(allproduct_name.get(i), stock_list.get(i), pqty, pprice, premark, set_name, set_name_id, pcost, furtherproperties));

							}

							Toast.makeText(getApplicationContext(), "Product added successfully", Toast.LENGTH_LONG).show();
							resettext();
							Set_Refresh_Data();
							txtt.setVisibility(View.INVISIBLE);
						} else if (setcondition.equals("search_product_name")) {

							// The stored name is whatever the code field shows, which is the
							// picked product name, and the code is the one searchresult captured
							// for that name.
							String camme = edtpcode.getText().toString();

							pqty = edtqty.getText().toString().trim();
							premark = edtremark1.getText().toString().trim();

							dbHandler.Add_Contact(
									new Contact(camme, search_product_name_code, pqty, pprice, premark, set_name, set_name_id, pcost, furtherproperties));

							Toast.makeText(getApplicationContext(), "Product added successfully", Toast.LENGTH_LONG).show();
							resettext();
							Set_Refresh_Data();
							// Resetting setcondition makes the next add validate its code against
							// the server again.
							setcondition = "set11";

							txtt.setVisibility(View.INVISIBLE);
							edtpcode.requestFocus();
						} else {
							// Any other setcondition value asks the server whether the typed code
							// exists, and that task's onPostExecute stores the row or falls back
							// to ExistanceAlert.
							new productexist().execute();
						}
					} else {
						mode = "OFFLINE";
						Toast.makeText(getApplicationContext(), "You are in offline mode ", Toast.LENGTH_LONG).show();
						ExistanceAlert(null);
					}
				}
			}
		});

		txtpreview.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
				getActionBar()
						.setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">Preview Sample List</font>"));

				Set_Refresh_Data();
				// Condition "1" means btnplace shows the signature prompt rather than the return
				// dialog from now on.
				Condition = "1";
				linear1.setVisibility(View.VISIBLE);
				linear2.setVisibility(View.VISIBLE);
				linearforaboveedit.setVisibility(View.GONE);
			}

		});

		// Dealer, client, user and visit ids from the session; the network requests and place()
		// send them as form or query values.
		kcode = login_coor.get("kcode");
		ktype = login_coor.get("ktype");
		System.out.println("ktype== " + ktype);
		ktyperecid = login_coor.get("ktyperecid");
		kdealername = login_coor.get("kdealername");
		kdistributor = login_coor.get("kdistributor");

		System.out.println("kdistributor== " + kdistributor);
		kretailor = login_coor.get("kretailor");
		System.out.println("kretailor== " + kretailor);
		ksubretailor = login_coor.get("ksubretailor");
		System.out.println("ksubretailor   " + ksubretailor);
		khostname = login_coor.get("khostname");
		kclientid = login_coor.get("kclientid");
		kuserid = login_coor.get("kuserid");
		kusername = login_coor.get("kusername");
		checkindate = login_coor.get("kcheckindate");
		checkintime = login_coor.get("kcheckintime");
		visitorrecid = login_coor.get("kvisitrecid");
		kchkintimestamp = login_coor.get("chkinktimestamp");
		kemplyoeename = login_coor.get("name");
		kemplyoeeid = login_coor.get("idd");
		kmastertype = login_coor.get("matertypee");
		
		kproductdisplayname = orange_color.get("codee");
		branch_recid = login_coor.get("branch_recid");
		region_recid = login_coor.get("region_recid");
		databaseHelper = new MyDatabaseHelper(this);
		// Stores the master type through MyDatabaseHelper; AllInformationSubmit reads that table
		// back later in this method.
		databaseHelper.addMastertype(kmastertype);
		System.out.println("kmastertype   " + kmastertype);

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		edtpcode.setHint(kproductdisplayname);
		// ktype is compared with the session's distributor and retailer labels; anything that
		// matches neither counts as SUB-RETAILER. The same three-way test sets the txttype label
		// below.
		if (ktype.equals(kdistributor)) {
			type = "DISTRIBUTOR";

		} else if (ktype.equals(kretailor)) {

			type = "RETAILER";

		} else {
			type = "SUB-RETAILER";

		}

		try {
			// The check-in timestamp must follow yyyy-MM-dd HH:mm:ss; a ParseException is only
			// printed and leaves date unset.
			date = sdf.parse(kchkintimestamp);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Adds the year, the zero-based month index and the day of the month into one number. For
		// example, month index 2 and day 15 add 17 to the year. The result is only printed in
		// openAlertnet.
		intchkintimestamp = cal.get(Calendar.YEAR) + cal.get(Calendar.MONTH) + cal.get(Calendar.DATE);
		System.out.println("chkintimestamp to calculate=" + intchkintimestamp);
		if (ktype.equals(kdistributor)) {
			txttype.setText("DISTRIBUTOR");

		} else if (ktype.equals(kretailor)) {
			txttype.setText("RETAILER");

		} else {
			txttype.setText("SUB-RETAILER");

		}

		tpe = txttype.getText().toString();
		kproductgroup = login_coor.get("kproductgroup");
		world = new ArrayList<LocalProduct>();
		productlist = new ArrayList<String>();
		// The session's product group is JSON with a "products" array. Each entry adds a
		// LocalProduct to world and its code to productlist at the same index. A parse error stops
		// the loop and keeps the entries read so far.
		try {
			JSONObject jsonobject = new JSONObject(kproductgroup);

			JSONArray array = jsonobject.getJSONArray("products");
			for (int i = 0; i < array.length(); i++) {
				JSONObject Json = array.getJSONObject(i);
				LocalProduct localProduct = new LocalProduct();
				localProduct.setClientrecid(Json.optString("clients_recid"));
				localProduct.setProductname(Json.optString("product_name"));
				localProduct.setKeyword(Json.optString("keyword"));
				localProduct.setProductcode(Json.optString("product_code"));
				localProduct.setDistributorprice(Json.optString("distributor_price"));
				localProduct.setRetailerprice(Json.optString("retailer_price"));
				localProduct.setRetailprice(Json.optString("retail_price"));
				localProduct.setFurthercategory(Json.optString("further_categories"));
				world.add(localProduct);
				productlist.add(Json.optString("product_code"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line,
				productlist);
		adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		// Suggestions start after the first typed character. searchresult later replaces this
		// adapter, threshold and click listener once a search result arrives.
		edtpcode.setThreshold(1);
		edtpcode.setAdapter(adapter);
		edtpcode.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The tapped suggestion text is matched against productlist to find its index in
				// world. With duplicate codes, the first product wins because of the break.
				String itemSelectedText = ((TextView) view).getText().toString();
				for (int i = 0; i < productlist.size(); i++) {
					// The code equal to the selected text picks the product.
					if (productlist.get(i).equals(itemSelectedText)) {
						localpname = world.get(i).getProductname();
						localdistprice = world.get(i).getDistributorprice();
						localretailerprice = world.get(i).getRetailerprice();
						localretailprice = world.get(i).getRetailprice();
						furthercat = world.get(i).getFurthercategory();
						// A further-categories value of "NA" means the product has no properties;
						// any other value opens the property dialog, which parses that text.
						if (furthercat.equals("NA")) {
						} else {
							showdialogwindow();
						}
						if (ktype.equals(kdistributor)) {

						} else if (ktype.equals(kretailor)) {

						} else {

						}
						break;
					}
				}

			}
		});

		btnsearch.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only checks connectivity and warns when offline; nothing is requested online
				// here.
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {

				} else {
					Toast.makeText(getApplicationContext(), "You are in offline mode", Toast.LENGTH_LONG).show();
				}
			}

		});

		btnsigm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Opens the signature screen with a sales_order extra. The signature comes back to
				// this screen through the Condition and Image extras that onCreate reads.
				Intent i = new Intent(IssueSampling.this,
						MainSignature.class);
				i.putExtra("sales_order","salescondition111");
				startActivity(i);
			}
		});
		image.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Passes the decoded signature bytes so the image can be shown full size.
				Intent i = new Intent(IssueSampling.this,
						ViewImage.class);
				i.putExtra("picture", imageAsBytes);
				startActivity(i);
			}
		});

		btnplace.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Placing needs the signed state. Otherwise the user is only asked for a
				// signature, with the employee name from the session added to the message.
				if (Condition.equals("0")) {
					Radiodailog();
				} else {
					AlertDialog.Builder builder1 = new AlertDialog.Builder(IssueSampling.this);
					builder1.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
					builder1.setMessage(Html.fromHtml("<font size='6dp'>Please take signature</font> " + kemplyoeename));

					builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});

					AlertDialog alert11 = builder1.create();

					alert11.show();
				}
			}
		});

		// Two requests start together. searchproduct fills the product-name suggestions, and
		// AllInformationSubmit loads the contact list for the spinner; each reports to the UI on
		// its own.
		new searchproduct().execute();
		AllInformationSubmit();
	}

	/**
	 * Builds the contact spinner from employees_list. It is called only after AllInformationSubmit
	 * has filled employees_list and employees_id in the same order, so a spinner position is also
	 * an index into employees_id.
	 */
	private void initCustomSpinner() {
		Spinner customSpinner = (Spinner) findViewById(R.id.spinnerCustom);
		customSpinner.setAdapter(new CustomSpinnerAdapter(this, employees_list));

		customSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				String msg = parent.getItemAtPosition(position).toString();

				employeename = (String) parent.getItemAtPosition(position);
				System.out.println("employeename =====  " + employeename);
				employeeid = employees_id.get(position);
				System.out.println("employeeid" + employeeid);

				// Storing id in pref
				session.createEmapNameId(employeename, employeeid);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

	/**
	 * Reads the stored master names, keeping only the last row's second column, then sends a
	 * Volley POST whose parameters travel in the URL query. On a "success" status the response
	 * fills the two contact lists and builds the spinner.
	 */
	public void AllInformationSubmit() {

		Cursor data = databaseHelper.getData();
		data.moveToFirst();
		// Walks every row but keeps overwriting kmasterName, so only the last row's value remains.
		while (!data.isAfterLast()) {
			kmasterName = data.getString(1);
			System.out.println("Name" + kmasterName);
			data.moveToNext();
		}
		// The client id, master id and dealer type go in the query string; getParams below returns
		// an empty map, so the POST body carries nothing.
		String REGISTER_URL = protocol + "://"+"www."+server_domain+"/myaccount/app_services/get_contact_list.php?client_recid=" + kclientid+"&master_id="+ktyperecid+"&master_type="+type;
		System.out.println("REGISTER_URL=======" + REGISTER_URL);

		StringRequest stringRequest = new StringRequest(Request.Method.POST, REGISTER_URL, new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					System.out.println("response" + response);
					try {
						// Only a "success" status fills the lists. Despite the local variable
						// names, contact_name goes into the display list and recid into the id
						// list, at the same index.
						JSONObject jsonResponse = new JSONObject(response);
						System.out.println("jsonResponse===" + jsonResponse);
						String id = jsonResponse.getString("status");
						if (id.equals("success")) {
							prgDialog.dismiss();
							JSONArray contactList = jsonResponse.getJSONArray("contact_list");
							System.out.println("employees==" + employees);
							employees_list = new ArrayList<>();
							employees_id = new ArrayList<>();
							for (int i = 0; i < contactList.length(); i++) {
								JSONObject c = contactList.getJSONObject(i);
								System.out.println("c=====" + c);
								String client_id = c.getString("contact_name");

								String employee_name = c.getString("recid");
								System.out.println("client_id==" + client_id);
								// remove bad character from string
								String newString = client_id.replace("?","");
								System.out.println("employee_name==" + employee_name);
								employees_list.add(newString);
								employees_id.add(employee_name);

							}
							System.out.println("employees_list==" + employees_list);
							prgDialog.dismiss();
							initCustomSpinner();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						System.out.println("stackTarce==" + e);
					}
					System.out.println("JSONException");

				}
			},
			new Response.ErrorListener() {
				// A network error is only logged; the progress dialog is neither shown nor
				// dismissed on this path.
				@Override
				public void onErrorResponse(VolleyError error) {
					System.out.println("ErrorListener");

				}
			}) {
				@Override
				protected Map<String, String> getParams() throws AuthFailureError {
					Map<String, String> params = new HashMap<String, String>();

					return params;
				}

		};
		// A new request queue is created on each call, and the request runs asynchronously on it.
		RequestQueue requestQueue = Volley.newRequestQueue(IssueSampling.this);

		// Adding the StringRequest object into requestQueue.
		requestQueue.add(stringRequest);
		System.out.println("ErrorListener");
	}

	/**
	 * Saves the selected contact's name and its recid into the session. The position must index
	 * employees_id, which holds entries in the same order as the names shown.
	 */
	public class CustmOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			System.out.println("View =====  " + view);
			System.out.println("positionposition =====  " + position);
			employeename = (String) parent.getItemAtPosition(position);
			System.out.println("employeename =====  " + employeename);
			employeeid = employees_id.get(position);
			System.out.println("employeeid" + employeeid);

			// Storing id in pref
			session.createEmapNameId(employeename, employeeid);

		}

		@Override
		public void onNothingSelected(AdapterView<?> parentView) {

		}

	}

	/**
	 * Does the same as CustmOnItemSelectedListener: it saves the picked name and the recid at the
	 * same position into the session.
	 */
	public class CustmOnItemSelectedListener22 implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			System.out.println("View =====  " + view);
			System.out.println("positionposition =====  " + position);
			employeename = (String) parent.getItemAtPosition(position);
			System.out.println("employeename =====  " + employeename);
			employeeid = employees_id.get(position);
			System.out.println("employeeid" + employeeid);

			// Storing id in pref
			session.createEmapNameId(employeename, employeeid);

		}

		@Override
		public void onNothingSelected(AdapterView<?> parentView) {

		}

	}

	/**
	 * Spinner adapter over a list of names. It builds a fresh TextView on every call rather than
	 * reusing the given view: drop-down rows use 18sp black text, and the closed spinner shows
	 * 16sp centered text with a down-arrow drawable.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

		private final Context activity;
		private ArrayList<String> items;

		public CustomSpinnerAdapter(Context context, ArrayList<String> items) {
			this.items = items;
			activity = context;
		}

		public int getCount() {
			return items.size();
		}

		public Object getItem(int i) {
			return items.get(i);
		}

		public long getItemId(int i) {
			return (long) i;
		}

		@Override
		public View getDropDownView(int position, View view, ViewGroup parent) {
			TextView txt = new TextView(IssueSampling.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(18);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(items.get(position));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

		public View getView(int position, View view, ViewGroup parent) {
			TextView txt = new TextView(IssueSampling.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
			txt.setText(items.get(position));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

	}

	/**
	 * Same as CustomSpinnerAdapter except that the closed spinner view has no arrow drawable.
	 */
	public class CustomSpinnerAdapter22 extends BaseAdapter implements SpinnerAdapter {

		private final Context activity;
		private ArrayList<String> items;

		public CustomSpinnerAdapter22(Context context, ArrayList<String> items) {
			this.items = items;
			activity = context;
		}

		public int getCount() {
			return items.size();
		}

		public Object getItem(int i) {
			return items.get(i);
		}

		public long getItemId(int i) {
			return (long) i;
		}

		@Override
		public View getDropDownView(int position, View view, ViewGroup parent) {
			TextView txt = new TextView(IssueSampling.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(18);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(items.get(position));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

		public View getView(int position, View view, ViewGroup parent) {
			TextView txt = new TextView(IssueSampling.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(16);
			txt.setText(items.get(position));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

	}

	/**
	 * Handles three request codes. Scanner results put the scanned text into the code field. A
	 * product-code lookup either switches to the preview list for a "set" result or fills the code
	 * and the name for a single product.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case BARCODE:

			if (resultCode == Activity.RESULT_OK) {
				// Set contents in EditText
				String contents = data.getStringExtra("SCAN_RESULT");
				String formatName = data.getStringExtra("SCAN_RESULT_FORMAT");
				edtpcode.setText(contents);
				Log.i("xZing", "contents: " + contents + " format: " + formatName);

			} else if (resultCode == Activity.RESULT_CANCELED) {
				Log.i("xZing", "Cancelled");
			}
			break;
		case QRCODE:

			if (resultCode == Activity.RESULT_OK) {

				// Set contents in EditText
				String contents = data.getStringExtra("SCAN_RESULT");
				edtpcode.setText(contents);
				String formatName = data.getStringExtra("SCAN_RESULT_FORMAT");
				Log.i("xZing", "contents: " + contents + " format: " + formatName);

			} else if (resultCode == Activity.RESULT_CANCELED) {
				Log.i("xZing", "Cancelled");
			}

			break;
		case GETONLINE_PRODUCTCODE:

			if (resultCode == Activity.RESULT_OK) {
				// Both lists are created empty here, before setcondition is read, so the "set"
				// branch of btnplus later loops over these new lists.
				stock_list = new ArrayList<String>();
				allproduct_name = new ArrayList<String>();
				setcondition = data.getStringExtra("setcondition");

				// A "set" result sets the quantity to 1 and shows the stored rows in the same way
				// as the preview button does.
				if (setcondition.equals("set")) {
					edtqty.setText("1");
					edtpcodespinner.setVisibility(View.VISIBLE);

					getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
					getActionBar().setTitle(
							Html.fromHtml("<font color=" + actionbartext_color + ">Preview Sample List</font>"));

					Set_Refresh_Data();
					Condition = "1";
					linear1.setVisibility(View.VISIBLE);
					linear2.setVisibility(View.VISIBLE);
					linearforaboveedit.setVisibility(View.GONE);

				} else {
					edtpcodespinner.setVisibility(View.GONE);
					// The returned code replaces kcode, the code field and the product-name label,
					// so the next btnplus press works on the product that was picked.
					kcode = data.getStringExtra("codekey");

					System.out.println("stock_list" + stock_list);
					edtpcode.setText(kcode);
					String name = data.getStringExtra("namekey");
					txtpname.setText(name);
					data.getStringExtra("pricekey");
				}

			}

			break;
		}
	}

	/**
	 * Paints the row at select_position light blue and every other row white.
	 */
	private void highlightItem(int pos, View view) {
		if (pos == select_position) {
			view.setBackgroundColor(Color.parseColor("#90CAF9"));
		} else {
			view.setBackgroundColor(Color.parseColor("#FFFFFF"));
		}
	}

	/**
	 * List adapter over the stored rows. Selection is kept in a SparseBooleanArray keyed by row
	 * position, and getView tints selected rows. The edit and delete icons work through
	 * showAlertDelete and the static edit fields.
	 */
	public class Contact_Adapter extends ArrayAdapter<Contact> {
		Activity activity;
		int layoutResourceId;
		Contact user;
		Context context;
		String code, qty, price, remark;
		ArrayList<Contact> data = new ArrayList<Contact>();
		private SparseBooleanArray mSelectedItemsIds;

		public Contact_Adapter(Activity act, int layoutResourceId, ArrayList<Contact> data) {
			super(act, layoutResourceId, data);
			mSelectedItemsIds = new SparseBooleanArray();
			this.layoutResourceId = layoutResourceId;
			this.activity = act;
			this.data = data;
			notifyDataSetChanged();

		}

		/**
		 * Uses the view-holder pattern: holder lookups are done once per inflated row and reused
		 * through the view tag. Both icon listeners capture positionrow, so they act on the row
		 * that was bound, not the last one drawn.
		 */
		@SuppressLint("ResourceAsColor")
		public View getView(final int positionrow, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// user is a shared field that the next getView call overwrites, which is why the click
			// handlers below read data.get(positionrow) again.
			user = data.get(positionrow);
			convert_View = convertView;
			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(activity);
				convertView = inflater.inflate(layoutResourceId, parent, false);

				holder = new ViewHolder();

				holder.txtcode = (TextView) convertView.findViewById(R.id.textView2);
				holder.txtqty = (TextView) convertView.findViewById(R.id.textView4);
				holder.txtname = (TextView) convertView.findViewById(R.id.prductvalue);
				holder.txtsetname = (TextView) convertView.findViewById(R.id.textViewsetname);
				holder.txtso = (TextView) convertView.findViewById(R.id.textView13);

				holder.imgdelete = (ImageView) convertView.findViewById(R.id.textView12);
				holder.imgedit = (ImageView) convertView.findViewById(R.id.textView11);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();

			}

			holder.txtcode.setText(user.getProductcode());
			holder.txtqty.setText(user.getProductqty());
			holder.txtname.setText(user.getProductname());
			System.out.println("hgghghh" + user.getPcost());
			holder.txtso.setText(user.getProductremark());
			holder.txtsetname.setText(user.getCheckvalue());
			holder.imgdelete.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					user = data.get(positionrow);
					String i = user.getProductcode();
					String count1 = user.getExistance();

					System.out.println("coddee" + i);
					System.out.println("setcoddee=" + count1);

					// Deletes by the row's database id, not its list position; showAlertDelete
					// confirms first and then reloads the list.
					int id = user.get_id();
					showAlertDelete(id);

				}

			});

			holder.imgedit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Copies the row into static fields, and OK puts them into the form and swaps
					// btnplus for btneditplus. editid is the id that update_byID rewrites when
					// choicebtn is "edit".
					user = data.get(positionrow);
					code1 = user.getProductcode();
					cost = user.getPcost();
					qty1 = user.getProductqty();
					remark1 = user.getProductremark();
					editid = user.get_id();
					checkval = user.getCheckvalue();
					AlertDialog.Builder builder = new AlertDialog.Builder(IssueSampling.this);
					System.out.println("CHECK=" + checkval);
					builder.setTitle("Alert !");
					builder.setIcon(R.drawable.fail);
					builder.setMessage("Are you sure you want to edit this product ?");

					builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							edtpcode.setText(code1);
							edtqty.setText(qty1);
							edtremark1.setText(remark1);

							linear1.setVisibility(View.GONE);
							linear2.setVisibility(View.GONE);
							linearforaboveedit.setVisibility(View.VISIBLE);
							btnplus.setVisibility(View.GONE);
							btneditplus.setVisibility(View.VISIBLE);
						}

					});

					AlertDialog dialog = builder.create();
					dialog.show();

				}
			});
			// Rows marked in mSelectedItemsIds get the fixed ARGB tint, and all other rows are
			// transparent.
			convertView.setBackgroundColor(mSelectedItemsIds.get(positionrow) ? 0x9934B5E4 : Color.TRANSPARENT);

			return convertView;
		}

		@Override
		public void remove(Contact object) {
			data.remove(object);
			notifyDataSetChanged();
		}

		public List<Contact> getContact() {
			return data;
		}

		/**
		 * Flips the stored state, so calling this twice for one position leaves the row
		 * unselected.
		 */
		public void toggleSelection(int position) {
			selectView(position, !mSelectedItemsIds.get(position));
		}

		public void removeSelection() {
			mSelectedItemsIds = new SparseBooleanArray();
			notifyDataSetChanged();
		}

		/**
		 * Only true values are kept and false ones are deleted, so size() is exactly the number of
		 * selected rows.
		 */
		public void selectView(int position, boolean value) {
			if (value)
				mSelectedItemsIds.put(position, value);
			else
				mSelectedItemsIds.delete(position);
			notifyDataSetChanged();
		}

		public int getSelectedCount() {
			return mSelectedItemsIds.size();
		}

		public SparseBooleanArray getSelectedIds() {
			return mSelectedItemsIds;
		}

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Contact getItem(int position) {
			return data.get(position);
		}

		/**
		 * Returns the index of the first equal element. That is the position itself unless an
		 * earlier element compares equal to it.
		 */
		@Override
		public long getItemId(int position) {
			return data.indexOf(getItem(position));
		}

		class ViewHolder {
			TextView txtcode;
			TextView txtqty;
			TextView txtname, txtsetname;
			TextView txtprice;
			TextView txtso;
			ImageView imgdelete, imgedit;
		}

	}

	/**
	 * Reloads every stored row into contact_data and puts a new adapter on the list, which also
	 * clears any selection. With no rows it hides the list panels, shows the form and disables
	 * preview. Only the displayed fields are copied into the new Contacts.
	 */
	public void Set_Refresh_Data() {

		// Shown here and hidden in both branches below, so it covers only the database read.
		prgDialog.show();
		contact_data.clear();
		db = new DatabaseHandler(this);
		ArrayList<Contact> contact_array_from_db = db.Get_Contacts();

		if (contact_array_from_db.size() > 0) {

			for (int i = 0; i < contact_array_from_db.size(); i++) {

				int _id = contact_array_from_db.get(i).get_id();
				String productname = contact_array_from_db.get(i).getProductname();
				String productcode = contact_array_from_db.get(i).getProductcode();
				String productqty = contact_array_from_db.get(i).getProductqty();
				String productprice = contact_array_from_db.get(i).getProductprice();
				String productremark = contact_array_from_db.get(i).getProductremark();

				String pcost = contact_array_from_db.get(i).getPcost();
				String checkvalue = contact_array_from_db.get(i).getCheckvalue();
				Contact contact = new Contact();
				contact.set_id(_id);
				contact.setProductname(productname);
				contact.setProductcode(productcode);
				contact.setProductqty(productqty);
				contact.setProductprice(productprice);
				contact.setProductremark(productremark);

				contact.setPcost(pcost);
				contact.setCheckvalue(checkvalue);
				contact_data.add(contact);
			}

			// The count label comes from a separate count query rather than from
			// contact_data.size().
			totalrow = db.Get_Total_Contacts();
			txtpreview.setVisibility(View.VISIBLE);
			txtpreview.setEnabled(true);
			txtcount.setVisibility(View.VISIBLE);

			txtcount.setText("Total products " + String.valueOf(totalrow));
			db.close();

			prgDialog.hide();
			cAdapter = new Contact_Adapter(this, R.layout.customproductissusampling, contact_data);

			list.setAdapter(cAdapter);
			// Long-pressing enters a contextual action mode in which several rows can be checked
			// and then deleted from the menu.
			list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
			list.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

				@Override
				public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
					// Checking a row stores its position in select_position, titles the mode with
					// the checked count and toggles the adapter's own selection.
					final int checkedCount = list.getCheckedItemCount();
					select_position = position;

					mode.setTitle(checkedCount + " Selected");
					cAdapter.toggleSelection(position);
				}

				@Override
				public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {

					switch (item.getItemId()) {
					case R.id.delete:
						SparseBooleanArray selected = cAdapter.getSelectedIds();
						// Walks from the highest selected position down, so removing a row never
						// shifts the positions of rows that are still to be removed.
						for (int i = (selected.size() - 1); i >= 0; i--) {
							if (selected.valueAt(i)) {
								Contact selecteditem = cAdapter.getItem(selected.keyAt(i));

								cAdapter.remove(selecteditem);

								int mim = selecteditem.get_id();

								System.out.println("selected" + selected.keyAt(i));
								// Each removed row is also deleted from the database by its id, so
								// the list and the stored rows stay the same.
								db.Delete_Contact(mim);
							}
						}
						mode.finish();

						return true;
					default:
						return false;
					}
				}

				@Override
				public boolean onCreateActionMode(ActionMode mode, Menu menu) {
					MenuInflater inflater = mode.getMenuInflater();
					inflater.inflate(R.menu.activity_main, menu);
					return true;
				}

				@Override
				public void onDestroyActionMode(ActionMode mode) {
					// Leaving the action mode clears the adapter selection, which removes the
					// tints.
					cAdapter.removeSelection();
				}

				@Override
				public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
					// False tells the framework that the menu was not changed here.
					return false;
				}

			});

		} else {
			prgDialog.hide();
			txtpreview.setVisibility(View.VISIBLE);
			txtpreview.setEnabled(false);
			linear1.setVisibility(View.GONE);
			linear2.setVisibility(View.GONE);
			linearforaboveedit.setVisibility(View.VISIBLE);
			txtcount.setVisibility(View.GONE);

		}

	}

	// Method to reset Text Bos
	public void resettext() {
		// Set blank for input Text
		edtpcode.setText("");
		edtqty.setText("");
		edtremark1.setText("");
	}

	/**
	 * Runs on PlaceOrder's background thread. Each column of the stored rows is joined with a
	 * trailing "!@!" (codes A and B give "A!@!B!@!"), posted together with the ids, location,
	 * return date and signature, and the outcome is written into status for onPostExecute.
	 */
	public void place() {

		// The builders are cleared first so that a retry does not append to an earlier payload.
		buildername.setLength(0);
		buildercode.setLength(0);
		builderqty.setLength(0);
		builderprice.setLength(0);
		builderremark.setLength(0);
		builderurgent.setLength(0);
		builderexist.setLength(0);
		builderproperties.setLength(0);
		db = new DatabaseHandler(this);
		ArrayList<Contact> contact_array_from_db = db.Get_Contacts();
		if (contact_array_from_db.size() > 0) {
			for (int i = 0; i < contact_array_from_db.size(); i++) {
				contact_array_from_db.get(i).get_id();
				String pname = contact_array_from_db.get(i).getProductname();
				String pcode = contact_array_from_db.get(i).getProductcode();
				String pqty = contact_array_from_db.get(i).getProductqty();
				String pcost = contact_array_from_db.get(i).getPcost();
				String premark = contact_array_from_db.get(i).getProductremark();
				String checkvalue = contact_array_from_db.get(i).getCheckvalue();
				String existance = contact_array_from_db.get(i).getExistance();

				String furtherproperty = contact_array_from_db.get(i).getFurtherproperty();
				System.out.println(pname + pcode + pqty + pcost + premark + checkvalue + existance + furtherproperty);
				// values are joined with "!@!" for the server
				buildername.append(pname);
				buildername.append("!@!");
				buildercode.append(pcode);
				buildercode.append("!@!");
				builderqty.append(pqty);
				builderqty.append("!@!");
				builderprice.append(pcost);
				builderprice.append("!@!");
				builderremark.append(premark);
				builderremark.append("!@!");
				builderurgent.append(checkvalue);
				builderurgent.append("!@!");
				builderexist.append(existance);
				builderexist.append("!@!");
				builderproperties.append(furtherproperty);
				builderproperties.append("!@!");

			}
			String mynames = buildername.toString();

			String mycodes = buildercode.toString();

			String myqtys = builderqty.toString();
			String myprice = builderprice.toString();
			String myremark = builderremark.toString();
			String urgent = builderurgent.toString();
			String myexist = builderexist.toString();
			String myproperties = builderproperties.toString();
			String localremark2 = edtremark2.getText().toString();
			txttype.getText().toString();
			try {
				// Create a new HttpClient and Post Header
				HttpParams httpParameters = new BasicHttpParams();
				// Set the timeout in milliseconds until a connection is
				// established.
				int timeoutConnection = 10000;
				// Both the connect and the read limits are 10,000 ms; when either runs out, status
				// becomes "timeout" in the catches below.
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(protocol + "://" + "www." + server_domain + "/myaccount/app_services//issue_sample.php");
				nameValuePairs = new ArrayList<NameValuePair>(20);
				nameValuePairs.add(new BasicNameValuePair("product_codes_array", mycodes));
				nameValuePairs.add(new BasicNameValuePair("product_names_array", mynames));
				nameValuePairs.add(new BasicNameValuePair("product_quantity_array", myqtys));
				nameValuePairs.add(new BasicNameValuePair("product_price_array", myprice));
				nameValuePairs.add(new BasicNameValuePair("product_remarks_array", myremark));
				// Each row's Existance goes out as product_set_recid and its checkvalue as
				// product_set_name; rows added from a set carry the set id and the set name there.
				nameValuePairs.add(new BasicNameValuePair("product_set_recid", myexist));
				nameValuePairs.add(new BasicNameValuePair("product_set_name", urgent));
				nameValuePairs.add(new BasicNameValuePair("dealer_type", type));
				nameValuePairs.add(new BasicNameValuePair("dealer_recid", ktyperecid));
				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("order_remarks", localremark2));
				// lat and longe are null when no last-known fix was found; the request is still
				// sent.
				nameValuePairs.add(new BasicNameValuePair("latitude", lat));
				nameValuePairs.add(new BasicNameValuePair("longitude", longe));
				nameValuePairs.add(new BasicNameValuePair("visit_recid", visitorrecid));
				nameValuePairs.add(new BasicNameValuePair("employee_name", kemplyoeename));
				nameValuePairs.add(new BasicNameValuePair("employee_id", kemplyoeeid));
				nameValuePairs.add(new BasicNameValuePair("coordinates_type", coordinatestype));
				// The text shown in the return dialog's date field, in the form year-month-day
				// with a trailing space, or whatever that field holds when "not returned" was
				// chosen.
				nameValuePairs.add(new BasicNameValuePair("return_on", return_date));
				nameValuePairs.add(new BasicNameValuePair("region_recid", region_recid));
				nameValuePairs.add(new BasicNameValuePair("branch_recid", branch_recid));

				nameValuePairs.add(new BasicNameValuePair("signature_image", siganutre_image));
				// Execute HTTP Post Request
				System.out.println("nameValuePairs====" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				// BasicResponseHandler throws for HTTP status codes of 300 and above; that lands
				// in the general catch and sets status to "server".
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				System.out.println("response" + response);

				resultplaceorder = response.toString();
				JSONObject json = null;
				try {

					// The body must be JSON with "status" and "msg". A missing key or non-JSON
					// text sets status to "server", and msg is what showSuccess displays.
					json = new JSONObject(resultplaceorder);

					status = json.getString("status");
					System.out.println("statusstatus" + status);
					messge = json.getString("msg");

				} catch (JSONException e) {
					prgDialog.dismiss();
					status = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}

			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();

			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
				Log.e("Error=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();

				status = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();

			}
			db.close();
		} else {
			// With no stored rows nothing is sent, and PlaceOrder shows "No record found".
			prgDialog.dismiss();
			status = "norecord";

		}
	}

	/**
	 * Stored rows are deleted only when the user confirms this dialog, and the app then opens
	 * AftercheckinActivity.
	 */
	public void showSuccess() {
		AlertDialog.Builder builder = new AlertDialog.Builder(IssueSampling.this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Congrats!</font>"));
		builder.setIcon(R.drawable.success);
		builder.setMessage(messge);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				db.deleteAllNames();
				Intent m = new Intent(IssueSampling.this,
						AftercheckinActivity.class);
				startActivity(m);


			}
		});
		AlertDialog alert11 = builder.create();

		alert11.show();
	}

	public void showFailed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(IssueSampling.this);
		builder.setTitle("Sorry !");
		builder.setIcon(R.drawable.fail);
		builder.setMessage("Unable to create order, try again");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		AlertDialog alert11 = builder.create();

		alert11.show();
	}

	/**
	 * Checks providers, takes a last-known fix and then places the order online; offline it keeps
	 * the rows and says the server is unreachable. With both providers off, it only shows the
	 * settings prompt.
	 */
	public void callgps() {
		// The GPS provider is preferred whenever it is enabled, and the network provider is used
		// only when GPS is off.
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

		// getting GPS status
		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

		// getting network status
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		if (!isGPSEnabled && !isNetworkEnabled) {
			// no network provider is enabled
			showSettingsAlert();

		} else {
			this.canGetLocation = true;
			// Use the GPS provider when it is enabled
			if (isGPSEnabled) {
				// Only asks for a fix while location is null; once any fix is stored, later calls
				// reuse the earlier lat and longe values.
				if (location == null) {
					locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES,
							MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
					Log.d("GPS Enabled", "GPS Enabled");
					if (locationManager != null) {
						location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
						if (location != null) {
							latitude = location.getLatitude();
							longitude = location.getLongitude();
							lat = String.valueOf(latitude);
							longe = String.valueOf(longitude);
							coordinatestype = "GPS";
						}
					}
				}
			}
			// Otherwise get lat/long from the network provider
			else {
				// Without either location permission the method returns here, and no order is
				// placed.
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
				locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES,
						MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
				Log.d("Network", "Network");
				if (locationManager != null) {
					location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();
						lat = String.valueOf(latitude);
						longe = String.valueOf(longitude);
						coordinatestype = "NETWORK";
					}
				}
			}

			// Reached after either provider branch even when no fix was found, so the order can be
			// placed with null coordinates.
			isInternetPresent = cd.isConnectingToInternet();
			if (isInternetPresent) {
				new PlaceOrder().execute();
			} else {
				servererroralert();
			}

		}
	}

	// Code for open alertbox for checkout
	private void openAlertofflinemode(View view) {
		// Shows a success message, and OK passes to openAlertnet, which clears the stored rows and
		// leaves the screen.
		AlertDialog.Builder builder1 = new AlertDialog.Builder(IssueSampling.this);
		builder1.setTitle(Html.fromHtml("<font size='8dp' >Message</font>"));
		builder1.setMessage(Html.fromHtml("<font size='6dp'>Your order has been placed successfully.</font>"));
		builder1.setIcon(R.drawable.success);
		builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				openAlertnet();

			}
		});

		AlertDialog alert11 = builder1.create();

		alert11.show();
	}

	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	/**
	 * Function to show settings alert dialog On pressing Settings button will
	 * lauch Settings Options
	 * */

	public void showSettingsAlert() {
		// Prompt shared by callgps, when both providers are off, and by callnetgps, when the
		// network provider is off; Settings opens the system location settings.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(IssueSampling.this);
		// Setting Dialog Title
		alertDialog.setTitle("GPS is settings");
		// Setting Dialog Message
		alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");

		// On pressing Settings button
		alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				// Starts the settings screen in a new task that is cleared before it opens.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				IssueSampling.this.startActivity(intent);
			}
		});

		// on pressing cancel button
		alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();

			}
		});

		// Showing Alert Message
		alertDialog.show();
	}

	// sends the order to the server in the background
	private class PlaceOrder extends AsyncTask<Void, Void, Void> {

		/**
		 * Shows the shared progress dialog before place() runs on the background thread.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			prgDialog.show();

		}

		@Override
		protected Void doInBackground(Void... params) {

			place();

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.show();
			// status is set by place(): "success" and other values come from the server, while
			// "timeout", "server" and "norecord" are set locally. Any other server value falls
			// through to showFailed.
			if (status.equals("success")) {
				prgDialog.dismiss();
				showSuccess();

			} else if (status.equals("timeout")) {
				prgDialog.dismiss();
				showtimeoutalert();
			} else if (status.equals("server")) {
				prgDialog.dismiss();
				servererroralert();
			} else if (status.equals("norecord")) {
				prgDialog.dismiss();
				Toast.makeText(getApplicationContext(), "No record found", Toast.LENGTH_LONG).show();
			} else {
				prgDialog.dismiss();
				showFailed();

			}

		}
	}

	/**
	 * Used by PlaceOrder and searchproduct when their request hits a timeout; OK only closes the
	 * dialog.
	 */
	public void showtimeoutalert() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(IssueSampling.this);
		builder1.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder1.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		builder1.setIcon(R.drawable.fail);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		AlertDialog alert11 = builder1.create();

		alert11.show();
	}

	/**
	 * Shown for server or parse failures, and by callgps and callnetgps when there is no
	 * connection.
	 */
	public void servererroralert() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(IssueSampling.this);
		builder1.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder1.setMessage("FieldApp is unable to reach it's server. Please check internet connection.");
		builder1.setIcon(R.drawable.fail);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		AlertDialog alert11 = builder1.create();

		alert11.show();
	}

	// ************* Delete act ****************
	public void showAlertDelete(final int delid) {
		// Yes deletes the row by its database id and reloads the list; db is the handler that
		// Set_Refresh_Data assigned before any row was shown.
		AlertDialog.Builder builder = new AlertDialog.Builder(IssueSampling.this);
		builder.setTitle("Alert !");
		builder.setIcon(R.drawable.fail);
		builder.setMessage("Are you sure you want to delete this product ?");

		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				db.Delete_Contact(delid);

				Set_Refresh_Data();
			}
		});

		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		AlertDialog alert11 = builder.create();

		alert11.show();
	}

	// method for to check existance
	private void ExistanceAlert(View view) {
		// Reached when offline or when the server did not confirm the code. Yes stores or updates
		// the row with Existance "0", while No stores nothing.
		AlertDialog.Builder builder1 = new AlertDialog.Builder(IssueSampling.this);
		builder1.setTitle(Html.fromHtml("<font size='8dp' >Alert</font>"));
		builder1.setMessage(Html.fromHtml("<font size='6dp'>Are you sure you want to add new product ?</font>"));
		builder1.setIcon(R.drawable.success);
		builder1.setPositiveButton("yes", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Existance = "0";

				if ("plus".equals(choicebtn)) {

					// Saving as Object
					pcode = edtpcode.getText().toString().trim();
					pqty = edtqty.getText().toString().trim();
					premark = edtremark1.getText().toString().trim();
					pname = txtpname.getText().toString().trim();
					// checkvalue is the static field's current value: null until productexist
					// first sets it to "NA".
					dbHandler.Add_Contact(new Contact(pname, pcode, pqty, pprice, premark, checkvalue, Existance, pcost, furtherproperties));

					Toast.makeText(getApplicationContext(), "Product added successfully", Toast.LENGTH_LONG).show();
					resettext();
					Set_Refresh_Data();

					txtt.setVisibility(View.INVISIBLE);
					edtpcode.requestFocus();

				} else if ("edit".equals(choicebtn)) {
					// Saving as Object
					pcode = edtpcode.getText().toString().trim();
					pqty = edtqty.getText().toString().trim();
					premark = edtremark1.getText().toString().trim();
					pname = txtpname.getText().toString().trim();

					// With choicebtn "edit", the row whose id editid holds is rewritten in place,
					// and the edit button is swapped back for btnplus.
					dbHandler.update_byID(editid, pcode, pname, pqty, pprice, premark, checkvalue, Existance, pcost,
							furtherproperties);

					Toast.makeText(getApplicationContext(), "Product edit successfully", Toast.LENGTH_LONG).show();
					resettext();
					Set_Refresh_Data();

					txtt.setVisibility(View.INVISIBLE);
					edtpcode.requestFocus();

					btneditplus.setVisibility(View.GONE);
					btnplus.setVisibility(View.VISIBLE);

				}

			}
		});

		builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Existance = "0";
			}
		});

		AlertDialog alert11 = builder1.create();

		alert11.show();
	}

	// Code for open alert for net problem
	private void openAlert4(View view) {

		// OK starts a new instance of this same screen.
		AlertDialog.Builder builder = new AlertDialog.Builder(IssueSampling.this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				Intent m = new Intent(IssueSampling.this,
						IssueSampling.class);
				IssueSampling.this.startActivity(m);
			}
		});

		AlertDialog alert11 = builder.create();

		alert11.show();

	}

	// finishes an order taken in offline mode
	private void openAlertnet() {
		// Builds the same joined columns as place(), prints them, deletes every stored row and
		// moves on to AftercheckinActivity. The builders are not cleared first, and with no rows
		// the method does nothing.
		db = new DatabaseHandler(this);
		ArrayList<Contact> contact_array_from_db = db.Get_Contacts();
		if (contact_array_from_db.size() > 0) {
			for (int i = 0; i < contact_array_from_db.size(); i++) {
				contact_array_from_db.get(i).get_id();
				String pname = contact_array_from_db.get(i).getProductname();
				String pcode = contact_array_from_db.get(i).getProductcode();
				String pqty = contact_array_from_db.get(i).getProductqty();
				String pcost = contact_array_from_db.get(i).getPcost();
				String premark = contact_array_from_db.get(i).getProductremark();
				String checkvalue = contact_array_from_db.get(i).getCheckvalue();
				String existance = contact_array_from_db.get(i).getExistance();
				String furtherproperty = contact_array_from_db.get(i).getFurtherproperty();
				buildername.append(pname);
				buildername.append("!@!");
				buildercode.append(pcode);
				buildercode.append("!@!");
				builderqty.append(pqty);
				builderqty.append("!@!");
				builderprice.append(pcost);
				builderprice.append("!@!");
				builderremark.append(premark);
				builderremark.append("!@!");
				builderurgent.append(checkvalue);
				builderurgent.append("!@!");
				builderexist.append(existance);
				builderexist.append("!@!");
				builderproperties.append(furtherproperty);
				builderproperties.append("!@!");

			}
			String mynames = buildername.toString();
			String mycodes = buildercode.toString();
			String myqtys = builderqty.toString();
			String myprice = builderprice.toString();
			String myremark = builderremark.toString();
			String urgent = builderurgent.toString();
			String myexist = builderexist.toString();
			String myproperties = builderproperties.toString();
			String alltotal = totalview.getText().toString();
			String localremark2 = edtremark2.getText().toString();
			System.out.println(mynames + mycodes + myqtys + myprice + myremark + urgent + myexist + myproperties + alltotal + localremark2 + tpe +

					ktyperecid + lat + longe + visitorrecid + coordinatestype + mode + intchkintimestamp);
			db.deleteAllNames();
			Intent i = new Intent(IssueSampling.this,
					AftercheckinActivity.class);
			startActivity(i);

		}
	}

	/**
	 * Network-only variant reached from the Skip button. A missing fix leads to openAlertgps;
	 * otherwise the order is placed if a connection is present.
	 */
	public void callnetgps() {

		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

		// getting network status
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		if (!isNetworkEnabled) {
			// no network provider is enabled
			showSettingsAlert();
		} else {
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES,
					MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
			Log.d("Network", "Network");
			if (locationManager != null) {
				location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				if (location != null) {
					latitude = location.getLatitude();
					longitude = location.getLongitude();
					lat = String.valueOf(latitude);
					longe = String.valueOf(longitude);
					coordinatestype = "NETWORK";
				}
			}
			// A null coordinate string means no fix was ever stored, so the user gets the location
			// error dialog instead of an order.
			if (lat == null || lat == "0.0" || longe == null || longe == "0.0") {
				openAlertgps(null);
			} else {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					new PlaceOrder().execute();
				} else {
					servererroralert();
				}

			}
		}
	}

	/**
	 * Counts each display. The first and second show Retry, which runs callgps, and from the third
	 * on Skip is shown, which runs callnetgps.
	 */
	private void openAlertgps(View view) {
		counttry++;
		AlertDialog.Builder builder1 = new AlertDialog.Builder(IssueSampling.this);
		builder1.setTitle(Html.fromHtml("<font size='8dp' >Location Error</font>"));
		builder1.setMessage(Html.fromHtml("<font size='6dp'>Unable to get gps location,Please Try Again!</font>"));
		builder1.setIcon(R.drawable.fail);
		if (counttry > 2) {
			builder1.setPositiveButton("Skip", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

					callnetgps();
				}
			});
		} else {
			builder1.setPositiveButton("Retry", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

					callgps();

				}
			});
		}

		AlertDialog alert11 = builder1.create();

		alert11.show();

	}

	/**
	 * Builds the property dialog from the selected product's further-categories text. Each entry
	 * becomes a label and a quantity field, the watchers keep a running total and a breakdown
	 * string, and Submit copies the total into the main quantity field.
	 */
	public void showdialogwindow() {

		dialog = new Dialog(context);

		dialog.setContentView(R.layout.dynamically_create_view_element);

		dialog.setTitle(Html.fromHtml("<font color='#FF7F27'/>"));

		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);

		View divider = dialog.findViewById(dividerId);

		divider.setBackgroundColor(getResources().getColor(R.color.orange));

		int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);

		TextView tv = (TextView) dialog.findViewById(textViewId);

		tv.setTextColor(getResources().getColor(R.color.orange));

		dialog.setTitle("Properties...");

		txtpropertyname = (TextView) dialog.findViewById(R.id.edtpropertyname);
		quantity = (EditText) dialog.findViewById(R.id.qty);
		edtsame = (EditText) dialog.findViewById(R.id.edtsame);
		sameqtychk = (CheckBox) dialog.findViewById(R.id.chkbox);
		btnsubmit = (Button) dialog.findViewById(R.id.btnsubmit);
		LinearLayout mMainLayout = (LinearLayout) dialog.findViewById(R.id.linearMain);
		LayoutParams buttonConfig = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		buttonConfig.setMargins(10, 5, 10, 5);
		// Cleared so that allEds.size() matches the rows of this dialog, since the watchers loop
		// over that size.
		allEds.clear();

		// entries are separated by "#", name and value by "!@!"
		String[] customcomponents = furthercat.split("#");
		for (int i = 0; i < customcomponents.length; i++) {

			// Each entry must contain "!@!"; an entry without it has no element 1 and throws
			// ArrayIndexOutOfBoundsException.
			String[] components_value = customcomponents[i].split("!@!");
			// Overwritten on every pass, so after the loop propertyname holds the last entry's
			// name, and the watchers use it for every row. For example, "Size!@!S#Size!@!M" gives
			// rows S and M, both reported under "Size".
			propertyname = components_value[0];
			String property = components_value[1];
			System.out.println(propertyname + property);
			txtpropertyname.setText(propertyname);
			LinearLayout mLinearLayout = new LinearLayout(this);
			mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

			txtfield[i] = new TextView(this);
			txtfield[i].setText(property);
			txtfield[i].setTextColor(getResources().getColor(R.color.Black));
			txtfield[i].setLayoutParams(buttonConfig);

			mLinearLayout.addView(txtfield[i]);

			edtfield[i] = new EditText(this);

			edtfield[i].setHint("Qty");
			edtfield[i].setId(i);
			edtfield[i].setLayoutParams(buttonConfig);
			allEds.add(i);
			edtfield[i].setBackground(getResources().getDrawable(R.drawable.edittextstyle));
			mLinearLayout.addView(edtfield[i]);

			mMainLayout.addView(mLinearLayout);


			edtfield[i].addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// The total and the breakdown are rebuilt from every field on each edit. With
					// 2 typed for S and 3 for M, quantity shows 5 and furtherproperties becomes
					// "Size=>S,2~Size=>M,3~".
					totalqty = 0;
					buildersizevalue.setLength(0);

					String[] edittext_qty = new String[allEds.size()];
					String[] textv_value = new String[allEds.size()];

					for (int i = 0; i < allEds.size(); i++) {
						edittext_qty[i] = edtfield[i].getText().toString();
						textv_value[i] = txtfield[i].getText().toString();
						if (!edittext_qty[i].isEmpty()) {
							// Integer.parseInt needs digits only; any other non-empty text in a
							// field throws NumberFormatException.
							int newqty = Integer.parseInt(edittext_qty[i]);
							System.out.println(newqty);

							totalqty = totalqty + newqty;

							System.out.println(totalqty);

							buildersizevalue.append(propertyname);
							buildersizevalue.append("=>");
							buildersizevalue.append(textv_value[i]);
							buildersizevalue.append(",");
							buildersizevalue.append(edittext_qty[i]);
							buildersizevalue.append("~");
						}

					}
					quantity.setText(String.valueOf(totalqty));
					furtherproperties = buildersizevalue.toString();
					System.out.println(furtherproperties);
				}
			});
		}

		sameqtychk.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Unchecking clears edtsame and every filled field; each setText fires that
				// field's watcher, so the total drops back to 0.
				if (isChecked) {
					edtsame.setVisibility(View.VISIBLE);

				} else {
					edtsame.setText("");
					edtsame.setVisibility(View.GONE);
					String[] et = new String[allEds.size()];
					for (int i = 0; i < allEds.size(); i++) {
						et[i] = edtfield[i].getText().toString();
						if (!et[i].isEmpty()) {
							edtfield[i].setText("");
						}

					}
				}
			}
		});
		edtsame.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Copies the same text into every quantity field. Each copy fires its row's
				// watcher, so with three rows typing 4 gives a total of 12.
				String a = edtsame.getText().toString().trim();
				for (int i = 0; i < allEds.size(); i++) {

					edtfield[i].setText(a);
				}

			}
		});

		btnsubmit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// The breakdown in furtherproperties is already current from the watchers, so
				// Submit only needs to carry the total over.
				edtqty.setText(quantity.getText().toString().trim());
				dialog.dismiss();

			}
		});

		dialog.show();
	}

	// Radio Dailog
	public void Radiodailog() {
		// Asks whether the sample will be returned before the order is placed. returndatevalidate
		// starts at "1", so OK places the order at once unless "will be returned" is chosen and no
		// date has been picked since.
		System.out.println("Radiodailogv");
		returndatevalidate = "1";

		list_dialog = new Dialog(this);
		list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		list_dialog.setContentView(R.layout.returnsample);

		ImageView imag = (ImageView) list_dialog.findViewById(R.id.imageButton5);
		Button positivebtn = (Button) list_dialog.findViewById(R.id.positive_button);
		Button negativebtn = (Button) list_dialog.findViewById(R.id.negative_button);

		positivebtn.setBackgroundColor(Color.parseColor(submitcolor));
		negativebtn.setBackgroundColor(Color.parseColor(submitcolor));

		TextView datename = (TextView) list_dialog.findViewById(R.id.datename);
		datevalue = (TextView) list_dialog.findViewById(R.id.datee);

		datename.setVisibility(View.GONE);
		imag.setVisibility(View.GONE);
		datevalue.setVisibility(View.GONE);

		radioGroup = (RadioGroup) list_dialog.findViewById(R.id.radioGroup1);
		this.sample_retunnot1 = (RadioButton) findViewById(R.id.sample_retunnot);

		negativebtn.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {
				list_dialog.dismiss();
			}
		});
		negativebtn.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {
				list_dialog.dismiss();
			}
		});
		positivebtn.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {

				// Read from the date field whether or not it is visible, and place() sends it as
				// return_on.
				return_date = (String) datevalue.getText();
				System.out.println("returndatevalidate==" + returndatevalidate);
				if (returndatevalidate.equals("1")) {
					// Starts the location lookup, which goes on to place the order, and then
					// closes this dialog.
					callgps();
					list_dialog.dismiss();
				} else {

					AlertDialog.Builder builder1 = new AlertDialog.Builder(IssueSampling.this);
					builder1.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
					builder1.setMessage(Html.fromHtml("<font size='6dp'>Please select sample return date</font>"));

					builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});

					AlertDialog alert11 = builder1.create();

					alert11.show();

				}
			}
		});

		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// "Not returned" hides the date controls and allows OK at once; "returned" shows
				// them and sets returndatevalidate to "0" until a date is picked.
				if (checkedId == R.id.sample_retunnot) {
					datename.setVisibility(View.GONE);
					imag.setVisibility(View.GONE);
					datevalue.setVisibility(View.GONE);

					Toast.makeText(getApplicationContext(), "Sample will not be returned", Toast.LENGTH_SHORT).show();
					returndatevalidate = "1";

				} else if (checkedId == R.id.sample_returnn) {
					datename.setVisibility(View.VISIBLE);
					imag.setVisibility(View.VISIBLE);
					datevalue.setVisibility(View.VISIBLE);

					Toast.makeText(getApplicationContext(),
							"Sample will be returned", Toast.LENGTH_SHORT)
							.show();
					returndatevalidate = "0";

				}
			}
		});
		imag.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The managed-dialog call goes to onCreateDialog, which builds the date picker.
				showDialog(0);

			}
		});
		list_dialog.show();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// The picker opens on the stored year, month and day: today's date at first, then the last
		// date picked.
		return new DatePickerDialog(this, datePickerListener, year, month, day);
	}

	/**
	 * Calendar months are zero-based, so month + 1 is written; parts are not zero-padded and a
	 * trailing space is added. Month index 0 and day 5 give "year-1-5 ".
	 */
	private OnDateSetListener datePickerListener = new OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			// set selected date into textview
			datevalue.setText(new StringBuilder().append(year).append("-")
					.append((month + 1)).append("-").append(day).append(" "));

			// A picked date satisfies the check on OK.
			returndatevalidate = "1";

		}
	};

	private void setnemSpinner() {
		Spinner customSpinner = (Spinner) findViewById(R.id.spinnerCustom);

	}

	/**
	 * Parses the search response into name and code suggestions. The body is "#"-separated, with
	 * fields 0 to 7 and 13 used, and each field is a "!@!" list with one value per product. The
	 * number of group names sets how many products are read, so every other list needs at least as
	 * many values.
	 */
	public void searchresult(String searchform) {
		if (!"NA".equals(product)) {

			// The -1 limit keeps empty trailing parts so that field positions stay fixed; fewer
			// than fourteen fields would throw ArrayIndexOutOfBoundsException.
			String[] separated = product.split("#", -1);
			String product_group = separated[0];
			String product_category = separated[1];
			String product_sub_category = separated[2];
			String product_code = separated[3];
			String product_name = separated[4];
			String keyword = separated[5];
			String product_description = separated[6];
			String actual_price_amt = separated[7];
			String currency_symbol = separated[13];
			String[] setproduct_group_name = product_group.split("!@!", -1);

			String[] setproduct_category = product_category.split("!@!", -1);

			String[] setproduct_sub_cat = product_sub_category.split("!@!", -1);

			String[] setproduct_code = product_code.split("!@!", -1);

			String[] setproduct_name = product_name.split("!@!", -1);

			String[] setkeyword = keyword.split("!@!", -1);

			String[] setproduct_description = product_description.split("!@!", -1);

			String[] setactual_price_amt = actual_price_amt.split("!@!", -1);

			String[] setcurrency_symbol = currency_symbol.split("!@!", -1);

			rowItems = new ArrayList<Search>();
			for (int i = 0; i < setproduct_group_name.length; i++) {

				Search item = new Search(setproduct_group_name[i], setproduct_category[i], setproduct_sub_cat[i],
						setproduct_code[i], setproduct_name[i], setkeyword[i], setproduct_description[i],
						setactual_price_amt[i], setcurrency_symbol[i]);

				Search_product_all.add(setproduct_name[i]);

				Search_product_code.add(setproduct_code[i]);

			}
			System.out.println("Search_product_all" + Search_product_all);

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item,
					Search_product_all);
			// Name suggestions start after two characters, and the field turns red once search
			// results are loaded.
			edtpcode.setThreshold(2);
			edtpcode.setAdapter(adapter);
			edtpcode.setTextColor(Color.RED);
			edtpcode.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					System.out.println("position===" + position);
					// indexOf finds the item's index in the full name list, because the tapped
					// position counts only the filtered suggestions; with duplicate names the
					// first match is used.
					position = Search_product_all.indexOf(parent.getItemAtPosition(position)); // the row of the filtered list
					// Makes btnplus store the picked name and code directly, without the
					// validation request.
					setcondition = "search_product_name";

					String code = Search_product_code.get(position);
					System.out.println("Search_product_code===" + code);
					search_product_name_code = Search_product_code.get(position);

				}

			});
		}

	}

	// class for serach product
	private class searchproduct extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {

			prgDialog.show();

		}

		/**
		 * Posts the search with the client, user, region and branch ids; product_name carries the
		 * static pname, which holds the name from the last add or is null if nothing has been
		 * added yet.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			System.out.println();
			try {
				// Create a new HttpClient and Post Header
				HttpParams httpParameters = new BasicHttpParams();
				// Set the timeout in milliseconds until a connection is
				// established.
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(protocol + "://" + "www." + server_domain + "/myaccount/app_services/search_product.php");
				nameValuePairs = new ArrayList<NameValuePair>(9);
				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("product_group", ""));
				nameValuePairs.add(new BasicNameValuePair("product_category", ""));
				nameValuePairs.add(new BasicNameValuePair("product_sub_category", ""));
				nameValuePairs.add(new BasicNameValuePair("product_name", pname));
				nameValuePairs.add(new BasicNameValuePair("keyword", ""));
				nameValuePairs.add(new BasicNameValuePair("description", ""));
				nameValuePairs.add(new BasicNameValuePair("region_recid", region_recid));
				nameValuePairs.add(new BasicNameValuePair("branch_recid", branch_recid));
				System.out.println("nameValuePairs" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);
				// product holds the raw body, or "timeout" or "server" when the request fails, and
				// onPostExecute branches on those values.
				product = response.toString();
				System.out.println("productproduct" + product);

			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				product = "timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();

			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				product = "timeout";
				Log.e("Error=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				product = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();

			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// A null, "NA" or empty answer only closes the progress dialog and leaves the
			// suggestions unchanged.
			if ((product == null) || (product.equals("NA")) || (product.equals(""))) {
				prgDialog.dismiss();
			} else {
				prgDialog.dismiss();
				if (product.equals("timeout")) {
					showtimeoutalert();
				} else if (product.equals("server")) {
					servererroralert();
				} else {
					searchresult(product);
				}
			}
		}

	}

	ArrayList<String> employees_list;
	ArrayList<String> employees_id;
	String siganutre_image;


	/**
	 * Asks the server whether the typed code exists; an answer of "1" stores or updates the row
	 * directly, and any other answer goes to ExistanceAlert. In "set" mode the answer is treated
	 * as "1" without being read.
	 */
	private class productexist extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {

			prgDialog.show();

		}

		@Override
		protected Void doInBackground(Void... params) {

			String myEditTextString = edtpcode.getText().toString();
			try {
				String REGISTER_URL = protocol+"://www."+server_domain+"/myaccount/app_services/validate_product_code.php";

				// Create a new HttpClient and Post Header
				httpclient = new DefaultHttpClient();
				httppost = new HttpPost(REGISTER_URL);
				// Add your data

				nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("product_code", myEditTextString));
				nameValuePairs.add(new BasicNameValuePair("region_recid", region_recid));
				nameValuePairs.add(new BasicNameValuePair("branch_recid", branch_recid));
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);
				// If the request fails, existanceproduct keeps whatever value it held from the
				// previous check, because it is only assigned on success.
				if (setcondition.equals("set")){
					existanceproduct = "1";
				}else {
					existanceproduct=response.toString();
				}
			} catch (Exception e) {

				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();

			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.hide();


			// Existance is set to "1" and then replaced by "NA" before the insert, so rows stored
			// this way carry "NA" in both the set-name and the set-recid columns.
			if ("1".equals(existanceproduct)) {
				Existance = "1";
				if ("plus".equals(choicebtn)) {

					pcode = edtpcode.getText().toString().trim();
					pqty = edtqty.getText().toString().trim();
					premark = edtremark1.getText().toString().trim();
					pname = txtpname.getText().toString().trim();
					checkvalue = "NA";
					Existance = "NA";
					dbHandler.Add_Contact(new Contact(pname, pcode, pqty, pprice, premark, checkvalue, Existance, pcost, furtherproperties));

					Toast.makeText(getApplicationContext(), "Product added successfully", Toast.LENGTH_LONG).show();

					resettext();
					Set_Refresh_Data();

					txtt.setVisibility(View.INVISIBLE);
					edtpcode.requestFocus();
				} else if ("edit".equals(choicebtn)) {
					// Saving as Object
					pcode = edtpcode.getText().toString().trim();
					pqty = edtqty.getText().toString().trim();
					premark = edtremark1.getText().toString().trim();
					pname = txtpname.getText().toString().trim();

					// The edit path keeps the existing checkvalue and the Existance of "1", then
					// restores btnplus in place of the edit button.
					dbHandler.update_byID(editid, pcode, pname, pqty, pprice, premark, checkvalue, Existance, pcost,
							furtherproperties);

					Toast.makeText(getApplicationContext(), "Product edit successfully", Toast.LENGTH_LONG).show();
					resettext();
					Set_Refresh_Data();

					txtt.setVisibility(View.INVISIBLE);
					edtpcode.requestFocus();

					btneditplus.setVisibility(View.GONE);
					btnplus.setVisibility(View.VISIBLE);

				}
			} else {
				ExistanceAlert(null);
			}

		}
	}

	
}
