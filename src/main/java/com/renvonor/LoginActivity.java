package com.renvonor;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.database.DatabaseReference;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

/**
 * This LocationListener is the Play services one, not android.location.LocationListener. The
 * activity receives fused updates through onLocationChanged but cannot be passed to
 * locationManager.requestLocationUpdates as a listener.
 */
public class LoginActivity extends AppCompatActivity implements
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener{
    ConnectionDetector cd;
    SessionManager session;
    TextView txtresult;
    protected LocationManager locationManager;
    /* Google Client to interact with Google API */
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Firebase hands this back with each sent code. Passing it to a resend request forces a new
     * SMS. It is null until the first code has been sent.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener mAuthListener;
    private FirebaseAuth mAuth_fcs;
    /**
     * This is null until a code has been sent. It is combined with the code the user types to
     * build the phone credential.
     */
    String mVerificationId;
    StringBuffer buffer;
    /**
     * This code must differ from PERMISSION_REQUEST_CODE and PLAY_SERVICES_RESOLUTION_REQUEST so
     * result callbacks can tell them apart. AppCompatActivity also rejects activity request codes
     * outside the lower 16 bits, so keep all of them below 65536.
     */
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    private static final int PERMISSION_REQUEST_CODE = 200;
    private FirebaseUser user;
    // flag for GPS status
    boolean isGPSEnabled = false;
    // flag for network status
    boolean isNetworkEnabled = false;
    // flag for whether a location can be obtained
    boolean canGetLocation = false;
    /**
     * Every static field from here on outlives this activity. Values survive finish and
     * recreation, are shared with any other LoginActivity instance, and are lost only when the
     * process dies. Reset them explicitly when a new login must start from empty values.
     */
    private static String currentDateTimeString;
    private static String dayover_date;
    private String update_gps_address;
    private static String user_login_from;
    Location location; // location
    /**
     * The default 0.0 is also a real coordinate, so a zero here cannot mean "no fix"; check
     * location for null instead.
     */
    double latitude; // latitude
    double longitude; // longitude
    String versionName;
    int versionNumber;
    // The minimum distance to change updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0L; // 0 meters
    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 0L; // 0 minute * 60 seconds
    private static String gpslat;
    private static String gpslonge;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    private Location mLastLocation;
    private static String alert_internet_gps;
    private String auto_checkin;
    private String auto_checkin_distance;
    private String firebase_uses_value;
    private String regId;
    private String fcs_user_id;
    ImageView imglogo,logoimage;
    Button btnlogin,buttonsignup;
    ImageView imgmenu,imgtrolyy;
    TextView txthost,txttitle,txtcid,btnhost,txtcuid,btnpassword;
    private static String status,message;
    EditText edtuser,edtpass;
    private static String kusername,kpassword,khostname,kcompanyname,klogo;
    private static String username;
    private String part1_host;
    private static String loginstatus;
    private String loginusername,loginpassword_encode,loginpassword;
    private String admin_employee_recid;
    /**
     * This is static, so it starts at 0 once per process and keeps counting across activity
     * instances. retry, by contrast, resets to 0 with each new instance.
     */
    private static int counttry;
    private static String clientid;
    private static String userid,region_recid,branch_recid;
    private String region_name,branch_name;
    CheckBox chechbox,checkbox_password_remember;
    private String beta_version_path;
    String release_date = "05-05-2025";
    private static String msg;
    private static String productresult;
    private String show_beat_plan,show_beat_details_offline,allow_download_any_reports,show_multiple_expense_entry_button;
    private static String imei,gst_daynmic_name,attendance_image;
    private String monthly_orders_date;
    TextInputLayout Input_Layout_Name_Password;
    ProgressDialog prgDialog;
    /**
     * This is boxed and left null, so unboxing it in a condition throws NullPointerException until
     * it has been assigned. isInternetPresent avoids this by starting at false.
     */
    Boolean ischecklogin;
    private static String version,check_phone_storage,user_app_deviceName;
    String retryDateTimeString = "";
    /**
     * This is static and mutable, so a change made by one instance is seen by the next.
     */
    private static int intervalInMinutes = 1;
    /**
     * This is null until assigned, although the activity itself is already a Context.
     */
    Context context;
    private static String logoutmenu;
    private static String dayclose,companymenu,productmenu,ordermenu;
    private static String visitmenu,is_product_multiple_dealer_wise;
    private String check_firebase_authentication;
    private static String attendencemenu,previousdayexpense,is_extra_information_dealer_wise;
    private static String paymentmenu,is_rating_category_mandatory,send_otp_for_payment;
    private String is_km_need_at_dayover;
    private static String profilemenu,is_odometer_mandatory;
    private String is_take_screen_shot;
    private static String notificationmenu,app_user_can_add_dealer;
    private static String settingmenu;
    private static String marketingmenu,homemenu;
    private String farmer_module_status;
    private static String productnamedisplayname;
    private String team_app_view;
    private static String productdescriptiondisplayname;
    private static String productkeyworddisplayname,user_visit_image_mandatory;
    private static String visit_purpose_mandatory;
    private static String productcategorydisplayname;
    private String is_delivery_person_account;
    private static String productsubcategorydisplayname,coordinates_type;
    private static String productgroupdisplayname;
    private String is_gps_history_gap;
    private String user_expense_details;
    private static String visit_image_name,attendance_site_exist;
    private static String host;
    private String protocol,tax_number_min_length;
    private static String home_screen_layout;
    private String device_imei;
    private static String distributor,retailor,subretailor;
    private String allow_visit_video;
    private String is_attendance_report_time,is_attendance_lead_enable;
    private static String order_layout_view;
    private static String alarmstatus;
    private String checkout_visit,attendance_category,field_mandatory_at_dealer_add;
    private static String showselfcontactsonly,editcheckouttime,working_hours,show_payment_detail;
    private String user_filled_form;
    private static String layoutcolor,submitbuttoncolor,activitybuttoncolor,actionbarcolor;
    private String create_order_fid,image_category;
    private static String beat_plan_display_name,company_name_visible,dealervisibility,dealer_wise_special_price;
    private String work_order_display_name,reminder_status,create_dealer,app_user_can_add_dealer_employee;
    private String imei2;
    private String is_visit_in_fcs,is_update_interval_insec;
    private String is_mandatory_checkin_distance,dayover_site_exist,enable_reorder_notification,enable_attendance_module_only,enable_expense_module_only,is_mandatory_audio_mute;
    private String is_km_need_adhoc_order,km_value_during_dayover,km_value_during_adhoc_order,is_allow_attendance_on_weekly_off,is_admin;
    private String attendance_lead_display_name,attendance_approval_required_by,is_check_attendance_lat_long;
    private String salesorder_with_carton;
    private static String currency_symbol,how_many_app_user_edit_dealer,can_app_user_edit_dealer;
    private static String is_team_lead;
    private static String numofdealer;
    private String is_firestore_database,checkin_duration_time;

    private String max_days_to_claim_expense,is_firestore_database_visit;
    private String gps_interval_time_in_minutes,user_mobile_number;
    private String is_gps_notification_send_to_teamleader;
    private String reorder_mandatory,product_sample_group;
    private static String is_linking_dealer_mandatory;
    private static String salesorder_extra_information_mandatory;
    private String keep_gps_logs_day_count;
    private String is_gps_enable_firestore;
    private static String is_image_mandatory_add_dealer;
    private String is_gps_fifteen_minute_firestore;
    private String is_dayplan_mandatory;
    private static String is_orders_update;
    private static String current_app_build_date;
    private String visit_in_fcs,visit_to_fcs_enable;
    private String login_user_type,mobile_number_min_length;

    private static String admin_mobile_no;
    /**
     * Both values are in milliseconds. A fix is requested about every 30 s, but fixes are accepted
     * as often as every 6 s when other clients drive location faster, so up to five can arrive in
     * one interval (30000 / 6000 = 5).
     */
    private long UPDATE_INTERVAL = 30000L;
    private long FASTEST_INTERVAL = 6000L;
    private String create_payment_collection_fid;

    private static String displayproductreturn;
    private String search_product_new_carton;

    private static String sos_number;
    private static String select_mode;
    private static String select_mode_value;

    private static String activitybutton_text_color;
    private static String Submit_button_text_color;

    private static String actionbarcolor_text_color;

    private String beat_plan_status;
    private String get_opportunity;

    private String server_domain;
    private String host_server_domain;
    private String project_auth_username;
    private String project_auth_password;
    private String project_id;
    private String project_database_url;
    private String project_api_key;
    private String project_application_id;
    private String project_name;
    private String customer_category_mandatory;
    private static String dealer_table_name;
    private String get_extra_category;

    private String reporting_manager_emp_recid;
    private String team_leader_firebase_id;
    private String is_visit_purpose_multiselect;

    private String dealer_wise_product_price;
    private String order_status_category;

    private String form_submit;

    private String order_cut_off_time;

    private String user_images;
    private String gps_off_alarm;

    private String greenting_image;

    private String get_super_dealer_details;

    private String clear_data;

    private static String checkout_remarks_mandatory;

    private String validate_client_host;
    private String force_sync_contact_date;

    private String login_datetime;
    private String get_contact_due_amount;

    private String image_compress_quality;

    private String get_monthly_attendance;

    private String view_distance;
    private String view_dealer_profile;

    private String number_of_general_image_per_day;

    private String clients_wise_app_feature;

    private static String track_gps_location;

    private String dealer_visit_count;

    private String share_order_extra_value_mandatory;

    private String get_month_year;

    private String reoder_days;

    private String work_order_module;
    private String visit_category_show;

    private String product_sub_categories;
    private String full_filled_order;

    private String forms;

    private String form_structure;

    private static String qty_price_mandatory;

    private String po_number_display_name;

    private String product_code_display_name;

    private String user_info;

    private String po_date_display_name;

    private String route_display_name;

    private String tour_expense_category;
    private String allow_express_checkout;

    private String emp_face_similarity_percentage;
    private String emp_is_face_detection_enable;

    private String employee_product_module;

    private String employee_product_recid;
    private String sales_projection_module;
    private String sales_projection_price;

    private String beat_modified;
    private String allow_without_attendance_site;

    private String emp_gps_history_gap;

    private static String displaypreviousorder;

    private String check_login_from_fb;
    private String caption_field5;
    private String caption_field1;
    private String caption_field2;
    private String caption_field3;
    private String caption_field4;
    private String mandatory_form_during_checkin;
    private String allow_same_expense_amount;
    private String allow_mark_attendance_on_weeklyoff;
    private String firebase_database_url;
    private String firebase_storage_url;

    private static String available_storage;
    private static String checkoutfeedback;
    private static String daytime;
    private static String deviceMan;
    private static String deviceName;
    private static String devicebrand;
    private static String deviceproduct;
    private static String employee_id;
    private static String feedbackmandatory;
    private static String feedbacktypes;
    private static String interval;
    private static String starthour;
    private static String startminute;
    private static String statusresult;
    private static String stophour;
    private static String stopminute;
    private static String versionRelease;
    private static String visitstatus;
    private static String welcome_screen;

    List<String> List_recid_modified;
    private String adhoc_visit;
    private String allow_attendance_with_contact_location;
    private String allow_cash_deatils;
    private String allow_cheque_deatils;
    private String allow_maximum_distance_travelled;
    private String app_status;
    private String attendance_report_time;
    private String checkin_distance_in_meter;
    private String client_company_address;
    private String client_contact_group;
    private String client_timezone;
    private String client_user_role;
    private String contact_modified_distributor;
    private String contact_modified_retailer;
    private String contact_modified_sub_retailer;
    private String contact_validity_display_name;
    private String day_close_category;
    private String dealer_visit_gap_time;
    private String emp_allow_visit_video;
    private String emp_work_plan_approval;
    private String employee_email;
    private String employee_recid_modified;
    private String expense_day_description_display_name;
    private String expense_status;
    private String firebase_auth_emailid;
    private String firebase_auth_password;
    private String firebase_auth_uid;
    private String firsttime_password;
    private String firsttime_username;
    private String force_update_message_beta;
    private String form_filled_at_dayover;
    private String form_status;
    private String gap_att_checkin_time;
    private String gps_history_required;
    /**
     * These org.apache.http types are not on the default Android platform classpath. The legacy
     * Apache library has to be declared for them to load at runtime.
     */
    HttpClient httpclient;
    HttpPost httppost;
    ImageView image;
    private String is_background_permission_mandatory;
    private String is_checkin_layout_caption_name;
    private String is_checkin_layout_caption_type;
    private String leave_location_mandatory;
    private String legal_info_caption;
    private String loginimei;
    private String logout;
    private DatabaseReference mDatabase;
    private DatabaseReference mDatabase1;
    private String mark_day_close;
    private String multiple_enteries_for_same_category_ina_day;
    List<NameValuePair> nameValuePairs;
    private String notification_status;
    private String odometer_mandatory;
    private String odometer_photo_mandatory;
    private String opportunity_activity;
    private String opportunity_details;
    private String password_remember;
    private String previous_reason_mandatory;
    private String product_group_categories;
    private String product_sample_group_details;
    private String products_colors_code;
    private String products_groups;
    private String profile_image_verify;
    private String profile_pic_path;
    private String rating_category;
    private String rating_category_display_name;
    private String required_image_compress;
    HttpResponse response;
    private String save_extra_expenses;
    private String save_user_image;
    private String save_visit_image_fid;
    private String submit_leave_reason;
    private String support_api;
    private String sync_data_status;
    private String sync_dealer;
    private String sync_dealer_additional_fields;
    private String sync_dealer_category;
    private String sync_farmers;
    private String take_image_status;
    private String team_head_recid;
    private String team_recid;
    private String time_difference_between_visits_contact;
    private String token;
    Typeface typeface;
    Typeface typeface_bold;
    private String user_login;
    private String user_status;
    private String video_duration;
    private String video_life_span;
    private View view;
    private String view_opportunity;
    private String view_users_visits_details;
    private String visit_purpose_category;
    private String visit_status;
    private String weekly_off_days;
    private String wfh_mandatory;
    /**
     * This runs during field initialization, before onCreate, when the activity's base context is
     * not attached yet. The handler can hold this reference but must not open resources through it
     * in its constructor.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Boolean isInternetPresent = false;
    /**
     * This is null until a dialog is created; check it before dismissing.
     */
    ProgressDialog dialog = null;
    int retry = 0;
    int i_version = 0;
    // Text watcher with no-op callbacks
    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {}

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };
}
