/*
 * Shows an employee's tour expense claims for a chosen month and year. onCreate loads server
 * settings from the local database and login details from the session, then builds the month, year
 * and filter spinners. Month selections start CallWebservice, which posts client, user, month and
 * year in the background and stores the reply as parallel JSON arrays plus three totals.
 * onPostExecute shows an alert or calls processFinish, which builds filtered rows for
 * CustomBaseAdapter; the filter spinner reruns processFinish on the stored arrays without a new
 * request. Spinner listeners, the task and the static helpers share state through static fields.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.itextpdf.text.pdf.PdfPTable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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
 * Screen state lives in fields rather than being passed between methods. The spinner listeners
 * write the selection, CallWebservice fills the JSON arrays and totals, and processFinish reads
 * both. Several of those fields are static, so they outlive one instance of this screen and are
 * visible to the static helper methods below.
 */
public class ViewTourExpenseActivity extends Activity {
    /**
     * Source of the host name map and the login details map that onCreate reads.
     */
    SessionManager session;
    Dialog dialog;
    Dialog dialog1;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    final Context context = this;
    /**
     * Replaced by a new instance over the freshly built rowItems list on each processFinish run.
     */
    CustomBaseAdapter adapter;
    /**
     * Rows currently shown. processFinish builds a new list instead of clearing this one, and the
     * new adapter is created over that new list.
     */
    List<TourExpenesitem> rowItems;
    private Bitmap bitmap;
    ProgressDialog mProgressDialog;
    // create PdfPTable object
    PdfPTable table1;
    StringBuffer buffer;
    ProgressDialog prg;
    private String username;
    private String mobile_number;
    Uri imageUri;
    List<NameValuePair> nameValuePairs;
    /**
     * Taken from the first row of the local web service table. When missing or empty they fall
     * back to a fixed domain and https. CallWebservice joins them into the request URL.
     */
    private String server_domain, protocol;
    /**
     * Status totals as returned by the server. processFinish shows null, "0" or "null" as a dash
     * and any other text as it is.
     */
    private String pending_total_amount, approve_total_amount, disapprove_total_amount;
    private static String kcompanyname;
    private static String klogo;
    private String company_name;
    /**
     * The three total labels. The filter listener makes the selected one bold and processFinish
     * gives it a status color, leaving the others grey.
     */
    TextView text_pending_amount, text_approve_amount, text_disapprove_amount;
    TextView text_approve_btn, text_disapprove_btn;

    //progress dialog for webservice parsing
    ProgressDialog prgDialog;
    /**
     * Month names backing the month spinner. They are rebuilt by initCustomSpinner and by the year
     * listener. The month listener and setCurrentMonthSpinner index into this static list by
     * position, so it must be the same list object the adapter currently on spn_month holds.
     */
    static ArrayList<String> month_arraylist;
    LinearLayout linear1;
    LinearLayout title;
    LinearLayout lineargps;
    Map<String, Integer> mapIndex;
    /**
     * Regular and bold faces, loaded once in onCreate and reused by the total labels, the list
     * rows and both spinner adapters.
     */
    Typeface typeface;
    Typeface typeface_bold;
    EditText edtname, edtcode,edtemail,edtmobile,edtadress,edtcity;
    LinearLayout rel, relno, relist, linearradio;
    private static String expense_s;
    /**
     * Year choices are two fixed entries followed by last year and this year. Duplicates are kept,
     * so in 2020 the list is "2019", "2020", "2019", "2020". expense_cat_arraylist holds the four
     * filter choices.
     */
    static ArrayList<String> year_arraylist, expense_cat_arraylist;
    RadioButton rbexist;
    ListView listView;
    ListView list1;
    HttpClient httpclient;
    HttpPost httppost;
    RelativeLayout relativeLayout_total;
    TextView text_total_amt;
    TextView txtno, txtcont, txtcontmob, txtdialogtitle, txtcity;
    /**
     * Month name chosen in the month spinner; the request sends month_value, which is derived from
     * it, instead.
     */
    private static String select_month;
    /**
     * Year text chosen in the year spinner and sent as report_year. It is static, so it can still
     * hold a value from an earlier instance of this screen.
     */
    private static String select_year;
    private static String searchresult;
    private static String employee_id;
    /**
     * Color strings from the login details. actionbarcolor goes through Color.parseColor, which
     * throws IllegalArgumentException for text it cannot parse. actionbartext_color is placed
     * inside an HTML font tag.
     */
    private static String actionbarcolor;
    private static String submitcolor;
    private static String activitybuttoncolor;
    private static String actionbartext_color;
    private static String activitytext_color;
    private static String submittext_color;
    ArrayList<String> image_list;
    private static String msg;
    /**
     * Two-digit month from "01" to "12", set by the month listener and sent as report_month.
     */
    private static String month_value;
    /**
     * kclientid and kuserid identify the caller in the request. khostname both picks the request
     * URL and supplies the first part of the action bar title.
     */
    private static String dealertype, kclientid, kdistributor, kretailor, kstarthour, kstartminute, kstophour;
    private static String kuserid, ksubretailor, khostname;
    HashMap<String, String> hashmap_list;
    HashMap<String, Bitmap> hashmap_bitmaps;
    /**
     * Raw response text. onPostExecute treats null as no response and shows the generic failure
     * dialog.
     */
    private static String reportresult;
    /**
     * Holds "success", whatever other status the server sent, or "server" when the request or
     * parsing threw. onPostExecute dispatches on this value.
     */
    private static String statusresult;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private static String status;

    /**
     * Created during field initialization with this activity as context. onCreate reads the stored
     * web service settings from it once.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * expense_filter_value holds the filter spinner's text. It stays null until that spinner
     * reports its first selection, and processFinish branches on it.
     */
    private String expense_filter_value,expense_val;


