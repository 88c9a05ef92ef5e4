/*
 * Runs the payment-collection screen of a visit: it loads the dealer's invoice dues, lets the user
 * pick invoices, a mode, a payment type, an amount, photos and a signature, and then records the
 * payment. On submit the amount is checked first. The nested payment task posts it to the server
 * only when OTP sending is set to "1" and the device is online; in every other case
 * callgps_firebase writes it to a Firebase Realtime Database path and updates local totals.
 * Invoice rows come from the due-amount web service or the local SQLite invoice table, and three
 * maps keyed by invoice number carry the user's selection from the invoice dialog into both submit
 * paths. Photos and the signature go to Firebase Storage when online and to an SQLite queue
 * otherwise. Many static fields are shared by listeners, background tasks and dialogs, so onCreate
 * must load the session and database values before any of them run.
 */
package com.renvonor;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the location listener that callgps_firebase registers with the LocationManager. It also
 * receives, through onPositiveClick, the photo-source choice made in AlertDialogRadio.
 */
public class PaymentCollectionActivity extends AppCompatActivity implements LocationListener, AlertDialogRadio.AlertPositiveListener
{

	/**
	 * Request code for the gallery picker; onActivityResult reads the chosen image from the data
	 * URI of the returned intent.
	 */
	private static final int PICK_IMAGE = 0 ;
	/**
	 * Request code used by both camera launches. The capture is read back from imageUri, not from
	 * the result intent.
	 */
	private static final int PICK_LOCATION = 1 ;
	/**
	 * MediaStore row inserted before each camera launch so the camera writes its picture there.
	 * onActivityResult treats it as the selected image when the result is RESULT_OK.
	 */
	Uri imageUri;
	ImageView imgbtn;
	HttpClient httpclient;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	HttpResponse response;
    ProgressDialog prgDialog;
    EditText edtcheque,edtissue,edtdate, edtchamount,edtotp,edt_tds_per,edt_other_deductions,edt_dueamount,edtdeduction_remarks,edt_balance;
	EditText edt_invoice_amount,edt_tds_amount,edtchremark;
	private int year ;
	private int month ;
	private int day ;
	Spinner spinner_payment_type;
	Button btnsubmit,btnchpic, btn_sign;
	private static String cashamount,chequeamount;
	private Calendar cal;
	RadioButton rb_cheque,rb_cash,rb_other,rb_neft,rb_upi,rb_swipe_machine,rb_QR_CODE;
	RadioGroup radioGroup;
	TextInputLayout textInputLayout,input_layout_edtissue;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	/**
	 * Holds "1" while the signature pad overlay replaces the form and "0" otherwise. onBackPressed
	 * uses it to close the overlay instead of leaving the screen.
	 */
	String back_validation = "0" ;
	/**
	 * The five numbered views are photo previews that decodeFile fills in turn. image_sign
	 * previews the saved or passed-in signature.
	 */
	ImageView firstimage,secondimage,thirdimage,forthimage,fifthimage,image_sign;
	/**
	 * How many photo previews decodeFile has filled so far, from 0 up to 5. Because it is static,
	 * every instance of this activity in the same process shares the value.
	 */
	private static int count;
	/**
	 * status and message are written by the background tasks and read in their onPostExecute, so
	 * each dialog reflects whatever the last finished task stored. send_otp_for_payment comes from
	 * the session and decides between the server task and the direct Firebase write.
	 */
	private static String status,send_otp_for_payment,message,type;
	private String server_domain,protocol;
	private String allow_cash_deatils,allow_cheque_deatils,invoicesyncdatetime,payment_type;
	private String newchequeamount = "NA";
	private String partial_amount_bit,other_deductions,tds_amount,due_amount,invoice_amount,deduction_remarks;
	private static String paymentid,farmer_condition_check,offline_online_variable;
	 private static String paymentresult;
	 /**
	  * locationpic holds the last payment photo as Base64 PNG text and is posted as
	  * cheque_pic_path. The cheque fields are read from the form again before each submit, so
	  * their initial "NA" is replaced every time.
	  */
	 private static String locationpic = null,cashremark, chequenumber="NA",chequeissue="NA", chequedate="NA", chequeremarks, lat; 
	 /**
	  * Together with lat, longe and coordinatestype are set only when a last known fix exists.
	  * downloadUrl is the Storage URL of the last uploaded payment photo, and employeename and
	  * employeeid come from the contact spinner.
	  */
	 private static String longe,downloadUrl,employeename,employeeid,coordinatestype,payment_collection_id;
	 private String visit_payment_collection;
	 private String kcashamount, kchequeamount,kissuebank;
	 /**
	  * Visit context copied from the session in onCreate. When the login table has a row, its
	  * values then replace kclientid, kuserid and khostname.
	  */
	 private static String ktype,ktyperecid,kdealername,kretailor,ksubretailor,khostname,kclientid,kuserid,kusername,kchkintimestamp;
	 private static String checkindate,checkintime,visitorrecid,actionbarcolor,actionbartext_color,payment_user_unique_id;
	 private static String submitcolor,activitytext_color,activtybuttoncolor,submittext_color,kdistributor;
	 private static String employee_id;
	 /**
	  * Comma-terminated lists rebuilt from the selected invoices at submit, in the key order of
	  * textValuesforsize. For invoices A1 and B2 each list gets one entry per key followed by a
	  * comma, e.g. "A1,B2," or "B2,A1,", since HashMap order is not insertion order.
	  */
	 StringBuilder builder_invoice_number = new StringBuilder(),builder_invoice_date = new StringBuilder(),builder_invoice_recid = new StringBuilder();
	 private static String image_payment_unique_id;
	 /**
	  * The radio group listener sets both together. payment_mode is sent with the payment, and
	  * payment_sms_mode names the reference field in the missing-details warning. Both defaults
	  * match the cheque option.
	  */
	 String payment_mode = "cheque",payment_sms_mode = "cheque number";
	/**
	 * The Firebase URLs come from the login table, with fixed fallbacks. signature_image first
	 * holds the signature as Base64 text and, after a successful upload, its download URL; it is
	 * submitted in whichever form it has at that moment.
	 */
	private static String firebase_database_url,firebase_storage_url,signature_image;
	ArrayList<String> employees_list;
	ArrayList<String> employees_id;
	ArrayList<String> payment_type_list;
	JSONArray  employees =  null;
	private static int  csamount,chqamount,intcashamount,intchqamount;
	/**
	 * JPEG bytes of the latest signature or photo. Each producer overwrites it before uploading or
	 * queueing, so when locationpic is null uploadFormFile sends whichever image was handled last.
	 */
	byte[] data_bitmap;
	FirebaseFirestore firestoredb;
	boolean canGetLocation = false;
	private DatabaseReference mDatabase; 
	private DatabaseReference mDatabase_firebase;
	private static int counttry;
	/**
	 * position is the last choice made in the photo-source dialog and is handed back to it so the
	 * dialog opens on that choice. currentPage tracks the visible QR code page.
	 */
	int currentPage = 0,position = 0;
	private Button mClearButton;
	private Button mSaveButton;
	boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;
	private SignaturePad mSignaturePad;
	LinearLayout indicatorLayout;
	private Bitmap bitmap;
    Location location;
    double latitude; 
    double longitude; 	    
    Typeface typeface,typeface_bold;
	LinearLayout len_main_layout;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute
    protected LocationManager locationManager;
    SessionManager session;
    RelativeLayout rel_sign_layout;
    Date date;
	CheckBox checkbox;
	ListView listView;
    /**
     * Invoice rows for the current dealer. Call_Invoice_webservice or GetInvoiceDetailsfromDb
     * appends to it, and CustomBaseAdapter shows it in the invoice dialog.
     */
    ArrayList<PublicHolidayItem> rowItems = new ArrayList<PublicHolidayItem>();
    private static String image_offline ;
	/**
	 * Filled on each call of GetDefaultSetting2ForQRCode: image URLs for the QR carousel and the
	 * bank names shown under them. The two lists are matched only by index.
	 */
	ArrayList<String> arrayList_product_images,arrayList_qr_text;
    TextView txt_no_record,text_dealername,text_due_amount,text_dealernickname,text_select_invoice,text_select_invoiceamount,text_qr_code_image,text_total_invoice;
    RelativeLayout relativeshow_dealer_name;
    /**
     * Per-row check state for rowItems, created with the list's size once loading ends.
     * CustomBaseAdapter reads and writes it by list position, so checks survive scrolling and
     * reopening the dialog.
     */
    boolean[] itemChecked;
	/**
	 * Selected invoices keyed by invoice number, each mapped to its due amount.
	 * textValuesInvoicedate and textValuesInvoicerecid use the same keys, so the three maps always
	 * hold the same invoices. Two rows with the same invoice number share a single entry.
	 */
	HashMap<String, String> textValuesforsize = new HashMap<String, String>();

	HashMap<String, String> textValuesInvoicedate = new HashMap<String, String>();
	HashMap<String, String> textValuesInvoicerecid = new HashMap<String, String>();


	/**
	 * Invoice-related form rows, made visible only when the payment type is "Against Invoice".
	 */
	TableRow table_invoice_amount,table_tds_amount,table_other_deductions,table_dueamount;
     private static String nick_name;
     /**
      * Created during construction with this activity as its context, so it can be used before
      * onCreate runs.
      */
     DatabaseHandler dbHandler = new DatabaseHandler(this);
	int intchkintimestamp;
	NotificationManager notifManager;
	/**
	 * Sum of every parsable due amount among the loaded invoice rows, shown at the top of the
	 * invoice dialog.
	 */
	float total_due_amount;

