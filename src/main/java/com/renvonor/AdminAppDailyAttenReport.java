/*
 * Lets an admin pick a report date and ask a callable cloud function on the secondary Firebase app
 * "daytrackfcs" for a daily visit report. onCreate reads company and user details from
 * SessionManager, and the client, user and team ids from the first stored login row. It then shows
 * the report date saved in the session and wires the date, reset, back and search controls. The
 * date picker listener replaces report_date. The search button runs CallDailyVisitReport, which
 * sends the client id, report date and team id to "dailyVisitReport", then logs and parses the
 * reply as JSON.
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class AdminAppDailyAttenReport extends AppCompatActivity {

    ListView listview;
    ConnectionDetector cd;

    ProgressDialog prgDialog;
    ObtainDateTime obtainDateTime;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Typeface typeface, typeface_bold;

    private String client_timezone;
    private Calendar cal;
    /**
     * Seed values for the date picker dialog; they are set to today just before the dialog is
     * shown, and overwritten by the chosen date.
     */
    private int day;
    private int month;
    private int year;
    /**
     * Starts as the session's stored date in yyyy-MM-dd form; the date picker replaces it, and
     * CallDailyVisitReport sends whatever value it holds at search time.
     */
    private String report_date;
    TextView text_report_date;

    String expense_type = "";
    Boolean isInternetPresent = false;
    SessionManager session;
    private String company_name;
    private String employee_recid;
    ArrayList<FormItem> rowItems;
    FirebaseApp secondApp;
    LinearLayout linearLayout_textview;
    ArrayList<UserItem> rowItems_user;
    private String function_call_datetime;
    /**
     * Passed to showDialog; onCreateDialog ignores the id and always builds the date picker.
     */
    static final int DATE_PICKER_ID = 1111;
    private String team_recid;

    AdminAppExpense.CustomBaseAdapterUser adapter_user;
    Dialog dialog_emp_list;
    TextView text_emp_name, text_expense_reset, text_expense_type;

    private String kclientid, kuserid, kusername, khostname, klogo;
    private String lat, longe;

    private String employee_name, form_name;
    private String form_recid;
    private String form_submit_date, form_submit_time;
    private String record_last_index;
    private String more_data;

    private String username , mobile_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_daily_att_report);

        // Shown in onPreExecute of each search; because it is not cancelable, only the dismiss
        // calls in CallDailyVisitReport close it.
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);

        cd = new ConnectionDetector(this);
        obtainDateTime = new ObtainDateTime();
        // An app named "daytrackfcs" must already be initialized; otherwise getInstance throws and
        // onCreate fails.
        secondApp = FirebaseApp.getInstance("daytrackfcs");

        Context context = getApplicationContext();
        AssetManager am = context.getAssets();
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        session = new SessionManager(AdminAppDailyAttenReport.this);
        HashMap<String, String> userHostName = session.gethostname();

        HashMap<String, String> userLoginDetails = session.getlogindetails();
        company_name =userHostName.get("kcompanyname");
        username =userLoginDetails.get("kusername");
        mobile_number = userLoginDetails.get("user_mobile_number");

        ArrayList<LoginDetails> logindetails = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + logindetails.size());

        // With no stored login row, get(0) throws and the empty catch leaves the ids null, so a
        // later search sends null client and team ids.
        try {
            kusername = logindetails.get(0).getUsername();
            kclientid = logindetails.get(0).getClientid();
            kuserid = logindetails.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = logindetails.get(0).getHost();
            klogo = logindetails.get(0).getKlogo();
            team_recid = logindetails.get(0).getTeam_recid();
            System.out.println("team_recidteam_recid==" + team_recid);
        } catch (Exception ee) {
        }

        ArrayList<LoginDetails> logindetails_client = dbHandler.Get_client_wise_logs();

        // client_timezone is read only when a client row exists; otherwise it stays null.
        if (logindetails_client.size() > 0) {
            System.out.println("loginsize==" + logindetails_client.size());
            try {
                client_timezone = logindetails_client.get(0).getTimezone();
                System.out.println("client_timezone==" + client_timezone);
            } catch (Exception ee) {
            }
        }

        ImageView img_back_expense = (ImageView) findViewById(R.id.img_back_expense);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        RelativeLayout rel_report_date = (RelativeLayout) findViewById(R.id.rel_report_date);
        TextView text_report_text = (TextView) findViewById(R.id.text_report_text);
        text_report_date = (TextView) findViewById(R.id.text_report_date);
        TextView text_report_date_day = (TextView) findViewById(R.id.text_report_date_day);

        RelativeLayout rel_emp = (RelativeLayout) findViewById(R.id.rel_emp);
        RelativeLayout rel_all_visit = (RelativeLayout) findViewById(R.id.rel_all_visit);
        TextView text_emp_text = (TextView) findViewById(R.id.text_emp_text);
        text_emp_name = (TextView) findViewById(R.id.text_emp_name);

        text_emp_text.setTypeface(typeface);
        text_emp_name.setTypeface(typeface);

        TextView text_allexpense_text = (TextView) findViewById(R.id.text_allexpense_text);
        text_expense_reset = (TextView) findViewById(R.id.text_expense_reset);

        text_allexpense_text.setTypeface(typeface);
        text_expense_reset.setTypeface(typeface);

        Button btn_search = (Button) findViewById(R.id.btn_search);
        btn_search.setTypeface(typeface);

        text_report_text.setTypeface(typeface);
        text_report_date.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        text_report_date_day.setTypeface(typeface);

            // The saved date must be in yyyy-MM-dd form, since it is converted from that pattern
            // into the "dd-MMM-yyyy" display text and the full weekday name.
            report_date =  session.getAdminUserDetails().get("key_admin_app_report_date");

            System.out.println("report_date=="+report_date);

            obtainDateTime = new ObtainDateTime();

            String convert_date = obtainDateTime.formateDateFromstring("yyyy-MM-dd",
                    "dd-MMM-yyyy", report_date);

            text_report_date.setText(convert_date);

            String day_of_week = obtainDateTime.formateDateFromstring("yyyy-MM-dd",
                    "EEEE", report_date);

            text_report_date_day.setText(day_of_week);

        rel_emp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        rel_report_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Get Current Date
                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                // Activity.showDialog builds the dialog through onCreateDialog only on the first
                // use of this id and reuses it afterwards, so the seed values apply to the first
                // opening.
                showDialog(DATE_PICKER_ID);
            }
        });

        rel_all_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The reset applies only when a connection is detected: it restores the
                // placeholder text and colours and clears employee_recid; otherwise it only shows
                // a toast.
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    text_emp_name.setText("Search employee");
                    text_emp_name.setTextColor(Color.parseColor("#e4e4e4"));
                    text_expense_reset.setTextColor(Color.parseColor("#0288D1"));
                    employee_recid = "";
                } else {

                    Toast.makeText(AdminAppDailyAttenReport.this, "Please check internet connection. ", Toast.LENGTH_LONG).show();
                }
            }
        });

        img_back_expense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Returns to AdminAppActivity as the root of a new task; the clear-task flag
                // removes this screen from the back stack.
                Intent in = new Intent(AdminAppDailyAttenReport.this, AdminAppActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in);

            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new AsyncTask is created on every tap because an AsyncTask instance can be
                // executed only once.
                CallDailyVisitReport f = new CallDailyVisitReport();
                f.execute();
            }
        });
    }

    /**
     * Accepts the picked date only if it is not in the future. The Calendar keeps the current time
     * of day with the picked date, so today compares at or before cal2 and is accepted. For
     * example, month index 2 and day 7 become "03" and "07" in the yyyy-MM-dd string. The display
     * is formatted from that string, while report_date takes the value returned by
     * ConvertDateTimezone.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            Calendar cal = Calendar.getInstance();
            cal.set(year, month, day);
            Calendar cal2 = Calendar.getInstance();
            if(cal.getTimeInMillis()<=cal2.getTimeInMillis()) {
                int Month = month + 1;
                String date = year + "-" + (Month < 10 ? "0" + Month : Month) + "-" + (day < 10 ? "0" + day : day);
                report_date = obtainDateTime.ConvertDateTimezone("Asia/Calcutta", date);
                text_report_date.setText(obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", date));
                ((TextView) findViewById(R.id.text_report_date_day)).setText(obtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEEE", date));
            }else{
                Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected Dialog onCreateDialog(int id) {
        // Opens on the year, month and day fields as they stand when the dialog is first created.
        return new DatePickerDialog(this, datePickerListener, year, month, day);
    }

    private class CallDailyVisitReport extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();

            function_call_datetime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(new Date());
        }

        @Override
        protected Void doInBackground(String... params) {

            try {

                // Binds Cloud Functions to the secondary app so the call goes to that project, not
                // to the default app.
                FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);

                // The function receives exactly these three keys; any of them may be null if
                // onCreate could not read it.
                Map<String, String> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("report_date", report_date);
                data.put("team_recid", team_recid);

                functions.
                        getHttpsCallable("dailyVisitReport").
                        call(data).
                        continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {

                                // The continuation runs later, on the main thread by default, once
                                // the call finishes. On failure the progress dialog is dismissed
                                // here.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + task.getResult().getData());
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());

                                    prgDialog.dismiss();
                                }

                                // The result data is turned into text with toString and, if
                                // non-empty, parsed as JSON only for logging; parse errors are
                                // swallowed.
                                String result = task.getResult().getData().toString();

                                if (result != null && result.length() != 0) {
                                    System.out.println("resulttotalAppUser======" + result);

                                    try {

                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonResponse);

                                    } catch (Exception ee) {
                                    }
                                }
                                return result;
                            }
                        });

                // call() returns a Task without waiting for the reply, so this dismissal happens
                // as soon as the request has been issued, before the continuation runs.
                prgDialog.dismiss();
            } catch (Exception ee) {
                prgDialog.dismiss();
            }

            // The AsyncTask has no onPostExecute; everything done with the reply happens in the
            // continuation above.
            return null;
        }


    }

}
