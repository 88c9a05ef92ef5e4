/*
 * Shows one employee's leave request to a reporting manager and lets the manager approve or reject
 * chosen dates. onCreate reads stored server and login settings through DatabaseHandler, takes the
 * request's fields from the launching Intent, fills the header views, starts DownloadImage for any
 * attachment and, when online, CallLeaveRequestDetails, whose Firebase callable response fills the
 * date list through CustomBaseAdapter. Row check boxes record leave_recid to leave_date pairs in
 * hashMap_array, the shared selection read by the approve and reject buttons, by the confirmation
 * dialog that ReportingManagerApprovalStatus builds and by CalApproveDisApprove, which sends the
 * decision and then opens ReportingManagerRequestLeave. Call_webservice is a separate HTTP POST
 * path that loads leave rows into rowItems and reports timeouts or server errors through alert
 * dialogs.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.ParseException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the request fields, the selection map and the shared progress dialog as instance state, so
 * the AsyncTasks and adapters below read and write these fields directly instead of receiving them
 * as arguments.
 */
public class UserViewRequestDetailesActivity extends AppCompatActivity {

    /**
     * Filled from the first LoginDetails row in onCreate; kclientid is sent as client_recid in
     * each request and kuserid as users_recid in Call_webservice. They stay null when no login row
     * exists.
     */
    private String khostname, kusername, kclientid, kuserid;
    ConnectionDetector cd;
    /**
     * Set once in onCreate from ConnectionDetector; nothing re-checks it later.
     */
    Boolean isInternetPresent = false;
    /**
     * Non-cancelable dialog created in onCreate and shared by CallLeaveRequestDetails,
     * CalApproveDisApprove and Call_webservice, so whichever of them finishes first dismisses it
     * for all.
     */
    ProgressDialog prgDialog;
    /**
     * Apache HttpClient objects assigned inside Call_webservice.doInBackground on each run.
     */
    HttpClient httpclient;
    List<NameValuePair> nameValuePairs;
    HttpPost httppost;
    HttpResponse response;
    /**
     * Separate progress dialog created for each DownloadImage run so the image download does not
     * share prgDialog with the data requests.
     */
    ProgressDialog mProgressDialog;

    EditText inputSearch;
    /**
     * status is written by Call_webservice.doInBackground and read in its onPostExecute; it holds
     * "timeout", "server", or the status string from the server's JSON. timeStamp is captured once
     * in onCreate and shown in both alert dialogs. select_employee_recid comes from the Intent and
     * is forwarded as employee_recid.
     */
    private String status, timeStamp, select_employee_recid;
    ListView listview;
    RelativeLayout relativeshow;
    /**
     * Rows built by Call_webservice from its employeeLeaveData array.
     */
    ArrayList<RequestLeaveItem> rowItems;
    /**
     * Rebuilt from scratch on every successful CallLeaveRequestDetails response and handed to a
     * new CustomBaseAdapter.
     */
    ArrayList<ReportingManagerItem> rowItems_leave;
    /**
     * Rebuilt on each ReportingManagerApprovalStatus call from the current contents of
     * hashMap_array.
     */
    ArrayList<ReportingManagerItem> rowItems_select_date;
    SessionManager session;
    float total_due_amount;
    TextView text_remarks_name;
    /**
     * Copied from the launching Intent's extras in onCreate; leave_category_color_code must be a
     * colour string that Color.parseColor accepts, because it is parsed outside any try block.
     */
    private String employee_name, mobilenumber, leave_category_name, leave_category_color_code, fromdate, todate;

    Typeface typeface, typeface_bold;
    /**
     * img_view is the attachment thumbnail on the main layout; img_circle_view is the matching
     * view inside the confirmation dialog, reassigned each time that dialog is built.
     */
    CircularImageView img_view, img_circle_view;
    /**
     * Read from the login row; a null value is replaced with a default URL in onCreate, an empty
     * string is kept as is.
     */
    private String  firebase_database_url, firebase_storage_url;

    /**
     * Starts as the main layout's remark field, then ReportingManagerApprovalStatus points it at
     * the dialog's field, so after the dialog opens leavecondition and CalApproveDisApprove read
     * the text typed into the dialog.
     */
    EditText edtremark;
    /**
     * Set together by the button handlers so that exactly one of the two is "1" and the other is
     * "", then sent as the approved and disapprove fields.
     */
    String approve_status, disapprove_status;
    /**
     * "1" for approve and "0" for reject; it picks the dialog's confirm label and the wording in
     * prepNotification.
     */
    private String status_type;
    private String day_name, user_recid, leave_number,employee_id;
    /**
     * firebase_reg_id comes from the Intent and is sent as device_token; server_domain and
     * protocol come from the stored web service row and fall back to defaults in onCreate.
     */
    private String firebase_reg_id, server_domain, protocol;

    /**
     * The confirmation dialog currently built; each ReportingManagerApprovalStatus call replaces
     * it with a new one.
     */
    Dialog dialog_leave;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    CheckBox checkBox_select_all;
    boolean checkBox_value = false;
    private String actionbarcolor, actionbartext_color;

    private String date_value, attach_image_url;

