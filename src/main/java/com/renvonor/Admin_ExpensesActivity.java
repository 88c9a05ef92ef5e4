/*
 * Shows one field user's expenses for a chosen month and year, with a total and a menu of other
 * screens about the same user. onCreate reads the server address from the local database, the
 * colours and ids from the session, and the user from the intent extras, then builds the month and
 * year spinners. The spinners' selection listeners start CallWebservice, which posts the client,
 * user, month and year. On success the task copies the reply's seven parallel arrays into the
 * activity and calls processFinish, which fills the list and the total. Each later spinner change
 * or swipe-refresh repeats the request.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DateFormat;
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

/**
 * Keeps the server settings, the selected user and the last fetched arrays in fields shared by
 * onCreate, the spinner listeners, the task and the adapter. Several of these fields are static,
 * so every instance of this screen reads and writes the same copies.
 */
public class Admin_ExpensesActivity extends Activity {
    RadioButton rbexist;
    LinearLayout lineargps,rel,relist,linear1,relno;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    ProgressDialog prgDialog,prg;
    /**
     * Because these are static they outlive one screen. A second instance opened from the bottom
     * sheet overwrites kuserid and the others in its own onCreate. If its extras are absent, the
     * values from the earlier instance stay in place.
     */
    private static String kclientid,kuserid,klogo,kdistributor,kretailor,ksubretailor,kcompanyname,kstarthour,kstophour,kstartminute,khostname,statusresult,dealertype;

    SessionManager session;
    final Context context = this;
    Dialog dialog,dialog1;
    TextView txtdialogtitle,text_image,text_total_amt,txtno,txtcont,txtcontmob,txtcity;
    EditText edtname,edtadress, edtemail, edtcode,edtmobile,edtcity;
    List<NameValuePair> nameValuePairs;
    private String msg;
    CustomBaseAdapter adapter;
    private String server_domain,protocol,searchresult,reportresult;

    private Bitmap bitmap;
    HttpResponse response;
    HttpClient httpclient;
    HttpPost httppost;
    StringBuffer buffer;
    ListView listView,list1;
    List<Expenesitem> rowItems;
    private String status;
    SwipeRefreshLayout mSwipeRefreshLayout;

    Map<String, Integer> mapIndex;
    Uri imageUri;
    /**
     * Parallel arrays from the last successful reply. Index i of all seven describes one expense,
     * and processFinish walks them by the length of expense_date.
     */
    JSONArray expense_date,category_name,expense_amount,expense_recid,expense_remarks,expense_image,expense_status;
    DatabaseHandler dbHandler;
    /**
     * month_value holds the two-digit month sent to the server, "01" to "12". It stays null until
     * the month spinner first reports a selection, and the listeners rely on that to hold back the
     * first request.
     */
    private String actionbarcolor,submitcolor,activitybuttoncolor,month_value;
    private static String actionbartext_color,activitytext_color,submittext_color;
    LinearLayout title,liner_user_information,linearradio;
    private static String employee_id,user_mobile_no;
    private static String select_user_name;
    RelativeLayout relativeLayout_total;
    /**
     * Holds the year text exactly as listed in the year spinner. It stays null until the year
     * spinner first reports a selection.
     */
    private String select_year;
    Spinner spn_month,spn_year;
    static ArrayList<String> month_arraylist,year_arraylist;
    /**
     * The database helper is created here, before onCreate, so it already exists when onCreate
     * reads the stored server settings.
     */
    public Admin_ExpensesActivity() {
        dbHandler = new DatabaseHandler(this);
    }