    /**
     * Builds the form, loads server, session and login settings, and wires every listener. It then
     * loads invoices and payment types from the server or from the local store, depending on
     * connectivity. The session and login reads must come before AllInformationSubmit and the
     * invoice loaders, because those build their requests from the fields set here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paymentcollection);
		Context context = getApplicationContext();
		AssetManager am = context.getAssets();
		typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
		// Options for a named secondary FirebaseApp, used here only for Firestore. The API key is
		// read from a string resource.
		FirebaseOptions options = new FirebaseOptions.Builder()
				.setApiKey(getString(R.string.daytrackfcs_key))
				.setApplicationId("YOUR_FIREBASE_APP_ID")
				.setDatabaseUrl("https://payments-db.example/")
				.setProjectId("YOUR_PROJECT_ID")
				.build();
		// initializeApp throws when an app with this name already exists, for example when the
		// activity is created again in the same process. The catch treats that as already set up,
		// so getInstance below still finds the app.
		try {
			FirebaseApp.initializeApp(this, options, "daytrackfcs");
			System.out.print("sececondinitializeApp");
		} catch (Exception e) {
			Log.d("Firebase error", "App already exists");
		}
		firestoredb = FirebaseFirestore.getInstance(
				FirebaseApp.getInstance("daytrackfcs"));
		// Offline persistence is applied right after getInstance, before anything reads or writes
		// through this Firestore instance.
		FirebaseFirestoreSettings settings = new
				FirebaseFirestoreSettings.Builder()
				.setPersistenceEnabled(true)
				.build();
		firestoredb.setFirestoreSettings(settings);
		textInputLayout = findViewById(R.id.input_layout_edtcheque);
		input_layout_edtissue = findViewById(R.id.input_layout_edtissue);
		spinner_payment_type = findViewById(R.id.spinner_payment_type);
		checkbox = findViewById(R.id.checkBox);
		ImageView img_search_invoice = findViewById(R.id.img_search_invoice);
		TextView text_cash = findViewById(R.id.text_cash);
		text_cash.setTypeface(typeface_bold);
		TableRow table_cash = findViewById(R.id.table_cash);
		TableRow table_cash_remarks = findViewById(R.id.table_cash_remarks);
		table_invoice_amount = findViewById(R.id.table_invoice_amount);
		table_tds_amount = findViewById(R.id.table_tds_amount);
		table_other_deductions = findViewById(R.id.table_other_deductions);
		table_dueamount = findViewById(R.id.table_dueamount);
		TextView textView_cheque = findViewById(R.id.textView_cheque);
		textView_cheque.setTypeface(typeface_bold);
		TextView text_cheque_pic = findViewById(R.id.text_cheque_pic);
		text_cheque_pic.setTypeface(typeface);
		TextView text_sign = findViewById(R.id.text_sign);
		text_sign.setTypeface(typeface);
		text_total_invoice = findViewById(R.id.edt_total_invoice);
		text_total_invoice.setTypeface(typeface);
		edtcheque = findViewById(R.id.edtcheque);
		edtcheque.setTypeface(typeface);
		textInputLayout.setHint("Cheque Number");
		edtissue = findViewById(R.id.edtissue);
		edtissue.setTypeface(typeface);
		edtdate = findViewById(R.id.edtdate);
		edtdate.setTypeface(typeface);
		edtchamount = findViewById(R.id.edtchamount);
		edtchamount.setTypeface(typeface_bold);
		checkbox.setTypeface(typeface);
		edt_invoice_amount = findViewById(R.id.edt_invoice_amount);
		edt_invoice_amount.setTypeface(typeface);
		edt_tds_amount = findViewById(R.id.edt_tds_amount);
		edt_tds_amount.setTypeface(typeface);
		edt_dueamount = findViewById(R.id.edt_dueamount);
		edt_dueamount.setTypeface(typeface);
		edt_balance = findViewById(R.id.edt_balance);
		edt_balance.setTypeface(typeface);
		edt_tds_per = findViewById(R.id.edt_tds_per);
		edt_tds_per.setTypeface(typeface);
		edt_other_deductions = findViewById(R.id.edt_other_deductions);
		edt_other_deductions.setTypeface(typeface);
		edtdeduction_remarks = findViewById(R.id.edtdeduction_remarks);
		edtdeduction_remarks.setTypeface(typeface);
		edtchremark = findViewById(R.id.edtchremark);
		edtchremark.setTypeface(typeface);
		btnsubmit = findViewById(R.id.btnsubmit);
		btnsubmit.setTypeface(typeface);
		btnchpic = findViewById(R.id.btnpic);
		btnchpic.setTypeface(typeface);
		imgbtn = findViewById(R.id.imageButton1);
		image_sign = findViewById(R.id.image_sign);
		btn_sign = findViewById(R.id.btn_sign);
		btn_sign.setTypeface(typeface);
		rel_sign_layout = findViewById(R.id.rel_sign_layout);
		len_main_layout = findViewById(R.id.len_main_layout);
		mSignaturePad = findViewById(R.id.signature_pad);
		mClearButton = findViewById(R.id.clear_button);
		mSaveButton = findViewById(R.id.save_button);
		mClearButton.setTypeface(typeface);
		mSaveButton.setTypeface(typeface);
		firstimage = findViewById(R.id.firstimage);
		secondimage = findViewById(R.id.secondimage);
		thirdimage = findViewById(R.id.thirdimage);
		forthimage = findViewById(R.id.forthimage);
		fifthimage = findViewById(R.id.fifthimage);
		rb_cheque = findViewById(R.id.rb_cheque);
		rb_cheque.setTypeface(typeface);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);

		rb_neft = findViewById(R.id.rb_neft);
		rb_neft.setTypeface(typeface);
		rb_swipe_machine = findViewById(R.id.rb_swipe_machine);
		rb_swipe_machine.setTypeface(typeface);
		rb_upi = findViewById(R.id.rb_upi);
		rb_upi.setTypeface(typeface);
		rb_cash = findViewById(R.id.rb_cash);
		rb_cash.setTypeface(typeface);
		rb_other = findViewById(R.id.rb_other);
		rb_other.setTypeface(typeface);
		rb_QR_CODE = findViewById(R.id.rb_QR_CODE);
		rb_QR_CODE.setTypeface(typeface);
		text_qr_code_image = findViewById(R.id.text_qr_code_image);
		// Today's date seeds the date picker until the user chooses another date.
		cal = Calendar.getInstance();        
	    day = cal.get(Calendar.DAY_OF_MONTH);
	    month = cal.get(Calendar.MONTH);
	    year = cal.get(Calendar.YEAR);

		 // The first stored web-service row supplies the domain and protocol. A missing table, row
		 // or value falls back to the built-in defaults below, so every URL built later has both
		 // parts.
		 ArrayList<ArchiveReportItem> activity_item = dbHandler.get_webservice_name();
     	if (activity_item.size() > 0) {
         	System.out.println("loginsize==" + activity_item.size());
         	try{	
         		server_domain = activity_item.get(0).getServer_domain();
         		protocol = activity_item.get(0).getProtocol();
         		System.out.println("server_domain==" + server_domain);
         	}catch(Exception e) {}
     	}
     	if(server_domain == null || server_domain.length() == 0) 
     		server_domain = "server.example";

     	if(protocol == null || protocol.length() == 0) 
     		protocol = "https";


     	// Visit details from the session. Any key that was never stored comes back as null.
     	session = new SessionManager(getApplicationContext());
  		HashMap<String, String> user1 = session.getvisitdetails();

 		ktype = user1.get("ktype");
  		ktyperecid = user1.get("ktyperecid");
  		kdealername = user1.get("kdealername");
  		kdistributor = user1.get("kdistributor");
  		kretailor = user1.get("kretailor");
  		ksubretailor = user1.get("ksubretailor");
  		khostname = user1.get("khostname");
  		kclientid = user1.get("kclientid");
  		kuserid = user1.get("kuserid");
  		kusername = user1.get("kusername");
  		checkindate = user1.get("kcheckindate");
  		checkintime = user1.get("kcheckintime");
  		visitorrecid = user1.get("kvisitrecid");
  		actionbarcolor = user1.get("actionbarcolor");
  		submitcolor = user1.get("submitbtoncolor");
  		send_otp_for_payment = user1.get("send_otp_payment");
  		kchkintimestamp = user1.get("chkinktimestamp");
  		actionbartext_color = user1.get("actionbartextcolor");
  		activitytext_color = user1.get("activitytextcolor");
  		activtybuttoncolor = user1.get("activitybuttoncolor");
  		submittext_color = user1.get("submittextcolor");
  		payment_user_unique_id = user1.get("check_unique_id");  
  		offline_online_variable  = user1.get("offline_online_varibale");  
  		visit_payment_collection = user1.get("key_visit_payment_collection");  
		System.out.println("ktype==" + ktype + offline_online_variable);
     	// The submit button colours come from the session, so these strings must be colour strings
     	// that Color.parseColor accepts.
     	btnsubmit.setBackgroundColor(Color.parseColor(submitcolor));
     	btnsubmit.setTextColor(Color.parseColor(submittext_color));
     	// Client-wide switches read from the first row of the client log table. A missing table or
     	// row leaves both values null.
     	ArrayList<LoginDetails> loginlist = dbHandler.Get_client_wise_logs();
		if (loginlist.size() > 0) {
        	System.out.println("loginsize==" + loginlist.size());
        	try{	
        		allow_cash_deatils = loginlist.get(0).getAllow_cash_deatils();
				allow_cheque_deatils = loginlist.get(0).getAllow_cheque_deatils();
        	}catch(Exception e) {}
    	}
		System.out.println("allow_cash_deatils==" + allow_cash_deatils+ "allow_cheque_deatils=" + allow_cheque_deatils);
		// Only the exact value "0" hides the cash option; null, empty or any other value shows it.
		if(allow_cash_deatils != null && allow_cash_deatils.length() != 0 && allow_cash_deatils.equals("0"))
		{
			rb_cash.setVisibility(View.GONE);
		}
		else {
			rb_cash.setVisibility(View.VISIBLE);
		}

		// The same rule applies to the invoice rows. The visibility chosen here is replaced later
		// in onCreate, where all four rows start hidden until a payment type is chosen.
		if(allow_cheque_deatils != null && allow_cheque_deatils.length() != 0 && allow_cheque_deatils.equals("0"))
		{
			table_invoice_amount.setVisibility(View.GONE);
			table_tds_amount.setVisibility(View.GONE);
			table_other_deductions.setVisibility(View.GONE);
			table_dueamount.setVisibility(View.GONE);
		}
		else {
			table_invoice_amount.setVisibility(View.VISIBLE);
			table_tds_amount.setVisibility(View.VISIBLE);
			table_other_deductions.setVisibility(View.VISIBLE);
			table_dueamount.setVisibility(View.VISIBLE);
		}

		// Login values replace the session's client id, user id and host. With an empty table,
		// get(0) throws before the fallbacks below run, so both Firebase URLs stay null.
		ArrayList<LoginDetails> loglist = dbHandler.Getlogindetails();	
    	System.out.println("loginsize==" + loglist.size());
		try{
			kclientid = loglist.get(0).getClientid();
			kuserid = loglist.get(0).getUserid();
			employee_id = loglist.get(0).getEmployee_id();
			System.out.println("dbuserid" + kuserid);
			khostname = loglist.get(0).getHost();
			firebase_database_url =  loglist.get(0).getFirebase_database_url();
			firebase_storage_url =  loglist.get(0).getFirebase_storage_url();
			System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
			// A login row without Firebase URLs gets fixed defaults, so the Storage and Database
			// calls later have a URL whenever such a row exists.
			firebase_database_url = firebase_database_url == null ? "https://payments-fallback-db.example/" : firebase_database_url;
			firebase_storage_url = firebase_storage_url == null ? "gs://payments-fallback.example" : firebase_storage_url;

		}
		catch(Exception exception)
		{
		}

		// calling connection detector
        cd = new ConnectionDetector(getApplicationContext());
        // Maps the visit type to the dealer category sent with every request, by matching ktype
        // against the session's label for each category. A value that matches none becomes
        // "FARMER".
        if(ktype.equals(kdistributor))
		{
			type = "DISTRIBUTOR";
		}
		else if(ktype.equals(kretailor))
		{
			type = "RETAILER";
		}
		else if(ktype.equals(ksubretailor))
		{
			type = "SUB-RETAILER";
		}
		else {
			type = "FARMER" ;
		}
     	System.out.println("ktype====="+ktype+"type==="+type);

     	// One progress dialog is shared by all three background tasks; each task shows it before
     	// its work and dismisses it afterwards.
     	prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
   	  	// Fetches the contact list for the contact spinner right away. The result arrives later on
   	  	// the main thread.
   	  	AllInformationSubmit();

		TextView toolbar_title = findViewById(R.id.toolbar_title);
		toolbar_title.setTypeface(typeface);
		ImageView img_qr_code_id = findViewById(R.id.img_qr_code_id);
		// The toolbar title gets an offline suffix when no connection is present at start. It is
		// not updated afterwards.
		try{
		   	isInternetPresent = cd.isConnectingToInternet();
			if(isInternetPresent){
		         toolbar_title.setText("renvoNor - Payment Collection");
		   	}
		   	else {
		     	toolbar_title.setText("renvoNor - Payment Collection - Offline");
		   	}
    	}catch(Exception e){}

     	// The calendar button opens the date picker through onCreateDialog. The cash option hides
     	// this button and fills the date itself.
     	imgbtn.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				showDialog(0);
			}
		});
		
		 // A caller may pass a signature as a Base64 "StringImage" extra and its stored form in
		 // "Image". When "StringImage" is absent, Base64.decode receives null and throws, and the
		 // catch leaves the signature preview as laid out.
		 try{
			 Intent mIntent = getIntent();
			 String myData = mIntent.getStringExtra("StringImage");
			 signature_image = mIntent.getStringExtra("Image");
			 System.out.println("signature_image=" + signature_image);
			 byte[] encodeByte = Base64.decode(myData, 0);
        	 System.out.println("encodeByte"+encodeByte);

             Bitmap decodeByte = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
             image_sign.setVisibility(View.VISIBLE);
             image_sign.setImageBitmap(decodeByte);

		}catch (Exception e){}
	 	// The search icon and the invoice summary text both open the invoice selection dialog.
	 	img_search_invoice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DealerInvoiceDetailsShow();
			}
		});
	 	text_total_invoice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DealerInvoiceDetailsShow();
			}
		});
		 
		 // Opens the gallery-or-camera choice with the previous choice preselected. The answer
		 // comes back through onPositiveClick.
		 btnchpic.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View view) {
				 FragmentManager manager = getFragmentManager();
				 AlertDialogRadio alert = new AlertDialogRadio();
				 Bundle bundle = new Bundle();
				 bundle.putInt("position", position);
				 alert.setArguments(bundle);
				 alert.show(manager, "alert_dialog_radio");
			 }
		 });
		 
		 // Replaces the form with the signature pad. Setting back_validation to "1" makes Back
		 // close the pad instead of the screen.
		 btn_sign.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View view) {
				 rel_sign_layout.setVisibility(view.VISIBLE);
				 len_main_layout.setVisibility(view.GONE);
				 back_validation = "1";

			 }
		 });

      // Save and Clear become usable only after something has been drawn, and are disabled again
      // when the pad is cleared.
      mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
          @Override
          public void onStartSigning() {
              //Event triggered when the pad is touched
          }
  
          @Override
          public void onSigned() {
              //Event triggered when the pad is signed
              mSaveButton.setEnabled(true);
              mClearButton.setEnabled(true);
              mSaveButton.setBackgroundColor(Color.parseColor(activtybuttoncolor));
              mClearButton.setBackgroundColor(Color.parseColor(activtybuttoncolor));

          }
  
          @Override
          public void onClear() {
              //Event triggered when the pad is cleared
              mSaveButton.setEnabled(false);
              mClearButton.setEnabled(false);
          }
      });
 
      mClearButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              mSignaturePad.clear();
          }
      });
     
     
      mSaveButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

        	  // Converts and stores the drawing. Whether the pad then closes depends on
        	  // connectivity and the offline flag, as traced in TakeImageValidation.
        	  TakeImageValidation();
              
           
          }
      });
		 
	 // Submit needs non-empty reference number, date and amount fields, and an amount that passes
	 // AmountCondition. The server task runs only when OTP sending is "1" and a connection is
	 // present. Every other combination, including a null OTP setting, writes the payment directly
	 // through callgps_firebase.
	 btnsubmit.setOnClickListener(new View.OnClickListener() {
		 @Override
		 public void onClick(View view) {

			 if(edtcheque.getText().length() != 0 & edtcheque.getText().toString()!= ""  &  edtdate.getText().length() != 0 & edtdate.getText().toString()!= ""
					 & edtchamount.getText().length() != 0 & edtchamount.getText().toString()!= "" )
			 {
				 if(AmountCondition())
				 {
					 System.out.println("send_otp_for_payment===" + send_otp_for_payment);
					 if(send_otp_for_payment != null)
					 {
						 if(send_otp_for_payment.equals("1")){
							 isInternetPresent = cd.isConnectingToInternet();
							 if(isInternetPresent) 
							 {
								 new payment().execute();
							 }
							 else{
								 callgps_firebase();
							 }
						 }
						 else 
						 {
							 callgps_firebase();
						 }
					 }
					 else
					 {
						 callgps_firebase();
					 }
				 }
			 }
			 else if(edtchamount.getText().toString() != "" && edtchamount.getText().length() != 0 &&
			 edtcheque.getText().toString() != ""  &  edtcheque.getText().length() != 0 &&
			 edtdate.getText().toString() != ""  &  edtdate.getText().length() != 0)
			 {
				 if(AmountCondition()) {
					 showAlertforcheque();
				 }
			 }
			 else
			 {

				 // Reached when any of the three required fields is empty. The warning names the
				 // reference field of the current mode.
				 showAlert();
			 } 

		 }
	 	});
	 	
	 	// One id per screen instance. Every payment photo record, whether uploaded or queued, and
	 	// the payment record itself carry this id, which is how photos are matched to the payment.
	 	image_payment_unique_id = UUID.randomUUID().toString();
		try{
			// A value of "1" sends the user to the farmer follow-up screen after saving or going
			// back. If there is no extras bundle, the value stays null and the dealer screen is
			// used.
			Bundle extras = getIntent().getExtras();
			farmer_condition_check = extras.getString("farmer_condition_check");
		}catch (Exception e){}
		// Typing or setting an invoice total copies it into both the amount and due fields.
		// Clearing it clears the amount but leaves the due value as it was.
		edt_invoice_amount.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
				String amount = s.toString();
				if(amount != null && amount.length() != 0) {
					edtchamount.setText(amount);
					edt_dueamount.setText(""+amount);
					edtchamount.setEnabled(true);
				}else{
					edtchamount.setText("");
					edtchamount.setEnabled(true);
				}


			}

			public void beforeTextChanged(CharSequence s, int start,int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,int count) {
			}
		});

		// Warns when the amount contains a decimal point, until check_decimal is "true". The flag
		// is set when the warning is acknowledged or when the TDS or other-deduction field is
		// edited, because those subtractions write float text such as "950.0" into the amount.
		edtchamount.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
				String amount = s.toString();
				if(check_decimal == null ||  !check_decimal.equals("true"))
				{
					if (amount.contains(".")) {
						AlertBoxmsgCheckDecimal();

					}
				}


			}

			public void beforeTextChanged(CharSequence s, int start,int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,int count) {
			}
		});

		edt_tds_amount.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
				String amount = s.toString();
				// Set before the amount is rewritten below, so the decimal watcher on the amount
				// does not warn about the float text this watcher produces.
				check_decimal = "true";
				String tds_rate = amount;
				if(tds_rate == null || tds_rate.length() == 0)
					tds_rate = "0";

				String invoice_amount = edt_invoice_amount.getText().toString();
				if(tds_rate != null && tds_rate.length() != 0 && invoice_amount != null && invoice_amount.length() != 0)
				{
					// Due is invoice minus TDS, and the TDS rate is TDS × 100 / invoice, shown
					// with at most two decimals. Example: invoice 2000 and TDS 30 give "1970.0" in
					// amount and due and "1.5%" as the rate. An emptied TDS counts as 0, giving
					// "2000.0" and "0%".
					Float due_amuont = Float.parseFloat(invoice_amount)- Float.parseFloat(tds_rate);
					edtchamount.setText(""+due_amuont);
					edt_dueamount.setText(""+due_amuont);
					Float per_amount = (Float.parseFloat(tds_rate) * 100)/Float.parseFloat(invoice_amount);
					String tds_per = new DecimalFormat("#.##").format(per_amount);
					if(tds_rate.length() != 0)
						edt_tds_per.setText(tds_per+"%");
					else
					edt_tds_per.setText("");
				}

			}

			public void beforeTextChanged(CharSequence s, int start,int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,int count) {
			}
		});

		edt_other_deductions.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
				String amount = s.toString();
				check_decimal = "true";
				String other_deductions = amount;
				if(other_deductions == null || other_deductions.length() == 0)
					other_deductions = "0";

				// Other deductions are applied only while a TDS value is present; with TDS empty
				// this watcher changes nothing.
				String invoice_amount = edt_invoice_amount.getText().toString();
				String tds_rate = edt_tds_amount.getText().toString();
				if(tds_rate != null && tds_rate.length() != 0 && invoice_amount != null && invoice_amount.length() != 0 && other_deductions != null && other_deductions.length() != 0 )
				{
					// Example: invoice 2000, TDS 30 and other deductions 70 give "1900.0" in both
					// amount and due. The amount is then locked so it keeps following the
					// deductions.
					Float due_amuont = Float.parseFloat(invoice_amount)- Float.parseFloat(tds_rate) -  Float.parseFloat(other_deductions);
					edtchamount.setText(""+due_amuont);
					edt_dueamount.setText(""+due_amuont);
					edtchamount.setEnabled(false);
				}

			}

			public void beforeTextChanged(CharSequence s, int start,int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,int count) {
			}
		});
		// Shows a balance only while partial payment is checked. If the amount text equals the due
		// text, the line is cleared. Otherwise a smaller amount shows the shortfall and a larger
		// one the excess, each in its own colour. Example: with due "1900.0", amount 1500 gives
		// "Balance : 400.0" and amount 2000 gives "Extra Amount : 100.0". Parse errors are
		// swallowed by the catch.
		edtchamount.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
				String amount = s.toString();
				if(amount.length()!= 0)
				{
					edt_balance.setText("");
				}
				try{
					if (checkbox.isChecked()) {
						String due_amount = edt_dueamount.getText().toString();
						System.out.println("_amount_amount" + amount + "dueamount_amount==" + due_amount);

						if (amount != null && due_amount != null && amount.equals(due_amount)) {
							edt_balance.setText("");
						}
						else {
							Float amount_pay = Float.parseFloat(amount);
							Float amount_due = Float.parseFloat(due_amount);

							if (amount_pay < amount_due) {
								Float amount_balance = amount_due - amount_pay;
								edt_balance.setText("Balance : " + amount_balance);
								edt_balance.setTextColor(Color.parseColor("#F44336"));
							} else {
								Float amount_balance = amount_pay - amount_due;
								edt_balance.setText("Extra Amount : " + amount_balance);
								edt_balance.setTextColor(Color.parseColor("#0277BD"));
							}
						}
					}
				}catch (Exception e){}

			}

			public void beforeTextChanged(CharSequence s, int start,int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,int count) {
				String due_amount = edt_dueamount.getText().toString();
				System.out.println("onTextChangeddueamount_amount" + due_amount);

			}
		});
		// Unchecked means full payment: the amount is locked and reset to the due value. Checked
		// unlocks the amount so a partial or larger value can be typed, which the balance watcher
		// then reports.
		checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				if (!isChecked) {
					System.out.print("show password");
					edtchamount.setEnabled(false);
					checkbox.setTextColor(Color.parseColor("#9E9E9E"));
					edtchamount.setText(edt_dueamount.getText().toString());
				} else {
					System.out.print("hide password");
					checkbox.setTextColor(Color.parseColor("#F44336"));
					edtchamount.setEnabled(true);
				}
			}
		});
		// Each mode sets the label of the reference field, the wording used by showAlert, the hint
		// of the bank field, and whether the date button and the QR code link are visible.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.rb_cash:
						edtcheque.setHint("");
						payment_mode = "cash";
						textInputLayout.setHint("Document Number");
						payment_sms_mode = "document number";
						input_layout_edtissue.setHint("");
						imgbtn.setVisibility(View.GONE);
						// Cash has no date button, so today's date is written in yyyy-MM-dd form.
						String timeStamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
						edtdate.setText(timeStamp);
						text_qr_code_image.setVisibility(View.GONE);
						break;
					case R.id.rb_cheque:
						System.out.println("rb_cheque");
						edtcheque.setHint("");
						textInputLayout.setHint("Cheque Number");
						payment_sms_mode = "cheque number";
						payment_mode = "cheque";
						input_layout_edtissue.setHint("Issuing Bank");
						imgbtn.setVisibility(View.VISIBLE);
						text_qr_code_image.setVisibility(View.GONE);

						break;
					case R.id.rb_neft:
						edtcheque.setHint("");
						textInputLayout.setHint("Transaction Id");
						payment_mode = "neft";
						payment_sms_mode = "transaction id";
						input_layout_edtissue.setHint("Issuing Bank");
						imgbtn.setVisibility(View.VISIBLE);
						text_qr_code_image.setVisibility(View.GONE);

						break;
					case R.id.rb_swipe_machine:
						edtcheque.setHint("");
						payment_mode = "swipe_machine";
						textInputLayout.setHint("Reference Number");
						payment_sms_mode = "reference number";
						input_layout_edtissue.setHint("Issuing Bank");
						imgbtn.setVisibility(View.VISIBLE);
						text_qr_code_image.setVisibility(View.GONE);

						break;
					case R.id.rb_upi:
						edtcheque.setHint("");
						textInputLayout.setHint("UPI Id");
						payment_mode = "UPI";
						payment_sms_mode = "upi id";
						input_layout_edtissue.setHint("Issuing Bank");
						imgbtn.setVisibility(View.VISIBLE);
						text_qr_code_image.setVisibility(View.GONE);
						break;
					case R.id.rb_other:
						edtcheque.setHint("");
						textInputLayout.setHint("Reference Number");
						payment_sms_mode = "reference number";
						payment_mode = "other";
						input_layout_edtissue.setHint("Payment Via");
						imgbtn.setVisibility(View.VISIBLE);
						text_qr_code_image.setVisibility(View.GONE);
						break;
					case R.id.rb_QR_CODE:
						edtcheque.setHint("");
						textInputLayout.setHint("Reference Number");
						payment_sms_mode = "reference number";
						payment_mode = "qr_code";
						input_layout_edtissue.setHint("Payment Via");
						imgbtn.setVisibility(View.VISIBLE);
						text_qr_code_image.setVisibility(View.VISIBLE);
						break;
					default:
						break;
				}
			}
		});
		// All invoice rows start hidden with the amount editable; initCustomSpinner2 shows them
		// again only for "Against Invoice". Online, invoices come from the server when
		// offline_online_variable is "true" and from the local table otherwise, and payment types
		// come from Firebase. Offline, both come from SQLite.
		isInternetPresent = cd.isConnectingToInternet();
		table_invoice_amount.setVisibility(View.GONE);
		table_tds_amount.setVisibility(View.GONE);
		table_other_deductions.setVisibility(View.GONE);
		table_dueamount.setVisibility(View.GONE);
		checkbox.setVisibility(View.GONE);
		edtchamount.setEnabled(true);
		if(isInternetPresent) {
			if(offline_online_variable != null && offline_online_variable.equals("true")) {
				new Call_Invoice_webservice().execute();
			}else {
				GetInvoiceDetailsfromDb();
			}
			PaymentTypeCategory();
		}
		else{
			GetInvoiceDetailsfromDb();
			Toast.makeText(getApplicationContext(), "No internet connection.", Toast.LENGTH_LONG).show();
			OfflinePaymentTypeCategory();
		}

		// The QR code text and the QR icon both load the QR code images from Firebase and show
		// them in a carousel.
		text_qr_code_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GetDefaultSetting2ForQRCode();
			}
		});

		img_qr_code_id.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GetDefaultSetting2ForQRCode();
			}
		});

    }
	/**
	 * Returns false and shows the invalid-amount dialog when the amount is 1 or less, e.g. "1" or
	 * "0.5"; "1.01" passes. Empty text returns true, so callers must check for emptiness
	 * themselves, as the submit listener does.
	 */
	public boolean AmountCondition() {

		String amount = edtchamount.getText().toString();
		boolean valid = true;
		if (amount != null & amount.length() != 0) {
			Float amount_pay = Float.valueOf(amount);

			if (amount_pay > 1) {
				System.out.println("true====");
				valid = true;
			} else {
				AlertBoxmsg();
				valid = false;
				System.out.println("falaseeee====");
			}
		}

		return valid;
	}

