/*
 * Shows one employee's expense claims for a chosen month and year, and lets an administrator
 * filter them by status and approve or disapprove selected pending claims. Selecting a month or
 * year runs CallWebservice, which posts the selection and stores the reply as parallel JSON arrays
 * in fields. processFinish then filters those arrays by the status spinner into Expenesitem rows
 * for CustomBaseAdapter. Checking a pending row records its id and amount in shared collections,
 * and its text box records a remark per id. The approve and disapprove buttons set status_expense
 * and open a confirmation that totals the amounts; confirming runs WebserviceExpenseVerify, whose
 * success dialog leads to AdminNewLayoutActivity.
 */
package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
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

/**
 * Deprecation warnings are silenced because the class uses ProgressDialog, AsyncTask and
 * Html.fromHtml without flags.
 */
@SuppressWarnings("deprecation")
public class Admin_ExpensesAprroveActivity extends Activity {
	/**
	 * Record ids of the pending rows whose checkbox is ticked, in the order they were ticked. Its
	 * size gates the approve and disapprove buttons and appears in their labels, and it is joined
	 * into the expense_recid post field. processFinish replaces it with an empty list on every
	 * rebuild.
	 */
	ArrayList<String> recid_list;
	CustomBaseAdapter adapter;

	/**
	 * Maps an expense record id to the remark typed in that row's text box. Rows with an empty box
	 * are removed, so only non-empty remarks reach the server.
	 */
	HashMap<String, String> hashmap_expense_recid;
	/**
	 * Maps each ticked record id to its amount string as the server sent it, commas included. The
	 * confirmation dialog strips the commas and sums the values.
	 */
	HashMap<String, String> hashmap_expense_amount;
	/**
	 * Each JSON array field holds one column of the server reply, and index i across all of them
	 * describes the same expense. processFinish reads every array at the same index, so they must
	 * all be at least as long as expense_date.
	 */
	JSONArray expense_date, attendance_type, attendance_city;
	JSONArray category_name, expense_amount, expense_remarks, expense_image;
	JSONArray expense_status, expense_recid, expense_approved_by;
	JSONArray expense_approved_remarks;
	JSONArray update_expense_date_time;
	// DB Class to perform DB related operations
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * Regular and bold Quicksand faces loaded once in onCreate and shared by every view, adapter
	 * and dialog in the class.
	 */
	Typeface typeface, typeface_bold;
	ListView listView;
	/**
	 * Rows left after the status filter; the list adapter is built from it, and its size sets the
	 * length of the adapter's itemChecked array.
	 */
	List<Expenesitem> rowItems;

	// Progress Dialog Object
	ProgressDialog prgDialog;
	/**
	 * Static so that the static helpers setCurrentMonthSpinner and setCurrentYear can search them.
	 * The year spinner listener can replace month_arraylist with a new twelve-month list.
	 */
	static ArrayList<String> month_arraylist, year_arraylist,
			expense_cat_arraylist;
	/**
	 * select_month holds the English month name and select_year the four-digit year text shown in
	 * the spinners; both also appear in the confirmation message. status_expense is "1" for
	 * approve and "3" for disapprove, and is sent as expense_status.
	 */
	private String select_month, select_user_name, select_year, status_expense;
	/**
	 * Status totals come from the server as strings. processFinish shows "-" when one is null, "0"
	 * or the text "null".
	 */
	private String disapprove_total_amount, approve_total_amount, pending_total_amount;
	/**
	 * len_approve_disapp holds the approve and disapprove buttons and is shown only under the
	 * Pending filter; len_ok_btn replaces it for the other filters.
	 */
	LinearLayout len_approve_disapp, len_ok_btn;
	TextView text_approve_btn, text_disapprove_btn;
	/**
	 * month_value is the two-digit month posted as "month", for example "03" for March.
	 * expense_filter_value is the label chosen in the status spinner, and processFinish reads it.
	 */
	private String month_value, expense_filter_value;

	private String activitybuttoncolor;

	private String actionbarcolor;

	private String actionbartext_color;

	/**
	 * Not read anywhere in the class.
	 */
	Boolean isInternetPresent = false;

	ConnectionDetector cd;
	// Session Manager Class
	SessionManager session;

	Spinner spn_month, spn_year, spn_filter;

	private String kclientid;

	private String khostname;

	private String kuserid;

	private String submitcolor;

	private String submittext_color;

	/**
	 * None of these HTTP fields is used; both requests go through APINetworkUtils.makePostRequest.
	 */
	HttpResponse response;
	StringBuffer buffer;
	HttpClient httpclient;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	private String employee_id;
	TextView text_approve_amount, text_disapprove_amount, text_pending_amount;
	private String ksubretailor;
	private String kstarthour;
	private String kstartminute;
	private String kstophour;

	private String klogo;

	private String activitytext_color;

	private String kcompanyname;

	private String msg;

	private String kretailor;

	private String kdistributor;
	/**
	 * Sum of the ticked amounts, reset to zero each time the confirmation dialog opens.
	 */
	int total_amt = 0;
	/**
	 * Remarks string sent with an approval. It is only reassigned when at least one remark exists,
	 * so otherwise it keeps its earlier value, which is null before any remark has been sent.
	 */
	private String remarks;
	/**
	 * Raw reply text of the last request, shared by both tasks. onPostExecute treats null as a
	 * failed call.
	 */
	private String reportresult;
	/**
	 * Status word from the last reply, or "server" when the request or parsing failed;
	 * onPostExecute branches on it.
	 */
	private String statusresult;
	private String user_mobile_no;
	/**
	 * Host and scheme for the service URLs. They come from the first database row and fall back to
	 * fixed values in onCreate.
	 */
	private String server_domain;
	private String protocol;

