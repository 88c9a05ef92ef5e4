/*
 * Shows one employee's leave request to an approver and lets them act on chosen days of it.
 * onCreate reads settings from the session and the local database, reads the request from the
 * intent extras, formats its date range, then starts Call_webserviceEmpLeaveDeatiles. When that
 * load succeeds, its onPostExecute fills rowItems and itemChecked and attaches a
 * CustomBaseAdapter. The adapter's getView and checkbox clicks keep textValues, keyed by row
 * position, in step with itemChecked, and the select-all box reloads the list with every row
 * preset. Approve or Decline sends the dates in textValues through Call_webservice. After an
 * approval, FirebaseAttendanceService writes one leave attendance record per selected date before
 * AdminViewRequestLeaveActivity is opened.
 */
package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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

public class AdminViewRequestDetailesActivity extends Activity {
	/**
	 * Both tasks share status: their doInBackground sets it from the response's "status" field, or
	 * to "server" on any failure, and their onPostExecute branches on it. fromdate and todate
	 * arrive as yyyy-MM-dd and onCreate rewrites them to dd-MMM-yyyy.
	 */
	private String server_domain, protocol, kusername, kclientid, actionbarcolor, khostname,status,actionbartext_color,fromdate,todate,date_value,kuserid,leave_number,msg,timeStamp,recid,leave_category_recid,employee_recid,is_admin_login,action_type;
	/**
	 * Reused on every submit: Call_webservice empties it first, then joins the selected dates into
	 * it.
	 */
	StringBuilder  builderdate = new StringBuilder();
	ArrayList<RequestLeaveItem> rowItems;
	float total_due_amount;
	private String day_name,firebase_database_url,firebase_storage_url,employee_id,approval_user;
	RelativeLayout relativeshow;
	ProgressDialog prgDialog;
	SessionManager session;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	TextView text_remarks_name;
	EditText inputSearch,edtremark;
	Typeface typeface;
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	List<NameValuePair> nameValuePairs;
	ListView listview;
	/**
	 * One flag per listed day, recreated on each successful load and sized to the response array.
	 * The adapter gets the same array object, so its checkbox clicks change the activity's flags
	 * directly.
	 */
	boolean[] itemChecked;
	CheckBox checkBox_select_all;
	/**
	 * Mirrors the select-all checkbox; each load presets every entry of itemChecked to this value.
	 */
	boolean checkBox_value=false;
	/**
	 * Holds the selected days, keyed by row position as a string, with the date in dd-MMM-yyyy as
	 * the value. Keying by position means re-checking a row replaces its entry instead of adding a
	 * duplicate. Both the submit request and the Firebase writes read it.
	 */
	HashMap<String, String> textValues = new HashMap<String, String>();
	private DatabaseReference mDatabase;
	/**
	 * Indexed by month number minus one, so month 3 gives "March"; used to build the Firebase
	 * attendance path.
	 */
	String[] str_month = {"January", "February", "March", "April", "May", "June",
			"July","August", "September", "October", "November", "December" };
	private String monthString;
	AdminViewRequestLeaveActivity.CustomBaseAdapter adapter;
	@SuppressLint({ "NewApi", "DefaultLocale" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.admin_request_leave_detailes);
		// Both tasks share this dialog; it cannot be cancelled, which blocks input while a request
		// runs.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		cd = new ConnectionDetector(getApplicationContext());
		TextView text_employee_name = (TextView) findViewById(R.id.text_employee_name);
		TextView text_category = (TextView) findViewById(R.id.text_category);
		TextView text_category_name = (TextView) findViewById(R.id.text_category_name);
		TextView text_reamrks = (TextView) findViewById(R.id.text_reamrks);
		text_remarks_name = (TextView) findViewById(R.id.text_remarks_name);
		TextView text_leave_date = (TextView) findViewById(R.id.text_leave_date);
		TextView text_duedate_name = (TextView) findViewById(R.id.text_duedate_name);
		TextView text_category_color_code = (TextView) findViewById(R.id.text_category_color_code);
		TextView text_select_date = (TextView) findViewById(R.id.text_select_date);
		TextView text_additional = (TextView) findViewById(R.id.text_additional);
		Button btn_approve = (Button) findViewById(R.id.btn_approve);
		Button btn_decline = (Button) findViewById(R.id.btn_decline);
		edtremark = (EditText) findViewById(R.id.edtremark);
		listview = (ListView) findViewById(R.id.listview);
		checkBox_select_all = (CheckBox) findViewById(R.id.checkBox);
		
		typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		text_employee_name.setTypeface(typeface);
		text_category.setTypeface(typeface);
		text_category_name.setTypeface(typeface);
		text_reamrks.setTypeface(typeface);
		text_leave_date.setTypeface(typeface);
		text_duedate_name.setTypeface(typeface);
		text_select_date.setTypeface(typeface);
		text_remarks_name.setTypeface(typeface);
		text_additional.setTypeface(typeface);
		checkBox_select_all.setTypeface(typeface);
		edtremark.setTypeface(typeface);
		session = new SessionManager(getApplicationContext());
		HashMap<String, String> logindetails = session.getlogindetails();
		is_admin_login = logindetails.get("is_admin_login");
		// server_domain and protocol come from the first stored web-service row. A failed read is
		// swallowed and leaves them null, and the checks below then put defaults in place.
		ArrayList<ArchiveReportItem> loginitem = dbHandler.get_webservice_name();
		int logindetails_size = loginitem.size();
		if (logindetails_size > 0) {
			System.out.println("loginsize==" + logindetails_size);
			try {
				server_domain = loginitem.get(0).getServer_domain();
				protocol = loginitem.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);

			} catch (Exception e) {
			}
		}
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "leave-tracker.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}


