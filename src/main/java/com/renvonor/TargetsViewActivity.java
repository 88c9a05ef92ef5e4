/*
 * Shows sales targets per dealer for a chosen month, year and dealer type, fetched from a web
 * service, and lets the user drill down into each dealer's product targets. onCreate reads the
 * server address and login values from the local database and the session, sets the filters to the
 * current month and year and the distributor type, then starts ViewTargetMonthWise. That task
 * posts the filters and keeps the status and details array in fields. On success, processFinish
 * turns each dealer into a row of CustomBaseAdapter, and tapping a row opens
 * DialogShowProductTarget, which lists the products through CustomBaseAdapterProduct. Three picker
 * dialogs share one spinner field, write the filter fields as soon as an item is selected, and
 * rerun the task from their Done buttons.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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
 * The filter fields are read by the fetch task when it runs, so whatever values they hold at
 * execute time are what get sent. They are written by the pickers, by the dealer row click handler
 * and by YearNameShow's reset.
 */
public class TargetsViewActivity extends AppCompatActivity {

    /**
     * month_number is the two-digit month that is sent (March gives "03"), while month_name and
     * year_name fill the labels. type holds the request code, such as DISTRIBUTOR, and dealer_type
     * holds the matching display label from the login values; the code sets the two together.
     * statusresult carries the outcome from doInBackground to onPostExecute.
     */
    private String month_name, month_number, year_name, server_domain, protocol, khostname, kclientid, kuserid,
            kdistributor, kretailor, ksubretailor, employee_id, dealer_type, type, statusresult, kusername;
    ProgressDialog prgDialog;
    ListView list_target;
    /**
     * Holds details_array from the last response whose status was success. It is only replaced on
     * success, and processFinish runs only then, so it always reads the array from the fetch that
     * just finished.
     */
    JSONArray jsonArray_details;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    SessionManager session;
    /**
     * Parallel lists for the dealer-type picker: index i of the first is the label shown and index
     * i of the second is the code used for the request. Index 0 is a placeholder in both.
     */
    ArrayList<String> dealer_type_list,dealer_type_list2;
    Dialog dialog_month, dialog_year, dialog_dealer_type;
    /**
     * One spinner reference is shared by the three picker dialogs. Each Show method points it at
     * its own dialog's spinner before calling the matching initSpinner method, which attaches the
     * adapter and listener to whatever spinner the field holds at that moment.
     */
    Spinner spinner;
    ArrayList<String> month_list, year_list;
    TextView text_month_name, text_year_name, text_dealer_type;
    /**
     * rowItems backs the dealer list and rowItems_product_target backs the product list of the
     * open target dialog. Both are rebuilt from JSON each time.
     */
    ArrayList<TargetItem> rowItems, rowItems_product_target;
    HttpClient httpclient;
    HttpResponse response;
    HttpPost httppost;
    List<NameValuePair> nameValuePairs;
    Typeface typeface,typeface_bold;
    String total_payment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.targetview_layout);
        AssetManager am = getApplicationContext().getAssets();
        // Fonts are loaded from assets once here and reused by every adapter and dialog; Locale.US
        // keeps the path formatting independent of the device locale.
        typeface = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold= Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        cd = new ConnectionDetector(getApplicationContext());
        // The dialog is not cancelable, so the user cannot dismiss it during a fetch. onPreExecute
        // shows it and onPostExecute dismisses it.
        prgDialog = new ProgressDialog(TargetsViewActivity.this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        //Get webservice name
        ArrayList<ArchiveReportItem> webservice_details = dbHandler.get_webservice_name();
        // Only the first stored row is used. Any exception while reading it is swallowed, and the
        // defaults below then apply.
        if (webservice_details.size() > 0) {
            System.out.println("loginsize==" + webservice_details.size());
            try {
                server_domain = webservice_details.get(0).getServer_domain();
                protocol = webservice_details.get(0).getProtocol();
            } catch (Exception e) {
            }
        }
        // An unset or empty value falls back to a built-in domain and to https.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "app-server.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        session = new SessionManager(getApplicationContext());
        // The session values are only a first source; the database login row read below overrides
        // each of them.
        HashMap<String, String> user = session.getlogindetails();

        khostname = user.get("khostname");
        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        kusername = user.get("kusername");
        kdistributor = user.get("kdistributor");
        kretailor = user.get("kretailor");
        ksubretailor = user.get("ksubretailor");



        // If the list is empty, get(0) throws IndexOutOfBoundsException, which is caught. The
        // session values then stay, and employee_id remains null because it has no session source.
        // A failure partway keeps the fields already assigned.
        ArrayList<LoginDetails> login_details = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login_details.size());
        try {
            kusername = login_details.get(0).getUsername();
            kclientid = login_details.get(0).getClientid();
            kuserid = login_details.get(0).getUserid();
            employee_id = login_details.get(0).getEmployee_id();
            System.out.println("dbuserid" + kuserid);
            khostname = login_details.get(0).getHost();
            kdistributor = login_details.get(0).getDistributor();
            System.out.println("kdistributorkdistributor==" + kdistributor);
            kretailor = login_details.get(0).getRetailor();
            System.out.println("kretailorkretailor==" + kretailor);
            ksubretailor = login_details.get(0).getSubretailor();
        } catch (Exception e) {
        }

        list_target = (ListView) findViewById(R.id.list_target);
        text_month_name = (TextView) findViewById(R.id.text_month_name);
        text_year_name = (TextView) findViewById(R.id.text_year_name);
        text_dealer_type = (TextView) findViewById(R.id.text_dealer_type);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setTypeface(typeface);
        text_month_name.setTypeface(typeface);
        text_year_name.setTypeface(typeface);
        text_dealer_type.setTypeface(typeface);

        RelativeLayout rel_month_name = (RelativeLayout) findViewById(R.id.rel_month_name);
        RelativeLayout rel_year_name = (RelativeLayout) findViewById(R.id.rel_year_name);
        RelativeLayout rel_dealer_type = (RelativeLayout) findViewById(R.id.rel_dealer_type);
        // Each filter row opens its own picker dialog. The picker changes the filter fields and
        // refetches when Done is pressed.
        rel_month_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MonthNameShow();
            }
        });
        rel_year_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YearNameShow();
            }
        });
        rel_dealer_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DealerTypeShow();
            }
        });


        // The default filter is today's month and year. Calendar.MONTH is zero-based, so one is
        // added, and months below 10 get a leading zero: March gives 2+1=3, which becomes "03".
        // This keeps target_month always two digits.
        final Calendar cal = Calendar.getInstance();
        month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        month_number = String.valueOf(cal.get(Calendar.MONTH) + 1);
        year_name = String.valueOf(cal.get(Calendar.YEAR));
        if(Integer.parseInt(month_number)<10){
            month_number="0"+month_number;
        }
        System.out.println("month_name==" + month_name+"month_number=="+month_number+"year_name=="+year_name);


        // The screen starts with the distributor type. type is the code used in the request and
        // dealer_type is the label shown for it.
        dealer_type = kdistributor;
        type = "DISTRIBUTOR";
        text_month_name.setText(month_name);
        text_year_name.setText(year_name);
        text_dealer_type.setText(dealer_type);

        // The fetch runs only when connected. Otherwise a toast appears, and the list stays empty
        // until a picker's Done tries again.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            new ViewTargetMonthWise().execute();
        } else {
            Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Rebuilds the dealer list from jsonArray_details. Each element must have a dealer_details
     * object with dealer_recid, dealer_type, dealer_name and dealer_code, plus a targets array. A
     * missing key throws a JSONException, which is caught below, so the new adapter is never set
     * and the ListView keeps whatever adapter it already had.
     */
    public void processFinish() {
        try {
            rowItems = new ArrayList<TargetItem>();
            for (int i = 0; i < jsonArray_details.length(); i++) {
                JSONObject jObject = jsonArray_details.getJSONObject(i);
                System.out.println("jsonObject1==" + jObject);
                JSONObject dealer_details = jObject.getJSONObject("dealer_details");
                System.out.println("jsonObjectdealer_details==" + dealer_details);
                // The targets array is stored unparsed inside the TargetItem and is only parsed
                // when the row is tapped.
                final JSONArray dealer_target_jsonArray = jObject.getJSONArray("targets");
                System.out.println("dealer_target_jsonArray==" + dealer_target_jsonArray);
                String dealer_recid = dealer_details.getString("dealer_recid");
                String dealer_type = dealer_details.getString("dealer_type");
                String dealer_name = dealer_details.getString("dealer_name");
                String dealer_code = dealer_details.getString("dealer_code");
                TargetItem item2 = new TargetItem(dealer_recid, dealer_type, dealer_name, dealer_code, dealer_target_jsonArray);
                rowItems.add(item2);
            }
            CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
            list_target.setAdapter(adapter);
        } catch (Exception e) {
            System.out.println("ExceptionException" + e);
        }

    }

    /**
     * Adapter for the dealer rows. It keeps a reference to the list it was given, so it shows the
     * rowItems of the load that created it.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<TargetItem> rowItems;

        public CustomBaseAdapter(Context context, List<TargetItem> items) {
            this.context = context;
            this.rowItems = items;
        }

        /**
         * Caches a row's TextViews in the view's tag, so recycled rows skip findViewById.
         */
        private class ViewHolder {
            TextView text_dealer_name,text_dealer_code;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final TargetItem preitem = (TargetItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ViewHolder holder;
            // convertView is null only when the ListView has no row to recycle; otherwise the
            // holder stored in its tag is reused. Each text field is set in both branches below,
            // falling back to an empty string, so a recycled row never keeps another dealer's
            // text.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.view_dealer_target_layout, null);
                holder = new ViewHolder();
                holder.text_dealer_name=(TextView)convertView.findViewById(R.id.text_dealer_name);
                holder.text_dealer_code=(TextView)convertView.findViewById(R.id.text_dealer_code);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (preitem.getDealer_name() != null && preitem.getDealer_name().length() != 0) {
                holder.text_dealer_name.setText(preitem.getDealer_name());
            } else {
                holder.text_dealer_name.setText("");
            }
            // The second line reads "type, code": RETAILER and R12 give "RETAILER, R12". It is
            // blank when the type is empty, even if a code exists.
            if (preitem.getDealer_type() != null && preitem.getDealer_type().length() != 0) {
                holder.text_dealer_code.setText(preitem.getDealer_type()+", "+preitem.getDealer_code());
            } else {
                holder.text_dealer_code.setText("");
            }

            // A new listener is attached on each bind, so it captures the item now shown and not
            // the one the recycled view held before. The handler writes the activity's type and
            // dealer_type fields, so a later fetch from the month or year picker sends this row's
            // type. A type other than the four known codes leaves dealer_type as it was.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String dealer_name = preitem.getDealer_name();
                     type=preitem.getDealer_type();
                   String dealer_code = preitem.getDealer_code();
                    final JSONArray dealer_target_jsonArray=preitem.getDealer_target_jsonArray();
                    if (type.equals("DISTRIBUTOR")) {
                        dealer_type = kdistributor;
                    } else if (type.equals("RETAILER")) {
                        dealer_type = kretailor;
                    } else if (type.equals("SUB-RETAILER")) {
                        dealer_type = ksubretailor;
                    } else if (type.equals("FARMER")) {
                        dealer_type = "Farmer";
                    }
                    // The dialog header gets the label mapped from the type, not the raw code.
                    DialogShowProductTarget(dealer_name, dealer_type,dealer_code,dealer_target_jsonArray);
                }
            });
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
            // The id is the index of the first entry equal to the item at this position, found
            // with indexOf.
            return rowItems.indexOf(getItem(position));
        }

    }

    /**
     * Opens an untitled, full-screen dialog for one dealer and lists its products from the targets
     * array carried in the row. Each product object must have all nine keys read below. A missing
     * key throws, the catch leaves the dialog's list without an adapter, and the dialog still
     * shows with an empty list. An empty array skips parsing. The dialog is not kept in a field;
     * OK cancels it.
     */
    private void DialogShowProductTarget(String dealer_name, String dealer_type,String dealer_code,JSONArray dealer_target_jsonArray) {
        final Dialog dialog_target = new Dialog(TargetsViewActivity.this);
        // Window features must be requested before setContentView, so this call has to stay first.
        dialog_target.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_target.setContentView(R.layout.view_target_product_dailog);
        // The size is set after the content, so the window fills the screen in both directions.
        dialog_target.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView text_dealer_name = (TextView) dialog_target.findViewById(R.id.text_dealer_name);
        TextView text_dealer_code = (TextView) dialog_target.findViewById(R.id.text_dealer_code);
        Button btn_ok = (Button) dialog_target.findViewById(R.id.btn_ok);
        // This local list_target belongs to the dialog and shadows the activity field of the same
        // name, so the dealer list behind the dialog is untouched.
        ListView list_target = (ListView) dialog_target.findViewById(R.id.list_target);

        text_dealer_name.setTypeface(typeface);
        text_dealer_code.setTypeface(typeface);

        // An empty name or type leaves the layout's default text in the header.
        if (dealer_name != null && dealer_name.length() != 0) {
            text_dealer_name.setText(dealer_name);
        }
        if (dealer_type != null && dealer_type.length() != 0) {
            text_dealer_code.setText(dealer_type+", "+dealer_code);
        }
        btn_ok.setTypeface(typeface);
        if(dealer_target_jsonArray.length()>0){
            try{
                // This list is replaced each time the dialog opens; the adapter built from it
                // keeps the list it was given.
                rowItems_product_target = new ArrayList<TargetItem>();
                for (int i = 0; i < dealer_target_jsonArray.length(); i++) {
                    JSONObject jsonObject=dealer_target_jsonArray.getJSONObject(i);
                    String product_recid=jsonObject.getString("product_recid");
                    String product_code=jsonObject.getString("product_code");
                    String product_name=jsonObject.getString("product_name");
                    String target_quantity=jsonObject.getString("target_quantity");
                    String target_amount=jsonObject.getString("target_amount");
                    String achieved_targets=jsonObject.getString("achieved_targets");
                    String achieved_targets_amount=jsonObject.getString("achieved_targets_amount");
                    String pending_targets=jsonObject.getString("pending_targets");
                    String pending_targets_amount=jsonObject.getString("pending_targets_amount");
                    TargetItem item2 = new TargetItem(product_recid, product_code, product_name, target_quantity, target_amount,
                            achieved_targets, achieved_targets_amount,pending_targets,pending_targets_amount);
                    rowItems_product_target.add(item2);
                }
                CustomBaseAdapterProduct adapter = new CustomBaseAdapterProduct(TargetsViewActivity.this, rowItems_product_target);
                list_target.setAdapter(adapter);
            }catch (Exception e){

            }
        }

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_target.cancel();
            }
        });
        dialog_target.show();
    }


    /**
     * Adapter for a dealer's product targets. Each row shows the name, the bracketed code, the
     * target quantity and amount, and the achieved and pending quantity and amount. The strings
     * are shown as the server sent them, with no number formatting.
     */
    public class CustomBaseAdapterProduct extends BaseAdapter {
        Context context;
        List<TargetItem> rowItems;

        public CustomBaseAdapterProduct(Context context, List<TargetItem> items) {
            this.context = context;
            this.rowItems = items;
        }

        private class ViewHolder {
            TextView text_product_name, text_product_code, text_total, text_achieved, text_pending, text_qty, text_amount,text_achieved_qty,
                    text_achieved_amount, text_pending_qty, text_pending_amount;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final TargetItem preitem = (TargetItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ViewHolder holder;
            // Typefaces are applied only when a row is first inflated. Recycled rows keep them, so
            // rebinding only sets text.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.view_product_target_item, null);
                holder = new ViewHolder();
                holder.text_product_name = (TextView) convertView.findViewById(R.id.text_product_name);
                holder.text_product_code = (TextView) convertView.findViewById(R.id.text_product_code);
                holder.text_total = (TextView) convertView.findViewById(R.id.text_total);
                holder.text_achieved = (TextView) convertView.findViewById(R.id.text_achieved);
                holder.text_pending = (TextView) convertView.findViewById(R.id.text_pending);
                holder.text_qty = (TextView) convertView.findViewById(R.id.text_qty);
                holder.text_amount = (TextView) convertView.findViewById(R.id.text_amount);
                holder.text_achieved_qty = (TextView) convertView.findViewById(R.id.text_achieved_qty);
                holder.text_achieved_amount = (TextView) convertView.findViewById(R.id.text_achieved_amount);
                holder.text_pending_qty = (TextView) convertView.findViewById(R.id.text_pending_qty);
                holder.text_pending_amount = (TextView) convertView.findViewById(R.id.text_pending_amount);
                holder.text_product_name.setTypeface(typeface_bold);
                holder.text_product_code.setTypeface(typeface);
                holder.text_total.setTypeface(typeface);
                holder.text_achieved.setTypeface(typeface);
                holder.text_pending.setTypeface(typeface);
                holder.text_qty.setTypeface(typeface);
                holder.text_amount.setTypeface(typeface);
                holder.text_achieved_qty.setTypeface(typeface);
                holder.text_achieved_amount.setTypeface(typeface);
                holder.text_pending_qty.setTypeface(typeface);
                holder.text_pending_amount.setTypeface(typeface);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (preitem.getProduct_name() != null && preitem.getProduct_name().length() != 0) {
                holder.text_product_name.setText(preitem.getProduct_name());
            } else {
                holder.text_product_name.setText("");
            }
            if (preitem.getProduct_code() != null && preitem.getProduct_code().length() != 0) {
                // The code is wrapped in brackets, so "P01" shows as "[P01]".
                holder.text_product_code.setText("["+preitem.getProduct_code()+"]");
            } else {
                holder.text_product_code.setText("");
            }
            // Only the target quantity and amount get a caption, so a quantity of "50" shows as
            // "Quantity: 50". The achieved and pending numbers below are shown bare.
            if (preitem.getTarget_quantity() != null && preitem.getTarget_quantity().length() != 0) {
                holder.text_qty.setText("Quantity: "+preitem.getTarget_quantity());
            } else {
                holder.text_qty.setText("");
            }

            if (preitem.getTarget_amount() != null && preitem.getTarget_amount().length() != 0) {
                holder.text_amount.setText("Amount: "+preitem.getTarget_amount());
            } else {
                holder.text_amount.setText("");
            }

            if (preitem.getAchieved_targets() != null && preitem.getAchieved_targets().length() != 0) {
                holder.text_achieved_qty.setText(preitem.getAchieved_targets());
            } else {
                holder.text_achieved_qty.setText("");
            }
            if (preitem.getAchieved_targets_amount() != null && preitem.getAchieved_targets_amount().length() != 0) {
                holder.text_achieved_amount.setText(preitem.getAchieved_targets_amount());
            } else {
                holder.text_achieved_amount.setText("");
            }

            if (preitem.getPending_targets() != null && preitem.getPending_targets().length() != 0) {
                holder.text_pending_qty.setText(preitem.getPending_targets());
            } else {
                holder.text_pending_qty.setText("");
            }
            if (preitem.getPending_targets_amount() != null && preitem.getPending_targets_amount().length() != 0) {
                holder.text_pending_amount.setText(preitem.getPending_targets_amount());
            } else {
                holder.text_pending_amount.setText("");
            }

            // Tapping a product row calls DialogShowProductTarget again with the dealer getters of
            // this product item, which opens a second target dialog.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String dealer_name = preitem.getDealer_name();
                    String dealer_type=preitem.getDealer_type();
                    String dealer_code = preitem.getDealer_code();
                    final JSONArray dealer_target_jsonArray=preitem.getDealer_target_jsonArray();

                    DialogShowProductTarget(dealer_name, dealer_type,dealer_code,dealer_target_jsonArray);
                }
            });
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
            return rowItems.indexOf(getItem(position));
        }

    }

    /**
     * Shown when the response status is timeout. Html.fromHtml turns the markup into styled text,
     * and Ok has an empty handler, so the alert's default dismissal simply closes it.
     */
    public void showtimeoutalert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(TargetsViewActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.show();
    }

    /**
     * Shown for status server, which doInBackground sets on any exception or on a response that is
     * not JSON or has no status key.
     */
    public void servererroralert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(TargetsViewActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        builder.setIcon(R.drawable.fail);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.show();
    }

    /**
     * Builds the month list with a placeholder at index 0, so index i is month i, with January at
     * 1. The chosen month is written to month_name and month_number as soon as the spinner selects
     * it, before Done. Skip only closes the dialog, so a pick followed by Skip still changes what
     * the next fetch sends, while the label keeps showing the old month.
     */
    public void MonthNameShow() {
        month_list = new ArrayList<String>();
        month_list.add("Select Month");
        month_list.add("January");
        month_list.add("February");
        month_list.add("March");
        month_list.add("April");
        month_list.add("May");
        month_list.add("June");
        month_list.add("July");
        month_list.add("August");
        month_list.add("September");
        month_list.add("October");
        month_list.add("November");
        month_list.add("December");
        // A new dialog is built on every open. Its window background is made transparent so that
        // only the layout's own views are drawn.
        dialog_month = new Dialog(TargetsViewActivity.this);
        dialog_month.setContentView(R.layout.transparent_visit_box);
        dialog_month.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        spinner = (Spinner) dialog_month.findViewById(R.id.spinnerCustom);
        spinner.setVisibility(View.VISIBLE);
        initSpinnerMonthName();
        // The shared layout also holds a multi-selection spinner, which is hidden here, leaving
        // only the single-choice spinner.
        MultiSelectionSpinner multiSelectionSpinner = (MultiSelectionSpinner) dialog_month.findViewById(R.id.input_multiselect);
        multiSelectionSpinner.setVisibility(View.GONE);
        System.out.println("MultiSelectionSpinner===");
        Button btn_skip = (Button) dialog_month.findViewById(R.id.btn_skip);
        Button btn_done = (Button) dialog_month.findViewById(R.id.btn_done);

        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_month.cancel();
                dialog_month.dismiss();
            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent) {

                        // Both labels are refreshed from the fields before the fetch, so the
                        // screen matches what is about to be requested.
                        text_month_name.setText(month_name);
                        text_year_name.setText(year_name);
                        new ViewTargetMonthWise().execute();
                    } else {
                        Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
                    }
                    // The dialog closes whether or not the fetch started.
                    dialog_month.cancel();
                } catch (Exception e) {

                }

            }
        });
        dialog_month.show();
    }

    /**
     * Attaches month_list to the spinner field. It must run after MonthNameShow has filled
     * month_list and pointed the field at the month dialog's spinner.
     */
    private void initSpinnerMonthName() {
        System.out.println("month_list===" + month_list);
        ArrayList<String> asr = new ArrayList<String>();
        CustomSpinnerAdapter2 adapter = new CustomSpinnerAdapter2(TargetsViewActivity.this, month_list);

        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                String item = arg0.getItemAtPosition(arg2).toString();
                System.out.println("itemitem==" + item + arg2);
                String select_month_name = month_list.get(arg2).toString();
                System.out.println("select_month_name==" + select_month_name);
                try {
                    // The placeholder at position 0 is ignored, so the fields keep their values
                    // until a real month is picked.
                    if (select_month_name != null && !select_month_name.equals("Select Month")) {
                        month_name = select_month_name;
                        Calendar cal = Calendar.getInstance();
                        // The English name is parsed with the pattern MMMM in Locale.ENGLISH,
                        // which matches the English names in month_list. The parsed Date falls in
                        // that month, and the Calendar gives its zero-based index: September gives
                        // 8, plus 1 is 9, padded to "09".
                        DateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                        Date date = dateFormat.parse(select_month_name);
                        cal.setTime(date);
                        month_number = String.valueOf(cal.get(Calendar.MONTH) + 1);
                        if(Integer.parseInt(month_number)<10){
                            month_number="0"+month_number;
                        }
                        System.out.println("month_name==" + month_name+"month_number=="+month_number);
                    }
                } catch (Exception e) {
                    System.out.println("ExceptionException==" + e);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Offers the fixed years 2022 and 2023 plus the current year after the placeholder at index 0.
     * When the current year is already one of the fixed entries, it simply appears twice.
     */
    public void YearNameShow() {
        year_list = new ArrayList<String>();
        year_list.add("Select Year");
        year_list.add("2022");
        year_list.add("2023");
        // Opening the year dialog resets month_name, month_number and year_name to today's
        // values. Pressing Done with no new pick sends the current month.
        final Calendar cal = Calendar.getInstance();
        month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        // %02d gives the same two digits as the manual padding in onCreate: July, index 6 plus 1,
        // becomes "07".
        month_number = String.format(Locale.US, "%02d", cal.get(Calendar.MONTH) + 1);
        year_name = String.valueOf(cal.get(Calendar.YEAR));
        year_list.add(year_name);
        dialog_year = new Dialog(TargetsViewActivity.this);
        dialog_year.setContentView(R.layout.transparent_visit_box);
        dialog_year.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        spinner = (Spinner) dialog_year.findViewById(R.id.spinnerCustom);
        spinner.setVisibility(View.VISIBLE);

        initSpinnerYearName();
        MultiSelectionSpinner multiSelectionSpinner = (MultiSelectionSpinner) dialog_year.findViewById(R.id.input_multiselect);
        multiSelectionSpinner.setVisibility(View.GONE);
        System.out.println("MultiSelectionSpinner===");
        Button btn_skip = (Button) dialog_year.findViewById(R.id.btn_skip);
        Button btn_done = (Button) dialog_year.findViewById(R.id.btn_done);

        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_year.cancel();
                dialog_year.dismiss();
            }
        });
        // Done refreshes both labels, because opening this dialog has already reset the month
        // fields as well as the year.
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent) {

                        text_month_name.setText(month_name);
                        text_year_name.setText(year_name);
                        new ViewTargetMonthWise().execute();
                    } else {
                        Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
                    }
                    dialog_year.cancel();
                } catch (Exception e) {
                }

            }
        });
        dialog_year.show();
    }

    /**
     * year_name is written as soon as a real year is selected, and position 0 is ignored. As with
     * the month picker, Skip does not undo this write.
     */
    private void initSpinnerYearName() {
        System.out.println("month_list===" + year_list);
        ArrayList<String> asr = new ArrayList<String>();
        CustomSpinnerAdapter2 adapter = new CustomSpinnerAdapter2(TargetsViewActivity.this, year_list);

        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                String item = arg0.getItemAtPosition(arg2).toString();
                System.out.println("itemitem==" + item + arg2);
                String select_year_name = year_list.get(arg2).toString();
                System.out.println("select_year_name==" + select_year_name);

                try {
                    if (select_year_name != null && !select_year_name.equals("Select Year")) {
                        year_name = select_year_name;
                    }
                } catch (Exception e) {
                    System.out.println("ExceptionException==" + e);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * The labels come from the login values kdistributor, kretailor and ksubretailor plus a fixed
     * Farmer. The second list holds the matching codes at the same indexes, with "000" as the
     * placeholder code.
     */
    public void DealerTypeShow() {
        dealer_type_list = new ArrayList<String>();
        dealer_type_list2 = new ArrayList<String>();
        dealer_type_list.add("Select Dealer Type");
        dealer_type_list.add(kdistributor);
        dealer_type_list.add(kretailor);
        dealer_type_list.add(ksubretailor);
        dealer_type_list.add("Farmer");
        dealer_type_list2.add("000");
        dealer_type_list2.add("DISTRIBUTOR");
        dealer_type_list2.add("RETAILER");
        dealer_type_list2.add("SUB-RETAILER");
        dealer_type_list2.add("FARMER");
        dialog_dealer_type = new Dialog(TargetsViewActivity.this);
        dialog_dealer_type.setContentView(R.layout.transparent_visit_box);
        dialog_dealer_type.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        spinner = (Spinner) dialog_dealer_type.findViewById(R.id.spinnerCustom);
        spinner.setVisibility(View.VISIBLE);

        initSpinnerDealerType();
        MultiSelectionSpinner multiSelectionSpinner = (MultiSelectionSpinner) dialog_dealer_type.findViewById(R.id.input_multiselect);
        multiSelectionSpinner.setVisibility(View.GONE);
        System.out.println("MultiSelectionSpinner===");
        Button btn_skip = (Button) dialog_dealer_type.findViewById(R.id.btn_skip);
        Button btn_done = (Button) dialog_dealer_type.findViewById(R.id.btn_done);

        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_dealer_type.cancel();
                dialog_dealer_type.dismiss();
            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent) {

                        // Done shows the label already written by the selection listener and
                        // refetches, with the matching code in type. The month and year fields are
                        // sent unchanged.
                        text_dealer_type.setText(dealer_type);
                        System.out.println("dealer_type==="+dealer_type);
                        new ViewTargetMonthWise().execute();
                    } else {
                        Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
                    }
                    dialog_dealer_type.cancel();
                } catch (Exception e) {
                }

            }
        });
        dialog_dealer_type.show();
    }

    /**
     * The code is read from dealer_type_list2 at the selected position, not from the label shown,
     * and is then mapped back to a label. Position 2 gives the code RETAILER, so type becomes
     * RETAILER and dealer_type becomes kretailor. The placeholder code 000 leaves both fields
     * unchanged.
     */
    private void initSpinnerDealerType() {
        System.out.println("dealer_type_list===" + dealer_type_list);
        ArrayList<String> asr = new ArrayList<String>();
        CustomSpinnerAdapter2 adapter = new CustomSpinnerAdapter2(TargetsViewActivity.this, dealer_type_list);

        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                String item = arg0.getItemAtPosition(arg2).toString();
                System.out.println("itemitem==" + item + arg2);
                String select_dealer_type = dealer_type_list2.get(arg2).toString();
                System.out.println("select_dealer_type==" + select_dealer_type);

                try {
                    if (dealer_type_list2 != null && !select_dealer_type.equals("000")) {
                        type = dealer_type_list2.get(arg2).toString();
                        if (type.equals("DISTRIBUTOR")) {
                            dealer_type = kdistributor;
                        } else if (type.equals("RETAILER")) {
                            dealer_type = kretailor;
                        } else if (type.equals("SUB-RETAILER")) {
                            dealer_type = ksubretailor;
                        } else if (type.equals("FARMER")) {
                            dealer_type = "Farmer";
                        }
                    }
                } catch (Exception e) {
                    System.out.println("ExceptionException==" + e);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Fetches the month's dealer-wise targets for the current filter fields. doInBackground runs
     * off the main thread and leaves its outcome in statusresult, plus jsonArray_details on
     * success. onPostExecute runs back on the main thread and decides what to show. A new instance
     * is created for each fetch, since an AsyncTask can be executed only once.
     */
    private class ViewTargetMonthWise extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Any failure to show the progress dialog is swallowed, so the fetch still proceeds.
            try {
                prgDialog.show();
            } catch (Exception e) {

            }

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String  url = protocol+"://www."+server_domain+"/myaccount/app_services/get_monthly_dealer_wise_targets.php";
                if(khostname.equals("203.0.113.10/retailer_tracking")){
                    String protocol="http";
                    url=protocol+"://"+"203.0.113.10/retailer_tracking/app_services/get_monthly_dealer_wise_targets.php";
                }

                // The request sends the client id, the employee id from the database login row,
                // the type code, the year and the two-digit month. For March 2023 and distributors
                // it sends target_year 2023, target_month 03 and dealer_type DISTRIBUTOR.
                Map<CharSequence, String> nameValuePairs =new HashMap<>();
                nameValuePairs.put("clients_recid", kclientid);
                nameValuePairs.put("employee_recid", employee_id);
                nameValuePairs.put("dealer_type", type);
                nameValuePairs.put("target_year", year_name);
                nameValuePairs.put("target_month", month_number);
                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                String reportresult = APINetworkUtils.makePostRequest(url, nameValuePairs).toString();
                System.out.println("reportresult==" + reportresult);
                try {
                    JSONObject json = new JSONObject(reportresult);
                    // Whatever status string arrives is kept, but details_array is only stored on
                    // success. A reply that is not JSON, or has no status key, throws a
                    // JSONException and is reported as server.
                    statusresult = json.getString("status");
                    if ("success".equals(statusresult)) {
                        jsonArray_details = json.getJSONArray("details_array");
                        System.out.println("jsonArray==" + jsonArray_details);
                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult = "server";
                    System.out.println("JSONException00==" + e);
                }
            } catch (Exception e) {
                prgDialog.dismiss();
                statusresult = "server";
                e.printStackTrace();
                System.out.println("JSONException33==" + e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            System.out.println("onPostExecute==");
            // statusresult is never null here, because each path through doInBackground sets it,
            // either from the response or to server in a catch.
            if (statusresult.equals("timeout")) {
                showtimeoutalert();
            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals("success")) {
                // The list is made visible before processFinish fills it, since a previous empty
                // result may have hidden it.
                list_target.setVisibility(View.VISIBLE);
                processFinish();
            } else {
                // Any status other than the three handled above, such as one the server uses when
                // it has no data, hides the list and shows a toast.
                list_target.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "No record found.", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Spinner adapter over a list of strings. It builds a fresh TextView on every call without
     * recycling, and an item's id is simply its position.
     */
    public class CustomSpinnerAdapter2 extends BaseAdapter implements SpinnerAdapter {

        private ArrayList<String> asr;
        private final Context activity;

        public CustomSpinnerAdapter2(Context context, ArrayList<String> asr2) {
            asr = asr2;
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
            // Dropdown rows use pixel padding and a text size of 13 sp, since the one-argument
            // setTextSize uses sp. The text is left in place horizontally and centered vertically.
            TextView txt = new TextView(TargetsViewActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }

        /**
         * The closed spinner shows the selected text centered, with the ic_down drawable on its
         * right side to mark it as a picker.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(TargetsViewActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }

    }

    /** The visited dealer's targets and the sales the admin uploaded, next to the month's dealer targets. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 1 and 2 are the values onOptionsItemSelected tells apart.
        menu.add(0, 1, 0, "Visited dealer targets");
        menu.add(0, 2, 0, "Uploaded sales");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than id 1 opens the sales screen, and returning true marks every
        // selection as handled.
        startActivity(new Intent(this, item.getItemId() == 1 ? TargetsDealerViewActivity.class : TargetSalesActvity.class));
        return true;
    }
}