	/**
	 * Saves the drawn signature, keeping it as Base64 PNG in signature_image and as JPEG bytes in
	 * data_bitmap. Online with offline_online_variable "true", it uploads, and the pad closes only
	 * after the upload succeeds. Online with any other non-null value, it is queued in SQLite and
	 * the pad closes. Online with a null value, the pad closes without storing anything. Offline,
	 * it is queued but the pad stays open.
	 */
	public void TakeImageValidation()
	{
		Bitmap signatureBitmap = mSignaturePad.getSignatureBitmap();
		System.out.println("signatureBitmap"+signatureBitmap);
		signature_image = encodeTobase64(signatureBitmap);
		System.out.println("signature_image=" + signature_image);
		// The Base64 text is decoded back into a bitmap so the preview and the JPEG bytes come
		// from the same encoded image that will be submitted.
		byte[] encodeByte = Base64.decode(signature_image, 0);
		System.out.println("encodeByte"+encodeByte);
		Bitmap decodeByte = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		decodeByte.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		data_bitmap = stream.toByteArray();
		image_sign.setVisibility(View.VISIBLE);
		image_sign.setImageBitmap(decodeByte);
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			if(offline_online_variable != null)
			{
				if (offline_online_variable.equals("true")) {
					uploadFile();
				}
				else {
					back_validation = "0" ;
					rel_sign_layout.setVisibility(View.GONE);
					len_main_layout.setVisibility(View.VISIBLE);
					dbHandler.Add_Take_Image_HomePage(new ImageSqlitGetSet(data_bitmap, type, ""
							, "", "SignaturePaymentImage", "", ktyperecid, payment_user_unique_id, visitorrecid));

				}
			}
			else {
				back_validation = "0" ;
				rel_sign_layout.setVisibility(View.GONE);
				len_main_layout.setVisibility(View.VISIBLE);
			}
		} else {
			dbHandler.Add_Take_Image_HomePage(new ImageSqlitGetSet(data_bitmap, type, ""
					, "", "SignaturePaymentImage", "", ktyperecid, payment_user_unique_id,visitorrecid));

		}

	}
	/**
	 * Uploads the signature JPEG to Storage under host, year, month name in the device locale,
	 * user and a fresh UUID. On success the download URL replaces the Base64 text in
	 * signature_image, so a later submit sends the URL, and the pad is closed.
	 */
	private void uploadFile() {
		byte[] encodeByte = Base64.decode(signature_image, 0);
		System.out.println("encodeByte"+encodeByte);
		Bitmap decodeByte = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
		System.out.println();
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		decodeByte.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		data_bitmap = stream.toByteArray();
		Calendar mcurrentTime = Calendar.getInstance();
		String monthname = mcurrentTime.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
		int year = mcurrentTime.get(Calendar.YEAR);
		String unique_id = UUID.randomUUID().toString();
		String FIREBASE_DATA_PATH = "GPS-Location/"+khostname+"/"+year+"/"+monthname+"/"+kusername+"/Signature/Image/"+unique_id;//path where you want to upload image

		final ProgressDialog progressDialog = new ProgressDialog(PaymentCollectionActivity.this);
		progressDialog.setTitle("Uploading Signature Image");

		progressDialog.show();

		StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl(firebase_storage_url).child(FIREBASE_DATA_PATH);
		final StorageReference riversRef = storageRef;
		riversRef.putBytes(data_bitmap)
				.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
					@Override
					public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

						riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
							@Override
							public void onSuccess(Uri uri) {
								signature_image = uri.toString();
								System.out.println("Storedpathis======" + signature_image);
								System.out.print("downloadUrl==" + signature_image);
								rel_sign_layout.setVisibility(View.GONE);
								len_main_layout.setVisibility(View.VISIBLE);
								back_validation = "0" ;
								Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
								progressDialog.dismiss();

							}
						})
						.addOnFailureListener(new OnFailureListener() {
							@Override
							public void onFailure(Exception e) {
								progressDialog.dismiss();
								Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
							}
						});

					}
				})
				.addOnFailureListener(new OnFailureListener() {
					@Override
					public void onFailure(Exception exception) {
						progressDialog.dismiss();
						Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
						System.out.print("exception==" + exception.getMessage());
					}
				})
				.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
					@Override
					public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
						// Percentage of bytes sent; e.g. 30000 of 120000 bytes shows "Uploaded
						// 25%...".
						double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
						progressDialog.setMessage("Uploaded " + (int) progress + "%...");

					}
				});
	}

	/**
	 * Missing-details warning. payment_sms_mode makes it name the current mode's reference, e.g.
	 * "transaction id" for NEFT.
	 */
	private void showAlert() 
	{
		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(PaymentCollectionActivity.this);
		myAlertDialog.setTitle(Html.fromHtml("<font size='8dp' >Warning !</font>"));
		myAlertDialog.setMessage(Html.fromHtml("<font size='6dp'>Please enter date, "+payment_sms_mode+", and amount."+"</font>"));
		myAlertDialog.setIcon(R.drawable.fail);
		myAlertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() 
		{

			public void onClick(DialogInterface arg0, int arg1)
			{
				
			}
		});
		myAlertDialog.create();
		myAlertDialog.show();
		
	}
	private void showAlertforcash() 
	{
		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(PaymentCollectionActivity.this);
		myAlertDialog.setTitle(Html.fromHtml("<font size='8dp' >Warning !</font>"));
		myAlertDialog.setMessage(Html.fromHtml("<font size='6dp'>Please enter all cash details</font>"));
		myAlertDialog.setIcon(R.drawable.fail);
		myAlertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() 
		{

			public void onClick(DialogInterface arg0, int arg1) 
			{
				
			}
		});
		myAlertDialog.create();
		myAlertDialog.show();
		
	}
	private void showAlertforcheque() 
	{
		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(PaymentCollectionActivity.this);
		myAlertDialog.setTitle(Html.fromHtml("<font size='8dp' >Warning !</font>"));
		myAlertDialog.setMessage(Html.fromHtml("<font size='6dp'>Please enter all cheque details</font>"));
		myAlertDialog.setIcon(R.drawable.fail);
		myAlertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener()
		{

			public void onClick(DialogInterface arg0, int arg1) 
			{
				
			}
		});
		myAlertDialog.create();
		myAlertDialog.show();
		
	}

	
	/**
	 * Whatever id is requested, returns a date picker seeded with the last chosen date, which is
	 * today until the user picks one.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		return new DatePickerDialog(this, datePickerListener, year, month,day);
	}
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() 
	{

		// when dialog box is closed, below method will be called.
		public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) 
		{
				// The picker's month is zero-based, so one is added. The text is not zero-padded
				// and ends with a space; e.g. month index 2 and day 5 are written as "-3-5 " after
				// the year.
				year = selectedYear;
				month = selectedMonth;
				day = selectedDay;

				edtdate.setText(new StringBuilder()
				.append(year).append("-")
				.append(month + 1).append("-")
				.append(day).append(" "));
		}
	};
	private void openAlertnet(View view){
		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(PaymentCollectionActivity.this);
		myAlertDialog.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		myAlertDialog.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		myAlertDialog.setIcon(R.drawable.fail);
		myAlertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() 
		{

			public void onClick(DialogInterface arg0, int arg1) 
			{
				
			}
		});
		myAlertDialog.create();
		myAlertDialog.show();
	}


	/**
	 * Stores the chosen index so the dialog reopens on it, then matches the label at that index in
	 * Android.code. The gallery label starts a picker, the camera label inserts a MediaStore row
	 * and starts a capture into it, and any other label does nothing.
	 */
	@Override
	public void onPositiveClick(int position) {
		this.position = position;
		if ("Select from gallery".equals(Android.code[this.position])) {
			try {
				Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(intent, PICK_IMAGE);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
				Log.e(e.getClass().getName(), e.getMessage(), e);
			}
		} else if ("Capture through camera".equals(Android.code[this.position])) {
			String fileName = "activity-image.jpg";
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, fileName);
			values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
			imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			Intent intentpic = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intentpic.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			intentpic.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
			startActivityForResult(intentpic, PICK_LOCATION);
		}
	}
	/**
	 * Shown after a server save without OTP; the reference id is the payment_id the server
	 * returned. OK opens the farmer or dealer follow-up screen, and the dealer screen also
	 * receives the visit id and the check-in date and time.
	 */
	public void showSuccess() 
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
	    alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Thank you!</font>"));
	    alertDialog.setIcon(R.drawable.success);
	    alertDialog.setMessage("Dear " +kusername+ ", your payment details for " +kdealername+ " has been collected successfully. Reference Id is : "+paymentid);
	    alertDialog.setPositiveButton("OK",
	            new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
						if(farmer_condition_check != null && farmer_condition_check.equals("1"))
						{
							Intent in=new Intent(PaymentCollectionActivity.this,FarmerAftercheckinActivity.class);
							startActivity(in);
						}
						else {
							Intent in=new Intent(PaymentCollectionActivity.this,AftercheckinActivity.class);
							in.putExtra("visitkey", visitorrecid);
							in.putExtra("checkindatekey", checkindate);
							in.putExtra("checkintimekey", checkintime);
							startActivity(in);
						}
	                }
	            });
	    alertDialog.show();
	} 
	/**
	 * Shown after the direct Firebase write, which has no server reference id. OK navigates the
	 * same way as showSuccess.
	 */
	public void showSuccessOffline() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Success</font>"));
		alertDialog.setIcon(R.drawable.success);
		alertDialog.setMessage("Dear " + kusername + ", your payment details for " + kdealername + " has been collected successfully.");
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if(farmer_condition_check != null && farmer_condition_check.equals("1"))
						{
							Intent in=new Intent(PaymentCollectionActivity.this,FarmerAftercheckinActivity.class);
							startActivity(in);
						}
						else {
							Intent in=new Intent(PaymentCollectionActivity.this,AftercheckinActivity.class);
							in.putExtra("visitkey", visitorrecid);
							in.putExtra("checkindatekey", checkindate);
							in.putExtra("checkintimekey", checkintime);
							startActivity(in);
						}
					}
				});
		alertDialog.show();
	}
	/**
	 * Shown after OTP verification succeeds, with the message text the server returned.
	 */
	public void showOtpSuccess() 
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
	    alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Thank you!</font>"));
	    alertDialog.setIcon(R.drawable.success);
	    alertDialog.setMessage(message);
	    alertDialog.setPositiveButton("OK",
	            new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
						if(farmer_condition_check != null && farmer_condition_check.equals("1"))
						{
							Intent in=new Intent(PaymentCollectionActivity.this,FarmerAftercheckinActivity.class);
							startActivity(in);
						}
						else {
							Intent in=new Intent(PaymentCollectionActivity.this,AftercheckinActivity.class);
							in.putExtra("visitkey", visitorrecid);
							in.putExtra("checkindatekey", checkindate);
							in.putExtra("checkintimekey", checkintime);
							startActivity(in);
						}
	                }
	            });
	    alertDialog.show();
	}
	/**
	 * Shown when the server answers with a status other than success, timeout or server.
	 */
	public void showFailed() 
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
	    alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry !</font>"));
	    alertDialog.setIcon(R.drawable.fail);
	    alertDialog.setMessage("Payment collection has not done");
	    alertDialog.setPositiveButton("OK",
	            new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
	                
	                }
	            });
	    alertDialog.show();
	}
	/**
	 * Records the payment straight into the Firebase Realtime Database, with the location if one
	 * is known, then shows success, posts a notification and adds the amount to today's totals.
	 * Nothing is recorded when both location providers are off, in which case the settings prompt
	 * appears instead. Nothing is recorded either when GPS is on, no earlier fix is held and
	 * neither location permission is granted.
	 */
	public void callgps_firebase()
	{
		System.out.println("fire");
		System.out.println("$$$$$$$$$$$$$$ in call gps");
	  	locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
		// getting GPS status
		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

		// getting network status
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		if (!isGPSEnabled && !isNetworkEnabled) 
		{
			// no network provider is enabled
	        showSettingsAlert(); 
		} 
		else 
		{
	      this.canGetLocation = true;
	      // GPS is preferred, and the network provider is used only when GPS is off. The updates
	      // requested here go to onLocationChanged, which is empty, so coordinates come only from
	      // the last known fix. Without such a fix, lat, longe and coordinatestype keep their
	      // previous values.
	      if (isGPSEnabled) 
	      {
	    	  // A fix already held from an earlier call skips the GPS request, so that fix's
	    	  // coordinates are reused.
	    	  if (location == null) 
	    	  {
	    	  if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
	    		  return;
	    	  }
	    	  
	    	  locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
	                  MIN_TIME_BW_UPDATES,
	                  MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
	          Log.d("GPS Enabled", "GPS Enabled");
	          if (locationManager != null) 
	          {
	              location = locationManager
	                      .getLastKnownLocation(LocationManager.GPS_PROVIDER);
	              if (location != null) 
	              {
	                  latitude = location.getLatitude();
	                  longitude = location.getLongitude();
	                  lat = String.valueOf(latitude);
	                  longe = String.valueOf(longitude);
	                  coordinatestype = "GPS";
	              }
	          }
	      }
	      } 
	      else
	      {
	    	  locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                  MIN_TIME_BW_UPDATES,
                  MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
	          Log.d("Network", "Network");
	          if (locationManager != null) 
	          {
	              location = locationManager
	                      .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
	              if (location != null) 
	              {
	                  latitude = location.getLatitude();
	                  longitude = location.getLongitude();
	                  lat = String.valueOf(latitude);
	                  longe = String.valueOf(longitude);
	                  coordinatestype = "NETWORK";
	              }
	          }
	      }
	      
	      // Joins the selected invoices into the three comma-terminated lists, taking each invoice
	      // number's date and record id from the matching maps.
	      if (textValuesforsize.size() > 0) {
				Iterator<String> itr = textValuesforsize.keySet().iterator();
				System.out.println("keykeykeykey==" + itr);
				while (itr.hasNext()) {
					String key = itr.next();
					System.out.println("keykeykeykey==" + key);
					String invoice_date = textValuesInvoicedate.get(key);
					String invoice_recid = textValuesInvoicerecid.get(key);


					builder_invoice_number.append(key);
					builder_invoice_number.append(",");
					builder_invoice_date.append(invoice_date);
					builder_invoice_date.append(",");
					builder_invoice_recid.append(invoice_recid);
					builder_invoice_recid.append(",");

				}
			}
			String str_invoice_number = builder_invoice_number.toString();
			String str_invoice_date = builder_invoice_date.toString();
			String str_invoice_recid = builder_invoice_recid.toString();
	      
	      // Snapshot of the form as it stands at submit; these values make up the stored record.
	      chequenumber = edtcheque.getText().toString();
	      chequeissue = edtissue.getText().toString();
	      chequedate = edtdate.getText().toString();
	      chequeamount = edtchamount.getText().toString();
	      chequeremarks = edtchremark.getText().toString();
		  invoice_amount = edt_invoice_amount.getText().toString();
		  tds_amount = edt_tds_amount.getText().toString();
		  due_amount = edt_dueamount.getText().toString();
		  other_deductions = edt_other_deductions.getText().toString();
		  deduction_remarks = edtdeduction_remarks.getText().toString();
		  System.out.println("amount=" + chequeamount);
		  try{
			  // partial_amount_bit is "1" when the partial-payment box is checked and "0"
			  // otherwise.
			  if (checkbox.isChecked()) {
				  partial_amount_bit = "1";
			  }
			  else{
				  partial_amount_bit = "0";
			  }
		  }catch (Exception e){}
		  System.out.println("newchequeamount===" + newchequeamount);
		  
		  session.paymentsession(cashamount, chequeamount, chequenumber, chequeissue, chequedate);
		  ObtainDateTime dt = new ObtainDateTime();
			String timeZoneIddatetimeday = dt.getTimeZoneIddatetimeday();
			String timeZoneDateTime = dt.getTimeZoneDateTime();
			String currenttimestamp = dt.getAisadatetime();
			String todaydate = dt.getAisadate();
			System.out.println("currenttimestamp==" + currenttimestamp);
			int currentYear = 0;
			int currentMonth = 0 ;
			int currentDate = 0 ;
			// The timestamp from ObtainDateTime is parsed with this pattern. A ParseException is
			// only printed, and the year, month and day stay 0.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			date = format.parse(currenttimestamp);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			currentYear = calendar.get(Calendar.YEAR);
			currentMonth = calendar.get(Calendar.MONTH);
			currentDate = calendar.get(Calendar.DATE);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Only the host text before the first dot names the client in Firebase paths; e.g.
		// "alpha.beta.gamma" gives "alpha". A host without a dot is used whole.
		String hostname = khostname;
		// Extract prefix with the regular expression "\\."
		String[] part = hostname.split("\\.");
		String part1 = part[0];
		System.out.println("part1part1" + part1);

		String dateString = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
		String time = new SimpleDateFormat("HH:mm:ss").format(new Date());




		System.out.println("datedatedate====" + dateString);
		Calendar calendar = Calendar.getInstance();
		String monthname = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH);
		int year = calendar.get(Calendar.YEAR);
		// The record path is made of the client prefix, year, short English month name, today's
		// dd-MM-yyyy date and the visit's unique check id.
		String STORAGE_PATH = "Payments/"+part1+"/"+year+"/"+monthname+"/"+dateString+"/"+payment_user_unique_id;
		System.out.println("STORAGE_PATH====" + STORAGE_PATH);
		String database_value = STORAGE_PATH;

		System.out.println("database_value====" + database_value);
		Paymentdetails paymentdetails = new Paymentdetails(type, ktyperecid, visitorrecid, cashamount, cashremark, chequenumber
				, chequeissue, chequedate, chequeamount
				,"",chequeremarks, lat, longe, coordinatestype, employeename,employeeid,payment_user_unique_id
				,currenttimestamp,"0",kuserid,signature_image,timeZoneIddatetimeday,timeZoneDateTime
				,image_payment_unique_id,invoice_amount,tds_amount,other_deductions,deduction_remarks,str_invoice_number,payment_mode,
				payment_type,due_amount,str_invoice_date,partial_amount_bit,str_invoice_recid,time);

		// Persistence must be enabled before a database instance is first used. On any later call,
		// setPersistenceEnabled throws and the empty catch ignores it, so only the first call in
		// the process takes effect.
		try {
			if (!FirebaseApp.getApps(PaymentCollectionActivity.this).isEmpty()) {
				System.out.println("FirebaseApp====");
				FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
			}
		}catch (Exception e)
		{}

		// With persistence on, setValue is kept locally while offline and sent when a connection
		// returns, which is why this path also serves offline submits. push().getKey() only
		// creates a unique, time-ordered key without writing anything; the child name is today's
		// date followed by that key.
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(database_value);
		mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");
		System.out.println("firebasenew_user_unique_id==" + payment_user_unique_id);
		String checkin_uploadId = mDatabase.push().getKey();
		System.out.println("checkin_uploadId==" + checkin_uploadId);
		mDatabase.child(dateString + checkin_uploadId).setValue(paymentdetails);

		// Success is shown as soon as the write is queued, without waiting for the server to
		// confirm it.
		showSuccessOffline();
		Notificationpayment();
		AddPaymentInfoCount();
	}


	}
	
	/**
	 * Shown when neither GPS nor network location is enabled. Settings opens the system location
	 * screen in a new task.
	 */
	public void showSettingsAlert() 
	{
	      AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
	      alertDialog.setTitle("GPS is settings");
	      alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
	      alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
	          public void onClick(DialogInterface dialog,int which) {
	              Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
	              startActivity(intent);
	          }
	      });
	      alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
	          public void onClick(DialogInterface dialog, int which) {
	              dialog.cancel();
	          }
	      });
	      alertDialog.show();
	}
	/**
	 * Same camera launch as the camera branch of onPositiveClick, with its own file title. The
	 * result arrives under PICK_LOCATION.
	 */
	public void chequepic() 
	{
	  String fileName = "new-cheque-name.jpg";
	  ContentValues values = new ContentValues();
	  values.put(MediaStore.Images.Media.TITLE, fileName);
	  values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
	  imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	  Intent intentpic = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	  intentpic.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
	  intentpic.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
	  startActivityForResult(intentpic, PICK_LOCATION);
	}

	/**
	 * Both request codes end in the same step. The image's file path is resolved through the
	 * MediaStore DATA column, with the URI path as fallback, and decodeFile scales, previews and
	 * stores the image. A cancelled pick or capture leaves selectedImage null, so nothing beyond
	 * the toast happens.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		Uri selectedImage = null;
		Bitmap bitmap = null;
		// For the gallery, the bitmap read here is only printed; decodeFile reads the file again
		// from its path.
		if (requestCode == PICK_IMAGE) {
			if (resultCode == RESULT_OK) {
				selectedImage = data.getData();
				String[] projection = {MediaStore.Images.Media.DATA};
				Cursor cursor = getContentResolver().query(selectedImage,  projection, null, null, null);
				cursor.moveToFirst();
				int columnIndex = cursor.getColumnIndex(projection[0]);
				String picturePath = cursor.getString(columnIndex);
				cursor.close();
				try {
					bitmap = getBitmapFromUri(selectedImage);

				} catch (IOException e) {
					e.printStackTrace();
				}

				System.out.println("firstbmp==" + bitmap);
			}
		} else if (requestCode == PICK_LOCATION) {
			if (resultCode == RESULT_OK) {
				selectedImage = imageUri;
			} else if (resultCode == RESULT_CANCELED) {
				Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
			}
		}

		if (selectedImage != null) {
			try {
				String selectedPath = selectedImage.getPath();
				String selectedPath1 = getPath(selectedImage);
				if (selectedPath1 != null) {
					selectedPath = selectedPath1;
				} else {
					if (selectedPath != null) {
					} else {
						Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG).show();
						Log.e("Bitmap", "Unknown path");
						selectedPath = null;
					}
				}
				if (selectedPath != null) {
					decodeFile(selectedPath);
				} else
					this.bitmap = null;
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Internal error", Toast.LENGTH_LONG).show();
				Log.e(e.getClass().getName(), e.getMessage(), e);
			}
		}
	}
	
	/**
	 * Returns the file path from the DATA column of the query's first row, or null when the query
	 * yields no cursor. managedQuery leaves the cursor to the activity's lifecycle, so it is not
	 * closed here.
	 */
	public String getPath(Uri uri) 
	{
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) 
        {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } 
        else
            return null;
    }

	/**
	 * Decodes the full-size image through a read-only file descriptor and closes the descriptor
	 * once decoding is done.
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
	 * Scales the picture down by a power of two, keeps it as JPEG bytes in data_bitmap and as
	 * Base64 PNG in locationpic, and shows it in the next preview slot. It uploads the picture
	 * when online, or queues it with image_payment_unique_id when offline.
	 */
	public void decodeFile(String filePath) 
	{
	    // Decode image size
	    BitmapFactory.Options o = new BitmapFactory.Options();
	    o.inJustDecodeBounds = true;
	    BitmapFactory.decodeFile(filePath, o);

	    // The new size we want to scale to
	    final int REQUIRED_SIZE = 1024;

	    // Find the correct scale value. It should be the power of 2.
	    int width_tmp = o.outWidth, height_tmp = o.outHeight;
	    int scale = 1;
	    // Halves both sides until each is under 1024. Example: 4000 × 3000 becomes 2000 × 1500 and
	    // then 1000 × 750, so scale is 4. An unreadable file reports sizes of -1 and leaves the
	    // scale at 1.
	    while (true) 
	    {
	        if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE)
	            break;
	        width_tmp /= 2;
	        height_tmp /= 2;
	        scale *= 2;
	    }

	    // Decode with inSampleSize
	    BitmapFactory.Options o2 = new BitmapFactory.Options();
	    o2.inSampleSize = scale;
	    Bitmap bitmap = BitmapFactory.decodeFile(filePath, o2);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        data_bitmap = stream.toByteArray();
        locationpic = encodeTobase64(bitmap);
        isInternetPresent = cd.isConnectingToInternet();
        if(isInternetPresent) {
            uploadFormFile();
        }
        else {
			dbHandler.Add_Take_Image_HomePage(new ImageSqlitGetSet(data_bitmap, type, image_payment_unique_id
					, "", "PaymentImage", "", ktyperecid, payment_user_unique_id,visitorrecid));

        }
	    System.out.println("decodeFile==");
	    if (bitmap != null) 
		{
			// Slots fill in order, and the fifth photo also hides the photo button, so at most
			// five photos are taken through it.
			if (count==0) 
			{
				System.out.println("first==");
					firstimage.setVisibility(View.VISIBLE);
					firstimage.setImageBitmap(bitmap);
			}
			else if(count==1)
			{
				System.out.println("secondpic==");
					secondimage.setVisibility(View.VISIBLE);
					secondimage.setImageBitmap(bitmap);
			}
			else if(count==2)
			{
				System.out.println("thirdpic==");
					thirdimage.setVisibility(View.VISIBLE);
					thirdimage.setImageBitmap(bitmap);
			}
			else if(count==3)
			{
				System.out.println("fourth==");
					forthimage.setVisibility(View.VISIBLE);
					forthimage.setImageBitmap(bitmap);
			}
			else if(count==4)
			{
				System.out.println("five==");
					fifthimage.setVisibility(View.VISIBLE);
					btnchpic.setVisibility(View.GONE);
					fifthimage.setImageBitmap(bitmap);
			}
			count++;
		} 
	}
	/**
	 * Writes the photo's download URL and visit ids under a push key. The path uses PaymentImages,
	 * year, month, date, the client prefix from the host, employee id, the check unique id and
	 * image_payment_unique_id, which links the photo to the payment record. uploadFormFile calls
	 * this once the download URL is known.
	 */
	public void AddImageFirebase()
	{
		System.out.println("Storedpathis======" + downloadUrl);

		String hostname = khostname;
		// Extract prefix with the regular expression "\\."
		String[] part = hostname.split("\\.");
		String part1 = part[0];
		System.out.println("part1part1" + part1);
		String dateString = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
		System.out.println("datedatedate====" + dateString);
		Calendar calendar = Calendar.getInstance();
		String monthname = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH);
		int year = calendar.get(Calendar.YEAR);
		ObtainDateTime dt = new ObtainDateTime();
		String timeZoneIddatetimeday = dt.getTimeZoneIddatetimeday();
		String timeZoneDateTime = dt.getTimeZoneDateTime();
		String currenttimestamp = dt.getAisadatetime();
		String date_asia = dt.getAisadate();
		System.out.println("timezone_date_time===" + timeZoneIddatetimeday + "date===" + timeZoneDateTime + "date_asia" + date_asia);

		System.out.println("unique_id===" + payment_user_unique_id +"takeofficepic"+ downloadUrl);
		Newuserdetails newuserdetails = new Newuserdetails("", downloadUrl,
				payment_user_unique_id, timeZoneIddatetimeday, timeZoneDateTime, currenttimestamp, date_asia, kclientid, type, ktyperecid, visitorrecid,image_payment_unique_id);
		String Databasepath = "PaymentImages/" + year +"/"+monthname+"/"+date_asia +"/"+part1+"/"+employee_id +"/"+payment_user_unique_id+"/"+image_payment_unique_id;
		mDatabase_firebase = FirebaseDatabase.getInstance(firebase_database_url).getReference(Databasepath);
		mDatabase_firebase.keepSynced(true);
		System.out.println("FireBaseDataBase");
		try {
			String imageuploadId = mDatabase_firebase.push().getKey();
			System.out.println("imageuploadId==" + imageuploadId);
			mDatabase_firebase.child(imageuploadId).setValue(newuserdetails);
		} catch (Exception e) {
			System.out.println("exceptionmDatabase==");
		}
        
    }
	
	 /**
	  * Encodes the bitmap as PNG, where the quality value is ignored because PNG is lossless, and
	  * then as Base64 with the default flags. Those flags break the text into lines, which
	  * Base64.decode accepts.
	  */
	 public static String encodeTobase64(Bitmap image) 
	 {
	     String imageEncoded;
	     ByteArrayOutputStream baos = new ByteArrayOutputStream();
	     image.compress(Bitmap.CompressFormat.PNG, 100, baos);
	     byte[] b = baos.toByteArray();
	     imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
	     return imageEncoded;
	 }
	 
		/**
		 * Uploads the latest payment photo to Storage under host, year, month name in the device
		 * locale, user and a fresh UUID, then records it through AddImageFirebase. When
		 * locationpic is null, the bytes already in data_bitmap are sent.
		 */
		private void uploadFormFile()
		{
			System.out.println("locationpic=====" + locationpic);
			if(locationpic != null) {
				byte[] encodeByte = Base64.decode(locationpic, 0);
				System.out.println("encodeByte" + encodeByte);
				Bitmap decodeByte = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
				System.out.println();
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				decodeByte.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				data_bitmap = stream.toByteArray();
			}
			System.out.println("data_bitmap2222===" + data_bitmap);
			Calendar mcurrentTime = Calendar.getInstance();
			String monthname = mcurrentTime.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
			int year = mcurrentTime.get(Calendar.YEAR);
			String unique_id = UUID.randomUUID().toString();
			String FIREBASE_DATA_PATH = "GPS-Location/"+khostname+"/"+year+"/"+monthname+"/"+kusername+"/Payment/Image/"+unique_id;//path where you want to upload image

			final ProgressDialog progressDialog = new ProgressDialog(PaymentCollectionActivity.this);
			progressDialog.setTitle("Uploading  Image");

			progressDialog.show();

			StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl(firebase_storage_url).child(FIREBASE_DATA_PATH);
			final StorageReference riversRef = storageRef;
			riversRef.putBytes(data_bitmap)
					.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
						@Override
						public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

							riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
								@Override
								public void onSuccess(Uri uri) {
									downloadUrl = uri.toString();
									System.out.println("Storedpathis======" + downloadUrl);
									System.out.print("downloadUrl==" + downloadUrl);
									Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
									// The metadata record is written only after the download URL
									// is known, because the record stores that URL.
									AddImageFirebase();
									progressDialog.dismiss();

								}
							})
							.addOnFailureListener(new OnFailureListener() {
								@Override
								public void onFailure(Exception e) {
									progressDialog.dismiss();
									Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
								}
							});

						}
					})
					.addOnFailureListener(new OnFailureListener() {
						@Override
						public void onFailure(Exception exception) {
							progressDialog.dismiss();
							Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
							System.out.print("exception==" + exception.getMessage());
						}
					})
					.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
						@Override
						public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
							double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
							progressDialog.setMessage("Uploaded " + (int) progress + "%...");

						}
					});
		}
	  
  /**
   * Shown when a task reports status "timeout".
   */
  public void showtimeoutalert()
  {
  AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(PaymentCollectionActivity.this);
    myAlertDialog.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>")); 
  
    myAlertDialog.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
    
    myAlertDialog.setIcon(R.drawable.fail);
    myAlertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() 
    {

     public void onClick(DialogInterface arg0, int arg1) 
     {
          
     }
    });

   myAlertDialog.show();
 }
 
 /**
  * Shown when a task reports status "server", which is the value set after any exception or
  * unreadable response.
  */
 public void servererroralert()
  {
  AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(PaymentCollectionActivity.this);
   myAlertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>")); 
  
   myAlertDialog.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
    myAlertDialog.setIcon(R.drawable.fail);
   myAlertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() 
   {

      public void onClick(DialogInterface arg0, int arg1) 
      {
          
      }
   });
   myAlertDialog.show();
   
 }

  /**
   * Posts to the contact-list service with every parameter in the URL query and an empty body. On
   * "success", each contact_list entry adds its contact_name to employees_list and its recid to
   * employees_id at the same index, and the spinner is filled. Any other status or a network error
   * leaves the spinner empty; errors are only printed.
   */
  public void AllInformationSubmit()
	{
		// Url to the server
		String REGISTER_URL = protocol + "://www." + server_domain + "/myaccount/app_services/get_contact_list.php?client_recid="+kclientid+"&master_id="+ktyperecid+"&master_type="+type;
		System.out.println("REGISTER_URL======="+REGISTER_URL);

		StringRequest postRequest = new StringRequest(Request.Method.POST, REGISTER_URL,
				new Response.Listener<String>()
				{
					@Override
					public void onResponse(String response) {
						System.out.println("response" + response);

						try
						{
							JSONObject jsonResponse=new JSONObject(response);
							System.out.println("jsonResponse===" + jsonResponse);

							String	status = jsonResponse.getString("status");
							if(status.equals("success"))
							{
								prgDialog.dismiss();
								JSONArray contact_list = jsonResponse.getJSONArray("contact_list");
								System.out.println("employees==" + employees);

								employees_list = new ArrayList<String>();
								employees_id = new ArrayList<String>();
								for(int i = 0; i < contact_list.length(); i++)
								{
									JSONObject c = contact_list.getJSONObject(i);
									System.out.println("c=====" + c);

									// The local named client_id holds contact_name and
									// employee_name holds recid. The two lists stay index-aligned
									// because both are appended in the same step.
									String  client_id = c.getString("contact_name");
									String  employee_name = c.getString("recid");
									System.out.println("client_id==" + client_id);
									System.out.println("employee_name==" + employee_name);
									employees_list.add(client_id);
									employees_id.add(employee_name);

								}
								System.out.println("employees_list==" + employees_list);
								prgDialog.dismiss();
								initCustomSpinner();
							}
						}
						catch(JSONException e)
						{
							e.printStackTrace();
							System.out.println("stackTarce=="+e);
						}


						System.out.println("JSONException");

					}
				},
				new Response.ErrorListener()
				{
					@Override
					public void onErrorResponse(VolleyError error) {
						System.out.println("ErrorListener");
					}
				}
		) {

			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String>  params = new HashMap<String, String>();
				return params;
			}

		};
		RequestQueue queue = Volley.newRequestQueue(this);
		queue.add(postRequest);
		System.out.println("ErrorListener");
   }

	/**
	 * The spinner reports its first item as selected once it is laid out, so the first contact
	 * becomes employeename and employeeid unless the user picks another. Both values are later
	 * sent as contact_name and contact_id.
	 */
	private void initCustomSpinner() {

		Spinner customSpinner = (Spinner) findViewById(R.id.spinnerCustom);
		customSpinner.setAdapter(new CustomSpinnerAdapter(PaymentCollectionActivity.this, employees_list));
		customSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				String sport = parent.getItemAtPosition(position).toString();
				employeename = (String) parent.getItemAtPosition(position);
				System.out.println("employeename =====  " + employeename);
				employeeid = employees_id.get(position);
				System.out.println("employeeid" + employeeid);
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}
	/**
	 * Spinner adapter over a list of strings, used for both the contact spinner and the payment
	 * type spinner. Each call builds a new TextView. The closed view is centred and shows a
	 * drop-down arrow, while the list rows are aligned to the left with more padding.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter{

		private final Context activity;
		private ArrayList<String> asr;

		public CustomSpinnerAdapter(Context context,ArrayList<String> asr) {
			this.asr=asr;
			activity = context;
		}

		public int getCount()
		{
			return asr.size();
		}

		public Object getItem(int i)
		{
			return asr.get(i);
		}

		public long getItemId(int i)
		{
			return (long)i;
		}
		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent)
		{

			TextView txt = new TextView(PaymentCollectionActivity.this);
			txt.setPadding(10, 10, 10, 10);
			txt.setTextSize(14);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTypeface(typeface);
			txt.setTextColor(Color.parseColor("#646464"));

			return  txt;
		}
		public View getView(int i, View view, ViewGroup viewgroup) {

			TextView txt = new TextView(PaymentCollectionActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(10, 6, 10, 6);
			txt.setTextSize(14);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
			txt.setText(asr.get(i));
			txt.setTypeface(typeface);
			txt.setTextColor(Color.parseColor("#646464"));
			return  txt;
		}
	}
	
	/**
	 * Left empty because coordinates are taken once from the last known fix in callgps_firebase,
	 * so later updates are not used.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}
	/**
	 * Asks for the OTP sent for a payment that has just been saved. The dialog cannot be
	 * cancelled, so the user must confirm or skip. Confirm runs PaymentVerifyOtp with the entered
	 * code. Skip leaves for the follow-up screen without the visit extras that showSuccess passes.
	 */
	public void OtpConfirm()
	{
		final Dialog openDialog  = new Dialog(this);
		openDialog.setContentView(R.layout.signup_otp_layout);
		openDialog.setCancelable(false);
		// Looks up platform title views by name; when the dialog has none, the lookup fails and
		// the catch skips the styling.
		try{
			View divider = openDialog.findViewById(openDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
			divider.setTop(250);
			divider.setBackgroundColor(getResources().getColor(R.color.orange));
			TextView txt_err_msg = (TextView)openDialog.findViewById(openDialog.getContext().getResources().getIdentifier("android:id/title", null, null));
			txt_err_msg.setTypeface(typeface);
		}catch (Exception e){}
		Button   buttonConfirm = (Button)openDialog.findViewById(R.id.buttonConfirm);
		TextView text_skip = (TextView)openDialog.findViewById(R.id.text_skip);
		edtotp = (EditText)openDialog.findViewById(R.id.editTextOtp);
		edtotp.setTypeface(typeface);
		buttonConfirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new PaymentVerifyOtp().execute();
			}
		});

		buttonConfirm.setTypeface(typeface);
		text_skip.setTypeface(typeface);
		text_skip.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				openDialog.dismiss();
				if(farmer_condition_check != null && farmer_condition_check.equals("1"))
				{
					Intent in=new Intent(PaymentCollectionActivity.this,FarmerAftercheckinActivity.class);
					startActivity(in);
				}
				else {
					Intent in=new Intent(PaymentCollectionActivity.this,AftercheckinActivity.class);
					startActivity(in);
				}
			}
		});
		openDialog.show();
	   }

	/**
	 * Sends the entered OTP together with the payment_collections_recid stored by the payment
	 * task, and maps the reply to a dialog.
	 */
	private class PaymentVerifyOtp extends AsyncTask<Void, Void, Void> 
	{

		@Override
		protected void onPreExecute() 
		{
		    prgDialog.show();
		}
		
		@Override
		protected Void doInBackground(Void... params) 
		{
			try {
				String url  ;
				String khostname = PaymentCollectionActivity.khostname;

				// One fixed host uses its own path layout; every other host is addressed as www
				// plus server_domain under /myaccount.
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					url = protocol + "://203.0.113.10/retailer_tracking/app_services/verify_otp_payment.php";
				} else {
					url = protocol + "://www." + server_domain + "/myaccount/app_services/verify_otp_payment.php";
				}
				Map<String,String> map = new HashMap<String,String>() ;
				map.put("client_recid", kclientid);
				map.put("user_recid", kuserid);
				map.put("dealer_type", type);
				map.put("dealer_recid", ktyperecid);
				map.put("payment_collections_recid", payment_collection_id);
				map.put("otp",edtotp.getText().toString().trim());

				System.out.println("nameValuePairsnameValuePairs=" + map);
				String result = APINetworkUtils.makePostRequest(url, map);
				System.out.println("responseresponse==" + result);
				System.out.println(result);
				try {
					JSONObject jObj = new JSONObject(result);
					System.out.println("jObjjObj" + jObj);
					status = jObj.getString("status");
					message = jObj.getString("msg");

					if (status.equals("success")) {

					}
				} catch (JSONException e) {
					prgDialog.dismiss();
				}

			} catch (Exception e) {
				prgDialog.dismiss();
				status = "server error";

			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) 
		{
			prgDialog.dismiss();
			// On "success" the server's message is shown. On "failed" with a message other than
			// "NA", that message is shown as an error, and on "failed" with "NA" nothing is shown.
			// Any other status shows the timeout alert for "timeout" and the server alert
			// otherwise.
			if("success".equals(status))
			{
				showOtpSuccess();
			}
			else if("failed".equals(status) && !message.equals("NA"))
			{
				showFailedOTP();
			}
			else if(!"failed".equals(status))
			{
				if("timeout".equals(status))
				{
					showtimeoutalert();
				}
				else
				{
					servererroralert();
				}
			}

		}



	}

	/**
	 * Submits the payment to the server. doInBackground collects the invoice lists and form
	 * values, posts them, and on success stores the returned payment id and collection record id.
	 * onPostExecute then asks for the OTP or shows success.
	 */
	private class payment extends AsyncTask<Void, Void, Void>
	{

		@Override
		protected void onPreExecute()
		{
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			// Same invoice joining as in callgps_firebase.
			if (textValuesforsize.size() > 0) {
				Iterator<String> itr = textValuesforsize.keySet().iterator();
				System.out.println("keykeykeykey==" + itr);
				while (itr.hasNext()) {
					String key = itr.next();
					System.out.println("keykeykeykey==" + key);
					String invoice_date = textValuesInvoicedate.get(key);
					String invoice_recid = textValuesInvoicerecid.get(key);

					builder_invoice_number.append(key);
					builder_invoice_number.append(",");
					builder_invoice_date.append(invoice_date);
					builder_invoice_date.append(",");
					builder_invoice_recid.append(invoice_recid);
					builder_invoice_recid.append(",");
				}
			}
			String str_invoice_number = builder_invoice_number.toString();
			String str_invoice_date = builder_invoice_date.toString();
			String str_invoice_recid = builder_invoice_recid.toString();

			chequenumber = edtcheque.getText().toString();
			chequeissue = edtissue.getText().toString();
			chequedate = edtdate.getText().toString();
			chequeamount = edtchamount.getText().toString();
			chequeremarks = edtchremark.getText().toString();
			invoice_amount = edt_invoice_amount.getText().toString();
			tds_amount = edt_tds_amount.getText().toString();
			due_amount = edt_dueamount.getText().toString();
			other_deductions = edt_other_deductions.getText().toString();
			deduction_remarks = edtdeduction_remarks.getText().toString();
			try{
				if (checkbox.isChecked()) {
					partial_amount_bit = "1";
				}
				else{
					partial_amount_bit = "0";
				}
			}catch (Exception e){}
			System.out.println("amount=" + chequeamount);
			if (edtchamount.getText().toString() != "") {
				edtchamount.getText().length();
			}
			// cash payments never go through OTP confirmation
			if (payment_mode.equals("cash")) {
				send_otp_for_payment = "0";
			}
			// Same host choice as PaymentVerifyOtp; the fid parameter repeats the visit record id.
			try {
				String url  ;
				String khostname = PaymentCollectionActivity.khostname;

				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					url = protocol + "://203.0.113.10/retailer_tracking/app_services/create_payment_collection_fid.php";
				} else {
					url = protocol + "://www." + server_domain + "/myaccount/app_services/create_payment_collection_fid.php";
				}
				Map<String,String> map = new HashMap<String,String>() ;
				map.put("client_recid", kclientid);
				map.put("user_recid", kuserid);
				map.put("dealer_type", type);
				map.put("dealer_recid", ktyperecid);
				map.put("visit_recid", visitorrecid);
				map.put("fid", visitorrecid);
				map.put("cash_amount", cashamount);
				map.put("cash_remarks", cashremark);
				map.put("cheque_number", chequenumber);
				map.put("cheque_issued_bank", chequeissue);
				map.put("cheque_date", chequedate);
				map.put("cheque_amount", chequeamount);
				map.put("cheque_pic_path", locationpic);
				map.put("cheque_remarks", chequeremarks);
				map.put("payment_mode", payment_mode);
				map.put("payment_type", payment_type);
				map.put("invoice_amount", invoice_amount);
				map.put("tds_amount", tds_amount);
				map.put("due_amount", due_amount);
				map.put("other_deductions", other_deductions);
				map.put("deduction_remarks", deduction_remarks);
				map.put("invoice_number", str_invoice_number);
				map.put("invoice_recid", str_invoice_recid);
				map.put("invoice_date", str_invoice_date);
				map.put("partial_amount_bit", partial_amount_bit);
				map.put("latitude", lat);
				map.put("longitude", longe);
				map.put("coordinates_type", coordinatestype);
				map.put("contact_name", employeename);
				map.put("contact_id", employeeid);
				map.put("signature_image", signature_image);

				System.out.println("nameValuePairsnameValuePairs=" + map);
				paymentresult = APINetworkUtils.makePostRequest(url, map).toString();
				System.out.println("paymentresult==" + paymentresult);
				// Only a "success" reply carries payment_id and payment_collections_recid, and
				// OtpConfirm later needs the latter. An unreadable reply or any exception sets
				// status to "server".
				try {
					JSONObject jObj = new JSONObject(paymentresult);
					status = jObj.getString("status");
					if (status.equals("success")) {
						paymentid = jObj.getString("payment_id");
						payment_collection_id = jObj.getString("payment_collections_recid");
						session.paymentsession(cashamount, chequeamount, chequenumber, chequeissue, chequedate);
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					status = "server";
				}
			} catch (Exception e) {
				prgDialog.dismiss();
				status = "server";
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			prgDialog.dismiss();
			// createfeedbackValdidation marks the visit as having a submitted payment. With OTP
			// sending still "1" the OTP dialog opens, otherwise the success dialog. The
			// notification is posted in both cases.
			if(status.equals("timeout"))
			{
				showtimeoutalert();
			}
			else if(status.equals("server"))
			{
				servererroralert();
			}
			else if(status.equals("success"))
			{
				session.createfeedbackValdidation("already submit");
				if(send_otp_for_payment.equals("1"))
				{
					OtpConfirm();
				}
				else
				{
					showSuccess();
				}
				Notificationpayment();
			}
			else
			{
				showFailed();
			}
		}
	}
	/**
	 * Shows the server's failure message for a rejected OTP.
	 */
	public void showFailedOTP() 
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
	    alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry !</font>"));
	    alertDialog.setIcon(R.drawable.fail);
	    alertDialog.setMessage(message);
	    alertDialog.setPositiveButton("OK",
	            new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
	                
	                }
	            });
	    alertDialog.show();
	}
	/**
	 * Reformats a date string from one pattern to another in the default locale. With the invoice
	 * patterns, "…-03-07" becomes "07 Mar …" in an English locale. A string that does not parse
	 * yields an empty string.
	 */
	public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

		Date parsed = null;
		String outputDate = "";

		SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.getDefault());
		SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.getDefault());

		try {
			parsed = df_input.parse(inputDate);
			outputDate = df_output.format(parsed);

		} catch (ParseException e) {


		}

		return outputDate;

	}

	/**
	 * While the signature pad is open, Back only closes it. Otherwise the farmer or dealer
	 * follow-up screen is started; super is not called, so this screen stays in place beneath it.
	 */
	public void onBackPressed() {
		if(back_validation.equals("0")) {
			if(farmer_condition_check != null && farmer_condition_check.equals("1"))
			{
				Intent back_intent = new Intent(this, FarmerAftercheckinActivity.class);
				startActivity(back_intent);
			}
			else {
				Intent back_intent = new Intent(this, AftercheckinActivity.class);
				startActivity(back_intent);
			}
		}
		else{
			back_validation = "0" ;
			rel_sign_layout.setVisibility(View.GONE);
			len_main_layout.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Saves a local notification row, then posts a system notification. Id 0 is used every time,
	 * so a new notification replaces the previous one. On Android O and later the channel is
	 * created once, on first use. Any exception after the row is saved is swallowed.
	 */
	public void Notificationpayment(){
		String currentDateandTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
		String	currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

		String	text = "Payment collection details of " + kdealername + " recorded successfully Payment collection ["+chequeamount + "]. Thank you  "+currentDateandTime +".";
		dbHandler.addNotification(new Notificatiocdetails(1, "renvoNor", text, currentDate,"visit","null"));
		System.out.println("CheckInNotification===");
		try {

			System.out.println("FLAG_IMMUTABLE");
			if (notifManager == null) {
				notifManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
			}
			Notification notification = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				int importance = NotificationManager.IMPORTANCE_HIGH;
				NotificationChannel notificationChannel = notifManager.getNotificationChannel("my_channel_01");
				if (notificationChannel == null) {
					notificationChannel = new NotificationChannel("my_channel_01", "renvoNor", importance);
					notificationChannel.enableVibration(true);
					notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
					notifManager.createNotificationChannel(notificationChannel);
				}
				NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "my_channel_01");
				Intent intent = new Intent(this, NotificationActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
				builder.setContentTitle("Payment")
						.setSmallIcon(R.mipmap.ic_launcher)
						.setContentText(text)
						.setDefaults(Notification.DEFAULT_ALL)
						.setAutoCancel(true)
						.setContentIntent(pendingIntent)
						.setTicker("renvoNor")
						.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
				notification = builder.build();
				notifManager.notify(0, notification);
			} else {
				NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
				Intent intent = new Intent(this, NotificationActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
				builder.setContentTitle("renvoNor")
						.setSmallIcon(R.mipmap.ic_launcher)
						.setContentText(text)
						.setDefaults(Notification.DEFAULT_ALL)
						.setAutoCancel(true)
						.setContentIntent(pendingIntent)
						.setTicker("renvoNor")
						.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
						.setPriority(Notification.PRIORITY_HIGH);
				notification = builder.build();
				notifManager.notify(0, notification);
			}
		}
		catch (Exception e){}
	}
	/**
	 * Builds the payment type list from SQLite, with the "Payment Type" placeholder first. With no
	 * stored categories the spinner is not filled and payment_type stays null.
	 */
	public void OfflinePaymentTypeCategory()
	{
		ArrayList<PublicHolidayItem> payment_category_from_db = dbHandler.Get_payment_category();
		System.out.println("payment_category_from_db==" + payment_category_from_db.size());
		if	(payment_category_from_db.size() > 0) {
			payment_type_list = new ArrayList<String>();
			payment_type_list.add("Payment Type");
			for (int j = 0; j < payment_category_from_db.size(); j++) {
				String str_payment_category = payment_category_from_db.get(j).getPayment_category();
				payment_type_list.add(str_payment_category);
			}
			initCustomSpinner2();
		}
	}
	/**
	 * Reads the client's payment categories once from Firebase. category is a comma list, split
	 * without trimming. When default_category is set, that value is moved to the front and no
	 * placeholder is added; otherwise "Payment Type" comes first. Example: "Advance,Against
	 * Invoice,Other" with default "Against Invoice" gives Against Invoice, Advance, Other. A
	 * default that is not in the list is simply added in front.
	 */
	public void PaymentTypeCategory()
	{
		String hostname = khostname;
// Extract prefix with the regular expression "\\."
		String[] part = hostname.split("\\.");
		String part1 = part[0];
		System.out.println("part1part1" + part1);

		String STORAGE_PATH = "PaymentTypeCategory/"+part1+"/paymenttype";
		System.out.println("STORAGE_PATH====" + STORAGE_PATH);

		try {
			if (!FirebaseApp.getApps(PaymentCollectionActivity.this).isEmpty()) {
				System.out.println("FirebaseApp====");
				FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
			}
		}catch (Exception e)
		{}


		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");
		ValueEventListener valueEventListener = new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {

				System.out.println("snapshot===" + snapshot);
				try {
					String key = snapshot.getKey();
					System.out.println("snapshotsnapshotaaaaaaa" + snapshot.getKey());
					String snapshot_value = snapshot.child("category").getValue(String.class);
					String payment_category = snapshot.child("default_category").getValue(String.class);
					System.out.println("payment_category===" + snapshot_value);
					if(snapshot_value != null){
						String[]menuList = snapshot_value.split(",");

						payment_type_list = new ArrayList<String>();
						if(payment_category != null && payment_category.length() != 0 && !payment_category.equals("")) {
							for (int i = 0; i < menuList.length; i++) {
								String str = menuList[i];
								payment_type_list.add(str);

							}
							payment_type_list.remove(payment_category);
							payment_type_list.add(0, payment_category);
						}
						else{
							payment_type_list.add("Payment Type");
							for (int i = 0; i < menuList.length; i++) {
								String str = menuList[i];
								payment_type_list.add(str);

							}
						}
						initCustomSpinner2();
					}
				}catch (Exception e){}
				System.out.println("snapshot_value");




			}
			@Override
			public void onCancelled(DatabaseError databaseError) {
				System.out.println("onCancelled");
				System.out.println("databaseError===" + databaseError);
			}
		};
		// This is a single read, so later changes in Firebase do not update the spinner.
		mDatabase.addListenerForSingleValueEvent(valueEventListener);

	}
	/**
	 * Selecting the placeholder clears payment_type and hides the invoice rows. "Against Invoice"
	 * shows them and locks the amount so it follows the invoice and deduction fields. Any other
	 * type hides them and unlocks the amount. The partial-payment box is hidden in every case and
	 * shown again only after invoices are chosen.
	 */
	private void initCustomSpinner2() {

		PaymentCollectionActivity.CustomSpinnerAdapter customSpinnerAdapter = new PaymentCollectionActivity.CustomSpinnerAdapter(this, payment_type_list);
		spinner_payment_type.setAdapter(customSpinnerAdapter);
		spinner_payment_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				String sport = parent.getItemAtPosition(position).toString();
				// Read by position from payment_type_list, the same list the adapter shows.
				payment_type = (String) parent.getItemAtPosition(position);
				System.out.println("payment_type=====  " + payment_type);
				payment_type = payment_type_list.get(position);
				System.out.println("payment_type" + employeeid);
				if (payment_type.equals("Payment Type")) {
					payment_type = "";
					table_invoice_amount.setVisibility(View.GONE);
					table_tds_amount.setVisibility(View.GONE);
					table_other_deductions.setVisibility(View.GONE);
					table_dueamount.setVisibility(View.GONE);
					checkbox.setVisibility(View.GONE);
					edtchamount.setEnabled(true);

				} else if (payment_type.equals("Against Invoice")) {
					table_invoice_amount.setVisibility(View.VISIBLE);
					table_tds_amount.setVisibility(View.VISIBLE);
					table_other_deductions.setVisibility(View.VISIBLE);
					table_dueamount.setVisibility(View.VISIBLE);
					checkbox.setVisibility(View.GONE);
					edtchamount.setEnabled(false);
				} else {
					table_invoice_amount.setVisibility(View.GONE);
					table_tds_amount.setVisibility(View.GONE);
					table_other_deductions.setVisibility(View.GONE);
					table_dueamount.setVisibility(View.GONE);
					checkbox.setVisibility(View.GONE);
					edtchamount.setEnabled(true);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}
	/**
	 * Opens the invoice list for the current dealer. Check state lives in itemChecked and the
	 * three selection maps, so earlier choices reappear when the dialog is reopened.
	 */
	private void DealerInvoiceDetailsShow() {
		// custom dialog
		final Dialog openDialog  = new Dialog(this);
		openDialog.setContentView(R.layout.invoice_payment_layout_alertbox);
		txt_no_record = (TextView) openDialog.findViewById(R.id.txt_no_record);
		TextView product_update_date = (TextView)openDialog.findViewById(R.id.txt_no_record);
		text_dealername = (TextView) openDialog.findViewById(R.id.text_dealername);
		text_dealernickname = (TextView) openDialog.findViewById(R.id.text_dealernickname);
		text_due_amount = (TextView) openDialog.findViewById(R.id.text_due_amount);
		text_select_invoice = (TextView) openDialog.findViewById(R.id.text_select_invoice);
		text_select_invoiceamount= (TextView) openDialog.findViewById(R.id.text_select_invoiceamount);
		listView = (ListView) openDialog.findViewById(R.id.gridview);
		relativeshow_dealer_name = (RelativeLayout) openDialog.findViewById(R.id.relativeshow);
		Button btn_ok = (Button) openDialog.findViewById(R.id.btn_ok);
		text_dealername.setText(kdealername);
		if(invoicesyncdatetime != null) {
			product_update_date.setVisibility(View.VISIBLE);
			product_update_date.setText("Last Sync Date Time " + invoicesyncdatetime);
		}
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// OK adds up the selected due amounts as whole numbers, skipping empty and "NA"
				// values, and fills in the invoice total.
				if (textValuesforsize.size() > 0) {
					Iterator<String> itr = textValuesforsize.keySet().iterator();
					System.out.println("keykeykeykey==" + itr);
					int total_amount = 0;
					while (itr.hasNext()) {
						String key = itr.next();
						System.out.println("keykeykeykey==" + key);
						String order_qty = textValuesforsize.get(key);
						if (order_qty != null && order_qty.length() != 0 && !order_qty.equals("NA")) {
							int quantity_int = Integer.parseInt(order_qty);
							total_amount += quantity_int;
						}

					}
					text_total_invoice.setText(textValuesforsize.size() + " Invoice selected");
					// Order matters here. Setting the invoice total first makes its watcher copy
					// the total into the amount and due fields. Clearing TDS then makes the TDS
					// watcher recompute due as the total minus 0. Example: dues 1200 and 800 give
					// "2 Invoice selected", invoice 2000, and "2000.0" in amount and due. Clearing
					// other deductions changes nothing because TDS is empty, and the TDS
					// percentage is cleared last.
					edt_invoice_amount.setText("" + total_amount);
					edt_invoice_amount.setEnabled(false);
					edtchamount.setEnabled(false);
					edt_tds_amount.setText("");
					edt_other_deductions.setText("");
					edt_balance.setText("");
					edt_tds_per.setText("");
					checkbox.setVisibility(View.VISIBLE);
				} else {
					// With nothing selected, the totals are cleared and the invoice amount becomes
					// editable again.
					text_total_invoice.setText("");
					edt_invoice_amount.setText("");
					edt_dueamount.setText("");
					edt_invoice_amount.setEnabled(true);
					checkbox.setVisibility(View.GONE);

				}
				openDialog.cancel();
			}
		});
		if(rowItems.size() >0)
		{
			txt_no_record.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			text_dealernickname.setVisibility(View.VISIBLE);
			relativeshow_dealer_name.setVisibility(View.VISIBLE);
			text_dealernickname.setText(nick_name);

			final CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
			listView.setAdapter(adapter);
			text_due_amount.setText(""+total_due_amount);
		}
		else
		{
			relativeshow_dealer_name.setVisibility(View.GONE);
			txt_no_record.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
		openDialog.show();
		
	}
	/**
	 * Loads the dealer's invoice dues from the server into rowItems and total_due_amount, then
	 * sizes itemChecked to match.
	 */
	private class Call_Invoice_webservice extends AsyncTask<Void, Void, Void>
	{

		@Override
		protected void onPreExecute() 
		{
			prgDialog.show();
		}
		
		@Override
		protected Void doInBackground(Void... params) 
		{
			try {
				String url  ;
				String khostname = PaymentCollectionActivity.khostname;

				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					url = protocol + "://203.0.113.10/retailer_tracking/app_services/get_contact_due_amount.php";
				} else {
					url = protocol + "://www." + server_domain + "/myaccount/app_services/get_contact_due_amount.php";

				}
				Map<String,String> map = new HashMap<String,String>() ;
				map.put("client_recid", kclientid);
				map.put("dealer_type", type);
				map.put("dealer_recid", ktyperecid);


				System.out.println("nameValuePairsnameValuePairs=" + map);
				String result = APINetworkUtils.makePostRequest(url, map);
				System.out.println("responseresponseresponse===" + result);
				try {
					JSONObject jObj = new JSONObject(result);
					status = jObj.getString("status");
					System.out.println("statusresult==" + status);
					if (status.equals("success")) {
						// Missing keys read as "" through optString. nick_name ends up holding the
						// last entry's value, which the dialog shows for the dealer. The record id
						// is passed twice to the item constructor.
						JSONArray jArray = jObj.getJSONArray("contact_due_amount");
						total_due_amount = 0 ;
						for (int i = 0; i < jArray.length(); i++) {
							JSONObject json = jArray.getJSONObject(i);
							String recid = json.optString("recid");
							String invoice_number = json.optString("invoice_number");
							System.out.println("invoice_number====" + invoice_number);
							String invoice_amount = json.optString("invoice_amount");
							String invoice_paid_amount = json.optString("invoice_paid_amount");
							String invoice_due_amount = json.optString("invoice_due_amount");
							String invoice_due_date = json.optString("invoice_due_date");
							String invoice_date = json.optString("invoice_date");
							String upload_date = json.optString("upload_date");
							String upload_time = json.optString("upload_time");
							String dealer_name = json.optString("dealer_name");
							nick_name = json.optString("nick_name");
							String remarks = json.optString("remarks");

							System.out.println("dealer_name====" + dealer_name);
							PublicHolidayItem item = new PublicHolidayItem(invoice_number, invoice_amount, invoice_paid_amount, invoice_due_amount, invoice_due_date, invoice_date, upload_date, upload_time, dealer_name, nick_name, remarks, recid, recid);
							rowItems.add(item);

							// Example: dues "1200", "" and "800.5" add up to 2000.5; the empty one
							// adds nothing.
							if(invoice_due_amount != null) {
								try {
									float due_amount = Float.parseFloat(invoice_due_amount);
									total_due_amount += due_amount;
								} catch (Exception e) {
									// a blank or non-numeric amount adds nothing to the total
								}
							}
						}
						System.out.println("rowItems======" + rowItems.size());
						// Sized after the loop, so it covers the whole of rowItems, including any
						// rows appended before this load.
						itemChecked =	new boolean[rowItems.size()];


					}
					else
					{
						System.out.println("elseelse");
					}
				}catch (JSONException e)
				{
					prgDialog.dismiss();
				}
			}catch (Exception e)
			{
				status = "server";
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) 
	    {
			prgDialog.dismiss();
			// Success needs no further step, because the dialog reads rowItems when it opens. A
			// status other than timeout, server or success shows nothing.
			if("timeout".equals(status))
			{
				showtimeoutalert();
			}
			else if("server".equals(status))
			{
				servererroralert();
			}
			else if("success".equals(status))
			{
				prgDialog.dismiss();
				System.out.println("success===");
				
			}
		}

	
	}

	/**
	 * RecyclerView adapter for the QR code carousel: one page per image URL, loaded by Picasso
	 * with a fallback image on error, with the bank name at the same index shown underneath.
	 */
	public class HLVAdapterImageView extends RecyclerView.Adapter<HLVAdapterImageView.MyViewHolder1> {

		private List<String> rowItems ;
		boolean[] itemCheckedsubcatgory;

		int selectedPosition = -1;

		public HLVAdapterImageView(List<String> rowItems ) {
			this.rowItems = rowItems;
			itemCheckedsubcatgory =	new boolean[rowItems.size()];

		}

		class MyViewHolder1 extends RecyclerView.ViewHolder {
			public ImageView image_product;
			Button btn_increment,btn_decrement;
			TextView text_qrcode_name;
			RelativeLayout rel_add1,rel_add2;


			MyViewHolder1(View view) {
				super(view);
				image_product = (ImageView) view.findViewById(R.id.image_product);
				text_qrcode_name = (TextView) view.findViewById(R.id.text_qrcode_name);
			}
		}
		@Override
		public MyViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
			View itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.qr_code_images_layout_item, parent, false);

			return new MyViewHolder1(itemView);}

		@Override
		public void onBindViewHolder(final MyViewHolder1 holder, final int position) 
		{
			System.out.println("onBindViewHolder==");
			System.out.println("onBindViewHolder==" + rowItems.get(position));


			if(rowItems.get(position) != null && rowItems.get(position).length() != 0)
			{
				Picasso.get()
						.load(rowItems.get(position))
						.error(R.drawable.no_product_image)
						.into(holder.image_product);
			}
			// If there is no name at this index, get throws and the catch clears the text.
			try {
				if (arrayList_qr_text.get(position) != null && arrayList_qr_text.get(position).length() != 0) {
					String bank_name = arrayList_qr_text.get(position);
					holder.text_qrcode_name.setText(bank_name);
				} else {
					holder.text_qrcode_name.setText("");
				}
			}catch (Exception e){holder.text_qrcode_name.setText("");}
		}
		@Override
		public int getItemCount() {
			return rowItems.size();
		}
	}
	/**
	 * List adapter for the invoice dialog. It recycles rows through a ViewHolder tag and hides
	 * empty amounts, "0000-00-00" dates and "NA" dues. It highlights a due date that is before
	 * today, and keeps checkbox clicks in step with itemChecked and the three selection maps.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<PublicHolidayItem> rowItems;

		public CustomBaseAdapter(Context context, List<PublicHolidayItem> rowItems) {
			this.context = context;
			this.rowItems = rowItems;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;

			final PublicHolidayItem preitem = (PublicHolidayItem) getItem(position);
			System.out.println("PreviousOrderitem"+preitem);

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.invoice_payment_item_for_alertbox, null);
				holder = new ViewHolder();
				holder.text_invoice_no = (TextView) convertView.findViewById(R.id.text_invoice_no);
				holder.text_amount = (TextView) convertView.findViewById(R.id.text_amount);
				holder.text_paid = (TextView) convertView.findViewById(R.id.text_paid);
				holder.text_date = (TextView) convertView.findViewById(R.id.text_date);
				holder.text_due_date = (TextView) convertView.findViewById(R.id.text_due_date);
				holder.text_blance_name = (TextView) convertView.findViewById(R.id.text_blance);
				holder.text_invoice_name = (TextView) convertView.findViewById(R.id.text_offer_name);
				holder.text_date_name = (TextView) convertView.findViewById(R.id.text_date_name);
				holder.text_invoice_amount_name = (TextView) convertView.findViewById(R.id.text_no_purchase_unit);
				holder.text_invoice_paid_name = (TextView) convertView.findViewById(R.id.text_no_free_unit);
				holder.text_due_amount_name = (TextView) convertView.findViewById(R.id.text_blance_name);
				holder.text_duedate_name = (TextView) convertView.findViewById(R.id.text_duedate_name);
				holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			if (preitem.getInvoice_number().equals("")) {
				holder.text_invoice_no.setText("");
				holder.text_invoice_no.setVisibility(View.GONE);
				holder.text_invoice_name.setVisibility(View.GONE);
			} else {
				holder.text_invoice_no.setVisibility(View.VISIBLE);
				holder.text_invoice_name.setVisibility(View.VISIBLE);

				holder.text_invoice_no.setText(preitem.getInvoice_number());
			}
			if(preitem.getInvoice_amount().equals("")){
				holder.text_amount.setVisibility(View.GONE);
				holder.text_invoice_amount_name.setVisibility(View.GONE);


			}
			else {
				holder.text_invoice_amount_name.setVisibility(View.VISIBLE);
				holder.text_amount.setVisibility(View.VISIBLE);
				holder.text_amount.setText(preitem.getInvoice_amount());
			}

			if (preitem.getInvoice_paid_amount().equals("")) {
				holder.text_paid.setVisibility(View.GONE);
				holder.text_invoice_paid_name.setVisibility(View.GONE);

			} else {
				holder.text_paid.setVisibility(View.VISIBLE);
				holder.text_invoice_paid_name.setVisibility(View.VISIBLE);

				holder.text_paid.setText(preitem.getInvoice_paid_amount());
			}

			if (preitem.getInvoice_date().equals("0000-00-00")) {
				holder.text_date.setVisibility(View.GONE);
				holder.text_date_name.setVisibility(View.GONE);

			} else {
				holder.text_date.setVisibility(View.VISIBLE);
				holder.text_date_name.setVisibility(View.VISIBLE);
				String date = preitem.getInvoice_date();
				System.out.println("date====" + date);
				date = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", date);
				System.out.println("date_after====" + date);
				holder.text_date.setText(date);

			}
			holder.text_due_date.setTextColor(Color.parseColor("#646464"));
			holder.text_blance_name.setTextColor(Color.parseColor("#0277BD"));
			if (preitem.getInvoice_due_date().equals("0000-00-00")) {
				holder.text_due_date.setVisibility(View.GONE);
				holder.text_duedate_name.setVisibility(View.GONE);

			} else {
				holder.text_duedate_name.setVisibility(View.VISIBLE);
				holder.text_due_date.setVisibility(View.VISIBLE);
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

				try {
					String invoice_due_date = preitem.getInvoice_due_date();
					System.out.println("invoice_due_date=" + invoice_due_date);
					Date strDate = dateFormat.parse(invoice_due_date);

					// Formatting today and parsing it back yields today at midnight, so a due date
					// equal to today is not counted as overdue.
					SimpleDateFormat dateFormat_real = new SimpleDateFormat("yyyy-MM-dd");
					Date current_date = dateFormat_real.parse(dateFormat_real.format(new Date()));
					if (strDate.before(current_date)) {
						System.out.println("Date1 is before Date2");
						holder.text_due_date.setTextColor(Color.parseColor("#F44336"));
						holder.text_blance_name.setTextColor(Color.parseColor("#F44336"));

					} else {
						System.out.println("elseeee==");
						holder.text_due_date.setTextColor(Color.parseColor("#646464"));
						holder.text_blance_name.setTextColor(Color.parseColor("#0277BD"));
					}
				} catch (ParseException e) {
					e.printStackTrace();
					System.out.println("ParseException==");
				}

				String date = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", preitem.getInvoice_due_date());
				System.out.println("date_after1====" + date);
				holder.text_due_date.setText(date);


			}
			if (preitem.getInvoice_due_amount().equals("NA")) {
				holder.text_blance_name.setVisibility(View.GONE);
				holder.text_due_amount_name.setVisibility(View.GONE);


			} else {
				holder.text_due_amount_name.setVisibility(View.VISIBLE);
				holder.text_blance_name.setVisibility(View.VISIBLE);
				holder.text_blance_name.setText(preitem.getInvoice_due_amount());

			}

			// The checked state is restored from itemChecked. If the array is null or shorter than
			// the list, the access throws and the catch leaves the box as it was.
			try{
				if (itemChecked[position]) {
					holder.checkBox.setChecked(true);
				}
				else{
					holder.checkBox.setChecked(false);
				}
			}catch(Exception e)
			{

			}
			// A click listener is used instead of a check-change listener, so the setChecked calls
			// above during row binding do not add or remove selections.
			holder.checkBox.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										System.out.println("checkBox==");
										if (holder.checkBox.isChecked()) {
											System.out.println("isChecked==");
											itemChecked[position] = true;
											textValuesforsize.put(preitem.getInvoice_number(), preitem.getInvoice_due_amount());
											textValuesInvoicedate.put(preitem.getInvoice_number(), preitem.getInvoice_date());
											textValuesInvoicerecid.put(preitem.getInvoice_number(), preitem.getInvoice_recid());

											// Recomputes the selected total from the map after
											// each change, skipping empty and "NA" dues. For
											// example, checking dues 1200 and 800 shows 2000, and
											// unchecking 800 then shows 1200.
											if (textValuesforsize.size() > 0) {
												Iterator<String> itr = textValuesforsize.keySet().iterator();
												System.out.println("keykeykeykey==" + itr);
												int total_amount = 0;
												while (itr.hasNext()) {
													String key = itr.next();
													System.out.println("keykeykeykey==" + key);
													String amount = textValuesforsize.get(key);
													if (amount != null && amount.length() != 0 && !amount.equals("NA")) {
														int quantity_int = Integer.parseInt(amount);
														total_amount += quantity_int;
													}

												}
												text_select_invoice.setVisibility(View.VISIBLE);
												text_select_invoiceamount.setVisibility(View.VISIBLE);
												text_select_invoiceamount.setText("" + total_amount);
											} else {
												text_select_invoice.setVisibility(View.GONE);
												text_select_invoiceamount.setVisibility(View.GONE);

											}
										} else {
											System.out.println("itemCheckedelse");
											itemChecked[position] = false;
											// Removing by invoice number also drops the selection
											// of any other row that shares that number.
											textValuesforsize.remove(preitem.getInvoice_number());
											textValuesInvoicedate.remove(preitem.getInvoice_number());
											textValuesInvoicerecid.remove(preitem.getInvoice_number());
											if (textValuesforsize.size() > 0) {
												Iterator<String> itr = textValuesforsize.keySet().iterator();
												System.out.println("keykeykeykey==" + itr);
												int total_amount = 0;
												while (itr.hasNext()) {
													String key = itr.next();
													System.out.println("keykeykeykey==" + key);
													String amount = textValuesforsize.get(key);
													if (amount != null && amount.length() != 0 && !amount.equals("NA")) {
														int quantity_int = Integer.parseInt(amount);
														total_amount += quantity_int;
													}

												}
												text_select_invoice.setVisibility(View.VISIBLE);
												text_select_invoiceamount.setVisibility(View.VISIBLE);
												text_select_invoiceamount.setText("" + total_amount);
											} else {
												text_select_invoice.setVisibility(View.GONE);
												text_select_invoiceamount.setVisibility(View.GONE);

											}
										}
									}


			});

			return convertView;
		}



		private class ViewHolder {

			TextView text_invoice_no, text_amount, text_paid, text_date, text_due_date,text_invoice_name,text_date_name,text_invoice_amount_name,text_invoice_paid_name,text_due_amount_name,text_duedate_name;
			TextView text_blance_name;

			ImageView day_image, visit_done_image;
			CheckBox checkBox;

		}

		@Override
		public int getCount() {
			return rowItems.size();
		}

		@Override
		public Object getItem(int i) {
			return rowItems.get(i);
		}

		@Override
		public long getItemId(int i) {
			return rowItems.indexOf(getItem(i));
		}



	}

	/**
	 * Loads the current dealer's invoices from the local table, but only when the table has any
	 * rows. Columns are read by position, so the table's column order must match the indexes used
	 * here.
	 */
	public void GetInvoiceDetailsfromDb(){
		ArrayList<PublicHolidayItem> itemItemFromDb = dbHandler.Get_Invoice_details();
		System.out.println("dayplandate_from_db_size===" + itemItemFromDb.size());
		if (itemItemFromDb.size() > 0) {
			System.out.println("dealerktyperecid====" + ktyperecid);
			try {

				// Select All Query
				String selectQuery = "SELECT  * FROM invoice_details_table WHERE key_invoice_dealer_recid=?";

				SQLiteDatabase db = dbHandler.getWritableDatabase();
				// The dealer record id is bound as a query argument rather than joined into the
				// SQL text.
				Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ktyperecid)});
				System.out.println("cursor===" + cursor.getCount());
				// looping through all rows and adding to list
				if (cursor.moveToFirst()) {
					do {

						String key_invoice_number = cursor.getString(1);
						String key_invoice_amount = cursor.getString(2);
						String key_invoice_paid_amount = cursor.getString(3);
						String key_invoice_due_amount = cursor.getString(4);
						String key_invoice_due_date = cursor.getString(5);
						String key_invoice_date = cursor.getString(6);
						String key_upload_date = cursor.getString(7);
						String key_upload_time = cursor.getString(8);
						String key_invoice_dealer_name = cursor.getString(9);
						String key_dealer_nick_name = cursor.getString(10);
						// The last row read sets the sync time shown in the invoice dialog.
						invoicesyncdatetime = cursor.getString(16);

						PublicHolidayItem item = new PublicHolidayItem(key_invoice_number, key_invoice_amount, key_invoice_paid_amount, key_invoice_due_amount, key_invoice_due_date, key_invoice_date, key_upload_date, key_upload_time, key_invoice_dealer_name, key_dealer_nick_name, "");
						rowItems.add(item);
						if(key_invoice_due_amount != null) {
							try {
								float due_amount = Float.parseFloat(key_invoice_due_amount);
								total_due_amount += due_amount;
							} catch (Exception e) {
								// a blank or non-numeric amount adds nothing to the total
							}
						}
					} while (cursor.moveToNext());
				}
				cursor.close();
				System.out.println("rowItems======" + rowItems.size());
				itemChecked =	new boolean[rowItems.size()];
			} catch (Exception e) {
				System.out.println("catchcatch==");
			}
		}
	}
	/**
	 * Adds the submitted amount to today's row in the daily information table and to the visit's
	 * payment total in the session. If today has no row, the table is left unchanged, but the
	 * session is still updated.
	 */
	public void AddPaymentInfoCount() {
		String key_information_date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
		String key_information_payment_value = null;
		try {

			// Select All Query
			String selectQuery = "SELECT  * FROM table_today_information_logs WHERE key_information_date='" + key_information_date + "'";

			SQLiteDatabase db = dbHandler.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuery, null);
			System.out.println("SQLiteDatabase");
			System.out.println("cursor" + cursor.getCount());
			if (cursor.getCount() > 0) {

				if (cursor.moveToFirst()) {
					do {
						System.out.println("moveToFirst");
						key_information_payment_value = cursor.getString(5);
						{
							System.out.println("payment_value==" + key_information_payment_value);
							// Adds the whole-number part of the amount to the stored total; e.g.
							// stored "1500" and amount "999.75" give 2499. An empty or "0" total
							// is replaced by the amount text unchanged.
							if (key_information_payment_value != null && key_information_payment_value.length() != 0 && !key_information_payment_value.equals("0")) {
								int response_amount = (int) Float.parseFloat(chequeamount);
								int response1 = Integer.parseInt(key_information_payment_value);
								int reulst = response_amount + response1;
								ContentValues newValues = new ContentValues();
								newValues.put("key_information_payment_value", reulst);
								// The update matches on the date, so every row for today receives
								// the same value.
								int new_value = db.update("table_today_information_logs",
										newValues, "key_information_date" + "=\"" + key_information_date + "\"", null);

							} else {
								ContentValues newValues = new ContentValues();
								newValues.put("key_information_payment_value", chequeamount);
								int new_value = db.update("table_today_information_logs",
										newValues, "key_information_date" + "=\"" + key_information_date + "\"", null);

							}
						}
					} while (cursor.moveToNext());
				}
				db.close();

				cursor.close();
			}
		} catch (Exception e) {
			System.out.println("catchcatch==");
		}

		// The session's visit total adds up the same way; e.g. "2000" plus an amount of "500"
		// stores "2500". With no earlier total, the amount text is stored as it is.
		if(visit_payment_collection != null && visit_payment_collection.length() != 0 ) {
			int response_amount = (int) Float.parseFloat(chequeamount);
			int response1 = Integer.parseInt(visit_payment_collection);
			int reulst = response_amount + response1;
			String payment_amount = String.valueOf(reulst);
			session.createvisitPaymenttake("1", payment_amount);

		} else {
			session.createvisitPaymenttake("1", chequeamount);

		}

	}
	/**
	 * Dialog for amounts of 1 or less. Only its OK row is shown, and OK just closes it.
	 */
	public void AlertBoxmsg() {


		final Dialog openDialog = new Dialog(PaymentCollectionActivity.this);

		openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		openDialog.setContentView(R.layout.custom_alert_box);

		View dividerTitle = openDialog.findViewById(openDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));

		openDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		TextView txt_status = (TextView) openDialog.findViewById(R.id.text_status);
		TextView txt_status_msg = (TextView) openDialog.findViewById(R.id.text_status_msg);
		TextView text_yes_btn = (TextView) openDialog.findViewById(R.id.text_yes_btn);
		TextView text_no_btn = (TextView) openDialog.findViewById(R.id.text_no_btn);

		LinearLayout len_approve_disapp = (LinearLayout) openDialog.findViewById(R.id.len_approve_disapp);
		LinearLayout len_ok = (LinearLayout) openDialog.findViewById(R.id.len_ok);
		len_approve_disapp.setVisibility(View.GONE);
		len_ok.setVisibility(View.VISIBLE);

		TextView text_ok_btn = (TextView) openDialog.findViewById(R.id.text_ok_btn);
		ImageView image = (ImageView) openDialog.findViewById(R.id.image);

		
        image.setBackgroundResource(R.drawable.exclamation_icon);
			txt_status.setTypeface(typeface_bold);
			text_yes_btn.setTypeface(typeface);
			text_no_btn.setTypeface(typeface);
			txt_status_msg.setTypeface(typeface);
			txt_status.setText("Invalid Amount");
			txt_status_msg.setText("Dear " + kusername + ", You can not enter value less than 1.");

		text_ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openDialog.cancel();
			}
		});


		openDialog.show();
	}
	/**
	 * null until the decimal warning is acknowledged or a deduction field is edited. Once it is
	 * "true", the decimal warning is disabled for the rest of the screen.
	 */
	private String check_decimal;
	/**
	 * Warns that the amount has a decimal point. OK sets check_decimal so the amount watcher,
	 * which runs on every edit, does not reopen the warning for each further digit.
	 */
	public void AlertBoxmsgCheckDecimal() {


		final Dialog openDialog = new Dialog(PaymentCollectionActivity.this);

		openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		openDialog.setContentView(R.layout.custom_alert_box);

		View dividerTitle = openDialog.findViewById(openDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));

		openDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		TextView txt_status = (TextView) openDialog.findViewById(R.id.text_status);
		TextView txt_status_msg = (TextView) openDialog.findViewById(R.id.text_status_msg);
		TextView text_yes_btn = (TextView) openDialog.findViewById(R.id.text_yes_btn);
		TextView text_no_btn = (TextView) openDialog.findViewById(R.id.text_no_btn);

		LinearLayout len_approve_disapp = (LinearLayout) openDialog.findViewById(R.id.len_approve_disapp);
		LinearLayout len_ok = (LinearLayout) openDialog.findViewById(R.id.len_ok);
		len_approve_disapp.setVisibility(View.GONE);
		len_ok.setVisibility(View.VISIBLE);

		TextView text_ok_btn = (TextView) openDialog.findViewById(R.id.text_ok_btn);
		ImageView image = (ImageView) openDialog.findViewById(R.id.image);


		image.setBackgroundResource(R.drawable.exclamation_icon);
		txt_status.setTypeface(typeface_bold);
		text_yes_btn.setTypeface(typeface);
		text_no_btn.setTypeface(typeface);
		txt_status_msg.setTypeface(typeface);
		txt_status.setText("Invalid Amount");
		txt_status_msg.setText("Dear " + kusername + ", You are entering the value in decimal.");

		text_ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				check_decimal = "true";
				openDialog.cancel();
			}
		});


		openDialog.show();
	}
	/**
	 * Reads the client's settings once from Firebase and collects up to three QR code image URLs
	 * and their bank names, skipping absent or empty ones. The lists are recreated on each call.
	 * With at least one image the carousel opens; otherwise a toast says none is available.
	 */
	public void GetDefaultSetting2ForQRCode() {
		arrayList_product_images = new ArrayList<String>();
		arrayList_qr_text = new ArrayList<String>();
		String hostname = khostname;
		// Extract prefix with the regular expression "\\."
		String[] part = hostname.split("\\.");
		String part1 = part[0];
		System.out.println("part1part1" + part1);

		String currentDate = new ObtainDateTime().getAisadate();

		String STORAGE_PATH = "default_setting2/"+part1+"/client_wise_setting";
		System.out.println("employee_data_get_STORAGE_PATH====" + STORAGE_PATH);

		try {
			if (!FirebaseApp.getApps(PaymentCollectionActivity.this).isEmpty()) {
				System.out.println("FirebaseApp====");
				FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
			}
		}catch (Exception e)
		{}

		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");
		ValueEventListener valueEventListener = new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {

				System.out.println("snapshot===" + snapshot);
				try {
					String key = snapshot.getKey();
					String snapshot_value = String.valueOf(snapshot.getValue());
					System.out.println("GetClientWiseData" + snapshot.getKey() + "snapshot_value==" + snapshot_value);

					if(snapshot.child("qrcode_image1").exists()) {
						System.out.println("existsqrcode_image1");
						String qrcode_image1 = snapshot.child("qrcode_image1").getValue(String.class);
						if(qrcode_image1 != null && qrcode_image1.length() != 0 )
							arrayList_product_images.add(qrcode_image1);
					}
					else
					{
						System.out.println("not====exists");
					}


					if(snapshot.child("qrcode1_bankname").exists()) {
						System.out.println("qrcode1_bankname");
						String qrcode1_bankname = snapshot.child("qrcode1_bankname").getValue(String.class);
						if(qrcode1_bankname != null && qrcode1_bankname.length() != 0 )
							arrayList_qr_text.add(qrcode1_bankname);
					}
					else
					{
						System.out.println("not====exists");
					}


					if(snapshot.child("qrcode_image2").exists()) {
						System.out.println("existsqrcode_image2");
						String qrcode_image2 = snapshot.child("qrcode_image2").getValue(String.class);
						if(qrcode_image2 != null && qrcode_image2.length() != 0 )
							arrayList_product_images.add(qrcode_image2);
					}
					else
					{
						System.out.println("not====exists");
					}
					if(snapshot.child("qrcode2_bankname").exists()) {
						System.out.println("qrcode2_bankname");
						String qrcode2_bankname = snapshot.child("qrcode2_bankname").getValue(String.class);
						if(qrcode2_bankname != null && qrcode2_bankname.length() != 0 )
							arrayList_qr_text.add(qrcode2_bankname);
					}
					else
					{
						System.out.println("not====exists");
					}

					if(snapshot.child("qrcode_image3").exists()) {
						System.out.println("existsqrcode_image3");
						String qrcode_image3 = snapshot.child("qrcode_image3").getValue(String.class);
						if(qrcode_image3 != null && qrcode_image3.length() != 0 )
							arrayList_product_images.add(qrcode_image3);
					}
					else
					{
						System.out.println("not====exists");
					}
					if(snapshot.child("qrcode3_bankname").exists()) {
						System.out.println("qrcode3_bankname");
						String qrcode3_bankname = snapshot.child("qrcode3_bankname").getValue(String.class);
						if(qrcode3_bankname != null && qrcode3_bankname.length() != 0 )
							arrayList_qr_text.add(qrcode3_bankname);
					}
					else
					{
						System.out.println("not====exists");
					}
					if(arrayList_product_images.size() > 0){
						try{
							QRCodeImagesAlertBox();
						}catch (Exception e)
						{
							System.out.println("Delete_Get_client_wise_logs");

						}
					}
					else
					{
						Toast.makeText(getApplicationContext(), "No QR code image available.", Toast.LENGTH_LONG).show();
					}

					System.out.println("webserviceswebservices=====");
				} catch (Exception e) {

					System.out.println("client_Exception==");
				}

			}
			@Override
			public void onCancelled(DatabaseError databaseError) {
				System.out.println("onCancelled");
				System.out.println("databaseError===" + databaseError);
			}
		};
		mDatabase.addListenerForSingleValueEvent(valueEventListener);

	}
	/**
	 * Full-screen dialog with a horizontal RecyclerView. PagerSnapHelper makes each swipe stop on
	 * a single image, and the row of dots below is rebuilt for this dialog and kept on the visible
	 * page.
	 */
	public void  QRCodeImagesAlertBox()
	{
		currentPage = 0;
		// custom dialog
		final Dialog openDialog = new Dialog(PaymentCollectionActivity.this);
		openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		openDialog.setContentView(R.layout.qr_code_images_layout);

		openDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		openDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

		RecyclerView RecyclerViewItem = (RecyclerView) openDialog.findViewById(R.id.recyclerView);
		// indicatorLayout now points at this dialog's row of dots, so setupImageIndicators adds
		// dots to a fresh, empty layout each time.
		indicatorLayout = (LinearLayout) openDialog.findViewById(R.id.indicator_layout);
		Button btn_ok = (Button) openDialog.findViewById(R.id.button_ok);


		System.out.println("arrayList_product_images==" + arrayList_product_images.size());

		HLVAdapterImageView DepAdapter = new HLVAdapterImageView(arrayList_product_images);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
		((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
		RecyclerViewItem.setLayoutManager(layoutManager);
		RecyclerViewItem.setItemAnimator(new DefaultItemAnimator());
		RecyclerViewItem.setAdapter(DepAdapter);
		try {
			RecyclerViewItem.addItemDecoration(new CirclePagerIndicatorDecoration());
			SnapHelper startSnapHelper = new PagerSnapHelper();
			startSnapHelper.attachToRecyclerView(RecyclerViewItem);
		}catch (Exception e){}
		setupImageIndicators(arrayList_product_images.size());
		updateIndicators(currentPage);
		RecyclerViewItem.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// After a swipe settles on the second image, the first visible position is 1 and
				// dot 1 becomes active.
				currentPage = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
				updateIndicators(currentPage);
			}
		});
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openDialog.cancel();
			}
		});
		openDialog.show();

	}
	/**
	 * Adds one inactive dot per image, spaced by margins given in pixels.
	 */
	private void setupImageIndicators(int numIndicators) {
		for (int i = 0; i < numIndicators; i++) {
			ImageView imageView = new ImageView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT
			);
			params.setMargins(8, 0, 8, 0); // Set spacing between indicators
			imageView.setLayoutParams(params);
			imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.in_active_dot));
			indicatorLayout.addView(imageView);
		}
	}

	/**
	 * Marks the dot at currentPage as active and all others as inactive. A position with no dot,
	 * such as -1 from an empty list, leaves every dot inactive.
	 */
	private void updateIndicators(int currentPage) {
		for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
			ImageView indicator = (ImageView) indicatorLayout.getChildAt(i);
			if (i == currentPage) {
				indicator.setImageDrawable(ContextCompat.getDrawable(PaymentCollectionActivity.this, R.drawable.active_dot));
			} else {
				indicator.setImageDrawable(ContextCompat.getDrawable(PaymentCollectionActivity.this, R.drawable.in_active_dot));
			}
		}
	}

}
