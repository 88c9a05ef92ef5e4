/*
 * Shows one user's payments as a month calendar: a grid of dates, a month label with previous and
 * next buttons, and panels for the number and sum of payments in that month. Each month change
 * moves the shared cal_month, starts a Callwebservice POST for that month and year when a
 * connection is found, and redraws the grid through refreshCalendar. On a success reply,
 * processFinish fills the totals and replaces the static CalendarCollection.date_collection_arr
 * with the returned dates, which the inner CalendarAdapter reads to paint those days. Tapping a
 * painted day, the totals label or the totals panel opens UserpaymentActivity with the date or
 * month as an extra. The activity and the adapter share cal_month and day_string, so onCreate must
 * build the adapter before any refresh or tap.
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

/**
 * The activity holds the calendar state, the session values sent to the server and the last fetch
 * result; the inner task and the adapter read and write these fields directly.
 */
public class UserpaymentDateActivity extends Activity {
    private TextView tv_month;
    /**
     * cal_month is the month on screen and the same object the adapter keeps as month, so moving
     * it and calling refreshDays changes the grid; cal_month_copy is a clone taken in onCreate
     * that does not move with it.
     */
    public GregorianCalendar cal_month, cal_month_copy;
    private CalendarAdapter cal_adapter;
    private String month_name;
    private String year_string;
    /**
     * One "yyyy-MM-dd" string per grid cell; the adapter constructor creates the list, refreshDays
     * refills it, and the click listener reads it by position.
     */
    public List<String> day_string;
    // Session Manager Class
    SessionManager session;

    private String type;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;

    private String server_domain;
    private String protocol;
    private String company_name_value;
    private String ordernumber;
    private String order_id;
    HttpResponse response;

    RelativeLayout  rel_view_totalorder;
    /**
     * Built with this activity as context when the field is initialised; onCreate reads the stored
     * server settings from it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    String total_amount = "" ;

   private String kclientid, kuserid, kdistributor, kretailor, ksubretailor, kusername, khostname, knumofdealer;
    ProgressDialog prgDialog;
    private String user_mobile_no;
    HttpClient httpclient;
    HttpPost httppost;
    List<NameValuePair> nameValuePairs;
    private String previousorderesult;


    /**
     * Payment dates from the last success reply; processFinish copies each entry into the
     * calendar's static date list.
     */
    JSONArray orderdates;
    /**
     * The server's "status" string, or "server" when the request or JSON parsing threw;
     * onPostExecute branches on it.
     */
    private String statusresult;
    private String msg;
    /**
     * total_order and total_payment hold the server's count and sum as text and are shown exactly
     * as received.
     */
    private String total_order;
    private String total_payment;
    TextView txt_no_of_visitvalue,txt_total_payment_value;

    private String actionbarcolor, actionbartext_color, activitytext_color, submittext_color;


