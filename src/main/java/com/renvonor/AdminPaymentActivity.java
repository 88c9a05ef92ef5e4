/*
 * Shows an admin the cash and cheque payments that one selected user recorded on a chosen date, as
 * fetched from a server. onCreate reads the server address from the local database, branding and
 * login details from the session, and the selected user from the intent extras, then starts
 * viewvisitpayment if a connection is present. That task posts the date held in edtdate and stores
 * the reply in parallel JSONArray fields and statusresult, and onPostExecute sends a successful
 * reply to processvisitpayment, which builds rows, sums the total and binds paymentBaseAdapter.
 * Choosing a date that is not in the future repeats the fetch, and a bottom sheet opens other
 * admin screens for the same user.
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
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class AdminPaymentActivity extends Activity {
	Boolean isInternetPresent = false;
	/**
	 * Static fields, so every instance of this activity shares them. kclientid and kuserid are
	 * written in onCreate and sent with each payment request.
	 */
	private static String kclientid,  kuserid,admin_current_date;
	private static String select_user_name,kgpsasking;
	/**
	 * statusresult is set by the background task and read in onPostExecute to choose between the
	 * list and an alert; the colour fields hold the session branding strings.
	 */
	private static String statusresult, khostname ,kretailor, ksubretailor,actionbarcolor, actionbartext_color, activitytext_color, submittext_color, user_mobile_no;
	String msg;
	String  reportresult, order_number;
	ConnectionDetector cd;
	TextView text_total_amt;
	EditText edtdate;
	ImageView  image_date_icon;
	String server_domain, protocol;
	/**
	 * Parallel arrays from the server reply, where index i in each describes one payment; the task
	 * fills the cash and cheque arrays, and processvisitpayment walks them by the length of
	 * cash_amount.
	 */
	JSONArray  cash_amount,  cash_remarks, cheque_amount, cheque_issued_bank,cheque_number, cheque_remarks,cheque_date,order_recid,ordernumbers,orderdates,ordertimes;
	/**
	 * Created during field initialisation with this activity as its context; onCreate reads the
	 * server settings through it.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	ArrayList<PreviousOrderitem> rowItems_payment;
	ListView listView_gridview;
	LinearLayout liner_user_information;
	HttpClient httpclient;
	RelativeLayout  relative;
	JSONArray dealer_name ;
	String product_code,product_name,visit_recid_value;
	HttpPost httppost;
	HttpResponse response;
	ProgressDialog prgDialog;
	SessionManager session;
	List<PreviousOrderitem> rowItem,rowItems;
	String sharestring = "";
	/**
	 * Running sum of cash plus cheque amounts, reset to zero at the start of each
	 * processvisitpayment call.
	 */
	int totalamount = 0;
	/**
	 * Per-row amounts, reset for every row so an empty amount counts as zero instead of carrying
	 * over the previous row's value.
	 */
	int int_cashamount = 0;
	int int_chequeamount = 0;
	/**
	 * Start as today's date from cal; the date picker overwrites them with each date chosen, and
	 * month is zero-based as in Calendar.
	 */
	private int day;
	private int month;
	private int year;
	String Dates;
	List<NameValuePair> nameValuePairs;
	Calendar cal;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.adminpayment_deatiles);



		// progress dialog
		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);

		cd = new ConnectionDetector(getApplicationContext());

		session = new SessionManager(getApplicationContext());






		// The first stored row supplies server_domain and protocol; with no rows, or when either
		// value is null or empty, the defaults below apply.
		ArrayList<ArchiveReportItem> results_login = dbHandler.get_webservice_name();
		if (results_login.size() > 0) {
			System.out.println("loginsize==" + results_login.size());
			try {
				server_domain = results_login.get(0).getServer_domain();

				protocol = results_login.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {

			}

		}
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "apphost.example";

		}
		if (protocol == null || protocol.length() == 0) {

			protocol = "https";
		}

		// Login details saved in the session; the two colour strings are later given to
		// Color.parseColor and to the title's font tag.
		HashMap<String, String> user = session.getlogindetails();
		kclientid = user.get("kclientid");
		khostname = user.get("khostname");
		kretailor = user.get("kretailor");
		ksubretailor = user.get("ksubretailor");
		actionbarcolor = user.get("actionbarcolor");
		actionbartext_color = user.get("actionbartextcolor");



		activitytext_color = user.get("activitytextcolor");
		submittext_color = user.get("submittextcolor");
		admin_current_date = user.get("admin_current_date");








		// The caller must put user_recid, user_name and user_mobile_no into the intent; the bottom
		// sheet below passes the same keys when it restarts this screen.
		kuserid = getIntent().getExtras().getString("user_recid");
		select_user_name = getIntent().getExtras().getString("user_name");
		user_mobile_no = getIntent().getExtras().getString("user_mobile_no");
		listView_gridview = (ListView)findViewById (R.id.gridview);
		liner_user_information = (LinearLayout) findViewById(R.id.liner_user_information);
		relative = (RelativeLayout)findViewById(R.id.rel);
		text_total_amt = (TextView)findViewById(R.id.text_total_amt);
		relative.setVisibility(View.VISIBLE);
		edtdate = (EditText)findViewById(R.id.edtdate);
		image_date_icon = (ImageView) findViewById(R.id.imageButton5);
		cal = Calendar.getInstance();
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);

		// edtdate's text is what the task sends as action_date, so the first fetch uses the
		// session's admin date when one is stored.
		if(admin_current_date !=null){
			edtdate.setText(admin_current_date);
		}


		liner_user_information.setVisibility(View.VISIBLE);
		liner_user_information.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				showBottomSheet();



			}

		});

		// action bar color
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));

		// The title is an HTML font tag, so the text takes the session's action bar text colour
		// and ends with the selected user's name.
		getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">Payments Details - "+ select_user_name +"</font>"));



		image_date_icon.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {
				// Opens the managed dialog that onCreateDialog builds for id 0.
				showDialog(0);

			}
		});
		// Without a connection no request is made: the list stays empty and the no-internet alert
		// is shown.
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {

			new viewvisitpayment().execute();




		} else {
			openAlert4(null);
		}

	}


	/**
	 * Runs on the UI thread from onPostExecute after a "success" reply. Every array must be at
	 * least as long as cash_amount; a shorter one, or an amount that is not an integer, throws
	 * inside the try, the loop stops, and the new adapter is never set.
	 */
	public void processvisitpayment() {





		try {

			rowItems_payment = new ArrayList<PreviousOrderitem>();
			totalamount = 0;

			for(int i=0;i<cash_amount.length();i++){


				// The first eight constructor arguments are the payment fields in the order the
				// adapter's getters read them; the remaining slots get empty strings.
				PreviousOrderitem item_payment = new PreviousOrderitem(cash_amount.getString(i),cash_remarks.getString(i), cheque_number.getString(i), cheque_issued_bank.getString(i), cheque_amount.getString(i), cheque_remarks.getString(i), cheque_date.getString(i),dealer_name.getString(i),"", "","", "","", "","", "","", "","", "", "");
				rowItems_payment.add(item_payment);



				String cashamount = cash_amount.getString(i);
				String cheque_amount_s = cheque_amount.getString(i);

				int_cashamount = 0;
				int_chequeamount = 0;

				// A null or empty amount stays zero. For example, rows with cash "500" and cheque
				// "" and then cash "" and cheque "1200" give 500 + 0 and 0 + 1200, a total of
				// 1700.
				if(cashamount != null && !cashamount.equals("")){

					 int_cashamount = Integer.parseInt(cashamount);

				}

				if(cheque_amount_s != null && !cheque_amount_s.equals("")){

					int_chequeamount = Integer.parseInt(cheque_amount_s);

				}

				System.out.println("int_cashamount=" + int_cashamount + "int_chequeamount=" + int_chequeamount);


				totalamount += int_cashamount + int_chequeamount;

				// The label is rewritten on each pass, so it shows the full sum after the last
				// row; when the arrays are empty the loop never runs and the label keeps its
				// earlier text.
				text_total_amt.setText(""+totalamount);

				System.out.println("totalamount="+totalamount);


			}
			// A new adapter is built on every successful fetch, so the previous date's rows are
			// replaced rather than added to.
			paymentBaseAdapter adapter = new paymentBaseAdapter(this,rowItems_payment);


			// show the payments in the list
			listView_gridview.setAdapter(adapter);

		} catch (Exception e) {




		}

	}



	/**
	 * Binds each PreviousOrderitem to a payment_item row, showing the dealer, cash amount and
	 * remarks, and cheque amount, number and remarks.
	 */
	public class paymentBaseAdapter extends BaseAdapter {
		Context context;
		List<PreviousOrderitem> rowItems;

		public paymentBaseAdapter(Context context, List<PreviousOrderitem> rowItems) {
			this.context = context;
			this.rowItems = rowItems;

		}

		/* private view holder class */
		private class ViewHolder {


			/**
			 * Caches the row's TextViews so recycled rows skip findViewById; one holder is stored
			 * as the tag of each inflated row.
			 */
			TextView text_dealer,textcheque_number,textView_case, textcase_remarks, text_chaque_amount, text_cheque_number, text_cheque_remarks,text_check_amount;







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
			// Returns the index of the first element equal to the item at this position, which for
			// distinct items is the position itself.
			return rowItems.indexOf(getItem(position));
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			PreviousOrderitem rowItem = (PreviousOrderitem) getItem(position);

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

			// A row is inflated only when the list has no recycled view to offer; a recycled row
			// already carries its holder in its tag.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.payment_item, null);
				holder = new ViewHolder();



				holder.textView_case = (TextView) convertView.findViewById(R.id.textView2);
				holder.textcase_remarks = (TextView) convertView.findViewById(R.id.case_remarks);
				holder.text_chaque_amount = (TextView) convertView.findViewById(R.id.chaqueid);
				holder.text_cheque_number = (TextView) convertView.findViewById(R.id.cheque_id);
				holder.text_cheque_remarks = (TextView) convertView.findViewById(R.id.textView13);
				holder.text_dealer = (TextView) convertView.findViewById(R.id.text_dealer);
				holder.text_dealer = (TextView) convertView.findViewById(R.id.text_dealer);

				holder.text_check_amount = (TextView) convertView.findViewById(R.id.check_amount);

				holder.textcheque_number = (TextView) convertView.findViewById(R.id.cheque_number);



				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			System.out.println("paymenttt==" + rowItem.getCash_amount());



			// Every field follows the same rule: an empty string is shown as "-" so a blank cell
			// is still visible, and any other value is shown as given.
			if (rowItem.getDealer_name().equals("")) {

				holder.text_dealer.setText("-");

			} else {

				holder.text_dealer.setText(rowItem.getDealer_name());
			}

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
			System.out.println("getFeedback"+rowItem.getFeedback());
			if (rowItem.getCheque_number().equals("")) {
				holder.text_cheque_number.setText("-");
			} else {
				holder.text_cheque_number.setText(rowItem.getCheque_number());
			}






			if (rowItem.getCheque_remarks().equals("")) {
				holder.text_cheque_remarks.setText("-");
			} else {
				System.out.println("getCheque_remarks"+rowItem.getCheque_remarks());
				holder.text_cheque_remarks.setText(rowItem.getCheque_remarks());
			}
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				}

			});

			return convertView;
		}

	}
	/**
	 * Shown by onPostExecute when the status is anything other than "success", "timeout" or
	 * "server", after the list and total have been cleared.
	 */
	@SuppressWarnings("deprecation")
	private void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp'>" + "Sorry !" + "</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>" + "No payment available." + "</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

			}
		});

		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Shown from onCreate when no connection is found before the first fetch; the View argument is
	 * not read.
	 */
	private void openAlert4(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >" + "No Internet Connection" + "</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>" + "Check your internet connection." + "</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}
	/**
	 * Shown by onPostExecute when statusresult is "timeout".
	 */
	public void showtimeoutalert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >" + "Connection Timeout" + "</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>" + " Please check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

			}
		});

		AlertDialog alert = builder.create();

		alert.show();
	}
	/**
	 * Shown when statusresult is "server", which the task sets on any exception, including a reply
	 * that is not valid JSON.
	 */
	public void servererroralert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >" + "Sorry!" + "</font>"));
		builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		AlertDialog alert = builder.create();

		alert.show();
	}

	/**
	 * Builds a bottom sheet of admin shortcuts for the selected user. Every icon starts another
	 * admin screen and passes user_name and user_recid, and all of them except attendance also
	 * pass user_mobile_no.
	 */
	private void showBottomSheet() {
		BottomSheetDialog dialog = new BottomSheetDialog(this);
		dialog.setContentView(R.layout.view_bottomsheet);



		ImageView imageView =  (ImageView)dialog.findViewById(R.id.visit_image);
		ImageView image_user_profile =  (ImageView)dialog.findViewById(R.id.image_user_profile);
		ImageView attendance =  (ImageView)dialog.findViewById(R.id.attendance);
		ImageView travel_path =  (ImageView)dialog.findViewById(R.id.travel_path);
		ImageView  orders_admin =  (ImageView)dialog.findViewById(R.id.orders_admin);
		ImageView  image_admin =  (ImageView)dialog.findViewById(R.id.image_admin);
		ImageView  expense_admin =  (ImageView)dialog.findViewById(R.id.expense_admin);

		ImageView  payment_admin =  (ImageView)dialog.findViewById(R.id.payments_admin);



		ImageView  contacts_admin =  (ImageView)dialog.findViewById(R.id.contacts_admin);

		TextView textusername = (TextView)dialog.findViewById(R.id.text_name);
		TextView image_user__text = (TextView)dialog.findViewById(R.id.image_user__text);
		TextView attendance_text = (TextView)dialog.findViewById(R.id.attendance_text);
		TextView travel_path_text = (TextView)dialog.findViewById(R.id.travel_path_text);
		TextView visit_image_text = (TextView)dialog.findViewById(R.id.visit_image_text);

		TextView orders_text_admin = (TextView)dialog.findViewById(R.id.orders_admin_text);



		TextView Payment_text_admin = (TextView)dialog.findViewById(R.id.payments_admin_text);

		TextView image_texta_admin = (TextView)dialog.findViewById(R.id.image_camera_text);

		TextView expense_admin_text = (TextView)dialog.findViewById(R.id.expense_admin_text);

		TextView notification_admin_text = (TextView)dialog.findViewById(R.id.notification_admin_text);

		// The font is loaded from assets each time the sheet opens and applied to every label
		// except the user name.
		Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Quicksand_Regular.otf");
		textusername.setText(select_user_name);

		image_user__text.setTypeface(type);
		attendance_text.setTypeface(type);
		travel_path_text.setTypeface(type);
		visit_image_text.setTypeface(type);

		orders_text_admin.setTypeface(type);

		image_texta_admin.setTypeface(type);
		expense_admin_text.setTypeface(type);
		notification_admin_text.setTypeface(type);
		Payment_text_admin.setTypeface(type);

		image_user_profile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminPaymentActivity.this, AdminUserprofile.class);
				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid", kuserid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);
			}
		});
		attendance.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminPaymentActivity.this, AdminAttendanceActivity.class);
				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid", kuserid);
				startActivity(intent);
			}
		});
		contacts_admin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminPaymentActivity.this, AdminContactsActivity.class);
				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid", kuserid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);
			}
		});
		travel_path.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminPaymentActivity.this, AdminLocationActivity.class);
				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid", kuserid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);
			}
		});
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminPaymentActivity.this, AdminVisitSample.class);
				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid", kuserid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);
			}
		});
		orders_admin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminPaymentActivity.this, AdminUserSalesOrder.class);
				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid", kuserid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);
			}
		});

		// Starts this same activity again with the same user, so a new instance is placed on the
		// stack and runs its own fetch.
		payment_admin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminPaymentActivity.this, AdminPaymentActivity.class);
				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid", kuserid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);
			}
		});
		image_admin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminPaymentActivity.this, AdminImageActivity.class);
				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid", kuserid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);
			}
		});
		expense_admin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminPaymentActivity.this, Admin_ExpensesActivity.class);
				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid", kuserid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);
			}
		});
		dialog.show();
	}


	@Override
	@Deprecated
	protected Dialog onCreateDialog(int id) {
		// Opened by showDialog(0). The picker starts from the year, month and day fields, which
		// hold today, then the last date chosen.
		return new DatePickerDialog(this, datePickerListener, year, month,
				day);
	}

	/**
	 * Stores the chosen date in year, month and day before checking it, so a rejected future date
	 * still becomes the picker's starting date next time.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

		// when dialog box is closed, below method will be called.
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			// picked keeps the current time of day and is created before the second
			// Calendar.getInstance() call, so choosing today gives milli1 at or just below milli2
			// and is accepted.
			Calendar picked = Calendar.getInstance();
			picked.set(year, month, day);
			long milli1 = picked.getTimeInMillis();

			long milli2 = Calendar.getInstance().getTimeInMillis();

			if(milli1 <=milli2){

				// Calendar months start at zero, so month index 2 becomes "03"; day 5 likewise
				// becomes "05" through the padding below.
				int smonth = month + 1;

				String month_string = null;
				if (smonth < 10)
					month_string = "0" + smonth;
				else
					month_string = "" + smonth;
				int day1 = day;
				String day_string = null;
				if (day1 < 10)
					day_string = "0" + day1;
				else
					day_string = "" + day1;
				// Builds a year-month-day string with two-digit month and day; this text becomes
				// action_date for the new request.
				String date_string = year + "-" + month_string + "-" + day_string;


				edtdate.setText(date_string);
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {

					new viewvisitpayment().execute();


				} else {
					Toast.makeText(getApplicationContext(), "No Internet Connection",
							Toast.LENGTH_SHORT).show();
				}
			}else{

				Toast.makeText(getApplicationContext(), "Cannot select future date",
						Toast.LENGTH_SHORT).show();
			}

		}
	};


	/**
	 * Fetches the payments for the selected user and date off the UI thread and reports the
	 * outcome through statusresult for onPostExecute.
	 */
	private class viewvisitpayment  extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			// The progress dialog cannot be cancelled, so it blocks the screen until onPostExecute
			// or a catch block dismisses it.
			prgDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {

				// The date sent is whatever edtdate holds at this moment, whether from the session
				// or from the picker.
				String action_date = edtdate.getText().toString();

				String url = "";

				if (khostname.equals("203.0.113.10/retailer_tracking")) {

					url = "http://203.0.113.10/retailer_tracking/app_services/view_users_visits_details.php";

				}else{

					url = protocol + "://www." + server_domain + "/myaccount/app_services/view_users_visits_details.php";
				}


				// Form fields for the service: the same endpoint serves other actions, so action
				// "payment" selects payment data and visit_recid "NA" asks for no single visit.
				Map<String,String> nameValuePairs = new HashMap<String, String>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("users_recid", kuserid);
				nameValuePairs.put("visit_recid", "NA");
				nameValuePairs.put("action_date", action_date);
				nameValuePairs.put("action", "payment");
				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
				// Returns the response body as a string; a failed request ends up in the outer
				// catch, which sets status "server".
				String  responseOfPost = APINetworkUtils.makePostRequest(url,nameValuePairs);




				reportresult = responseOfPost.toString();
				System.out.println("reportresult==" + reportresult);
				try {
					JSONObject jsonObject = new JSONObject(reportresult);
					// A reply without a "status" key throws JSONException, which the catch below
					// turns into "server".
					statusresult = jsonObject.getString("status");

					// All eight arrays must be present; a missing key throws partway through,
					// leaving the arrays read so far replaced, and the status becomes "server".
					if ("success".equals(statusresult)) {

						cash_amount = jsonObject.getJSONArray("cash_amount");
						cash_remarks = jsonObject.getJSONArray("cash_remarks");
						cheque_number = jsonObject.getJSONArray("cheque_number");
						cheque_issued_bank = jsonObject.getJSONArray("cheque_issued_bank");

						cheque_amount = jsonObject.getJSONArray("cheque_amount");
						cheque_remarks = jsonObject.getJSONArray("cheque_remarks");
						cheque_date = jsonObject.getJSONArray("cheque_date");

						dealer_name = jsonObject.getJSONArray("dealer_name");



					}
					else {
						// For a status other than success, the server's message is kept in msg.
						msg = jsonObject.getString("msg");
					}
				} catch (JSONException e) {
					// A reply that is not valid JSON is treated like an unreachable server, so the
					// user sees the server error alert.
					prgDialog.dismiss();
					statusresult ="server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());

				}

			} catch (Exception e) {
				// Covers request failures and any other exception outside JSON parsing; each one
				// is reported as "server".
				prgDialog.dismiss();
				statusresult ="server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}

			return null;
		}




		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			// Status values map to dialogs: "timeout" and "server" get their own alerts, "success"
			// builds the list, and anything else empties the list and total and shows the
			// no-payment alert.
			if(statusresult.equals("timeout")){
				showtimeoutalert();
			}else if(statusresult.equals("server")){
				servererroralert();
			}else{

				if (statusresult.equals("success")) {


					processvisitpayment();


				} else {

					// Clearing the adapter and total keeps an earlier date's payments from staying
					// on screen when the new date has none.
					listView_gridview.setAdapter(null);
					text_total_amt.setText("");
					showAlert();

				}
			}
		}

	}





}
