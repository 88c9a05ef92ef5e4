/*
 * Shows an admin view of employees' expense claims for one report date, either other expenses or
 * tour expenses, for all employees or for one picked employee. Every fetch follows the same steps:
 * set the filter fields, reset the paging cursor record_last_index to "0", replace the row list,
 * then run an AsyncTask. That task calls a callable cloud function, "otherExpense" or
 * "tourExpense", on a named FirebaseApp. Its response continuation parses one JSON page, appends
 * rows, stores the approved, disapproved and pending totals, rebinds the list, and starts a new
 * task while more_data is "YES". Three inner adapters draw employees, other expenses and tour
 * expenses, and the employee adapter filters its list in place as the user types.
 */
package com.renvonor;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fields of this activity act as the shared query state. Listeners write report_date,
 * employee_recid, expense_type and record_last_index, and each fetch task reads them when it
 * builds its request map. The continuations then write the paging cursor and the totals back into
 * the same fields.
 */
public class AdminAppExpense extends AppCompatActivity {
    ProgressDialog prgDialog;
    ListView listview;
    SessionManager session;
    /**
     * Built at field initialisation with the activity as its context. It supplies the login row,
     * the client-wise log row for the timezone and the employee list for the picker.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private String company_name, username, mobile_number;
    TextView text_emp_name, text_expense_date, text_expense_type, text_expense_reset;
    LinearLayout linearLayout_textview;
    Typeface typeface, typeface_bold;
    ArrayList<FormItem> rowItems;
    TextView text_approve_amount, text_disapprove_amount, text_pending_amount;
    /**
     * Starts empty. Every branch in this class tests only for "tour", so "" and "other" both take
     * the other-expense path, and the first load in onCreate is other expenses.
     */
    String expense_type = "";

    ObtainDateTime obtainDateTime;
    Dialog dialog_emp_list;
    ArrayList<UserItem> rowItems_user;
    CustomBaseAdapterUser adapter_user;
    /**
     * Updated only by the "all employees" click. No other fetch path checks connectivity.
     */
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    ArrayList<TourExpenesitem> rowItems_tour_expense;
    ArrayList<Expenesitem> rowItems_other_expense;

    /**
     * kclientid comes from the "client_id" intent extra and is sent as client_recid. team_recid
     * comes from the first stored login row and is sent with every request.
     */
    private String kuserid, kclientid, klogo, khostname, kusername, team_recid;
    /**
     * Each page response overwrites these totals. The list methods show "-" for any of them that
     * is null, "0" or the text "null".
     */
    private String approve_total_amount, disapprove_total_amount, pending_total_amount, client_timezone;
    /**
     * record_last_index is the paging cursor: it is reset to "0" before each fresh load, sent as
     * "start", and replaced by the response's record_last_index. more_data holds the response flag
     * that decides whether another page is requested. employee_recid is sent as "" when no
     * employee is picked.
     */
    private String report_date, more_data, record_last_index, employee_name, employee_recid, function_call_datetime, form_recid, form_submit_date, form_name, form_submit_time, lat, longe;

