/*
 * Shows an admin the payment records for one date, fetched page by page from a Firebase callable,
 * with a date filter, an employee filter and PDF export. onCreate reads login and session values,
 * wires the header controls and starts the first load. Each load runs CallAdminUserPaymentDetails,
 * whose continuation appends rows to rowItems_payment, rebinds paymentBaseAdapter and starts
 * another page while the reply's more_data is "YES". Every request reads the shared fields
 * visit_date, employee_recid and visit_record_last_index, so a caller sets the index to "0" to
 * begin a fresh list. The PDF builders write into app storage, then open or share the file
 * according to pdf_condition.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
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
 * Activity whose screen state lives in fields shared by the click listeners, the page loader, the
 * date listener and the two inner adapters. All view work, including the callable continuation,
 * runs on the main thread, so those fields are touched from one thread.
 */
public class AdminAppPaymentActivity extends AppCompatActivity {
    /**
     * Login values taken from the first stored login row in onCreate; kclientid comes from the
     * intent instead. All of them stay null if that block throws, for example when no login row is
     * stored or the intent has no extras. kdistributor, kretailor and ksubretailor are the labels
     * printed in place of the DISTRIBUTOR, RETAILER and SUB-RETAILER codes in the PDFs, and klogo,
     * when not null, is a Base64 image drawn at the top of each PDF.
     */
    String klogo,kclientid,khostname,kusername,kdistributor,kretailor,ksubretailor,kuserid,team_recid;
    DatabaseHandler dbHandler ;

    /**
     * Date picker state. The header click sets these to today just before showDialog, and
     * datePickerListener overwrites them with the pick; month is zero-based as in Calendar.
     */
    private int day;
    private int month;
    private int year;

    private Calendar cal;
    /**
     * Id handed to showDialog; onCreateDialog ignores the id it receives and always builds the
     * date picker.
     */
    static final int DATE_PICKER_ID = 1111;


    EditText inputSearch_login_user;
    /**
     * Named secondary Firebase app from which the callable client is built, so every payment
     * request goes through that app's project rather than the default one.
     */
    FirebaseApp secondApp;
    String firebase_database_url,firebase_storage_url;


    Animation anim_slide_text_down;
    TextView text_visit_date,text_emp_name,text_visit_show_all;
    LinearLayout len_visit_list;
    /**
     * visit_date is the yyyy-MM-dd date sent as report_date to the callable; it starts as the
     * session's report date and changes only through the date picker. employee_name and
     * employee_id also head the employee PDF.
     */
    private String visit_date,employee_name,employee_id;
    /**
     * Employee filter sent with each request; an empty string means no employee filter. It is set
     * from the intent extra or a row tap in the employee picker and cleared by the show-all
     * control.
     */
    String employee_recid = "";
    Dialog dialog_emp_list,dialog_dealer_list;
    ListView list_payment;


    /**
     * Rows gathered across the pages of one load; a new list replaces it whenever a request starts
     * at index "0", and later pages add to it.
     */
    ArrayList<AdminPaymentItem> rowItems_payment;
    CustomBaseAdapterUser adapter_user;
    ArrayList<UserItem> rowItems_user,rowItems_dealer_list;
    ConnectionDetector cd;
    /**
     * report_date is the session date used for PDF file names and headings; the date picker
     * changes visit_date but not report_date. visit_more_data holds the latest page's more_data
     * flag, and visit_sync_time the moment a load began, which the all-visit PDF overwrites from
     * the stored rows.
     */
    private String report_date,dealer_name,dealer_code,dealer_type,visit_more_data,visit_sync_time,company_name,username,mobile_number,total_visit_count;
    /**
     * FolderName is the PDF file name and dest its directory. Both are set by the most recent PDF
     * builder and read again by sendPDF and DownloadMail to locate the file, so those two only
     * work after a builder has run.
     */
    private String FolderName,dest;
    /**
     * Start index sent as "start" to the callable. It is set to "0" before a fresh load and
     * replaced by each successful page's record_last_index, so the next request continues from
     * there.
     */
    String visit_record_last_index = "0";
    Typeface typeface,typeface_bold;
    SessionManager session;
    ObtainDateTime obtainDateTime;
    /**
     * Read by all three builders once the file is written; null counts like any value other than
     * "download". Only the popup menu sets it, right before calling a builder.
     */
    String pdf_condition;

