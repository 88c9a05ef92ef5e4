/*
 * Shows an administrator one selected user's attendance for a chosen month and year. onCreate
 * reads the server settings from the local database, the branding colours and ids from the
 * session, and the selected user from the intent extras. It then calls GetMonthYear, whose Volley
 * response fills the static month and year lists and builds the two spinners. Spinner selections
 * set select_month and select_year. The show button then runs viewattendence, which posts client,
 * user, month and year and parses the status, three parallel arrays and the totals into fields.
 * onPostExecute either raises an alert or fills the totals and calls processfinish, which builds
 * the list rows, while a bottom sheet on the user strip links to other admin screens for the same
 * user.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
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

public class AdminAttendanceActivity extends Activity {
    /**
     * Static so the static helpers setCurrentMonthSpinner and setCurrentYear can read it, which
     * means it is shared by every instance of this activity; it stays null until the first
     * GetMonthYear response and is indexed the same way as month_arraycode.
     */
    static ArrayList<String> month_arraylist;
    /**
     * Year strings exactly as the server sends them; the same string is shown in the spinner and
     * sent as the "year" parameter.
     */
    static ArrayList<String> year_arraylist;
    /**
     * Raw arrays from the month/year response, kept only long enough to be split into
     * month_arraylist, month_arraycode and year_arraylist.
     */
    JSONArray month_list = null;
    JSONArray year_list = null;
    /**
     * Together with attendance_dateshow and attendance_time this forms three parallel arrays,
     * where index i of each makes one list row; they are replaced only on a "success" status, so
     * after any other status they still hold the previous report.
     */
    JSONArray monthly_attendance = null;
    JSONArray attendance_dateshow = null;
    JSONArray attendance_time = null;
    ListView list;
    /**
     * Rebuilt from scratch on every processfinish call and handed to a fresh CustomBaseAdapter.
     */
    List<PreviousOrderitem> rowItems;
    ProgressDialog prgDialog;
    Button showbutton;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    /**
     * Static, so values outlive a single request; every path through doInBackground assigns
     * statusresult (the server's status string, or "server" on any failure) before onPostExecute
     * reads it.
     */
    private static String reportresult, statusresult;
    RelativeLayout reltext, attandentlayout, attandentdateshow, buttonshowlayout;
    /**
     * Integer strings from the server; onPostExecute parses both to compute the combined total.
     */
    private static String total_present, total_absent;
    TextView presenttotal, absentvalue, toatlpresentabsent;
    /**
     * Built at field initialisation, before onCreate runs; onCreate reads the first stored
     * web-service row from it to get the domain and protocol.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Fall back to "attendancehost.example" and "https" when the database has no usable row.
     */
    private String server_domain, protocol;

    private String ktype;
    private String ktyperecid;
    private String khostname;
    private String kclientid;
    /**
     * Starts as the logged-in user's id from the session, but is replaced by the "user_recid"
     * extra when the intent carries extras, so the report and every bottom-sheet link target the
     * selected user.
     */
    private String kuserid;
    private String kusername;
    LinearLayout liner_user_information;
    String selecttype;
    /**
     * Month codes parallel to month_arraylist; a month spinner position indexes both lists, giving
     * the display name and the code that is sent to the server.
     */
    ArrayList<String> month_arraycode;
    private static String actionbarcolor;

    private String user_recid;
    private String user_name;
    private String user_mobile_no;

    private String activitybutton_color;
    private String activitytext_color;
    private String actionbartext_color;


    SessionManager session;
    /**
     * Name of the selected user from the intent extras; shown in the bottom sheet and forwarded to
     * every screen it opens.
     */
    private String select_user_name;

    /**
     * Month code taken from month_arraycode, not the display name; null until the month spinner
     * reports a selection.
     */
    private String select_month;

    /**
     * Year string from year_arraylist; null until the year spinner reports a selection.
     */
    private String select_year;

    /**
     * Created on first use in GetMonthYear and reused after that; onDestroy stops it.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendencereport);
        // Keeps the soft keyboard hidden when the screen opens, because the screen has no text
        // input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        cd = new ConnectionDetector(getApplicationContext());
        session = new SessionManager(getApplicationContext());
        list = (ListView) findViewById(R.id.gridview);

        reltext = (RelativeLayout) findViewById(R.id.relativetxt);
        attandentlayout = (RelativeLayout) findViewById(R.id.rall);
        attandentdateshow = (RelativeLayout) findViewById(R.id.relativedateshow);
        buttonshowlayout = (RelativeLayout) findViewById(R.id.relativebutton1);
        liner_user_information = (LinearLayout) findViewById(R.id.liner_user_information);

        showbutton = (Button) findViewById(R.id.buttonadd);

        presenttotal = (TextView) findViewById(R.id.presentvalue);
        absentvalue = (TextView) findViewById(R.id.absentvalue);
        toatlpresentabsent = (TextView) findViewById(R.id.totalatt);


        RelativeLayout rl1 = (RelativeLayout) findViewById(R.id.relative1);
        rl1.setVisibility(View.GONE);

        RelativeLayout rl2 = (RelativeLayout) findViewById(R.id.relative2);
        rl2.setVisibility(View.VISIBLE);

        // The totals block and the date header stay hidden until a report returns with status
        // "success".
        attandentlayout.setVisibility(View.GONE);
        attandentdateshow.setVisibility(View.GONE);


        // Connectivity is checked at click time, and each click starts a new viewattendence
        // because an AsyncTask instance can be executed only once.
        showbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    System.out.println("in web service");
                    new viewattendence().execute();
                } else {
                    // Without a connection, the alert's OK button restarts
                    // attendencereportactivity instead of running the request.
                    openAlert4(null);
                }
            }
        });


        // A single dialog is shared by every report run; because it is not cancelable, the user
        // waits until onPostExecute dismisses it.
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);


        // Only the first stored row is used. An exception from its getters is swallowed, which
        // leaves the fields null so that the defaults below apply.
        ArrayList<ArchiveReportItem> servername = dbHandler.get_webservice_name();
        int loginsize = servername.size();
        if (loginsize > 0) {
            System.out.println("loginsize==" + loginsize);
            try {
                server_domain = servername.get(0).getServer_domain();
                protocol = servername.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {
            }
        }

        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "attendancehost.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }

        // Missing keys in the session map come back as null and are stored as null.
        HashMap<String, String> user = session.getlogindetails();
        ktype = user.get("ktype");
        ktyperecid = user.get("ktyperecid");
        khostname = user.get("khostname");
        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        kusername = user.get("kusername");
        actionbarcolor = user.get("actionbarcolor");
        activitybutton_color = user.get("activitybuttoncolor");
        activitytext_color = user.get("activitytextcolor");
        actionbartext_color = user.get("actionbartextcolor");

        // Color.parseColor needs a valid colour string such as "#RRGGBB"; a null or malformed
        // session value makes onCreate throw here.
        showbutton.setBackgroundColor(Color.parseColor(activitybutton_color));
        showbutton.setTextColor(Color.parseColor(activitytext_color));


        System.out.println("ktyperecid" + ktyperecid);
        System.out.println("ktype" + ktype);


        // getExtras() returns null when the activity starts without extras; the resulting
        // exception is swallowed and the session values remain. An absent key inside existing
        // extras sets that field to null.
        try {

            kuserid = getIntent().getExtras().getString("user_recid");
            select_user_name = getIntent().getExtras().getString("user_name");
            user_mobile_no = getIntent().getExtras().getString("user_mobile_no");


        } catch (Exception e) {
        }


        // The title colour is inserted as an HTML font attribute, so actionbartext_color must be a
        // colour string that Html.fromHtml accepts.
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
        getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">View Attendance Report</font>"));
        System.out.println(ktype + ktyperecid + khostname + kclientid + kuserid + kusername);



        // Tapping the user strip opens the bottom sheet of per-user admin screens.
        liner_user_information.setVisibility(View.VISIBLE);
        liner_user_information.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                showBottomSheet();
            }
        });

        // The call is asynchronous, so the spinners appear only when its response arrives; until
        // then select_month and select_year are null.
        GetMonthYear();

    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so requests that are still queued from this
        // screen are not sent after the screen is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Runs on the UI thread and only after a "success" status, so the three arrays have been
     * assigned by the time they are read here.
     */
    public void processfinish() {
        System.out.println("processfinish");
        // When all three arrays are empty, the empty-state text replaces the list.
        if (monthly_attendance.length() == 0 && attendance_dateshow.length() == 0 && attendance_time.length() == 0) {
            reltext.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);

        } else {
            System.out.println("monthly_attendance" + monthly_attendance);
            try {
                reltext.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                rowItems = new ArrayList<PreviousOrderitem>();
                // The loop length comes from monthly_attendance alone. If either other array is
                // shorter, getString throws, the catch below swallows it, and the list keeps its
                // previous adapter.
                for (int i = 0; i < monthly_attendance.length(); i++) {
                    PreviousOrderitem item = new PreviousOrderitem(
                            monthly_attendance.getString(i),
                            attendance_dateshow.getString(i),
                            attendance_time.getString(i)
                    );
                    rowItems.add(item);
                }
                System.out.println("rowItems" + rowItems);
                // The rows are shown in reverse server order. Example: the server sends day 1, day
                // 2, day 3, and the list shows day 3, day 2, day 1.
                Collections.reverse(rowItems);
                System.out.println("rowItems" + rowItems.size());
                // A new adapter replaces any previous one, so rows from an earlier report do not
                // remain.
                CustomBaseAdapter adapter = new CustomBaseAdapter(this,
                        rowItems);
                list.setAdapter(adapter);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Fetches the report off the UI thread. Results are passed through the fields and statusresult
     * rather than the AsyncTask result type, which is Void.
     */
    private class viewattendence extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {

            // Shown on the UI thread before the network work starts; onPostExecute dismisses it on
            // every path.
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                String domain_url = null;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    domain_url = "http://203.0.113.10/retailer_tracking/app_services/get_users_attendance.php";
                } else {
                    domain_url = protocol + "://www." + server_domain + "/myaccount/app_services/get_users_attendance.php";
                }

                // The month value is a code from month_arraycode and the year is the spinner text;
                // user_recid is the selected user, not necessarily the logged-in one.
                Map<String, String> postDataParams = new HashMap<>();
                postDataParams.put("client_recid", kclientid);
                postDataParams.put("user_recid", kuserid);
                postDataParams.put("month", select_month);
                postDataParams.put("year", select_year);
                System.out.println("nameValuePairsnameValuePairs=" + postDataParams);

                // A null result from makePostRequest makes toString throw; the outer catch then
                // sets status "server".
                reportresult = APINetworkUtils.makePostRequest(domain_url, postDataParams).toString();
                System.out.println("reportresult" + reportresult);


                try {

                    JSONObject jsonObj = new JSONObject(reportresult);
                    statusresult = jsonObj.getString("status");
                    System.out.println("statusresult" + statusresult);

                    // Any status other than "success" leaves the arrays and totals unchanged, and
                    // onPostExecute routes on that status instead.
                    if ("success".equals(statusresult)) {

                        monthly_attendance = jsonObj.getJSONArray("monthly_attendance");
                        attendance_dateshow = jsonObj.getJSONArray("attendance_date");
                        attendance_time = jsonObj.getJSONArray("attendance_time");
                        total_present = jsonObj.getString("total_present");
                        total_absent = jsonObj.getString("total_absent");


                    }
                } catch (JSONException e) {
                    // A reply that is not JSON, or that lacks "status" or a success field, is
                    // treated like a network failure and shows the server alert.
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
            prgDialog.dismiss();
            // Statuses are checked in order: "timeout", "server", "success", and any other value
            // falls through to the generic alert.
            if (statusresult.equals("timeout")) {
                showtimeoutalert();
            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals("success")) {
                attandentlayout.setVisibility(View.VISIBLE);

                attandentdateshow.setVisibility(View.VISIBLE);
                absentvalue.setText(total_absent);
                presenttotal.setText(total_present);
                // Example: total_absent "3" and total_present "19" give a shown total of "22". A
                // non-integer string makes parseInt throw NumberFormatException on the UI thread.
                int ab = Integer.parseInt(total_absent);
                int tota = Integer.parseInt(total_present);
                int total = ab + tota;
                String totalss = String.valueOf(total);

                toatlpresentabsent.setText(totalss);
                // Called after the totals are set so that the list is built from the same
                // response.
                processfinish();

            } else {
                // Covers any status string the server returns that is not handled above.
                showAlert();
            }
        }
    }

    /**
     * Generic failure dialog; OK only closes it and leaves the current screen as it is.
     */
    private void showAlert() {
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(
                this);
        alert.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
        alert.setMessage(Html.fromHtml("<font size='6dp'>Unable to process.</font>"));
        alert.setIcon(R.drawable.fail);

        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {


            }
        });

        alert.create().show();
    }


    // /////////// Alert if internet connection failed ////////////////////


    private void openAlert4(View v) {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle(Html
                .fromHtml("<font size='8dp' >No Internet Connection</font>"));
        alert.setMessage(Html
                .fromHtml("<font size='6dp'>Check your internet connection.</font>"));
        alert.setIcon(R.drawable.fail);

        // Unlike the other alerts, OK here leaves the screen instead of just closing the dialog.
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // NEW_TASK together with CLEAR_TASK discards the whole back stack and makes
                // attendencereportactivity the only screen in a new task.
                Intent intRefresh = new Intent(AdminAttendanceActivity.this, attendencereportactivity.class);
                intRefresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intRefresh);
            }
        });

        alert.create().show();

    }

    /**
     * Reached when the server's status field equals "timeout"; OK only closes the dialog.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        adb.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        adb.setIcon(R.drawable.fail);

        adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        adb.show();
    }

    /**
     * Reached when statusresult is "server", which doInBackground sets on any exception or JSON
     * parse error.
     */
    public void servererroralert() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        adb.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        adb.setIcon(R.drawable.fail);

        adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        adb.show();
    }

    /**
     * Must run after GetMonthYear has filled month_arraylist, month_arraycode and year_arraylist;
     * it is called only from that response listener.
     */
    private void initCustomSpinner() {

        final Spinner spinnercustom = (Spinner) findViewById(R.id.spinnerCustom);
        final Spinner spinnercustomyear = (Spinner) findViewById(R.id.spinnerCustom1);

        spinnercustom.setAdapter(new CustomSpinnerAdapter(AdminAttendanceActivity.this, month_arraylist));

        // Preselects the current month when the server lists it, otherwise the first entry. The
        // spinner reports this initial selection to its listener once laid out, so select_month
        // gets a value without a user tap.
        spinnercustom.setSelection(setCurrentMonthSpinner());

        spinnercustomyear.setAdapter(new CustomSpinnerAdapter1(AdminAttendanceActivity.this, year_arraylist));

        spinnercustomyear.setSelection(setCurrentYear());


        spinnercustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selected = parent.getItemAtPosition(position).toString();
                // The position indexes month_arraycode, so the code is sent rather than the shown
                // name. Example: an entry "March@03" shows March and sends "03".
                select_month = month_arraycode.get(position);
                System.out.println("select_month" + select_month);
                System.out.println("position===" + position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        spinnercustomyear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selected = parent.getItemAtPosition(position).toString();
                // The year display string itself is the value sent to the server.
                select_year = year_arraylist.get(position);

                System.out.println("select_year" + select_year);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Month spinner adapter. It keeps the list reference it was given, so a later reassignment of
     * month_arraylist does not change an adapter that already exists.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private ArrayList<String> items;
        private final Context activity;


        public CustomSpinnerAdapter(Context context, ArrayList<String> items) {
            this.items = items;
            activity = context;

        }

        /**
         * Equals the number of months the server returned, and an empty list gives an empty
         * spinner.
         */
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

        /**
         * Rows of the open drop-down list. A new TextView is built on every call and the recycled
         * view is ignored.
         */
        @Override
        public View getDropDownView(int position, View view, ViewGroup parent) {
            TextView txt = new TextView(AdminAttendanceActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        /**
         * Collapsed spinner view: centred text with the ic_down arrow drawn to its right, built
         * fresh on every call.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(AdminAttendanceActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }


    /**
     * Year spinner adapter; it matches CustomSpinnerAdapter except that its drop-down rows use
     * text size 18.
     */
    public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter {
        private ArrayList<String> items;
        private final Context activity;


        public CustomSpinnerAdapter1(Context context, ArrayList<String> items) {
            this.items = items;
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

        /**
         * Drop-down row for a year, with larger text than the month rows.
         */
        @Override
        public View getDropDownView(int position, View view, ViewGroup parent) {
            TextView txt = new TextView(AdminAttendanceActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(AdminAttendanceActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }

    /**
     * Returns the index of the first entry that equals the current English month name, or 0 when
     * none matches. Example: in March, ["January","February","March"] gives 2, while
     * ["Jan","Feb","Mar"] gives 0.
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
     * Calendar.MONTH is zero-based (January is 0), so it indexes the array directly. The name is
     * always English whatever the device locale.
     */
    public static String getCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
        String months[] = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
        String Current_month = months[cal.get(Calendar.MONTH)];
        return Current_month;
    }

    /**
     * Returns the index of the first year string that equals the current year in decimal form, or
     * 0 when none matches, which selects the first year.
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
     * Uses the device's current calendar year as a plain decimal string for an exact string
     * comparison in setCurrentYear.
     */
    public static String getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
        String years = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        return years;
    }

    /**
     * Loads the selectable months and years. This URL always uses plain http with khostname,
     * unlike the report URL, which uses protocol and server_domain.
     */
    public void GetMonthYear() {
        String REGISTER_URL = "http://" + khostname + "/app_services/get_month_year.php";

        System.out.println("REGISTER_URL=======" + REGISTER_URL);

        // Volley delivers both listeners on the main thread, so the response listener can build
        // the spinners directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, REGISTER_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response" + response);

                        JSONObject jsonResponse;

                        try {
                            // Expects an object with a "month" array of "name@code" strings and a
                            // "year" array of strings; a missing key throws JSONException and
                            // skips the spinner setup.
                            jsonResponse = new JSONObject(response);
                            System.out.println("jsonResponse===" + jsonResponse);

                            month_list = jsonResponse.getJSONArray("month");
                            System.out.println("employee_name==" + month_list);

                            year_list = jsonResponse.getJSONArray("year");
                            System.out.println("year_list==" + year_list);



                            System.out.println("categryname" + month_list);
                            month_arraylist = new ArrayList<String>();
                            month_arraycode = new ArrayList<String>();


                            for (int i = 0; i < month_list.length(); i++) {

                                // each entry is "<month name>@<month code>"
                                String strjson = month_list.getString(i);

                                // Only the first two parts of an entry are used. An entry without
                                // '@' makes arrofstr[1] throw ArrayIndexOutOfBoundsException,
                                // which the JSONException catch does not handle.
                                String arrofstr[] = strjson.split("@");
                                String month_namestr = arrofstr[0];
                                String month_codestr = arrofstr[1];
                                System.out.println("employee_name==" + strjson);

                                month_arraylist.add(month_namestr);
                                month_arraycode.add(month_codestr);

                            }


                            System.out.println("month_arraylist==" + month_arraylist);

                            year_arraylist = new ArrayList<String>();
                            for (int i = 0; i < year_list.length(); i++) {

                                String strjson = year_list.getString(i);

                                System.out.println("yearname==" + strjson);

                                year_arraylist.add(strjson);
                            }
                            System.out.println("year_arraylist==" + year_arraylist);



                            // The spinners are built only after both lists are complete; after a
                            // parse error they stay without adapters.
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

                        // Shows the VolleyError text; the spinners are not built, so select_month
                        // and select_year remain null.
                        Toast.makeText(AdminAttendanceActivity.this,
                                error.toString(),
                                Toast.LENGTH_LONG).show();
                        System.out.println("ErrorListener");

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                return params;

            }
        };
        //Adding request to request queue
        if (requestQueue == null) {
            // Created once per activity and reused by later calls; onDestroy stops it.
            requestQueue = Volley.newRequestQueue(AdminAttendanceActivity.this);
        }
        requestQueue.add(stringRequest);
        System.out.println("ErrorListener");
    }

    /**
     * List adapter for attendance rows. It keeps the list reference that processfinish passes in,
     * already in reversed order.
     */
    public class CustomBaseAdapter extends BaseAdapter {

        Context context;
        List<PreviousOrderitem> rowItems;

        public CustomBaseAdapter(Context context, List<PreviousOrderitem> rowItems) {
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
            // indexOf returns the first position whose item equals this one, so this equals
            // position unless an earlier row compares equal.
            return rowItems.indexOf(getItem(position));
        }

        /* private view holder class */
        private class ViewHolder {

            TextView txtaaime,
                    txtattdate,
                    txtattshow;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            PreviousOrderitem rowItem = (PreviousOrderitem) getItem(position);

            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            // Inflates a row only when no recycled view is offered and stores the looked-up
            // TextViews in the tag, so recycled rows skip findViewById.
            if (convertView == null) {
                // With a null parent, the layout_ attributes on the row layout's root are not
                // applied.
                convertView = mInflater.inflate(R.layout.viewattendence, null);
                holder = new ViewHolder();


                holder.txtattdate = (TextView) convertView.findViewById(R.id.txt1);
                holder.txtattshow = (TextView) convertView.findViewById(R.id.txt2);
                holder.txtaaime = (TextView) convertView.findViewById(R.id.txt3);

                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();


            String ids = rowItem.getOrdernumber();
            System.out.println("idid" + ids);

            String ate = rowItem.getOrderdates();
            System.out.println("datedate" + ate);

            String tme = rowItem.getOrdertimes();
            System.out.println("time" + tme);

            // Column txt1 shows the date, txt2 the first constructor value and txt3 the time. Here
            // "NA" is shown as NA, while the payment and visit adapters show NOT AVAILABLE.
            if (ate.equals("NA")) {
                holder.txtattdate.setText("NA");
            } else {
                holder.txtattdate.setText(rowItem.getOrderdates());
            }
            if (ids.equals("NA")) {
                holder.txtattshow.setText("NA");
            } else {
                holder.txtattshow.setText(rowItem.getOrdernumber());
            }
            if (tme.equals("NA")) {
                holder.txtaaime.setText("NA");
            } else {
                holder.txtaaime.setText(rowItem.getOrdertimes());
            }

            return convertView;

        }

    }

    /**
     * Builds a new sheet each time the user strip is tapped. Each icon opens another admin screen
     * for the same selected user, passing that user's name and kuserid.
     */
    private void showBottomSheet() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.view_bottomsheet);

        ImageView imageView = (ImageView) dialog.findViewById(R.id.visit_image);
        ImageView Userprofileimage = (ImageView) dialog.findViewById(R.id.image_user_profile);
        ImageView attendance= (ImageView) dialog.findViewById(R.id.attendance);
        ImageView travelpath= (ImageView) dialog.findViewById(R.id.travel_path);
        ImageView ordersadmin= (ImageView) dialog.findViewById(R.id.orders_admin);
        ImageView imageadmin= (ImageView) dialog.findViewById(R.id.image_admin);
        ImageView expenseadmin= (ImageView) dialog.findViewById(R.id.expense_admin);
        ImageView paymentadmin= (ImageView) dialog.findViewById(R.id.payments_admin);
        TextView txtname = (TextView) dialog.findViewById(R.id.text_name);
        TextView txtUser = (TextView) dialog.findViewById(R.id.image_user__text);
        TextView txtattendance = (TextView) dialog.findViewById(R.id.attendance_text);
        TextView txttravelpath= (TextView) dialog.findViewById(R.id.travel_path_text);
        TextView txtvisit= (TextView) dialog.findViewById(R.id.visit_image_text);
        TextView txtorders= (TextView) dialog.findViewById(R.id.orders_admin_text);
        TextView txtpayemtns= (TextView) dialog.findViewById(R.id.payments_admin_text);
        TextView txtimages= (TextView) dialog.findViewById(R.id.image_camera_text);
        TextView txtexpneses= (TextView) dialog.findViewById(R.id.expense_admin_text);
        TextView txtalert= (TextView) dialog.findViewById(R.id.notification_admin_text);

        // The font is loaded from the app assets on every call and applied to the icon captions.
        Typeface typefacetxt = Typeface.createFromAsset(getAssets(), "fonts/Quicksand_Regular.otf");

        // Shows the selected user's name from the intent extras, or null when no extras were
        // given.
        txtname.setText(select_user_name);
        txtUser.setTypeface(typefacetxt);
        txtattendance.setTypeface(typefacetxt);
        txttravelpath.setTypeface(typefacetxt);
        txtvisit.setTypeface(typefacetxt);
        txtorders.setTypeface(typefacetxt);
        txtimages.setTypeface(typefacetxt);
        txtexpneses.setTypeface(typefacetxt);
        txtalert.setTypeface(typefacetxt);
        txtpayemtns.setTypeface(typefacetxt);


        Userprofileimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdminAttendanceActivity.this, AdminUserprofile.class);
                intent.putExtra("user_name",select_user_name);
                intent.putExtra("user_recid",kuserid);
                intent.putExtra("user_mobile_no",user_mobile_no);
                startActivity(intent);
            }
        });
        // Opens a new instance of this same screen for the same user. It passes no mobile number,
        // so that instance's own links forward a null user_mobile_no.
        attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdminAttendanceActivity.this, AdminAttendanceActivity.class);
                intent.putExtra("user_name",select_user_name);
                intent.putExtra("user_recid",kuserid);
                startActivity(intent);
            }
        });
        travelpath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(AdminAttendanceActivity.this, AdminLocationActivity.class);
                intent.putExtra("user_name",select_user_name);
                intent.putExtra("user_recid",kuserid);
                intent.putExtra("user_mobile_no",user_mobile_no);
                startActivity(intent);
            }
        });
        // Like the attendance link, this link forwards only the name and id, not the mobile
        // number.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdminAttendanceActivity.this, AdminVisitActivity.class);
                intent.putExtra("user_name",select_user_name);
                intent.putExtra("user_recid",kuserid);
                startActivity(intent);
            }
        });
        ordersadmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdminAttendanceActivity.this, AdminUserSalesOrder.class);
                intent.putExtra("user_name",select_user_name);
                intent.putExtra("user_recid",kuserid);
                intent.putExtra("user_mobile_no",user_mobile_no);
                startActivity(intent);
            }
        });
        paymentadmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdminAttendanceActivity.this, AdminPaymentActivity.class);
                intent.putExtra("user_name",select_user_name);
                intent.putExtra("user_recid",kuserid);
                intent.putExtra("user_mobile_no",user_mobile_no);
                startActivity(intent);
            }
        });
        imageadmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdminAttendanceActivity.this, AdminImageActivity.class);
                intent.putExtra("user_name",select_user_name);
                intent.putExtra("user_recid",kuserid);
                intent.putExtra("user_mobile_no",user_mobile_no);
                startActivity(intent);
            }
        });
        expenseadmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdminAttendanceActivity.this, Admin_ExpensesActivity.class);
                intent.putExtra("user_name",select_user_name);
                intent.putExtra("user_recid",kuserid);
                intent.putExtra("user_mobile_no",user_mobile_no);
                startActivity(intent);
            }
        });

        dialog.show();
    }

    public void processvisitfinish() {


    }

    /**
     * Adapter for rows inflated from the viewpayment layout. It maps txt1, txt2 and txt3 to the
     * three item getters and shows "NA" values as NOT AVAILABLE.
     */
    public class PaymentBaseAdapter extends BaseAdapter {

        Context context;
        List<PreviousOrderitem> rowItems;

        public PaymentBaseAdapter(Context context, List<PreviousOrderitem> rowItems) {
            this.context = context;
            this.rowItems = rowItems;
        }

        /* private view holder class */
        private class ViewHolder {

            TextView txtorderid,
                    txtorderdate,
                    txtordertime;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            PreviousOrderitem rowItem = (PreviousOrderitem) getItem(position);

            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Inflates and caches the row views once per recycled view; later calls reuse the
            // tagged holder.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.viewpayment, null);
                holder = new ViewHolder();

                holder.txtorderid = (TextView) convertView.findViewById(R.id.txt1);
                holder.txtorderdate = (TextView) convertView.findViewById(R.id.txt2);

                holder.txtordertime = (TextView) convertView.findViewById(R.id.txt3);

                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            String id = rowItem.getOrdernumber();
            String otlocat = rowItem.getOrderdates();
            String tumes = rowItem.getOrdertimes();

            // Each field is tested separately, so a row can mix real values with NOT AVAILABLE.
            if (id.equals("NA")) {
                holder.txtorderid.setText("NOT AVAILABLE");
            } else {
                holder.txtorderid.setText(rowItem.getOrdernumber());
            }
            if (otlocat.equals("NA")) {
                holder.txtorderdate.setText("NOT AVAILABLE");
            } else {
                holder.txtorderdate.setText(rowItem.getOrderdates());
            }
            if (tumes.equals("NA")) {
                holder.txtordertime.setText("NOT AVAILABLE");
            } else {
                holder.txtordertime.setText(rowItem.getOrdertimes());
            }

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
            // Same as the other adapters: the first index of an equal item, which matches position
            // when no earlier row compares equal.
            return rowItems.indexOf(getItem(position));
        }
    }

    public void processpaymentfinish() {

    }

    /**
     * Same mapping and NOT AVAILABLE handling as PaymentBaseAdapter, but the rows come from the
     * viewvisit layout.
     */
    public class VisitBaseAdapter extends BaseAdapter {

        Context context;
        List<PreviousOrderitem> rowItems;

        public VisitBaseAdapter(Context context, List<PreviousOrderitem> rowItems) {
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

        /* private view holder class */
        private class ViewHolder {

            TextView txtorderid,
                    txtorderdate,
                    txtordertime;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            PreviousOrderitem rowItem = (PreviousOrderitem) getItem(position);

            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Views are inflated only for new rows; recycled rows reuse the holder stored in their
            // tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.viewvisit, null);
                holder = new ViewHolder();

                holder.txtorderid = (TextView) convertView.findViewById(R.id.txt1);
                holder.txtorderdate = (TextView) convertView.findViewById(R.id.txt2);

                holder.txtordertime = (TextView) convertView.findViewById(R.id.txt3);

                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            String id = rowItem.getOrdernumber();
            String otlocat = rowItem.getOrderdates();
            String tumes = rowItem.getOrdertimes();

            // A literal "NA" in any field is replaced with NOT AVAILABLE; other values are shown
            // as-is.
            if (id.equals("NA")) {
                holder.txtorderid.setText("NOT AVAILABLE");
            } else {
                holder.txtorderid.setText(rowItem.getOrdernumber());
            }
            if (otlocat.equals("NA")) {
                holder.txtorderdate.setText("NOT AVAILABLE");
            } else {
                holder.txtorderdate.setText(rowItem.getOrderdates());
            }
            if (tumes.equals("NA")) {
                holder.txtordertime.setText("NOT AVAILABLE");
            } else {
                holder.txtordertime.setText(rowItem.getOrdertimes());
            }

            return convertView;

        }

    }
}