	/**
	 * Loads fonts and views, resolves the server address and session values, reads the selected
	 * employee from the intent, wires the two action buttons and finally builds the spinners. The
	 * spinners come last because their listeners start network calls that need kclientid, kuserid
	 * and the server fields set first.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.admin_expenses_aprrove_layout);
		AssetManager am = this.getApplicationContext().getAssets();
		typeface = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
		listView = (ListView) findViewById(R.id.gridview);
		spn_month = (Spinner) findViewById(R.id.spinnermonth);
		spn_year = (Spinner) findViewById(R.id.spinneryear);
		spn_filter = (Spinner) findViewById(R.id.spn_filter);
		TextView text_approve = (TextView) findViewById(R.id.text_approve);
		text_approve_amount = (TextView) findViewById(R.id.text_approve_amount);
		TextView text_disapprove = (TextView) findViewById(R.id.text_disapprove);
		text_disapprove_amount = (TextView) findViewById(R.id.text_disapprove_amount);
		TextView text_pending = (TextView) findViewById(R.id.text_pending);
		text_pending_amount = (TextView) findViewById(R.id.text_pending_amount);
		TextView text_emp_name = (TextView) findViewById(R.id.text_emp_name);

		text_approve_btn = (TextView) findViewById(R.id.text_approve_btn);
		text_disapprove_btn = (TextView) findViewById(R.id.text_disapprove_btn);
		len_approve_disapp = (LinearLayout) findViewById(R.id.len_approve_disapp);
		len_ok_btn = (LinearLayout) findViewById(R.id.len_ok_btn);

		TextView text_ok_btn = (TextView) findViewById(R.id.text_ok_btn);
		text_ok_btn.setTypeface(typeface);
		text_approve_btn.setTypeface(typeface);
		text_disapprove_btn.setTypeface(typeface);
		text_approve.setTypeface(typeface);
		text_approve_amount.setTypeface(typeface_bold);
		text_disapprove.setTypeface(typeface);
		text_disapprove_amount.setTypeface(typeface_bold);
		text_pending.setTypeface(typeface);
		text_pending_amount.setTypeface(typeface_bold);
		text_emp_name.setTypeface(typeface_bold);
		// The first stored web service row, if any, supplies the domain and protocol. Any failure
		// while reading it leaves both fields null, so the fallbacks below apply.
		ArrayList<ArchiveReportItem> array = dbHandler.get_webservice_name();
		int loginsize = array.size();
		if (loginsize > 0) {
			System.out.println("loginsize==" + loginsize);
			try {

				server_domain = (array.get(0).getServer_domain());
				protocol = (array.get(0).getProtocol());
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {
			}

		}
		// An empty or missing value from the database counts the same as no row.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "apphost.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}

		session = new SessionManager(getApplicationContext());

		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);

		// Client id, host name, theme colours and the approver's own employee id come from the
		// stored login session. The theme colours are handed to Color.parseColor, which throws on
		// a missing or malformed colour string.
		HashMap<String, String> user = session.getlogindetails();

		kclientid = user.get("kclientid");
		khostname = user.get("khostname");
		actionbarcolor = user.get("actionbarcolor");
		submitcolor = user.get("submitbtoncolor");
		activitybuttoncolor = user.get("activitybuttoncolor");
		actionbartext_color = user.get("actionbartextcolor");
		activitytext_color = user.get("activitytextcolor");
		submittext_color = user.get("submittextcolor");
		employee_id = user.get("emplyoee_user_id");
		// Action bar background and title colour follow the session theme; the title colour is
		// injected through an HTML font tag.
		android.app.ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor(actionbarcolor)));
		getActionBar().setTitle(
				Html.fromHtml("<font color=" + actionbartext_color
						+ ">renvoNor - Expense Approval </font>"));
		// The employee under review is passed in by the calling screen. If the extras are missing,
		// the exception is swallowed and kuserid, select_user_name and user_mobile_no stay null.
		try {
			kuserid = getIntent().getExtras().getString("user_recid");

			select_user_name = getIntent().getExtras()
					.getString("user_name");
			user_mobile_no = getIntent().getExtras().getString("user_mobile_no");
			
		} catch (Exception e) {

		}
		
		text_emp_name.setText(select_user_name);
		

		// Approve sets status "1" before the dialog opens, because both the dialog text and the
		// later post read status_expense. With nothing ticked, only a toast is shown.
		text_approve_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				status_expense = "1";
				if (recid_list.size() > 0) {
					CoustomAlertdailog();
				} else {
					Toast.makeText(getBaseContext(),
							"Please select at least one checkbox.",
							Toast.LENGTH_LONG).show();
				}
			}
		});
		// Disapprove works like approve but sets status "3", which the dialog treats as the
		// disapprove case.
		text_disapprove_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				status_expense = "3";

				if (recid_list.size() > 0) {
					CoustomAlertdailog();
				} else {
					Toast.makeText(getBaseContext(),
							"Please select at least one checkbox.",
							Toast.LENGTH_LONG).show();
				}
			}
		});
		// The month and year spinners are built first, then the status filter.
		initCustomSpinner();
		CustomSpinnerFilter();

	}

	/**
	 * Rebuilds the list from the stored reply arrays, keeping only rows whose status matches the
	 * chosen filter. It also recolours the three totals and fills them in. The selection maps and
	 * recid_list are recreated here, so ticks and typed remarks are lost whenever the filter
	 * changes or new data arrives. If it runs before any successful reply, expense_date is null
	 * and the exception is caught by the outer catch, which leaves the list unchanged.
	 */
	public void processFinish() {
		try {
			int total_amount = 0;
			hashmap_expense_recid = new HashMap<String, String>();
			hashmap_expense_amount = new HashMap<String, String>();
			rowItems = new ArrayList<Expenesitem>();
			recid_list = new ArrayList<String>();

			// Status codes in the reply are strings: "0" pending, "1" approved, "3" disapproved;
			// the row adapter also knows "2" for on hold. The colour calls repeat on every pass
			// but depend only on the filter.
			for (int i = 0; i < expense_date.length(); i++) {

				System.out.println("app_user_nameapp==");
				if (expense_filter_value != null
						&& expense_filter_value.equals("Pending")) {
					text_pending_amount.setTextColor(Color.parseColor("#FF9900"));
					text_approve_amount.setTextColor(Color.parseColor("#646464"));
					text_disapprove_amount.setTextColor(Color.parseColor("#646464"));
					if (expense_status.getString(i).equals("0")) {

						Expenesitem item = new Expenesitem(
								expense_date.getString(i),
								category_name.getString(i),
								expense_amount.getString(i),
								expense_remarks.getString(i),
								expense_image.getString(i),
								expense_status.getString(i),
								expense_recid.getString(i),
								attendance_type.getString(i),
								attendance_city.getString(i),
								expense_approved_by.getString(i),
								update_expense_date_time.getString(i),
								expense_approved_remarks.getString(i), "");
						rowItems.add(item);
					}
				} else if (expense_filter_value != null
						&& expense_filter_value.equals("Approved")) {
					text_approve_amount.setTextColor(Color.parseColor("#4CAF50"));
					text_pending_amount.setTextColor(Color.parseColor("#646464"));
					text_disapprove_amount.setTextColor(Color.parseColor("#646464"));
					if (expense_status.getString(i).equals("1")) {
						Expenesitem item = new Expenesitem(
								expense_date.getString(i),
								category_name.getString(i),
								expense_amount.getString(i),
								expense_remarks.getString(i),
								expense_image.getString(i),
								expense_status.getString(i),
								expense_recid.getString(i),
								attendance_type.getString(i),
								attendance_city.getString(i),
								expense_approved_by.getString(i),
								update_expense_date_time.getString(i),
								expense_approved_remarks.getString(i), "");
						rowItems.add(item);
					}
				} else if (expense_filter_value!=null&&expense_filter_value.equals("Disapproved")) {
					text_disapprove_amount.setTextColor(Color.parseColor("#F44336"));
					text_approve_amount.setTextColor(Color.parseColor("#646464"));
					text_pending_amount.setTextColor(Color.parseColor("#646464"));
					if (expense_status.getString(i).equals("3")) {
						Expenesitem item = new Expenesitem(
								expense_date.getString(i),
								category_name.getString(i),
								expense_amount.getString(i),
								expense_remarks.getString(i),
								expense_image.getString(i),
								expense_status.getString(i),
								expense_recid.getString(i),
								attendance_type.getString(i),
								attendance_city.getString(i),
								expense_approved_by.getString(i),
								update_expense_date_time.getString(i),
								expense_approved_remarks.getString(i), "");
						rowItems.add(item);
					}
				} else if (expense_filter_value!=null&&expense_filter_value.equals("ALL")) {
					text_pending_amount.setTextColor(Color.parseColor("#646464"));
					text_approve_amount.setTextColor(Color.parseColor("#646464"));
					text_disapprove_amount.setTextColor(Color.parseColor("#646464"));
					Expenesitem item = new Expenesitem(
							expense_date.getString(i),
							category_name.getString(i),
							expense_amount.getString(i),
							expense_remarks.getString(i),
							expense_image.getString(i),
							expense_status.getString(i),
							expense_recid.getString(i),
							attendance_type.getString(i),
							attendance_city.getString(i),
							expense_approved_by.getString(i),
							update_expense_date_time.getString(i),
							expense_approved_remarks.getString(i), "");
					rowItems.add(item);
				} else {
					text_pending_amount.setTextColor(Color.parseColor("#646464"));
					text_approve_amount.setTextColor(Color.parseColor("#646464"));
					text_disapprove_amount.setTextColor(Color.parseColor("#646464"));
					Expenesitem item = new Expenesitem(
							expense_date.getString(i),
							category_name.getString(i),
							expense_amount.getString(i),
							expense_remarks.getString(i),
							expense_image.getString(i),
							expense_status.getString(i),
							expense_recid.getString(i),
							attendance_type.getString(i),
							attendance_city.getString(i),
							expense_approved_by.getString(i),
							update_expense_date_time.getString(i),
							expense_approved_remarks.getString(i), "");
					rowItems.add(item);
				}
				// Amounts such as "1,250" become 1250 after the commas are removed. Values that
				// still fail to parse are skipped, not counted.
				try {
					int amt = Integer.parseInt(expense_amount.getString(i)
							.replaceAll(",", ""));
					total_amount = total_amount + amt;
					System.out.println("expense_amount==" + total_amount);
				} catch (Exception e) {
				}
			}

			// A new adapter is created on each rebuild, so its itemChecked array always matches
			// the size of the new rowItems list.
			adapter = new CustomBaseAdapter(Admin_ExpensesAprroveActivity.this,
					rowItems);
			listView.setAdapter(adapter);
			// DecimalFormat.format returns a new string, and that result is not stored.
			DecimalFormat decim = new DecimalFormat("#,###,###");
			decim.format(total_amount);
			// The server's per-status totals are shown as sent, not the sum computed above. Zero,
			// missing or "null" totals display as a dash.
			if (approve_total_amount != null
					&& !approve_total_amount.equals("0")
					&& !approve_total_amount.equals("null")) {
				text_approve_amount.setText(approve_total_amount);
			} else {
				text_approve_amount.setText("-");
			}
			if (disapprove_total_amount != null
					&& !disapprove_total_amount.equals("0")
					&& !disapprove_total_amount.equals("null")) {
				text_disapprove_amount.setText(disapprove_total_amount);
			} else {
				text_disapprove_amount.setText("-");
			}
			if (pending_total_amount != null
					&& !pending_total_amount.equals("0")
					&& !pending_total_amount.equals("null")) {
				text_pending_amount.setText(pending_total_amount);
			} else {
				text_pending_amount.setText("-");
			}
		} catch (Exception e) {
			System.out.println("Exception==");
		}
	}

