/*
 * Shows one employee's visits for a chosen month, lets the user drill into a visit's totals,
 * payments, notes and audio, and builds a monthly PDF that can be opened or shared. onCreate reads
 * the server settings from the local database and the user from the session, fills the month and
 * year spinners, then starts two background chains. In the first, viewvisit posts the filters and
 * hands a successful reply to processvisitfinish, which fills the list through VisitBaseAdapter.
 * In the second, viewvisitPdfWebservice fetches the month one week at a time, and processFinish
 * calls createPDF222 once the server reports week 4. Most state lives in activity fields that the
 * tasks, adapters and dialogs read and overwrite, so a row tap copies its values into those fields
 * before any detail dialog or task runs, and the options menu opens or shares the file named by
 * dest and FolderName.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Month;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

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
 * Every network call runs on an AsyncTask subclass, and the tasks take their inputs from this
 * activity's fields and leave their results there instead of using task arguments or return
 * values. Whichever task finished last therefore decides what the shared fields hold when a
 * dialog, adapter or PDF builder reads them.
 */
public class ViewUserMonthVisitReport extends Activity {

	/**
	 * Parallel arrays from the listing reply: index i of each describes the same visit.
	 * processvisitfinish reads index i from every one of them for each visit_recid entry, so each
	 * array must be at least as long as visit_recid. Missing values arrive as the string NA, which
	 * the row adapter tests for.
	 */
	JSONArray visit_recid, dealer_name, check_in_date, check_in_time,
			check_out_date, check_out_time, feedback, dealer_type, how_visit,
			dealer_recid, title_json_array, notes_json_array,
			audio_url_json_array, check_in_gps_latitude, check_in_gps_longitude,
			check_out_gps_latitude, check_out_gps_longitude, order_amount_array,
			image_taken_array, order_taken_array;

	/**
	 * Parallel arrays from the payment reply, read index by index for each cash_amount entry by
	 * processvisitpayment.
	 */
	JSONArray cash_amount, cash_remarks, cheque_number, cheque_issued_bank,
			cheque_amount, cheque_remarks, cheque_date;

	JSONArray orders_recid, order_date, order_time, order_number, order_amount,
			total_products;

	/**
	 * Values loaded from the session in onCreate. kclientid and kuserid identify the caller in
	 * every request, and kdistributor, kretailor and ksubretailor are the client's display labels
	 * that replace the server's DISTRIBUTOR, RETAILER and SUB-RETAILER codes in rows and PDFs.
	 */
	String kuserid, kclientid, khostname, kusername, actionbarcolor,
			actionbar_text_color, kdistributor, kretailor, ksubretailor;

	/**
	 * Values of the most recently tapped visit row, copied there by VisitBaseAdapter's click
	 * handlers. The details dialog, the notes dialog and their tasks read these fields instead of
	 * receiving the row as an argument. Dates holds today's date in yyyy-MM-dd form.
	 */
	String dealer_name_value, dealer_type_value, feedback_value, date_value,
			check_in_time_value, check_out_time_value, notes_value, Dates,
			visit_date;
	/**
	 * dealer_value is the raw dealer type code sent to the server, title_value is the row's note
	 * title (NA switches the notes dialog to add mode), audio_url is the clip the player loads,
	 * and recordform is the listing page offset kept as a decimal string.
	 */
	String dealer_value, title_value, audio_url, recordform;
	String user_dealer_recid;
	String visit_recid_value;
	String type;
	Typeface typeface, typeface_bold;
	/**
	 * Date the picker opens on. onCreate seeds these with today, and onDateSet overwrites them
	 * with the last picked date. month is zero-based, as in Calendar.
	 */
	private int day, month, year;
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	String msg;
	Calendar cal;
	/**
	 * reportresult keeps the raw body of the last reply from any task. statusresult is the outcome
	 * shared by the listing, details and payment tasks: either the server's status string or one
	 * of the markers timeout and server, set when a request fails.
	 */
	String reportresult, statusresult;
	TextView text_bottom;
	EditText edtdate, edt_tital, edt_notes;
	Spinner spinnerCustom, spinnerCustom1;
	/**
	 * Spinner labels last chosen. They stay null until each spinner's first selection callback,
	 * and the listeners use that null to tell the first callback apart from a real user pick.
	 */
	String select_month, select_year;

	ListView listView_gridview;
	/**
	 * rowItems feeds the visit list and is also checked by the download menu item before it acts.
	 * rowItems_payment feeds the list inside the payment dialog.
	 */
	List<PreviousOrderitem> rowItems, rowItems_payment;
	ListView list;
	/**
	 * These are reassigned at the start of every task's doInBackground and used only inside that
	 * same call. After any task has run they describe that task's request.
	 */
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	List<NameValuePair> nameValuePairs;
	ProgressDialog prgDialog;
	Dialog dialog1;
	String feedbackresult;
	String user_name, emp_id, knumofdealer;
	/**
	 * Runs on the main thread and carries the seek bar updates: seekUpdation posts runnable here
	 * every 100 ms, and stopPlaying removes the pending post.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Playback position in milliseconds. It is updated by every seek tick and by every user drag,
	 * and startPlaying seeks the new player to it.
	 */
	int lastProgress;
	Runnable runnable;
	SeekBar seekBar;
	ImageView imageViewPlay1;
	private String company_name;
	private String username;
	private String employee_id;
	private String mobile_number;
	private String branch_name;
	private String region_name;
	private String company_address;
	/**
	 * File name of the last PDF built, relative to dest. Both PDF builders overwrite it, and
	 * sendMail and DownloadMail join dest and this name to find the file.
	 */
	private String FolderName;
	String dest;
	SwipeRefreshLayout mSwipeRefreshLayout;
	/**
	 * Download permission read from the stored login. Both menu actions go ahead only when it
	 * equals the string 0.
	 */
	private String allow_download_any_reports;
	String server_domain;
	String protocol;
	private String week;
	/**
	 * These are static so that the static helpers setCurrentMonthSpinner and setCurrentYear can
	 * scan them. initCustomSpinner fills them, so it must run before either helper is called.
	 */
	static ArrayList<String> month_arraylist,year_arraylist;
	String view_users_visits_details;
	String farmer_module_status;

	/**
	 * Setup order matters. Server settings and session values are loaded before any task starts,
	 * because every request URL is built from protocol and server_domain and every form carries
	 * kclientid and kuserid. The intent extras month_name, year_name and visit_date_array are read
	 * before the two tasks at the end, which send the month and year and later walk the date list
	 * for the PDF.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewvistreoprt);
		AssetManager am = getApplicationContext().getAssets();
		// Fonts are created once from assets/fonts and reused by the tier buttons, the row adapter
		// and the download dialog.
		typeface = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());
		list = (ListView) findViewById(R.id.gridview);
		spinnerCustom = (Spinner) findViewById(R.id.spinnerCustom);
		spinnerCustom1 = (Spinner) findViewById(R.id.spinnerCustom1);
		text_bottom = (TextView) findViewById(R.id.text_bottom);
		edtdate = (EditText) findViewById(R.id.edtdate);
		final ImageView imageView5 = (ImageView) findViewById(R.id.imageButton5);
		LinearLayout len = (LinearLayout) findViewById(R.id.liner);
		final Button btn1 = (Button) findViewById(R.id.btn1);
		final Button btn2 = (Button) findViewById(R.id.btn2);
		final Button btn3 = (Button) findViewById(R.id.btn3);
		final Button btn_farmer = (Button) findViewById(R.id.btn_farmer);
		btn1.setTypeface(typeface);
		btn2.setTypeface(typeface);
		btn3.setTypeface(typeface);
		btn_farmer.setTypeface(typeface);
		mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_main_swipe_refresh_layout);
		// A single progress dialog serves every task and the audio player. It is not cancelable,
		// so only a dismiss or cancel call in code hides it.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		// Each extras read sits in its own try. With no extras, getExtras returns null and the
		// getString call throws; the try then leaves only that field unset and setup carries on.
		try {
			Bundle mBundle = null;
			mBundle = getIntent().getExtras();
			String userallvisitrepot = mBundle.getString("userallvisit");
			userallvisit = userallvisitrepot;
		} catch (Exception e) {

		}


		// Server settings stored locally. Only the first row is read, and any exception from its
		// getters leaves the remaining values null, which the fallbacks below then replace.
		ArrayList<ArchiveReportItem> login_list1 = dbHandler.get_webservice_name();
		if (login_list1.size() > 0) {
			System.out.println("loginsize==" + login_list1.size());
			try {
				protocol = login_list1.get(0).getProtocol();
				view_users_visits_details = login_list1.get(0).getView_users_visits_details();
				server_domain = login_list1.get(0).getServer_domain();
			} catch (Exception e) {

			}
		}

		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "visits.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		// view_users_visits_details is the script name, without .php, that the details and payment
		// tasks call.
		if (view_users_visits_details == null || view_users_visits_details.length() == 0) {
			view_users_visits_details = "view_users_visits_details";
		}
		ArrayList<LoginDetails> login_list = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + login_list.size());
		try {
			// Only the first stored login row is read. When no row exists both values stay null:
			// the farmer button then stays hidden and both download menu actions refuse.
			if (login_list.size() > 0) {
				farmer_module_status = login_list.get(0).getFarmer_module_status();
				allow_download_any_reports = login_list.get(0).getAllow_download_any_reports();
			}
		}catch (Exception e) {
		}
		// Session map. HashMap.get returns null for any key that was never stored. emp_id and
		// employee_id read the same key: one for the footer label, the other for requests and PDF
		// headers.
		HashMap<String, String> info = session.getlogindetails();
		khostname = info.get("khostname");
		kclientid = info.get("kclientid");
		kuserid = info.get("kuserid");
		kusername = info.get("kusername");
		actionbarcolor = info.get("actionbarcolor");
		actionbar_text_color = info.get("actionbartextcolor");
		kdistributor = info.get("kdistributor");
		kretailor = info.get("kretailor");
		ksubretailor = info.get("ksubretailor");
		user_name = info.get("kusername");
		emp_id = info.get("emplyoee_user_id");
		knumofdealer = info.get("knumofdealer");

		HashMap<String, String> hp = session.gethostname();
		company_name = hp.get("kcompanyname");
		HashMap<String, String> detailes1 = info;
		username = detailes1.get("kusername");
		employee_id = detailes1.get("emplyoee_user_id");
		mobile_number = detailes1.get("user_mobile_number");

		branch_name = detailes1.get("key_client_branch_name");
		region_name = detailes1.get("key_client_region_name");
		company_address = detailes1.get("key_client_company_address");
		// These are set to blank instead of null so that the PDF header line does not print the
		// word null between its separators.
		if (branch_name == null) {
			branch_name = "";
		}
		if (region_name == null) {
			region_name = "";
		}
		if (company_address == null) {
			company_address = "";
		}
		System.out.print("company_name==" + company_name + employee_id + ""
				+ mobile_number);
		text_bottom.setText(user_name + " [" + emp_id + "]");
		// The action bar title keeps only the host name's first label. The split on dots turns a
		// three-label name into three tokens, and part1 is the first of them. actionbarcolor must
		// be a string Color.parseColor accepts, such as a #RRGGBB value.
		String value = khostname;
		String delims = "[.]";
		String[] tokens = value.split(delims);
		String part1 = tokens[0];
		System.out.println("part1part1" + part1);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(actionbarcolor)));

		getActionBar().setTitle(
				Html.fromHtml("<font color=" + actionbar_text_color
						+ ">renvoNor - " + part1 + " - " + kusername
						+ "</font>"));

		// Fills the spinners and resets recordform to 0 before any task can read the offset.
		initCustomSpinner();
		cal = Calendar.getInstance();
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so March reads as 2, displayMonth becomes 3 and the text
		// shows 03. Days below 10 gain a leading zero the same way, which gives the yyyy-MM-dd
		// shape the date picker also writes.
		int displayMonth = month + 1;
		Dates = year + "-" + (displayMonth < 10 ? "0" + displayMonth : displayMonth) + "-"
				+ (day < 10 ? "0" + day : day);
		edtdate.setText(Dates);
		try {
			Bundle mBundle = null;
			mBundle = getIntent().getExtras();
			String visit_date_intent = mBundle.getString("visit_date");
			visit_date = visit_date_intent;
		} catch (Exception e) {

		}
		try {
			Bundle mBundle = null;
			mBundle = getIntent().getExtras();
			// month_name and year_name come from the calling screen and are sent with both
			// requests until a later spinner pick replaces them. visit_date_array is a JSON array
			// of yyyy-MM-dd strings that createPDF222 walks in order, one section per day. If it
			// fails to parse, json_visit_date_array stays null.
			month_name = mBundle.getString("month_name");
			year_name = mBundle.getString("year_name");
			String visit_date_array = mBundle.getString("visit_date_array");
			System.out.println("visit_date_array" + visit_date_array);
			try {
				json_visit_date_array = new JSONArray(visit_date_array);

				System.out.println("json_visit_date_array"
						+ json_visit_date_array);
			} catch (JSONException e) {
				System.out.println("JSONException" + e);
				e.printStackTrace();
			}
		} catch (Exception e) {

		}
		System.out.println("ExceptionDates===" + Dates + month_name);

		if (Dates == null) {
			cal = Calendar.getInstance();
			day = cal.get(Calendar.DAY_OF_MONTH);
			month = cal.get(Calendar.MONTH);
			year = cal.get(Calendar.YEAR);
			int displayMonth1 = month + 1;
			Dates = year + "-" + (displayMonth1 < 10 ? "0" + displayMonth1 : displayMonth1) + "-"
					+ (day < 10 ? "0" + day : day);
			edtdate.setText(Dates);
		}
		// Each digit in knumofdealer turns on one button, as the four listed values show: 1 the
		// distributor button, 2 the retailer button, 3 the sub-retailer button. So 13 shows btn1
		// and btn3 with their labels. Any other value changes no visibility here.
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
		// The farmer button appears only when the stored flag is exactly the string 1.
		if (farmer_module_status != null && farmer_module_status.equals("1")) {
			btn_farmer.setVisibility(View.VISIBLE);
		}
		// Each tier button checks connectivity first. It then marks itself green and the other
		// three red, stores its tier code in type and restarts the listing at page 0. Until a
		// button is pressed, type is null, so the requests started from onCreate and from the
		// spinners send a null dealer_type.
		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					btn1.setBackgroundColor(Color.parseColor("#4CAF50"));
					btn2.setBackgroundColor(Color.parseColor("#F44336"));
					btn3.setBackgroundColor(Color.parseColor("#F44336"));
					btn_farmer.setBackgroundColor(Color.parseColor("#F44336"));
					type = "DISTRIBUTOR";
					recordform = "0";
					new viewvisit().execute();
				} else {
					openAlert4(null);
				}
			}
		});
		btn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					btn2.setBackgroundColor(Color.parseColor("#4CAF50"));
					btn1.setBackgroundColor(Color.parseColor("#F44336"));
					btn3.setBackgroundColor(Color.parseColor("#F44336"));
					btn_farmer.setBackgroundColor(Color.parseColor("#F44336"));
					type = "RETAILER";
					recordform = "0";
					new viewvisit().execute();
				} else {
					openAlert4(null);
				}
			}
		});
		btn3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					btn3.setBackgroundColor(Color.parseColor("#4CAF50"));
					btn1.setBackgroundColor(Color.parseColor("#F44336"));
					btn2.setBackgroundColor(Color.parseColor("#F44336"));
					btn_farmer.setBackgroundColor(Color.parseColor("#F44336"));
					type = "SUB-RETAILER";
					recordform = "0";
					new viewvisit().execute();
				} else {
					openAlert4(null);
				}
			}
		});
		btn_farmer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					btn3.setBackgroundColor(Color.parseColor("#F44336"));
					btn1.setBackgroundColor(Color.parseColor("#F44336"));
					btn2.setBackgroundColor(Color.parseColor("#F44336"));
					btn_farmer.setBackgroundColor(Color.parseColor("#4CAF50"));
					type = "FARMER";
					recordform = "0";
					new viewvisit().execute();
				} else {
					openAlert4(null);
				}
			}
		});
		// Opens the managed dialog with id 0, which onCreateDialog builds as the date picker.
		imageView5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDialog(0);
			}
		});
		// The listing and the monthly PDF chain start together. AsyncTask.execute runs their
		// background work one after another on the shared serial executor, and both tasks write
		// the same httpclient, httppost, nameValuePairs and reportresult fields; the PDF chain
		// keeps its own status.
		new viewvisit().execute();
		new viewvisitPdfWebservice().execute();
	}

	String total_orders, total_online_visits, total_offline_visits,
			total_sample_issue, total_taken_image, total_payment, total_visit;
	SessionManager session;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	String userallvisit;

	/**
	 * Loads one page of the visit listing for the current tier, page offset, visit date, month and
	 * year. onPreExecute and onPostExecute run on the main thread and doInBackground on a worker
	 * thread. Results travel through activity fields, and onPostExecute chooses its reaction from
	 * statusresult.
	 */
	private class viewvisit extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {

