/*
 * Shows a month calendar of the logged-in user's sales orders and loads that month's order dates
 * and totals from one of two backends. The backend is a Firebase callable function when
 * product_module is "NEW", and a PHP endpoint over HTTP otherwise. cal_month is one calendar
 * object shared by the activity and its CalendarAdapter, so month navigation moves the grid too. A
 * fetch fills orderdates and the totals, and processFinish copies the dates into the static
 * CalendarCollection.date_collection_arr and repaints through refreshCalendar. Tapping a marked
 * day, or the totals panel, opens UserSalesOrderActivity with the selected month, year and, for a
 * day, its date.
 */
package com.renvonor;

import android.app.ActionBar;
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
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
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

public class UserSalesOrderDateActivity extends Activity {

    private String kclientid, kuserid, kusername, khostname, kdistributor, kretailor, ksubretailor, knumofdealer, kcode, kgpsasking,
            ktype, ktyperecid, kdealername, product_module, dateformate_ddmmm;
    /**
     * Formatted total from the latest successful fetch, shown as-is by processFinish; it is not
     * cleared when a later fetch fails.
     */
    String total_amount = "";
    /**
     * month_name, month_number and year_string describe the month on screen. Both fetch tasks and
     * every intent to UserSalesOrderActivity read them, so navigation must update them before
     * starting a fetch.
     */
    private String order_id, ordernumber, user_mobile_no, company_name_value, month_name, month_number, year_string, statusresult,
            total_order, msg;
    Typeface typeface;
    private String actionbarcolor, submittext_color, activitytext_color, actionbartext_color, previousorderesult, type, protocol, server_domain;
    /**
     * cal_month is the same object the adapter holds as its month, so changing it changes what
     * refreshDays builds. cal_month_copy is cloned before the adapter sets the day to 1, so it
     * keeps today's date.
     */
    public GregorianCalendar cal_month, cal_month_copy;
    /**
     * Dates of every grid cell as "yyyy-MM-dd", in grid order. The adapter rebuilds the list in
     * refreshDays, and the click handler maps a position back to a date through it.
     */
    public List<String> day_string;
    private CalendarAdapter cal_adapter;
    private TextView tv_month;
    RelativeLayout rel_view_totalorder;
    TextView txt_total_value, txt_no_of_ordervalue;
    ProgressDialog prgDialog;
    /**
     * JSON array of "yyyy-MM-dd" strings set by whichever fetch succeeded last, then read by
     * processFinish.
     */
    JSONArray orderdates;
    // flag for Internet connection status
    Boolean isInternetPresent = false;
    HttpClient httpclient;
    HttpResponse response;
    HttpPost httppost;
    List<NameValuePair> nameValuePairs;