	/**
	 * Binds each Expenesitem to a recycled row view and keeps each row's checkbox state in
	 * itemChecked, indexed by list position. It writes ticks and remarks into the activity's
	 * recid_list and two maps, which the confirmation dialog and the approval request later read.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<Expenesitem> gridItems;
		boolean itemChecked[];

		// Constructor
		public CustomBaseAdapter(Context context, List<Expenesitem> list) {
			this.context = context;
			this.gridItems = list;
			// Sized from the activity's rowItems, not from the list argument. The only caller
			// passes rowItems itself, so the two lengths agree.
			itemChecked = new boolean[rowItems.size()];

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
			// indexOf returns the first position holding an equal item, which for distinct items
			// is the position itself.
			return gridItems.indexOf(getItem(position));
		}

		/**
		 * Recycles convertView through a ViewHolder tag and then sets every field from the item.
		 * Listeners are reattached on each bind because the captured position and item change when
		 * a view is reused.
		 */
		@SuppressLint({ "ViewHolder", "InflateParams" })
		@SuppressWarnings("unused")
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final Expenesitem gridItem = (Expenesitem) getItem(position);
			View rowView = convertView;

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			final ViewHolder finalHolder;

			// A new row is inflated only when there is no view to reuse. The holder caches its
			// child views and typefaces, so later binds skip findViewById.
			if (rowView == null) {

				rowView = mInflater.inflate(
						R.layout.admin_expense_approve_item, null);
				finalHolder = new ViewHolder();
				finalHolder.checkBox = (CheckBox) rowView
						.findViewById(R.id.checkBox);
				finalHolder.image_view = (ImageView) rowView
						.findViewById(R.id.image);
				finalHolder.text_expense_head = (TextView) rowView
						.findViewById(R.id.text_expense_head);
				finalHolder.text_date = (TextView) rowView
						.findViewById(R.id.text_date);
				finalHolder.text_att_type = (TextView) rowView
						.findViewById(R.id.text_att_type);
				finalHolder.text_city = (TextView) rowView
						.findViewById(R.id.text_city);
				finalHolder.text_remarks = (TextView) rowView
						.findViewById(R.id.text_remarks);
				finalHolder.text_ex_type = (TextView) rowView
						.findViewById(R.id.text_ex_type);
				finalHolder.text_expense_a = (TextView) rowView
						.findViewById(R.id.text_expense_a);
				finalHolder.text_approve_by = (TextView) rowView
						.findViewById(R.id.text_approve_by);
				finalHolder.text_approve_remarks = (TextView) rowView
						.findViewById(R.id.text_approve_remarks);

				finalHolder.edit_text = (EditText) rowView
						.findViewById(R.id.edit_text);

				finalHolder.text_expense_head.setTypeface(typeface_bold);
				finalHolder.text_expense_a.setTypeface(typeface_bold);
				finalHolder.text_date.setTypeface(typeface);
				finalHolder.text_att_type.setTypeface(typeface);
				finalHolder.text_remarks.setTypeface(typeface);
				finalHolder.text_ex_type.setTypeface(typeface);
				finalHolder.text_city.setTypeface(typeface);
				rowView.setTag(finalHolder);
			} else {
				finalHolder = (ViewHolder) rowView.getTag();
			}

