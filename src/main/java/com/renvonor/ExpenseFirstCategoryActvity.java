/*
 * Shows a screen with two expense groups, tour expenses and other expenses, and fills each with a
 * comma-separated list of category names. On create it reads the server domain, protocol and login
 * details from the local database, falling back to defaults. It then starts one background task
 * that posts the client id for tour categories, and either a second task for extra categories or,
 * when offline with a cached list, reads those names from the database. The background work writes
 * into shared fields (status, json_category_name and the two StringBuilders), and the UI thread
 * reads them in onPostExecute. Tapping tour expenses forwards the downloaded JSON array to the
 * next screen. Tapping other expenses requires connectivity.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpenseFirstCategoryActvity extends AppCompatActivity {
    /**
     * Apache HTTP client and request used only by get_expense_categories; both are reassigned on
     * every run of that task.
     */
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    /**
     * Tour expense categories from the last successful response; stays null until a "success"
     * status is parsed, and the tour click handler treats null or empty as not yet synced.
     */
    JSONArray json_category_name;
    /**
     * Accumulates tour category names as "name, " pairs; onPostExecute strips the final two
     * characters.
     */
    StringBuilder buildername = new StringBuilder();
    /**
     * Accumulates extra category names, either from the offline database cache or from a
     * GetCategory response. In onCreate these two sources are exclusive: the task only starts when
     * the cache is empty or the device is online.
     */
    StringBuilder builder_expense_name = new StringBuilder();
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Typeface typeface,typeface_bold;
    ProgressDialog prgDialog;
    /**
     * Filled once in onCreate from the database. status is written by get_expense_categories on
     * its background thread and read in its onPostExecute.
     */
    private String kclientid,kuserid,kusername,server_domain,protocol,khostname,status,firebase_database_url,firebase_storage_url,employee_id;
    TextView text_tour_expense_category,text_expense_category_name,text_check_internet;
    ConnectionDetector cd;
    /**
     * Refreshed from ConnectionDetector right before each use, so it reflects the moment of the
     * check, not the time the activity was created.
     */
    Boolean isInternetPresent = false;
    DatabaseHandler db;
    /**
     * category_arrayname is the field GetCategory's background work fills and its onPostExecute
     * reads; the Volley method declares its own local of the same name.
     */
    private String REGISTER_URL,category_arrayname;
    /**
     * Sets fonts and views, resolves server and login settings, wires the two click handlers, then
     * starts the data loads. get_expense_categories is always started; extra categories come from
     * the network or from the cache, depending on connectivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expense_first_category_layout);

        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        cd = new ConnectionDetector(getApplicationContext());
        TextView toolbar_text = (TextView) findViewById(R.id.text_toolbar);
        toolbar_text.setTypeface(typeface);

        text_check_internet = (TextView)findViewById(R.id.text_check_internet);
        TextView tour_expense = (TextView)findViewById(R.id.tour_expense);
        text_tour_expense_category = (TextView)findViewById(R.id.tour_expense_category);
        TextView exepense_category = (TextView)findViewById(R.id.expense_category);
        text_expense_category_name = (TextView)findViewById(R.id.expense_category_name);
        RelativeLayout rel_tour_expense = (RelativeLayout)findViewById(R.id.rel_tour_expense);
        RelativeLayout rel_other_expense = (RelativeLayout)findViewById(R.id.rel_other_expense);

        tour_expense.setTypeface(typeface_bold);
        exepense_category.setTypeface(typeface_bold);
        text_tour_expense_category.setTypeface(typeface);
        text_expense_category_name.setTypeface(typeface);
        text_check_internet.setTypeface(typeface);

        // Only the first stored row is used. If reading it throws, the catch leaves the values
        // null so the defaults below take over.
        ArrayList<ArchiveReportItem> data = dbHandler.get_webservice_name();
        if (data.size() > 0)
        {
            System.out.println("loginsize=="+data.size());
            try {
                server_domain = data.get(0).getServer_domain();
                protocol = data.get(0).getProtocol();
                System.out.println("server_domain=="+server_domain);
            }
            catch (Exception e){

            }
        }
        // Both null and empty values fall back, so the URL builders further down always have a
        // domain and a protocol.
        if ( server_domain == null || server_domain.length() == 0) {
            server_domain = "fieldapp.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        ArrayList<LoginDetails> login = dbHandler.Getlogindetails();
        System.out.println("loginsize=="+login.size());
        // If no login row exists, get(0) throws and the catch leaves every login field null. The
        // tasks later call khostname.equals, which then throws inside their own try blocks.
        try{
            kusername = login.get(0).getUsername();
            kclientid = login.get(0).getClientid();
            kuserid = login.get(0).getUserid();
            System.out.println("dbuserid"+kuserid);
            khostname = login.get(0).getHost();
            firebase_database_url = login.get(0).getFirebase_database_url();
            firebase_storage_url = login.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url=="+firebase_database_url +"firebase_storage_url=="+firebase_storage_url);
            // Only a null stored value is replaced by the fixed default; an empty string is kept
            // as it is.
            if (firebase_database_url != null) {
                firebase_database_url = firebase_database_url;
            } else {
                firebase_database_url = "https://fieldapp-project.firebaseio.example/";
            }
            if (firebase_storage_url != null) {
                firebase_storage_url = firebase_storage_url;
            } else {
                firebase_storage_url = "gs://fieldapp-project.appspot.example";
            }
            employee_id = login.get(0).getEmployee_id();
        }
        catch (Exception e){

        }

        // Works offline because it needs only the array already downloaded by
        // get_expense_categories, passed on as its JSON string form.
        rel_tour_expense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if ( json_category_name != null && json_category_name.length() != 0){
                    Intent it = new Intent(ExpenseFirstCategoryActvity.this, TourExpenseActivity.class);
                    it.putExtra("json_category_name",String.valueOf(json_category_name));
                    startActivity(it);
                }
                else {
                    Toast.makeText(ExpenseFirstCategoryActvity.this, "Please sync tour expense category.", Toast.LENGTH_LONG).show();
                }

            }
        });
        // Connectivity is checked at tap time, so a connection that returns after the activity
        // opened is accepted.
        rel_other_expense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent)
                {

                    Intent it = new Intent(ExpenseFirstCategoryActvity.this, ExpensesActivity.class);
                    startActivity(it);
                }
                else {
                    openAlertnet();
                }

            }
        });

        // AsyncTask runs onPreExecute synchronously inside execute(), so prgDialog is assigned
        // here, before GetCategory starts. GetCategory's error path relies on prgDialog being
        // non-null.
        new get_expense_categories().execute();

        // Second handler on the same context, used for the cached expense categories below.
        db = new DatabaseHandler(this);
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent)
        {
            // Online: hide the warning banner and fetch the extra categories from the server.
            text_check_internet.setVisibility(View.GONE);
            text_check_internet.setText("");
            new GetCategory().execute();

        }
        else
        {
            // Offline: fall back to the categories cached in the local database.
            ArrayList<Expenesitem> expense_array_from_db = db.Get_Expense_Category();
            System.out.println("expense_array_from_db"+expense_array_from_db.size());
            if (expense_array_from_db.size()>0) {
                for (int i = 0; i < expense_array_from_db.size(); i++) {
                    String id =  String.valueOf(expense_array_from_db.get(i).getId());
                    String Enameid =  expense_array_from_db.get(i).getExpense_category_recid();
                    System.out.println("expense_category_recid"+Enameid);
                    String Ename =  expense_array_from_db.get(i).getCategory_nam();
                    System.out.println("EnameEnameEname"+Ename);
                    String pic_madetory =  expense_array_from_db.get(i).getExpense_category_pic();
                    String is_employee_associate= expense_array_from_db.get(i).getIs_employee_associate();
                    String  assign_value = expense_array_from_db.get(i).getAssign_value();
                    System.out.println("pic_madetory"+pic_madetory+"is_employee_associate"+is_employee_associate);
                    // Only the name is shown; the other per-row values are read but not stored.
                    // Example: cached names "Food" and "Taxi" build "Food, Taxi, " (12 chars), and
                    // trimming 2 gives "Food, Taxi".
                    builder_expense_name.append(Ename);
                    builder_expense_name.append(", ");
                }
                String cached_names = builder_expense_name.toString();
                text_expense_category_name.setText(cached_names.length() >= 2 ? cached_names.substring(0, cached_names.length() - 2) : cached_names);
            }
            else {
                // The cache is empty, so a network fetch is attempted even though no connection
                // was detected.
                new GetCategory().execute();
            }
            // The banner is shown in both offline cases, whether or not cached names were found.
            text_check_internet.setVisibility(View.VISIBLE);
            text_check_internet.setText("renvoNor could not detect active internet connection on your device. renvoNor app requires an active internet connection to submit your expenses. Please check your internet connection and try again.");

        }

    }

    /**
     * Shown by get_expense_categories when its status is "timeout". The OK button only closes the
     * dialog.
     */
    public void showtimeoutalert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(ExpenseFirstCategoryActvity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog alertDialog = builder.show();
    }

    /**
     * Shown by get_expense_categories when its status is "server", which covers any non-timeout
     * failure in the request, including HTTP error codes.
     */
    public void servererroralert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ExpenseFirstCategoryActvity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        builder.setIcon(R.drawable.fail);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog alertDialog = builder.show();
    }


    /**
     * Builds a custom dialog from custom_alert_box, showing only the single-OK row and hiding the
     * approve/disapprove row; OK cancels the dialog.
     */
    public void openAlertnet() {
        final Dialog dialog = new Dialog(ExpenseFirstCategoryActvity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView status = (TextView)dialog.findViewById(R.id.text_status);
        TextView status_msg = (TextView)dialog.findViewById(R.id.text_status_msg);
        TextView yes_btn = (TextView)dialog.findViewById(R.id.text_yes_btn);
        TextView no_btn = (TextView)dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout)dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout)dialog.findViewById(R.id.len_ok);

        // The layout holds both button rows. Hiding the two-button row leaves only the OK button
        // visible.
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView ok_btn = (TextView)dialog.findViewById(R.id.text_ok_btn);

        ImageView image = (ImageView)dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.cancel_red);

        status.setTypeface(typeface_bold);
        yes_btn.setTypeface(typeface);
        no_btn.setTypeface(typeface);
        status_msg.setTypeface(typeface);

        status.setText("No Internet");
        status_msg.setText("renvoNor could not detect active internet connection on your device. renvoNor app requires an active internet connection to submit your expenses. Please check your internet connection and try again.");


        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Fetches tour expense categories. onPreExecute shows the progress dialog, doInBackground
     * posts and parses on a worker thread while recording an outcome in status, and onPostExecute
     * maps that status to UI.
     */
    private class get_expense_categories extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute()
        {
            // Stored in the field rather than a local so the other task's error path can also
            // dismiss it.
            prgDialog = new ProgressDialog(ExpenseFirstCategoryActvity.this);
            prgDialog.setMessage("Please wait...");
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                HttpParams httpParams = new BasicHttpParams();
                // 10 * 1000 = 10000 ms, used both to establish the connection and to wait between
                // data packets.
                int some_reasonable_timeout = 10 * 1000;
                HttpConnectionParams.setConnectionTimeout(httpParams,
                        some_reasonable_timeout);
                HttpConnectionParams.setSoTimeout(httpParams, some_reasonable_timeout);
                httpclient=new DefaultHttpClient(httpParams);
                try {
                    // Create a new HttpClient and Post Header
                    httpclient=new DefaultHttpClient(httpParams);
                    if (khostname.equals("203.0.113.10/retailer_tracking")) {
                        httppost = new HttpPost("http://" + "203.0.113.10/retailer_tracking" + "/app_services/get_expense_categories.php");

                    }
                    else {
                        httppost = new HttpPost(protocol+"://www." + server_domain
                                + "/myaccount" + "/app_services/get_expense_categories.php");

                    }

                    // Add your data
                    nameValuePairs = new ArrayList<NameValuePair>(2);
                    // The server is sent only the client id as a form-encoded POST field.
                    nameValuePairs.add(new BasicNameValuePair("clients_recid",kclientid));
                    System.out.println("nameValuePairs"+nameValuePairs);
                    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                    // Execute HTTP Post Request
                    // Response handler
                    ResponseHandler<String> handler = new BasicResponseHandler();
                    String response=null;
                    // BasicResponseHandler returns the body for 2xx responses and throws for
                    // status 300 or above; that exception lands in the generic catch and sets
                    // status to "server".
                    String result = httpclient.execute(httppost, handler);
                    response = result;
                    System.out.println("response==="+response);


                    try {
                        // status comes from the response itself. Any value other than "success"
                        // leaves json_category_name and buildername untouched, and onPostExecute
                        // then shows "No record found.".
                        JSONObject reader = new JSONObject(response);
                        status = reader.getString("status");
                        System.out.println("statusresult=="+status);
                        if(status.equals("success")){
                            json_category_name = reader.getJSONArray("expense_category");
                            System.out.println("json_category_name=="+json_category_name);
                            // Each array element is read as a plain string name, unlike the
                            // extra-category response, which holds objects.
                            for (int i = 0; i < json_category_name.length(); i++) {
                                String employee_name = json_category_name.getString(i);
                                buildername.append(employee_name);
                                buildername.append(", ");
                            }
                        } else {
                            System.out.println("elseelse");
                        }

                    } catch (JSONException e) {
                        // Malformed JSON, or a missing status key, leaves status as it was (null
                        // on a first run), which leads to the "No record found." toast.
                        prgDialog.dismiss();
                    }

                } catch (ConnectTimeoutException e) {
                    prgDialog.dismiss();
                    status ="timeout";
                }  catch (SocketTimeoutException e) {
                    prgDialog.dismiss();
                    status ="timeout";
                } catch (Exception e) {
                    prgDialog.dismiss();
                    status = "server";
                }
            }catch (Exception e) {
                status ="timeout";
            }


            return null;
        }
        @Override
        protected void onPostExecute(Void paramResult) {
            // Dismissed here as well, so the dialog closes even on the path where no catch block
            // ran.
            prgDialog.dismiss();

            // Checking the literal first means a null status falls through to the final else
            // without throwing.
            if ("timeout"
                    .equals(status) || "server"
                    .equals(status)) {
                if ("timeout".equals(status)) {
                    showtimeoutalert();
                } else {
                    servererroralert();
                }
            }
            else if ( "success"
                    .equals(status)) {
                // Example: elements "Travel" and "Hotel" give "Travel, Hotel, ", which is shown as
                // "Travel, Hotel".
                String arrayname = buildername.toString();
                System.out.println("arraynamearrayname=="+arrayname);
                // drop the trailing ", " separator
                String result = arrayname.length() >= 2 ? arrayname.substring(0, arrayname.length() - 2) : arrayname;
                text_tour_expense_category.setText(result);

            }
            else
            {
                Toast.makeText(ExpenseFirstCategoryActvity.this,
                        "No record found.", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Volley variant of the extra-category fetch. It builds the client and user ids into the query
     * string of a POST request and updates the view straight from the response callback.
     */
    public void GetCategory() {

        // Unlike the task versions, the non-default branch uses http plus the stored host name
        // rather than the protocol and server domain.
        if (khostname.equals("203.0.113.10/retailer_tracking")) {
            REGISTER_URL ="http://" +  "203.0.113.10/retailer_tracking" + "/app_services/get_extra_category.php?client_recid=" + kclientid + "&user_recid=" + kuserid ;
        }
        else {
            REGISTER_URL = "http://" + khostname + "/app_services/get_extra_category.php?client_recid=" + kclientid + "&user_recid=" + kuserid ;
        }
        System.out.println("REGISTER_URL======="+ REGISTER_URL);


        // Volley delivers both listeners on the main thread, so the TextView can be set directly
        // here without onPostExecute.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, REGISTER_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response" + response);

                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            System.out.println("jsonResponse==="+jsonResponse);
                            // Each element must be an object with all five keys. A missing key
                            // throws JSONException, skipping the rest of the loop and leaving the
                            // view unchanged, although the names appended so far remain in the
                            // builder.
                            JSONArray categrynamearray = jsonResponse.getJSONArray("extra_category");
                            System.out.println("categrynamecategrynamecategryname"+categrynamearray);
                            for (int i = 0; i < categrynamearray.length(); i++) {
                                JSONObject c = categrynamearray.getJSONObject(i);
                                System.out.println("c====="+c);
                                String category_recid = c.getString("category_recid");
                                String  category_name = c.getString("category_name");
                                String pic_mandatory = c.getString("pic_mandatory");
                                String is_employee_associate = c.getString("is_employee_associate");
                                String assign_value = c.getString("assign_value");

                                builder_expense_name.append(category_name);
                                builder_expense_name.append(", ");
                                System.out.println("employee_name=="+ category_name);

                            }

                            // Appends to the shared builder, so names from any earlier run stay in
                            // front.
                            String category_arrayname=builder_expense_name.toString();
                            System.out.println("category_arrayname=="+category_arrayname);
                            String final_value = category_arrayname.length() >= 2 ? category_arrayname.substring(0, category_arrayname.length() - 2) : category_arrayname;
                            text_expense_category_name.setText(final_value);



                        } catch (JSONException e) {
                            e.printStackTrace();
                            System.out.println("stackTarce=="+e);
                        }
                        System.out.println("JSONException");

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println("ErrorListener");
                    }
                })
        {
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<String, String>();

                return params;
            }
        };

        // A new request queue is created on every call.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
        System.out.println("ErrorListener");
    }

    /**
     * Worker-thread fetch of extra expense categories. doInBackground stores the joined names in
     * category_arrayname, and onPostExecute copies them to the view when they are non-null. It has
     * no onPreExecute work, so it shows no dialog of its own.
     */
    private class GetCategory extends AsyncTask<Void, Void, Void> {



        @Override
        protected void onPreExecute()
        {
        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
                Date date = new Date();
                dateFormat.format(date);
                String REGISTER_URL;
                // Same host choice as get_expense_categories, but pointing to
                // get_extra_category.php.
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    REGISTER_URL =  "http://" +  "203.0.113.10/retailer_tracking" + "/app_services/get_extra_category.php" ;
                }
                else {
                    REGISTER_URL = protocol+"://www." + server_domain
                            + "/myaccount" + "/app_services/get_extra_category.php";
                }
                System.out.println("url=="+ REGISTER_URL);

                // Both ids are sent as POST parameters through APINetworkUtils.makePostRequest,
                // whose returned string is parsed below.
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);

                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
                String response=null;

                response =APINetworkUtils.makePostRequest(REGISTER_URL,nameValuePairs);

                System.out.println("response=="+response);


                try {
                    // The response shape matches the Volley variant: an "extra_category" array of
                    // objects.
                    JSONObject jsonResponse = new JSONObject(response);
                    System.out.println("jsonResponse==="+jsonResponse);
                    JSONArray categrynamearray = jsonResponse.getJSONArray("extra_category");
                    System.out.println("categrynamecategrynamecategryname"+categrynamearray);
                    // getString on each of the five keys means an entry missing any of them throws
                    // JSONException and ends the loop early; category_arrayname is then not
                    // assigned.
                    for (int i = 0; i < categrynamearray.length(); i++) {
                        JSONObject c = categrynamearray.getJSONObject(i);
                        System.out.println("c====="+c);
                        String category_recid = c.getString("category_recid");
                        String  category_name = c.getString("category_name");
                        String pic_mandatory = c.getString("pic_mandatory");
                        String is_employee_associate = c.getString("is_employee_associate");
                        String assign_value = c.getString("assign_value");

                        builder_expense_name.append(category_name);
                        builder_expense_name.append(", ");
                        System.out.println("employee_name=="+ category_name);

                    }

                    // Stored in the field so onPostExecute, on the UI thread, can read it after
                    // this worker-thread method returns.
                    category_arrayname=builder_expense_name.toString();
                    System.out.println("category_arrayname=="+category_arrayname);
                    // Drops the trailing ", " separator. Example: "Fuel, Parking, " becomes "Fuel,
                    // Parking".
                    category_arrayname = category_arrayname.substring(0, category_arrayname.length() - 2);

                }  catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("stackTarce=="+e);
                }

            } catch (Exception e) {
                prgDialog.dismiss();
                e.printStackTrace();
            }


            return null;
        }
        @Override
        protected void onPostExecute(Void paramResult) {
            System.out.println("onPostExecutecategory_arrayname===="+category_arrayname);
            if (category_arrayname != null)
            {
                text_expense_category_name.setText(category_arrayname);
            }

        }
    }


    /**
     * Back does not just pop this screen. It opens MainActivity with NEW_TASK and CLEAR_TASK,
     * which finishes every activity in the current task, this one included, before MainActivity
     * starts.
     */
    @Override
    public void onBackPressed()
    {
        Intent it = new Intent(ExpenseFirstCategoryActvity.this, MainActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(it);

    }
}
