package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import java.util.Calendar;
import java.util.Locale;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import java.text.SimpleDateFormat;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import java.io.ByteArrayOutputStream;
import java.util.UUID;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.app.Dialog;
import android.view.Window;
import android.widget.AdapterView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.util.Date;
import java.util.TimeZone;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.ParseException;
import android.os.AsyncTask;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import java.net.SocketTimeoutException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import com.google.android.gms.tasks.Continuation;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import org.apache.http.params.HttpParams;
import java.util.Arrays;
import android.annotation.SuppressLint;
import org.apache.http.client.ResponseHandler;
import java.util.HashSet;
import java.util.Set;

/**
 * Activity state for syncing offline data. Fields without an initializer start as null, 0 or false
 * until assigned.
 */
@SuppressLint("SimpleDateFormat")
public class SyncOfflinedataActivity extends Activity {

	// Connection detector class
	ConnectionDetector cd;
	HttpResponse response;
	HttpPost httppost;
	HttpClient httpclient;
	List<NameValuePair> nameValuePairs;
	FirebaseFirestore firestoredb;

	Typeface typeface;

	/**
	 * These are static, so one copy is shared by every instance of this activity and lasts as long
	 * as the process. A new instance, for example after a rotation, sees whatever an earlier
	 * instance left behind.
	 */
	private static String attendenceresult = null;
	private static String reportresult = null;
	/**
	 * Shared by every task in this class and kept across instances, because it is static. Each
	 * task overwrites it, so onPostExecute reads whatever the last writer left.
	 */
	private static String status = null;
	/**
	 * Static, so searchresult and the section keys below are shared by every instance of this
	 * activity.
	 */
	private static String searchresult = null;
	private static String feedbackresult = null;
	private static String type = null;
	/**
	 * Static ints read as 0 until something assigns them.
	 */
	private static int fid;
	private static int newid;
	private static int aid;
	private static int id;
	/**
	 * Unlike the static fields around it, this pair belongs to each instance and starts at null
	 * again whenever the activity is recreated.
	 */
	private String categoryresult = null;
	private String subcategoryresult = null;
	private static int chid;
	private static int lid;
	private static String lat = null;
	private static String longe = null;
	private static String checkintime = null;
	private static String checkindate = null;
	private static String checkinresult = null;
	private static String checkintimegetback = null;
	private static String checkindategetback = null;
	private static int checkoutid;
	private static String checkoutresul = null;
	private static String hostname = null;
	private static String userid = null;
	private static String visitdealerrecid = null;
	private static int orderid;
	private static String dealerresult = null;
	private static String visitrecid = null;
	private static String visitorrecid = null;
	private static String ktyperecid = null;
	String expenseresult = null;
	String orderesult = null;
	String statusresult = null;
	private static String gpsinfo = null;
	private static String gpsresult = null;
	private static String total_beats = null;
	private static String ksubretailor = null;
	private static String choice;
	private static String clientid;
	private static String loginresult;

	// values of the stored login and configuration settings
	private static String kalarm;
	/**
	 * Being static, these settings keep their values after the activity finishes. They are cleared
	 * only when the process dies, so they must be loaded again before use in a fresh process.
	 */
	private static String kchkintimestamp;
	/**
	 * Static, so these values are shared by all instances and the last SynDialogAlldataOfflinemode
	 * call wins.
	 */
	/**
	 * These are static, so every instance of this activity shares them. They must be set before
	 * any task runs, because each request and path is built from them.
	 */
	private static String kclientid;
	private static String kcode;
	private static String kcompanyname;
	private static String kdealername;
	private static String kdisplapreviousorder;
	private static String kdisplayproductreturn;
	private static String kdistributor;
	private static String keditcheckouttime;
	private static String kfeedbackmandatory;
	private static String kfeedbacktype;
	private static String kgpsasking;
	/**
	 * These static values are shared by every instance of this activity, and each one keeps the
	 * last value assigned.
	 */
	private static String khostname;
	private static String kinterval;
	private static String klogo;
	private static String knumofdealer;
	private static String kpassword;
	private static String kpreviousexpenses;
	private static String kproductcategory;
	private static String kproductdescription;
	private static String kproductgroup;
	private static String kproductgroupdisplayname;
	private static String kproductkeyword;
	private static String kproductnamedisplay;
	private static String kproductsubcategory;
	private static String kretailor;
	private static String kstarthour;
	private static String kstartminute;
	private static String kstophour;
	private static String kstopminute;
	private static String ktype;
	private static String kuserid;
	private static String kusername;
	private static String kvisitstatus;

	// buttons
	Button button_sync, btn_app_ser, btn_ser_to_app;

	/**
	 * Static and shared like the fields above; it reads as 0 until assigned.
	 */
	private static int commantimestamp;

	private static String commanvisitid = null;
	private static String commandealerid = null;

	String offline_online_variable, imageresult;

	TextView for_sync_text, forsync_text, sales_sync_text_last, category_sync_text_last, invoice_sync_text;
	RelativeLayout relative_sync_expense, relative_sync_form;
	private boolean check_city_status = false;
	private boolean check_distributor_status = false;
	private boolean check_retailer_status = false;
	private boolean check_sub_retailer_status = false;
	private boolean check_beat_status = false;
	private boolean check_form_status = false;
	private boolean check_expense_category_status = false;
	/**
	 * There is no initializer here, but a boolean field still starts as false, the same as the
	 * flags set explicitly above.
	 */
	private boolean check_mjp_status;

	String condition_check;

	private String attendance_category, product_sub_categories, product_sample_group_details, products_groups;

	private String arraycheque_pic_path;
	//Store Firebase database reference
	private DatabaseReference mDatabase;

	String sync_data_mandatory_settings;
	private String checkin_dealerrecid;

	private String image_visit_recid;

	private String image_type_recid;

	private String create_order_fid;
	int payment_id;

	private String employee_id, chckin_new_user_unique_id, groupcurrentdateTime, image_category;

	private String show_beat_plan;

	private String sync_due_contact;

	private String client_contact_group;
	private String firebase_database_url;
	private String firebase_storage_url;
	FirebaseApp secondApp;
	String employee_product_module;
	private String employee_product_recid;
	private boolean check_contact_due_amount = false;
	private boolean check_states_status = false;
	private boolean check_product_category_status = false;
	private boolean check_product_status = false;
	// Images
	ImageView image_beat, image_form, image_state, image_city, image_subretailer, image_product, image_expense;
	private String expense_category_id;
	private String expense_amount;
	private String expense_date;
	private String expense_name;
	private String invoicedateTime;
	private String expense_remarks;
	private String show_beat_details_offline;

	private String enable_attendance_module_only;

	String sync_dealer_type;
	private String sync_dealer;
	String actionbarcolor, submitbuttoncolor, activitytextcolor, submittextcolor, actionbartext_color,
			layoutcolor, submittext_color, activitytext_color, activitybuttoncolor, submitcolor, is_lead;
	private String get_extra_category;
	private String rating_category;
	private String order_layout;
	private String order_status_category;
	private String dealer_wise_product_price;
	private String order_product_search;
	private String product_sample_group;
	private String save_extra_expenses;
	private String product_module;

	private String sync_dealer_category;
	private String visit_purpose_category;
	private String product_color_res;
	private String search_product_new_carton;
	private String search_product_new;
	private String form_mandatory_after_checkin;
	private String type_recid;
	private String product_group_categories;
	private String loadproduct;
	private String save_user_image;
	private String image_dealer_type;
	private String create_payment_collection_fid;
	private String new_user_id;
	private String save_visit_image_fid;
	private String salesorder_with_carton;
	private String sync_farmers;
	private String reconfigure_date_time;
	private boolean check_farmer_status = false;
	private String form_submit;
	private String server_domain;
	private String create_dealer;
	/**
	 * This flag also starts as false by default.
	 */
	private boolean check_product_propertis;
	private String form_structure;
	private String route_display_name;
	private String products_colors_code;

	private String dealercode, dealername1, farmer_module_status, forms, month_name, month_value, productcode,
			protocol, select_month;

	String Field1, Field2, Field3, Field4, Field5;
	String beat_assign_recid, beat_execution_recid, branch_recid, companyname, current_date, db_image, downloadUrl,
			form_nam, form_rec, image_all_value, image_cap, image_mad, image_mob, image_name_value, image_rec,
			image_type, msg, paymentresult, product, recordform, region_recid, result, select_year,
			showselfcontactsonly, special_product, token, total_record;
	int db_image_id;
	/**
	 * Stays null until image bytes are assigned to it.
	 */
	byte[] data_bitmap;

	// JSONArray responses from the server
	JSONArray JSON_dealer_code, JSON_dealer_name, JSON_dealer_product_code, JSON_dealer_product_name,
			JSON_dealer_recid, JSON_dealer_type, JSON_form_name, JSON_form_recid, JSON_gps_tagged,
			JSON_is_form_mandtory, JSON_is_form_secondry, JSON_primary_form_recid;
	/**
	 * Each of these arrays stays null until a server response is parsed into it.
	 */
	/**
	 * Parallel arrays: index i of each refers to the same form or field.
	 */
	JSONArray assigned_date, beat_assigned_recid, beat_execution_status, beat_name, beat_recid, categryname,
			execution_date, execution_time, field_caption_responese, field_value_fieldtype, fieldtype,
			formula_based_field, journeyPlanData, mandatory, minimum_execution, mobileapp, occurrence,
			route_execution_day, structure_recid, taskstructure_recid, total_dealer;
	JSONArray sunday, monday, tuesday, wednesday, thursday, friday, saturday;
	JSONArray json_address, json_asset_dealer_recid, json_asset_dealer_type, json_asset_name, json_asset_recid,
			json_asset_total_record, json_beat_execution_recid, json_city, json_code_distributors,
			json_code_retailers, json_code_sub_retailers, json_dealer_code, json_dealer_name, json_dealer_recid,
			json_dealer_type, json_employee_id, json_employee_name, json_gps_latitude, json_gps_longitude,
			json_mobilenumber, json_name_distributors, json_name_retailers, json_recid_distributors,
			json_recid_retailers, json_recid_sub_retailers, json_team_name, json_visit_recid;

	ArrayList<String> cotegoryid, cotegorylist, month_arraylist, pic_mandatory_list, year_arraylist;

	DatabaseHandler db;
	SessionManager session;
	// Progress Dialog
	ProgressDialog pd, prgDialog, progressBar;
	ImageButton imgbtn;
	Spinner spn_month, spn_year;
	LinearLayout liner_app_ser, liner_ser_to_app;
	RelativeLayout relative_product_category, relative_product_propertis;

	ImageView expense_image_right, image_asset_rigth, image_beat_right, image_category_right, image_city_right,
			image_dayplan, image_dayplan_right, image_dist, image_espense_right_submit, image_farmer_right,
			image_form_right, image_form_right_submit, image_imp_category, image_invoice, image_payment,
			image_product_category, image_reconfigure_left, image_reconfigure_right, image_retail_right,
			image_retailer, image_right_submit, image_sample_right, image_state_right, image_subretiler_right,
			image_target_rigth, immage_dist_right, invoice_image_rigth, payment_image_right, payment_right_submit,
			pro_image_category, pro_image_properties, product_image_right, sales_sync_image_right_submit,
			visit_image_submit;

	TextView conatct_sync_text_last, dist_sync_text, expens_sync_text, farmer_sync_text, last_sync_beat,
			last_sync_dayplan, payment_sync_text_last, product_category_sync_text, product_sync_text,
			product_text_properties, retil_sync_text, sub_retil_sync_text, sync_text_sample, text_bottom,
			text_distributor, text_expense_text__last, text_form_sync__last, text_image_last, text_last_sync_asset,
			text_retilaer, text_sync_reconfigure, text_visit_sync_last, textname_asset, textname_sub_reatiler;

	/**
	 * This is a boxed Boolean. It is unboxed wherever it is tested as a condition, which works as
	 * long as it still holds a value and not null.
	 */
	Boolean isInternetPresent = false;
	/**
	 * This initializer runs while the activity is being constructed, before onCreate. Each new
	 * instance creates its own handler.
	 */
	/**
	 * The handler is built at field initialisation with this activity as its context.
	 */
	// database
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * A Handler built with no arguments binds to the Looper of the thread that creates it.
	 * Activities are constructed on the main thread, so runnables posted here run on the UI thread
	 * and can update views.
	 */
	private Handler handler = new Handler();
	/**
	 * This is per instance, so each recreated activity starts counting from 0.
	 */
	int progressStatus = 0;
	/**
	 * The flag is held as text, not as a boolean. Compare it by content with equals, because a
	 * reference comparison with == can fail for equal strings that were built separately.
	 */
	String category_sync_val = "false";
	/**
	 * Both maps start empty and are never null. Each instance gets its own pair of maps.
	 */
	/**
	 * Keyed by area code with the area name as value. It lives on the activity and is not cleared
	 * here, so areas from every batch and section keep adding up until the final summary stores
	 * them.
	 */
	HashMap<String, String> hashmap_dealer_area = new HashMap<>();
	HashMap<String, String> imageHashMap = new HashMap<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.syncoffline);

		// Initialize with a different config
		FirebaseOptions options = new FirebaseOptions.Builder()
				.setApiKey(getString(R.string.daytrackfcs_key))
				.setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
				.setDatabaseUrl("https://sync-project.example/")
				.setProjectId("YOUR_FIREBASE_PROJECT_ID")
				.build();

		// Registering a second FirebaseApp under a name that already exists throws
		// IllegalStateException, for example when this activity is created again. The catch
		// swallows that, and getInstance below reuses the existing app.
		try {
			FirebaseApp.initializeApp(this, options,"daytrackfcs");
			System.out.print("sececondinitializeApp");
		}
		catch (Exception e){
			Log.d("Firebase error","App already exists");
		}
		secondApp = FirebaseApp.getInstance("daytrackfcs");

		firestoredb = FirebaseFirestore.getInstance(secondApp);
		FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
				.setPersistenceEnabled(true)
				.build();
		typeface = Typeface.createFromAsset(this.getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
        try{
            month_name = Calendar.getInstance().getDisplayName(Calendar.MONTH,Calendar.LONG, Locale.ENGLISH);
        }catch (Exception e){

        }

		cd = new ConnectionDetector(getApplicationContext());
		button_sync = (Button) findViewById(R.id.button_sync);
		btn_ser_to_app = (Button) findViewById(R.id.btn);
		btn_app_ser = (Button) findViewById(R.id.btn2);
		text_bottom = (TextView)findViewById(R.id.text_bottom);
		text_bottom.setTypeface(typeface);

		liner_ser_to_app = (LinearLayout) findViewById(R.id.liner_server_to_app);
		liner_app_ser = (LinearLayout) findViewById(R.id.liner_app_to_server);

		button_sync = (Button) findViewById(R.id.button_sync);

		image_product = (ImageView) findViewById(R.id.image_product);
		image_expense = (ImageView) findViewById(R.id.image_expense);
		image_payment = (ImageView) findViewById(R.id.image_payment);
		image_form = (ImageView) findViewById(R.id.image_form);
		image_dist = (ImageView) findViewById(R.id.image_dist);
		image_retailer = (ImageView) findViewById(R.id.image_retailer);
		image_subretailer = (ImageView) findViewById(R.id.image_subretailer);
		image_imp_category = (ImageView) findViewById(R.id.image_category);
		image_product_category = (ImageView) findViewById(R.id.image_product_category);
		image_invoice = (ImageView) findViewById(R.id.image_invoice);
		image_dayplan = (ImageView) findViewById(R.id.image_dayplan);
		image_beat = (ImageView) findViewById(R.id.image_beat);
		image_state = (ImageView) findViewById(R.id.image_state);
		image_city = (ImageView) findViewById(R.id.image_city);

		Button btn_arrow = (Button) findViewById(R.id.button_arrow);

		TextView textname2_category = (TextView) findViewById(R.id.textname2_category);
		textname2_category.setTypeface(typeface);
		TextView textname4 = (TextView) findViewById(R.id.textname4);
		textname4.setTypeface(typeface);
		TextView textname1 = (TextView) findViewById(R.id.textname1);
		textname1.setTypeface(typeface);
		TextView textname_sub = (TextView) findViewById(R.id.textname_sub);
		textname_sub.setTypeface(typeface);
		TextView textname_farmer = (TextView) findViewById(R.id.textname_farmer);
		textname_farmer.setTypeface(typeface);
		TextView textname_category = (TextView) findViewById(R.id.textname_category);
		textname_category.setTypeface(typeface);
		TextView textname_product = (TextView) findViewById(R.id.textname);
		textname_product.setTypeface(typeface);
		TextView textname_product_propoerties = (TextView) findViewById(R.id.textname_properties);
		textname_product_propoerties.setTypeface(typeface);
		TextView textname2_sales = (TextView) findViewById(R.id.textname2);
		textname2_sales.setTypeface(typeface);
		TextView textname2_sample = (TextView) findViewById(R.id.textname2_sample);
		textname2_sample.setTypeface(typeface);
		TextView textname_form = (TextView) findViewById(R.id.textname_form);
		textname_form.setTypeface(typeface);
		TextView textname_beat = (TextView) findViewById(R.id.textname_beat);
		textname_beat.setTypeface(typeface);
		TextView textname_dayplan = (TextView) findViewById(R.id.textname_dayplan);
		textname_dayplan.setTypeface(typeface);

		TextView textname_state = (TextView) findViewById(R.id.textname_state);
		textname_state.setTypeface(typeface);
		TextView textname_city = (TextView) findViewById(R.id.textname_city);
		textname_city.setTypeface(typeface);

		TextView textname_invoice = (TextView) findViewById(R.id.textname_invoice);

		TextView text_reconfigure = (TextView) findViewById(R.id.text_reconfigure);
		text_reconfigure.setTypeface(typeface);

		textname_invoice.setTypeface(typeface);

		RelativeLayout relative1 = (RelativeLayout) findViewById(R.id.relative1);
		RelativeLayout relative2 = (RelativeLayout) findViewById(R.id.relative2);
		RelativeLayout relative3 = (RelativeLayout) findViewById(R.id.relative3);
		RelativeLayout relative4 = (RelativeLayout) findViewById(R.id.relative4);
		RelativeLayout relative5 = (RelativeLayout) findViewById(R.id.relative5);
		RelativeLayout relative6 = (RelativeLayout) findViewById(R.id.relative6);
		RelativeLayout relative7 = (RelativeLayout) findViewById(R.id.relative7);
		RelativeLayout relative_farmer = (RelativeLayout) findViewById(R.id.relative_farmer);


		RelativeLayout relative2_category = (RelativeLayout) findViewById(R.id.relative2_category);
		RelativeLayout relative2_sample = (RelativeLayout) findViewById(R.id.relative2_sample);


		relative_product_propertis = (RelativeLayout) findViewById(R.id.relative_product_propertis);
		relative_product_category = (RelativeLayout) findViewById(R.id.relative_product_category);


		RelativeLayout relative_sync1 = (RelativeLayout) findViewById(R.id.relative_sync1);
		RelativeLayout relative2_sync2 = (RelativeLayout) findViewById(R.id.relative2_sync2);
		RelativeLayout relative_sync3 = (RelativeLayout) findViewById(R.id.relative_sync3);
		relative_sync_form = (RelativeLayout) findViewById(R.id.relative_sync4);
		relative_sync_expense = (RelativeLayout) findViewById(R.id.relative_sync5);
		RelativeLayout relative_sync_conatct = (RelativeLayout) findViewById(R.id.relative_sync_conatct);

		RelativeLayout relative_sync_sales = (RelativeLayout) findViewById(R.id.relative_sync_sales);


		RelativeLayout relative_beat = (RelativeLayout) findViewById(R.id.relative_beat);
		RelativeLayout relative_dayplan = (RelativeLayout) findViewById(R.id.relative_dayplan);

		RelativeLayout relative_asset = (RelativeLayout) findViewById(R.id.relative_asset);

		RelativeLayout relative_states = (RelativeLayout) findViewById(R.id.relative_states);
		RelativeLayout relative_city = (RelativeLayout) findViewById(R.id.relative_city);
		RelativeLayout relative_invoice = (RelativeLayout) findViewById(R.id.relative_invoice);

		RelativeLayout relative_target = (RelativeLayout) findViewById(R.id.relative_target);

		RelativeLayout relative_reconfigure = (RelativeLayout) findViewById(R.id.relative_reconfigure);


		image_right_submit = (ImageView) findViewById(R.id.image_right);
		visit_image_submit = (ImageView) findViewById(R.id.visit_image);
		payment_right_submit = (ImageView) findViewById(R.id.payment_sync_right);
		image_form_right_submit = (ImageView) findViewById(R.id.image_form_right);
		image_espense_right_submit = (ImageView) findViewById(R.id.image_espense_right);
		sales_sync_image_right_submit = (ImageView) findViewById(R.id.sales_sync_image_right);
		image_sample_right = (ImageView) findViewById(R.id.image_sample_right);
		image_farmer_right = (ImageView) findViewById(R.id.image_farmer_right);

		invoice_image_rigth = (ImageView) findViewById(R.id.invoice_image);
		image_asset_rigth = (ImageView) findViewById(R.id.att_image_asset);
		image_target_rigth = (ImageView) findViewById(R.id.image_target);
		image_target_rigth = (ImageView) findViewById(R.id.image_target_rigth);
		image_reconfigure_left = (ImageView) findViewById(R.id.image_reconfigure);
		image_reconfigure_right = (ImageView) findViewById(R.id.immage_reconfigure);

		text_image_last = (TextView) findViewById(R.id.image_sync_text);
		text_image_last.setTypeface(typeface);
		text_visit_sync_last = (TextView) findViewById(R.id.visit_sync_text);
		text_visit_sync_last.setTypeface(typeface);

		text_form_sync__last = (TextView) findViewById(R.id.form_sync_text);
		text_form_sync__last.setTypeface(typeface);

		text_expense_text__last = (TextView) findViewById(R.id.form_expense_text);
		text_expense_text__last.setTypeface(typeface);

		conatct_sync_text_last = (TextView) findViewById(R.id.conatct_sync_text_last);
		conatct_sync_text_last.setTypeface(typeface);

		sales_sync_text_last = (TextView) findViewById(R.id.sales_sync_text_last);
		sales_sync_text_last.setTypeface(typeface);

		payment_sync_text_last = (TextView) findViewById(R.id.payment_sync_text_last);
		payment_sync_text_last.setTypeface(typeface);

		category_sync_text_last = (TextView) findViewById(R.id.sync_text_category);
		category_sync_text_last.setTypeface(typeface);

		product_category_sync_text = (TextView) findViewById(R.id.product_category_sync_text);
		product_category_sync_text.setTypeface(typeface);

		last_sync_beat = (TextView) findViewById(R.id.last_sync_beat);
		last_sync_beat.setTypeface(typeface);

		last_sync_dayplan = (TextView) findViewById(R.id.last_sync_dayplan);
		last_sync_dayplan.setTypeface(typeface);

		sync_text_sample=(TextView)findViewById(R.id.sync_text_sample);
		sync_text_sample.setTypeface(typeface);

		invoice_sync_text = (TextView) findViewById(R.id.invoice_sync_text);
		invoice_sync_text.setTypeface(typeface);

		text_last_sync_asset = (TextView) findViewById(R.id.last_sync_asset);
		text_last_sync_asset.setTypeface(typeface);
		textname_asset = (TextView) findViewById(R.id.textname_asset);
		textname_asset.setTypeface(typeface);
		text_sync_reconfigure = (TextView) findViewById(R.id.text_sync_reconfigure);
		text_sync_reconfigure.setTypeface(typeface);

		product_image_right = (ImageView) findViewById(R.id.pro_image);
		expense_image_right = (ImageView) findViewById(R.id.expense_image);
		payment_image_right = (ImageView) findViewById(R.id.payment_image);
		immage_dist_right = (ImageView) findViewById(R.id.immage_dist);
		image_retail_right = (ImageView) findViewById(R.id.image_retail);
		image_subretiler_right = (ImageView) findViewById(R.id.image_subretiler);

		image_form_right = (ImageView) findViewById(R.id.att_image_form);

		pro_image_category = (ImageView) findViewById(R.id.pro_image_category);
		pro_image_properties = (ImageView) findViewById(R.id.pro_image_properties);

		image_beat_right = (ImageView) findViewById(R.id.att_image_beat);
		image_dayplan_right = (ImageView) findViewById(R.id.att_image_dayplan);
		image_category_right = (ImageView) findViewById(R.id.image_category_right);

		image_state_right = (ImageView) findViewById(R.id.att_image_state);
		image_city_right = (ImageView) findViewById(R.id.att_image_city);

		product_sync_text = (TextView) findViewById(R.id.product_sync_text);
		product_text_properties = (TextView) findViewById(R.id.product_text_properties);
		for_sync_text = (TextView) findViewById(R.id.forsync_text);
		expens_sync_text = (TextView) findViewById(R.id.expens_sync_text);
		dist_sync_text = (TextView) findViewById(R.id.dist_sync_text);
		farmer_sync_text = (TextView) findViewById(R.id.farmer_sync_text);
		sub_retil_sync_text = (TextView) findViewById(R.id.sub_retil_sync_text);
		retil_sync_text = (TextView) findViewById(R.id.retil_sync_text);

		text_distributor = (TextView) findViewById(R.id.textname4);
		text_retilaer = (TextView) findViewById(R.id.textname1);
		textname_sub_reatiler = (TextView) findViewById(R.id.textname_sub);

		ArrayList<ArchiveReportItem> projectItems_distributor_webservice_name;
		// The double cast only reinterprets the element type and is unchecked. A row of the wrong
		// class passes here and fails later with ClassCastException when an element is read.
		projectItems_distributor_webservice_name = (ArrayList<ArchiveReportItem>)(ArrayList<?>)dbHandler.get_webservice_name();
		// Only the first settings row is read. Any exception partway through leaves the remaining
		// fields null, and the defaults below fill them in.
		if (projectItems_distributor_webservice_name.size() > 0) {
			System.out.println("loginsize==" + projectItems_distributor_webservice_name.size());
			try {
				protocol = (projectItems_distributor_webservice_name.get(0).getProtocol());
				server_domain = (projectItems_distributor_webservice_name.get(0).getServer_domain());
				protocol = (projectItems_distributor_webservice_name.get(0).getProtocol());
				sync_dealer = (projectItems_distributor_webservice_name.get(0).getSync_dealer());
				get_extra_category = (projectItems_distributor_webservice_name.get(0).getGet_extra_category());
				form_structure = (projectItems_distributor_webservice_name.get(0).getForm_structure());
				forms = (projectItems_distributor_webservice_name.get(0).getForms());
				sync_farmers = (projectItems_distributor_webservice_name.get(0).getSave_user_image());
				save_user_image = (projectItems_distributor_webservice_name.get(0).getForms());
				save_visit_image_fid = (projectItems_distributor_webservice_name.get(0).getSave_visit_image_fid());
				create_dealer = (projectItems_distributor_webservice_name.get(0).getCreate_dealer());
				create_order_fid = (projectItems_distributor_webservice_name.get(0).getCreate_order_fid());
				create_payment_collection_fid = (projectItems_distributor_webservice_name.get(0).getCreate_payment_collection_fid());
				form_submit = (projectItems_distributor_webservice_name.get(0).getForm_submit());
				save_extra_expenses = (projectItems_distributor_webservice_name.get(0).getSave_extra_expenses());
				products_groups = (projectItems_distributor_webservice_name.get(0).getProducts_groups());
				product_group_categories = (projectItems_distributor_webservice_name.get(0).getProduct_group_categories());
				product_sub_categories = (projectItems_distributor_webservice_name.get(0).getProduct_sub_categories());
				search_product_new_carton = (projectItems_distributor_webservice_name.get(0).getSearch_product_new_carton());
				products_colors_code = (projectItems_distributor_webservice_name.get(0).getProducts_colors_code());
				show_beat_plan = (projectItems_distributor_webservice_name.get(0).getShow_beat_plan());
				show_beat_details_offline = (projectItems_distributor_webservice_name.get(0).getShow_beat_details_offline());
				image_category = (projectItems_distributor_webservice_name.get(0).getImage_category());
				visit_purpose_category = (projectItems_distributor_webservice_name.get(0).getVisit_purpose_category());
				rating_category = (projectItems_distributor_webservice_name.get(0).getRating_category());
				dealer_wise_product_price = (projectItems_distributor_webservice_name.get(0).getDealer_wise_product_price());
				attendance_category = (projectItems_distributor_webservice_name.get(0).getAttendance_category());
				order_status_category = (projectItems_distributor_webservice_name.get(0).getOrder_status_category());
				product_sample_group = (projectItems_distributor_webservice_name.get(0).getProduct_sample_group());
				product_sample_group_details = (projectItems_distributor_webservice_name.get(0).getProduct_sample_group_details());
				client_contact_group = (projectItems_distributor_webservice_name.get(0).getClient_contact_group());
				sync_dealer_category = (projectItems_distributor_webservice_name.get(0).getSync_dealer_category());

				System.out.println("salesorder_with_carton==" + salesorder_with_carton);

			} catch (Exception e) {

			}
		}
		// Each endpoint name falls back to a default, so an empty or missing settings row still
		// gives usable names. Null and empty strings are treated the same here.
		if ((server_domain != null)&&!(server_domain.length() == 0)){
		}else {
			server_domain="app-server.example";
		}
		System.out.println("server_domainserver_domain=="+server_domain+"==="+protocol);
		if ((protocol != null)&&!(protocol.length() == 0)){
		}else {
			protocol="https";
		}
		if ((get_extra_category != null)&&!(get_extra_category.length() == 0)){
		}else {
			get_extra_category = "get_extra_category";
		}
		if ((get_extra_category != null)&&!(get_extra_category.length() == 0)){
		}else {
			get_extra_category = "get_extra_category";
		}
		if ((form_structure != null)&&!(form_structure.length() == 0)){
		}else {
			form_structure = "form_structure";
		}
		if ((forms != null)&&!(forms.length() == 0)){
		}else {
			forms = "forms";
		}
		if ((order_product_search != null)&&!(order_product_search.length() == 0)){
		}else {
			order_product_search = "order_product_search";
		}
		if ((sync_farmers != null)&&!(sync_farmers.length() == 0)){
		}else {
			sync_farmers = "sync_farmers";
		}
		if ((save_user_image != null)&&!(save_user_image.length() == 0)){
		}else {
			save_user_image = "save_user_image";
		}
		if ((save_visit_image_fid != null)&&!(save_visit_image_fid.length() == 0)){
		}else {
			save_visit_image_fid = "save_visit_image_fid";
		}
		if ((create_dealer != null)&&!(create_dealer.length() == 0)){
		}else {
			create_dealer = "create_dealer";
		}
		if ((create_order_fid != null)&&!(create_order_fid.length() == 0)){
		}else {
			create_order_fid = "create_order_fid";
		}
		if ((create_payment_collection_fid != null)&&!(create_payment_collection_fid.length() == 0)){
		}else {
			create_payment_collection_fid = "create_payment_collection_fid";
		}
		if ((form_submit != null)&&!(form_submit.length() == 0)){
		}else {
			form_submit = "form_submit";
		}
		if ((save_extra_expenses != null)&&!(save_extra_expenses.length() == 0)){
		}else {
			save_extra_expenses = "save_extra_expenses";
		}
		if ((products_groups != null)&&!(products_groups.length() == 0)){
		}else {
			products_groups = "products_groups";
		}
		if ((product_group_categories != null)&&!(product_group_categories.length() == 0)){
		}else {
			product_group_categories = "product_group_categories";
		}
		if ((product_sub_categories != null)&&!(product_sub_categories.length() == 0)){
		}else {
			product_sub_categories = "product_sub_categories";
		}
		if ((search_product_new != null)&&!(search_product_new.length() == 0)){
		}else {
			search_product_new = "search_product_new";
		}
		if ((search_product_new_carton != null)&&!(search_product_new_carton.length() == 0)){
		}else {
			search_product_new_carton = "search_product_new_carton";
		}
		if ((products_colors_code != null)&&!(products_colors_code.length() == 0)){
		}else {
			products_colors_code = "products_colors_code";
		}
		if ((show_beat_plan != null)&&!(show_beat_plan.length() == 0)){
		}else {
			show_beat_plan = "show_beat_plan";
		}
		if ((show_beat_details_offline != null)&&!(show_beat_details_offline.length() == 0)){
		}else {
			show_beat_details_offline = "show_beat_details_offline";
		}
		if ((image_category != null)&&!(image_category.length() == 0)){
		}else {
			image_category = "image_category";
		}
		if ((visit_purpose_category != null)&&!(visit_purpose_category.length() == 0)){
		}else {
			visit_purpose_category = "visit_purpose_category";
		}
		if ((rating_category != null)&&!(rating_category.length() == 0)){
		}else {
			rating_category = "rating_category";
		}
		if ((dealer_wise_product_price != null)&&!(dealer_wise_product_price.length() == 0)){
		}else {
			dealer_wise_product_price = "dealer_wise_product_price";
		}
		if ((attendance_category != null)&&!(attendance_category.length() == 0)){
		}else {
			attendance_category = "attendance_category";
		}
		if ((order_status_category != null)&&!(order_status_category.length() == 0)){
		}else {
			order_status_category = "order_status_category";
		}
		if ((product_sample_group != null)&&!(product_sample_group.length() == 0)){
		}else {
			product_sample_group = "product_sample_group";
		}
		if ((product_sample_group_details != null)&&!(product_sample_group_details.length() == 0)){
		}else {
			product_sample_group_details = "product_sample_group_details";
		}

		if ((client_contact_group != null)&&!(client_contact_group.length() == 0)){
		}else {
			client_contact_group = "client_contact_group";
		}
		if ((sync_dealer_category != null)&&!(sync_dealer_category.length() == 0)){
		}else {
			sync_dealer_category = "sync_dealer_category";
		}
		if ((sync_dealer != null)&&!(sync_dealer.length() == 0)){
		}else {
			sync_dealer = "sync_dealer";
		}
		if ((sync_due_contact != null)&&!(sync_due_contact.length() == 0)){
		}else {
			sync_due_contact = "sync_due_contact";
		}
		// Only the first client-wise row is read. If the table is empty, salesorder_with_carton,
		// route_display_name, product_module and sync_data_mandatory_settings all stay null.
		ArrayList<LoginDetails> projectItems_login;
		projectItems_login = dbHandler.Get_client_wise_logs();
		if (projectItems_login.size() > 0) {
			System.out.println("loginsize==" + projectItems_login.size());
			try {
				salesorder_with_carton = (projectItems_login.get(0).getSalesorder_with_carton());
				route_display_name = (projectItems_login.get(0).getRoute_display_name());
				product_module = (projectItems_login.get(0).getProduct_module());
				sync_data_mandatory_settings = (projectItems_login.get(0).getSync_data_mandatory_settings());
				System.out.println("salesorder_with_carton==" + salesorder_with_carton);
			} catch (Exception e) {

			}
		}
		// The beat tile label falls back to "Route" when no display name is configured. After this
		// block the value is never null or empty, so the label below is always set.
		if ((route_display_name != null)&&!(route_display_name.length() == 0)){
			route_display_name=route_display_name;
		}else {
			route_display_name="Route";
		}
		if ((route_display_name != null)&&!(route_display_name.length() == 0)){
			textname_beat.setText(route_display_name);
		}
			ArrayList<LoginDetails> projectItemslogin;
			// The login table must hold at least one row. get(0) on an empty list throws
			// IndexOutOfBoundsException, and nothing here catches it.
			projectItemslogin = dbHandler.Getlogindetails();
			System.out.println("loginsize==" + projectItemslogin.size());
			int codesize = projectItemslogin.size();
			kusername = (projectItemslogin.get(0).getUsername());
			kclientid = (projectItemslogin.get(0).getClientid());
			kuserid = (projectItemslogin.get(0).getUserid());
			System.out.println("dbuserid" + kuserid);
			khostname = (projectItemslogin.get(0).getHost());

			firebase_database_url = projectItemslogin.get(0).getFirebase_database_url();
			firebase_storage_url = projectItemslogin.get(0).getFirebase_storage_url();
			System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
			// The Firebase URL defaults apply only to null. An empty string from the login row is
			// kept as it is.
			if (firebase_database_url == null) {
				firebase_database_url = "https://default-project.example/";
			}
			if (firebase_storage_url == null) {
				firebase_storage_url = "gs://default-project.example";
			}
			kdistributor = (projectItemslogin.get(0).getDistributor());
			kretailor = (projectItemslogin.get(0).getRetailor());
			ksubretailor = (projectItemslogin.get(0).getSubretailor());
			farmer_module_status = (projectItemslogin.get(0).getFarmer_module_status());
			token = (projectItemslogin.get(0).getToken());
			enable_attendance_module_only = (projectItemslogin.get(0).getEnable_attendance_module_only());
			employee_id = projectItemslogin.get(0).getEmployee_id();
			form_mandatory_after_checkin = projectItemslogin.get(0).getForm_mandatory_after_checkin();
			employee_product_module = projectItemslogin.get(0).getEmployee_product_module();
			employee_product_recid = projectItemslogin.get(0).getEmployee_product_recid();
			// A non-empty employee-level product module replaces the client-level value from the
			// client-wise row in both branches. When it is null or empty, the client-level value
			// stands.
			if ((employee_product_module != null)&&!(employee_product_module.length() == 0)){
				if (employee_product_module.equals("NEW")){
					product_module=employee_product_module;
				}else {
					product_module=employee_product_module;
				}
			}
			System.out.println("product_module==="+product_module);
			// the token value itself is not logged
			System.out.println("tokentoken==" + (token != null ? "***" : null));
			session = new SessionManager(getApplicationContext());
			HashMap<String, String> user = session.getlogindetails();
			actionbarcolor = user.get("actionbarcolor");
			submitcolor = user.get("submitbtoncolor");
			activitybuttoncolor = user.get("activitybuttoncolor");
			activitytextcolor = user.get("actionbartextcolor");
			submittextcolor = user.get("submittextcolor");
			actionbartext_color = user.get("actionbartextcolor");
			showselfcontactsonly = user.get("showselfcontactsonly");
			order_layout = user.get("order_layout");
			offline_online_variable = user.get("offline_online_varibale");
			reconfigure_date_time = user.get("key_database_upgrade_version");
			System.out.println("kclientid===" + kclientid + "reconfigure_date_time===" + reconfigure_date_time);
			// Color.parseColor throws IllegalArgumentException on a null or malformed value, so
			// the session must hold a valid action bar color before this screen opens.
			ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(actionbarcolor));
			// Set BackgroundDrawable
			getActionBar().setBackgroundDrawable(colorDrawable);
			// This plain title is replaced further down by one that adds the host prefix and user
			// name. It stays only if that later step throws.
			getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">" + "renvoNor" + "</font>"));
			getActionBar().setIcon(R.drawable.dayicon);


		// The reconfigure row appears only when a database upgrade time is stored in the session.
		// Otherwise it keeps its layout visibility.
		if ((reconfigure_date_time != null)&&!(reconfigure_date_time.length() == 0)){
			text_sync_reconfigure.setText(reconfigure_date_time);
			text_sync_reconfigure.setVisibility(View.VISIBLE);
			image_reconfigure_left.setVisibility(View.VISIBLE);
			image_reconfigure_left.setBackgroundResource(R.drawable.download_green);
			image_reconfigure_right.setVisibility(View.VISIBLE);
		}

		// The farmer tile is shown, and given a listener, only when the farmer module status is
		// exactly "1". Any other value, or null, leaves it without a click handler.
		if ((farmer_module_status != null)&&(farmer_module_status.equals("1"))){
			relative_farmer.setVisibility(View.VISIBLE);
			relative_farmer.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
						// On every tile, enable_attendance_module_only == "1" replaces the sync
						// action with the disabled dialog. This check must come before any table
						// is cleared.
						if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))){
							DisabledailogMessage();
						}else {
							// type and recordform are fields, and type is static, so they must be
							// set before the task starts. A second tap while a task is running
							// overwrites them.
							type = "FARMER";
							recordform = "0";

							pd = new ProgressDialog(SyncOfflinedataActivity.this);
							pd.setTitle("Sync Farmer");
							pd.setMessage("Please wait until complete....");
							pd.setIndeterminate(false);
							pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
							pd.setCancelable(true);
							// The horizontal dialog starts with a maximum of 0. It is cancelable,
							// so the user can dismiss it while FarmerCallWebservice is still
							// running.
							pd.setMax(0);
							pd.show();
							db = new DatabaseHandler(SyncOfflinedataActivity.this);
							// The local farmer table is cleared before the download starts. Until
							// the task refills it, the offline farmer list is empty.
							db.deleteFarmer();
							new FarmerCallWebservice().execute();
						}
				}

			});
		}

		// Navigation to MainActivity happens only when CallSyncDataMandatory returns true. The
		// flags clear the task, so Back cannot return to this screen afterwards.
		btn_arrow.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				boolean check_sync = CallSyncDataMandatory();
				if (check_sync){
					Intent intent = new Intent(SyncOfflinedataActivity.this, MainActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
				}
			}
		});

		relative_reconfigure.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(SyncOfflinedataActivity.this, ReConfigureAccountSettiing.class);
				// The extra marks the reconfigure screen as opened from the sync screen.
				intent.putExtra("sync_data_activity", "1");
				startActivity(intent);
			}

		});
		relative_sync1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))){
						DisabledailogMessage();
					}else {
						// Visit images are uploaded only after all pending check-ins have gone.
						// While any check-in row remains, the user is asked to sync visits first.
						if (dbHandler.Get_Total_Checkindata() > 0) {
							Toast.makeText(SyncOfflinedataActivity.this, "Please sync visit first.", Toast.LENGTH_LONG).show();
						}else {
							ArrayList<ImageSqlitGetSet> genral_imagecontact_array_from_db = dbHandler.Get_Image();
							System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db.size());
							if (genral_imagecontact_array_from_db.size() > 0) {
								DataRetrive();
							} else {
								Toast.makeText(SyncOfflinedataActivity.this, "No record available.", Toast.LENGTH_SHORT).show();
							}
						}
					}

				} else {
					Toast.makeText(SyncOfflinedataActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
				}

			}
		});


		// form sync
		relative_sync_form.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))){
						DisabledailogMessage();
					}else {
						ArrayList<FormDeatailsSubmit> projectItemsformsubmit;
						projectItemsformsubmit = dbHandler.Get_Form_Submit();
						// FormSubmitdetailes runs only when there is at least one stored form
						// submission. Otherwise it just shows a toast.
						if (projectItemsformsubmit.size() > 0) {
							new FormSubmitdetailes().execute();
						} else {
							Toast.makeText(SyncOfflinedataActivity.this, "No record available.", Toast.LENGTH_SHORT).show();
						}
					}
				} else {
					Toast.makeText(SyncOfflinedataActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
				}
			}
		});


		// sales order sync
		relative_sync_sales.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					// Sales orders follow the same rule as images: they wait until no check-in
					// rows are pending.
					if (dbHandler.Get_Total_Checkindata() > 0) {
						Toast.makeText(SyncOfflinedataActivity.this, "Please sync visit first.", Toast.LENGTH_LONG).show();
					}else {
						ArrayList<OrderDeatils> projectItemssales;
						projectItemssales = dbHandler.Get_ORDER();
						System.out.println("Total pending record " + projectItemssales.size());
						if (projectItemssales.size() > 0) {
							new placeorderWebservice().execute();
						} else {
							Toast.makeText(SyncOfflinedataActivity.this, "No record available.", Toast.LENGTH_SHORT).show();
						}
					}
				}

			}
		});


		// payment sync
		relative_sync3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					// The payment tile checks pending check-ins before connectivity. A user who is
					// offline with pending visits sees the visit message, not the connection
					// message.
					if (dbHandler.Get_Total_Checkindata() > 0) {
						Toast.makeText(SyncOfflinedataActivity.this, "Please sync visit first.", Toast.LENGTH_LONG).show();
					}else {
						isInternetPresent = cd.isConnectingToInternet();
						if (isInternetPresent) {
							System.out.println("isInternetPresentisInternetPresent");
							if (dbHandler.Get_Payment().size() > 0) {
								new payment().execute();
							} else {
								Toast.makeText(SyncOfflinedataActivity.this, "No record found.", Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(SyncOfflinedataActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		});

		relative_sync_expense.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					// Expense upload starts only when there are stored expense rows. The tile is
					// also disabled further down when the table is empty.
					if (dbHandler.Get_Expense().size() > 0) {
						uploadExpenseFile();
					} else {
						Toast.makeText(SyncOfflinedataActivity.this, "No record found.", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});


		relative_sync_conatct.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {
						ArrayList<Newuserdetails> genral_imagecontact_array_from_db = dbHandler.Get_NEWUSER();
						System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db.size());
						if (genral_imagecontact_array_from_db.size() > 0) {
							new newuserWebservice().execute();
						} else {
							Toast.makeText(SyncOfflinedataActivity.this, "No record found.", Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(SyncOfflinedataActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});

		// The two buttons switch between the download panel (server to app) and the upload panel
		// (app to server). Only one panel is visible at a time.
		btn_ser_to_app.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				liner_ser_to_app.setVisibility(View.VISIBLE);
				liner_app_ser.setVisibility(View.GONE);
				btn_ser_to_app.setBackgroundResource(R.drawable.server_to_app_blue);
				btn_app_ser.setBackgroundResource(R.drawable.app_to_server);
				text_bottom.setText("Download data from server");

			}
		});

		// Opening the upload panel is itself blocked in attendance-only mode, so that mode never
		// shows the upload tiles through this button.
		btn_app_ser.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					liner_ser_to_app.setVisibility(View.GONE);
					liner_app_ser.setVisibility(View.VISIBLE);
					btn_ser_to_app.setBackgroundResource(R.drawable.server_to_app);
					btn_app_ser.setBackgroundResource(R.drawable.app_to_server_blue);
					text_bottom.setText("Upload data to server");

				}
			}
		});
		// An intent with condition_check "1" opens the screen on the upload panel. Missing extras
		// or a missing key throw NullPointerException, which the catch swallows, and the download
		// panel stays.
		try {
			Intent i2 = getIntent();
			Bundle extras = i2.getExtras();
			condition_check = extras.getString("condition_check");
			if (condition_check.equals("1")) {
				liner_ser_to_app.setVisibility(View.GONE);
				liner_app_ser.setVisibility(View.VISIBLE);
				btn_ser_to_app.setBackgroundResource(R.drawable.server_to_app);
				btn_app_ser.setBackgroundResource(R.drawable.app_to_server_blue);
				text_bottom.setText("Upload data to server");

			}
		} catch (Exception e) {
		}


		// If products are already stored, SynDialog is shown instead of downloading. searchproduct
		// runs directly only when the local product table is empty.
		image_product.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					ArrayList<ProductdetailsOffline> genral_imagecontact_array_from_db = dbHandler.Get_Product();
					System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db.size());
					if (genral_imagecontact_array_from_db.size() > 0) {
						SynDialog();

					} else {

						new searchproduct().execute();
					}
				}
			}
		});


		image_form.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					// Form names and structures are deleted first, so the list read next reflects
					// the table after that deletion.
					db = new DatabaseHandler(SyncOfflinedataActivity.this);
					db.deleteformname();
					db.deleteformstructure();
					ArrayList<Fomdetails> genral_imagecontact_array_from_db = dbHandler.Get_Form_name();
					System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db.size());
					if (genral_imagecontact_array_from_db.size() > 0) {
						image_form_right.setVisibility(View.VISIBLE);
					} else {
						new ViewFormName().execute();
					}
				}
			}
		});
		image_dist.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					// Distributor contacts are deleted before CallWebservice runs, so the list is
					// empty until the task stores new rows.
					type = "DISTRIBUTOR";
					pd = new ProgressDialog(SyncOfflinedataActivity.this);
					db = new DatabaseHandler(SyncOfflinedataActivity.this);
					recordform = "0";
					db.deleteAllContact();
					new CallWebservice().execute();
				}
			}
		});
		image_retailer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					type = "RETAILER";
					pd = new ProgressDialog(SyncOfflinedataActivity.this);
					db = new DatabaseHandler(SyncOfflinedataActivity.this);
					recordform = "0";
					db.deleteAllRetailer();
					new CallWebservice().execute();
				}

			}
		});
		image_subretailer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					type = "SUB-RETAILER";
					pd = new ProgressDialog(SyncOfflinedataActivity.this);
					recordform = "0";
					db = new DatabaseHandler(SyncOfflinedataActivity.this);
					db.deleteAllSUBRetailer();
					new CallWebservice().execute();
				}
			}
		});



		// This tile has three paths. The "NEW" module uses CallNewProductDetailes. order_layout
		// "0" uses the flat product list. Any other layout needs sub-categories stored first.
		relative1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_product_status=true;
				if ((product_module != null) && (product_module.equals("NEW"))) {
					new CallNewProductDetailes().execute();
				}else {
					System.out.println("order_layout" + order_layout);
					// order_layout comes from the session and must not be null here, or equals
					// throws NullPointerException.
					if (order_layout.equals("0")) {
						ArrayList<ProductdetailsOffline> genral_imagecontact_array_from_db = dbHandler.Get_Product();
						System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db.size());
						if (genral_imagecontact_array_from_db.size() > 0) {
							SynDialog();

						} else {

							new searchproduct().execute();
						}
					} else {
						ArrayList<SalesGroup> genral_imagecontact_array_from_db = dbHandler.Get_Sales_Sub_Category();
						System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db.size());
						if (genral_imagecontact_array_from_db.size() > 0) {
							// Stored sales products are cleared before refetching. The carton
							// variant is chosen only when salesorder_with_carton is exactly "1".
							dbHandler.deleteNewSales_product();
							if ((salesorder_with_carton != null) && (salesorder_with_carton.equals("1"))) {
								new Sales_new_product_SubCategory_Carton().execute();
							} else {
								new Sales_new_product_SubCategory().execute();
							}
						} else {
							Toast.makeText(SyncOfflinedataActivity.this, "Please sync category first.", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		});


		relative_product_propertis.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_product_propertis=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					System.out.println("order_layout" + order_layout);
					// The "NEW" module loads product images. Otherwise special prices and colors
					// are fetched as two independent tasks.
					if ((product_module != null) && (product_module.equals("NEW"))) {
						GetProductMasterImage();
					}else {
						new ViewProductspecialPrice().execute();
						new Sales_new_product_Colors().execute();
					}
				}
			}
		});



		// All of these tasks start together, and none waits for another. The tile turns green as
		// soon as it is tapped, not when the downloads finish.
		relative2_category.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				category_sync_val = "true";
				new Visit_category().execute();
				new Previous_date_region_category().execute();
				GetFirebaseEmplDetails(employee_id);
				new DealerSync_dealer_category().execute();
				new Rating_category().execute();
				new WebserviceOrderStatus().execute();
				new DealerAddContactGroup().execute();
				new dealer_area_category().execute();
				new TeamMemberCallWebservice().execute();
				new CallWorkOrderStages().execute();
				PaymentTypeCategory();
				new Monthly_dealers_visit_count().execute();
				new CallAdditionalStructureDistibutor().execute();
				new CallAdditionalStructureRetailer().execute();
				new CallAdditionalStructureSubRetailer().execute();
				session.CreateImportantSetting("1");
				new CallTeamleaderNotificationRegid().execute();
				new CallGetLateAttendanceCategory().execute();
				new dayover_category().execute();
				image_imp_category.setBackgroundResource(R.drawable.download_green);
			}
		});


		relative_invoice.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_contact_due_amount = true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {
						dbHandler.Get_Invoice_details();
						// Stored invoice rows are deleted before Invoice_webservice runs. This
						// branch is reached only when a connection is reported.
						dbHandler.Delete_Invoice_Details();
						new Invoice_webservice().execute();

					} else {
						Toast.makeText(SyncOfflinedataActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});


		relative2_sample.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					new Samplegroup_category().execute();
				}
			}
		});



		relative_product_category.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_product_category_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					// The "NEW" module fetches master settings, groups and categories as three
					// parallel tasks. Any other module value uses loadproductgroup.
					if ((product_module != null) && (product_module.equals("NEW"))) {
						new CallMasterSettingOfProduct().execute();
						new CallNewGroupOfProduct().execute();
						new CallNewCategoryOfProduct().execute();
					}else {
						new loadproductgroup().execute();
					}
				}


			}
		});

		relative2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_expense_category_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					// The expense category table is cleared before GetExpensecategory refills it.
					// Image categories are fetched alongside it.
					dbHandler.deleteExpenseCategory();
					GetExpensecategory();
					new Image_category().execute();
				}

			}
		});

		relative3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_form_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					db = new DatabaseHandler(SyncOfflinedataActivity.this);
					db.deleteformname();
					db.deleteformstructure();
					ArrayList<Fomdetails> genral_imagecontact_array_from_db = dbHandler.Get_Form_name();
					System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db.size());
					if (genral_imagecontact_array_from_db.size() > 0) {
						image_form_right.setVisibility(View.VISIBLE);
					} else {
						new ViewFormName().execute();
					}
				}
			}
		});

		relative_beat.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_beat_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					ArrayList<BeatPalanItem> beat_array_from_db = dbHandler.GetBeat();
					System.out.println("beat_array_from_db" + beat_array_from_db.size());
					if (beat_array_from_db.size() > 0) {
						image_beat_right.setVisibility(View.VISIBLE);
					} else {
						System.out.println("ViewBeat==");
					}
					// ViewBeat always runs. Existing beat rows only make the tick visible before
					// the download finishes.
					new ViewBeat().execute();
				}
			}
		});

		relative_dayplan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_mjp_status=true;
				MonthYearShow();
			}
		});

		relative_asset.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					// A failure while clearing asset tables is ignored, so the asset download
					// still starts.
					try {
						dbHandler.delete_assets_name();
						dbHandler.delete_assets_structure();
					} catch (Exception e) {

					}
					new AssetsCallWebservice().execute();
				}
			}
		});

		relative_states.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_states_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					FirebaseState();
				}
			}
		});

		relative_city.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_city_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					FirebaseCity();
				}
			}
		});
		relative4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_distributor_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					type = "DISTRIBUTOR";
					recordform = "0";
					pd = new ProgressDialog(SyncOfflinedataActivity.this);
					// The dialog title uses the configured distributor label from the login row.
					// The retailer and sub-retailer tiles below do the same with their own labels.
					pd.setTitle("Sync " + kdistributor);
					pd.setMessage("Please wait until complete....");
					pd.setIndeterminate(false);
					pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					pd.setCancelable(true);
					pd.setMax(0);
					pd.show();
					db = new DatabaseHandler(SyncOfflinedataActivity.this);
					recordform = "0";
					db.deleteAllContact();
					new CallWebservice().execute();
					db.Get_DEALER();
				}
			}
		});

		relative5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_retailer_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					type = "RETAILER";
					recordform = "0";
					pd = new ProgressDialog(SyncOfflinedataActivity.this);
					pd.setTitle("Sync " + kretailor);
					pd.setMessage("Please wait until complete....");
					pd.setIndeterminate(false);
					pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					pd.setCancelable(true);
					pd.setMax(0);
					pd.show();
					db = new DatabaseHandler(SyncOfflinedataActivity.this);
					recordform = "0";
					db.deleteAllRetailer();
					new CallWebservice().execute();
				}
			}
		});

		relative6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_sub_retailer_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					type = "SUB-RETAILER";
					pd = new ProgressDialog(SyncOfflinedataActivity.this);
					pd.setTitle("Sync " + ksubretailor);
					pd.setMessage("Please wait until complete....");
					pd.setIndeterminate(false);
					pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					pd.setCancelable(true);
					pd.setMax(0);
					pd.show();
					recordform = "0";
					db = new DatabaseHandler(SyncOfflinedataActivity.this);
					db.deleteAllSUBRetailer();
					new CallWebservice().execute();
				}
			}

		});

		// From here on, each block reads a local table and sets its tile. Pending upload counts
		// are shown in red (#F44336), downloaded tables show a timestamp and a tick, and the
		// matching check_* flag is set when rows exist.
		ArrayList<PublicHolidayItem> invoice_array_from_db = dbHandler.Get_Invoice_details();
		System.out.println("invoice_array_from_db" + invoice_array_from_db.size());
		if (invoice_array_from_db.size() > 0) {
			check_contact_due_amount=true;
			invoice_sync_text.setVisibility(View.VISIBLE);
			// The first row's timestamp stands for the whole table. The local variable shadows the
			// field of the same name.
			String invoicedateTime = invoice_array_from_db.get(0).getInvoicedateTime();
			invoice_sync_text.setText(invoicedateTime + " Total  record " + invoice_array_from_db.size());
			invoice_sync_text.setTextColor(Color.parseColor("#F44336"));
			invoice_image_rigth.setVisibility(View.VISIBLE);
			image_invoice.setBackgroundResource(R.drawable.download_green);
		} else {
			invoice_sync_text.setVisibility(View.VISIBLE);
			invoice_sync_text.setText("");
			invoice_image_rigth.setVisibility(View.GONE);
		}


		ArrayList<Newuserdetails> genral_imagecontact_array_from_db2 = dbHandler.Get_NEWUSER();
		System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db2.size());
		// When pending new contacts exist, the contact tile is made visible. Otherwise it keeps
		// its layout visibility and only the text changes.
		if (genral_imagecontact_array_from_db2.size() > 0) {
			relative_sync_conatct.setVisibility(View.VISIBLE);
			conatct_sync_text_last.setVisibility(View.VISIBLE);
			conatct_sync_text_last.setText("Total pending record " + genral_imagecontact_array_from_db2.size());
			conatct_sync_text_last.setTextColor(Color.parseColor("#F44336"));

		} else {

			conatct_sync_text_last.setVisibility(View.VISIBLE);
			conatct_sync_text_last.setText("No record available");

		}


		ArrayList<CheckinDetails> genral_imagecontact_array_from_db = dbHandler.Get_CHECKIN();
		System.out.println("CHEKINcontact_array_from_db" + genral_imagecontact_array_from_db.size());
		if (genral_imagecontact_array_from_db.size() > 0) {
			relative2_sync2.setVisibility(View.VISIBLE);
			text_visit_sync_last.setVisibility(View.VISIBLE);
			text_visit_sync_last.setText("Total pending record " + genral_imagecontact_array_from_db.size());
			text_visit_sync_last.setTextColor(Color.parseColor("#F44336"));

		} else {
			text_visit_sync_last.setVisibility(View.VISIBLE);
			// With no pending check-ins, pending check-outs are reported instead. "No record
			// available" appears only when both are empty.
			ArrayList<CheckoutDetails> projectItems5 = dbHandler.Get_chekcout();
			if (projectItems5.size() > 0) {
				text_visit_sync_last.setText("Check out record pending " + projectItems5.size());
				text_visit_sync_last.setTextColor(Color.parseColor("#F44336"));
			} else {
				text_visit_sync_last.setText("No record available");
			}
		}
		ArrayList<OrderDeatils> projectItemssales = dbHandler.Get_ORDER();
		System.out.println("Total pending record " + projectItemssales.size());
		if (projectItemssales.size() > 0) {
			relative_sync_sales.setVisibility(View.VISIBLE);
			sales_sync_text_last.setVisibility(View.VISIBLE);
			sales_sync_text_last.setText("Total pending record " + projectItemssales.size());
			sales_sync_text_last.setTextColor(Color.parseColor("#F44336"));

		} else {
			sales_sync_text_last.setVisibility(View.VISIBLE);
			sales_sync_text_last.setText("No record available");
		}

		ArrayList<Expenesitem> projectItems_expense = dbHandler.Get_Expense();
		if (projectItems_expense.size() > 0) {
			check_expense_category_status = true;
			relative_sync_expense.setVisibility(View.VISIBLE);
			text_expense_text__last.setVisibility(View.VISIBLE);
			text_expense_text__last.setText("Total pending record " + projectItems_expense.size());
			text_expense_text__last.setTextColor(Color.parseColor("#F44336"));
			image_expense.setBackgroundResource(R.drawable.download_green);
		} else {
			// With no pending expenses the tile is disabled, so its click listener cannot fire.
			// The same applies to forms below.
			relative_sync_expense.setEnabled(false);
			text_expense_text__last.setVisibility(View.VISIBLE);
			text_expense_text__last.setText("No record available");
		}

		ArrayList<FormDeatailsSubmit> projectItemsformsubmit = dbHandler.Get_Form_Submit();
		if (projectItemsformsubmit.size() > 0) {
			relative_sync_form.setVisibility(View.VISIBLE);
			text_form_sync__last.setVisibility(View.VISIBLE);
			text_form_sync__last.setText("Total pending record " + projectItemsformsubmit.size());
			text_form_sync__last.setTextColor(Color.parseColor("#F44336"));
		} else {
			relative_sync_form.setEnabled(false);
			text_form_sync__last.setVisibility(View.VISIBLE);
			text_form_sync__last.setText("No record available");
		}


		ArrayList<Paymentdetails> projectItems_payment = dbHandler.Get_Payment();
		if (projectItems_payment.size() > 0) {
			relative_sync3.setVisibility(View.VISIBLE);
			payment_sync_text_last.setVisibility(View.VISIBLE);
			payment_sync_text_last.setText("Total pending record " + projectItems_payment.size());
			payment_sync_text_last.setTextColor(Color.parseColor("#F44336"));

		} else {
			payment_sync_text_last.setVisibility(View.VISIBLE);
			payment_sync_text_last.setText("No record available");
		}

		ArrayList<ImageSqlitGetSet> genral_imagecontact_array_from_db3 = dbHandler.Get_Image();
		System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db3.size());
		if (genral_imagecontact_array_from_db3.size() > 0) {
			text_image_last.setVisibility(View.VISIBLE);
			text_image_last.setText("Total pending record " + genral_imagecontact_array_from_db3.size());
			text_image_last.setTextColor(Color.parseColor("#F44336"));
		} else {
			text_image_last.setVisibility(View.VISIBLE);
			text_image_last.setText("No record available");
		}

		// The product status display follows the same three-way split as the product tile. The
		// "NEW" module reads the new product tables, order_layout "0" hides the category and
		// properties tiles, and other layouts show all three.
		if ((product_module != null) && (product_module.equals("NEW"))) {
			ArrayList<NewProductItem> projectItems11 = dbHandler.Get_New_product_details();
			System.out.println("genral_imagecontact_array_from_db" + projectItems11.size());
			if (projectItems11.size() > 0) {
				product_sync_text.setVisibility(View.VISIBLE);
				product_image_right.setVisibility(View.VISIBLE);
				String productCurrentDateTime = projectItems11.get(0).getProduct_sync_datetime();
				// For example, 240 stored products with a sync time of "10:30" display as "Last
				// Sync: 10:30 Total Product: 240".
				product_sync_text.setText("Last Sync: " + productCurrentDateTime + " Total Product: " + projectItems11.size());
				image_product.setBackgroundResource(R.drawable.download_green);
			} else {
				product_sync_text.setVisibility(View.GONE);
				product_image_right.setVisibility(View.GONE);
			}

			ArrayList<NewProductItem> projectItems_sub_categories = dbHandler.Get_New_product_category_list();
			System.out.println("genral_imagecontact_array_from_db" + projectItems_sub_categories.size());
			if (projectItems_sub_categories.size() > 0) {
				pro_image_category.setVisibility(View.VISIBLE);
				String subcategories_syn_date_time = projectItems_sub_categories.get(0).getCategory_syn_date_time();
				System.out.println("genral_imagecontact_array_from_db" + projectItems_sub_categories.size());
				product_category_sync_text.setText("Last Sync: " + subcategories_syn_date_time);
				image_product_category.setBackgroundResource(R.drawable.download_green);
			} else {
				product_image_right.setVisibility(View.GONE);
			}

		}
		else {
			// Like the product tile, this path needs a non-null order_layout from the session.
			if (order_layout.equals("0")) {
				relative_product_propertis.setVisibility(View.GONE);
				relative_product_category.setVisibility(View.GONE);
				ArrayList<ProductdetailsOffline> projectItems11 = dbHandler.Get_Product();
				System.out.println("genral_imagecontact_array_from_db" + projectItems11.size());
				if (projectItems11.size() > 0) {
					product_sync_text.setVisibility(View.VISIBLE);
					product_image_right.setVisibility(View.VISIBLE);
					String productCurrentDateTime = projectItems11.get(0).getProductCurrentDateTime();
					product_sync_text.setText("Last Sync: " + productCurrentDateTime);
					image_product.setBackgroundResource(R.drawable.download_green);
				} else {
					product_sync_text.setVisibility(View.GONE);
					product_image_right.setVisibility(View.GONE);
				}

			} else {
				relative_product_propertis.setVisibility(View.VISIBLE);
				relative_product_category.setVisibility(View.VISIBLE);
				ArrayList<SalesGroup> projectItems11 = dbHandler.Get_New_Sales_Product();
				System.out.println("genral_imagecontact_array_from_db" + projectItems11.size());
				if (projectItems11.size() > 0) {
					product_image_right.setVisibility(View.VISIBLE);
					product_sync_text.setVisibility(View.VISIBLE);
					String productCurrentDateTime = projectItems11.get(0).getProduct_currentdateTime();
					product_sync_text.setText("Last Sync: " + productCurrentDateTime);
					image_product.setBackgroundResource(R.drawable.download_green);
				} else {
					product_image_right.setVisibility(View.GONE);
				}

				ArrayList<SalesGroup> projectItems_sub_categories = dbHandler.Get_Sales_Sub_Category();
				System.out.println("genral_imagecontact_array_from_db" + projectItems_sub_categories.size());
				if (projectItems_sub_categories.size() > 0) {
					pro_image_category.setVisibility(View.VISIBLE);
					String subcategories_currentdateTime = projectItems_sub_categories.get(0).getCategory_currentdateTime();
					System.out.println("genral_imagecontact_array_from_db" + projectItems_sub_categories.size());
					product_category_sync_text.setText("Last Sync: " + subcategories_currentdateTime);
					image_product_category.setBackgroundResource(R.drawable.download_green);
				} else {
					product_image_right.setVisibility(View.GONE);
				}

				ArrayList<ProductColors> project_newproduct_array = dbHandler.Get_New_product_color();
				System.out.println("genral_imagecontact_array_from_db" + project_newproduct_array.size());
				if (project_newproduct_array.size() > 0) {
					pro_image_properties.setVisibility(View.VISIBLE);
					String getProduct_color_date = project_newproduct_array.get(0).getProduct_color_date();
					System.out.println("getProduct_color_date" + getProduct_color_date);
					product_text_properties.setText("Last Sync: " + getProduct_color_date);
				} else {
					pro_image_properties.setVisibility(View.GONE);
				}
			}
		}


		ArrayList<Fomdetails> formlistArray = dbHandler.Get_Form_name();
		System.out.println("genral_imagecontact_array_from_db" + formlistArray.size());
		if (formlistArray.size() > 0) {
			String formCurrentdatetime = formlistArray.get(0).getFormCurrentdatetime();
			for_sync_text.setVisibility(View.VISIBLE);
			for_sync_text.setText(formCurrentdatetime);
			image_form_right.setVisibility(View.VISIBLE);
			image_form.setBackgroundResource(R.drawable.download_green);
		} else {
			for_sync_text.setVisibility(View.GONE);
			image_form_right.setVisibility(View.GONE);
		}

		ArrayList<Dealerdeatiles> projectItems = dbHandler.Get_DEALER();
		if (projectItems.size() > 0) {
			check_distributor_status = true;
			String distCurrentDateTime = projectItems.get(0).getDistCurrentDateTime();
			immage_dist_right.setVisibility(View.VISIBLE);
			dist_sync_text.setVisibility(View.VISIBLE);
			dist_sync_text.setText(distCurrentDateTime + " Total " + kdistributor + "-" + projectItems.size());
			image_dist.setBackgroundResource(R.drawable.download_green);
		} else {
			immage_dist_right.setVisibility(View.GONE);
		}

		ArrayList<Retailerdeatiles> projectItems1 = dbHandler.Get_REATILER();
		if (projectItems1.size() > 0) {
			check_retailer_status=true;
			image_retail_right.setVisibility(View.VISIBLE);
			String retilerCurrentDateTime = projectItems1.get(0).getRetilerCurrentDateTime();
			retil_sync_text.setVisibility(View.VISIBLE);
			retil_sync_text.setText(retilerCurrentDateTime + " Total " + kretailor + " - " + projectItems1.size());
			image_retailer.setBackgroundResource(R.drawable.download_green);
		} else {
			image_retail_right.setVisibility(View.GONE);
		}

		ArrayList<SubReatilerdetailes> projectItems2 = dbHandler.Get_SUB_REATILER();
		if (projectItems2.size() > 0) {
			check_sub_retailer_status = true;
			String subRetilCurrentDateTime = projectItems2.get(0).getSubRetilCurrentDateTime();
			sub_retil_sync_text.setVisibility(View.VISIBLE);
			sub_retil_sync_text.setText(subRetilCurrentDateTime + " Total " + ksubretailor + " - " + projectItems2.size());
			image_subretiler_right.setVisibility(View.VISIBLE);
			image_subretailer.setBackgroundResource(R.drawable.download_green);
		} else {
			image_subretiler_right.setVisibility(View.GONE);
		}

		// A failure while reading farmers leaves the farmer tick and text as they are in the
		// layout.
		try {
			ArrayList<Farmerdetails> genral_imagecontact_array_from_db5 = dbHandler.Get_FARMER();
			if (genral_imagecontact_array_from_db5.size() > 0) {
				check_farmer_status = true;
				String distCurrentDateTime = genral_imagecontact_array_from_db5.get(0).getDistCurrentDateTime();
				farmer_sync_text.setVisibility(View.VISIBLE);
				farmer_sync_text.setText(distCurrentDateTime + " Total Farmer - " + genral_imagecontact_array_from_db5.size());
				image_farmer_right.setVisibility(View.VISIBLE);
			} else {
				image_farmer_right.setVisibility(View.GONE);
			}
		}catch (Exception e){
		}


		ArrayList<Expenesitem> expense_array_from_db = dbHandler.Get_Expense_Category();
		System.out.println("expense_array_from_db" + expense_array_from_db.size());
		if (expense_array_from_db.size() > 0) {
			check_expense_category_status = true;
			String expense_current_datetime = expense_array_from_db.get(0).getExpense_current_datetime();
			expens_sync_text.setVisibility(View.VISIBLE);
			expens_sync_text.setText(expense_current_datetime);
			expense_image_right.setVisibility(View.VISIBLE);
			image_expense.setBackgroundResource(R.drawable.download_green);
		} else {
			expense_image_right.setVisibility(View.GONE);
		}

		ArrayList<BeatPalanItem> beat_array_from_db = dbHandler.GetBeat();
		System.out.println("beat_array_from_db" + beat_array_from_db.size());
		if (beat_array_from_db.size() > 0) {
			check_beat_status = true;
			image_beat_right.setVisibility(View.VISIBLE);
			String beatCurrentDateTime = beat_array_from_db.get(0).getBeatCurrentDateTime();
			last_sync_beat.setVisibility(View.VISIBLE);
			last_sync_beat.setText(beatCurrentDateTime);
			image_beat.setBackgroundResource(R.drawable.download_green);
		} else {
			System.out.println("ViewBeat==");
			image_beat_right.setVisibility(View.GONE);
		}


		ArrayList<BeatPalanItem> dayplan_array_from_db = dbHandler.GetDayplanBeatForAdmin();
		System.out.println("beat_array_from_db" + dayplan_array_from_db.size());
		if (dayplan_array_from_db.size() > 0) {
			check_mjp_status = true;
			image_dayplan_right.setVisibility(View.VISIBLE);
			String dayplanCurrentDateTime = dayplan_array_from_db.get(0).getDayplanCurrentDateTime();
			last_sync_dayplan.setVisibility(View.VISIBLE);
			last_sync_dayplan.setText(dayplanCurrentDateTime);
			image_dayplan.setBackgroundResource(R.drawable.download_green);
		} else {
			System.out.println("ViewBeat==");
			image_dayplan_right.setVisibility(View.GONE);
		}

		text_distributor.setText(kdistributor);
		text_retilaer.setText(kretailor);
		textname_sub_reatiler.setText(ksubretailor);
		try {
			System.out.println("khostname==" + khostname);
			// Only the first DNS label of the host goes into the title. For example,
			// "demo.app-server.example" becomes "demo". A null host throws, which is caught, and
			// the plain "renvoNor" title stays.
			String part1 = khostname.split("\\.")[0];
			System.out.println("part1part1" + part1);
			getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">" + "renvoNor - " + part1 + " - " + kusername + "</font>"));

		}catch (Exception e){
			System.out.println("setCustomViewException==");
		}




		ArrayList<RatingCategoryItem> category_array_from_db = dbHandler.GetAttendanceCategory();
		System.out.println("beat_array_from_db" + category_array_from_db.size());
		if (category_array_from_db.size() > 0) {
			String attendance_region_datetime = category_array_from_db.get(0).getAttendance_region_datetime();
			category_sync_text_last.setText(attendance_region_datetime);
			image_category_right.setVisibility(View.VISIBLE);
			image_imp_category.setBackgroundResource(R.drawable.download_green);
			// A stored attendance category marks the important-settings download as done, as
			// tapping its tile does.
			category_sync_val = "true";
		} else {
			image_category_right.setVisibility(View.GONE);
		}


		ArrayList<RatingCategoryItem> sample_array_from_db = dbHandler.getSampleCategory();
		System.out.println("sample_array_from_db" + sample_array_from_db.size());
		if (sample_array_from_db.size() > 0) {
			String sample_current_date = sample_array_from_db.get(0).getSample_current_date();
			sync_text_sample.setText(sample_current_date);
			image_sample_right.setVisibility(View.VISIBLE);
		} else {
			image_sample_right.setVisibility(View.GONE);
		}

		ArrayList<AssetsItem> asset_array_from_db = dbHandler.Get_ASSET_NAME();
		System.out.println("asset_array_from_db" + asset_array_from_db.size());
		if (asset_array_from_db.size() > 0) {
			String assetCurrentDateTime = asset_array_from_db.get(0).getAssetCurrentDateTime();
			text_last_sync_asset.setText(assetCurrentDateTime);
			image_asset_rigth.setVisibility(View.VISIBLE);
		} else {
			image_asset_rigth.setVisibility(View.GONE);
		}

		ArrayList<Newuserdetails> sample_array_from_db1 = dbHandler.Get_States();
		System.out.println("sample_array_from_db" + sample_array_from_db1.size());
		if (sample_array_from_db1.size() > 0) {
			image_state_right.setVisibility(View.VISIBLE);
			image_state.setBackgroundResource(R.drawable.download_green);
			check_states_status = true;
		} else {
			image_state_right.setVisibility(View.GONE);
		}

		ArrayList<Newuserdetails> city_array_from_db = dbHandler.Get_city();
		System.out.println("city_array_from_db" + city_array_from_db.size());
		if (city_array_from_db.size() > 0) {
			check_city_status = true;
			image_city_right.setVisibility(View.VISIBLE);
			image_city.setBackgroundResource(R.drawable.download_green);
		} else {
			image_city_right.setVisibility(View.GONE);
		}

		// This call is made only after every status block above has set its check_* flags, so the
		// state it runs against is complete.
		ShowSyncDataMandatory();
	}

    /**
    * Offline sync screen: stores products, form names and expense categories in DatabaseHandler and
    * marks each section as synced with a green icon and a time.
    */
	/**
	 * Always returns true; the setting is only logged.
	 */
	public boolean CheckMandatorySyncData() {
		
		System.out.println("sync_data_mandatory_settings=="+ sync_data_mandatory_settings);
		return true;
	}
	 /**
	  * Asks for confirmation. Yes reloads the stored products; No only closes the
	  * dialog.
	  */
	 public void SynDialog()
	 {
		
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				SyncOfflinedataActivity.this);
		 alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
			 SpannableString spanString2 = new SpannableString("<font size='6dp'> Are you sure sync refresh data.</font>");
		alertDialog.setMessage(Html.fromHtml(""+spanString2));
		alertDialog.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						
						
						  // Stored products are deleted in searchresult, only once a full reply
						  // has been read, so a failed reload keeps them.
							new searchproduct().execute();
						

					}
				});

		alertDialog.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						return;

					}
				});

		

		alertDialog.show();
	}
	
	 
	  /**
	   * Reloads products without asking. It builds a fresh DatabaseHandler and SessionManager on
	   * the given context and copies the login values into fields before the reload starts.
	   */
	  public void SynDialogAlldataOfflinemode(Context context) {
		  dbHandler = new DatabaseHandler(context);
			session = new SessionManager(context);
			HashMap<String, String> user = session.getlogindetails();
			kclientid= user.get("kclientid");
			kuserid = user.get("kuserid");
			khostname = user.get("khostname");
			
			
			actionbarcolor = user.get("actionbarcolor");
			submitcolor = user.get("submitbtoncolor");
			activitybuttoncolor = user.get("activitybuttoncolor");
			activitytextcolor = user.get("actionbartextcolor");
			submittextcolor = user.get("submittextcolor");
			actionbartext_color = user.get("actionbartextcolor");
			showselfcontactsonly = user.get("showselfcontactsonly");
			kdistributor= user.get("kdistributor");
			kretailor= user.get("kretailor");
			ksubretailor= user.get("ksubretailor");
		 System.out.println("kclientid==="+kclientid);
		 // The product table is emptied before the reload is started, so it stays empty until
		 // searchproduct stores new rows.
		 dbHandler.deleteAllProducts();
		 new searchproduct().execute();
	 }
 
	 public void showtimeoutalert()
		{

			AlertDialog.Builder alertDialog = new AlertDialog.Builder(SyncOfflinedataActivity.this);
			  alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
				 SpannableString spanString2 = new SpannableString("<font size='6dp'> Please check your internet connection.</font>");
			  alertDialog.setMessage(Html.fromHtml(""+spanString2));

			  alertDialog.setIcon(R.drawable.fail);
	        alertDialog.setPositiveButton("Ok",
	                new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {

	                    }
	                });

	        
	        alertDialog.show();
		}
	 public void servererroralert()
	 {
		 // Any exception while building or showing the dialog, such as showing it for a finished
		 // activity, is discarded.
		 try
		 {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(SyncOfflinedataActivity.this);
				  alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
					 
				  alertDialog.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
				 
				  alertDialog.setIcon(R.drawable.fail);
		        alertDialog.setPositiveButton("Ok",
		                new DialogInterface.OnClickListener() {
		                    public void onClick(DialogInterface dialog, int which) {

		                    }
		                });

		        
		        alertDialog.show();
		 }catch(Exception e){}
		}
	 
	 public void showFailed() {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					SyncOfflinedataActivity.this);
			alertDialog
					.setTitle(Html
							.fromHtml("<font size='8dp' >Sorry !</font>"));

			alertDialog.setIcon(R.drawable.success);
			alertDialog.setMessage("Unable to submitted image,Try again!");

			alertDialog.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						}
					});
			alertDialog.show();
		}
	 public void GetExpensecategory() {
			Calendar c = Calendar.getInstance();
			// SimpleDateFormat without a Locale uses the device default, so the month abbreviation
			// follows the device language.
			SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
		 // Taken once, when the request is built, so every category row and the shown sync time
		 // carry the request time, not the response time. It is final because the response
		 // listener reads it.
		 final 	String CurrentDateTime = df.format(c.getTime());
			String REGISTER_URL;
			// khostname must be non-null here; in this class it is set only by
			// SynDialogAlldataOfflinemode. A match builds a plain-http URL on that host, and any
			// other value uses protocol and server_domain under "/myaccount".
			if (khostname.equals("203.0.113.10/retailer_tracking")) {

				REGISTER_URL = "http://" + khostname + "/app_services/"
						+ get_extra_category
						+ ".php?client_recid="+ kclientid+ "&user_recid="
						+ kuserid;

			}

			else {

				REGISTER_URL = protocol + "://www." + server_domain
						+ "/myaccount/app_services/" + get_extra_category
						+ ".php?client_recid="+ kclientid+ "&user_recid="
						+ kuserid;
			}

			System.out.println("REGISTER_URL=======" + REGISTER_URL);
			// The client and user IDs travel in the query string; getParams sends an empty POST
			// body.
			StringRequest stringRequest = new StringRequest(
					Request.Method.POST, REGISTER_URL,
					new Response.Listener<String>() {
						@Override
						public void onResponse(String response) {

							System.out.println("response" + response);
							try {
								JSONObject jsonResponse = new JSONObject(response);
								System.out.println("jsonResponse===" + jsonResponse);

								// A missing "extra_category" array, or a missing key in any item,
								// throws JSONException. Categories added before that point stay in
								// the database, and the icons and AddWebserviceDataTime are
								// skipped.
								categryname = jsonResponse.getJSONArray("extra_category");
								System.out.println("categrynamecategrynamecategryname"+categryname);
								cotegorylist = new ArrayList<String>();
								cotegoryid = new ArrayList<String>();
								pic_mandatory_list = new ArrayList<String>();
								for (int i = 0; i < categryname.length(); i++) {
									JSONObject c = categryname.getJSONObject(i);
									System.out.println("c=====" + c);
									String category_recid = c.getString("category_recid");
									System.out.println("category_recid" + category_recid);
									String employee_name = c.getString("category_name");

									String FyiuserId = c.getString("pic_mandatory");
									String is_employee_associate = c.getString("is_employee_associate");
									String assign_value = c.getString("assign_value");
									String collect_trevel = c.getString("collect_additional_travelling_data");
									String entry_type = c.getString("entry_type");
								    String claim_expense = c.getString("claim_expense_for_nth_days");

									System.out.println("employee_name==" + employee_name);
									System.out.println("pic_mandatory"+ FyiuserId);

								
									
									dbHandler.Add_Expenses_Category(new Expenesitem(category_recid,employee_name,FyiuserId
											,is_employee_associate,assign_value,
											
											collect_trevel,entry_type,CurrentDateTime,claim_expense,""));

							}
								expense_image_right.setVisibility(View.VISIBLE);
								expens_sync_text.setVisibility(View.VISIBLE);
								expens_sync_text.setText(CurrentDateTime);
								image_expense.setBackgroundResource(R.drawable.download_green);
								// Records the sync time under the service name held in
								// get_extra_category.
								AddWebserviceDataTime(get_extra_category);
								Toast.makeText(SyncOfflinedataActivity.this, "All Expense Category Sync.",Toast.LENGTH_LONG).show();

							} catch (JSONException e) {

								System.out.println("stackTarce=="+ e);
							}
							System.out.println("JSONException");

						
						}
					},
				
					new Response.ErrorListener() {
						// Network and HTTP errors are only logged; no dialog is shown.
						@Override
						public void onErrorResponse(VolleyError error) {
							System.out.println("ErrorListener");
						}
					}) {

				@Override
				protected Map<String, String> getParams() throws AuthFailureError {
					Map<String, String> params = new HashMap<String, String>();
				
					return params;
				}

			};

			RequestQueue requestQueue = Volley
					.newRequestQueue(SyncOfflinedataActivity.this);
			requestQueue.add(stringRequest);
			  
			
			System.out.println("ErrorListener");
		}

	public void Processtfinish() {

		try {
			
			Calendar c = Calendar.getInstance();
			SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
			String CurrentDateTime = df.format(c.getTime());
			// JSON_form_name drives the loop, and the other five form arrays are read at the same
			// index, so they must be at least as long. A shorter one throws JSONException, which
			// the catch below swallows. That skips the toast, ViewDaynmicStructure and the icon
			// updates, while rows already added stay.
			for (int i = 0; i < JSON_form_name.length(); i++) {
				form_rec = JSON_form_recid.getString(i);
				form_nam = JSON_form_name.getString(i);
				String gps_tagged = JSON_gps_tagged.getString(i);
				String primary_form_recid = JSON_primary_form_recid
						.getString(i);
				String is_form_secondry = JSON_is_form_secondry.getString(i);
				String is_form_mandtory = JSON_is_form_mandtory.getString(i);
				System.out.println("is_form_secondry"+ is_form_secondry);

				// A secondary form ("1") adds a placeholder structure row of "NA" values before
				// its name row. Any other value adds only the name row.
				if (is_form_secondry.equals("1")) {
					dbHandler.Add_Form_Structure(new Fomdetails("NA", "NA","NA", "NA", "NA", "NA", "NA","NA"));
					
				} else {
					System.out.println("Offline_position" + i);
					System.out.println("form_nam=== " + form_nam);
					
				}
				
				
				dbHandler.Add_Form_Name(new Fomdetails(form_rec, form_nam,gps_tagged, primary_form_recid, is_form_secondry, is_form_mandtory,
						CurrentDateTime));
				
				

			}

				Toast.makeText(getApplicationContext(), "All Form Name Sync. ", Toast.LENGTH_LONG).show();
		
			// Started only after every form name has been stored.
			new ViewDaynmicStructure().execute();
			image_form_right.setVisibility(View.VISIBLE);
			for_sync_text.setVisibility(View.VISIBLE);
			image_form.setBackgroundResource(R.drawable.download_green);
         for_sync_text.setText(CurrentDateTime);
		} catch (Exception e) {

			
		}

	}
	public void Formstucturefinish() {
		try {
			ArrayList<String> arrayList = new ArrayList<>();
			for (int i = 0; i < structure_recid.length(); i++) {
				String recid = structure_recid.getString(i);
				String fieldtyp = fieldtype.getString(i);
				System.out.println("fieldtyp==" + fieldtyp);
				String field_value = field_caption_responese.getString(i);
				String field_value_typ = field_value_fieldtype.getString(i);
				String formula = formula_based_field.getString(i);
				String mand = mandatory.getString(i);
				String mobile = mobileapp.getString(i);

			}

		} catch (Exception e) {

		}

	}
	// Parses the field "product" (sections split by "#", items by "!@!"); the argument is not read
	public void searchresult(String result) {
		// The sync time is shown before parsing, so it appears even if parsing
		// below throws.
		product_sync_text.setVisibility(View.VISIBLE);
	
		Calendar c = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
		String CurrentDateTime = df.format(c.getTime());
		product_sync_text.setText("Last Sync: "+ CurrentDateTime);
	
		image_product.setBackgroundResource(R.drawable.download_green);

		
		System.out.println("searchresultsearchresult="+ product);
		// product must hold at least 15 "#"-separated sections, read by position 0 to 14. A
		// shorter string shows the server error alert and nothing is stored.
		// Sections past the fifteenth are ignored.
		String[] Separatedproduct = product.split("#");
		if (Separatedproduct.length < 15) {
			servererroralert();
			return;
		}
		String strproductimage = Separatedproduct[0];
		String strproductname = Separatedproduct[1];
		String strcompanyname = Separatedproduct[2];
		String strProductPics = Separatedproduct[3];
		String strProductPrice = Separatedproduct[4];
		String strProductPieces = Separatedproduct[5];
		String strProductDiscription = Separatedproduct[6];
		String strProductRecid = Separatedproduct[7];
		String strcreatedby = Separatedproduct[8];
		String strtotalsale = Separatedproduct[9];
		String strlastsaledate = Separatedproduct[10];
		String supplier_price = Separatedproduct[11];
		String lastsale = Separatedproduct[12];
		String substock = Separatedproduct[13];
		String strproperties = Separatedproduct[14];


		System.out.println("strproperties="+strproperties);
		String[] formreciveList = strproductimage.split("!@!");
		String[] formnameList = strproductname.split("!@!");
		String[] statusList = strcompanyname.split("!@!");
		String[] productpicsList = strProductPics.split("!@!");

		
		String[] startdatelist= strProductPrice.split("!@!");
		String[] enddateList = strProductPieces.split("!@!");
		String[] liveatlitudeList = strProductDiscription .split("!@!");
	
		String[] pendingHrs = strProductRecid.split("!@!");
		String[] displayDate = strcreatedby.split("!@!");
		String[] dueCountList = strtotalsale.split("!@!");
		String[] formlistattachment = strlastsaledate.split("!@!");
		

		String[] spinservicelist = supplier_price.split("!@!");
		String[] customerlist = lastsale.split("!@!");
		String[] servicelist = substock.split("!@!");
		
		
		String[] propertysize = strproperties.split("!@!");
		System.out.println("properties="+ propertysize);
		String property_size = propertysize[0];
		System.out.println("properties_size="+ property_size);
		
		dbHandler.deleteAllProducts();
		// The first section sets the row count. Every other section, including properties, must
		// split into at least as many items, since each is read at index i. String.split drops
		// trailing empty strings, so "a!@!b!@!" gives 2 items, not 3.
		for (int i = 0; i < formreciveList.length; i++) {
			

			
		

			dbHandler.Add_Product_Name(new ProductdetailsOffline(formreciveList[i],
					formnameList[i],
					statusList[i],
					productpicsList[i],
					startdatelist[i],
					enddateList[i],
					liveatlitudeList[i],
					pendingHrs[i],
					displayDate[i],
					dueCountList[i],
					formlistattachment[i],
					spinservicelist[i],
					customerlist[i],
					servicelist[i],
					propertysize[i],
					CurrentDateTime));
			System.out.println("ProductProduct==="+startdatelist[i]);
			

		}

		
		Toast.makeText(getApplicationContext(), "All Product Sync.", Toast.LENGTH_LONG).show();
		product_image_right.setVisibility(View.VISIBLE);
	}
	public void showSalesfailed() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				SyncOfflinedataActivity.this);
	 alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		 SpannableString spanString2 = new SpannableString("<font size='6dp'>No product detail found. Please add product from admin panel.</font>");
  alertDialog.setMessage(Html.fromHtml(""+spanString2));

  alertDialog.setIcon(R.drawable.fail);
		
		
		alertDialog.setPositiveButton("Ok",
	            new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {

	                }
	            });

	    
	    alertDialog.show();
	}

    /**
    * Activity that takes dealer data in batches, stores each record in the local database by its own
    * type, collects area names, and shows sync state and totals for the distributor, retailer and
    * sub-retailer sections.
    */
	
	/**
	 * Parses one batch from searchresult, stores its records, advances recordform, and then either
	 * requests more (record is "yes") or shows the final totals.
	 */
	public void processFinish(String result)
	{
		// The timestamp is taken once, so every record stored from this batch and the final
		// summary text share the same time.
		Calendar yy = Calendar.getInstance();
	    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(
	            "dd-MMM-yyyy HH:mm:ss");
	    String strdate = simpleDateFormat2.format(yy.getTime());	
	    
		try 
		{
			// The payload needs at least 35 "#"-separated fields. String.split drops trailing
			// empty fields, so a response whose last fields are empty gives a shorter array. The
			// index error then lands in the outer catch, and nothing is stored, counted or
			// requested again. A null searchresult ends the same way.
			final String search_results[] = searchresult.split("#");
			
			final String dealer_name=search_results[0];
			final String dealer_code=search_results[1];
			final String dealer_str_mobile1=search_results[2];
			final String dealer_str_city=search_results[3];
			final String dealer_str_type=search_results[4];
			final String dealer_str_contact_mobile1=search_results[5];
			final String dealer_str_contactaddress=search_results[6];
			final String dealer_str_recid=search_results[7];
			final String record=search_results[8];
			// Unlike the other values, this one is kept in a field, so it outlives this call.
			total_record=search_results[9];
			final String dealer_ask_for_gps=search_results[10];
			final String dealer_str_contactperson=search_results[11];
			final String dealer_str_contactdepartment=search_results[12];
			final String dealer_str_emailid=search_results[13];
			final String dealer_str_website=search_results[14];
			final String dealer_str_gstnumber=search_results[15];
			final String dealer_rating_type=search_results[16];
			final String dealer_initials=search_results[17];
			final String str_reatiler_recid=search_results[18];
			final String str_distributor_recid=search_results[19];
			final String dealer_str_beat1=search_results[20];
			final String dealer_str_beat2=search_results[21];
			final String dealer_str_beat3=search_results[22];
			final String dealer_str_beat4=search_results[23];
			final String dealer_str_area=search_results[24];
			final String dealer_str_subarea1=search_results[25];
			final String dealer_area_name=search_results[26];
			final String dealer_str_contactpersondetails=search_results[27];
			final String dealer_str_ContDept=search_results[28];
			final String dealer_str_contdesignation=search_results[29];
			final String dealer_str_secondcontactperson=search_results[30];
			final String dealer_typedealer=search_results[31];
			final String dealer_str_pincode=search_results[32];
			final String dealer_str_contactdesignation=search_results[33];
			final String dealer_str_secondcontactdepartment=search_results[34];
			
			System.out.println("record=="+record);

			// Each field is a list of per-record values joined by "!@!", and all lists are read in
			// step by the same index. Split also drops trailing empty values, so one list can be
			// shorter than the name list.
			final String dealer_name_final[]=dealer_name.split("!@!");
			final String dealer_code_final[]=dealer_code.split("!@!");
			final String dealer_str_mobile1_final[]=dealer_str_mobile1.split("!@!");
			final String dealer_str_city_final[]=dealer_str_city.split("!@!");
			final String dealer_str_type_final[]=dealer_str_type.split("!@!");
			final String dealer_str_contact_mobile1_final[]=dealer_str_contact_mobile1.split("!@!");
			final String dealer_str_contactaddress_final[]=dealer_str_contactaddress.split("!@!");
			final String dealer_str_recid_final[]=dealer_str_recid.split("!@!");
			final String dealer_ask_for_gps_final[]=dealer_ask_for_gps.split("!@!");
			final String dealer_str_contactperson_final[]=dealer_str_contactperson.split("!@!");
			final String dealer_str_contactdepartment_final[]=dealer_str_contactdepartment.split("!@!");
			final String dealer_str_emailid_final[]=dealer_str_emailid.split("!@!");
			final String dealer_str_website_final[]=dealer_str_website.split("!@!");
			final String dealer_str_gstnumber_final[]=dealer_str_gstnumber.split("!@!");
			final String dealer_rating_type_final[]=dealer_rating_type.split("!@!");
			final String dealer_initials_final[]=dealer_initials.split("!@!");
			final String str_reatiler_recid_final[]=str_reatiler_recid.split("!@!");
			final String str_distributor_recid_final[]=str_distributor_recid.split("!@!");
			final String dealer_str_beat1_final[]=dealer_str_beat1.split("!@!");
			final String dealer_str_beat2_final[]=dealer_str_beat2.split("!@!");
			final String dealer_str_beat3_final[]=dealer_str_beat3.split("!@!");
			final String dealer_str_beat4_final[]=dealer_str_beat4.split("!@!");
			final String dealer_str_area_final[]=dealer_str_area.split("!@!");
			final String dealer_str_subarea1_final[]=dealer_str_subarea1.split("!@!");
			final String dealer_area_name_final[]=dealer_area_name.split("!@!");
			final String dealer_str_contactpersondetails_final[]=dealer_str_contactpersondetails.split("!@!");
			final String dealer_str_ContDept_final[]=dealer_str_ContDept.split("!@!");
			final String dealer_str_contdesignation_final[]=dealer_str_contdesignation.split("!@!");
			final String dealer_str_secondcontactperson_final[]=dealer_str_secondcontactperson.split("!@!");
			final String dealer_typedealer_final[]=dealer_typedealer.split("!@!");
			final String dealer_str_pincode_final[]=dealer_str_pincode.split("!@!");
			final String dealer_str_contactdesignation_final[]=dealer_str_contactdesignation.split("!@!");
			final String dealer_str_secondcontactdepartment_final[]=dealer_str_secondcontactdepartment.split("!@!");

			System.out.println("dealer_rating_type=="+dealer_rating_type_final);
			System.out.println("dealer_str_pincode=="+dealer_str_pincode_final);

			// a failure while storing the records is only logged; the record counter below still advances
			try
			{
				// The three section checks are separate ifs and only set the section's text and
				// icons. A null type throws here, and the error is only printed.
				if (type.equals("DISTRIBUTOR"))
				{
					sync_dealer_type=kdistributor;
					
					// Only the name list bounds the loop. If any other list is shorter, the index
					// error goes to the catch below and the rest of the batch is skipped.
					for(int i=0;i<dealer_name_final.length;i++)
					{	
						System.out.println("DISTRIBUTOR===="+dealer_str_recid_final[i]+dealer_str_mobile1_final[i]+"contact_mobile="+dealer_str_contact_mobile1_final[i]);

						System.out.println("dealer_name11====="+dealer_name_final[i]+"nickname===="+dealer_initials_final[i]);
						System.out.println("dealer_str_pincode=="+dealer_str_pincode_final[i]);
						String dealer_typedealer_type=dealer_typedealer_final[i];
						System.out.println("dealer_typedealer_type=="+dealer_typedealer_type);
						// Each record is stored by its own type value, not by the section being
						// synced. A record whose type matches none of the three strings is not
						// stored, but it still reaches the area handling below.
						if(dealer_typedealer_type.equals("DISTRIBUTOR"))
						{
							// The first argument is the index within this batch, so it restarts at
							// 0 for every batch. The argument order is the same for all three
							// constructors and has to stay that way.
							dbHandler.Add_Dealer(new Dealerdeatiles(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
						}
						else if(dealer_typedealer_type.equals("RETAILER"))
						{

							dbHandler.Add_Reatiler(new Retailerdeatiles(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
						}
						else if(dealer_typedealer_type.equals("SUB-RETAILER"))
						{
							dbHandler.Add_SubReatiler(new SubReatilerdetailes(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
						}
											
						String dealer_area_name_f = dealer_area_name_final[i];
						String dealer_str_area_f = dealer_str_area_final[i];
						
						// Blank names, the text "null" and "NA" are kept out of the area map.
						if (dealer_area_name_f==null || dealer_area_name_f.length()==0 || dealer_area_name_f.equals("null") || dealer_area_name_f.equals("NA")) 
						{
						}
						else
						{
							System.out.println("area_name_final=="+dealer_area_name_f);

							// On an empty map containsValue is false anyway, so both branches add
							// the same entry. A name already present under another code is not
							// added again. A code seen again with a new name replaces its old
							// name.
							if(hashmap_dealer_area.size()>0)
			            	 {
								// This section trims the name before checking and storing it. The
								// other two sections use it untrimmed, so "North " and "North"
								// count as different names there.
								if(!hashmap_dealer_area.containsValue(dealer_area_name_f.trim()))
				            	 {
									hashmap_dealer_area.put(dealer_str_area_f,dealer_area_name_f.trim());
				            	 }
			            	 }
			            	else
			            	{
			            		hashmap_dealer_area.put(dealer_str_area_f,dealer_area_name_f.trim());
			            	}
							
							System.out.println("hashmap_dealer_area=="+hashmap_dealer_area);
						}
				            
						immage_dist_right.setVisibility(View.VISIBLE);
						}
					
					dist_sync_text.setVisibility(View.VISIBLE);		
					image_dist.setBackgroundResource(R.drawable.download_green);
				}
					
			    if (type.equals("RETAILER")) 
				{
			    	
			    	sync_dealer_type=kretailor;
			    	
			    	for(int i=0;i<dealer_name_final.length;i++)
					{	
			    		System.out.println("RETAILER===="+dealer_name_final[i]);
			    		System.out.println("dealer_area_name22====="+dealer_area_name_final[i]);
						System.out.println("str_reatiler_recid1str_reatiler_recid1===="+str_reatiler_recid_final[i]);
						System.out.println("str_distributor_recid1===="+str_distributor_recid_final[i]);
						
						String dealer_typedealer_type=dealer_typedealer_final[i];
						System.out.println("dealer_typedealer_type=="+dealer_typedealer_type);
						
						if (dealer_typedealer_type.equals("DISTRIBUTOR"))
						{
							dbHandler.Add_Dealer(new Dealerdeatiles(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
							
			
						}
						else if(dealer_typedealer_type.equals("RETAILER"))
						{

							dbHandler.Add_Reatiler(new Retailerdeatiles(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
						
						}
						else if(dealer_typedealer_type.equals("SUB-RETAILER"))
						{
							dbHandler.Add_SubReatiler(new SubReatilerdetailes(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
						}
						
						String dealer_area_name_f = dealer_area_name_final[i];
						String dealer_str_area_f = dealer_str_area_final[i];
						
						if (dealer_area_name_f==null || dealer_area_name_f.length()==0 || dealer_area_name_f.equals("null") || dealer_area_name_f.equals("NA")) 
						{
						}
						else
						{
							System.out.println("area_name_final=="+dealer_area_name_f);

							if(hashmap_dealer_area.size()>0)
			            	 {
								if(!hashmap_dealer_area.containsValue(dealer_area_name_f))
				            	 {
									hashmap_dealer_area.put(dealer_str_area_f,dealer_area_name_f);
				            	 }
			            	 }
			            	else
			            	{
			            		hashmap_dealer_area.put(dealer_str_area_f,dealer_area_name_f);
			            	}
						}
						
						image_retail_right.setVisibility(View.VISIBLE);
						
					}
			    	retil_sync_text.setVisibility(View.VISIBLE);		
			    	image_retailer.setBackgroundResource(R.drawable.download_green);
			    			    	
				}
			    if (type.equals("SUB-RETAILER")) 
				{
			    	sync_dealer_type=ksubretailor;
			    	
					for(int i=0;i<dealer_name_final.length;i++)
					{
						System.out.println("sub_retil_sync_text"+dealer_name_final[i]);
						System.out.println("mobile============"+dealer_str_mobile1_final[i]);
						System.out.println("code============"+dealer_code_final[i]);
						System.out.println("city============"+dealer_str_city_final[i]);
						System.out.println("dealer_recid============"+dealer_str_recid_final[i]);
						System.out.println("ask_for_gps============"+dealer_ask_for_gps_final[i]);
						System.out.println("contactadress============"+dealer_str_contactaddress_final[i]);
						System.out.println("dealer_str_pincode============"+dealer_str_pincode_final[i]);

						String dealer_typedealer_type=dealer_typedealer_final[i];
						System.out.println("dealer_typedealer_type=="+dealer_typedealer_type);
						
						if (dealer_typedealer_type.equals("DISTRIBUTOR"))
						{
							dbHandler.Add_Dealer(new Dealerdeatiles(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
							
			
						}
						else if(dealer_typedealer_type.equals("RETAILER"))
						{

							dbHandler.Add_Reatiler(new Retailerdeatiles(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
						
						}
						else if(dealer_typedealer_type.equals("SUB-RETAILER"))
						{
							dbHandler.Add_SubReatiler(new SubReatilerdetailes(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
						}
						
						String dealer_area_name_f = dealer_area_name_final[i];
						String dealer_str_area_f = dealer_str_area_final[i];
						
						if (dealer_area_name_f==null || dealer_area_name_f.length()==0 || dealer_area_name_f.equals("null") || dealer_area_name_f.equals("NA")) 
						{
						}
						else
						{
							System.out.println("area_name_final=="+dealer_area_name_f);

							if(hashmap_dealer_area.size()>0)
			            	 {
								if(!hashmap_dealer_area.containsValue(dealer_area_name_f))
				            	 {
									hashmap_dealer_area.put(dealer_str_area_f,dealer_area_name_f);
				            	 }
			            	 }
			            	else
			            	{
			            		hashmap_dealer_area.put(dealer_str_area_f,dealer_area_name_f);
			            	}
						}
						
						image_subretiler_right.setVisibility(View.VISIBLE);
					}
					sub_retil_sync_text.setVisibility(View.VISIBLE);
					image_subretailer.setBackgroundResource(R.drawable.download_green);			

				}
			}
			catch (Exception e) 
			{
				System.out.println("Exception==="+e);
			}
			
			// Counts every name received in this batch, including records that failed to store.
			int total=dealer_name_final.length;
			// recordform must hold an integer. Null or non-numeric text throws into the outer
			// catch, so no further request is made.
			int sum=Integer.parseInt(recordform);
			
			// On the first batch the counter is set one past the received count and the progress
			// counter starts. Later batches add only their own count. For example, "0" with 50
			// records gives "51", and a next batch of 50 gives "101".
			if (sum==0) 
			{
				sum=sum+total;
				sum=sum+1;
				recordform=String.valueOf(sum);
				ProgressbarCounter();
			}
			else 
			{
				sum=sum+total;
				recordform=String.valueOf(sum);
			}

			System.out.println("recordform"+recordform+" "+total+"");
			
			// Only the exact value "yes" starts another request. Any other value is taken as the
			// end of the sync.
			if (record.equals("yes")) 
			{
				System.out.println("record_yes");
												
				pd = new ProgressDialog(SyncOfflinedataActivity.this);
				pd.setTitle("Sync "+sync_dealer_type);
				pd.setMessage("Please wait until complete....");
				pd.setIndeterminate(false);
				pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				pd.setCancelable(true);

				pd.setMax(0);
				pd.show();

				new CallWebservice().execute();
			} 
			else 
			{
				Toast.makeText(getBaseContext(),
					 	 "All records sync.", Toast.LENGTH_LONG).show();
				
				int dist_count=0,retal_count=0,sub_re_count=0;
				
				// Totals come from the table of the section being synced. Records of other types
				// stored during this sync are not reflected in this label.
				if (type.equals("DISTRIBUTOR")) 
				{
					// The shown total is the size of what Get_DEALER returns, not the number of
					// records received.
					ArrayList<Dealerdeatiles> deatiles= dbHandler.Get_DEALER();
					dist_count=deatiles.size();
					
					dist_sync_text.setText(strdate+" Total "+kdistributor+"-"+dist_count);
				}
				else if (type.equals("RETAILER")) 
				{
					ArrayList<Retailerdeatiles> deatiles = dbHandler.Get_REATILER();
					retal_count=deatiles.size();
					
					retil_sync_text.setText(strdate+" Total "+kretailor+"-"+retal_count);

				}
				else if (type.equals("SUB-RETAILER")) 
				{	

					ArrayList<SubReatilerdetailes> subreatil = dbHandler.Get_SUB_REATILER();

					sub_re_count=subreatil.size();
					sub_retil_sync_text.setText(strdate+" Total "+ksubretailor+"-"+sub_re_count);
				
				}
				
				System.out.println("hashmap_dealer_area===222"+hashmap_dealer_area);
				// The area map is saved in its toString form, for example "{A1=North, A2=South}".
				// This happens only after the last batch, so an error in any earlier batch can
				// keep it from being saved.
				session.CreateUniqueArea(hashmap_dealer_area.toString());

			}
		}
		catch (Exception e) 
		{
			// Parsing and counter errors end up here. They are only printed, and they leave the
			// labels and dialog as they were.
			System.out.println("Exception===222"+e);
		}
		
	}

    /**
    * Screen that pulls farmer records from the server into the local database and pushes locally
    * stored check-ins, payments and images back. Static fields keep their values across instances of
    * this activity for as long as the process lives.
    */


/**
 * Handles one page of farmer data. The response holds 17 sections separated by "!@!!@!", and each
 * list section holds values separated by "!@!". Fewer than 17 sections throws
 * ArrayIndexOutOfBoundsException.
 */
public void FarmerprocessFinish(String result1) {

	System.out.println("FarmerprocessFinish");

	Calendar c = Calendar.getInstance();
	SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");

	String formattedDate = df.format(c.getTime());

	String[] tempresult;
	// The outer separator is split first because it contains the inner "!@!". Splitting on "!@!"
	// first would run the section boundaries into the value lists.
	tempresult = result1.split("!@!!@!");
	System.out.print("str_arraylenth=====" + tempresult.length);

	String str_recid = tempresult[0];
	System.out.println("str_recid=====" + str_recid);
	String strcode = tempresult[1];
	System.out.print("strcode=====" + strcode);
	String strname = tempresult[2];
	System.out.println("strname=====" + strname);
	String str_dealer_nic_name = tempresult[3];
	System.out.println("str_dealer_nic_name=====" + str_dealer_nic_name);
	String strmobile = tempresult[4];
	System.out.print("strmobile=====" + strmobile);
	String stremailid = tempresult[5];
	System.out.print("stremailid=====" + stremailid);
	String strphone = tempresult[6];
	System.out.print("strphone=====" + strphone);
	String strcontactadress = tempresult[7];
	System.out.println("strcontactadress=====" + strcontactadress);
	String strcity = tempresult[8];
	System.out.println("strcity=====" + strcity);
	String strfarmerimage = tempresult[9];
	System.out.println("strfarmerimage=====" + strfarmerimage);
	String str_latitude = tempresult[10];
	System.out.println("str_latitude=====" + str_latitude);
	String str_longitude = tempresult[11];
	String str_extraone = tempresult[12];
	String str_extratwo = tempresult[13];
	String str_extrathree = tempresult[14];
	System.out.println("str_longitude=====" + str_longitude);
	String strfarmerrecord = tempresult[15];
	System.out.println("strfarmerrecord=====" + strfarmerrecord);
    total_record = tempresult[16];
	System.out.println("total_record===" + total_record);

	// String.split drops trailing empty strings. Every list must still yield at least as many
	// entries as temp_name, because the loop below indexes all of them by the same i.
	String delimiter = "!@!";
	String[] temp_recid;
	temp_recid = str_recid.split(delimiter);
	String[] temp_code;
	temp_code = strcode.split(delimiter);
	String[] temp_name;
	temp_name = strname.split(delimiter);
	String[] temp_dealer_nic_name;
	temp_dealer_nic_name = str_dealer_nic_name.split(delimiter);
	String[] temp_mobile;
	temp_mobile = strmobile.split(delimiter);
	String[] temp_email;
	temp_email = stremailid.split(delimiter);
	String[] temp_phone;
	temp_phone = strphone.split(delimiter);
	String[] temp_city;
	temp_city = strcity.split(delimiter);
	String[] temp_address;
	temp_address = strcontactadress.split(delimiter);
	String[] temp_latitude;
	temp_latitude = str_latitude.split(delimiter);
	String[] temp_longitude;
	temp_longitude = str_longitude.split(delimiter);
	String[] temp_farmer_image;
	temp_farmer_image = strfarmerimage.split(delimiter);
	String[] temp_hierarchy_extra_field_one;
	temp_hierarchy_extra_field_one = str_extraone.split(delimiter);
	String[] temp_hierarchy_extra_field_two;
	temp_hierarchy_extra_field_two = str_extratwo.split(delimiter);
	String[] temp_hierarchy_extra_field_three;
	temp_hierarchy_extra_field_three = str_extrathree.split(delimiter);
	type = "FARMER";
	System.out.println("Farmernameelength====" + temp_name.length);
	Farmerdetails farmerdetails;
	// Row i of every column makes up one farmer. A shorter column throws partway through, after
	// the earlier farmers have already been added.
	for (int i = 0; i < temp_name.length; i++) {
		System.out.println("Farmer====" + temp_recid[i]);
		System.out.println("contactadressFarmer====" + temp_address[i]);

		farmerdetails = new Farmerdetails(i, temp_name[i], temp_code[i],

				temp_city[i], type, temp_recid[i], "", temp_mobile[i], "",
				temp_address[i], temp_latitude[i], temp_longitude[i], "", "",
				"", "", formattedDate, "0", "0", "0", temp_dealer_nic_name[i],"", "",

				"", "", temp_farmer_image[i], temp_hierarchy_extra_field_three[i], temp_hierarchy_extra_field_two[i],temp_hierarchy_extra_field_one[i]);
		dbHandler.Add_Farmer(farmerdetails);
		image_farmer_right.setVisibility(View.VISIBLE);

	}
	/**
	 * show last server sync update
	 */
	farmer_sync_text.setVisibility(View.VISIBLE);
	farmer_sync_text.setText(formattedDate);
	int total = temp_name.length;

	// recordform must hold a plain integer or parseInt throws NumberFormatException.
	int recordform_int = Integer.parseInt(recordform);
	System.out.print("totalrecord==" + total + "reco====" + recordform_int);

	// Works out the offset for the next page. The first page adds 1: with 0 and 50 names the next
	// offset is 51, then 51 + 50 = 101. The progress counter starts only on the first page.
	if (recordform_int == 0) {
		recordform = String.valueOf(total + recordform_int + 1);
		ProgressbarCounter();

	} else {
		recordform = String.valueOf(total + recordform_int);
	}



	System.out.println("recordform" + recordform + " " + total);

	// "yes" means the server has more records, so the next page is requested with the updated
	// recordform. Any other value ends the sync.
	if (strfarmerrecord.equals("yes")) {
		System.out.println("record_yes");
		new FarmerCallWebservice().execute();
	} else {

		Toast.makeText(getBaseContext(), "All records sync.",
                Toast.LENGTH_LONG).show();


	}

}


	/**
	 * Shows a failure dialog. The OK button adds no action beyond closing it.
	 */
	public void showfailed()
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(SyncOfflinedataActivity.this);
		builder1.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder1.setMessage(Html.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
		builder1.setIcon(R.drawable.fail);
		builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog,

					int which) {
			}
		});


		builder1.show();
	}
	/**
	 * showing ProgressbarCounter
	 */
	public void ProgressbarCounter() {


        // total_record comes from the latest page and must parse as an integer.
        final int total_rec = Integer.parseInt(total_record);

        pd.setMax(Integer.parseInt(total_record));
		progressStatus = 0;
		new Thread(new Runnable() {
			public void run() {

				// Advances one step every 20 ms regardless of how many records have actually been
				// stored. For example, 500 records fill the bar in about 10 seconds.
				while (progressStatus < total_rec) {
					progressStatus += 1;
					try {

						Thread.sleep(20);

					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// The dialog is touched only on the UI thread, through the handler. The worker
					// thread only increments progressStatus.
					handler.post(new Runnable() {
						@Override
						public void run() {
							pd.setProgress(progressStatus);

							// The dialog is dismissed only when the posted value equals total_rec
							// exactly.
							if (progressStatus == total_rec) {
								pd.dismiss();
							}
						}
					});
				}
			}
		}).start();
	}
//************Get data  from database****************//	
	
	private void DataRetrive() {
		// Dispatches each stored image by its type. "genral" goes to the general folder, the three
		// payment types are skipped here, and any other type goes to the visit folder.
		ArrayList<ImageSqlitGetSet> image_list = dbHandler.Get_Image();
		System.out.println("genral_imagecontact_array_from_db"+image_list.size());

		if (image_list.size() > 0) {
			for (int i = 0; i < image_list.size(); i++) {

				db_image_id = image_list.get(i).getId();
				image_type = image_list.get(i).getImage_type();

				// The upload methods read db_image, lat, longe and the recid fields from instance
				// and static fields, not from parameters. Each iteration therefore overwrites them
				// before the next upload starts, so each upload keeps its row's values for its
				// asynchronous callbacks, which may run after the loop has moved on.
				if (image_type.equals("genral")) {
					db_image =image_list.get(i).getGenral_image();
					lat =image_list.get(i).getImage_latitude();
					longe =image_list.get(i).getImage_longitude();
					System.out.println("genral_image"+db_image);
					uploadGenralFile();
					
					
				}
				else if(image_type.equals("PaymentImage")||image_type.equals("PaymentImage")|| image_type.equals("SignaturePaymentImage"))
				{
					
				}
				else
				{
					db_image =image_list.get(i).getGenral_image();
					lat =image_list.get(i).getImage_latitude();
					longe =image_list.get(i).getImage_longitude();	
					image_dealer_type = image_list.get(i).getImage_dealer_type();
					image_type_recid = image_list.get(i).getImage_ktyperecid();
					image_visit_recid = image_list.get(i).getImage_visitorrecid();
					System.out.println("image_visit_recid=="+image_visit_recid);
					uploadvisitFile();
				}
			}
		
		} else {

			System.out.println("finish_image");

		}

	}

	private void uploadGenralFile() {
		final String row_lat = lat, row_longe = longe;
		final int row_image_id = db_image_id;

	    try {
	        System.out.println("genral_image"+db_image);

			// Stored images are Base64 text. They are decoded and re-encoded as JPEG at quality 40
			// before upload, so the uploaded bytes differ from the stored ones.
			byte[] encodeByte = Base64.decode(db_image, Base64.DEFAULT);

			System.out.println("encodeByte"+encodeByte);

			Bitmap bitmap= BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
			System.out.println();

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// If decoding or compressing fails, nothing is uploaded and the row stays stored.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);

			data_bitmap = baos.toByteArray();
			System.out.println("data_bitmap"+data_bitmap);
        } catch (Exception e) {
			return;
	    }

        String DateFolder="";

        // get filename
		String filename = UUID.randomUUID().toString();
		Calendar cal = Calendar.getInstance();
		String month_name = cal.getDisplayName(Calendar.MONTH,
				Calendar.SHORT, Locale.getDefault());

		int year = cal.get(Calendar.YEAR);



			// Object path is GPS-Location/host/year/month/user/General/Image/uuid. The month comes
			// from the default locale, e.g. "Jan" under English, so the folder name varies with
			// the device language. The random UUID gives every upload its own object name.
			DateFolder="GPS-Location" + "/" + khostname + "/" + year + "/"
					+ month_name+"/"+kusername+"/"+"General"+"/"+"Image"+"/"+filename;

			final ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setTitle("Uploading General Image");
			progressDialog.show();
			final StorageReference riversRef = FirebaseStorage.getInstance()
					.getReferenceFromUrl(firebase_storage_url)
					.child(DateFolder);


			// data_bitmap is read when putBytes is called, so later changes to the field do not
			// alter this upload.
			riversRef.putBytes(data_bitmap)
					.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {

						@Override
						public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
							// The download URL is fetched only after the upload succeeds. postimage
							// is given this upload's URL and its row's values.
							riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
								@Override
								public void onSuccess(Uri uri) {
									downloadUrl = uri.toString();
									System.out.println("Storedpathis======" + downloadUrl);

									System.out.print("downloadUrl==" + downloadUrl);
									Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
									progressDialog.dismiss();
									//call  my neww post db_image webservice
									postimage task = new postimage();
									task.imageUrl = downloadUrl; task.imageLat = row_lat; task.imageLonge = row_longe; task.imageId = row_image_id;
									task.execute();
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
							// On failure the dialog is closed and nothing is posted to the server
							// for this image.
							progressDialog.dismiss();
							Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
							System.out.print("exception==" + exception.getMessage());
						}
					})

					.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
						@Override
						public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
							//displaying the upload progress
							double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
							// Percent sent is 100 × transferred / total, truncated. For example,
							// 30,000 of 120,000 bytes shows "Uploaded 25%...".
							progressDialog.setMessage("Uploaded " + ((int) progress) + "%...");
						}
					});


	}
    /**
     * Same steps as uploadGenralFile, but stored under Visit/Image and followed by postvisitimage
     * instead of postimage.
     */
    private void uploadvisitFile() {
        final String row_lat = lat, row_longe = longe, row_dealer_type = image_dealer_type, row_type_recid = image_type_recid, row_visit_recid = image_visit_recid;
        final int row_image_id = db_image_id;

        try {
            System.out.println("genral_image"+db_image);

            byte[] encodeByte = Base64.decode(db_image, Base64.DEFAULT);

            System.out.println("encodeByte"+encodeByte);

            Bitmap bitmap= BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            System.out.println();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);

            data_bitmap = baos.toByteArray();
            System.out.println("data_bitmap"+data_bitmap);
        } catch (Exception e) {
            return;
        }

        String DateFolder="";

        // get filename
        String filename = UUID.randomUUID().toString();
        Calendar cal = Calendar.getInstance();
        String month_name = cal.getDisplayName(Calendar.MONTH,
                Calendar.SHORT, Locale.getDefault());

        int year = cal.get(Calendar.YEAR);



        DateFolder="GPS-Location" + "/" + khostname + "/" + year + "/"
                + month_name+"/"+kusername+"/"+"Visit"+"/"+"Image"+"/"+filename;

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Uploading Visit Image");
        progressDialog.show();
        final StorageReference riversRef = FirebaseStorage.getInstance()
                .getReferenceFromUrl(firebase_storage_url)
                .child(DateFolder);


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
                                progressDialog.dismiss();
                                //call  my neww post db_image webservice
                                postvisitimage task = new postvisitimage();
                                task.visitUrl = downloadUrl; task.visitLat = row_lat; task.visitLonge = row_longe; task.visitId = row_image_id;
                                task.visitDealerType = row_dealer_type; task.visitTypeRecid = row_type_recid; task.visitRecid = row_visit_recid;
                                task.execute();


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
                        //displaying the upload progress
                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                        progressDialog.setMessage("Uploaded " + ((int) progress) + "%...");
                    }
                });


    }



    /**
     * Rewrites the stored check-ins that belong to new_user_id, then deletes the new-user row.
     */
    public void CheckinUpdate()
	{
	
		ArrayList<CheckinDetails> contact_array = dbHandler.Get_CHECKIN();
		System.out.println("CHEKINcontact_array_from_db"+contact_array.size());
		
		if (contact_array.size() > 0) {
			for (int i = 0; i < contact_array.size(); i++) {
				
				
				/**
				 * Get data from table
				 */
			
				String checknewuseruniqe_id = contact_array.get(i).getChckin_new_user_unique_id();

				System.out.println("checknewuseruniqe_id"+checknewuseruniqe_id);
			
				System.out.println("new_user_id=="+new_user_id);
				
				// Only check-ins whose unique id equals new_user_id are changed. A null unique id
				// on a row throws NullPointerException here.
				if(checknewuseruniqe_id.equals(new_user_id))
				{
					System.out.println("CHEKINcontact_array_from_db");
					chid= contact_array.get(i).getCheckinid();
					
					contact_array.get(i).getCheckindealerrecid();

					String checktype = contact_array.get(i).getCheckindealertype();

					String checklatitude = contact_array.get(i).getCheckinlatitude();
					
					String checklongitude = contact_array.get(i).getCheckinlongitude();
					
				String checkcordinate = contact_array.get(i).getCheckincordinate();

                    String checkintime= contact_array.get(i).getCheckintime();

					contact_array.get(i).getCheckdealercode();

					String dealer_name = contact_array.get(i).getCheck_in_dealer_name();

					
					String dealer_branch_recid = contact_array.get(i).getDealer_branch_recid();


					
					String dealer_region_recid = contact_array.get(i).getDealer_region_recid();


					
					String checkin_beat_execution_recid = contact_array.get(i).getCheckin_beat_execution_recid();


		
					String checkin_beat_assign_recid = contact_array.get(i).getCheckin_beat_assign_recid();


					
					String checkin_beat_date = contact_array.get(i).getCheckin_beat_date();

					
					String checkin_beat_recid = contact_array.get(i).getCheckin_beat_recid();


					
					String checkin_beat_extra_value = contact_array.get(i).getCheckin_beat_extra_value();

					System.out.println("check_in_dealer_branch_recid=="+dealer_branch_recid);

					System.out.println("check_in_dealer_region_recid=="+dealer_region_recid);

					// commantimestamp ends up holding the timestamp of the last matching check-in.
					commantimestamp = contact_array.get(i).getInttimestamp();

                    // the check-in is rewritten with the dealer's current type_recid and dealercode
                    dbHandler.update_chekinByID(chid,type_recid, checktype,checklatitude, checklongitude, 
							checkcordinate,dealercode, checknewuseruniqe_id, dealer_name, dealer_branch_recid, dealer_region_recid, 
							checkin_beat_execution_recid,checkin_beat_assign_recid, checkin_beat_date, checkin_beat_recid,
							checkin_beat_extra_value,checkintime);

				}

			}

		}
		// Runs even when no check-in matched, so the new-user row newid is removed in every case.
		dbHandler.Delete_NEWUSER(newid);

		
	}
	
	/**
	 * Reads the stored orders that belong to chckin_new_user_unique_id. Nothing is written back
	 * here.
	 */
	public void checkorder()
	{

		
		System.out.println("check order data");
		if (dbHandler.Get_Total_orderdata() > 0) {

			ArrayList<OrderDeatils> details = dbHandler.Get_ORDER();
						
				for (int k = 0; k < details.size(); k++) {
					/**
					 * Get data from table
					 */
					String Dealerid2 = details.get(k).getSales_user_uniqe_id();
					
					System.out.println("DealeridDealerid="+Dealerid2);
					System.out.println("chckin_new_user_unique_id="+chckin_new_user_unique_id);
					if(Dealerid2.equals(chckin_new_user_unique_id))
					{
						
				String Dealerid = details.get(k).getDealerid();
				String orderid = "" + details.get(k).getOrderid();
				String arrayname = details.get(k).getArrayname();
				String arraycode = details.get(k).getArraycode();
				String arrayqty = details.get(k).getArrayqty();
				String arrayprice = details.get(k).getArrayprice();
				String arrayurgent = details.get(k).getArrayurgent();
				String arrayexist = details.get(k).getArrayexist();
				String arrayremark = details.get(k).getArrayremark();
				String arrayproperties = details.get(k).getArrayproperties();
				String Arraytype = details.get(k).getDealertype();
				String orderremark = details.get(k).getOrderemark();
				String orderlat = details.get(k).getOrderlat();
				String orderlonge = details.get(k).getOrderlonge();
				String ordercordinate = details.get(k).getOrdercordinate();
				String Mode = details.get(k).getMode();
				String Visitor_id = details.get(k).getVisitorid();
				
				int ordertime = details.get(k).getChkintimestamp();
				
				System.out.println("DealeridDealerid="+commandealerid);
				System.out.println("check="+commandealerid+commanvisitid+commantimestamp);
			
					}
				}
		}
	}
	

	
	/**
	 * Rewrites the stored payments of chckin_new_user_unique_id so that they carry commanvisitid
	 * as their visit recid.
	 */
	public void checkPayment()
	{
		System.out.println("check payment data");
		ArrayList<Paymentdetails> contact_array = dbHandler.Get_Payment();
		if (contact_array.size() > 0) {
			for (int i = 0; i < contact_array.size(); i++) {
				
				
				/**
				 * Get data from table
				 */
				
			
				
				String user_unique_id = contact_array.get(i).getPayment_user_unique_id();

				
				
				
				// Only payments whose user unique id equals chckin_new_user_unique_id are updated.
				// payment_id ends up holding the id of the last one that matched.
				if(user_unique_id.equals(chckin_new_user_unique_id))
				{
					
					
					
					payment_id= contact_array.get(i).getPayment_id();
					String Arraytype = contact_array.get(i).getPayment_type_recid();
					String ArrayDealertype = contact_array.get(i).getPayment_dealer_type();
					System.out.println("Arraytype=="+ArrayDealertype);
				String Array_visit_rec_id = contact_array.get(i).getPayment_visit_recid();
				String Array_case_payment = contact_array.get(i).getPayment_case_ammount();
	            String Array_case_desc = contact_array.get(i).getPayment_case_remarks();
	            String Array_cheque_no = contact_array.get(i).getPayment_cheque_number();
				String Array_bank_name = contact_array.get(i).getPayment_cheque_issued_bank();
				String Array_date = contact_array.get(i).getPayment_cheque_date();
				String Array_amount = contact_array.get(i).getCheque_amount();
				String array_path = contact_array.get(i).getPayment_cheque_pic_path();

				System.out.println("arraycheque_pic_path="+array_path);

		    	String Remark = contact_array.get(i).getPaymnet_cheque_remarks();
				String latitude = contact_array.get(i).getPayment_latitude();
				String longitude = contact_array.get(i).getPayment_longitude();
                String cordinates = contact_array.get(i).getPayment_coordinates_type();
				String contact_name = contact_array.get(i).getPayment_contact_name();

		    	String contact_id = contact_array.get(i).getPayment_contact_id();
		    	int paymentftime = contact_array.get(i).getPaymentchkintimestamp();
		    	
		    	System.out.println("commanvisitidcommanvisitid=="+commanvisitid);
		    	System.out.println("paymnettime=="+paymentftime);

		    	
		    

		    	// The stored visit recid is replaced by commanvisitid. All other columns are
		    	// written back with their stored values.
		    	dbHandler.updatepayment(ArrayDealertype,Arraytype, commanvisitid, Array_case_payment, Array_case_desc, Array_cheque_no, 
		    			Array_bank_name, Array_date, Array_amount,array_path, Remark, latitude, longitude, cordinates, contact_name,
		    			contact_id,user_unique_id,paymentftime);
		    	
		    	System.out.println("check="+commandealerid+commanvisitid+commantimestamp);
		    	
				}
			}
		}
	}

    /**
    * Pushes images saved offline (payment, form and expense) to Firebase Storage, and decides whether
    * the user may leave this screen based on which mandatory syncs have run.
    */

    //PaymentsImage - upload
    private void uploadPaymnet() {
        // Decodes the base64 in arraycheque_pic_path, recompresses it as JPEG and uploads it.
        // postimage runs only once the download URL is known.
        try {
            String encodedImage = arraycheque_pic_path;

            System.out.println("genral_image" + arraycheque_pic_path);

            // Any decoding failure in this block is swallowed, and the upload below still runs
            // with whatever data_bitmap currently holds.
            byte[] encodeByte = Base64.decode(encodedImage, Base64.DEFAULT);

            System.out.println("encodeByte" + encodeByte);
            // decodeByteArray returns null for bytes that are not an image, so compress then
            // throws and lands in the catch.
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);

            System.out.println();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 40 keeps uploads small. Any source format (PNG included) is stored as JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            data_bitmap = baos.toByteArray();
            System.out.println("data_bitmap" + data_bitmap);
        } catch (Exception e) {
        }

        Calendar cal = Calendar.getInstance();
        // The month folder is the long month name in the device's default locale, so the path
        // depends on device language, e.g. GPS-Location/<host>/<year>/March/<user>/General/Image.
        String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG,
                Locale.getDefault());
        int mCurrentYear = cal.get(Calendar.YEAR);
        // No UUID is appended here, unlike the form and expense paths, so every payment image for
        // one user in one month goes to the same object name.
        String file_path = "GPS-Location/" + khostname + "/" + mCurrentYear
                + "/" + month + "/" + kusername + "/General/Image";
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setTitle("Uploading Payment Image");
        pd.show();
        FirebaseStorage storage = FirebaseStorage.getInstance();
        final StorageReference storageReference = storage.getReferenceFromUrl(firebase_storage_url).child(file_path);
        storageReference.putBytes(data_bitmap).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                // The download URL exists only after the upload has finished, so this lookup is
                // nested in the success callback.
                storageReference.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri uri) {
                        downloadUrl = uri.toString();
                        System.out.println("Storedpathis======" + downloadUrl);

                        System.out.print("downloadUrl==" + downloadUrl);
                        Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                        pd.dismiss();
                        new postimage().execute();
                    }
                });
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                pd.dismiss();
                Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                System.out.print("exception==" + exception.getMessage());
            }
        }).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                // Bytes sent as a percentage, e.g. 50,000 of 200,000 gives 25.0, shown as
                // "Uploaded 25%...".
                double progress = taskSnapshot.getBytesTransferred() * 100.0 / taskSnapshot.getTotalByteCount();
                pd.setMessage("Uploaded " + ((int) progress) + "%...");

            }
        });
    }

    //Form - upload
    private void uploadFormFile() {
        // Generated once per call, not per image, so every image of every form in this pass gets
        // the same object path.
        String image_uuid = UUID.randomUUID().toString();
        ArrayList<FormDeatailsSubmit> localsub = dbHandler.Get_Form_Submit();
        for (int i = 0; i < localsub.size(); i++) {
            // id is a static field, so after the loop it holds the id of the last form row.
            id = localsub.get(i).getId();
            String form_submit_recid = localsub.get(i).getForm_submit_recid();
            String form_submit_name = localsub.get(i).getForm_submit_name();
            String form_submit_lat = localsub.get(i).getForm_submit_lat();
            String form_submit_longe = localsub.get(i).getForms_submit_longe();
            String form_submit_filed_value = localsub.get(i).getForm_submit_filed_value();
            String form_image_value = localsub.get(i).getForm_image_value();

            System.out.println("field_value===" + form_submit_filed_value);
            System.out.println("form_image_value===" + form_image_value);

            // Entries are separated by "@@" and fields by "@", six fields each:
            // rec@cap@mob@mad@label@<base64>. Splitting on "@@" first works because base64 never
            // contains "@". Fewer than six fields throws ArrayIndexOutOfBoundsException, and this
            // method has no catch.
            String[] parts_image = form_image_value.split("@@");

            // Reset for each form. The success callbacks below append to it later, on the main
            // thread.
            image_all_value = "";
            for (int j = 0; j < parts_image.length; j++) {

                String[] parts_image_value = parts_image[j].split("@");
                image_rec = parts_image_value[0];
                image_cap = parts_image_value[1];
                image_mob = parts_image_value[2];
                image_mad = parts_image_value[3];
                String label_control = parts_image_value[4];
                image_name_value = parts_image_value[5];
                System.out.println("form_image===" + image_name_value);
                System.out.println("capcap===" + image_cap);
                byte[] encodeByte = Base64.decode(image_name_value, Base64.DEFAULT);
                System.out.println("encodeByte" + encodeByte);
                Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
                System.out.println();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
                data_bitmap = baos.toByteArray();

                System.out.println("uploadFormFile");
                Calendar cal = Calendar.getInstance();
                String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG,
                        Locale.getDefault());
                int mCurrentYear = cal.get(Calendar.YEAR);
                String file_path = "GPS-Location/" + khostname + "/" + mCurrentYear
                        + "/" + month + "/" + kusername + "/Form/Image/" + image_uuid;
                System.out.println("progressDialog");
                FirebaseStorage storage = FirebaseStorage.getInstance();
                System.out.println("storage===" + storage);
                final StorageReference storageReference = storage.getReferenceFromUrl(firebase_storage_url).child(file_path);
                UploadTask uploadTask = storageReference.putBytes(data_bitmap);
                System.out.println("uploadTask" + uploadTask);
                uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        storageReference.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri uri) {
                                downloadUrl = uri.toString();
                                System.out.println("Storedpathis======" + downloadUrl);

                                // Appends one entry in the same @-separated layout that was split
                                // above, with the label field set to "image".
                                image_all_value = image_all_value + image_rec + "@" + image_cap + "@" + image_mob + "@" + image_mad + "@" + "image" + "@" + image_name_value + "@@";
                                System.out.print("downloadUrl==" + downloadUrl);
                                System.out.print("image_all_value=" + image_all_value);
                                Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                            }
                        });

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                        System.out.print("exception==" + exception.getMessage());
                    }
                }).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                        // The form path shows no dialog; progress is only logged.
                        double progress = taskSnapshot.getBytesTransferred() * 100.0 / taskSnapshot.getTotalByteCount();
                        System.out.print("progress==" + progress);
                    }
                });
            }

        }

    }

    //Expenes - upload
    private void uploadExpenseFile() {
        try {
            // Each expense row either uploads its image and then runs expensesdetails, or runs it
            // at once when there is no image. So expensesdetails runs once per row.
            ArrayList<Expenesitem> localvalues = dbHandler.Get_Expense();
            if(localvalues.size()>0){
                for (int i = 0; i < localvalues.size(); i++) {
                    // A row whose image cannot be prepared stays stored and the loop goes on.
                    try {
                    // These fields are shared by every row and are overwritten on each pass.
                    id = localvalues.get(i).getId();
                    expense_date = localvalues.get(i).getExpense_date();
                    expense_amount = localvalues.get(i).getExpense_amount();
                    expense_name = localvalues.get(i).getCategory_name();
                    expense_category_id = localvalues.get(i).getExpense_category_submit_id();
                    expense_remarks = localvalues.get(i).getExpense_remarks();
                    String genral_image = localvalues.get(i).getExpense_image();
                    // A null image skips the upload entirely. The else-if below is simply the
                    // complement of this test.
                    if (genral_image != null) {
                        System.out.println("genral_image" + genral_image);

                        byte[] encodeByte = Base64.decode(genral_image, Base64.DEFAULT);

                        System.out.println("encodeByte" + encodeByte);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);

                        System.out.println();

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
                        data_bitmap = baos.toByteArray();
                        System.out.println("data_bitmap" + data_bitmap);

                        String image_uuid = UUID.randomUUID().toString();
                        Calendar cal = Calendar.getInstance();
                        String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG,
                                Locale.getDefault());
                        int mCurrentYear = cal.get(Calendar.YEAR);
                        String file_path = "GPS-Location/" + khostname + "/" + mCurrentYear
                                + "/" + month + "/" + kusername + "/General/Image/" + image_uuid;
                        // One dialog is opened per row that has an image, and it is closed by
                        // either the success or the failure listener.
                        final ProgressDialog pd = new ProgressDialog(this);
                        pd.setTitle("Uploading Expense Image");
                        pd.show();
                        FirebaseStorage storage = FirebaseStorage.getInstance();
                        final StorageReference storageReference = storage.getReferenceFromUrl(firebase_storage_url).child(file_path);
                        storageReference.putBytes(data_bitmap).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                            @Override
                            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                                storageReference.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                                    @Override
                                    public void onSuccess(Uri uri) {
                                        downloadUrl = uri.toString();
                                        System.out.println("Storedpathis======" + downloadUrl);

                                        System.out.print("downloadUrl==" + downloadUrl);
                                        Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                                        pd.dismiss();
                                        // Started only after the download URL is known, so the
                                        // expense record is sent after its image is stored.
                                        new expensesdetails().execute();
                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        pd.dismiss();
                                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                });

                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception exception) {
                                pd.dismiss();
                                Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                                System.out.print("exception==" + exception.getMessage());
                            }
                        }).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                            @Override
                            public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                                double progress = taskSnapshot.getBytesTransferred() * 100.0 / taskSnapshot.getTotalByteCount();
                                pd.setMessage("Uploaded " + ((int) progress) + "%...");

                            }
                        });
                    } else if (genral_image == null) {
                        System.out.print("elseelseelse");
                        new expensesdetails().execute();
                    }
                    } catch (Exception e) {
                    }

                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // Back only navigates when every mandatory check passes. Otherwise the user stays here and
        // sees the toast from the failing check.
        if (CallSyncDataMandatory()) {
            Intent i = new Intent(this, MainActivity.class);
            // Clearing the task makes MainActivity the only activity, so back cannot return to
            // this screen.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
    }

    /**
     * Returns true only when important settings have synced ("true"), any mandatory form has been
     * filled, and every setting equal to "1" has its matching check flag set. The checks stop at
     * the first failure and show only that toast.
     */
    public boolean CallSyncDataMandatory() {
        if (category_sync_val != null && category_sync_val.equals("true")) {
            // "NA", "", "null" and null all mean no form is mandatory after check-in; only a real
            // value requires at least one stored form name.
            if (form_mandatory_after_checkin != null && form_mandatory_after_checkin.length() != 0 && !form_mandatory_after_checkin.equals("NA") && !form_mandatory_after_checkin.equals("") && !form_mandatory_after_checkin.equals("null")) {
                if (dbHandler.Get_Form_name().size() <= 0) {
                    Toast.makeText(this, "Please tap on form it is mandatory.", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            System.out.println("sync_data_mandatory_settings==" + sync_data_mandatory_settings);
            // With no settings JSON, none of the per-item checks apply.
            if (sync_data_mandatory_settings != null && sync_data_mandatory_settings.length() != 0) {
                try {
                    JSONObject object = new JSONObject(sync_data_mandatory_settings);
                    // getString throws JSONException when a key is absent, so if any one of these
                    // thirteen keys is missing, the catch below skips every check and the method
                    // returns true.
                    String sync_distributor = object.getString("sync_distributor");
                    String sync_retailer = object.getString("sync_retailer");
                    String sync_sub_retailer = object.getString("sync_sub_retailer");
                    String sync_product_categories = object.getString("sync_product_categories");
                    String sync_products = object.getString("sync_products");
                    String sync_products_properties = object.getString("sync_products_properties");
                    String sync_expense_categories = object.getString("sync_expense_categories");
                    String sync_contact_due_amount = object.getString("sync_contact_due_amount");
                    String sync_forms = object.getString("sync_forms");
                    String sync_route = object.getString("sync_route");
                    String sync_mjp = object.getString("sync_mjp");
                    String sync_states = object.getString("sync_states");
                    String sync_city = object.getString("sync_city");

                    // An else-if chain: only the first unmet requirement is reported, in this
                    // fixed order.
                    if (sync_distributor != null && sync_distributor.equals("1") && !check_distributor_status) {
                        Toast.makeText(this, "Please tap on " + kdistributor + " it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_retailer != null && sync_retailer.equals("1") && !check_retailer_status) {
                        Toast.makeText(this, "Please tap on " + kretailor + " it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_sub_retailer != null && sync_sub_retailer.equals("1") && !check_retailer_status) {
                        Toast.makeText(this, "Please tap on " + ksubretailor + " it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_product_categories != null && sync_product_categories.equals("1") && !check_product_category_status) {
                        Toast.makeText(this, "Please tap on product categories. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_products != null && sync_products.equals("1") && !check_product_status) {
                        Toast.makeText(this, "Please tap on product. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_products_properties != null && sync_products_properties.equals("1") && !check_product_propertis) {
                        Toast.makeText(this, "Please tap on product properties. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_expense_categories != null && sync_expense_categories.equals("1") && !check_expense_category_status) {
                        Toast.makeText(this, "Please tap on expense category. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_contact_due_amount != null && sync_contact_due_amount.equals("1") && !check_contact_due_amount) {
                        Toast.makeText(this, "Please tap on contacts due amount. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_forms != null && sync_forms.equals("1") && !check_form_status) {
                        Toast.makeText(this, "Please tap on form. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_route != null && sync_route.equals("1") && !check_beat_status) {
                        Toast.makeText(this, "Please tap on route. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_mjp != null && sync_mjp.equals("1") && !check_mjp_status) {
                        Toast.makeText(this, "Please tap on monthly journey plan. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_states != null && sync_states.equals("1") && !check_states_status) {
                        Toast.makeText(this, "Please tap on state. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_city != null && sync_city.equals("1") && !check_city_status) {
                        Toast.makeText(this, "Please tap on city. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return true;
        } else {
            // Anything but the exact string "true" in category_sync_val, including null, blocks
            // leaving.
            Toast.makeText(this, "Please tap on important settings.", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
    * Screen that shows, for each offline data set, whether it has been downloaded and when. It also
    * loads product groups and beat plans into the local database and switches between online and
    * offline mode.
    */

	/**
	 * Refreshes each sync row from the local database. If a table has rows, the first row's sync
	 * time is shown, the tick is shown and the icon turns green. If it is empty, the icon turns
	 * grey, using the "mandatory" grey variant only when that section's flag is exactly "1".
	 */
	public void ShowSyncDataMandatory() {
		System.out.println("sync_data_mandatory_settings==" + sync_data_mandatory_settings);
		// A null or empty settings string skips the whole refresh, so every icon keeps its
		// previous state.
		if (sync_data_mandatory_settings != null && sync_data_mandatory_settings.length() != 0) {
			try {
				// getString throws JSONException when a key is missing. Even the two keys whose
				// values are discarded must be present; otherwise the catch below ends the method
				// and none of the sections that follow are updated.
				JSONObject jsonObject = new JSONObject(sync_data_mandatory_settings);
				String sync_distributor = jsonObject.getString("sync_distributor");
				String sync_retailer = jsonObject.getString("sync_retailer");
				String sync_sub_retailer = jsonObject.getString("sync_sub_retailer");
				String sync_product_categories = jsonObject.getString("sync_product_categories");
				String sync_products = jsonObject.getString("sync_products");
				jsonObject.getString("sync_products_properties");
				String sync_expense_categories = jsonObject.getString("sync_expense_categories");
				String sync_contact_due_amount = jsonObject.getString("sync_contact_due_amount");
				String sync_forms = jsonObject.getString("sync_forms");
				jsonObject.getString("sync_route");
				String sync_mjp = jsonObject.getString("sync_mjp");
				String sync_states = jsonObject.getString("sync_states");
				String sync_city = jsonObject.getString("sync_city");
				ArrayList<Dealerdeatiles> dist_array_from_db = dbHandler.Get_DEALER();
				if (dist_array_from_db.size() > 0) {
					final String polygon_check_daynamicvarible = dist_array_from_db
							.get(0).getDistCurrentDateTime();
					immage_dist_right.setVisibility(View.VISIBLE);
					dist_sync_text.setVisibility(View.VISIBLE);
					dist_sync_text.setText(polygon_check_daynamicvarible
							+ " Total " + kdistributor + "-" + dist_array_from_db.size());
					image_dist
							.setBackgroundResource(R.drawable.download_green);
				} else {
					immage_dist_right.setVisibility(View.GONE);

					if (sync_distributor != null && sync_distributor.equals("1")) {
						image_dist
								.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_dist
								.setBackgroundResource(R.drawable.download_grey);
					}
				}

				ArrayList<Retailerdeatiles> retail_array_from_db = dbHandler
						.Get_REATILER();

				if (retail_array_from_db.size() > 0) {
					image_retail_right.setVisibility(View.VISIBLE);
					final String polygon_check_daynamicvarible = retail_array_from_db
							.get(0).getRetilerCurrentDateTime();
					retil_sync_text.setVisibility(View.VISIBLE);
					retil_sync_text.setText(polygon_check_daynamicvarible
							+ " Total " + kretailor + " - " + retail_array_from_db.size());
					image_retailer
							.setBackgroundResource(R.drawable.download_green);
				} else {
					image_retail_right.setVisibility(View.GONE);
					if (sync_retailer != null && sync_retailer.equals("1")) {
						image_retailer
								.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_retailer
								.setBackgroundResource(R.drawable.download_grey);
					}
				}
				ArrayList<SubReatilerdetailes> sub_retail_array_from_db = dbHandler
						.Get_SUB_REATILER();

				if (sub_retail_array_from_db.size() > 0) {
					final String polygon_check_daynamicvarible_subdeatiles = sub_retail_array_from_db
							.get(0).getSubRetilCurrentDateTime();
					sub_retil_sync_text.setVisibility(View.VISIBLE);
					sub_retil_sync_text
							.setText(polygon_check_daynamicvarible_subdeatiles
									+ " Total " + ksubretailor + " - " + sub_retail_array_from_db.size());
					image_subretiler_right.setVisibility(View.VISIBLE);
					image_subretailer
							.setBackgroundResource(R.drawable.download_green);
				} else {
					image_subretiler_right.setVisibility(View.GONE);
					if (sync_sub_retailer != null && sync_sub_retailer.equals("1")) {
						image_subretailer
								.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_subretailer
								.setBackgroundResource(R.drawable.download_grey);
					}

				}

				// Product rows come from one of three sources. "NEW" uses the new product tables.
				// Otherwise order_layout "0" uses the plain product table with no category or
				// property rows. Any other layout uses the sales-group tables.
				if (product_module != null && product_module.equals("NEW")) {

					ArrayList<NewProductItem> contact_New_Product = dbHandler
							.Get_New_product_details();
					System.out
							.println("genral_imagecontact_array_from_db"
									+ contact_New_Product.size());
					if (contact_New_Product.size() > 0) {
						// This method only ever sets the check_ flags to true; it never clears
						// them.
						check_product_status = true;
						product_sync_text.setVisibility(View.VISIBLE);
						product_image_right.setVisibility(View.VISIBLE);
						final String product_detailes = contact_New_Product.get(0).getProduct_sync_datetime();
						product_sync_text.setText("Last Sync: " + product_detailes+ " Total Product: " + contact_New_Product.size() );
						image_product.setBackgroundResource(R.drawable.download_green);
					} else {
						product_sync_text.setVisibility(View.GONE);
						product_image_right.setVisibility(View.GONE);
						if (sync_products != null && sync_products.equals("1")) {
							image_product.setBackgroundResource(R.drawable.download_grey_mandatory);
						}else {
							image_product.setBackgroundResource(R.drawable.download_grey);
						}
					}

					ArrayList<NewProductItem> product_category_array_from_db = dbHandler.Get_New_product_category_list();
					System.out.println("genral_imagecontact_array_from_db"+ product_category_array_from_db.size());
					if (product_category_array_from_db.size() > 0) {
						check_product_category_status = true;
						pro_image_category.setVisibility(View.VISIBLE);
						final String category_syn_date_time = product_category_array_from_db.get(0).getCategory_syn_date_time();
						System.out.println("genral_imagecontact_array_from_db" + product_category_array_from_db.size());
						product_category_sync_text.setText("Last Sync: " + category_syn_date_time);
						image_product_category.setBackgroundResource(R.drawable.download_green);
					} else {
						pro_image_category.setVisibility(View.GONE);
						if (sync_product_categories != null && sync_product_categories.equals("1")) {
							image_product_category.setBackgroundResource(R.drawable.download_grey_mandatory);
						}else {
							image_product_category.setBackgroundResource(R.drawable.download_grey);
						}
					}

				} else
					if (order_layout.equals("0")) {
					relative_product_propertis.setVisibility(View.GONE);
					relative_product_category.setVisibility(View.GONE);
					ArrayList<ProductdetailsOffline> GET_Product = dbHandler
							.Get_Product();
					System.out.println("genral_imagecontact_array_from_db"
							+ GET_Product.size());
					if (GET_Product.size() > 0) {
						check_product_status = true;
						product_sync_text.setVisibility(View.VISIBLE);
						product_image_right.setVisibility(View.VISIBLE);
						final String product_detailes = GET_Product.get(0)
								.getProductCurrentDateTime();
						product_sync_text.setText("Last Sync: "
								+ product_detailes);
						image_product
								.setBackgroundResource(R.drawable.download_green);
					} else {
						product_sync_text.setVisibility(View.GONE);
						product_image_right.setVisibility(View.GONE);
						if (sync_products != null && sync_products.equals("1")) {
							image_product.setBackgroundResource(R.drawable.download_grey_mandatory);
						}else {
							image_product
									.setBackgroundResource(R.drawable.download_grey);
						}
					}
				} else {
					relative_product_propertis.setVisibility(View.VISIBLE);
					relative_product_category.setVisibility(View.VISIBLE);
					ArrayList<SalesGroup> Get_New_Sales_Product = dbHandler
							.Get_New_Sales_Product();
					System.out.println("genral_imagecontact_array_from_db"
							+ Get_New_Sales_Product.size());
					if (Get_New_Sales_Product.size() > 0) {
						check_product_status = true;
						product_image_right.setVisibility(View.VISIBLE);
						product_sync_text.setVisibility(View.VISIBLE);
						final String product_detailes = Get_New_Sales_Product
								.get(0).getProduct_currentdateTime();
						product_sync_text.setText("Last Sync: "
								+ product_detailes);
						image_product
								.setBackgroundResource(R.drawable.download_green);
					} else {
						product_image_right.setVisibility(View.GONE);
						if (sync_products != null && sync_products.equals("1")) {
							image_product.setBackgroundResource(R.drawable.download_grey_mandatory);
						}else {
							image_product
									.setBackgroundResource(R.drawable.download_grey);
						}

					}

					ArrayList<SalesGroup> product_category_array_from_db = dbHandler
							.Get_Sales_Sub_Category();
					System.out.println("genral_imagecontact_array_from_db"
							+ product_category_array_from_db.size());
					if (product_category_array_from_db.size() > 0) {
						check_product_category_status = true;
						pro_image_category.setVisibility(View.VISIBLE);
						final String category_currentdateTime = product_category_array_from_db
								.get(0).getCategory_currentdateTime();
						System.out.println("genral_imagecontact_array_from_db"
								+ product_category_array_from_db.size());
						product_category_sync_text.setText("Last Sync: "
								+ category_currentdateTime);
						image_product_category
								.setBackgroundResource(R.drawable.download_green);
					} else {
						pro_image_category.setVisibility(View.GONE);
						if (sync_product_categories != null && sync_product_categories.equals("1")) {
							image_product_category.setBackgroundResource(R.drawable.download_grey_mandatory);
						}else {
							image_product_category
									.setBackgroundResource(R.drawable.download_grey);
						}

					}

					ArrayList<ProductColors> product_color_arry = dbHandler
							.Get_New_product_color();
					System.out.println("genral_imagecontact_array_from_db"
							+ product_color_arry.size());
					// The properties row has no grey fallback. When there are no colours, only the
					// tick is hidden.
					if (product_color_arry.size() > 0) {
						check_product_propertis = true;
						pro_image_properties.setVisibility(View.VISIBLE);
						final String category_currentdateTime = product_color_arry
								.get(0).getProduct_color_date();
						System.out.println("getProduct_color_date"+category_currentdateTime);
						product_text_properties.setText("Last Sync: "
								+ category_currentdateTime);
					}else {
						pro_image_properties.setVisibility(View.GONE);
					}

				}

				ArrayList<Expenesitem> expensearray = dbHandler
						.Get_Expense_Category();
				System.out.println("expense_array_from_db" + expensearray.size());
				if (expensearray.size() > 0) {
					check_expense_category_status = true;
					final String currenttime_expesne = expensearray.get(0)
							.getExpense_current_datetime();
					expens_sync_text.setVisibility(View.VISIBLE);
					expens_sync_text.setText(currenttime_expesne);
					expense_image_right.setVisibility(View.VISIBLE);
					image_expense
							.setBackgroundResource(R.drawable.download_green);
				} else {
					expense_image_right.setVisibility(View.GONE);
					if (sync_expense_categories != null && sync_expense_categories.equals("1")) {
						image_expense.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_expense.setBackgroundResource(R.drawable.download_grey);
					}

				}

				ArrayList<Fomdetails> form_name = dbHandler.Get_Form_name();
				System.out.println("genral_imagecontact_array_from_db"
						+ form_name.size());
				if (form_name.size() > 0) {
					check_form_status = true;
					final String currenttimeforsync = form_name.get(0)
							.getFormCurrentdatetime();
					for_sync_text.setVisibility(View.VISIBLE);
					for_sync_text.setText(currenttimeforsync);
					image_form_right.setVisibility(View.VISIBLE);
					image_form.setBackgroundResource(R.drawable.download_green);
				} else {
					for_sync_text.setVisibility(View.GONE);
					image_form_right.setVisibility(View.GONE);
					if (sync_forms != null && sync_forms.equals("1")) {
						image_form.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_form.setBackgroundResource(R.drawable.download_grey);
					}

				}

				ArrayList<PublicHolidayItem> invoice_array_from_db = dbHandler
						.Get_Invoice_details();
				System.out.println("invoice_array_from_db"
						+ invoice_array_from_db.size());
				if (invoice_array_from_db.size() > 0) {
					check_contact_due_amount = true;
					invoice_sync_text.setVisibility(View.VISIBLE);
					final String time_date = invoice_array_from_db.get(0)
							.getInvoicedateTime();
					invoice_sync_text.setText(time_date
							+ " Total  record " + invoice_array_from_db.size());
					invoice_sync_text.setTextColor(Color.parseColor("#F44336"));
					invoice_image_rigth.setVisibility(View.VISIBLE);
					image_invoice
							.setBackgroundResource(R.drawable.download_green);
				} else {
					// Unlike the other rows, an empty invoice table leaves this text visible but
					// blank instead of hiding it.
					invoice_sync_text.setVisibility(View.VISIBLE);
					invoice_sync_text.setText("");
					invoice_image_rigth.setVisibility(View.GONE);
					if (sync_contact_due_amount != null && sync_contact_due_amount.equals("1")) {
						image_invoice.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_invoice.setBackgroundResource(R.drawable.download_grey);
					}

				}

				ArrayList<BeatPalanItem> beat_array_from_db = dbHandler
						.GetDayplanBeatForAdmin();
				System.out.println("beat_array_from_db"
						+ beat_array_from_db.size());
				if (beat_array_from_db.size() > 0) {
					check_mjp_status = true;
					image_dayplan_right.setVisibility(View.VISIBLE);
					final String category_syn_date_time = beat_array_from_db
							.get(0).getDayplanCurrentDateTime();
					last_sync_dayplan.setVisibility(View.VISIBLE);
					last_sync_dayplan.setText(category_syn_date_time);
					image_dayplan.setBackgroundResource(R.drawable.download_green);
				} else {
					System.out.println("ViewBeat==");
					image_dayplan_right.setVisibility(View.GONE);
					if (sync_mjp != null && sync_mjp.equals("1")) {
						image_dayplan.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_dayplan.setBackgroundResource(R.drawable.download_grey);
					}

				}

				ArrayList<Newuserdetails> sample_array_from_db = dbHandler
						.Get_States();
				System.out
						.println("sample_array_from_db" + sample_array_from_db.size());
				// States and cities show only the icon and tick, with no sync time text.
				if (sample_array_from_db.size() > 0) {
					image_state_right.setVisibility(View.VISIBLE);
					image_state.setBackgroundResource(R.drawable.download_green);
				} else {
					image_state_right.setVisibility(View.GONE);
					if (sync_states != null && sync_states.equals("1")) {
						image_state.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_state.setBackgroundResource(R.drawable.download_grey);
					}
				}

				ArrayList<Newuserdetails> city_array_from_db = dbHandler
						.Get_city();
				System.out
						.println("city_array_from_db" + city_array_from_db.size());

				if (city_array_from_db.size() > 0) {
					image_city_right.setVisibility(View.VISIBLE);
					image_city.setBackgroundResource(R.drawable.download_green);
				} else {
					image_city_right.setVisibility(View.GONE);
					if (sync_city != null && sync_city.equals("1")) {
						image_city.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_city.setBackgroundResource(R.drawable.download_grey);
					}

				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public void loadproductgroupTest() {

		Calendar c = Calendar.getInstance();
		SimpleDateFormat formattedDate = new SimpleDateFormat(
				"dd-MMM-yyyy HH:mm:ss");
		formattedDate.format(c.getTime());
		final String REGISTER_URL;

		// Only a khostname equal to this exact host string gets the fixed URL. Every other host
		// builds the URL from protocol, server_domain and get_extra_category, so all three must be
		// set before this call.
		if (khostname.equals("203.0.113.10/retailer_tracking")) {
			REGISTER_URL = "http://203.0.113.10/retailer_tracking/app_services/products_groups.php?client_recid="
					+ kclientid + "&user_recid=" + kuserid + "";
		} else {

			REGISTER_URL = protocol + "://www." + server_domain
					+ "/myaccount/app_services/" + get_extra_category
					+ ".php?client_recid=" + kclientid + "&user_recid="
					+ kuserid + "";
		}

		System.out.println("REGISTER_URL=======" + REGISTER_URL);

		// This POST sends no body parameters, because getParams returns an empty map. client_recid
		// and user_recid travel only in the query string.
		StringRequest stringRequest = new StringRequest(Request.Method.POST,
				REGISTER_URL, new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						System.out.println("response" + response);
						JSONObject jsonResponse = null;
						try {
							jsonResponse = new JSONObject(response);
							System.out.println("jsonResponse===" + jsonResponse);
						} catch (JSONException stackTarce) {
							System.out.println("stackTarce==" + stackTarce);
						}
						System.out.println("JSONException");

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						System.out.println("ErrorListener");
					}
				}) {
			@Override
			protected Map<String, String> getParams()
					throws AuthFailureError {
				HashMap<String, String> param = new HashMap<String, String>();
				return param;

			}

		};
		// A new RequestQueue is built on every call, not shared with other requests.
		RequestQueue requestQueue = Volley.newRequestQueue(this);
		requestQueue.add(stringRequest);
		System.out.println("ErrorListener");
	}

	public void loadproduct(String result) {
		image_product_category
				.setBackgroundResource(R.drawable.download_green);
		final String outputSalesGroup = result;
		System.out.println("outputSalesGroup=" + outputSalesGroup);
		JSONObject excepnseobj;
		// Old sales groups are removed first so a reload does not add duplicates. A failed delete
		// is logged and the insert still runs.
		try {
			dbHandler.deleteSalesGroup();
		} catch (final Exception e) {
			System.out.println("deleteSalesGroupException=" + e);
		}

		try {
			System.out.println("deleteSalesGroup=");
			System.out.println("loadproduct" + loadproduct);

			// The JSON parsed here is the loadproduct field, not the result argument. result is
			// only logged.
			excepnseobj = new JSONObject(loadproduct);
			final JSONArray Jarray = excepnseobj
					.getJSONArray("products_groups");
			System.out.println("Jarray===" + Jarray.length());
			for (int i = 0; i < Jarray.length(); i++) {
				final JSONObject Jasonobject = Jarray.getJSONObject(i);

				final ProductDetail sales_group = new ProductDetail();
				sales_group.setId(Jasonobject.optString("id"));
				sales_group.setName(Jasonobject.optString("name"));
				System.out.println("loadproductididid==="
						+ Jasonobject.optString("id"));
				dbHandler
						.Add_Sales_Order_Group(new SalesGroup(Jasonobject
								.optString("id"), Jasonobject
								.optString("name")));
				System.out.println("loadproduct==="
						+ Jasonobject.optString("name"));
			}
		} catch (final Exception e) {
			prgDialog.dismiss();
			loadproduct = "server";
			e.printStackTrace();
			System.out.println("Exception===" + e);
			dbHandler.Add_Sales_Order_Group(new SalesGroup("", "All"));
		}
		// DownloadJSON starts whether parsing succeeded or failed.
		final DownloadJSON AsynchTask = new DownloadJSON();
		AsynchTask.execute();
	}

	public void processfinish() {

		Calendar c = Calendar.getInstance();
		SimpleDateFormat formattedDate = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
		// Month names come from the default locale. This one string is both the label text and the
		// sync time stored with every beat row below.
		String time_currnt = formattedDate.format(c.getTime());

		last_sync_beat.setVisibility(View.VISIBLE);
		last_sync_beat.setText(time_currnt);

		System.out.println("processfinish");
		try {
			// The loop bound is beat_assigned_recid, and the other beat arrays are read at the
			// same index, so each must be at least as long. A shorter array throws JSONException,
			// which is caught below and also skips starting ViewBeatPlanDetailes.
			for (int j = 0; j < beat_assigned_recid.length(); j++) {
				// Beats with an empty name or the literal text "null" (how a JSON null reads as a
				// string) are not stored.
				if (beat_name.getString(j) != null && beat_name.getString(j).length() != 0 && !beat_name.getString(j).equals("null")) {
					dbHandler
							.ADD_BEAT_NAME(new BeatPalanItem(
									beat_assigned_recid.getString(j), assigned_date
									.getString(j), beat_recid.getString(j),
									beat_name.getString(j), "NA",
									"NA",
									"NA",
									beat_execution_status.getString(j),
									total_dealer.getString(j), time_currnt,
									route_execution_day.getString(j),
									minimum_execution.getString(j), "", ""));

				}
			}
			// This runs only after all beat rows are inserted without an exception.
			final ViewBeatPlanDetailes AsynchTask = new ViewBeatPlanDetailes();
            AsynchTask.execute();
		} catch (Exception e) {
			System.out.println("ADD_BEAT_NAMEException" + e);

		}

	}

	public void processbeatconatcts() {
		System.out.println("processfinish");
		try {
			for (int j = 0; j < json_beat_execution_recid.length(); j++) {
			}
		} catch (Exception e) {
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main_homescreen, menu);

		final Switch sw = (Switch) menu.findItem(R.id.off_line_id).getActionView()
				.findViewById(R.id.switchAB);
		// The saved mode is shown only while connected. With no connection the switch is forced
		// off, whatever the stored value.
		isInternetPresent = cd.isConnectingToInternet();

		// check for Internet status
		if (isInternetPresent) {

			// A null stored mode leaves the switch in its default state.
			if (offline_online_variable != null) {
				System.out.println("iffffff");
				System.out
						.println("offline_online_variable"
								+ offline_online_variable);
				if (offline_online_variable.equals("true")) {

					System.out.println("truetruetrue");
					sw.setChecked(true);
				} else {

					System.out.println("falsefalse");
					sw.setChecked(false);
				}
			} else {
				System.out.println("elseesle");
			}

		} else {
			sw.setChecked(false);
		}

		// The listener is attached after the initial setChecked calls, so showing the stored state
		// neither writes the session nor shows a toast. Turning the switch off because there is no
		// connection therefore does not save "false".
		sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(final CompoundButton buttonView,
											 final boolean isChecked) {
					if (isChecked) {
						// The mode is saved as the strings "true" and "false", which are the exact
						// values compared above.
						session.CreateOfflineOnlineMode("true");

						Toast.makeText(getApplication(),
								"You are in online mode", Toast.LENGTH_SHORT)
								.show();

					} else {
						Toast.makeText(getApplication(),
								"You are in offline mode", Toast.LENGTH_SHORT)
								.show();

						session.CreateOfflineOnlineMode("false");
					}
				}
			});
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
	  
public void FirebaseState()
{
	
	try {
		// Local states are cleared before the download, so the table holds only the latest fetch;
		// if the fetch never returns, it stays empty.
		dbHandler.Delete_states();
		prgDialog.show();
		prgDialog.setMessage("Sync State...");
	} catch (Exception e) {
		System.out.println("ExceptionStateState====");
	}
	
	String STORAGE_PATH="GeneralData/states/INDIA";
	
	System.out.println("STORAGE_PATH===="+STORAGE_PATH);
	
	  try
	  {
		  
		  if (!FirebaseApp.getApps(this).isEmpty()) {
			  System.out.println("FirebaseApp====");
			  // Persistence can only be switched on before the database instance is used for
			  // anything else, so later calls throw; the catch swallows that and sync carries on.
			  FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
		  }
	  }
	  catch(Exception e)
	  {
		  
	  }
	  mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
	  // keepSynced keeps the local cache of this path current even when no listener is attached.
	  mDatabase.keepSynced(true); 
		System.out.println("FireBaseDataBase");
		// This listener stays attached and fires again whenever data under the path changes,
		// adding the rows again each time.
		mDatabase.addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				System.out.println("snapshot==="+snapshot);
				try
				{
					String snap_id=snapshot.getKey();
					if(snapshot!=null){
				 System.out.println("snapshotsnapshotaaaaaaa"+snapshot.getKey());
				 System.out.println("snapshotsnapshotaaaaaaa==="+snapshot.getValue());
				   // Each child of the INDIA node is one state carrying "id" and "statename"
				   // fields.
				   for (DataSnapshot postSnapshot : snapshot.getChildren()) {
					   System.out.println("postSnapshot===="+postSnapshot);
					   String id=postSnapshot.child("id").getValue(String.class);
					  String statename=postSnapshot.child("statename").getValue(String.class);
					
					  System.out.println("statename==="+statename);
					    dbHandler.Add_states(new Newuserdetails(id,statename));
						 
					
				   }
				    
					 image_state_right.setVisibility(View.VISIBLE);
			           image_state.setBackgroundResource(R.drawable.download_green);
				  
				
				}
				
				
			}
				
	          catch(Exception e)
	          {
	        	  prgDialog.cancel();
	         }}

			
			@Override
			public void onCancelled(DatabaseError arg0) {
				prgDialog.cancel();
			}
			
		});
		 // The listener runs asynchronously, so the dialog is cancelled here right after
		 // registration, before any snapshot arrives; the green icon is what signals completion.
		 prgDialog.cancel();
	 
}
public void FirebaseCity()
{

	try {
		// Local cities are cleared before the download, so a failed or cancelled fetch leaves the
		// table empty.
		dbHandler.Delete_city();
		prgDialog.show();
		prgDialog.setMessage("Sync City...");
	} catch (Exception e) {
		System.out.println("Exceptiocityyyy====");
	}
	
	
	
	String STORAGE_PATH="GeneralData/cities/INDIA";
	
	System.out.println("STORAGE_PATH===="+STORAGE_PATH);
	  
	  mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
	  mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");
		// Cities are looked up per stored state id, so states must be synced first; an empty state
		// table stops the city sync and shows a toast instead.
		final ArrayList<Newuserdetails> states_array_from_db  = dbHandler.Get_States();
		System.out.println("states_array_from_db=="+states_array_from_db.size());
		
		if(states_array_from_db.size()>0)
		{
		mDatabase.addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				System.out.println("snapshot==="+snapshot);
				try
				{
					String snap_id=snapshot.getKey();
					if(snapshot!=null){
				 System.out.println("snapshotsnapshotaaaaaaa"+snapshot.getKey());
				   ArrayList<String> alCities = new ArrayList<>();
				 for(int i=0; i<states_array_from_db.size();i++)
			        {
					 String db_state_id = states_array_from_db.get(i).getStateid();
						System.out.println("db_state_id=="+db_state_id);
						   
			        	   
			        	   // City nodes are grouped under the state id, so a state with no
			        	   // matching child adds no cities.
			        	   for (DataSnapshot postSnapshot : snapshot.child(db_state_id).getChildren()) {
					    System.out.println("citypostSnapshot===="+postSnapshot);
					    System.out.println("citypostSnapshotgetKey======"+postSnapshot.getKey());
					    System.out.println("citypostSnapshogetValue======"+postSnapshot.getValue());
					    String city_name=postSnapshot.child("city_name").getValue(String.class);
						  System.out.println("city_name==="+city_name);
						    // The city name is passed twice, and each row is tied to the state id
						    // it was read under.
						    dbHandler.Add_city(new Newuserdetails(db_state_id,city_name,city_name));
						 
					
				   }
			        }
					
					
				    
					 image_city_right.setVisibility(View.VISIBLE);
					 image_city.setBackgroundResource(R.drawable.download_green);
				  
				
				}
				
				
			}
				
			
	          catch(Exception e)
	          {
	        	  prgDialog.cancel();
	         }
				
				
				
			}

			@Override
			public void onCancelled(DatabaseError arg0) {
				prgDialog.cancel();
			}
			
		});}
		else
		{
			Toast.makeText(this, "Please sync state first.",Toast.LENGTH_LONG).show();
		}
		 prgDialog.cancel();
	 
}
public void PaymentTypeCategory()
{
	
	try {
		// Old categories are removed first, so a failed read leaves none stored.
		dbHandler.Delete_Payment_Category();
		
	} catch (Exception e) {
		
	}
	//get the company name from the host name
	String encoded_host = khostname;
	// The first dot-separated label of the host name selects the company node. For example,
	// "acme.example.com" gives "PaymentTypeCategory/acme/paymenttype". A host with no dot is used
	// whole.
	String[] separated = encoded_host.split("\\.");
	String part1 = separated[0]; // company name
	System.out.println("part1part1"+part1);
	
	String STORAGE_PATH="PaymentTypeCategory/"+part1+"/paymenttype";
	
	System.out.println("STORAGE_PATH===="+STORAGE_PATH);
	
	  try
	  {
		  if (!FirebaseApp.getApps(this).isEmpty()) {
			  System.out.println("FirebaseApp====");
			  FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
		  }
	  }
	  catch(Exception e)
	  {
		  
	  }
	  mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
	  mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");
		// A single-value listener fires once, so categories are added only one time per call.
		mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				System.out.println("snapshot==="+snapshot);
				try
				{
					String snap_id=snapshot.getKey();
				 System.out.println("snapshotsnapshotaaaaaaa"+snapshot.getKey());
				 
					 
					  
					  String payment_category = snapshot.child("category").getValue(String.class);
					  System.out.println("payment_category===" + payment_category);
						 
						 
						 if(payment_category!=null)
						 {
						 // The category field is one comma-separated string. "Cash,Card" gives two
						 // rows; the parts are not trimmed, so "Cash, Card" stores " Card". A
						 // missing field adds nothing.
						 String[] part = payment_category.split(",");
						 
						 for(int j=0;j<part.length;j++)
						 {
							 String view_category = part[j];
						 dbHandler.Add_Payment_Category(new PublicHolidayItem(view_category));
						 }}
					 
				
				}
				
				
			
				
	          catch(Exception e)
	          {
	        	  
	         }
				
				System.out.println("snapshot_value");
				
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				System.out.println("onCancelled");
				System.out.println("databaseError===" + databaseError);
			}
			
		});
		
	 
}
/**
 * Shows an OK-only notice that the feature needs an upgraded plan; the yes/no row is hidden.
 */
public void DisabledailogMessage()
{
    final Dialog dialog_conform = new Dialog(SyncOfflinedataActivity.this);
	dialog_conform.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog_conform.setContentView(R.layout.custom_alert_box);
	
	int dividerId = dialog_conform.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
	dialog_conform.findViewById(dividerId);
		dialog_conform.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
	      
		TextView conform_text = (TextView) dialog_conform.findViewById(R.id.text_status);
		TextView conform_text_msg = (TextView) dialog_conform.findViewById(R.id.text_status_msg);
		TextView yes_text = (TextView) dialog_conform.findViewById(R.id.text_yes_btn);
		TextView cancle_text = (TextView) dialog_conform.findViewById(R.id.text_no_btn);
		LinearLayout len_app_disapp = (LinearLayout) dialog_conform.findViewById(R.id.len_approve_disapp);
		LinearLayout len_ok = (LinearLayout) dialog_conform.findViewById(R.id.len_ok);
		
		len_app_disapp.setVisibility(View.GONE);
		len_ok.setVisibility(View.VISIBLE);
		
		TextView text_ok_btn = (TextView) dialog_conform.findViewById(R.id.text_ok_btn);
		ImageView dailog_image = (ImageView) dialog_conform.findViewById(R.id.image);
		
		 dailog_image.setBackgroundResource(R.drawable.information_icon);
		 conform_text.setTypeface(typeface);
		 yes_text.setTypeface(typeface);
		 cancle_text.setTypeface(typeface);
		 conform_text_msg.setTypeface(typeface);
		
		    conform_text.setText("renvoNor");
		    conform_text_msg.setText("You are using the basic attendance only version of the renvoNor app. To use this feature, please upgrade the plan.");
		    
		    text_ok_btn.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		         	
		        	dialog_conform.cancel();
		        }
		    });
		    
		    dialog_conform.show();	
	
}

public void MonthYearShow()
{
	final Dialog dialog_monthyear = new Dialog(SyncOfflinedataActivity.this);
	dialog_monthyear.setContentView(R.layout.month_year_dailogbox_layout);
	dialog_monthyear.getWindow().setBackgroundDrawable(
			new ColorDrawable(android.graphics.Color.TRANSPARENT));
	 
	int dividerId = dialog_monthyear.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
	dialog_monthyear.findViewById(dividerId);
	spn_month = (Spinner) dialog_monthyear.findViewById(R.id.spinnermonth);
     spn_year = (Spinner) dialog_monthyear.findViewById(R.id.spinneryear);
     Button  btn_skip = (Button) dialog_monthyear.findViewById(R.id.btn_skip);
    Button btn_done = (Button) dialog_monthyear.findViewById(R.id.btn_done);
    btn_skip .setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			dialog_monthyear.cancel();
		}
	});
    btn_done.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			// The day plan is fetched only when a connection is present; otherwise the dialog
			// stays open so the user can retry.
			isInternetPresent = cd.isConnectingToInternet(); 
            if(isInternetPresent)
            {
            new ViewDayPlan().execute();
            dialog_monthyear.cancel();
           }
           else
           {
           Toast.makeText(SyncOfflinedataActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
           }
		}
	});
    initCustomSpinner();
    dialog_monthyear.show();
}
//Init Custom spinner
			private void initCustomSpinner() {
			
			//display  month in spinner
			month_arraylist = new ArrayList<String>();
			
			
			//year spnniner
			year_arraylist = new ArrayList<String>();
			
			year_arraylist.add("2016");
			year_arraylist.add("2017");
			year_arraylist.add("2018");
			year_arraylist.add("2019");
			// The current year is appended after this fixed list, and the default selection is the
			// first entry equal to it.
			year_arraylist.add("2021");
			Calendar c = Calendar.getInstance();
			// The year for this list is taken in the Asia/Calcutta zone, while getCurrentYear uses
			// the device's default zone.
			c.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
			String month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
			int year_name = c.get(Calendar.YEAR);
			
			year_arraylist.add(String.valueOf(year_name));
			
			int month_number = c.get(Calendar.MONTH);
			
			System.out.println("month_value===="+ month_number);
			
			//display  month in spinner
			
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

			//month spinner
			CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(SyncOfflinedataActivity.this, month_arraylist);
		
			spn_month.setAdapter(adapter);
			// Spinner reports the initial selection through onItemSelected, so month_value is set
			// without any user action.
			spn_month.setSelection(setCurrentMonthSpinner());
			
			//year spinner
			CustomSpinnerAdapter1 adapter1 = new CustomSpinnerAdapter1(SyncOfflinedataActivity.this, year_arraylist);
		
			spn_year.setAdapter(adapter1);
			spn_year.setSelection(setCurrentYear());
			/**
			 * Perform Actions on selection of month Spinner Item
			 * */
			spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parentView,View selectedItemView, int position, long id) {
			String month = parentView.getItemAtPosition(position).toString();
			
			// Maps the chosen month name to a two-digit month string, for example "March" to "03".
			// Names outside the list leave month_value unchanged.
			select_month =month_arraylist.get(position);
			
			if(select_month.equals("January"))
			{
				month_value="01";
			}
			else if(select_month.equals("February"))
			{
				month_value="02";
			}
			else if(select_month.equals("March"))
			{
				month_value="03";
			}
			else if(select_month.equals("April"))
			{
				month_value="04";
			}
			else if(select_month.equals("May"))
			{
				month_value="05";
			}
			else if(select_month.equals("June"))
			{
				month_value="06";
			}
			else if(select_month.equals("July"))
			{
				month_value="07";
			}
			else if(select_month.equals("August"))
			{
				month_value="08";
			}
			else if(select_month.equals("September"))
			{
				month_value="09";
			}
			else if(select_month.equals("October"))
			{
				month_value="10";
			}
			else if(select_month.equals("November"))
			{
				month_value="11";
			}
			else if(select_month.equals("December"))
			{
				month_value="12";
			}}
			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}
			});
			/**
			 * Perform Actions on selection of year Spinner Item
			 * */
			spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView,	View selectedItemView, int position, long id) {
				String month = parentView.getItemAtPosition(position).toString();
				
				select_year = year_arraylist.get(position);


				Calendar c = Calendar.getInstance();
				c.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));

				String month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG,	Locale.ENGLISH);
				int year_name = c.get(Calendar.YEAR);
				
				// When a year other than the current one is chosen, the month list is rebuilt with
				// all twelve months and reset to the current month. When the current year is
				// chosen, the list stays as it is.
				if(!select_year.equals(String.valueOf(year_name)))
				{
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
				
				

				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(SyncOfflinedataActivity.this, month_arraylist);
			
				spn_month.setAdapter(adapter);
				spn_month.setSelection(setCurrentMonthSpinner());
				
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
			});


			}
			//seting default month in spinner
		public int setCurrentMonthSpinner() {
		
		int currentMonth_int = 0;
		
		for (int i = 0; i < month_arraylist.size(); i++) {
	
			String currentMonth = getCurrentMonth();
			
			System.out.println("mnth==" + currentMonth);
			
			System.out.println("month_list======" + month_arraylist.get(i));
	
		if (month_arraylist.get(i).equals(currentMonth)) {
		
			System.out.println("month_listmonth_listmonth_list==" + month_arraylist.get(i));
			currentMonth_int = i;
			break;
		} else {
			continue;
		}
		}
	
		return currentMonth_int;
		}

	
		/**
		 * Reads the month index, 0 to 11, from the default-zone calendar and returns the English
		 * name from a fixed array, so the result does not depend on the device locale.
		 */
		public static String getCurrentMonth() {
		String currentMonth = null;
			
		Calendar c = Calendar.getInstance();
	
		SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
		String month_names[] = { "January", "February", "March", "April","May", "June", "July", "August", "September", "October","November", "December" };
	
		String month_name = month_names[c.get(Calendar.MONTH)];
	
		currentMonth = month_names[c.get(Calendar.MONTH)];
	
		return currentMonth;
		}
		//set Default year
		public int setCurrentYear() {

		int currentMonth_int = 0;

		for (int i = 0; i < year_arraylist.size(); i++) {

		String currentMonth = getCurrentYear();
		
		System.out.println("mnth==" + currentMonth);
		
		System.out.println("month_list======" + year_arraylist.get(i));
		
		if (year_arraylist.get(i).equals(currentMonth)) {
		
			System.out.println("month_listmonth_listmonth_list==" + year_arraylist.get(i));
			
			currentMonth_int = i;
			break;
		} else {
			continue;
		}
		}
		
		return currentMonth_int;
		}

		public static String getCurrentYear() {
		String currentYear = null;

		Calendar c = Calendar.getInstance();

		SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
		
		int year_name = c.get(Calendar.YEAR);
		currentYear = String.valueOf(year_name);

		return currentYear;
		}
       /**
        * Marks the day plan as synced and stores each journeyPlanData entry with the same sync
        * time. Each entry is a JSON object string; a missing key throws, which ends the loop and
        * keeps the rows already added.
        */
       public void processfinishDayplan()
{
	   Calendar calendar = Calendar.getInstance();
	   // The sync time uses the device's default locale and zone, with a pattern of day, short
	   // month name, year, then a 24-hour time.
	   String sync_date_time = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").format(calendar.getTime());
	   
	        last_sync_dayplan.setVisibility(View.VISIBLE);
	        
	        last_sync_dayplan.setText(sync_date_time);
	         
	        	 image_dayplan_right.setVisibility(View.VISIBLE);
				 image_dayplan.setBackgroundResource(R.drawable.download_green);

	         
	        
		
		System.out.println("processfinish");

		try{
		
        for(int i=0;i<journeyPlanData.length();i++)
        {
        	String 	json =journeyPlanData.getString(i);
    		JSONObject json_data = new JSONObject(json);
    		
    		String beat_recid=json_data.getString("beats_recid");
    		String assigned_recid=json_data.getString("beat_assigned_recid");
    		String beat_name=json_data.getString("beat_name");
    		String form_recid=json_data.getString("form_recid");
    		String form_name=json_data.getString("form_name");
    		String journey_date=json_data.getString("journey_date");
    		
    		
    		
    		
    		dbHandler.ADD_CREATE_DAYPLAN(new BeatPalanItem(assigned_recid,beat_name,form_recid,form_name,journey_date,sync_date_time));
    		
        }
		}
		catch(Exception e)
		{
			
		}
			
}
public void processAssetFinish(String assetStructure)
{
	   Calendar calendar = Calendar.getInstance();
	   String sync_date_time = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").format(calendar.getTime());
	        text_last_sync_asset.setVisibility(View.VISIBLE);
	        image_asset_rigth.setVisibility(View.VISIBLE);
	        
	        text_last_sync_asset.setText("Last Sync: "+ sync_date_time);
	    
				// The asset names and record ids are parallel arrays matched by index, so
				// json_asset_recid must be at least as long as json_asset_name.
				try{for(int i=0;i<json_asset_name.length();i++)
        {
        	
    		
    		String getNewUserCode=json_asset_name.getString(i);
    		
    		
    		String getNewUserid=json_asset_recid.getString(i);
    		
    		
    		// The three empty strings fill the remaining AssetsItem fields; only the name, id and
    		// sync time are known here.
    		dbHandler.ADD_ASSETS_NAME(new AssetsItem(getNewUserCode,getNewUserid,"","","",sync_date_time));
    		
        }
      
      // then load the asset structure
      new ViewAssestStructure().execute();
				}
				catch(Exception e)
				{
					
				}
			
}
public void processCallFinish(String teamStructure)
{
	        
				// The team name array sets the count, and the two employee arrays are read at the
				// same index, so they must be at least as long.
				try{for(int i=0;i<json_team_name.length();i++)
        {
        	
    		
    		String getNewtema_name=json_team_name.getString(i);
    		
    		
    		String getNewemp_name=json_employee_name.getString(i);
    		String getNewemp_id=json_employee_id.getString(i);
    		
    		
    		dbHandler.ADD_TEAM_NAME(new AssetsItem(getNewtema_name,getNewemp_name,getNewemp_id));
    		
        }
     
				}
				catch(Exception e)
				{
					
				}
			
}

/**
 * Records the last web-service sync under Last_Webservice_Sync/<year>/<company
 * label>/<employee_id>. The year comes from the default-zone calendar.
 */
public void AddWebserviceDataTime(String form_recid,String Tansanction_name)
{
	    ObtainDateTime timezonedate = new ObtainDateTime();
	  
	//get the company name from the host name
		String encoded_host = khostname;
		String[] separated = encoded_host.split("\\.");
		String part1 = separated[0]; // company name
		System.out.println("part1part1"+part1);
		  String date_current = timezonedate.getTimeZoneIddatetimeday();
	      String today_date = timezonedate.getTimeZoneDateTime();  
	      String aisa_date_time = timezonedate.getAisadatetime();
    	     String aisa_date = timezonedate.getAisadate();
	 
	      Calendar c = Calendar.getInstance();
	      String month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
	    
	      int year_name = c.get(Calendar.YEAR);
	    
	    	String STORAGE_PATH="Last_Webservice_Sync/"+year_name+"/"+part1+"/"+employee_id;
		System.out.println("STORAGE_PATH===="+STORAGE_PATH);
		
		
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");

		String chekin_uploadId = mDatabase.push().getKey();
                      
		System.out.println("chekin_uploadId==" + chekin_uploadId);

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		String dateTime = simpleDateFormat.format(date);
		
		
		 
		 
		 Map<String, Object> map = new HashMap<String, Object>();
		 map.put("sync_date_time",dateTime);
		 map.put("employee_id",employee_id);
		 map.put("type",Tansanction_name);
		 // The key is form_recid, an underscore, then the transaction name, and setValue replaces
		 // the whole node. Only the latest sync for each form and transaction pair is kept.
		 mDatabase.child(form_recid+"_"+Tansanction_name).setValue(map);

}
/**
 * Same storage path as the overload above, but it is keyed by transaction name alone and stores no
 * "type" field.
 */
public void AddWebserviceDataTime(String transaname)
{
	    ObtainDateTime timezonedate = new ObtainDateTime();
	 
	//get the company name from the host name
		String encoded_host = khostname;
		String[] separated = encoded_host.split("\\.");
		String part1 = separated[0]; // company name
		System.out.println("part1part1"+part1);
		  String date_current = timezonedate.getTimeZoneIddatetimeday();
	      String today_date = timezonedate.getTimeZoneDateTime();  
	      String aisa_date_time = timezonedate.getAisadatetime();
    	     String aisa_date = timezonedate.getAisadate();
	 
	      Calendar c = Calendar.getInstance();
	      String month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
	    
	      int year_name = c.get(Calendar.YEAR);
	    
	    	String STORAGE_PATH="Last_Webservice_Sync/"+year_name+"/"+part1+"/"+employee_id;
		System.out.println("STORAGE_PATH===="+STORAGE_PATH);
		
		
		
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");

		String chekin_uploadId = mDatabase.push().getKey();
                      
		System.out.println("chekin_uploadId==" + chekin_uploadId);

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		String dateTime = simpleDateFormat.format(date);
		 
		 
		 Map<String, Object> map = new HashMap<String, Object>();
		 map.put("sync_date_time",dateTime);
		 map.put("employee_id",employee_id);
		
		 // setValue overwrites the earlier entry for this transaction name, so only the latest
		 // sync time is kept.
		 mDatabase.child(transaname).setValue(map);

}
    public static String formateDateFromstring(String inputFormat,String outputFormat,String inputDate){
        Date parsed = null;
        String outputDate = "";
        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);
        } catch (ParseException e) {
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

        return outputDate;

    }
    public void GetFirebaseEmplDetails(String empid) {
        String[] parts = khostname.split("\\.");
        String part1 = parts[0];
        System.out.println("part1part1" + part1);
        SimpleDateFormat sdff = new SimpleDateFormat("dd-MM-yyyy");
        String currentDatedateOne = sdff.format(new Date());
        System.out.println("datedatedate====" + currentDatedateOne);
        ObtainDateTime obj_datetime = new ObtainDateTime();
        String aisadate = obj_datetime.getAisadate();
        Calendar now = Calendar.getInstance();
        String month = now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = now.get(Calendar.YEAR);
        String STORAGE_PATH = "renvonorConfig/" + part1+ "/" + empid;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);
        try {
            if (FirebaseApp.getApps(this).isEmpty()) {
            } else {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception ex) {

        }
        mDatabase= FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                System.out.println("snapshot===" + snapshot);

                try {
                    String snap = snapshot.getKey();
                    System.out.println("snapshotsnapshotaaaaaaa" + snapshot.getKey());
                    String firebase_auth_emailid = snapshot.child("firebase_auth_emailid").getValue(String.class);
                    String firebase_auth_password = snapshot.child("firebase_auth_password").getValue(String.class);
                    System.out.println("firebase_auth_emailid" + firebase_auth_emailid);
                    if(firebase_auth_emailid!= null ){
                        FirebaseAuthenthidayTrackFcs(firebase_auth_emailid,firebase_auth_password);
                    }else{
                        System.out.println("elsellll==");
                    }
                }catch(Exception ex){
                    System.out.println("Exception==");
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("onCancelled");
                System.out.println("databaseError===" + databaseError);

            }


        });
    }
    private void FirebaseAuthenthidayTrackFcs(String emailid,String passeord){
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_APPLICATION_ID")
                .setDatabaseUrl("https://firebase-project.example/")
                .setProjectId("YOUR_PROJECT_ID")
                .build();
        try {
            FirebaseApp.initializeApp(this, options, "daytrackfcs");
            System.out.print("sececondinitializeApp");
        }catch(Exception ex){
            Log.d("Firebase error", "App already exists");
        }
        FirebaseApp firebaseApp = FirebaseApp.getInstance("daytrackfcs");
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        FirebaseAuth mAuth1 = FirebaseAuth.getInstance(firebaseApp);
        System.out.println("firebase_auth_emailid====" + emailid);
        String firebase_auth_emailid = emailid;
        String firebase_auth_password = passeord ;
        if (!"".equals(firebase_auth_emailid) && !"".equals(firebase_auth_password)){
        try {
            System.out.println("signInWithEmailAndPassword==");
            mAuth1.signInWithEmailAndPassword(firebase_auth_emailid, firebase_auth_password).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(Task<AuthResult> task) {
                    if (task.isSuccessful()) {
                        System.out.println("login success daytrackfcs");
                    } else {
                        System.out.println("Login fail" + task.getException());

                    }
                }
            });

        } catch (Exception e) {
            System.out.println("Exception3333====" + e);
        }
    }
    }
    public void GetDealerDetailsFromFirestore(){
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_APPLICATION_ID")
                .setDatabaseUrl("https://firebase-project.example/")
                .setProjectId("YOUR_PROJECT_ID")
                .build();
        try {
            FirebaseApp.initializeApp(this, options, "daytrackfcs");
            System.out.print("sececondinitializeApp");
        }catch(Exception ex){
            Log.d("Firebase error", "App already exists");
        }
        FirebaseApp firebaseApp = FirebaseApp.getInstance("daytrackfcs");
        FirebaseFirestore db = FirebaseFirestore.getInstance(firebaseApp);
        String phoneNumber = "1";
        CollectionReference collectionRef = db.collection("Dealer_contact");
        Query query1 = collectionRef.whereArrayContains("employee", phoneNumber);
        query1.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    for (QueryDocumentSnapshot document : task.getResult()) {
                        System.out.println(document.getId() + "====>" + document.getData());
                    }
                }
            }
        });



    }
    public void UpdateTeamleaderNotificationId(String fire_base_notification_id) {
        try {
            String selectQuery = "SELECT  * FROM login_details WHERE user_id=?";
            String[] selectionArgs = new String[]{String.valueOf(kuserid)};
            SQLiteDatabase db = dbHandler.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
            int iRowsUpdated;
            System.out.println("SQLiteDatabase");
            System.out.println("cursor" + cursor.getCount());
            if (cursor.getCount() > 0) {
                ContentValues values123 = new ContentValues();
                values123.put("team_leader_firebase_id", fire_base_notification_id);
                iRowsUpdated = db.update("login_details", values123, "user_id=?", selectionArgs);
                db.close();
            }
            cursor.close();
        } catch (Exception ex) {
            System.out.println("catchcatch==");
        }

    }
    public void UpdatedayTrackConfigNode(String fire_base_notification_id){
        String[] parts = khostname.split("\\.");
        String part1 = parts[0];
        System.out.println("part1part1"+part1);
        SimpleDateFormat sdff = new SimpleDateFormat("dd-MM-yyyy");
        String currentDatedateOne = sdff.format(new Date());
        System.out.println("datedatedate====" + currentDatedateOne);
        Calendar now = Calendar.getInstance();
        String month = now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = now.get(Calendar.YEAR);

        String STORAGE_PATH = "renvonorConfig/"+part1;
        mDatabase= FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        DatabaseReference databaseReference = mDatabase.child(employee_id);
        databaseReference.child("team_leader_firebase_id").setValue(fire_base_notification_id);
    }

    public  void GetProductMasterImage(){
        ArrayList<NewProductItem> product_array_from_db = dbHandler.Get_New_product_details();
        System.out.println("product_array_from_db" + product_array_from_db.size());
        if (product_array_from_db.size() > 0) {
            for (int z = 0; z < product_array_from_db.size(); z++) {
                int id = product_array_from_db.get(z).getId();
                String product_doc_id = product_array_from_db.get(z).getProduct_doc_id();
                System.out.println("product_doc_id" + product_doc_id);
                String product_name = product_array_from_db.get(z).getProduct_name();
                String product_code = product_array_from_db.get(z).getProduct_code();
                String product_recid = product_array_from_db.get(z).getProduct_recid();
                String product_master_image = product_array_from_db.get(z).getProduct_master_image();
                System.out.println("product_master_image" + product_master_image);
                if (product_master_image != null && product_master_image.length() != 0) {
                    if (imageHashMap.size() > 0) {
                        String values_recid = imageHashMap.get(product_recid);
                        if (values_recid == null || values_recid.length() == 0) {
                            loadBitmapFromUrl(product_master_image, product_recid);
                        }
                    } else {
                        loadBitmapFromUrl(product_master_image, product_recid);
                    }
                }

            }
        }
    }
    private void loadBitmapFromUrl(String url, String recid) {
        System.out.println("loadBitmapFromUrl====" + url);
        Target target = new Target() {
            @Override
            public void onPrepareLoad(Drawable arg0) {
                System.out.println("onPrepareLoad====");
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom arg1) {
                System.out.println("bitmap====" + bitmap);
                String fileEncoded = bitmapToString(bitmap);
                imageHashMap.put(recid, fileEncoded);
                System.out.println("imageHashMap====" + imageHashMap);
                session.CreateProductBitmapImage(imageHashMap);
            }
            @Override
            public void onBitmapFailed(Exception e, Drawable drawable) {
                System.out.println("onBitmapFailed====");
            }

        };
        Picasso.get().load(url).into(target);
    }
    public String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }
    private class searchproduct extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(SyncOfflinedataActivity.this);
            pd.setTitle("Sync Product");
            pd.setMessage("Please wait until complete....");
            pd.setIndeterminate(false);
            pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pd.setCancelable(true);
            pd.setMax(100);
            pd.show();

        }

        protected Void doInBackground(Void... unused) {
            try {
                progressStatus = 0;
                new Thread(new Runnable() {
                    public void run() {
                        while (progressStatus < 100) {
                            progressStatus += 1;
                            try {
                                // Sleep briefly to display the progress slowly
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            handler.post(new Runnable() {
                                public void run() {
                                    pd.setProgress(progressStatus);
                                    // To dismiss the dialog
                                    if (progressStatus == 100) {
                                        pd.dismiss();
                                    }
                                }
                            });

                        }
                    }
                }).start();
                String product_loadUrl;
                if( khostname.equals("203.0.113.10/retailer_tracking")){
                     product_loadUrl = "http://203.0.113.10/retailer_tracking/app_services/order_product_search.php";
                }else {
                     product_loadUrl = protocol + "://www."+server_domain+"/myaccount/app_services/" + order_product_search +".php";
                }
                Map<String,String> nameValuePairs = new HashMap<String,String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("token",token);
                nameValuePairs.put("previous_order", "");
                nameValuePairs.put("product_wise", "");
                nameValuePairs.put("region_recid", region_recid);
                nameValuePairs.put("branch_recid", branch_recid);
                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
                String responseBody = APINetworkUtils.makePostRequest(product_loadUrl, nameValuePairs);
                System.out.println("responsev="+responseBody);
                product = responseBody.toString();
                System.out.println("productproduct="+product);
            } catch (Exception ex){
                product = "server";
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            AddWebserviceDataTime(order_product_search);
            if (product == null || product.equals("")) {
                pd.dismiss();
                showSalesfailed();
            } else if (product.equals("NA")) {
                pd.dismiss();
                showSalesfailed();
            } else {
                prgDialog.dismiss();
                if( product.equals("timeout")){
                    pd.dismiss();
                    showtimeoutalert();

                }else if( product.equals("server")){
                    pd.dismiss();
                    servererroralert();
                }else {
                    searchresult(product);
                }
            }
        }
    }





    private class ViewDaynmicStructure extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog = new ProgressDialog(SyncOfflinedataActivity.this);
            prgDialog.setMessage("Please wait form structure sync...");
            prgDialog.setCancelable(true);
            prgDialog.show();
        }

        protected Void doInBackground(Void... unused) {
            ArrayList<Fomdetails> form_details = dbHandler.Get_Form_name();
            String gps_tag;
            if (form_details.size() > 0) {
                for (int j = 0; j < form_details.size(); j++) {
                    String form_rec = form_details.get(j).getForm_rec();
                    String form_nam = form_details.get(j).getForm_nam();
                    System.out.println("form_nam=="+form_nam);
                    System.out.println("form_rec=="+form_rec);
                    gps_tag = form_details.get(j).getForm_gps_tag();
                    String primary_form_recid = form_details.get(j).getPrimary_form_recid();
                    System.out.println("ppprimary_form_recid"+primary_form_recid);
                    form_details.get(j).getIs_form_secondry();
                    try {
                        String form_loadUrl;
                        if( khostname.equals("203.0.113.10/retailer_tracking")){
                            form_loadUrl = "http://203.0.113.10/retailer_tracking/app_services/form_structure.php";
                        }else {
                            form_loadUrl = protocol + "://www." + server_domain + "/myaccount/app_services/" + form_structure + ".php";
                        }
                        Map<String, String> nameValuePairs = new HashMap<String, String>();
                        nameValuePairs.put("client_recid", kclientid);
                        nameValuePairs.put("user_recid", kuserid);
                        nameValuePairs.put("token", token);
                        nameValuePairs.put("form_recid", form_rec);
                        nameValuePairs.put("form_name", form_nam);
                        System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
                        String responseBody = APINetworkUtils.makePostRequest(form_loadUrl, nameValuePairs);
                        reportresult = responseBody.toString();
                        System.out.println("reportresult" + reportresult);
                        try {
                            JSONObject jobj = new JSONObject(reportresult);
                            statusresult = jobj.getString("status");
                            System.out.println("statusresult" + statusresult);
                            if ("success".equals(statusresult)) {
                                structure_recid = jobj.getJSONArray("structure_recid");
                                fieldtype = jobj.getJSONArray("fieldtype");
                                field_caption_responese =jobj.getJSONArray("field_caption");
                                field_value_fieldtype = jobj.getJSONArray("field_value");
                                formula_based_field =jobj.getJSONArray("formula_based_field");
                                mandatory =jobj.getJSONArray("mandatory");
                                mobileapp =jobj.getJSONArray("mobileapp");
                                dbHandler.Add_Form_Structure(new Fomdetails(String.valueOf(structure_recid),String.valueOf(fieldtype),String.valueOf(field_caption_responese),String.valueOf(field_value_fieldtype),
                                        String.valueOf(formula_based_field),String.valueOf(mandatory),String.valueOf(mobileapp),form_nam));

                            } else {
                                msg = jobj.getString("msg");
                            }
                        } catch (JSONException e) {
                            prgDialog.dismiss();
                            statusresult = "server";
                        }

                    } catch (Exception ex) {
                        prgDialog.dismiss();
                        statusresult = "server";
                    }
                }
                prgDialog.dismiss();
            }

            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            AddWebserviceDataTime(form_structure);
        }
    }

	private class CallWebservice extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... arg0) {

            try {

                String token_id;
                String keystring ="01234567890123456789012345678901";
                String token_datetime = new ObtainDateTime().getAisadatetimeforTokenid();
                String tokenvalue = "renvoNor"+"#@#"+kclientid+"#@#"+employee_id+"#@#"+kuserid+"#@#sync_dealer.php"+"#@#"+token_datetime+"#@#"+keystring;
                String reversed_date_time =  new StringBuilder(token_datetime).reverse().toString();
                System.out.println("token_datetime="+token_datetime+"==reversed_date_time: "+reversed_date_time);
                // token id = reversed date time followed by the URL-encoded encrypted token value
                try {
                    String encrytedvalue = AESHelper.encrypt1(tokenvalue, keystring);
                    String encode_encrypted = AESHelper.urlEncode(encrytedvalue);
                    token_id = reversed_date_time + encode_encrypted;

                } catch (Exception e) {
                    throw new RuntimeException(e);
                }


                String url = "";

                String serverString=khostname;
                if (serverString.equals("203.0.113.10/retailer_tracking")) {
				url = "http://203.0.113.10/retailer_tracking/app_services/sync_dealer.php";

			} else {

				url = protocol + "://www." + server_domain + "/myaccount/app_services/" + sync_dealer + ".php";
			}

                Map<String,String> nameValuePairs = new HashMap<>();;
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("type", type);
                nameValuePairs.put("token", token);
                nameValuePairs.put("showselfcontactsonly", showselfcontactsonly);
                nameValuePairs.put("record_from", recordform);
                nameValuePairs.put("token_id", token_id);

                searchresult = APINetworkUtils.makePostRequest(url, nameValuePairs).toString();
                System.out.println("searchresult===" + searchresult);

            } catch (Exception e) {

                prgDialog.dismiss();
                searchresult ="server";
                System.out.println("Exceptionsearchresult===" + e);

            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {

            prgDialog.hide(); // Close the progress dialog
           System.out.println("searchresultsearchresult=" + searchresult);

            try {
            	AddWebserviceDataTime(sync_dealer,type);

                if (!(searchresult == null)) {


                if (searchresult.equals("timeout")) {
                    showtimeoutalert();

                } else if (searchresult.equals("server")) {
                	System.out.println("servererror=");

                }
				else if (searchresult.equals("NA")) {
					prgDialog.hide();
					pd.cancel();

				}
                else {

					pd.cancel();
                    processFinish(searchresult);

                }

                } else {
                	showfailed();

                }

            } catch (Exception ex) {

            }

        }
    }

    private class FarmerCallWebservice extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

        }


        @Override
        protected Void doInBackground(String... arg0) {


             	try {
                                        // http client
                                        int timeoutConnection = 10000;
                                        int timeoutSocket = 10000;
                                        BasicHttpParams params = new BasicHttpParams();

                                        HttpConnectionParams.setConnectionTimeout(params, timeoutConnection);
                                        HttpConnectionParams.setSoTimeout(params, timeoutSocket);

                                        httpclient = new DefaultHttpClient(params);

                                        String serverString=khostname;
                                        if (serverString.equals("203.0.113.10/retailer_tracking")) {

											httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/sync_farmers.php");
										} else {
											httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/" + sync_farmers + ".php");

										}

                                        nameValuePairs = new ArrayList<NameValuePair>(5);
                                        nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
										nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
										nameValuePairs.add(new BasicNameValuePair("token", token));
										nameValuePairs.add(new BasicNameValuePair("type", "FARMER"));
										nameValuePairs.add(new BasicNameValuePair("showselfcontactsonly", showselfcontactsonly));
										nameValuePairs.add(new BasicNameValuePair("record_from", recordform));

                                        httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                                        BasicResponseHandler responseHandler = new BasicResponseHandler();
                                        searchresult  = httpclient.execute(httppost, responseHandler).toString();
                        System.out.println("searchresult===" + searchresult);

            } catch (ConnectTimeoutException e) {
			prgDialog.dismiss();
                searchresult = "timeout";

            } catch (SocketTimeoutException e) {

			prgDialog.dismiss();
            searchresult = "timeout";

                    }catch (Exception e) {

			prgDialog.dismiss();
            searchresult = "server";



                    }


            return null;


        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.hide(); // Close the progress dialog
			AddWebserviceDataTime(sync_farmers);
            System.out.println("searchresultsearchresult=" + searchresult);

            try {
                if (!(searchresult == null)) {


                if (searchresult.equals("timeout")) {
                    showtimeoutalert();

                } else if (searchresult.equals("server")) {
                      servererroralert();

                }
				 else if (searchresult.equals("NA")) {
					 Toast.makeText(SyncOfflinedataActivity.this, "No Record found.", Toast.LENGTH_LONG).show();
					 prgDialog.hide();
					 pd.cancel();
				 }else{
					 FarmerprocessFinish(searchresult);
				 }



                } else {
                	showfailed();

                }

            } catch (Exception ex) {

            }

        }
    }


	private class expensesdetails extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {

			try {

				// http client
				int timeoutConnection = 10000;
				int timeoutSocket = 10000;
				BasicHttpParams params = new BasicHttpParams();

				HttpConnectionParams.setConnectionTimeout(params, timeoutConnection);
				HttpConnectionParams.setSoTimeout(params, timeoutSocket);

				httpclient = new DefaultHttpClient(params);
				String isTokenStored = khostname;


				if (isTokenStored.equals("203.0.113.10/retailer_tracking")) {

					httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/save_extra_expenses.php");
				} else {

					httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/" + save_extra_expenses + ".php");
				}


				System.out.println("httpposthttppost" + httppost);

				nameValuePairs = new ArrayList<NameValuePair>(8);

				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("token", token));
				nameValuePairs.add(new BasicNameValuePair("expense_date", expense_date));
				nameValuePairs.add(new BasicNameValuePair("amount", expense_amount));
				nameValuePairs.add(new BasicNameValuePair("remarks", expense_remarks));
				nameValuePairs.add(new BasicNameValuePair("category_name",expense_name));
				nameValuePairs.add(new BasicNameValuePair("category_id",expense_category_id));
				nameValuePairs.add(new BasicNameValuePair("image",downloadUrl));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				BasicResponseHandler responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);
				expenseresult = response.toString();
				System.out.println("responseresponse=" + response);

				try {
					JSONObject jObj = new JSONObject(expenseresult);
					System.out.println("jObjjObjjObjjObj="+jObj);
					status = jObj.getString("status");

					if(status.equals("success")){

						dbHandler.Delete_Expense(id );
					}
				} catch (JSONException e) {
					status = "server";
				}


				System.out.println("marketing=" + expenseresult);

			}catch (ConnectTimeoutException e) {

				prgDialog.dismiss();
				status = "timeout";

			} catch (SocketTimeoutException e) {

				prgDialog.dismiss();
				status = "timeout";

			}catch (Exception e) {

				prgDialog.dismiss();
				status = "server";
				System.out.println("hi in exception");


			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			try {

				prgDialog.hide();
				if (!(status == null || status == "NA" || status == "")) {

					if (status.equals("timeout")) {

						showtimeoutalert();

					} else if (status.equals("server")) {

						servererroralert();


					} else if (status.equals("success")) {

						image_espense_right_submit.setVisibility(View.VISIBLE);
						text_expense_text__last.setText("All expense sync");
						text_expense_text__last.setTextColor(Color.parseColor("#646464"));
						uploadExpenseFile();

					} else {

						showFailed();

					}



				} else {
					showFailed();
				}

			} catch (Exception e) {

			}
		}
	}


	private class DownloadJSON extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			try {

				prgDialog.show();
				prgDialog.setMessage("Sync product category...");
			} catch (Exception ex) {
			}
		}

		@Override
		protected Void doInBackground(Void... arg0) {


			try {

			   dbHandler.deleteSalesCategory();

			} catch (Exception ex) {
			}
			ArrayList<SalesGroup> groupcontact_array_from_db_rec_id = dbHandler.Get_Sales_Group();
			System.out.println("groupcontact_array_from_db_rec_id" + groupcontact_array_from_db_rec_id.size());
			if (groupcontact_array_from_db_rec_id.size() > 0) {
				for (int i = 0; i < groupcontact_array_from_db_rec_id.size(); i++) {


					String  group_rec_id = (groupcontact_array_from_db_rec_id.get(i).getGroup_recid());

					System.out.println("group_rec_id"+group_rec_id);


					try {

						String url = "";

						String serverString=khostname;
						if (serverString.equals("203.0.113.10/retailer_tracking")) {
							url = "http://203.0.113.10/retailer_tracking/app_services/product_group_categories.php";

						} else {

							url= protocol+"://www."+server_domain+"/myaccount/app_services/"+product_group_categories+".php";

						}

						Map<String,String> nameValuePairs = new HashMap<>();
						nameValuePairs.put("client_recid", kclientid);
						nameValuePairs.put("group_recid", group_rec_id);
						nameValuePairs.put("region_recid", region_recid);
						nameValuePairs.put("branch_recid", branch_recid);
						nameValuePairs.put("token", token);

						String response = APINetworkUtils.makePostRequest(url, nameValuePairs);
						System.out.println("categoriesresponseresponse"+response);
						categoryresult = response.toString();
						System.out.println("groupcategoryresult==" + categoryresult);
						JSONObject json = new JSONObject(categoryresult);
						JSONArray Jarrayproduct =json.getJSONArray("products_group_categories");
						System.out.println("Jarraycategory==" + Jarrayproduct.length());
						System.out.println("Jarraycat==" + Jarrayproduct);



						for (int l = 0; l < Jarrayproduct.length(); l++) {
							JSONObject pro = Jarrayproduct
									.getJSONObject(l);
							System.out.println("pro1pro1pro1==" + pro);

							String  category_id = pro.optString("id");
							System.out.println("category_iddd=="+category_id);
							String  category_name = pro.optString("name");
							System.out.println("category_name=="+category_name);

							dbHandler.Add_Sales_Order_Category(new SalesGroup(group_rec_id ,category_id, category_name));
							System.out.println("dbHandlerdbHandler==");
						}

					} catch (Exception ex) {
						categoryresult = "server";
						ex.printStackTrace();
					}
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			AddWebserviceDataTime(product_group_categories);
			prgDialog.dismiss();
			System.out.println("categoryresult====" + categoryresult);

			try {
				if ((categoryresult == null || categoryresult == "NA" || categoryresult == "")) {
					Toast.makeText(SyncOfflinedataActivity.this, "No category record found.", Toast.LENGTH_LONG).show();
				} else {
					if (categoryresult.equals("timeout")) {
						showtimeoutalert();
						prgDialog.dismiss();
					} else if (categoryresult.equals("server")) {
						servererroralert();
						prgDialog.dismiss();
					} else {
						new DownloadSubcategory().execute();
					}


				}

			} catch (Exception ex) {
				System.out.println("categoryresult====" + categoryresult);
			}

		}
	}
	private class ViewBeatPlanDetailes extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {

			prgDialog.show();
			prgDialog.setMessage("Sync "+route_display_name+" Contacts......");
		}




		protected Void doInBackground(Void... urls) {
			ArrayList<BeatPalanItem> beat_serve = dbHandler.GetBeat();
			if (beat_serve.size() > 0) {
				for (int i = 0; i < beat_serve.size(); i++) {
					try {

						String beat_assigned_recid = beat_serve.get(i)
								.getBeat_assigned_recid();

						String beat_assigned_date = beat_serve.get(i)
								.getBeat_assigned_date();

						System.out.println("beat_assigned_recid"
								+ beat_assigned_recid);

						String url = null;

						if (khostname.equals("203.0.113.10/retailer_tracking")) {
							url = "http://203.0.113.10/retailer_tracking/app_services/show_beat_details_offline.php";
						} else {

							url = protocol + "://www."
									+ server_domain + "/myaccount/app_services/" + show_beat_details_offline + ".php";
						}

						Map<String, String> nameValuePairs = new HashMap<>();

						nameValuePairs.put("users_recid", kuserid);
						nameValuePairs.put("client_recid", kclientid);
						nameValuePairs.put("token", token);
						nameValuePairs.put("beat_assigned_recid",
								beat_assigned_recid);
						nameValuePairs.put("assigned_date", beat_assigned_date);
						nameValuePairs.put("filter","fresh");

						System.out.println("nameValuePairsnameValuePairs="
								+ nameValuePairs);

						String response = APINetworkUtils.makePostRequest(url, nameValuePairs);

						System.out.println("response" + response);

						JSONObject json;
						try {

							json = new JSONObject(response);

							status = json.getString("status");

							if ("success".equals(status)) {
								json_dealer_recid = json
										.getJSONArray("dealer_recid");
								json_dealer_name = json.getJSONArray("name");
								json_dealer_code = json.getJSONArray("code");
								json_dealer_type = json
										.getJSONArray("dealer_type");
								json_gps_latitude = json
										.getJSONArray("gps_latitude");
								json_gps_longitude = json
										.getJSONArray("gps_longitude");
								json_address = json.getJSONArray("address");
								json_city = json.getJSONArray("city");
								json_mobilenumber = json.getJSONArray("mobilenumber");

								try {
									for (int k = 0; k < json_dealer_recid
											.length(); k++) {
										System.out
												.println("json_dealer_recid=="
														+ json_dealer_recid);
										dbHandler.ADD_BEAT_CONTACT(new BeatPalanItem(
												beat_assigned_recid, "",
												json_dealer_recid.getString(k),
												json_dealer_code.getString(k),
												json_dealer_name.getString(k),
												json_dealer_type.getString(k),
												json_address.getString(k),
												json_gps_latitude.getString(k),
												json_gps_longitude
														.getString(k), "", "",
												"", "", "",
												json_city.getString(k),
												json_mobilenumber.getString(k)));
									}
								} catch (Exception e) {

									System.out.println("Exception==");
								}
							} else {

								msg = json.getString("msg");
							}

						} catch (JSONException e) {


							status = "server";

						}

					} catch (Exception e) {


						status = "server";
						e.printStackTrace();
					}

				}
			}

			return null;
		}

		protected void onPostExecute(Void unused) {


			prgDialog.hide();

			AddWebserviceDataTime(show_beat_details_offline);

			if (status.equals("timeout")) {


				showtimeoutalert();
			} else if (status.equals("server")) {
				servererroralert();
			} else if (status.equals("success")) {

				image_beat_right.setVisibility(View.VISIBLE);

			} else {


				Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_SHORT).show();
			}
		}
	}
	public class CustomSpinnerAdapter extends BaseAdapter implements
			SpinnerAdapter {

		private ArrayList<String> asr;
		private final Context activity;

		public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
			this.asr = asr;
			activity = context;
		}

		@Override
		public int getCount() {

			return asr.size();
		}

		@Override
		public Object getItem(int i) {
			return asr.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getDropDownView(int position, View convertView,
									ViewGroup parent) {
			TextView txt = new TextView(SyncOfflinedataActivity.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(16);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(SyncOfflinedataActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(1, 1, 1, 1);
			txt.setTextSize(16);
			txt.setText(asr.get(i));
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_down, 0);

			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;
		}

	}
	public class CustomSpinnerAdapter1 extends BaseAdapter implements
			SpinnerAdapter {
		private ArrayList<String> asr;
		private final Context activity;
		public CustomSpinnerAdapter1(Context context, ArrayList<String> asr) {
			this.asr = asr;
			activity = context;
		}
		@Override
		public int getCount() {
			return asr.size();
		}
		@Override
		public Object getItem(int i) {
			return asr.get(i);
		}
		@Override
		public long getItemId(int i) {
			return i;
		}
		@Override
		public View getDropDownView(int position, View convertView,ViewGroup parent) {
			TextView txt = new TextView(SyncOfflinedataActivity.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(18);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;
		}
		@Override
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(SyncOfflinedataActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(1, 1, 1, 1);
			txt.setTextSize(16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_down, 0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;
		}
	}
	private class ViewAssestStructure extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog = new ProgressDialog(SyncOfflinedataActivity.this);
			prgDialog.setMessage("Please wait asset structure sync...");
			prgDialog.setCancelable(true);
			prgDialog.show();
		}

		protected Void doInBackground(Void... unsued) {

			ArrayList<AssetsItem> assets_structure_name = dbHandler.Get_ASSET_NAME();

			if (assets_structure_name.size() > 0) {
			for (int j = 0; j < assets_structure_name.size(); j++) {

					String asset_structure_name = assets_structure_name.get(j).getAsset_name();
					String asset_structure_recid = assets_structure_name.get(j).getAsset_recid();

					System.out.println("asset_structure_name=="+ asset_structure_name);
					System.out.println("asset_structure_recid=="+ asset_structure_recid);



					try {
						HttpParams httpParameters = new BasicHttpParams();
						// Set the client timeout in milliseconds:
						final int SOCKET_TIMEOUT = 10000;
						HttpConnectionParams.setConnectionTimeout(httpParameters,SOCKET_TIMEOUT);
						HttpConnectionParams.setSoTimeout(httpParameters,SOCKET_TIMEOUT);

						httpclient = new DefaultHttpClient(httpParameters);


						if (khostname.equals("203.0.113.10/retailer_tracking")) {

							httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/get_assets_structure.php");

						} else {

							httppost = new HttpPost(protocol + "://www."+ server_domain+ "/myaccount/assets/app_services/get_assets_structure.php");
						}

						nameValuePairs = new ArrayList<NameValuePair>(3);
						nameValuePairs.add(new BasicNameValuePair("clients_recid",kclientid));
						nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
						nameValuePairs.add(new BasicNameValuePair("assets_recid",asset_structure_recid));
						System.out.println("nameValuePairs=="+ nameValuePairs);
						httppost.setEntity(new UrlEncodedFormEntity(
								nameValuePairs));

						BasicResponseHandler responseHandler = new BasicResponseHandler();
						reportresult = httpclient.execute(httppost,	responseHandler).toString();
						System.out.println("reportresult" + reportresult);

						JSONObject json_data;
						try {
							json_data = new JSONObject(reportresult);

							statusresult = json_data.getString("status");

							System.out.println("statusresult"+ statusresult);

							statusresult = json_data.getString("status");

							if ("success".equals(statusresult)) {

								JSONArray asset_structure_data_array = json_data.getJSONArray("data_array");

								String asset_data_structure = String.valueOf(asset_structure_data_array);
								System.out.println("asset_data_structure"+ asset_data_structure);

								dbHandler.Add_Asset_Structure(new AssetsItem(asset_structure_name, asset_structure_recid, asset_data_structure, ""));

							}
						} catch (JSONException e) {

							prgDialog.dismiss();

							statusresult = "server";
							System.out.println("JSONException"+ e);

						}

					} catch (ConnectTimeoutException cte) {

						prgDialog.dismiss();

						statusresult = "timeout";
						System.out.println("ConnectTimeoutException"+ cte);

					} catch (SocketTimeoutException e) {

						prgDialog.dismiss();

						statusresult = "timeout";
						System.out.println("SocketTimeoutException"+ e);

					} catch (Exception e) {

						prgDialog.dismiss();
						statusresult = "server";

					}
				}  prgDialog.dismiss();
			}
			return null;
		}

		protected void onPostExecute(Void unused) {

			AddWebserviceDataTime("get_assets_structure");

		}

	}
	//-------------------------------Day close category---------------------------------------------------------------
	private class dayover_category extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {

			try {
				dbHandler.Delete_DayoverCategory();
			} catch (Exception ed) {

			}
		}

		protected Void doInBackground(Void... unsued) {

			try {
					String url = null;
			       if (khostname.equals("203.0.113.10/retailer_tracking")) {
					url = "http://203.0.113.10/retailer_tracking/app_services/day_close_category.php";
				} else {
					url = protocol + "://www."+ server_domain +"/myaccount/app_services/day_close_category.php";
				}

				Map<String, String> nameValuePairs = new HashMap<>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid", kuserid);

				System.out.println("nameValuePairsnameValuePairs="+ nameValuePairs);

				String response = APINetworkUtils.makePostRequest(url, nameValuePairs);


				System.out.println("response===" + response);

				JSONObject json;

				try {

					json = new JSONObject(response);
					status = json.getString("status");
					msg = json.getString("msg");
					System.out.println("statusresult==" + status);
					if (status.equals("success")) {

						JSONArray data_array = json.getJSONArray("category_recid");
						JSONArray category_name = json.getJSONArray("category_name");

						for (int i = 0; i < data_array.length(); i++) {
							String category_recid = data_array.getString(i);
							String category_names = category_name.getString(i);
							dbHandler.AddDayOverCategory(new DayoverCategoryItem(category_recid,category_names));
						}

					} else {

						System.out.println("elseelse");

						msg = json.getString("msg");

					}

				} catch (JSONException e) {

					prgDialog.dismiss();
				}

			} catch (Exception cte) {

				status = "server";

			}
			return null;

		}

		protected void onPostExecute(Void unused) {
			try {
				if ("timeout".equals(status)) {

				} else if ("server".equals(status)) {

				} else if ("success".equals(status)) {

				}
			} catch (Exception ex) {

			}
		}
	}


	public class CallGetLateAttendanceCategory extends AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {

			try {
				dbHandler.Delete_LateAttendanceCategory();

			} catch (Exception ex) {

			}

		}
		@Override
		protected Void doInBackground(String... params) {
			try {

				FirebaseOptions options = new FirebaseOptions.Builder()
						.setApiKey(getString(R.string.daytrackfcs_key))
						.setApplicationId("YOUR_FIREBASE_APP_ID")
						.setDatabaseUrl("https://sync-project.example/")
						.setProjectId("YOUR_FIREBASE_PROJECT_ID")
						.build();
				// Initialize with secondary app.
				try {
					FirebaseApp.initializeApp(SyncOfflinedataActivity.this, options, "daytrackfcs");
					System.out.print("sececondinitializeApp");
				} catch (Exception e) { Log.d("Firebase error", "App already exists"); }
				FirebaseApp otherApp = FirebaseApp.getInstance("daytrackfcs");
				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(otherApp);


				// Create the arguments to the callable function.
				Map<String, Object> userData = new HashMap<>();
				userData.put("client_recid", kclientid);

				// Task: Using clondoffunction api
				mFunctions
						.getHttpsCallable("getLateAttendanceCategory")
						.call(userData)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								if (task.isSuccessful()) {
									System.out.println("totalAppUser66=======");
									System.out.println("Creation111======"+String.valueOf(task.getResult()));
								}else{
									System.out.println("notisSuccessful======");
									System.out.println("categoryresultgetException======" + task.getException());

								}
								String result = task.getResult().getData().toString(); // Task result
								if(result!=null && result.length()!=0) {
								System.out.println("late_attendance_categoryresult======"+result);
									try {
										JSONObject jsonObject = new JSONObject(result);
										System.out.println("late_attendance_category_respose======"+jsonObject);
										String status = jsonObject.getString("status");
										if (status != null && status.equals("success")) {
											JSONArray jsonArry = jsonObject.getJSONArray("dataArray");
											System.out.println("data_array======"+jsonArry);
											for (int i = 0; i < jsonArry.length(); i++) {
												try { String android_data_array = jsonArry.getString(i) ;
													System.out.println("json_array_reult======"+android_data_array);
													JSONObject json  = new JSONObject(android_data_array);
													System.out.println("jsonjson======"+json);
													String late_att_category_recid = json.getString("category_recid");
													String late_att_category_name = json.getString("category_name");
													System.out.println("late_att_category_recid===" + late_att_category_recid+"late_att_category_name======" + late_att_category_name);
													dbHandler.AddLateAttendanceCategory(new WorkOrderItem(late_att_category_recid, late_att_category_name));

												} catch (JSONException e) { e.printStackTrace();
												}
											}
										}
									} catch (Exception e) { System.out.println("CreateException======" + e);
									}
								}
								return result;
							}
						});

			} catch (Exception ex) {
				prgDialog.dismiss();

			}
			return null;
		}
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}


	/**
	 * Asks the getDealerStructure function for the SUB-RETAILER structure of kclientid and stores
	 * its dealer_structure array through session.CreateStructureSubRetailer. The DISTRIBUTOR and
	 * RETAILER tasks below differ only in dealer_type and the session setter, so a change to one
	 * usually belongs in all three.
	 */
	private class CallAdditionalStructureSubRetailer extends AsyncTask<String, Void, Void>
	{
		@Override
		protected void onPreExecute() {
			// One dialog is shared by all tasks. The first dismiss from any task hides it for all
			// of them.
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			try
			{
				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);
				Map<String, Object> data = new HashMap<>();
				data.put("client_recid", kclientid);
				data.put("dealer_type", "SUB-RETAILER");

				// call() only schedules the request, so doInBackground returns at once. The
				// continuation runs later, and with no executor given it runs on the main thread,
				// which is why it may touch prgDialog.
				mFunctions.getHttpsCallable("getDealerStructure").call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								// This continuation runs on either success or failure, but if the task
								// has failed then getResult() will throw an Exception which will be
								// propagated down.

								if (task.isSuccessful())
								{
									System.out.println("totalVisitImage=======");
									String test=String.valueOf(task.getResult());
									System.out.println("Genral======"+test);
								}else {
									System.out.println("FormnotisSuccessful======");
									System.out.println("VisitImageException2222xception2222======"+task.getException());
									prgDialog.dismiss();
								}

								// The payload is turned into text and then parsed as JSON below.
								// Any parse failure is caught and logged, and the session value is
								// left as it was.
								String result=  task.getResult().getData().toString();

								if( result!=null && result.length()!=0)
								{
									System.out.println("VisitImageresult======"+result);

									try{
										JSONObject jsonResponse = new JSONObject(result);
										System.out.println("jsonResponse======"+jsonResponse);

										String status_main = jsonResponse.getString("status");

										// Only a status of exactly "success" updates the session.
										// Any other status, or a missing "data" or
										// "dealer_structure", leaves the earlier stored structure
										// in place.
										if (status_main!=null && status_main.equals("success"))
										{
											String json_data = jsonResponse
													.getString("data");
											System.out.println("json_data======"+json_data);

											JSONObject product_json_object = new JSONObject(json_data);
											JSONArray product_json_array = product_json_object.getJSONArray("dealer_structure");
											// The array is stored as its JSON text, for example
											// [{"a":1}], not as parsed objects.
											session.CreateStructureSubRetailer(product_json_array.toString());
										}

									}catch (Exception e) {
										System.out.println("Exception======"+e);
									}
								}
								prgDialog.dismiss();
								return result;
							}
						});

			}catch (Exception e) {
			}

			return null;
		}
		/**
		 * This runs as soon as doInBackground returns, usually before the continuation. The dialog
		 * can therefore close while the response is still on its way.
		 */
		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
			try {
				prgDialog.dismiss();
			}catch (Exception e) {}
		}
	}
	/**
	 * Same flow as the sub-retailer task, with dealer_type DISTRIBUTOR stored through
	 * CreateStructureDistributor.
	 */
	private class CallAdditionalStructureDistibutor extends AsyncTask<String, Void, Void>
	{
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			try
			{
				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);
				Map<String, Object> data = new HashMap<>();
				data.put("client_recid", kclientid);
				data.put("dealer_type", "DISTRIBUTOR");

				mFunctions.getHttpsCallable("getDealerStructure").call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								// This continuation runs on either success or failure, but if the task
								// has failed then getResult() will throw an Exception which will be
								// propagated down.

								if (task.isSuccessful())
								{
									System.out.println("totalVisitImage=======");
									String test=String.valueOf(task.getResult());
									System.out.println("Genral======"+test);
								}else {
									System.out.println("FormnotisSuccessful======");
									System.out.println("VisitImageException2222xception2222======"+task.getException());
									prgDialog.dismiss();
								}

								String result=  task.getResult().getData().toString();

								if( result!=null && result.length()!=0)
								{
									System.out.println("VisitImageresult======"+result);

									try{
										JSONObject jsonResponse = new JSONObject(result);
										System.out.println("jsonResponse======"+jsonResponse);

										String status_main = jsonResponse.getString("status");

										if (status_main!=null && status_main.equals("success"))
										{
											String json_data = jsonResponse
													.getString("data");
											System.out.println("json_data======"+json_data);

											JSONObject product_json_object = new JSONObject(json_data);
											JSONArray product_json_array = product_json_object.getJSONArray("dealer_structure");
											session.CreateStructureDistributor(product_json_array.toString());
										}

									}catch (Exception e) {
										System.out.println("Exception======"+e);
									}
								}
								prgDialog.dismiss();
								return result;
							}
						});

			}catch (Exception e) {
			}

			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
			try {
				prgDialog.dismiss();
			}catch (Exception e) {}
		}
	}
	/**
	 * Same flow as the sub-retailer task, with dealer_type RETAILER stored through
	 * CreateStructureRetailer.
	 */
	private class CallAdditionalStructureRetailer extends AsyncTask<String, Void, Void>
	{
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			try
			{
				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);
				Map<String, Object> data = new HashMap<>();
				data.put("client_recid", kclientid);
				data.put("dealer_type", "RETAILER");

				mFunctions.getHttpsCallable("getDealerStructure").call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								// This continuation runs on either success or failure, but if the task
								// has failed then getResult() will throw an Exception which will be
								// propagated down.

								if (task.isSuccessful())
								{
									System.out.println("totalVisitImage=======");
									String test=String.valueOf(task.getResult());
									System.out.println("Genral======"+test);
								}else {
									System.out.println("FormnotisSuccessful======");
									System.out.println("VisitImageException2222xception2222======"+task.getException());
									prgDialog.dismiss();
								}

								String result=  task.getResult().getData().toString();

								if( result!=null && result.length()!=0)
								{
									System.out.println("VisitImageresult======"+result);

									try{
										JSONObject jsonResponse = new JSONObject(result);
										System.out.println("jsonResponse======"+jsonResponse);

										String status_main = jsonResponse.getString("status");

										if (status_main!=null && status_main.equals("success"))
										{
											String json_data = jsonResponse
													.getString("data");
											System.out.println("json_data======"+json_data);

											JSONObject product_json_object = new JSONObject(json_data);
											JSONArray product_json_array = product_json_object.getJSONArray("dealer_structure");
											session.CreateStructureRetailer(product_json_array.toString());
										}

									}catch (Exception e) {
										System.out.println("Exception======"+e);
									}
								}
								prgDialog.dismiss();
								return result;
							}
						});

			}catch (Exception e) {
			}

			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
			try {
				prgDialog.dismiss();
			}catch (Exception e) {}
		}
	}

	/**
	 * Replaces the local product table with the Product_Detail documents of kclientid, under the
	 * node named by the first label of khostname.
	 */
	private class CallNewProductDetailes extends AsyncTask<String, Void, Void>
	{
		@Override
		protected void onPreExecute() {
			// The local rows are deleted before the query starts. If the query fails, the table
			// stays empty until the next successful sync.
			dbHandler.Delete_NewProduct_Details();
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			try
			{
				// The node is the first dot-separated label, so "x.y.z" gives "x". A hostname
				// without a dot is used whole. A null khostname throws here, the empty catch
				// swallows it, and nothing is fetched.
				String arrHost[]=khostname.split("\\.");
				final String client_node=arrHost[0];

				Date now_time = new Date();
				// This is a 24-hour stamp with seconds. The month abbreviation follows the default
				// locale. Every row from one run gets the same stamp.
				SimpleDateFormat formatter_all = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
				final String product_sync_datetime = formatter_all.format(now_time);

				CollectionReference cRef1=firestoredb.collection("Product").document(client_node).collection("Product_Detail");

				// The listener is added without an executor, so it runs on the main thread. That
				// is what lets it update the views after the loop.
				cRef1.whereEqualTo("clients_recid",kclientid).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
					@Override
					public void onComplete(Task<QuerySnapshot> task)
					{
						if (task.isSuccessful()) {
							for (QueryDocumentSnapshot document : task.getResult()) {
								Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());

								System.out.println("QueryDocumentSnapshot==="+document.getData());
								String p_recid = document.getId();
								String product_name_param = document.getString("product_name");
								String  product_code_param = document.getString("product_code");
								String  product_discription = document.getString("description");
								String  product_price_param = document.getString("product_price");

								String product_recid = document.getString("recid");
								String  product_group_recid_param = document.getString("product_group_recid");
								String  product_category_recid_param =  document.getString("product_category_recid");
								String   product_sub_category_recid_param =  document.getString("product_sub_category_recid");
								String distributor_price = document.getString("distributor_price");
								String retailer_price =  document.getString("retailer_price");
								String sub_retailer_price =  document.getString("sub_retailer_price");
								String distributor_discount_percentage = document.getString("distributor_discount_percentage");
								String retailer_discount_percentage =  document.getString("retailer_discount_percentage");
								String sub_retailer_discount_percentage =  document.getString("sub_retailer_discount_percentage");
								String variant_caption1_param =  document.getString("variant_caption1");
								String variant_caption2_param =  document.getString("variant_caption2");
								String is_product_in_stock_param = document.getString("is_product_in_stock");
								String  product_master_image_param =  document.getString("product_master_image");
								String   hsn_code_param = document.getString("hsn_code");
								String  admin_configured_discount = document.getString("admin_configured_discount");
								String  user_configured_discount =  document.getString("user_configured_discount");
								String max_limit_admin_discount_percentage_param = document.getString("max_limit_admin_discount_percentage");
								String max_limit_user_discount_percentage_param = document.getString("max_limit_user_discount_percentage");
								String doc_distributor_quantity_based_pricing = document.getString("distributor_quantity_based_pricing");
								System.out.println("quantity_based_pricing=="+doc_distributor_quantity_based_pricing);
								String doc_retailer_quantity_based_pricing = document.getString("retailer_quantity_based_pricing");
								String doc_subretailer_quantity_based_pricing = document.getString("subretailer_quantity_based_pricing");

								String saveimages="";
								// A missing field leaves saveimages as "". A list is stored in its
								// toString form, for example [a, b], not as JSON.
								List<String> doc_product_images = (List<String>)document.getData().get("product_images");
								System.out.println("doc_product_images=="+doc_product_images);
								if (doc_product_images!=null && !doc_product_images.equals("null")){
									saveimages=doc_product_images.toString();
								}

								String saveproperties="";
								// A product_properties value that is not a map throws inside this
								// try, leaving saveproperties as "". An empty map also stores "".
								try {
									HashMap doc_product_properties = (HashMap) document.getData().get("product_properties");
									System.out.println("doc_product_properties=="+doc_product_properties);
									if (doc_product_properties!=null && !doc_product_properties.equals("null") && doc_product_properties.size() > 0) {
										saveproperties=doc_product_properties.toString();
									}
								}catch (Exception e){

								}

								String savevariant="";
								List<HashMap<String, String>> doc_product_variants = (List<HashMap<String, String>>) document.getData().get("product_variants");
								System.out.println("product_variants=="+doc_product_variants);
								// Each variant becomes one JSON object. If there are no variants,
								// or none could be serialized, savevariant stays "".
								if (doc_product_variants!=null && !doc_product_variants.equals("null") && doc_product_variants.size() > 0){
									ArrayList<ProductVariant> productItemList = new ArrayList<ProductVariant>();
									JSONArray jsonArray = new JSONArray();

									for (final HashMap<String,String> dataMap:doc_product_variants){

										System.out.println("dataMap========"+dataMap);
										JSONObject jsonObject = new JSONObject();

										// Variant values are looked up by the caption names
										// themselves. If variant_caption1 is "Size", the value is
										// read from the variant's "Size" key. A missing value
										// becomes "".
										String fetched_variant_caption1 = dataMap.get(variant_caption1_param);
										String fetched_variant_caption_1_value = dataMap.get(variant_caption2_param);
										String fetched_variant_product_recid = dataMap.get("recid");
										String fetched_variant_in_stock = dataMap.get("variant_in_stock");

										if (fetched_variant_caption1==null){
											fetched_variant_caption1="";
										}

										if (fetched_variant_caption_1_value==null){
											fetched_variant_caption_1_value="";
										}


										try {
											jsonObject.put("variant_caption1",variant_caption1_param);
											jsonObject.put("variant_caption2",variant_caption2_param);
											jsonObject.put("variant_caption1_value",fetched_variant_caption1);
											jsonObject.put("variant_caption2_value",fetched_variant_caption_1_value);
											// Putting null removes the key. A variant without
											// recid or variant_in_stock is stored without those
											// keys, not with null values.
											jsonObject.put("variant_product_recid",fetched_variant_product_recid);
											jsonObject.put("variant_in_stock",fetched_variant_in_stock);

											System.out.println("Variant_jsonObject==="+jsonObject);

											jsonArray.put(jsonObject);

										} catch (JSONException e) {
											e.printStackTrace();
										}
										System.out.println("variant_caption1_value==="+fetched_variant_caption1);
									}

									System.out.println("jsonArray=="+jsonArray);

									if (jsonArray.length()>0){
										savevariant=jsonArray.toString();
									}
								}

								String schemedata="";
								List<HashMap<String, String>> product_schemes = (List<HashMap<String, String>>) document.getData().get("scheme");
								System.out.println("product_schemes=="+product_schemes);
								// Unlike variants, an empty scheme list is stored as "[]". Only a
								// missing field leaves schemedata as "".
								if (product_schemes!=null && !product_schemes.equals("null") ) {

									// Create a JSONArray to hold the JSON representation of the schemes.
									JSONArray jsonArray = new JSONArray();

									// Loop through the product schemes and add them to the JSONArray.
									for (final HashMap<String, String> dataMap : product_schemes) {

										System.out.println("dataMap========" + dataMap);
										JSONObject jsonObject = new JSONObject();

										String scheme_name = dataMap.get("scheme_name");
										String scheme_product_recid = dataMap.get("product_recid");
										String fp_free_quantity = dataMap.get("fp_free_quantity");
										String clients_recid = dataMap.get("clients_recid");
										String scheme_start_date = dataMap.get("scheme_start_date");
										String scheme_end_date = dataMap.get("scheme_end_date");
										String scheme_dealer_type = dataMap.get("scheme_dealer_type");
										String fp_ordered_quantity = dataMap.get("fp_ordered_quantity");
										String pd_discount_percentage = dataMap.get("pd_discount_percentage");
										String schemerecid = dataMap.get("recid");
										String pd_minimum_ordered_quantity = dataMap.get("pd_minimum_ordered_quantity");
										String status = dataMap.get("status");

										// Fill the JSON object with the scheme data.
										try {
											jsonObject.put("scheme_name", scheme_name);
											jsonObject.put("product_recid", scheme_product_recid);
											jsonObject.put("fp_free_quantity", fp_free_quantity);
											jsonObject.put("fp_ordered_quantity", fp_ordered_quantity);
											jsonObject.put("scheme_start_date", scheme_start_date);
											jsonObject.put("scheme_end_date", scheme_end_date);
											// The source field scheme_dealer_type is stored under
											// the key scheme_type. Code that reads schemedata must
											// use the stored name.
											jsonObject.put("scheme_type", scheme_dealer_type);
											jsonObject.put("pd_discount_percentage", pd_discount_percentage);
											jsonObject.put("pd_minimum_ordered_quantity", pd_minimum_ordered_quantity);
											jsonObject.put("status", status);
											jsonObject.put("recid", schemerecid);

											jsonArray.put(jsonObject);

										} catch (JSONException e) {
											e.printStackTrace();
										}

										// Log the scheme data.
										System.out.println("Scheme Name: " + scheme_name);
										System.out.println("Product Rec ID: " + scheme_product_recid);
									}
									schemedata=jsonArray.toString();
								}

								// A non-empty employee_product_recid is JSON such as
								// {"type":"PRODUCT","recids":"12,34"}. Only products whose recid
								// is in that list are saved. Any other type, or a parse error,
								// saves nothing for this document.
								if (employee_product_recid!=null && employee_product_recid.length()!=0) {
									try {
										JSONObject product_json_object = new JSONObject(employee_product_recid);
										String type = product_json_object.getString("type");

										if (type!=null && type.equals("PRODUCT"))
										{
											String  recids = product_json_object.getString("recids");
											// Ids are matched exactly after splitting on commas.
											// In "12, 34" the second entry is " 34", with the
											// space, and it will not match "34".
											List<String> recidList= Arrays.asList(recids.split(","));
											if(recidList.contains(product_recid))
											{
												dbHandler.AddNewProductDetails(new NewProductItem(p_recid,product_recid,product_name_param,product_code_param,
														product_price_param,product_discription,product_group_recid_param,product_category_recid_param,product_sub_category_recid_param,
														distributor_price,retailer_price,sub_retailer_price,saveproperties,saveimages,savevariant,schemedata,
														product_master_image_param,distributor_discount_percentage,retailer_discount_percentage,sub_retailer_discount_percentage,
														variant_caption1_param,variant_caption2_param,is_product_in_stock_param,hsn_code_param,admin_configured_discount,
														user_configured_discount,max_limit_admin_discount_percentage_param,max_limit_user_discount_percentage_param,product_sync_datetime,
														doc_distributor_quantity_based_pricing,doc_retailer_quantity_based_pricing,doc_subretailer_quantity_based_pricing));
											}
										}
									}catch (Exception e)
									{
									}

								}else {
									// With no employee restriction, every document in the query
									// result is saved.
									dbHandler.AddNewProductDetails(new NewProductItem(p_recid,product_recid,product_name_param,product_code_param,
											product_price_param,product_discription,product_group_recid_param,product_category_recid_param,product_sub_category_recid_param,
											distributor_price,retailer_price,sub_retailer_price,saveproperties,saveimages,savevariant,schemedata,
											product_master_image_param,distributor_discount_percentage,retailer_discount_percentage,sub_retailer_discount_percentage,
											variant_caption1_param,variant_caption2_param,is_product_in_stock_param,hsn_code_param,admin_configured_discount,
											user_configured_discount,max_limit_admin_discount_percentage_param,max_limit_user_discount_percentage_param,
											product_sync_datetime,doc_distributor_quantity_based_pricing,doc_retailer_quantity_based_pricing,doc_subretailer_quantity_based_pricing));

								}
							}
							// The status views change only when the query succeeds. A failed query
							// just logs, and the old text stays.
							product_image_right.setVisibility(View.VISIBLE);
							System.out.println("product_image_right");
							product_image_right.setBackgroundResource(R.drawable.checked);

							product_sync_text.setVisibility(View.VISIBLE);
							image_product.setBackgroundResource(R.drawable.download_green);
							// The count is read back from the database after the inserts. It
							// includes only the products kept by the employee filter.
							ArrayList  product_list = dbHandler.Get_New_product_details();

							System.out.println("genral_imagecontact_array_from_db"+product_list.size());
							if (product_list.size()>0) {
								product_sync_text.setText("Last Sync: "+product_sync_datetime+" Total Product: "+product_list.size());
							}else {
								product_sync_text.setText("No Record Found");
							}

						} else {
							Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
						}
					}
				});
				// This runs right after the query is scheduled, not when it completes. The dialog
				// closes before the rows are written.
				prgDialog.dismiss();
			}catch (Exception e)
			{
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result)
		{
			System.out.println("searchresultsearchresult=");
		}
	}
	/**
	 * Replaces the local category table with the Product_Category documents of kclientid under the
	 * same host-derived node.
	 */
	private class CallNewCategoryOfProduct extends AsyncTask<String, Void, Void>
	{
		@Override
		protected void onPreExecute() {
			// Categories are deleted before fetching. A failed query leaves the category table
			// empty.
			dbHandler.Delete_NewProduct_Category();
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			try
			{
				Date now_time = new Date();
				// This is a 12-hour stamp with an AM/PM marker and no seconds, unlike the product
				// stamp. Both month and marker follow the default locale.
				SimpleDateFormat formatter_all = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
				final String category_syn_date_time = formatter_all.format(now_time);
				String arrHost[]=khostname.split("\\.");
				final String client_node=arrHost[0];
				CollectionReference cRef1=firestoredb.collection("Product").document(client_node).collection("Product_Category");

				cRef1.whereEqualTo("clients_recid",kclientid).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
					@Override
					public void onComplete(Task<QuerySnapshot> task)
					{
						if (task.isSuccessful()) {
							for (QueryDocumentSnapshot document : task.getResult()) {
								Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
								String p_recid = document.getId();

								String category_name = document.getString("product_category_name");
								String product_group_recid = document.getString("recid");
								String  product_group_recid_param = document.getString("product_groups_recid");

								String saveSubCategory="";
								HashMap doc_product_sub_category = (HashMap) document.getData().get("product_sub_category");
								System.out.println("product_sub_category166="+doc_product_sub_category);
								// A sub-category map is stored in its toString form, for example
								// {k=v}, not as JSON. A missing field stores "".
								if (doc_product_sub_category!=null && !doc_product_sub_category.equals("null"))
								{
									saveSubCategory=doc_product_sub_category.toString();
									System.out.println("product_sub_category555="+saveSubCategory);
								}


								System.out.println("category_name=="+category_name);

								// Each category row carries this run's stamp. The label shows the
								// stamp only, with no count.
								dbHandler.ADDNewProductCategoryTable(new NewProductItem(product_group_recid_param,p_recid,product_group_recid,category_name,saveSubCategory,category_syn_date_time));
							}
							product_category_sync_text.setVisibility(View.VISIBLE);
							pro_image_category.setVisibility(View.VISIBLE);

							product_category_sync_text.setText("Last Sync: "+category_syn_date_time);

							image_product_category.setBackgroundResource(R.drawable.download_green);



						} else {
							Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
						}
					}
				});

				prgDialog.dismiss();
			}catch (Exception e)
			{
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result)
		{
			System.out.println("searchresultsearchresult=");
		}
	}
	/**
	 * Replaces the local product-group table with the Product_Group documents of kclientid. This
	 * task updates no status views.
	 */
	private class CallNewGroupOfProduct extends AsyncTask<String, Void, Void>
	{
		@Override
		protected void onPreExecute() {
			// Groups are deleted before fetching. A failed query leaves the group table empty.
			dbHandler.Delete_NewProduct_group();
			prgDialog.show();
		}
		@Override
		protected Void doInBackground(String... params) {
			try
			{
				String arrHost[]=khostname.split("\\.");
				final String client_node=arrHost[0];

				CollectionReference cRef1=firestoredb.collection("Product").document(client_node).collection("Product_Group");
				cRef1.whereEqualTo("clients_recid",kclientid).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
					@Override
					public void onComplete(Task<QuerySnapshot> task)
					{
						if (task.isSuccessful()) {
							ArrayList<NewProductItem> prductItemGroupList = new ArrayList<NewProductItem>();
							for (QueryDocumentSnapshot document : task.getResult()) {

								Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
								String p_recid = document.getId();
								String product_group_name_param = document.getString("product_group_name");
								String product_group_recid = document.getString("recid");
								System.out.println("product_group_name=="+product_group_name_param);


								// Each row gets the document id, the recid field and the group
								// name. A missing field is passed on as null.
								dbHandler.ADDNewProductGroupTable(new NewProductItem(p_recid,product_group_recid,product_group_name_param));
							}
						} else {
							Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
						}
					}
				});
				// The dialog closes once the query is scheduled, before any group is inserted.
				prgDialog.dismiss();
			}catch (Exception e)
			{}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}
	 
	private class TeamMemberCallWebservice extends AsyncTask<String, Void, Void> {
		 
		@Override
		protected void onPreExecute() {

			try{

				dbHandler.delete_team_name();
			}catch(Exception e)
			{}
		}

		@Override
		protected Void doInBackground(String... arg0){
			try {

				String url_path;
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					url_path = "http://203.0.113.10/retailer_tracking/app_services/get_team_members_details.php";
				}else{
					url_path = protocol+"://www."+server_domain+"/myaccount/app_services/get_team_members_details.php";
				}


				Map<String, String> nameValuePairs_new = new HashMap<String, String>();
				nameValuePairs_new.put("clients_recid", kclientid);
				nameValuePairs_new.put("employee_recid", employee_id);

				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs_new);
				String response = APINetworkUtils.makePostRequest(url_path, nameValuePairs_new);

				System.out.println("response===" + response);

				reportresult = response.toString();
				System.out.println("searchresult===" + reportresult);
				try {
					JSONObject jsonResponse = new JSONObject(reportresult);
					statusresult = jsonResponse.getString("status");

					if ("success".equals(statusresult)) {
						json_team_name = jsonResponse.getJSONArray("team_name");
						json_employee_name = jsonResponse.getJSONArray("employee_name");
						json_employee_id = jsonResponse.getJSONArray("employee_id");

						
					}


				} catch (JSONException e) {

					statusresult = "server";
					System.out.println("Exception===" + e);
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}
			} catch (Exception e) {
				System.out.println("Exception===" + e);


				searchresult = "server";


				System.out.println("Exception===" + e);
			}

			return null;
		}

		protected void onPostExecute(Void result) {

			System.out.println("searchresultsearchresult=" + searchresult);


			if ("timeout".equals(searchresult)) {
				showtimeoutalert();
			} else if ("server".equals(searchresult)) {
			} else{
				if ("failed".equals(searchresult)) {

					Toast.makeText(SyncOfflinedataActivity.this, "No record available.", Toast.LENGTH_LONG).show();

				} else {

					processCallFinish(searchresult);
				}
			}
		}


	}

	private class AssetsCallWebservice extends AsyncTask<String, Void, Void> {


		@Override
		protected void onPreExecute() {

			prgDialog.show();

		}

		@Override
		protected Void doInBackground(String... arg0) {
			
			try {
			
				BasicHttpParams params = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(params,10000);
				HttpConnectionParams.setSoTimeout  (params,10000);
				httpclient = new DefaultHttpClient(params);

				if(khostname.equals("203.0.113.10/retailer_tracking")){
				httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/get_assets_name.php");
				}else{
				httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/assets/app_services/get_assets_name.php");
				}
				// Add your data

				nameValuePairs = new ArrayList<NameValuePair>(3);
				nameValuePairs.add(new BasicNameValuePair("clients_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));


				System.out.println("nameValuePairs="+nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				// Execute HTTP Post Request
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				System.out.println("response===" + response);

				reportresult = response.toString();
				System.out.println("searchresult===" + reportresult);
				try {
					JSONObject jsonResponse = new JSONObject(reportresult);
					statusresult = jsonResponse.getString("status");

					if ("success".equals(statusresult)) {
						json_asset_name = jsonResponse.getJSONArray("asset_name");
						json_asset_recid = jsonResponse.getJSONArray("asset_recid");
						
					}
					
					
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					System.out.println("Exception===" + e);
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}
			} catch (ConnectTimeoutException e) {
				System.out.println("Exception===" + e);
				prgDialog.dismiss();
				searchresult = "timeout";
			}catch (SocketTimeoutException e) {
				System.out.println("Exception===" + e);
				prgDialog.dismiss();
				searchresult = "timeout";
			}
			catch (Exception e) {
				System.out.println("Exception===" + e);
				prgDialog.dismiss();

				searchresult = "server";
				


				System.out.println("Exception===" + e);
			}

			return null;
		}

		protected void onPostExecute(Void result) {
		    prgDialog.hide();

			System.out.println("searchresultsearchresult=" + searchresult);
			AddWebserviceDataTime("get_asset_details");

			if ("timeout".equals(searchresult)) {
				showtimeoutalert();
			} else if ("server".equals(searchresult)) {
				servererroralert();
			} else {
				if ("failed".equals(searchresult)) {
					Toast.makeText(SyncOfflinedataActivity.this, "No assets available.", Toast.LENGTH_LONG).show();
				} else {
					processAssetFinish(searchresult);
				}
			}
		}


	}

	private class Monthly_dealers_visit_count extends AsyncTask<Void, Void, Void> {


		@Override
		protected void onPreExecute() {
			dbHandler.Delete_Monthlyvisitcount();
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			try {


				String url_path;
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					url_path = "http://203.0.113.10/retailer_tracking/app_services/monthly_dealers_visit_count.php";
				}else{
					url_path = protocol+"://www."+server_domain+"/myaccount/app_services/monthly_dealers_visit_count.php";
				}


				Map<String, String> nameValuePairs_new = new HashMap<String, String>();
				nameValuePairs_new.put("clients_recid", kclientid);
				nameValuePairs_new.put("users_recid", kuserid);

				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs_new);
				String visit_categorory_response = APINetworkUtils.makePostRequest(url_path, nameValuePairs_new);

				System.out.println("visit_categorory_response===" + visit_categorory_response);

				try {

					JSONObject jsonResponse = new JSONObject(visit_categorory_response);
					status = jsonResponse.getString("status");
					System.out.println("statusresult=="+status);

					if (status.equals("success")) {

						JSONArray dealer_recid = jsonResponse.getJSONArray("dealer_recid");

						JSONArray rating_category_name = jsonResponse.getJSONArray("rating_category_name");
						
						JSONArray total_visits = jsonResponse.getJSONArray("total_visits");


						JSONArray visit_date = jsonResponse.getJSONArray("visit_date");



						for(int i=0;i<dealer_recid.length();i++){

							String receid = dealer_recid.getString(i);
							String sname = rating_category_name.getString(i);
							String svisits = total_visits.getString(i);

							String sdate = formateDateFromstring("yyyy-MM-dd","dd-MM-yyyy", visit_date.getString(i));

							dbHandler.Add_DealerMonthlyVisit_Count(new InformationItem(sdate,month_name,receid,sname,svisits));

						}

					}
					else{
						System.out.println("elseelse");
						msg = jsonResponse.getString("msg");


					}

				} catch (JSONException e) {


				}

			} catch (Exception e) {

				status="server";

			}

			return null;

		}

		protected void onPostExecute(Void result) {

			if ("timeout".equals(status)) {
				showtimeoutalert();
			} else if ("server".equals(status)) {
			} else {
				if ("success".equals(status)) {

				} else {


				}
			}



		}

	}

	private class CallTeamleaderNotificationRegid extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected Void doInBackground(String... arg0){

			try {
				FirebaseOptions options = new FirebaseOptions.Builder()
						.setApiKey(getString(R.string.daytrackfcs_key))
						.setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
						.setDatabaseUrl("https://your-project-id.firebaseio.com/")
						.setProjectId("your-project-id")
						.build();
				try{
					FirebaseApp.initializeApp(SyncOfflinedataActivity.this,options, "daytrackfcs");
					System.out.print("sececondinitializeApp");
				}catch (Exception e){
					Log.d("Firebase error", "App already exists");
				}

				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
				Map<String, Object> data = new HashMap<>();
				data.put("client_recid", kclientid);
				data.put("employee_recid", employee_id);

				System.out.println("data====" +data);
				mFunctions
						.getHttpsCallable("getFbRegIdByEmployeeRecid")
						.call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {


								if (task.isSuccessful()) {
									System.out.println("userlisttotalAppUser222=======");
								} else {
									System.out.println("userlistnotisSuccessful======");
									Exception e = task.getException();
									System.out.println("userlistresultgetException2222======" + e);
									prgDialog.dismiss();
								}

								String result = task.getResult().getData().toString();

								System.out.println("userlistresultresult=======" + result);
								if (result != null && result.length() != 0) {
									try {
										System.out.println("JSONObject=======");
										JSONObject jsonResponse = new JSONObject(result);

										System.out.println("functionjsonResponse======" + jsonResponse);
										String status = jsonResponse.getString("status");
										if (status != null && status.equals("success")) {

											String data = jsonResponse.getString("data");
											UpdateTeamleaderNotificationId(data);
											UpdatedayTrackConfigNode(data);

										} else {
											System.out.println("Status_Faild=======");
										}
									} catch (Exception e) {
										System.out.println("Exception33=======" + e);
									}
								}


								return result;
							}
						});



			} catch (Exception e) {


			}

			return null;
		}

		protected void onPostExecute(Void result) {

			System.out.println("searchresultsearchresult=");

		}

	}


	private class CallMasterSettingOfProduct extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
				dbHandler.Delete_MasterSettingOfProduct();
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... arg0){

			try {

					String[] parts = khostname.split("\\.");
					String hostname = parts[0];
					firestoredb.collection("Product").document(hostname).collection("Product_Master_Setting").whereEqualTo("clients_recid", kclientid)
							.get()
							.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
								@Override
								public void onComplete(Task<QuerySnapshot> task) {
									if (task.isSuccessful()) {
										for (QueryDocumentSnapshot document : task.getResult()) {
											Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
											document.getId();
											String str_delivery_charge_mandatory = document.getString("delivery_charge_mandatory");
											String str_edit_delivery_charge = document.getString("edit_delivery_charge");
											String str_delivery_charge = document.getString("delivery_charge");
											String str_is_bill_discount_enable = document.getString("is_bill_discount_enable");
											String str_max_bill_discount_percentage_value = document.getString("max_bill_discount_percentage_value");
											String str_min_order_value_for_bill_discount = document.getString("min_order_value_for_bill_discount");
											String str_sale_type_distributor = document.getString("sale_type_distributor");
											String str_sale_type_retailer = document.getString("sale_type_retailer");
											String str_sale_type_sub_retailer = document.getString("sale_type_sub_retailer");
											String str_enable_user_discount = document.getString("enable_user_discount");
											String str_max_user_discount_percentage = document.getString("max_user_discount_percentage");

											System.out.println("min_order_value_for_bill_discount=="+str_min_order_value_for_bill_discount);

											dbHandler.ADDNewProductMasterSetting(new NewProductSchemeItem(str_delivery_charge_mandatory, str_edit_delivery_charge,str_delivery_charge,str_is_bill_discount_enable,str_max_bill_discount_percentage_value,str_min_order_value_for_bill_discount,str_sale_type_distributor,str_sale_type_retailer,str_sale_type_sub_retailer,str_enable_user_discount,str_max_user_discount_percentage));

										}
									} else {
										Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
									}
								}
							});
					prgDialog.dismiss();
			} catch (Exception e) {

			}

			return null;
		}

		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");

		}

	}

	public class CallWorkOrderStages extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			try{
				dbHandler.Delete_WorkOrderStage();
			}catch (Exception e){}
		}

		@Override
		protected Void doInBackground(String... arg0){

			try {
				FirebaseOptions options = new FirebaseOptions.Builder()
						.setApiKey(getString(R.string.daytrackfcs_key))
						.setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
						.setDatabaseUrl("https://your-project-id.firebaseio.com/")
						.setProjectId("your-project-id")
						.build();

				try{
					FirebaseApp.initializeApp(SyncOfflinedataActivity.this, options, "daytrackfcs");
					System.out.print("sececondinitializeApp");
				}catch (Exception e){
					Log.d("Firebase error", "App already exists");
				}
				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));

				final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				final String currentDate = sdf.format(new Date());
				Map<String, Object> data = new HashMap<>();
				data.put("client_recid", kclientid);
				mFunctions
						.getHttpsCallable("getWorkOrderStages")
						.call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								if (task.isSuccessful()) {
									System.out.println("totalAppUser66=======");
									System.out.println("Creation111======" + String.valueOf(task.getResult()));

								} else {
									System.out.println("notisSuccessful======");
									Exception e = task.getException();
									System.out.println("resultgetException2222======" + e);

								}

								String result = task.getResult().getData().toString();

								if (result != null && result.length() != 0) {
									System.out.println("ViewUserresult======" + result);

									try {
										JSONObject jsonResponse = new JSONObject(result);

										System.out.println("UserjsonResponse======" + jsonResponse);
										String status = jsonResponse.getString("status");
										if (status != null && status.equals("success")) {

											JSONArray data_array = jsonResponse.getJSONArray("data");

											System.out.println("data_array======" + data_array);
											for (int i = 0; i < data_array.length(); i++) {
												try {
													String json_array_reult = data_array.getString(i);
													System.out.println("json_array_reult======" + json_array_reult);
													JSONObject jsonjson = new JSONObject(json_array_reult);
													System.out.println("jsonjson======" + jsonjson);
													String recid = jsonjson.getString("recid");
													String stage_name = jsonjson.getString("stage_name");
													String final_stage = jsonjson.getString("final_stage");
													System.out.println("stage_name===" + stage_name + "final_stage======" + final_stage);
													dbHandler.AddWorkOrderStage(new WorkOrderItem(recid,stage_name,final_stage));

												} catch (JSONException e) {
													e.printStackTrace();
												}

											}

										}
									} catch (Exception e) {
										System.out.println("CreateException======" + e);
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

		protected void onPostExecute(Void result) {

			System.out.println("searchresultsearchresult=");

		}

	}

    private class ViewDayPlan extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
            prgDialog.setMessage("Sync Journey Plan......");
            try {
                dbHandler.Delete_DayplanBeat();
            } catch (Exception ignored) {
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                String url;

                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/get_journey_plans_new.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/get_journey_plans_new.php";
                }

                Map<String, String> postData = new HashMap<String, String>();
                postData.put("clients_recid", kclientid);
                postData.put("employee_recid", employee_id);
                postData.put("report_month", month_value);
                postData.put("report_year", select_year);

                System.out.println("nameValuePairsnameValuePairs=" + postData);
                String response = APINetworkUtils.makePostRequest(url, postData);
                System.out.println("response" + response);

                try {
                    JSONObject jObj = new JSONObject(response);
                    status = jObj.getString("status");
                    if ("SUCCESS".equals(status)) {
                        journeyPlanData = jObj.getJSONArray("journeyPlanData");
                    } else {
                        msg = jObj.getString("msg");
                    }
                } catch (JSONException e1) {
                    status = "server";
                }
            } catch (Exception e) {
                status = "server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.hide();

            AddWebserviceDataTime("get_journey_plans_new");
            if (status.equals("timeout")) {
                showtimeoutalert();
            } else if (status.equals("server")) {
                servererroralert();
            } else if (status.equals("SUCCESS")) {
                processfinishDayplan();
            } else {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
    private class dealer_area_category extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            dbHandler.Delete_Area_Category();         // delete old data
        }

        @SuppressWarnings("unused")
        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                String url;

                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/get_client_wise_area.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/get_client_wise_area.php";
                }

                Map<String, String> postData = new HashMap<String, String>();
                postData.put("clients_recid", kclientid);
                postData.put("user_recid", kuserid);
                postData.put("token", token);

                System.out.println("nameValuePairsnameValuePairs=" + postData);

                String response = APINetworkUtils.makePostRequest(url, postData);
                System.out.println("areasresponse===" + response);

                try {
                    JSONObject jObj = new JSONObject(response);
                    status = jObj.getString("status");
                    System.out.println("statusresult==" + status);
                    if (status.equals("success")) {
                        JSONArray recidJsonArray = jObj.getJSONArray("recid");
                        JSONArray areaCategoryJsonArray = jObj.getJSONArray("area_name");

                        JSONObject areaCategoryDetails_result;
                        JSONObject areaCatgoryDetails_json_object = null;
                        try {
                            areaCatgoryDetails_json_object = jObj.getJSONObject("sub_area_details");
                        } catch (Exception ignored) {
                        }
                        String areaCategoryName, area_category_recid = "", areaCategoryDetails = "";
                        System.out.println("json_sub_area_details==" + areaCatgoryDetails_json_object);

                        for (int j = 0; j < recidJsonArray.length(); j++) {
                            area_category_recid = recidJsonArray.getString(j);
                            areaCategoryName = areaCategoryJsonArray.getString(j);
							/*area categorydetails starts	*/
                            try {
                                areaCategoryDetails_result = areaCatgoryDetails_json_object.getJSONObject(area_category_recid);
                                if (areaCategoryDetails_result == null || areaCategoryDetails_result.length() == 0) {
                                    areaCategoryDetails = "";
                                } else {
                                    areaCategoryDetails = areaCategoryDetails_result.toString();
                                }
                            } catch (Exception by1) {
                                System.out.println("Exception===" + by1);
                                areaCategoryDetails = "";
                            }
                            System.out.println("AreacategoryName===" + areaCategoryName + "json_sub_area_name==" + areaCategoryDetails);

                            dbHandler.addAreaCategory(new AreaCategoryItem(area_category_recid, areaCategoryName, areaCategoryDetails, ""));
                        }
                    } else {
                        System.out.println("elseelse");
                        msg = jObj.getString("msg");
                    }

                } catch (JSONException e) {
                }
            } catch (Exception e) {
                status = "server";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            AddWebserviceDataTime("get_client_wise_area");
            if ("timeout".equals(status)) {
                showtimeoutalert();
            } else if ("server".equals(status)) {
            } else if ("success".equals(status)) {
            }
        }
    }
    private class Invoice_webservice extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
            final Calendar c = Calendar.getInstance();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
            invoicedateTime = df.format(c.getTime());
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String url;

                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/sync_due_contact.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/"+sync_due_contact+".php";
                }

                Map<String, String> postData = new HashMap<String, String>();
                postData.put("client_recid", kclientid);
                postData.put("user_recid", kuserid);
                postData.put("alternate_code", "");

                System.out.println("nameValuePairsnameValuePairs=" + postData);
                String response = APINetworkUtils.makePostRequest(url, postData);
                System.out.println("responseresponseresponse===" + response);

                try {
                    JSONObject jObj = new JSONObject(response);
                    status = jObj.getString("status");
                    System.out.println("statusresult==" + status);
                    if (status.equals("success")) {
                        JSONArray contactDue_amount_Array = jObj.getJSONArray("contact_due_amount");
                        for (int i = 0; i < contactDue_amount_Array.length(); i++) {
                            JSONObject invoiceObj = contactDue_amount_Array.getJSONObject(i);
                            String invoice_number = invoiceObj.optString("invoice_number");
                            System.out.println("invoice_number====" + invoice_number);
                            String invoice_amount = invoiceObj.optString("invoice_amount");
                            String invoice_paid_amount = invoiceObj.optString("invoice_paid_amount");
                            String invoice_due_amount = invoiceObj.optString("invoice_due_amount");
                            String invoice_due_date = invoiceObj.optString("invoice_due_date");
                            String invoice_date = invoiceObj.optString("invoice_date");
                            String invoice_upload_date = invoiceObj.optString("upload_date");
                            String invoice_upload_time = invoiceObj.optString("upload_time");
                            String dealer_name = invoiceObj.optString("dealer_name");
                            String dealer_nick_name = invoiceObj.optString("nick_name");
                            String recid = invoiceObj.optString("employee_recid");
                            String dealer_recid = invoiceObj.optString("dealer_recid");
                            String dealer_code = invoiceObj.optString("dealer_code");
                            String alternate_code = invoiceObj.optString("alternate_code");
                            String alternate_name = invoiceObj.optString("alternate_name");

                            System.out.println("dealer_name====" + dealer_name);
                            dbHandler.Add_Invoice_Details(new PublicHolidayItem(invoice_number, invoice_amount, invoice_paid_amount, invoice_due_amount, invoice_due_date, invoice_date, invoice_upload_date,
                                    invoice_upload_time, dealer_name, dealer_nick_name, recid, dealer_recid, dealer_code, alternate_code, alternate_name, invoicedateTime));
                        }

                        System.out.println("rowItems======");

                    } else {    // no record found
                        System.out.println("elseelse");

                    }

                } catch (JSONException e) {
                    prgDialog.dismiss();
                }

            } catch (Exception e1) {
                try {
                    prgDialog.dismiss();
                    status = "server";
                } catch (Exception err) {
                    status = "timeout";
                }

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            AddWebserviceDataTime(sync_due_contact);
            prgDialog.dismiss();
            if ("timeout".equals(status)) {
                showtimeoutalert();
            } else if ("server".equals(status)) {
                servererroralert();
            } else if ("success".equals(status)) {

                invoice_image_rigth.setVisibility(View.VISIBLE);
                invoice_sync_text.setText(invoicedateTime);
                image_invoice.setBackgroundResource(R.drawable.download_green);
                prgDialog.dismiss();
                System.out.println("success===");
            } else {
                Toast.makeText(SyncOfflinedataActivity.this, "No Record found.", Toast.LENGTH_LONG).show();
            }
        }
    }
    private class DealerSync_dealer_category extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            try {
                dbHandler.Delete_dealer_category();
                System.out.println("Delete_dealer_category==");
            } catch (Exception ignored) {
                System.out.println("ExceptionDelete_dealer_category==");
            }
        }

        @SuppressWarnings("unused")
        @Override
        protected Void doInBackground(Void... params) {
            try {
                System.out.println("doInBackgroundDelete_dealer_category==");
                String url;

                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/sync_dealer_category.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/"+sync_dealer_category+".php";
                }

                Map<String, String> postData = new HashMap<String, String>();
                postData.put("client_recid", kclientid);
                postData.put("user_recid", kuserid);

                System.out.println("nameValuePairsnameValuePairs=" + postData);

                String response = APINetworkUtils.makePostRequest(url, postData);
                System.out.println("sync_dealer_category==" + response);

                try {
                    JSONObject jObj = new JSONObject(response);
                    System.out.println("jObj=====" + jObj);
                    status = jObj.getString("status");
                    System.out.println("statusresult==" + status);
                    if (status.equals("success")) {
                        JSONArray categoryRecidJsonArray = jObj.getJSONArray("category_recid");
                        JSONArray categoryNameJsonArray = jObj.getJSONArray("category_name");
                        JSONArray dealerTypeJsonArray = jObj.getJSONArray("dealer_type");
                        JSONArray addDealerJsonArray = jObj.getJSONArray("add_dealer_in_sub_category");

                        String category_recid, dealer_category_name, dealer_category_type, addDealerSubCategory;
                        for (int i = 0; i < categoryRecidJsonArray.length(); i++) {
                            category_recid = categoryRecidJsonArray.getString(i);
                            dealer_category_name = categoryNameJsonArray.getString(i);
                            dealer_category_type = dealerTypeJsonArray.getString(i);
                            addDealerSubCategory = addDealerJsonArray.getString(i);

                            System.out.println("dealer_category_name==" + dealer_category_name);
                            dbHandler.AddDealerCategory(new Dealerdeatiles(category_recid,
                                    dealer_category_name, dealer_category_type, addDealerSubCategory));
                        }
                    } else {
                        System.out.println("elseelse");
                        msg = jObj.getString("msg");
                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                }

            } catch (Exception e) {
                status = "server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
			AddWebserviceDataTime(sync_dealer_category);
            if (status == null || status.equals("NA") || status.equals("")){
				prgDialog.dismiss();
                Toast.makeText(SyncOfflinedataActivity.this, "No dealer category found.", Toast.LENGTH_LONG).show();
            } else {
                if (status.equals("timeout")) {
                    showtimeoutalert();
                } else if (status.equals("server")) {
                } else {
                    System.out.println("SyncSuccess");
                }
            }
        }
    }
    private class DealerAddContactGroup extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            try {
                dbHandler.Delete_dealer_contact_group();
            } catch (Exception ignored) {
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String url;

                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/client_contact_group.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/"+client_contact_group+".php";
                }

                Map<String, String> postData = new HashMap<String, String>();
                postData.put("client_recid", kclientid);
                postData.put("user_recid", kuserid);

                System.out.println("nameValuePairsnameValuePairs=" + postData);

                String response = APINetworkUtils.makePostRequest(url, postData);
                System.out.println("sample_productresponse" + response);

                try {
                    JSONObject jObj = new JSONObject(response);
                    status = jObj.getString("status");
                    System.out.println("statusresult==" + status);

                    if (status.equals("success")) {
                        JSONArray contactGroupRecidArray = jObj.getJSONArray("recid");
                        JSONArray contactGroupNameArray = jObj.getJSONArray("group_name");

                        String dealer_contact_group_recid, dealer_contact_group_name;
                        for (int i = 0; i < contactGroupRecidArray.length(); i++) {
                            dealer_contact_group_recid = contactGroupRecidArray.getString(i);
                            dealer_contact_group_name = contactGroupNameArray.getString(i);

                            System.out.println("dealer_contact_group_name==" + dealer_contact_group_name);

                            dbHandler.AddDealerContactGroup(new Dealerdeatiles(dealer_contact_group_recid, dealer_contact_group_name));
                        }

                    } else {
                        System.out.println("elseelse");
                        msg = jObj.getString("msg");
                    }
                } catch (JSONException e) {
                    System.out.println("JSONException");
                }

            } catch (Exception e) {
                System.out.println("ExceptionException");
                status = "server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (status == null || status.equals("NA") || status.equals("")){
                Toast.makeText(SyncOfflinedataActivity.this, "No contact group record found.", Toast.LENGTH_LONG).show();
            } else {
                if (status.equals("timeout")) {
                    showtimeoutalert();
                } else if (status.equals("server")) {
                } else {
                }
            }
        }
    }
	
	private class Samplegroup_category extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			try {
			prgDialog.show();
			// Old sample groups are cleared before the request. If the fetch fails, the table
			// stays empty until the next successful sync.
			dbHandler.Delete_sample_Category();
			prgDialog.setMessage("Sync Sample Group...");
			} catch (Exception e) {

			}
		}
 
		protected Void doInBackground(Void... params) {
			try{
			 
	    		// Pattern gives day, short month name, four-digit year and 24-hour time; the same
	    		// string is stored with the rows and shown as the last sync time.
	    		SimpleDateFormat dateFormat = new SimpleDateFormat(
	                    "dd-MMM-yyyy HH:mm:ss");
	    		Date date = new Date();
	    		current_date=dateFormat.format(date);
	     			
						BasicHttpParams httpParameters = new BasicHttpParams();

						// Setup timeout
						HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
						HttpConnectionParams.setSoTimeout(httpParameters, 10000);

						httpclient = new DefaultHttpClient(httpParameters);
						
						
					try{
						// Create a new HttpClient and Post Header
						httpclient= new DefaultHttpClient(httpParameters);
						if (khostname.equals("203.0.113.10/retailer_tracking")) {
				 			httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/product_sample_group.php");
						}
						else{
							
							//for live server
							 httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/"+product_sample_group+".php");	 
						}

					// Add your data
			            nameValuePairs = new ArrayList<NameValuePair>(2);
			            nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
						nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
			            System.out.println("nameValuePairs"+nameValuePairs);
			            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			            BasicResponseHandler responseHandler = new BasicResponseHandler();

						// get response from server
			            final String attendance_categorory_response = httpclient.execute(httppost,responseHandler);
			            System.out.println("attendance_categorory_response===" + attendance_categorory_response);
				        try {
				        	
				        	// The three arrays are read as parallel columns by the same index. If
				        	// one is shorter, getString throws a JSONException, which stops the
				        	// loop and keeps the rows already added.
				        	JSONObject json = new JSONObject(attendance_categorory_response);
				        	status = json.getString("status");
				            System.out.println("statusresult==" + status);
				            if(status.equals("success")){
				            	
				            	JSONArray products_group_samples_recid=json.getJSONArray("products_group_samples_recid");
				            	JSONArray sample_name = json.getJSONArray("sample_name");
				            	JSONArray sample_number = json.getJSONArray("sample_number");
				            	
				            	for (int i = 0; i < products_group_samples_recid.length(); i++) {
				            		
				            		String samplegroup_rec_id=products_group_samples_recid.getString(i);
									String samplegroup_name=sample_name.getString(i);
									String samplegroup_number=sample_number.getString(i);
									
								
									dbHandler.addSamplegroup(new RatingCategoryItem(samplegroup_rec_id,
											samplegroup_name,samplegroup_number,current_date));
				            		
				            		
				            	}
				            	
				            	
				            }
				            
				            else{
								System.out.println("elseelse");
								// Get Error response from Server
								msg=json.getString("msg");
							}
					        
				        }catch(JSONException e){
				            prgDialog.dismiss();	

		   	          }
				    }
						catch(ConnectTimeoutException e){
							prgDialog.dismiss();	
						status = "timeout";
				    }
					catch(SocketTimeoutException e){
						prgDialog.dismiss();	
						status = "timeout";
				    } 
					catch(Exception e){
						prgDialog.dismiss();	
						status = "server";
				    }

			}catch(Exception e){
	    		status = "timeout";
	    	}
			return null;
		}
 
		@Override
		protected void onPostExecute(Void result) {
			// The sync time for this service is recorded whatever the outcome, including timeouts
			// and errors.
			AddWebserviceDataTime(product_sample_group);
			prgDialog.dismiss(); 
			if(("timeout").equals(status)){

    			showtimeoutalert();

    		}
    		else if(("server").equals(status)){
    			// no message for a server error here

    		}
    		else if(("success").equals(status)){
    			prgDialog.dismiss();
    			image_sample_right.setVisibility(View.VISIBLE);
    			sync_text_sample.setText(""+current_date);
    			// The product sync runs only after the sample groups have been stored. It reads
    			// those groups back from the database, so starting it any earlier would find none
    			// or stale rows.
    			new SampleGroupProduct().execute();
    		}
    		else{
	// Reached when the server answered with a status other than success; msg holds its error text.
	Toast.makeText(SyncOfflinedataActivity.this, msg,Toast.LENGTH_LONG).show();	
			}

		}
 
	}
	private class WebserviceOrderStatus extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			try {
			// Order status rows are deleted on the UI thread before the request, so a failed fetch
			// leaves the table empty.
			dbHandler.Delete_OrderStatus_Category();
			
			} catch (Exception e) {

			}
		}

		protected Void doInBackground(Void... params) {
			try {
		

				SimpleDateFormat dateFormat = new SimpleDateFormat(
						"dd-MMM-yyyy HH:mm:ss");
				Date date = new Date();
				current_date=dateFormat.format(date);
				
				String URL;
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					
					  URL = "http://203.0.113.10/retailer_tracking/app_services/order_status_category.php";
				}
				else{
				URL = protocol+"://www."+server_domain+"/myaccount/app_services/"+order_status_category+".php";
				}
		         
				// Unlike the other requests, this one also sends the token.
				Map<String, String> nameValuePairs = new HashMap<String, String>();
	            nameValuePairs.put("client_recid",kclientid);
				nameValuePairs.put("user_recid", kuserid);
				nameValuePairs.put("token",token);
	            
	            System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());
	            
	            String order_category_response=APINetworkUtils.makePostRequest(URL,nameValuePairs);
	            

	            System.out.println("Order_categorory_response===" + order_category_response);
				try {

					JSONObject json = new JSONObject(order_category_response);
					// This prints the value left by an earlier task, since status is assigned only
					// on the next line.
					System.out.println("statusresult==" + status);
					// Any reply that parses as a JSON object is treated as success; the server's
					// own status field is not read.
					status="success";
					if (status.equals("success")) {

						String received=json.getString("received");
						String hold=json.getString("hold");
						String processed=json.getString("processed");
						String cancelled=json.getString("cancelled");
						String shipped=json.getString("shipped");
						String completed=json.getString("completed");
						String partial=json.getString("partial");
						
						
				
						dbHandler.addOrder_status_category(new RatingCategoryItem(received,hold,processed,
								cancelled,shipped,completed,partial));
							
						}

				} catch (JSONException e) {

				}

			} catch (Exception e) {

				// Every failure here, including a timeout, is reported as "server", so
				// showtimeoutalert is not reached from this task.
				status = "server";
				

			}
			
					return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			AddWebserviceDataTime(order_status_category);
			if (("timeout").equals(status)) {

				showtimeoutalert();

			} else if (("server").equals(status)) {

			} 
			else if(("success").equals(status)){
			}
			else {
				Toast.makeText(SyncOfflinedataActivity.this, msg,Toast.LENGTH_LONG).show();

			}

		}

	}

	
	private class Previous_date_region_category extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			try {
			prgDialog.show();
			
			dbHandler.Delete_Attendance_Category();
			// The check mark is shown before the request runs, not after a successful sync.
			image_category_right.setVisibility(View.VISIBLE);
			
			} catch (Exception e) {

			}
		}
 
		protected Void doInBackground(Void... params) {
			try{
			 
	    		SimpleDateFormat dateFormat = new SimpleDateFormat(
	                    "dd-MMM-yyyy HH:mm:ss");
	    		Date date = new Date();
	    		current_date=dateFormat.format(date);
			
			String URL;
			if (khostname.equals("203.0.113.10/retailer_tracking")) {
				
				URL = "http://203.0.113.10/retailer_tracking/app_services/attendance_category.php";
			}
			else{
			URL = protocol+"://www."+server_domain+"/myaccount/app_services/"+attendance_category+".php";
			}
	    	Map<String, String> nameValuePairs = new HashMap<String, String>();
	        nameValuePairs.put("client_recid",kclientid);
			nameValuePairs.put("user_recid", kuserid);
			nameValuePairs.put("token",token);
            
            System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());
            
            String attendance_categorory_response=APINetworkUtils.makePostRequest(URL,nameValuePairs);
            

            System.out.println("attendance_categorory_response===" + attendance_categorory_response);
	        try {
	        	
	        	JSONObject json = new JSONObject(attendance_categorory_response);
	        	// Status comes from the server here. Anything other than "success" leads to
	        	// reading msg for the toast.
	        	status = json.getString("status");
	            System.out.println("statusresult==" + status);
	            if(status.equals("success")){
	            	
	            	JSONArray category_recid =json.getJSONArray("category_recid");
	            	JSONArray category_name = json.getJSONArray("category_name");
	            	
	            	
	            	for (int i = 0; i < category_recid.length(); i++) {
	            		
	            		String categoryId=category_recid.getString(i);
						String categoryname=category_name.getString(i);
						
					
						dbHandler.addAttendanceRegionCategory(new RatingCategoryItem(categoryId,
								categoryname,current_date));
	            		
	            		
	            	}
	            	
	            	
	            }
	            
	            else{
					System.out.println("elseelse");
					// Get Error response from Server
					msg=json.getString("msg");
				}
		        
	        }catch(JSONException e){
	            prgDialog.dismiss();	

	          }
			

				}catch(Exception e){
		    		status = "server";
		    	}
				return null;
			}
 
		@Override
		protected void onPostExecute(Void result) {
			AddWebserviceDataTime(attendance_category);
			prgDialog.dismiss(); 
			if(("timeout").equals(status)){

    			showtimeoutalert();

    		}
    		else if(("server").equals(status)){
    			

    		}
    		else if(("success").equals(status)){
    			prgDialog.dismiss();
    			// Only a successful sync updates the last-sync text; on failure it keeps its old
    			// value.
    			category_sync_text_last.setText(""+current_date);
    			
    		}
    		else{
	Toast.makeText(SyncOfflinedataActivity.this, msg,Toast.LENGTH_LONG).show();	
			}

		}
 
	}
	private class SampleGroupProduct extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			try {
			prgDialog.show();
			prgDialog.setMessage("Sync Sample Product...");
			} catch (Exception e) {

			}
		}
 
		/**
		 * Runs off the UI thread, so the product table is cleared and the groups are read here
		 * instead of in onPreExecute.
		 */
		protected Void doInBackground(Void... params) {
			 //for get category from sqlite database
			
			dbHandler.Delete_sample_product();
			
			ArrayList<RatingCategoryItem> getsample_category = dbHandler
					.getSampleCategory();
			// An empty group table sends no requests, and status keeps the value from the group
			// sync.
			if (getsample_category.size() > 0) {

				// One request per stored group. A failure for one group is caught inside the loop,
				// so the remaining groups are still fetched.
				for (int j = 0; j < getsample_category.size(); j++) {

					String group_rec_id=getsample_category.get(j).getSample_category_recid();
					String sample_category_number=getsample_category.get(j).getSample_category_number();
					System.out.println("group_rec_id"+group_rec_id+"sample_category_number=="+sample_category_number);
					 
					
					try{  		    	
			     			
							BasicHttpParams httpParameters = new BasicHttpParams();

							// Setup timeout
							HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
							HttpConnectionParams.setSoTimeout(httpParameters, 10000);

							httpclient = new DefaultHttpClient(httpParameters);
							
							// Post Header
							if (khostname.equals("203.0.113.10/retailer_tracking")) {
					 			httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/product_sample_group_details.php");
							}
							else{
								
								//for live server
								 httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/"+product_sample_group_details+".php");	 
							}

						// Add your data
				            nameValuePairs = new ArrayList<NameValuePair>(2);
				            nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
							nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
							// The group id and number come from the rows stored by the sample
							// group sync.
							nameValuePairs.add(new BasicNameValuePair("products_group_samples_recid", group_rec_id));
							nameValuePairs.add(new BasicNameValuePair("sample_number", sample_category_number));
				            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				            System.out.println("nameValuePairs"+nameValuePairs);
				            BasicResponseHandler responseHandler = new BasicResponseHandler();

							// get response from server
				            final String sample_productresponse = httpclient.execute(httppost,responseHandler);
				            System.out.println("sample_productresponse" + sample_productresponse);
					        try {
					        	
					        	JSONObject json = new JSONObject(sample_productresponse);
					        	// status is overwritten for every group, so after the loop it
					        	// reflects only the last group's request.
					        	status = json.getString("status");
					            System.out.println("statusresult==" + status);
					            if(status.equals("success")){
					            	
					            	JSONArray productRecid =json.getJSONArray("productRecid");
					            	JSONArray product_code=json.getJSONArray("product_code");
					            	JSONArray product_name = json.getJSONArray("product_name");
					            	JSONArray product_qty = json.getJSONArray("product_qty");
					            	
					            	
					            	for (int i = 0; i < productRecid.length(); i++) {
					            		
					            		String rec_id=productRecid.getString(i);
										String codename=product_code.getString(i);
										String productname=product_name.getString(i);
										String productqty=product_qty.getString(i);
										
										
										 					System.out.println("product_name"+"=="+productname);

										// Each product row is stored with its group id so products
										// can be matched to their group.
										dbHandler.addSampleProduct(new RatingCategoryItem(rec_id,
												productname,codename,productqty,group_rec_id));
					            		
					            	}
					            	
					            	
					            }
					            
					            else{
									System.out.println("elseelse");
									// Get Error response from Server
									msg=json.getString("msg");
								}
						        
					        }catch(JSONException e){
					            prgDialog.dismiss();	

			   	          }
				    }
						catch(ConnectTimeoutException e){
						// These catches leave the progress dialog open; onPostExecute dismisses
						// it.
						status = "timeout";
						e.printStackTrace();
				    }
					catch(SocketTimeoutException e){
						status = "timeout";
						e.printStackTrace();
				    } 
					catch(Exception e){
						status = "server";
						e.printStackTrace();
				    }
				}
				 }

					return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			AddWebserviceDataTime(product_sample_group_details);
		
			prgDialog.dismiss();
			// A missing, "NA" or empty status is reported as no product records. A "success"
			// status shows no message.
			if (status == null || "NA".equals(status) || "".equals(status)) {
				Toast.makeText(SyncOfflinedataActivity.this,
						"No product record found.", Toast.LENGTH_LONG).show();

			} else if (("timeout").equals(status)) {

				showtimeoutalert();
				prgDialog.dismiss();

			} 
			else if(("server").equals(status)){
				servererroralert();
				prgDialog.dismiss();

			}
		}

	}

    private class ViewProductspecialPrice extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            dbHandler.deleteDealer_with_product();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                String url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://" + khostname
                            + "/app_services/dealer_wise_product_price.php";
                } else {
                    url = "" + protocol + "://www."
                            + server_domain
                            + "/myaccount/app_services/"
                            + dealer_wise_product_price + ".php";
                }
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("token", token);
                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);
                System.out.println("responseresponse="+response);
                special_product = response.toString();
                System.out.println("special_product==="+special_product);
                try {
                    if("NA".equals(special_product)){

                    }else {
                        // Sections are separated by "#", values within a section by "!@!"
                        String []collective = special_product.split("#");
                        String product_recid = collective[0];
                        String product_code = collective[1];
                        String dealer_type = collective[2];
                        String dealer_code = collective[3];
                        String dealer_recid = collective[4];
                        String dealaer_wise_price = collective[5];
                        String all_product_price = collective[6];
                        String [] pdproduct_recid = product_recid.split("!@!");
                        String [] pdproduct_code = product_code.split("!@!");
                        String [] pddealer_type = dealer_type.split("!@!");
                        String [] pddealer_code = dealer_code.split("!@!");
                        String [] pddealer_recid = dealer_recid.split("!@!");
                        String [] pddelaer_wise_price = dealaer_wise_price.split("!@!");
                        String [] all_product_code = all_product_price.split("!@!");
                        System.out.println("pdproduct_recid="+pdproduct_recid);
                        System.out.println("pdproduct_code="+pdproduct_code);
                        System.out.println("pddealer_type="+pddealer_type);
                        System.out.println("pddealer_code="+pddealer_code);
                        System.out.println("pddealer_recid="+pddealer_recid);
                        System.out.println("pddelaer_wise_price="+all_product_code);
                        System.out.println("product_recid="+pdproduct_recid.length);
                        for (int i = 0; i < pdproduct_recid.length; i++) {
                            System.out.println("_recididddd="+pdproduct_recid[i]);
                            SalesGroup salesGroup = new SalesGroup(pdproduct_recid[i],
                                    pdproduct_code[i], pddealer_type[i],
                                    pddealer_code[i], pddealer_recid[i],
                                     pddelaer_wise_price[i],  all_product_code[i], "");
                            dbHandler.Add_Dealer_with_product(salesGroup);

                        }


                    }
                }
                catch (Exception e) {
                    statusresult = "server";
                }
            } catch (Exception ee) {
                statusresult = "server";
            }

            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            AddWebserviceDataTime(dealer_wise_product_price);
            System.out.println("status="+statusresult);
            if ("timeout".equals(statusresult)) {
                showtimeoutalert();
            } else if ("server".equals(statusresult)) {

            } else if ("success".equals(statusresult)) {
            } else {
                Toast.makeText(getApplicationContext(), "No record found.",Toast.LENGTH_LONG).show();
            }

        }
    }







    private class Rating_category extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            dbHandler.Delete_Rating_Category();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            try {
                String url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://" + khostname
                            + "/app_services/rating_category.php";
                } else {
                    url = "" + protocol + "://www."
                            + server_domain
                            + "/myaccount/app_services/"
                            + rating_category + ".php";
                }
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("token", token);
                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());

                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);
                System.out.println("visit_categorory_response==="+response);

                try {
                    JSONObject responseJSONObject = new JSONObject(response);
                    status = responseJSONObject.getString("status");

                    System.out.println("statusresult==" + status);
                    if (status.equals("success")) {



                        String recid = "";
                        JSONArray recid_array = responseJSONObject
                                .getJSONArray("category_recid");
                        JSONArray list_array = responseJSONObject
                                .getJSONArray("category_name");
                        JSONArray visit_frequency_days = responseJSONObject
                                .getJSONArray("visit_frequency_days");


                        for (int i = 0; i < recid_array.length(); i++) {
                            recid = recid_array.getString(i);

                            String list = list_array
                                    .getString(i);
                            String visit_frequency_day=visit_frequency_days
                                    .getString(i);
                            RatingCategoryItems categoryItems = new RatingCategoryItems(
                                    recid, list, visit_frequency_day);
                            dbHandler.addRatingCategory(categoryItems);
                        }

                    } else {
                        System.out.println("elseelse");
                        msg = responseJSONObject.getString("msg");
                    }

                } catch (JSONException e) {

                }

            } catch (Exception ee) {
                status = "server";
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            AddWebserviceDataTime(rating_category);
            if ("timeout".equals(status)) {

                showtimeoutalert();
            } else if ("server".equals(status)) {


            } else if ("success".equals(status)) {

            } else {

                Toast.makeText(SyncOfflinedataActivity.this, "No record found.",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    private class Visit_category extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            prgDialog = new ProgressDialog(SyncOfflinedataActivity.this);
            // Set Progress Dialog Text
            prgDialog.setMessage("Please wait...");
            dbHandler.Delete_Visit_Category();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            try {
                String url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://" + khostname
                            + "/app_services/visit_purpose_category.php";
                } else {
                    url = "" + protocol + "://www."
                            + server_domain
                            + "/myaccount/app_services/"
                            + visit_purpose_category + ".php";
                }
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("token", token);
                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());

                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);
                System.out.println("visit_categorory_response==="+response);

                try {
                    JSONObject responseJSONObject = new JSONObject(response);
                    status = responseJSONObject.getString("status");

                    System.out.println("statusresult==" + status);
                    if (status.equals("success")) {



                        String recid = "";
                        JSONArray recid_array = responseJSONObject
                                .getJSONArray("category_recid");
                        JSONArray list_array = responseJSONObject
                                .getJSONArray("category_name");
                        JSONArray associate_with_product_array = responseJSONObject
                                .getJSONArray("associate_with_product");
                        JSONArray visit_feedback_form_recid_array = responseJSONObject
                                .getJSONArray("visit_feedback_form_recid");
                        JSONArray form_attach_with_purpose_array = responseJSONObject
                                .getJSONArray("form_attach_with_purpose");
                        for (int i = 0; i < recid_array.length(); i++) {
                            recid = recid_array.getString(i);
                            String list = list_array
                                    .getString(i);
                            String associate_with_product = associate_with_product_array
                                    .getString(i);
                            String visit_feedback_form_recid = visit_feedback_form_recid_array
                                    .getString(i);
                            String form_attach_with_purpose = form_attach_with_purpose_array
                                    .getString(i);
                            ImageCategoryItems categoryItems = new ImageCategoryItems(
                                    recid, list, associate_with_product,
                                    visit_feedback_form_recid,
                                    form_attach_with_purpose);
                            dbHandler.addVisitCategory(categoryItems);
                        }

                    } else {
                        System.out.println("elseelse");
                        msg = responseJSONObject.getString("msg");
                    }

                } catch (JSONException e) {
                    prgDialog.dismiss();
                }

            } catch (Exception ee) {
                status = "server";
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            AddWebserviceDataTime(visit_purpose_category);
            if ("timeout".equals(status)) {

                showtimeoutalert();
            } else if ("server".equals(status)) {


            } else if ("success".equals(status)) {

            } else {

                Toast.makeText(SyncOfflinedataActivity.this, "No record found.",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    private class Image_category extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog = new ProgressDialog(SyncOfflinedataActivity.this);
            // Set Progress Dialog Text
            prgDialog.setMessage("Please wait...");
            // Show Progress Dialog
            prgDialog.show();
            dbHandler.Delete_Image_Category();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                String url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://" + khostname
                            + "/app_services/image_category.php";
                } else {
                    url = "" + protocol + "://www."
                            + server_domain
                            + "/myaccount/app_services/"
                            + image_category + ".php";
                }
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("token", token);
                System.out.println("nameValuePairs" + SyncOfflinedataActivity.this.nameValuePairs);
               String response = APINetworkUtils.makePostRequest(url, nameValuePairs);
                System.out.println("responseresponse="+response);
                System.out.println("response===" + response);

                try {
                    JSONObject responseJSONObject = new JSONObject(response);
                    status = responseJSONObject.getString("status");
                    msg = responseJSONObject.getString("msg");
                    System.out.println("statusresult==" + status);
                    if (status.equals("success")) {
                        JSONArray recid_array = responseJSONObject
                                .getJSONArray("recid");
                        JSONArray list_array = responseJSONObject
                                .getJSONArray("category_name");
                        cotegorylist = new ArrayList<String>();
                        cotegoryid = new ArrayList<String>();
                        cotegorylist.add("Dayover reason");
                        cotegoryid.add("region");
                        for (int i = 0; i < recid_array.length(); i++) {
                            String recid = recid_array.getString(i);
                            String list = list_array
                                    .getString(i);
                            cotegorylist.add(list);
                            cotegoryid.add(recid);
                            ImageCategoryItems categoryItems = new ImageCategoryItems(
                                    recid, list);
                            dbHandler.addImageCategory(categoryItems);
                        }
                    } else {
                        System.out.println("elseelse");
                        msg = responseJSONObject.getString("msg");
                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                } catch (Exception e) {
                    prgDialog.dismiss();
                    status = "server";
                }
            } catch (Exception ee) {
                status = "timeout";
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // close progress dialog
            prgDialog.dismiss();
            AddWebserviceDataTime(image_category);
            if ("timeout".equals(status)) {
                showtimeoutalert();
            } else if ("server".equals(status)) {
            } else if ("success".equals(status)) {

            } else {
                Toast.makeText(SyncOfflinedataActivity.this, "No record found.",
                        Toast.LENGTH_LONG).show();
            }
        }

    }

    // Beat
    private class ViewBeat extends
            AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
            prgDialog.setMessage("Sync " + route_display_name + "......");
            dbHandler.Delete_Beat();
            dbHandler.Delete_Beat_Contact();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                String url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://" + khostname
                            + "/app_services/show_beat_plan.php";
                } else {
                    url = "" + protocol + "://www."
                            + server_domain
                            + "/myaccount/app_services/"
                            + show_beat_plan + ".php";
                }
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("users_recid", kuserid);
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("token", token);
                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);
                System.out.println("response" + response);
                try {
                    JSONObject responseJSONObject = new JSONObject(response);
                    status = responseJSONObject.getString("status");
                    if ("success".equals(status)) {
                         beat_assigned_recid = responseJSONObject
                                .getJSONArray("beat_assigned_recid");
                         assigned_date = responseJSONObject
                                .getJSONArray("assigned_date");
                        beat_recid = responseJSONObject
                                .getJSONArray("beat_recid");
                        beat_name = responseJSONObject
                                .getJSONArray("beat_name");
                        sunday = responseJSONObject.getJSONArray("sunday");
                        monday = responseJSONObject.getJSONArray("monday");
                        tuesday = responseJSONObject.getJSONArray("tuesday");
                        wednesday = responseJSONObject
                                .getJSONArray("wednesday");
                        thursday = responseJSONObject
                                .getJSONArray("thursday");
                        friday = responseJSONObject.getJSONArray("friday");
                        saturday = responseJSONObject
                                .getJSONArray("saturday");
                        occurrence = responseJSONObject
                                .getJSONArray("occurrence");
                        total_dealer = responseJSONObject
                                .getJSONArray("total_dealer");
                        beat_execution_status = responseJSONObject
                                .getJSONArray("beat_execution_status");
                        route_execution_day = responseJSONObject
                                .getJSONArray("route_execution_day");
                         minimum_execution = responseJSONObject
                                .getJSONArray("minimum_execution");



                    } else {
                        msg = responseJSONObject.getString("msg");
                    }
                } catch (JSONException e) {
                    status = "server";

                }

            } catch (Exception e) {
                status = "server";
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Close progress dialog
            prgDialog.hide();
            AddWebserviceDataTime(show_beat_plan);
            if (status.equals("timeout")) {
                showtimeoutalert();
            } else if (status.equals("server")) {
                servererroralert();
            } else if (status.equals("success")) {
                processfinish();
            } else {

                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT)
                        .show();
            }

        }

    }
    private class Sales_new_product_Colors extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            try {
                prgDialog.show();
                prgDialog.setMessage("Sync product properties...");
                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
                groupcurrentdateTime = df.format(c.getTime());
                product_text_properties.setText("Last Sync: "+groupcurrentdateTime );

                dbHandler.delete_product_color();

            } catch (Exception e) {
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {


                String products_colors;
                if(khostname.equals("203.0.113.10/retailer_tracking")) {
                    products_colors = "http://203.0.113.10/retailer_tracking/app_services/products_colors_code.php";
                } else {
                    products_colors = protocol + "://www." + server_domain + "/myaccount/app_services/"+products_colors_code+".php";
                }
                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("token", token);
                nameValuePairs.put("product_code", productcode);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs.keySet());

                // Making HTTP Request
                String responsev = APINetworkUtils.makePostRequest(products_colors, nameValuePairs);
                System.out.println("responsev=" + responsev);
                product_color_res = responsev.toString();
                System.out.println("product_color_resproduct_color_res=" + product_color_res);

                /************ JSON PARSING ************/
                JSONObject jsonResponse = new JSONObject(responsev);

                System.out.println("jsonResponse===" + jsonResponse);
                JSONArray color_codes = jsonResponse.getJSONArray("color_code");
                JSONArray color_names = jsonResponse.getJSONArray("color_name");


                for (int i = 0; i < color_codes.length(); i++) {
                    String code = color_codes.getString(i);
                    String name = color_names.getString(i);

                    System.out.println("code===" + code);
                    System.out.println("name===" + name);

                    ProductColors productColors = new ProductColors(name, code, groupcurrentdateTime);

                    dbHandler.Add_New_Product_Color(productColors);


                }

                System.out.println("product_color_codes===" + color_codes);


            } catch (Exception e) {
                prgDialog.dismiss();
                product_color_res = "server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            try {

                /*Add Web service date and time*/
                AddWebserviceDataTime(products_colors_code);

                if (product_color_res == null && product_color_res.equals("NA") && product_color_res.equals("")) {
                    prgDialog.dismiss();
                } else {
                    prgDialog.dismiss();
                    if (product_color_res.equals("timeout")) {
                        showtimeoutalert();
                    } else if (product_color_res.equals("server")) {

                    } else {
                        pro_image_properties.setVisibility(View.VISIBLE);
                        System.out.println("pro_image_properties===");

                    }
                }
            } catch (Exception e) {
                prgDialog.dismiss();

            }

        }
    }

    private class Sales_new_product_SubCategory_Carton extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            try {
                prgDialog.show();
                prgDialog.setMessage("Please wait Sync product...");
                product_image_right.setVisibility(View.VISIBLE);
                product_image_right.setBackgroundResource(R.drawable.attention);
                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
                groupcurrentdateTime = df.format(c.getTime());

                product_sync_text.setVisibility(View.VISIBLE);
                product_sync_text.setText("Last Sync: "+groupcurrentdateTime);
                image_product.setBackgroundResource(R.drawable.download_green);

            } catch (Exception e) {
            }
        }
		@Override
		protected Void doInBackground(Void... params) 
		{
			ArrayList<SalesGroup> group = dbHandler.Get_Sales_Sub_Category();
			System.out.println("group_sizeee"+group.size());
			if(group.size()>0)
			 {
			  for(int i=0;i<group.size();i++)
			  {
				  String dbdbproduct_group_recid = group.get(i).getSub_group_recid();  
				  String dbdbproduct_category_recid = group.get(i).getSub_category_id();  
				  String dbdbproduct_subcategory_recid = group.get(i).getSub_catergory_recid();  
				  System.out.println("dbdbproduct_subcategory_recid==== " +dbdbproduct_subcategory_recid+"product_category__id"+dbdbproduct_category_recid);
				  
				  if(dbdbproduct_subcategory_recid.equals("")){
					  
					  System.out.println("productififif");
					   try {
						    HttpParams httpParams = new BasicHttpParams();
							int timeoutConnection = 10000;
							HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
							int timeoutSocket = 10000;
							HttpConnectionParams.setSoTimeout(httpParams, timeoutSocket);
							httpclient = new DefaultHttpClient(httpParams);
							
							if(khostname.equals("203.0.113.10/retailer_tracking"))
							 {
								httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/search_product_new_carton.php");
							 }
							 else
							 {
								httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/"+search_product_new_carton+".php");
							 }
						  
							nameValuePairs = new ArrayList<NameValuePair>(11);
						
							 nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
							 nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
							 nameValuePairs.add(new BasicNameValuePair("token",token));
                            nameValuePairs.add(new BasicNameValuePair("product_group",""));
                            nameValuePairs.add(new BasicNameValuePair("product_category",dbdbproduct_category_recid));
                            nameValuePairs.add(new BasicNameValuePair("product_sub_category",""));
                            nameValuePairs.add(new BasicNameValuePair("product_name",""));
                            nameValuePairs.add(new BasicNameValuePair("keyword",""));
                            nameValuePairs.add(new BasicNameValuePair("description",""));
                            nameValuePairs.add(new BasicNameValuePair("region_recid",region_recid));
                            
                            nameValuePairs.add(new BasicNameValuePair("branch_recid",branch_recid));
						
						 httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
						 ResponseHandler<String> handler = new BasicResponseHandler();
						 String responsev = httpclient.execute(httppost, handler);
						 System.out.println("responsev="+responsev);
						 
						 product = responsev.toString();
						 System.out.println("SUBBBBproductproduct="+product);
						 if(!"NA".equals(product)){	
							 
							 // response: '#'-separated columns, each holding '!@!'-separated values per product
							 String []test_product = product.split("#");
							 String product_image = test_product[0];
							 String product_price = test_product[1];
							 String product_delivery = test_product[2];
							 String product_code = test_product[3];
							 String prices_status = test_product[4];
							 String product_packet_based = test_product[5];
							 String pdretailer_price = test_product[6];
							 String pdstockist_price = test_product[7];
							 String pdcustom_price1 = test_product[8];
							 String pdcustom_price2 = test_product[9];
							 String pdcustom_price3 = test_product[10];
							 String package_size_id = test_product[11];
							 String product_company_recid = test_product[12];
							 String product_group_recid = test_product[13];
							 String product_master = test_product[14];
							 String product_mrp = test_product[15];
							 String package_size_name = test_product[16];
							 String product_unit_name = test_product[17];
							 String product_category_recid = test_product[18];
							 String pd_recordtype = test_product[19];
							 String pdretailer_price1 = test_product[20];
							 String pdretailer_price2 = test_product[21];
							 String pdretailer_price3 = test_product[22];
							 String pdretailer_price4 = test_product[23];
							 String pdretailer_price5 = test_product[24];
							 String avoid_stock = test_product[25];
							 String short_code = test_product[26];
							 String addl_code = test_product[27];
							 String packet_size_1 = test_product[28];
							 String packet_size_2 = test_product[29];
							 String packet_size_3 = test_product[30];
							 String packet_size_4 = test_product[31];
							 String packet_size_5 = test_product[32];
							 String packet_size_rate_1 = test_product[33];
							 String packet_size_rate_2 = test_product[34];
							 String packet_size_rate_3 = test_product[35];
							 String packet_size_rate_4 = test_product[36];
							 String packet_size_rate_5 = test_product[37];
							 String _recid = test_product[38];
							 // columns 39 and 40 are read but not stored
							 String skipped_value1 = test_product[39];
							 String skipped_value2 = test_product[40];
							 String glb_recid = test_product[41];
					   		 String product_video = test_product[42];
							 String approve_client_recid = test_product[43];
							 String cloned_from_master_recid = test_product[44];
							 String cloned_from_client_recid = test_product[45];
							 String stock_product_value = test_product[46];
							 String owner_recid = test_product[47];
							 String created_date_time = test_product[48];
							 String created_by = test_product[49];
							 String updated_by = test_product[50];
							 String last_updated_date_time = test_product[51];
							 String record_changed_by = test_product[52];
							 String record_changed_date_time = test_product[53];
							 String record_type = test_product[54];
							 String archive = test_product[55];
							 String deletes = test_product[56];
							 String deleted_by = test_product[57];
							 String deleted_date = test_product[58];
							 String archived_by = test_product[59];
							 String archived_date = test_product[60];
							 String portal_status = test_product[61];
							 String product_tax_code = test_product[62];

							 String [] product_images = product_image.split("!@!");
             				 String [] products_prices = product_price.split("!@!");
             				 String [] products_delivery = product_delivery.split("!@!");
             				 String [] product_codes = product_code.split("!@!");
             				 String [] priceses_status = prices_status.split("!@!");
             				 String [] product_packet_base = product_packet_based.split("!@!");
             				 String [] pdretailer_prices = pdretailer_price.split("!@!");
             				 String [] pdstockist_prices = pdstockist_price.split("!@!");
             				 String [] pdcustom_prices1 = pdcustom_price1.split("!@!");
             				 String [] pdcustom_prices2 = pdcustom_price2.split("!@!");
             				 String [] pdcustom_prices3 = pdcustom_price3.split("!@!"); 
             				 String [] package_size_ids = package_size_id.split("!@!"); 
             				 String [] product_company_recids = product_company_recid.split("!@!");
             				 String [] product_group_recids = product_group_recid.split("!@!");
             				 String [] product_masters = product_master.split("!@!"); 
             				 String [] product_mrps = product_mrp.split("!@!"); 
             				 String [] package_size_names = package_size_name.split("!@!");
             				 String [] product_unit_names = product_unit_name.split("!@!");
             				 String [] product_category_recids = product_category_recid.split("!@!");
             				 String [] pd_recordtypes = pd_recordtype.split("!@!");
             				 String [] pdretailer_price1s = pdretailer_price1.split("!@!");
             				 String [] pdretailer_price2s = pdretailer_price2.split("!@!");
             				 String [] pdretailer_price3s = pdretailer_price3.split("!@!");
             				 String [] pdretailer_price4s = pdretailer_price4.split("!@!");
             				 String [] pdretailer_price5s = pdretailer_price5.split("!@!");
             				 String [] avoid_stocks = avoid_stock.split("!@!");
             				 String [] short_codes = short_code.split("!@!");
             				 String [] addl_codes = addl_code.split("!@!");
             				 String [] packet_size_1s = packet_size_1.split("!@!");
             				 String [] packet_size_2s = packet_size_2.split("!@!");
             				 String [] packet_size_3s = packet_size_3.split("!@!");
             				 String [] packet_size_4s = packet_size_4.split("!@!");
             				 String [] packet_size_5s = packet_size_5.split("!@!");
             				 String [] packet_size_rate_1s = packet_size_rate_1.split("!@!");
             				 String [] packet_size_rate_2s = packet_size_rate_2.split("!@!");
             				 String [] packet_size_rate_3s = packet_size_rate_3.split("!@!");
             				 String [] packet_size_rate_4s = packet_size_rate_4.split("!@!");
             				 String [] packet_size_rate_5s = packet_size_rate_5.split("!@!");
             				 String [] _recids = _recid.split("!@!");

                             String [] glb_recids = glb_recid.split("!@!");
                           	 String [] product_videos = product_video.split("!@!");
                            	String [] approve_client_recids = approve_client_recid.split("!@!");
                            	String [] cloned_from_master_recids = cloned_from_master_recid.split("!@!");
                            	String [] cloned_from_client_recids = cloned_from_client_recid.split("!@!");
								String [] stock_product_values = stock_product_value.split("!@!");
                            	String [] owner_recids = owner_recid.split("!@!");
                            	String [] created_date_times = created_date_time.split("!@!");
                            	String [] created_bys = created_by.split("!@!");
                             	String [] updated_bys = updated_by.split("!@!");
                             	String [] last_updated_date_times = last_updated_date_time.split("!@!");
                            	String [] record_changed_bys = record_changed_by.split("!@!");
                            	String [] record_changed_date_times = record_changed_date_time.split("!@!");
                            	String [] record_types = record_type.split("!@!");
                            	String [] archives = archive.split("!@!");
                            	String [] deletess = deletes.split("!@!");
                            	String [] deleted_bys = deleted_by.split("!@!");
                            	String [] deleted_dates = deleted_date.split("!@!");
                             	String [] archived_bys = archived_by.split("!@!");
                             	String [] archived_dates = archived_date.split("!@!");
								String [] portal_statuses = portal_status.split("!@!");
								String [] product_tax_codes = product_tax_code.split("!@!");


							 System.out.println("pdretailer_price==="+pdretailer_prices);
							 System.out.println("product_master="+product_masters);
						     System.out.println("package_size_name="+package_size_names);
						     System.out.println("product_unit_name="+product_unit_names);
						     System.out.println("product_mrp="+product_mrps);
						     		
						     		System.out.println("packet_size_1=" + packet_size_1);
						     		System.out.println("packet_size_2="+packet_size_2);
						     		System.out.println("packet_size_3="+packet_size_3);
						     		System.out.println("packet_size_4="+packet_size_4);
						     		System.out.println("packet_size_5="+packet_size_5);
				     		
				     		
				     		System.out.println("packet_size_rate_1=" + packet_size_rate_1);
				     		System.out.println("packet_size_rate_2="+packet_size_rate_2);
				     		System.out.println("packet_size_rate_3="+packet_size_rate_3);
				     		System.out.println("packet_size_rate_4="+packet_size_rate_4);
							    	  
			
							   System.out.println("product_recid="+_recids);
							   System.out.println("packet_size_1=" + packet_size_1s);
							   System.out.println("packet_size_rate_1=" + packet_size_rate_1s);
							   System.out.println("pdcode="+product_codes.length);
							   
	            			   for(int j=0;j<product_codes.length;j++ )
	           				   {
	            				   String master=product_masters[j];
	            				   System.out.println("master="+master);
	            				   System.out.println("_recididddd="+_recids[j]);
	            				   System.out.println("product_subcategory_recid==="+dbdbproduct_subcategory_recid);
	            				   System.out.println("stock_product_value==="+stock_product_values[j]);
	            				   

								   System.out.println("pdretailer_pricepdretailer_price==="+pdretailer_prices[j]);


	            				   
	            				   dbHandler.Add_New_SalesProduct(new SalesGroup(product_images[j],products_prices[j],products_delivery[j],
	            						   product_codes[j],priceses_status[j],product_packet_base[j],pdretailer_prices[j],pdstockist_prices[j],pdcustom_prices1[j],
	            						   pdcustom_prices2[j],pdcustom_prices3[j],package_size_ids[j],product_company_recids[j],product_group_recids[j],product_masters[j],product_mrps[j],package_size_names[j],
	            						   product_unit_names[j],product_category_recids[j],pd_recordtypes[j],pdretailer_price1s[j],pdretailer_price2s[j],pdretailer_price3s[j],pdretailer_price4s[j],
	            						   pdretailer_price5s[j],avoid_stocks[j],short_codes[j],addl_codes[j],packet_size_1s[j],packet_size_2s[j],packet_size_3s[j],packet_size_4s[j],packet_size_5s[j],
	            						   packet_size_rate_1s[j],packet_size_rate_2s[j],packet_size_rate_3s[j],packet_size_rate_4s[j],packet_size_rate_5s[j],_recids[j],
	            						   glb_recids[j],product_videos[j],"NA",dbdbproduct_category_recid,"NA",approve_client_recids[j],
	            						   cloned_from_master_recids[j],cloned_from_client_recids[j],stock_product_values[j],owner_recids[j],created_date_times[j],
	            						   created_bys[j],updated_bys[j],last_updated_date_times[j],record_changed_bys[j],record_changed_date_times[j],
	            						   record_types[j],archives[j],deletess[j],deleted_bys[j],deleted_dates[j],archived_bys[j],archived_dates[j],
										   portal_statuses[j],product_tax_codes[j],groupcurrentdateTime,""));
     				   }

                         }
                     } catch (ConnectTimeoutException e) {
                         prgDialog.dismiss();
                         product="timeout";
                         e.printStackTrace();
                     } catch (SocketTimeoutException e) {
                         prgDialog.dismiss();
                         product="timeout";
                         e.printStackTrace();
                     } catch (final Exception e) {
                         prgDialog.dismiss();
                         product="server";
                         e.printStackTrace();
                     }

				   
				  
				  }else{
					  
					  
					  System.out.println("productesleesle");
					  
					   
					  
					  System.out.println("doubleproductesleesle");


                      try {
                          HttpParams httpParams = new BasicHttpParams();
                          int timeoutConnection = 10000;
                          HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
                          int timeoutSocket = 10000;
                          HttpConnectionParams.setSoTimeout(httpParams, timeoutSocket);
                          httpclient = new DefaultHttpClient(httpParams);

                          if(khostname.equals("203.0.113.10/retailer_tracking"))
                          {
                              httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/search_product_new_carton.php");
                          }
                          else
                          {
                              httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/"+search_product_new_carton+".php");
                          }

                          nameValuePairs = new ArrayList<NameValuePair>(8);

                          nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
                          nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
                          nameValuePairs.add(new BasicNameValuePair("token",token));
                          nameValuePairs.add(new BasicNameValuePair("product_group",""));
                          nameValuePairs.add(new BasicNameValuePair("product_category",""));
                          nameValuePairs.add(new BasicNameValuePair("product_sub_category",dbdbproduct_subcategory_recid));
                          nameValuePairs.add(new BasicNameValuePair("product_name",""));
                          nameValuePairs.add(new BasicNameValuePair("keyword",""));
                          nameValuePairs.add(new BasicNameValuePair("description",""));
                          nameValuePairs.add(new BasicNameValuePair("region_recid",region_recid));

                          nameValuePairs.add(new BasicNameValuePair("branch_recid",branch_recid));

                          httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                          ResponseHandler<String> handlers = new BasicResponseHandler();
                          String responsev = httpclient.execute(httppost, handlers);
                          System.out.println("responsev="+responsev);

                          product = responsev.toString();
                          System.out.println("SUBBBBproductproduct="+product);
                          if(!"NA".equals(product)){



                              // response: '#'-separated columns, each holding '!@!'-separated values per product
                              String []test_product = product.split("#");
                              String product_image = test_product[0];
                              String product_price = test_product[1];
                              String product_delivery = test_product[2];
                              String product_code = test_product[3];
                              String prices_status = test_product[4];
                              String product_packet_based = test_product[5];
                              String pdretailer_price = test_product[6];
                              String pdstockist_price = test_product[7];
                              String pdcustom_price1 = test_product[8];
                              String pdcustom_price2 = test_product[9];
                              String pdcustom_price3 = test_product[10];
                              String package_size_id = test_product[11];
                              String product_company_recid = test_product[12];
                              String product_group_recid = test_product[13];
                              String product_master = test_product[14];
                              String product_mrp = test_product[15];
                              String package_size_name = test_product[16];
                              String product_unit_name = test_product[17];
                              String product_category_recid = test_product[18];
                              String pd_recordtype = test_product[19];
                              String pdretailer_price1 = test_product[20];
                              String pdretailer_price2 = test_product[21];
                              String pdretailer_price3 = test_product[22];
                              String pdretailer_price4 = test_product[23];
                              String pdretailer_price5 = test_product[24];
                              String avoid_stock = test_product[25];
                              String short_code = test_product[26];
                              String addl_code = test_product[27];
                              String packet_size_1 = test_product[28];
                              String packet_size_2 = test_product[29];
                              String packet_size_3 = test_product[30];
                              String packet_size_4 = test_product[31];
                              String packet_size_5 = test_product[32];
                              String packet_size_rate_1 = test_product[33];
                              String packet_size_rate_2 = test_product[34];
                              String packet_size_rate_3 = test_product[35];
                              String packet_size_rate_4 = test_product[36];
                              String packet_size_rate_5 = test_product[37];
                              String _recid = test_product[38];
                              // columns 39 and 40 are read but not stored
                              String skipped_value1 = test_product[39];
                              String skipped_value2 = test_product[40];
                              String glb_recid = test_product[41];
                              String product_video = test_product[42];
                              String approve_client_recid = test_product[43];
                              String cloned_from_master_recid = test_product[44];
                              String cloned_from_client_recid = test_product[45];
                              String stock_product_value = test_product[46];
                              String owner_recid = test_product[47];
                              String created_date_time = test_product[48];
                              String created_by = test_product[49];
                              String updated_by = test_product[50];
                              String last_updated_date_time = test_product[51];
                              String record_changed_by = test_product[52];
                              String record_changed_date_time = test_product[53];
                              String record_type = test_product[54];
                              String archive = test_product[55];
                              String deletes = test_product[56];
                              String deleted_by = test_product[57];
                              String deleted_date = test_product[58];
                              String archived_by = test_product[59];
                              String archived_date = test_product[60];
                              String portal_status = test_product[61];
                              String product_tax_code = test_product[62];

                              String [] product_images = product_image.split("!@!");
                              String [] products_prices = product_price.split("!@!");
                              String [] products_delivery = product_delivery.split("!@!");
                              String [] product_codes = product_code.split("!@!");
                              String [] priceses_status = prices_status.split("!@!");
                              String [] product_packet_base = product_packet_based.split("!@!");
                              String [] pdretailer_prices = pdretailer_price.split("!@!");
                              String [] pdstockist_prices = pdstockist_price.split("!@!");
                              String [] pdcustom_prices1 = pdcustom_price1.split("!@!");
                              String [] pdcustom_prices2 = pdcustom_price2.split("!@!");
                              String [] pdcustom_prices3 = pdcustom_price3.split("!@!");
                              String [] package_size_ids = package_size_id.split("!@!");
                              String [] product_company_recids = product_company_recid.split("!@!");
                              String [] product_group_recids = product_group_recid.split("!@!");
                              String [] product_masters = product_master.split("!@!");
                              String [] product_mrps = product_mrp.split("!@!");
                              String [] package_size_names = package_size_name.split("!@!");
                              String [] product_unit_names = product_unit_name.split("!@!");
                              String [] product_category_recids = product_category_recid.split("!@!");
                              String [] pd_recordtypes = pd_recordtype.split("!@!");
                              String [] pdretailer_price1s = pdretailer_price1.split("!@!");
                              String [] pdretailer_price2s = pdretailer_price2.split("!@!");
                              String [] pdretailer_price3s = pdretailer_price3.split("!@!");
                              String [] pdretailer_price4s = pdretailer_price4.split("!@!");
                              String [] pdretailer_price5s = pdretailer_price5.split("!@!");
                              String [] avoid_stocks = avoid_stock.split("!@!");
                              String [] short_codes = short_code.split("!@!");
                              String [] addl_codes = addl_code.split("!@!");
                              String [] packet_size_1s = packet_size_1.split("!@!");
                              String [] packet_size_2s = packet_size_2.split("!@!");
                              String [] packet_size_3s = packet_size_3.split("!@!");
                              String [] packet_size_4s = packet_size_4.split("!@!");
                              String [] packet_size_5s = packet_size_5.split("!@!");
                              String [] packet_size_rate_1s = packet_size_rate_1.split("!@!");
                              String [] packet_size_rate_2s = packet_size_rate_2.split("!@!");
                              String [] packet_size_rate_3s = packet_size_rate_3.split("!@!");
                              String [] packet_size_rate_4s = packet_size_rate_4.split("!@!");
                              String [] packet_size_rate_5s = packet_size_rate_5.split("!@!");
                              String [] _recids = _recid.split("!@!");

                              String [] glb_recids = glb_recid.split("!@!");
                              String [] product_videos = product_video.split("!@!");
                              String [] approve_client_recids = approve_client_recid.split("!@!");
                              String [] cloned_from_master_recids = cloned_from_master_recid.split("!@!");
                              String [] cloned_from_client_recids = cloned_from_client_recid.split("!@!");
                              String [] stock_product_values = stock_product_value.split("!@!");
                              String [] owner_recids = owner_recid.split("!@!");
                              String [] created_date_times = created_date_time.split("!@!");
                              String [] created_bys = created_by.split("!@!");
                              String [] updated_bys = updated_by.split("!@!");
                              String [] last_updated_date_times = last_updated_date_time.split("!@!");
                              String [] record_changed_bys = record_changed_by.split("!@!");
                              String [] record_changed_date_times = record_changed_date_time.split("!@!");
                              String [] record_types = record_type.split("!@!");
                              String [] archives = archive.split("!@!");
                              String [] deletess = deletes.split("!@!");
                              String [] deleted_bys = deleted_by.split("!@!");
                              String [] deleted_dates = deleted_date.split("!@!");
                              String [] archived_bys = archived_by.split("!@!");
                              String [] archived_dates = archived_date.split("!@!");
                              String [] portal_statuses = portal_status.split("!@!");
                              String [] product_tax_codes = product_tax_code.split("!@!");


                              System.out.println("product_master="+product_masters);
                              System.out.println("package_size_name="+package_size_names);
                              System.out.println("product_unit_name="+product_unit_names);
                              System.out.println("product_mrp="+product_mrps);

                              System.out.println("packet_size_1=" + packet_size_1);
                              System.out.println("packet_size_2="+packet_size_2);
                              System.out.println("packet_size_3="+packet_size_3);
                              System.out.println("packet_size_4="+packet_size_4);
                              System.out.println("packet_size_5="+packet_size_5);


                              System.out.println("packet_size_rate_1=" + packet_size_rate_1);
                              System.out.println("packet_size_rate_2="+packet_size_rate_2);
                              System.out.println("packet_size_rate_3="+packet_size_rate_3);
                              System.out.println("packet_size_rate_4="+packet_size_rate_4);



                              System.out.println("product_recid="+_recids);
                              System.out.println("packet_size_1=" + packet_size_1s);
                              System.out.println("packet_size_rate_1=" + packet_size_rate_1s);
                              System.out.println("pdcode="+product_codes.length);

                              for(int j=0;j<product_codes.length;j++ )
                              {
                                  String master=product_masters[j];
                                  System.out.println("master="+master);
                                  System.out.println("_recididddd="+_recids[j]);
                                  System.out.println("stock_product_value==="+stock_product_values[j]);
                                  System.out.println("product_subcategory_recid==="+dbdbproduct_subcategory_recid);

                                  dbHandler.Add_New_SalesProduct(new SalesGroup(product_images[j],products_prices[j],products_delivery[j],
                                          product_codes[j],priceses_status[j],product_packet_base[j],pdretailer_prices[j],pdstockist_prices[j],pdcustom_prices1[j],
                                          pdcustom_prices2[j],pdcustom_prices3[j],package_size_ids[j],product_company_recids[j],product_group_recids[j],product_masters[j],product_mrps[j],package_size_names[j],
                                          product_unit_names[j],product_category_recids[j],pd_recordtypes[j],pdretailer_price1s[j],pdretailer_price2s[j],pdretailer_price3s[j],pdretailer_price4s[j],
                                          pdretailer_price5s[j],avoid_stocks[j],short_codes[j],addl_codes[j],packet_size_1s[j],packet_size_2s[j],packet_size_3s[j],packet_size_4s[j],packet_size_5s[j],
                                          packet_size_rate_1s[j],packet_size_rate_2s[j],packet_size_rate_3s[j],packet_size_rate_4s[j],packet_size_rate_5s[j],_recids[j],
                                          glb_recids[j],product_videos[j],"NA","NA",dbdbproduct_subcategory_recid,approve_client_recids[j],
                                          cloned_from_master_recids[j],cloned_from_client_recids[j],stock_product_values[j],owner_recids[j],created_date_times[j],
                                          created_bys[j],updated_bys[j],last_updated_date_times[j],record_changed_bys[j],record_changed_date_times[j],
                                          record_types[j],archives[j],deletess[j],deleted_bys[j],deleted_dates[j],archived_bys[j],archived_dates[j],
                                          portal_statuses[j],product_tax_codes[j],groupcurrentdateTime,""));



                              }
                              product_image_right.setVisibility(View.VISIBLE);
                          }

                      } catch (ConnectTimeoutException e) {
                          prgDialog.dismiss();
                          product="timeout";
                          e.printStackTrace();
                      } catch (SocketTimeoutException e) {
                          prgDialog.dismiss();
                          product="timeout";
                          e.printStackTrace();
                      } catch (final Exception e) {
                          prgDialog.dismiss();
                          product="server";
                          e.printStackTrace();
                      }

				  }
				 
			   }
			 }
			 
				return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			try {

				AddWebserviceDataTime(search_product_new_carton);
				if (product == null && product.equals("NA")
						&& product.equals("")) {

					prgDialog.dismiss();
				} else {
					prgDialog.dismiss();
					if (product.equals("timeout")) {

						showtimeoutalert();

					} else if (product.equals("server")) {

						servererroralert();

					} else {


						product_image_right.setVisibility(View.VISIBLE);
						System.out.println("product_image_right");
						product_image_right
								.setBackgroundResource(R.drawable.checked);
					}
				}

			} catch (Exception e) {

				prgDialog.dismiss();

			}

		}

    }


	private class Sales_new_product_SubCategory extends
			AsyncTask<Void, Void, Void> {


          @Override
		protected void onPreExecute() {

			try {
				prgDialog.show();

                prgDialog.setMessage("Please wait Sync product...");
				product_image_right.setVisibility(View.VISIBLE);
				product_image_right.setBackgroundResource(R.drawable.attention);

				Calendar c = Calendar.getInstance();
				SimpleDateFormat df = new SimpleDateFormat(
						"dd-MMM-yyyy HH:mm:ss");
				groupcurrentdateTime = df.format(c.getTime());
				product_sync_text.setVisibility(View.VISIBLE);
				product_sync_text.setText("Last Sync: "
						+ groupcurrentdateTime);
				image_product
						.setBackgroundResource(R.drawable.download_green);

			} catch (Exception e) {

			}

		}

		@Override
		protected Void doInBackground(Void... arg0) {

			ArrayList<SalesGroup> group = dbHandler.Get_Sales_Sub_Category();

			System.out.println("group_sizeee" + group.size());
			if (group.size() > 0) {
				for (int j = 0; j < group.size(); j++) {

					group.get(j).getSub_group_recid();
					String product_category__id = group.get(j)
							.getSub_category_id();
					String product_subcategory_recid = group.get(j)
							.getSub_catergory_recid();
					System.out.println("dbdbproduct_subcategory_recid==== "
							+ product_subcategory_recid
							+ "product_category__id" + product_category__id);

					if (product_subcategory_recid.equals("")) {
						System.out.println("productififif");

						try {

							String server_url = "http://203.0.113.10/retailer_tracking/app_services/search_product_new.php";

							if (!khostname.equals("203.0.113.10/retailer_tracking")) {
								server_url = protocol + "://www." + server_domain
										+ "/myaccount/app_services/"
										+ search_product_new + ".php";

							}

							Map<String, String> nameValuePairs = new HashMap<String, String>();
							nameValuePairs.put("client_recid", kclientid);
							nameValuePairs.put("user_recid", kuserid);
							nameValuePairs.put("token", token);
							nameValuePairs.put("product_group","");
							nameValuePairs.put("product_category",product_category__id);
							nameValuePairs.put("product_sub_category", "");
							nameValuePairs.put("product_name","");
							nameValuePairs.put("keyword", "");
							nameValuePairs.put("description", "");

							nameValuePairs.put("region_recid", region_recid);
							nameValuePairs.put("branch_recid", branch_recid);
							System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());


							String result = APINetworkUtils.makePostRequest(server_url, nameValuePairs);

							System.out.println("responsev=" + result);
							product = result.toString();
							System.out.println("SUBBBBproductproduct=" + product);
							// response: columns separated by "#", the values of one column by "!@!"
							if (!("NA").equals(product)) {
								String[] iteam = product.split("#");
								String arr0 = iteam[0].toString();
								String arr1 = iteam[1].toString();
								String arr2 = iteam[2].toString();
								String arr3 = iteam[3].toString();
								String arr4 = iteam[4].toString();
								String arr5 = iteam[5].toString();
								String arr6 = iteam[6].toString();
								String arr7 = iteam[7].toString();
								String arr8 = iteam[8].toString();
								String arr9 = iteam[9].toString();
								String arr10 = iteam[10].toString();
								String arr11 = iteam[11].toString();
								String arr12 = iteam[12].toString();
								String arr13 = iteam[13].toString();
								String arr14 = iteam[14].toString();
								String arr15 = iteam[15].toString();
								String arr16 = iteam[16].toString();
								String arr17 = iteam[17].toString();
								String arr18 = iteam[18].toString();
								String arr19 = iteam[19].toString();
								String arr20 = iteam[20].toString();
								String arr21 = iteam[21].toString();
								String arr22 = iteam[22].toString();
								String arr23 = iteam[23].toString();
								String arr24 = iteam[24].toString();
								String arr25 = iteam[25].toString();
								String arr26 = iteam[26].toString();
								String arr27 = iteam[27].toString();
								String arr28 = iteam[28].toString();
								String arr29 = iteam[29].toString();
								String arr30 = iteam[30].toString();
								String arr31 = iteam[31].toString();
								String arr32 = iteam[32].toString();
								String arr33 = iteam[33].toString();
								String arr34 = iteam[34].toString();
								String arr35 = iteam[35].toString();
								String arr36 = iteam[36].toString();
								String arr37 = iteam[37].toString();
								String arr38 = iteam[38].toString();
								String arr39 = iteam[39].toString();
                                String arr40 = iteam[40].toString();
                                String arr41 = iteam[41].toString();
                                String arr42 = iteam[42].toString();
                                String arr43 = iteam[43].toString();
                                String arr44 = iteam[44].toString();
                                String arr45 = iteam[45].toString();
                                String arr46 = iteam[46].toString();
                                String arr47 = iteam[47].toString();

								String[] product_total_stock = arr0.split("!@!");
								String[] product_total_stock2 = arr1.split("!@!");
								String[] product_total_stock3 = arr2.split("!@!");

								String[] pdcode = arr3.split("!@!");

								String[] product_total_stock4 = arr4.split("!@!");
								String[] packet_size_rate_piece = arr5.split("!@!");

								String[] pdretailer_price = arr6.split("!@!");
								String[] pdname = arr7.split("!@!");
								String[] productsubcatgory_recid = arr8.split("!@!");
								String[] productcatgory_recid = arr9.split("!@!");
								String[] product_subcategory_name = arr10.split("!@!");

								String[] productcategory_category_name = arr11
										.split("!@!");
								String[] productgroup_name = arr12.split("!@!");
								String[] product_group_recid = arr13.split("!@!");
								String[] product_master = arr14.split("!@!");

								String[] product_mrp = arr15.split("!@!");
								String[] package_size_name = arr16.split("!@!");
								String[] product_unit_name = arr17.split("!@!");
								String[] product_field18 = arr18.split("!@!");
								String[] distributer_name = arr19.split("!@!");
								String[] distributer_recid = arr20.split("!@!");

								String[] product_web_image = arr21.split("!@!");
								String[] category_name = arr22.split("!@!");
                                String[] category_recid = arr23.split("!@!");
                                String[] supplier_name = arr24.split("!@!");
                                String[] supplier_recid = arr25.split("!@!");

                                String[] suppiler_name = arr26.split("!@!");
                                String[] suppiler_recid = arr27.split("!@!");
                                String[] packet_size_1 = arr28.split("!@!");
                                String[] packet_size_2 = arr29.split("!@!");
                                String[] packet_size_3 = arr30.split("!@!");

                                String[] packet_size_4 = arr31.split("!@!");
                                String[] packet_size_5 = arr32.split("!@!");
                                String[] packet_size_rate_1 = arr33.split("!@!");
                                String[] packet_size_rate_2 = arr34.split("!@!");
                                String[] packet_size_rate_3 = arr35.split("!@!");

                                String[] packet_size_rate_4 = arr36.split("!@!");
                                String[] prodsize_recid = arr37.split("!@!");
                                String[] product_recid = arr38.split("!@!");
                                String[] product_field41 = arr41.split("!@!");
                                String[] date_arrival = arr42.split("!@!");
                                String[] product_expiry_date = arr43.split("!@!");
                                String[] product_batch_id = arr44.split("!@!");
                                String[] prodrate_type_recid = arr45.split("!@!");
                                String[] stock_product_value = arr46.split("!@!");
                                String[] timestmp = arr47.split("!@!");

								System.out.println("pdretailer_price==="
										+ pdretailer_price);
								System.out.println("product_master=" + product_master);
								System.out.println("package_size_name="
										+ package_size_name);
								System.out
										.println("product_unit_name=" + product_unit_name);
								System.out.println("product_mrp=" + product_mrp);

								System.out.println("packet_size_1=" + arr28);
								System.out.println("packet_size_2=" + arr29);
								System.out.println("packet_size_3=" + arr30);
								System.out.println("packet_size_4=" + arr31);
								System.out.println("packet_size_5=" + arr32);
								System.out.println("packet_size_rate_1=" + arr33);
								System.out.println("packet_size_rate_2=" + arr34);
								System.out.println("packet_size_rate_3=" + arr35);
								System.out.println("packet_size_rate_4=" + arr36);


								System.out.println("product_recid=" + product_recid);


								System.out.println("packet_size_1=" + packet_size_1);
								System.out
										.println("packet_size_rate_1=" + packet_size_rate_1);
								System.out.println("pdcode=" + pdcode.length);

								for (int d = 0; d < pdcode.length; d++) {
									String master = product_master[d];
									System.out.println("master=" + master);
									System.out.println("_recididddd=" + product_recid[d]);
									System.out.println("product_subcategory_recid===" + product_subcategory_recid);
									System.out.println("stock_product_value===" + stock_product_value[d]);
									System.out.println("pdretailer_pricepdretailer_price===" + pdretailer_price[d]);
									dbHandler.Add_New_SalesProduct(new SalesGroup(
											product_total_stock[d], product_total_stock2[d], product_total_stock3[d],
											pdcode[d], product_total_stock4[d], packet_size_rate_piece[d],
											pdretailer_price[d], pdname[d], productsubcatgory_recid[d],
											productcatgory_recid[d], product_subcategory_name[d],
											productcategory_category_name[d], productgroup_name[d],
											product_group_recid[d], product_master[d], product_mrp[d],
											package_size_name[d], product_unit_name[d], product_field18[d],
											distributer_name[d], distributer_recid[d], product_web_image[d],
											category_name[d], category_recid[d], supplier_name[d],
											supplier_recid[d], suppiler_name[d], suppiler_recid[d],
											packet_size_1[d], packet_size_2[d], packet_size_3[d],
											packet_size_4[d], packet_size_5[d], packet_size_rate_1[d],
											packet_size_rate_2[d], packet_size_rate_3[d], packet_size_rate_4[d],
											prodsize_recid[d], product_recid[d], product_field41[d],
											date_arrival[d], "NA", product_category__id, "NA",
											product_expiry_date[d], product_batch_id[d], prodrate_type_recid[d],
											stock_product_value[d],
											"", "", "", "", "", "", "", "",
											"", "", "", "", "", "", "", "",
											groupcurrentdateTime, timestmp[d]));
								}
							}
						} catch (Exception e) {
							prgDialog.dismiss();
							product = "server";
							e.printStackTrace();
						}
					} else {
						System.out.println("productesleesle");
						System.out.println("doubleproductesleesle");
						try {
							String server_url1 = "http://203.0.113.10/retailer_tracking/app_services/search_product_new.php";

							if (!khostname.equals("203.0.113.10/retailer_tracking")) {
								server_url1 = protocol + "://www." + server_domain
										+ "/myaccount/app_services/"
										+ search_product_new + ".php";

							}

							Map<String, String> nameValuePairs = new HashMap<String, String>();
							nameValuePairs.put("client_recid", kclientid);
							nameValuePairs.put("user_recid", kuserid);
							nameValuePairs.put("token", token);
							nameValuePairs.put("product_group","");
							nameValuePairs.put("product_category",product_category__id);
							nameValuePairs.put("product_sub_category", "");
							nameValuePairs.put("product_name","");
							nameValuePairs.put("keyword", "");

							nameValuePairs.put("description", "");
							nameValuePairs.put("region_recid", region_recid);
							nameValuePairs.put("branch_recid", branch_recid);
							System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());
							String result = APINetworkUtils.makePostRequest(server_url1, nameValuePairs);
							System.out.println("responsev=" + result);
							product = result.toString();


							System.out.println("SUBBBBproductproduct=" + product);

							if (!("NA").equals(product)) {
								String[] iteam = product.split("#");
								String arr0 = iteam[0].toString();
								String arr1 = iteam[1].toString();
								String arr2 = iteam[2].toString();
								String arr3 = iteam[3].toString();
								String arr4 = iteam[4].toString();
								String arr5 = iteam[5].toString();
								String arr6 = iteam[6].toString();
								String arr7 = iteam[7].toString();
								String arr8 = iteam[8].toString();
								String arr9 = iteam[9].toString();
								String arr10 = iteam[10].toString();
								String arr11 = iteam[11].toString();
								String arr12 = iteam[12].toString();
								String arr13 = iteam[13].toString();
								String arr14 = iteam[14].toString();
								String arr15 = iteam[15].toString();
								String arr16 = iteam[16].toString();
								String arr17 = iteam[17].toString();
								String arr18 = iteam[18].toString();
								String arr19 = iteam[19].toString();
								String arr20 = iteam[20].toString();
								String arr21 = iteam[21].toString();
								String arr22 = iteam[22].toString();
								String arr23 = iteam[23].toString();
								String arr24 = iteam[24].toString();
								String arr25 = iteam[25].toString();
								String arr26 = iteam[26].toString();
								String arr27 = iteam[27].toString();
								String arr28 = iteam[28].toString();
								String arr29 = iteam[29].toString();
								String arr30 = iteam[30].toString();
								String arr31 = iteam[31].toString();
								String arr32 = iteam[32].toString();
								String arr33 = iteam[33].toString();
								String arr34 = iteam[34].toString();
								String arr35 = iteam[35].toString();
								String arr36 = iteam[36].toString();
								String arr37 = iteam[37].toString();
								String arr38 = iteam[38].toString();
								String arr39 = iteam[39].toString();
                                String arr40 = iteam[40].toString();
                                String arr41 = iteam[41].toString();
                                String arr42 = iteam[42].toString();
                                String arr43 = iteam[43].toString();
                                String arr44 = iteam[44].toString();
                                String arr45 = iteam[45].toString();
                                String arr46 = iteam[46].toString();
                                String arr47 = iteam[47].toString();

								String[] product_total_stock = arr0.split("!@!");
								String[] product_total_stock2 = arr1.split("!@!");
								String[] product_total_stock3 = arr2.split("!@!");

								String[] pdcode = arr3.split("!@!");

								String[] product_total_stock4 = arr4.split("!@!");
								String[] packet_size_rate_piece = arr5.split("!@!");

								String[] pdretailer_price = arr6.split("!@!");
								String[] pdname =arr7.split("!@!");
								String[] productsubcatgory_recid = arr8.split("!@!");
								String[] productcatgory_recid = arr9.split("!@!");
								String[] product_subcategory_name = arr10.split("!@!");

								String[] productcategory_category_name = arr11
										.split("!@!");
								String[] productgroup_name = arr12.split("!@!");

								String[] product_group_recid = arr13.split("!@!");

								String[] product_master = arr14.split("!@!");

								String[] product_mrp = arr15.split("!@!");
								String[] package_size_name = arr16.split("!@!");
								String[] product_unit_name = arr17.split("!@!");
								String[] product_field18 = arr18.split("!@!");
								String[] distributer_name = arr19.split("!@!");
								String[] distributer_recid = arr20.split("!@!");

								String[] product_web_image = arr21.split("!@!");
								String[] category_name = arr22.split("!@!");
                                String[] category_recid = arr23.split("!@!");
                                String[] supplier_name = arr24.split("!@!");
                                String[] supplier_recid = arr25.split("!@!");

                                String[] suppiler_name = arr26.split("!@!");
                                String[] suppiler_recid = arr27.split("!@!");
                                String[] packet_size_1 = arr28.split("!@!");
                                String[] packet_size_2 = arr29.split("!@!");
                                String[] packet_size_3 = arr30.split("!@!");

                                String[] packet_size_4 = arr31.split("!@!");
                                String[] packet_size_5 = arr32.split("!@!");
                                String[] packet_size_rate_1 = arr33.split("!@!");
                                String[] packet_size_rate_2 = arr34.split("!@!");
                                String[] packet_size_rate_3 = arr35.split("!@!");

                                String[] packet_size_rate_4 = arr36.split("!@!");
                                String[] prodsize_recid = arr37.split("!@!");
                                String[] product_recid = arr38.split("!@!");
                                String[] product_field41 = arr41.split("!@!");
                                String[] date_arrival = arr42.split("!@!");
                                String[] product_expiry_date = arr43.split("!@!");
                                String[] product_batch_id = arr44.split("!@!");
                                String[] prodrate_type_recid = arr45.split("!@!");
                                String[] stock_product_value = arr46.split("!@!");
                                String[] timestmp = arr47.split("!@!");

								System.out.println("product_master=" + product_master);
								System.out.println("package_size_name="
										+ package_size_name);

								System.out
										.println("product_unit_name=" + product_unit_name);
								System.out.println("product_mrp=" + product_mrp);
								System.out.println("packet_size_1=" + arr28);
								System.out.println("packet_size_2=" + arr29);
								System.out.println("packet_size_3=" + arr30);
								System.out.println("packet_size_4=" + arr31);
								System.out.println("packet_size_5=" + arr32);
								System.out.println("packet_size_rate_1=" + arr33);
								System.out.println("packet_size_rate_2=" + arr34);
								System.out.println("packet_size_rate_3=" + arr35);
								System.out.println("packet_size_rate_4=" + arr36);
								System.out.println("product_recid=" + product_recid);

								System.out.println("packet_size_1=" + packet_size_1);
								System.out
										.println("packet_size_rate_1=" + packet_size_rate_1);
								System.out.println("pdcode=" + pdcode.length);


								for (int d = 0; d < pdcode.length; d++) {
									String master = product_master[d];
									System.out.println("master=" + master);
									System.out.println("_recididddd=" + product_recid[d]);
									System.out.println("stock_product_value===" + stock_product_value[d]);
									System.out.println("product_subcategory_recid===" + product_subcategory_recid);

									dbHandler.Add_New_SalesProduct(new SalesGroup(
											product_total_stock[d], product_total_stock2[d], product_total_stock3[d],
											pdcode[d], product_total_stock4[d], packet_size_rate_piece[d],
											pdretailer_price[d], pdname[d], productsubcatgory_recid[d],
											productcatgory_recid[d], product_subcategory_name[d],
											productcategory_category_name[d], productgroup_name[d],
											product_group_recid[d], product_master[d], product_mrp[d],
											package_size_name[d], product_unit_name[d], product_field18[d],
											distributer_name[d], distributer_recid[d], product_web_image[d],
											category_name[d], category_recid[d], supplier_name[d],
											supplier_recid[d], suppiler_name[d], suppiler_recid[d],
											packet_size_1[d], packet_size_2[d], packet_size_3[d],
											packet_size_4[d], packet_size_5[d], packet_size_rate_1[d],
											packet_size_rate_2[d], packet_size_rate_3[d], packet_size_rate_4[d],
											prodsize_recid[d], product_recid[d], product_field41[d],
											date_arrival[d], "NA", "NA", product_subcategory_recid,
											product_expiry_date[d], product_batch_id[d], prodrate_type_recid[d],
											stock_product_value[d],
											"", "", "", "", "", "", "", "",
											"", "", "", "", "", "", "", "",
											groupcurrentdateTime, timestmp[d]));

								}
								product_image_right.setVisibility(View.VISIBLE);
							}

						} catch (Exception e) {
							prgDialog.dismiss();
							product = "server";
							e.printStackTrace();
						}

					}
				}
			}

			return null;
		}
		@Override
		protected void onPostExecute(Void result2) {
			try {
			AddWebserviceDataTime(search_product_new);
			if(product==null && product.equals("NA") && product.equals("")){
				prgDialog.dismiss();	
			}else{
				prgDialog.dismiss();		
				if(product.equals("timeout")){
					showtimeoutalert();
				}else if(product.equals("server")){
					servererroralert();
				}else{								
					product_image_right.setVisibility(View.VISIBLE);
					System.out.println("product_image_right");
					product_image_right.setBackgroundResource(R.drawable.checked);		
				}
			}
			} catch (Exception e) {
				prgDialog.dismiss();	
			}
		}

	}

	//-----------------------------------------------------------------Download Sub-category list-----------------------------------------------------------------//

	private class DownloadSubcategory extends AsyncTask<Void, Void, Void> {
		protected void onPreExecute() {	
			prgDialog.show();
			prgDialog.setMessage("Sync sub-category...");
			Calendar c= Calendar.getInstance();
			SimpleDateFormat df= new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
			groupcurrentdateTime = df.format(c.getTime());
			product_category_sync_text.setText("Last Sync: "+groupcurrentdateTime);
			image_product_category.setBackgroundResource(R.drawable.download_green);
		}
		
		protected Void doInBackground(Void... params) {
			String SubCategory = "";
			String Url;
			dbHandler.deleteSalesSubCategory();
			ArrayList<SalesGroup> category_Arraylist = dbHandler.Get_Sales_Category();
			System.out.println("category_sizeee"+category_Arraylist.size());
			if(category_Arraylist.size()>0){
				ArrayList<String> GasList = new ArrayList<String>();
				for(int i=0;i<category_Arraylist.size();i++){
					GasList.add(category_Arraylist.get(i).getCategory_recid());
				}
				System.out.println("group_sizeee"+category_Arraylist.size());
				Set<String> uniqueGas = new HashSet<String>(GasList);
				Object[] myArr = uniqueGas.toArray();
				System.out.println("Unique gas count: " + uniqueGas.size());
				System.out.println("UniqueuniqueGas==="+ uniqueGas);
				System.out.println("myArrmyArrmyArr===" + myArr.length);
				List<String> stringsList = new ArrayList<String>(uniqueGas);
				System.out.println("stringsList==="+ stringsList);
				for (int i = 0; i < stringsList.size(); i++) {
					String category_recid = stringsList.get(i).toString();
					System.out.println("SubCategorycategory_recid======="+category_recid);
					System.out.println("checkcheck======="+SubCategory);
					if (SubCategory.equals(category_recid)) {
						System.out.println("check=======ifif");
						try {
							if(khostname.equals("203.0.113.10/retailer_tracking")){
								Url="http://203.0.113.10/retailer_tracking/app_services/product_sub_categories.php";
							}else{
								Url=protocol+"://www."+server_domain+"/myaccount/app_services/"+product_sub_categories+".php";
							}
							Map<String, String> nameValuePairs = new HashMap<String, String>();
							nameValuePairs.put("client_recid", kclientid);
							nameValuePairs.put("token", token);
							nameValuePairs.put("category_recid", category_recid);
							nameValuePairs.put("region_recid", region_recid);
							nameValuePairs.put("branch_recid", branch_recid);

							System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

							String responseService = APINetworkUtils.makePostRequest(Url, nameValuePairs);
							subcategoryresult = responseService.toString();
							System.out.println("subcategoryresultsubcategoryresult=="+subcategoryresult);
							try {						
								if(!subcategoryresult.equals("NA")){
									String response=subcategoryresult;
									JSONObject jsonobject = new JSONObject(response); 
									JSONArray jArray = jsonobject.getJSONArray("products_sub_categories");
									System.out.println("Jarraycategory===="+jArray);
									ArrayList<String> listdata = new ArrayList<String>();   
									System.out.println("Jarraycategorylength===="+jArray.length());
									for (int i1=0; i1<jArray.length(); i1++) { 
										JSONObject Jasonobject = jArray.getJSONObject(i1); 		   
										String category_id = Jasonobject.optString("id");
										String subcategory_name = Jasonobject.optString("name");

										System.out.println("Jarraycategorynameid===="+category_recid);
										System.out.println("subcategory_name===="+subcategory_name);
										dbHandler.Add_Sales_Order_Sub_Category(new SalesGroup("NA ",category_recid,category_id,subcategory_name,groupcurrentdateTime));
									}
								}
								System.out.println("nameid===="+id);

							} catch (JSONException e) {
								System.out.println("JSONException===="); 
							}
						} catch (Exception e) {
							subcategoryresult = "server";
							System.out.println("ExceptionTimeoutException===="); 
							e.printStackTrace();
						}
						SubCategory="1";
					}else{
						System.out.println("check=======else");
						if(category_recid.equals("")){
							System.out.println("ifififificategory_recid");
						}else{
							try {
								if(khostname.equals("203.0.113.10/retailer_tracking")){
									Url="http://203.0.113.10/retailer_tracking/app_services/product_sub_categories.php";
								}else{
									Url=protocol+"://www."+server_domain+"/myaccount/app_services/"+product_sub_categories+".php";
								}
								Map<String, String> nameValuePairs = new HashMap<String, String>();
								nameValuePairs.put("client_recid", kclientid);
								nameValuePairs.put("token", token);
								nameValuePairs.put("category_recid", category_recid);
								nameValuePairs.put("region_recid", region_recid);
								nameValuePairs.put("branch_recid", branch_recid);

								System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

								String responseService = APINetworkUtils.makePostRequest(Url, nameValuePairs);
								subcategoryresult = responseService.toString();
								System.out.println("subcategoryresultsubcategoryresult=="+subcategoryresult);
								try {						
									if(!subcategoryresult.equals("NA")){
										String response=subcategoryresult;
										JSONObject jsonobject = new JSONObject(response); 
										JSONArray jArray = jsonobject.getJSONArray("products_sub_categories");
										ArrayList<String> listdata = new ArrayList<String>();   
										for (int i1=0; i1<jArray.length(); i1++) { 
											JSONObject Jasonobject = jArray.getJSONObject(i1); 		   
											String category_id = Jasonobject.optString("id");
											String subcategory_name = Jasonobject.optString("name");

											System.out.println("Jarraycategorynameid===="+category_recid);
											System.out.println("subcategory_name===="+subcategory_name);
											dbHandler.Add_Sales_Order_Sub_Category(new SalesGroup("NA",category_recid,category_id,subcategory_name,groupcurrentdateTime));
										}
									}
									System.out.println("nameid===="+id);

								} catch (JSONException e) {
									System.out.println("JSONException===="); 
								}
							} catch (Exception e) {
								subcategoryresult = "server";
								System.out.println("ExceptionTimeoutException===="); 
								e.printStackTrace();
							}
						}
					}
				}
			}
			return null;			
		}

		protected void onPostExecute(Void args) { 
			AddWebserviceDataTime(product_sub_categories);
			if(subcategoryresult==null || subcategoryresult=="NA" || subcategoryresult==""){
				prgDialog.dismiss();		
			}else{
				if(subcategoryresult.equals("timeout")){
					showtimeoutalert();
					prgDialog.dismiss();		
				}else if(subcategoryresult.equals("server")){
					servererroralert();
					prgDialog.dismiss();		
				}else{
					pro_image_category.setVisibility(View.VISIBLE);
					prgDialog.dismiss();							
				}
			}
		}
	}

	//-----------------------------------------------------------------Product Group Download------------------------------------------------------//

	private class loadproductgroup extends AsyncTask<Void, Void, Void> {
		protected void onPreExecute() {
			try {				
				prgDialog.show();
				prgDialog.setMessage("Sync product group...");
			} catch (Exception e) {

			}
		}
		protected Void doInBackground(Void... params) {	
			try {				
				String Url;
				if(khostname.equals("203.0.113.10/retailer_tracking")){
					Url="http://203.0.113.10/retailer_tracking/app_services/products_groups.php";
					System.out.println("httppostlocal===");
				}else{
					Url=protocol+"://www."+server_domain+"/myaccount/app_services/"+products_groups+".php";
					System.out.println("httppostserver===");
				}

				Map<String, String> nameValuePairs = new HashMap<String, String>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("token", token);
				nameValuePairs.put("region_recid", region_recid);
				nameValuePairs.put("branch_recid", branch_recid);

				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

				String responseService = APINetworkUtils.makePostRequest(Url, nameValuePairs);
				System.out.println("response==="+responseService);
				loadproduct = responseService.toString();
				System.out.println("loadproduct"+loadproduct);
			} catch (Exception e) {
				prgDialog.dismiss();
				loadproduct = "server";
				System.out.println("Exception==="+e);
				e.printStackTrace();
			}						
			return null;
		}
		protected void onPostExecute(Void args) {
			AddWebserviceDataTime(products_groups);
			System.out.println("loadproductloadproductloadproduct==="+loadproduct);
			prgDialog.dismiss();
			if (loadproduct !=null) {
				if(loadproduct.equals("timeout")){
					showtimeoutalert();
				}else if(loadproduct.equals("server")){
					servererroralert();
				}else{
					loadproduct(loadproduct);
				}
			}else if(loadproduct==null){
				Toast.makeText(SyncOfflinedataActivity.this, "No group record found.", Toast.LENGTH_LONG).show();
			}
		}	
	}


	private class loadproductgroup1 extends AsyncTask<Void, Void, Void> {
		protected void onPreExecute() {
			prgDialog = new ProgressDialog(SyncOfflinedataActivity.this);
			prgDialog.setMessage("Please wait...");
		}
		protected Void doInBackground(Void... params) {		
			try {
				BasicHttpParams httpParameters = new BasicHttpParams();
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				httpclient = new DefaultHttpClient(httpParameters);
				try {
					httpclient = new DefaultHttpClient();
					if(khostname.equals("203.0.113.10/retailer_tracking")){
						httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/products_groups.php");
					}else{
						httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/"+products_groups+".php");
					}

					nameValuePairs = new ArrayList<NameValuePair>(2);
					nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
					nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("token", token));

					System.out.println("nameValuePairs"+nameValuePairs);
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
					BasicResponseHandler responseHandler1 = new BasicResponseHandler();
					final String responseBody = httpclient.execute(httppost, responseHandler1);
					System.out.println("group_categorory_response==="+responseBody);
					try {
						JSONObject jObj = new JSONObject(responseBody);
						System.out.println("jObj====="+jObj);
					}catch (JSONException e) {
						prgDialog.dismiss();
					}
				} catch (ConnectTimeoutException e) {
					prgDialog.dismiss();
					status = "timeout";
				} catch (SocketTimeoutException e) {
					prgDialog.dismiss();
					status = "timeout";
				}catch (Exception e) {
					prgDialog.dismiss();
					status = "server";
				}
			} catch (Exception e) {
				status = "timeout";
			}
			return null;
		}
		protected void onPostExecute(Void args) {
			if ("timeout".equals(status)){
				showtimeoutalert();
			}else if ("server".equals(status)){
			}else if("success".equals(status)){
			}else{
				Toast.makeText(SyncOfflinedataActivity.this, "No record found.", Toast.LENGTH_LONG).show();
			}
		}	
	}

    /**
    * Sync activity: background upload tasks that send offline form submissions
    * and payment records to the server, and the UI updates that follow.
    */

	private class payment extends AsyncTask<Void, Void, Void> {

		protected void onPreExecute() {
			System.out.println("onPreExecute==");

			prgDialog.show();
		}

		protected Void doInBackground(Void... urls) {
			System.out.println("doInBackground==");

			ArrayList<Paymentdetails> Arraylistviewlogs = dbHandler
					.Get_Payment();

			for (int i = 0; i < Arraylistviewlogs.size(); i++) {

				payment_id = Arraylistviewlogs.get(i).getPayment_id();
				String Arraydealer_type = Arraylistviewlogs.get(i)
						.getPayment_dealer_type();
				String Arraytype = Arraylistviewlogs
						.get(i).getPayment_type_recid();
				System.out.println("Arraytype==" + Arraytype);
				String Arrayvisit_recid = Arraylistviewlogs.get(i)
						.getPayment_visit_recid();
				String Arraycase_ammount = Arraylistviewlogs.get(i)
						.getPayment_case_ammount();
				String Arraycase_remarks = Arraylistviewlogs.get(i)
						.getPayment_case_remarks();
				String Arraycheque_number = Arraylistviewlogs.get(i)
						.getPayment_cheque_number();
				String Arraycheque_issued_bank = Arraylistviewlogs
						.get(i).getPayment_cheque_issued_bank();
				String Arraycheque_date = Arraylistviewlogs.get(i)
						.getPayment_cheque_date();
				String Arraycheque_ammount = Arraylistviewlogs.get(i)
						.getCheque_amount();
				arraycheque_pic_path = Arraylistviewlogs
						.get(i).getPayment_cheque_pic_path();
				System.out.println("arraycheque_pic_path" + arraycheque_pic_path);
				String paymnet_cheque_remarks = Arraylistviewlogs
						.get(i).getPaymnet_cheque_remarks();
				String Arraypayment_latitude = Arraylistviewlogs
						.get(i).getPayment_latitude();
				String Arraypayment_longitude = Arraylistviewlogs
						.get(i).getPayment_longitude();
				String Arraypayment_coordinates_type = Arraylistviewlogs
						.get(i).getPayment_coordinates_type();
				String Arraypayment_contact_name = Arraylistviewlogs
						.get(i).getPayment_contact_name();
				String Arraypayment_contact_id = Arraylistviewlogs
						.get(i).getPayment_contact_id();
				Arraylistviewlogs.get(i).getPaymentchkintimestamp();

				try {

					BasicHttpParams httpParameters = new BasicHttpParams();
					int timeoutConnection = 10000;
					HttpConnectionParams.setConnectionTimeout(httpParameters,
							timeoutConnection);
					// Set the default socket timeout (SO_TIMEOUT)
					// in milliseconds which is the timeout for waiting for
					// data.
					int timeoutSocket = 10000;
					HttpConnectionParams.setSoTimeout(httpParameters,
							timeoutSocket);

					httpclient = new DefaultHttpClient(httpParameters);
					if (khostname.equals("203.0.113.10/retailer_tracking")) {

						httppost = new HttpPost(
								"http://203.0.113.10/retailer_tracking/app_services/create_payment_collection_fid.php");
					} else {
						httppost = new HttpPost(protocol + "://www."
								+ server_domain + "/myaccount/app_services/"
								+ create_payment_collection_fid + ".php");
					}
					// Add your data

					nameValuePairs = new ArrayList<NameValuePair>(12);

					nameValuePairs.add(new BasicNameValuePair("client_recid",
							kclientid));
					nameValuePairs
							.add(new BasicNameValuePair("user_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("token", token));
					nameValuePairs.add(new BasicNameValuePair("dealer_type",
							Arraydealer_type));
					nameValuePairs.add(new BasicNameValuePair("dealer_recid",
							Arraytype));
					nameValuePairs.add(new BasicNameValuePair("visit_recid",
							Arrayvisit_recid));
					nameValuePairs.add(new BasicNameValuePair("cash_amount",
							Arraycase_ammount));
					nameValuePairs.add(new BasicNameValuePair("cash_remarks",
							Arraycase_remarks));
					nameValuePairs.add(new BasicNameValuePair("cheque_number",
							Arraycheque_number));
					nameValuePairs.add(new BasicNameValuePair(
							"cheque_issued_bank", Arraycheque_issued_bank));
					nameValuePairs.add(new BasicNameValuePair("cheque_date",
							Arraycheque_date));
					nameValuePairs.add(new BasicNameValuePair("cheque_amount",
							Arraycheque_ammount));
					nameValuePairs.add(new BasicNameValuePair(
							"cheque_pic_path", arraycheque_pic_path));
					nameValuePairs.add(new BasicNameValuePair("cheque_remarks",
							paymnet_cheque_remarks));
					nameValuePairs.add(new BasicNameValuePair("latitude",
							Arraypayment_latitude));
					nameValuePairs.add(new BasicNameValuePair("longitude",
							Arraypayment_longitude));
					nameValuePairs.add(new BasicNameValuePair(
							"coordinates_type", Arraypayment_coordinates_type));
					nameValuePairs.add(new BasicNameValuePair("contact_name",
							Arraypayment_contact_name));
					nameValuePairs.add(new BasicNameValuePair("contact_id",
							Arraypayment_contact_id));
					// The token is not logged
					System.out.println("nameValuePairs==" + nameValuePairs.size());
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

					// Execute HTTP Post Request
					BasicResponseHandler responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost,
							responseHandler);
					paymentresult = response.toString();

					JSONObject json;
					try {
						json = new JSONObject(paymentresult);
						status = json.getString("status");

						if (status.equals("success")) {
							dbHandler.Delete_Payment(payment_id);

						}
					} catch (JSONException e) {
						prgDialog.dismiss();
						status = "server";

					}

				} catch (ConnectTimeoutException e) {
					prgDialog.dismiss();
					status = "timeout";

				} catch (SocketTimeoutException e) {
					prgDialog.dismiss();
					status = "timeout";
				} catch (Exception e) {
					prgDialog.dismiss();
					status = "server";

				}
			}
			return null;
		}

		protected void onPostExecute(Void result) {

			prgDialog.dismiss();

			if ("timeout".equals(status)) {
				prgDialog.dismiss();

				showtimeoutalert();
			} else if ("server".equals(status)) {
				prgDialog.dismiss();

				servererroralert();

			} else if ("success".equals(status)) {

				payment_right_submit.setVisibility(View.VISIBLE);
				payment_sync_text_last.setText("All payment record sync");
				payment_sync_text_last.setTextColor(Color.parseColor(
						"#646464"));

				prgDialog.dismiss();

			}
			
			
		}

	}

	private class FormSubmitdetailes extends AsyncTask<Void, Void, Void> {

		protected void onPreExecute() {
			prgDialog.show();
		}

		protected Void doInBackground(Void... urls) {
			System.out.println("doInBackground");

			ArrayList<FormDeatailsSubmit> Arraylistviewlogs = dbHandler
					.Get_Form_Submit();

			for (int i = 0; i < Arraylistviewlogs.size(); i++) {
				id = Arraylistviewlogs.get(i).getId();
				String Arrayform_submit_recid = Arraylistviewlogs.get(i)
						.getForm_submit_recid();
				String Arrayform_submit_name = Arraylistviewlogs.get(i)
						.getForm_submit_name();
				String Arrayform_submit_lat = Arraylistviewlogs.get(i)
						.getForm_submit_lat();
				String Arrayforms_submit_longe = Arraylistviewlogs.get(i)
						.getForms_submit_longe();
				String Arrayform_submit_filed_value = Arraylistviewlogs.get(i)
						.getForm_submit_filed_value();
				System.out.println("field_value===" + Arrayform_submit_filed_value);
				String field_all_value = Arrayform_submit_filed_value + image_all_value;
				System.out.println("image_all_value" + image_all_value);

				try {

					BasicHttpParams httpParameters = new BasicHttpParams();
					int timeoutConnection = 10000;
					HttpConnectionParams.setConnectionTimeout(httpParameters,
							timeoutConnection);
					// Set the default socket timeout (SO_TIMEOUT)
					// in milliseconds which is the timeout for waiting for
					// data.
					int timeoutSocket = 10000;
					HttpConnectionParams.setSoTimeout(httpParameters,
							timeoutSocket);

					httpclient = new DefaultHttpClient(httpParameters);
					if (khostname.equals("203.0.113.10/retailer_tracking")) {

						httppost = new HttpPost(
								"http://203.0.113.10/retailer_tracking/app_services/form_submit.php");
					} else {
						httppost = new HttpPost(protocol + "://www."
								+ server_domain + "/myaccount/app_services/"
								+ form_submit + ".php");
					}

					// Add your data

					nameValuePairs = new ArrayList<NameValuePair>(5);

					nameValuePairs.add(new BasicNameValuePair("client_recid",
							kclientid));
					nameValuePairs
							.add(new BasicNameValuePair("users_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("token", token));
					nameValuePairs.add(new BasicNameValuePair("form_recid",
							Arrayform_submit_recid));
					nameValuePairs.add(new BasicNameValuePair("form_name",
							Arrayform_submit_name));
					nameValuePairs.add(new BasicNameValuePair("latitude",
							Arrayform_submit_lat));
					nameValuePairs.add(new BasicNameValuePair("longtitude",
							Arrayforms_submit_longe));
					nameValuePairs.add(new BasicNameValuePair("structure",
							Arrayform_submit_filed_value));

					// The token is not logged
					System.out.println("nameValuePairs==" + nameValuePairs.size());

					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

					// Execute HTTP Post Request
					BasicResponseHandler responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost,
							responseHandler);
					reportresult = response.toString();
					System.out.println("reportresult" + reportresult);

					JSONObject json;
					try {
						json = new JSONObject(reportresult);
						statusresult = json.getString("status");
						System.out.println("statusresult" + statusresult);
						if (statusresult.equals("success")) {
							msg = json.getString("msg");
						} else {
							msg = json.getString("msg");

						}

					} catch (JSONException e) {
						prgDialog.dismiss();
						statusresult = "server";
					}

				} catch (ConnectTimeoutException e) {

					prgDialog.dismiss();
					statusresult = "timeout";
				} catch (SocketTimeoutException e) {

					prgDialog.dismiss();
					statusresult = "timeout";
				} catch (Exception e) {

					prgDialog.dismiss();
					statusresult = "server";

				}
			}
			return null;
		}

		protected void onPostExecute(Void result) {
			prgDialog.dismiss();

			try {

				if (statusresult.equals("timeout")) {
					showtimeoutalert();
				} else if (statusresult.equals("server")) {
					servererroralert();
				} else if (statusresult.equals("success")) {

					image_form_right_submit.setVisibility(View.VISIBLE);
					text_form_sync__last.setText("All form sync");
					text_form_sync__last.setTextColor(Color.parseColor(
							"#646464"));
					Toast.makeText(getApplicationContext(), msg,
							Toast.LENGTH_SHORT).show();
				} else {
					prgDialog.dismiss();
					Toast.makeText(getApplicationContext(), msg,
							Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
			}
		}

	}

    // Background sync tasks that upload pending offline orders and new contacts to the server.


	private class placeorderWebservice extends AsyncTask<Void, Void, Void> {




		@Override
		protected void onPreExecute() {

			prgDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {

			int gettotalorder = dbHandler.Get_Total_orderdata();

			System.out.println("gettotalorder==="+gettotalorder);
			if(gettotalorder > 0){
				System.out.println("hi ,in upload order");
				ArrayList<OrderDeatils> orderdata  = dbHandler.Get_ORDER();

				for(int i = 0; i<orderdata.size(); i++){

					orderid = orderdata.get(i).getOrderid();

					String arrayname = orderdata.get(i).getArrayname();
					String arraycode = orderdata.get(i).getArraycode();
					String arrayqty = orderdata.get(i).getArrayqty();
					String arrayprice = orderdata.get(i).getArrayprice();
					String arrayurgent = orderdata.get(i).getArrayurgent();
					String arrayexist = orderdata.get(i).getArrayexist();
					String arrayremark = orderdata.get(i).getArrayremark();
					String arrayproperties = orderdata.get(i).getArrayproperties();
					String dealertype = orderdata.get(i).getDealertype();
					String dealerid = orderdata.get(i).getDealerid();

					String orderamount = orderdata.get(i).getOrderamount();
					String orderemark = orderdata.get(i).getOrderemark();
					String orderlat = orderdata.get(i).getOrderlat();
					String orderlonge = orderdata.get(i).getOrderlonge();
					String ordercordinate = orderdata.get(i).getOrdercordinate();
					String mode = orderdata.get(i).getMode();
					String visitorid = orderdata.get(i).getVisitorid();

					String full_fill_type = orderdata.get(i).getFull_fill_type();
					String full_fill_recid = orderdata.get(i).getFull_fill_recid();
					String full_fill_code = orderdata.get(i).getFull_fill_code();
					String full_fill_name = orderdata.get(i).getFull_fill_name();

					String adhoc_type = orderdata.get(i).getAdhoc_type();
					String create_order_date = orderdata.get(i).getCreate_order_date();
					orderdata.get(i).getChkintimestamp();

					System.out.println("visitorid==="+visitorid+"full_fill_recid="+full_fill_recid+"full_fill_type="+full_fill_type);
					try {
						HttpParams httpParameters = new BasicHttpParams();
						HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
						HttpConnectionParams.setSoTimeout(httpParameters, 10000);
						httpclient = new DefaultHttpClient(httpParameters);

						if(khostname.equals("203.0.113.10/retailer_tracking")){
							httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/create_order_fid.php");
						}else{
							httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/"+create_order_fid+".php");
						}
						nameValuePairs = new ArrayList<NameValuePair>(18);


						nameValuePairs.add(new BasicNameValuePair("product_codes_array",arraycode));
						nameValuePairs.add(new BasicNameValuePair("product_names_array",arrayname));
						nameValuePairs.add(new BasicNameValuePair("product_quantity_array",arrayqty));
						nameValuePairs.add(new BasicNameValuePair("product_price_array",arrayprice));
						nameValuePairs.add(new BasicNameValuePair("product_remarks_array",arrayremark));
						nameValuePairs.add(new BasicNameValuePair("product_existance_array",arrayexist));
						nameValuePairs.add(new BasicNameValuePair("product_urgency_array",arrayurgent));
						nameValuePairs.add(new BasicNameValuePair("product_recid_array",arrayexist));
						nameValuePairs.add(new BasicNameValuePair("dealer_type",dealertype));
						nameValuePairs.add(new BasicNameValuePair("dealer_recid",dealerid));

						nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
						nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
						nameValuePairs.add(new BasicNameValuePair("token",token));
						nameValuePairs.add(new BasicNameValuePair("order_remarks",orderemark));
						nameValuePairs.add(new BasicNameValuePair("order_amount",orderamount));

						nameValuePairs.add(new BasicNameValuePair("latitude",orderlat));
						nameValuePairs.add(new BasicNameValuePair("longitude",orderlonge));
						nameValuePairs.add(new BasicNameValuePair("visit_recid",visitorid));

						nameValuePairs.add(new BasicNameValuePair("Ad_hoc_type",adhoc_type));
						nameValuePairs.add(new BasicNameValuePair("create_order_date",create_order_date));
						nameValuePairs.add(new BasicNameValuePair("fid",visitorid));
						nameValuePairs.add(new BasicNameValuePair("full_fill_type",full_fill_type));
						nameValuePairs.add(new BasicNameValuePair("full_fill_recid",full_fill_recid));
						nameValuePairs.add(new BasicNameValuePair("full_fill_code",full_fill_code));
						nameValuePairs.add(new BasicNameValuePair("full_fill_name",full_fill_name));
						nameValuePairs.add(new BasicNameValuePair("coordinates_type",ordercordinate));
						nameValuePairs.add(new BasicNameValuePair("Property_value",arrayproperties));
						nameValuePairs.add(new BasicNameValuePair("mode",mode));

						httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
						ResponseHandler<String> responseHandler = new BasicResponseHandler();
						orderesult = httpclient.execute(httppost, responseHandler).toString();

						System.out.println("orderresult="+orderesult);
						try{
							JSONObject jobj = new JSONObject(orderesult);
							status = jobj.getString("status");
							if(status.equals("success")){
								dbHandler.Delete_ORDER(orderid);
							}
						}catch (JSONException e) {
							status = "timeout";
						}

					} catch (ConnectTimeoutException e) {
						status = "timeout";

					} catch (SocketTimeoutException e) {
						status = "timeout";
					}

					catch (Exception e) {
						status = "server";

					}

				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			try{
				if(status.equals("timeout")){
					showtimeoutalert();
				}else if(status.equals("server")){
					servererroralert();
				}else if(status.equals("success")){
					sales_sync_image_right_submit.setVisibility(android.view.View.VISIBLE);
					sales_sync_text_last.setText("All Sales order record Sync");
					sales_sync_text_last.setTextColor(Color.parseColor("#646464"));
					prgDialog.dismiss();

					System.out.println("success for place order");


				}else{

					System.out.println("no value for placeorder");



				}

			}catch (Exception e) {
			}
		}

	}

	private class newuserWebservice extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {

			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			try{
				System.out.println("hi ,in upload newuser");
				ArrayList<Newuserdetails>	newdata   = dbHandler.Get_NEWUSER();
				for(int i = 0; i<newdata.size(); i++){

					newid =  newdata.get(i).getNewid();
					String newdealername =  newdata.get(i).getNewdealername();
					String newaddress =  newdata.get(i).getNewaddress();
					String newcityname =  newdata.get(i).getNewcityname();
					String newpincode =  newdata.get(i).getNewpincode();
					String newstate =  newdata.get(i).getNewstate();
					String newstdcode =  newdata.get(i).getNewstdcode();
					String newphonenumber =  newdata.get(i).getNewphonenumber();
					String newemailid =  newdata.get(i).getNewemailid();
					String newcontactperson =  newdata.get(i).getNewcontactperson();
					String newisdcode =  newdata.get(i).getNewisdcode();
					String newmobileno =  newdata.get(i).getNewmobileno();
					String newremark =  newdata.get(i).getNewremark();
					String newcityclass =  newdata.get(i).getNewcityclass();

					String newlat =  newdata.get(i).getNewlat();
					String newlonge =  newdata.get(i).getNewlonge();
					String newusertime =  newdata.get(i).getNewusertime();
					String newusertype =  newdata.get(i).getNewusertype();
					String link_distributor_recid =  newdata.get(i).getLink_distributor_recid();
					String link_retailer_recid =  newdata.get(i).getLink_retailer_recid();
					String gst_number =  newdata.get(i).getGst_number();


					new_user_id =  newdata.get(i).getNew_user_unique_id();

					System.out.println("new "+newid+newdealername+newaddress+newcityname+newpincode+newstate+newstdcode+newphonenumber+newemailid+newcontactperson+newisdcode+newmobileno+newremark+newcityclass+newlat+newlonge+newusertime+newusertype);
					try {
						HttpParams httpParameters = new BasicHttpParams();
						HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
						HttpConnectionParams.setSoTimeout(httpParameters, 10000);
						httpclient = new DefaultHttpClient(httpParameters);

						if(khostname.equals("203.0.113.10/retailer_tracking")){
							httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/create_dealer.php");
						}else{
							httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/"+create_dealer+".php");
						}

						nameValuePairs = new ArrayList<NameValuePair>(20);

						nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
						nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
						nameValuePairs.add(new BasicNameValuePair("token",token));
						nameValuePairs.add(new BasicNameValuePair("dealer_type",newusertype));
						nameValuePairs.add(new BasicNameValuePair("dealer_name",newdealername));
						nameValuePairs.add(new BasicNameValuePair("gst_number",gst_number));
						nameValuePairs.add(new BasicNameValuePair("address",newaddress));
						nameValuePairs.add(new BasicNameValuePair("city",newcityname));
						nameValuePairs.add(new BasicNameValuePair("pincode",newpincode));
						nameValuePairs.add(new BasicNameValuePair("state",newstate));
						nameValuePairs.add(new BasicNameValuePair("std_code",newstdcode));
						nameValuePairs.add(new BasicNameValuePair("phonenumber",newphonenumber));
						nameValuePairs.add(new BasicNameValuePair("emailid",newemailid));
						nameValuePairs.add(new BasicNameValuePair("city_class",newcityclass));
						nameValuePairs.add(new BasicNameValuePair("contact_person",newcontactperson));
						nameValuePairs.add(new BasicNameValuePair("isd_code",newisdcode));
						nameValuePairs.add(new BasicNameValuePair("mobilenumber",newmobileno));
						nameValuePairs.add(new BasicNameValuePair("remarks",newremark));
						nameValuePairs.add(new BasicNameValuePair("latitude",newlat));
						nameValuePairs.add(new BasicNameValuePair("longitude",newlonge));
						nameValuePairs.add(new BasicNameValuePair("added_on",newusertime));
						nameValuePairs.add(new BasicNameValuePair("mode","OFFLINE"));
						nameValuePairs.add(new BasicNameValuePair("distributor_recid",link_distributor_recid));
						nameValuePairs.add(new BasicNameValuePair("retailer_recid",link_retailer_recid));

						httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
						ResponseHandler<String> responseHandler = new BasicResponseHandler();
						dealerresult = httpclient.execute(httppost, responseHandler).toString();
						System.out.println("dealerinresult="+dealerresult);
						try{
							JSONObject jobj = new JSONObject(dealerresult);
							status = jobj.getString("status");

							if(status.equals("success")){
								type_recid = jobj.getString("recid");
								dealername1 = jobj.getString("name");
								dealercode = jobj.getString("code");
								CheckinUpdate();

							}

						}catch (JSONException e) {
							status = "timeout";
						}

					} catch (ConnectTimeoutException e) {
						status = "timeout";

					} catch (SocketTimeoutException e) {
						status = "timeout";
					}

					catch (Exception e) {
						status = "server";

					}
				}
			}catch (Exception e) {
			}

			return null;
		}



		@Override
		protected void onPostExecute(Void result) {
			if(status.equals("timeout")){
				prgDialog.dismiss();
				showtimeoutalert();
			}else if(status.equals("server")){
				prgDialog.dismiss();
				servererroralert();
			}else if(status.equals("success")){
				prgDialog.dismiss();
				System.out.println("success for new user");
				conatct_sync_text_last.setText("All contact sync");
				conatct_sync_text_last.setTextColor(Color.parseColor("#646464"));


			}else{
				prgDialog.dismiss();
				System.out.println("no value fro new user");
			}




		}

	}

	private class postvisitimage extends AsyncTask<Void, Void, Void> {
		private String visitUrl, visitLat, visitLonge, visitDealerType, visitTypeRecid, visitRecid;
		private int visitId;
		@Override
		protected void onPreExecute() {

			try {
				prgDialog.show();
			} catch (Exception e) {
			}

		}

		protected Void doInBackground(Void... unused) {
			try {


				int timeoutConnection = 10000;
				HttpParams httpParameters = new BasicHttpParams();
				// Set the timeout in milliseconds until a connection is established.
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);


				httpclient = new DefaultHttpClient(httpParameters);


				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/save_visit_image_fid.php");

				} else {
					httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/" + save_visit_image_fid + ".php");

				}

				nameValuePairs = new ArrayList<NameValuePair>(9);
				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("token", token));
				nameValuePairs.add(new BasicNameValuePair("dealer_type", visitDealerType));
				nameValuePairs.add(new BasicNameValuePair("dealer_recid", visitTypeRecid));
				nameValuePairs.add(new BasicNameValuePair("visit_recid", visitRecid));
				nameValuePairs.add(new BasicNameValuePair("fid", visitRecid));
				nameValuePairs.add(new BasicNameValuePair("gps_latitude", visitLat));
				nameValuePairs.add(new BasicNameValuePair("gps_longitude", visitLonge));
				nameValuePairs.add(new BasicNameValuePair("mode", "OFFLINE"));
				nameValuePairs.add(new BasicNameValuePair("coordinates_type", ""));
				nameValuePairs.add(new BasicNameValuePair("visit_image", visitUrl));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				result = response.toString();
				try {
					JSONObject jObj = new JSONObject(result);
					status = jObj.getString("status");

				} catch (JSONException e) {
					prgDialog.dismiss();
					status = "server";

				}
			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				status = "server";
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			AddWebserviceDataTime(save_visit_image_fid);
			prgDialog.dismiss();

			if (status.equals("timeout")) {
				showtimeoutalert();


			}
			else if (status.equals("server")) {

				servererroralert();
			}
			else if (status.equals("success")) {


				dbHandler.deleteimage(visitId);
				image_right_submit.setVisibility(View.VISIBLE);
				text_image_last.setText("All image sync");
				text_image_last.setTextColor(Color.parseColor("#646464"));



			} else {
				showFailed();
			}


		}
	}
	private class postimage extends AsyncTask<Void, Void, Void> {
		// uploadGenralFile sets its row's values; uploadPaymnet leaves the fields' values as they stand.
		private String imageUrl = downloadUrl, imageLat = lat, imageLonge = longe;
		private int imageId = db_image_id;
		@Override
		protected void onPreExecute() {

			prgDialog.show();



		}

		protected Void doInBackground(Void... unused) {
			try {


				int timeoutConnection = 10000;
				HttpParams httpParameters = new BasicHttpParams();
				// Set the timeout in milliseconds until a connection is established.
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

				httpclient = new DefaultHttpClient(httpParameters);



				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/save_user_image.php");

				} else {
					httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/" + save_user_image + ".php");

				}

				nameValuePairs = new ArrayList<NameValuePair>(7);
				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("token", token));
				nameValuePairs.add(new BasicNameValuePair("gps_latitude", imageLat));
				nameValuePairs.add(new BasicNameValuePair("gps_longitude", imageLonge));
				nameValuePairs.add(new BasicNameValuePair("remarks", ""));
				nameValuePairs.add(new BasicNameValuePair("coordinates_type", ""));
				nameValuePairs.add(new BasicNameValuePair("user_image", imageUrl));



				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				imageresult = response.toString();
				try {
					JSONObject jObj = new JSONObject(imageresult);
					status = jObj.getString("status");
				} catch (JSONException e) {
					prgDialog.dismiss();
					status = "server";

				}
			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
				e.printStackTrace();
			}

			catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";

			}

			catch (Exception e) {
				prgDialog.dismiss();
				status = "server";
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			AddWebserviceDataTime(save_user_image);

			prgDialog.dismiss();
			if (status.equals("timeout")) {
				showtimeoutalert();
			}
			else if (status.equals("server")) {

				servererroralert();
			}
			else if (status.equals("success")) {
				System.out.println("save_image");
				image_right_submit.setVisibility(View.VISIBLE);
				dbHandler.deleteimage(imageId);
				text_image_last.setText("All image sync");
				text_image_last.setTextColor(Color.parseColor("#646464"));
			} else {
				showFailed();
			}
		}
	}
	private class ViewFormName extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {

			prgDialog.show();
			prgDialog.setCancelable(false);

		}

		protected Void doInBackground(Void... unused) {
			try {





				String url_select = "";
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					url_select = "http://203.0.113.10/retailer_tracking/app_services/forms.php";

				} else {
					url_select = protocol + "://www." + server_domain
							+ "/myaccount/app_services/" + forms + ".php";

				}
				Map<String, String> nameValuePairs = new HashMap<String, String>(2);
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid",kuserid);

				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

				String response =	APINetworkUtils.makePostRequest(url_select, nameValuePairs);
				System.out.println("responseresponse="+response);



				try {
					JSONObject jObj = new JSONObject(response);
					statusresult = jObj.getString("status");

					if (statusresult.equals("success")) {
						jObj.getString("msg");
						JSON_form_recid = jObj.getJSONArray("form_recid");
						JSON_form_name = jObj.getJSONArray("form_name");
						JSON_gps_tagged = jObj.getJSONArray("gps_tagged");
						JSON_primary_form_recid = jObj.getJSONArray("primary_form_recid");
						JSON_is_form_secondry = jObj.getJSONArray("is_form_secondry");
						JSON_is_form_mandtory = jObj.getJSONArray("can_be_filled_without_checkin");
					} else {
						msg = jObj.getString("msg");

					}

				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					e.printStackTrace();
				}
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {

			prgDialog.dismiss();
			AddWebserviceDataTime(forms);
			System.out.println("status="+statusresult);
			if ("timeout".equals(statusresult)) {
				showtimeoutalert();

			}
			else if ("server".equals(statusresult)) {
				servererroralert();
			}
			else if ("success".equals(statusresult)) {
				Processtfinish();




			} else {

				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

			}
		}
	}
}