    /**
     * The date-picker fields. They are seeded with today's date before the dialog is shown and are
     * overwritten by the selected date. month is zero-based, as Calendar returns it.
     */
    private Calendar cal;
    private int day;
    private int month;
    private int year;
    /**
     * Passed to showDialog. onCreateDialog ignores the id and always builds the date picker, and
     * Activity.showDialog creates a dialog for an id only on its first request and reuses it after
     * that.
     */
    static final int DATE_PICKER_ID = 1111;
    /**
     * The named FirebaseApp that both fetch tasks pass to FirebaseFunctions.getInstance.
     * FirebaseApp.getInstance(name) throws if no app with that name was initialised earlier in the
     * process, so that setup has to run before this activity starts.
     */
    FirebaseApp secondApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_app_expense_layout);
        // A single non-cancelable progress dialog is shared by both fetch tasks. It stays visible
        // across every page of a paged load and is dismissed only in the continuations' final,
        // failure and exception paths.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        cd = new ConnectionDetector(this);
        obtainDateTime = new ObtainDateTime();

        // Looks up the named secondary FirebaseApp. The cloud functions are called through this
        // app rather than the default one.
        FirebaseApp fcsApp = FirebaseApp.getInstance("daytrackfcs");
        secondApp = fcsApp;

        Context context = getApplicationContext();
        AssetManager mgr = context.getAssets();
        String font_regular = "fonts/Quicksand_Regular.otf";
        // Fonts are loaded once from assets and reused by every adapter row. The "%s" format
        // returns the path unchanged.
        typeface = Typeface.createFromAsset(mgr, String.format(Locale.US, "%s", font_regular));
        String font_bold = "fonts/Quicksand_Bold.otf";
        typeface_bold = Typeface.createFromAsset(mgr, String.format(Locale.US, "%s", font_bold));
        final ImageView img_refersh = (ImageView) findViewById(R.id.img_refresh_expense);
        ImageView img_back = (ImageView) findViewById(R.id.img_back_expense);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        listview = (ListView) findViewById(R.id.gridview);
        RelativeLayout rel_expense_date = (RelativeLayout) findViewById(R.id.rel_expense_date);
        RelativeLayout rel_expense_select = (RelativeLayout) findViewById(R.id.rel_expense_select);
        TextView text_expense_text = (TextView) findViewById(R.id.text_expense_text);
        text_expense_date = (TextView) findViewById(R.id.text_expense_date);
        TextView text_expense_date_day = (TextView) findViewById(R.id.text_expense_date_day);
        text_expense_type = (TextView) findViewById(R.id.text_expense_type);
        TextView text_expense_type_text = (TextView) findViewById(R.id.text_expense_type_text);
        RelativeLayout rel_emp = (RelativeLayout) findViewById(R.id.rel_emp);
        RelativeLayout rel_all_visit = (RelativeLayout) findViewById(R.id.rel_all_visit);

        TextView text_emp_text = (TextView) findViewById(R.id.text_emp_text);
        text_emp_name = (TextView) findViewById(R.id.text_emp_name);

        text_emp_text.setTypeface(typeface);
        text_emp_name.setTypeface(typeface);
        TextView text_allexpense_text = (TextView) findViewById(R.id.text_allexpense_text);
        text_expense_reset = (TextView) findViewById(R.id.text_expense_reset);

        TextView text_approve = (TextView) findViewById(R.id.text_approve);
        TextView text_pending = (TextView) findViewById(R.id.text_pending);
        TextView text_disapprove = (TextView) findViewById(R.id.text_disapprove);

        text_approve.setTypeface(typeface);
        text_pending.setTypeface(typeface);
        text_disapprove.setTypeface(typeface);

        text_approve_amount = (TextView) findViewById(R.id.text_approve_amount);
        text_pending_amount = (TextView) findViewById(R.id.text_pending_amount);
        text_disapprove_amount = (TextView) findViewById(R.id.text_disapprove_amount);

        text_approve_amount.setTypeface(typeface_bold);
        text_pending_amount.setTypeface(typeface_bold);
        text_disapprove_amount.setTypeface(typeface_bold);

        text_allexpense_text.setTypeface(typeface);
        text_expense_reset.setTypeface(typeface);
        text_expense_type.setTypeface(typeface);
        text_expense_type_text.setTypeface(typeface);

        text_expense_text.setTypeface(typeface);
        text_expense_date.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        text_expense_date_day.setTypeface(typeface);
        session = new SessionManager(this);
        // The session supplies the company name, user name and mobile number. These are kept in
        // fields, but the requests do not use them.
        HashMap<String, String> host_name = session.gethostname();
        HashMap<String, String> login_detais = session.getlogindetails();
        company_name = host_name.get("kcompanyname");
        username = login_detais.get("kusername");
        mobile_number = login_detais.get("user_mobile_number");
        // Only the first login row is read.
        ArrayList<LoginDetails> array_fromlite = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + array_fromlite.size());
        // Everything in this try, including the "client_id" extra, is skipped if the login table
        // is empty or the intent has no extras. In that case kclientid and team_recid stay null,
        // and the requests carry null for them.
        try {
            kusername = array_fromlite.get(0).getUsername();
            kuserid = array_fromlite.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = array_fromlite.get(0).getHost();
            klogo = array_fromlite.get(0).getKlogo();
            team_recid = array_fromlite.get(0).getTeam_recid();
            System.out.println("team_recidteam_recid==" + team_recid);
            Bundle extras = getIntent().getExtras();
            kclientid = extras.getString("client_id");
        } catch (Exception e) {

        }
        // The client timezone is taken from the first client-wise log row, and only when such a
        // row exists.
        ArrayList<LoginDetails> array_from_db = dbHandler.Get_client_wise_logs();
        if (array_from_db.size() > 0) {
            System.out.println("loginsize==" + array_from_db.size());
            try {
                client_timezone = array_from_db.get(0).getTimezone();
                System.out.println("client_timezone==" + client_timezone);
            } catch (Exception e) {

            }
        }


        /**************Get report date from admin session**********/
        HashMap<String, String> admin_mode_details = session.getAdminUserDetails();
        // The report date is expected in yyyy-MM-dd. It is shown as dd-MMM-yyyy, and the EEEE
        // pattern gives the full weekday name for the label below it.
        report_date = admin_mode_details.get("key_admin_app_report_date");
        System.out.println("report_date==" + report_date);
        obtainDateTime = new ObtainDateTime();
        String formatted_report_date = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", report_date);
        text_expense_date.setText(formatted_report_date);
        String day_name = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEEE", report_date);
        text_expense_date_day.setText(day_name);

        // Opens the employee picker, which is built from the local database on each tap.
        rel_emp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetUserDetailsSQLITE();

            }

        });

        // Seeds the picker fields with today before showDialog. onCreateDialog reads these fields
        // when it first builds the DatePickerDialog.
        rel_expense_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                showDialog(DATE_PICKER_ID);

            }

        });
        // A popup menu switches between tour and other expenses. Each choice sets the label and
        // expense_type, resets the cursor and a fresh list, and then fetches that type.
        rel_expense_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopupMenu popup = new PopupMenu(AdminAppExpense.this, v);
                //getting the popup menu from xml
                popup.inflate(R.menu.expense_type);
                //adding click listener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.tour_expense:
                                text_expense_type.setText("Tour Expense");
                                text_expense_type.setTextColor(Color.parseColor("#0277BD"));
                                expense_type = "tour";
                                record_last_index = "0";
                                rowItems_tour_expense = new ArrayList<TourExpenesitem>();
                                new CallTourExpenseFunction().execute();
                                return true;

                            case R.id.other_expense:
                                text_expense_type.setText("Other Expense");
                                text_expense_type.setTextColor(Color.parseColor("#0277BD"));
                                expense_type = "other";
                                record_last_index = "0";
                                rowItems_other_expense = new ArrayList<Expenesitem>();
                                new CallOtherExpenseFunction().execute();
                                return true;

                        }

                        // Any other menu id is consumed without starting a fetch.
                        return true;


                    }

                });

                popup.show();


            }

        });


        /* Load other expenses for the report date */
        record_last_index = "0";
        // The first load uses other expenses, which matches expense_type starting as "". The list
        // must be created before execute because the continuation appends to it.
        rowItems_other_expense = new ArrayList<Expenesitem>();
        new CallOtherExpenseFunction().execute();

        // Refresh reloads the current type from the first page for the current date and employee
        // filter.
        img_refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                record_last_index = "0";
                if (expense_type != null && expense_type.equals("tour")) {
                    rowItems_tour_expense = new ArrayList<TourExpenesitem>();
                    new CallTourExpenseFunction().execute();
                } else {
                    rowItems_other_expense = new ArrayList<Expenesitem>();
                    new CallOtherExpenseFunction().execute();
                }

            }

        });


        // Clears the employee filter by setting employee_recid to "". The label colours are
        // reversed from an employee pick: the name goes grey and the reset text goes blue. The
        // reload only runs when ConnectionDetector reports a connection; otherwise a toast is
        // shown.
        rel_all_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    text_emp_name.setText("Search employee");
                    text_emp_name.setTextColor(Color.parseColor("#e4e4e4"));
                    text_expense_reset.setTextColor(Color.parseColor("#0288D1"));
                    employee_recid = "";
                    record_last_index = "0";
                    if (expense_type != null && expense_type.equals("tour")) {
                        rowItems_tour_expense = new ArrayList<TourExpenesitem>();
                        new CallTourExpenseFunction().execute();
                    } else {
                        rowItems_other_expense = new ArrayList<Expenesitem>();
                        new CallOtherExpenseFunction().execute();
                    }
                } else {
                    Toast.makeText(AdminAppExpense.this, "Please check internet connection. ", Toast.LENGTH_LONG).show();
                }


            }

        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // NEW_TASK together with CLEAR_TASK starts the admin home screen in a new task.
                // This clears the existing task, so pressing back does not return here.
                Intent in = new Intent(AdminAppExpense.this, AdminAppActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in);


            }

        });


    }

    /**
     * Builds a new adapter over the current other-expense list on every call. It runs after each
     * non-empty page, so rows appear while later pages load, and again when paging ends. It then
     * refreshes the three total labels.
     */
    public void OtherExpenseList() {
        try {
            listview.setVisibility(View.VISIBLE);
            CustomBaseAdapter adapter = new CustomBaseAdapter(AdminAppExpense.this, rowItems_other_expense);
            listview.setAdapter(adapter);
            // A total shows as "-" when it is null, "0" or "null". Otherwise the server string is
            // shown unchanged, for example "1500".
            if (approve_total_amount != null && !approve_total_amount.equals("0") && !approve_total_amount.equals("null")) {
                text_approve_amount.setText(approve_total_amount);
            } else {
                text_approve_amount.setText("-");

            }
            if (disapprove_total_amount != null && !disapprove_total_amount.equals("0") && !disapprove_total_amount.equals("null")) {
                text_disapprove_amount.setText(disapprove_total_amount);
            } else {
                text_disapprove_amount.setText("-");

            }
            if (pending_total_amount != null && !pending_total_amount.equals("0") && !pending_total_amount.equals("null")) {
                text_pending_amount.setText(pending_total_amount);
            } else {
                text_pending_amount.setText("-");


            }


        } catch (Exception e) {
            System.out.println("Exception==");
        }

    }

    /**
     * Tour mode first sets the three total labels to a neutral grey, then binds a new tour adapter
     * and applies the same "-" rule as OtherExpenseList.
     */
    public void TourExpenseList() {
        listview.setVisibility(View.VISIBLE);
        try {
            text_pending_amount.setTextColor(Color.parseColor("#646464"));
            text_approve_amount.setTextColor(Color.parseColor("#646464"));
            text_disapprove_amount.setTextColor(Color.parseColor("#646464"));
            System.out.println("rowItems===" + rowItems_tour_expense.size());
            CustomBaseAdapterTour adapter = new CustomBaseAdapterTour(AdminAppExpense.this, rowItems_tour_expense);
            listview.setAdapter(adapter);
            if (approve_total_amount != null && !approve_total_amount.equals("0") && !approve_total_amount.equals("null")) {
                text_approve_amount.setText(approve_total_amount);
            } else {
                text_approve_amount.setText("-");

            }
            if (disapprove_total_amount != null && !disapprove_total_amount.equals("0") && !disapprove_total_amount.equals("null")) {
                text_disapprove_amount.setText(disapprove_total_amount);
            } else {
                text_disapprove_amount.setText("-");

            }
            if (pending_total_amount != null && !pending_total_amount.equals("0") && !pending_total_amount.equals("null")) {
                text_pending_amount.setText(pending_total_amount);
            } else {
                text_pending_amount.setText("-");


            }
            System.out.println("trytrytry===");

        } catch (Exception e) {
            System.out.println("Exception==" + e);
        }

    }




    /**
     * Called by showDialog the first time DATE_PICKER_ID is requested. It builds the picker from
     * the year, month and day fields.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        return new DatePickerDialog(this, datePickerListener, year, month, day);
    }


    /**
     * Runs when the user confirms a date. It rejects future dates, reformats the date, and reloads
     * the current expense type from the first page.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            // Calendar.set changes only the date fields, so c keeps the clock time from when it
            // was created, which is just before c1. Picking today therefore gives mills <= mills1
            // and is accepted, while tomorrow is rejected.
            Calendar c = Calendar.getInstance();
            c.set(year, month, day);
            long mills = c.getTimeInMillis();
            Calendar c1 = Calendar.getInstance();
            long mills1 = c1.getTimeInMillis();
            if (mills <= mills1) {
                // DatePicker months are zero-based, so 1 is added. The month and day are then
                // zero-padded: selectedMonth 2 and day 5 give year + "-03-05".
                int month_no = month + 1;
                String report_date_timezone = year + "-" + (month_no < 10 ? "0" + month_no : month_no) + "-" + (day < 10 ? "0" + day : day);
                System.out.println("report_date_timezone==" + report_date_timezone);
                // The value sent to the server is what ConvertDateTimezone returns. The labels
                // below are formatted from the unconverted yyyy-MM-dd string.
                report_date = obtainDateTime.ConvertDateTimezone("Asia/Calcutta", report_date_timezone);
                System.out.println("report_dateTimezone==" + report_date);

                String formatted_report_date = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", report_date_timezone);
                text_expense_date.setText(formatted_report_date);
                String day_name = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEEE", report_date_timezone);
                ((TextView) findViewById(R.id.text_expense_date_day)).setText(day_name);
                System.out.println("report_date_day==" + day_name);
                // The same reset-then-fetch order as the other triggers: cursor to "0", a fresh
                // list, then execute.
                record_last_index = "0";
                if (expense_type != null && expense_type.equals("tour")) {
                    rowItems_tour_expense = new ArrayList<TourExpenesitem>();
                    new CallTourExpenseFunction().execute();
                } else {
                    rowItems_other_expense = new ArrayList<Expenesitem>();
                    new CallOtherExpenseFunction().execute();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
            }


        }
    };

    /**
     * Rebuilds rowItems_user from the local employee table, keeping only rows whose emp_status is
     * "1". A row with status "0" or null is dropped. The picker opens only when the table has at
     * least one row, so if every row is inactive it opens with an empty list.
     */
    public void GetUserDetailsSQLITE() {

        ArrayList<UserItem> user_list = dbHandler.get_admin_userdetails();
        System.out.println("expense_array_from_db" + user_list.size());
        rowItems_user = new ArrayList<UserItem>();
        if (user_list.size() > 0) {
            for (int i = 0; i < user_list.size(); i++) {
                String users_recid = user_list.get(i).getUsers_recid();
                String employee_recid = user_list.get(i).getEmployee_recid();
                String employee_id = user_list.get(i).getEmployee_id();
                String employee_name = user_list.get(i).getEmployee_name();
                String region_name = user_list.get(i).getRegion_name();
                String branch_name = user_list.get(i).getBranch_name();
                String emp_status = user_list.get(i).getEmp_status();
                String deviceImei = user_list.get(i).getDeviceImei();
                String deviceName = user_list.get(i).getDeviceName();
                String deviceBrand = user_list.get(i).getDeviceBrand();
                String deviceModal = user_list.get(i).getDeviceModal();
                // getDeviceModal is read three times to fill the three device-model positions of
                // the UserItem constructor.
                String deviceModal1 = user_list.get(i).getDeviceModal();
                String deviceModal2 = user_list.get(i).getDeviceModal();
                String running_app_version = user_list.get(i).getRunning_app_version();
                String mobilenumber = user_list.get(i).getMobilenumber();
                String profile_pic_path = user_list.get(i).getProfile_pic_path();
                String firebase_reg_id = user_list.get(i).getFirebase_reg_id();
                // Only active employees, marked by the string "1", are copied into the picker
                // list.
                if (emp_status != null && emp_status.equals("1")) {
                    UserItem preorderitem = new UserItem(users_recid, employee_recid, employee_id, employee_name, region_name, branch_name, emp_status, deviceImei, deviceName, deviceBrand, deviceModal,
                            deviceModal1, deviceModal2, running_app_version, mobilenumber, profile_pic_path, firebase_reg_id);
                    rowItems_user.add(preorderitem);
                }
            }
            EmployeeListShow();
        }


    }

    /**
     * Builds a new full-screen picker dialog on each call. The dialog is stored in dialog_emp_list
     * so that a row tap in CustomBaseAdapterUser can close it.
     */
    private void EmployeeListShow() {
        dialog_emp_list = new Dialog(this);
        dialog_emp_list.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_emp_list.setContentView(R.layout.admin_app_emp_layout);
        // The dialog window is stretched to the full screen width and height.
        dialog_emp_list.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        final EditText input_user_Search = (EditText) dialog_emp_list.findViewById(R.id.input_user_Search);
        ListView user_list = (ListView) dialog_emp_list.findViewById(R.id.list_user);
        Button btn_cancel = (Button) dialog_emp_list.findViewById(R.id.btn_cancel);
        Button btn_ok = (Button) dialog_emp_list.findViewById(R.id.btn_ok);
        ImageView img_back_visit = (ImageView) dialog_emp_list.findViewById(R.id.img_back_visit);
        TextView toolbar_title = (TextView) dialog_emp_list.findViewById(R.id.toolbar_title);
        input_user_Search.setTypeface(typeface);
        btn_cancel.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        btn_ok.setTypeface(typeface);
        toolbar_title.setText("renvoNor - admin mode - search employee");
        // The watcher uses adapter_user, which is assigned further down before the dialog is
        // shown, so the adapter exists by the time the user can type.
        input_user_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The search text is lowercased here, and filter lowercases it again with the
                // default locale.
                String text_user_search = input_user_Search.getText().toString().toLowerCase();
                adapter_user.filter(text_user_search);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter_user = new CustomBaseAdapterUser(this, rowItems_user);
        user_list.setAdapter(adapter_user);
        // Cancel, OK and the back icon all just close the picker. An employee is selected only by
        // tapping a row.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_emp_list.cancel();


            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_emp_list.cancel();


            }
        });
        img_back_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_emp_list.cancel();


            }
        });

        dialog_emp_list.show();

    }


    /**
     * Loads tour expenses one page at a time. doInBackground only issues the callable request. The
     * parsing, list binding, totals and next-page chaining all happen in the continuation once the
     * response arrives.
     */
    private class CallTourExpenseFunction extends AsyncTask<String, Void, Void> {

        /**
         * onPreExecute runs on the UI thread. It hides the list until TourExpenseList shows it
         * again, shows the shared progress dialog, and stores the call time as dd-MMM-yyyy hh:mm
         * a.
         */
        protected void onPreExecute() {
            listview.setVisibility(View.GONE);
            prgDialog.show();
            prgDialog.setMessage("Please wait...");
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
            Date date = new Date();
            function_call_datetime = formatter.format(date);
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
//                specify the function to be called
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);
                // A null employee is replaced by "" so the request map never carries null for
                // employee_recid.
                if (employee_recid == null) {
                    employee_recid = "";
                }
                System.out.println("employee_recid====" + employee_recid + "client_recid" + kclientid + "record_last_index" + record_last_index);
                // The request carries the client, the report date, the cursor as "start", the
                // employee filter and the team. All of them are read from fields at the moment the
                // task runs.
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("report_date", report_date);
                data.put("start", record_last_index);
                data.put("employee_recid", employee_recid);
                data.put("team_recid", team_recid);
                System.out.println("datatour=======" + data);

//                 call the function
                mFunctions.getHttpsCallable("tourExpense")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            // This continuation is registered without an executor, so the Tasks
                            // API runs it on the main thread. That is what allows it to touch
                            // views, the adapter and toasts directly. It runs after doInBackground
                            // has already returned.
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("otherExpense=======");
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("TourExpensegetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                }
                                // The callable's data object is turned into a string and parsed
                                // below as a JSON object.
                                String result1 = task.getResult().getData().toString();
                                System.out.println("TourExpense_result=======" + result1);
                                if (result1 != null && result1.length() != 0) {
                                    try {
                                        System.out.println("JSONObject=======");
                                        JSONObject jsonResponse = new JSONObject(result1);
                                        System.out.println("jsonResponse======" + jsonResponse);
                                        // A status other than "success" ends loading with the "No
                                        // Tour Expense Record Found." toast, and this can happen
                                        // on a later page as well.
                                        String status = jsonResponse.getString("status");
                                        if (status != null && status.equals("success")) {
                                            // The cursor and totals are taken from every
                                            // successful page. The totals use the keys
                                            // totalApprovedAmount, totalDisapprovedAmount and
                                            // totalPendingAmount, while the other-expense function
                                            // uses different keys.
                                            more_data = jsonResponse.getString("more_data");
                                            record_last_index = jsonResponse.getString("record_last_index");
                                            approve_total_amount = jsonResponse.getString("totalApprovedAmount");
                                            disapprove_total_amount = jsonResponse.getString("totalDisapprovedAmount");
                                            pending_total_amount = jsonResponse.getString("totalPendingAmount");
                                            JSONArray jsonArray = jsonResponse.getJSONArray("details");
                                            System.out.println("jsonArray======" + jsonArray);
                                            // Rows are appended to the list created by whoever
                                            // started the load, and the list is rebound after each
                                            // non-empty page. A page with an empty details array
                                            // adds nothing and only moves the cursor.
                                            if (jsonArray.length() > 0) {
                                                for (int k = 0; k < jsonArray.length(); k++) {
                                                    String result = jsonArray.getString(k);
                                                    System.out.println("json_array_reult======" + jsonArray);
                                                    JSONObject jsonjson = new JSONObject(result);
                                                    System.out.println("jsonjson======" + jsonjson);
                                                    {
                                                        // Each key is read with getString, which throws if
                                                        // the key is missing. The catch below then dismisses
                                                        // the dialog and stops paging, and rows from earlier
                                                        // pages stay in the list.
                                                        String recid = jsonjson.getString("recid");
                                                        String tour_from_date = jsonjson.getString("tour_from_date");
                                                        String tour_till_date = jsonjson.getString("tour_till_date");
                                                        String city_name = jsonjson.getString("city_name");
                                                        String travelled_to = jsonjson.getString("travelled_to");
                                                        String travelled_to_back = jsonjson.getString("travelled_to_back");
                                                        String expense_category1 = jsonjson.getString("expense_category1");
                                                        String expense_category2 = jsonjson.getString("expense_category2");
                                                        String expense_category3 = jsonjson.getString("expense_category3");
                                                        String expense_category4 = jsonjson.getString("expense_category4");
                                                        String expense_category5 = jsonjson.getString("expense_category5");
                                                        String expense_category6 = jsonjson.getString("expense_category6");
                                                        String expense_category7 = jsonjson.getString("expense_category7");
                                                        String expense_category8 = jsonjson.getString("expense_category8");
                                                        String claim_amount_category1 = jsonjson.getString("claim_amount_category1");
                                                        String claim_amount_category2 = jsonjson.getString("claim_amount_category2");
                                                        String claim_amount_category3 = jsonjson.getString("claim_amount_category3");
                                                        String claim_amount_category4 = jsonjson.getString("claim_amount_category4");
                                                        String claim_amount_category5 = jsonjson.getString("claim_amount_category5");
                                                        String claim_amount_category6 = jsonjson.getString("claim_amount_category6");
                                                        String claim_amount_category7 = jsonjson.getString("claim_amount_category7");
                                                        String claim_amount_category8 = jsonjson.getString("claim_amount_category8");
                                                        String approved_amount_category1 = jsonjson.getString("approved_amount_category1");
                                                        String approved_amount_category2 = jsonjson.getString("approved_amount_category2");
                                                        String approved_amount_category3 = jsonjson.getString("approved_amount_category3");
                                                        String approved_amount_category4 = jsonjson.getString("approved_amount_category4");
                                                        String approved_amount_category5 = jsonjson.getString("approved_amount_category5");
                                                        String approved_amount_category6 = jsonjson.getString("approved_amount_category6");
                                                        String approved_amount_category7 = jsonjson.getString("approved_amount_category7");
                                                        String approved_amount_category8 = jsonjson.getString("approved_amount_category8");
                                                        String expense_category_image1 = jsonjson.getString("expense_category_image1");
                                                        String expense_category_image2 = jsonjson.getString("expense_category_image2");
                                                        String expense_category_image3 = jsonjson.getString("expense_category_image3");
                                                        String expense_category_image4 = jsonjson.getString("expense_category_image4");
                                                        String expense_category_image5 = jsonjson.getString("expense_category_image5");
                                                        String expense_category_image6 = jsonjson.getString("expense_category_image6");
                                                        String expense_category_image7 = jsonjson.getString("expense_category_image7");
                                                        String expense_category_image8 = jsonjson.getString("expense_category_image8");
                                                        String category_amount = jsonjson.getString("category_amount");
                                                        String expense_status = jsonjson.getString("expense_status");
                                                        // This variable holds the row's "added_on" value and
                                                        // is passed in the constructor slot after
                                                        // expense_status.
                                                        String force_submit_status = jsonjson.getString("added_on");
                                                        String tour_purpose = jsonjson.getString("tour_purpose");
                                                        String tour_remarks = jsonjson.getString("tour_remarks");
                                                        String employee_name = jsonjson.getString("employee_name");
                                                        String employee_id = jsonjson.getString("employee_id");

                                                        System.out.println("employee_name===" + employee_name + "employee_id===" + employee_id);

                                                        // The constructor arguments are positional and must
                                                        // keep this order of fields, categories, claims,
                                                        // approvals, status, purpose, remarks, images and
                                                        // then the employee.
                                                        TourExpenesitem preorderitem = new TourExpenesitem(recid, tour_from_date, tour_till_date, city_name, travelled_to, travelled_to_back, expense_category1,
                                                                expense_category2, expense_category3, expense_category4, expense_category5, expense_category6, expense_category7, expense_category8, claim_amount_category1, claim_amount_category2,
                                                                claim_amount_category3, claim_amount_category4, claim_amount_category5, claim_amount_category6, claim_amount_category7, claim_amount_category8,
                                                                approved_amount_category1, approved_amount_category2, approved_amount_category3, approved_amount_category4, approved_amount_category5,
                                                                approved_amount_category6, approved_amount_category7, approved_amount_category8, category_amount, expense_status, force_submit_status, tour_purpose, tour_remarks,
                                                                expense_category_image1, expense_category_image2, expense_category_image3, expense_category_image4, expense_category_image5,
                                                                expense_category_image6, expense_category_image7, expense_category_image8, employee_name, employee_id);
                                                        rowItems_tour_expense.add(preorderitem);


                                                    }

                                                }

                                                TourExpenseList();
                                            }
                                            // If a page returns record_last_index "20" with
                                            // more_data "YES", a new task sends "start" as "20"
                                            // and appends to the same list. The progress dialog
                                            // stays up until a page arrives without "YES".
                                            if (more_data != null && more_data.equals("YES")) {
                                                new CallTourExpenseFunction().execute();
                                            } else {
                                                // The last page binds the list once more, dismisses
                                                // the dialog and confirms that all tour expenses are
                                                // loaded.
                                                TourExpenseList();
                                                prgDialog.dismiss();
                                                Toast.makeText(AdminAppExpense.this, "All tour expense sync.", Toast.LENGTH_LONG).show();

                                            }
                                        } else {
                                            prgDialog.dismiss();
                                            Toast.makeText(AdminAppExpense.this, "No Tour Expense Record Found.", Toast.LENGTH_LONG).show();
                                        }


                                    } catch (Exception ex) {
                                        prgDialog.dismiss();
                                        System.out.println("Exception33=======" + ex);

                                    }
                                }

                                return result1;
                            }
                        });


            } catch (Exception e) {
                //handle error
                prgDialog.dismiss();
            }


            // Returns as soon as the call is issued, so onPostExecute does not wait for the
            // response.
            return null;
        }

        /**
         * Only logs. The completion work is done by the continuation.
         */
        protected void onPostExecute(Void unused) {
            System.out.println("searchresultBarchart=");


        }


    }

    /**
     * Works like CallTourExpenseFunction but for other expenses. The list stays visible while
     * loading, the totals come from pending_amount, approved_amount and disapproved_amount, and
     * rows become Expenesitem objects shown by OtherExpenseList.
     */
    private class CallOtherExpenseFunction extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            prgDialog.show();
            prgDialog.setMessage("Please wait...");
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
            Date date = new Date();
            function_call_datetime = formatter.format(date);


        }

        @Override
        protected Void doInBackground(String... params) {
            try {
//                specify the function to be called
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);
                // As in the tour task, a null employee filter is sent as "".
                if (employee_recid == null) {
                    employee_recid = "";
                }
                System.out.println("employee_recid====" + employee_recid + "client_recid" + kclientid + "record_last_index" + record_last_index);
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("report_date", report_date);
                data.put("start", record_last_index);
                data.put("employee_recid", employee_recid);
                data.put("team_recid", team_recid);
//                 call the function
                mFunctions.getHttpsCallable("otherExpense")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            // Runs on the main thread after the "otherExpense" response arrives,
                            // and parses, appends, rebinds and chains in the same order as the
                            // tour continuation.
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("otherExpense=======");
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("otherExpensegetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                }
                                String result1 = task.getResult().getData().toString();
                                System.out.println("otherExpense_result=======" + result1);
                                if (result1 != null && result1.length() != 0) {
                                    try {
                                        System.out.println("JSONObject=======");
                                        JSONObject jsonResponse = new JSONObject(result1);
                                        System.out.println("jsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        // A status other than "success" dismisses the dialog and
                                        // shows "No Expense Record Found.", even when earlier
                                        // pages already loaded rows.
                                        if (status != null && status.equals("success")) {
                                            more_data = jsonResponse.getString("more_data");
                                            record_last_index = jsonResponse.getString("record_last_index");
                                            // The other-expense function names its totals
                                            // pending_amount, approved_amount and
                                            // disapproved_amount.
                                            pending_total_amount = jsonResponse.getString("pending_amount");
                                            approve_total_amount = jsonResponse.getString("approved_amount");
                                            disapprove_total_amount = jsonResponse.getString("disapproved_amount");
                                            JSONArray jsonArray = jsonResponse.getJSONArray("details");
                                            System.out.println("jsonArray======" + jsonArray);
                                            if (jsonArray.length() > 0) {
                                                for (int k = 0; k < jsonArray.length(); k++) {
                                                    String result = jsonArray.getString(k);
                                                    System.out.println("json_array_reult======" + jsonArray);
                                                    JSONObject jsonjson = new JSONObject(result);
                                                    System.out.println("jsonjson======" + jsonjson);
                                                    {
                                                        String recid = jsonjson.getString("recid");
                                                        String expense_date = jsonjson.getString("expense_date");
                                                        String expense_to_date = jsonjson.getString("expense_to_date");
                                                        String expense_title = jsonjson.getString("expense_title");
                                                        String image = jsonjson.getString("image");
                                                        String amount = jsonjson.getString("amount");
                                                        String remarks = jsonjson.getString("remarks");
                                                        String category_name = jsonjson.getString("category_name");
                                                        String expense_status = jsonjson.getString("expense_status");
                                                        String employee_id = jsonjson.getString("employee_id");
                                                        String employee_name = jsonjson.getString("employee_name");
                                                        // The gps_mark_city and attendance_type fields fill
                                                        // the city and attendance type that the row adapter
                                                        // shows.
                                                        String Attendance_city = jsonjson.getString("gps_mark_city");
                                                        String Attendance_type = jsonjson.getString("attendance_type");
                                                        String expense_approved_by = jsonjson.getString("expense_approved_by");
                                                        // Both location positions of the Expenesitem are
                                                        // filled with empty strings rather than values from
                                                        // the response.
                                                        String lat = "";
                                                        String longe = "";

                                                        // The constructor order here differs from the JSON
                                                        // order: the date comes first, the status is sixth
                                                        // and recid is seventh, and it must match
                                                        // Expenesitem's parameter list.
                                                        Expenesitem preorderitem = new Expenesitem(expense_date, category_name, amount, remarks, image, expense_status, recid, Attendance_type, Attendance_city, expense_approved_by,
                                                                lat, longe, expense_title, employee_id, employee_name, expense_to_date);
                                                        rowItems_other_expense.add(preorderitem);


                                                    }

                                                }

                                                OtherExpenseList();
                                            }
                                            // While more_data is "YES" another task starts from
                                            // the new record_last_index. Otherwise the list is
                                            // bound a final time and the dialog is dismissed.
                                            if (more_data != null && more_data.equals("YES")) {
                                                new CallOtherExpenseFunction().execute();
                                            } else {
                                                OtherExpenseList();
                                                prgDialog.dismiss();
                                                Toast.makeText(AdminAppExpense.this, "All expense sync.", Toast.LENGTH_LONG).show();

                                            }
                                        } else {
                                            prgDialog.dismiss();
                                            Toast.makeText(AdminAppExpense.this, "No Expense Record Found.", Toast.LENGTH_LONG).show();
                                        }


                                    } catch (Exception ex) {
                                        prgDialog.dismiss();
                                        System.out.println("Exception33=======" + ex);

                                    }
                                }

                                return result1;
                            }
                        });


            } catch (Exception e) {
                //handle error
                prgDialog.dismiss();
            }


            return null;
        }

        protected void onPostExecute(Void unused) {
            System.out.println("searchresultBarchart=");


        }


    }

    /**
     * rowItems_user is the same list object the activity passed in, and filter rewrites it in
     * place. arraylist_user is a copy taken at construction and is the fixed source every filter
     * pass reads from.
     */
    public class CustomBaseAdapterUser extends BaseAdapter {

        Context context;
        List<UserItem> rowItems_user;
        private ArrayList<UserItem> arraylist_user;
        boolean[] itemChecked;

        public CustomBaseAdapterUser(Context context, List<UserItem> rowItems_user) {
            this.context = context;
            this.rowItems_user = rowItems_user;
            arraylist_user = new ArrayList<UserItem>();
            this.arraylist_user.addAll(this.rowItems_user);
            // Sized to the number of employees at construction and not resized when filtering
            // changes the list.
            itemChecked = new boolean[rowItems_user.size()];


        }

        @Override
        public int getCount() {

            return rowItems_user.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems_user.get(position);
        }

        @Override
        public long getItemId(int position) {


            // Returns the index of the first element equal to the item at position. That equals
            // position unless an earlier entry compares equal.
            return rowItems_user.indexOf(getItem(position));
        }

        /**
         * Private view holder class
         */
        private class ViewHolder {
            TextView text_device_name, text_device_imei, text_user_name, text_user_mobile, text_region_branch, text_emp_active, text_device_name_value;
            Button img_device_imei;
            ImageView img_emp, img_user_info;
            EditText edit_message;
            Button btn_send_notification;

            RelativeLayout rel_IMEI, rel_device_name_model, rel_user_name, rel_app_version, rel_send_notification;
        }

        /**
         * Inflates and caches a ViewHolder only when there is no recycled view. After that it
         * fills the row from the UserItem and sets a tap handler that picks this employee.
         */
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            //Populate the list items with data.
            ViewHolder holder = null;
            final UserItem preorderitem = (UserItem) getItem(position);
            System.out.println("PreviousOrderitem" + preorderitem);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (view == null) {
                view = inflater.inflate(R.layout.admin_employee_list_item3, null);
                holder = new ViewHolder();
                holder.text_user_name = (TextView) view.findViewById(R.id.text_emp_name);
                holder.text_user_name.setTypeface(typeface);
                holder.text_user_mobile = (TextView) view.findViewById(R.id.text_emp_mobile);
                holder.text_user_mobile.setTypeface(typeface);
                holder.text_region_branch = (TextView) view.findViewById(R.id.text_region_branch);
                holder.text_region_branch.setTypeface(typeface);
                holder.text_emp_active = (TextView) view.findViewById(R.id.text_emp_active);
                holder.text_emp_active.setTypeface(typeface);
                holder.text_device_imei = (TextView) view.findViewById(R.id.text_device_imei);
                holder.text_device_imei.setTypeface(typeface);
                holder.text_device_name = (TextView) view.findViewById(R.id.text_device_name);
                holder.text_device_name.setTypeface(typeface);
                holder.text_device_name_value = (TextView) view.findViewById(R.id.text_device_name_value);
                holder.text_device_name_value.setTypeface(typeface);
                holder.img_user_info = (ImageView) view.findViewById(R.id.img_user_info);
                holder.img_emp = (ImageView) view.findViewById(R.id.img_emp);
                holder.img_device_imei = (Button) view.findViewById(R.id.img_device_imei);
                holder.edit_message = (EditText) view.findViewById(R.id.edit_message);
                holder.btn_send_notification = (Button) view.findViewById(R.id.btn_send_notification);
                holder.rel_IMEI = (RelativeLayout) view.findViewById(R.id.rel_IMEI);
                holder.rel_device_name_model = (RelativeLayout) view.findViewById(R.id.rel_device_name_model);
                holder.rel_user_name = (RelativeLayout) view.findViewById(R.id.rel_user_name);
                holder.rel_app_version = (RelativeLayout) view.findViewById(R.id.rel_app_version);
                holder.rel_send_notification = (RelativeLayout) view.findViewById(R.id.rel_app_version);
                holder.img_emp.setVisibility(View.GONE);
                holder.img_user_info.setVisibility(View.GONE);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // The name and id are joined as name + "[ " + id + " ]", so name "A" with id "12"
            // shows "A[ 12 ]".
            if (preorderitem.getEmployee_name() != null && preorderitem.getEmployee_name().length() != 0) {
                holder.text_user_name.setText(preorderitem.getEmployee_name() + "[ " + preorderitem.getEmployee_id() + " ]");
            }
            if (preorderitem.getMobilenumber() != null && preorderitem.getMobilenumber().length() != 0) {
                holder.text_user_mobile.setText(preorderitem.getMobilenumber());
            }
            // A region or branch of "0" is treated as absent. The branch is added only when a
            // region exists, so region "North" with branch "City" shows "North [City]".
            if (preorderitem.getRegion_name() != null && preorderitem.getRegion_name().length() != 0 && !preorderitem.getRegion_name().equals("0")) {
                holder.text_region_branch.setText(preorderitem.getRegion_name());
                if (preorderitem.getBranch_name() != null && preorderitem.getBranch_name().length() != 0 && !preorderitem.getBranch_name().equals("0")) {
                    holder.text_region_branch.setText(preorderitem.getRegion_name() + " [" + preorderitem.getBranch_name() + "]");
                }
            }


            if (preorderitem.getDeviceImei() != null && preorderitem.getDeviceImei().length() != 0) {
                holder.img_device_imei.setVisibility(View.VISIBLE);
                String imei = preorderitem.getDeviceImei();
                // The IMEI is masked to its first and last four characters, so "123456789012345"
                // is shown as "1234XXXXXX2345".
                String imei_starting = imei.substring(0, 4);
                String imei_ending = imei.substring(imei.length() - 4);
                String imei_to_setext = imei_starting + "XXXXXX" + imei_ending;
                holder.text_device_imei.setText(imei_to_setext);
            } else {
                holder.img_device_imei.setVisibility(View.GONE);
            }


            // Only the string "1" counts as Active. Every other status, including null, shows
            // "Deactivate" in red.
            if (preorderitem.getEmp_status() != null && preorderitem.getEmp_status().length() != 0 && preorderitem.getEmp_status().equals("1")) {
                holder.text_emp_active.setText("Active");
                holder.text_emp_active.setTextColor(Color.parseColor("#4CAF50"));
            } else {
                holder.text_emp_active.setTextColor(Color.parseColor("#F44336"));
                holder.text_emp_active.setText("Deactivate");
            }
            if (preorderitem.getDeviceName() != null && preorderitem.getDeviceName().length() != 0) {
                holder.text_device_name.setText(preorderitem.getDeviceBrand() + " " + preorderitem.getDeviceName());
            }


            // Tapping the mobile number opens the dialer with a tel: URI. ACTION_DIAL fills in the
            // number but does not place the call.
            if (preorderitem.getMobilenumber() != null && preorderitem.getMobilenumber().length() != 0) {
                holder.text_user_mobile.setVisibility(View.VISIBLE);
                holder.text_user_mobile.setText(preorderitem.getMobilenumber());
                holder.text_user_mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        String visit_number = preorderitem.getMobilenumber();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + visit_number));
                        startActivity(intent);

                    }
                });

            } else {
                holder.text_user_mobile.setVisibility(View.GONE);
            }


            // Picking a row sets employee_recid and the header label, closes the picker, and
            // reloads the current expense type from the first page for that employee.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    employee_recid = preorderitem.getEmployee_recid();
                    String employee_id = preorderitem.getEmployee_id();
                    String employee_name = preorderitem.getEmployee_name();
                    text_emp_name.setText(employee_name + " [" + employee_id + "]");
                    text_emp_name.setTextColor(Color.parseColor("#0288D1"));
                    text_expense_reset.setTextColor(Color.parseColor("#e4e4e4"));
                    dialog_emp_list.cancel();
                    record_last_index = "0";
                    if (expense_type != null && expense_type.equals("tour")) {
                        rowItems_tour_expense = new ArrayList<TourExpenesitem>();
                        new CallTourExpenseFunction().execute();
                    } else {
                        rowItems_other_expense = new ArrayList<Expenesitem>();
                        new CallOtherExpenseFunction().execute();
                    }


                }
            });

            return view;
        }


        // Filter Class
        public void filter(String charText) {

            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems_user.clear();
                // Empty text restores every employee from the copy taken at construction.
                if (charText.length() == 0) {
                    rowItems_user.addAll(arraylist_user);
                } else {
                    for (UserItem wp : arraylist_user) {
                        // An employee is matched on name first and on mobile number second.
                        // Because of the else-if, someone matching both is added once: "98"
                        // matches any mobile number containing "98".
                        if (wp.getEmployee_name() != null && wp.getEmployee_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_user.add(wp);
                        } else if (wp.getMobilenumber() != null && wp.getMobilenumber().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_user.add(wp);
                        }

                    }

                }
                System.out.println("rowItemsSize====" + rowItems_user.size());
                notifyDataSetChanged();
            } catch (Exception ex) {
            }

        }
    }

    /**
     * Draws other-expense rows from the list it was given. The text "NA" marks a missing value for
     * the date, name, category, status, amount, remarks and image.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<Expenesitem> gridItems;
        TextView txtcode, txtname, txtemail, txtmobile;

        public CustomBaseAdapter(Context context, List<Expenesitem> gridItems) {
            this.context = context;
            this.gridItems = gridItems;

        }

        @Override
        public int getCount() {

            return gridItems.size();
        }

        @Override
        public Object getItem(int position) {
            return gridItems.get(position);
        }

        @Override
        public long getItemId(int position) {


            // Like the user adapter, the id is the first index whose element is equal to the item
            // at position.
            return gridItems.indexOf(getItem(position));
        }

        /**
         * Private view holder class
         */
        private class ViewHolder {

            public TextView text_expense_head, text_date, text_att_type, text_ex_type, text_city, text_remarks, text_expense_a, text_approve_by, text_approve_remarks, text_expense_title, text_expense_employee_name;
            CheckBox checkBox;
            EditText edit_text;
            ImageView image_view, image_amount_verify;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //Populate the list items with data.
            ViewHolder holder = null;
            final Expenesitem gridItem = (Expenesitem) getItem(position);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // On first inflation the holder is cached, fonts are applied, and the edit field and
            // checkbox are hidden. Recycled views keep these settings.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.admin_expense_approve_item, null);
                holder = new ViewHolder();
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
                holder.image_view = (ImageView) convertView.findViewById(R.id.image);
                holder.text_expense_head = (TextView) convertView.findViewById(R.id.text_expense_head);
                holder.text_date = (TextView) convertView.findViewById(R.id.text_date);
                holder.text_att_type = (TextView) convertView.findViewById(R.id.text_att_type);
                holder.text_city = (TextView) convertView.findViewById(R.id.text_city);
                holder.text_remarks = (TextView) convertView.findViewById(R.id.text_remarks);
                holder.text_ex_type = (TextView) convertView.findViewById(R.id.text_ex_type);
                holder.text_expense_a = (TextView) convertView.findViewById(R.id.text_expense_a);
                holder.text_approve_by = (TextView) convertView.findViewById(R.id.text_approve_by);
                holder.text_approve_remarks = (TextView) convertView.findViewById(R.id.text_approve_remarks);
                holder.text_expense_title = (TextView) convertView.findViewById(R.id.text_expense_title);
                holder.text_expense_employee_name = (TextView) convertView.findViewById(R.id.text_expense_employee_name);
                holder.edit_text = (EditText) convertView.findViewById(R.id.edit_text);
                holder.text_expense_head.setTypeface(typeface_bold);
                holder.text_expense_a.setTypeface(typeface_bold);
                holder.text_date.setTypeface(typeface);
                holder.text_att_type.setTypeface(typeface);
                holder.text_remarks.setTypeface(typeface);
                holder.text_ex_type.setTypeface(typeface);
                holder.text_city.setTypeface(typeface);
                holder.text_expense_title.setTypeface(typeface);
                holder.text_expense_employee_name.setTypeface(typeface);

                holder.edit_text.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.GONE);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            System.out.println("App_user_name=" + gridItem.getExpense_date());
            System.out.println("App_user_name=" + gridItem.getExpense_date());

            // Both dates are shown as dd-MMM-yyyy. A one-day claim shows one date, and a range
            // shows "from To to". The to-date is formatted whenever the from-date is not "NA".
            if (gridItem.getExpense_date() != null && !gridItem.getExpense_date().equals("NA")) {
                String date_from = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", gridItem.getExpense_date());
                String date_to = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", gridItem.getExpense_to_date());
                if (date_from.equals(date_to)){
                    holder.text_date.setText(date_from);
                }else{
                    holder.text_date.setText(date_from +" To "+ date_to);
                }
            }
            // The employee line shows name [id] and is hidden when the name is null or "NA".
            if (gridItem.getEmployee_name() != null && !gridItem.getEmployee_name().equals("NA")) {

                String employee_name = gridItem.getEmployee_name();
                String employee_id = gridItem.getEmployee_id();

                holder.text_expense_employee_name.setVisibility(View.VISIBLE);
                holder.text_expense_employee_name.setText(employee_name + " [" + employee_id + "]");
            } else {
                holder.text_expense_employee_name.setVisibility(View.GONE);
            }

            if (!gridItem.getCategory_name().equals("NA")) {
                holder.text_expense_head.setText("Expense For " + gridItem.getCategory_name());
            }

            if (gridItem.getExpense_title() != null && gridItem.getExpense_title().length()!= 0) {
                holder.text_expense_title.setText("Title - " + gridItem.getExpense_title());
                holder.text_expense_title.setVisibility(View.VISIBLE);

            }else{
                holder.text_expense_title.setVisibility(View.GONE);
            }
            // The city line is shown whenever the value is non-null, with the "City - " prefix.
            if (gridItem.getAttendance_city() != null) {
                holder.text_city.setVisibility(View.VISIBLE);
                holder.text_city.setText("City - " + gridItem.getAttendance_city());
            } else {
                holder.text_city.setVisibility(View.GONE);
            }

            // The attendance codes map as P to Present (green), L to Leave (red), A to Absent
            // (red) and W to Weekly (blue). Any other code, or null, hides the line.
            if (gridItem.getAttendance_type() != null && gridItem.getAttendance_type().equals("P")) {
                holder.text_att_type.setVisibility(View.VISIBLE);
                holder.text_att_type.setTextColor(Color.parseColor("#4CAF50"));
                holder.text_att_type.setText("Present");

            } else if (gridItem.getAttendance_type() != null && gridItem.getAttendance_type().equals("L")) {
                holder.text_att_type.setVisibility(View.VISIBLE);
                holder.text_att_type.setTextColor(Color.parseColor("#F44336"));
                holder.text_att_type.setText("Leave");

            } else if (gridItem.getAttendance_type() != null && gridItem.getAttendance_type().equals("A")) {
                holder.text_att_type.setVisibility(View.VISIBLE);
                holder.text_att_type.setText("Absent");
                holder.text_att_type.setTextColor(Color.parseColor("#F44336"));

            } else if (gridItem.getAttendance_type() != null && gridItem.getAttendance_type().equals("W")) {
                holder.text_att_type.setVisibility(View.VISIBLE);
                holder.text_att_type.setText("Weekly");
                holder.text_att_type.setTextColor(Color.parseColor("#0277BD"));

            } else {
                holder.text_att_type.setVisibility(View.GONE);
            }
            System.out.println("getExpense_verify==" + gridItem.getExpense_verify());
            // The approver and remarks lines are hidden first so that a recycled row does not keep
            // them. Only the Approved branch can show them again.
            holder.text_approve_by.setVisibility(View.GONE);
            holder.text_approve_remarks.setVisibility(View.GONE);
            // The status codes are "0" Pending, "1" Approved, "2" On hold and "3" Disapproved. For
            // "NA" or any other code the badge is not changed.
            if (!gridItem.getExpense_verify().equals("NA")) {
                if (gridItem.getExpense_verify().equals("0")) {
                    holder.text_ex_type.setText("Pending");
                    holder.text_ex_type.setBackgroundColor(Color.parseColor("#FF9900"));
                } else if (gridItem.getExpense_verify().equals("1")) {

                    holder.text_ex_type.setText("Approved");
                    holder.text_ex_type.setBackgroundColor(Color.parseColor("#4CAF50"));
                    holder.edit_text.setVisibility(View.GONE);
                    if (gridItem.getExpense_approved_by() != null && gridItem.getExpense_approved_by().length() != 0) {
                        holder.text_approve_by.setTypeface(typeface, Typeface.ITALIC);
                        holder.text_approve_by.setVisibility(View.VISIBLE);
                        holder.text_approve_by.setText("Approved by " + gridItem.getExpense_approved_by() + " " + gridItem.getUpdate_expense_date_time());
                    }
                    if (gridItem.getExpense_approved_remarks() != null && gridItem.getExpense_approved_remarks().length() != 0) {
                        holder.text_approve_remarks.setVisibility(View.VISIBLE);
                        holder.text_approve_remarks.setTypeface(typeface, Typeface.ITALIC);
                        holder.text_approve_remarks.setText(gridItem.getExpense_approved_remarks());
                    }

                } else if (gridItem.getExpense_verify().equals("2")) {
                    holder.text_ex_type.setText("On hold");
                    holder.text_ex_type.setBackgroundColor(Color.parseColor("#FF9800"));
                    holder.edit_text.setVisibility(View.GONE);

                } else if (gridItem.getExpense_verify().equals("3")) {
                    holder.text_ex_type.setText("Disapproved");
                    holder.text_ex_type.setBackgroundColor(Color.parseColor("#F44336"));
                    holder.edit_text.setVisibility(View.GONE);
                }
            }

            // The amount and remarks are shown only when they are not "NA".
            if (!gridItem.getExpense_amount().equals("NA")) {
                holder.text_expense_a.setText(gridItem.getExpense_amount());
            }
            if (!gridItem.getExpense_remarks().equals("NA")) {
                holder.text_remarks.setText(gridItem.getExpense_remarks());
            }
            System.out.println("getExpense_image===" + gridItem.getExpense_image());
            // The receipt icon appears only for a non-empty path that is not "NA". A tap opens
            // ViewExpanseImage with that path in the "image_path" extra.
            if (gridItem.getExpense_image() != null && gridItem.getExpense_image().length() != 0 && !gridItem.getExpense_image().equals("NA")) {
                holder.image_view.setVisibility(View.VISIBLE);
                holder.image_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent in = new Intent(AdminAppExpense.this, ViewExpanseImage.class);
                        in.putExtra("image_path", gridItem.getExpense_image());
                        startActivity(in);


                    }
                });
            } else {
                holder.image_view.setVisibility(View.GONE);
            }


            // A row tap does nothing. Setting this empty listener replaces any listener left on a
            // recycled view.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }

            });

            return convertView;
        }
    }

    /**
     * Draws tour-expense rows. Missing values arrive as the text "null", which is what org.json's
     * getString returns for a JSON null, and every label is reset when its value is missing. A row
     * tap opens the tour detail screen.
     */
    public class CustomBaseAdapterTour extends BaseAdapter {
        Context context;
        List<TourExpenesitem> gridItems;
        TextView txtcode, txtname, txtemail, txtmobile;

        public CustomBaseAdapterTour(Context context, List<TourExpenesitem> gridItems) {
            this.context = context;
            this.gridItems = gridItems;

        }

        @Override
        public int getCount() {

            return gridItems.size();
        }

        @Override
        public Object getItem(int position) {
            return gridItems.get(position);
        }

        @Override
        public long getItemId(int position) {


            // The item id is the first index of an equal element, as in the other adapters.
            return gridItems.indexOf(getItem(position));
        }

        /**
         * Private view holder class
         */
        private class ViewHolder {

            public TextView text_expense_head, text_date, text_att_type, text_ex_type, text_city, text_remarks, text_expense_a, text_approve_by, text_approve_remarks
                    , text_tour_purpose, text_expense_emp_name;
            CheckBox checkBox;
            EditText edit_text;
            ImageView image_view, image_amount_verify;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //Populate the list items with data.
            ViewHolder holder = null;
            final TourExpenesitem gridItem = (TourExpenesitem) getItem(position);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // First inflation caches the holder, applies fonts, and hides the edit field and
            // checkbox.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tour_expense_item, null);
                holder = new ViewHolder();
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
                holder.image_view = (ImageView) convertView.findViewById(R.id.image);
                holder.text_expense_head = (TextView) convertView.findViewById(R.id.text_expense_head);
                holder.text_date = (TextView) convertView.findViewById(R.id.text_date);
                holder.text_att_type = (TextView) convertView.findViewById(R.id.text_att_type);
                holder.text_city = (TextView) convertView.findViewById(R.id.text_city);
                holder.text_remarks = (TextView) convertView.findViewById(R.id.text_remarks);
                holder.text_ex_type = (TextView) convertView.findViewById(R.id.text_ex_type);
                holder.text_expense_a = (TextView) convertView.findViewById(R.id.text_expense_a);
                holder.text_approve_by = (TextView) convertView.findViewById(R.id.text_approve_by);
                holder.text_approve_remarks = (TextView) convertView.findViewById(R.id.text_approve_remarks);
                holder.text_tour_purpose = (TextView) convertView.findViewById(R.id.text_tour_purpose);
                holder.edit_text = (EditText) convertView.findViewById(R.id.edit_text);
                holder.text_expense_emp_name = (TextView) convertView.findViewById(R.id.text_expense_emp_name);
                holder.text_expense_head.setTypeface(typeface_bold);
                holder.text_expense_a.setTypeface(typeface_bold);
                holder.text_date.setTypeface(typeface);
                holder.text_att_type.setTypeface(typeface);
                holder.text_remarks.setTypeface(typeface);
                holder.text_ex_type.setTypeface(typeface);
                holder.text_city.setTypeface(typeface);
                holder.text_tour_purpose.setTypeface(typeface);
                holder.text_expense_emp_name.setTypeface(typeface);

                holder.edit_text.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.GONE);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            System.out.println("getJson_tour_from_date finish==" + gridItem.getJson_tour_from_date());
            System.out.println("App_user_name=" + gridItem.getJson_city_name());

            // The header shows "Tour Expense - city" or is cleared when the city is null, empty or
            // "null". Clearing matters because recycled views would otherwise keep the last row's
            // text.
            if (gridItem.getJson_city_name() != null && gridItem.getJson_city_name().length() != 0 && !gridItem.getJson_city_name().equals("null")) {
                holder.text_expense_head.setText("Tour Expense - " + gridItem.getJson_city_name());

            } else {
                holder.text_expense_head.setText("");
            }

            // Tour dates use dd MMM yyyy with spaces and always show "from To till", even when
            // both dates are the same day.
            if (gridItem.getJson_tour_from_date() != null && gridItem.getJson_tour_from_date().length() != 0 && !gridItem.getJson_tour_from_date().equals("null")) {
                String date_from = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", gridItem.getJson_tour_from_date());
                String date_to = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", gridItem.getJson_tour_till_date());
                holder.text_date.setText(date_from + " To " + date_to);

            } else {
                holder.text_date.setText("");
            }

            // The total claimed amount, category_amount, is shown as given or cleared.
            if (gridItem.getJson_category_amount() != null && gridItem.getJson_category_amount().length() != 0 && !gridItem.getJson_category_amount().equals("null")) {
                holder.text_expense_a.setText("" + gridItem.getJson_category_amount());

            } else {
                holder.text_expense_a.setText("");
            }

            // The employee line is shown as name [id] or hidden when the name is missing.
            if (gridItem.getEmployee_name() != null && gridItem.getEmployee_name().length() != 0 && !gridItem.getEmployee_name().equals("null")) {
                holder.text_expense_emp_name.setVisibility(View.VISIBLE);
                holder.text_expense_emp_name.setText(gridItem.getEmployee_name() + " [" + gridItem.getEmployee_id() + "]");
            } else {
                holder.text_expense_emp_name.setVisibility(View.GONE);
            }

            // The purpose and remarks get their prefixes, or are cleared, with the same null,
            // empty and "null" rule.
            if (gridItem.getJson_tour_purpose() != null && gridItem.getJson_tour_purpose().length() != 0 && !gridItem.getJson_tour_purpose().equals("null")) {
                holder.text_tour_purpose.setText("Tour purpose: " + gridItem.getJson_tour_purpose());

            } else {
                holder.text_tour_purpose.setText("");
            }

            if (gridItem.getJson_tour_remarks() != null && gridItem.getJson_tour_remarks().length() != 0 && !gridItem.getJson_tour_remarks().equals("null")) {
                holder.text_remarks.setText("Remarks: " + gridItem.getJson_tour_remarks());

            } else {
                holder.text_remarks.setText("");
            }


            // Same status codes as other expenses; "null" and "NA" both leave the badge empty.
            holder.text_ex_type.setText("");
            // Clearing the text and background before the status checks stops a recycled row from
            // keeping the badge of the row it last showed.
            holder.text_ex_type.setBackgroundColor(Color.TRANSPARENT);
            if (gridItem.getJson_expense_status() != null && gridItem.getJson_expense_status().length() != 0 && !gridItem.getJson_expense_status().equals("null") && !gridItem.getJson_expense_status().equals("NA")) {
                if (gridItem.getJson_expense_status().equals("0")) {
                    holder.text_ex_type.setText("Pending");
                    holder.text_ex_type.setBackgroundColor(Color.parseColor("#FF9900"));
                } else if (gridItem.getJson_expense_status().equals("1")) {

                    holder.text_ex_type.setText("Approved");
                    holder.text_ex_type.setBackgroundColor(Color.parseColor("#4CAF50"));
                    holder.edit_text.setVisibility(View.GONE);

                } else if (gridItem.getJson_expense_status().equals("2")) {
                    holder.text_ex_type.setText("On hold");
                    holder.text_ex_type.setBackgroundColor(Color.parseColor("#FF9800"));

                } else if (gridItem.getJson_expense_status().equals("3")) {
                    holder.text_ex_type.setText("Disapproved");
                    holder.text_ex_type.setBackgroundColor(Color.parseColor("#F44336"));
                }
            }


            // Opens ViewTourExpenseActivityDetails with the eight category names, claim amounts
            // and image paths plus the total, status, city, purpose and remarks. The extra keys
            // are how the detail screen finds each value, and the claim keys carry an "expense_"
            // prefix that the item getters do not.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String expense_category1 = gridItem.getJson_expense_category1();
                    String expense_category2 = gridItem.getJson_expense_category2();
                    String expense_category3 = gridItem.getJson_expense_category3();
                    String expense_category4 = gridItem.getJson_expense_category4();
                    String expense_category5 = gridItem.getJson_expense_category5();
                    String expense_category6 = gridItem.getJson_expense_category6();
                    String expense_category7 = gridItem.getJson_expense_category7();
                    String expense_category8 = gridItem.getJson_expense_category8();
                    String claim_amount_category1 = gridItem.getJson_claim_amount_category1();
                    String claim_amount_category2 = gridItem.getJson_claim_amount_category2();
                    String claim_amount_category3 = gridItem.getJson_claim_amount_category3();
                    String claim_amount_category4 = gridItem.getJson_claim_amount_category4();
                    String claim_amount_category5 = gridItem.getJson_claim_amount_category5();
                    String claim_amount_category6 = gridItem.getJson_claim_amount_category6();
                    String claim_amount_category7 = gridItem.getJson_claim_amount_category7();
                    String claim_amount_category8 = gridItem.getJson_claim_amount_category8();
                    String expense_category_image1 = gridItem.getJson_expense_category_image1();
                    String expense_category_image2 = gridItem.getJson_expense_category_image2();
                    String expense_category_image3 = gridItem.getJson_expense_category_image3();
                    String expense_category_image4 = gridItem.getJson_expense_category_image4();
                    String expense_category_image5 = gridItem.getJson_expense_category_image5();
                    String expense_category_image6 = gridItem.getJson_expense_category_image6();
                    String expense_category_image7 = gridItem.getJson_expense_category_image7();
                    String expense_category_image8 = gridItem.getJson_expense_category_image8();
                    String category_amount = gridItem.getJson_category_amount();
                    String expense_status = gridItem.getJson_expense_status();
                    String city_name = gridItem.getJson_city_name();
                    String tour_purpose = gridItem.getJson_tour_purpose();
                    String tour_remarks = gridItem.getJson_tour_remarks();
                    Intent in = new Intent(AdminAppExpense.this, ViewTourExpenseActivityDetails.class);
                    in.putExtra("expense_category1", expense_category1);
                    in.putExtra("expense_category2", expense_category2);
                    in.putExtra("expense_category3", expense_category3);
                    in.putExtra("expense_category4", expense_category4);
                    in.putExtra("expense_category5", expense_category5);
                    in.putExtra("expense_category6", expense_category6);
                    in.putExtra("expense_category7", expense_category7);
                    in.putExtra("expense_category8", expense_category8);
                    in.putExtra("expense_claim_amount_category1", claim_amount_category1);
                    in.putExtra("expense_claim_amount_category2", claim_amount_category2);
                    in.putExtra("expense_claim_amount_category3", claim_amount_category3);
                    in.putExtra("expense_claim_amount_category4", claim_amount_category4);
                    in.putExtra("expense_claim_amount_category5", claim_amount_category5);
                    in.putExtra("expense_claim_amount_category6", claim_amount_category6);
                    in.putExtra("expense_claim_amount_category7", claim_amount_category7);
                    in.putExtra("expense_claim_amount_category8", claim_amount_category8);
                    in.putExtra("category_amount", category_amount);
                    in.putExtra("expense_status", expense_status);
                    in.putExtra("city_name", city_name);
                    in.putExtra("tour_purpose", tour_purpose);
                    in.putExtra("tour_remarks", tour_remarks);
                    in.putExtra("expense_category_image1", expense_category_image1);
                    in.putExtra("expense_category_image2", expense_category_image2);
                    in.putExtra("expense_category_image3", expense_category_image3);
                    in.putExtra("expense_category_image4", expense_category_image4);
                    in.putExtra("expense_category_image5", expense_category_image5);
                    in.putExtra("expense_category_image6", expense_category_image6);
                    in.putExtra("expense_category_image7", expense_category_image7);
                    in.putExtra("expense_category_image8", expense_category_image8);
                    startActivity(in);

                }

            });


            return convertView;
        }
    }


}
