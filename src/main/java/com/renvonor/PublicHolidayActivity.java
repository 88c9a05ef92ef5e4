/*
 * Shows a month grid of public holidays fetched from a web service, with month and year spinners
 * and previous/next buttons. onCreate reads the server address and login ids from the local
 * database, builds the spinners and the CalendarAdapter grid, then starts Callwebservice when a
 * connection exists. Callwebservice posts client, user, year and month in the background; on
 * success, processFinish rebuilds the static CalendarCollection.date_collection_arr from the
 * returned array and calls refreshCalendar. The grid adapter reads that static list to mark
 * holiday cells and to show a holiday's message on tap. cal_month, month_name, year_string and
 * month_value are shared state that the spinners, navigation methods and the task all read and
 * write.
 */
package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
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
 * The activity's fields carry state between onCreate, the spinner listeners, the navigation
 * methods and the background task, so a change in one of them is seen by all the others.
 */
public class PublicHolidayActivity extends Activity {
    Typeface typeface;
    List<NameValuePair> nameValuePairs;
    HttpClient httpclient ;
    HttpPost httppost;
    HttpResponse response;
    /**
     * Outcome of the latest request, set in every path of Callwebservice.doInBackground: the
     * server's own status string, or "timeout" or "server" when the request or parsing fails.
     * onPostExecute chooses its branch from this value.
     */
    private String status;
    /**
     * Read from the first row of the web service table in onCreate and used only to build the
     * request URL; empty or null values are replaced by defaults.
     */
    private String server_domain,protocol;
    Boolean isInternetPresent = false;
    ProgressDialog prgDialog;
    ConnectionDetector cd;
    ArrayList<PublicHolidayItem> rowItems;
    ListView listView;
    TextView txt_no_record;
    /**
     * cal_month is the month the grid shows. CalendarAdapter keeps this same object as its month
     * rather than a copy, so moving cal_month moves the adapter too; the adapter also sets its day
     * to 1. cal_month_copy is a clone taken at startup.
     */
    public GregorianCalendar cal_month, cal_month_copy;
    private CalendarAdapter cal_adapter;
    private TextView tv_month;
    /**
     * Static so that the static helpers setCurrentMonthSpinner and setCurrentYear can search them;
     * initCustomSpinner fills both lists and must run before either helper is called.
     */
    static ArrayList<String> month_arraylist;
    static ArrayList<String> year_arraylist;
    private String month_name,year_string,month_value,select_year;
    Spinner spn_month,spn_year;
    /**
     * One "yyyy-MM-dd" string per grid cell, in cell order. CalendarAdapter creates and fills it,
     * and the grid click handlers index it by cell position.
     */
    public List<String> day_string;
    TextView txt_holiday_msg,txt_holiday_count;
    SessionManager session;
    /**
     * Login values read from the first login row in onCreate; kclientid and kuserid are sent as
     * form fields with each request and stay null when the login table is empty.
     */
    private String kclientid, kuserid,khostname, firebase_database_url, firebase_storage_url, timeStamp;
    /**
     * Holidays array from the most recent successful response; it is set only when status is
     * "success", which is the only case in which processFinish reads it.
     */
    JSONArray jsonArray_holidays;
    @SuppressLint("NewApi") @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_holiday_layout);
        // This font is applied to the header texts, the month label and every calendar cell the
        // adapter draws.
        typeface = Typeface.createFromAsset(PublicHolidayActivity.this.getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        txt_no_record=(TextView)findViewById(R.id.txt_no_record);
        txt_holiday_msg=(TextView)findViewById(R.id.txt_holiday_msg);
        txt_holiday_count=(TextView)findViewById(R.id.txt_holiday_count);
        txt_holiday_msg.setTypeface(typeface);
        txt_holiday_count.setTypeface(typeface);
        listView=(ListView)findViewById(R.id.gridview);
        spn_month=(Spinner)findViewById(R.id.spinnermonth);
        spn_year=(Spinner)findViewById(R.id.spinneryear);
        session = new SessionManager(getApplicationContext());
        cd=new ConnectionDetector(getApplicationContext());
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        DatabaseHandler db2 = new DatabaseHandler(this);
        // Only the first row is used. An exception thrown by its getters is swallowed and leaves
        // the fields null, which the defaults below then replace.
        ArrayList<ArchiveReportItem> web_list = db2.get_webservice_name();
        if (web_list.size() > 0) {
            System.out.println("loginsize==" + web_list.size());
            try {
                server_domain = web_list.get(0).getServer_domain();
                protocol = web_list.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {
            }
        }
        // Defaults apply both when the table is empty and when the stored values are empty
        // strings.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "app-server.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        DatabaseHandler db = new DatabaseHandler(this);
        // Client id, user id and host come from the first login row; the two URL fields get fixed
        // defaults when they are null, but not when they are empty.
        ArrayList<LoginDetails> login_list = db.Getlogindetails();
        if (login_list.size() > 0) {
            System.out.println("loginsize==" + login_list.size());
            try {
                kclientid = login_list.get(0).getClientid();
                kuserid= login_list.get(0).getUserid();
                System.out.println("dbuserid" + kuserid);
                khostname = login_list.get(0).getHost();
                firebase_database_url = login_list.get(0).getFirebase_database_url();
                firebase_storage_url = login_list.get(0).getFirebase_storage_url();
                System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
                if (firebase_database_url == null) {

                    firebase_database_url = "https://realtime-db.example/";
                }
                if (firebase_storage_url == null) {

                    firebase_storage_url = "gs://storage-bucket.example";
                }
            } catch (Exception e) {

            }
        }
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFCC00")));
        getActionBar().setTitle(Html.fromHtml("<font color=#000000>renvoNor - Public Holiday</font>"));
        // Captured once, when the screen is created; both error dialogs show this same value in
        // brackets, not the time at which the error happened.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        timeStamp = sdf.format(new Date());
        System.out.println("timeStamp===" + timeStamp);
        // The selection listeners installed here use cal_month, which is only assigned a few lines
        // below, so they depend on not being called until onCreate has finished.
        initCustomSpinner();
        try {

            // Starts at today's date; constructing the adapter below sets its day to 1.
            cal_month =(GregorianCalendar) GregorianCalendar.getInstance();
            cal_month_copy = (GregorianCalendar) cal_month.clone();
            System.out.println("cal_month==="+cal_month +"cal_month_copy==="+cal_month_copy);
            // The adapter is given the current static holiday list. Its constructor sets the
            // process default locale to US and fills day_string, so later default-locale month
            // names come out in English.
            cal_adapter = new CalendarAdapter(this, cal_month,CalendarCollection.date_collection_arr);
            GridView gridview = (GridView) findViewById(R.id.gv_calendar);
            gridview.setAdapter(cal_adapter);
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    ((CalendarAdapter) parent.getAdapter()).setSelected(v, position);
                    // The day part is taken from the cell's date with its leading zeros stripped,
                    // so "2024-03-07" gives 7.
                    String selectedGridDate = day_string.get(position);
                    System.out.println("selectedGridDate===" + selectedGridDate);
                    String[] separatedTime = selectedGridDate.split("-");
                    String gridvalueString = separatedTime[2].replaceFirst("^0*",
                            "");
                    int gridvalue = Integer.parseInt(gridvalueString);
                    System.out.println("gridvalue===" + gridvalue);
                    // A cell in the first row (positions 0 to 7) with a day above 10 belongs to
                    // the previous month, and a cell after position 28 with a day below 7 belongs
                    // to the next month; tapping either moves the calendar. For a month that
                    // starts on a Wednesday, position 0 shows the 25th to 31st of the prior month,
                    // so 25 > 10 and 0 < 8 lead to setPreviousMonth. Each move also starts a new
                    // request.
                    if (gridvalue>10 && (position < 8)) {
                        setPreviousMonth();
                        refreshCalendar();
                    } else if (gridvalue < 7 && (position > 28)) {
                        setNextMonth();
                        refreshCalendar();

                    }
                    ((CalendarAdapter) parent.getAdapter()).setSelected(v, position);

                    ((CalendarAdapter) parent.getAdapter()).getPositionList(selectedGridDate,
                            PublicHolidayActivity.this);
                }
            });

        } catch (Exception e) {
            // A failure while building the grid is only printed; the label and buttons below are
            // set up all the same.
            System.out.println("Exception=====");
        }
        tv_month = (TextView) findViewById(R.id.tv_month);
        tv_month.setTypeface(typeface);
        // The label reads, for example, "March 2024", formatted from the month that cal_month
        // holds.
        tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy", cal_month));
        ImageButton previous = (ImageButton) findViewById(R.id.ib_prev);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setPreviousMonth only moves cal_month and starts a request. The grid is redrawn
                // when the task finishes on the success path or on the non-success status path,
                // while the timeout and server error paths, and the offline case, leave the grid
                // as it was.
                setPreviousMonth();
            }
        });
        ImageButton next = (ImageButton) findViewById(R.id.Ib_next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNextMonth();

            }
        });
        // Unlike the spinner listeners, the initial load shows no alert when there is no
        // connection; it simply skips the request.
        isInternetPresent = cd.isConnectingToInternet();
        Calendar calendar = Calendar.getInstance();
        // doInBackground maps only English month names to month_value; because the adapter
        // constructor has already set the default locale to US, this name is English whenever that
        // constructor ran.
        month_name =calendar.getDisplayName(Calendar.MONTH,
                Calendar.LONG, Locale.getDefault());
        year_string = String.valueOf(calendar.get(Calendar.YEAR));
        if (isInternetPresent) {
            new Callwebservice().execute();
        }
    }
    /**
     * Replaces the static holiday list with a new one built from jsonArray_holidays, so every read
     * of CalendarCollection.date_collection_arr, including those in the adapter, sees the new
     * month's holidays. The adapter's own date_collection_arr field still refers to the list it
     * was constructed with. A JSONException stops the loop, keeping the entries added so far, and
     * the grid is still refreshed.
     */
    public void processFinish() {
        System.out.println("processFinish====");
        try {
            CalendarCollection.date_collection_arr = new ArrayList<CalendarCollection>();
            for (int i = 0; i < jsonArray_holidays.length(); i++) {
                JSONObject jsonObject = jsonArray_holidays.getJSONObject(i);
                String holiday_date = (jsonObject.optString("holiday_date"));
                System.out.println("holiday_date===="+holiday_date);
                String branch_recid = (jsonObject.optString("branch_recid"));
                String reason = (jsonObject.optString("reason"));
                String description = (jsonObject.optString("description"));
                String branchNames = (jsonObject.optString("branchNames"));
                // Reason and description are joined with HTML line breaks, so reason "New Year"
                // and description "Office closed" become "New Year<br/><br/>Office closed", which
                // later goes through Html.fromHtml.
                String event_message=reason+"<br/><br/>"+description;

                System.out.println("branchNames===="+branchNames);
                CalendarCollection.date_collection_arr.add(new CalendarCollection(holiday_date, event_message));

            }
            // The count is the length of the returned array, including any entries after a failed
            // one.
            txt_holiday_count.setText("Total Public Holiday: "+jsonArray_holidays.length());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        refreshCalendar();
    }
    /**
     * Each navigation, spinner selection or initial load creates a new instance of this task.
     * onPreExecute shows the modal progress dialog, doInBackground performs the request and sets
     * status, and onPostExecute dismisses the dialog and updates the screen.
     */
    private class Callwebservice extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }
        @Override
        protected Void doInBackground(Void... voids) {
            // Turns the English month name into a two-digit month, so "March" becomes "03". A name
            // outside this list leaves month_value as it was, which is null before any month has
            // been matched.
            if(month_name.equals("January")){
                month_value="01";
            }
            else if (month_name.equals("February")) {
                month_value="02";
            }
            else if (month_name.equals("March")) {
                month_value="03";
            }
            else if (month_name.equals("April")) {
                month_value="04";
            }
            else if (month_name.equals("May")) {
                month_value="05";
            }
            else if (month_name.equals("June")) {
                month_value="06";
            }
            else if (month_name.equals("July")) {
                month_value="07";
            }
            else if (month_name.equals("August")) {
                month_value="08";
            }
            else if (month_name.equals("September")) {
                month_value="09";
            }
            else if (month_name.equals("October")) {
                month_value="10";
            }
            else if (month_name.equals("November")) {
                month_value="11";
            }
            else if (month_name.equals("December")) {
                month_value="12";
            }
            try {
                BasicHttpParams basicHttpParams = new BasicHttpParams();
                // Both the connection timeout and the read timeout are 10 seconds; exceeding
                // either is reported as "timeout" below.
                HttpConnectionParams.setConnectionTimeout(basicHttpParams, 10000);
                HttpConnectionParams.setSoTimeout(basicHttpParams, 10000);
                httpclient = new DefaultHttpClient(basicHttpParams);
                try {
                    httpclient = new DefaultHttpClient(basicHttpParams);
                    httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/get_public_holidays.php");
                    // The four values are sent as a URL-encoded POST body: client_recid,
                    // user_recid, year and the two-digit month.
                    nameValuePairs = new ArrayList<NameValuePair>(2);
                    nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
                    nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
                    nameValuePairs.add(new BasicNameValuePair("year",year_string));
                    nameValuePairs.add(new BasicNameValuePair("month",month_value));
                    System.out.println("nameValuePairs"+nameValuePairs);
                    httppost.setEntity(new UrlEncodedFormEntity(
                            nameValuePairs));
                    // BasicResponseHandler returns the body as a string and throws
                    // HttpResponseException for a status of 300 or above, which the general catch
                    // below reports as "server".
                    ResponseHandler<String> responseHandler = new BasicResponseHandler();
                    final String response = httpclient.execute(httppost,
                            responseHandler);
                    System.out.println("responseresponseresponse===" + response);
                    try {
                        // The body must be a JSON object. On "success" it must also contain a
                        // "holidays" array, or getJSONArray throws and status becomes "server".
                        // Any other status string is kept as it is and leads to the no-record
                        // branch in onPostExecute.
                        final JSONObject jsonResponse  = new JSONObject(response);
                        // A missing "status" key throws JSONException, which is caught below and
                        // reported as a server error.
                        status = jsonResponse.getString("status");
                        System.out.println("statusresult==" + status);
                        if (status.equals("success")) {
                            rowItems = new ArrayList<PublicHolidayItem>();
                            jsonArray_holidays = jsonResponse .getJSONArray("holidays");
                            System.out.println("rowItems======" + rowItems.size());
                        } else {
                            System.out.println("elseelse");
                        }
                    }
                    catch (JSONException e) {
                        prgDialog.dismiss();
                        status = "server";
                    }
                } catch (ConnectTimeoutException cte) {
                    prgDialog.dismiss();
                    status = "timeout";
                } catch (SocketTimeoutException e) {
                    prgDialog.dismiss();
                    status = "timeout";
                } catch (Exception e) {
                    prgDialog.dismiss();
                    status = "server";
                }

            } catch (Exception e) {
                status = "timeout";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after the request. Timeout and server failures only show a
            // dialog. On success the count is shown and processFinish rebuilds the holiday list.
            // Any other status hides the list, message and count, shows the no-record text and
            // redraws the grid with the holiday list left as it was.
            prgDialog.dismiss();
            if ("timeout".equals(status)) {
                showtimeoutalert();

            } else if ("server".equals(status)) {
                servererroralert();
            } else if ("success".equals(status)) {
                prgDialog.dismiss();
                System.out.println("success===");
                txt_no_record.setVisibility(View.GONE);
                txt_holiday_count.setVisibility(View.VISIBLE);
                processFinish();

            }else {
                txt_no_record.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                txt_holiday_msg.setVisibility(View.GONE);
                txt_holiday_count.setVisibility(View.GONE);
                refreshCalendar();
            }

        }
    }
    /**
     * Shown for status "timeout"; the OK button only closes the dialog, and the message includes
     * the timestamp captured in onCreate.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(
                this);
        builder1.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder1.setMessage(Html
                .fromHtml("<font size='6dp'> Please check your internet connection.["+ timeStamp + "]</font>"));
        builder1.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {


                    }
                });
        builder1.show();
    }
    /**
     * Shown for status "server"; like the timeout dialog, its OK button only closes it.
     */
    public void servererroralert() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(
                this);
        builder1.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder1.setMessage(Html
                .fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection.[" + timeStamp + "]</font>"));
        builder1.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                });
        builder1.show();
    }
    /**
     * Builds the fixed English month list and a year list made of the current year followed by
     * "2019" and "2018", so in 2024 it is ["2024", "2019", "2018"]. Each spinner starts at today's
     * month or year and gets a listener that updates the shared month or year state and starts a
     * request, or shows the no-internet alert when offline.
     */
    private void initCustomSpinner() {
        Calendar october = Calendar.getInstance();
        october.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        Calendar calendar = october;
        String monthString = calendar.getDisplayName(Calendar.MONTH,
                Calendar.LONG,
                Locale.ENGLISH);
        // The year is read from a calendar set to the given time zone, while setCurrentYear
        // compares against the device's default time zone.
        int this_year = calendar.get(Calendar.YEAR);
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
        year_arraylist.add(String.valueOf(this_year));
        year_arraylist.add("2019");
        year_arraylist.add("2018");
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(PublicHolidayActivity.this, month_arraylist);
        spn_month.setAdapter(adapter);
        spn_month.setSelection(setCurrentMonthSpinner());
        CustomSpinnerAdapter1 adapter1 = new CustomSpinnerAdapter1(PublicHolidayActivity.this, year_arraylist);
        spn_year.setAdapter(adapter1);
        spn_year.setSelection(setCurrentYear());
        // The position doubles as the 0-based Calendar month, because the list runs January to
        // December; selecting "March" (position 2) sets MONTH to 2. The grid is not redrawn here,
        // only when the request finishes.
        spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                String item = parent.getItemAtPosition(position).toString();
                String select_month = month_arraylist.get(position);
                System.out.print("select_month=" + select_month);
                month_name = select_month;
                // The adapter keeps cal_month on day 1, so changing the month cannot roll over
                // into the next month the way it would from the 31st.
                cal_month.set(GregorianCalendar.MONTH, position);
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

                // month_value is set here and is then derived again from month_name in
                // doInBackground.
                System.out.print("isConnectingToInternet=");
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    System.out.print("truetrue=");
                    new Callwebservice().execute();
                }else {
                    openAlert4();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


            }
        });
        // Sets the shared year string and cal_month's year; every entry in year_arraylist is a
        // digit string, so parseInt succeeds.
        spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                String item = parent.getItemAtPosition(position).toString();
                select_year = year_arraylist.get(position);
                year_string = select_year;
                cal_month.set(GregorianCalendar.YEAR, Integer.parseInt(select_year));

                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    new Callwebservice().execute();
                }else {
                    openAlert4();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


            }
        });
    }
    /**
     * Returns the index of the current month's name in month_arraylist, or 0 when no entry
     * matches; March gives 2.
     */
    public static int setCurrentMonthSpinner() {
        for ( int pos = 0; pos < month_arraylist.size(); pos++) {
            String currentMnth = getCurrentMonth();
            System.out.println("mnth=="+currentMnth);
            System.out.println("month_list======"+month_arraylist.get(pos));
            if (month_arraylist.get(pos).equals(currentMnth)) {
                System.out.println("month_listmonth_listmonth_list=="+month_arraylist.get(pos));
                return pos;
            }
        }
        return 0;
    }
    /**
     * Indexes a fixed English array by the 0-based Calendar month, so the result does not depend
     * on the device locale and always matches an entry in month_arraylist.
     */
    public static String getCurrentMonth() {
        final Calendar cal = Calendar.getInstance();
        final SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
        final String[] monthArray = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
        final String mon = monthArray[cal.get(Calendar.MONTH)];
        return monthArray[cal.get(Calendar.MONTH)];
    }
    /**
     * Returns the index of the current year's string in year_arraylist, or 0 when it is not
     * present.
     */
    public static int setCurrentYear() {
        for ( int pos = 0; pos < year_arraylist.size(); pos++) {
            String currentMnth = getCurrentYear();
            System.out.println("mnth=="+currentMnth);
            System.out.println("month_list======"+year_arraylist.get(pos));
            if (year_arraylist.get(pos).equals(currentMnth)) {
                System.out.println("month_listmonth_listmonth_list=="+year_arraylist.get(pos));
                return pos;
            }
        }
        return 0;
    }
    /**
     * Returns the device calendar's current year as a decimal string, such as "2024".
     */
    public static String getCurrentYear() {
        final Calendar cal = Calendar.getInstance();
        final SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
        Calendar c = Calendar.getInstance();
        int this_year = c.get(Calendar.YEAR);
        return String.valueOf(this_year);
    }
    /**
     * Month spinner adapter. Every call builds a new black TextView instead of reusing
     * convertView: dropdown rows use 16-pixel padding and size 18 text, and the closed spinner
     * centres size 16 text with a down-arrow drawable on the right.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;
        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }
        public int getCount() {
            return asr.size();
        }
        public Object getItem(int i) {
            return asr.get(i);
        }
        public long getItemId(int i) {
            return i;
        }
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(PublicHolidayActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(PublicHolidayActivity.this);
            txt.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }
    /**
     * Year spinner adapter; it draws its rows and closed view the same way as
     * CustomSpinnerAdapter.
     */
    public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;
        public CustomSpinnerAdapter1(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }
        public int getCount() {
            return asr.size();
        }
        public Object getItem(int i) {
            return asr.get(i);
        }
        public long getItemId(int i) {
            return i;
        }
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(PublicHolidayActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(PublicHolidayActivity.this);
            txt.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }
    /**
     * Shown by the spinner listeners when there is no connection; the OK button only closes the
     * dialog.
     */
    private void openAlert4()
    {
        AlertDialog.Builder alertadd = new AlertDialog.Builder(PublicHolidayActivity.this);
        alertadd.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
        alertadd.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
        alertadd.setIcon(R.drawable.fail);

        alertadd.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        });
        alertadd.create().show();
    }
    /**
     * From the last month (December) it moves to January 1 of the next year; otherwise it adds one
     * to the month, with the day already held at 1. month_name and year_string are then updated
     * for the request, which starts only when online. The spinners are not updated and the grid is
     * not redrawn here.
     */
    protected void setNextMonth() {
        if (cal_month.get(GregorianCalendar.MONTH) == cal_month
                .getActualMaximum(GregorianCalendar.MONTH)) {
            cal_month.set((cal_month.get(GregorianCalendar.YEAR) + 1),
                    cal_month.getActualMinimum(GregorianCalendar.MONTH), 1);
        } else
            cal_month.set(GregorianCalendar.MONTH,
                    cal_month.get(GregorianCalendar.MONTH) + 1);

        month_name = (String) android.text.format.DateFormat.format(
                "MMMM", cal_month);
        year_string = (String) android.text.format.DateFormat.format(
                "yyyy", cal_month);
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            new Callwebservice().execute();
        }

    }
    /**
     * The mirror of setNextMonth: from January it moves to December 1 of the previous year,
     * otherwise it subtracts one from the month, then updates the shared names and fetches when
     * online.
     */
    protected void setPreviousMonth() {
        if (cal_month.get(GregorianCalendar.MONTH) == cal_month
                .getActualMinimum(GregorianCalendar.MONTH)) {
            cal_month.set((cal_month.get(GregorianCalendar.YEAR) - 1),
                    cal_month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else
            cal_month.set(GregorianCalendar.MONTH,
                    cal_month.get(GregorianCalendar.MONTH) - 1);

        month_name = (String) android.text.format.DateFormat.format(
                "MMMM", cal_month);
        year_string = (String) android.text.format.DateFormat.format(
                "yyyy", cal_month);
        System.out.println("month_namme===="+month_name);
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            new Callwebservice().execute();
        }
    }
    /**
     * Rebuilds day_string from the adapter's month, which is cal_month itself, redraws the grid
     * and updates the label. month_name is reset from cal_month here, but year_string is not.
     */
    public void refreshCalendar() {
        cal_adapter.refreshDays();
        cal_adapter.notifyDataSetChanged();
        System.out.println("cal_month===" + cal_month);
        month_name = (String) android.text.format.DateFormat.format(
                "MMMM", cal_month);
        System.out.println("cal_month===" + android.text.format.DateFormat.format("MMMM yyyy", cal_month));
        System.out.println("month=====" + month_name);
        tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy", cal_month));
    }
    /**
     * Builds the list of cell dates for a Sunday-first grid made of whole weeks, padding the month
     * with the last days of the previous month and the first days of the next. It writes into the
     * activity's day_string, which the click handlers read as well. Holiday highlighting and
     * messages come from the static CalendarCollection.date_collection_arr.
     */
    public class CalendarAdapter extends BaseAdapter {
        private View previousView;
        private Context context;
        int mnthlength;
        java.text.DateFormat df;
        String curentDateString;
        public GregorianCalendar pmonthmaxset;
        int maxWeeknumber;
        int maxP;
        int calMaxP;
        int lastWeekDay;
        int leftDays;
        String itemvalue;
        private Calendar month;
        int firstDay;
        private ArrayList<String> items;
        // calendar instance for previous month
        public GregorianCalendar pmonth;

        public ArrayList<CalendarCollection> date_collection_arr;

        private GregorianCalendar selectedDate;

        /**
         * Replaces the activity's day_string with a new list and sets the process default locale
         * to US. selectedDate is cloned before the day is set to 1, so curentDateString is today's
         * date, which getView highlights. The month calendar is the caller's object, and its day
         * is changed to 1.
         */
        public CalendarAdapter(Context context, GregorianCalendar monthCalendar, ArrayList<CalendarCollection> date_collection_arr) {
            this.date_collection_arr = date_collection_arr;
            day_string= new ArrayList<String>();
            Locale.setDefault( Locale.US );
            month = monthCalendar;
            selectedDate = (GregorianCalendar) monthCalendar.clone();

            this.context = context;
            month.set(GregorianCalendar.DAY_OF_MONTH, 1);

            this.items = new ArrayList<String>();
            df = new SimpleDateFormat("yyyy-MM-dd",  Locale.US);
            curentDateString = df.format(selectedDate.getTime());
            refreshDays();

        }
        /**
         * Pads one-character entries with a leading zero, so "5" becomes "05", before storing the
         * list.
         */
        public void setItems(ArrayList<String> items) {
            for (int i = 0; i != items.size(); i++) {
                if (items.get(i).length() == 1) {
                    items.set(i, "0" + items.get(i));
                }
            }
            this.items = items;
        }
        public int getCount() {
            return day_string.size();
        }
        public Object getItem(int position) {
            return day_string.get(position);
        }
        public long getItemId(int position) {
            return 0;
        }
        /**
         * Reuses a recycled cell when one is given. Cell colour follows firstDay, the weekday of
         * the 1st with Sunday as 1: the previous month fills positions 0 to firstDay-2. For a
         * month that starts on a Tuesday, firstDay is 3, positions 0 and 1 are white and
         * unclickable, and position 2 holds day 1, which fails the day > 1 test and is gray. Cells
         * after position 28 with a day below 7 belong to the next month and are also white.
         */
        public View getView(final int position, View convertView, final ViewGroup parent) {
            View row_view = convertView;
            TextView gridcell;
            if (row_view == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row_view = inflater.inflate(R.layout.cal_item, null);
                gridcell = (TextView) row_view.findViewById(R.id.date);
                gridcell.setTypeface(typeface);
            } else
            {
                gridcell = (TextView) row_view.findViewById(R.id.date);
                gridcell.setTypeface(typeface);
            }
            String datevalue = day_string.get(position);
            String[] separatedTime = datevalue.split("-");
            String gridvalueString = separatedTime[2].replaceFirst("^0*", "");// taking last part of date. ie; 2 from 2012-12-02.
            int gridvalueday = Integer.parseInt(gridvalueString);
            if ((gridvalueday > 1) && (position < firstDay))
            {
                gridcell.setTextColor(Color.WHITE);
                gridcell.setClickable(false);
                gridcell.setFocusable(false);
            }

            else if ((gridvalueday < 7) && (position > 28) )
            {
                gridcell.setTextColor(Color.WHITE);
                gridcell.setClickable(false);
                gridcell.setFocusable(false);

            } else
            {
                // setting current month's days in gray color.
                gridcell.setTextColor(Color.GRAY);

            }
            // Today's cell gets a cyan background and all other cells get light gray; setEventView
            // below can override either one for a holiday.
            if (day_string.get(position).equals(curentDateString))
            {
                row_view.setBackgroundColor(Color.CYAN);
            }
            else
            {
                row_view.setBackgroundColor(Color.parseColor("#E0E0E0"));

            }

            String date = day_string.get(position);

            if (date.length() == 1) {
                date = "0" + date;
            }
            String monthStr = "" + (month.get(GregorianCalendar.MONTH) + 1);
            if (monthStr.length() == 1) {
                monthStr = "0" + monthStr;
            }
            // The cell shows the day number without a leading zero.
            gridcell.setText(gridvalueday+ "");
            // highlight the cell if it is a holiday
            setEventView(row_view, position, gridcell);
            // The click is first forwarded to the GridView, which runs the item listener from
            // onCreate, including its month change and getPositionList. The loop below then
            // overwrites the message with a header form such as "26-Jan-2024 (Friday)" followed by
            // the holiday message. Each non-matching entry hides the message before a match is
            // found, so with a non-empty list the message ends up visible only when the date is a
            // holiday; with an empty list its visibility is left unchanged.
            row_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("onClick");
                    String selectedGridDate = day_string.get(position);
                    System.out.println("selectedGridDate==" + selectedGridDate);
                    ((AdapterView<?>) parent).performItemClick(v, position, getItemId(position));
                    int len = CalendarCollection.date_collection_arr.size();
                    for (int i = 0; i < len; i++) {
                        CalendarCollection cal_obj = CalendarCollection.date_collection_arr
                                .get(i);
                        String date = cal_obj.date;
                        String message = cal_obj.event_message;
                        if (selectedGridDate.equals(date)) {
                            try {
                                String dateString = date;
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                sdf.setLenient(false);
                                Date date1 = sdf.parse(dateString);

                            } catch (Exception e) {
                                System.out.println("Date error");
                            }
                            Date d = new Date();
                            String dateStringFrom = "";
                            Date strDate = null;
                            try {
                                String dateString = date;
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                sdf.setLenient(false);
                                Date date1 = sdf.parse(dateString);
                                // The short month name comes from the default locale, which the
                                // adapter constructor has set to US; the day name uses English
                                // explicitly.
                                SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy");
                                dateStringFrom = sdf1.format(date1);
                                SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MMM-yyyy");
                                strDate = sdf2.parse(dateStringFrom);
                                System.out.println(dateStringFrom);
                            } catch (Exception e) {
                                System.out.println("Date error");
                            }

                            Date dt1 = null;
                            try {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                dt1 = dateFormat.parse(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE",Locale.ENGLISH);
                            String dayOfWeek= simpleDateformat.format(dt1);
                            System.out.println("dayOfWeek==="+dayOfWeek);

                            txt_holiday_msg.setVisibility(View.VISIBLE);
                            txt_holiday_msg.setText(Html.fromHtml(dateStringFrom+" ("+dayOfWeek+")"+"<br/><br/>"+message));
                            System.out.println("dateStringFrom==" + dateStringFrom);
                            break;

                        } else {
                            System.out.print("elseelse=========");
                            txt_holiday_msg.setVisibility(View.GONE);

                        }
                    }

                }
            });
            return row_view;
        }
        /**
         * Gives the previously marked cell the holiday blue and marks the new cell cyan. A cell
         * showing today is not remembered as previous, so a later selection does not recolour
         * today's cell.
         */
        public View setSelected(View view, int pos)
        {
            if (previousView != null) {
                previousView.setBackgroundColor(Color.parseColor("#0277BD"));
            }
            view.setBackgroundColor(Color.CYAN);
            if(day_string.size() > pos) {
                String date = day_string.get(pos);
                if (!date.equals(curentDateString)) {
                    previousView = view;
                }
            }
            return view;
        }
        /**
         * Rebuilds the cell dates for the adapter's month, which stays on day 1. For March 2024,
         * the 1st is a Friday, so firstDay is 6; February has 29 days, so calMaxP = 29 - 5 = 24
         * and the grid starts on February 25. March spans 6 Sunday-first weeks, so there are 42
         * cells, running to April 6.
         */
        public void refreshDays()
        {
            // clear items
            items.clear();
            day_string.clear();
            Locale.setDefault( Locale.US);
            month.setFirstDayOfWeek(GregorianCalendar.SUNDAY);
            month.setMinimalDaysInFirstWeek(1);
            // pmonth must be cloned from month before getMaxP, which moves it back one month.
            pmonth = (GregorianCalendar) month.clone();
            // month start day. ie; sun, mon, etc
            firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
            // finding number of weeks in current month.
            maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
            // allocating maximum row number for the gridview.
            mnthlength = maxWeeknumber * 7;
            maxP = getMaxP(); // previous month maximum day 31,30....
            // When the month starts on a Sunday (firstDay 1), calMaxP equals the previous month's
            // length, and setting the day to one past it rolls over to the 1st of the current
            // month; for September 2024 the previous month gives 31, so "August 32" resolves to
            // September 1.
            calMaxP = maxP - (firstDay - 1);// calendar offday starting 24,25 ...
            /**
             * Calendar instance for getting a complete gridview including the three
             * month's (previous,current,next) dates.
             */
            pmonthmaxset = (GregorianCalendar) pmonth.clone();
            /**
             * setting the start date as previous month's required date.
             */
            pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);

            /**
             * filling calendar gridview.
             */
            for (int n = 0; n < mnthlength; n++) {

                itemvalue = df.format(pmonthmaxset.getTime());
                pmonthmaxset.add(GregorianCalendar.DATE, 1);
                day_string.add(itemvalue);

            }
        }
        /**
         * Moves pmonth to the previous month, taking January back to December of the prior year,
         * and returns that month's length; pmonth's day stays 1, so the month change cannot roll
         * over.
         */
        private int getMaxP() {
            int maxP;
            if (month.get(GregorianCalendar.MONTH) == month
                    .getActualMinimum(GregorianCalendar.MONTH)) {
                pmonth.set((month.get(GregorianCalendar.YEAR) - 1),
                        month.getActualMaximum(GregorianCalendar.MONTH), 1);
            } else {
                pmonth.set(GregorianCalendar.MONTH,
                        month.get(GregorianCalendar.MONTH) - 1);
            }
            maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
            return maxP;
        }
        /**
         * Every holiday whose date equals this cell's date gives the cell the rounded drawable,
         * which replaces the blue colour set just before it, and white text. Exceptions are
         * ignored, so a bad entry leaves the cell as getView coloured it.
         */
        public void setEventView(View v, int pos, TextView txt)
        {
            try {
                int len = CalendarCollection.date_collection_arr.size();
                System.out.println("len===+" + len);
                for (int i = 0; i < len; i++) {
                    CalendarCollection cal_obj = CalendarCollection.date_collection_arr.get(i);
                    String date = cal_obj.date;
                    System.out.println("datedate==" + date);
                    if (day_string.size() > pos) {
                        if (day_string.get(pos).equals(date)) {
                            v.setBackgroundColor(Color.parseColor("#0277BD"));
                            v.setBackgroundResource(R.drawable.rounded_calender_item);

                            txt.setTextColor(Color.WHITE);
                        }
                    }
                }
            } catch (Exception e) {

            }

        }
        /**
         * Shows only the message of the first holiday on date, with no date header, and no text
         * when the date has no holiday.
         */
        public void getPositionList(String date, Activity act) {
            // The text is cleared first, so a date without a holiday leaves it empty; this method
            // does not change its visibility.
            txt_holiday_msg.setText("");
            int len = CalendarCollection.date_collection_arr.size();
            for (int i = 0; i < len; i++) {
                CalendarCollection cal_obj = CalendarCollection.date_collection_arr.get(i);
                String date_local = cal_obj.date;
                String message = cal_obj.event_message;
                if (date.equals(date_local)) {
                    try {
                        String dateString =date_local;
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        sdf.setLenient(false);
                        Date date1 = sdf.parse(dateString);

                    } catch (Exception e) {
                        System.out.println("Date error");
                    }
                    Date d = new Date();
                    String dateStringFrom = "";
                    Date strDate = null;
                    try {
                        String dateString = date_local;
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        sdf.setLenient(false);
                        Date date1 = sdf.parse(dateString);
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
                        dateStringFrom = sdf1.format(date1);

                        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
                        strDate = sdf2.parse(dateStringFrom);
                        System.out.println(dateStringFrom);
                    } catch (Exception e) {
                        System.out.println("Date error");
                    }
                    txt_holiday_msg.setText(Html.fromHtml(message));
                    System.out.println("dateStringFrom==" + dateStringFrom);
                    break;
                } else {
                    System.out.print("elseelse=========");
                }
            }

        }
    }

    /**
     * List adapter over PublicHolidayItem rows that uses a ViewHolder stored in the row's tag.
     * Each row shows the holiday date, with "NA" shown as empty, along with a reason and a
     * description that are hidden when empty.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<PublicHolidayItem> rowItems;
        public CustomBaseAdapter(Context context, List<PublicHolidayItem> items) {
            this.context = context;
            this.rowItems = items;
        }
        /*private view holder class*/
        private class ViewHolder {
            ImageView day_image, visit_done_image;
            TextView textname,text_reason,text_descrption,time,textViewstatus,textView_day;

        }
        public int getCount() {
            return rowItems.size();
        }
        public Object getItem(int position) {
            return rowItems.get(position);
        }
        public long getItemId(int position) {
            // Returns the index of the first item equal to the one at this position.
            return rowItems.indexOf(getItem(position));
        }
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            PublicHolidayItem rowItem = (PublicHolidayItem) getItem(position);
            System.out.println("PreviousOrderitem"+rowItem);
            LayoutInflater mInflater = (LayoutInflater) context
                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Only a newly inflated row gets a new holder; a recycled row reuses the holder stored
            // in its tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.public_holiday_item, null);
                holder = new ViewHolder();
                holder.textname = (TextView) convertView.findViewById(R.id.textname);
                holder.text_reason = (TextView) convertView.findViewById(R.id.text_reason);
                holder.text_descrption = (TextView) convertView.findViewById(R.id.text_descrption);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if(rowItem.getHoliday_date().equals("NA"))
            {
                holder.textname.setText("");
            }
            else{
                holder.textname.setText(rowItem.getHoliday_date());
            }
            // For an empty reason the placeholder text is set but then hidden, so nothing is
            // shown.
            if(rowItem.getReason().equals(""))
            {
                holder.text_reason.setText("NOT AVAILABLE");
                holder.text_reason.setVisibility(View.GONE);
            }
            else{
                holder.text_reason.setVisibility(View.VISIBLE);
                holder.text_reason.setText(rowItem.getReason());
            }
            if(rowItem.getDescription().equals(""))
            {
                holder.text_descrption.setVisibility(View.GONE);
            }
            else{
                holder.text_descrption.setVisibility(View.VISIBLE);
                holder.text_descrption.setText(rowItem.getDescription());
            }
            return convertView;

        }

    }
}
