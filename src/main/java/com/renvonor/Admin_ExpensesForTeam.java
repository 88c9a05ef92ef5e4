/*
 * Shows a team leader the expenses that team members logged for a chosen month and year, and lets
 * the leader approve or reject each one. Picking a month or year in the two spinners stores a
 * two-digit month or a year string in static fields and starts CallWebservice. That task posts the
 * choice with the client and leader ids and, on success, hands nine parallel JSON arrays to the
 * activity, which processFinish turns into Expenesitem rows and a summed total. Each row's approve
 * and reject buttons put the target ids and a status code into activity fields that
 * WebserviceExpenseVerify posts, and a successful update reloads the month. Failures end in an
 * alert dialog, a toast or an empty-state message.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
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

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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

public class Admin_ExpensesForTeam extends Activity {

    RelativeLayout relativeLayout_total;
    LinearLayout liner_user_information;
    LinearLayout linear1,linearradio,lineargps,title,rel,relist,relno;
    private Bitmap bitmap;
    private String remarks;
    /**
     * Static, so these login values are shared by every instance of the activity; onCreate
     * overwrites them from the session on each launch.
     */
    private static String kclientid, khostname,employee_id,kuserid;
    private static String actionbarcolor,submitcolor,activitybuttoncolor,actionbartext_color,activitytext_color;
    private static String submittext_color,dealertype,kcompanyname,kretailor,ksubretailor,kstarthour,kstartminute;
    private static String kstophour,kdistributor,klogo;
    /**
     * reportresult holds the raw body of the latest response from either network task. Only
     * WebserviceExpenseVerify uses statusresult here, because CallWebservice declares its own
     * field of that name. msg carries the server message into showSuccess and the failure toast.
     */
    private static String status,msg,reportresult,searchresult,statusresult;
    RadioButton rbexist;
    StringBuffer buffer;
    /**
     * Refreshed from ConnectionDetector on each approve or reject tap, before any request is
     * started.
     */
    Boolean isInternetPresent = false;
    Uri imageUri;
    ProgressDialog prg;
    ConnectionDetector cd;
    final Context context = this;
    ProgressDialog prgDialog;
    /**
     * Static because the static setCurrentMonthSpinner and setCurrentYear search these lists;
     * initCustomSpinner rebuilds both on every create.
     */
    static ArrayList<String> month_arraylist ;
    static ArrayList<String> year_arraylist ;
    /**
     * Set by the spinner listeners and sent as the month and year parameters; month_value is
     * always two digits, such as "03".
     */
    private static String month_value,select_year;
    Map<String,Integer> mapIndex;
    TextView txtdialogtitle;
    EditText edtcode,edtname,edtemail,edtmobile,edtcity,edtadress;
    TextView txtcity,txtcontmob,txtcont,txtno;
    HttpClient httpclient;
    HttpPost httppost;
    Spinner spn_month,spn_year;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    private String protocol;
    private String server_domain;
    SessionManager session;
    /**
     * Supplies the stored server domain and protocol that onCreate reads.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    CustomBaseAdapter adapter ;
    private static String user_mobile_no,select_user_name;

    TextView text_image,text_total_amt;


    Dialog dialog,dialog1;

    ListView list1,listView;
    Typeface typeface;
    /**
     * Parallel arrays: index i of each describes the same expense. They are replaced only by
     * CallWebservice's onPostExecute, on a success response.
     */
    JSONArray expense_date,category_name,expense_amount,expense_remarks,
            expense_image,expense_status,expense_recid,employee_name,employee_recid;
    List<Expenesitem> rowItems;

    /**
     * Target of the next status update. The row buttons set these and WebserviceExpenseVerify
     * reads them when it builds its post; expense_sta is "1" for approve and "3" for reject.
     */
    private String expense_rec,expense_sta,employee_rec;
    /**
     * Row waiting for rejection remarks; the dialog's submit button writes the new status into it.
     */
    private Expenesitem pending_item;

    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_expenes);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Used by the row buttons to check connectivity before an update is sent.
        cd = new ConnectionDetector(getApplicationContext());

        // User session manager
        session = new SessionManager(getApplicationContext());
        // One progress dialog shared by both network tasks: each onPreExecute shows it and each
        // onPostExecute hides it.
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);

        listView = (ListView) findViewById(R.id.gridview);
        spn_month=(Spinner) findViewById(R.id.spinnermonth);
        spn_year=(Spinner) findViewById(R.id.spinneryear);
        text_total_amt=(TextView) findViewById(R.id.text_total_amt);
        text_image=(TextView) findViewById(R.id.text_image);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_main_swipe_refresh_layout);


        relativeLayout_total=(RelativeLayout) findViewById(R.id.relative);
        liner_user_information=(LinearLayout) findViewById(R.id.liner_user_information);
        // Loaded once here and applied to the row text and to every spinner label.
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),
                String.format(java.util.Locale.US, "fonts/%s", "Quicksand_Regular.otf"));



        // The first stored web service record supplies the domain and protocol. An exception while
        // reading it is ignored, so the defaults below apply.
        ArrayList<ArchiveReportItem> getLogin = dbHandler.get_webservice_name();
        if (getLogin.size() > 0) {
            System.out.println("loginsize==" + getLogin.size());
            try {
                server_domain = getLogin.get(0).getServer_domain();
                protocol = getLogin.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {

            }
        }

        // Fall back when nothing usable was stored, so the addresses built in both network tasks
        // always have a host and a scheme.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "fielddesk.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }





        // Colour values are strings that are later passed to Color.parseColor or inserted into the
        // title markup.
        HashMap<String, String> user = session.getlogindetails();

        kclientid = user.get("kclientid");
        khostname=user.get("khostname");
        actionbarcolor=user.get("actionbarcolor");
        submitcolor=user.get("submitbtoncolor");
        activitybuttoncolor=user.get("activitybuttoncolor");
        actionbartext_color=user.get("actionbartextcolor");
        activitytext_color=user.get("activitytextcolor");
        submittext_color=user.get("submittextcolor");

        // The logged-in user's id, sent as team_leader_recid to select the team's expenses.
        employee_id=user.get("emplyoee_user_id");


        try
        {
            // Extras are optional. Without them this throws, the catch leaves the three fields as
            // they were, and no request in this activity reads them.
            kuserid = getIntent().getExtras().getString("user_recid");
            select_user_name = getIntent().getExtras().getString("user_name");
            user_mobile_no = getIntent().getExtras().getString("user_mobile_no");

        }
        catch (Exception e)
        {

        }





        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
        // The title colour is the session string placed inside a font tag, which Html.fromHtml
        // renders.
        getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">View Expense</font>"));
        liner_user_information.setVisibility(View.GONE);

        // Builds both spinners; each selection they report starts a load through the listeners
        // attached there.
        initCustomSpinner();
    }

    /**
     * Builds the rows and the total from the arrays that CallWebservice last copied in, reading
     * every array at the same index, with expense_date's length as the row count. If an array is
     * null or shorter, the exception is caught at the end and the list on screen keeps its
     * previous adapter.
     */
    public void processFinish()
    {

        try {
            rowItems = new ArrayList<Expenesitem>();
            // Total in whole units. Each amount has its commas removed and must parse as an int,
            // so "1,250" and "300" give 1550.
            int expense_amount_sum=0;

            for(int i=0; i< expense_date.length(); i++)
            {

                System.out.println("app_user_nameapp==");

                Expenesitem item = new Expenesitem(expense_date.getString(i),
                        category_name.getString(i),expense_amount.getString(i),expense_remarks.getString(i),expense_image.getString(i),expense_status.getString(i),expense_recid.getString(i),employee_name.getString(i),employee_recid.getString(i));
                rowItems.add(item);
                try
                {
                    // An amount that does not parse, such as "12.50" or "NA", hides the total
                    // panel. The row is still listed and later amounts are still added.
                    expense_amount_sum=expense_amount_sum + Integer.parseInt(expense_amount.getString(i).replaceAll(",",""));
                    System.out.println("expense_amount==" + expense_amount_sum);
                }
                catch (Exception e)
                {
                    relativeLayout_total.setVisibility(View.GONE);
                }

            }

            adapter = new CustomBaseAdapter(this, rowItems);
            listView.setAdapter(adapter);

            // Groups thousands with commas, so a total of 1550 is shown as "1,550".
            DecimalFormat formatter = new DecimalFormat("#,###,###");
            String yourFormattedString = formatter.format(expense_amount_sum);
            text_total_amt.setText(yourFormattedString);


            mSwipeRefreshLayout.setColorSchemeResources(R.color.orange,
                    R.color.green,
                    R.color.blue);

            // The listener is set again on every load and replaces the previous one. A pull waits
            // 2000 ms, stops the spinner and then starts a fresh CallWebservice with the current
            // month and year.
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Stop the spinner and reload the expenses
                            mSwipeRefreshLayout.setRefreshing(false);
                            new CallWebservice().execute();

                        }
                    }, 2000);
                }
            });

        }
        catch (Exception e)
        {

            System.out.println("Exception==");

        }
    }




    /**
     * Adapter over the Expenesitem rows. Each getView call binds one row and wires its image,
     * approve and reject controls back to the activity.
     */
    public  class CustomBaseAdapter extends BaseAdapter {
        TextView txtcode,txtname,txtemail,txtmobile;
        Context context;
        List<Expenesitem> gridItems;


        public CustomBaseAdapter(Context context,
                                 List<Expenesitem> items) {
            this.context = context;
            this.gridItems = items;
        }

        /*private view holder class*/
        private class ViewHolder {
            TextView textViewAmount,textcategoryname,textdate,textremarks,textamount_verify,textview_user;
            ImageView image_view,image_amount_verify;
            Button btn_approve,btn_disapprove;
            /**
             * The amount's default colour, read from the freshly inflated layout, so that a
             * recycled row last tinted green or red can be restored for a pending expense.
             */
            int amountColor;

        }



        @Override
        public int getCount() {
            // One row per Expenesitem in the list passed to the constructor.
            return gridItems.size();
        }

        @Override
        public Object getItem(int position) {
            return gridItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Index of the first item equal to this one under Expenesitem.equals; for distinct
            // items this is the position itself.
            return gridItems.indexOf(getItem(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Final because the click listeners below capture it and act on this row's item.
            final Expenesitem gridItem = (Expenesitem) getItem(position);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new view and holder are made only when no recycled view is offered; otherwise the
            // holder stored in the view's tag is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.viewexpenses_item_forteam, null);
                holder = new ViewHolder();

                holder.textViewAmount=(TextView) convertView.findViewById(R.id.textView8);
                holder.textcategoryname=(TextView) convertView.findViewById(R.id.textView5);
                holder.textdate=(TextView) convertView.findViewById(R.id.textdate);
                holder.textremarks=(TextView) convertView.findViewById(R.id.remarksid);
                holder.image_view=(ImageView) convertView.findViewById(R.id.image);
                holder.image_amount_verify=(ImageView) convertView.findViewById(R.id.image_amount_verify);
                holder.textamount_verify=(TextView) convertView.findViewById(R.id.amount_verify);
                holder.btn_approve=(Button) convertView.findViewById(R.id.btn_approve);
                holder.btn_disapprove=(Button) convertView.findViewById(R.id.btn_disapprove);
                holder.textview_user=(TextView) convertView.findViewById(R.id.textview_user);
                holder.amountColor = holder.textViewAmount.getCurrentTextColor();


                holder.textcategoryname.setTypeface(typeface);
                holder.textdate.setTypeface(typeface);
                holder.textremarks.setTypeface(typeface);
                holder.textamount_verify.setTypeface(typeface);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            System.out.println("App_user_name="+gridItem.getExpense_date());
            // "NA" from the server marks an absent value and is shown as blank text; the same rule
            // applies to every field below.
            if(!(gridItem.getExpense_date()).equals("NA")) {
                holder.textdate.setText(gridItem.getExpense_date());
            } else {
                holder.textdate.setText("");
            }

            if(!(gridItem.getCategory_name()).equals("NA")) {
                holder.textcategoryname.setText("Expense For "+gridItem.getCategory_name());
            } else {
                holder.textcategoryname.setText("");
            }

            if(!(gridItem.getEmployee_name()).equals("NA")) {
                holder.textview_user.setText(gridItem.getEmployee_name());
            } else {
                holder.textview_user.setText("");
            }

            System.out.println("getExpense_verify==" + gridItem.getExpense_verify());

            // Reset before the status branch because a recycled view still carries the label and
            // icon of the row it last showed. A status outside "0" to "3" leaves both blank.
            holder.textamount_verify.setText("");
            holder.image_amount_verify.setBackgroundResource(0);

            // Status "0" is pending and is the only state that shows the approve and reject
            // buttons; "1" (approved) and "3" (rejected) tint the amount and hide the buttons.
            if(!(gridItem.getExpense_verify()).equals("NA")) {

                if (gridItem.getExpense_verify().equals("0")) {
                    holder.textamount_verify.setText("Pending");
                    holder.textamount_verify.setTextColor(Color.parseColor("#1565C0"));
                    holder.image_amount_verify.setBackgroundResource(R.drawable.expense_pending);
                    holder.textViewAmount.setTextColor(holder.amountColor);
                    holder.btn_approve.setVisibility(View.VISIBLE);
                    holder.btn_disapprove.setVisibility(View.VISIBLE);

                }

                else if (gridItem.getExpense_verify().equals("1")) {
                    holder.textamount_verify.setText("Approved");
                    holder.textamount_verify.setTextColor(Color.parseColor("#4CAF50"));
                    holder.image_amount_verify.setBackgroundResource(R.drawable.expense_approved);
                    holder.textViewAmount.setTextColor(Color.parseColor("#4CAF50"));
                    holder.btn_approve.setVisibility(View.GONE);
                    holder.btn_disapprove.setVisibility(View.GONE);
                }

                else if (gridItem.getExpense_verify().equals("2")) {
                    // On hold sets only the label and icon; the amount colour and the button
                    // visibility stay as this view last had them.
                    holder.textamount_verify.setText("On hold");
                    holder.textamount_verify.setTextColor(Color.parseColor("#FF9800"));
                    holder.image_amount_verify.setBackgroundResource(R.drawable.expense_onhold);
                }

                else if (gridItem.getExpense_verify().equals("3")) {
                    holder.textamount_verify.setText("Rejected");
                    holder.textamount_verify.setTextColor(Color.parseColor("#F44336"));
                    holder.image_amount_verify.setBackgroundResource(R.drawable.expense_rejected);
                    holder.textViewAmount.setTextColor(Color.parseColor("#F44336"));
                    holder.btn_approve.setVisibility(View.GONE);
                    holder.btn_disapprove.setVisibility(View.GONE);
                }
            }

            // The amount is shown exactly as the server sent it, commas included.
            if(!(gridItem.getExpense_amount()).equals("NA")) {
                holder.textViewAmount.setText(gridItem.getExpense_amount());
            } else {
                holder.textViewAmount.setText("");
            }

            if(!(gridItem.getExpense_remarks()).equals("NA")) {
                holder.textremarks.setText(gridItem.getExpense_remarks());
            } else {
                holder.textremarks.setText("");
            }

            // The image icon appears only when a path was sent. Tapping it opens ViewExpanseImage
            // with that path.
            if((gridItem.getExpense_image()).equals("NA")) {

                holder.image_view.setVisibility(View.GONE);

            }

            else
            {
                holder.image_view.setVisibility(View.VISIBLE);

                // The listener is replaced on each bind, so a recycled view opens the image of the
                // row it now shows.
                holder.image_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent=new Intent(Admin_ExpensesForTeam.this,ViewExpanseImage.class);
                        intent.putExtra("image_path",gridItem.getExpense_image());
                        startActivity(intent);
                    }
                });

            }

            // Approval sends null remarks. The item is marked approved locally before the request
            // is sent, and the list is rebuilt from the server only after the update succeeds.
            holder.btn_approve.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v)
                {
                    employee_rec=gridItem.getEmployee_recid();
                    expense_rec=gridItem.getExpense_recid();
                    expense_sta="1";
                    remarks=null;
                    isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent)
                    {
                        gridItem.setExpense_verify(expense_sta);
                        new WebserviceExpenseVerify().execute();
                    }
                    else
                    {
                        Toast.makeText(Admin_ExpensesForTeam.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
                    }


                }
            });

            // Reject checks the connection first and only records the target here. The status is
            // applied and the request sent when the remarks are submitted in DialogBoxDisapprove.
            holder.btn_disapprove.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v)
                {
                    isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent)
                    {
                        employee_rec=gridItem.getEmployee_recid();
                        expense_rec=gridItem.getExpense_recid();
                        expense_sta="3";
                        pending_item = gridItem;
                        DialogBoxDisapprove();
                    }
                    else
                    {
                        Toast.makeText(Admin_ExpensesForTeam.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
                    }

                }
            });

            return convertView;
        }



    }



    /**
     * Shows a no-connection notice; OK only dismisses it.
     */
    private void openAlertnet(View view)      {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
        alert.setMessage(Html.fromHtml("<font size='6dp'> Please Check your internet connection.</font>"));
        alert.setIcon(R.drawable.fail);


        alert.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int whichButton) {

            }

        });

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    /**
     * Shown when a task reports the status "timeout"; OK only dismisses it.
     */
    public void showtimeoutalert()      {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alert.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        alert.setIcon(R.drawable.fail);

        alert.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int whichButton) {

            }

        });
        alert.show();

    }
    /**
     * Shown when a task sets statusresult to "server" after any exception, including a response
     * that cannot be parsed.
     */
    public void servererroralert()      {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        alert.setMessage("FieldDesk is unable to reach it's server. Please check internet connection.");
        alert.setIcon(R.drawable.fail);

        alert.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int whichButton) {
            }
        });
        alert.show();
    }

    /**
     * Shown when reportresult is still null, meaning neither task has stored a response.
     */
    public void showfailed()      {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        alert.setMessage(Html.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
        alert.setIcon(R.drawable.fail);
        alert.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int whichButton) {

            }

        });
        alert.show();
    }

    /**
     * Loads one month of the team's expenses. Results go into the task's own fields, which shadow
     * the activity's, and are copied across only in onPostExecute on the main thread, so
     * processFinish never reads arrays from a failed response.
     */
    private class CallWebservice extends AsyncTask<String, Void, Void> {
        // Filled on the background thread and handed to the activity in onPostExecute.
        private String statusresult;
        private JSONArray expense_date,category_name,expense_amount,expense_remarks,
                expense_image,expense_status,expense_recid,employee_name,employee_recid;
        @Override

        protected void onPreExecute() {

            prgDialog.show();

        }

        protected Void doInBackground(String... urls) {
            try {

                String url;

                if(khostname.equals("203.0.113.10/retailer_tracking"))
                {
                    url = "http://203.0.113.10/retailer_tracking/app_services/team_leader_expenses.php";
                }
                else
                {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/team_leader_expenses.php";
                }

                // month_value and select_year come from the spinner listeners; if one has not run
                // yet, the value put here is null.
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("clients_recid",kclientid);
                nameValuePairs.put("team_leader_recid",employee_id);
                nameValuePairs.put("month",month_value);
                nameValuePairs.put("year",select_year);


                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);

                // Writes the static reportresult that WebserviceExpenseVerify also uses. If the
                // request throws, the field keeps the last response either task stored.
                reportresult = APINetworkUtils.makePostRequest(url, nameValuePairs).toString();
                System.out.println("searchresult===" + reportresult);

                try {

                    JSONObject json = new JSONObject(reportresult);

                    statusresult = json.getString("status");
                    // On success all nine arrays must be present, and any other status needs a msg
                    // key; otherwise the get call throws and the response is handled as a server
                    // error.
                    if ("success".equals(statusresult)) {

                        expense_date = json.getJSONArray("expense_date");
                        category_name = json.getJSONArray("category_name");
                        expense_amount = json.getJSONArray("amount");
                        expense_remarks = json.getJSONArray("remarks");
                        expense_image= json.getJSONArray("image");
                        expense_status= json.getJSONArray("expense_status");
                        expense_recid= json.getJSONArray("recid");
                        employee_name= json.getJSONArray("employee_name");
                        employee_recid=json.getJSONArray("employee_recid");





                    }
                    else
                    {
                        msg = json.getString("msg");
                    }

                } catch (JSONException e) {
                    // A body that is not JSON, or that lacks a required key, ends here and is
                    // reported as a server error.
                    prgDialog.dismiss();
                    statusresult = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());

                }
            } catch (Exception e) {
                // Any other exception, including one from the request itself, is also reported as
                // a server error.
                prgDialog.dismiss();
                statusresult = "server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(Void unused) {

            // hide keeps the dialog instance so the next onPreExecute can show it again.
            prgDialog.hide();
            if ("success".equals(statusresult)) {
                Admin_ExpensesForTeam.this.expense_date = expense_date;
                Admin_ExpensesForTeam.this.category_name = category_name;
                Admin_ExpensesForTeam.this.expense_amount = expense_amount;
                Admin_ExpensesForTeam.this.expense_remarks = expense_remarks;
                Admin_ExpensesForTeam.this.expense_image = expense_image;
                Admin_ExpensesForTeam.this.expense_status = expense_status;
                Admin_ExpensesForTeam.this.expense_recid = expense_recid;
                Admin_ExpensesForTeam.this.employee_name = employee_name;
                Admin_ExpensesForTeam.this.employee_recid = employee_recid;
            }
            System.out.println("searchresultsearchresult=" + statusresult);
            // The status decides the branch: "timeout" and "server" show alerts, "failed" shows
            // the empty-state text, and any other value, normally "success", shows the list and
            // total.
            if (reportresult != null) {

                if ("timeout".equals(statusresult)) {
                    showtimeoutalert();
                } else if ("server".equals(statusresult)) {
                    servererroralert();
                } else if ("failed".equals(statusresult)) {
                    // No expenses for the month: the total and the list are hidden and text_image
                    // is shown in their place.
                    relativeLayout_total.setVisibility(View.GONE);
                    text_image.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    text_image.setVisibility(View.GONE);
                    relativeLayout_total.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);

                    processFinish();


                }
            } else {

                showfailed();
            }

        }
    }

    /**
     * Spinner adapter over a list of labels. Every call builds a new TextView and ignores
     * convertView; the closed spinner shows centred 16 sp text beside a down arrow, and drop-down
     * rows are padded 18 sp text.
     */
    public class CustomSpinnerAdapter extends BaseAdapter
            implements SpinnerAdapter {


        private final Context activity;
        private ArrayList<String> asr;


        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        @Override
        public int getCount() {

            return asr.size();
        }

        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, because labels have no other key.
            return position;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(Admin_ExpensesForTeam.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            txt.setTypeface(typeface);
            return txt;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            TextView txt = new TextView(Admin_ExpensesForTeam.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            txt.setTypeface(typeface);

            return txt;

        }

    }

    /**
     * Renders labels the same way as CustomSpinnerAdapter; this one is used for the year list.
     */
    public class CustomSpinnerAdapter1 extends BaseAdapter
            implements SpinnerAdapter {


        private final Context activity;
        private ArrayList<String> asr;


        public CustomSpinnerAdapter1(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        @Override
        public int getCount() {

            return asr.size();
        }

        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(Admin_ExpensesForTeam.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            txt.setTypeface(typeface);
            return txt;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            TextView txt = new TextView(Admin_ExpensesForTeam.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTypeface(typeface);
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;

        }

    }


    /**
     * Fills the month and year lists, selects the current month and year, and attaches listeners
     * that store each choice and start a CallWebservice. Each selection the spinner reports starts
     * its own request.
     */
    private void initCustomSpinner() {
        month_arraylist = new ArrayList<>();
        year_arraylist = new ArrayList<>();

        // The names must match getCurrentMonth's array exactly, because setCurrentMonthSpinner
        // matches by string.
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

        // With a current year of 2025, the loop below adds 2023 to 2025, giving ten entries with
        // 2025 at index 9. In 2022 or earlier the loop adds nothing.
        year_arraylist.add("2016");
        year_arraylist.add("2017");
        year_arraylist.add("2018");
        year_arraylist.add("2019");
        year_arraylist.add("2020");
        year_arraylist.add("2021");
        year_arraylist.add("2022");
        // and each later year up to the current year, which the screen opens on (setCurrentYear)
        for (int y = 2023; y <= Integer.parseInt(getCurrentYear()); y++) {
            year_arraylist.add(String.valueOf(y));
        }





        final CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(this, month_arraylist);
        spn_month.setAdapter(customSpinnerAdapter);
        // Index of the current month's name; for March this is 2.
        spn_month.setSelection(setCurrentMonthSpinner());

        CustomSpinnerAdapter1 customSpinnerAdapter1 = new CustomSpinnerAdapter1(this, year_arraylist);
        spn_year.setAdapter(customSpinnerAdapter1);
        spn_year.setSelection(setCurrentYear());

        spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedItem = adapterView.getItemAtPosition(i).toString();

                String month_name=null;


                // Position i always maps to month i + 1, padded to two digits, so March at index 2
                // becomes "03".
                month_name = month_arraylist.get(i);

                if(month_name.equals("January")) {
                    month_value="01";
                }

                else if(month_name.equals("February")) {
                    month_value="02";
                }

                else if(month_name.equals("March")) {
                    month_value="03";
                }

                else if(month_name.equals("April")) {
                    month_value="04";
                }
                else if(month_name.equals("May")) {
                    month_value="05";
                }
                else if(month_name.equals("June")) {
                    month_value="06";
                }
                else if(month_name.equals("July")) {
                    month_value="07";
                }
                else if(month_name.equals("August")) {
                    month_value="08";
                }
                else if(month_name.equals("September")) {
                    month_value="09";
                }
                else if(month_name.equals("October")) {
                    month_value="10";
                }
                else if(month_name.equals("November")) {
                    month_value="11";
                }
                else if(month_name.equals("December")) {
                    month_value="12";
                }




                // Each month change reloads the list using whatever select_year currently holds.
                new CallWebservice().execute();

            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });

        spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedItem = adapterView.getItemAtPosition(i).toString();

                // The year string is taken straight from the list, for example "2024".
                select_year = year_arraylist.get(i);




                // Each year change reloads the list using the current month_value.
                new CallWebservice().execute();

            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });




    }

    /*************************set current month****************************/
    public static int setCurrentMonthSpinner() {
        // Linear search for the current month's name. It returns that index, or 0 (January) if no
        // entry matches.
        int pos = 0;
        for (int i = 0; i < month_arraylist.size(); i++) {
            String month = getCurrentMonth();
            System.out.println("mnth==" + month);
            System.out.println("month_list======" + month_arraylist.get(i));
            if (month_arraylist.get(i).equals(month)) {
                System.out.println("month_listmonth_listmonth_list==" + month_arraylist.get(i));
                return i;
            }
        }
        return pos;
    }

    /**
     * Calendar.MONTH is zero-based, so it indexes the name array directly: March gives 2 and
     * "March". The names are fixed English strings whatever the device locale, so they match the
     * month list.
     */
    public static String getCurrentMonth() {

        final Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("MMMM", Locale.US);
        String[] strMonths = new String[]{"January", "February", "March", "April",
                "May", "June", "July", "August", "September", "October",
                "November", "December"};
        String which = strMonths[c.get(Calendar.MONTH)];
        return strMonths[c.get(Calendar.MONTH)];
    }

    /*************************set current Year ****************************/
    public static int setCurrentYear() {
        // Returns the index of the current year's string, or 0 (the "2016" entry) if the list does
        // not contain it.
        int pos = 0;
        for (int i = 0; i < year_arraylist.size(); i++) {
            String month = getCurrentYear();
            System.out.println("mnth==" + month);
            System.out.println("month_list======" + year_arraylist.get(i));
            if (year_arraylist.get(i).equals(month)) {
                System.out.println("month_listmonth_listmonth_list==" + year_arraylist.get(i));
                return i;
            }
        }
        return pos;
    }

    /**
     * The current year from the device calendar as a string, such as "2025". It is used both to
     * extend the year list and to find the year's index.
     */
    public static String getCurrentYear() {

        final Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("MMMM", Locale.US);

        String year=String.valueOf(c.get(Calendar.YEAR));
        return year;

    }


    /*********************************************Disapprove Dialog***********************************************************/
    public void DialogBoxDisapprove()
    {

        // create the custom dialog
        final Dialog dialog = new Dialog(Admin_ExpensesForTeam.this);
        dialog.setContentView(R.layout.alertboxwithedittext);
        // The platform title and title divider are looked up by resource name at run time, then
        // moved and recoloured orange; the title text is set to the app name.
        final int divierId =  dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(divierId);
        divider.setTop(170);
        divider.setBackgroundColor(getResources().getColor(R.color.orange));
        final int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
        TextView tv = (TextView) dialog.findViewById(textViewId);
        tv.setTextColor(getResources().getColor(R.color.orange));
        tv.setTextSize(15);
        tv.setText("FieldDesk");

        final EditText edit_search = (EditText) dialog.findViewById(R.id.edit_search);
        TextView text2 = (TextView) dialog.findViewById(R.id.text2);
        text2.setText("Enter Remarks");

        Button btnsubmit = (Button) dialog.findViewById(R.id.btnsubmit);
        edit_search.setHint("Remarks");


        // Any text, including an empty string, is sent as the remarks. The reject status is
        // applied to pending_item, the row captured when its reject button was tapped, and the
        // request reads the ids stored at that time.
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String search_assignto=edit_search.getText().toString();
                remarks=edit_search.getText().toString();

                pending_item.setExpense_verify(expense_sta);
                new WebserviceExpenseVerify().execute();
                // cancel closes the dialog right after the request starts; the progress dialog
                // then covers the wait.
                dialog.cancel();

            }
        });
        dialog.show();
    }
    /**
     * Shows the msg from the last update response.
     */
    public void showSuccess()      {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle(Html.fromHtml("<font size='8dp' >Success</font>"));
        alert.setIcon(R.drawable.success);
        alert.setMessage(msg);

        alert.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int whichButton) {
            }
        });
        alert.show();
    }


    /**
     * Posts a status change for one expense, using the ids, status and remarks that the row
     * buttons stored in activity fields. A success reloads the month so the list shows the
     * server's state.
     */
    private class WebserviceExpenseVerify extends AsyncTask<String, Void, Void>
    {

        @Override
        protected void onPreExecute()
        {

            prgDialog.show();

        }

        @SuppressWarnings("unchecked")
        protected Void doInBackground(String... urls)
        {
            try
            {
                String url;

                // Uses the same host choice as CallWebservice, pointing at update_expenses.php.
                if(khostname.equals("203.0.113.10/retailer_tracking"))
                {
                    url = "http://203.0.113.10/retailer_tracking/app_services/update_expenses.php";
                }
                else
                {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/update_expenses.php";
                }

                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("clients_recid",kclientid);
                nameValuePairs.put("employee_recid",employee_rec);
                nameValuePairs.put("expense_status",expense_sta);
                nameValuePairs.put("recid",expense_rec);
                // Null for an approval; for a rejection, the text typed in the remarks dialog.
                nameValuePairs.put("remarks",remarks);


                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);

                reportresult = APINetworkUtils.makePostRequest(url, nameValuePairs).toString();
                System.out.println("searchresult===" + reportresult);

                try {

                    JSONObject json = new JSONObject(reportresult);

                    // This is the activity's static statusresult, since this task declares no
                    // field of its own. A msg key is required for every status, or the response
                    // counts as a server error.
                    statusresult = json.getString("status");

                    if ("success".equals(statusresult)) {

                        msg = json.getString("msg");

                    }
                    else
                    {
                        msg = json.getString("msg");
                    }

                } catch (JSONException e) {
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

        protected void onPostExecute(Void unused) {

            prgDialog.hide();
            System.out.println("searchresultsearchresult=" + statusresult);
            if (reportresult != null)
            {

                // "failed" shows the server's msg as a toast and does not reload, so the status
                // set on the item beforehand stays on it until the next load.
                if ("timeout".equals(statusresult)) {
                    showtimeoutalert();
                } else if ("server".equals(statusresult)) {
                    servererroralert();
                } else if ("failed".equals(statusresult)) {
                    Toast.makeText(getBaseContext(),msg, Toast.LENGTH_LONG).show();


                } else {
                    // Confirms the update, then reloads the current month so the row's status
                    // comes from the server.
                    showSuccess();
                    new CallWebservice().execute();
                }
            }


            else
            {

                // Reached only while reportresult is null, meaning neither task has stored a
                // response yet.
                showfailed();
            }

        }
    }



}
