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

/**
 * Activity state for syncing offline data. Fields without an initializer start as null, 0 or false
 * until assigned.
 */
public class SyncOfflinedataActivity extends Activity {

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
	private static String status = null;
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
	HashMap<String, String> hashmap_dealer_area = new HashMap<>();
	HashMap<String, String> imageHashMap = new HashMap<>();
}
