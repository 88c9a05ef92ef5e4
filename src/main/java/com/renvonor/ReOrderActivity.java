/*
 * Shows the products a dealer ordered before, lets the user set a quantity and a reorder date for
 * each, and writes those choices to a Firebase Realtime Database path. onCreate reads server,
 * login and client settings from the local DatabaseHandler and the current visit from
 * SessionManager, then starts CallWebservice. CallWebservice posts to a PHP endpoint and, on a
 * "success" status, passes the products array to ProcessFinish, which builds CustomBaseAdapter.
 * Row widgets and the date-picker listener fill four activity-level maps keyed by product code,
 * and ProductDetailssubmit turns those maps into one pushed record. The date picker shares
 * product_code, cal, day, month, year and two row TextViews with the row that opened it.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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

public class ReOrderActivity extends AppCompatActivity {
	/**
	 * Created during field initialization with the activity as its context; onCreate reads web
	 * service, login and client settings from it before anything else uses them.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * Quantity per product code as a decimal string. It stays null until CustomBaseAdapter is
	 * built, and a product is removed when its quantity drops below 1, so its key set is exactly
	 * the products that get submitted.
	 */
	HashMap<String, String> hashmap_qty_selctionlist;
	/**
	 * Selected spinner position per product code, stored as a string so getView can restore the
	 * selection when a recycled row is rebound.
	 */
	HashMap<String, String> hashmap_days_selctionlist;
	/**
	 * Chosen reorder date per product code in dd-MM-yyyy form, written by the days spinner or by
	 * datePickerListener.
	 */
	HashMap<String, String> hashmap_reorder_date;
	HashMap<String, String> hashmap_product_name;
	/**
	 * Set on the background thread by CallWebservice and read on the UI thread by ProcessFinish,
	 * which runs only after a "success" status.
	 */
	JSONArray json_products_details;
	CustomBaseAdapter custom_adapter;
	ProgressDialog prgDialog;
	Typeface typeface, typeface_bold;
	HttpClient httpclient;
	List<NameValuePair> nameValuePairs;
	HttpPost httppost;
	HttpResponse response;
	private String kclientid, kuserid, kusername, khostname, server_domain, protocol;
	ArrayList<AssetsItem> rowItems;
	private String actionbarcolor, actionbartext_color, type, timeStamp, status,
			reportresult, statusresult, kdistributor, kretailer, ksubretailer,
			ktype, kdealername, kcode, check_user_uniqe_id, kchkintimestamp,
			visitorrecid, ktyperecid, employee_id, product_code, reoder_days;
	EditText edt_emp_search;
	RelativeLayout rel_show_information;
	Bitmap bitmap;
	ConnectionDetector cd;
	SessionManager session;
	ListView listView;
	private DatabaseReference mDatabase, mDatabase_other;
	private String firebase_database_url, firebase_storage_url;
	TextView textView_days, textView_show_date;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reorder_layout);
		session = new SessionManager(getApplicationContext());
		cd = new ConnectionDetector(getApplicationContext());
		// A single non-cancelable progress dialog is created here and reused, shown and dismissed
		// by CallWebservice.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		AssetManager am = getApplicationContext().getAssets();
		// Both fonts are loaded once from the app assets and applied to the toolbar, the search
		// views and every list row.
		typeface = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

		TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
		edt_emp_search = (EditText) findViewById(R.id.edt_emp_search);
		Button button_search = (Button) findViewById(R.id.button_search);
		TextView text_ok = (TextView) findViewById(R.id.text_ok);
		listView = (ListView) findViewById(R.id.gridview);


		toolbar_title.setTypeface(typeface);
		edt_emp_search.setTypeface(typeface);
		button_search.setTypeface(typeface);

		/**
		 * GetCurrent Date Time
		 */

		SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		timeStamp = sdf_time.format(new Date());


		/**
		 * Get Webservice Name
		 */
		ArrayList<ArchiveReportItem> array_webservices = dbHandler.get_webservice_name();
		// Only the first stored row is used; if reading it fails, the fields stay null and the
		// defaults below apply.
		if (array_webservices.size() > 0) {

			System.out.println("loginsize==" + array_webservices.size());
			try {

				server_domain = array_webservices.get(0).getServer_domain();
				protocol = array_webservices.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {
			}
		}
		// A missing or empty domain or protocol falls back to a default host and https, so the
		// request URL built in CallWebservice always has both parts.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "app-server.example";

		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}


		/**
		 * GetLogin Details
		 */
		ArrayList<LoginDetails> array_login = dbHandler.Getlogindetails();
		if (array_login.size() > 0) {

			System.out.println("loginsize==" + array_login.size());
			try {

				kclientid = array_login.get(0).getClientid();
				kuserid = array_login.get(0).getUserid();
				employee_id = array_login.get(0).getEmployee_id();
				kusername = array_login.get(0).getUsername();
				actionbarcolor = array_login.get(0).getActionbarcolor();
				actionbartext_color = array_login.get(0)
						.getActionbarcolor_text_color();
				System.out.println("dbuserid" + kuserid);
				khostname = array_login.get(0).getHost();
				firebase_database_url = array_login.get(0).getFirebase_database_url();
				firebase_storage_url = array_login.get(0).getFirebase_storage_url();
				System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
				// A null Firebase URL from the login row is replaced with a placeholder project
				// URL, while an empty string is kept as it is.
				if (firebase_database_url != null) {
					firebase_database_url = firebase_database_url;
				} else {
					firebase_database_url = "https://YOUR_PROJECT_ID.firebaseio.com/";
				}
				if (firebase_storage_url != null) {
					firebase_storage_url = firebase_storage_url;
				} else {
					firebase_storage_url = "gs://YOUR_PROJECT_ID.appspot.com";
				}

			} catch (Exception e) {
			}
		}

		/**
		 *Client Details
		 */
		ArrayList<LoginDetails> array_get_days = dbHandler.Get_client_wise_logs();
		System.out.println("Get_client_wise_logs" + array_get_days.size());
		// reoder_days decides whether each row shows the days spinner or the date-picker text; it
		// stays null when no client row exists.
		if (array_get_days.size() > 0) {

			System.out.println("loginsize==" + array_get_days.size());
			try {

				reoder_days = array_get_days.get(0).getReoder_days();
				System.out.println("reoder_days===" + reoder_days);
			} catch (Exception e) {
			}
		}

		HashMap<String, String> visitkey = session.getvisitdetails();
		ktype = visitkey.get("ktype");
		kdistributor = visitkey.get("kdistributor");
		ktyperecid = visitkey.get("ktyperecid");
		visitorrecid = visitkey.get("kvisitrecid");
		kdealername = visitkey.get("kdealername");
		kcode = visitkey.get("kcode");
		kretailer = visitkey.get("kretailor");
		ksubretailer = visitkey.get("ksubretailor");
		// These session values replace the action bar colours read from the login row above.
		actionbarcolor = visitkey.get("actionbarcolor");
		actionbartext_color = visitkey.get("actionbartextcolor");
		check_user_uniqe_id = visitkey.get("check_unique_id");
		kchkintimestamp = visitkey.get("chkinktimestamp");
		visitorrecid = visitkey.get("kvisitrecid");
		// ktype is compared with the three session codes in turn, and a value matching none of
		// them is sent as FARMER. The resulting type goes both to the web service and into the
		// submitted record.
		if (ktype.equals(kdistributor)) {
			type = "DISTRIBUTOR";

		} else if (ktype.equals(kretailer)) {
			type = "RETAILER";

		} else if (ktype.equals(ksubretailer)) {
			type = "SUB-RETAILER";

		} else {
			type = "FARMER";


		}
		button_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (edt_emp_search.getText() != null) {
					edt_emp_search.getText().length();
				}

			}
		});
		// Submitting does nothing until products are loaded, because the maps it reads are created
		// together with the adapter.
		text_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ProductDetailssubmit();
			}
		});
		edt_emp_search.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {


			}

			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				// The text is lower-cased here and again inside filter, so matching is
				// case-insensitive either way.
				String text = edt_emp_search.getText().toString().toLowerCase(Locale.getDefault());
				// The list is filled only after the products have been loaded
				if (custom_adapter != null) {
					custom_adapter.filter(text);
				}

			}
		});
		// Loading is asynchronous; the list stays empty until the web service reports success.
		GetOrderProduct();

}

	/**
	 * Builds one record holding the dealer, visit and user fields plus a JSON array of every
	 * product that has a quantity. It pushes that record under a dated Firebase path and then
	 * opens AftercheckinActivity. The null check is enough for all four maps, because the
	 * CustomBaseAdapter constructor creates them together.
	 */
	public void ProductDetailssubmit() {
		if (hashmap_qty_selctionlist == null) {
			return;
		}
		Iterator<String> keys = hashmap_qty_selctionlist.keySet().iterator();
		System.out.println("keykeykeykey==" + keys);
		Map<Object, String> materialdetails = new HashMap<Object, String>();
		materialdetails.put("dealer_name", kdealername);
		materialdetails.put("dealer_code", kcode);
		materialdetails.put("fid", visitorrecid);
		materialdetails.put("dealer_type", type);
		materialdetails.put("user_recid", kuserid);

		JSONArray jsonArray = new JSONArray();
		// Each key in the quantity map becomes one array element with its quantity, reorder date
		// and name. A product with no stored date gets no reorder_date key, because JSONObject.put
		// removes the mapping for a null value.
		while (keys.hasNext()) {
			JSONObject jsonObject = new JSONObject();
			String key = keys.next();
			System.out.println("keykeykeykey==" + key);

			String value = hashmap_qty_selctionlist.get(key);
			String value_reorder_date = hashmap_reorder_date.get(key);
			String value_product_name = hashmap_product_name.get(key);
			System.out.println("valuevalue==" + value);
			try {
				jsonObject.put("product_code", key);
				jsonObject.put("product_qty", value);
				jsonObject.put("reorder_date", value_reorder_date);
				jsonObject.put("product_name", value_product_name);
				jsonArray.put(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// This is rewritten on every pass, so the last pass leaves the full array as a string.
			// With an empty quantity map the record has no reorder_product entry at all.
			materialdetails.put("reorder_product", jsonArray + "");


		}
		ObtainDateTime obtain_datetime = new ObtainDateTime();
		// Only the first dot-separated label of the host is used in the path; for example, a host
		// of "shop.example.com" gives "shop".
		String[] part = khostname.split("\\.");
		String freetxt1 = part[0];
		System.out.println("part1part1" + freetxt1);
		obtain_datetime.getTimeZoneIddatetimeday();
		String datetime = obtain_datetime.getTimeZoneDateTime();
		String datetime_asia = obtain_datetime.getAisadatetime();
		String asia_date = obtain_datetime.getAisadate();

		Calendar calendar = Calendar.getInstance();
		int y = calendar.get(Calendar.YEAR);
		String m = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG,
				Locale.ENGLISH);


		materialdetails.put("timezone_date_time", datetime);
		materialdetails.put("datetime_asia", datetime_asia);
		// Records are grouped by host label, year, English month name, the Asia date and employee,
		// for example ReOrderProduct/shop/<year>/March/<asia date>/<employee id>.
		String STORAGE_PATH = "ReOrderProduct/" + freetxt1 + "/" + y + "/" + m + "/" + asia_date + "/" + employee_id;
		System.out.println("STORAGE_PATH====" + STORAGE_PATH);
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url)
				.getReference(STORAGE_PATH);

		mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");
		// push() generates a unique child key on the device, so each submission is stored as a new
		// child and never replaces an earlier one.
		String uploadId = mDatabase.push().getKey();
		System.out.println("uploadId==" + uploadId);
		// setValue runs asynchronously and its result is not checked here; the toast and the
		// screen change happen immediately.
		mDatabase.child(uploadId).setValue(materialdetails);
		Toast.makeText(getApplicationContext(), "Product details submit successfully.", Toast.LENGTH_LONG).show();
		Intent in = new Intent(ReOrderActivity.this, AftercheckinActivity.class);
		startActivity(in);

	}

	/**
	 * Turns each element of json_products_details into a ReOrderItem. An element missing any of
	 * the eight string fields throws JSONException and is skipped, so the list can be shorter than
	 * the array. Building the adapter also resets all four selection maps, which discards any
	 * earlier choices.
	 */
	public void ProcessFinish() {
		ArrayList<ReOrderItem> rowItems = new ArrayList<ReOrderItem>();
		for (int i = 0; i < json_products_details.length(); i++) {
			JSONObject object;
			try {
				object = json_products_details.getJSONObject(i);
				String orders_recid = object.getString("orders_recid");
				String visits_recid = object.getString("visits_recid");
				String order_number = object.getString("order_number");
				String product_recid = object.getString("product_recid");
				String product_code = object.getString("product_code");
				String product_name = object.getString("product_name");
				String quantity = object.getString("quantity");
				String price = object.getString("price");
				ReOrderItem item = new ReOrderItem(orders_recid, visits_recid, order_number, product_recid, product_code, product_name, quantity, price);
				rowItems.add(item);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		custom_adapter = new CustomBaseAdapter(ReOrderActivity.this,
				rowItems);
		listView.setAdapter(custom_adapter);


	}

	/**
	 * Shared between the text_days click handler and datePickerListener. The click sets
	 * product_code, cal and today's day, month and year, and the listener reads them when a date
	 * is chosen.
	 */
	Calendar cal;
	private int day, month, year;
	static final int DATE_PICKER_ID = 1111;
	/**
	 * Milliseconds of the chosen day, set by datePickerListener from cal.
	 */
	long reminder_date;

	@Override
	protected Dialog onCreateDialog(int id) {
		// Activity.showDialog calls onCreateDialog only the first time an id is shown and reuses
		// that dialog afterwards. The initial date and the minimum date therefore come from the
		// first opening.
		switch (id) {
			case DATE_PICKER_ID:
				// open datepicker dialog with today as the earliest selectable date
				DatePickerDialog datePickerDialog = new DatePickerDialog(this,
						datePickerListener, year, month, day);
				Calendar calendar = Calendar.getInstance();
				calendar.add(Calendar.DAY_OF_MONTH, 0);
				calendar.set(Calendar.HOUR_OF_DAY, 0);
				calendar.set(Calendar.MINUTE, 0);
				calendar.set(Calendar.SECOND, 0);
				calendar.set(Calendar.MILLISECOND, 0);
				Date newDate = calendar.getTime();
				// Rounded down to local midnight, so the earliest pickable day is today on the
				// device.
				datePickerDialog.getDatePicker().setMinDate(newDate.getTime());
				return datePickerDialog;

		}
		return null;
	}

	// Listener class
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
							  int selectedMonth, int selectedDay) {
			System.out.println("setText====" + selectedDay + "/"
					+ (selectedMonth + 1) + "/" + selectedYear);
			// The picked values overwrite the shared day, month and year, so date_show below is
			// built from them.
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			// cal is only created in the text_days click handler, so a picker restored without it
			// has no row to update.
			if (cal == null || textView_days == null || textView_show_date == null) {
				return;
			}
			// Sets the chosen day with the time at 00:00:00; the millisecond field keeps the value
			// it had when cal was created.
			cal.set(year, month, day, 0, 0, 0);
			reminder_date = cal.getTimeInMillis();

			// Builds dd-MM-yyyy with zero padding and a 1-based month; for example, day 5 and
			// month index 2 give "05-03-" followed by the year, the same form sdf produces for
			// today.
			String date_show = new StringBuilder()
					.append((day < 10) ? "0" + day : day).append("-")
					.append((month + 1 < 10) ? "0" + (month + 1) : month + 1)
					.append("-").append(year).toString();
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
			String currentDateandTime = sdf.format(new Date());
			// Comparing the two strings rejects today. The picker's minimum date already excludes
			// earlier days, so only later days are stored for the shared product_code.
			if (currentDateandTime.equals(date_show)) {
				Toast.makeText(getApplicationContext(), "Please select future date.", Toast.LENGTH_LONG).show();
			} else {
				textView_show_date.setText(date_show);
				hashmap_reorder_date.put(product_code, date_show
				);

			}
			try {
				SimpleDateFormat sdfs = new SimpleDateFormat("dd-MM-yyyy");

				//Dates to compare
				String CurrentDate = currentDateandTime;
				String FinalDate = date_show;

				Date date1;
				Date date2;

				date1 = sdfs.parse(CurrentDate);
				date2 = sdfs.parse(FinalDate);

				// Both strings parse to local midnight, and the millisecond gap is divided by
				// 86,400,000 before one is added. Picking tomorrow gives a quotient of 1 and the
				// label "2 days", and picking today still reaches this block and shows "1 day".
				long difference = date2.getTime() - date1.getTime();
				long differenceDates = difference / (24 * 60 * 60 * 1000);

				//Convert long to String
				String dayDifference = Long.toString(differenceDates + 1);
				System.out.println("Number of Days between dates: " + (differenceDates + 1));
				// The singular form is used only when the count is exactly "1".
				if (dayDifference.equals("1")) {
					textView_days.setText(dayDifference + " day");
				} else {
					textView_days.setText(dayDifference + " days");
				}

			} catch (Exception exception) {
				exception.printStackTrace();
				System.out.println("printStackTrace==");

			}

			System.out.println("ddaddadad===" + date_show + "====" + selectedDay + "/"
					+ (selectedMonth + 1) + "/" + selectedYear);
		}
	};


	/**
	 * Fetches the dealer's earlier ordered products off the UI thread. It reports the outcome
	 * through the status field, which onPostExecute reads: "timeout", "server", or whatever status
	 * the response carries.
	 */
	private class CallWebservice extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {

				final BasicHttpParams httpParameters = new BasicHttpParams();
				// Both the connect wait and the read wait are limited to 10,000 ms, and exceeding
				// either lands in one of the timeout catches.
				HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
				HttpConnectionParams.setSoTimeout(httpParameters, 10000);
				httpclient = new DefaultHttpClient(httpParameters);


				httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/get_users_reorder_products.php");
				nameValuePairs = new ArrayList<NameValuePair>(4);
				nameValuePairs.add(new BasicNameValuePair("clients_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("dealer_type", type));
				nameValuePairs.add(new BasicNameValuePair("dealer_recid", ktyperecid));

				System.out.println("nameValuePairs" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				String response = null;
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body as a string and throws for HTTP statuses
				// of 300 or above; the generic catch below maps that to "server".
				response = httpclient.execute(httppost, responseHandler);
				System.out.println("response===" + response);

				try {

					// The body must be a JSON object with a status string. Only "success" reads
					// products_details; any other status value is passed on unchanged, and
					// onPostExecute takes no action for it.
					JSONObject mainjsonobject = new JSONObject(response);
					status = mainjsonobject.getString("status");
					System.out.println("status" + status);
					if (status.equals("success")) {
						json_products_details = mainjsonobject.getJSONArray("products_details");

					}
				} catch (JSONException e) {
					prgDialog.hide();
					status = "server";

				}
			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";

			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";

			} catch (Exception ed) {
				prgDialog.dismiss();
				status = "server";
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {


			// Runs on the UI thread, so the dialog is closed and the alert or list is built here;
			// each status leads to at most one of the three actions.
			prgDialog.dismiss();
			if ("timeout".equals(status)) {

				showtimeoutalert();

			} else if ("server".equals(status)) {

				servererroralert();

			} else if ("success".equals(status)) {
				ProcessFinish();
			}
		}
	}

	/**
	 * Tells the user that the connect or read timed out; the Ok button has no action beyond the
	 * default close.
	 */
	public void showtimeoutalert() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				ReOrderActivity.this);

		// set title

		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >"
				+ "Connection Timeout" + "</font>"));

		alertDialogBuilder
				.setMessage(Html
						.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		alertDialogBuilder.setIcon(R.drawable.fail);

		// set positive button: Ok message
		alertDialogBuilder.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int id) {


					}
				});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show alert
		alertDialog.show();
	}

	/**
	 * Shown for unreadable responses and for any request failure other than a timeout.
	 */
	public void servererroralert() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				ReOrderActivity.this);

		// set title

		alertDialogBuilder
				.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));


		alertDialogBuilder
				.setMessage(Html.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection.</font>"));
		alertDialogBuilder.setIcon(R.drawable.fail);

		// set positive button: Ok message
		alertDialogBuilder.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int id) {

					}
				});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show alert
		alertDialog.show();
	}

	/**
	 * Each call starts a new task, and the non-cancelable progress dialog stays up until that task
	 * finishes.
	 */
	public void GetOrderProduct() {
		new CallWebservice().execute();
	}

	/**
	 * Adapter over the loaded products. rowItems holds the rows currently shown and is cleared and
	 * refilled by filter, while arraylist keeps the full copy taken at construction. Row widgets
	 * write into the activity's selection maps, so choices survive filtering and view recycling.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<ReOrderItem> rowItems;
		private ArrayList<ReOrderItem> arraylist;

		public CustomBaseAdapter(Context context, List<ReOrderItem> rowItems) {
			this.context = context;
			this.rowItems = rowItems;
			arraylist = new ArrayList<ReOrderItem>();
			arraylist.addAll(this.rowItems);

			// Creating the maps here means ProductDetailssubmit and getView see them only once
			// products exist.
			hashmap_qty_selctionlist = new HashMap<String, String>();
			hashmap_days_selctionlist = new HashMap<String, String>();
			hashmap_reorder_date = new HashMap<String, String>();
			hashmap_product_name = new HashMap<String, String>();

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
			// Returns the index of the first equal entry in the visible list.
			return rowItems.indexOf(getItem(position));
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			final ReOrderItem rowItem = (ReOrderItem) getItem(position);
			System.out.println("PreviousOrderitem" + rowItem);
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final ViewHolder viewHolder;
			// A recycled row keeps its ViewHolder in the view tag, so the view lookups and
			// typeface setup run only when a row is first inflated.
			if (convertView == null) {

				convertView = mInflater.inflate(
						R.layout.reoder_product_item, null);
				viewHolder = new ViewHolder();
				viewHolder.text_product_name = (TextView) convertView
						.findViewById(R.id.text_product_name);
				viewHolder.text_product_code = (TextView) convertView
						.findViewById(R.id.text_product_code);
				viewHolder.text_descrption = (TextView) convertView
						.findViewById(R.id.text_descrption);
				viewHolder.edittext_qty = (EditText) convertView
						.findViewById(R.id.itemQuantity);
				viewHolder.button_decrement = (Button) convertView
						.findViewById(R.id.button_decrement);
				viewHolder.button_increment = (Button) convertView
						.findViewById(R.id.button_increment);

				viewHolder.text_reorder = (TextView) convertView
						.findViewById(R.id.text_reorder);
				viewHolder.text_days = (TextView) convertView
						.findViewById(R.id.text_days);
				viewHolder.text_show_date = (TextView) convertView
						.findViewById(R.id.text_show_date);

				viewHolder.spinner_days = (Spinner) convertView
						.findViewById(R.id.spinner_days);
				viewHolder.text_product_name.setTypeface(typeface);
				viewHolder.text_product_code.setTypeface(typeface);
				viewHolder.text_descrption.setTypeface(typeface);
				viewHolder.edittext_qty.setTypeface(typeface);
				viewHolder.button_decrement.setTypeface(typeface);
				viewHolder.text_reorder.setTypeface(typeface);
				viewHolder.text_days.setTypeface(typeface);
				viewHolder.text_show_date.setTypeface(typeface);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			viewHolder.text_product_name.setText(rowItem.getProduct_name());
			System.out.println("positionpositionname==" + rowItem.getProduct_name());
			System.out.println("namememeproooo==" + rowItem.getProduct_name());
			System.out.println("SizeSize==" + rowItem.getQuantity());
			System.out.println("getProperties2==" + rowItem.getOrders_recid());
			// An "NA" value from the server hides the code line or price line instead of showing
			// the placeholder text.
			if (rowItem.getProduct_code().equals("NA")) {
				viewHolder.text_product_code.setVisibility(View.GONE);
			} else {
				viewHolder.text_product_code.setVisibility(View.VISIBLE);
				viewHolder.text_product_code.setText(rowItem.getProduct_code());
			}
			if (rowItem.getProducts_price().equals("NA")) {
				viewHolder.text_descrption.setVisibility(View.GONE);
			} else {
				viewHolder.text_descrption.setVisibility(View.VISIBLE);
				viewHolder.text_descrption.setText("" + rowItem.getProducts_price());
			}
			// The quantity is restored from the map by product code because the EditText may
			// belong to a recycled row; a stored "null" string is treated as no quantity.
			if (hashmap_qty_selctionlist.size() > 0) {
				try {
					String product_code = rowItem.getProduct_code();
					String string_get_value = hashmap_qty_selctionlist
							.get(product_code);

					if (string_get_value != null
							&& !string_get_value.equals("null")) {
						viewHolder.edittext_qty
								.setText(string_get_value + "");
					} else {
						viewHolder.edittext_qty.setText("");
					}

				} catch (Exception e1) {
					viewHolder.edittext_qty.setText("");

				}
			}
			// The date cell is always reset, so a recycled row never shows another product's date.
			String string_show_date = hashmap_reorder_date.get(rowItem.getProduct_code());
			viewHolder.text_show_date.setText(string_show_date != null ? string_show_date : "");
			// When client reorder days are configured, the row offers a spinner; otherwise it
			// shows text_days, whose click opens the date picker.
			if (reoder_days != null && reoder_days.length() != 0) {
				final String product_code = rowItem.getProduct_code();
				viewHolder.spinner_days.setVisibility(View.VISIBLE);
				viewHolder.text_days.setVisibility(View.GONE);
				// The list starts with a "Days" placeholder; for example, reoder_days "7 days,15
				// days" gives Days, 7 days and 15 days.
				String string_get_reorder_days = "Days," + reoder_days;
				String[] strSplit = string_get_reorder_days.split(",");
				ArrayList<String> strings_list = new ArrayList<String>(
						Arrays.asList(strSplit));

				try {
					ArrayAdapter<String> dataAdapter_division = new ArrayAdapter<String>(
							context, android.R.layout.simple_spinner_item,
							strings_list);
					dataAdapter_division
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					viewHolder.spinner_days
							.setAdapter(dataAdapter_division);
					// The saved position is a string index into the list above, and it is restored
					// only when at least one quantity exists.
					if (hashmap_qty_selctionlist.size() > 0) {
						try {
							String string_spinner_text = hashmap_days_selctionlist
									.get(product_code);

							if (string_spinner_text != null
									&& string_spinner_text.length() != 0
									&& !string_spinner_text.equals("null")) {
								viewHolder.spinner_days
										.setSelection(Integer.parseInt(string_spinner_text));
							}

						} catch (Exception e) {
						}
					}
					viewHolder.spinner_days
							.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
								@Override
								public void onItemSelected(
										AdapterView<?> parent, View view,
										int position, long id) {

									String string_selectedItem = parent
											.getItemAtPosition(position)
											.toString();
									// Position 0 is the placeholder and is ignored, so choosing it
									// keeps the previous date.
									if (position != 0) {
										hashmap_days_selctionlist.put(
												product_code,
												String.valueOf(position));
										if (string_selectedItem != null
												&& string_selectedItem
												.length() != 0) {

											String selectedItem = string_selectedItem;
											// The first space-separated token must be an integer
											// count of days. "15 days" adds 15 days to today, and
											// the result is shown and stored in dd-MM-yyyy form.
											String string_day_extract = selectedItem
													.split(" ")[0];
											SimpleDateFormat simpledateformat = new SimpleDateFormat(
													"dd-MM-yyyy");
											Calendar c = Calendar.getInstance();
											c.setTime(new Date());
											c.add(Calendar.DATE, Integer.parseInt(string_day_extract));
											String output = simpledateformat.format(c.getTime());
											System.out.println("outputoutput===" + output);


											viewHolder.text_show_date
													.setText(output);

											hashmap_reorder_date.put(
													product_code, output
											);
										}
									}
								}

								@Override
								public void onNothingSelected(
										AdapterView<?> parent) {
								}

							});

				} catch (Exception e) {
					System.out.println("SpinnerException==");
					viewHolder.spinner_days.setVisibility(View.GONE);
				}
			} else {
				viewHolder.spinner_days.setVisibility(View.GONE);
				viewHolder.text_days.setVisibility(View.VISIBLE);
			}

			// The product name is recorded on every press so the submitted array can include it.
			viewHolder.button_decrement
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							final String product_code = rowItem.getProduct_code();
							String string_product_name = rowItem.getProduct_name();
							hashmap_product_name.put(product_code,
									string_product_name);
							// Above 1 the quantity drops by one, so "3" becomes "2". An empty
							// field matches neither branch and nothing changes.
							if (viewHolder.edittext_qty.getText().toString() != null
									&& viewHolder.edittext_qty.getText()
									.length() != 0
									&& !viewHolder.edittext_qty.getText()
									.toString().equals("1")) {
								int string_decreaseQuantity = Integer.parseInt(viewHolder.edittext_qty
										.getText().toString()) - 1;

								viewHolder.edittext_qty.setText(""
										+ string_decreaseQuantity);
								hashmap_qty_selctionlist.put(product_code,
										String.valueOf(string_decreaseQuantity
										));
							} else if (viewHolder.edittext_qty.getText()
									.toString() != null
									&& viewHolder.edittext_qty.getText()
									.length() != 0
									&& viewHolder.edittext_qty.getText()
									.toString().equals("1")) {
								int string_decreaseQuantity = Integer
										.parseInt(viewHolder.edittext_qty
												.getText().toString());


								// At exactly 1 the field is cleared and the product is removed
								// from the quantity and name maps, so it is left out of the
								// submission.
								viewHolder.edittext_qty.setText("");
								hashmap_qty_selctionlist.remove(product_code);
								hashmap_product_name.remove(product_code);


							}
						}
					});
			viewHolder.button_increment
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							final String product_code = rowItem.getProduct_code();
							String string_product_name = rowItem.getProduct_name();
							hashmap_product_name.put(product_code,
									string_product_name);
							System.out.println("increaseQuantity====" + viewHolder.edittext_qty
									.getText());

							// A quantity can be added only once the row shows a date. The first
							// press sets 1 and later presses add one, so "2" becomes "3".
							if (viewHolder.text_show_date.getText() != null
									&& viewHolder.text_show_date.getText()
									.length() != 0
									) {
								if (viewHolder.edittext_qty.getText().toString() != null
										&& viewHolder.edittext_qty.getText()
										.length() != 0) {

									int string_increaseQuantity = Integer
											.parseInt(viewHolder.edittext_qty
													.getText().toString());
									string_increaseQuantity += 1;
									viewHolder.edittext_qty.setText(""
											+ string_increaseQuantity);
									hashmap_qty_selctionlist.put(product_code,
											String.valueOf(string_increaseQuantity
											));
								} else {
									viewHolder.edittext_qty.setText("1");
									hashmap_qty_selctionlist.put(product_code,
											String.valueOf(1
											));
								}

							} else {
								Toast.makeText(getApplicationContext(), "Please select date.", Toast.LENGTH_LONG).show();
							}
						}
					});
			// Stores this row's product code and today's date in the shared fields before opening
			// the picker. It also keeps this row's two TextViews so datePickerListener can update
			// them.
			viewHolder.text_days.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					product_code = rowItem.getProduct_code();
					cal = Calendar.getInstance();
					day = cal.get(Calendar.DAY_OF_MONTH);
					month = cal.get(Calendar.MONTH);
					year = cal.get(Calendar.YEAR);

					// The listener fires only after the user picks a date, and by then the two
					// TextView references below are already set.
					showDialog(DATE_PICKER_ID);
					textView_days = viewHolder.text_days;
					textView_show_date = viewHolder.text_show_date;
				}
			});

			return convertView;
		}

		/**
		 * Caches a row's child views; one instance is kept in each row view's tag.
		 */
		private class ViewHolder {
			TextView text_product_name;
			TextView text_product_code;
			TextView text_descrption;
			TextView text_reorder;
			TextView text_days, text_show_date;
			EditText edittext_qty;
			Button button_decrement, button_increment;

			Spinner spinner_days;

		}

		// Filter Class
		public void filter(String charText) {
			// Matches a case-insensitive substring of the product name against the full copy, and
			// empty text restores every row. Any exception is swallowed, and notifyDataSetChanged
			// is then skipped.
			try {
				charText = charText.toLowerCase(Locale.getDefault());
				System.out.println("charText==" + charText);
				rowItems.clear();
				if (charText.length() == 0) {
					rowItems.addAll(arraylist);
				} else {
					for (ReOrderItem wp : arraylist) {
						if (wp.getProduct_name().toLowerCase(Locale.getDefault())
								.contains(charText)) {
							rowItems.add(wp);
						}
					}
				}
				notifyDataSetChanged();
			} catch (Exception e) {
			}
		}

	}


}