			System.out.println("App_user_name="
					+ gridItem.getExpense_date());

			// The server uses "NA" for an absent value, and those fields are left as they were,
			// which on a reused row can be the previous item's text.
			if (!gridItem.getExpense_date().equals("NA")) {

				finalHolder.text_date.setText(gridItem.getExpense_date());
			}
			if (!gridItem.getCategory_name().equals("NA")) {

				finalHolder.text_expense_head.setText("Expense For "
						+ gridItem.getCategory_name());
			}
			// The city line is hidden only when the value is null; an "NA" or empty city is still
			// shown with its label.
			if (gridItem.getAttendance_city() != null) {
				finalHolder.text_city.setVisibility(View.VISIBLE);
				finalHolder.text_city.setText("City - "
						+ gridItem.getAttendance_city());
			} else {
				finalHolder.text_city.setVisibility(View.GONE);
			}
			// Attendance codes P, L, A and W map to Present, Leave, Absent and Weekly with their
			// colours; any other code or null hides the label.
			if (gridItem.getAttendance_type() != null
					&& gridItem.getAttendance_type().equals("P")) {
				finalHolder.text_att_type.setVisibility(View.VISIBLE);
				finalHolder.text_att_type.setTextColor(Color
						.parseColor("#4CAF50"));
				finalHolder.text_att_type.setText("Present");
			} else if (gridItem.getAttendance_type() != null
					&& gridItem.getAttendance_type().equals("L")) {
				finalHolder.text_att_type.setVisibility(View.VISIBLE);
				finalHolder.text_att_type.setTextColor(Color
						.parseColor("#F44336"));
				finalHolder.text_att_type.setText("Leave");
			} else if (gridItem.getAttendance_type() != null
					&& gridItem.getAttendance_type().equals("A")) {
				finalHolder.text_att_type.setVisibility(View.VISIBLE);
				finalHolder.text_att_type.setText("Absent");
				finalHolder.text_att_type.setTextColor(Color
						.parseColor("#F44336"));
			} else if (gridItem.getAttendance_type() != null
					&& gridItem.getAttendance_type().equals("W")) {
				finalHolder.text_att_type.setVisibility(View.VISIBLE);
				finalHolder.text_att_type.setText("Weekly");
				finalHolder.text_att_type.setTextColor(Color
						.parseColor("#0277BD"));

			} else {
				finalHolder.text_att_type.setVisibility(View.GONE);
			}

