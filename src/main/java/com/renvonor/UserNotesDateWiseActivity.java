/*
 * Shows a month calendar that highlights the days on which the logged-in user has visit notes,
 * fetched from a server for the displayed month. onCreate reads the server domain and protocol
 * from the local database and the user's ids from the session. It then builds a CalendarAdapter
 * over the shared cal_month calendar and starts Callwebservice for the current month.
 * Callwebservice posts client, user, month and year, stores the status, note dates and total in
 * fields, and its onPostExecute shows an alert, a toast or calls processFinish, which rebuilds the
 * static CalendarCollection list and redraws the grid. Month navigation moves cal_month in place
 * and fetches again, and tapping a highlighted day opens the details screen for that date.
 * CallFirebaseFunction is a second fetch path through a Firebase callable function that also ends
 * in processFinish.
 */
package com.renvonor;

import android.app.ActionBar;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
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

public class UserNotesDateWiseActivity extends Activity {
	SessionManager session;
	ProgressDialog prgDialog;
	private TextView tv_month;
	ConnectionDetector cd;
	/**
	 * cal_month is the very object the adapter keeps as its month, so the navigation methods
	 * change the adapter's month directly. cal_month_copy is cloned before the adapter constructor
	 * moves cal_month to day 1, so it still holds the moment the screen opened.
	 */
	public GregorianCalendar cal_month, cal_month_copy;
	private CalendarAdapter cal_adapter;
	private String user_mobile_no;
	private String type;
	private String kclientid;
	private String kretailor;
	private String kdistributor;
	private String kuserid;
	private String kusername;
	private String khostname;
	private String msg;
	RelativeLayout rel_view_totalorder;
	TextView txt_total_value;

