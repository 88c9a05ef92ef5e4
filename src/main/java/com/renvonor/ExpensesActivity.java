package com.renvonor;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONObject;
import android.Manifest;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.LinearLayout;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import com.google.android.material.textfield.TextInputLayout;
import java.util.Locale;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.text.Html;
import android.util.Log;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.view.Window;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;
import java.io.File;
import java.util.UUID;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import android.os.Build;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import java.util.Iterator;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.AbsListView;
import androidx.core.app.NotificationCompat;
import android.os.AsyncTask;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.view.LayoutInflater;
import android.widget.CheckBox;

/**
 * Expense entry screen, built as up to ten parallel entry rows. Fields without a suffix belong to
 * the first row, and fields ending in _2 to _10 belong to rows two to ten.
 */
@SuppressWarnings("ALL")
public class ExpensesActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {
    private static final int PERMISSION_REQUEST_CODE = 200;
    private static final int PICK_Camera_IMAGE = 2;
    private static final int PICK_IMAGE = 1;
    String offline_online_variable;
    CircularImageView firstimage, secondimage, thirdimage, fifthimage,
            forthimage;
    StringBuilder builder = new StringBuilder();
    Spinner sp1, sp1_mode;
    Spinner sp1_2,sp1_3,sp1_4,sp1_5,sp1_6,sp1_7,sp1_8,sp1_9,sp1_10,sp1_mode2,sp1_mode3,sp1_mode4,sp1_mode5
            ,sp1_mode6,sp1_mode7,sp1_mode8,sp1_mode9,sp1_mode10;
    int position = 0;
    Button btnsubmit;
    /**
     * Amount field for row one. Its text is the baseline that later rows are compared against in
     * the duplicate-amount checks.
     */
    /**
     * Cleared by expenseValidation when the day limit is exceeded, so the user has to pick the
     * date again.
     */
    EditText edtdate, edttodate, edtamount, edtremark, edtdatevisit,
            edttitle,edtamount_2,edtremark_2,edtamount_3,edtremark_3,
            edtamount_4,edtremark_4,edtamount_5,edtremark_5,
            edtamount_6,edtremark_6,edtamount_7,edtremark_7,edtamount_8,edtremark_8,
            edtamount_9,edtremark_9,edtamount_10,edtremark_10;
    ImageView btnpic,btnpic_2,btnpic_3,btnpic_4,btnpic_5,btnpic_6,btnpic_7
            ,btnpic_8,btnpic_9,btnpic_10;
    ImageView dateimg, dateimgto;
    /**
     * Index 0 is a placeholder entry, so a real choice starts at position 1.
     */
    private String[] dealerarray = {"--Select--", "Examplesoft", "Android", "Php"};
    ListView list,listview;
    JSONArray categryname = null;
    /**
     * Refreshed from cd.isConnectingToInternet() right before each network call, never cached
     * across calls.
     */
    Boolean isInternetPresent = false;
    // Connection detector class
    // Connection detector
    ConnectionDetector cd;
    HttpPost httppost;
    StringBuffer buffer;
    HttpResponse response;
    HttpClient httpclient;
    List<NameValuePair> nameValuePairs;
    ProgressDialog prgDialog;
    String Dates;
    String recordform = "0";
    // Session Manager Class
    SessionManager session;
    String fcs_user_id, employee_id, device_imei, reportresult, msg,
            emp_id, messge,expense_action;
    private String message, reporting_manager_emp_recid, tl_emp_recid, team_head_recid, rm_emp_recid;
    DatabaseHandler db = new DatabaseHandler(this);
    RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;
    SwipeRefreshLayout mSwipeRefreshLayout;
    String visit_r;
    JSONArray visit_recid;
    private Calendar cal;
    private int day;
    private int month;
    private int year;
    List<PreviousOrderitem> rowItems, rowItems_payment;
    ArrayList<ReportingManagerItem> rowItems_duplicate;
    String select_date_yy;
    /**
     * The last stamped image as JPEG bytes, shared between decodeFile and uploadFile.
     */
    byte[] data_bitmap;
    /**
     * Inserted into the dialog texts. If it is null, the text "null" is printed in the message.
     */
    String knumofdealer, kdistributor, kclientid, khostname, kuserid, kusername, kretailor, ksubretailor,kpreviousdayexpenses;
    /**
     * Selected visits for row 1, keyed by visit record id. The date map below must use the same
     * keys.
     */
    /**
     * The ten maps are matched by suffix to the ten text_attach_with_visit_value TextViews. The
     * Done button writes a map's values into its paired view.
     */
    /**
     * Ten groups of three maps, each keyed by visit record id, holding the dealer name, the id
     * itself and the check-in date. The value of attach_visit_validation ("1" to "10") picks the
     * group; group "1" is the set without a numeric suffix. The three maps of a group are always
     * written and cleared together.
     */
    /**
     * Each row has three maps (dealer, visit recid, visit date), and the numeric suffix picks the
     * row, so the maps for row n must be used with the row-n spinners and fields.
     */
    HashMap<String, String> textValuesforselectdealer = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate = new HashMap<String, String>();
    /**
     * Visit and date map pairs for rows 2 to 10 follow the same rule: both maps in a pair share
     * keys.
     */
    HashMap<String, String> textValuesforselectdealer_2 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_2 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_2 = new HashMap<String, String>();


    HashMap<String, String> textValuesforselectdealer_3 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_3 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_3 = new HashMap<String, String>();

    HashMap<String, String> textValuesforselectdealer_4 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_4 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_4 = new HashMap<String, String>();

    HashMap<String, String> textValuesforselectdealer_5 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_5 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_5 = new HashMap<String, String>();

    HashMap<String, String> textValuesforselectdealer_6 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_6 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_6 = new HashMap<String, String>();

    HashMap<String, String> textValuesforselectdealer_7 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_7 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_7 = new HashMap<String, String>();

    HashMap<String, String> textValuesforselectdealer_8 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_8 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_8 = new HashMap<String, String>();

    HashMap<String, String> textValuesforselectdealer_9 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_9 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_9 = new HashMap<String, String>();

    HashMap<String, String> textValuesforselectdealer_10 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_10 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_10 = new HashMap<String, String>();
    /**
     * Shared by all rows. Each row that has selected visits overwrites it before that row's
     * document is built.
     */
    String visit_recid_info = "";
    /**
     * Constructed during field initialization with this activity as the context, before onCreate
     * runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    TextView txt_dayclose_km,text_travelling_type,text_attendance_type,text_dayclose_date_time,text_total_day,text_dayclose;
    /**
     * Row one's category name, used in the toasts for row one and in the category comparisons for
     * rows two and three.
     */
    /**
     * Category name for row 1, used in both its document and its notification text.
     */
    /**
     * Name of the category chosen in each row. A row's name stays null until a real category is
     * picked there. The duplicate-category check compares a new choice against these fields of the
     * rows above it.
     */
    String date_validation,category_name,category_name_2,category_name_6,category_name_7,category_name_8,category_name_9,category_name_10;
    private String category_name_3,category_name_4,category_name_5;
    JSONArray dealer_recid, dealer_name, dealer_type, cash_amount,
            cash_remarks;
    JSONArray cheque_amount, cheque_date, cheque_issued_bank, cheque_number, cheque_remarks;
    JSONArray order_amount, order_date, order_number, order_time, orders_recid;
    JSONArray title_json_array;
    JSONArray total_products;
    JSONArray check_in_gps_longitude;
    JSONArray check_in_gps_latitude;
    JSONArray check_in_date;
    JSONArray check_in_time;
    JSONArray check_out_gps_longitude;
    JSONArray check_out_gps_latitude;
    JSONArray check_out_time;
    JSONArray check_out_date;
    String server_domain;
    TextView text_att_odometer, text_att_date_time;
    String protocol;
    private String timezone_date;
    private String timezone_date_time;
    private String client_timezone;
    /**
     * Largest amount a row may claim. The value 0 means the category allows no claim, and any
     * integer typed into that row is then rejected.
     */
    int km_value;
    /**
     * Category id sent for row 1; rows 2 to 10 send their cotegoryid_N fields instead.
     */
    String cotegoryididid;
    private int count_2, count_3, count_4, count_5, count_6, count_7, count_8, count_9, count_10;
    String farmer_module_status, is_employee_associate, statusresult;
    private String status;
    private Bitmap bitm;
    /**
     * One counter per category. Each counter records how many images that category has received
     * and so selects the next slot.
     */
    private int count;
    private Bitmap bitmap,firstbitmap,secondbitmap,thirdbtmap,fifthbitmap,forthbitmap;
    String type;
    JSONArray how_visit;
    /**
     * Raw limit strings copied from is_assign_value_list for the chosen category of each row. They
     * are parsed into the matching km_value field; anything that is not an integer becomes 0.
     */
    String assign_value, pic_mandatory;
    private String assign_value_5, pic_mandatory_5, category;
    /**
     * Any value other than "0" makes a bill copy mandatory for the row, including an empty string.
     * For an active row the value must be non-null, because equals is called on it directly.
     */
    String assign_value_2, pic_mandatory_2;
    private String pic_mandatory_3,pic_mandatory_4;
    Typeface typeface;
    Typeface typeface_bold;
    ArrayList<String> pic_mandatory_list;
    /**
     * cotegorylist and cotegoryid are index-aligned with the other category lists declared below.
     */
    /**
     * Category names shown in every spinner. All the per-category lists here are read by the same
     * spinner position, so they must have the same length and order as this list. A shorter list
     * throws IndexOutOfBoundsException inside onItemSelected, where nothing catches it.
     */
    ArrayList<String> cotegorylist;
    ArrayList<String> travel_mode_list;
    ArrayList<String> is_entry_type_list;
    /**
     * Category ids, read at the same spinner position as cotegorylist.
     */
    /**
     * The category lists here are parallel. Index i in each describes the same category, and index
     * 0 holds a placeholder row, so a spinner position can index all of them directly.
     */
    ArrayList<String> cotegoryid;
    ArrayList<String> is_employee_associate_list;
    ArrayList<String> is_claim_expense_for_nth_days;
    ArrayList<String> is_collect_additional_travelling_data;
    /**
     * Per-category settings indexed in parallel with cotegorylist: the limit string, a "claim for
     * nth days" value, and the "1" flag that shows the extra travelling details.
     */
    ArrayList<String> is_assign_value_list;

    String cotegoryid_2,cotegoryid_6,cotegoryid_7,cotegoryid_8,cotegoryid_9,cotegoryid_10;
    private String cotegoryid_3,cotegoryid_4,cotegoryid_5;
    /**
     * Compared against the parsed day limit. It starts at 1, so with a limit of "1" the claim
     * passes until val2 is raised.
     */
    /**
     * Multiplier for EACH_DAY categories in rows 1 to 3: the limit becomes val2 times the assigned
     * value. It starts at 1, so by default the limit equals the assigned value.
     */
    /**
     * Defaults to a one-day claim until onDateSet computes the inclusive day count from the chosen
     * range.
     */
    int val2 = 1;
    private String attach_visit_validation;
    /**
     * The duplicate-amount checks run only when this is "1" and allow_same_expense_amount is "0".
     * Any other combination, including null, skips them for every row.
     */
    /**
     * Only the exact value "0" turns on the check that rejects a category already chosen in an
     * earlier row. Null or any other value lets the same category appear in several rows.
     */
    String show_multiple_expense_entry_button,allow_same_expense_amount,multiple_enteries_for_same_category_ina_day;
    Uri imageUri;
    String token;
    String user_name;
    Dialog dialog1;
    /**
     * Set to submission time plus 30 days each time expensesdetailsFCS runs.
     */
    Timestamp expired_timestamp;
    CircularImageView firstimage_2,firstimage_3,firstimage_4
            ,firstimage_5,firstimage_6,firstimage_7,firstimage_8,firstimage_9,firstimage_10,secondimage_2,secondimage_3
            ,secondimage_4,secondimage_5,secondimage_6,secondimage_7,secondimage_8,secondimage_9,secondimage_10;
    private String firebase_database_url;
    /**
     * Bill-copy locations for rows two to ten. Null or empty means no bill is attached. Row one
     * has no bill check in this class.
     */
    /**
     * The URL accumulators start empty so that the first append works without a null check.
     */
    /**
     * Image URL for row 1, sent as "image_path"; it stays empty unless assigned.
     */
    String is_firestore_database,downloadUrl="",STORAGE_PATH_UPLOADS,image_category_2_url="",
            image_category_3_url="",image_category_4_url="",image_category_5_url="",image_category_6_url="",image_category_7_url="",
            image_category_8_url="",image_category_9_url="",image_category_10_url="";
    //firestorage  code
    FirebaseStorage storage;
    StorageReference storageReference;
    private String allpic;
    private String secondpic;
    private String thirdpic;
    private String firstpic;
    private String fifthpic;
    private String forthpic;
    NotificationManager notifManager;
    /**
     * Kempid comes from the login details and Kempiddd from the profile details; the two can
     * differ.
     */
    private String Kempid, Kempiddd, title, dealername, currency_symbol;
    /**
     * Upper limit on the claim day, held as text. When non-empty it must be a plain decimal
     * integer, because Integer.parseInt throws on anything else.
     */
    private String date_from_mmm, date_to_mmm, max_days_to_claim_expense, claim_expense_for_nth_days;
    private String select_entry_type, select_entry_type2, select_entry_type3;
    /**
     * Per-block open flags, stored as the strings "true" and "false". They stay null until the
     * block is first opened.
     */
    /**
     * Row switches for rows two to ten. Only the exact text "true" turns a row on; null or any
     * other value skips every check for that row.
     */
    /**
     * Each flag is compared with the literal "true"; null or any other string turns its row off.
     */
    private String len_expense_category2,len_expense_category3,len_expense_category4,len_expense_category5,len_expense_category6,len_expense_category7,len_expense_category8,len_expense_category9,len_expense_category10;
    private String is_employee_associate_3,is_employee_associate_4,is_employee_associate_5,is_employee_associate_6,is_employee_associate_7,is_employee_associate_8,is_employee_associate_9,is_employee_associate_10;
    String is_employee_associate_2;
    /**
     * Travel modes for rows one to five. When "Others" passes validation, the value is rewritten
     * in place to "Others - <vehicle text>".
     */
    private String travel_distance,travel_from,travel_to,travel_mode,travel_mode2,travel_mode3,travel_mode4,travel_mode5;
    int km_value_2,km_value_3,km_value_4,km_value_5,km_value_6,km_value_7,km_value_8,km_value_9,km_value_10;
    EditText edt_from_city_name,edt_from_city_name2,edt_from_city_name3,edt_from_city_name4,edt_from_city_name5,
            edt_to_city_name,edt_to_city_name2,edt_to_city_name3,edt_to_city_name4,edt_to_city_name5,
            edt_vehicle,edt_vehicle2,edt_vehicle3,edt_vehicle4,edt_vehicle5,
            edt_distance,edt_distance2,edt_distance3,edt_distance4,edt_distance5;
    private String assign_value_3,
            assign_value_4,assign_value_6,assign_value_7,assign_value_8,assign_value_9,assign_value_10,
            pic_mandatory_6,pic_mandatory_7,pic_mandatory_8,pic_mandatory_9,pic_mandatory_10;
    RelativeLayout rel_vehicle,rel_vehicle2,rel_vehicle3,rel_vehicle4,rel_vehicle5,rel_recycler_view,
            rel_extra_details1,rel_extra_details2,rel_extra_details3,rel_extra_details4,rel_extra_details5;
    /**
     * Travel-detail switches for rows one to five. Only "1" turns on the from, to, distance and
     * travel-mode checks. Rows six to ten have no travel fields.
     */
    private String collect_additional_travelling_data2,collect_additional_travelling_data3,collect_additional_travelling_data4
            ,collect_additional_travelling_data5,collect_additional_travelling_data;
    TextView text_bottom,text_amount_in_word,text_attach_with_visit_value,text_attach_with_visit_10,
            text_attach_with_visit_9,text_attach_with_visit_8,text_attach_with_visit_7,text_attach_with_visit_6,text_attach_with_visit_5,text_attach_with_visit_4,text_attach_with_visit_3,text_attach_with_visit_2,text_attach_with_visit_value_2,text_attach_with_visit_value_3,text_attach_with_visit_value_4,text_attach_with_visit_value_5,text_attach_with_visit_value_6,text_attach_with_visit_value_7,text_attach_with_visit_value_8,text_attach_with_visit_value_9,text_attach_with_visit_value_10;
    JSONArray feedback;
    JSONArray audio_url_json_array;
    JSONObject attendance_array;
    private String image_category_validation;
    String submitcolor,submittext_color,activitybuttoncolor,activitytext_color,actionbartext_color,actionbarcolor;
    JSONArray notes_json_array;
    private String expenseresult;
    private String rm_notification_regid;
    private String notification_regid;
    private String expense_day_description_display_name;
    ArrayList<ExpenseVisitItem> rowItems_visit_item;

