package com.renvonor;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.animation.Animation;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;

/**
 * Admin dashboard. The report date chosen here drives either the login-member list or the full set
 * of dashboard reports.
 */
public class AdminAppActivity extends AppCompatActivity {
    ProgressDialog prgDialog;
    private DatabaseReference mDatabase;
    SessionManager session;
    ObtainDateTime obtainDateTime;
    private String khostname,kusername,kemployee_id,kuserid,klogo,report_date,kclientid;
    private String client_timezone,notification_regid;
    private String function_general_image_time,function_visit_image_time;
    Dialog dialog_dayover_reset;
    ProgressDialog pd_Dialog;
    private String last_function_call_datetime,function_call_datetime;
    HashMap<String, String> hashmapdata_wise_list;
    TextView text_report_date,text_total_user,text_present_value,text_order_value,text_payment_value,text_login_report_date,text_user_login_count;
    TextView text_login_last_sync,text_barchart_time,text_genral_image_count,text_visit_count,text_refresh_image;
    TextView text_visit_image_count,text_refresh_visit,text_loginuser_back,text_all_user_back,text_refresh_form,text_refresh_payment;
    TextView text_weeklyoff_value,text_notlogin_value,text_refresh_login,text_refresh_order,text_account_expire_date,text_imei_req_count;
    TextView text_form_count;
    RelativeLayout rel_imei_request,rel_team_show,rel_login_ref_pdf,rel_admin_dropdown;
    LinearLayout len_user_list, len_emp_list;
    ImageView img_refresh_user, img_visit_pointer;
    GifImageView img_login_pointer;
    ScrollView scroll_view;
    private String function_order_time,function_payment_time,login_sync_time,noti_title,noti_message,notification_token,is_admin,pdf_condition;
    private String username,team_recid,select_team_recid;
    Typeface typeface,typeface_bold;
    EditText inputSearch_login_user,input_user_Search;
    ListView list_user,list_employee;
    Animation anim_slide_text_down;;
    /**
     * The index matches Calendar's zero-based months, so 0 is January and 11 is December.
     */
    String[] str_month = new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    ArrayList<MonthlySalesData> monthlyDateWiseDataArrayList = new ArrayList<MonthlySalesData>();
    ArrayList<MonthlySalesData> monthlyVisitDataArrayList = new ArrayList<MonthlySalesData>();
    ArrayList<AdminUserItem> rowItems;
    ArrayList<UserItem> rowItems_user,rowItems_visit;
    ValueEventListener valueEventListener;
    RecyclerView recyclerView, recycler_view_team;
    DatabaseHandler dbHandler =new DatabaseHandler(this);
    String function_call_gap_time = "10";
    String login_total_record = "0";
    int progress_count = 0;
    String user_total_record = "0";
    private Handler handler = new Handler();
    private String function_form_time,function_login_time,function_visit_time;
    private int year, month, day;
    private Calendar cal;
    private String user_recid;
    private String select_user_recid,select_emp_name,attendance_selfi,select_attendance_selfi;
    CustomBaseAdapterUserLogin adapter_login_user;
    CustomBaseAdapterUser adapter_user;
    DatabaseReference databaseRefadminListener;
    private String total_app_user_login,login_report_candition,select_employee_recid;
    private String current_time,select_attendance_type,select_attendance_time;
    private String firebase_database_url, firebase_storage_url, dest, FolderName, notification_user_regid, region_name, branch_name, company_name, employee_recid, employee_name, mobile_number;
    private String reset_dayover_remarks ,login_user_name, login_more_data,user_more_data,emp_status;
    String  pressback = "main_screen";
    static final int DATE_PICKER_ID = 1111;
    Dialog dialogemp_details;
    FirebaseApp secondApp;
    // Applies the picked report date and reloads the matching report
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            Calendar c = Calendar.getInstance();
            c.set(year, month, day);
            long selected_date = c.getTimeInMillis();
            long to_day_date = Calendar.getInstance().getTimeInMillis();
            // Only the date fields of c are changed, so it keeps the current time of day and is
            // built just before to_day_date. Today therefore passes and any later day is rejected.
            if (selected_date <= to_day_date) {
                String my_month = "";
                String my_day = "";
                // DatePicker months are zero-based, so the selected index is shifted for display,
                // e.g. 0 becomes 1 for January.
                int shown_month = month + 1;
                // Month and day are zero-padded so the string matches the yyyy-MM-dd pattern used
                // below, e.g. month 3, day 7 gives "-03-07".
                if (shown_month < 10) {
                    my_month = "0" + shown_month;
                } else {
                    my_month = "" + shown_month;
                }
                if (day < 10) {
                    my_day = "0" + day;
                } else {
                    my_day = "" + day;
                }
                String date = year + "-" + my_month + "-" + my_day;
                report_date = obtainDateTime.ConvertDateTimezone("Asia/Calcutta", date);

                // These labels are formatted from the local padded date, not from the converted
                // report_date.
                String order_date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM", date);
                String order_date_full = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", date);
                String order_day_name = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEE", date);

                // A null or empty condition falls through to the full dashboard reload. Only the
                // exact value "login" refreshes the login list alone.
                if (login_report_candition != null && login_report_candition.length() != 0 && login_report_candition.equals("login")) {
                    text_login_report_date.setText(order_date_full + ", " + order_day_name);
                    // The record total and progress counter restart at zero and the local login
                    // rows are deleted before the new fetch, so the new date's list is not mixed
                    // with the old one.
                    login_total_record = "0";
                    progress_count = 0;
                    dbHandler.Delete_Admin_Uselogin();
                    new CallAdminLoginMemberDetails().execute();
                } else {
                    text_login_report_date.setText(order_date_full);
                    text_report_date.setText(order_date + ", " + order_day_name);
                    // Only this branch saves the picked date to the session. A login-only refresh
                    // leaves the saved dashboard date unchanged.
                    session.CreateAdminAppReportDate(report_date);
                    CallALLFunction();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
            }
        }
    };
    boolean doubleBackToExitPressedOnce = false;
}
