/*
 * Shows the signed-in employee's own leave requests for a chosen month and year, and lets them
 * resubmit one to their reporting manager. onCreate reads server settings and login details from
 * the local DatabaseHandler, then builds the month and year spinners. Each spinner selection
 * starts CallLeaveRequestDetails, which calls the getLeaveRequestDetails Firebase callable and
 * fills the ListView through CustomBaseAdapter. The month listener stores a two-digit month_value
 * and the year listener stores select_year, and every call sends both. A shared sequence counter
 * lets only the newest call fill the list. The resubmit link of a row hands that row's leave date
 * to GetReportingmanagerRecid, which posts it to a PHP service and reports the outcome with a
 * toast.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields below carry state between onCreate, the spinner listeners, the row adapter and the
 * two background tasks, which communicate only through these fields.
 */
public class UserViewRequestLeaveActivity extends AppCompatActivity {
    /**
     * One non-cancelable progress dialog is shared by both tasks. Each task shows it in
     * onPreExecute, and the response-handling paths dismiss it.
     */
    ProgressDialog prgDialog;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Read from the first stored web-service row in onCreate, with defaults when empty.
     * GetReportingmanagerRecid joins protocol and server_domain into its resubmit URL.
     */
    private String server_domain;
    private String protocol;
    /**
     * Replaced with a new list by each accepted leave response. The CustomBaseAdapter built from
     * it keeps this same list object, not a copy.
     */
    ArrayList<ReportingManagerItem> rowItems_leave;
    ListView listView;
    Spinner spn_month, spn_year;
    /**
     * Static so that the static helpers setCurrentMonthSpinner and setCurrentYear can search them.
     * The year listener assigns a new month list object to this field for past years.
     */
    static ArrayList<String> month_arraylist, year_arraylist;
    /**
     * The k* values come from the first login row in onCreate. If that lookup fails they stay
     * null, and they are sent to the servers as they are.
     */
    private String select_month, select_year, select_employee_name, select_employee_recid, mobilenumber, user_recid, kusername, kclientid, kuserid, kemployee_id, firebase_database_url, firebase_storage_url, khostname;
    /**
     * Two-digit month text such as "03", set by the month listener and sent as the month argument
     * of the callable. It is a separate variable from the local int named month_value inside
     * initCustomSpinner.
     */
    private String firebase_reg_id, month_value;
    /**
     * Counts the CallLeaveRequestDetails tasks started so far. It is incremented in onPreExecute
     * and compared in the Task continuation. Both run on the main thread, so no locking is used.
     */
    private int leave_request_seq;
    Typeface typeface, typeface_bold;
    /**
     * Hand-off from a row's resubmit click to GetReportingmanagerRecid. It holds that row's leave
     * date in dd-MM-yyyy form until the task reformats it.
     */
    private String leave_date;
    /**
     * Written in GetReportingmanagerRecid.doInBackground and read in its onPostExecute. It holds
     * the raw response text, or "server" for any failed or unreadable response.
     */
    private String reportresult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The setup order matters. Fonts and views are prepared first because initCustomSpinner
        // builds adapters that draw with typeface and needs both spinners already found.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_request_leave_layout);

        // Not cancelable, so the user cannot dismiss the dialog by tapping outside it or pressing
        // back while a call runs.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        AssetManager am = this.getApplicationContext().getAssets();
        // Both faces are loaded from the assets fonts folder once and reused by every spinner item
        // and list row.
        typeface = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        listView = (ListView) findViewById(R.id.gridview);
        spn_month = (Spinner) findViewById(R.id.spinnermonth);
        spn_year = (Spinner) findViewById(R.id.spinneryear);

        TextView text_emp_name = (TextView) findViewById(R.id.text_emp_name);
        TextView text_mobile = (TextView) findViewById(R.id.text_mobile);
        TextView text_apply_leave = (TextView) findViewById(R.id.text_apply_leave);

        text_emp_name.setTypeface(typeface);
        text_mobile.setTypeface(typeface);

