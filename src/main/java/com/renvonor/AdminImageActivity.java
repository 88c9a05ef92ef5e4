/*
 * Lists the photos that one field user saved on a chosen date, loaded page by page from a web
 * service and shown in a list. Picking an image type with the radio buttons, picking a date, or
 * pulling to refresh resets the page counter and row list, then starts CallWebservice.
 * CallWebservice posts the client, user, type, date and page, and stores the response's parallel
 * JSON arrays in fields. onPostExecute then either shows an error dialog or calls processFinish,
 * which appends rows, rebinds CustomBaseAdapter and requests the next page while a page brings
 * back ten or more rows. The server address comes from the local database with defaults, and the
 * viewed user's identity comes from the launching intent. A bottom sheet links to the other admin
 * screens for the same user.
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdminImageActivity extends Activity {
	/**
	 * The static fields below are shared by every instance of this activity in the process, so a
	 * second instance started from the bottom sheet overwrites values such as kuserid,
	 * select_user_name and recordform that an earlier instance still reads.
	 */
	private static String kdistributor;

	private static String kretailor;

	private static String ksubretailor;

	TextView text_user_name, text_image, text_user_mobile;

	ConnectionDetector cd;

	Boolean isInternetPresent = false;

	ProgressDialog prgDialog;

	private static String kcompanyname;

	/**
	 * Snapshot of the date field taken in onPreExecute and sent as image_date, so later edits to
	 * the field do not affect a request already running.
	 */
	private static String date;

	private static String select_user_name;

	private static String employee_id;

	private static String select_year;

	private static String month_value;

	private static String searchresult = null;

	private static String kclientid;

	private static String kuserid;

	private static String reportresult = null;

	private static String actionbarcolor;

	private static String submitcolor;

	private static String activitybuttoncolor;

	private static String activitytext_color;

	private static String submittext_color;

	private static String actionbartext_color;

	CustomBaseAdapter adapter;

	Calendar cal;

	SessionManager session;

	Dialog dialog1, dialog;

	RadioButton btn_genric, btn_visit;

	/**
	 * Index-aligned arrays from one response: position i of each array describes the same image,
	 * and processFinish reads all eight arrays (image_recid through dealer_name) at the same
	 * index.
	 */
	JSONArray JSON_gps_time, JSON_gps_date, JSON_address, JSON_gps_flag,
			JSON_internet_flag, JSON_image_recid, JSON_image_path,
			JSON_image_remarks, JSON_image_date, JSON_image_time,
			JSON_image_latitude, JSON_image_longitude, JSON_dealer_name;

	/**
	 * msg holds the server's message from a non-success response and is what showfailed displays.
	 */
	private static String status, msg, kstarthour, kstartminute, kstophour;

	private static String khostname;

	HttpClient httpclient;

	HttpPost httppost;

	List<NameValuePair> nameValuePairs;

	HttpResponse response;

	StringBuffer buffer;

	/**
	 * recordform is the row offset sent as the page parameter, kept as a string and parsed back to
	 * int in processFinish; select_image stays null until a radio button is chosen, then holds
	 * generic or visit.
	 */
	String recordform, select_image, server_domain, protocol, admin_current_date,
			user_mobile_no;

	LinearLayout linear1, lineargps, linearradio, liner_user_information;

	/**
	 * Accumulates rows across the chained page requests; each new query replaces it with an empty
	 * list before fetching.
	 */
	List<AdminUserItem> rowItems;

	ImageView imageButton;

	String address_value, locationAddr, gps_date, gps_recid;

	private static String statusresult;

	private static String dealertype;
	/** This integer will uniquely define the dialog to be used for displaying
	 * date picker.*/
	static final int DATE_PICKER_ID = 0;

	/** Variables to save user selected date */
	private int year, month, day;

	private Bitmap bitmap;

	Uri imageUri;
	EditText edtdate;

	ListView listView;

	SwipeRefreshLayout mSwipeRefreshLayout;

	final Context context = this;

	DatabaseHandler dbHandler = new DatabaseHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_all_image);

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		cd = new ConnectionDetector(getApplicationContext());
		cal = Calendar.getInstance();
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);
		System.out.println("submitsubmit=");
		session = new SessionManager(getApplicationContext());
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);

		listView = (ListView) findViewById(R.id.gridview);
		edtdate = (EditText) findViewById(R.id.edtdate);
		imageButton = (ImageView) findViewById(R.id.imageButton5);
		text_user_name = (TextView) findViewById(R.id.text_user_name);
		text_user_mobile = (TextView) findViewById(R.id.text_user_mobile);
		text_image = (TextView) findViewById(R.id.text_image);
		RadioGroup radioSexGroup = (RadioGroup) findViewById(R.id.radioGroup);
		btn_genric = (RadioButton) findViewById(R.id.disttype);
		btn_visit = (RadioButton) findViewById(R.id.disttype2);
		liner_user_information = (LinearLayout) findViewById(R.id.liner_user_information);
		mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_main_swipe_refresh_layout);
		String finaldate = year + "-" + (month + 1 < 10? "0" + (month + 1): (month + 1)) + "-" + (day < 10? "0" + day: day);
		finaldate.toString();

		// Only the first stored row is read, and any exception there is ignored, so the defaults
		// below take over.
		final ArrayList < ArchiveReportItem > login = dbHandler.get_webservice_name();
		if (login.size() > 0) {
			System.out.println("loginsize==" + login.size());
			try {
				server_domain = login.get(0).getServer_domain();
				protocol = login.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {
			}
		}

		// Missing or empty values fall back to a fixed domain and https, so the URL built in
		// CallWebservice always has both parts.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "portal-host.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		HashMap < String, String > login1 = session.getlogindetails();
		kclientid = login1.get("kclientid");
		khostname = login1.get("khostname");
		actionbarcolor = login1.get("actionbarcolor");
		submitcolor = login1.get("submitbtoncolor");
		activitybuttoncolor = login1.get("activitybuttoncolor");
		actionbartext_color = login1.get("actionbartextcolor");
		activitytext_color = login1.get("activitytextcolor");
		submittext_color = login1.get("submittextcolor");
		employee_id = login1.get("emplyoee_user_id");
		admin_current_date = login1.get("admin_current_date");
		// Pre-filling the date field matters because onPreExecute reads the request date from it;
		// without this the first request would send an empty date until the picker is used.
		if (admin_current_date != null) {
			edtdate.setText(admin_current_date);
		}

		try {
			// If the intent has no extras, getExtras returns null and the exception is swallowed,
			// so kuserid and the name keep whatever value they already held.
			kuserid = getIntent().getExtras().getString("user_recid");
			select_user_name = getIntent().getExtras().getString("user_name");
			user_mobile_no = getIntent().getExtras().getString("user_mobile_no");
			text_user_name.setText(select_user_name);
			text_user_mobile.setText(user_mobile_no);
		} catch (Exception e) {
		}

		// The colour strings come from the saved login session; the title is built as HTML so the
		// text colour can be applied inline.
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
		getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">View Image - " + select_user_name + "</font>"));

		imageButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// On button click show datepicker dialog
				showDialog(DATE_PICKER_ID);
			}
		});

		text_user_mobile.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String phoneNo = text_user_mobile.getText().toString();
				try {
					// An empty number opens nothing; ACTION_DIAL only fills the dialer and does
					// not place the call.
					if (!phoneNo.equals("")) {
						Intent callIntent = new Intent(Intent.ACTION_DIAL);
						callIntent.setData(Uri.parse("tel:" + phoneNo));
						startActivity(callIntent);
					}
				} catch (Exception e) {
				}
			}
		});
		radioSexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Both branches differ only in the type string; resetting recordform to 0 and
				// rowItems to a fresh list makes processFinish treat the response as a first page
				// instead of appending to the old type's rows.
				if (checkedId == R.id.disttype) {
					select_image = "generic";
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {
						recordform = "0";
						rowItems = new ArrayList < AdminUserItem > ();
						new CallWebservice().execute();
					} else {
						openAlertnet(null);
					}
				} else if (checkedId == R.id.disttype2) {
					select_image = "visit";
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {
						recordform = "0";
						rowItems = new ArrayList < AdminUserItem > ();
						new CallWebservice().execute();
					} else {
						openAlertnet(null);
					}
				}

			}
		});
		liner_user_information.setVisibility(View.VISIBLE);
		liner_user_information.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showBottomSheet();
			}
		});
	}

	/**
	 * Turns the arrays stored by the last request into list rows, redisplays them and decides
	 * whether to fetch the next page, chaining CallWebservice calls until a page returns fewer
	 * than ten rows.
	 */
	public void processFinish() {
		try {
			// If any array is shorter than image_recid, getString throws and the outer catch ends
			// the method: rows added so far stay in rowItems, but the adapter is not rebound and
			// no further page is requested.
			for (int i = 0; i < JSON_image_recid.length(); i++) {
				System.out.println("app_user_nameapp==");
				AdminUserItem item = new AdminUserItem(JSON_image_recid.getString(i), JSON_image_path.getString(i), JSON_image_remarks.getString(i), JSON_image_date.getString(i), JSON_image_time.getString(i), JSON_image_latitude.getString(i), JSON_image_longitude.getString(i), JSON_dealer_name.getString(i));

				rowItems.add(item);
			}
			// A new adapter is built on every page over the same growing rowItems list, so the
			// view always shows every row loaded so far.
			adapter = new CustomBaseAdapter(this, rowItems);
			listView.setAdapter(adapter);

			int totalrecord = JSON_image_recid.length();
			System.out.println("totalrecord==" + totalrecord);
			// recordform holds the offset this response was requested with; the two branches below
			// compute the next offset from it and the row count.
			int task = Integer.parseInt(recordform);

			// First page example: 10 rows returned sets recordform to 11 and then to 10 before
			// requesting again; 4 rows leave recordform at 5 and nothing more is fetched.
			if (task == 0) {
				task = task + totalrecord;
				recordform = String.valueOf(task + 1);
				System.out.println("recordform==" + recordform);
				if (totalrecord >= 10) {
					System.out.println("recordformrecordformrecordform==");
					recordform = String.valueOf(task);
					System.out.println("task==" + recordform);
					System.out.println("recordform");
					new CallWebservice().execute();
				}

			} else {
				System.out.println("elseelse==");
				// Later page example: offset 10 with 10 rows gives offset 20 and another request;
				// a page with fewer than 10 rows leaves the offset unchanged and ends the chain.
				if (totalrecord >= 10) {
					System.out.println("recordformrecordformrecordform==");
					task = task + totalrecord;
					recordform = String.valueOf(task);
					System.out.println("task==" + recordform);
					System.out.println("recordform");
					new CallWebservice().execute();
				}
			}
			// SWIPE TO REFRESH
			mSwipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);
			// The refresh listener is replaced on each call, so only one is active at a time.
			mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

				@Override
				public void onRefresh() {
					// After a 2000 ms delay the spinner is stopped and the query restarts from
					// offset 0, using the isInternetPresent value stored when the radio button was
					// last checked rather than checking the connection again.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							mSwipeRefreshLayout.setRefreshing(false);
							if (isInternetPresent) {
								recordform = "0";
								rowItems = new ArrayList < AdminUserItem > ();
								new CallWebservice().execute();
							} else {
								openAlertnet(null);
							}
						}
					}, 2000);
				}
			});

		} catch (Exception e) {
			System.out.println("Exception==");

		}
	}

	// Custom adapter for displaying an image and text
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		/**
		 * Holds the list object passed at construction; when rowItems is later reassigned to a new
		 * list, this adapter keeps the old one until a new adapter is set.
		 */
		List < AdminUserItem > gridItems;

		TextView txtname, txtemail, txtcode, txtmobile;

		public CustomBaseAdapter(Context context, List < AdminUserItem > gridItems) {
			this.context = context;
			this.gridItems = gridItems;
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
			// indexOf returns the first matching position, so two equal items would report the
			// same id.
			return gridItems.indexOf(getItem(position));
		}

		/**
		 * Caches the row's child views in the row's tag so a recycled row skips findViewById; only
		 * textremarks, textdate, text_dealer_name and imageview are ever assigned.
		 */
		private class ViewHolder {
			TextView textremarks, text_percentage, textdate, text_show_address, text_fetch_address, textViewname, text_coordinates, text_dealer_name, text_internet;
			ImageView imageview;
		}

		@Override
		public View getView(int position, View convertView,
			ViewGroup parent) {
			final AdminUserItem gridItem = (AdminUserItem) getItem(position);
			final ViewHolder holder;
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

			// A null convertView means there is no recycled row, so a new one is inflated and its
			// holder is stored; otherwise the stored holder is reused and every field below is
			// overwritten so no value is left over from an earlier item.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.view_all_image_item, null);
				holder = new ViewHolder();

				holder.textremarks = (TextView) convertView.findViewById(R.id.remarksid);
				holder.textdate = (TextView) convertView.findViewById(R.id.textdate);
				holder.text_dealer_name = (TextView) convertView.findViewById(R.id.text_dealer_name);
				holder.imageview = (ImageView) convertView.findViewById(R.id.image);
				convertView.setTag(holder);
			}

			else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Date and time are joined as date, time; an empty date blanks the whole line,
			// including the time.
			if (!gridItem.getJSON_image_date().equals("")) {
				holder.textdate.setText(gridItem.getJSON_image_date() + ", " + gridItem.getJSON_image_time());
			} else {
				holder.textdate.setText("");
			}
			System.out.println("getJSON_image_remarks=" + gridItem.getJSON_image_remarks());
			// org.json's getString turns a JSON null into the text null, so that literal is
			// treated the same as a missing remark; the same check applies to the dealer name
			// below.
			if (gridItem.getJSON_image_remarks() != null && !gridItem.getJSON_image_remarks().equals("null")) {

				holder.textremarks.setText("Remarks: " + gridItem.getJSON_image_remarks());
			} else {
				holder.textremarks.setText("");
			}
			if (gridItem.getJSON_dealer_name() != null && !gridItem.getJSON_dealer_name().equals("null")) {
				holder.text_dealer_name.setVisibility(View.VISIBLE);
				holder.text_dealer_name.setText(gridItem.getJSON_dealer_name());
			} else {
				holder.text_dealer_name.setText("");
				holder.text_dealer_name.setVisibility(View.GONE);
			}

			// An empty path hides the thumbnail; otherwise a fixed placeholder drawable is shown
			// instead of the photo itself.
			if (gridItem.getJSON_image_path().equals("")) {
				holder.imageview.setVisibility(View.GONE);
			} else {
				holder.imageview.setVisibility(View.VISIBLE);
				holder.imageview.setBackgroundResource(R.drawable.picture);
				holder.imageview.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// The full image is only opened from here, with the path, date, time and
						// coordinates of this row plus the viewed user's name.
						Intent mothertouser = new Intent(AdminImageActivity.this, AdminViewImage.class);
						mothertouser.putExtra("image_path", gridItem.getJSON_image_path());
						mothertouser.putExtra("user_name", select_user_name);
						mothertouser.putExtra("image_date", gridItem.getJSON_image_date());
						mothertouser.putExtra("image_time", gridItem.getJSON_image_time());
						mothertouser.putExtra("image_latitude", gridItem.getJSON_image_latitude());
						mothertouser.putExtra("image_longitude", gridItem.getJSON_image_longitude());
						startActivity(mothertouser);
					}
				});

			}

			return convertView;
		}
	}

	/**
	 * Runs one page request: onPreExecute reads the date on the UI thread, doInBackground posts
	 * and parses into shared fields, and onPostExecute chooses the dialog or processFinish from
	 * statusresult.
	 */
	private class CallWebservice extends AsyncTask < String, Void, Void > {

		@Override
		protected void onPreExecute() {
			// The dialog is shown for each chained page request and hidden in onPostExecute.
			prgDialog.show();

			date = edtdate.getText().toString();
			// Cleared so a result from an earlier request is never taken as this one's.
			reportresult = null;
		}

		@Override
		protected Void doInBackground(String...arg0) {

			try {

				String url = "";
				// When khostname matches one fixed host value a fixed URL is used; any other value
				// builds the URL from protocol and server_domain. A null khostname throws here and
				// ends in the outer catch as a server error.
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					url = "http://203.0.113.10/retailer_tracking/app_services/user_images.php";
				} else {
					url = protocol + "://www." + server_domain + "/myaccount/app_services/user_images.php";
				}

				// Parameter names are the server's keys and are sent exactly as spelled, including
				// imgae_type.
				Map < String, String > postParams = new HashMap < String, String > ();
				postParams.put("client_recid", kclientid);
				postParams.put("user_recid", kuserid);
				postParams.put("imgae_type", select_image);
				postParams.put("image_date", date);
				// recordform is the row offset computed by processFinish, 0 for a fresh query.
				postParams.put("page", recordform);

				System.out.println("nameValuePairsnameValuePairs=" + postParams);
				// The response is kept as text in reportresult, which onPostExecute tests for null
				// before using statusresult.
				reportresult = APINetworkUtils.makePostRequest(url, postParams).toString();
				System.out.println("searchresult===" + reportresult);
				try {
					JSONObject jObject = new JSONObject(reportresult);
					statusresult = jObject.getString("status");
					// Only a success status replaces the stored arrays; any other status keeps the
					// previous arrays and records the server's msg instead.
					if ("success".equals(statusresult)) {
						JSON_image_recid = jObject.getJSONArray("image_recid");
						JSON_image_path = jObject.getJSONArray("image_path");
						JSON_image_remarks = jObject.getJSONArray("remarks");
						JSON_image_date = jObject.getJSONArray("save_date");
						JSON_image_time = jObject.getJSONArray("save_time");
						JSON_image_latitude = jObject.getJSONArray("gps_latitude");
						JSON_image_longitude = jObject.getJSONArray("gps_longitude");
						JSON_dealer_name = jObject.getJSONArray("dealer_name");

					} else {
						msg = jObject.getString("msg");
					}
				} catch (JSONException e) {

					// A response that is not the expected JSON, or that lacks one of the keys read
					// above, is reported as a server error.
					prgDialog.dismiss();
					statusresult = "server";
				}
			} catch (Exception e) {
				// Any other failure, including the request itself, is also recorded as status
				// server, which onPostExecute turns into the server error dialog.
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			super.onPostExecute(result);
			prgDialog.hide();
			System.out.println("searchresultsearchresult=" + statusresult);
			// A null reportresult without a "server" status shows the server's msg. Otherwise "server" means a parse or
			// request error, and "failed" switches to the empty-state text. Any other status,
			// including "success", goes through processFinish with the arrays stored by
			// doInBackground.
			if (reportresult != null || "server".equals(statusresult)) {
				// timeout is matched only as a status value sent back from the server.
				if ("timeout".equals(statusresult)) {
					showtimeoutalert();
				} else if ("server".equals(statusresult)) {
					servererroralert();
				} else if ("failed".equals(statusresult)) {
					text_image.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				} else {
					text_image.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);

					// Any other status, including success, goes on to build rows from the stored
					// arrays.
					processFinish();
				}
			} else {

				// Reached only when reportresult is null and the status is not server.
				showfailed();
			}
		}

	}
	// -----------------Internet connection Checking Shown in Alert

	private void openAlertnet(View v) {
		// The View argument is not read; the OK button only closes the dialog.
		AlertDialog.Builder adb = new AlertDialog.Builder(AdminImageActivity.this);
		adb.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		adb.setMessage(Html.fromHtml("<font size='6dp'> Please Check your internet connection.</font>"));
		adb.setIcon(R.drawable.fail);
		adb.setPositiveButton("OK", new AlertDialog.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		adb.create().show();
	}

	// if Failed to connect...

	public void showtimeoutalert() {
		// Shown when the server's status field says timeout.
		final AlertDialog.Builder adb = new AlertDialog.Builder(AdminImageActivity.this);
		adb.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		adb.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		adb.setIcon(R.drawable.fail);
		adb.setPositiveButton("OK", new AlertDialog.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		adb.show();
	}

	public void servererroralert() {
		final AlertDialog.Builder adb = new AlertDialog.Builder(AdminImageActivity.this);
		adb.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		adb.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		adb.setIcon(R.drawable.fail);
		adb.setPositiveButton("OK", new AlertDialog.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		adb.show();
	}

	public void showfailed() {
		final AlertDialog.Builder adb = new AlertDialog.Builder(AdminImageActivity.this);
		adb.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
		// Shows the message stored from the last non-success response, followed by a full stop.
		adb.setMessage(Html.fromHtml("<font size='6dp'>" + msg + ".</font>"));
		adb.setIcon(R.drawable.fail);
		adb.setPositiveButton("OK", new AlertDialog.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		adb.show();
	}

	/** Creates the date picker dialog */
	@Override
	protected Dialog onCreateDialog(int id) {
		// The managed dialog API caches the dialog per id, so this builds the picker once with the
		// stored year, month and day, and later openings reuse the same picker.
		return new DatePickerDialog(this, datePickerListener, year, month, day);
	}

	/** datepicker to get date from user and display it in the date field */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

		// when a date is set in the dialog, below method will be called.
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

			Calendar c = Calendar.getInstance();
			// c keeps the current time of day and only changes the date, so picking today gives a
			// moment just before now and passes the check, while any later day fails it.
			c.set(year, month, day);
			long date1 = c.getTimeInMillis();

			Calendar calendar = Calendar.getInstance();
			long date2 = calendar.getTimeInMillis();
			if (date1 <= date2) {

				// Month is zero-based, so month 2 and day 5 give the suffix -03-05; single digits
				// are padded to two.
				String select_date = year + "-" + (month + 1 < 10? "0" + (month + 1): (month + 1)) + "-" + (day < 10? "0" + day: day);
				edtdate.setText(select_date.toString());
				// Without a chosen type the date stays in the field, and the next radio selection
				// sends it.
				if (select_image != null) {
					recordform = "0";
					rowItems = new ArrayList < AdminUserItem > ();
					new CallWebservice().execute();
				} else {
					Toast.makeText(getApplicationContext(), "Please select image type.", Toast.LENGTH_SHORT).show();
				}
			} else {
				// A future date is rejected and the field is cleared, so a later request would
				// send an empty date until a new one is picked.
				Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
				edtdate.setText("");
			}

		}
	};

	private void showBottomSheet() {
		// Builds a menu of the other admin screens for the user being viewed; every target gets
		// user_name and user_recid, and most also get user_mobile_no.
		final BottomSheetDialog dialog = new BottomSheetDialog(this);
		dialog.setContentView(R.layout.view_bottomsheet);
		final ImageView visitImage = (ImageView) dialog.findViewById(R.id.visit_image);
		final ImageView userProfile = (ImageView) dialog.findViewById(R.id.image_user_profile);
		final ImageView attendance = (ImageView) dialog.findViewById(R.id.attendance);
		final ImageView travelPath = (ImageView) dialog.findViewById(R.id.travel_path);
		final ImageView ordersAdmin = (ImageView) dialog.findViewById(R.id.orders_admin);
		final ImageView imageAdmin = (ImageView) dialog.findViewById(R.id.image_admin);
		final ImageView expenseAdmin = (ImageView) dialog.findViewById(R.id.expense_admin);
		final ImageView paymentsAdmin = (ImageView) dialog.findViewById(R.id.payments_admin);
		final ImageView contactsAdmin = (ImageView) dialog.findViewById(R.id.contacts_admin);
		TextView text_name = (TextView) dialog.findViewById(R.id.text_name);
		final TextView imageUserText = (TextView) dialog.findViewById(R.id.image_user__text);
		final TextView attendanceText = (TextView) dialog.findViewById(R.id.attendance_text);
		final TextView travelPathText = (TextView) dialog.findViewById(R.id.travel_path_text);
		final TextView visitImageText = (TextView) dialog.findViewById(R.id.visit_image_text);
		final TextView ordersAdminText = (TextView) dialog.findViewById(R.id.orders_admin_text);
		final TextView paymentsAdminText = (TextView) dialog.findViewById(R.id.payments_admin_text);
		final TextView imageCameraText = (TextView) dialog.findViewById(R.id.image_camera_text);
		final TextView expenseAdminText = (TextView) dialog.findViewById(R.id.expense_admin_text);
		final TextView notificationAdminText = (TextView) dialog.findViewById(R.id.notification_admin_text);
		// The font file is read from the app's assets on each call and applied to the labels only.
		final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Quicksand_Regular.otf");

		text_name.setText(select_user_name);
		imageUserText.setTypeface(font);
		attendanceText.setTypeface(font);
		travelPathText.setTypeface(font);
		visitImageText.setTypeface(font);
		ordersAdminText.setTypeface(font);
		imageCameraText.setTypeface(font);
		expenseAdminText.setTypeface(font);
		notificationAdminText.setTypeface(font);
		paymentsAdminText.setTypeface(font);

		userProfile.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent mothertouser = new Intent(AdminImageActivity.this, AdminUserprofile.class);
				mothertouser.putExtra("user_name", select_user_name);
				mothertouser.putExtra("user_recid", kuserid);
				mothertouser.putExtra("user_mobile_no", user_mobile_no);
				startActivity(mothertouser);
			}
		});

		// Attendance and visit screens are started without the mobile number.
		attendance.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent mothertouser = new Intent(AdminImageActivity.this, AdminAttendanceActivity.class);
				mothertouser.putExtra("user_name", select_user_name);
				mothertouser.putExtra("user_recid", kuserid);
				startActivity(mothertouser);
			}
		});
		contactsAdmin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent mothertouser = new Intent(AdminImageActivity.this, AdminContactsActivity.class);
				mothertouser.putExtra("user_name", select_user_name);
				mothertouser.putExtra("user_recid", kuserid);
				mothertouser.putExtra("user_mobile_no", user_mobile_no);
				startActivity(mothertouser);
			}
		});
		travelPath.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent mothertouser = new Intent(AdminImageActivity.this, AdminLocationActivity.class);
				mothertouser.putExtra("user_name", select_user_name);
				mothertouser.putExtra("user_recid", kuserid);
				mothertouser.putExtra("user_mobile_no", user_mobile_no);
				startActivity(mothertouser);
			}
		});
		visitImage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent mothertouser = new Intent(AdminImageActivity.this, AdminVisitActivity.class);
				mothertouser.putExtra("user_name", select_user_name);
				mothertouser.putExtra("user_recid", kuserid);
				startActivity(mothertouser);
			}
		});
		ordersAdmin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent mothertouser = new Intent(AdminImageActivity.this, AdminUserSalesOrder.class);
				mothertouser.putExtra("user_name", select_user_name);
				mothertouser.putExtra("user_recid", kuserid);
				mothertouser.putExtra("user_mobile_no", user_mobile_no);
				startActivity(mothertouser);
			}
		});
		paymentsAdmin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent mothertouser = new Intent(AdminImageActivity.this, AdminPaymentActivity.class);
				mothertouser.putExtra("user_name", select_user_name);
				mothertouser.putExtra("user_recid", kuserid);
				mothertouser.putExtra("user_mobile_no", user_mobile_no);
				startActivity(mothertouser);
			}
		});
		imageAdmin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Starts a new instance of this same activity for the same user; because the
				// fields are static, it shares page and user state with this one.
				Intent mothertouser = new Intent(AdminImageActivity.this, AdminImageActivity.class);
				mothertouser.putExtra("user_name", select_user_name);
				mothertouser.putExtra("user_recid", kuserid);
				mothertouser.putExtra("user_mobile_no", user_mobile_no);
				startActivity(mothertouser);
			}
		});
		expenseAdmin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent mothertouser = new Intent(AdminImageActivity.this, Admin_ExpensesActivity.class);
				mothertouser.putExtra("user_name", select_user_name);
				mothertouser.putExtra("user_recid", kuserid);
				mothertouser.putExtra("user_mobile_no", user_mobile_no);
				startActivity(mothertouser);
			}
		});

		// The sheet stays open after a target is tapped, since no listener dismisses it.
		dialog.show();
	}
}