    /**
     * Parallel arrays from the last successful reply, where index i in every array describes
     * expense i. processFinish reads index i from each of them, so every array must be at least as
     * long as recid; otherwise getString throws and the rebuild stops.
     */
    JSONArray json_expense_recid, json_tour_from_date, json_tour_till_date, json_city_name, json_category_amount, json_expense_status, json_travelled_to, json_travelled_to_back, json_added_on, json_tour_purpose, json_tour_remarks;
    /**
     * Eight expense category columns. The claim, approved and image arrays below use the same
     * numbering, so index i of category k belongs to expense i.
     */
    JSONArray json_expense_category1, json_expense_category2, json_expense_category3, json_expense_category4;
    JSONArray json_expense_category5, json_expense_category6, json_expense_category7, json_expense_category8;
    JSONArray json_claim_amount_category1, json_claim_amount_category2, json_claim_amount_category3, json_claim_amount_category4;
    JSONArray json_claim_amount_category5, json_claim_amount_category6, json_claim_amount_category7, json_claim_amount_category8;
    JSONArray json_approved_amount_category1, json_approved_amount_category2, json_approved_amount_category3, json_approved_amount_category4;
    JSONArray json_approved_amount_category5, json_approved_amount_category6, json_approved_amount_category7, json_approved_amount_category8;
    JSONArray json_expense_category_image1, json_expense_category_image2, json_expense_category_image3, json_expense_category_image4;
    JSONArray json_expense_category_image5, json_expense_category_image6, json_expense_category_image7, json_expense_category_image8;
    Spinner spn_month, spn_year, spn_filter;
    HttpResponse response;
    /**
     * Setup order matters here. The layout is set before any findViewById call, and the fonts and
     * session are ready before labels and spinners use them. The URL settings are resolved before
     * any spinner callback can start a request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_expenes);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        cd = new ConnectionDetector(getApplicationContext());
        //***********Set Page Title Typeface*******************
        AssetManager am = getApplicationContext().getAssets();
        // Both fonts come from the app's assets folder. Typeface.createFromAsset throws a
        // RuntimeException when a file is missing, so the screen would not open.
        typeface = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        session = new SessionManager(getApplicationContext());
//******************progress dialog for webservice parsing***************************
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setTitle("renvoNor");
        mProgressDialog.setMessage("Please wait, we are downloading your image files...");
        mProgressDialog.setCancelable(true);
        // List of expense rows, filled by processFinish through CustomBaseAdapter.
        listView = (ListView) findViewById(R.id.gridview);

        // Month, year and status filter selectors; their listeners are attached in
        // initCustomSpinner and CustomSpinnerFilter.
        spn_month = (Spinner)findViewById(R.id.spinnermonth);
        spn_year = (Spinner)findViewById(R.id.spinneryear);
        spn_filter = (Spinner)findViewById(R.id.spn_filter);
        TextView title_approve = (TextView)findViewById(R.id.text_approve);
        text_approve_amount = (TextView)findViewById(R.id.text_approve_amount);
        TextView title_disapprove = (TextView)findViewById(R.id.text_disapprove);
        text_disapprove_amount = (TextView)findViewById(R.id.text_disapprove_amount);
        TextView title_pending = (TextView)findViewById(R.id.text_pending);
        text_pending_amount = (TextView)findViewById(R.id.text_pending_amount);
        TextView title_username = (TextView)findViewById(R.id.text_emp_name);
        text_approve_btn = (TextView)findViewById(R.id.text_approve_btn);
        text_disapprove_btn = (TextView)findViewById(R.id.text_disapprove_btn);
        title_approve.setTypeface(typeface);
        text_approve_amount.setTypeface(typeface_bold);
        title_disapprove.setTypeface(typeface);
        text_disapprove_amount.setTypeface(typeface_bold);
        title_pending.setTypeface(typeface);
        text_pending_amount.setTypeface(typeface_bold);
        title_username.setTypeface(typeface_bold);
        relativeLayout_total = (RelativeLayout) findViewById(R.id.relative);
        //******************get webservice name from local database**************
        ArrayList<ArchiveReportItem> logitems = dbHandler.get_webservice_name();
        // Only the first stored row is used. An empty table leaves both fields null, so the
        // defaults below apply.
        if (logitems.size() > 0) {
            System.out.println("loginsize==" + logitems.size());
            // Any failure reading the row is swallowed, again leaving the defaults below to fill
            // in.
            try {
                server_domain = logitems.get(0).getServer_domain();
                protocol = logitems.get(0).getProtocol();
            } catch (Exception e) {

            }
        }
        // Null or empty values fall back to a fixed domain and https, so both parts are non-empty
        // before any request URL is built.
        if (server_domain == null || server_domain.length() == 0) {
           server_domain = "tourservice.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }

        // company_name comes from the separate host name map, not from the login details.
        HashMap<String, String> host = session.gethostname();
        company_name = host.get("kcompanyname");
//***********Fetch some data from preference*****************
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
//*************************Take first part of host name***********************
        String setValue[] = khostname.split("\\.");
        String actionbarTitle = setValue[0];
//************Action bar color*************
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
        // Title reads "Tour Expense - <first host part> - <user name>", colored through an HTML
        // font tag with the configured text color.
        getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">Tour Expense - "+actionbarTitle+" - " +username+"</font>"));
        title_username.setText(username);
        //************call custom spinner year, month and filter*******************
        initCustomSpinner();
        CustomSpinnerFilter();
    }

    /**
     * Fills the filter spinner with the four status choices. A selection only restyles the totals
     * and reruns processFinish over the arrays already fetched; it makes no new request.
     */
    private void CustomSpinnerFilter() {
        // filter spinner - All, Pending, Approved, Disapproved
        expense_cat_arraylist = new ArrayList<String>();

        // Positions 0 to 3; the listener reads the chosen text back from this list by position.
        expense_cat_arraylist.add("All");
        expense_cat_arraylist.add("Pending");
        expense_cat_arraylist.add("Approved");
        expense_cat_arraylist.add("Disapproved");
        CustomSpinnerAdapter my_adapter = new CustomSpinnerAdapter(ViewTourExpenseActivity.this, expense_cat_arraylist);
// Apply the adapter to the spinner
        spn_filter.setAdapter(my_adapter);
        spn_filter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position).toString();
                expense_filter_value = expense_cat_arraylist.get(position);
                // The selected status total is bold and the others regular. "All" makes all three
                // bold.
                if (expense_filter_value != null && expense_filter_value.equals("Pending")) {
                    text_approve_amount.setTypeface(typeface);
                    text_disapprove_amount.setTypeface(typeface);
                    text_pending_amount.setTypeface(typeface_bold);
                } else if (expense_filter_value != null && expense_filter_value.equals("Approved")) {
                    text_approve_amount.setTypeface(typeface_bold);
                    text_disapprove_amount.setTypeface(typeface);
                    text_pending_amount.setTypeface(typeface);
                } else if (expense_filter_value != null && expense_filter_value.equals("Disapproved")) {
                    text_approve_amount.setTypeface(typeface);
                    text_disapprove_amount.setTypeface(typeface_bold);
                    text_pending_amount.setTypeface(typeface);
                } else if (expense_filter_value != null && expense_filter_value.equals("All")) {
                    text_approve_amount.setTypeface(typeface_bold);
                    text_disapprove_amount.setTypeface(typeface_bold);
                    text_pending_amount.setTypeface(typeface_bold);
                }
                // Rebuilds the rows from the stored arrays. Before the first fetch finishes this
                // changes nothing visible, because processFinish catches and logs the failure.
                processFinish();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    //***********Select Year And Month Spinner*******************
    private void initCustomSpinner() {
        //*****************************Get month************************
        month_arraylist = new ArrayList<String>();
        // This year is taken in the Asia/Calcutta zone. In 2020 the fixed entries plus year-1 and
        // year produce the four-entry list described at the field.
        year_arraylist = new ArrayList<String>();
        year_arraylist.add("2019");
        year_arraylist.add("2020");
        Calendar monthdate = Calendar.getInstance();
        // The zone is set before YEAR and MONTH are read, so near a month or year boundary these
        // can differ from the device's local date.
        monthdate.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        monthdate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = monthdate.get(Calendar.YEAR);
        int year_1 = year-1;
        year_arraylist.add(String.valueOf(year_1));
        int year_2 = year;
        year_arraylist.add(String.valueOf(year_2));
        // Calendar months are zero-based, so April gives 3.
        int current_month = monthdate.get(Calendar.MONTH);

        System.out.println("month_value===="+current_month);
        // j counts the months from January through now, inclusive. In April j is 4 and the list
        // becomes April, March, February, January, newest first.
        int j = current_month;
        j = j+1;
        // months of the current year, from the current month backwards
        for (int i = 0; i < j; i++) {
            // A fresh Calendar is needed on each pass because add changes it in place. Subtracting
            // i months from today gives the i-th month back, here in the device's default zone.
            monthdate = Calendar.getInstance();
            System.out.println("i============" + i);
            monthdate.add(Calendar.MONTH, -i);
            String month_name = monthdate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            System.out.println("month_name===" + month_name);
            month_arraylist.add(month_name);
        }
        // The adapter keeps a reference to this exact list object, so replacing month_arraylist
        // later also needs a new adapter.
        CustomSpinnerAdapter my_adapter = new CustomSpinnerAdapter(ViewTourExpenseActivity.this, month_arraylist);
// Apply the adapter to the spinner
        spn_month.setAdapter(my_adapter);
        // In this newest-first list the current month sits at index 0.
        spn_month.setSelection(setCurrentMonthSpinner());

        CustomSpinnerAdapter1 my_year_adapter = new CustomSpinnerAdapter1(ViewTourExpenseActivity.this, year_arraylist);
// Apply the adapter to the spinner
        spn_year.setAdapter(my_year_adapter);
        // Selects the first entry equal to this year, which is index 1 in the 2020 example.
        spn_year.setSelection(setCurrentYear());

        // Every month selection starts a fetch for that month and the selected year. That includes
        // the selection the spinner reports after a new adapter is set. Returning to the current
        // year also starts a fetch, from the year listener.
        spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position).toString();
                // Reads by position from month_arraylist, which is why that static list must be
                // the one the current adapter shows.
                select_month = month_arraylist.get(position);
                //get spinner month value
                if(select_month.equals("January")){
                    month_value = "01";
                }else if(select_month.equals("February")){
                    month_value = "02";
                }else if(select_month.equals("March")){
                    month_value = "03";
                }else if(select_month.equals("April")){
                    month_value = "04";
                }else if(select_month.equals("May")){
                    month_value = "05";
                }else if(select_month.equals("June")){
                    month_value = "06";
                }else if(select_month.equals("July")){
                    month_value = "07";
                }else if(select_month.equals("August")){
                    month_value = "08";
                }else if(select_month.equals("September")){
                    month_value = "09";
                }else if(select_month.equals("October")){
                    month_value = "10";
                }else if(select_month.equals("November")){
                    month_value = "11";
                }else if(select_month.equals("December")){
                    month_value = "12";
                }

