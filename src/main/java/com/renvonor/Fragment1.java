/*
 * Shows one user's field visits for a chosen day, and from there that visit's totals and payments,
 * and links to other per-user screens. onCreateView reads the server address and login values from
 * DatabaseHandler, fills the date field and starts viewvisit. That task posts the date and gets
 * back parallel JSON arrays, which processvisitfinish zips into rows for VisitBaseAdapter. Tapping
 * a row copies its values into fragment fields; UserVisitsDetailes then opens a dialog and starts
 * viewvisitdetailes, and the payment button repeats this through viewvisitpayment and
 * paymentBaseAdapter. The three tasks share httpclient, statusresult, msg and the JSON array
 * fields, and each onPostExecute branches on statusresult to show data, an alert, or (for the
 * visit list) a hidden list.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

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
 * Must be created with an arguments Bundle: onCreateView reads user_recid, khostname, user_name,
 * client_recid and user_mobile_no from it without a null check.
 */
public class Fragment1 extends Fragment {
	/**
	 * Id of the user whose visits are shown; sent as users_recid in all three requests and passed
	 * as user_recid to every activity launched from here.
	 */
	String kuserid;
	String kclientid;
	String khostname;
	String kretailor, kusername, employee_id;
	Context context;
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	List<NameValuePair> nameValuePairs;
	SessionManager session;
	ProgressDialog prgDialog;
	EditText edtdate;
	ImageView image_no_record;
	private int myear;
	private int mmonth;
	private int mday;
	private Calendar cal;
	private int day;
	private int month;
	private int year;
	/**
	 * Raw response body of whichever task ran last; each task overwrites it before parsing.
	 */
	private String reportresult;
	/**
	 * Outcome of the last finished task: "timeout", "server", "success", or any other status
	 * string the server returned. All three tasks write this one field, and each onPostExecute
	 * reads it.
	 */
	private String statusresult;
	/**
	 * Parallel arrays from the visit list response: index i in each array describes the same
	 * visit. processvisitfinish depends on them being equally long. viewvisitpayment also replaces
	 * dealer_name.
	 */
	JSONArray visit_recid, dealer_name, check_in_date, check_in_time ,check_out_date,check_out_time,
			feedback, dealer_type, how_visit, check_in_gps_latitude, check_in_gps_longitude,
	check_out_gps_latitude, check_out_gps_longitude, dealer_gps_latitude, dealer_gps_longitude;
	/**
	 * Parallel payment arrays filled by viewvisitpayment; processvisitpayment walks them using
	 * cash_amount's length.
	 */
	JSONArray cheque_amount, cheque_remarks, cheque_number, cheque_date, cheque_issued_bank, cash_amount
			, cash_remarks;
	JSONArray total_products, order_amount, order_date, order_number, order_time, orders_recid;
	ListView list, listView_gridview, listvie;
	RelativeLayout relativelayout;
	/**
	 * The *_value fields hold the tapped visit row. The row click listener writes them before
	 * calling UserVisitsDetailes, and both detail tasks read them as request parameters.
	 */
	String date_value,feedback_value,check_in_time_value,check_out_time_value,
			dealer_type_value,dealer_name_value, visit_recid_value,ksubretailor,kdistributor,kretailer,dealer_value,ktyperecid,ktype;
	
	TextView text_total_amt;
	ProgressBar progress;
	LinearLayout liner_user_information;
	List<PreviousOrderitem> rowItems;
	List<PreviousOrderitem> rowItems_payment;
	
	/**
	 * Totals from the details response, kept as strings; onPostExecute compares them to "0" to
	 * decide whether to disable a button.
	 */
	String total_orders, total_sample_issue, total_taken_image, total_payment,admin_current_date;

	/**
	 * Buttons of the most recently built details dialog; they are reassigned every time
	 * UserVisitsDetailes runs, so viewvisitdetailes labels whichever dialog was opened last.
	 */
	Button text_salesorder, text_issuesameple, text_take_image, text_total_payment ,
			text_stock_sales, text_onspot_sales;
	private int id;
	String msg, select_user_name, user_mobile_no;
	private String chechkintimeee;
	String attendance_type, auto_check_in, activitytext_color, actionbartext_color,offline_online_variable;
	Boolean isInternetPresent = false;
	ConnectionDetector cd;

	SwipeRefreshLayout mSwipeRefreshLayout;

	DatabaseHandler dbHandler;
	 String server_domain, protocol;
	 private String gpsresult;
	 private String total_expenses;
	 private String pic;
	 private String status;
	 String firebase_database_url, firebase_storage_url;


