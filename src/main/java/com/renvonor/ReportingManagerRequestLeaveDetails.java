/*
 * Shows a reporting manager one employee's leave request, lists every requested day with its admin
 * and reporting-manager decisions, and sends the manager's approve or reject verdict for the
 * ticked days to Firebase callable functions. onCreate reads server and login settings from
 * DatabaseHandler and takes the request from the launching Intent's extras. It then starts
 * DownloadImage for the attachment and CallLeaveRequestDetails, whose callback fills the ListView
 * through CustomBaseAdapter. Row checkboxes record ticked days in hashMap_array, and the Approve
 * and Reject buttons set the status fields and open the dialog built by
 * ReportingManagerApprovalStatus, which swaps edtremark for its own remark box. Confirming runs
 * CalApproveDisApprove, which sends hashMap_array, the status fields and that remark, then opens
 * ReportingManagerRequestLeave on success or reloads the details when the call fails.
 */
package com.renvonor;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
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
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportingManagerRequestLeaveDetails extends AppCompatActivity {
    ListView listview;
    /**
     * timeStamp is formatted once in onCreate, in the device's default time zone, and appended to
     * both error alerts, so it records when the screen opened, not when the error happened.
     */
    private String timeStamp, kusername, kuserid, kclientid, khostname, fromdate, todate;
    String approve_status, disapprove_status;
    /**
     * rowItems_leave holds the days returned by getLeaveDetailByLeaveNumber; rowItems_select_date
     * is rebuilt from hashMap_array each time the confirmation dialog opens.
     */
    ArrayList<ReportingManagerItem> rowItems_leave, rowItems_select_date;
    ArrayList<RequestLeaveItem> rowItems;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    /**
     * edtremark first points at the screen's remark box, but ReportingManagerApprovalStatus
     * reassigns it to the dialog's box, and from then on leavecondition and CalApproveDisApprove
     * read the dialog's text.
     */
    EditText edtremark, inputSearch;
    AdminViewRequestLeaveActivity.CustomBaseAdapter adapter;
    List<NameValuePair> nameValuePairs;
    /**
     * status_type is "1" after Approve and "0" after Reject; it picks the dialog's button label
     * and the word used in prepNotification. status is written only by Call_webservice and selects
     * its result branch.
     */
    private String server_domain, protocol,status_type,employee_name,leave_category_name,
            leave_category_color_code,date_value,firebase_reg_id,attach_image_url,
            leave_number,user_recid,firebase_database_url,firebase_storage_url,mobilenumber,
            select_employee_recid,employee_id,status;

    CircularImageView img_view,img_circle_view;
    RelativeLayout relativeshow;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    SessionManager session;
    TextView text_remarks_name;
    CheckBox checkBox_select_all;
    private String day_name;
    boolean checkBox_value = false;
    boolean[] itemChecked;
    Typeface typeface, typeface_bold;
    Boolean isInternetPresent = false;
    Dialog dialog_leave;
    ConnectionDetector cd;
    float total_due_amount;
    private String actionbarcolor, actionbartext_color;
    /**
     * Ticked days, keyed by leave_recid with the leave date string from the server as value.
     * Ticking the same recid again replaces the entry, so a day is sent once. A HashMap keeps no
     * insertion order, so the dialog list and the JSON arrays follow hash order rather than list
     * order.
     */
    HashMap<String, String> hashMap_array = new HashMap<>();
    /**
     * prgDialog is shared by CallLeaveRequestDetails, CalApproveDisApprove and Call_webservice; it
     * is shown in onPreExecute but the Firebase tasks dismiss it from their callbacks, since those
     * finish after doInBackground returns. mProgressDialog belongs to DownloadImage alone.
     */
    ProgressDialog prgDialog, mProgressDialog;
    /**
     * Setup order matters: the progress dialog must exist before any task starts, and settings and
     * extras must be loaded before the views are filled and before CallLeaveRequestDetails reads
     * kclientid, user_recid and leave_number.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reporting_manager_leave_details);
        cd = new ConnectionDetector(getApplicationContext());
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        // The user cannot cancel it, so each path of a task that shows it has to dismiss it.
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


        // The two Quicksand faces are loaded once here and reused by both adapters and the
        // confirmation dialog.
        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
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

        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date myDate = new Date();
        timeStamp = formatter.format(myDate);
        System.out.println("timeStamp===" + timeStamp);

        // Only the first stored row is used. If the list is empty or a getter fails, server_domain
        // and protocol stay null, and the checks below then fill in fixed values, as they do for
        // empty strings; only Call_webservice reads them.
        ArrayList<ArchiveReportItem> webservicelist = dbHandler.get_webservice_name();
        if (webservicelist.size() > 0) {
            System.out.println("loginsize==" + webservicelist.size());
            try {
                server_domain = webservicelist.get(0).getServer_domain();
                protocol = webservicelist.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {
            }
        }
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "tracker.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }

        // With no stored login row, get(0) throws and the empty catch leaves every login field
        // null, so later requests carry null client and approver ids.
        @SuppressLint("SimpleDateFormat") ArrayList<LoginDetails> loginlist = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + loginlist.size());
        try {
            kusername = loginlist.get(0).getUsername();
            kclientid = loginlist.get(0).getClientid();
            kuserid = loginlist.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = loginlist.get(0).getHost();
            firebase_database_url = loginlist.get(0).getFirebase_database_url();
            firebase_storage_url = loginlist.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);

            // A null stored value is replaced by a fixed default; an empty string is kept as
            // stored.
            if (firebase_database_url != null) {
                firebase_database_url = firebase_database_url;
            } else {
                firebase_database_url = "https://your-default-project.firebaseio.com/";
            }
            if (firebase_storage_url != null) {
                firebase_storage_url = firebase_storage_url;
            } else {
                firebase_storage_url = "gs://your-default-project.appspot.com";
            }
            System.out.println("khostname==" + khostname);
            actionbarcolor = loginlist.get(0).getActionbarcolor();
            System.out.println("actionbarcolor==" + actionbarcolor);
            actionbartext_color = loginlist.get(0).getActionbarcolor_text_color();
            System.out.println("actionbartext_color==" + actionbartext_color);
            employee_id = loginlist.get(0).getEmployee_id();

        } catch (Exception m) {
        }
        // getExtras() must not be null, so the screen has to be started with these extras, though
        // any single extra may still be missing and come back null. leave_category_color_code has
        // to be a string Color.parseColor accepts, such as "#4CAF50", or the parseColor calls
        // below throw and onCreate fails.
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

        // The attachment is downloaded and made tappable only when the extra is present; an empty
        // or unreachable URL ends in a null bitmap inside DownloadImage.
        if (attach_image_url != null) {
            img_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ReportingManagerRequestLeaveDetails.this, ViewExpanseImage.class);
                    intent.putExtra("image_path", attach_image_url);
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
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setStroke(1, Color.parseColor("#E0E0E0"));
        gd.setCornerRadius(10);
        gd.setColor(Color.parseColor(leave_category_color_code));
        text_category.setBackgroundDrawable(gd);

        try {
            // Dates arrive as dd-MM-yyyy and are shown as dd-MMM-yyyy with English month
            // abbreviations; a one-day request shows one date, otherwise "from to to". A date that
            // fails to parse becomes "", so two unparsable dates compare equal and give an empty
            // label.
            String fromdate_new = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", fromdate);
            String todate_new = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", todate);
            if (fromdate_new.equals(todate_new)) {
                text_leave_date.setText(fromdate_new);
            } else {
                text_leave_date.setText(fromdate_new + " to " + todate_new);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        text_category_color_code.setBackgroundColor(Color.parseColor(leave_category_color_code));
        // Without a connection the list is never loaded, so nothing can be ticked and both buttons
        // only show the "Please select date." toast.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            new CallLeaveRequestDetails().execute();
        } else {
            Toast.makeText(ReportingManagerRequestLeaveDetails.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
        }

        // Approve sets approve_status to "1" and clears disapprove_status; Reject does the
        // opposite, so exactly one of the pair is "1". Both go unchanged into the approved and
        // disapprove fields of CalApproveDisApprove. Nothing is sent until the dialog is
        // confirmed.
        btn_approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hashMap_array.size() > 0) {
                    status_type = "1";
                    disapprove_status = "";
                    approve_status = "1";
                    ReportingManagerApprovalStatus();
                } else {
                    Toast.makeText(ReportingManagerRequestLeaveDetails.this, "Please select date.", Toast.LENGTH_LONG).show();
                }
            }
        });

        btn_disapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hashMap_array.size() > 0) {
                    disapprove_status = "1";
                    approve_status = "";
                    status_type = "0";
                    ReportingManagerApprovalStatus();
                } else {
                    Toast.makeText(ReportingManagerRequestLeaveDetails.this, "Please select date.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Returns true only when at least one day is ticked and the remark box holds text; otherwise
     * it shows a toast naming the missing input and returns false. The selection check runs first,
     * so with neither input given only the date toast appears.
     */
    public boolean leavecondition() {
        if (hashMap_array.size() > 0) {
            if (edtremark.getText() == null || edtremark.getText().toString().length() == 0) {
                Toast.makeText(ReportingManagerRequestLeaveDetails.this, "Dear User, Please enter additional information.", Toast.LENGTH_LONG).show();
                return false;
            } else {
                return true;
            }
        } else {
            Toast.makeText(ReportingManagerRequestLeaveDetails.this, "Dear User, Please select date.", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Acknowledgement dialog whose OK button only closes it; Call_webservice shows it when its
     * status is "timeout".
     */
    public void showtimeoutalert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.[" + timeStamp + "]</font>"));
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.show();
    }

    /**
     * Call_webservice shows this when an exception escapes its request and status becomes
     * "server".
     */
    public void servererroralert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection.[" + timeStamp + "]</font>"));
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.show();
    }

    /**
     * Reformats a date string between two SimpleDateFormat patterns using the English locale, so
     * month and weekday names stay English on any device. A parse error gives an empty string
     * instead of an exception. SimpleDateFormat is lenient by default, so out-of-range fields roll
     * over: day 32 of month 01 parses as day 1 of month 02.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {
        Date parsed = null;
        String outputDate = "";
        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);
        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);
        } catch (ParseException e) {
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

        return outputDate;
    }

    /*
    From Date And To Date Difference Count Days
     */
    public int getCountOfDays(String createdDateString, String expireDateString) {
        // Parses both dd-MM-yyyy dates in the default time zone and divides the millisecond gap by
        // 86,400,000, truncating toward zero: two days apart gives 172,800,000 / 86,400,000 = 2,
        // and reversed arguments give -2. When a clock change falls between the dates a one-day
        // gap can be 23 hours, 0.958 days, which truncates to 0. If either string fails to parse,
        // its Date stays null and setTime throws.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Date startDate = null, endDate = null;
        try {
            startDate = format.parse(createdDateString);
            endDate = format.parse(expireDateString);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        Calendar startCalendar = new GregorianCalendar();
        startCalendar.setTime(startDate);
        Calendar endCalendar = new GregorianCalendar();
        endCalendar.setTime(endDate);
        long diffInMillis = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();
        return (int) (diffInMillis / (1000f * 60 * 60 * 24));
    }

    /*
    Shows the confirmation dialog listing the selected leave dates.
     */
    public void ReportingManagerApprovalStatus() {
        //custom dialog
        dialog_leave = new Dialog(this);
        // A new Dialog is built on every call and replaces dialog_leave. It reuses the request
        // fields loaded in onCreate and relies on status_type and hashMap_array having been set by
        // the button that opened it. Reassigning edtremark below makes the dialog's remark, not
        // the screen's, the one CalApproveDisApprove sends.
        dialog_leave.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_leave.setContentView(R.layout.reporting_manager_leave_approve_alert);
        dialog_leave.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        final TextView text_employee_name = (TextView) dialog_leave.findViewById(R.id.text_employee_name);
        final TextView text_category = (TextView) dialog_leave.findViewById(R.id.text_category);
        final TextView text_leave_number = (TextView) dialog_leave.findViewById(R.id.text_leave_number);
        final TextView text_category_color_code = (TextView) dialog_leave.findViewById(R.id.text_category_color_code);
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
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setStroke(1, Color.parseColor("#E0E0E0"));
        gd.setCornerRadius(10);
        gd.setColor(Color.parseColor(leave_category_color_code));
        text_category.setBackgroundDrawable(gd);
        text_category.setText(leave_category_name);
        text_category_color_code.setBackgroundColor(Color.parseColor(leave_category_color_code));
        // Only status_type "1" labels the confirm button Approve; "0", null or any other value
        // labels it Reject.
        if (status_type != null && status_type.equals("1")) {
            btn_approve.setText("Approve");
        } else {
            btn_approve.setText("Reject");
        }
        System.out.println("hashMap_array==" + hashMap_array);
        Iterator it = hashMap_array.keySet().iterator();
        System.out.println("keykeykeykey==" + it);
        // The dialog list is rebuilt from hashMap_array using the two-argument item of recid and
        // original date; the yyyy-MM-dd conversion here is only printed, while
        // CustomBaseAdapter_select_date formats the original value itself.
        rowItems_select_date = new ArrayList<ReportingManagerItem>();
        while (it.hasNext()) {
            String key = (String) it.next();
            String value = hashMap_array.get(key);
            String
                    date = formateDateFromstring("dd-MM-yyyy", "yyyy-MM-dd", value);
            System.out.println("valueeee==" + date);
            ReportingManagerItem item = new ReportingManagerItem(key, value);
            rowItems_select_date.add(item);

        }
        System.out.println("rowItems_select_date==" + rowItems_select_date.size());
        listview.setVisibility(View.VISIBLE);
        listview.setAdapter(new CustomBaseAdapter_select_date(ReportingManagerRequestLeaveDetails.this, rowItems_select_date));
        // The thumbnail is hidden in the dialog, so its click listener takes effect only if the
        // view is made visible again.
        img_circle_view.setVisibility(View.GONE);
        img_circle_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attach_image_url != null) {
                    Intent intent = new Intent(ReportingManagerRequestLeaveDetails.this, ViewExpanseImage.class);
                    intent.putExtra("image_path", attach_image_url);
                    startActivity(intent);
                }
            }
        });

        // Confirming requires a non-empty remark. The task starts before the dialog is cancelled
        // and reads edtremark later; the EditText still holds its text after the dialog closes.
        btn_approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (edtremark.getText() != null && edtremark.getText().toString().length() != 0) {
                        new CalApproveDisApprove().execute();
                        dialog_leave.cancel();
                    } else {
                        Toast.makeText(ReportingManagerRequestLeaveDetails.this, "Please enter remarks.", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {

                }
            }
        });

        // This button only closes the dialog and sends nothing; the ticks in hashMap_array and the
        // status fields stay as they are.
        btn_disapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_leave.cancel();
            }
        });
        dialog_leave.show();

    }

    /**
     * Builds a message that says "approved" only when status_type is "1" and sends it to the given
     * device token through the sendNotificationToApp callable function. FirebaseApp.initializeApp
     * throws when an app named "daytrackfcs" already exists, so the catch lets later calls fall
     * through to getInstance, which returns the existing app. The callable's reply is only logged.
     */
    private void prepNotification(String token) {
        System.out.println("token=====" + token);
        String status = "disapproved";
        if (status_type != null && status_type.length() != 0 && status_type.equals("1")) {
            status = "approved";
        }
        String msg = "Dear " + employee_name + ", your leave request " + status + ".";
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_FIREBASE_APP_ID")
                .setDatabaseUrl("https://your-project-id.firebaseio.com/")
                .setProjectId("your-project-id").build();

        try {
            FirebaseApp.initializeApp(ReportingManagerRequestLeaveDetails.this, options, "daytrackfcs");
            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }
        FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
        Map<String, Object> data = new HashMap<>();
        data.put("notification_category", "lEAVE REQUEST");
        data.put("message_body", msg);
        data.put("fid", "");
        data.put("imageurl", "");
        data.put("title", "renvoNor");
        data.put("device_token", token);
        System.out.println("data======" + data);
        mFunctions.getHttpsCallable("sendNotificationToApp")
                .call(data)
                .continueWith(new Continuation<HttpsCallableResult, String>() {
                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {

                        if (task.isSuccessful()) {
                            System.out.println("totalAppUser66=======");
                            System.out.println("Creation111======" + String.valueOf(task.getResult()));
                        } else {
                            System.out.println("notisSuccessful======");
                            Exception e = task.getException();
                            System.out.println("resultgetException2222======" + e);
                        }
                        // This runs after either branch; for a failed Task getResult throws, so
                        // the logging below is reached only on success.
                        String result = task.getResult().getData().toString();
                        if (result != null && result.length() != 0) {
                            System.out.println("resulttotalAppUser======" + result);
                        }
                        return result;

                    }
                });
    }

    /**
     * Fetches the attachment on a background thread and shows it in img_view. The progress dialog
     * opens in onPreExecute and closes in onPostExecute, which receives null after any download or
     * decode failure and so clears the image.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        // Before the tasks execution
        protected void onPreExecute() {
            super.onPreExecute();
            // Display progress dialog
            mProgressDialog = new ProgressDialog(ReportingManagerRequestLeaveDetails.this);
            mProgressDialog.setTitle("Please wait....");
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }

        // Do the task in background/non UI thread
        protected Bitmap doInBackground(String... URL) {
            // Only the first URL argument is used. Any exception, such as a malformed URL or a
            // network error, is logged and yields null, and BitmapFactory also returns null for
            // data it cannot decode; try-with-resources closes the stream either way.
            String imageURL = URL[0];
            System.out.println("imageURL===" + imageURL);
            Bitmap bitmap = null;
            try {
                // Download Image from URL
                try (InputStream input = new java.net.URL(imageURL).openStream()) {
                    // Decode Bitmap
                    bitmap = BitmapFactory.decodeStream(input);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        // When all async task done
        protected void onPostExecute(Bitmap result) {
            // Set the bitmap into ImageView
            img_view.setImageBitmap(result);
            // Close progressdialog
            mProgressDialog.dismiss();
        }
    }

    /**
     * Sends the manager's decision for every ticked day to the approveDisapproveLeaveRequest
     * callable function. doInBackground only builds the request and starts the call. The reply
     * arrives later in the continuation, which runs on the main thread after onPostExecute, so the
     * toasts, the dialog dismissal and startActivity all happen there.
     */
    public class CalApproveDisApprove extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {

            try {

                // Same named-app setup as prepNotification: the first initializeApp in the process
                // creates "daytrackfcs", later ones throw and are logged, and getInstance returns
                // the existing app in both cases.
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://your-project-id.firebaseio.com/")
                        .setProjectId("your-project-id").build();

                try {
                    FirebaseApp.initializeApp(ReportingManagerRequestLeaveDetails.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseFunctions approveDisapprove = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
                SimpleDateFormat formatter5 = new SimpleDateFormat("yyyy-MM-dd");
                Date date_new = new Date();
                String created_on = formatter5.format(date_new);
                Iterator it = hashMap_array.keySet().iterator();
                System.out.println("keykeykeykey==" + it);
                // jsonArray takes the leave_recid keys and jsonArray_new the matching dates
                // converted to yyyy-MM-dd, both filled in one pass, so index i in each describes
                // the same day. A single ticked day with recid "12" gives leave_recid ["12"] and
                // one date, and a date that fails to parse is sent as an empty string.
                JSONArray jsonArray = new JSONArray();
                JSONArray jsonArray_new = new JSONArray();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    String value = hashMap_array.get(key);
                    String
                            date = formateDateFromstring("dd-MM-yyyy", "yyyy-MM-dd", value);
                    System.out.println("valueeee==" + date);
                    jsonArray_new.put(date);
                    jsonArray.put(key);
                }


                // Read from the dialog's remark box, which ReportingManagerApprovalStatus assigned
                // to edtremark; the confirm button has already required it to be non-empty.
                String remarks = edtremark.getText().toString();

                // users_recid is the request owner's id from the Intent, while request_approved_by
                // is the logged-in employee_id. approved and disapprove carry the "1"/"" pair set
                // by the button, onhold is always empty, and user_type is fixed to "rm".
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("users_recid", user_recid);
                data.put("user_type", "rm");
                data.put("request_approved_by", employee_id);
                data.put("leave_recid", jsonArray);
                data.put("leave_date", jsonArray_new);
                data.put("approval_remark", remarks);
                data.put("approved", approve_status);
                data.put("disapprove", disapprove_status);
                data.put("onhold", "");
                data.put("device_token", firebase_reg_id);

                // fid is fixed to "111" here, while prepNotification sends an empty fid.
                data.put("fid", "111");
                data.put("employee_name", employee_name);
                data.put("rm_name", kusername);
                data.put("leave_category", leave_category_name);
                System.out.println("data=====" + data);
                approveDisapprove.getHttpsCallable("approveDisapproveLeaveRequest")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            // On a failed call the dialog is dismissed and the details are
                            // reloaded; getResult then throws for that failed Task, so only a
                            // successful call reaches the parsing below. The reply data is turned
                            // into a string and is expected to parse as a JSON object holding
                            // status and msg.
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {

                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("resultgetException2222======" + e);
                                    prgDialog.dismiss();
                                    new CallLeaveRequestDetails().execute();


                                }
                                String result = task.getResult().getData().toString();
                                if (result != null && result.length() != 0) {
                                    System.out.println("ViewUserresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        // On "success" the server's msg is toasted and
                                        // ReportingManagerRequestLeave opens with the employee
                                        // extras; this activity is not finished here. Any other
                                        // status toasts msg and leaves the screen and the ticks
                                        // unchanged.
                                        if (status != null && status.equals("success")) {
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(ReportingManagerRequestLeaveDetails.this, msg, Toast.LENGTH_LONG).show();
                                            prgDialog.dismiss();
                                            Intent intent = new Intent(ReportingManagerRequestLeaveDetails.this, ReportingManagerRequestLeave.class);
                                            intent.putExtra("employee_name", employee_name);
                                            intent.putExtra("mobilenumber", mobilenumber);
                                            intent.putExtra("employee_recid", select_employee_recid);
                                            intent.putExtra("firebase_reg_id", firebase_reg_id);
                                            intent.putExtra("user_recid", user_recid);
                                            startActivity(intent);
                                            return result;
                                        } else {
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(ReportingManagerRequestLeaveDetails.this, msg, Toast.LENGTH_LONG).show();
                                            prgDialog.dismiss();
                                        }
                                    } catch (Exception e) {
                                        // A reply that is not JSON, or lacks status or msg, ends
                                        // here and only dismisses the dialog.
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }

                                }
                                return result;
                            }
                        });

            } catch (Exception e) {
                // Errors raised while building or starting the request end here with no message to
                // the user.
                System.out.println("Exception======" + e);
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Loads every day of the request identified by client_recid, users_recid and leave_number from
     * getLeaveDetailByLeaveNumber and shows the days through a new CustomBaseAdapter. As in
     * CalApproveDisApprove, the reply is handled in a main-thread continuation after
     * doInBackground has returned.
     */
    public class CallLeaveRequestDetails extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {

            try {

                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://your-project-id.firebaseio.com/")
                        .setProjectId("your-project-id").build();

                try {
                    FirebaseApp.initializeApp(ReportingManagerRequestLeaveDetails.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
                SimpleDateFormat formatter5 = new SimpleDateFormat("yyyy-MM-dd");
                Date date_new = new Date();
                String created_on = formatter5.format(date_new);
                Map<String, String> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("users_recid", user_recid);
                data.put("leave_number", leave_number);
                System.out.println("data=====" + data);
                mFunctions.getHttpsCallable("getLeaveDetailByLeaveNumber")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {

                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("resultgetException2222======" + e);
                                    prgDialog.dismiss();

                                }
                                // Reached after either branch; for a failed Task getResult throws,
                                // so a failed fetch leaves the previous list in place.
                                String result = task.getResult().getData().toString();
                                if (result != null && result.length() != 0) {
                                    System.out.println("ViewUserresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        if (status != null && status.equals("success")) {

                                            // Each array element is read as a string and parsed
                                            // again as an object. getString throws when any of the
                                            // ten keys is missing, which drops the whole list: the
                                            // catch below dismisses the dialog and the adapter is
                                            // not replaced.
                                            JSONArray json_array = jsonResponse.getJSONArray("data");
                                            rowItems_leave = new ArrayList<>();
                                            for (int i = 0; i < json_array.length(); i++) {
                                                String json_array_reult = json_array.getString(i);
                                                System.out.println("json_array_reult======" + json_array_reult);
                                                JSONObject jsonjson = new JSONObject(json_array_reult);
                                                System.out.println("jsonjson======" + jsonjson);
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

                                                // leave_approved_by goes last, after rm_approval_on,
                                                // unlike the order the keys are read in; this
                                                // argument order has to match ReportingManagerItem's
                                                // constructor.
                                                ReportingManagerItem item = new ReportingManagerItem(leave_recid, leave_date, approval_status,
                                                        approval_remarks, approval_on, rm_approval_status, rm_leave_approved_by,
                                                        rm_approval_remarks, rm_approval_on, leave_approved_by);
                                                rowItems_leave.add(item);
                                            }
                                            System.out.println("rowItems_employee===" + rowItems_leave.size());
                                            listview.setVisibility(View.VISIBLE);
                                            // The new adapter reads hashMap_array for each
                                            // checkbox, so after a reload the days ticked earlier
                                            // stay ticked as long as their leave_recid is
                                            // unchanged.
                                            CustomBaseAdapter adapter = new CustomBaseAdapter(ReportingManagerRequestLeaveDetails.this, rowItems_leave);
                                            listview.setAdapter(adapter);
                                            prgDialog.dismiss();

                                        } else {
                                            // A non-success reply shows the server's msg and hides
                                            // the list; hashMap_array keeps any earlier ticks.
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(ReportingManagerRequestLeaveDetails.this, msg, Toast.LENGTH_LONG).show();
                                            prgDialog.dismiss();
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
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Binds one row per day of the request, showing the admin and reporting-manager decisions and
     * a checkbox that adds the day to hashMap_array or removes it. Rows are recycled through
     * ViewHolder, so any view a branch below leaves untouched keeps what the recycled row last
     * showed.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<ReportingManagerItem> rowItems;
        boolean[] itemChecked;

        public CustomBaseAdapter(Context context, List<ReportingManagerItem> rowItem) {
            this.context = context;
            this.rowItems = rowItem;
            this.itemChecked = itemChecked;
        }

        /*private view holder class*/
        private class ViewHolder {
            ImageView imageView,image_approve;
            TextView txt_date;
            CheckBox checkBox;
            LinearLayout linear1;
            TextView txt_date_admin_status,txt_date_admin_status_update_by,txt_date_admin_status_remarks;
            TextView txt_date_rm_status,txt_date_rm_approved_by,txt_date_status_rm_remarks;
        }

        public int getCount() {
            return rowItems.size();
        }

        public Object getItem(int position) {
            return rowItems.get(position);
        }

        /**
         * indexOf returns the position of the first equal item, so the id equals position unless
         * an earlier row compares equal.
         */
        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        /**
         * The date label and status lines are recomputed on every bind; date_value is an activity
         * field overwritten for each row, so it holds only the last bound row's date.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            CustomBaseAdapter.ViewHolder holder = null;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            final ReportingManagerItem preitem = (ReportingManagerItem) getItem(position);

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.reporting_manager_leave_date_item, null);
                holder = new CustomBaseAdapter.ViewHolder();
                holder.txt_date = (TextView) convertView.findViewById(R.id.txt_date);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
                holder.image_approve = (ImageView) convertView.findViewById(R.id.image_approve);
                holder.txt_date_admin_status = (TextView) convertView.findViewById(R.id.txt_date_admin_status);
                holder.txt_date_admin_status_update_by = (TextView) convertView.findViewById(R.id.txt_date_admin_status_update_by);
                holder.txt_date_admin_status_remarks = (TextView) convertView.findViewById(R.id.txt_date_admin_status_remarks);
                holder.txt_date_rm_status = (TextView) convertView.findViewById(R.id.txt_date_rm_status);
                holder.txt_date_rm_approved_by = (TextView) convertView.findViewById(R.id.txt_date_rm_approved_by);
                holder.txt_date_status_rm_remarks = (TextView) convertView.findViewById(R.id.txt_date_status_rm_remarks);
                holder.txt_date.setTypeface(typeface_bold);

                holder.txt_date_admin_status.setTypeface(typeface);
                holder.txt_date_admin_status_update_by.setTypeface(typeface);
                holder.txt_date_admin_status_remarks.setTypeface(typeface);

                holder.txt_date_rm_status.setTypeface(typeface);
                holder.txt_date_rm_approved_by.setTypeface(typeface);
                holder.txt_date_status_rm_remarks.setTypeface(typeface);
                convertView.setTag(holder);
            } else {
                holder = (CustomBaseAdapter.ViewHolder) convertView.getTag();
            }
            // A null date leaves txt_date untouched, so a recycled row keeps its old date text.
            // The label is dd-MMM-yyyy followed by the English weekday in brackets.
            date_value = preitem.getLeave_date();
            System.out.println("date_value======" + date_value);
            if (date_value != null) {
                String date_new = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", date_value);
                String dayOfTheWeek = formateDateFromstring("dd-MM-yyyy", "EEEE", date_value);
                holder.txt_date.setText(date_new + " [" + dayOfTheWeek + "]");
            }
            System.out.println("getAdmin_approval_status======" + preitem.getAdmin_approval_status());
            // Admin codes "0" (pending, orange) and "2" (on hold, green) keep the checkbox, while
            // "1" (approved icon, green) and "3" (denied icon, red) hide it, so days the admin has
            // approved or rejected cannot be ticked. Empty or null shows no admin line and a
            // checkbox. Any other code only makes the line visible, leaving its text, colour, icon
            // and checkbox as the recycled row had them.
            if(preitem.getAdmin_approval_status() != null && preitem.getAdmin_approval_status().length() != 0) {
                holder.txt_date_admin_status.setVisibility(View.VISIBLE);
                if (preitem.getAdmin_approval_status().equals("0")) {
                    holder.txt_date_admin_status.setText("Admin Action Pending");
                    holder.txt_date_admin_status.setTextColor(Color.parseColor("#FF9900"));
                    holder.image_approve.setVisibility(View.GONE);
                    holder.checkBox.setVisibility(View.VISIBLE);
                } else if (preitem.getAdmin_approval_status().equals("1")) {
                    holder.txt_date_admin_status.setText("Approved By Admin");
                    holder.image_approve.setVisibility(View.VISIBLE);
                    holder.checkBox.setVisibility(View.GONE);
                    holder.image_approve.setBackgroundResource(R.drawable.leave_approved);
                    holder.txt_date_admin_status.setTextColor(Color.parseColor("#4CAF50"));
                } else if (preitem.getAdmin_approval_status().equals("2")) {
                    holder.txt_date_admin_status.setText("On hold By Admin");
                    holder.image_approve.setVisibility(View.GONE);
                    holder.checkBox.setVisibility(View.VISIBLE);
                    holder.txt_date_admin_status.setTextColor(Color.parseColor("#4CAF50"));
                } else if (preitem.getAdmin_approval_status().equals("3")) {
                    holder.txt_date_admin_status.setText("Rejected By Admin");
                    holder.txt_date_admin_status.setTextColor(Color.parseColor("#F44336"));
                    holder.image_approve.setVisibility(View.VISIBLE);
                    holder.checkBox.setVisibility(View.GONE);
                    holder.image_approve.setBackgroundResource(R.drawable.leave_denied);
                }
            } else {
                holder.image_approve.setVisibility(View.GONE);
                holder.txt_date_admin_status.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.VISIBLE);
            }
            System.out.println("getLeave_approved_by3333======" + preitem.getLeave_approved_by());
            // The admin update line joins the approver and the approval time with a space and
            // appears only when an approver is present; admin remarks show, in italics, only when
            // non-empty.
            if(preitem.getLeave_approved_by() != null && preitem.getLeave_approved_by().length() != 0){
                holder.txt_date_admin_status_update_by.setVisibility(View.VISIBLE);
                holder.txt_date_admin_status_update_by.setText(preitem.getLeave_approved_by()+" "+preitem.getApproval_on());
            } else {
                holder.txt_date_admin_status_update_by.setVisibility(View.GONE);
            }
            if(preitem.getApproval_remarks() != null && preitem.getApproval_remarks().length() != 0){
                holder.txt_date_admin_status_remarks.setVisibility(View.VISIBLE);
                holder.txt_date_admin_status_remarks.setText(preitem.getApproval_remarks());
                holder.txt_date_admin_status_remarks.setTypeface(typeface, Typeface.ITALIC);
            } else {
                holder.txt_date_admin_status_remarks.setVisibility(View.GONE);
            }

            // Reporting-manager codes are "0" pending, "1" approved and "3" declined, and these
            // lines never change the checkbox. Any other non-empty code shows the line with
            // whatever text and colour the recycled view held.
            if(preitem.getRm_approval_status() != null && preitem.getRm_approval_status().length() != 0) {
                holder.txt_date_rm_status.setVisibility(View.VISIBLE);
                if (preitem.getRm_approval_status().equals("0")) {
                    holder.txt_date_rm_status.setText("Reporting Manager Action Pending");
                    holder.txt_date_rm_status.setTextColor(Color.parseColor("#FF9900"));
                } else if (preitem.getRm_approval_status().equals("1")) {
                    holder.txt_date_rm_status.setText("Approved By Reporting Manager");
                    holder.txt_date_rm_status.setTextColor(Color.parseColor("#4CAF50"));
                } else if (preitem.getRm_approval_status().equals("3")) {
                    holder.txt_date_rm_status.setText("Declined By Reporting Manager");
                    holder.txt_date_rm_status.setTextColor(Color.parseColor("#F44336"));
                }
            } else {
                holder.txt_date_rm_status.setVisibility(View.GONE);
            }
            System.out.println("getRm_leave_approved_by===" + preitem.getRm_leave_approved_by());
            if(preitem.getRm_leave_approved_by() != null && preitem.getRm_leave_approved_by().length() != 0){
                holder.txt_date_rm_approved_by.setVisibility(View.VISIBLE);
                holder.txt_date_rm_approved_by.setText(preitem.getRm_leave_approved_by()+" "+preitem.getRm_approval_on());
            } else {
                holder.txt_date_rm_approved_by.setVisibility(View.GONE);
            }
            if(preitem.getRm_approval_remarks() != null && preitem.getRm_approval_remarks().length() != 0){
                holder.txt_date_status_rm_remarks.setVisibility(View.VISIBLE);
                holder.txt_date_status_rm_remarks.setTypeface(typeface, Typeface.ITALIC);
                holder.txt_date_status_rm_remarks.setText(preitem.getRm_approval_remarks());
            } else {
                holder.txt_date_status_rm_remarks.setVisibility(View.GONE);
            }
            final ViewHolder finalHolder = holder;
            // The checked state is restored from hashMap_array on every bind, because recycled
            // rows would otherwise carry another row's state. The listener is replaced each time
            // so it refers to this row's preitem, and a click puts or removes this row's recid, so
            // ticking the same recid twice keeps one entry.
            holder.checkBox.setChecked(hashMap_array.containsKey(preitem.getLeave_recid()));
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("checkBox==");
                    String leave_date = preitem.getLeave_date();
                    String leave_recid = preitem.getLeave_recid();
                    try {
                        if(finalHolder.checkBox.isChecked()==true){
                            hashMap_array.put(leave_recid, leave_date);
                        }else{
                            hashMap_array.remove(leave_recid);
                        }

                        System.out.println("hashMap_array===" + hashMap_array);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }

                }});
            return convertView;
        }
    }



    /**
     * Read-only list for the confirmation dialog: for each ticked day it shows only the formatted
     * date and weekday, with no status lines or checkboxes.
     */
    public class CustomBaseAdapter_select_date extends BaseAdapter {
        Context context;
        List<ReportingManagerItem> rowItems;
        boolean[] itemChecked;

        public CustomBaseAdapter_select_date(Context context, List<ReportingManagerItem> rowItem) {
            this.context = context;
            this.rowItems = rowItem;
            this.itemChecked = itemChecked;
        }

        /*private view holder class*/
        private class ViewHolder {
            ImageView imageView;
            TextView txt_date,txt_date_admin_status,txt_date_admin_status_update_by,
                    txt_date_admin_status_remarks,txt_date_rm_status,txt_date_rm_approved_by,
                    txt_date_status_rm_remarks;
            CheckBox checkBox;
            LinearLayout linear1;
            ImageView image_approve;
        }

        public int getCount() {
            return rowItems.size();
        }

        public Object getItem(int position) {
            return rowItems.get(position);
        }

        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        /**
         * Builds the date label the same way as CustomBaseAdapter; a null date leaves a recycled
         * row's old text in place.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            CustomBaseAdapter_select_date.ViewHolder holder = null;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            final ReportingManagerItem preitem = (ReportingManagerItem) getItem(position);

            // Only txt_date is looked up, so the holder's other fields stay null with this layout.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.reporting_manager_leave_selected_date, null);
                holder = new CustomBaseAdapter_select_date.ViewHolder();
                holder.txt_date = (TextView) convertView.findViewById(R.id.txt_date);
                holder.txt_date.setTypeface(typeface);

                convertView.setTag(holder);
            } else {
                holder = (CustomBaseAdapter_select_date.ViewHolder) convertView.getTag();
            }
            date_value = preitem.getLeave_date();
            System.out.println("date_value======" + date_value);
            if (date_value != null) {
                String date_new = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", date_value);
                String dayOfTheWeek = formateDateFromstring("dd-MM-yyyy", "EEEE", date_value);
                holder.txt_date.setText(date_new + " [" + dayOfTheWeek + "]");
            }


            return convertView;
        }
    }

    /**
     * Posts the client, user and leave number to a PHP endpoint through
     * APINetworkUtils.makePostRequest and turns employeeLeaveData into RequestLeaveItem rows in
     * rowItems. The status field carries the outcome from doInBackground to onPostExecute, which
     * picks the alert or the list visibility.
     */
    private class Call_webservice extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String url_select;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url_select = "http://203.0.113.10/retailer_tracking/app_services/get_employee_leave_details.php";
                } else {
                    url_select = protocol + "://www." + server_domain + "/myaccount/app_services/get_employee_leave_details.php";
                }
                Map<String, String> data = new HashMap<>();
                data.put("clients_recid", kclientid);
                data.put("users_recid", kuserid);
                data.put("leave_number", leave_number);
                data.put("team_lead_recid", "");
                System.out.println("nameValuePairsnameValuePairs=" + data);
                String result = APINetworkUtils.makePostRequest(url_select, data);
                System.out.println("responseresponseresponse===" + result);
                try {
                    // A reply that is not a JSON object, or lacks status, throws JSONException.
                    // The inner catch dismisses the dialog and leaves status at its previous
                    // value, which on a first run is null and leads to the "No Record Found."
                    // branch.
                    JSONObject jsonResponse = new JSONObject(result);
                    status = jsonResponse.getString("status");
                    System.out.println("statusresult==" + status);
                    if (status.equals("success")) {
                        // rowItems is replaced only on success, so any other reply keeps the
                        // previous rows.
                        rowItems = new ArrayList<>();
                        JSONArray array_data = jsonResponse.getJSONArray("employeeLeaveData");
                        System.out.println("array_data====" + array_data.length());
                        for (int i = 0; i < array_data.length(); i++) {
                            JSONObject jo = array_data.getJSONObject(i);
                            System.out.println("jojojojojojo====" + jo);
                            // optString returns "" for a missing key, so an incomplete entry still
                            // becomes a row instead of stopping the loop.
                            String leave_date = jo.optString("leave_date");
                            String leave_status = jo.optString("leave_status");
                            String status_remarks = jo.optString("status_remarks");
                            String leave_updated_by = jo.optString("leave_updated_by");
                            String leave_status_update_date = jo.optString("leave_status_update_date");
                            String leave_status_update_time = jo.optString("leave_status_update_time");
                            System.out.println("leave_employee_name====" + leave_date);
                            RequestLeaveItem item = new RequestLeaveItem(leave_status, leave_date, status_remarks,
                                    leave_updated_by, leave_status_update_date, leave_status_update_time,
                                    leave_status_update_time);
                            rowItems.add(item);
                        }
                        System.out.println("rowItems======" + rowItems.size());
                    } else {
                        System.out.println("elseelse");
                    }
                } catch (JSONException e) {
                    System.out.println("JSONException====");
                    prgDialog.dismiss();
                }
            } catch (Exception e) {
                // Any other exception from building the URL or making the request marks the run as
                // a server error.
                status = "server";
            }
            return null;
        }

        /**
         * Chooses the feedback by status: "timeout" and "server" show their alerts, "success"
         * shows the list, and any other value, null included, hides the list with a "No Record
         * Found." toast.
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
                Toast.makeText(ReportingManagerRequestLeaveDetails.this, "No Record Found.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
