/*
 * Shows the logged-in user's orders for a day or a month, opens an order's products, attaches up
 * to three bill photos, and exports or shares PDF reports. A product_module of "NEW" loads through
 * the getAppMonthlyOrder Firebase function, and any other value loads through the PHP services.
 * Both paths fill the same parallel JSONArray fields and end in processfinish, which builds the
 * list rows and writes the list PDF. Listeners copy the chosen order into shared fields before
 * starting a dialog or task, which then read those fields. Tasks report through statusresult and
 * msg and share prgDialog; share and open actions find PDFs under dest, which only a PDF builder
 * sets.
 */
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
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.PopupMenu;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.UUID;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.text.DecimalFormat;
import org.json.JSONObject;
import android.content.ActivityNotFoundException;
import android.view.Menu;
import androidx.core.content.FileProvider;
import com.itextpdf.text.Phrase;
import java.util.Date;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import java.text.ParseException;
import java.util.Map;
import android.view.Gravity;
import android.widget.SpinnerAdapter;
import java.io.BufferedInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

/**
 * Screen listing a user's previous sales orders. Row clicks copy the chosen order into the fields
 * below, and the background tasks and detail screens read those fields rather than taking
 * arguments, so a field must be set before its task starts.
 * <p>
 * The JSONArray fields are parallel lists of orders: index i in each one describes the same order.
 * <p>
 * Takes up to three order-bill photos from the gallery or camera, stamps camera shots with user
 * name and time, uploads each to Firebase Storage and shows it in the next free thumbnail.
 */
public class UserSalesOrderActivity extends Activity {

	//multiple images
	ProgressDialog mProgressDialog;
	/**
	 * list shows the order rows through CustomBaseAdapter. listview is rebound to the list inside
	 * each order-detail dialog by ViewOderDetailes and is filled later by processdeatiles.
	 * listview_product_details holds the per-day product summary from processproductdeatiles.
	 */
	ListView list, listview, listview_product_details;
	/**
	 * Shows the number of orders after a successful load, or "-" when the source answers with any
	 * status other than success.
	 */
	TextView text_total_order;
	Typeface typeface, typeface_bold;
	/**
	 * Dates is a yyyy-MM-dd day taken from the "order_date" extra or from the date picker. It is
	 * sent as action_date, put into PDF file names and titles, and stays null for a month view.
	 * The product_* strings hold comma-separated lists for one order; Orderdeatiles sets them and
	 * processdeatiles splits them.
	 */
	private String Dates, order_number, order_date, order_time, msg, month_name,
			month_number, year_name, product_name,
			product_code, product_quantity, product_price, product_property,
			mobile_number;
	/**
	 * Parallel lists that dealerprofile or CallFirebaseFunction fill together from one response.
	 * processfinish reads index i of each for row i, so every list needs at least as many entries
	 * as ordernumbers. A shorter one throws at that index, and the list then keeps only the rows
	 * built before it.
	 */
	JSONArray ordernumbers, orderdates, ordertimes, order_recid,
			dealer_name, order_status, orders_update_date, orders_update_time,
			order_amount, order_array_image1, order_array_image2,
			order_array_image3, ordered__array_products;
	/**
	 * Large preview of the photo just picked or taken in the attach dialog; its rotate button
	 * turns only this view.
	 */
	ImageView img;
	/**
	 * Thumbnails of the dialog that is open. OrderBillAttach and ViewOrderBillAttach rebind them
	 * each time they build a dialog, so uploadFile and the download tasks write into whichever
	 * dialog was bound last.
	 */
	ImageView firstimage, secondimage, thirdimage, forthimage, fifthimage;
	/**
	 * bitmap is the latest gallery or camera image, which uploadFile copies into the next
	 * thumbnail. first_bitmap, second_bitmap and third_bitmap hold the bill images downloaded for
	 * viewing; BitmapImage1 to BitmapImage3 turn them into full-screen views.
	 */
	Bitmap bitmap, first_bitmap, second_bitmap, third_bitmap;
	/**
	 * JPEG bytes that uploadFile sends. Gallery picks and the unstamped camera fallback use
	 * quality 20, and stamped camera shots use quality 40. Each new pick replaces it.
	 */
	byte[] data_bitmap;
	/**
	 * Bitmaps from DownloadTask, stored under the same keys as the URL map that task was given.
	 */
	HashMap<String, Bitmap> hashmap_bitmaps;
	RelativeLayout rel_image1, rel_image2, rel_image3, rel_image4, rel_image5,
			rel_image6;
	TextView text_image1, text_image2, text_image3, text_image4, text_image5,
			text_image6, txt1;
	Spinner spninner;
	RelativeLayout rel_product_details, rel_order_details;
	LinearLayout liner_user_information, liner_product_information;

	// Connection detector class
	//Internet Detector
	ConnectionDetector cd;
	Boolean isInternetPresent = false;

	/**
	 * processdeatiles splits these from the product_* strings. createPDFWithProduct walks them by
	 * the index of product, so all of them must come from the same order.
	 */
	String[] productcode, product, productquantity, productprice;
	/**
	 * Plain-text summary of the opened order, built by processdeatiles. The share icon in the
	 * order dialog sends it as EXTRA_TEXT.
	 */
	private String ShareorderString;
	String sharestring = "";
	Calendar cal;
	/**
	 * The date last chosen in the picker, which onCreateDialog uses as the dialog's starting date.
	 * Only onDateSet assigns these fields, so they are 0 until a date has been chosen.
	 */
	private int year, month, day;
	/**
	 * Accepts only today or an earlier day. It stores the chosen day in Dates and reloads the
	 * orders through the same product_module switch as onCreate. A later day only raises a toast
	 * and leaves Dates unchanged, but the year, month and day fields are still updated, so the
	 * picker reopens on the rejected day.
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
			// Calendar.getInstance starts at the current moment, and set changes only the date, so
			// the picked day keeps the current time of day. Today therefore compares equal to or
			// just under currentTime and passes, while tomorrow is about 24 hours ahead and fails.
			calender.set(year, month, day);
			long time = calender.getTimeInMillis();
			long currentTime = Calendar.getInstance().getTimeInMillis();
			if (time <= currentTime) {
				// Your date is set
				int month1 = month + 1;
				// DatePicker months are zero-based, hence month + 1. Single-digit months and days
				// get a leading zero so the text matches yyyy-MM-dd; for example, month index 2
				// and day 7 give "-03-07".
				Dates = new StringBuilder().append(year).append("-")
						.append((month1 < 10) ? "0" + month1 : month1)
						.append("-")
						.append((day < 10) ? "0" + day : day).toString();
				System.out.println("Dates==" + Dates);
				editdate.setText(Dates);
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
	/**
	 * Created during field initialization with this activity as its context. onCreate reads the
	 * server settings and login rows from it before any view is set up.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(
			UserSalesOrderActivity.this);


	/**
	 * Formatted total of order amounts, written by the PDF builders. It is only assigned when an
	 * amount parses, so otherwise it keeps the text from an earlier build.
	 */
	String t_amount_s = "";
	/**
	 * Number of the order's bill-image slots counted as taken. OrderBillAttach sets it from the
	 * order's stored URLs, and uploadFile adds one for each upload it places. At 3 the gallery and
	 * camera buttons show the limit alert instead of opening a picker.
	 */
	private int count = 0;

	private String select_user_name, user_mobile_no, username;

	/**
	 * Details of the order last picked in the list, copied in by the row and attach-button
	 * listeners. order_bill_image1 to 3 hold the image URLs that Callwebservice posts. dest is the
	 * PDF folder that each PDF builder sets, FolderName is the file name the last builder used,
	 * and takeofficepic is the Base64 text of the last camera image.
	 */
	private String company_name, company_name_value, dealer_value,
			order_id, order_status_value, visit_recid_value, order_amount_value,
			order_bill_image1, order_bill_image2, order_bill_image3,
			FolderName, dest, takeofficepic;
	private String ordernumber;
	private String server_domain, product_module;
	private String protocol;

	/**
	 * Login values copied from the session in onCreate: the client and user ids sent with every
	 * request, the three dealer-type labels shown on the buttons and in the spinner, and the
	 * colors. previousorderesult and statusresult are result fields that every task overwrites.
	 */
	private String kclientid, kuserid, kusername, khostname, kdistributor, kretailor,
			ksubretailor, actionbarcolor, actionbartext_color,farmer_module_status,
			activitytext_color, submittext_color,previousorderesult, statusresult,
			kcode, kdealername, ktype, ktyperecid;
	/**
	 * Request codes for image picking. The gallery and camera buttons pass the literals 1 and 2,
	 * which equal these constants, and onActivityResult switches on the same literals.
	 */
	private static final int PICK_IMAGE = 1;
	private static final int PICK_Camera_IMAGE = 2;
	/**
	 * Dealer type sent as dealer_type. The three buttons and the spinner set it to DISTRIBUTOR,
	 * RETAILER, SUB-RETAILER or FARMER. It stays null until one of them does, and choosing "All"
	 * in the spinner leaves it as it was.
	 */
	private String type;
	/**
	 * knumofdealer is a digit string that names which of the three dealer buttons to show; see the
	 * check in onCreate.
	 */
	private String employee_id,kgpsasking,knumofdealer;
	/**
	 * Prefix put before prices in CustomBaseNewOrderProduct rows. It stays null when no login row
	 * is stored.
	 */
	private String currency_symbol;

