/*
 * Shows a list of payment records fetched from a web service for the logged-in user, with a header
 * total of their cash and cheque amounts. onCreate gets the server address from the local
 * database, reads session values and launch extras, wires three date pickers and starts the first
 * fetch. The search button and the single-date dialog start the same fetch again. The
 * viewvisitpayment task posts the client, user, dates and dealer filter and stores each JSON array
 * of the reply in a field. On a success status it calls processvisitpayment, which joins those
 * parallel arrays by index into PreviousOrderitem rows for paymentBaseAdapter; when launched with
 * aftercheckin equal to "1" the screen is tied to one dealer and back navigation goes elsewhere.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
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

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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

public class UserpaymentActivity extends AppCompatActivity {
		/**
		 * msg receives the server's message when the reply status is not "success"; the other
		 * names here are declared but not read in the shown code.
		 */
		String msg,order_number,product_code,product_name,visit_recid_value;

		TextView  text_dealer_code,text_total_amt,text_dealer_name_chekin;
		LinearLayout liner_user_information;
		ListView listView_gridview;

		/**
		 * Filled from the session in onCreate. kclientid and kuserid go into every request,
		 * khostname picks the endpoint and names the toolbar, and type and ktyperecid stay null
		 * unless the screen was opened after check-in.
		 */
		private  String server_domain, protocol, kclientid, kuserid, khostname, kretailor,
				ksubretailor, kdistributor, select_user_name,actionbarcolor,actionbartext_color, activitytext_color,
				submittext_color,type,time_am_pm,user_mobile_no;
		String reportresult;
		private String statusresult;
		/**
		 * Date sent as action_date in yyyy-MM-dd form. It starts as today, can be replaced by the
		 * payment_date extra, and changes whenever a valid day is chosen in the single-date
		 * dialog.
		 */
		String Dates;
		SessionManager session;
		ConnectionDetector cd;

		Boolean isInternetPresent = false;
		private String month_name;

		/**
		 * Parallel arrays from the last successful reply. Element i of each array describes the
		 * same payment, and processvisitpayment walks them together by index, with cash_amount
		 * setting the count.
		 */
		JSONArray  cash_amount,cash_remarks,cheque_number,cheque_issued_bank,cheque_amount,cheque_remarks,cheque_date,invoice_number,
		invoice_amount,payment_type,payment_mode,tds_amount,other_deductions,deduction_remarks,dealer_name,due_amount,partial_amount_bit,
		invoice_date,payment_date,payment_time,cheque_pic_path,order_recid,orderdates,ordernumbers,ordertimes;
		Typeface typeface, typeface_bold;
		double totalamount = 0.0,int_cashamount=0.0,int_chequeamount=0.0;
		List<PreviousOrderitem> rowItem;
		List<PreviousOrderitem> rowItems;

		ProgressDialog prgDialog;
		/**
		 * aftercheckin is "1" when the screen is opened for a single dealer after check-in.
		 * getView and onBackPressed test it again, so it must stay set for the activity's
		 * lifetime.
		 */
		String aftercheckin, keydealercode, keytype,kdealername,ktyperecid;
		/**
		 * year, month and day seed both range pickers and the single-date dialog; month is
		 * zero-based as in Calendar. The single-date listener overwrites them with the last picked
		 * day, even one it then rejects as being in the future.
		 */
		private int year;
		private int month;
		private int day;
		Calendar cal;
		EditText edtdate,edt_from_date,edt_till_date;
		ImageView image_date_icon;
		HttpResponse response;
		HttpClient httpclient;
		HttpPost httppost;
		List<NameValuePair> nameValuePairs;
	RelativeLayout relative;
	ArrayList<PreviousOrderitem> rowItems_payment;
	/**
	 * Built during construction with this activity as its context, so it exists before onCreate
	 * reads the stored server settings.
	 */
	DatabaseHandler dbHandler=new DatabaseHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.adminpayment_deatiles);
		// Both typefaces must be loaded here, before any fetch, because paymentBaseAdapter applies
		// them to every inflated row.
		AssetManager am = getApplicationContext().getAssets();
		typeface = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
		// The task shows this dialog before the request and dismisses it afterwards; because it
		// can't be cancelled, the user can't start another search while one is running.
		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);
		cd = new ConnectionDetector(getApplicationContext());

		session = new SessionManager(getApplicationContext());
		// Only the first stored row supplies domain and protocol. An exception while reading it is
		// swallowed and leaves the values null, so the defaults below take over.
		ArrayList<ArchiveReportItem> login = dbHandler.get_webservice_name();
		if (login.size() > 0) {
			System.out.println("loginsize=="+login.size());
			try {
				server_domain = login.get(0).getServer_domain();
				protocol = login.get(0).getProtocol();

				System.out.println("server_domain=="+server_domain);
			} catch (Exception e) {

			}
		}

		// Falls back to a built-in domain and to https when nothing usable was stored, so the
		// request URL can always be built.
		if (server_domain == null || server_domain.length() == 0)
			server_domain = "fieldapp.example";
		if (protocol == null || protocol.length() == 0)
			protocol = "https";

		TextView text_search_date_range, text_toolbar;
		HashMap<String, String> user = session.getlogindetails();
		kclientid = user.get("kclientid");
		kuserid = user.get("kuserid");
		select_user_name = user.get("kusername");
		khostname = user.get("khostname");
		kdistributor = user.get("kdistributor");
		kretailor = user.get("kretailor");
		ksubretailor = user.get("ksubretailor");
		actionbarcolor = user.get("actionbarcolor");
		actionbartext_color = user.get("actionbartextcolor");
		activitytext_color = user.get("activitytextcolor");
		submittext_color = user.get("submittextcolor");
		listView_gridview = (ListView)findViewById(R.id.gridview);
		liner_user_information = (LinearLayout)findViewById(R.id.liner_user_information);
		relative   = (RelativeLayout) findViewById(R.id.rel);
		text_total_amt = (TextView)findViewById(R.id.text_total_amt);
		text_dealer_name_chekin = (TextView)findViewById(R.id.text_dealer_name);
		text_dealer_code   = (TextView) findViewById(R.id.text_dealer_code);
		
		text_dealer_code.setTypeface(typeface);
		text_dealer_name_chekin.setTypeface(typeface_bold);

		// relative and relLayout (below) are the same R.id.rel view; it is made visible here and
		// hidden again later unless the screen is opened after check-in.
		relative.setVisibility(View.VISIBLE);
		edtdate = (EditText)findViewById(R.id.edtdate);
		image_date_icon = (ImageView) findViewById(R.id.imageButton5);

		text_search_date_range  = (TextView) findViewById(R.id.text_search_date_range);
		text_search_date_range.setTypeface(typeface);
		text_toolbar = (TextView) findViewById(R.id.text_toolbar);
		text_toolbar.setTypeface(typeface);


		edt_from_date  = (EditText) findViewById(R.id.edt_from_date);
		edt_till_date  = (EditText) findViewById(R.id.edt_till_date);

		edt_from_date.setTypeface(typeface);
		edt_till_date.setTypeface(typeface);


		liner_user_information.setVisibility(View.GONE);



		final RelativeLayout relLayout=(RelativeLayout)findViewById(R.id.rel);

		cal = Calendar.getInstance();
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);
		// Zero-pads month and day: month index 2 and day 7 give "-03-07" after the four-digit
		// year.
		Dates=year+"-"+((month+1)<10?"0"+(month+1):(month+1))+"-"+((day)<10?"0"+(day):(day));
		edtdate.setText(Dates);
		try
		{
			// With no extras bundle the call throws and the catch keeps today. With a bundle that
			// lacks the key, Bundle.getString returns null and Dates becomes null.
			Dates=getIntent().getExtras().getString("payment_date");
		}catch(Exception e)
		{}
		try
		{
			month_name=getIntent().getExtras().getString("month_name");
		}catch(Exception e)
		{}

		// Only the text before the first dot of the host name is shown, so a host "alpha.beta"
		// gives "Payments - alpha - " followed by the user name.
		text_toolbar.setText("Payments - " + khostname.split("\\.")[0] + " - "
				+ select_user_name);



		// showDialog(0) goes through onCreateDialog. Activity creates a managed dialog once per id
		// and reuses it, so its starting date is the one from the first opening.
		image_date_icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On button click show datepicker dialog
				showDialog(0);
			}
		});

		// A missing extras bundle throws here and the catch hides the date block, the same result
		// as the non-check-in path.
		try {
			aftercheckin=getIntent().getExtras().getString("aftercheckin");
			if (aftercheckin != null && aftercheckin.equals("1"))
			{
				keydealercode=getIntent().getExtras().getString("keydealercode");
				type=getIntent().getExtras().getString("keytype");
				ktyperecid=getIntent().getExtras().getString("keytyperecid");
				kdealername=getIntent().getExtras().getString("keydealername");
				System.out.print("keydealercode=="+keydealercode+"typetype=="+type+"ktyperecid"+ktyperecid+"kdealername="+kdealername);
				// For a single dealer the single-date field and its icon are hidden, and the
				// dealer's name and code are shown instead.
				edtdate.setVisibility(View.GONE);
				image_date_icon.setVisibility(View.GONE);
				text_dealer_name_chekin.setVisibility(View.VISIBLE);
				text_dealer_code.setVisibility(View.VISIBLE);
				text_dealer_name_chekin.setText(kdealername);
				text_dealer_code.setText(keydealercode);
			}
			else
			{
				relLayout.setVisibility(View.GONE);
			}
		}catch (Exception e){
			relLayout.setVisibility(View.GONE);
		}

		edt_from_date.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Limit selection to the current month
				Calendar calendar = Calendar.getInstance();
				// Day 1 of the current month is the lower bound and the last day from
				// getActualMaximum is the upper bound, for example 29 in a leap-year February.
				// Both keep the current time of day.
				calendar.set(Calendar.DATE, 1);
				long minDate = calendar.getTimeInMillis();
				calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
				long maxDate = calendar.getTimeInMillis();
				// The dialog opens at the activity's year, month and day fields, not at the date
				// already written in the field.
				DatePickerDialog datePickerDialog = new DatePickerDialog(
						UserpaymentActivity.this,
						(view, year, monthOfYear, dayOfMonth) -> {
							System.out.print("dayOfMonth=="+dayOfMonth);
							// Builds a zero-padded yyyy-MM-dd string and then converts it to
							// dd-MM-yyyy: month index 2 and day 7 give "...-03-07" and then
							// "07-03-...".
							String date_validation=year+"-"+((monthOfYear+1)<10?"0"+(monthOfYear+1):(monthOfYear+1))+"-"+((dayOfMonth)<10?"0"+(dayOfMonth):(dayOfMonth));
							System.out.print("date_validation=="+date_validation);
							String date=formateDateFromstring("yyyy-MM-dd", "dd-MM-yyyy", date_validation);
							edt_from_date.setText(date);
							// Picking a from date also writes the same day into the till field, so
							// one pick already forms a one-day range that the till picker can
							// widen.
							edt_till_date.setText(date);
						}, year, month, day);
				datePickerDialog.getDatePicker().setMinDate(minDate);
				datePickerDialog.getDatePicker().setMaxDate(maxDate);
				datePickerDialog.show();
			}
		});

		edt_till_date.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Limit selection to the current month
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.DATE, 1);
				long minDate = calendar.getTimeInMillis();
				calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
				long maxDate = calendar.getTimeInMillis();
				// Same month bounds and formatting as the from picker, but only the till field is
				// written; the from field is left as it is.
				DatePickerDialog datePickerDialog = new DatePickerDialog(UserpaymentActivity.this, (view, year, monthOfYear, dayOfMonth) -> {
					System.out.print("dayOfMonth=="+dayOfMonth);
					String date_validation=year+"-"+((monthOfYear+1)<10?"0"+(monthOfYear+1):(monthOfYear+1))+"-"+((dayOfMonth)<10?"0"+(dayOfMonth):(dayOfMonth));
					System.out.print("date_validation=="+date_validation);
					String date=formateDateFromstring("yyyy-MM-dd", "dd-MM-yyyy", date_validation);
					edt_till_date.setText(date);

				}, year, month, day);
				datePickerDialog.getDatePicker().setMinDate(minDate);
				datePickerDialog.getDatePicker().setMaxDate(maxDate);
				datePickerDialog.show();
			}
		});


		text_search_date_range.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				String from_date_text=edt_from_date.getText().toString();
				String till_date_text=edt_till_date.getText().toString();


				// Both fields must hold text. They are sent as the dd-MM-yyyy strings that the
				// pickers write.
				if(from_date_text==null || from_date_text.length()==0 || till_date_text==null || till_date_text.length()==0)
				{
					Toast.makeText(getApplicationContext(), "Please enter from date && till date.", Toast.LENGTH_SHORT).show();
				}
				else
				{
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {

						// A new task object is created on every tap, because an AsyncTask instance
						// can run only once.
						new viewvisitpayment().execute();

					} else {
						openAlert4(null);

					}
				}
				
			}
		});





		// Fetches once at startup. Without a connection the alert appears and the list stays empty
		// until a search or date pick succeeds.
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {

			new viewvisitpayment().execute();

		} else {
			openAlert4(null);

		}

	}

	/**
	 * Called on the UI thread from onPostExecute after a success status. It rebuilds the row list
	 * from the parallel arrays, sums cash and cheque amounts and installs a new adapter. Example:
	 * one row with cash "100" and cheque "" and another with cash "" and cheque "250.5" give
	 * 350.5, shown as "350.5".
	 */
	public void processvisitpayment() {
		try {
			rowItems_payment = new ArrayList<PreviousOrderitem>();
			double cash_total = 0.0;
			double cheque_total = 0.0;

			// If any other array is shorter than cash_amount, getString throws JSONException at
			// that index. The catch then leaves the previous total text and adapter on screen.
			for (int i= 0; i < cash_amount.length(); i++) {
				String cheque_num = cheque_number.getString(i);
				System.out.println("cheque_num==="+cheque_num);
				// The argument order must match the PreviousOrderitem constructor; every value is
				// passed as the raw JSON string, including "null" text.
				PreviousOrderitem item = new PreviousOrderitem(cash_amount.getString(i), cash_remarks.getString(i), cheque_number.getString(i),
						cheque_issued_bank.getString(i),cheque_amount.getString(i),	cheque_remarks.getString(i), cheque_date.getString(i),dealer_name.getString(i),invoice_number.getString(i),invoice_amount.getString(i),
						payment_type.getString(i),payment_mode.getString(i),tds_amount.getString(i),other_deductions.getString(i),deduction_remarks.getString(i),
						due_amount.getString(i),invoice_date.getString(i),partial_amount_bit.getString(i),cheque_pic_path.getString(i),payment_date.getString(i),payment_time.getString(i));
				rowItems_payment.add(item);

				String cash_amt=cash_amount.getString(i);
				String cheque_amt=cheque_amount.getString(i);
				// Empty amounts and the text "null" that org.json gives for a JSON null count as
				// zero. Any other non-numeric string throws NumberFormatException and ends the
				// whole pass in the catch.
				if(cash_amt!=null&&!cash_amt.equals("")&&!cash_amt.equals("null")) {
					cash_total += Double.parseDouble(cash_amt);
				}
				if(cheque_amt!=null&&!cheque_amt.equals("")&&!cheque_amt.equals("null")) {
					cheque_total += Double.parseDouble(cheque_amt);
				}


			}

			System.out.println("int_cashamount==="+cash_total+"int_chequeamount="+cheque_total);

			double total=cash_total+cheque_total;

			// The pattern "#.##" keeps at most two decimals and drops trailing zeros: 1200.456
			// shows as "1200.46", 350.50 as "350.5" and 0 as "0".
			String totalAmount_val = new DecimalFormat( "#.##" ).format(total);
			text_total_amt.setText(""+totalAmount_val);
			System.out.println("totalamount="+total);


			// A fresh adapter replaces the whole list on each successful fetch instead of
			// appending to it.
			paymentBaseAdapter adapter = new paymentBaseAdapter(this,
					rowItems_payment);
			listView_gridview.setAdapter(adapter);



		} catch (Exception e) {
			System.out.println("Exception====="+e);

		}
	}

	/**
	 * Binds PreviousOrderitem rows to payment_item_layout. It is an inner class because it reads
	 * the activity's typefaces, aftercheckin flag and time helper.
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
			 * Holds every view of one row; it is stored in the row's tag, so recycled rows skip
			 * findViewById.
			 */
			TextView text_dealer_name,text_nick_name,text_payment,text_payment_cat,text_payment_cat_val,text_payment_mode,text_payment_mode_val,
					text_particulars,text_payment_transaction,text_payment_transaction_val,text_payment_bank,text_payment_bank_name,text_issue_date,
					text_issuedate_value,text_bank_amount,text_amount_value,text_payment_date,text_invoice_details,text_invoice,text_invoice_val,
					text_invoice_due,text_invoice_due_amount,text_invoice_date,text_invoice_date_val,text_collect,text_collected_value,text_tds,
					text_tds_val,text_deduction_remarks,text_deduction_remarks_val,
					text_deduction,text_deduction_val,text_image;
			RelativeLayout rel_payment_invoice;


		}

		@Override
		public View getView(final  int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


			// Lookups and typefaces are done only when a row is first inflated; a recycled row
			// takes its holder from the tag.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.payment_item_layout, null);
				holder = new ViewHolder();
				holder.text_dealer_name = (TextView) convertView.findViewById(R.id.text_dealer_name);
				holder.text_dealer_name.setTypeface(typeface_bold);
				holder.text_nick_name  = (TextView) convertView.findViewById(R.id.text_nick_name);
				holder.text_nick_name.setTypeface(typeface);
				holder.text_payment  = (TextView) convertView.findViewById(R.id.text_payment);
				holder.text_payment.setTypeface(typeface_bold);
				holder.text_payment_cat  = (TextView) convertView.findViewById(R.id.text_payment_cat);
				holder.text_payment_cat.setTypeface(typeface);
				holder.text_payment_cat_val  = (TextView) convertView.findViewById(R.id.text_payment_cat_val);
				holder.text_payment_cat_val.setTypeface(typeface);
				holder.text_payment_mode = (TextView) convertView.findViewById(R.id.text_payment_mode);
				holder.text_payment_mode.setTypeface(typeface);
				holder.text_payment_mode_val = (TextView) convertView.findViewById(R.id.text_payment_mode_val);
				holder.text_payment_mode_val.setTypeface(typeface);
				holder.text_particulars = (TextView) convertView.findViewById(R.id.text_particulars);
				holder.text_particulars.setTypeface(typeface_bold);
				holder.text_payment_transaction = (TextView) convertView.findViewById(R.id.text_payment_transaction);
				holder.text_payment_transaction.setTypeface(typeface);
				holder.text_payment_transaction_val = (TextView) convertView.findViewById(R.id.text_payment_transaction_val);
				holder.text_payment_transaction_val.setTypeface(typeface);
				holder.text_payment_bank = (TextView) convertView.findViewById(R.id.text_payment_bank);
				holder.text_payment_bank.setTypeface(typeface);
				holder.text_payment_bank_name = (TextView) convertView.findViewById(R.id.text_payment_bank_name);
				holder.text_payment_bank_name.setTypeface(typeface);
				holder.text_issue_date = (TextView) convertView.findViewById(R.id.text_issue_date);
				holder.text_issue_date.setTypeface(typeface);
				holder.text_issuedate_value = (TextView) convertView.findViewById(R.id.text_issuedate_value);
				holder.text_issuedate_value.setTypeface(typeface);
				holder.text_bank_amount = (TextView) convertView.findViewById(R.id.text_bank_amount);
				holder.text_bank_amount.setTypeface(typeface);
				holder.text_amount_value = (TextView) convertView.findViewById(R.id.text_amount_value);
				holder.text_amount_value.setTypeface(typeface);
				holder.text_invoice_details = (TextView) convertView.findViewById(R.id.text_invoice_details);
				holder.text_invoice_details.setTypeface(typeface_bold);
				holder.text_invoice = (TextView) convertView.findViewById(R.id.text_invoice);
				holder.text_invoice.setTypeface(typeface);
				holder.text_invoice_val = (TextView) convertView.findViewById(R.id.text_invoice_val);
				holder.text_invoice_val.setTypeface(typeface);
				holder.text_invoice_due = (TextView) convertView.findViewById(R.id.text_invoice_due);
				holder.text_invoice_due.setTypeface(typeface);
				holder.text_invoice_due_amount = (TextView) convertView.findViewById(R.id.text_invoice_due_amount);
				holder.text_invoice_due_amount.setTypeface(typeface);
				holder.text_invoice_date = (TextView) convertView.findViewById(R.id.text_invoice_date);
				holder.text_invoice_date.setTypeface(typeface);
				holder.text_invoice_date_val = (TextView) convertView.findViewById(R.id.text_invoice_date_val);
				holder.text_invoice_date_val.setTypeface(typeface);
				holder.text_collect = (TextView) convertView.findViewById(R.id.text_collect);
				holder.text_collect.setTypeface(typeface_bold);
				holder.text_collected_value = (TextView) convertView.findViewById(R.id.text_collected_value);
				holder.text_collected_value.setTypeface(typeface_bold);
				holder.text_tds = (TextView) convertView.findViewById(R.id.text_tds);
				holder.text_tds.setTypeface(typeface);
				holder.text_tds_val = (TextView) convertView.findViewById(R.id.text_tds_val);
				holder.text_tds_val.setTypeface(typeface);
				holder.text_deduction_remarks = (TextView) convertView.findViewById(R.id.text_deduction_remarks);
				holder.text_deduction_remarks.setTypeface(typeface);
				holder.text_deduction_remarks_val = (TextView) convertView.findViewById(R.id.text_deduction_remarks_val);
				holder.text_deduction_remarks_val.setTypeface(typeface);
				holder.text_deduction = (TextView) convertView.findViewById(R.id.text_deduction);
				holder.text_deduction.setTypeface(typeface);
				holder.text_deduction_val = (TextView) convertView.findViewById(R.id.text_deduction_val);
				holder.text_deduction_val.setTypeface(typeface);
				holder.text_image = (TextView) convertView.findViewById(R.id.text_image);
				holder.text_image.setTypeface(typeface_bold);
				holder.text_payment_date = (TextView) convertView.findViewById(R.id.text_payment_date);
				holder.text_payment_date.setTypeface(typeface);

				holder.rel_payment_invoice=(RelativeLayout) convertView.findViewById(R.id.rel_payment_invoice);

				// The dealer name is hidden only at inflation, because with a single dealer every
				// row would repeat the name that the header already shows.
				if (aftercheckin != null && aftercheckin.equals("1")) {
					holder.text_dealer_name.setVisibility(View.GONE);
				}

				convertView.setTag(holder);
			}
			else {
				holder = (ViewHolder) convertView.getTag();
			}

			System.out.println("paymenttt=="+preitem.getCash_amount());

			// This field and each one below treat null, empty and the literal text "null" as
			// missing and show "-".
			if(preitem.getDealer_name() != null && !preitem.getDealer_name().equals("")
					&& !preitem.getDealer_name().equals("null"))
			{
				holder.text_dealer_name.setText(preitem.getDealer_name());
			}
			else
			{
				holder.text_dealer_name.setText("-");
			}

			if(preitem.getPayment_date() != null && !preitem.getPayment_date().equals("")
					&& !preitem.getPayment_date().equals("null"))
			{
				String orderdate = preitem.getPayment_date();
				// Converts yyyy-MM-dd to "dd MMM yyyy"; the month name follows the device
				// language.
				String date=formateDateFromstring("yyyy-MM-dd",
						"dd MMM yyyy", orderdate);

				if(preitem.getPayment_time() != null && !preitem.getPayment_time().equals("")
						&& !preitem.getPayment_time().equals("null"))
				{
					// The time is appended in 12-hour form and upper-cased, so "14:05:00" adds
					// "02:05 PM" in an English locale.
					time_am_pm = GetTimeWithAMPMFromTime(preitem.getPayment_time());
					holder.text_payment_date.setText(date+" "+time_am_pm.toUpperCase());
				}
				else
				{
					holder.text_payment_date.setText(date);
				}
			}
			else
			{
				holder.text_payment_date.setText("-");
			}

			if(preitem.getPayment_type() != null && !preitem.getPayment_type().equals("")
					&& !preitem.getPayment_type().equals("null"))
			{
				holder.text_payment_cat_val.setText(preitem.getPayment_type());

				// Only the exact type "Against Invoice" shows the invoice section. Every other or
				// missing type hides it, which also resets recycled rows.
				if(preitem.getPayment_type().equals("Against Invoice"))
				{
					holder.rel_payment_invoice.setVisibility(View.VISIBLE);
				}
				else
				{
					holder.rel_payment_invoice.setVisibility(View.GONE);
				}
			}
			else
			{
				holder.text_payment_cat_val.setText("-");
				holder.rel_payment_invoice.setVisibility(View.GONE);
			}

			if(preitem.getPayment_mode() != null && !preitem.getPayment_mode().equals("")
					&& !preitem.getPayment_mode().equals("null"))
			{
				// Server codes map to a display name and to the label of the reference field.
				// Matching is case-sensitive, so a code such as "upi" falls through to the last
				// branch and shows as sent, labelled "Reference Number".
				if(preitem.getPayment_mode().equals("cheque"))
				{
					holder.text_payment_mode_val.setText("Cheque");
					holder.text_payment_transaction.setText("Cheque Number");
				}
				else if(preitem.getPayment_mode().equals("neft"))
				{
					holder.text_payment_mode_val.setText("NEFT");
					holder.text_payment_transaction.setText("Transaction Id");
				}
				else if(preitem.getPayment_mode().equals("swipe_machine"))
				{
					holder.text_payment_mode_val.setText("Swipe Machine");
					holder.text_payment_transaction.setText("Reference Number");
				}
				else if(preitem.getPayment_mode().equals("cash"))
				{
					holder.text_payment_mode_val.setText("Cash");
					holder.text_payment_transaction.setText("Document Number");
				}
				else if(preitem.getPayment_mode().equals("other"))
				{
					holder.text_payment_mode_val.setText("Other");
					holder.text_payment_transaction.setText("Reference Number");
				}
				else if(preitem.getPayment_mode().equals("UPI"))
				{
					holder.text_payment_mode_val.setText("UPI");
					holder.text_payment_transaction.setText("UPI ID");
				}
				else
				{
					holder.text_payment_mode_val.setText(preitem.getPayment_mode());
					holder.text_payment_transaction.setText("Reference Number");
				}
			}
			else
			{
				// When the mode is missing only its value is reset. The reference label keeps the
				// text it last had, from the layout or from an earlier row bound to this view.
				holder.text_payment_mode_val.setText("-");
			}

			if(preitem.getCheque_number() != null && preitem.getCheque_number().length()!=0
					&& !preitem.getCheque_number().equals("null"))
			{
				// cheque_number carries the reference for every mode: cheque number, transaction
				// id, UPI id or document number, as labelled above.
				holder.text_payment_transaction_val.setText(preitem.getCheque_number());
			}
			else
			{
				holder.text_payment_transaction_val.setText("-");
			}


			if(preitem.getCheque_issued_bank() != null && !preitem.getCheque_issued_bank().equals("")
					&& !preitem.getCheque_issued_bank().equals("null"))
			{
				holder.text_payment_bank_name.setText(preitem.getCheque_issued_bank());
			}
			else
			{
				holder.text_payment_bank_name.setText("-");
			}

			if(preitem.getCheque_date() != null && !preitem.getCheque_date().equals("")
					&& !preitem.getCheque_date().equals("null"))
			{
				holder.text_issuedate_value.setText(preitem.getCheque_date());
			}
			else
			{
				holder.text_issuedate_value.setText("-");
			}

			if(preitem.getInvoice_number() != null && !preitem.getInvoice_number().equals("")
					&& !preitem.getInvoice_number().equals("null"))
			{
				holder.text_invoice_val.setText(preitem.getInvoice_number());
			}
			else
			{
				holder.text_invoice_val.setText("-");
			}

			if(preitem.getInvoice_amount() != null && !preitem.getInvoice_amount().equals("")
					&& !preitem.getInvoice_amount().equals("null"))
			{
				// This is replaced by the due amount set a few lines below. When due_amount is
				// missing, "-" ends up shown even if an invoice amount exists.
				holder.text_invoice_due_amount.setText(preitem.getInvoice_amount());
			}
			else
			{
				holder.text_invoice_due_amount.setText("-");
			}

			if(preitem.getInvoice_date() != null && !preitem.getInvoice_date().equals("")
					&& !preitem.getInvoice_date().equals("null"))
			{
				holder.text_invoice_date_val.setText(preitem.getInvoice_date());
			}
			else
			{
				holder.text_invoice_date_val.setText("-");
			}


			if(preitem.getDue_amount() != null && !preitem.getDue_amount().equals("")
					&& !preitem.getDue_amount().equals("null"))
			{
				holder.text_invoice_due_amount.setText(preitem.getDue_amount());
			}
			else
			{
				holder.text_invoice_due_amount.setText("-");
			}

			if(preitem.getTds_amount() != null && !preitem.getTds_amount().equals("")
					&& !preitem.getTds_amount().equals("null"))
			{
				holder.text_tds_val.setText(preitem.getTds_amount());
			}
			else
			{
				holder.text_tds_val.setText("-");
			}

			if(preitem.getOther_deductions() != null && !preitem.getOther_deductions().equals("")
					&& !preitem.getOther_deductions().equals("null"))
			{
				holder.text_deduction_val.setText(preitem.getOther_deductions());
			}
			else
			{
				holder.text_deduction_val.setText("-");
			}

			if(preitem.getDeduction_remarks() != null && !preitem.getDeduction_remarks().equals("")
					&& !preitem.getDeduction_remarks().equals("null"))
			{
				holder.text_deduction_remarks_val.setText(preitem.getDeduction_remarks());
			}
			else
			{
				holder.text_deduction_remarks_val.setText("-");
			}

			if(preitem.getCheque_amount() != null && !preitem.getCheque_amount().equals("")
					&& !preitem.getCheque_amount().equals("null"))
			{
				// The collected figure comes only from cheque_amount. A cash-only row shows "-"
				// here even though its cash counts in the header total.
				holder.text_collected_value.setText(preitem.getCheque_amount());
			}
			else
			{
				holder.text_collected_value.setText("-");
			}

			if(preitem.getCheque_pic_path() != null && !preitem.getCheque_pic_path().equals("")
					&& !preitem.getCheque_pic_path().equals("null"))
			{
				holder.text_image.setVisibility(View.VISIBLE);
				// A new listener is attached on every bind, so a recycled row opens the picture
				// path of the item it currently shows.
				holder.text_image.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {



						// preitem is effectively final, so the listener captures this row's item
						// rather than whichever row is bound later.
						final String image_path = preitem.getCheque_pic_path();
						System.out.println("image_path=="+image_path);
						Intent image=new Intent(UserpaymentActivity.this, ViewImageforForm.class);
						image.putExtra("image_path", image_path);
						startActivity(image);
					}
				});

			}
			else
			{
				holder.text_image.setVisibility(View.GONE);
			}



			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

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
			// indexOf returns the first element equal to this item, which equals position unless
			// an earlier element compares equal.
			return rowItems.indexOf(getItem(position));
		}
	}

	/**
	 * Shown for any reply status other than success, server or timeout; the dialog text is fixed.
	 */
	private void showAlert()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>No Record Found.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Shown when ConnectionDetector reports no connection before a fetch; OK only closes the
	 * dialog.
	 */
	private void openAlert4(View view) {
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
		adb.setMessage(Html.fromHtml("<font size='6dp'>Please check your internet connection.</font>"));
		adb.setIcon(R.drawable.fail);
		adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		AlertDialog ad = adb.create();
		ad.show();
	}

	/**
	 * Shown when the server's status field is "timeout".
	 */
	public void showtimeoutalert() {
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		adb.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		adb.setIcon(R.drawable.fail);
		adb.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		adb.show();
	}

	/**
	 * Shown when the request or the JSON parsing fails, which the task marks as status "server".
	 */
	public void servererroralert() {
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		adb.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		adb.setIcon(R.drawable.fail);
		adb.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		adb.show();
	}

	@Override
	@SuppressWarnings("deprecation")
	protected Dialog onCreateDialog(int id) {
		// The id is ignored, so the same single-date picker is returned for any id, seeded from
		// year, month and day.
		return new DatePickerDialog(this, datePickerListener, year, month, day);
	}

	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			// store the values selected into a Calendar instance
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			// Calendar.getInstance keeps the current time of day, so today is slightly earlier
			// than the second getInstance call and passes; any later day fails.
			Calendar selectedDate = Calendar.getInstance();
			selectedDate.set(year, month, day);

			if (selectedDate.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) //allow only till today date
			{
				StringBuilder sDate = new StringBuilder().append(year).append("-")
						.append(((month + 1) < 10 ? "0" + (month + 1) : (month + 1)))
						.append("-").append((day < 10 ? "0" + day : day));
				edtdate.setText(sDate.toString());
				// Dates is set before the task starts so that the request sends the chosen day as
				// action_date.
				Dates = sDate.toString();
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					new viewvisitpayment()
							.execute();

				} else {
					Toast.makeText(getApplicationContext(),
							"No Internet Connection", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Cannot select future date", Toast.LENGTH_SHORT)
						.show();
			}
		}
	};

	/**
	 * Runs one fetch: shows the progress dialog, posts the filters from a worker thread, stores
	 * the reply arrays in the activity's fields and picks an outcome from statusresult on the UI
	 * thread.
	 */
	private class viewvisitpayment extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				// The range fields are read when the worker runs, so the request uses the text
				// present at that moment.
				String from_date_text=edt_from_date.getText().toString();
				String till_date_text=edt_till_date.getText().toString();

				String posturl;

				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					posturl = "http://203.0.113.10/retailer_tracking/app_services/view_payment_details.php";
				} else {
					posturl = protocol + "://" + "www." + server_domain + "/"
							+ "myaccount" + "/" + "app_services/view_payment_details.php";

				}

				// Create Request to server and get response
				Map<String, String> nameValuePairs1 = new HashMap<>();

				nameValuePairs1.put("client_recid", kclientid);
				nameValuePairs1.put("users_recid", kuserid);
				nameValuePairs1.put("visit_recid", "NA");
				// action_date comes from Dates (today, the payment_date extra, or the date picked
				// in the single-date picker). The range comes
				// from the two text fields, which are still empty on the first fetch from
				// onCreate.
				nameValuePairs1.put("action_date", Dates);
				nameValuePairs1.put("from_date", from_date_text);
				nameValuePairs1.put("till_date", till_date_text);
				nameValuePairs1.put("dealer_type", type);
				nameValuePairs1.put("dealer_recid", ktyperecid);
				nameValuePairs1.put("action", "payment");

				System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs1);

				// makePostRequest returns the body as text, and the reply must be a JSON object
				// that has a "status" field.
				String responseString = APINetworkUtils.makePostRequest(posturl, nameValuePairs1);
				reportresult = responseString.toString();

				System.out.println("reportresult==" + reportresult);
				try {
				
					JSONObject jObj = new JSONObject(reportresult);
					statusresult = jObj.getString("status");

					// On success every array must be present, because getJSONArray throws for a
					// missing key. That turns the status into "server", yet the arrays read before
					// it have already been replaced.
					if ("success".equals(statusresult)) {
						
						cash_amount = jObj.getJSONArray("cash_amount");
						cash_remarks = jObj.getJSONArray("cash_remarks");
						cheque_number = jObj.getJSONArray("cheque_number");
						cheque_issued_bank = jObj.getJSONArray("cheque_issued_bank");
						cheque_amount = jObj.getJSONArray("cheque_amount");
						cheque_remarks = jObj.getJSONArray("cheque_remarks");
						cheque_date = jObj.getJSONArray("cheque_date");

						invoice_number = jObj.getJSONArray("invoice_number");
						invoice_amount = jObj.getJSONArray("invoice_amount");
						payment_mode = jObj.getJSONArray("payment_mode");
						payment_type = jObj.getJSONArray("payment_type");
						tds_amount = jObj.getJSONArray("tds_amount");
						other_deductions = jObj.getJSONArray("other_deductions");
						deduction_remarks = jObj.getJSONArray("deduction_remarks");
						dealer_name = jObj.getJSONArray("dealer_name");
						due_amount = jObj.getJSONArray("due_amount");
						partial_amount_bit = jObj.getJSONArray("partial_amount_bit");
						invoice_date = jObj.getJSONArray("invoice_date");
						payment_date = jObj.getJSONArray("payment_date");
						payment_time = jObj.getJSONArray("payment_time");
						cheque_pic_path = jObj.getJSONArray("cheque_pic_path");

					} else {
						// A non-success reply must still carry "msg"; if it is missing, the
						// JSONException path marks the status as "server".
						msg = jObj.getString("msg");
					}

				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());

				}
			}catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();

			}

			return null;
		}

		/**
		 * Runs on the UI thread: "timeout" and "server" show their alerts, "success" builds the
		 * list, and any other status shows "No Record Found".
		 */
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			}else if(statusresult.equals("server"))
			{
				servererroralert();
			}
			else if (statusresult.equals("success")) {
				processvisitpayment();
			} else {
				showAlert();
			}

		}
	}

	/**
	 * Parses inputDate with the input pattern and reformats it with the output pattern; a
	 * ParseException returns "". Both patterns use the default locale, so month names follow the
	 * device language.
	 */
	public static String formateDateFromstring(String inputFormat,
											   String outputFormat, String inputDate) {

		Date parsed;
		String outputDate = "";
		SimpleDateFormat df_input = new SimpleDateFormat(inputFormat,
				java.util.Locale.getDefault());
		SimpleDateFormat df_output = new SimpleDateFormat(outputFormat,
				java.util.Locale.getDefault());

		try {
			parsed = df_input.parse(inputDate);
			outputDate = df_output.format(parsed);

		} catch (ParseException e) {
		}

		return outputDate;

	}

	/**
	 * Converts 24-hour "HH:mm:ss" to 12-hour "hh:mm a": "00:30:00" gives "12:30 AM" and "14:05:00"
	 * gives "02:05 PM" in an English locale. On ParseException it returns "", and getView then
	 * shows the date followed by a space.
	 */
	public String GetTimeWithAMPMFromTime(String my_time_value)
	{
		String localTime = "";

		//24 hrs format timing
		final String inputFormat = "HH:mm:ss";
		//12 hrs time format
		final String outputFormat = "hh:mm a";

		//for 24 hrs
		SimpleDateFormat inputParser = new SimpleDateFormat(inputFormat);
		//for 12 hrs
		SimpleDateFormat outputParser = new SimpleDateFormat(outputFormat);

		Date date = null;
		try {
			date = inputParser.parse(my_time_value);
			localTime = outputParser.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return localTime; //return AM / PM TIME
	}

	@Override
	public void onBackPressed() {

		// After check-in, back goes to AftercheckinActivity, otherwise to ReportActivity. NEW_TASK
		// with CLEAR_TASK clears the existing task first, so this screen does not stay underneath.
		if(aftercheckin!=null&&aftercheckin.equals("1"))
		{
			Intent myintent=new Intent(UserpaymentActivity.this, AftercheckinActivity.class);
			myintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(myintent);
		}
		else {
			Intent productmenu=new Intent(UserpaymentActivity.this, ReportActivity.class);
			productmenu.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(productmenu);
		}
	}
}
