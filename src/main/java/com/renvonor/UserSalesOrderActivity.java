package com.renvonor;

import android.app.ActionBar;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;

public class UserSalesOrderActivity extends Activity {

	ProgressDialog mProgressDialog;
	ListView list, listview, listview_product_details;
	TextView text_total_order;
	Typeface typeface, typeface_bold;
	private String Dates, order_number, order_date, order_time, msg, month_name,
			month_number, year_name, product_name,
			product_code, product_quantity, product_price, product_property,
			mobile_number;
	JSONArray ordernumbers, orderdates, ordertimes, order_recid,
			dealer_name, order_status, orders_update_date, orders_update_time,
			order_amount, order_array_image1, order_array_image2,
			order_array_image3, ordered__array_products;
	ImageView img;
	ImageView firstimage, secondimage, thirdimage, forthimage, fifthimage;
	Bitmap bitmap, first_bitmap, second_bitmap, third_bitmap;
	byte[] data_bitmap;
	HashMap<String, Bitmap> hashmap_bitmaps;
	RelativeLayout rel_image1, rel_image2, rel_image3, rel_image4, rel_image5,
			rel_image6;
	TextView text_image1, text_image2, text_image3, text_image4, text_image5,
			text_image6, txt1;
	Spinner spninner;
	RelativeLayout rel_product_details, rel_order_details;
	LinearLayout liner_user_information, liner_product_information;

	// Connection detector class
	ConnectionDetector cd;
	Boolean isInternetPresent = false;

