/*
 * Lets a reporting manager browse one employee's expense claims for a chosen month and year, and
 * approve or disapprove single claims. Choosing a month or year starts CallExpenseDetails, which
 * calls a Firebase callable function, turns its dataArray into ReportingManagerItem rows for
 * CustomBaseAdapter and fills the three status totals. Tapping a row's manager-status label copies
 * that claim into the select_* fields and opens an approval dialog; submitting runs
 * CallExpenseApprovalStatus, which sends those fields to a second callable and reloads the list on
 * success. DownloadImage fills whichever dialog opened last, and prepNotification with
 * sentNotification posts a push message authorised by a service-account token.
 */
package com.renvonor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state lives in fields shared by the spinners, the adapter's click handlers, the dialogs and
 * the async tasks, so the order in which they are written matters: a row click sets the select_*
 * fields, the dialog sets the radio flags and remarks, and only then does the approval task read
 * all of them.
 */
public class ReportingManagerExpenseActivity extends AppCompatActivity {
    TextView txtdialogtitle, txtno, txtcont, txtcity, txtcontmob;
    LinearLayout lineargps, linearradio, rel, relist, relno;
    RadioButton rbexist;
    LinearLayout title, linear1;
    EditText edtname, edtcode, edtemail, edtmobile, edtadress, edtcity;
    Dialog dialog, dialog1;
    HttpPost httppost;
    StringBuffer buffer;
    HttpResponse response;
    HttpClient httpclient;
    List<NameValuePair> nameValuePairs;
    /**
     * month_value holds the two-digit month (for example "04" for April) and select_year the year
     * text chosen in the spinners; both are static and are read by CallExpenseDetails when it
     * builds its request. month_value changes only when the selected name matches one of the
     * twelve English month names.
     */
    private static String month_value, status, searchresult, statusresult, select_month, select_year, expense_s, reportresult;
    /**
     * Filled from the session's login details in onCreate; kclientid and employee_id go into the
     * callable payloads, and khostname supplies the toolbar title.
     */
    private static String klogo, actionbarcolor, submitcolor, khostname, kuserid, kclientid, kdistributor, kstarthour, kstartminute, kstophour, kcompanyname, ksubretailor, kretailor, activitybuttoncolor, actionbartext_color, activitytext_color, submittext_color, dealertype, employee_id;
    List<Expenesitem> rowItems;
    ArrayList<ReportingManagerItem> rowItems_expense;
    ArrayList<String> image_list;
    HashMap<String, String> hashmap_list;
    HashMap<String, Bitmap> hashmap_bitmaps;
    Map<String, Integer> mapIndex;
    /**
     * dataArray holds the raw rows of the last successful CallExpenseDetails response.
     * processFinish walks it and reads expense_status and expense_amount at the same index, so
     * those arrays must be at least as long as dataArray.
     */
    JSONArray category_name, attendance_type, attendance_city, expense_date, expense_remarks, expense_title,
            expense_amount, expense_image, expense_recid, dataArray, expense_status,
            expense_approved_by, expense_approved_remarks, update_expense_date_time,
            rm_expense_status_array, rm_expense_approved_by_array, rm_approval_remarks_array;
    private String server_domain, protocol;
    private static String msg;
    ProgressDialog prgDialog, mProgressDialog;
    /**
     * Backing lists for the filter, month and year spinners. They are static because the static
     * helpers setCurrentMonthSpinner and setCurrentYear search them; the year listener may swap
     * month_arraylist for a full twelve-month list.
     */
    static ArrayList<String> expense_cat_arraylist, month_arraylist, year_arraylist;
    /**
     * select_category_name, select_expense_amount, select_expense_recid and select_expense_date
     * describe the claim most recently opened from a row, and are what the approval task sends.
     * rb_approve_status and rb_disapprove_status each hold "1" or "", and after any radio click at
     * most one is "1". The total* strings keep the last server totals and expense_filter_value the
     * filter spinner's text.
     */
    private String currency_symbol, company_name, select_employee_name, approval_remarks,
            select_category_name, select_expense_amount, select_expense_recid, rb_disapprove_status,
            select_employee_recid, rb_approve_status, username, expense_filter_value,
            totalPendingExpense, totalApprovedExpense, totalDisApprovedExpense, approve_total_amount,
            disapprove_total_amount, pending_total_amount, mobile_number, expense_image_url,
            select_expense_date, firebase_reg_id, extra_expense_details;
    /**
     * Total labels for each status; their text comes from the server totals, while the filter
     * spinner and processFinish change their typeface and colour.
     */
    TextView text_approve_amount, text_disapprove_amount,
            text_pending_amount, text_approve_btn, text_disapprove_btn,
            text_total_amt;
    private String expense_val;
    /**
     * Created during field initialisation with the activity as its context; onCreate reads the
     * stored server domain and protocol through it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    SessionManager session;
    Spinner spn_month, spn_year, spn_filter;
    RelativeLayout relativeLayout_total;

    /**
     * The approval dialog currently on screen. It is a field so the continuation in
     * CallExpenseApprovalStatus can cancel it after a successful update; ReportingManagerExtraInfo
     * declares a local dialog of the same name, which this field does not track.
     */
    Dialog dialog_expense;

    private Bitmap bitmap;
    Uri imageUri;
    /**
     * Image view of the most recently built dialog; DownloadImage writes its bitmap here when a
     * download ends, so opening another dialog before then sends the image to the newer dialog.
     */
    CircularImageView img_circle_view;

    Typeface typeface, typeface_bold;
    ListView listView, list1;
    SwipeRefreshLayout mSwipeRefreshLayout;
    Boolean isInternetPresent = false;
    // Connection detector class
    ConnectionDetector cd;
    final Context context = this;

