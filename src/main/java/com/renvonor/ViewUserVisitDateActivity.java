/*
 * Shows one user's visits for a calendar month: a day grid that marks visit dates, plus totals
 * split by three customer tiers. onCreate reads server and login settings from the local database
 * and session, builds the grid for the current month, and starts Callwebservice when a connection
 * is present. That task posts client, user, month and year, and stores the counts and the
 * visit_date array in fields. On success, processFinish fills the totals, rebuilds the static
 * CalendarCollection list and redraws. Month buttons and taps on neighbour-month cells move
 * cal_month and refetch; tapping a marked day opens that date's visits.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewUserVisitDateActivity extends Activity {

	/**
	 * cal_month is the very object the adapter keeps as its month, so moving it moves the grid;
	 * cal_month_copy is a clone of the starting month.
	 */
	public GregorianCalendar cal_month, cal_month_copy;
	private CalendarAdapter cal_adapter;
	private TextView tv_month;
	HttpResponse response;
	/**
	 * Visit date strings from the last response whose status was success; null until such a
	 * response arrives, and passed as JSON text to the month report screen.
	 */
	JSONArray orderdates;
	RelativeLayout rel_view_totalorder,rel_total_unq_visit,rel_distributor_visit,rel_unq_distributor_visit,rel_retailer_visit,
	rel_unq_retailer_visit,rel_subretailer_visit,rel_unq_subretailer_visit;
	/**
	 * The seven count strings are written by Callwebservice; processFinish hides a row whenever
	 * its value is null, empty or "0".
	 */
	String server_domain,protocol,unique_visit_count,total_distributor_visits,unique_distributor_visits,total_retailer_visits,
	unique_retailer_visits,total_subretailer_visits,unique_subretailer_visits;
	ProgressDialog prgDialog;
	HttpClient httpclient;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	private String kclientid, kuserid,type,kdistributor,kretailor,ksubretailor,knumofdealer,kgpsasking,user_mobile_no,khostname,
	order_id,month_name,year_string,ktyperecid,ktype,kusername,actionbarcolor,actionbartext_color,activitytext_color,
	submittext_color,ordernumber,previousorderesult,statusresult,msg;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	Typeface typeface;
	TextView txt_no_of_visitvalue,txt_unq_visitvalue,txt_distributor_visit,txt_unq_distributor_visit,txt_retailer_visit,txt_unq_retailer_visit,
	txt_subretailer_visit,txt_unq_subretailer_visit;
	private String total_order;
	String total_amount = "";
	private String company_name_value,dateformate_ddmmm;
	/**
	 * Built during field initialisation with this activity as context, before onCreate runs.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(ViewUserVisitDateActivity.this);
	SessionManager session;
	/**
	 * One yyyy-MM-dd string per grid cell, written by CalendarAdapter.refreshDays and read both by
	 * the adapter and by the grid click handler; the adapter constructor replaces the list.
	 */
	public List<String> day_string;

	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.visit_date_wise_layout);

		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);
		cd = new ConnectionDetector(getApplicationContext());

		session = new SessionManager(getApplicationContext());
		// Only the first stored web-service row is read; any exception while reading it is
		// ignored, and the defaults below fill what is still null or empty.
		ArrayList < ArchiveReportItem > pedingitem = dbHandler.get_webservice_name();
		if (pedingitem.size() > 0) {
			System.out.println("loginsize==" + pedingitem.size());
			try
			{
				server_domain = pedingitem.get(0).getServer_domain();
				protocol = pedingitem.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);

			} catch (Exception e) {}
		}
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "visits-service.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		// Requires at least one stored login row, since get(0) throws on an empty list; the tier
		// names used in the labels come only from this row.
		ArrayList < LoginDetails > logindetails = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + logindetails.size());
		kusername = logindetails.get(0).getUsername();
		kclientid = logindetails.get(0).getClientid();
		kuserid = logindetails.get(0).getUserid();
		System.out.println("dbuserid" + kuserid);
		kdistributor = logindetails.get(0).getDistributor();
		kretailor = logindetails.get(0).getRetailor();
		ksubretailor = logindetails.get(0).getSubretailor();
		
		// Session values replace the client id, user id and username just read from the database,
		// so requests use the session's ids.
		HashMap < String, String > user = session.getlogindetails();
		kclientid = user.get("kclientid");
		kuserid = user.get("kuserid");
		kusername = user.get("kusername");
		khostname = user.get("khostname");
		actionbarcolor = user.get("actionbarcolor");
		actionbartext_color = user.get("actionbartextcolor");
		activitytext_color = user.get("activitytextcolor");
		submittext_color = user.get("submittextcolor");
		knumofdealer = user.get("knumofdealer");

		rel_view_totalorder= (RelativeLayout) findViewById(R.id.rel_view_totalorder);
		rel_total_unq_visit= (RelativeLayout) findViewById(R.id.rel_total_unq_visit);
		rel_distributor_visit= (RelativeLayout) findViewById(R.id.rel_distributor_visit);
		rel_unq_distributor_visit= (RelativeLayout) findViewById(R.id.rel_unq_distributor_visit);
		rel_retailer_visit= (RelativeLayout) findViewById(R.id.rel_retailer_visit);
		rel_unq_retailer_visit= (RelativeLayout) findViewById(R.id.rel_unq_retailer_visit);
		rel_subretailer_visit= (RelativeLayout) findViewById(R.id.rel_subretailer_visit);
		rel_unq_subretailer_visit= (RelativeLayout) findViewById(R.id.rel_unq_subretailer_visit);

		TextView txt_no_of_visit = (TextView) findViewById(R.id.txt_no_of_visit);
		txt_no_of_visitvalue = (TextView) findViewById(R.id.txt_no_of_visitvalue);

		// Loaded once and shared with the adapter's getView, which applies it to every day cell.
		typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),
				String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		TextView txt_unq_visit = (TextView) findViewById(R.id.txt_unq_visit);
		txt_unq_visitvalue = (TextView) findViewById(R.id.txt_unq_visitvalue);
		txt_unq_visit.setTypeface(typeface);
		txt_unq_visitvalue.setTypeface(typeface);

		TextView txt_distributor = (TextView) findViewById(R.id.txt_distributor);
		txt_distributor_visit = (TextView) findViewById(R.id.txt_distributor_visit);
		txt_distributor.setTypeface(typeface);
		txt_distributor_visit.setTypeface(typeface);
		
		txt_distributor.setText("Total "+kdistributor);
		
		TextView txt_unq_distributor = (TextView) findViewById(R.id.txt_unq_distributor);
		txt_unq_distributor_visit = (TextView) findViewById(R.id.txt_unq_distributor_visit);
		txt_unq_distributor.setTypeface(typeface);
		txt_unq_distributor_visit.setTypeface(typeface);
		txt_unq_distributor.setText("Unique "+kdistributor);
		
		TextView txt_retailer = (TextView) findViewById(R.id.txt_retailer);
		txt_retailer_visit = (TextView) findViewById(R.id.txt_retailer_visit);
		txt_retailer.setTypeface(typeface);
		txt_retailer_visit.setTypeface(typeface);
		txt_retailer.setText("Total "+kretailor);
		
		
		
		TextView txt_unq_retailer = (TextView) findViewById(R.id.txt_unq_retailer);
		txt_unq_retailer_visit = (TextView) findViewById(R.id.txt_unq_retailer_visit);
		txt_unq_retailer.setTypeface(typeface);
		txt_unq_retailer_visit.setTypeface(typeface);
		txt_unq_retailer.setText("Unique "+kretailor);
		
		TextView txt_subretailer = (TextView) findViewById(R.id.txt_subretailer);
		txt_subretailer_visit = (TextView) findViewById(R.id.txt_subretailer_visit);
		txt_subretailer.setTypeface(typeface);
		txt_subretailer_visit.setTypeface(typeface);
		txt_subretailer.setText("Total "+ksubretailor);
		
		TextView txt_unq_subretailer = (TextView) findViewById(R.id.txt_unq_subretailer);
		txt_unq_subretailer_visit = (TextView) findViewById(R.id.txt_unq_subretailer_visit);
		txt_unq_subretailer.setTypeface(typeface);
		txt_unq_subretailer_visit.setTypeface(typeface);
		txt_unq_subretailer.setText("Unique "+ksubretailor);
		
		
		
		

		RelativeLayout rel_total_order = (RelativeLayout) findViewById(R.id.rel_total_order);

		// The title uses the text before the first dot of khostname, so "alpha.example.com" gives
		// "alpha"; a host with no dot is used whole.
		String[] parts = khostname.split("\\.");
		String part1 = parts[0];
		System.out.println("part1part1" + part1);
		setCustomActionBar(ViewUserVisitDateActivity.this, getActionBar(), "Visit - " + part1 + " - " + kusername);

		txt_no_of_visit.setTypeface(typeface);
		txt_no_of_visitvalue.setTypeface(typeface);
		// The label and the total row both open the month report with the current month_name,
		// year_string and the visit date array as text.
		txt_no_of_visit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ViewUserVisitDateActivity.this, ViewUserMonthVisitReport.class);
				intent.putExtra("month_name", month_name);
				intent.putExtra("year_name", year_string);
				intent.putExtra("visit_date_array", orderdates.toString());
				startActivity(intent);
			}
		});
		rel_total_order.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ViewUserVisitDateActivity.this, ViewUserMonthVisitReport.class);
				intent.putExtra("month_name", month_name);
				intent.putExtra("year_name", year_string);
				intent.putExtra("visit_date_array", orderdates.toString());
				startActivity(intent);
			}
		});
		try {

			// Starts at the current moment; the adapter constructor then sets its day to 1, which
			// also changes cal_month, since both names refer to one object.
			cal_month = (GregorianCalendar) GregorianCalendar.getInstance();
			cal_month_copy = (GregorianCalendar) cal_month.clone();

			System.out.println("cal_month===" + cal_month + "cal_month_copy===" + cal_month_copy);

			// Visit markers are taken from the static CalendarCollection list each time a cell is
			// drawn, so replacing that list and redrawing is enough to change them.
			cal_adapter = new CalendarAdapter(this, cal_month, CalendarCollection.date_collection_arr);


			GridView gv_calendar = (GridView) findViewById(R.id.gv_calendar);


			gv_calendar.setAdapter(cal_adapter);
			gv_calendar.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView < ? > parent, View view, int position,
						long id) {
					((CalendarAdapter) parent.getAdapter()).setSelected(view, position);

					// The day number comes from the third dash-separated part with leading zeros
					// removed, so a cell string ending in -05 gives 5.
					String selectedGridDate = day_string
							.get(position);
					System.out.println("selectedGridDate===" + selectedGridDate);
					String[] separatedTime = selectedGridDate
							.split("-");
					String gridvalueString = separatedTime[2].replaceFirst(
							"^0*", "");/* taking last part of date. ie; 2 from 2012-12-02. */

					int gridvalue = Integer.parseInt(gridvalueString);
					System.out.println("gridvalue===" + gridvalue);
					// A cell before position 8 with a day above 10 belongs to the previous month,
					// and a cell from 28 on with a day of 7 or less belongs to the next one. Tapping
					// either switches month first; for example, tapping "30" at position 2 moves
					// back one month.
					if ((gridvalue > 10) && (position < 8)) {
						setPreviousMonth();
						refreshCalendar();
					} else if ((gridvalue <= 7) && (position >= 28)) {
						setNextMonth();
						refreshCalendar();
					}
					((CalendarAdapter) parent.getAdapter()).setSelected(view,
							position);
					((CalendarAdapter) parent.getAdapter()).getPositionList(
							selectedGridDate, ViewUserVisitDateActivity.this);
				}
			});
		} catch (Exception e) {
			// Any exception while building the grid is swallowed; the title below still reads
			// cal_month.
			System.out.println("Exception=====");

		}

		tv_month = (TextView) findViewById(R.id.tv_month);
		tv_month.setTypeface(typeface);
		tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy", cal_month));

		ImageButton ib_prev = (ImageButton) findViewById(R.id.ib_prev);
		ib_prev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println("previous=====");
				setPreviousMonth();
				refreshCalendar();
			}
		});
		ImageButton ib_next = (ImageButton) findViewById(R.id.Ib_next);
		ib_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setNextMonth();
				refreshCalendar();

			}
		});
		// The first fetch runs only when connected; month_name is the current month as two digits
		// (March gives "03") and year_string has four digits.
		isInternetPresent = cd.isConnectingToInternet();
		if(isInternetPresent)
		{
			Calendar calendar = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("MM");
			System.out.println("SimpleDateFormatmonth_name==" + month_name);
			year_string = String.valueOf(calendar.get(Calendar.YEAR));
			month_name = String.valueOf(android.text.format.DateFormat.format("MM", calendar));

			new Callwebservice().execute();
		}
	}
	/**
	 * Runs on the UI thread from onPostExecute only when the status was success. Every key was
	 * read by then, because a missing key makes getString throw, and the task then reports status
	 * server instead.
	 */
	public void processFinish() {
		System.out.println("processFinish====");
		if (unique_visit_count == null || unique_visit_count.length() == 0 || unique_visit_count.equals("0")) {
			rel_total_unq_visit.setVisibility(View.GONE);
		} else {

			rel_total_unq_visit.setVisibility(View.VISIBLE);
			txt_unq_visitvalue.setText(unique_visit_count);
		}
		if (total_distributor_visits == null || total_distributor_visits.length() == 0 || total_distributor_visits.equals("0")) {
			rel_distributor_visit.setVisibility(View.GONE);
		} else {

			rel_distributor_visit.setVisibility(View.VISIBLE);
			txt_distributor_visit.setText(total_distributor_visits);
		}
		if (unique_distributor_visits == null || unique_distributor_visits.length() == 0 || unique_distributor_visits.equals("0")) {
			rel_unq_distributor_visit.setVisibility(View.GONE);
		} else {

			rel_unq_distributor_visit.setVisibility(View.VISIBLE);
			txt_unq_distributor_visit.setText(unique_distributor_visits);
		}
		if (total_retailer_visits == null || total_retailer_visits.length() == 0 || total_retailer_visits.equals("0")) {
			rel_retailer_visit.setVisibility(View.GONE);
		} else {

			rel_retailer_visit.setVisibility(View.VISIBLE);
			txt_retailer_visit.setText(total_retailer_visits);
		}
		if (unique_retailer_visits == null || unique_retailer_visits.length() == 0 || unique_retailer_visits.equals("0")) {
			rel_unq_retailer_visit.setVisibility(View.GONE);
		} else {

			rel_unq_retailer_visit.setVisibility(View.VISIBLE);
			txt_unq_retailer_visit.setText(unique_retailer_visits);
		}
		if (total_subretailer_visits == null || total_subretailer_visits.length() == 0 || total_subretailer_visits.equals("0")) {
			rel_subretailer_visit.setVisibility(View.GONE);
		} else {

			rel_subretailer_visit.setVisibility(View.VISIBLE);
			txt_subretailer_visit.setText(total_subretailer_visits);
		}
		if (unique_subretailer_visits == null || unique_subretailer_visits.length() == 0 || unique_subretailer_visits.equals("0")) {
			rel_unq_subretailer_visit.setVisibility(View.GONE);
		} else {

			rel_unq_subretailer_visit.setVisibility(View.VISIBLE);
			txt_unq_subretailer_visit.setText(unique_subretailer_visits);
		}

		
		txt_no_of_visitvalue.setText("" + total_order);


		try {
			// A fresh list replaces the static one, holding each visit date with an empty event
			// message; cells are marked only where these strings equal the grid's yyyy-MM-dd
			// strings.
			CalendarCollection.date_collection_arr = new ArrayList < CalendarCollection > ();
			for (int i = 0; i < orderdates.length(); i++) {

				String order_date = orderdates.get(i).toString();
				System.out.println("order_date====");

				CalendarCollection.date_collection_arr.add(new CalendarCollection(order_date, ""));

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Redraws the grid so setEventView applies the new markers.
		refreshCalendar();

	}

	/**
	 * December rolls over to January of the next year; other months step by one. Day-of-month
	 * stays 1, so no month is skipped. The grid and title are redrawn by the caller through
	 * refreshCalendar, not here.
	 */
	protected void setNextMonth() {
		// getActualMaximum(MONTH) is December for a Gregorian calendar, which is what triggers the
		// year rollover.
		if (cal_month.get(GregorianCalendar.MONTH) == cal_month
		.getActualMaximum(GregorianCalendar.MONTH)) {
			cal_month.set((cal_month.get(GregorianCalendar.YEAR) + 1),
					cal_month.getActualMinimum(GregorianCalendar.MONTH), 1);
		} else {
			cal_month.set(GregorianCalendar.MONTH,
					cal_month.get(GregorianCalendar.MONTH) + 1);
		}
		// Month and year strings are updated before the fetch starts, so the request asks for the
		// new month. The response arrives after the caller's refreshCalendar, and processFinish
		// redraws again.
		month_name = String.valueOf(android.text.format.DateFormat.format("MM", cal_month));
		year_string = String.valueOf(android.text.format.DateFormat.format("yyyy", cal_month));
		isInternetPresent = cd.isConnectingToInternet();
		if(isInternetPresent)
		{

			new Callwebservice().execute();
		}
	}


	/**
	 * January wraps back to December of the previous year with the day set to 1; other months step
	 * back by one, e.g. month index 4 becomes 3.
	 */
	protected void setPreviousMonth() {
		if (cal_month.get(GregorianCalendar.MONTH) == cal_month
		.getActualMinimum(GregorianCalendar.MONTH)) {
			cal_month.set((cal_month.get(GregorianCalendar.YEAR) - 1),
					cal_month.getActualMaximum(GregorianCalendar.MONTH), 1);
		} else {
			cal_month.set(GregorianCalendar.MONTH,
					cal_month.get(GregorianCalendar.MONTH) - 1);
		}
		// As in setNextMonth, the new month and year feed the fetch started just below.
		month_name = String.valueOf(android.text.format.DateFormat.format("MM", cal_month));
		year_string = String.valueOf(android.text.format.DateFormat.format("yyyy", cal_month));
		System.out.println("month_namme====" + month_name);
		isInternetPresent = cd.isConnectingToInternet();
		if(isInternetPresent)
		{
			new Callwebservice().execute();
		}
	}

	/**
	 * Rebuilds the cells from the shared month, tells the grid to redraw, and resets month_name
	 * and the title from cal_month; year_string is left unchanged here.
	 */
	public void refreshCalendar() {
		cal_adapter.refreshDays();
		cal_adapter.notifyDataSetChanged();
		System.out.println("cal_month===" + cal_month);
		month_name = String.valueOf(android.text.format.DateFormat.format("MM", cal_month));
		System.out.println("cal_month===" + android.text.format.DateFormat.format("MMMM yyyy", cal_month));
		System.out.println("month=====" + month_name);
		tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy", cal_month));
	}

	/**
	 * Turns one month into 28 to 42 cells. Each row starts on Sunday, and the grid begins with the
	 * tail of the previous month and ends with the head of the next. Cells are drawn from
	 * day_string; visit styling comes from the static collection.
	 */
	public class CalendarAdapter extends BaseAdapter {
		private Context context;

		/**
		 * The same object as the activity's cal_month; it is not a copy.
		 */
		private java.util.Calendar month;
		public GregorianCalendar pmonth; /* calendar instance for previous month for getting complete view */
		public GregorianCalendar pmonthmaxset;
		/**
		 * Cloned before the day is reset to 1, so it keeps today's date; curentDateString is built
		 * from it and marks today's cell.
		 */
		private GregorianCalendar selectedDate;
		private View previousView;
		private int previousPos;
		int firstDay;
		int maxWeeknumber;
		int maxP;
		int calMaxP;
		int lastWeekDay;
		int leftDays;
		int mnthlength;
		String itemvalue, curentDateString;
		java.text.DateFormat df;

		// container to store calendar items which needs showing the event marker
		private ArrayList < String > items;
		public ArrayList < CalendarCollection > date_collection_arr;



		/**
		 * Setting the default Locale to US affects the whole process, not only this adapter.
		 * refreshDays runs at the end, so the cells exist before the grid first asks for them.
		 */
		public CalendarAdapter(Context context, GregorianCalendar monthCalendar,
				ArrayList < CalendarCollection > date_collection_arr) {
			CalendarAdapter.this.date_collection_arr = date_collection_arr;
			day_string = new ArrayList < String > ();
			Locale.setDefault(Locale.US);
			month = monthCalendar;
			selectedDate = (GregorianCalendar) monthCalendar.clone();
			CalendarAdapter.this.context = context;
			CalendarAdapter.this.month.set(GregorianCalendar.DAY_OF_MONTH, 1);

			this.items = new ArrayList < String > ();
			df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			curentDateString = df.format(selectedDate.getTime());

			refreshDays();

		}

		/**
		 * Pads one-character entries with a zero, so "5" becomes "05"; the passed list is changed
		 * in place and then kept by reference.
		 */
		public void setItems(ArrayList < String > items) {
			for (int i = 0; i != items.size(); i++) {
				if (items.get(i).length() == 1) {
					items.set(i, "0" + items.get(i));
				}
			}
			CalendarAdapter.this.items = items;
		}

		/**
		 * Equals mnthlength after refreshDays, a multiple of 7 between 28 and 42.
		 */
		@Override
		public int getCount() {
			return day_string.size();
		}

		@Override
		public Object getItem(int position) {
			return day_string.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		// create a new view for each item referenced by the Adapter

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused, so every attribute that can differ between cells is set
			// again below.
			View row = convertView;
			TextView dayView;
			if (convertView == null) { // if it's not recycled, initialize some
				// attributes
				LayoutInflater vi = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				row = vi.inflate(R.layout.cal_item, null);

			}
			dayView = (TextView) row.findViewById(R.id.date);
			dayView.setTypeface(typeface);
			// separates daystring into parts.
			String[] separatedTime = day_string.get(position).split("-");
			// taking last part of date. ie; 2 from 2012-12-02
			String gridvalue = separatedTime[2].replaceFirst("^0*", "");
			// checking whether the day is in current month or not.
			if ((Integer.parseInt(gridvalue) > 1) && (position < firstDay)) {
				// setting offdays to white color.
				dayView.setTextColor(Color.WHITE);
				// Leading cells hold the previous month. For a month starting Wednesday, firstDay
				// is 4: positions 0 to 2 carry the last days of the previous month and turn white,
				// and position 3 holds day 1. The day above 1 test keeps that first day grey.
				dayView.setClickable(false);

				dayView.setFocusable(false);
			} else if ((Integer.parseInt(gridvalue) <= 7) && (position >= 28)) {
				// Cells from position 28 on with a day of 7 or less belong to the next month and
				// get the same white, non-clickable treatment.
				dayView.setTextColor(Color.WHITE);
				dayView.setClickable(false);
				dayView.setFocusable(false);
			} else {
				// setting curent month's days in gray color.
				dayView.setTextColor(Color.GRAY);
			}

			// Today's cell is cyan and every other cell is reset to grey, which clears colours
			// left on a recycled row.
			if(day_string.get(position).equals(curentDateString))
			{
				
				row.setBackgroundColor(Color.CYAN);
			}else{
				
				row.setBackgroundColor(Color.parseColor("#E0E0E0"));
			}
			
			dayView.setText(gridvalue);

			// create date string for comparison
			String date = day_string.get(position);

			if (date.length() == 1) {
				date = "0" + date;
			}
			String monthStr = "" + (month.get(GregorianCalendar.MONTH) + 1);
			if (monthStr.length() == 1) {
				monthStr = "0" + monthStr;
			}

			// Runs last, so a visit day's styling overrides the background and text colour set
			// above.
			setEventView(row, position, dayView);

			return row;
		}

		/**
		 * Only a cell that is not today is remembered as previousView, so today's cell keeps its
		 * cyan when another day is picked. The remembered cell is reset to the grey default, then
		 * to the event style if that day has visits, on the next pick.
		 */
		public View setSelected(View view, int pos) {

			
			
			
			if (previousView != null) {
				previousView.setBackgroundColor(Color.parseColor("#E0E0E0"));
				setEventView(previousView, previousPos, (TextView) previousView.findViewById(R.id.date));
			}
			
			// The tapped cell turns cyan at once; the size check below keeps the previousView
			// update from reading past the end of day_string.
			view.setBackgroundColor(Color.CYAN);
		
			// change the color
			if(day_string.size() > pos)
			{
			if(!day_string.get(pos).equals(curentDateString ))
			{
								previousView = view;
								previousPos = pos;

			}
			
			}
			
			return view;
		}

		public void refreshDays() {
			// clear items
			items.clear();
			day_string.clear();
			Locale.setDefault(Locale.US);
			// With Sunday as first day and one minimal day in the first week, a partial first week
			// counts, matching the leading blank cells taken from firstDay.
			month.setFirstDayOfWeek(GregorianCalendar.SUNDAY);
			month.setMinimalDaysInFirstWeek(1);

			pmonth = (GregorianCalendar) month.clone();
			System.out.println("pmonth====" + pmonth);
			// month start day. ie; sun, mon, etc
			firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
			System.out.println("firstDay====" + firstDay);

			// finding number of weeks in current month.
			maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
			System.out.println("maxWeeknumber====" + maxWeeknumber);

			// allocating maximum row number for the gridview.
			if (maxWeeknumber == 4) {
				// Only a 28-day February starting on Sunday spans four weeks; its 35 cells end
				// with seven days of the next month.
				mnthlength = 35;
				// a month spanning only four weeks still gets five rows
			} else {
				// A 31-day month starting on Friday spans six weeks, so it gets 42 cells.
				mnthlength = maxWeeknumber * 7;
			}
			System.out.println("mnthlength====" + mnthlength);

			// maxP indicates, how many days needs to be populated for the
			// previous month.
			maxP = getMaxP();
			System.out.println("maxP====" + maxP);

			// calMaxP indicates, number of days to be displayed from previous
			// months.
			calMaxP = maxP - (firstDay - 1);

			// With a 30-day previous month and firstDay 4, calMaxP is 27 and the first cell is day
			// 28, so days 28, 29 and 30 come before day 1.
			pmonthmaxset = (GregorianCalendar) pmonth.clone();
			// setting the start date as previous month's required date.
			pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);
			System.out.println("mnthlength===" + mnthlength);

			// Each pass formats the current date and then advances one day, running past the
			// month's end into the next month until all mnthlength cells are filled.
			for (int n = 0; n < mnthlength; n++) {

				itemvalue = df.format(pmonthmaxset.getTime());
				pmonthmaxset.add(GregorianCalendar.DATE, 1);
				System.out.println("itemvalue===" + itemvalue);
				day_string.add(itemvalue);
			}

		}

		/**
		 * Moves pmonth, a day-1 clone of month, back one month, so no day overflow can occur;
		 * January wraps to December of the previous year. Returns that month's length, e.g. 31
		 * when the previous month is December.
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

		// Set Events View
		public void setEventView(View view, int pos, TextView txtView) {

			// Compares the cell's date with every entry in the static list. A match sets a rounded
			// drawable, which replaces the colour set just before it, and white text. Exceptions
			// are swallowed, so a failed lookup leaves the cell as drawn.
			try {
				int len = CalendarCollection.date_collection_arr.size();
				System.out.println("len===+" + len);

				for (int i = 0; i < len; i++) {

					String date = CalendarCollection.date_collection_arr.get(i).date;

					System.out.println("datedate==" + date);

					if(day_string.size() > pos)
					{
					if (day_string.get(pos).equals(date)) {
						view.setBackgroundColor(Color.parseColor("#0277BD"));
						 view.setBackgroundResource(R.drawable.rounded_calender_item);
						  txtView.setTextColor(Color.WHITE);
					}
					}
				}

			} catch (Exception e) {

			}

		}

		/**
		 * Scans the static list for the tapped date and acts only on the first match; a date with
		 * no visits does nothing.
		 */
		public void getPositionList(String date, final Activity act) {

			try {
				int len = CalendarCollection.date_collection_arr.size();

				for (int i = 0; i < len; i++) {

					CalendarCollection cal_obj = CalendarCollection.date_collection_arr.get(i);
					String date_ = cal_obj.date;
					String event = cal_obj.event_message;

					if (date.equals(date_)) {

						try
						{
							
							
							 // Strict parsing rejects an out-of-range date; in that case the
							 // readable dd-MMM-yyyy form falls back to the raw string.
							 dateformate_ddmmm = "";

							String dateStr = date;
							java.text.DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
							formatter.setLenient(false);
							Date oldDate = formatter.parse(dateStr);

							SimpleDateFormat simpleDateformat = new SimpleDateFormat("dd-MMM-yyyy"); // the format of your date
							dateformate_ddmmm = simpleDateformat.format(oldDate);


						} catch (Exception e) {

							System.out.println("Date error");
							dateformate_ddmmm = date;
						}

						new Date();

						String dateStrin = "";

						// Builds a dd-MM-yyyy form that is only logged; the intent below carries
						// the raw date.
						try
						{
							java.text.DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
							formatter.setLenient(false);
							Date oldDate = formatter.parse(date);

							SimpleDateFormat simpleDateformat = new SimpleDateFormat("dd-MM-yyyy"); // the format of your date
							dateStrin = simpleDateformat.format(oldDate);
							Date oldDate1 = simpleDateformat.parse(dateStrin);

							System.out.println(dateStrin);
						} catch (Exception e) {
							System.out.println("Date error");

						}

						System.out.println("dateStringFrom==" + dateStrin);

						// The visits screen opens only when a connection is present, and it
						// receives the date in yyyy-MM-dd form.
						isInternetPresent = cd.isConnectingToInternet();
						if(isInternetPresent)
						{
							Intent intent = new Intent(ViewUserVisitDateActivity.this, ViewUservVsitsActivity.class);
							intent.putExtra("visit_date", date);
							startActivity(intent);
						}  

						break;


					}else{

						System.out.print("elseelse=========");
					}
				}

			} catch (Exception e) {
				System.out.println("Date error");
			}

		}

	}
	/**
	 * Shows the progress dialog, posts the month query on a background thread, stores the parsed
	 * fields, then routes on statusresult back on the UI thread. A new task starts on every month
	 * change, and each one writes the same activity fields.
	 */
	private class Callwebservice extends AsyncTask< Void, Void, Void > {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void...params) {
			try {
				System.out.println("month_name" + month_name);
				String url;
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					url =  "http://203.0.113.10/retailer_tracking/app_services/get_users_visits_in_month.php";
				} else {
					url = protocol + "://www." + server_domain + "/myaccount/app_services/get_users_visits_in_month.php";

				}
				// The month is sent as two digits and the year as four, as set by onCreate or the
				// month-step methods.
				HashMap < String, String > nameValuePairs = new HashMap< String, String >();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid", kuserid);
				nameValuePairs.put("month", month_name);
				nameValuePairs.put("year", year_string);

				System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);

				String resultString = APINetworkUtils.makePostRequest(url, nameValuePairs);
				previousorderesult = resultString.toString();
				System.out.println("previousorderesult" + previousorderesult);
				


				try {

					JSONObject jsonObj;
					jsonObj = new JSONObject(previousorderesult);
					// On success all nine values are read, and any missing key throws into the
					// catch below. Any other status keeps the server's message for the toast.
					statusresult = jsonObj.getString("status");

					if ("success".equals(statusresult)) {

						orderdates = jsonObj.getJSONArray("visit_date");
						total_order = jsonObj.getString("total_visit_count");
						unique_visit_count = jsonObj.getString("unique_visit_count");
						total_distributor_visits = jsonObj.getString("total_distributor_visits");
						unique_distributor_visits = jsonObj.getString("unique_distributor_visits");
						total_retailer_visits = jsonObj.getString("total_retailer_visits");
						unique_retailer_visits = jsonObj.getString("unique_retailer_visits");
						total_subretailer_visits = jsonObj.getString("total_subretailer_visits");
						unique_subretailer_visits = jsonObj.getString("unique_subretailer_visits");
					
						
						System.out.println("unique_subretailer_visits" + unique_subretailer_visits);

					} else {
						msg = jsonObj.getString("message");

					}

				} catch (JSONException e) {

					// A reply that is not valid JSON, or that lacks an expected key, is reported
					// as a server error.
					prgDialog.dismiss();
					statusresult = "server";
				}



			} catch (Exception e) {

				// Any other failure during the request is also reported as a server error, and the
				// message is logged.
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
			// Routes on the status: timeout and server show alert dialogs, and success shows the
			// summary and fills it. Any other status hides the summary, shows the server message
			// and redraws with the marker list left as it was.
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {
			
				rel_view_totalorder.setVisibility(View.VISIBLE);
				processFinish();
			} else {
				rel_view_totalorder.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
				refreshCalendar();

			}
		}
	}
	/**
	 * Replaces the bar's title with a custom layout. The background comes from the session colour
	 * string through Color.parseColor, which throws on a string it cannot parse. A null bar is
	 * returned unchanged.
	 */
	public ActionBar setCustomActionBar(Activity c, ActionBar actionbar, String title) {

		if (actionbar != null) {
			LayoutInflater inflator = c.getLayoutInflater();
			View v = inflator.inflate(R.layout.custom_actionbar, null);

			actionbar.setDisplayShowHomeEnabled(false);
			actionbar.setDisplayShowTitleEnabled(false);
			actionbar.setDisplayShowCustomEnabled(true);
			actionbar.setCustomView(v);

			actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
			TextView text_actionbar_title = (TextView) v.findViewById(R.id.text_actionbar_title);
			text_actionbar_title.setText(title);
			text_actionbar_title.setTypeface(typeface);
		}

		return actionbar;

	}
	/**
	 * The OK button has an empty listener; pressing it only dismisses the dialog.
	 */
	public void showtimeoutalert() {

		AlertDialog.Builder alertDialogBuilder = new
		AlertDialog.Builder(ViewUserVisitDateActivity.this);
		// set title
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));


		// set dialog message

		alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>" + " Please check your internet connection." + "</font>"));
		alertDialogBuilder.setIcon(R.drawable.fail);

		alertDialogBuilder
		.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

			}
		});

		alertDialogBuilder.show();

	}
	/**
	 * Shown when statusresult is "server", whether from a failed request or an unparseable reply;
	 * OK only closes the dialog.
	 */
	public void servererroralert() {

		AlertDialog.Builder alertDialogBuilder = new
		AlertDialog.Builder(ViewUserVisitDateActivity.this);
		// set title
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));


		// set dialog message

		alertDialogBuilder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		alertDialogBuilder.setIcon(R.drawable.fail);

		alertDialogBuilder
		.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

			}
		});

		alertDialogBuilder.show();



	}


}
