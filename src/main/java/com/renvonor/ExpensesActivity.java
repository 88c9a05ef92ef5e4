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

/**
 * Expense entry screen, built as up to ten parallel entry rows. Fields without a suffix belong to
 * the first row, and fields ending in _2 to _10 belong to rows two to ten.
 */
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
    Boolean isInternetPresent = false;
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
    byte[] data_bitmap;
    String knumofdealer, kdistributor, kclientid, khostname, kuserid, kusername, kretailor, ksubretailor,kpreviousdayexpenses;
    /**
     * Each row has three maps (dealer, visit recid, visit date), and the numeric suffix picks the
     * row, so the maps for row n must be used with the row-n spinners and fields.
     */
    HashMap<String, String> textValuesforselectdealer = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate = new HashMap<String, String>();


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


    String visit_recid_info = "";
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    TextView txt_dayclose_km,text_travelling_type,text_attendance_type,text_dayclose_date_time,text_total_day,text_dayclose;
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
    int km_value;

    String cotegoryididid;
    private int count_2, count_3, count_4, count_5, count_6, count_7, count_8, count_9, count_10;
    String farmer_module_status, is_employee_associate, statusresult;
    private String status;
    private Bitmap bitm;
    private int count;
    private Bitmap bitmap,firstbitmap,secondbitmap,thirdbtmap,fifthbitmap,forthbitmap;
    String type;
    JSONArray how_visit;
    String assign_value, pic_mandatory;
    private String assign_value_5, pic_mandatory_5, category;
    String assign_value_2, pic_mandatory_2;
    private String pic_mandatory_3,pic_mandatory_4;
    Typeface typeface;
    Typeface typeface_bold;
    ArrayList<String> pic_mandatory_list;
    ArrayList<String> cotegorylist;
    ArrayList<String> travel_mode_list;
    ArrayList<String> is_entry_type_list;
    ArrayList<String> cotegoryid;
    ArrayList<String> is_employee_associate_list;
    ArrayList<String> is_claim_expense_for_nth_days;
    ArrayList<String> is_collect_additional_travelling_data;
    ArrayList<String> is_assign_value_list;

    String cotegoryid_2,cotegoryid_6,cotegoryid_7,cotegoryid_8,cotegoryid_9,cotegoryid_10;
    private String cotegoryid_3,cotegoryid_4,cotegoryid_5;
    /**
     * Defaults to a one-day claim until onDateSet computes the inclusive day count from the chosen
     * range.
     */
    int val2 = 1;
    private String attach_visit_validation;
    String show_multiple_expense_entry_button,allow_same_expense_amount,multiple_enteries_for_same_category_ina_day;
    Uri imageUri;
    String token;
    String user_name;
    Dialog dialog1;
    Timestamp expired_timestamp;
    CircularImageView firstimage_2,firstimage_3,firstimage_4
            ,firstimage_5,firstimage_6,firstimage_7,firstimage_8,firstimage_9,firstimage_10,secondimage_2,secondimage_3
            ,secondimage_4,secondimage_5,secondimage_6,secondimage_7,secondimage_8,secondimage_9,secondimage_10;
    private String firebase_database_url;
    String is_firestore_database,downloadUrl="",STORAGE_PATH_UPLOADS,image_category_2_url="",
            image_category_3_url="",image_category_4_url="",image_category_5_url="",image_category_6_url="",image_category_7_url="",
            image_category_8_url="",image_category_9_url="",image_category_10_url="";
    FirebaseStorage storage;
    StorageReference storageReference;
    private String allpic;
    private String secondpic;
    private String thirdpic;
    private String firstpic;
    private String fifthpic;
    private String forthpic;
    NotificationManager notifManager;
    private String Kempid, Kempiddd, title, dealername, currency_symbol;
    private String date_from_mmm, date_to_mmm, max_days_to_claim_expense, claim_expense_for_nth_days;
    private String select_entry_type, select_entry_type2, select_entry_type3;
    private String len_expense_category2,len_expense_category3,len_expense_category4,len_expense_category5,len_expense_category6,len_expense_category7,len_expense_category8,len_expense_category9,len_expense_category10;
    private String is_employee_associate_3,is_employee_associate_4,is_employee_associate_5,is_employee_associate_6,is_employee_associate_7,is_employee_associate_8,is_employee_associate_9,is_employee_associate_10;
    String is_employee_associate_2;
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
                    // in long arithmetic. For a from date two days before the to date, daysBetween
                    // is 2.
                    int daysBetween = Math.round((format.parse(toDate).getTime() - date.getTime()) / 86400000L);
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
                    int val1 = Math.round((format.parse(today).getTime() - fromDateParsed.getTime()) / 86400000L);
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
}