    /**
     * The views are found before the spinners are built. initCustomSpinner's listeners lead to
     * CallWebservice and processFinish, which touch listView, text_total_amt, text_image and
     * relativeLayout_total.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_expenes);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        cd = new ConnectionDetector(getApplicationContext());

        session = new SessionManager(getApplicationContext());
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);
        listView = (ListView) findViewById(R.id.gridview);

       spn_month = (Spinner) findViewById(R.id.spinnermonth);
       spn_year = (Spinner) findViewById(R.id.spinneryear);
        text_total_amt = (TextView) findViewById(R.id.text_total_amt);
        text_image=(TextView)findViewById(R.id.text_image);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_main_swipe_refresh_layout);

        relativeLayout_total = (RelativeLayout) findViewById(R.id.relative);
        liner_user_information = (LinearLayout) findViewById(R.id.liner_user_information);



        //-------------------------------------Get Local Database-----------------------------

        ArrayList loginsize = dbHandler.get_webservice_name();

        // Only the first stored row supplies server_domain and protocol. A failed cast or getter
        // is swallowed and leaves both null, and the checks below then replace them.
        if (loginsize.size() > 0) {
            System.out.println("loginsize=="+loginsize.size());

            try {
                server_domain = ((ArchiveReportItem) loginsize.get(0)).getServer_domain();
                protocol = ((ArchiveReportItem) loginsize.get(0)).getProtocol();
                System.out.println("server_domain=="+server_domain);
            } catch (Exception e){}
        }
        // Falls back to the built-in domain when nothing usable was stored, including an empty
        // string, so the URL built in CallWebservice always has a host part.
        if ((server_domain == null)||(server_domain.length() == 0)) {

            server_domain = "appserver.example";
        }
        // Applies the same fallback to the scheme: a missing or empty protocol becomes https.
        if ((protocol == null)||(protocol.length() == 0)) {

            protocol = "https";
        }

        // kclientid is sent with every request, khostname decides which URL the task uses, and the
        // colour strings style the action bar.
        HashMap<String, String> user = session.getlogindetails();
        kclientid = user.get("kclientid");
        khostname = user.get("khostname");
        actionbarcolor = user.get("actionbarcolor");
        submitcolor = user.get("submitbtoncolor");
        activitybuttoncolor = user.get("activitybuttoncolor");
        actionbartext_color = user.get("actionbartextcolor");
        activitytext_color = user.get("activitytextcolor");
        submittext_color = user.get("submittextcolor");
        employee_id = user.get("emplyoee_user_id");

        try {
            // getExtras() is null when the screen opens without extras. The catch then leaves the
            // three user fields with whatever an earlier instance stored in them.
            kuserid = getIntent().getExtras().getString("user_recid");
            select_user_name = getIntent().getExtras().getString("user_name");
            user_mobile_no = getIntent().getExtras().getString("user_mobile_no");
        }catch (Exception e){}


        //-----------------------------action bar color change-------------------
        ColorDrawable colorDrawable = new ColorDrawable(
                Color.parseColor(actionbarcolor));
        getActionBar().setBackgroundDrawable(colorDrawable);
        // The title is HTML so that the session's text colour applies. It reads "View Expense - "
        // followed by the selected user's name.
        getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">View Expense" + ' ' + '-' + ' ' + select_user_name + "</font>")); // set the top title
        getActionBar().setIcon(R.drawable.dayicon);

        liner_user_information.setVisibility(View.VISIBLE);
        // Tapping the user strip opens the bottom sheet of related screens for the same user.
        liner_user_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheet();
            }
        });

        // Building the spinners is the step that leads to the first data load, so it comes last,
        // after every view and user field is set.
        initCustomSpinner();

    }

    /**
     * Runs on the UI thread from onPostExecute after the activity's arrays have been replaced. It
     * rebuilds rowItems from scratch with one Expenesitem per index, sets a new adapter and writes
     * the total. Any exception stops it at that step and only prints a message, so the list and
     * total keep what they showed before.
     */
    public void processFinish(){
        try {
            rowItems = new ArrayList<Expenesitem>();
            int expense_value_text=0;

            for (int i = 0; i < expense_date.length(); i++) {

                Expenesitem item = null;
                System.out.println("app_user_nameapp==");
                // Each row takes the i-th value of all seven arrays. Any array shorter than
                // expense_date makes getString throw, and the outer catch ends the method before
                // the adapter is set.
                item = new Expenesitem(expense_date.getString(i), category_name.getString(i),expense_amount.getString(i), expense_remarks.getString(i),expense_image.getString(i), expense_status.getString(i), expense_recid.getString(i));

                rowItems.add(item);
                try {
                    // Commas are stripped before parsing, so "1,250" and "300" add up to 1550. A
                    // value that is not a whole number, such as "12.50" or "NA", hides the total
                    // bar, but the loop keeps adding the remaining amounts.
                    expense_value_text = expense_value_text + Integer.parseInt(expense_amount.getString(i).replaceAll(",",""));
                    System.out.println("expense_amount==" + expense_value_text);
                }
                catch (Exception e){
                    relativeLayout_total.setVisibility(View.GONE);
                }
            }
            adapter = new CustomBaseAdapter(Admin_ExpensesActivity.this, rowItems);
            listView.setAdapter(adapter);
            // The pattern groups digits in threes: 1550 becomes "1,550" and 2500000 becomes
            // "2,500,000".
            DecimalFormat formatter = new DecimalFormat("#,###,###");
            String formatted_expense_value_text = formatter.format(expense_value_text);

            text_total_amt.setText(formatted_expense_value_text);

            mSwipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);
            // The listener is attached again after each successful fill. A pull therefore only
            // reloads once some load has reached this point.
            mSwipeRefreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener(){
                        @Override
                        public void onRefresh() {
                            // The reload waits 2000 ms on a handler of the main thread. It then
                            // stops the refresh spinner and starts a fresh CallWebservice with the
                            // current month_value and select_year.
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            // This method will be executed once the timer is over
                                            mSwipeRefreshLayout.setRefreshing(false);
                                            new CallWebservice().execute();
                                        }
                                    },
                                    2000
                            );
                        }
                    }
            );
        }
        catch(Exception e){
            System.out.println("Exception==");
        }
    }
    /**
     * Builds a no-connection alert whose OK button only closes it.
     */
    private void openAlertnet(View v) {

        final AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(
                Admin_ExpensesActivity.this);
        myAlertDialog.setTitle(Html
                .fromHtml("<font size='8dp' >No Internet Connection</font>"));
        myAlertDialog.setMessage(Html.fromHtml("<font size='6dp'> "
                + "Please Check your internet connection." + "</font>"));
        myAlertDialog.setIcon(R.drawable.fail);
        myAlertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                });
        myAlertDialog.create().show();

    }

    /**
     * Shown by onPostExecute when the reply's status is "timeout". OK only closes the dialog.
     */
    public void showtimeoutalert(){

        final AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(
                Admin_ExpensesActivity.this);
        myAlertDialog.setTitle(Html
                .fromHtml("<font size='8dp' >Connection Timeout</font>"));
        myAlertDialog.setMessage(Html.fromHtml("<font size='6dp'> "
                + "Please check your internet connection." + "</font>"));
        myAlertDialog.setIcon(R.drawable.fail);
        myAlertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                });

        myAlertDialog.show();
    }
    /**
     * Shown by onPostExecute when the status is "server". The task sets that status itself
     * whenever the request or the JSON parsing throws.
     */
    public void servererroralert(){

        final AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(
                Admin_ExpensesActivity.this);
        myAlertDialog.setTitle(Html
                .fromHtml("<font size='8dp' >Sorry!</font>"));
        myAlertDialog.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        myAlertDialog.setIcon(R.drawable.fail);
        myAlertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                });

        myAlertDialog.show();
    }
    /**
     * Shown when reportresult is still null after the task, meaning no reply text has ever been
     * stored.
     */
    public void showfailed() {
        final AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(
                Admin_ExpensesActivity.this);
        myAlertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        myAlertDialog.setMessage(Html.fromHtml("<font size='6dp'>"
                + "Unable to process,Try Again." + "</font>"));
        myAlertDialog.setIcon(R.drawable.fail);
        myAlertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                });
        myAlertDialog.show();
    }
    /**
     * Fetches one month's expenses for the selected user. doInBackground only stores the reply in
     * the task's fields; onPostExecute, on the UI thread, hands them to the activity and chooses the view from statusresult.
     */
    private class CallWebservice extends AsyncTask<String, Void, Void> {

        // Filled on the background thread and handed to the activity in onPostExecute.
        private String statusresult;
        /**
         * These fields shadow the activity fields of the same names. Inside the task the plain
         * names refer to the task's copies, so onPostExecute must qualify the activity's fields
         * with Admin_ExpensesActivity.this.
         */
        private JSONArray expense_date,category_name,expense_amount,expense_recid,expense_remarks,expense_image,expense_status;

        @Override
        protected void onPreExecute() {
            // The dialog stays up until onPostExecute hides it, or until a catch in doInBackground
            // dismisses it.
            prgDialog.show();
        }
        @Override
        protected Void doInBackground(String... params) {
            try {
                String url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")){
                    url = "http://203.0.113.10/retailer_tracking/app_services/user_expense_details.php";
                }else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/user_expense_details.php";
                }

                // The post fields are the client and user ids from onCreate plus month_value and
                // select_year from the spinners, e.g. month "03" for March.
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid",kclientid);
                nameValuePairs.put("user_recid",kuserid);
                nameValuePairs.put("month",month_value);
                nameValuePairs.put("year",select_year);
                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

                String responseText = APINetworkUtils.makePostRequest(url, nameValuePairs);

                // The reply is stored in the activity field, not in the task, so onPostExecute's
                // null check sees whether any reply text has ever arrived. If the request throws,
                // the value from an earlier load is kept.
                reportresult = responseText.toString();

                System.out.println("searchresult===" + reportresult);

                //json data
                try {

                    // A reply that is not a JSON object, or that lacks "status", throws
                    // JSONException. The catch below then marks the status "server".
                    JSONObject jobject = new JSONObject(reportresult);

                    // statusresult belongs to this task and is overwritten only here or in the
                    // catch blocks. onPostExecute reads it on the UI thread after this method returns.
                    statusresult = jobject.getString("status");

                    // Only a "success" reply has its seven arrays read. A missing key throws
                    // JSONException, which also turns the status into "server".
                    if ("success".equals(statusresult)) {
                        expense_date = jobject.getJSONArray("expense_date");
                        category_name = jobject.getJSONArray("category_name");
                        expense_amount = jobject.getJSONArray("amount");
                        expense_remarks = jobject.getJSONArray("remarks");
                        expense_image = jobject.getJSONArray("image");
                        expense_status = jobject.getJSONArray("expense_status");
                        expense_recid = jobject.getJSONArray("recid");

                    }
                    else {

                        // Any other status must still carry "msg". Without it the inner catch
                        // turns the status into "server".
                        msg = jobject.getString("msg");
                    }
                }
                catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }
            } catch (Exception e) {
                // Any other exception from the request or the reading of the reply also ends as
                // "server". In that case reportresult is not updated.
                prgDialog.dismiss();
                statusresult = "server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onPostExecute(Void v) {
            // The arrays are handed to the activity before the view is chosen, because the last
            // branch calls processFinish, which reads the activity's arrays.
            prgDialog.hide();
            // The task's arrays are copied over only for "success". Under any other status the
            // activity keeps the arrays of the previous successful load.
            if ("success".equals(statusresult)) {
                Admin_ExpensesActivity.this.expense_date = expense_date;
                Admin_ExpensesActivity.this.category_name = category_name;
                Admin_ExpensesActivity.this.expense_amount = expense_amount;
                Admin_ExpensesActivity.this.expense_remarks = expense_remarks;
                Admin_ExpensesActivity.this.expense_image = expense_image;
                Admin_ExpensesActivity.this.expense_status = expense_status;
                Admin_ExpensesActivity.this.expense_recid = expense_recid;
            }
            System.out.println("searchresultsearchresult="+statusresult);

            if(reportresult != null) {

                // "timeout" and "server" show alerts. "failed" hides the total and the list and
                // shows text_image. Any other value, "success" included, shows the list and runs
                // processFinish.
                if ("timeout".equals(statusresult)) {
                    showtimeoutalert();
                }
                else if ("server".equals(statusresult)) {
                    servererroralert();
                }
                else if ("failed".equals(statusresult)) {
                    relativeLayout_total.setVisibility(View.GONE);

                    text_image.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);

                }
                else{
                    text_image.setVisibility(View.GONE);
                    relativeLayout_total.setVisibility(View.VISIBLE);
                    // Visible the Total Amt Layout

                    listView.setVisibility(View.VISIBLE);

                    processFinish();
                }
            }else{

                showfailed();
            }
        }
    }
    /**
     * Caches a row's views once per inflated row and is stored in the row's tag, so a reused row
     * skips the findViewById calls.
     */
    class ViewHolder {
        TextView textViewAmount,textcategoryname,textdate,textremarks,textamount_verify;
        ImageView image_view,image_amount_verify;

    }

    /**
     * Binds rowItems to listView. processFinish creates a new adapter for each load rather than
     * updating the old one.
     */
    public class CustomBaseAdapter extends BaseAdapter {

        Context context;
        List<Expenesitem> gridItems;
        TextView txtname, txtemail,txtmobile,txtcode;


        public CustomBaseAdapter(Context context, List<Expenesitem> gridItems) {
            super();
            this.context = context;
            this.gridItems=gridItems;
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
            // Returns the first index whose item equals the one at position, which is the position
            // itself unless an earlier item compares equal.
            return gridItems.indexOf(getItem(position));
        }

        /**
         * Reuses convertView when one is given, then sets each view from the item at position. It
         * also attaches both click listeners again, so a reused row acts on its current item.
         */
        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {

            ViewHolder holder = null;
            LayoutInflater inflater;

            final Expenesitem gridItem = (Expenesitem) getItem(position);

            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Rows are reused, so a field equal to "NA" below clears its view instead of keeping
            // the text of the row it last showed. The same holds for the status badge when the
            // code is not 0 to 3.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.viewexpenses_item, null);
                holder = new ViewHolder();
                holder.textViewAmount = (TextView) convertView.findViewById(R.id.textView8);
                holder.textcategoryname = (TextView) convertView.findViewById(R.id.textView5);
                holder.textdate = (TextView) convertView.findViewById(R.id.textdate);
                holder.textremarks = (TextView) convertView.findViewById(R.id.remarksid);
                holder.image_view = (ImageView) convertView.findViewById(R.id.image);
                holder.image_amount_verify = (ImageView) convertView.findViewById(R.id.image_amount_verify);
                holder.textamount_verify = (TextView) convertView.findViewById(R.id.amount_verify);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            System.out.println("App_user_name="+gridItem.getExpense_date());
            // Every text field treats "NA" as the server's empty marker and shows nothing for it.
            if (!gridItem.getExpense_date().equals("NA")) {

                holder.textdate.setText(gridItem.getExpense_date());

            } else {
                holder.textdate.setText("");
            }
            if (!gridItem.getCategory_name().equals("NA")) {

                // The category is shown with a prefix, so "Travel" becomes "Expense For Travel".
                holder.textcategoryname.setText("Expense For "+gridItem.getCategory_name());

            } else {
                holder.textcategoryname.setText("");
            }
            System.out.println("getExpense_verify=="+gridItem.getExpense_verify());
            // Status codes map as "0" Pending, "1" Approved, "2" On hold, "3" Rejected. Any other
            // value leaves the badge empty.
            holder.textamount_verify.setText("");
            // Resource 0 clears the badge image. Together with the cleared text above, this resets
            // the badge before the status is checked.
            holder.image_amount_verify.setBackgroundResource(0);
            if (!gridItem.getExpense_verify().equals("NA")) {
                if(gridItem.getExpense_verify().equals("0")) {

                    holder.textamount_verify.setText("Pending");
                    holder.textamount_verify.setTextColor(Color.parseColor("#1565C0"));  //Darker Blue
                    holder.image_amount_verify.setBackgroundResource(R.drawable.expense_pending);
                }
                else if(gridItem.getExpense_verify().equals("1")){

                    holder.textamount_verify.setText("Approved");
                    holder.textamount_verify.setTextColor(Color.parseColor("#4CAF50"));  //Green
                    holder.image_amount_verify.setBackgroundResource(R.drawable.expense_approved);
                }
                else if(gridItem.getExpense_verify().equals("2")){

                    holder.textamount_verify.setText("On hold");
                    holder.textamount_verify.setTextColor(Color.parseColor("#FF9800"));  //Orange
                    holder.image_amount_verify.setBackgroundResource(R.drawable.expense_onhold);
                }
                else if(gridItem.getExpense_verify().equals("3")){

                    holder.textamount_verify.setText("Rejected");
                    holder.textamount_verify.setTextColor(Color.parseColor("#F44336"));  //Red
                    holder.image_amount_verify.setBackgroundResource(R.drawable.expense_rejected);
                }
            }
            if (!gridItem.getExpense_amount().equals("NA")) {

                holder.textViewAmount.setText(gridItem.getExpense_amount());

            } else {
                holder.textViewAmount.setText("");
            }
            if (!gridItem.getExpense_remarks().equals("NA")) {

                holder.textremarks.setText(gridItem.getExpense_remarks());

            } else {
                holder.textremarks.setText("");
            }
            // "NA" means the expense has no image, so the thumbnail is hidden. Otherwise the
            // thumbnail is shown and opens ViewExpanseImage with the item's path under
            // "image_path".
            if (gridItem.getExpense_image().equals("NA")) {

                holder.image_view.setVisibility(View.GONE);

            }else {
                holder.image_view.setVisibility(View.VISIBLE);
                holder.image_view.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(Admin_ExpensesActivity.this, ViewExpanseImage.class);
                        // sending data to new activity
                        i.putExtra("image_path", gridItem.getExpense_image());
                        startActivity(i);

                    }
                });
            }
            // The same three user extras are passed whichever row is tapped; no expense id goes
            // with them.
            convertView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Row taps open the approval screen for the same member.
                    Intent i = new Intent(Admin_ExpensesActivity.this, Admin_ExpensesAprroveActivity.class);
                    i.putExtra("user_recid", kuserid);
                    i.putExtra("user_name", select_user_name);
                    i.putExtra("user_mobile_no", user_mobile_no);
                    startActivity(i);
                }
            });

            return convertView;
        }

    }

    /**
     * Fills the static month and year lists, attaches the two adapters, selects the current month
     * and year, and then attaches the listeners. setCurrentMonthSpinner and setCurrentYear search
     * these lists, so the lists must be filled before those calls.
     */
    private void initCustomSpinner() {



        //Spinner(s) Initialization


        month_arraylist = new ArrayList<>();
        // The lists are static and rebuilt on every call, so each new instance of the screen
        // replaces the lists that a previous instance used.
        year_arraylist = new ArrayList<>();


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

        // Every year from 2016 to the current one, which the screen opens on (setCurrentYear)
        for (int y = 2016; y <= Integer.parseInt(getCurrentYear()); y++) {
            // When the current year is 2016 plus n, the list holds n+1 entries and the current
            // year is the last one.
            year_arraylist.add(String.valueOf(y));
        }

        CustomSpinnerAdapter spinnerArrayAdapter = new CustomSpinnerAdapter(this, month_arraylist);
        spn_month.setAdapter(spinnerArrayAdapter);
        // Selects the index of the current month, from 0 for January to 11 for December.
        spn_month.setSelection(setCurrentMonthSpinner());

        CustomSpinnerAdapter1 spinnerArrayAdapter1 = new CustomSpinnerAdapter1(this, year_arraylist);
        spn_year.setAdapter(spinnerArrayAdapter1);
        // The listeners below are attached after these initial selections. Each spinner still
        // reports its first selection once laid out, and that starts the first load. Each
        // listener starts a request only once the other spinner has a value, so entry makes a
        // single request.
        spn_year.setSelection(setCurrentYear());



        spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // On selecting a spinner item

                String item = parent.getItemAtPosition(pos).toString();
                // The name is looked up by position in month_arraylist, so the chain below equals
                // pos + 1 padded to two digits. Position 2, "March", gives "03".
                String beat= month_arraylist.get(pos);
                if(beat.equals("January")) {
                    month_value="01";
                }
                else if(beat.equals("February")) {
                    month_value="02";
                }
                else if(beat.equals("March")) {
                    month_value="03";
                }
                else if(beat.equals("April")) {
                    month_value="04";
                }
                else if(beat.equals("May")) {
                    month_value="05";
                }
                else if(beat.equals("June")) {
                    month_value="06";
                }
                else if(beat.equals("July")) {
                    month_value="07";
                }
                else if(beat.equals("August")) {
                    month_value="08";
                }
                else if(beat.equals("September")) {
                    month_value="09";
                }
                else if(beat.equals("October")) {
                    month_value="10";
                }
                else if(beat.equals("November")) {
                    month_value="11";
                }
                else if(beat.equals("December")) {
                    month_value="12";
                }


                // Starts a load only once the year is known. After both spinners have reported
                // once, every month change sends a new request.
                if (select_year != null) {
                    new CallWebservice().execute();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // On selecting a spinner item
                String item = parent.getItemAtPosition(pos).toString();
                // Records the year text exactly as listed, and the request sends it unchanged.
                select_year = year_arraylist.get(pos);

                if (month_value != null) {
                    new CallWebservice().execute();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }

    //------------------------------current month and year selection--------------

    public static int setCurrentMonthSpinner() {
        // Searches linearly for the current month's name and returns its index, or 0 (January)
        // when no entry matches. month_arraylist must already be filled, or reading its size
        // throws.
        for (int i = 0; i < month_arraylist.size(); i++) {

            String currentmonth = getCurrentMonth();
            System.out.println("mnth=="+currentmonth);
            System.out.println("month_list======"+month_arraylist.get(i));
            if (month_arraylist.get(i).equals(currentmonth)) {
                System.out.println("month_listmonth_listmonth_list=="+month_arraylist.get(i));
                return i;
            }
        }
        return 0;
    }

    /**
     * Uses a fixed table of English names indexed by Calendar.MONTH, which runs from 0 to 11. The
     * result therefore matches month_arraylist whatever the device language.
     */
    public static String getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        //for getting the current month  names
        DateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.US);
        String[] monthname=new String[]{"January","February","March","April","May","June","July","August","September","October","November","December"};
        String month_name=monthname[calendar.get(Calendar.MONTH)];
        return month_name = monthname[calendar.get(Calendar.MONTH)];
    }

    /**
     * Runs the same search over year_arraylist and returns 0, the first listed year, when the
     * current year is absent.
     */
    public static int setCurrentYear() {

        for (int i = 0; i < year_arraylist.size(); i++) {
            String currentmonth = getCurrentYear();
            System.out.println("mnth=="+currentmonth);
            System.out.println("month_list======"+year_arraylist.get(i));
            if (year_arraylist.get(i).equals(currentmonth)) {
                System.out.println("month_listmonth_listmonth_list=="+year_arraylist.get(i));
                return i;
            }
        }
        return 0;

    }

    /**
     * Returns the device clock's year as plain decimal text, the same form in which String.valueOf
     * filled year_arraylist, so equals can match them.
     */
    public static String getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.US);
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }
    /**
     * Spinner adapter for the month list. getView draws the closed spinner as centred 16sp text
     * with a down-arrow drawable on the right. getDropDownView draws each open row as 18sp black
     * text with 16-pixel padding. Both build a new TextView on every call and ignore convertView.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context, ArrayList<String> list) {
            this.asr = list;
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
        public long getItemId(int i) {
            // The position doubles as the item id.
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(Admin_ExpensesActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);

            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(Admin_ExpensesActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);

            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }
    /**
     * Draws the same views as CustomSpinnerAdapter and is attached to the year spinner.
     */
    public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter1(Context context, ArrayList<String> list) {
            this.asr = list;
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
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(Admin_ExpensesActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);

            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(Admin_ExpensesActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);

            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }

    /**
     * Builds a new bottom sheet on each tap, with the selected user's name in text_name and the
     * asset font on the menu labels. Each icon starts another admin screen for the same user,
     * passing name, recid and mobile number; the attendance screen gets only name and recid.
     */
    private void showBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(Admin_ExpensesActivity.this);
        bottomSheetDialog.setContentView(R.layout.view_bottomsheet);

        ImageView bottom_visit_image = (ImageView) bottomSheetDialog.findViewById(R.id.visit_image);
        ImageView bottom_image_user_profile = (ImageView) bottomSheetDialog.findViewById(R.id.image_user_profile);
        ImageView bottom_attendance = (ImageView) bottomSheetDialog.findViewById(R.id.attendance);
        ImageView bottom_travel_path = (ImageView) bottomSheetDialog.findViewById(R.id.travel_path);

        ImageView bottom_orders_admin = (ImageView) bottomSheetDialog.findViewById(R.id.orders_admin);
        ImageView bottom_image_admin = (ImageView) bottomSheetDialog.findViewById(R.id.image_admin);
        ImageView bottom_expense_admin = (ImageView) bottomSheetDialog.findViewById(R.id.expense_admin);
        ImageView bottom_payments_admin = (ImageView) bottomSheetDialog.findViewById(R.id.payments_admin);

        TextView text_name_bottom = (TextView) bottomSheetDialog.findViewById(R.id.text_name);
        TextView bottom_image_user_text = (TextView) bottomSheetDialog.findViewById(R.id.image_user__text);
        TextView bottom_attendance_text = (TextView) bottomSheetDialog.findViewById(R.id.attendance_text);
        TextView bottom_travel_path_text = (TextView) bottomSheetDialog.findViewById(R.id.travel_path_text);
        TextView bottom_visit_image_text = (TextView) bottomSheetDialog.findViewById(R.id.visit_image_text);
        TextView bottom_orders_admin_text = (TextView) bottomSheetDialog.findViewById(R.id.orders_admin_text);
        TextView bottom_payments_admin_text = (TextView) bottomSheetDialog.findViewById(R.id.payments_admin_text);
        TextView bottom_image_camera_text = (TextView) bottomSheetDialog.findViewById(R.id.image_camera_text);
        TextView bottom_expense_admin_text = (TextView) bottomSheetDialog.findViewById(R.id.expense_admin_text);
        TextView bottom_notification_admin_text = (TextView) bottomSheetDialog.findViewById(R.id.notification_admin_text);

        // The font is loaded from assets again each time the sheet opens.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Quicksand_Regular.otf");
        text_name_bottom.setText(select_user_name);
        bottom_image_user_text.setTypeface(custom_font);
        bottom_attendance_text.setTypeface(custom_font);
        bottom_travel_path_text.setTypeface(custom_font);
        bottom_visit_image_text.setTypeface(custom_font);
        bottom_orders_admin_text.setTypeface(custom_font);
        bottom_image_camera_text.setTypeface(custom_font);
        bottom_expense_admin_text.setTypeface(custom_font);
        bottom_notification_admin_text.setTypeface(custom_font);
        bottom_payments_admin_text.setTypeface(custom_font);


        bottom_image_user_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Admin_ExpensesActivity.this, AdminUserprofile.class);
                i.putExtra("user_name", select_user_name);
                i.putExtra("user_recid", kuserid);
                i.putExtra("user_mobile_no", user_mobile_no);
                startActivity(i);
            }
        });
        bottom_attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Admin_ExpensesActivity.this, AdminAttendanceActivity.class);
                i.putExtra("user_name", select_user_name);
                i.putExtra("user_recid", kuserid);
                startActivity(i);
            }
        });
        bottom_travel_path.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Admin_ExpensesActivity.this, AdminLocationActivity.class);
                i.putExtra("user_name", select_user_name);
                i.putExtra("user_recid", kuserid);
                i.putExtra("user_mobile_no", user_mobile_no);
                startActivity(i);
            }
        });
        bottom_visit_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Admin_ExpensesActivity.this, AdminVisitSample.class);
                i.putExtra("user_name", select_user_name);
                i.putExtra("user_recid", kuserid);
                i.putExtra("user_mobile_no", user_mobile_no);
                startActivity(i);
            }
        });

        bottom_orders_admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Admin_ExpensesActivity.this, AdminUserSalesOrder.class);
                i.putExtra("user_name", select_user_name);
                i.putExtra("user_recid", kuserid);
                i.putExtra("user_mobile_no", user_mobile_no);
                startActivity(i);
            }
        });

        bottom_payments_admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Admin_ExpensesActivity.this, AdminPaymentActivity.class);
                i.putExtra("user_name", select_user_name);
                i.putExtra("user_recid", kuserid);
                i.putExtra("user_mobile_no", user_mobile_no);
                startActivity(i);
            }
        });

        bottom_image_admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Admin_ExpensesActivity.this, AdminImageActivity.class);
                i.putExtra("user_name", select_user_name);
                i.putExtra("user_recid", kuserid);
                i.putExtra("user_mobile_no", user_mobile_no);
                startActivity(i);
            }
        });

        // Starts a new instance of this same screen with the current user's extras. That instance
        // rebuilds the shared static lists and user fields in its own onCreate.
        bottom_expense_admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Admin_ExpensesActivity.this, Admin_ExpensesActivity.class);
                i.putExtra("user_name", select_user_name);
                i.putExtra("user_recid", kuserid);
                i.putExtra("user_mobile_no", user_mobile_no);
                startActivity(i);
            }
        });
        bottomSheetDialog.show();
    }

}
