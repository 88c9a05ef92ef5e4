/*
 * Runs the login screen. It collects a username and password, checks runtime permissions, and
 * signs the user in through an HTTP login service or through employee records in the Firebase
 * Realtime Database, then opens the next screen. Login is a chain of asynchronous steps, each
 * started from the previous step's callback: loginwebservice or FireBaseLoginNodeCheck, then
 * Firebase email sign-in, DownloadJSON, FireBaseMasterNodeCheck, FireBaseGetClientWiseData and
 * LoginSuccessSetAllVariable, which ends in LoginValidation. The steps share a large set of
 * instance and static fields, so the session and SQLite rows written at the end hold whatever
 * earlier steps left in them. onCreate must run first, because it fills the host, protocol, server
 * domain, device identifiers and Firebase URLs that the later steps read. The single progress
 * dialog is shown when a step starts and is dismissed by the step that ends or fails the chain.
 */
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
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Selection;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.iid.FirebaseInstanceId;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Window;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import com.renvonor.model.ProfileInfo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import java.util.Arrays;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.util.Calendar;
import android.os.AsyncTask;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.gms.tasks.Continuation;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

/**
 * The activity is its own Play services connection callback and fused location listener, so
 * connection and location events from mGoogleApiClient arrive in onConnected,
 * onConnectionSuspended, onConnectionFailed and onLocationChanged. Only onConnected does any work:
 * it asks for updates and reads the cached last location. The location values play no part in the
 * login request, which posts empty latitude and longitude.
 */