	String[] productcode, product, productquantity, productprice;
	private String ShareorderString;
	String sharestring = "";
	Calendar cal;
	private int year, month, day;
	/**
	 * Picking a date reloads the orders for that day through the same module switch as the
	 * buttons.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		// when dialog box is closed, below method will be called.
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;


			// Show selected date
			Calendar calender = Calendar.getInstance();
			calender.set(year, month, day);
			long time = calender.getTimeInMillis();
			long currentTime = Calendar.getInstance().getTimeInMillis();
			// The picked day keeps the current time-of-day fields, so today compares as not later
			// than now and is accepted; any later day is rejected with a toast.
			if (time <= currentTime) {
				// Your date is set
				int month1 = month + 1;
				Dates = new StringBuilder().append(year).append("-")
						.append((month1 < 10) ? "0" + month1 : month1)
						.append("-")
						.append((day < 10) ? "0" + day : day).toString();
				System.out.println("Dates==" + Dates);
				editdate.setText(Dates);
				// "NEW" in product_module selects CallFirebaseFunction; any other value, including
				// null, uses dealerprofile. The same choice is repeated in the buttons and in
				// onCreate.
				if (product_module!=null&& product_module.equals("NEW")){
					new CallFirebaseFunction().execute();
				}
				else {
					new dealerprofile().execute();
				}
			} else {
				Toast.makeText(
						getApplicationContext(),
						"Cannot select future date",
						Toast.LENGTH_SHORT).show();

			}
		}
	};
	SessionManager session;
	RelativeLayout rel_take_image, rel_view_image;
	ProgressDialog prgDialog;
	HttpResponse response;
	HttpClient httpclient;
	Uri imageUri;
	EditText editdate;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	Dialog dialog1;
	List<PreviousOrderitem> rowItem, rowItems;
	DatabaseHandler dbHandler = new DatabaseHandler(
			UserSalesOrderActivity.this);


	String t_amount_s = "";
	private int count = 0;

	private String select_user_name, user_mobile_no, username;

	private String company_name, company_name_value, dealer_value,
			order_id, order_status_value, visit_recid_value, order_amount_value,
			order_bill_image1, order_bill_image2, order_bill_image3,
			FolderName, dest, takeofficepic;
	private String ordernumber;
	private String server_domain, product_module;
	private String protocol;

	private String kclientid, kuserid, kusername, khostname, kdistributor, kretailor,
			ksubretailor, actionbarcolor, actionbartext_color,farmer_module_status,
			activitytext_color, submittext_color,previousorderesult, statusresult,
			kcode, kdealername, ktype, ktyperecid;
	private static final int PICK_IMAGE = 1;
	private static final int PICK_Camera_IMAGE = 2;
	private String type;
	private String employee_id,kgpsasking,knumofdealer;
	private String currency_symbol;

	JSONArray json_product_recid, json_product_category,
			json_product_sub_category, json_product_code, json_product_name,
			json_product_quantity;
	ArrayList<NewOrderItem> rowItem_new_product;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.previousorder);
		AssetManager am = getApplicationContext().getAssets();
		typeface = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
		prgDialog = new ProgressDialog(UserSalesOrderActivity.this);
		prgDialog.setMessage("Please wait...");
		// The shared progress dialog cannot be dismissed by the user and has to be closed in code.
		prgDialog.setCancelable(false);
		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());

		final ArrayList<ArchiveReportItem> login_details_web_service = dbHandler
				.get_webservice_name();
		if (login_details_web_service.size() > 0) {
			System.out.println("loginsize==" + login_details_web_service.size());
			try {
				// get(0) is only reached after the size check. A failure inside is swallowed and
				// leaves the field null for the defaults below.
				server_domain = login_details_web_service.get(0)
						.getServer_domain();
				protocol = login_details_web_service.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {

			}
		}
		// These defaults also cover a lookup that threw above, since the exception leaves the
		// fields null.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "app-server.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		final ArrayList<LoginDetails> login_details = dbHandler
				.Get_client_wise_logs();
		if (login_details.size() > 0) {
			System.out.println("loginsize==" + login_details.size());
			try {
				// Only the first stored row decides product_module. If it stays null, the
				// dealerprofile path is used.
				product_module = login_details.get(0).getProduct_module();
				System.out.println("product_module==" + product_module);
			} catch (Exception e) {

			}
		}
		HashMap<String, String> user = session.getlogindetails();
		kclientid = user.get("kclientid");
		kuserid = user.get("kuserid");
		kusername = user.get("kusername");
		khostname = user.get("khostname");
		kdistributor = user.get("kdistributor");
		kretailor = user.get("kretailor");
		ksubretailor = user.get("ksubretailor");
		actionbarcolor = user.get("actionbarcolor");
		actionbartext_color= user.get("actionbartextcolor");
		activitytext_color= user.get("activitytextcolor");
		submittext_color= user.get("submittextcolor");
		username = user.get("kusername");
		knumofdealer= user.get("knumofdealer");
		company_name = session.gethostname().get(
				"kcompanyname");
		username = user.get("kusername");
		employee_id = user.get("emplyoee_user_id");
		mobile_number = user.get("user_mobile_number");

		final ArrayList<LoginDetails> login_details_id = dbHandler
				.Getlogindetails();
		System.out.println("loginsize==" + login_details_id.size());
		// get(0) is not guarded by a size check. An empty list throws, the exception is swallowed,
		// and farmer_module_status and currency_symbol stay null.
		try {
			farmer_module_status = login_details_id.get(0).getFarmer_module_status();
			currency_symbol = login_details_id.get(0).getCurrency_symbol();

		} catch (Exception e) {

		}

		list = (ListView) findViewById(R.id.gridview);
		listview_product_details = (ListView) findViewById(R.id.gridview_product_details);
		liner_product_information = (LinearLayout) findViewById(R.id.liner_product_information);

		rel_product_details = (RelativeLayout) findViewById(R.id.rel_product_details);
		rel_order_details = (RelativeLayout) findViewById(R.id.rel_order_details);

		TextView text_user_name = (TextView) findViewById(R.id.text_user_name);
		TextView text_pro_code = (TextView) findViewById(R.id.text_pro_code);
		TextView text_pro_name = (TextView) findViewById(R.id.text_pro_name);
		TextView text_pro_qty = (TextView) findViewById(R.id.text_pro_qty);

		text_pro_code.setTypeface(typeface_bold);
		text_pro_name.setTypeface(typeface_bold);
		text_pro_qty.setTypeface(typeface_bold);

		text_user_name.setTypeface(typeface_bold);



		txt1 = (TextView) findViewById(R.id.txt1);
		spninner = (Spinner) findViewById(R.id.spinner);

		RelativeLayout gridView1 = (RelativeLayout) findViewById(R.id.gridview1);
		editdate = (EditText) findViewById(R.id.edtdate);
		ImageView imageButton1 = (ImageView) findViewById(R.id.imageButton5);

		liner_user_information = (LinearLayout) findViewById(R.id.liner_user_information);

		LinearLayout liner = (LinearLayout) findViewById(R.id.liner);
		// 8 is the value of View.GONE.
		liner.setVisibility(8);
		liner_user_information.setVisibility(8);
		RelativeLayout rel_total = (RelativeLayout) findViewById(R.id.relative_total);

		text_total_order = (TextView) findViewById(R.id.text_total_amt);


		final Button btn1 = (Button) findViewById(R.id.btn1);
		final Button btn2 = (Button) findViewById(R.id.btn2);

		final Button btn3 = (Button) findViewById(R.id.btn3);

		text_total_order.setVisibility(View.VISIBLE);
		rel_total.setVisibility(View.VISIBLE);
		gridView1.setVisibility(View.VISIBLE);
		txt1.setTypeface(typeface);
		editdate.setText(Dates);
		editdate.setVisibility(View.GONE);

		imageButton1.setVisibility(View.GONE);
		imageButton1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Show the DatePickerDialog
				showDialog(0);
			}
		});

		// Each digit in knumofdealer enables one button: 1 for distributor, 2 for retailer, 3 for
		// sub-retailer. Other values match no branch here, and a null value throws.
		if (knumofdealer.equals("12")) {
			btn1.setVisibility(View.VISIBLE);
			btn2.setVisibility(View.VISIBLE);

			btn1.setText(kdistributor);
			btn2.setText(kretailor);

		}else if (knumofdealer.equals("13")) {
			btn1.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
			btn1.setText(kdistributor);
			btn3.setText(ksubretailor);
		} else if (knumofdealer.equals("123")) {
			btn1.setVisibility(View.VISIBLE);
			btn2.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
			btn1.setText(kdistributor);
			btn2.setText(kretailor);
			btn3.setText(ksubretailor);
		}else if (knumofdealer.equals("23")) {
			btn2.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
			btn2.setText(kretailor);
			btn3.setText(ksubretailor);
		}


		if (username != null && username.length() != 0) {
			// Set username to the profile textview
			text_user_name.setText(username);
		}

		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Connectivity is checked on every tap. Without it no load starts and only the
				// alert is shown.
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					btn1.setBackgroundColor(Color.parseColor("#4CAF50"));
					btn2.setBackgroundColor(Color.parseColor("#F44336"));
					btn3.setBackgroundColor(Color.parseColor("#F44336"));
					// type is assigned before the task is started, so the load runs with the
					// tapped category. The tapped button turns green and the others red.
					type = "DISTRIBUTOR";
					if (product_module!=null&& product_module.equals("NEW")){
						new CallFirebaseFunction().execute();
					}
					else {
						new dealerprofile().execute();
					}
				} else {

					openAlert4(null);

				}
			}
		});
		btn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					btn2.setBackgroundColor(Color.parseColor("#4CAF50"));
					btn1.setBackgroundColor(Color.parseColor("#F44336"));
					btn3.setBackgroundColor(Color.parseColor("#F44336"));
					type = "RETAILER";
					if (product_module!=null&& product_module.equals("NEW")){
						new CallFirebaseFunction().execute();
					}
					else {
						new dealerprofile().execute();
					}
				} else {

					openAlert4(null);

				}
			}
		});
		btn3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					btn3.setBackgroundColor(Color.parseColor("#4CAF50"));
					btn1.setBackgroundColor(Color.parseColor("#F44336"));
					btn2.setBackgroundColor(Color.parseColor("#F44336"));
					type = "SUB-RETAILER";
					if (product_module!=null&& product_module.equals("NEW")){
						new CallFirebaseFunction().execute();
					}
					else {
						new dealerprofile().execute();
					}
				} else {

					openAlert4(null);

				}
			}
		});
		try {
			// getExtras() is null when the activity starts without extras. The exception is
			// swallowed and these fields stay as they were.
			Dates = getIntent().getExtras().getString("order_date");
			month_name = getIntent().getExtras().getString("month_name");
			month_number = getIntent().getExtras().getString("month_number");
			year_name = getIntent().getExtras().getString("year_name");

		} catch (Exception e) {

		}
		liner_product_information
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						new CallWebserviceProductdeatiles().execute();

					}
				});
		try {

			month_name = getIntent().getExtras().getString("month_name");
			month_number = getIntent().getExtras().getString("month_number");
			year_name = getIntent().getExtras().getString("year_name");
		} catch (Exception e) {

		}
		System.out.println("month_name111===" + month_name
				+ "month_number11==" + month_number + "year_string11=="
				+ year_name);
		// The dot is escaped because split takes a regex. "a.b.c" gives "a", and a host with no
		// dot is returned whole. A null khostname throws here.
		String domain = khostname.split("\\.")[0];

		ActionBar abar = getActionBar();
		abar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));

		// The title uses the date passed in the intent when there is one, and otherwise the month
		// name.
		if (Dates != null && Dates.length() != 0) {
			// The colour is inserted into the font tag without quotes.
			abar.setTitle(Html.fromHtml("<font color="+actionbartext_color+">Order Details - " + domain + " - "
					+ Dates + "</font>"));
		} else {
			abar.setTitle(Html.fromHtml("<font color="+actionbartext_color+">Order Details - " + domain + " - "
					+ month_name +"</font>"));
		}

		// The first load runs only when online, using the same module switch as the buttons.
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			if (product_module!=null&& product_module.equals("NEW")){
				new CallFirebaseFunction().execute();
			}
			else {
				new dealerprofile().execute();
			}
		} else {

			openAlert4(null);

		}



		initCustomSpinner();


	}

	/**
	 * Shows rowItem_new_product in a full-screen dialog with no title. It cannot be cancelled, so
	 * only OK closes it.
	 */
	public void ViewNewOrderProduct() {
		System.out.println("ShowProductDetails");
		final Dialog dialog_show_product = new Dialog(
			UserSalesOrderActivity.this);
		dialog_show_product.setCancelable(false);
		dialog_show_product.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog_show_product.setContentView(R.layout.view_order_new_product_details);
		dialog_show_product.getWindow().setLayout(
				LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		ImageView img_back = (ImageView) dialog_show_product
				.findViewById(R.id.img_back_product);
		Button btn_ok = (Button) dialog_show_product.findViewById(R.id.btn_ok);
		TextView text_header = (TextView) dialog_show_product
				.findViewById(R.id.toolbar_title);

		TextView text_order_number = (TextView) dialog_show_product
				.findViewById(R.id.text_order_number);

		TextView text_order_date_time = (TextView) dialog_show_product
				.findViewById(R.id.text_order_date_time);

		// This local list belongs to the dialog layout and hides the activity field of the same
		// name.
		ListView listview_product_details = (ListView) dialog_show_product
				.findViewById(R.id.listview_product_details);

		EditText edt_search_product = (EditText) dialog_show_product
				.findViewById(R.id.edt_search_product);

		text_order_number.setTypeface(typeface);
		text_order_date_time.setTypeface(typeface);
		btn_ok.setTypeface(typeface);
		text_header.setTypeface(typeface);
		text_order_number.setText("Order Number: " + order_number);
		String AppointmentDate1 = order_date;
		// The order date is reformatted from yyyy-MM-dd to dd-MMM-yyyy, so month 03 is displayed
		// as Mar.
		final String convertedString = formateDateFromstring(
				"yyyy-MM-dd", "dd-MMM-yyyy", AppointmentDate1);

		text_order_date_time.setText(order_status_value + " " + convertedString);

		CustomBaseNewOrderProduct adapter_order_history = new CustomBaseNewOrderProduct(
				UserSalesOrderActivity.this, rowItem_new_product);
		listview_product_details.setAdapter(adapter_order_history);


		btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog_show_product.cancel();
			}
		});


		edt_search_product.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}
		});

		// Display the dialog
		dialog_show_product.show();
	}

	/**
	 * Rebuilds the order list from the parallel JSON arrays and replaces the adapter.
	 */
	public void processfinish() {

		// The total shows how many orders were returned, not an amount. A null ordernumbers throws
		// here before the try block.
		text_total_order.setText(""+ ordernumbers.length());


		try {

			rowItems = new ArrayList<>();
			// Every JSON array is read at the same index as ordernumbers, so each one must be at
			// least as long as ordernumbers.
			for (int i = 0; i < ordernumbers.length(); i++) {

				PreviousOrderitem item = new PreviousOrderitem(
						ordernumbers.getString(i),
						orderdates.getString(i),
						ordertimes.getString(i),
						order_recid.getString(i),
						dealer_name.getString(i),
						order_status.getString(i),
						orders_update_date.getString(i),
						orders_update_time.getString(i),
						order_amount.getString(i),
						order_array_image1.getString(i),
						order_array_image2.getString(i),
						order_array_image3.getString(i),
						ordered__array_products.getString(i),"");

				rowItems.add(item);

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}


		CustomBaseAdapter adapter = new CustomBaseAdapter(
				UserSalesOrderActivity.this, rowItems);
		list.setAdapter(adapter);
		createPDFNew();

	}

}