                // An AsyncTask instance can run only once, so each selection creates a new task.
                new CallWebservice().execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Choosing a year other than the current one swaps in all twelve months and preselects the
        // current month's name, for example index 3 in April. The new adapter makes the month
        // spinner report a selection, and that selection triggers the fetch. Choosing the current
        // year after another year keeps the months and starts a fetch itself.
        spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The year this screen last reported; select_year is static and may hold an earlier screen's.
            String shown_year;

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position).toString();
                // previous_year is null on this listener's first report, which comes from the
                // initial setSelection in initCustomSpinner.
                String previous_year = shown_year;
                select_year = year_arraylist.get(position);
                shown_year = select_year;
                // The current year uses the Asia/Calcutta zone, the same zone used to build the
                // year list.
                Calendar monthdate1 = Calendar.getInstance();
                monthdate1.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                monthdate1.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                int cyear = monthdate1.get(Calendar.YEAR);
                String current_year = String.valueOf(cyear);
                // The comparison is on the year text, so any duplicate entry equal to the current
                // year counts as the current year.
                if (!select_year.equals(current_year)) {
                    //**********set all months in the spinner ************
                    month_arraylist = new ArrayList<String>();

                    // Month names are spelled exactly as the month listener's chain expects, so
                    // every choice maps to a month_value.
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
                    //custom month spinner
                    CustomSpinnerAdapter my_adapter = new CustomSpinnerAdapter(ViewTourExpenseActivity.this, month_arraylist);
                    spn_month.setAdapter(my_adapter);
                    spn_month.setSelection(setCurrentMonthSpinner());
                } else if (previous_year != null && !previous_year.equals(select_year)) {
                    new CallWebservice().execute();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }
    /**
     * Searches month_arraylist for the current month name and returns the first matching index. It
     * returns 0 when the list lacks that name or is empty. In a twelve-month list in April the
     * result is 3.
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
     * Indexes the English month names by Calendar.MONTH, which runs from 0 to 11, using the
     * device's default time zone. These names match the ones the spinners list.
     */
    public static String getCurrentMonth() {

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);

        String[] months = new String[]{"January", "February", "March",
                "April", "May", "June", "July", "August", "September",
                "October", "November", "December"};
        String month_name = months[cal.get(Calendar.MONTH)];

        return months[cal.get(Calendar.MONTH)];
    }
    /**
     * Returns the index of the first year entry equal to the current year, or 0 if there is none.
     * With duplicates, the earlier copy wins.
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
     * Current year as text, using the device's default time zone.
     */
    public static String getCurrentYear() {

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String value = String.valueOf(year);
        return value;
    }
    /**
     * Rebuilds the rows on the UI thread from the parallel arrays CallWebservice stored, choosing
     * rows by status code: "0" for Pending, "1" for Approved and "3" for Disapproved. An empty
     * recid array gives an empty list while the totals still update. An exception, such as a null
     * array before the first fetch or a short array, is only logged and leaves the earlier adapter
     * on the list.
     */
    public void processFinish() {
        try {
            rowItems = new ArrayList<TourExpenesitem>();
            image_list = new ArrayList<String>();
            hashmap_list = new HashMap<String, String>();
            // build the list items matching the selected filter
            for (int i = 0; i < json_expense_recid.length(); i++) {
                System.out.println("json_expense_recid==" + json_expense_recid.getString(i));
                System.out.println("forloop finish==");
                // Total colors are reapplied on each pass through the loop. With zero rows, the
                // totals keep whatever colors they already had.
                if (expense_filter_value != null && expense_filter_value.equals("Pending")) {
                    text_pending_amount.setTextColor(Color.parseColor("#FF9900"));
                    text_approve_amount.setTextColor(Color.parseColor("#646464"));
                    text_disapprove_amount.setTextColor(Color.parseColor("#646464"));
                    // Only rows with status "0" pass this filter.
                    if (json_expense_status.getString(i).equals("0")) {
                        TourExpenesitem items = new TourExpenesitem(
                                json_expense_recid.getString(i),
                                json_tour_from_date.getString(i),
                                json_tour_till_date.getString(i),
                                json_city_name.getString(i),
                                json_travelled_to.getString(i),
                                json_travelled_to_back.getString(i),
                                json_expense_category1.getString(i),
                                json_expense_category2.getString(i),
                                json_expense_category3.getString(i),
                                json_expense_category4.getString(i),
                                json_expense_category5.getString(i),
                                json_expense_category6.getString(i),
                                json_expense_category7.getString(i),
                                json_expense_category8.getString(i),
                                json_claim_amount_category1.getString(i),
                                json_claim_amount_category2.getString(i),
                                json_claim_amount_category3.getString(i),
                                json_claim_amount_category4.getString(i),
                                json_claim_amount_category5.getString(i),
                                json_claim_amount_category6.getString(i),
                                json_claim_amount_category7.getString(i),
                                json_claim_amount_category8.getString(i),
                                json_approved_amount_category1.getString(i),
                                json_approved_amount_category2.getString(i),
                                json_approved_amount_category3.getString(i),
                                json_approved_amount_category4.getString(i),
                                json_approved_amount_category5.getString(i),
                                json_approved_amount_category6.getString(i),
                                json_approved_amount_category7.getString(i),
                                json_approved_amount_category8.getString(i),
                                json_category_amount.getString(i),
                                json_expense_status.getString(i),
                                json_added_on.getString(i),
                                json_tour_purpose.getString(i),
                                json_tour_remarks.getString(i),
                                json_expense_category_image1.getString(i),
                                json_expense_category_image2.getString(i),
                                json_expense_category_image3.getString(i),
                                json_expense_category_image4.getString(i),
                                json_expense_category_image5.getString(i),
                                json_expense_category_image6.getString(i),
                                json_expense_category_image7.getString(i),
                                json_expense_category_image8.getString(i)
                        );
                        rowItems.add(items);
                    }
                } else if (expense_filter_value != null && expense_filter_value.equals("Approved")) {
                    text_approve_amount.setTextColor(Color.parseColor("#4CAF50"));
                    text_pending_amount.setTextColor(Color.parseColor("#646464"));
                    text_disapprove_amount.setTextColor(Color.parseColor("#646464"));
                    if (json_expense_status.getString(i).equals("1")) {
                        TourExpenesitem items = new TourExpenesitem(
                                json_expense_recid.getString(i),
                                json_tour_from_date.getString(i),
                                json_tour_till_date.getString(i),
                                json_city_name.getString(i),
                                json_travelled_to.getString(i),
                                json_travelled_to_back.getString(i),
                                json_expense_category1.getString(i),
                                json_expense_category2.getString(i),
                                json_expense_category3.getString(i),
                                json_expense_category4.getString(i),
                                json_expense_category5.getString(i),
                                json_expense_category6.getString(i),
                                json_expense_category7.getString(i),
                                json_expense_category8.getString(i),
                                json_claim_amount_category1.getString(i),
                                json_claim_amount_category2.getString(i),
                                json_claim_amount_category3.getString(i),
                                json_claim_amount_category4.getString(i),
                                json_claim_amount_category5.getString(i),
                                json_claim_amount_category6.getString(i),
                                json_claim_amount_category7.getString(i),
                                json_claim_amount_category8.getString(i),
                                json_approved_amount_category1.getString(i),
                                json_approved_amount_category2.getString(i),
                                json_approved_amount_category3.getString(i),
                                json_approved_amount_category4.getString(i),
                                json_approved_amount_category5.getString(i),
                                json_approved_amount_category6.getString(i),
                                json_approved_amount_category7.getString(i),
                                json_approved_amount_category8.getString(i),
                                json_category_amount.getString(i),
                                json_expense_status.getString(i),
                                json_added_on.getString(i),
                                json_tour_purpose.getString(i),
                                json_tour_remarks.getString(i),
                                json_expense_category_image1.getString(i),
                                json_expense_category_image2.getString(i),
                                json_expense_category_image3.getString(i),
                                json_expense_category_image4.getString(i),
                                json_expense_category_image5.getString(i),
                                json_expense_category_image6.getString(i),
                                json_expense_category_image7.getString(i),
                                json_expense_category_image8.getString(i)
                        );
                        rowItems.add(items);
                    }
                } else if (expense_filter_value != null && expense_filter_value.equals("Disapproved")) {
                    text_disapprove_amount.setTextColor(Color.parseColor("#F44336"));
                    text_approve_amount.setTextColor(Color.parseColor("#646464"));
                    text_pending_amount.setTextColor(Color.parseColor("#646464"));
                    if (json_expense_status.getString(i).equals("3")) {
                        TourExpenesitem items = new TourExpenesitem(
                                json_expense_recid.getString(i),
                                json_tour_from_date.getString(i),
                                json_tour_till_date.getString(i),
                                json_city_name.getString(i),
                                json_travelled_to.getString(i),
                                json_travelled_to_back.getString(i),
                                json_expense_category1.getString(i),
                                json_expense_category2.getString(i),
                                json_expense_category3.getString(i),
                                json_expense_category4.getString(i),
                                json_expense_category5.getString(i),
                                json_expense_category6.getString(i),
                                json_expense_category7.getString(i),
                                json_expense_category8.getString(i),
                                json_claim_amount_category1.getString(i),
                                json_claim_amount_category2.getString(i),
                                json_claim_amount_category3.getString(i),
                                json_claim_amount_category4.getString(i),
                                json_claim_amount_category5.getString(i),
                                json_claim_amount_category6.getString(i),
                                json_claim_amount_category7.getString(i),
                                json_claim_amount_category8.getString(i),
                                json_approved_amount_category1.getString(i),
                                json_approved_amount_category2.getString(i),
                                json_approved_amount_category3.getString(i),
                                json_approved_amount_category4.getString(i),
                                json_approved_amount_category5.getString(i),
                                json_approved_amount_category6.getString(i),
                                json_approved_amount_category7.getString(i),
                                json_approved_amount_category8.getString(i),
                                json_category_amount.getString(i),
                                json_expense_status.getString(i),
                                json_added_on.getString(i),
                                json_tour_purpose.getString(i),
                                json_tour_remarks.getString(i),
                                json_expense_category_image1.getString(i),
                                json_expense_category_image2.getString(i),
                                json_expense_category_image3.getString(i),
                                json_expense_category_image4.getString(i),
                                json_expense_category_image5.getString(i),
                                json_expense_category_image6.getString(i),
                                json_expense_category_image7.getString(i),
                                json_expense_category_image8.getString(i)
                        );
                        rowItems.add(items);
                    }
                } else if (expense_filter_value != null && expense_filter_value.equals("ALL")) {
                    text_pending_amount.setTextColor(Color.parseColor("#646464"));
                    text_approve_amount.setTextColor(Color.parseColor("#646464"));
                    text_disapprove_amount.setTextColor(Color.parseColor("#646464"));
                    TourExpenesitem items = new TourExpenesitem(
                            json_expense_recid.getString(i),
                            json_tour_from_date.getString(i),
                            json_tour_till_date.getString(i),
                            json_city_name.getString(i),
                            json_travelled_to.getString(i),
                            json_travelled_to_back.getString(i),
                            json_expense_category1.getString(i),
                            json_expense_category2.getString(i),
                            json_expense_category3.getString(i),
                            json_expense_category4.getString(i),
                            json_expense_category5.getString(i),
                            json_expense_category6.getString(i),
                            json_expense_category7.getString(i),
                            json_expense_category8.getString(i),
                            json_claim_amount_category1.getString(i),
                            json_claim_amount_category2.getString(i),
                            json_claim_amount_category3.getString(i),
                            json_claim_amount_category4.getString(i),
                            json_claim_amount_category5.getString(i),
                            json_claim_amount_category6.getString(i),
                            json_claim_amount_category7.getString(i),
                            json_claim_amount_category8.getString(i),
                            json_approved_amount_category1.getString(i),
                            json_approved_amount_category2.getString(i),
                            json_approved_amount_category3.getString(i),
                            json_approved_amount_category4.getString(i),
                            json_approved_amount_category5.getString(i),
                            json_approved_amount_category6.getString(i),
                            json_approved_amount_category7.getString(i),
                            json_approved_amount_category8.getString(i),
                            json_category_amount.getString(i),
                            json_expense_status.getString(i),
                            json_added_on.getString(i),
                            json_tour_purpose.getString(i),
                            json_tour_remarks.getString(i),
                            json_expense_category_image1.getString(i),
                            json_expense_category_image2.getString(i),
                            json_expense_category_image3.getString(i),
                            json_expense_category_image4.getString(i),
                            json_expense_category_image5.getString(i),
                            json_expense_category_image6.getString(i),
                            json_expense_category_image7.getString(i),
                            json_expense_category_image8.getString(i)
                    );
                    rowItems.add(items);
                } else {
                    text_pending_amount.setTextColor(Color.parseColor("#646464"));
                    text_approve_amount.setTextColor(Color.parseColor("#646464"));
                    text_disapprove_amount.setTextColor(Color.parseColor("#646464"));

                    TourExpenesitem items = new TourExpenesitem(
                            json_expense_recid.getString(i),
                            json_tour_from_date.getString(i),
                            json_tour_till_date.getString(i),
                            json_city_name.getString(i),
                            json_travelled_to.getString(i),
                            json_travelled_to_back.getString(i),
                            json_expense_category1.getString(i),
                            json_expense_category2.getString(i),
                            json_expense_category3.getString(i),
                            json_expense_category4.getString(i),
                            json_expense_category5.getString(i),
                            json_expense_category6.getString(i),
                            json_expense_category7.getString(i),
                            json_expense_category8.getString(i),
                            json_claim_amount_category1.getString(i),
                            json_claim_amount_category2.getString(i),
                            json_claim_amount_category3.getString(i),
                            json_claim_amount_category4.getString(i),
                            json_claim_amount_category5.getString(i),
                            json_claim_amount_category6.getString(i),
                            json_claim_amount_category7.getString(i),
                            json_claim_amount_category8.getString(i),
                            json_approved_amount_category1.getString(i),
                            json_approved_amount_category2.getString(i),
                            json_approved_amount_category3.getString(i),
                            json_approved_amount_category4.getString(i),
                            json_approved_amount_category5.getString(i),
                            json_approved_amount_category6.getString(i),
                            json_approved_amount_category7.getString(i),
                            json_approved_amount_category8.getString(i),
                            json_category_amount.getString(i),
                            json_expense_status.getString(i),
                            json_added_on.getString(i),
                            json_tour_purpose.getString(i),
                            json_tour_remarks.getString(i),
                            json_expense_category_image1.getString(i),
                            json_expense_category_image2.getString(i),
                            json_expense_category_image3.getString(i),
                            json_expense_category_image4.getString(i),
                            json_expense_category_image5.getString(i),
                            json_expense_category_image6.getString(i),
                            json_expense_category_image7.getString(i),
                            json_expense_category_image8.getString(i)
                    );
                    rowItems.add(items);
                }
            }
            System.out.println("rowItems===" + rowItems.size());
            // A new adapter on each run returns the list to its top.
            adapter = new CustomBaseAdapter(this, rowItems);
            listView.setAdapter(adapter);
            // A total that is null, "0" or "null" shows as "-", and anything else shows as sent.
            // So "1250" shows 1250, while "0.00" shows 0.00.
            if (approve_total_amount == null || approve_total_amount.equals("0") ||
                    approve_total_amount.equals("null")) {
                text_approve_amount.setText("-");
            } else {
                text_approve_amount.setText(approve_total_amount);
            }
            if (disapprove_total_amount == null || disapprove_total_amount.equals("0") ||
                    disapprove_total_amount.equals("null")) {
                text_disapprove_amount.setText("-");
            } else {
                text_disapprove_amount.setText(disapprove_total_amount);
            }
            if (pending_total_amount == null || pending_total_amount.equals("0") ||
                    pending_total_amount.equals("null")) {
                text_pending_amount.setText("-");
            } else {
                text_pending_amount.setText(pending_total_amount);
            }
            System.out.println("trytrytry===");
        } catch (Exception e) {
            System.out.println("Exception==" + e);
        }
    }

    /**
     * Shown by onPostExecute when there is no response text. The OK button only closes the dialog;
     * a new fetch needs another spinner selection.
     */
    public void showfailed(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));

        builder.setIcon(R.drawable.fail);

        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,
                                        int which) {

                    }
                });

        builder.show();
    }

    /**
     * Shown when the status is "timeout". Like the other alerts, it only informs the user and
     * retries nothing.
     */
    public void showtimeoutalert(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));

        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,
                                        int which) {

                    }
                });

        builder.show();
    }

    /**
     * Shown when statusresult is "server", which doInBackground sets on any exception, including a
     * reply that is not valid JSON.
     */
    public void servererroralert(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");

        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,
                                        int which) {

                    }
                });

        builder.show();
    }

    //*********WEBSERVICE**************