    /**
     * Selected dates keyed by leave_recid with the leave_date in dd-MM-yyyy as value. Keys are
     * unique, so ticking the same row twice keeps one entry, and HashMap gives no defined order,
     * so the dialog list and the request arrays follow its iteration order.
     */
    HashMap<String, String> hashMap_array = new HashMap<>();
    AdminViewRequestLeaveActivity.CustomBaseAdapter adapter;
    boolean[] itemChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reporting_manager_leave_details);

        cd = new ConnectionDetector(getApplicationContext());
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        TextView text_employee_name = (TextView) findViewById(R.id.text_employee_name);
        TextView text_category = (TextView) findViewById(R.id.text_category);
        TextView text_category_name = (TextView) findViewById(R.id.text_category_name);
        TextView text_reamrks = (TextView) findViewById(R.id.text_reamrks);
        text_remarks_name = (TextView) findViewById(R.id.text_remarks_name);
        TextView text_leave_date = (TextView) findViewById(R.id.text_leave_date);

        TextView text_duedate_name = (TextView) findViewById(R.id.text_duedate_name);
        TextView text_category_color_code = (TextView) findViewById(R.id.text_category_color_code);
        TextView text_select_date = (TextView) findViewById(R.id.text_select_date);
        TextView text_additional = (TextView) findViewById(R.id.text_additional);
        edtremark = (EditText) findViewById(R.id.edtremark);

        Button btn_approve = (Button) findViewById(R.id.btn_approve);
        Button btn_disapprove = (Button) findViewById(R.id.btn_disapprove);

        img_view = (CircularImageView) findViewById(R.id.img_view);
        TextView text_leave_num = (TextView) findViewById(R.id.text_leave_num);
        TextView text_leave_number = (TextView) findViewById(R.id.text_leave_number);
        TextView text_leave_count_days = (TextView) findViewById(R.id.text_leave_count_days);

        RelativeLayout rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);

        listview = (ListView) findViewById(R.id.listview);
        checkBox_select_all = (CheckBox) findViewById(R.id.checkBox);

        //font type Enabled code Start  //
        AssetManager am = getApplicationContext().getAssets();
        // createFromAsset loads from the assets/fonts folder and throws if the file is missing,
        // which would end onCreate before any view is filled.
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        //font type Enabled code End  //

        text_leave_num.setTypeface(typeface);
        text_leave_number.setTypeface(typeface);
        text_leave_count_days.setTypeface(typeface);

        text_employee_name.setTypeface(typeface);
        text_category.setTypeface(typeface);
        text_category_name.setTypeface(typeface);
        text_reamrks.setTypeface(typeface);
        text_leave_date.setTypeface(typeface);
        text_duedate_name.setTypeface(typeface);
        text_select_date.setTypeface(typeface);
        text_remarks_name.setTypeface(typeface);
        text_additional.setTypeface(typeface);
        checkBox_select_all.setTypeface(typeface);
        edtremark.setTypeface(typeface);

        // Uses the device's default locale and is taken once, so both alerts show the time the
        // screen was opened rather than the time of the failure.
        timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        System.out.println("timeStamp===" + timeStamp);

        // Only the first stored row is read; with an empty table server_domain and protocol stay
        // null and get the defaults just below.
        ArrayList<ArchiveReportItem> login = dbHandler.get_webservice_name();
        if (login.size() > 0) {

            System.out.println("loginsize==" + login.size());
            try {
                server_domain = login.get(0).getServer_domain();
                protocol = login.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {

            }

        }

        // Falls back when the stored value is null or empty, so the URL built in Call_webservice
        // always has a host part.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "app-server.example";
        }

        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }


        // With no login rows, get(0) throws inside the try below and the empty catch swallows it,
        // leaving every k* field, employee_id and both Firebase URLs null, because the URL
        // defaults sit inside the same try.
        ArrayList<LoginDetails> login_details = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login_details.size());

        try {

            kusername = (login_details.get(0).getUsername());
            kclientid = (login_details.get(0).getClientid());
            kuserid = (login_details.get(0).getUserid());
            System.out.println("dbuserid" + kuserid);
            khostname = login_details.get(0).getHost();
            firebase_database_url = login_details.get(0).getFirebase_database_url();
            firebase_storage_url = login_details.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);

            // Only null triggers the default; a stored empty string is kept.
            if (firebase_database_url != null) {
                firebase_database_url = firebase_database_url;

            } else {
                firebase_database_url = "https://realtime-db.example/";
            }

            if (firebase_storage_url != null) {
                firebase_storage_url = firebase_storage_url;

            } else {
                firebase_storage_url = "gs://storage-bucket.example";
            }
            System.out.println("khostname==" + khostname);

            actionbarcolor = login_details.get(0).getActionbarcolor();

            System.out.println("actionbarcolor==" + actionbarcolor);
            actionbartext_color = login_details.get(0).getActionbarcolor_text_color();

            System.out.println("actionbartext_color==" + actionbartext_color);

            employee_id = login_details.get(0).getEmployee_id();

        } catch (Exception e) {
        }

        // getIntent().getExtras() must be non-null here, since each line calls getString on it; a
        // missing key gives null for that field.
        employee_name = getIntent().getExtras().getString("employee_name");

        select_employee_recid = getIntent().getExtras().getString("select_employee_recid");
        mobilenumber = getIntent().getExtras().getString("mobilenumber");
        leave_category_name = getIntent().getExtras().getString("leave_category_name");
        String leave_remarks = getIntent().getExtras().getString("leave_remarks");
        fromdate = getIntent().getExtras().getString("leave_date_from");
        todate = getIntent().getExtras().getString("leave_date_to");
        leave_category_color_code = getIntent().getExtras().getString("leave_category_color_code");
        leave_number = getIntent().getExtras().getString("leave_number");
        user_recid = getIntent().getExtras().getString("user_recid");
        firebase_reg_id = getIntent().getExtras().getString("firebase_reg_id");
        attach_image_url = getIntent().getExtras().getString("attach_image");

        // Only when an attach_image extra was supplied does the thumbnail become tappable and the
        // download start; the tap passes the URL on as image_path.
        if (attach_image_url != null) {

            img_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(UserViewRequestDetailesActivity.this,ViewExpanseImage.class);
                    intent.putExtra("image_path",attach_image_url);
                    startActivity(intent);
                }
            });

            System.out.println("attach_image_url===" + attach_image_url);
            new DownloadImage().execute(attach_image_url);
        }


        System.out.print("leave_category_color_code" + leave_category_color_code);
        System.out.print("fromdate====" + fromdate + "===" + todate);
        text_employee_name.setText(employee_name);
        text_category.setText(leave_category_name);
        text_reamrks.setText(leave_remarks);
        text_reamrks.setTypeface(typeface, Typeface.ITALIC);
        text_leave_number.setText(leave_number);

        // Rounded badge for the category: 1 pixel light grey border, 10 pixel corner radius and
        // the category colour as fill. Color.parseColor throws IllegalArgumentException on a null
        // or malformed colour, which would crash onCreate.
        GradientDrawable bgShape = new GradientDrawable();
        bgShape.setShape(GradientDrawable.RECTANGLE);
        bgShape.setStroke(1, Color.parseColor("#E0E0E0"));
        bgShape.setCornerRadius(10f);
        bgShape.setColor(Color.parseColor(leave_category_color_code));

        text_category.setBackgroundDrawable(bgShape);

        // Both dates arrive as dd-MM-yyyy and are shown as dd-MMM-yyyy with an English month
        // abbreviation; an unparseable value becomes an empty string rather than throwing.
        try {
            String from_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", fromdate);
            String to_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", todate);

            // A single-day leave has equal start and end text, so only one date is shown; two
            // unparseable dates also compare equal and show an empty label.
            if (from_date.equals(to_date)) {
                text_leave_date.setText(from_date);
            } else {
                text_leave_date.setText(from_date + " to " + to_date);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        text_category_color_code.setBackgroundColor(Color.parseColor(leave_category_color_code));

        // Connectivity is checked once; when offline the user only sees a toast and the list is
        // not loaded until the screen is opened again.
        isInternetPresent = cd.isConnectingToInternet();

        if (isInternetPresent) {
            new CallLeaveRequestDetails().execute();
        } else {
            // Internet connection is not present
            // Ask user to connect to Internet
            Toast.makeText(UserViewRequestDetailesActivity.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
        }

        // Both action buttons start hidden; when shown, a click needs at least one ticked date in
        // hashMap_array before the confirmation dialog opens.
        btn_approve.setVisibility(View.GONE);
        btn_approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (hashMap_array.size() > 0) {
                    // Approve sets status_type "1", approved "1" and disapprove "", which
                    // ReportingManagerApprovalStatus turns into an Approve button.
                    status_type = "1";
                    disapprove_status = "";
                    approve_status = "1";
                    ReportingManagerApprovalStatus();

                } else {
                    Toast.makeText(UserViewRequestDetailesActivity.this, "Please select date.", Toast.LENGTH_LONG).show();
                }

            }
        });

        btn_disapprove.setVisibility(View.GONE);
        btn_disapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (hashMap_array.size() > 0) {
                    // Reject sets disapprove "1", approved "" and status_type "0", which labels
                    // the dialog's confirm button Reject.
                    disapprove_status = "1";
                    approve_status = "";
                    status_type = "0";
                    ReportingManagerApprovalStatus();

                } else {
                    Toast.makeText(UserViewRequestDetailesActivity.this, "Please select date.", Toast.LENGTH_LONG).show();
                }
            }
        });


    }


    /**
     * Returns true only when at least one date is ticked and the remark field is non-empty; each
     * failing case shows its own toast and returns false. The remark is read from whichever
     * EditText edtremark currently points at.
     */
    public boolean leavecondition() {
        if (hashMap_array.size() > 0) {
            if (edtremark.getText() == null || edtremark.getText().toString().length() == 0) {
                Toast.makeText(UserViewRequestDetailesActivity.this, "Dear User, Please enter additional information.", Toast.LENGTH_LONG).show();
                return false;
            } else {
                return true;
            }
        } else {
            Toast.makeText(UserViewRequestDetailesActivity.this, "Dear User, Please select date.", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    // Show Connection Time out Alert
    public void showtimeoutalert() {
        // The font size attributes are passed through Html.fromHtml; the OK handler does nothing,
        // and the dialog closes because an AlertDialog button dismisses it by default.
        AlertDialog.Builder builder = new AlertDialog.Builder(UserViewRequestDetailesActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.[" + timeStamp + "]</font>"));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
// Show the AlertDialog
        AlertDialog dialog = builder.show();
    }

    //====================  SERVER ERROR   ==================//
    public void servererroralert() {
        // Shown by Call_webservice when the request fails with anything other than a timeout,
        // including an HTTP status of 300 or more.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection.[" + timeStamp + "]</font>"));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.show();
    }

    /**
     * Parses inputDate with the input pattern and re-formats it with the output pattern, both in
     * English so month and day names do not follow the device language. For dd-MM-yyyy to
     * dd-MMM-yyyy, a day of 07 in month 03 becomes 07-Mar with the same year. A
     * java.text.ParseException leaves the result as the empty string; a null inputDate makes parse
     * throw NullPointerException, which is not caught here. Parsing is lenient, so day 32 of month
     * 01 rolls over to day 1 of month 02.
     */
    public static String formateDateFromstring(String input, String outputformat, String inputDate) {
        Date parsed = null;
        String outputDate = "";
        SimpleDateFormat df_input = new SimpleDateFormat(input, java.util.Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputformat, java.util.Locale.ENGLISH);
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
     * Returns whole days from the first date to the second, both in dd-MM-yyyy: equal dates give 0
     * and a reversed pair gives a negative count. An unparseable string leaves its Date null and
     * setTime then throws NullPointerException.
     */
    public int getCountOfDays(String createdDateString, String expireDateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd-MM-yyyy");
        Date createdConvertedDate = null, expireCovertedDate = null;
        try {
            createdConvertedDate = dateFormat.parse(createdDateString);
            expireCovertedDate = dateFormat.parse(expireDateString);


        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

        Calendar c1 = new GregorianCalendar();
        c1.setTime(createdConvertedDate);
        Calendar c2 = new GregorianCalendar();
        c2.setTime(expireCovertedDate);
        // The difference is in milliseconds; dividing by 86,400,000 gives days, so a 3 day gap of
        // 259,200,000 ms gives 3.0.
        long diff = c2.getTimeInMillis() - c1.getTimeInMillis();
        float dayCount = (float) diff / (24 * 60 * 60 * 1000);
        // The cast truncates toward zero, so a span of 71 hours, or 2.958 days, counts as 2.
        int dayCounts = (int) dayCount;
        return dayCounts;
    }

    /**
     * Builds a new confirmation dialog on each call, showing the employee, leave number, category
     * badge and the ticked dates, with a remark field and a confirm button labelled by
     * status_type. Confirming needs a remark and then starts CalApproveDisApprove; the dialog's
     * disapprove button only closes the dialog.
     */
    public void ReportingManagerApprovalStatus() {
        dialog_leave = new Dialog(UserViewRequestDetailesActivity.this);
        dialog_leave.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_leave.setContentView(R.layout.reporting_manager_leave_approve_alert);
        dialog_leave.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView text_employee_name = (TextView) dialog_leave.findViewById(R.id.text_employee_name);
        TextView text_category = (TextView) dialog_leave.findViewById(R.id.text_category);
        TextView text_leave_number = (TextView) dialog_leave.findViewById(R.id.text_leave_number);
        TextView text_category_color_code = (TextView) dialog_leave.findViewById(R.id.text_category_color_code);

        // Reassigns the shared field so that leavecondition and CalApproveDisApprove read the
        // remark typed here instead of the one on the main layout.
        edtremark = (EditText) dialog_leave.findViewById(R.id.edtremark);
        ListView listview = (ListView) dialog_leave.findViewById(R.id.listview);

        img_circle_view = (CircularImageView) dialog_leave.findViewById(R.id.img_view);
        Button btn_disapprove = (Button) dialog_leave.findViewById(R.id.btn_disapprove);
        Button btn_approve = (Button) dialog_leave.findViewById(R.id.btn_approve);

        text_employee_name.setTypeface(typeface_bold);
        text_category.setTypeface(typeface);
        text_leave_number.setTypeface(typeface);

        edtremark.setTypeface(typeface);
        btn_disapprove.setTypeface(typeface);
        btn_approve.setTypeface(typeface);

        text_employee_name.setText(employee_name);
        text_leave_number.setText(leave_number);

        GradientDrawable bgShape = new GradientDrawable();
        bgShape.setShape(GradientDrawable.RECTANGLE);
        bgShape.setStroke(1, Color.parseColor("#E0E0E0"));
        bgShape.setCornerRadius(10f);
        bgShape.setColor(Color.parseColor(leave_category_color_code));

        text_category.setBackgroundDrawable(bgShape);
        text_category.setText(leave_category_name);
        text_category_color_code.setBackgroundColor(Color.parseColor(leave_category_color_code));

        // A null status_type falls to the else branch and labels the button Reject.
        if (status_type != null && status_type.equals("1")) {
            btn_approve.setText("Approve");
        } else {
            btn_approve.setText("Reject");
        }


        System.out.println("hashMap_array==" + hashMap_array);
        // Each selected entry becomes a row holding the leave_recid and the date still in
        // dd-MM-yyyy, the format CustomBaseAdapter_select_date expects; rows follow HashMap
        // iteration order.
        Iterator keySetIterator = hashMap_array.keySet().iterator();
        System.out.println("keykeykeykey==" + keySetIterator);
        rowItems_select_date = new ArrayList<ReportingManagerItem>();
        while (keySetIterator.hasNext()) {
            String key = (String) keySetIterator.next();
            String value = hashMap_array.get(key);
            String date_formate = formateDateFromstring("dd-MM-yyyy", "yyyy-MM-dd", value);
            System.out.println("valueeee==" + date_formate);
            ReportingManagerItem rowItem2 = new ReportingManagerItem(key, value);
            rowItems_select_date.add(rowItem2);
        }

        System.out.println("rowItems_select_date==" + rowItems_select_date.size());
        listview.setVisibility(View.VISIBLE);
        listview.setAdapter(new CustomBaseAdapter_select_date(UserViewRequestDetailesActivity.this, rowItems_select_date));

        // The dialog's image view starts hidden, but its click handler still checks
        // attach_image_url, since that extra may be absent.
        img_circle_view.setVisibility(View.GONE);
        img_circle_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(attach_image_url!=null) {
                    Intent intent = new Intent(UserViewRequestDetailesActivity.this, ViewExpanseImage.class);
                    intent.putExtra("image_path", attach_image_url);
                    startActivity(intent);
                }
            }
        });


        btn_approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An empty remark keeps the dialog open with a toast; the request is only sent
                    // with some remark text.
                    if (edtremark.getText() == null || edtremark.getText().toString().length() == 0) {
                        Toast.makeText(UserViewRequestDetailesActivity.this, "Please enter remarks.", Toast.LENGTH_LONG).show();
                    } else {
                        // The task is started before the dialog is cancelled; edtremark still
                        // refers to the dialog's field, so the background step can read the remark
                        // after the dialog closes.
                        new CalApproveDisApprove().execute();
                        dialog_leave.cancel();
                    }
                } catch (Exception e) {
                }

            }
        });

        btn_disapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_leave.cancel();

            }
        });


        dialog_leave.show();

    }

    /**
     * Builds an approved or disapproved message for employee_name, depending on status_type, and
     * sends it with the device token to the sendNotificationToApp callable function of the named
     * Firebase app.
     */
    private void prepNotification(String device_token) {

        System.out.println("token=====" + device_token);
        String message= "";

        if(status_type!=null && status_type.length()!=0 && status_type.equals("1")){
            message = "Dear " + employee_name + ", your leave request approved.";
        }else{
            message = "Dear " + employee_name + ", your leave request disapproved.";
        }

        // The options point at a second Firebase project registered under the name "daytrackfcs",
        // separate from the app's default FirebaseApp.
        FirebaseOptions options = new FirebaseOptions.Builder().setApiKey(getString(com.renvonor.R.string.daytrackfcs_key)).setApplicationId("YOUR_FIREBASE_APP_ID").setDatabaseUrl("https://functions-db.example/").setProjectId("YOUR_FIREBASE_PROJECT_ID").build();
        try {
            // initializeApp throws IllegalStateException when an app with this name already
            // exists, so the catch lets repeat calls fall through to getInstance, which returns
            // the existing instance.
            FirebaseApp.initializeApp(UserViewRequestDetailesActivity.this, options, "daytrackfcs");
            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }
        FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));

        String notification_category = "lEAVE REQUEST";

        Map<String, Object> data = new HashMap<>();
        data.put("notification_category", notification_category);
        data.put("message_body", message);
        data.put("fid", "");
        data.put("imageurl", "");
        data.put("title", "renvoNor");
        data.put("device_token", device_token);


        System.out.println("data======" + data);

        mFunctions
                .getHttpsCallable("sendNotificationToApp")
                .call(data)
                .continueWith(new Continuation<HttpsCallableResult, String>() {
                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        // This continuation runs on either success or failure, but if the task
                        // has failed then getResult() will throw an Exception which will be
                        // propagated down.

                        if (task.isSuccessful()) {
                            System.out.println("totalAppUser66=======");
                            System.out.println("Creation111======" + String.valueOf(task.getResult()));

                        } else {
                            System.out.println("notisSuccessful======");

                            System.out.println("resultgetException2222======" + task.getException());
                        }

                        String result = task.getResult().getData().toString();
                        if (result != null && result.length() != 0) {

                            System.out.println("resulttotalAppUser======" + result);
                        }
                        return result;
                    }
                });

    }

    /**
     * Downloads the attachment from the URL passed to execute and shows it in img_view, holding
     * mProgressDialog open while it loads.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            mProgressDialog = new ProgressDialog(UserViewRequestDetailesActivity.this);
            mProgressDialog.setTitle("Please wait....");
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
            InputStream input = null;
            try {
                // Download Image from URL
                input = new java.net.URL(imageURL).openStream();
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (java.io.IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return bitmap;
        }

        /**
         * Runs on the main thread; a null result clears the thumbnail instead of failing, and the
         * dialog is dismissed in both cases.
         */
        @Override
        protected void onPostExecute(Bitmap result) {
            // Set the bitmap into ImageView
            img_view.setImageBitmap(result);
            // Close progressdialog
            mProgressDialog.dismiss();
        }
    }

    /**
     * Fetches the leave dates for user_recid and leave_number from the getLeaveDetailByLeaveNumber
     * callable and shows them in listview. doInBackground only starts the call and returns at
     * once, so onPostExecute runs before the response arrives; the continuation, on the main
     * thread, does the list update and dismisses prgDialog.
     */
    public class CallLeaveRequestDetails extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... urls) {
            try {

                FirebaseOptions options = new FirebaseOptions.Builder().setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId(
                                "YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://functions-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID").build();
                // Same named-app setup as in prepNotification; whichever code runs first creates
                // the "daytrackfcs" app and later runs reuse it.
                try {
                    FirebaseApp.initializeApp(UserViewRequestDetailesActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseFunctions mFunctions_emp = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));

                SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
                String fromDate = sd.format(new Date());

                // The function is asked for one leave by client, user and leave number;
                // leave_number comes from the Intent extras.
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("users_recid", user_recid);
                data.put("leave_number", leave_number);

                System.out.println("data=====" + data);

                mFunctions_emp
                        .getHttpsCallable("getLeaveDetailByLeaveNumber")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                }
                                // Dismissed before getResult so the dialog closes on both paths,
                                // since getResult throws when the call failed.
                                prgDialog.dismiss();
                                String result = task.getResult().getData().toString();
                                if (result != null && result.length() != 0) {
                                    System.out.println("ViewUserresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);

                                        // Expects an object with a status string; "success" comes
                                        // with a data array, anything else with a msg string shown
                                        // as a toast.
                                        String status = jsonResponse.getString("status");
                                        if (status != null && status.equals("success")) {

                                            JSONArray ja_data = jsonResponse.getJSONArray("data");
                                            rowItems_leave = new ArrayList<ReportingManagerItem>();
                                            for (int i = 0; i < ja_data.length(); i++) {
                                                // getString coerces an object element to its JSON
                                                // text, so elements may be JSON objects or JSON
                                                // strings and both are parsed the same way.
                                                String json_array_reult = ja_data.getString(i);
                                                System.out.println("json_array_reult======" + json_array_reult);

                                                JSONObject jsonjson = new JSONObject(json_array_reult);
                                                System.out.println("jsonjson======" + jsonjson);
                                                // Every key is read with getString, so a row missing
                                                // any of these ten keys throws JSONException, the
                                                // catch below runs, and the list keeps its previous
                                                // adapter.
                                                String leave_recid = jsonjson.getString("leave_recid");
                                                String leave_date = jsonjson.getString("leave_date");
                                                String approval_status = jsonjson.getString("approval_status");
                                                String approval_remarks = jsonjson.getString("approval_remarks");
                                                String approval_on = jsonjson.getString("approval_on");
                                                String leave_approved_by = jsonjson.getString("leave_approved_by");

                                                String rm_approval_status = jsonjson.getString("rm_approval_status");
                                                String rm_leave_approved_by = jsonjson.getString("rm_leave_approved_by");
                                                String rm_approval_remarks = jsonjson.getString("rm_approval_remarks");
                                                String rm_approval_on = jsonjson.getString("rm_approval_on");

                                                ReportingManagerItem rowItem = new ReportingManagerItem(leave_recid, leave_date, approval_status, approval_remarks,approval_on,rm_approval_status,rm_leave_approved_by,rm_approval_remarks,rm_approval_on,leave_approved_by);
                                                rowItems_leave.add(rowItem);
                                            }
                                            System.out.println("rowItems_employee===" + rowItems_leave.size());

                                            listview.setVisibility(View.VISIBLE);
                                            // A new adapter wraps the freshly built list; check
                                            // boxes in its rows write into hashMap_array.
                                            CustomBaseAdapter adapter = new CustomBaseAdapter(UserViewRequestDetailesActivity.this, rowItems_leave);
                                            listview.setAdapter(adapter);

                                            prgDialog.dismiss();
                                        } else {
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(UserViewRequestDetailesActivity.this, msg, Toast.LENGTH_LONG).show();
                                            prgDialog.dismiss();
                                            // On a non-success status the list is hidden rather
                                            // than left showing older rows.
                                            listview.setVisibility(View.GONE);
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
                System.out.println("Exception======" + e);
                prgDialog.dismiss();
            }

            return null;

        }

        @Override
        protected void onPostExecute(Void myString) {
            System.out.println("searchresultsearchresult=");


        }
    }

    /**
     * Renders one row per leave date with the admin and reporting manager decisions, remarks and
     * who acted; each row's check box adds or removes that date in the activity's hashMap_array.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<ReportingManagerItem> rowItems;
        boolean[] itemChecked;


        public CustomBaseAdapter(Context context, List<ReportingManagerItem> items) {
            this.context = context;
            this.rowItems = items;
            itemChecked = itemChecked;
        }

        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        /**
         * Returns the index of the first element equal to the item at position, which is position
         * itself unless an earlier element compares equal.
         */
        @Override
        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        /*private view holder class*/
        private class ViewHolder {
            CheckBox checkBox;
            ImageView image_approve;
            TextView txt_date, txt_date_admin_status, txt_date_admin_status_update_by,
                    txt_date_rm_status, txt_date_rm_approved_by,txt_date_status_rm_remarks,txt_date_admin_status_remarks;
            LinearLayout linear1;
            ImageView imageView;
        }

        /**
         * Inflates a row and its ViewHolder only when there is no recycled view; otherwise reuses
         * the holder stored in the view's tag. Every branch below sets visibility explicitly so a
         * recycled row does not keep another row's state.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            ReportingManagerItem rowItem = (ReportingManagerItem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.reporting_manager_leave_date_item, null);
                holder = new ViewHolder();
                holder.txt_date = (TextView) convertView.findViewById(R.id.txt_date);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);

                holder.image_approve = (ImageView) convertView.findViewById(R.id.image_approve);
                holder.txt_date_admin_status = (TextView) convertView.findViewById(R.id.txt_date_admin_status);
                holder.txt_date_admin_status_update_by = (TextView) convertView.findViewById(R.id.txt_date_admin_status_update_by);
                holder.txt_date_admin_status_remarks = (TextView) convertView.findViewById(R.id.txt_date_admin_status_remarks);

                holder.txt_date_rm_status = (TextView) convertView.findViewById(R.id.txt_date_rm_status);
                holder.txt_date_rm_approved_by = (TextView) convertView.findViewById(R.id.txt_date_rm_approved_by);
                holder.txt_date_status_rm_remarks = (TextView) convertView.findViewById(R.id.txt_date_status_rm_remarks);

                // The check box is hidden when the row is inflated, and no later step in this
                // method makes it visible again.
                holder.checkBox.setVisibility(View.GONE);
                holder.txt_date.setTypeface(typeface_bold);
                holder.txt_date_admin_status.setTypeface(typeface);
                holder.txt_date_admin_status_update_by.setTypeface(typeface);
                holder.txt_date_admin_status_remarks.setTypeface(typeface);

                holder.txt_date_rm_status.setTypeface(typeface);
                holder.txt_date_rm_approved_by.setTypeface(typeface);
                holder.txt_date_status_rm_remarks.setTypeface(typeface);

                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();


            // date_value is an activity field overwritten for each row drawn. The text shows
            // dd-MMM-yyyy followed by the weekday in brackets; a null date leaves whatever text a
            // recycled row already had.
            date_value = rowItem.getLeave_date();
            System.out.println("date_value======" + date_value);
            String day;
            if (date_value != null) {
                String display_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", date_value);
                day = formateDateFromstring("dd-MM-yyyy", "EEEE", date_value);
                holder.txt_date.setText(display_date + " [" + day + "]");
            }

            System.out.println("getAdmin_approval_status======" + rowItem.getAdmin_approval_status());
            // Admin codes: "0" pending in orange, "1" approved in green with the approved icon,
            // "2" on hold in green without icon, "3" rejected in red with the denied icon. Any
            // other non-empty code keeps the recycled row's text, colour and icon.
            if (rowItem.getAdmin_approval_status() != null && rowItem.getAdmin_approval_status().length() != 0) {
                holder.txt_date_admin_status.setVisibility(View.VISIBLE);
                if (rowItem.getAdmin_approval_status().equals("0")) {
                    holder.txt_date_admin_status.setText("Admin Action Pending");
                    holder.txt_date_admin_status.setTextColor(Color.parseColor("#FF9900"));
                    holder.image_approve.setVisibility(View.GONE);

                } else if (rowItem.getAdmin_approval_status().equals("1")) {
                    holder.txt_date_admin_status.setText("Approved By Admin");
                    holder.image_approve.setVisibility(View.VISIBLE);
                    holder.image_approve.setBackgroundResource(R.drawable.leave_approved);
                    holder.txt_date_admin_status.setTextColor(Color.parseColor("#4CAF50"));

                } else if (rowItem.getAdmin_approval_status().equals("2")) {
                    holder.txt_date_admin_status.setText("On hold By Admin");
                    holder.image_approve.setVisibility(View.GONE);
                    holder.txt_date_admin_status.setTextColor(Color.parseColor("#4CAF50"));
                } else if (rowItem.getAdmin_approval_status().equals("3")) {
                    holder.txt_date_admin_status.setText("Rejected By Admin");
                    holder.txt_date_admin_status.setTextColor(Color.parseColor("#F44336"));
                    holder.image_approve.setVisibility(View.VISIBLE);
                    holder.image_approve.setBackgroundResource(R.drawable.leave_denied);
                }
            } else {
                holder.image_approve.setVisibility(View.GONE);
                holder.txt_date_admin_status.setVisibility(View.GONE);
            }

            System.out.println("getLeave_approved_by3333======" + rowItem.getLeave_approved_by());

            // Approver name and approval time are joined with a space and shown only when an
            // approver name exists.
            if (rowItem.getLeave_approved_by() != null && rowItem.getLeave_approved_by().length() != 0) {
                holder.txt_date_admin_status_update_by.setVisibility(View.VISIBLE);
                holder.txt_date_admin_status_update_by.setText(rowItem.getLeave_approved_by() + " " + rowItem.getApproval_on());
            } else {
                holder.txt_date_admin_status_update_by.setVisibility(View.GONE);
            }

            if (rowItem.getApproval_remarks() != null && rowItem.getApproval_remarks().length() != 0) {
                holder.txt_date_admin_status_remarks.setVisibility(View.VISIBLE);
                holder.txt_date_admin_status_remarks.setText(rowItem.getApproval_remarks());
                holder.txt_date_admin_status_remarks.setTypeface(typeface, Typeface.ITALIC);
            } else {
                holder.txt_date_admin_status_remarks.setVisibility(View.GONE);
            }

            // Reporting manager codes: "0" pending in orange, "1" approved in green, "3" declined
            // in red; other non-empty codes keep the recycled row's text and colour.
            if (rowItem.getRm_approval_status() != null && rowItem.getRm_approval_status().length() != 0) {
                holder.txt_date_rm_status.setVisibility(View.VISIBLE);
                if (rowItem.getRm_approval_status().equals("0")) {
                    holder.txt_date_rm_status.setText("Reporting Manager Action Pending");
                    holder.txt_date_rm_status.setTextColor(Color.parseColor("#FF9900"));
                } else if (rowItem.getRm_approval_status().equals("1")) {
                    holder.txt_date_rm_status.setText("Approved By Reporting Manager");
                    holder.txt_date_rm_status.setTextColor(Color.parseColor("#4CAF50"));

                } else if (rowItem.getRm_approval_status().equals("3")) {
                    holder.txt_date_rm_status.setText("Declined By Reporting Manager");
                    holder.txt_date_rm_status.setTextColor(Color.parseColor("#F44336"));
                }
            } else {
                holder.txt_date_rm_status.setVisibility(View.GONE);
            }

            System.out.println("getRm_leave_approved_by===" + rowItem.getRm_leave_approved_by());

            if (rowItem.getRm_leave_approved_by() != null && rowItem.getRm_leave_approved_by().length() != 0) {
                holder.txt_date_rm_approved_by.setVisibility(View.VISIBLE);
                holder.txt_date_rm_approved_by.setText(rowItem.getRm_leave_approved_by() + " " + rowItem.getRm_approval_on());
            } else {
                holder.txt_date_rm_approved_by.setVisibility(View.GONE);
            }

            if (rowItem.getRm_approval_remarks() != null && rowItem.getRm_approval_remarks().length() != 0) {
                holder.txt_date_status_rm_remarks.setVisibility(View.VISIBLE);
                holder.txt_date_status_rm_remarks.setTypeface(typeface, Typeface.ITALIC);
                holder.txt_date_status_rm_remarks.setText(rowItem.getRm_approval_remarks());
            } else {
                holder.txt_date_status_rm_remarks.setVisibility(View.GONE);
            }

            // A local copy is needed because the anonymous listener may only capture effectively
            // final variables, and holder is assigned in two branches.
            ViewHolder finalHolder = holder;
            // The listener is set again on every getView call, so a recycled check box acts on the
            // item now shown rather than on the row it was first built for.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("checkBox==");
                    String date_array_date = rowItem.getLeave_date();
                    String leave_recid = rowItem.getLeave_recid();
                    try {
                        // Ticking puts leave_recid to leave_date into hashMap_array and unticking
                        // removes that key; both buttons and the dialog read this map.
                        if (finalHolder.checkBox.isChecked()) {
                            hashMap_array.put(leave_recid, date_array_date);
                        } else {
                            hashMap_array.remove(leave_recid);
                        }

                        System.out.println("hashMap_array===" + hashMap_array);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return convertView;
        }
    }

    /**
     * Read-only list of the selected dates used inside the confirmation dialog; each row shows
     * only the formatted date and weekday.
     */
    public class CustomBaseAdapter_select_date extends BaseAdapter {
        Context context;
        List<ReportingManagerItem> rowItems;
        boolean[] itemChecked;

        public CustomBaseAdapter_select_date(Context context, List<ReportingManagerItem> items) {
            this.context = context;
            this.rowItems = items;
            itemChecked = itemChecked;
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
            CheckBox checkBox;
            ImageView image_approve;
            TextView txt_date, txt_date_admin_status, txt_date_admin_status_update_by,
                    txt_date_rm_status, txt_date_rm_approved_by,txt_date_status_rm_remarks,txt_date_admin_status_remarks;
            LinearLayout linear1;
            ImageView imageView;
        }

        /**
         * Uses its own layout holding only txt_date; the other ViewHolder fields stay null.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            ReportingManagerItem rowItem = (ReportingManagerItem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.reporting_manager_leave_selected_date, null);
                holder = new ViewHolder();
                holder.txt_date = (TextView) convertView.findViewById(R.id.txt_date);
                holder.txt_date.setTypeface(typeface);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            date_value = rowItem.getLeave_date();
            System.out.println("date_value======" + date_value);
            String day;
            // As in CustomBaseAdapter, a null date leaves a recycled row's previous text in place.
            if (date_value != null) {
                String display_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", date_value);
                day = formateDateFromstring("dd-MM-yyyy", "EEEE", date_value);
                holder.txt_date.setText(display_date + " [" + day + "]");
            }


            return convertView;
        }
    }

    /**
     * Sends the reporting manager's decision for every ticked date to the
     * approveDisapproveLeaveRequest callable. Like CallLeaveRequestDetails, doInBackground only
     * starts the call and the continuation handles the reply on the main thread.
     */
    public class CalApproveDisApprove extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... urls) {
            try {

                FirebaseOptions options = new FirebaseOptions.Builder().setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId(
                                "YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://functions-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID").build();
                try {
                    FirebaseApp.initializeApp(UserViewRequestDetailesActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseFunctions mFunctions_emp = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));

                SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
                String fromDate = sd.format(new Date());

                // Both arrays are filled in the same pass over the map, so index i of leave_recid
                // and index i of leave_date always refer to the same row.
                Iterator keySetIterator = hashMap_array.keySet().iterator();
                System.out.println("keykeykeykey==" + keySetIterator);

                JSONArray jsonArray_leave_recid = new JSONArray();
                JSONArray jsonArray_leave_date = new JSONArray();
                while (keySetIterator.hasNext()) {
                    String key = (String) keySetIterator.next();
                    String leave_date = hashMap_array.get(key);
                    // The server gets yyyy-MM-dd; a stored date that does not parse as dd-MM-yyyy
                    // is sent as an empty string.
                    String date_formate = formateDateFromstring("dd-MM-yyyy", "yyyy-MM-dd", leave_date);
                    System.out.println("valueeee==" + date_formate);

                    jsonArray_leave_date.put(date_formate);
                    jsonArray_leave_recid.put(key);
                }
                // Reads the remark typed into the confirmation dialog, because
                // ReportingManagerApprovalStatus repointed edtremark there.
                String remarks = edtremark.getText().toString();

                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("users_recid", user_recid);
                // user_type "rm" marks the decision as the reporting manager's;
                // request_approved_by is the logged-in employee_id, while users_recid is the
                // employee whose leave is decided.
                data.put("user_type", "rm");
                data.put("request_approved_by", employee_id);
                data.put("leave_recid", jsonArray_leave_recid);
                data.put("leave_date", jsonArray_leave_date);
                data.put("approval_remark", remarks);
                // Exactly one of approved and disapprove is "1", as set by the button handlers;
                // onhold is always sent empty from this screen.
                data.put("approved", approve_status);
                data.put("disapprove", disapprove_status);
                data.put("onhold", "");
                data.put("device_token", firebase_reg_id);
                data.put("fid", "111");
                data.put("employee_name",employee_name);
                data.put("rm_name",kusername);
                data.put("leave_category",leave_category_name);

                System.out.println("data=====" + data);

                mFunctions_emp
                        .getHttpsCallable("approveDisapproveLeaveRequest")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                    new CallLeaveRequestDetails().execute();
                                }
                                prgDialog.dismiss();
                                String result = task.getResult().getData().toString();
                                if (result != null && result.length() != 0) {
                                    System.out.println("ViewUserresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);

                                        String status = jsonResponse.getString("status");
                                        // On success the server's msg is shown and
                                        // ReportingManagerRequestLeave is opened with the employee
                                        // and user identifiers it needs to list that employee's
                                        // requests.
                                        if (status != null && status.equals("success")) {

                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(UserViewRequestDetailesActivity.this, msg, Toast.LENGTH_LONG).show();

                                            prgDialog.dismiss();
                                            Intent intent = new Intent(UserViewRequestDetailesActivity.this, ReportingManagerRequestLeave.class);
                                            intent.putExtra("employee_name", employee_name);
                                            intent.putExtra("mobilenumber", mobilenumber);
                                            intent.putExtra("employee_recid", select_employee_recid);
                                            intent.putExtra("firebase_reg_id", firebase_reg_id);
                                            intent.putExtra("user_recid", user_recid);
                                            startActivity(intent);
                                        } else {
                                            // A non-success status only shows the server's msg,
                                            // leaving the screen and the selection as they are for
                                            // a retry.
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(UserViewRequestDetailesActivity.this, msg, Toast.LENGTH_LONG).show();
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
                System.out.println("Exception======" + e);
                prgDialog.dismiss();
            }

            return null;

        }

        @Override
        protected void onPostExecute(Void myString) {
            System.out.println("searchresultsearchresult=");


        }
    }

    /**
     * Posts the client, user and leave number as a form to a PHP service and parses its
     * employeeLeaveData array into rowItems, reporting the outcome through the status field to
     * onPostExecute.
     */
    private class Call_webservice extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();


        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                BasicHttpParams httpParameters = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
                HttpConnectionParams.setSoTimeout(httpParameters, 10000);

                httpclient = new DefaultHttpClient(httpParameters);
                try {
                    // HttpPost request url
                    httpclient = new DefaultHttpClient();
                    httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/get_employee_leave_details.php");
                    // The 2 is only the list's initial capacity; it grows to hold all four pairs.
                    nameValuePairs = new ArrayList<NameValuePair>(2);
                    nameValuePairs.add(new BasicNameValuePair("clients_recid", kclientid));
                    nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
                    nameValuePairs.add(new BasicNameValuePair("leave_number", leave_number));
                    nameValuePairs.add(new BasicNameValuePair("team_lead_recid", ""));

                    System.out.println("nameValuePairs" + nameValuePairs);

                    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    BasicResponseHandler responseHandler = new BasicResponseHandler();
                    // BasicResponseHandler returns the body as a string for status codes below 300
                    // and throws HttpResponseException otherwise, which the generic catch below
                    // maps to "server".
                    final String response = httpclient.execute(httppost, responseHandler);
                    System.out.println("responseresponseresponse===" + response);


                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        status = jsonResponse.getString("status");

                        System.out.println("statusresult==" + status);

                        // status is assigned before this check, so the value seen by onPostExecute
                        // is the server's own status when the JSON parses.
                        if (status.equals("success")) {

                            rowItems = new ArrayList<RequestLeaveItem>();
                            // getJSONArray throws when the key is missing, sending control to the
                            // JSONException catch; inside each row optString returns "" for a
                            // missing key instead of throwing.
                            JSONArray array_data = jsonResponse.getJSONArray("employeeLeaveData");
                            System.out.println("array_data====" + array_data.length());

                            for (int i = 0; i < array_data.length(); i++) {
                                JSONObject leaveObject = array_data.getJSONObject(i);
                                System.out.println("jojojojojojo====" + leaveObject);

                                String leave_date = leaveObject.optString("leave_date");
                                String leave_status = leaveObject.optString("leave_status");
                                String status_remarks = leaveObject.optString("status_remarks");

                                String leave_updated_by = leaveObject.optString("leave_updated_by");
                                String leave_status_update_date = leaveObject.optString("leave_status_update_date");
                                String leave_status_update_time = leaveObject.optString("leave_status_update_time");

                                System.out.println("leave_employee_name====" + leave_date);

                                RequestLeaveItem rowItem = new RequestLeaveItem(leave_status, leave_date, status_remarks, leave_updated_by,
                                        leave_status_update_date, leave_status_update_time, leave_status_update_time);

                                rowItems.add(rowItem);
                            }

                            System.out.println("rowItems======" + rowItems.size());
                        } else {
                            System.out.println("elseelse");
                        }

                    } catch (JSONException e) {
                        System.out.println("JSONException====");
                        prgDialog.dismiss();

                    }
                }  // Connection Time Out Catch

                catch (ConnectTimeoutException cte) {
                    prgDialog.dismiss();
                    status = "timeout";
                } catch (SocketTimeoutException ste) {
                    prgDialog.dismiss();
                    status = "timeout";
                } catch (Exception ec) {
                    prgDialog.dismiss();
                    status = "server";
                }


            } catch (Exception e) {
                // Any failure outside the request block, such as building the client, is reported
                // as a timeout.
                status = "timeout";
            }
            return null;

        }

        /**
         * Runs on the main thread after doInBackground; it maps status to the timeout alert, the
         * server alert, a visible list, or a "No Record Found" toast with the list hidden.
         */
        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            if ("timeout".equals(status)) {
                showtimeoutalert();
            } else if ("server".equals(status)) {
                servererroralert();
            } else if ("success".equals(status)) {
                prgDialog.dismiss();
                System.out.println("success===");
                listview.setVisibility(View.VISIBLE);
            } else {
                listview.setVisibility(View.GONE);

                Toast.makeText(UserViewRequestDetailesActivity.this, "No Record Found.", Toast.LENGTH_LONG).show();
            }

        }
    }
}
