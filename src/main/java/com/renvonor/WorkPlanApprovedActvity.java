/*
 * Shows the signed-in employee one month of day-by-day work plans and lets them submit, resubmit
 * or delete a plan that their reporting manager approves. onCreate reads connection and identity
 * values from the local DatabaseHandler and SessionManager. It then starts
 * GetReportingmanagerRecid, which fetches the manager id over HTTP, and CallWorkPlanFirestore,
 * which loads the month's Firestore documents into hashMap_doc_list and calls GetdaysFromMonth to
 * fill the list. Row buttons lead to the add dialog, resubmit or delete, each of which writes to
 * Firestore through a secondary FirebaseApp named "daytrackfcs". After a write, CallListenerData
 * calls a cloud function and reloads the month when it reports success. Submit and resubmit also
 * notify the team head and reporting manager, using the title, message and token fields set just
 * before.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is shared through fields rather than parameters, so call order matters. title and message
 * must be assigned before CheckTeamReportingFirebaseId and the notification tasks read them.
 * select_year and month_value must hold the wanted period before CallWorkPlanFirestore runs.
 * firebaseFirestore must already be set by one of the methods that initialise it before
 * WorkPlanResubmitData uses it.
 */
public class WorkPlanApprovedActvity extends AppCompatActivity{
    /**
     * Holds the day rows; GetdaysFromMonth replaces its adapter on every reload instead of
     * updating the old one.
     */
    ListView listview;
    Typeface typeface,typeface_bold;
    /**
     * Not cancelable, so the user waits until a Firestore query callback or the listener
     * cloud-function callback dismisses it. CallWorkPlanFirestore and CallListenerData show it in
     * onPreExecute.
     */
    ProgressDialog prgDialog;
    SessionManager session;
    private String server_domain,protocol;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Raw response from the reporting-manager request, or the marker "server" after any failure;
     * onPostExecute only reacts when it equals "timeout".
     */
    String reportresult;
    /**
     * select_month is an English full month name such as "March", month_value its two-digit number
     * such as "03", and select_year four digits such as "2024". All three are used as Firestore
     * path segments or query values, so their exact format must stay stable.
     */
    private String select_month ,month_value,select_year;
    Spinner spn_month,spn_year;
    ArrayList<String> month_arraylist,year_arraylist;
    TextView text_work_month,text_workplan_text,text_filter_work_status;
    EditText input_user_Search;


    /**
     * Copied from the first row of the local login and client tables. khostname is split on dots
     * to get the Firestore collection name. employee_id keys the employee's plan documents.
     * reporting_manager_emp_recid and team_head_recid choose who is notified.
     */
    private String login_username,kusername,kclientid,kuserid,khostname,firebase_database_url,employee_id,mobile_number,emp_work_plan_approval,work_plan_approval,reporting_manager_emp_recid,currency_symbol,
     team_head_recid;

    FirebaseFirestore firebaseFirestore;
    /**
     * Set by WorkPlanDetailsSubmit and WorkPlanResubmitData, then read later by
     * NotificationFireStore and by both push tasks, so a second submit before those tasks run
     * would replace the text they send.
     */
    private String  message,  title;
    /**
     * Keys are Firestore document ids, which are the plan dates in yyyy-MM-dd form because the
     * submit path names each document by its date. Values are the document fields as JSON. An
     * empty map tells GetdaysFromMonth that the month has no saved plans at all.
     */
    HashMap<String, JSONObject> hashMap_doc_list =new HashMap<>();
    /**
     * client_timezone comes from the client table; when it is empty, NotificationFireStore falls
     * back to the ObtainDateTime defaults for its date fields.
     */
    private String client_timezone,unique_work_plan_date;
    Dialog dialog_work_plan;
    /**
     * Kept as fields because CheckSubmitworkValidate reads them outside the dialog method, so they
     * always refer to the most recently opened add dialog.
     */
    RadioButton rb_city,rb_excity,rb_tour;
    EditText edit_city,edit_approx_amount ,edit_remarks;
    /**
     * Shared by two writers: WorkPlanDetailsSubmit sets it to 95 days ahead and
     * NotificationFireStore to 10 days ahead, so each document gets whichever value was written
     * just before it was built.
     */
    Timestamp expired_timestamp;
    /**
     * notification_regid is the team head's push token and rm_notification_regid the reporting
     * manager's, each read by its own push task. type_of_listener is "ADD" or "DELETE" and is
     * passed to the listener cloud function.
     */
    private String timezone_date,timezone_date_time,notification_regid,rm_notification_regid,type_of_listener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.work_plan_approved_layout);
        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s","Quicksand_Bold.otf"));

        // One dialog is reused by every load and listener call; setCancelable(false) blocks the
        // back button while it is shown.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setTypeface(typeface);


        listview =  findViewById(R.id.gridview);

        RelativeLayout rel_work_month = findViewById(R.id.rel_work_month);
        RelativeLayout rel_work_status = findViewById(R.id.rel_work_status);

        TextView text_work_text = findViewById(R.id.text_work_text);
        text_work_text.setTypeface(typeface);

        text_work_month = findViewById(R.id.text_work_month);
        text_work_month.setTypeface(typeface);

        text_workplan_text = findViewById(R.id.text_workplan_text);
        text_workplan_text.setTypeface(typeface);

        text_filter_work_status = findViewById(R.id.text_filter_work_status);
        text_filter_work_status.setTypeface(typeface);

        input_user_Search=findViewById(R.id.input_user_Search);
        input_user_Search.setTypeface(typeface);

        // Only the first stored web-service row is used; a failure reading it is swallowed,
        // leaving the fields null for the default check below.
        ArrayList<ArchiveReportItem> webservice_list = dbHandler.get_webservice_name();
        if (webservice_list.size() > 0) {
            System.out.println("loginsize==" + webservice_list.size());
            try {
                server_domain = webservice_list.get(0).getServer_domain();
                protocol = webservice_list.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);


            } catch (Exception e) {
            }

        }
        // Empty or missing values fall back to a built-in domain and "https", so the URL built
        // later never contains "null".
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "fieldplan.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }


        // The client-level row supplies the default approval setting and the time zone used for
        // notification dates.
        ArrayList<LoginDetails> login_list1 = dbHandler.Get_client_wise_logs();
        if (login_list1.size() > 0) {
            System.out.println("loginsize==" + login_list1.size());
            try {
                work_plan_approval = login_list1.get(0).getWork_plan_approval();
                client_timezone = login_list1.get(0).getTimezone();
            } catch (Exception e) {
            }
        }

        session = new SessionManager(this);
        // Only the mobile number is taken from the session here; the submit button reads the
        // session again later to check attendance.
        HashMap<String, String> user = session.getlogindetails();
        mobile_number = user.get("user_mobile_number");

        // Identity fields stay null when the table is empty; later code splits khostname without a
        // null check, so this row is effectively required.
        ArrayList<LoginDetails> login_list = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login_list.size());
        if (login_list.size() > 0) {
            kusername = login_list.get(0).getUsername();
            login_username = login_list.get(0).getLoginusername();
            kclientid = login_list.get(0).getClientid();
            kuserid = login_list.get(0).getUserid();
            System.out.println("dbuserid" +kuserid);
            khostname = login_list.get(0).getHost();
            firebase_database_url = login_list.get(0).getFirebase_database_url();
            employee_id = login_list.get(0).getEmployee_id();
            emp_work_plan_approval = login_list.get(0).getEmp_work_plan_approval();
            reporting_manager_emp_recid = login_list.get(0).getReporting_manager_emp_recid();
            team_head_recid = login_list.get(0).getTeam_head_recid();
            currency_symbol = login_list.get(0).getCurrency_symbol();
        }

        // An employee-level setting, when non-empty, overrides the client-level one. For example,
        // client "1" with employee "0" gives "0", and client "" with employee "1" gives "1"; with
        // both empty the client value stays.
        if (work_plan_approval != null && work_plan_approval.length() !=0){

            if (emp_work_plan_approval != null && emp_work_plan_approval.length() !=0){
                work_plan_approval = emp_work_plan_approval;
            }

        }else  if (emp_work_plan_approval != null && emp_work_plan_approval.length() !=0){
            work_plan_approval = emp_work_plan_approval;
        }

        // Starts on the current month. In March this gives select_month "March", month_value "3"
        // padded to "03", and select_year such as "2024", matching the month_number values stored
        // in Firestore.
        Calendar calendar = Calendar.getInstance();
        select_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        month_value = String.valueOf(calendar.get(Calendar.MONTH)+1);
        select_year = String.valueOf(calendar.get(Calendar.YEAR));
        if (month_value.length() == 1){
            month_value = "0"+month_value;
        }

        text_work_month.setText(select_month + " " + select_year);


        // Tapping the month header opens the month and year picker, whose Done button reloads the
        // list.
        rel_work_month.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                MonthYearShow();


            }
        });

        // execute() queues both tasks on AsyncTask's default serial executor, so the manager
        // lookup's HTTP call ends before the Firestore task starts. The Firestore query still
        // completes later on its own callback. A successful lookup replaces the manager id read
        // from the local login table.
        new GetReportingmanagerRecid().execute();
        new CallWorkPlanFirestore().execute();


    }