    PdfPTable table1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reporting_manager_expense);
        cd = new ConnectionDetector(getApplicationContext());

        // The two bundled fonts are loaded once here and reused by every list row, spinner view
        // and dialog built later.
        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        session = new SessionManager(getApplicationContext());
        // prgDialog is the single non-cancelable wait dialog shared by CallExpenseDetails and
        // CallExpenseApprovalStatus; each shows it in onPreExecute and dismisses it from its
        // result handling, since doInBackground returns before the result arrives.
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);

        // Horizontal progress dialog configured here; DownloadImage builds its own replacement in
        // onPreExecute and stores it in this same field.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setTitle("renvoNor");
        mProgressDialog.setMessage("Please wait, we are downloading your image files...");
        mProgressDialog.setCancelable(true);


        listView = (ListView) findViewById(R.id.gridview);
        spn_month = (Spinner) findViewById(R.id.spinnermonth);
        spn_year = (Spinner) findViewById(R.id.spinneryear);
        spn_filter = (Spinner) findViewById(R.id.spn_filter);

        TextView title = (TextView) findViewById(R.id.toolbar_title);
        TextView text_approve = (TextView) findViewById(R.id.text_approve);
        text_approve_amount = (TextView) findViewById(R.id.text_approve_amount);
        TextView disapprove = (TextView) findViewById(R.id.text_disapprove);
        text_disapprove_amount = (TextView) findViewById(R.id.text_disapprove_amount);
        TextView pending = (TextView) findViewById(R.id.text_pending);
        text_pending_amount = (TextView) findViewById(R.id.text_pending_amount);
        TextView text_emp_name = (TextView) findViewById(R.id.text_emp_name);
        TextView text_mobilenumber = (TextView) findViewById(R.id.text_mobile);
        text_approve_btn = (TextView) findViewById(R.id.text_approve_btn);
        text_disapprove_btn = (TextView) findViewById(R.id.text_disapprove_btn);


        title.setTypeface(typeface);
        text_approve.setTypeface(typeface);
        text_approve_amount.setTypeface(typeface_bold);
        disapprove.setTypeface(typeface);
        text_disapprove_amount.setTypeface(typeface_bold);
        pending.setTypeface(typeface);
        text_pending_amount.setTypeface(typeface_bold);
        text_emp_name.setTypeface(typeface_bold);

        relativeLayout_total = (RelativeLayout) findViewById(R.id.relative);

        // The first stored web-service entry supplies server domain and protocol; an exception
        // while reading it is swallowed, and the defaults below then apply.
        ArrayList<ArchiveReportItem> loginlist = dbHandler.get_webservice_name();
        if (loginlist.size() > 0) {
            System.out.println("loginsize==" + loginlist.size());
            try {
                server_domain = loginlist.get(0).getServer_domain();
                protocol = loginlist.get(0).getProtocol();
            } catch (Exception e) {

            }
        }

        // A null or empty value from the database falls back to the fixed host, and a missing
        // protocol to https.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "tracking-server.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }

        // Session maps are read once here; values such as kclientid, username, employee_id and
        // currency_symbol are copied into fields that later payloads and labels use.
        HashMap<String, String> host_name = session.gethostname();
        company_name = host_name.get("kcompanyname");

        HashMap<String, String> user = session.getlogindetails();
        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        khostname = user.get("khostname");
        mobile_number = user.get("user_mobile_number");
        username = user.get("kusername");
        actionbarcolor = user.get("actionbarcolor");
        submitcolor = user.get("submitbtoncolor");
        activitybuttoncolor = user.get("activitybuttoncolor");
        actionbartext_color = user.get("actionbartextcolor");
        activitytext_color = user.get("activitytextcolor");
        submittext_color = user.get("submittextcolor");
        employee_id = user.get("emplyoee_user_id");
        currency_symbol = user.get("currency_symbol");

        // Only the first dot-separated label of the host name goes into the title, so a host
        // "a.b.c" shows as "a"; split takes a regular expression, hence the escaped dot.
        title.setText("renvoNor - Expense" + " - " + khostname.split("\\.")[0]);

        // Installing the month and year adapters and their selections makes each spinner report a
        // selection, and each report starts CallExpenseDetails, so two fetches can be issued as
        // the screen opens. The filter spinner only restyles the totals and starts no fetch.
        initCustomSpinner();
        CustomSpinnerFilter();

        // The employee under review arrives as intent extras. If the extras bundle is absent, the
        // resulting exception is swallowed, the name and phone labels stay empty, and
        // select_employee_recid and firebase_reg_id stay null.
        try {
            select_employee_name = getIntent().getExtras().getString("employee_name");
            select_employee_recid = getIntent().getExtras().getString("employee_recid");
            String mobilenumber = getIntent().getExtras().getString("mobilenumber");

            firebase_reg_id = getIntent().getExtras().getString("firebase_reg_id");
            System.out.println("firebase_reg_id====" + firebase_reg_id);

            text_emp_name.setText(select_employee_name);
            text_mobilenumber.setText(mobilenumber);
            // ACTION_DIAL only opens the dialer with the number filled in; placing the call is
            // left to the user, so no call permission is needed.
            text_mobilenumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String phone = mobilenumber;
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * Walks dataArray to restyle the three total labels for expense_filter_value and to sum the
     * row amounts, then writes the server totals into the labels. Any exception, for example from
     * an unset array, ends the method through the outer catch and can leave the labels partly
     * updated.
     */
    public void processFinish() {
        try {

            int value = 0;
            int total = 0;
            rowItems = new ArrayList<Expenesitem>();
            image_list = new ArrayList<String>();
            hashmap_list = new HashMap<String, String>();
            // Colours are applied inside the loop, once per row, yet depend only on
            // expense_filter_value: the chosen status gets its highlight colour and the other two
            // get #646464. The spinner supplies "All", which does not equal "ALL", so it reaches
            // the final branch; both branches give all three labels the same neutral colour.
            for (int i = 0; i < dataArray.length(); i++) {
                System.out.println("app_user_nameapp==");

                if (expense_filter_value != null && expense_filter_value.equals("Pending")) {
                    text_pending_amount.setTextColor(Color.parseColor("#FF9900"));
                    text_approve_amount.setTextColor(Color.parseColor("#646464"));
                    text_disapprove_amount.setTextColor(Color.parseColor("#646464"));
                    if (expense_status.getString(i).equals("0")) {
                    }
                } else if (expense_filter_value != null && expense_filter_value.equals("Approved")) {
                    text_approve_amount.setTextColor(Color.parseColor("#4CAF50"));
                    text_pending_amount.setTextColor(Color.parseColor("#646464"));
                    text_disapprove_amount.setTextColor(Color.parseColor("#646464"));
                    if (expense_status.getString(i).equals("1")) {
                    }
                } else if (expense_filter_value != null && expense_filter_value.equals("Disapproved")) {
                    text_disapprove_amount.setTextColor(Color.parseColor("#F44336"));
                    text_approve_amount.setTextColor(Color.parseColor("#646464"));
                    text_pending_amount.setTextColor(Color.parseColor("#646464"));
                    if (expense_status.getString(i).equals("3")) {
                    }
                } else if (expense_filter_value != null && expense_filter_value.equals("ALL")) {
                    text_pending_amount.setTextColor(Color.parseColor("#646464"));
                    text_approve_amount.setTextColor(Color.parseColor("#646464"));
                    text_disapprove_amount.setTextColor(Color.parseColor("#646464"));
                }else {

                    text_pending_amount.setTextColor(Color.parseColor("#646464"));
                    text_approve_amount.setTextColor(Color.parseColor("#646464"));
                    text_disapprove_amount.setTextColor(Color.parseColor("#646464"));
                }


                // Thousands separators are stripped before parsing, so "1,250" adds 1250 to total.
                // A value that is still not an integer, such as "12.50", hides the whole totals
                // panel, and the loop carries on with the next row.
                try {
                    value = Integer.parseInt(expense_amount.getString(i).replaceAll(",", ""));
                    total = value + total;

                    System.out.println("expense_amount==" + total);
                } catch (Exception e) {
                    relativeLayout_total.setVisibility(View.GONE);
                }
            }

            // Each total shows "-" when it is null, "0" or the text "null"; org.json's getString
            // turns a JSON null into that text. CallExpenseDetails applies the same rule when it
            // loads new totals.
            if (totalApprovedExpense != null && !totalApprovedExpense.equals("0") && !totalApprovedExpense.equals("null")) {
                text_approve_amount.setText(totalApprovedExpense);
            } else {
                text_approve_amount.setText("-");
            }

            if (totalDisApprovedExpense != null && !totalDisApprovedExpense.equals("0") && !totalDisApprovedExpense.equals("null")) {
                text_disapprove_amount.setText(totalDisApprovedExpense);
            } else {
                text_disapprove_amount.setText("-");
            }

            if (totalPendingExpense != null && !totalPendingExpense.equals("0") && !totalPendingExpense.equals("null")) {
                text_pending_amount.setText(totalPendingExpense);
            } else {
                text_pending_amount.setText("-");
            }


        } catch (Exception e) {
            System.out.println("Exception==");
        }

    }

    /**
     * Sends the approve or disapprove decision for the claim held in the select_* fields to the
     * approveAndDisapproveExpense callable. doInBackground only queues the call and returns, so
     * onPostExecute runs before the answer; dismissing prgDialog, closing the approval dialog and
     * reloading the list all happen in the continuation.
     */
    public class CallExpenseApprovalStatus extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {

            prgDialog.show();

        }

        @Override
        protected Void doInBackground(String... params) {

            try {

                // Built with the same options and app name as in CallExpenseDetails, so whichever
                // task runs first creates the named Firebase app and the other reuses it.
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_APPLICATION_ID")
                        .setDatabaseUrl("https://project-database.example/")
                        .setProjectId("YOUR_PROJECT_ID")
                        .build();

                // initializeApp throws when an app with this name already exists, so on every
                // later run the exception is only logged and the existing instance is fetched
                // below.
                try {
                    FirebaseApp.initializeApp(ReportingManagerExpenseActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");

                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }

                FirebaseFunctions result = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));

                Date currentDate = new Date();
                SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd");
                String strDate = mdformat.format(currentDate);

                // Rows show the date as dd-MM-yyyy while the callable receives yyyy-MM-dd. An
                // unparseable date becomes an empty string; a null date throws, and the outer
                // catch then dismisses the wait dialog without sending anything.
                String formatted_expense_date = formateDateFromstring("dd-MM-yyyy", "yyyy-MM-dd", select_expense_date);

                // Payload keys are those the callable reads: approve and disapprove carry "1" or
                // "" from the radio flags, onhold is always empty, expense_remarks carries the
                // manager's text, device_token the employee's token from the intent, and user_type
                // the fixed value "rm".
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("reporting_manager_name", username);
                data.put("employee_recid", select_employee_recid);
                data.put("nameofuser", select_employee_name);
                data.put("expense_category", select_category_name);
                data.put("expense_amount", select_expense_amount);
                data.put("expense_recid", select_expense_recid);
                data.put("expense_approved_by", employee_id);
                data.put("expense_date", formatted_expense_date);
                data.put("disapprove", rb_disapprove_status);
                data.put("approve", rb_approve_status);
                data.put("onhold", "");
                data.put("expense_remarks", approval_remarks);
                data.put("device_token", firebase_reg_id);
                data.put("fid", "111");
                data.put("user_type", "rm");

                System.out.println("data=====" + data);

                result.getHttpsCallable("approveAndDisapproveExpense")

                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            // Task continuations added without an executor run on the main thread,
                            // which is why this code can show toasts, cancel the dialog and start
                            // another AsyncTask directly.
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
                                    // On failure the wait dialog is dismissed and null is returned
                                    // before reaching getResult below, which would rethrow the
                                    // task's exception.
                                    System.out.println("notisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("resultgetException2222======" + e);
                                    prgDialog.dismiss();
                                    return null;
                                }
                                // The callable's data object is turned into text and parsed as a
                                // JSON object carrying status and msg keys.
                                String result = task.getResult().getData().toString();

                                if (result != null && result.length() != 0) {

                                    System.out.println("ViewUserresult======" + result);
                                    try {

                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);

                                        String status = jsonResponse.getString("status");

                                        // Only a status of "success" starts CallExpenseDetails,
                                        // which reloads rows and totals for the same month and
                                        // year, and closes the approval dialog; any other status
                                        // shows msg and leaves the dialog open so the manager can
                                        // try again.
                                        if (status != null && status.equals("success")) {

                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

                                            new CallExpenseDetails().execute();
                                            dialog_expense.cancel();

                                        } else {
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                                        }


                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }
                                    // Reached after both the success and the error path of the
                                    // parsing, so the wait dialog is dismissed once a non-empty
                                    // result has been handled; dismissing a dialog that is already
                                    // gone has no effect.
                                    prgDialog.dismiss();
                                }
                                return result;
                            }
                        });

            } catch (Exception e) {
                prgDialog.dismiss();
            }
            return null;
        }

        protected void onPostExecute(Void result) {

            {
                System.out.println("searchresultsearchresult=");
            }
        }

    }

    /**
     * Opens a read-only dialog for one claim with its heading, amount with currency symbol,
     * remarks, travel details from extra_info and receipt image. It uses its own local dialog, so
     * it never replaces the approval dialog held in the dialog_expense field, and its submit
     * button only closes it.
     */
    public void ReportingManagerExtraInfo(final String expense_type, String expense_amount, String ex_recid, String exp_date, final String expense_image, String extra_info, String remarks) {

        Dialog dialog_expense = new Dialog(ReportingManagerExpenseActivity.this);
        dialog_expense.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_expense.setContentView(R.layout.reporting_manager_expesnse_extra_info_alert);
        dialog_expense.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView txtstatus = (TextView) dialog_expense.findViewById(R.id.text_status);
        TextView text_expense_head = (TextView) dialog_expense.findViewById(R.id.text_expense_head);
        TextView text_expense_a = (TextView) dialog_expense.findViewById(R.id.text_expense_a);
        TextView text_travel_from = (TextView) dialog_expense.findViewById(R.id.text_travel_from);
        TextView text_travel_mode = (TextView) dialog_expense.findViewById(R.id.text_travel_mode);
        TextView text_travel_distance = (TextView) dialog_expense.findViewById(R.id.text_travel_distance);
        TextView text_travel_remarks = (TextView) dialog_expense.findViewById(R.id.text_travel_remarks);
        img_circle_view = (CircularImageView) dialog_expense.findViewById(R.id.img_circle_view);
        TextView cancel = (TextView) dialog_expense.findViewById(R.id.text_cancel);
        TextView submit = (TextView) dialog_expense.findViewById(R.id.text_submit);

        txtstatus.setTypeface(typeface_bold);
        text_expense_head.setTypeface(typeface);
        text_expense_a.setTypeface(typeface);
        text_travel_from.setTypeface(typeface);
        text_travel_mode.setTypeface(typeface);
        text_travel_distance.setTypeface(typeface);
        text_travel_remarks.setTypeface(typeface);

        cancel.setTypeface(typeface);
        submit.setTypeface(typeface);

        text_expense_head.setText("Expense For " + expense_type);
        text_expense_a.setText(expense_amount + " " + currency_symbol);

        if (remarks != null && remarks.length() != 0) {
            text_travel_remarks.setText(remarks);
        }

        // extra_info must be a JSON object with travel_from, travel_to, travel_distance and
        // travle_mode, spelled as here. All four are read before any label is set, so one missing
        // key raises JSONException and leaves every travel label at its layout default.
        if (extra_info != null && extra_info.length() != 0) {
            try {
                JSONObject jsonObject_travel = new JSONObject(extra_info);
                String travel_from = jsonObject_travel.getString("travel_from");
                String travel_to = jsonObject_travel.getString("travel_to");
                String travel_distance = jsonObject_travel.getString("travel_distance");
                String travle_mode = jsonObject_travel.getString("travle_mode");


                text_travel_from.setText(travel_from + " To " + travel_to);
                text_travel_distance.setText("Distance : " + travel_distance + " KM");
                text_travel_mode.setText("Travel By : " + travle_mode);


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Only a null image skips the download; an empty or unreachable URL still shows the
        // loading dialog and ends with a cleared image.
        if (expense_image != null) {
            System.out.println("expense_image===" + expense_image);
            new DownloadImage().execute(expense_image);
        }

        // The full-size viewer gets the same URL that was downloaded, passed as the image_path
        // extra.
        img_circle_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expense_image != null) {
                    Intent intentImage = new Intent(ReportingManagerExpenseActivity.this, ViewExpanseImage.class);
                    intentImage.putExtra("image_path", expense_image);
                    startActivity(intentImage);
                }
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_expense.cancel();
            }
        });


        dialog_expense.show();

    }


    /**
     * Builds the approve or disapprove dialog for the claim whose details the caller has already
     * copied into the select_* fields. Both radio flags are cleared first so a choice made in an
     * earlier dialog cannot carry over, and the dialog is stored in dialog_expense so a successful
     * CallExpenseApprovalStatus can close it.
     */
    public void ReportingManagerApprovalStatus(String expense_type, String expense_amount, String ex_recid, String exp_date, final String expense_image, String extra_info, String remarks) {

        rb_approve_status = "";
        rb_disapprove_status = "";

        dialog_expense = new Dialog(ReportingManagerExpenseActivity.this);
        dialog_expense.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_expense.setContentView(R.layout.reporting_manager_expense_approve_alert);
        dialog_expense.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView txtstatus = (TextView) dialog_expense.findViewById(R.id.text_status);
        RadioButton rb_approve = (RadioButton) dialog_expense.findViewById(R.id.radio1);
        RadioButton rb_disapprove = (RadioButton) dialog_expense.findViewById(R.id.radio0);
        EditText session_name = (EditText) dialog_expense.findViewById(R.id.edt_remarks);

        TextView text_expense_head = (TextView) dialog_expense.findViewById(R.id.text_expense_head);
        TextView text_expense_a = (TextView) dialog_expense.findViewById(R.id.text_expense_a);
        TextView text_travel_from = (TextView) dialog_expense.findViewById(R.id.text_travel_from);
        TextView text_travel_mode = (TextView) dialog_expense.findViewById(R.id.text_travel_mode);
        TextView text_travel_distance = (TextView) dialog_expense.findViewById(R.id.text_travel_distance);
        TextView text_travel_remarks = (TextView) dialog_expense.findViewById(R.id.text_travel_remarks);
        img_circle_view = (CircularImageView) dialog_expense.findViewById(R.id.img_circle_view);
        RelativeLayout rel_extra_info = (RelativeLayout) dialog_expense.findViewById(R.id.rel_extra_info);

        TextView cancel = (TextView) dialog_expense.findViewById(R.id.text_cancel);
        TextView submit = (TextView) dialog_expense.findViewById(R.id.text_submit);


        txtstatus.setTypeface(typeface_bold);
        text_expense_head.setTypeface(typeface);
        text_expense_a.setTypeface(typeface);
        text_travel_from.setTypeface(typeface);
        text_travel_mode.setTypeface(typeface);
        text_travel_distance.setTypeface(typeface);
        text_travel_remarks.setTypeface(typeface);

        rb_approve.setTypeface(typeface);
        rb_disapprove.setTypeface(typeface);
        session_name.setTypeface(typeface);
        cancel.setTypeface(typeface);
        submit.setTypeface(typeface);

        text_expense_head.setText("Expense For " + expense_type);
        text_expense_a.setText(expense_amount + " " + currency_symbol);

        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog_expense.cancel();
            }
        });

        if (remarks != null && remarks.length() != 0) {
            text_travel_remarks.setText(remarks);
        }

        // The travel section is shown only for non-empty extra_info; if that text cannot be read
        // as JSON the section stays visible with its layout defaults.
        if (extra_info != null && extra_info.length() != 0 && !extra_info.equals("")) {
            try {
                rel_extra_info.setVisibility(View.VISIBLE);
                JSONObject jsonObject_travel = new JSONObject(extra_info);
                String travel_from = jsonObject_travel.getString("travel_from");
                String travel_to = jsonObject_travel.getString("travel_to");
                String travel_distance = jsonObject_travel.getString("travel_distance");
                String travle_mode = jsonObject_travel.getString("travle_mode");


                text_travel_from.setText(travel_from + " To " + travel_to);
                text_travel_distance.setText("Distance : " + travel_distance + " KM");
                text_travel_mode.setText("Travel By : " + travle_mode);


            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            rel_extra_info.setVisibility(View.GONE);
        }

        if (expense_image != null) {
            System.out.println("expense_image===" + expense_image);
            new DownloadImage().execute(expense_image);
        }


        // Click listeners keep the two flags in step: choosing one option sets its flag to "1" and
        // clears the other, so at most one is "1" when submit is pressed.
        rb_approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb_approve.isChecked()) {
                    rb_disapprove_status = "";
                    rb_approve_status = "1";
                }
            }
        });

        rb_disapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb_disapprove.isChecked()) {
                    rb_disapprove_status = "1";
                    rb_approve_status = "";
                } else {
                    rb_disapprove_status = "";
                }

            }
        });


        img_circle_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expense_image != null) {
                    Intent intentImage = new Intent(ReportingManagerExpenseActivity.this, ViewExpanseImage.class);
                    intentImage.putExtra("image_path", expense_image);
                    startActivity(intentImage);
                }
            }
        });

        // Remarks are required for both outcomes, and with no option chosen a toast asks for a
        // status and no task starts. The task reads the flags and approval_remarks from the fields
        // when it runs, not from the dialog's views.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    approval_remarks = session_name.getText().toString();
                    System.out.println("rb_approve_status====" + rb_approve_status + "rb_disapprove_status==" + rb_disapprove_status);
                    if (rb_disapprove_status != null && rb_disapprove_status.length() != 0 && rb_disapprove_status.equals("1")) {

                        if (approval_remarks != null && approval_remarks.length() != 0) {
                            new CallExpenseApprovalStatus().execute();

                        } else {
                            Toast.makeText(ReportingManagerExpenseActivity.this, "Please enter remarks.", Toast.LENGTH_LONG).show();
                        }
                    } else if (rb_approve_status != null && rb_approve_status.length() != 0) {

                        if (approval_remarks != null && approval_remarks.length() != 0) {
                            new CallExpenseApprovalStatus().execute();
                        } else {
                            Toast.makeText(ReportingManagerExpenseActivity.this, "Please enter remarks.", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(ReportingManagerExpenseActivity.this, "Please select approval status.", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {

                }

            }
        });


        dialog_expense.show();

    }


    /**
     * List adapter for the fetched claims. Each row shows the admin decision and, separately, the
     * reporting manager's decision, each with approver, time and remarks where present; tapping
     * the manager-status label opens the approval dialog and the info icon the read-only details.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<ReportingManagerItem> gridItems;

        TextView txtcode, txtname, txtmobile, txtemail;

        public CustomBaseAdapter(Context context, List<ReportingManagerItem> rowItems) {
            this.context = context;
            this.gridItems = rowItems;
        }

        /**
         * Holds a row's child views so a recycled row reuses them instead of calling findViewById
         * again.
         */
        private class ViewHolder {
            ImageView image_view, img_info, image_amount_verify;
            TextView text_expense_head, text_date, text_att_type, text_city,
                    text_expense_a, text_submit_date, text_remarks, text_ex_type, text_approve_by, text_approve_remarks,
                    text_expense_title, text_rm_ex_type, text_rm_approve_by, text_rm_approve_remarks;
            CheckBox checkBox;
            EditText edit_text;

        }

        public int getCount() {
            return gridItems.size();
        }

        public Object getItem(int position) {
            return gridItems.get(position);
        }

        /**
         * Returns the first index at which this row's item occurs in the list, as found by
         * indexOf.
         */
        public long getItemId(int position) {
            return gridItems.indexOf(getItem(position));
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final View result;
            final ViewHolder holder;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Rows are inflated once and later reused through the ViewHolder stored in the view's
            // tag; the edit text and check box are hidden at creation and this adapter never shows
            // them.
            if (convertView == null) {
                result = inflater.inflate(R.layout.admin_expense_approve_item, null);
                holder = new ViewHolder();


                holder.checkBox = (CheckBox) result.findViewById(R.id.checkBox);
                holder.image_view = (ImageView) result.findViewById(R.id.image);

                holder.text_expense_head = (TextView) result.findViewById(R.id.text_expense_head);
                holder.text_date = (TextView) result.findViewById(R.id.text_date);
                holder.text_att_type = (TextView) result.findViewById(R.id.text_att_type);
                holder.text_city = (TextView) result.findViewById(R.id.text_city);
                holder.text_submit_date = (TextView) result.findViewById(R.id.text_submit_date);
                holder.text_remarks = (TextView) result.findViewById(R.id.text_remarks);
                holder.text_ex_type = (TextView) result.findViewById(R.id.text_ex_type);
                holder.text_expense_a = (TextView) result.findViewById(R.id.text_expense_a);
                holder.text_approve_by = (TextView) result.findViewById(R.id.text_approve_by);
                holder.text_approve_remarks = (TextView) result.findViewById(R.id.text_approve_remarks);
                holder.text_expense_title = (TextView) result.findViewById(R.id.text_expense_title);
                holder.edit_text = (EditText) result.findViewById(R.id.edit_text);
                holder.text_rm_ex_type = (TextView) result.findViewById(R.id.text_rm_ex_type);
                holder.text_rm_approve_by = (TextView) result.findViewById(R.id.text_rm_approve_by);
                holder.text_rm_approve_remarks = (TextView) result.findViewById(R.id.text_rm_approve_remarks);

                holder.img_info = (ImageView) result.findViewById(R.id.img_info);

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

                result.setTag(holder);
            } else {
                result = convertView;
                holder = (ViewHolder) convertView.getTag();
            }

            System.out.println("App_user_name=" + gridItems.get(position).getExpense_date());

            final ReportingManagerItem gridItem = (ReportingManagerItem) getItem(position);


            System.out.println("App_user_name=" + gridItem.getExpense_date());

            // These fields are compared with "NA" by calling equals on the getter's result, so the
            // item must hold non-null values for date, category, status, amount, remarks and
            // manager status.
            if (!gridItem.getExpense_date().equals("NA")) {
                holder.text_date.setText(gridItem.getExpense_date());
            }

            if (gridItem.getExpense_submit_date() != null && gridItem.getExpense_submit_date().length() != 0 &&
                    !gridItem.getExpense_submit_date().equals("NA")) {
                holder.text_submit_date.setVisibility(View.VISIBLE);
                holder.text_submit_date.setText("Claim Date: " + gridItem.getExpense_submit_date());
            } else {
                holder.text_submit_date.setVisibility(View.GONE);
            }

            if (!gridItem.getExpense_category_name().equals("NA")) {
                holder.text_expense_head.setText("Expense For " + gridItem.getExpense_category_name());
            }

            if (!(gridItem.getExpense_title() == null || gridItem.getExpense_title().length() == 0)) {
                holder.text_expense_title.setText("" + gridItem.getExpense_title());
                holder.text_expense_title.setVisibility(View.VISIBLE);
            } else {
                holder.text_expense_title.setVisibility(View.GONE);
            }

            if (!(gridItem.getCity_name() == null || gridItem.getCity_name().length() == 0)) {
                holder.text_city.setVisibility(View.VISIBLE);
                holder.text_city.setText("City - " + gridItem.getCity_name());
            } else {
                holder.text_city.setVisibility(View.GONE);
            }

            // Attendance codes map to labels: P to Present, L to Leave, A to Absent and W to
            // Weekly; any other value, including null, hides the label.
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

            System.out.println("getExpense_status==" + gridItem.getExpense_status());
            // Admin status codes: "0" pending, "1" approved, "2" on hold, "3" rejected. The
            // approver line and remarks appear only for "1" and "3", and only when each value is
            // non-empty.
            if (!gridItem.getExpense_status().equals("NA")) {
                if (gridItem.getExpense_status().equals("0")) {

                    holder.text_ex_type.setText("Admin Approval Pending");
                    holder.text_ex_type.setBackgroundColor(Color.parseColor("#FF9900"));
                    holder.text_approve_by.setVisibility(View.GONE);
                    holder.text_approve_remarks.setVisibility(View.GONE);
                } else if (gridItem.getExpense_status().equals("1")) {

                    holder.text_ex_type.setText("Approved By Admin ");
                    holder.text_ex_type.setBackgroundColor(Color.parseColor("#4CAF50"));
                    holder.edit_text.setVisibility(View.GONE);

                    if (gridItem.getExpense_approved_by() != null && gridItem.getExpense_approved_by().length() != 0) {
                        holder.text_approve_by.setTypeface(typeface, Typeface.ITALIC);
                        holder.text_approve_by.setVisibility(View.VISIBLE);
                        // The approver's name is followed by update_expense_date_time after a
                        // single space.
                        holder.text_approve_by.setText("Approved by " + gridItem.getExpense_approved_by() + " " + gridItem.getUpdate_expense_date_time());
                    } else {
                        holder.text_approve_by.setVisibility(View.GONE);
                    }

                    if (gridItem.getExpense_approved_remarks() != null && gridItem.getExpense_approved_remarks().length() != 0) {
                        holder.text_approve_remarks.setVisibility(View.VISIBLE);
                        holder.text_approve_remarks.setTypeface(typeface, Typeface.ITALIC);
                        holder.text_approve_remarks.setText(gridItem.getExpense_approved_remarks());
                    } else {
                        holder.text_approve_remarks.setVisibility(View.GONE);
                    }

                } else if (gridItem.getExpense_status().equals("2")) {

                    holder.text_ex_type.setText("On hold");
                    holder.text_ex_type.setBackgroundColor(Color.parseColor("#FF9800"));
                    holder.edit_text.setVisibility(View.GONE);
                    holder.text_approve_by.setVisibility(View.GONE);
                    holder.text_approve_remarks.setVisibility(View.GONE);
                } else if (gridItem.getExpense_status().equals("3")) {
                    holder.text_ex_type.setText("Rejected By Admin");
                    holder.text_ex_type.setBackgroundColor(Color.parseColor("#F44336"));
                    holder.edit_text.setVisibility(View.GONE);

                    if (gridItem.getExpense_approved_by() != null && gridItem.getExpense_approved_by().length() != 0) {
                        holder.text_approve_by.setTypeface(typeface, Typeface.ITALIC);
                        holder.text_approve_by.setVisibility(View.VISIBLE);
                        holder.text_approve_by.setText("Rejected by " + gridItem.getExpense_approved_by() + " " + gridItem.getUpdate_expense_date_time());
                    } else {
                        holder.text_approve_by.setVisibility(View.GONE);
                    }

                    if (gridItem.getExpense_approved_remarks() != null && gridItem.getExpense_approved_remarks().length() != 0) {
                        holder.text_approve_remarks.setVisibility(View.VISIBLE);
                        holder.text_approve_remarks.setTypeface(typeface, Typeface.ITALIC);
                        holder.text_approve_remarks.setText(gridItem.getExpense_approved_remarks());
                    } else {
                        holder.text_approve_remarks.setVisibility(View.GONE);
                    }
                }

            }


            if (!gridItem.getAmount().equals("NA")) {
                holder.text_expense_a.setText(gridItem.getAmount());
            }

            if (!gridItem.getRemarks().equals("NA")) {
                holder.text_remarks.setText(gridItem.getRemarks());
            }
            //Rm Approval status
            if (!gridItem.getRm_expense_status().equals("NA")) {
                // Manager status uses the same four codes as the admin status, and the approval
                // time shown after the approver's name comes from rm_approval_on.
                if (gridItem.getRm_expense_status().equals("0")) {

                    holder.text_rm_ex_type.setText("Reporting Manager Approval Pending");
                    holder.text_rm_ex_type.setBackgroundColor(Color.parseColor("#FF9900"));
                    holder.text_rm_approve_by.setVisibility(View.GONE);
                    holder.text_rm_approve_remarks.setVisibility(View.GONE);
                } else if (gridItem.getRm_expense_status().equals("1")) {

                    holder.text_rm_ex_type.setText("Approved By Reporting Manager");
                    holder.text_rm_ex_type.setBackgroundColor(Color.parseColor("#4CAF50"));

                    if (gridItem.getRm_expense_approved_by() != null && gridItem.getRm_expense_approved_by().length() != 0) {
                        holder.text_rm_approve_by.setTypeface(typeface, Typeface.ITALIC);
                        holder.text_rm_approve_by.setVisibility(View.VISIBLE);
                        holder.text_rm_approve_by.setText("Approved by " + gridItem.getRm_expense_approved_by() + " " + gridItem.getRm_approval_on());
                    } else {
                        holder.text_rm_approve_by.setVisibility(View.GONE);
                    }

                    if (gridItem.getRm_approval_remarks() != null && gridItem.getRm_approval_remarks().length() != 0) {
                        holder.text_rm_approve_remarks.setVisibility(View.VISIBLE);
                        holder.text_rm_approve_remarks.setTypeface(typeface, Typeface.ITALIC);
                        holder.text_rm_approve_remarks.setText(gridItem.getRm_approval_remarks());
                    } else {
                        holder.text_rm_approve_remarks.setVisibility(View.GONE);
                    }

                } else if (gridItem.getRm_expense_status().equals("2")) {
                    holder.text_rm_ex_type.setText("On hold");
                    holder.text_rm_ex_type.setBackgroundColor(Color.parseColor("#FF9800"));
                    holder.text_rm_approve_by.setVisibility(View.GONE);
                    holder.text_rm_approve_remarks.setVisibility(View.GONE);
                } else if (gridItem.getRm_expense_status().equals("3")) {
                    holder.text_rm_ex_type.setText("Rejected By Reporting Manager");
                    holder.text_rm_ex_type.setBackgroundColor(Color.parseColor("#F44336"));

                    if (gridItem.getRm_expense_approved_by() != null && gridItem.getRm_expense_approved_by().length() != 0) {
                        holder.text_rm_approve_by.setTypeface(typeface, Typeface.ITALIC);
                        holder.text_rm_approve_by.setVisibility(View.VISIBLE);
                        holder.text_rm_approve_by.setText("Rejected by " + gridItem.getRm_expense_approved_by() + " " + gridItem.getRm_approval_on());
                    } else {
                        holder.text_rm_approve_by.setVisibility(View.GONE);
                    }

                    if (gridItem.getRm_approval_remarks() != null && gridItem.getRm_approval_remarks().length() != 0) {
                        holder.text_rm_approve_remarks.setVisibility(View.VISIBLE);
                        holder.text_rm_approve_remarks.setTypeface(typeface, Typeface.ITALIC);
                        holder.text_rm_approve_remarks.setText(gridItem.getRm_approval_remarks());
                    } else {
                        holder.text_rm_approve_remarks.setVisibility(View.GONE);
                    }
                }


            }


            // An image value may hold several parts joined by "!@!"; only the text before the
            // first separator is opened, and a value without the separator is used whole.
            if (gridItem.getExpense_image() != null && gridItem.getExpense_image().length() != 0 && !gridItem.getExpense_image().equals("NA")) {
                holder.image_view.setVisibility(View.VISIBLE);
                holder.image_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String image = gridItem.getExpense_image();
                        String[] image_value = image.split("!@!");
                        image = image_value[0];

                        Intent intentImage = new Intent(ReportingManagerExpenseActivity.this, ViewExpanseImage.class);
                        intentImage.putExtra("image_path", image);
                        startActivity(intentImage);
                    }
                });

            } else {
                holder.image_view.setVisibility(View.GONE);
            }


            // Tapping the manager-status label copies this row's claim into the activity's
            // select_* fields before opening the dialog, because CallExpenseApprovalStatus and
            // prepNotification read the claim from those fields rather than from the dialog.
            holder.text_rm_ex_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select_category_name = gridItem.getExpense_category_name();
                    select_expense_amount = gridItem.getAmount();
                    select_expense_recid = gridItem.getExpense_recid();
                    select_expense_date = gridItem.getExpense_date();
                    String remarks = gridItem.getRemarks();
                    String extra_expense_details = gridItem.getExtra_expense_details();

                    String expense_image = gridItem.getExpense_image();
                    if (expense_image != null) {
                        try {
                            // Only the first "!@!" part becomes the URL that the dialog downloads
                            // and opens full size.
                            String[] separated = expense_image.split("!@!");
                            expense_image_url = separated[0];
                        } catch (Exception e) {

                        }
                    }

                    ReportingManagerApprovalStatus(select_category_name, select_expense_amount, select_expense_recid, select_expense_date, expense_image_url, extra_expense_details, remarks);

                }
            });

            // The info icon appears only when extra details exist and are not "NA"; its dialog
            // shows the same claim data without approval controls.
            if (gridItem.getExtra_expense_details() != null && gridItem.getExtra_expense_details().length() != 0 && !gridItem.getExtra_expense_details().equals("NA")) {
                holder.img_info.setVisibility(View.VISIBLE);

                holder.img_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select_category_name = gridItem.getExpense_category_name();
                        select_expense_amount = gridItem.getAmount();
                        select_expense_recid = gridItem.getExpense_recid();
                        select_expense_date = gridItem.getExpense_date();
                        String remarks = gridItem.getRemarks();
                        String extra_expense_details = gridItem.getExtra_expense_details();

                        String expense_image = gridItem.getExpense_image();
                        if (expense_image != null) {
                            try {
                                String[] separated = expense_image.split("!@!");
                                expense_image_url = separated[0];
                            } catch (Exception e) {

                            }
                        }

                        ReportingManagerExtraInfo(select_category_name, select_expense_amount, select_expense_recid, select_expense_date, expense_image_url, extra_expense_details, remarks);
                    }
                });


            } else {
                holder.img_info.setVisibility(View.GONE);
            }

            // Rows get an empty click listener, so a tap on the row body itself does nothing.
            result.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            return result;
        }
    }

    /**
     * Fills the filter spinner with All, Pending, Approved and Disapproved. On selection it stores
     * the text in expense_filter_value and bolds the matching total, or all three for All; it
     * neither refetches nor filters the list rows.
     */
    private void CustomSpinnerFilter() {
        expense_cat_arraylist = new ArrayList<String>();
        expense_cat_arraylist.add("All");
        expense_cat_arraylist.add("Pending");
        expense_cat_arraylist.add("Approved");
        expense_cat_arraylist.add("Disapproved");


        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(ReportingManagerExpenseActivity.this, expense_cat_arraylist);
        spn_filter.setAdapter(customAdapter);
        spn_filter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1, int position, long arg3) {

                String selState = parent.getItemAtPosition(position).toString();
                expense_filter_value = expense_cat_arraylist.get(position);
                if (expense_filter_value.equals("Pending")) {
                    text_approve_amount.setTypeface(typeface);
                    text_disapprove_amount.setTypeface(typeface);
                    text_pending_amount.setTypeface(typeface_bold);
                } else if (expense_filter_value.equals("Approved")) {
                    text_approve_amount.setTypeface(typeface_bold);
                    text_disapprove_amount.setTypeface(typeface);
                    text_pending_amount.setTypeface(typeface);
                } else if (expense_filter_value.equals("Disapproved")) {
                    text_approve_amount.setTypeface(typeface);
                    text_disapprove_amount.setTypeface(typeface_bold);
                    text_pending_amount.setTypeface(typeface);
                } else if (expense_filter_value.equals("All")) {
                    text_approve_amount.setTypeface(typeface_bold);
                    text_disapprove_amount.setTypeface(typeface_bold);
                    text_pending_amount.setTypeface(typeface_bold);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Spinner adapter that builds a fresh TextView on every call instead of reusing convertView.
     * The closed spinner shows centred text with a down-arrow drawable, the dropdown shows padded,
     * vertically centred rows, and item ids are simply positions.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.items = asr;
            activity = context;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int i) {
            return items.get(i);
        }

        public long getItemId(int i) {
            return (long) i;
        }


        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {

            TextView txt = new TextView(ReportingManagerExpenseActivity.this);
            txt.setPadding(10, 10, 10, 10);
            txt.setTextSize(14);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;

        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ReportingManagerExpenseActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(14);
            txt.setText(items.get(i));
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);

            return txt;

        }
    }

    /**
     * Builds the year list, a fixed first entry followed by last year and this year, and the
     * months of the current year from now back to January, newest first. With the month index 3
     * (April), monthValue_int is 4 and the loop adds April, March, February and January. The
     * current month and year are then preselected.
     */
    private void initCustomSpinner() {
        month_arraylist = new ArrayList<String>();
        year_arraylist = new ArrayList<String>();

        year_arraylist.add("2020");

        Calendar calendar = Calendar.getInstance();
        // The year and month index come from this calendar set to the Asia/Calcutta zone, while
        // the month names below come from fresh calendars in the device's default zone.
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        int current_year = calendar.get(Calendar.YEAR);
        int oneYearBack = current_year - 1;
        year_arraylist.add(String.valueOf(oneYearBack));
        year_arraylist.add(String.valueOf(current_year));

        int current_month = calendar.get(Calendar.MONTH);
        System.out.println("month_value====" + current_month);
        int monthValue_int = current_month + 1;
        // months of the current year, newest first
        for (int i = 0; i < monthValue_int; i++) {
            Calendar c = Calendar.getInstance();
            System.out.println("i============" + i);
            // Stepping back i months from today gives each earlier month's name; getDisplayName
            // with Locale.ENGLISH yields the same spellings the month listener compares against.
            c.add(Calendar.MONTH, -i);
            String month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            System.out.println("month_name===" + month_name);
            month_arraylist.add(month_name);
        }

        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(ReportingManagerExpenseActivity.this, month_arraylist);
        spn_month.setAdapter(customAdapter);
        // setCurrentMonthSpinner finds the current month's name, which sits at index 0 in this
        // newest-first list.
        spn_month.setSelection(setCurrentMonthSpinner());

        CustomSpinnerAdapter1 year_customAdapter = new CustomSpinnerAdapter1(ReportingManagerExpenseActivity.this, year_arraylist);
        spn_year.setAdapter(year_customAdapter);
        // If the current year is Y the list reads the fixed entry, Y-1, Y, and setCurrentYear
        // returns 2 unless an earlier entry already equals Y.
        spn_year.setSelection(setCurrentYear());

        spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1, int position, long arg3) {

                String selState = parent.getItemAtPosition(position).toString();
                select_month = month_arraylist.get(position);
                // The English name becomes a two-digit month, so "March" gives "03"; a name
                // outside the twelve leaves month_value unchanged.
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

                // Each month change reloads the list for the current month_value and select_year.
                new CallExpenseDetails().execute();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1, int position, long arg3) {

                String selState = parent.getItemAtPosition(position).toString();
                select_year = year_arraylist.get(position);

                // This fetch starts before the month list is rebuilt, so it uses the month_value
                // already set. For any year other than the current one the month spinner then gets
                // all twelve months with the current month selected, and that selection starts
                // another fetch; choosing the current year again keeps whatever month list is in
                // place.
                new CallExpenseDetails().execute();


                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                int current_year = calendar.get(Calendar.YEAR);
                String str_year = String.valueOf(current_year);
                if (!select_year.equals(str_year)) {
                    month_arraylist = new ArrayList<String>();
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
                    CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(ReportingManagerExpenseActivity.this, month_arraylist);
                    spn_month.setAdapter(customAdapter);
                    spn_month.setSelection(setCurrentMonthSpinner());
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

    }

    /**
     * Renders items exactly like CustomSpinnerAdapter and serves the year spinner.
     */
    public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter1(Context context, ArrayList<String> asr) {
            this.items = asr;
            activity = context;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int i) {
            return items.get(i);
        }

        public long getItemId(int i) {
            return (long) i;
        }


        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {

            TextView txt = new TextView(ReportingManagerExpenseActivity.this);
            txt.setPadding(10, 10, 10, 10);
            txt.setTextSize(14);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;

        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ReportingManagerExpenseActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(14);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);

            return txt;

        }
    }


    /**
     * Fetches one employee's claims for select_year and month_value from the
     * getEmployeeExpesesDetail callable and rebuilds the list and totals. As with the approval
     * task, doInBackground only queues the call, and all UI work happens in the continuation on
     * the main thread.
     */
    public class CallExpenseDetails extends AsyncTask<String, Void, Void>{
        protected void onPreExecute() {

            prgDialog.show();

        }


        @Override
        protected Void doInBackground(String... params) {

            try {

                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_APPLICATION_ID")
                        .setDatabaseUrl("https://project-database.example/")
                        .setProjectId("YOUR_PROJECT_ID")
                        .build();

                try {
                    FirebaseApp.initializeApp(ReportingManagerExpenseActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");

                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }

                FirebaseFunctions result = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));

                Date currentDate = new Date();
                SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd");
                String strDate = mdformat.format(currentDate);

                // The request carries the client, the employee from the intent, the spinner year,
                // the two-digit month and the fixed user_type "rm"; a null month or year is sent
                // as it is.
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("employee_recid", select_employee_recid);
                data.put("year", select_year);
                data.put("month", month_value);
                data.put("user_type", "rm");


                System.out.println("data=====" + data);

                result.getHttpsCallable("getEmployeeExpesesDetail")

                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            // Runs on the main thread once the callable finishes, so it can
                            // replace the adapter and set the totals directly.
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
                                String result = task.getResult().getData().toString();

                                if (result != null && result.length() != 0) {

                                    System.out.println("ViewUserresult======" + result);
                                    try {

                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);

                                        String status = jsonResponse.getString("status");

                                        // On success the rows and totals are replaced and a new
                                        // adapter is built; each dataArray element is parsed again
                                        // as its own JSON object. Every key read below except
                                        // extra_expense_details is required, so one missing key
                                        // throws, and the catch then dismisses the dialog with the
                                        // old rows still shown.
                                        if (status != null && status.equals("success")) {

                                            dataArray = jsonResponse.getJSONArray("dataArray");
                                            totalPendingExpense = jsonResponse.getString("totalPendingExpense");
                                            totalApprovedExpense = jsonResponse.getString("totalApprovedExpense");
                                            totalDisApprovedExpense = jsonResponse.getString("totalDisApprovedExpense");
                                            rowItems_expense = new ArrayList<ReportingManagerItem>();

                                            for (int j = 0; j < dataArray.length(); j++) {
                                                String json_array_reult = dataArray.getString(j);
                                                System.out.println("json_array_reult======" + json_array_reult);
                                                JSONObject jsonjson = new JSONObject(json_array_reult);
                                                System.out.println("jsonjson======" + jsonjson);
                                                String expense_category_name = jsonjson.getString("expense_category_name");
                                                String expense_title = jsonjson.getString("expense_title");
                                                String expense_date = jsonjson.getString("expense_date");
                                                String amount = jsonjson.getString("amount");
                                                String expense_recid = jsonjson.getString("expense_recid");
                                                String submit_date = jsonjson.getString("submit_date");
                                                String remarks = jsonjson.getString("remarks");
                                                String attendance_type = jsonjson.getString("attendance_type");
                                                String expense_status = jsonjson.getString("expense_status");

                                                String expense_approved_by = jsonjson.getString("expense_approved_by");
                                                String expense_approved_remarks = jsonjson.getString("expense_approved_remarks");
                                                String update_expense_date_time = jsonjson.getString("update_expense_date_time");

                                                String rm_approval_remarks = jsonjson.getString("rm_approval_remarks");
                                                String rm_approval_on = jsonjson.getString("rm_approval_on");

                                                String rm_expense_status = jsonjson.getString("rm_expense_status");
                                                String rm_expense_approved_by = jsonjson.getString("rm_expense_approved_by");
                                                String updated_ids = "";
                                                String image = jsonjson.getString("image");
                                                // extra_expense_details is optional and becomes ""
                                                // when missing. It is stored in an activity field,
                                                // so after the loop that field holds the last row's
                                                // value.
                                                try {
                                                    extra_expense_details = jsonjson.getString("extra_expense_details");
                                                } catch (Exception e) {
                                                    extra_expense_details = "";
                                                }


                                                // Arguments must follow ReportingManagerItem's
                                                // constructor order; updated_ids is always empty
                                                // here.
                                                ReportingManagerItem gridItems = new ReportingManagerItem(expense_category_name, expense_title,
                                                        expense_date, amount, expense_recid, submit_date, remarks, updated_ids, attendance_type,
                                                        expense_status, expense_approved_by, expense_approved_remarks, update_expense_date_time,
                                                        rm_approval_remarks, rm_approval_on, rm_expense_status, rm_expense_approved_by, image, extra_expense_details, extra_expense_details);
                                                rowItems_expense.add(gridItems);
                                            }
                                            System.out.println("rowItems_employee===" + rowItems_expense.size());
                                            listView.setVisibility(View.VISIBLE);
                                            // A new adapter replaces the old one on every load,
                                            // which also resets the list's scroll position.
                                            CustomBaseAdapter adapter = new CustomBaseAdapter(ReportingManagerExpenseActivity.this, rowItems_expense);

                                            listView.setAdapter(adapter);

                                            if (totalApprovedExpense != null && !totalApprovedExpense.equals("0") && !totalApprovedExpense.equals("null")) {
                                                text_approve_amount.setText(totalApprovedExpense);
                                            } else {
                                                text_approve_amount.setText("-");
                                            }

                                            if (totalDisApprovedExpense != null && !totalDisApprovedExpense.equals("0") && !totalDisApprovedExpense.equals("null")) {
                                                text_disapprove_amount.setText(totalDisApprovedExpense);
                                            } else {
                                                text_disapprove_amount.setText("-");
                                            }

                                            if (totalPendingExpense != null && !totalPendingExpense.equals("0") && !totalPendingExpense.equals("null")) {
                                                text_pending_amount.setText(totalPendingExpense);
                                            } else {
                                                text_pending_amount.setText("-");
                                            }

                                            prgDialog.dismiss();
                                        } else {
                                            // A non-success status shows the server's msg and
                                            // hides the list, while the totals keep their previous
                                            // text.
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(ReportingManagerExpenseActivity.this, msg, Toast.LENGTH_LONG).show();
                                            listView.setVisibility(View.GONE);
                                            prgDialog.dismiss();
                                        }


                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }


                                }
                                return result;
                            }
                        });

            } catch (Exception e) {
                prgDialog.dismiss();
            }

            return null;

        }
        protected void onPostExecute(Void result) {

            {
                System.out.println("searchresultsearchresult=");
            }
        }
    }

    /**
     * Returns the index of the current month's English name in month_arraylist, or 0 when it is
     * absent; month_arraylist must already be built.
     */
    public static int setCurrentMonthSpinner() {
        for (int i = 0; i < month_arraylist.size(); i++) {
            String mnth = getCurrentMonth();
            System.out.println("mnth==" + mnth);
            System.out.println("month_list======" + month_arraylist.get(i));
            if (month_arraylist.get(i).equals(mnth)) {
                System.out.println("month_listmonth_listmonth_list==" + month_arraylist.get(i));
                return i;
            }
        }
        return 0;
    }

    /**
     * Indexes a fixed English name table by Calendar.MONTH, which counts from 0, so index 0 gives
     * January; the result matches the names produced by getDisplayName with Locale.ENGLISH.
     */
    public static String getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
        String[] months = new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

        String month_name = months[calendar.get(Calendar.MONTH)];
        return months[calendar.get(Calendar.MONTH)];
    }

    /**
     * Returns the first index whose text equals the current year, or 0 when none does.
     */
    public static int setCurrentYear() {
        for (int i = 0; i < year_arraylist.size(); i++) {
            String mnth = getCurrentYear();
            System.out.println("mnth==" + mnth);
            System.out.println("month_list======" + year_arraylist.get(i));
            if (year_arraylist.get(i).equals(mnth)) {
                System.out.println("month_listmonth_listmonth_list==" + year_arraylist.get(i));
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the current year in the device's default time zone as plain digits.
     */
    public static String getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);


        String month_value = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        return month_value;
    }

    /**
     * Parses inputDate with inputFormat and writes it again with outputFormat, both in English, so
     * day-month-year text becomes year-month-day for the patterns the approval task passes. A
     * java.text.ParseException is printed and yields "", and an android.net.ParseException is
     * swallowed with the same result.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        Date parsed = null;

        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);

        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.ENGLISH);

        try {

            parsed = df_input.parse(inputDate);

            outputDate = df_output.format(parsed);

        } catch (ParseException e) {

        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }


        return outputDate;


    }

    /**
     * Downloads one image URL on a background thread and sets the result on img_circle_view. Each
     * run creates a new ProgressDialog, stores it in mProgressDialog, and dismisses whatever that
     * field holds when the download ends.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            mProgressDialog = new ProgressDialog(ReportingManagerExpenseActivity.this);
            // Set progressdialog title
            mProgressDialog.setTitle("Please wait....");
            // Set progressdialog message
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);
            // Show progressdialog
            mProgressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... URL) {

            String imageURL = URL[0];

            System.out.println("imageURL===" + imageURL);

            Bitmap bitmap = null;
            try {
                // Download Image from URL
                InputStream input = new java.net.URL(imageURL).openStream();
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
            } catch (Exception e) {
                // Any failure, such as a bad URL or data that is not an image, leaves bitmap null,
                // and onPostExecute then clears the image view.
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Set the bitmap into ImageView
            img_circle_view.setImageBitmap(result);
            // Close progressdialog
            mProgressDialog.dismiss();
        }
    }

    /**
     * Builds an FCM HTTP v1 message for the given device token: message.token plus a data block
     * with category EXPENSE, the message text, a title, an empty image and reg_id, and an
     * upper-cased timestamp. The text comes from the select_* fields and the radio flags, and
     * nothing is sent when data_token is null.
     */
    private void prepNotification(String data_token) {

        System.out.println("token=====" + data_token);

        // status stays empty when neither flag is "1", and the disapprove check runs last. For
        // amount 500 approved the text reads "Dear <name> your expense 500 <symbol> approved for
        // <date>."
        String status = "";
        if (rb_approve_status != null && rb_approve_status.length() != 0) {
            if (rb_approve_status.equals("1")) {
                status = "approved";
            }
        }
        if (rb_disapprove_status != null && rb_disapprove_status.length() != 0) {
            if (rb_disapprove_status.equals("1")) {
                status = "disapproved";
            }
        }

        String data_message = "Dear " + select_employee_name + " your expense " + select_expense_amount + " " + currency_symbol + " " + status + " for " + select_expense_date + ".";


        System.out.println("prepNotificationtoken===" + data_token);

        JSONObject jsonObject_main = new JSONObject();
        JSONObject message = new JSONObject();
        JSONObject data = new JSONObject();

        try {
            Date date = new Date();
            // The pattern gives day, short month name, year, 12-hour time and the AM/PM marker;
            // toUpperCase turns the month abbreviation into capitals.
            SimpleDateFormat sf = new SimpleDateFormat("dd-MMM-yyyy hh:mm: a");
            String date_entry = sf.format(date);
            data.put("notification_category", "EXPENSE");
            data.put("message", data_message);
            data.put("title", "renvoNor - Expense");
            data.put("image", "");
            data.put("timestamp", date_entry.toUpperCase());
            data.put("reg_id", "");

            message.put("token", data_token);
            message.put("data", data);


            jsonObject_main.put("message", message);

            if (data_token != null) {
                sentNotification(jsonObject_main);
            }


        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("JSONException===" + e);
        }

    }

    /**
     * Posts the message to the FCM v1 send endpoint with Volley. Volley calls getHeaders on its
     * network thread, so the blocking token refresh in getAccessToken runs off the main thread;
     * both response handlers only log, so the user sees no outcome.
     */
    private void sentNotification(JSONObject jsonObject) {


        String url = "https://fcm.googleapis.com/v1/projects/YOUR_FCM_PROJECT_ID/messages:send";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("printStackTrace22===" + String.valueOf(error));
                error.printStackTrace();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();


                String token = null;
                try {
                    // If the token cannot be obtained the Authorization header is left out and the
                    // request is still sent without it.
                    token = getAccessToken();
                    System.out.println("getAccessToken2222===");

                    params.put("Authorization", "Bearer " + token);
                    System.out.println((("AuthorizationToken2222===" )));
                } catch (IOException e) {
                    e.printStackTrace();
                    System.out.println(("IOException===" + e));
                }


                params.put("Content-Type", "application/json");

                return params;

            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        // A new request queue is created for each notification; the 30-second socket timeout is
        // paired with Volley's default retry count and backoff multiplier.
        RequestQueue requestQueue = Volley.newRequestQueue(ReportingManagerExpenseActivity.this);

        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);


    }

    /**
     * Reads service-account credentials from the raw resource, narrows them to AllConstants.SCOPES
     * and refreshes them, which is a blocking network call; an I/O failure reaches getHeaders as
     * IOException.
     */
    private String getAccessToken() throws IOException {

        // service account credentials are read from the raw resource
        GoogleCredentials googleCredential = GoogleCredentials.fromStream(this.getResources()
                .openRawResource(R.raw.service_account))
                .createScoped(Arrays.asList(AllConstants.SCOPES));
        googleCredential.refresh();

        Log.i("TAGggg", "getAccessToken");

        return googleCredential.getAccessToken().getTokenValue();
    }


}