//********AsyncTask to connect webservice************
    private class CallWebservice extends AsyncTask<String, Void, Void> {

        /**
         * Runs on the UI thread before doInBackground, so the non-cancelable wait dialog is up
         * before the request starts.
         */
        @Override
        protected void onPreExecute() {
            // Show Progress dialog
            prgDialog.show();
        }

        /**
         * Runs off the UI thread. It builds the URL, posts four parameters and copies the reply's
         * arrays and totals into the activity's fields for onPostExecute to read. It returns
         * nothing, so results travel only through those fields and statusresult.
         */
        @Override
        protected Void doInBackground(String... params) {
            try {
                String url = "";
                if(khostname.equals("203.0.113.10/retailer_tracking")){
                    url = "http://203.0.113.10/retailer_tracking/app_services/get_employee_tour_expenses.php";

                }else{
                    url = protocol+"://www."+server_domain+"/myaccount/app_services/get_employee_tour_expenses.php";

                }
                // Sends the client and user ids from the login details plus the month and year
                // from the spinners. month_value and select_year are static and hold the latest
                // selections.
                HashMap<String, String> params1 = new HashMap<>();
                params1.put("clients_recid", kclientid);
                params1.put("users_recid", kuserid);
                params1.put("report_month", month_value);
                params1.put("report_year", select_year);


                System.out.println("nameValuePairsnameValuePairs=" + params1);
                // The reply is turned into text and kept in reportresult, which onPostExecute
                // checks for null.
                reportresult = APINetworkUtils.makePostRequest(url, params1).toString();
                System.out.println("searchresult===" + reportresult);
                try {
                    // The reply must be a JSON object with a status key. Otherwise a JSONException
                    // lands in the catch below and the status becomes "server".
                    JSONObject json_data = new JSONObject(reportresult);
                    statusresult = json_data.getString("status");
                    // On success every array and total key must exist, or the outcome is also
                    // "server". getString turns a JSON number into text, so a total of 1250 is
                    // stored as "1250".
                    if ("success".equals(statusresult)) {

                        json_expense_recid = json_data.getJSONArray("recid");
                        json_tour_from_date = json_data.getJSONArray("tour_from_date");
                        json_tour_till_date = json_data.getJSONArray("tour_till_date");
                        json_city_name = json_data.getJSONArray("city_name");
                        json_travelled_to = json_data.getJSONArray("travelled_to");
                        json_travelled_to_back = json_data.getJSONArray("travelled_to_back");
                        json_expense_category1 = json_data.getJSONArray("expense_category1");
                        json_expense_category2 = json_data.getJSONArray("expense_category2");
                        json_expense_category3 = json_data.getJSONArray("expense_category3");
                        json_expense_category4 = json_data.getJSONArray("expense_category4");
                        json_expense_category5 = json_data.getJSONArray("expense_category5");
                        json_expense_category6 = json_data.getJSONArray("expense_category6");
                        json_expense_category7 = json_data.getJSONArray("expense_category7");
                        json_expense_category8 = json_data.getJSONArray("expense_category8");
                        json_claim_amount_category1 = json_data.getJSONArray("claim_amount_category1");
                        json_claim_amount_category2 = json_data.getJSONArray("claim_amount_category2");
                        json_claim_amount_category3 = json_data.getJSONArray("claim_amount_category3");
                        json_claim_amount_category4 = json_data.getJSONArray("claim_amount_category4");
                        json_claim_amount_category5 = json_data.getJSONArray("claim_amount_category5");
                        json_claim_amount_category6 = json_data.getJSONArray("claim_amount_category6");
                        json_claim_amount_category7 = json_data.getJSONArray("claim_amount_category7");
                        json_claim_amount_category8 = json_data.getJSONArray("claim_amount_category8");
                        json_approved_amount_category1 = json_data.getJSONArray("approved_amount_category1");
                        json_approved_amount_category2 = json_data.getJSONArray("approved_amount_category2");
                        json_approved_amount_category3 = json_data.getJSONArray("approved_amount_category3");
                        json_approved_amount_category4 = json_data.getJSONArray("approved_amount_category4");
                        json_approved_amount_category5 = json_data.getJSONArray("approved_amount_category5");
                        json_approved_amount_category6 = json_data.getJSONArray("approved_amount_category6");
                        json_approved_amount_category7 = json_data.getJSONArray("approved_amount_category7");
                        json_approved_amount_category8 = json_data.getJSONArray("approved_amount_category8");
                        json_expense_category_image1 = json_data.getJSONArray("expense_category_image1");
                        json_expense_category_image2 = json_data.getJSONArray("expense_category_image2");
                        json_expense_category_image3 = json_data.getJSONArray("expense_category_image3");
                        json_expense_category_image4 = json_data.getJSONArray("expense_category_image4");
                        json_expense_category_image5 = json_data.getJSONArray("expense_category_image5");
                        json_expense_category_image6 = json_data.getJSONArray("expense_category_image6");
                        json_expense_category_image7 = json_data.getJSONArray("expense_category_image7");
                        json_expense_category_image8 = json_data.getJSONArray("expense_category_image8");
                        json_category_amount = json_data.getJSONArray("category_amount");
                        json_expense_status = json_data.getJSONArray("expense_status");
                        json_added_on = json_data.getJSONArray("added_on");
                        json_tour_purpose = json_data.getJSONArray("tour_purpose");
                        json_tour_remarks = json_data.getJSONArray("tour_remarks");
                        approve_total_amount = json_data.getString("total_approved_amount");
                        disapprove_total_amount = json_data.getString("total_disapproved_amount");
                        pending_total_amount = json_data.getString("total_pending_amount");

                    }else{
                        // For any other status the message is stored for the toast. If the msg key
                        // is missing, this also ends as "server".
                        msg = json_data.getString("msg");
                    }


                } catch (JSONException e) {
                    prgDialog.dismiss();
                    // Marks the outcome so onPostExecute shows the server alert.
                    statusresult = "server";
                    System.out.println("Exception===" + e);
                }
            } catch (Exception e) {
                prgDialog.dismiss();
                // Any other failure during the request, such as a network error, gets the same
                // server outcome.
                statusresult = "server";
                System.out.println("Exception===" + e);
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // Close progressdialog
            prgDialog.dismiss();

            System.out.println("searchresultsearchresult=" + statusresult);
            if (reportresult != null) {
            if ("timeout".equals(statusresult)) {
                showtimeoutalert();
            } else if ("server".equals(statusresult)) {
                servererroralert();
            } else if ("failed".equals(statusresult)) {
                // Hiding the list keeps rows from an earlier month from showing under the failure
                // message.
                listView.setVisibility(View.GONE);

                Toast.makeText(getBaseContext(), msg, Toast.LENGTH_LONG).show();
            } else {
                // Makes the list visible again after an earlier failure hid it.
                listView.setVisibility(View.VISIBLE);
                processFinish();
            }

        } else {
            showfailed();
        }
    }
}

    /**
     * List adapter over the filtered TourExpenesitem rows. It reuses row views through ViewHolder
     * tags and binds the city, dates, amount, purpose, remarks and a status badge. Tapping a row
     * opens the details screen.
     */
    public class CustomBaseAdapter extends BaseAdapter {

        TextView txtcode;
        TextView txtemail;
        TextView txtmobile;
        TextView txtname;
        Context context;
        List<TourExpenesitem> gridItems;

        /**
         * Holds the given list by reference, and processFinish hands it a freshly built list on
         * each run.
         */
        public CustomBaseAdapter(Context context, List<TourExpenesitem> girdItems) {
            this.context = context;
            this.gridItems = girdItems;
        }

        @Override
        public int getCount() {
            return gridItems.size();
        }

        @Override
        public Object getItem(int position) {
            return gridItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return gridItems.indexOf(getItem(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final TourExpenesitem gridItem = (TourExpenesitem) getItem(position);

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ViewHolder holder;
            if (convertView == null) {

                convertView = inflater.inflate(R.layout.tour_expense_item, null);
                holder = new ViewHolder();
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
                holder.image_view = (ImageView) convertView.findViewById(R.id.image);
                holder.text_expense_head = (TextView) convertView.findViewById(R.id.text_expense_head);
                holder.text_date = (TextView) convertView.findViewById(R.id.text_date);
                holder.text_att_type = (TextView) convertView.findViewById(R.id.text_att_type);
                holder.text_city = (TextView) convertView.findViewById(R.id.text_city);
                holder.text_remarks = (TextView) convertView.findViewById(R.id.text_remarks);
                holder.text_ex_type = (TextView) convertView.findViewById(R.id.text_ex_type);
                holder.text_expense_a = (TextView) convertView.findViewById(R.id.text_expense_a);
                holder.text_approve_by = (TextView) convertView.findViewById(R.id.text_approve_by);
                holder.text_approve_remarks = (TextView) convertView.findViewById(R.id.text_approve_remarks);
                holder.text_tour_purpose = (TextView) convertView.findViewById(R.id.text_tour_purpose);
                holder.edit_text = (EditText) convertView.findViewById(R.id.edit_text);
                //typeface
                holder.text_expense_head.setTypeface(typeface_bold);
                holder.text_expense_a.setTypeface(typeface_bold);
                holder.text_date.setTypeface(typeface);
                holder.text_att_type.setTypeface(typeface);
                holder.text_remarks.setTypeface(typeface);
                holder.text_ex_type.setTypeface(typeface);
                holder.text_city.setTypeface(typeface);
                holder.text_tour_purpose.setTypeface(typeface);
                // The edit box and checkbox are hidden once, when the row is inflated. Nothing
                // below shows them again, so recycled rows stay hidden too.
                holder.edit_text.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.GONE);

                convertView.setTag(holder);
            } else {

                holder = (ViewHolder) convertView.getTag();
            }

            System.out.println("getJson_tour_from_date finish==" + gridItem.getJson_tour_from_date());
            System.out.println("App_user_name=" + gridItem.getJson_city_name());

            // City, amount, purpose and remarks are shown only when the value is present and is not
            // the string "null"; otherwise the field is cleared.
            if (gridItem.getJson_city_name() != null && gridItem.getJson_city_name().length() != 0 && !gridItem.getJson_city_name().equals("null")) {
                holder.text_expense_head.setText("Tour Expense - " + gridItem.getJson_city_name());
            } else {
                holder.text_expense_head.setText("");
            }
            // Only the from date is checked. Both dates go from yyyy-MM-dd to dd MMM yyyy, so
            // "2020-04-03" and "2020-04-05" show as "03 Apr 2020 To 05 Apr 2020". A till date that
            // fails to parse becomes an empty string after "To".
            if (gridItem.getJson_tour_from_date() != null && gridItem.getJson_tour_from_date().
                    length() != 0 && !gridItem.getJson_tour_from_date().equals("null")) {
                String from_dateString = gridItem.getJson_tour_from_date();
                String from_date = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", from_dateString);
                String till_dateString = gridItem.getJson_tour_till_date();
                String till_date = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", till_dateString);
                holder.text_date.setText(from_date + " To " + till_date);
            } else {
                holder.text_date.setText("");
            }
            if (gridItem.getJson_category_amount() != null && gridItem.getJson_category_amount().
                    length() != 0 && !gridItem.getJson_category_amount().equals("null")) {
                // The amount is shown exactly as the server sent it, with no number formatting.
                holder.text_expense_a.setText("" + gridItem.getJson_category_amount());
            } else {
                holder.text_expense_a.setText("");
            }
            if (gridItem.getJson_tour_purpose() != null && gridItem.getJson_tour_purpose().
                    length() != 0 && !gridItem.getJson_tour_purpose().equals("null")) {
                holder.text_tour_purpose.setText("Tour purpose: " + gridItem.getJson_tour_purpose());
            } else {
                holder.text_tour_purpose.setText("");
            }
            if (gridItem.getJson_tour_remarks() != null && gridItem.getJson_tour_remarks().
                    length() != 0 && !gridItem.getJson_tour_remarks().equals("null")) {
                holder.text_remarks.setText("Remarks: " + gridItem.getJson_tour_remarks());
            } else {
                holder.text_remarks.setText("");
            }
            // Status codes are "0" pending, "1" approved, "2" on hold and "3" disapproved. Any
            // other code, "NA" or "null" leaves the badge empty and uncolored.
            holder.text_ex_type.setText("");
            // Clearing the text above and the background here is needed because views are
            // recycled. Without it, a row with an unknown status would keep the badge of the row
            // the view showed before.
            holder.text_ex_type.setBackgroundColor(Color.TRANSPARENT);
            if (gridItem.getJson_expense_status() != null && gridItem.getJson_expense_status().
                    length() != 0 && !gridItem.getJson_expense_status().equals("null") &&
                    !gridItem.getJson_expense_status().equals("NA")) {
                // Pending, Approved and Disapproved use the same colors processFinish gives the
                // matching total. On hold uses a nearby orange shade.
                if (gridItem.getJson_expense_status().equals("0")) {
                    holder.text_ex_type.setText("Pending");
                    holder.text_ex_type.setBackgroundColor(Color.parseColor("#FF9900"));
                } else if (gridItem.getJson_expense_status().equals("1")) {
                    holder.text_ex_type.setText("Approved");
                    holder.text_ex_type.setBackgroundColor(Color.parseColor("#4CAF50"));
                    holder.edit_text.setVisibility(View.GONE);
                } else if (gridItem.getJson_expense_status().equals("2")) {
                    holder.text_ex_type.setText("On hold");
                    holder.text_ex_type.setBackgroundColor(Color.parseColor("#FF9800"));
                } else if (gridItem.getJson_expense_status().equals("3")) {
                    holder.text_ex_type.setText("Disapproved");
                    holder.text_ex_type.setBackgroundColor(Color.parseColor("#F44336"));
                }

            }

            // open the details screen for the tapped expense
            convertView.setOnClickListener(new View.OnClickListener() {

                // Each bind attaches a new listener that captures this position's gridItem, so a
                // recycled view opens the expense it currently shows.
                @Override
                public void onClick(View v) {
                    String food1 = gridItem.getJson_expense_category1();
                    String food2 = gridItem.getJson_expense_category2();
                    String food3 = gridItem.getJson_expense_category3();
                    String food4 = gridItem.getJson_expense_category4();
                    String food5 = gridItem.getJson_expense_category5();
                    String food6 = gridItem.getJson_expense_category6();
                    String food7 = gridItem.getJson_expense_category7();
                    String food8 = gridItem.getJson_expense_category8();
                    String food_a1 = gridItem.getJson_claim_amount_category1();
                    String food_a2 = gridItem.getJson_claim_amount_category2();
                    String food_a3 = gridItem.getJson_claim_amount_category3();
                    String food_a4 = gridItem.getJson_claim_amount_category4();
                    String food_a5 = gridItem.getJson_claim_amount_category5();
                    String food_a6 = gridItem.getJson_claim_amount_category6();
                    String food_a7 = gridItem.getJson_claim_amount_category7();
                    String food_a8 = gridItem.getJson_claim_amount_category8();
                    String food_i1 = gridItem.getJson_expense_category_image1();
                    String food_i2 = gridItem.getJson_expense_category_image2();
                    String food_i3 = gridItem.getJson_expense_category_image3();
                    String food_i4 = gridItem.getJson_expense_category_image4();
                    String food_i5 = gridItem.getJson_expense_category_image5();
                    String food_i6 = gridItem.getJson_expense_category_image6();
                    String food_i7 = gridItem.getJson_expense_category_image7();
                    String food_i8 = gridItem.getJson_expense_category_image8();
                    String cat_amount = gridItem.getJson_category_amount();
                    String exe_status = gridItem.getJson_expense_status();
                    String city_name = gridItem.getJson_city_name();
                    String tour_purpose = gridItem.getJson_tour_purpose();
                    String tour_remarks = gridItem.getJson_tour_remarks();

                    // The details screen receives values only under these keys. The record id,
                    // dates, added-on time and approved amounts are not sent.
                    Intent ii = new Intent(ViewTourExpenseActivity.this, ViewTourExpenseActivityDetails.class);
                    ii.putExtra("expense_category1", food1);
                    ii.putExtra("expense_category2", food2);
                    ii.putExtra("expense_category3", food3);
                    ii.putExtra("expense_category4", food4);
                    ii.putExtra("expense_category5", food5);
                    ii.putExtra("expense_category6", food6);
                    ii.putExtra("expense_category7", food7);
                    ii.putExtra("expense_category8", food8);
                    ii.putExtra("expense_claim_amount_category1", food_a1);
                    ii.putExtra("expense_claim_amount_category2", food_a2);
                    ii.putExtra("expense_claim_amount_category3", food_a3);
                    ii.putExtra("expense_claim_amount_category4", food_a4);
                    ii.putExtra("expense_claim_amount_category5", food_a5);
                    ii.putExtra("expense_claim_amount_category6", food_a6);
                    ii.putExtra("expense_claim_amount_category7", food_a7);
                    ii.putExtra("expense_claim_amount_category8", food_a8);
                    ii.putExtra("category_amount", cat_amount);
                    ii.putExtra("expense_status", exe_status);
                    ii.putExtra("city_name", city_name);
                    ii.putExtra("tour_purpose", tour_purpose);
                    ii.putExtra("tour_remarks", tour_remarks);
                    ii.putExtra("expense_category_image1", food_i1);
                    ii.putExtra("expense_category_image2", food_i2);
                    ii.putExtra("expense_category_image3", food_i3);
                    ii.putExtra("expense_category_image4", food_i4);
                    ii.putExtra("expense_category_image5", food_i5);
                    ii.putExtra("expense_category_image6", food_i6);
                    ii.putExtra("expense_category_image7", food_i7);
                    ii.putExtra("expense_category_image8", food_i8);

                    startActivity(ii);
                }

            });

            return convertView;
        }

        /**
         * Caches the child views found once at inflation, so rebinding a recycled row skips
         * findViewById.
         */
        private class ViewHolder {

            TextView text_expense_head, text_date, text_att_type, text_city, text_remarks, text_ex_type, text_expense_a;
            TextView text_approve_by, text_approve_remarks, text_tour_purpose;
            EditText edit_text;
            ImageView image_view, image_amount_verify;
            CheckBox checkBox;

        }
    }

    //****************** Change the date format**************************/
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        // Reformats a date string from one pattern to another; for example, "2020-04-03" with
        // yyyy-MM-dd and dd MMM yyyy gives "03 Apr 2020". When parsing fails, it returns an empty
        // string rather than the input.
        java.util.Date parsed = null;
        String outputDate = "";

        // Locale.ENGLISH makes MMM produce English short month names whatever the device language
        // is.
        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);

        try {
            // SimpleDateFormat parses leniently by default, so "2020-13-01" rolls over and is
            // formatted as "01 Jan 2021".
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (android.net.ParseException e) {
        } catch (java.text.ParseException e) {

            // outputDate is still "" here, which is what the caller receives for input it cannot
            // parse.
            e.printStackTrace();
        }

        return outputDate;

    }

    /**
     * Spinner adapter for month names and filter choices. It builds a fresh TextView on every call
     * with no view reuse. It holds the given list by reference, which is why the year listener
     * sets a new adapter after replacing month_arraylist.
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
            // The id is simply the position.
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            final TextView txt = new TextView(ViewTourExpenseActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            //typeface
            txt.setTypeface(typeface);

            return txt;
        }

        /**
         * The closed spinner shows the chosen text centered, with a down-arrow icon on its right.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ViewTourExpenseActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(16);
            txt.setText(items.get(i));
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setTextColor(Color.parseColor("#646464"));
            //typeface
            txt.setTypeface(typeface);
            return txt;
        }

    }

    /**
     * Same as CustomSpinnerAdapter except that dropdown rows use 18 sp text; it serves the year
     * spinner.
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
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            final TextView txt = new TextView(ViewTourExpenseActivity.this);
            txt.setPadding(16, 16, 16, 16);
            // A larger dropdown text size than the month and filter spinners use.
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            //typeface
            txt.setTypeface(typeface);

            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ViewTourExpenseActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            //typeface
            txt.setTypeface(typeface);
            return txt;
        }

    }
}
