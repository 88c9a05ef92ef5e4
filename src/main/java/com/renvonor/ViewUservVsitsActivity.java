/*
 * Lists a signed-in user's field visits for one day or one month, fetched from a web service, with
 * per-visit totals, payments, notes and audio, and writes a PDF summary that can be viewed or
 * shared. Every filter change (date picker, month and year spinners, dealer-type buttons, swipe
 * refresh) resets the paging field recordform and starts viewvisit. processvisitfinish turns that
 * task's parallel JSON arrays into VisitBaseAdapter rows, then createPDF222 writes the file.
 * Tapping a row copies its values into shared fields that the details, payment, notes and audio
 * dialogs and their tasks read later, so those fields must be set before each dialog opens.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewUservVsitsActivity extends Activity {

    // selected date
    private int year;
    private int month;
    private int day;
    /**
     * Playback position in milliseconds, refreshed by seekUpdation and by user drags; startPlaying
     * seeks to it, and AddAudioUrl resets it to 0 so each newly opened audio dialog starts from
     * the beginning of the clip.
     */
    int lastProgress;
    // month names shown in the month spinner
    static ArrayList<String> month_arraylist;
    // years shown in the year spinner
    static ArrayList<String> year_arraylist;

    /**
     * Calendar used only to seed the default date in onCreate; the picker callback builds its own
     * instances for its comparison.
     */
    Calendar cal;
    /**
     * Buttons of the visit details dialog, assigned in UserVisitsDetailes and relabelled or
     * disabled by viewvisitdetailes once the totals arrive from the server.
     */
    Button text_salesorder, text_issuesameple, text_take_image, text_total_payment, text_onspot_sales, text_stock_sales;

    private String company_name;
    EditText edtdate;
    /**
     * Values of the row the user tapped most recently, copied by the row and notes-button
     * listeners in VisitBaseAdapter; the details, payment and notes dialogs and their tasks read
     * them later instead of receiving parameters.
     */
    String visit_recid_value, dealer_value, type, month_name, user_dealer_recid, title_value, notes_value;
    String user_name, emp_id, dealer_name_value, feedback_value, check_in_time_value, check_out_time_value, dealer_type_value, date_value;
    /**
     * Download permission read from the stored login details; the options menu allows opening or
     * sharing the PDF only when it equals "0".
     */
    private String allow_download_any_reports;
    /**
     * Audio or notes dialog currently open; Visitnotes cancels it after a successful save. The
     * details and payment dialogs use local variables of the same name instead, so they are never
     * stored here.
     */
    Dialog dialog1;
    ListView list;
    ListView listView_gridview;
    private String username, employee_id, mobile_number;
    /**
     * Session values; kdistributor, kretailor and ksubretailor hold the display labels substituted
     * for the server's dealer-type codes, and knumofdealer selects which type buttons appear.
     */
    String userallvisit, kusername, kdistributor, kretailor, ksubretailor,
            knumofdealer;
    /**
     * visit_date is a yyyy-MM-dd string for single-day filtering, or empty once a spinner switches
     * to month filtering; the totals are filled from the server responses and printed in the PDF.
     */
    String visit_date, total_orders, total_offline_visits, total_online_visits, total_taken_image, total_payment, total_sample_issue;
    TextView text_bottom;
    /**
     * Directory path ending in "/" where the PDF writers put the report; sendMail and DownloadMail
     * rebuild the file path from it, and it stays null until a PDF has been written.
     */
    String dest;
    EditText edt_tital, edt_notes;
    SwipeRefreshLayout mSwipeRefreshLayout;
    String view_users_visits_details;
    /**
     * Main-thread handler that reposts the seek-bar runnable every 100 ms while audio plays;
     * stopPlaying removes the pending post.
     */
    private Handler mHandler = new Handler();
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    List<PreviousOrderitem> rowItems;
    /**
     * Paging value sent as "page": "0" requests the first page and processvisitfinish advances it
     * by the number of rows received; total_visit is the server's visit count printed in the PDF
     * totals.
     */
    String recordform, total_visit;
    ProgressDialog prgDialog;
    String Dates;
    /**
     * Notes dialog mode as a string: "false" means read-only with an Edit button, "true" means
     * editable with a Save button that submits.
     */
    String edit_cursor;
    String server_domain;
    String feedbackresult;
    Typeface typeface;
    Typeface typeface_bold;
    /**
     * Arrays from viewvisit kept in parallel, so index i in each one describes the same visit.
     * processvisitfinish and createPDF222 read every array at the same index, so any array shorter
     * than the one driving the loop makes getString throw and ends that loop early.
     */
    JSONArray dealer_recid;
    JSONArray visit_recid, dealer_name, check_in_date, check_in_time, check_out_date, check_out_time, feedback, dealer_type, how_visit;
    JSONArray audio_url_json_array, title_json_array, notes_json_array, check_in_gps_longitude, check_out_gps_latitude, check_out_gps_longitude;
    JSONArray image_taken_array, order_taken_array, purpose_category_name;


    JSONArray total_products;
    JSONArray check_in_gps_latitude;
    /**
     * File name of the PDF written most recently; sendMail and DownloadMail look for dest plus
     * this name.
     */
    private String FolderName;

    String kclientid, khostname, kuserid;
    String actionbarcolor;
    String actionbar_text_color;
    /**
     * audio_url is the clip chosen in the list and played by startPlaying; msg holds the server's
     * "msg" text from the last non-success response, shown by showAlert or a toast.
     */
    String audio_url, msg;
    ImageView imageViewPlay1;
    /**
     * Current player, or null when nothing is loaded; stopPlaying releases it and seekUpdation
     * checks for null before reading the position.
     */
    MediaPlayer mPlayer;
    SessionManager session;
    /**
     * status is the result of the last notes submission. select_year and select_month stay null
     * until each spinner's first selection callback, which lets the listeners tell the initial
     * automatic selection from a user change.
     */
    String status, select_year, select_month;
    Boolean isInternetPresent = false;
    Spinner spinnerCustom, spinnerCustom1;
    Runnable runnable;
    SeekBar seekBar;
    String farmer_module_status;
    String protocol;
    /**
     * Payment response arrays, parallel by index like the visit arrays, filled by viewvisitpayment
     * and read by processvisitpayment.
     */
    JSONArray order_time, cash_amount, cash_remarks;
    List<PreviousOrderitem> rowItems_payment;
    JSONArray order_date, orders_recid, order_number, order_amount, order_amount_array;
    HttpResponse response;
    String statusresult, reportresult;
    List<NameValuePair> nameValuePairs;
    ConnectionDetector cd;
    JSONArray cheque_number, cheque_issued_bank, cheque_amount, cheque_remarks, cheque_date;

    /**
     * Accepts a picked date only if it is not later than now, then switches the list to that
     * single day and reloads it from the first page.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            // Calendar.getInstance carries the current time of day and set changes only the date
            // fields, so picking today gives a moment slightly earlier than the second getInstance
            // call and passes the check, while tomorrow fails it.
            Calendar selected = Calendar.getInstance();
            selected.set(year, month, day);
            // future dates are rejected
            if (selected.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                // Builds a zero-padded yyyy-MM-dd string; the picker's month is 0-based, so index
                // 2 becomes "03", and day 7 becomes "07".
                edtdate.setText(new StringBuilder().append(year).append("-")
                        .append(((month + 1) < 10) ? "0" + (month + 1) : (month + 1)).append("-")
                        .append(((day < 10) ? "0" + day : day)).toString());
                visit_date = edtdate.getText().toString();
                // Restarts paging, since a new filter makes the previous offset meaningless.
                recordform = "0";
                new viewvisit().execute();
            } else {
                Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
                // Clearing the field leaves visit_date untouched, so the list keeps its previous
                // filter.
                edtdate.setText("");
            }
        }
    };

    /**
     * Wires the screen in a fixed order: fonts, server settings from the local database with
     * defaults, login values from the session, action bar, spinners, default date, intent filters
     * and dealer-type buttons, then the first load. Several of these steps start viewvisit, so the
     * endpoint and session fields must be set before them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewvistreoprt);
        AssetManager am = getApplicationContext().getAssets();
        // Both typefaces are loaded once from bundled font assets and reused by the buttons and
        // every list row.
        typeface = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        cd = new ConnectionDetector(getApplicationContext());
        session = new SessionManager(getApplicationContext());
        list = (ListView) findViewById(R.id.gridview);
        spinnerCustom = (Spinner) findViewById(R.id.spinnerCustom);
        spinnerCustom1 = (Spinner) findViewById(R.id.spinnerCustom1);
        text_bottom = (TextView) findViewById(R.id.text_bottom);
        edtdate = (EditText) findViewById(R.id.edtdate);
        ImageView calender = (ImageView) findViewById(R.id.imageButton5);
        LinearLayout liner = (LinearLayout) findViewById(R.id.liner);
        Button btn1 = (Button) findViewById(R.id.btn1);
        Button btn2 = (Button) findViewById(R.id.btn2);
        Button btn3 = (Button) findViewById(R.id.btn3);
        Button btn_farmer = (Button) findViewById(R.id.btn_farmer);
        btn1.setTypeface(typeface);
        btn2.setTypeface(typeface);
        btn3.setTypeface(typeface);
        btn_farmer.setTypeface(typeface);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_main_swipe_refresh_layout);
        // One progress dialog shared by every task and by audio playback; it is non-cancelable, so
        // it stays up until the code dismisses it.
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);
        // getExtras returns null when the activity was started without extras; the resulting
        // exception is ignored and the value stays null.
        try {
            userallvisit = getIntent().getExtras().getString("userallvisit");
        } catch (final Exception e) {

        }
        // Server settings come from the first stored web-service row; when the table is empty or a
        // getter fails, the fields stay null and the defaults below apply.
        ArrayList<ArchiveReportItem> watch_arraylist_webservices = dbHandler.get_webservice_name();

        if (watch_arraylist_webservices.size() > 0) {

            System.out.println("loginsize==" + watch_arraylist_webservices.size());
            try {
                server_domain = watch_arraylist_webservices.get(0).getServer_domain();
                protocol = watch_arraylist_webservices.get(0).getProtocol();
                view_users_visits_details = watch_arraylist_webservices.get(0).getView_users_visits_details();
            } catch (Exception e) {

            }
        }
        // Fallback endpoint values used when nothing was stored: a default domain and the https
        // scheme.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "visitreports.example";
        }
        // http protocol

        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }

        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        if (view_users_visits_details == null || view_users_visits_details.length() == 0) {
            view_users_visits_details = "view_users_visits_details";
        }
        // Only the first login row is used; it supplies the farmer-module switch and the report
        // download permission checked by the options menu.
        ArrayList<LoginDetails> reportpref = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + reportpref.size());
        try {
            if (reportpref.size() > 0) {
                farmer_module_status = reportpref.get(0).getFarmer_module_status();
                allow_download_any_reports = reportpref.get(0)
                        .getAllow_download_any_reports();

            }
        } catch (Exception e) {

        }
        // khostname, actionbarcolor and knumofdealer must be present in the session, because they
        // are used below without null checks.
        HashMap<String, String> user2 = session.getlogindetails();

        khostname = user2.get("khostname");
        kclientid = user2.get("kclientid");
        kuserid = user2.get("kuserid");
        kusername = user2.get("kusername");
        actionbarcolor = user2.get("actionbarcolor");
        actionbar_text_color = user2.get("actionbartextcolor");
        kdistributor = user2.get("kdistributor");
        kretailor = user2.get("kretailor");
        ksubretailor = user2.get("ksubretailor");
        user_name = user2.get("kusername");
        emp_id = user2.get("emplyoee_user_id");
        knumofdealer = user2.get("knumofdealer");
        HashMap<String, String> host = session.gethostname();
        company_name = host.get("kcompanyname");

        username = user2.get("kusername");
        employee_id = user2.get("emplyoee_user_id");
        mobile_number = user2.get("user_mobile_number");
        System.out.print("company_name==" + company_name + employee_id + mobile_number);

        text_bottom.setText(user_name + " [" + emp_id + "]");

        // Keeps the first dot-separated label of the host name for the title; for
        // "sales.example.com" it gives "sales".
        String substring = khostname.split("\\.")[0];
        System.out.println("part1part1" + substring);

        // Colors come from the session as strings; Color.parseColor throws for anything that is
        // not a #RRGGBB-style or named color.
        getActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor(actionbarcolor)));
        // The title is rendered as HTML so the font tag can apply the session's text color.
        getActionBar().setTitle(Html.fromHtml(
                "<font color=" + actionbar_text_color + ">renvoNor - "
                        + substring + " - " + kusername + "</font>"));

        // Fills and selects the spinners; their first selection callbacks arrive after onCreate
        // returns, so the intent values read below are already in place when those loads run.
        initCustomSpinner();
        // Get current date by calender
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);

        // Shows today in the date field; visit_date is not set from it here, so the first request
        // uses only the intent's visit_date or month_name.
        Dates = new StringBuilder().append(year).append("-")
                .append(((month + 1) < 10) ? "0" + (month + 1) : (month + 1)).append("-")
                .append(((day < 10) ? "0" + day : day)).toString();

        edtdate.setText(Dates);

        // Filters passed by the launching screen; either may be null, and viewvisit replaces a
        // null month_name with an empty string before sending.
        try {
            visit_date = getIntent().getExtras().getString("visit_date");
        } catch (Exception e) {
        }
        try {
            month_name = getIntent().getExtras().getString("month_name");
        } catch (Exception e) {
        }
        System.out.println("ExceptionDates===" + Dates + month_name);
        if (Dates == null) {

            // Get current date by calender
            cal = Calendar.getInstance();
            day = cal.get(Calendar.DAY_OF_MONTH);
            month = cal.get(Calendar.MONTH);
            year = cal.get(Calendar.YEAR);

            Dates = new StringBuilder().append(year).append("-")
                    .append(((month + 1) < 10) ? "0" + (month + 1) : (month + 1)).append("-")
                    .append(((day < 10) ? "0" + day : day)).toString();

            edtdate.setText(Dates);

        }

        // Each digit in knumofdealer shows one button: 1 the distributor button, 2 the retailer
        // button, 3 the sub-retailer button, labelled with the session's names. For "13" only btn1
        // and btn3 appear; any value not listed leaves the buttons at their layout visibility.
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
        // The farmer button appears only when the login row's farmer module status is "1".
        if (farmer_module_status != null) {
            if (farmer_module_status.equals("1")) {
                btn_farmer.setVisibility(View.VISIBLE);
            }
        }
        // Each type button checks connectivity first; if online it highlights itself green, turns
        // the others red, sets the type filter and reloads from page 0, otherwise it shows the
        // no-connection alert. Types are sent as the server's codes, not the display labels.
        btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {

                    btn1.setBackgroundColor(Color.parseColor("#4CAF50"));
                    btn2.setBackgroundColor(Color.parseColor("#F44336"));
                    btn3.setBackgroundColor(Color.parseColor("#F44336"));
                    btn_farmer.setBackgroundColor(Color.parseColor("#F44336"));
                    type = "DISTRIBUTOR";
                    recordform = "0";
                    new viewvisit().execute();

                } else {
                    openAlert4(liner);
                }

            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {

                    btn2.setBackgroundColor(Color.parseColor("#4CAF50"));
                    btn1.setBackgroundColor(Color.parseColor("#F44336"));
                    btn3.setBackgroundColor(Color.parseColor("#F44336"));
                    btn_farmer.setBackgroundColor(Color.parseColor("#F44336"));
                    type = "RETAILER";
                    recordform = "0";
                    new viewvisit().execute();

                } else {
                    openAlert4(liner);
                }
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {

                    btn3.setBackgroundColor(Color.parseColor("#4CAF50"));
                    btn1.setBackgroundColor(Color.parseColor("#F44336"));
                    btn2.setBackgroundColor(Color.parseColor("#F44336"));
                    btn_farmer.setBackgroundColor(Color.parseColor("#F44336"));
                    type = "SUB-RETAILER";
                    recordform = "0";
                    new viewvisit().execute();

                } else {
                    openAlert4(liner);
                }
            }
        });

        btn_farmer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {

                    btn3.setBackgroundColor(Color.parseColor("#F44336"));
                    btn1.setBackgroundColor(Color.parseColor("#F44336"));
                    btn2.setBackgroundColor(Color.parseColor("#F44336"));
                    btn_farmer.setBackgroundColor(Color.parseColor("#4CAF50"));
                    type = "FARMER";
                    recordform = "0";
                    new viewvisit().execute();

                } else {
                    openAlert4(liner);
                }
            }
        });
        // Opens the date picker through the managed dialog id 0, which onCreateDialog builds.
        calender.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                showDialog(0);
            }
        });
        // Initial load with the filters gathered above.
        new viewvisit().execute();

    }

    /**
     * Runs on the main thread after a successful viewvisit: rebuilds the rows from the parallel
     * arrays, advances the paging offset, replaces the list adapter, attaches refresh and scroll
     * listeners, then rewrites the PDF. The list shows only the rows of the latest response, since
     * a new list and adapter are created each time.
     */
    public void processvisitfinish() {
        System.out.println("processvisitfinish==");


        try {
            rowItems = new ArrayList<PreviousOrderitem>();

            HashMap<String, JSONObject> hashMap = new HashMap<String, JSONObject>();

            // visit_recid drives the loop and every other array is read at the same index, so a
            // shorter array throws JSONException and the catch below leaves the list as it was.
            for (int i = 0; i < visit_recid.length(); i++) {
                System.out.println("check_in_gps_latitude==" + check_in_gps_latitude.getString(i));
                PreviousOrderitem items;

                // Argument order must match the PreviousOrderitem constructor exactly; every
                // argument is a String, so a swap would still compile.
                items = new PreviousOrderitem(visit_recid.getString(i),
                        check_in_date.getString(i), check_in_time.getString(i),
                        dealer_name.getString(i), check_out_date.getString(i),
                        check_out_time.getString(i), feedback.getString(i),
                        dealer_type.getString(i), how_visit.getString(i),
                        dealer_recid.getString(i),
                        title_json_array.getString(i),
                        notes_json_array.getString(i),
                        audio_url_json_array.getString(i),
                        check_in_gps_latitude.getString(i),
                        check_in_gps_longitude.getString(i),
                        check_out_gps_latitude.getString(i),
                        check_out_gps_longitude.getString(i),
                        order_amount_array.getString(i)
                );

                // adding PreviousOrderitem rowItems
                rowItems.add(items);

                JSONObject json_dataa = new JSONObject();
                json_dataa.put("name", dealer_name.getString(i));
                json_dataa.put("type", dealer_type.getString(i));

                // Keyed by check-in date, so several visits on one date keep only the last one;
                // the map is only logged.
                hashMap.put(check_in_date.getString(i), json_dataa);

            }
            System.out.println("hashMaphashMap==" + hashMap);

            // Worked example: with recordform "0" and 10 rows the offset becomes 0 + 10 + 1 = 11;
            // a later page of 10 rows turns 11 into 21. The extra 1 is added only on the first
            // page.
            int totalrecord = visit_recid.length();
            System.out.println("totalrecord==" + totalrecord);
            int recordcount = Integer.parseInt(recordform);
            if (recordcount == 0) {
                int add = recordcount + totalrecord + 1;
                recordform = String.valueOf(add);
                System.out.println("recordform==" + recordform);
            } else {

                int add = recordcount + totalrecord;
                recordform = String.valueOf(add);
            }

            // A fresh adapter replaces the previous one, which also resets the list's scroll
            // position.
            VisitBaseAdapter adapter = new VisitBaseAdapter(this, rowItems);

            list.setAdapter(adapter);

            mSwipeRefreshLayout
                    .setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);


            // After a 2 second delay the refresh indicator is hidden and the list reloads from
            // page 0 with the current filters.
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            mSwipeRefreshLayout.setRefreshing(false);

                            recordform = "0";
                            new viewvisit().execute();
                        }
                    }, 2000);
                }
            });

            // When scrolling stops with the last row visible, the next page is requested using the
            // advanced recordform. With 10 rows, count is 10 and threshold 1, so the request fires
            // once the last visible position reaches 9.
            list.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    int threshold = 1;
                    int count = list.getCount();
                    if (scrollState == SCROLL_STATE_IDLE) {
                        // reached the end of the list
                        if (list.getLastVisiblePosition() >= count - threshold) {

                            // The toast appears each time the end is reached, before the following
                            // request has finished.
                            Toast.makeText(
                                    getBaseContext(),
                                    "All records sync.", Toast.LENGTH_LONG)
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


        // The PDF is regenerated after each successful load, so the shared report file reflects
        // the latest response.
        createPDF222();
    }

    /**
     * Opens the audio dialog for audio_url with a play button and seek bar; playback starts only
     * when play is tapped, and dismissing the dialog by any route stops it.
     */
    public void AddAudioUrl() {
        lastProgress = 0;
        dialog1 = new Dialog(this);
        dialog1.setContentView(R.layout.audio_url_play_layout);
        Context context = dialog1.getContext();

        /** UPDATING TITLE DIVIDER */
        int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog1.findViewById(dividerId);
        divider.setTop(200);
        divider.setBackgroundColor(getResources().getColor(R.color.orange));
        /** UPDATING TITLE COLOR and SizeText */
        int textViewId = context.getResources().getIdentifier("android:id/title", null, null);
        TextView tv = (TextView) dialog1.findViewById(textViewId);
        tv.setTextColor(getResources().getColor(R.color.orange));
        tv.setTextSize(15);

        Button btn_cancel = (Button) dialog1.findViewById(R.id.btn_cancel);
        imageViewPlay1 = (ImageView) dialog1.findViewById(R.id.imageViewPlay);


        // Initialize seek bar
        seekBar = (SeekBar) dialog1.findViewById(R.id.seekBar);


        // Tapping play restarts playback from lastProgress through startPlaying, which first
        // releases any earlier player.
        imageViewPlay1.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                System.out.println("audio_urlonClick======" + audio_url);
                startPlaying();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                dialog1.cancel();


            }
        });
        // cancel also triggers dismiss, so both the Cancel button and the back key end in
        // stopPlaying.
        dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                stopPlaying();
            }
        });
        dialog1.show();
        // Initialize runnable
        runnable = new Runnable() {
            @Override
            public void run() {
                // Set progress on seek bar
                seekUpdation();
            }
        };
    }

    // the media player
    private void startPlaying() {
        // Shows the progress dialog while the stream is prepared; the first seekUpdation tick
        // cancels it.
        prgDialog.show();
        stopPlaying();
        //media player object
        mPlayer = new MediaPlayer();
        try {
            System.out.print("getAbsolutePath" + audio_url);
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepare() is the synchronous variant, so start follows only once the remote source
            // is ready to play.
            mPlayer.setDataSource(audio_url);

            mPlayer.prepare();
            mPlayer.start();

        } catch (IOException e) {
            Log.e("LOG_TAG", "prepare() failed");
            prgDialog.dismiss();
            stopPlaying();
            dialog1.dismiss();
            Toast.makeText(getApplicationContext(), "Unable to play audio", Toast.LENGTH_SHORT).show();
            return;
        }
        //making the imageview pause button
        imageViewPlay1.setImageResource(R.drawable.ic_pause);

        //set the progress to the last position
        seekBar.setProgress(lastProgress);
        mPlayer.seekTo(lastProgress);
        //set the seek bar max value
        seekBar.setMax(mPlayer.getDuration());
        seekUpdation();

        // At the end of the clip only the icon is reset; the player stays prepared until the
        // dialog is dismissed.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer arg0) {
                imageViewPlay1.setImageResource(R.drawable.ic_play);

            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Only user drags seek the player; updates from seekUpdation arrive with fromUser
                // false, which keeps the bar and the player from driving each other.
                if (mPlayer != null && fromUser) {

                    mPlayer.seekTo(progress);
                    lastProgress = progress;
                }
            }
        });
    }

    /**
     * Removes the pending seek-bar tick before releasing the player, and nulls the field so a
     * later tick or startPlaying sees no player; with mPlayer already null only the callback
     * removal happens.
     */
    private void stopPlaying() {
        mHandler.removeCallbacks(runnable);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * One tick copies the current position into the bar and lastProgress, closes the preparing
     * dialog, and schedules the next tick 100 ms later. A tick with no player still reschedules,
     * so only stopPlaying ends the loop.
     */
    private void seekUpdation() {

        if (mPlayer != null) {
            int mCurrentposition = mPlayer.getCurrentPosition();
            seekBar.setProgress(mCurrentposition);
            lastProgress = mCurrentposition;

            try {
                prgDialog.cancel();
            } catch (Exception e) {

            }
        }
        // Running this thread again after 100 milliseconds.
        mHandler.postDelayed(runnable, 100);
    }

    /**
     * Opens a details dialog for the tapped visit and starts viewvisitdetailes for its totals. The
     * task's onPostExecute runs on the main thread after this method returns, so the text_*
     * buttons assigned below are set before it relabels them.
     */
    public void UserVisitsDetailes() {

        // A local dialog, so the field dialog1 used by the audio and notes dialogs is not
        // replaced.
        Dialog dialog1 = new Dialog(this);
        dialog1.setContentView(R.layout.user_visits_details);
        Context context = dialog1.getContext();

        /** UPDATING TITLE DIVIDER */
        int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog1.findViewById(dividerId);
        divider.setTop(250);
        divider.setBackgroundColor(getResources().getColor(R.color.orange));

        /** UPDATING TITLE COLOR and SizeText */
        int textViewId = context.getResources().getIdentifier("android:id/title", null, null);
        TextView tv = (TextView) dialog1.findViewById(textViewId);
        tv.setTextColor(getResources().getColor(R.color.orange));
        tv.setTextSize(15);
        tv.setText("View visit");
        new viewvisitdetailes().execute();
        TextView clinenameid = (TextView) dialog1
                .findViewById(R.id.clinenameid);
        TextView titlenameid = (TextView) dialog1
                .findViewById(R.id.titlenameid);
        TextView dateid = (TextView) dialog1.findViewById(R.id.dateid);
        TextView time_id = (TextView) dialog1
                .findViewById(R.id.time_id);
        text_salesorder = (Button) dialog1
                .findViewById(R.id.sales_ordr);
        text_issuesameple = (Button) dialog1
                .findViewById(R.id.issue_sample_id);
        TextView feedback_id = (TextView) dialog1
                .findViewById(R.id.feedback_id);
        text_take_image = (Button) dialog1
                .findViewById(R.id.taken_image_id);
        text_total_payment = (Button) dialog1
                .findViewById(R.id.payment_id);
        text_stock_sales = (Button) dialog1
                .findViewById(R.id.stock_id);
        text_onspot_sales = (Button) dialog1
                .findViewById(R.id.onspot_id);
        // set code
        clinenameid.setText(dealer_name_value);
        titlenameid.setText(dealer_type_value);
        dateid.setText(date_value);
        feedback_id.setText(feedback_value);

        time_id.setText(check_in_time_value + " - " + check_out_time_value);

        // Opens the contact screen with the display label of the type, the dealer record id and
        // the name from the tapped row.
        clinenameid.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                Intent contact = new Intent(ViewUservVsitsActivity.this, ContactDetailsActivity.class);
                contact.putExtra("keytype", dealer_type_value);
                contact.putExtra("keytyperecid", user_dealer_recid);
                contact.putExtra("keydealername", dealer_name_value);
                startActivity(contact);

            }
        });

        // The stock, on-spot and sales-order screens receive the visit record id and the raw
        // dealer-type code of the tapped row.
        text_stock_sales.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                Intent view_image = new Intent(ViewUservVsitsActivity.this, com.renvonor.ViewStockReportActivity.class);
                view_image.putExtra("visit_recid_value", visit_recid_value);
                view_image.putExtra("dealer_value", dealer_value);
                startActivity(view_image);

            }
        });

        text_onspot_sales.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                Intent view_image = new Intent(ViewUservVsitsActivity.this, com.renvonor.ViewOnspotReportActivity.class);
                view_image.putExtra("visit_recid_value", visit_recid_value);
                view_image.putExtra("dealer_value", dealer_value);
                startActivity(view_image);

            }
        });

        // The image screen is opened without extras.
        text_take_image.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                Intent view_image = new Intent(ViewUservVsitsActivity.this,
                        com.renvonor.ViewImageActivity.class);
                startActivity(view_image);

            }
        });

        text_salesorder.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                Intent view_image = new Intent(ViewUservVsitsActivity.this,
                        com.renvonor.PrivousUserOrder.class);
                view_image.putExtra("visit_recid_value", visit_recid_value);
                view_image.putExtra("dealer_value", dealer_value);
                startActivity(view_image);

            }
        });

        // Opens the payment list dialog on top of this one.
        text_total_payment.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                UserVisitsPaymentDetailes();

            }
        });


        Button ok = (Button) dialog1.findViewById(R.id.positive_button);


        ok.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                dialog1.dismiss();

            }
        });

        dialog1.show();
    }

    /**
     * Shows the server's msg text from the last non-success response.
     */
    private void showAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html
                .fromHtml("<font size='8dp'>Sorry !</font>"));
        builder.setMessage(Html
                .fromHtml("<font size='6dp'>" + msg + "</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }

        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shown when a dealer-type button is tapped without connectivity.
     */
    private void openAlert4(View view) {
        AlertDialog alertDialog = new AlertDialog.Builder(
                this).create();

        // Setting Dialog Title
        alertDialog.setTitle(Html
                .fromHtml("<font size='8dp' >No Internet Connection</font>"));

        // Setting Dialog Message
        alertDialog
                .setMessage(Html
                        .fromHtml("<font size='6dp'>Check your internet connection.</font>"));

        // Setting Icon to Dialog

        alertDialog.setIcon(R.drawable.fail);

        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Showing Alert Message
        alertDialog.show();

    }

    /**
     * Shown when a task's status string is "timeout".
     */
    public void showtimeoutalert() {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
        alt_bld.setTitle(Html
                .fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alt_bld.setMessage(Html
                .fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        alt_bld.setIcon(R.drawable.fail);
        alt_bld.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert1 = alt_bld.create();
        alert1.show();
    }

    // if server error exception occured
    public void servererroralert() {
        // The tasks set the status "server" when the request throws or the JSON cannot be parsed,
        // which leads here.
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
        alt_bld.setTitle(Html
                .fromHtml("<font size='8dp' >Sorry!</font>"));
        alt_bld.setMessage(Html
                .fromHtml("<font size='6dp'>Server Error found</font>"));
        alt_bld.setIcon(R.drawable.fail);
        alt_bld.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert1 = alt_bld.create();
        alert1.show();
    }

    /**
     * Fills the month and year spinners, selects the current month and year, and attaches
     * listeners that switch the list to month filtering. The static lists must be filled before
     * setAdapter, since the adapters read them directly.
     */
    private void initCustomSpinner() {
        recordform = "0";
        month_arraylist = new ArrayList<String>();
        year_arraylist = new ArrayList<String>();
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
        year_arraylist.add("2016");
        year_arraylist.add("2017");
        year_arraylist.add("2018");
        // The fixed years end at 2018; the current year is appended when missing, so
        // setCurrentYear can find and select it.
        if (!year_arraylist.contains(getCurrentYear()))
            year_arraylist.add(getCurrentYear());
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(this, month_arraylist);
        spinnerCustom.setAdapter(customSpinnerAdapter);
        spinnerCustom.setSelection(setCurrentMonthSpinner());
        CustomSpinnerAdapter1 customSpinnerAdapter1 = new CustomSpinnerAdapter1(this, year_arraylist);
        spinnerCustom1.setAdapter(customSpinnerAdapter1);
        spinnerCustom1.setSelection(setCurrentYear());
        // The first callback arrives with select_month still null and keeps the intent's filters;
        // later callbacks turn the position into a two-digit month number, clear visit_date and
        // reset paging. Position 0 gives "01", position 11 gives "12". Every callback, the first
        // included, starts a load.
        spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position).toString();
                if (select_month != null) {
                    month_name = (position < 9 ? "0" : "") + (position + 1);
                    visit_date = "";
                    recordform = "0";
                }
                select_month = month_arraylist.get(position);
                System.out.println("select_month" + select_month);
                System.out.println("position===" + position);
                new viewvisit().execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Changing the year keeps the month chosen in the month spinner and rebuilds month_name
        // from its position, so position 9 gives "10"; as for months, the first callback leaves
        // the intent filters alone.
        spinnerCustom1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position).toString();
                if (select_year != null) {
                    month_name = (spinnerCustom.getSelectedItemPosition() < 9 ? "0" : "") + (spinnerCustom.getSelectedItemPosition() + 1);
                    visit_date = "";
                    recordform = "0";
                }
                select_year = year_arraylist.get(position);
                System.out.println("select_year" + select_year);
                new viewvisit().execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returns the index of the current month's name in month_arraylist, or 0 if no entry matches.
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
     * Month names are hard-coded in English and indexed by the 0-based Calendar.MONTH, so the
     * result matches month_arraylist whatever the device locale.
     */
    public static String getCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        new SimpleDateFormat("MMMM", Locale.US);
        String[] monthNames = {"January", "February", "March", "April", "May", "June", "July", "August",
                "September", "October", "November", "December"};
        return monthNames[cal.get(Calendar.MONTH)];
    }

    /**
     * Same lookup for the year list, returning 0 when the current year is absent.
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
     * Current four-digit year as a string, in the same form as the spinner entries.
     */
    public static String getCurrentYear() {
        Calendar.getInstance();
        new SimpleDateFormat("MMMM", Locale.US);
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * Back goes to ReportActivity in a new task that clears the current one, instead of the
     * default finish.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ReportActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Releases any player before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        stopPlaying();
        super.onDestroy();
    }

    /**
     * Managed dialog factory for showDialog(0); the platform builds it once per id and then reuses
     * it, so the picker is seeded with the year, month and day fields as they were on first use.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        return new DatePickerDialog(this, datePickerListener, year, month, day);
    }

    /**
     * Loads one page of visits: onPreExecute shows the progress dialog, doInBackground posts the
     * filters and stores the response arrays in fields, and onPostExecute picks an alert, the list
     * rebuild or a toast from statusresult.
     */
    private class viewvisit extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            try {
                prgDialog.show();
            } catch (final Exception e) {

            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                edtdate.getText().toString();

                String url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/view_users_visits.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/view_users_visits.php";

                }

                // Empty strings replace null filters so those keys carry a value; visit_date and
                // select_year are sent as they are.
                if (type == null || type.length() == 0) {
                    type = "";
                }
                if (month_name == null || month_name.length() == 0) {
                    month_name = "";
                }
                // Keys must match the names the service reads; the user key here is "users_recid",
                // unlike "user_recid" in Visitnotes.
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("users_recid", kuserid);
                nameValuePairs.put("dealer_type", type);
                nameValuePairs.put("page", recordform);
                nameValuePairs.put("visit_date", visit_date);
                nameValuePairs.put("month_name", month_name);
                nameValuePairs.put("year", select_year);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);

                reportresult = response.toString();

                System.out.println("reportresult==" + reportresult);

                try {

                    // On "success" every array key must exist, because getJSONArray throws for a
                    // missing one and the catch then reports a server error instead of partial
                    // data.
                    JSONObject json = new JSONObject(reportresult);
                    statusresult = json.getString("status");
                    if ("success".equals(statusresult)) {
                        visit_recid = json.getJSONArray("visit_recid");
                        dealer_name = json.getJSONArray("dealer_name");
                        check_in_date = json.getJSONArray("check_in_date");
                        check_in_time = json.getJSONArray("check_in_time");
                        check_out_date = json.getJSONArray("check_out_date");
                        check_out_time = json.getJSONArray("check_out_time");
                        feedback = json.getJSONArray("feedback");
                        dealer_type = json.getJSONArray("dealer_type");
                        how_visit = json.getJSONArray("how_visit");
                        dealer_recid = json.getJSONArray("dealer_recid");
                        title_json_array = json.getJSONArray("note_title");
                        notes_json_array = json.getJSONArray("note_text");

                        audio_url_json_array = json.getJSONArray("audioUrl");

                        check_in_gps_latitude = json.getJSONArray("check_in_gps_latitude");
                        check_in_gps_longitude = json.getJSONArray("check_in_gps_longitude");
                        check_out_gps_latitude = json.getJSONArray("check_out_gps_latitude");
                        check_out_gps_longitude = json.getJSONArray("check_out_gps_longitude");
                        order_amount_array = json.getJSONArray("order_amount");
                        image_taken_array = json.getJSONArray("image_taken");
                        order_taken_array = json.getJSONArray("order_taken");
                        purpose_category_name = json.getJSONArray("purpose_category_name");
                        total_visit = json.getString("total_visit");
                        total_online_visits = json.getString("total_online_visits");
                        total_offline_visits = json.getString("total_offline_visits");

                        System.out.println("check_out_gps_longitude==" + check_out_gps_longitude);

                    } else {
                        // Any other status carries a "msg" that onPostExecute shows in a toast.
                        msg = json.getString("msg");
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or lacks a required field, turns into the "server"
                    // status.
                    prgDialog.dismiss();
                    statusresult = "server";
                    System.out.println("JSONException==" + e);
                }
            } catch (Exception e1) {
                prgDialog.dismiss();
                statusresult = "server";
                e1.printStackTrace();
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            try {


                // Dismissed first so every outcome leaves the screen usable.
                prgDialog.dismiss();

                // "timeout" and "server" show alerts, "success" shows and rebuilds the list, and
                // any other status hides the list and shows the server's msg.
                if (statusresult.equals("timeout")) {
                    showtimeoutalert();

                } else if (statusresult.equals("server")) {
                    servererroralert();

                } else if (statusresult.equals("success")) {
                    list.setVisibility(View.VISIBLE);
                    System.out.println("successsuccess==");
                    processvisitfinish();


                } else {
                    list.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(),
                            msg, Toast.LENGTH_SHORT).show();
                }
            } catch (final Exception e) {

            }


        }
    }

    /**
     * Renders one visit per row with the holder pattern; each row shows dealer name, date and
     * times, remarks, order amount, optional meeting notes, a map link and an audio button, and
     * its click listeners copy the row's values into the activity fields.
     */
    public class VisitBaseAdapter extends BaseAdapter {
        Context context;
        List<PreviousOrderitem> rowItems;

        public VisitBaseAdapter(Context context, List<PreviousOrderitem> items) {
            this.context = context;
            this.rowItems = items;
            System.out.println("visitdealer_name");
        }

        /* private view holder class */
        private class ViewHolder {
            TextView textViewdealer_name;
            TextView textView_dealer_name;
            TextView textViewfeedback;
            TextView textdate;
            TextView textViewmap;
            TextView textView2;
            TextView text_title_notess;
            TextView texttitle;
            TextView textnotes;
            TextView text_remarks;
            TextView text_remarks_value;
            TextView text_order;
            ImageView imageViewPlay;
            TextView text_order_value;
            LinearLayout linearLayoutPlay;
            Button btn_notes;
            Button bt_audio_play;
            LinearLayout len_meeting_notes;
        }

        /**
         * Builds or recycles a row view and fills it from the item at position; because views are
         * reused, most branches below set both the shown and hidden state so a recycled row does
         * not keep an earlier row's values.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            // Typefaces are applied only when a view is first inflated, since recycled views keep
            // them.
            if (convertView == null) {
                convertView = mInflater.inflate(
                        R.layout.visit_history_item, null);
                holder = new ViewHolder();
                holder.textView_dealer_name = (TextView) convertView
                        .findViewById(R.id.textView_dealer_name);
                holder.textView2 = (TextView) convertView
                        .findViewById(R.id.textView2);
                holder.textdate = (TextView) convertView
                        .findViewById(R.id.textViewdate);
                holder.len_meeting_notes = (LinearLayout) convertView
                        .findViewById(R.id.len_meeting_notes);
                holder.texttitle = (TextView) convertView
                        .findViewById(R.id.texttitle);
                holder.textnotes = (TextView) convertView
                        .findViewById(R.id.textnotes);
                holder.text_remarks = (TextView) convertView
                        .findViewById(R.id.text_remarks);
                holder.text_remarks_value = (TextView) convertView
                        .findViewById(R.id.text_remarks_value);
                holder.text_order = (TextView) convertView
                        .findViewById(R.id.text_order);
                holder.text_order_value = (TextView) convertView
                        .findViewById(R.id.text_order_value);
                holder.textViewmap = (TextView) convertView
                        .findViewById(R.id.textViewmap);

                holder.btn_notes = (Button) convertView
                        .findViewById(R.id.btn_notes);
                holder.bt_audio_play = (Button) convertView
                        .findViewById(R.id.bt_audio_play);

                holder.linearLayoutPlay = (LinearLayout) convertView
                        .findViewById(R.id.linearLayoutPlay);
                holder.imageViewPlay = (ImageView) convertView
                        .findViewById(R.id.imageViewPlay);

                holder.textView2.setTypeface(typeface);
                holder.textdate.setTypeface(typeface);
                holder.texttitle.setTypeface(typeface);
                holder.textnotes.setTypeface(typeface);
                holder.text_remarks.setTypeface(typeface);
                holder.text_remarks_value.setTypeface(typeface);
                holder.text_order.setTypeface(typeface);
                holder.text_order_value.setTypeface(typeface);

                holder.textView_dealer_name.setTypeface(typeface_bold);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            System.out.println("getUser_visitdealer_name"+preitem.getUser_visitdealer_name());
            // "NA" is the server's marker for a missing value throughout these rows.
            if (preitem.getUser_visitdealer_name().equals("NA")) {
                holder.textView_dealer_name.setVisibility(View.GONE);

            } else {
                System.out.println("getUser_visitdealer_name==" + preitem.getUser_visitdealer_name());
                holder.textView_dealer_name.setVisibility(View.VISIBLE);
                holder.textView_dealer_name.setText(preitem.getUser_visitdealer_name());

            }

            // The map link hides only when both coordinates are "NA". A tap parses both as doubles
            // and opens a maps place URL of the form latitude,longitude; a value that does not
            // parse is caught and nothing opens.
            if(preitem.getCheck_in_gps_latitude().equals("NA") && preitem.getCheck_in_gps_longitude().equals("NA") ){
                holder.textViewmap.setVisibility(View.GONE);
            }else{
                holder.textViewmap.setVisibility(View.VISIBLE);
                holder.textViewmap.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                      try {
                          double latitude= Double.parseDouble(preitem.getCheck_in_gps_latitude());
                          double longitude= Double.parseDouble(preitem.getCheck_in_gps_longitude());
                      String uri = "http://www.google.com/maps/place/" + latitude + ',' + longitude;
                      Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                              .parse(uri));
                      startActivity(intent);
                      }catch (Exception e){

                      }
                    }
                });
            }


            // Null, "NA" and empty all count as no title, which hides the whole meeting-notes
            // block; the notes text follows the same rule.
            if(preitem.getTitle_json_array() != null && !preitem.getTitle_json_array().equals("NA") && !preitem.getTitle_json_array().equals("")){
                holder.texttitle.setText("Meeting Notes - "+preitem.getTitle_json_array());
                holder.len_meeting_notes.setVisibility(View.VISIBLE);
            }else{
                System.out.println("getTitle_json_array"+preitem.getTitle_json_array());
                holder.texttitle.setText("-");
                holder.len_meeting_notes.setVisibility(View.GONE);
            }
            if(preitem.getNotes_json_array() != null && !preitem.getNotes_json_array().equals("NA") && !preitem.getNotes_json_array().equals("")){
                holder.textnotes.setText(preitem.getNotes_json_array());
                holder.textnotes.setVisibility(View.VISIBLE);
            }else{
                System.out.println("getNotes_json_array"+preitem.getNotes_json_array());
                holder.textnotes.setText("-");
                holder.textnotes.setVisibility(View.GONE);
            }



            // An empty amount still shows the label with an empty value; only null or "NA" hide
            // it.
            if(preitem.getOrder_amount() != null && !preitem.getOrder_amount().equals("NA")){
                holder.text_order_value.setVisibility(View.VISIBLE);
                holder.text_order.setVisibility(View.VISIBLE);
                holder.text_order_value.setText(preitem.getOrder_amount());
            }else {
                holder.text_order_value.setVisibility(View.GONE);
                holder.text_order.setVisibility(View.GONE);
            }

            // Times arrive as HH:mm:ss and become hh:mm a, so "14:05:00" shows as "02:05 PM" after
            // upper-casing; a missing check-out leaves the text ending in " - ".
            if (preitem.getCheck_in_date().equals("NA")) {
                holder.textdate.setText("NOT AVAILABLE");
            } else {
                String checkin_time = GetTimeWithAMPMFromTime(preitem
                        .getCheck_in_time());
                String checkout_time = "";
                if (preitem.getCheck_out_time() == null
                        || preitem.getCheck_out_time().length() == 0
                        || preitem.getCheck_out_time().equals("NA")) {
                    checkout_time = "";
                } else {
                    checkout_time = GetTimeWithAMPMFromTime(preitem
                            .getCheck_out_time());
                }
                System.out.println("checkin_time"+preitem.getCheck_in_time());
                holder.textdate.setText(preitem.getCheck_in_date() + " "
                        + checkin_time.toUpperCase() + " - "
                        + checkout_time.toUpperCase());
            }

            System.out.println("getFeedback"+preitem.getFeedback());
            // When remarks exist, tapping them copies the shown text to the clipboard.
            if (preitem.getFeedback().equals("NA")) {
                holder.text_remarks_value.setText("NOT AVAILABLE");

            } else {
                System.out.println("checkin_time"+preitem.getFeedback());

                holder.text_remarks_value.setText(preitem.getFeedback());

                holder.text_remarks_value.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        String remarks = holder.text_remarks_value.getText().toString();

                        //setting text to clipboard
                        ClipboardManager clipmanager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Copied Text", remarks);
                        clipmanager.setPrimaryClip(clip);
                        //displays a toast indicating the current has been copied
                        Toast.makeText(context, "Copied to remarks", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            System.out.println("getAudio_url_json_array==" + preitem.getAudio_url_json_array());
            // The play controls appear only for a non-empty URL other than "NA"; a tap stores the
            // URL in audio_url and opens the audio dialog.
            if (preitem.getAudio_url_json_array() != null) {
                if (preitem.getAudio_url_json_array().equals("NA") || preitem.getAudio_url_json_array().equals("")) {
                    holder.linearLayoutPlay.setVisibility(View.GONE);
                    holder.imageViewPlay.setVisibility(View.GONE);
                } else {
                    holder.imageViewPlay.setVisibility(View.VISIBLE);
                    holder.linearLayoutPlay.setVisibility(View.VISIBLE);
                    holder.imageViewPlay.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            audio_url = preitem.getAudio_url_json_array();
                            System.out.println("audio_url===" + audio_url);
                            AddAudioUrl();
                        }
                    });
                }
            }
            // The notes button copies this row, including its title and notes, into the shared
            // fields, maps the dealer-type code to its display label and opens the notes dialog,
            // which uses title_value to choose add or view mode.
            holder.btn_notes.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dealer_name_value = preitem.getUser_visitdealer_name();
                    visit_recid_value = preitem.getVisit_recid();
                    feedback_value = preitem.getFeedback();
                    date_value = preitem.getCheck_in_date();
                    check_in_time_value = preitem.getCheck_in_time();
                    check_out_time_value = preitem.getCheck_out_time();
                    dealer_value = preitem.getUser_dealer_type();
                    user_dealer_recid = preitem.getUser_dealer_recid();
                    title_value = preitem.getTitle_json_array();
                    notes_value = preitem.getNotes_json_array();

                    if (preitem.getUser_dealer_type().equals("DISTRIBUTOR")) {
                        dealer_type_value = kdistributor;
                    } else if (preitem.getUser_dealer_type().equals("SUB-RETAILER")) {
                        dealer_type_value = ksubretailor;

                    } else if (preitem.getUser_dealer_type().equals("RETAILER")) {
                        dealer_type_value = kretailor;
                    }
                    AddVisitsNotes();
                }
            });
            // Tapping elsewhere on the row copies the same identifiers without the notes and opens
            // the details dialog.
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dealer_name_value = preitem.getUser_visitdealer_name();
                    user_dealer_recid = preitem.getUser_dealer_recid();
                    visit_recid_value = preitem.getVisit_recid();
                    feedback_value = preitem.getFeedback();
                    date_value = preitem.getCheck_in_date();
                    check_in_time_value = preitem.getCheck_in_time();
                    check_out_time_value = preitem.getCheck_out_time();
                    dealer_value = preitem.getUser_dealer_type();
                    if (preitem.getUser_dealer_type().equals("DISTRIBUTOR")) {
                        dealer_type_value = kdistributor;
                    } else if (preitem.getUser_dealer_type().equals("SUB-RETAILER")) {
                        dealer_type_value = ksubretailor;

                    } else if (preitem.getUser_dealer_type().equals("RETAILER")) {
                        dealer_type_value = kretailor;
                    }

                    UserVisitsDetailes();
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
            // Item id is the index that indexOf finds for the item at this position.
            return rowItems.indexOf(getItem(position));
        }

    }

    /**
     * Fetches the totals for the tapped visit and relabels the details dialog's buttons, using
     * dealer_value and visit_recid_value set by the row click.
     */
    private class viewvisitdetailes extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {


            prgDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {

                String url = "";
                // Same endpoint choice as viewvisit, pointing at the visit details service.
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/view_users_visits_details.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/view_users_visits_details.php";

                }

                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("users_recid", kuserid);
                nameValuePairs.put("dealer_type", dealer_value);
                nameValuePairs.put("visit_recid", visit_recid_value);
                // The "total" action asks this endpoint for counts; viewvisitpayment uses
                // "payment" on the same URL.
                nameValuePairs.put("action", "total");

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);

                reportresult = response.toString();

                System.out.println("reportresult==" + reportresult);

                try {

                    JSONObject json = new JSONObject(reportresult);
                    statusresult = json.getString("status");

                    // The four counts arrive as strings; onPostExecute compares them with "0".
                    if ("success".equals(statusresult)) {
                        total_orders = json.getString("total_orders");
                        total_sample_issue = json.getString("total_sample_issue");
                        total_taken_image = json.getString("total_taken_image");
                        total_payment = json.getString("total_payment");
                    } else {
                        msg = json.getString("msg");
                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }
            } catch (Exception e) {
                prgDialog.dismiss();
                statusresult = "server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                prgDialog.dismiss();
                if (statusresult.equals("timeout")) {
                    showtimeoutalert();

                } else if (statusresult.equals("server")) {
                    servererroralert();

                } else if (statusresult.equals("success")) {
                    // A count of "0" shows a "No ..." label and disables the button so it cannot
                    // open an empty screen; other counts show the number. The dialog is created
                    // anew each time, so a disabled button does not carry over to the next visit.
                    if (total_orders.equals("0")) {

                        text_salesorder.setText("No Sales Order");
                        text_salesorder.setEnabled(false);


                    } else {

                        text_salesorder.setText("Sales Order: " + total_orders);

                    }
                    if (total_sample_issue.equals("0")) {

                        text_issuesameple.setText("No Sample  issued");

                        text_issuesameple.setEnabled(false);


                    } else {

                        text_issuesameple.setText("Sample  issued: " + total_sample_issue);

                    }

                    if (total_taken_image.equals("0")) {

                        text_take_image.setText("No Images taken");

                        text_take_image.setEnabled(false);


                    } else {

                        text_take_image.setText("Images taken: " + total_taken_image);

                    }

                    if (total_payment.equals("0")) {

                        text_total_payment.setText("No Payment");

                        text_total_payment.setEnabled(false);


                    } else {

                        text_total_payment.setText("Payment: " + total_payment);

                    }


                } else {
                    // Other statuses show the server's msg in an alert.
                    showAlert();
                }
            } catch (final Exception e) {

            }
        }
    }

    /**
     * Fetches cash and cheque entries for the tapped visit with the "payment" action and hands
     * them to processvisitpayment.
     */
    private class viewvisitpayment extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {


            prgDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {

                String url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/view_users_visits_details.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/view_users_visits_details.php";

                }

                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("users_recid", kuserid);
                nameValuePairs.put("visit_recid", visit_recid_value);
                nameValuePairs.put("action", "payment");

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);

                reportresult = response.toString();

                System.out.println("reportresult==" + reportresult);

                try {

                    JSONObject json = new JSONObject(reportresult);
                    statusresult = json.getString("status");

                    if ("success".equals(statusresult)) {
                        cash_amount = json.getJSONArray("cash_amount");
                        cash_remarks = json.getJSONArray("cash_remarks");
                        cheque_number = json.getJSONArray("cheque_number");
                        cheque_issued_bank = json.getJSONArray("cheque_issued_bank");
                        cheque_amount = json.getJSONArray("cheque_amount");
                        cheque_remarks = json.getJSONArray("cheque_remarks");
                        cheque_date = json.getJSONArray("cheque_date");
                        // dealer_name is the same field the visit load fills, so after this call
                        // it holds the payment response's names until the next viewvisit.
                        dealer_name = json.getJSONArray("dealer_name");
                    } else {
                        msg = json.getString("msg");
                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }
            } catch (Exception e) {
                prgDialog.dismiss();
                statusresult = "server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                prgDialog.dismiss();
                if (statusresult.equals("timeout")) {
                    showtimeoutalert();

                } else if (statusresult.equals("server")) {
                    servererroralert();

                } else if (statusresult.equals("success")) {
                    processvisitpayment();


                } else {
                    showAlert();
                }
            } catch (final Exception e) {

            }
        }
    }


    /**
     * Opens the payment list dialog; listView_gridview is assigned before the task starts, so
     * processvisitpayment, which runs after the response, has a list to fill.
     */
    public void UserVisitsPaymentDetailes() {

        Dialog dialog1 = new Dialog(this);
        dialog1.setContentView(R.layout.viewactivitylistview);
        Context context = dialog1.getContext();

        /** UPDATING TITLE DIVIDER */
        int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog1.findViewById(dividerId);
        divider.setTop(250);
        divider.setBackgroundColor(getResources().getColor(R.color.orange));

        /** UPDATING TITLE COLOR */
        int textViewId = context.getResources().getIdentifier("android:id/title", null, null);
        TextView tv = (TextView) dialog1.findViewById(textViewId);
        tv.setTextColor(getResources().getColor(R.color.orange));
        tv.setTextSize(15);
        tv.setText("View Payment");

        listView_gridview = (ListView) dialog1.findViewById(R.id.gridview);
        new viewvisitpayment().execute();
        Button ok = (Button) dialog1.findViewById(R.id.btn);


        ok.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                dialog1.dismiss();

            }
        });

        dialog1.show();
    }

    /**
     * Builds one row per cash entry; cash_amount drives the loop and every other payment array is
     * read at the same index.
     */
    public void processvisitpayment() {
        try {
            rowItems_payment = new ArrayList<PreviousOrderitem>();
            for (int i = 0; i < cash_amount.length(); i++) {

                PreviousOrderitem items;


                // This PreviousOrderitem constructor takes 21 strings: the eight payment values
                // followed by thirteen empty strings.
                items = new PreviousOrderitem(cash_amount.getString(i),
                        cash_remarks.getString(i), cheque_number.getString(i),
                        cheque_issued_bank.getString(i),
                        cheque_amount.getString(i),
                        cheque_remarks.getString(i),
                        cheque_date.getString(i),
                        dealer_name.getString(i),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                );

                // adding PreviousOrderitem rowItems
                rowItems_payment.add(items);


            }


            paymentBaseAdapter adapter = new paymentBaseAdapter(this, rowItems_payment);

            listView_gridview.setAdapter(adapter);

        } catch (final Exception e) {


        }


    }

    /**
     * Shows cash amount and remarks, cheque amount, number and remarks per row; an empty string
     * from the server is shown as "NOT AVAILABLE".
     */
    public class paymentBaseAdapter extends BaseAdapter {
        Context context;
        List<PreviousOrderitem> rowItems;

        public paymentBaseAdapter(Context context, List<PreviousOrderitem> items) {
            this.context = context;
            this.rowItems = items;
        }

        /* private view holder class */
        private class ViewHolder {


            TextView textView_case;
            TextView textcase_remarks;
            TextView text_chaque_amount;
            TextView text_cheque_number;
            TextView text_cheque_remarks;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);


            if (convertView == null) {
                convertView = mInflater.inflate(
                        R.layout.payment_item, null);
                holder = new ViewHolder();


                // Layout ids differ from the field names: textView2 holds the cash amount,
                // chaqueid the cheque amount and textView13 the cheque remarks.
                holder.textView_case = (TextView) convertView
                        .findViewById(R.id.textView2);
                holder.textcase_remarks = (TextView) convertView
                        .findViewById(R.id.case_remarks);
                holder.text_chaque_amount = (TextView) convertView
                        .findViewById(R.id.chaqueid);
                holder.text_cheque_number = (TextView) convertView
                        .findViewById(R.id.cheque_id);
                holder.text_cheque_remarks = (TextView) convertView
                        .findViewById(R.id.textView13);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            System.out.println("paymenttt==" + preitem.getCash_amount());

            if (preitem.getCash_amount().equals("")) {
                holder.textView_case.setText("NOT AVAILABLE");
            } else {

                holder.textView_case.setText(preitem.getCash_amount());
            }

            if (preitem.getCash_remarks().equals("")) {
                holder.textcase_remarks.setText("NOT AVAILABLE");
            } else {

                holder.textcase_remarks.setText(preitem.getCash_remarks());
            }
            if (preitem.getCheque_amount().equals("")) {
                holder.text_chaque_amount.setText("NOT AVAILABLE");
            } else {

                holder.text_chaque_amount.setText(preitem.getCheque_amount());
            }
            System.out.println("getFeedback" + preitem.getFeedback());
            if (preitem.getCheque_number().equals("")) {
                holder.text_cheque_number.setText("NOT AVAILABLE");
            } else {

                holder.text_cheque_number.setText(preitem.getCheque_number());
            }
            if (preitem.getCheque_remarks().equals("")) {
                holder.text_cheque_remarks.setText("NOT AVAILABLE");

            } else {
                System.out.println("getCheque_remarks" + preitem.getCheque_remarks());
                holder.text_cheque_remarks.setText(preitem.getCheque_remarks());
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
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
     * Month spinner adapter that creates a new TextView on every call, without recycling; the
     * closed view is centered with a down arrow and the dropdown rows use larger text. Padding is
     * in pixels and text size in scaled pixels.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private ArrayList<String> items;
        private final Context activity;

        public CustomSpinnerAdapter(Context activity, ArrayList<String> items) {
            this.items = items;
            this.activity = activity;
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
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(ViewUservVsitsActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ViewUservVsitsActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);

            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;


        }
    }

    /**
     * Year spinner adapter, identical in layout to the month adapter.
     */
    public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter {
        private ArrayList<String> items;
        private final Context activity;

        public CustomSpinnerAdapter1(Context activity, ArrayList<String> items) {
            this.items = items;
            this.activity = activity;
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
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(ViewUservVsitsActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ViewUservVsitsActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);

            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;


        }
    }

    /**
     * Opens the notes dialog for the tapped visit: a title_value of "NA" starts in add mode with
     * Save, any other title shows the stored notes read-only with Edit. It is stored in the field
     * dialog1 so Visitnotes can close it after saving.
     */
    public void AddVisitsNotes() {
        dialog1 = new Dialog(this);
        dialog1.setContentView(R.layout.notepad);
        Context context = dialog1.getContext();

        /** UPDATING TITLE DIVIDER */
        int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog1.findViewById(dividerId);
        divider.setTop(200);
        divider.setBackgroundColor(getResources().getColor(R.color.orange));

        /** UPDATING TITLE COLOR and SizeText */
        int textViewId = context.getResources().getIdentifier("android:id/title", null, null);
        TextView tv = (TextView) dialog1.findViewById(textViewId);
        tv.setTextColor(getResources().getColor(R.color.orange));
        tv.setTextSize(15);

        Button positive_button = (Button) dialog1.findViewById(R.id.btn_ok);
        positive_button.setText("Submit");
        // notes edittext
        edt_tital = (EditText) dialog1.findViewById(R.id.text_editor2);
        edt_notes = (EditText) dialog1.findViewById(R.id.text_editor3);
        // With a null title_value neither mode is set up and edit_cursor keeps whatever value it
        // had before.
        if (title_value != null) {
            if (title_value.equals("NA")) {
                edt_tital.setCursorVisible(true);
                edt_notes.setCursorVisible(true);
                edt_tital.setEnabled(true);
                edt_notes.setEnabled(true);
                tv.setText("Add Notes");

                positive_button.setText("Save");
                edit_cursor = "true";

            } else {
                edt_tital.setText(title_value);
                edt_notes.setText(notes_value);

                edt_tital.setEnabled(false);
                edt_notes.setEnabled(false);
                tv.setText("View Notes");
                edit_cursor = "false";
                edt_tital.setCursorVisible(false);
                edt_notes.setCursorVisible(false);
                positive_button.setText("Edit");
            }
        }

        // Requires connectivity; in view mode the first tap only unlocks the fields and switches
        // to Save, and a tap in edit mode submits through Visitnotes.
        positive_button.setOnClickListener(new View.OnClickListener() {


            public void onClick(View arg0) {

                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    if (edit_cursor.equals("false")) {
                        edt_tital.setEnabled(true);
                        edt_notes.setEnabled(true);

                        edt_tital.setCursorVisible(true);
                        edt_notes.setCursorVisible(true);
                        edit_cursor = "true";
                        positive_button.setText("Save");

                    } else if (edit_cursor.equals("true")) {
                        new Visitnotes().execute();
                    }
                    else {
                        new Visitnotes().execute();
                    }
                } else {

                    Toast.makeText(ViewUservVsitsActivity.this, "Please check internet connection.", Toast.LENGTH_LONG).show();

                }
            }
        });

        dialog1.show();
    }

    /**
     * Converts "HH:mm:ss" to "hh:mm a", so "09:30:00" becomes "09:30 AM"; the AM/PM text follows
     * the default locale, and input that does not parse returns an empty string.
     */
    public String GetTimeWithAMPMFromTime(String dt) {
        try {
            SimpleDateFormat inFormat = new SimpleDateFormat("HH:mm:ss");
            Date date = inFormat.parse(dt);
            SimpleDateFormat outFormat = new SimpleDateFormat("hh:mm a");
            return outFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Writes a single-day report named after visit_date and username, with a totals table and a
     * six-column visit table built from the same fields as createPDF222.
     */
    private void createPDF() {
        FolderName = "visit_report" + visit_date + username + ".pdf";
        Document document = new Document();
        new DecimalFormat("0.00");
        PdfWriter writer = null;
        try {
            Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, new BaseColor(0, 0, 0));
            Font titleFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, new BaseColor(0, 0, 0));
            Font bodyFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(0, 0, 0));
            Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(255, 0, 0));
            Font greenFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(0, 255, 0));
            new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(0, 0, 255));
            FontFactory.getFont("Times-Roman", 12, Font.BOLD, new BaseColor(0, 255, 0));
            // Reports go to the app-specific external files directory, created if absent.
            dest = getExternalFilesDir(null) + "/";
            File dir = new File(dest);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dest, FolderName);
            // The stream opens with append false, so an existing report of the same name is
            // overwritten.
            file.createNewFile();
            writer = PdfWriter.getInstance(document, new FileOutputStream(file, false));

            document.addAuthor("reportwriter");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("pdfreports.example");
            document.addTitle("Report with Column Headings");
            document.setPageSize(PageSize.LETTER);
            document.open();
            // Turns yyyy-MM-dd into dd-MMM-yyyy with English month abbreviations; input that does
            // not parse yields an empty string.
            String reportDate = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", visit_date);
            Paragraph reportTitle = new Paragraph("Visit Report - " + reportDate, titleFont);
            reportTitle.setAlignment(Element.ALIGN_CENTER);
            // The logo drawable is encoded as PNG, which is lossless so the quality value has no
            // effect, and scaled to fit within 150 by 80 points with its aspect ratio kept.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image logo = Image.getInstance(stream.toByteArray());
            logo.scaleToFit(150, 80);
            logo.setAlignment(Image.RIGHT);
            document.add(logo);
            Font userFont = FontFactory.getFont("Courier", 16, Font.BOLD, new BaseColor(0, 0, 0));
            Paragraph userName = new Paragraph(username + " [" + employee_id + "]", userFont);
            userName.setAlignment(Element.ALIGN_LEFT);
            document.add(userName);
            Paragraph userMobile = new Paragraph(mobile_number, userFont);
            userMobile.setAlignment(Element.ALIGN_LEFT);
            document.add(userMobile);
            System.out.print("Paragraph");
            Paragraph companyName = new Paragraph(company_name, titleFont);
            companyName.setAlignment(Element.ALIGN_CENTER);
            document.add(companyName);
            document.add(reportTitle);
            // Three equal columns; setHeaderRows(1) repeats the label row if the table breaks
            // across pages.
            PdfPTable totalsTable = new PdfPTable(new float[]{4, 4, 4});
            totalsTable.setWidthPercentage(100);
            totalsTable.setSpacingBefore(5);
            insertCell(totalsTable, "Total Visits", Element.ALIGN_CENTER, 1, headerFont);
            insertCell(totalsTable, "Offline", Element.ALIGN_CENTER, 1, headerFont);
            insertCell(totalsTable, "Online", Element.ALIGN_CENTER, 1, headerFont);
            totalsTable.setHeaderRows(1);
            insertCell(totalsTable, total_visit, Element.ALIGN_CENTER, 1, bodyFont);
            insertCell(totalsTable, total_offline_visits, Element.ALIGN_CENTER, 1, redFont);
            insertCell(totalsTable, total_online_visits, Element.ALIGN_CENTER, 1, greenFont);
            document.add(totalsTable);
            // Relative widths 2, 2, 2, 1, 1.5, 1 sum to 9.5, so the dealer name column takes
            // 2/9.5, about 21 percent of the page width.
            PdfPTable visitsTable = new PdfPTable(new float[]{2, 2, 2, 1, 1.5f, 1});
            visitsTable.setWidthPercentage(100);
            visitsTable.setSpacingBefore(5);
            insertCell(visitsTable, "Dealer Name", Element.ALIGN_CENTER, 1, headerFont);
            insertCell(visitsTable, "Dealer Type", Element.ALIGN_CENTER, 1, headerFont);
            insertCell(visitsTable, "Check-in Time", Element.ALIGN_CENTER, 1, headerFont);
            insertCell(visitsTable, "Check-out Time", Element.ALIGN_CENTER, 1, headerFont);
            insertCell(visitsTable, "Order Taken", Element.ALIGN_CENTER, 1, headerFont);
            insertCell(visitsTable, "Image Taken", Element.ALIGN_CENTER, 1, headerFont);
            visitsTable.setHeaderRows(1);
            // dealer_name drives the rows; times that are null, empty or "NA" print as "NA".
            for (int i = 0; i < dealer_name.length(); i++) {
                String checkin_time = "NA";
                String checkout_time = "NA";
                if (check_in_time.getString(i) != null && check_in_time.getString(i).length() != 0
                        && !check_in_time.getString(i).equals("NA")) {
                    checkin_time = GetTimeWithAMPMFromTime(check_in_time.getString(i));
                }
                if (check_out_time.getString(i) != null && check_out_time.getString(i).length() != 0
                        && !check_out_time.getString(i).equals("NA")) {
                    checkout_time = GetTimeWithAMPMFromTime(check_out_time.getString(i));
                }
                // Codes map to the session's labels; FARMER has no session label, so a fixed word
                // is used.
                if (dealer_type.getString(i).equals("DISTRIBUTOR")) {
                    dealer_type_value = kdistributor;
                } else if (dealer_type.getString(i).equals("SUB-RETAILER")) {
                    dealer_type_value = ksubretailor;
                } else if (dealer_type.getString(i).equals("RETAILER")) {
                    dealer_type_value = kretailor;
                } else if (dealer_type.getString(i).equals("FARMER")) {
                    dealer_type_value = "Farmer";
                }
                insertCell(visitsTable, dealer_name.getString(i), Element.ALIGN_CENTER, 1, bodyFont);
                insertCell(visitsTable, dealer_type_value, Element.ALIGN_CENTER, 1, bodyFont);
                insertCell(visitsTable, checkin_time.toUpperCase(), Element.ALIGN_CENTER, 1, bodyFont);
                insertCell(visitsTable, checkout_time.toUpperCase(), Element.ALIGN_CENTER, 1, bodyFont);
                insertCell(visitsTable, order_taken_array.getString(i), Element.ALIGN_CENTER, 1, bodyFont);
                insertCell(visitsTable, image_taken_array.getString(i), Element.ALIGN_CENTER, 1, bodyFont);
            }
            document.add(visitsTable);
            Paragraph footer = new Paragraph("created on renvoNor");
            footer.setAlignment(Element.ALIGN_BOTTOM);
            footer.setSpacingBefore(5);
            footer.setAlignment(Element.ALIGN_RIGHT);
            document.add(footer);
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
    }

    /**
     * Writes the report refreshed after each load, always under the fixed name visit_report.pdf,
     * so each load overwrites the previous file and sendMail and DownloadMail pick up the latest
     * one. Compared with createPDF it adds visit purpose and remarks columns and a full-width
     * notes row under visits with meeting notes.
     */
    private void createPDF222() {
        System.out.print("month_name" + month_name + username);
        FolderName = "visit_report.pdf";
        Document document = new Document();
        new DecimalFormat("0.00");
        PdfWriter writer = null;
        try {
            System.out.print("Font");
            Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, new BaseColor(0, 0, 0));
            Font titleFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, new BaseColor(0, 0, 0));
            Font bodyFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(0, 0, 0));
            Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(255, 0, 0));
            Font greenFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(0, 255, 0));
            new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(0, 0, 255));
            FontFactory.getFont("Times-Roman", 12, Font.BOLD, new BaseColor(0, 255, 0));
            System.out.print("ViewUservVsitsActivity");
            dest = getExternalFilesDir(null) + "/";
            System.out.print("getExternalFilesDir");
            File dir = new File(dest);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            System.out.print("FolderName" + FolderName);
            File file = new File(dest, FolderName);
            file.createNewFile();
            writer = PdfWriter.getInstance(document, new FileOutputStream(file, false));

            document.addAuthor("reportwriter");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("pdfreports.example");
            document.addTitle("Report with Column Headings");
            document.setPageSize(PageSize.LETTER);
            document.open();
            // a single visit date when given, otherwise the month
            String reportDate = (visit_date != null && visit_date.length() != 0)
                    ? formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", visit_date)
                    : month_name;
            // When the spinners set month_name it is a two-digit month number, so a month report
            // is titled like "Visit Report - 03".
            Paragraph reportTitle = new Paragraph("Visit Report - " + reportDate, titleFont);
            reportTitle.setAlignment(Element.ALIGN_CENTER);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image logo = Image.getInstance(stream.toByteArray());
            logo.scaleToFit(150, 80);
            logo.setAlignment(Image.RIGHT);
            document.add(logo);
            Font userFont = FontFactory.getFont("Courier", 16, Font.BOLD, new BaseColor(0, 0, 0));
            Paragraph userName = new Paragraph(username + " [" + employee_id + "]", userFont);
            userName.setAlignment(Element.ALIGN_LEFT);
            document.add(userName);
            Paragraph userMobile = new Paragraph(mobile_number, userFont);
            userMobile.setAlignment(Element.ALIGN_LEFT);
            document.add(userMobile);
            System.out.print("Paragraph");
            Paragraph companyName = new Paragraph(company_name, titleFont);
            companyName.setAlignment(Element.ALIGN_CENTER);
            document.add(companyName);
            document.add(reportTitle);
            PdfPTable totalsTable = new PdfPTable(new float[]{4, 4, 4});
            totalsTable.setWidthPercentage(100);
            totalsTable.setSpacingBefore(5);
            insertCell(totalsTable, "Total Visits", Element.ALIGN_CENTER, 1, headerFont);
            insertCell(totalsTable, "Offline", Element.ALIGN_CENTER, 1, headerFont);
            insertCell(totalsTable, "Online", Element.ALIGN_CENTER, 1, headerFont);
            totalsTable.setHeaderRows(1);
            insertCell(totalsTable, total_visit, Element.ALIGN_CENTER, 1, bodyFont);
            insertCell(totalsTable, total_offline_visits, Element.ALIGN_CENTER, 1, redFont);
            insertCell(totalsTable, total_online_visits, Element.ALIGN_CENTER, 1, greenFont);
            document.add(totalsTable);
            // Eight columns whose relative widths sum to 12; the notes cell below spans all eight,
            // so its colspan must follow the column count or later rows would shift.
            PdfPTable visitsTable = new PdfPTable(new float[]{2, 2, 2, 1, 1.5f, 1.5f, 1, 1});
            visitsTable.setWidthPercentage(100);
            visitsTable.setSpacingBefore(10);
            insertCell(visitsTable, "Dealer Name", Element.ALIGN_CENTER, 1, headerFont);
            insertCell(visitsTable, "Dealer Type", Element.ALIGN_CENTER, 1, headerFont);
            insertCell(visitsTable, "Check-in Time", Element.ALIGN_CENTER, 1, headerFont);
            insertCell(visitsTable, "Check-out Time", Element.ALIGN_CENTER, 1, headerFont);
            insertCell(visitsTable, "Visit Purpose", Element.ALIGN_CENTER, 1, headerFont);
            insertCell(visitsTable, "Visit Remarks", Element.ALIGN_CENTER, 1, headerFont);
            insertCell(visitsTable, "Order Taken", Element.ALIGN_CENTER, 1, headerFont);
            insertCell(visitsTable, "Image Taken", Element.ALIGN_CENTER, 1, headerFont);
            visitsTable.setHeaderRows(1);
            // Each visit adds exactly eight cells, completing one table row before the optional
            // notes row.
            for (int i = 0; i < dealer_name.length(); i++) {
                String checkin_time = (check_in_time.getString(i) != null
                        && check_in_time.getString(i).length() != 0
                        && !check_in_time.getString(i).equals("NA"))
                        ? GetTimeWithAMPMFromTime(check_in_time.getString(i)) : "NA";
                String checkout_time = (check_out_time.getString(i) != null
                        && check_out_time.getString(i).length() != 0
                        && !check_out_time.getString(i).equals("NA"))
                        ? GetTimeWithAMPMFromTime(check_out_time.getString(i)) : "NA";
                if (dealer_type.getString(i).equals("DISTRIBUTOR")) {
                    dealer_type_value = kdistributor;
                } else if (dealer_type.getString(i).equals("SUB-RETAILER")) {
                    dealer_type_value = ksubretailor;
                } else if (dealer_type.getString(i).equals("RETAILER")) {
                    dealer_type_value = kretailor;
                } else if (dealer_type.getString(i).equals("FARMER")) {
                    dealer_type_value = "Farmer";
                }
                insertCell(visitsTable, dealer_name.getString(i), Element.ALIGN_CENTER, 1, bodyFont);
                insertCell(visitsTable, dealer_type_value, Element.ALIGN_CENTER, 1, bodyFont);
                insertCell(visitsTable, checkin_time.toUpperCase(), Element.ALIGN_CENTER, 1, bodyFont);
                insertCell(visitsTable, checkout_time.toUpperCase(), Element.ALIGN_CENTER, 1, bodyFont);
                insertCell(visitsTable, purpose_category_name.getString(i), Element.ALIGN_CENTER, 1, bodyFont);
                insertCell(visitsTable, feedback.getString(i), Element.ALIGN_CENTER, 1, bodyFont);
                insertCell(visitsTable, order_taken_array.getString(i), Element.ALIGN_CENTER, 1, bodyFont);
                insertCell(visitsTable, image_taken_array.getString(i), Element.ALIGN_CENTER, 1, bodyFont);
                // meeting notes span the whole row below the visit
                if (title_json_array.getString(i) != null
                        && !title_json_array.getString(i).equals("NA")) {
                    PdfPCell notesCell = new PdfPCell();
                    notesCell.setColspan(8);
                    notesCell.setPadding(5);
                    PdfPTable notesTable = new PdfPTable(2);
                    notesTable.setWidthPercentage(100);
                    insertCell(notesTable, "Title: " + title_json_array.getString(i), Element.ALIGN_LEFT, 1, bodyFont);
                    insertCell(notesTable, "Notes: " + notes_json_array.getString(i), Element.ALIGN_LEFT, 1, bodyFont);
                    notesCell.addElement(notesTable);
                    visitsTable.addCell(notesCell);
                }
            }
            document.add(visitsTable);
            Paragraph footer = new Paragraph("created on renvoNor");
            footer.setAlignment(Element.ALIGN_BOTTOM);
            footer.setSpacingBefore(5);
            footer.setAlignment(Element.ALIGN_RIGHT);
            document.add(footer);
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
    }

    /**
     * Adds one cell with trimmed text, alignment and span; cells fill a table left to right and
     * wrap to a new row after the last column.
     */
    private void insertCell(PdfPTable table, String text, int align, int colspan, Font font) {
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        cell.setHorizontalAlignment(align);
        cell.setColspan(colspan);
        // keep empty cells visible
        if (text.trim().equalsIgnoreCase("")) {
            // A blank cell gets a minimum height of 10 points.
            cell.setMinimumHeight(10);
        }
        table.addCell(cell);
    }

    /**
     * Builds a report path under the external storage root named from visit_date and username; it
     * does not create the directory.
     */
    private File getOutputFile() {
        new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US);
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath().toString()
                + "/RenvonorPdf/visit_report" + visit_date + username + ".pdf");
    }

    /**
     * Reformats a date string between two patterns with English month names, so ("yyyy-MM-dd",
     * "dd-MMM-yyyy") turns month 03 into "Mar"; any parse failure returns an empty string.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {
        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        try {
            return df_output.format(df_input.parse(inputDate));
        } catch (android.net.ParseException e) {
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Inflates the menu whose ic_down item opens the report popup.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.admin_popmenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only the ic_down item is handled here; it opens a popup anchored to that item's view
     * offering open and share, both gated on allow_download_any_reports being "0".
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.ic_down) {
            return super.onOptionsItemSelected(item);
        }
        View menuItemView = findViewById(R.id.ic_down);
        PopupMenu popupMenu = new PopupMenu(this, menuItemView);
        popupMenu.inflate(R.menu.mail_report_popop);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int id = menuItem.getItemId();
                // reports may only be shared when the login allows it ("0")
                if (id == R.id.download_id) {
                    System.out.print("send_mail_id===");
                    try {
                        if (allow_download_any_reports != null && allow_download_any_reports.equals("0")) {
                            if (rowItems.size() > 0) {
                                showAlertForReport();
                            }
                        } else {
                            Toast.makeText(ViewUservVsitsActivity.this, "This is not allow Please contact admin.", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {

                    }
                } else if (id == R.id.send_mail_id) {
                    if (allow_download_any_reports != null && allow_download_any_reports.equals("0")) {
                        sendMail();
                    } else {
                        Toast.makeText(ViewUservVsitsActivity.this, "This is not allow Please contact admin.", Toast.LENGTH_LONG).show();
                    }
                }
                return true;
            }
        });
        popupMenu.show();
        return true;
    }

    /**
     * Confirms the report and opens it on OK; the PDF itself was already written by the last load.
     */
    private void showAlertForReport() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html
                .fromHtml("<font size='8dp'>renvoNor !</font>"));
        builder.setMessage(Html
                .fromHtml("<font size='6dp'>Generate pdf file successfully, You can view this file from file manager.</font>"));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DownloadMail();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shares the last written PDF through a chooser; when no PDF was written yet the path does not
     * exist and a toast is shown. The FileProvider authority must match the provider declared for
     * the app, and the file must lie under its configured paths.
     */
    public void sendMail() {
        System.out.println("sendMail=====");
        File filelocation = new File(dest + "/" + FolderName);
        if (!filelocation.exists()) {
            Toast.makeText(getApplicationContext(),
                    "Report not available", Toast.LENGTH_SHORT).show();
            return;
        }
        System.out.print("filelocation=====" + filelocation);
        Uri path = FileProvider.getUriForFile(this, "com.renvonor.provider", filelocation);
        System.out.print("create pdf uri path==>" + path);
        try {
            Intent emailIntent = new Intent();
            emailIntent.setAction(Intent.ACTION_SEND);
            emailIntent.setType("application/pdf");
            // In month mode visit_date is empty, so the subject ends after the dash.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Visit Report - " + visit_date);
            emailIntent.putExtra(Intent.EXTRA_STREAM, path);
            startActivity(Intent.createChooser(emailIntent, "Share via"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the last written PDF in a viewer; the read grant lets the viewer app open the content
     * URI.
     */
    public void DownloadMail() {
        System.out.println("sendMail=====");
        System.out.println("sendMail=====");
        File filelocation = new File(dest + "/" + FolderName);
        if (!filelocation.exists()) {
            Toast.makeText(getApplicationContext(),
                    "Report not available", Toast.LENGTH_SHORT).show();
            return;
        }
        System.out.print("filelocation=====" + filelocation);
        Uri path = FileProvider.getUriForFile(this, "com.renvonor.provider", filelocation);
        System.out.print("create pdf uri path==>" + path);
        try {
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            pdfIntent.setDataAndType(path, "application/pdf");
            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the notes typed in the notes dialog for the tapped visit, then confirms and closes
     * that dialog on success.
     */
    private class Visitnotes extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            String tatal_notes = "";
            String tatal_titel = "";

            tatal_titel = edt_tital.getText().toString();
            tatal_notes = edt_notes.getText().toString();

            try {
                String url = "";

                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/create_notes_fid.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/create_notes_fid.php";

                }

                // Sends the tapped visit's dealer type, dealer and visit ids with an empty fid;
                // the user key here is "user_recid", unlike "users_recid" in the read requests.
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("dealer_type", dealer_value);
                nameValuePairs.put("dealer_recid", user_dealer_recid);
                nameValuePairs.put("visit_recid", visit_recid_value);
                nameValuePairs.put("fid", "");
                nameValuePairs.put("title", tatal_titel);
                nameValuePairs.put("notes", tatal_notes);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);

                feedbackresult = response.toString();

                System.out.println("feedbackresult==" + feedbackresult);
                try {

                    // A body without "status", or one that is not JSON, becomes "server".
                    JSONObject json = new JSONObject(feedbackresult);
                    status = json.getString("status");

                } catch (JSONException e) {
                    status = "server";
                }

            } catch (Exception e) {
                status = "server";

                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void x) {
            try {
                prgDialog.dismiss();

                // Only timeout, server and success produce feedback; any other status just closes
                // the progress dialog. The list is not reloaded, so the row keeps its old notes
                // until the next load.
                if (status.equals("timeout")) {
                    showtimeoutalert();

                } else if (status.equals("server")) {
                    servererroralert();

                } else if (status.equals("success")) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            ViewUservVsitsActivity.this);
                    builder.setTitle(Html
                            .fromHtml("<font size='8dp' >Alert</font>"));
                    builder.setMessage(Html
                            .fromHtml("<font size='6dp'>Note submit successfully.</font>"));
                    builder.setIcon(R.drawable.fail);
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {
                                    // dialog1 here is the notes dialog from AddVisitsNotes, closed
                                    // once the user acknowledges.
                                    dialog1.cancel();
                                }
                            });
                    builder.show();
                }
            } catch (final Exception e) {

            }

        }

    }

}
