package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DatabaseReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;

/**
 * The LocationListener here is the Play services interface, whose callback is what fused location
 * requests deliver to, not the android.location listener used with LocationManager.
 */
public class ContactVisitActivity extends Activity implements View.OnClickListener,
                                                              LocationListener {
    // flag for GPS status
    boolean isGPSEnabled =false;
    // flag for network status
    boolean isNetworkEnabled =false;
    // flag for whether a location can be obtained
    boolean canGetLocation =false;
    Boolean isInternetPresent = false;
    /**
     * Holds this same activity object, for places where an inner class needs the activity as a
     * Context.
     */
    final Context context = this;
    /**
     * Labels for a two-choice prompt: position 0 is "With Pic", position 1 is "Without Pic".
     */
    final CharSequence[] items = {"With Pic", "Without Pic"};
    private String protocol, server_domain;
    DatabaseHandler db;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * These static fields belong to the class, not the activity, so values set by an earlier
     * instance stay in place for a new one in the same process until overwritten.
     */
    private static String myresult, is_admin_login, kstophour, kstopminute, code, Selectedcode, mobile_number,
            city_name, lat, longe, address, dealername,
            selecttype, type, type_recid, status, app_user_can_add_dealer, firebase_database_url,
            kuserid, add_hoc_visit, kvisitstatus, employee_id,
            searchname, searchemail, searchmobile, searchaddress, searchcity, searchresult, code_validate,
            kcompanyname, khostname, kstarthour, kstartminute,
            kdistributor, kretailor, ksubretailor, knumofdealer,
            kproductcategory, kproductsubcategory, kproductgroup, kproductkeyword, retailer_can_add;
    private String category_name, subcategory_name, share_category_product, distributor_remarks, conatct_color,
            project_application_id, project_id, visit_plan_recid;
    private static String kproductdescription, kproductgroupdisplayname, kproductnamedisplay, share_value, klogo, kclientid, kalarm, kinterval;
    private String share_address_dealer, share_mobile_dealer;
    private static String sub_retailer_can_add, dealer_farmer_list, distributor_can_add, kusername;
    private String app_user_can_add_dealer_employee, distributor_isadmin, farmer_isadmin;
    ArrayList<String> reatiler_list_isadmin, subreatiler_list_isadmin;
    private String retailer_isadmin, retailer_remarks,  distributor_recid, dealer_list_update;
    private String subretailer_isadmin, subretailer_remarks, subretailer_recid, retailer_recid, dealer_recid;
    private String farmer_recid, farmer_remarks, contacts_recid, contact_modified_distributor, contact_modified_retailer, contact_modified_sub_retailer;
    private String dealer_name, dealer_code, dealer_city_name, dealer_contact_person, dealer_profile_address, dealer_profile_mobile, dealercity, dealertname;
    private String contact_validity_display_name, dateformate_ddmmm, force_sync_contact_date, monthString, route_display_name;
    private String plan_name, plan_city_name, plan_start_date;

    LinearLayout linear1, title,len_edt_search;
    LinearLayout linearLayout, rel;

    private static String firebase_storage_url;
    Dialog dialog;
    TextView txtdialogtitle;
    EditText inputSearch, inputContactSearch;
    EditText edtname, edtemail, edtmobile, edtadress, edtcity, edtcode;
    Button btnsearch, btnse, btn1, btn2, btn3,image_favraite;
    AlertDialog levelDialog;
    ProgressDialog prgDialog, prg;
    /**
     * 3000 ms, that is 3 seconds.
     */
    private static int TIME_OUT = 3000;
    String locationpic;
    private static String productresult;
    private Bitmap bitmap;

    Button button_farmer;
    StringBuffer buffer;
    private static String statusresult;
    /**
     * Static, so it starts false once per process rather than once per activity instance.
     */
    private static Boolean validatecodeflag = false;
    private static final int PICK_LOCATION = 1;
    Uri imageUri;
    HttpClient httpclient;
    HttpPost httppost;
    List<NameValuePair> nameValuePairs;
    HttpResponse response;
    private static String filter_variable, gpsasking, offline_online_variable;
    String recordform = "";
    private String dealer_area_recid;

    private String visit_plan_approve_datetime, starting_date, sub_area_recid, hashmap_area_string;
    LinearLayout relist, relno;
    private static String dealer_link_type, dealer_sub_retailer_list, dealer_retailer_list, dealer_list, dealer_category_name, dealer_category_recid;
    RadioButton rbnews, rbexist, rbother;
    ListView list1, listView;
    List<SearchItem> rowItems;
    /**
     * List for near Contacts
     */
    List<SearchItem> rowItems_near_contact;
    ArrayList<Dealerdeatiles> rowItems_category;

    CustomBaseAdapter adapter;
    SessionManager session;
    ConnectionDetector cd;
    private static String dealer_name_chartext;
    private String visit_plan_name, visit_plan_purpose, visit_plan_date;
    private String visit_plan_daterange;
    private String visit_plan_time, visit_plan_remarks, visit_plan_approve;
    LinearLayout lineargps, linearradio;
    private Location mLastLocation;
    TextView mytype, txtcont, txtfailed, txtcontmob, txtcity, txtno;
    Button btn_planed_visit, btn_syn_bottom, synbottomtext;

    Typeface typeface, typeface_bold;

    /**
     * Variable for alphabetic list
     */
    ArrayList<String> Alphabetical;
    Map<String, Integer> mapIndex;

    private String loginuserid, msg;
    TextView txttype;
    double latitude, longitude, meter1;
    /**
     * Index 0 is January and index 11 is December, so a month number n is found at position n - 1.
     */
    String[] str_month = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

    Spinner spinner, spn_month, spn_year;

    private LocationRequest mLocationRequest;
    // Update frequency in milliseconds
    private long UPDATE_INTERVAL = 30000L;
    // A fast frequency ceiling in milliseconds
    private long FASTEST_INTERVAL = 6000L;
    private String select_journey;
    private String select_month;
    private String select_year;
    private String select_pincode;
    /**
     * Request codes are kept distinct from each other and from PICK_LOCATION (1) so a returned
     * result can be matched to the request that started it.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    FusedLocationProviderClient fusedLocationClient;
    private DatabaseReference mDatabase;

    private PendingIntent pendingIntent;
    private String project_api_key;
    private String project_database_url;
    private static String syndate_date;

    private static String showselfcontactsonly, showcontact, actionbarcolor, actionbartext_color, submitcolor, submittext_color, activitybuttoncolor, activitytext_color;

    private static String share_productstring;
    private String share_order_extra_value_mandatory;

    private String dayplan_form_recid, dayplan_form_name, dayplan_mandatory_or_not, dayplan_beat_recid, dayplan_beat_name, dayplan_journey_date;
    private String beat_recid, farmer_module_status;
    private static String dealertype;

    TextView text_select_daterange, text_total_plan_for_month, text_month_year, text_visit_plan_name, text_sync_journey_plan, text_nearby, text_advance_searh, text_group_searh, text_sync_journey_datetime, text_sync_contact, text_star_line, text_area_line, text_dayplan_line, text_nearby_line, text_group_line, text_area, text_emp_name_id;
    TextView text_new_user, text_admin_contact, text_previous_btn, text_next_btn, text_change_month, text_city_name;
    Button btn_favraite, btn_month, btn_beatplan,btn_sync_contact, btn_sink;
    Button  btn_planed_visit_done, btn_planed_visit_pending;

    ListView list_monthly_view, list_dayplan_contact;
    RecyclerView recyclerView_category;

    JSONArray journeyPlanData;
    TextView text_message;
    Dealerdeatiles item;
    Dialog dialog1;

    ArrayList<String> farmer_recid_list;
    ArrayList<String> contacts_recid_list;
    ArrayList<String> subreatiler_recid_list;
    ArrayList<String> reatiler_recid_list;
    ArrayList<String> month_arraylist;
    ArrayList<String> year_arraylist;
    ArrayList<String> farmer_list_isadmin;
    ArrayList<String> distributor_list_isadmin;

    ArrayList<ContactVisitItem> rowItems_contact_category;
    ArrayList<AreaCategoryItem> rowItems_area;

    CustomBaseAdapter_dayplan adapter_dayplan;

    ArrayList<String> kmlist, kmlist2;

    int km_value;
    protected LocationManager locationManager;
    Location location;
    private String month_name, month_value;

    String select_near_first_time = "first";
    RelativeLayout rel_bottom;

    RelativeLayout rel_category, rel_monthly_view, rel_view_dayplan_layout, relativeLayout;
    /**
     * Created at construction, unlike hashmap_date_plan_name below, which stays null until
     * something assigns it.
     */
    HashMap<String, String> hashmap_sub_area_name = new HashMap<String, String>();
    HashMap<String, String> hashmap_date_plan_name;
    RelativeLayout rel_sync_contact;

    HashMap<String, String> hashmap_mplads_form_type = new HashMap<String, String>();
    HashMap<String, String> hashmap_mplads_form_submited = new HashMap<String, String>();
    HashMap<String, String> hashmap_mplads_form_draffted = new HashMap<String, String>();
    HashMap<String, String> hashmap_mplads_form_date = new HashMap<String, String>();
    HashMap<String, String> hashmap_mplads_code_time = new HashMap<String, String>();
    String favourite_value = "0";
    BottomSheetDialog bottomSheetDialog;

    /**
     * Orders SearchItem entries by distance, nearest first, comparing the distance text as whole
     * numbers; for example "3" against "10" gives 3 - 10 = -7, so 3 sorts first, where plain
     * string order would put "10" first.
     */
    public static Comparator<SearchItem> StuRollno = new Comparator<SearchItem>() {

        int roll_no = 0;

        public int compare(SearchItem s1, SearchItem s2) {
            try {

                // Both distances must parse as int; null, blank or decimal text such as "2.5"
                // throws and falls into the catch below.
                roll_no = Integer.parseInt(s1.getDealer_distane_away()) - Integer.parseInt(s2.getDealer_distane_away());
            }catch (Exception e){

                // When either value cannot be parsed, the two items count as equal, so the sort
                // does not place them by distance.
                roll_no = 0;
            }
            return roll_no;
        }

    };
}