    // Fills the from/to (or visit) date, rejects future dates and claims older than max_days_to_claim_expense
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            // getInstance() keeps the current time of day, so only year, month and day change.
            // Because this instance is created before the "now" it is compared with, picking today
            // always passes the future-date check.
            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.set(year, month, day);
            if (selectedCalendar.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                // Calendar months are zero-based, so selectedMonth 2 means March and is shown as
                // "03".
                int monthNumber = month + 1;
                // Zero padding yields yyyy-MM-dd, the same pattern the SimpleDateFormat parses
                // below. Without it, a day like 5 would be written as "5" instead of "05".
                String selectedDate = new StringBuilder().append(year).append("-")
                        .append(monthNumber < 10 ? "0" + monthNumber : String.valueOf(monthNumber)).append("-")
                        .append(day < 10 ? "0" + day : String.valueOf(day)).toString();
                System.out.print("date_validation==" + date_validation);
                // Picking a from date also moves the to date, so the range restarts as a single
                // day.
                if (date_validation != null && date_validation.equals("from")) {
                    edtdate.setText(selectedDate);
                    edttodate.setText(selectedDate);
                } else if (date_validation != null && date_validation.equals("to")) {
                    edttodate.setText(selectedDate);
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        // If the new to date falls before the from date, the from date is pulled
                        // forward to match, so the range is never inverted. A parse failure, for
                        // example from an empty from field, is swallowed and leaves both fields as
                        // they are.
                        if (format.parse(edtdate.getText().toString().trim())
                                .after(format.parse(edttodate.getText().toString().trim()))) {
                            System.out.println("Afterrrr=====");
                            edtdate.setText(selectedDate);
                        }
                    } catch (Exception e) {
                        System.out.println("ExceptionException=====");
                    }
                }
                // Runs for every picker mode, including "visit", and uses whatever the from and to
                // fields hold at this point.
                List<String> date_list = getDates(edtdate.getText().toString(), edttodate.getText().toString());
                System.out.println("date_list===" + date_list);
                // Kept in its own try so an adapter failure does not block the visit lookup or the
                // day count that follow.
                try {
                    rel_recycler_view.setVisibility(View.VISIBLE);
                    HLVAdapter adapter = new HLVAdapter(ExpensesActivity.this, date_list);
                    mRecyclerView.setAdapter(adapter);
                } catch (Exception e) {
                    System.out.println("mRecyclerView");
                }
                // The visit date alone triggers loading visits for that day.
                if (date_validation != null && date_validation.equals("visit")) {
                    edtdatevisit.setText(selectedDate);
                    new viewvisit().execute();
                }
                // If either field is empty or unparsable, the whole block is skipped by the catch
                // below. In that case the day-count text and the claim-age check are left
                // unchanged.
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    String fromDate = edtdate.getText().toString();
                    String toDate = edttodate.getText().toString();
                    Date date = format.parse(fromDate);
                    // The millisecond difference is divided by the length of a day (86400000 ms)
                    // and rounded, so a span across a daylight-saving change still counts whole
                    // days. For a from date two days before the to date, daysBetween is 2.
                    int daysBetween = Math.round((format.parse(toDate).getTime() - date.getTime()) / 86400000f);
                    // The count is inclusive of both ends, so a same-day range gives 1 and the
                    // example above gives 3.
                    val2 = daysBetween + 1;
                    System.out.println("Number of Days between dates: " + val2);
                    text_total_day.setVisibility(View.VISIBLE);
                    // Singular wording is used only for exactly one day.
                    if (val2 == 1) {
                        text_total_day.setText("Claiming " + val2 + " day expense");
                    } else {
                        text_total_day.setText("Claiming " + val2 + " days expense");
                    }
                    // Today is formatted and then parsed back, which drops the time of day. Both
                    // sides of the subtraction are then midnight values of the same pattern.
                    String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    Date fromDateParsed = format.parse(fromDate);
                    int val1 = Math.round((format.parse(today).getTime() - fromDateParsed.getTime()) / 86400000f);
                    // Today counts as day 1, so a from date of today gives 1 and yesterday gives
                    // 2.
                    int val_1 = val1 + 1;
                    System.out.println("max_days_to_claim_expense=" + max_days_to_claim_expense
                            + "val1val1val1===" + val1 + "===val_1==" + val_1);
                    // A null, empty or "0" limit means no age limit is applied. A non-numeric
                    // value makes parseInt throw, and the catch below then skips the check as
                    // well.
                    if (max_days_to_claim_expense != null
                            && max_days_to_claim_expense.length() != 0
                            && !max_days_to_claim_expense.equals("0")) {
                        // The limit is inclusive: with a limit of 7, a from date six days ago
                        // (val_1 = 7) is accepted, while seven days ago (val_1 = 8) is rejected.
                        if (val_1 <= Integer.parseInt(max_days_to_claim_expense)) {
                            System.out.println("trueee==");
                        } else {
                            System.out.println("false==");
                            // Both range fields are cleared, but the adapter and the day-count
                            // text set above still show the rejected range until another date is
                            // picked.
                            edtdate.setText("");
                            edttodate.setText("");
                            String alertMessage = kusername + ", you can claim expenses for the last "
                                    + max_days_to_claim_expense + " days only.";
                            AlertBoxMessageInvalid(alertMessage);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("printStackTrace==");
                }
            } else {
                // Only the from field is cleared here. The to field and the date list keep their
                // earlier values.
                Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
                edtdate.setText("");
            }
        }
    };
    private AdapterView.OnItemSelectedListener onsalutationselect = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int selectedPosition, long id) {
            // Whichever spinner this listener is attached to, only sp1 is moved to the selected
            // position.
            sp1.setSelection(selectedPosition);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };
    /**
     * Expense entry screen. It holds one main expense block plus up to nine more (suffixes _2 to _10),
     * each with its own category, amount, remark, bill pictures and attached visits. Most per-block
     * state lives in numbered fields, so a change to one block usually has to be repeated in the other
     * nine.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.expenses_newlayout);
		// get login details from sharedpreference 
		cal = Calendar.getInstance();  
		// Calendar.MONTH is zero-based, so January is 0 and December is 11. Any date text built
		// from month needs +1.
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);

		allpic = "";
		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());
		HashMap<String, String> user = session.getlogindetails();
		HashMap<String, String> pre_user = session.getprofiledetails();
		kclientid=user.get("kclientid");
		kuserid = user.get("kuserid");
		khostname=user.get("khostname");
		kdistributor=user.get("kdistributor");
		fcs_user_id=user.get("key_fcs_user_id");
		kretailor = user.get("kretailor");
		ksubretailor = user.get("ksubretailor");
		kusername=user.get("kusername");
		kpreviousdayexpenses = user.get("kpreviousdayexpenses");
		Kempid= user.get("kempid");
		Kempiddd= pre_user.get("kempid");
		offline_online_variable = user.get("offline_online_varibale");
		System.out.println("Kempid"+Kempid);
		System.out.println("Kempiddd=="+Kempiddd);
		// get colorcode from shared preference
		actionbarcolor=user.get("actionbarcolor");
		submitcolor=user.get("submitbtoncolor");
		activitybuttoncolor=user.get("activitybuttoncolor");
		actionbartext_color=user.get("actionbartextcolor");
		activitytext_color=user.get("activitytextcolor");
		submittext_color=user.get("submittextcolor");
		user_name=user.get("kusername");
		emp_id=user.get("emplyoee_user_id");
		knumofdealer=user.get("knumofdealer");
		Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
		TextView text_toolbar = (TextView)findViewById(R.id.text_toolbar);
		ImageView img_sync_download = (ImageView)findViewById(R.id.img_sync_expense_category);
		// Only the first row is read. Any exception is swallowed and leaves the remaining fields
		// null, so each value read here needs the null checks that follow.
		ArrayList<LoginDetails> login_array = dbHandler.Get_client_wise_logs();
		if (login_array.size() > 0) {
			System.out.println("loginsize==" + login_array.size());
			try {
				client_timezone = login_array.get(0).getTimezone();
				max_days_to_claim_expense = login_array.get(0).getMax_days_to_claim_expense();
				expense_day_description_display_name = login_array.get(0).getExpense_day_description_display_name();
				show_multiple_expense_entry_button = login_array.get(0).getShow_multiple_expense_entry_button();
				multiple_enteries_for_same_category_ina_day = login_array.get(0).getMultiple_enteries_for_same_category_ina_day();
				allow_same_expense_amount = login_array.get(0).getAllow_same_expense_amount();
				System.out.println("max_days_to_claim_expense==" + max_days_to_claim_expense);
				System.out.println("expense_day_description_display_name==" + expense_day_description_display_name);
			}catch (Exception e){

			}
		}


		// This default is applied before the hint is set further down, so the hint never shows an
		// empty label.
		if (expense_day_description_display_name == null || expense_day_description_display_name.length() == 0){
			expense_day_description_display_name = "Day Description";
		}

		ArrayList<ArchiveReportItem> login_array_domain = dbHandler.get_webservice_name();
		if (login_array_domain.size() > 0) {
			System.out.println("loginsize==" + login_array_domain.size());
			try {
				server_domain = login_array_domain.get(0).getServer_domain();
				protocol = login_array_domain.get(0).getProtocol();
				is_firestore_database = login_array_domain.get(0).getIs_firestore_database();
				System.out.println("server_domain=="+server_domain+"==="+is_firestore_database);
			}catch (Exception e){

			}
		}

		// The fallback domain and protocol are used only when the stored row is missing or blank.
		if (server_domain == null || server_domain.length() == 0){
			server_domain = "tracker-server.example";
		}

		if (protocol == null || protocol.length() == 0){
			protocol = "https";
		}
		// This record overwrites khostname from the session map at line 139. When a row exists,
		// its getHost() value wins even if null, and a null value hides the host suffix on the
		// toolbar.
		ArrayList<LoginDetails> login_array1 = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + login_array1.size());
		try{
			if (login_array1.size() > 0) {
				token = login_array1.get(0).getToken();
				farmer_module_status = login_array1.get(0).getFarmer_module_status();
				employee_id = login_array1.get(0).getEmployee_id();
				khostname = login_array1.get(0).getHost();
				currency_symbol =login_array1.get(0).getCurrency_symbol();
				firebase_database_url = login_array1.get(0).getFirebase_database_url();
				reporting_manager_emp_recid = login_array1.get(0).getReporting_manager_emp_recid();
				team_head_recid = login_array1.get(0).getTeam_head_recid();
				System.out.println("token===="+token);
			}

		}catch (Exception e){

		}

		// split takes a regex, so the dot must be escaped. Element 0 is the first label:
		// "alpha.example.com" gives "alpha", and a host with no dot comes back whole.
		if (khostname != null && khostname.length() != 0){
			text_toolbar.setText("renvoNor - Add Expense - "+khostname.split("\\.")[0]);
		}


		img_sync_download.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				findViewById(R.id.ic_down);
				//creating a popup menu
				PopupMenu popup = new PopupMenu(ExpensesActivity.this, v);
				//inflating menu from xml resource
				popup.inflate(R.menu.expense_category);
				//adding click listener
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						switch (item.getItemId()) {
							case R.id.sync_category:
								// Connectivity is checked when the menu item is tapped, not when
								// the activity starts.
								isInternetPresent = cd.isConnectingToInternet();
							   if (isInternetPresent){
								   new GetCategory().execute();
							   }else{
								   Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
							   }

								break;
						}
						return true;
					}
				});
				//displaying the popup
				popup.show();

			}
		});


		// Any exception from the telephony service is ignored, and device_imei stays null whenever
		// the id cannot be read.
		try {
			final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			// the device id is read only when the phone state permission is granted
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
				device_imei = tm.getDeviceId();
			}
		}catch (Exception e){

		}
		// Not cancelable, so the user cannot back out while a request is running.
		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);

		// Define all layout
		TextInputLayout text_day_description = (TextInputLayout)findViewById(R.id.textField);
		TextInputLayout textfield_edtdate = (TextInputLayout)findViewById(R.id.textfield_edtdate);
		TextInputLayout textfield_edttodate = (TextInputLayout)findViewById(R.id.textfield_edttodate);
		TextInputLayout textfield_edtamount = (TextInputLayout)findViewById(R.id.textfield_edtamount);
		TextInputLayout textfield_edtremark = (TextInputLayout)findViewById(R.id.textfield_edtremark);

		edtamount=(EditText)findViewById(R.id.edtamount);
		edtremark=(EditText)findViewById(R.id.edtremark);

		edttitle = (EditText) findViewById(R.id.edttitle);
	    edtdate=(EditText)findViewById(R.id.edtdate);
		edttodate =(EditText)findViewById(R.id.edttodate);
		text_amount_in_word = (TextView)findViewById(R.id.text_amount_in_word);
		TextView tv_tital_count = (TextView)findViewById(R.id.tv_tital_count);
		TextView tv_count = (TextView)findViewById(R.id.tv_count);
		TextView text_attach_with_visit = (TextView)findViewById(R.id.text_attach_with_visit);
		text_attach_with_visit_value = (TextView)findViewById(R.id.text_attach_with_visit_value);
		TextView text_add_more_expense = (TextView)findViewById(R.id.text_add_more_expense);
		TextView txt_camera = (TextView)findViewById(R.id.text_camera);

		text_total_day = (TextView)findViewById(R.id.text_total_day);

		rel_recycler_view = (RelativeLayout)findViewById(R.id.rel_recycler_view);
		mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		mRecyclerView.setHasFixedSize(true);

		// use a linear layout manager
		mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		mRecyclerView.setLayoutManager(mLayoutManager);
		AssetManager mgr = getApplicationContext().getAssets();
		// createFromAsset throws if the font file is missing from assets/fonts. Locale.US keeps
		// the formatted path independent of the device locale.
		typeface =Typeface.createFromAsset(mgr, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold =Typeface.createFromAsset(mgr, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
		text_amount_in_word.setTypeface(typeface);
		tv_tital_count.setTypeface(typeface);
		tv_count.setTypeface(typeface);
		text_toolbar.setTypeface(typeface);
		text_day_description.setTypeface(typeface);
		textfield_edtdate.setTypeface(typeface);
		textfield_edttodate.setTypeface(typeface);
		textfield_edtamount.setTypeface(typeface);
		textfield_edtremark.setTypeface(typeface);
		text_attach_with_visit_value.setTypeface(typeface);
		text_add_more_expense.setTypeface(typeface);
		edtamount.setTypeface(typeface);
		edtremark.setTypeface(typeface);
		edttitle.setTypeface(typeface);
		if (expense_day_description_display_name != null && expense_day_description_display_name.length() != 0){
			text_day_description.setHint(expense_day_description_display_name);

		}else{
			text_day_description.setHint("Day Description");
		}
		edtdate.setTypeface(typeface);
		edttodate.setTypeface(typeface);
		text_total_day.setTypeface(typeface);
		txt_camera.setTypeface(typeface);
		// Define all textview,imageview,spinner
		sp1 = (Spinner) findViewById(R.id.sp1);
		dateimg=(ImageView)findViewById(R.id.imageButton5);
		dateimgto=(ImageView)findViewById(R.id.imageButtonto);
		firstimage=(CircularImageView)findViewById(R.id.firstimage);
		secondimage=(CircularImageView)findViewById(R.id.secondimage);
		thirdimage=(CircularImageView)findViewById(R.id.thirdimage);
		forthimage=(CircularImageView)findViewById(R.id.forthimage);
		fifthimage=(CircularImageView)findViewById(R.id.fifthimage);
		btnpic=(ImageView)findViewById(R.id.btnpic);
		btnsubmit=(Button)findViewById(R.id.btnsubmit);
		// Color.parseColor needs a color string such as "#RRGGBB" or a named color. A missing or
		// malformed stored value throws here and stops onCreate.
		btnsubmit.setBackgroundColor(Color.parseColor(submitcolor));
		btnsubmit.setTextColor(Color.parseColor(submittext_color));
		btnsubmit.setTypeface(typeface);
		// Category 2 Layout

		LinearLayout len_expense_2 = (LinearLayout)findViewById(R.id.len_expense_2);
		TextView text_add_more_expense_2 = (TextView)findViewById(R.id.text_add_more_expense_2);
		edtamount_2 = (EditText)findViewById(R.id.edtamount_2);
		edtremark_2 = (EditText)findViewById(R.id.edtremark_2);
		TextView tv_count_2 = (TextView)findViewById(R.id.tv_count_2);
		btnpic_2=(ImageView)findViewById(R.id.btnpic_2);
		TextView btn_cancel_2 = (TextView)findViewById(R.id.btn_cancel_2);
		text_attach_with_visit_2 = (TextView)findViewById(R.id.text_attach_with_visit_2);
		text_attach_with_visit_value_2 = (TextView)findViewById(R.id.text_attach_with_visit_value_2);
		firstimage_2=(CircularImageView)findViewById(R.id.firstimage_2);
		secondimage_2=(CircularImageView)findViewById(R.id.secondimage_2);

		// Category 3 Layout

		LinearLayout len_expense_3 = (LinearLayout)findViewById(R.id.len_expense_3);
		TextView text_add_more_expense_3 = (TextView)findViewById(R.id.text_add_more_expense_3);
		 edtamount_3 = (EditText)findViewById(R.id.edtamount_3);
		edtremark_3 = (EditText)findViewById(R.id.edtremark_3);
		TextView tv_count_3 = (TextView)findViewById(R.id.tv_count_3);
		btnpic_3=(ImageView)findViewById(R.id.btnpic_3);
		TextView btn_cancel_3 = (TextView)findViewById(R.id.btn_cancel_3);
		firstimage_3=(CircularImageView)findViewById(R.id.firstimage_3);
		secondimage_3=(CircularImageView)findViewById(R.id.secondimage_3);
		text_attach_with_visit_3 = (TextView)findViewById(R.id.text_attach_with_visit_3);
		text_attach_with_visit_value_3 = (TextView)findViewById(R.id.text_attach_with_visit_value_3);


		edtamount_3.setTypeface(typeface);
		edtremark_3.setTypeface(typeface);

		// Category 4 Layout

		LinearLayout len_expense_4 = (LinearLayout)findViewById(R.id.len_expense_4);
		TextView text_add_more_expense_4 = (TextView)findViewById(R.id.text_add_more_expense_4);
		edtamount_4 = (EditText)findViewById(R.id.edtamount_4);
		edtremark_4 = (EditText)findViewById(R.id.edtremark_4);
		TextView tv_count_4 = (TextView)findViewById(R.id.tv_count_4);
		btnpic_4=(ImageView)findViewById(R.id.btnpic_4);
		TextView btn_cancel_4 = (TextView)findViewById(R.id.btn_cancel_4);
		firstimage_4=(CircularImageView)findViewById(R.id.firstimage_4);
		secondimage_4=(CircularImageView)findViewById(R.id.secondimage_4);
		text_attach_with_visit_4 = (TextView)findViewById(R.id.text_attach_with_visit_4);
		text_attach_with_visit_value_4 = (TextView)findViewById(R.id.text_attach_with_visit_value_4);


		edtamount_4.setTypeface(typeface);
		edtremark_4.setTypeface(typeface);

		// Category 5 Layout

		LinearLayout len_expense_5 = (LinearLayout)findViewById(R.id.len_expense_5);
		TextView text_add_more_expense_5 = (TextView)findViewById(R.id.text_add_more_expense_5);
		edtamount_5 = (EditText)findViewById(R.id.edtamount_5);
		edtremark_5 = (EditText)findViewById(R.id.edtremark_5);
		TextView tv_count_5 = (TextView)findViewById(R.id.tv_count_5);
		btnpic_5=(ImageView)findViewById(R.id.btnpic_5);
		TextView btn_cancel_5 = (TextView)findViewById(R.id.btn_cancel_5);
		firstimage_5=(CircularImageView)findViewById(R.id.firstimage_5);
		secondimage_5=(CircularImageView)findViewById(R.id.secondimage_5);
		text_attach_with_visit_5 = (TextView)findViewById(R.id.text_attach_with_visit_5);
		text_attach_with_visit_value_5 = (TextView)findViewById(R.id.text_attach_with_visit_value_5);


		edtamount_5.setTypeface(typeface);
		edtremark_5.setTypeface(typeface);

		// Category 6 Layout

		LinearLayout len_expense_6 = (LinearLayout)findViewById(R.id.len_expense_6);
		TextView text_add_more_expense_6 = (TextView)findViewById(R.id.text_add_more_expense_6);
		edtamount_6 = (EditText)findViewById(R.id.edtamount_6);
		edtremark_6 = (EditText)findViewById(R.id.edtremark_6);
		TextView tv_count_6 = (TextView)findViewById(R.id.tv_count_6);
		btnpic_6=(ImageView)findViewById(R.id.btnpic_6);
		TextView btn_cancel_6 = (TextView)findViewById(R.id.btn_cancel_6);
		firstimage_6=(CircularImageView)findViewById(R.id.firstimage_6);
		secondimage_6=(CircularImageView)findViewById(R.id.secondimage_6);
		text_attach_with_visit_6 = (TextView)findViewById(R.id.text_attach_with_visit_6);
		text_attach_with_visit_value_6 = (TextView)findViewById(R.id.text_attach_with_visit_value_6);


		edtamount_6.setTypeface(typeface);
		edtremark_6.setTypeface(typeface);

		// Category 7 Layout

		LinearLayout len_expense_7 = (LinearLayout)findViewById(R.id.len_expense_7);
		TextView text_add_more_expense_7 = (TextView)findViewById(R.id.text_add_more_expense_7);
		edtamount_7 = (EditText)findViewById(R.id.edtamount_7);
		edtremark_7 = (EditText)findViewById(R.id.edtremark_7);
		TextView tv_count_7 = (TextView)findViewById(R.id.tv_count_7);
		btnpic_7=(ImageView)findViewById(R.id.btnpic_7);
		TextView btn_cancel_7 = (TextView)findViewById(R.id.btn_cancel_7);
		firstimage_7=(CircularImageView)findViewById(R.id.firstimage_7);
		secondimage_7=(CircularImageView)findViewById(R.id.secondimage_7);
		text_attach_with_visit_7 = (TextView)findViewById(R.id.text_attach_with_visit_7);
		text_attach_with_visit_value_7 = (TextView)findViewById(R.id.text_attach_with_visit_value_7);


		edtamount_7.setTypeface(typeface);
		edtremark_7.setTypeface(typeface);

		// Category 8 Layout

		LinearLayout len_expense_8 = (LinearLayout)findViewById(R.id.len_expense_8);
		TextView text_add_more_expense_8 = (TextView)findViewById(R.id.text_add_more_expense_8);
		edtamount_8 = (EditText)findViewById(R.id.edtamount_8);
		edtremark_8 = (EditText)findViewById(R.id.edtremark_8);
		TextView tv_count_8 = (TextView)findViewById(R.id.tv_count_8);
		btnpic_8=(ImageView)findViewById(R.id.btnpic_8);
		TextView btn_cancel_8 = (TextView)findViewById(R.id.btn_cancel_8);
		firstimage_8=(CircularImageView)findViewById(R.id.firstimage_8);
		secondimage_8=(CircularImageView)findViewById(R.id.secondimage_8);
		text_attach_with_visit_8 = (TextView)findViewById(R.id.text_attach_with_visit_8);
		text_attach_with_visit_value_8 = (TextView)findViewById(R.id.text_attach_with_visit_value_8);


		edtamount_8.setTypeface(typeface);
		edtremark_8.setTypeface(typeface);

		// Category 9 Layout

		LinearLayout len_expense_9 = (LinearLayout)findViewById(R.id.len_expense_9);
		TextView text_add_more_expense_9 = (TextView)findViewById(R.id.text_add_more_expense_9);
		edtamount_9 = (EditText)findViewById(R.id.edtamount_9);
		edtremark_9 = (EditText)findViewById(R.id.edtremark_9);
		TextView tv_count_9 = (TextView)findViewById(R.id.tv_count_9);
		btnpic_9=(ImageView)findViewById(R.id.btnpic_9);
		TextView btn_cancel_9 = (TextView)findViewById(R.id.btn_cancel_9);
		firstimage_9=(CircularImageView)findViewById(R.id.firstimage_9);
		secondimage_9=(CircularImageView)findViewById(R.id.secondimage_9);
		text_attach_with_visit_9 = (TextView)findViewById(R.id.text_attach_with_visit_9);
		text_attach_with_visit_value_9 = (TextView)findViewById(R.id.text_attach_with_visit_value_9);


		edtamount_9.setTypeface(typeface);
		edtremark_9.setTypeface(typeface);

		// Category 10 Layout

		LinearLayout len_expense_10 = (LinearLayout)findViewById(R.id.len_expense_10);
		TextView text_add_more_expense_10 = (TextView)findViewById(R.id.text_add_more_expense_10);
		edtamount_10 = (EditText)findViewById(R.id.edtamount_10);
		edtremark_10 = (EditText)findViewById(R.id.edtremark_10);
		TextView tv_count_10 = (TextView)findViewById(R.id.tv_count_10);
		btnpic_10=(ImageView)findViewById(R.id.btnpic_10);
		TextView btn_cancel_10 = (TextView)findViewById(R.id.btn_cancel_10);
		firstimage_10=(CircularImageView)findViewById(R.id.firstimage_10);
		secondimage_10=(CircularImageView)findViewById(R.id.secondimage_10);
		text_attach_with_visit_10 = (TextView)findViewById(R.id.text_attach_with_visit_10);
		text_attach_with_visit_value_10 = (TextView)findViewById(R.id.text_attach_with_visit_value_10);


		edtamount_10.setTypeface(typeface);
		edtremark_10.setTypeface(typeface);

		rel_extra_details1 = (RelativeLayout)findViewById(R.id.rel_extra_details1);
		rel_vehicle = (RelativeLayout)findViewById(R.id.rel_vehicle);
		edt_from_city_name = (EditText)findViewById(R.id.edt_from_city_name);
		edt_to_city_name = (EditText)findViewById(R.id.edt_to_city_name);
		edt_distance = (EditText)findViewById(R.id.edt_distance);
		edt_vehicle = (EditText)findViewById(R.id.edt_vehicle);

		rel_extra_details2 = (RelativeLayout)findViewById(R.id.rel_extra_details2);
		rel_vehicle2 = (RelativeLayout)findViewById(R.id.rel_vehicle2);
		edt_from_city_name2 = (EditText)findViewById(R.id.edt_from_city_name2);
		edt_to_city_name2 = (EditText)findViewById(R.id.edt_to_city_name2);
		edt_distance2 = (EditText)findViewById(R.id.edt_distance2);
		edt_vehicle2 = (EditText)findViewById(R.id.edt_vehicle2);

		rel_extra_details3 = (RelativeLayout)findViewById(R.id.rel_extra_details3);
		rel_vehicle3 = (RelativeLayout)findViewById(R.id.rel_vehicle3);
		edt_from_city_name3 = (EditText)findViewById(R.id.edt_from_city_name3);
		edt_to_city_name3 = (EditText)findViewById(R.id.edt_to_city_name3);
		edt_distance3 = (EditText)findViewById(R.id.edt_distance3);
		edt_vehicle3 = (EditText)findViewById(R.id.edt_vehicle3);

		rel_extra_details4 = (RelativeLayout)findViewById(R.id.rel_extra_details4);
		rel_vehicle4 = (RelativeLayout)findViewById(R.id.rel_vehicle4);
		edt_from_city_name4 = (EditText)findViewById(R.id.edt_from_city_name4);
		edt_to_city_name4 = (EditText)findViewById(R.id.edt_to_city_name4);
		edt_distance4 = (EditText)findViewById(R.id.edt_distance4);
		edt_vehicle4 = (EditText)findViewById(R.id.edt_vehicle4);

		rel_extra_details5 = (RelativeLayout)findViewById(R.id.rel_extra_details5);
		rel_vehicle5 = (RelativeLayout)findViewById(R.id.rel_vehicle5);
		edt_from_city_name5 = (EditText)findViewById(R.id.edt_from_city_name5);
		edt_to_city_name5 = (EditText)findViewById(R.id.edt_to_city_name5);
		edt_distance5 = (EditText)findViewById(R.id.edt_distance5);
		edt_vehicle5 = (EditText)findViewById(R.id.edt_vehicle5);

		// Only the exact string "0" hides the add-more button. A null or any other value shows it.
		if(show_multiple_expense_entry_button != null && show_multiple_expense_entry_button.equals("0")){
			text_add_more_expense.setVisibility(View.GONE);
		}else{
			text_add_more_expense.setVisibility(View.VISIBLE);
		}



		// The delete confirmation resets block 2 to its unopened state: flag "false", fields
		// emptied, image url cleared, thumbnails and visit label hidden, and selected visits and
		// dealers cleared. The message names the category unless it is null, empty or the literal
		// text "null". "No" leaves everything as it was.
		btn_cancel_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_2 != null && category_name_2.length() != 0 && !category_name_2.equals("null")) {
					builder1.setMessage("Are you sure you want to delete this " + category_name_2 + " category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category2 = "false";
						// Only the add button of the block just before this one reappears, so the
						// user can reopen the block that was removed.
						text_add_more_expense.setVisibility(View.VISIBLE);
						len_expense_2.setVisibility(View.GONE);
						edtamount_2.setText("");
						edtremark_2.setText("");
						image_category_2_url = "";
						firstimage_2.setVisibility(View.GONE);
						secondimage_2.setVisibility(View.GONE);
						text_attach_with_visit_value_2.setVisibility(View.GONE);
						textValueselectvisitrecid_2.clear();
						textValuesforselectdealer_2.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		// Same reset for block 3, which reshows block 2's add button. Blocks 4 to 10 below follow
		// the pattern, each reshowing the add button of the block before it.
		btn_cancel_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_3 != null && category_name_3.length() != 0 && !category_name_3.equals("null")){
				builder1.setMessage("Are you sure you want to delete this "+category_name_3+" category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category3 = "false";
						text_add_more_expense_2.setVisibility(View.VISIBLE);
						len_expense_3.setVisibility(View.GONE);
						edtamount_3.setText("");
						edtremark_3.setText("");
						image_category_3_url = "";
						firstimage_3.setVisibility(View.GONE);
						secondimage_3.setVisibility(View.GONE);
						text_attach_with_visit_value_3.setVisibility(View.GONE);
						textValueselectvisitrecid_3.clear();
						textValuesforselectdealer_3.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		btn_cancel_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_4 != null && category_name_4.length() != 0 && !category_name_4.equals("null")){
					builder1.setMessage("Are you sure you want to delete this "+category_name_4+" category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category4 = "false";
						text_add_more_expense_3.setVisibility(View.VISIBLE);
						len_expense_4.setVisibility(View.GONE);
						edtamount_4.setText("");
						edtremark_4.setText("");
						image_category_4_url = "";
						firstimage_4.setVisibility(View.GONE);
						secondimage_4.setVisibility(View.GONE);
						text_attach_with_visit_value_4.setVisibility(View.GONE);
						textValueselectvisitrecid_4.clear();
						textValuesforselectdealer_4.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		btn_cancel_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_5 != null && category_name_5.length() != 0 && !category_name_5.equals("null")){
					builder1.setMessage("Are you sure you want to delete this "+category_name_5+" category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category5 = "false";
						text_add_more_expense_4.setVisibility(View.VISIBLE);
						len_expense_5.setVisibility(View.GONE);
						edtamount_5.setText("");
						edtremark_5.setText("");
						image_category_5_url = "";
						firstimage_5.setVisibility(View.GONE);
						secondimage_5.setVisibility(View.GONE);
						text_attach_with_visit_value_5.setVisibility(View.GONE);
						textValueselectvisitrecid_5.clear();
						textValuesforselectdealer_5.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		btn_cancel_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_6 != null && category_name_6.length() != 0 && !category_name_6.equals("null")){
					builder1.setMessage("Are you sure you want to delete this "+category_name_6+" category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category6 = "false";
						text_add_more_expense_5.setVisibility(View.VISIBLE);
						len_expense_6.setVisibility(View.GONE);
						edtamount_6.setText("");
						edtremark_6.setText("");
						image_category_6_url = "";
						firstimage_6.setVisibility(View.GONE);
						secondimage_6.setVisibility(View.GONE);
						text_attach_with_visit_value_6.setVisibility(View.GONE);
						textValueselectvisitrecid_6.clear();
						textValuesforselectdealer_6.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		btn_cancel_7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_7 != null && category_name_7.length() != 0 && !category_name_7.equals("null")){
					builder1.setMessage("Are you sure you want to delete this "+category_name_7+" category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category7 = "false";
						text_add_more_expense_6.setVisibility(View.VISIBLE);
						len_expense_7.setVisibility(View.GONE);
						edtamount_7.setText("");
						edtremark_7.setText("");
						image_category_7_url = "";
						firstimage_7.setVisibility(View.GONE);
						secondimage_7.setVisibility(View.GONE);
						text_attach_with_visit_value_7.setVisibility(View.GONE);
						textValueselectvisitrecid_7.clear();
						textValuesforselectdealer_7.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		btn_cancel_8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_8 != null && category_name_8.length() != 0 && !category_name_8.equals("null")){
					builder1.setMessage("Are you sure you want to delete this "+category_name_8+" category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category8 = "false";
						text_add_more_expense_7.setVisibility(View.VISIBLE);
						len_expense_8.setVisibility(View.GONE);
						edtamount_8.setText("");
						edtremark_8.setText("");
						image_category_8_url = "";
						firstimage_8.setVisibility(View.GONE);
						secondimage_8.setVisibility(View.GONE);
						text_attach_with_visit_value_8.setVisibility(View.GONE);
						textValueselectvisitrecid_8.clear();
						textValuesforselectdealer_8.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		btn_cancel_9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_9 != null && category_name_9.length() != 0 && !category_name_9.equals("null")){
					builder1.setMessage("Are you sure you want to delete this "+category_name_9+" category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category9 = "false";
						text_add_more_expense_8.setVisibility(View.VISIBLE);
						len_expense_9.setVisibility(View.GONE);
						edtamount_9.setText("");
						edtremark_9.setText("");
						image_category_9_url = "";
						firstimage_9.setVisibility(View.GONE);
						secondimage_9.setVisibility(View.GONE);
						text_attach_with_visit_value_9.setVisibility(View.GONE);
						textValueselectvisitrecid_9.clear();
						textValuesforselectdealer_9.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		btn_cancel_10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_10 != null && category_name_10.length() != 0 && !category_name_10.equals("null")){
					builder1.setMessage("Are you sure you want to delete this "+category_name_10+" category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category10 = "false";
						text_add_more_expense_9.setVisibility(View.VISIBLE);
						len_expense_10.setVisibility(View.GONE);
						edtamount_10.setText("");
						edtremark_10.setText("");
						image_category_10_url = "";
						firstimage_10.setVisibility(View.GONE);
						secondimage_10.setVisibility(View.GONE);
						text_attach_with_visit_value_10.setVisibility(View.GONE);
						textValueselectvisitrecid_10.clear();
						textValuesforselectdealer_10.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		// Blocks open strictly in order, 2 through 10, each from the add button on the block
		// before it. Opening a block sets its flag to "true" and hides every earlier add button,
		// so only the newest block's button stays visible. A fresh adapter resets the new spinner
		// to position 0, the placeholder. cotegorylist already exists by the time a tap can
		// arrive, because onCreate fills it before returning, though it may hold only the
		// placeholder.
		text_add_more_expense.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				text_add_more_expense.setVisibility(View.GONE);
				len_expense_category2="true";
				len_expense_2.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_2.setAdapter(adapter);
			}
		});

		text_add_more_expense_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				len_expense_category3="true";
				text_add_more_expense.setVisibility(View.GONE);
				text_add_more_expense_2.setVisibility(View.GONE);
				len_expense_3.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_3.setAdapter(adapter);
			}
		});

		text_add_more_expense_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				len_expense_category4="true";
				text_add_more_expense.setVisibility(View.GONE);
				text_add_more_expense_2.setVisibility(View.GONE);
				text_add_more_expense_3.setVisibility(View.GONE);
				len_expense_4.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_4.setAdapter(adapter);
			}
		});

		text_add_more_expense_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				len_expense_category5="true";
				text_add_more_expense.setVisibility(View.GONE);
				text_add_more_expense_2.setVisibility(View.GONE);
				text_add_more_expense_3.setVisibility(View.GONE);
				text_add_more_expense_4.setVisibility(View.GONE);
				len_expense_5.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_5.setAdapter(adapter);
			}
		});

		text_add_more_expense_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				len_expense_category6="true";
				text_add_more_expense.setVisibility(View.GONE);
				text_add_more_expense_2.setVisibility(View.GONE);
				text_add_more_expense_3.setVisibility(View.GONE);
				text_add_more_expense_4.setVisibility(View.GONE);
				text_add_more_expense_5.setVisibility(View.GONE);
				len_expense_6.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_6.setAdapter(adapter);
			}
		});

		text_add_more_expense_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				len_expense_category7="true";
				text_add_more_expense.setVisibility(View.GONE);
				text_add_more_expense_2.setVisibility(View.GONE);
				text_add_more_expense_3.setVisibility(View.GONE);
				text_add_more_expense_4.setVisibility(View.GONE);
				text_add_more_expense_5.setVisibility(View.GONE);
				text_add_more_expense_6.setVisibility(View.GONE);
				len_expense_7.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_7.setAdapter(adapter);
			}
		});

		text_add_more_expense_7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				len_expense_category8 ="true";
				text_add_more_expense.setVisibility(View.GONE);
				text_add_more_expense_2.setVisibility(View.GONE);
				text_add_more_expense_3.setVisibility(View.GONE);
				text_add_more_expense_4.setVisibility(View.GONE);
				text_add_more_expense_5.setVisibility(View.GONE);
				text_add_more_expense_6.setVisibility(View.GONE);
				text_add_more_expense_7.setVisibility(View.GONE);
				len_expense_8.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_8.setAdapter(adapter);
			}
		});

		text_add_more_expense_8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				len_expense_category9 ="true";
				text_add_more_expense.setVisibility(View.GONE);
				text_add_more_expense_2.setVisibility(View.GONE);
				text_add_more_expense_3.setVisibility(View.GONE);
				text_add_more_expense_4.setVisibility(View.GONE);
				text_add_more_expense_5.setVisibility(View.GONE);
				text_add_more_expense_6.setVisibility(View.GONE);
				text_add_more_expense_7.setVisibility(View.GONE);
				text_add_more_expense_8.setVisibility(View.GONE);
				len_expense_9.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_9.setAdapter(adapter);
			}
		});

		// Block 10 is the last one, so its own add button is hidden as well. That caps the form at
		// ten entries.
		text_add_more_expense_9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				len_expense_category10 ="true";
				text_add_more_expense.setVisibility(View.GONE);
				text_add_more_expense_2.setVisibility(View.GONE);
				text_add_more_expense_3.setVisibility(View.GONE);
				text_add_more_expense_4.setVisibility(View.GONE);
				text_add_more_expense_5.setVisibility(View.GONE);
				text_add_more_expense_6.setVisibility(View.GONE);
				text_add_more_expense_7.setVisibility(View.GONE);
				text_add_more_expense_8.setVisibility(View.GONE);
				text_add_more_expense_9.setVisibility(View.GONE);
				text_add_more_expense_10.setVisibility(View.GONE);
				len_expense_10.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_10.setAdapter(adapter);
			}
		});


		// The thumbnail must hold a BitmapDrawable. Another drawable type makes the cast throw,
		// and an empty view makes getBitmap() fail. Every thumbnail handler below shares this
		// rule.
		firstimage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				DialogImageShow(bitmap);

			}
		});

		secondimage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				DialogImageShow(bitmap);
			}
		});

		thirdimage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) thirdimage.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});


		firstimage_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_2.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				DialogImageShow(bitmap);
			}
		});

		secondimage_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_2.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		firstimage_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_3.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				DialogImageShow(bitmap);

			}
		});

		secondimage_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_3.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});


		firstimage_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_4.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		secondimage_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_4.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);

			}
		});

		firstimage_5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_5.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		secondimage_5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_5.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});


		firstimage_6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_6.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		secondimage_6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_6.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});


		firstimage_7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_7.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		secondimage_7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_7.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		firstimage_8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_8.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		secondimage_8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_8.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});


		firstimage_9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_9.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		secondimage_9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_9.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		firstimage_10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_10.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		secondimage_10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_10.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);

			}
		});

		// Dialog id 0 serves both the from-date and the to-date. date_validation ("from" or "to")
		// tells them apart and must be set before showDialog is called.
		dateimg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				date_validation ="from";
				showDialog(0);
			}
		});

		edtdate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				date_validation ="from";
				showDialog(0);
			}
		});

		edttodate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				date_validation ="to";
				showDialog(0);
			}
		});


		dateimgto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				date_validation ="to";
				showDialog(0);
			}
		});

		text_attach_with_visit.setTypeface(typeface);
		// attach_visit_validation holds the block number, "1" to "10", and is set before
		// VisitDialogBox() opens so the chosen visits go to the right block.
		text_attach_with_visit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation = "1";
				VisitDialogBox();
			}
		});

		text_attach_with_visit_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="2";
				VisitDialogBox();
			}
		});


		text_attach_with_visit_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="3";
				VisitDialogBox();
			}
		});

		text_attach_with_visit_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="4";
				VisitDialogBox();
			}
		});

		text_attach_with_visit_5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="5";
				VisitDialogBox();
			}
		});

		text_attach_with_visit_6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="6";
				VisitDialogBox();
			}
		});

		text_attach_with_visit_7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="7";
				VisitDialogBox();
			}
		});

		text_attach_with_visit_8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="8";
				VisitDialogBox();
			}
		});

		text_attach_with_visit_9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="9";
				VisitDialogBox();
			}
		});

		text_attach_with_visit_10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="10";
				VisitDialogBox();
			}
		});


		// image_category_validation records which block opened the picture dialog. An empty string
		// stands for the first block and "2" to "10" for the others. It must be set before show(),
		// because the dialog reports back through the AlertPositiveListener this activity
		// implements.
		btnpic.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View arg0) {

				image_category_validation ="";
				System.out.println("count==="+count);
				FragmentManager fm = getFragmentManager();
				AlertDialogRadio alertDialog = new AlertDialogRadio();
				Bundle dataBundle = new Bundle();
				// The dialog receives the current position under the key "position".
				dataBundle.putInt("position", position);
				alertDialog.setArguments(dataBundle);
				alertDialog.show(fm, "alert_dialog_radio");

			}
		});


		btnpic_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				image_category_validation ="2";
				FragmentManager fm = getFragmentManager();
				AlertDialogRadio alertDialog = new AlertDialogRadio();
				Bundle dataBundle = new Bundle();
				dataBundle.putInt("position", position);
				alertDialog.setArguments(dataBundle);
				alertDialog.show(fm, "alert_dialog_radio");
			}
		});

		btnpic_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                image_category_validation ="3";
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", position);
                alertDialog.setArguments(dataBundle);
                alertDialog.show(fm, "alert_dialog_radio");
			}
		});

		btnpic_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                image_category_validation ="4";
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", position);
                alertDialog.setArguments(dataBundle);
                alertDialog.show(fm, "alert_dialog_radio");
			}
		});

		btnpic_5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                image_category_validation ="5";
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", position);
                alertDialog.setArguments(dataBundle);
                alertDialog.show(fm, "alert_dialog_radio");
			}
		});


		btnpic_6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                image_category_validation ="6";
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", position);
                alertDialog.setArguments(dataBundle);
                alertDialog.show(fm, "alert_dialog_radio");
			}
		});

		btnpic_7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                image_category_validation ="7";
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", position);
                alertDialog.setArguments(dataBundle);
                alertDialog.show(fm, "alert_dialog_radio");
			}
		});


		btnpic_8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                image_category_validation ="8";
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", position);
                alertDialog.setArguments(dataBundle);
                alertDialog.show(fm, "alert_dialog_radio");
			}
		});


		btnpic_9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                image_category_validation ="9";
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", position);
                alertDialog.setArguments(dataBundle);
                alertDialog.show(fm, "alert_dialog_radio");
			}
		});


		btnpic_10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                image_category_validation ="10";
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", position);
                alertDialog.setArguments(dataBundle);
                alertDialog.show(fm, "alert_dialog_radio");
			}
		});


		edttitle.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The counter only displays length against the limit and enforces nothing; a
				// 12-character title shows "12/1000". The main remark also counts to 1000, while
				// the remarks in blocks 2 to 10 count to 500.
				String max_length = s.toString().length()+"/"+1000;
				tv_tital_count.setText(max_length);
			}
		});



		edtremark.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+1000;
				tv_count.setText(max_length);
			}
		});

		edtremark_2.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_2.setText(max_length);
			}
		});

		edtremark_3.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_3.setText(max_length);
			}
		});


		edtremark_4.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_4.setText(max_length);
			}
		});


		edtremark_5.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_5.setText(max_length);
			}
		});


		edtremark_6.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_6.setText(max_length);
			}
		});


		edtremark_7.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_7.setText(max_length);
			}
		});


		edtremark_8.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_8.setText(max_length);
			}
		});


		edtremark_9.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_9.setText(max_length);
			}
		});


		edtremark_10.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_10.setText(max_length);
			}
		});

		// on click of submit button
		btnsubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// One exact host value skips submitExpenseDetails() and posts directly, without
				// the date, amount, remark or picture checks. The comparison is exact, so an extra
				// path segment or trailing slash falls through to the validated path.
				if (khostname != null && khostname.equals("203.0.113.10/retailer_tracking")){
					new expensesdetails().execute();
				}else {
					submitExpenseDetails();
				}



			}
		});


		
		// Eight parallel lists are built here, and one index means the same category in all of
		// them. Index 0 is the "Select Expense Category" placeholder, with an empty string in
		// every other list, so spinner position i lines up with index i everywhere. Any new
		// per-category attribute needs its own list, seeded with "" and filled in the same loop,
		// or the indexes drift apart.
		db = new DatabaseHandler(ExpensesActivity.this);
			
			ArrayList<Expenesitem> expense_array = db.Get_Expense_Category();
			System.out.println("expense_array_from_db" + expense_array.size());
			cotegorylist = new ArrayList<>();
			cotegoryid = new ArrayList<>();
			pic_mandatory_list = new ArrayList<>();
			is_employee_associate_list = new ArrayList<>();
			is_assign_value_list = new ArrayList<>();
			is_collect_additional_travelling_data = new ArrayList<>();
			is_entry_type_list = new ArrayList<>();
			is_claim_expense_for_nth_days = new ArrayList<>();
			cotegorylist.add("Select Expense Category");
			cotegoryid.add("");
			pic_mandatory_list.add("");
			is_employee_associate_list.add("");
			is_assign_value_list.add("");
			is_collect_additional_travelling_data.add("");
			is_entry_type_list.add("");
			is_claim_expense_for_nth_days.add("");
			// An empty local table triggers a server fetch instead of Spinnergroup(). With no
			// connection the spinner stays unbuilt until the user syncs from the toolbar menu.
			if (expense_array.size() > 0) {
			for (int i = 0; i < expense_array.size(); i++) {
				expense_array.get(i).getId();
				String expense_category_recid = expense_array.get(i).getExpense_category_recid();
				System.out.println("expense_category_recid"+expense_category_recid);
				String Ename = expense_array.get(i).getCategory_nam();
				System.out.println("EnameEnameEname"+Ename);
				String pic_manda = expense_array.get(i).getExpense_category_pic();
				String is_employee_associate = expense_array.get(i).getIs_employee_associate();
				String assign_value = expense_array.get(i).getAssign_value();
				String collect_additional_travelling_data = expense_array.get(i).getExpense_extra_value();
				String entry_type = expense_array.get(i).getExpense_extra_value2();
				String claim_expense_for_nth_days = expense_array.get(i).getClaim_expense_for_nth_days();
				System.out.println("entry_type"+entry_type+"is_employee_associate"+is_employee_associate);
				System.out.println("collect_additional_travelling_data=="+collect_additional_travelling_data);
				cotegorylist.add(Ename);
				cotegoryid.add(expense_category_recid);
				pic_mandatory_list.add(pic_manda);
				is_employee_associate_list.add(is_employee_associate);
				is_assign_value_list.add(assign_value);
				is_collect_additional_travelling_data.add(collect_additional_travelling_data);
				is_entry_type_list.add(entry_type);
				is_claim_expense_for_nth_days.add(claim_expense_for_nth_days);

			}

			Spinnergroup();

			}else{
				// Get network status
				isInternetPresent = cd.isConnectingToInternet();
				// Check for network connection
				if (isInternetPresent) {
					// call async task ot get all categories from server
					new GetCategory().execute();
				} else {
					Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_SHORT).show();
				}
			}

			// call to get travel modes
			new CallGetTravelMode().execute();



	}

	/**
	 * Validates the main expense block and picks the submit path. Date, amount and remark must
	 * each hold more than whitespace, because trim().isEmpty() rejects "   ". Each field that
	 * fails gets the same generic toast.
	 */
	public void submitExpenseDetails(){
		if (!edtdate.getText().toString().trim().isEmpty() && edtdate.getText().length() != 0) {
			if (!edtamount.getText().toString().trim().isEmpty() && edtamount.getText().length() != 0) {
				if (!edtremark.getText().toString().trim().isEmpty() && edtremark.getText().length() != 0) {
					try {
						// pic_mandatory is null until a category has been chosen. The equals call
						// then throws, and the catch below reports that no category is available.
						// "0" means no bill picture is needed; any other value requires firstpic.
						if (pic_mandatory.equals("0")){
							isInternetPresent = cd.isConnectingToInternet();
							if (isInternetPresent) {
								System.out.println("offline_online_variable_true");
								// A firestore flag of "1" routes through expenseValidation() and a
								// status check before anything is sent. Any other value posts the
								// expense directly.
								if (is_firestore_database != null && is_firestore_database.equals("1")){
									if (expenseValidation()) {
										new CallCheckExpenseStatus().execute();
									}

								}else{
									new expensesdetails().execute();
								}

							} else {
								openAlertnet();
							}
						}else if (firstpic != null && firstpic.length() != 0) {
							isInternetPresent = cd.isConnectingToInternet();
							if (isInternetPresent) {
								if (is_firestore_database != null && is_firestore_database.equals("1")){
									if (expenseValidation()) {
										new CallCheckExpenseStatus().execute();
									}

								}else{
									new expensesdetails().execute();
								}
							} else {
								openAlertnet();
							}
						}else {
							Toast.makeText(getApplicationContext(), "Attach bill copy of "+category_name+" .", Toast.LENGTH_SHORT).show();
						}
					}catch (Exception e) {
						Toast.makeText(getApplicationContext(), "No expense category added. Please add from admin panel", Toast.LENGTH_SHORT).show();
					}

				} else {
					Toast.makeText(getApplicationContext(), "Please fill all fields", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(getApplicationContext(), "Please fill all fields", Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(getApplicationContext(), "Please fill all fields", Toast.LENGTH_SHORT).show();
		}
	}
    /**
     * Validation screen for one expense claim holding up to ten rows. Row one uses the unsuffixed
     * fields, rows two to ten use the _2 … _10 fields, and each of rows two to ten is checked only
     * when its len_expense_category flag is "true".
     */
    /**
     * Checks the claim in a fixed order and stops at the first failure: the day limit, row one's
     * travel details, then rows two to ten in turn. Each failure shows exactly one toast or dialog
     * and returns false. Within a row the order is category, travel details, amount, remark, bill
     * copy, then duplicate amounts.
     */
    public boolean expenseValidation() {
        String s1 = edtamount.getText().toString();
        System.out.println("toStringtoStringtoString" + s1);
        System.out.println("getTextgetText" + edtamount.getText());
        System.out.println("getText1111" + edtamount_2.getText());
        System.out.println("category_name_2====" + category_name_2);
        System.out.println("len_expense_category2====" + len_expense_category2);
        // An unset or empty limit skips the day check entirely.
        if (claim_expense_for_nth_days != null && claim_expense_for_nth_days.length() != 0 && !claim_expense_for_nth_days.equals("")) {
            int day = Integer.parseInt(claim_expense_for_nth_days);
            // Worked example: with a limit of "3", val2 values of 1 to 3 pass and 4 is rejected.
            if (val2 > day) {
                System.out.println("false==");
                // The date is cleared before the dialog is shown, so after dismissing it the form
                // no longer holds the rejected date.
                edttodate.setText("");
                // Uses the singular "day" only for a limit of exactly "1". Every other limit gets
                // "days".
                if (claim_expense_for_nth_days != null && claim_expense_for_nth_days.equals("1")) {
                    AlertBoxMessageInvalid(kusername + ", you can claim expenses maximum " + claim_expense_for_nth_days + " day only.");
                } else {
                    AlertBoxMessageInvalid(kusername + ", you can claim expenses maximum " + claim_expense_for_nth_days + " days only.");
                }

                return false;
            } else {
                System.out.println("trueee==");
            }
        }
        // Row one has no category or switch check here. Its travel details are required whenever
        // its travel switch is "1".
        if (collect_additional_travelling_data != null && collect_additional_travelling_data.equals("1")) {
            if (edt_from_city_name.getText().toString().trim() == "" || edt_from_city_name.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the travel from of " + category_name + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (edt_to_city_name.getText().toString().trim() == "" || edt_to_city_name.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the travel to of " + category_name + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edt_distance.getText().toString().trim() == "" || edt_distance.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the distance of " + category_name + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (travel_mode == null || travel_mode.length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the travel_mode of " + category_name + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (travel_mode.equals("Others")) {
                if (edt_vehicle.getText().toString().trim() == "" || edt_vehicle.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel by of " + category_name + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else {
                    // Worked example: a vehicle text of "Bike" stores "Others - Bike". A second
                    // run of validation then skips the vehicle check, because the mode no longer
                    // equals "Others".
                    travel_mode = "Others - " + edt_vehicle.getText().toString();
                }
            }
        }
        // Row two is validated only when its switch is exactly "true".
        if (len_expense_category2 != null && len_expense_category2.equals("true")) {
            // Null, empty and the literal text "null" all count as no category chosen.
            if (category_name_2 == null || category_name_2.length() == 0 || category_name_2.equals("null")) {
                System.out.println("ToastgetApplicationContext====");
                Toast.makeText(getApplicationContext(), "Please select second expense category.", Toast.LENGTH_SHORT).show();

                return false;
            } else if (collect_additional_travelling_data2 != null && collect_additional_travelling_data2.equals("1")) {
                if (edt_from_city_name2.getText().toString().trim() == "" || edt_from_city_name2.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel from of " + category_name_2 + ".", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (edt_to_city_name2.getText().toString().trim() == "" || edt_to_city_name2.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel to of " + category_name_2 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (edt_distance2.getText().toString().trim() == "" || edt_distance2.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the distance of " + category_name_2 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (travel_mode2 == null || travel_mode2.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel_mode of " + category_name_2 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (travel_mode2.equals("Others")) {
                    if (edt_vehicle2.getText().toString().trim() == "" || edt_vehicle2.getText().length() == 0) {
                        Toast.makeText(getApplicationContext(), "Please fill the travel by of " + category_name_2 + ".", Toast.LENGTH_SHORT).show();

                        return false;
                    } else {
                        travel_mode2 = "Others - " + edt_vehicle2.getText().toString();
                    }
                }
            }

            System.out.println("category_name_2222====" + category_name_2);
            System.out.println("edtamount_2edtamount_2" + edtamount_2.getText());
            // Amount, remark and bill copy form one chain, so the bill is checked only after the
            // amount and remark are both non-empty.
            if (edtamount_2.getText().toString().trim() == "" || edtamount_2.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_2 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_2.getText().toString().trim() == "" || edtremark_2.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_2 + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!pic_mandatory_2.equals("0")) {
                if (image_category_2_url == null || image_category_2_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_2 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Duplicate check for row two: it fails only when the amounts match and the categories
            // of rows one and two are equal.
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    String s2 = edtamount_2.getText().toString();
                    String s3 = edtamount.getText().toString();
                    // An empty amount in either row never counts as a duplicate.
                    if (s2 != null && s2.length() != 0 && s3.length() != 0) {
                        // Amounts are compared as text. "100" and "100.00" do not match, and
                        // neither do "100" and " 100", while "100" and "100" do.
                        if (s3.equals(s2)) {
                            // Worked example: categories A and A with amounts 50 and 50 are
                            // rejected. Categories A and B with amounts 50 and 50 pass.
                            if (category_name != null && category_name_2 != null && category_name.equals(category_name_2)) {
                                AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                                return false;
                            }
                        }
                    }
                }
            }
        }


        // Row three follows the same order as row two: category, travel details, amount, remark,
        // bill, duplicates.
        if (len_expense_category3 != null && len_expense_category3.equals("true")) {
            if (category_name_3 == null || category_name_3.length() == 0 || category_name_3.equals("null")) {
                Toast.makeText(getApplicationContext(), "Please select third expense category.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (collect_additional_travelling_data3 != null && collect_additional_travelling_data3.equals("1")) {
                if (edt_from_city_name3.getText().toString().trim() == "" || edt_from_city_name3.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel from of " + category_name_3 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (edt_to_city_name3.getText().toString().trim() == "" || edt_to_city_name3.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel to of " + category_name_3 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (edt_distance3.getText().toString().trim() == "" || edt_distance3.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the distance of " + category_name_3 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (travel_mode3 == null || travel_mode3.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel_mode of " + category_name_3 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (travel_mode3.equals("Others")) {
                    if (edt_vehicle3.getText().toString().trim() == "" || edt_vehicle3.getText().length() == 0) {
                        Toast.makeText(getApplicationContext(), "Please fill the travel by of " + category_name_3 + ".", Toast.LENGTH_SHORT).show();

                        return false;
                    } else {
                        travel_mode3 = "Others - " + edt_vehicle3.getText().toString();
                    }
                }

            }

            // Reached only when the category is set and any required travel details are filled.
            if (edtamount_3.getText().toString().trim() == "" || edtamount_3.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_3 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_3.getText().toString().trim() == "" || edtremark_3.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_3 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (!pic_mandatory_3.equals("0")) {
                if (image_category_3_url == null || image_category_3_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_3 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    // Row one's and row two's amounts are read even when row two's switch is off.
                    // An empty field there simply never matches.
                    String s3 = edtamount.getText().toString();
                    String s2 = edtamount_2.getText().toString();
                    String s4 = edtamount_3.getText().toString();
                    // Against row one, a match counts only when the categories of rows one, two
                    // and three are all equal. Worked example: categories A, A, B with amounts 50,
                    // 60, 50 pass.
                    if (s4 != null && s4.length() != 0) {
                        if (s4.equals(s3)) {
                            if (category_name != null && category_name_2 != null && category_name_3 != null && category_name.equals(category_name_2) && category_name.equals(category_name_3)) {
                                AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                                return false;
                            }
                        }
                    }
                    // Against row two, the amount alone decides and the categories are not
                    // compared. Worked example: amounts 50, 60, 60 are rejected whatever the
                    // categories.
                    if (s4 != null && s4.length() != 0) {
                        if (s4.equals(s2)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                }
            }
        }

        // Row four: a missing category is reported before the travel details are checked.
        if (len_expense_category4 != null && len_expense_category4.equals("true")) {
            if (category_name_4 == null || category_name_4.length() == 0 || category_name_4.equals("null")) {
                System.out.println("ToastgetApplicationContext====");
                Toast.makeText(getApplicationContext(), "Please select fourth expense category.", Toast.LENGTH_SHORT).show();

                return false;
            }
            System.out.println("category_name_2222====" + category_name_5);
            System.out.println("edtamount_2edtamount_2" + edtamount_4.getText());

            // Travel details for row four, with the same "Others" rewrite as the earlier rows.
            if (collect_additional_travelling_data4 != null && collect_additional_travelling_data4.equals("1")) {
                if (edt_from_city_name4.getText().toString().trim() == "" || edt_from_city_name4.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel from of " + category_name_4 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (edt_to_city_name4.getText().toString().trim() == "" || edt_to_city_name4.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel to of " + category_name_4 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (edt_distance4.getText().toString().trim() == "" || edt_distance4.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the distance of " + category_name_4 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (travel_mode4 == null || travel_mode4.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please select the travel_mode of " + category_name_4 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (travel_mode4.equals("Others")) {
                    if (edt_vehicle4.getText().toString().trim() == "" || edt_vehicle4.getText().length() == 0) {
                        Toast.makeText(getApplicationContext(), "Please fill the travel by of " + category_name_4 + ".", Toast.LENGTH_SHORT).show();

                        return false;
                    } else {
                        travel_mode4 = "Others - " + edt_vehicle4.getText().toString();
                    }
                }

            }
            // Row four's amount, remark and bill form one chain, so the bill is checked only after
            // the amount and remark are filled.
            if (edtamount_4.getText().toString().trim() == "" || edtamount_4.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_4 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_4.getText().toString().trim() == "" || edtremark_4.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_4 + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!pic_mandatory_4.equals("0")) {
                if (image_category_4_url == null || image_category_4_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_4 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // From row four on, duplicates are decided by amount text alone against every earlier
            // row, whatever the categories. The first earlier match wins and stops the check.
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    // Earlier rows are read whether or not their switches are on. Leftover text in
                    // an inactive row can still cause a match.
                    String s1a = edtamount.getText().toString();
                    String s2 = edtamount_2.getText().toString();
                    String s3 = edtamount_3.getText().toString();
                    String s4 = edtamount_4.getText().toString();

                    // Only a non-empty amount is compared, so an empty row four is never flagged
                    // here. The amount has already been required above in any case.
                    if (s4 != null && s4.length() != 0) {
                        if (s4.equals(s1a)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s4 != null && s4.length() != 0) {
                        if (s4.equals(s2)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s4 != null && s4.length() != 0) {
                        if (s4.equals(s3)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                }
            }

        }

        // Row five: the same sequence as row four, with its own travel fields.
        if (len_expense_category5 != null && len_expense_category5.equals("true")) {
            if (category_name_5 == null || category_name_5.length() == 0 || category_name_5.equals("null")) {
                System.out.println("ToastgetApplicationContext====");
                Toast.makeText(getApplicationContext(), "Please select fifth expense category.", Toast.LENGTH_SHORT).show();

                return false;
            }

            // Last row with travel details, since rows six to ten have none.
            if (collect_additional_travelling_data5 != null && collect_additional_travelling_data5.equals("1")) {
                if (edt_from_city_name5.getText().toString().trim() == "" || edt_from_city_name5.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel from of " + category_name_5 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (edt_to_city_name5.getText().toString().trim() == "" || edt_to_city_name5.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel to of " + category_name_5 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (edt_distance5.getText().toString().trim() == "" || edt_distance5.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the distance of " + category_name_5 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (travel_mode5 == null || travel_mode5.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please select the travel_mode of " + category_name_5 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (travel_mode5.equals("Others")) {
                    if (edt_vehicle5.getText().toString().trim() == "" || edt_vehicle5.getText().length() == 0) {
                        Toast.makeText(getApplicationContext(), "Please fill the travel by of " + category_name_5 + ".", Toast.LENGTH_SHORT).show();

                        return false;
                    } else {
                        travel_mode5 = "Others - " + edt_vehicle5.getText().toString();
                    }
                }

            }

            System.out.println("category_name_2222====" + category_name_5);
            System.out.println("edtamount_2edtamount_2" + edtamount_5.getText());
            // Row five's amount, remark and bill chain. It runs only after the category and any
            // required travel details pass.
            if (edtamount_5.getText().toString().trim() == "" || edtamount_5.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_5 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_5.getText().toString().trim() == "" || edtremark_5.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_5 + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!pic_mandatory_5.equals("0")) {
                if (image_category_5_url == null || image_category_5_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_5 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Row five is compared with rows one to four in order, by amount text only.
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    String s1a = edtamount.getText().toString();
                    String s2 = edtamount_2.getText().toString();
                    String s3 = edtamount_3.getText().toString();
                    String s4 = edtamount_4.getText().toString();
                    String s5 = edtamount_5.getText().toString();

                    // Worked example: amounts of "75" in row two and "75" in row five are rejected
                    // even when the two categories differ.
                    if (s5 != null && s5.length() != 0) {
                        if (s5.equals(s1a)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s5 != null && s5.length() != 0) {
                        if (s5.equals(s2)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s5 != null && s5.length() != 0) {
                        if (s5.equals(s3)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s5 != null && s5.length() != 0) {
                        if (s5.equals(s4)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                }
            }

        }

        // Rows six to ten have no travel step. They go straight from the category to the amount,
        // remark and bill.
        if (len_expense_category6 != null && len_expense_category6.equals("true")) {
            if (category_name_6 == null || category_name_6.length() == 0 || category_name_6.equals("null")) {
                System.out.println("ToastgetApplicationContext====");
                Toast.makeText(getApplicationContext(), "Please select sixth expense category.", Toast.LENGTH_SHORT).show();

                return false;
            }
            System.out.println("category_name_6====" + category_name_6);
            System.out.println("edtamount_2edtamount_2" + edtamount_6.getText());

            // Row six's amount, remark and bill chain.
            if (edtamount_6.getText().toString().trim() == "" || edtamount_6.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_6 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_6.getText().toString().trim() == "" || edtremark_6.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_6 + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!pic_mandatory_6.equals("0")) {
                if (image_category_6_url == null || image_category_6_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_6 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Row six is compared with rows one to five, by amount text only.
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    String s1a = edtamount.getText().toString();
                    String s2 = edtamount_2.getText().toString();
                    String s3 = edtamount_3.getText().toString();
                    String s4 = edtamount_4.getText().toString();
                    String s5 = edtamount_5.getText().toString();
                    String s6 = edtamount_6.getText().toString();

                    // An empty row six amount never matches. Empty earlier rows never match a
                    // non-empty amount either.
                    if (s6 != null && s6.length() != 0) {
                        if (s6.equals(s1a)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s6 != null && s6.length() != 0) {
                        if (s6.equals(s2)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s6 != null && s6.length() != 0) {
                        if (s6.equals(s3)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s6 != null && s6.length() != 0) {
                        if (s6.equals(s4)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s6 != null && s6.length() != 0) {
                        if (s6.equals(s5)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                }
            }
        }

        // Row seven: category, then amount, remark and bill.
        if (len_expense_category7 != null && len_expense_category7.equals("true")) {
            if (category_name_7 == null || category_name_7.length() == 0 || category_name_7.equals("null")) {
                System.out.println("ToastgetApplicationContext====");
                Toast.makeText(getApplicationContext(), "Please select seventh expense category.", Toast.LENGTH_SHORT).show();

                return false;
            }
            System.out.println("category_name_7====" + category_name_7);
            System.out.println("edtamount_2edtamount_2" + edtamount_7.getText());

            // Row seven's amount, remark and bill chain.
            if (edtamount_7.getText().toString().trim() == "" || edtamount_7.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_7 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_7.getText().toString().trim() == "" || edtremark_7.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_7 + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!pic_mandatory_7.equals("0")) {
                if (image_category_7_url == null || image_category_7_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_7 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Row seven is compared with rows one to six, by amount text only.
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    String s1a = edtamount.getText().toString();
                    String s2 = edtamount_2.getText().toString();
                    String s3 = edtamount_3.getText().toString();
                    String s4 = edtamount_4.getText().toString();
                    String s5 = edtamount_5.getText().toString();
                    String s6 = edtamount_6.getText().toString();
                    String s7 = edtamount_7.getText().toString();

                    if (s7 != null && s7.length() != 0) {
                        if (s7.equals(s1a)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s7 != null && s7.length() != 0) {
                        if (s7.equals(s2)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s7 != null && s7.length() != 0) {
                        if (s7.equals(s3)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s7 != null && s7.length() != 0) {
                        if (s7.equals(s4))
                        {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s7 != null && s7.length() != 0) {
                        if (s7.equals(s5))
                        {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s7 != null && s7.length() != 0) {
                        if (s7.equals(s6))
                        {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                }
            }

        }


        // Row eight: category, then amount, remark and bill.
        if (len_expense_category8 != null && len_expense_category8.equals("true")) {
            if (category_name_8 == null || category_name_8.length() == 0 || category_name_8.equals("null")) {
                System.out.println("ToastgetApplicationContext====");
                Toast.makeText(getApplicationContext(), "Please select eighth  expense category.", Toast.LENGTH_SHORT).show();

                return false;
            }
            System.out.println("category_name_8====" + category_name_8);
            System.out.println("edtamount_2edtamount_2" + edtamount_8.getText());

            // Row eight's amount, remark and bill chain.
            if (edtamount_8.getText().toString().trim() == "" || edtamount_8.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_8 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_8.getText().toString().trim() == "" || edtremark_8.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_8 + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!pic_mandatory_8.equals("0")) {
                if (image_category_8_url == null || image_category_8_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_8 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Row eight is compared with rows one to seven, by amount text only.
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    String s1a = edtamount.getText().toString();
                    String s2 = edtamount_2.getText().toString();
                    String s3 = edtamount_3.getText().toString();
                    String s4 = edtamount_4.getText().toString();
                    String s5 = edtamount_5.getText().toString();
                    String s6 = edtamount_6.getText().toString();
                    String s7 = edtamount_7.getText().toString();
                    String s8 = edtamount_8.getText().toString();

                    if (s8 != null && s8.length() != 0) {
                        if (s8.equals(s1a)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s8 != null && s8.length() != 0) {
                        if (s8.equals(s2)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s8 != null && s8.length() != 0) {
                        if (s8.equals(s3)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s8 != null && s8.length() != 0) {
                        if (s8.equals(s4)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s8 != null && s8.length() != 0) {
                        if (s8.equals(s5)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s8 != null && s8.length() != 0) {
                        if (s8.equals(s6)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s8 != null && s8.length() != 0) {
                        if (s8.equals(s7)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                }
            }

        }


        // Row nine: category, then amount, remark and bill.
        if (len_expense_category9 != null && len_expense_category9.equals("true")) {
            if (category_name_9 == null || category_name_9.length() == 0 || category_name_9.equals("null")) {
                System.out.println("ToastgetApplicationContext====");
                Toast.makeText(getApplicationContext(), "Please select ninth  expense category.", Toast.LENGTH_SHORT).show();

                return false;
            }
            System.out.println("category_name_8====" + category_name_9);
            System.out.println("edtamount_2edtamount_2" + edtamount_9.getText());

            // Row nine's amount, remark and bill chain.
            if (edtamount_9.getText().toString().trim() == "" || edtamount_9.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_9 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_9.getText().toString().trim() == "" || edtremark_9.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_9 + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!pic_mandatory_9.equals("0")) {
                if (image_category_9_url == null || image_category_9_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_9 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Row nine is compared with rows one to eight, by amount text only.
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    String s1a = edtamount.getText().toString();
                    String s2 = edtamount_2.getText().toString();
                    String s3 = edtamount_3.getText().toString();
                    String s4 = edtamount_4.getText().toString();
                    String s5 = edtamount_5.getText().toString();
                    String s6 = edtamount_6.getText().toString();
                    String s7 = edtamount_7.getText().toString();
                    String s8 = edtamount_8.getText().toString();
                    String s9 = edtamount_9.getText().toString();

                    if (s9 != null && s9.length() != 0) {
                        if (s9.equals(s1a)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s9 != null && s9.length() != 0) {
                        if (s9.equals(s2)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s9 != null && s9.length() != 0) {
                        if (s9.equals(s3)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s9 != null && s9.length() != 0) {
                        if (s9.equals(s4)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s9 != null && s9.length() != 0) {
                        if (s9.equals(s5)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s9 != null && s9.length() != 0) {
                        if (s9.equals(s6)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s9 != null && s9.length() != 0) {
                        if (s9.equals(s7)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s9 != null && s9.length() != 0) {
                        if (s9.equals(s8)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                }
            }

        }

        // Row ten is the last row checked. Nothing beyond ten rows is read.
        if (len_expense_category10 != null && len_expense_category10.equals("true")) {
            if (category_name_10 == null || category_name_10.length() == 0 || category_name_10.equals("null")) {
                System.out.println("ToastgetApplicationContext====");
                Toast.makeText(getApplicationContext(), "Please select tenth expense category.", Toast.LENGTH_SHORT).show();

                return false;
            }
            System.out.println("category_name_8====" + category_name_10);
            System.out.println("edtamount_2edtamount_2" + edtamount_10.getText());

            // Row ten's amount, remark and bill chain.
            if (edtamount_10.getText().toString().trim() == "" || edtamount_10.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_10 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_10.getText().toString().trim() == "" || edtremark_10.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_10 + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!pic_mandatory_10.equals("0")) {
                if (image_category_10_url == null || image_category_10_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_10 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Row ten is compared with rows one to nine, by amount text only. The earliest
            // matching row triggers the dialog.
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    String s1a = edtamount.getText().toString();
                    String s2 = edtamount_2.getText().toString();
                    String s3 = edtamount_3.getText().toString();
                    String s4 = edtamount_4.getText().toString();
                    String s5 = edtamount_5.getText().toString();
                    String s6 = edtamount_6.getText().toString();
                    String s7 = edtamount_7.getText().toString();
                    String s8 = edtamount_8.getText().toString();
                    String s9 = edtamount_9.getText().toString();
                    String s10 = edtamount_10.getText().toString();

                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s1a)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s2)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s3)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s4)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s5)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s6)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s7)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s8)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s9)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }


                }
            }
        }
        // Reached only when no check above has returned false. Every active row has passed all of
        // its checks.
        return true;
    }

	


	/**
	 * Decodes the whole image at full size from a read-only descriptor. The descriptor is closed
	 * once decoding is done, because the bitmap no longer needs it. Returns null when the content
	 * cannot be decoded as an image.
	 */
	private Bitmap getBitmapFromUri(Uri uri) throws IOException {
		ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
		Bitmap image = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
		parcelFileDescriptor.close();
		return image;
	}


	@Override
	protected Dialog onCreateDialog(int id) {
		// The id is ignored, so every managed dialog is this date picker. It opens on the year,
		// month and day fields, with the month zero-based as Calendar uses it.
		return new DatePickerDialog(this, datePickerListener, this.year, this.month, this.day);
	}

	/**
	 * Returns every day from dateString1 to dateString2, both ends included, as "yyyy-MM-dd"
	 * strings. Equal inputs give one entry, and an end before the start gives an empty list.
	 */
	private static List<String> getDates(String dateString1, String dateString2) {
		ArrayList<String> dates = new ArrayList<String>();
		DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");

		Date date1 = null;
		Date date2 = null;

		try {
			date1 = df1.parse(dateString1);
			date2 = df1.parse(dateString2);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date1);

		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);

		// Calendar.add rolls over month and year ends. A range from the last day of one month to
		// the second day of the next yields three entries.
		while (!cal1.after(cal2)) {
			dates.add(df1.format(cal1.getTime()));
			cal1.add(Calendar.DATE, 1);
		}
		return dates;
	}

	/**
	 * This is only a notice. The OK handler does nothing, so pressing it just dismisses the
	 * dialog.
	 */
	private void showimagealert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html.fromHtml("<font size='8dp' >Alert</font>"));

		builder.setMessage(Html.fromHtml("<font size='6dp'>You can take only 5 images</font>"));

		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		AlertDialog alert = builder.create();
		alert.show();

	}

	@Override
	public void onPositiveClick(int position) {
		// The chosen index is kept in the field and used to look up the option label. Labels that
		// match neither branch do nothing.
		this.position = position;

		String value = Android.code[this.position];

		if ("Select from gallery".equals(value))
		{

			try
			{
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

				// Request code 1 must match the gallery case in onActivityResult.
				startActivityForResult(intent, 1);
			}
			catch (Exception e)
			{
				Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
				Log.e(e.getClass().getName(), e.getMessage(), e);
			}

		}
		else if ("Capture through camera".equals(value))
		{

			// A MediaStore row is inserted first so the camera app writes the full-size picture to
			// imageUri. The URI is kept in a field because onActivityResult reads it back from
			// there rather than from the result Intent.
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, "activity-image.jpg");
			values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
			imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

			Intent intentPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intentPicture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

			// Request code 2 must match the camera case in onActivityResult.
			startActivityForResult(intentPicture, 2);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Uri selectedImageUri = null;




		// 1: picked from gallery, 2: captured through camera
		switch (requestCode) {
			case 1:
				if (resultCode == RESULT_OK) {

					Uri originalUri = data.getData();

					String[] proj = { MediaColumns.DATA };
					Cursor cursor = getContentResolver().query(originalUri, proj, null, null, null);
					cursor.moveToFirst();
					cursor.getString(cursor.getColumnIndex(proj[0]));

					cursor.close();

					Bitmap decodeFile = null;
					try {
						decodeFile = getBitmapFromUri(originalUri);
					} catch (IOException e) {
						e.printStackTrace();
					}
					if (decodeFile == null) {
						Toast.makeText(ExpensesActivity.this, "Failed!", Toast.LENGTH_SHORT).show();
						break;
					}

					// A null or empty category shows the picture in firstimage. Categories "2" to
					// "10" use firstimage_N, and any other value shows nothing here.
					if(image_category_validation==null || image_category_validation.length() == 0){

						firstimage.setVisibility(View.VISIBLE);
						firstimage.setImageBitmap(decodeFile);
					}else
					{
						if(image_category_validation.equals("2") )
						{
							firstimage_2.setVisibility(View.VISIBLE);
							firstimage_2.setImageBitmap(decodeFile);
						}else if(image_category_validation.equals("3") )
						{
							firstimage_3.setVisibility(View.VISIBLE);
							firstimage_3.setImageBitmap(decodeFile);
						}else if(image_category_validation.equals("4") )
						{
							firstimage_4.setVisibility(View.VISIBLE);
							firstimage_4.setImageBitmap(decodeFile);
						}else if(image_category_validation.equals("5") )
						{
							firstimage_5.setVisibility(View.VISIBLE);
							firstimage_5.setImageBitmap(decodeFile);
						}else if(image_category_validation.equals("6") )
						{
							firstimage_6.setVisibility(View.VISIBLE);
							firstimage_6.setImageBitmap(decodeFile);
						}else if(image_category_validation.equals("7") )
						{
							firstimage_7.setVisibility(View.VISIBLE);
							firstimage_7.setImageBitmap(decodeFile);

						}else if(image_category_validation.equals("8") )
						{
							firstimage_8.setVisibility(View.VISIBLE);
							firstimage_8.setImageBitmap(decodeFile);

						}else if(image_category_validation.equals("9") )
						{
							firstimage_9.setVisibility(View.VISIBLE);
							firstimage_9.setImageBitmap(decodeFile);

						}else if(image_category_validation.equals("10") )
						{
							firstimage_10.setVisibility(View.VISIBLE);
							firstimage_10.setImageBitmap(decodeFile);
						}
					}


					// The upload copy is JPEG at quality 20 and is stored in data_bitmap before
					// uploadFile() is called.
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					decodeFile.compress(Bitmap.CompressFormat.JPEG, 20, stream);
					data_bitmap = stream.toByteArray();


					// The upload runs only when a connection is reported and
					// offline_online_variable is exactly "true".
					isInternetPresent = cd.isConnectingToInternet();
					// check for Internet status
					if (isInternetPresent
							&& offline_online_variable.equals("true")) {
						// Internet Connection is Present
						uploadFile();
					}


					System.out.println("decodeFile==" + decodeFile);
					System.out.println("countcountcount==" + count);

					// count picks the next free slot of the five default images, from 0 to 4.
					// count still rises past 4, so a sixth image and any later ones fill no slot.
					if(decodeFile != null) {

						if(image_category_validation==null || image_category_validation.length() == 0) {

							if(count==0) {
								System.out.print("count0000");

								firstimage.setVisibility(View.VISIBLE);
								firstimage.setImageBitmap(decodeFile);
								firstbitmap = decodeFile;
							}else if(count==1) {
								System.out.print("count11111");
								secondimage.setVisibility(View.VISIBLE);

								secondimage.setImageBitmap(decodeFile);
								secondbitmap = decodeFile;
							}
							else if(count==2) {
								System.out.print("count222222");

								thirdimage.setVisibility(View.VISIBLE);
								thirdimage.setImageBitmap(decodeFile);
								thirdbtmap = decodeFile;
								System.out.println("thirdpic=="+thirdpic);
							}else if(count==3) {

								forthimage.setVisibility(View.VISIBLE);
								forthimage.setImageBitmap(decodeFile);
								forthbitmap = decodeFile;
							}else if(count==4) {

								fifthimage.setVisibility(View.VISIBLE);
								fifthimage.setImageBitmap(decodeFile);
								fifthbitmap = decodeFile;

							}
							count++;

						}else {
							// Each category from "2" to "10" has two slots, chosen by its own
							// count_N. Only the first two pictures of a category are shown.
							if(image_category_validation.equals("2") ) {
								if(count_2==0) {
									System.out.print("count0000");
									firstimage_2.setVisibility(View.VISIBLE);
									firstimage_2.setImageBitmap(decodeFile);

								}else if(count_2==1) {
									System.out.print("count11111");
									secondimage_2.setVisibility(View.VISIBLE);
									secondimage_2.setImageBitmap(decodeFile);
								}
								count_2++;
							}else if(image_category_validation.equals("3") ) {
								if(count_3==0) {
									System.out.print("count0000");
									firstimage_3.setVisibility(View.VISIBLE);
									firstimage_3.setImageBitmap(decodeFile);

								}else if(count_2==1) {
									System.out.print("count11111");
									secondimage_2.setVisibility(View.VISIBLE);
									secondimage_2.setImageBitmap(decodeFile);
								}
								count_3++;
							}else if(image_category_validation.equals("4") ) {
								if(count_4==0) {
									System.out.print("count0000");
									firstimage_4.setVisibility(View.VISIBLE);
									firstimage_4.setImageBitmap(decodeFile);

								}else if(count_4==1) {
									System.out.print("count11111");
									secondimage_4.setVisibility(View.VISIBLE);
									secondimage_4.setImageBitmap(decodeFile);
								}
								count_4++;
							}else if(image_category_validation.equals("5") ) {
								if(count_5==0) {
									System.out.print("count0000");
									firstimage_5.setVisibility(View.VISIBLE);
									firstimage_5.setImageBitmap(decodeFile);

								}else if(count_5==1) {
									System.out.print("count11111");
									secondimage_5.setVisibility(View.VISIBLE);
									secondimage_5.setImageBitmap(decodeFile);
								}
								count_5++;

							}else if(image_category_validation.equals("6") ) {
								if(count_6==0) {
									System.out.print("count0000");
									firstimage_6.setVisibility(View.VISIBLE);
									firstimage_6.setImageBitmap(decodeFile);

								}else if(count_6==1) {
									System.out.print("count11111");
									secondimage_6.setVisibility(View.VISIBLE);
									secondimage_6.setImageBitmap(decodeFile);
								}
								count_6++;

							}else if(image_category_validation.equals("7") ) {
								if(count_7==0) {
									System.out.print("count0000");
									firstimage_7.setVisibility(View.VISIBLE);
									firstimage_7.setImageBitmap(decodeFile);

								}else if(count_7==1) {
									System.out.print("count11111");
									secondimage_7.setVisibility(View.VISIBLE);
									secondimage_7.setImageBitmap(decodeFile);
								}
								count_7++;

							}else if(image_category_validation.equals("8") ) {
								if(count_8==0) {
									System.out.print("count0000");
									firstimage_8.setVisibility(View.VISIBLE);
									firstimage_8.setImageBitmap(decodeFile);

								}else if(count_8==1) {
									System.out.print("count11111");
									secondimage_8.setVisibility(View.VISIBLE);
									secondimage_8.setImageBitmap(decodeFile);
								}
								count_8++;

							}else if(image_category_validation.equals("9") ) {
								if(count_9==0) {
									System.out.print("count0000");
									firstimage_9.setVisibility(View.VISIBLE);
									firstimage_9.setImageBitmap(decodeFile);

								}else if(count_9==1) {
									System.out.print("count11111");
									secondimage_9.setVisibility(View.VISIBLE);
									secondimage_9.setImageBitmap(decodeFile);
								}
								count_9++;

							}else if(image_category_validation.equals("10") ) {
								if(count_10==0) {
									System.out.print("count0000");
									firstimage_10.setVisibility(View.VISIBLE);
									firstimage_10.setImageBitmap(decodeFile);

								}else if(count_10==1) {
									System.out.print("count11111");
									secondimage_10.setVisibility(View.VISIBLE);
									secondimage_10.setImageBitmap(decodeFile);
								}


								count_10++;

							}

						}


					}



					// Picture names that were never set become "NA", so they are not null after
					// the first gallery result.
					if(firstpic==null){
						firstpic="NA";
					}
					if(secondpic==null){
						secondpic="NA";
					}
					if(thirdpic==null){
						thirdpic="NA";
					}
					if(forthpic==null){
						forthpic="NA";
					}
					if(fifthpic==null){
						fifthpic="NA";
					}

				}
				break;

			case 2:
				if (resultCode == RESULT_OK) {
					// Only a successful capture sets selectedImageUri. Cancelled and other results
					// just show the toast and skip the decoding below.
					selectedImageUri = imageUri;

				} else if (resultCode == RESULT_CANCELED) {
					Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT)
							.show();
				} else {
					Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT)
							.show();
				}



				break;

		}

		// selectedImageUri is only set by a successful camera result, so gallery results never
		// reach this block.
		try {
			String filemanagerstring = null;

			if (selectedImageUri != null) {
				filemanagerstring = selectedImageUri.getPath();
				System.out.print("filemanagerstring===" + filemanagerstring);

				// The MediaStore file path is preferred. The raw URI path is used only when the
				// query gives no path.
				String selectedImagePath = getPath(selectedImageUri);

				System.out.print("selectedImagePath===" + selectedImagePath);

				String filePath = null;

				if (selectedImagePath != null) {
					filePath =selectedImagePath;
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
			}
		} catch (Exception e) {

			// Any exception above falls back to loading the captured image straight from imageUri
			// and passing it to decodeFileWithBitmap. A failure there only shows "Failed!".
			try {
				Bitmap bp = MediaStore.Images.Media.getBitmap(getContentResolver(),
						imageUri);
				decodeFileWithBitmap(bp);
			} catch (IOException e1) {
				e.printStackTrace();
				Toast.makeText(ExpensesActivity.this, "Failed!", Toast.LENGTH_SHORT)
						.show();
			}
			Log.e(e.getClass().getName(), e.getMessage(), e);
		}

	}

	/**
	 * managedQuery is deprecated, hence the suppression. The cursor is managed by the activity, so
	 * it is not closed here.
	 */
	@SuppressWarnings("deprecation")
	public String getPath(Uri uri) {

		String[] projection = { MediaColumns.DATA };
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		if (cursor != null) {
			// This throws IllegalArgumentException when the provider has no DATA column. In
			// onActivityResult that exception sends control to the fallback in the catch block.
			int column_index = cursor
					.getColumnIndexOrThrow(MediaColumns.DATA);

			cursor.moveToFirst();

			return cursor.getString(column_index);
		}
		// A null cursor means the provider could not be queried, and the caller then falls back to
		// the URI path.
		return null;
	}

	/**
	 * Works like the gallery branch of onActivityResult, but for a bitmap already in memory. It
	 * saves, uploads and shows it, then defaults the picture names to "NA".
	 */
	public void decodeFileWithBitmap(Bitmap decodeFile) {

		// dest takes its width and height from the given bitmap and uses ARGB_8888.
		Bitmap dest = Bitmap.createBitmap(decodeFile.getWidth(),
				decodeFile.getHeight(), Bitmap.Config.ARGB_8888);
		new Canvas(dest).drawBitmap(decodeFile, 0, 0, null);

		FileOutputStream out = null;
		try {
			// A quality-100 JPEG goes to a fixed external-storage file, overwriting it each time.
			// If the file cannot be written, only a message is printed and the steps below still
			// run.
			out = new FileOutputStream(Environment.getExternalStorageDirectory()+"/timestamped");
			dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("FileNotFoundException");
		}

		System.out.println("dest==" + dest);

		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// The upload copy uses quality 20, the same as the gallery path, and replaces any earlier
		// data_bitmap.
		dest.compress(Bitmap.CompressFormat.JPEG, 20, stream);
		data_bitmap = stream.toByteArray();

		isInternetPresent = cd.isConnectingToInternet();
		// check for Internet status
		if (isInternetPresent
				&& offline_online_variable.equals("true")) {
			// Internet Connection is Present
			uploadFile();
		}

		System.out.println("decodeFileWithBitmap==");
		if(dest != null) {

			if(image_category_validation==null || image_category_validation.length() == 0) {

				// This uses the same slot rule as the gallery path: count 0 to 4 picks one of the
				// five default images, and count rises on every call.
				if(count==0) {
					firstimage.setVisibility(View.VISIBLE);
					firstimage.setImageBitmap(dest);
					firstbitmap = dest;
					System.out.println("firstpic=="+firstpic);
				}else if(count==1) {
					secondimage.setVisibility(View.VISIBLE);
					secondimage.setImageBitmap(dest);
					secondbitmap = dest;
					System.out.println("secondpic=="+secondpic);
				}
				else if(count==2) {
					thirdimage.setVisibility(View.VISIBLE);
					thirdimage.setImageBitmap(dest);
					thirdbtmap = dest;
					System.out.println("thirdpic=="+thirdpic);
				}else if(count==3) {

					forthimage.setVisibility(View.VISIBLE);
					forthimage.setImageBitmap(dest);
					forthbitmap = dest;
				}else if(count==4) {

					fifthimage.setVisibility(View.VISIBLE);
					fifthimage.setImageBitmap(dest);
					fifthbitmap = dest;
				}
				count++;

			}else {

				if(image_category_validation.equals("2") ) {
					if(count_2==0) {
						System.out.print("count0000");
						firstimage_2.setVisibility(View.VISIBLE);
						firstimage_2.setImageBitmap(dest);

					}else if(count_2==1) {
						System.out.print("count11111");
						secondimage_2.setVisibility(View.VISIBLE);
						secondimage_2.setImageBitmap(dest);
					}
					count_2++;
				}else if(image_category_validation.equals("3") ) {
					if(count_3==0) {
						System.out.print("count0000");
						firstimage_3.setVisibility(View.VISIBLE);
						firstimage_3.setImageBitmap(dest);

					}else if(count_2==1) {
						System.out.print("count11111");
						secondimage_2.setVisibility(View.VISIBLE);
						secondimage_2.setImageBitmap(dest);
					}
					count_3++;
				}else if(image_category_validation.equals("4") ) {
					if(count_4==0) {
						System.out.print("count0000");
						firstimage_4.setVisibility(View.VISIBLE);
						firstimage_4.setImageBitmap(dest);

					}else if(count_4==1) {
						System.out.print("count11111");
						secondimage_4.setVisibility(View.VISIBLE);
						secondimage_4.setImageBitmap(dest);
					}
					count_4++;
				}else if(image_category_validation.equals("5") ) {
					if(count_5==0) {
						System.out.print("count0000");
						firstimage_5.setVisibility(View.VISIBLE);
						firstimage_5.setImageBitmap(dest);

					}else if(count_5==1) {
						System.out.print("count11111");
						secondimage_5.setVisibility(View.VISIBLE);
						secondimage_5.setImageBitmap(dest);
					}
					count_5++;

				}else if(image_category_validation.equals("6") ) {
					if(count_6==0) {
						System.out.print("count0000");
						firstimage_6.setVisibility(View.VISIBLE);
						firstimage_6.setImageBitmap(dest);

					}else if(count_6==1) {
						System.out.print("count11111");
						secondimage_6.setVisibility(View.VISIBLE);
						secondimage_6.setImageBitmap(dest);
					}
					count_6++;

				}else if(image_category_validation.equals("7") ) {
					if(count_7==0) {
						System.out.print("count0000");
						firstimage_7.setVisibility(View.VISIBLE);
						firstimage_7.setImageBitmap(dest);

					}else if(count_7==1) {
						System.out.print("count11111");
						secondimage_7.setVisibility(View.VISIBLE);
						secondimage_7.setImageBitmap(dest);
					}
					count_7++;

				}else if(image_category_validation.equals("8") ) {
					if(count_8==0) {
						System.out.print("count0000");
						firstimage_8.setVisibility(View.VISIBLE);
						firstimage_8.setImageBitmap(dest);

					}else if(count_8==1) {
						System.out.print("count11111");
						secondimage_8.setVisibility(View.VISIBLE);
						secondimage_8.setImageBitmap(dest);
					}
					count_8++;

				}else if(image_category_validation.equals("9") ) {
					if(count_9==0) {
						System.out.print("count0000");
						firstimage_9.setVisibility(View.VISIBLE);
						firstimage_9.setImageBitmap(dest);

					}else if(count_9==1) {
						System.out.print("count11111");
						secondimage_9.setVisibility(View.VISIBLE);
						secondimage_9.setImageBitmap(dest);
					}
					count_9++;

				}else if(image_category_validation.equals("10") ) {
					if(count_10==0) {
						System.out.print("count0000");
						firstimage_10.setVisibility(View.VISIBLE);
						firstimage_10.setImageBitmap(dest);

					}else if(count_10==1) {
						System.out.print("count11111");
						secondimage_10.setVisibility(View.VISIBLE);
						secondimage_10.setImageBitmap(dest);
					}


					count_10++;

				}

			}


		}

		if(firstpic==null){
			firstpic="NA";
		}
		if(secondpic==null){
			secondpic="NA";
		}
		if(thirdpic==null){
			thirdpic="NA";
		}
		if(forthpic==null){
			forthpic="NA";
		}
		if(fifthpic==null){
			fifthpic="NA";
		}

	}

    /**
     * Decodes the photo at filePath, stamps it with a caption and the current date and time, keeps
     * a JPEG copy in data_bitmap, uploads it when online mode is on, and shows it in the next free
     * slot of the current image category. cd, offline_online_variable and the slot views must
     * already be set before this is called.
     */
    public void decodeFile(String filePath) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Find the correct scale value. It should be the power of 2.
        final int REQUIRED_SIZE = 1024;
        int width_tmp = options.outWidth, height_tmp = options.outHeight;
        int scale = 1;
        // Halves both sides until each is below 1024, doubling scale each time. For example,
        // 4000x3000 becomes 2000x1500 and then 1000x750, so scale is 4. The test is >=, so a side
        // of exactly 1024 is still halved once.
        while (width_tmp >= REQUIRED_SIZE || height_tmp >= REQUIRED_SIZE) {
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        bitmap = BitmapFactory.decodeFile(filePath, o2);

        System.out.println(bitmap);

        // BitmapFactory returns an immutable bitmap, so the caption is drawn onto this mutable
        // ARGB_8888 copy of the same size.
        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), 	Bitmap.Config.ARGB_8888);
        String timeStamp = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
        Calendar cal = Calendar.getInstance();
        String month  = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        int year_name = cal.get(Calendar.YEAR);
        String date = cal.get(Calendar.DAY_OF_MONTH)+" "+month+" "+year_name;
        System.out.println("datedate" + date);
        System.out.println("monthmonth" + month);
        BitmapFactory.decodeResource(this.getResources(), R.drawable.daytraclogo);
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();
        paint.setTextSize(20);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        // The width of "yY" serves as the baseline offset. With text size 20, the two lines sit 30
        // px apart, at height+25 and height+55.
        float height = paint.measureText("yY");
        canvas.drawText("Taken with renvoNor ",20f, height+25f, paint);
        canvas.drawText(date+" "+timeStamp,20f, height+55f, paint);
        try (FileOutputStream fos = new FileOutputStream(new File( Environment.getExternalStorageDirectory() + "/timestamped"))) {
            // The full-quality stamped copy goes to one fixed file under external storage, and
            // each call overwrites it. A failed write is only logged, and the method carries on to
            // the upload.
            dest.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("dest=="+dest);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 20 keeps the bytes sent by uploadFile small. data_bitmap must be filled before
        // uploadFile runs, because that method reads this field.
        dest.compress(Bitmap.CompressFormat.JPEG, 20, stream);
        data_bitmap = stream.toByteArray();
        isInternetPresent = cd.isConnectingToInternet();
        // offline_online_variable is compared as the string "true". A null value here throws.
        if((isInternetPresent) && (offline_online_variable.equals("true")))
        {
            uploadFile();
        }
        System.out.println("decodeFile==");

        if(dest != null)
        {
            if((image_category_validation == null) || (image_category_validation.length() == 0))
            {
                // With no category, count picks one of five slots in order. From the sixth image
                // on, count keeps rising and no slot is shown, although the image is still
                // uploaded above.
                if(count == 0) {
                    firstimage.setVisibility(View.VISIBLE);
                    firstimage.setImageBitmap(dest);
                    firstbitmap = dest;
                }else if(count == 1){
                    secondimage.setVisibility(View.VISIBLE);
                    secondimage.setImageBitmap(dest);
                    secondbitmap = dest;
                }else if(count == 2){
                    thirdimage.setVisibility(View.VISIBLE);
                    thirdimage.setImageBitmap(dest);
                    thirdbtmap = dest;
                    System.out.println("thirdpic==" + thirdpic);
                }else if(count == 3){
                    forthimage.setVisibility(View.VISIBLE);
                    forthimage.setImageBitmap(dest);
                    forthbitmap = dest;
                }else if(count == 4){
                    fifthimage.setVisibility(View.VISIBLE);
                    fifthimage.setImageBitmap(dest);
                    fifthbitmap = dest;
                }
                count++;
            }else{
                // Each numbered category has only two slots, chosen by that category's own
                // counter.
                if(image_category_validation.equals("2"))
                {
                    if(count_2 == 0){
                        System.out.print("count0000");
                        firstimage_2.setVisibility(View.VISIBLE);
                        firstimage_2.setImageBitmap(dest);
                    }else if(count_2 == 1){
                        System.out.print("count11111");
                        secondimage_2.setVisibility(View.VISIBLE);
                        secondimage_2.setImageBitmap(dest);
                    }
                    count_2++;
                }
                else if(image_category_validation.equals("3"))
                {
                    if(count_3 == 0){
                        System.out.print("count0000");
                        firstimage_3.setVisibility(View.VISIBLE);
                        firstimage_3.setImageBitmap(dest);
                    }else if(count_2 == 1){
                        System.out.print("count11111");
                        secondimage_2.setVisibility(View.VISIBLE);
                        secondimage_2.setImageBitmap(dest);
                    }
                    count_3++;
                }
                else if(image_category_validation.equals("4"))
                {
                    if(count_4 == 0){
                        System.out.print("count0000");
                        firstimage_4.setVisibility(View.VISIBLE);
                        firstimage_4.setImageBitmap(dest);
                    }else if(count_4 == 1){
                        System.out.print("count11111");
                        secondimage_4.setVisibility(View.VISIBLE);
                        secondimage_4.setImageBitmap(dest);
                    }
                    count_4++;
                }
                else if(image_category_validation.equals("5"))
                {
                    if(count_5 == 0){
                        System.out.print("count0000");
                        firstimage_5.setVisibility(View.VISIBLE);
                        firstimage_5.setImageBitmap(dest);
                    }else if(count_5 == 1){
                        System.out.print("count11111");
                        secondimage_5.setVisibility(View.VISIBLE);
                        secondimage_5.setImageBitmap(dest);
                    }
                    count_5++;
                }
                else if(image_category_validation.equals("6"))
                {
                    if(count_6 == 0){
                        System.out.print("count0000");
                        firstimage_6.setVisibility(View.VISIBLE);
                        firstimage_6.setImageBitmap(dest);
                    }else if(count_6 == 1){
                        System.out.print("count11111");
                        secondimage_6.setVisibility(View.VISIBLE);
                        secondimage_6.setImageBitmap(dest);
                    }
                    count_6++;
                }
                else if(image_category_validation.equals("7"))
                {
                    if(count_7 == 0){
                        System.out.print("count0000");
                        firstimage_7.setVisibility(View.VISIBLE);
                        firstimage_7.setImageBitmap(dest);
                    }else if(count_7 == 1){
                        System.out.print("count11111");
                        secondimage_7.setVisibility(View.VISIBLE);
                        secondimage_7.setImageBitmap(dest);
                    }
                    count_7++;
                }
                else if(image_category_validation.equals("8"))
                {
                    if(count_8 == 0){
                        System.out.print("count0000");
                        firstimage_8.setVisibility(View.VISIBLE);
                        firstimage_8.setImageBitmap(dest);
                    }else if(count_8 == 1){
                        System.out.print("count11111");
                        secondimage_8.setVisibility(View.VISIBLE);
                        secondimage_8.setImageBitmap(dest);
                    }
                    count_8++;
                }
                else if(image_category_validation.equals("9"))
                {
                    if(count_9 == 0){
                        System.out.print("count0000");
                        firstimage_9.setVisibility(View.VISIBLE);
                        firstimage_9.setImageBitmap(dest);
                    }else if(count_9 == 1){
                        System.out.print("count11111");
                        secondimage_9.setVisibility(View.VISIBLE);
                        secondimage_9.setImageBitmap(dest);
                    }
                    count_9++;
                }
                else if(image_category_validation.equals("10"))
                {
                    if(count_10 == 0){
                        System.out.print("count0000");
                        firstimage_10.setVisibility(View.VISIBLE);
                        firstimage_10.setImageBitmap(dest);
                    }else if(count_10 == 1){
                        System.out.print("count11111");
                        secondimage_10.setVisibility(View.VISIBLE);
                        secondimage_10.setImageBitmap(dest);
                    }
                    count_10++;
                }
            }
        }
        // Unset picture names become "NA" so that later readers never see null.
        if(firstpic == null){firstpic = "NA";}
        if(secondpic == null){secondpic = "NA";}
        if(thirdpic == null){thirdpic = "NA";}
        if(forthpic == null){forthpic = "NA";}
        if(fifthpic == null){fifthpic = "NA";}
    }

    /**
     * Uploads data_bitmap under a random UUID name, so repeated uploads never overwrite each
     * other. The storage bucket and path depend on is_firestore_database.
     */
    private void uploadFile() {
        String random = UUID.randomUUID().toString();
        Calendar cal = Calendar.getInstance();
        String month  = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        int year = cal.get(Calendar.YEAR);
        // The dialog is dismissed either after the download URL arrives or when the upload fails.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Uploading");
        progressDialog.show();
        if((is_firestore_database != null) && (is_firestore_database.equals("1")))
        {
            FirebaseOptions options = new FirebaseOptions.Builder()
                    .setApiKey(getString(R.string.daytrackfcs_key))
                    .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                    .setDatabaseUrl("https://tracker-db.example/")
                    .setProjectId("YOUR_FIREBASE_PROJECT_ID").build();
            try {
                // initializeApp throws if an app with this name already exists. On a second
                // upload, the exception is swallowed and the existing instance is fetched just
                // below.
                FirebaseApp.initializeApp(ExpensesActivity.this, options, "daytrackfcs");
                System.out.print("sececondinitializeApp");
            }catch (Exception e){
                Log.d("Firebase error", "App already exists");
            }
            FirebaseApp secondApp = FirebaseApp.getInstance("daytrackfcs");
            storage = FirebaseStorage.getInstance(secondApp);
            String split_host_name = khostname;
            // Only the first dot-separated label of khostname goes into the path. For example,
            // "abc.example.com" gives "abc". khostname must not be null.
            String[] newhost = split_host_name.split("\\.");
            // This runs when fcs_user_id is null or empty, and falls back to the signed-in user of
            // the secondary app.
            if(!(fcs_user_id != null) || (fcs_user_id.length() == 0)) {
                FirebaseAuth auth2 = FirebaseAuth.getInstance(secondApp);
                FirebaseUser currentUser = auth2.getCurrentUser();
                fcs_user_id = currentUser.getUid();
                System.out.print("fcs_user_id===" + fcs_user_id);
            }
            // The path layout is user id / host label / year / month name / Expense_Image / random
            // name. The month name follows the device locale.
            STORAGE_PATH_UPLOADS = fcs_user_id + "/" + newhost[0] + "/" + year + "/" + month + "/Expense_Image" + "/" + random;
            storageReference = storage.getReferenceFromUrl("gs://tracker-files.example");
        }else{
            storage = FirebaseStorage.getInstance();
            // The default bucket groups files by the full host name, then by user name after year
            // and month.
            STORAGE_PATH_UPLOADS = "GPS-Location" + "/" + khostname + "/" + year + "/" + month + "/" + kusername + "/General/Image" + "/" + random;
            storageReference = storage.getReferenceFromUrl("gs://location-files.example");
        }
        StorageReference riversRef = storageReference.child(STORAGE_PATH_UPLOADS);

        riversRef.putBytes(data_bitmap)
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        // Get a URL to the uploaded content
                        riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>()
                        {
                            @Override
                            public void onSuccess(Uri downloadUri) {
                                String downloadUris = downloadUri.toString();
                                System.out.println("Storedpathis======" + downloadUris);
                                // Each URL is appended with "!@!" after it, so every accumulator
                                // ends with a trailing separator and readers split on "!@!". An
                                // unknown or empty category falls back to downloadUrl.
                                if ((image_category_validation != null) && (image_category_validation.length() != 0)) {
                                    if (image_category_validation.equals("2")) {
                                        image_category_2_url = image_category_2_url + downloadUris + "!@!";
                                    }
                                    else if (image_category_validation.equals("3")) {
                                        image_category_3_url = image_category_3_url + downloadUris + "!@!";
                                    }else if (image_category_validation.equals("4")) {
                                        image_category_4_url = image_category_4_url + downloadUris + "!@!";
                                    }else if (image_category_validation.equals("5")) {
                                        image_category_5_url = image_category_5_url + downloadUris + "!@!";
                                    }else if (image_category_validation.equals("6")) {
                                        image_category_6_url = image_category_6_url + downloadUris + "!@!";
                                    }else if (image_category_validation.equals("7")) {
                                        image_category_7_url = image_category_7_url + downloadUris + "!@!";
                                    }else if (image_category_validation.equals("8")) {
                                        image_category_8_url = image_category_8_url + downloadUris + "!@!";
                                    }else if (image_category_validation.equals("9")) {
                                        image_category_9_url = image_category_9_url + downloadUris + "!@!";
                                    }else if (image_category_validation.equals("10")) {
                                        image_category_10_url = image_category_10_url + downloadUris + "!@!";
                                    }else{
                                        downloadUrl = downloadUrl + downloadUris + "!@!";
                                    }
                                }else{ downloadUrl = downloadUrl + downloadUris + "!@!";}
                                System.out.print("downloadUrl==" + downloadUrl);
                                // Success is reported only once the download URL is known, not
                                // when the bytes finish uploading.
                                Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                        System.out.print("exception==" + exception.getMessage());
                    }
                })
                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                        // For example, 50,000 of 200,000 bytes gives 25.0, shown as "Uploaded
                        // 25%...".
                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                        progressDialog.setMessage("Uploaded " + (int) progress + "%...");
                    }
                });
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect. Base64.DEFAULT inserts line
     * breaks into the output.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immage = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immage.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        return imageEncoded;
    }
    /**
     * Shows the shared custom alert as a "No Internet" notice. The yes/no row is hidden, so OK,
     * which only cancels the dialog, is the one action.
     */
    public void openAlertnet(){

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        TextView text_status = (TextView)dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView)dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView)dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView)dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout)dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout)dialog.findViewById(R.id.len_ok);
        // The layout holds both button rows. Only the single OK row is shown here.
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView)dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.cancel_red);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("No Internet");
        text_status_msg.setText("renvoNor could not detect active internet connection on your device. renvoNor app requires an active internet connection to submit your expenses. Please check your internet connection and try again.");
        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Click handler for the five uncategorized slots. The clicked view is matched by identity, and
     * its stored bitmap is re-encoded as PNG and passed to ViewImage as the "picture" extra. Slots
     * from the numbered categories match none of these checks.
     */
    public void viewmyimage(View imaged){
        byte[] pic;
        ByteArrayOutputStream blob;
        Intent intent;
        // A slot becomes visible only after its bitmap is stored, so a tappable slot always has a
        // bitmap here.
        if (imaged == firstimage) {
            blob = new ByteArrayOutputStream();
            firstbitmap.compress(Bitmap.CompressFormat.PNG, 100, blob);
            pic = blob.toByteArray();
            System.out.println("in first");
            intent = new Intent(ExpensesActivity.this, ViewImage.class);
            intent.putExtra("picture", pic);
            startActivity(intent);
        }
        if (imaged == secondimage) {
            blob = new ByteArrayOutputStream();
            secondbitmap.compress(Bitmap.CompressFormat.PNG, 100, blob);
            pic = blob.toByteArray();
            intent = new Intent(ExpensesActivity.this, ViewImage.class);
            intent.putExtra("picture", pic);
            startActivity(intent);
        }
        if (imaged == thirdimage) {
            blob = new ByteArrayOutputStream();
            thirdbtmap.compress(Bitmap.CompressFormat.PNG, 100, blob);
            pic = blob.toByteArray();
            intent = new Intent(ExpensesActivity.this, ViewImage.class);
            intent.putExtra("picture", pic);
            startActivity(intent);
        }
        if (imaged == forthimage) {
            blob = new ByteArrayOutputStream();
            forthbitmap.compress(Bitmap.CompressFormat.PNG, 100, blob);
            pic = blob.toByteArray();
            intent = new Intent(ExpensesActivity.this, ViewImage.class);
            intent.putExtra("picture", pic);
            startActivity(intent);
        }
        if (imaged == fifthimage) {
            blob = new ByteArrayOutputStream();
            fifthbitmap.compress(Bitmap.CompressFormat.PNG, 100, blob);
            pic = blob.toByteArray();
            intent = new Intent(ExpensesActivity.this, ViewImage.class);
            intent.putExtra("picture", pic);
            startActivity(intent);
        }

    }
    /**
     * Activity holding up to ten expense rows that share one date range and description. Row 1 uses
     * the unsuffixed fields; rows 2 to 10 use the fields ending in _2 to _10. It also implements
     * AlertDialogRadio.AlertPositiveListener.
     */
    /**
     * Writes one Firestore document per filled expense row, records notifications, then replaces
     * the task with MainActivity. Preconditions: khostname is non-null, all EditText fields are
     * bound, and fcs_user_id is set or a user is signed in on the "daytrackfcs" app. Nothing here
     * waits on the network, because every set() call is asynchronous.
     */
    public void expensesdetailsFCS()
    {

        // split() takes a regular expression, so the dot must be escaped. An unescaped "." matches
        // every character, leaves an empty array, and parts[0] then throws. With khostname
        // "acme.example.com", part1 is "acme"; with no dot at all, part1 is the whole host name.
        String[] parts = khostname.split("\\.");
        String part1 = parts[0];
        System.out.println("part1part1"+part1);


        TelephonyManager manager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getSimOperatorName();

        // Pattern dd-MM-yyyy in the device's default time zone; it holds a date only, with no time
        // part.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String currentDateandTime = sdf.format(new Date());
        System.out.println("datedatedate===="+currentDateandTime);

        Calendar calendar = Calendar.getInstance();
        // Locale.ENGLISH keeps the month name in English (for example "March") whatever the device
        // language, so the stored value doesn't vary between devices.
        String monthmonth = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int weekWeek = calendar.get(Calendar.YEAR);

        ObtainDateTime obtainDateTimeDAy = new ObtainDateTime();
        String timeZoneIddatetimeday = obtainDateTimeDAy.getTimeZoneIddatetimeday();
        String timeZoneDateTime = obtainDateTimeDAy.getTimeZoneDateTime();
        String Asiadatetimedaily = obtainDateTimeDAy.getAisadatetime();
        String Asiadate = obtainDateTimeDAy.getAisadate();

        UUID uuid = UUID.randomUUID();
        String unique_id = uuid.toString();

        System.out.println("ImageSqlitGetSetdownloadUrl===="+downloadUrl);


        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_APPLICATION_ID")
                .setDatabaseUrl("https://expenses-db.example/")
                .setProjectId("YOUR_PROJECT_ID")
                .build();

        try {
            // initializeApp throws once an app named "daytrackfcs" already exists in this process.
            // The catch lets a second submit carry on and reuse that instance through getInstance
            // below. The name here must stay identical to the one passed to getInstance, or
            // getInstance throws.
            FirebaseApp.initializeApp(ExpensesActivity.this, options, "daytrackfcs");
            System.out.print("sececondinitializeApp");
        } catch (Exception exception) {
            Log.d("Firebase error", "App already exists");
        }


        // Looks the app up by name, so this works whether the initialize call above succeeded or
        // was swallowed by the catch.
        FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance(app);
        // With persistence enabled, set() writes land in the local cache first and reach the
        // server when the device is online. Nothing later in this method waits for that to happen.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true)
                .build();
        firebaseFirestore.setFirestoreSettings(settings);

        // Falls back to the uid of the user signed in on the named "daytrackfcs" app, not the
        // default app. A user must be signed in there: getCurrentUser() returns null otherwise,
        // and getUid() would then throw.
        if (fcs_user_id == null || fcs_user_id.length() == 0) {
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(app);
            FirebaseUser user = firebaseAuth.getCurrentUser();
            fcs_user_id = user.getUid();
            System.out.print("fcs_user_id===" + fcs_user_id);
        }
        System.out.print("fcs_user_id===" + fcs_user_id);


        // All text is read at submit time as typed, with no trimming or validation. An empty field
        // is sent as an empty string.
        String kexpensefromdate = edtdate.getText().toString();
        String kexpensetodate = edttodate.getText().toString();
        String kexpendesdaydescription = edttitle.getText().toString();
        String kamount = edtamount.getText().toString();
        String kremark = edtremark.getText().toString();
        String ktravelfrom = edt_from_city_name.getText().toString();
        String ktravelto = edt_to_city_name.getText().toString();
        String Distacne = edt_distance.getText().toString();



        try {
            // Expiry is 30 days after the moment of submission, in the device time zone.
            // Calendar.add rolls over month and year, so day 20 of a 31-day month becomes day 19
            // of the next month.
            Calendar calendar2 = Calendar.getInstance();
            calendar2.add(Calendar.DATE, 30);
            Date futureDate = calendar2.getTime();
            // java.sql.Timestamp extends java.util.Date and keeps the millisecond time taken from
            // futureDate.
            Timestamp timestamp = new Timestamp(futureDate.getTime());
            expired_timestamp = timestamp;
        } catch (Exception e) {
        }


        // When no visit is selected, this block is skipped and visit_recid_info keeps whatever
        // value it already holds.
        if (textValuesforselectdealer.size() > 0) {
            Set<String> keys = textValuesforselectdealer.keySet();
            System.out.println("keykeykeykey==" + keys.iterator());
            StringBuilder builder = new StringBuilder();

            JSONArray jsonArray = new JSONArray();
            // Builds one JSON object per selected visit, keyed by the dealer map's key. The date
            // is looked up in the date map by that same key, so both maps must share keys. If the
            // date map lacks a key, get() returns null and org.json's put() drops "visits_date"
            // from that object. HashMap gives no iteration order, so the order of the array is
            // arbitrary.
            for (String key : keys) {


                System.out.println("keykeykeykey==" + key);

                String values = textValuesforselectdealer.get(key);
                String values2 = textValueselectvisitdate.get(key);
                builder.append(key).append("#");

                JSONObject jsonObject2 = new JSONObject();
                try {
                    jsonObject2.put("visits_recid", key);
                    jsonObject2.put("visits_date", values2);
                    jsonArray.put(jsonObject2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Result shape:
            // [{"visits_recid":"17","visits_date":"..."},{"visits_recid":"23","visits_date":"..."}].
            // It is stored as one JSON string, not as a Firestore array.
            visit_recid_info = jsonArray.toString();
        }

        HashMap<String, Object> visitspennding = new HashMap<>();
        visitspennding.put("user_recid", kuserid);
        visitspennding.put("client_recid", kclientid);
        visitspennding.put("employee_id", employee_id);
        visitspennding.put("asia_datetime", Asiadatetimedaily);
        // The same value is stored under both "timeZone" and "timeZone_details".
        visitspennding.put("timeZone", timeZoneIddatetimeday);
        visitspennding.put("timeZone_date_time", timeZoneDateTime);
        visitspennding.put("timeZone_details", timeZoneIddatetimeday);
        visitspennding.put("expense_from_date", kexpensefromdate);
        visitspennding.put("expense_till_date", kexpensetodate);
        visitspennding.put("expense_category", category_name);
        visitspennding.put("category_id", cotegoryididid);
        visitspennding.put("expense_day_description", kexpendesdaydescription);
        // The amount is stored exactly as typed, as a string; nothing here parses or checks it.
        visitspennding.put("expense_amount", kamount);
        visitspennding.put("expense_remarks", kremark);
        visitspennding.put("travel_from", ktravelfrom);
        visitspennding.put("travel_to", ktravelto);
        visitspennding.put("travel_distance", Distacne);
        visitspennding.put("travel_mode", travel_mode);
        visitspennding.put("asia_date", Asiadate);
        visitspennding.put("image_path", downloadUrl);
        visitspennding.put("visit_recid", visit_recid_info);
        visitspennding.put("month", monthmonth);
        // weekWeek holds Calendar.YEAR, a four-digit number stored as an integer, while the other
        // date fields are strings.
        visitspennding.put("year", weekWeek);
        visitspennding.put("date", currentDateandTime);
        // "sync" is the string "0", not a number, in every row's document.
        visitspennding.put("sync", "0");
        // Only this first-row document gets expired_timestamp; the maps for rows 2 to 10 don't set
        // that key.
        visitspennding.put("expired_timestamp", expired_timestamp);
        visitspennding.put("APP", "ANDROID");
        System.out.println("expense_data===="+visitspennding);
        // document() with no argument creates a new random id, so every call adds a document.
        // Submitting the same form twice stores two separate expenses. The path is
        // <fcs_user_id>/<part1>/Expense/<new id>, and the Task returned by set() is not observed.
        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding);

        //Notification calculation
         date_from_mmm = formateDateFromstring("yyyy-MM-dd","dd MMM yyyy", kexpensefromdate);
         date_to_mmm = formateDateFromstring("yyyy-MM-dd","dd MMM yyyy", kexpensetodate);

        String expense_text;
        // Equal formatted dates mean a one-day expense, so the text shows a single date and omits
        // "to". Example: "An expense of $ 250 (<date> Lunch) under the category Food has been
        // submitted. Remarks added for the expense: taxi ."
        if (date_from_mmm.equals(date_to_mmm)){
          expense_text = "An expense of "+currency_symbol + " " + kamount+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name+" has been submitted. Remarks added for the expense: "+kremark+" .";
        }else{
            expense_text = "An expense of "+currency_symbol + " " + kamount+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name+" has been submitted. Remarks added for the expense: "+kremark+" .";
        }



        // title and message are fields built from the first row only. Later rows build their own
        // text but leave these two unchanged.
        title = "renvoNor - Expense - "+kusername ;
        message = "Dear Sir, " + kusername + " " + expense_text ;

        // Only the first row goes through ExpenseNotification. Rows 2 to 10 store a local
        // notification through dbHandler instead.
        ExpenseNotification(expense_text);


        // A row is submitted only when its flag is exactly the string "true" (case-sensitive) and
        // its category name is non-null and non-empty. A null flag or an empty name skips the row
        // without any message.
        if (len_expense_category2 != null)
        {
            if (len_expense_category2.equals("true"))
            {
                if (category_name_2 != null)
                {
                    if (category_name_2.length() != 0)
                    {

                        visit_recid_info = "";
                        // Uses this row's own visit and date maps to build the same JSON shape as
                        // the first row.
                        if (textValuesforselectdealer_2.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_2.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_2.get(key);
                                String values2 = textValueselectvisitdate_2.get(key);
                                builder.append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        // Row 2 shares the dates and description of row 1; its amount, remark and
                        // travel values come from its own views.
                        String kamount2 = edtamount_2.getText().toString();
                        String kremark2 = edtremark_2.getText().toString();
                        String ktravelfrom2 = edt_from_city_name2.getText().toString();
                        String ktravelto2 = edt_to_city_name2.getText().toString();
                        String Distacne2 = edt_distance2.getText().toString();



                        Map<String, Object> visitspennding_2 = new HashMap<>();
                        visitspennding_2.put("user_recid", kuserid);
                        visitspennding_2.put("client_recid", kclientid);
                        visitspennding_2.put("employee_id", employee_id);
                        visitspennding_2.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_2.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_2.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_2.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_2.put("expense_from_date", kexpensefromdate);
                        visitspennding_2.put("expense_till_date", kexpensetodate);
                        visitspennding_2.put("expense_category", category_name_2);
                        visitspennding_2.put("category_id", cotegoryid_2);
                        visitspennding_2.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_2.put("expense_amount", kamount2);
                        visitspennding_2.put("expense_remarks", kremark2);
                        visitspennding_2.put("travel_from", ktravelfrom2);
                        visitspennding_2.put("travel_to", ktravelto2);
                        visitspennding_2.put("travel_distance", Distacne2);
                        visitspennding_2.put("travel_mode", travel_mode2);
                        visitspennding_2.put("asia_date", Asiadate);
                        // Each row sends its own image URL field, which starts as an empty string.
                        visitspennding_2.put("image_path", image_category_2_url);
                        visitspennding_2.put("visit_recid", visit_recid_info);
                        visitspennding_2.put("month", monthmonth);
                        visitspennding_2.put("year", weekWeek);
                        visitspennding_2.put("date", currentDateandTime);
                        visitspennding_2.put("sync", "0");
                        visitspennding_2.put("APP", "ANDROID");
                        System.out.println("expense_data2=="+visitspennding_2);
                        // Adds another auto-id document to the same Expense collection, giving one
                        // document per filled row.
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_2);

                        //Notification calculation
                         date_from_mmm = formateDateFromstring("yyyy-MM-dd","dd MMM yyyy", kexpensefromdate);
                         date_to_mmm = formateDateFromstring("yyyy-MM-dd","dd MMM yyyy", kexpensetodate);

                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                           category_message = "An expense of "+currency_symbol + " " + kamount2+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_2+" has been submitted. Remarks added for the expense: "+kremark2+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount2+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_2+" has been submitted. Remarks added for the expense: "+kremark2+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));

                    }
                }
            }
        }
        if (len_expense_category3 != null)
        {
            if (len_expense_category3.equals("true"))
            {
                if (category_name_3 != null)
                {
                    if (category_name_3.length() != 0)
                    {

                        visit_recid_info = "";
                        if (textValuesforselectdealer_3.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_3.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_3.get(key);
                                String values2 = textValueselectvisitdate_3.get(key);
                                builder.append(key).append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        String kamount3 = edtamount_3.getText().toString();
                        String kremark3 = edtremark_3.getText().toString();
                        String ktravelfrom2 = edt_from_city_name3.getText().toString();
                        String ktravelto2 = edt_to_city_name3.getText().toString();
                        String Distacne2 = edt_distance3.getText().toString();




                        Map<String, Object> visitspennding_3 = new HashMap<>();
                        visitspennding_3.put("user_recid", kuserid);
                        visitspennding_3.put("client_recid", kclientid);
                        visitspennding_3.put("employee_id", employee_id);
                        visitspennding_3.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_3.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_3.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_3.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_3.put("expense_from_date", kexpensefromdate);
                        visitspennding_3.put("expense_till_date", kexpensetodate);
                        visitspennding_3.put("expense_category", category_name_3);
                        visitspennding_3.put("category_id", cotegoryid_3);
                        visitspennding_3.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_3.put("expense_amount", kamount3);
                        visitspennding_3.put("expense_remarks", kremark3);
                        visitspennding_3.put("travel_from", ktravelfrom2);
                        visitspennding_3.put("travel_to", ktravelto2);
                        visitspennding_3.put("travel_distance", Distacne2);
                        visitspennding_3.put("travel_mode", travel_mode3);
                        visitspennding_3.put("asia_date", Asiadate);
                        visitspennding_3.put("image_path", image_category_3_url);
                        visitspennding_3.put("visit_recid", visit_recid_info);
                        visitspennding_3.put("month", monthmonth);
                        visitspennding_3.put("year", weekWeek);
                        visitspennding_3.put("date", currentDateandTime);
                        visitspennding_3.put("sync", "0");
                        visitspennding_3.put("APP", "ANDROID");
                        System.out.println("expense_data3=="+visitspennding_3);
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_3);


                        // Reuses date_from_mmm and date_to_mmm computed in the earlier blocks,
                        // since every row has the same dates.
                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                           category_message = "An expense of "+currency_symbol + " " + kamount3+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_3+" has been submitted. Remarks added for the expense: "+kremark3+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount3+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_3+" has been submitted. Remarks added for the expense: "+kremark3+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor - Expense",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));


                    }
                }
            }
        }

        if (len_expense_category4 != null)
        {
            if (len_expense_category4.equals("true"))
            {
                if (category_name_4 != null)
                {
                    if (category_name_4.length() != 0)
                    {

                        visit_recid_info = "";
                        if (textValuesforselectdealer_4.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_4.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_4.get(key);
                                String values2 = textValueselectvisitdate_4.get(key);
                                builder.append(key).append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        // These locals reuse the names from the row 3 block but read row 4's
                        // views; each block has its own scope.
                        String kamount3 = edtamount_4.getText().toString();
                        String kremark3 = edtremark_4.getText().toString();
                        String ktravelfrom2 = edt_from_city_name4.getText().toString();
                        String ktravelto2 = edt_to_city_name4.getText().toString();
                        String Distacne2 = edt_distance4.getText().toString();


                        Map<String, Object> visitspennding_4 = new HashMap<>();
                        visitspennding_4.put("user_recid", kuserid);
                        visitspennding_4.put("client_recid", kclientid);
                        visitspennding_4.put("employee_id", employee_id);
                        visitspennding_4.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_4.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_4.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_4.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_4.put("expense_from_date", kexpensefromdate);
                        visitspennding_4.put("expense_till_date", kexpensetodate);
                        visitspennding_4.put("expense_category", category_name_4);
                        visitspennding_4.put("category_id", cotegoryid_4);
                        visitspennding_4.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_4.put("expense_amount", kamount3);
                        visitspennding_4.put("expense_remarks", kremark3);
                        visitspennding_4.put("travel_from", ktravelfrom2);
                        visitspennding_4.put("travel_to", ktravelto2);
                        visitspennding_4.put("travel_distance", Distacne2);
                        visitspennding_4.put("travel_mode", travel_mode4);
                        visitspennding_4.put("asia_date", Asiadate);
                        visitspennding_4.put("image_path", image_category_4_url);
                        visitspennding_4.put("visit_recid", visit_recid_info);
                        visitspennding_4.put("month", monthmonth);
                        visitspennding_4.put("year", weekWeek);
                        visitspennding_4.put("date", currentDateandTime);
                        visitspennding_4.put("sync", "0");
                        visitspennding_4.put("APP", "ANDROID");
                        System.out.println("expense_data4=="+visitspennding_4);
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_4);


                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                           category_message = "An expense of "+currency_symbol + " " + kamount3+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_4+" has been submitted. Remarks added for the expense: "+kremark3+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount3+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_4+" has been submitted. Remarks added for the expense: "+kremark3+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor - Expense",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));


                    }
                }
            }
        }

        if (len_expense_category5 != null)
        {
            if (len_expense_category5.equals("true"))
            {
                if (category_name_5 != null)
                {
                    if (category_name_5.length() != 0)
                    {

                        visit_recid_info = "";
                        if (textValuesforselectdealer_5.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_5.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_5.get(key);
                                String values2 = textValueselectvisitdate_5.get(key);
                                builder.append(key).append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        String kamount5 = edtamount_5.getText().toString();
                        String kremark5 = edtremark_5.getText().toString();
                        String ktravelfrom2 = edt_from_city_name5.getText().toString();
                        String ktravelto2 = edt_to_city_name5.getText().toString();
                        String Distacne2 = edt_distance5.getText().toString();


                        // The visitspennding_2 name is reused here for a new local map that holds
                        // row 5's values.
                        Map<String, Object> visitspennding_2 = new HashMap<>();
                        visitspennding_2.put("user_recid", kuserid);
                        visitspennding_2.put("client_recid", kclientid);
                        visitspennding_2.put("employee_id", employee_id);
                        visitspennding_2.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_2.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_2.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_2.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_2.put("expense_from_date", kexpensefromdate);
                        visitspennding_2.put("expense_till_date", kexpensetodate);
                        visitspennding_2.put("expense_category", category_name_5);
                        visitspennding_2.put("category_id", cotegoryid_5);
                        visitspennding_2.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_2.put("expense_amount", kamount5);
                        visitspennding_2.put("expense_remarks", kremark5);
                        visitspennding_2.put("travel_from", ktravelfrom2);
                        visitspennding_2.put("travel_to", ktravelto2);
                        visitspennding_2.put("travel_distance", Distacne2);
                        visitspennding_2.put("travel_mode", travel_mode5);
                        visitspennding_2.put("asia_date", Asiadate);
                        visitspennding_2.put("image_path", image_category_5_url);
                        visitspennding_2.put("visit_recid", visit_recid_info);
                        visitspennding_2.put("month", monthmonth);
                        visitspennding_2.put("year", weekWeek);
                        visitspennding_2.put("date", currentDateandTime);
                        visitspennding_2.put("sync", "0");
                        visitspennding_2.put("APP", "ANDROID");
                        System.out.println("expense_data2=="+visitspennding_2);
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_2);


                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                           category_message = "An expense of "+currency_symbol + " " + kamount5+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_5+" has been submitted. Remarks added for the expense: "+kremark5+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount5+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_5+" has been submitted. Remarks added for the expense: "+kremark5+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor - Expense",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));


                    }
                }
            }
        }


        if (len_expense_category6 != null)
        {
            if (len_expense_category6.equals("true"))
            {
                if (category_name_6 != null)
                {
                    if (category_name_6.length() != 0) {

                        visit_recid_info = "";
                        if (textValuesforselectdealer_6.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_6.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_6.get(key);
                                String values2 = textValueselectvisitdate_6.get(key);
                                builder.append(key).append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        // Rows 6 to 10 have no travel views, so their documents omit travel_from,
                        // travel_to, travel_distance and travel_mode.
                        String kamount6 = edtamount_6.getText().toString();
                        String kremark6 = edtremark_6.getText().toString();


                        Map<String, Object> visitspennding_6 = new HashMap<>();
                        visitspennding_6.put("user_recid", kuserid);
                        visitspennding_6.put("client_recid", kclientid);
                        visitspennding_6.put("employee_id", employee_id);
                        visitspennding_6.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_6.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_6.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_6.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_6.put("expense_from_date", kexpensefromdate);
                        visitspennding_6.put("expense_till_date", kexpensetodate);
                        visitspennding_6.put("expense_category", category_name_6);
                        visitspennding_6.put("category_id", cotegoryid_6);
                        visitspennding_6.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_6.put("expense_amount", kamount6);
                        visitspennding_6.put("expense_remarks", kremark6);
                        visitspennding_6.put("asia_date", Asiadate);
                        visitspennding_6.put("image_path", image_category_6_url);
                        visitspennding_6.put("visit_recid", visit_recid_info);
                        visitspennding_6.put("month", monthmonth);
                        visitspennding_6.put("year", weekWeek);
                        visitspennding_6.put("date", currentDateandTime);
                        visitspennding_6.put("sync", "0");
                        visitspennding_6.put("APP", "ANDROID");
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_6);


                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                           category_message = "An expense of "+currency_symbol + " " + kamount6+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_6+" has been submitted. Remarks added for the expense: "+kremark6+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount6+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_6+" has been submitted. Remarks added for the expense: "+kremark6+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor - Expense",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));


                    }
                }
            }
        }

        if (len_expense_category7 != null)
        {
            if (len_expense_category7.equals("true"))
            {
                if (category_name_7 != null)
                {
                    if (category_name_7.length() != 0) {


                        visit_recid_info = "";
                        if (textValuesforselectdealer_7.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_7.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_7.get(key);
                                String values2 = textValueselectvisitdate_7.get(key);
                                builder.append(key).append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        String kamount7 = edtamount_7.getText().toString();
                        String kremark7 = edtremark_7.getText().toString();


                        Map<String, Object> visitspennding_7 = new HashMap<>();
                        visitspennding_7.put("user_recid", kuserid);
                        visitspennding_7.put("client_recid", kclientid);
                        visitspennding_7.put("employee_id", employee_id);
                        visitspennding_7.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_7.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_7.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_7.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_7.put("expense_from_date", kexpensefromdate);
                        visitspennding_7.put("expense_till_date", kexpensetodate);
                        visitspennding_7.put("expense_category", category_name_7);
                        visitspennding_7.put("category_id", cotegoryid_7);
                        visitspennding_7.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_7.put("expense_amount", kamount7);
                        visitspennding_7.put("expense_remarks", kremark7);
                        visitspennding_7.put("asia_date", Asiadate);
                        visitspennding_7.put("image_path", image_category_7_url);
                        visitspennding_7.put("visit_recid", visit_recid_info);
                        visitspennding_7.put("month", monthmonth);
                        visitspennding_7.put("year", weekWeek);
                        visitspennding_7.put("date", currentDateandTime);
                        visitspennding_7.put("sync", "0");
                        visitspennding_7.put("APP", "ANDROID");
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_7);


                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                           category_message = "An expense of "+currency_symbol + " " + kamount7+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_7+" has been submitted. Remarks added for the expense: "+kremark7+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount7+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_7+" has been submitted. Remarks added for the expense: "+kremark7+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor - Expense",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));


                    }
                }
            }
        }

        if (len_expense_category8 != null)
        {
            if (len_expense_category8.equals("true"))
            {
                if (category_name_8 != null)
                {
                    if (category_name_8.length() != 0)
                    {
                        visit_recid_info = "";
                        if (textValuesforselectdealer_8.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_8.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_8.get(key);
                                String values2 = textValueselectvisitdate_8.get(key);
                                builder.append(key).append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        String kamount8 = edtamount_8.getText().toString();
                        String kremark8 = edtremark_8.getText().toString();


                        Map<String, Object> visitspennding_8 = new HashMap<>();
                        visitspennding_8.put("user_recid", kuserid);
                        visitspennding_8.put("client_recid", kclientid);
                        visitspennding_8.put("employee_id", employee_id);
                        visitspennding_8.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_8.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_8.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_8.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_8.put("expense_from_date", kexpensefromdate);
                        visitspennding_8.put("expense_till_date", kexpensetodate);
                        visitspennding_8.put("expense_category", category_name_8);
                        visitspennding_8.put("category_id", cotegoryid_8);
                        visitspennding_8.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_8.put("expense_amount", kamount8);
                        visitspennding_8.put("expense_remarks", kremark8);
                        visitspennding_8.put("asia_date", Asiadate);
                        visitspennding_8.put("image_path", image_category_8_url);
                        visitspennding_8.put("visit_recid", visit_recid_info);
                        visitspennding_8.put("month", monthmonth);
                        visitspennding_8.put("year", weekWeek);
                        visitspennding_8.put("date", currentDateandTime);
                        visitspennding_8.put("sync", "0");
                        visitspennding_8.put("APP", "ANDROID");
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_8);


                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                           category_message = "An expense of "+currency_symbol + " " + kamount8+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_8+" has been submitted. Remarks added for the expense: "+kremark8+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount8+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_8+" has been submitted. Remarks added for the expense: "+kremark8+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor - Expense",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));


                    }
                }
            }
        }

        if (len_expense_category9 != null)
        {
            if (len_expense_category9.equals("true"))
            {
                if (category_name_9 != null)
                {
                    if (category_name_9.length() != 0)
                    {

                        visit_recid_info = "";
                        if (textValuesforselectdealer_9.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_9.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_9.get(key);
                                String values2 = textValueselectvisitdate_9.get(key);
                                builder.append(key).append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        String kamount9 = edtamount_9.getText().toString();
                        String kremark9 = edtremark_9.getText().toString();


                        Map<String, Object> visitspennding_9 = new HashMap<>();
                        visitspennding_9.put("user_recid", kuserid);
                        visitspennding_9.put("client_recid", kclientid);
                        visitspennding_9.put("employee_id", employee_id);
                        visitspennding_9.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_9.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_9.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_9.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_9.put("expense_from_date", kexpensefromdate);
                        visitspennding_9.put("expense_till_date", kexpensetodate);
                        visitspennding_9.put("expense_category", category_name_9);
                        visitspennding_9.put("category_id", cotegoryid_9);
                        visitspennding_9.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_9.put("expense_amount", kamount9);
                        visitspennding_9.put("expense_remarks", kremark9);
                        visitspennding_9.put("asia_date", Asiadate);
                        visitspennding_9.put("image_path", image_category_9_url);
                        visitspennding_9.put("visit_recid", visit_recid_info);
                        visitspennding_9.put("month", monthmonth);
                        visitspennding_9.put("year", weekWeek);
                        visitspennding_9.put("date", currentDateandTime);
                        visitspennding_9.put("sync", "0");
                        visitspennding_9.put("APP", "ANDROID");
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_9);


                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                           category_message = "An expense of "+currency_symbol + " " + kamount9+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_9+" has been submitted. Remarks added for the expense: "+kremark9+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount9+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_9+" has been submitted. Remarks added for the expense: "+kremark9+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor - Expense",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));


                    }
                }
            }
        }


        if (len_expense_category10 != null)
        {
            if (len_expense_category10.equals("true"))
            {
                if (category_name_10 != null)
                {
                    if (category_name_10.length() != 0)
                    {


                        visit_recid_info = "";
                        if (textValuesforselectdealer_10.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_10.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_10.get(key);
                                String values2 = textValueselectvisitdate_10.get(key);
                                builder.append(key).append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        String kamount10 = edtamount_10.getText().toString();
                        String kremark10 = edtremark_10.getText().toString();


                        Map<String, Object> visitspennding_10 = new HashMap<>();
                        visitspennding_10.put("user_recid", kuserid);
                        visitspennding_10.put("client_recid", kclientid);
                        visitspennding_10.put("employee_id", employee_id);
                        visitspennding_10.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_10.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_10.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_10.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_10.put("expense_from_date", kexpensefromdate);
                        visitspennding_10.put("expense_till_date", kexpensetodate);
                        visitspennding_10.put("expense_category", category_name_10);
                        visitspennding_10.put("category_id", cotegoryid_10);
                        visitspennding_10.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_10.put("expense_amount", kamount10);
                        visitspennding_10.put("expense_remarks", kremark10);
                        visitspennding_10.put("asia_date", Asiadate);
                        visitspennding_10.put("image_path", image_category_10_url);
                        visitspennding_10.put("visit_recid", visit_recid_info);
                        visitspennding_10.put("month", monthmonth);
                        visitspennding_10.put("year", weekWeek);
                        visitspennding_10.put("date", currentDateandTime);
                        visitspennding_10.put("sync", "0");
                        visitspennding_10.put("APP", "ANDROID");
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_10);


                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                            category_message = "An expense of "+currency_symbol + " " + kamount10+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_10+" has been submitted. Remarks added for the expense: "+kremark10+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount10+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_10+" has been submitted. Remarks added for the expense: "+kremark10+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor - Expense",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));


                    }
                }
            }
        }



        // The toast appears as soon as the writes are queued locally, before the server has
        // confirmed any of them.
        Toast.makeText(getApplicationContext(), "Expense has been submitted successfully.", Toast.LENGTH_LONG).show();
        // Runs after every row's write has been queued and before navigation.
        CheckTeamReportingFirebaseId();

        Intent intent = new Intent(ExpensesActivity.this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK finishes every activity in the task and makes
        // MainActivity its only entry, so Back does not return to this form.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);


    }

    public void showSuccess(){

        final Dialog dialog = new Dialog(ExpensesActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);

        View dividerId = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp =(LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok =(LinearLayout) dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.success_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);


        text_status.setText("renvoNor");
        text_status_msg.setText(messge);



        text_ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(ExpensesActivity.this, MainActivity.class);
                // set the new task and clear flags
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);

            }
        });
        dialog.show();


    }
    public void showSuccessOffline(){

        final Dialog dialog = new Dialog(ExpensesActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);

        View dividerId = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp =(LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok =(LinearLayout) dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.success_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);


        text_status.setText("renvoNor");
        text_status_msg.setText("Data will be sync later once internet will be available.Click on sync icon once device is online.");



        text_ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(ExpensesActivity.this, MainActivity.class);
                // set the new task and clear flags
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);

            }
        });
        dialog.show();


    }

    public void showFailed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ExpensesActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry !</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setMessage(messge);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();
    }

    public void showtimeoutalert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ExpensesActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();
    }
    public void servererroralert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ExpensesActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();
    }
    public void GetCategory() {
        try {
            dbHandler.deleteExpenseCategory();
        } catch (Exception e) {
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
        Date date = new Date();
        String gettime = dateFormat.format(date);
        String REGISTER_URL =  "http://" + khostname +"/app_services/get_extra_category.php?client_recid="+kclientid+"&user_recid="+kuserid+"";
        System.out.println("REGISTER_URL======="+REGISTER_URL.toString());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, REGISTER_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response"+response.toString());

                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    System.out.println("jsonResponse===" + jsonResponse.toString());
                    categryname = jsonResponse.getJSONArray("extra_category");
                    System.out.println("categrynamecategrynamecategryname" + categryname.toString());

                    cotegorylist = new ArrayList<String>();
                    cotegoryid = new ArrayList<String>();
                    pic_mandatory_list = new ArrayList<String>();
                    is_employee_associate_list = new ArrayList<String>();
                    is_assign_value_list = new ArrayList<String>();
                    is_collect_additional_travelling_data = new ArrayList<String>();
                    is_entry_type_list = new ArrayList<String>();
                    is_claim_expense_for_nth_days = new ArrayList<String>();

                    cotegorylist.add("Select Expense Category");
                    cotegoryid.add("");
                    pic_mandatory_list.add("");
                    is_employee_associate_list.add("");
                    is_assign_value_list.add("");
                    is_collect_additional_travelling_data.add("");
                    is_entry_type_list.add("");
                    is_claim_expense_for_nth_days.add("");
                    for (int i = 0; i < categryname.length(); i++) {
                        JSONObject c = categryname.getJSONObject(i);
                        System.out.println("c=====" + c.toString());
                        String category_recid = c.getString("category_recid");
                        String category_name = c.getString("category_name");
                        String pic_mandatory = c.getString("pic_mandatory");
                        String is_employee_associate = c.getString("is_employee_associate");
                        String assign_value = c.getString("assign_value");
                        String collect_additional_travelling_data=c.getString("collect_additional_travelling_data");
                        String entry_type=c.getString("entry_type");
                        String claim_expense_for_nth_days=c.getString("claim_expense_for_nth_days");

                        System.out.println("employee_name==" + category_name);

                        cotegorylist.add(category_name);
                        cotegoryid.add(category_recid);
                        pic_mandatory_list.add(pic_mandatory);
                        is_employee_associate_list.add(is_employee_associate);
                        is_assign_value_list.add(assign_value);
                        is_entry_type_list.add(entry_type);
                        is_collect_additional_travelling_data.add(collect_additional_travelling_data);
                        is_claim_expense_for_nth_days.add(claim_expense_for_nth_days);



                        // Inserting  Values in database

                        dbHandler.Add_Expenses_Category(new Expenesitem(category_recid, category_name, pic_mandatory, is_employee_associate,assign_value,collect_additional_travelling_data,entry_type,gettime,claim_expense_for_nth_days,""));


                    }

                    Spinnergroup();

                    Toast.makeText(ExpensesActivity.this, "Sync successfully", Toast.LENGTH_LONG).show();

                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("stackTarce==" + e);
                }

                System.out.println("JSONException");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ExpensesActivity.this, error.toString(), Toast.LENGTH_LONG).show();
                System.out.println("ErrorListener");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();


                return params;
            }


        };

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
        System.out.println("ErrorListener");
    }


    private void SpinnerVehicleMode() {


        sp1_mode = (Spinner) findViewById(R.id.sp1_mode);

        if (travel_mode_list.size() > 0) {

            CustomSpinnerAdapter arrayAdapter = new CustomSpinnerAdapter(ExpensesActivity.this, travel_mode_list);
            sp1_mode.setAdapter(arrayAdapter);
        }

        sp1_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("itemitem =====  " + item);
                System.out.println("positionposition =====  " + position);
                travel_mode = travel_mode_list.get(position);


                if (item != null && item.equals("Travel Mode")) {

                    rel_vehicle.setVisibility(View.GONE);
                    travel_mode = "";

                }
                if (item != null && item.equals("Others")) {
                    rel_vehicle.setVisibility(View.VISIBLE);
                } else {
                    rel_vehicle.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    private void SpinnerVehicleMode2() {


        sp1_mode2 = (Spinner) findViewById(R.id.sp1_mode2);

        if (travel_mode_list.size() > 0) {

            CustomSpinnerAdapter arrayAdapter = new CustomSpinnerAdapter(ExpensesActivity.this, travel_mode_list);
            sp1_mode2.setAdapter(arrayAdapter);
        }

        sp1_mode2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("itemitem =====  " + item);
                System.out.println("positionposition =====  " + position);
                travel_mode2 = travel_mode_list.get(position);


                if (item != null && item.equals("Travel Mode")) {

                    rel_vehicle2.setVisibility(View.GONE);
                    travel_mode2 = "";

                }
                if (item != null && item.equals("Others")) {
                    rel_vehicle2.setVisibility(View.VISIBLE);
                } else {
                    rel_vehicle2.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void SpinnerVehicleMode3() {


        sp1_mode3 = (Spinner) findViewById(R.id.sp1_mode3);

        if (travel_mode_list.size() > 0) {

            CustomSpinnerAdapter arrayAdapter = new CustomSpinnerAdapter(ExpensesActivity.this, travel_mode_list);
            sp1_mode3.setAdapter(arrayAdapter);
        }

        sp1_mode3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("itemitem =====  " + item);
                System.out.println("positionposition =====  " + position);
                travel_mode3 = travel_mode_list.get(position);


                if (item != null && item.equals("Travel Mode")) {

                    rel_vehicle3.setVisibility(View.GONE);
                    travel_mode3 = "";

                }
                if (item != null && item.equals("Others")) {
                    rel_vehicle3.setVisibility(View.VISIBLE);
                } else {
                    rel_vehicle3.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    private void SpinnerVehicleMode4() {


        sp1_mode4 = (Spinner) findViewById(R.id.sp1_mode4);

        if (travel_mode_list.size() > 0) {

            CustomSpinnerAdapter arrayAdapter = new CustomSpinnerAdapter(ExpensesActivity.this, travel_mode_list);
            sp1_mode4.setAdapter(arrayAdapter);
        }

        sp1_mode4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("itemitem =====  " + item);
                System.out.println("positionposition =====  " + position);
                travel_mode4 = travel_mode_list.get(position);


                if (item != null && item.equals("Travel Mode")) {

                    rel_vehicle4.setVisibility(View.GONE);
                    travel_mode4 = "";

                }
                if (item != null && item.equals("Others")) {
                    rel_vehicle4.setVisibility(View.VISIBLE);
                } else {
                    rel_vehicle4.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    private void SpinnerVehicleMode5() {


        sp1_mode5 = (Spinner) findViewById(R.id.sp1_mode5);

        if (travel_mode_list.size() > 0) {

            CustomSpinnerAdapter arrayAdapter = new CustomSpinnerAdapter(ExpensesActivity.this, travel_mode_list);
            sp1_mode5.setAdapter(arrayAdapter);
        }

        sp1_mode5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("itemitem =====  " + item);
                System.out.println("positionposition =====  " + position);
                travel_mode5 = travel_mode_list.get(position);


                if (item != null && item.equals("Travel Mode")) {

                    rel_vehicle5.setVisibility(View.GONE);
                    travel_mode5 = "";

                }
                if (item != null && item.equals("Others")) {
                    rel_vehicle5.setVisibility(View.VISIBLE);
                } else {
                    rel_vehicle5.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Activity where a day's expenses are entered in up to ten rows. Each row has a category spinner
     * (sp1, sp1_2 … sp1_10) and an amount field (edtamount, edtamount_2 … edtamount_10). Row 1 fields
     * carry no suffix; rows 2 to 10 use the suffix _2 to _10. Each row keeps its own copy of the
     * chosen category's settings, and the amount typed into that row is checked against a per-category
     * limit.
     */
    /**
     * Binds the ten category spinners, fills them from cotegorylist and attaches their selection
     * listeners. The lists must be filled before this call, because cotegorylist.size() runs at
     * once and a null list throws here. Spinners report their first selection after layout. So the
     * amount fields, text_amount_in_word and the rel_extra_details panels must be bound by then,
     * or the listeners reach null views.
     */
    public void Spinnergroup() {

        sp1 = (Spinner) findViewById(R.id.sp1);
        sp1_2 = (Spinner) findViewById(R.id.sp1_2);
        sp1_3 = (Spinner) findViewById(R.id.sp1_3);
        sp1_4 = (Spinner) findViewById(R.id.sp1_4);
        sp1_5 = (Spinner) findViewById(R.id.sp1_5);
        sp1_6 = (Spinner) findViewById(R.id.sp1_6);
        sp1_7 = (Spinner) findViewById(R.id.sp1_7);
        sp1_8 = (Spinner) findViewById(R.id.sp1_8);
        sp1_9 = (Spinner) findViewById(R.id.sp1_9);
        sp1_10 = (Spinner) findViewById(R.id.sp1_10);


        System.out.println("contrylist====" + cotegorylist.size());
        // With an empty list no adapter is set and the spinners stay empty, but the listeners
        // below are still attached.
        if (cotegorylist.size() > 0) {
            // Each spinner gets its own adapter over the same list, so a given position means the
            // same category in every row. That is what lets the parallel lists be read by position
            // in any row.
            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1.setAdapter(customSpinnerAdapter1);

            CustomSpinnerAdapter customSpinnerAdapter1_2 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_2.setAdapter(customSpinnerAdapter1_2);

            CustomSpinnerAdapter customSpinnerAdapter1_3 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_3.setAdapter(customSpinnerAdapter1_3);

            CustomSpinnerAdapter customSpinnerAdapter1_4 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_4.setAdapter(customSpinnerAdapter1_4);

            CustomSpinnerAdapter customSpinnerAdapter1_5 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_5.setAdapter(customSpinnerAdapter1_5);

            CustomSpinnerAdapter customSpinnerAdapter1_6 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_6.setAdapter(customSpinnerAdapter1_6);

            CustomSpinnerAdapter customSpinnerAdapter1_7 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_7.setAdapter(customSpinnerAdapter1_7);

            CustomSpinnerAdapter customSpinnerAdapter1_8 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_8.setAdapter(customSpinnerAdapter1_8);

            CustomSpinnerAdapter customSpinnerAdapter1_9 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_9.setAdapter(customSpinnerAdapter1_9);

            CustomSpinnerAdapter customSpinnerAdapter1_10 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_10.setAdapter(customSpinnerAdapter1_10);
        }

        // Spinner click listener

        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("itemitem =====  " + item);
                System.out.println("positionposition =====  " + position);
                // The placeholder entry is matched by exact text and ignored. The row then keeps
                // whatever category and limit it held before.
                if (item != null && item.equals("Select Expense Category")) {
                } else {
                    // Clearing first drops an amount typed under the previous category before the
                    // new limit applies. The clear also runs the already attached watchers on
                    // empty text, and they end without acting.
                    edtamount.setText("");
                    // All per-category values are read at this one position. Any list shorter than
                    // cotegorylist throws here.
                    category_name = cotegorylist.get(position);
                    cotegoryididid = cotegoryid.get(position);
                    pic_mandatory = pic_mandatory_list.get(position);
                    is_employee_associate = is_employee_associate_list.get(position);
                    assign_value = is_assign_value_list.get(position);
                    collect_additional_travelling_data = is_collect_additional_travelling_data.get(position);
                    select_entry_type = is_entry_type_list.get(position);
                    // Only row 1 reads the "claim for nth days" value.
                    claim_expense_for_nth_days = is_claim_expense_for_nth_days.get(position);
                    System.out.print("assign_value====" + assign_value + "select_entry_type" + select_entry_type);
                    System.out.print("is_employee_associate====" + is_employee_associate + "assign_value==" + assign_value);

                    // Null or empty limit strings give 0. A non-integer such as "150.50" makes
                    // parseInt throw, and the catch also gives 0. Both branches of the EACH_DAY
                    // test store the same value; the daily scaling is applied later, in the
                    // watcher.
                    try {
                        if (null != assign_value && assign_value.length() != 0 && !assign_value.equals("")) {
                            if (null != select_entry_type && select_entry_type.equals("EACH_DAY")) {
                                int cinvett = Integer.parseInt(assign_value);
                                km_value = cinvett;
                            } else {
                                int cinvett = Integer.parseInt(assign_value);
                                km_value = cinvett;
                            }

                        } else {
                            km_value = 0;
                        }
                    } catch (Exception e) {
                        km_value = 0;
                    }

                    System.out.print("amountvalue====" + km_value);

                    System.out.print("collect_additional_travelling_data" + collect_additional_travelling_data);
                    // The flag "1" shows the extra travelling panel and fills its vehicle-mode
                    // spinner. Any other value, including null, hides the panel.
                    if (null != collect_additional_travelling_data && collect_additional_travelling_data.equals("1")) {
                        rel_extra_details1.setVisibility(View.VISIBLE);
                        SpinnerVehicleMode();
                    } else {
                        rel_extra_details1.setVisibility(View.GONE);
                    }

                    // A watcher is attached to the row 1 amount only after a real category is
                    // chosen, not for the placeholder. It checks the amount on every keystroke.
                    edtamount.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            try {
                                System.out.print("amount======" + edtamount.getText() + "km_value==" + km_value);
                                try {
                                    // Empty text blanks the amount-in-words line.
                                    if (edtamount.getText() == null || edtamount.getText().length() == 0) {
                                        System.out.print("Numberfalse======");
                                        text_amount_in_word.setText("");
                                    } else {
                                        System.out.print("NumberToWordsConverter======");
                                        // parseDouble accepts decimals, so "12.5" is still spelled
                                        // out in words, prefixed by the currency symbol and a
                                        // space.
                                        String amount_numberword = NumberToWordsConverter.convert(Double.parseDouble(edtamount.getText().toString()));
                                        text_amount_in_word.setText(currency_symbol + " " + amount_numberword);
                                    }


                                } catch (NumberFormatException e) {
                                    // Only parseDouble can throw here. The words are blanked and
                                    // the limit check below still runs.
                                    System.out.print("NumberFormatException======");
                                    text_amount_in_word.setText("");
                                }
                                // For EACH_DAY categories the limit is recomputed on each
                                // keystroke. For example, with val2 at 3 and an assigned value of
                                // "200", the limit is 600. An assigned value that is not an
                                // integer throws here, and the outer catch then skips the limit
                                // check.
                                if (null != select_entry_type && select_entry_type.equals("EACH_DAY")) {
                                    int caluculation = Integer.parseInt(assign_value);
                                    int ed_km = val2 * caluculation;
                                    km_value = ed_km;
                                }
                                // parseInt accepts whole numbers only. Empty text or a decimal
                                // such as "12.5" throws and lands in the outer catch, so for such
                                // text the words may show but no limit message appears.
                                int ed_km = Integer.parseInt(edtamount.getText().toString());
                                System.out.println("ed_km====" + ed_km +
                                        "km_value==" + km_value
                                );
                                // A zero limit rejects every whole number, including "0".
                                if (km_value == 0) {
                                    String text_message = "Dear " + kusername + ", you can not claim amount for this category.";
                                    AlertBoxMessage(text_message);
                                    // Clearing the field runs onTextChanged again at once with
                                    // empty text. That pass blanks the words and ends in the
                                    // catch, so the reset does not repeat.
                                    edtamount.setText("");
                                    text_amount_in_word.setText("");
                                } else if (ed_km > km_value) {
                                    // The limit itself is accepted; only amounts above it are
                                    // cleared. For example, with a limit of 500, "500" stays and
                                    // "501" is cleared.
                                    String text_message = "Dear " + kusername + ", You can claim  maximum " + km_value + " amount for this category.";
                                    AlertBoxMessage(text_message);
                                    edtamount.setText("");
                                    text_amount_in_word.setText("");
                                }

                            } catch (Exception e) {
                                // Parse failures from the limit check end here and are only
                                // logged. The typed text stays as it is.
                                System.out.println("Exception===" + e);
                            }

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Row 2. When the duplicate check is on, it compares only against row 1.
        sp1_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {
                } else {
                    System.out.println("multiple_enteries_for_same_category_ina_day=====  " + multiple_enteries_for_same_category_ina_day);
                    // The duplicate check applies only when the flag is exactly "0".
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        String category_name_2_temp = cotegorylist.get(position);
                        // Before row 1 has a category, category_name is null. equals(null) is
                        // false, so an empty row above never counts as a duplicate.
                        if (category_name_2_temp.equals(category_name)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            // A fresh adapter returns the spinner to its first entry. The stored
                            // row 2 values keep the previous accepted choice, so a rejected pick
                            // changes nothing else.
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_2.setAdapter(customSpinnerAdapter1);
                        } else {
                            System.out.println("elseeeee22=====");
                            // This accepted path does the same work as the path taken when
                            // duplicates are allowed.
                            edtamount_2.setText("");
                            category_name_2 = cotegorylist.get(position);
                            cotegoryid_2 = cotegoryid.get(position);
                            pic_mandatory_2 = pic_mandatory_list.get(position);
                            is_employee_associate_2 = is_employee_associate_list.get(position);
                            assign_value_2 = is_assign_value_list.get(position);
                            collect_additional_travelling_data2 = is_collect_additional_travelling_data.get(position);
                            select_entry_type2 = is_entry_type_list.get(position);
                            System.out.print("select_entry_type2====" + select_entry_type2 + "is_employee_associate_2" + is_employee_associate_2 + "assign_value_2==" + assign_value_2);
                            if (null != collect_additional_travelling_data2 && collect_additional_travelling_data2.equals("1")) {
                                rel_extra_details2.setVisibility(View.VISIBLE);
                                SpinnerVehicleMode2();
                            } else {
                                rel_extra_details2.setVisibility(View.GONE);
                            }

                            System.out.print("is_employee_associate_2" + is_employee_associate_2 + "assign_value_2==" + assign_value_2);
                            try {
                                // Same parse rule as row 1: null, empty or non-integer limit
                                // strings become 0.
                                if (null != assign_value_2 && assign_value_2.length() != 0 && !assign_value_2.equals("")) {
                                    km_value_2 = Integer.parseInt(assign_value_2);
                                } else {
                                    km_value_2 = 0;
                                }
                            } catch (Exception e) {
                                km_value_2 = 0;
                            }

                        }
                    } else {
                        // Duplicates allowed: the chosen category is stored without comparing it
                        // to row 1.
                        edtamount_2.setText("");
                        category_name_2 = cotegorylist.get(position);
                        cotegoryid_2 = cotegoryid.get(position);
                        pic_mandatory_2 = pic_mandatory_list.get(position);
                        is_employee_associate_2 = is_employee_associate_list.get(position);
                        assign_value_2 = is_assign_value_list.get(position);
                        collect_additional_travelling_data2 = is_collect_additional_travelling_data.get(position);
                        select_entry_type2 = is_entry_type_list.get(position);
                        System.out.print("select_entry_type2====" + select_entry_type2 + "is_employee_associate_2" + is_employee_associate_2 + "assign_value_2==" + assign_value_2);


                        if (null != collect_additional_travelling_data2 && collect_additional_travelling_data2.equals("1")) {
                            rel_extra_details2.setVisibility(View.VISIBLE);
                            SpinnerVehicleMode2();
                        } else {
                            rel_extra_details2.setVisibility(View.GONE);
                        }

                        System.out.print("is_employee_associate_2" + is_employee_associate_2 + "assign_value_2==" + assign_value_2);
                        try {

                            if (null != assign_value_2 && assign_value_2.length() != 0 && !assign_value_2.equals("")) {
                                km_value_2 = Integer.parseInt(assign_value_2);
                            } else {
                                km_value_2 = 0;
                            }
                        } catch (Exception e) {
                            km_value_2 = 0;
                        }

                    }

                }
                // This watcher is attached on every selection, including the placeholder and
                // rejected duplicates, because it sits outside the category branch.
                edtamount_2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // Parsing comes first, so empty text or a decimal ends in the silent
                            // catch before any check runs. That is also how the reset to "" below
                            // re-enters here without effect.
                            int ed_km22 = Integer.parseInt(s.toString());
                            // EACH_DAY scaling as in row 1: the limit is val2 times the assigned
                            // value, recomputed per keystroke.
                            if (null != select_entry_type2 && select_entry_type2.equals("EACH_DAY")) {
                                int caluculation2 = Integer.parseInt(assign_value_2);
                                int ed_km2 = val2 * caluculation2;
                                km_value_2 = ed_km2;
                            }
                            System.out.print("ed_km222====" + ed_km22 + "km_value22==" + km_value_2);
                            // A zero limit rejects any whole number and clears the field, with an
                            // alert naming the user.
                            if (km_value_2 == 0) {
                                String text_message = "Dear " + kusername + ", you can not claim amount for this category.";
                                AlertBoxMessage(text_message);
                                edtamount_2.setText("");
                            } else if (ed_km22 > km_value_2) {
                                // The limit itself is accepted here, as in row 1. Only larger
                                // amounts are cleared.
                                String text_message = "Dear " + kusername + ", you can claim  maximum " + km_value_2 + " amount for this category.";
                                AlertBoxMessage(text_message);
                                edtamount_2.setText("");
                            }

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Row 3 compares a new choice against rows 1 and 2. It is the last row that reads the
        // entry type and applies EACH_DAY scaling.
        sp1_3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {
                } else {
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        // A null name in an unfilled row above never matches, so only rows that
                        // already hold a category can block this choice.
                        String category_name_3_temp = cotegorylist.get(position);
                        if (category_name_3_temp.equals(category_name)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_3.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_3_temp.equals(category_name_2)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_3.setAdapter(customSpinnerAdapter1);
                        } else {
                            // Accepted choice: the row takes the category's id, limit and travel
                            // flag. The travel panel is shown or hidden by the same "1" rule as
                            // row 1.
                            edtamount_3.setText("");
                            category_name_3 = cotegorylist.get(position);
                            cotegoryid_3 = cotegoryid.get(position);
                            pic_mandatory_3 = pic_mandatory_list.get(position);
                            is_employee_associate_3 = is_employee_associate_list.get(position);
                            assign_value_3 = is_assign_value_list.get(position);
                            collect_additional_travelling_data3 = is_collect_additional_travelling_data.get(position);
                            select_entry_type3 = is_entry_type_list.get(position);
                            if (null != collect_additional_travelling_data3 && collect_additional_travelling_data3.equals("1")) {
                                rel_extra_details3.setVisibility(View.VISIBLE);
                                SpinnerVehicleMode3();
                            } else {
                                rel_extra_details3.setVisibility(View.GONE);
                            }

                            System.out.print("is_employee_associate" + is_employee_associate_3 + "assign_value==" + assign_value_3);
                            try {
                                // Null, empty or non-integer limit strings become 0, which blocks
                                // any claim in this row.
                                if (null != assign_value_3 && assign_value_3.length() != 0 && !assign_value_3.equals("")) {
                                    km_value_3 = Integer.parseInt(assign_value_3);
                                } else {
                                    km_value_3 = 0;
                                }

                            } catch (Exception e) {
                                km_value_3 = 0;
                            }

                        }
                    } else {
                        edtamount_3.setText("");
                        category_name_3 = cotegorylist.get(position);
                        cotegoryid_3 = cotegoryid.get(position);
                        pic_mandatory_3 = pic_mandatory_list.get(position);
                        is_employee_associate_3 = is_employee_associate_list.get(position);
                        assign_value_3 = is_assign_value_list.get(position);
                        collect_additional_travelling_data3 = is_collect_additional_travelling_data.get(position);
                        select_entry_type3 = is_entry_type_list.get(position);

                        if (null != collect_additional_travelling_data3 && collect_additional_travelling_data3.equals("1")) {
                            rel_extra_details3.setVisibility(View.VISIBLE);
                            SpinnerVehicleMode3();
                        } else {
                            rel_extra_details3.setVisibility(View.GONE);
                        }
                        System.out.print("is_employee_associate" + is_employee_associate_3 + "assign_value==" + assign_value_3);
                        try {
                            if (null != assign_value_3 && assign_value_3.length() != 0 && !assign_value_3.equals("")) {
                                km_value_3 = Integer.parseInt(assign_value_3);
                            } else {
                                km_value_3 = 0;
                            }

                        } catch (Exception e) {
                            km_value_3 = 0;
                        }

                    }
                }

                // Attached on every selection of row 3, including the placeholder and rejected
                // picks.
                edtamount_3.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // Empty or decimal text throws here and is swallowed, so no check runs
                            // for it.
                            int ed_km = Integer.parseInt(s.toString());
                            // The limit is scaled by val2 only for EACH_DAY categories.
                            if (null != select_entry_type3 && select_entry_type3.equals("EACH_DAY")) {
                                int caluculation3 = Integer.parseInt(assign_value_3);
                                int ed_km3 = val2 * caluculation3;
                                km_value_3 = ed_km3;
                            }
                            System.out.print("ed_km====" + ed_km + "km_value==" + km_value_3);
                            if (km_value_3 == 0) {
                                String text_message = "Dear " + kusername + ", you can not claim amount for this category.";
                                AlertBoxMessage(text_message);
                                edtamount_3.setText("");
                            } else if (ed_km >= km_value_3) {
                                // From row 3 on, the comparison is >=, so the limit itself is
                                // rejected. For example, with a limit of 500, "499" stays and
                                // "500" is cleared. This row shows both a toast giving the limit
                                // and an alert.
                                Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value_3 + " amount for this category.", Toast.LENGTH_LONG).show();
                                String text_message = "Dear " + kusername + ", you can not claim amount for this category.";
                                AlertBoxMessage(text_message);
                                edtamount_3.setText("");
                            }

                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Row 4 compares against rows 1 to 3. It reads no entry type, so its limit is never scaled
        // by val2.
        sp1_4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {
                } else {
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        String category_name_4_temp = cotegorylist.get(position);
                        if (category_name_4_temp.equals(category_name)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_4.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_4_temp.equals(category_name_2)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_4.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_4_temp.equals(category_name_3)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_4.setAdapter(customSpinnerAdapter1);
                        } else {
                            // Accepted choice: the row's settings are stored, and the travel panel
                            // follows the "1" flag.
                            edtamount_4.setText("");
                            category_name_4 = cotegorylist.get(position);
                            cotegoryid_4 = cotegoryid.get(position);
                            pic_mandatory_4 = pic_mandatory_list.get(position);
                            is_employee_associate_4 = is_employee_associate_list.get(position);
                            assign_value_4 = is_assign_value_list.get(position);
                            collect_additional_travelling_data4 = is_collect_additional_travelling_data.get(position);
                            if (null != collect_additional_travelling_data4 && collect_additional_travelling_data4.equals("1")) {
                                rel_extra_details4.setVisibility(View.VISIBLE);
                                SpinnerVehicleMode4();
                            } else {
                                rel_extra_details4.setVisibility(View.GONE);
                            }

                            System.out.print("is_employee_associate_4" + is_employee_associate_4 + "assign_value_4==" + assign_value_4);
                            try {

                                // Null, empty or non-integer limit strings become 0.
                                if (null != assign_value_4 && assign_value_4.length() != 0 && !assign_value_4.equals("")) {
                                    km_value_4 = Integer.parseInt(assign_value_4);
                                } else {
                                    km_value_4 = 0;
                                }

                            } catch (Exception e) {
                                km_value_4 = 0;
                            }

                        }
                    } else {
                        edtamount_4.setText("");
                        category_name_4 = cotegorylist.get(position);
                        cotegoryid_4 = cotegoryid.get(position);
                        pic_mandatory_4 = pic_mandatory_list.get(position);
                        is_employee_associate_4 = is_employee_associate_list.get(position);
                        assign_value_4 = is_assign_value_list.get(position);
                        collect_additional_travelling_data4 = is_collect_additional_travelling_data.get(position);
                        if (null != collect_additional_travelling_data4 && collect_additional_travelling_data4.equals("1")) {
                            rel_extra_details4.setVisibility(View.VISIBLE);
                            SpinnerVehicleMode4();
                        } else {
                            rel_extra_details4.setVisibility(View.GONE);
                        }

                        System.out.print("is_employee_associate_4" + is_employee_associate_4 + "assign_value_4==" + assign_value_4);
                        try {

                            if (null != assign_value_4 && assign_value_4.length() != 0 && !assign_value_4.equals("")) {
                                km_value_4 = Integer.parseInt(assign_value_4);
                            } else {
                                km_value_4 = 0;
                            }

                        } catch (Exception e) {
                            km_value_4 = 0;
                        }

                    }
                }

                // Attached on every selection of row 4. The limit is the fixed parsed value, with
                // no daily scaling.
                edtamount_4.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            int ed_km = Integer.parseInt(s.toString());
                            System.out.print("ed_km====" + ed_km + "km_value==" + km_value_4);
                            // Rows 4 to 10 report limits with a toast only; no alert dialog is
                            // shown.
                            if (km_value_4 == 0) {
                                Toast.makeText(getApplicationContext(), "You can not claim amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_4.setText("");
                            } else if (ed_km >= km_value_4) {
                                // The limit itself is rejected: with a limit of 500, only "499" or
                                // less stays.
                                Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value_4 + " amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_4.setText("");
                            }

                        } catch (Exception e) {


                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Row 5 compares against rows 1 to 4. It is the last row with an extra travelling panel.
        sp1_5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {

                } else {
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        String category_name_5_temp = cotegorylist.get(position);
                        if (category_name_5_temp.equals(category_name)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_5.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_5_temp.equals(category_name_2)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_5.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_5_temp.equals(category_name_3)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_5.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_5_temp.equals(category_name_4)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_5.setAdapter(customSpinnerAdapter1);
                        } else {
                            // Accepted choice: the row's settings are stored, and
                            // rel_extra_details5 follows the "1" flag.
                            edtamount_5.setText("");
                            category_name_5 = cotegorylist.get(position);
                            cotegoryid_5 = cotegoryid.get(position);
                            pic_mandatory_5 = pic_mandatory_list.get(position);
                            is_employee_associate_5 = is_employee_associate_list.get(position);
                            assign_value_5 = is_assign_value_list.get(position);
                            collect_additional_travelling_data5 = is_collect_additional_travelling_data.get(position);
                            if (null != collect_additional_travelling_data5 && collect_additional_travelling_data5.equals("1")) {
                                rel_extra_details5.setVisibility(View.VISIBLE);
                                SpinnerVehicleMode5();
                            } else {
                                rel_extra_details5.setVisibility(View.GONE);
                            }
                            System.out.print("is_employee_associate__5" + is_employee_associate_5 + "assign_value__5==" + assign_value_5);
                            try {

                                // Null, empty or non-integer limit strings become 0.
                                if (null != assign_value_5 && assign_value_5.length() != 0 && !assign_value_5.equals("")) {
                                    km_value_5 = Integer.parseInt(assign_value_5);
                                } else {
                                    km_value_5 = 0;
                                }

                            } catch (Exception e) {
                                km_value_5 = 0;
                            }

                        }
                    } else {
                        edtamount_5.setText("");
                        category_name_5 = cotegorylist.get(position);
                        cotegoryid_5 = cotegoryid.get(position);
                        pic_mandatory_5 = pic_mandatory_list.get(position);
                        is_employee_associate_5 = is_employee_associate_list.get(position);
                        assign_value_5 = is_assign_value_list.get(position);
                        collect_additional_travelling_data5 = is_collect_additional_travelling_data.get(position);
                        if (null != collect_additional_travelling_data5 && collect_additional_travelling_data5.equals("1")) {
                            rel_extra_details5.setVisibility(View.VISIBLE);
                            SpinnerVehicleMode5();
                        } else {
                            rel_extra_details5.setVisibility(View.GONE);
                        }
                        System.out.print("is_employee_associate__5" + is_employee_associate_5 + "assign_value__5==" + assign_value_5);
                        try {

                            if (null != assign_value_5 && assign_value_5.length() != 0 && !assign_value_5.equals("")) {
                                km_value_5 = Integer.parseInt(assign_value_5);
                            } else {
                                km_value_5 = 0;
                            }

                        } catch (Exception e) {
                            km_value_5 = 0;
                        }

                    }
                }

                // Attached on every selection of row 5. The limit is fixed, with no daily scaling.
                edtamount_5.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        try {
                            int ed_km = Integer.parseInt(s.toString());

                            System.out.print("ed_km====" + ed_km + "km_value==" + km_value_5);
                            if (km_value_5 == 0) {
                                Toast.makeText(getApplicationContext(), "You can not claim amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_5.setText("");
                            } else if (ed_km >= km_value_5) {
                                // An amount equal to the limit is cleared, as in rows 3 to 10.
                                Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value_5 + " amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_5.setText("");
                            }

                        } catch (Exception e) {


                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Row 6 compares against rows 1 to 5. From this row on, no travel flag or entry type is
        // read and no extra panel exists.
        sp1_6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {

                } else {
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        String category_name_6_temp = cotegorylist.get(position);
                        // The message is built once and reused by every duplicate branch below.
                        String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                        if (category_name_6_temp.equals(category_name)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_6.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_6_temp.equals(category_name_2)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_6.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_6_temp.equals(category_name_3)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_6.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_6_temp.equals(category_name_4)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_6.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_6_temp.equals(category_name_5)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_6.setAdapter(customSpinnerAdapter1);
                        } else {
                            // Accepted choice: only the name, id, picture flag, associate flag and
                            // limit are stored.
                            edtamount_6.setText("");
                            category_name_6 = cotegorylist.get(position);
                            cotegoryid_6 = cotegoryid.get(position);
                            pic_mandatory_6 = pic_mandatory_list.get(position);
                            is_employee_associate_6 = is_employee_associate_list.get(position);
                            assign_value_6 = is_assign_value_list.get(position);
                            System.out.print("is_employee_associate__6" + is_employee_associate_6 + "assign_value__6==" + assign_value_6);
                            try {

                                // Null, empty or non-integer limit strings become 0.
                                if (null != assign_value_6 && assign_value_6.length() != 0 && !assign_value_6.equals("")) {
                                    km_value_6 = Integer.parseInt(assign_value_6);
                                } else {
                                    km_value_6 = 0;
                                }

                            } catch (Exception e) {
                                km_value_6 = 0;
                            }

                        }
                    } else {
                        edtamount_6.setText("");
                        category_name_6 = cotegorylist.get(position);
                        cotegoryid_6 = cotegoryid.get(position);
                        pic_mandatory_6 = pic_mandatory_list.get(position);
                        is_employee_associate_6 = is_employee_associate_list.get(position);
                        assign_value_6 = is_assign_value_list.get(position);
                        System.out.print("is_employee_associate__6" + is_employee_associate_6 + "assign_value__6==" + assign_value_6);
                        try {

                            if (null != assign_value_6 && assign_value_6.length() != 0 && !assign_value_6.equals("")) {
                                km_value_6 = Integer.parseInt(assign_value_6);
                            } else {
                                km_value_6 = 0;
                            }

                        } catch (Exception e) {
                            km_value_6 = 0;
                        }

                    }
                }

                // Attached on every selection of row 6, including the placeholder.
                edtamount_6.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            int ed_km = Integer.parseInt(s.toString());
                            System.out.print("ed_km====" + ed_km + "km_value==" + km_value_6);
                            if (km_value_6 == 0) {
                                Toast.makeText(getApplicationContext(), "You can not claim  amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_6.setText("");
                            } else if (ed_km >= km_value_6) {
                                Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value_6 + " amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_6.setText("");
                            }


                        } catch (Exception e) {


                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Row 7 compares against rows 1 to 6.
        sp1_7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {

                } else {
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                        String category_name_7_temp = cotegorylist.get(position);
                        if (category_name_7_temp.equals(category_name)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_7.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_7_temp.equals(category_name_2)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_7.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_7_temp.equals(category_name_3)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_7.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_7_temp.equals(category_name_4)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_7.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_7_temp.equals(category_name_5)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_7.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_7_temp.equals(category_name_6)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_7.setAdapter(customSpinnerAdapter1);
                        } else {
                            // Accepted choice: the same five values as row 6 are stored.
                            edtamount_7.setText("");
                            category_name_7 = cotegorylist.get(position);
                            cotegoryid_7 = cotegoryid.get(position);
                            pic_mandatory_7 = pic_mandatory_list.get(position);
                            is_employee_associate_7 = is_employee_associate_list.get(position);
                            assign_value_7 = is_assign_value_list.get(position);
                            System.out.print("is_employee_associate__7" + is_employee_associate_7 + "assign_value__7==" + assign_value_7);
                            try {
                                // Null, empty or non-integer limit strings become 0.
                                if (null != assign_value_7 && assign_value_7.length() != 0 && !assign_value_7.equals("")) {
                                    km_value_7 = Integer.parseInt(assign_value_7);
                                } else {
                                    km_value_7 = 0;
                                }

                            } catch (Exception e) {
                                km_value_7 = 0;
                            }

                        }
                    } else {
                        edtamount_7.setText("");
                        category_name_7 = cotegorylist.get(position);
                        cotegoryid_7 = cotegoryid.get(position);
                        pic_mandatory_7 = pic_mandatory_list.get(position);
                        is_employee_associate_7 = is_employee_associate_list.get(position);
                        assign_value_7 = is_assign_value_list.get(position);
                        System.out.print("is_employee_associate__7" + is_employee_associate_7 + "assign_value__7==" + assign_value_7);
                        try {
                            if (null != assign_value_7 && assign_value_7.length() != 0 && !assign_value_7.equals("")) {
                                km_value_7 = Integer.parseInt(assign_value_7);
                            } else {
                                km_value_7 = 0;
                            }

                        } catch (Exception e) {
                            km_value_7 = 0;
                        }

                    }
                    // Unlike rows 2 to 6 and 8 to 10, this watcher is attached only after a real
                    // category is chosen, not for the placeholder.
                    edtamount_7.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            try {
                                int ed_km = Integer.parseInt(s.toString());
                                System.out.print("ed_km====" + ed_km + "km_value==" + km_value_7);
                                if (km_value_7 == 0) {
                                    Toast.makeText(getApplicationContext(), "You can not claim amount for this category.", Toast.LENGTH_LONG).show();
                                    edtamount_7.setText("");
                                } else if (ed_km >= km_value_7) {
                                    // An amount equal to the limit is cleared.
                                    Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value_7 + " amount for this category.", Toast.LENGTH_LONG).show();
                                    edtamount_7.setText("");
                                }

                            } catch (Exception e) {


                            }
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Row 8 compares against rows 1 to 7.
        sp1_8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {
                } else {
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                        String category_name_8_temp = cotegorylist.get(position);
                        if (category_name_8_temp.equals(category_name)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_8.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_8_temp.equals(category_name_2)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_8.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_8_temp.equals(category_name_3)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_8.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_8_temp.equals(category_name_4)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_8.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_8_temp.equals(category_name_5)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_8.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_8_temp.equals(category_name_6)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_8.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_8_temp.equals(category_name_7)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_8.setAdapter(customSpinnerAdapter1);
                        } else {
                            // Accepted choice: the same five values as row 6 are stored.
                            edtamount_8.setText("");
                            category_name_8 = cotegorylist.get(position);
                            cotegoryid_8 = cotegoryid.get(position);
                            pic_mandatory_8 = pic_mandatory_list.get(position);
                            is_employee_associate_8 = is_employee_associate_list.get(position);
                            assign_value_8 = is_assign_value_list.get(position);
                            System.out.print("is_employee_associate__8" + is_employee_associate_8 + "assign_value__8==" + assign_value_8);
                            try {
                                // Null, empty or non-integer limit strings become 0.
                                if (null != assign_value_8 && assign_value_8.length() != 0 && !assign_value_8.equals("")) {
                                    km_value_8 = Integer.parseInt(assign_value_8);
                                } else {
                                    km_value_8 = 0;
                                }

                            } catch (Exception e) {
                                km_value_8 = 0;
                            }

                        }
                    } else {
                        edtamount_8.setText("");
                        category_name_8 = cotegorylist.get(position);
                        cotegoryid_8 = cotegoryid.get(position);
                        pic_mandatory_8 = pic_mandatory_list.get(position);
                        is_employee_associate_8 = is_employee_associate_list.get(position);
                        assign_value_8 = is_assign_value_list.get(position);
                        System.out.print("is_employee_associate__8" + is_employee_associate_8 + "assign_value__8==" + assign_value_8);
                        try {

                            if (null != assign_value_8 && assign_value_8.length() != 0 && !assign_value_8.equals("")) {
                                km_value_8 = Integer.parseInt(assign_value_8);
                            } else {
                                km_value_8 = 0;
                            }

                        } catch (Exception e) {
                            km_value_8 = 0;
                        }

                    }
                }

                // Attached on every selection of row 8, including the placeholder.
                edtamount_8.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            int ed_km = Integer.parseInt(s.toString());
                            System.out.print("ed_km====" + ed_km + "km_value==" + km_value_8);
                            if (km_value_8 == 0) {
                                Toast.makeText(getApplicationContext(), "You can not claim amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_8.setText("");
                            } else if (ed_km >= km_value_8) {
                                // An amount equal to the limit is cleared.
                                Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value_8 + " amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_8.setText("");
                            }


                        } catch (Exception e) {


                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Row 9 compares against rows 1 to 8.
        sp1_9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {
                } else {
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                        String category_name_9_temp = cotegorylist.get(position);
                        if (category_name_9_temp.equals(category_name)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_9.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_9_temp.equals(category_name_2)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_9.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_9_temp.equals(category_name_3)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_9.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_9_temp.equals(category_name_4)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_9.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_9_temp.equals(category_name_5)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_9.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_9_temp.equals(category_name_6)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_9.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_9_temp.equals(category_name_7)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_9.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_9_temp.equals(category_name_8)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_9.setAdapter(customSpinnerAdapter1);
                        } else {
                            // Accepted choice: the same five values as row 6 are stored.
                            edtamount_9.setText("");
                            category_name_9 = cotegorylist.get(position);
                            cotegoryid_9 = cotegoryid.get(position);
                            pic_mandatory_9 = pic_mandatory_list.get(position);
                            is_employee_associate_9 = is_employee_associate_list.get(position);
                            assign_value_9 = is_assign_value_list.get(position);
                            System.out.print("is_employee_associate__9" + is_employee_associate_9 + "assign_value__9==" + assign_value_9);
                            try {
                                // Null, empty or non-integer limit strings become 0.
                                if (null != assign_value_9 && assign_value_9.length() != 0 && !assign_value_9.equals("")) {
                                    km_value_9 = Integer.parseInt(assign_value_9);
                                } else {
                                    km_value_9 = 0;
                                }

                            } catch (Exception e) {
                                km_value_9 = 0;
                            }

                        }
                    } else {
                        edtamount_9.setText("");
                        category_name_9 = cotegorylist.get(position);
                        cotegoryid_9 = cotegoryid.get(position);
                        pic_mandatory_9 = pic_mandatory_list.get(position);
                        is_employee_associate_9 = is_employee_associate_list.get(position);
                        assign_value_9 = is_assign_value_list.get(position);
                        System.out.print("is_employee_associate__9" + is_employee_associate_9 + "assign_value__9==" + assign_value_9);
                        try {
                            if (null != assign_value_9 && assign_value_9.length() != 0 && !assign_value_9.equals("")) {
                                km_value_9 = Integer.parseInt(assign_value_9);
                            } else {
                                km_value_9 = 0;
                            }

                        } catch (Exception e) {
                            km_value_9 = 0;
                        }

                    }
                }

                // Attached on every selection of row 9, including the placeholder.
                edtamount_9.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            int ed_km = Integer.parseInt(s.toString());
                            System.out.print("ed_km====" + ed_km + "km_value==" + km_value_9);
                            if (km_value_9 == 0) {
                                Toast.makeText(getApplicationContext(), "You can not claim  maximum amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_9.setText("");
                            } else if (ed_km >= km_value_9) {
                                // An amount equal to the limit is cleared.
                                Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value_9 + " amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_9.setText("");
                            }

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Row 10, the last row, compares against all nine rows above it.
        sp1_10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {
                } else {
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                        String category_name_10_temp = cotegorylist.get(position);
                        if (category_name_10_temp.equals(category_name)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_10_temp.equals(category_name_2)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_10_temp.equals(category_name_3)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_10_temp.equals(category_name_4)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_10_temp.equals(category_name_5)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_10_temp.equals(category_name_6)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_10_temp.equals(category_name_7)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_10_temp.equals(category_name_8)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_10_temp.equals(category_name_9)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else {
                            // Accepted choice: the same five values as row 6 are stored.
                            edtamount_10.setText("");
                            category_name_10 = cotegorylist.get(position);
                            cotegoryid_10 = cotegoryid.get(position);
                            pic_mandatory_10 = pic_mandatory_list.get(position);
                            is_employee_associate_10 = is_employee_associate_list.get(position);
                            assign_value_10 = is_assign_value_list.get(position);
                            System.out.print("is_employee_associate__10" + is_employee_associate_10 + "assign_value__10==" + assign_value_10);

                            try {

                                // Null, empty or non-integer limit strings become 0.
                                if (null != assign_value_10 && assign_value_10.length() != 0 && !assign_value_10.equals("")) {
                                    km_value_10 = Integer.parseInt(assign_value_10);
                                } else {
                                    km_value_10 = 0;
                                }

                            } catch (Exception e) {
                                km_value_10 = 0;
                            }

                        }
                    } else {
                        edtamount_10.setText("");
                        category_name_10 = cotegorylist.get(position);
                        cotegoryid_10 = cotegoryid.get(position);
                        pic_mandatory_10 = pic_mandatory_list.get(position);
                        is_employee_associate_10 = is_employee_associate_list.get(position);
                        assign_value_10 = is_assign_value_list.get(position);
                        System.out.print("is_employee_associate__10" + is_employee_associate_10 + "assign_value__10==" + assign_value_10);

                        try {

                            if (null != assign_value_10 && assign_value_10.length() != 0 && !assign_value_10.equals("")) {
                                km_value_10 = Integer.parseInt(assign_value_10);
                            } else {
                                km_value_10 = 0;
                            }

                        } catch (Exception e) {
                            km_value_10 = 0;
                        }

                    }

                }

                // Attached on every selection of row 10, including the placeholder.
                edtamount_10.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // Empty or decimal text throws here and is swallowed. That keeps the
                            // reset to "" below from running the checks again.
                            int ed_km = Integer.parseInt(s.toString());

                            System.out.print("ed_km====" + ed_km + "km_value==" + km_value_10);
                            if (km_value_10 == 0) {
                                Toast.makeText(getApplicationContext(), "You can not claim amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_10.setText("");
                            } else if (ed_km >= km_value_10) {
                                // An amount equal to the limit is cleared, as in rows 3 to 9.
                                Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value_10 + " amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_10.setText("");
                            }


                        } catch (Exception e) {


                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


    }

    private boolean checkPermission() {
        // Both permissions must be granted. One denial makes the whole check false.
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_FINE_LOCATION);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), CAMERA);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission (){
        // PERMISSION_REQUEST_CODE must match the case in onRequestPermissionsResult, or the answer is
        // ignored.
        ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION,CAMERA}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty grantResults array, as when the request is interrupted, falls through
                // with no message and no retry.
                if (grantResults.length > 0) {
                    boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    // grantResults follows the order of the array passed to requestPermissions, so
                    // index 0 is location and index 1 is camera. That order must stay in step with
                    // requestPermission().
                    boolean cameraAccepted = grantResults[1] ==PackageManager.PERMISSION_GRANTED;

                    if (locationAccepted && cameraAccepted) {
                        Toast.makeText(getApplicationContext(), "Permission allow.", Toast.LENGTH_LONG).show();
                    }
                    else {
                        // The denial alert is always shown first. The rationale check then decides
                        // whether a second prompt offering to ask again follows.
                        showSucces();
                        // Only the location rationale is checked. When it returns false, nothing
                        // asks again and only the denial alert remains.
                        if (shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
                            showMessageOKCancel("You need to allow access to All the permissions",
                                    new DialogInterface.OnClickListener() {
                                        // Activity.requestPermissions exists only from API 23,
                                        // hence the annotation on this callback.
                                        @RequiresApi(api = Build.VERSION_CODES.M)
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The retry reuses PERMISSION_REQUEST_CODE, so its answer
                                            // comes back through this same case and can loop while
                                            // the user keeps refusing.
                                            requestPermissions(new String[]{ACCESS_FINE_LOCATION, CAMERA},
                                                    PERMISSION_REQUEST_CODE);
                                        }
                                    });
                        }
                    }
                }
                break;
        }
    }
    /**
     * Cancel has no listener, so it only dismisses the dialog without requesting anything.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(ExpensesActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }
    public void showSucces() {
        AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(ExpensesActivity.this);
        alertDialog1.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
        alertDialog1.setMessage(Html.fromHtml("<font size='6dp'>Permission Denied, You cannot access camera && location.</font>"));
        alertDialog1.setIcon(R.drawable.fail);
        alertDialog1.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    // The empty listener only gives the button a label. AlertDialog dismisses
                    // itself when the button is tapped.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialog1.show();
    }

    @Override
    public void onBackPressed() {
            Intent intent = new Intent(
                    ExpensesActivity.this,
                    MainActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the current task before MainActivity
            // starts, so this screen is not left behind it. super.onBackPressed() is not called,
            // so back never simply finishes this activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
    }

    public void VisitDialogBox() {
        // Each call builds a fresh dialog with new views and listeners and replaces the previous
        // dialog1 reference. Every later findViewById must go through this dialog, not the
        // activity.
        dialog1 = new Dialog(ExpensesActivity.this);
            //setting custom layout to dialog
            dialog1.setContentView(R.layout.viewvistreoprt);

        System.out.println("Information==");
        list = (ListView) dialog1.findViewById(R.id.gridview);
        text_bottom = (TextView) dialog1.findViewById(R.id.text_bottom);

        edtdatevisit = (EditText) dialog1.findViewById(R.id.edtdate);
        ImageView imageB = (ImageView) dialog1.findViewById(R.id.imageButton5);
        LinearLayout ll = (LinearLayout) dialog1.findViewById(R.id.liner);
        RelativeLayout rl = (RelativeLayout) dialog1.findViewById(R.id.relativeshow);

        rl.setVisibility(View.VISIBLE);
        final Button btn1 = (Button) dialog1.findViewById(R.id.btn1);
        final Button btn2 = (Button) dialog1.findViewById(R.id.btn2);
        final Button btn3 = (Button) dialog1.findViewById(R.id.btn3);
        Button btn_done = (Button) dialog1.findViewById(R.id.btn_ok);
        btn_done.setTypeface(typeface);
        btn_done.setVisibility(View.VISIBLE);
        final Button btn_farmer= (Button) dialog1.findViewById(R.id.btn_farmer);
        btn1.setTypeface(typeface);
        btn2.setTypeface(typeface);
        btn3.setTypeface(typeface);
        btn_farmer.setTypeface(typeface);
        edtdatevisit.setTypeface(typeface);


        mSwipeRefreshLayout = (SwipeRefreshLayout) dialog1.findViewById(R.id.activity_main_swipe_refresh_layout);
            // The progress dialog cannot be dismissed with back, so it stays up until code
            // dismisses it.
            prgDialog = new ProgressDialog(ExpensesActivity.this);
            // Set Progress Dialog Text
            prgDialog.setMessage("Please wait...");
            // Set Cancelable as False
            prgDialog.setCancelable(false);

            // year, month and day are shared fields and are overwritten every time this dialog
            // opens.
            cal = Calendar.getInstance();
            day = cal.get(Calendar.DAY_OF_MONTH);
            month = cal.get(Calendar.MONTH);
            year = cal.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so index 2 is written as "03". Days below 10 get a
            // leading zero, so 7 becomes "07". This keeps the yyyy-MM-dd form at a fixed width.
            String monthst = ((month + 1) < 10) ? "0" + (month + 1) : (month + 1) + "";
            String dayst = (day < 10) ? "0" + day : day + "";
            String dtStart1 = new StringBuilder().append(year)
                    .append("-").append(monthst).append("-").append(dayst)
                    .toString();

            edtdatevisit.setText(dtStart1);
        Dates =  dtStart1;

            // Dates takes edtdate's text when that field exists and is non-empty. Otherwise it
            // takes today's date. edtdatevisit is set to today in both cases, so the visible date
            // and Dates can differ.
            if (edtdate!=null && edtdate.getText().length()!=0)
            {
                Dates = edtdate.getText().toString();
            }
            else
            {
                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);

                String monthst1 = ((month + 1) < 10) ? "0" + (month + 1) : (month + 1) + "";
                String dayst1 = (day < 10) ? "0" + day : day + "";
                String dtStart2 = new StringBuilder()
                        .append(year).append("-").append(monthst1)
                        .append("-").append(dayst1).toString();

                Dates = dtStart2;
                edtdatevisit.setText(dtStart2);
            }

            // knumofdealer lists which of btn1, btn2 and btn3 are shown, and each shown button
            // gets its label. Any value other than these four leaves the three buttons as the
            // layout defines them.
            if (knumofdealer.equals("12")) {
                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                btn1.setText(kdistributor);
                btn2.setText(kretailor);
            } else if (knumofdealer.equals("13")) {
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
            } else if (knumofdealer.equals("23")) {
                btn2.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.VISIBLE);
                btn2.setText(kretailor);
                btn3.setText(ksubretailor);
            }

            // The null check comes first, so a missing farmer_module_status just keeps btn_farmer
            // as the layout defines it.
            if(farmer_module_status != null && farmer_module_status.equals("1"))
            {
                btn_farmer.setVisibility(View.VISIBLE);
            }

            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Connectivity is checked at the moment of each tap, not once when the dialog
                    // opens.
                    isInternetPresent = cd.isConnectingToInternet();
                    // check for Internet status
                    if (isInternetPresent) {
                        // Internet Connection is Present make asyc task
                        // execute
                        btn1.setBackgroundColor(Color.parseColor("#4CAF50"));
                        btn2.setBackgroundColor(Color.parseColor("#F44336"));
                        btn3.setBackgroundColor(Color.parseColor("#F44336"));
                        btn_farmer.setBackgroundColor(Color.parseColor("#F44336"));
                        // type is assigned before the task is started, so the new selection is
                        // already in place when it runs.
                        type = "DISTRIBUTOR";
                        new viewvisit().execute();
                    } else {
                        // Internet Connection is not present
                        Toast.makeText(getApplicationContext(), "Check your internet connection.",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isInternetPresent = cd.isConnectingToInternet();
                    // check for Internet status
                    if (isInternetPresent) {
                        // Internet Connection is Present make asyc task
                        // execute
                        btn2.setBackgroundColor(Color.parseColor("#4CAF50"));
                        btn1.setBackgroundColor(Color.parseColor("#F44336"));
                        btn3.setBackgroundColor(Color.parseColor("#F44336"));
                        btn_farmer.setBackgroundColor(Color.parseColor("#F44336"));
                        type = "RETAILER";
                        new viewvisit().execute();
                    } else {
                        // Internet Connection is not present
                        Toast.makeText(getApplicationContext(), "Check your internet connection.",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
            btn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isInternetPresent = cd.isConnectingToInternet();
                    // check for Internet status
                    if (isInternetPresent) {
                        // Internet Connection is Present make asyc task
                        // execute
                        btn3.setBackgroundColor(Color.parseColor("#4CAF50"));
                        btn1.setBackgroundColor(Color.parseColor("#F44336"));
                        btn2.setBackgroundColor(Color.parseColor("#F44336"));
                        btn_farmer.setBackgroundColor(Color.parseColor("#F44336"));
                        type = "SUB-RETAILER";
                        new viewvisit().execute();
                    } else {
                        // Internet Connection is not present
                        Toast.makeText(getApplicationContext(), "Check your internet connection.",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });

            btn_farmer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isInternetPresent = cd.isConnectingToInternet();
                    // check for Internet status
                    if (isInternetPresent) {
                        // Internet Connection is Present make asyc task
                        // execute
                        btn3.setBackgroundColor(Color.parseColor("#F44336"));
                        btn1.setBackgroundColor(Color.parseColor("#F44336"));
                        btn2.setBackgroundColor(Color.parseColor("#F44336"));
                        btn_farmer.setBackgroundColor(Color.parseColor("#4CAF50"));
                        type = "FARMER";
                        new viewvisit().execute();
                    } else {
                        // Internet Connection is not present
                        Toast.makeText(getApplicationContext(), "Check your internet connection.",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });


        imageB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // date_validation is set before showDialog(0), so the value is already in place
                // when that dialog is created and used.
                date_validation ="visit";
                showDialog(0);
            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // attach_visit_validation picks which of the ten maps is summarised and which
                // matching TextView receives the text. The suffix pairs them: "2" uses
                // textValuesforselectdealer_2 and text_attach_with_visit_value_2, and so on. Any
                // value outside "1" to "10" changes no view, and the dialog still closes.
                if (attach_visit_validation.equals("1")) {

                    // An empty map leaves the TextView as it was, keeping any earlier text and
                    // visibility rather than clearing them.
                    if (textValuesforselectdealer.size() > 0) {
                        Iterator keys = textValuesforselectdealer.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        // Each value is followed by ", ", so two entries "A" and "B" give "A, B, "
                        // with the separator also after the last one. Values come out in HashMap
                        // iteration order, not in the order they were put in.
                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("2")) {

                    if (textValuesforselectdealer_2.size() > 0) {
                        Iterator keys = textValuesforselectdealer_2.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_2.get(key) + ", ";
                        }
                        String dealer_info = result;
                        System.out.println("dealer_info==" + dealer_info);
                        text_attach_with_visit_value_2.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_2.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("3")) {

                    if (textValuesforselectdealer_3.size() > 0) {
                        Iterator keys = textValuesforselectdealer_3.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_3.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value_3.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_3.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("4")) {

                    if (textValuesforselectdealer_4.size() > 0) {
                        Iterator keys = textValuesforselectdealer_4.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_4.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value_4.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_4.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("5")) {

                    if (textValuesforselectdealer_5.size() > 0) {
                        Iterator keys = textValuesforselectdealer_5.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_5.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value_5.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_5.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("6")) {

                    if (textValuesforselectdealer_6.size() > 0) {
                        Iterator keys = textValuesforselectdealer_6.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_6.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value_6.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_6.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("7")) {

                    if (textValuesforselectdealer_7.size() > 0) {
                        Iterator keys = textValuesforselectdealer_7.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_7.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value_7.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_7.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("8")) {

                    if (textValuesforselectdealer_8.size() > 0) {
                        Iterator keys = textValuesforselectdealer_8.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_8.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value_8.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_8.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("9")) {

                    if (textValuesforselectdealer_9.size() > 0) {
                        Iterator keys = textValuesforselectdealer_9.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_9.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value_9.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_9.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("10")) {

                    if (textValuesforselectdealer_10.size() > 0) {
                        Iterator keys = textValuesforselectdealer_10.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_10.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value_10.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_10.setText(dealer_info);
                    }
                }



                // The dialog is cancelled on every Done tap, whichever branch ran and whether or
                // not a map had entries.
                dialog1.cancel();
            }
        });

        // The first load runs with whatever type currently holds. This is the value from the last
        // button tapped in an earlier dialog, or the initial value if none has been tapped yet.
        // The field is never reset here.
        new viewvisit().execute();


        dialog1.show();
    }
    /**
     * Expenses screen: builds the visit list, shows the alert and day-activity dialogs,
     * and posts expense notifications.
     */
    public void processvisitfinish() {
        System.out.println("processvisitfinish==");
        try {
            rowItems = new ArrayList<PreviousOrderitem>();

            // Every JSONArray here is read at the same index i, so each one must hold at least
            // visit_recid.length() entries. A shorter array throws JSONException, the catch at the
            // end swallows it, and the list keeps its old adapter.
            for (int i = 0; i < visit_recid.length(); i++) {
                System.out.println("check_in_gps_latitude==" + check_in_gps_latitude.getString(i));

                PreviousOrderitem item = new PreviousOrderitem(visit_recid.getString(i), check_in_date.getString(i), check_in_time.getString(i),
                        dealer_name.getString(i), check_out_date.getString(i), check_out_time.getString(i), feedback.getString(i),
                        dealer_type.getString(i), how_visit.getString(i), dealer_recid.getString(i), title_json_array.getString(i),
                        notes_json_array.getString(i), audio_url_json_array.getString(i), check_in_gps_latitude.getString(i),
                        check_in_gps_longitude.getString(i), check_out_gps_latitude.getString(i), check_out_gps_longitude.getString(i), "");
                rowItems.add(item);

            }
            int ss = visit_recid.length();
            System.out.println("totalrecord==" + ss);
            // recordform always holds a decimal integer, because it is only ever written from an
            // int. On the first batch one extra is added: starting from "0" with 20 visits it
            // becomes "21", and a following batch of 20 makes it "41".
            int tt = Integer.parseInt(recordform);
            if (tt == 0) {
                int kk = tt + ss + 1;
                recordform = kk + "";
                System.out.println("recordform==" + recordform);
            } else {
                int kk = tt + ss;
                recordform = kk + "";
            }
            VisitBaseAdapter adapterjk = new VisitBaseAdapter(ExpensesActivity.this, rowItems);
            list.setAdapter(adapterjk);

            // ======================Swipe code starts
            // here===============================
            // Configure the refreshing colors
            mSwipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);

            // Setup refresh listener which reloads the visits
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    // The reload starts 2000 ms after the pull. The spinner is stopped before
                    // viewvisit runs, so it does not stay visible while that task is working.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mSwipeRefreshLayout.setRefreshing(false);
                            new viewvisit().execute();
                        }
                    }, 2000);
                }
            });
            // ======================Swipe code ends
            // here===============================
            list.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // The reload fires when the last visible row is within this many rows of the
                    // end. With 20 rows and threshold 1, it fires once row index 19 is visible.
                    int threshold = 1;

                    // This local shadows the field count; only the adapter's row count is used
                    // here.
                    int count = list.getCount();

                    // The check runs only when scrolling stops, so one fling to the bottom starts
                    // one viewvisit rather than one per scroll frame.
                    if (scrollState == SCROLL_STATE_IDLE) {
                        if (list.getLastVisiblePosition() >= count - threshold) {
                            // Reached the end of the list: load the visits again
                            Toast.makeText(getBaseContext(), "All records sync.", Toast.LENGTH_LONG)
                                    .show();
                            System.out.println("recordformrecordformrecordform==");

                            System.out.println("task==" + recordform);
                            System.out.println("recordform");
                            new viewvisit().execute();
                        }
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem,
                                     int visibleItemCount, int totalItemCount) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Shows bitmapValue full screen. The employee header row is hidden, so only the image and OK
     * are visible.
     */
    private void DialogImageShow(Bitmap bitmapValue) {
        final Dialog dialog_emp_selfie = new Dialog(ExpensesActivity.this);
        dialog_emp_selfie.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_emp_selfie.setContentView(R.layout.admin_app_view_image);
        dialog_emp_selfie.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        final TextView text_emp_name = (TextView) dialog_emp_selfie.findViewById(R.id.text_emp_name);
        final TextView text_emp_id = (TextView) dialog_emp_selfie.findViewById(R.id.text_emp_id);
        Button btn_ok = (Button) dialog_emp_selfie.findViewById(R.id.btn_ok);
        ImageView img_view = (ImageView) dialog_emp_selfie.findViewById(R.id.img_view);
        TextView toolbar_title = (TextView) dialog_emp_selfie.findViewById(R.id.toolbar_title);
        ImageView img_location = (ImageView) dialog_emp_selfie.findViewById(R.id.img_location);
        LinearLayout len_emp = (LinearLayout) dialog_emp_selfie.findViewById(R.id.len_emp);
        len_emp.setVisibility(View.GONE);
        text_emp_name.setTypeface(typeface);
        text_emp_id.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        btn_ok.setTypeface(typeface);
        img_view.setImageBitmap(bitmapValue);
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog_emp_selfie.cancel();


            }
        });
        dialog_emp_selfie.show();
    }

    /**
     * Shows message under the heading "Invalid Date Selection" with only an OK button; the approve
     * and disapprove row is hidden.
     */
    public void AlertBoxMessageInvalid(String message) {
        final Dialog dialog = new Dialog(ExpensesActivity.this);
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
        ImageView img = (ImageView) dialog.findViewById(R.id.image);

        img.setBackgroundResource(R.drawable.exclamation_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("Invalid Date Selection");
        text_status_msg.setText(message);

        text_ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });


        dialog.show();
    }

    /**
     * visit_array holds the claims that clash with the new one. Each element is read as a string
     * and parsed into its own JSONObject.
     */
    public void processFinish(final JSONArray visit_array) {
        try {
            final Dialog dialog_expense = new Dialog(ExpensesActivity.this);
            dialog_expense.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_expense.setContentView(R.layout.expense_duplicate_entry_show_alert);
            dialog_expense.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


            TextView text_status = (TextView) dialog_expense.findViewById(R.id.text_status);
            TextView toolbar_title = (TextView) dialog_expense.findViewById(R.id.toolbar_title);
            ListView gridview = (ListView) dialog_expense.findViewById(R.id.gridview);
            TextView text_cancel_btn = (TextView) dialog_expense.findViewById(R.id.text_cancel_btn);
            TextView text_proceed_btn = (TextView) dialog_expense.findViewById(R.id.text_proceed_btn);
            TextView text_ok_btn = (TextView) dialog_expense.findViewById(R.id.text_ok_btn);
            ImageView img = (ImageView) dialog_expense.findViewById(R.id.image);

            LinearLayout len_approve_disapp = (LinearLayout) dialog_expense.findViewById(R.id.len_approve_disapp);
            LinearLayout len_ok = (LinearLayout) dialog_expense.findViewById(R.id.len_ok);
            text_status.setTypeface(typeface_bold);
            text_cancel_btn.setTypeface(typeface);
            text_proceed_btn.setTypeface(typeface);
            toolbar_title.setTypeface(typeface);
            toolbar_title.setText("renvoNor - Expense - " + kusername);
            // Only expense_action "1" offers Proceed and Cancel; any other value, including null,
            // leaves just OK and the red cancel icon. Proceed runs expensesdetailsFCS before
            // closing the dialog.
            if (expense_action != null && expense_action.equals("1")) {
                len_approve_disapp.setVisibility(View.VISIBLE);
                len_ok.setVisibility(View.GONE);
                text_status.setText("You have already claimed following expenses.");
                img.setBackgroundResource(R.drawable.exclamation_icon);
            } else {
                len_approve_disapp.setVisibility(View.GONE);
                len_ok.setVisibility(View.VISIBLE);
                text_status.setText("Unable to accept this claim as you have already claimed following expenses.");
                img.setBackgroundResource(R.drawable.cancel_red);
            }
            text_proceed_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    expensesdetailsFCS();
                    dialog_expense.cancel();


                }
            });

            text_cancel_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog_expense.cancel();


                }
            });
            text_ok_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog_expense.cancel();


                }
            });


            rowItems_duplicate = new ArrayList<ReportingManagerItem>();
            for (int i = 0; i < visit_array.length(); i++) {
                String json_array_reult = (visit_array.getString(i));
                System.out.println("json_array_reult======" + json_array_reult);
                // All eight keys below are required. A missing key throws before show(), so the
                // dialog never appears and only "Exception==" is printed.
                JSONObject jsonjson = new JSONObject(json_array_reult);
                System.out.println("jsonjson======" + jsonjson);
                String category_name = jsonjson.getString("category_name");
                String category_date = jsonjson.getString("date");
                String category_currency = jsonjson.getString("currency_symbol");
                String category_amount = jsonjson.getString("amount");
                String category_remarks = jsonjson.getString("remarks");
                String category_expense_title = jsonjson.getString("expense_title");
                String category_image = jsonjson.getString("image");
                String category_expense_status = jsonjson.getString("expense_status");


                ReportingManagerItem item = new ReportingManagerItem(category_name, category_date, category_currency, category_amount, category_remarks,
                        category_expense_title, category_image, category_expense_status);

                rowItems_duplicate.add(item);
            }
            CustomBaseAdapter_duplicate ktt = new CustomBaseAdapter_duplicate(ExpensesActivity.this, rowItems_duplicate);

            gridview.setAdapter(ktt);

            dialog_expense.show();
        } catch (Exception e) {
            System.out.println("Exception==");
        }
    }

    /**
     * Both formats use Locale.ENGLISH, so month and day names ("MMM", "EEEE") come out in English
     * whatever the device locale is. Text that does not match inputFormat returns "" rather than
     * throwing.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.ENGLISH);

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (android.net.ParseException e) {

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputDate;

    }

    /**
     * Shows one day's attendance and visits in a full-screen dialog. attendance_date is expected
     * as yyyy-MM-dd; a value in any other form leaves the date label as ", ".
     */
    public void DayActivityAlert(String attendance_date) {
        final Dialog dialog_day_activity = new Dialog(ExpensesActivity.this);
        dialog_day_activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_day_activity.setContentView(R.layout.user_day_activity_layout);
        dialog_day_activity.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        final TextView text_employee_name = (TextView) dialog_day_activity.findViewById(R.id.text_employee_name);
        // These views are kept in fields, not locals, because ShowVisitDetails writes into them.
        // They must point at this dialog's views before that method runs.
        text_attendance_type = (TextView) dialog_day_activity.findViewById(R.id.text_attendance_type);
        text_att_date_time = (TextView) dialog_day_activity.findViewById(R.id.text_att_date_time);
        text_att_odometer = (TextView) dialog_day_activity.findViewById(R.id.text_att_odometer);
        text_travelling_type = (TextView) dialog_day_activity.findViewById(R.id.text_travelling_type);
        text_dayclose = (TextView) dialog_day_activity.findViewById(R.id.text_dayclose);
        txt_dayclose_km = (TextView) dialog_day_activity.findViewById(R.id.txt_dayclose_km);
        text_dayclose_date_time = (TextView) dialog_day_activity.findViewById(R.id.text_dayclose_date_time);
        TextView text_select_date = (TextView) dialog_day_activity.findViewById(R.id.text_select_date);
        listview = (ListView) dialog_day_activity.findViewById(R.id.listview);
        Button btn_ok = (Button) dialog_day_activity.findViewById(R.id.btn_ok);
        String take_date = formateDateFromstring("yyyy-MM-dd", "dd MMM", attendance_date);
        String take_day = formateDateFromstring("yyyy-MM-dd", "EEEE", attendance_date);
        text_select_date.setText(take_date + ", " + take_day);
        text_employee_name.setText(kusername);
        text_employee_name.setTypeface(typeface_bold);
        text_att_date_time.setTypeface(typeface);
        text_select_date.setTypeface(typeface);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setStroke(1, Color.parseColor("#E0E0E0"));
        drawable.setCornerRadius(10);
        int color = Color.parseColor("#4CAF50");
        drawable.setColor(color);
        text_attendance_type.setBackgroundDrawable(drawable);
        // The day-activity request starts before the dialog is shown, with the field views already
        // bound above.
        new CallWebserviceUserDayactivity().execute();
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    dialog_day_activity.cancel();
                } catch (Exception e) {
                }

            }
        });

        dialog_day_activity.show();

    }

    /**
     * Fills the day-activity dialog from attendance_array and rowItems_visit_item.
     * DayActivityAlert must have bound the views first. The list part runs even when
     * attendance_array is null or empty, so rowItems_visit_item must not be null.
     */
    public void ShowVisitDetails() {
        if (attendance_array != null && attendance_array.length() != 0) {
            try {
                // All twelve keys are read before any view is set. One missing key throws
                // JSONException and leaves every label unchanged.
                String attendance_type = attendance_array.getString("attendance_type");
                String travelled_mode_type = attendance_array.getString("travelled_mode_type");
                String attendance_date = attendance_array.getString("attendance_date");
                String attendance_time = attendance_array.getString("attendance_time");
                String travelling_type = attendance_array.getString("travelling_type");
                String city_name = attendance_array.getString("city_name");
                String attendance_odometer_remark_reading = attendance_array.getString("attendance_odometer_remark_reading");
                String battery_status = attendance_array.getString("battery_status");
                String dayclose_date = attendance_array.getString("dayclose_date");
                String dayclose_time = attendance_array.getString("dayclose_time");
                String dayclose_distance = attendance_array.getString("dayclose_distance");
                String dayover_odometer_remark_reading = attendance_array.getString("dayover_odometer_remark_reading");
                // An empty attendance_type skips all the labels below, not just the type label.
                if (attendance_type != null && attendance_type.length() != 0) {
                    // "P", "L" and "W" map to names; any other non-empty code is shown as Absent.
                    if (attendance_type.equals("P")) {
                        text_attendance_type.setText("Present");

                    } else if (attendance_type.equals("L")) {
                        text_attendance_type.setText("Leave");
                    } else if (attendance_type.equals("W")) {
                        text_attendance_type.setText("Weekly Off");

                    } else {
                        text_attendance_type.setText("Absent");
                    }
                    // A missing city is blanked so the time label reads "<time> " instead of
                    // "<time> null".
                    if (city_name == null || city_name.length() == 0) {
                        city_name = "";

                    }
                    if (attendance_time != null && attendance_time.length() != 0) {
                        text_att_date_time.setText(attendance_time + " " + city_name);
                    }
                    if (attendance_odometer_remark_reading != null && attendance_odometer_remark_reading.length() != 0) {
                        text_att_odometer.setText("Odometer Reading: " + attendance_odometer_remark_reading);

                    }

                    if (travelling_type != null && travelling_type.length() != 0) {
                        text_travelling_type.setText("Travelling Type: " + travelling_type);
                    }

                    if (dayclose_distance != null && dayclose_distance.length() != 0) {
                        txt_dayclose_km.setText(dayclose_distance);
                    }
                    // An empty dayclose_time means the day was not closed. The heading then
                    // changes instead of the time label.
                    if (dayclose_time != null && dayclose_time.length() != 0) {
                        text_dayclose_date_time.setText(dayclose_time);
                    } else {
                        text_dayclose.setText("Dayover Not Marked");
                    }


                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        listview.setVisibility(View.VISIBLE);
        System.out.println("rowItems_visit_item===" + rowItems_visit_item.size());
        CustomBaseAdapter kk = new CustomBaseAdapter(ExpensesActivity.this, rowItems_visit_item);

        listview.setAdapter(kk);

    }

    /**
     * Same layout as AlertBoxMessageInvalid; only the icon and the heading text differ.
     */
    public void AlertBoxMessage(String message) {
        final Dialog dialog = new Dialog(ExpensesActivity.this);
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
        ImageView img = (ImageView) dialog.findViewById(R.id.image);

        img.setBackgroundResource(R.drawable.information_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor");
        text_status_msg.setText(message);

        text_ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();

            }
        });

        dialog.show();
    }

    /**
     * Records the message in the local notification table, then posts it as a system notification.
     */
    public void ExpenseNotification(String notification_message) {
        String currentDateTimeString = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
        String notification_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Notificatiocdetails notificatiocdetails = new Notificatiocdetails(1, "renvoNor", notification_message,
                notification_date, "alert", "null", "", "", "", "", "", "", currentDateTimeString, "", "");

        // The database row is written before posting, so it is kept even when posting fails and
        // the catch below runs.
        dbHandler.addNotification(notificatiocdetails);
        System.out.println("CheckInNotification===");
        try {
            System.out.println("FLAG_IMMUTABLE");
            // The NotificationManager is fetched on first use and then reused by later calls.
            if (notifManager == null) {
                notifManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            }

            NotificationCompat.Builder builder;
            // From API 26 a notification needs a channel, and its importance comes from that
            // channel. Below 26 the same effect comes from setPriority in the else branch.
            if (Build.VERSION.SDK_INT >= 26) {
                CharSequence name = "renvoNor";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // The channel is created only once. After that the system keeps its first
                // importance and vibration settings, so changing them here has no effect on
                // devices that already have it.
                if (notifManager.getNotificationChannel("my_channel_01") == null) {
                    NotificationChannel mChannel =
                            new NotificationChannel("my_channel_01", name, importance);
                    mChannel.enableVibration(true);
                    // The pattern alternates off and on durations in ms, starting with a 100 ms
                    // wait. In total it lasts 100+200+300+400+500+400+300+200+400 = 2800 ms.
                    mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notifManager.createNotificationChannel(mChannel);

                }
                builder = new NotificationCompat.Builder(this, "my_channel_01");

                // CLEAR_TOP with SINGLE_TOP reuses a NotificationActivity that is already on top
                // of the stack instead of stacking a new one.
                final Intent notificationIntent = new Intent(this, NotificationActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Request code 0 with FLAG_UPDATE_CURRENT means every expense notification shares
                // one PendingIntent, with its extras replaced by the latest.
                final PendingIntent intent = PendingIntent.getActivity(this, 0, notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentTitle("renvoNor" + " - " + "Expense")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentText(notification_message)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentIntent(intent)
                        .setTicker("renvoNor")
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            } else {
                builder = new NotificationCompat.Builder(this);

                final Intent notificationIntent = new Intent(this, NotificationActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                final PendingIntent intent = PendingIntent.getActivity(this, 0, notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentTitle("renvoNor" + " - " + "Expense")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentText(notification_message)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentIntent(intent)
                        .setTicker("renvoNor")
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                        .setPriority(NotificationCompat.PRIORITY_HIGH);
            }

            Notification mNotification = builder.build();


            // The fixed id 0 means each new expense notification replaces the one before it; only
            // the latest one stays in the shade.
            notifManager.notify(0, mNotification);

        } catch (Exception e) {
            System.out.println("CheckInNotificationException===" + e);
        }
    }
    /**
     * Expense entry screen. Categories come from the app server and are cached locally. Travel modes
     * and the amount check come from the "daytrackfcs" Firebase app, and managers are notified through
     * Firestore and push messages.
     */
    /**
     * Notifies the team head and the reporting manager on their own. Either, both or neither may
     * run. A recid that is null, empty or "0" means there is no such person, so that branch is
     * skipped.
     */
    public void CheckTeamReportingFirebaseId() {
        // The client key is the first dot-separated label of the host name. For "acme.example.com"
        // it is "acme". The same key is used in the Firestore and Realtime Database paths.
        String[] urlPart = khostname.split("\\.");
        String part1 = urlPart[0];
        System.out.println("part1part1" + part1);

        System.out.println("team_head_recid===" + team_head_recid + "reporting_manager_emp_recid==" + reporting_manager_emp_recid);
        if (team_head_recid != null && team_head_recid.length() != 0 && !team_head_recid.equals("0")) {
            // The Firestore notification record is written whether or not a push id is found
            // below.
            NotificationFireStore(title, message, team_head_recid);
            String STORAGE_PATH = "renvonorConfig" + "/" + part1 + "/" + team_head_recid;
            System.out.println("STORAGE_PATH===" + STORAGE_PATH);
            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(firebase_database_url);
            // This is a one-time read of the manager's config node. The callback runs later, so
            // the push is sent only after this method has returned.
            firebaseDatabase.getReference(STORAGE_PATH).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshotAssociativeNode) {
                    System.out.println("snapshotLoginNodeCheck===" + snapshotAssociativeNode);
                    try {
                        String associative_user_recid_fcs = snapshotAssociativeNode.getKey();
                        System.out.println("snapshotNodeCheck" + snapshotAssociativeNode.getKey());
                        notification_regid = snapshotAssociativeNode.child("notification_regid").getValue(String.class);
                        System.out.println("notification_regid===" + notification_regid);
                        // A push is sent only when the manager's node holds a non-empty
                        // registration id. A missing node gives null here and is skipped.
                        if (notification_regid != null && notification_regid.length() != 0) {
                            new CallSendNotiForTeamLeader().execute();
                        }

                    } catch (Exception e) {
                        System.out.println("Exceptioncatchwebservice==");
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    System.out.println("onCancelled");
                    System.out.println("databaseError===" + databaseError);
                }
            });
        }
        if (reporting_manager_emp_recid != null && reporting_manager_emp_recid.length() != 0 && !reporting_manager_emp_recid.equals("0")) {
            // This branch stores its id in rm_notification_regid rather than notification_regid.
            // That keeps it apart from the team-head callback, which may finish first or second.
            NotificationFireStore(title, message, reporting_manager_emp_recid);
            String STORAGE_PATH = "renvonorConfig" + "/" + part1 + "/" + reporting_manager_emp_recid;
            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(firebase_database_url);
            firebaseDatabase.getReference(STORAGE_PATH).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshotAssociativeNode) {
                    System.out.println("snapshotLoginNodeCheck===" + snapshotAssociativeNode);
                    try {
                        String associative_user_recid_fcs = snapshotAssociativeNode.getKey();
                        System.out.println("snapshotNodeCheck" + snapshotAssociativeNode.getKey());
                        rm_notification_regid = snapshotAssociativeNode.child("notification_regid").getValue(String.class);
                        System.out.println("rm_notification_regid===" + notification_regid);
                        if (rm_notification_regid != null && rm_notification_regid.length() != 0) {
                            new CallSendNotiForReporting().execute();
                        }

                    } catch (Exception e) {
                        System.out.println("Exceptioncatchwebservice==");
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    System.out.println("onCancelled");
                    System.out.println("databaseError===" + databaseError);
                }
            });
        }
    }

    /**
     * Adds one notification document under Notification/NotificationActivity/<client
     * key>/<employee_id>/notification_activity. The employee_id parameter shadows the field of the
     * same name.
     */
    public void NotificationFireStore(String title, String message, String employee_id) {
        String[] urlPart = khostname.split("\\.");
        String part1 = urlPart[0];
        System.out.println("part1part1" + part1);

        ObtainDateTime obtainDateTime = new ObtainDateTime();
        // Uses the client's own timezone when one is set and otherwise falls back to the
        // getAisadate values. asia_date_time below is always the fallback-zone value, so both
        // times are stored.
        if (client_timezone != null && client_timezone.length() != 0) {
            timezone_date = obtainDateTime.getClient_timezone_date(client_timezone);
            timezone_date_time = obtainDateTime.getClient_timezone_datetime(client_timezone);
        } else {
            timezone_date = obtainDateTime.getAisadate();
            timezone_date_time = obtainDateTime.getAisadatetime();
        }
        String asia_date_time = obtainDateTime.getAisadatetime();

        String category = "EXPENSE";
        FirebaseFirestore fdatabase = FirebaseFirestore.getInstance(FirebaseApp.getInstance("daytrackfcs"));
        // Firestore rejects a settings change once the instance is in use. These settings match
        // the ones set in the async tasks, so repeat calls apply the same values.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true).build();
        fdatabase.setFirestoreSettings(settings);

        Date date = null;
        try {
            Calendar calendar = Calendar.getInstance();
            // The expiry is ten days from the device clock. A notification made on the 5th at
            // 14:00 gets expired_timestamp on the 15th at 14:00, past month ends as well.
            calendar.add(Calendar.DAY_OF_MONTH, 10); /* expires 10 days from now */
            date = calendar.getTime();
            expired_timestamp = new Timestamp(date.getTime());
        } catch (Exception e) {

        }
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        String timestamp = dateFormat.format(new Date());
        Map<String, Object> map = new HashMap<>();
        map.put("user_recid", kuserid);
        map.put("timezone_date_time", timezone_date_time);
        map.put("date", timezone_date);
        map.put("asia_date_time", asia_date_time);
        map.put("category", category);
        map.put("employee_recid", employee_id);
        map.put("title", title);
        map.put("message", message);
        map.put("timestamp", timestamp);
        // This is the field, not a local. A failure above would leave the value from the last call
        // here.
        map.put("expired_timestamp", expired_timestamp);
        System.out.println("notification_data===" + map);
        CollectionReference database = fdatabase.collection("Notification").document("NotificationActivity").collection(part1).document(employee_id).collection("notification_activity");
        // document() makes a fresh random id, so each call adds a record and never overwrites one.
        DocumentReference documentReference = database.document(); // new document with a generated id
        documentReference.set(map);

    }

    /**
     * Loads this client's travel modes from Firestore and fills the vehicle-mode spinner.
     */
    private class CallGetTravelMode extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... strings) {
            try {
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://renvonor-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID").build();
                // initializeApp throws when an app named "daytrackfcs" already exists. Catching it
                // lets every task call this block, and getInstance by name then returns whichever
                // app was registered first.
                try {
                    FirebaseApp.initializeApp(ExpensesActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseFirestore database = FirebaseFirestore.getInstance(FirebaseApp.getInstance("daytrackfcs"));
                FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true)
                        .build();
                database.setFirestoreSettings(settings);

                String[] urlPart = khostname.split("\\.");
                String part1 = urlPart[0];
                DocumentReference docRef = database.collection("renvonor_configuration")
                        .document("travel_modes")
                        .collection("client_wise_travel_modes")
                        .document(part1);

                // The listener runs on the main thread after doInBackground has returned.
                // onPostExecute therefore runs before the travel modes arrive, and
                // SpinnerVehicleMode is called from here.
                docRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            if (document.exists()) {
                                System.out.println("DocumentSnapshot data: " + document.getData());
                                ArrayList<String> travel_mode = (ArrayList<String>) document.get("travel_mode");
                                System.out.println("travel_mode_list===" + travel_mode_list);
                                travel_mode_list = new ArrayList<>();
                                // The spinner's first entry is a prompt, so real modes start at
                                // index 1.
                                travel_mode_list.add("Travel Mode");
                                for (int i = 0; i < travel_mode.size(); i++) {
                                    String mode_name = travel_mode.get(i);
                                    travel_mode_list.add(mode_name);
                                }
                                SpinnerVehicleMode();
                            } else {
                                System.out.println("No such document");
                                // With no document for this client the list is left empty and the
                                // spinner is not rebuilt.
                                travel_mode_list = new ArrayList<>();
                            }
                        } else {
                            System.out.println("get failed with " + task.getException());
                        }
                    }
                });


            } catch (Exception e) {
                System.out.println("Exception=====" + e);

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }

    }

    /**
     * Sends the entered dates, category, employee and amount to the "checkExpenseAmount" callable.
     * A "success" status goes on to save the expense. Any other status keeps the server's action
     * and data for processFinish.
     */
    private class CallCheckExpenseStatus extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            // The dialog is dismissed only from the continuation, or not at all when an exception
            // is thrown before the call is made.
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... strings) {
            try {
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://renvonor-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID").build();
                try {
                    FirebaseApp.initializeApp(ExpensesActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));

                // The field values are read once here. Edits made while the call runs are not
                // sent.
                String expense_from = edtdate.getText().toString();
                String expense_till = edttodate.getText().toString();
                String title = edttitle.getText().toString();
                String amount = edtamount.getText().toString();
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("expense_from", expense_from);
                data.put("expense_till", expense_till);
                data.put("expense_category", category_name);
                data.put("employee_recid", employee_id);
                data.put("amount", amount);

                System.out.println("data=====" + data);
                mFunctions
                        .getHttpsCallable("checkExpenseAmount")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                }
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                String result = task.getResult().getData().toString();
                                // Once the map has been turned into a string, an empty result is
                                // returned without a dismiss here.
                                if (result == null || result.length() == 0) {
                                    return result;
                                } else {
                                    try {
                                        System.out.println("ViewUserresult======" + result);
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);

                                        String status = jsonResponse.getString("status");
                                        if (status != null && status.equals("success")) {
                                            expensesdetailsFCS();
                                        } else {
                                            // The action is kept in a field for processFinish. A
                                            // reply without "action" or "data" throws and falls to
                                            // the catch below.
                                            expense_action = jsonResponse.getString("action");
                                            JSONArray data = jsonResponse.getJSONArray("data");
                                            processFinish(data);
                                        }
                                        prgDialog.dismiss();
                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }
                                    // This dismiss is repeated on every branch, so the dialog is
                                    // closed whatever the JSON held.
                                    prgDialog.dismiss();
                                    return result;
                                }
                            }
                        });


            } catch (Exception e) {
                System.out.println("Exception=====" + e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }

    }

    /**
     * Fetches expense categories from the app server and replaces both the local category table
     * and the in-memory lists.
     */
    private class GetCategory extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            try {
                // The table is cleared before the request. A failed sync therefore leaves it empty
                // rather than stale.
                dbHandler.deleteExpenseCategory();
            } catch (Exception e) {
            }
        }

        @Override
        protected Void doInBackground(Void... strings) {

            try {
                String servelturl = "";
                DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
                String timestamp = dateFormat.format(new Date());
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    servelturl = "http://203.0.113.10/retailer_tracking/app_services/get_extra_category.php";
                } else {
                    servelturl = protocol + "://www." + server_domain + "/myaccount/app_services/get_extra_category.php";
                }
                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                String result = APINetworkUtils.makePostRequest(servelturl, nameValuePairs);
                System.out.println("response==" + result);
                try {
                    JSONObject jsonResponse = new JSONObject(result);
                    System.out.println("jsonResponse===" + jsonResponse);
                    categryname = jsonResponse.getJSONArray("extra_category");
                    System.out.println("categrynamecategrynamecategryname" + categryname);
                    cotegorylist = new ArrayList<>();
                    cotegoryid = new ArrayList<>();
                    pic_mandatory_list = new ArrayList<>();
                    is_employee_associate_list = new ArrayList<>();
                    is_assign_value_list = new ArrayList<>();
                    is_collect_additional_travelling_data = new ArrayList<>();
                    is_entry_type_list = new ArrayList<>();
                    is_claim_expense_for_nth_days = new ArrayList<>();
                    // This placeholder row keeps all eight lists the same length and lines index 0
                    // up with the spinner prompt. Real categories start at index 1.
                    cotegorylist.add("Select Expense Category");
                    cotegoryid.add("");
                    pic_mandatory_list.add("");
                    is_employee_associate_list.add("");
                    is_assign_value_list.add("");
                    is_collect_additional_travelling_data.add("");
                    is_entry_type_list.add("");
                    is_claim_expense_for_nth_days.add("");

                    for (int i = 0; i < categryname.length(); i++) {
                        JSONObject c = categryname.getJSONObject(i);
                        System.out.println("c=====" + c);
                        String recid = c.getString("category_recid");
                        String employee_name = c.getString("category_name");
                        String pic_mandatory = c.getString("pic_mandatory");
                        String is_employee_associate = c.getString("is_employee_associate");
                        String assign_value = c.getString("assign_value");
                        String is_collect_additional_travelling_data = c.getString("collect_additional_travelling_data");
                        String entry_type = c.getString("entry_type");
                        String claim_expense_for_nth_days = c.getString("claim_expense_for_nth_days");
                        System.out.println("employee_name==" + employee_name);
                        cotegorylist.add(employee_name);
                        cotegoryid.add(recid);
                        pic_mandatory_list.add(pic_mandatory);
                        // The local string here has the same name as a list field. The other lists
                        // are named with ExpensesActivity.this to reach the fields.
                        ExpensesActivity.this.is_employee_associate_list.add(is_employee_associate);
                        ExpensesActivity.this.is_assign_value_list.add(assign_value);
                        is_entry_type_list.add(entry_type);
                        ExpensesActivity.this.is_collect_additional_travelling_data.add(is_collect_additional_travelling_data);
                        is_claim_expense_for_nth_days.add(claim_expense_for_nth_days);

                        // Each row is stamped with the time this sync began, in dd-MMM-yyyy
                        // HH:mm:ss, so every row from one sync shares one timestamp.
                        Expenesitem detail = new Expenesitem(recid, employee_name, pic_mandatory, is_employee_associate, assign_value, is_collect_additional_travelling_data, entry_type, timestamp, claim_expense_for_nth_days, "");
                        dbHandler.Add_Expenses_Category(detail);
                    }
                    // The spinners and the toast belong to the main thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Spinnergroup();
                            Toast.makeText(ExpensesActivity.this, "Sync successfully", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("stackTarce==" + e);
                }

            } catch (Exception e) {
                prgDialog.dismiss();
                // "server" marks a request or I/O failure, as opposed to a JSON error, which is
                // caught above.
                statusresult = "server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

        }

    }
	 private class expensesdetails extends AsyncTask<Void, Void, Void> {

			protected void onPreExecute() {

				prgDialog.show();
			}

			protected Void doInBackground(Void... params) {

                System.out.println("doInBackground===");

                String expensesdate = edtdate.getText().toString();
                String todate = edttodate.getText().toString();
                String title = edttitle.getText().toString();
			    String amount= edtamount.getText().toString();
			  String remarks= edtremark.getText().toString();
                String fromcityname= edt_from_city_name.getText().toString();
			   String tocityname=	 edt_to_city_name.getText().toString();
                String distance= edt_distance.getText().toString();
                try {
                    System.out.print("firstpic=="+firstpic+"secondpic"+secondpic+thirdpic+forthpic+fifthpic);
                } catch (Exception e) {
                }

                if(textValuesforselectdealer.size()>0) {
                    Iterator it = textValuesforselectdealer.keySet().iterator();
                    String key = "";
                    System.out.println("keykeykeykey==" + it);
                    StringBuilder stringBuilder = new StringBuilder();
                    JSONArray jsonArr = new JSONArray();
                    while (it.hasNext()) {
                        key = (String) it.next();
                        System.out.println("keykeykeykey==" + key);
                        String recordid = key;
                        String data = textValueselectvisitdate.get(key);
                        stringBuilder.append(recordid);
                        stringBuilder.append("#");
                        //Json Object for passing.
                        try {
                            JSONObject jsonOdj = new JSONObject();
                            jsonOdj.put("visits_recid", recordid);
                            jsonOdj.put("visits_date", data);
                            jsonArr.put(jsonOdj);
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }


                    }
                    visit_recid_info = jsonArr.toString();
                }
				try {
					String URL1;

                    System.out.println("expensesdate===");


						if(khostname.equals("203.0.113.10/retailer_tracking")) {
							URL1 = "http://203.0.113.10/retailer_tracking/app_services/save_extra_expenses.php";}
						else {


							URL1 = protocol + "://www." + server_domain + "/myaccount/app_services/save_extra_expenses.php";

						}
						
						Map<String,String> nameValuePairs  = new HashMap<String, String>();
						nameValuePairs.put("client_recid", kclientid);
						nameValuePairs.put("users_recid",  kuserid);
					    nameValuePairs.put("token",token);
					    nameValuePairs.put("imei", device_imei);
						nameValuePairs.put("expense_title", title);
						nameValuePairs.put("expense_date", expensesdate);
						nameValuePairs.put("expense_to_date", todate);
						nameValuePairs.put("amount",amount);
						nameValuePairs.put("remarks",remarks);
						nameValuePairs.put("category_name",category_name);
						nameValuePairs.put("category_id",cotegoryididid);
						nameValuePairs.put("attached_visits",visit_recid_info);
						nameValuePairs.put("travel_from", fromcityname);
						nameValuePairs.put("travel_to",tocityname);
						nameValuePairs.put("travel_distance", distance);
                        nameValuePairs.put("travel_mode", travel_mode);
                    nameValuePairs.put("image", downloadUrl);
						System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());
                String response = APINetworkUtils.makePostRequest(URL1, nameValuePairs);
                System.out.println("responseresponsehttpclient=" + response);
                expenseresult = response.toString();
                System.out.println("responseresponse=" + response);
                try {
                    JSONObject jObj = new JSONObject(expenseresult);
                    System.out.println("jObjjObjjObjjObj=" + jObj);

                    status = jObj.getString("status");
                    messge = jObj.getString("msg");

                } catch (JSONException e) {

                    status = "server";
                }
                System.out.println("marketing=" + expenseresult);
             } catch (Exception e) {
                    prgDialog.dismiss();
                    status = "server";
                    System.out.println("hi in exception" + e);
                }


                return null;
			}

			protected void onPostExecute(Void result) {
				prgDialog.hide();
				if (status == null && status == "NA" && status == "") {
					showFailed();

				} else {

					if (status.equals("timeout")) {
						showtimeoutalert();

					} else if (status.equals("server")) {

						servererroralert();
					} else {
                        if (status.equals("success")) {
                            showSuccess();
                        }


						else {
							showFailed();


						}

					}

				}
			
			}
	 }
	    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

	    	
	        private final Context activity;
	        private ArrayList <String> asr;
	     
	        public CustomSpinnerAdapter(Context context,ArrayList <String> asr) {
	     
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
	     
	     
	    
	        public View getDropDownView(int position, View cnvtView, ViewGroup prnt)
	        { 
	            TextView main_text = new TextView(ExpensesActivity.this);
	            main_text.setPadding(16, 16, 16, 16);
	            main_text.setTextSize(14);
	            main_text.setGravity(Gravity.CENTER_VERTICAL);

	            main_text.setText(asr.get(position)); 
	            main_text.setTextColor(Color.parseColor("#646464"));
				main_text.setTypeface(typeface);
	     
	            return  main_text;
	        }
	     
	        public View getView(int pos, View cnvtView, ViewGroup prnt) {
	            // Collapsed spinner shows the selection centred with a drop-down arrow
	            TextView main_text = new TextView(ExpensesActivity.this);
	            main_text.setGravity(Gravity.CENTER);
	            main_text.setPadding(1, 1, 1, 1);
	            main_text.setTextSize(12);

	            main_text.setText(asr.get(pos)); 
	            main_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
	            main_text.setTextColor(Color.parseColor("#646464"));
				main_text.setTypeface(typeface);
	     
	            return  main_text;
	        }
	     
	    } 
	    private class viewvisit extends AsyncTask<Void, Void, Void> {

			protected void onPreExecute() {
				try{
				prgDialog.show();
				
				}
				catch(Exception e)
				{
					
				}
   			}

			protected Void doInBackground(Void... params) {
				
				try {
					String vistdate=edtdatevisit.getText().toString();
					
					String URL1 = "";
					if(khostname.equals("203.0.113.10/retailer_tracking")) {
						URL1 = "http://203.0.113.10/retailer_tracking/app_services/view_users_visits.php";
					}
					else {
						URL1 = protocol + "://www." + server_domain + "/myaccount/app_services/view_users_visits.php";
					}

					Map<String,String> nameValuePairs  = new HashMap<String, String>();
					nameValuePairs.put("client_recid", kclientid);
					nameValuePairs.put("users_recid",  kuserid);
					nameValuePairs.put("dealer_type",  type);
					nameValuePairs.put("page",recordform);
					nameValuePairs.put("visit_date",vistdate);
					
					System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

					String response = APINetworkUtils.makePostRequest(URL1, nameValuePairs);
					reportresult=response.toString();
					System.out.println("reportresult=="+reportresult);

					try
					{
						JSONObject jObj=new JSONObject(reportresult);
						
						statusresult=jObj.getString("status");
						if("success".equals(statusresult))
						{
							
							 visit_recid = jObj.getJSONArray("visit_recid");
							 dealer_name= jObj.getJSONArray("dealer_name");
							 check_in_date= jObj.getJSONArray("check_in_date");
							 check_in_time= jObj.getJSONArray("check_in_time");
							 check_out_date= jObj.getJSONArray("check_out_date");
							 check_out_time= jObj.getJSONArray("check_out_time");
							 feedback= jObj.getJSONArray("feedback");
							 dealer_type= jObj.getJSONArray("dealer_type");
							 how_visit= jObj.getJSONArray("how_visit");
							 dealer_recid= jObj.getJSONArray("dealer_recid");
							 
							 title_json_array= jObj.getJSONArray("note_title");
							 notes_json_array = jObj.getJSONArray("note_text");
							 audio_url_json_array = jObj.getJSONArray("audioUrl");
							 check_in_gps_latitude= jObj.getJSONArray("check_in_gps_latitude");
							 check_in_gps_longitude= jObj.getJSONArray("check_in_gps_longitude");
							 check_out_gps_latitude= jObj.getJSONArray("check_out_gps_latitude");
							 check_out_gps_longitude= jObj.getJSONArray("check_out_gps_longitude");
							 
							 System.out.println("check_out_gps_longitude=="+check_out_gps_longitude);


						
						}
						
						else
						{							
							msg=jObj.getString("msg");

						}
					}
						catch (JSONException e)
						{
							prgDialog.dismiss();
							statusresult="server";
							System.out.println("JSONException==");
						}

			} catch(Exception e) {
					prgDialog.dismiss();
					statusresult="server";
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
				} else {
					
                     if (statusresult.equals("success")) {

						 list.setVisibility(View.VISIBLE);
						 System.out.println("successsuccess==");
						 processvisitfinish();
						
					}
					else {
						list.setVisibility(View.GONE);
						
						Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
					}

				}
			
			
			
			}
	 
	 }
    /**
     * List adapter for visit rows. Each row can be ticked to add its visit to the selection group
     * chosen by attach_visit_validation.
     */
    public class VisitBaseAdapter extends BaseAdapter {
        Context context;
        List<PreviousOrderitem> rowItems;
        boolean[] itemChecked;
        public VisitBaseAdapter(Context context, List<PreviousOrderitem> rowItems) {
            this.context = context;
            this.rowItems = rowItems;
            // One flag per row, sized once from the list. Positions stay valid only while the list
            // size stays as it was when the adapter was built.
            itemChecked = new boolean[rowItems.size()];
            System.out.println("visitdealer_name");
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
            // indexOf returns the first equal element, so two equal items share the lower index as
            // their id.
            return rowItems.indexOf(getItem(position));
        }

        /*--- Inner Class View Holder---*/

        private class ViewHolder {
            TextView textViewname;
            TextView textdate;
            TextView textViewdealer_name;
            TextView textViewfeedback;
            TextView text_title_notess;
            Button btn_notes;
            Button bt_audio_play;
            LinearLayout linearLayoutPlay;
            ImageView imageViewPlay;

            TextView textViewmap;
            CheckBox checkBox;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Views are built and styled only when there is no recycled view to reuse. Anything
            // set in this block persists across rows that reuse the view.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.viewuservisit_item,
                        null);
                holder = new ViewHolder();
                holder.textViewname = (TextView) convertView.findViewById(R.id.textViewname);
                holder.textdate = (TextView) convertView.findViewById(R.id.textViewdate);
                holder.textViewdealer_name = (TextView) convertView.findViewById(R.id.textViewdealer_name);
                holder.textViewfeedback = (TextView) convertView
                        .findViewById(R.id.textViewfeedback);
                holder.text_title_notess=(TextView) convertView.findViewById(R.id.text_title_notess);
                holder.btn_notes=(Button) convertView.findViewById(R.id.btn_notes);
                holder.bt_audio_play=(Button) convertView.findViewById(R.id.bt_audio_play);

                holder.linearLayoutPlay=(LinearLayout) convertView.findViewById(R.id.linearLayoutPlay);
                holder.imageViewPlay=(ImageView) convertView.findViewById(R.id.imageViewPlay);

                holder.textViewmap = (TextView)convertView.findViewById(R.id.textViewmap);

                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
                //Apply Font
                holder.textViewname.setTypeface(typeface_bold);
                holder.textdate.setTypeface(typeface_bold);
                holder.textViewdealer_name.setTypeface(typeface_bold);
                holder.text_title_notess.setTypeface(typeface_bold);
                holder.textViewname.setTypeface(typeface_bold);
                holder.checkBox.setVisibility(View.VISIBLE);

                // The holder is stored on the view so that later binds can fetch the child views
                // with getTag instead of looking them up again.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            System.out.println("getUser_visitdealer_name" + preitem.getUser_visitdealer_name());
            // "NA" is the marker for a missing value throughout this item. It is replaced by
            // display text rather than shown as is.
            if (preitem.getUser_visitdealer_name().equals(("NA"))) {
                holder.textViewname.setText("NOT AVAILABLE");
            } else {
                System.out.println("checkin_time" + preitem.getUser_visitdealer_name());
                holder.textViewname.setText(preitem.getUser_visitdealer_name());
            }


            // The map link is hidden only when both coordinates are "NA". If just one is "NA", the
            // link shows, but parsing fails inside the click handler.
            if (preitem.getCheck_in_gps_latitude().equals("NA") && preitem.getCheck_in_gps_longitude().equals("NA")   ) {

                holder.textViewmap.setVisibility(View.GONE);
            }
            else
            {

                holder.textViewmap.setVisibility(View.VISIBLE);
                holder.textViewmap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any parse or launch failure is swallowed, so tapping the link then does
                        // nothing.
                        try{
                            double latitude=Double.parseDouble(preitem.getCheck_in_gps_latitude());
                            double longitude= Double.parseDouble(preitem.getCheck_in_gps_longitude());
                            // The coordinates go through Double's string form; for example, 12.5
                            // and 77.25 give ".../maps/place/12.5,77.25".
                            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com/maps/place/"+latitude+","+longitude));
                            startActivity(intent);
                        }
                        catch (Exception e)
                        {

                        }
                    }
                });
            }
            if (preitem.getTitle_json_array().equals("NA")) {
                holder.text_title_notess.setText("--");
            } else {
                System.out.println("checkin_time" + preitem.getTitle_json_array());
                // Produces "<title>,Notes: <notes>". Only the title is checked for "NA", so the
                // notes part appears even when the notes are "NA".
                holder.text_title_notess.setText(preitem.getTitle_json_array()+",Notes: "+preitem.getNotes_json_array());
            }

            // Known dealer types show a label taken from kdistributor, ksubretailor or kretailor.
            // These are fields of the activity, not values from the item.
            if (preitem.getUser_dealer_type().equals(("NA"))) {
                holder.textViewdealer_name.setText("NOT AVAILABLE");
            } else if (preitem.getUser_dealer_type().equals(("DISTRIBUTOR"))) {
                holder.textViewdealer_name.setText(kdistributor);
            } else if (preitem.getUser_dealer_type().equals(("SUB-RETAILER"))) {
                holder.textViewdealer_name.setText(ksubretailor);
            } else if (preitem.getUser_dealer_type().equals(("RETAILER"))) {
                holder.textViewdealer_name.setText(kretailor);
            } else {
                // For any other type, the name line is rewritten with ", Farmer" appended,
                // replacing the text set above. The dealer-type line is not set on this path.
                holder.textViewname.setText(preitem.getUser_visitdealer_name() + ", " + "Farmer");
            }
            if (preitem.getCheck_in_date().equals(("NA"))) {
                holder.textdate.setText("NOT AVAILABLE");
            } else {
                System.out.println("checkin_time" + preitem.getCheck_in_time());
                // Shows "<date> <check-in time> - <check-out time>". Only the date is tested for
                // "NA", so the times are printed whatever they hold.
                holder.textdate.setText(preitem.getCheck_in_date() + " " + preitem.getCheck_in_time() + " - " + preitem.getCheck_out_time());
            }
            System.out.println("getFeedback" + preitem.getFeedback());
            if (preitem.getFeedback().equals(("NA"))) {
                holder.textViewfeedback.setText("NOT AVAILABLE");
            } else {
                System.out.println("checkin_time" + preitem.getFeedback());
                holder.textViewfeedback.setText(preitem.getFeedback());
            }

            System.out.println("getAudio_url_json_array==" + preitem.getAudio_url_json_array());
            // A null audio value leaves both play views at whatever visibility they already had.
            if (preitem.getAudio_url_json_array() != null) {
                // Both "NA" and an empty string count as no audio.
                if (preitem.getAudio_url_json_array().equals("NA") || preitem.getAudio_url_json_array().equals("")) {
                    holder.linearLayoutPlay.setVisibility(View.GONE);
                    holder.imageViewPlay.setVisibility(View.GONE);


                } else {
                    holder.imageViewPlay.setVisibility(View.VISIBLE);
                    holder.linearLayoutPlay.setVisibility(View.VISIBLE);

                }
            }

            /*******CheckBox Validation Based******/


            try {
                String visitrecid = preitem.getVisit_recid();

                // Any value outside "1" to "10" matches no branch, so no map is consulted and
                // visit_r is not assigned here.
                if (attach_visit_validation.equals("1")) {

                    visit_r = textValueselectvisitrecid.get(visitrecid);

                } else if (attach_visit_validation.equals("2")) {
                    visit_r = textValueselectvisitrecid_2.get(visitrecid);

                } else if (attach_visit_validation.equals("3")) {
                    visit_r = textValueselectvisitrecid_3.get(visitrecid);

                } else if (attach_visit_validation.equals("4")) {
                    visit_r = textValueselectvisitrecid_4.get(visitrecid);

                } else if (attach_visit_validation.equals("5")) {
                    visit_r = textValueselectvisitrecid_5.get(visitrecid);

                } else if (attach_visit_validation.equals("6")) {
                    visit_r = textValueselectvisitrecid_6.get(visitrecid);

                } else if (attach_visit_validation.equals("7")) {
                    visit_r = textValueselectvisitrecid_7.get(visitrecid);

                } else if (attach_visit_validation.equals("8")) {
                    visit_r = textValueselectvisitrecid_8.get(visitrecid);

                } else if (attach_visit_validation.equals("9")) {
                    visit_r = textValueselectvisitrecid_9.get(visitrecid);

                } else if (attach_visit_validation.equals("10")) {
                    visit_r = textValueselectvisitrecid_10.get(visitrecid);

                }

                // A row shows as ticked when the selected group's id map holds its record. Since
                // the click handler stores id to id, the stored value equals the key, so this is a
                // membership test. Otherwise the per-position flag decides.
                if (visit_r != null && visitrecid.equals(visit_r)) {
                    holder.checkBox.setChecked(true);
                } else {

                    // Every branch calls setChecked because the row view may be recycled from
                    // another position and still carry that row's tick.
                    if (itemChecked[position]) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                }
            } catch (Exception e) {

            }
            final ViewHolder finalHolder = holder;
            // The listener is set again on every bind so it captures this call's position and
            // preitem. A recycled view keeping the old listener would update the wrong record.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("checkBox==");
                    if (finalHolder.checkBox.isChecked()) {
                        System.out.println("isChecked==");

                        // The tick is written to both the position flag and the selected group's
                        // maps. Ticking the same record again overwrites its three entries rather
                        // than adding new ones.
                        itemChecked[position] = true;
                        String visitdealer_name = preitem.getUser_visitdealer_name();
                        String visit_rec_id = preitem.getVisit_recid();
                        String checkin_date = preitem.getCheck_in_date();
                        if (attach_visit_validation.equals("1")) {

                            textValuesforselectdealer.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("2")) {

                            textValuesforselectdealer_2.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_2.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_2.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("3")) {

                            textValuesforselectdealer_3.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_3.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_3.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("4")) {

                            textValuesforselectdealer_4.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_4.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_4.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("5")) {

                            textValuesforselectdealer_5.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_5.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_5.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("6")) {

                            textValuesforselectdealer_6.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_6.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_6.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("7")) {

                            textValuesforselectdealer_7.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_7.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_7.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("8")) {

                            textValuesforselectdealer_8.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_8.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_8.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("9")) {

                            textValuesforselectdealer_9.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_9.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_9.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("10")) {

                            textValuesforselectdealer_10.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_10.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_10.put(visit_rec_id, checkin_date);
                        }

                    } else {
                        System.out.println("itemCheckedelse");
                        // Unticking removes the record only from the currently selected group.
                        // Entries stored under another group value stay in place.
                        itemChecked[position] = false;
                        String visit_rec_id = preitem.getVisit_recid();
                        if (attach_visit_validation.equals("1")) {

                            textValuesforselectdealer.remove(visit_rec_id);
                            textValueselectvisitrecid.remove(visit_rec_id);
                            textValueselectvisitdate.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("2")) {

                            textValuesforselectdealer_2.remove(visit_rec_id);
                            textValueselectvisitrecid_2.remove(visit_rec_id);
                            textValueselectvisitdate_2.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("3")) {

                            textValuesforselectdealer_3.remove(visit_rec_id);
                            textValueselectvisitrecid_3.remove(visit_rec_id);
                            textValueselectvisitdate_3.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("4")) {

                            textValuesforselectdealer_4.remove(visit_rec_id);
                            textValueselectvisitrecid_4.remove(visit_rec_id);
                            textValueselectvisitdate_4.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("5")) {

                            textValuesforselectdealer_5.remove(visit_rec_id);
                            textValueselectvisitrecid_5.remove(visit_rec_id);
                            textValueselectvisitdate_5.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("6")) {

                            textValuesforselectdealer_6.remove(visit_rec_id);
                            textValueselectvisitrecid_6.remove(visit_rec_id);
                            textValueselectvisitdate_6.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("7")) {

                            textValuesforselectdealer_7.remove(visit_rec_id);
                            textValueselectvisitrecid_7.remove(visit_rec_id);
                            textValueselectvisitdate_7.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("8")) {

                            textValuesforselectdealer_8.remove(visit_rec_id);
                            textValueselectvisitrecid_8.remove(visit_rec_id);
                            textValueselectvisitdate_8.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("9")) {

                            textValuesforselectdealer_9.remove(visit_rec_id);
                            textValueselectvisitrecid_9.remove(visit_rec_id);
                            textValueselectvisitdate_9.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("10")) {

                            textValuesforselectdealer_10.remove(visit_rec_id);
                            textValueselectvisitrecid_10.remove(visit_rec_id);
                            textValueselectvisitdate_10.remove(visit_rec_id);
                        }
                    }
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                }
            });
            return convertView;
        }
    }
    /**
     * Screen that loads one employee's visits for a selected date and lists them with travel time and
     * distance. It also receives radio-dialog choices through AlertPositiveListener.
     */
    /**
     * Posts client, employee and date to the day-activity service. On "success" it fills
     * rowItems_visit_item and attendance_array, and onPostExecute branches on the resulting
     * status.
     */
    private class CallWebserviceUserDayactivity extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
                try {
                    String url;
                    if(khostname.equals("203.0.113.10/retailer_tracking")) {
                        url = "http://203.0.113.10/retailer_tracking/app_services/user_day_activity.php";
                    }else{
                        url = protocol+"://www." + server_domain + "/myaccount/app_services/user_day_activity.php";
                    }
					Map<String, String> nameValuePairs = new HashMap<>();
                    nameValuePairs.put("clients_recid", kclientid);
                    nameValuePairs.put("employee_recid",employee_id);
                    nameValuePairs.put("attendance_date",select_date_yy);

                    System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

                    String result = APINetworkUtils.makePostRequest(url,nameValuePairs);
                    System.out.println("responseresponseresponse===" + result);
                    // A parse failure leaves status as it was before this call, so onPostExecute
                    // acts on that earlier value. On a first run that value is null, which falls
                    // to the "No Record Found" branch.
                    try {
                        JSONObject json = new JSONObject(result);
                        // getString throws when "status" is absent. Any value other than "success"
                        // leaves the visit list untouched.
                        status = json.getString("status");
                        System.out.println("statusresult==" + status);
						if(status.equals("success")) {
							// A new list replaces the old reference before the arrays are read. If
							// "attendance_array" or "visits" is missing, status is already
							// "success" and ShowVisitDetails runs with an empty list.
							rowItems_visit_item = new ArrayList<ExpenseVisitItem>();
							attendance_array = json.getJSONObject("attendance_array");
							JSONArray json_array_data = json.getJSONArray("visits");
							System.out.println("attendance_array=="+attendance_array);
							System.out.println("json_array_data===="+json_array_data);
							for (int i = 0; i < json_array_data.length(); i++) {
								JSONObject jsonrowData = json_array_data.getJSONObject(i);
								System.out.println("jojojojojojo====" + jsonrowData);
								// optString yields "" for absent keys, so no item field built here
								// is null. The adapter still treats "" and "NA" as missing.
								String dealer_type = jsonrowData.optString("dealer_type");
								String dealer_name = jsonrowData.optString("dealer_name");
								String dealer_code = jsonrowData.optString("dealer_code");
								String check_in_date = jsonrowData.optString("check_in_date");
								String check_in_time = jsonrowData.optString("check_in_time");
								String check_out_date = jsonrowData.optString("check_out_date");
								String check_out_time = jsonrowData.optString("check_out_time");
								String travel_distance = jsonrowData.optString("travel_distance");
								String checkin_address = jsonrowData.optString("checkin_address");
								String checkin_city_name = jsonrowData.optString("checkin_city_name");
								String time_spent = jsonrowData.optString("time_spent");
								ExpenseVisitItem item = new ExpenseVisitItem(dealer_type, dealer_name, dealer_code, check_in_date, check_in_time, check_out_date, check_out_time, travel_distance, checkin_address, checkin_city_name, time_spent);
								rowItems_visit_item.add(item);
							}
						}else{
							System.out.println("elseelse");
						}
                    } catch (JSONException e) {
						System.out.println("JSONException===="+e);
						prgDialog.dismiss();
                    }
                }catch (Exception e) {
                    status = "timeout";
                }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            // Constants are compared first so a null status cannot throw here.
            if ("timeout".equals(status)) {
                showtimeoutalert();
            }else if ("server".equals(status)) {
                servererroralert();
            }else if ("success".equals(status)) {
                prgDialog.dismiss();
                System.out.println("success===");
                ShowVisitDetails();
            }else{
                listview.setVisibility(View.GONE);
                Toast.makeText(ExpensesActivity.this, "No Record Found.", Toast.LENGTH_LONG).show();
            }
        }

    }

	/**
	 * Rows for ExpenseVisitItem entries in the expense_visit_item layout.
	 */
	public class CustomBaseAdapter extends BaseAdapter
	{
		Context context;
		List<ExpenseVisitItem> rowItems;
		boolean[] itemChecked;

		public CustomBaseAdapter(Context context, List<ExpenseVisitItem> rowItems)
		{
			this.context = context;
			this.rowItems = rowItems;
			itemChecked = itemChecked;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			ExpenseVisitItem item = (ExpenseVisitItem) getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Typefaces are applied only when a row is inflated. They stay on the view when it is
			// reused.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.expense_visit_item, null);
				holder = new ViewHolder();
				holder.txt_dealer_name = (TextView) convertView.findViewById(R.id.txt_dealer_name);
				holder.text_dealer_code = (TextView) convertView.findViewById(R.id.text_dealer_code);
				holder.text_checkin = (TextView) convertView.findViewById(R.id.text_checkin);
				holder.txt_km = (TextView) convertView.findViewById(R.id.txt_km);

				holder.txt_dealer_name.setTypeface(typeface_bold);
				holder.text_dealer_code.setTypeface(typeface);
				holder.text_checkin.setTypeface(typeface);
				holder.txt_km.setTypeface(typeface);
				convertView.setTag(holder);
			}else {
				holder = (ViewHolder) convertView.getTag();
			}

			// A missing name leaves the text unchanged, so a reused row keeps whatever it showed
			// last.
			if (item.getDealer_name() != null && item.getDealer_name().length() != 0 && !item.getDealer_name().equals("NA")) {
				holder.txt_dealer_name.setText(item.getDealer_name());
			}

			String dealer_type = item.getDealer_type();
			String empty = "";
			if (dealer_type != null && item.getDealer_type().length() != 0 && !item.getDealer_type().equals("NA")) {
				String type_label;
				// Only these three types get a label, and any other type gives "". Example:
				// "RETAILER" with kretailor "Retailer", code "R12" and city "City" shows
				// "Retailer, R12, City". An unknown type with the same code and city shows ", R12,
				// City".
				if (item.getDealer_type().equals("DISTRIBUTOR")) {
					type_label = kdistributor;
				}else if (item.getDealer_type().equals("RETAILER")) {
					type_label = kretailor;
				}else if (item.getDealer_type().equals("SUB-RETAILER")) {
					type_label = ksubretailor;
				}else{
					type_label = "";
				}
				String code_part = item.getDealer_code() != null && item.getDealer_code().length() != 0 && !item.getDealer_code().equals("NA") ? ", " + item.getDealer_code() : "";
				String city_part = item.getCheckin_city_name() != null && item.getCheckin_city_name().length() != 0 && !item.getCheckin_city_name().equals("NA") ? ", " + item.getCheckin_city_name() : "";
				holder.text_dealer_code.setText(type_label + code_part + city_part);
			}

			// Check-out time is shown only when a check-in time exists, joined by a run of dashes,
			// e.g. "10:05---------10:50".
			if (item.getCheck_in_time() != null && item.getCheck_in_time().length() != 0 && !item.getCheck_in_time().equals("NA")) {
				holder.text_checkin.setText(item.getCheck_in_time());
				if (item.getCheck_out_time() != null && item.getCheck_out_time().length() != 0 && !item.getCheck_out_time().equals("NA")) {
					holder.text_checkin.setText(item.getCheck_in_time() + "---------" + item.getCheck_out_time());
				}
			}else{
				holder.text_checkin.setText("");
			}

			// Time spent comes first, then distance, e.g. "45 min" and "3 km" give "45 min 3 km".
			// With no distance the text ends in a space. Distance alone is shown only when time
			// spent is missing.
			if (item.getTime_spent() != null && item.getTime_spent().length() != 0 && !item.getTime_spent().equals("NA")) {
				String distance = item.getTravel_distance() != null && item.getTravel_distance().length() != 0 && !item.getTravel_distance().equals("NA") ? item.getTravel_distance() : empty;
				holder.txt_km.setText(item.getTime_spent() + " " + distance);
			}else if (item.getTravel_distance() != null && item.getTravel_distance().length() != 0 && !item.getTravel_distance().equals("NA")) {
				holder.txt_km.setText(item.getTravel_distance());
			}else{
				holder.txt_km.setText("");
			}
			return convertView;
		}

		public int getCount() {
			return rowItems.size();
		}

		public Object getItem(int position) {
			return rowItems.get(position);
		}

		public long getItemId(int position) {
			// indexOf returns the first equal element, so this equals position unless an earlier
			// item compares equal.
			return rowItems.indexOf(getItem(position));
		}

		private class ViewHolder {
			TextView text_checkin;
			TextView text_dealer_code;
			TextView txt_dealer_name;
			TextView txt_km;
		}
	}

	/**
	 * Sends a leave-request push through the "sendNotificationFromApp" callable on the
	 * "daytrackfcs" Firebase app, addressed to notification_regid. The call is asynchronous, so
	 * doInBackground and onPostExecute finish before the result arrives.
	 */
	private class CallSendNotiForTeamLeader extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected Void doInBackground(String... urls) {
			try {
				// getInstance throws if no app with this name was initialized. The outer catch
				// then drops the send without any message.
				FirebaseApp otherApp = FirebaseApp.getInstance("daytrackfcs");

                new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
				FirebaseFunctions functions = FirebaseFunctions.getInstance(otherApp);
                Map<String, Object> data = new HashMap<>();
				data.put("notification_category", "REQUEST_LEAVE");
				data.put("message_body", message);
				data.put("imageurl", "");
				data.put("fid", "");
				data.put("title", title);
				data.put("device_token", notification_regid);
				System.out.println("data===="+data);

				functions.getHttpsCallable("sendNotificationFromApp").call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
					@Override
					public String then(Task<HttpsCallableResult> task) {
						if (task.isSuccessful()) {
							System.out.println("userlisttotalAppUser222=======");
						} else {
							System.out.println("userlistnotisSuccessful======");
							System.out.println("userlistresultgetException2222======"+task.getException());
						}

						// On a failed task getResult throws, so the parsing below runs only after
						// a successful call. The throw fails the continuation task, and nothing
						// here reads that task.
						String result = task.getResult().getData().toString();
						System.out.println("userlistresultresult======="+result);

						if (result !=null && result.length() != 0) {
							try {
								System.out.println("JSONObject=======");
								JSONObject jsonResponse = new JSONObject(result);
								System.out.println("jsonResponse======"+jsonResponse);
								// A missing "status" key throws and is caught below. A non-success
								// value is only logged.
								String osttxsucc = jsonResponse.getString("status");
								if(osttxsucc == null || !osttxsucc.equals("success")) {
									System.out.println("Status_Faild=======");
								}
							} catch (Exception exception) {
								System.out.println("Exception33======="+exception);
							}
						}
						return result;
					}
				});
			} catch (Exception e) {
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}


	/**
	 * Same payload and callable as the team-leader send, but addressed to rm_notification_regid.
	 */
	private class CallSendNotiForReporting extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected Void doInBackground(String... urls) {
			try {
					FirebaseApp otherApp = FirebaseApp.getInstance("daytrackfcs");

					new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
					FirebaseFunctions functions = FirebaseFunctions.getInstance(otherApp);
					Map<String, Object> data = new HashMap<>();
					data.put("notification_category", "REQUEST_LEAVE");
					data.put("message_body", message);
					data.put("imageurl", "");
					data.put("fid", "");
					data.put("title", title);
					data.put("device_token", rm_notification_regid);
					System.out.println("rmdata===="+data);

					functions.getHttpsCallable("sendNotificationFromApp").call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
						@Override
						public String then(Task<HttpsCallableResult> task) {
							if (task.isSuccessful()) {
								System.out.println("userlisttotalAppUser222=======");
							} else {
								System.out.println("userlistnotisSuccessful======");
								System.out.println("userlistresultgetException2222======"+task.getException());
							}

							String result = task.getResult().getData().toString();
							System.out.println("userlistresultresult======="+result);
							if (result !=null && result.length() != 0) {
								try {
									System.out.println("JSONObject=======");
									JSONObject jsonResponse = new JSONObject(result);
									System.out.println("jsonResponse======"+jsonResponse);
									String osttxsucc = jsonResponse.getString("status");
									if(osttxsucc == null || !osttxsucc.equals("success")) {
										System.out.println("Status_Faild=======");
									}
								} catch (Exception exception) {
									System.out.println("Exception33======="+exception);
								}
							}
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
		}
	}
	

	/**
	 * Rows for ReportingManagerItem expenses in the admin_expense_approve_item layout. This is a
	 * read-only view: the checkbox, edit text and approval fields are hidden at inflate time.
	 */
	public class CustomBaseAdapter_duplicate extends BaseAdapter
	{
		Context context;
		List<ReportingManagerItem> gridItems;
		TextView txtname;
		TextView txtcode;
		TextView txtmobile;TextView txtemail;

		public CustomBaseAdapter_duplicate(Context context, List<ReportingManagerItem> gridItems)
		{
			this.context = context;
			this.gridItems = gridItems;
		}
		
		public int getCount() {
			return gridItems.size();
		}

		public Object getItem(int position) {
			return gridItems.get(position);
		}

		public long getItemId(int position) {
			return gridItems.indexOf(getItem(position));
		}

		private class ViewHolder {
			ImageView image_view;
			TextView text_date;
			TextView text_att_type;
			TextView text_city;
			TextView text_submit_date;
			TextView text_remarks;
			TextView text_ex_type;
			TextView text_expense_head;
			TextView text_expense_title;
			TextView text_expense_a;
			TextView text_approve_by;
			TextView text_approve_remarks;
			ImageView image_amount_verify;
			TextView text_rm_ex_type;
			TextView text_rm_approve_by;
			TextView text_rm_approve_remarks;
			CheckBox checkBox;
			ImageView img_info;
			EditText edit_text;

		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			final ReportingManagerItem gridItem = (ReportingManagerItem)getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.admin_expense_approve_item, null);
				holder = new ViewHolder();
				holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
				holder.image_view = (ImageView) convertView.findViewById(R.id.image);

				holder.text_expense_head = (TextView) convertView.findViewById(R.id.text_expense_head);
				holder.text_date = (TextView) convertView.findViewById(R.id.text_date);
				holder.text_att_type = (TextView) convertView.findViewById(R.id.text_att_type);
				// Of the fields hidden here, only the submit date is shown again per row. The rest
				// stay hidden for the life of the view.
				holder.text_att_type.setVisibility(View.GONE);
				holder.text_city = (TextView) convertView.findViewById(R.id.text_city);
				holder.text_city.setVisibility(View.GONE);
				holder.text_submit_date = (TextView) convertView.findViewById(R.id.text_submit_date);
				holder.text_submit_date.setVisibility(View.GONE);
				holder.text_remarks = (TextView) convertView.findViewById(R.id.text_remarks);
				holder.text_ex_type = (TextView) convertView.findViewById(R.id.text_ex_type);
				holder.text_expense_a = (TextView) convertView.findViewById(R.id.text_expense_a);
				holder.text_approve_by = (TextView) convertView.findViewById(R.id.text_approve_by);
				holder.text_approve_by.setVisibility(View.GONE);
				holder.text_approve_remarks = (TextView) convertView.findViewById(R.id.text_approve_remarks);
				holder.text_approve_remarks.setVisibility(View.GONE);
				holder.text_expense_title = (TextView) convertView.findViewById(R.id.text_expense_title);
				holder.edit_text = (EditText) convertView.findViewById(R.id.edit_text);
				holder.edit_text.setVisibility(View.GONE);
				holder.text_rm_ex_type = (TextView) convertView.findViewById(R.id.text_rm_ex_type);
				holder.text_rm_ex_type.setVisibility(View.GONE);
				holder.text_rm_approve_by = (TextView) convertView.findViewById(R.id.text_rm_approve_by);
				holder.text_rm_approve_by.setVisibility(View.GONE);
				holder.text_rm_approve_remarks = (TextView) convertView.findViewById(R.id.text_rm_approve_remarks);
				holder.text_rm_approve_remarks.setVisibility(View.GONE);
				holder.img_info = (ImageView) convertView.findViewById(R.id.img_info);

				holder.text_rm_ex_type.setTypeface(typeface);
				holder.text_rm_approve_by.setTypeface(typeface);
				holder.text_rm_approve_remarks.setTypeface(typeface);
				holder.text_expense_head.setTypeface(typeface_bold);
				holder.text_expense_a.setTypeface(typeface_bold);
				holder.text_date.setTypeface(typeface);
				holder.text_att_type.setTypeface(typeface);
				holder.text_remarks.setTypeface(typeface);
				holder.text_ex_type.setTypeface(typeface);
				holder.text_city.setTypeface(typeface);
				holder.text_submit_date.setTypeface(typeface);
				holder.text_expense_title.setTypeface(typeface);
				holder.edit_text.setVisibility(View.GONE);
				holder.checkBox.setVisibility(View.GONE);
				convertView.setTag(holder);

			}else {
				holder = (ViewHolder) convertView.getTag();
			}

			System.out.println("App_user_name="+gridItem.getExpense_date());
			System.out.println("App_user_name="+gridItem.getExpense_date());
			// Expense date, category name, amount, remarks and status must be non-null, because
			// equals is called on them directly. A null value throws NullPointerException.
			if (!gridItem.getExpense_date().equals("NA")) {
				holder.text_date.setText(gridItem.getExpense_date());
			}

			// Visibility is set in both branches, so a reused row never carries over the previous
			// row's claim date.
			if (gridItem.getExpense_submit_date() != null && gridItem.getExpense_submit_date().length() != 0 && !gridItem.getExpense_submit_date().equals("NA")) {
				holder.text_submit_date.setVisibility(View.VISIBLE);
				holder.text_submit_date.setText("Claim Date: " + gridItem.getExpense_submit_date());
			}else{
				holder.text_submit_date.setVisibility(View.GONE);
			}

			if (!gridItem.getExpense_category_name().equals("NA")) {
				holder.text_expense_head.setText("Expense For " + gridItem.getExpense_category_name());
			}

			if (gridItem.getExpense_title() != null && gridItem.getExpense_title().length() != 0) {
				holder.text_expense_title.setText("" + gridItem.getExpense_title());
				holder.text_expense_title.setVisibility(View.VISIBLE);
			}else{
				holder.text_expense_title.setVisibility(View.GONE);
			}

			if (!gridItem.getAmount().equals("NA")) {
				// The currency symbol is joined with a space, e.g. "$" and "120" give "$ 120".
				holder.text_expense_a.setText(gridItem.getCurrency_symbol() + " " + gridItem.getAmount());
			}

			if (!gridItem.getRemarks().equals("NA")) {
				holder.text_remarks.setText(gridItem.getRemarks());
			}

			if (!gridItem.getExpense_status().equals("NA")) {
				// Status codes: "0" pending, "1" approved, "2" on hold, "3" rejected. Any other
				// code leaves the previous text and colour on a reused row.
				if (gridItem.getExpense_status().equals("0")) {
					holder.text_ex_type.setText("Approval Pending");
					holder.text_ex_type.setBackgroundColor(Color.parseColor("#FF9900"));
				}else if (gridItem.getExpense_status().equals("1")) {
					holder.text_ex_type.setText("Approved By Admin ");
					holder.text_ex_type.setBackgroundColor(Color.parseColor("#4CAF50"));
				}else if (gridItem.getExpense_status().equals("2")) {
					holder.text_ex_type.setText("On hold");
					holder.text_ex_type.setBackgroundColor(Color.parseColor("#FF9800"));
					holder.edit_text.setVisibility(View.GONE);
				}else if (gridItem.getExpense_status().equals("3")) {
					holder.text_ex_type.setText("Rejected By Admin");
					holder.text_ex_type.setBackgroundColor(Color.parseColor("#F44336"));
				}
			}

			if (gridItem.getExpense_image() != null && gridItem.getExpense_image().length() != 0 && !gridItem.getExpense_image().equals("NA")) {
				holder.image_view.setVisibility(View.VISIBLE);
				// The listener is rebound on every call so it captures this row's item, not the
				// one the recycled view last held.
				holder.image_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Several paths may be joined by "!@!", and only the first is opened. For
						// example, "a.jpg!@!b.jpg" opens "a.jpg". The separator has no regex
						// metacharacters, so split matches it literally.
						String image_array[] = gridItem.getExpense_image().split("!@!");
						String imag_1 = image_array[0];

						Intent intent = new Intent(ExpensesActivity.this, ViewExpanseImage.class);
						intent.putExtra("image_path", imag_1);
						startActivity(intent);
					}
				});
			}else{
				holder.image_view.setVisibility(View.GONE);
			}


			// Setting any click listener makes the row clickable. The row then takes the tap, so
			// the ListView's item click listener does not fire for it.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			return convertView;
		}
	}

    /**
     * Loads the selected category's id, photo flag, employee flag and limit into the activity
     * fields.
     */
    public class CustmOnItemSelectedListener1 implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {

            System.out.println("View =====  " + view);


            System.out.println("positionposition =====  " + pos);

            // The amount is emptied on every selection so a figure typed under the previous
            // category is not kept under the new one.
            edtamount.setText("");

            // The five lists are read by the same index, so each must be at least as long as the
            // category list shown in the spinner and aligned with it, or get(pos) throws.
            category_name = cotegorylist.get(pos);
            cotegoryididid = cotegoryid.get(pos);
            pic_mandatory = pic_mandatory_list.get(pos);
            is_employee_associate = is_employee_associate_list.get(pos);
            assign_value = is_assign_value_list.get(pos);

            System.out.print("is_employee_associate" + is_employee_associate + "assign_value==" + assign_value);

            try {

                // A missing or non-numeric assigned value leaves km_value at 0, which turns the
                // limit check off.
                km_value = Integer.parseInt(assign_value);


            } catch (Exception ex) {
                km_value = 0;
            }


            // Clears the amount when it reaches the category's assigned limit
            edtamount.addTextChangedListener(new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Text that is not a whole number, such as empty text or "12.5", makes
                    // parseInt throw, and the catch skips the limit check for it.
                    try {
                        if (is_employee_associate != null && is_employee_associate.equals("1")) {

                            int ed_km = Integer.parseInt(s.toString());
                            System.out.print("ed_km====" + ed_km + "km_value==" + km_value);

                            // Zero means no limit for this category.
                            if (km_value != 0) {
                                // The limit itself is rejected too: with a limit of 500, 499 stays
                                // and 500 is cleared.
                                if (ed_km >= km_value) {
                                    Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value + " amount for this category.", Toast.LENGTH_LONG).show();
                                    // Clearing re-enters onTextChanged with empty text; parsing
                                    // that throws and is caught, so the clearing does not repeat.
                                    edtamount.setText("");
                                }
                            }

                        }
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }

    }

    public class HLVAdapter extends RecyclerView.Adapter<HLVAdapter.ViewHolder> {


        Context context;

        private ItemClickListener clickListener;

        private ArrayList<String> arraylist;
        ArrayList<String> alImage;
        ArrayList<String> alName;
        List<String> gridItems;

        public HLVAdapter(Context context, List<String> gridItems) {
            this.context = context;
            this.alName = alName;
            this.alImage = alImage;
            this.gridItems = gridItems;
            System.out.println("loginalName====" + gridItems.size());

        }

        @Override
        public HLVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.grid_item_date_expense_item, parent, false);
            return new ViewHolder(v);
        }


        @Override
        public void onBindViewHolder(HLVAdapter.ViewHolder holder, final int position) {


            System.out.println("rowitem_valuegetLeave_category_name" + gridItems.get(position));

            String date = gridItems.get(position);
            // Dates are expected as yyyy-MM-dd; the two lines show day and short month, then the
            // full weekday name.
            String date2 = formateDateFromstring("yyyy-MM-dd", "dd MMM", date);
            holder.text_leave_allow.setText(date2);
            String day = formateDateFromstring("yyyy-MM-dd", "EEEE", date);
            holder.tvSpecies.setText(day);

            String changedName = "" + String.valueOf(gridItems.get(position));
            int color2 = Color.parseColor("#E0E0E0");


            RectTextDrawale build2 = RectTextDrawale.builder()
                    .buildRound(changedName, color2);
            holder.imgThumbnail.setImageDrawable(build2);

            holder.setClickListener(new ItemClickListener() {

                @Override
                public void onClick(View view, int clickPosition, boolean isLongClick) {

                    // Long presses are ignored; only a plain tap opens the day's alert.
                    if (!isLongClick) {

                        // Uses the position captured at bind time, which is why the listener is
                        // replaced on every bind.
                        select_date_yy = gridItems.get(position);

                        DayActivityAlert(select_date_yy);

                    }

                }
            });

        }


        @Override
        public int getItemCount() {
            return gridItems.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

            private ItemClickListener clickListener;
            public ImageView imgThumbnail;
            public TextView tvSpecies;
            public TextView text_leave_allow;


            public ViewHolder(View itemView) {
                super(itemView);

                imgThumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
                tvSpecies = (TextView) itemView.findViewById(R.id.tv_species);
                text_leave_allow = (TextView) itemView.findViewById(R.id.text_leave_alloow);

                // The activity's typeface must be set before holders are created for it to apply.
                tvSpecies.setTypeface(typeface);
                text_leave_allow.setTypeface(typeface);

                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            public void setClickListener(ItemClickListener itemClickListener) {
                this.clickListener = itemClickListener;
            }

            @Override
            public void onClick(View view) {

                // Relies on onBindViewHolder having set clickListener before any click.
                clickListener.onClick(view, getPosition(), false);

            }

            @Override
            public boolean onLongClick(View view) {
                clickListener.onClick(view, getPosition(), true);
                // Returning true consumes the long press so a normal click is not also delivered.
                return true;
            }
        }
    }
}