        // Only the first row of the web-service table is used. If the cast or lookup fails, the
        // empty catch leaves the fields null and the defaults below apply.
        ArrayList dbdata = dbHandler.get_webservice_name();
        if (dbdata.size() > 0) {
            System.out.println("loginsize==" + dbdata.size());
            try {
                server_domain = ((ArchiveReportItem) dbdata.get(0)).getServer_domain();
                protocol = ((ArchiveReportItem) dbdata.get(0)).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception sqlEx) {
            }
        }
        // Default domain and scheme used when nothing usable was stored, so the resubmit URL can
        // always be built.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "app-server.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";

        }
        // Get user name from local database
        ArrayList logindata = dbHandler.Getlogindetails();
        // Only the first login row counts. With no row, get(0) throws, the empty catch swallows
        // it, and every k* field stays null.
        System.out.println("loginsize==" + logindata.size());
        try {
            kusername = ((LoginDetails) logindata.get(0)).getUsername();
            kclientid = ((LoginDetails) logindata.get(0)).getClientid();
            kuserid = ((LoginDetails) logindata.get(0)).getUserid();
            kemployee_id = ((LoginDetails) logindata.get(0)).getEmployee_id();
            System.out.println("dbuserid" + kuserid);
            khostname = ((LoginDetails) logindata.get(0)).getHost();
            firebase_database_url = ((LoginDetails) logindata.get(0)).getFirebase_database_url();
            firebase_storage_url = ((LoginDetails) logindata.get(0)).getFirebase_storage_url();

        } catch (Exception e) {
        }

        try {

            // Only the user name is shown. The mobile text view is hidden but still carries a
            // listener that opens the dialer with a tel: URI built from mobilenumber.
            text_emp_name.setText(kusername);
            text_mobile.setVisibility(View.GONE);
            text_mobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mobno = mobilenumber;
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mobno));
                    startActivity(intent);
                }
            });
        }catch (Exception e){

        }
        // Opens the leave request form on top of this screen.
        text_apply_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserViewRequestLeaveActivity.this,
                        RequestForLeaveActivity.class);
                startActivity(intent);
            }
        });


        // Called last. The spinner listeners it registers are what start the first data load.
        initCustomSpinner();

    }



    /**
     * Returns the number of whole days between two dd-MM-yyyy dates. Both are parsed in UTC, so no
     * daylight-saving hour shifts the gap, and the millisecond difference is divided by 86,400,000
     * and truncated. From the 5th to the 8th of one month the gap is 3 days, so the result is 3.
     * The adapter adds 1 to count both end days. An end before the start gives a negative count.
     */
    public int getCountOfDays(String createdDateString, String expireDateString) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date createdConvertedDate = null, expireCovertedDate = null;
        try {
            createdConvertedDate = dateFormat.parse(createdDateString);
            expireCovertedDate = dateFormat.parse(expireDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar start = new GregorianCalendar();
        start.setTime(createdConvertedDate);

        Calendar end = new GregorianCalendar();
        end.setTime(expireCovertedDate);

        long diff = end.getTimeInMillis() - start.getTimeInMillis();
        // The float division followed by the int cast truncates toward zero. A gap of exactly 2
        // days gives 2.0 and then 2.
        float dayCount = (float) diff / (24 * 60 * 60 * 1000);
        return (int) dayCount;
    }

    /**
     * Fills both spinner lists, selects the current month and year, and registers the listeners
     * that load data. The current year offers only the months up to now, while any other selected
     * year offers all twelve.
     */
    private void initCustomSpinner() {
        month_arraylist = new ArrayList<String>();
        year_arraylist = new ArrayList<String>();

        // The year list is a fixed first entry followed by last year and this year. Entries are
        // not deduplicated, and setCurrentYear returns the first index whose text equals the
        // current year.
        year_arraylist.add("2020");
        Calendar today = Calendar.getInstance();
        // A fixed zone means the month count below follows that zone's clock and not the device's
        // own zone.
        today.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        String monthName = today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = today.get(Calendar.YEAR);
        year_arraylist.add(String.valueOf(year - 1));
        year_arraylist.add(String.valueOf(year));


        // Calendar.MONTH is zero-based. In April it is 3, so the loop below runs for i = 0 to 3
        // and adds April, March, February and January, newest first.
        int month_value = today.get(Calendar.MONTH);
        System.out.println("month_value====" + month_value);

        // Months of the current year, from the current month back to January
        for (int i = 0; i < (month_value + 1); i++) {
            Calendar cal = Calendar.getInstance();

            System.out.println("i============" + i);
            // Each pass starts from a fresh calendar in the same fixed zone as month_value above
            // and steps back i months.
            cal.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
            // A negative add rolls back across year ends. Because i never exceeds the current
            // month index, every name produced stays within the current year.
            cal.add(Calendar.MONTH, -i);
            String month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            System.out.println("month_name===" + month_name);
            month_arraylist.add(month_name);
        }


        // Initializing a custom adapter for the spinner with custom spinner items list
        CustomSpinnerAdapter dataAdapter = new CustomSpinnerAdapter(UserViewRequestLeaveActivity.this, month_arraylist);
        // attaching data adapter to spinner
        spn_month.setAdapter(dataAdapter);
        // In this newest-first list the current month sits at index 0.
        int month_id = setCurrentMonthSpinner();
        spn_month.setSelection(month_id);


        // Initializing a custom adapter for the spinner with custom spinner items list
        CustomSpinnerAdapter1 dataAdapter_year = new CustomSpinnerAdapter1(UserViewRequestLeaveActivity.this, year_arraylist);
        // attaching data adapter to spinner
        spn_year.setAdapter(dataAdapter_year);
        int year_id = setCurrentYear();
        // Selects this year's entry. If no entry matches, setCurrentYear returns 0 and the first
        // entry is selected.
        spn_year.setSelection(year_id);

        // Android spinners report their initial selection after layout, so this listener also
        // starts the first load. It maps the English month name to its two-digit number, for
        // example "March" to "03". A name outside the twelve leaves month_value unchanged.
        spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                // Reads by position from the static list. This stays in step with the spinner
                // because each time the list is replaced, a new adapter over it is also set.
                select_month = month_arraylist.get(position);
                if (select_month.equals("January")) {
                    UserViewRequestLeaveActivity.this.month_value = "01";
                } else if (select_month.equals("February")) {
                    UserViewRequestLeaveActivity.this.month_value = "02";
                } else if (select_month.equals("March")) {
                    UserViewRequestLeaveActivity.this.month_value = "03";
                } else if (select_month.equals("April")) {
                    UserViewRequestLeaveActivity.this.month_value = "04";
                } else if (select_month.equals("May")) {
                    UserViewRequestLeaveActivity.this.month_value = "05";
                } else if (select_month.equals("June")) {
                    UserViewRequestLeaveActivity.this.month_value = "06";
                } else if (select_month.equals("July")) {
                    UserViewRequestLeaveActivity.this.month_value = "07";
                } else if (select_month.equals("August")) {
                    UserViewRequestLeaveActivity.this.month_value = "08";
                } else if (select_month.equals("September")) {
                    UserViewRequestLeaveActivity.this.month_value = "09";
                } else if (select_month.equals("October")) {
                    UserViewRequestLeaveActivity.this.month_value = "10";
                } else if (select_month.equals("November")) {
                    UserViewRequestLeaveActivity.this.month_value = "11";
                } else if (select_month.equals("December")) {
                    UserViewRequestLeaveActivity.this.month_value = "12";
                }
                // Every selection starts a new request. Responses may arrive out of order; only
                // the one started last sets the list.
                new CallLeaveRequestDetails().execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Stores the year and starts a load, then for any year other than the current one swaps in
        // a twelve-month list. The load starts before the swap, so if the month spinner then
        // reports a selection, that request starts later and supersedes this one through the
        // sequence check.
        spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                select_year = year_arraylist.get(position);
                new CallLeaveRequestDetails().execute();
                Calendar today = Calendar.getInstance();
                today.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                String monthName = today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                // The year is compared as decimal text against the list entry, in the same fixed
                // zone used to build the lists.
                String year = String.valueOf(today.get(Calendar.YEAR));
                // Past years show all twelve months
                if (!select_year.equals(year)) {
                    // A new list object is assigned to the static field, and
                    // setCurrentMonthSpinner searches this one. In it the current month sits at
                    // its calendar index, for example April at 3. Choosing the current year skips
                    // this block and leaves the month list and its adapter as they are.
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

                    // Initializing a custom adapter for the spinner with custom spinner items list
                    CustomSpinnerAdapter dataAdapter = new CustomSpinnerAdapter(UserViewRequestLeaveActivity.this, month_arraylist);
                    // attaching data adapter to spinner
                    spn_month.setAdapter(dataAdapter);
                    int month_id = setCurrentMonthSpinner();
                    spn_month.setSelection(month_id);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Linear search of month_arraylist for the current month name. It returns 0 when the name is
     * absent, which selects the first entry. It must run after the list is filled and after its
     * adapter is set.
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
     * Indexes a fixed English name table with the zero-based Calendar.MONTH, so 0 gives January
     * and 11 gives December. The names match the ones getDisplayName produces with Locale.ENGLISH
     * for the lists.
     */
    public static String getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMMM",
                Locale.US);
        String[] str = {
                "January", "February", "March", "April", "May", "June",
                "July", "August", "September", "October", "November",
                "December"};
        String month = str[(calendar.get(Calendar.MONTH))];

        return str[(calendar.get(Calendar.MONTH))];
    }

    /**
     * Same search as setCurrentMonthSpinner, but over year_arraylist and the current year text. It
     * falls back to index 0.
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
     * Returns the current year of the default calendar as decimal text, the same form used for the
     * year list entries.
     */
    public static String getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMMM",
                Locale.US);
        String year = String.valueOf(calendar.get(Calendar.YEAR));

        return year;

    }

    /**
     * Re-renders a date from one pattern into another, with English month names on both sides. For
     * example, input pattern dd-MM-yyyy with output dd-MMM-yyyy turns day 07 of month 03 into
     * 07-Mar with the same year. Parsing is lenient, the SimpleDateFormat default, so a day such
     * as 32 rolls into the next month instead of failing. Text that cannot be parsed at all gives
     * an empty string.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {
        String outputformat;
        java.util.Date parsed = null;
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(
                inputFormat, Locale.ENGLISH);
        SimpleDateFormat sdfs = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        try {
            parsed = sdf.parse(inputDate);
            outputformat = sdfs.format(parsed);
            // now sdf and sdfs are the source and target SimpleDateFormat
            // instances respectively...
            // need a try/catch around this as Parse Exception is thrown if
            // the input date doesn't match the input format string....
        } catch (android.net.ParseException pe) {
            return "";
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return outputformat;
    }

    /**
     * Shows a one-button alert. The OK handler is empty because a dialog built this way closes
     * itself when a button is pressed.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                this);
        alertDialog
                .setTitle(Html
                        .fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alertDialog
                .setMessage(Html
                        .fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        alertDialog.setIcon(R.drawable.fail);
        alertDialog.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        alertDialog.show();
    }


    /**
     * Adapter for the month spinner over the list it is given, kept by reference. Both view
     * methods build a new TextView on every call instead of reusing convertView. getView draws the
     * closed spinner with a down arrow, and getDropDownView draws the padded rows of the open
     * list.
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

        /**
         * Item ids are simply positions, which is enough because the spinner listener looks items
         * up by position.
         */
        public long getItemId(int i) {
            return (long) i;
        }


        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(UserViewRequestLeaveActivity.this);
            txt.setPadding(10, 10, 10, 10);
            txt.setTextSize(14);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }


        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(UserViewRequestLeaveActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(14);
            txt.setText(asr.get(i));
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }

    }

    /**
     * Same rendering as CustomSpinnerAdapter, used for the year spinner over year_arraylist.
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
            return (long) i;
        }


        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(UserViewRequestLeaveActivity.this);
            txt.setPadding(10, 10, 10, 10);
            txt.setTextSize(14);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }


        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(UserViewRequestLeaveActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(14);
            txt.setText(asr.get(i));
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }

    }


    /**
     * Loads the leave list for the chosen month and year. doInBackground only starts the Firebase
     * callable and returns at once. The answer is handled in the Task continuation, which the
     * Tasks API runs on the main thread, so it may touch views and fields. onPostExecute therefore
     * runs before the answer arrives.
     */
    public class CallLeaveRequestDetails extends AsyncTask<String, Void, Void> {
        /**
         * This task's ticket, compared with the shared counter when its response arrives.
         */
        private int request_seq;

        @Override
        protected void onPreExecute() {
            // Pre-incrementing on the main thread gives each task a unique number, so the newest
            // task always holds the highest one.
            request_seq = ++leave_request_seq;
            prgDialog.show();

        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                // Options for a secondary Firebase app registered under its own name, separate
                // from the default app.
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                        .setDatabaseUrl("https://YOUR_FIREBASE_PROJECT_ID.firebaseio.com/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID")

                        .build();
                try {
                    // initializeApp throws once an app with this name exists. Every call after the
                    // first therefore lands in the catch, and the existing app is fetched by name
                    // below.
                    FirebaseApp.initializeApp(UserViewRequestLeaveActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseFunctions mfunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDate = df.format(new Date());

                // Create the arguments to the callable function.
                Map<String, String> data = new HashMap<>();
                // month_value and select_year hold whatever the spinner listeners last stored. A
                // value not yet set is sent as null.
                data.put("client_recid", kclientid);
                data.put("employee_recid", kemployee_id);
                data.put("month", month_value);
                data.put("year", select_year);
                System.out.println("data=====" + data);


                // The callable runs asynchronously, and continueWith attaches the handler for both
                // success and failure.
                mfunctions.getHttpsCallable("getLeaveRequestDetails")
                        .call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    @Override
                    public String then(Task<HttpsCallableResult> task) {
                        // This continuation runs on either success or failure. A failed task
                        // or missing data only closes the progress dialog.
                        String result = null;
                        String users_recid;
                        String leave_recid;
                        String leave_number;
                        String leave_category_recid;
                        String leave_category_name;
                        String category_color_code;
                        String leave_date;
                        String leave_date_from;
                        String leave_date_to;
                        String leave_remarks;
                        String attach_image;
                        String leave_submit_date;
                        String leave_submit_time;
                        String approval_status;
                        String leave_approved_by;
                        String rm_approval_status;
                        String rm_leave_approved_by;
                        String rm_approval_remarks;
                        String rm_approval_on;
                        // Only the most recently started request may fill the list.
                        if (request_seq != leave_request_seq) {
                            // A stale response returns without dismissing the dialog. The newer
                            // task, which showed the same dialog again, is left to close it.
                            return null;
                        }
                        if (task.isSuccessful()) {
                            System.out.println("totalAppUser66=======");
                            System.out.println("Creation111======" + String.valueOf(task.getResult()));

                        } else {
                            System.out.println("notisSuccessful======");
                            System.out.println("resultgetException2222======" + task.getException());
                        }
                        // The short-circuit or means getResult is only read after isSuccessful.
                        // Reading the result of a failed task would throw.
                        if (!task.isSuccessful() || task.getResult().getData() == null) {
                            prgDialog.dismiss();
                            return null;
                        }
                        // The returned data is turned into text and parsed again, so the function
                        // must return data whose text form parses as a JSON object with a status
                        // field.
                        result = task.getResult().getData().toString();
                        if (result == null || result.length() == 0) {
                        } else {
                            System.out.println("ViewUserresult======" + result);

                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("UserjsonResponse======" + jsonResponse);
                                // The status comparison is case-sensitive against lowercase
                                // "success". Any other status shows the server's msg text as a
                                // long toast. A missing status or msg key throws, and the catch
                                // below only dismisses the dialog.
                                String status = jsonResponse.getString("status");
                                if (status != null && status.equals("success")) {
                                    // Each array element is read as text and parsed again into its
                                    // own object. All nineteen keys must be present in every
                                    // element. A missing key throws JSONException, and the list
                                    // keeps the adapter it already had.
                                    JSONArray jArray = jsonResponse.getJSONArray("data");
                                    // A fresh list is built for each response, so results are
                                    // replaced, not appended.
                                    rowItems_leave = new ArrayList<ReportingManagerItem>();
                                    for (int i = 0; i < jArray.length(); i++) {

                                        String json_array_reult = jArray.getString(i);
                                        System.out.println("json_array_reult======" + json_array_reult);
                                        JSONObject json = new JSONObject(
                                                json_array_reult);
                                        System.out.println("jsonjson======" + json);
                                        users_recid = json.getString("users_recid");
                                        leave_recid = json.getString("leave_recid");
                                        leave_number = json.getString("leave_number");
                                        leave_category_recid = json.getString("leave_category_recid");
                                        leave_category_name = json.getString("leave_category_name");
                                        category_color_code = json.getString("category_color_code");
                                        leave_date_from = json.getString("leave_date_from");
                                        leave_date_to = json.getString("leave_date_to");
                                        leave_date = json.getString("leave_date");
                                        leave_remarks = json.getString("leave_remarks");
                                        attach_image = json.getString("attach_image");
                                        leave_submit_date = json.getString("leave_submit_date");
                                        leave_submit_time = json.getString("leave_submit_time");
                                        approval_status= json.getString("approval_status");
                                        leave_approved_by = json.getString("leave_approved_by");
                                        rm_approval_status = json.getString("rm_approval_status");
                                        rm_leave_approved_by = json.getString("rm_leave_approved_by");
                                        rm_approval_remarks = json.getString("rm_approval_remarks");
                                        rm_approval_on = json.getString("rm_approval_on");
                                        // Arguments are passed positionally, so their order must
                                        // match the ReportingManagerItem constructor. "NA" values
                                        // pass through unchanged for the adapter to hide.
                                        ReportingManagerItem items = new ReportingManagerItem(users_recid, leave_recid, leave_number, leave_category_recid, leave_category_name, category_color_code, leave_date_from, leave_date_to, leave_date, leave_remarks, attach_image, leave_submit_date, leave_submit_time,approval_status,
                                                leave_approved_by,rm_approval_status,rm_leave_approved_by,rm_approval_remarks,rm_approval_on);
                                        rowItems_leave.add(items);
                                    }
                                    System.out.println("rowItems_employee==="+rowItems_leave.size());

                                    // A new adapter per response resets scrolling and replaces
                                    // every row at once.
                                    CustomBaseAdapter adapter = new CustomBaseAdapter(UserViewRequestLeaveActivity.this,
                                            rowItems_leave);
                                    listView.setAdapter(adapter);
                                    prgDialog.dismiss();
                                }else {
                                    String msg = jsonResponse.getString("msg");
                                    Toast.makeText(UserViewRequestLeaveActivity.this, msg, Toast.LENGTH_LONG).show();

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
                // Covers failures while building the options, getting the functions instance or
                // starting the call. Responses are handled only in the continuation.
                System.out.println("Exception======" + e);
                prgDialog.dismiss();
            }
            // Returns as soon as the call is started, before any response.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            System.out.println("searchresultsearchresult=");

        }
    }

    /**
     * Renders one leave request per row from the list it is given, kept by reference. arraylist is
     * a separate copy taken at construction. Rows reuse views through a ViewHolder stored as the
     * view tag, so each getView call must reset every view it changes for the current item.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;

        List<ReportingManagerItem> rowItems;
        private ArrayList<ReportingManagerItem> arraylist;

        public CustomBaseAdapter(Context context, List<ReportingManagerItem> items) {
            this.context = context;
            this.rowItems = items;


            this.arraylist = new ArrayList<ReportingManagerItem>();
            this.arraylist.addAll(rowItems);
        }

        /*private view holder class*/
        private class ViewHolder {
            TextView text_category_name;
            TextView text_nick_name;
            TextView text_color_code;
            TextView text_dealer_name;
            TextView text_leave_remarks_name;
            TextView text_reamrks;
            TextView text_date_name;
            TextView text_leave_date;
            TextView text_leave_category;
            TextView text_leave_status;
            TextView text_rm_approve_remarks;
            TextView text_rm_approve_by;
            TextView text_rm_ex_type;
            TextView text_leave_date_count;
            TextView text_resubmit_request;
            ImageView day_image;
            ImageView visit_done_image;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // The item is final in effect and is captured by the click listeners below. Each
            // listener therefore acts on the item drawn in this call.
            ReportingManagerItem preitem = (ReportingManagerItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row inflates the layout and caches its views and base typefaces once. A
            // recycled row reads the cached holder back from its tag.
            if (convertView == null) {
                // Inflating with a null parent means the layout_ attributes on the item's root
                // element are not applied.
                convertView = mInflater.inflate(R.layout.reporting_manager_leave_request_item, null);
                holder = new ViewHolder();
                holder.text_color_code = (TextView) convertView.findViewById(R.id.text_color_code);
                holder.text_reamrks = (TextView) convertView.findViewById(R.id.text_reamrks);
                holder.text_leave_category = (TextView) convertView.findViewById(R.id.text_category);
                holder.text_date_name = (TextView) convertView.findViewById(R.id.text_date_name);
                holder.text_leave_date = (TextView) convertView.findViewById(R.id.text_leave_date);
                holder.text_leave_status = (TextView) convertView.findViewById(R.id.text_leave_status);
                holder.text_rm_ex_type = (TextView) convertView.findViewById(R.id.text_rm_ex_type);
                holder.text_rm_approve_by = (TextView) convertView.findViewById(R.id.text_rm_approve_by);
                holder.text_rm_approve_remarks = (TextView) convertView.findViewById(R.id.text_rm_approve_remarks);
                holder.text_leave_date_count = (TextView) convertView.findViewById(R.id.text_leave_date_count);
                holder.text_resubmit_request = (TextView) convertView.findViewById(R.id.text_resubmit_request);


                holder.text_reamrks.setTypeface(typeface);
                holder.text_leave_category.setTypeface(typeface);
                holder.text_date_name.setTypeface(typeface);
                holder.text_leave_date.setTypeface(typeface);
                holder.text_leave_status.setTypeface(typeface);
                holder.text_rm_ex_type.setTypeface(typeface);
                holder.text_leave_date_count.setTypeface(typeface);
                holder.text_resubmit_request.setTypeface(typeface);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();


            // Badge background for the reporting manager status. It is created on every call and
            // colored in the branch below.
            final GradientDrawable backgroud_rm_approve_type_color = new GradientDrawable();
            backgroud_rm_approve_type_color.setShape(GradientDrawable.RECTANGLE);
            backgroud_rm_approve_type_color.setStroke(1, Color.parseColor("#E0E0E0"));
            backgroud_rm_approve_type_color.setCornerRadius(10);


            // Admin approval codes: "NA" hides the badge, "0" shows Admin Action Pending, "1"
            // Approved By Admin, "2" On-Hold By Admin and "3" Declined By Admin, each on its own
            // colored badge.
            if (preitem.getApproval_status().equals("NA")){
                holder.text_leave_status.setText("");
                holder.text_leave_status.setVisibility(View.GONE);
            }else {
                // A new drawable for each call keeps one row's color from changing another view
                // that shares the same drawable object.
                final GradientDrawable backgroud_preitem = new GradientDrawable();
                backgroud_preitem.setShape(GradientDrawable.RECTANGLE);
                backgroud_preitem.setStroke(1, Color.parseColor("#E0E0E0"));
                backgroud_preitem.setCornerRadius(10);
                if (preitem.getApproval_status().equals("0")) {
                    holder.text_leave_status.setVisibility(View.VISIBLE);
                    backgroud_preitem.setColor(Color.parseColor("#FF9900"));
                    holder.text_leave_status.setBackgroundDrawable(backgroud_preitem);
                    holder.text_leave_status.setText("Admin Action Pending");

                } else if (preitem.getApproval_status().equals("1")) {

                    backgroud_preitem.setColor(Color.parseColor("#4CAF50"));
                    holder.text_leave_status.setBackgroundDrawable(backgroud_preitem);
                    holder.text_leave_status.setVisibility(View.VISIBLE);
                    holder.text_leave_status.setText("Approved By Admin");

                } else if (preitem.getApproval_status().equals("2")) {
                    backgroud_preitem.setColor(Color.parseColor("#4CAF50"));
                    holder.text_leave_status.setBackgroundDrawable(backgroud_preitem);
                    holder.text_leave_status.setVisibility(View.VISIBLE);
                    holder.text_leave_status.setText("On-Hold By Admin");

                } else if (preitem.getApproval_status().equals("3")) {
                    backgroud_preitem.setColor(Color.parseColor("#F44336"));
                    holder.text_leave_status.setBackgroundDrawable(backgroud_preitem);
                    holder.text_leave_status.setVisibility(View.VISIBLE);
                    holder.text_leave_status.setText("Declined By Admin");

                }
            }
            // Reporting manager approval status
            holder.text_rm_ex_type.setVisibility(View.VISIBLE);
            // Reporting manager codes: "NA" hides the whole block, "0" shows pending plus the
            // resubmit link, "1" approved, "2" on hold and "3" rejected. Approver and remarks
            // lines appear only for "1" and "3".
            if (preitem.getRm_approval_status().equals("NA")){
                // Every branch sets the resubmit link's visibility, because a recycled view may
                // still show it from an earlier "0" item.
                holder.text_resubmit_request.setVisibility(View.GONE);
                holder.text_rm_ex_type.setVisibility(View.GONE);
                holder.text_rm_approve_by.setVisibility(View.GONE);
                holder.text_rm_approve_remarks.setVisibility(View.GONE);
            } else if (preitem.getRm_approval_status().equals("0")){
                holder.text_rm_ex_type.setText("Reporting Manager Approval Pending");
                backgroud_rm_approve_type_color.setColor(Color.parseColor("#FF9900"));
                holder.text_rm_ex_type.setBackgroundDrawable(backgroud_rm_approve_type_color);
                holder.text_rm_approve_by.setVisibility(View.GONE);
                holder.text_rm_approve_remarks.setVisibility(View.GONE);

                holder.text_resubmit_request.setVisibility(View.VISIBLE);

            }else if (preitem.getRm_approval_status().equals("1")){
                holder.text_resubmit_request.setVisibility(View.GONE);

                holder.text_rm_ex_type.setText("Approved By Reporting Manager");
                backgroud_rm_approve_type_color.setColor(Color.parseColor("#4CAF50"));
                holder.text_rm_ex_type.setBackgroundDrawable(backgroud_rm_approve_type_color);
                // The approver line appears only when the approver text is non-empty. It joins the
                // name and the approval time with a space.
                if (preitem.getRm_leave_approved_by()!=null && preitem.getRm_leave_approved_by().length()!=0){
                    holder.text_rm_approve_by.setTypeface(typeface, Typeface.ITALIC);
                    holder.text_rm_approve_by.setVisibility(View.VISIBLE);
                    holder.text_rm_approve_by.setText("Approved by "+preitem.getRm_leave_approved_by()+" "+preitem.getRm_approval_on());
                }else {
                    holder.text_rm_approve_by.setVisibility(View.GONE);
                }
                if (preitem.getRm_approval_remarks()!=null && preitem.getRm_approval_remarks().length()!=0){
                    holder.text_rm_approve_remarks.setVisibility(View.VISIBLE);
                    holder.text_rm_approve_remarks.setTypeface(typeface, Typeface.ITALIC);
                    holder.text_rm_approve_remarks.setText(preitem.getRm_approval_remarks());
                }else {
                    holder.text_rm_approve_remarks.setVisibility(View.GONE);
                }
            } else if (preitem.getRm_approval_status().equals("2")){
                holder.text_resubmit_request.setVisibility(View.GONE);

                holder.text_rm_ex_type.setText("On hold");
                backgroud_rm_approve_type_color.setColor(Color.parseColor("#FF9800"));
                holder.text_rm_ex_type.setBackgroundDrawable(backgroud_rm_approve_type_color);
                holder.text_rm_approve_by.setVisibility(View.GONE);
                holder.text_rm_approve_remarks.setVisibility(View.GONE);
            } else if (preitem.getRm_approval_status().equals("3")){
                holder.text_resubmit_request.setVisibility(View.GONE);

                holder.text_rm_ex_type.setText("Rejected By Reporting Manager");
                backgroud_rm_approve_type_color.setColor(Color.parseColor("#F44336"));
                holder.text_rm_ex_type.setBackgroundDrawable(backgroud_rm_approve_type_color);
                if (preitem.getRm_leave_approved_by()!=null && preitem.getRm_leave_approved_by().length()!=0){
                    holder.text_rm_approve_by.setTypeface(typeface, Typeface.ITALIC);
                    holder.text_rm_approve_by.setVisibility(View.VISIBLE);
                    holder.text_rm_approve_by.setText("Rejected By "+preitem.getRm_leave_approved_by()+" "+preitem.getRm_approval_on());
                }else {
                    holder.text_rm_approve_by.setVisibility(View.GONE);
                }
                if (preitem.getRm_approval_remarks()!=null && preitem.getRm_approval_remarks().length()!=0){
                    holder.text_rm_approve_remarks.setVisibility(View.VISIBLE);
                    holder.text_rm_approve_remarks.setTypeface(typeface, Typeface.ITALIC);
                    holder.text_rm_approve_remarks.setText(preitem.getRm_approval_remarks());
                }else {
                    holder.text_rm_approve_remarks.setVisibility(View.GONE);
                }
            }


            // A fresh listener is attached on every call. A recycled view therefore resubmits the
            // leave of the row it currently shows.
            holder.text_resubmit_request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the date in the activity field that the task reads in the background.
                    // The task then posts it.
                    leave_date = preitem.getLeave_date();
                    new GetReportingmanagerRecid().execute();
                }
            });

            // A category of "NA" hides the badge. Otherwise the badge takes the category color.
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // on text it cannot read. A color of "NA" leaves only the grey stroke.
            if (preitem.getLeave_category_name().equals("NA")) {
                holder.text_leave_category.setText("");
                holder.text_leave_category.setVisibility(View.GONE);
            } else {
                holder.text_leave_category.setVisibility(View.VISIBLE);
                holder.text_leave_category.setText(preitem.getLeave_category_name());

                GradientDrawable backgroud_category = new GradientDrawable();
                backgroud_category.setShape(GradientDrawable.RECTANGLE);
                backgroud_category.setStroke(1, Color.parseColor("#E0E0E0"));
                backgroud_category.setCornerRadius(10);

                if (!preitem.getCategory_color_code().equals("NA")) {
                    backgroud_category.setColor(Color.parseColor(preitem.getCategory_color_code()));
                }
                holder.text_leave_category.setBackgroundDrawable(backgroud_category);
            }
            // "NA" remarks hide the line. Other remarks show in italics, set each time because the
            // face is changed per item.
            if (preitem.getLeave_remarks().equals("NA")) {
                holder.text_reamrks.setText("");
                holder.text_reamrks.setVisibility(View.GONE);
            } else {
                holder.text_reamrks.setVisibility(View.VISIBLE);
                holder.text_reamrks.setTypeface(typeface, Typeface.ITALIC);
                holder.text_reamrks.setText(preitem.getLeave_remarks());
            }
            // Leave dates come as dd-MM-yyyy and are shown as dd-MMM-yyyy. Equal from and to dates
            // give "1 Day Leave". A range counts both ends: from the 5th to the 8th gives 3 plus
            // 1, shown as "4 Days Leave".
            if (preitem.getLeave_date_from().equals("NA")) {
                holder.text_leave_date.setVisibility(View.GONE);
                // The date count text is cleared but not hidden, so on an "NA" row it stays in the
                // layout with no text.
                holder.text_leave_date_count.setText("");
            } else {
                String from_date = preitem.getLeave_date_from();
                String to_date = preitem.getLeave_date_to();
                holder.text_leave_date.setVisibility(View.VISIBLE);
                if (from_date.equals(to_date)) {
                    String reformattedStr_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", from_date);
                    holder.text_leave_date.setText(reformattedStr_date);
                    holder.text_leave_date_count.setText("1 Day Leave");

                } else {
                    String reformattedStr_periodFrom = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", from_date);
                    String reformattedStr_periodTo = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", to_date);
                    holder.text_leave_date.setText(reformattedStr_periodFrom + " to " + reformattedStr_periodTo);
                    int day_count = getCountOfDays(from_date, to_date);
                    day_count = day_count + 1;
                    if (day_count == 1) {
                        holder.text_leave_date_count.setText(day_count + " Day Leave");
                    } else {
                        holder.text_leave_date_count.setText(day_count + " Days Leave");
                    }

                }
            }


            // Opens the details screen with this row's fields plus the signed-in user's name and
            // ids as intent extras. The receiving screen must read the same extra keys.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String category_name =preitem.getLeave_category_name();
                    String remarks =preitem.getLeave_remarks();
                    String leave_date_from =preitem.getLeave_date_from();
                    String leave_date_to =preitem.getLeave_date_to();
                    String category_color_code =preitem.getCategory_color_code();
                    String leave_number =preitem.getLeave_number();
                    String attach_image =preitem.getAttach_image();
                    String priority =preitem.getUsers_recid();
                    Intent int_call_log = new Intent(UserViewRequestLeaveActivity.this,
                            UserViewRequestDetailesActivity.class);
                    int_call_log.putExtra("employee_name", kusername);
                    int_call_log.putExtra("select_employee_recid", kemployee_id);
                    int_call_log.putExtra("mobilenumber", mobilenumber);
                    int_call_log.putExtra("leave_category_name", category_name);
                    int_call_log.putExtra("leave_remarks", remarks);
                    int_call_log.putExtra("leave_date_from", leave_date_from);
                    int_call_log.putExtra("leave_date_to", leave_date_to);

                    int_call_log.putExtra("leave_category_color_code", category_color_code);
                    int_call_log.putExtra("leave_number", leave_number);
                    int_call_log.putExtra("user_recid", kuserid);
                    int_call_log.putExtra("attach_image", attach_image);
                    int_call_log.putExtra("firebase_reg_id", firebase_reg_id);
                    startActivity(int_call_log);
                }
            });

            return convertView;
        }

        @Override
        public int getCount() {
            // Counts the shared list, so changes to that list show up after notifyDataSetChanged.
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // indexOf uses equals, so the id is the first position holding an equal item. For
            // distinct items it equals the position.
            return rowItems.indexOf(getItem(position));
        }

        public void filter(String charText) {
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems.clear();
                if (charText.length() == 0) {
                    rowItems.addAll(arraylist);
                }
                notifyDataSetChanged();
            } catch (Exception e) {
            }


        }
    }

    /**
     * Posts one leave date for resubmission to the reporting manager and reports the result. It
     * reads leave_date set by the row click and the server fields set in onCreate, and passes its
     * outcome to onPostExecute through reportresult.
     */
    private class GetReportingmanagerRecid extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            try {
                prgDialog.show();
            } catch (Exception e) {
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                String url = null;

                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/update_employee_reporting_manager.php";

                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/update_employee_reporting_manager.php";


                }
                // The service expects yyyy-MM-dd, so day 07 of month 03 becomes the year followed
                // by -03-07. A date that cannot be parsed becomes an empty string and is sent as
                // it is.
                String reformattedStr_from = formateDateFromstring("dd-MM-yyyy", "yyyy-MM-dd", leave_date);
                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("employee_recid", kemployee_id);
                nameValuePairs.put("leave_date", reformattedStr_from);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                // The service receives the client id, the employee id and the reformatted date as
                // named form values.
                String json_string = APINetworkUtils.makePostRequest(url, nameValuePairs);

                reportresult = json_string.toString();
                System.out.println("reportresult" + reportresult);
                try {
                    JSONObject jsonObjMain = new JSONObject(reportresult);

                    String result = jsonObjMain.getString("status");
                    // This service's success value is uppercase "SUCCESS", unlike the lowercase
                    // "success" checked for the callable. A case mismatch counts as a failure.
                    if (!result.equals("SUCCESS")) {
                        reportresult = "server";
                    }

                } catch (JSONException e) {
                    prgDialog.dismiss();
                    System.out.println("JSONException==" + e);
                    // "server" marks any unreadable or failed response or exception. onPostExecute
                    // then shows nothing beyond closing the dialog.
                    reportresult = "server";
                }

                // On success reportresult keeps the raw response text, which onPostExecute treats
                // as success because it is neither "timeout" nor "server".
                return null;
            } catch (Exception exception) {
                prgDialog.dismiss();
                reportresult = "server";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            try {
                // Dismissing a dialog that is already closed has no effect, so every path ends
                // with the dialog closed.
                prgDialog.dismiss();
                // Only an exact "timeout" response shows the alert. Any other text besides
                // "server" (a SUCCESS status) shows the success toast.
                if (reportresult.equals("timeout")) {
                    showtimeoutalert();
                } else if (reportresult.equals("server")) {
                } else {
                    System.out.println("else_value==");
                    // Shown for any result that is neither "timeout" nor "server", which after the
                    // status check means a SUCCESS response.
                    Toast.makeText(UserViewRequestLeaveActivity.this, "Leave request re-submit successfully", Toast.LENGTH_LONG).show();

                }


            } catch (Exception localException) {
            }
        }

        ;
    }
}