		// The first login row supplies the client id, host, Firebase URLs, action bar colours and
		// employee_id. If the table is empty, get(0) throws and the catch leaves all of them null,
		// apart from the Firebase URLs, which fall back to defaults.
		ArrayList<LoginDetails> loginitem_array = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + loginitem_array.size());
		try {
			kusername = loginitem_array.get(0).getUsername();
			kclientid = loginitem_array.get(0).getClientid();
			khostname = loginitem_array.get(0).getHost();

			firebase_database_url = loginitem_array.get(0).getFirebase_database_url();
			firebase_storage_url = loginitem_array.get(0).getFirebase_storage_url();

			System.out.println("firebase_database_url==" + firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
			if (firebase_database_url == null) {
				firebase_database_url  ="https://leave-tracker-db.example/";
			}
			if (firebase_storage_url == null) {
				firebase_storage_url  ="gs://leave-tracker-storage.example";
			}
			System.out.println("khostname==" + khostname);
			actionbarcolor = loginitem_array.get(0).getActionbarcolor();
			System.out.println("actionbarcolor==" + actionbarcolor);
			actionbartext_color = loginitem_array.get(0)
					.getActionbarcolor_text_color();
			System.out.println("actionbartext_color==" + actionbartext_color);
			employee_id=loginitem_array.get(0)
					.getEmployee_id();

		} catch (Exception e) {
		}

		// getExtras() must not be null here. approval_user must also be present, because both
		// button handlers call equals on it.
		final String  employee_name = getIntent().getExtras().getString(
				"employee_name");
		final String  leave_category_name = getIntent().getExtras().getString(
				"leave_category_name");
		final String  leave_remarks = getIntent().getExtras().getString(
				"leave_remarks");
		fromdate = getIntent().getExtras().getString(
				"leave_date_from");
		todate = getIntent().getExtras().getString(
				"leave_date_to");
		String leave_category_color_code = getIntent().getExtras().getString(
				"leave_category_color_code");
		leave_number  = getIntent().getExtras().getString(
				"leave_number");
		recid = getIntent().getExtras().getString(
				"recid");
		kuserid = getIntent().getExtras().getString(
				"user_recid");

		leave_category_recid = getIntent().getExtras().getString(
				"leave_category_recid");

		approval_user = getIntent().getExtras().getString(
				"approval_user");

		employee_recid = getIntent().getExtras().getString(
				"employee_recid");
		System.out.print("leave_category_color_code"+leave_category_color_code+"==="+kuserid);
		System.out.print("fromdate===="+fromdate+"==="+todate);
		text_employee_name.setText(employee_name);
		text_category.setText(leave_category_name);
		text_reamrks.setText(leave_remarks);

		// Taken once, when the screen is created, and shown in brackets in both error dialogs.
		SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		timeStamp = s.format(new Date());
		System.out.println("timeStamp===" + timeStamp);
		String formattedDate = null;
		// Strict parsing rejects impossible dates. If parsing fails, fromdate and todate keep the
		// raw extra values, so the header then shows them unconverted.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		df.setLenient(false);
		try {
			Date date = df.parse(fromdate);
			Date date2 = df.parse(todate);
			formattedDate = new SimpleDateFormat("dd-MMM-yyyy").format(date);
			fromdate = formattedDate;
			formattedDate = new SimpleDateFormat("dd-MMM-yyyy").format(date2);
			todate = formattedDate;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		text_leave_date.setText(fromdate+" to "+todate);
		// Color.parseColor throws on a null or malformed string, so both the category colour extra
		// and actionbarcolor must be colour strings such as "#RRGGBB".
		text_category_color_code.setBackgroundColor(Color.parseColor(leave_category_color_code));
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(actionbarcolor)));
		getActionBar().setTitle(Html.fromHtml("<font color="+ actionbartext_color+ ">"+employee_name+" leave details</font>"));
		// Both branches reload the days from the server; the only difference is checkBox_value,
		// which becomes every row's preset in the new itemChecked.
		checkBox_select_all.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (checkBox_select_all.isChecked()) {
					System.out.println("isChecked==");
					checkBox_value=true;
					new  Call_webserviceEmpLeaveDeatiles().execute();
				} else {
					System.out.println("isCheckedelseelseelse==");
					checkBox_value=false;
					new  Call_webserviceEmpLeaveDeatiles().execute();

				}

			}
		});

		// Approval is refused when approval_user is "ADMIN"; otherwise at least one day must be in
		// textValues before the request is sent.
		btn_approve.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				action_type="Approve";
				if (approval_user.equals("ADMIN")) {
					Toast.makeText(AdminViewRequestDetailesActivity.this, "You can not approve this leave.", Toast.LENGTH_LONG).show();
				}else {
					if (textValues.size()>0) {
						new  Call_webservice().execute();
					}else {
						Toast.makeText(AdminViewRequestDetailesActivity.this, "Please select atleast 1 date to perform action.", Toast.LENGTH_LONG).show();

					}
				}

			}
		});
		// Decline uses the same guards as approve and shows the same refusal message; only
		// action_type differs.
		btn_decline.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				action_type="Decline";
				if (approval_user.equals("ADMIN")) {
					Toast.makeText(AdminViewRequestDetailesActivity.this, "You can not approve this leave.", Toast.LENGTH_LONG).show();
				}else {
					if (textValues.size()>0) {
						new  Call_webservice().execute();
					}else {
						Toast.makeText(AdminViewRequestDetailesActivity.this, "Please select atleast 1 date to perform action.", Toast.LENGTH_LONG).show();
					}
				}




			}
		});
		// The first load runs only when a connection is detected; otherwise the list stays empty
		// until the select-all box triggers a reload.
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			new  Call_webserviceEmpLeaveDeatiles().execute();
		}else {
			Toast.makeText(this, "Please check internet connection.", Toast.LENGTH_LONG).show();
		}

	}
	/**
	 * Expands fromdate..todate, both inclusive, into one Date per day, stepping a fixed 86,400,000
	 * ms, so a three-day range gives three entries. itemChecked is then resized to that count and
	 * preset from checkBox_value. Both strings must parse as dd-MMM-yyyy.
	 */
	@SuppressLint("SimpleDateFormat")
	public void GetAllDates() {
		final List<Date> listdates = new ArrayList<Date>();
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");

		Date startDate = null;
		try {
			startDate = formatter.parse(fromdate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Date endDate = null;
		try {
			endDate = formatter.parse(todate);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		long interval = 1000 * 60 * 60 * 24; // one day in millis
		long endTime = endDate.getTime();
		long curTime = startDate.getTime();
		while (curTime <= endTime) {
			listdates.add(new Date(curTime));
			curTime += interval;
		}

		ArrayList<String> type = new ArrayList<String>();
		itemChecked = new boolean[listdates.size()];
		for(int i=0;i<listdates.size();i++){
			Date lDate =listdates.get(i);
			String ds = formatter.format(lDate);
			System.out.println("Date is..." + ds);
			type.add(ds);
			if (checkBox_value==true) {
				itemChecked[i] = true ;
			}else {
				itemChecked[i] = false ;
			}
		}
	}
	/**
	 * Loads the per-day entries of the leave request in the background, then builds the list on
	 * the UI thread.
	 */
	private class Call_webserviceEmpLeaveDeatiles extends
			AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {

			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {

				String url;
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					url ="http://203.0.113.10/retailer_tracking/app_services/get_employee_leave_details.php";
				}else {
					url = protocol + "://www." + server_domain
							+ "/myaccount/app_services/get_employee_leave_details.php";
				}
				// The employee's user id here comes from the "user_recid" extra, not from the
				// login; team_lead_recid is the logged-in employee_id.
				Map<String, String> nameValuePairs = new HashMap<>();
				nameValuePairs.put("clients_recid", kclientid);
				nameValuePairs.put("users_recid", kuserid);
				nameValuePairs.put("leave_number", leave_number);
				nameValuePairs.put("team_lead_recid", employee_id);

				System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
				String json_string = APINetworkUtils.makePostRequest(url, nameValuePairs);
				System.out.println("responseresponseresponse===" + json_string);

				try {
					// A body that is not JSON, or has no "status" field, throws JSONException,
					// which is mapped to "server".
					JSONObject jsonobject = new JSONObject(json_string);
					status = jsonobject.getString("status");

					System.out.println("statusresult==" + status);
					if (status.equals("success")) {

						// rowItems and itemChecked are replaced only on success, and both are
						// sized to employeeLeaveData. optString turns any missing field into "".
						rowItems = new ArrayList<RequestLeaveItem>();
						JSONArray array_data = jsonobject.getJSONArray("employeeLeaveData");
						System.out.println("array_data====" + array_data.length());
						itemChecked = new boolean[array_data.length()];


						for (int i = 0; i < array_data.length(); i++) {
							JSONObject jsonobject1 = array_data.getJSONObject(i);
							System.out.println("jojojojojojo====" + jsonobject1);

							// The "leave_date" field arrives as yyyy-MM-dd; the adapter parses it
							// with that pattern.
							String leave_employee_name = jsonobject1.optString("leave_date");
							String leave_status = jsonobject1.optString("leave_status");
							String status_remarks = jsonobject1.optString("status_remarks");
							String leave_updated_by = jsonobject1.optString("leave_updated_by");
							String leave_status_update_date = jsonobject1.optString("leave_status_update_date");
							String leave_status_update_time = jsonobject1.optString("leave_status_update_time");

							System.out.println("leave_employee_name===="+leave_employee_name);
							if (checkBox_value==true) {
								itemChecked[i] = true ;
							}else {
								itemChecked[i] = false ;
							}
							RequestLeaveItem item = new RequestLeaveItem(leave_status,leave_employee_name,status_remarks,leave_updated_by,leave_status_update_date,leave_status_update_time,leave_status_update_time) ;
							rowItems.add(item);
						}
						System.out.println("rowItems======" + rowItems.size());

					} else {
						System.out.println("elseelse");

					}

				} catch (JSONException e) {
					System.out.println("JSONException====");
					status = "server";
					prgDialog.dismiss();
				}

			} catch (Exception e) {
				status = "server";
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			if ("timeout".equals(status)) {
				showtimeoutalert();
			} else if ("server".equals(status)) {
				servererroralert();
			} else if ("success".equals(status)) {
				prgDialog.dismiss();

				System.out.println("success===");
				listview.setVisibility(View.VISIBLE);
				// textValues is rebuilt from scratch on each load. It gets every preset row whose
				// status is non-empty and not "Approve", with the date converted by toDisplayDate.
				// Already approved days are therefore never selected, even under select-all.
				textValues.clear();
				for (int i = 0; i < rowItems.size(); i++) {
					RequestLeaveItem row = rowItems.get(i);
					if (itemChecked[i] && row.getLeave_status()!=null && row.getLeave_status()!="" && !row.getLeave_status().equals("Approve")) {
						textValues.put(String.valueOf(i), toDisplayDate(row.getLeave_date()));
					}
				}
				// The adapter receives this same itemChecked array, so row clicks update the flags
				// this loop just read.
				CustomBaseAdapter adapter = new CustomBaseAdapter(AdminViewRequestDetailesActivity.this,rowItems,itemChecked);
				listview.setAdapter(adapter);
			} else {
				// Any other status value from the server hides the list.
				listview.setVisibility(View.GONE);
				Toast.makeText(AdminViewRequestDetailesActivity.this, "No Record Found.",
						Toast.LENGTH_LONG).show();


			}

		}

	}


	/**
	 * Sends the chosen action, the selected dates and the remark for this leave request, then
	 * routes on the result.
	 */
	private class Call_webservice extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {

				// The remark is read from the EditText at send time, so the remark sent is
				// whatever is typed when the button is pressed.
				String status_remarks = edtremark.getText().toString();
				System.out.println("textValues2222====="+textValues);
				// Without this reset, dates from an earlier submit would be sent again. Each date
				// is followed by a comma, so two dates give "d1,d2,", in HashMap iteration order
				// rather than row order.
				builderdate.setLength(0);
				if (textValues.size()>0) {
					Iterator<String> keySetIterator = textValues.keySet().iterator();
					System.out.println("keykeykeykey=="+keySetIterator);
					while (keySetIterator.hasNext()) {
						String key = keySetIterator.next();
						String value = textValues.get(key);

						System.out.println("valuevalue====="+value);
						builderdate.append(value).append(",");
					}

				}
				String datesForAction = builderdate.toString();
				String url;
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					url ="http://203.0.113.10/retailer_tracking/app_services/submit_leave_action.php";
				}else {
					url = protocol + "://www." + server_domain
							+ "/myaccount/app_services/submit_leave_action.php";
				}
				// This request uses the key "client_recid", while the load request uses
				// "clients_recid".
				Map<String, String> nameValuePairs = new HashMap<>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("users_recid", kuserid);
				nameValuePairs.put("leaveEmployeeRecid", recid);
				nameValuePairs.put("actionType", action_type);
				nameValuePairs.put("datesForAction", datesForAction);
				// The session's is_admin_login value is sent under the name is_team_lead.
				nameValuePairs.put("is_team_lead", is_admin_login);
				nameValuePairs.put("status_remarks", status_remarks);
				nameValuePairs.put("team_lead_recid", employee_id);
				nameValuePairs.put("leave_number", leave_number);
				nameValuePairs.put("employee_recid", employee_recid);
				nameValuePairs.put("leave_category_recid", leave_category_recid);

				System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
				String json_string = APINetworkUtils.makePostRequest(url, nameValuePairs);
				System.out.println("responseresponseresponse===" + json_string);

				try {
					JSONObject jsonobject = new JSONObject(json_string);
					status = jsonobject.getString("status");

					System.out.println("statusresult==" + status);
					// msg is read only on success and is shown as the toast below.
					if (status.equals("success")) {
						msg = jsonobject.getString("msg");
					} else {
						System.out.println("elseelse");

					}

				} catch (JSONException e) {
					System.out.println("JSONException====");
					status = "server";
					prgDialog.dismiss();
				}

			} catch (Exception e) {
				status = "server";
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			if ("timeout".equals(status)) {
				showtimeoutalert();
			} else if ("server".equals(status)) {
				servererroralert();
			} else if ("success".equals(status)) {
				prgDialog.dismiss();

				System.out.println("success===");
				Toast.makeText(AdminViewRequestDetailesActivity.this,msg,
						Toast.LENGTH_LONG).show();
				// A decline returns to the request list at once; an approval first writes
				// attendance records, and FirebaseAttendanceService then opens the list.
				if (action_type.equals("Decline")) {
					Intent activityChangeIntent = new Intent(AdminViewRequestDetailesActivity.this,
							AdminViewRequestLeaveActivity.class);
					AdminViewRequestDetailesActivity.this.startActivity(activityChangeIntent);

				}else {
					FirebaseAttendanceService();
				}

			} else {
				Toast.makeText(AdminViewRequestDetailesActivity.this, "error",
						Toast.LENGTH_LONG).show();

			}

		}

	}
	/**
	 * For each date in textValues, builds the path Attendance/<host up to its first
	 * dot>/<year>/<month name>/<dd-MM-yyyy> and writes one AttendanceItem with code "L" there. It
	 * then opens the request list, even when there were no dates to write.
	 */
	@SuppressLint("SimpleDateFormat")
	public void FirebaseAttendanceService() {
		if (textValues.size()>0) {
			Iterator<String> keySetIterator = textValues.keySet().iterator();
			System.out.println("keykeykeykey=="+keySetIterator);
			while (keySetIterator.hasNext()) {
				String key = keySetIterator.next();
				String value = textValues.get(key);
				System.out.println("valuevalue====="+value);

				String part1=khostname.split("\\.")[0];
				System.out.println("part1part1" + part1);

				String formattedDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
				System.out.println("datedatedate====" + formattedDate);

				// A dd-MMM-yyyy value with month "Mar" becomes dd-03-yyyy, so part[1] is 3 and
				// part[2] is the year. Parsing part[1] needs the conversion to succeed, because a
				// failed one returns "".
				String dataString = formateDateFromstring("dd-MMM-yyyy", "dd-MM-yyyy",value);
				String part[] = dataString.split("-");
				int part_month_number= Integer.parseInt(part[1]);
				String part_year_name= part[2];
				System.out.println("part_month_number===" + part_month_number);

				// Only the upper bound is checked; a successful parse cannot give month 0.
				if (part_month_number<= str_month.length) {
					monthString = str_month[part_month_number - 1];
				}

				String STORAGE_PATH = "Attendance/"+part1+"/"+part_year_name+"/"+monthString+"/"+dataString;
				System.out.println("STORAGE_PATH====" + STORAGE_PATH);

				SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String currentDateTimeString = s.format(new Date());
				System.out.println("EMPLOYEE_ID=="+employee_id);
				AttendanceItem checkin_object = new AttendanceItem(kuserid,"", "added by TEAM LEAD", "L", currentDateTimeString, "0", "0", kclientid,dataString);
				try {
					// setPersistenceEnabled is only allowed before the database is first used, so
					// any later call throws. The catch swallows that, which makes repeating this
					// on every loop pass harmless.
					if (!FirebaseApp.getApps(AdminViewRequestDetailesActivity.this).isEmpty()){
						System.out.println("FirebaseApp====");
						FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
					}
				}catch (Exception e){

				}

				// keepSynced keeps this path cached locally, alongside the persistence enabled
				// above.
				mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
				mDatabase.keepSynced(true);
				System.out.println("FireBaseDataBase");
				// The write goes under employee_recid, not under this pushed key. That gives one
				// record per employee per date, and approving the same day again replaces it.
				String checkin_uploadId = mDatabase.push().getKey();
				System.out.println("chekin_uploadId==" + checkin_uploadId);
				// Under the member whose leave it is (the extra employee_recid), not the team lead.
				mDatabase.child(employee_recid).setValue(checkin_object);

			}

		}
		Intent activityChangeIntent = new Intent(AdminViewRequestDetailesActivity.this,
				AdminViewRequestLeaveActivity.class);
		AdminViewRequestDetailesActivity.this.startActivity(activityChangeIntent);

	}
	/**
	 * Reformats inputDate from one pattern to another using English month names, for example
	 * dd-MMM-yyyy to dd-MM-yyyy. It returns "" when inputDate does not match inputFormat.
	 */
	public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){
		Date parsed = null;
		String outputDate = "";

		SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
		SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);

		try {
			parsed = df_input.parse(inputDate);
			outputDate = df_output.format(parsed);

		} catch (android.net.ParseException e) {

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return outputDate;
	}
	/**
	 * Converts a yyyy-MM-dd date to English dd-MMM-yyyy and returns unparseable input unchanged.
	 * getView converts the same way, so both writers of textValues store matching text for a row.
	 */
	private String toDisplayDate(String value) {
		try {
			return new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd").parse(value));
		} catch (ParseException e) {
			return value;
		}
	}
	/**
	 * Shows a dialog that appends the timeStamp taken when the screen was created; OK only closes
	 * it.
	 */
	public void showtimeoutalert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'> "
				+ "Please check your internet connection." + "[" + timeStamp
				+ "]" + "</font>"));

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});

		builder.show();
	}

	/**
	 * Same dialog layout as the timeout alert, with a server-unreachable message.
	 */
	public void servererroralert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection."
						+ "[" + timeStamp + "]" + "</font>"));

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});

		builder.show();
	}

	/**
	 * Shows one row per day of the request. It writes textValues and itemChecked directly, so
	 * those two stay in step with what the rows display.
	 */
	public class CustomBaseAdapter extends BaseAdapter {

		Context context;
		List<RequestLeaveItem> rowItems;
		boolean[] itemChecked;

		public CustomBaseAdapter(Context context, List<RequestLeaveItem> items, boolean[] itemChecked) {
			this.context = context;
			this.rowItems = items;
			this.itemChecked=itemChecked;
		}

		/*private view holder class*/
		private class ViewHolder {
			ImageView imageView;
			TextView txt_date,txt_date_status,txt_date_status_update_by,txt_date_status_remarks,txt_date_status_date_time;
			LinearLayout linear1;
			CheckBox checkBox;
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

		@SuppressLint("ResourceAsColor")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			final RequestLeaveItem preitem = (RequestLeaveItem) getItem(position);

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// This is the view-holder pattern: recycled rows reuse their holder, so the
			// visibility, colour and checked state of each row are set again on every call.
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.admin_view_leave_request_date_item, null);
				holder = new ViewHolder();
				holder.txt_date = (TextView) convertView
						.findViewById(R.id.txt_date);
				holder.checkBox = (CheckBox) convertView
						.findViewById(R.id.checkBox);
				holder.txt_date_status = (TextView) convertView
						.findViewById(R.id.txt_date_status);
				holder.txt_date_status_update_by = (TextView) convertView
						.findViewById(R.id.txt_date_status_update_by);
				holder.txt_date_status_remarks = (TextView) convertView
						.findViewById(R.id.txt_date_status_remarks);
				holder.txt_date_status_date_time = (TextView) convertView
						.findViewById(R.id.txt_date_status_date_time);
				holder.txt_date.setTypeface(typeface);
				holder.txt_date_status.setTypeface(typeface);
				holder.txt_date_status_update_by.setTypeface(typeface);
				holder.txt_date_status_remarks.setTypeface(typeface);
				holder.txt_date_status_date_time.setTypeface(typeface);

				convertView.setTag(holder);

			} else
				holder = (ViewHolder) convertView.getTag();

			// date_value is an activity field shared by all rows. It is converted from yyyy-MM-dd
			// to dd-MMM-yyyy and left raw when it cannot be parsed.
			date_value = preitem.getLeave_date();
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			df.setLenient(false);
			try {
				Date date1 = df.parse(date_value);

				String formattedDate = null;
				formattedDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(date1);
				date_value=formattedDate;
			} catch (ParseException e) {
				e.printStackTrace();
			}
			System.out.println("date_value======"+date_value);
			if (date_value != null) {
				SimpleDateFormat curFormater = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
				Date dateObj = null;
				try {
					dateObj = curFormater.parse(date_value);
					// "EEEE" gives the full weekday name in the default locale, so txt_date reads
					// like "dd-MMM-yyyy [Monday]".
					SimpleDateFormat postFormater = new SimpleDateFormat("EEEE");
					day_name = postFormater.format(dateObj);
					System.out.print("finalDay=="+day_name);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				holder.txt_date.setText(date_value+" ["+day_name+"]");
			}


			// Rows with a status are coloured by it. Approved rows are always shown checked and
			// never enter textValues. Other rows follow itemChecked and add or remove their own
			// position in textValues, so every redraw, for example while scrolling, brings
			// textValues back in line with the flags. Rows with no status leave their checkbox
			// state as it is.
			if (preitem.getLeave_status()!=null && preitem.getLeave_status()!="") {
				holder.txt_date_status.setVisibility(View.VISIBLE);
				holder.txt_date_status.setText(preitem.getLeave_status());
				if (preitem.getLeave_status().equals("Approve")) {
					holder.txt_date_status.setTextColor(Color.parseColor("#4CAF50"));
				}else if (preitem.getLeave_status().equals("Decline")) {
					holder.txt_date_status.setTextColor(Color.parseColor("#F44336"));
				}else if (preitem.getLeave_status().equals("Pending")) {
					holder.txt_date_status.setTextColor(Color.parseColor("#0277BD"));
				}
				if (preitem.getLeave_status().equals("Approve")){
					holder.checkBox.setChecked(true);
				}else {
					if (itemChecked[position]){
						holder.checkBox.setChecked(true);
						textValues.put(String.valueOf(position),date_value);
					}else {
						textValues.remove(String.valueOf(position));
						holder.checkBox.setChecked(false);
					}
				}
			}else {
				holder.txt_date_status.setVisibility(View.GONE);
			}

			final ViewHolder finalHolder1 = holder;
			// keep this row's date; the shared date_value changes as other rows are drawn
			final String rowDate = date_value;
			// Clicks toggle the box before this runs. An approved row is forced back to checked;
			// any other row copies the new state into itemChecked and textValues. Unchecking also
			// clears select-all, and because setChecked does not fire its OnClickListener, no
			// reload starts.
			holder.checkBox.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					System.out.println("checkBox==");

					if (preitem.getLeave_status()!=null && (preitem.getLeave_status()!="")){
						if (preitem.getLeave_status().equals("Approve")){
							finalHolder1.checkBox.setChecked(true);
							itemChecked[position]=true;
						}else {
							if (finalHolder1.checkBox.isChecked()) {
								System.out.println("isChecked==");
								itemChecked[position]=true;
								finalHolder1.checkBox.setChecked(true);
								textValues.put(String.valueOf(position),rowDate);
							} else {
								itemChecked[position]=false;
								checkBox_select_all.setChecked(false);
								finalHolder1.checkBox.setChecked(false);
								textValues.remove(String.valueOf(position));
							}
						}
					}else {
						if (finalHolder1.checkBox.isChecked()) {
							System.out.println("isChecked==");
							itemChecked[position]=true;
							finalHolder1.checkBox.setChecked(true);
							textValues.put(String.valueOf(position),rowDate);
						} else {
							itemChecked[position]=false;
							checkBox_select_all.setChecked(false);
							finalHolder1.checkBox.setChecked(false);
							textValues.remove(String.valueOf(position));
						}
					}

				}
			});
			// Each optional detail line is shown only when its field is non-empty; otherwise it is
			// hidden.
			if (preitem.getLeave_updated_by()!=null && preitem.getLeave_updated_by()!="") {
				holder.txt_date_status_update_by.setVisibility(View.VISIBLE);
				holder.txt_date_status_update_by.setText(preitem.getLeave_updated_by());
			}else {
				holder.txt_date_status_update_by.setVisibility(View.GONE);
			}
			if (preitem.getStatus_remarks()!=null && preitem.getStatus_remarks()!="") {
				holder.txt_date_status_remarks.setVisibility(View.VISIBLE);
				holder.txt_date_status_remarks.setText(preitem.getStatus_remarks());
			}else {
				holder.txt_date_status_remarks.setVisibility(View.GONE);
			}
			if (preitem.getLeave_status_update_date()!=null && preitem.getLeave_status_update_date()!="") {
				// An all-zero update date means no update has been made, so the date-time line is
				// hidden.
				if ("0000-00-00".equals(preitem.getLeave_status_update_date())) {
					holder.txt_date_status_date_time.setVisibility(View.GONE);
				}else {
					holder.txt_date_status_date_time.setVisibility(View.VISIBLE);
					holder.txt_date_status_date_time.setText(preitem.getLeave_status_update_date()+" "+preitem.getLeave_status_update_time());
				}

			}else {
				holder.txt_date_status_date_time.setVisibility(View.GONE);
			}

			return convertView;
		}
	}

}