// Builds the day-wise work plan list for the given month and year
public void GetdaysFromMonth(String month,String year) {
  // Both arguments must be numeric strings; a non-numeric value throws NumberFormatException,
  // which nothing here catches.
  int  year_value =Integer.valueOf(year);
  int month_value =Integer.valueOf(month);
    System.out.println("month_value_year======" +month+"==="+year_value);
    Calendar c = Calendar.getInstance();
    //Set year, month and date of the calendar with our date.
    c.set(Calendar.YEAR, year_value);
    // Calendar months are zero-based, so "03" becomes 2 for March.
    c.set(Calendar.MONTH,month_value - 1);
    c.set(Calendar.DATE, 1);
    // Days in the chosen month, for example 29 for February 2024 or 30 for April, which sets how
    // many rows the loop can add.
    int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
    System.out.println("maxDay====" +maxDay);
    SimpleDateFormat format=new SimpleDateFormat("dd-MM-yyyy");
    System.out.print(format.format(c.getTime()));

    List<WorkPlanItem> rowItems_gridview = new ArrayList<WorkPlanItem>();
    // Builds at most one row per day. Past days with no saved plan are left out, so a month
    // entirely in the past with no documents yields an empty list.
    for(int index=0; index < maxDay; index++){

        //Add one to index everytime.
        c.set(Calendar.DATE,index+1);

        int date = c.get(Calendar.DAY_OF_MONTH);
        int month1= c.get(Calendar.MONTH);
        System.out.print("daydaydayday=="+date+"month22=="+month1);

        System.out.print("dateeeeeee,"+format.format(c.getTime()));
        String  month_date = format.format(c.getTime());
        String day = String.valueOf(index+1);
        String work_plan_date_create = "";
        String work_area ="";
        String work_city_name ="";
        String work_approx_amount ="";
        String work_approved  ="";
        String work_remarks  ="";
        String work_status ="";
        String work_approve_on="";
        String work_approve_by="";
        String re_at_not_at_contact_location  ="";
        // Converts the day to yyyy-MM-dd, for example "05-03-2024" to "2024-03-05", because that
        // is the form of the document ids used as map keys.
        work_plan_date_create = formateDateFromstring("dd-MM-yyyy", "yyyy-MM-dd", month_date);
        System.out.println("work_create_date==" + work_plan_date_create);
        WorkPlanItem workPlanItem = null;

        // When the month has any documents, each day is looked up by date. getString throws if a
        // field is absent, and the outer catch then leaves workPlanItem null, so that day is
        // treated like a day without a plan.
        if (hashMap_doc_list.size() >0) {
            System.out.println("workPlanhashMap_doc_list" + hashMap_doc_list);
            JSONObject workPlanItemjsonObject = hashMap_doc_list.get(work_plan_date_create);
            System.out.println("workPlanItemjsonObject==" + workPlanItemjsonObject);
            if (workPlanItemjsonObject != null) {
                try {
                    if (workPlanItemjsonObject.length() != 0) {
                         // approved_amount is stored in work_approved, which the adapter later
                         // compares with the requested amount to decide on strike-through.
                         work_area = workPlanItemjsonObject.getString("work_area");
                         work_city_name = workPlanItemjsonObject.getString("work_city_name");
                         work_approx_amount = workPlanItemjsonObject.getString("work_approx_amount");
                         re_at_not_at_contact_location = workPlanItemjsonObject.getString("re_at_not_at_contact_location");
                         work_remarks = workPlanItemjsonObject.getString("work_remarks");
                         work_status = workPlanItemjsonObject.getString("work_status");
                         work_approved = workPlanItemjsonObject.getString("approved_amount");
                         work_approve_on = workPlanItemjsonObject.getString("work_approve_on");
                        // work_approve_by is read in its own try, so a document without that field
                        // still yields a row with an empty approver.
                        try {
                            work_approve_by = workPlanItemjsonObject.getString("work_approve_by");
                        } catch (Exception e) {
                        }
                        System.out.println("work_areafromjson==" + work_area);
                        // The month argument, for example "03", is kept in the item so the row's
                        // submit and resubmit buttons pass the same two-digit value on as
                        // month_number.
                        workPlanItem = new WorkPlanItem(work_plan_date_create, month, work_area,
                                work_city_name, work_approx_amount,
                                re_at_not_at_contact_location, work_remarks, work_status, work_approve_on, work_approve_by,
                                work_approved, "", "", employee_id);
                    }
                } catch (Exception e) {
                    System.out.print("ExceptionException==" + e);

                }
            }

        }else {
            // Only reached when the month has no documents: today and later days get an empty row,
            // and earlier days get none.
            String current_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            SimpleDateFormat sdformat1 = new SimpleDateFormat("yyyy-MM-dd");

            Date d1 = null;
            Date d2 = null;
            try {
                d1 = sdformat1.parse(current_date );
                d2 = sdformat1.parse(work_plan_date_create);

                // after is true only when today is strictly later than the plan date, so today
                // itself still gets a row. For example, on 2024-03-05 the day 2024-03-04 is
                // skipped and 2024-03-05 is kept.
                boolean after = d1.after(d2);
                if (after == true) {
                    System.out.print("trueeeee==" + work_plan_date_create);
                } else {
                    workPlanItem = new WorkPlanItem(work_plan_date_create, month, "",
                            "", "", "",
                            "", "", "", "", "",
                            "", "", "");
                    System.out.print("falssssss==" + work_plan_date_create);
                }
            } catch (Exception e) {
                System.out.print("Exceptiontpppt==" + e);
            }
        }
        // Handles days that have no item: no document for that date, a parse failure, or a past
        // date from the branch above. The same rule applies again, so past days are dropped and
        // today or later days get an empty, submittable row.
        if (workPlanItem != null){
            rowItems_gridview.add(workPlanItem);
        }else {
            String current_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            System.out.print("current_date==" + current_date+"=="+work_plan_date_create);
            SimpleDateFormat sdformat1 = new SimpleDateFormat("yyyy-MM-dd");

            Date d1 = null;
            Date d2 = null;
            try {
                d1 = sdformat1.parse(current_date );
                d2 = sdformat1.parse(work_plan_date_create);
                boolean after = d1.after(d2);
                if (after == true) {
                    System.out.print("trueeeee==" + work_plan_date_create);
                } else {
                    WorkPlanItem rowItem = new WorkPlanItem(work_plan_date_create, month, "",
                            "", "", "",
                            "", "", "", "", "",
                            "", "", "");
                    System.out.print("falssssss==" + work_plan_date_create);
                    rowItems_gridview.add(rowItem);
                }
            } catch (Exception e) {
                System.out.print("Exceptiontttt==" + e);
            }
        }

    }
    // A new adapter is created for each reload, so the rows always reflect the latest
    // hashMap_doc_list.
    CustomBaseAdapter_dayOfMonth adapter3 = new CustomBaseAdapter_dayOfMonth(this, rowItems_gridview);
    listview.setAdapter(adapter3);

}

    /**
     * Opens the entry form for one date. work_month_value is passed through unchanged as
     * month_number. The dialog's widgets are stored in fields so CheckSubmitworkValidate can read
     * them.
     */
    public void DialogWorkPlanDetailsAdd(String work_plan_date,String work_month_value) {
        dialog_work_plan = new Dialog(this);
        dialog_work_plan.setContentView(R.layout.work_plan_approved_dialog);
        dialog_work_plan.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));



        LinearLayout len_main = dialog_work_plan.findViewById(R.id.len_main);

        TextView text_work_order_date = dialog_work_plan.findViewById(R.id.text_work_order_date);
        text_work_order_date.setTypeface(typeface_bold);

        TextView text_work_area_text = dialog_work_plan.findViewById(R.id.text_work_area_text);
        text_work_area_text.setTypeface(typeface);

        rb_city = dialog_work_plan.findViewById(R.id.rb_city);
        rb_city.setTypeface(typeface);

        rb_excity = dialog_work_plan.findViewById(R.id.rb_excity);
        rb_excity.setTypeface(typeface);

        rb_tour = dialog_work_plan.findViewById(R.id.rb_tour);
        rb_tour.setTypeface(typeface);

        edit_city = dialog_work_plan.findViewById(R.id.cityedittext);
        edit_city.setTypeface(typeface);

        TextView text_request_attendance = dialog_work_plan.findViewById(R.id.text_request_attendance);
        text_request_attendance.setTypeface(typeface);


        edit_approx_amount = dialog_work_plan.findViewById(R.id.edit_approx_amount);
        edit_approx_amount.setTypeface(typeface);

        edit_remarks = dialog_work_plan.findViewById(R.id.edit_remarks);
        edit_remarks.setTypeface(typeface);

        Switch switchAB = dialog_work_plan.findViewById(R.id.switchAB);
        switchAB.setTypeface(typeface);


        RelativeLayout button_submit = dialog_work_plan.findViewById(R.id.button_submit);


        TextView text_cancel = dialog_work_plan.findViewById(R.id.text_cancel);
        text_cancel.setTypeface(typeface);


        TextView text_submit = dialog_work_plan.findViewById(R.id.text_submit);
        text_submit.setTypeface(typeface);


        RelativeLayout button_cancel = dialog_work_plan.findViewById(R.id.button_cancel);


        // Builds the header, for example "2024-03-05" becomes "05 Mar 2024, Tuesday", with month
        // and day names in the device locale.
        String  month_date = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy",work_plan_date);
        String dayname  = getDatedayname(work_plan_date);
        System.out.println("dayname===" +dayname+ "month_date===" +work_plan_date);
        text_work_order_date.setText(month_date+", "+dayname);



        button_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Values are read when Submit is tapped, not when the dialog opens, so the latest
                // edits are sent.
                String work_remarks = edit_remarks.getText().toString();
                String work_approx_amount=edit_approx_amount.getText().toString();
                String work_city_name=edit_city.getText().toString();
                String work_area = "";

                // Checked in order excity, tour, city, so if more than one were checked the later
                // check wins; no selection leaves "", which validation rejects.
                if (rb_excity.isChecked()){
                    work_area = "excity";
                }
                if (rb_tour.isChecked()){
                    work_area = "tour";
                }
                if (rb_city.isChecked()){
                    work_area = "city";
                }
                String re_at_not_at_contact_location = "";
                // Stored as the string "1" or "0"; the adapter shows the switch on only for
                // exactly "1".
                if (switchAB.isChecked()){
                    re_at_not_at_contact_location = "1";
                }else {
                    re_at_not_at_contact_location = "0";
                }

                // The dialog closes only after validation passes and the write has been started.
                // Validation failures show a toast and keep the typed values in place.
                boolean validate = CheckSubmitworkValidate();
                if (validate) {
                    WorkPlanDetailsSubmit( work_plan_date,work_month_value, work_area, work_city_name,work_approx_amount,
                            work_remarks,re_at_not_at_contact_location);
                    dialog_work_plan.cancel();
                }

            }
        });
        // Cancel discards the entry without writing anything.
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog_work_plan.cancel();
            }
        });
        dialog_work_plan.show();
    }


    /**
     * Repeats the button's work-area derivation so that it can check the same radio fields on its
     * own.
     */
    public boolean CheckSubmitworkValidate(){
        String  work_area = "";
        if (rb_excity.isChecked()){
            work_area = "excity";
        }
        if (rb_tour.isChecked()){
            work_area = "tour";
        }
        if (rb_city.isChecked()){
            work_area = "city";
        }
        boolean validationFlag = true;
        // Stops at the first failed rule and shows one toast: area, then city, amount, remarks and
        // finally the reporting manager id. Fields are only checked for emptiness, so any text is
        // accepted as an amount.
        if (work_area.equals("")){

            Toast.makeText(getApplicationContext(),
                    "Please select work area." ,Toast.LENGTH_SHORT).show();
            validationFlag = false;
        } else if (edit_city.getText() == null || edit_city.getText().length()==0){
            Toast.makeText(getApplicationContext(),
                    "Please enter work area city name." ,Toast.LENGTH_SHORT).show();
            validationFlag = false;
        }else if (edit_approx_amount.getText() == null || edit_approx_amount.getText().length() == 0){
            Toast.makeText(getApplicationContext(),
                    "Please enter approx amount." ,Toast.LENGTH_SHORT).show();
            validationFlag = false;
        }else if (edit_remarks.getText()== null || edit_remarks.getText().length()==0){
            Toast.makeText(getApplicationContext(),
                    "Please enter remarks." ,Toast.LENGTH_SHORT).show();
            validationFlag = false;
        }else if (reporting_manager_emp_recid == null || reporting_manager_emp_recid.length() == 0){
            Toast.makeText(getApplicationContext(),
                    "Dear User, you have no reporting manager." ,Toast.LENGTH_SHORT).show();
            validationFlag = false;
        }

        return validationFlag;
    }


    public void WorkPlanDetailsSubmit(String work_plan_date,String month_number,String work_area, String work_city_name,String work_approx_amount,
                                      String work_remarks,String re_at_not_at_contact_location){
        // Only the first label of the host is used as the collection name, for example
        // "abc.example.com" gives "abc". A null khostname throws here.
        String part1 [] = khostname.split("\\.");
        String part1_host = part1[0];
        System.out.println("part1part1" +part1_host);
        ObtainDateTime obtainDateTime =new ObtainDateTime();
        String asiadatetime = obtainDateTime.getAisadatetime();

        Calendar calendar = Calendar.getInstance();
        int year_value = calendar.get(Calendar.YEAR);
        // Options for the secondary Firebase app that holds the work plan data. The same options
        // are built wherever this app might be used first.
        FirebaseOptions secondAppOptions = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                .setDatabaseUrl("https://fieldplan-db.example/")
                .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                .build();
        // initializeApp throws if an app named "daytrackfcs" already exists; the catch makes
        // repeat calls harmless, and getInstance below then returns whichever instance exists.
        try {
            FirebaseApp secondApp = FirebaseApp.initializeApp(WorkPlanApprovedActvity.this, secondAppOptions, "daytrackfcs");
            System.out.print("sececondinitializeApp");
        }catch (Exception e){
            Log.d("Firebase error", "App already exists");
        }

        FirebaseApp secondApp = FirebaseApp.getInstance("daytrackfcs");
        firebaseFirestore =FirebaseFirestore.getInstance(secondApp);
        // Offline persistence is turned on, so writes are queued locally and the calls below
        // return before the server confirms them.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        firebaseFirestore.setFirestoreSettings(settings);
        String  create_datetime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
        try {
            // Expiry is 95 days ahead; for example, a submit on 1 March gives 4 June.
            Calendar cal_expire = Calendar.getInstance();
            cal_expire.add(Calendar.DATE, 95);
            Date date_expire = cal_expire.getTime();
            expired_timestamp = new Timestamp(date_expire.getTime());
        } catch (Exception e) {

        }
        // Full plan document. work_status "0" is the value the adapter shows as Pending;
        // approved_amount, work_approve_on and work_approve_by start empty until the manager acts.
        Map<String, Object> user = new HashMap<>();

        user.put("client_recid", kclientid);
        user.put("user_recid", kuserid);
        user.put("employee_id", employee_id);
        user.put("employee_name", kusername);
        user.put("mobile_number",mobile_number);
        user.put("login_userid", login_username);
        user.put("work_plan_date", work_plan_date);
        user.put("work_area", work_area);
        user.put("work_city_name", work_city_name);
        user.put("work_approx_amount", work_approx_amount);
        user.put("approved_amount", "");
        user.put("work_remarks", work_remarks);
        user.put("month_number", month_number);
        user.put("month_name", select_month);
        user.put("year",select_year);
        user.put("re_at_not_at_contact_location", re_at_not_at_contact_location);
        user.put("work_status", "0");
        user.put("work_approve_on", "");
        user.put("work_approve_by", "");
        user.put("reporting_manager_recid", reporting_manager_emp_recid);
        user.put("expired_timestamp", expired_timestamp);
        user.put("create_datetime", create_datetime);
        // Stored in fields because CheckTeamReportingFirebaseId and the push tasks read them
        // later, after the asynchronous lookup below has finished.
        title = "FieldPlan Work Plan - "+kusername;
        message = "Dear Sir, "+ kusername +
                " Work plan of "+currency_symbol+" "+work_approx_amount+ " "+work_area+" ("+work_plan_date
                +") under the city "+work_city_name +" has been submitted. Remarks added for the work plan: "+work_remarks+ " .";


        // Path is WorkPlanApprovalData/{year}/{host}/{employee_id}/WorkPlanData/{date}. set()
        // replaces any existing document for that date. The year comes from select_year, the
        // period being viewed, not from the current date.
        firebaseFirestore.collection("WorkPlanApprovalData").document(String.valueOf(select_year))
                .collection(part1_host).document(employee_id).collection("WorkPlanData")
                .document(work_plan_date).set(user);

        unique_work_plan_date = work_plan_date;
        // A smaller record under the manager's path lists which employees requested a plan for
        // this date.
        Map<String, Object> user_data = new HashMap<>();

        user_data.put("client_recid", kclientid);
        user_data.put("month_name", select_month);
        user_data.put("work_plan_date", work_plan_date);
        user_data.put("month_number", month_number);
        user_data.put("reporting_manager_recid", reporting_manager_emp_recid);

        // Manager-side path WorkPlanApprovalData/{year}/{month
        // name}/{host}/RequestedUser/{manager}/User/{date}, read first so other employees' ids
        // already stored there are kept.
        DocumentReference documentReference = firebaseFirestore.collection("WorkPlanApprovalData")
                .document(String.valueOf(select_year))
                .collection(String.valueOf(select_month)).document(part1_host)
                .collection("RequestedUser").document(reporting_manager_emp_recid)
                .collection("User").document(work_plan_date);

        // Runs when the read completes. The index write, success toast, notifications and listener
        // update all happen only inside this callback.
        documentReference.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    if (document.exists()) {
                        Log.d("FirebaseMessaging", "DocumentSnapshot data: " + document.getData());
                        String employee_recid = document.getString("employee_recid");
                        System.out.print("employee_recid===" + employee_recid);
                        // Adds this employee to the stored comma list without duplicates. For
                        // example, "12,15" with "20" gives "12,15,20", and "12,15" with "15" stays
                        // "12,15".
                        if (employee_recid != null && employee_recid.length() != 0) {
                            String uniqueemployee_recid = addUniqueId(employee_recid, employee_id);
                            user_data.put("employee_recid", uniqueemployee_recid);
                        }else {
                            user_data.put("employee_recid", employee_id);
                        }

                        System.out.print("user_data===" +String.valueOf(user_data));
                        firebaseFirestore.collection("WorkPlanApprovalData").document(String.valueOf(select_year))
                                .collection(String.valueOf(select_month)).document(part1_host)
                                .collection("RequestedUser").document(reporting_manager_emp_recid)
                                .collection("User").document(work_plan_date)
                                .set(user_data);

                    } else {
                        Log.d("FirebaseMessaging", "No such document");
                        user_data.put("employee_recid", employee_id);
                        System.out.print("user_data===" +String.valueOf(user_data));
                        firebaseFirestore.collection("WorkPlanApprovalData").document(String.valueOf(select_year))
                                .collection(String.valueOf(select_month)).document(part1_host)
                                .collection("RequestedUser").document(reporting_manager_emp_recid)
                                .collection("User").document(work_plan_date)
                                .set(user_data);

                    }

                    // Reached only when the read succeeded. The plan document was already written
                    // before the read, so a failed read still leaves the plan saved, with no toast
                    // and no notifications.
                    Toast.makeText(getApplicationContext(),
                            "Work plan details submit successfully.", Toast.LENGTH_SHORT).show();
                    //Add Listener Data to firebase
                    type_of_listener = "ADD";
                    // title and message were set above, so the team head and manager get the text
                    // for this plan.
                    CheckTeamReportingFirebaseId();
                    // Runs after the notification lookups have been started; its reload of the
                    // month is what shows the new Pending row.
                    new CallListenerData().execute();

                } else {
                    Log.d("FirebaseMessaging", "get failed with ", task.getException());
                }}});
    }


    /**
     * Does not initialise Firestore itself; it uses the firebaseFirestore field already set by
     * CallWorkPlanFirestore, which loaded the list that this button belongs to.
     */
    public void WorkPlanResubmitData(String work_plan_date,String month_number){
        String part1 [] = khostname.split("\\.");
        String part1_host = part1[0];


        title = "FieldPlan Work Plan - "+kusername;
        message = "Dear Sir, "+ kusername +
                " Work plan of "+work_plan_date+" has been Re-submitted.";

        // Only reporting_manager_recid is updated, so status, amounts and remarks stay as
        // submitted. A Firestore update fails if the document no longer exists.
        Map<String, Object> delete_field = new HashMap<>();
        delete_field.put("reporting_manager_recid", reporting_manager_emp_recid);

        // The year segment comes from select_year, so this targets the same document the list was
        // loaded from.
        firebaseFirestore.collection("WorkPlanApprovalData").document(String.valueOf(select_year))
                .collection(part1_host).document(employee_id).collection("WorkPlanData")
                .document(work_plan_date).update(delete_field);

        unique_work_plan_date = work_plan_date;
        Map<String, Object> user_data = new HashMap<>();

        user_data.put("client_recid", kclientid);
        user_data.put("month_name", select_month);
        user_data.put("work_plan_date", work_plan_date);
        user_data.put("month_number", month_number);
        user_data.put("reporting_manager_recid", reporting_manager_emp_recid);

        DocumentReference documentReference = firebaseFirestore.collection("WorkPlanApprovalData")
                .document(String.valueOf(select_year))
                .collection(String.valueOf(select_month)).document(part1_host)
                .collection("RequestedUser").document(reporting_manager_emp_recid)
                .collection("User").document(work_plan_date);

        // Same merge as on first submit: existing employee ids at the manager's path are kept and
        // this employee's id is added once.
        documentReference.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    if (document.exists()) {
                        Log.d("FirebaseMessaging", "DocumentSnapshot data: " + document.getData());
                        String employee_recid = document.getString("employee_recid");
                        System.out.print("employee_recid===" + employee_recid);
                        if (employee_recid != null && employee_recid.length() != 0) {
                            String uniqueemployee_recid = addUniqueId(employee_recid, employee_id);
                            user_data.put("employee_recid", uniqueemployee_recid);
                        }else {
                            user_data.put("employee_recid", employee_id);
                        }

                        System.out.print("user_data===" +String.valueOf(user_data));
                        firebaseFirestore.collection("WorkPlanApprovalData").document(String.valueOf(select_year))
                                .collection(String.valueOf(select_month)).document(part1_host)
                                .collection("RequestedUser").document(reporting_manager_emp_recid)
                                .collection("User").document(work_plan_date)
                                .set(user_data);

                    } else {
                        Log.d("FirebaseMessaging", "No such document");
                        user_data.put("employee_recid", employee_id);
                        System.out.print("user_data===" +String.valueOf(user_data));
                        firebaseFirestore.collection("WorkPlanApprovalData").document(String.valueOf(select_year))
                                .collection(String.valueOf(select_month)).document(part1_host)
                                .collection("RequestedUser").document(reporting_manager_emp_recid)
                                .collection("User").document(work_plan_date)
                                .set(user_data);
                    }

                    // The notification text set above says "Re-submitted" and the listener type is
                    // "ADD", the same as a first submit.
                    Toast.makeText(getApplicationContext(),
                            "Work plan details Re-submit successfully.", Toast.LENGTH_SHORT).show();
                    //Add Listener Data to firebase
                    type_of_listener = "ADD";
                    CheckTeamReportingFirebaseId();
                    new CallListenerData().execute();

                } else {
                    Log.d("FirebaseMessaging", "get failed with ", task.getException());
                }}});
    }




    /**
     * Example: ("12,,15", " 20") gives "12,15,20": the empty entry is dropped, the new id is
     * trimmed and appended, and order follows first appearance. newId must not be null.
     */
    public static String addUniqueId(String originalIds, String newId) {
        // Split the original IDs into an array
        String[] idArray = originalIds.split(",");
        // LinkedHashSet removes repeated ids and keeps insertion order, so existing ids stay in
        // front.
        Set<String> idSet = new LinkedHashSet<>(Arrays.asList(idArray));

        // Trim whitespace from the new ID and add it if it's not already in the set
        newId = newId.trim();
        if (!idSet.contains(newId)) {
            idSet.add(newId);
        }

        // Rebuild the string from the set using StringJoiner
        StringJoiner sj = new StringJoiner(",");
        // Entries are trimmed only as they are written out, after the duplicate check.
        for (String id : idSet) {
            if (!id.isEmpty()) { // Ensure no empty strings are added
                sj.add(id.trim());
            }
        }

        return sj.toString();
    }


    /**
     * Returns "" instead of throwing when parsing fails. For example, ("dd-MM-yyyy", "yyyy-MM-dd",
     * "05-03-2024") gives "2024-03-05". SimpleDateFormat is lenient by default, so "31-02-2024"
     * rolls over to "2024-03-02".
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
     * Example: "2024-03-05" gives "Tuesday" in an English locale. A string that does not parse
     * leaves d null, and formatting null then throws.
     */
    public static String getDatedayname(String date) {

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        String dayName = sdf.format(d);
        System.out.println("dayName===" +dayName);
        return dayName;
    }

    /**
     * Binds WorkPlanItem rows to the work_plan_approved_item layout and connects each row's
     * submit, delete and resubmit buttons to the activity's methods.
     */
    public class CustomBaseAdapter_dayOfMonth extends BaseAdapter {

        Context context;
        List<WorkPlanItem> rowItems;
        public CustomBaseAdapter_dayOfMonth(Context context,
                                            List<WorkPlanItem> items) {
            this.context = context;
            this.rowItems = items;
        }

        /* private view holder class */
        private class ViewHolder {
            LinearLayout len_main;
            LinearLayout len_work_plan_details;
            TextView text_work_order_date,text_work_area_text,text_request_attendance,textdate_number,text_sync_dayplan,text_plan_day;
            RadioButton rb_city,rb_excity,rb_tour;
            TextView edit_city,edit_approx_amount,edit_remarks;
            Button button_submit;
            TextView text_pending_status,text_approve_on,text_approve_by,text_plusbutton,text_approved_amount_text,text_approx_amount;
            TextView text_approved_amount;
            Switch switchAB;
            Button button_request_re_submit,button_delete_request;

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
            // Looks the item up again with indexOf, so the id is the first index that holds an
            // item equal to this one.
            return rowItems.indexOf(getItem(position));
        }

        /**
         * Rows are recycled through the ViewHolder tag, so every widget changed for one state must
         * be set again for the others; otherwise a reused row keeps the previous day's status,
         * buttons or text.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            final WorkPlanItem preitem = (WorkPlanItem) getItem(position);

            System.out.println("PreviousOrderitem"+preitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Views are inflated and fonts set only for a new row; reused rows take the stored
            // holder from the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.work_plan_approved_item, null);
                holder = new ViewHolder();

                holder.len_main = convertView.findViewById(R.id.len_main);
                holder.len_work_plan_details = convertView.findViewById(R.id.len_work_plan_details);


                holder.text_work_order_date=convertView.findViewById(R.id.text_work_order_date);
                holder.text_work_order_date.setTypeface(typeface_bold);

                holder.text_work_area_text=convertView.findViewById(R.id.text_work_area_text);
                holder.text_work_area_text.setTypeface(typeface);

                holder.rb_city=convertView.findViewById(R.id.rb_city);
                holder.rb_city.setTypeface(typeface);

                holder.rb_excity=convertView.findViewById(R.id.rb_excity);
                holder.rb_excity.setTypeface(typeface);

                holder.rb_tour=convertView.findViewById(R.id.rb_tour);
                holder.rb_tour.setTypeface(typeface);


                holder.edit_city=convertView.findViewById(R.id.cityedittext);
                holder.edit_city.setTypeface(typeface);

                holder.text_request_attendance=convertView.findViewById(R.id.text_request_attendance);
                holder.text_request_attendance.setTypeface(typeface);

                holder.text_approx_amount=convertView.findViewById(R.id.text_approx_amount);
                holder.text_approved_amount_text=convertView.findViewById(R.id.text_approved_amount_text);
                holder.text_approved_amount=convertView.findViewById(R.id.text_approved_amount);

                holder.text_approx_amount.setTypeface(typeface);
                holder.text_approved_amount_text.setTypeface(typeface);
                holder.text_approved_amount.setTypeface(typeface);

                holder.edit_approx_amount=convertView.findViewById(R.id.edit_approx_amount);
                holder.edit_approx_amount.setTypeface(typeface);

                holder.edit_remarks=convertView.findViewById(R.id.edit_remarks);
                holder.edit_remarks.setTypeface(typeface);

                holder.switchAB=convertView.findViewById(R.id.switchAB);
                holder.switchAB.setTypeface(typeface);


                holder.button_submit=convertView.findViewById(R.id.button_submit);
                holder.button_submit.setTypeface(typeface);

                holder.text_pending_status=convertView.findViewById(R.id.text_pending_status);
                holder.text_pending_status.setTypeface(typeface);

                holder.text_approve_on=convertView.findViewById(R.id.text_approve_on);
                holder.text_approve_on.setTypeface(typeface);

                holder.text_approve_by=convertView.findViewById(R.id.text_approve_by);
                holder.text_approve_by.setTypeface(typeface);

                holder.button_request_re_submit=convertView.findViewById(R.id.button_request_re_submit);
                holder.button_delete_request=convertView.findViewById(R.id.button_delete_request);

                holder.button_delete_request.setTypeface(typeface);
                holder.button_request_re_submit.setTypeface(typeface);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Shows "05 Mar 2024, Tuesday" style text, or blank if the item has no date.
            if (preitem.getWork_plan_date() != null && preitem.getWork_plan_date().length() != 0){

                String work_plan_date = preitem.getWork_plan_date();

                String  month_date = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", work_plan_date);
                String dayname  = getDatedayname(work_plan_date);
                System.out.println("dayname===" +dayname+ "month_date===" +work_plan_date);
                holder.text_work_order_date.setText(month_date+", "+dayname);
            }else {
                holder.text_work_order_date.setText("");
            }

            // A non-empty work area means a saved plan exists. The matching radio is checked and
            // all three are disabled so the saved plan can't be edited in the list.
            if (preitem.getWork_area() != null && preitem.getWork_area().length() != 0){
                holder.len_work_plan_details.setVisibility(View.VISIBLE);
                if (preitem.getWork_area().equals("city")){
                    holder.rb_city.setChecked(true);
                    holder.rb_excity.setChecked(false);
                    holder.rb_tour.setChecked(false);

                }else if (preitem.getWork_area().equals("excity")){
                    holder.rb_city.setChecked(false);
                    holder.rb_excity.setChecked(true);
                    holder.rb_tour.setChecked(false);
                }else if (preitem.getWork_area().equals("tour")){
                    holder.rb_city.setChecked(false);
                    holder.rb_excity.setChecked(false);
                    holder.rb_tour.setChecked(true);
                }
                holder.rb_city.setEnabled(false);
                holder.rb_excity.setEnabled(false);
                holder.rb_tour.setEnabled(false);
            }else {
                // Without a saved plan, the detail and status views are hidden and only the submit
                // button remains visible.
                holder.len_work_plan_details.setVisibility(View.GONE);
                holder.text_approve_on.setVisibility(View.GONE);
                holder.text_approve_by.setVisibility(View.GONE);
                holder.text_pending_status.setVisibility(View.GONE);
                holder.button_delete_request.setVisibility(View.GONE);
                holder.button_submit.setVisibility(View.VISIBLE);
            }
            if (preitem.getWork_city_name() != null && preitem.getWork_city_name().length() != 0){
                String work_city_name = preitem.getWork_city_name();
                holder.edit_city.setText(work_city_name);
            }else {
                holder.edit_city.setText("");
            }

            // The switch only reflects the stored "1"; it is made unclickable in both branches.
            if (preitem.getRe_at_not_at_contact_location() != null &&
                    preitem.getRe_at_not_at_contact_location().length() !=0 &&
                    preitem.getRe_at_not_at_contact_location().equals("1")){
                holder.switchAB.setChecked(true);
                holder.switchAB.setClickable(false);
            }else {
                holder.switchAB.setChecked(false);
                holder.switchAB.setClickable(false);
            }

            // Saved amounts hide the cursor. With no amount the field is cleared and the cursor
            // shown, so a recycled row does not keep the previous day's amount.
            if (preitem.getWork_approx_amount() != null && preitem.getWork_approx_amount().length() !=0 ){
                String work_approx_amount = preitem.getWork_approx_amount();
                holder.edit_approx_amount.setText(work_approx_amount);
                holder.edit_approx_amount.setCursorVisible(false);

                // When an approved amount exists and differs from the request, the request is
                // struck through in grey. For example, a request of "500" approved at "400" shows
                // 500 crossed out, with 400 next to its label below.
                if (preitem.getWork_approved_amount() != null && preitem.getWork_approved_amount().length() !=0 &&
                        !preitem.getWork_approved_amount().equals("")){
                    if (!work_approx_amount.equals(preitem.getWork_approved_amount())){
                        holder.edit_approx_amount.setPaintFlags(holder.edit_approx_amount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        String plainText = "#737373";
                        holder.edit_approx_amount.setTextColor(Color.parseColor(plainText));
                    }
                }
                else {
                    holder.edit_approx_amount.setText(work_approx_amount);
                }
            }else {
                holder.edit_approx_amount.setText("");
                holder.edit_approx_amount.setCursorVisible(true);
            }

            if (preitem.getWork_remarks() != null && preitem.getWork_remarks().length() !=0 ){
                String work_remarks = preitem.getWork_remarks();
                holder.edit_remarks.setText(work_remarks);
                holder.edit_remarks.setCursorVisible(false);
            }else {
                holder.edit_remarks.setText("");
                holder.edit_remarks.setCursorVisible(true);
            }

            // The approved-amount label and value are shown only when the manager set one.
            if (preitem.getWork_approved_amount() != null && preitem.getWork_approved_amount().length() !=0 ){
                String work_approved_amount = preitem.getWork_approved_amount();
                holder.text_approved_amount.setText(work_approved_amount);
                holder.text_approved_amount_text.setVisibility(View.VISIBLE);
                holder.text_approved_amount.setVisibility(View.VISIBLE);
            }else {
                holder.text_approved_amount_text.setVisibility(View.GONE);
                holder.text_approved_amount.setVisibility(View.GONE);
            }

            holder.rb_excity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Status codes are strings: "0" Pending, "1" Approved, "2" Disapproved. Any non-empty
            // status hides the submit button, so a date can be entered only once unless the plan
            // is deleted.
            if (preitem.getWork_status() != null && preitem.getWork_status().length() !=0){

                // Only a pending plan offers delete and resubmit; once a plan is approved or
                // disapproved it is final in this screen.
                if (preitem.getWork_status().equals("0")){
                    holder.text_pending_status.setTextColor(Color.parseColor("#FA812F"));
                    holder.text_pending_status.setText("Pending");
                    holder.text_approve_on.setVisibility(View.GONE);
                    holder.text_approve_by.setVisibility(View.GONE);
                    holder.button_delete_request.setVisibility(View.VISIBLE);
                    holder.button_request_re_submit.setVisibility(View.VISIBLE);

                }else if (preitem.getWork_status().equals("1")){
                    // Approved rows hide both buttons and show the approval time and approver in
                    // green when those fields are present.
                    holder.button_delete_request.setVisibility(View.GONE);
                    holder.button_request_re_submit.setVisibility(View.GONE);
                    holder.text_pending_status.setText("Approved");
                    holder.text_pending_status.setTextColor(Color.parseColor("#4CAF50"));
                    if (preitem.getWork_approve_on() != null && preitem.getWork_approve_on().length() != 0){
                        holder.text_approve_on.setVisibility(View.VISIBLE);
                        // Reformats the approval time, for example "2024-03-05 14:30:00" becomes
                        // "05 MAR 2024 02:30 PM" after toUpperCase. An unparseable value shows as
                        // "Approved on " with nothing after it.
                        String work_approve_on = formateDateFromstring("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy hh:mm a",  preitem.getWork_approve_on());
                        holder.text_approve_on.setText("Approved on "+work_approve_on.toUpperCase());
                        holder.text_approve_on.setTextColor(Color.parseColor("#009A40"));
                    }else {
                        holder.text_approve_on.setVisibility(View.GONE);
                    }

                    if (preitem.getWork_approve_by() != null && preitem.getWork_approve_by().length() != 0){
                        holder.text_approve_by.setVisibility(View.VISIBLE);
                        holder.text_approve_by.setText("Approved by "+preitem.getWork_approve_by());
                        holder.text_approve_by.setTextColor(Color.parseColor("#009A40"));
                    }else {
                        holder.text_approve_by.setVisibility(View.GONE);
                    }

                }else if (preitem.getWork_status().equals("2")){
                    // For disapproval the stored approve_on text is shown as it is, without the
                    // reformatting used for approvals.
                    holder.button_delete_request.setVisibility(View.GONE);
                    holder.button_request_re_submit.setVisibility(View.GONE);
                    holder.text_pending_status.setText("Disapproved");
                    holder.text_pending_status.setTextColor(Color.parseColor("#F44336"));
                    if (preitem.getWork_approve_on() != null && preitem.getWork_approve_on().length() != 0){
                        holder.text_approve_on.setVisibility(View.VISIBLE);
                        holder.text_approve_on.setText(preitem.getWork_approve_on());
                        holder.text_approve_on.setTextColor(Color.parseColor("#F44336"));
                    }else {
                        holder.text_approve_on.setVisibility(View.GONE);
                    }

                    if (preitem.getWork_approve_by() != null && preitem.getWork_approve_by().length() != 0){
                        holder.text_approve_by.setVisibility(View.VISIBLE);
                        holder.text_approve_by.setText("Disapproved by "+preitem.getWork_approve_by());
                        holder.text_approve_by.setTextColor(Color.parseColor("#F44336"));

                    }else {
                        holder.text_approve_by.setVisibility(View.GONE);
                    }

                }

                holder.text_pending_status.setVisibility(View.VISIBLE);

                holder.button_submit.setVisibility(View.GONE);
            }else {
                // No status means no saved plan: submit is offered, and the status, delete and
                // approve-on views are hidden.
                holder.button_submit.setVisibility(View.VISIBLE);
                holder.text_pending_status.setVisibility(View.GONE);
                holder.button_delete_request.setVisibility(View.GONE);
                holder.text_approve_on.setVisibility(View.GONE);

            }





            holder.button_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String  current_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    String work_plan_date = preitem.getWork_plan_date();
                    String month_value = preitem.getMonth_value();
                    // The attendance check applies only to today's row. If the session's "atten"
                    // value is "Yes", a plan for today is refused; other dates open the form
                    // without this check.
                    if (work_plan_date.equals(current_date)){
                        HashMap<String, String> user = session.getlogindetails();
                        String attenyes = user.get("atten");
                        String lastdate = user.get("userempname");
                        if (attenyes != null && attenyes.equals("Yes")) {
                            Toast.makeText(WorkPlanApprovedActvity.this, "Dear User, you marked attendance.", Toast.LENGTH_SHORT).show();
                        }else {
                            DialogWorkPlanDetailsAdd(work_plan_date,month_value);
                        }
                    }else {
                        DialogWorkPlanDetailsAdd(work_plan_date, month_value);
                    }
                }
            });

            // Deletion goes through a yes/no confirmation before anything is removed.
            holder.button_delete_request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String work_plan_date = preitem.getWork_plan_date();
                    String month_value = preitem.getMonth_value();
                    DeleteWorkPlandailogBox(work_plan_date);

                }
            });

            holder.button_request_re_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Resubmit needs a manager id, either from the local login table or from
                    // GetReportingmanagerRecid.
                    if (reporting_manager_emp_recid != null && reporting_manager_emp_recid.length() !=0  && !reporting_manager_emp_recid.equals("")){
                        String work_plan_date = preitem.getWork_plan_date();
                        String month_value = preitem.getMonth_value();
                        WorkPlanResubmitData(work_plan_date, month_value);
                    }else {
                        Toast.makeText(WorkPlanApprovedActvity.this,
                                "Dear User, you have no reporting manager.", Toast.LENGTH_SHORT).show();
                    }


                }
            });



            // The row tap only reads the date; it opens nothing.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String workplan_date = preitem.getWork_plan_date();
                }
            });

            return convertView;

        }


    }

    /**
     * The picker writes to the shared month and year fields as soon as the spinners report a
     * selection. Done reloads the list from those fields; Skip closes without reloading but leaves
     * the fields as the spinners last set them.
     */
    public void MonthYearShow(){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.month_year_dailogbox_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        int dividerId = dialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);

        spn_month = dialog.findViewById(R.id.spinnermonth);
        spn_month.setVisibility(View.VISIBLE);
        Button month_btn = dialog.findViewById(R.id.btn_month);
        month_btn.setVisibility(View.GONE);

        spn_year = dialog.findViewById(R.id.spinneryear);

        Button button_skip =  dialog.findViewById(R.id.btn_skip);

        Button button_done =  dialog.findViewById(R.id.btn_done);

        month_btn.setTypeface(typeface);
        Calendar calendar = Calendar.getInstance();
        // Resets month_value to the unpadded current month, such as "3". The month spinner's
        // listener rewrites it as "03" when it reports a selection, and the Firestore filter is an
        // exact string match.
        month_value = String.valueOf(calendar.get(Calendar.MONTH)+1);
        select_year = String.valueOf(calendar.get(Calendar.YEAR));

        String currentMonth_text = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        month_btn.setText(currentMonth_text);

        month_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        button_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.cancel();
            }
        });

        button_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads only when both fields are set, then closes the picker; the label and the
                // query use the same values.
                if (select_month != null && select_year != null){
                    text_work_month.setText(select_month + " " + select_year);
                    System.out.println("select_year===" +select_year+"==="+month_value);

                    new CallWorkPlanFirestore().execute();
                    dialog.cancel();
                }

            }
        });
        // The spinners are filled after the listeners are wired, so the initial selection below
        // also updates the shared fields through the spinner callbacks.
        initCustomSpinner();
        dialog.show();

    }

    private void initCustomSpinner() {

        month_arraylist = new ArrayList<>();
        year_arraylist = new ArrayList<>();

        // The year list is this fixed year followed by the current year, so when they are the same
        // year it appears twice and setCurrentYear picks the first entry.
        year_arraylist.add("2023");


        Calendar calendar = Calendar.getInstance();
        // The year used here comes from the Asia/Calcutta time zone, whereas setCurrentYear
        // compares against the device's default zone; the two can differ for a few hours around
        // New Year.
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        String currentMonth_text = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

        int currentYear = calendar.get(Calendar.YEAR);
        year_arraylist.add(String.valueOf(currentYear));

// Month position
        int currentMonth = calendar.get(Calendar.MONTH);
        System.out.println("month_value====" + currentMonth);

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

        WorkPlanApprovedActvity.CustomSpinnerAdapter customadap_month = new WorkPlanApprovedActvity.CustomSpinnerAdapter(this, month_arraylist);
        spn_month.setAdapter(customadap_month);
        // Starts on the current month's index, or on January if no name matches.
        spn_month.setSelection(setCurrentMonthSpinner());
        WorkPlanApprovedActvity.CustomSpinnerAdapter1 customadapt_year = new WorkPlanApprovedActvity.CustomSpinnerAdapter1(this, year_arraylist);
        spn_year.setAdapter(customadapt_year);
        spn_year.setSelection(setCurrentYear());

        spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
                String selectedItemText = (String) adapterView.getItemAtPosition(position);
                // Maps the English month name to the two-digit month_value used for the Firestore
                // query. For example, "September" becomes "09".
                select_month = month_arraylist.get(position);
                if (select_month.equals("January")) {
                    month_value = "01";
                } else if (select_month.equals("February")) {
                    month_value = "02";
                } else if (select_month.equals("March")) {
                    month_value = "03";
                } else if (select_month.equals("April")) {
                    month_value = "04";
                } else if (select_month.equals("May")) {
                    month_value = "05";
                } else if (select_month.equals("June")) {
                    month_value = "06";
                } else if (select_month.equals("July")) {
                    month_value = "07";
                } else if (select_month.equals("August")) {
                    month_value = "08";
                } else if (select_month.equals("September")) {
                    month_value = "09";
                } else if (select_month.equals("October")) {
                    month_value = "10";
                } else if (select_month.equals("November")) {
                    month_value = "11";
                } else if (select_month.equals("December")) {
                    month_value = "12";
                }
            }

            @Override
            public void onNothingSelected(AdapterView adapterView) {

            }
        });

        spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
                String selectedItemText = (String) adapterView.getItemAtPosition(position);
                // Only select_year changes; the current-year comparison below does nothing
                // further.
                select_year = year_arraylist.get(position);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                String currentMonth_text = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

                int currentYear_Check = calendar.get(Calendar.YEAR);
                String  currentYear = String.valueOf(currentYear_Check);

                if (select_year.equals(currentYear)) {

                }
            }
            @Override
            public void onNothingSelected(AdapterView adapterView) {
            }
        });
    }

    /**
     * Returns the list index whose name equals the current English month name, or 0 when none
     * matches.
     */
    public int setCurrentMonthSpinner(){

        for (int i = 0; i < month_arraylist.size(); i++) {
            String mnth = getCurrentMonth();
            System.out.println("mnth=="+mnth);
            System.out.println("month_list======" + month_arraylist.get(i));
            if (month_arraylist.get(i).equals(mnth)) {
                System.out.println("month_listmonth_listmonth_list==" +month_arraylist.get(i));
                return i;
            }

        }
        return 0;

    }

    public static  String getCurrentMonth(){
        Calendar c = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);

        String monthname[] = {"January", "February", "March", "April", "May", "June", "July",
                "August", "September", "October", "November", "December"};
        // Calendar.MONTH is 0 to 11, which indexes the fixed English name array directly. For
        // example, index 2 gives "March", independent of the device locale.
        String month_name = monthname[c.get(Calendar.MONTH)];
        return monthname[c.get(Calendar.MONTH)];

    }

    /**
     * Returns the first index equal to the current year, or 0 if none matches.
     */
    public int setCurrentYear(){
        for (int i = 0; i < year_arraylist.size(); i++) {

            String mnth = getCurrentYear();
            System.out.println("mnth=="+mnth);
            System.out.println("month_list======" + year_arraylist.get(i));
            if (year_arraylist.get(i).equals(mnth)) {
                System.out.println("month_listmonth_listmonth_list==" +year_arraylist.get(i));
                return i;
            }

        }
        return 0;

    }

    public static  String getCurrentYear(){
        Calendar c = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
        String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        return currentYear;

    }



    //////////////workPlanSpinner///////////////
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        /**
         * Month spinner adapter. Each view is a new TextView built on every call (convertView is
         * ignored); the closed spinner shows a down arrow and the dropdown does not.
         */
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.items = asr;
            activity = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
        @Override
        public View getDropDownView(int i, View convertView, ViewGroup parent) {
            // Dropdown rows are left-aligned and vertically centred, without the arrow drawable.
            TextView txt = new TextView(WorkPlanApprovedActvity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(i));

            txt.setTypeface(typeface);
            txt.setTextColor(Color.parseColor("#646464"));
            return txt;
        }
        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            TextView txt = new TextView(WorkPlanApprovedActvity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }
    }

    /**
     * Year spinner adapter, built the same way as CustomSpinnerAdapter.
     */
    public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter1(Context context, ArrayList<String> asr) {
            this.items = asr;
            activity = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
        @Override
        public View getDropDownView(int i, View convertView, ViewGroup parent) {
            TextView txt = new TextView(WorkPlanApprovedActvity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }
        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            TextView txt = new TextView(WorkPlanApprovedActvity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }
    }

    //Delete Pending work plan details data
    public void DeleteWorkPlandailogBox(String work_plan_date){
        // Reuses the generic alert layout: the yes/no row is shown and the single OK row is
        // hidden.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);

        int dividerId = dialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));

        TextView status_text = dialog.findViewById(R.id.text_status);
        TextView status_msg_text = dialog.findViewById(R.id.text_status_msg);
        TextView yes_button_text =  dialog.findViewById(R.id.text_yes_btn);
        TextView no_button_text =  dialog.findViewById(R.id.text_no_btn);

        LinearLayout len_approve_disapp = dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = dialog.findViewById(R.id.len_ok);

        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);


        TextView ok_button_text =  dialog.findViewById(R.id.text_ok_btn);

        ImageView attached_image = dialog.findViewById(R.id.image);
        attached_image.setBackgroundResource(R.drawable.question_icon);

        status_text.setTypeface(typeface_bold);
        yes_button_text.setTypeface(typeface);
        no_button_text.setTypeface(typeface);
        status_msg_text.setTypeface(typeface);

        status_text.setText("FieldPlan");
        String  month_date = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy",work_plan_date);

        // The message names the user and the date in "dd MMM yyyy" form so the right day is
        // confirmed.
        status_msg_text.setText(kusername+", "+"Are you sure you want to delete "+month_date+" "+"work plan request "+" "+"which is plan for approval?");
        no_button_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Confirming deletes at once and then closes the dialog; No only closes it.
        yes_button_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkPlanDetailsDeleted(work_plan_date);
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * Deletes only the employee's plan document. The date's record under the manager's
     * RequestedUser path is left as it is, and no notification is sent.
     */
    public void WorkPlanDetailsDeleted(String work_plan_date){
        String part1 [] = khostname.split("\\.");
        String part1_host = part1[0];
        System.out.println("part1part1" +part1_host);
        ObtainDateTime obtainDateTime =new ObtainDateTime();
        String asiadatetime = obtainDateTime.getAisadatetime();

        Calendar calendar = Calendar.getInstance();
        int year_value = calendar.get(Calendar.YEAR);
        FirebaseOptions secondAppOptions = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                .setDatabaseUrl("https://fieldplan-db.example/")
                .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                .build();
        try {
            FirebaseApp secondApp = FirebaseApp.initializeApp(WorkPlanApprovedActvity.this, secondAppOptions, "daytrackfcs");
            System.out.print("sececondinitializeApp");
        }catch (Exception e){
            Log.d("Firebase error", "App already exists");
        }

        FirebaseApp secondApp = FirebaseApp.getInstance("daytrackfcs");
        firebaseFirestore =FirebaseFirestore.getInstance(secondApp);
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        firebaseFirestore.setFirestoreSettings(settings);

        String  create_datetime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
        // Same path as the submit write, using select_year, so it removes the document that
        // produced the row.
        CollectionReference listener_collection = firebaseFirestore
                .collection("WorkPlanApprovalData")
                .document(String.valueOf(select_year)).collection(part1_host)
                .document(employee_id)
                .collection("WorkPlanData");
        listener_collection.document(work_plan_date).delete();


        // The toast appears as soon as the delete is issued, not after the server confirms it.
        Toast.makeText(getApplicationContext(),
                "Work plan deleted successfully.", Toast.LENGTH_SHORT).show();

        // "DELETE" tells the listener function what changed; its success reply triggers the reload
        // that removes the row.
        type_of_listener = "DELETE";

        new CallListenerData().execute();
    }



    /**
     * Notifies the team head first and then the reporting manager. Each gets a stored Firestore
     * notification and, if a push token is found, a push message. An id that is empty or "0" is
     * skipped; when both ids are the same person, that person is notified twice.
     */
    public void CheckTeamReportingFirebaseId(){
        String part1 [] = khostname.split("\\.");
        String part1_host = part1[0];
        System.out.println("part1part1" +part1_host);
        System.out.println("team_head_recid===" +team_head_recid+ "reporting_manager_emp_recid==" +reporting_manager_emp_recid);

        if (team_head_recid != null && team_head_recid.length() != 0 && !team_head_recid.equals("0")){
            NotificationFireStore(title, message, team_head_recid);
            // The push token is read from the config node for this host and recipient in the
            // Realtime Database at firebase_database_url.
            String  STORAGE_PATH = "renvonorConfig/"+part1_host+"/"+team_head_recid;
            System.out.println("STORAGE_PATH===" +STORAGE_PATH);

            DatabaseReference report_databaseReference = FirebaseDatabase.getInstance(firebase_database_url)
                    .getReference(STORAGE_PATH);
            // Single read, so later changes to the token are not followed.
            report_databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    System.out.println("snapshotLoginNodeCheck===" +snapshot);
                    try {
                        String uniqueUserid = snapshot.getKey();
                        System.out.println("snapshotNodeCheck" + snapshot.getKey());
                        notification_regid = snapshot.child("notification_regid").getValue(String.class);
                        System.out.println("notification_regid===" +notification_regid);

                        // The push is sent only when a token exists; the task reads
                        // notification_regid from the field, so the field must be set before the
                        // task starts.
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
        // Same steps for the reporting manager, with the token kept in the separate
        // rm_notification_regid field so the two pushes don't overwrite each other.
        if (reporting_manager_emp_recid != null && reporting_manager_emp_recid.length() != 0  && !reporting_manager_emp_recid.equals("0")){
            NotificationFireStore(title,message, reporting_manager_emp_recid);
            String  STORAGE_PATH = "renvonorConfig/"+part1_host+"/"+reporting_manager_emp_recid;
            DatabaseReference report_databaseReference = FirebaseDatabase.getInstance(firebase_database_url)
                    .getReference(STORAGE_PATH);
            report_databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    System.out.println("snapshotLoginNodeCheck===" +snapshot);
                    try {
                        String uniqueUserid = snapshot.getKey();
                        System.out.println("snapshotNodeCheck" + snapshot.getKey());
                        rm_notification_regid = snapshot.child("notification_regid").getValue(String.class);
                        System.out.println("rm_notification_regid===" +notification_regid);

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


    // Stores a notification entry for the given employee in Firestore
    public void  NotificationFireStore(String title, String message,String employee_recid){
        // Recipient entries are grouped by the first host label, as elsewhere.
        String part1 [] = khostname.split("\\.");
        String part1_host = part1[0];
        System.out.println("part1part1" +part1_host);
        ObtainDateTime obtainDateTime =new ObtainDateTime();
        // Dates come from the client time zone when one is stored, otherwise from ObtainDateTime's
        // default date methods.
        if (client_timezone != null && client_timezone.length() != 0){
            timezone_date = obtainDateTime.getClient_timezone_date(client_timezone);
            timezone_date_time = obtainDateTime.getClient_timezone_datetime(client_timezone);
        }else {
            timezone_date = obtainDateTime.getAisadate();
            timezone_date_time = obtainDateTime.getAisadatetime();
        }
        String asiadatetime = obtainDateTime.getAisadatetime();
        FirebaseApp secondApp = FirebaseApp.getInstance("daytrackfcs");
        FirebaseFirestore firebasest = FirebaseFirestore.getInstance(secondApp);

        FirebaseFirestoreSettings settings1 = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        firebasest.setFirestoreSettings(settings1);

        // Notifications expire after 10 days; this overwrites the shared expired_timestamp that
        // WorkPlanDetailsSubmit also uses.
        try {
            Calendar cal_expire1 = Calendar.getInstance();
            cal_expire1.add(Calendar.DATE, 10);
            Date date_expire1 = cal_expire1.getTime();
            expired_timestamp = new Timestamp(date_expire1.getTime());
        }catch (Exception e){

        }
        // Uses a 12-hour hour without an AM/PM marker, so 14:05:00 is stored as "02:05:00".
        String timestamp = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(new Date());
        Map<String, Object> notification_data = new HashMap<>();
        notification_data.put("user_recid", kuserid);
        notification_data.put("timezone_date_time", timezone_date_time);
        notification_data.put("date", timezone_date);
        notification_data.put("asia_date_time", asiadatetime);
        notification_data.put("category", "Workplan");
        notification_data.put("employee_recid", employee_recid);
        notification_data.put("title", title);
        notification_data.put("message", message);
        notification_data.put("timestamp", timestamp);
        notification_data.put("expired_timestamp", expired_timestamp);

        System.out.println("notification_data==="+notification_data);
        // document() with no id creates a new auto-named entry, so each call adds a notification
        // instead of replacing one.
        firebasest.collection("Notification").document("NotificationActivity")
                .collection(part1_host).document(employee_recid).collection("notification_activity")
                .document().set(notification_data);
    }

    /**
     * Shown only when reportresult equals "timeout"; this class never assigns that value itself,
     * so it can only come from the makePostRequest result.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);
        // The OK button only closes the alert; no retry is started.
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }
                });

        builder.show();
    }



    // AyncTask Get Reportung manager Recid
    private class GetReportingmanagerRecid extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
        }
        @Override
        protected Void doInBackground(Void... params) {
            // Any exception, including a null response, is caught at the outer level and recorded
            // as "server".
            try {
                String url = "";
                // One specific hostname value gets a fixed plain-HTTP URL; every other host uses
                // protocol and server_domain.
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                   url = "http://203.0.113.10/retailer_tracking/app_services/get_user_reporting_manager.php";
                } else {
                    url = protocol+"://www."+server_domain+"/myaccount/app_services/get_user_reporting_manager.php";
                }


                // Sends the client and user ids as POST parameters; the expected reply is JSON
                // with "status" and "reporting_manager_recid".
                Map<String, Object> postparam = new HashMap<>();
                postparam.put("client_recid",kclientid);
                postparam.put("users_recid",kuserid);

                System.out.println("nameValuePairsnameValuePairs="+postparam);
                String result = APINetworkUtils.makePostRequest(url,postparam);
                reportresult = result.toString();
                System.out.println("reportresult"+reportresult );
                //Get Data from Json
                try {
                    JSONObject jsonResponse = new JSONObject(reportresult);
                    String login_status = jsonResponse.getString("status");
                    // Only a "success" status replaces the manager id, so on any other status the
                    // value from the local login table is kept.
                    if (login_status.equals("success")){
                        reporting_manager_emp_recid = jsonResponse.getString("reporting_manager_recid");
                        System.out.println("Curentreportresult"+reporting_manager_emp_recid);
                    }

                } catch (JSONException e) {
                    System.out.println("JSONException=="+e);
                    // A reply that is not JSON, or lacks the expected keys, is also recorded as
                    // "server".
                    reportresult = "server";
                }

            } catch (Exception e) {
                reportresult = "server";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                // The "server" case does nothing visible, so a failed lookup shows no message; it
                // only matters later when validation finds no manager.
                if (reportresult.equals("timeout")) {
                    showtimeoutalert();
                }
                else if (reportresult.equals("server")) {
                }
                else {
                    System.out.println("else_value==");
                }
            }catch (Exception e){

            }
        }
    }

    // AsyncTask to Firestore DB
    private class CallWorkPlanFirestore extends AsyncTask<String, Void, Void> {
        /**
         * Shown before the query; it is dismissed from the query callbacks, not in onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }
        @Override
        protected Void doInBackground(String... urls) {



            // doInBackground only starts the query. The query completes later on its listener,
            // after onPostExecute has already run, and that listener is where the list is built.
            try {

                String part1 [] = khostname.split("\\.");
                String part1_host = part1[0];
                System.out.println("part1part1" +part1_host);
                ObtainDateTime obtainDateTime =new ObtainDateTime();
                String asiadatetime = obtainDateTime.getAisadatetime();

                Calendar calendar = Calendar.getInstance();
                int year_value = calendar.get(Calendar.YEAR);
                FirebaseOptions secondAppOptions = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                        .setDatabaseUrl("https://fieldplan-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                        .build();
                try {
                    FirebaseApp secondApp = FirebaseApp.initializeApp(WorkPlanApprovedActvity.this, secondAppOptions, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                }catch (Exception e){
                    Log.d("Firebase error", "App already exists");
                }
                // Retrieve 'secondary'
                FirebaseApp secondApp = FirebaseApp.getInstance("daytrackfcs");
                // Get the database for the other app.
                firebaseFirestore = FirebaseFirestore.getInstance(secondApp);
                FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(true)
                        .build();
                firebaseFirestore.setFirestoreSettings(settings);

                // Loads the employee's plan documents for select_year whose month_number equals
                // month_value. The match is an exact string, so "03" and "3" are different.
                firebaseFirestore.collection("WorkPlanApprovalData").document(select_year)
                        .collection(part1_host)
                        .document(employee_id)
                        .collection("WorkPlanData")
                        .whereEqualTo("month_number", month_value)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // A failed query only logs and dismisses the progress dialog, so
                                // the previously shown list stays on screen.
                                if (task.isSuccessful()) {

                                    System.out.println("getResultSize==" +task.getResult().size());
                                    if (task.getResult().size() >0){
                                        System.out.println("workgetResult==" +task.getResult().getDocuments());
                                        // A new map replaces the old one so dates from a
                                        // previously viewed month can't leak into this one.
                                        hashMap_doc_list = new HashMap<>();
                                        for (QueryDocumentSnapshot document : task.getResult()) {
                                            System.out.println("WorkPlandocumentdata=="+document.getData());
                                            Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
                                            String documentId = document.getId();

                                            JSONObject jsonObject = new JSONObject(document.getData());
                                            System.out.println("jsonObjectjsonObject=="+jsonObject);
                                            hashMap_doc_list.put(documentId,jsonObject);

                                        }
                                        System.out.println("hashMap_doc_listSize=="+hashMap_doc_list.size());

                                        // Every document was put into the map, so this is true
                                        // whenever the result was non-empty and the list is always
                                        // rebuilt.
                                        if (hashMap_doc_list.size() >0){
                                            GetdaysFromMonth(month_value, select_year);
                                            prgDialog.dismiss();
                                        }
                                    }else {
                                        // No documents: the map is emptied so GetdaysFromMonth
                                        // takes its "no plans" path and lists only today and later
                                        // days.
                                        hashMap_doc_list =new HashMap<>();
                                        System.out.println("No record found==");
                                        GetdaysFromMonth(month_value, select_year);
                                        prgDialog.dismiss();
                                    }

                                } else {
                                    Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
                                    prgDialog.dismiss();
                                }
                            }
                        });

            } catch (Exception e) {
            }
            return null;
        }

        /**
         * Runs before the query returns; nothing here depends on its results.
         */
        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");

        }
    }

    //AsyncTask to Call Listener data in Firestore DB
    public class CallListenerData extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... urls) {
            try {
                // Uses the default Firebase app's Functions instance, unlike the push tasks, which
                // use the "daytrackfcs" app.
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance();
                String  current_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                ObtainDateTime obtainDateTime =new ObtainDateTime();
                String timezonename = obtainDateTime.getTimeZoneName();
                String part1 [] = khostname.split("\\.");
                String part1_host = part1[0];
                // The function updates the manager's listener node for this host; type is "ADD" or
                // "DELETE", as set by the caller just before this task.
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("employee_recid", employee_id);
                data.put("node", "ListenerData/"+part1_host+"/ReportingManager");
                data.put("type", type_of_listener);
                data.put("action_type", "UPDATE_LISTENER_WORK_PLAN");
                System.out.println("Listenerdata====" +data);

                // The call is asynchronous; the continuation below runs when the function replies.
                mFunctions

                        .getHttpsCallable("updateRealTimeNode")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                // The progress dialog is dismissed on both paths, since
                                // onPreExecute showed it for this call.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");

                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    // Task failed with an exception
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                }
                                prgDialog.dismiss();

                                // The reply is read as text and parsed as JSON; if the call
                                // failed, getResult throws, and the reload below is skipped.
                                String result = task.getResult().getData().toString();
                                if (result != null && result.length() != 0) {
                                    System.out.println("ViewUserresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);
                                        String login_status = jsonResponse.getString("status");
                                        // Only a "success" status reloads the month, which is how
                                        // a new, resubmitted or deleted plan appears in the list.
                                        if (login_status != null && login_status.equals("success")) {
                                            new CallWorkPlanFirestore().execute();

                                        }
                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);

                                    }

                                }


                                return result;
                            }
                        });


            } catch (Exception e) {
            }
            return null;
        }

        /**
         * Runs before the cloud function replies, so it cannot report the outcome.
         */
        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    } // end CallListener Async Task

    // AsyncTask to Call Notification for reporting
    private class CallSendNotiForReporting extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(String... urls) {
            try {
                // Must run after CheckTeamReportingFirebaseId has set rm_notification_regid and
                // after the "daytrackfcs" app has been created, or getInstance throws and the
                // catch drops the push.
                FirebaseApp secondApp1 = FirebaseApp.getInstance("daytrackfcs");
                String  create_datetime = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp1);
                Map<String, Object> data = new HashMap<>();
                // The category string is sent as it is; the title and message are the plan text
                // set by submit or resubmit.
                data.put("notification_category", "REQUEST_LEAVE");
                data.put("message_body",message);
                data.put("imageurl", "");
                data.put("fid", "");
                data.put("title",title);

                // The manager's push token; it is read from the field when the task runs.
                data.put("device_token",rm_notification_regid);

                System.out.println("rmdata====" +data);


                // The reply status is only logged, so a failed push is not shown to the user.
                mFunctions

                        .getHttpsCallable("sendNotificationFromApp")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("userlisttotalAppUser222=======");

                                } else {
                                    // Task failed with an exception
                                    System.out.println("userlistnotisSuccessful======");
                                    System.out.println("userlistresultgetException2222======" + task.getException());
                                }

                                // getResult throws on a failed call, which ends this continuation
                                // before the status check.
                                String result = task.getResult().getData().toString();
                                System.out.println("userlistresultresult=======" + result);
                                if (result != null && result.length() != 0) {
                                    try {
                                        System.out.println("JSONObject=======");
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonResponse);
                                        String login_status = jsonResponse.getString("status");
                                        // A successful status needs no further action; anything
                                        // else is only logged.
                                        if (login_status != null && login_status.equals("success")) {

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

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    // AsyncTask to Call Notification for Team Leader
    private class CallSendNotiForTeamLeader extends AsyncTask<String, Void, Void> {
        /**
         * Same steps as CallSendNotiForReporting, but for the team head.
         */
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(String... urls) {
            try {
                FirebaseApp secondApp1 = FirebaseApp.getInstance("daytrackfcs");
                String  create_datetime = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp1);
                Map<String, Object> data = new HashMap<>();
                data.put("notification_category", "REQUEST_LEAVE");
                data.put("message_body",message);
                data.put("imageurl", "");
                data.put("fid", "");
                data.put("title",title);

                // Uses the team head's token from notification_regid, set by the first lookup in
                // CheckTeamReportingFirebaseId.
                data.put("device_token",notification_regid);

                System.out.println("data====" +data);


                // Calls the same sendNotificationFromApp function; as with the manager push, the
                // outcome is only logged.
                mFunctions

                        .getHttpsCallable("sendNotificationFromApp")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("userlisttotalAppUser222=======");

                                } else {
                                    // Task failed with an exception
                                    System.out.println("userlistnotisSuccessful======");
                                    System.out.println("userlistresultgetException2222======" + task.getException());
                                }

                                String result = task.getResult().getData().toString();
                                System.out.println("userlistresultresult=======" + result);
                                if (result != null && result.length() != 0) {
                                    try {
                                        System.out.println("JSONObject=======");
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonResponse);
                                        String login_status = jsonResponse.getString("status");
                                        if (login_status != null && login_status.equals("success")) {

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

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

}