	/**
	 * Android recreates fragments through a public no-argument constructor, so state must come
	 * from the arguments Bundle, not from constructor parameters.
	 */
	public Fragment1() {

	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		kuserid = this.getArguments().getString("user_recid");
		// khostname and kclientid from the arguments are only fallbacks; the login row read below
		// replaces them when that row exists.
		khostname = this.getArguments().getString("khostname");
		select_user_name = this.getArguments().getString("user_name");
		kclientid = this.getArguments().getString("client_recid");
		user_mobile_no = this.getArguments().getString("user_mobile_no");
		View rootView = inflater.inflate(R.layout.visit_listview_admin, container, false);

		session = new SessionManager(getActivity());
		cd = new ConnectionDetector(getActivity());
		// admin_current_date, when present in the session, takes precedence over today's date as
		// the first date that is queried.
		HashMap<String, String> adminlogin = session.getlogindetails();
		admin_current_date = adminlogin.get("admin_current_date");

		dbHandler = new DatabaseHandler(getActivity());
		ArrayList<ArchiveReportItem> webservice = dbHandler.get_webservice_name();
		// Only the first stored row is used. An exception while reading it is swallowed, which
		// leaves the fields null so the defaults below apply.
		if (webservice.size() > 0) {
			System.out.println("loginsize==" + webservice.size());
			try {
				server_domain = (webservice.get(0).getServer_domain());
				protocol = (webservice.get(0).getProtocol());
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {
			}
		}
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "fieldapp.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}

		// With no login rows, get(0) throws and the catch below swallows it. kclientid and
		// khostname then keep their argument values, and kdistributor, kretailer and ksubretailor
		// stay null.
		ArrayList<LoginDetails> login = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + login.size());
		try {
				kclientid =login.get(0).getClientid();
				employee_id = login.get(0).getEmployee_id();
				// These three values are display names that the list and the details dialog show
				// in place of the server's DISTRIBUTOR, RETAILER and SUB-RETAILER codes.
				kdistributor = login.get(0).getDistributor();
				kretailer = login.get(0).getRetailor();
			ksubretailor = login.get(0).getSubretailor();
			System.out.println("employee_id" + employee_id);
			khostname = login.get(0).getHost();

			this.firebase_database_url = login.get(0).getFirebase_database_url();
			this.firebase_storage_url = login.get(0).getFirebase_storage_url();
			System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);

			// Only null triggers the default; an empty string from the database is kept as it is.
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

			System.out.println("dbkhostname" + khostname);
		} catch (Exception e) {
			System.out.println("Exception");
		}
		edtdate = (EditText) rootView.findViewById(R.id.edtdate);
		ImageView imageButton5 = (ImageView) rootView.findViewById(R.id.imageButton5);
		image_no_record = (ImageView) rootView.findViewById(R.id.image_no_record);
		list = (ListView) rootView.findViewById(R.id.gridview);
		progress = (ProgressBar) rootView.findViewById(R.id.progressBar1);
		mSwipeRefreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.activity_main_swipe_refresh_layout);
		liner_user_information = (LinearLayout) rootView.findViewById(R.id.liner_user_information);
		text_total_amt = (TextView) rootView.findViewById(R.id.text_total_amt);


		progress.setMax(100);
		final Calendar c = Calendar.getInstance();
		myear = c.get(Calendar.YEAR);
		mmonth = c.get(Calendar.MONTH);
		mday = c.get(Calendar.DAY_OF_MONTH);


		prgDialog = new ProgressDialog(getActivity());
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);

		// Builds today's date as yyyy-MM-dd. Calendar.MONTH is zero-based, so month index 2
		// becomes "03", and day 7 is padded to "07".
		cal = Calendar.getInstance();
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);
		String Dates = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-"
				+ ((day < 10) ? "0" + day : day);
		System.out.println("Dates==" + Dates);

		// The date field is the single source of the query date: viewvisit reads it back, and the
		// date picker writes into it.
		if(admin_current_date != null){
			edtdate.setText(admin_current_date);
		}else {
			edtdate.setText(Dates);
		}

		liner_user_information.setVisibility(View.VISIBLE);
		liner_user_information.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showBottomSheet();


			}
		});


		// The picker is shown through getChildFragmentManager so that DatePickerFragment can reach
		// this fragment through getParentFragment.
		imageButton5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				DialogFragment newFragment = new DatePickerFragment();
				newFragment.show(getChildFragmentManager(), "Date Picker");

			}
		});
		System.out.println("khostnamekhostname" + khostname);

		// Loads the list for the date just placed in edtdate; this runs every time the view is
		// created.
		new viewvisit().execute();

		return rootView;
	}




	/**
	 * Fetches the visit list for the date in edtdate. doInBackground only stores results in
	 * fields; onPostExecute, back on the UI thread, reads statusresult and updates the views.
	 */
	private class viewvisit extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			// The dialog was made non-cancelable, so it blocks the screen until onPostExecute
			// dismisses it.
			prgDialog.show();
			progress.setMax(100);
		}

		@Override
		protected Void doInBackground(Void... unused) {
			try {

				// Sent as visit_date. Both writers of edtdate use the yyyy-MM-dd format.
				String startdate = edtdate.getText().toString();


				HttpParams httpParams = new BasicHttpParams();
				// 10000 ms is used both for opening the connection and for each read of the
				// socket; going over either one lands in the timeout catches below.
				int some_timeout = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParams, some_timeout);
				HttpConnectionParams.setSoTimeout(httpParams, some_timeout);
				httpclient = new DefaultHttpClient(httpParams);

				httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/view_users_visits.php");

				nameValuePairs = new ArrayList<NameValuePair>(5);

				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
				// record_from is "0" on every call, including swipe refreshes, so each load asks
				// for the same starting record.
				nameValuePairs.add(new BasicNameValuePair("record_from", "0"));
				nameValuePairs.add(new BasicNameValuePair("visit_date", startdate));

				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> serHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body for 2xx responses and throws
				// HttpResponseException for status 300 or above; that exception ends in the
				// generic catch as "server".
				String response = httpclient.execute(httppost, serHandler);
				reportresult = response.toString();
				System.out.println("reportresult==" + reportresult);
				try {

					JSONObject json = new JSONObject(reportresult);
					statusresult = json.getString("status");
					// A status other than "success" keeps the arrays from the previous load and
					// stores the server's msg. A "success" response that lacks any one of the
					// arrays throws JSONException and becomes "server".
					if ("success".equals(statusresult)) {

						visit_recid = json.getJSONArray("visit_recid");
						dealer_name = json.getJSONArray("dealer_name");
						check_in_date = json.getJSONArray("check_in_date");
						check_in_time = json.getJSONArray("check_in_time");

						check_out_date = json.getJSONArray("check_out_date");
						check_out_time = json.getJSONArray("check_out_time");

						feedback = json.getJSONArray("feedback");
						dealer_type = json.getJSONArray("dealer_type");

						check_in_gps_latitude = json.getJSONArray("check_in_gps_latitude");
						check_in_gps_longitude = json.getJSONArray("check_in_gps_longitude");

						check_out_gps_latitude = json.getJSONArray("check_out_gps_latitude");
						check_out_gps_longitude = json.getJSONArray("check_out_gps_longitude");
						dealer_gps_latitude = json.getJSONArray("dealer_gps_latitude");
						dealer_gps_longitude = json.getJSONArray("dealer_gps_longitude");
						how_visit = json.getJSONArray("how_visit");

					} else {
						msg = json.getString("msg");
					}
				} catch (JSONException e) {
					// Error in converting result
					// Malformed JSON or a missing key is reported the same way as a server
					// failure.
					statusresult = "server";
				}

			} catch (ConnectTimeoutException cte) {
				// A connect timeout and a read timeout are both reported as "timeout", so the user
				// sees the connection alert rather than the server alert.
				statusresult = "timeout";
				cte.printStackTrace();

			} catch (SocketTimeoutException ste) {
				statusresult = "timeout";
				ste.printStackTrace();

			} catch (Exception ex) {
				// Any other failure, such as an I/O error, an HTTP error status or a bad URL, is
				// reported as "server".
				statusresult = "server";
				ex.printStackTrace();

			} finally {
				// Shuts down the client held in the shared httpclient field once the response has
				// been read or the call has failed.
				if (httpclient != null) httpclient.getConnectionManager().shutdown();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			// The fragment may have been detached while the request ran; returning here avoids
			// using getActivity() and the views of a fragment that is gone.
			if (!isAdded()) {
				return;
			}
			prgDialog.dismiss();
			progress.setVisibility(View.INVISIBLE);
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {
				list.setVisibility(View.VISIBLE);
				processvisitfinish();
			} else {
				// A non-success server status hides the list and shows no message; msg is not used
				// on this path.
				list.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Turns the parallel arrays into list rows and installs a fresh adapter. If any array is
	 * shorter than visit_recid, getString throws and the empty catch drops the whole rebuild, so
	 * the previous adapter, if any, stays on screen.
	 */
	public void processvisitfinish() {
		try {
			// The header count is the number of visits in the response, set before the rows are
			// built.
			text_total_amt.setText("" + visit_recid.length());

			rowItems = new ArrayList<PreviousOrderitem>();
			for (int i = 0; i < visit_recid.length(); i++) {
				PreviousOrderitem item = new PreviousOrderitem(visit_recid.getString(i), check_in_date.getString(i),
						check_in_time.getString(i), dealer_name.getString(i), check_out_date.getString(i), check_out_time.getString(i),
						feedback.getString(i), dealer_type.getString(i), how_visit.getString(i), how_visit.getString(i),
						check_in_gps_latitude.getString(i), check_in_gps_longitude.getString(i)
						,check_out_gps_latitude.getString(i), check_out_gps_longitude.getString(i)
						,dealer_gps_latitude.getString(i)
						,dealer_gps_longitude.getString(i));

				rowItems.add(item);
			}
			// A new adapter is created on each successful load rather than updating the old one,
			// so the list always reflects only the latest response.
			VisitBaseAdapter adapter = new VisitBaseAdapter(getActivity(), rowItems);

			list.setAdapter(adapter);

			mSwipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);
			// The refresh listener is attached only after a successful load, and each later
			// success replaces it with an identical one.
			mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					// After 2000 ms the spinner is stopped and the list is fetched again for the
					// date currently in edtdate.
					new Handler().postDelayed(new Runnable() {
						public void run() {
							mSwipeRefreshLayout.setRefreshing(false);
							new viewvisit().execute();
						}
					}, 2000);
				}
			});
		} catch (Exception ex) {

		}

	}

	/**
	 * Binds visit rows to viewuservisit_item views. Its getView uses fragment fields for the
	 * dealer-type labels and writes the selected row into fragment fields when a row is tapped.
	 */
	public class VisitBaseAdapter extends BaseAdapter {

		Context m_Context;

		List<PreviousOrderitem> rowItems;

		public VisitBaseAdapter(Context c, List<PreviousOrderitem> rowItems) {
			m_Context = c;
			this.rowItems = rowItems;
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
			// indexOf returns the first equal item, so the id is the position unless an earlier
			// row compares equal to this one.
			return rowItems.indexOf(getItem(position));
		}

		private class ViewHolder {

			TextView textViewname, textViewfeedback, textViewdealer_name, textdate;
			TextView text_image;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			final PreviousOrderitem rowItem = (PreviousOrderitem) getItem(position);

			LayoutInflater mInflater = (LayoutInflater) m_Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Reuses a recycled row through the ViewHolder stored in its tag, so findViewById runs
			// only when a row is first inflated.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.viewuservisit_item, null);
				holder = new ViewHolder();


				holder.textViewname = (TextView) convertView.findViewById(R.id.textViewname);

				holder.textdate = (TextView) convertView.findViewById(R.id.textViewdate);

				holder.textViewdealer_name = (TextView) convertView.findViewById(R.id.textViewdealer_name);

				holder.textViewfeedback = (TextView) convertView.findViewById(R.id.textViewfeedback);


				holder.text_image = (TextView) convertView.findViewById(R.id.text_image);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// The server sends "NA" for missing values; each field maps it to "NOT AVAILABLE".
			if (rowItem.getUser_visitdealer_name().equals("NA")) {
				holder.textViewname.setText("NOT AVAILABLE");

			} else {
				System.out.println("checkin_time" + rowItem.getUser_visitdealer_name());
				holder.textViewname.setText(rowItem.getUser_visitdealer_name());
			}
System.out.println("getHow_visit" + rowItem.getHow_visit());
			// Clearing the background first keeps a recycled view from showing the previous row's
			// face icon. Only "1", "2" and "3" set a drawable, so any other how_visit value leaves
			// it blank.
			holder.text_image.setBackgroundResource(0);
			if (rowItem.getHow_visit() != null) {
				if (rowItem.getHow_visit().equals("1")) {
					holder.text_image.setBackgroundResource(R.drawable.happy);
				} else if (rowItem.getHow_visit().equals("2")) {
					holder.text_image.setBackgroundResource(R.drawable.neutral);
				} else if (rowItem.getHow_visit().equals("3")) {
					holder.text_image.setBackgroundResource(R.drawable.sad);
				}
			}
			// The type code is replaced by the matching display name from the login row. "NA" and
			// unknown codes both show "NOT AVAILABLE".
			if (rowItem.getUser_dealer_type().equals("NA")) {
				holder.textViewdealer_name.setText("NOT AVAILABLE");

			} else {
				if (rowItem.getUser_dealer_type().equals("DISTRIBUTOR")) {
					holder.textViewdealer_name.setText(kdistributor);

				} else if (rowItem.getUser_dealer_type().equals("SUB-RETAILER")) {
					holder.textViewdealer_name.setText(ksubretailor);

				} else if (rowItem.getUser_dealer_type().equals("RETAILER")) {
					holder.textViewdealer_name.setText(kretailer);

				} else {
					holder.textViewdealer_name.setText("NOT AVAILABLE");
				}
			}


			// The line reads as check-in date, check-in time, " - ", check-out time. A check-in
			// date of "NA" hides the times as well, showing only "NOT AVAILABLE".
			if (rowItem.getCheck_in_date().equals("NA")) {
				holder.textdate.setText("NOT AVAILABLE");

			} else {
				System.out.println("checkin_time" + rowItem.getCheck_in_time());
				holder.textdate.setText(rowItem.getCheck_in_date() + " " + rowItem.getCheck_in_time() + " - " + rowItem.getCheck_out_time());
			}
			System.out.println("getFeedback" + rowItem.getFeedback());
			if (rowItem.getFeedback().equals("NA")) {
				holder.textViewfeedback.setText("NOT AVAILABLE");

			} else {
				System.out.println("checkin_time" + rowItem.getFeedback());
				holder.textViewfeedback.setText(rowItem.getFeedback());
			}

			// The listener copies the row's fields into fragment fields because UserVisitsDetailes
			// and the detail tasks take no parameters and read those fields.
			convertView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View convertView) {
					System.out.println("convertView===");
					dealer_name_value=rowItem.getUser_visitdealer_name();
					visit_recid_value = rowItem.getVisit_recid();
					feedback_value = rowItem.getFeedback();
					date_value = rowItem.getCheck_in_date();
					check_in_time_value = rowItem.getCheck_in_time();
					check_out_time_value = rowItem.getCheck_out_time();
					dealer_value = rowItem.getUser_dealer_type();
					System.out.println("convertView===");

					System.out.println("getUser_dealer_type===" + rowItem.getUser_dealer_type());
					// dealer_type_value holds the display name from the login row, not the raw
					// type code (an unknown code stays as it is). viewvisitdetailes sends this display name as "dealer_type".
					if (rowItem.getUser_dealer_type().equals("DISTRIBUTOR")) {
						dealer_type_value = kdistributor;
					} else if (rowItem.getUser_dealer_type().equals("SUB-RETAILER")) {
						dealer_type_value = ksubretailor;

					} else if (rowItem.getUser_dealer_type().equals("RETAILER")) {
						dealer_type_value = kretailer;
					} else {
						// Unknown codes are passed through unchanged, so the dialog title and the
						// request show the raw code.
						dealer_type_value = rowItem.getUser_dealer_type();
					}

					// Must come after the field assignments above, since the dialog and
					// viewvisitdetailes read them immediately.
					UserVisitsDetailes();

				}
			});

			return convertView;
		}

	}

	/**
	 * Opens the details dialog for the visit stored in the *_value fields and starts
	 * viewvisitdetailes to fill in the button counts.
	 */
	public void UserVisitsDetailes() {
		System.out.println("UserVisitsDetailes===");

		final Dialog dialog = new Dialog(getActivity());
		dialog.setContentView(R.layout.user_visits_details);


		// The framework's title and title divider views are looked up by resource name, because
		// they are not part of user_visits_details.
		View titleDivider = dialog.findViewById(dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null));
		titleDivider.setTop(250);
		titleDivider.setBackgroundColor(getResources().getColor(R.color.orange));
		TextView title = (TextView) dialog.findViewById(dialog.getContext().getResources()
				.getIdentifier("android:id/title", null, null));
		title.setTextColor(getResources().getColor(R.color.orange));
		title.setTextSize(15);
		title.setText("View visit");
		System.out.println("setTextsetText===");
		// The task starts before the buttons below are assigned. Its onPostExecute runs on the UI
		// thread only after this method returns, so the button fields are set by the time it
		// labels them.
		new viewvisitdetailes().execute();

		TextView clientid = (TextView) dialog.findViewById(R.id.clinenameid);
		TextView titleid = (TextView) dialog.findViewById(R.id.titlenameid);
		TextView dateid = (TextView) dialog.findViewById(R.id.dateid);
		TextView time_id = (TextView) dialog.findViewById(R.id.time_id);

		text_salesorder = (Button) dialog.findViewById(R.id.sales_ordr);
		text_issuesameple = (Button) dialog.findViewById(R.id.issue_sample_id);
		TextView feedback_id = (TextView) dialog.findViewById(R.id.feedback_id);
		text_take_image = (Button) dialog.findViewById(R.id.taken_image_id);
		text_total_payment = (Button) dialog.findViewById(R.id.payment_id);
		text_stock_sales = (Button) dialog.findViewById(R.id.stock_id);
		text_onspot_sales = (Button) dialog.findViewById(R.id.onspot_id);
		// Both buttons are hidden when the dialog opens, so their click listeners below can only
		// fire if something makes them visible.
		text_stock_sales.setVisibility(View.GONE);
		text_onspot_sales.setVisibility(View.GONE);

		clientid.setText(dealer_name_value);
		titleid.setText(dealer_type_value);
		dateid.setText(date_value);
		feedback_id.setText(feedback_value);
		// The time line has the form check-in time " - " check-out time, matching the list row.
		time_id.setText(check_in_time_value + " - " + check_out_time_value);
		System.out.println("check_in_time_value===");

		text_stock_sales.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent view_user_profile = new Intent(getActivity(), ViewStockReportActivity.class);
				view_user_profile.putExtra("visit_recid_value", visit_recid_value);
				view_user_profile.putExtra("dealer_value", dealer_value);

				startActivity(view_user_profile);
			}
		});

		text_onspot_sales.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent view_onspot_report = new Intent(getActivity(), ViewOnspotReportActivity.class);
				view_onspot_report.putExtra("visit_recid_value", visit_recid_value);
				view_onspot_report.putExtra("dealer_value", dealer_value);

				startActivity(view_onspot_report);
			}
		});
		// The sales order screen receives the visit id, the raw dealer type code (not the display
		// name) and the user id.
		text_salesorder.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent view_user_profile = new Intent(getActivity(), AdminPreviousOrder.class);
				view_user_profile.putExtra("visit_recid_value", visit_recid_value);
				view_user_profile.putExtra("dealer_value", dealer_value);
				view_user_profile.putExtra("user_recid", kuserid);
				startActivity(view_user_profile);
			}
		});

		// Opens a second dialog on top of this one; the button is disabled when the payment total
		// is "0".
		text_total_payment.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				UserVisitsPaymentDetailes();


			}
		});
		Button positive_button = (Button) dialog.findViewById(R.id.positive_button);

		positive_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				dialog.dismiss();
			}
		});


		dialog.show();
	}

	/**
	 * Fetches the per-visit totals (orders, samples, images, payments) and labels and enables the
	 * details dialog's buttons to match.
	 */
	private class viewvisitdetailes extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();

		}

		@Override
		protected Void doInBackground(Void... unused) {
			try {


				HttpParams httpParams = new BasicHttpParams();
				int some_timeout = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParams, some_timeout);
				HttpConnectionParams.setSoTimeout(httpParams, some_timeout);
				httpclient = new DefaultHttpClient(httpParams);

				httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/view_admin_member_details.php");

				nameValuePairs = new ArrayList<NameValuePair>(4);

				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
				// dealer_type carries the display name chosen in the row click listener, not the
				// server's type code.
				nameValuePairs.add(new BasicNameValuePair("dealer_type", dealer_type_value));
				nameValuePairs.add(new BasicNameValuePair("visit_recid", visit_recid_value));
				// The "total" action selects the counts response; viewvisitpayment uses "payment"
				// at a different endpoint.
				nameValuePairs.add(new BasicNameValuePair("action", "total"));
				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> serHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, serHandler);
				reportresult = response.toString();
				System.out.println("reportresult==" + reportresult);
				try {

					JSONObject json = new JSONObject(reportresult);
					statusresult = json.getString("status");
					if ("success".equals(statusresult)) {
						// The four totals are read as strings; a missing key throws JSONException
						// and the task reports "server".
						total_orders = json.getString("total_orders");

						total_sample_issue = json.getString("total_sample_issue");
						total_taken_image = json.getString("total_taken_image");
						total_payment = json.getString("total_payment");

					} else {
						msg = json.getString("msg");
					}

				} catch (JSONException e) {
					// Error in converting result
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}
			} catch (ConnectTimeoutException cte) {
				prgDialog.dismiss();
				statusresult = "timeout";

				Log.e("Errors=", String.valueOf(cte.getMessage()));
				cte.printStackTrace();

			} catch (SocketTimeoutException ste) {
				prgDialog.dismiss();
				statusresult = "timeout";

				Log.e("Error=", String.valueOf(ste.getMessage()));
				ste.printStackTrace();
			} catch (Exception ex) {
				prgDialog.dismiss();
				statusresult = "server";

				Log.e("Error", String.valueOf(ex.getMessage()));
				ex.printStackTrace();
			} finally {
				if (httpclient != null) httpclient.getConnectionManager().shutdown();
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
				// Each total is compared as the exact string "0". For example, "3" gives "Sales
				// Order: 3" and leaves the button enabled, while "0" shows "No Sales Order" and
				// disables it.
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


			} else {
				// A non-success status shows the server's msg in an alert.
				showAlert();
			}
		}
	}

	/**
	 * Opens the payment dialog; its list is filled later by viewvisitpayment through the
	 * listView_gridview field.
	 */
	public void UserVisitsPaymentDetailes() {

		final Dialog dialog = new Dialog(getActivity());
		dialog.setContentView(R.layout.viewactivitylistview);


		View titleDivider = dialog.findViewById(dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null));
		titleDivider.setTop(250);
		titleDivider.setBackgroundColor(getResources().getColor(R.color.orange));
		TextView title = (TextView) dialog.findViewById(dialog.getContext().getResources()
				.getIdentifier("android:id/title", null, null));
		title.setTextColor(getResources().getColor(R.color.orange));
		title.setTextSize(15);
		title.setText("View Payment");

		// Stored in a field because processvisitpayment sets the adapter after the task finishes,
		// when this local scope is gone.
		listView_gridview = (ListView) dialog.findViewById(R.id.gridview);

		new viewvisitpayment().execute();

		Button positive_button = (Button) dialog.findViewById(R.id.btn);
		positive_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				dialog.dismiss();
			}
		});

		dialog.show();

	}

	/**
	 * Fetches the cash and cheque payments for visit_recid_value and hands them to
	 * processvisitpayment.
	 */
	private class viewvisitpayment extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();

		}

		@Override
		protected Void doInBackground(Void... unused) {
			try {


				HttpParams httpParams = new BasicHttpParams();
				int some_timeout = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParams, some_timeout);
				HttpConnectionParams.setSoTimeout(httpParams, some_timeout);
				httpclient = new DefaultHttpClient(httpParams);

				httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/view_users_visits_details.php");

				nameValuePairs = new ArrayList<NameValuePair>(4);

				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("visit_recid", visit_recid_value));
				// The "payment" action at view_users_visits_details.php returns the parallel
				// payment arrays read below.
				nameValuePairs.add(new BasicNameValuePair("action", "payment"));
				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> serHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, serHandler);
				reportresult = response.toString();
				System.out.println("reportresult==" + reportresult);
				try {

					JSONObject json = new JSONObject(reportresult);
					statusresult = json.getString("status");
					if ("success".equals(statusresult)) {
						cash_amount = json.getJSONArray("cash_amount");
						cash_remarks = json.getJSONArray("cash_remarks");
						cheque_number = json.getJSONArray("cheque_number");
						cheque_issued_bank = json.getJSONArray("cheque_issued_bank");
						cheque_amount = json.getJSONArray("cheque_amount");
						cheque_remarks = json.getJSONArray("cheque_remarks");
						cheque_date = json.getJSONArray("cheque_date");
						// This replaces the dealer_name array that the visit list also uses.
						dealer_name = json.getJSONArray("dealer_name");

					} else {
						msg = json.getString("msg");
					}

				} catch (JSONException e) {
					// Error in converting result
					prgDialog.dismiss();
					statusresult = "server";
				}
			} catch (ConnectTimeoutException cte) {
				prgDialog.dismiss();
				statusresult = "timeout";

				Log.e("Errors=", String.valueOf(cte.getMessage()));
				cte.printStackTrace();

			} catch (SocketTimeoutException ste) {
				prgDialog.dismiss();
				statusresult = "timeout";

				Log.e("Error=", String.valueOf(ste.getMessage()));
				ste.printStackTrace();
			} catch (Exception ex) {
				prgDialog.dismiss();
				statusresult = "server";

				Log.e("Error", String.valueOf(ex.getMessage()));
				ex.printStackTrace();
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

				// Only a "success" result builds the list; any other status shows the server's
				// msg.
				processvisitpayment();

			} else {
				showAlert();
			}
		}
	}

	/**
	 * Builds one payment row per cash_amount entry. An array shorter than cash_amount throws and
	 * the empty catch leaves the list without an adapter.
	 */
	public void processvisitpayment() {

		try {
			rowItems_payment = new ArrayList<PreviousOrderitem>();

			for (int i = 0; i < cash_amount.length(); i++) {
				// The first eight constructor slots carry the payment values and the rest are
				// empty strings; paymentBaseAdapter reads only the cash and cheque getters.
				PreviousOrderitem item = new PreviousOrderitem(cash_amount.getString(i), cash_remarks.getString(i),
						cheque_number.getString(i), cheque_issued_bank.getString(i), cheque_amount.getString(i),
						cheque_remarks.getString(i),
						cheque_date.getString(i), dealer_name.getString(i), "", "", "", "", "", "", "", "", "", "", "", "", "");
				rowItems_payment.add(item);
			}
			paymentBaseAdapter adapter = new paymentBaseAdapter(getActivity(), rowItems_payment);

			listView_gridview.setAdapter(adapter);
		} catch (Exception ex) {

		}


	}

	/**
	 * Binds payment rows to payment_item views, using the same ViewHolder reuse as
	 * VisitBaseAdapter.
	 */
	public class paymentBaseAdapter extends BaseAdapter {

		Context m_Context;

		List<PreviousOrderitem> rowItems;

		public paymentBaseAdapter(Context c, List<PreviousOrderitem> rowItems) {
			m_Context = c;
			this.rowItems = rowItems;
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

			TextView text_cheque_remarks, textView_case, textcase_remarks;

			TextView text_chaque_amount, text_cheque_number;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			final PreviousOrderitem rowItem = (PreviousOrderitem) getItem(position);

			LayoutInflater mInflater = (LayoutInflater) m_Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
			System.out.println("paymenttt==" + rowItem.getCash_amount());
			// Empty strings are shown as "-". For example, a cash-only payment with an empty
			// cheque_amount shows the cash amount and "-" in the cheque column.
			if (rowItem.getCash_amount().equals("")) {
				holder.textView_case.setText("-");
			} else {
				holder.textView_case.setText(rowItem.getCash_amount());
			}
			if (rowItem.getCash_remarks().equals("")) {
				holder.textcase_remarks.setText("-");
			} else {
				holder.textcase_remarks.setText(rowItem.getCash_remarks());
			}
			if (rowItem.getCheque_amount().equals("")) {
				holder.text_chaque_amount.setText("-");
			} else {
				holder.text_chaque_amount.setText(rowItem.getCheque_amount());
			}
			System.out.println("getFeedback" + rowItem.getFeedback());
			if (rowItem.getCheque_number().equals("")) {
				holder.text_cheque_number.setText("-");
			} else {
				holder.text_cheque_number.setText(rowItem.getCheque_number());
			}


			if (rowItem.getCheque_remarks().equals("")) {
				holder.text_cheque_remarks.setText("-");

			} else {
				System.out.println("getCheque_remarks" + rowItem.getCheque_remarks());
				holder.text_cheque_remarks.setText(rowItem.getCheque_remarks());
			}

			convertView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View convertView) {


				}
			});

			return convertView;
		}

	}

	/**
	 * Shown for the "timeout" status from any of the three tasks. The Ok button has no action of
	 * its own, and the builder's dialog closes when it is pressed.
	 */
	public void showtimeoutalert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int whichButton) {

			}
		});
		builder.show();
	}

	/**
	 * Shown for the "server" status, which covers HTTP errors, I/O failures and unparsable or
	 * incomplete JSON.
	 */
	public void servererroralert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage("FieldApp is unable to reach it's server. Please check internet connection.");
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int whichButton) {

			}
		});
		builder.show();
	}

	/**
	 * The class is static so the system can recreate it without an outer instance, so it reaches
	 * its host through getParentFragment. That only works because it is shown with this fragment's
	 * child fragment manager.
	 */
	public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the current date as the default date in the picker
			Calendar c = Calendar.getInstance();
			// The picker opens on today's date, not on the date currently in edtdate.
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);

			return new DatePickerDialog(getActivity(), this, year, month, day);
		}

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			String stringOfDate = day + "/" + month + "1" + "/" + year;
			// DatePicker months are zero-based, so the month is incremented before formatting. For
			// example, month 0 and day 5 produce "-01-05", the same yyyy-MM-dd form that
			// onCreateView writes; the new date then triggers a fresh viewvisit on the parent
			// fragment.
			month = month + 1;
			String Dates = year + "-"
					+ ((month < 10) ? "0" + (month) : (month)) + "-"
					+ ((day < 10) ? "0" + day : day);
			System.out.println("stringOfDate===" + stringOfDate);
			System.out.println("DatesDates===" + Dates);

			((Fragment1) getParentFragment()).edtdate.setText(Dates);
			((Fragment1) getParentFragment()).new viewvisit().execute();
		}

	}

	/**
	 * Shows the msg stored by the last task that got a non-success status; msg is placed inside
	 * HTML, so markup in it is rendered.
	 */
	private void showAlert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>" + msg + "</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {


			}
		});

		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Bottom sheet of shortcuts for the selected user. Each tappable icon that has an action
	 * starts an admin activity, passing user_name and user_recid, plus user_mobile_no for some
	 * screens.
	 */
	private void showBottomSheet() {
		final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
		dialog.setContentView(R.layout.view_bottomsheet);


		ImageView visit_image = (ImageView) dialog.findViewById(R.id.visit_image);

		ImageView image_user_profile = (ImageView) dialog.findViewById(R.id.image_user_profile);

		ImageView attendance = (ImageView) dialog.findViewById(R.id.attendance);

		ImageView travel_path = (ImageView) dialog.findViewById(R.id.travel_path);

		ImageView orders_admin = (ImageView) dialog.findViewById(R.id.orders_admin);

		ImageView image_admin = (ImageView) dialog.findViewById(R.id.image_admin);

		ImageView expense_admin = (ImageView) dialog.findViewById(R.id.expense_admin);
		TextView text_name = (TextView) dialog.findViewById(R.id.text_name);

		TextView image_user__text = (TextView) dialog.findViewById(R.id.image_user__text);
		TextView attendance_text = (TextView) dialog.findViewById(R.id.attendance_text);
		TextView travel_path_text = (TextView) dialog.findViewById(R.id.travel_path_text);
		TextView visit_image_text = (TextView) dialog.findViewById(R.id.visit_image_text);
		TextView orders_admin_text = (TextView) dialog.findViewById(R.id.orders_admin_text);
		TextView payments_admin_text = (TextView) dialog.findViewById(R.id.payments_admin_text);
		TextView image_camera_text = (TextView) dialog.findViewById(R.id.image_camera_text);
		TextView expense_admin_text = (TextView) dialog.findViewById(R.id.expense_admin_text);
		TextView notification_admin_text = (TextView) dialog.findViewById(R.id.notification_admin_text);

		// The typeface is loaded from assets each time the sheet opens; the asset must exist at
		// this path or createFromAsset throws.
		Typeface light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Quicksand_Regular.otf");


		text_name.setText(select_user_name);
		text_name.setTypeface(light);

		image_user__text.setTypeface(light);
		attendance_text.setTypeface(light);
		travel_path_text.setTypeface(light);
		visit_image_text.setTypeface(light);
		orders_admin_text.setTypeface(light);
		image_camera_text.setTypeface(light);
		expense_admin_text.setTypeface(light);
		notification_admin_text.setTypeface(light);
		payments_admin_text.setTypeface(light);

		image_user_profile.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getActivity(), AdminUserprofile.class);
				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid", kuserid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);


			}
		});

		attendance.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getActivity(), AdminAttendanceActivity.class);
				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid", kuserid);
				startActivity(intent);


			}
		});
		travel_path.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getActivity(), AdminLocationActivity.class);
				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid", kuserid);
				intent.putExtra("user_mobile_no", user_mobile_no);

				startActivity(intent);


			}
		});
		// The visit screen receives only the name and id, without the mobile number.
		visit_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getActivity(), AdminVisitActivity.class);
				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid", kuserid);
				startActivity(intent);


			}
		});


		orders_admin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {


			}
		});
		image_admin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getActivity(), AdminImageActivity.class);
				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid", kuserid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);


			}
		});
		expense_admin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getActivity(), Admin_ExpensesActivity.class);

				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid", kuserid);
				intent.putExtra("user_mobile_no", user_mobile_no);

				startActivity(intent);


			}
		});

		// The sheet is built fresh on every tap of the user information bar, so nothing is kept
		// between openings.
		dialog.show();
	}

}
