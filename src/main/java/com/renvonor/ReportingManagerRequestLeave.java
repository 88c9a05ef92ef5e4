/*
 * Lists one employee's leave records for a chosen month and year and opens a detail screen when a
 * record is tapped. onCreate reads the signed-in account from the first DatabaseHandler login row
 * and the employee from the Intent extras. It then calls initCustomSpinner, whose month and year
 * listeners each start a CallLeaveRequestDetails task. That task calls the getLeaveRequestDetails
 * Firebase callable function with the client id, employee id, two-digit month and year. Its
 * continuation parses the JSON reply into ReportingManagerItem rows, which CustomBaseAdapter
 * shows. The spinner callbacks, the task and the adapter share the activity fields month_value,
 * select_year, rowItems_leave and the counter leave_request_seq, which lets only the newest
 * request fill the list.
 */
package com.renvonor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Views must be found and the static month and year lists built before either spinner listener
 * runs, because the listeners index those lists by position.
 */
public class ReportingManagerRequestLeave extends AppCompatActivity{
	Spinner spn_month, spn_year;
	ProgressDialog prgDialog;
	ListView listView;
	
	/**
	 * Built at field initialization with the activity as its Context; onCreate reads only the
	 * first stored login row from it.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);

	/**
	 * Filled from the first login row; if no row exists, get(0) throws, the catch swallows it, and
	 * these stay null, so the request later carries a null client_recid.
	 */
	private String kclientid, khostname, kusername, kemployee_id, kuserid;
	private String firebase_database_url;
	private String firebase_storage_url;
	private String mobilenumber, select_employee_name, select_employee_recid;
	/**
	 * month_value is the two-digit form of select_month and is sent as "month"; select_year is
	 * sent as "year". The spinner listeners write them on the UI thread and the background task
	 * reads them, so a task started before the year spinner's first callback sends a null year.
	 */
	private String select_month, month_value, select_year, firebase_reg_id, user_recid;
	/**
	 * Incremented by each CallLeaveRequestDetails.onPreExecute; each task keeps its own copy and
	 * compares it with this field when its reply arrives, to tell whether a newer task has started
	 * since.
	 */
	private int leave_request_seq;

	/**
	 * Static so the static helpers setCurrentMonthSpinner and setCurrentYear can search them. The
	 * month listener reads month_arraylist by position, so it must be the same list the month
	 * adapter holds, which is why the year listener replaces the list and the adapter together.
	 */
	static ArrayList<String> month_arraylist;
	static ArrayList<String> year_arraylist;
	