			// show is wrapped in a try so that a failure to display the dialog does not stop the
			// task.
			try {
				prgDialog.show();
			} catch (Exception e) {

			}
		}

		@Override
		protected Void doInBackground(Void... unused) {
			try {
				String visit_date_edittext = edtdate.getText().toString();
				HttpParams httpParameters = new BasicHttpParams();
				// Both the connect timeout and the read timeout are 10 seconds. Hitting either one
				// lands in a timeout catch below, which leads to the timeout alert.
				int timeoutConnection1 = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection1);
				int timeoutSocket1 = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters,
						timeoutSocket1);

				httpclient = new DefaultHttpClient(httpParameters);
				// The listing script has a fixed name here, while the details and payment tasks
				// use the configurable view_users_visits_details.
				httppost = new HttpPost(protocol + "://www."+server_domain
						+ "/myaccount/app_services/view_users_visits.php");

				// The capacity 5 is only the initial size; the list grows to hold the seven fields
				// added below.
				nameValuePairs = new ArrayList<NameValuePair>(5);

				nameValuePairs.add(new BasicNameValuePair("client_recid",
						kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("dealer_type", type));
				// page carries recordform, the offset that processvisitfinish advances after each
				// successful load.
				nameValuePairs
						.add(new BasicNameValuePair("page", recordform));
				// visit_date is the day from the intent or the last accepted picker date.
				nameValuePairs.add(new BasicNameValuePair("visit_date",
						visit_date));
				nameValuePairs.add(new BasicNameValuePair("month", month_name));
				nameValuePairs.add(new BasicNameValuePair("year", year_name));

				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				ResponseHandler<String> reshandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body for 2xx responses and throws
				// HttpResponseException otherwise. That exception falls into the generic catch and
				// is reported as a server error.
				String response = httpclient.execute(httppost, reshandler);
				reportresult = response.toString();
				System.out.println("reportresult==" + reportresult);

				try {

					JSONObject jsonObject = new JSONObject(reportresult);
					// The status is stored before the arrays are read. If any expected array or
					// total is missing, the JSONException catch replaces the stored success with
					// server, so no partial list is shown.
					statusresult = jsonObject.getString("status");
					// In the listing reply, success is the lowercase word success; the monthly
					// chain checks for uppercase SUCCESS instead.
					if ("success".equals(statusresult)) {
						visit_recid = jsonObject.getJSONArray("visit_recid");
						dealer_name = jsonObject.getJSONArray("dealer_name");
						check_in_date = jsonObject
								.getJSONArray("check_in_date");
						check_in_time = jsonObject
								.getJSONArray("check_in_time");
						check_out_date = jsonObject
								.getJSONArray("check_out_date");
						check_out_time = jsonObject
								.getJSONArray("check_out_time");
						feedback = jsonObject.getJSONArray("feedback");
						dealer_type = jsonObject.getJSONArray("dealer_type");
						how_visit = jsonObject.getJSONArray("how_visit");
						dealer_recid = jsonObject.getJSONArray("dealer_recid");
						title_json_array = jsonObject
								.getJSONArray("note_title");
						notes_json_array = jsonObject
								.getJSONArray("note_text");
						audio_url_json_array = jsonObject
								.getJSONArray("audioUrl");
						check_in_gps_latitude = jsonObject
								.getJSONArray("check_in_gps_latitude");
						check_in_gps_longitude = jsonObject
								.getJSONArray("check_in_gps_longitude");
						check_out_gps_latitude = jsonObject
								.getJSONArray("check_out_gps_latitude");
						check_out_gps_longitude = jsonObject
								.getJSONArray("check_out_gps_longitude");
						order_amount_array = jsonObject
								.getJSONArray("order_amount");
						image_taken_array = jsonObject
								.getJSONArray("image_taken");
						order_taken_array = jsonObject
								.getJSONArray("order_taken");

						// These three totals also fill the summary table at the top of both PDFs.
						total_visit = jsonObject.getString("total_visit");
						total_online_visits = jsonObject.getString("total_online_visits");
						total_offline_visits = jsonObject.getString("total_offline_visits");

						System.out
								.println("check_out_gps_longitude==" + check_out_gps_longitude);

					} else {
						// A reply with any other status must carry msg. If msg is missing, the
						// JSONException branch turns the outcome into a server error.
						msg = jsonObject.getString("msg");
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					System.out.println("JSONException==" + e);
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
			prgDialog.dismiss();
			// statusresult is set on every path through doInBackground: either to the server's
			// status or to one of the two failure markers.
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {
				list.setVisibility(View.VISIBLE);
				System.out.println("successsuccess==");
				processvisitfinish();
			} else {
				list.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Turns the parsed arrays into list rows, advances the page offset and sets a new list
	 * adapter. Everything runs in one try. If an array is too short, getString(i) throws and the
	 * catch swallows the exception, so the list keeps its previous adapter and recordform is not
	 * advanced.
	 */
	public void processvisitfinish() {
		System.out.println("processvisitfinish==");

		try {
			rowItems = new ArrayList<PreviousOrderitem>();
			// Keyed by check-in date, so when two visits share a day only the later one's name and
			// type remain.
			HashMap<String, JSONObject> hashMap = new HashMap<String, JSONObject>();
			for (int i = 0; i < visit_recid.length(); i++) {
				PreviousOrderitem item = null;
				System.out.println("check_in_gps_latitude=="
						+ check_in_gps_latitude.getString(i));

				item = new PreviousOrderitem(visit_recid.getString(i),
						check_in_date.getString(i), check_in_time.getString(i),
						dealer_name.getString(i), check_out_date.getString(i),
						check_out_time.getString(i), feedback.getString(i),
						dealer_type.getString(i), how_visit.getString(i),
						dealer_recid.getString(i), title_json_array.getString(i),
						notes_json_array.getString(i),
						audio_url_json_array.getString(i),
						check_in_gps_latitude.getString(i),
						check_in_gps_longitude.getString(i),
						check_out_gps_latitude.getString(i),
						check_out_gps_longitude.getString(i),
						order_amount_array.getString(i)

				);
				rowItems.add(item);
				final JSONObject jDates = new JSONObject();
				jDates.put("name", dealer_name.getString(i));
				jDates.put("type", dealer_type.getString(i));
				hashMap.put(check_in_date.getString(i), jDates);
			}
			System.out.println("hashMaphashMap==" + hashMap);

			// Advance the page offset sent with the next request
			int totalrecord = visit_recid.length();
			System.out.println("totalrecord==" + totalrecord);
			// The first page is requested with offset 0, and the next offset lands one past the
			// count. For example, 10 rows from offset 0 make recordform 11, and 10 more rows then
			// make it 21.
			int totalpage = Integer.parseInt(recordform);
			if (totalpage == 0) {
				totalpage = totalpage + totalrecord + 1;
				recordform = String.valueOf(totalpage);
				System.out.println("recordform==" + recordform);
			} else {
				totalpage = totalpage + totalrecord;
				recordform = String.valueOf(totalpage);
			}
			// A new adapter is set on each load, so the list shows only the page just loaded
			// rather than appending it to earlier pages.
			VisitBaseAdapter adepter = new VisitBaseAdapter(
					ViewUserMonthVisitReport.this, rowItems);
			list.setAdapter(adepter);

			mSwipeRefreshLayout.setColorSchemeResources(R.color.orange,
					R.color.green, R.color.blue);

			// The listener is installed again on every successful load. A pull waits 2 seconds,
			// stops the spinner animation and runs viewvisit with the current recordform, so it
			// asks for the page after the one on screen.
			mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							// Set refreshing false to stop the animation
							mSwipeRefreshLayout.setRefreshing(false);
							new viewvisit().execute();
						}

					}, 2000);
				}
			});
		} catch (Exception e) {

		}

	}

	/**
	 * Once a spinner pick sets them, month_name is a two-digit month number and year_name a
	 * four-digit year. Until then they hold whatever the intent passed.
	 */
	String month_name, year_name;
	/**
	 * Outcome of the notes submission only: the server's status, timeout or server. It is kept
	 * apart from statusresult.
	 */
	String status;
	/**
	 * Week sent with the next monthly request. It starts at 1 for the first request of the chain,
	 * and processFinish raises it before each following request.
	 */
	String week_variable = "1";
	/**
	 * Ordered list of days for the monthly PDF, parsed from the intent in onCreate.
	 */
	JSONArray json_visit_date_array;
	JSONObject jsonObject_date_wise;
	/**
	 * Collects each day's visits across the weekly replies, keyed by the server's date strings.
	 * put replaces an existing key, so a date returned in two weeks keeps the later array. The
	 * object is created once with the activity and is not cleared anywhere in this class.
	 */
	JSONObject jsonObject_date_wise_total = new JSONObject();

	/**
	 * Fetches one week of the chosen month for the PDF and copies that week's per-day arrays into
	 * jsonObject_date_wise_total. onPostExecute passes control to processFinish, which starts a
	 * new instance until week 4, so each start runs a chain of up to four requests.
	 */
	private class viewvisitPdfWebservice extends AsyncTask<Void, Void, Void> {
		// its own status: the listing's viewvisit, started with it, reads the activity's one
		String statusresult;

		@Override
		protected void onPreExecute() {
			try {
				prgDialog.show();
			} catch (Exception e) {

			}
		}

		@Override
		protected Void doInBackground(Void... unused) {
			try {
				String visit_date_edittext = edtdate.getText().toString();
				HttpParams httpParameters = new BasicHttpParams();
				int timeoutConnection1 = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection1);
				int timeoutSocket1 = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters,
						timeoutSocket1);

				// This overwrites the shared client, request and form fields that viewvisit also
				// uses. The serial executor keeps the two tasks from running at the same time, so
				// each request is complete before the other task reassigns the fields.
				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(protocol + "://www."+server_domain
						+ "/myaccount/app_services/get_monthly_visits_details.php");

				nameValuePairs = new ArrayList<NameValuePair>(5);

				// This script takes clients_recid, while the other scripts take client_recid.
				nameValuePairs.add(new BasicNameValuePair("clients_recid",
						kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("employee_recid",
						employee_id));
				nameValuePairs.add(new BasicNameValuePair("month", month_name));
				nameValuePairs.add(new BasicNameValuePair("year", year_name));
				// week_variable picks the week to fetch. The reply echoes a week value, and
				// processFinish uses that value to decide the next step.
				nameValuePairs.add(new BasicNameValuePair("week",
						week_variable));
				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				ResponseHandler<String> reshandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, reshandler);
				reportresult = response.toString();
				System.out.println("get_monthly_visits_detailsreportresult=="
						+ reportresult);

				try {

					JSONObject jsonObject = new JSONObject(reportresult);
					statusresult = jsonObject.getString("status");
					// week is read before the status check, so a reply without week becomes a
					// server error even when its status is present, and the chain stops there.
					week = (jsonObject.getString("week"));
					System.out.println("statusresult==" + week);
					// Only uppercase SUCCESS copies data. Any other status still reaches
					// processFinish and advances the chain without adding days.
					if ("SUCCESS".equals(statusresult)) {
						jsonObject_date_wise = jsonObject;
						System.out
								.println("monthly_visitsjsonObject_date_wise=="
										+ jsonObject_date_wise);

						System.out.println("json_visit_date_array=="
								+ json_visit_date_array);

						// Every key other than status and week is a date holding that day's visits
						Iterator<String> iter = jsonObject_date_wise.keys();
						while (iter.hasNext()) {
							String key_date = iter.next();
							System.out.println("key_date==" + key_date);
							if (key_date != null && !key_date.equals("status")
									&& !key_date.equals("week")) {
								JSONArray data_Array = jsonObject_date_wise
										.getJSONArray(key_date);
								System.out.println("data_Arraydata_Array=="
										+ data_Array);
								// Copies each day's array into the accumulating object, so data
								// from earlier weeks stays in place while later weeks add their
								// days.
								jsonObject_date_wise_total.put(key_date,
										data_Array);
							}
						}

						System.out.println("jsonObject_date_wise_total=="
								+ jsonObject_date_wise_total);
					}

				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					System.out.println("JSONException==" + e);
				}
			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
				System.out.println("ConnectTimeoutException==" + e);
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				System.out.println("SocketTimeoutException==" + e);
				statusresult = "timeout";
				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				System.out.println("Exception==" + e);
				statusresult = "server";
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			// A timeout or a server error shows an alert and ends the chain. Every other status,
			// whether success or not, continues the chain through processFinish.
			prgDialog.dismiss();
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("SUCCESS")) {
				processFinish();
			} else {
				processFinish();
			}
		}
	}

	/**
	 * Decides the next step from the week the server reported, not from week_variable. The checks
	 * are separate if statements, but week holds one value, so at most one branch runs per call,
	 * and a week outside 1 to 4 ends the chain without a PDF. For example, a reply with week 2
	 * sets week_variable to 3 and starts the third request.
	 */
	public void processFinish() {
		System.out.println("processFinish===");

		// Weeks 1 to 3 request the next week; after week 4 the monthly PDF is built
		if (week.equals("1")) {
			week_variable = "2";
			// Each step uses a new task object, because an AsyncTask instance can be executed only
			// once.
			new viewvisitPdfWebservice().execute();
		}
		if (week.equals("2")) {
			week_variable = "3";
			new viewvisitPdfWebservice().execute();
		}
		if (week.equals("3")) {
			week_variable = "4";
			new viewvisitPdfWebservice().execute();
		}
		if (week.equals("4")) {
			// Called from onPostExecute, so the whole PDF is written on the main thread.
			createPDF222();

		}
	}

	MediaPlayer mPlayer;

	/**
	 * Can be called when nothing is playing: removing a callback that was never posted has no
	 * effect, and the null check skips the release. Setting mPlayer to null makes seekUpdation
	 * stop reading positions.
	 */
	private void stopPlaying() {
		mHandler.removeCallbacks(runnable);
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
	}

	/**
	 * Builds the audio dialog for audio_url, which the row's play button sets just before calling
	 * this method. lastProgress is reset so that each new dialog starts at the beginning.
	 * Dismissing the dialog in any way, including the cancel button, stops playback through the
	 * dismiss listener.
	 */
	public void AddAudioUrl() {
		lastProgress = 0;
		dialog1 = new Dialog(ViewUserMonthVisitReport.this);
		dialog1.setContentView(R.layout.audio_url_play_layout);
		// Finds the framework's dialog title and title divider by resource name so they can be
		// tinted orange.
		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View dividerDID = dialog1.findViewById(dividerId);
		dividerDID.setTop(200);
		dividerDID.setBackgroundColor(getResources().getColor(R.color.orange));
		int textViewId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog1.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		Button positive_button = (Button) dialog1.findViewById(R.id.btn_cancel);
		imageViewPlay1 = (ImageView) dialog1.findViewById(R.id.imageViewPlay);
		seekBar = (SeekBar) dialog1.findViewById(R.id.seekBar);
		imageViewPlay1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println("audio_urlonClick======" + audio_url);
				startPlaying();
			}
		});
		positive_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog1.cancel();
			}
		});
		dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				stopPlaying();
			}
		});
		dialog1.show();

		// The runnable is created when the dialog opens and before any tap, so the seekUpdation
		// call in startPlaying always has something to post.
		runnable = new Runnable() {
			@Override
			public void run() {
				seekUpdation();
			}
		};
	}

	/**
	 * The progress dialog stays up until the first seekUpdation cancels it. prepare() is
	 * synchronous, so playback starts only after the source is ready. An IOException releases
	 * the player, tells the user and returns. Seek bar positions are in milliseconds, with the
	 * maximum set to the clip duration.
	 */
	private void startPlaying() {
		prgDialog.show();
		// Releases any earlier player first, so every tap on play builds a new MediaPlayer.
		stopPlaying();
		mPlayer = new MediaPlayer();
		try {
			System.out.print("getAbsolutePath" + audio_url);
			mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mPlayer.setDataSource(audio_url);
			mPlayer.prepare();
			mPlayer.start();
		} catch (IOException e) {
			Log.e("LOG_TAG", "prepare() failed");
			stopPlaying();
			prgDialog.dismiss();
			Toast.makeText(getApplicationContext(), "Unable to play audio.",
					Toast.LENGTH_SHORT).show();
			return;
		}
		imageViewPlay1.setImageResource(R.drawable.ic_pause);
		// Playback resumes where the last tick or drag left off. For example, if the last tick
		// recorded 4200 ms, the new player seeks to 4200.
		seekBar.setProgress(lastProgress);
		mPlayer.seekTo(lastProgress);
		// The clip duration in milliseconds becomes the bar's maximum, on the same scale as the
		// positions seekUpdation writes.
		seekBar.setMax(mPlayer.getDuration());
		seekUpdation();
		mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				imageViewPlay1.setImageResource(R.drawable.ic_play);
			}
		});
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						// Only user drags seek the player. Progress set by seekUpdation arrives
						// with fromUser false and is ignored, so the ticks do not feed back into
						// playback.
						if (mPlayer != null && fromUser) {
							mPlayer.seekTo(progress);
							lastProgress = progress;
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}

				});
	}

	/**
	 * Runs every 100 ms through mHandler, copying the current position into the bar and into
	 * lastProgress. It reposts itself even when mPlayer is null, so only the removeCallbacks call
	 * in stopPlaying ends the loop.
	 */
	private void seekUpdation() {
		if (mPlayer != null) {
			int mCurrentPosition = mPlayer.getCurrentPosition();
			seekBar.setProgress(mCurrentPosition);
			lastProgress = mCurrentPosition;
			try {
				// The first tick after start hides the progress dialog that startPlaying showed;
				// later ticks cancel a dialog that is already hidden.
				prgDialog.cancel();
			} catch (Exception e) {

			}
		}
		mHandler.postDelayed(runnable, 100);
	}

	/**
	 * Workes user Details.............................
	 */

	Button text_salesorder, text_issuesameple, text_take_image,
			text_total_payment, text_stock_sales, text_onspot_sales;

	/**
	 * Shows the tapped visit's summary from the fields the row click copied. Its buttons lead to
	 * that visit's orders, stock, on-spot sales, images and payments.
	 */
	public void UserVisitsDetailes() {
		final Dialog dialog122 = new Dialog(ViewUserMonthVisitReport.this);
		dialog122.setContentView(R.layout.user_visits_details);
		int dividerId = dialog122.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View dividerDID = dialog122.findViewById(dividerId);

		dividerDID.setTop(250);
		dividerDID.setBackgroundColor(getResources().getColor(R.color.orange));
		int textViewId = dialog122.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog122.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("View visit");
		// The task starts before the buttons below are found, and that order works: onPostExecute
		// runs on this main thread only after this method returns, and by then text_salesorder and
		// the other buttons are assigned.
		new viewvisitdetailes().execute();
		TextView text_clint_name = (TextView) dialog122
				.findViewById(R.id.clinenameid);
		TextView text_clint_type = (TextView) dialog122
				.findViewById(R.id.titlenameid);
		TextView text_visit_date = (TextView) dialog122.findViewById(R.id.dateid);
		TextView text_visit_time = (TextView) dialog122.findViewById(R.id.time_id);
		text_salesorder = (Button) dialog122.findViewById(R.id.sales_ordr);
		text_issuesameple = (Button) dialog122
				.findViewById(R.id.issue_sample_id);
		TextView text_feedback = (TextView) dialog122.findViewById(R.id.feedback_id);
		text_take_image = (Button) dialog122.findViewById(R.id.taken_image_id);
		text_total_payment = (Button) dialog122.findViewById(R.id.payment_id);
		text_stock_sales = (Button) dialog122.findViewById(R.id.stock_id);
		text_onspot_sales = (Button) dialog122.findViewById(R.id.onspot_id);
		text_clint_name.setText(dealer_name_value);
		text_clint_type.setText(dealer_type_value);
		text_visit_date.setText(date_value);
		text_feedback.setText(feedback_value);
		text_visit_time.setText(check_in_time_value + " - "
				+ check_out_time_value);
		text_clint_name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the contact screen for this dealer, passing the type label, the dealer id
				// and the name copied from the row.
				Intent intes = new Intent(ViewUserMonthVisitReport.this,
						ContactDetailsActivity.class);
				intes.putExtra("keytype", dealer_type_value);
				intes.putExtra("keytyperecid", user_dealer_recid);
				intes.putExtra("keydealername", dealer_name_value);
				startActivity(intes);
			}
		});

		text_stock_sales.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent itens = new Intent(ViewUserMonthVisitReport.this,
						ViewStockReportActivity.class);
				// The order, stock and on-spot screens receive the visit id and the raw dealer
				// type code; the image screen is started with no extras.
				itens.putExtra("visit_recid_value", visit_recid_value);
				itens.putExtra("dealer_value", dealer_value);
				startActivity(itens);

			}
		});

		text_onspot_sales.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent itens = new Intent(ViewUserMonthVisitReport.this,
						ViewOnspotReportActivity.class);
				itens.putExtra("visit_recid_value", visit_recid_value);
				itens.putExtra("dealer_value", dealer_value);
				startActivity(itens);
			}
		});
		text_take_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent itens = new Intent(ViewUserMonthVisitReport.this,
						ViewImageActivity.class);
				startActivity(itens);
			}
		});

		text_salesorder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intens = new Intent(ViewUserMonthVisitReport.this,
						PrivousUserOrder.class);
				intens.putExtra("visit_recid_value", visit_recid_value);
				intens.putExtra("dealer_value", dealer_value);
				startActivity(intens);
			}
		});
		text_total_payment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserVisitsPaymentDetailes();
			}
		});
		Button positive_button = (Button) dialog122
				.findViewById(R.id.positive_button);
		positive_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog122.dismiss();
			}
		});

		dialog122.show();

	}

	/**
	 * Shows msg from the last reply whose status was neither success nor a failure marker.
	 */
	private void showAlert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(
				ViewUserMonthVisitReport.this);
		builder.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
		// msg is passed through Html.fromHtml, so any tags in the server's message are interpreted
		// rather than shown as text.
		builder.setMessage(Html.fromHtml("<font size='6dp'>" + msg + "</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		AlertDialog alert = builder.create();
		alert.show();

	}

	private void openAlert4(View view) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		dialog.setMessage(Html
				.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		dialog.setIcon(R.drawable.fail);
		dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		dialog.create().show();
	}

	public void showtimeoutalert() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		dialog.setMessage(Html
				.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		dialog.setIcon(R.drawable.fail);
		dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		dialog.show();
	}

	public void servererroralert() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		dialog.setMessage(Html
				.fromHtml("<font size='6dp'>Server Error found</font>"));
		dialog.setIcon(R.drawable.fail);
		dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		dialog.show();
	}

	/**
	 * Fetches the per-visit counts with action total. Each count arrives as a string. The exact
	 * string 0 replaces the label with a No text and disables that button; any other value is
	 * shown after its label.
	 */
	private class viewvisitdetailes extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... unused) {
			try {
				HttpParams httpParameters = new BasicHttpParams();
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters,
						timeoutSocket);
				httpclient = new DefaultHttpClient(httpParameters);
				// The script name comes from settings, or view_users_visits_details by default.
				// The same script serves this task and the payment task, which are told apart by
				// the action field.
				httppost = new HttpPost(protocol + "://www."+server_domain
						+ "/myaccount/app_services/"+view_users_visits_details+".php");
				nameValuePairs = new ArrayList<NameValuePair>(4);
				nameValuePairs.add(new BasicNameValuePair("client_recid",
						kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("dealer_type",
						dealer_value));
				nameValuePairs.add(new BasicNameValuePair("visit_recid",
						visit_recid_value));
				nameValuePairs.add(new BasicNameValuePair("action", "total"));
				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				ResponseHandler<String> reshandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, reshandler);
				reportresult = response.toString();
				System.out.println("reportresult==" + reportresult);
				try {
					JSONObject jsonObject = new JSONObject(reportresult);
					statusresult = jsonObject.getString("status");
					if ("success".equals(statusresult)) {
						total_orders = jsonObject.getString("total_orders");
						total_sample_issue = jsonObject
								.getString("total_sample_issue");
						total_taken_image = jsonObject
								.getString("total_taken_image");
						total_payment = jsonObject.getString("total_payment");
					} else {
						msg = jsonObject.getString("msg");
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
			prgDialog.dismiss();
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {
				// For example, total_orders of 3 shows Sales Order: 3 with the button enabled,
				// while 0 shows No Sales Order and disables the button. Each details dialog
				// inflates new buttons, so the disabled state does not carry over to the next
				// visit.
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
					text_issuesameple.setText("Sample  issued: "
							+ total_sample_issue);
				}
				if (total_taken_image.equals("0")) {
					text_take_image.setText("No Images taken");
					text_take_image.setEnabled(false);
				} else {
					text_take_image.setText("Images taken: "
							+ total_taken_image);
				}
				if (total_payment.equals("0")) {
					text_total_payment.setText("No Payment");
					text_total_payment.setEnabled(false);
				} else {
					text_total_payment.setText("Payment: " + total_payment);
				}
			} else {
				showAlert();
			}
		}
	}

	/**
	 * User Payment.............................
	 */
	public void UserVisitsPaymentDetailes() {
		// listView_gridview is bound before the task starts, so processvisitpayment can find the
		// list when the reply arrives.
		final Dialog dialog122 = new Dialog(ViewUserMonthVisitReport.this);
		dialog122.setContentView(R.layout.viewactivitylistview);
		int dividerId = dialog122.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View dividerDID = dialog122.findViewById(dividerId);
		dividerDID.setTop(250);
		dividerDID.setBackgroundColor(getResources().getColor(R.color.orange));
		int textViewId = dialog122.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog122.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("View Payment");
		listView_gridview = (ListView) dialog122.findViewById(R.id.gridview);
		new viewvisitpayment().execute();
		Button positive_button = (Button) dialog122.findViewById(R.id.btn);
		positive_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog122.dismiss();
			}
		});
		dialog122.show();
	}

	/**
	 * Fetches the payments of visit_recid_value with action payment. Its dealer_name array
	 * replaces the listing's field of the same name, which processvisitfinish and createPDF also
	 * read.
	 */
	private class viewvisitpayment extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... unused) {
			try {
				HttpParams httpParameters = new BasicHttpParams();
				int timeoutConnection1 = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection1);
				int timeoutSocket1 = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters,
						timeoutSocket1);
				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(protocol + "://www."+server_domain
						+ "/myaccount/app_services/"+view_users_visits_details+".php");
				nameValuePairs = new ArrayList<NameValuePair>(4);
				nameValuePairs.add(new BasicNameValuePair("client_recid",
						kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("visit_recid",
						visit_recid_value));
				nameValuePairs.add(new BasicNameValuePair("action", "payment"));
				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				ResponseHandler<String> reshandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, reshandler);
				reportresult = response.toString();
				System.out.println("reportresult==" + reportresult);
				try {
					JSONObject jsonObject = new JSONObject(reportresult);
					statusresult = jsonObject.getString("status");
					if ("success".equals(statusresult)) {
						cash_amount = jsonObject.getJSONArray("cash_amount");
						cash_remarks = jsonObject.getJSONArray("cash_remarks");
						cheque_number = jsonObject
								.getJSONArray("cheque_number");
						cheque_issued_bank = jsonObject
								.getJSONArray("cheque_issued_bank");
						cheque_amount = jsonObject
								.getJSONArray("cheque_amount");
						cheque_remarks = jsonObject
								.getJSONArray("cheque_remarks");
						cheque_date = jsonObject.getJSONArray("cheque_date");
						dealer_name = jsonObject.getJSONArray("dealer_name");
					} else {
						msg = jsonObject.getString("msg");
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
			prgDialog.dismiss();
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {
				processvisitpayment();
			} else {
				showAlert();
			}
		}
	}

	/**
	 * Builds one payment row for each cash_amount entry; the other arrays must be at least as
	 * long, or the swallowed JSONException leaves the dialog list without an adapter. Payment rows
	 * use the 21-argument PreviousOrderitem constructor, with the 8 payment values followed by 13
	 * blanks, whereas visit rows use the 18-argument one.
	 */
	public void processvisitpayment() {

		try {
			rowItems_payment = new ArrayList<PreviousOrderitem>();
			for (int i = 0; i < cash_amount.length(); i++) {
				PreviousOrderitem item = null;

				item = new PreviousOrderitem(cash_amount.getString(i),
						cash_remarks.getString(i), cheque_number.getString(i),
						cheque_issued_bank.getString(i),
						cheque_amount.getString(i), cheque_remarks.getString(i),
						cheque_date.getString(i), dealer_name.getString(i),
						"", "", "", "", "", "", "", "", "", "", "", "", "");
				rowItems_payment.add(item);

			}
			paymentBaseAdapter adapter = new paymentBaseAdapter(
					ViewUserMonthVisitReport.this, rowItems_payment);
			listView_gridview.setAdapter(adapter);
		} catch (Exception e) {

		}
	}

	/**
	 * Fills the static month and year lists, selects the current month and year, then installs
	 * listeners that reset the page offset and reload the listing on every pick. The listeners are
	 * attached after setSelection, and a spinner reports its selection once it is laid out, so
	 * each spinner's first callback reports the preselected item.
	 */
	private void initCustomSpinner() {
		recordform="0";
		month_arraylist = new ArrayList<>();
		year_arraylist=new ArrayList<>();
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

		// Only these three years are offered. setCurrentYear selects the first of them when the
		// current year is not in the list.
		year_arraylist.add("2016");
		year_arraylist.add("2017");
		year_arraylist.add("2018");

		CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this,
				month_arraylist);
		spinnerCustom.setAdapter(adapter);
		// setCurrentMonthSpinner scans month_arraylist, so the list must be filled first, as it is
		// just above.
		spinnerCustom.setSelection(setCurrentMonthSpinner());
		CustomSpinnerAdapter1 adapter1 = new CustomSpinnerAdapter1(this,
				year_arraylist);
		spinnerCustom1.setAdapter(adapter1);
		spinnerCustom1.setSelection(setCurrentYear());
		spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				String item = parent.getItemAtPosition(position).toString();
				// The first callback finds select_month null and leaves month_name as the intent
				// set it. Later picks turn the zero-based position into a two-digit month:
				// position 2 sends 03, and position 10 sends 11.
				if (select_month != null) {
					month_name = (position < 9 ? "0" : "") + (position + 1);
				}
				select_month = month_arraylist.get(position);
				recordform = "0";
				System.out.println("select_month" + select_month);
				System.out.println("position===" + position);
				new viewvisit().execute();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		spinnerCustom1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
									   long id) {
				String item = parent.getItemAtPosition(position).toString();
				// As with the month, the first callback keeps the intent's year_name, and later
				// picks send the chosen label.
				if (select_year != null) {
					year_name = year_arraylist.get(position);
				}
				select_year = year_arraylist.get(position);
				recordform = "0";
				System.out.println("select_year" + select_year);
				new viewvisit().execute();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}
	/**
	 * Returns the index of the current English month name in month_arraylist, or 0 when nothing
	 * matches. month_arraylist must be filled before this is called.
	 */
	public static int setCurrentMonthSpinner() {
		for (int i=0;i<month_arraylist.size();i++){
			String mnth = getCurrentMonth();
			System.out.println("mnth==" + mnth);
			System.out.println("month_list======" + month_arraylist.get(i));
			if (month_arraylist.get(i).equals(mnth)){
				System.out.println(
						"month_listmonth_listmonth_list==" + month_arraylist.get(i));
				return i;
			}
		}
		return 0;
	}

	/**
	 * Indexes a fixed English array by Calendar.MONTH, which runs from 0 to 11, so the result
	 * matches month_arraylist whatever the device locale.
	 */
	public static String getCurrentMonth() {
		final Calendar c = Calendar.getInstance();
		SimpleDateFormat month_date = new SimpleDateFormat("MMMM",
				Locale.US);

		final String[] mon = new String[]{"January", "February", "March",
				"April", "May", "June", "July", "August",
				"September", "October", "November", "December"};

		final String currentMonthName = mon[c.get(Calendar.MONTH)];
		return mon[c.get(Calendar.MONTH)];
	}

	/**
	 * The same scan as the month helper, run over year_arraylist and falling back to index 0.
	 */
	public static int setCurrentYear() {
		for (int i=0;i<year_arraylist.size();i++){
			String yr =getCurrentYear();
			System.out.println("mnth==" + yr);
			System.out.println("month_list======" + year_arraylist.get(i));
			if (year_arraylist.get(i).equals(yr)){
				System.out.println(
						"month_listmonth_listmonth_list==" + year_arraylist.get(i));
				return i;
			}
		}
		return 0;
	}

	public static String getCurrentYear() {
		final Calendar c = Calendar.getInstance();
		SimpleDateFormat month_date = new SimpleDateFormat("MMMM",
				Locale.US);

		String currentYear =String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

		return currentYear;
	}

	/**
	 * Instead of finishing normally, this starts ReportActivity with NEW_TASK and CLEAR_TASK. That
	 * clears this activity and everything else in the task, so Back always lands on a fresh report
	 * screen.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(ViewUserMonthVisitReport.this, ReportActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(i);
	}

	/**
	 * Every id yields a date picker seeded from year, month and day. The activity caches managed
	 * dialogs by id, so later showDialog(0) calls reuse this instance rather than seeding it
	 * again.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		return new DatePickerDialog(this, datePickerListener, year, month, day);
	}

	/**
	 * Accepts today or any earlier day. local holds the chosen day at the current time of day, so
	 * today compares equal to, or just earlier than, the fresh instance and passes, while tomorrow
	 * is a full day later and is refused. An accepted date becomes visit_date in yyyy-MM-dd form
	 * and reloads the listing from page 0. A refused date clears the text box but leaves
	 * visit_date unchanged.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			Calendar local = Calendar.getInstance();
			local.set(year, month, day);
			if (local.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
			// set selected date into textview
			int displayMonth = month + 1;
				edtdate.setText(new StringBuilder().append(year).append("-")
						.append((displayMonth < 10 ? "0" + displayMonth : displayMonth)).append("-")
						.append((day < 10 ? "0" + day : day)).toString());
					visit_date = edtdate.getText().toString();
					recordform = "0";
					new viewvisit().execute();
			} else {
				Toast.makeText(getApplicationContext(),
						"Cannot select future date", Toast.LENGTH_SHORT).show();
				edtdate.setText("");
			}
		}
	};

	/**
	 * Renders visit rows with a view holder and hides fields whose value is NA. It also wires
	 * per-row handlers that copy the row into activity fields before opening the notes dialog or
	 * the details dialog.
	 */
	public class VisitBaseAdapter extends BaseAdapter {

		Context context;
		List<PreviousOrderitem> rowItems;

		public VisitBaseAdapter(Context context, List<PreviousOrderitem> rowItems) {
			this.context = context;
			this.rowItems = rowItems;
			System.out.println("visitdealer_name");
		}

		/* private view holder class */
		private class ViewHolder {
			Button btn_notes, bt_audio_play;
			ImageView imageViewPlay;
			TextView textView_dealer_name, text_title_notess, textViewfeedback,
					textViewdealer_name, textnotes, texttitle;
			TextView textdate, text_remarks_value, text_order_value,
					text_remarks, text_order, textViewmap, textView2;
			LinearLayout linearLayoutPlay, len_meeting_notes;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// New rows inflate the layout and cache their views and fonts in a ViewHolder tag.
			// Recycled rows reuse that holder and keep whatever visibility and listeners the
			// previous row gave them until the code below overwrites them.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.visit_history_item,
						null);
				holder = new ViewHolder();

				holder.textView_dealer_name = (TextView) convertView
						.findViewById(R.id.textView_dealer_name);
				holder.textView2 = (TextView) convertView
						.findViewById(R.id.textView2);
				holder.textdate = (TextView) convertView
						.findViewById(R.id.textViewdate);
				holder.len_meeting_notes = (LinearLayout) convertView
						.findViewById(R.id.len_meeting_notes);
				holder.texttitle = (TextView) convertView
						.findViewById(R.id.texttitle);
				holder.textnotes = (TextView) convertView
						.findViewById(R.id.textnotes);
				holder.text_remarks = (TextView) convertView
						.findViewById(R.id.text_remarks);
				holder.text_remarks_value = (TextView) convertView
						.findViewById(R.id.text_remarks_value);
				holder.text_order = (TextView) convertView
						.findViewById(R.id.text_order);
				holder.text_order_value = (TextView) convertView
						.findViewById(R.id.text_order_value);

				holder.textViewmap = (TextView) convertView
						.findViewById(R.id.textViewmap);
				holder.btn_notes = (Button) convertView
						.findViewById(R.id.btn_notes);
				holder.bt_audio_play = (Button) convertView
						.findViewById(R.id.bt_audio_play);
				holder.linearLayoutPlay = (LinearLayout) convertView
						.findViewById(R.id.linearLayoutPlay);
				holder.imageViewPlay = (ImageView) convertView
						.findViewById(R.id.imageViewPlay);
				holder.textView2.setTypeface(typeface);
				holder.textdate.setTypeface(typeface);

				holder.texttitle.setTypeface(typeface);
				holder.textnotes.setTypeface(typeface);
				holder.text_remarks.setTypeface(typeface);
				holder.text_remarks_value.setTypeface(typeface);
				holder.text_order.setTypeface(typeface);
				holder.text_order_value.setTypeface(typeface);
				holder.textView_dealer_name.setTypeface(typeface_bold);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			System.out.println("getUser_visitdealer_name"
					+ preitem.getUser_visitdealer_name());

			// A dealer name of NA hides the name view; any other value is shown.
			if (preitem.getUser_visitdealer_name().equals("NA")) {
				holder.textView_dealer_name.setVisibility(View.GONE);
			} else {
				System.out.println("getUser_visitdealer_name=="
						+ preitem.getUser_visitdealer_name());
				holder.textView_dealer_name.setVisibility(View.VISIBLE);
				holder.textView_dealer_name.setText(preitem
						.getUser_visitdealer_name());
			}

			// The map link is hidden only when both check-in coordinates are NA. A tap parses both
			// as doubles and opens a map place link for that pair through ACTION_VIEW. A value
			// that does not parse is caught, and the tap then does nothing.
			if (preitem.getCheck_in_gps_latitude().equals("NA")
					&& preitem.getCheck_in_gps_longitude().equals("NA")

			) {
				holder.textViewmap.setVisibility(View.GONE);
			} else {
				holder.textViewmap.setVisibility(View.VISIBLE);
				holder.textViewmap.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {

								try {
									final double latitude = Double
											.parseDouble(preitem
													.getCheck_in_gps_latitude());
									final double longitude = Double
											.parseDouble(preitem
													.getCheck_in_gps_longitude());
									final Intent intent = new Intent(
											android.content.Intent.ACTION_VIEW,
											Uri.parse("http://www.google.com/maps/place/"
													+ latitude + "," + longitude));
									startActivity(intent);
								} catch (Exception e) {
								}

							}
						});
			}

			// A note section is shown only for a title that is non-null, not NA and not empty. The
			// same test below controls the note text.
			if (preitem.getTitle_json_array() != null
					&& !preitem.getTitle_json_array().equals("NA")
					&& !preitem.getTitle_json_array().equals("")) {
				holder.texttitle.setText("Meeting Notes - " + preitem.getTitle_json_array());
				holder.len_meeting_notes.setVisibility(View.VISIBLE);
			} else {
				System.out.println("getTitle_json_array"
						+ preitem.getTitle_json_array());
				holder.texttitle.setText("-");
				holder.len_meeting_notes.setVisibility(View.GONE);
			}
			if (preitem.getNotes_json_array() != null
					&& !preitem.getNotes_json_array().equals("NA")
					&& !preitem.getNotes_json_array().equals("")) {
				holder.textnotes.setText(preitem.getNotes_json_array());
				holder.textnotes.setVisibility(View.VISIBLE);
			} else {
				System.out.println("getNotes_json_array"
						+ preitem.getNotes_json_array());
				holder.textnotes.setText("-");
				holder.textnotes.setVisibility(View.GONE);
			}

			// The order label and amount appear together and hide together; a null or NA amount
			// hides both.
			if (preitem.getOrder_amount() != null
					&& !preitem.getOrder_amount().equals("NA")
					) {
				holder.text_order_value.setVisibility(View.VISIBLE);
				holder.text_order.setVisibility(View.VISIBLE);
				holder.text_order_value.setText(preitem
						.getOrder_amount());
			} else {
				holder.text_order_value.setVisibility(View.GONE);
				holder.text_order.setVisibility(View.GONE);
			}

			// Times are formatted as hh:mm with the locale's AM/PM marker and then uppercased, so
			// in an English locale a check-in of 14:05:00 and a check-out of 15:30:00 read 02:05
			// PM - 03:30 PM after the date. A time that does not parse shows as blank.
			if (preitem.getCheck_in_date().equals("NA")) {
				holder.textdate.setText("NOT AVAILABLE");
			} else {
				String checkin_time = ViewUserMonthVisitReport.this.GetTimeWithAMPMFromTime(preitem
						.getCheck_in_time());
				String checkout_time = ViewUserMonthVisitReport.this.GetTimeWithAMPMFromTime(preitem
						.getCheck_out_time());
				System.out.println("checkin_time"+ preitem.getCheck_in_time());
				holder.textdate.setText(preitem.getCheck_in_date() + " "
						+ checkin_time.toUpperCase() + " - "
						+ checkout_time.toUpperCase());
			}

			System.out.println("getFeedback" + preitem.getFeedback());
			if (preitem.getFeedback().equals("NA")) {
				holder.text_remarks_value.setText("NOT AVAILABLE");
			} else {
				System.out.println("checkin_time"+ preitem.getFeedback());
				holder.text_remarks_value.setText(preitem.getFeedback());
			}

			System.out.println("getAudio_url_json_array=="+ preitem.getAudio_url_json_array());
			// A null audio URL leaves the play controls as the recycled view had them. NA or an
			// empty string hides them. Any other value shows them and binds the tap to play that
			// URL.
			if (preitem.getAudio_url_json_array() == null) {

			} else if (preitem.getAudio_url_json_array().equals("NA")
					|| preitem.getAudio_url_json_array().equals("")) {
				holder.linearLayoutPlay.setVisibility(View.GONE);
				holder.imageViewPlay.setVisibility(View.GONE);
			} else {
				holder.imageViewPlay.setVisibility(View.VISIBLE);
				holder.linearLayoutPlay.setVisibility(View.VISIBLE);
				holder.imageViewPlay.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								audio_url = preitem.getAudio_url_json_array();
								System.out.println("audio_url==="
										+ audio_url);
								AddAudioUrl();
							}
						});
			}

			// Copies the row into the activity fields that AddVisitsNotes and Visitnotes read.
			// dealer_type_value is set only for the three dealer tiers and FARMER, so any other
			// type keeps the value from an earlier row.
			holder.btn_notes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dealer_name_value = preitem.getUser_visitdealer_name();
					visit_recid_value = preitem.getVisit_recid();

					feedback_value = preitem.getFeedback();
					date_value = preitem.getCheck_in_date();
					check_in_time_value = preitem.getCheck_in_time();
					check_out_time_value = preitem.getCheck_out_time();
					dealer_value = preitem.getUser_dealer_type();
					user_dealer_recid = preitem.getUser_dealer_recid();
					title_value = preitem.getTitle_json_array();
					notes_value= preitem.getNotes_json_array();

					if (preitem.getUser_dealer_type().equals("DISTRIBUTOR")) {
						dealer_type_value = kdistributor;
					} else if (preitem.getUser_dealer_type().equals("SUB-RETAILER")) {
							dealer_type_value = ksubretailor;
					} else if (preitem.getUser_dealer_type().equals("RETAILER")) {
						dealer_type_value = kretailor;
					} else if (preitem.getUser_dealer_type().equals("FARMER")) {
						dealer_type_value = "Farmer";
					}

					AddVisitsNotes();
				}

			});

			// A tap on the whole row copies the visit into the activity fields and opens the
			// details dialog. Unlike the notes button, it does not set title_value or notes_value.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dealer_name_value = preitem.getUser_visitdealer_name();
					user_dealer_recid = preitem.getUser_dealer_recid();
					visit_recid_value = preitem.getVisit_recid();
					feedback_value = preitem.getFeedback();
					date_value = preitem.getCheck_in_date();
					check_in_time_value = preitem.getCheck_in_time();
					check_out_time_value = preitem.getCheck_out_time();
					dealer_value = preitem.getUser_dealer_type();
					if (preitem.getUser_dealer_type().equals("DISTRIBUTOR")) {
						dealer_type_value = kdistributor;
					} else if (preitem.getUser_dealer_type().equals(
							"SUB-RETAILER")) {
						dealer_type_value = ksubretailor;
					} else if (preitem.getUser_dealer_type().equals("RETAILER")) {
						dealer_type_value = kretailor;
					} else if (preitem.getUser_dealer_type().equals("FARMER")) {
						dealer_type_value = "Farmer";
					}
					UserVisitsDetailes();
				}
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
	}

	/**
	 * Renders payment rows. Here an empty string, rather than NA, marks a missing value, and each
	 * empty field shows NOT AVAILABLE.
	 */
	public class paymentBaseAdapter extends BaseAdapter {

		Context context;
		List<PreviousOrderitem> rowItems;

		public paymentBaseAdapter(Context context,
								  List<PreviousOrderitem> rowItems2) {
			this.context = context;
			this.rowItems = rowItems2;
		}

		/* private view holder class */
		private class ViewHolder {
			TextView textView_case, textcase_remarks, text_chaque_amount,
					text_cheque_number, text_cheque_remarks;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			final PreviousOrderitem preitem11 = (PreviousOrderitem) getItem(position);

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.payment_item, null);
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
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			System.out.println("paymenttt=="
					+ preitem11.getCash_amount());

			if (preitem11.getCash_amount().equals("")) {
				holder.textView_case.setText("NOT AVAILABLE");
			} else {
				holder.textView_case.setText(preitem11.getCash_amount());
			}
			if (preitem11.getCash_remarks().equals("")) {
				holder.textcase_remarks.setText("NOT AVAILABLE");
			} else {
				holder.textcase_remarks.setText(preitem11.getCash_remarks());
			}
			if (preitem11.getCheque_amount().equals("")) {
				holder.text_chaque_amount.setText("NOT AVAILABLE");
			} else {
				holder.text_chaque_amount.setText(preitem11.getCheque_amount());
			}

			System.out.println("getFeedback" + preitem11.getFeedback());
			if (preitem11.getCheque_number().equals("")) {
				holder.text_cheque_number.setText("NOT AVAILABLE");
			} else {
				holder.text_cheque_number.setText(preitem11.getCheque_number());
			}
			if (preitem11.getCheque_remarks().equals("")) {
				holder.text_cheque_remarks.setText("NOT AVAILABLE");
			} else {
				System.out.println("getCheque_remarks"
						+ preitem11.getCheque_remarks());
				holder.text_cheque_remarks.setText(preitem11.getCheque_remarks());
			}
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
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

	}

	/**
	 * Month spinner adapter. Both methods build a new TextView on every call and ignore the
	 * recycled view. The closed spinner shows the label centred with a down arrow on the right;
	 * drop-down rows show a larger label centred only vertically.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements
			SpinnerAdapter {
		private ArrayList<String> asr;
		private final Context activity;

		public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
			this.asr = asr;
			activity = context;
		}

		public int getCount() {
			return asr.size();
		}

		public Object getItem(int i) {
			return asr.get(i);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getDropDownView(int position, View view, ViewGroup viewgroup) {
			TextView textView = new TextView(ViewUserMonthVisitReport.this);
			textView.setPadding(16, 16, 16, 16);
			textView.setTextSize(18.0f);
			textView.setGravity(Gravity.CENTER_VERTICAL);
			textView.setText(asr.get(position));
			textView.setTextColor(Color.parseColor("#000000"));

			return textView;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView textView = new TextView(ViewUserMonthVisitReport.this);
			textView.setGravity(Gravity.CENTER);
			textView.setPadding(16, 16, 16, 16);
			textView.setTextSize(16.0f);
			textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.ic_down, 0);
			textView.setText(asr.get(i));
			textView.setTextColor(Color.parseColor("#000000"));

			return textView;
		}
	}	public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter {
		/**
		 * Year spinner adapter. It builds its views the same way as the month adapter but is fed
		 * year_arraylist.
		 */
		private ArrayList<String> asr;
		private final Context activity;

		public CustomSpinnerAdapter1(Context context, ArrayList<String> asr) {
			this.asr = asr;
			activity = context;
		}

		public int getCount() {
			return asr.size();
		}

		public Object getItem(int i) {
			return asr.get(i);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getDropDownView(int position, View view, ViewGroup viewgroup) {
			TextView textView = new TextView(ViewUserMonthVisitReport.this);
			textView.setPadding(16, 16, 16, 16);
			textView.setTextSize(18.0f);
			textView.setGravity(Gravity.CENTER_VERTICAL);
			textView.setText(asr.get(position));
			textView.setTextColor(Color.parseColor("#000000"));

			return textView;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView textView = new TextView(ViewUserMonthVisitReport.this);
			textView.setGravity(Gravity.CENTER);
			textView.setPadding(16, 16, 16, 16);
			textView.setTextSize(16.0f);
			textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.ic_down, 0);
			textView.setText(asr.get(i));
			textView.setTextColor(Color.parseColor("#000000"));

			return textView;
		}
	}

	/**
	 * Add new meeting....................................
	 */

	public void AddVisitsNotes() {
		// Opens the notes dialog for the row whose notes button set title_value and notes_value. A
		// title of NA opens an empty, editable form with a Save button. Any other non-null title
		// shows the saved note read-only with an Edit button. When title_value is null neither
		// branch runs, so the dialog keeps its layout defaults.
		dialog1 = new Dialog(ViewUserMonthVisitReport.this);
		dialog1.setContentView(R.layout.notepad);
		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View dividerDID = dialog1.findViewById(dividerId);
		dividerDID.setTop(200);
		dividerDID.setBackgroundColor(getResources().getColor(R.color.orange));
		int textViewId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog1.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		final Button positive_button = (Button) dialog1.findViewById(R.id.btn_ok);
		positive_button.setText("Submit");

		edt_tital = (EditText) dialog1.findViewById(R.id.text_editor2);
		edt_notes = (EditText) dialog1.findViewById(R.id.text_editor3);
		if (title_value != null) {
			if (title_value.equals("NA")) {
				edt_tital.setCursorVisible(true);
				edt_notes.setCursorVisible(true);
				edt_tital.setEnabled(true);
				edt_notes.setEnabled(true);
				tv.setText("Add Notes");
				positive_button.setText("Save");
				edit_cursor="true";
			} else {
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

		// Both steps need a connection. In view mode (edit_cursor false) the first press only
		// unlocks the fields and relabels the button Save. In edit mode the press submits the note
		// through Visitnotes.
		positive_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					if (edit_cursor.equals("false")){
						edt_tital.setEnabled(true);
						edt_notes.setEnabled(true);
						edt_tital.setCursorVisible(true);
						edt_notes.setCursorVisible(true);
						edit_cursor = "true";
						positive_button.setText("Save");
					}
					else if (edit_cursor.equals("true")){
						new Visitnotes().execute();
					} else {

						new Visitnotes().execute();
					}
				}
				else{
					Toast.makeText(ViewUserMonthVisitReport.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
				}
			}
		});
		dialog1.show();
	}
	/**
	 * Notes dialog mode as text: true when the fields are editable and the button submits, false
	 * when they are locked for viewing.
	 */
	String edit_cursor;

	/**
	 * Posts the dialog's title and notes for the tapped visit and its dealer. The outcome goes to
	 * status, not statusresult. Only a success reply shows a confirmation; any other status from
	 * the server shows nothing.
	 */
	private class Visitnotes extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... unused) {
			// Reads the text boxes when the background step begins, so the request carries what
			// was typed at that moment.
			String title_value_edit_text = edt_tital.getText().toString();
			String notes_value_edit_text = edt_notes.getText().toString();
			String fid="";
			try {
				HttpParams httpParameters = new BasicHttpParams();
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters,
						timeoutSocket);
				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(protocol + "://www."+server_domain
						+ "/myaccount/app_services/create_notes_fid.php");
				nameValuePairs = new ArrayList<NameValuePair>(8);
				nameValuePairs.add(new BasicNameValuePair("client_recid",
						kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("dealer_type",
						dealer_value));
				nameValuePairs.add(new BasicNameValuePair("dealer_recid",
						user_dealer_recid));
				nameValuePairs.add(new BasicNameValuePair("visit_recid",
						visit_recid_value));
				nameValuePairs.add(new BasicNameValuePair("fid",
						fid));
				nameValuePairs
						.add(new BasicNameValuePair("title", title_value_edit_text));
				nameValuePairs
						.add(new BasicNameValuePair("notes", notes_value_edit_text));

				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				ResponseHandler<String> reshandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, reshandler);
				feedbackresult = response.toString();
				System.out.println("feedbackresult==" + feedbackresult);
				try {
					JSONObject jsonObject = new JSONObject(feedbackresult);
					// A reply without status is treated as a server error, the same as JSON that
					// cannot be parsed.
					status = jsonObject.getString("status");
				} catch (JSONException e) {
					status = "server";
				}
			} catch (ConnectTimeoutException e) {
				status = "timeout";
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				status = "timeout";
				e.printStackTrace();
			} catch (Exception e) {
				status = "server";
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			prgDialog.dismiss();
			if (status.equals("timeout")) {
				showtimeoutalert();
			} else if (status.equals("server")) {
				servererroralert();
			} else if (status.equals("success")) {
				final AlertDialog.Builder dialog = new AlertDialog.Builder(
						ViewUserMonthVisitReport.this);
				dialog.setTitle(Html
						.fromHtml("<font size='8dp' >Alert</font>"));
				dialog.setMessage(Html
						.fromHtml("<font size='6dp'>Note submit successfully.</font>"));
				dialog.setIcon(R.drawable.fail);
				dialog.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialogInterface,
												int which) {
								// OK closes the notes dialog. The row still holds the old title
								// and text until the listing is loaded again.
								dialog1.cancel();
							}
						});
				dialog.show();
			}
		}
	}
	/**
	 * Converts a 24-hour HH:mm:ss string to 12-hour hh:mm plus the default locale's AM/PM marker,
	 * dropping the seconds. In English, 09:00:00 gives 09:00 AM and 21:45:10 gives 09:45 PM. A
	 * string that does not parse returns an empty string.
	 */
	public String GetTimeWithAMPMFromTime(String timestr) {
		try {
			SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm:ss");
			Date dt = displayFormat.parse(timestr);
			SimpleDateFormat s = new SimpleDateFormat("hh:mm a");
			String formattedTime = s.format(dt);

			return formattedTime;
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}
	}

	/*
	 * Create Pdf code..............................
	 */

	private void createPDF() {
		// Writes a one-day report from the listing arrays in the fields. The name joins visit_date
		// and username, and the stream opens with append false, so building again for the same day
		// and user replaces the earlier file. Both PDF builders set FolderName, so the open and
		// share actions use whichever file was built last.
		FolderName = "visit_report" + visit_date + username + ".pdf";
		Document document = new Document();
		DecimalFormat df = new DecimalFormat("0.00");

		Font headingFont = new Font(Font.FontFamily.TIMES_ROMAN, 11,
				Font.BOLD, new BaseColor(0, 0, 0));
		Font preOrderFont;
		preOrderFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD,
				new BaseColor(0, 0, 0));
		Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
				Font.NORMAL, new BaseColor(0, 0, 0));
		Font headerFont1 = new Font(Font.FontFamily.TIMES_ROMAN, 12,
				Font.NORMAL, new BaseColor(255, 0, 0));
		Font headerFont2 = new Font(Font.FontFamily.TIMES_ROMAN, 12,
				Font.NORMAL, new BaseColor(0, 255, 0));
		Font headerFont21 = new Font(Font.FontFamily.TIMES_ROMAN, 12,
				Font.NORMAL, new BaseColor(0, 0, 255));
		final Font items_Font = FontFactory.getFont(FontFactory.TIMES_ROMAN,
				12.0f, Font.BOLD, new BaseColor(0, 255, 0));
		PdfWriter writer = null;
		try {
			// getExternalFilesDir(null) is this app's own directory on external storage. The slash
			// added here is why the extra slash in sendMail still resolves to the same file.
			dest = getExternalFilesDir(null)+ "/";

			File dir = new File(dest);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			File file = new File(dest, FolderName);
			file.createNewFile();
			writer = PdfWriter
					.getInstance(document, new FileOutputStream(file, false));
			document.addAuthor("reportAuthor");
			document.addCreationDate();
			document.addProducer();
			document.addCreator("samplecode.example");
			document.addTitle("Report with Column Headings");
			document.setPageSize(PageSize.LETTER);
			// Metadata and page size are set before open; after open the document accepts content.
			document.open();

			String formateVisitdate = ViewUserMonthVisitReport.formateDateFromstring(
					"yyyy-MM-dd", "dd-MMM-yyyy", visit_date);

			Paragraph paragraph1 = new Paragraph("Visit Report - "
					+ formateVisitdate, preOrderFont);
			paragraph1.setAlignment(Element.ALIGN_CENTER);



			// The logo is decoded from resources and re-encoded as PNG; PNG is lossless and
			// ignores the quality value. It is then embedded scaled to fit within 150 by 80
			// points, keeping its aspect ratio.
			Bitmap bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
			ByteArrayOutputStream stream=new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			Image image= Image.getInstance(stream.toByteArray());
			image.scaleToFit(150f, 80f);
			image.setAlignment(Image.RIGHT);
			document.add(image);

			Font fontf = FontFactory.getFont("Courier", 16, Font.BOLD, new BaseColor(0, 0, 0));
			Paragraph ph=new Paragraph(username+" ["+employee_id+"]", fontf);
			ph.setAlignment(Element.ALIGN_LEFT);
			document.add(ph);
			Paragraph ph13=new Paragraph(mobile_number,fontf);
			ph13.setAlignment(Element.ALIGN_LEFT);
			document.add(ph13);
			System.out.print("Paragraph");
			Paragraph ph12=new Paragraph(company_name,preOrderFont);
			ph12.setAlignment(Element.ALIGN_CENTER);
			document.add(ph12);
			document.add(paragraph1);


			// Three equal relative widths split the full page width into thirds. setHeaderRows(1)
			// repeats the label row whenever the table breaks across pages.
			PdfPTable table = new PdfPTable(new float[]{4,4,4});
			table.setWidthPercentage(100);
			table.setSpacingBefore(5);
			insertCell(table, "Total Visits", Element.ALIGN_CENTER, 1, headingFont);
			insertCell(table, "Offline", Element.ALIGN_CENTER, 1,headingFont);
			insertCell(table, "Online", Element.ALIGN_CENTER, 1, headingFont);
			table.setHeaderRows(1);
			insertCell(table, total_visit, Element.ALIGN_CENTER, 1,headerFont);
			insertCell(table, total_offline_visits, Element.ALIGN_CENTER, 1,headerFont1);
			insertCell(table, total_online_visits, Element.ALIGN_CENTER, 1,headerFont2);
			document.add(table);

			// The relative widths sum to 9.5. Dealer Name, Dealer Type and Check-in therefore each
			// get 2/9.5, about 21 percent of the width, Order gets 1.5/9.5, about 16 percent, and
			// Check-out and Image about 10.5 percent each.
			PdfPTable table1 = new PdfPTable(new float[]{2,2,2,1,1.5f,1});
			table1.setWidthPercentage(100);
			table1.setSpacingBefore(5);
			insertCell(table1, "Dealer Name", Element.ALIGN_CENTER, 1, headingFont);
			insertCell(table1, "Dealer Type", Element.ALIGN_CENTER, 1, headingFont);
			insertCell(table1, "Check-in", Element.ALIGN_CENTER, 1, headingFont);
			insertCell(table1, "Check-out", Element.ALIGN_CENTER, 1,headingFont);
			insertCell(table1, "Order", Element.ALIGN_CENTER, 1,headingFont);
			insertCell(table1, "Image", Element.ALIGN_CENTER, 1,headingFont);
			table1.setHeaderRows(1);
			// The loop runs over dealer_name's length and reads the other arrays at the same
			// index, so they must be at least as long. A shorter array throws, the catch logs the
			// error, and finally closes the document without this table, which is only added after
			// the loop.
			for (int i = 0; i < dealer_name.length(); i++) {

				String checkin_time,checkout_time;
				// A null, empty or NA check-in or check-out time prints as NA; any other time is
				// reformatted to 12-hour form.
				if (check_in_time.getString(i) == null || check_in_time.getString(i).length()==0 || check_in_time.getString(i).equals("NA")) {
					checkin_time = "NA";
				}else {
					checkin_time = GetTimeWithAMPMFromTime(check_in_time.getString(i));
				}
				if (check_out_time.getString(i) == null || check_out_time.getString(i).length()==0 || check_out_time.getString(i).equals("NA")) {
					checkout_time = "NA";
				}else{
					checkout_time = GetTimeWithAMPMFromTime(check_out_time.getString(i));
				}

				// Maps the server's type code to the client's label. An unknown code keeps the
				// label from the previous row. dealer_type_value is also the field the details
				// dialogs read.
				if (dealer_type.getString(i).equals("DISTRIBUTOR")) {
					dealer_type_value = kdistributor;
				} else if (dealer_type.getString(i).equals("SUB-RETAILER")) {
					dealer_type_value = ksubretailor;
				} else if (dealer_type.getString(i).equals("RETAILER")) {
					dealer_type_value = kretailor;
				} else if (dealer_type.getString(i).equals("FARMER")) {
					dealer_type_value = "Farmer";
				}

				insertCell(table1, dealer_name.getString(i), Element.ALIGN_CENTER, 1,headerFont);
				insertCell(table1, dealer_type_value, Element.ALIGN_CENTER, 1,headerFont);
				insertCell(table1, checkin_time.toUpperCase(), Element.ALIGN_CENTER, 1, headerFont);
				insertCell(table1, checkout_time.toUpperCase(), Element.ALIGN_CENTER, 1,headerFont);
				insertCell(table1, order_taken_array.getString(i), Element.ALIGN_CENTER, 1,headerFont);
				insertCell(table1, image_taken_array.getString(i), Element.ALIGN_CENTER, 1,headerFont);
			}
			document.add(table1);
			Paragraph ph2 = new Paragraph("created on renvoNor");
			ph2.setAlignment(Paragraph.ALIGN_BOTTOM);
			ph2.setSpacingBefore(5);
			ph2.setAlignment(Paragraph.ALIGN_RIGHT);
			document.add(ph2);
		} catch (DocumentException de) {
			de.printStackTrace();
			System.out.print("DocumentException");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.print("printStackTrace");
		} finally {
			// Closing the document in finally writes out whatever content was added, even after an
			// exception.
			document.close();
			if (writer != null) {
				writer.close();
			}

		}

	}

	/**
	 * Writes the monthly report after the week chain finishes: the header, the listing totals,
	 * then one table for each day in json_visit_date_array order that has visits in
	 * jsonObject_date_wise_total. The file name is visit_report_ plus month_name, an underscore
	 * and username, and it stays in FolderName and dest for the open and share actions.
	 */
	private void createPDF222() {
		System.out.print("month_name" + month_name + username);
		FolderName = "visit_report_" + month_name + "_" + username+".pdf";
		Document document = new Document();
		DecimalFormat df = new DecimalFormat("0.00");

		Font total_data = new Font(Font.FontFamily.TIMES_ROMAN, 10,
				Font.BOLD, new BaseColor(0, 0, 0));
		Font preOrderFont;
		preOrderFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD,
				new BaseColor(0, 0, 0));
		Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
				Font.NORMAL, new BaseColor(0, 0, 0));
		Font headerFont1 = new Font(Font.FontFamily.TIMES_ROMAN, 10,
				Font.NORMAL, new BaseColor(255, 0, 0));
		Font headerFont21 = new Font(Font.FontFamily.TIMES_ROMAN, 10,
				Font.NORMAL, new BaseColor(0, 0, 255));
		Font headerFont2 = new Font(Font.FontFamily.TIMES_ROMAN, 10,
				Font.NORMAL, new BaseColor(0, 0, 255));
		final Font items_Font = FontFactory.getFont(FontFactory.TIMES_ROMAN,
				12.0f, Font.BOLD, new BaseColor(0, 255, 0));
		System.out.print("Font");
		PdfWriter writer1 = null;
		try {
			System.out.print("ViewUserMonthVisitReport");
			dest = getExternalFilesDir(null)+ "/";
			System.out.print("getExternalFilesDir");
			System.out.print("FolderName" + FolderName);
			File dir = new File(dest);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			File file = new File(dest, FolderName);
			file.createNewFile();
			writer1 = PdfWriter
					.getInstance(document, new FileOutputStream(file, false));
			document.addAuthor("reportAuthor");
			document.addCreationDate();
			document.addProducer();
			document.addCreator("samplecode.example");
			document.addTitle("Report with Column Headings");
			document.setPageSize(PageSize.LETTER);
			document.open();
			String month_name_vieww = null;
			// java.time.Month exists only from API 26, so the upper-case month name appears only
			// there: month_name 03 parses to 3, and Month.of gives MARCH. Below API 26 the
			// variable stays null and string concatenation writes null in its place. A number
			// outside 1 to 12 throws, which ends the document through the catch.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				Month month = Month.of(Integer.parseInt(month_name));
				month_name_vieww = month.name();
			}
			Paragraph paragraph1 = new Paragraph("Visit Report - "
					+ month_name_vieww + " " + year_name, total_data);
			paragraph1.setAlignment(Element.ALIGN_CENTER);

			Bitmap bitmap1 =BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
			ByteArrayOutputStream stream1 =new ByteArrayOutputStream();
			bitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream1);
			Image image1= Image.getInstance(stream1.toByteArray());
			image1.scaleToFit(120f, 60f);
			image1.setAlignment(Image.RIGHT);
			document.add(image1);

			Paragraph ph12=new Paragraph(company_name,preOrderFont);
			ph12.setAlignment(Element.ALIGN_CENTER);
			document.add(ph12);
			Paragraph ph14=new Paragraph(company_address,headerFont);
			ph14.setAlignment(Element.ALIGN_CENTER);
			document.add(ph14);
			Font fontf = FontFactory.getFont("Times-Roman", 12, Font.BOLD, new BaseColor(0, 0, 0));
			// branch_name and region_name were set to blank in onCreate when missing, so a missing
			// one prints as a bare separator rather than null.
			Paragraph ph14111=new Paragraph(username+" ["+employee_id+"] "+branch_name+", "+region_name,fontf);
			ph14111.setAlignment(Element.ALIGN_LEFT);
			document.add(ph14111);
			Paragraph ph13=new Paragraph(mobile_number,fontf);
			ph13.setAlignment(Element.ALIGN_LEFT);
			document.add(ph13);
			System.out.print("Paragraph");
			document.add(paragraph1);

			PdfPTable table = new PdfPTable(new float[]{4,4,4});
			table.setWidthPercentage(100);
			table.setSpacingBefore(5);
			// The totals come from the listing reply that viewvisit stored, not from the weekly
			// replies.
			insertCell(table, "Total Visits", Element.ALIGN_CENTER, 1, total_data);
			insertCell(table, "Offline", Element.ALIGN_CENTER, 1,total_data);
			insertCell(table, "Online", Element.ALIGN_CENTER, 1, total_data);
			table.setHeaderRows(1);
			insertCell(table, total_visit, Element.ALIGN_CENTER, 1,headerFont);
			insertCell(table, total_offline_visits, Element.ALIGN_CENTER, 1,headerFont1);
			insertCell(table, total_online_visits, Element.ALIGN_CENTER, 1,headerFont2);
			document.add(table);

			// Days follow the order of the intent's date list, not the order of the collected
			// keys.
			for (int j = 0; j < json_visit_date_array.length(); j++) {
				String date_visit=json_visit_date_array.getString(j);
				System.out.println("visit_date=="+date_visit);
				// The collected object is keyed in dd-MM-yyyy form, so each yyyy-MM-dd day is
				// converted for the lookup and, separately, to dd-MMM-yyyy for the heading.
				// getJSONArray throws when a day has no key; that jumps to the catch and closes
				// the document without that day or any later day.
				String formate_date_pdf1 = ViewUserMonthVisitReport
						.formateDateFromstring("yyyy-MM-dd", "dd-MM-yyyy",
								date_visit);
				String formate_date_pdf = ViewUserMonthVisitReport
						.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy",
								date_visit);

				JSONArray json_date_details = jsonObject_date_wise_total
						.getJSONArray(formate_date_pdf1);
				System.out.println("json_date_details==" + json_date_details);

				// A day whose array is empty gets neither a heading nor a table.
				if (json_date_details==null || json_date_details.length()==0){

				} else {
					Paragraph ph14112=new Paragraph(formate_date_pdf+"  Visits - "+json_date_details.length(),fontf);
					ph14112.setAlignment(Element.ALIGN_CENTER);
					document.add(ph14112);
					// Eight columns with relative widths summing to 11.1: Dealer Name gets 2/11.1,
					// about 18 percent, the five middle columns about 13.5 percent each, and Order
					// and Image about 7 percent each.
					PdfPTable table1 = new PdfPTable(new float[]{2,1.5f,1.5f,1.5f,1.5f,1.5f,.8f,.8f});
					table1.setWidthPercentage(100);
					table1.setSpacingBefore(10);
					insertCell(table1, "Dealer Name", Element.ALIGN_CENTER, 1,total_data);
					insertCell(table1, "Dealer Type", Element.ALIGN_CENTER, 1,total_data);
					insertCell(table1, "Check-in", Element.ALIGN_CENTER, 1,total_data);
					insertCell(table1, "Check-out", Element.ALIGN_CENTER, 1,total_data);
					insertCell(table1, "Visit Purpose", Element.ALIGN_CENTER, 1,total_data);
					insertCell(table1, "Visit Remarks", Element.ALIGN_CENTER, 1,total_data);
					insertCell(table1, "Order", Element.ALIGN_CENTER, 1, total_data);
					insertCell(table1, "Image", Element.ALIGN_CENTER, 1, total_data);
					table1.setHeaderRows(1);
					for (int k = 0; k < json_date_details.length(); k++) {
						// Each visit object must carry dealer_type, dealer_name, dealer_code,
						// order_taken, image_taken, check_in_date, check_in_time, check_out_time
						// and visit_purpose, because getString throws on a missing key and that
						// ends the rest of the document. feedback alone is optional and defaults
						// to empty.
						JSONObject json = json_date_details.getJSONObject(k);
						System.out.println("jsonjson==" + json);
						String dealer_type = json.getString("dealer_type");
						System.out.println("dealer_type==" + dealer_type);
						String dealer_name = json.getString("dealer_name");
						String dealercode = json.getString("dealer_code");
						String order_taken = json.getString("order_taken");
						String image_taken = json.getString("image_taken");
						String check_in_date = json.getString("check_in_date");
						String check_in_time = json.getString("check_in_time");
						String check_out_time = json.getString("check_out_time");
						String visit_purpose = json.getString("visit_purpose");
						String feedback = "";
						try {
							feedback = json.getString("feedback");
						} catch (Exception e) {
							feedback = "";
						}
						System.out.println("visit_purpose==" + visit_purpose);

						String checkin_time,checkout_time;
						if (check_in_time== null || check_in_time.length()==0 || check_in_time.equals("NA")) {
							 checkin_time = "NA";
						}else {
							 checkin_time = GetTimeWithAMPMFromTime(check_in_time);
						}
						if (check_out_time== null || check_out_time.length()==0 || check_out_time.equals("NA")) {
							 checkout_time = "NA";
						}else{
						 checkout_time = GetTimeWithAMPMFromTime(check_out_time);
						}

						// The code-to-label mapping is the same as in the row adapter. An unknown
						// code reuses the label from the previous visit.
						if (dealer_type.equals("DISTRIBUTOR")) {
							dealer_type_value = kdistributor;
						} else if (dealer_type.equals("SUB-RETAILER")) {
							dealer_type_value = ksubretailor;
						} else if (dealer_type.equals("RETAILER")) {
							dealer_type_value = kretailor;
						} else if (dealer_type.equals("FARMER")) {
							dealer_type_value = "Farmer";
						}

						insertCell(table1, dealer_name, Element.ALIGN_LEFT, 1,headerFont);
						insertCell(table1, dealer_type_value, Element.ALIGN_CENTER, 1,headerFont);
						insertCell(table1, checkin_time.toUpperCase(), Element.ALIGN_CENTER, 1,headerFont);
						insertCell(table1, checkout_time.toUpperCase(), Element.ALIGN_CENTER, 1,headerFont);
						insertCell(table1, visit_purpose, Element.ALIGN_CENTER, 1,headerFont);
						insertCell(table1, feedback, Element.ALIGN_CENTER, 1,headerFont);
						insertCell(table1, order_taken,Element.ALIGN_CENTER, 1,headerFont);
						insertCell(table1, image_taken, Element.ALIGN_CENTER, 1,headerFont);
					}
					System.out.println("docdoc==");
					document.add(table1);
				}
			}
			Paragraph ph2 = new Paragraph("Created on renvoNor app");
			ph2.setAlignment(Paragraph.ALIGN_BOTTOM);
			ph2.setSpacingBefore(5);
			ph2.setAlignment(Paragraph.ALIGN_RIGHT);
			document.add(ph2);




		} catch (DocumentException de) {
			de.printStackTrace();
			System.out.print("DocumentException");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.print("printStackTrace"+e);
		} finally {
			document.close();
			if (writer1 != null) {
				writer1.close();
			}

		}

	}

	/**
	 * Adds one cell with the given alignment, span and font. text must not be null, because it is
	 * trimmed. A cell whose trimmed text is empty gets a minimum height of 10 points.
	 */
	private void insertCell(PdfPTable table, String text, int align,
			int colspan, Font font) {
		PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
		cell.setHorizontalAlignment(align);
		cell.setColspan(colspan);
		if (text.trim().equalsIgnoreCase("")) {
			cell.setMinimumHeight(10f);
		}
		table.addCell(cell);
	}

	/**
	 * Builds a path without creating anything: a RenvonorPdf folder under the shared external
	 * storage root, with a file named from visit_date and username like the one-day report.
	 */
	private File getOutputFile() {

		SimpleDateFormat imageDateFormat = new SimpleDateFormat(
				"yyyyMMdd_HHmmssSSS", Locale.US);
		File file = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath().toString()
				+ "/RenvonorPdf/"
				+ "visit_report" + visit_date + username + ".pdf");
		return file;
	}

	/**
	 * Reformats a date string from one pattern to another using English month names, so MMM always
	 * yields Jan, Feb and so on, whatever the device locale. A string that does not match
	 * inputFormat is logged, and the empty string is returned.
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
			e.printStackTrace();
		} catch (android.net.ParseException e) {
		}

		return outputDate;

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.admin_popmenu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Only the ic_down action is handled here. It opens a popup anchored on that action's view
	 * that offers download and share; every other item goes to the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.ic_down:
				View menuItemView = findViewById(R.id.ic_down);
				PopupMenu popup = new PopupMenu(this, menuItemView);
				MenuInflater inflate = popup.getMenuInflater();
				inflate.inflate(R.menu.mail_report_popop, popup.getMenu());
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						switch (item.getItemId()) {
							case R.id.download_id:

								System.out.print("send_mail_id===");
								try{
									// A stored value of 0 allows the action; any other value,
									// including a missing one, shows the refusal toast. Download
									// also needs at least one listed visit, and a null rowItems is
									// caught without any message.
									if (allow_download_any_reports != null && allow_download_any_reports.equals("0")){
										if (rowItems.size() > 0) {
											showAlertForReport();
										}
									}else{
										Toast.makeText(ViewUserMonthVisitReport.this, "This is not allow Please contact admin.", Toast.LENGTH_LONG).show();
									}
								}catch (Exception e){

								}
								return true;


							case R.id.send_mail_id:

								// Sharing uses the same permission check but does not require any
								// listed visits.
								if (allow_download_any_reports != null && allow_download_any_reports.equals("0")){
								sendMail();
								}else{
									Toast.makeText(ViewUserMonthVisitReport.this, "This is not allow Please contact admin.", Toast.LENGTH_LONG).show();
								}
								return true;

							default:
								return true;
						}
					}

				});

				popup.show();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Confirms the download with a custom dialog. The PDF was already written by createPDF222;
	 * tapping OK only opens it through DownloadMail, then dismisses the dialog.
	 */
	public void showAlertForReport() {
		final Dialog dialog = new Dialog(ViewUserMonthVisitReport.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_alert_box);
		int dividerId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.WHITE));
		TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
		TextView text_status_msg = (TextView) dialog
				.findViewById(R.id.text_status_msg);
		TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);

		TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
		LinearLayout len_approve_disapp = (LinearLayout) dialog
				.findViewById(R.id.len_approve_disapp);
		LinearLayout len_ok = (LinearLayout) dialog
				.findViewById(R.id.len_ok);

		// Shows the single OK row and hides the yes/no pair that this layout also contains.
		len_approve_disapp.setVisibility(View.GONE);
		len_ok.setVisibility(View.VISIBLE);

		TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);



		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		image.setBackgroundResource(R.drawable.information_icon);
		text_status.setTypeface(typeface_bold);
		text_yes_btn.setTypeface(typeface);
		text_no_btn.setTypeface(typeface);
		text_status_msg.setTypeface(typeface);
		text_status.setText("Download Successful");
		text_status_msg.setText("Monthly visit report "  + "downloaded successfully."
				+ " You can view this file from the file manager on your device.");
		text_ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				DownloadMail();

				dialog.dismiss();
			}
		});

		dialog.show();
	}

	/**
	 * The authority "com.renvonor.provider" must match the FileProvider declared for the app, and
	 * the file must lie under a path that provider exposes; otherwise getUriForFile throws
	 * IllegalArgumentException.
	 */
	public void sendMail() {
		System.out.println("sendMail=====");
		// dest already ends with a slash, and java.io.File collapses the doubled separator. If no
		// PDF has been built, dest and FolderName are both null, the path becomes null/null, and
		// the existence check shows Report not available.
		File filelocation = new File(dest+ "/" +FolderName);
		if (!filelocation.exists()) {
			Toast.makeText(getApplicationContext(),
					"Report not available", Toast.LENGTH_SHORT).show();
			return;
		}
		System.out.print("filelocation=====" + filelocation);
		Uri path= FileProvider.getUriForFile(ViewUserMonthVisitReport.this, "com.renvonor.provider", filelocation);
		System.out.print("create pdf uri path==>" + path);
		try {
			Intent emailIntent = new Intent();
			emailIntent.setAction(Intent.ACTION_SEND);
			emailIntent.setType("application/pdf");
			// The subject shows visit_date, while the attachment is whichever PDF FolderName
			// names.
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Visit Report - "
					+ visit_date);
			emailIntent.putExtra(Intent.EXTRA_STREAM, path);
			startActivity(Intent.createChooser(emailIntent, "Share via"));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getApplicationContext(),
					"There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Opens the generated PDF in a viewer app and grants that app read access to the content URI,
	 * then finishes this activity. If no app handles PDFs, the toast appears and this activity
	 * stays open.
	 */
	public void DownloadMail() {
		System.out.println("sendMail=====");
		File filelocation = new File(dest+ "/" +FolderName);
		if (!filelocation.exists()) {
			Toast.makeText(getApplicationContext(),
					"Report not available", Toast.LENGTH_SHORT).show();
			return;
		}
		System.out.print("filelocation=====" + filelocation);
		Uri path= FileProvider.getUriForFile(ViewUserMonthVisitReport.this, "com.renvonor.provider", filelocation);
		System.out.print("create pdf uri path==>" + path);
		try {
			Intent viewIntent = new Intent(Intent.ACTION_VIEW);
			viewIntent.setDataAndType(path, "application/pdf");
			viewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(viewIntent);
			finish();
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getApplicationContext(),
					"There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
		}
	}

}
