/*
 * Shows the tour expense claims of one user, chosen by the record id and name in the launching
 * intent, for a month and year picked on two spinners. onCreate reads the server address from the
 * local database, falling back to defaults, and takes client id and colours from the session. It
 * builds the spinners last, because their selection listeners start CallWebservice, which posts
 * the client id, user id, month and year. The JSON reply is stored in parallel arrays and three
 * total strings in fields. processFinish then combines the arrays into row items for the list and
 * fills the totals. Tapping a row opens the details screen with that claim's values.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.itextpdf.text.pdf.PdfPTable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdminViewTourExpenseActivity extends Activity {

	Typeface typeface, typeface_bold;
	ProgressDialog prgDialog, mProgressDialog, prg;
	SessionManager session;
	/**
	 * These static fields are shared by every instance of the activity. onCreate fills kclientid,
	 * kuserid and khostname, and CallWebservice reads them on its background thread.
	 */
	private static String khostname, kclientid, kuserid, kcompanyname;
	private static String kdistributor, kretailor, ksubretailor, klogo;
	private static String kstartminute, kstarthour, kstophour;
	private static String actionbarcolor, submitcolor, dealertype,
			activitybuttoncolor, actionbartext_color, activitytext_color,
			submittext_color;
	/**
	 * reportresult, statusresult and msg are written by doInBackground and read by onPostExecute.
	 * Because they are static, they keep their values from one request to the next. A request that
	 * throws before reportresult is reassigned leaves the previous reply text in place.
	 */
	private static String searchresult, status, msg, reportresult,
			statusresult, employee_id;
	/**
	 * protocol and server_domain form the request URL. They come from the first stored web service
	 * record, or from the defaults set in onCreate.
	 */
	private String username, company_name, mobile_number, protocol,
			server_domain;
	Boolean isInternetPresent = false;
	ConnectionDetector cd;

	/**
	 * The JSON arrays are parallel: index i of every array describes the same claim. Each
	 * successful reply replaces them; other replies leave the last ones in place.
	 */
	JSONArray json_expense_category1, json_expense_category2,
			json_expense_category3, json_expense_category4,
			json_expense_category5, json_expense_category6,
			json_expense_category7, json_expense_category8;
	JSONArray json_claim_amount_category1, json_claim_amount_category2,
			json_claim_amount_category3, json_claim_amount_category4,
			json_claim_amount_category5, json_claim_amount_category6,
			json_claim_amount_category7, json_claim_amount_category8;
	JSONArray json_approved_amount_category1, json_approved_amount_category2,
			json_approved_amount_category3, json_approved_amount_category4,
			json_approved_amount_category5, json_approved_amount_category6,
			json_approved_amount_category7, json_approved_amount_category8;
	JSONArray json_expense_category_image1, json_expense_category_image2,
			json_expense_category_image3, json_expense_category_image4,
			json_expense_category_image5, json_expense_category_image6,
			json_expense_category_image7, json_expense_category_image8;
	JSONArray json_category_amount, json_expense_status, json_tour_from_date,
			json_tour_till_date, json_travelled_to, json_travelled_to_back;
	JSONArray json_expense_recid, json_added_on, json_city_name,
			json_tour_purpose, json_tour_remarks;
	StringBuffer buffer;
	private String expense_val;
	final Context context = this;
	ListView listView, list1;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * The totals are kept as the server's text. JSON null arrives as "null", and processFinish
	 * shows "-" for that and for "0".
	 */
	private String approve_total_amount,disapprove_total_amount,pending_total_amount;
	CustomBaseAdapter adapter;
	List<TourExpenesitem> rowItems;
	ArrayList<String> image_list;
	HashMap<String, String> hashmap_list;
	HashMap<String, Bitmap> hashmap_bitmaps;
	Map<String, Integer> mapIndex;
	private static String expense_s;
	HttpResponse response;
	HttpClient httpclient;
	List<NameValuePair> nameValuePairs;
	HttpPost httppost;
	Uri imageUri;
	private Bitmap bitmap;
	TextView text_approve_amount, text_disapprove_amount, text_pending_amount;

	TextView text_approve_btn, text_disapprove_btn;

	Dialog dialog, dialog1;
	EditText edtname, edtcode, edtmobile, edtemail, edtadress, edtcity;
	TextView txtdialogtitle, txtcont, txtcontmob, txtcity, txtno;
	LinearLayout linear1, lineargps, linearradio, rel, relist, relno, title;
	RadioButton rbexist;
	SwipeRefreshLayout mSwipeRefreshLayout;
	PdfPTable table1;

	Spinner spn_month, spn_year, spn_filter;
	/**
	 * month_value holds a two-digit month such as "03", and select_year holds the year text. Both
	 * are static and are read by CallWebservice as request parameters at the time the request
	 * runs.
	 */
	private static String month_value, select_month, select_year;
	/**
	 * These lists are static so that the static helpers setCurrentMonthSpinner and setCurrentYear
	 * can search them. The year listener replaces month_arraylist with a new list.
	 */
	static ArrayList<String> month_arraylist, year_arraylist,
			expense_cat_arraylist;
	private String expense_filter_value;
	RelativeLayout relativeLayout_total;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_expenes);
		// Keeps the soft keyboard closed when the screen opens; nothing on this screen needs it.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		cd = new ConnectionDetector(getApplicationContext());

		AssetManager assetManager = getApplicationContext().getAssets();
		typeface = Typeface.createFromAsset(assetManager,
				String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(assetManager, String.format(
				Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

		// Initialize SessionManager
		session = new SessionManager(getApplicationContext());
		// prgDialog cannot be cancelled. It is shown for every CallWebservice run and dismissed in
		// onPostExecute.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);

		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mProgressDialog.setTitle("renvoNor");
		mProgressDialog
				.setMessage("Please wait, we are downloading your image files...");
		mProgressDialog.setCancelable(true);

		listView = (ListView) findViewById(R.id.gridview);
		spn_month = (Spinner) findViewById(R.id.spinnermonth);
		spn_year = (Spinner) findViewById(R.id.spinneryear);
		spn_filter = (Spinner) findViewById(R.id.spn_filter);
		
		TextView title1 = (TextView) findViewById(R.id.text_approve);
		text_approve_amount = (TextView) findViewById(R.id.text_approve_amount);
		TextView title2 = (TextView) findViewById(R.id.text_disapprove);
		text_disapprove_amount = (TextView) findViewById(R.id.text_disapprove_amount);
		TextView title3 = (TextView) findViewById(R.id.text_pending);
		text_pending_amount = (TextView) findViewById(R.id.text_pending_amount);
		TextView title4 = (TextView) findViewById(R.id.text_emp_name);
		

		text_approve_btn = (TextView) findViewById(R.id.text_approve_btn);
		text_disapprove_btn = (TextView) findViewById(R.id.text_disapprove_btn);

		title1.setTypeface(typeface);
		text_approve_amount.setTypeface(typeface_bold);
		title2.setTypeface(typeface);
		text_disapprove_amount.setTypeface(typeface_bold);
		title3.setTypeface(typeface);
		text_pending_amount.setTypeface(typeface_bold);
		title4.setTypeface(typeface_bold);
		relativeLayout_total = (RelativeLayout) findViewById(R.id.relative);

		// Read the stored web service domain and protocol
		ArrayList<ArchiveReportItem> loging_list = null;
		// Only the first stored record is used. An exception while reading its fields is
		// swallowed, so the defaults below take over.
		loging_list = dbHandler.get_webservice_name();
		if (loging_list.size() > 0) {
			System.out.println("loginsize==" + loging_list.size());
			try {
				server_domain = loging_list.get(0).getServer_domain();
				protocol = loging_list.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {
			}

		}

		// Empty or null values fall back to fixed defaults, so the request URL always has a domain
		// and a protocol.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "tracker-app.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}

		HashMap<String, String> get_hostname = session.gethostname();
		company_name = get_hostname.get("kcompanyname");

		// Get login details and activity colors
		HashMap<String, String> user = session.getlogindetails();
		kclientid = user.get("kclientid");
		// The user id, mobile number and name come from the intent, not the session. The screen
		// therefore lists the user the caller passed in, while the client id still comes from the
		// logged-in session.
		kuserid = getIntent().getStringExtra("user_recid");
		khostname = user.get("khostname");
		mobile_number = getIntent().getStringExtra("user_mobile_no");
		username = getIntent().getStringExtra("user_name");
		actionbarcolor = user.get("actionbarcolor");
		submitcolor = user.get("submitbtoncolor");
		activitybuttoncolor = user.get("activitybuttoncolor");
		actionbartext_color = user.get("actionbartextcolor");
		activitytext_color = user.get("activitytextcolor");
		submittext_color = user.get("submittextcolor");
		employee_id = user.get("emplyoee_user_id");
		
		
		// Color.parseColor throws on a null or malformed string, so the stored action bar colour
		// must be a valid colour such as #RRGGBB or onCreate fails.
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(actionbarcolor)));
		// The title text is wrapped in an HTML font tag so it takes the session's action bar text
		// colour.
		getActionBar().setTitle(
				Html.fromHtml("<font color=" + actionbartext_color
						+ ">View Tour Expense - " + username + "</font>"));

		title4.setText(username);

		// This runs last because selecting spinner items starts requests. Those requests need
		// kclientid, kuserid, protocol and server_domain, which are all set above.
		initCustomSpinner();
		CustomSpinnerFilter();

	}
	
	
	/**
	 * Fills the status filter spinner with All, Pending, Approved and Disapproved. Its listener
	 * changes only which of the three total amounts is drawn in bold; the list and the request are
	 * untouched.
	 */
	private void CustomSpinnerFilter() {

		
		expense_cat_arraylist = new ArrayList<String>();
		
		expense_cat_arraylist.add("All");
		expense_cat_arraylist.add("Pending");
		expense_cat_arraylist.add("Approved");
		expense_cat_arraylist.add("Disapproved");
		
		CustomSpinnerAdapter aa = new CustomSpinnerAdapter(this,
				expense_cat_arraylist);

		spn_filter.setAdapter(aa);
		spn_filter.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long id) {

				String item = arg0.getItemAtPosition(position).toString();
				// The position indexes expense_cat_arraylist, which backs the adapter, so the name
				// always matches one of the four branches below.
				expense_filter_value = expense_cat_arraylist.get(position);
				
				if (expense_filter_value.equals("Pending")) {
					
					text_approve_amount.setTypeface(typeface);
					text_disapprove_amount.setTypeface(typeface);
					text_pending_amount.setTypeface(typeface_bold);
					
				} else if (expense_filter_value.equals("Approved")) {
				
					text_approve_amount.setTypeface(typeface_bold);
					text_disapprove_amount.setTypeface(typeface);
					text_pending_amount.setTypeface(typeface);
					
				} else if (expense_filter_value.equals("Disapproved")) {
				
					text_approve_amount.setTypeface(typeface);
					text_disapprove_amount.setTypeface(typeface_bold);
					text_pending_amount.setTypeface(typeface);
				} else if (expense_filter_value.equals("All")) {
					
					text_approve_amount.setTypeface(typeface_bold);
					text_disapprove_amount.setTypeface(typeface_bold);
					text_pending_amount.setTypeface(typeface_bold);
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

	}
	/**
	 * Builds the year list and a newest-first month list for the current year, selects the current
	 * month and year, and then attaches the listeners. From then on, every selection either sends
	 * a request or rebuilds the month list.
	 */
	private void initCustomSpinner() {
		month_arraylist = new ArrayList<String>();
		
		year_arraylist = new ArrayList<String>();
		
		// The years up to 2019 are fixed entries. The loop below adds the years from 2020 up to
		// the one before the current year, and then the current year is appended, so the list ends
		// with the current year.
		year_arraylist.add("2016");
		year_arraylist.add("2017");
		year_arraylist.add("2018");
		year_arraylist.add("2019");
		Calendar c = Calendar.getInstance();
		// The appended year and the month count use the Asia/Calcutta zone. The month names in the
		// loop below use the same zone.
		c.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta")); 
		String current_months = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		
        int current_year = c.get(Calendar.YEAR);
        String current_get_years = String.valueOf(current_year);
        for (int y = 2020; y < current_year; y++) {
            year_arraylist.add(String.valueOf(y));
        }
        year_arraylist.add(current_get_years);
		int months = c.get(Calendar.MONTH);
		System.out.println("month_value===="+months);
	
		// Calendar.MONTH is zero-based, so one is added to get a count. For example, in April
		// MONTH is 3, last_months is 4, and the loop lists April, March, February and January.
		int last_months = months + 1;
		
		// Months of the current year up to now, newest first
		for (int i = 0; i < last_months; i++) {
			
			// A fresh Calendar is used on each pass, so each offset i is counted back from now and
			// not from the previous iteration.
			Calendar c1 = Calendar.getInstance();
			c1.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
			
			System.out.println("i============"+ i);
			    c1.add(Calendar.MONTH,-i);
			    
			   
			    String month_name = c1.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
			    System.out.println("month_name==="+month_name);

			month_arraylist.add(month_name);
		}	
		CustomSpinnerAdapter aa = new CustomSpinnerAdapter(this,
				month_arraylist);

		spn_month.setAdapter(aa);
		 // In this newest-first list the current month sits at index 0, so the selection lands on
		 // the first entry.
		 spn_month.setSelection(setCurrentMonthSpinner());
		 // month_value is static: cleared so the year listener's first report, which comes first, sends nothing.
		 month_value = null;
		 
		CustomSpinnerAdapter1 aa1 = new CustomSpinnerAdapter1(this,
				year_arraylist);
		spn_year.setAdapter(aa1);
		// The current year is the last entry in year_arraylist, so setCurrentYear returns its
		// index, unless the default zone's year differs from the Asia/Calcutta year used to build
		// the list, in which case it returns 0.
		spn_year.setSelection((setCurrentYear()));

		spn_month.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long id) {

				String item = arg0.getItemAtPosition(position).toString();
				// The month list and its adapter are always replaced together, so this position
				// indexes the list currently shown.
				select_month = month_arraylist.get(position);

				// Maps the English month name to the two-digit value sent as report_month; for
				// example, "March" gives "03".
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

			
				// Every month selection starts a new request. This includes the selection made
				// after the year listener installs a new adapter. The request uses whatever
				// month_value and select_year hold when it runs.
				new CallWebservice().execute();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		spn_year.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long id) {

				String item = arg0.getItemAtPosition(position).toString();

				select_year = year_arraylist.get(position);
				
				// The current year is read in the same zone used to build the year list, so the
				// comparison below matches the appended entry.
				Calendar c = Calendar.getInstance();
				c.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
				String current_months = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				
		        int current_year = c.get(Calendar.YEAR);
		        String current_get_years = String.valueOf(current_year);
				// For any year other than the current one, all twelve months are offered and the
				// selection moves to the current month's name, and the new month adapter starts the
				// request. Choosing the current year leaves the month list as it is and, once the month
				// listener has set month_value, sends the request here.
				if(!select_year.equals(current_get_years)){
				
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
			CustomSpinnerAdapter aa = new CustomSpinnerAdapter(AdminViewTourExpenseActivity.this,
					month_arraylist);

			spn_month.setAdapter(aa);
			 // In the full twelve-month list the index equals the zero-based month, so in March
			 // the selection lands on position 2.
			 spn_month.setSelection(setCurrentMonthSpinner());
				} else if (month_value != null) {
					new CallWebservice().execute();
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
	}
	
	/**
	 * Returns the index in month_arraylist whose name equals the current month, or 0 when no entry
	 * matches. It must run after month_arraylist is built.
	 */
	public static int setCurrentMonthSpinner() {
	    int pos = 0;

	   

	    for (int i = 0; i < month_arraylist.size(); i++) {
	        String mnth = getCurrentMonth();
	        System.out.println("mnth=="+mnth);
	        System.out.println("month_list======"+ month_arraylist.get(i));
	        if (month_arraylist.get(i).equals(mnth)) {
	        	System.out.println("month_listmonth_listmonth_list==" + month_arraylist.get(i));
	            pos = i;
	            break;
	        }

	    }

	    return pos;
	}
	
	/**
	 * Returns the English name of the current month, read in the device's default time zone, by
	 * indexing the name table with the zero-based Calendar.MONTH.
	 */
	public static String getCurrentMonth() {
	    Calendar cal = Calendar.getInstance();
	   
	    SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.US);
	  

	    String[] monthNames = {
	        "January", "February", "March", "April", "May", "June", "July",
	        "August", "September", "October", "November", "December"
	    };
	    String month = monthNames[cal.get(Calendar.MONTH)];
	    return monthNames[cal.get(Calendar.MONTH)];
	}
	
	

	/**
	 * Returns the index in year_arraylist of the current year's text, or 0 when the year is not in
	 * the list. It must run after year_arraylist is built.
	 */
	public static int setCurrentYear() {
	    int pos_year = 0;

	   

	    for (int i = 0; i < year_arraylist.size(); i++) {
	        String mnth_year = getCurrentYear();
	        System.out.println("mnth=="+mnth_year);
	        System.out.println("month_list======"+ year_arraylist.get(i));
	        if (year_arraylist.get(i).equals(mnth_year)) {
	        	System.out.println("month_listmonth_listmonth_list==" + year_arraylist.get(i));
	            pos_year = i;
	            break;
	        }

	    }

	    return pos_year;
	}
	
	/**
	 * Returns the current year, as text, in the device's default time zone.
	 */
	public static String getCurrentYear() {
	    Calendar cal = Calendar.getInstance();
	   
	    SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.US);
	 
	    int get_year = cal.get(Calendar.YEAR);
	    String mYear = String.valueOf(get_year);
	    
	    return mYear;
	}

	/**
	 * Builds one TourExpenesitem per index of the parallel arrays, installs a new list adapter,
	 * and shows the three totals. Any exception, such as a null array left by an earlier failed
	 * reply, shows the failure alert instead.
	 */
	public void processFinish() {
		// Called from onPostExecute once the expense list has been received

		try {
			// Fresh collections on each call mean rows from the previous reply are dropped and not
			// appended.
			rowItems = new ArrayList<TourExpenesitem>();
			image_list = new ArrayList<String>();
			hashmap_list = new HashMap<String, String>();
			// The loop length comes from json_expense_recid, and every other array is read at the
			// same index, so each one must be at least that long. A shorter array makes getString
			// throw, the catch below shows the failure alert, and neither the adapter nor the totals are
			// updated.
			for (int i = 0; i < json_expense_recid.length(); i++) {

				System.out.println("app_user_nameapp==");

				TourExpenesitem item = new TourExpenesitem(
						(json_expense_recid.getString(i)), (json_tour_from_date
								.getString(i)), (json_tour_till_date
								.getString(i)), (json_city_name.getString(i)),
						(json_travelled_to.getString(i)),
						(json_travelled_to_back.getString(i)),
						(json_expense_category1.getString(i)),
						(json_expense_category2.getString(i)),
						(json_expense_category3.getString(i)),
						(json_expense_category4.getString(i)),
						(json_expense_category5.getString(i)),
						(json_expense_category6.getString(i)),
						(json_expense_category7.getString(i)),
						(json_expense_category8.getString(i)),
						(json_claim_amount_category1.getString(i)),
						(json_claim_amount_category2.getString(i)),
						(json_claim_amount_category3.getString(i)),
						(json_claim_amount_category4.getString(i)),
						(json_claim_amount_category5.getString(i)),
						(json_claim_amount_category6.getString(i)),
						(json_claim_amount_category7.getString(i)),
						(json_claim_amount_category8.getString(i)),
						(json_approved_amount_category1.getString(i)),
						(json_approved_amount_category2.getString(i)),
						(json_approved_amount_category3.getString(i)),
						(json_approved_amount_category4.getString(i)),
						(json_approved_amount_category5.getString(i)),
						(json_approved_amount_category6.getString(i)),
						(json_approved_amount_category7.getString(i)),
						(json_approved_amount_category8.getString(i)),
						(json_category_amount.getString(i)),
						(json_expense_status.getString(i)),
						(json_added_on.getString(i)),
						(json_tour_purpose.getString(i)),
						(json_tour_remarks.getString(i)),
						(json_expense_category_image1.getString(i)),
						(json_expense_category_image2.getString(i)),
						(json_expense_category_image3.getString(i)),
						(json_expense_category_image4.getString(i)),
						(json_expense_category_image5.getString(i)),
						(json_expense_category_image6.getString(i)),
						(json_expense_category_image7.getString(i)),
						(json_expense_category_image8.getString(i)));

				rowItems.add(item);

			}

			// A new adapter is created on each call, so the list shows exactly this reply's rows.
			adapter = new CustomBaseAdapter(this, rowItems);

			listView.setAdapter(adapter);
			// A total shows "-" when it is null, "0" or the text "null"; for example, "0" shows
			// "-" and "1250" shows "1250".
			if(approve_total_amount!=null && !approve_total_amount.equals("0") && !approve_total_amount.equals("null")){
				text_approve_amount.setText(approve_total_amount);
			}else{
				text_approve_amount.setText("-");
			}
			if(disapprove_total_amount!=null && !disapprove_total_amount.equals("0") && !disapprove_total_amount.equals("null")){
				text_disapprove_amount.setText(disapprove_total_amount);
			}else{
				text_disapprove_amount.setText("-");
			}
			if(pending_total_amount!=null && !pending_total_amount.equals("0") && !pending_total_amount.equals("null")){
				text_pending_amount.setText(pending_total_amount);
			}else{
				text_pending_amount.setText("-");
			}
			
			

		} catch (Exception e) {
			System.out.println("Exception==");
			showfailed();
		}

	}

	/**
	 * Posts the month report request off the main thread. doInBackground stores the parsed reply
	 * in the activity's fields. onPostExecute then chooses between an alert, a toast with the
	 * server message, or processFinish.
	 */
	private class CallWebservice extends
			AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();

		}

		@Override
		protected Void doInBackground(String... params) {
			try {
				String url = null;
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					
					url = "http://203.0.113.10/retailer_tracking/app_services/get_employee_tour_expenses.php";
					
				} else {
					
					url = protocol + "://www." + server_domain + "/myaccount/app_services/get_employee_tour_expenses.php";
				}
				
				// The four form fields identify the client, the viewed user, and the month and
				// year chosen on the spinners.
				Map<String,String> nameValuePairs = new HashMap<String,String>();
				nameValuePairs.put("clients_recid", kclientid);
				nameValuePairs.put("users_recid", kuserid);
				nameValuePairs.put("report_month", month_value);
				nameValuePairs.put("report_year", select_year);
				
				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
				
				reportresult = APINetworkUtils.makePostRequest(url, nameValuePairs).toString();
				
				
				System.out.println("searchresult===" + reportresult);

				JSONObject json1 = null;
				try {
					json1 = new JSONObject(reportresult);
					// statusresult holds the server's status field. A reply that is not JSON, or
					// that has no status key, throws JSONException and is treated as "server"
					// below.
					statusresult = json1.getString("status");
					if ("success".equals(statusresult)) {
						
						// Each key is read in turn. A missing key throws, so the arrays read
						// before it are already replaced while the later ones keep their old
						// contents, and statusresult becomes "server".
						json_expense_recid = json1.getJSONArray("recid");
						json_tour_from_date = json1.getJSONArray("tour_from_date");
						json_tour_till_date = json1.getJSONArray("tour_till_date");
						json_city_name = json1.getJSONArray("city_name");
						json_travelled_to = json1.getJSONArray("travelled_to");
						json_travelled_to_back = json1.getJSONArray("travelled_to_back");
						json_expense_category1 = json1.getJSONArray("expense_category1");
						json_expense_category2 = json1.getJSONArray("expense_category2");
						json_expense_category3 = json1.getJSONArray("expense_category3");
						json_expense_category4 = json1.getJSONArray("expense_category4");
						json_expense_category5 = json1.getJSONArray("expense_category5");
						json_expense_category6 = json1.getJSONArray("expense_category6");
						json_expense_category7 = json1.getJSONArray("expense_category7");
						json_expense_category8 = json1.getJSONArray("expense_category8");
						json_claim_amount_category1 = json1.getJSONArray("claim_amount_category1");
						json_claim_amount_category2 = json1.getJSONArray("claim_amount_category2");
						json_claim_amount_category3 = json1.getJSONArray("claim_amount_category3");
						json_claim_amount_category4 = json1.getJSONArray("claim_amount_category4");
						json_claim_amount_category5 = json1.getJSONArray("claim_amount_category5");
						json_claim_amount_category6 = json1.getJSONArray("claim_amount_category6");
						json_claim_amount_category7 = json1.getJSONArray("claim_amount_category7");
						json_claim_amount_category8 = json1.getJSONArray("claim_amount_category8");
						json_approved_amount_category1 = json1.getJSONArray("approved_amount_category1");
						json_approved_amount_category2 = json1.getJSONArray("approved_amount_category2");
						json_approved_amount_category3 = json1.getJSONArray("approved_amount_category3");
						json_approved_amount_category4 = json1.getJSONArray("approved_amount_category4");
						json_approved_amount_category5 = json1.getJSONArray("approved_amount_category5");
						json_approved_amount_category6 = json1.getJSONArray("approved_amount_category6");
						json_approved_amount_category7 = json1.getJSONArray("approved_amount_category7");
						json_approved_amount_category8 = json1.getJSONArray("approved_amount_category8");
						
						
						json_expense_category_image1 = json1.getJSONArray("expense_category_image1");
						json_expense_category_image2 = json1.getJSONArray("expense_category_image2");
						json_expense_category_image3 = json1.getJSONArray("expense_category_image3");
						json_expense_category_image4 = json1.getJSONArray("expense_category_image4");
						json_expense_category_image5 = json1.getJSONArray("expense_category_image5");
						json_expense_category_image6 = json1.getJSONArray("expense_category_image6");
						json_expense_category_image7 = json1.getJSONArray("expense_category_image7");
						json_expense_category_image8 = json1.getJSONArray("expense_category_image8");
						json_category_amount = json1.getJSONArray("category_amount");
						json_expense_status = json1.getJSONArray("expense_status");
						json_added_on = json1.getJSONArray("added_on");
						json_tour_purpose = json1.getJSONArray("tour_purpose");
						json_tour_remarks = json1.getJSONArray("tour_remarks");
						
						approve_total_amount = json1.getString("total_approved_amount");
						disapprove_total_amount = json1.getString("total_disapproved_amount");
						pending_total_amount = json1.getString("total_pending_amount");
						
					} else {

						// A non-success reply is expected to carry a msg string, which the
						// "failed" branch shows as a toast. If the key is missing, the exception
						// turns the status into "server".
						msg = json1.getString("msg");

					}

				} catch (JSONException e) {

					// A parse failure is reported to onPostExecute as "server", which shows the
					// server error alert.
					prgDialog.dismiss();

					statusresult = "server";

				}
			} catch (Exception e) {
				// Failures outside JSON parsing, such as the request itself throwing, are also
				// reported as "server".
				prgDialog.dismiss();
				statusresult = "server";

				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();

			System.out.println("searchresultsearchresult=" + statusresult);

			// A null reportresult, possible only when no reply text has ever been stored, shows
			// the generic failure alert whatever the status is.
			if (reportresult != null) {

				if ("timeout".equals(statusresult)) {

					showtimeoutalert();

				} else if ("server".equals(statusresult)) {

					servererroralert();
				} else if ("failed".equals(statusresult)) {

					// On "failed" the list is hidden and its old adapter is kept, so a later reply
					// shown by processFinish replaces it.
					listView.setVisibility(View.GONE);
					Toast.makeText(getBaseContext(),
							msg, Toast.LENGTH_LONG).show();

				} else {
					// Any other status, success included, makes the list visible and hands the
					// stored arrays to processFinish.
					listView.setVisibility(View.VISIBLE);
					// At last Here's processFinish function called when job is
					// finished
					processFinish();
				}
			} else {
				showfailed();
			}

		}

	}

	/**
	 * Binds each TourExpenesitem to a recycled tour_expense_item row, showing city, date range,
	 * total, purpose, remarks and a coloured status label. A tap opens
	 * ViewTourExpenseActivityDetails with the claim's category, amount and image values.
	 */
	public class CustomBaseAdapter extends BaseAdapter {

		List<TourExpenesitem> gridItems;
		Context context;

		TextView txtname, txtcode, txtmobile, txtemail;

		public CustomBaseAdapter(Context context,
				List<TourExpenesitem> gridItems) {

			this.context = context;
			this.gridItems = gridItems;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final TourExpenesitem gridItem = (TourExpenesitem) getItem(position);

			final ViewHolder holder;
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Inflation and view lookups happen only for a new row; recycled rows reuse the
			// ViewHolder stored in the view's tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.tour_expense_item,
						null);
				holder = new ViewHolder();
				holder.checkBox = (CheckBox) convertView
						.findViewById(R.id.checkBox);
				holder.image_view = (ImageView) convertView
						.findViewById(R.id.image);
				holder.text_expense_head = (TextView) convertView
						.findViewById(R.id.text_expense_head);
				holder.text_date = (TextView) convertView
						.findViewById(R.id.text_date);
				holder.text_att_type = (TextView) convertView
						.findViewById(R.id.text_att_type);
				holder.text_city = (TextView) convertView
						.findViewById(R.id.text_city);
				holder.text_remarks = (TextView) convertView
						.findViewById(R.id.text_remarks);
				holder.text_ex_type = (TextView) convertView
						.findViewById(R.id.text_ex_type);
				holder.text_expense_a = (TextView) convertView
						.findViewById(R.id.text_expense_a);
				holder.text_approve_by = (TextView) convertView
						.findViewById(R.id.text_approve_by);
				holder.text_approve_remarks = (TextView) convertView
						.findViewById(R.id.text_approve_remarks);
				holder.text_tour_purpose = (TextView) convertView
						.findViewById(R.id.text_tour_purpose);
				holder.edit_text = (EditText) convertView
						.findViewById(R.id.edit_text);
				holder.text_expense_head.setTypeface(typeface_bold);
				holder.text_expense_a.setTypeface(typeface_bold);
				holder.text_date.setTypeface(typeface);
				holder.text_att_type.setTypeface(typeface);
				holder.text_remarks.setTypeface(typeface);
				holder.text_ex_type.setTypeface(typeface);
				holder.text_city.setTypeface(typeface);
				holder.text_tour_purpose.setTypeface(typeface);
				// The edit field and checkbox are hidden when a row is created, and nothing in
				// this adapter shows them again.
				holder.edit_text.setVisibility(View.GONE);
				holder.checkBox.setVisibility(View.GONE);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			System.out.println("App_user_name="
					+ gridItem.getJson_city_name());
			
			// Each text is cleared first and set only when its value is non-empty and not the literal "null", which
			// is what org.json returns for a JSON null.
			holder.text_expense_head.setText("");
			holder.text_date.setText("");
			holder.text_expense_a.setText("");
			holder.text_tour_purpose.setText("");
			holder.text_remarks.setText("");
			holder.text_ex_type.setText("");
			// The background is reset because a recycled row may still carry the previous item's
			// status colour, and an unknown status would otherwise keep it.
			holder.text_ex_type.setBackgroundColor(Color.TRANSPARENT);
			if(gridItem.getJson_city_name()!=null && gridItem.getJson_city_name().length()!=0 && !gridItem.getJson_city_name().equals("null")){
				
				holder.text_expense_head.setText("Tour Expense - " + gridItem.getJson_city_name());
			}
			// Only the from date is checked before formatting. Both dates are converted from
			// yyyy-MM-dd to dd MMM yyyy with English month names. A till date that cannot be
			// parsed formats as an empty string, so the text ends with " To ".
			if(gridItem.getJson_tour_from_date()!=null && gridItem.getJson_tour_from_date().length()!=0 && !gridItem.getJson_tour_from_date().equals("null")){

				String inputPattern = "yyyy-MM-dd";
				String outputPattern = "dd MMM yyyy";

				String from_date = formateDateFromstring(inputPattern, outputPattern,
						gridItem.getJson_tour_from_date());
				String till_date = formateDateFromstring(inputPattern, outputPattern,
						gridItem.getJson_tour_till_date());
				
				holder.text_date.setText(from_date+" To "+till_date);
			}
			
			
			if(gridItem.getJson_category_amount()!=null && gridItem.getJson_category_amount().length()!=0 && !gridItem.getJson_category_amount().equals("null")){
				
				holder.text_expense_a.setText(""+gridItem.getJson_category_amount());
			}
			if(gridItem.getJson_tour_purpose()!=null && gridItem.getJson_tour_purpose().length()!=0 && !gridItem.getJson_tour_purpose().equals("null")){

				holder.text_tour_purpose.setText("Tour purpose: " + gridItem.getJson_tour_purpose());
			}
			
			if(gridItem.getJson_tour_remarks()!=null && gridItem.getJson_tour_remarks().length()!=0 && !gridItem.getJson_tour_remarks().equals("null")){

				holder.text_remarks.setText("Remarks: " + gridItem.getJson_tour_remarks());
			}
			// Status codes: "0" Pending, "1" Approved, "2" On hold, "3" Disapproved. "NA" and any
			// other value leave the label empty.
			if(gridItem.getJson_expense_status()!=null && gridItem.getJson_expense_status().length()!=0 && !gridItem.getJson_expense_status().equals("null") && !gridItem.getJson_expense_status().equals("NA")){
				
				if(gridItem.getJson_expense_status().equals("0")){
					
					holder.text_ex_type.setText("Pending");
					holder.text_ex_type.setBackgroundColor(Color.parseColor("#FF9900"));
					
				}else if(gridItem.getJson_expense_status().equals("1")){
				
					holder.text_ex_type.setText("Approved");
					holder.text_ex_type.setBackgroundColor(Color.parseColor("#4CAF50"));
					holder.edit_text.setVisibility(View.GONE);

				}else if(gridItem.getJson_expense_status().equals("2")){
				
					holder.text_ex_type.setText("On hold");
					holder.text_ex_type.setBackgroundColor(Color.parseColor("#FF9800"));
					
				}else if(gridItem.getJson_expense_status().equals("3")){
					
					holder.text_ex_type.setText("Disapproved");
					holder.text_ex_type.setBackgroundColor(Color.parseColor("#F44336"));
				}
				
			}
			
			
			// The listener is replaced on every bind, so a recycled row always opens the item it
			// currently shows, not the one it was first created for.
			convertView
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							String expense_category1 = gridItem
									.getJson_expense_category1();
							String expense_category2 = gridItem
									.getJson_expense_category2();
							String expense_category3 = gridItem
									.getJson_expense_category3();
							String expense_category4 = gridItem
									.getJson_expense_category4();
							String expense_category5 = gridItem
									.getJson_expense_category5();
							String expense_category6 = gridItem
									.getJson_expense_category6();
							String expense_category7 = gridItem
									.getJson_expense_category7();
							String expense_category8 = gridItem
									.getJson_expense_category8();
							String expense_claim_amount_category1 = gridItem
									.getJson_claim_amount_category1();
							String expense_claim_amount_category2 = gridItem
									.getJson_claim_amount_category2();
							String expense_claim_amount_category3 = gridItem
									.getJson_claim_amount_category3();
							String expense_claim_amount_category4 = gridItem
									.getJson_claim_amount_category4();
							String expense_claim_amount_category5 = gridItem
									.getJson_claim_amount_category5();
							String expense_claim_amount_category6 = gridItem
									.getJson_claim_amount_category6();
							String expense_claim_amount_category7 = gridItem
									.getJson_claim_amount_category7();
							String expense_claim_amount_category8 = gridItem
									.getJson_claim_amount_category8();

							String expense_category_image1 = gridItem
									.getJson_expense_category_image1();
							String expense_category_image2 = gridItem
									.getJson_expense_category_image2();
							String expense_category_image3 = gridItem
									.getJson_expense_category_image3();
							String expense_category_image4 = gridItem
									.getJson_expense_category_image4();
							String expense_category_image5 = gridItem
									.getJson_expense_category_image5();
							String expense_category_image6 = gridItem
									.getJson_expense_category_image6();
							String expense_category_image7 = gridItem
									.getJson_expense_category_image7();
							String expense_category_image8 = gridItem
									.getJson_expense_category_image8();
							String category_amount = gridItem
									.getJson_category_amount();
							String expense_status = gridItem
									.getJson_expense_status();
							String city_name = gridItem
									.getJson_city_name();
							String tour_purpose = gridItem
									.getJson_tour_purpose();
							String tour_remarks = gridItem
									.getJson_tour_remarks();
							

							// The details screen receives the eight categories, claim amounts and
							// images, plus the total, status, city, purpose and remarks. The
							// approved amounts, dates and recid are not passed.
							Intent intent = new Intent(
									AdminViewTourExpenseActivity.this,
									ViewTourExpenseActivityDetails.class);

							intent.putExtra("expense_category1",
									expense_category1);
							intent.putExtra("expense_category2",
									expense_category2);
							intent.putExtra("expense_category3",
									expense_category3);
							intent.putExtra("expense_category4",
									expense_category4);
							intent.putExtra("expense_category5",
									expense_category5);
							intent.putExtra("expense_category6",
									expense_category6);
							intent.putExtra("expense_category7",
									expense_category7);
							intent.putExtra("expense_category8",
									expense_category8);
							intent.putExtra("expense_claim_amount_category1",
									expense_claim_amount_category1);
							intent.putExtra("expense_claim_amount_category2",
									expense_claim_amount_category2);
							intent.putExtra("expense_claim_amount_category3",
									expense_claim_amount_category3);
							intent.putExtra("expense_claim_amount_category4",
									expense_claim_amount_category4);
							intent.putExtra("expense_claim_amount_category5",
									expense_claim_amount_category5);
							intent.putExtra("expense_claim_amount_category6",
									expense_claim_amount_category6);
							intent.putExtra("expense_claim_amount_category7",
									expense_claim_amount_category7);
							intent.putExtra("expense_claim_amount_category8",
									expense_claim_amount_category8);
							intent.putExtra("category_amount", category_amount);
							intent.putExtra("expense_status", expense_status);
							intent.putExtra("city_name", city_name);
							intent.putExtra("tour_purpose", tour_purpose);
							intent.putExtra("tour_remarks", tour_remarks);
							intent.putExtra("expense_category_image1",
									expense_category_image1);
							intent.putExtra("expense_category_image2",
									expense_category_image2);
							intent.putExtra("expense_category_image3",
									expense_category_image3);
							intent.putExtra("expense_category_image4",
									expense_category_image4);
							intent.putExtra("expense_category_image5",
									expense_category_image5);
							intent.putExtra("expense_category_image6",
									expense_category_image6);
							intent.putExtra("expense_category_image7",
									expense_category_image7);
							intent.putExtra("expense_category_image8",
									expense_category_image8);

							startActivity(intent);

						}
					});
			return convertView;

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
			// Returns the first index in gridItems whose item equals the one at this position.
			return gridItems.indexOf(getItem(position));
		}

		/**
		 * Caches the row's child views so that getView looks them up only once per inflated row.
		 */
		private class ViewHolder {

			ImageView image_view, image_amount_verify;
			TextView text_expense_head, text_date, text_att_type, text_city,
					text_remarks, text_ex_type, text_expense_a,
					text_approve_by, text_approve_remarks, text_tour_purpose;
			CheckBox checkBox;
			EditText edit_text;

		}

	}

	/**
	 * Shows the generic failure alert. Its OK button only closes the dialog.
	 */
	public void showfailed() {

		AlertDialog alert = new AlertDialog.Builder(AdminViewTourExpenseActivity.this)
				.create();
		alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alert.setMessage(Html
				.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
		alert.setIcon(R.drawable.fail);
		alert.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				return;
			}
		});

		alert.show();
	}

	/**
	 * Shows the connection timeout alert, used when the server's status field is "timeout". OK
	 * only closes it.
	 */
	public void showtimeoutalert() {
		AlertDialog alert = new AlertDialog.Builder(AdminViewTourExpenseActivity.this)
				.create();
		alert.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		alert.setMessage(Html
				.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		alert.setIcon(R.drawable.fail);
		alert.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				return;
			}
		});

		alert.show();

	}

	/**
	 * Shows the server-unreachable alert, used for the "server" status set after request or parse
	 * failures. OK only closes it.
	 */
	public void servererroralert() {

		AlertDialog alert = new AlertDialog.Builder(AdminViewTourExpenseActivity.this)
				.create();
		alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alert.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		alert.setIcon(R.drawable.fail);
		alert.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				return;
			}
		});

		alert.show();
	}

	/**
	 * Spinner adapter for the month and filter lists. It builds a new TextView on every call and
	 * ignores convertView. The closed view is centred with a down arrow, and drop-down rows are
	 * padded and left at 16 size.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements
			android.widget.SpinnerAdapter {

		private final Context activity;

		private ArrayList<String> asr;

		// Constructor
		public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {

			this.asr = asr;
			activity = context;

		}

		// Adapter get count
		public int getCount() {
			return asr.size();

		}

		// Adapter get item
		public Object getItem(int i) {
			return asr.get(i);

		}

		public long getItemId(int i) {

			return (long) i;

		}

		@Override
		public View getDropDownView(int position, View convertView,
				ViewGroup parent) {

			// Drop-down rows use 16 padding and vertical centring so items in the open list are
			// easy to tap.
			TextView txt = new TextView(AdminViewTourExpenseActivity.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(16);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;

		}

		public View getView(int i, View view, ViewGroup viewgroup) {

			TextView txt = new TextView(AdminViewTourExpenseActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(1, 1, 1, 1);
			txt.setTextSize(16);
			txt.setText(asr.get(i));
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.ic_down, 0);
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;

		}

	}

	/**
	 * Year spinner adapter. It matches CustomSpinnerAdapter except that drop-down rows use text
	 * size 18 instead of 16.
	 */
	public class CustomSpinnerAdapter1 extends BaseAdapter implements
			android.widget.SpinnerAdapter {

		private final Context activity;

		private ArrayList<String> asr;

		// Constructor
		public CustomSpinnerAdapter1(Context context, ArrayList<String> asr) {

			this.asr = asr;
			activity = context;

		}

		// Adapter get count
		public int getCount() {
			return asr.size();

		}

		// Adapter get item
		public Object getItem(int i) {
			return asr.get(i);

		}

		public long getItemId(int i) {

			return (long) i;

		}

		@Override
		public View getDropDownView(int position, View convertView,
				ViewGroup parent) {

			TextView txt = new TextView(AdminViewTourExpenseActivity.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(18);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;

		}

		public View getView(int i, View view, ViewGroup viewgroup) {

			TextView txt = new TextView(AdminViewTourExpenseActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(1, 1, 1, 1);
			txt.setTextSize(16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.ic_down, 0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;

		}

	}
	
	/**
	 * Reformats a date string from inputFormat to outputFormat, both read with English month
	 * names, for example yyyy-MM-dd to dd MMM yyyy. Text that cannot be parsed yields an empty
	 * string; the java.text.ParseException is only printed.
	 */
	public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);

        try {

            // If parse throws, format is skipped and outputDate stays the empty string it was
            // initialised to.
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (ParseException e) {
        } catch (java.text.ParseException e) {
			e.printStackTrace();
		}

        return outputDate;

    }

}