			System.out.println("getExpense_verify=="
					+ gridItem.getExpense_verify());
			if (!gridItem.getExpense_verify().equals("NA")) {

				// Only pending rows ("0") get a checkbox and a remark box, because only they can
				// be approved or disapproved.
				if (gridItem.getExpense_verify().equals("0")) {
					finalHolder.text_ex_type.setText("Pending");
					finalHolder.text_ex_type.setBackgroundColor(Color
							.parseColor("#FF9900"));
					finalHolder.edit_text.setVisibility(View.VISIBLE);
					finalHolder.checkBox.setVisibility(View.VISIBLE);
					// The stored tick for this position is restored on each bind, so recycled
					// views do not carry another row's tick.
					try {
						if (itemChecked[position] == true) {
							finalHolder.checkBox.setChecked(true);
						} else {
							finalHolder.checkBox.setChecked(false);
						}
					} catch (Exception e) {
					}

					// A click listener is used instead of a checked-change listener, so the
					// setChecked calls above do not add or remove ids while binding. Ticking adds
					// the id to recid_list and its amount to the amount map; unticking removes
					// both. Either way both button labels are updated with the new count, for
					// example "Approve [ 2 ]".
					finalHolder.checkBox
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									System.out.println("checkBox==");
									if ((finalHolder.checkBox).isChecked()) {
										System.out.println("isChecked==");
										itemChecked[position] = true;
										recid_list.add(gridItem
												.getExpense_recid());
										text_disapprove_btn
												.setText("Disapprove [ "
														+ recid_list.size()
														+ " ]");
										text_approve_btn.setText("Approve [ "
												+ recid_list.size() + " ]");
										hashmap_expense_amount.put(gridItem
												.getExpense_recid(), gridItem
												.getExpense_amount());
									} else {
										System.out.println("itemCheckedelse");
										itemChecked[position] = false;
										recid_list.remove(gridItem
												.getExpense_recid());
										hashmap_expense_amount.remove(gridItem
												.getExpense_recid());
										text_disapprove_btn
												.setText("Disapprove [ "
														+ recid_list.size()
														+ " ]");
										text_approve_btn.setText("Approve [ "
												+ recid_list.size() + " ]");
									}
								}
							});

					// The previous watcher is detached before the saved remark is written back.
					// Otherwise setText would fire it and store this row's text under the
					// previously bound item's id.
					finalHolder.edit_text.removeTextChangedListener(finalHolder.remark_watcher);
					try {
						// Saved text is restored only when at least one remark exists; with an
						// empty map the box keeps whatever text the reused view had.
						if (hashmap_expense_recid.size() > 0) {
							String edt_value = hashmap_expense_recid
									.get(gridItem.getExpense_recid());
							System.out.println("edt_value====" + edt_value);
							if (edt_value == null
									|| edt_value.length() == 0) {
								finalHolder.edit_text.setText("");
							} else {
								finalHolder.edit_text.setText(edt_value);
							}
						}
					} catch (Exception e) {
					}
					// Every edit stores the current text under this row's record id, and clearing
					// the box removes the entry. The watcher is kept in the holder so the next
					// bind can detach it.
					finalHolder.edit_text.addTextChangedListener(finalHolder.remark_watcher = new TextWatcher() {
								public void afterTextChanged(Editable s) {
									try {
										System.out.println("edt_packet1=");

										String text_value = finalHolder.edit_text.getText().toString();
										System.out.println("text_value===="+ text_value);
										if (text_value != null && text_value.length() != 0 && !text_value.equals("")) {
											hashmap_expense_recid.put(gridItem.getExpense_recid(),text_value);
										} else {
											System.out.println("elseelse====" + text_value);
											hashmap_expense_recid.remove(gridItem.getExpense_recid());
										}

									} catch (Exception e) {
									}
								}

								public void beforeTextChanged(CharSequence s,int start, int count, int after) {
								}

								public void onTextChanged(CharSequence s,int start, int before, int count) {
								}
							});
				} else if (gridItem.getExpense_verify().equals("1")) {
					finalHolder.text_ex_type.setText("Approved");
					finalHolder.text_ex_type.setBackgroundColor(Color
							.parseColor("#4CAF50"));
					finalHolder.edit_text.setVisibility(View.GONE);
					if (gridItem.getExpense_approved_by() != null
							&& gridItem.getExpense_approved_by().length() != 0) {
						finalHolder.text_approve_by.setTypeface(typeface,
								Typeface.ITALIC);
						finalHolder.text_approve_by.setVisibility(View.VISIBLE);
						finalHolder.text_approve_by.setText("Approved by "
								+ gridItem.getExpense_approved_by() + " "
								+ gridItem.getUpdate_expense_date_time());
					}
					if (gridItem.getExpense_approved_remarks() != null
							&& gridItem.getExpense_approved_remarks().length() != 0) {

						finalHolder.text_approve_remarks
								.setVisibility(View.VISIBLE);
						finalHolder.text_approve_remarks.setTypeface(typeface,
								Typeface.ITALIC);
						finalHolder.text_approve_remarks.setText(gridItem
								.getExpense_approved_remarks());
					}
				} else if (gridItem.getExpense_verify().equals("2")) {
					finalHolder.text_ex_type.setText("On hold");
					finalHolder.text_ex_type.setBackgroundColor(Color
							.parseColor("#FF9800"));
					finalHolder.edit_text.setVisibility(View.GONE);
				} else if (gridItem.getExpense_verify().equals("3")) {
					finalHolder.text_ex_type.setText("Disapproved");
					finalHolder.text_ex_type.setBackgroundColor(Color
							.parseColor("#F44336"));
					finalHolder.edit_text.setVisibility(View.GONE);
				}
			}

			// Amount and remarks are shown as sent. "NA" leaves the previous text in place.
			if (!gridItem.getExpense_amount().equals("NA")) {

				finalHolder.text_expense_a.setText(gridItem.getExpense_amount());
			}

			if (!gridItem.getExpense_remarks().equals("NA")) {

				finalHolder.text_remarks
						.setText(gridItem.getExpense_remarks());
			}
			System.out.println("getExpense_image==="
					+ gridItem.getExpense_image());
			// A receipt icon appears only for a non-empty image path other than "NA". Tapping it
			// opens ViewExpanseImage with that path in the "image_path" extra.
			if (gridItem.getExpense_image() != null
					&& gridItem.getExpense_image().length() != 0 && !gridItem.getExpense_image()
							.equals("NA")) {
				finalHolder.image_view.setVisibility(View.VISIBLE);
				finalHolder.image_view
						.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								Intent start_i = new Intent(
										Admin_ExpensesAprroveActivity.this,
										ViewExpanseImage.class);
								start_i.putExtra("image_path",
										gridItem.getExpense_image());
								startActivity(start_i);
							}
						});
			} else {
				finalHolder.image_view.setVisibility(View.GONE);
			}

			// A click listener that does nothing is attached to the whole row.
			rowView.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

				}
			});
			return rowView;
		}

		/**
		 * Cached child views of one inflated row, plus the remark watcher currently attached to
		 * its text box. image_amount_verify is never looked up.
		 */
		private class ViewHolder {

			TextView text_expense_head, text_att_type, text_city, text_remarks,
					text_date;
			TextView text_expense_a, text_ex_type, text_approve_by,
					text_approve_remarks;

			ImageView image_amount_verify, image_view;
			CheckBox checkBox;
			EditText edit_text;
			TextWatcher remark_watcher;
		}
	}

	/**
	 * Spinner adapter used for the month and status spinners. It builds a new TextView on every
	 * call rather than reusing the view passed in, with a down-arrow icon on the closed view.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements
			SpinnerAdapter {
		private ArrayList<String> items;
		private final Context activity;

		public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
			this.items = asr;
			activity = context;
		}

		public int getCount() {
			return items.size();
		}

		public Object getItem(int i) {
			return items.get(i);
		}

		public long getItemId(int i) {
			return i;
		}

		// use this view for the items in list
		public View getDropDownView(int position, View view, ViewGroup parent) {
			TextView txt = new TextView(Admin_ExpensesAprroveActivity.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(16);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(items.get(position));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;
		}

		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(Admin_ExpensesAprroveActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(1, 1, 1, 1);
			txt.setTextSize(16);
			txt.setText(items.get(i));
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.ic_down, 0);
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;
		}

	}

	/**
	 * Same as CustomSpinnerAdapter except that drop-down entries use 18-point text; it is used
	 * only for the year spinner.
	 */
	public class CustomSpinnerAdapter1 extends BaseAdapter implements
			SpinnerAdapter {
		private ArrayList<String> items;
		private final Context activity;

		public CustomSpinnerAdapter1(Context context, ArrayList<String> asr) {
			this.items = asr;
			activity = context;
		}

		public int getCount() {
			return items.size();
		}

		public Object getItem(int i) {
			return items.get(i);
		}

		public long getItemId(int i) {
			return i;
		}

		// use this view for the items in list
		public View getDropDownView(int position, View view, ViewGroup parent) {
			TextView txt = new TextView(Admin_ExpensesAprroveActivity.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(18);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(items.get(position));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;
		}

		// use this view for the initial select visible view
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(Admin_ExpensesAprroveActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(1, 1, 1, 1);
			txt.setTextSize(16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.ic_down, 0);
			txt.setText(items.get(i));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;
		}

	}

	/**
	 * Fills the status filter with four labels and, on each selection, shows either the approve
	 * and disapprove buttons (Pending only) or the OK button. It bolds the totals that match the
	 * filter and then rebuilds the list from the stored data without a new request.
	 */
	private void CustomSpinnerFilter() {
		expense_cat_arraylist = new ArrayList<String>();
		expense_cat_arraylist.add("Pending");
		expense_cat_arraylist.add("Approved");
		expense_cat_arraylist.add("Disapproved");
		expense_cat_arraylist.add("All");

		CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(
				this, expense_cat_arraylist);
		spn_filter.setAdapter(adapter);
		spn_filter
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(
							AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// The value from getItemAtPosition is discarded; the label is read from
						// expense_cat_arraylist by the same index.
						arg0.getItemAtPosition(arg2).toString();
						expense_filter_value = expense_cat_arraylist.get(arg2);
						if (expense_filter_value.equals("Pending")) {
							len_approve_disapp.setVisibility(View.VISIBLE);
							len_ok_btn.setVisibility(View.GONE);

							text_approve_amount.setTypeface(typeface);
							text_disapprove_amount.setTypeface(typeface);
							text_pending_amount.setTypeface(typeface_bold);
						} else if (expense_filter_value.equals("Approved")) {
							len_approve_disapp.setVisibility(View.GONE);
							len_ok_btn.setVisibility(View.VISIBLE);
							text_approve_amount.setTypeface(typeface_bold);
							text_disapprove_amount.setTypeface(typeface);
							text_pending_amount.setTypeface(typeface);
						} else if (expense_filter_value.equals("Disapproved")) {
							len_approve_disapp.setVisibility(View.GONE);
							len_ok_btn.setVisibility(View.VISIBLE);
							text_approve_amount.setTypeface(typeface);
							text_disapprove_amount.setTypeface(typeface_bold);
							text_pending_amount.setTypeface(typeface);
						} else if (expense_filter_value.equals("All")) {
							len_approve_disapp.setVisibility(View.GONE);
							len_ok_btn.setVisibility(View.VISIBLE);

							text_approve_amount.setTypeface(typeface_bold);
							text_disapprove_amount.setTypeface(typeface_bold);
							text_pending_amount.setTypeface(typeface_bold);
						}
						processFinish();
					}

					public void onNothingSelected(
							AdapterView<?> arg0) {
					}
				});
	}

	/**
	 * Builds the year list and a newest-first month list for the current year, selects the current
	 * month and year, and then attaches the listeners that post a request on each change.
	 */
	private void initCustomSpinner() {
		month_arraylist = new ArrayList<String>();
		year_arraylist = new ArrayList<String>();
		// The years offered are the four fixed entries, then every year from 2020 up to the one
		// before the current year, then the current year. When the current year is before 2021,
		// the loop adds nothing.
		year_arraylist.add("2016");
		year_arraylist.add("2017");
		year_arraylist.add("2018");
		year_arraylist.add("2019");

		Calendar instance = Calendar.getInstance();
		instance.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
		// The display name computed here is discarded; only the year and the month index of this
		// calendar are used.
		instance.getDisplayName(Calendar.MONTH, Calendar.LONG,
				Locale.ENGLISH);
		int year = instance.get(Calendar.YEAR);
		String currentyear = String.valueOf(year);
		for (int y = 2020; y < year; y++) {
			year_arraylist.add(String.valueOf(y));
		}
		year_arraylist.add(currentyear);
		// Calendar.MONTH runs from 0 for January to 11 for December.
		int month_index = instance.get(Calendar.MONTH); // Note: zero based!
		System.out.println("month_value====" + month_index);
		// list the months of the current year, newest first
		for (int i = 0; i < month_index + 1; i++) {

			// Each pass starts from the current date and steps back i months, so in March (index
			// 2) the list is March, February, January.
			Calendar calendar = Calendar.getInstance();
			System.out.println("i============" + i);
			calendar.add(Calendar.MONTH, -i);

			String current_month = calendar.getDisplayName(Calendar.MONTH,
					Calendar.LONG, Locale.ENGLISH);

			System.out.println("month_name===" + current_month);
			month_arraylist.add(current_month);
		}

		CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(
				this, month_arraylist);
		spn_month.setAdapter(adapter);

		// In the newest-first list the current month is at index 0, so this selection resolves to
		// 0.
		spn_month.setSelection(setCurrentMonthSpinner());
		CustomSpinnerAdapter1 adapter1 = new CustomSpinnerAdapter1(
				this, year_arraylist);
		spn_year.setAdapter(adapter1);

		spn_year.setSelection(setCurrentYear());
		// Translates the chosen English month name into the two-digit month_value and posts a new
		// request. A name outside the twelve leaves month_value as it was.
		spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				arg0.getItemAtPosition(arg2).toString();
				select_month = month_arraylist.get(arg2);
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
				new CallWebservice().execute();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		// Records the year and posts a request at once, before the month list is replaced. For any
		// year other than the current one, the month spinner is rebuilt with all twelve months in
		// calendar order and set to the current month's index, for example 3 for April.
		spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				arg0.getItemAtPosition(arg2).toString();
				select_year = year_arraylist.get(arg2);
				Admin_ExpensesAprroveActivity.this.new CallWebservice().execute();

				// The year is read again in the same fixed time zone used when the list was built,
				// so the comparison with select_year uses the same calendar.
				Calendar instance = Calendar.getInstance();
				instance.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
				instance.getDisplayName(Calendar.MONTH, Calendar.LONG,
						Locale.ENGLISH);
				int year = instance.get(Calendar.YEAR);
				String currentyear = String.valueOf(year);
				// past years offer all twelve months
				if (!select_year.equals(currentyear)) {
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
					CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(
							Admin_ExpensesAprroveActivity.this, month_arraylist);
					spn_month.setAdapter(adapter);
					spn_month.setSelection(setCurrentMonthSpinner());

				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
	}

	/**
	 * Returns the position of the current month's name in month_arraylist, or 0 when it is absent.
	 * It calls getCurrentMonth on every pass, though the answer does not change.
	 */
	public static int setCurrentMonthSpinner() {
		for (int i = 0; i < month_arraylist.size(); i++) {

			String mnth = getCurrentMonth();
			System.out.println("mnth==" + mnth);
			System.out.println("month_list======" + month_arraylist.get(i));
			if (month_arraylist.get(i).equals(mnth)) {
				System.out.println("month_listmonth_listmonth_list=="
						+ month_arraylist.get(i));
				return i;
			}
		}
		return 0;
	}

	/**
	 * Looks up the English month name by the zero-based Calendar.MONTH index in the default time
	 * zone. The SimpleDateFormat and month_name values are not used.
	 */
	public static String getCurrentMonth() {
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat month_date = new SimpleDateFormat("MMMM",
				java.util.Locale.US);
		String[] months = { "January", "February", "March", "April", "May",
				"June", "July", "August", "September", "October", "November",
				"December" };
		String month_name = months[calendar.get(Calendar.MONTH)];
		return months[calendar.get(Calendar.MONTH)];
	}

	/**
	 * Returns the position of the current year's text in year_arraylist, or 0 when it is absent.
	 */
	public static int setCurrentYear() {
		for (int i = 0; i < year_arraylist.size(); i++) {

			String mnth = getCurrentYear();
			System.out.println("mnth==" + mnth);
			System.out.println("month_list======" + year_arraylist.get(i));
			if (year_arraylist.get(i).equals(mnth)) {
				System.out.println("month_listmonth_listmonth_list=="
						+ year_arraylist.get(i));
				return i;
			}
		}
		return 0;
	}

	/**
	 * Returns the current year as text in the device's default time zone; the formatter is not
	 * used.
	 */
	public static String getCurrentYear() {
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat month_date = new SimpleDateFormat("MMMM",
				java.util.Locale.US);
		int year = calendar.get(Calendar.YEAR);
		return String.valueOf(year);
	}

	/**
	 * Shown when a task's statusresult is "timeout". The OK button only closes the dialog.
	 */
	public void showtimeoutalert() {
		AlertDialog.Builder alert_box = new AlertDialog.Builder(this);
		alert_box.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		alert_box.setMessage(Html
				.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		alert_box.setIcon(R.drawable.fail);
		alert_box.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		alert_box.show();

	}

	/**
	 * Shown for statusresult "server", which the tasks set after a request or JSON failure.
	 */
	public void servererroralert() {
		AlertDialog.Builder alert_box = new AlertDialog.Builder(this);
		alert_box.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alert_box
				.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		alert_box.setIcon(R.drawable.fail);
		alert_box.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		alert_box.show();
	}

	/**
	 * Shown when reportresult is null after a task, meaning no reply text was ever stored.
	 */
	public void showfailed() {
		AlertDialog.Builder alert_box = new AlertDialog.Builder(this);
		alert_box.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alert_box
				.setMessage(Html
						.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
		alert_box.setIcon(R.drawable.fail);
		alert_box.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		alert_box.show();
	}

	/**
	 * Shows the msg field in a plain success dialog.
	 */
	public void showSuccess() {
		AlertDialog.Builder alert_box = new AlertDialog.Builder(this);
		alert_box
				.setTitle(Html.fromHtml("<font size='8dp' >Success</font>"));

		alert_box.setIcon(R.drawable.success);
		alert_box.setMessage(msg);
		alert_box.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		alert_box.show();

	}

	/**
	 * Fetches the chosen employee's expenses for month_value and select_year and stores each reply
	 * column in the activity's array fields. It also stores the three status totals, or the
	 * reply's msg on a non-success status. The UI thread then shows an error dialog or rebuilds
	 * the list through processFinish.
	 */
	private class CallWebservice extends AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {
			// Show Progress Dialog
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... message) {
			try {
				String link;
				// One exact host name selects a fixed plain-HTTP service URL; every other host
				// builds the URL from protocol and server_domain with a www prefix and the
				// myaccount service path.
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					link = "http://203.0.113.10/retailer_tracking/app_services/user_expense_details.php";
				} else {
					link = protocol
							+ "://www."
							+ server_domain
							+ "/myaccount/app_services/user_expense_details.php";
				}

				// If a spinner has not yet set month_value or select_year, that value is posted as
				// null.
				Map<String, String> postData = new HashMap<String, String>();
				postData.put("client_recid", kclientid);
				postData.put("user_recid", kuserid);
				postData.put("month", month_value);
				postData.put("year", select_year);

				System.out.println("nameValuePairsnameValuePairs="
						+ postData);

				// A null result throws on toString and is handled by the outer catch. In that case
				// reportresult keeps the text from any earlier call.
				String result = APINetworkUtils.makePostRequest(link, postData);
				reportresult = result.toString();
				System.out.println("searchresult===" + reportresult);
				try {

					JSONObject jsonobject = new JSONObject(reportresult);
					statusresult = jsonobject.getString("status");
					// On success every array and total is replaced together, so the columns stay
					// aligned. On any other status they keep the values from the last successful
					// reply, and processFinish will show those.
					if ("success".equals(statusresult)) {
						expense_date = jsonobject.getJSONArray("expense_date");
						category_name = jsonobject.getJSONArray("category_name");
						expense_amount = jsonobject.getJSONArray("amount");
						expense_remarks = jsonobject.getJSONArray("remarks");
						expense_image = jsonobject.getJSONArray("image");
						expense_status = jsonobject.getJSONArray("expense_status");
						expense_recid = jsonobject.getJSONArray("recid");
						attendance_type = jsonobject.getJSONArray("attendance_type");
						attendance_city = jsonobject
								.getJSONArray("attendance_city");
						expense_approved_by = jsonobject
								.getJSONArray("expense_approved_by");
						update_expense_date_time = jsonobject
								.getJSONArray("update_expense_date_time");
						expense_approved_remarks = jsonobject
								.getJSONArray("expense_approved_remarks");
						disapprove_total_amount = jsonobject
								.getString("disapprove_total_amount");
						approve_total_amount = jsonobject
								.getString("approve_total_amount");
						pending_total_amount = jsonobject
								.getString("pending_total_amount");
					} else {

						msg = jsonobject.getString("msg");
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Close Progress Dialog
			prgDialog.hide();
			System.out.println("searchresultsearchresult=" + statusresult);
			// Branching uses only statusresult; every status other than timeout, server and failed
			// reaches the last branch. That branch shows the "No record found" toast, makes the
			// list visible and rebuilds it.
			if (reportresult != null) {
				if ("timeout".equals(statusresult)) {
					showtimeoutalert();
				} else if ("server".equals(statusresult)) {
					servererroralert();
				} else if ("failed".equals(statusresult)) {
					listView.setVisibility(View.GONE);
				} else {

					Toast.makeText(getBaseContext(), "No record found",
							Toast.LENGTH_LONG).show();
					listView.setVisibility(View.VISIBLE);
					processFinish();
				}
			} else {
				showfailed();
			}
		}

	}

	/**
	 * Sends the approve or disapprove decision for every ticked id together with the typed
	 * remarks. On the UI thread it shows the server message on failure or the success dialog
	 * otherwise.
	 */
	private class WebserviceExpenseVerify extends AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {
			// Show Progress Dialog
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... message) {
			try {
				// The map's toString output looks like {12=late bill, 15=ok}. Cutting off the last
				// and first characters leaves "12=late bill, 15=ok", which is posted as remarks.
				if (hashmap_expense_recid.size() > 0) {

					remarks = String.valueOf(hashmap_expense_recid);
					System.out.println("remarks===" + remarks);
					// strip the surrounding braces of the map's string form
					remarks = remarks
							.substring(0, (remarks.length()) - (1));
					remarks = remarks.substring(1);
				}

				// Ids are joined with a comma after each one, so ids 12 and 15 give "12,15," with
				// a trailing comma.
				StringBuilder sb = new StringBuilder();

				for (Object s : recid_list) {
					sb.append(s.toString());
					sb.append(",");
				}
				String recidString = sb.toString();
				System.out.println("recidString" + recidString);
				String link;
				// URL choice matches CallWebservice, with the update_expense_approval endpoint.
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					link = "http://203.0.113.10/retailer_tracking/app_services/update_expense_approval.php";
				} else {
					link = protocol
							+ "://www."
							+ server_domain
							+ "/myaccount/app_services/update_expense_approval.php";
				}

				// The approver's employee id is sent alongside the reviewed user's id, with status
				// "1" or "3" from the button that opened the dialog.
				Map<String, String> postData = new HashMap<String, String>();
				postData.put("clients_recid", kclientid);
				postData.put("user_recid", kuserid);
				postData.put("employee_recid", employee_id);
				postData.put("expense_status", status_expense);
				postData.put("expense_recid", recidString);
				postData.put("remarks", remarks);

				System.out.println("nameValuePairsnameValuePairs="
						+ postData);

				String result = APINetworkUtils.makePostRequest(link, postData);
				reportresult = result.toString();

				System.out.println("searchresult===" + reportresult);
				try {

					JSONObject jsonobject = new JSONObject(reportresult);
					statusresult = jsonobject.getString("status");
					// Both branches read the same "message" key, which becomes the text of the
					// success dialog or the failure toast.
					if ("success".equals(statusresult)) {
						msg = jsonobject.getString("message");
					} else {
						msg = jsonobject.getString("message");
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Close Progress Dialog
			prgDialog.hide();
			System.out.println("searchresultsearchresult=" + statusresult);
			// A "failed" status shows msg as a toast. Any other status outside timeout and server
			// opens the success dialog.
			if (reportresult != null) {
				if ("timeout".equals(statusresult)) {
					showtimeoutalert();
				} else if ("server".equals(statusresult)) {
					servererroralert();
				} else if ("failed".equals(statusresult)) {
					Toast.makeText(getBaseContext(), msg, Toast.LENGTH_LONG)
							.show();
				} else {

					dailogSucessfull();
				}
			} else {
				showfailed();
			}
		}

	}

	/**
	 * Opens the confirmation dialog with the count of ticked expenses, their summed amount, the
	 * employee name and the chosen month and year. Yes starts WebserviceExpenseVerify and No
	 * closes the dialog. The dialog is not dismissed when Yes is pressed.
	 */
	public void CoustomAlertdailog() {
		total_amt = 0;
		final Dialog dialog = new Dialog(Admin_ExpensesAprroveActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_alert_box);

		// The title divider id is looked up and found, but the view is not changed.
		int dividerId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		dialog.findViewById(dividerId);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		TextView text_status = (TextView) dialog
				.findViewById(R.id.text_status);
		TextView text_status_msg = (TextView) dialog
				.findViewById(R.id.text_status_msg);
		TextView text_yes_btn = (TextView) dialog
				.findViewById(R.id.text_yes_btn);
		TextView text_no_btn = (TextView) dialog
				.findViewById(R.id.text_no_btn);
		text_status.setTypeface(typeface_bold);
		text_yes_btn.setTypeface(typeface);
		text_no_btn.setTypeface(typeface);
		text_status_msg.setTypeface(typeface);

		// Ticked amounts are summed after their commas are removed, so "1,250" and "300" make
		// 1550. Integer.parseInt throws NumberFormatException on anything that is not a whole
		// number, and this loop does not catch it.
		if (hashmap_expense_amount.size() > 0) {

			Iterator it = hashmap_expense_amount.keySet().iterator();
			System.out.println("keykeykeykey=="
					+ it);
			while (it.hasNext()) {

				String getKey = (String) it.next();
				String getValue = hashmap_expense_amount.get(getKey);
				String newvalue = getValue.replace(",", "");
				System.out.println("key==value" + getKey + "=" + getValue
						+ newvalue);
				int amt = Integer.parseInt(newvalue);
				total_amt = total_amt + amt;
			}
		}

		// Any status other than "1" is worded as a disapproval.
		if (status_expense != null && status_expense.equals("1")) {
			text_status.setText("Approve Expense");
			text_status_msg.setText("Sure to approve " + recid_list.size()
					+ " expenses of INR " + total_amt + " of "
					+ select_user_name + " for the month " + select_month
					+ " " + select_year + "?");
		} else {
			text_status.setText("Disapprove Expense");
			text_status_msg.setText("Sure to Disapprove " + recid_list.size()
					+ " expenses of INR " + total_amt + " of "
					+ select_user_name + " for the month " + select_month
					+ " " + select_year + "?");
		}
		text_no_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		text_yes_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				new WebserviceExpenseVerify().execute();
			}
		});
		dialog.show();
	}

	/**
	 * Reuses the confirmation layout as a result dialog by hiding its yes/no row and showing an OK
	 * row with a success icon. The title follows status_expense and the message is the server's
	 * msg.
	 */
	public void dailogSucessfull() {
		final Dialog dialog = new Dialog(Admin_ExpensesAprroveActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_alert_box);

		int dividerId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);

		dialog.findViewById(dividerId);

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

		final TextView text_status = (TextView) dialog
				.findViewById(R.id.text_status);
		TextView text_status_msg = (TextView) dialog
				.findViewById(R.id.text_status_msg);
		TextView text_yes_btn = (TextView) dialog
				.findViewById(R.id.text_yes_btn);
		TextView text_no_btn = (TextView) dialog
				.findViewById(R.id.text_no_btn);
		LinearLayout len_approve_disapp = (LinearLayout) dialog
				.findViewById(R.id.len_approve_disapp);
		LinearLayout len_ok = (LinearLayout) dialog
				.findViewById(R.id.len_ok);
		len_approve_disapp.setVisibility(View.GONE);
		len_ok.setVisibility(View.VISIBLE);
		TextView text_ok_btn = (TextView) dialog
				.findViewById(R.id.text_ok_btn);
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		image.setBackgroundResource(R.drawable.success_icon);
		text_status.setTypeface(typeface_bold);
		text_yes_btn.setTypeface(typeface);
		text_no_btn.setTypeface(typeface);
		text_status_msg.setTypeface(typeface);

		if (status_expense != null && status_expense.equals("1")) {
			text_status.setText("Approve Expense");
			text_status_msg.setText(msg);
		} else {
			text_status.setText("Disapprove Expense");
			text_status_msg.setText(msg);
		}
		// OK starts AdminNewLayoutActivity; neither the dialog nor this activity is closed here.
		text_ok_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Admin_ExpensesAprroveActivity.this,AdminNewLayoutActivity.class);
				startActivity(i);
			}
		});
		dialog.show();
	}

}