    private String ktyperecid, kcode, kgpsasking, kdealername;
    private String ktype;
    /**
     * Set by getPositionList to the tapped date as dd-MMM-yyyy, for example "05-Mar-2024", or to
     * the raw date if it does not parse.
     */
    private String dateformate_ddmmm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.visit_date_wise_layout);
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        cd = new ConnectionDetector(getApplicationContext());
        session = new SessionManager(getApplicationContext());
        // Entry 0 of the stored list supplies domain and protocol; an empty list or an exception
        // leaves them null, which the checks below replace.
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
        // Null or empty values fall back to a default domain and https, so the URL built in
        // doInBackground always has both parts.
        if(server_domain == null || server_domain.length() == 0) {
            server_domain = "fielddesk.example";
        }
        if(protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        if(protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        // Login details from the session
        HashMap<String, String> user = session.getlogindetails();
        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        // username
        kusername = user.get("kusername");
        khostname = user.get("khostname");

        kdistributor = user.get("kdistributor");

        kretailor = user.get("kretailor");
        ksubretailor = user.get("ksubretailor");
        actionbarcolor = user.get("actionbarcolor");
        actionbartext_color = user.get("actionbartextcolor");
        activitytext_color = user.get("activitytextcolor");
        submittext_color = user.get("submittextcolor");
        knumofdealer = user.get("knumofdealer");

        rel_view_totalorder = (RelativeLayout)findViewById(R.id.rel_view_totalorder);

        final RelativeLayout rel_total_payment = (RelativeLayout)findViewById(R.id.rel_total_payment);

        // The payment total panel is forced visible here; onPostExecute later shows or hides
        // rel_view_totalorder according to each reply.
        rel_total_payment.setVisibility(View.VISIBLE);

        final TextView txt_no_of_visit = (TextView)findViewById(R.id.txt_no_of_visit);

        txt_no_of_visitvalue= (TextView)findViewById(R.id.txt_no_of_visitvalue);

        txt_total_payment_value= (TextView)findViewById(R.id.txt_total_payment_value);
        TextView txt_total_amountvalue= (TextView)findViewById(R.id.txt_total);

        RelativeLayout rel_total_order = (RelativeLayout)findViewById(R.id.rel_total_order);


        // The company name is the first dot-separated label of the host, so "acme.example.com"
        // gives "acme" and the header "Payment - acme - " followed by the username.
        String[] domain = khostname.split("\\.");

        String company_name = domain[0];
        String header_name = "Payment" + " - " + company_name +" - "+kusername;
        // typeface must be loaded before setCustomActionBar, which applies it to the title, and
        // before the adapter's getView uses it for each cell.
        typeface=Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        setCustomActionBar(UserpaymentDateActivity.this, getActionBar(), header_name);
        txt_total_amountvalue.setTypeface(typeface);
        txt_total_payment_value.setTypeface(typeface);
        txt_no_of_visit.setTypeface(typeface);
        txt_no_of_visit.setText(("Total No Of Payments"));
        txt_no_of_visitvalue.setTypeface(typeface);


        // Both the label and the panel open the payment list for the month shown, passing only the
        // two-digit month_name such as "03", without the year.
        txt_no_of_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in = new Intent(UserpaymentDateActivity.this, UserpaymentActivity.class);
                in.putExtra("month_name",month_name);
                startActivity(in);
            }
        });
        rel_total_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(UserpaymentDateActivity.this, UserpaymentActivity.class);
                in.putExtra("month_name",month_name);
                startActivity(in);
            }
        });

        try {
            // getInstance gives today's date here; the adapter constructor then moves this same
            // object to day 1 of its month.
            cal_month = (GregorianCalendar) GregorianCalendar.getInstance();
            cal_month_copy = (GregorianCalendar) cal_month.clone();

            System.out.println("cal_month===" + cal_month + "cal_month_copy===" + cal_month_copy);

            // The adapter gets the static date list as it is now, which may be empty before the
            // first fetch; painting later reads the static field directly, so the list
            // processFinish puts there still shows up.
            cal_adapter = new CalendarAdapter(this, cal_month, CalendarCollection.date_collection_arr);
            GridView gridview = (GridView) findViewById(R.id.gv_calendar);
            gridview.setAdapter(cal_adapter);

            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    ((CalendarAdapter) parent.getAdapter()).setSelected(v, position);
                    //color change

                    String selectedGridDate = day_string.get(position);

                    System.out.println("selectedGridDate===" + selectedGridDate);
                    String[] separatedTime = selectedGridDate.split("-");

                    // Strips leading zeros from the day part, so "2024-03-05" gives "5" and
                    // parseInt sees a plain number.
                    String gridvalueString = separatedTime[2].replaceFirst("^0*", "");
                    int gridvalue = Integer.parseInt(gridvalueString);

                    System.out.println("gridvalue===" + gridvalue);

                    // a day from the previous or next month was tapped
                    if ((gridvalue > 10) && (position < 8)) {
                        // A day above 10 within the first 8 cells can only be a trailing day of
                        // the previous month, for example 30 at cell 1. The grid moves back a
                        // month and the tap is not handled further.
                        setPreviousMonth();
                        refreshCalendar();
                        return;

                    } else if ((gridvalue <= 7) && (position >= 28)) {
                        // A day of 7 or less from cell 28 on can only be a leading day of the next
                        // month, for example 3 at cell 33.
                        setNextMonth();
                        refreshCalendar();
                        return;
                    }
                    ((CalendarAdapter) parent.getAdapter()).setSelected(v, position);

                    ((CalendarAdapter) parent.getAdapter()).getPositionList(selectedGridDate,UserpaymentDateActivity.this);

                }
            });

        } catch (Exception e) {
            System.out.println("Exception=====");
        }

        tv_month = (TextView) findViewById(R.id.tv_month);
        tv_month.setTypeface(typeface);
        // Full month name and year, for example "March 2024"; refreshCalendar rewrites it after
        // each move.
        tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy", cal_month));


        ImageButton previous = (ImageButton) findViewById(R.id.ib_prev);

        previous.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                System.out.println("previous=====");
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


        // The first fetch runs only when online; offline, no totals are filled and no day is
        // painted until a later month change finds a connection.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            SimpleDateFormat simpledateformat = new SimpleDateFormat("MM");
            System.out.println("SimpleDateFormatmonth_name==" + month_name);
            year_string = String.valueOf(c.get(Calendar.YEAR));
            // month_name becomes the two-digit month, e.g. "03" for March, and year_string four
            // digits, matching the month and year fields of the POST.
            String monthnumber = String.valueOf(android.text.format.DateFormat.format("MM", c));
            month_name = String.valueOf(monthnumber);
            new Callwebservice().execute();
        }

    }
    /*
    Shows the monthly totals and marks the payment dates on the calendar.
     */

    public void processFinish() {
          System.out.println("processFinish====");
            txt_no_of_visitvalue.setText(""+total_order);
          txt_total_payment_value.setText(""+total_payment);

            try {
                // A new list replaces the static one each time, so dates from the month shown
                // before do not carry over; each entry gets an empty event message.
                CalendarCollection.date_collection_arr=new ArrayList<CalendarCollection>();

                for (int j = 0; j < orderdates.length(); j++) {
                    String order_date = orderdates.get(j).toString();
                    System.out.println("order_date====");

                    CalendarCollection.date_collection_arr.add( new CalendarCollection(order_date,""));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        // The redraw lets setEventView see the new dates; without it the grid keeps the marks it
        // was last drawn with.
        refreshCalendar();


    }

    /**
     * Month 11 (December) moves to month 0 of the next year on day 1. Otherwise MONTH + 1 is safe
     * because the calendar stays on day 1. The caller redraws the label and grid through
     * refreshCalendar, and onPostExecute redraws them again when the fetch finishes.
     */
    protected void setNextMonth() {
        if (cal_month.get(GregorianCalendar.MONTH) == cal_month.getActualMaximum(GregorianCalendar.MONTH)) {
            cal_month.set((cal_month.get(GregorianCalendar.YEAR) + 1), cal_month.getActualMinimum(GregorianCalendar.MONTH), 1);
        } else {
            cal_month.set(GregorianCalendar.MONTH, cal_month.get(GregorianCalendar.MONTH) + 1);
        }
        month_name = String.valueOf(android.text.format.DateFormat.format("MM", cal_month));
        year_string = String.valueOf(android.text.format.DateFormat.format("yyyy", cal_month));
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            new Callwebservice().execute();

        }
    }

    /**
     * Mirror of setNextMonth: January moves to December of the year before, e.g. January 2024 to
     * December 2023, giving month_name "12" and year_string "2023"; other months step back one,
     * which stays valid because the day is 1.
     */
    protected void setPreviousMonth() {
        if (cal_month.get(GregorianCalendar.MONTH) == cal_month.getActualMinimum(GregorianCalendar.MONTH)) {
            cal_month.set((cal_month.get(GregorianCalendar.YEAR) - 1), cal_month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            cal_month.set(GregorianCalendar.MONTH, cal_month.get(GregorianCalendar.MONTH) - 1);
        }


        month_name = String.valueOf(android.text.format.DateFormat.format("MM", cal_month));
        year_string = String.valueOf(android.text.format.DateFormat.format("yyyy", cal_month));
        System.out.println("month_namme====" + month_name);
        // A fetch starts only if a connection is found; otherwise the grid moves but the totals
        // and painted days stay from the last fetch.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            new Callwebservice().execute();
        }
    }
    /**
     * Rebuilds day_string from cal_month, tells the grid to redraw, resets month_name from
     * cal_month and rewrites the label; it runs once right after a move and again when that move's
     * fetch finishes.
     */
    public void refreshCalendar() {
        cal_adapter.refreshDays();
        cal_adapter.notifyDataSetChanged();
        System.out.println("cal_month===" + cal_month);
        month_name = String.valueOf(android.text.format.DateFormat.format("MM", cal_month));
        System.out.println("cal_month===" + android.text.format.DateFormat.format("MMMM yyyy", cal_month));
        System.out.println("month=====" + month_name);
        tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy", cal_month));

    }

    /**
     * With a null action bar nothing changes and null is returned; otherwise the inflated custom
     * layout replaces the home icon and title, and the title shows page_title in typeface.
     */
    public ActionBar setCustomActionBar(Activity activity, ActionBar actionBar, String page_title) {
        // Enabling Custom view
        if (actionBar != null) {
            ViewGroup actionBarLayout = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.custom_actionbar, null);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(actionBarLayout);

            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));

            TextView txt_page_title = (TextView) actionBarLayout.findViewById(R.id.text_actionbar_title);
            txt_page_title.setText(page_title);
            txt_page_title.setTypeface(typeface);


        }
        return actionBar;
    }
    Typeface typeface;
    /*
     * Fetches the user's payment dates and totals for the selected month.
     */
    private class Callwebservice extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }


        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // month_name and year_string are read when the task runs, not when it was created.
                System.out.println("month_name" + month_name);
                String url;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/get_users_payment_in_month.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/get_users_payment_in_month.php";
                }

                // Posts the client and user ids from the session plus the month and year of the
                // calendar shown.
                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("month", month_name);
                nameValuePairs.put("year", year_string);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);

                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);

                previousorderesult = response.toString();
                System.out.println("previousorderesult" + previousorderesult);

                try {
                    JSONObject jsonobject = new JSONObject(previousorderesult);
                    statusresult = jsonobject.getString("status");
                    // On "success" the reply must carry payment_date, number_of_payment and
                    // total_payment, or JSONException makes the status "server"; any other status
                    // reads "message" for the toast.
                    if ("success".equals(statusresult)) {

                        orderdates = jsonobject.getJSONArray("payment_date");
                        total_order = jsonobject.getString("number_of_payment");
                        total_payment = jsonobject.getString("total_payment");
                    } else {
                        msg = jsonobject.getString("message");
                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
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
            prgDialog.dismiss();
            // Timeout and server errors show an alert and leave the grid as it is; success shows
            // the totals panel and fills the data; any other status hides the panel, toasts the
            // server message and redraws.
            if (statusresult.equals("timeout")) {
                showtimeoutalert();
            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals("success")) {
                rel_view_totalorder.setVisibility(View.VISIBLE);
                processFinish();
            } else {
                rel_view_totalorder.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                refreshCalendar();
            }
        }

    }

    /*
  * Alerts the user that the connection timed out.
  * */
    public void showtimeoutalert() {
        // The single Ok button has an empty listener, so tapping it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.show();


    }

    public void servererroralert() {
        // Shown when statusresult is "server"; as with the timeout alert, Ok only closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage("FieldDesk is unable to reach it's server. Please check internet connection.");

        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.show();
    }

    /*  ------------------------------- Custom calendar Adapter ----------------------------------------------------------     */

    public class CalendarAdapter extends BaseAdapter {
        private Context context;
        private java.util.Calendar month;
        public GregorianCalendar pmonth; // calendar instance for previous month
        /**
         * calendar instance for previous month for getting complete view
         */
        public GregorianCalendar pmonthmaxset;
        /**
         * firstDay is the weekday of the 1st, 1 for Sunday to 7 for Saturday, so firstDay - 1
         * cells come before it; maxP is the length of the previous month and calMaxP the day just
         * before the grid's first cell.
         */
        int firstDay;
        int maxWeeknumber;
        int maxP;
        int calMaxP;
        int lastWeekDay;
        int leftDays;
        /**
         * Cell count: weeks times 7, plus one extra week when the month fits in 4 rows, so the
         * grid is 35 or 42 cells.
         */
        int mnthlength;
        String itemvalue;
        /**
         * The last selected cell that is not today, kept so setSelected can restore its look.
         */
        private View previousView;
        private int previousPos;
        private ArrayList<String> items;

        private GregorianCalendar selectedDate;

        public ArrayList<CalendarCollection> date_collection_arr;
        java.text.DateFormat df;
        String curentDateString;

        /**
         * Turns the month in the shared calendar into a full-week grid of date strings in the
         * activity's day_string. The constructor moves that calendar to day 1, so later MONTH
         * steps never overflow, keeps a clone taken before that as selectedDate, formats it as
         * today's string for the highlight, and builds the first day list.
         */
        public  CalendarAdapter(Context context, GregorianCalendar monthCalendar, ArrayList<CalendarCollection> date_collection) {
            CalendarAdapter.this.date_collection_arr = date_collection;
            day_string = new ArrayList<String>();
            // Locale.setDefault changes the default for the whole process, so later formatting
            // without a locale, such as the dd-MMM-yyyy form in getPositionList, uses US English.
            Locale.setDefault(Locale.US);
            month = monthCalendar;
            // Cloned before the day is reset, so curentDateString keeps today's day, e.g.
            // "2024-03-18", and not the 1st.
            selectedDate = (GregorianCalendar) monthCalendar.clone();
            this.context = context;
            month.set(GregorianCalendar.DAY_OF_MONTH, 1);
            this.items = new ArrayList<>();
            df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            curentDateString = df.format(selectedDate.getTime());
            refreshDays();
        }

        /**
         * Pads one-character entries with a zero inside the given list itself, e.g. "5" becomes
         * "05", then keeps that list as items.
         */
        public void setItems(ArrayList<String> items) {
            for (int i = 0; i != items.size(); i++) {
                if (items.get(i).length() == 1) {
                    items.set(i, "0" + items.get(i));
                }
            }
            this.items = items;
        }

        @Override
        public int getCount() {
            // The count follows day_string, so it is 35 or 42 after refreshDays.
            return day_string.size();
        }

        @Override
        public Object getItem(int position) {
            return day_string.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        // create a new view for each item referenced by the Adapter
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A given convertView is reused and only a missing one is inflated, so each colour
            // below is set on both paths; otherwise a reused cell would keep its old look.
            View v = convertView;
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.cal_item, null);

            }

            TextView dayView = (TextView) v.findViewById(R.id.date);

            dayView.setTypeface(typeface);
            // separates daystring into parts.
            String date = day_string.get(position);
            String[] separatedTime = date.split("-");
            // taking last part of date. ie; 2 from 2012-12-02
            String gridvalue = separatedTime[2].replaceFirst("^0*", "");
            // checking whether the day is in current month or not.
            if ((Integer.parseInt(gridvalue) > 1) && (position < firstDay)) {
                // days of the previous month in white
                dayView.setTextColor(Color.WHITE);
                dayView.setClickable(false);
                dayView.setFocusable(false);
            } else if ((Integer.parseInt(gridvalue) <= 7) && (position >= 28)) {
                // Same cutoff as the click listener: a day of 7 or less from cell 28 on belongs to
                // the next month.
                dayView.setTextColor(Color.WHITE);
                dayView.setClickable(false);
                dayView.setFocusable(false);
            } else {
                // current month's days in gray
                dayView.setTextColor(Color.GRAY);
            }

            // Today is cyan; every other cell is reset to light grey here before setEventView may
            // paint it as a payment day.
            if (date.equals(curentDateString)) {
                v.setBackgroundColor(Color.CYAN); // cyan color
            } else {
                v.setBackgroundColor(Color.parseColor("#E0E0E0"));  // light gray color


            }
            dayView.setText(gridvalue);
            // create date string for comparison
            date = day_string.get(position);
            if (date.length() == 1) {
                date = "0" + date;
            }
            String monthStr = "" + (month.get(GregorianCalendar.MONTH) + 1);
            if (monthStr.length() == 1) {
                monthStr = "0" + monthStr;
            }

            // Runs last so a payment date's style overrides the colours set above.
            setEventView(v, position, dayView);

            return v;
        }

        /**
         * The earlier selection is repainted in the grey default, then in the event style if that
         * day has payments. Today's cell is never stored as previousView, so a later selection does
         * not repaint it.
         */
        public View setSelected(View view, int pos) {
            if (previousView != null) {
                previousView.setBackgroundColor(Color.parseColor("#E0E0E0"));
                setEventView(previousView, previousPos, (TextView) previousView.findViewById(R.id.date));
            }
            view.setBackgroundColor(Color.CYAN);
            // The size check skips a position beyond the current day list; such a cell is
            // highlighted but not remembered.
            if (day_string.size() > pos) {
                String date = day_string.get(pos);
                if (!date.equals(curentDateString)) {
                    previousView = view;
                    previousPos = pos;
                }
            }

            return view;
        }

        /**
         * The grid starts on the Sunday on or before the 1st and runs for mnthlength days. For
         * March 2024, firstDay is 6, there are 6 weeks and so 42 cells, maxP is 29 for February,
         * calMaxP is 24, and the cells run from February 25 to April 6.
         */
        public void refreshDays() {
            // clear items
            items.clear();
            day_string.clear();
            Locale.setDefault(Locale.US);
            // A Sunday start with a one-day minimum first week makes WEEK_OF_MONTH count a partial
            // first week as a row, matching a grid whose first column is Sunday.
            month.setFirstDayOfWeek(GregorianCalendar.SUNDAY);
            month.setMinimalDaysInFirstWeek(1);
            pmonth = (GregorianCalendar) month.clone();
            // month start day. ie; sunday, monday, etc
            firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
            // finding number of weeks in current month.
            maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
            // allocating maximum row number for the gridview.
            if (maxWeeknumber == 4)
                mnthlength = maxWeeknumber * 7 + 7;
            else {
                mnthlength = maxWeeknumber * 7;
            }
            // compensating the previous month's days accordingly.
            maxP = getMaxP();

            calMaxP = maxP - (firstDay - 1);
            pmonthmaxset = (GregorianCalendar) pmonth.clone();
            // Day calMaxP + 1 may pass the end of the previous month, and the lenient calendar
            // rolls it over: for February 2015 calMaxP is 31, and day 32 of January becomes
            // February 1, so the grid starts on the 1st.
            pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);

            for (int n = 0; n < mnthlength; n++) {
                itemvalue = df.format(pmonthmaxset.getTime());
                // Each step adds one day and may cross a month or year end; the string added is
                // the date formatted before the step.
                pmonthmaxset.add(GregorianCalendar.DATE, 1);
                day_string.add(itemvalue);

            }


        }

        /**
         * Moves pmonth to day 1 of the previous month, wrapping January to December of the year
         * before, and returns that month's length, e.g. 29 for February 2024; pmonth must already
         * be cloned from month.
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
         * Compares the cell's date with every entry of the static date list; on a match the cell
         * gets the rounded drawable and white text. Positions outside the day list are skipped,
         * and an exception leaves the cell as it was.
         */
        public void setEventView(View v, int pos, TextView txt) {
            try {

                int len = CalendarCollection.date_collection_arr.size();
                System.out.println("len===+" + len);
                for (int i = 0; i < len; i++) {
                    String date = CalendarCollection.date_collection_arr.get(i).date;
                    System.out.println("datedate==" + date);
                    if (day_string.size() > pos) {
                        if (day_string.get(pos).equals(date)) {
                            v.setBackgroundColor(Color.parseColor("#0277BD"));
                            v.setBackgroundResource(R.drawable.rounded_calender_item);
                            txt.setTextColor(Color.WHITE);

                        }
                    }
                }
            }catch(Exception err){

            }
        }

        /**
         * Acts on the first payment entry equal to the tapped date: it stores the dd-MMM-yyyy form
         * in dateformate_ddmmm and, if online, opens UserpaymentActivity with the raw date as
         * "payment_date". A date not in the list does nothing.
         */
        public void getPositionList(String date, Activity act) {
            String datestr = "";
            try{

                int len = CalendarCollection.date_collection_arr.size();
                for (int i = 0; i < len; i++) {
                    CalendarCollection cal_obj = CalendarCollection.date_collection_arr.get(i);
                    String date_ = cal_obj.date;
                    String event_message = cal_obj.event_message;
                    if (date.equals(date_)) {
                        try {
                            dateformate_ddmmm="";
                            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                            // Strict parsing rejects out-of-range dates such as "2024-02-30", and
                            // the fallback then keeps the raw string.
                            inputFormat.setLenient(false);
                            Date date_order = inputFormat.parse(date_);
                            dateformate_ddmmm = new SimpleDateFormat("dd-MMM-yyyy").format(date_order);
                        } catch (Exception e) {
                            System.out.println("Date error");
                            dateformate_ddmmm = date_;
                        }

                        Date dt = new Date();
                        try {
                            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                            inputFormat.setLenient(false);
                            Date date_order = inputFormat.parse(date_);
                            datestr = new SimpleDateFormat("dd-MM-yyyy").format(date_order);
                            Date d5 = new SimpleDateFormat("dd-MM-yyyy").parse(datestr);
                            System.out.println(datestr);
                        } catch (Exception e) {
                            System.out.println("Date error");
                        }

                        System.out.println("dateStringFrom==" + datestr);

                        // Offline, the match still ends the search without opening anything.
                        isInternetPresent = cd.isConnectingToInternet();
                        if (isInternetPresent) {

                            {
                                Intent in = new Intent(UserpaymentDateActivity.this, UserpaymentActivity.class);
                                in.putExtra("payment_date", date_);
                                 startActivity(in);
                            }
                        }
                        return;

                    } else {
                        System.out.print("elseelse=========");
                    }
                }
            }catch (Exception e){
                return ;
            }

        }

    }
    /*  ------------------------------- Custom calendar Adapter ----------------------------------------------------------     */
}