    // Connection detector class
    ConnectionDetector cd;
    // Session Manager Class
    SessionManager session;
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sales_order_date_wise_layout);

        // One dialog is shared by both fetch tasks. Because it cannot be cancelled, every success
        // and failure path has to dismiss it.
        prgDialog = new ProgressDialog(UserSalesOrderDateActivity.this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        cd = new ConnectionDetector(getApplicationContext());

        // Session Manager
        session = new SessionManager(getApplicationContext());

        // to get server_domain
        ArrayList<ArchiveReportItem> login_size = dbHandler.get_webservice_name();

        // Only the first stored row is used. A failure while reading it leaves server_domain and
        // protocol null, and the defaults below then apply.
        if (login_size.size() > 0) {
            System.out.println("loginsize==" + login_size.size());
            try {
                server_domain = login_size.get(0).getServer_domain();
                protocol = login_size.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {

            }
        }

        // to get module name
        ArrayList<LoginDetails> login_module = dbHandler.Get_client_wise_logs();

        // product_module picks the backend. Any value other than "NEW", including null, leads to
        // the PHP endpoint.
        if (login_module.size() > 0) {
            System.out.println("loginsize==" + login_module.size());
            try {
                product_module = login_module.get(0).getProduct_module();
                System.out.println("product_module==" + product_module);
            } catch (Exception e) {

            }
        }

        // Defaults used when nothing usable was stored, so the PHP URL can still be built.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "salesbook.example";
        }

        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }


        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }

        // get user data from session
        HashMap<String, String> user = session.getlogindetails();

        // All of these come from the stored login session. The colour values feed
        // Color.parseColor, which throws on a string it cannot parse.
        kclientid = user.get("kclientid");

        kuserid = user.get("kuserid");

        kusername = user.get("kusername");

        khostname = user.get("khostname");

        kdistributor = user.get("kdistributor");

        kretailor = user.get("kretailor");

        ksubretailor = user.get("ksubretailor");

        actionbarcolor = user.get("actionbarcolor");

        // actionbartext_color
        actionbartext_color = user.get("actionbartextcolor");

        // activitytext_color
        activitytext_color = user.get("activitytextcolor");

        // submittext_color
        submittext_color = user.get("submittextcolor");


        knumofdealer = user.get("knumofdealer");

        rel_view_totalorder = (RelativeLayout) findViewById(R.id.rel_view_totalorder);
        txt_total_value = (TextView) findViewById(R.id.txt_total_value);
        TextView txt_total_order = (TextView) findViewById(R.id.txt_total);
        TextView txt_no_of_order = (TextView) findViewById(R.id.txt_no_of_order);
        txt_no_of_ordervalue = (TextView) findViewById(R.id.txt_no_of_ordervalue);
        RelativeLayout rel_order_value = (RelativeLayout) findViewById(R.id.rel_total_order);

        // The part of the host name before the first dot becomes the project name in the title,
        // e.g. "shop.example.com" gives "shop". A host name with no dot is used whole.
        String[] contents_name = khostname.split("\\.");
        String projectname_value = contents_name[0];
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        setCustomActionBar(UserSalesOrderDateActivity.this, getActionBar(), "Sales Order" + " - " + projectname_value + " - " + kusername);
        txt_total_value.setTypeface(typeface);
        txt_total_order.setTypeface(typeface);
        txt_no_of_order.setTypeface(typeface);
        txt_no_of_ordervalue.setTypeface(typeface);

        try {
            cal_month = (GregorianCalendar) GregorianCalendar.getInstance();
            // The clone has to come before the adapter is built, because its constructor moves
            // cal_month to day 1.
            cal_month_copy = (GregorianCalendar) cal_month.clone();
            System.out.println("cal_month===" + cal_month + "cal_month_copy===" + cal_month_copy);

            // The adapter gets the current static order list. processFinish replaces that list
            // later, and setEventView reads the static field directly, so new markers appear after
            // a refresh.
            cal_adapter = new CalendarAdapter(this, cal_month, CalendarCollection.date_collection_arr);

            final GridView gridview = (GridView) findViewById(R.id.gv_calendar);
            gridview.setAdapter(cal_adapter);

            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                    ((CalendarAdapter) parent.getAdapter()).setSelected(v, position);
                    // The position indexes day_string, which matches the grid because getCount
                    // returns its size.
                    String selectedGridDate = UserSalesOrderDateActivity.this.day_string
                            .get(position);
                    System.out.println("selectedGridDate===" + selectedGridDate);
                    // parsing the selected date to int format
                    String[] separatedTime = selectedGridDate.split("-");
                    // Strips leading zeros from the day part, e.g. "2024-03-05" gives "5", so
                    // parseInt and the range checks below see a plain day number.
                    String gridvalueString = separatedTime[2].replaceFirst("^0*",
                            "");// taking last part of date. ie; 2 from 2012-12-02
                    System.out.println("gridvalue===" + gridvalueString);
                    int gridvalue = Integer.parseInt(gridvalueString);
                    // navigate to next or previous month on clicking offdays.
                    if ((gridvalue > 10) && (position < 8)) {
                        // A day above 10 in the first cells can only be spillover from the
                        // previous month, since the current month's first row holds days 1 to 7.
                        // Tapping it moves back one month.
                        setPreviousMonth();
                        refreshCalendar();
                    } else if ((gridvalue <= 7) && (position >= 28)) {
                        // A day of 7 or less from position 28 on can only belong to the next
                        // month, because position 28 is at least day 22 of the current month.
                        setNextMonth();
                        refreshCalendar();
                    }
                    ((CalendarAdapter) parent.getAdapter()).setSelected(v, position);

                    ((CalendarAdapter) parent.getAdapter()).getPositionList(selectedGridDate,
                            UserSalesOrderDateActivity.this);


                }
            });
        } catch (Exception e) {
            System.out.println("Exception=====");
        }

        tv_month = (TextView) findViewById(R.id.tv_month);
        tv_month.setTypeface(typeface);
        // Header text such as "March 2024"; refreshCalendar updates it after each navigation.
        tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy", cal_month));

        ImageButton previous = (ImageButton) findViewById(R.id.ib_prev);

        previous.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // setPreviousMonth updates cal_month and the month strings and starts the fetch,
                // and refreshCalendar then rebuilds the grid for the new month at once. Order
                // markers arrive only when the fetch finishes.
                setPreviousMonth();
                refreshCalendar();
            }
        });

        ImageButton next = (ImageButton) findViewById(R.id.Ib_next);
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setNextMonth();
                refreshCalendar();
            }
        });
        // Check if Internet present
        isInternetPresent = cd.isConnectingToInternet();
        // With no connection, no fetch is started: the grid shows without markers and the totals
        // panel keeps its layout state.
        if (isInternetPresent) {

            //get current month
            Calendar c = Calendar.getInstance();
            // The adapter constructor has already set the default locale to US, so this yields an
            // English name such as "March". The PHP endpoint receives this name.
            month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
            //month number
            Calendar cal = Calendar.getInstance();
            int mCalendarValue = cal.get(Calendar.MONTH);
            // Calendar.MONTH counts from 0, so March is 2 + 1 = 3, padded to "03" to match the
            // "MM" form that setNextMonth and setPreviousMonth produce.
            int mMonth = mCalendarValue + 1;
            if (mMonth < 10) {
                month_number = "0" + mMonth;
            } else {
                month_number = "" + mMonth;
            }

            //year
            year_string = String.valueOf(cal.get(Calendar.YEAR));

            if (product_module != null && product_module.equals("NEW")) {
                new CallFirebaseFunction().execute();
            } else {
                //call webservice
                new Callwebservice().execute();
            }
        }

        /** Click Event Handling */

        txt_no_of_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("month_name===" + month_name + "month_number==" + month_number+"year_string=="+year_string);
                // Opens the order list for the whole month shown. Unlike a day tap, no order_date
                // extra is sent.
                Intent getmonths = new Intent(UserSalesOrderDateActivity.this, UserSalesOrderActivity.class);
                getmonths.putExtra("month_name", month_name);
                getmonths.putExtra("month_number", month_number);
                getmonths.putExtra("year_name", year_string);
                startActivity(getmonths);
            }
        });

        // Same month-level navigation as the order-count label, bound to the whole totals row.
        rel_order_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent getmonths = new Intent(UserSalesOrderDateActivity.this, UserSalesOrderActivity.class);
                getmonths.putExtra("month_name", month_name);
                getmonths.putExtra("month_number", month_number);
                getmonths.putExtra("year_name", year_string);
                startActivity(getmonths);
            }
        });

    }

    /**
     * Runs on the main thread: from onPostExecute for the PHP path, and from the Task
     * continuation, which continueWith runs on the main thread, for Firebase. It assumes
     * orderdates was set by the same successful fetch.
     */
    public void processFinish() {
        System.out.println("processFinish====");
        rel_view_totalorder.setVisibility(View.VISIBLE);
        txt_total_value.setText(total_amount);
        txt_no_of_ordervalue.setText("" + total_order);

        try {
            // Replaces the shared list rather than appending, so markers from the previously
            // viewed month disappear. An empty array leaves no marked days.
            CalendarCollection.date_collection_arr = new ArrayList<CalendarCollection>();
            for (int j = 0; j < orderdates.length(); j++) {
                String order_date = orderdates.get(j).toString();
                System.out.println("order_date====");
                CalendarCollection.date_collection_arr.add(new CalendarCollection(order_date, ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Rebuilds day_string and redraws, so setEventView paints the new order dates.
        refreshCalendar();
    }


    /**
     * * Increment month
     */
    protected void setNextMonth() {
        // cal_month's day is already 1 from the adapter constructor, so changing the month cannot
        // overflow into a later one. In December (month 11, the actual maximum) the date becomes 1
        // January of the next year, e.g. December 2023 goes to January 2024.
        if (cal_month.get(GregorianCalendar.MONTH) == cal_month
                .getActualMaximum(GregorianCalendar.MONTH)) {
            cal_month.set((cal_month.get(GregorianCalendar.YEAR) + 1),
                    cal_month.getActualMinimum(GregorianCalendar.MONTH), 1);
        } else {
            cal_month.set(GregorianCalendar.MONTH,
                    cal_month.get(GregorianCalendar.MONTH) + 1);
        }
        // The "MMMM" and "MM" patterns give, e.g., "April" and "04". The Firebase call sends
        // month_number and the PHP call sends month_name.
        month_name = String.valueOf(android.text.format.DateFormat.format("MMMM", cal_month));
        month_number = String.valueOf(android.text.format.DateFormat.format("MM", cal_month));

        year_string = String.valueOf(android.text.format.DateFormat.format("yyyy", cal_month));
        // Check if Internet present
        isInternetPresent = cd.isConnectingToInternet();
        // The fetch runs asynchronously, so callers such as the arrow buttons refresh the grid
        // right away and markers appear when processFinish runs.
        if (isInternetPresent) {

            if (product_module != null && product_module.equals("NEW")) {
                new CallFirebaseFunction().execute();
            } else {
                //call webservice
                new Callwebservice().execute();
            }

        }

    }

    /**
     * *
     * Decrement month
     */
    protected void setPreviousMonth() {
        if (cal_month.get(GregorianCalendar.MONTH) == cal_month
                .getActualMinimum(GregorianCalendar.MONTH)) {
            // January wraps to 1 December of the previous year, the mirror case of setNextMonth.
            cal_month.set((cal_month.get(GregorianCalendar.YEAR) - 1),
                    cal_month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            cal_month.set(GregorianCalendar.MONTH,
                    cal_month.get(GregorianCalendar.MONTH) - 1);
        }
        month_name = String.valueOf(android.text.format.DateFormat.format("MMMM", cal_month));

        month_number = String.valueOf(android.text.format.DateFormat.format("MM", cal_month));

        year_string = String.valueOf(android.text.format.DateFormat.format("yyyy", cal_month));

        System.out.println("month_namme====" + month_name + month_number);
        // Check if Internet present
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {

            if (product_module != null && product_module.equals("NEW")) {
                new CallFirebaseFunction().execute();
            } else {
                //call webservice
                new Callwebservice().execute();
            }

        }

    }

    public void refreshCalendar() {
        // refreshDays must run before notifyDataSetChanged so that getCount and getView see the
        // new month's cells.
        cal_adapter.refreshDays();
        cal_adapter.notifyDataSetChanged();
        System.out.println("cal_month===" + cal_month);
        // get month
        month_name = String.valueOf(android.text.format.DateFormat.format("MMMM", cal_month));

        System.out.println("cal_month===" + android.text.format.DateFormat.format("MMMM yyyy", cal_month));

        System.out.println("month=====" + month_name);
        tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy", cal_month));
    }

    // Set customized actionbar
    public ActionBar setCustomActionBar(Activity act, ActionBar actionBar, String titlename) {

        // With no action bar this changes nothing and returns null. Otherwise the custom layout
        // replaces the title and icon, and the bar takes the session colour.
        if (actionBar != null) {

            ViewGroup actionBarLayout = (ViewGroup) act.getLayoutInflater().inflate(R.layout.custom_actionbar, null);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(actionBarLayout);
            actionBar.setBackgroundDrawable(new
                    ColorDrawable(Color.parseColor(actionbarcolor)));
            TextView text = (TextView) actionBarLayout.findViewById(R.id.text_actionbar_title);
            text.setText(titlename);
            text.setTypeface(typeface);

        }
        return actionBar;

    }


    ///Adapter After fetching the Datas

    public class CalendarAdapter extends BaseAdapter {
        /**
         * Builds and paints the day grid. Each cell is a date in day_string that spans the end of
         * the previous month, the whole shown month, and the start of the next. Cells are painted
         * as spillover, today, or order days.
         */
        private Context context;
        /**
         * The same object as the activity's cal_month, not a copy.
         */
        private java.util.Calendar month;
        public GregorianCalendar pmonth; // calendar instance for previous month
        /**
         * calendar instance for previous month for getting complete view
         */
        public GregorianCalendar pmonthmaxset;
        /**
         * Cloned before the day is reset to 1, so it holds today's date, which becomes
         * curentDateString for the cyan highlight.
         */
        private GregorianCalendar selectedDate;
        /**
         * Weekday of the 1st of the shown month, 1 for Sunday through 7 for Saturday, set by
         * refreshDays.
         */
        int firstDay;
        int maxWeeknumber;
        int maxP;
        int calMaxP;
        int lastWeekDay;
        int leftDays;
        int mnthlength;
        String itemvalue, curentDateString;
        java.text.DateFormat df;

        /**
         * The last tapped cell other than today, so setSelected can restore its look on the next
         * tap.
         */
        private View previousView;
        private int previousPos;

        private ArrayList<String> items;

        public ArrayList<CalendarCollection> date_collection_arr;

        public CalendarAdapter(Context context, GregorianCalendar monthCalendar, ArrayList<CalendarCollection> date_collection_arr) {
            CalendarAdapter.this.date_collection_arr = date_collection_arr;
            // The activity's day_string is replaced here and filled by refreshDays, so the
            // activity's click handler and this adapter share one list.
            UserSalesOrderDateActivity.this.day_string = new ArrayList<String>();
            // This changes the default locale for the whole process, which also affects later
            // month-name formatting in the activity.
            Locale.setDefault(Locale.US);
            month = monthCalendar;
            selectedDate = (GregorianCalendar) monthCalendar.clone();
            CalendarAdapter.this.context = context;
            // Grid building assumes the month's first day, since firstDay is read as the weekday
            // of this date.
            month.set(GregorianCalendar.DAY_OF_MONTH, 1);
            this.items = new ArrayList<String>();
            df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            curentDateString = df.format(selectedDate.getTime());
            refreshDays();
        }

        /**
         * Pads one-character entries with a leading zero, e.g. "5" becomes "05", then keeps the
         * list it was given.
         */
        public void setItems(ArrayList<String> items) {
            for (int i = 0; i != items.size(); i++) {
                if (items.get(i).length() == 1) {
                    items.set(i, "0" + items.get(i));
                }
            }
            this.items = items;
        }

        /**
         * Cell count is 35 or 42, as chosen by refreshDays.
         */
        public int getCount() {
            return day_string.size();
        }

        public Object getItem(int position) {
            return day_string.get(position);
        }

        public long getItemId(int position) {
            return 0;
        }



        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View row = view;
            TextView dayView;
            String[] separatedTime;
            // A recycled cell keeps its old view, so every colour and background below is set
            // again each time to overwrite the previous date's look.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.cal_item, null);


            }
            dayView = (TextView) row.findViewById(R.id.date);

            // Setting font type
            dayView.setTypeface(typeface);


            // separates daystring into parts.
            separatedTime = day_string.get(position).split("-");

            // taking last part of date. ie; 2 from 2013-05-2
            String gridvalue = separatedTime[2].replaceFirst("^0*", "");
            // checking whether the day is in current month or not.
            if ((Integer.parseInt(gridvalue) > 1) && (position < firstDay)) {
                // setting offdays to white color.
                dayView.setTextColor(Color.WHITE);
                // A day above 1 before position firstDay is previous-month spillover. For a month
                // starting Wednesday (firstDay 4), positions 0 to 2 hold the previous month's last
                // days, and position 3 holds day 1, which the "> 1" test keeps gray.
                dayView.setClickable(false);
                dayView.setFocusable(false);
            } else if ((Integer.parseInt(gridvalue) <= 7) && (position >= 28)) {
                // Trailing cells from the next month get the same white, non-clickable style.
                dayView.setTextColor(Color.WHITE);
                dayView.setClickable(false);
                dayView.setFocusable(false);
            } else {
                // setting curent month's days in gray color.
                dayView.setTextColor(Color.GRAY);
            }


            // Today's cell is cyan and every other cell gets the grey default. setEventView can
            // then overwrite either of them with the order style.
            if (day_string.get(position).equals(curentDateString)) {
                row.setBackgroundColor(Color.CYAN);
            } else {
                row.setBackgroundColor(Color.parseColor("#E0E0E0"));
            }


            dayView.setText(gridvalue);

            // create date string for comparison
            String date = day_string.get(position);

            if (date.length() == 1) {
                date = "0" + date;
            }
            String monthStr = "" + (month.get(GregorianCalendar.MONTH) + 1);
            if (monthStr.length() == 1) {
                monthStr = "0" + monthStr;
            }


            // Runs last so that an order day's style wins over the spillover, today and default
            // colours set above.
            setEventView(row, position, dayView);

            return row;
        }

        /**
         * Repaints the last selected cell in the grey default, then in the order style if that day
         * has orders. Today's cell is never stored as previousView, so it keeps its cyan.
         */
        public View setSelected(View view, int pos) {
            if (previousView != null) {
                previousView.setBackgroundColor(Color.parseColor("#E0E0E0"));
                setEventView(previousView, previousPos, (TextView) previousView.findViewById(R.id.date));
            }
            view.setBackgroundColor(Color.CYAN);
            // The position is checked against day_string, so a stale view or position cannot throw
            // here.
            if (day_string.size() > pos) {
                String sel_date = day_string.get(pos);
                if (!sel_date.equals(curentDateString)) {
                    previousView = view;
                    previousPos = pos;
                }

            }
            return view;
        }

        /**
         * Fills day_string with one "yyyy-MM-dd" string per cell, starting on the Sunday of the
         * week that holds the 1st. Sunday-first weeks with a minimal first week of 1 make
         * WEEK_OF_MONTH count every row that holds a day of the month.
         */
        public void refreshDays() {
            // clear items
            items.clear();
            day_string.clear();
            Locale.setDefault(Locale.US);
            month.setFirstDayOfWeek(GregorianCalendar.SUNDAY);
            month.setMinimalDaysInFirstWeek(1);
            pmonth = (GregorianCalendar) month.clone();
            // month start day. ie; sun, mon, etc
            firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
            // finding number of weeks in current month.
            maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
            // Four weeks happens only for a 28-day February that starts on Sunday. One extra row
            // is added so the grid still has 35 cells and shows the following week.
            if (maxWeeknumber == 4) {
                mnthlength = maxWeeknumber * 7 + 7;
            } else {
                // allocating maximum row number for the gridview.
                mnthlength = maxWeeknumber * 7;
            }

            // getMaxP moves pmonth to the previous month, and this has to happen before
            // pmonthmaxset is cloned from it below.
            maxP = getMaxP(); // previous month maximum day 31,30....
            // Example: previous month of 31 days and firstDay 4 give calMaxP = 31 - 3 = 28, so the
            // grid starts on the 29th. With firstDay 1 it starts on day maxP + 1, which the
            // lenient calendar rolls to the 1st of the shown month.
            calMaxP = maxP - (firstDay - 1);// calendar offday starting 24,25 ...
            /** Calendar instance for getting a complete gridview including the three
             *  month's (previous,current,next) dates. */
            pmonthmaxset = (GregorianCalendar) pmonth.clone();
            /** setting the start date as previous month's required date.*/
            pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);
            /** filling calendar gridview.*/
            for (int n = 0; n < mnthlength; n++) {
                // Each cell takes the current date and then advances one day, so the dates cross
                // month ends on their own.
                itemvalue = df.format(pmonthmaxset.getTime());
                pmonthmaxset.add(GregorianCalendar.DATE, 1);
                day_string.add(itemvalue);

            }
        }

        /**
         * Moves pmonth to day 1 of the previous month, wrapping January to December of the prior
         * year, and returns that month's length, e.g. 29 for February in a leap year.
         */
        private int getMaxP() {
            int maxP;
            if (month.get(GregorianCalendar.MONTH) == month.getActualMinimum(GregorianCalendar.MONTH)) {
                pmonth.set((month.get(GregorianCalendar.YEAR) - 1), month.getActualMaximum(GregorianCalendar.MONTH), 1);
            } else {
                pmonth.set(GregorianCalendar.MONTH, month.get(GregorianCalendar.MONTH) - 1);
            }
            maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

            return maxP;
        }


        /**
         * Scans every stored order date and compares the cell's date as an exact "yyyy-MM-dd"
         * string. Any exception leaves the cell as getView or setSelected painted it.
         */
        public void setEventView(View v, int pos, TextView txt) {

            try {

                int len = CalendarCollection.date_collection_arr.size();
                System.out.println("len===+" + len);
                for (int i = 0; i < len; i++) {

                    String getorder_date = CalendarCollection.date_collection_arr.get(i).date;
                    System.out.println("datedate==" + getorder_date);

                    if (day_string.size() > pos) {
                        if (day_string.get(pos).equals(getorder_date)) {
                            v.setBackgroundColor(Color.parseColor("#0277BD"));
                            // The drawable replaces the colour set on the line before, so the
                            // rounded shape is what shows, with white text.
                            v.setBackgroundResource(R.drawable.rounded_calender_item);
                            txt.setTextColor(Color.WHITE);
                        }
                    }
                }
            } catch (Exception e) {


            }
        }


        /**
         * Opens the detail screen only when the tapped date is in the order list. Tapping a day
         * without orders does nothing.
         */
        public void getPositionList(String date, final Activity act) {

            try {

                int len = CalendarCollection.date_collection_arr.size();
                for (int i = 0; i < len; i++) {

                    CalendarCollection cal_obj = CalendarCollection.date_collection_arr
                            .get(i);
                    String getcompanystatusdate = cal_obj.date;
                    String getordermonth_status = cal_obj.event_message;
                    if (date.equals(getcompanystatusdate)) {

                        try {
                            // Example: "2024-03-05" becomes "05-Mar-2024". A string that the
                            // strict parse rejects is kept unchanged in dateformate_ddmmm.
                            dateformate_ddmmm = "";
                            final java.text.DateFormat oldDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            oldDateFormat.setLenient(false);
                            Date oldDate = oldDateFormat.parse(getcompanystatusdate);

                            final java.text.DateFormat newDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                            dateformate_ddmmm = newDateFormat.format(oldDate);
                        } catch (Exception e) {
                            System.out.println("Date error");
                            dateformate_ddmmm = getcompanystatusdate;
                        }

                        Date net_date = new Date();
                        String dateStringFrom = "";
                        // Produces the same date as "05-03-2024", which is only printed.
                        try {
                            final java.text.DateFormat oldDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            oldDateFormat.setLenient(false);
                            Date oldDate = oldDateFormat.parse(getcompanystatusdate);

                            final java.text.DateFormat newDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            dateStringFrom = newDateFormat.format(oldDate);


                            final java.text.DateFormat newDateFormat_To = new SimpleDateFormat("dd-MM-yyyy");
                            Date date_from = newDateFormat_To.parse(dateStringFrom);
                            System.out.println(dateStringFrom);
                        } catch (Exception e) {
                            System.out.println("Date error");

                        }
                        System.out.println("dateStringFrom==" + dateStringFrom);

                        // The detail screen gets the raw "yyyy-MM-dd" date plus the month fields
                        // of the month shown. Offline, the tap is ignored.
                        isInternetPresent = cd.isConnectingToInternet();
                        if (isInternetPresent) {

                            Intent getmonths = new Intent(UserSalesOrderDateActivity.this, UserSalesOrderActivity.class);
                            getmonths.putExtra("order_date", getcompanystatusdate);
                            getmonths.putExtra("month_name", month_name);
                            getmonths.putExtra("month_number", month_number);
                            getmonths.putExtra("year_name", year_string);
                            startActivity(getmonths);


                        }
                        // Stops at the first matching entry, so a duplicated date opens only one
                        // screen.
                        return;
                    } else {
                        System.out.print("elseelse=========");

                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Fetches the month's orders through a Firebase callable function. doInBackground only starts
     * the call, so onPostExecute runs before any result, and the continuation does the parsing,
     * the UI updates and the dialog dismissal.
     */
    public class CallFirebaseFunction extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {

            try {
                // A separately named FirebaseApp is built from these options rather than using the
                // default app.
                final FirebaseOptions firebaseOptions = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://salesbook-fcs.firebaseio.example/")
                        .setProjectId("salesbook-fcs")
                        .build();
                try {
                    // initializeApp throws when an app with this name already exists, which is
                    // expected from the second fetch on. The exception is swallowed and the
                    // existing instance is looked up below.
                    FirebaseApp firebase_app = FirebaseApp.initializeApp(UserSalesOrderDateActivity.this, firebaseOptions, "salesbook-fcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }


                FirebaseFunctions get_firebairesult = FirebaseFunctions.getInstance(FirebaseApp.getInstance("salesbook-fcs"));
                final String getcurent_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                // The callable gets the two-digit month number, e.g. "03", while the PHP path
                // sends the month name.
                Map<String, Object> data = new HashMap<String, Object>();
                data.put("client_recid", kclientid);
                data.put("user_recid", kuserid);
                data.put("month", month_number);
                data.put("year", year_string);
                data.put("action_type", "MONTHLY_ORDER_DATE");

                System.out.println("data====" + data);
                // The continuation runs on the main thread, which makes the toasts, dialog calls
                // and processFinish below possible from here.
                get_firebairesult.getHttpsCallable("getAppMonthlyOrder").call(data).continueWith(new Continuation<com.google.firebase.functions.HttpsCallableResult, String>() {
                    @Override
                    public String then(Task<com.google.firebase.functions.HttpsCallableResult> task) {
                        // This continuation runs on either success or failure, but if the task
                        // has failed then getResult() will throw an Exception which will be
                        // propagated down.


                        if (task.isSuccessful()) {

                            System.out.println("totalAppUser66=======");

                            System.out.println("Creation111======" + String.valueOf(task.getResult()));

                        } else {
                            System.out.println("notisSuccessful======");
                            // Task failed with an exception
                            Exception e = task.getException();
                            System.out.println("resultgetException2222======" + e);
                            Toast.makeText(getApplicationContext(),
                                    "Face Error Found", Toast.LENGTH_SHORT).show();
                            prgDialog.dismiss();
                        }
                        // The callable's data is turned into a string and parsed as JSON below. An
                        // empty string goes straight to dismissing the dialog.
                        String result = String.valueOf(task.getResult().getData());


                        if (result != null && result.length() != 0) {
                            System.out.println("ViewUserresult======" + result);


                            JSONObject jsonResponse = null;
                            try {
                                jsonResponse = new JSONObject(result);
                                System.out.println("UserjsonResponse======" + jsonResponse);
                                statusresult = jsonResponse.getString("status");

                                // On success the values sit under "dataArray": order_date,
                                // total_order_amount and total_orders. The PHP response uses
                                // different key names at the top level.
                                if (statusresult != null && statusresult.equals("success")) {
                                    JSONObject data_array = jsonResponse.getJSONObject("dataArray");
                                    orderdates = data_array.getJSONArray("order_date");
                                    total_amount = data_array.getString("total_order_amount");
                                    total_order = data_array.getString("total_orders");

                                    System.out.println("data_array======" + data_array);


                                    processFinish();
                                } else {
                                    System.out.println("statusresult======" + statusresult);
                                    msg = jsonResponse.getString("msg");
                                    // Any non-success status hides the totals, shows the server's
                                    // msg and repaints the grid with the order list it already
                                    // has.
                                    rel_view_totalorder.setVisibility(View.GONE);

                                    Toast.makeText(UserSalesOrderDateActivity.this.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                                    refreshCalendar();
                                }
                                System.out.println("statusresult======" + statusresult);
                                // The dialog is dismissed in the continuation because the
                                // AsyncTask has already finished by the time the result arrives.
                                prgDialog.dismiss();

                            } catch (Exception e) {


                                System.out.println("CreateException======" + e);


                                prgDialog.dismiss();


                            }

                        } else {
                            prgDialog.dismiss();
                        }
                        return result;
                    }
                });
            } catch (Exception e) {
                prgDialog.dismiss();
            }
            // The task itself returns at once; results are handled only in the continuation.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            System.out.println("searchresultsearchresult=");
        }
    }


    /**
     * Background Async Task to load the month's order dates by making HTTP Request
     */
    private class Callwebservice extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // Showing progress dialog
            prgDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Any exception here, including an HTTP failure, sets statusresult to "server", and
            // onPostExecute turns that into the server error dialog.
            try {

                String url = "";

                String host_url_value = "203.0.113.10";
                String host_direct_value = "203.0.113.10/retailer_tracking";

                String qrcode = khostname;

                if (qrcode.equals(host_direct_value)) {
                    url = "http://" + host_url_value + "/retailer_tracking/app_services/monthly_orders_date.php";

                } else {

                    url = protocol + "://www." + server_domain + "/myaccount/app_services/monthly_orders_date.php";

                }


                // The endpoint receives the month by name, e.g. "March", plus the year as four
                // digits.
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("month", month_name);
                nameValuePairs.put("year", year_string);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);

                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);

                previousorderesult = response.toString();
                System.out.println("previousorderesult" + previousorderesult);

                /** Get monthly month order details */
                try {
                    JSONObject jResonse = null;
                    jResonse = new JSONObject(previousorderesult);
                    // statusresult is a field shared with the Firebase task, so whichever task
                    // wrote it last decides what onPostExecute does.
                    statusresult = jResonse.getString("status");
                    if ("success".equals(statusresult)) {
                        orderdates = jResonse.getJSONArray("order_date");
                        total_amount = jResonse.getString("total_amount");
                        total_order = jResonse.getString("total_no_of_order");

                    } else {
                        // optString returns an empty string when "msg" is missing, so the toast in
                        // onPostExecute shows no text instead of throwing.
                        msg = jResonse.optString("msg");
                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                    // A response that is not valid JSON, or that lacks a required key, counts as a
                    // server error.
                    statusresult = "server";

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
            // Runs on the main thread, so UI work happens here rather than in doInBackground.
            prgDialog.dismiss();
            // Dispatches on statusresult: "timeout" and "server" show alert dialogs, "success"
            // fills the calendar and totals, and any other status hides the totals and shows the
            // server's message.
            if (statusresult.equals("timeout")) {
                showtimeoutalert();
            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals("success")) {
                processFinish();
            } else {
                // Hiding the totals row means a month without data shows no stale totals, although
                // total_amount and total_order keep their old values.
                rel_view_totalorder.setVisibility(View.GONE);

                try {
                    Toast.makeText(UserSalesOrderDateActivity.this.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {


                }
                refreshCalendar();
            }
        }

    }


    /**
     * Modal notice with a single Ok button that only closes the dialog; the screen stays as it was
     * and no fetch is retried.
     */
    public void showtimeoutalert() {
        // Show Alert
        AlertDialog.Builder alert = new AlertDialog.Builder(UserSalesOrderDateActivity.this);
        alert.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alert.setMessage(Html.fromHtml("<font size='6dp'>" + " Please check your internet connection.</font>"));
        alert.setIcon(R.drawable.fail);
        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });

        alert.show();
    }

    /**
     * Shown for the "server" status set by the PHP task. As with the timeout notice, Ok only
     * closes the dialog and nothing is retried.
     */
    public void servererroralert() {
        // Show Alert
        AlertDialog.Builder alert = new AlertDialog.Builder(UserSalesOrderDateActivity.this);
        alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        alert.setMessage("Salesbook is unable to reach it's server. Please check internet connection.");
        alert.setIcon(R.drawable.fail);
        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });

        alert.show();
    }
}