    /**
     * pd_Dialog is the horizontal progress dialog for payment loading; it is recreated before each
     * load and dismissed by the callable continuation. prgDialog is a single spinner reused while
     * a PDF is built.
     */
    ProgressDialog pd_Dialog;
    ProgressDialog prgDialog;
    Boolean isInternetPresent = false;
    /**
     * Base added to the row index when setting pd_Dialog progress. Every load sets it to 0 and
     * nothing in this class raises it.
     */
    int progress_count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onCreate reads the Firebase app, fonts, login and session values before binding any
        // view, and starts the first load only after the header controls it depends on are found
        // and labelled.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_app_payment_layout);
        // Spinner for PDF building. The user cannot cancel it, so each builder dismisses it
        // itself, which happens after the builder's finally block.
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);
        cd = new ConnectionDetector(this);

        // getInstance with a name throws if no Firebase app was initialized under that name, which
        // would stop onCreate here.
        secondApp = FirebaseApp.getInstance("daytrackfcs");

        AssetManager am = getApplicationContext().getAssets();
        // Both typefaces are loaded once from assets and applied to the header, the employee
        // dialog and every adapter row; createFromAsset throws if the font file is absent.
        typeface = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));

        typeface_bold = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        obtainDateTime = new ObtainDateTime();
        session = new SessionManager(AdminAppPaymentActivity.this);
        dbHandler = new DatabaseHandler(AdminAppPaymentActivity.this);
        // Only the first stored login row is used. On an empty table get(0) throws, the empty
        // catch swallows it and every login field stays null; a missing extras bundle likewise
        // leaves kclientid null, because the NullPointerException lands in the same catch.
        ArrayList<LoginDetails> logindetails = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + logindetails.size());
        try {
            kusername = logindetails.get(0).getUsername();;
            kuserid	= logindetails.get(0).getUserid();
            klogo = logindetails.get(0).getKlogo();
            System.out.println("dbuserid" + kuserid);
            khostname = logindetails.get(0).getHost();
            firebase_database_url = logindetails.get(0).getFirebase_database_url();
            firebase_storage_url = logindetails.get(0).getFirebase_storage_url();
            kdistributor =logindetails.get(0).getDistributor();
            System.out.println("kdistributorkdistributor==" + kdistributor);
            kretailor =logindetails.get(0).getRetailor();
            System.out.println("kretailorkretailor==" + kretailor);
            ksubretailor =logindetails.get(0).getSubretailor();
            team_recid = logindetails.get(0).getTeam_recid();
            System.out.println("team_recidteam_recid==" + team_recid);
            Bundle bundle = getIntent().getExtras();
            kclientid = bundle.getString("client_id");
        }catch (Exception e){

        }

        // Company name, user name and mobile come from the session maps; company_name is printed
        // near the top of every PDF.
        HashMap<String, String> user = session.gethostname();
        HashMap<String, String> login_details = session.getlogindetails();
        company_name = user.get("kcompanyname");
        username = login_details.get("kusername");
        mobile_number = login_details.get("user_mobile_number");

        // The admin report date must be in yyyy-MM-dd form: it is parsed with that pattern for the
        // header label and sent unchanged as the first visit_date.
        HashMap<String, String> admin_user_details = session.getAdminUserDetails();
        report_date = admin_user_details.get("key_admin_app_report_date");
        total_visit_count = admin_user_details.get("key_admin_app_total_visit_count");

        System.out.println("report_date==" + report_date);
        obtainDateTime = new ObtainDateTime();
        // Turns yyyy-MM-dd into dd-MMM-yyyy for the header; the PDF builders apply the same
        // conversion to name and title their files.
        String converted_date = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy",report_date);
        visit_date = report_date;

        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        ImageView img_back = (ImageView) findViewById(R.id.img_back_visit);

        toolbar_title.setTypeface(typeface);

        ImageView img_visit_report = (ImageView) findViewById(R.id.img_visit_report);

        TextView text_visit = (TextView) findViewById(R.id.text_visit_text);
        text_visit_date = (TextView) findViewById(R.id.text_visit_date);
        text_visit.setTypeface(typeface);
        text_visit_date.setTypeface(typeface);
        text_visit_date.setText(converted_date);

        TextView text_emp = (TextView) findViewById(R.id.text_emp_text);
        text_emp_name = (TextView) findViewById(R.id.text_emp_name);
        text_emp.setTypeface(typeface);
        text_emp_name.setTypeface(typeface);

        TextView text_allvisit = (TextView) findViewById(R.id.text_allvisit_text);
        text_visit_show_all = (TextView) findViewById(R.id.text_visit_name);
        text_allvisit.setTypeface(typeface);
        text_visit_show_all.setTypeface(typeface);

        len_visit_list = (LinearLayout) findViewById(R.id.len_visit_list);

        list_payment = (ListView) findViewById(R.id.list_payment);

        RelativeLayout rel_visit_date = (RelativeLayout) findViewById(R.id.rel_visit_date);
        RelativeLayout rel_emp = (RelativeLayout) findViewById(R.id.rel_emp);
        RelativeLayout rel_all_visit = (RelativeLayout) findViewById(R.id.rel_all_visit);

        ImageView img_refresh_visit = (ImageView) findViewById(R.id.img_refresh_visit);

        // Back starts AdminAppActivity with NEW_TASK and CLEAR_TASK, which removes this screen and
        // everything beneath it from the task instead of just finishing it.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminAppPaymentActivity.this, AdminAppActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });


        // An employee passed in the intent preselects the employee filter: its name is shown in
        // the active colour and the show-all label in the inactive one. Without that extra
        // employee_recid is null, or stays "" when there are no extras at all, and the loader
        // later sends either case as an empty string.
        try {
            Bundle bundle = getIntent().getExtras();
            employee_recid	= bundle.getString("employee_recid");
            employee_name	= bundle.getString("employee_name");
            if(employee_recid != null) {
                text_emp_name.setText(employee_name);
                text_emp_name.setTextColor(Color.parseColor("#0288D1"));
                text_visit_show_all.setTextColor(Color.parseColor("#e4e4e4"));
            }
        }catch (Exception e){

        }


        // Opens the employee picker built from the locally stored users; tapping a row there sets
        // the filter and reloads payments for that employee.
        rel_emp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetUserDetailsSQLITE();
            }
        });



        // Seeds the picker with today before showing it. The managed-dialog API builds the dialog
        // only on the first showDialog and reuses it afterwards, so later openings start from the
        // date the picker last held, not from these values.
        rel_visit_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                showDialog(DATE_PICKER_ID);
            }
        });



        // Show-all clears the employee and dealer filters, swaps the highlight to the show-all
        // label and, when online, reloads from index "0" for the current visit_date with an empty
        // employee_recid.
        rel_all_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isInternetPresent = cd.isConnectingToInternet();
                text_emp_name.setText("Search employee");
                text_emp_name.setTextColor(Color.parseColor("#e4e4e4"));
                text_visit_show_all.setTextColor(Color.parseColor("#0288D1"));
                employee_recid = "";
                dealer_code = "";

                if (isInternetPresent) {
                    // Every load creates a new pd_Dialog. A continuation still running from an
                    // earlier chain reads the field when it runs, so it updates or dismisses the
                    // newest dialog.
                    pd_Dialog = new ProgressDialog(AdminAppPaymentActivity.this);
                    pd_Dialog.setTitle("Payment Details");
                    pd_Dialog.setMessage("Please wait until complete....");
                    pd_Dialog.setIndeterminate(false);
                    pd_Dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    pd_Dialog.setCancelable(true);
                    pd_Dialog.setMax(100);
                    pd_Dialog.show();

                    // Setting the index to "0" makes the loader start a new rowItems_payment
                    // instead of adding to rows loaded under the previous filter.
                    progress_count = 0;
                    visit_record_last_index = "0";
                    new CallAdminUserPaymentDetails().execute();
                } else {
                    Toast.makeText(AdminAppPaymentActivity.this, "Please check internet connection. ", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Report menu. Each entry sets pdf_condition, then chooses a PDF builder from whichever
        // filter is active.
        img_visit_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(AdminAppPaymentActivity.this, v);
                //Inflating the Popup using xml file
                popup.inflate(R.menu.mail_report_popop);

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {


                        switch (item.getItemId()) {
                            case R.id.send_mail_id:
                                // The PDF builders read pdf_condition after writing the file:
                                // "download" opens the file, anything else goes to the share
                                // chooser.
                                pdf_condition = "share";
                                // A null or empty employee filter selects the report of all visits
                                // from the local table; otherwise the employee report is built.
                                // Sharing has no dealer case.
                                if (employee_recid == null || employee_recid.length() == 0) {
                                    createPDFAllVisit();
                                } else {
                                    createPDFEmployeeVisit();
                                }
                                return true;
                            // Download checks the employee filter first, then dealer_code, then
                            // falls back to the all-visit report. dealer_code is null until
                            // show-all sets it to "", so the dealer branch runs only if it holds a
                            // non-empty value. Exceptions escaping the builders are swallowed here
                            // and the menu still reports the click as handled.
                            case R.id.download_id:
                                System.out.print("send_mail_id===");
                                try {
                                    pdf_condition = "download";
                                    if (employee_recid != null && employee_recid.length() != 0) {
                                        createPDFEmployeeVisit();
                                    } else if (dealer_code != null && dealer_code.length() != 0) {
                                        createPDFDealerVisit();
                                    } else {
                                        createPDFAllVisit();
                                    }
                                } catch (Exception e) {

                                }
                                return true;
                            default:
                                return true;
                        }
                    }
                });

                popup.show(); //showing popup menu
            }
        });



        // The first load runs as soon as the screen is set up, starting a fresh list at index "0"
        // for the session date; without a connection only a toast is shown.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            pd_Dialog = new ProgressDialog(AdminAppPaymentActivity.this);
            pd_Dialog.setTitle("Payment Details");
            pd_Dialog.setMessage("Please wait until complete....");
            pd_Dialog.setIndeterminate(false);
            pd_Dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pd_Dialog.setCancelable(true);
            pd_Dialog.setMax(100);
            pd_Dialog.show();

            progress_count = 0;
            visit_record_last_index = "0";
            new CallAdminUserPaymentDetails().execute();
        } else {
            Toast.makeText(AdminAppPaymentActivity.this, "Please check internet connection. ", Toast.LENGTH_LONG).show();
        }

        // Refresh shows the progress dialog but neither checks connectivity nor resets
        // visit_record_last_index or progress_count. The request therefore starts from the index
        // stored by the previous load: when that is still "0" the list is rebuilt, otherwise the
        // returned rows are added to the current list.
        img_refresh_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pd_Dialog = new ProgressDialog(AdminAppPaymentActivity.this);
                pd_Dialog.setTitle("Payment Details");
                pd_Dialog.setMessage("Please wait until complete....");
                pd_Dialog.setIndeterminate(false);
                pd_Dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pd_Dialog.setCancelable(true);
                pd_Dialog.setMax(100);
                pd_Dialog.show();

                session.getAdminUserDetails();
                new CallAdminUserPaymentDetails().execute();

            }
        });




    }

    /**
     * One page request. Each instance sends the current filters and start index, and its
     * continuation may start a new instance for the next page, so a single user action can chain
     * several tasks that all write the same activity fields.
     */
    private class CallAdminUserPaymentDetails extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            // Stamps the start of the load into visit_sync_time as dd-MMM-yyyy hh:mm a in the
            // default locale.
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
            Date dateobj = new Date();
            visit_sync_time = df.format(dateobj);
        }

        @Override
        protected Void doInBackground(String... arg0) {
            try {
                // call() only starts the callable and returns a Task at once, so doInBackground
                // finishes before any reply and all handling of the response happens in the
                // continuation.
                FirebaseFunctions admin_sync_visit = FirebaseFunctions.getInstance(secondApp);
                System.out.println("report_date===" + visit_date+"=="+employee_recid);
                // A null employee filter is sent as an empty string; the field itself is changed,
                // so later pages of the chain send the same value.
                if(employee_recid == null)
                {
                    employee_recid = "";
                }
                // Request body: client, date, start index, employee and team. kclientid or
                // team_recid can be null here when the login row or intent extras were missing.
                Map<String, Object> map = new HashMap<>();
                map.put("client_recid", kclientid);
                map.put("report_date", visit_date);
                map.put("start", visit_record_last_index);
                map.put("employee_recid", employee_recid);
                map.put("team_recid", team_recid);

                // A fresh list is created for each load that starts at index "0"; later pages are
                // appended to it. AdminPaymentDetails binds the adapter to whichever list is current.
                if (rowItems_payment == null || "0".equals(visit_record_last_index)) {
                    rowItems_payment = new ArrayList<AdminPaymentItem>();
                }

                // The continuation is registered without an executor, so the Tasks API runs it on
                // the main thread, where it may touch views and start the next AsyncTask.
                admin_sync_visit
                        .getHttpsCallable("paymentDetails")
                        .call(map)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {

                                // On failure the progress dialog is closed and a toast shown.
                                // Returning null ends the chain, so no further page is requested,
                                // the start index is unchanged and rows already listed stay.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser222=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("resultgetException2222======" + e);
                                    pd_Dialog.dismiss();
                                    Toast.makeText(AdminAppPaymentActivity.this, "Unable to load payment details. Please try again.", Toast.LENGTH_LONG).show();
                                    return null;
                                }
                                // The callable's data is turned into a string and parsed as a JSON
                                // object below; text that is not a JSON object throws inside that
                                // try, whose catch only closes the dialog.
                                String result = task.getResult().getData().toString();
                                System.out.println("Visitresultresult22=======" + result);

                                if (result != null && result.length() != 0) {
                                    try {
                                        System.out.println("JSONObject=======");
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("visitjsonResponse======" + jsonResponse.toString());
                                        String status = jsonResponse.getString("status");
                                        // Only status "success" counts as data. Any other status
                                        // ends the load with a toast, leaving the list, start
                                        // index and session untouched.
                                        if (status != null && status.equals("success")) {
                                            visit_more_data = jsonResponse.getString("more_data");
                                            // The server's record_last_index becomes the start
                                            // value of the next request, whether that is the
                                            // chained page below or a later refresh.
                                            visit_record_last_index = jsonResponse.getString("record_last_index");

                                            System.out.println("visit_more_data======"+ visit_more_data + "visit_record_last_index" + visit_record_last_index);
                                            JSONArray jsonArray = jsonResponse.getJSONArray("details");
                                            System.out.println("jsonArray======" + jsonArray);
                                            // Each details entry is read as a string and parsed
                                            // again as an object. Every field is read with
                                            // getString, so one absent key throws, skipping the
                                            // rest of the page, the rebinding and the next-page
                                            // step; rows added before it stay in rowItems_payment
                                            // but appear only on a later rebinding.
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                String details = jsonArray.getString(i);
                                                System.out.println("json_array_reult======" + jsonArray);

                                                JSONObject jsonjson = new JSONObject(details);
                                                System.out.println("jsonjson======" + jsonjson);
                                                String cash_amount 			= jsonjson.getString("cash_amount");
                                                String cash_remarks 		= jsonjson.getString("cash_remarks");
                                                String cheque_number 		= jsonjson.getString("cheque_number");
                                                String cheque_issued_bank 	= jsonjson.getString("cheque_issued_bank");
                                                String cheque_amount 		= jsonjson.getString("cheque_amount");
                                                String cheque_remarks 		= jsonjson.getString("cheque_remarks");
                                                String cheque_date 			= jsonjson.getString("cheque_date");
                                                String invoice_amount 		= jsonjson.getString("invoice_amount");
                                                String invoice_number 		= jsonjson.getString("invoice_number");
                                                String payment_mode 		= jsonjson.getString("payment_mode");
                                                String payment_type 		= jsonjson.getString("payment_type");
                                                String tds_amount 			= jsonjson.getString("tds_amount");
                                                String other_deductions 	= jsonjson.getString("other_deductions");
                                                String deduction_remarks 	= jsonjson.getString("deduction_remarks");
                                                String due_amount 			= jsonjson.getString("due_amount");
                                                String partial_amount_bit 	= jsonjson.getString("partial_amount_bit");
                                                String invoice_date 		= jsonjson.getString("invoice_date");
                                                String payment_date 		= jsonjson.getString("payment_date");
                                                String payment_time 		= jsonjson.getString("payment_time");
                                                String cheque_pic_path 		= jsonjson.getString("cheque_pic_path");
                                                // The value is discarded, but getString still throws
                                                // if the key is absent. The local employee_name and
                                                // dealer_name declared in this loop hide the
                                                // activity fields of the same names.
                                                jsonjson.getString("employee_recid");
                                                String employee_name 		= jsonjson.getString("employee_name");
                                                String employee_id 			= jsonjson.getString("employee_id");
                                                String dealer_name 			= jsonjson.getString("dealer_name");

                                                // Constructor arguments are positional and follow
                                                // neither the JSON order nor the field reads above;
                                                // dealer_name goes eighth, and invoice_number comes
                                                // before invoice_amount, so any change must follow
                                                // the AdminPaymentItem constructor.
                                                AdminPaymentItem md_Item = new AdminPaymentItem(cash_amount,cash_remarks,cheque_number,cheque_issued_bank,cheque_amount,cheque_remarks,cheque_date,
                                                        dealer_name, invoice_number, invoice_amount, payment_type, payment_mode, tds_amount, other_deductions, deduction_remarks,
                                                        due_amount, invoice_date, partial_amount_bit,cheque_pic_path,
                                                        payment_date,payment_time,employee_name, employee_id);
                                                rowItems_payment.add(md_Item);

                                                // Progress is progress_count plus the row index.
                                                // With progress_count at 0, a page of 10 rows leaves
                                                // the bar at 9 of the maximum 100, and every page
                                                // starts again from 0.
                                                int jumpTime = progress_count +i;
                                                System.out.println("jumpTime======" + jumpTime);
                                                pd_Dialog.setProgress(jumpTime);

                                            }

                                            // Rebinding after each page shows rows as pages arrive
                                            // rather than only after the last one.
                                            AdminPaymentDetails();

                                            // With more_data "YES" the new index is stored in the
                                            // session and the next page is requested with the
                                            // dialog still open. Any other value, including null,
                                            // stores the same index, shows a completion toast and
                                            // closes the dialog.
                                            if(visit_more_data != null && visit_more_data.equals("YES"))
                                            {
                                                session.CreateLast_VisitRecord(visit_record_last_index,visit_date);
                                                new CallAdminUserPaymentDetails().execute();
                                            }else {
                                                session.CreateLast_VisitRecord(visit_record_last_index,visit_date);
                                                Toast.makeText(AdminAppPaymentActivity.this, "All Payment Record Sync.", Toast.LENGTH_LONG).show();
                                                pd_Dialog.dismiss();
                                            }
                                        } else {
                                            Toast.makeText(AdminAppPaymentActivity.this, "No New Payment Record Found.", Toast.LENGTH_LONG).show();
                                            pd_Dialog.dismiss();
                                        }
                                    } catch (Exception e) {
                                        pd_Dialog.dismiss();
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

        /**
         * Runs as soon as doInBackground returns, which is before the callable replies, so nothing
         * about the response can be handled here.
         */
        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");

        }
    }

    /**
     * Binds the payments loaded so far to the list. It is called from the callable continuation,
     * which runs on the main thread.
     */
    public void AdminPaymentDetails()
    {
        // Each call wraps the same rowItems_payment list in a new adapter, so the list shows every
        // row loaded so far, not just the latest page.
        list_payment.setVisibility(View.VISIBLE);
        AdminAppPaymentActivity.paymentBaseAdapter dataAdapter = new AdminAppPaymentActivity.paymentBaseAdapter(AdminAppPaymentActivity.this, rowItems_payment);
        list_payment.setAdapter(dataAdapter);
        // The scroll listener only copies the first visible position into its own field as the
        // list scrolls.
        list_payment.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int lastFirstVisibleItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                this.lastFirstVisibleItem = firstVisibleItem;
            }
        });
    }






    /**
     * Starts the slide-down animation on len_visit_list. The listener is attached to a second,
     * slide-up animation: when that one begins it is started on the same view, and when it ends
     * the view is made visible.
     */
    public void AnimationVisitList()
    {
        final Animation aniSlide1;
        aniSlide1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        Animation aniSlide=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_dwon);
        len_visit_list.startAnimation(aniSlide);

        aniSlide1.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                len_visit_list.startAnimation(aniSlide1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                System.out.println("onAnimationEnd1111==");
                len_visit_list.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Called by the deprecated managed-dialog API on the first showDialog; it builds the picker
     * from the day, month and year fields as they are at that moment.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected Dialog onCreateDialog(int id) {
        return new DatePickerDialog(this, datePickerListener, year, month, day);
    }

    /**
     * Applies a picked date. A date after now is refused with a toast and nothing else changes;
     * otherwise visit_date is rebuilt, the header updated and payments reloaded from the first
     * page.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            // chosen keeps the current time of day and only swaps the date, so picking today gives
            // a time a moment before the second getInstance call and passes, while tomorrow fails.
            Calendar chosen = Calendar.getInstance();
            chosen.set(year, month, day);
            if (chosen.getTimeInMillis() <= (Calendar.getInstance().getTimeInMillis())) {
                // Calendar months are zero-based, so one is added. Month and day are zero-padded
                // to two digits: month index 2 and day 5 become "03" and "05" in the yyyy-MM-dd
                // string.
                int month_plus = month+1;
                visit_date = year
                        +"-"+(month_plus < 10 ?"0"+month_plus : month_plus)
                        +"-"+(day < 10 ?"0"+day : day);

                System.out.print("visit_date=="+visit_date);
                obtainDateTime = new ObtainDateTime();
                String converted = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", visit_date);
                text_visit_date.setText(converted);

                // The picked date is shown in the header even when offline; only the reload needs
                // a connection.
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    pd_Dialog = new ProgressDialog(AdminAppPaymentActivity.this);
                    pd_Dialog.setTitle("Payment Details");
                    pd_Dialog.setMessage("Please wait until complete....");
                    pd_Dialog.setIndeterminate(false);
                    pd_Dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    pd_Dialog.setCancelable(true);
                    pd_Dialog.setMax(100);
                    pd_Dialog.show();

                    progress_count = 0;
                    // Empties the local visit table before reloading; createPDFAllVisit builds its
                    // rows from that table.
                    dbHandler.Delete_Admin_UserVisit();
                    visit_record_last_index = "0";
                    new CallAdminUserPaymentDetails().execute();
                } else {
                    Toast.makeText(AdminAppPaymentActivity.this, "Please check internet connection. ", Toast.LENGTH_LONG).show();
                }
            }else {
                Toast.makeText(getApplicationContext(), "Cannot select future date" ,
                        Toast.LENGTH_SHORT).show();
            }

        }
    };

    /**
     * Rebuilds rowItems_user from the stored admin users and opens the picker. With no stored
     * users nothing is shown at all; with users but none active the picker opens empty.
     */
    public void GetUserDetailsSQLITE() {
        ArrayList<UserItem> user_array = dbHandler.get_admin_userdetails();
        System.out.println("expense_array_from_db" + user_array.size());
        rowItems_user = new ArrayList<UserItem>();
        if (user_array.size() > 0) {
            for (int i = 0; i < user_array.size(); i++) {
                String Users_recid = user_array.get(i).getUsers_recid();
                String Employee_recid = user_array.get(i).getEmployee_recid();
                String Employee_id = user_array.get(i).getEmployee_id();
                String Employee_name = user_array.get(i).getEmployee_name();
                String region_name = user_array.get(i).getRegion_name();
                String branch_name = user_array.get(i).getBranch_name();
                String emp_status = user_array.get(i).getEmp_status();
                String deviceImei = user_array.get(i).getDeviceImei();
                String deviceName = user_array.get(i).getDeviceName();
                String deviceBrand = user_array.get(i).getDeviceBrand();
                String deviceModal = user_array.get(i).getDeviceModal();
                String deviceBuilNumber = user_array.get(i).getDeviceModal();
                String deviceReleaseVersion = user_array.get(i).getDeviceModal();
                String running_app_version = user_array.get(i).getRunning_app_version();
                String mobilenumber = user_array.get(i).getMobilenumber();
                String profile_pic_path = user_array.get(i).getProfile_pic_path();
                String firebase_reg_id = user_array.get(i).getFirebase_reg_id();

                // Only users whose emp_status is exactly "1" are offered in the picker.
                if (emp_status != null && emp_status.equals("1")) {
                    UserItem md_Item = new UserItem(Users_recid, Employee_recid, Employee_id, Employee_name, region_name, branch_name, emp_status, deviceImei, deviceName, deviceBrand, deviceModal, deviceBuilNumber, deviceReleaseVersion, running_app_version, mobilenumber, profile_pic_path, firebase_reg_id);
                    rowItems_user.add(md_Item);
                }
            }

            EmployeeListShow();
        }
    }

    /**
     * Employee picker adapter. It holds the caller's list by reference and filters it in place,
     * using a copy taken at construction as the full set to restore from, so filtering also
     * changes the activity's rowItems_user.
     */
    public class CustomBaseAdapterUser extends BaseAdapter {
        Context context;
        List<UserItem> rowItems_user;
        boolean[] itemChecked ;
        private ArrayList<UserItem> arraylist_user;

        public CustomBaseAdapterUser(Context context, List<UserItem> rowItems_user) {
            this.context = context;
            this.rowItems_user = rowItems_user;

            arraylist_user = new ArrayList<UserItem>();
            arraylist_user.addAll(rowItems_user);
            itemChecked = new boolean[rowItems_user.size()];
        }

        /*private view holder class*/
        private class ViewHolder {
            TextView text_user_name,text_emp_active,text_region_branch,text_user_mobile,text_device_imei,text_device_name,text_device_name_value;
            ImageView img_emp,img_user_info;
            RelativeLayout rel_send_notification,rel_user_name,rel_IMEI,rel_device_name_model,rel_app_version;
            Button img_device_imei,btn_send_notification;
            EditText edit_message;
        }

        /**
         * Binds one employee row. Views are reused through the holder kept in the row's tag, so
         * the lookups and font setup run only when convertView is null.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final UserItem preitem = (UserItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.admin_employee_list_item3, null);
                holder = new ViewHolder();


                holder.text_user_name = (TextView) convertView.findViewById(R.id.text_emp_name);
                holder.text_user_name.setTypeface(typeface);
                holder.text_user_mobile 		= (TextView) convertView.findViewById(R.id.text_emp_mobile);
                holder.text_user_mobile.setTypeface(typeface);
                holder.text_region_branch 		= (TextView) convertView.findViewById(R.id.text_region_branch);
                holder.text_region_branch.setTypeface(typeface);
                holder.text_emp_active 			= (TextView) convertView.findViewById(R.id.text_emp_active);
                holder.text_emp_active.setTypeface(typeface);
                holder.text_device_imei 		= (TextView) convertView.findViewById(R.id.text_device_imei);
                holder.text_device_imei.setTypeface(typeface);
                holder.text_device_name 		= (TextView) convertView.findViewById(R.id.text_device_name);
                holder.text_device_name.setTypeface(typeface);
                holder.text_device_name_value = (TextView) convertView.findViewById(R.id.text_device_name_value);
                holder.text_device_name_value.setTypeface(typeface);


                holder.img_user_info 			= (ImageView) convertView.findViewById(R.id.img_user_info);
                holder.img_emp 					= (ImageView) convertView.findViewById(R.id.img_emp);

                holder.img_device_imei 			= (Button) convertView.findViewById(R.id.img_device_imei);
                holder.edit_message 			= (EditText) convertView.findViewById(R.id.edit_message);
                holder.btn_send_notification 	= (Button) convertView.findViewById(R.id.btn_send_notification);

                holder.rel_IMEI 					= (RelativeLayout) convertView.findViewById(R.id.rel_IMEI);
                holder.rel_device_name_model	 	= (RelativeLayout) convertView.findViewById(R.id.rel_device_name_model);
                holder.rel_user_name	 			= (RelativeLayout) convertView.findViewById(R.id.rel_user_name);
                holder.rel_app_version			 	= (RelativeLayout) convertView.findViewById(R.id.rel_app_version);
                holder.rel_send_notification	 	= (RelativeLayout) convertView.findViewById(R.id.rel_app_version);

                holder.img_emp.setVisibility(View.GONE);
                holder.img_user_info.setVisibility(View.GONE);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            // The name line reads as the name followed by the id in brackets with inner spaces,
            // set only when a name is present.
            if (preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0) {
                holder.text_user_name.setText(preitem.getEmployee_name()+"[ "+preitem.getEmployee_id()+" ]");
            }
            if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length() != 0) {
                holder.text_user_mobile.setText(preitem.getMobilenumber());
            }
            // Region is shown only when non-empty and not "0"; a branch that passes the same test
            // is added in brackets, so region North with branch Central shows "North [Central]".
            if (preitem.getRegion_name() != null && preitem.getRegion_name().length()!= 0 && !preitem.getRegion_name().equals("0")) {
                holder.text_region_branch.setText(preitem.getRegion_name());
                if(preitem.getBranch_name() != null && preitem.getBranch_name().length()!= 0 && !preitem.getBranch_name().equals("0") )
                {
                    holder.text_region_branch.setText(preitem.getRegion_name()+" ["+preitem.getBranch_name()+"]");
                }
            }

            if (preitem.getDeviceImei() != null && preitem.getDeviceImei().length()!= 0) {
                holder.img_device_imei.setVisibility(View.VISIBLE);
                String IMEINumber = preitem.getDeviceImei();
                // The IMEI is masked to its first four and last four characters with six X
                // between. A 15-digit value "123456789012345" shows as "1234XXXXXX2345". A value
                // shorter than four characters is shown whole on both sides.
                String first_four =IMEINumber.substring(0,Math.min(4, IMEINumber.length()));
                String last_four =IMEINumber.substring(Math.max(0, IMEINumber.length()-4));
                holder.text_device_imei.setText(first_four+"XXXXXX"+last_four);
            }else {
                holder.img_device_imei.setVisibility(View.GONE);
            }

            // Status "1" shows a green Active label; any other value, including null or empty,
            // shows a red Deactivate label.
            if (preitem.getEmp_status() != null && preitem.getEmp_status().length()!= 0 && preitem.getEmp_status().equals("1")) {
                holder.text_emp_active.setText("Active");
                holder.text_emp_active.setTextColor(Color.parseColor("#4CAF50"));
            }else {
                holder.text_emp_active.setTextColor(Color.parseColor("#F44336"));
                holder.text_emp_active.setText("Deactivate");
            }




            // Device text is the brand, a space, then the device name, set only when the name is
            // non-empty.
            if (preitem.getDeviceName() != null && preitem.getDeviceName().length()!= 0) {
                holder.text_device_name.setText(preitem.getDeviceBrand()+" "+preitem.getDeviceName());
            }

            // Tapping the number opens the dialer with a tel: URI through ACTION_DIAL, which fills
            // in the number without placing the call.
            if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length()!= 0) {
                holder.text_user_mobile.setVisibility(View.VISIBLE);
                holder.text_user_mobile.setText(preitem.getMobilenumber());
                holder.text_user_mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        String number = preitem.getMobilenumber();
                        Intent callPhone = new Intent(android.content.Intent.ACTION_DIAL);
                        callPhone.setData(Uri.parse("tel:" + number));
                        startActivity(callPhone);
                    }
                });
            }else {
                holder.text_user_mobile.setVisibility(View.GONE);
            }

            // Choosing an employee sets the filter fields, shows the name with the id in brackets
            // in the active colour, closes the picker and reloads from index "0". Unlike the other
            // load paths this one does not check connectivity first.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    employee_recid = preitem.getEmployee_recid();
                    employee_id = preitem.getEmployee_id();
                    employee_name = preitem.getEmployee_name();
                    text_emp_name.setText(employee_name+" ["+employee_id+"]");
                    text_emp_name.setTextColor(Color.parseColor("#0288D1"));
                    text_visit_show_all.setTextColor(Color.parseColor("#e4e4e4"));
                    dialog_emp_list.cancel();

                    pd_Dialog = new ProgressDialog(AdminAppPaymentActivity.this);
                    pd_Dialog.setTitle("Payment Details");
                    pd_Dialog.setMessage("Please wait until complete....");
                    pd_Dialog.setIndeterminate(false);
                    pd_Dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    pd_Dialog.setCancelable(true);
                    pd_Dialog.setMax(100);
                    pd_Dialog.show();
                    progress_count = 0;
                    visit_record_last_index = "0";
                    new CallAdminUserPaymentDetails().execute();
                }
            });
            return convertView;
        }

        /**
         * Counts the current, possibly filtered, contents of the shared list.
         */
        @Override
        public int getCount() {
            return rowItems_user.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems_user.get(position);
        }

        /**
         * Returns the index of the first element equal to the item at this position, which is the
         * position itself unless an earlier element compares equal.
         */
        @Override
        public long getItemId(int position) {
            return rowItems_user.indexOf(getItem(position));
        }

        // Filter Class
        public void filter(String charText) {
            // Matches case-insensitively in the default locale on employee name or mobile number.
            // The visible list is cleared and refilled from the copy, so an empty query restores
            // every employee, and a user matching on both fields is added once. Exceptions are
            // swallowed, leaving the list as far as it was refilled and without a change notice.
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems_user.clear();
                if (charText.length() == 0) {
                    rowItems_user.addAll(arraylist_user);
                } else {
                    for (UserItem wp : arraylist_user) {
                        if (wp.getEmployee_name() != null && wp.getEmployee_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_user.add(wp);
                        }else if (wp.getMobilenumber() != null && wp.getMobilenumber().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_user.add(wp);
                        }
                    }
                }
                System.out.println("rowItemsSize====" + rowItems_user.size());
                notifyDataSetChanged();
            } catch (Exception e) {
            }

        }
    }

    /**
     * Payment list adapter over the list passed in. AdminPaymentDetails passes rowItems_payment,
     * so later pages appear once a new adapter is bound.
     */
    public class paymentBaseAdapter extends BaseAdapter {
        Context context;
        List<AdminPaymentItem> rowItems;

        public paymentBaseAdapter(Context context,List<AdminPaymentItem> AdminPaymentItem) {
            this.context = context;
            this.rowItems = AdminPaymentItem;
        }

        /*private view holder class*/
        private class ViewHolder {
            TextView text_dealer_name,text_nick_name,
                    text_payment,text_payment_cat,text_payment_cat_val,text_payment_mode,text_payment_mode_val,text_payment_transaction,text_payment_transaction_val
                    ,text_payment_bank,text_payment_bank_name,text_issue_date,text_issuedate_value,text_bank_amount,text_amount_value
                    ,text_invoice_details,text_invoice,text_invoice_val,text_invoice_due,text_invoice_due_amount,text_invoice_date,text_invoice_date_val,
                    text_particulars,text_collect,text_collected_value,text_image,text_payment_date,text_tds,text_tds_val,
                    text_deduction_remarks,text_deduction_remarks_val,text_deduction,text_deduction_val;
            RelativeLayout rel_payment_invoice;
        }

        /**
         * Binds one payment row through a reused holder. Most fields fall back to "-" when the
         * value is null, empty or the literal string "null".
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final AdminPaymentItem preitem = (AdminPaymentItem) getItem(position);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.payment_item_layout, null);
                holder = new ViewHolder();

                holder.text_dealer_name = (TextView) convertView.findViewById(R.id.text_dealer_name);
                holder.text_dealer_name.setTypeface(typeface_bold);
                holder.text_nick_name = (TextView) convertView.findViewById(R.id.text_nick_name);
                holder.text_nick_name.setTypeface(typeface);
                holder.text_payment = (TextView) convertView.findViewById(R.id.text_payment);
                holder.text_payment.setTypeface(typeface_bold);
                holder.text_payment_cat = (TextView) convertView.findViewById(R.id.text_payment_cat);
                holder.text_payment_cat.setTypeface(typeface);
                holder.text_payment_cat_val = (TextView) convertView.findViewById(R.id.text_payment_cat_val);
                holder.text_payment_cat_val.setTypeface(typeface);
                holder.text_payment_mode = (TextView) convertView.findViewById(R.id.text_payment_mode);
                holder.text_payment_mode.setTypeface(typeface);
                holder.text_payment_mode_val = (TextView) convertView.findViewById(R.id.text_payment_mode_val);
                holder.text_payment_mode_val.setTypeface(typeface);
                holder.text_particulars = (TextView) convertView.findViewById(R.id.text_particulars);
                holder.text_particulars.setTypeface(typeface_bold);
                holder.text_payment_transaction = (TextView) convertView.findViewById(R.id.text_payment_transaction);
                holder.text_payment_transaction.setTypeface(typeface);
                holder.text_payment_transaction_val = (TextView) convertView.findViewById(R.id.text_payment_transaction_val);
                holder.text_payment_transaction_val.setTypeface(typeface);
                holder.text_payment_bank = (TextView) convertView.findViewById(R.id.text_payment_bank);
                holder.text_payment_bank.setTypeface(typeface);
                holder.text_payment_bank_name = (TextView) convertView.findViewById(R.id.text_payment_bank_name);
                holder.text_payment_bank_name.setTypeface(typeface);
                holder.text_issue_date = (TextView) convertView.findViewById(R.id.text_issue_date);
                holder.text_issue_date.setTypeface(typeface);
                holder.text_issuedate_value = (TextView) convertView.findViewById(R.id.text_issuedate_value);
                holder.text_issuedate_value.setTypeface(typeface);
                holder.text_bank_amount = (TextView) convertView.findViewById(R.id.text_bank_amount);
                holder.text_bank_amount.setTypeface(typeface);
                holder.text_amount_value = (TextView) convertView.findViewById(R.id.text_amount_value);
                holder.text_amount_value.setTypeface(typeface);
                holder.text_invoice_details = (TextView) convertView.findViewById(R.id.text_invoice_details);
                holder.text_invoice_details.setTypeface(typeface_bold);
                holder.text_invoice = (TextView) convertView.findViewById(R.id.text_invoice);
                holder.text_invoice.setTypeface(typeface);
                holder.text_invoice_val = (TextView) convertView.findViewById(R.id.text_invoice_val);
                holder.text_invoice_val.setTypeface(typeface);
                holder.text_invoice_due = (TextView) convertView.findViewById(R.id.text_invoice_due);
                holder.text_invoice_due.setTypeface(typeface);
                holder.text_invoice_due_amount = (TextView) convertView.findViewById(R.id.text_invoice_due_amount);
                holder.text_invoice_due_amount.setTypeface(typeface);
                holder.text_invoice_date = (TextView) convertView.findViewById(R.id.text_invoice_date);
                holder.text_invoice_date.setTypeface(typeface);
                holder.text_invoice_date_val = (TextView) convertView.findViewById(R.id.text_invoice_date_val);
                holder.text_invoice_date_val.setTypeface(typeface);
                holder.text_collect = (TextView) convertView.findViewById(R.id.text_collect);
                holder.text_collect.setTypeface(typeface_bold);
                holder.text_collected_value = (TextView) convertView.findViewById(R.id.text_collected_value);
                holder.text_collected_value.setTypeface(typeface_bold);
                holder.text_tds = (TextView) convertView.findViewById(R.id.text_tds);
                holder.text_tds.setTypeface(typeface);
                holder.text_tds_val = (TextView) convertView.findViewById(R.id.text_tds_val);
                holder.text_tds_val.setTypeface(typeface);
                holder.text_deduction_remarks = (TextView) convertView.findViewById(R.id.text_deduction_remarks);
                holder.text_deduction_remarks.setTypeface(typeface);
                holder.text_deduction_remarks_val = (TextView) convertView.findViewById(R.id.text_deduction_remarks_val);
                holder.text_deduction_remarks_val.setTypeface(typeface);
                holder.text_deduction = (TextView) convertView.findViewById(R.id.text_deduction);
                holder.text_deduction.setTypeface(typeface);
                holder.text_deduction_val = (TextView) convertView.findViewById(R.id.text_deduction_val);
                holder.text_deduction_val.setTypeface(typeface);
                holder.text_image = (TextView) convertView.findViewById(R.id.text_image);
                holder.text_image.setTypeface(typeface_bold);
                holder.text_payment_date = (TextView) convertView.findViewById(R.id.text_payment_date);
                holder.text_payment_date.setTypeface(typeface);
                holder.rel_payment_invoice = (RelativeLayout) convertView.findViewById(R.id.rel_payment_invoice);

                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            // Dealer name falls back to "-"; the employee line is hidden entirely when no employee
            // name is present.
            System.out.println("paymenttt==" + preitem.getCash_amount());
            if (preitem.getDealer_name() != null && !preitem.getDealer_name().equals("") && !preitem.getDealer_name().equals("null")) {
                holder.text_dealer_name.setText(preitem.getDealer_name());
            } else {
                holder.text_dealer_name.setText("-");
            }

            if (preitem.getEmployee_name() != null && !preitem.getEmployee_name().equals("") && !preitem.getEmployee_name().equals("null")) {
                holder.text_nick_name.setText(preitem.getEmployee_name()+" ["+preitem.getEmployee_id()+"]");
                holder.text_nick_name.setVisibility(View.VISIBLE);
            } else {
                holder.text_nick_name.setText("-");
                holder.text_nick_name.setVisibility(View.GONE);
            }

            // Payment date is converted from yyyy-MM-dd to dd MMM yyyy and followed by the time in
            // upper case, so a time of "10:15 am" ends in "10:15 AM". A date of "Invalid date"
            // counts as missing.
            if(preitem.getPayment_date() != null && !preitem.getPayment_date().equals("") && !preitem.getPayment_date().equals("Invalid date")) {
                String convert_str = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", preitem.getPayment_date());
                if(preitem.getPayment_time() != null && !preitem.getPayment_time().equals("") && !preitem.getPayment_time().equals("null")) {
                    holder.text_payment_date.setText(convert_str+" "+preitem.getPayment_time().toUpperCase());
                }
            }else  {
                holder.text_payment_date.setText("-");
            }

            // The invoice section is shown only for payment type "Against Invoice"; any other or
            // missing type hides it.
            if (preitem.getPayment_type() != null && !preitem.getPayment_type().equals("") && !preitem.getPayment_type().equals("null")) {
                holder.text_payment_cat_val.setText(preitem.getPayment_type());

                if(preitem.getPayment_type().equals("Against Invoice"))
                {
                    holder.rel_payment_invoice.setVisibility(View.VISIBLE);
                }else {
                    holder.rel_payment_invoice.setVisibility(View.GONE);
                }
            } else  {
                holder.text_payment_cat_val.setText("-");
                holder.rel_payment_invoice.setVisibility(View.GONE);
            }

            // Known payment_mode codes map to a display label and a label for the reference field:
            // "cheque" gets Cheque Number, "neft" Transaction Id, "cash" Document Number, and
            // "swipe_machine" and "other" Reference Number. An unknown code is shown as received
            // with the Reference Number label.
            if (preitem.getPayment_mode() != null && !preitem.getPayment_mode().equals("") && !preitem.getPayment_mode().equals("null")) {
                if(preitem.getPayment_mode().equals("cheque"))
                {
                    holder.text_payment_mode_val.setText("Cheque");
                    holder.text_payment_transaction.setText("Cheque Number");
                }else if(preitem.getPayment_mode().equals("neft")){
                    holder.text_payment_mode_val.setText("NEFT");
                    holder.text_payment_transaction.setText("Transaction Id");
                }else if(preitem.getPayment_mode().equals("swipe_machine")){
                    holder.text_payment_mode_val.setText("Swipe Machine");
                    holder.text_payment_transaction.setText("Reference Number");
                }else if(preitem.getPayment_mode().equals("cash")){
                    holder.text_payment_mode_val.setText("Cash");
                    holder.text_payment_transaction.setText("Document Number");
                }else if(preitem.getPayment_mode().equals("other")) {
                    holder.text_payment_mode_val.setText("Other");
                    holder.text_payment_transaction.setText("Reference Number");
                }else {
                    holder.text_payment_mode_val.setText(preitem.getPayment_mode());
                    holder.text_payment_transaction.setText("Reference Number");
                }
            } else  {
                holder.text_payment_mode_val.setText("-");
            }

            // cheque_number fills the reference value for every payment mode, under whichever
            // label the mode selected above.
            if (preitem.getCheque_number() != null && preitem.getCheque_number().length() != 0 && !preitem.getCheque_number().equals("null")) {
                holder.text_payment_transaction_val.setText(preitem.getCheque_number());
            } else  {
                holder.text_payment_transaction_val.setText("-");
            }

            if (preitem.getCheque_issued_bank() != null && !preitem.getCheque_issued_bank().equals("") && !preitem.getCheque_issued_bank().equals("null")) {
                holder.text_payment_bank_name.setText(preitem.getCheque_issued_bank());
            } else  {
                holder.text_payment_bank_name.setText("-");
            }

            // Cheque date is reformatted to dd-MMM-yyyy, while the invoice date below is shown as
            // received.
            if(preitem.getCheque_date() != null && !preitem.getCheque_date().equals("") && !preitem.getCheque_date().equals("Invalid date")) {
                String convert_str = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", preitem.getCheque_date());

                holder.text_issuedate_value.setText(convert_str);
            }else  {
                holder.text_issuedate_value.setText("-");
            }

            if (preitem.getInvoice_number() != null && !preitem.getInvoice_number().equals("") && !preitem.getInvoice_number().equals("null")) {
                holder.text_invoice_val.setText(preitem.getInvoice_number());
            } else  {
                holder.text_invoice_val.setText("-");
            }

            if (preitem.getInvoice_amount() != null && !preitem.getInvoice_amount().equals("") && !preitem.getInvoice_amount().equals("null")) {
                holder.text_invoice_due_amount.setText(preitem.getInvoice_amount());
            } else  {
                holder.text_invoice_due_amount.setText("-");
            }

            if(preitem.getInvoice_date() != null && !preitem.getInvoice_date().equals("") && !preitem.getInvoice_date().equals("Invalid date")) {
                holder.text_invoice_date_val.setText(preitem.getInvoice_date());
            }else  {
                holder.text_invoice_date_val.setText("-");
            }

            if (preitem.getDue_amount() != null && !preitem.getDue_amount().equals("") && !preitem.getDue_amount().equals("null")) {
                holder.text_invoice_due_amount.setText(preitem.getDue_amount());
            } else  {
                holder.text_invoice_due_amount.setText("-");
            }

            if (preitem.getTds_amount() != null && !preitem.getTds_amount().equals("") && !preitem.getTds_amount().equals("null")) {
                holder.text_tds_val.setText(preitem.getTds_amount());
            } else  {
                holder.text_tds_val.setText("-");
            }

            if (preitem.getOther_deductions() != null && !preitem.getOther_deductions().equals("") && !preitem.getOther_deductions().equals("null")) {
                holder.text_deduction_val.setText(preitem.getOther_deductions());
            } else  {
                holder.text_deduction_val.setText("-");
            }

            if (preitem.getDeduction_remarks() != null && !preitem.getDeduction_remarks().equals("") && !preitem.getDeduction_remarks().equals("null")) {
                holder.text_deduction_remarks_val.setText(preitem.getDeduction_remarks());
            } else  {
                holder.text_deduction_remarks_val.setText("-");
            }

            // The collected amount shown is taken from cheque_amount.
            if (preitem.getCheque_amount() != null && !preitem.getCheque_amount().equals("") && !preitem.getCheque_amount().equals("null")) {
                holder.text_collected_value.setText(preitem.getCheque_amount());
            } else  {
                holder.text_collected_value.setText("-");
            }

            // With a picture path, tapping the image label opens ViewImageforForm with the path as
            // its "image_path" extra; without one the label is hidden.
            if (preitem.getCheque_pic_path() != null && !preitem.getCheque_pic_path().equals("") && !preitem.getCheque_pic_path().equals("null")) {
                holder.text_image.setVisibility(View.VISIBLE);
                holder.text_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String image_path = preitem.getCheque_pic_path();
                        System.out.println("image_path==" + image_path);
                        Intent view_payment_image = new Intent(AdminAppPaymentActivity.this, ViewImageforForm.class);
                        view_payment_image.putExtra("image_path", image_path);
                        AdminAppPaymentActivity.this.startActivity(view_payment_image);
                    }
                });
            }else {
                holder.text_image.setVisibility(View.GONE);
            }


            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });


            return convertView;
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
            return rowItems.indexOf(getItem(position));
        }
    }

    /**
     * Builds a new full-screen picker dialog on every call, backed by a new CustomBaseAdapterUser
     * over rowItems_user. Cancel, OK and back only close it; a selection happens only through a
     * row tap, which the adapter handles.
     */
    private void EmployeeListShow() {
        dialog_emp_list = new Dialog(AdminAppPaymentActivity.this);
        dialog_emp_list.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_emp_list.setContentView(R.layout.admin_app_emp_layout);
        // FILL_PARENT for both sides makes the dialog window take the full screen.
        dialog_emp_list.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);

        final EditText input_emp_Search = (EditText) dialog_emp_list.findViewById(R.id.input_user_Search);
        final ListView user_list = (ListView) dialog_emp_list.findViewById(R.id.list_user);
        Button btn_cancel = (Button) dialog_emp_list.findViewById(R.id.btn_cancel);
        Button btn_ok = (Button) dialog_emp_list.findViewById(R.id.btn_ok);
        ImageView img_back = (ImageView) dialog_emp_list.findViewById(R.id.img_back_visit);
        TextView toolbar_title = (TextView) dialog_emp_list.findViewById(R.id.toolbar_title);

        input_emp_Search.setTypeface(typeface);
        btn_cancel.setTypeface(typeface);

        toolbar_title.setTypeface(typeface);
        btn_ok.setTypeface(typeface);
        toolbar_title.setText("renvoNor - admin mode - search employee");


        // Capture Text in EditText
        input_emp_Search.addTextChangedListener(new TextWatcher() {

            // Each keystroke filters with the whole lower-cased text; filter lower-cases again, so
            // case never changes the result.
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                      int arg3) {
                String text = input_emp_Search.getText().toString().toLowerCase();
                adapter_user.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        // adapter_user is assigned before the dialog shows, and the text watcher reads the field
        // when it fires, so typing filters this dialog's adapter.
        adapter_user = new CustomBaseAdapterUser(AdminAppPaymentActivity.this, rowItems_user);
        user_list.setAdapter(adapter_user);
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog_emp_list.cancel();
            }
        });

        // OK applies nothing; it closes the dialog exactly like Cancel.
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog_emp_list.cancel();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog_emp_list.cancel();
            }
        });

        dialog_emp_list.show();
    }


    /**
     * Writes the all-visit report for report_date from the local visit table into the app's
     * external files directory, replacing any earlier file of that name, then opens or shares it.
     * Any exception while building ends the content at that point; finally still closes the
     * document, and the file is offered anyway.
     */
    private void createPDFAllVisit() {
        prgDialog.show();
        prgDialog.setMessage("Please wait...");
        String converted = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy",report_date);
        // For a converted date D the file is named visit_D.pdf, so a second export for the same
        // date overwrites the first.
        FolderName = "visit_"+converted+".pdf";

        Document document = new Document();
        DecimalFormat df = new DecimalFormat("0.00");
        PdfWriter writer = null;
        try {
            Font small_bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Font font_heading = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Font font = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                    Font.NORMAL, new BaseColor(0, 0, 0));
            Font small_red_bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(255, 0, 0));
            Font small_green_bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 255, 0));
            Font small_blue_bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 0, 255));
            Font small_black_green_bold = FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD,
                    new BaseColor(0, 255, 0));
            // getExternalFilesDir(null) is storage private to the app; the directory is created if
            // missing and the file opened for overwrite rather than append.
            dest = getExternalFilesDir(null) + "/";

            File file = new File(dest);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(dest, FolderName);
            file.createNewFile();
            // PdfWriter is bound to the document before open(); metadata and page size are set
            // before open so they apply from the first page.
            writer = PdfWriter.getInstance(document, new FileOutputStream(file, false));
            // document header attributes
            document.addAuthor("reportAuthor");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("report-creator.example");
            document.addTitle("Report with Column Headings");
            document.setPageSize(PageSize.LETTER);

            // open document
            document.open();

            Paragraph p_heading = new Paragraph("Visit Report - "+converted, font_heading);
            p_heading.setAlignment(Element.ALIGN_CENTER);

            // A non-null klogo is decoded from Base64, otherwise the bundled drawable is used.
            // Either bitmap is re-encoded as PNG for iText, scaled to fit 150 by 80 points and
            // right-aligned.
            if (klogo != null) {
                Bitmap company_logo_bitmap = decodeBase64(klogo);
                ByteArrayOutputStream stream_logo = new ByteArrayOutputStream();
                company_logo_bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream_logo);
                Image companyimage_logo = Image.getInstance(stream_logo.toByteArray());
                companyimage_logo.scaleToFit(150f, 80f);
                companyimage_logo.setAlignment(Image.ALIGN_RIGHT);
                document.add(companyimage_logo);
            } else {
                Bitmap company_logo_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
                ByteArrayOutputStream stream_logo = new ByteArrayOutputStream();
                company_logo_bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream_logo);
                Image companyimage_logo = Image.getInstance(stream_logo.toByteArray());
                companyimage_logo.scaleToFit(150f, 80f);
                companyimage_logo.setAlignment(Image.ALIGN_RIGHT);
                document.add(companyimage_logo);
            }

            System.out.print("Paragraph");


            // Page order: logo, company name, report heading, table, footer line, then the
            // creation time.
            Paragraph p_username = new Paragraph(company_name, font_heading);
            p_username.setAlignment(Element.ALIGN_CENTER);
            document.add(p_username);

            document.add(p_heading);

            // Twelve relative widths for the twelve header cells. PdfPTable starts a new row every
            // twelve cells, so each visit must add exactly twelve cells to keep the columns
            // aligned.
            float[] columnWidths = {2.5f, 6.0f, 6.0f, 6.0f,6.0f, 4.0f, 4.0f, 4.0f, 4.0f, 4.0f, 4.0f ,4.0f};
            PdfPTable table_right = new PdfPTable(columnWidths);
            table_right.setWidthPercentage(100);
            table_right.setSpacingBefore(5);

            //insert column headings
            insertCell(table_right, "S.No", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Employee Name", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Dealer Name", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Dealer Type", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-in Time", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-out Time", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-in latitude", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-in longitude", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-out lat", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-out longitude", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Kilometer away", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Time spent", Element.ALIGN_CENTER, 1, small_bold);

            // The first row is a header row, which iText repeats at the top of every page the
            // table covers.
            table_right.setHeaderRows(1);
            int sno_counter = 0;
            // Rows come from the local visit table, not from the payment list; an empty table
            // gives a report with only the header row.
            ArrayList<UserItem> visit_detail_from_db = dbHandler.get_admin_UserVisit();
            if(visit_detail_from_db.size() > 0) {
                for (int i = 0; i < visit_detail_from_db.size(); i++) {
                    String vdealer_name 			= visit_detail_from_db.get(i).getDealer_name();
                    String vdealer_code 			= visit_detail_from_db.get(i).getDealer_code();
                    String check_in_time 			= visit_detail_from_db.get(i).getCheck_in_time();
                    String check_out_time 			= visit_detail_from_db.get(i).getCheck_out_time();
                    String check_in_gps_latitude 	= visit_detail_from_db.get(i).getCheck_in_gps_latitude();
                    String check_in_gps_longitude 	= visit_detail_from_db.get(i).getCheck_in_gps_longitude();
                    String check_out_gps_latitude 	= visit_detail_from_db.get(i).getCheck_out_gps_latitude();
                    String check_out_gps_longitude 	= visit_detail_from_db.get(i).getCheck_in_gps_longitude();
                    String time_spent 				= visit_detail_from_db.get(i).getTime_spent();
                    String kilometer_away 			= visit_detail_from_db.get(i).getKilometer_away();
                    String how_visit 				= visit_detail_from_db.get(i).getHow_visit();
                    String employee_name 			= visit_detail_from_db.get(i).getEmployee_name();
                    String employee_id 				= visit_detail_from_db.get(i).getEmployee_id();
                    String visit_record_last_index 	= visit_detail_from_db.get(i).getVisit_record_last_index();
                    visit_sync_time 				= visit_detail_from_db.get(i).getVisit_sync_time();
                    String dealer_type 				= visit_detail_from_db.get(i).getDealer_type();


                    // Dealer type codes become the labels from the login record; an unknown or
                    // null code prints as an empty cell.
                    if(dealer_type != null && dealer_type.equals("DISTRIBUTOR")) {
                        dealer_type = kdistributor;
                    } else if(dealer_type != null && dealer_type.equals("RETAILER")){
                        dealer_type = kretailor;
                    } else if(dealer_type != null && dealer_type.equals("SUB-RETAILER")) {
                        dealer_type= ksubretailor;
                    }else {
                        dealer_type = "";
                    }

                    // Null coordinates become empty strings because insertCell trims its text and
                    // would throw on null; insertCell then gives such cells a minimum height.
                    if(check_in_gps_latitude == null)
                    {
                        check_in_gps_latitude = "";
                    }

                    if(check_in_gps_longitude == null)
                    {
                        check_in_gps_longitude = "";
                    }

                    if(check_out_gps_latitude == null)
                    {
                        check_out_gps_latitude = "";
                    }

                    if(check_out_gps_longitude == null)
                    {
                        check_out_gps_longitude = "";
                    }
                    sno_counter = sno_counter + 1;

                    insertCell(table_right, String.valueOf(sno_counter), Element.ALIGN_CENTER, 1, font);
                    insertCell(table_right, employee_name, Element.ALIGN_CENTER, 1, font);
                    insertCell(table_right, vdealer_name, Element.ALIGN_CENTER, 1, font);
                    insertCell(table_right, dealer_type, Element.ALIGN_CENTER, 1, font);
                    // Times are upper-cased, so a null time throws here and the table ends before
                    // this row.
                    insertCell(table_right, check_in_time.toUpperCase(), Element.ALIGN_CENTER, 1, font);
                    insertCell(table_right, check_out_time.toUpperCase(), Element.ALIGN_CENTER, 1, font);
                    insertCell(table_right, check_in_gps_latitude, Element.ALIGN_CENTER, 1, font);
                    insertCell(table_right, check_in_gps_longitude, Element.ALIGN_CENTER, 1, font);
                    insertCell(table_right, check_out_gps_latitude, Element.ALIGN_CENTER, 1, font);
                    insertCell(table_right, check_out_gps_longitude, Element.ALIGN_CENTER, 1, font);
                    // The distance cell adds " KM away", so a stored "2.5" prints as "2.5 KM
                    // away".
                    insertCell(table_right, kilometer_away +" KM away", Element.ALIGN_CENTER, 1, font);
                    insertCell(table_right, time_spent, Element.ALIGN_CENTER, 1, font);


                }
            }


            document.add(table_right);
            Paragraph p_footer = new Paragraph("created on renvoNor");
            p_footer.setAlignment(Element.ALIGN_BOTTOM);
            p_footer.setSpacingBefore(5);
            p_footer.setAlignment(Element.ALIGN_RIGHT);
            document.add(p_footer);
            // The footer time uses the default locale and is upper-cased, so the month
            // abbreviation and AM/PM marker print in capitals.
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "dd-MMM-yyyy hh:mm a");
            Date date = new Date();
            String dateTime = dateFormat.format(date);
            Paragraph p_Date = new Paragraph(dateTime.toUpperCase());
            p_Date.setAlignment(Element.ALIGN_BOTTOM);
            p_Date.setSpacingBefore(5);
            p_Date.setAlignment(Element.ALIGN_RIGHT);
            document.add(p_Date);
        } catch (DocumentException e) {
            e.printStackTrace();
            System.out.print("DocumentException");
        } catch (Exception e) {
            e.printStackTrace();
            System.out.print("printStackTrace");
        } finally {
            document.close();
            if (writer != null) {
                writer.close();
            }
        }
        // The spinner closes first, then the file is either announced with the download alert or
        // handed to the share chooser; both find it through dest and FolderName set above.
        prgDialog.dismiss();
        if(pdf_condition != null && pdf_condition.equals("download")) {
            showAlertPDF();
        }else {
            sendPDF();
        }
    }

    /**
     * Employee report built like createPDFAllVisit, with the same storage, error handling and
     * hand-off, but with the employee named above the company heading and eleven columns without
     * an employee column.
     */
    private void createPDFEmployeeVisit() {
        prgDialog.show();
        prgDialog.setMessage("Please wait...");
        obtainDateTime = new ObtainDateTime();
        String converted = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy",report_date);
        FolderName = "employee_visit_"+converted+".pdf";

        Document document = new Document();
        DecimalFormat df = new DecimalFormat("0.00");
        PdfWriter writer = null;
        try {
            Font small_bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Font font_heading = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Font font = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                    Font.NORMAL, new BaseColor(0, 0, 0));
            Font small_red_bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(255, 0, 0));
            Font small_green_bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 255, 0));
            Font small_blue_bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 0, 255));
            Font small_black_green_bold = FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD,
                    new BaseColor(0, 255, 0));
            dest = getExternalFilesDir(null) + "/";

            File file = new File(dest);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(dest, FolderName);
            file.createNewFile();
            writer = PdfWriter.getInstance(document, new FileOutputStream(file, false));
            // document header attributes
            document.addAuthor("reportAuthor");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("report-creator.example");
            document.addTitle("Report with Column Headings");
            document.setPageSize(PageSize.LETTER);

            // open document
            document.open();

            Paragraph p_heading = new Paragraph("Visit Report - "+converted, font_heading);
            p_heading.setAlignment(Element.ALIGN_CENTER);

            if (klogo != null) {
                Bitmap company_logo_bitmap = decodeBase64(klogo);
                ByteArrayOutputStream stream_logo = new ByteArrayOutputStream();
                company_logo_bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream_logo);
                Image companyimage_logo = Image.getInstance(stream_logo.toByteArray());
                companyimage_logo.scaleToFit(150f, 80f);
                companyimage_logo.setAlignment(Image.ALIGN_RIGHT);
                document.add(companyimage_logo);
            } else {
                Bitmap company_logo_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
                ByteArrayOutputStream stream_logo = new ByteArrayOutputStream();
                company_logo_bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream_logo);
                Image companyimage_logo = Image.getInstance(stream_logo.toByteArray());
                companyimage_logo.scaleToFit(150f, 80f);
                companyimage_logo.setAlignment(Image.ALIGN_RIGHT);
                document.add(companyimage_logo);
            }

            Font small_bold_dealername = FontFactory.getFont(FontFactory.COURIER, 16, Font.BOLD,
                    new BaseColor(0, 0, 0));

            // Employee name and id print as separate left-aligned lines in bold Courier before the
            // company name.
            Paragraph p_dealer_name = new Paragraph(employee_name+" ", small_bold_dealername);
            p_dealer_name.setAlignment(Element.ALIGN_LEFT);
            document.add(p_dealer_name);

            Paragraph p_dealer_code = new Paragraph(employee_id, small_bold_dealername);
            p_dealer_code.setAlignment(Element.ALIGN_LEFT);
            document.add(p_dealer_code);
            System.out.print("Paragraph");


            Paragraph p_username = new Paragraph(company_name, font_heading);
            p_username.setAlignment(Element.ALIGN_CENTER);
            document.add(p_username);

            document.add(p_heading);

            // Eleven relative widths match the eleven header cells below.
            float[] columnWidths = {3.0f, 4.0f, 4.0f, 4.0f,5.0f, 5.0f, 5.0f, 5.0f, 5.0f,5.0f, 4.0f};
            PdfPTable table_right = new PdfPTable(columnWidths);
            table_right.setWidthPercentage(100);
            table_right.setSpacingBefore(5);

            //insert column headings
            insertCell(table_right, "S.No", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Dealer Name", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Dealer Type", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-in Time", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-out Time", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-in latitude", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-in longitude", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-out lat", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-out longitude", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Kilometer away", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Time spent", Element.ALIGN_CENTER, 1, small_bold);

            table_right.setHeaderRows(1);

            document.add(table_right);
            Paragraph p_footer = new Paragraph("created on renvoNor");
            p_footer.setAlignment(Element.ALIGN_BOTTOM);
            p_footer.setSpacingBefore(5);
            p_footer.setAlignment(Element.ALIGN_RIGHT);
            document.add(p_footer);
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "dd-MMM-yyyy hh:mm a");
            Date date = new Date();
            String dateTime = dateFormat.format(date);
            Paragraph p_Date = new Paragraph(dateTime.toUpperCase());
            p_Date.setAlignment(Element.ALIGN_BOTTOM);
            p_Date.setSpacingBefore(5);
            p_Date.setAlignment(Element.ALIGN_RIGHT);
            document.add(p_Date);
        } catch (DocumentException e) {
            e.printStackTrace();
            System.out.print("DocumentException");
        } catch (Exception e) {
            e.printStackTrace();
            System.out.print("printStackTrace");
        } finally {
            document.close();
            if (writer != null) {
                writer.close();
            }
        }
        prgDialog.dismiss();
        if(pdf_condition != null && pdf_condition.equals("download")) {
            showAlertPDF();
        }else {
            sendPDF();
        }
    }

    /**
     * Dealer report built like createPDFAllVisit, headed by the dealer name with its code in
     * brackets and the dealer type label.
     */
    private void createPDFDealerVisit() {
        prgDialog.show();
        prgDialog.setMessage("Please wait...");
        obtainDateTime = new ObtainDateTime();
        String converted = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy",report_date);
        FolderName = "dealer_visit_"+converted+".pdf";

        Document document = new Document();
        DecimalFormat df = new DecimalFormat("0.00");
        PdfWriter writer = null;
        try {
            Font small_bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Font font_heading = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Font font = new Font(Font.FontFamily.TIMES_ROMAN, 12,
                    Font.NORMAL, new BaseColor(0, 0, 0));
            Font small_red_bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(255, 0, 0));
            Font small_green_bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 255, 0));
            Font small_blue_bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 0, 255));
            Font small_black_green_bold = FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD,
                    new BaseColor(0, 255, 0));
            dest = getExternalFilesDir(null) + "/";

            File file = new File(dest);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(dest, FolderName);
            file.createNewFile();
            writer = PdfWriter.getInstance(document, new FileOutputStream(file, false));
            // document header attributes
            document.addAuthor("reportAuthor");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("report-creator.example");
            document.addTitle("Report with Column Headings");
            document.setPageSize(PageSize.LETTER);

            // open document
            document.open();

            Paragraph p_heading = new Paragraph("Visit Report - "+converted, font_heading);
            p_heading.setAlignment(Element.ALIGN_CENTER);

            if (klogo != null) {
                Bitmap company_logo_bitmap = decodeBase64(klogo);
                ByteArrayOutputStream stream_logo = new ByteArrayOutputStream();
                company_logo_bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream_logo);
                Image companyimage_logo = Image.getInstance(stream_logo.toByteArray());
                companyimage_logo.scaleToFit(150f, 80f);
                companyimage_logo.setAlignment(Image.ALIGN_RIGHT);
                document.add(companyimage_logo);
            } else {
                Bitmap company_logo_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
                ByteArrayOutputStream stream_logo = new ByteArrayOutputStream();
                company_logo_bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream_logo);
                Image companyimage_logo = Image.getInstance(stream_logo.toByteArray());
                companyimage_logo.scaleToFit(150f, 80f);
                companyimage_logo.setAlignment(Image.ALIGN_RIGHT);
                document.add(companyimage_logo);
            }

            Font small_bold_dealername = FontFactory.getFont(FontFactory.COURIER, 16, Font.BOLD,
                    new BaseColor(0, 0, 0));

            // dealer_name and dealer_code are concatenated as they stand, so an unset value prints
            // as the text "null".
            Paragraph p_dealer_name = new Paragraph(dealer_name+" ["+dealer_code+"]", small_bold_dealername);
            p_dealer_name.setAlignment(Element.ALIGN_LEFT);
            document.add(p_dealer_name);

            // The type code is mapped to its label as in the all-visit table and written back into
            // the dealer_type field; an unknown or null code prints as an empty line.
            if(dealer_type != null && dealer_type.equals("DISTRIBUTOR")) {
                dealer_type = kdistributor;
            } else if(dealer_type != null && dealer_type.equals("RETAILER")){
                dealer_type = kretailor;
            } else if(dealer_type != null && dealer_type.equals("SUB-RETAILER")) {
                dealer_type= ksubretailor;
            }else {
                dealer_type = "";
            }

            Paragraph p_dealer_code = new Paragraph(dealer_type, small_bold_dealername);
            p_dealer_code.setAlignment(Element.ALIGN_LEFT);
            document.add(p_dealer_code);

            System.out.print("Paragraph");


            Paragraph p_username = new Paragraph(company_name, font_heading);
            p_username.setAlignment(Element.ALIGN_CENTER);
            document.add(p_username);

            document.add(p_heading);

            // Eleven relative widths match the eleven header cells below.
            float[] columnWidths = {2.5f, 6.0f, 6.0f, 6.0f, 4.0f, 4.0f, 4.0f, 4.0f, 4.0f, 4.0f, 4.0f };
            PdfPTable table_right = new PdfPTable(columnWidths);
            table_right.setWidthPercentage(100);
            table_right.setSpacingBefore(5);

            //insert column headings
            insertCell(table_right, "S.No", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Dealer Name", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Dealer Type", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-in Time", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-out Time", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-in latitude", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-in longitude", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-out lat", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Check-out longitude", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Kilometer away", Element.ALIGN_CENTER, 1, small_bold);
            insertCell(table_right, "Time spent", Element.ALIGN_CENTER, 1, small_bold);

            table_right.setHeaderRows(1);

            document.add(table_right);
            Paragraph p_footer = new Paragraph("created on renvoNor");
            p_footer.setAlignment(Element.ALIGN_BOTTOM);
            p_footer.setSpacingBefore(5);
            p_footer.setAlignment(Element.ALIGN_RIGHT);
            document.add(p_footer);
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "dd-MMM-yyyy hh:mm a");
            Date date = new Date();
            String dateTime = dateFormat.format(date);
            Paragraph p_Date = new Paragraph(dateTime.toUpperCase());
            p_Date.setAlignment(Element.ALIGN_BOTTOM);
            p_Date.setSpacingBefore(5);
            p_Date.setAlignment(Element.ALIGN_RIGHT);
            document.add(p_Date);
        } catch (DocumentException e) {
            e.printStackTrace();
            System.out.print("DocumentException");
        } catch (Exception e) {
            e.printStackTrace();
            System.out.print("printStackTrace");
        } finally {
            document.close();
            if (writer != null) {
                writer.close();
            }
        }
        // As in the other builders, the file is offered even when building stopped on an
        // exception.
        prgDialog.dismiss();
        if(pdf_condition != null && pdf_condition.equals("download")) {
            showAlertPDF();
        }else {
            sendPDF();
        }
    }

    /**
     * Shares the last written PDF through a chooser. getUriForFile turns the file into a content
     * URI from the app's FileProvider and throws IllegalArgumentException if the file lies outside
     * the paths that provider declares.
     */
    public void sendPDF() {
        String converted = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy",report_date);
        System.out.println("sendMail=====");
        // When the file is missing, for example because a builder failed before creating it, only
        // a toast is shown.
        File pdfFile = new File(dest + "/" + FolderName);// file name..
        if (!pdfFile.exists()) {
            Toast.makeText(getApplicationContext(),
                    "Report not available", Toast.LENGTH_SHORT).show();
            return;
        }

        System.out.print("filelocation=====" + pdfFile);

        Uri path = FileProvider.getUriForFile(AdminAppPaymentActivity.this, "com.renvonor.provider",
                pdfFile);
        System.out.print("create pdf uri path==>" + path);

        System.out.print("create pdf uri path==>" + path);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("application/pdf");
        share.putExtra(Intent.EXTRA_SUBJECT, "Attendance Report - "+converted);
        share.putExtra(Intent.EXTRA_STREAM, path);
        Intent shareIntent = Intent.createChooser(share, "Share via");
        try {
            startActivity(shareIntent);
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    "There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Announces the written file; tapping OK opens it through DownloadMail, while dismissing the
     * dialog any other way does nothing further.
     */
    private void showAlertPDF() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(AdminAppPaymentActivity.this);
        dialog.setTitle(Html.fromHtml("<font size='8dp'>renvoNor !</font>"));
        dialog.setMessage(Html.fromHtml("<font size='6dp'>Generate pdf file successfully, You can view this file from file manager.</font>"));
        dialog.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DownloadMail();
                    }
                }
        );
        dialog.create().show();
    }

    /**
     * Adds one cell holding the trimmed text; null text throws. Every call here passes colspan 1,
     * so each call fills exactly one column.
     */
    private void insertCell(PdfPTable table, String text, int align, int colspan, Font font) {

        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell column span in case you want to merge two or more cells
        cell.setColspan(colspan);
        //in case there is no text and you wan to create an empty row
        if (text.trim().equalsIgnoreCase("")) {
            // An empty cell has no line height, so a minimum of 10 points keeps the row visible.
            cell.setMinimumHeight(10f);
        }
        //add the call to the table
        table.addCell(cell);

    }



    /**
     * Opens the last written PDF in a viewer through ACTION_VIEW with a content URI and a read
     * grant. With no viewer installed a toast is shown and this screen stays open.
     */
    public void DownloadMail() {
        System.out.println("sendMail=====");
        File pdfFile = new File(dest + "/" + FolderName);// file name..
        if (!pdfFile.exists()) {
            Toast.makeText(getApplicationContext(),
                    "Report not available", Toast.LENGTH_SHORT).show();
            return;
        }

        System.out.print("filelocation=====" + pdfFile);

        Uri path = FileProvider.getUriForFile(AdminAppPaymentActivity.this, "com.renvonor.provider",
                pdfFile);
        System.out.print("create pdf uri path==>" + path);

        System.out.print("create pdf uri path==>" + path);



        try {
            // FLAG_GRANT_READ_URI_PERMISSION lets the viewer read the content URI; finish() runs
            // only after startActivity succeeds, so this screen closes once a viewer has started.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(path, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
              intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);


                finish();

        }catch (ActivityNotFoundException e) {

            Toast.makeText(getApplicationContext(),
                    "There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * Flag 0 is Base64.DEFAULT. decode throws IllegalArgumentException on malformed input, and
     * decodeByteArray returns null when the bytes are no decodable image; in the PDF builders
     * either case lands in their catch, ending the document before the logo.
     */
    public static Bitmap decodeBase64(String input) {
        byte[] decodedBytes = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }






}