	/**
	 * Rebuilt from scratch on each successful reply and handed to a new CustomBaseAdapter, which
	 * keeps this same list object rather than a copy.
	 */
	ArrayList<ReportingManagerItem> rowItems_leave;
	Typeface typeface, typeface_bold;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reporting_manager_leave_request_layout);

		// Not cancelable, so the user cannot close it; it is dismissed by the reply continuation
		// or by the task's outer catch.
		prgDialog = new ProgressDialog(ReportingManagerRequestLeave.this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);

		AssetManager mngr = getApplicationContext().getAssets();
		// Both fonts are loaded once here and reused by the views the adapters create, rather than
		// loaded per row.
		typeface = Typeface.createFromAsset(mngr, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(mngr, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
		
		listView = (ListView) findViewById(R.id.gridview); 
		spn_month = (Spinner) findViewById(R.id.spinnermonth);
		spn_year = (Spinner) findViewById(R.id.spinneryear);
		
		TextView text_emp_name = (TextView) findViewById(R.id.text_emp_name);
		TextView text_mobile = (TextView) findViewById(R.id.text_mobile);
		
		text_emp_name.setTypeface(typeface);
		text_mobile.setTypeface(typeface);

		// Only the first row is used, whatever size is printed below.
		ArrayList<LoginDetails> logindetails = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + logindetails.size());
		try{
			kusername = logindetails.get(0).getUsername();
			kclientid = logindetails.get(0).getClientid();
			kuserid = logindetails.get(0).getUserid();
			kemployee_id = logindetails.get(0).getEmployee_id();
			System.out.println("dbuserid" + kuserid);
			khostname = logindetails.get(0).getHost();
			firebase_database_url = logindetails.get(0).getFirebase_database_url();
			firebase_storage_url = logindetails.get(0).getFirebase_storage_url();
		}catch(Exception e){

		}

		// getExtras() returns null when the Intent carries no extras; the resulting exception is
		// swallowed, which leaves the name and number views blank and the tap listener unset.
		try{
			select_employee_name = getIntent().getExtras().getString("employee_name");
			select_employee_recid = getIntent().getExtras().getString("employee_recid");
			mobilenumber = getIntent().getExtras().getString("mobilenumber");
			firebase_reg_id = getIntent().getExtras().getString("firebase_reg_id");
			user_recid = getIntent().getExtras().getString("user_recid");

			text_emp_name.setText(select_employee_name);
			text_mobile.setText(mobilenumber);

			// ACTION_DIAL opens the dialer with the number filled in and needs no call permission;
			// the user still places the call. The number is read from the field at tap time.
			text_mobile.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String mobile_no = mobilenumber;
					Intent callIntent = new Intent(Intent.ACTION_DIAL);
					callIntent.setData(Uri.parse("tel:" + mobile_no));
					startActivity(callIntent);
				}
			});
		}catch(Exception e){

		}

		// Called last because it sets adapters and listeners on spn_month and spn_year, which must
		// already be found above.
		initCustomSpinner();
	}

	/**
	 * Returns the whole number of days from the first dd-MM-yyyy date to the second. It divides
	 * the millisecond gap by one day's length and truncates toward zero. For 01-03 and 05-03 of
	 * the same year the result is 4, and the adapter adds 1 to count both ends. A second date
	 * earlier than the first gives a negative count.
	 */
	public int getCountOfDays(String createdDateString, String expireDateString) {
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
		// Parsing both strings in UTC keeps any daylight-saving shift from making a day 23 or 25
		// hours long, which would truncate the count to one day less.
		format.setTimeZone(TimeZone.getTimeZone("UTC"));

		java.util.Date startDate = null;
		java.util.Date endDate = null;

		try {
			startDate = format.parse(createdDateString);
			endDate = format.parse(expireDateString);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}

		Calendar date1 = new GregorianCalendar();
		date1.setTime(startDate);
		Calendar date2 = new GregorianCalendar();
		date2.setTime(endDate);

		long diff = date2.getTimeInMillis() - date1.getTimeInMillis();
		float dayCount = (float) diff / (24 * 60 * 60 * 1000);
		return (int) dayCount;
	}

	/**
	 * Builds the year and month choices, attaches their adapters, preselects the current month and
	 * year, and then installs the listeners that start a fetch. The month list holds only the
	 * months of the current year up to now, newest first.
	 */
	private void initCustomSpinner() {
		month_arraylist = new ArrayList<String>();
		year_arraylist = new ArrayList<String>();

		// The year list starts with this fixed entry, followed by last year and this year;
		// setCurrentYear then selects the first entry equal to this year.
		year_arraylist.add("2020");

		Calendar c = Calendar.getInstance();
		// Month and year here are taken in the Asia/Calcutta zone, while getCurrentMonth and
		// getCurrentYear use the device's default zone. Near a month boundary the two can differ,
		// and the preselection search then falls back to index 0.
		TimeZone tz = TimeZone.getTimeZone("Asia/Calcutta");
		c.setTimeZone(tz);
		String selected_month = c.getDisplayName(Calendar.MONTH,Calendar.LONG,Locale.ENGLISH);
		int current_year = c.get(Calendar.YEAR);
		int prev_year = current_year - 1;
		year_arraylist.add(String.valueOf(prev_year));
		year_arraylist.add(String.valueOf(current_year));
		int current_month = c.get(Calendar.MONTH);
		System.out.println("month_value===="+current_month);
		// Calendar.MONTH is zero-based, so current_month + 1 is the number of months from January
		// through the current one. In April (MONTH 3) the loop runs four times and yields April,
		// March, February, January.
		int item_size = current_month + 1;
		for (int i = 0; i < item_size; i++) {
			Calendar calendar = Calendar.getInstance();
			System.out.println("i============"+i);
			int j = -i;
			// A new Calendar is taken each pass, in the same zone, and i months are subtracted from
			// today to get the i-th entry.
			calendar.setTimeZone(tz);
			calendar.add(Calendar.MONTH, j);
			String month_name = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
			System.out.println("month_name==="+month_name);
			month_arraylist.add(month_name);
		}

		CustomSpinnerAdapter spinneradapter = new CustomSpinnerAdapter(this, month_arraylist);
		spn_month.setAdapter(spinneradapter);
		// With the list ordered newest first, the current month is normally found at index 0.
		spn_month.setSelection(setCurrentMonthSpinner());

		CustomSpinnerAdapter1 spinneradapter1 = new CustomSpinnerAdapter1(this, year_arraylist);
		spn_year.setAdapter(spinneradapter1);
		spn_year.setSelection(setCurrentYear());

		// Android reports the initial selection through onItemSelected once the spinner is laid
		// out, so both listeners fire at start and two fetches may begin; the request counter
		// keeps only the reply of the later one.
		spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(final AdapterView<?> parent, final View view,
					final int position, final long id) {
				final String item = parent.getItemAtPosition(position).toString();
				// The name is read from month_arraylist by position, which matches what the
				// spinner shows only while the adapter holds this same list.
				select_month = month_arraylist.get(position);
				// Maps the English month name to the two-digit string the function receives as
				// "month"; for example "March" gives "03". A name outside the twelve leaves
				// month_value at its previous value.
				if (select_month.equals("January")) {
					month_value = "01";
				} else if (select_month.equals("February")) {
					month_value = "02";
				} else if (select_month.equals("March")) {
					month_value = "03";
				} else if (select_month.equals("April")) {
					month_value = "04";
				} else if (select_month.equals("May")) {
					month_value = "05";
				} else if (select_month.equals("June")) {
					month_value = "06";
				} else if (select_month.equals("July")) {
					month_value = "07";
				} else if (select_month.equals("August")) {
					month_value = "08";
				} else if (select_month.equals("September")) {
					month_value = "09";
				} else if (select_month.equals("October")) {
					month_value = "10";
				} else if (select_month.equals("November")) {
					month_value = "11";
				} else if (select_month.equals("December")) {
					month_value = "12";
				}

				// A new task starts on every selection; an older task still waiting is not
				// cancelled, and its reply is ignored when it arrives.
				new CallLeaveRequestDetails().execute();
			}

			@Override
			public void onNothingSelected(final AdapterView<?> arg0) {

			}

		});

		spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(final AdapterView<?> parent, final View view,
					final int position, final long id) {
				final String item = parent.getItemAtPosition(position).toString();
				// select_year is set before the fetch starts so the task reads the new year, but
				// month_value is still whatever the month spinner last set.
				select_year = year_arraylist.get(position);
				
				new CallLeaveRequestDetails().execute();

				Calendar c = Calendar.getInstance();
				TimeZone tz = TimeZone.getTimeZone("Asia/Calcutta");
				c.setTimeZone(tz);
				String selected_month = c.getDisplayName(Calendar.MONTH,Calendar.LONG,Locale.ENGLISH);
				int current_year = c.get(Calendar.YEAR);
				String string_currentyear = String.valueOf(current_year);
				// For the current year the month list is left as it is; for any other year, all
				// twelve months are offered in calendar order.
				if(select_year.equals(string_currentyear)){

				}else{
					month_arraylist = new ArrayList<String>();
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

					CustomSpinnerAdapter spinneradapter = new CustomSpinnerAdapter(ReportingManagerRequestLeave.this, month_arraylist);
					// When this changes the selected position, the month spinner reports a new
					// selection and starts another fetch with the matching month_value, which
					// supersedes the fetch started above.
					spn_month.setAdapter(spinneradapter);
					// The search now runs over the full list, so the current month's name is found
					// at its calendar position, for example index 3 for April.
					spn_month.setSelection(setCurrentMonthSpinner());
				}

			}

			@Override
			public void onNothingSelected(final AdapterView<?> arg0) {

			}

		});
	}

	/**
	 * Linear search of month_arraylist for getCurrentMonth()'s name. It returns the first matching
	 * index, or 0 when the name is absent, so the result is a valid position for any non-empty
	 * list.
	 */
	public static int setCurrentMonthSpinner() {
		int k = 0;
		for (int i = 0; i < month_arraylist.size(); i++) {
			final String mnth = getCurrentMonth();
			System.out.println("mnth==" + mnth);
			final String name = month_arraylist.get(i);
			System.out.println("month_list======" + name);
			if (month_arraylist.get(i).equals(mnth)) {
				k = i;
				System.out.println("month_listmonth_listmonth_list==" + month_arraylist.get(i));
				break;
			}

		}

		return k;
	}

	/**
	 * Indexes a fixed English month array with Calendar.MONTH (0 for January), which gives the
	 * same spellings the month listener compares against, whatever the device locale.
	 */
	public static String getCurrentMonth() {
		final Calendar c = Calendar.getInstance();
		final SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
		
		final String[] months = { "January", "February", "March", "April", "May", "June", "July",
				"August", "September", "October", "November", "December" };
		
		final String month_name = months[c.get(Calendar.MONTH)];
		return months[c.get(Calendar.MONTH)];
	}

	//set current year
	public static int setCurrentYear() {
		// Same search as setCurrentMonthSpinner but over year_arraylist with getCurrentYear();
		// returns 0 when no entry matches.
		int k = 0;
		for (int i = 0; i < year_arraylist.size(); i++) {
			final String mnth = getCurrentYear();
			System.out.println("mnth==" + mnth);
			final String name = year_arraylist.get(i);
			System.out.println("month_list======" + name);
			if (year_arraylist.get(i).equals(mnth)) {
				k = i;
				System.out.println("month_listmonth_listmonth_list==" + year_arraylist.get(i));
				break;
			}

		}

		return k;
	}

	//get current year
	public static String getCurrentYear() {
		// Returns the year in the device's default time zone as a plain decimal string, in the
		// same form as the year list entries, so equals can match them.
		final Calendar c = Calendar.getInstance();
		final SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
		final String year_name = String.valueOf(c.get(Calendar.YEAR));
		return year_name;
	}

	// link spinner data
	public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
		private final Context context;
		private ArrayList<String> items;

		/**
		 * Keeps the caller's list object, not a copy, so replacing month_arraylist later needs a
		 * new adapter, as the year listener provides.
		 */
		public CustomSpinnerAdapter(Context context, ArrayList<String> arrlist) {
			this.items = arrlist;
			this.context = context;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Dropdown rows are new TextViews built on every call, with convertView ignored, so no
		 * state carries over between positions; they get wider padding than the closed view.
		 */
		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			TextView txt = new TextView(ReportingManagerRequestLeave.this);
			txt.setPadding(10, 10, 10, 10);
			txt.setTextSize(14);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(items.get(position));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;
		}

		/**
		 * The closed spinner shows the chosen item centered, with a down-arrow drawable at its end
		 * to mark it as tappable.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView jobidView = new TextView(ReportingManagerRequestLeave.this);
			jobidView.setGravity(Gravity.CENTER);
			jobidView.setPadding(1, 1, 1, 1);
			jobidView.setTextSize(14);
			jobidView.setText(items.get(position));
			jobidView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
			jobidView.setTextColor(Color.parseColor("#646464"));
			jobidView.setTypeface(typeface);
			return jobidView;
		}

	}
	
	/**
	 * Renders year entries the same way CustomSpinnerAdapter renders months: a new TextView per
	 * call, centered with a down arrow in the closed spinner and padded in the dropdown.
	 */
	public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter {

		private final Context context;
		private ArrayList<String> items;

		public CustomSpinnerAdapter1(Context context, ArrayList<String> arrlist) {
			this.items = arrlist;
			this.context = context;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			TextView txt = new TextView(ReportingManagerRequestLeave.this);
			txt.setPadding(10, 10, 10, 10);
			txt.setTextSize(14);
			txt.setGravity(Gravity.CENTER_VERTICAL);

			txt.setText(items.get(position));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			TextView jobidView = new TextView(ReportingManagerRequestLeave.this);
			jobidView.setGravity(Gravity.CENTER);
			jobidView.setPadding(1, 1, 1, 1);
			jobidView.setTextSize(14);
			jobidView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
			jobidView.setText(items.get(position));
			jobidView.setTextColor(Color.parseColor("#646464"));
			jobidView.setTypeface(typeface);
			return jobidView;

		}

	}

	/**
	 * Reparses inputDate with inputFormat and writes it with outputFormat, both using English
	 * month names. A ParseException is caught and an empty string returned. With dd-MM-yyyy in and
	 * dd-MMM-yyyy out, 05-03 of a year becomes 05-Mar of that year.
	 */
	public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

		java.util.Date parsed = null;
		String outputDate = "";

		SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
		SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);

		try {
			parsed = df_input.parse(inputDate);
			outputDate = df_output.format(parsed);

		} catch (android.net.ParseException e) {

		} catch (java.text.ParseException e) {

			e.printStackTrace();
		}

		return outputDate;

	}

	//*********************** Call Leave Request Details Started *********
	public class CallLeaveRequestDetails extends AsyncTask<String, Void, Void> {
		/**
		 * The counter value this task took in onPreExecute; compared with leave_request_seq when
		 * the reply arrives.
		 */
		private int request_seq;

		@Override
		protected void onPreExecute() {
			// Runs on the UI thread, as do the spinner callbacks and the Task continuation, so the
			// counter is read and written on one thread.
			request_seq = ++leave_request_seq;

			prgDialog.show();
		}

		/**
		 * Only sends the callable request and returns. The reply is handled later in the
		 * continuation, so onPostExecute runs before the data arrives and does not close the
		 * dialog.
		 */
		@Override
		protected Void doInBackground(String... params) {
			try {

				// These options register a separately named FirebaseApp, and the functions call
				// below goes through that app rather than the default one.
				FirebaseOptions options = new FirebaseOptions.Builder()
						.setApiKey(getString(R.string.daytrackfcs_key))
						.setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
						.setDatabaseUrl("https://sample-project.firebaseio.example/")
						.setProjectId("YOUR_FIREBASE_PROJECT_ID")
						.build();

				try{
					// From the second task on, the name is already registered and initializeApp
					// throws. The catch lets control fall through to getInstance, which returns
					// the app made the first time.
					FirebaseApp.initializeApp(ReportingManagerRequestLeave.this, options, "daytrackfcs");
					System.out.print("sececondinitializeApp");
				} catch(Exception e){
					Log.d("Firebase error", "App already exists");
				}
				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));

				SimpleDateFormat time_format = new SimpleDateFormat("yyyy-MM-dd");
				String formattedDate = time_format.format(new Date());

				// parameters for the cloud function call
				Map<String, Object> data = new HashMap<>();
				// kclientid comes from the login row and employee_recid from the Intent; month and
				// year are the spinner fields as they stand when this background step runs.
				data.put("client_recid", kclientid);
				data.put("employee_recid", select_employee_recid);
				data.put("month", month_value);
				data.put("year", select_year);

				System.out.println("data=====" +data);

				// continueWith without an executor runs the continuation on the main thread, which
				// lets it touch listView, the Toast and the dialog directly.
				mFunctions.getHttpsCallable("getLeaveRequestDetails")
						.call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {

							@Override
							public String then(Task<HttpsCallableResult> task) {

								// Only the most recently started request may fill the list.
								if (request_seq != leave_request_seq) {
									// A stale reply returns without dismissing the dialog, because
									// the newer task has shown it again and that task's own reply
									// closes it.
									return null;
								}
								if (task.isSuccessful()) {
									System.out.println("totalAppUser66=======");
									System.out.println("Creation111======" + String.valueOf(task.getResult()));
								} else {
									System.out.println("notisSuccessful======");
									System.out.println("resultgetException2222======"+ task.getException());
								}
								// This continuation runs on either success or failure. A failed task
								// or missing data only closes the progress dialog.
								if (!task.isSuccessful() || task.getResult().getData() == null) {
									prgDialog.dismiss();
									return null;
								}
								// getData() is turned into a string and reparsed as a JSON object
								// below, so its string form must parse as one.
								String result = task.getResult().getData().toString();
								if(result == null || result.length() == 0){

								} else {
									System.out.println("ViewUserresult======"+ result);
									try {

										final JSONObject jsonResponse = new JSONObject(result);
										System.out.println("UserjsonResponse======"+ jsonResponse);

										// getString throws when "status" is absent, and the catch
										// below then only closes the dialog.
										final String status = jsonResponse.getString("status");
										if(status != null && status.equals("success")){
											JSONArray json_array = jsonResponse.getJSONArray("data");
											// A fresh list keeps rows from an earlier month or
											// year from mixing with this reply; an empty "data"
											// array gives an empty list view.
											rowItems_leave = new ArrayList<ReportingManagerItem>();
											for ( int i = 0; i < json_array.length(); i++) {
												// Each element is read as a string and parsed again,
												// which handles both nested objects and elements
												// sent as JSON text.
												final String json_array_reult = json_array.getString(i);
												System.out.println("json_array_reult======"+ json_array_reult);
												final JSONObject json = new JSONObject(json_array_reult);
												System.out.println("jsonjson======" + json);
												
												// Every key below is required. A missing one makes
												// getString throw, the catch abandons the whole
												// reply, and the list view keeps its previous
												// adapter.
												final String users_recid = json.getString("users_recid");
												final String leave_recid = json.getString("leave_recid");
												final String leave_number = json.getString("leave_number");
												final String leave_category_recid = json.getString("leave_category_recid");
												final String leave_category_name = json.getString("leave_category_name");
												final String category_color_code = json.getString("category_color_code");
												final String leave_date_from = json.getString("leave_date_from");
												final String leave_date_to = json.getString("leave_date_to");
												final String leave_date = json.getString("leave_date");
												final String leave_remarks = json.getString("leave_remarks");
												final String attach_image = json.getString("attach_image");
												final String leave_submit_date = json.getString("leave_submit_date");
												final String leave_submit_time = json.getString("leave_submit_time");
												final String approval_status = json.getString("approval_status");
												final String leave_approved_by = json.getString("leave_approved_by");

												final String rm_approval_status = json.getString("rm_approval_status");
												final String rm_leave_approved_by = json.getString("rm_leave_approved_by");
												final String rm_approval_remarks = json.getString("rm_approval_remarks");
												final String rm_approval_on = json.getString("rm_approval_on");

												// The nineteen values are passed in this order; the
												// adapter later reads them back through the item's
												// getters.
												final ReportingManagerItem searchRowitem = new ReportingManagerItem(users_recid, leave_recid, leave_number,
														leave_category_recid, leave_category_name, category_color_code, leave_date_from, leave_date_to, leave_date, leave_remarks, attach_image, leave_submit_date, leave_submit_time,
														approval_status, leave_approved_by, rm_approval_status, rm_leave_approved_by, rm_approval_remarks, rm_approval_on);

												rowItems_leave.add(searchRowitem);

											}
											System.out.println("rowItems_employee==="+ rowItems_leave.size());

											// A new adapter is set rather than the old one
											// notified, because rowItems_leave is a new list on
											// each reply.
											final CustomBaseAdapter orderadapter1 = new CustomBaseAdapter(ReportingManagerRequestLeave.this, rowItems_leave);
											listView.setAdapter(orderadapter1);
											prgDialog.dismiss();

										} else{
											// Any status other than "success" is expected to carry
											// a "msg" to show; if it is absent, getString throws
											// and the catch closes the dialog without a message.
											final String msg = jsonResponse.getString("msg");
											Toast.makeText(ReportingManagerRequestLeave.this, msg, Toast.LENGTH_LONG).show();
											prgDialog.dismiss();
										}

									} catch (Exception e) {
										System.out.println("CreateException======" + e);
										prgDialog.dismiss();
									}

								}
								return result;
							}
						});

			} catch (Exception e) {
				// Reached for failures before the request is sent, such as while building the
				// options.
				System.out.println("Exception======" + e);
				prgDialog.dismiss();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}

	/**
	 * Binds ReportingManagerItem rows to the inflated item layout through a ViewHolder, maps the
	 * admin and reporting-manager status codes to colored labels, and opens the detail screen on
	 * tap.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<ReportingManagerItem> rowItems;
		private ArrayList<ReportingManagerItem> arraylist;

		/**
		 * rowItems is the caller's list itself, while arraylist is a copy taken now; filter
		 * rebuilds rowItems from that copy.
		 */
		public CustomBaseAdapter(Context context, List<ReportingManagerItem> rowItems) {
			this.context = context;
			this.rowItems = rowItems;
			this.arraylist = new ArrayList<>();
			this.arraylist.addAll(rowItems);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ReportingManagerItem preitem = (ReportingManagerItem) getItem(position);
			final ViewHolder holder;
			System.out.println("PreviousOrderitem" + preitem);

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// The row is inflated and its views looked up only when no recycled view is offered.
			// Recycled rows reuse the holder from the tag, so each view below must be set or
			// hidden for every item, or the previous item's text stays visible.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.reporting_manager_leave_request_item, null);
				holder = new ViewHolder();

				holder.text_color_code = (TextView) convertView.findViewById(R.id.text_color_code);
				
				holder.text_reamrks = (TextView) convertView.findViewById(R.id.text_reamrks);
				holder.text_leave_category = (TextView) convertView.findViewById(R.id.text_category);
				holder.text_date_name = (TextView) convertView.findViewById(R.id.text_date_name);
				holder.text_leave_date = (TextView) convertView.findViewById(R.id.text_leave_date);
				holder.text_leave_status = (TextView) convertView.findViewById(R.id.text_leave_status);
				holder.text_rm_ex_type = (TextView) convertView.findViewById(R.id.text_rm_ex_type);
				
				holder.text_rm_approve_by = (TextView) convertView.findViewById(R.id.text_rm_approve_by);
				holder.text_rm_approve_remarks = (TextView) convertView.findViewById(R.id.text_rm_approve_remarks);

				holder.text_leave_date_count = (TextView) convertView.findViewById(R.id.text_leave_date_count);
				
				holder.text_reamrks.setTypeface(typeface);
				holder.text_leave_category.setTypeface(typeface);
				holder.text_date_name.setTypeface(typeface);
				holder.text_leave_date.setTypeface(typeface);

				holder.text_leave_status.setTypeface(typeface);
				holder.text_rm_ex_type.setTypeface(typeface);
				holder.text_leave_date_count.setTypeface(typeface);

				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// One rounded, gray-stroked shape is made per call and filled with the
			// reporting-manager status color below; a new shape per row keeps rows from sharing
			// one background.
			GradientDrawable drawable = new GradientDrawable();
			drawable.setShape(GradientDrawable.RECTANGLE);
			int stroke_color = Color.parseColor("#E0E0E0");
			drawable.setStroke(1, stroke_color);
			drawable.setCornerRadius(10);

			// Code "NA" hides the admin label; codes 0 to 3 each set a color and text: 0 orange, 1
			// and 2 green, 3 red.
			if(preitem.getApproval_status().equals("NA")){
				holder.text_leave_status.setText("");
				holder.text_leave_status.setVisibility(View.GONE);
			} else {
				GradientDrawable drawable1 = new GradientDrawable();
				drawable1.setShape(GradientDrawable.RECTANGLE);
				int stroke_color1 = Color.parseColor("#E0E0E0");
				drawable1.setStroke(1, stroke_color1);
				drawable1.setCornerRadius(10);

				//Approval Status
				//If approval_status is 0 Its Submitted or Approval Pending
				//If approval_status is 1 Its Approved
				//If approval_status is 2 Its On Hold
				//If approval_status is 3 Its Rejected
				if(preitem.getApproval_status().equals("0")){
					holder.text_leave_status.setVisibility(View.VISIBLE);
					drawable1.setColor(Color.parseColor("#FF9900"));
					holder.text_leave_status.setBackgroundDrawable(drawable1);
					holder.text_leave_status.setText("Admin Action Pending");
				} else if (preitem.getApproval_status().equals("1")){
					drawable1.setColor(Color.parseColor("#4CAF50"));
					holder.text_leave_status.setBackgroundDrawable(drawable1);
					holder.text_leave_status.setVisibility(View.VISIBLE);
					holder.text_leave_status.setText("Approved By Admin");
				} else if (preitem.getApproval_status().equals("2")){
					drawable1.setColor(Color.parseColor("#4CAF50"));
					holder.text_leave_status.setBackgroundDrawable(drawable1);
					holder.text_leave_status.setVisibility(View.VISIBLE);
					holder.text_leave_status.setText("On-Hold By Admin");

				} else if (preitem.getApproval_status().equals("3")){
					drawable1.setColor(Color.parseColor("#F44336"));
					holder.text_leave_status.setBackgroundDrawable(drawable1);
					holder.text_leave_status.setVisibility(View.VISIBLE);
					holder.text_leave_status.setText("Declined By Admin");
				}

			}

			// "NA" hides the reporting-manager views, so nothing a recycled row last showed
			// remains.
			if(preitem.getRm_approval_status().equals("NA")){
				holder.text_rm_ex_type.setVisibility(View.GONE);
				holder.text_rm_approve_by.setVisibility(View.GONE);
				holder.text_rm_approve_remarks.setVisibility(View.GONE);
				
			} else {

				holder.text_rm_ex_type.setVisibility(View.VISIBLE);
				if (preitem.getRm_approval_status().equals("0")){
					holder.text_rm_ex_type.setText("Reporting Manager Approval Pending");
					drawable.setColor(Color.parseColor("#FF9900"));
					holder.text_rm_ex_type.setBackgroundDrawable(drawable);

					holder.text_rm_approve_by.setVisibility(View.GONE);
					holder.text_rm_approve_remarks.setVisibility(View.GONE);
				} else if (preitem.getRm_approval_status().equals("1")){
					holder.text_rm_ex_type.setText("Approved By Reporting Manager");
					drawable.setColor(Color.parseColor("#4CAF50"));
					holder.text_rm_ex_type.setBackgroundDrawable(drawable);
					
					if((preitem.getRm_leave_approved_by() != null) && (preitem.getRm_leave_approved_by().length() != 0)){
						holder.text_rm_approve_by.setTypeface(typeface, Typeface.ITALIC);
						holder.text_rm_approve_by.setVisibility(View.VISIBLE);
						holder.text_rm_approve_by.setText("Approved by "+preitem.getRm_leave_approved_by()+" "+preitem.getRm_approval_on());
					} else {
						holder.text_rm_approve_by.setVisibility(View.GONE);
					}
					if((preitem.getRm_approval_remarks() != null) && (preitem.getRm_approval_remarks().length() != 0)){
						holder.text_rm_approve_remarks.setVisibility(View.VISIBLE);
						holder.text_rm_approve_remarks.setTypeface(typeface, Typeface.ITALIC);
						holder.text_rm_approve_remarks.setText(preitem.getRm_approval_remarks());
					} else {
						holder.text_rm_approve_remarks.setVisibility(View.GONE);
					}

				} else if (preitem.getRm_approval_status().equals("2")){
					holder.text_rm_ex_type.setText("On hold");
					drawable.setColor(Color.parseColor("#FF9800"));
					holder.text_rm_ex_type.setBackgroundDrawable(drawable);
					holder.text_rm_approve_by.setVisibility(View.GONE);
					holder.text_rm_approve_remarks.setVisibility(View.GONE);

				} else if (preitem.getRm_approval_status().equals("3")){
					holder.text_rm_ex_type.setText("Rejected By Reporting Manager");
					drawable.setColor(Color.parseColor("#F44336"));
					holder.text_rm_ex_type.setBackgroundDrawable(drawable);

					if((preitem.getRm_leave_approved_by() != null) && (preitem.getRm_leave_approved_by().length() != 0)){
						holder.text_rm_approve_by.setTypeface(typeface, Typeface.ITALIC);
						holder.text_rm_approve_by.setVisibility(View.VISIBLE);
						holder.text_rm_approve_by.setText("Rejected By "+preitem.getRm_leave_approved_by()+" "+preitem.getRm_approval_on());
					} else {
						holder.text_rm_approve_by.setVisibility(View.GONE);
					}
					if((preitem.getRm_approval_remarks() != null) && (preitem.getRm_approval_remarks().length() != 0)){
						holder.text_rm_approve_remarks.setVisibility(View.VISIBLE);
						holder.text_rm_approve_remarks.setTypeface(typeface, Typeface.ITALIC);
						holder.text_rm_approve_remarks.setText(preitem.getRm_approval_remarks());
					} else {
						holder.text_rm_approve_remarks.setVisibility(View.GONE);
					}

				}
			}
			
			// Category "NA" hides the label. Otherwise the background is filled from
			// category_color_code, which Color.parseColor must accept, for example in #RRGGBB
			// form, or it throws IllegalArgumentException.
			if(preitem.getLeave_category_name().equals("NA")){
				holder.text_leave_category.setText("");
				holder.text_leave_category.setVisibility(View.GONE);
			} else {
				holder.text_leave_category.setVisibility(View.VISIBLE);
				holder.text_leave_category.setText(preitem.getLeave_category_name());
				
				GradientDrawable drawable3 = new GradientDrawable();
				drawable3.setShape(GradientDrawable.RECTANGLE);
				int stroke_color3 = Color.parseColor("#E0E0E0");
				drawable3.setStroke(1, stroke_color3);
				drawable3.setCornerRadius(10);

				if(!preitem.getCategory_color_code().equals("NA")){
					drawable3.setColor(Color.parseColor(preitem.getCategory_color_code()));
				}
				holder.text_leave_category.setBackgroundDrawable(drawable3);
			}

			// Remarks "NA" hide the view and clear its text; other text is shown in italics.
			if(preitem.getLeave_remarks().equals("NA")){
				holder.text_reamrks.setText("");
				holder.text_reamrks.setVisibility(View.GONE);
			} else {
				holder.text_reamrks.setVisibility(View.VISIBLE);
				holder.text_reamrks.setTypeface(typeface, Typeface.ITALIC);
				holder.text_reamrks.setText(preitem.getLeave_remarks());
			}
			
			// When the start date is "NA" the date view is hidden and the count text cleared,
			// though the count view itself stays visible.
			if(preitem.getLeave_date_from().equals("NA")){
				holder.text_leave_date.setVisibility(View.GONE);
				holder.text_leave_date_count.setText("");
			} else {
				String leave_date_from = preitem.getLeave_date_from();
				String leave_date_to = preitem.getLeave_date_to();
				
				holder.text_leave_date.setVisibility(View.VISIBLE);
				
				// Equal start and end strings mean a single day, so the count is set directly
				// without calling getCountOfDays.
				if(leave_date_from.equals(leave_date_to)){
					String from_date_name = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", leave_date_from);
					holder.text_leave_date.setText(from_date_name);
					holder.text_leave_date_count.setText("1 Day Leave");
				} else {
					
					String from_date_name = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", leave_date_from);
					String to_date_name = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", leave_date_to);
					
					holder.text_leave_date.setText(from_date_name+" to "+to_date_name);
					
					int dateDiff = getCountOfDays(leave_date_from, leave_date_to);
					// getCountOfDays gives the gap between the dates, so 1 is added to count both
					// ends: 01-03 to 05-03 gives 4 + 1 = 5, shown as "5 Days Leave".
					int total_count = dateDiff + 1;
					if(total_count == 1){
						holder.text_leave_date_count.setText(total_count+" Day Leave");
					} else {
						holder.text_leave_date_count.setText(total_count+" Days Leave");
					}
					
				}

			}

			// A new listener is set on each bind so that a recycled row opens the item it now
			// shows, not the one it was first made for.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					String leave_category_name = preitem.getLeave_category_name();
					String leave_remarks = preitem.getLeave_remarks();
					String leave_date_from = preitem.getLeave_date_from();
					String leave_date_to = preitem.getLeave_date_to();
					String category_color_code = preitem.getCategory_color_code();
					String leave_number = preitem.getLeave_number();
					String attach_image = preitem.getAttach_image();
					String users_recid = preitem.getUsers_recid();


					// The detail screen gets the employee from the activity fields and the leave
					// fields from this item; the employee id is sent under select_employee_recid,
					// not under the employee_recid key this activity reads.
					Intent profile_photo = new Intent(ReportingManagerRequestLeave.this, ReportingManagerRequestLeaveDetails.class);
					profile_photo.putExtra("employee_name", select_employee_name);
					profile_photo.putExtra("select_employee_recid", select_employee_recid);
					profile_photo.putExtra("mobilenumber", mobilenumber);

					profile_photo.putExtra("leave_category_name", leave_category_name);
					profile_photo.putExtra("leave_remarks", leave_remarks);
					profile_photo.putExtra("leave_date_from", leave_date_from);
					profile_photo.putExtra("leave_date_to", leave_date_to);
					profile_photo.putExtra("leave_category_color_code", category_color_code);

					profile_photo.putExtra("leave_number", leave_number);
					profile_photo.putExtra("user_recid", users_recid);
					
					profile_photo.putExtra("attach_image", attach_image);
					profile_photo.putExtra("firebase_reg_id", firebase_reg_id);

					startActivity(profile_photo);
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
			// indexOf returns the first position holding an item equal to this one, which is the
			// position itself unless an equal item appears earlier.
			return rowItems.indexOf(getItem(position));
		}

		/**
		 * Lowercases the text, empties rowItems and refills it from the constructor's copy only
		 * when the text is empty; any non-empty text leaves the list empty. Because rowItems is
		 * the same object as the activity's rowItems_leave, clearing it empties that list too.
		 */
		public void filter(String charText) {
			try {
				charText = charText.toLowerCase(Locale.getDefault());
				System.out.println("charText=="+charText);
				rowItems.clear();
				if (charText.length() == 0) {
					rowItems.addAll(arraylist);
				}
				notifyDataSetChanged();
			} catch (Exception e) {

			}
		}

		/**
		 * Holds a row's views, which are looked up once at inflation and stored in the row's tag
		 * for reuse when the row is recycled.
		 */
		private class ViewHolder {
			TextView text_nick_name;
			TextView text_category_name;
			TextView text_leave_remarks_name, text_dealer_name, text_date_name;
			TextView text_leave_category, text_rm_ex_type, text_rm_approve_by;
			TextView text_reamrks, text_rm_approve_remarks;
			TextView text_leave_date, text_leave_date_count;
			TextView text_color_code, text_leave_status;
			ImageView  day_image, visit_done_image;

		}
	}

	//************************* Call Leave Request Details Ended *********

}