public class LoginActivity extends AppCompatActivity implements
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener{
    /**
     * Network check used before each online step: callgps, the success branch of loginwebservice
     * and the credential match in FireBaseLoginNodeUsernamePassword all ask it whether a
     * connection is present. It is created in onCreate, after the phone-state permission check.
     */
    ConnectionDetector cd;
    /**
     * Wrapper over the app's saved preferences. onCreate reads the saved host, server domain,
     * protocol, first-time credentials and mode flags from it. The success paths write the
     * remembered password to it, and LoginSuccessSetAllVariable writes the whole signed-in profile
     * and resets the per-day markers.
     */
    SessionManager session;
    TextView txtresult;
    protected LocationManager locationManager;
    /* Google Client to interact with Google API */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Built fresh on each startLocationUpdates call from UPDATE_INTERVAL and FASTEST_INTERVAL, and
     * handed to the fused provider together with mGoogleApiClient.
     */
    private LocationRequest mLocationRequest;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    /**
     * Passed as the callback set when startPhoneNumberVerification starts a phone number check.
     * Verification results arrive through it.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    /*firebase*/
    private FirebaseAuth mAuth;
    /**
     * Built by initFirebase. Once added to an auth instance, it refreshes the user field on every
     * sign-in state change.
     */
    private FirebaseAuth.AuthStateListener mAuthListener;
    /**
     * Auth instance of a secondary Firebase app. FirebaseAuthCreteddayTrackFcs,
     * FirebaseAuthenthidayTrackFcs and FirebaseAuthNewProject each reassign it to the app they set
     * up, so it refers to whichever of them ran last.
     */
    private FirebaseAuth mAuth_fcs;
    String mVerificationId;
    StringBuffer buffer;
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    /**
     * One request code serves requestPermission, the re-requests made from the rationale dialog,
     * and the single case of onRequestPermissionsResult. All three must use the same value, or a
     * result falls through the switch and the login never resumes.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Signed-in user of the default Firebase app. It is set in the success callback of
     * FirebaseAuthenthication, and by mAuthListener once that listener is registered.
     * initNewUserInfo reads its uid, so sign-in has to finish before the chat profile is written.
     */
    private FirebaseUser user;
    // flag for GPS status
    boolean isGPSEnabled = false;
    // flag for network status
    boolean isNetworkEnabled = false;
    // flag for whether a location can be obtained
    boolean canGetLocation = false;
    /**
     * Set once in onCreate and shown as the first attempt time in the retry, timeout,
     * mapped-device and low-space messages. retryDateTimeString holds the time of the latest
     * retry.
     */
    private static String currentDateTimeString;
    /**
     * Date of the last day-over, read from the session. FireBaseLoginNodeUsernamePassword keeps
     * the server's dayclose value only when this equals today's date from getAisadate; any other
     * value sets dayclose to "0".
     */
    private static String dayover_date;
    private String update_gps_address;
    /**
     * Source of the current login. loginwebservice.onPreExecute sets it to "webservice", and an
     * employee node that has a login name sets it to "firebase". FireBaseCreateIStatusNode copies
     * it into the employee node.
     */
    private static String user_login_from;
    Location location; // location
    double latitude; // latitude
    double longitude; // longitude
    /**
     * versionName and versionNumber come from this package's PackageInfo in onCreate. versionName
     * is posted to the login service as version_number.
     */
    String versionName;
    int versionNumber;
    // The minimum distance to change updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0L; // 0 meters
    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 0L; // 0 minute * 60 seconds
    private static String gpslat;
    private static String gpslonge;
    /**
     * Request code for the Play services error dialog that checkPlayServices shows for a
     * recoverable error.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    /*location*/
    private Location mLastLocation;
    /**
     * Module and alert flags from the login reply or the employee node. They are passed through to
     * the session, the login row and the Firebase employee node without being read here.
     */
    private static String alert_internet_gps;
    private String auto_checkin;
    private String auto_checkin_distance;
    private String firebase_uses_value;
    /**
     * FCM registration token. The instance ID task in onCreate fills it asynchronously, so it
     * stays null until that task succeeds. It is posted with the login request and written into
     * the Firestore profile, the chat profile, the login row and the employee node.
     */
    private String regId;
    /**
     * User id in the daytrackfcs project. It comes from the employee node, or from the daytrackfcs
     * sign-in or sign-up callbacks, which also save it with CreateFCSUserID and send it through
     * CallUserUpdateFCSUIId. UpdatedayTrackUserConnectPoints writes nothing while it is null or
     * empty.
     */
    private String fcs_user_id;
    ImageView imglogo,logoimage;
    Button btnlogin,buttonsignup;
    ImageView imgmenu,imgtrolyy;
    TextView txthost,txttitle,txtcid,btnhost,txtcuid,btnpassword;
    /**
     * message is shared by several steps. The login reply's msg sets it, FireBaseMasterNodeCheck
     * sets it to the force-update text that showAlertApkupdate displays, and the auth failure
     * branches set it to their alert text. A later step can overwrite what an earlier one left.
     */
    private static String status,message;
    EditText edtuser,edtpass;
    /**
     * Saved host, user, company and logo. The session provides them, and the first stored login
     * row overrides them. kusername becomes "user" when both are empty, so after onCreate callgps
     * picks the Retry dialog, not the first-login dialog, when offline.
     */
    private static String kusername,kpassword,khostname,kcompanyname,klogo;
    private static String username;
    /**
     * First dot-separated label of khostname. It appears in the toolbar title and the low-storage
     * message, and is passed to SettingActivity. For a host "alpha.beta" it is "alpha"; a host
     * with no dot gives the whole string.
     */
    private String part1_host;
    /**
     * The status string from the login reply, or "server error" when the request throws. It is
     * static, so a reply that fails to parse leaves the previous attempt's value for onPostExecute
     * to branch on.
     */
    private static String loginstatus;
    /**
     * loginusername and loginpassword hold either the trimmed form input (HTTP path) or the values
     * read from the employee node (Firebase path). loginpassword_encode is the exact password text
     * posted to the login service: either the typed password or its md5 hex.
     */
    private String loginusername,loginpassword_encode,loginpassword;
    private String admin_employee_recid;
    private static int counttry;
    /**
     * Client record id. It comes from the login reply, from the employee node (normalized through
     * Integer.parseInt) or from the stored login row. FireBaseMasterNodeCheck compares it against
     * the comma list of clients that must update.
     */
    private static String clientid;
    /**
     * userid, region_recid and branch_recid come from the login reply or the employee node and are
     * saved in the session, the login row and the Firebase employee node.
     */
    private static String userid,region_recid,branch_recid;
    private String region_name,branch_name;
    CheckBox chechbox,checkbox_password_remember;
    private String beta_version_path;
    /**
     * Build label of this app. onCreate stores it in the session and shows it in the version text,
     * and it is written into the Firestore connect-points document. FireBaseMasterNodeCheck
     * declares a local variable with the same name, which hides this field inside that callback.
     */
    String release_date = "05-05-2025";
    private static String msg;
    private static String productresult;
    /**
     * Service names and flags read from the master config node in FireBaseMasterNodeCheck. They
     * are saved in the webservice row, except show_multiple_expense_entry_button and
     * allow_download_any_reports, which come from client settings and the login data.
     */
    private String show_beat_plan,show_beat_details_offline,allow_download_any_reports,show_multiple_expense_entry_button;
    /**
     * imei holds ANDROID_ID on release 10 and later, and the first SIM value from TelephonyInfo
     * below that. It is posted with the login request and written as loginimei when the employee
     * node has no bound device.
     */
    private static String imei,gst_daynmic_name,attendance_image;
    private String monthly_orders_date;
    TextInputLayout Input_Layout_Name_Password;
    /**
     * The single non-cancelable progress dialog. Login steps show it when they start and dismiss
     * it when they end or fail, so every branch that stops the chain has to dismiss it.
     */
    ProgressDialog prgDialog;
    Boolean ischecklogin;
    /**
     * version is the SDK level as text. user_app_deviceName names the device already bound to the
     * account, and the mapped-device message shows it. check_phone_storage set to "1" turns on the
     * free-space check in LoginSuccessSetAllVariable.
     */
    private static String version,check_phone_storage,user_app_deviceName;
    /**
     * Empty until the first retry. Each Retry press stamps the current time here, and the next
     * no-connection dialog shows it after the retry count.
     */
    String retryDateTimeString = "";
    private static int intervalInMinutes = 1;
    Context context;
    private static String logoutmenu;
    private static String dayclose,companymenu,productmenu,ordermenu;
    private static String visitmenu,is_product_multiple_dealer_wise;
    /**
     * When this is "1", login signs in to Firebase with firebase_auth_emailid and
     * firebase_auth_password before going on. Any other value skips that sign-in and moves
     * straight to DownloadJSON or to the client-wise settings.
     */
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
    /**
     * Trimmed text of txthost, read at the start of loginwebservice.doInBackground. The request
     * body reads txthost again on its own rather than using this field.
     */
    private static String host;
    /**
     * Scheme used to build the service URLs. It comes from the session, then the stored webservice
     * row, then the master node, and falls back to https in onCreate.
     */
    private String protocol,tax_number_min_length;
    /**
     * Home screen layout choice from the login data. It is saved in the session, the login row and
     * the Firebase employee node.
     */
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
    /**
     * Theme colors from the login reply or the employee node. They are passed through to the
     * session, the login row and the Firebase employee node.
     */
    private static String layoutcolor,submitbuttoncolor,activitybuttoncolor,actionbarcolor;
    private String create_order_fid,image_category;
    private static String beat_plan_display_name,company_name_visible,dealervisibility,dealer_wise_special_price;
    private String work_order_display_name,reminder_status,create_dealer,app_user_can_add_dealer_employee;
    /**
     * Second identifier posted as imei_number2: ANDROID_ID on release 10 and later, and the second
     * SIM value from TelephonyInfo below that.
     */
    private String imei2;
    /**
     * is_visit_in_fcs comes from the master node. When it is "1", FireBaseGetClientWiseData
     * replaces visit_in_fcs with it before saving the client-wise row.
     */
    private String is_visit_in_fcs,is_update_interval_insec;
    private String is_mandatory_checkin_distance,dayover_site_exist,enable_reorder_notification,enable_attendance_module_only,enable_expense_module_only,is_mandatory_audio_mute;
    private String is_km_need_adhoc_order,km_value_during_dayover,km_value_during_adhoc_order,is_allow_attendance_on_weekly_off,is_admin;
    private String attendance_lead_display_name,attendance_approval_required_by,is_check_attendance_lat_long;
    private String salesorder_with_carton;
    private static String currency_symbol,how_many_app_user_edit_dealer,can_app_user_edit_dealer;
    /**
     * "1" marks a team lead. LoginValidation then routes on select_mode instead of going straight
     * to the user screens.
     */
    private static String is_team_lead;
    private static String numofdealer;
    /**
     * Firestore switches read from the master node and saved in the webservice row.
     */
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
    /**
     * visit_in_fcs comes from the client-wise settings, and is_visit_in_fcs from the master node
     * overrides it when that is "1". visit_to_fcs_enable is saved as read.
     */
    private String visit_in_fcs,visit_to_fcs_enable;
    private String login_user_type,mobile_number_min_length;

    private static String admin_mobile_no;
    /* 30 secs */
    private long UPDATE_INTERVAL = 30000L;
    /* 6 secs */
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

    /**
     * Host of the login and feature services. Its fallbacks run in this order: session, stored
     * webservice row, fixed default in onCreate. FireBaseMasterNodeCheck can change it only when
     * host_server_domain is empty.
     */
    private String server_domain;
    /**
     * Copy of the session's server domain taken before any fallback. A domain saved in the session
     * therefore wins over the stored webservice row and over the master node's webservices
     * entries.
     */
    private String host_server_domain;
    /**
     * Per-client project settings. FireBaseGetClientWiseData reads values of the same names into
     * locals, and passes them to FirebaseAuthNewProject and the client-wise row.
     */
    private String project_auth_username;
    private String project_auth_password;
    private String project_id;
    private String project_database_url;
    private String project_api_key;
    private String project_application_id;
    private String project_name;
    private String customer_category_mandatory;
    /**
     * Name of the dealer table from the login data, passed through to the session, the login row
     * and the employee node.
     */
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

    /**
     * Endpoint names from the master node's webservices child. They are saved as columns of the
     * webservice row that onCreate reads on the next launch.
     */
    private String validate_client_host;
    private String force_sync_contact_date;

    /**
     * Time written in the login_status child: client-timezone time when client_timezone is set,
     * otherwise the time from getAisadate.
     */
    private String login_datetime;
    private String get_contact_due_amount;

    private String image_compress_quality;

    private String get_monthly_attendance;

    private String view_distance;
    private String view_dealer_profile;

    private String number_of_general_image_per_day;

    /**
     * Name of the feature service from the master node. DownloadJSON still builds its own fixed
     * service path rather than reading this value.
     */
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
    /**
     * Database URL used by every FirebaseDatabase.getInstance call here except getConnectionState.
     * The last step of onCreate sets it from the host's first label, overriding what the session
     * and the login row supplied; the login reply can set it again.
     */
    private String firebase_database_url;
    /**
     * Storage bucket URL. It is set in the same places as firebase_database_url and saved in the
     * login row.
     */
    private String firebase_storage_url;

    /**
     * Free internal storage as the text that ObtainDateTime returns, which the low-space message
     * labels MB. LoginSuccessSetAllVariable parses it as an int when the storage check is on.
     */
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
    /**
     * Welcome flag from the session. When it is "true", LoginValidation opens WelcomeActivity
     * instead of MainActivity for non-admin users.
     */
    private static String welcome_screen;

    /**
     * Employee ids that FireBaseLoginNodeCheck parsed from the comma list employee_recid_modified.
     */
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
    /**
     * Firebase email credentials from the login reply or the employee node.
     * FirebaseAuthenthication and the daytrackfcs methods sign in with them; they are saved with
     * createFCSAuthEmailPassword and in the employee node.
     */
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
    HttpClient httpclient;
    HttpPost httppost;
    ImageView image;
    private String is_background_permission_mandatory;
    private String is_checkin_layout_caption_name;
    private String is_checkin_layout_caption_type;
    private String leave_location_mandatory;
    private String legal_info_caption;
    /**
     * Device id bound to the employee in its Firebase node. Null or empty means no device is bound
     * yet, and the next Firebase login binds the current one.
     */
    private String loginimei;
    private String logout;
    /**
     * Reassigned by each Firebase read and write step. The loginimei writes in
     * FireBaseLoginNodeUsernamePassword's callback go to whatever reference this field holds when
     * they run. mDatabase1 is used only by FireBaseCreateIStatusNode.
     */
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
    /**
     * "1" while the remember checkbox is checked, null otherwise. The success paths then save the
     * password with CreateSaveUserPassword, or save null in its place.
     */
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
    /**
     * Token from the employee node on the Firebase path. The HTTP path assigns a fixed value. It
     * is saved in the login row and the employee node.
     */
    private String token;
    Typeface typeface;
    Typeface typeface_bold;
    private String user_login;
    private String user_status;
    private String video_duration;
    private String video_life_span;
    /**
     * Last view clicked on the login button, stored by its listener before CallLoginFunction runs.
     */
    private View view;
    private String view_opportunity;
    private String view_users_visits_details;
    private String visit_purpose_category;
    private String visit_status;
    private String weekly_off_days;
    private String wfh_mandatory;
    /**
     * SQLite helper created with this activity as its context when the field is initialized,
     * before onCreate runs. It holds the webservice, client-wise, login and visit tables that this
     * class clears and rewrites.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Result of the last connection check, refreshed by callgps and by the online checks in the
     * success paths.
     */
    Boolean isInternetPresent = false;
    ProgressDialog dialog = null;
    /*dialog box */
    int retry = 0;
    /**
     * Major Android release parsed from Build.VERSION.RELEASE. "13" gives 13, while "8.1" fails to
     * parse and leaves 0, which sends checkPermission and requestPermission down the
     * three-permission path and onCreate down the TelephonyManager branch.
     */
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

	/**
	 * Sets up the screen and loads saved state; it signs no one in. Host and server values come
	 * from the session first, then from SQLite when the session had none, then from fixed
	 * defaults. The stored login row then overrides host, company and employee data, and the last
	 * step resets the Firebase URLs from the host label. The suppressions cover the device-id
	 * reads that follow the phone-state check.
	 */
	@SuppressLint({"HardwareIds", "MissingPermission"})
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		// The device fields are read here for the first log line and read again after the
		// permission check.
		deviceName = Build.MODEL;
		deviceMan = Build.MANUFACTURER;
		devicebrand = Build.BRAND;
		deviceproduct = Build.PRODUCT;
		System.out.println("deviceName====" + deviceMan + "deviceMan"
				+ deviceMan + devicebrand + deviceproduct);
		// Builds the shared progress dialog. Setting it non-cancelable means a back press cannot
		// dismiss it, so only the login steps close it.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait");
		prgDialog.setCancelable(false);

		// Builds the API client only when Play services is available. Otherwise checkPlayServices
		// has already shown a resolution dialog, or shown a toast and finished the activity.
		// onConnected runs only after connect() is called on the client.
		if (checkPlayServices()) {
			// Building the GoogleApi client

			buildGoogleApiClient();

		}
		ImageView img_support = (ImageView) findViewById(R.id.img_support);
		txthost = (TextView) findViewById(R.id.txthost);
		txtresult = (TextView) findViewById(R.id.txtresult);
		txtcid = (TextView) findViewById(R.id.txtcid);
		txtcuid = (TextView) findViewById(R.id.txtcuid);
		final TextView txt_versionname = (TextView) findViewById(R.id.text_android_version);
		final TextView txt_timezone = (TextView) findViewById(R.id.text_timezone);
		final TextInputLayout Input_Layout_Name = (TextInputLayout) findViewById(R.id.Input_Layout_Name);

		Input_Layout_Name_Password = (TextInputLayout) findViewById(R.id.Input_Layout_Name_Password);
		edtuser = (EditText) findViewById(R.id.edtname);
		edtpass = (EditText) findViewById(R.id.edtpass);
		btnlogin = (Button) findViewById(R.id.button1);
		buttonsignup = (Button) findViewById(R.id.buttonsignup);
		btnhost = (TextView) findViewById(R.id.button2);
		btnpassword = (TextView) findViewById(R.id.button3);
		logoimage = (ImageView) findViewById(R.id.img1);
		chechbox = (CheckBox) findViewById(R.id.checkBox1);
		checkbox_password_remember = (CheckBox) findViewById(R.id.checkBox2);
		// Attaches the empty watcher to both fields. The password field gets a second watcher
		// below, which does change the view.
		edtuser.addTextChangedListener(mTextEditorWatcher);
		edtpass.addTextChangedListener(mTextEditorWatcher);

		// Loads both Quicksand fonts from assets. typeface and typeface_bold are kept in fields
		// because the custom alert dialogs reuse them.
		AssetManager assetManager = getApplicationContext().getAssets();
		typeface = Typeface
				.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface
				.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
		edtuser.setTypeface(typeface);
		edtpass.setTypeface(typeface);
		Input_Layout_Name.setTypeface(typeface);
		Input_Layout_Name_Password.setTypeface(typeface);
		chechbox.setTypeface(typeface);
		checkbox_password_remember.setTypeface(typeface);
		btnlogin.setTypeface(typeface);
		btnhost.setTypeface(typeface);
		btnpassword.setTypeface(typeface);
		txt_versionname.setTypeface(typeface);
		txt_timezone.setTypeface(typeface);


		// The zone label is hidden when the device zone is Asia/Kolkata. Any other zone name,
		// including a null result, makes the label visible and shows that name.
		ObtainDateTime currentdatetime = new ObtainDateTime();
		String timezone = currentdatetime.getTimeZoneName();
		System.out.println("timezone=====" + timezone);
		if (timezone != null && timezone.equals("Asia/Kolkata")) {
			txt_timezone.setVisibility(View.GONE);
		} else {
			txt_timezone.setVisibility(View.VISIBLE);
			txt_timezone.setText("" + timezone);
		}

		// Any edit to the password hides the show-password checkbox and shows the remember
		// checkbox. A failed credential check switches them back.
		edtpass.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				chechbox.setVisibility(View.GONE);
				checkbox_password_remember.setVisibility(View.VISIBLE);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// Get telephony manager object from system service

		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		// Without READ_PHONE_STATE, onCreate stops here. The session values, the stored login row,
		// the button listeners and the connection detector are not set up in this creation.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			return;
		}

		System.out.println("imei" + imei + "loginstatus" + loginstatus);
		deviceName = Build.MODEL;
		deviceMan = Build.MANUFACTURER;
		devicebrand = Build.BRAND;
		deviceproduct = Build.PRODUCT;

		// Get Android Version
		version = String.valueOf(Build.VERSION.SDK_INT);
		// The release string is shown in the version label and posted as versionRelease. Parsing
		// it gives i_version, which several branches test.
		versionRelease = Build.VERSION.RELEASE;
		// Integer.parseInt accepts only whole numbers. A dotted release such as "8.1" throws, the
		// exception is ignored, and i_version stays 0.
		try {
			i_version = Integer.parseInt(versionRelease);
		}
		catch (Exception ex){

		}
		// Release 10 and later read Settings.Secure.ANDROID_ID into all three identifier fields.
		// Lower values, including the 0 left by a failed parse, use the TelephonyManager device id
		// and the per-SIM values from TelephonyInfo.
		if ( i_version >= 10){
			System.out.println("version100===");
			try {
				if (i_version >= 10) {
					imei2 = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
					imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
					device_imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
					System.out.println("imei2imei2===" + imei2);
				}
			} catch (Exception ex) {
				System.out.println("Exceptionversion100===");
			}
		}
		else{
			// A failure in this block leaves the identifiers null, and the login request then
			// posts them as null.
			try {
				device_imei = telephonyManager.getDeviceId();
				TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);
				imei = telephonyInfo.getImsiSIM1();
				imei2 = telephonyInfo.getImsiSIM2();
				boolean isSIM1Ready = telephonyInfo.isSIM1Ready();
				boolean isSIM2Ready = telephonyInfo.isSIM2Ready();
				boolean isDualSIM = telephonyInfo.isDualSIM();
				System.out.println("IME1 : " + imei + "\n" + " IME2 : " + imei2 + "\n"
						+ " IS DUAL SIM : " + isDualSIM + "\n"
						+ " IS SIM1 READY : " + isSIM1Ready + "\n"
						+ " IS SIM2 READY : " + isSIM2Ready + "\n");
			} catch (Exception ex) {
				System.out.println("catchcatch==" + ex);
			}
			System.out.println("version999===");
		}
		txt_versionname.setText("Android Version " + versionRelease +" Build Date "+ release_date);
		System.out.println("version==" + version + "==" + versionRelease);
		System.out.println("deviceName==" + deviceName);
		System.out.println("deviceMan==" + deviceMan);
		System.out.println("brand===" + devicebrand);

		// Fixes the first attempt time shown by the retry and timeout dialogs. It is not refreshed
		// on later attempts.
		DateFormat dateFormat = DateFormat.getDateTimeInstance();
		currentDateTimeString = dateFormat.format(new Date());
		try {
			// Both lookups complete asynchronously. The FCM token lands in regId, and the
			// installation id is only logged. A login started before the first task finishes posts
			// a null regId.
			FirebaseInstanceId.getInstance().getInstanceId()
					.addOnCompleteListener(task -> {
						if (!task.isSuccessful()) {
							System.out.println("Fetching FCM registration token failed: "+task.getException()); ;
							return;
						}

						// Get new FCM registration token
						 regId = task.getResult().getToken();
						System.out.println("FirebaseMessagingToken: "+regId);
					});
			FirebaseInstallations.getInstance().getId()
					.addOnCompleteListener(new OnCompleteListener<String>() {
						@Override
						public void onComplete(@NonNull Task<String> task) {
							if (task.isSuccessful()) {
								String firebaseInstallationId = task.getResult();
								System.out.println( "Firebase Installation ID:: " + firebaseInstallationId);
							} else {
								System.out.println( "Unable to retrieve Installation ID: " + task.getException());
							}
						}
					});
		}
		catch (Exception ex){

		}

		// Stores this build's label in the session before the saved settings are read.
		session = new SessionManager(getApplicationContext());
		session.createReleaseDate(release_date);
		// The saved host, logo, company, welcome flag, server settings, first-time credentials and
		// mode flags. They act as defaults that the stored login row below may replace.
		HashMap<String, String> user = session.gethostname();
		khostname = user.get("khostname");
		  System.out.println("khostname"+khostname);
		klogo = user.get("klogo");
		kcompanyname = user.get("kcompanyname");
		welcome_screen = user.get("welcome_screen");
		clear_data = user.get("key_clear_data_datetime");
		server_domain = user.get("key_server_domain");
		protocol = user.get("key_protocol");
		// Snapshot taken before any fallback, so later code can tell whether the session itself
		// named a server domain.
		host_server_domain = server_domain;
		// The support number decides whether the support icon shows. kusername and kpassword are
		// the saved user and password.
		HashMap<String, String> loginDetails = session.getlogindetails();
		support_api = loginDetails.get("key_support_mobile_number");
		kusername = loginDetails.get("kusername");
		kpassword = loginDetails.get("kpassword");
		select_mode = user.get("select_mode");
		select_mode_value = user.get("select_mode_value");

		firsttime_username = user.get("firsttime_username");
		firsttime_password = user.get("firsttime_password");
		firebase_storage_url = user.get("key_firebase_storage_url");
		firebase_database_url = user.get("key_firebase_database_url");
		check_login_from_fb = user.get("key_check_login_from_fb");
		dayover_date = user.get("dayover_date");


		// A saved username fills the field and leaves the password field focusable. A saved
		// password also fills its field and turns remember on, so the next successful login saves
		// it again.
		if (firsttime_username != null){
			edtuser.setText(firsttime_username);
			edtpass.setCursorVisible(true);
			edtpass.setFocusable(true);
		}

		if (firsttime_password != null) {
			edtpass.setText(firsttime_password);
			checkbox_password_remember.setChecked(true);
			password_remember = "1";
		}
		// Reads the webservice row that FireBaseMasterNodeCheck wrote on an earlier login. Its
		// domain and protocol are used only when the session had no domain.
		ArrayList<ArchiveReportItem> logs4 = dbHandler.get_webservice_name();
		if(logs4.size() > 0) {
			System.out.println("loginsize==" + logs4.size());
			try {
				if(host_server_domain == null || host_server_domain.length() == 0) {
					server_domain = logs4.get(0).getServer_domain();
					protocol = logs4.get(0).getProtocol();
					System.out.println("server_domain==" + server_domain);
				}
			} catch (Exception ex) {

			}
		}
		// Last fallback for both values, used when neither the session nor the stored row supplied
		// them.
		if(server_domain == null || server_domain.length() == 0) {
			server_domain = "tracking.example";
		}
		if(protocol == null || protocol.length() == 0)
		{
			protocol = "https";
		}
		if(protocol == null || protocol.length() == 0) {
			protocol = "https";
		}

		// The client-wise row written by FireBaseGetClientWiseData on an earlier login. Its time
		// zone later decides how FireBaseCreateIStatusNode formats login_datetime.
		ArrayList<LoginDetails> logs2 = dbHandler.Get_client_wise_logs();
		if(logs2.size() > 0) {
			System.out.println("loginsize==" + logs2.size());
			try {
				client_timezone = logs2.get(0).getTimezone();
				System.out.println("client_timezone==" + client_timezone);
			} catch (Exception ex) {

		}
		}

		// if user login
		ArrayList<LoginDetails> logs = dbHandler.Getlogindetails();
		// A login row saved by an earlier success overrides host, company, logo and Firebase
		// settings, and supplies employee_id, clientid and loginusername. CallLoginFunction uses
		// those to choose the Firebase path.
		System.out.println("loginsize==" + logs.size());
		try {
			if (logs.size() > 0) {

				kusername = logs.get(0).getUsername();
				System.out.println("dbuserid" + userid);
				khostname = logs.get(0).getHost();
				firebase_database_url = logs.get(0).getFirebase_database_url();
				firebase_storage_url = logs.get(0).getFirebase_storage_url();
				check_login_from_fb = logs.get(0).getCheck_login_from_fb();
				System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
				// A null stored URL falls back to the fixed default database URL. Any stored value
				// is kept until the last step of onCreate.
				if(firebase_database_url != null)
				{
					firebase_database_url = firebase_database_url;
				}
				else
				{
					firebase_database_url = "https://your-project-id.firebaseio.com/";
				}
				System.out.println("check_login_from_fb=="+check_login_from_fb);
				// Any non-null stored flag is normalized to "1", which CallLoginFunction treats as
				// a login that came from Firebase.
				if(check_login_from_fb != null)
				{
					check_login_from_fb = "1";
				}
				if(firebase_storage_url != null)
				{
					firebase_storage_url = firebase_storage_url;
				}
				else
				{
					firebase_storage_url = "gs://your-project-id.appspot.com";
				}
				kcompanyname = logs.get(0).getKcompanyname();
				klogo = logs.get(0).getKlogo();
				employee_id = logs.get(0).getEmployee_id();
				clientid = logs.get(0).getClientid();
				loginusername = logs.get(0).getLoginusername();
				System.out.println("dbkhostname" + khostname);
			}
		} catch (Exception ex) {

		}


		// Ensures kusername is non-null, so callgps later shows the Retry dialog rather than the
		// first-login dialog when offline.
		if (kusername == null) {
			kusername = "user";
		}
		System.out.println("welcome_screen=="+welcome_screen);
		try {
			// On the two demo hosts the sign-up button appears, and the credentials come from the
			// launching intent's extras. If the intent has no extras, or khostname is null, the
			// exception is caught and the fields keep their values.
			if (khostname.equals("demo.tracking.example")) {
				buttonsignup.setVisibility(View.VISIBLE);
				System.out.println("khostname"+khostname);
				String username = getIntent().getExtras().getString("username");
				String password = getIntent().getExtras().getString("password");
				edtuser.setText(username);
				edtpass.setText(password);
			} else if (khostname.equals("203.0.113.10/demo/retailer_tracking")) {
				buttonsignup.setVisibility(View.VISIBLE);
				System.out.println("khostname"+khostname);
				String username = getIntent().getExtras().getString("username");
				String password = getIntent().getExtras().getString("password");
				edtuser.setText(username);
				edtpass.setText(password);
			}
		} catch (Exception ex) {

		}

		try {
			System.out.println("khostname=="+khostname);
			// Toolbar title built from the host label: "alpha.beta" shows "renvoNor - alpha". A
			// failure, such as a null host, leaves the title unchanged.
			String[] partsofhost = khostname.split("\\.");
			part1_host = partsofhost[0];
			System.out.println("part1part1" + part1_host);
			TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
			toolbar_title.setText("renvoNor - " + part1_host);
			toolbar_title.setTypeface(typeface);
		} catch (Exception ex) {

		}

		// Opens the host settings screen with the host label, not the full host.
		btnhost.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent signIn = new Intent(LoginActivity.this, SettingActivity.class);
				signIn.putExtra("hostname", part1_host);
				startActivity(signIn);

			}

		});
		System.out.println("support_api====" + support_api);
		// The support icon appears only when a support number is saved. Its click listener is
		// attached in either case.
		if (support_api != null && support_api.length() != 0) {
			img_support.setVisibility(View.VISIBLE);
		} else {
			img_support.setVisibility(View.GONE);
		}
		img_support.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent signIn = new Intent(LoginActivity.this, SupportActivity.class);
                startActivity(signIn);

            }
        });
		btnpassword.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent signIn = new Intent(LoginActivity.this, ForgetPassword.class);

				startActivity(signIn);

			}
		});
		buttonsignup.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent signIn = new Intent(LoginActivity.this, SignUpActivity.class);
				signIn.putExtra("hostname", khostname);
				startActivity(signIn);

			}
		});
		// The saved logo is Base64 image data. It is decoded only when present.
		if (klogo != null) {
			Bitmap anotherBitmap = decodeBase64(klogo);
			logoimage.setImageBitmap(anotherBitmap);
		}
		txthost.setText(khostname);
		// The connection detector that callgps and the online checks use.
		cd = new ConnectionDetector(getApplicationContext());

		// versionName is posted with the login request. If the package cannot be found it stays
		// null.
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			versionNumber = pInfo.versionCode;
			versionName = pInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Checked shows the password as plain text; unchecked masks it. After each switch the
		// cursor is placed at the end of the text.
		chechbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// if edit_pass is is checked then set on the show password

				if (!isChecked) {
					System.out.print("show password");
					edtpass.setTransformationMethod(PasswordTransformationMethod
							.getInstance());
					int position = edtpass.length();
					Editable etext = edtpass.getText();
					Selection.setSelection(etext, position);

				} else {
					System.out.print("hide password");
					edtpass.setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
					int position = edtpass.length();
					Editable etext = edtpass.getText();
					Selection.setSelection(etext, position);

				}

			}
		});
		// Keeps password_remember in step with the checkbox. The success paths read that field
		// rather than the checkbox.
		checkbox_password_remember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {

				if (!isChecked) {
					System.out.print("isChecked==");
					password_remember = null;

				} else {
					password_remember = "1";
					System.out.print("isChecked_not check==");
				}

			}
		});

		// Saves the clicked view and starts the login sequence.
		btnlogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				LoginActivity.this.view = view;
				CallLoginFunction();

			}
		});
		// Free internal storage is read once per creation. An exception leaves the value from an
		// earlier creation, or null, in which case the storage check lets login pass.
		try {
			ObtainDateTime available_storage1 = new ObtainDateTime();
			available_storage = available_storage1.getAvailableInternalMemorySize();
			System.out.println("available_storage=="+available_storage);
		}
		catch (Exception e) {
			System.out.println("Exceptionavailable_storage==");
		}
		// Puts the cursor at the end of any pre-filled username and password.
		try {
			int position = edtuser.length();
			Editable etext = edtuser.getText();
			Selection.setSelection(etext, position);

			int position1 = edtpass.length();
			Editable etext1 = edtpass.getText();
			Selection.setSelection(etext1, position1);
		} catch (Exception ex) {

		}
		// The host's first label picks the Firebase project. This runs after the session and the
		// login row were read, so it replaces the URLs they supplied.
		String[] partsofhost = khostname.split("\\.");
		String part1 = partsofhost[0];
		System.out.println("part1part1" + part1);

		// A first label of exactly "3" selects a separate database URL. Every other label uses the
		// default one, and the storage bucket is the same either way.
		if (part1.equals("3")) {
			firebase_database_url = "https://your-dev-project-id.firebaseio.com/";
			firebase_storage_url = "gs://your-project-id.appspot.com";
		}
		else {
			firebase_database_url = "https://your-project-id.firebaseio.com/";
			firebase_storage_url = "gs://your-project-id.appspot.com";
		}
		// Prunes old visit rows on each creation, independent of login.
		DeleteVisitTenDaysBefore();

	}


	/**
	 * Handler of the login button. Missing permissions start a request, and
	 * onRequestPermissionsResult resumes from there. With permissions in place and both fields
	 * valid, a device whose stored login came from Firebase and matches the typed username starts
	 * with FireBaseLoginNodeCheck. Any other case, or an exception while choosing, goes to callgps
	 * and the HTTP login.
	 */
	public void CallLoginFunction() {
		if (!checkPermission()) {
			requestPermission();
		} else {
			int version = Build.VERSION.SDK_INT;
			System.out.println("version" + version);
			// Sets field errors on failure, so the toast below shows only when the check returns
			// false.
			if (checkLoginUserNamePassword()) {
				System.out.print("yesssss=======" + "loginusername=="+loginusername+"=="+employee_id+"check_login_from_fb=="+check_login_from_fb);


				try {
					// Checks the "1" flag normalized in onCreate. A null stored employee_id or a
					// different typed name sends the login to the HTTP service.
					if(check_login_from_fb != null && check_login_from_fb.equals("1")) {
						if(employee_id != null && edtuser.getText().toString().equals(loginusername)) {
							System.out.print("yesssss=======" );
							FireBaseLoginNodeCheck();
						}
						else {
							System.out.print("Nooooo=======" );
							callgps();
						}
					}
					else {
						callgps();
					}
				}
				catch (Exception e){
					System.out.print("NoException=======" );
					callgps();
				}

			} else {
				Toast.makeText(getApplicationContext(),
						"Please Enter Username & Password", Toast.LENGTH_LONG)
						.show();
			}
		}
	}


	/**
	 * Each field needs at least two characters. Empty gives the "Please Enter" error and one
	 * character gives the "Valid" error. The username is checked first, so when both are bad only
	 * its error shows: "a" and "" give "Please Enter Valid Username". A password error also turns
	 * off the visibility toggle, and loginwebservice.onPostExecute turns it back on.
	 */
	public boolean checkLoginUserNamePassword() {
		if (edtuser.getText().length() != 0 && edtuser.getText().toString() != "") {
			if (edtuser.getText().length() > 1) {
				if (edtpass.getText().length() != 0 && edtpass.getText().toString() != "") {
					if (edtpass.getText().length() > 1) {
						return true;
					} else {
						edtpass.setError("Please Enter Valid Password");
						Input_Layout_Name_Password.setPasswordVisibilityToggleEnabled(false);
						return false;
					}
				} else {
					edtpass.setError("Please Enter Password");
					Input_Layout_Name_Password.setPasswordVisibilityToggleEnabled(false);
					return false;
				}
			} else {
				edtuser.setError("Please Enter Valid Username");
				return false;
			}
		} else {
			edtuser.setError("Please Enter Username");
			return false;
		}
	}


	/**
	 * Signs mAuth in with fixed credentials and logs the uid. mAuth must already be set, as
	 * FirebaseAuthenthication or initFirebase do.
	 */
	private void performLogin() {
		String email = "user@mail.example";
		String password = "PASSWORD_PLACEHOLDER";
		System.out.println("password====");
		mAuth.signInWithEmailAndPassword(email, password)
				.addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
					@Override
					public void onComplete(Task<AuthResult> task) {
						if (task.isSuccessful()) {
							Log.d("ContentValues", "login success");
							FirebaseUser mCurrentUser = mAuth.getCurrentUser();
							String user_id= mCurrentUser.getUid();
							System.out.println("user_id==="+user_id);
						} else {
							Log.e("ContentValues", "Login fail", task.getException());
						}

					}
				});
	}
	/**
	 * Starts Firebase phone verification with a 60-second timeout. The callbacks go to mCallbacks
	 * and are tied to this activity's lifecycle.
	 */
	private void startPhoneNumberVerification(String phoneNumber) {
		PhoneAuthProvider.getInstance().verifyPhoneNumber(
				phoneNumber,        // Phone number to verify
				60,                 // Timeout duration
				TimeUnit.SECONDS,   // Unit of timeout
				this,               // Activity (for callback binding)
				mCallbacks);        // OnVerificationStateChangedCallbacks
	}
	/**
	 * Signs mAuth in with a phone credential. Success logs the user and finishes the activity;
	 * failure only logs.
	 */
	private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
		mAuth.signInWithCredential(credential)
				.addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
					@Override
					public void onComplete(Task<AuthResult> task) {
						if (task.isSuccessful()) {
							System.out.println("signInWithCredential:success");

							FirebaseUser user = task.getResult().getUser();
							System.out.println("user:success"+user);
							finish();
						} else {
							// Sign in failed
							System.out.println("signInWithCredential:failure"+task.getException());
							if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
								// The verification code entered was invalid
							}
						}
					}
				});
	}

	//........version message......
	public void showVersionmessge(){
		// Non-cancelable informational alert. OK only closes it.
		AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
		builder.setTitle("Alert!");
		builder.setMessage("Sorry! we have found that you are using Android version <VERSION> which is not supported by renvoNor. we request you to try using app on Android V4.4 onwards")
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});

		final AlertDialog alert = builder.create();
		alert.show();
	}

	//....login button alert it show when no internet connection.....
	private void openAlertnet(View v) {
		// Shown by callgps when offline and kusername is set. The message shows the first attempt
		// time, the retry count and the last retry time.
		final AlertDialog.Builder alert = new AlertDialog.Builder(LoginActivity.this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		alert.setMessage(Html.fromHtml("<font size='6dp'>We can detect any internet connectivity. Please check your internet connection and try again. First Retry "+currentDateTimeString+" Retry["+retry+"] "+retryDateTimeString+"</font>"));
		alert.setIcon(R.drawable.fail);
		// The label is built with the current count. retry starts at 0, so the first dialog shows
		// "Retry [0]". A press raises the count to 1, and if still offline callgps builds a new
		// dialog showing "Retry [1]".
		alert.setPositiveButton("Retry [" + retry + "]", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				// Stamps and counts the retry first, so a dialog opened by callgps shows the new
				// values. A retry with an empty field only shows a toast.
				retryDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
				retry++;
				if (edtuser.getText().length() == 0 || edtuser.getText().toString() == "" || edtpass.getText().length() == 0 || edtpass.getText().toString() == "") {
					Toast.makeText(getApplicationContext(), "Please Enter Username & Password", Toast.LENGTH_LONG).show();
				} else {
					callgps();
				}
				dialog.cancel();
			}
		});
		alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});
		alert.create().show();
	}
	//--------open first time dialog-------------
	private void openAlertfirsttime(View v) {
		// Shown by callgps when offline and kusername is null. OK only closes it.
		final AlertDialog.Builder alert = new AlertDialog.Builder(LoginActivity.this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
		alert.setMessage(Html.fromHtml("<font size='6dp'>This is your first time login.Please enable  device internet setting.</font>"));
		alert.setIcon(R.drawable.fail);
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

			}
		});

		alert.create().show();
	}
	//-----------no net connection dialog, restarts the login screen
	private void checknet(View v){
		// Shown when a success path finds no connection.
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(LoginActivity.this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>Please check your net connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// Restarts this activity in a new, cleared task, so onCreate runs its setup again.
				Intent in=new Intent(LoginActivity.this,LoginActivity.class);
				in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(in);
			}
		});

		AlertDialog alertlog = builder.create();
		alertlog.show();
	}
	//-............Conver base64 string to Bitmap........
	public static Bitmap decodeBase64(String input) {
		// Flag 0 is Base64.DEFAULT. Invalid Base64 text throws IllegalArgumentException. Decoded
		// bytes that are not an image make decodeByteArray return null.
		byte[] decodedByte = Base64.decode(input, 0);
		return BitmapFactory
				.decodeByteArray(decodedByte, 0, decodedByte.length);
	}

	//..........check admin user.............
	public void LoginValidation(){
		// Picks the next screen once login has been committed. An is_admin of "1" goes to
		// AdminAppActivity in a cleared task. Team leads route on select_mode, described below.
		// Everyone else goes to WelcomeActivity when welcome_screen is "true", or to MainActivity.
		// The cleared task is used only by the two AdminAppActivity intents; the other screens
		// open on top of this activity.
		System.out.println("LoginValidation==");
		System.out.println("is_admin=="+is_admin+"=="+"is_team_lead=="+is_team_lead+"team_app_view=="+team_app_view);

		// Admin is checked before team lead, so an account with both flags set to "1" opens the
		// admin screen.
		if(is_admin!=null&&is_admin.equals("1")){
			Intent snowebs=new Intent(LoginActivity.this, AdminAppActivity.class);
			snowebs.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(snowebs);
		}else if(is_team_lead!=null&&is_team_lead.equals("1")){
			// Team lead routing: no select_mode goes to AdminUserModeActivity. Mode "admin" with
			// value "true" opens AdminAppActivity when team_app_view is "1", otherwise
			// AdminNewLayoutActivity. Any other mode with value "true" follows the welcome flag.
			// Any value other than "true" goes to AdminUserModeActivity. Example: mode "user",
			// value "true", welcome_screen null opens MainActivity.
			if(select_mode!=null){
				if(select_mode.equals("admin")){
					if(select_mode_value.equals("true")){
						if(team_app_view!=null&&team_app_view.equals("1")){
							Intent snowebs=new Intent(LoginActivity.this, AdminAppActivity.class);
							snowebs.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(snowebs);
							}else{
							Intent snowebs=new Intent(LoginActivity.this, AdminNewLayoutActivity.class);
							startActivity(snowebs);
						}
					}else{
						Intent snowebs=new Intent(LoginActivity.this, AdminUserModeActivity.class);
						startActivity(snowebs);
					}
				}else{
					// A non-admin mode with value "true" treats the lead like a regular user: a
					// welcome flag of "true" opens WelcomeActivity, anything else MainActivity.
					if(select_mode_value.equals("true")){
						if(welcome_screen!=null){
							if(welcome_screen.equals("true")) {
								Intent snowebs = new Intent(LoginActivity.this, WelcomeActivity.class);
                        startActivity(snowebs);
								}else{
								Intent snowebs=new Intent(LoginActivity.this, MainActivity.class);
								startActivity(snowebs);
							}
						}else{
							Intent snowebs=new Intent(LoginActivity.this, MainActivity.class);
							startActivity(snowebs);
						}
					}else{
						Intent snowebs=new Intent(LoginActivity.this, AdminUserModeActivity.class);
						startActivity(snowebs);
					}
				}
			}else{
				Intent snowebs=new Intent(LoginActivity.this, AdminUserModeActivity.class);
				startActivity(snowebs);
			}
		}else{
			// Regular users: a null flag or any value other than "true" opens MainActivity.
			if(welcome_screen!=null){
				if(welcome_screen.equals("true")) {
					Intent snowebs = new Intent(LoginActivity.this, WelcomeActivity.class);
                    startActivity(snowebs);
				}else{
					Intent snowebs=new Intent(LoginActivity.this, MainActivity.class);
					startActivity(snowebs);
				}
			}else{
				Intent snowebs=new Intent(LoginActivity.this, MainActivity.class);
				startActivity(snowebs);
			}
		}

	}
	//-------------show low spcace message-----------
	public void showmessageFreeSpaces(){
		// Low-space warning shown by LoginSuccessSetAllVariable. The message carries the free
		// space, the host label, the username and the first attempt time for support.
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(LoginActivity.this);
		builder.setTitle("renvoNor");
		builder.setMessage("Hey! your device storage is running low. Please make some free space to allow renvoNor app to run perfectly. Current Free Space "+available_storage+ "MB.["+part1_host+"-"+kusername+"-"+currentDateTimeString+"]");
		builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});
		// Skip continues to the next screen despite the low space. Ok only closes the dialog and
		// leaves the user here, already signed in locally.
		builder.setPositiveButton("Skip", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			LoginValidation();
			}
		});
		builder.show();
	}


		/**
		 * Offers the location settings screen when GPS is off. Settings opens it in a new, cleared
		 * task; Cancel only closes the dialog.
		 */
		public void showSettingsAlert(){
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(LoginActivity.this);
			alertDialog.setTitle("GPS is settings");
			alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
			alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					// The cleared-task flags open the location settings in a task of their own.
					Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
	 * Signs the default Firebase app in with the email and password from the login reply or the
	 * employee node, then writes the chat profile. uses_value "firebase" continues with
	 * FireBaseMasterNodeCheck. Any other value dismisses the dialog and runs DownloadJSON, which
	 * also ends in FireBaseMasterNodeCheck. A failed sign-in shows an authentication failure alert
	 * with the time and username.
	 */
	private void FirebaseAuthenthication(String uses_value){
		mAuth = FirebaseAuth.getInstance();
		System.out.println("firebase_auth_emailid===="+firebase_auth_emailid);
		System.out.println("firebase_auth_password====");


		System.out.println("uses_value====="+uses_value);
		try {

			if (firebase_auth_emailid!="" && firebase_auth_password!="") {
				mAuth.signInWithEmailAndPassword(firebase_auth_emailid, firebase_auth_password)
						.addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
							@Override
							public void onComplete(Task<AuthResult> task) {
								if (task.isSuccessful()) {
									Log.d("ContentValues", "login success");
									user = mAuth.getCurrentUser();
									String user_id = user.getUid();
									System.out.println("user_id===" + user_id);
									initNewUserInfo();

									// "firebase" is passed from FireBaseLoginNodeUsernamePassword
									// and "webservice" from loginwebservice.onPostExecute. The
									// Firebase path skips DownloadJSON because its flags were
									// already read from the employee node.
									if (uses_value.equals("firebase")) {
										FireBaseMasterNodeCheck();
									} else {

										prgDialog.dismiss();
										System.out.println("DownloadJSON333===");
										new DownloadJSON().execute();
									}

								} else {
									Log.e("ContentValues", "Login fail", task.getException());
									prgDialog.dismiss();
									SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
									message = "Authentication failure" + "at [" + sdf.format(new Date()) + "] for " + username;
									showAlertmessage(message, "failed");
								}

							}
						});
			} else {
				prgDialog.dismiss();
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
				message = "Authentication failure" + "at [" + sdf.format(new Date()) + "] for " + username;
				showAlertmessage(message, "failed");
			}
		}catch (Exception e){
			System.out.println("Exception====");
		}
	}

	/**
	 * Sets up the named secondary app daytrackfcs and creates an account there with the same email
	 * and password. initializeApp throws for a name that already exists, and that case is caught
	 * and logged. On success the new uid goes to fcs_user_id and the session, and
	 * CallUserUpdateFCSUIId sends it. A failure, including an email that is already registered, is
	 * only logged.
	 */
	private void FirebaseAuthCreteddayTrackFcs() {

		FirebaseOptions options = new FirebaseOptions.Builder()
				.setApiKey(getString(R.string.daytrackfcs_key))
				.setApplicationId("APP_ID_PLACEHOLDER")// Required for Analytics.
				.setDatabaseUrl("https://fcs-database.example/").setProjectId("daytrackfcs") // Required for RTDB.
				.build();

		// A second call within one process lands in the catch. The app from the first call is then
		// reused with its original options.
		try {
			FirebaseApp.initializeApp(this /* Context */, options, "daytrackfcs");
			System.out.print("sececondinitializeApp");

		} catch (Exception e) {

			Log.d("Firebase error", "App already exists");
		}


		// getInstance finds the app whether this call created it or an earlier one did.
		FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");


		FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
				.setPersistenceEnabled(true)
				.build();

		mAuth_fcs = FirebaseAuth.getInstance(app);
		System.out.println("firebase_auth_emailid====" + firebase_auth_emailid);
		System.out.println("firebase_auth_password====");


		try {
			if (firebase_auth_emailid!="" && firebase_auth_password!="") {
				System.out.println("signInWithEmailAndPassword==");
				// Creates the account rather than signing in. FirebaseAuthenthidayTrackFcs is the
				// sign-in counterpart with the same follow-up.
				mAuth_fcs.createUserWithEmailAndPassword(firebase_auth_emailid, firebase_auth_password)

						.addOnCompleteListener(new OnCompleteListener<AuthResult>() {

							@Override

							public void onComplete(Task<AuthResult> task) {


								if (task.isSuccessful()) {

									System.out.println("createUserWithEmailAndPassword==");

									FirebaseUser user = mAuth_fcs.getCurrentUser();
									fcs_user_id = user.getUid();
									System.out.println("fcs_user_id==" + fcs_user_id);

									// The session keeps the uid for later screens.
									// CallUserUpdateFCSUIId sends it to the backend function.
									session.CreateFCSUserID(fcs_user_id);
									new CallUserUpdateFCSUIId().execute();


								} else {

									System.out.println("NocreateUser");

								}
							}

						});
			}
		} catch (Exception e) {
			System.out.println("NocreateUser"+e);
		}

	}


	/**
	 * Called from FireBaseGetClientWiseData when the client settings name a project API key. It
	 * registers a Firebase app named after projectId with the client's project options and signs
	 * in there. Success continues with LoginSuccessSetAllVariable, so this replaces the direct
	 * call. Failure shows "New Authentication failure" and the login stops.
	 */
	private void FirebaseAuthNewProject(String apikey,String applicationId,String databaseurl,String projectId,String projectname,String newprojectemail,String newprojectpassword) {

		System.out.println("FirebaseAuthNewProject");

		FirebaseOptions options = new FirebaseOptions.Builder()
				.setApiKey(apikey)
				.setApplicationId(applicationId)// Required for Analytics.
				.setDatabaseUrl(databaseurl).setProjectId(projectId) // Required for RTDB.
				.build();

		try {
			// The app is keyed by projectId. A later login in the same process reuses the first
			// registration, even if the options have changed.
			FirebaseApp.initializeApp(this /* Context */, options, projectId);
			System.out.print("sececondinitializeApp");

		} catch (Exception e) {

			Log.d("Firebase error", "App already exists");
		}


		FirebaseApp app = FirebaseApp.getInstance(projectId);


		FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
				.setPersistenceEnabled(true)
				.build();

		// Replaces mAuth_fcs, so it no longer refers to the daytrackfcs auth set up earlier in
		// this login.
		mAuth_fcs = FirebaseAuth.getInstance(app);
		System.out.println("firebase_project_auth_username===="+newprojectemail);
		System.out.println("firebase_project_auth_password====");


		try {
			if (newprojectemail!="" && newprojectpassword!="") {
				System.out.println("signInWithEmailAndPassword==");
				mAuth_fcs.signInWithEmailAndPassword(newprojectemail, newprojectpassword)
						.addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
							@Override
							public void onComplete(Task<AuthResult> task) {
								if (task.isSuccessful()) {
									System.out.println("login success for new project");
									FirebaseUser mCurrentUser = mAuth_fcs.getCurrentUser();

									// The login is committed only after this project's sign-in
									// succeeds.
									LoginSuccessSetAllVariable();



								} else {
									System.out.println("Login fail" + task.getException());

									SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
									message = "New Authentication failure" + " at [" + sdf.format(new Date()) + "] for " + username;
									showAlertmessage(message, "failed");
								}

							}
						});
			} else {
				System.out.println("daytrackfcs====");
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
				message = "New Authentication failure" + " at [" + sdf.format(new Date()) + "] for " + username;
				showAlertmessage(message, "failed");
			}

		}catch (Exception e){
			System.out.println("Exception3333====" +e);
		}

	}

	/**
	 * Same daytrackfcs setup as FirebaseAuthCreteddayTrackFcs, but it signs in. The uid then
	 * follows the same path to the session and CallUserUpdateFCSUIId. It is called just before
	 * FirebaseAuthenthication when check_firebase_authentication is "1"; the two sign-ins run in
	 * parallel and neither waits for the other. A failed sign-in only logs.
	 */
	private void FirebaseAuthenthidayTrackFcs(){
		System.out.println("FirebaseAuthenthidayTrackFcs");
		FirebaseOptions options = new FirebaseOptions.Builder()
				.setApiKey(getString(R.string.daytrackfcs_key))
				.setApplicationId("APP_ID_PLACEHOLDER")// Required for Analytics.
				.setDatabaseUrl("https://fcs-database.example/").setProjectId("daytrackfcs") // Required for RTDB.
				.build();

		try {
			FirebaseApp.initializeApp(this /* Context */, options, "daytrackfcs");
			System.out.print("sececondinitializeApp");

		} catch (Exception e) {

			Log.d("Firebase error", "App already exists");
		}


		FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");


		FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
				.setPersistenceEnabled(true)
				.build();

		mAuth_fcs = FirebaseAuth.getInstance(app);
		System.out.println("firebase_auth_emailid====" + firebase_auth_emailid);
		System.out.println("firebase_auth_password====");



		try {
			if (firebase_auth_emailid!="" && firebase_auth_password!="") {
				System.out.println("signInWithEmailAndPassword==");
				// Bound to this activity, so the callback is dropped if the activity stops before
				// the sign-in completes.
				mAuth_fcs.signInWithEmailAndPassword(firebase_auth_emailid, firebase_auth_password)
						.addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
							@Override
							public void onComplete(Task<AuthResult> task) {
								if (task.isSuccessful()) {
									System.out.println("login success daytrackfcs");
									FirebaseUser mCurrentUser = mAuth_fcs.getCurrentUser();
									fcs_user_id = mCurrentUser.getUid();
									System.out.println("fcs_user_id==" + fcs_user_id);
									session.CreateFCSUserID(fcs_user_id);
									new CallUserUpdateFCSUIId().execute();
								} else {
									System.out.println("Login fail" + task.getException());
								}

							}
						});
			} else {
				System.out.println("daytrackfcs====");
			}

		}catch (Exception e){
			System.out.println("Exception3333====" +e);
		}

	}
	//-----------UpdatedayTrackUserConnectPointsToFireBase--------------
	public void UpdatedayTrackUserConnectPoints(){
		// Writes two Firestore documents in the daytrackfcs project: the profile at
		// EmployeeProfile/<host label>/Employee/<employee_id> and the connect-points document at
		// dayTrackusersconnectpoints/<employee_id>. Each set replaces the whole document. It runs
		// right after FirebaseAuthCreteddayTrackFcs starts its sign-up, so fcs_user_id here is
		// whatever the employee node or an earlier sign-in supplied.
		FirebaseOptions options = new FirebaseOptions.Builder()
				.setApiKey(getString(R.string.daytrackfcs_key))
				.setApplicationId("APP_ID_PLACEHOLDER")// Required for Analytics.
				.setDatabaseUrl("https://fcs-database.example/").setProjectId("daytrackfcs") // Required for RTDB.
				.build();

		try {
			FirebaseApp.initializeApp(this /* Context */, options, "daytrackfcs");
			System.out.print("sececondinitializeApp");

		} catch (Exception e) {

			Log.d("Firebase error", "App already exists");
		}


		FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");

		// Host label used in the profile path: "alpha.beta" writes under EmployeeProfile/alpha.
		String[] separated = khostname.split("\\.");
		String  host_name= separated[0];
		FirebaseFirestore db = FirebaseFirestore.getInstance(app);
		// With no daytrackfcs uid known yet, neither document is written.
		if(fcs_user_id!=null&&fcs_user_id.length()!=0){

			Map<String, String> u_details= new HashMap<>();
			u_details.put("hostname",host_name);
			u_details.put("user_recid",userid);
			u_details.put("client_recid",clientid);
			u_details.put("employee_recid",employee_id);
			u_details.put("employee_name",username);
			u_details.put("mobile_number",user_mobile_number);
			u_details.put("login_user_name",loginusername);
			u_details.put("client_user_role",client_user_role);
			u_details.put("profile_pic_path",profile_pic_path);
			u_details.put("fire_base_reg_id",regId);

			// set replaces the profile on each login, so fields removed here disappear from the
			// stored document.
			db.collection("EmployeeProfile")
					.document(host_name).collection("Employee").document(employee_id)
					.set(u_details);

			// Reminder fields are reset to empty strings on each login and the language is fixed
			// to English. Any reminder settings saved in the document before are overwritten.
			Map<String, Object> data_connect_points = new HashMap<>();

			data_connect_points.put("hostname", host_name);
			data_connect_points.put("user_recid", userid);
			data_connect_points.put("client_recid", clientid);
			data_connect_points.put("employee_recid", employee_id);
			data_connect_points.put("employee_name", username);
			data_connect_points.put("mobile_number", user_mobile_number);
			data_connect_points.put("email", employee_email);
			data_connect_points.put("release_date", release_date);
			data_connect_points.put("attendance_date", "");
			data_connect_points.put("attendance_reminder_time", "");
			data_connect_points.put("attendance_status", "");
			data_connect_points.put("attendance_asia_date_time", "");
			data_connect_points.put("attendance_timezone_date_time", "");
			data_connect_points.put("timezone", "");
			data_connect_points.put("language", "English");
			data_connect_points.put("att_reminder_whatsapp", "");
			data_connect_points.put("att_reminder_sms", "");
			data_connect_points.put("att_reminder_voicecall", "");
			data_connect_points.put("att_reminder_email", "");
			data_connect_points.put("firebase_reg_id", regId);


			System.out.println("data_connect=====" + data_connect_points);

			// Keyed by employee_id alone, unlike the profile, which sits under the host label.
			db.collection("dayTrackusersconnectpoints").document(employee_id).set(data_connect_points);

		}
	}

    /**
     * Gets the default auth instance and builds a listener that, once added to it, refreshes user
     * and logs the uid on each sign-in change.
     */
    private void initFirebase() {

        mAuth = FirebaseAuth.getInstance();
        mAuthListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
                user = firebaseAuth.getCurrentUser();

                if (user != null) {
                    Log.d("ContentValues", "onAuthStateChanged:signed_in:" + user.getUid());
                }
            }
        };
    }

    /**
     * Writes the chat profile of the signed-in user. ProfileInfo gets the username, empty strings,
     * "true", the employee id and the FCM token, which may still be null. Example: host
     * "alpha.beta", a non-admin and uid U write to renvoNorChat/alpha/users/U.
     */
    public void initNewUserInfo() {
        String host_name_strict = khostname.split("\\.")[0]; //will break the string up into an array
        System.out.println("initNewUserInfo"+host_name_strict);
        // setValue replaces the whole node under the uid on each login.
        ProfileInfo informationObject = new ProfileInfo(username, "", "", "true", "", employee_id,regId);
        // Only an is_admin of exactly "1" writes under the admin node. A null or any other value
        // writes under users. The path is renvoNorChat/<first host label>/admin|users/<uid>, so
        // user must already be signed in.
        if(is_admin!= null && is_admin.equals("1"))
            FirebaseDatabase.getInstance(firebase_database_url).getReference().child("renvoNorChat/"+host_name_strict+"/admin/"+user.getUid()).setValue(informationObject);
        else
            FirebaseDatabase.getInstance(firebase_database_url).getReference().child("renvoNorChat/"+host_name_strict+"/users/"+user.getUid()).setValue(informationObject);
    }

    /**
     * Custom dialog with only the OK row visible. Status "exclamation" and "failed" select their
     * icons; any other value, including null, shows the information icon. OK only cancels. The
     * icon view is stored in the image field, which showAlertmessageMapped also uses.
     */
    public void showAlertmessage(final String message, final String status) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);

        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);

        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        image = (ImageView) dialog.findViewById(R.id.image);
        // A null status falls through to the information icon, the same as an unknown value.
        if (status != null && status.equals("exclamation")) {
            image.setBackgroundResource(R.drawable.exclamation_icon);
        } else if (status != null && status.equals("failed")) {
            image.setBackgroundResource(R.drawable.failure_icon);
        } else {
            image.setBackgroundResource(R.drawable.information_icon);
        }
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_status.setText("renvoNor");
        text_status_msg.setText(message);


        // OK closes the dialog and starts nothing, so the user stays on the login form.
        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.cancel();

            }
        });


        dialog.show();
    }

    /**
     * Same layout and icon rules as showAlertmessage. Here OK also starts
     * CallAllReadyMappedEmployee, which calls the function resetImeiRequest with this user's ids.
     */
    public void showAlertmessageMapped(final String message, final String status) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);

        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);

        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        image = (ImageView) dialog.findViewById(R.id.image);
        if (status != null && status.equals("exclamation")) {
            image.setBackgroundResource(R.drawable.exclamation_icon);

        } else if (status != null && status.equals("failed")) {
            image.setBackgroundResource(R.drawable.failure_icon);

        } else {
            image.setBackgroundResource(R.drawable.information_icon);

        }

        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_status.setText("renvoNor");
        text_status_msg.setText(message);


        // Starts the reset call and closes the dialog at once. The reply shows later as a toast,
        // and only when its status is not "success".
        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CallAllReadyMappedEmployee().execute();
                dialog.cancel();

            }
        });


        dialog.show();
    }

    /**
     * This shows the static message, which must be set beforehand. Ok opens the Play Store listing
     * for the com.renvonor package. The dialog stays cancelable, so dismissing it opens nothing.
     */
    public void showAlertApkupdate() {

        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setTitle("renvoNor");
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent browserIntent = null;
                String googlePlay_APK_URL = "https://play.google.com/store/apps/details?id=com.renvonor&hl=en";
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse(googlePlay_APK_URL));
                startActivity(browserIntent);
            }
        });

        builder.show();
    }
    /**
     * Update prompt for the beta build. The message and link come from force_update_message_beta
     * and beta_version_path in the master node. Update opens the link in a browser; dismissing the
     * dialog opens nothing.
     */
    public void showAlertApkupdateBetaVersion() {

        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setTitle("renvoNor");
        builder.setMessage(force_update_message_beta);
        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent browserIntent = null;
                String google_APK_URL = beta_version_path;
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse(google_APK_URL));
                startActivity(browserIntent);
            }
        });

        builder.show();
    }

    /**
     * Shown when a request reports "timeout". RETRY only closes the dialog; the user must press
     * login again.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setTitle("No Internet Connection");
        builder.setMessage("We can not detect any internet connectivity. Please check your internet connection and try again." + "[" + currentDateTimeString + "]");
        builder.setPositiveButton("RETRY", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing but close the dialog
            }
        });
        builder.show();
    }

    /**
     * Fallback dialog for a login or feature request that ends with an unrecognized status, such
     * as "server error". Cancel dismisses it. Retry counts and stamps the attempt, then calls
     * callgps again when both fields have text.
     */
    public void AlertBoxMessage() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);       /*its very important set no tile of dialog box*/

        dialog.setContentView(R.layout.custom_alert_box);
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);

        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);

        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.exclamation_icon);

        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_no_btn.setText("Cancel");
        // The label is fixed when the dialog is built. After two retries the next dialog shows
        // "Retry [2]".
        text_yes_btn.setText("Retry" + " [" + retry + "]");

        text_status.setText("renvoNor");
        text_status_msg.setText("renvoNor is unable to reach it's server. Please check internet connection." +
                " First Retry " + currentDateTimeString + " Retry" + "[" + retry + "] " + retryDateTimeString);


        text_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        // Counts before calling callgps, so a dialog that callgps opens shows the new count and
        // time.
        text_yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                retry++;
                retryDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
                if (edtuser.getText().length() == 0 || edtuser.getText().toString() == "" ||
                        edtpass.getText().length() == 0 || edtpass.getText().toString() == "") {

                    Toast.makeText(getApplicationContext(), "Please Enter Username & Password", Toast.LENGTH_LONG).show();
                } else {
                    callgps();
                }
                dialog.cancel();
            }
        });


        dialog.show();
    }

    /**
     * Starts the HTTP login when connected. When offline it shows openAlertnet if kusername is
     * set, otherwise openAlertfirsttime. No location is read here.
     */
    public void callgps() {
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            new loginwebservice().execute();
        } else if (kusername != null) {
            openAlertnet(null);
        } else {
            openAlertfirsttime(null);
        }
    }

    /**
     * Returns true only for SUCCESS. A user-recoverable error shows the Play services fix dialog
     * with PLAY_SERVICES_RESOLUTION_REQUEST. Any other error shows a toast and finishes the
     * activity.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(this);

        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Toast.makeText(getApplicationContext(),
                        "This device is not supported.", Toast.LENGTH_LONG)
                        .show();
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        System.out.println("Connection failed: ConnectionResult.getErrorCode() = "
                + connectionResult.getErrorCode());
    }

    /**
     * Asks for updates first, then reads the cached fix. Both steps return without doing anything
     * when neither location permission is granted.
     */
    @Override
    public void onConnected(Bundle bundle) {
        startLocationUpdates();
        displayLocation();
    }

    /**
     * Reconnects right away when the connection is suspended.
     */
    @Override
    public void onConnectionSuspended(int i) {
        mGoogleApiClient.connect();
    }

    /**
     * Registers this activity for the connection callbacks and adds the location API.
     */
    protected synchronized void buildGoogleApiClient() {

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
    }

    /**
     * Balanced power accuracy, an update about every 30 seconds and none faster than every 6
     * seconds. The updates reach onLocationChanged.
     */
    protected void startLocationUpdates() {

        mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);

        // Either fine or coarse location is enough. With neither granted, no request is made.
        if (ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
    }


    /**
     * Stores the fused provider's cached last fix in mLastLocation. The provider returns null when
     * it has none.
     */
    private void displayLocation() {
        if (ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        // Requires the connected mGoogleApiClient. It is called from onConnected for that reason.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        System.out.println("mLastLocation===" + mLastLocation);
    }

    /**
     * Tests the same permissions that requestPermission asks for. Both methods branch on
     * i_version, so they always agree on the set.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Release 13 and later need only fine location and phone state. Below 13, including an
        // i_version of 0 from a failed parse, storage write is required too. Example: release "12"
        // tests three permissions.
        if (i_version >= 13) {
            return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
        } else {
            return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
        }


    }

    /**
     * Asks for exactly the set that checkPermission tests, in the order location, phone state,
     * storage.
     */
    private void requestPermission() {
        if (i_version >= 13) {
            // PERMISSION_REQUEST_CODE must match the case in onRequestPermissionsResult. The array order
            // fixes the grantResults indexes read there.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);

        }


    }

    /**
     * Resumes the login after the permission dialog once every requested permission is granted,
     * re-checking that both fields have text. With the Firebase flag "1", a stored employee whose
     * name matches goes straight to FireBaseLoginNodeUsernamePassword and any other name goes to
     * FireBaseLoginNodeCheck. Other flags, or an exception, go to callgps.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (i_version >= 13) {

                    // grantResults is empty when the request was interrupted, and then nothing
                    // happens. Indexes 0 and 1 follow the order of the request array.
                    if (grantResults.length > 0) {
                        boolean LocationPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                        boolean phoneStatePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                        if (LocationPermission && phoneStatePermission) {
                            Toast.makeText(getApplicationContext(), "Permission Granted, Now you can access renvoNor app.", Toast.LENGTH_LONG).show();


                            if (edtuser.getText().length() == 0 || edtuser.getText().toString() == "" || edtpass.getText().length() == 0 || edtpass.getText().toString() == "") {

                                Toast.makeText(getApplicationContext(), "Please Enter Username & Password", Toast.LENGTH_LONG).show();
                            } else {
                                System.out.print("yesssss=======loginusername==" + loginusername + "==" + employee_id + "check_login_from_fb=" + check_login_from_fb);
                                try {
                                    // In this path a matching stored employee skips the
                                    // modified-list check and reads its node directly.
                                    if (check_login_from_fb != null && check_login_from_fb.equals("1")) {
                                        if (employee_id != null && edtuser.getText().toString().equals(loginusername)) {
                                            System.out.print("yesssss=======");
                                            FireBaseLoginNodeUsernamePassword();
                                        } else {
                                            System.out.print("Nooooo=======");
                                            FireBaseLoginNodeCheck();
                                        }
                                    } else {
                                        callgps();
                                    }
                                } catch (Exception e) {
                                    System.out.print("NoException=======");
                                    callgps();
                                }


                            }

                        } else {
                            // Any denial shows the denial alert. When Android says a rationale is
                            // due for location, a second dialog offers to ask again.
                            showSucces();

                            // After a permanent denial no rationale is due, so only the denial
                            // alert shows and the login stays blocked.
                            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                showMessageOKCancel("You need to allow access to All the permissions",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The re-request uses PERMISSION_REQUEST_CODE and the same
                                                // permission list, so its result returns to this
                                                // same case.
                                                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION
                                                        , Manifest.permission.READ_PHONE_STATE},
                                                        PERMISSION_REQUEST_CODE);
                                            }
                                        });
                                return;
                            }

                        }
                    }
                } else {
                    // Below release 13 index 2 is the storage result, matching the
                    // three-permission request.
                    if (grantResults.length > 0) {
                        boolean LocationPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                        boolean phoneStatePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                        boolean WriteExternalStorage = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                        if (LocationPermission && phoneStatePermission && WriteExternalStorage) {
                            Toast.makeText(getApplicationContext(), "Permission Granted, Now you can access renvoNor app.", Toast.LENGTH_LONG).show();


                            if (edtuser.getText().length() == 0 || edtuser.getText().toString() == "" || edtpass.getText().length() == 0 || edtpass.getText().toString() == "") {

                                Toast.makeText(getApplicationContext(), "Please Enter Username & Password", Toast.LENGTH_LONG).show();
                            } else {

                                System.out.print("yesssss=======loginusername==" + loginusername + "==" + employee_id + "check_login_from_fb=" + check_login_from_fb);
                                try {
                                    if (check_login_from_fb != null && check_login_from_fb.equals("1")) {
                                        if (employee_id != null && edtuser.getText().toString().equals(loginusername)) {
                                            System.out.print("yesssss=======");
                                            FireBaseLoginNodeUsernamePassword();
                                        } else {
                                            System.out.print("Nooooo=======");
                                            FireBaseLoginNodeCheck();
                                        }
                                    } else {
                                        callgps();
                                    }
                                } catch (Exception e) {
                                    System.out.print("NoException=======");
                                    callgps();
                                }
                            }

                        } else {
                            showSucces();

                            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                showMessageOKCancel("You need to allow access to All the permissions",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                        PERMISSION_REQUEST_CODE);
                                            }
                                        });

                            }

                        }
                    }
                }

                break;
        }
    }

    /**
     * Cancel has no listener, so it only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(LoginActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Informs the user of the denial. OK only closes the dialog.
     */
    public void showSucces() {

        AlertDialog.Builder pDialog = new AlertDialog.Builder(
                this);

        pDialog.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
        pDialog.setMessage(Html.fromHtml("<font size='6dp'>Permission Denied, You cannot access renvoNor app.</font>"));
        pDialog.setIcon(R.drawable.fail);
        pDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {


                    }
                });

        pDialog.show();

    }

    /**
     * Opens the home screen, finishes, and ends the process with System.exit. Static fields such
     * as khostname and loginstatus are rebuilt when the app starts again.
     */
    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeIntent);
        finish();
        System.exit(0);
    }
	/**
	 * This reads renvonorConfig/app_services once and saves the webservice row. It then continues
	 * with client-wise data or callgps(), or shows the update alert.
	 */
	public void FireBaseMasterNodeCheck() {


		try {
			// The old webservice row is removed first. Each callback branch below adds a fresh
			// row, except the one where protocol is null; there the table stays empty until the
			// next login.
			dbHandler.Delete_Webservice();
		}catch (Exception e){

		}

		System.out.println("STORAGE_PATH"+"====masterNodeCheck"+ "renvonorConfig/app_services"+"======"+firebase_database_url);

		try {
			// Persistence can only be enabled before the database instance is first used. A later
			// call throws, and the exception is ignored.
			List<FirebaseApp> firebaseApps = FirebaseApp.getApps(this);
			if (!firebaseApps.isEmpty()) {
				System.out.println("FirebaseApp" + "====");
				FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
			}
		}catch (Exception e){

		}

		 // One read of the shared master config node. keepSynced keeps a local copy current, so
		 // later reads can be served from the cache.
		 mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference("renvonorConfig/app_services");
		mDatabase.keepSynced(true);

		System.out.println("FireBaseDataBase");

		// Single-value read: onDataChange or onCancelled runs once, on the main thread.
		mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				System.out.println("host_server_domain" + "===" + host_server_domain + "protocol==" +protocol);
				String version_name;
				String release_date ;
				System.out.println("MasterNodeCheck"+"==="+snapshot);

				snapshot.getKey();
				System.out.println("mastersnapshotNodeCheck"+snapshot.getKey());

				// A missing node saves a row with only protocol and server domain and goes
				// straight to the client-wise settings, skipping the version check.
				if (snapshot.getValue() == null) {
					dbHandler.Add_webservice_name(new ArchiveReportItem(protocol, server_domain,"","","","","","","",
							"","","","","","","",
							"","","","","","","",
							"","","","","","","",
							"","","","","","","",
							"","","","","","","",
							"","","","","","","",
							"","","","","","","",
							"","","",""));
					FireBaseGetClientWiseData();

				} else {
					// The update rules and webservice names are read only when the node carries
					// app_latest_version. Without it, the next else saves the minimal row and
					// continues.
					version_name = snapshot.child("app_latest_version").getValue(String.class);
					if (version_name != null) {
						String skip_update = snapshot.child("skip_login_service_for_updates").getValue(String.class);
						release_date = snapshot.child("release_date").getValue(String.class);
						String	force_update_type = snapshot.child("force_update_type").getValue(String.class);
						String	force_update_clients=snapshot.child("force_update_clients").getValue(String.class);
						message = snapshot.child("force_update_message").getValue(String.class);

						// Beta update details and Firestore switches. They are kept in fields for
						// the update prompts and the webservice row.
						beta_version_path = snapshot.child("beta_version_path").getValue(String.class);
						force_update_message_beta = snapshot.child("force_update_message_beta").getValue(String.class);
						is_firestore_database = snapshot.child("is_firestore_database").getValue(String.class);
						is_visit_in_fcs = snapshot.child("is_visit_in_fcs").getValue(String.class);
						is_firestore_database_visit = snapshot.child("is_firestore_database_visit").getValue(String.class);
						greenting_image = snapshot.child("greenting_image").getValue(String.class);
						try {
							keep_gps_logs_day_count = snapshot.child("Keep_GPS_Logs_Day_Count").getValue(String.class);

						}catch (Exception e){

						}

						String resignation_category = snapshot.child("resignation_category").getValue(String.class);


						// The master node's endpoint host and scheme apply only when the session
						// named no server domain. That is the same rule onCreate applies to the
						// stored row.
						if (host_server_domain== null||host_server_domain.length()==0) {

							protocol = snapshot.child("webservices").child("protocol").getValue(String.class);
							 server_domain = snapshot.child("webservices").child("server_domain").getValue(String.class);
						}

						// Endpoint names from the webservices child, saved as columns of the
						// webservice row.
						validate_client_host = snapshot.child("webservices").child("validate_client_host").getValue(String.class);

						System.out.println("webservices"+"==="+validate_client_host);
						user_login = snapshot.child("webservices").child("user_login").getValue(String.class);
						clients_wise_app_feature = snapshot.child("webservices").child("clients_wise_app_feature").getValue(String.class);
						get_extra_category = snapshot.child("webservices").child("get_extra_category").getValue(String.class);
						forms = snapshot.child("webservices").child("forms").getValue(String.class);
						form_structure = snapshot.child("webservices").child("form_structure").getValue(String.class);
						sync_dealer = snapshot.child("webservices").child("sync_dealer").getValue(String.class);
						sync_farmers = snapshot.child("webservices").child("sync_farmers").getValue(String.class);
						save_user_image = snapshot.child("webservices").child("save_user_image").getValue(String.class);
						save_visit_image_fid = snapshot.child("webservices").child("save_visit_image_fid").getValue(String.class);
						create_dealer = snapshot.child("webservices").child("create_dealer").getValue(String.class);
						create_order_fid = snapshot.child("webservices").child("create_order_fid").getValue(String.class);
						create_payment_collection_fid = snapshot.child("webservices").child("create_payment_collection_fid").getValue(String.class);
						form_submit = snapshot.child("webservices").child("form_submit").getValue(String.class);
						save_extra_expenses = snapshot.child("webservices").child("save_extra_expenses").getValue(String.class);
						products_groups = snapshot.child("webservices").child("products_groups").getValue(String.class);
						product_group_categories = snapshot.child("webservices").child("product_group_categories").getValue(String.class);
						product_sub_categories = snapshot.child("webservices").child("product_sub_categories").getValue(String.class);
						search_product_new_carton = snapshot.child("webservices").child("search_product_new_carton").getValue(String.class);
						products_colors_code = snapshot.child("webservices").child("products_colors_code").getValue(String.class);
						show_beat_plan = snapshot.child("webservices").child("show_beat_plan").getValue(String.class);
						show_beat_details_offline = snapshot.child("webservices").child("show_beat_details_offline").getValue(String.class);
						image_category = snapshot.child("webservices").child("image_category").getValue(String.class);
						visit_purpose_category = snapshot.child("webservices").child("visit_purpose_category").getValue(String.class);
						rating_category = snapshot.child("webservices").child("rating_category").getValue(String.class);
						dealer_wise_product_price = snapshot.child("webservices").child("dealer_wise_product_price").getValue(String.class);
						attendance_category = snapshot.child("webservices").child("attendance_category").getValue(String.class);
						order_status_category = snapshot.child("webservices").child("order_status_category").getValue(String.class);
						product_sample_group = snapshot.child("webservices").child("product_sample_group").getValue(String.class);
						product_sample_group_details = snapshot.child("webservices").child("product_sample_group_details").getValue(String.class);
						client_contact_group = snapshot.child("webservices").child("client_contact_group").getValue(String.class);
						sync_dealer_category = snapshot.child("webservices").child("sync_dealer_category").getValue(String.class);
						user_info = snapshot.child("webservices").child("user_info").getValue(String.class);
						get_monthly_attendance = snapshot.child("webservices").child("get_monthly_attendance").getValue(String.class);
						view_dealer_profile = snapshot.child("webservices").child("view_dealer_profile").getValue(String.class);
						get_month_year = snapshot.child("webservices").child("get_month_year").getValue(String.class);
						submit_leave_reason = snapshot.child("webservices").child("submit_leave_reason").getValue(String.class);
						get_opportunity = snapshot.child("webservices").child("get_opportunity").getValue(String.class);
						opportunity_details = snapshot.child("webservices").child("opportunity_details").getValue(String.class);
						opportunity_activity = snapshot.child("webservices").child("opportunity_activity").getValue(String.class);
						view_opportunity = snapshot.child("webservices").child("view_opportunity").getValue(String.class);
						user_expense_details = snapshot.child("webservices").child("user_expense_details").getValue(String.class);
						monthly_orders_date = snapshot.child("webservices").child("monthly_orders_date").getValue(String.class);
						get_contact_due_amount = snapshot.child("webservices").child("get_contact_due_amount").getValue(String.class);
						get_super_dealer_details = snapshot.child("webservices").child("get_super_dealer_details").getValue(String.class);
						view_users_visits_details = snapshot.child("webservices").child("view_users_visits_details").getValue(String.class);
						user_images = snapshot.child("webservices").child("user_images").getValue(String.class);
						user_filled_form = snapshot.child("webservices").child("user_filled_form").getValue(String.class);
						update_gps_address = snapshot.child("webservices").child("update_gps_address").getValue(String.class);
						view_distance = snapshot.child("webservices").child("view_distance").getValue(String.class);
						sync_dealer_additional_fields = snapshot.child("webservices").child("sync_dealer_additional_fields").getValue(String.class);
						mark_day_close = snapshot.child("webservices").child("mark_day_close").getValue(String.class);
						logout = snapshot.child("webservices").child("logout").getValue(String.class);
						day_close_category = snapshot.child("webservices").child("day_close_category").getValue(String.class);


										/*Data Save in sqlite database*/
						if(protocol!=null) {
							System.out.println("is_firestore_database"+"=="+is_firestore_database);
							// The saved row is what onCreate's get_webservice_name reads on the
							// next launch. Without a protocol no row is written.
							dbHandler.Add_webservice_name(new ArchiveReportItem(protocol, server_domain, validate_client_host, user_login,
									clients_wise_app_feature, get_extra_category, forms, form_structure, sync_dealer, sync_farmers, save_user_image,
									save_visit_image_fid, create_dealer, checkout_visit, create_order_fid, create_payment_collection_fid,
									form_submit, save_extra_expenses, products_groups, product_group_categories, product_sub_categories,
									search_product_new_carton, products_colors_code, show_beat_plan, show_beat_details_offline, image_category, visit_purpose_category,
									rating_category, dealer_wise_product_price, attendance_category, order_status_category, product_sample_group,
									product_sample_group_details, client_contact_group, sync_dealer_category, user_info, get_monthly_attendance, view_dealer_profile,
									get_month_year, submit_leave_reason, get_opportunity, opportunity_details, opportunity_activity, view_opportunity,
									user_expense_details, monthly_orders_date, get_contact_due_amount, get_super_dealer_details, view_users_visits_details,
									user_images, user_filled_form, update_gps_address, view_distance, sync_dealer_additional_fields, mark_day_close, logout, day_close_category,
									is_firestore_database,is_firestore_database_visit,keep_gps_logs_day_count,greenting_image,resignation_category));
						}



						/*Data Save in sqlite  webservice_name -end*/



						System.out.println("version_name"+"=="+version_name+"="+release_date+"message="+message);
						System.out.println("skip_login_service_for_updates"+"=="+skip_update);


						// A latest version containing "25" passes through the force-update rules;
						// any other non-null version shows the update alert. Continuing means:
						// skip_update "0" reads the client-wise settings; any other value,
						// including null, calls callgps and starts the HTTP login.
						if (version_name != null && version_name.contains("25")) {

							if (force_update_type != null) {

								if (force_update_type.equals("SPECIFIC")) {


									// SPECIFIC splits the client list on commas without trimming.
									// "12,15" matches clientid "15", but "12, 15" does not,
									// because the entry keeps its leading space.
									String[] List_force_update_clients = force_update_clients.split(",");
									ArrayList<String> List_force_update_clients_Array = new ArrayList<String>(Arrays.asList(List_force_update_clients));

									System.out.println("List_force_update_clients" + "======" + List_force_update_clients_Array);
									// A listed client continues only when release_date equals the
									// first fixed value; an unlisted client only when it equals
									// the second. In every other case the update alert shows.
									if (List_force_update_clients_Array.contains(clientid)) {/*check client id is in list or not*/


										// The local release_date read from the node hides the
										// field with the same name inside this callback.
										if (release_date != null && release_date.equals("2023-01-12")) {

											if (skip_update != null && skip_update.equals("0")) {/*show service and check status*/

												FireBaseGetClientWiseData();
											} else {

												callgps();/*show service to get gps status*/
											}
										} else {

											CheckUpdateApKMesaage(version_name);
											prgDialog.dismiss();
										}
									} else {

										if (release_date != null && release_date.equals("2020-12-31")) {

											if (skip_update != null && skip_update.equals("0")) {/*show service and check status*/


												FireBaseGetClientWiseData();
											} else {

												callgps();/*show service to get gps status*/
											}
										} else {

											CheckUpdateApKMesaage(version_name);
										}
									}

								} else if (force_update_type.equals("NONE")) {

									// NONE never shows the update alert. It only chooses between
									// the client-wise settings and the HTTP login.
									if (skip_update != null && skip_update.equals("0")) {/*show service and check status*/

										FireBaseGetClientWiseData();
									} else {

										callgps();/*show service to get gps status*/
									}
								} else if (force_update_type.equals("ALL")) {

									// ALL applies the second fixed release date to every client,
									// with no list lookup.
									if (release_date != null && release_date.equals("2020-12-31")) {

										if (skip_update != null && skip_update.equals("0")) {/*show service and check status*/


											FireBaseGetClientWiseData();
										} else {

											callgps();/*show service to get gps status*/
										}
									} else {

										CheckUpdateApKMesaage(version_name);
										prgDialog.dismiss();
									}
								}
							} else {
								// With no force_update_type, the login always continues.
								if (skip_update != null && skip_update.equals("0")) {/*show service and check status*/


									FireBaseGetClientWiseData();
								} else {
									callgps();
								}
							}

						}else{

							// Any version name without "25" shows the update alert, and the login
							// stops here.
							CheckUpdateApKMesaage(version_name);
							prgDialog.dismiss();
						}
					} else {

						// A node without app_latest_version is treated like a missing node.
						dbHandler.Add_webservice_name(new ArchiveReportItem(protocol, server_domain,"","","","","","","",
								"","","","","","","",
								"","","","","","","",
								"","","","","","","",
								"","","","","","","",
								"","","","","","","",
								"","","","","","","",
								"","","","","","","",
								"","","",""));
						FireBaseGetClientWiseData();
					}

				}

			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				// A failed or denied read saves the minimal row and still goes on to the
				// client-wise settings.
				System.out.println("MasterNodeonCancelled");

				System.out.println("MasterNodedatabaseError"+"==="+databaseError);

				dbHandler.Add_webservice_name(new ArchiveReportItem(protocol, server_domain,"","","","","","","",
						"","","","","","","",
						"","","","","","","",
						"","","","","","","",
						"","","","","","","",
						"","","","","","","",
						"","","","","","","",
						"","","","","","","",
						"","","",""));
				FireBaseGetClientWiseData();


			}
		});

	}


	/**
	 * Shows the update dialog with the force-update message stored in message. version_name is not
	 * used.
	 */
	public void CheckUpdateApKMesaage(String version_name) {

		
	     showAlertApkupdate();

}


	/**
	 * This reads renvonorConfig/user_setting/<host prefix> once and routes to callgps() or
	 * FireBaseLoginNodeUsernamePassword.
	 */
	public void FireBaseLoginNodeCheck() {


		try{
			// Shows the progress dialog. An exception here is ignored.
			prgDialog.show();
		}catch (Exception e){
			
		}
		// Host label used in the config path: "alpha.beta" reads
		// renvonorConfig/user_setting/alpha.
		String part1 = khostname.split("\\.")[0];
		System.out.println("part1part1"+part1);

		ObtainDateTime obtdate = new ObtainDateTime();
		obtdate.getAisadate();

		// Per-host settings node. It holds the list of modified employee ids.
		String	STORAGE_PATH = "renvonorConfig/user_setting/"+part1;

		System.out.println("STORAGE_PATH"+"====NodeCheck"+ STORAGE_PATH+"======"+firebase_database_url);
		try {
			List<FirebaseApp> firebaseApps = FirebaseApp.getApps(this);
			if (!firebaseApps.isEmpty()) {
				System.out.println("FirebaseApp" + "====");
				FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
			}
		}catch (Exception e){

		}


		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		mDatabase.keepSynced(true);

		System.out.println("FireBaseDataBase");

		mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				System.out.println("snapshotLoginNodeCheck"+"==="+snapshot);

				try {
					snapshot.getKey();

					System.out.println("snapshotNodeCheck" + snapshot.getKey());

					// Comma list of employee ids. Example: "4,9" with employee_id "9" calls
					// callgps; "4" reads the employee node through
					// FireBaseLoginNodeUsernamePassword.
					employee_recid_modified = snapshot.child("employee_recid_modified").getValue(String.class);
					System.out.println("snapshotemployee_recid_modified==" + employee_recid_modified);

					if (employee_recid_modified != null) {

						// Entries are not trimmed, so "4, 9" does not list "9".
						String[] mylist = employee_recid_modified.split(",");


						List_recid_modified = new ArrayList<String>(Arrays.asList(mylist));

						System.out.println("mylist666666" + "======" + List_recid_modified);

						// A listed employee goes to the HTTP service.
						if (List_recid_modified.contains(employee_id)) {
							System.out.println("validvalid" + "=====");

							callgps();
						} else {
							System.out.println("LoginNodecall_first_time" + List_recid_modified);

							FireBaseLoginNodeUsernamePassword();

						}
					} else {

						// Without a list the HTTP login runs.
						callgps();
					}
				}catch (Exception e){
					System.out.println("Exceptioncatchwebservice"+"==");
					// Any exception while reading reads the employee node.
					FireBaseLoginNodeUsernamePassword();
				}
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {

				System.out.println("onCancelled");

				System.out.println("databaseError"+"==="+databaseError);

				// A failed or denied read falls back to the HTTP login.
				callgps();

			}
		});

	}

    /**
     * Reads the employee node once. Without a login name there, callgps runs the HTTP login.
     * Otherwise the whole employee configuration is loaded into the fields and compared with the
     * typed credentials. A match saves the remember choice, checks the device binding, and
     * continues with Firebase sign-in or the client-wise settings. A mismatch marks both fields
     * invalid.
     */
    public void FireBaseLoginNodeUsernamePassword() {

        String part1 = khostname.split("\\.")[0];
        System.out.println("part1part1" + part1);
        String date_asia = (new ObtainDateTime()).getAisadate();
        // Example: host "alpha.beta" and employee "42" read renvonorConfig/alpha/42, the node that
        // FireBaseCreateIStatusNode writes.
        String STORAGE_PATH = "renvonorConfig/" + part1 + "/" + employee_id;
        System.out.println("employee_data_get_STORAGE_PATH====" + STORAGE_PATH);

        try {
            if (!FirebaseApp.getApps(this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception ignored) {

        }
        // mDatabase now points at the employee node. The loginimei writes further down go through
        // it.
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                System.out.println("snapshot===" + snapshot.getKey());
                try {
                    String FIREBASE_USER_REGISTER_KEY = snapshot.getKey();

                    System.out.println("snapshotsnapshotaaaaaaa" + FIREBASE_USER_REGISTER_KEY);
                    loginusername = snapshot.child("loginusername").getValue(String.class);
                    System.out.println("snapshotsnapshotloginusername=" + loginusername);

                    // No stored login name means the node is absent or incomplete, and the HTTP
                    // service decides.
                    if (loginusername == null) {
                        System.out.println("elsellll==");
                        callgps();


                    } else {
                        // Marks the login as coming from Firebase. FireBaseCreateIStatusNode
                        // writes this into the node.
                        user_login_from = "firebase";
                        loginpassword = snapshot.child("loginpassword").getValue(String.class);
                        // The host stored in the node replaces khostname. Later paths and the
                        // saved session use it.
                        khostname = snapshot.child("host").getValue(String.class);
                        loginimei = snapshot.child("loginimei").getValue(String.class);
                        firebase_auth_emailid = snapshot.child("firebase_auth_emailid").getValue(String.class);
                        firebase_auth_password = snapshot.child("firebase_auth_password").getValue(String.class);
                        firebase_auth_uid = snapshot.child("firebase_auth_uid").getValue(String.class);
                        check_firebase_authentication = snapshot.child("check_firebase_authentication").getValue(String.class);
                        username = snapshot.child("username").getValue(String.class);
                        // Integer.parseInt normalizes the ids: "007" becomes "7". A missing or
                        // non-numeric value throws, the outer catch logs it, and this login
                        // attempt stops.
                        clientid = String.valueOf(Integer.parseInt(snapshot.child("clientid").getValue(String.class)));
                        txtcid.setText(clientid);
                        userid = String.valueOf(Integer.parseInt(snapshot.child("userid").getValue(String.class)));
                        txtcuid.setText(userid);

                        // Display names, tracking hours, colors and feature flags. They are copied
                        // as strings and later saved unchanged in the session, the login row and
                        // the employee node.
                        distributor = snapshot.child("distributor").getValue(String.class);
                        retailor = snapshot.child("retailor").getValue(String.class);
                        subretailor = snapshot.child("subretailor").getValue(String.class);
                        productgroupdisplayname = snapshot.child("productgroupdisplayname").getValue(String.class);
                        productcategorydisplayname = snapshot.child("productcategorydisplayname").getValue(String.class);
                        productsubcategorydisplayname = snapshot.child("productsubcategorydisplayname").getValue(String.class);
                        productnamedisplayname = snapshot.child("productnamedisplayname").getValue(String.class);
                        productkeyworddisplayname = snapshot.child("productkeyworddisplayname").getValue(String.class);
                        productdescriptiondisplayname = snapshot.child("productdescriptiondisplayname").getValue(String.class);
                        // Tracking window and GPS interval. They are stored in the session and the
                        // login row as text.
                        starthour = snapshot.child("starthour").getValue(String.class);
                        startminute = snapshot.child("startminute").getValue(String.class);
                        stophour = snapshot.child("stophour").getValue(String.class);
                        stopminute = snapshot.child("stopminute").getValue(String.class);
                        interval = snapshot.child("interval").getValue(String.class);
                        alarmstatus = snapshot.child("alarmstatus").getValue(String.class);
                        editcheckouttime = snapshot.child("editcheckouttime").getValue(String.class);
                        numofdealer = snapshot.child("numofdealer").getValue(String.class);
                        displaypreviousorder = snapshot.child("displaypreviousorder").getValue(String.class);
                        previousdayexpense = snapshot.child("previousdayexpense").getValue(String.class);
                        feedbacktypes = snapshot.child("feedbacktypes").getValue(String.class);
                        checkoutfeedback = snapshot.child("checkoutfeedback").getValue(String.class);
                        displayproductreturn = snapshot.child("displayproductreturn").getValue(String.class);
                        caption_field1 = snapshot.child("caption_field1").getValue(String.class);
                        caption_field2 = snapshot.child("caption_field2").getValue(String.class);
                        caption_field3 = snapshot.child("caption_field3").getValue(String.class);
                        caption_field4 = snapshot.child("caption_field4").getValue(String.class);
                        caption_field5 = snapshot.child("caption_field5").getValue(String.class);
                        product_code_display_name = snapshot.child("product_code_display_name").getValue(String.class);
                        // Theme colors for later screens, saved through
                        // LoginSuccessSetAllVariable.
                        actionbarcolor = snapshot.child("actionbarcolor").getValue(String.class);
                        activitybuttoncolor = snapshot.child("activitybuttoncolor").getValue(String.class);
                        submitbuttoncolor = snapshot.child("submitbuttoncolor").getValue(String.class);
                        layoutcolor = snapshot.child("layoutcolor").getValue(String.class);
                        activitybutton_text_color = snapshot.child("activitybutton_text_color").getValue(String.class);
                        Submit_button_text_color = snapshot.child("submit_button_text_color").getValue(String.class);
                        actionbarcolor_text_color = snapshot.child("actionbarcolor_text_color").getValue(String.class);
                        dayclose = snapshot.child("dayclose").getValue(String.class);
                        daytime = snapshot.child("daytime").getValue(String.class);

                        currency_symbol = snapshot.child("currency_symbol").getValue(String.class);
                        try {
                            showselfcontactsonly = snapshot.child("showselfcontactsonly").getValue(String.class);

                        } catch (Exception e) {
                        }
                        admin_mobile_no = snapshot.child("admin_mobile_no").getValue(String.class);
                        home_screen_layout = snapshot.child("home_screen_layout").getValue(String.class);
                        beat_plan_display_name = snapshot.child("beat_plan_display_name").getValue(String.class);
                        visit_image_name = snapshot.child("visit_image_name").getValue(String.class);
                        company_name_visible = snapshot.child("company_name_visible").getValue(String.class);
                        region_recid = snapshot.child("region_recid").getValue(String.class);
                        branch_recid = snapshot.child("branch_recid").getValue(String.class);
                        is_team_lead = snapshot.child("is_team_lead").getValue(String.class);
                        // The node's own employee_id replaces the value used to build this node's
                        // path.
                        employee_id = snapshot.child("employee_id").getValue(String.class);
                        app_status = snapshot.child("app_status").getValue(String.class);
                        dealer_table_name = snapshot.child("dealer_table_name").getValue(String.class);
                        send_otp_for_payment = snapshot.child("send_otp_for_payment").getValue(String.class);
                        attendance_image = snapshot.child("attendance_image").getValue(String.class);
                        order_layout_view = snapshot.child("order_layout_view").getValue(String.class);
                        auto_checkin = snapshot.child("auto_checkin").getValue(String.class);
                        auto_checkin_distance = snapshot.child("auto_checkin_distance").getValue(String.class);
                        current_app_build_date = snapshot.child("current_app_build_date").getValue(String.class);
                        firebase_uses_value = snapshot.child("firebase_uses_value").getValue(String.class);
                        gst_daynmic_name = snapshot.child("gst_daynmic_name").getValue(String.class);
                        attendance_site_exist = snapshot.child("attendance_site_exist").getValue(String.class);
                        working_hours = snapshot.child("working_hours").getValue(String.class);
                        full_filled_order = snapshot.child("full_filled_order").getValue(String.class);
                        field_mandatory_at_dealer_add = snapshot.child("field_mandatory_at_dealer_add").getValue(String.class);
                        required_image_compress = snapshot.child("required_image_compress").getValue(String.class);
                        adhoc_visit = snapshot.child("adhoc_visit").getValue(String.class);
                        user_visit_image_mandatory = snapshot.child("user_visit_image_mandatory").getValue(String.class);
                        try {
                            track_gps_location = snapshot.child("track_gps_location").getValue(String.class);
                        } catch (Exception e) {

                        }
                        po_date_display_name = snapshot.child("po_date_display_name").getValue(String.class);
                        po_number_display_name = snapshot.child("po_number_display_name").getValue(String.class);
                        user_mobile_number = snapshot.child("user_mobile_number").getValue(String.class);
                        visit_status = snapshot.child("visit_status").getValue(String.class);
                        beat_plan_status = snapshot.child("beat_plan_status").getValue(String.class);
                        expense_status = snapshot.child("expense_status").getValue(String.class);
                        reminder_status = snapshot.child("reminder_status").getValue(String.class);
                        form_status = snapshot.child("form_status").getValue(String.class);
                        take_image_status = snapshot.child("take_image_status").getValue(String.class);
                        notification_status = snapshot.child("notification_status").getValue(String.class);
                        sync_data_status = snapshot.child("sync_data_status").getValue(String.class);
                        gps_history_required = snapshot.child("gps_history_required").getValue(String.class);
                        visit_category_show = snapshot.child("visit_category_show").getValue(String.class);
                        team_leader_firebase_id = snapshot.child("team_leader_firebase_id").getValue(String.class);
                        alert_internet_gps = snapshot.child("alert_internet_gps").getValue(String.class);
                        sos_number = snapshot.child("sos_number").getValue(String.class);
                        dealer_wise_special_price = snapshot.child("dealer_wise_special_price").getValue(String.class);
                        qty_price_mandatory = snapshot.child("qty_price_mandatory").getValue(String.class);
                        previous_reason_mandatory = snapshot.child("previous_reason_mandatory").getValue(String.class);
                        is_orders_update = snapshot.child("is_orders_update").getValue(String.class);

                        app_user_can_add_dealer = snapshot.child("app_user_can_add_dealer").getValue(String.class);
                        check_phone_storage = snapshot.child("check_phone_storage").getValue(String.class);
                        show_payment_detail = snapshot.child("show_payment_detail").getValue(String.class);
                        checkout_remarks_mandatory = snapshot.child("checkout_remarks_mandatory").getValue(String.class);
                        visit_purpose_mandatory = snapshot.child("visit_purpose_mandatory").getValue(String.class);
                        can_app_user_edit_dealer = snapshot.child("can_app_user_edit_dealer").getValue(String.class);
                        how_many_app_user_edit_dealer = snapshot.child("how_many_app_user_edit_dealer").getValue(String.class);
                        salesorder_extra_information_mandatory = snapshot.child("salesorder_extra_information_mandatory").getValue(String.class);
                        is_linking_dealer_mandatory = snapshot.child("is_linking_dealer_mandatory").getValue(String.class);
                        is_odometer_mandatory = snapshot.child("is_odometer_mandatory").getValue(String.class);
                        is_extra_information_dealer_wise = snapshot.child("is_extra_information_dealer_wise").getValue(String.class);
                        is_image_mandatory_add_dealer = snapshot.child("is_image_mandatory_add_dealer").getValue(String.class);
                        // Name of the device the account is bound to. The mapped-device message
                        // shows it.
                        user_app_deviceName = snapshot.child("devicename").getValue(String.class);
                        is_rating_category_mandatory = snapshot.child("is_rating_category_mandatory").getValue(String.class);
                        weekly_off_days = snapshot.child("weekly_off_days").getValue(String.class);
                        attendance_lead_display_name = snapshot.child("attendance_lead_display_name").getValue(String.class);
                        rating_category_display_name = snapshot.child("rating_category_display_name").getValue(String.class);
                        is_km_need_adhoc_order = snapshot.child("is_km_need_adhoc_order").getValue(String.class);
                        km_value_during_adhoc_order = snapshot.child("km_value_during_adhoc_order").getValue(String.class);
                        is_attendance_lead_enable = snapshot.child("is_attendance_lead_enable").getValue(String.class);
                        is_km_need_at_dayover = snapshot.child("is_km_need_at_dayover").getValue(String.class);
                        km_value_during_dayover = snapshot.child("km_value_during_dayover").getValue(String.class);
                        farmer_module_status = snapshot.child("farmer_module_status").getValue(String.class);
                        is_check_attendance_lat_long = snapshot.child("is_check_attendance_lat_long").getValue(String.class);
                        user_status = snapshot.child("user_status").getValue(String.class);
                        mandatory_form_during_checkin = snapshot.child("mandatory_form_during_checkin").getValue(String.class);
                        token = snapshot.child("token").getValue(String.class);
                        profile_image_verify = snapshot.child("profile_image_verify").getValue(String.class);
                        attendance_report_time = snapshot.child("attendance_report_time").getValue(String.class);
                        contact_modified_distributor = snapshot.child("contact_modified_distributor").getValue(String.class);
                        contact_modified_retailer = snapshot.child("contact_modified_retailer").getValue(String.class);
                        contact_modified_sub_retailer = snapshot.child("contact_modified_sub_retailer").getValue(String.class);
                        beat_modified = snapshot.child("beat_modified").getValue(String.class);
                        odometer_photo_mandatory = snapshot.child("odometer_photo_mandatory").getValue(String.class);
                        allow_maximum_distance_travelled = snapshot.child("allow_maximum_distance_travelled").getValue(String.class);
                        reorder_mandatory = snapshot.child("reorder_mandatory").getValue(String.class);
                        force_sync_contact_date = snapshot.child("force_sync_contact_date").getValue(String.class);
                        is_background_permission_mandatory = snapshot.child("gps_background_permission").getValue(String.class);
                        wfh_mandatory = snapshot.child("is_wfh_available").getValue(String.class);
                        leave_location_mandatory = snapshot.child("get_location_on_leave ").getValue(String.class);
                        allow_without_attendance_site = snapshot.child("allowattendance_whennotonsite").getValue(String.class);
                        is_allow_attendance_on_weekly_off = snapshot.child("is_allow_attendance_on_weekly_off").getValue(String.class);
                        app_user_can_add_dealer_employee = snapshot.child("app_user_can_add_dealer_employee").getValue(String.class);
                        is_admin = snapshot.child("is_admin").getValue(String.class);
                        admin_employee_recid = snapshot.child("admin_employee_recid").getValue(String.class);
                        dayover_site_exist = snapshot.child("dayover_site_exist").getValue(String.class);
                        is_take_screen_shot = snapshot.child("allow_contacts_screenshot").getValue(String.class);
                        allow_download_any_reports = snapshot.child("allow_download_any_reports").getValue(String.class);
                        team_recid = snapshot.child("team_recid").getValue(String.class);
                        // A daytrackfcs uid stored in the node. UpdatedayTrackUserConnectPoints
                        // needs it to write the Firestore profile.
                        fcs_user_id = snapshot.child("fcs_user_id").getValue(String.class);
                        employee_email = snapshot.child("employee_email").getValue(String.class);
                        attendance_approval_required_by = snapshot.child("attendance_approval_required_by").getValue(String.class);
                        image_compress_quality = snapshot.child("image_compress_quality").getValue(String.class);
                        employee_product_module = snapshot.child("employee_product_module").getValue(String.class);
                        profile_pic_path = snapshot.child("profile_pic_path").getValue(String.class);
                        is_delivery_person_account = snapshot.child("is_delivery_person_account").getValue(String.class);
                        emp_is_face_detection_enable = snapshot.child("emp_is_face_detection_enable").getValue(String.class);
                        emp_face_similarity_percentage = snapshot.child("emp_face_similarity_percentage").getValue(String.class);
                        allow_attendance_with_contact_location = snapshot.child("allow_attendance_with_contact_location").getValue(String.class);
                        emp_work_plan_approval = snapshot.child("work_plan_approval").getValue(String.class);
                        reporting_manager_emp_recid = snapshot.child("reporting_manager_emp_recid").getValue(String.class);
                        emp_gps_history_gap = snapshot.child("emp_gps_history_gap").getValue(String.class);
                        login_user_type = snapshot.child("login_user_type").getValue(String.class);
                        sales_projection_module = snapshot.child("sales_projection_module").getValue(String.class);
                        sales_projection_price = snapshot.child("sales_projection_price").getValue(String.class);
                        team_head_recid = snapshot.child("team_head_recid").getValue(String.class);
                        employee_product_recid = snapshot.child("employee_product_recid").getValue(String.class);
                        gps_off_alarm = snapshot.child("gps_off_alarm").getValue(String.class);
                        emp_allow_visit_video = snapshot.child("emp_allow_visit_video").getValue(String.class);

                        System.out.println("is_background_permission_mandatory" + is_background_permission_mandatory);
                        System.out.println("is_allow_attendance_on_weekly_off" + is_allow_attendance_on_weekly_off + "date_asia==" + date_asia + "dayclose==" + dayclose + "user_status==" + user_status);
                        // The stored dayclose is kept only when the last day-over happened today
                        // by getAisadate; otherwise it is reset to "0".
                        if (dayover_date != null && dayover_date.equals(date_asia)) {
                            dayclose = dayclose;
                        } else {
                            dayclose = "0";
                        }
                        // A user_status of "0" stops the login with a toast. Any other value,
                        // including null, continues.
                        if (user_status != null && user_status.equals("0")) {
                            Toast.makeText(LoginActivity.this, "Your account is deactivate now. Please contact to adminstrator", Toast.LENGTH_LONG).show();
                        } else {
                            // Both fields are trimmed before comparing, so a typed " bob " matches
                            // a stored "bob". The typed password is compared as plain text with
                            // the stored loginpassword.
                            if (edtuser.getText().toString().trim().equals(loginusername)
                                    && edtpass.getText().toString().trim().equals(loginpassword)) {

                                System.out.print("password_remember====");
                                // Saves the username and, when remember is on, the password;
                                // otherwise null is saved in place of the password.
                                if (password_remember != null) {
                                    System.out.print("passwordpasswordpassword==");
                                    session.CreateSaveUserPassword(edtuser.getText().toString().trim(), loginpassword);
                                } else {
                                    System.out.print("CreateSaveUserPassword==");
                                    session.CreateSaveUserPassword(edtuser.getText().toString().trim(), null);
                                }
                                System.out.print("Createloginimei==" + loginimei + "===" + imei);
                                // Connection is checked again before any sign-in. Without it,
                                // checknet restarts the screen.
                                isInternetPresent = cd.isConnectingToInternet();
                                // check for Internet status
                                if (isInternetPresent) {
                                    try {
                                        // A non-empty stored loginimei means the account is
                                        // already bound to a device.
                                        if (loginimei != null && !loginimei.equals("") && loginimei.length() != 0) {
                                            // A matching device continues the login. With
                                            // check_firebase_authentication "1", it signs in to
                                            // both daytrackfcs and the default app; otherwise it
                                            // reads the client-wise settings directly.
                                            if (loginimei.equals(device_imei)) {

                                                // FirebaseAuthenthication("firebase") goes on to
                                                // FireBaseMasterNodeCheck after signing in.
                                                if (check_firebase_authentication.equals("1")) {
                                                    FirebaseAuthenthidayTrackFcs();
                                                    FirebaseAuthenthication("firebase");
                                                } else {
                                                    FireBaseGetClientWiseData();
                                                }


                                            } else {
                                                // A different device stops the login. The mapped
                                                // dialog's OK asks for a reset through
                                                // CallAllReadyMappedEmployee.
                                                String text = "This " +
                                                        kusername + " is already mapped with other device " +
                                                        user_app_deviceName + ", Please contact to administrator." + "                 " + currentDateTimeString;
                                                showAlertmessageMapped(text, "exclamation");
                                            }
                                        } else {
                                            // With no bound device, imei is written both at the
                                            // node top level and under login_status, binding the
                                            // account to this device for later logins.
                                            mDatabase.child("loginimei").setValue(imei);
                                            mDatabase.child("login_status").child("loginimei").setValue(imei);
                                            if (check_firebase_authentication.equals("1")) {
                                                FirebaseAuthenthication("firebase");
                                            } else {
                                                FireBaseGetClientWiseData();
                                            }


                                        }
                                    } catch (Exception e) {
                                        // Any exception in this block dismisses the dialog and
                                        // shows a generic authentication failure.
                                        prgDialog.dismiss();
                                        message = "Authentication failure";
                                        showAlertmessage(message, "failed");
                                    }
                                } else {

                                    // Offline at this point, checknet offers a restart of the
                                    // login screen.
                                    checknet(null);

                                }


                            } else {
                                // A wrong username or password puts the error on both fields and
                                // shows the show-password checkbox again instead of remember.
                                edtuser.setError("Invalid username or password");
                                edtpass.setError("Invalid username or password");
                                Input_Layout_Name_Password.setPasswordVisibilityToggleEnabled(false);
                                chechbox.setVisibility(View.VISIBLE);

                                checkbox_password_remember.setVisibility(View.GONE);
                                prgDialog.dismiss();
                            }
                        }


                    }
                } catch (Exception e) {
                    System.out.println("RenvoNorConfigException==");
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A failed or denied read only logs.
                System.out.println("onCancelled");
                System.out.println("databaseError===" + databaseError);
                // Failed to read value

            }

        });

    }






    /**
     * Reads the per-host client settings once and replaces the stored client-wise row with them.
     * It then starts the daytrackfcs account creation, writes the Firestore profile documents, and
     * finishes through FirebaseAuthNewProject or LoginSuccessSetAllVariable. Many values exist
     * only as locals and reach the app solely through the saved row.
     */
    public void FireBaseGetClientWiseData() {
        String part1 = khostname.split("\\.")[0];
        System.out.println("part1part1" + part1);
        new ObtainDateTime().getAisadate();

        // Example: host "alpha.beta" reads default_setting/alpha/client_wise_setting.
        String employee_data_get_STORAGE_PATH = "default_setting/" + part1 + "/client_wise_setting";
        System.out.println("employee_data_get_STORAGE_PATH====" + employee_data_get_STORAGE_PATH);
        try {
            if (!FirebaseApp.getApps(this).isEmpty()) {
                System.out.println("FirebaseApp====");

                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }


        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(employee_data_get_STORAGE_PATH);
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        // One read; onDataChange runs on the main thread.
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The snapshot holds project credentials, so only its key is logged
                System.out.println("snapshot===" + snapshot.getKey());
                try {
                    snapshot.getKey();
                    String snapshot_value = String.valueOf(snapshot.getValue());
                    System.out.println("GetClientWiseData" + snapshot.getKey());
                    if (snapshot_value != null && snapshot_value.length() != 0) {


                        // Each value is read as a String. A missing child gives null, which is
                        // saved as is.
                        is_dayplan_mandatory = snapshot.child("is_dayplan_mandatory").getValue(String.class);
                        if (snapshot.child("is_dayplan_mandatory").exists()) {
                            System.out.println("existsexistsexists");
                        } else {
                            System.out.println("not====exists");
                        }

                        // timezone and client_timezone are both saved. onCreate reads the row's
                        // time zone for client_timezone on the next launch.
                        String timezone = snapshot.child("timezone").getValue(String.class);
                        String client_timezone_value = snapshot.child("client_timezone").getValue(String.class);

                        gap_att_checkin_time = snapshot.child("gap_att_checkin_time").getValue(String.class);
                        is_mandatory_audio_mute = snapshot.child("is_mandatory_audio_mute").getValue(String.class);
                        is_mandatory_checkin_distance = snapshot.child("is_mandatory_checkin_distance").getValue(String.class);
                        allow_express_checkout = snapshot.child("allow_express_checkout").getValue(String.class);
                        salesorder_with_carton = snapshot.child("salesorder_with_carton").getValue(String.class);
                        allow_cash_deatils = snapshot.child("is_cash_details_mandatory").getValue(String.class);
                        allow_cheque_deatils = snapshot.child("is_cheque_details_mandatory").getValue(String.class);
                        is_visit_purpose_multiselect = snapshot.child("is_visit_purpose_multiselect").getValue(String.class);
                        contact_validity_display_name = snapshot.child("contact_validity_display_name").getValue(String.class);
                        is_checkin_layout_caption_name = snapshot.child("is_checkin_layout_caption_name").getValue(String.class);
                        is_checkin_layout_caption_type = snapshot.child("is_checkin_layout_caption_type").getValue(String.class);
                        is_gps_fifteen_minute_firestore = snapshot.child("is_gps_fifteen_minute_firestore").getValue(String.class);
                        is_gps_enable_firestore = snapshot.child("is_gps_enable_firestore").getValue(String.class);

                        is_gps_history_gap = snapshot.child("is_gps_history_gap").getValue(String.class);
                        mobile_number_min_length = snapshot.child("mobile_number_min_length").getValue(String.class);
                        tax_number_min_length = snapshot.child("tax_number_min_length").getValue(String.class);
                        legal_info_caption = snapshot.child("legal_info_caption").getValue(String.class);
                        route_display_name = snapshot.child("route_display_name").getValue(String.class);
                        checkin_distance_in_meter = snapshot.child("checkin_distance_in_meter").getValue(String.class);
                        order_cut_off_time = snapshot.child("order_cut_off_time").getValue(String.class);
                        checkin_duration_time = snapshot.child("checkin_duration_time").getValue(String.class);
                        allow_mark_attendance_on_weeklyoff = snapshot.child("is_allow_attendance_weekly_off").getValue(String.class);
                        is_update_interval_insec = snapshot.child("is_update_interval_insec").getValue(String.class);

                        // Replaced only when present. Otherwise the value from the login reply or
                        // the employee node is kept for the row.
                        if (snapshot.child("odometer_photo_mandatory").exists()) {
                            System.out.println("odometer_photoxists");
                            odometer_photo_mandatory = snapshot.child("odometer_photo_mandatory").getValue(String.class);

                        } else {
                            System.out.println("not====odometer_photoxists");
                        }


                        share_order_extra_value_mandatory = snapshot.child("share_contacts_extra_details").getValue(String.class);
                        // This local hides the field of the same name. The client row gets this
                        // value, while the login row keeps the field's value.
                        String allow_maximum_distance_travelled = snapshot.child("allow_maximum_distance_travelled").getValue(String.class);
                        reoder_days = snapshot.child("reorder_days").getValue(String.class);
                        enable_reorder_notification = snapshot.child("enable_reorder_notification").getValue(String.class);
                        customer_category_mandatory = snapshot.child("customer_category_mandatory").getValue(String.class);
                        visit_to_fcs_enable = snapshot.child("visit_to_fcs_enable").getValue(String.class);
                        dealer_visit_count = snapshot.child("max_visits_with_same_contact").getValue(String.class);
                        dealer_visit_gap_time = snapshot.child("time_difference_between_visits").getValue(String.class);
                        enable_expense_module_only = snapshot.child("enable_expense_module_only").getValue(String.class);


                        // Kept from DownloadJSON when the client node has no value.
                        if (snapshot.child("tour_expense_category").exists()) {

                            tour_expense_category = snapshot.child("tour_expense_category").getValue(String.class);
                        } else {
                            System.out.println("tour_expense_category====");

                        }

                        // Absent means an empty string, so LoginValidation compares against ""
                        // rather than null.
                        if (snapshot.child("team_app_view").exists()) {

                            team_app_view = snapshot.child("team_app_view").getValue(String.class);
                        } else {
                            System.out.println("tour_expense_category====");
                            team_app_view = "";

                        }


                        // Check-in and offline-dealer rules used only as columns of the
                        // client-wise row.
                        String is_dealer_mobile_mandatory_on_checkin_onCheckinVisit = snapshot.child("is_dealer_mobile_mandatory_on_checkin").getValue(String.class);
                        String is_dealer_emailid_mandatory_on_checkin_onCheckinVisit = snapshot.child("is_dealer_emailid_mandatory_on_checkin").getValue(String.class);
                        String visit_purpose_mandatory_on_checkin = snapshot.child("visit_purpose_mandatory_on").getValue(String.class);
                        String new_dealer_creation_offline_mode = snapshot.child("new_dealer_creation_offline_mode").getValue(String.class);


                        // Per-module switches stored only in the client-wise row.
                        String expense_in_fcs = snapshot.child("expense_in_fcs").getValue(String.class);
                        String form_data_in_fcs = snapshot.child("form_data_in_fcs").getValue(String.class);
                        String general_images_in_fcs = snapshot.child("general_images_in_fcs").getValue(String.class);
                        String offline_dealer_in_fcs = snapshot.child("offline_dealer_in_fcs").getValue(String.class);
                        String attendance_in_fcs = snapshot.child("attendance_in_fcs").getValue(String.class);
                        String order_in_fcs = snapshot.child("order_in_fcs").getValue(String.class);
                        String payment_in_fcs = snapshot.child("payment_in_fcs").getValue(String.class);
                        enable_attendance_module_only = snapshot.child("enable_attendance_module_only").getValue(String.class);
                        gps_interval_time_in_minutes = snapshot.child("gps_interval_time_in_minutes").getValue(String.class);
                        number_of_general_image_per_day = snapshot.child("number_of_general_image_per_day").getValue(String.class);
                        max_days_to_claim_expense = snapshot.child("max_days_to_claim_expense").getValue(String.class);
                        work_order_module = snapshot.child("work_order_module").getValue(String.class);
                        work_order_display_name = snapshot.child("work_order_display_name").getValue(String.class);

                        visit_in_fcs = snapshot.child("visit_in_fcs").getValue(String.class);
                        expense_day_description_display_name = snapshot.child("expense_day_description_display_name").getValue(String.class);
                        form_filled_at_dayover = snapshot.child("form_filled_at_dayover").getValue(String.class);
                        is_gps_notification_send_to_teamleader = snapshot.child("is_gps_notification_send_to_teamleader").getValue(String.class);
                        show_multiple_expense_entry_button = snapshot.child("show_multiple_expense_entry_button").getValue(String.class);
                        multiple_enteries_for_same_category_ina_day = snapshot.child("multiple_enteries_for_same_category_ina_day").getValue(String.class);
                        allow_same_expense_amount = snapshot.child("allow_same_expense_amount").getValue(String.class);
                        time_difference_between_visits_contact = snapshot.child("time_gap_between_two_visits_of_different_dealer").getValue(String.class);
                        // This local hides the field set from the master node. The client row
                        // stores the client node's value.
                        String keep_gps_logs_day_count = snapshot.child("keep_gps_logs_day_count").getValue(String.class);
                        is_attendance_report_time = snapshot.child("attendance_report_time").getValue(String.class);
                        String dayover_reminder_time = snapshot.child("dayover_reminder_time").getValue(String.class);


                        String product_module = snapshot.child("product_module").getValue(String.class);

                        String is_fill_dealer_structure_mandatory = snapshot.child("is_fill_dealer_structure_mandatory").getValue(String.class);


                        String presentation_url = snapshot.child("presentation_url").getValue(String.class);

                        String tour_category_image_mandatory = snapshot.child("tour_category_image_mandatory").getValue(String.class);


                        // Attendance timing, dealer entry and face check rules, stored as text in
                        // the row.
                        String is_accept_attendance_late = snapshot.child("is_accept_attendance_late").getValue(String.class);
                        String accept_attendance_late_by = snapshot.child("accept_attendance_late_by").getValue(String.class);
                        String is_mark_att_as_half_day = snapshot.child("is_mark_att_as_half_day").getValue(String.class);
                        String mark_att_as_halfday_after = snapshot.child("mark_att_as_halfday_after").getValue(String.class);
                        String dont_allow_att_when_late_by = snapshot.child("dont_allow_att_when_late_by").getValue(String.class);
                        String dont_allow_attendance_after = snapshot.child("dont_allow_attendance_after").getValue(String.class);
                        String add_dealer_in_capital_letters = snapshot.child("add_dealer_in_capital_letters").getValue(String.class);
                        String allow_duplicate_mobile_number = snapshot.child("allow_duplicate_mobile_number").getValue(String.class);
                        String get_address_service = snapshot.child("get_address_service").getValue(String.class);
                        String sync_data_mandatory_settings = snapshot.child("sync_data_mandatory_settings").getValue(String.class);

                        String is_face_detection_enable = snapshot.child("is_face_detection_enable").getValue(String.class);
                        String face_similarity_percentage = snapshot.child("face_similarity_percentage").getValue(String.class);
                        String ignore_gps_with_speed_less_than = snapshot.child("ignore_gps_with_speed_less_than").getValue(String.class);
                        String is_ttl_policy_enable = snapshot.child("is_ttl_policy_enable").getValue(String.class);

                        String resignation_category = snapshot.child("resignation_category").getValue(String.class);
                        String update_profile_pic_disable = snapshot.child("update_profile_pic_disable").getValue(String.class);
                        String work_plan_approval = snapshot.child("work_plan_approval").getValue(String.class);
                        String attendance_regularization = snapshot.child("attendance_regularization").getValue(String.class);
                        String resignation_module = snapshot.child("resignation_module").getValue(String.class);
                        String move_away_from_checkin = snapshot.child("move_away_from_checkin").getValue(String.class);
                        String monthly_stock_statement_days = snapshot.child("monthly_stock_statement_days").getValue(String.class);
                        String sales_projection_previous_days = snapshot.child("sales_projection_previous_days").getValue(String.class);


                        String sales_projection_future_days = snapshot.child("sales_projection_future_days").getValue(String.class);
                        String remark_if_checkout_from_otherloc = snapshot.child("remark_if_checkout_from_otherloc").getValue(String.class);
                        String minimum_far_distance_for_remarks = snapshot.child("minimum_far_distance_for_remarks").getValue(String.class);
                        String max_days_to_update_expense = snapshot.child("max_days_to_update_expense").getValue(String.class);


                        String max_days_to_update_notes = snapshot.child("max_days_to_update_notes").getValue(String.class);
                        String new_after_checkin_layout = snapshot.child("new_after_checkin_layout").getValue(String.class);
                        String max_days_to_update_form = snapshot.child("max_days_to_update_form").getValue(String.class);
                        String currency_info = snapshot.child("currency_info").getValue(String.class);


                        String currency_variation_percentage = snapshot.child("currency_variation_percentage").getValue(String.class);
                        String allow_visit_video = snapshot.child("allow_visit_video").getValue(String.class);

                        String video_duration = snapshot.child("video_duration").getValue(String.class);
                        String video_life_span = snapshot.child("video_life_span").getValue(String.class);

                        // Settings of a client-specific Firebase project. A non-empty API key
                        // switches the final step to FirebaseAuthNewProject.
                        String project_api_key_db = snapshot.child("project_api_key").getValue(String.class);
                        String project_application_id_db = snapshot.child("project_application_id").getValue(String.class);
                        String project_auth_password_db = snapshot.child("project_auth_password").getValue(String.class);
                        String project_auth_username_db = snapshot.child("project_auth_username").getValue(String.class);
                        String project_database_url_db = snapshot.child("project_database_url").getValue(String.class);
                        String project_id_db = snapshot.child("project_id").getValue(String.class);
                        String project_name_db = snapshot.child("project_name").getValue(String.class);

                        String enable_stock_module = snapshot.child("enable_stock_module").getValue(String.class);
                        String warehouse_title = snapshot.child("warehouse_title").getValue(String.class);
                        String ordered_product_display_mode = snapshot.child("ordered_product_display_mode").getValue(String.class);
                        String regularization_approval_count = snapshot.child("regularization_approval_count").getValue(String.class);


                        System.out.println("gps_interval_time_in_minutes=" + gps_interval_time_in_minutes + "number_of_general_image_per_day==" + number_of_general_image_per_day);

                        System.out.println("tour_category_image_mandatory=====" + tour_category_image_mandatory);
                        System.out.println("is_checkin_layout_caption_name=" + is_checkin_layout_caption_name + "is_checkin_layout_caption_type==" + is_checkin_layout_caption_type + mobile_number_min_length + tax_number_min_length);
                        System.out.println("is_gps_enable_firestore=" + is_gps_enable_firestore + "is_gps_fifteen_minute_firestore==" + is_gps_fifteen_minute_firestore);
                        // A master node is_visit_in_fcs of "1" overrides the client value before
                        // saving.
                        if (is_visit_in_fcs != null && is_visit_in_fcs.length() != 0) {
                            if (is_visit_in_fcs.equals("1")) {
                                visit_in_fcs = is_visit_in_fcs;
                            }
                        }
                        if (is_visit_in_fcs != null && is_visit_in_fcs.length() != 0) {
                            if (is_visit_in_fcs.equals("1")) {
                                visit_in_fcs = is_visit_in_fcs;
                            }
                        }


                        if(snapshot_value!=null){
                            try {
                                // Delete then add keeps a single client-wise row. onCreate reads
                                // index 0 of it.
                                dbHandler.Delete_Get_client_wise_logs();

                            } catch (Exception e) {
                                System.out.println("Delete_Get_client_wise_logs");
                            }
                            // The argument order must follow the LoginDetails constructor, since
                            // all values are Strings and a swap is not caught when compiling.
                            dbHandler.Add_client_wise_setting(new LoginDetails(is_dayplan_mandatory, timezone, is_mandatory_checkin_distance, gap_att_checkin_time, is_mandatory_audio_mute, allow_express_checkout, salesorder_with_carton,allow_cash_deatils,allow_cheque_deatils,is_visit_purpose_multiselect,contact_validity_display_name,is_checkin_layout_caption_name,is_checkin_layout_caption_type,is_gps_fifteen_minute_firestore,is_gps_enable_firestore,is_gps_history_gap,mobile_number_min_length,tax_number_min_length,legal_info_caption,route_display_name,checkin_distance_in_meter,order_cut_off_time,checkin_duration_time,allow_mark_attendance_on_weeklyoff,is_update_interval_insec,odometer_photo_mandatory,share_order_extra_value_mandatory,allow_maximum_distance_travelled,reoder_days,enable_reorder_notification,customer_category_mandatory,visit_to_fcs_enable,dealer_visit_count,dealer_visit_gap_time,enable_expense_module_only,tour_expense_category,is_dealer_mobile_mandatory_on_checkin_onCheckinVisit,is_dealer_emailid_mandatory_on_checkin_onCheckinVisit,visit_purpose_mandatory_on_checkin,client_timezone_value,new_dealer_creation_offline_mode,team_app_view,attendance_in_fcs,expense_in_fcs,form_data_in_fcs,general_images_in_fcs,offline_dealer_in_fcs,order_in_fcs,payment_in_fcs,enable_attendance_module_only,gps_interval_time_in_minutes,number_of_general_image_per_day,max_days_to_claim_expense,work_order_module,work_order_display_name,visit_in_fcs,expense_day_description_display_name,form_filled_at_dayover,is_gps_notification_send_to_teamleader,show_multiple_expense_entry_button,multiple_enteries_for_same_category_ina_day,allow_same_expense_amount,time_difference_between_visits_contact,keep_gps_logs_day_count,is_attendance_report_time,dayover_reminder_time,product_module,is_fill_dealer_structure_mandatory,presentation_url,tour_category_image_mandatory,is_accept_attendance_late,accept_attendance_late_by,is_mark_att_as_half_day,mark_att_as_halfday_after,dont_allow_att_when_late_by,dont_allow_attendance_after,add_dealer_in_capital_letters,allow_duplicate_mobile_number,get_address_service,sync_data_mandatory_settings,is_face_detection_enable,face_similarity_percentage,ignore_gps_with_speed_less_than,is_ttl_policy_enable,resignation_category,update_profile_pic_disable,work_plan_approval,attendance_regularization,resignation_module,move_away_from_checkin,monthly_stock_statement_days,sales_projection_previous_days,sales_projection_future_days,remark_if_checkout_from_otherloc,minimum_far_distance_for_remarks,max_days_to_update_expense,max_days_to_update_notes,new_after_checkin_layout,max_days_to_update_form, currency_info, currency_variation_percentage, allow_visit_video, video_duration, video_life_span, project_api_key_db, project_application_id_db, project_auth_password_db, project_auth_username_db, project_database_url_db, project_id_db, project_name_db, enable_stock_module,warehouse_title,ordered_product_display_mode,regularization_approval_count));

                        }


                        System.out.println("show_multiple_expense_entry_button=====" + show_multiple_expense_entry_button);

                        // The sign-up is only started here. The Firestore writes that follow do
                        // not wait for its uid.
                        FirebaseAuthCreteddayTrackFcs();
                        System.out.println("webserviceswebservices=====");
                        // Runs with the fcs_user_id known before the sign-up completes, and skips
                        // the writes when it is empty.
                        UpdatedayTrackUserConnectPoints();
                        System.out.println("LoginSuccessSetAllVariable====true");

                        // A key that is null, empty or the text "null" counts as absent, and the
                        // login commits at once. Otherwise it commits only after the project
                        // sign-in succeeds.
                        System.out.println("project_api_key==" + (project_api_key_db != null ? "set" : "null"));
                        // A separate Firebase project is configured for this client
                        if(project_api_key_db!=null && project_api_key_db.length()!=0 && !project_api_key_db.equals("") && !project_api_key_db.equals("null")){
                            FirebaseAuthNewProject(project_api_key_db,project_application_id_db,project_database_url_db,project_id_db,project_name_db,project_auth_username_db,project_auth_password_db);
                        }else {
                            LoginSuccessSetAllVariable();

                        }

                    }


                } catch (Exception e) {
                    // Any exception while reading or saving stops the chain here. It is only
                    // logged.
                    System.out.println("client_Exception==");
                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A failed or denied read only logs, and the login does not continue.
                System.out.println("onCancelled");
                System.out.println("databaseError===" + databaseError);
            }

        });

    }

    /**
     * Commits the login. It clears old local login tables, rewrites the Firebase employee node
     * when the Firebase flag is "1", saves the session and a new login row, sets the attendance
     * reminder and opens the next screen. Both login paths end here.
     */
    public void LoginSuccessSetAllVariable() {

        try {

            // Clears the previous account's login, config, daily and visit-count tables.
            // loginwebservice already cleared them on the HTTP path.
            dbHandler.Delete_LoginDetails();
            dbHandler.Delete_Renvonor_Config();
            dbHandler.Delete_dailyInfo();
            dbHandler.Delete_dealer_visit_count();
        } catch (Exception e) {
        }

        // The Firebase copy of the employee is refreshed only for accounts that use Firebase
        // login.
        if (check_login_from_fb != null && check_login_from_fb.equals("1")) {
            System.out.println("SucessIStatusNode===");
            FireBaseCreateIStatusNode();
        }


        System.out.println("kvisitstatuskvisitstatus===");
        System.out.println("visit_status===" + visit_status+"beat_plan_status=="+beat_plan_status);
        System.out.println("visit_status===" + visit_status+"employee_recid_modified=="+employee_recid_modified);
        // The argument order must follow createloginsession, since nearly all values are Strings
        // and a swap is not caught when compiling.
        session.createloginsession(username, clientid, userid, khostname, klogo, kcompanyname, distributor, retailor,
                subretailor, productresult, productgroupdisplayname, productcategorydisplayname, productsubcategorydisplayname,
                productnamedisplayname, productkeyworddisplayname, productdescriptiondisplayname, starthour,
                startminute, stophour, stopminute, interval, alarmstatus, null,
                loginpassword, editcheckouttime, numofdealer, displaypreviousorder,
                previousdayexpense, feedbacktypes, displayproductreturn, checkoutfeedback, caption_field1,
                caption_field2, caption_field3, caption_field4, caption_field5, product_code_display_name,
                actionbarcolor, layoutcolor, activitybuttoncolor, submitbuttoncolor, gpslat, gpslonge, dayclose,
                activitybutton_text_color, Submit_button_text_color, actionbarcolor_text_color, currency_symbol,
                showselfcontactsonly, admin_mobile_no, home_screen_layout, beat_plan_display_name, visit_image_name,
                company_name_visible, region_recid, branch_recid, is_team_lead, employee_id, app_status, dealer_table_name,
                send_otp_for_payment, attendance_image, order_layout_view, auto_checkin, auto_checkin_distance,
                welcome_screen, current_app_build_date, firebase_uses_value, gst_daynmic_name, attendance_site_exist,
                working_hours, full_filled_order, field_mandatory_at_dealer_add, adhoc_visit, required_image_compress,
                is_orders_update, track_gps_location, po_date_display_name, po_number_display_name, weekly_off_days,
                user_mobile_number, profile_image_verify, client_user_role, branch_name, region_name, client_company_address);


        // Keeps the Firebase email credentials in the session for later screens.
        session.createFCSAuthEmailPassword(firebase_auth_emailid, firebase_auth_password);

        // Resets the per-day session markers for the new login: reminder status, attendance,
        // previous-day reason, open day plan, day-over form and profile update. Offline/online
        // mode is set to "true".
        session.CreateReminderTimeStatus("","");
        session.createattendance(null,"","","");
        // Saves dayclose as decided earlier, which FireBaseLoginNodeUsernamePassword resets to "0"
        // unless the day-over was today.
        session.createmark_day_close(dayclose,daytime);
        session.createpreviusdatereason(null,null,null,null);
        session.createCurrentOpenDayplan(null,null);
        session.CreateOfflineOnlineMode("true");
        session.createFormDayOver(null);
        session.CreateProfileUPDATE("");
        System.out.println("fcs_user_id22222==" + fcs_user_id);

        // The login row that onCreate reads on the next launch for host, company, Firebase URLs
        // and employee id.
        dbHandler.Add_Login_details(new LoginDetails(username, clientid, userid, khostname, klogo, kcompanyname, distributor, retailor,
                subretailor, productresult, productgroupdisplayname, productcategorydisplayname, productsubcategorydisplayname,
                productnamedisplayname, productkeyworddisplayname, productdescriptiondisplayname, starthour, startminute,
                stophour, stopminute, interval, alarmstatus, visitstatus, loginpassword, editcheckouttime, numofdealer,
                displaypreviousorder,  previousdayexpense, feedbacktypes,  displayproductreturn, checkoutfeedback,
                caption_field1,   caption_field2,  caption_field3,  caption_field4, caption_field5, product_code_display_name,
                actionbarcolor, layoutcolor,   activitybuttoncolor, submitbuttoncolor,   gpslat,   gpslonge,  dayclose,
                activitybutton_text_color, Submit_button_text_color, actionbarcolor_text_color,   currency_symbol,
                showselfcontactsonly, admin_mobile_no,  home_screen_layout,  beat_plan_display_name,  visit_image_name,
                company_name_visible, region_recid, branch_recid, is_team_lead, employee_id, app_status, dealer_table_name,
                send_otp_for_payment,  attendance_image,  full_filled_order,
                visit_status, beat_plan_status, expense_status, reminder_status, form_status, take_image_status,
                notification_status, sync_data_status,  gps_history_required,  visit_category_show,  team_leader_firebase_id,
                user_visit_image_mandatory,  alert_internet_gps,  sos_number,
                dealer_wise_special_price,  qty_price_mandatory,  previous_reason_mandatory,
                app_user_can_add_dealer,  check_phone_storage,  show_payment_detail,  checkout_remarks_mandatory,
                visit_purpose_mandatory,  can_app_user_edit_dealer,  how_many_app_user_edit_dealer,
                salesorder_extra_information_mandatory, is_linking_dealer_mandatory, is_odometer_mandatory,
                is_image_mandatory_add_dealer, is_extra_information_dealer_wise, firebase_database_url,
                firebase_storage_url, loginusername, check_login_from_fb, is_rating_category_mandatory,
                is_km_need_adhoc_order, km_value_during_adhoc_order, is_attendance_lead_enable,
                attendance_lead_display_name, rating_category_display_name, is_km_need_at_dayover,
                km_value_during_dayover, farmer_module_status, is_check_attendance_lat_long,
                mandatory_form_during_checkin, token, attendance_report_time, enable_attendance_module_only,
                contact_modified_distributor, contact_modified_retailer, contact_modified_sub_retailer,
                beat_modified, odometer_photo_mandatory, allow_maximum_distance_travelled, reorder_mandatory,
                force_sync_contact_date, is_background_permission_mandatory, wfh_mandatory,
                leave_location_mandatory, allow_without_attendance_site, is_allow_attendance_on_weekly_off,
                app_user_can_add_dealer_employee, is_admin, regId, admin_employee_recid, dayover_site_exist,
                is_take_screen_shot, allow_download_any_reports, team_recid, fcs_user_id, employee_email,
                attendance_approval_required_by, image_compress_quality, employee_product_module,
                profile_image_verify, profile_pic_path, is_delivery_person_account, emp_is_face_detection_enable,
                emp_face_similarity_percentage, allow_attendance_with_contact_location, emp_work_plan_approval,
                reporting_manager_emp_recid, emp_gps_history_gap, login_user_type, sales_projection_module,
                sales_projection_price, team_head_recid, employee_product_recid, gps_off_alarm,emp_allow_visit_video));
        System.out.println("app_status"+app_status);

        // Sets the attendance reminder before leaving the screen.
        SetAttendanceReminder();
        // "dealer_tagging" accounts open AppChangeActivity and skip the storage check and role
        // routing.
        if(app_status.equals("dealer_tagging")){
            startActivity(new Intent(LoginActivity.this, AppChangeActivity.class));
        }else {
            System.out.println("Select_made==="+select_mode);
            System.out.println("Select_mode_value==="+select_mode_value);
            System.out.println("check_phone_storage=="+check_phone_storage+"available_storage=="+available_storage);
            // Require at least 100 units of free storage before continuing the login
            if(check_phone_storage.equals("1")) {
                // Unknown storage lets the login through.
                if (available_storage != null) {
                    // Example: "80" is below 100 and shows the low-space dialog; "250" continues.
                    // A value that is not an integer throws.
                    int space = Integer.parseInt(available_storage);
                    if (space >= 100) {
                        LoginValidation();
                    } else {
                        showmessageFreeSpaces();
                    }
                }else {
                    LoginValidation();
                }
            }else {
                LoginValidation();
            }
        }

    }


    /**
     * Chooses the reminder time: attendance_report_time from the employee data when non-empty,
     * else is_attendance_report_time from the client settings. A null or empty result sets no
     * reminder.
     */
    public void SetAttendanceReminder() {

        String att_report_time;
        // The employee-level time wins over the client-level one.
        if(attendance_report_time != null && attendance_report_time.length() != 0 && !attendance_report_time.equals("")){
            att_report_time=attendance_report_time;

        }else{
            att_report_time=is_attendance_report_time;
        }
        System.out.println("is_attendance_report_time==="+is_attendance_report_time+attendance_report_time);
        System.out.println("att_report_time==="+att_report_time);

        // Sets the reminder with the chosen time and id 111.
        if(att_report_time != null && att_report_time.length() != 0 ){

                    new ReminderUtil();
                    ReminderUtil.setReminder(LoginActivity.this, att_report_time, 111);

        }

    }

    // Writes the login configuration and the login status of this employee to Firebase
    public void FireBaseCreateIStatusNode() {
        // Example: host "alpha.beta" and employee "42" write renvonorConfig/alpha/42 and
        // renvonorConfig/alpha/42/login_status.
        String vb = khostname.split("\\.")[0];
        System.out.println("part1part1" + vb);
        // FIELD_BINARY is the host node. The item is written under its employee_id child.
        final String FIELD_BINARY = "renvonorConfig/" + vb;
        final String FIELD_BINARY1 = "renvonorConfig/" + vb + "/" + employee_id;
        System.out.println("STORAGE_PATH====" + FIELD_BINARY);

        try {
            if (!FirebaseApp.getApps(LoginActivity.this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }

        // The full configuration snapshot, including the credentials and device ids.
        // FireBaseLoginNodeUsernamePassword reads it back on later logins.
        FirebaseLoginItem item = new FirebaseLoginItem(username, clientid, userid, distributor, retailor, subretailor,
                productgroupdisplayname, productcategorydisplayname, productsubcategorydisplayname,
                productnamedisplayname, productkeyworddisplayname, productdescriptiondisplayname, starthour, startminute,
                stophour, stopminute, interval, alarmstatus, editcheckouttime, numofdealer,
                displaypreviousorder, previousdayexpense, feedbacktypes, checkoutfeedback,
                displayproductreturn, caption_field1, caption_field2, caption_field3, caption_field4, caption_field5,
                product_code_display_name, actionbarcolor, activitybuttoncolor, submitbuttoncolor, layoutcolor, activitybutton_text_color,
                Submit_button_text_color, actionbarcolor_text_color, dayclose, daytime, currency_symbol, showselfcontactsonly, admin_mobile_no,
                home_screen_layout, beat_plan_display_name, visit_image_name, company_name_visible, region_recid,
                branch_recid, is_team_lead, employee_id, app_status, dealer_table_name, send_otp_for_payment,
                attendance_image, order_layout_view, auto_checkin, auto_checkin_distance,  current_app_build_date, firebase_uses_value,
                gst_daynmic_name,attendance_site_exist, working_hours, full_filled_order, field_mandatory_at_dealer_add,
                required_image_compress, adhoc_visit, user_visit_image_mandatory, track_gps_location,
                firebase_auth_emailid, firebase_auth_password,  firebase_auth_uid, check_firebase_authentication,
                po_date_display_name, po_number_display_name, user_mobile_number, loginstatus, visit_status, beat_plan_status,
                expense_status, reminder_status, form_status, take_image_status, notification_status, sync_data_status,
                gps_history_required, visit_category_show, team_leader_firebase_id,
                alert_internet_gps, sos_number, dealer_wise_special_price, qty_price_mandatory, previous_reason_mandatory,
                is_orders_update, app_user_can_add_dealer, check_phone_storage, show_payment_detail,
                checkout_remarks_mandatory, visit_purpose_mandatory,  can_app_user_edit_dealer,  how_many_app_user_edit_dealer,
                salesorder_extra_information_mandatory,is_linking_dealer_mandatory, is_odometer_mandatory, is_extra_information_dealer_wise,
                is_image_mandatory_add_dealer, khostname, loginusername,loginpassword,device_imei,deviceName,is_rating_category_mandatory,
                weekly_off_days,check_login_from_fb,attendance_lead_display_name,rating_category_display_name,is_km_need_adhoc_order,km_value_during_adhoc_order,
                is_attendance_lead_enable,is_km_need_at_dayover,km_value_during_dayover,farmer_module_status, user_login_from, imei, imei2,is_check_attendance_lat_long, is_dayplan_mandatory,
                mandatory_form_during_checkin, token, clear_data, contact_modified_distributor, contact_modified_retailer, contact_modified_sub_retailer,
                beat_modified, odometer_photo_mandatory, allow_maximum_distance_travelled, reorder_mandatory, force_sync_contact_date,
                is_background_permission_mandatory, wfh_mandatory, leave_location_mandatory,allow_without_attendance_site,
                is_allow_attendance_on_weekly_off, app_user_can_add_dealer_employee, regId, is_admin, admin_employee_recid, dayover_site_exist,
                is_take_screen_shot, allow_download_any_reports, team_recid, fcs_user_id, employee_email, attendance_approval_required_by,
                image_compress_quality, employee_product_module, profile_image_verify,profile_pic_path, is_delivery_person_account,
                emp_is_face_detection_enable, emp_face_similarity_percentage, client_user_role, allow_attendance_with_contact_location,
                emp_work_plan_approval, reporting_manager_emp_recid, emp_gps_history_gap, login_user_type,
                sales_projection_module, sales_projection_price, team_head_recid, employee_product_recid,
                gps_off_alarm,emp_allow_visit_video);

        // lastvisitback is the device-zone time. login_datetime follows the client zone when
        // known.
        ObtainDateTime odt6 = new ObtainDateTime();
        String lastvisitback = odt6.getTimeZoneDateTime();

        // client_timezone comes from the stored client-wise row read in onCreate.
        if (client_timezone != null && client_timezone.length() != 0) {
            login_datetime = odt6.getClient_timezone_date(client_timezone);

        } else {
            login_datetime = odt6.getAisadate();
        }

        // Login status record: name, password, imei, team lead flag, mode, app status, Firebase
        // credentials, login time, last time, and "Yes".
        FirebaseLoginItem loginItem = new FirebaseLoginItem(loginusername, loginpassword, imei, is_team_lead,
                select_mode, app_status, firebase_auth_emailid, firebase_auth_password,
                login_datetime, lastvisitback, "Yes");


        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(FIELD_BINARY);

        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        try {
            String bid = mDatabase.push().getKey();
            System.out.println("uploadId==" + bid);
            // setValue replaces the whole employee node. login_status is written after it from the
            // same client, so it is restored on top.
            mDatabase.child(employee_id).setValue(item);
        } catch (Exception e) {
            System.out.println("exceptionmDatabase==");
        }


        // Reference to the employee node itself. Its login_status child is written next.
        mDatabase1 = FirebaseDatabase.getInstance(firebase_database_url).getReference(FIELD_BINARY1);

        mDatabase1.keepSynced(true);
        System.out.println("FireBaseDataBase");
        try {
            String bid = mDatabase1.push().getKey();
            System.out.println("uploadId==" + bid);
            // Writes the status record after the node replacement, so the record is kept.
            mDatabase1.child("login_status").setValue(loginItem);
        } catch (Exception e) {
            System.out.println("exceptionmDatabase==");
        }


    }


    /**
     * Listens to the connection state of the default database instance, not firebase_database_url,
     * and logs each change. The listener stays attached after this method returns.
     */
    private void getConnectionState() {
        FirebaseDatabase.getInstance().getReference(".info/connected").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                boolean connected = dataSnapshot.getValue(Boolean.class);
                if (connected) {
                    Log.d("ContentValues", "connected");
                } else {
                    Log.d("ContentValues", "not connected");
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.w("ContentValues", "Listener was cancelled");
            }
        });
    }

    /**
     * Parses inputDate with inputFormat and re-formats it with outputFormat in the default locale.
     * Unparseable text returns an empty string.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        Date parsed;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.getDefault());
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.getDefault());

        // A ParseException is ignored and "" is returned.
        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (ParseException e) {
        }

        return outputDate;

    }

    /**
     * Re-reads ANDROID_ID into device_imei and shows it in a non-cancelable dialog.
     */
    public void showimi(){

        device_imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LoginActivity.this);
        alertDialogBuilder.setTitle("Alert!");
        alertDialogBuilder
                .setMessage("Imei Number"+device_imei)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Computes the date ten days before today as dd-MM-yyyy text and passes it to
     * Delete_Visit_DateWise. Which visit rows that removes depends on that handler. Any exception
     * is ignored.
     */
    public void DeleteVisitTenDaysBefore()
    {
        try {
            DateFormat visitdateformat = new SimpleDateFormat("dd-MM-yyyy");
            String dealer_reminder_savetime = visitdateformat.format(new Date());
            Calendar calendar3 = Calendar.getInstance();

            // Calendar arithmetic rolls across month and year ends, so ten days back from the
            // third of a month falls in the previous month.
            calendar3.add(Calendar.DATE, -10);
            String selectdatetime = visitdateformat.format(calendar3.getTime());
            System.out.println("fromdate="+selectdatetime);
            // The date goes in as day-month-year text in the same pattern used above.
            dbHandler.Delete_Visit_DateWise(selectdatetime);


        }catch (Exception e){
        }

    }

    /**
     * Hex MD5 of the UTF-8 bytes. The login service receives it instead of the password when the
     * password has special characters. Returns an empty string only if the MD5 algorithm is
     * unavailable.
     */
    public String md5(String string){
        try {
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(StandardCharsets.UTF_8.encode(string));
            // BigInteger with signum 1 treats the digest as unsigned. %032x pads to 32 hex digits,
            // so a digest that starts with a zero byte keeps its leading zeros.
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Receives the updates that startLocationUpdates requests. The body is empty, so the fixes are
     * not stored.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    // Posts the login details to the server and stores the settings from its JSON reply.
    private class loginwebservice  extends AsyncTask<Void, Void, Void> {
        // can use UI thread here

        @Override
        protected void onPreExecute() {

            // Runs on the main thread before the request. It ensures a server domain, shows the
            // dialog with the current time, marks the login source and clears the previous local
            // login tables. A failed attempt therefore leaves those tables empty.
            if((server_domain==null)|| (server_domain.length()==0))
            {
                server_domain="tracking.example";
            }
            else
            {
                server_domain=server_domain;
            }

            // The time is upper-cased for the dialog, so month and AM/PM appear in capitals.
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm a");
            String date = df.format(new Date());
            prgDialog.show();
            prgDialog.setMessage("Please wait - "+date.toUpperCase());
            user_login_from="webservice";
            System.out.println("preeexute==");
            // Tables are cleared before the request. An exception while clearing is ignored.
            try{
                dbHandler.Delete_LoginDetails();
                dbHandler.Delete_Renvonor_Config();
                dbHandler.Delete_dailyInfo();
                dbHandler.Delete_dealer_visit_count();
            }catch (Exception e)
            {

            }
        }

        /**
         * Builds the POST body from the form and device data, sends it, and copies the reply into
         * fields. onPostExecute then acts on loginstatus.
         */
        @Override
        protected Void doInBackground(Void... voids) {


            try{
                System.out.println("doInBackground");
                // host is read here, but the request body reads txthost again.
                host = txthost.getText().toString().trim();
                loginpassword = edtpass.getText().toString().trim();
                // passwords with characters outside letters, digits and spaces are sent as their md5 hash
                String encryption_filter = "[^a-z0-9 ]";
                Pattern stringPattern = Pattern.compile(encryption_filter, Pattern.CASE_INSENSITIVE);
                // The pattern matches any character other than a letter, digit or space,
                // case-insensitively. "abc 123" is sent as typed; "abc@123" matches at '@' and is
                // sent as its md5 hex.
                boolean isSpecialCharacterFound = stringPattern.matcher(loginpassword).find();
                if (isSpecialCharacterFound) {
                    System.out.println("Special character found in the string");
                    loginpassword_encode=md5(loginpassword);
                }
                else
                {
                    System.out.println("Special character not found in the string");
                    loginpassword_encode=loginpassword;
                }

                // The trimmed typed username. FireBaseLoginNodeCheck's routing later compares
                // against it after the login row is saved.
                loginusername = edtuser.getText().toString().trim();

                System.out.println(host+" "+username+" "+gpslat+" "+gpslonge+" "+imei+" "+versionName);

                String loginWebServiceURL = null;
                if(khostname.equals("203.0.113.10/retailer_tracking")) {
                    loginWebServiceURL = "http://203.0.113.10/retailer_tracking/app_services/user_login.php";
                }else{
                    loginWebServiceURL = protocol+"://www."+server_domain+"/myaccount/app_services/user_login.php";
                }

                // The body carries the host, credentials, device ids, versions, FCM token and the
                // clear-data time from the session.
                Map<String, String> params = new HashMap<String, String>();
                params.put("hostname", txthost.getText().toString().trim());
                params.put("username", edtuser.getText().toString().trim());
                params.put("password", loginpassword_encode);
                // Latitude and longitude are always sent empty.
                params.put("latitude", "");
                params.put("longitude", "");
                params.put("coordinates_type", coordinates_type);
                params.put("device_imei", device_imei);
                params.put("imei_number", imei);
                params.put("imei_number2", imei2);
                params.put("version_number", versionName);
                params.put("deviceName", deviceName);
                params.put("deviceMan", deviceMan);
                params.put("deviceproduct", deviceproduct);
                params.put("fire_base_reg_id", regId);
                params.put("devicebrand", devicebrand);
                params.put("app_build_date", "2025-05-22 05:30:30");
                params.put("version", version);
                params.put("versionRelease", versionRelease);
                params.put("clear_data", clear_data);

                    System.out.println("nameValuePairsnameValuePairs=" + params.keySet());

                // The reply text is parsed as JSON below. An exception from the request goes to
                // the outer catch.
                String results = APINetworkUtils.makePostRequest(loginWebServiceURL, params);

                System.out.println("responseresponseresponse" + results);

                System.out.println(results);
                // A JSONException anywhere here only dismisses the dialog. onPostExecute then acts
                // on whatever loginstatus holds, possibly from an earlier attempt.
                try {
                       JSONObject jObj = new JSONObject(results);
                    System.out.println("jObjjObj"+jObj);
                        // status and msg are required, since getString throws for a missing key.
                        loginstatus = jObj.getString("status");
                        System.out.println("loginstatus==="+loginstatus);

                        message = jObj.getString("msg");

                        // On success every key read below is required except gps_off_alarm, which
                        // has its own catch. One missing key stops parsing, and loginstatus stays
                        // "success" with the remaining fields unchanged.
                        if ("success".equals(loginstatus)) {
                            // Account ids and display names. They are stored in fields for the
                            // session and the login row.
                            username = jObj.getString("client_user_username");
                            clientid = jObj.getString("client_recid");
                            userid = jObj.getString("client_user_recid");
                            distributor = jObj.getString("distributor_display_name");

                            retailor = jObj.getString("retailer_display_name");
                            subretailor = jObj.getString("sub_retailer_display_name");
                            // Product display names reach later screens through the session.
                            productgroupdisplayname = jObj
                                    .getString("product_group_display_name");
                            productcategorydisplayname = jObj
                                    .getString("product_category_display_name");
                            productsubcategorydisplayname = jObj
                                    .getString("product_sub_category_display_name");
                            productnamedisplayname = jObj
                                    .getString("product_name_display_name");

                            productkeyworddisplayname = jObj
                                    .getString("product_keyword_display_name");

                            productdescriptiondisplayname = jObj
                                    .getString("product_description_display_name");
                            // Tracking window and GPS interval from the server.
                            starthour = jObj.getString("start_hour");
                            startminute = jObj.getString("start_minute");
                            stophour = jObj.getString("stop_hour");
                            stopminute = jObj.getString("stop_minute");
                            interval = jObj.getString("gps_interval");
                            alarmstatus = jObj.getString("alarm_status");
                            editcheckouttime = jObj
                                    .getString("edit_checkout_time");
                            numofdealer = jObj.getString("dealer_visiblity");
                            displaypreviousorder = jObj
                                    .getString("display_previous_orders");
                            previousdayexpense = jObj
                                    .getString("add_previous_day_expense");
                            feedbacktypes = jObj.getString("feedback_types");
                            checkoutfeedback = jObj
                                    .getString("checkout_feedback");
                            displayproductreturn = jObj
                                    .getString("display_product_return");
                            caption_field1 = jObj.getString("caption_field1");
                            caption_field2 = jObj.getString("caption_field2");
                            caption_field3 = jObj.getString("caption_field3");
                            caption_field4 = jObj.getString("caption_field4");
                            caption_field5 = jObj.getString("caption_field5");
                            product_code_display_name = jObj
                                    .getString("product_code_display_name");
                            // Theme colors and their text colors.
                            actionbarcolor = jObj.getString("actionbarcolor");
                            activitybuttoncolor = jObj
                                    .getString("activitybuttoncolor");
                            submitbuttoncolor = jObj
                                    .getString("submitbuttoncolor");
                            layoutcolor = jObj.getString("layoutcolor");
                            activitybutton_text_color = jObj
                                    .getString("activitytext_color");
                            Submit_button_text_color = jObj
                                    .getString("submittext_color");
                            actionbarcolor_text_color = jObj
                                    .getString("actionbar_textcolor");
                            // dayclose and its time. This path keeps dayclose as the server sent
                            // it, without the date check of the Firebase path.
                            dayclose = jObj.getString("dayclose");

                            daytime = jObj.getString("dayclose_time");
                            currency_symbol = jObj.getString("currency_symbol");
                            showselfcontactsonly = jObj
                                    .getString("showselfcontactsonly");
                            admin_mobile_no = jObj.getString("admin_mobile");

                            home_screen_layout = jObj
                                    .getString("home_screen_layout");

                            beat_plan_display_name = jObj.getString("beat_plan_display_name");

                            visit_image_name = jObj.getString("visit_display_name");

                            company_name_visible = jObj.getString("company_name_visible");
                            region_recid = jObj.getString("region_recid");
                            branch_recid = jObj.getString("branch_recid");
                            is_team_lead = jObj.getString("is_team_lead");
                            employee_id = jObj.getString("employee_recid");
                            app_status = jObj.getString("app_status");
                            dealer_table_name = jObj
                                    .getString("dealer_table_name");

                            send_otp_for_payment = jObj
                                    .getString("send_otp_for_payment");

                            attendance_image = jObj
                                    .getString("attendance_with_selfie");
                            order_layout_view = jObj
                                    .getString("order_layout_view");
                            auto_checkin = jObj
                                    .getString("auto_checkin");
                            auto_checkin_distance = jObj
                                    .getString("auto_checkin_distance");
                            current_app_build_date = jObj
                                    .getString("current_app_build_date");
                            // Feature switches carried into the session and the login row.
                            firebase_uses_value = jObj
                                    .getString("use_firebase_api_url");
                            gst_daynmic_name = jObj
                                    .getString("tax_display_name");
                            attendance_site_exist = jObj
                                    .getString("attendance_site_exist");
                            working_hours = jObj
                                    .getString("working_hours");
                            full_filled_order = jObj
                                    .getString("order_full_filled_by");
                            field_mandatory_at_dealer_add = jObj
                                    .getString("field_mandatory_at_dealer_add");
                            required_image_compress = jObj
                                    .getString("required_image_compress");
                            adhoc_visit = jObj
                                    .getString("adhoc_visit");
                            user_visit_image_mandatory = jObj
                                    .getString("image_during_visit");
                            track_gps_location = jObj
                                    .getString("track_gps_location");
                            // Firebase credentials for the sign-ins that follow, and the check
                            // flag that decides whether they run.
                            firebase_auth_emailid = jObj
                                    .getString("firebase_auth_emailid");
                            firebase_auth_password = jObj
                                    .getString("firebase_auth_password");
                            firebase_auth_uid = jObj
                                    .getString("firebase_auth_uid");
                            check_firebase_authentication = jObj
                                    .getString("check_firebase_authentication");
                            po_date_display_name = jObj
                                    .getString("po_date_display_name");
                            po_number_display_name = jObj
                                    .getString("po_number_display_name");
                            user_mobile_number = jObj
                                    .getString("user_mobile_number");
                            // These URLs replace those chosen in onCreate, for this login and for
                            // the saved row.
                            firebase_storage_url = jObj
                                    .getString("firebase_storage_url");
                            firebase_database_url = jObj
                                    .getString("firebase_database_url");
                            // A "1" here makes the next login on this device take the Firebase
                            // path.
                            check_login_from_fb = jObj.
                                    getString("check_login_from_fb");
                            weekly_off_days = jObj
                                    .getString("weekly_off_days");
                            attendance_lead_display_name = jObj
                                    .getString("attendance_lead_display_name");
                            rating_category_display_name = jObj
                                    .getString("rating_category_display_name");
                            mandatory_form_during_checkin = jObj
                                    .getString("mandatory_form_during_checkin");
                            profile_image_verify = jObj
                                    .getString("profile_image_verify");
                            attendance_report_time = jObj
                                    .getString("attendance_report_time");
                            contact_modified_distributor = jObj
                                    .getString("contact_modified_distributor");
                            contact_modified_retailer = jObj
                                    .getString("contact_modified_retailer");
                            contact_modified_sub_retailer = jObj
                                    .getString("contact_modified_sub_retailer");
                            beat_modified = jObj
                                    .getString("beat_modified");
                            is_odometer_mandatory = jObj
                                    .getString("odometer_mandatory");
                            odometer_photo_mandatory = jObj
                                    .getString("odometer_photo_mandatory");
                            allow_maximum_distance_travelled = jObj
                                    .getString("allow_maximum_distance_travelled");
                            reorder_mandatory = jObj
                                    .getString("reorder_mandatory");
                            force_sync_contact_date = jObj
                                    .getString("force_sync_contact_date");
                            // Reply keys and field names differ here: gps_background_permission
                            // fills is_background_permission_mandatory, and the is_wfh_available
                            // key fills wfh_mandatory.
                            is_background_permission_mandatory = jObj
                                    .getString("gps_background_permission");
                            wfh_mandatory = jObj
                                    .getString("is_wfh_available");
                            leave_location_mandatory = jObj
                                    .getString("get_location_on_leave");
                            allow_without_attendance_site = jObj
                                    .getString("allowattendance_whennotonsite");
                            client_user_role = jObj
                                    .getString("client_user_role");
                            branch_name = jObj
                                    .getString("branch_name");
                            region_name = jObj
                                    .getString("region_name");
                            client_company_address = jObj
                                    .getString("client_company_address");
                            is_allow_attendance_on_weekly_off = jObj
                                    .getString("is_allow_attendance_on_weekly_off");
                            app_user_can_add_dealer_employee = jObj
                                    .getString("app_user_can_add_dealer");
                            // Role and team data. LoginValidation reads is_admin to route.
                            is_admin = jObj
                                    .getString("is_admin");
                            admin_employee_recid = jObj
                                    .getString("admin_employee_recid");
                            dayover_site_exist = jObj
                                    .getString("dayover_site_exist");
                            is_take_screen_shot = jObj
                                    .getString("allow_contacts_screenshot");
                            allow_download_any_reports = jObj
                                    .getString("allow_download_any_reports");
                            team_recid = jObj
                                    .getString("team_recid");
                            employee_email = jObj
                                    .getString("employee_emailid");
                            attendance_approval_required_by = jObj
                                    .getString("attendance_approval_required_by");
                            image_compress_quality = jObj
                                    .getString("image_compress_quality");
                            employee_product_module = jObj
                                    .getString("employee_product_module");
                            profile_pic_path = jObj
                                    .getString("profile_pic_path");
                            is_delivery_person_account = jObj
                                    .getString("is_delivery_person_account");
                            emp_is_face_detection_enable = jObj
                                    .getString("emp_is_face_detection_enable");
                            emp_face_similarity_percentage = jObj
                                    .getString("emp_face_similarity_percentage");
                            allow_attendance_with_contact_location = jObj
                                    .getString("allow_attendance_with_contact_location");
                            emp_work_plan_approval = jObj
                                    .getString("work_plan_approval");
                            reporting_manager_emp_recid = jObj
                                    .getString("reporting_manager_emp_recid");
                            emp_gps_history_gap = jObj
                                    .getString("emp_gps_history_gap");
                            login_user_type = jObj
                                    .getString("login_user_type");
                            sales_projection_module = jObj
                                    .getString("sales_projection_module");
                            sales_projection_price = jObj
                                    .getString("sales_projection_price");
                            team_head_recid = jObj
                                    .getString("team_head_recid");
                            employee_product_recid = jObj
                                    .getString("employee_product_recid");
                            emp_allow_visit_video = jObj
                                    .getString("allow_visit_video");
                            // gps_off_alarm is optional. Its absence keeps the previous value and
                            // does not stop parsing.
                            try {
                                gps_off_alarm = jObj
                                        .getString("gps_off_alarm");
                            }catch (Exception w)
                            {

                            }
                            System.out.print("login_user_type===" + login_user_type);
                            System.out.print("team_head_recid===" + team_head_recid+"employee_product_recid==="+employee_product_recid);
                            // The HTTP path sets a fixed token. The Firebase path reads it from
                            // the node.
                            token="123456";
                            System.out.println("home_screen_layout" + beat_plan_display_name);

                        } else if (loginstatus.equals("failed")) {
                            // A failed status puts the field error text in msg, read from
                            // "message", while message holds "msg".
                            msg = jObj.getString("message");
                        }else if (loginstatus.equals("invalid_imei")) {
                            // A bound device: the device name and ids are kept for the mapped
                            // dialog and the reset call.
                            user_app_deviceName=jObj.getString("user_app_deviceName");
                            username = jObj.getString("client_user_username");
                            clientid = jObj.getString("client_recid");
                            userid = jObj.getString("client_user_recid");

                            employee_id = jObj.getString("employee_recid");
                            prgDialog.dismiss();

                        }

                } catch (JSONException e) {
                    prgDialog.dismiss();
                }

            }catch (Exception e)
            {
                // Any other exception, such as a failed request, sets "server error", which
                // onPostExecute sends to the retry box.
                prgDialog.dismiss();
                loginstatus="server error";

            }

            System.out.println("finshdoinback");
            return null;

        }
        /**
         * Re-enables the password toggle, then branches on loginstatus. success saves the remember
         * choice and continues online. invalid_imei shows the mapped dialog. failed shows message,
         * or field errors when message is "NA". timeout, demo_expire and account_not_approve show
         * alerts. Anything else, including "server error", shows the retry box.
         */
        @Override
        protected  void onPostExecute(Void result)
        {
            System.out.println("onPostExecute");
            Input_Layout_Name_Password.setPasswordVisibilityToggleEnabled(true);
            System.out.println("loginstatusloginstatus=" + loginstatus);

            // Success alone continues the chain. Every other branch dismisses the dialog and waits
            // for the user.
            if("success".equals(loginstatus))
            {

                System.out.println(editcheckouttime + numofdealer + displaypreviousorder + previousdayexpense + feedbacktypes);
                System.out.print("password_remember====");
                // Saves the username and, when remember is on, the password; otherwise null is
                // saved for the password.
                if(password_remember != null)
                {
                    System.out.print("passwordpasswordpassword==");
                    session.CreateSaveUserPassword(edtuser.getText().toString().trim(), loginpassword); // Remember password
                }
                else
                {
                    System.out.print("CreateSaveUserPassword==");
                    session.CreateSaveUserPassword(edtuser.getText().toString().trim(), null); // no Remember password
                }

                // Connection is checked again before the next step.
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent)
                {
                    System.out.print("DownloadJSONexecute==");
                    user_status = "1";
                    try {
                        // Flag "1" signs in to daytrackfcs and the default app, and
                        // FirebaseAuthenthication then runs DownloadJSON. Any other value runs
                        // DownloadJSON at once. An exception here shows the authentication failure
                        // alert.
                        if (check_firebase_authentication.equals("1")) {
                            FirebaseAuthenthidayTrackFcs();
                            FirebaseAuthenthication("webservice");
                        }else {
                            System.out.print("DownloadJSONexecute2222==");
                            new DownloadJSON().execute();
                        }
                    }
                    catch (Exception e)
                    {
                        message = "Authentication failure";
                        showAlertmessage(message, "failed");
                    }
                }
                else
                {
                    checknet(null);
                }

            }
            else if("invalid_imei".equals(loginstatus))
            {
                prgDialog.dismiss();

                // The mapped dialog's OK calls resetImeiRequest with the ids parsed from the
                // invalid_imei reply.
                String txtcheckmessage = "This User is already mapped with other device " + user_app_deviceName + ", Please contact to administrator.                 " + currentDateTimeString;

                showAlertmessageMapped(txtcheckmessage, "exclamation");
            }
            else if("failed".equals(loginstatus) && !(message).equals("NA"))
            {
                // A failed status with a message other than "NA" shows that message in an alert.
                prgDialog.dismiss();
                showAlertmessage(message, "failed");
            }
            else if("failed".equals(loginstatus))
            {
                // A failed status with message "NA" puts msg on both fields and shows the
                // show-password checkbox again.
                prgDialog.dismiss();
                edtuser.setError(msg);
                edtpass.setError(msg);
                Input_Layout_Name_Password.setPasswordVisibilityToggleEnabled(false);
                chechbox.setVisibility(View.VISIBLE);
                checkbox_password_remember.setVisibility(View.GONE);
            }
            else if("timeout".equals(loginstatus))
            {
                // A timeout status shows the timeout alert, which only closes.
                prgDialog.dismiss();
                showtimeoutalert();
            }
            else if("demo_expire".equals(loginstatus))
            {
                prgDialog.dismiss();
                showAlertmessage(message, "information");
            }
            else if("account_not_approve".equals(loginstatus))
            {
                prgDialog.dismiss();
                showAlertmessage(message, "information");
            }
            else
            {
                // Covers "server error", an unknown status, and a null one.
                prgDialog.dismiss();
                AlertBoxMessage();
            }
            System.out.println("past exute finsh");
        }


    }

    /**
     * Calls the function resetImeiRequest on the default Firebase app with the client, user, name
     * and employee ids. It toasts the reply's msg when the status is not "success".
     */
    public class CallAllReadyMappedEmployee extends AsyncTask<String, Void, Void> {

        /**
         * Shows the dialog on the main thread before the call.
         */
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        /**
         * call() returns a Task at once, so this method returns, and dismisses the dialog, before
         * the reply arrives. The continuation then runs on the main thread.
         */
        @Override
        protected Void doInBackground(String... params) {
            try{

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance();

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String systemdata = sdf.format(new Date());

                ObtainDateTime obj = new ObtainDateTime();
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", clientid);
                data.put("users_recid", userid);
                data.put("user_name", username);
                data.put("employee_recid", employee_id);
                System.out.println("data====" + data);
                // The data map is sent as the function's argument.
                mFunctions.getHttpsCallable("resetImeiRequest").call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    String result = String.valueOf(task.getResult());
                                    System.out.println("Creation111======" + result);
                                } else {
                                    System.out.println("notisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("resultgetException2222======" + e);
                                    prgDialog.dismiss();
                                }

                                // The callable's data is turned into text and parsed as JSON.
                                // getResult on a failed task throws here, and the failure stays in
                                // the continued task, which nothing reads.
                                String result = task.getResult().getData().toString();
                                if (result == null || result.length() == 0) {
                                } else {
                                    System.out.println("ViewUserresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);
                                        // A success status does nothing further. Any other status
                                        // shows msg as a toast.
                                        String status = jsonResponse.getString("status");
                                        if (status != null && status.equals("success")) {

                                        } else {
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_LONG).show();
                                        }
                                        prgDialog.dismiss();
                                    } catch (Exception ex) {
                                        System.out.println("CreateException======" + ex);
                                        prgDialog.dismiss();
                                    }
                                }
                                return result;
                            }
                        });


                // Runs before the reply, so the dialog closes while the call is still pending.
                prgDialog.dismiss();
            }catch (Exception e){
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
     * Posts the client, user and employee ids to the feature service. It keeps the raw reply in
     * productresult, which is saved later, and reads the module flags when the status is
     * "success". onPostExecute shows the timeout alert for "timeout", the retry box for
     * "servererror", and otherwise continues with FireBaseMasterNodeCheck.
     */
    private class DownloadJSON extends AsyncTask<Void, Void, Void> {
        /**
         * Ensures a server domain and shows the dialog with the current time before the request.
         */
        @Override
        protected void onPreExecute()
        {
            // Falls back to a fixed default domain when none is set.
            if(server_domain != null && server_domain.length() != 0) {
                server_domain = server_domain;
            }
            else
            {
                server_domain = "fieldapp.example";
            }
            String currentDateTimeString = new SimpleDateFormat("dd-MMM-yyyy HH:mm a").format(new Date());
            prgDialog.setMessage("Please wait - " + currentDateTimeString.toUpperCase());
            prgDialog.show();

        }
        /**
         * The request and the parsing run off the main thread. status is the shared static field
         * that onPostExecute reads.
         */
        @Override
        protected Void doInBackground(Void... arg0)
        {
            String contain = txthost.getText().toString();
            String apirul = null;
            String response1 = null;
            try
            {
                if(khostname.equals("203.0.113.10/retailer_tracking")) {
                    apirul = "http://203.0.113.10/retailer_tracking/app_services/clients_wise_app_feature.php";
                }else{
                    apirul = protocol+"://www." + server_domain + "/myaccount/app_services/clients_wise_app_feature.php";
                }
                Map<String, String> params = new HashMap<String, String>() ;
                params.put("client_recid", clientid);
                params.put("user_recid", userid);
                params.put("employee_recid", employee_id);
                System.out.println("nameValuePairsnameValuePairs="+params );
                // A failed request, or a null reply that makes toString throw, lands in the catch,
                // which sets "servererror".
                response1 = APINetworkUtils.makePostRequest(apirul, params);
                System.out.println("response===" + response1);
                productresult = response1.toString();
                System.out.println("productresult===" + productresult);

            }
            catch (Exception e)
            {
                // Returning early skips the parsing, so the flags keep their earlier values.
                prgDialog.dismiss();
                status = "servererror";
                e.printStackTrace();
                return null;
            }
            try
            {
                // A reply that is not JSON throws, and the exception is ignored below. status then
                // keeps its previous value.
                JSONObject jObj = new JSONObject(response1);
                System.out.println("jObjjObj" + jObj);
                status = jObj.getString("status");
                System.out.println("status===" + status);
                // Every key below is required. One missing key stops the rest and keeps the
                // earlier values of the fields not yet read.
                if("success".equals(status)) {
                    visit_status = jObj.getString("visit_status");
                    beat_plan_status = jObj.getString("beat_plan_status");
                    expense_status = jObj.getString("expense_status");
                    reminder_status = jObj.getString("reminder_status");
                    form_status = jObj.getString("form_status");
                    take_image_status = jObj.getString("take_image_status");
                    notification_status = jObj.getString("notification_status");
                    sync_data_status = jObj.getString("sync_data_status");
                    gps_history_required = jObj.getString("gps_history_required");
                    visit_category_show = jObj.getString("visit_category_show");
                    team_leader_firebase_id = jObj.getString("team_leader_firebase_id");
                    alert_internet_gps = jObj.getString("alert_internet_gps");
                    sos_number = jObj.getString("sos_number");
                    dealer_wise_special_price = jObj.getString("dealer_wise_product_price");
                    qty_price_mandatory = jObj.getString("qty_price_mandatory");
                    previous_reason_mandatory = jObj.getString("view_attendance_category");
                    is_orders_update = jObj.getString("is_orders_update");
                    app_user_can_add_dealer = jObj.getString("app_user_can_add_dealer");
                    check_phone_storage = jObj.getString("check_phone_storage");
                    show_payment_detail = jObj.getString("show_payment_detail");
                    checkout_remarks_mandatory = jObj.getString("checkout_remarks_mandatory");
                    visit_purpose_mandatory = jObj.getString("visit_purpose_mandatory");
                    can_app_user_edit_dealer = jObj.getString("can_app_user_edit_dealer");
                    how_many_app_user_edit_dealer = jObj.getString("how_many_app_user_edit_dealer");
                    salesorder_extra_information_mandatory = jObj.getString("is_extra_information_mandatory");
                    is_linking_dealer_mandatory = jObj.getString("can_add_dealer_linking");
                    is_extra_information_dealer_wise = jObj.getString("is_extra_information_dealer_wise");
                    is_image_mandatory_add_dealer = jObj.getString("is_image_mandatory_add_dealer");
                    is_rating_category_mandatory = jObj.getString("is_rating_category_mandatory");
                    is_km_need_adhoc_order = jObj.getString("is_km_need_adhoc_visit");
                    km_value_during_adhoc_order = jObj.getString("km_value_during_adhoc_visit");
                    is_attendance_lead_enable = jObj.getString("is_attendance_lead_enable");
                    is_km_need_at_dayover = jObj.getString("is_km_need_at_dayover");
                    km_value_during_dayover = jObj.getString("km_value_during_dayover");
                    farmer_module_status = jObj.getString("farmer_module_status");
                    is_check_attendance_lat_long = jObj.getString("is_mandatory_mark_att_location");
                    enable_attendance_module_only = jObj.getString("enable_attendance_module_only");
                    enable_expense_module_only = jObj.getString("enable_expense_module_only");
                    enable_reorder_notification = jObj.getString("enable_reorder_notification");
                    customer_category_mandatory = jObj.getString("customer_category_mandatory");
                    tour_expense_category = jObj.getString("tour_expense_category");

                }
            } catch (Exception e) {
            }
            // Any status other than "success" leaves the flags as the login reply or earlier steps
            // set them.
            return null;
        }

        /**
         * Dismisses the dialog, then routes on status.
         */
        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            if ("timeout".equals(status)) {
                System.out.println("equalsequals===");
                showtimeoutalert();
            }else if ("servererror".equals(status))
            {
                System.out.println("productresult===");
                AlertBoxMessage();
            }
            else
            {
                prgDialog.dismiss();
                System.out.println("employee_recid_modified========" + employee_recid_modified);
                // Continues for every other status, including "failed", so the chain goes on even
                // when the feature reply was not "success".
                FireBaseMasterNodeCheck();
            }

        }
    }

    /**
     * Calls the function updateFcsUserId on the daytrackfcs app with the client id, user id and
     * fcs_user_id. Its result is only logged.
     */
    private class CallUserUpdateFCSUIId extends AsyncTask<String, Void, Void>{

        @Override
        protected void onPreExecute(){
        }

        /**
         * Initializes daytrackfcs with this task's own options if it does not exist yet. When a
         * sign-in method already created it, the existing app and its options are used.
         */
        @Override
        protected Void doInBackground(final String ... args) {
            try{
                FirebaseOptions secondary = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                        .setDatabaseUrl("https://YOUR_FIREBASE_PROJECT_ID.firebaseio.com/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                        .build();

                // A duplicate name throws and is caught, keeping the app made by the sign-in
                // methods.
                try {
                    FirebaseApp.initializeApp(LoginActivity.this, secondary, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                }
                catch (Exception e)
                {
                    Log.d("Firebase error","App already exists");
                }

                // The function is called in the daytrackfcs project, not the default one.
                FirebaseApp secondaryApp = FirebaseApp.getInstance("daytrackfcs");
                String firebase_noode = khostname.split("\\.")[0];

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondaryApp);
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", clientid);
                data.put("user_recid", userid);
                data.put("fcs_user_id", fcs_user_id);
                System.out.println("data======" + data);
                // call() returns at once. The continuation runs later on the main thread and only
                // logs.
                mFunctions.getHttpsCallable("updateFcsUserId").call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.

                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    String result = String.valueOf(task.getResult());
                                    System.out.println("Creation111======" + result);
                                } else {
                                    System.out.println("notisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("resultgetException2222======" + e);
                                }

                                // getResult on a failed task throws here. The failure stays in the
                                // continued task and is not handled.
                                String result = task.getResult().getData().toString();
                                if (result == null || result.length() == 0) {
                                } else {
                                    System.out.println("resulttotalAppUser======" + result);
                                }
                                return result;
                            }
                        });

            }catch (Exception e){
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            System.out.println("searchresultsearchresult=");
        }
    }
}
