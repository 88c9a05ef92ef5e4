/*
 * Shows a month grid for one member, colouring the days on which the service reports orders, and
 * shows the month's order count and amount. month holds the shown month, pinned to day 1. The
 * previous and next buttons shift it and fetch again, and each reply refills orderDates and
 * redraws the grid through showMonth. dateOf turns a cell into the yyyy-MM-dd key that both the
 * colouring and the tap handler look up, so the service's dates must use exactly that form.
 */
package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/**
 * A team member's sales orders by date, for the team lead: the month's calendar with the days that have
 * orders marked (monthly_orders_date for the member) and the month's totals; a marked day opens
 * AdminUserSalesOrder for that date. Extras: user_name, user_recid, user_mobile_no.
 */
public class AdminUserSalesOrderDateWise extends Activity {
    private String kclientid, kuserid, select_user_name, user_mobile_no, protocol, server_domain, currency_symbol;
    /**
     * Kept at day 1, so showMonth can take the first weekday from it, and adding a month from day
     * 1 never lands past the end of a shorter month.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Cleared before each parse, so a failed reply leaves no day marked.
     */
    private final HashSet<String> orderDates = new HashSet<>();
    /**
     * Holds one entry per grid cell: empty strings for the leading blanks, then the day numbers as
     * text.
     */
    private final ArrayList<String> days = new ArrayList<>();
    private GridView gv_calendar;
    private TextView tv_month, txt_total_value, txt_no_of_ordervalue;
    private ProgressDialog prgDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sales_order_date_wise_layout);
        HashMap<String, String> user = new SessionManager(this).getlogindetails();
        kclientid = user.get("kclientid");
        currency_symbol = user.get("currency_symbol");
        ArrayList<ArchiveReportItem> webservice = new DatabaseHandler(this).get_webservice_name();
        protocol = webservice.get(0).getProtocol();
        server_domain = webservice.get(0).getServer_domain();
        // getExtras() must not be null, because all three member values come from the caller.
        kuserid = getIntent().getExtras().getString("user_recid");
        select_user_name = getIntent().getExtras().getString("user_name");
        user_mobile_no = getIntent().getExtras().getString("user_mobile_no");
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(user.get("actionbarcolor"))));
        getActionBar().setTitle(Html.fromHtml("<font color=" + user.get("actionbartextcolor") + ">Orders - "
                + select_user_name + "</font>"));
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        gv_calendar = (GridView) findViewById(R.id.gv_calendar);
        // Seven columns starting on Sunday, matching DAY_OF_WEEK's value of 1 for Sunday.
        gv_calendar.setNumColumns(7);
        tv_month = (TextView) findViewById(R.id.tv_month);
        txt_total_value = (TextView) findViewById(R.id.txt_total_value);
        txt_no_of_ordervalue = (TextView) findViewById(R.id.txt_no_of_ordervalue);
        findViewById(R.id.ib_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month.add(Calendar.MONTH, -1);
                new Callwebservice().execute();
            }
        });
        findViewById(R.id.Ib_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month.add(Calendar.MONTH, 1);
                new Callwebservice().execute();
            }
        });
        gv_calendar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A blank cell gives an empty date, which is never in orderDates, so it shows the
                // toast.
                String date = dateOf(days.get(position));
                if (!orderDates.contains(date)) {
                    Toast.makeText(AdminUserSalesOrderDateWise.this, "No order on this date", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(AdminUserSalesOrderDateWise.this, AdminUserSalesOrder.class);
                intent.putExtra("user_name", select_user_name);
                intent.putExtra("user_recid", kuserid);
                intent.putExtra("user_mobile_no", user_mobile_no);
                intent.putExtra("order_date", date);
                startActivity(intent);
            }
        });
        // Set before the first fetch, so the month sent and the grid offset both refer to day 1.
        month.set(Calendar.DAY_OF_MONTH, 1);
        new Callwebservice().execute();
    }

    /** yyyy-MM-dd of a day of the shown month; "" for the blanks before the first day. */
    private String dateOf(String day) {
        // %1$tY and %1$tm give the Calendar's year and two-digit month, and %2$02d pads the day.
        // In March, day '7' gives <year>-03-07.
        return day.isEmpty() ? "" : String.format(Locale.ENGLISH, "%1$tY-%1$tm-%2$02d", month, Integer.parseInt(day));
    }

    private void showMonth() {
        tv_month.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(month.getTime()));
        days.clear();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so a month that starts on a Wednesday
        // (4) gets three blank cells first.
        for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) days.add("");
        // getActualMaximum gives 28 to 31 depending on the month and leap year, for example 29 for
        // February in a leap year.
        for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) days.add(String.valueOf(d));
        gv_calendar.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, days) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Each cell works out its date and looks it up when drawn. showMonth runs only
                // after the parse, so the set is already filled.
                boolean order = orderDates.contains(dateOf(days.get(position)));
                view.setBackgroundColor(order ? Color.parseColor("#2E7D32") : Color.TRANSPARENT);
                view.setTextColor(order ? Color.WHITE : Color.BLACK);
                return view;
            }
        });
    }

    private class Callwebservice extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            HashMap<String, String> form = new HashMap<>();
            form.put("client_recid", kclientid);
            form.put("user_recid", kuserid);
            // The month is sent as its full English name, such as March, and the four-digit year
            // is sent separately.
            form.put("month", new SimpleDateFormat("MMMM", Locale.ENGLISH).format(month.getTime()));
            form.put("year", String.valueOf(month.get(Calendar.YEAR)));
            return APINetworkUtils.makePostRequest(protocol + "://www." + server_domain
                    + "/myaccount/app_services/monthly_orders_date.php", form);
        }

        @Override
        protected void onPostExecute(String result) {
            prgDialog.dismiss();
            orderDates.clear();
            txt_total_value.setText("");
            // The totals are reset first, so a failed or non-success reply shows no amount and a
            // count of 0.
            txt_no_of_ordervalue.setText("0");
            try {
                // A null reply, or missing keys, throws into the catch. If a total is missing,
                // some dates may already be in the set.
                JSONObject json = new JSONObject(result);
                if (json.getString("status").equals("success")) {
                    JSONArray dates = json.getJSONArray("order_date");
                    for (int i = 0; i < dates.length(); i++) orderDates.add(dates.getString(i));
                    txt_total_value.setText(currency_symbol + " " + json.getString("total_amount"));
                    txt_no_of_ordervalue.setText(json.getString("total_no_of_order"));
                }
            } catch (Exception e) {
                Toast.makeText(AdminUserSalesOrderDateWise.this, "Server error found", Toast.LENGTH_SHORT).show();
            }
            // Runs in every case, so the month title and grid appear even after an error.
            showMonth();
        }
    }
}
