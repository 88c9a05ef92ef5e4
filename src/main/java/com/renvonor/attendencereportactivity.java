/*
 * Shows one user's monthly attendance as a list and as a PDF, and lets them fix individual days.
 * onCreate reads the session and the local database, then asks the server for the selectable
 * months and years, which fill two spinners. The show button, or a download request, runs
 * viewattendence. That task stores many per-day JSON arrays and totals in fields, and
 * processfinish joins them by index into list rows and writes the PDF. The share and open actions
 * reuse the file that createPDF last wrote. Tapping an unexplained absence opens a reason dialog
 * that posts a leave reason, and tapping the odometer area opens a dialog that sends readings
 * through a Firebase callable and then refetches the report.
 */
package com.renvonor;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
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
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class attendencereportactivity extends AppCompatActivity {
    public static final String DEST = "/RENVONOR/Attendance.pdf";
    SessionManager session;
    /**
     * username, employee_id and mobile_number come from the session's login map and company_name
     * from its host map. loginusername comes from the first row of the local login table. Together
     * they feed the greeting, the toolbar and the PDF header.
     */
    private String username,employee_id,mobile_number,company_name,
            loginusername;
    /**
     * The k-prefixed values and the colours come from the session's visit map.
     * get_monthly_attendance and get_month_year are endpoint base names read from the local
     * database; onCreate replaces a null or empty value with a default before any request is
     * built.
     */
    private String ktype,ktyperecid,khostname,kclientid,kuserid,kusername,get_monthly_attendance,
            get_month_year,protocol,server_domain,actionbartext_color;
    ListView list;
    Typeface typeface_bold,typeface;
    String selecttype;
    /**
     * Today's day, month and year, taken when the activity is created. They seed every
     * DatePickerDialog, and each picked date overwrites them, so the next picker opens at the last
     * chosen day.
     */
    private Calendar cal;
    private int day;
    private int month;
    private int year;
    TextView absentvalue, presenttotal,leavevalue,weeklyofvalue,toatlpresentabsent,text_total_travel,
            text_total_km_odometer;
    Button showbutton;
    /**
     * Month code taken from the part after "@" in a server month entry. Only the month spinner's
     * listener sets it, and viewattendence sends it as the "month" field, so it stays null until
     * that listener has fired.
     */
    private String select_month;
    /**
     * Year string exactly as the server listed it. It is sent as "year" and is also used in the
     * PDF title and file name.
     */
    private String select_year;
    /**
     * Session attendance date reformatted as ddMMMyyyy for the greeting sentence. Because the
     * field is static, a later failed parse in onCreate leaves the value from an earlier instance
     * in place.
     */
    private static String date_after;
    /**
     * Display name of the selected month, such as the text shown in the spinner. It goes into the
     * PDF title and into FolderName.
     */
    private String select_month_report;
    private String dayover_odomter_reading;
    /**
     * Reason fields written only by the reason spinner's listener. All three become "" when the
     * placeholder row is chosen. The name stays null until the listener first fires, and the
     * submit button treats null as "no reasons synced".
     */
    private static String category_recid;
    private static String attendance_region_category_recid;
    private static String attendance_region_category_name;
    /**
     * Date part of the session's attendance datetime in yyyy-MM-dd form, or "" when that datetime
     * is missing or has no space. processfinish compares it with each report day.
     */
    private String atte_date;
    /**
     * time holds the clock part of the session attendance datetime and is shown for the matching
     * report day. att_odomter_reading holds the attendance reading chosen when the odometer dialog
     * is submitted.
     */
    private String time,att_odomter_reading;
    private static String actionbarcolor;
    private String activitybutton_color,activitytext_color;
    /**
     * The odometer dialog's date converted to yyyy-MM-dd. CallDayoverOdometer sends it as
     * attendance_date.
     */
    private String atte_date_yymmdd;
    /**
     * Set to "from" or "to" just before the date picker opens. The picker listener reads it to
     * decide which EditText receives the chosen date.
     */
    private String date_validation;
    /**
     * Directory that createPDF writes into. It stays null until createPDF has run once, and
     * sendMail and DownloadMail build the report path from it and FolderName.
     */
    private String dest;
    EditText edtdate,edttodate,edtremark;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    ProgressDialog prgDialog;
    /**
     * Built with the activity as its context while the instance is being constructed, before
     * onCreate runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Boolean isInternetPresent = false;
    // Connection detector class
    ConnectionDetector cd;
    Spinner spinnerCustom;
    /**
     * Month and year lists exactly as returned by the month/year request. GetMonthYear turns them
     * into the ArrayLists below.
     */
    JSONArray month_list = null;
    JSONArray year_list = null;
    /**
     * Per-day parallel arrays from viewattendence, all read at the same index i in processfinish
     * and createPDF. Each must be at least as long as monthly_attendance. A shorter one makes
     * getString(i) throw a JSONException, which stops the row loop.
     */
    JSONArray monthly_attendance = null;
    JSONArray gps_latitude = null;
    JSONArray gps_longitude= null;
    JSONArray json_km_value = null;
    JSONArray json_travelled_mode_type = null;

    JSONArray  inactive_time = null;
    JSONArray  dayclose_time = null;
    JSONArray  attendance_dateshow = null;
    JSONArray  attendance_time = null;
    JSONArray  attendance_not_mark_reason = null;

    //for odometer
    JSONArray  attendance_odometer = null;
    JSONArray  dayover_odometer = null;
    JSONArray  distance_bw_att_and_dayover = null;

    //for AdHocTravelDistanceReading
    JSONArray  adHocTravelDistanceReading_start = null;
    JSONArray  adHocTravelDistanceReading_end = null;
    JSONArray  adHocTravelDistance = null;


    /**
     * statusresult is shared by all three network tasks. It holds the server's "status" text, or
     * "server" after any exception, and each onPostExecute branches on it. reportresult holds the
     * raw response body of the last request.
     */
    private static String statusresult, attendance_status, attendance_type, attendance_datetime,
            reportresult;
    /**
     * Totals copied as strings straight from a successful attendance response. They are shown in
     * the summary views and in the PDF's first table.
     */
    private static String total_distance,total_present,total_absent,
            total_odometer_distance,total_days;
    private String total_weeklyoff,total_leave;
    /**
     * dd-MM-yyyy date of the absent row that was tapped. It is written just before
     * PreviusDateRegion opens and read once to prefill that dialog's date fields.
     */
    private static String absent_date;

    /**
     * Parallel lists behind the reason spinner, kept at equal length. When the database has
     * categories, index 0 is the placeholder pair "Select reason" and "abc".
     */
    ArrayList<String> cotegoryid;
    ArrayList<String> cotegorylist;
    RelativeLayout attandentlayout,attandentdateshow,reltext,buttonshowlayout;
    private String msg,greeting;
    /**
     * List rows built by processfinish. It stays null until the first successful fetch, and the
     * download handlers rely on that (see the menu handler).
     */
    ArrayList<AttendanceItem> rowItems_att;
    List<PreviousOrderitem> rowItems;
    private static final int PERMISSION_REQUEST_CODE = 2296;

    /**
     * Month names and year strings from GetMonthYear. They are static because the static
     * default-selection helpers read them. month_arraycode holds the month codes at the same
     * indexes as month_arraylist.
     */
    static ArrayList<String> month_arraylist;
    static ArrayList<String> year_arraylist;
    ArrayList<String> month_arraycode;
    private String FolderName;
    /**
     * Set when a download is requested before any rows exist. processfinish clears it after
     * writing the PDF and then shows the report dialog, so the request finishes once the data
     * arrives.
     */
    private boolean report_after_fetch;
    /**
     * Volley queue created on the first GetMonthYear call and reused after that. onDestroy stops
     * it.
     */
    private RequestQueue monthYearQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendencereport);
        //get current date time with Calendar()
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);

        // The two fonts are loaded once from assets. The adapters and dialogs below reuse these
        // fields instead of loading the fonts again.
        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold=Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        // Keeps the soft keyboard hidden when the screen opens, because the remark fields live
        // only in dialogs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        cd = new ConnectionDetector(getApplicationContext());
        session = new SessionManager(getApplicationContext());

        list = (ListView) findViewById(R.id.gridview);

        final RelativeLayout relative1=(RelativeLayout) findViewById(R.id.relative1);
        final RelativeLayout relative2=(RelativeLayout) findViewById(R.id.relative2);
        reltext=(RelativeLayout) findViewById(R.id.relativetxt);
        attandentlayout=(RelativeLayout) findViewById(R.id.rall);
        attandentdateshow=(RelativeLayout) findViewById(R.id.relativedateshow);
        buttonshowlayout=(RelativeLayout) findViewById(R.id.relativebutton1);
        showbutton=(Button)findViewById(R.id.buttonadd);
        presenttotal=(TextView)findViewById(R.id.presentvalue);
        absentvalue=(TextView)findViewById(R.id.absentvalue);
        leavevalue=(TextView)findViewById(R.id.leavevalue);
        weeklyofvalue=(TextView)findViewById(R.id.weeklyofvalue);
        text_total_travel=(TextView) findViewById(R.id.text_total_travel);
        toatlpresentabsent=(TextView)findViewById(R.id.totalatt);
        TextView text_delay=(TextView)findViewById(R.id.text_delay);
        ImageView imageView1=(ImageView)findViewById(R.id.imageView1);
        TextView text_attendance=(TextView)findViewById(R.id.text_attendance);
        TextView text_more=(TextView)findViewById(R.id.text_more);
        TextView text_total_k=(TextView)findViewById(R.id.text_total_k);
        TextView text_total_p=(TextView)findViewById(R.id.text_total_p);
        TextView text_total_a=(TextView)findViewById(R.id.text_total_a);
        TextView text_total_day=(TextView)findViewById(R.id.text_total_day);
        TextView text_date=(TextView) findViewById(R.id.text_date);
        TextView text_status=(TextView) findViewById(R.id.text_status);
        TextView text_travel=(TextView) findViewById(R.id.text_travel);
        TextView text_time=(TextView) findViewById(R.id.text_time);
        TextView text_inactive=(TextView) findViewById(R.id.text_inactive);
        TextView text_total_w=(TextView) findViewById(R.id.text_total_w);
        TextView text_total_l=(TextView) findViewById(R.id.text_total_l);
        TextView text_note_km=(TextView) findViewById(R.id.text_note_km);
        TextView text_km_odometer=(TextView) findViewById(R.id.text_km_odometer);

        text_total_km_odometer=(TextView) findViewById(R.id.text_total_km_odometer);
        TextView text_adhoc_odometer=(TextView) findViewById(R.id.text_adhocodometer);

        TextView text_emp_name_id=(TextView)findViewById(R.id.text_emp_name_id);
        TextView toolbar_title=(TextView)findViewById(R.id.toolbar_title);
        ImageView img_att_report=(ImageView) findViewById(R.id.img_att_report);
        toolbar_title.setTypeface(typeface);
        text_note_km.setTypeface(typeface);
        text_date.setTypeface(typeface);
        text_status.setTypeface(typeface);
        text_travel.setTypeface(typeface);
        text_time.setTypeface(typeface);
        text_inactive.setTypeface(typeface);
        text_adhoc_odometer.setTypeface(typeface);

        text_total_k.setTypeface(typeface);
        text_total_p.setTypeface(typeface);
        text_total_a.setTypeface(typeface);
        text_total_day.setTypeface(typeface);
        text_total_w.setTypeface(typeface);
        text_km_odometer.setTypeface(typeface);
        text_total_l.setTypeface(typeface);

        text_total_travel.setTypeface(typeface_bold);
        toatlpresentabsent.setTypeface(typeface_bold);
        text_total_km_odometer.setTypeface(typeface_bold);
        absentvalue.setTypeface(typeface_bold);
        presenttotal.setTypeface(typeface_bold);
        text_emp_name_id.setTypeface(typeface_bold);
        showbutton.setTypeface(typeface);
        // "More" swaps the attendance greeting panel for the report panel. onCreate makes the same
        // swap when no attendance is marked.
        text_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relative1.setVisibility(View.GONE);
                relative2.setVisibility(View.VISIBLE);
            }
        });


        // The report icon opens the same share/download popup that the ic_down options item opens.
        // The two handlers must be kept in step.
        img_att_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //creating a popup menu
                PopupMenu popup = new PopupMenu(attendencereportactivity.this, v);
                //inflating menu from xml resource
                popup.inflate(R.menu.mail_report_popop);
                //adding click listener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int itemid = item.getItemId();
                        switch (itemid) {
                            // Sharing never fetches. If no PDF has been written yet, sendMail only
                            // shows "Report not available".
                            case R.id.send_mail_id:
                                sendMail();
                                break;
                            case R.id.download_id:
                                try {
                                    System.out.print("send_mail_id===");
                                    // Before the first fetch rowItems_att is null, so size()
                                    // throws a NullPointerException and the catch below runs the
                                    // same fetch. An empty list also fetches. When rows exist, the
                                    // PDF written by the last processfinish is offered at once.
                                    if(rowItems_att.size()>0){
                                        showAlertForReport();
                                    }else{
                                        // Only the report type "A" can fetch. Any other KEYTYPE
                                        // makes the download choice do nothing when no rows are
                                        // loaded.
                                        if(selecttype.equals("A")){
                                                isInternetPresent = cd.isConnectingToInternet();
                                                if (isInternetPresent) {
                                                    System.out.println("in web service");
                                                    // The flag is set before execute so that
                                                    // processfinish, after writing the PDF, opens the
                                                    // report dialog on its own.
                                                    report_after_fetch = true;
                                                    new viewattendence().execute();
                                                } else {
                                                    /** Show dialog to show no internet alert **/
                                                    openAlert4(null);
                                                }
                                        }
                                    }
                                }catch (Exception e){
                                    if(selecttype.equals("A")){
                                        isInternetPresent = cd.isConnectingToInternet();
                                        if (isInternetPresent) {
                                            System.out.println("in web service");
                                            report_after_fetch = true;
                                            new viewattendence().execute();
                                        } else {
                                            /** Show dialog to show no internet alert **/
                                            openAlert4(null);
                                        }
                                    }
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
        text_delay.setVisibility(View.VISIBLE);
        attandentlayout.setVisibility(View.GONE);
        attandentdateshow.setVisibility(View.GONE);
        // The launching intent must carry extras with KEYTYPE. Without any extras b is null and
        // getString throws here.
        Bundle b = getIntent().getExtras();
        selecttype= b.getString("KEYTYPE");
        System.out.println(selecttype);
        // Fetches the report for whatever month code and year the spinners last reported. Types
        // other than "A" are ignored.
        showbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selecttype.equals("A")){
                    isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent) {
                        System.out.println("in web service");
                        new viewattendence().execute();
                    } else {
                        /** Show dialog to show no internet alert **/
                        openAlert4(null);
                    }
                }
            }
        });

        // This single progress dialog is shared by every network task in the activity and cannot
        // be dismissed by the user. Only the tasks' own dismiss calls close it.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);
        // Takes the first login row. An empty table makes get(0) throw, which is swallowed, so
        // loginusername stays null and the name text shows "null".
        ArrayList<LoginDetails> loginsize = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + loginsize.size());
        try {
            loginusername = loginsize.get(0).getLoginusername();
        } catch (Exception e) {
        }
        // Endpoint settings come from the first stored row. Any value that is missing or empty is
        // replaced by the defaults just below.
        ArrayList<ArchiveReportItem> webservice = dbHandler.get_webservice_name();
        if (webservice.size() > 0) {
            System.out.println("loginsize==" + webservice.size());
            try {
                protocol = webservice.get(0).getProtocol();
                get_monthly_attendance = webservice.get(0).getGet_monthly_attendance();
                get_month_year = webservice.get(0).getGet_month_year();
                server_domain = webservice.get(0).getServer_domain();
                protocol = webservice.get(0).getProtocol();
            } catch (Exception e) {
            }
        }

        // Defaults used when the database gave nothing: the default domain, the https scheme and
        // the standard endpoint names.
        if (server_domain==null || server_domain.length() == 0) {
            server_domain="tracking-service.example";
        }
        if (protocol==null || protocol.length() == 0) {
            protocol="https";
        }
        if (get_monthly_attendance==null || get_monthly_attendance.length() == 0) {
            get_monthly_attendance="get_monthly_attendance";
        }
        if (get_month_year==null || get_month_year.length() == 0) {
            get_month_year="get_month_year";
        }

        // Three session maps are read here: host data, visit data (ids, type and colours) and
        // login data (attendance status, names and mobile).
        HashMap<String, String> sethost = session.gethostname();
        HashMap<String, String> userDetails = session.getvisitdetails();
        HashMap<String, String> atten = session.getlogindetails();
        attendance_status = atten.get("atten");
        attendance_type = atten.get("attendance_type");
        company_name = sethost.get("kcompanyname");
        username = atten.get("kusername");
        employee_id = atten.get("emplyoee_user_id");
        mobile_number = atten.get("user_mobile_number");
        System.out.print("company_name==" + company_name + employee_id + mobile_number);
        attendance_datetime = atten.get("attendance_datetime");
        try{
            // The session datetime is split on its first space into date and time. A null value or
            // one without a space throws, which leaves atte_date and time as "".
            String[] split = attendance_datetime.split(" ");
            atte_date = split[0];
            date_after  = formateDateFromstring("yyyy-MM-dd", "ddMMMyyyy", atte_date);
            time = split[1];
            System.out.println("date==" + atte_date + "Time==" + time);
        }catch (Exception e){
            atte_date="";
            time="";
        }

        //session manager
        ktype = userDetails.get("ktype");
        ktyperecid= userDetails.get("ktyperecid");
        khostname = userDetails.get("khostname");
        kclientid = userDetails.get("kclientid");
        kuserid = userDetails.get("kuserid");
        kusername = userDetails.get("kusername");
        actionbarcolor = userDetails.get("actionbarcolor");
        activitybutton_color = userDetails.get("activitybuttoncolor");
        activitytext_color = userDetails.get("activitytextcolor");
        actionbartext_color = userDetails.get("actionbartextcolor");
        // Color.parseColor throws on a null or malformed value, so the session must hold valid
        // colour strings for both button colours.
        showbutton.setBackgroundColor(Color.parseColor(activitybutton_color));
        showbutton.setTextColor(Color.parseColor(activitytext_color));

        System.out.println("ktyperecid" + ktyperecid);
        System.out.println("ktype" + ktype);
        // Only the first dot-separated label of the host name goes into the title. For example,
        // "alpha.beta.gamma" gives "alpha". A null host name throws here.
        String[] testhostname=khostname.split("\\.");
        String finalhostname=testhostname[0];

        text_emp_name_id.setText(kusername + " "
                +loginusername);
        toolbar_title.setText(finalhostname+" - View Attendance Report");
        System.out.println(ktype + ktyperecid + khostname + kclientid + kuserid + kusername);
        // The greeting is filled only when the status is "Yes" and the type is P or L. With "Yes"
        // and any other type the text is left unchanged. Any other status, or none, jumps straight
        // to the report panel.
        if (attendance_status != null) {
            if (attendance_status.equals("Yes")) {
                if (attendance_type.equals("P")) {
                    text_attendance.setText("Dear " + username + ", you have marked Present for "
                            + date_after + " on Time "
                            + time + ".");
                }else if (attendance_type.equals("L")){
                    text_attendance.setText("Dear " + username + ", you have marked Leave for "
                            + date_after + " on Time "
                            + time + ".");
                }
            } else {
                relative1.setVisibility(View.GONE);
                relative2.setVisibility(View.VISIBLE);
            }
        } else {
            relative1.setVisibility(View.GONE);
            relative2.setVisibility(View.VISIBLE);
        }
        // This request runs asynchronously. The spinners, and therefore select_month and
        // select_year, are filled only when its response arrives.
        GetMonthYear();
        // Logs the counter values 0 and 2 and has no other effect.
        for (int counter = 0; counter < 4; counter=counter+2)
        {
            System.out.println("test==" + counter);
        }
    }


    // method for string date format change from string
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate)  {
        // Parses inputDate with the input pattern and formats it with the output pattern, both in
        // the device locale. For example, "yyyy-MM-dd" to "dd-MM-yyyy" reverses the three fields.
        // A parse failure returns "". A null inputDate is not caught and throws from parse.
        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.getDefault());
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.getDefault());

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
     * Called only after a successful attendance fetch, once the summary views are filled. It turns
     * the parallel arrays into list rows, writes the PDF and, if a download was waiting, shows the
     * report dialog.
     */
    public void processfinish() {
        System.out.println("processfinish");
        // The empty state is shown only when status, date and time arrays are all empty. The
        // arrays must be non-null, which holds after a successful fetch.
        if (monthly_attendance.length() == 0 && attendance_dateshow.length() == 0 && attendance_time.length() == 0 ) {
            reltext.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
        } else {
            System.out.println("monthly_attendance" + monthly_attendance);
            try {
                reltext.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                rowItems_att = new ArrayList<AttendanceItem>();
                for (int i = 0; i < monthly_attendance.length(); i++) {
                    System.out.println("atte_date====="+atte_date);
                    // atte_date is "" rather than null when the session had no usable datetime.
                    // formatted_date then becomes "" and no row takes the first branch.
                    if(atte_date!=null){
                        // today's attendance date in the report's date format
                        String formatted_date  = formateDateFromstring("yyyy-MM-dd", "dd-MM-yyyy", atte_date);
                        System.out.println("atte_date22====="+formatted_date);
                        // The day that matches today's session attendance is always shown as
                        // "Present" with the session's time, whatever status and time the server
                        // returned. All other fields still come from the arrays.
                        if(formatted_date.equals(attendance_dateshow.getString(i))){
                            AttendanceItem item = new AttendanceItem("Present",
                                    attendance_dateshow.getString(i),
                                    time, gps_latitude.getString(i),
                                    gps_longitude.getString(i),
                                    json_km_value.getString(i),
                                    inactive_time.getString(i),
                                    dayclose_time.getString(i),
                                    attendance_not_mark_reason.getString(i),
                                    json_travelled_mode_type.getString(i),
                                    attendance_odometer.getString(i),
                                    dayover_odometer.getString(i),
                                    distance_bw_att_and_dayover.getString(i),
                                    adHocTravelDistanceReading_start.getString(i),
                                    adHocTravelDistanceReading_end.getString(i),
                                    adHocTravelDistance.getString(i));
                            rowItems_att.add(item);
                        }else {
                            AttendanceItem item = new AttendanceItem(
                                    monthly_attendance.getString(i),
                                    attendance_dateshow.getString(i),
                                    attendance_time.getString(i),
                                    gps_latitude.getString(i),
                                    gps_longitude.getString(i),
                                    json_km_value.getString(i),
                                    inactive_time.getString(i),
                                    dayclose_time.getString(i),
                                    attendance_not_mark_reason.getString(i),
                                    json_travelled_mode_type.getString(i),
                                    attendance_odometer.getString(i),
                                    dayover_odometer.getString(i),
                                    distance_bw_att_and_dayover.getString(i),
                                    adHocTravelDistanceReading_start.getString(i),
                                    adHocTravelDistanceReading_end.getString(i),
                            adHocTravelDistance.getString(i));
                            rowItems_att.add(item);
                        }
                    }else{
                        System.out.println("else=====");
                        AttendanceItem item = new AttendanceItem(monthly_attendance.getString(i),
                                attendance_dateshow.getString(i),
                                attendance_time.getString(i),
                                gps_latitude.getString(i),
                                gps_longitude.getString(i),
                                json_km_value.getString(i),
                                inactive_time.getString(i),
                                dayclose_time.getString(i),
                                attendance_not_mark_reason.getString(i),
                                json_travelled_mode_type.getString(i),
                                attendance_odometer.getString(i),
                                dayover_odometer.getString(i),
                                distance_bw_att_and_dayover.getString(i),
                                adHocTravelDistanceReading_start.getString(i),
                                adHocTravelDistanceReading_end.getString(i),
                                adHocTravelDistance.getString(i));
                        rowItems_att.add(item);
                    }
                }
                // Reverses the server's order, so the last day returned appears first in the list.
                // The PDF below still reads the arrays in their original order.
                Collections.reverse(rowItems_att);
                System.out.println("rowItems" + rowItems_att.size());
                CustomBaseAdapter adapter = new CustomBaseAdapter(attendencereportactivity.this, rowItems_att);
                list.setAdapter(adapter);
                //Create PDF
                createPDF(DEST);
                if (report_after_fetch) {
                    report_after_fetch = false;
                    showAlertForReport();
                }
            } catch (Exception e) {
                System.out.println("Exception=====" + e);
            }
        }
    }
    /**
     * Writes the report for the selected month to the app's external files directory. The file
     * holds a header with logo, name, mobile and company, then a totals table and a per-day table.
     * FolderName is the file name, and dest and FolderName are kept so that the share and open
     * actions can find the file.
     */
    private void createPDF(String path) {
        // The file name joins "Attendance_report_", the month name, the year and the user name
        // with no separators. A refetch for the same month and user therefore rewrites the same
        // file.
        FolderName="Attendance_report_"+select_month_report+select_year+username+".pdf";
        System.out.println("createPDF=");
        Document document=new Document();
        PdfWriter writer = null;
        DecimalFormat df2 = new DecimalFormat("0.00");
        Font boldFont;
        Font boldFontfont;
        Font titleFont ;
        Font redFont;
        Font greenFont;
        Font blueFont;

        Font statusFont;

        try {
            // These fonts are Times Roman at 12pt, with a bold black header font and normal black,
            // red, green and blue body fonts. An 18pt bold font is used for the titles.
            boldFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, new BaseColor(0, 0, 0));// column header font
            titleFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, new BaseColor(0, 0, 0));
            boldFontfont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(0, 0, 0));
            redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(255, 0, 0));
            greenFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(0, 255, 0));
            blueFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(0, 0, 255));

            // Bold green font used only for "Present" cells in the daily table.
            statusFont = FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD, new BaseColor(0,255,0));

            // getExternalFilesDir is private to the app, so writing here needs no storage
            // permission. The directory is created if it is missing.
            dest=getExternalFilesDir(null)+"/";
            File mFileDir12 = new File(dest);
            // Let's check if path to the directory exists.
            if (!mFileDir12.exists()) {
                mFileDir12.mkdirs();
            }

            File mOutputFile = new File(dest,FolderName);
            mOutputFile.createNewFile();
            // append is false, so an existing file with the same name is truncated and replaced.
            FileOutputStream fOut = new FileOutputStream(mOutputFile, false);
            System.out.println("mOutputFileexists===" + fOut);
            writer = PdfWriter.getInstance(document, fOut);
            document.addAuthor("report-author");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("pdf-creator.example");
            document.addTitle("Report with Column Headings");
            document.setPageSize(PageSize.LETTER);
            document.open();
            Paragraph paragraph = new Paragraph("Attendance Monthly Report - "+select_month_report+" "+select_year,titleFont);
            paragraph.setAlignment(Paragraph.ALIGN_CENTER);
            // The logo drawable is PNG-encoded into memory, turned into an iText Image scaled to
            // fit 150 by 80 points, and added right-aligned as the first element.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image image=Image.getInstance(stream.toByteArray());
            image.scaleToFit(150,80);
            image.setAlignment(Image.RIGHT);
            document.add(image);

            Font paragraphFont = FontFactory.getFont(FontFactory.COURIER, 16, Font.BOLD,new BaseColor(0, 0, 0));
            // The name line reads "user name [login name]" in 16pt bold Courier. It is followed by
            // the mobile number and the centred company name.
            Paragraph employee_details = new Paragraph(username + " [" + loginusername + "]", paragraphFont);
            employee_details.setAlignment(Element.ALIGN_LEFT);
            document.add(employee_details);

            Paragraph employee_mobile = new Paragraph(mobile_number, paragraphFont);
            employee_mobile.setAlignment(Element.ALIGN_LEFT);
            document.add(employee_mobile);


            System.out.print("Paragraph");
            Paragraph companyName = new Paragraph(company_name, titleFont);
            companyName.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(companyName);

            document.add(paragraph);

            // Totals table with seven columns of relative widths. Marking the first row as a
            // header makes iText repeat it if the table breaks across pages.
            PdfPTable table = new PdfPTable(new float[]{2f, 1.5f, 1.5f, 1.5f, 1.5f,1.5f,2.5f});
            table.setWidthPercentage(100.0f);
            table.setSpacingBefore(5.0f);
            PdfPTable table1 = table;

            insertCell(table1, "Total Days", Element.ALIGN_CENTER, 1, boldFont);
            insertCell(table1, "Present", Element.ALIGN_CENTER, 1, boldFont);
            insertCell(table1, "Absent", Element.ALIGN_CENTER, 1, boldFont);
            insertCell(table1, "Leave", Element.ALIGN_CENTER, 1, boldFont);
            insertCell(table1, "WeeklyOff", Element.ALIGN_CENTER, 1, boldFont);
            insertCell(table1, "Total KM", Element.ALIGN_CENTER, 1, boldFont);
            insertCell(table1, "Total KM [Odometer]", Element.ALIGN_CENTER, 1, boldFont);
            table1.setHeaderRows(1);

            // Values are added in the same order as the headers above. A null total makes
            // insertCell throw a NullPointerException, which these catches do not handle, so it
            // propagates to processfinish after the finally block closes the document.
            insertCell(table1, total_days, Element.ALIGN_CENTER, 1, boldFontfont);
            insertCell(table1, total_present, Element.ALIGN_CENTER, 1, greenFont);
            insertCell(table1, total_absent, Element.ALIGN_CENTER, 1, redFont);
            insertCell(table1, total_leave, Element.ALIGN_CENTER, 1, boldFontfont);

            insertCell(table1, (total_weeklyoff), Element.ALIGN_CENTER, 1, blueFont);
            insertCell(table1,total_distance , Element.ALIGN_CENTER, 1, boldFontfont);

            insertCell(table1,total_odometer_distance , Element.ALIGN_CENTER, 1, boldFontfont);
            document.add(table);


             // Daily table with one row of seven cells per report day. The cells must be added in
             // exactly the header order, because PdfPTable fills cells row by row.
             PdfPTable tab1 = new PdfPTable(new float[]{1.5f,2f, 2f, 2f, 1.5f , 1f, 1.5f});
             tab1.setWidthPercentage(100.0f);
             tab1.setSpacingBefore(5.0f);
             PdfPTable table2 = tab1;

                insertCell(table2, "Date", Element.ALIGN_CENTER, 1, boldFont);
                insertCell(table2, "Day Name", Element.ALIGN_CENTER, 1, boldFont);
                insertCell(table2, "Status", Element.ALIGN_CENTER, 1, boldFont);
                insertCell(table2, "Attendance Time", Element.ALIGN_CENTER, 1, boldFont);
                insertCell(table2, "Dayover Time", Element.ALIGN_CENTER, 1, boldFont);
                insertCell(table2, "Travel", Element.ALIGN_CENTER, 1, boldFont);
                insertCell(table2, "Odometer Distance", Element.ALIGN_CENTER, 1, boldFont);
                table2.setHeaderRows(1);

                for (int i = 0; i < monthly_attendance.length(); i++) {
                    insertCell(table2, attendance_dateshow.getString(i), Element.ALIGN_CENTER, 1, boldFontfont);

                    // Day name for a dd-MM-yyyy date in the device language, for example the full
                    // weekday name. An unparseable date gives an empty cell.
                    String dayname = formateDateFromstring("dd-MM-yyyy", "EEEE", attendance_dateshow.getString(i));
                    System.out.println("dayname==" + dayname);
                    insertCell(table2,dayname , Element.ALIGN_CENTER, 1, boldFontfont);

                    // Status colours: "Absent" is red, "Present" is bold green, "WeeklyOff" is
                    // blue, and any other status, such as Leave, is plain black.
                    if (monthly_attendance.getString(i).equals("Absent")) {
                        insertCell(table2, monthly_attendance.getString(i), Element.ALIGN_CENTER, 1, redFont);
                    } else if (monthly_attendance.getString(i).equals("Present")) {
                        insertCell(table2, monthly_attendance.getString(i), Element.ALIGN_CENTER, 1, statusFont);
                    } else if (monthly_attendance.getString(i).equals("WeeklyOff")) {
                        insertCell(table2, monthly_attendance.getString(i), Element.ALIGN_CENTER, 1, blueFont);
                    } else {
                        insertCell(table2, monthly_attendance.getString(i), Element.ALIGN_CENTER, 1, boldFontfont);
                    }
                    insertCell(table2, attendance_time.getString(i), Element.ALIGN_CENTER, 1, boldFontfont);

                    //dayover table
                    insertCell(table2, dayclose_time.getString(i), Element.ALIGN_CENTER, 1, boldFontfont);
                    insertCell(table2, json_km_value.getString(i), Element.ALIGN_CENTER, 1, boldFontfont);

                    insertCell(table2, distance_bw_att_and_dayover.getString(i), Element.ALIGN_CENTER, 1, boldFontfont);

                }
                document.add(table2);

            // Right-aligned footer line added after both tables.
            Paragraph paragraphFont1 = new Paragraph("created on renvoNor");
            paragraphFont1.setAlignment(Element.ALIGN_BOTTOM);
            paragraphFont1.setSpacingBefore(5.0f);
            paragraphFont1.setAlignment(Element.ALIGN_RIGHT);
            document.add(paragraphFont1);

        } catch (DocumentException | FileNotFoundException de) {
            de.printStackTrace();
            System.out.print("DocumentException22"+de);
        } catch (IOException ie) {
            ie.printStackTrace();
            System.out.print("IOException==="+ie);
        } catch (JSONException je) {
            je.printStackTrace();
            System.out.print("JSONException===" +je);
        } finally {
            // Closing the document flushes the PDF into the file stream. It runs even after an
            // error, so a partly written file can remain.
            document.close();
            if (writer != null) {
                writer.close();
            }
        }
    }

        // to find the dir to save the file
    public static File commonDocumentDirPath(String FolderName) {
        // Returns a folder with the given name under the public Documents directory on Android 11
        // and later, or under the external storage root on earlier versions. It creates the folder
        // when missing and returns null if mkdirs fails.
        File dir = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dir = new File( Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + FolderName);
        } else {
            dir = new File(Environment.getExternalStorageDirectory() + "/" + FolderName);
        }
        // Make sure the path directory exists.
        if (!dir.exists()) {

            // Make it, if it doesn't exit
            boolean success = dir.mkdirs();
            if (!success) {
                dir = null;
            }
        }
        return dir;
    }

    /**
     * Adds one cell in the given font, alignment and column span. text must not be null, since it
     * is trimmed first. Blank text gets a minimum height of 10 points so that an empty row does
     * not collapse.
     */
    private void insertCell(PdfPTable table, String text,  int align, int colspan, Font font ) {
        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell column span in case you want to merge two or more cells
        cell.setColspan(colspan);
        //in case there is no text and you wan to create an empty row
        if (text.trim().equalsIgnoreCase("")) {
            cell.setMinimumHeight(10f);
        }
        //add the call to the table
        table.addCell(cell);
    }

    /**
     * Writes a TEST.pdf holding only an empty paragraph and chunk into the app's external files
     * directory, then opens it in a PDF viewer through the FileProvider authority built from the
     * package name.
     */
    public void NewFile() {
        Document doc = new Document();

        String dir=getExternalFilesDir(null)+"/";
        File mFileDir = new File(dir);
        // Let's check if path to the directory exists.
        if (!mFileDir.exists()) {
            mFileDir.mkdirs();
        }

        try {
            File mOutputFile = new File(dir, "TEST.pdf");
            mOutputFile.createNewFile();
            FileOutputStream fOut = new FileOutputStream(mOutputFile, false);
            // Only binds the writer to the document. Opening and adding content happen in the next
            // block, so a failure here still reaches doc.open().
            PdfWriter.getInstance(doc, fOut);
        } catch (DocumentException de) {
            de.printStackTrace();
            Log.v("PdfError", de.toString());

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.v("PdfError", e.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            doc.open();
            doc.add(new Paragraph(""));
            doc.add(new Chunk(""));

        } catch (DocumentException e) {
            e.printStackTrace();
        }
        doc.close();
        File mFileName =  new File(dir + "/" + "TEST.pdf");
        if (!mFileName.exists()) {
            Toast.makeText(getApplicationContext(),
                    "Report not available", Toast.LENGTH_SHORT).show();
            return;
        }

        if (mFileName.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority here is the application's package name plus ".provider". It must match
            // the provider declared in the manifest, and so must the fixed authority used by
            // sendMail and DownloadMail.
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", mFileName);

            intent.setDataAndType(uri, "application/pdf");
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(intent);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Toast.makeText(this, "The file not exists! ", Toast.LENGTH_SHORT).show();
        }
    }

    //sendMail
    public void sendMail(){
        System.out.println("sendMail=====");
        // dest already ends in "/", so the path contains "//"; File treats this as a single
        // separator.
        File mFileName =  new File(dest + "/" +FolderName);
        if (!mFileName.exists()) {
            Toast.makeText(getApplicationContext(),
                    "Report not available", Toast.LENGTH_SHORT).show();
            return;
        }
        System.out.print("filelocation====="+mFileName);
        Uri uri = FileProvider.getUriForFile(this, "com.renvonor.provider", mFileName);
        System.out.print("create pdf uri path==>" + uri);

        try{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Attendance report");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, "Share via"));

        }catch (android.content.ActivityNotFoundException ex){
            Toast.makeText(getApplicationContext(),"There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
        }
    }

    //Download sendMail
    public void DownloadMail(){
        System.out.println("sendMail=====");
        File mFileName =  new File(dest + "/" +FolderName);
        if (!mFileName.exists()) {
            Toast.makeText(getApplicationContext(),
                    "Report not available", Toast.LENGTH_SHORT).show();
            return;
        }
        System.out.print("filelocation====="+mFileName);
        Uri uri = FileProvider.getUriForFile(this, "com.renvonor.provider", mFileName);
        System.out.print("create pdf uri path==>" + uri);
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
            // Runs only after startActivity succeeded. When it is called from showAlertForReport,
            // the permission check that follows still runs while the activity is finishing.
            finish();
        }catch (ActivityNotFoundException ex){
           System.out.println("ActivityNotFoundException="+ex);
            Toast.makeText(getApplicationContext(),"There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.admin_popmenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //handle item from menu.xml
        if (item.getItemId()==R.id.ic_down) {
            //creating a popup menu
            View menuItemView = findViewById(R.id.ic_down);
            PopupMenu popup = new PopupMenu(attendencereportactivity.this, menuItemView);
            //inflating menu from xml resource
            popup.inflate(R.menu.mail_report_popop);
            //adding click listener
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int itemid = item.getItemId();
                    switch (itemid) {
                        case R.id.send_mail_id:
                            sendMail();
                            break;
                        case R.id.download_id:
                            try {
                                System.out.print("send_mail_id===");
                                // As in the icon handler, a null rowItems_att throws here and the
                                // catch fetches instead.
                                if(rowItems_att.size()>0){
                                    showAlertForReport();
                                }else{
                                    if(selecttype.equals("A")){
                                        isInternetPresent = cd.isConnectingToInternet();
                                        if (isInternetPresent) {
                                            System.out.println("in web service");
                                            report_after_fetch = true;
                                            new viewattendence().execute();
                                        } else {
                                            /** Show dialog to show no internet alert **/
                                            openAlert4(null);
                                        }
                                    }
                                }
                            }catch (Exception e){
                                if(selecttype.equals("A")){
                                    isInternetPresent = cd.isConnectingToInternet();
                                    if (isInternetPresent) {
                                        System.out.println("in web service");
                                        report_after_fetch = true;
                                        new viewattendence().execute();
                                    } else {
                                        /** Show dialog to show no internet alert **/
                                        openAlert4(null);
                                    }
                                }
                            }
                            break;
                    }
                    return true;
                }
            });
            //displaying the popup
            popup.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Generic failure dialog, shown when a task ends with a status that is neither success, server
     * nor timeout. OK only closes it.
     */
    private void showAlert() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>")).setMessage(Html.fromHtml("<font size='6dp'>Unable to process.</font>"));
        alert.setIcon(R.drawable.fail);
        alert.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    /**
     * "No internet" dialog. OK starts this activity again as a new task and clears the existing
     * task, so the back stack is dropped.
     */
    private void openAlert4(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"))
                .setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent i1 = new Intent(attendencereportactivity.this, attendencereportactivity.class);
                        // The new intent carries no extras.
                        i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i1);
                    }
                });
        builder.create().show();
    }
    /**
     * Dialog for a "timeout" status. It only informs the user, and OK just closes it.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"))
                .setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        builder.show();
    }
    //showAlertForReport
    private void showAlertForReport() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(Html.fromHtml("<font size='8dp'>renvoNor !</font>")).setMessage(Html.fromHtml("<font size='6dp'>Generate pdf file successfully, You can view this file from file manager.</font>"));
        alert.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        DownloadMail();
                        // Check permissions
                        if (!checkPermission()) {
                            requestPermission();
                        }
                    }
                });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }
    /**
     * Dialog for the "server" status, which every task sets after an exception or an unparseable
     * response. OK just closes it.
     */
    public void servererroralert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"))
                .setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        builder.show();
    }

    /**
     * List adapter over the attendance rows built by processfinish. Each row shows date, weekday,
     * status, times, travel, inactivity and readings. Taps open the map, the odometer dialog, or,
     * for unexplained absences, the reason dialog.
     */
    public class CustomBaseAdapter extends BaseAdapter{
        Context context;
        List<AttendanceItem>  rowItems;

        public CustomBaseAdapter(Context context,  List<AttendanceItem>  rowItems) {
            this.context = context;
            this.rowItems = rowItems;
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
            // Returns the index of the first item equal to the one at this position.
            return rowItems.indexOf(getItem(position));
        }

        /*private view holder class*/
        private class ViewHolder {
            TextView txtattdate, txtattshow, txtaaime,
            text_km,txt_travel_mode ,text_inactive , txt1_day;
            TextView txt3_dayover_time;
            TextView text_att_odometer, text_dayover_odometer,text_att_day_odometer_km;
            RelativeLayout rel_odometer_reading;

            //for adHOc
            TextView text_adhocodometer_start, text_adhocodometer_end, text_adhocodometer_start_end_km;

            }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final AttendanceItem  preitem = (AttendanceItem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                // The row layout is inflated with no parent, so the ListView applies its own
                // layout parameters to the row.
                convertView = mInflater.inflate(R.layout.viewattendence, null);
                holder = new ViewHolder();
                holder.txtattdate= (TextView) convertView.findViewById(R.id.txt1);
                holder.txtattshow = (TextView) convertView.findViewById(R.id.txt2);
                holder.txtaaime=(TextView) convertView.findViewById(R.id.txt3);

                holder.text_km = (TextView) convertView.findViewById(R.id.text_km);
                holder.txt_travel_mode = (TextView) convertView.findViewById(R.id.txt_travel_mode);
                holder.text_inactive = (TextView) convertView.findViewById(R.id.text_inactive);
                holder.txt1_day = (TextView) convertView.findViewById(R.id.txt1_day);

                //dayover
                holder.txt3_dayover_time=(TextView) convertView.findViewById(R.id.txt3_dayover_time);

                //odo meter reading
                holder.text_att_odometer=(TextView) convertView.findViewById(R.id.text_att_odometer);
                holder.text_dayover_odometer=(TextView) convertView.findViewById(R.id.text_dayover_odometer);
                holder.text_att_day_odometer_km=(TextView) convertView.findViewById(R.id.text_att_day_odometer_km);

                holder.text_adhocodometer_start=(TextView)
                        convertView.findViewById(R.id.text_adhocodometer_start);
                holder.text_adhocodometer_end=(TextView)
                        convertView.findViewById(R.id.text_adhocodometer_end);
                holder.text_adhocodometer_start_end_km=(TextView)
                        convertView.findViewById(R.id.text_adhocodometer_start_end_km);

                holder.rel_odometer_reading=(RelativeLayout) convertView.findViewById(R.id.rel_odometer_reading);

                holder.text_adhocodometer_start.setTypeface(typeface);
                holder.text_adhocodometer_end.setTypeface(typeface);
                holder.text_adhocodometer_start_end_km.setTypeface(typeface);

                holder.text_att_odometer.setTypeface(typeface);
                holder.text_dayover_odometer.setTypeface(typeface);
                holder.text_att_day_odometer_km.setTypeface(typeface);
                holder.txtattdate.setTypeface(typeface);
                holder.txtattshow.setTypeface(typeface);
                holder.txtaaime.setTypeface(typeface);
                holder.text_km.setTypeface(typeface);
                holder.txt_travel_mode.setTypeface(typeface);
                holder.text_inactive.setTypeface(typeface);
                holder.txt1_day.setTypeface(typeface);
                holder.txt3_dayover_time.setTypeface(typeface);
                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }
            String att_type = preitem.getAttendance_type();
            System.out.println("idid" + att_type);
            String att_date = preitem.getAttendance_date();
            System.out.println("datedate" + att_date);
            String att_time = preitem.getAttendance_time();
            System.out.println("time" + att_time);

            String inactive_time = preitem.getInactive_time();
            System.out.println("inactive_time" + inactive_time);
            if (att_date.equals("NA")) {
                holder.txtattdate.setText("NA");
            } else {
                holder.txtattdate.setText(preitem.getAttendance_date());

                // The weekday is derived from the dd-MM-yyyy date in the device language.
                String dayname = formateDateFromstring("dd-MM-yyyy", "EEEE", preitem.getAttendance_date());
                System.out.println("dayname==" + dayname);
                holder.txt1_day.setText(dayname);
            }
            // Clears any listener left on a recycled row. Only absent rows that still need a
            // reason get one back below.
            holder.txtattdate.setOnClickListener(null);
            if (att_type.equals("NA")) {
                holder.txtattshow.setText("NA");
            } else {
                holder.txtattshow.setText(preitem.getAttendance_type());
                // The status colour starts as red and is then replaced per status. Any status not
                // listed, and every "Absent" row, stays red.
                holder.txtattshow.setTextColor(Color.parseColor("#F44336"));
                if(preitem.getAttendance_type().equals("Absent")){
                    // An absence whose reason value is "NO" becomes tappable on its date. The tap
                    // stores that date in absent_date before opening PreviusDateRegion, which
                    // reads it.
                    if(preitem.getAttendance_not_mark_reason().equals("NO")){
                        holder.txtattdate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                absent_date = preitem.getAttendance_date();
                                PreviusDateRegion();
                            }
                        });
                    }
                }else if(preitem.getAttendance_type().equals("Present")){
                    holder.txtattshow.setTextColor(Color.parseColor("#2E7D32"));
                }else if(preitem.getAttendance_type().equals("Leave")){
                    holder.txtattshow.setTextColor(Color.parseColor("#FF8C00"));
                }else if(preitem.getAttendance_type().equals("WeeklyOff")){
                    holder.txtattshow.setTextColor(Color.parseColor("#0277BD"));
                }else if(preitem.getAttendance_type().equals("Absent")){
                    holder.txtattshow.setTextColor(Color.parseColor("#F44336"));
                } else if (preitem.getAttendance_type().equals("AssumedAbsent")) {
                    // "AssumedAbsent" is shown on two lines, split with the platform line
                    // separator.
                    String text = "Assumed" + System.getProperty("line.separator") + "Absent";
                        holder.txtattshow.setText(text);
                    holder.txtattshow.setTextColor(Color.parseColor("#F44336"));
                }
            }
            if (att_time.equals("NA")) {
                holder.txtaaime.setText("NA");
            } else {
                holder.txtaaime.setText(preitem.getAttendance_time());
            }
            //DAYOVER TIME
            if (preitem.getDayclose_time().equals("NA")) {
                holder.txt3_dayover_time.setText("NA");
            } else {
                holder.txt3_dayover_time.setText(preitem.getDayclose_time());
            }
            if (preitem.getAttendance_travel().equals("NA")) {
                holder.text_km.setText("NA");
            } else {
                holder.text_km.setText(preitem.getAttendance_travel());
            }
            // Null, empty or "ALL" shows "-". PUBLIC, twowheeler and fourwheeler get readable
            // labels, and any other value is shown as sent.
            if(preitem.getTravelled_mode_type()!=null && preitem.getTravelled_mode_type().length() != 0 && !preitem.getTravelled_mode_type().equals("ALL")){
                if(preitem.getTravelled_mode_type().equals("PUBLIC")){
                    holder.txt_travel_mode.setText("Public");
                }else if(preitem.getTravelled_mode_type().equals("twowheeler")){
                    holder.txt_travel_mode.setText("2 Wheeler");
                }else if(preitem.getTravelled_mode_type().equals("fourwheeler")){
                    holder.txt_travel_mode.setText("4 Wheeler");
                }else {
                    holder.txt_travel_mode.setText(preitem.getTravelled_mode_type());
                }
            }else{
                holder.txt_travel_mode.setText("-");
            }
            // Inactivity is shown with the word "Inactive" appended, unless the value is null,
            // empty, "NA" or "-", in which case the row shows "-".
            if(preitem.getInactive_time()!=null && preitem.getInactive_time().length() != 0 &&
                    !preitem.getInactive_time().equals("NA") && !preitem.getInactive_time().equals("-")){
                String inactive=preitem.getInactive_time()+" Inactive";
                holder.text_inactive.setText(inactive);
            }else{
                holder.text_inactive.setText("-");
            }

            //odometer reading
            if(preitem.getAttendance_odometer()!=null && preitem.getAttendance_odometer().length() != 0 &&
                    !preitem.getAttendance_odometer().equals("-")){
                holder.text_att_odometer.setText(preitem.getAttendance_odometer());
            }else{
                holder.text_att_odometer.setText("-");
            }
            if(preitem.getDayover_odometer()!=null && preitem.getDayover_odometer().length() != 0
                    && !preitem.getDayover_odometer().equals("-")){
                holder.text_dayover_odometer.setText(preitem.getDayover_odometer());
            }else{
                holder.text_dayover_odometer.setText("-");
            }
            if(preitem.getDistance_bw_att_and_dayover()!=null
                    && preitem.getDistance_bw_att_and_dayover().length() != 0 &&
                    !preitem.getDistance_bw_att_and_dayover().equals("-")){
                String text=preitem.getDistance_bw_att_and_dayover()+" KM";
                holder.text_att_day_odometer_km.setText(text);
            }else{
                holder.text_att_day_odometer_km.setText("-");
            }
            //adHoc Reading start
            if(preitem.getAdHocTravelDistanceReading_start()!=null
                    && preitem.getAdHocTravelDistanceReading_start().length() != 0 &&
                    !preitem.getAdHocTravelDistanceReading_start().equals("-")){
                holder.text_adhocodometer_start.setText(preitem.
                        getAdHocTravelDistanceReading_start());
            }else{
                holder.text_adhocodometer_start.setText("-");
            }
            //adHoc Reading end
            if(preitem.getAdHocTravelDistanceReading_end()!=null
                    && preitem.getAdHocTravelDistanceReading_end().length() != 0 &&
                    !preitem.getAdHocTravelDistanceReading_end().equals("-")){
                holder.text_adhocodometer_end.setText(preitem.
                        getAdHocTravelDistanceReading_end());
            }else{
                holder.text_adhocodometer_end.setText("-");
            }
            //adHoc distance
            if(preitem.getAdHocTravelDistance()!=null
                    && preitem.getAdHocTravelDistance().length() != 0 &&
                    !preitem.getAdHocTravelDistance().equals("-")){
                String text=preitem.getAdHocTravelDistance() +" KM";
                holder.text_adhocodometer_start_end_km.setText(text);
            }
            else{
                holder.text_adhocodometer_start_end_km.setText("-");
            }



            // Tapping the attendance time opens a map URL for the row's "latitude,longitude",
            // unless the latitude is "NA". The listener is replaced on each bind, so a recycled
            // row always uses its current item.
            holder.txtaaime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println("getGps_latitude===" + preitem.getAttendance_latitude());
                    if (preitem.getAttendance_latitude().equals("NA")) {
                    } else {
                        Intent i1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com/maps/place/" +
                                preitem.getAttendance_latitude() + "," + preitem.getAttendance_longitude()));
                        startActivity(i1);
                    }
                }
            });
            // Tapping the odometer area opens the reading dialog for this row's date. The existing
            // readings are passed in so that filled fields are shown locked.
            holder.rel_odometer_reading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String att_date =preitem.getAttendance_date();
                    String att_odometer=preitem.getAttendance_odometer();
                    String dayover_odometer=preitem.getDayover_odometer();
                    System.out.println("att_date===" + att_date+"att_odometer=="+
                     att_odometer);
                    DialogBoxDayOverOdometer(att_date,att_odometer,dayover_odometer);
                }
            });
            return convertView;
        }
    }


    /**
     * Adapter for rows with an order number, date and time. Each value of "NA" is shown as "NOT
     * AVAILABLE".
     */
    public class VisitBaseAdapter extends BaseAdapter{
        Context context;
        List <PreviousOrderitem> rowItems;

        public VisitBaseAdapter(Context context,  List<PreviousOrderitem>  rowItems) {
            this.context = context;
            this.rowItems = rowItems;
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

        /*private view holder class*/
        private class ViewHolder {
            TextView txtorderid, txtorderdate, txtordertime;


        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            PreviousOrderitem  preitem = (PreviousOrderitem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.viewvisit, null);
                holder = new ViewHolder();
                holder.txtorderid = (TextView) convertView.findViewById(R.id.txt1);

                holder.txtorderdate = (TextView) convertView.findViewById(R.id.txt2);
                holder.txtordertime = (TextView) convertView.findViewById(R.id.txt3);

                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }
            String id = preitem.getOrdernumber();
            String date = preitem.getOrderdates();
            String time = preitem.getOrdertimes();

            // Each of the three fields is checked on its own, so a row can mix real values with
            // "NOT AVAILABLE".
            if (id.equals("NA")) {
                holder.txtorderid.setText("NOT AVAILABLE");
            } else {

                holder.txtorderid.setText(preitem.getOrdernumber());

            }
            if (date.equals("NA")) {
                holder.txtorderdate.setText("NOT AVAILABLE");
            } else {

                holder.txtorderdate.setText(preitem.getOrderdates());
            }
            if (time.equals("NA")) {
                holder.txtordertime.setText("NOT AVAILABLE");
            } else {

                holder.txtordertime.setText(preitem.getOrdertimes());
            }

            return convertView;
        }
    }


    /**
     * Posts client, user, type record id and type to the dealer profile script and records only
     * the response's status. onPostExecute then shows the matching alert, or on success calls
     * processvisitfinish.
     */
    private class viewvisit extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }
        @Override
        protected Void doInBackground(Void... arg0) {

            try {

                // Defined URL  where to send data
                String url ="";
                if(khostname.equals("203.0.113.10/retailer_tracking")){
                    url ="http://203.0.113.10/retailer_tracking/app_services/view_dealer_profile.php";
                }else{
                    url = protocol+"://www."+server_domain+"/myaccount/app_services/view_dealer_profile.php";
                }

                // Sending Data to url
                Map<String, String> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("user_recid", kuserid);
                data.put("type_recid", ktyperecid);
                data.put("type", ktype);
                System.out.println("nameValuePairsnameValuePairs=" + data);
                // makePostRequest's result is turned into a String and parsed below. Any exception
                // from the request leads to the outer catch and the "server" status.
                reportresult = APINetworkUtils.makePostRequest(url, data).toString();
                try {
                    // Extract JSON object from response
                    JSONObject jsrootresponse = new JSONObject(reportresult);
                    // Retrieve Status and Error Message if any
                    statusresult = jsrootresponse.getString("status");
                    if ("success".equals(statusresult)) {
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
            // Close the progressdialog
            prgDialog.dismiss();
            if (statusresult.equals("timeout")) {
                showtimeoutalert();
            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals("success")) {
                processvisitfinish();
            } else {
                showAlert();
            }
        }
    }


    public void processvisitfinish() {

    }


    /**
     * Adapter that works like VisitBaseAdapter but inflates the payment row layout. It applies the
     * same "NA" to "NOT AVAILABLE" rule to each field.
     */
    public class PaymentBaseAdapter extends BaseAdapter {
        Context context;
        List <PreviousOrderitem> rowItems;

        public PaymentBaseAdapter(Context context,  List<PreviousOrderitem>  rowItems) {
            this.context = context;
            this.rowItems = rowItems;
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

        /*private view holder class*/
        private class ViewHolder {
            TextView txtorderid, txtorderdate, txtordertime;


        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            PreviousOrderitem  preitem = (PreviousOrderitem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.viewpayment, null);
                holder = new ViewHolder();
                holder.txtorderid = (TextView) convertView.findViewById(R.id.txt1);

                holder.txtorderdate = (TextView) convertView.findViewById(R.id.txt2);
                holder.txtordertime = (TextView) convertView.findViewById(R.id.txt3);

                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }
            String id = preitem.getOrdernumber();
            String date = preitem.getOrderdates();
            String time = preitem.getOrdertimes();

            if (id.equals("NA")) {
                holder.txtorderid.setText("NOT AVAILABLE");
            } else {

                holder.txtorderid.setText(preitem.getOrdernumber());

            }
            if (date.equals("NA")) {
                holder.txtorderdate.setText("NOT AVAILABLE");
            } else {

                holder.txtorderdate.setText(preitem.getOrderdates());
            }
            if (time.equals("NA")) {
                holder.txtordertime.setText("NOT AVAILABLE");
            } else {

                holder.txtordertime.setText(preitem.getOrdertimes());
            }

            return convertView;
        }
    }


    public void processpaymentfinish() {
    }
    /**
     * Fetches one month of attendance for the selected month code and year. A successful response
     * fills every per-day array and total field. onPostExecute then fills the summary views and
     * calls processfinish, which builds the list and the PDF.
     */
    private class viewattendence extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            try {

                // Defined URL  where to send data
                String url ="";
                // The same fixed-host rule as the other tasks applies. Otherwise the script name
                // is the configured get_monthly_attendance value, which defaults to
                // "get_monthly_attendance", plus ".php".
                if(khostname.equals("203.0.113.10/retailer_tracking")){
                    url ="http://203.0.113.10/retailer_tracking/app_services/get_monthly_attendance.php";
                }else{
                    url = protocol+"://www."+server_domain+"/myaccount/app_services/"+
                            get_monthly_attendance+".php";
                }

                // Sending Data to url
                Map<String, String> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("user_recid", kuserid);
                // select_month and select_year are null if the spinners have not reported a
                // selection yet, and they are put into the map as null.
                data.put("month", select_month);
                data.put("year", select_year);
                System.out.println("nameValuePairsnameValuePairs=" + data);
                reportresult = APINetworkUtils.makePostRequest(url, data).toString();
                System.out.println("reportresult"+ reportresult);
                try {
                    // Extract JSON object from response
                    JSONObject jsrootresponse = new JSONObject(reportresult);
                    // Retrieve Status and Error Message if any
                    statusresult = jsrootresponse.getString("status");
                    System.out.println("statusresult"+ statusresult);
                    // Every array and total is read only after a "success" status. If one key is
                    // missing, a JSONException turns the status into "server", and the fields
                    // assigned before that key keep their new values.
                    if ("success".equals(statusresult)) {
                        // Server field names differ from the field names in places. For example,
                        // "attendance_date" fills attendance_dateshow, and
                        // "attendance_mark_date_reason" fills attendance_not_mark_reason.
                        monthly_attendance=jsrootresponse.getJSONArray("monthly_attendance");
                        attendance_dateshow=jsrootresponse.getJSONArray("attendance_date");
                        attendance_time=jsrootresponse.getJSONArray("attendance_time");
                        json_km_value = jsrootresponse.getJSONArray("distance_travelled_in_km");
                        json_travelled_mode_type = jsrootresponse.getJSONArray
                                ("travelled_mode_type");
                        gps_latitude = jsrootresponse.getJSONArray("gps_latitude");
                        gps_longitude = jsrootresponse.getJSONArray("gps_longitude");
                        inactive_time = jsrootresponse.getJSONArray("inactive_time");
                        dayclose_time = jsrootresponse.getJSONArray("dayclose_time");

                        //odometer
                        attendance_odometer = jsrootresponse.getJSONArray
                                ("attendance_odometer");
                        dayover_odometer= jsrootresponse.getJSONArray
                                ("dayover_odometer");
                        distance_bw_att_and_dayover = jsrootresponse.getJSONArray
                                ("distance_bw_att_and_dayover");

                        adHocTravelDistanceReading_start = jsrootresponse.getJSONArray
                                ("adHocTravelDistanceReading_start");
                        adHocTravelDistanceReading_end= jsrootresponse.getJSONArray
                                ("adHocTravelDistanceReading_end");
                        adHocTravelDistance = jsrootresponse.getJSONArray
                                ("adHocTravelDistance");

                        //mark region
                        attendance_not_mark_reason = jsrootresponse.getJSONArray
                                ("attendance_mark_date_reason");

                        total_present=jsrootresponse.getString("total_present");
                        total_distance=jsrootresponse.getString("total_distance");
                        total_leave=jsrootresponse.getString("total_leave");
                        total_weeklyoff=jsrootresponse.getString("total_weeklyoff");
                        total_absent=jsrootresponse.getString("total_absent");
                        total_days=jsrootresponse.getString("total_days");
                        total_odometer_distance = jsrootresponse.getString
                                ("total_odometer_distance");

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
            // Close the progressdialog
            prgDialog.dismiss();
            // statusresult is always set before this runs: by the response, or to "server" by a
            // catch.
            if (statusresult.equals("timeout")) {
                showtimeoutalert();
            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals("success")) {
                // The summary panels become visible only on success. Counts are shown exactly as
                // sent, while a null or empty distance shows "-".
                attandentlayout.setVisibility(View.VISIBLE);
                attandentdateshow.setVisibility(View.VISIBLE);
                absentvalue.setText(total_absent);
                presenttotal.setText(total_present);
                leavevalue.setText(total_leave);
                weeklyofvalue.setText(total_weeklyoff);
                toatlpresentabsent.setText(total_days);

                if(total_distance!=null &&  total_distance.length() != 0){
                    text_total_travel.setText(total_distance);
                }else{
                    text_total_travel.setText("-");
                }

                //total odometer diatance
                if(total_odometer_distance!=null &&  total_odometer_distance.length() != 0){
                    text_total_km_odometer.setText(total_odometer_distance);
                }else{
                    text_total_km_odometer.setText("-");
                }

                processfinish();
            } else {
                showAlert();
            }
        }
    }

    /**
     * Binds the month and year spinners to the lists from GetMonthYear and preselects the current
     * month and year. The listeners keep select_month, select_month_report and select_year in step
     * with the user's choice.
     */
    private void initCustomSpinner() {
        final Spinner spinnerCustom = (Spinner) findViewById(R.id.spinnerCustom);
        final Spinner spinnerCustom1 = (Spinner) findViewById(R.id.spinnerCustom1);
        spinnerCustom.setAdapter(new CustomSpinnerAdapter(attendencereportactivity.this, month_arraylist));
        // A Spinner reports its initial selection to the listener after layout. That is what first
        // fills select_month and select_year, without any user action.
        spinnerCustom.setSelection(setCurrentMonthSpinner());//set default selected

        spinnerCustom1.setAdapter(new CustomSpinnerAdapter1(attendencereportactivity.this, year_arraylist));
        spinnerCustom1.setSelection(setCurrentYear());//set default selected
        spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> a, View v, int position, long id) {
                String selectedItemText = a.getItemAtPosition(position).toString();

                // Positions line up because month_arraylist and month_arraycode were filled in the
                // same loop.
                select_month = month_arraycode.get(position);
                select_month_report = month_arraylist.get(position);
                System.out.println("select_month" + select_month);
                System.out.println("position===" + position);


            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        spinnerCustom1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> a, View v, int position, long id) {
                String selectedItemText1 = a.getItemAtPosition(position).toString();
                select_year = year_arraylist.get(position);
                System.out.println("select_year" + select_year);
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });
    }

    /**
     * Spinner adapter that builds a fresh TextView for every call in the shared regular typeface.
     * The closed view is centred with a down-arrow drawable on the right, and the drop-down rows
     * are left-aligned. The reason spinner uses it too.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter(Context context, ArrayList<String> items) {
            this.items = items;
            activity = context;
        }
        public int getCount(){
            int count= items.size();
            return count;
        }
        public Object getItem(int i){
            return items.get(i);
        }

        public long getItemId(int i){
            return i;
        }

        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(attendencereportactivity.this);
            txt.setPadding(8,8,8,8);
            txt.setTextSize(12);
            txt.setTypeface(typeface);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            //Color code provider
            String colorCode = "#646464" ;
            txt.setTextColor(Color.parseColor(colorCode ));
            return txt;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(attendencereportactivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setTypeface(typeface);
            txt.setPadding(8,8,8,8);
            txt.setTextSize(12);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(items.get(position));
            //Color code provider
            String colorCode = "#646464" ;
            txt.setTextColor(Color.parseColor(colorCode));
            return txt;
        }
    }

    /**
     * Year spinner adapter with the same views and styling as CustomSpinnerAdapter.
     */
    public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter1(Context context, ArrayList<String> items) {
            this.items = items;
            activity = context;
        }

        public int getCount(){
            int count= items.size();
            return count;
        }
        public Object getItem(int i){
            return items.get(i);
        }

        public long getItemId(int i){
            return i;
        }

        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(attendencereportactivity.this);
            txt.setPadding(8, 8,8,8);
            txt.setTextSize(12);
            txt.setTypeface(typeface);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            String colorCode = "#646464" ;
            txt.setTextColor(Color.parseColor(colorCode));

            return txt;
        }

            public View getView(int position, View convertView, ViewGroup parent) {
                TextView txt = new TextView(attendencereportactivity.this);
                txt.setGravity(Gravity.CENTER);
                txt.setPadding(8,8,8,8);
                txt.setTextSize(12);
                txt.setTypeface(typeface);
                txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);

                txt.setText(items.get(position));
                String colorCode = "#646464";
                txt.setTextColor(Color.parseColor(colorCode));

                return txt;
            }

    }

    //here setted the position in ArrayList
    public static int setCurrentMonthSpinner() {
        for (int i = 0; i < month_arraylist.size(); i++) {
            String mon = getCurrentMonth();
            System.out.println("mnth==" + mon);
            System.out.println("month_list======" + month_arraylist.get(i));
            if (month_arraylist.get(i).equals(mon)) {
                System.out.println("month_listmonth_listmonth_list==" + month_arraylist.get(i));
                return i;
            }
        }
        return 0;
    }

    /**
     * Calendar.MONTH is zero-based and indexes the fixed English array directly. For example,
     * index 0 gives "January" and index 11 gives "December", whatever the device language.
     */
    public static String getCurrentMonth() {
        Calendar myCalendar = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
        final String[] months = {"January", "February", "March", "April", "May", "June", "July",
                "August", "September", "October", "November", "December"};
        String month_name = months[myCalendar.get(Calendar.MONTH)];
        String currentMonth = months[myCalendar.get(Calendar.MONTH)];
        return currentMonth;
    }

    //set_year_spinner
    public static int setCurrentYear() {
        for (int i = 0; i < year_arraylist.size(); i++) {
            String year = getCurrentYear();
            System.out.println("mnth==" + year);
            System.out.println("month_list======" + year_arraylist.get(i));
            if (year_arraylist.get(i).equals(year)) {
                System.out.println("month_listmonth_listmonth_list==" + year_arraylist.get(i));
                return i;
            }
        }
        return 0;
    }

    public static String getCurrentYear() {
        Calendar myCalendar = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return String.valueOf(year);
    }

    /**
     * Posts with no parameters to the month/year script on the configured domain. It splits each
     * month entry into a name and a code, collects the years, and then builds the spinners. Volley
     * delivers the response on the main thread, so the spinners are created there.
     */
    public void GetMonthYear() {
        String REGISTER_URL="";
        REGISTER_URL = protocol+"://www."+server_domain+"/myaccount/app_services/get_month_year.php";
        System.out.println("REGISTER_URL=======" + REGISTER_URL);
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, REGISTER_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response" + response);
                        try {
                            //converting response to json object
                            JSONObject jsonResponse = new JSONObject(response);
                            System.out.println("jsonResponse===" + jsonResponse);
                            month_list=jsonResponse.getJSONArray("month");
                            System.out.println("employee_name==" + month_list);
                            year_list=jsonResponse.getJSONArray("year");
                            System.out.println("year_list==" + year_list);

                            System.out.println("categryname"+month_list);
                            month_arraylist = new ArrayList<>();
                            month_arraycode = new ArrayList<>();
                            // Every entry must contain "@". For example, "June@6" gives the name
                            // "June" and the code "6". An entry without "@" makes split[1] throw
                            // an ArrayIndexOutOfBoundsException, which the JSONException catch
                            // does not handle.
                            for(int i=0;i<month_list.length();i++){
                                // each entry is "<month name>@<month code>"
                                String month_ayy=month_list.getString(i);
                                String[] split = month_ayy.split("@");

                                String month_name=split[0];
                                String monthcode=split[1];
                                    System.out.println("employee_name==" + month_ayy);

                                month_arraylist.add(month_name);
                                month_arraycode.add(monthcode);
                            }
                            System.out.println("month_arraylist==" + month_arraylist);
                            year_arraylist = new ArrayList<>();
                            for(int i=0;i<year_list.length();i++){
                                //converting json array to java ArrayList
                                String year_name=year_list.getString(i);
                                System.out.println("yearname==" + year_name);
                                year_arraylist.add(year_name);
                            }
                            System.out.println("year_arraylist==" + year_arraylist);
                            // The spinners are created only after both lists are complete, because
                            // their adapters and default-selection helpers read the static lists.
                            initCustomSpinner();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            System.out.println("stackTarce==" + e);
                        }
                        System.out.println("JSONException");
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(attendencereportactivity.this, error.toString(), Toast.LENGTH_LONG).show();
                        System.out.println("ErrorListener");

                    }
                }){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<String, String>();
                return params;
            }
        };
        //creating volley request obj
        if (monthYearQueue == null) {
            monthYearQueue = Volley.newRequestQueue(this);
        }
        monthYearQueue.add(stringRequest);
        System.out.println("ErrorListener");
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so no queued month/year request keeps running
        // for a destroyed activity.
        if (monthYearQueue != null) {
            monthYearQueue.stop();
        }
        super.onDestroy();
    }
    /**
     * Dialog for giving a reason for an absent day. The from and to dates are prefilled with the
     * tapped date, and the reasons come from the local database. Submit starts
     * CallWebsreviceRegion, which reads this dialog's fields in the background.
     */
    public void PreviusDateRegion() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.previus_date_region_attendance);
        // The title view and its divider are looked up by framework resource name. The divider is
        // styled only if it exists, and the title view is used directly.
        int divierId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(divierId);
        if (divider != null) {
            divider.setTop(170);
            divider.setBackgroundColor(getResources().getColor(R.color.orange));
        }
        int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
        TextView tv = (TextView) dialog.findViewById(textViewId);
        tv.setTextColor(getResources().getColor(R.color.orange));
        tv.setTextSize(15);
        tv.setText("renvoNor");
        TextView text_mesage = (TextView) dialog.findViewById(R.id.text_meassge);
        text_mesage.setText("");
        Button dialogButton = (Button) dialog.findViewById(R.id.synbottom);
        // The spinnerCustom field now points at this dialog's spinner.
        // initCustomSpinnerwithcategory, called through GetAttendanceRegionCategory below, binds
        // to it.
        spinnerCustom = (Spinner) dialog.findViewById(R.id.spinnerCustom);
        edtremark = (EditText) dialog.findViewById(R.id.edtremark);
        Button oncancel = (Button) dialog.findViewById(R.id.btncancel);
        TextView text_sync_meassge = (TextView) dialog.findViewById(R.id.text_sync_meassge);
        RelativeLayout layoutre = (RelativeLayout) dialog.findViewById(R.id.rel);
        Button syncbuttn = (Button) dialog.findViewById(R.id.syn_category);
        syncbuttn.setVisibility(View.GONE);
        edtdate = (EditText) dialog.findViewById(R.id.edtdate);
        edttodate = (EditText) dialog.findViewById(R.id.edttodate);
        ImageView dateKeypad = (ImageView) dialog.findViewById(R.id.imageButton5);
        ImageView dateKeypadto = (ImageView) dialog.findViewById(R.id.imageButtonto);
        // The row date comes as dd-MM-yyyy and is stored as yyyy-MM-dd, the same form the date
        // picker writes.
        String absent_date_yymmdd = formateDateFromstring("dd-MM-yyyy", "yyyy-MM-dd", absent_date);
        edtdate.setText(absent_date_yymmdd);
        edttodate.setText(absent_date_yymmdd);
        layoutre.setVisibility(View.VISIBLE);
        GetAttendanceRegionCategory();
        //leave date from
        dateKeypad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showDialog caches the dialog per id, so onCreateDialog runs only for the first
                // request. Later requests reuse that DatePickerDialog, and date_validation decides
                // which field is filled.
                date_validation="from";
                showDialog(0);
            }
        });
        //leave date to
        dateKeypadto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date_validation="to";
                showDialog(0);
            }
        });
        //for sync
        syncbuttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(attendencereportactivity.this, SyncOfflinedataActivity.class);
                startActivity(intent1);
            }
        });

        //for sync attendabce leave wise
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ecrremark = edtremark.getText().toString();
                if ((attendance_region_category_name != null)) {
                    if (attendance_region_category_name.equals("")) {
                        Toast.makeText(getApplicationContext(), "Please select reason.", Toast.LENGTH_LONG).show();
                    } else {
                        if (edtremark.getText().length() == 0 || edtremark.getText().toString() == "") {
                            Toast.makeText(getApplicationContext(), "Please enter remarks.", Toast.LENGTH_LONG).show();
                        } else {
                            // The dialog is cancelled right after the task starts. The EditText
                            // fields still reference its views, so their text stays readable while
                            // the request runs.
                            new CallWebsreviceRegion().execute();
                            dialog.cancel();
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please sync attendance reason.", Toast.LENGTH_LONG).show();

                }
            }
        });
        oncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }
    /**
     * Rebuilds the reason lists from the local database each time the dialog opens. With
     * categories, the placeholder comes first. With none, a single "General" reason is offered, so
     * the spinner's first automatic selection already gives a usable reason.
     */
    public void GetAttendanceRegionCategory() {
        ArrayList<RatingCategoryItem> attendance_categorysize = dbHandler.GetAttendanceCategory();
        System.out.println("attendance_category_from_db"+attendance_categorysize.size());
        cotegorylist = new ArrayList<String>();
        cotegoryid = new ArrayList<String>();
        if(attendance_categorysize.size()>0) {
            cotegorylist.add("Select reason");
            cotegoryid.add("abc");
        for (int i = 0; i < attendance_categorysize.size(); i++) {
           // These local variables shadow the static fields with the same names, so the loop
           // leaves those fields untouched. Only the spinner listener sets them.
           String attendance_region_category_recid = attendance_categorysize.get(i).getAttendance_region_category_recid();
                System.out.println("category_recid===="+attendance_region_category_recid);
            String attendance_region_category_name=attendance_categorysize.get(i).
                        getAttendance_region_category_name();
                System.out.println("EnameEnameEname" + attendance_region_category_name);
                cotegorylist.add(attendance_region_category_name);
                cotegoryid.add(attendance_region_category_recid);

        }
        }else{
            cotegorylist.add("General");
            cotegoryid.add("general");
            System.out.println("GetAttendanceRegionCategory===");
        }
        initCustomSpinnerwithcategory();
    }
    /**
     * Binds the reason lists to the dialog's spinner. The listener maps the selected position to a
     * record id and name, and the placeholder id "abc" clears all three fields to "".
     */
    private void initCustomSpinnerwithcategory() {
        CustomSpinnerAdapter spinnerCountShoesArrayAdapter = new CustomSpinnerAdapter(this, cotegorylist);
        spinnerCustom.setAdapter(spinnerCountShoesArrayAdapter);
        spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> a, View v, int position, long id) {
                String selectedItemText = a.getItemAtPosition(position).toString();

                category_recid = cotegoryid.get(position);
                System.out.println("category_recid===" + category_recid);
                if (category_recid.equals("abc")) {
                    category_recid = "";
                    attendance_region_category_name = "";
                    attendance_region_category_recid = "";
                } else {
                    attendance_region_category_name = cotegorylist.get(position);
                    attendance_region_category_recid = cotegoryid.get(position);
                }
                System.out.println("elsename===");
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }
    /**
     * Builds, without creating it, a File under a fixed folder at the root of external storage. It
     * uses the same month, year and user name parts as FolderName.
     */
    private File getOutputFile() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US);
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath().toString()
                + "/RenvonorPdf/Attendance_report"+select_month_report+select_year+username+".pdf");
    }
    @Override
    protected Dialog onCreateDialog(int id) {
        return new DatePickerDialog(this, datePickerListener, year, month,day);
    }
    /**
     * Stores the picked date back into year, month and day, then writes it as zero-padded
     * yyyy-MM-dd. Picking "from" fills both fields so that the range starts as a single day, while
     * "to", or no flag, changes only the end date.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.set(year, month, day);
            // The picker's month is zero-based. For example, month index 2 and day 5 become "03"
            // and "05" in the text.
            int montha =month+1;
            // set selected date into the edit text as yyyy-MM-dd
            String courier_date=year+"-"+ (montha<10 ? "0"+montha: montha)+"-"+(day<10 ? "0"+day: day);
            System.out.print("date_validation=="+date_validation);
            if(date_validation!=null && date_validation.equals("from")){
                edtdate.setText(courier_date);
                edttodate.setText(courier_date);
            }else{
                edttodate.setText(courier_date);
            }

        }
    };

    /**
     * A standalone Java entry point. It writes a one-row, three-cell table with blue, green and
     * red borders to AddTableExample.pdf in the working directory and prints any failure.
     */
    public static void main(String args[]) {

        //creating Document object
        Document document = new Document();

        try{

            //file path where you want to store file
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream("AddTableExample.pdf"));
            document.open();

            PdfPTable table = new PdfPTable(3);

            //set widty of table
            table.setWidthPercentage(100.0f);

            //set space
            table.setSpacingBefore(10.0f);
            table.setSpacingAfter(10.0f);

            // sets relative width of table
            table.setWidths(new float[]{1,1,1});

            //Creating cell
            PdfPCell cell1 = new PdfPCell(new Paragraph("Cell 1"));
            cell1.setBorderColor(BaseColor.BLUE);
            cell1.setPaddingLeft(10);
            cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);

            PdfPCell cell2 = new PdfPCell(new Paragraph("Cell 2"));
            cell2.setBorderColor(BaseColor.GREEN);
            cell2.setPaddingLeft(10);
            cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);

            PdfPCell cell3 = new PdfPCell(new Paragraph("Cell 3"));
            cell3.setBorderColor(BaseColor.RED);
            cell3.setPaddingLeft(10);
            cell3.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell3.setVerticalAlignment(Element.ALIGN_MIDDLE);

            //add all above contents to table

            table.addCell(cell1);
            table.addCell(cell2);
            table.addCell(cell3);

            //add table to the document
            document.add(table);
            document.close();
            writer.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On Android 11 and later this checks all-files access. On earlier versions both READ and
     * WRITE external storage permissions must be granted.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * On Android 11 and later this opens the settings screen for this package's all-files access,
     * falling back to the general screen if that intent fails. Earlier versions show the runtime
     * WRITE permission prompt. Both use PERMISSION_REQUEST_CODE.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, PERMISSION_REQUEST_CODE);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivityForResult(intent, PERMISSION_REQUEST_CODE);
            }
        } else {
            //below android 11
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    //DialogBoxDayOverOdometer
    public void DialogBoxDayOverOdometer(String date,String att_odometer,
                                         String dayover_odometer) {
        System.out.println("DialogBoxDayOverOdometer===");
        // custom dialog
        final Dialog dialog_odometer = new Dialog(this);
        dialog_odometer.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_odometer.setContentView(R.layout.dayover_odometer_reading_layout);
        Window window=dialog_odometer.getWindow();
       window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        TextView text_datetime_city=(TextView)
                dialog_odometer.findViewById(R.id.text_datetime_city);
        TextView text_good_morning=(TextView)
                dialog_odometer.findViewById(R.id.text_good_morning);
        TextView travell_id=(TextView)
                dialog_odometer.findViewById(R.id.travell_id);
        TextView text_attendance=(TextView)
                dialog_odometer.findViewById(R.id.text_attendance);
        TextView text_dayover=(TextView)
                dialog_odometer.findViewById(R.id.text_dayover);

        EditText txtremark_reading = (EditText)
                dialog_odometer.findViewById(R.id.txtremark_reading);
        EditText txt_dayover_reading = (EditText)
                dialog_odometer.findViewById(R.id.txt_dayover_reading);
        TextView toolbar_title=(TextView)
                dialog_odometer.findViewById(R.id.toolbar_title);

        Button btnsubmit = (Button) dialog_odometer.findViewById(R.id.btnsubmit);
        Button btncancel = (Button) dialog_odometer.findViewById(R.id.btncancel);

        text_dayover.setTypeface(typeface);
        text_attendance.setTypeface(typeface);
        travell_id.setTypeface(typeface);

        text_datetime_city.setTypeface(typeface);
        text_good_morning.setTypeface(typeface);
        txtremark_reading.setTypeface(typeface);

        toolbar_title.setTypeface(typeface);
        btnsubmit.setTypeface(typeface);
        btncancel.setTypeface(typeface);

        txt_dayover_reading.setTypeface(typeface);

        // The row date is dd-MM-yyyy. It is shown as dd-MMM-yyyy, and the yyyy-MM-dd form is kept
        // in atte_date_yymmdd for the request.
        String date_format = formateDateFromstring("dd-MM-yyyy",
                "dd-MMM-yyyy", date);
        atte_date_yymmdd = formateDateFromstring("dd-MM-yyyy",
                "yyyy-MM-dd", date);
        text_datetime_city.setText(date_format);
        if(att_odometer!=null
                && att_odometer.length() != 0 && !att_odometer.equals("-")){
            txtremark_reading.setText(att_odometer);
            txtremark_reading.setEnabled(false);
            txtremark_reading.setClickable(false);
        }
        if( dayover_odometer!=null
                && dayover_odometer.length() != 0 && !dayover_odometer.equals("-")){
            txt_dayover_reading.setEnabled(false);
            txt_dayover_reading.setClickable(false);
            txt_dayover_reading.setText(dayover_odometer);
        }
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-empty existing attendance reading is sent as given. Otherwise the typed
                // value is used. The day over reading always comes from its field, which holds the
                // existing value when there is one.
                if(att_odometer!=null
                        && att_odometer.length() != 0){
                    att_odomter_reading=att_odometer;
                }else{
                    att_odomter_reading=txtremark_reading.getText().toString();
                }
                dayover_odomter_reading=txt_dayover_reading.getText().toString();

                // Both readings must be non-empty before the task starts. Otherwise a toast asks
                // for the reading and the dialog stays open.
                if((att_odomter_reading != null) && (att_odomter_reading.length() != 0)
                    && (dayover_odomter_reading != null) && (dayover_odomter_reading.length() != 0) ){
                    new CallDayoverOdometer().execute();
                    dialog_odometer.cancel();
                    }else{
                    Toast.makeText(getApplicationContext(), "Please enter speedometer reading.", Toast.LENGTH_LONG).show();
                }
            }
        });
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_odometer.cancel();
            }
        });
        //for desgine greeting name
        try {
            Date datetoday= new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(datetoday);
            // The greeting depends on the hour of day: 12 to 16 gives afternoon, 17 to 23 gives
            // evening, and 0 to 11 gives morning. For example, hour 18 falls in the 17 to 21
            // branch and shows "Good Evening".
            int timeOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            System.out.println("hour====" + timeOfDay);
                    if(  timeOfDay >= 12 && timeOfDay < 17){
                            greeting = "Hi "+kusername+", Good Afternoon";
                     }else if(timeOfDay >= 17 && timeOfDay < 21){
                             greeting = "Hi "+kusername+", Good Evening";
                     }else if(timeOfDay >= 21 && timeOfDay < 24) {
                              greeting = "Hi "+kusername+", Good Evening";
                    }
                    else {
                             greeting = "Hi "+kusername+", Good Morning";
                    }
                    text_good_morning.setText(greeting);
                   } catch (Exception e) {
        }

        dialog_odometer.show();
    }


    //CallDayoverOdometer
    private class CallDayoverOdometer extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        // Required for Analytics.
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        // Required for Firebase Realtime Database.
                        .setDatabaseUrl("https://YOUR_FIREBASE_DATABASE.firebaseio.com/")
                        // Required for Cloud Functions.
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                        .build();
                try {
                    // Creating a second app with the same name throws, so after the first run the
                    // catch takes over and the getInstance below returns the app created earlier.
                    FirebaseApp.initializeApp(attendencereportactivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception eee) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseFunctions newlyInitializedFunctions = FirebaseFunctions.getInstance(
                        FirebaseApp.getInstance("daytrackfcs"));
                Map<String, String> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("users_recid", kuserid);
                data.put("employee_recid", employee_id);
                data.put("attendance_date", atte_date_yymmdd);
                data.put("dayover_odometer_reading", dayover_odomter_reading);
                data.put("attendance_odometer_reading", att_odomter_reading);
                // Without an executor argument, continueWith runs the continuation on the main
                // thread, which is what allows the toast and the new AsyncTask inside it.
                newlyInitializedFunctions.getHttpsCallable("updateOdoMeterReading").call(data).continueWith(
                        new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                // A failed call only dismisses the progress dialog. The user sees
                                // no message.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                    return null;
                                }

                                Object resultData = task.getResult().getData();
                                String result = resultData != null ? resultData.toString() : null;
                                if ((result != null) && (result.length() != 0)) {
                                    System.out.println("paymentresult======" + result);
                                    try {
                                        //converting response to json object
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        // Only a "success" status shows the server's msg and
                                        // starts viewattendence, which reloads the list with the
                                        // new readings. Every path through this block ends by
                                        // dismissing the progress dialog.
                                        if ((status != null) && (status.equals("success"))) {
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                                            new viewattendence().execute();
                                        }
                                        prgDialog.dismiss();
                                    } catch (Exception e) {
                                        prgDialog.dismiss();
                                    }
                                } else {
                                    prgDialog.dismiss();
                                }
                                return result;
                            }
                        });
            } catch (Exception eee) {
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }
    //for leave region wise api
    private class CallWebsreviceRegion extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            try {
                // Dates are sent as the fields hold them, as yyyy-MM-dd both when prefilled from
                // the report and after a date has been picked.
                String datefrom= edtdate.getText().toString();
                String dateto= edttodate.getText().toString();
                String remarks= edtremark.getText().toString();

                // Defined URL  where to send data
                String url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/submit_leave_reason.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/submit_leave_reason.php";
                }

                Map<String, String> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("user_recid", kuserid);
                data.put("leaveFrom", datefrom);
                data.put("leaveTill", dateto);
                // The record id is sent rather than the name. It is "general" when the database
                // had no categories, and a real id otherwise, since the submit check rejects the
                // placeholder.
                data.put("leaveCategory", attendance_region_category_recid);
                data.put("leaveRemarks", remarks);

                System.out.println("nameValuePairsnameValuePairs=" + data);
                reportresult = APINetworkUtils.makePostRequest(url, data).toString();

                System.out.println("reportresult" + reportresult);
                try {
                            // Extract JSON object from response
                            JSONObject jsrootresponse = new JSONObject(reportresult);
                            // Retrieve Status and Error Message if any
                    statusresult = jsrootresponse.getString("status");
                    System.out.println("statusresult" + statusresult);
                    // msg is read only on success, so the success branch of onPostExecute shows a
                    // message from this response.
                    if ("success".equals(statusresult)) {
                            msg= jsrootresponse.getString("msg");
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
            // Close the progressdialog
            prgDialog.dismiss();
            // Status is mapped the same way as in the other tasks: "timeout" and "server" get
            // their own dialogs, success shows the server message, and anything else gets the
            // generic failure dialog.
            if (statusresult.equals("timeout")) {
                showtimeoutalert();
            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals("success")) {
                Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_LONG).show();
            } else {
                showAlert();
            }
        }
    }

}
