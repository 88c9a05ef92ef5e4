/*
 * Loads the current month's expenses with one POST and lists them with their total. onCreate reads
 * the server domain and protocol, plus the login ids and currency symbol, from DatabaseHandler. It
 * then starts CallWebservice with the 1-based month and the year. doInBackground posts the
 * request, and onPostExecute parses the reply's parallel arrays into rowItems and sets
 * ExpenseAdapter, which reads rowItems directly. rowItems is the state the task and the adapter
 * share, and it changes only in onPostExecute, on the main thread.
 */
package com.renvonor;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The user's own other (non-tour) expenses of the current month, as user_expense_details answers
 * them: date, category, amount, remarks and status ("0" pending, "1" approved, "2" on hold, "3"
 * rejected), with the month's total. ViewExpenseSelectActivity opens it; Back returns there.
 */
public class ViewExpensesActivity extends Activity {

    /**
     * Each stays null unless its DatabaseHandler table has a row.
     */
    String kclientid, kuserid, khostname, server_domain, protocol, currency_symbol;
    ListView listView;
    TextView text_total_amt, text_image;
    ArrayList<Expenesitem> rowItems = new ArrayList<Expenesitem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_expenes);
        DatabaseHandler dbHandler = new DatabaseHandler(this);
        ArrayList<ArchiveReportItem> web = dbHandler.get_webservice_name();
        if (web.size() > 0) {
            server_domain = web.get(0).getServer_domain();
            protocol = web.get(0).getProtocol();
        }
        ArrayList<LoginDetails> login = dbHandler.Getlogindetails();
        if (login.size() > 0) {
            kclientid = login.get(0).getClientid();
            kuserid = login.get(0).getUserid();
            khostname = login.get(0).getHost();
            currency_symbol = login.get(0).getCurrency_symbol();
        }
        listView = (ListView) findViewById(R.id.gridview);
        text_total_amt = (TextView) findViewById(R.id.text_total_amt);
        text_image = (TextView) findViewById(R.id.text_image);
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so +1 sends 1 to 12: March is MONTH 2 and is sent as "3".
        new CallWebservice().execute(String.valueOf(cal.get(Calendar.MONTH) + 1), String.valueOf(cal.get(Calendar.YEAR)));
    }

    private class CallWebservice extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            Map<String, String> nameValuePairs = new HashMap<String, String>();
            nameValuePairs.put("client_recid", kclientid);
            nameValuePairs.put("user_recid", kuserid);
            nameValuePairs.put("month", params[0]);
            nameValuePairs.put("year", params[1]);
            return APINetworkUtils.makePostRequest(protocol + "://www." + server_domain
                    + "/myaccount/app_services/user_expense_details.php", nameValuePairs);
        }

        @Override
        protected void onPostExecute(String result) {
            // Cleared first, so a non-success reply or a parse error never leaves rows from an
            // earlier reply.
            rowItems.clear();
            try {
                JSONObject jobject = new JSONObject(result);
                if (jobject.getString("status").equals("success")) {
                    float total = 0;
                    // The reply holds one array per field, aligned by index, and recid's length
                    // sets the count. A shorter array throws JSONException, which the catch below
                    // handles.
                    for (int i = 0; i < jobject.getJSONArray("recid").length(); i++) {
                        rowItems.add(new Expenesitem(jobject.getJSONArray("expense_date").getString(i),
                                jobject.getJSONArray("category_name").getString(i), jobject.getJSONArray("amount").getString(i),
                                jobject.getJSONArray("remarks").getString(i), jobject.getJSONArray("image").getString(i),
                                jobject.getJSONArray("expense_status").getString(i), jobject.getJSONArray("recid").getString(i)));
                        // Amounts "120.5" and "79.5" sum to 200.0. A non-numeric amount throws and
                        // ends the loop in the catch, keeping the rows added so far.
                        total += Float.parseFloat(jobject.getJSONArray("amount").getString(i));
                    }
                    // Float's string form always has a decimal, so a total of 200 reads "Total
                    // <symbol> 200.0".
                    text_total_amt.setText("Total " + currency_symbol + " " + total);
                    text_image.setVisibility(View.GONE);
                } else {
                    // The server's own msg is shown; the total text is left untouched.
                    text_image.setText(jobject.getString("msg"));
                    text_image.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Any exception lands here, so a malformed reply and an unreachable server show
                // the same message.
                text_image.setText("renvoNor is unable to reach it's server. Please check internet connection.");
                text_image.setVisibility(View.VISIBLE);
            }
            // Set on every path, so the list shows whatever rowItems holds at this point.
            listView.setAdapter(new ExpenseAdapter());
        }
    }

    /**
     * Reads the activity's rowItems directly instead of keeping its own copy.
     */
    class ExpenseAdapter extends BaseAdapter {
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A recycled row's texts, bill visibility and listener are all set again below.
                convertView = getLayoutInflater().inflate(R.layout.viewexpenses_item, parent, false);
            }
            Expenesitem item = rowItems.get(position);
            ((TextView) convertView.findViewById(R.id.textdate)).setText(item.getExpense_date());
            ((TextView) convertView.findViewById(R.id.textView5)).setText("Expense For " + item.getCategory_name());
            ((TextView) convertView.findViewById(R.id.textView8)).setText(currency_symbol + " " + item.getExpense_amount());
            ((TextView) convertView.findViewById(R.id.remarksid)).setText(item.getExpense_remarks());
            View bill = convertView.findViewById(R.id.image);
            // "NA" marks an expense with no bill image, which hides the bill icon.
            bill.setVisibility(item.getExpense_image().equals("NA") ? View.GONE : View.VISIBLE);
            // The lambda captures this row's item, so a recycled row opens its current bill path,
            // sent as "image_path".
            bill.setOnClickListener(v -> startActivity(new Intent(ViewExpensesActivity.this, ViewExpanseImage.class).putExtra("image_path", item.getExpense_image())));
            // Indexed by status code: "2" gives "On hold".
            String[] status = {"Pending", "Approved", "On hold", "Rejected"};
            // A non-numeric or out-of-range code, for example "5", throws, and the raw value is
            // shown instead.
            try {
                ((TextView) convertView.findViewById(R.id.amount_verify)).setText(status[Integer.parseInt(item.getExpense_verify())]);
            } catch (Exception e) {
                ((TextView) convertView.findViewById(R.id.amount_verify)).setText(item.getExpense_verify());
            }
            return convertView;
        }
    }
}