	private String actionbarcolor;
	private String actionbartext_color;
	private String activitytext_color;
	private String submittext_color;
	Typeface typeface;
	private String kdealername;
	private String ksubretailor;
	private String statusresult;
	private String knumofdealer;
	private String kgpsasking;
	private String server_domain;
	private String protocol;
	private String product_module;
	private String total_order;
	TextView txt_no_of_ordervalue;
	private String kcode;
	private String ktype;
	private String ktyperecid;
	private String order_id;
	private String ordernumber;
	private String company_name_value;
	/**
	 * Grid cell list rebuilt by CalendarAdapter.refreshDays as "yyyy-MM-dd" strings; index n is
	 * grid position n. It is created in the adapter constructor, so it stays null until the
	 * adapter exists.
	 */
	public List<String> day_string;
	private String month_name, month_number, year_string;
	/**
	 * Set only when a fetch reports success, so after a failed fetch it still holds the dates of
	 * the last successful one; processFinish and getPositionList read it.
	 */
	JSONArray orderdates;
	private String dateformate_ddmmm;
	Boolean isInternetPresent = false;
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	List<NameValuePair> nameValuePairs;
	private String previousorderesult;
	/**
	 * Built during field initialisation with this activity as context; it is first queried in
	 * onCreate.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * Assigned only in CallFirebaseFunction; the Callwebservice path leaves it as the empty
	 * string, which processFinish then shows.
	 */
	String total_amount = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notes_date_wise_report_layout);
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		cd = new ConnectionDetector(getApplicationContext());

		session = new SessionManager(getApplicationContext());

		// Only the first stored row is used. An exception while reading it is ignored and leaves
		// server_domain or protocol null, which the defaults below then replace.
		ArrayList<ArchiveReportItem> webserviceServerdomainDetails = dbHandler
				.get_webservice_name();

		if (webserviceServerdomainDetails.size() > 0) {
			System.out.println("loginsize==" + webserviceServerdomainDetails.size());
			try {
				server_domain = webserviceServerdomainDetails.get(0)
						.getServer_domain();
				protocol = webserviceServerdomainDetails.get(0)
						.getProtocol();

				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {

			}
		}

		ArrayList<LoginDetails> loginlog = dbHandler.Get_client_wise_logs();
		if (loginlog.size() > 0) {
			System.out.println("loginsize==" + loginlog.size());
			try {
				product_module = loginlog.get(0).getProduct_module();

				System.out.println("product_module==" + product_module);
			} catch (Exception e) {

			}
		}
		
		// Fallbacks used when the database had no row or an empty value.
		if(server_domain == null || server_domain.length() == 0){
			server_domain = "tracker.example";
		}
		if(protocol == null || protocol.length() == 0){
			protocol = "https";
		}
		if(protocol == null || protocol.length() == 0){
			protocol = "https";
		}

		// khostname must be present in the session, because the split below throws a
		// NullPointerException on null.
		HashMap<String, String> user = session.getlogindetails();

		kclientid = user.get("kclientid");
		kuserid = user.get("kuserid");
		kusername = user.get("kusername");
		khostname = user.get("khostname");
		kdistributor = user.get("kdistributor");
		kretailor = user.get("kretailor");
		ksubretailor = user.get("ksubretailor");
		actionbarcolor = user.get("actionbarcolor");
		actionbartext_color = user.get("actionbartextcolor");
		activitytext_color = user.get("activitytextcolor");
		submittext_color = user.get("submittextcolor");
		knumofdealer = user.get("knumofdealer");

		rel_view_totalorder = (RelativeLayout) findViewById(R.id.rel_view_totalorder);
		txt_total_value = (TextView) findViewById(R.id.txt_total_value);

		TextView txt_total = (TextView) findViewById(R.id.txt_total);
		TextView txt_no_of_order = (TextView) findViewById(R.id.txt_no_of_order);
		txt_no_of_ordervalue = (TextView) findViewById(R.id.txt_no_of_ordervalue);

		RelativeLayout rel_total_order = (RelativeLayout) findViewById(R.id.rel_total_order);

		// Keeps the text before the first dot for the title; for example "sub.host.org" gives
		// "sub". A name without a dot is used whole.
		String host_name = khostname;
		String[] hostname_spilitby_dot = host_name.split("\\.");
		String hostname = hostname_spilitby_dot[0];

		// The same typeface is used for the action bar title, the labels here and every grid cell
		// drawn in CalendarAdapter.getView.
		typeface = Typeface.createFromAsset(getApplicationContext()
				.getAssets(), String.format(Locale.US, "fonts/%s",
				"Quicksand_Regular.otf"));
		setCustomActionBar(UserNotesDateWiseActivity.this,
				getActionBar(), "Visit Notes - " + hostname + " - "
						+ kusername);

		txt_total_value.setTypeface(typeface);
		txt_total.setTypeface(typeface);
		txt_no_of_order.setTypeface(typeface);
		txt_no_of_ordervalue.setTypeface(typeface);

		// getting current date and month

		try {
			// Today's date. The adapter constructor sets this same calendar to day 1 of the month.
			cal_month = (GregorianCalendar) GregorianCalendar.getInstance();
			cal_month_copy = (GregorianCalendar) cal_month.clone();
			System.out.println("cal_month===" + cal_month
					+ "cal_month_copy===" + cal_month_copy);
			// Passes the static list as it stands now. processFinish later replaces the static
			// field with a new list, and setEventView and getPositionList read the static field,
			// not the adapter's copy.
			cal_adapter = new CalendarAdapter(this, cal_month,
					CalendarCollection.date_collection_arr);

			GridView gridview = (GridView) findViewById(R.id.gv_calendar);
			gridview.setAdapter(cal_adapter);
			gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, final View v,
						final int position, long id) {
					((CalendarAdapter) parent.getAdapter())
							.setSelected(v, position);

					// Valid because getCount returns day_string's size, so grid positions and list
					// indexes match.
					final String selectedGridDate = day_string.get(position);

			
					System.out.println("selectedGridDate===" + selectedGridDate);

				
					// Cells are "yyyy-MM-dd", so the third part is the day. Leading zeros are
					// stripped before parsing, so "07" becomes "7".
					String[] separatedTime = selectedGridDate.split("-");
					// taking last part of date. ie; 2 from 2012-12-02.
					String gridvalueString =  separatedTime[2].replaceFirst("^0*","");
				
					
					int gridvalue = Integer.parseInt(gridvalueString);
					// navigate to next or previous month on clicking offdays.

					System.out.println("gridvalue===" + gridvalue);
					// Tells days from other months apart by position. A day above 10 in the first
					// row can only come from the previous month, and a day of 7 or less from position
					// 28 can only come from the next one. For example, "30" at position 1 moves
					// back a month.
					if ((gridvalue > 10) && (position < 8)) {
						// setPreviousMonth also starts a fetch, so refreshCalendar redraws the new
						// month at once with the old highlights until that fetch returns.
						// selectedGridDate keeps the tapped date for getPositionList below.
						setPreviousMonth();
						refreshCalendar();
					} else if ((gridvalue <= 7) && (position >= 28)) {
						setNextMonth();
						refreshCalendar();
					}
					((CalendarAdapter) parent.getAdapter())
							.setSelected(v, position);

					((CalendarAdapter) parent.getAdapter()).getPositionList(
							selectedGridDate, UserNotesDateWiseActivity.this);

				}
			});

		} catch (Exception e) {
			System.out.println("Exception=====");
		}

		// cal_month has already been moved to day 1 here, which the "MMMM yyyy" label does not
		// show.
		tv_month = (TextView) findViewById(R.id.tv_month);
		tv_month.setTypeface(typeface);
		tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy",
				cal_month));

		ImageButton previous = (ImageButton) findViewById(R.id.ib_prev);

		previous.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setPreviousMonth();
				refreshCalendar();
			}
		});

		ImageButton next = (ImageButton) findViewById(R.id.Ib_next);
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				setNextMonth();
				refreshCalendar();

			}
		});
		
		// Without a connection no fetch runs, so the grid shows only whatever highlights the
		// static list already holds.
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			Calendar now = Calendar.getInstance();
			month_name = now.getDisplayName(Calendar.MONTH,
					Calendar.LONG, Locale.getDefault());
			// Calendar months are zero-based, so one is added and the result padded to two digits;
			// month index 2 gives 3, then "03", the same form setNextMonth gets from "MM".
			final int month_num = now.get(Calendar.MONTH) + 1;
			month_number = "" + (month_num < 10 ? "0" + month_num : month_num);
			year_string = String.valueOf(now.get(Calendar.YEAR));
			// running asynchronous task.
			new Callwebservice().execute();

		}
		
		 // Unlike a day tap in getPositionList, this sends empty strings for notes_date and
		 // notes_date_array, together with the month name, number and year last set by onCreate or
		 // the navigation methods.
		 txt_no_of_order.setOnClickListener(new View.OnClickListener() {

				
				@Override
				public void onClick(View v) {
					System.out.println("month_name===" + month_name + "month_number=="+ month_number + "year_string=="+ year_string);
					Intent intent = new Intent(UserNotesDateWiseActivity.this,
											UserNotesDateWiseDetailsActivity.class);
					intent.putExtra("notes_date", "");
					intent.putExtra("notes_month_name", month_name);
					intent.putExtra("notes_month_number", month_number);
					intent.putExtra("notes_year_name", year_string);
					intent.putExtra("notes_date_array", "");
					startActivity(intent);
				}
			});

	}

	/**
	 * One fetch of note dates for month_number and year_string. Each navigation call creates a new
	 * task, since an AsyncTask instance can run only once.
	 */
	private class Callwebservice extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {

			// Dismissed in onPostExecute and in the failure handlers of doInBackground.
			prgDialog.show();

		}

		@Override
		protected Void doInBackground(Void... urls) {
			try {
				String app_server_url = "";

				if (khostname.equals("203.0.113.10/retailer_tracking"))// IP address server
				{
					app_server_url = "http://"
							+ "203.0.113.10/retailer_tracking"
							+ "/app_services/monthly_notes_date.php";
				} else {
					app_server_url = protocol + "://www."
							+ server_domain
							+ "/myaccount/app_services/monthly_notes_date.php";
				}

					// Keys the service reads; month is the zero-padded month number and year the
					// four-digit year.
					Map<String, String> nameValuePairs = new HashMap<String, String>();

					nameValuePairs.put("client_recid", kclientid);
					nameValuePairs.put("users_recid", kuserid);
					nameValuePairs.put("month", month_number);
					nameValuePairs.put("year", year_string);

					System.out.println("nameValuePairsnameValuePairs="+ nameValuePairs);

					// A null response makes toString throw a NullPointerException, which the outer
					// catch turns into status "server".
					String responseString = APINetworkUtils.makePostRequest(app_server_url,nameValuePairs);

					previousorderesult = responseString.toString();

					System.out.println("previousorderesult"+ previousorderesult);

					try {

						JSONObject jsonobj = new JSONObject(previousorderesult);
						// On "success" the note dates and "total_notes" are read. Any other status
						// keeps orderdates unchanged and reads "msg" with optString, which yields
						// an empty string when the key is absent. Malformed JSON or missing keys
						// set "server", even over a "success" already read.
						statusresult = jsonobj.getString("status");
						if("success".equals(statusresult))
						{
							orderdates = jsonobj.getJSONArray("notes_date");
							total_order = jsonobj.getString("total_notes");

						} else {
							msg = jsonobj.optString("msg");
						}

					} catch (JSONException jsonerror) {
						prgDialog.dismiss();
						statusresult = "server";
					}
			}catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			// stopping progress dialog and updating views.
			prgDialog.dismiss();

			// Every path through doInBackground sets statusresult, either from the response or to
			// "server", so equals does not meet null here. An unlisted status hides the totals,
			// toasts msg and redraws the grid with the previous highlights.
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {
				processFinish();
			} else {
				rel_view_totalorder.setVisibility(View.GONE);
				try {
					Toast.makeText(UserNotesDateWiseActivity.this
							.getApplicationContext(), msg,
							Toast.LENGTH_SHORT).show();
				} catch (Exception e) {

				}
				refreshCalendar();
			}

		}
	}

	/**
	 * Touches views, so it has to run on the main thread, as it does from onPostExecute. It shows
	 * the totals panel, replaces the highlight list and redraws the grid.
	 */
	public void processFinish() {

		System.out.println("processFinish====");

		rel_view_totalorder.setVisibility(View.VISIBLE);

		txt_total_value.setText(total_amount);
		txt_no_of_ordervalue.setText("" + total_order);

		try {
			// A new list is assigned instead of clearing the old one. The adapter's own
			// date_collection_arr field keeps the old list, while highlighting reads this static
			// field.
			CalendarCollection.date_collection_arr = new ArrayList<CalendarCollection>();
	       //populating previous orders dates for highlighting the calendar.
			for (int i = 0; i < orderdates.length(); i++) {
				// Entries are matched against day_string with equals, so a date is highlighted
				// only if the server sends it exactly as "yyyy-MM-dd".
				String order_date = orderdates.get(i).toString();
				System.out.println("order_date====");
				CalendarCollection.date_collection_arr.add(new CalendarCollection(
						order_date, ""));
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		refreshCalendar();
	}

	 /**
	  * getActualMaximum(MONTH) is 11 for a Gregorian calendar, so December wraps to January 1 of
	  * the next year. Otherwise the month goes up by one; the day is 1 because of the adapter
	  * constructor, so it does not spill into a later month. Callers must call refreshCalendar to
	  * redraw.
	  */
	 protected void setNextMonth() {
		   if (cal_month.get(GregorianCalendar.MONTH) ==
		   cal_month.getActualMaximum(GregorianCalendar.MONTH)) {
		   cal_month.set((cal_month.get(GregorianCalendar.YEAR) + 1),
		   cal_month.getActualMinimum(GregorianCalendar.MONTH), 1); } else {
		   cal_month.set(GregorianCalendar.MONTH,
		   cal_month.get(GregorianCalendar.MONTH) + 1); 
		   }
		  // These three fields feed the fetch started below and the extras sent to the details
		  // screen.
		  month_name = String.valueOf(android.text.format.DateFormat.format("MMMM",cal_month)); 
		  month_number = String.valueOf(android.text.format.DateFormat.format("MM", cal_month));
		  year_string = String.valueOf(android.text.format.DateFormat.format("yyyy",cal_month)); 
		 
		  isInternetPresent = cd.isConnectingToInternet();
			if (isInternetPresent) {
				new Callwebservice().execute();
				}

		   }
	
	
	 /**
	  * Mirror of setNextMonth: month 0 (January) moves to December of the previous year, day 1,
	  * and any other month goes down by one.
	  */
	 protected void setPreviousMonth() {
		   if (cal_month.get(GregorianCalendar.MONTH) ==
		   cal_month.getActualMinimum(GregorianCalendar.MONTH)) {
		   cal_month.set((cal_month.get(GregorianCalendar.YEAR) - 1),
		   cal_month.getActualMaximum(GregorianCalendar.MONTH), 1); } else {
		   cal_month.set(GregorianCalendar.MONTH,
		   
		  cal_month.get(GregorianCalendar.MONTH) - 1); }
		  month_name = String.valueOf(android.text.format.DateFormat.format("MMMM", cal_month));
		  month_number = String.valueOf(android.text.format.DateFormat.format("MM", cal_month));
		  year_string = String.valueOf(android.text.format.DateFormat.format("yyyy",cal_month));
		  
		  System.out.println("month_namme===="+month_name+month_number);
		  isInternetPresent = cd.isConnectingToInternet();
			if (isInternetPresent) {
				new Callwebservice().execute();
				}
		   }


	 /**
	  * refreshDays rebuilds day_string from the adapter's month, which is cal_month itself, and
	  * notifyDataSetChanged makes the grid call getView again for the new cells.
	  */
	 public void refreshCalendar() {
		   cal_adapter.refreshDays();
		   cal_adapter.notifyDataSetChanged();
		   System.out.println("cal_month===" + cal_month);
		   month_name = String.valueOf(android.text.format.DateFormat.format("MMMM", cal_month));
		   System.out.println("cal_month===" +
		   android.text.format.DateFormat.format("MMMM yyyy", cal_month));
		   System.out.println("month====="+month_name); 
		   tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy",
		   cal_month));
		   
		   }
	/************* CustomAdapter for Calendar date ****************/
	public class CalendarAdapter extends BaseAdapter {
		private Context context;

		/**
		 * The same object as the activity's cal_month; it stays on day 1 of the shown month.
		 */
		private java.util.Calendar month;
		/** calendar instance for previous month */
		public GregorianCalendar pmonth;
		/**
		 * DAY_OF_WEEK of the month's first day, 1 for Sunday through 7 for Saturday, which also
		 * equals the number of leading cells plus one.
		 */
		int firstDay;
		int maxWeeknumber;
		int maxP;
		int calMaxP;
		int mnthlength;
		String itemvalue, curentDateString;
		java.text.DateFormat df;
		private ArrayList<String> items;
		/** calendar instance for previous month for getting complete view */
		public GregorianCalendar pmonthmaxset;
		private GregorianCalendar selectedDate;
		int lastWeekDay, leftDays;

		public ArrayList<CalendarCollection> date_collection_arr;

		/**
		 * Assigns the activity's day_string, so the outer list is replaced when an adapter is
		 * built.
		 */
		public CalendarAdapter(Context context, GregorianCalendar monthCalendar,
				ArrayList<CalendarCollection> date_collection_arr) {
			CalendarAdapter.this.date_collection_arr = date_collection_arr;
		
			day_string = new ArrayList<String>();
			// setDefault changes the default locale for the whole process, not only this adapter.
			Locale.setDefault(Locale.US);
			month = monthCalendar;
			// Cloned before day 1 is set, so curentDateString below is today's date, used to paint
			// today's cell cyan.
			selectedDate = (GregorianCalendar) monthCalendar.clone();
			this.context = context;
			month.set(GregorianCalendar.DAY_OF_MONTH, 1);
			
			this.items = new ArrayList<String>();
			df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			curentDateString = df.format(selectedDate.getTime());
			refreshDays();
			
		}

		/**
		 * Pads one-character entries with a zero, so "5" becomes "05", and then keeps the given
		 * list.
		 */
		public void setItems(ArrayList<String> items) {
			for (int i = 0; i != items.size(); i++) {
				if (items.get(i).length() == 1) {
					items.set(i, "0" + items.get(i));
				}
			}
			this.items = items;
		}

		/**
		 * mnthlength cells, 35 or 42, from refreshDays.
		 */
		public int getCount() {
			return day_string.size();

		}

		public Object getItem(int position) {
			return day_string.get(position);
		}

		public long getItemId(int position) {
			return 0;
		}

		// create a new view for each item referenced by the Adapter

		private View previousView;
		/**
		 * Last tapped cell other than today, repainted by setSelected on the next tap.
		 */
		private int previousPos;

		/**
		 * Reuses convertView when the grid passes one and inflates cal_item otherwise. The cell
		 * shows the day number without leading zeros.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			TextView dayView;
			if (convertView == null) { // if it's not recycled, initialize some
										// attributes

				LayoutInflater vi = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.cal_item, null);

			}
			dayView = (TextView) v.findViewById(R.id.date);
			dayView.setTypeface(typeface);
			// disable empty days from the beginning
			String gridvalueFromCalender = day_string.get(position).split("-")[2];
			gridvalueFromCalender = gridvalueFromCalender.replaceFirst("^0*", ""); 
			
			int firstDateofMonth = Integer.parseInt(gridvalueFromCalender);
			// Leading cells of the previous month. With firstDay 4 (a Wednesday start), positions
			// 0 to 2 hold the last three days of the previous month and turn white. Position 3
			// holds "01", so the > 1 test keeps it grey.
			if (firstDateofMonth > 1 && position < firstDay) {
				dayView.setTextColor(Color.WHITE);
				dayView.setClickable(false);
				dayView.setFocusable(false);
			} else if (firstDateofMonth <= 7 && position >= 28) {
				// setting offdays to white color.
				dayView.setTextColor(Color.WHITE);
				dayView.setClickable(false);
				dayView.setFocusable(false);
			} else {
				// setting current month's days in gray color.
				dayView.setTextColor(Color.GRAY);
								
			}

			// Base background before note styling; today is cyan and other days grey.
			if (day_string.get(position).equals(curentDateString)) {
				v.setBackgroundColor(Color.CYAN);
			} else {
				v.setBackgroundColor(Color.parseColor("#E0E0E0"));
			}

			dayView.setText(gridvalueFromCalender);

			// create date string for comparison
			String date = day_string.get(position);

			if (date.length() == 1) {
				date = "0" + date;
			}
			String monthStr = "" + (month.get(GregorianCalendar.MONTH) + 1);
			if (monthStr.length() == 1) {
				monthStr = "0" + monthStr;
			}

			// Runs last so the note style overrides both the today and grey backgrounds.
			setEventView(v, position, dayView);
			return v;
		}

		/**
		 * Called twice per tap by the grid listener, before and after a possible month change. The
		 * second call finds previousView set to this same view, repaints it and then turns it cyan
		 * again. Returns the view it was given.
		 */
		public View setSelected(View view, int pos) {
			if (previousView != null) {
				// The earlier selection is repainted in the grey default, then in the notes style
				// if that day has notes. previousView is only recorded for days other than today.
				previousView.setBackgroundColor(Color.parseColor("#E0E0E0"));
				setEventView(previousView, previousPos, (TextView) previousView.findViewById(R.id.date));
			}
			view.setBackgroundColor(Color.CYAN);
			if (day_string.size() > pos) {
				if (!(day_string.get(pos).equals(curentDateString))) {
					previousView = view;
					previousPos = pos;
				}
			}
			return view;
		}

		/**
		 * Needs month on day 1, which the constructor and the navigation methods keep.
		 */
		public void refreshDays() {
			// clear items
			items.clear();
			day_string.clear();
			Locale.setDefault(Locale.US);
			// With Sunday first and a one-day minimum first week, WEEK_OF_MONTH counts a partial
			// first week, so maxWeeknumber is 4 to 6.
			month.setFirstDayOfWeek(GregorianCalendar.SUNDAY);
			month.setMinimalDaysInFirstWeek(1);
			// pmonth must be a copy of month before getMaxP moves it back one month.
			pmonth = (GregorianCalendar) month.clone();
			// month start day. ie; sun, mon, etc
			firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
			// finding number of weeks in current month.
			maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
			// allocating maximum row number for the gridview.
			if (maxWeeknumber == 4) {
				mnthlength = maxWeeknumber * 7 + 7;
			} else {
				mnthlength = maxWeeknumber * 7;
			}
			maxP = getMaxP(); // previous month maximum day 31,30....
			// Previous month length minus leading cells. With 31 days and firstDay 4, calMaxP is
			// 28, so the grid starts at 29. With firstDay 1, the day set is 32, which the lenient
			// calendar rolls over to the 1st of the current month, leaving no leading cells.
			calMaxP = maxP - (firstDay - 1);// calendar offday starting 24,25 ...
			pmonthmaxset = (GregorianCalendar) pmonth.clone();
			// setting the start date as previous month's required date.
			pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);

			// filling calendar gridview.
			for (int n = 0; n < mnthlength; n++) {

				// Formats the cell and then advances one day; add carries across month and year
				// ends.
				itemvalue = df.format(pmonthmaxset.getTime());
				pmonthmaxset.add(GregorianCalendar.DATE, 1);
				
				day_string.add(itemvalue);
				
			}

		}

		/**
		 * Moves pmonth to the month before (January goes to December of the year before) and
		 * returns its length; a March display gives 28 or 29.
		 */
		private int getMaxP() {
			int maxP;
			if (month.get(GregorianCalendar.MONTH) == month
					.getActualMinimum(GregorianCalendar.MONTH)) {
				pmonth.set((month.get(GregorianCalendar.YEAR) - 1),
						month.getActualMaximum(GregorianCalendar.MONTH), 1);
			} else {
				pmonth.set(GregorianCalendar.MONTH,
						month.get(GregorianCalendar.MONTH) - 1);
			}
			maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

			return maxP;
		}

		/**
		 * Scans the static note list for pos's date. On a match the cell gets the rounded drawable
		 * and white text. setBackgroundResource replaces the colour just set. Any exception leaves
		 * the cell with its earlier styling.
		 */
		public void setEventView(View v, int pos, TextView txt) {
			try {
				int len = CalendarCollection.date_collection_arr.size();
				System.out.println("len===+"+len);
				for (int i = 0; i < len; i++) {
					CalendarCollection cal_obj = CalendarCollection.date_collection_arr
							.get(i);
					String date = cal_obj.date;
					System.out.println("datedate=="+date);
					if (day_string.size() > pos) {
						if (day_string.get(pos).equals(date)) {
							v.setBackgroundColor(Color.parseColor("#0277BD"));
							v.setBackgroundResource(R.drawable.rounded_calender_item);
							txt.setTextColor(Color.WHITE);
							
						}
					}
				}

			} catch (Exception e) {
			}
		}

		/**
		 * Acts only on the first note entry equal to the tapped date and then returns, so a day
		 * without notes opens nothing and a duplicate date opens the screen once.
		 */
		public void getPositionList(String date, final Activity act) {
			String dateFrom = "";
			
			try {
				int len = CalendarCollection.date_collection_arr.size();

				for (int i = 0; i < len; i++) {
					CalendarCollection cal_obj = CalendarCollection.date_collection_arr
							.get(i);

					String date_running = cal_obj.date;
					String event_message = cal_obj.event_message;
					if (date.equals(date_running)) {

						try {
							// Non-lenient parse into "dd-MMM-yyyy" for the dateformate_ddmmm
							// field; if parsing fails, the raw string is kept.
							dateformate_ddmmm = "";
							SimpleDateFormat input_dateformat = new SimpleDateFormat(
									"yyyy-MM-dd");

							input_dateformat.setLenient(false);
							Date date_value = input_dateformat.parse(date_running);
							SimpleDateFormat output_dateformat = new SimpleDateFormat(
									"dd-MMM-yyyy");
							dateformate_ddmmm = output_dateformat
									.format(date_value);
						} catch (Exception e) {
							System.out.println("Date error");
							dateformate_ddmmm = date_running;
						}
						Date today = new Date();
						Date d = null;
						try {
							SimpleDateFormat input_dateformat = new SimpleDateFormat(
									"yyyy-MM-dd");

							input_dateformat.setLenient(false);
							Date date_value = input_dateformat.parse(date_running);
							SimpleDateFormat output_dateformat = new SimpleDateFormat(
									"dd-MM-yyyy");
							dateFrom = output_dateformat.format(date_value);

							d = new SimpleDateFormat("dd-MM-yyyy")
									.parse(dateFrom);

							System.out.println(dateFrom);
						} catch (Exception e) {
							System.out.println("Date error");

						}

						System.out.println("dateStringFrom==" + dateFrom);
						
						 // The details screen gets the raw "yyyy-MM-dd" date, the shown month
						 // fields and the full date array as JSON text.
						 isInternetPresent = cd.isConnectingToInternet();
							if (isInternetPresent) {
							Intent intent = new Intent(UserNotesDateWiseActivity.this,
											UserNotesDateWiseDetailsActivity.class);
							intent.putExtra("notes_date", date_running);
							intent.putExtra("notes_month_name", month_name);
							intent.putExtra("notes_month_number", month_number);
							intent.putExtra("notes_year_name", year_string);
							intent.putExtra("notes_date_array", orderdates.toString());
							startActivity(intent);
						  }
						return;
					
					} else {

						System.out.print("elseelse=========");
					}
				}
			} catch (Exception e) {
			}

		}
	 }

	 /**
	  * actionbarcolor must be a colour string that Color.parseColor accepts, or it throws
	  * IllegalArgumentException during onCreate. With a null ActionBar nothing is changed and null
	  * is returned.
	  */
	 public ActionBar setCustomActionBar(Activity activity, ActionBar actionbar,
		  String headertextstring) {
		 
		  if (actionbar != null) {
		  
		  ViewGroup v = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.custom_actionbar, null);
		  actionbar.setDisplayShowHomeEnabled(false);
		  actionbar.setDisplayShowTitleEnabled(false);
		  actionbar.setDisplayShowCustomEnabled(true);
		  actionbar.setCustomView(v);
		  actionbar.setBackgroundDrawable(new
		  ColorDrawable(Color.parseColor(actionbarcolor)));
		  TextView head = (TextView) v.findViewById(R.id.text_actionbar_title);
		  head.setText(headertextstring); head.setTypeface(typeface);
		  
		  }
		  return actionbar;
		  }
	 /**
	  * Informational dialog; its OK button has no action beyond the dialog's own dismissal.
	  */
	 public void showtimeoutalert()
	  {
	   AlertDialog.Builder builder = new AlertDialog.Builder(
	     UserNotesDateWiseActivity.this);

	   // Set dialog title
	   builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));

	   // Set dialog message
	   builder.setMessage(Html
	     .fromHtml("<font size='6dp'> Please check your internet connection.</font>"));

	   builder.setIcon(R.drawable.fail); // Set dialog icon

	   builder.setPositiveButton("Ok",
	     new DialogInterface.OnClickListener() {
	      public void onClick(DialogInterface dialog,
	        int which) {

	      }
	     });
	   builder.show(); // Finally Show the Created Alert dialog to the
	       // User
	  }

	  /**
	   * Shown by Callwebservice when statusresult is "server".
	   */
	  public void servererroralert() {
	   AlertDialog.Builder builder = new AlertDialog.Builder(
	     UserNotesDateWiseActivity.this);

	   // Set dialog title
	   builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));

	   // Set dialog message
	   builder.setMessage("FieldTrail is unable to reach it's server. Please check internet connection.");

	   builder.setIcon(R.drawable.fail); // Set dialog icon

	   builder.setPositiveButton("Ok",
	     new DialogInterface.OnClickListener() {
	      public void onClick(DialogInterface dialog,
	        int which) {
	   

	      }
	     });
	   builder.show(); // Finally Show the Created Alert dialog to the
	       // User
	  }

 /**
  * Fetches the month's order dates through a callable function instead of the PHP service.
  * doInBackground returns as soon as the call is issued, so onPostExecute runs before the result
  * arrives. The continuation, which Task.continueWith runs on the main thread, handles the result
  * and dismisses the dialog.
  */
 public class CallFirebaseFunction extends
		 AsyncTask<String, Void, Void> {
	  @Override
	  protected void onPreExecute() {

	   prgDialog.show();

	  }

	  @Override
	  protected Void doInBackground(final String... urls) {



	   try {
	    final FirebaseOptions options = new FirebaseOptions.Builder()
	      .setApiKey(getString(R.string.daytrackfcs_key)).setApplicationId(
	        "YOUR_FIREBASE_APP_ID").setDatabaseUrl(
	        "https://YOUR_PROJECT_ID.firebaseio.com/").setProjectId(
	        "YOUR_PROJECT_ID").build();

	    // The named app "daytrackfcs" can be initialised once per process; a second call throws,
	    // and the existing app is then fetched by name below.
	    try {
	      FirebaseApp.initializeApp(UserNotesDateWiseActivity.this,
	        options, "daytrackfcs");

	      System.out.print("sececondinitializeApp");
	    } catch (Exception e) {
	      Log.d("Firebase error", "App already exists");
	    }

	    FirebaseFunctions mFunctions = FirebaseFunctions
	      .getInstance(FirebaseApp
	        .getInstance("daytrackfcs"));
	    SimpleDateFormat dateformat = new SimpleDateFormat(
	      "yyyy-MM-dd");
	    String date = dateformat.format(new Date());
	    // Create the arguments to the callable function.
	    Map<String, String> data = new HashMap<String, String>();
	    data.put("client_recid", kclientid);
	    data.put("user_recid", kuserid);
	    data.put("month", month_number);
	    data.put("year", year_string);
	    data.put("action_type", "MONTHLY_ORDER_DATE");
			
		System.out.println("data====" + data);
	
	    // The result is read from a "dataArray" object holding "order_date", "total_order_amount"
	    // and "total_orders", unlike the keys read by Callwebservice.
	    mFunctions
	      .getHttpsCallable("getAppMonthlyOrder")
	      .call(data)
	      .continueWith(
	        new Continuation<HttpsCallableResult, String>() {
	        
	         @Override
	         public String then(
	           Task<HttpsCallableResult> task) throws Exception {

	          String result = null;
	          // This continuation runs on either success or
	          // failure, but if the task has failed then
	          // getResult() will throw an Exception which will
	          // be propagated down.

	          if (task.isSuccessful()) {
	       

	           System.out
	             .println("totalAppUser66======="
						);

	           System.out.println("Creation111======"
	             + task.getResult() + "");

			
	          } else {
	           System.out
	             .println("notisSuccessful======"
						);

	          

	           System.out
	             .println("resultgetException2222======"
	               + task
	                 .getException());
	           Toast.makeText(getApplicationContext(),
	             "Face Error Found",
	             Toast.LENGTH_SHORT)
	             .show();
	           prgDialog.dismiss();
	          }
	          result = task.getResult()
	            .getData().toString();

	          // A success status stores the dates and totals and calls processFinish. Any other
	          // status hides the totals, toasts "msg" and redraws the grid.
	          if (result != null && result.length() != 0) {

	           System.out.println("ViewUserresult======"
	             + result);
	       
	       
	           try {
	            JSONObject jsonResponse = new JSONObject(
	              result.toString());

	            System.out
	              .println("UserjsonResponse======"
	                + jsonResponse);
	            statusresult = jsonResponse
	              .getString("status");

	            if (statusresult != null
	              && statusresult
	                .equals("success")) {
	             JSONObject jsonArray = jsonResponse
	               .getJSONObject("dataArray");

	             orderdates = jsonArray.getJSONArray("order_date");
	             total_amount = jsonArray.getString("total_order_amount");
	             total_order = jsonArray.getString("total_orders");
	             System.out.println("data_array======" + jsonArray);
	             processFinish();

	            } else {

	             System.out.println("statusresult======" + statusresult);
	             msg = jsonResponse.getString("msg");
	             rel_view_totalorder.setVisibility(View.GONE);
					
	             Toast.makeText(
	               getApplicationContext(),
	               msg, Toast.LENGTH_SHORT)
	               .show();
	             refreshCalendar();
	            }

	            System.out.println("statusresult======"
	              + statusresult);

	            prgDialog.dismiss();

	           } catch (Exception e) {
	            System.out
	              .println("CreateException======"
	                + e);
	            prgDialog.dismiss();
	           }

	          }

	          return result;
	         }
	        });

	   } catch (Exception e) {
	    prgDialog.dismiss();
	   }

	   return null;

	  }

	  /**
	   * Only logs; the progress dialog is dismissed by the continuation or by the catch in
	   * doInBackground.
	   */
	  @Override
	  protected void onPostExecute(Void unused) {
	   System.out.println("searchresultsearchresult=");

	  }

	 }
}
