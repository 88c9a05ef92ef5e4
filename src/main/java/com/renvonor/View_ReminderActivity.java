/*
 * Shows the user's reminders for one chosen day, fetched from a server, and lets the user switch
 * between general and visit reminders, move one day back or forward, and open a dealer's profile
 * from a reminder row. onCreate reads the server domain, the protocol and the login details from
 * the local database into fields, then wires the type buttons, the date field and the two arrow
 * images. Each of those controls changes reminder_type or Dates and starts LoadReminder, which
 * posts both values and stores the returned JSON arrays in shared fields. On success, ProcessFinsh
 * turns the arrays into parallel lists for CustomBaseAdapter22. Tapping a row stores the dealer id
 * and type, and ShowdealerDetailes opens a dialog whose views the dealerprofile task fills from a
 * second request.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.database.DatabaseReference;

import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
 * Fields are shared between the UI thread and the background tasks: handlers and row clicks write
 * values such as Dates, reminder_type, ktyperecid and type, doInBackground reads them, and
 * onPostExecute reads the results the background work stored.
 */
public class View_ReminderActivity extends AppCompatActivity {
    /**
     * Shared by reminder(), LoadReminder and dealerprofile. LoadReminder replaces it with a new
     * dialog on every run, and dealerprofile shows whichever instance was created last.
     */
    ProgressDialog prgDialog;
    /**
     * Filled from the first login row in onCreate. khostname is the host of the LoadReminder URL,
     * while dealerprofile builds its URL from server_domain instead.
     */
    String kclientid,kuserid,kusername,khostname;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * The selected day as yyyy-MM-dd, sent as reminder_date. edtdate shows the same day as dd MMM
     * yyyy, and the arrows, the date picker and onCreate keep the two in step.
     */
    String Dates;
    /**
     * Labels that CustomBaseAdapter22 shows in place of the dealer type codes: DISTRIBUTOR,
     * RETAILER, and any other non-null code.
     */
    String kdistributor,kretailor,ksubretailor;
    /**
     * status holds LoadReminder's outcome: the server's own status string, or "timeout" or
     * "server" set by the catch blocks. reminder_type is "general" or "visit", set by the two
     * toggle buttons.
     */
    String status, reminder_type;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    EditText edtdate;
    Button btnreminder, btn_visit,btn_genral;
    /**
     * Parallel arrays where index i of each array describes reminder i. LoadReminder replaces them
     * only when the response status is success, so after a failed load they still hold the
     * previous day's data.
     */
    JSONArray remindername, reminderdate, remindertime,reminderdelername,dealer_recid;
    /**
     * Calendar-style fields with a zero-based month. They seed the date picker in onCreateDialog
     * and are overwritten by every date the user picks.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Stays null until a successful LoadReminder response supplies dealer_type. Until then,
     * ProcessFinsh's loop fails on its first row and builds an empty list.
     */
    JSONArray dealer_type =null;
    /**
     * Passed to showDialog so that onCreateDialog builds the date picker.
     */
    static final int DATE_PICKER_ID = 1111;
    Calendar cal;
    Typeface typeface;
    /**
     * These request objects are reassigned by each background task before use, so two tasks
     * running at once overwrite each other's references.
     */
    List<NameValuePair> nameValuePairs;
    HttpClient httpclient;
    HttpPost httppost;
    /**
     * Read from the web service table, with defaults when the value is null or empty.
     */
    String server_domain,protocol;
    String firebase_database_url, firebase_storage_url;
    private DatabaseReference mDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_reminder_layout);
        // Loaded from the app's assets and applied only to the toolbar title.
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        cd = new ConnectionDetector(getApplicationContext());
        listview = (ListView) findViewById(R.id.gridview);
        edtdate = (EditText) findViewById(R.id.edtdate);
        btn_genral = (Button) findViewById(R.id.btn1);
        btn_visit = (Button) findViewById(R.id.btn2);
        TextView text_page_title = (TextView) findViewById(R.id.toolbar_title);
        ImageView imgright = (ImageView) findViewById(R.id.imageButton5);
        ImageView imgleft = (ImageView) findViewById(R.id.image_right_icon);

        // Only the first row of the web service table is used. Any exception from its getters is
        // swallowed, and the defaults below then apply.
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
        // A domain or protocol that is missing or empty falls back to a fixed default, so the URLs
        // built later always have both parts.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "fieldapp.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }

        // If there is no login row, get(0) throws, the catch swallows the error, and every
        // identity field stays null, so these requests carry null values.
        ArrayList<LoginDetails> login_list = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login_list.size());
        try {
            kclientid = login_list.get(0).getClientid();
            kuserid = login_list.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = login_list.get(0).getHost();
            firebase_database_url = login_list.get(0).getFirebase_database_url();
            firebase_storage_url = login_list.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
            // Only null is replaced here; an empty string is kept as it is. Because these lines
            // sit inside the try, an earlier exception skips the defaults as well.
            firebase_database_url = (firebase_database_url == null) ? "https://YOUR_PROJECT_ID.firebaseio.com/" : firebase_database_url;
            firebase_storage_url = (firebase_storage_url == null) ? "gs://YOUR_PROJECT_ID.appspot.com" : firebase_storage_url;
            kdistributor = login_list.get(0).getDistributor();
            kretailor = login_list.get(0).getRetailor();
            ksubretailor = login_list.get(0).getSubretailor();
            kusername = login_list.get(0).getUsername();
            } catch (Exception e) {

        }


        // The green background marks the selected type and the red one marks the other. Each click
        // reloads the list for the current Dates.
        btn_genral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reminder_type = "general";
                btn_genral.setBackgroundColor(Color.parseColor("#4CAF50"));
                btn_visit.setBackgroundColor(Color.parseColor("#F44336"));
                new LoadReminder().execute();
            }
        });
        // Same as the general button, with the colours swapped and the type set to "visit".
        btn_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reminder_type = "visit";
                btn_visit.setBackgroundColor(Color.parseColor("#4CAF50"));
                btn_genral.setBackgroundColor(Color.parseColor("#F44336"));

                new LoadReminder().execute();

            }
        });
        text_page_title.setTypeface(typeface);
        text_page_title.setText("renvoNor - View Reminder");

        // Builds today's date as yyyy-MM-dd with zero-padded month and day. For example, day 5 and
        // month index 2 give mon 3, a string ending in -03-05, and edtdate showing 05 Mar followed
        // by the year.
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);
        int mon = month + 1;
        Dates = year + "-" + (mon < 10 ? "0" + mon : mon) + "-" + ((day < 10) ? "0" + day : +day);
        String todaydate = View_ReminderActivity.formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", Dates);
        edtdate.setText(todaydate);
        // Each tap resets year, month and day to today before opening the picker, rather than to
        // the day currently shown.
        edtdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                // The managed dialog API calls onCreateDialog only the first time for a given id
                // and reuses that dialog afterwards, so the starting date set here applies to the
                // first opening.
                showDialog(DATE_PICKER_ID);
            }
        });
        // Moves one day forward, refreshes the displayed date and reloads. Nextdate handles month
        // and year rollover, so a day ending in -01-31 becomes one ending in -02-01.
        imgright.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Dates = Nextdate(Dates);

                String todaydate = View_ReminderActivity.formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", Dates);
                edtdate.setText(todaydate);
                System.out.println("previous_date===="+Dates);
                new LoadReminder().execute();
            }
        });
        // Moves one day back in the same way through Previousdate.
        imgleft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Dates = Previousdate(Dates);
                String todaydate = View_ReminderActivity.formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", Dates);
                edtdate.setText(todaydate);
                System.out.println("Dates===="+Dates);
                new LoadReminder().execute();
            }
        });

        // The connection is checked only here. Its result also decides, later, whether
        // txt_detailes may retry a profile load. When offline, no request is made and the list
        // stays empty until the user changes the type or the date.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            btn_genral.setBackgroundColor(Color.parseColor("#4CAF50"));
            btn_visit.setBackgroundColor(Color.parseColor("#F44336"));
            reminder_type = "general";
            new LoadReminder().execute();

        } else {
            openAlert4(null);
        }
    }

    /**
     * Loads reminders through Volley, with the client and user ids in the query string. On
     * success, it builds the list from the four arrays, using the count given by total_reminder.
     */
    public void reminder() {
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.show();

        String REGISTER_URL = protocol+"://www." + server_domain + "/myaccount/app_services/view_reminder.php?client_recid=" + kclientid + "&users_recid=" + kuserid;
        System.out.println("REGISTER_URL===" + REGISTER_URL);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                REGISTER_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        System.out.println("response" + response);
                        JSONObject jsonResponse;

                        try {
                            jsonResponse = new JSONObject(response);
                            System.out.println("jsonResponse===" + jsonResponse);
                            if (jsonResponse.getString("status").equals("success")) {
                                prgDialog.dismiss();
                                listview.setVisibility(View.VISIBLE);
                                // This count, not the array lengths, bounds the loop below. If an
                                // array is shorter than the count, get(a) throws a JSONException,
                                // which the catch handles by closing the dialog.
                                int count = Integer.parseInt(jsonResponse.getString("total_reminder"));


                                String total_Rem = jsonResponse.getString("total_reminder");

                                remindername = jsonResponse.getJSONArray("reminder_note");
                                reminderdate = jsonResponse.getJSONArray("reminder_date");
                                remindertime = jsonResponse.getJSONArray("reminder_time");
                                reminderdelername = jsonResponse.getJSONArray("dealer_name");
                                final ArrayList<String> name = new ArrayList<String>();
                                final ArrayList<String> datee = new ArrayList<String>();
                                final ArrayList<String> timeee = new ArrayList<String>();
                                final ArrayList<String> delerr = new ArrayList<String>();
                                for (int a = 0; a < count; a++) {

                                    String namearray = (String) remindername.get(a);
                                    String datearray = (String) reminderdate.get(a);
                                    String timearray = (String) remindertime.get(a);
                                    String dearray = (String) reminderdelername.get(a);
                                    name.add(namearray);

                                    datee.add(datearray);

                                    timeee.add(timearray);
                                    delerr.add(dearray);


                                }
                                // The dealer-name list fills both the dealer-name argument and the
                                // type-list argument. getView therefore compares each name with
                                // the type codes, and most names fall through to ksubretailor.
                                CustomBaseAdapter22 adapter = new CustomBaseAdapter22(View_ReminderActivity.this, name, datee, timeee, delerr,delerr);
                                listview.setAdapter(adapter);

                                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                    // Reads the tapped reminder from the final local lists
                                    // captured here, not from the JSON fields, so a later reload
                                    // does not change what an existing click handler shows.
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        String item = parent.getItemAtPosition(position).toString();
                                        System.out.println("itemitem" + item);


                                        String name1 = name.get(position);
                                        String date = datee.get(position);
                                        String time = timeee.get(position);
                                        String dealer = delerr.get(position);


                                        final Dialog dialog = new Dialog(View_ReminderActivity.this);
                                        dialog.setContentView(R.layout.reminderdetailpopap);
                                        // The framework's title divider and title views are looked
                                        // up by resource name, then recoloured and given the
                                        // popup's heading.
                                        int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
                                        View divider = dialog.findViewById(dividerId);
                                        divider.setBackgroundColor(getResources().getColor(R.color.orange));
                                        int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
                                        TextView tv = (TextView) dialog.findViewById(textViewId);
                                        tv.setTextColor(getResources().getColor(R.color.orange));
                                        tv.setTextSize(15);
                                        tv.setText("Reminder Details");
                                        TextView txt_namee = (TextView) dialog.findViewById(R.id.nameee);
                                        txt_namee.setText(name1);
                                        TextView txtdatee = (TextView) dialog.findViewById(R.id.datee);
                                        // Date and time are shown joined by one space, as the
                                        // server sent them.
                                        txtdatee.setText(date + " " + time);
                                        TextView deler = (TextView) dialog.findViewById(R.id.delerrrr);
                                        deler.setText(dealer);

                                        Button okpopup = (Button) dialog.findViewById(R.id.positive_button);
                                        okpopup.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v3) {
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();

                                    }
                                });

                            } else {
                                prgDialog.dismiss();
                                Toast.makeText(View_ReminderActivity.this, "No record found", Toast.LENGTH_LONG).show();

                            }

                            prgDialog.dismiss();


                        } catch (JSONException e) {
                            e.printStackTrace();
                            System.out.println("stackTarce==" + e);
                            prgDialog.dismiss();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println("ErrorListener");
                        prgDialog.dismiss();
                    }
                }) {
            // Returns an empty map, so the POST body is empty and the ids travel only in the URL.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                prgDialog.dismiss();
                return params;
            }
        };

        // A new queue is created on every call. add() only queues the request, so the lines after
        // it run before onResponse.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
        System.out.println("ErrorListener");
        prgDialog.dismiss();
    }

    /**
     * Assigned in onCreate and shown or hidden according to each load's outcome.
     */
    ListView listview;

    /**
     * Copies the six JSON arrays into parallel string lists, wires the adapter, and sets a row
     * click that opens the dealer profile. The loop is bounded by remindername's length.
     */
    public void ProcessFinsh() {

        final ArrayList<String> name = new ArrayList<String>();
        final ArrayList<String> datee = new ArrayList<String>();
        final ArrayList<String> timeee = new ArrayList<String>();
        final ArrayList<String> delerr = new ArrayList<String>();
        final ArrayList<String> dealer_recid_list = new ArrayList<String>();
        final ArrayList<String> dealer_type_list = new ArrayList<String>();

        try {
            int a = 0;
            for (a = 0; a < remindername.length(); a++) {

                // All six getString calls run before any add. If index a fails in any array (a
                // shorter array, or a null dealer_recid or dealer_type), the catch leaves all six
                // lists with exactly a entries, so they stay aligned.
                String namearray = remindername.getString(a);
                String datearray = reminderdate.getString(a);
                String timearray = remindertime.getString(a);
                String dearray = reminderdelername.getString(a);
                String reccid = dealer_recid.getString(a);
                String type = dealer_type.getString(a);

                name.add(namearray);

                datee.add(datearray);

                timeee.add(timearray);
                delerr.add(dearray);
                dealer_recid_list.add(reccid);
                dealer_type_list.add(type);

            }
        } catch (Exception r) {

        }
        // The real dealer types go in the type slot here, so getView can map DISTRIBUTOR and
        // RETAILER to their labels.
        CustomBaseAdapter22 adapter = new CustomBaseAdapter22(View_ReminderActivity.this, name, datee, timeee, delerr,dealer_type_list);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("itemitem" + item);
                String name1 = name.get(position);
                final String date = datee.get(position);
                String time = timeee.get(position);
                String dealer = delerr.get(position);
                // ktyperecid and type are stored in fields because dealerprofile reads them in
                // doInBackground to build its form fields.
                ktyperecid = dealer_recid_list.get(position);
                System.out.println("ktyperecid=="+ktyperecid);
                type = dealer_type_list.get(position);
                if (ktyperecid != null) {
                    ShowdealerDetailes();
                }

            }
        });
    }

    /**
     * Starts the profile task first, then builds the dialog synchronously. The task's
     * onPostExecute is posted to the main thread and cannot run until this method returns, so the
     * view fields it writes are already bound to this dialog's views.
     */
    public void ShowdealerDetailes() {
        new dealerprofile().execute();
        final Dialog dialog = new Dialog(View_ReminderActivity.this);
        dialog.setContentView(R.layout.dealerprofile);
        // The framework title views may be absent under some themes, so both lookups are
        // null-checked before use.
        int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(getResources().getColor(R.color.orange));
        }
        int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
        TextView tv = (TextView) dialog.findViewById(textViewId);
        if (tv != null) {
            tv.setTextColor(getResources().getColor(R.color.orange));
            tv.setTextSize(15);
            tv.setText("Dealer details");
        }


        // These fields are shared with dealerprofile.onPostExecute, which fills them once the
        // response arrives.
        phoneimgsms = (ImageView) dialog.findViewById(R.id.imgsms2);
        imgemail = (ImageView) dialog.findViewById(R.id.imgmail);
        phoneimg = (ImageView) dialog.findViewById(R.id.imggg);
        imgmobile = (ImageView) dialog.findViewById(R.id.imgmobile);
        imgmobilesms = (ImageView) dialog.findViewById(R.id.imgsms);
        img = (ImageView) dialog.findViewById(R.id.imageView1);
        image_camera = (ImageView) dialog.findViewById(R.id.image_camera);
        txttype = (TextView) dialog.findViewById(R.id.txttype);
        txtcompany = (TextView) dialog.findViewById(R.id.txtcompany);
        txtcontact = (TextView) dialog.findViewById(R.id.txtcontact);
        txtmobile = (TextView) dialog.findViewById(R.id.txtmobile);
        txtlandline = (TextView) dialog.findViewById(R.id.txtlandline);
        txtaddress = (TextView) dialog.findViewById(R.id.txtaddress);
        txtemail = (TextView) dialog.findViewById(R.id.txtemail);
        txtdate = (TextView) dialog.findViewById(R.id.txtdate);
        txt_detailes = (TextView) dialog.findViewById(R.id.txt_detailes);
        btncheckin = (Button) dialog.findViewById(R.id.btncheckin);


        viewvisit = (Button) dialog.findViewById(R.id.ViewVist);
        btngoback = (Button) dialog.findViewById(R.id.btngoback);
        btnpre = (Button) dialog.findViewById(R.id.btnpre);
        btnreminder = (Button) dialog.findViewById(R.id.setrminder);
        btnviewcontact = (Button) dialog.findViewById(R.id.ViewContact);
        txtviewmap = (TextView) dialog.findViewById(R.id.txtviewmap);
        txtlastvist = (TextView) dialog.findViewById(R.id.txtlastvist);
        txtviedistance = (TextView) dialog.findViewById(R.id.txtviedistance);
        lastvisitview = (LinearLayout) dialog.findViewById(R.id.lastvisitview);
        lastorderview = (LinearLayout) dialog.findViewById(R.id.lastorderview);
        linerlastvist = (LinearLayout) dialog.findViewById(R.id.linerlastvist);
        imageView_favrate = (ImageView) dialog.findViewById(R.id.imageView_favrate);
        txt_city = (TextView) dialog.findViewById(R.id.txt_city);
        relative_bottom_row = (RelativeLayout) dialog.findViewById(R.id.bottom_row);
        lastvisitrow = (TableRow) dialog.findViewById(R.id.lastvisitrow);
        lastorderrow = (TableRow) dialog.findViewById(R.id.lastorderrow);
        linearemailid = (LinearLayout) dialog.findViewById(R.id.linearemailid);
        scroll = (ScrollView) dialog.findViewById(R.id.scrolling);

        // The floating action menu in the dealer profile layout is hidden in this screen.
        FloatingActionMenu red_menu = (FloatingActionMenu) dialog.findViewById(R.id.menu_red);
        red_menu.setVisibility(View.GONE);

        // Lets the user retry the profile load. The offline check uses the connectivity value
        // captured in onCreate, not a fresh check.
        txt_detailes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isInternetPresent) {
                    txt_detailes.setText("Please wait");
                    new dealerprofile().execute();
                } else {
                    Toast.makeText(getApplicationContext(), "This feature is not available in offline. ", Toast.LENGTH_LONG).show();
                }
            }
        });


        // "NOT AVAILABLE" is the text onPostExecute writes when the mobile number is missing, so
        // the comparison skips the SMS intent in that case. After launching the messaging app,
        // finish() closes this activity.
        imgmobilesms.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String str_sms = txtmobile.getText().toString();
                if (!str_sms.equals("NOT AVAILABLE")) {
                    String uri = "smsto:" + str_sms;
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                    sendIntent.putExtra("sms_body", " ");
                    sendIntent.putExtra("compose_mode", true);
                    startActivity(sendIntent);
                    finish();
                }
            }
        });
        // Same SMS flow as above, but for the landline number. It also closes the activity after
        // launching.
        phoneimgsms.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String str_sms = txtlandline.getText().toString();
                if (!str_sms.equals("NOT AVAILABLE")) {

                    String uri = "smsto:" + str_sms;
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                    sendIntent.putExtra("sms_body", " ");
                    sendIntent.putExtra("compose_mode", true);
                    startActivity(sendIntent);
                    finish();
                }
            }
        });
        // Opens the dialer with the mobile number filled in, without placing the call and without
        // finishing the activity.
        imgmobile.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String str_mob = txtmobile.getText().toString();

                if (!str_mob.equals("NOT AVAILABLE")) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + str_mob));
                    startActivity(callIntent);
                }

            }
        });
        // Opens the dialer with the landline number, under the same "NOT AVAILABLE" check.
        phoneimg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String str_land = txtlandline.getText().toString();

                if (!str_land.equals("NOT AVAILABLE")) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + str_land));
                    startActivity(callIntent);

                }


            }
        });
        // Sends the address, a fixed subject and a fixed body to a share chooser. Only apps that
        // accept the "plain/text" type are offered.
        imgemail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String str_mail = txtemail.getText().toString();

                if (!str_mail.equals("NOT AVAILABLE")) {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setType("plain/text");
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{str_mail});
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "subject");
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "mail body");
                    startActivity(Intent.createChooser(emailIntent, ""));
                }


            }
        });
        // Builds a map place URL from the latitude and longitude that dealerprofile stored.
        // onPostExecute shows this link only when both coordinates are present.
        txtviewmap.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("http://www.google.com/maps/place/" + lat + "," + longe));
                startActivity(intent);
            }


        });
        // In this screen, the previous button is hidden and the check-in button is reused to close
        // the dialog.
        btnpre.setVisibility(View.GONE);
        btncheckin.setText("Cancel");
        btncheckin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                dialog.cancel();
            }
        });


        dialog.show();
    }

    /**
     * Going back starts MainActivity in a new, cleared task, so this screen and everything below
     * it are removed.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(View_ReminderActivity.this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    /**
     * The id is ignored, and a date picker is returned for every request. It opens at the year,
     * month and day fields as they stand at creation time.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        return new DatePickerDialog(this, datePickerListener, year, month, day);
    }

    /**
     * Stores the chosen date, rebuilds Dates with zero-padded month and day (month index 11
     * becomes "12"), updates the field and reloads.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            Calendar cals1 = Calendar.getInstance();
            cals1.set(year, month, day);
            long dards = cals1.getTimeInMillis();
            Calendar ca1 = Calendar.getInstance();
            long current_date = ca1.getTimeInMillis();
            int mon = month + 1;
            Dates = year + "-" + (mon < 10 ? "0" + mon : mon) + "-" + ((day < 10) ? "0" + day : +day);
            String todaydate = View_ReminderActivity.formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", Dates);
            edtdate.setText(todaydate);
            new LoadReminder().execute();
        }
    };
    /**
     * These view fields belong to the dealer profile dialog and are rebound each time
     * ShowdealerDetailes runs.
     */
    Button viewvisit, btngoback, btnviewcontact;
    ImageView phoneimg, phoneimgsms, imgemail, imgmobile, imgmobilesms;
    TextView txtcompany, txtcontact, txttype, txtmobile, txtlandline, txtaddress, txtemail, txtdate,
            txtviewmap, txtlastvist, txtviedistance, txt_detailes, txt_city;
    ImageView img, image_camera, imageView_favrate;
    Button btncheckin, btnpre;
    LinearLayout lastvisitview, lastorderview, linerlastvist, linearemailid;
    RelativeLayout relative_bottom_row;
    TableRow lastvisitrow, lastorderrow;
    ScrollView scroll;
    String URL1;
    /**
     * lat and longe come from the profile response. ktyperecid and type come from the tapped
     * reminder row.
     */
    String lat, longe, ktyperecid, type;
    /**
     * Written by dealerprofile on its background thread and read in its onPostExecute. The server
     * uses "", "null" and "NA" for missing values.
     */
    String companyname, contactperson, mobile, landline, address, emailid, statusresult,
            lastvisitorname, lastvisitdate, ordernumber, orderdates, ordertimes, last_visit_days, is_lead, lastvisitorid;
    Bitmap bmp;

    /**
     * Posts the selected dealer's id and type, stores the profile fields and picture, then fills
     * the dialog's views or shows an alert matching the outcome.
     */
    private class dealerprofile extends AsyncTask<Void, Void, Void> {
        /**
         * Set only when the server answers with a status other than success.
         */
        boolean notfound;
        protected void onPreExecute() {
            // Reuses the progress dialog that the last LoadReminder created. A row can be tapped
            // only after a successful load, so that dialog exists by then.
            prgDialog.show();

        }

        protected Void doInBackground(Void... Void) {
            try {


                BasicHttpParams httpParameters = new BasicHttpParams();
                // Both the connect and read timeouts are 10000 ms. Exceeding either one ends in
                // the "timeout" branch.
                int timeoutConnection = 10000;
                HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
                int timeoutSocket = 10000;
                HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
                httpclient = new DefaultHttpClient(httpParameters);
                httppost = new HttpPost(protocol+"://www." + server_domain + "/myaccount/app_services/view_dealer_profile.php");
                nameValuePairs = new ArrayList<NameValuePair>(4);
                nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
                nameValuePairs.add(new BasicNameValuePair("type_recid", ktyperecid));
                nameValuePairs.add(new BasicNameValuePair("type", type));

                System.out.println("nameValuePairs==" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                BasicResponseHandler responseHandler = new BasicResponseHandler();
                // BasicResponseHandler returns the body as a string and throws for an error HTTP
                // status. The generic catch then records "server".
                String response = httpclient.execute(httppost, responseHandler);
                System.out.println("response==" + response);


                try {

                    JSONObject json = new JSONObject(response);
                    statusresult = json.getString("status");
                    // The profile fields are read only on success, and any missing key throws a
                    // JSONException that sets statusresult to null.
                    if ("success".equals(statusresult)) {
                        companyname = json.getString("company_name");
                        contactperson = json.getString("contact_person");
                        mobile = json.getString("mobilenumber");
                        landline = json.getString("phonenumber");
                        address = json.getString("address");
                        emailid = json.getString("emailid");
                        URL1 = json.getString("profile_pic");
                        lat = json.getString("gps_latitude");
                        longe = json.getString("gps_longitude");
                        lastvisitdate = json.getString("last_visit_on");
                        lastvisitorname = json.getString("last_visit_employee_name");
                        lastvisitorid = json.getString("last_visit_employee_id");
                        ordernumber = json.getString("order_numbers");
                        orderdates = json.getString("order_dates");
                        ordertimes = json.getString("order_times");
                        last_visit_days = json.getString("last_visit_days");
                        is_lead = json.getString("is_lead");

                        System.out.println("last_visit_days==" + last_visit_days);
                        String URL2 = URL1;
                        System.out.println("URL2====" + URL2);
                        // The three sentinel values mean there is no picture. Otherwise the image
                        // is downloaded on this background thread. If the download fails, the
                        // outer catch overwrites the earlier "success" with "server".
                        if (URL1.equals("") || URL1.equals("null") || URL1.equals("NA")) {
                            bmp = null;
                        } else {
                            System.out.println("elseelse" + URL1);
                            InputStream in = new URL(URL1).openStream();
                            bmp = BitmapFactory.decodeStream(in);
                            in.close();
                            System.out.println("bmpbmpbmp" + bmp);
                        }
                    } else {
                        notfound = true;
                    }
                } catch (JSONException e) {
                    // A parse failure, or a missing field, leaves statusresult null. onPostExecute
                    // then falls through to showAlert if notfound is set, and to showfailed
                    // otherwise.
                    statusresult = null;
                }
            } catch (ConnectTimeoutException t) {
                prgDialog.dismiss();
                statusresult = "timeout";
            } catch (SocketTimeoutException t) {
                prgDialog.dismiss();
                statusresult = "timeout";
            } catch (Exception e) {
                prgDialog.dismiss();
                statusresult = "server";
            }
            return null;
        }

        protected void onPostExecute(Void unused) {
            // The checks run in this order: timeout, server error, success, not found, then a
            // generic failure for everything else.
            prgDialog.hide();
            if ("timeout".equals(statusresult)) {
                showtimeoutalert();
            } else if ("server".equals(statusresult)) {
                servererroralert();
            } else if ("success".equals(statusresult)) {
                txt_detailes.setVisibility(View.GONE);
                // The visitor id is added only when a real last-visit date came back. Without one,
                // the text shows only the day count and the name.
                txtlastvist.setText("Last visit " + last_visit_days + "  " + lastvisitorname);
                if (!lastvisitdate.equals("") && !lastvisitdate.equals("NA") && !lastvisitdate.equals("null")) {
                    txtlastvist.setText("Last visit " + last_visit_days + "  " + lastvisitorname + " (" + lastvisitorid + ")");
                }
                // Each text field treats "", "null" and "NA" as missing. The "NOT AVAILABLE"
                // placeholder it writes is the value the call, SMS and mail handlers check before
                // acting.
                if (!companyname.equals("") && !companyname.equals("null") && !companyname.equals("NA")) {
                    txtcompany.setText(companyname);
                } else {
                    txtcompany.setText("NOT AVAILABLE");
                }
                if (!contactperson.equals("") && !contactperson.equals("null") && !contactperson.equals("NA")) {
                    txtcontact.setText(contactperson);
                } else {
                    // A missing contact person hides the row instead of showing the placeholder.
                    txtcontact.setVisibility(View.GONE);
                }
                if (!mobile.equals("") && !mobile.equals("null") && !mobile.equals("NA")) {
                    txtmobile.setText(mobile);
                    // The call and SMS icons get their images only when a mobile number exists.
                    imgmobile.setBackgroundResource(R.drawable.call);
                    imgmobilesms.setBackgroundResource(R.drawable.sms);
                } else {
                    txtmobile.setText("NOT AVAILABLE");
                }
                if (!landline.equals("") && !landline.equals("null") && !landline.equals("NA")) {
                    txtlandline.setText(landline);
                    phoneimg.setBackgroundResource(R.drawable.call);
                } else {
                    txtlandline.setText("NOT AVAILABLE");
                }
                if (!address.equals("") && !address.equals("null") && !address.equals("NA")) {
                    txtaddress.setText(address);
                } else {
                    txtaddress.setText("NOT AVAILABLE");
                }
                if (!emailid.equals("") && !emailid.equals("null") && !emailid.equals("NA")) {
                    txtemail.setText(emailid);
                } else {
                    txtemail.setText("NOT AVAILABLE");
                }

                // The picture is replaced only when a bitmap was decoded, so the layout's default
                // image stays otherwise.
                if (bmp != null) {
                    img.setImageBitmap(bmp);
                }
                // The map link and the distance text appear only when both coordinates are real
                // values.
                if (!lat.equals("NA") && !lat.equals("null") && !lat.equals("") && !longe.equals("NA")
                        && !longe.equals("null") && !longe.equals("")) {
                    txtviewmap.setVisibility(View.VISIBLE);
                    txtviedistance.setVisibility(View.VISIBLE);
                } else {
                    txtviewmap.setVisibility(View.GONE);
                }
            } else if (notfound) {
                showAlert();
            } else {
                showfailed();
            }
        }

    }

    /**
     * Shown for connection or read timeouts. The OK button only closes the alert.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(View_ReminderActivity.this);
        builder1.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder1.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder1.setIcon(R.drawable.fail);
        builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Shown when a request fails for reasons other than a timeout.
     */
    public void servererroralert() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(View_ReminderActivity.this);
        builder1.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder1.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        builder1.setIcon(R.drawable.fail);
        builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Shown by onCreate when there is no connection at start-up.
     */
    private void openAlert4(View view) {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
        adb.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
        adb.setIcon(R.drawable.fail);
        adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        adb.create().show();
    }

    /**
     * Shown when the profile request returns a non-success status. OK opens DealerProfileActivity
     * in a new, cleared task.
     */
    private void showAlert() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
        adb.setMessage(Html.fromHtml("<font size='6dp'>Details not found.</font>"));
        adb.setIcon(R.drawable.fail);
        adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent reg = new Intent(View_ReminderActivity.this, DealerProfileActivity.class);
                reg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(reg);
            }
        });
        adb.create().show();

    }

    /**
     * Shown when the profile response could not be parsed.
     */
    public void showfailed() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder1.setMessage(Html.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
        builder1.setIcon(R.drawable.fail);
        builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Adds one day to a yyyy-MM-dd string. If parsing fails, the Calendar keeps the current time,
     * so the result is tomorrow's date rather than an error.
     */
    public String Nextdate(String date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();

        try {
            c.setTime(sdf.parse(date));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        c.add(Calendar.DAY_OF_MONTH, 1);
        String newdate1 = sdf.format(c.getTime());
        return newdate1;
    }

    /**
     * Subtracts one day with rollover, so the first of a month becomes the last day of the
     * previous month. Unparseable input gives yesterday's date.
     */
    public String Previousdate(String date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();

        try {
            c.setTime(sdf.parse(date));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        c.add(Calendar.DAY_OF_MONTH, -1);
        String newdate2 = sdf.format(c.getTime());
        return newdate2;
    }

    /**
     * Reformats a date string between two patterns using English month names. It returns "" when
     * the input does not match inputFormat.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        String outputDate = "";
        DateFormat inputDF = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        DateFormat outputDF = new SimpleDateFormat(outputFormat, Locale.ENGLISH);

        Date date = null;
        try {
            date = inputDF.parse(inputDate);
            outputDate = outputDF.format(date);
        } catch (android.net.ParseException p) {
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDate;
    }

    /**
     * Adapter over parallel string lists. getCount follows remindername, so every other list must
     * be at least as long, or get(position) throws.
     */
    public class CustomBaseAdapter22 extends BaseAdapter {
        ArrayList<String> remindername, reminderdate, remindertime, rimnderdelername,dealer_type_list;
        String[] allproductdata;
        Context context;
        int productqty;
        TextView txtname, txtdesignation, txtemailid, txtmobile, txtdate, txtproduct;
        ImageView onlineimage, offlineimage;
        List<Search> rowItems;

        /**
         * Stores the caller's list references, so changes to those lists show up on the next
         * redraw.
         */
        public CustomBaseAdapter22(Context context, ArrayList<String> remindername, ArrayList<String> reminderdate,
                                   ArrayList<String> remindertime, ArrayList<String> rimnderdelername,ArrayList<String> dealer_type_list) {
            this.context = context;
            this.remindername = remindername;
            this.reminderdate = reminderdate;
            this.remindertime = remindertime;
            this.rimnderdelername = rimnderdelername;
            this.dealer_type_list = dealer_type_list;

        }

        private class ViewHolder {
            TextView txtnamevalue, txtnameqty;
            RadioButton rb;
            RelativeLayout relprice;
            TextView text_date, text_timeee, textView_dealer_name,textView_dealer_type;

        }

        /**
         * Recycles rows through the ViewHolder stored as the view tag, so findViewById runs only
         * when a new row is inflated.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                System.out.println("123");
                convertView = mInflater.inflate(R.layout.setreminderitem, null);
                holder = new ViewHolder();
                holder.txtnamevalue = (TextView) convertView.findViewById(R.id.textView2);
                holder.text_date = (TextView) convertView.findViewById(R.id.text_date);
                holder.text_timeee = (TextView) convertView.findViewById(R.id.text_timeee);
                holder.textView_dealer_name = (TextView) convertView.findViewById(R.id.textView_dealer_name);
                holder.textView_dealer_type = (TextView) convertView.findViewById(R.id.textView_dealer_type);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.text_date.setText(reminderdate.get(position));
            holder.text_timeee.setText(remindertime.get(position));
            // A null type shows an empty label. DISTRIBUTOR and RETAILER map to their labels, and
            // any other code maps to ksubretailor.
            String dealer_type = dealer_type_list.get(position);
            if(dealer_type!=null){
                String type;
                if(dealer_type.equals("DISTRIBUTOR")){
                    type = kdistributor;
                }
                else if(dealer_type.equals("RETAILER")){
                    type = kretailor;
                }
                else{
                    type = ksubretailor;
                }
                holder.textView_dealer_type.setText(type);
            }else{
                holder.textView_dealer_type.setText("");
            }

            holder.txtnamevalue.setText(remindername.get(position));
            holder.textView_dealer_name.setText(rimnderdelername.get(position));

            return convertView;
        }

        @Override
        public int getCount() {
            return remindername.size();
        }

        @Override
        public Object getItem(int position) {
            return remindername.get(position);
        }

        /**
         * Returns the first index holding an equal note, so two reminders with the same text share
         * the id of the earlier one.
         */
        @Override
        public long getItemId(int position) {
            return remindername.indexOf(getItem(position));
        }


    }

    /**
     * Posts the selected date and reminder type, keeps the arrays when the status is success, and
     * then shows the list, an error alert or a "No record found." toast.
     */
    private class LoadReminder extends AsyncTask<Void, Void, Void> {

        protected void onPreExecute() {
            // A fresh dialog is created on every run and assigned to the shared field that
            // dealerprofile later reuses.
            prgDialog = new ProgressDialog(View_ReminderActivity.this);
            prgDialog.setMessage("Please wait...");
            prgDialog.show();

        }

        protected Void doInBackground(Void... Void) {
            try {

                String dates = edtdate.getText().toString();
                BasicHttpParams httpParameters = new BasicHttpParams();
                int timeoutConnection = 10000;
                HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
                int timeoutSocket = 10000;
                HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
                httpclient = new DefaultHttpClient(httpParameters);
                httppost = new HttpPost(protocol + "://" + khostname + "/app_services/view_reminder.php");
                nameValuePairs = new ArrayList<NameValuePair>(4);
                nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
                // The server receives Dates in yyyy-MM-dd form, not the display text in edtdate.
                nameValuePairs.add(new BasicNameValuePair("reminder_date", Dates));
                nameValuePairs.add(new BasicNameValuePair("reminder_type", reminder_type));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                System.out.println("nameValuePairs==" + nameValuePairs);
                BasicResponseHandler responseHandler = new BasicResponseHandler();
                String response = httpclient.execute(httppost, responseHandler);
                JSONObject json = new JSONObject(response);
                System.out.println("jsonResponse" + json);
                status = json.getString("status");
                // Any of the six keys missing throws a JSONException, so the generic catch records
                // "server" even though the status was success.
                if (status.equals("success")) {
                    remindername = json.getJSONArray("reminder_note");
                    reminderdate = json.getJSONArray("reminder_date");
                    remindertime = json.getJSONArray("reminder_time");
                    reminderdelername = json.getJSONArray("dealer_name");
                    dealer_recid = json.getJSONArray("dealer_recid");
                    dealer_type = json.getJSONArray("dealer_type");
                }


            } catch (ConnectTimeoutException c) {
                prgDialog.dismiss();
                status = "timeout";
                Log.e("Errors=", String.valueOf(c.getMessage()));
                c.printStackTrace();
            } catch (SocketTimeoutException s) {
                prgDialog.dismiss();
                status = "timeout";
                s.printStackTrace();
            } catch (Exception e) {
                prgDialog.dismiss();
                status = "server";
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Dispatches on status. A success shows the list and rebuilds it through ProcessFinsh, and
         * any other server status hides the list.
         */
        protected void onPostExecute(Void unused) {

            try {
                prgDialog.dismiss();
                if (status != null) {

                    if (status.equals("timeout")) {
                        showtimeoutalert();
                    } else if (status.equals("server")) {
                        servererroralert();
                    } else if (status.equals("success")) {
                        listview.setVisibility(View.VISIBLE);
                        ProcessFinsh();
                    } else {
                        listview.setVisibility(View.GONE);
                        Toast.makeText(View_ReminderActivity.this, "No record found.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    listview.setVisibility(View.GONE);
                    Toast.makeText(View_ReminderActivity.this, "No record found.", Toast.LENGTH_LONG).show();

                }

            } catch (Exception e) {

            }
        }

    }

}