	// products list
	JSONArray json_product_recid, json_product_category,
			json_product_sub_category, json_product_code, json_product_name,
			json_product_quantity;
	/**
	 * Product rows of one order from the ORDER_DETAIL call. CallOrderDetailsFunction rebuilds this
	 * list and ViewNewOrderProduct shows it.
	 */
	ArrayList<NewOrderItem> rowItem_new_product;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.previousorder);
		// Both typefaces are loaded once here and reused by every adapter, dialog and spinner view
		// in this class.
		AssetManager am = getApplicationContext().getAssets();
		typeface = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
		// Shared by every loading task in this class. The user cannot cancel it, so every task
		// path must dismiss it. Most tasks do so in onPostExecute; the Firebase calls do it inside
		// their result handlers.
		prgDialog = new ProgressDialog(UserSalesOrderActivity.this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());

		// Uses the first stored web-service row only. Any exception while reading it is ignored,
		// and the defaults below then apply.
		final ArrayList<ArchiveReportItem> login_details_web_service = dbHandler
				.get_webservice_name();
		if (login_details_web_service.size() > 0) {
			System.out.println("loginsize==" + login_details_web_service.size());
			try {
				server_domain = login_details_web_service.get(0)
						.getServer_domain();
				protocol = login_details_web_service.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {

			}
		}
		// Fallbacks used when nothing was stored, so request URLs always get a domain and a
		// scheme.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "app-server.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		// product_module decides the data source for every load. The exact value "NEW" means the
		// Firebase functions; anything else, including null, means the PHP services.
		final ArrayList<LoginDetails> login_details = dbHandler
				.Get_client_wise_logs();
		if (login_details.size() > 0) {
			System.out.println("loginsize==" + login_details.size());
			try {
				product_module = login_details.get(0).getProduct_module();
				System.out.println("product_module==" + product_module);
			} catch (Exception e) {

			}
		}
		// The session map supplies ids, dealer-type labels and colors. actionbarcolor is later
		// parsed by Color.parseColor and khostname is split, so both are expected to be present.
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

		// get(0) throws when no login row exists. The catch then keeps farmer_module_status and
		// currency_symbol null, and a null farmer status leaves "Farmer" out of the spinner.
		final ArrayList<LoginDetails> login_details_id = dbHandler
				.Getlogindetails();
		System.out.println("loginsize==" + login_details_id.size());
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

		// The date-picker row (editdate and its calendar button) and these sections start hidden,
		// so the screen opens straight into the list for the day or month passed in.
		LinearLayout liner = (LinearLayout) findViewById(R.id.liner);
		liner.setVisibility(View.GONE);
		liner_user_information.setVisibility(View.GONE);
		RelativeLayout rel_total = (RelativeLayout) findViewById(R.id.relative_total);

		text_total_order = (TextView) findViewById(R.id.text_total_amt);


		final Button btn1 = (Button) findViewById(R.id.btn1);
		final Button btn2 = (Button) findViewById(R.id.btn2);

		final Button btn3 = (Button) findViewById(R.id.btn3);

		text_total_order.setVisibility(View.VISIBLE);
		rel_total.setVisibility(View.VISIBLE);
		gridView1.setVisibility(View.VISIBLE);
		txt1.setTypeface(typeface);
		// Runs before Dates is read from the intent extras further down.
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

		// Each digit in knumofdealer names a button: 1 is the distributor, 2 the retailer and 3
		// the sub-retailer. For example, "13" shows btn1 and btn3 with their labels. Any other
		// value leaves the buttons as the layout declares them.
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

		// Each dealer button needs a connection. When connected, it turns itself green and the
		// other two red, sets type and reloads the list from the configured source. Without a
		// connection only the alert shows, and type is unchanged.
		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					btn1.setBackgroundColor(Color.parseColor("#4CAF50"));
					btn2.setBackgroundColor(Color.parseColor("#F44336"));
					btn3.setBackgroundColor(Color.parseColor("#F44336"));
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
			// getExtras() returns null when the screen is started without extras. The resulting
			// exception is swallowed, the fields stay null, and the title then falls back to
			// month_name.
			Dates = getIntent().getExtras().getString("order_date");
			month_name = getIntent().getExtras().getString("month_name");
			month_number = getIntent().getExtras().getString("month_number");
			year_name = getIntent().getExtras().getString("year_name");

		} catch (Exception e) {

		}
		// Tapping the product-information strip loads the product totals for Dates and swaps the
		// order panel for the product panel.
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
		// First label of the host name; for example, "alpha.beta.gamma" gives "alpha". The dot is
		// escaped because split takes a regular expression.
		String domain = khostname.split("\\.")[0];

		ActionBar abar = getActionBar();
		abar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));

		// A day view titles itself with Dates and a month view with month_name. The title's text
		// color comes from the session through an HTML font tag.
		if (Dates != null && Dates.length() != 0) {
			abar.setTitle(Html.fromHtml("<font color="+actionbartext_color+">Order Details - " + domain + " - "
					+ Dates + "</font>"));
		} else {
			abar.setTitle(Html.fromHtml("<font color="+actionbartext_color+">Order Details - " + domain + " - "
					+ month_name +"</font>"));
		}

		// First load of the list, chosen by product_module like every reload.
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



		// Setting the spinner's adapter and listener here usually makes Android report its first
		// selection, "All", once layout completes, which runs the listener's reload as well.
		initCustomSpinner();


	}

	/**
	 * Opens a full-screen, non-cancellable dialog that lists rowItem_new_product for the order in
	 * order_number. CallOrderDetailsFunction calls it after filling that list, from its Task
	 * continuation, which runs on the main thread.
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

		ListView listview_product_details = (ListView) dialog_show_product
				.findViewById(R.id.listview_product_details);

		EditText edt_search_product = (EditText) dialog_show_product
				.findViewById(R.id.edt_search_product);

		text_order_number.setTypeface(typeface);
		text_order_date_time.setTypeface(typeface);
		btn_ok.setTypeface(typeface);
		text_header.setTypeface(typeface);
		text_order_number.setText("Order Number: " + order_number);
		// order_date comes from the clicked row. formateDateFromstring turns yyyy-MM-dd into
		// dd-MMM-yyyy and returns "" when the text does not parse, in which case the header shows
		// only the status.
		String AppointmentDate1 = order_date;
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
	 * Turns the parallel arrays from the last successful load into list rows, shows the order
	 * count and rebuilds the list PDF. Both loading paths call it only after a success status, by
	 * which point ordernumbers is set.
	 */
	public void processfinish() {

		text_total_order.setText(""+ ordernumbers.length());


		try {

			rowItems = new ArrayList<>();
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


		// A new adapter replaces the old one, so each reload redraws the whole list. createPDFNew
		// then writes the report from the same arrays.
		CustomBaseAdapter adapter = new CustomBaseAdapter(
				UserSalesOrderActivity.this, rowItems);
		list.setAdapter(adapter);
		createPDFNew();

	}
	
	//The third bill image is loaded here
	private class DownloadImage3 extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		/**
		 * Opens the URL, decodes the stream into a bitmap and returns it. Any failure, including a
		 * bad URL, prints the trace and returns null.
		 */
		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL = URL[0];

			Bitmap bitmap = null;
			try {
				// Download Image from URL
				InputStream input = new java.net.URL(imageURL).openStream();
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
				input.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			try {
				System.out.print("result===" + result);
				// Only a decoded image replaces third_bitmap and the third thumbnail, and
				// BitmapImage3 then makes the thumbnail open it full screen. Errors in this block
				// are dropped silently.
				if (result != null) {
					third_bitmap = result;
					thirdimage.setImageBitmap(result);
					BitmapImage3();

				}

			} catch (Exception e) {
			}

		}

	}

	/**
	 * Builds the older order-detail dialog: it binds listview to the dialog's list, styles the
	 * window title and wires the share and PDF icons. It then starts Orderdeatiles, whose
	 * processdeatiles fills that listview and writes the with-product PDF.
	 */
	public void ViewOderDetailes() {
		 final Dialog dialog1 = new Dialog(this);
		 dialog1.setContentView(R.layout.viewactivitylistview);
		listview = (ListView) dialog1.findViewById(R.id.gridview);
		final Button btn =(Button)  dialog1.findViewById(R.id.btn);

		String title = "View Order - " +order_status_value;
		// getIdentifier looks up the platform's own title divider and title views by name so they
		// can be recolored. It returns 0 when no such id exists.
		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		int textViewId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		final TextView tv = (TextView) dialog1.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText(title);
		tv.setTypeface(typeface);
		
		
		final ImageView img_shareimage = (ImageView) dialog1
				.findViewById(R.id.shareimage);

		final ImageView img_pdf_shareimage = (ImageView) dialog1
				.findViewById(R.id.img_pdf_shareimage);
		
		img_shareimage.setVisibility(View.VISIBLE);
		
		img_pdf_shareimage.setVisibility(View.VISIBLE);
		
		img_pdf_shareimage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// The popup is anchored to the activity's ic_down view, not to the icon inside the
				// dialog.
				final View menuItemView = findViewById(R.id.ic_down);
				PopupMenu popupMenu = new PopupMenu(UserSalesOrderActivity.this, menuItemView);
									popupMenu.inflate(R.menu.mail_report_popop);
									
							
					    		 	popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
					    		 	{
							 @Override
							 public boolean onMenuItemClick(MenuItem item) {
								 // Handle item selection
								 switch (item.getItemId()) 
								 {
								 // Sharing and opening here use FolderName, which
								 // createPDFWithProduct sets. They therefore act on this order's
								 // product PDF, provided no list reload has run since.
								 case R.id.send_mail_id:
									 sendMailWithProduct();
									 return true;

								 case R.id.download_id:
									 System.out.print("send_mail_id===");

									 try
									 {
										 // rowItems is the activity's order list. A null list
										 // throws and the exception is ignored; an empty list
										 // shows nothing.
										 if(rowItems.size()>0)
												 showAlertForReport_with_product();
									 }
									 catch(Exception e){}

									

									 return true;

								 default:
									 return true;
								 }
							 }
					    		 	});
					    		 	popupMenu.show();
						
				
			}
		});
		
		
		img_shareimage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
						// Sends ShareorderString as plain text to any app that accepts
						// ACTION_SEND. It holds this order's text only after Orderdeatiles has
						// succeeded; before that it is null or the previous order's text.
						Intent sharingIntent = new Intent();
						sharingIntent.setAction(Intent.ACTION_SEND);
						sharingIntent.putExtra(Intent.EXTRA_TEXT,ShareorderString);
						sharingIntent.setType("text/plain");
						startActivity(sharingIntent);
			
			}
		});

		btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog1.dismiss();

			}
		});
		
		// Started before show, so the request runs while the dialog appears. Its results land in
		// listview, which was bound just above.
		new Orderdeatiles().execute();
		dialog1.show();
	}

	/**
	 * Builds the order's product rows and share text from the comma-separated strings that
	 * Orderdeatiles stored, binds them to the dialog list and writes the with-product PDF. Any
	 * exception, such as a list with fewer entries than product, is caught and only logged, and
	 * the dialog list stays empty.
	 */
	public void processdeatiles(){
	
	try{

			System.out.println("productname=="+product_name);
			 // String.split drops trailing empty names, so "A,B," yields two products, not
			 // three; the other lists keep their trailing empty entries.
			 product = (product_name).split(",");
			 // The limit -1 keeps trailing empty entries; for example, "5,3," gives ["5","3",""].
			 // These lists are therefore at least as long as product whenever the server sends one
			 // entry per product.
			 productcode = (product_code).split(",", -1);
			String[] productproperty = (product_property).split(",", -1);
			 productprice = (product_price).split(",", -1);
			 productquantity = (product_quantity).split(",", -1) ;

			
				rowItem = new ArrayList<PreviousOrderitem>();
				sharestring = "";
				for (int i = 0; i < product.length; i++) {
					PreviousOrderitem item = new PreviousOrderitem(product[i], productcode[i],
							productproperty[i],  productprice[i],
							productquantity[i]);
					rowItem.add(item);

					// Entries are appended to sharestring, which is cleared before the loop, so
					// only this order's products are included.
					sharestring = sharestring + System.getProperty("line.separator")
							+ "Product name: " +product[i]
							+  System.getProperty("line.separator")
							+ "Product code: " +productcode[i]
								+ System.getProperty("line.separator")
							+ "Qty: " + productquantity[i]
									+ System.getProperty("line.separator")	
							+ "Price: " + productprice[i]
								+ System.getProperty("line.separator")
							+ "Properties: " + productproperty[i];
				}

				// The order number and party name head the text, with the name wrapped in
				// asterisks. One block per product follows, then a closing line.
				ShareorderString = System.getProperty("line.separator")
						+ "Order No: "
						+ order_number
						+ System.getProperty("line.separator")
						+ "Party:*"
						+ company_name_value
						+ "*"
						+ System.getProperty("line.separator")
						+ sharestring
						+ System.getProperty("line.separator")
						+ "Order created on renvoNor ";
			
				// listview belongs to the dialog that ViewOderDetailes opened, so this works only
				// after that dialog was built.
				CustomBase base = new CustomBase( this, rowItem);
				listview.setAdapter(base);
				
				createPDFWithProduct();

			}
	catch(Exception e){System.out.println("Exception==");}
	
	
}

	/**
	 * Fills the dealer-type spinner with "All", the three session labels and, when
	 * farmer_module_status is "1", "Farmer". Each selection maps its label to the API's dealer
	 * type and reloads.
	 */
	private void initCustomSpinner()
	{
		   final ArrayList<String> dealer_type_list = new ArrayList<String>();
		   dealer_type_list.add("All");
		     dealer_type_list.add(kdistributor);
		     dealer_type_list.add(kretailor);
		     dealer_type_list.add(ksubretailor);
		     
		    
		     if(farmer_module_status!=null)
				 
				 if(farmer_module_status.equals("1"))
				 {
					 dealer_type_list.add("Farmer");
					 
				 }
				 
		    
		     
		     CustomSpinnerAdapter2 customSpinnerAdapter = new CustomSpinnerAdapter2(UserSalesOrderActivity.this, dealer_type_list);
		    
			// Apply the adapter to the spinner
		    spninner.setAdapter(customSpinnerAdapter); 
		    spninner.setOnItemSelectedListener(new OnItemSelectedListener() {
				
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
					
					String item1=arg0.getItemAtPosition(position).toString();
					
					String item = dealer_type_list.get(position);
					String dealer_type= dealer_type_list.get(position);
					
				
					
					System.out.println("dealer_type=="+dealer_type);
					// Labels are matched by text against the session labels, so the first matching
					// branch wins if two labels are equal. "All" matches none of them and reloads
					// with the previous type.
					if(dealer_type.equals(kdistributor))
					{
						type="DISTRIBUTOR";
					}
					
					else if(dealer_type.equals(kretailor))
					{
						type="RETAILER";
					}
					else if(dealer_type.equals(ksubretailor))
					{
						type="SUB-RETAILER";
					}
					
					else if(dealer_type.equals("Farmer"))
					{
						type="FARMER";
					}
					
					if(product_module!=null && product_module.equals("NEW"))
						 new CallFirebaseFunction().execute();
					 else
						 new dealerprofile().execute();
					
				}
				
				
				
				

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
					
				}
				
			});
		    
		   
	}
	
	/**
	 * Shown when a task sets statusresult to "server", meaning the request threw or its JSON did
	 * not parse.
	 */
	public void servererroralert(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(UserSalesOrderActivity.this);
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));

		alertDialogBuilder
				.setMessage("renvoNor is unable to reach it's server. Please check internet connection.")
				.setIcon(R.drawable.fail)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {

							}
						});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
		
	}
	/**
	 * Shown when statusresult is "timeout".
	 */
	public void showtimeoutalert(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				UserSalesOrderActivity.this);
		alertDialogBuilder.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));

		alertDialogBuilder
				.setMessage(
						Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"))
				.setIcon(R.drawable.fail)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								

							}
						});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
	/**
	 * Shows msg, the message the last finished task stored, so it must run after that task has set
	 * it.
	 */
	private void showAlert() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				UserSalesOrderActivity.this);
		alertDialogBuilder.setTitle(Html
				.fromHtml("<font size='8dp'>Sorry !</font>"));

		alertDialogBuilder
				.setMessage(
						Html.fromHtml("<font size='6dp'>" + msg + "</font>"))
				.setIcon(R.drawable.fail)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {

							}
						});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}
	
	/**
	 * Shown instead of loading whenever the connection check fails.
	 */
	private void openAlert4(View v) {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				UserSalesOrderActivity.this);
		alertDialogBuilder.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));

		alertDialogBuilder
				.setMessage(
						Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"))
				.setIcon(R.drawable.fail)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {

							}
						});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}



	/**
	 * Every dialog id gets a date picker that starts at the year, month and day fields;
	 * datePickerListener handles the choice.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		return new DatePickerDialog(this, datePickerListener, year, month, day);
	}



	/**
	 * Opens the attach dialog for the order in order_number. The user picks or takes a photo,
	 * previews it, uploads it with the upload button, and sends all three URL fields with Submit.
	 * It rebinds the shared thumbnail and panel fields, which onActivityResult and uploadFile then
	 * write into.
	 */
	private void OrderBillAttach() {
		 dialog1 = new Dialog(this);
		 dialog1.setContentView(R.layout.order_layout_for_attach_doc);
		String title = "Attach document";
		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		divider.setTop(200);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		int textViewId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		final TextView tv = (TextView) dialog1.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText(title);
		
		 final Button btngallry = (Button) dialog1.findViewById(R.id.btn_gallery);
		 final Button btnCancel = (Button) dialog1.findViewById(R.id.btn_cancel);
			 
		 final Button btn_submit = (Button) dialog1.findViewById(R.id.btn_submit);
		 
		 final Button btn_camera = (Button) dialog1.findViewById(R.id.btn_camera);
		 
		 final Button button_image_submit = (Button) dialog1.findViewById(R.id.button_image_submit);


		 final ImageView img_rotate = (ImageView) dialog1.findViewById(R.id.image_rotate);
		 
		 final Animation mRotationAnimation = AnimationUtils.loadAnimation(this, R.anim.spin_clockwise);
		 
		 img_rotate.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					// Rotates only the on-screen preview, by 90 degrees per tap. data_bitmap,
					// which is what gets uploaded, keeps its original orientation.
					img.setRotation(img.getRotation() + 90);
					arg0.startAnimation(mRotationAnimation);

				}
			});
		 
		 rel_image1=(RelativeLayout)dialog1.findViewById(R.id.rel_image1);
		 rel_image2=(RelativeLayout)dialog1.findViewById(R.id.rel_image2);
		 rel_image3=(RelativeLayout)dialog1.findViewById(R.id.rel_image3);
		 
		 
		 
		 text_image1=(TextView)dialog1.findViewById(R.id.text_image1);
		 text_image2=(TextView)dialog1.findViewById(R.id.text_image2);
		 text_image3=(TextView)dialog1.findViewById(R.id.text_image3);
		 
		 
		
		 
		 // rel_take_image holds the large preview of a new photo and rel_view_image holds the
		 // three thumbnails. Picking a photo shows the first panel, and uploading switches back to
		 // the second.
		 rel_take_image=(RelativeLayout)dialog1.findViewById(R.id.rel_take_image);
		 rel_view_image=(RelativeLayout)dialog1.findViewById(R.id.rel_view_image);

		 
		 firstimage=(ImageView)dialog1.findViewById(R.id.image_view1);
		 secondimage=(ImageView)dialog1.findViewById(R.id.image_view2);
		 thirdimage=(ImageView)dialog1.findViewById(R.id.image_view3);
		 img=(ImageView)dialog1.findViewById(R.id.imageView1);
		 
		 // count becomes the number of the last stored slot, not the number of stored images,
		 // because each check below overrides the one before. For example, images in slots 1 and 3
		 // with slot 2 empty give 3.
		 count=0;
		 if(order_bill_image1!=null)
		 {
			 if(order_bill_image1.length()!=0 && !order_bill_image1.equals("null") && !order_bill_image1.equals("") )
			 {
		
			 count=1;
			 }
		 }
		 
		 if(order_bill_image2!=null)
		 {
			 if(order_bill_image2.length()!=0 && !order_bill_image2.equals("null") && !order_bill_image2.equals("") )
			 {
		
			 count=2;
			 }
		 }
		 
		 if(order_bill_image3!=null)
		 {
			 if(order_bill_image3.length()!=0 && !order_bill_image3.equals("null") && !order_bill_image3.equals("") )
			 {
		
			 count=3;
			 }
		 }
		 final EditText editremarks=(EditText)dialog1.findViewById(R.id.editremarks);
		 
		 
		 btngallry.setOnClickListener(new OnClickListener() {

			 @Override
			 public void onClick(View arg0) {

				 try

				 {
					 // With three stored images the picker does not open; otherwise the gallery
					 // opens with request code 1.
					 if(count==3)
					 {
						
					 showimagealert();
					 }
					 else
					 {
			    	  Intent intent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					
					 startActivityForResult(intent, 1);
					 }
				 }

				 catch(Exception e)
				 {

					 Toast.makeText(getApplicationContext(),
							 e.getMessage(),
							 Toast.LENGTH_LONG).show();
					 Log.e(e.getClass().getName(), e.getMessage(), e);
				 }

			 }
		 });
		 
		 
		 
		 btn_camera.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if(count==3)
					{
						
					showimagealert();
					}
					else
					{

					// Creates an empty MediaStore entry first so the camera has a Uri to write
					// into. imageUri keeps that Uri for the camera branch of onActivityResult,
					// which reads the photo back from it.
					ContentValues values = new ContentValues();
					values.put(MediaStore.Images.Media.TITLE,
							"activity-image.jpg");
					values.put(MediaStore.Images.Media.DESCRIPTION,
							"Image capture by camera");
					imageUri = getContentResolver()
							.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
									values);
					Intent mediaChooser = new Intent(
							MediaStore.ACTION_IMAGE_CAPTURE);
					mediaChooser.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
					startActivityForResult(mediaChooser, 2);
					}

				}
				
			});
			 
		 
		 button_image_submit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
				
					// Uploads data_bitmap only when there is a connection and a free slot. Either
					// way, the remarks are cleared and the dialog swaps back from the preview to
					// the thumbnails.
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent && count!=3) {
						
						uploadFile();
						
					}
				
				 
				 editremarks.setText("");
				
				rel_take_image.setVisibility(View.GONE);
					rel_view_image.setVisibility(View.VISIBLE);

				

					}
				

			});
			
		 
		
			
		 btn_submit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Posts order_number and the three image URL fields; uploads made earlier in
					// this dialog have already placed their URLs there.
					new Callwebservice().execute();
					
					

				}
			});
		
		 btnCancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					dialog1.cancel();

				}
			});
		 
		 dialog1.show();
		 
	}
	
	/**
	 * Opens the view-only bill dialog after DownloadImage1 has put the first image in
	 * first_bitmap. Images two and three download on demand when their links are tapped.
	 */
	private void ViewOrderBillAttach() {
		 dialog1 = new Dialog(this);
		 dialog1.setContentView(R.layout.order_bill_image_layout_view);
		String title = "View document";
		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		divider.setTop(200);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		int textViewId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		final TextView tv = (TextView) dialog1.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText(title);
		
		 final Button btnCancel = (Button) dialog1.findViewById(R.id.btn_cancel);
			 
		 final Button btn_submit = (Button) dialog1.findViewById(R.id.btn_submit);
		 
		 final Button button_image_submit = (Button) dialog1.findViewById(R.id.button_image_submit);


		 final ImageView img_rotate = (ImageView) dialog1.findViewById(R.id.image_rotate);
		 
		 final Animation mRotationAnimation = AnimationUtils.loadAnimation(this, R.anim.spin_clockwise);
		 
		 img_rotate.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					img.setRotation(img.getRotation() + 90);
					arg0.startAnimation(mRotationAnimation);

				}
			});
		 
		 rel_image1=(RelativeLayout)dialog1.findViewById(R.id.rel_image1);
		 rel_image2=(RelativeLayout)dialog1.findViewById(R.id.rel_image2);
		 rel_image3=(RelativeLayout)dialog1.findViewById(R.id.rel_image3);
		 
		 
		 
		 text_image1=(TextView)dialog1.findViewById(R.id.text_image1);
		 text_image2=(TextView)dialog1.findViewById(R.id.text_image2);
		 text_image3=(TextView)dialog1.findViewById(R.id.text_image3);
		 
		 
		 rel_take_image=(RelativeLayout)dialog1.findViewById(R.id.rel_take_image);
		 rel_view_image=(RelativeLayout)dialog1.findViewById(R.id.rel_view_image);

		 
		 firstimage=(ImageView)dialog1.findViewById(R.id.image_view1);
		 secondimage=(ImageView)dialog1.findViewById(R.id.image_view2);
		 thirdimage=(ImageView)dialog1.findViewById(R.id.image_view3);
		 img=(ImageView)dialog1.findViewById(R.id.imageView1);
		 
		 
		 if(order_bill_image1!=null)
		 {
			 // Shows first_bitmap and compresses it to lossless PNG once. A tap on the thumbnail
			 // hands those bytes to ViewImage as the "picture" extra.
			 if(order_bill_image1.length()!=0 && !order_bill_image1.equals("null") )
			 {
		
				 firstimage.setImageBitmap(first_bitmap);
				   
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					first_bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
					final byte[] byteArray = stream.toByteArray();
					
					
				   
					firstimage.setOnClickListener(new OnClickListener() {

						
						@Override
						public void onClick(View arg0) {
						 Intent intent = new Intent(UserSalesOrderActivity.this, ViewImage.class);
						 intent.putExtra("picture", byteArray);
						 
						 startActivity(intent);

						}
					   });
			 }
		 }
		 
		
		 
		 if(order_bill_image2!=null)
		 {
			 if(order_bill_image2.length()!=0 && !order_bill_image2.equals("null") )
			 {
				 // The link appears only when a second URL is stored. Tapping it runs
				 // DownloadImage2, which fills the second thumbnail and makes it open full screen.
				 text_image2.setVisibility(View.VISIBLE);
				 text_image2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						
						 new DownloadImage2().execute(order_bill_image2);

					}
				});

			 }
			 else
			 {
				 text_image2.setVisibility(View.GONE);

			 }
		 }
		 else
		 {
			 text_image2.setVisibility(View.GONE);

		 }
		 
			if(order_bill_image3!=null)
			 {
				 if(order_bill_image3.length()!=0 && !order_bill_image3.equals("null") )
				 {
					
					 text_image3.setVisibility(View.VISIBLE);
					 
						 text_image3.setOnClickListener(new OnClickListener() {
					    		

								@Override
								public void onClick(View arg0) {

									new DownloadImage3().execute(order_bill_image3);
									
								}
							});
						 

				 }
				 else
				 {
					 text_image3.setVisibility(View.GONE);

				 }
			 }
		 else
		 {
			 text_image3.setVisibility(View.GONE);

		 }
		 
	
		 btnCancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					dialog1.cancel();

				}
			});
		 
		 dialog1.show();
		 
	}

    /**
     * Handles both photo sources. The gallery branch (request 1) decodes the chosen image at full
     * size and previews it. The camera branch (request 2) only records imageUri; the block after
     * the switch then resolves its file path and stamps it through decodeFile, falling back to
     * decodeFileWithBitmap.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri selectedImage = null;

        switch (requestCode) {

            case 1:
                if (resultCode == UserSalesOrderActivity.RESULT_OK) {


                    Uri pickedImage = data.getData();
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    Cursor c = UserSalesOrderActivity.this.getContentResolver().query(pickedImage, filePath, null, null, null);
                    c.moveToFirst();
                    int columnIndex = c.getColumnIndex(filePath[0]);
                    c.getString(columnIndex);
                    c.close();
                    Bitmap bitmap = null;
                    try {
                        // Decodes through a file descriptor from the content resolver rather than
                        // a path. A null result shows "Failed!" and leaves the earlier image in
                        // place.
                        bitmap = getBitmapFromUri(pickedImage);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (bitmap == null) {
                        Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    rel_take_image.setVisibility(View.VISIBLE);
                    rel_view_image.setVisibility(View.GONE);
                    img.setImageBitmap(bitmap);
                    this.bitmap = bitmap;

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Gallery images are re-encoded as JPEG at quality 20 for upload, without the
                    // text stamp that camera shots get.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);
                    data_bitmap = baos.toByteArray();
                }
                break;

            case 2:
                if (resultCode == UserSalesOrderActivity.RESULT_OK) {
                    selectedImage = imageUri;

                } else if (resultCode == UserSalesOrderActivity.RESULT_CANCELED) {
                    Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
                }

                break;
        }
        // selectedImage is set only by a successful camera result, so gallery picks and cancelled
        // shots skip this block.
        if (selectedImage != null) {

            try {
                String filemanagerstring = selectedImage.getPath();

                System.out.print("filemanagerstring===" + filemanagerstring);
                // A MediaStore DATA path is preferred, and the Uri's own path is the fallback.
                String selectedImagePath = getPath(selectedImage);

                System.out.print("selectedImagePath===" + selectedImagePath);
                String filePath = null;
                if (selectedImagePath != null) {
                    filePath = selectedImagePath;
                } else if (filemanagerstring != null) {
                    filePath = filemanagerstring;
                } else {
                    Toast.makeText(getApplicationContext(), "Unknown path",
                            Toast.LENGTH_LONG).show();
                    Log.e("Bitmap", "Unknown path");
                }
                System.out.println("filePath22===" + filePath);
                System.out.println("filemanagerstring===" + filemanagerstring);
                if (filePath != null) {
                    decodeFile(filePath);
                } else {
                    bitmap = null;

                }
            } catch (Exception e) {
                // If decoding from the path fails, for example because decodeFile returns null and
                // the stamp step throws, the image is loaded through MediaStore instead and
                // processed without the stamp.
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),
                            selectedImage );
                    decodeFileWithBitmap(bitmap);

                } catch (IOException e1) {
                    e.printStackTrace();
                    Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();

                }


                Log.e(e.getClass().getName(), e.getMessage(), e);
            }
        }

    }


    /**
     * Opens the content for reading, decodes it at full size and closes the descriptor. A decoding
     * failure returns null rather than throwing.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor =
                getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

    /**
     * Asks the content resolver for the DATA column through managedQuery, whose cursor the
     * activity manages, and returns that column from the first row. Returns null when no cursor
     * comes back.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {

            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else
            return null;
    }

    /**
     * Unstamped fallback for camera photos. It copies the bitmap into an ARGB_8888 bitmap, saves
     * it at full quality, sets data_bitmap at quality 20, previews it and stores its Base64 form
     * in takeofficepic.
     */
    public void decodeFileWithBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        Bitmap destination = null;
        destination = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(destination).drawBitmap(bitmap, 0f, 0f, null);


        FileOutputStream out = null;

        try {
            // Writes to a fixed file named timestamped at the external storage root, which every
            // camera image overwrites. A write failure is only logged, and the upload bytes are
            // still produced.
            out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/timestamped");
            destination.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        }
        System.out.println("camreradest==" + destination);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        destination.compress(Bitmap.CompressFormat.JPEG, 20, baos);
        data_bitmap = baos.toByteArray();

        img.setImageBitmap(destination);
        this.bitmap = destination;
        rel_take_image.setVisibility(View.VISIBLE);
        rel_view_image.setVisibility(View.GONE);
        takeofficepic = encodeTobase64(this.bitmap);

    }

    /**
     * PNG is lossless, so the quality value of 100 is ignored. Base64.DEFAULT inserts a line break
     * every 76 output characters.
     */
    public static String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        return imageEncoded;
    }

    /**
     * Decodes a camera file in two passes. The first pass reads only the size; the second samples
     * the image down by a power of two until both sides are under 1024. It then stamps the user
     * name, date and time in blue on a copy, and that copy becomes both the preview and the upload
     * bytes.
     */
    public void decodeFile(String filePath) {
        // Decode image size
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, o);

        // The new size we want to scale to
        final int REQUIRED_SIZE = 1024;
        // Find the correct scale value. It should be the power of 2.
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        // Worked example: 4000x3000 halves to 2000x1500 (scale 2), then to 1000x750 (scale 4),
        // where both sides are below 1024, so the image decodes at about 1000x750. If the size
        // could not be read, the loop exits at once with scale 1.
        int scale = 1;
        while (true) {
            if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }
        System.out.println("filePath==" + filePath);
        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        bitmap = BitmapFactory.decodeFile(filePath, o2);
        //-------------------Timestamp
        Bitmap destination = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // The time of day uses the default locale, while the month name below is always English.
        Format formatter = new SimpleDateFormat("HH:mm:ss");
        String dateStr = formatter.format(Calendar.getInstance().getTime());

        Calendar c = Calendar.getInstance();
        // The first argument is the field and the second the style. Passing MONTH as the style
        // works as LONG because both constants are 2, which gives the full month name such as
        // "March".
        String month = c.getDisplayName(c.MONTH, c.MONTH, Locale.ENGLISH);
        // Joins the day, month name and year with spaces; for example, day 7 of March gives "7
        // March" followed by the year.
        String toDisplayTime = c.get(c.DATE) + " " + month + " " + c.get(c.YEAR);

        System.out.println("datedate" + toDisplayTime);
        System.out.println("monthmonth" + month);

        Bitmap ts = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);

        Canvas cs = new Canvas(destination);
        Paint tPaint = new Paint();
        tPaint.setTextSize(20);
        tPaint.setColor(Color.BLUE);
        tPaint.setStyle(Style.FILL_AND_STROKE);
        // The original bitmap is drawn first and the two text lines over it. The text is 20 px,
        // starts 20 px from the left edge, and the two lines are 80 px apart vertically.
        cs.drawBitmap(bitmap, 0f, 0f, null);
        float height = tPaint.measureText("yY");
        cs.drawText("Taken with renvoNor [" + kusername + "]", 20f, height + 25f, tPaint);

        cs.drawText(toDisplayTime + " " + dateStr, 20f, height + 105f, tPaint);


        FileOutputStream out = null;

        try {
            out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/timestamped");
            destination.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        }
        System.out.println("destdestdestdestdest==" + destination);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Stamped shots are uploaded as JPEG at quality 40.
        destination.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        data_bitmap = baos.toByteArray();

        rel_take_image.setVisibility(View.VISIBLE);
        rel_view_image.setVisibility(View.GONE);
        this.bitmap = destination;
        img.setImageBitmap(destination);
        System.out.println("setImageBitmap==" + destination);
        takeofficepic = encodeTobase64(destination);


    }


    /**
     * Uploads data_bitmap to Firebase Storage under a random UUID and then asks for its download
     * URL. Only when that URL arrives does the next free thumbnail get bitmap and the matching
     * order_bill_image field get the URL. Callwebservice later sends those fields.
     */
    private void uploadFile() {
        System.out.print("data_bitmap======"+data_bitmap);
        String imagename = UUID.randomUUID().toString();
        Calendar c = Calendar.getInstance();
        // The month name here uses the device locale, so the folder name follows the device
        // language.
        String month = c.getDisplayName(c.MONTH, c.MONTH, Locale.getDefault());
        int year = c.get(c.YEAR);


        // Path shape: GPS-Location/<host>/<year>/<month name>/<user>/order/document/<uuid>. The
        // UUID keeps each upload from overwriting another.
        String filePath = "GPS-Location/" + khostname + "/" + year + "/" + month + "/" + kusername + "/order/document/" + imagename;

// progress dialog
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Uploading");
        progressDialog.show();
        FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();
        StorageReference storageReference = firebaseStorage.getReferenceFromUrl("gs://YOUR_FIREBASE_BUCKET.appspot.com");
        final StorageReference riversRef = storageReference.child(filePath);
        riversRef.putBytes(data_bitmap)
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri uri) {
                                Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();
                                System.out.println("bitmap======" + bitmap + "=====" + count);
                                // count picks the slot: 0 fills the first thumbnail and
                                // order_bill_image1, 1 the second, and 2 the third; count then
                                // moves on by one. If there is no preview bitmap, the file stays
                                // uploaded but no slot or URL field changes.
                                if (bitmap != null) {
                                    if (count == 0) {
                                        firstimage.setVisibility(View.VISIBLE);
                                        rel_image1.setVisibility(View.VISIBLE);
                                        firstimage.setImageBitmap(bitmap);
                                        order_bill_image1 = uri.toString();
                                        System.out.println("order_bill_image1======" + order_bill_image1);
                                    } else if (count == 1) {
                                        secondimage.setVisibility(View.VISIBLE);
                                        rel_image2.setVisibility(View.VISIBLE);
                                        secondimage.setImageBitmap(bitmap);
                                        order_bill_image2 = uri.toString();
                                        System.out.println("order_bill_image2======" + order_bill_image2);

                                    } else if (count == 2) {
                                        thirdimage.setVisibility(View.VISIBLE);
                                        rel_image3.setVisibility(View.VISIBLE);
                                        thirdimage.setImageBitmap(bitmap);
                                        order_bill_image3 = uri.toString();
                                        System.out.println("order_bill_image3======" + order_bill_image3);

                                    }
                                    count++;
                                }

                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            // A failure to get the URL only closes the progress dialog; the
                            // uploaded file stays in storage.
                            @Override
                            public void onFailure(Exception exception) {
                                progressDialog.dismiss();
                            }
                        });


                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        // Handle unsuccessful uploads
                        progressDialog.dismiss();


                        Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                        System.out.print("exception==" + exception.getMessage());
                    }
                })
                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                        // Percent of bytes sent, truncated for display; for example, 51200 of
                        // 204800 bytes shows "Uploaded 25%...".
                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot
                                .getTotalByteCount();
                        progressDialog.setMessage("Uploaded " + ((int) progress) + "%...");
                    }
                });
    }

    /**
     * Limit alert that the gallery and camera buttons show when count is 3.
     */
    private void showimagealert() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(Html.fromHtml("<font size='8dp' >Alert</font>"));
        dialog.setMessage(Html.fromHtml("<font size='6dp'>You can take only 3 images</font>"));
        dialog.setIcon(R.drawable.fail);
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.create().show();
        return;
    }

    /**
     * Compresses first_bitmap to PNG once and captures the bytes. The thumbnail therefore opens
     * ViewImage with the image as it was at this call, even if first_bitmap changes later.
     */
    public void BitmapImage1() {

        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        first_bitmap.compress(Bitmap.CompressFormat.PNG, 100, bs);
        final byte[] byteArray = bs.toByteArray();

        firstimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent passingimg = new Intent(UserSalesOrderActivity.this, ViewImage.class);
                passingimg.putExtra("picture", byteArray);
                startActivity(passingimg);
            }
        });
    }

    /**
     * Same as BitmapImage1, for second_bitmap and the second thumbnail; DownloadImage2 calls it
     * after a successful download.
     */
    public void BitmapImage2() {

        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        second_bitmap.compress(Bitmap.CompressFormat.PNG, 100, bs);
        final byte[] byteArray = bs.toByteArray();

        secondimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent passingimg = new Intent(UserSalesOrderActivity.this, ViewImage.class);
                passingimg.putExtra("picture", byteArray);
                startActivity(passingimg);
            }
        });
    }

    /**
     * Same as BitmapImage1, for third_bitmap and the third thumbnail; DownloadImage3 calls it
     * after a successful download.
     */
    public void BitmapImage3() {

        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        third_bitmap.compress(Bitmap.CompressFormat.PNG, 100, bs);
        final byte[] byteArray = bs.toByteArray();

        thirdimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent passingimg = new Intent(UserSalesOrderActivity.this, ViewImage.class);
                passingimg.putExtra("picture", byteArray);
                startActivity(passingimg);
            }
        });
    }
 
	/**
	 * Writes the list report for the current load into the app's external files folder as
	 * "order_report" + Dates + username + ".pdf". It sets dest and FolderName, which sendMail and
	 * DownloadMail use to find the file. Each order gets a header row, its dealer name and, when
	 * product data exists, a product table.
	 */
	private void createPDFNew() {
		FolderName = "order_report" + Dates + username + ".pdf";

		Document document = new Document();

		PdfWriter writer = null;
		
		DecimalFormat decim = new DecimalFormat("0.00");

		try {
			Font header_f = new Font(Font.FontFamily.TIMES_ROMAN, 10.0f,
					Font.BOLD, new BaseColor(0, 0, 0));
			Font f16 = new Font(Font.FontFamily.TIMES_ROMAN, 14.0f,
					Font.BOLD, new BaseColor(0, 0, 0));
			Font f12 = new Font(Font.FontFamily.TIMES_ROMAN, 10.0f,
					Font.NORMAL, new BaseColor(0, 0, 0));
			Font f12red = new Font(Font.FontFamily.TIMES_ROMAN, 10.0f,
					Font.NORMAL, new BaseColor(255, 0, 0));
			Font f12grn = new Font(Font.FontFamily.TIMES_ROMAN, 10.0f,
					Font.NORMAL, new BaseColor(0, 255, 0));
			Font f12blue = new Font(Font.FontFamily.TIMES_ROMAN, 10.0f,
					Font.NORMAL, new BaseColor(0, 0, 255));
			FontFactory.getFont(FontFactory.TIMES_ROMAN, 10.0f, Font.BOLD,
					new BaseColor(0, 255, 0));

			dest = getExternalFilesDir(null) + "/";

			File dir = new File(dest);

			if (!dir.exists()) {

				dir.mkdirs();
			}

			File createfile = new File(dest, FolderName);
			// createNewFile leaves an existing file alone; the stream below opens it with append
			// set to false, which truncates it.
			createfile.createNewFile();

			writer = PdfWriter.getInstance(document, new FileOutputStream(
					createfile, false));
/*
 * METADATA
 */
			document.addAuthor("reportWriter");
			document.addCreationDate();
			document.addProducer();
			document.addCreator("reports.example");
			document.addTitle("Report with Column Headings");
			document.setPageSize(PageSize.LETTER);

			/*
			 * CONTENT
			 */
			document.open();

			// Day views show the date as dd-MMM-yyyy. Without Dates the helper returns "", and the
			// title ends after the dash.
			String report_date = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy",
					Dates);

			com.itextpdf.text.Paragraph sub_header = new com.itextpdf.text.Paragraph(
					"Order Report - " + report_date, f16);
			sub_header.setAlignment(com.itextpdf.text.Paragraph.ALIGN_CENTER);

			Bitmap bm = BitmapFactory.decodeResource(getResources(),R.drawable.daytraclogo);
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
			
			Image image=Image.getInstance(stream.toByteArray());
			// The logo is scaled to fit a 150 by 80 point box, keeping its proportions, and is
			// aligned to the right.
			image.scaleToFit(150, 80);
			
			image.setAlignment(Image.ALIGN_RIGHT);
			document.add(image);
			
			Font f15 = FontFactory.getFont("Courier", 14.0f, Font.BOLD, new BaseColor(0, 0, 0));
			System.out.print("Paragraph");
			com.itextpdf.text.Paragraph company_name_paragragh = new com.itextpdf.text.Paragraph(company_name, f16);
			company_name_paragragh.setAlignment(com.itextpdf.text.Paragraph.ALIGN_CENTER);
			document.add(company_name_paragragh);
			
			document.add(sub_header);
		

			com.itextpdf.text.Paragraph user = new com.itextpdf.text.Paragraph(
					username + " [" + employee_id + "] "
							+ mobile_number, f15);
			user.setAlignment(com.itextpdf.text.Paragraph.ALIGN_LEFT);

			document.add(user);
			PdfPTable table_order_type;

			table_order_type = new PdfPTable(
					new float[] { 4, 4, 4 });
			table_order_type.setWidthPercentage(100);
			table_order_type.setSpacingBefore(5);

			// The third argument is the alignment. 1 is iText's Element.ALIGN_CENTER, the same
			// value createPDF passes by name.
			insertCell(table_order_type, "Total Orders", 1,
					1, header_f);
			insertCell(table_order_type, "Offline", 1,
					1, header_f);
			insertCell(table_order_type, "Online", 1,
					1, header_f);

			table_order_type.setHeaderRows(1);

			// Only the total is filled in; the Offline and Online columns print "-" in red and
			// green.
			insertCell(table_order_type, "" + ordernumbers.length(),
					1, 1, f12);
			insertCell(table_order_type, "-", 1, 1, f12red);
			insertCell(table_order_type, "-", 1, 1, f12grn);

			document.add(table_order_type);

			// Running sum of every amount that parses as a number; empty or non-numeric amounts
			// are skipped. For amounts "120.5", "" and "79.25" the sum ends at 199.75 and "#.##"
			// prints "199.75", while a sum of 200.0 prints "200".
			double t_amount_f = 0.0f;
			// One block per order. The loop runs to the length of dealer_name, so the other arrays
			// need at least that many entries; otherwise getString throws and the outer catch ends
			// the report early.
			for (int i1 = 0; i1 < dealer_name.length(); i1++) {

				float[] columnWidths = { 2.5f, 1.5f, 2f, 1f, 1f, 1f };

			
				PdfPTable tabl_headers = new PdfPTable(
						new float[] { 3, 2, 2, 1.5f, 2.5f });
				insertHeaderCell(tabl_headers, "Order Number",
						Element.ALIGN_CENTER, 1, header_f);
				insertHeaderCell(tabl_headers, "Order Date",
						Element.ALIGN_CENTER, 1, header_f);
				insertHeaderCell(tabl_headers, "Order Time",
						Element.ALIGN_CENTER, 1, header_f);
				insertHeaderCell(tabl_headers, "Status",
						Element.ALIGN_CENTER, 1, header_f);
				insertHeaderCell(tabl_headers, "Order Amount",
						Element.ALIGN_CENTER, 1, header_f);
				tabl_headers.setHeaderRows(1);

				String order_date_new = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", orderdates.getString(i1));
				// Converts "HH:mm:ss" to 12-hour form; for example, "14:05:00" becomes "02:05 PM"
				// after toUpperCase. A time that does not parse prints as an empty cell.
				String order_time=GetTimeWithAMPMFromTime(ordertimes.getString(i1));
				insertHeaderCell(tabl_headers, ordernumbers.getString(i1),
						Element.ALIGN_CENTER, 1, f12);
				insertHeaderCell(tabl_headers, order_date_new,
						Element.ALIGN_CENTER, 1, f12);
				insertHeaderCell(tabl_headers, order_time.toUpperCase(),
						Element.ALIGN_CENTER, 1, f12);
				insertHeaderCell(tabl_headers, order_status.getString(i1),
						Element.ALIGN_CENTER, 1, f12);
				insertHeaderCell(tabl_headers, order_amount.getString(i1),
						Element.ALIGN_CENTER, 1, f12);

				try {

					String order_amount_value = order_amount
							.getString(i1);
					if (order_amount_value != null
							&& order_amount_value.length() != 0) {

						double order_amount_f = Double
								.parseDouble(order_amount_value);

						t_amount_f = order_amount_f + t_amount_f;
					

						DecimalFormat df = new DecimalFormat("#.##");
						t_amount_s = df.format(t_amount_f);
					
					}
				} catch (Exception e1) {
					
				}

				document.add(tabl_headers);

				document.add(new com.itextpdf.text.Paragraph(""
						+ dealer_name.getString(i1), f15));

				String order_rec = order_recid.getString(i1);

				// ordered__array_products is an array of objects, each keyed by an order recid.
				// For each order every element is tried: one without this order's key throws and
				// is skipped, and one with the key supplies the product list. For order "12" and
				// [{"11":[...]},{"12":[...]}], the first element fails and the second adds its
				// rows. The Firebase source reads this array from "ordered_products" and the PHP
				// source from "ordered_product".
				if (null != ordered__array_products) {

					if (ordered__array_products.length() > 0) {
						PdfPTable table_product_details = new PdfPTable(columnWidths);
						table_product_details.setWidthPercentage(100);
						table_product_details.setSpacingBefore(10f);
						table_product_details.setSpacingAfter(10f);
					
						insertCell(table_product_details, "Product Name", 1,
								1, header_f);
						insertCell(table_product_details, "Code", 1, 1,
								header_f);

						insertCell(table_product_details, "Variant", 1, 1,
								header_f);
						insertCell(table_product_details, "Price", 1, 1,
								header_f);
						insertCell(table_product_details, "Quantity", 1, 1,
								header_f);
						insertCell(table_product_details, "Total Amount", 1,
								1, header_f);
						table_product_details.setHeaderRows(1);

						
						System.out.println("order_rec==" + order_rec);
						for (int j2 = 0; j2 < ordered__array_products
								.length(); j2++) {
							try {
								JSONObject order_json = ordered__array_products
										.getJSONObject(j2);
								System.out.println("json_orderdd==" + order_json);
								JSONArray products = order_json
										.getJSONArray(order_rec);
								System.out.println("order_json_array==="
										+ products);

								if (null != products) {
									if (products.length() > 0) {

										for (int k = 0; k < products
												.length(); k++) {
											JSONObject product_details = products
													.getJSONObject(k);
											System.out
													.println("json_product==="
															+ product_details);

											String code = product_details
													.getString("product_code");
											String name = product_details
													.getString("product_name");
											String quantity_total = product_details
													.getString("quantity");
											String price = product_details
													.getString("price");
											String variant = product_details
													.getString("product_variant");

											String total = "";

											// The line total is quantity times price, formatted
											// with "#.##"; for example, price "12.5" and quantity
											// "3" give "37.5". A missing quantity gives "0", and
											// an empty or non-numeric price leaves the cell empty.
											try {
												if (price != null
														&& price.length() != 0) {

													double float_price = Double
															.parseDouble(price);
													double final_amount = 0.0;
													if (quantity_total != null
															&& quantity_total
																	.length() != 0) {
														final_amount = Double
																.parseDouble(quantity_total)
																* float_price;

													}

													DecimalFormat df = new DecimalFormat(
															"#.##");
													total = df
															.format(final_amount);

												} else {
													
													total = "";
												}
											} catch (Exception e) {
												
												total = "";
											}

											// An empty variant prints "-" so the cell is not
											// blank.
											if (variant == null
													|| variant.length() == 0) {
												
												variant = "-";
											}

											insertCell(
													table_product_details,
													name, 1, 1, f12);
											insertCell(
													table_product_details,
													code, 1, 1, f12);
											insertCell(
													table_product_details,
													variant, 1, 1, f12);
											insertCell(
													table_product_details,
													price, 1, 1, f12);
											insertCell(
													table_product_details,
													quantity_total, 1,
													1, f12);
											insertCell(
													table_product_details,
													total, 1, 1, f12);

										}

									}
								}
							} catch (Exception e) {
								System.out.println("order_jsonexception==" + e);
							}
							
							
						}
						// The table is added even when no element matched this order, in which
						// case it shows only its header row.
						document.add(table_product_details);
						
					}

				}

			}

			com.itextpdf.text.Paragraph total_paragraph = new com.itextpdf.text.Paragraph(
					"Total : " + t_amount_s);
			// ALIGN_BOTTOM is replaced by the ALIGN_RIGHT set below, because the last setAlignment
			// call wins.
			total_paragraph
					.setAlignment(com.itextpdf.text.Paragraph.ALIGN_BOTTOM);
			total_paragraph.setSpacingBefore(5);
			total_paragraph.setAlignment(Element.ALIGN_RIGHT);
			document.add(total_paragraph);
			com.itextpdf.text.Paragraph bottom_para = new com.itextpdf.text.Paragraph(
					"Created on renvoNor");
			bottom_para
					.setAlignment(com.itextpdf.text.Paragraph.ALIGN_BOTTOM);
			bottom_para.setSpacingBefore(5);
			bottom_para.setAlignment(Element.ALIGN_RIGHT);
			document.add(bottom_para);

		} catch (DocumentException de) {
			de.printStackTrace();
			System.out.print("DocumentException");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.print("printStackTrace");
		} finally {
			// Closing the document ends the PDF and finishes the file. It sits in finally, so it
			// runs whether or not building succeeded.
			document.close();
			if (writer != null) {
				writer.close();
			}
		}

	}

	/**
	 * Borderless, padded cell used for each order's header and value rows in createPDFNew. Unlike
	 * insertCell, it does not trim the text.
	 */
	private static void insertHeaderCell(PdfPTable table, String text,
			int alignment, int colspan, Font font) {

		PdfPCell cell = new PdfPCell(new com.itextpdf.text.Paragraph(text, font));

		cell.setHorizontalAlignment(alignment);
		cell.setColspan(colspan);
		cell.setPadding(2.0f);
		cell.setBorder(Rectangle.NO_BORDER);
		table.addCell(cell);
	}
    /**
     * Flat version of the list report: one six-column table with a row per order and the total
     * below, written to the same dest as createPDFNew.
     */
    private void createPDF() {

        // createPDFNew uses this same name, so whichever runs last replaces the other's file.
        // sendMail and DownloadMail open the file by this name.
        FolderName = "order_report" + Dates + username + ".pdf";
        Document document = new Document();
        DecimalFormat twoDecimal = new DecimalFormat("0.00");
        PdfWriter pdfWriter = null;
        try {
            Font Bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Font intro = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Font font1 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 0, 0));
            Font font2 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(255, 0, 0));
            Font font3 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 255, 0));
            Font font4 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 0, 255));
            Font small_bold = FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD,
                    new BaseColor(0, 255, 0));

            /************************** Get PDF File *****************************************/
            dest =  getExternalFilesDir(null)+"/";

            File file = new File(dest);
            if (!file.exists()) {
                file.mkdirs();
            }
            File pdffile = new File(dest, FolderName);
            pdffile.createNewFile();
            pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(pdffile, false));
            /************************* Add Some details in PDF *****************************/
            document.addAuthor("reportAuthor");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("MySampleCode.com");
            document.addTitle("Report with Column Headings");
            document.setPageSize(PageSize.LETTER);
            document.open();
            String formattedDate = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", Dates);
            Paragraph paragraph2 = new Paragraph("Order Report - " + formattedDate, intro);
            paragraph2.setAlignment(Element.ALIGN_CENTER);
            // To add logo
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            // convert to itext image
            Image imageWatermark = Image.getInstance(stream.toByteArray());
            imageWatermark.scaleToFit(150, 80);
            imageWatermark.setAlignment(Image.ALIGN_RIGHT);
            document.add(imageWatermark);


            Font font_username = FontFactory.getFont(FontFactory.COURIER, 16, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Paragraph paragraph_username = new Paragraph(username + " [" + employee_id + "]", font_username);
            paragraph_username.setAlignment(Element.ALIGN_LEFT);
            document.add(paragraph_username);
            Paragraph paragraph_mobile = new Paragraph(mobile_number, font_username);
            paragraph_mobile.setAlignment(Element.ALIGN_LEFT);
            document.add(paragraph_mobile);
            System.out.print("Paragraph");
            Paragraph paragraph_cat = new Paragraph(company_name, intro);
            paragraph_cat.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph_cat);
            document.add(paragraph2);

            float[] columnWidths_table = new float[]{4f, 4f, 4f};
            PdfPTable t = new PdfPTable(columnWidths_table);

            t.setWidthPercentage(100);
            t.setSpacingBefore(5);

            insertCell(t, "Total Order", Element.ALIGN_CENTER, 1, Bold);
            insertCell(t, "Offline", Element.ALIGN_CENTER, 1, Bold);
            insertCell(t, "Online", Element.ALIGN_CENTER, 1, Bold);

            t.setHeaderRows(1);

            insertCell(t, "" + ordernumbers.length(), Element.ALIGN_CENTER, 1, font1);

            insertCell(t, "-", Element.ALIGN_CENTER, 1, font2);
            insertCell(t, "-", Element.ALIGN_CENTER, 1, font3);
            document.add(t);

            float[] columnWidths = new float[]{2f, 2f, 2f, 1f, 1.5f, 1f};
            PdfPTable table = new PdfPTable(columnWidths);

            table.setWidthPercentage(100);
            table.setSpacingBefore(5);

            insertCell(table, "Order Number", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table, "Dealer Name", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table, "Order Date", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table, "Order Time", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table, "Status", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table, "Order Amount", Element.ALIGN_CENTER, 1, Bold);

            table.setHeaderRows(1);

            double total_amount = 0;
            // Same summing rule as createPDFNew: only amounts that parse add to total_amount, and
            // t_amount_s is rewritten after each one.
            for (int i = 0; i < dealer_name.length(); ++i) {

                insertCell(table, ordernumbers.getString(i), Element.ALIGN_CENTER, 1, font1);
                insertCell(table, dealer_name.getString(i), Element.ALIGN_CENTER, 1, font1);
                insertCell(table, orderdates.getString(i), Element.ALIGN_CENTER, 1, font1);
                insertCell(table, ordertimes.getString(i), Element.ALIGN_CENTER, 1, font1);
                insertCell(table, order_status.getString(i), Element.ALIGN_CENTER, 1, font1);
                insertCell(table, order_amount.getString(i), Element.ALIGN_CENTER, 1, font1);
                try {
                    String amount = order_amount.getString(i);
                    if (amount != null && amount.length() != 0) {
                        total_amount += Double.parseDouble(amount);
                        DecimalFormat twoDForm = new DecimalFormat("#.##");
                        t_amount_s = twoDForm.format(total_amount);


                    }
                } catch (Exception e) {

                }




            }

            document.add(table);
            Paragraph paragraph_total = new Paragraph("Total : " + t_amount_s);
            // 6 is iText's Element.ALIGN_BOTTOM; the ALIGN_RIGHT set two lines down replaces it.
            paragraph_total.setAlignment(6);
            paragraph_total.setSpacingBefore(5);
            paragraph_total.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(paragraph_total);
            Paragraph paragraph_footer = new Paragraph("created on renvoNor");
            paragraph_footer.setAlignment(6);
            paragraph_footer.setSpacingBefore(5);
            paragraph_footer.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(paragraph_footer);

        } catch (DocumentException de) {

            de.printStackTrace();
            System.out.print("DocumentException");
        } catch (Exception e) {
            e.printStackTrace();
            System.out.print("printStackTrace");
        } finally {
            document.close();
            if (pdfWriter != null) {
                pdfWriter.close();
            }
        }
    }

    /**
     * Bordered cell with trimmed text, used for every table row except the order headers in
     * createPDFNew.
     */
    private void insertCell(PdfPTable table, String text, int align,
                            int colspan, Font font) {
        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell column span in case you want to merge two or more cells
        cell.setColspan(colspan);
        //in case there is no text and you wan to create an empty row
        if (text.trim().equalsIgnoreCase("")) {
            cell.setMinimumHeight(10f);
        }
        //add the cell to the table
        table.addCell(cell);

    }

    /**
     * Builds a path in a RenvonorPdf folder at the external storage root, using the list report's
     * naming. It does not create the file or the folder.
     */
    private File getOutputFile() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMdd_HHmmssSSS", Locale.US);
        File file = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath().toString()
                + "/RenvonorPdf/order_report" + Dates + username + ".pdf");
        return file;
    }

    /**
     * Same as getOutputFile, but with the with-product file name.
     */
    private File getOutputFile_with_product() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMdd_HHmmssSSS", Locale.US);
        File file = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath().toString()
                + "/RenvonorPdf/order_report_with_product" + Dates + username + ".pdf");
        return file;
    }

    /**
     * Reparses a date string from one SimpleDateFormat pattern into another, with English month
     * names. Null input or text that does not match returns "". For example, converting from
     * yyyy-MM-dd to dd-MMM-yyyy turns month 03 and day 07 into "07-Mar-" followed by the year.
     * SimpleDateFormat throws java.text.ParseException for bad text, which the second catch
     * handles.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        Date parsed = null;
        String datestring = "";
        SimpleDateFormat sdf_input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat sdf_output = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        try {
            parsed = sdf_input.parse(inputDate);
            datestring = sdf_output.format(parsed);

        } catch (android.net.ParseException | NullPointerException e) {
            // the month's report (opened without order_date) has no date: ""

        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return datestring;

    }

    /**
     * Inflates the action-bar menu that holds the ic_down item the popups anchor to.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.admin_popmenu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The ic_down item opens a popup for the list report. Sending shares the report through
     * sendMail; downloading asks for confirmation first, and only when the list has rows.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.ic_down:
                View menuItemView = findViewById(R.id.ic_down);
                PopupMenu popup = new PopupMenu(UserSalesOrderActivity.this, menuItemView);
                popup.inflate(R.menu.mail_report_popop);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.send_mail_id:
                                 sendMail();
                                return true;
                            case R.id.download_id:
                                System.out.print("send_mail_id===");

                                try {
                                    if (rowItems.size() > 0) {
                                        showAlertForReport();
                                    }

                                } catch (Exception e) {
                                }
                                return true;

                        }
                        return true;
                    }
                });
                popup.show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Confirmation for the list report. OK opens it through DownloadMail, which also closes this
     * screen once a viewer starts.
     */
    private void showAlertForReport() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(UserSalesOrderActivity.this);
        builder1.setTitle(Html.fromHtml("<font size='8dp'>renvoNor !</font>"));
        builder1.setMessage(Html.fromHtml("<font size='6dp'>Generate pdf file successfully, You can view this file from file manager.</font>"));

        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        DownloadMail();

                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Same confirmation for the single-order PDF, which opens through DownloadMail_with_product.
     */
    private void showAlertForReport_with_product() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(UserSalesOrderActivity.this);
        builder1.setTitle(Html.fromHtml("<font size='8dp'>renvoNor !</font>"));
        builder1.setMessage(Html.fromHtml("<font size='6dp'>Generate pdf file successfully, You can view this file from file manager.</font>"));

        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        DownloadMail_with_product();

                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Shares the list report through a chooser with the day as the subject. Shows "Report not
     * available" when the file has not been written.
     */
    public void sendMail() {

        System.out.println("sendMail=====");
            // The path is the order list report written under dest by createPDF or createPDFNew,
            // one of which must have run in this activity instance, or dest is still null.
            File pdffile = new File(dest + "/" + "order_report" + Dates + username + ".pdf");
            if (!pdffile.exists()) {
                Toast.makeText(getApplicationContext(),
                        "Report not available", Toast.LENGTH_SHORT).show();
                return;
            }
        System.out.print("filelocation=====" + pdffile);
            // The authority must match the FileProvider declared for the app. getUriForFile throws
            // IllegalArgumentException for a file outside that provider's configured paths.
            Uri uri = FileProvider.getUriForFile(this, "com.renvonor.provider", pdffile);
            System.out.print("create pdf uri path==>" + uri);

            System.out.print("create pdf uri path==>" + uri);
            try {
                Intent intent1 = new Intent();
                intent1.setAction(Intent.ACTION_SEND);
                intent1.setType("application/pdf");
                intent1.putExtra(Intent.EXTRA_SUBJECT, "Order Report - " + Dates);
                intent1.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent1, "Share via"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(),
                        "There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
            }


    }

    /**
     * Opens the list report in a PDF viewer and finishes this activity once the viewer starts.
     * With no viewer installed, the toast shows and the screen stays open.
     */
    public void DownloadMail() {

        System.out.println("sendMail=====");
        File pdffile = new File(dest + "/" + "order_report" + Dates + username + ".pdf");
        if (!pdffile.exists()) {
            Toast.makeText(getApplicationContext(),
                    "Report not available", Toast.LENGTH_SHORT).show();
            return;
        }
        System.out.print("filelocation=====" + pdffile);
        Uri uri = FileProvider.getUriForFile(this, "com.renvonor.provider", pdffile);
        System.out.print("create pdf uri path==>" + uri);
        System.out.print("create pdf uri path==>" + uri);

        try {
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setDataAndType(uri, "application/pdf");
            // setFlags replaces any existing flags, so the read grant is added after it. Without
            // the grant, the viewer could not read the FileProvider Uri.
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent1);
            UserSalesOrderActivity.this.finish();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    "There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens dest + FolderName, the file the last PDF build wrote. After processdeatiles that is
     * the single-order report, but any list reload since then makes it the list report again.
     */
    public void DownloadMail_with_product() {

        System.out.println("sendMail=====");
        File pdffile = new File(dest + "/" + FolderName);
        if (!pdffile.exists()) {
            Toast.makeText(getApplicationContext(),
                    "Report not available", Toast.LENGTH_SHORT).show();
            return;
        }
        System.out.print("filelocation=====" + pdffile);
        Uri uri = FileProvider.getUriForFile(this, "com.renvonor.provider", pdffile);
        System.out.print("create pdf uri path==>" + uri);
        System.out.print("create pdf uri path==>" + uri);

        try {
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setDataAndType(uri, "application/pdf");
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent1);
            UserSalesOrderActivity.this.finish();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    "There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shares dest + FolderName, the same file DownloadMail_with_product opens, through a chooser
     * with the day in the subject.
     */
    public void sendMailWithProduct() {

        System.out.println("sendMail=====");
        File pdffile = new File(dest + "/" + FolderName);
        if (!pdffile.exists()) {
            Toast.makeText(getApplicationContext(),
                    "Report not available", Toast.LENGTH_SHORT).show();
            return;
        }
        System.out.print("filelocation=====" + pdffile);
        Uri uri = FileProvider.getUriForFile(this, "com.renvonor.provider", pdffile);
        System.out.print("create pdf uri path==>" + uri);
        try {
            Intent intent1 = new Intent();
            intent1.setAction(Intent.ACTION_SEND);
            intent1.setType("application/pdf");
            intent1.putExtra(Intent.EXTRA_SUBJECT, "Order Report - " + Dates);
            intent1.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent1, "Share via"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    "There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Writes the single-order report from the fields the row click stored and from the product
     * arrays processdeatiles just split, so it must run after those splits. The name
     * "order_report_with_product" + Dates + username keeps it separate from the list report.
     */
    private void createPDFWithProduct() {
        FolderName = "order_report_with_product" + Dates + username + ".pdf";
        Document document = new Document();
        DecimalFormat twoDecimal = new DecimalFormat("0.00");
        PdfWriter pdfWriter = null;
        try {
            Font Bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Font intro = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Font font1 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 0, 0));
            Font font2 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(255, 0, 0));
            Font font3 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 255, 0));
            Font font4 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 0, 255));
            Font small_bold = FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD,
                    new BaseColor(0, 255, 0));

            /************************** Get PDF File *****************************************/
            dest =  getExternalFilesDir(null)+"/";

            File file = new File(dest);
            if (!file.exists()) {
                file.mkdirs();
            }
            File pdffile = new File(dest, FolderName);
            pdffile.createNewFile();
            pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(pdffile, false));
            /************************* Add Some details in PDF *****************************/
            document.addAuthor("reportAuthor");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("MySampleCode.com");
            document.addTitle("Report with Column Headings");
            document.setPageSize(PageSize.LETTER);
            document.open();
            String formattedDate = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", Dates);
            Paragraph paragraph2 = new Paragraph("Order Report - " + formattedDate, intro);
            paragraph2.setAlignment(Element.ALIGN_CENTER);
            // To add logo
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            // convert to itext image
            Image imageWatermark = Image.getInstance(stream.toByteArray());
            imageWatermark.scaleToFit(150, 80);
            imageWatermark.setAlignment(Image.ALIGN_RIGHT);
            document.add(imageWatermark);


            Font font_username = FontFactory.getFont(FontFactory.COURIER, 16, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Paragraph paragraph_username = new Paragraph(username + " [" + employee_id + "]", font_username);
            paragraph_username.setAlignment(Element.ALIGN_LEFT);
            document.add(paragraph_username);
            Paragraph paragraph_mobile = new Paragraph(mobile_number, font_username);
            paragraph_mobile.setAlignment(Element.ALIGN_LEFT);
            document.add(paragraph_mobile);
            System.out.print("Paragraph");
            Paragraph paragraph_cat = new Paragraph(company_name, intro);
            paragraph_cat.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph_cat);
            document.add(paragraph2);

            float[] columnWidths = new float[]{3f, 3f, 3f, 3f};
            PdfPTable table = new PdfPTable(columnWidths);
            table.setWidthPercentage(100);
            table.setSpacingBefore(5);
            insertCell(table, "Order Number", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table, "Dealer Name", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table, "Order Amount", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table, "Order Status", Element.ALIGN_CENTER, 1, Bold);
            table.setHeaderRows(1);
            // Single data row taken from the order fields that the row click copied in.
            insertCell(table, order_number, Element.ALIGN_CENTER, 1, font1);
            insertCell(table, company_name_value, Element.ALIGN_CENTER, 1, font1);
            insertCell(table, order_amount_value, Element.ALIGN_CENTER, 1, font1);
            insertCell(table, order_status_value, Element.ALIGN_CENTER, 1, font1);
            document.add(table);

            float[] columnWidths_product = new float[]{2f, 2f, 2f, 2f, 2f};
            PdfPTable table2 = new PdfPTable(columnWidths_product);
            table2.setWidthPercentage(100);
            table2.setSpacingBefore(5);
            insertCell(table2, "Product Name", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table2, "Product code", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table2, "Product Qty", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table2, "Product Price", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table2, "Status", Element.ALIGN_CENTER, 1, Bold);
            table2.setHeaderRows(1);
            // One row per product; the order's status is repeated in the last column of each row.
            for (int i = 0; i < product.length; i++) {
                insertCell(table2, product[i], Element.ALIGN_CENTER, 1, font1);
                insertCell(table2, productcode[i], Element.ALIGN_CENTER, 1, font1);
                insertCell(table2, productquantity[i], Element.ALIGN_CENTER, 1, font1);
                insertCell(table2, productprice[i], Element.ALIGN_CENTER, 1, font1);
                insertCell(table2, order_status_value, Element.ALIGN_CENTER, 1, font1);

            }

            document.add(table2);

            Paragraph paragraph_footer = new Paragraph("created on renvoNor");
            paragraph_footer.setAlignment(6);
            paragraph_footer.setSpacingBefore(5);
            paragraph_footer.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(paragraph_footer);


        } catch (DocumentException de) {

            de.printStackTrace();
            System.out.print("DocumentException");
        } catch (Exception e) {
            e.printStackTrace();
            System.out.print("printStackTrace");
        } finally {
            document.close();
            if (pdfWriter != null) {
                pdfWriter.close();
            }
        }
    }

	/**
	 * Builds product summary rows (name, code and quantity) from the arrays
	 * CallWebserviceProductdeatiles stored and shows them. It hides the order panel and the strip
	 * that opened it. The row count follows json_product_name, and any exception is only logged.
	 */
	public void processproductdeatiles() {
		      
		try{
			rowItem = new ArrayList<PreviousOrderitem>();
			for (int k = 0; k < json_product_name.length(); k++){
				System.out.println("json_product_name==="+json_product_name.getString(k));
				PreviousOrderitem item = new PreviousOrderitem(json_product_name.getString(k),json_product_code.getString(k), "","",json_product_quantity.getString(k));
				rowItem.add(item);
			}
			listview_product_details.setVisibility(View.VISIBLE);
			CustomBase_product adapter = new CustomBase_product(this, rowItem);
			listview_product_details.setAdapter(adapter);
			rel_product_details.setVisibility(View.VISIBLE);
			rel_order_details.setVisibility(View.GONE);
			liner_product_information.setVisibility(View.GONE);
			  
	}catch(Exception e){
		System.out.println("Exception==");
		
	}
}

	/**
	 * Loads the order list for the day or month through the PHP service and stores the parallel
	 * arrays; onPostExecute then shows the list or the matching alert.
	 */
	private class dealerprofile extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();

		}

		protected Void doInBackground(Void... arg0) {

			try {
				String hurl = "";
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					hurl = "http://" + khostname + "/app_services/view_users_visits_details.php";
				} else {
					hurl = protocol + "://www." + server_domain	+ "/myaccount/app_services/view_users_visits_details.php";
				}
				// month_name and Dates are both sent. A day view has Dates set and a month view
				// only month_name; the other value is null.
				Map<String, String> nameValuePairs = new HashMap<>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("users_recid", kuserid);
				nameValuePairs.put("dealer_type",type );
				nameValuePairs.put("visit_recid", "NA");
				nameValuePairs.put("month_name", month_name);
				nameValuePairs.put("action_date",Dates);
				nameValuePairs.put("action", "order");
				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
				String result = APINetworkUtils.makePostRequest(hurl,nameValuePairs);
				previousorderesult = result.toString();
				System.out.println("previousorderesult" + previousorderesult);

				try {
					JSONObject json_data = new JSONObject(previousorderesult);
					// statusresult always ends up as either the server's status text or "server",
					// so the timeout branch below runs only if the server itself answers
					// "timeout".
					statusresult = json_data.getString("status");

					if ("success".equals(statusresult)) {

						ordernumbers = json_data.getJSONArray("order_number");
						orderdates = json_data.getJSONArray("order_date");
						ordertimes = json_data.getJSONArray("order_time");
						order_recid = json_data.getJSONArray("orders_recid");
						dealer_name = json_data.getJSONArray("dealer_name");
						order_status = json_data.getJSONArray("order_status");
						order_amount = json_data.getJSONArray("order_amount");
						orders_update_date = json_data.getJSONArray("orders_update_date");
						orders_update_time = json_data.getJSONArray("orders_update_time");
						order_array_image1 = json_data.getJSONArray("order_bill_image1");
						order_array_image2 = json_data.getJSONArray("order_bill_image2");
						order_array_image3 = json_data.getJSONArray("order_bill_image3");
						ordered__array_products = json_data.getJSONArray("ordered_product");
					} else {
						// Non-success answers carry their reason in "msg", which onPostExecute
						// shows as a toast.
						msg = json_data.getString("msg");
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
				}

			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}

			return null;
		}

		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			if (statusresult.equals("timeout")) {
				showtimeoutalert();

			} else if (statusresult.equals("server")) {
				servererroralert();

			} else if (statusresult.equals("success")) {
                list.setVisibility(View.VISIBLE);
				processfinish();
			} else {
				// Any status other than those handled above hides the list, sets the count to "-"
				// and shows the server's message.
				text_total_order.setText("-");
				list.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
			}
		}
	}

		/**
		 * Reparses a 24-hour "HH:mm:ss" time as "hh:mm a" in the default locale; for example,
		 * "09:30:00" gives "09:30 AM". Input that does not parse returns "".
		 */
		public String GetTimeWithAMPMFromTime(String Time) {

			final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
			String TimeWithAMPM = "";
			Date sttime1 = null;
			try {
				sttime1 = sdf.parse(Time);
				SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm a");
				TimeWithAMPM = displayFormat.format(sttime1);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return TimeWithAMPM;
		}

	/**
	 * Firebase-backed load of the order list. doInBackground only starts the callable and returns,
	 * so onPostExecute runs before the answer arrives. The continuation, which Tasks runs on the
	 * main thread, parses the answer, calls processfinish and dismisses prgDialog.
	 */
	public class CallFirebaseFunction extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			try {
				FirebaseOptions options = new FirebaseOptions.Builder().setApiKey(getString(R.string.daytrackfcs_key))
						.setApplicationId("YOUR_APPLICATION_ID")
						.setDatabaseUrl("https://project-db.example/").setProjectId("YOUR_PROJECT_ID").build();
				try {
					// initializeApp throws IllegalStateException when an app named "daytrackfcs"
					// already exists, as on every call after the first. The catch lets the
					// getInstance call below reuse that app.
					FirebaseApp.initializeApp(UserSalesOrderActivity.this, options, "daytrackfcs");
					System.out.print("sececondinitializeApp");
				} catch (Exception e) {
					Log.d("Firebase error", "App already exists");
				}

				FirebaseFunctions firebaseFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
				SimpleDateFormat simpleformatter = new SimpleDateFormat(
						"yyyy-MM-dd");
				Date now = new Date();
				String today = simpleformatter.format(now);
				// Request for the short order list: year and month from the intent extras, the day
				// from Dates, the dealer type, and action type SHORT_ORDER_DETAIL.
				Map<String, String> data = new HashMap<>();
				data.put("client_recid", kclientid);
				data.put("user_recid", kuserid);
				data.put("year", year_name);
				data.put("month", month_number);
				data.put("action_date", Dates);
				data.put("dealer_type", type);
				data.put("action_type", "SHORT_ORDER_DETAIL");
				System.out.println("data====" + data);
				firebaseFunctions.getHttpsCallable("getAppMonthlyOrder").call(data).continueWith(
						new Continuation<HttpsCallableResult, String>() {

							@Override
							public String then(
									Task<HttpsCallableResult> task)
									throws Exception {
								// A failed call dismisses the dialog and returns without changing
								// the lists or showing an alert.
								if (task.isSuccessful()) {
									System.out.println("totalAppUser66=======");
									System.out.println("Creation111======"
											+ String.valueOf(task
											.getResult()));
								} else {
									System.out.println("notisSuccessful======");
									Exception e = task.getException();
									System.out.println("resultgetException2222======"
											+ e);
									prgDialog.dismiss();
									return null;
								}
								// String.valueOf gives "null" for a missing payload. That text
								// then fails JSON parsing, which only dismisses the dialog.
								String result = String.valueOf(task.getResult()
										.getData());

								if (result != null && result.length() != 0) {
									System.out.println("ViewUserresultorder======"
											+ result);

									try {
										JSONObject json_data = new JSONObject(
												result);
										System.out.println("orderjsonResponse======"
												+ json_data);
										statusresult = json_data
												.getString("status");
										if (statusresult != null
												&& statusresult.equals("success")) {

											ordernumbers = json_data
													.getJSONArray("order_number");
											System.out.println("ordernumbers======"
													+ ordernumbers);
											orderdates = json_data
													.getJSONArray("order_date");
											ordertimes = json_data
													.getJSONArray("order_time");
											order_recid = json_data
													.getJSONArray("orders_recid");
											dealer_name = json_data
													.getJSONArray("dealer_name");
											order_status = json_data
													.getJSONArray("order_status");
											order_amount = json_data
													.getJSONArray("order_amount");
											orders_update_date = json_data
													.getJSONArray("orders_update_date");
											orders_update_time = json_data
													.getJSONArray("orders_update_time");
											order_array_image1 = json_data
													.getJSONArray("order_bill_image1");
											order_array_image2 = json_data
													.getJSONArray("order_bill_image2");
											order_array_image3 = json_data
													.getJSONArray("order_bill_image3");
											order_array_image3 = json_data
													.getJSONArray("order_bill_image3");
											// This source delivers the product map under
											// "ordered_products".
											ordered__array_products = json_data
													.getJSONArray("ordered_products");
											list.setVisibility(View.VISIBLE);
                                            processfinish();
										} else {
											System.out.println("statusresult======"+ statusresult);
										    // Any other status hides the list and shows a fixed
										    // "No Record Found" message rather than the server's
										    // text.
										    text_total_order.setText("-");
										    list.setVisibility(View.GONE);
										    Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
										}
										System.out.println("statusresult======"	+ statusresult);
										prgDialog.dismiss();
									} catch (Exception e) {
										System.out.println("CreateException======"+ e);
										prgDialog.dismiss();

									}
								} else {
									prgDialog.dismiss();
								}

								return result;
							}

						});
			} catch (Exception e) {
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
	 * Adapter for the Firebase order-detail rows: product name, code, price with a currency
	 * prefix, quantity, and up to two variant captions with their values.
	 */
	public class CustomBaseNewOrderProduct extends BaseAdapter {

		Context context;
		List<NewOrderItem> rowItems;

		public CustomBaseNewOrderProduct(Context context, List<NewOrderItem> items) {
			this.context = context;
			this.rowItems = items;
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
			// indexOf returns the position of the first equal element, which is position itself
			// when the items are distinct.
			return rowItems.indexOf(getItem(position));
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			final NewOrderItem rowItem = (NewOrderItem) getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// Inflates and styles a row only when no recycled view is passed in. The holder stored
			// as the view's tag avoids repeating the lookups on reuse.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.order_items, null);
				holder = new ViewHolder();
				holder.txtproductcode = (TextView) convertView.findViewById(R.id.textView2);
				holder.txtproductname = (TextView) convertView.findViewById(R.id.productnameeeee);
				holder.textViewprice = (TextView) convertView.findViewById(R.id.textViewprice);
				holder.productproperties = (TextView) convertView.findViewById(R.id.productpropertiesid);
				holder.textViewremarks = (TextView) convertView.findViewById(R.id.textViewremarks);
				holder.textViewqty = (TextView) convertView.findViewById(R.id.textViewqty);
				holder.textView1 = (TextView) convertView.findViewById(R.id.textView1);
				holder.productnameee = (TextView) convertView.findViewById(R.id.productnameee);
				holder.textView5 = (TextView) convertView.findViewById(R.id.textView5);
				holder.productproperties_txt = (TextView) convertView.findViewById(R.id.productproperties);
				holder.textView10 = (TextView) convertView.findViewById(R.id.textView10);
				holder.textView3 = (TextView) convertView.findViewById(R.id.textView3);
				holder.relative6 = (RelativeLayout) convertView.findViewById(R.id.relative6);
				holder.relative7 = (RelativeLayout) convertView.findViewById(R.id.relative7);
				holder.relative8 = (RelativeLayout) convertView.findViewById(R.id.relative8);
				holder.text_variant_caption1 = (TextView)convertView.findViewById(R.id.text_variant_caption1);
				holder.text_variant_caption2 = (TextView)convertView.findViewById(R.id.text_variant_caption2);
				holder.text_variant_caption1_value = (TextView)convertView.findViewById(R.id.text_variant_caption1_value);
				holder.text_variant_caption2_value = (TextView)convertView.findViewById(R.id.text_variant_caption2_value);
				holder.relative6.setVisibility(View.GONE);
				holder.textView10.setVisibility(View.GONE);
				holder.textViewremarks.setVisibility(View.GONE);
				holder.text_variant_caption1_value.setTypeface(typeface);
				holder.text_variant_caption2_value.setTypeface(typeface);
				holder.text_variant_caption1.setTypeface(typeface);
				holder.text_variant_caption2.setTypeface(typeface);
				holder.textView1.setTypeface(typeface);
				holder.productnameee.setTypeface(typeface);
				holder.textView5.setTypeface(typeface);
				holder.productproperties_txt.setTypeface(typeface);
				holder.textView10.setTypeface(typeface);
				holder.textView3.setTypeface(typeface);
				holder.txtproductcode.setTypeface(typeface);
				holder.txtproductname.setTypeface(typeface);
				holder.textViewprice.setTypeface(typeface);
				holder.productproperties.setTypeface(typeface);
				holder.textViewremarks.setTypeface(typeface);
				holder.textViewqty.setTypeface(typeface);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			System.out.println("txtproductname" + rowItem.getProduct_name());
			// The server's "NA" marker is shown as NOT AVAILABLE for name, code and quantity.
			if (rowItem.getProduct_name().equals("NA")) {
				holder.txtproductname.setText("NOT AVAILABLE");
			} else {
				holder.txtproductname.setText((rowItem.getProduct_name()));
			}

			if (rowItem.getProduct_code().equals("NA")) {
				holder.txtproductcode.setText("NOT AVAILABLE");
			} else {
				holder.txtproductcode.setText((rowItem.getProduct_code()));
			}

			// The price and its label are hidden together when the price is empty or "NA". Both
			// visibilities are set on every bind because rows are recycled.
			if (rowItem.getPrice() != null
					&& rowItem.getPrice().length() != 0
					&& !rowItem.getPrice().equals("NA")) {
				holder.textViewprice.setText(currency_symbol + " "
						+ rowItem.getPrice());
				holder.textViewprice.setVisibility(View.VISIBLE);
				holder.textView5.setVisibility(View.VISIBLE);
			}else {
				holder.textView5.setVisibility(View.GONE);
				holder.textViewprice.setVisibility(View.GONE);
			}

			if (rowItem.getQuantity().equals("NA")) {
				holder.textViewqty.setText("NOT AVAILABLE");
			} else {
				holder.textViewqty.setText((rowItem.getQuantity()));
			}

			// A caption row shows only when there is a real caption. Its value is hidden
			// separately when empty or "NA", so a caption can appear without a value.
			if (rowItem.getVariant_caption1() != null
					&& rowItem.getVariant_caption1().length() != 0
					&& !rowItem.getVariant_caption1().equals("NA")) {
				holder.relative7.setVisibility(View.VISIBLE);
				holder.text_variant_caption1.setText(rowItem.getVariant_caption1());
				holder.text_variant_caption1.setVisibility(View.VISIBLE);


				if (rowItem.getVariant_caption1_value() != null
						&& rowItem.getVariant_caption1_value().length() != 0
						&& !rowItem.getVariant_caption1_value().equals("NA")) {
					holder.text_variant_caption1_value.setText(rowItem.getVariant_caption1_value());
					holder.text_variant_caption1_value.setVisibility(View.VISIBLE);
				} else {
					holder.text_variant_caption1_value.setVisibility(View.GONE);
				}
			}else {
				holder.relative7.setVisibility(View.GONE);
				holder.text_variant_caption1.setVisibility(View.GONE);
			}

			if (rowItem.getVariant_caption2() != null
					&& rowItem.getVariant_caption2().length() != 0
					&& !rowItem.getVariant_caption2().equals("NA")) {
				holder.relative8.setVisibility(View.VISIBLE);
				holder.text_variant_caption2.setText(rowItem.getVariant_caption2());
				holder.text_variant_caption2.setVisibility(View.VISIBLE);

				if (rowItem.getVariant_caption2_value() != null
						&& rowItem.getVariant_caption2_value().length() != 0
						&& !rowItem.getVariant_caption2_value().equals("NA")) {
					holder.text_variant_caption2_value.setText(rowItem.getVariant_caption2_value());
					holder.text_variant_caption2_value.setVisibility(View.VISIBLE);
				} else {
					holder.text_variant_caption2_value.setVisibility(View.GONE);
				}
			}else {
				holder.relative8.setVisibility(View.GONE);
				holder.text_variant_caption2.setVisibility(View.GONE);
			}

			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}

			});
			return convertView;
		}

		private class ViewHolder {
			TextView txtproductcode, txtproductname, textViewprice, textViewremarks, textViewqty,
					productproperties, textView1, productnameee,
					productproperties_txt, textView5, textView10, textView3,text_variant_caption1,text_variant_caption2,text_variant_caption1_value,
					text_variant_caption2_value;
			RelativeLayout relative6,relative7,relative8;
		}
	}

    /**
     * Adapter for the order list. Each row shows the number, date and time, dealer, a colored
     * status and attachment buttons. Its listeners copy that order into the activity fields before
     * opening a dialog or starting a task.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<PreviousOrderitem> rowItems;

        public CustomBaseAdapter(Context context, List<PreviousOrderitem> items) {
            this.context = context;
            this.rowItems = items;
        }

        /*private view holder class*/
        private class ViewHolder {
            LinearLayout linearimage;
            TextView txtorderid,txtorderdate,txtordertime,textViewstatus,text_dealer_name,text_order_id,text_order_date,text_order_time,text_order_image,text_order_status;
            Button btn_attach;
            TextView btn_view_attach;


        }

        public int getCount() {
            return rowItems.size();
        }

        public Object getItem(int position) {
            return rowItems.get(position);
        }

        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;

            final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);

            LayoutInflater mInflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.listpreviousorder, null);
                holder = new ViewHolder();
                holder.txtorderid = (TextView) convertView.findViewById(R.id.textView1);
                holder.txtorderdate = (TextView) convertView.findViewById(R.id.textView2);
                holder.txtordertime = (TextView) convertView.findViewById(R.id.textView4);
                holder.text_dealer_name = (TextView) convertView.findViewById(R.id.text_dealer_name);
                holder.textViewstatus = (TextView) convertView.findViewById(R.id.textViewstatus);
                holder.text_order_id = (TextView) convertView.findViewById(R.id.text_order_id);
                holder.text_order_date = (TextView) convertView.findViewById(R.id.text_order_date);
                holder.text_order_time = (TextView) convertView.findViewById(R.id.text_order_time);
                holder.text_order_status = (TextView) convertView.findViewById(R.id.text_order_status);
                holder.text_order_image = (TextView) convertView.findViewById(R.id.text_order_image);
                holder.btn_attach = (Button) convertView.findViewById(R.id.btn_attach);
                holder.btn_view_attach = (Button) convertView.findViewById(R.id.btn_view_attach);
                holder.linearimage= (LinearLayout) convertView.findViewById(R.id.linearimage);

                // The separate time views stay hidden because the time is appended to the date
                // text below.
                holder.txtordertime.setVisibility(View.GONE);
                holder.text_order_time.setVisibility(View.GONE);
                holder.text_order_id.setTypeface(typeface);
                holder.text_order_date.setTypeface(typeface);
                holder.text_order_time.setTypeface(typeface);
                holder.text_order_status.setTypeface(typeface);
                holder.txtorderid.setTypeface(typeface);
                holder.txtorderdate.setTypeface(typeface);
                holder.txtordertime.setTypeface(typeface);
                holder.text_dealer_name.setTypeface(typeface_bold);
                holder.textViewstatus.setTypeface(typeface);
                holder.text_order_image.setTypeface(typeface);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String orderno=   preitem.getOrdernumber();
            String  date= preitem.getOrderdates();
            String  time= preitem.getOrdertimes();
            String orderstatus=   preitem.getOrdertimes();

            if(preitem.getOrdernumber().equals("NA"))
            {
                holder.txtorderid.setText("NOT AVAILABLE");
            }
            else
            {
                holder.txtorderid.setText(preitem.getOrdernumber());
            }

            if(preitem.getOrderdates().equals("NA"))
            {
                holder.txtorderdate.setText("NOT AVAILABLE");

            }else{
                // Date and time share one line, with the time after a comma, as in ", 14:05:00".
                holder.txtorderdate.setText(preitem.getOrderdates()+", "+preitem.getOrdertimes());

            }

            if(preitem.getOrdertimes().equals("NA"))
            {
                holder.txtordertime.setText("NOT AVAILABLE");
            }
            else
            {
                holder.txtordertime.setText(preitem.getOrdertimes());

            }

            if(preitem.getComapany_name().equals("NA"))
            {
                holder.text_dealer_name.setText("---");
            }
            else
            {
                holder.text_dealer_name.setVisibility(View.VISIBLE);
                holder.text_dealer_name.setText(preitem.getComapany_name());

            }


            // Recycled rows keep their last background, so it is cleared on every bind before a
            // status sets a new one.
            holder.textViewstatus.setBackgroundColor(Color.TRANSPARENT);
            if(preitem.getOrder_status().equals("NA"))
            {
                holder.textViewstatus.setText("---");
            }
            else
            {
                holder.textViewstatus.setVisibility(View.VISIBLE);
                // Received and Hold show yellow, Processed, Shipped and Completed show lime, and
                // Cancelled shows light red. Any other status keeps the cleared background.
                if(preitem.getOrder_status().equals("Received"))
                {
                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#FFF176"));
                }else   if(preitem.getOrder_status().equals("Hold"))
                {
                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#FFF176"));
                }else   if(preitem.getOrder_status().equals("Processed"))
                {
                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#DCE775"));
                }else   if(preitem.getOrder_status().equals("Cancelled"))
                {
                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#EF9A9A"));
                }else   if(preitem.getOrder_status().equals("Shipped"))
                {
                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#DCE775"));
                }else   if(preitem.getOrder_status().equals("Completed"))
                {
                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#DCE775"));
                }
                // The status text adds the last update date and time, separated by commas.
                holder.textViewstatus.setText( preitem.getOrder_status()+", "+preitem.getOrders_update_date()+", "+preitem.getOrders_update_time());
            }

            // Copies this row's order number and image URLs first, because OrderBillAttach and
            // Callwebservice read them from the activity fields.
            holder.btn_attach.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    order_number=preitem.getOrdernumber();
                    order_bill_image1 = preitem.getOrder_bill_image1();
                    order_bill_image2 = preitem.getOrder_bill_image2();
                    order_bill_image3 = preitem.getOrder_bill_image3();
                    System.out.println("order_bill_image1=="+order_bill_image1+"==="+order_bill_image2+"=="+order_bill_image3);
                    OrderBillAttach();

                }
            });

            // Binding also writes the image fields, so after the list draws they hold the URLs of
            // the last bound row. Each button copies its own row's values again before use.
            order_bill_image1 = preitem.getOrder_bill_image1();
            order_bill_image2 = preitem.getOrder_bill_image2();
            order_bill_image3 = preitem.getOrder_bill_image3();
            System.out.println("order_bill_image1=="+order_bill_image1+"==="+order_bill_image2+"=="+order_bill_image3);

            // The attachment area shows only when the first image URL is something other than
            // null, "NA", "null" or empty.
            if((order_bill_image1==null)||((order_bill_image1.equals("NA")))||((order_bill_image1.equals("null")))||(order_bill_image1.equals("")))
            {
                holder.linearimage.setVisibility(View.GONE);
            }
            else
            {
                holder.linearimage.setVisibility(View.VISIBLE);
            }


            holder.btn_view_attach.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    order_number=preitem.getOrdernumber();
                    order_bill_image1 = preitem.getOrder_bill_image1();
                    order_bill_image2 = preitem.getOrder_bill_image2();
                    order_bill_image3 = preitem.getOrder_bill_image3();
                    System.out.println("order_bill_image1=="+order_bill_image1+"==="+order_bill_image2+"=="+order_bill_image3);
                    // Downloads the first image; DownloadImage1 opens the view dialog once the
                    // image is available.
                    new DownloadImage1().execute(order_bill_image1);

                }
            });
            // A row tap stores this order's id, number, dealer, status, date, time and amount,
            // then opens the detail view from the source that product_module selects.
            convertView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    order_id=preitem.getOrder_recids();
                    order_number=preitem.getOrdernumber();
                    company_name_value=preitem.getComapany_name();
                    order_status_value=preitem.getOrder_status();
                    order_date=preitem.getOrderdates();
                    order_time=preitem.getOrdertimes();
                    order_amount_value=preitem.getOrder_amount();

                    if((product_module!=null)&&(product_module.equals("NEW"))) {
                        new CallOrderDetailsFunction().execute();
                    }
                    else
                    {
                        ViewOderDetailes();
                    }

                }
            });

            return convertView;
        }

    }

    /**
     * Fetches one order's products from the PHP service by order_id and stores the comma-separated
     * strings. On success, processdeatiles fills the dialog that ViewOderDetailes opened.
     */
    private class Orderdeatiles extends AsyncTask<Void, Void, Void> {

        protected void onPreExecute() {
            prgDialog.show();

        }

        protected Void doInBackground(Void... unused) {

            try {
                String urlstring;
                if(khostname.equals("203.0.113.10/retailer_tracking"))
                {

                    urlstring = "http://203.0.113.10/retailer_tracking/app_services/view_order_details.php";

                }else
                {
                    urlstring=protocol+"://www."+server_domain+"/myaccount/app_services/view_order_details.php";

                }

                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("order_recid", order_id);
                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
                previousorderesult =  APINetworkUtils.makePostRequest(urlstring, nameValuePairs);

                previousorderesult = previousorderesult.toString();
                System.out.println("previousorderesult" + previousorderesult);

                try {
                    JSONObject mainObject = new JSONObject(previousorderesult);
                    statusresult = mainObject.getString("status");
                    if (statusresult.equals("success")) {
                        product_name = mainObject.getString("product_name");
                        product_code = mainObject.getString("product_code");
                        product_property = mainObject.getString("product_property");
                        product_quantity = mainObject.getString("product_quantity");
                        product_price = mainObject.getString("product_price");
                    } else {
                        // optString returns "" when "msg" is absent, in which case showAlert shows
                        // an empty message.
                        msg = mainObject.optString("msg");
                    }

                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }

            } catch (Exception ee) {
                prgDialog.dismiss();
                statusresult = "server";
                Log.e("Error", String.valueOf(ee.getMessage()));
                ee.printStackTrace();

            }
            return null;
        }

        protected void onPostExecute(Void unused) {
            prgDialog.dismiss();
            if (statusresult.equals("timeout")) {
                showtimeoutalert();
            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals("success")) {
                processdeatiles();

            }  else {
                showAlert();
            }
        }
    }

    /**
     * Adapter for the older order-detail rows: name, code, price, properties and quantity. Price
     * and properties are hidden when empty or "NA".
     */
    public class CustomBase extends BaseAdapter {
        Context context;
        List<PreviousOrderitem> rowItems;

        public CustomBase(Context context, List<PreviousOrderitem> items) {
            this.context = context;
            this.rowItems = items;
        }

        /*private view holder class*/
        private class ViewHolder {

            TextView txtproductcode,txtproductname;
            TextView textViewprice;
            TextView textViewqty,textView1,productnameee,textView5;
            TextView productproperties,productproperties_txt,textViewremarks,textView10,textView3;
        }

        public int getCount() {
            return rowItems.size();
        }

        public Object getItem(int position) {
            return rowItems.get(position);
        }

        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;

            final PreviousOrderitem rowItem = (PreviousOrderitem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.order_items, null);
                holder = new ViewHolder();
                holder.txtproductcode = (TextView) convertView.findViewById(R.id.textView2);
                holder.txtproductname = (TextView) convertView.findViewById(R.id.productnameeeee);
                holder.textViewprice = (TextView) convertView.findViewById(R.id.textViewprice);
                holder.productproperties = (TextView) convertView.findViewById(R.id.productpropertiesid);
                holder.textViewremarks = (TextView) convertView.findViewById(R.id.textViewremarks);
                holder.textViewqty = (TextView) convertView.findViewById(R.id.textViewqty);

                holder.textView1 = (TextView) convertView.findViewById(R.id.textView1);
                holder.productnameee = (TextView) convertView.findViewById(R.id.productnameee);
                holder.textView5 = (TextView) convertView.findViewById(R.id.textView5);
                holder.productproperties_txt = (TextView) convertView.findViewById(R.id.productproperties);
                holder.textView10 = (TextView) convertView.findViewById(R.id.textView10);
                holder.textView3= (TextView) convertView.findViewById(R.id.textView3);

                holder.textView10.setVisibility(View.GONE);
                holder.textViewremarks.setVisibility(View.GONE);

                holder.textView1.setTypeface(typeface);
                holder.productnameee.setTypeface(typeface);
                holder.textView5.setTypeface(typeface);
                holder.productproperties_txt.setTypeface(typeface);
                holder.textView10.setTypeface(typeface);
                holder.textView3.setTypeface(typeface);

                holder.txtproductcode.setTypeface(typeface);
                holder.txtproductname.setTypeface(typeface);
                holder.textViewprice.setTypeface(typeface);
                holder.productproperties.setTypeface(typeface);
                holder.textViewremarks.setTypeface(typeface);
                holder.textViewqty.setTypeface(typeface);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            System.out.println("txtproductname"+rowItem.getProduct_name());
            if(rowItem.getProduct_name().equals("NA"))
            {
                holder.txtproductname.setText("NOT AVAILABLE");
            }
            else
            {
                holder.txtproductname.setText(rowItem.getProduct_name());

            }


            if(rowItem.getProduct_code().equals("NA"))
            {
                holder.txtproductcode.setText("NOT AVAILABLE");
            }
            else
            {
                holder.txtproductcode.setText(rowItem.getProduct_code());

            }
            // Visibility is set in both branches, so a recycled row never keeps another product's
            // shown or hidden state.
            if ((rowItem.getProduct_price() == null) || (rowItem.getProduct_price().length() == 0) || rowItem.getProduct_price().equals("NA")) {
                holder.textView5.setVisibility(View.GONE);
                holder.textViewprice.setVisibility(View.GONE);
            } else {

                holder.textViewprice.setText(rowItem.getProduct_price());
                holder.textViewprice.setVisibility(View.VISIBLE);
                holder.textView5.setVisibility(View.VISIBLE);
            }


            if ((rowItem.getProduct_property() == null) || (rowItem.getProduct_property().length() == 0) || rowItem.getProduct_property().equals("NA")) {
                holder.productproperties_txt.setVisibility(View.GONE);
                holder.productproperties.setVisibility(View.GONE);
            } else {
                holder.productproperties_txt.setVisibility(View.VISIBLE);
                holder.productproperties.setVisibility(View.VISIBLE);
                holder.productproperties.setText(rowItem.getProduct_property());

            }


            if(rowItem.getProduct_quantity().equals("NA"))
            {
                holder.textViewqty.setText("NOT AVAILABLE");
            }
            else
            {

                holder.textViewqty.setText(rowItem.getProduct_quantity());
            }

            convertView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                }
            });

            return convertView;
        }

    }

    /**
     * Spinner adapter that builds a fresh TextView on every call instead of reusing convertView.
     * The closed view adds the down-arrow drawable on the right; the drop-down rows do not.
     */
    public class CustomSpinnerAdapter2 extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter2(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        public long getItemId(int i) {
            // Ids are plain positions.
            return (long) i;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(UserSalesOrderActivity.this);
            txt.setPadding(14,14,14,14);
            txt.setTextSize(14);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            txt.setTypeface(typeface);
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(UserSalesOrderActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(14,14,14,14);
            txt.setTextSize(14);
            txt.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            txt.setTypeface(typeface);
            return txt;
        }

    }

    /**
     * Adapter for the per-day product summary: code, name and quantity in three columns, with "NA"
     * shown as NOT AVAILABLE.
     */
    public class CustomBase_product extends BaseAdapter {
        Context context;
        List<PreviousOrderitem> rowItems;

        public CustomBase_product(Context context, List<PreviousOrderitem> items) {
            this.context = context;
            this.rowItems = items;
        }

        /*private view holder class*/
        private class ViewHolder {

            TextView txtproductname;
            TextView textViewprice;
            TextView textViewqty,textView1,productnameee,textView5;
            TextView productproperties,productproperties_txt,textViewremarks,textView10,textView3;
            TextView text_pro_code,text_pro_qty,text_pro_name;
        }

        public int getCount() {
            return rowItems.size();
        }

        public Object getItem(int position) {
            return rowItems.get(position);
        }

        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;

            final PreviousOrderitem rowItem = (PreviousOrderitem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.order_product_item, null);
                holder = new ViewHolder();
                holder.text_pro_code = (TextView) convertView.findViewById(R.id.text_pro_code);
                holder.text_pro_name = (TextView) convertView.findViewById(R.id.text_pro_name);

                holder.text_pro_qty = (TextView) convertView.findViewById(R.id.text_pro_qty);



                holder.text_pro_code.setTypeface(typeface);
                holder.text_pro_name.setTypeface(typeface);
                holder.text_pro_qty.setTypeface(typeface);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            System.out.println("txtproductname"+rowItem.getProduct_name());
            if(rowItem.getProduct_name().equals("NA"))
            {
                holder.text_pro_name.setText("NOT AVAILABLE");
            }
            else
            {
                holder.text_pro_name.setText(rowItem.getProduct_name());

            }


            if(rowItem.getProduct_code().equals("NA"))
            {
                holder.text_pro_code.setText("NOT AVAILABLE");
            }
            else
            {
                holder.text_pro_code.setText(rowItem.getProduct_code());

            }
            if(rowItem.getProduct_quantity().equals("NA"))
            {
                holder.text_pro_qty.setText("NOT AVAILABLE");
            }
            else
            {

                holder.text_pro_qty.setText(rowItem.getProduct_quantity());
            }

            convertView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                }
            });

            return convertView;
        }

    }

	/** AsyncTask - To convert Image URL to Bitmap Image.
	 * Converts each url to a bitmap, stores them in a hashmap keyed like the input and passes the bitmap list to onPostExecute.*/

	private class DownloadTask extends AsyncTask<HashMap<String, String>, Integer, List<Bitmap>> {

		@Override
		protected void onPreExecute() {
			// mProgressDialog is created only by DownloadImage1 and DownloadImage2, so one of them
			// must have run before this task starts, or this call throws.
			mProgressDialog.show();
			mProgressDialog.setProgress(0);
		}

		@Override
		protected List<Bitmap> doInBackground(HashMap<String, String>... hash_map_list) {
			System.out.println("urls==="+hash_map_list);
			int total_size = hash_map_list.length; //This is not total size of bitmaps but is the numbers of ULR s converted to bitmap done by doInBackground()
			HttpURLConnection connection = null;
			// Only the first map passed in is read; its keys become the output keys and its values
			// are the URLs.
			HashMap<String, String> hash_map = hash_map_list[0];
			System.out.println("hash_map_list===="+hash_map+"count==="+total_size);
			List<Bitmap> bitmaps =  new ArrayList<Bitmap>();
			hashmap_bitmaps = new HashMap<String, Bitmap>();
			int count=0;
			Iterator<String> keys = hash_map.keySet().iterator();
			System.out.println("keykeykeykey=="+keys);
			while (keys.hasNext()) {
				String key = keys.next();

				System.out.println("keykeykeykey=="+key);

				String urlString = hash_map.get(key);
				System.out.println("urlString=="+urlString);

				try {

					connection = (HttpURLConnection) new URL(urlString).openConnection();
					connection.connect();

					InputStream  inputStream  = connection.getInputStream();
					BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
					// decodeStream returns null for data that is not an image, and that null is
					// still stored.
					Bitmap bmp = BitmapFactory.decodeStream(bufferedInputStream);

					bitmaps.add(bmp);
					hashmap_bitmaps.put(key, bmp);
					count++;
					// Progress is images done divided by total_size, which counts the maps passed
					// in, not the URLs. With one map of three URLs it reports 100, 200 and 300.
					publishProgress((int) (((float)count / total_size) * 100));

					// Escape early if cancel() is called
					if (isCancelled()) {
						// A cancel stops after the current image, and onCancelled then runs with
						// its toast instead of onPostExecute.
						break;
					}
				} catch (IOException e) {
					// Only IOException is caught, so a failed URL is skipped and the loop
					// continues with the next key.
					e.printStackTrace();
				}finally{
					if (connection != null) {
						connection.disconnect();
					}
				}
			}
			return bitmaps;
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {

			mProgressDialog.setProgress(progress[0]);
		}

		@Override
		protected void onCancelled() {
			//Code if the image download has been cancelled.
			Toast.makeText(UserSalesOrderActivity.this,"Image download Cancelled.", Toast.LENGTH_LONG).show();
		}

		/** Main UI thread
		 * @param bitmap the bitmaps downloaded by doInBackground()
		 *
		 * Logs the downloaded bitmaps stored in hashmap_bitmaps.
		 * */

		@Override
		protected void onPostExecute(List<Bitmap> bitmap) {
			// Only logs the stored bitmaps.
			mProgressDialog.dismiss();
			System.out.println("bitmapbitmapbitmap=="+bitmap);
			System.out.println("hashmap_bitmaps=="+hashmap_bitmaps);
			Iterator<String> keys = hashmap_bitmaps.keySet().iterator();
			System.out.println("keykeykeykey=="+keys);
			while (keys.hasNext()) {
				String key = keys.next();

				System.out.println("keykeykeykey=="+key);

				Bitmap bitmap1 = hashmap_bitmaps.get(key);
				System.out.println("bitmap=="+bitmap1);
			}
		}

	}
	/**
	 * Image converter From URL to Bitmap.
	 * The first bill image is loaded here.
	 * */
	private class DownloadImage1 extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Each run creates a new dialog and stores it in mProgressDialog, replacing any
			// earlier one.
			mProgressDialog = new ProgressDialog(UserSalesOrderActivity.this);
			// Set progressdialog title
			mProgressDialog.setTitle("Please wait....");
			// Set progressdialog message
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			// Show progressdialog
			mProgressDialog.show();
		}

		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL1 = URL[0];
			Bitmap bitmap = null;
			try {
				// Download Image from URL
				InputStream input = new java.net.URL(imageURL1).openStream();
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
				input.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			//Close progressdialog
			try {
				System.out.print("result===" + result);
				// A decoded image opens the view dialog with that image. A failed download only
				// shows a toast, and no dialog opens.
				if (result != null) {
					first_bitmap=result;
					ViewOrderBillAttach();
					mProgressDialog.dismiss();
				} else {
					mProgressDialog.dismiss();
					Toast.makeText(getApplicationContext(), "Unable to load image", Toast.LENGTH_SHORT).show();
				}
			}catch (Exception e){
				ViewOrderBillAttach();
				mProgressDialog.dismiss();
			}

		}
	}
	//The second bill image is loaded here
	private class DownloadImage2 extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected void onPreExecute() {
			mProgressDialog = new ProgressDialog(UserSalesOrderActivity.this);
			// Set progressdialog title
			mProgressDialog.setTitle("Please wait....");
			// Set progressdialog message
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			// Show progressdialog
			mProgressDialog.show();

			super.onPreExecute();
		}

		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL2 = URL[0];
			Bitmap bitmap = null;
			try {
				// Download Image from URL
				InputStream input = new java.net.URL(imageURL2).openStream();
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
				input.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			try {
				System.out.print("result===" + result);
				// The dialog is dismissed before the result is checked. A failed download leaves
				// the second thumbnail unchanged, without a message.
				mProgressDialog.dismiss();
				if (result != null) {
					secondimage.setImageBitmap(result);
					second_bitmap=result;
					BitmapImage2();
				}
			}catch (Exception e){

			}

		}
	}

	//loads the order report products
	public class CallWebserviceProductdeatiles extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}
		/**
		 * Posts the client, user and day to get_order_report.php. This service names the client
		 * key clients_recid and answers success in upper case, which is why "SUCCESS" is compared
		 * below and in onPostExecute.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			try{
				String dealerurl;
				if(khostname.equals("203.0.113.10/retailer_tracking"))
				{dealerurl = "http://203.0.113.10/retailer_tracking/app_services/get_order_report.php";}
				else
				{dealerurl = protocol+"://www."+server_domain+"/myaccount/app_services/get_order_report.php";}
				Map<String, String> data = new HashMap<String, String>();
				data.put("clients_recid", kclientid);
				data.put("users_recid",kuserid);
				data.put("order_date", Dates);

				System.out.println("nameValuePairsnameValuePairs="+data);
				String makeServiceCall = APINetworkUtils.makePostRequest(dealerurl, data);
				previousorderesult = makeServiceCall.toString();
				System.out.println("previousorderesult"+previousorderesult);
				try {
					JSONObject jsonpreviousresult = new JSONObject(previousorderesult);
					statusresult=jsonpreviousresult.getString("status");

					if(statusresult.equals("SUCCESS")){
						json_product_name  = jsonpreviousresult.getJSONArray("product_name");
						json_product_code = jsonpreviousresult.getJSONArray("product_code");
						json_product_quantity = jsonpreviousresult.getJSONArray("product_quantity");
						json_product_recid = jsonpreviousresult.getJSONArray("product_recid");
						json_product_category  = jsonpreviousresult.getJSONArray("product_category");
						json_product_sub_category = jsonpreviousresult.getJSONArray("product_sub_category");
						System.out.println("json_product_name"+json_product_name);
					} }catch (JSONException e) {  prgDialog.dismiss();
					statusresult="server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}
			}catch(Exception e){
				prgDialog.dismiss();
				statusresult="server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			if(statusresult.equals("timeout")){
				showtimeoutalert();
			}else if(statusresult.equals("server")){
				servererroralert();
			}
			else if(statusresult.equals("SUCCESS")){
				processproductdeatiles();
			}else{
				showAlert();
			}
		}
	}

	/* uploads the order bill attachments */
	private class Callwebservice extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();

		}


		/**
		 * Sends order_number with the three bill-image URL fields; empty slots go out with
		 * whatever those fields hold, possibly null.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			try{
				String dealerurl;
				if(khostname.equals("203.0.113.10/retailer_tracking"))
				{dealerurl = "http://203.0.113.10/retailer_tracking/app_services/order_attach_document.php";}
				else
				{dealerurl = protocol+"://www."+server_domain+"/myaccount/app_services/order_attach_document.php";}
				Map<String, String> data = new HashMap<String, String>();
				data.put("client_recid",kclientid);
				data.put("user_recid", kuserid);
				data.put("order_id", order_number);
				data.put("order_bill_image1", order_bill_image1);
				data.put("order_bill_image2", order_bill_image2);
				data.put("order_bill_image3",order_bill_image3);

				System.out.println("nameValuePairsnameValuePairs="+data);
				String makeServiceCall = APINetworkUtils.makePostRequest(dealerurl, data);

				previousorderesult = makeServiceCall.toString();
				System.out.println("previousorderesult" + previousorderesult);
				try {
					JSONObject jsonpreviousresult = new JSONObject(
							previousorderesult);
					statusresult = jsonpreviousresult.getString("status");
					// Both kinds of answer carry "message". A missing one throws and turns the
					// result into "server".
					if ("success".equals(statusresult)) {

						msg = jsonpreviousresult.getString("message");
					} else {
						msg = jsonpreviousresult.getString("message");
					}
				} catch (JSONException e) {

					prgDialog.dismiss();
					statusresult = "server";

				}
			}catch(Exception e){
				prgDialog.dismiss();
				statusresult="server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			if(statusresult.equals("timeout")){
				showtimeoutalert();
			}else if(statusresult.equals("server")){
				servererroralert();
			}
			else if(statusresult.equals("success")){
				// On success the dialog closes and the list reloads, so the rows show the new
				// attachment state. On failure the dialog also closes and the server's message is
				// shown.
				Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_SHORT).show();
				dialog1.cancel();
				dialog1.dismiss();
				isInternetPresent = cd.isConnectingToInternet();
				if(isInternetPresent){
                    if(product_module !=null && product_module.equals("NEW")){
                          new CallFirebaseFunction().execute();
                    }else {
						new dealerprofile().execute();
					}


				}else{

					openAlert4(null);
				}

			}else{
				Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_SHORT).show();
				dialog1.cancel();
				dialog1.dismiss();
			}
		}
	}
	//firebasefunction
	public class CallOrderDetailsFunction extends AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}
		@Override
		protected Void doInBackground(String ...params) {

			// Firebase call for one order's products. It uses the same named app as
			// CallFirebaseFunction, with action type ORDER_DETAIL and order_id. The continuation
			// builds rowItem_new_product and opens ViewNewOrderProduct.
			try {
				FirebaseOptions options = new FirebaseOptions.Builder()
						.setApiKey(getString(R.string.daytrackfcs_key))
						.setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
						.setDatabaseUrl("https://sample-project.firebaseio.example/")
						.setProjectId("YOUR_FIREBASE_PROJECT_ID")
						.build();
				try
				{
					FirebaseApp.initializeApp(UserSalesOrderActivity.this, options, "daytrackfcs");
					System.out.print("sececondinitializeApp");
				}
				catch (Exception e)
				{
					//Handle exception
					Log.d("Firebase error", "App already exists");
				}
				FirebaseFunctions  mFunctions1 = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
				String date=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
				final Map<String, String> data1 = new HashMap<String, String>();
				data1.put("client_recid", kclientid);
				data1.put("user_recid", kuserid);
				data1.put("year", year_name);
				data1.put("month", month_number);
				data1.put("order_recid",order_id);
				data1.put("dealer_type",type);
				data1.put("action_type", "ORDER_DETAIL");
				System.out.println("dataORDER_DETAIL===="+data1);
				mFunctions1.getHttpsCallable("getAppMonthlyOrder").call(data1)
						.continueWith(
								new Continuation<HttpsCallableResult, String>() {
									@Override
									public String then(
											Task<HttpsCallableResult> task)
											throws Exception {
										// This continuation runs on either
										// success or failure
										if (task.isSuccessful())
										{
											System.out.println("totalAppUser66=======");
											System.out.println("Creation111======"+String.valueOf(task.getResult()));
										}
										else
										{
											System.out.println("notisSuccessful======");
											Exception e = task.getException();
											System.out.println("resultgetException2222======" + e);
											prgDialog.dismiss();
											return null;
										}
										String result = String.valueOf(task.getResult().getData());
										// String.valueOf never returns null, so only the empty
										// check can fail here. A missing payload arrives as "null"
										// and fails JSON parsing instead.
										if(result != null){
											if(result.length() != 0){
												System.out.println("ViewUserresultorder======" + result);
												try {
													JSONObject jsonResponse = new JSONObject(result);
													System.out.println("orderjsonResponse======"+jsonResponse);
													statusresult = jsonResponse.getString("status");
													if ((statusresult != null) && statusresult.equals("success")) {
														JSONArray  jsonMainNode = jsonResponse.getJSONArray("dataArray");
														System.out.println("dataArray======"+jsonMainNode.length());
														rowItem_new_product = new ArrayList<NewOrderItem>();
														for (int i = 0; i < jsonMainNode.length(); i++) {
															// Each entry must have all ten keys. A missing key
															// throws and is caught below, and the dialog is not
															// opened.
															JSONObject rec = jsonMainNode
																	.getJSONObject(i);
															String product_name = rec.getString("product_name");
															String product_code = rec.getString("product_code");
															String product_recid = rec.getString("product_recid");
															String price = rec.getString("price");
															String quantity = rec.getString("quantity");
															String variant_caption1 = rec.getString("variant_caption1");
															String	variant_caption1_value = rec.getString("variant_caption1_value");
															String variant_caption2 = rec.getString("variant_caption2");
															String variant_caption2_value = rec.getString("variant_caption2_value");
															String order_value = rec.getString("order_value");

															System.out.println("product_namepppp===="+product_name);
															rowItem_new_product.add(new NewOrderItem(product_name,product_code,product_recid,price,
																		quantity,variant_caption1,variant_caption1_value,
																		variant_caption2,variant_caption2_value,order_value));
														}
														ViewNewOrderProduct();

													} else {
														System.out.println("statusresult======" + statusresult);
														Toast.makeText(getApplicationContext(), "No Record Found",
																Toast.LENGTH_SHORT).show();
													}
													System.out.println("statusresult======"+statusresult);
													prgDialog.dismiss();
												} catch (Exception e) {
													System.out.println("CreateException======"+e);
													prgDialog.dismiss();
												}
											} else {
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
		@Override
		protected void onPostExecute(Void result) {
			// Runs right after the call starts, before the answer arrives; the result handling
			// above owns the dialog.
			System.out.println("searchresultsearchresult=");
		}
	}

}
