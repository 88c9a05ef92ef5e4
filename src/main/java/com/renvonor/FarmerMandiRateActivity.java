/*
 * Shows mandi rates by walking the user through four chained pickers (state, city, mandi, item),
 * each filled from the same server endpoint. onCreate reads the server address and the first
 * stored login row from DatabaseHandler, then starts the first request with actionType "STATE".
 * Each request runs in a fresh webservicecall task, which posts the shared activity fields
 * (actionType, the chosen record ids, the date) and leaves the parsed reply and an outcome string
 * in fields. onPostExecute hands a successful reply to MondiRateWebserviceResult, which fills the
 * matching spinner; that spinner's listener sets the next actionType and starts the next request.
 * The last reply, "ITEM-CATEGORY", fills the three rate values and the date, and the share icon
 * packs them into a plain-text message.
 */
package com.renvonor;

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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FarmerMandiRateActivity extends Activity {

    /**
     * Filled once in onCreate from local storage. protocol and server_domain build the request
     * URL, kclientid and kuserid go into every request, and kusername goes into the share text. If
     * the login row can't be read, these stay null and are sent that way.
     */
    private String kclientid,kuserid,khostname, kdistributor, kretailor, ksubretailor, kusername, employee_id, protocol, server_domain, actionbartext_color, actionbarcolor, farmer_module_status, firebase_database_url, firebase_storage_url;
    /**
     * State shared by the UI thread and the background task. actionType picks both what the next
     * request asks for and how its reply is parsed. The *_recid fields are posted with every
     * request. status carries the outcome from doInBackground to onPostExecute. currentdate comes
     * only from a rate reply and is reused as view_date and in the share text.
     */
    private String status, actionType, currentdate, state_recid, state_name, city_recid, city_name, mandi_recid, mandi_name, item_recid, item_name, share_mandi_rate;

    AutoCompleteTextView edtstate, edtcity, edtmondi, edtitem;
    Spinner sp1_state, sp1_city, sp1_mandi, sp1_item;
    TextView text_lowerrate, text_middle_rate, text_higher_rate, text_lowerrate_value, text_middle_rate_value, text_higher_rate_value,text_rate_date;

    /**
     * Built with the activity as context at construction time; it is queried only in onCreate.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Typeface typeface;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    ProgressDialog prgDialog;
    /**
     * Holds the last successfully parsed reply. It is replaced only on the "success" path and read
     * only when status is "success".
     */
    JSONObject jObj = null;
    /**
     * Rebuilt for every request in doInBackground, so no client or connection settings carry over
     * between requests.
     */
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;

    /**
     * Rebuilt for every request, so each POST carries the field values current when that task
     * runs.
     */
    List<NameValuePair> nameValuePairs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.farmer_mandi_rate_layout);

        // Loaded once and applied to the four edit fields and the six rate labels below.
        typeface = Typeface.createFromAsset(
                getApplicationContext().getAssets(),
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        cd = new ConnectionDetector(getApplicationContext());
        // Non-cancelable, and shown for the whole request. Because it blocks the screen, the user
        // can't pick another spinner entry while a request is running. This keeps actionType
        // unchanged until its reply has been parsed.
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);

        // Only the first row is used. Any exception while reading it is swallowed, so
        // server_domain and protocol may stay null and fall through to the defaults below.
        ArrayList<ArchiveReportItem> webservice_name = dbHandler.get_webservice_name();
        if (webservice_name.size() > 0)
        {
            System.out.println("loginsize==" + webservice_name.size());
            try
            {
                server_domain = webservice_name.get(0).getServer_domain();
                protocol = webservice_name.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e)
            {
            }
        }

        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "sample-host.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        // If the table is empty, login.get(0) throws inside the try below. The exception is
        // swallowed and every login field stays null.
        ArrayList<LoginDetails> login = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login.size());

        try
        {
            kclientid = login.get(0).getClientid();
            kuserid = login.get(0).getUserid();
            System.out.println("dbuserid"+kuserid);
            khostname = login.get(0).getHost();

            firebase_database_url = login.get(0).getFirebase_database_url();
            firebase_storage_url = login.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url=="+firebase_storage_url);

            // Only null triggers the default here, not an empty string, unlike server_domain and
            // protocol above.
            if (firebase_database_url != null) {
                firebase_database_url = firebase_database_url;
            } else {
                firebase_database_url = "https://sample-project.example/";
            }

            if (firebase_storage_url != null) {
                firebase_storage_url = firebase_storage_url;
            } else {
                firebase_storage_url = "gs://sample-project.example";
            }

            System.out.println("khostname==" + khostname);
            kdistributor = login.get(0).getDistributor();
            kretailor = login.get(0).getRetailor();
            ksubretailor = login.get(0).getSubretailor();
            kusername = login.get(0).getUsername();
            employee_id = login.get(0).getEmployee_id();
            farmer_module_status = login.get(0).getFarmer_module_status();
            actionbartext_color = login.get(0).getActionbarcolor_text_color();
            actionbarcolor = login.get(0).getActionbarcolor();
        } catch (Exception e)
        {

        }
        // The stored colour must be a string that Color.parseColor accepts, such as "#RRGGBB".
        // With no stored colour, the action bar keeps its theme background.
        if (actionbarcolor != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
        }
        // The title is wrapped in an HTML font tag so that the stored text colour reaches the
        // action bar through Html.fromHtml.
        getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">renvoNor - Mandi Rates </font>"));

        edtstate = (AutoCompleteTextView) findViewById(R.id.edtstate);
        edtcity = (AutoCompleteTextView) findViewById(R.id.edtcity);
        edtmondi = (AutoCompleteTextView) findViewById(R.id.edtmondi);
        edtitem = (AutoCompleteTextView) findViewById(R.id.edtitem);

        sp1_state = (Spinner) findViewById(R.id.sp1_state);
        sp1_city = (Spinner) findViewById(R.id.sp1_city);
        sp1_mandi = (Spinner) findViewById(R.id.sp1_mandi);
        sp1_item = (Spinner) findViewById(R.id.sp1_item);

        text_lowerrate = (TextView) findViewById(R.id.text_lowerrate);
        text_middle_rate = (TextView) findViewById(R.id.text_middle_rate);
        text_higher_rate = (TextView) findViewById(R.id.text_higher_rate);

        text_lowerrate_value = (TextView) findViewById(R.id.text_lowerrate_value);
        text_middle_rate_value = (TextView) findViewById(R.id.text_middle_rate_value);
        text_higher_rate_value = (TextView) findViewById(R.id.text_higher_rate_value);
        text_rate_date = (TextView) findViewById(R.id.text_rate_date);

        // Kept local because only its click listener is needed after setup.
        TextView text_share_icon = (TextView) findViewById(R.id.text_share_icon);

        edtstate.setTypeface(typeface);
        edtcity.setTypeface(typeface);
        edtmondi.setTypeface(typeface);
        edtitem.setTypeface(typeface);

        text_lowerrate.setTypeface(typeface);
        text_middle_rate.setTypeface(typeface);
        text_higher_rate.setTypeface(typeface);

        text_lowerrate_value.setTypeface(typeface);
        text_middle_rate_value.setTypeface(typeface);
        text_higher_rate_value.setTypeface(typeface);

        text_share_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Built at click time from whatever the fields show now, so it may be sent before
                // any rate has loaded. currentdate is set only by a rate reply; until then, string
                // concatenation renders it as "null". Each entry ends with the platform line
                // separator, and the state name is wrapped in asterisks.
                share_mandi_rate = "Date : "+currentdate+System.getProperty("line.separator")+
                        "Mandi Rate  by : "+kusername+System.getProperty("line.separator")+
                        "State  : *"+edtstate.getText().toString()+"*"+System.getProperty("line.separator")+
                        "City  : "+edtcity.getText().toString()+System.getProperty("line.separator")+
                        "Mandi  : "+edtmondi.getText().toString()+System.getProperty("line.separator")+
                        "Item  : "+edtitem.getText().toString()+System.getProperty("line.separator")+
                        "Lower Rate  : "+text_lowerrate_value.getText().toString()+System.getProperty("line.separator")+
                        "Middle Rate  : "+text_middle_rate_value.getText().toString()+System.getProperty("line.separator")+
                        "Higher Rate  : "+text_higher_rate_value.getText().toString()+System.getProperty("line.separator")+
                        "Mandi Rate created by renvoNor ";
                // The text is prepared first because the confirmation dialog's "yes" button reads
                // share_mandi_rate when it is pressed.
                sharesalesorderid();
            }
        });

        // Only the state list is requested here; every later step is started from a spinner
        // listener. With no connection the screen stays empty, and nothing in this class retries
        // later.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {

            actionType="STATE";
            new webservicecall().execute();

        } else {
            Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs on the UI thread from onPostExecute and branches on the actionType that produced the
     * reply. For the four picker steps, the reply is an object that maps record ids to display
     * names. Each step builds two parallel lists with a placeholder at index 0, so one spinner
     * position indexes both the name and the id.
     */
    private void MondiRateWebserviceResult(JSONObject jsonObject) {

        System.out.print("jsonObject=="+jsonObject);

        if(actionType.equals("STATE"))
        {
            // Keys are taken in the order the JSONObject iterator yields them, and that order
            // becomes the spinner order.
            Iterator<?> iterator1 = jsonObject.keys();
            ArrayList<String> state_recid_list = new ArrayList<String>();
            ArrayList<String> state_name_list = new ArrayList<String>();

            // The placeholder gets an empty id so that the lists stay aligned. For example,
            // {"7":"A","9":"B"} gives names [Select State, A, B] and ids ["", "7", "9"], so
            // picking position 2 sets state_recid to "9".
            state_name_list.add("Select State");
            state_recid_list.add("");
            while (iterator1.hasNext()) {
                String key = (String) iterator1.next();
                System.out.print("JSONObject===="+key);
                state_recid_list.add(key);
                try
                {
                    state_name_list.add(String.valueOf((jsonObject.get(key))));
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            // A new adapter replaces the previous list on every reply. It holds the same
            // state_name_list that the listener below reads, so positions match.
            CustomStateSpinnerAdapter categoryAdapter = new CustomStateSpinnerAdapter(this, state_name_list);
            sp1_state.setAdapter(categoryAdapter);
            // Android calls onItemSelected for the initial selection after an adapter is set. That
            // first call lands on the placeholder at position 0.
            sp1_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    String label = parent.getItemAtPosition(position).toString();
                    state_name = state_name_list.get(position).toString();
                    state_recid = state_recid_list.get(position).toString();
                    System.out.println("state_name===" + state_name);
                    // This check stops the automatic placeholder selection, or a user picking the
                    // placeholder, from firing a request.
                    if (!state_name.equals("Select State")) {
                        edtstate.setText(state_name);

                        isInternetPresent = cd.isConnectingToInternet();
                        if (isInternetPresent) {
                            // actionType must be set before execute because doInBackground reads
                            // it together with the state_recid assigned just above.
                            actionType="CITY";
                            new webservicecall().execute();
                        } else {
                            Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
                        }

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }
        else if(actionType.equals("CITY"))
        {
            // Same pattern as the state step: the reply lists the cities for the state_recid that
            // was sent, with "Select City" and an empty id at index 0.
            Iterator<?> iterator1 = jsonObject.keys();
            ArrayList<String> city_recid_list = new ArrayList<String>();
            ArrayList<String> city_name_list = new ArrayList<String>();

            city_name_list.add("Select City");
            city_recid_list.add("");
            while (iterator1.hasNext()) {
                String key = (String) iterator1.next();
                System.out.print("JSONObject===="+key);
                city_recid_list.add(key);
                try
                {
                    city_name_list.add(String.valueOf((jsonObject.get(key))));
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            // Holds city_name_list itself, so spinner positions line up with city_recid_list in
            // the listener.
            CustomCitySpinnerAdapter categoryAdapter = new CustomCitySpinnerAdapter(this, city_name_list);
            sp1_city.setAdapter(categoryAdapter);
            sp1_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    String label = parent.getItemAtPosition(position).toString();
                    city_name = city_name_list.get(position).toString();
                    city_recid = city_recid_list.get(position).toString();
                    System.out.println("city_name===" + city_name);
                    // Skips the automatic selection of the placeholder, so a request is sent only
                    // for a real city.
                    if (!city_name.equals("Select City")) {

                        edtcity.setText(city_name);
                        isInternetPresent = cd.isConnectingToInternet();
                        if (isInternetPresent) {

                            // Sends the chosen city_recid, with state_recid still set from the
                            // state step, to ask for the mandi list.
                            actionType="MANDI";
                            new webservicecall().execute();
                        } else {
                            Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
                        }

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        else if(actionType.equals("MANDI"))
        {
            // Same pattern again for mandis in the chosen city, with "Select Mandi" at index 0.
            Iterator<?> iterator1 = jsonObject.keys();
            ArrayList<String> mandi_recid_list = new ArrayList<String>();
            ArrayList<String> mandi_name_list = new ArrayList<String>();

            mandi_name_list.add("Select Mandi");
            mandi_recid_list.add("");
            while (iterator1.hasNext()) {
                String key = (String) iterator1.next();
                System.out.print("JSONObject===="+key);
                mandi_recid_list.add(key);
                try
                {
                    mandi_name_list.add(String.valueOf((jsonObject.get(key))));
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            CustomMandiSpinnerAdapter categoryAdapter = new CustomMandiSpinnerAdapter(this, mandi_name_list);
            sp1_mandi.setAdapter(categoryAdapter);
            sp1_mandi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    String label = parent.getItemAtPosition(position).toString();
                    mandi_name = mandi_name_list.get(position).toString();
                    mandi_recid = mandi_recid_list.get(position).toString();
                    System.out.println("mandi_name===" + mandi_name);
                    // Skips the placeholder, so the item request goes out only for a real mandi.
                    if (!mandi_name.equals("Select Mandi")) {

                        edtmondi.setText(mandi_name);
                        isInternetPresent = cd.isConnectingToInternet();
                        if (isInternetPresent) {
                            // Sends mandi_recid to ask for the item list of that mandi.
                            actionType="ITEM";
                            new webservicecall().execute();
                        } else {
                            Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
                        }

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        else if(actionType.equals("ITEM"))
        {
            // Items for the chosen mandi; picking one leads to the rate request instead of another
            // list.
            Iterator<?> iterator1 = jsonObject.keys();
            ArrayList<String> item_recid_list = new ArrayList<String>();
            ArrayList<String> item_name_list = new ArrayList<String>();

            item_name_list.add("Select Item");
            item_recid_list.add("");
            while (iterator1.hasNext()) {
                String key = (String) iterator1.next();
                System.out.print("JSONObject===="+key);
                item_recid_list.add(key);
                try
                {
                    item_name_list.add(String.valueOf((jsonObject.get(key))));
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            CustomItemSpinnerAdapter categoryAdapter = new CustomItemSpinnerAdapter(this, item_name_list);
            sp1_item.setAdapter(categoryAdapter);
            sp1_item.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    String label = parent.getItemAtPosition(position).toString();
                    item_name = item_name_list.get(position).toString();
                    item_recid = item_recid_list.get(position).toString();
                    System.out.println("item_name_name===" + item_name);
                    // Skips the placeholder so that no rate request is sent for "Select Item".
                    if (!item_name.equals("Select Item")) {

                        edtitem.setText(item_name);
                        isInternetPresent = cd.isConnectingToInternet();
                        if (isInternetPresent) {
                            // The rate request sends item_recid and view_date with blank state,
                            // city and mandi ids. Those three stay blank until their own spinner
                            // fires again, which only happens when its selection changes.
                            actionType="ITEM-CATEGORY";
                            state_recid="";
                            city_recid="";
                            mandi_recid="";
                            new webservicecall().execute();
                        } else {
                            Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
                        }

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // A separate if rather than another else-if; it runs only for "ITEM-CATEGORY". This reply
        // holds four arrays, and only element 0 of each is shown.
        if(actionType.equals("ITEM-CATEGORY"))
        {
            try
            {
                // If any array is missing or empty, getJSONArray or getString throws. The catch
                // then leaves the labels not yet set showing their previous values.
                JSONArray lower_rate = jsonObject.getJSONArray("lower_rate");
                JSONArray middle_rate = jsonObject.getJSONArray("middle_rate");
                JSONArray higher_rate = jsonObject.getJSONArray("higher_rate");
                JSONArray rate_date = jsonObject.getJSONArray("rate_date");

                // Stored so that later rate requests send it as view_date and the share text
                // prints it on its Date line.
                currentdate = rate_date.getString(0);
                System.out.print("lower_rate==="+ lower_rate);

                text_lowerrate_value.setText(lower_rate.getString(0));
                text_middle_rate_value.setText(middle_rate.getString(0));
                text_higher_rate_value.setText(higher_rate.getString(0));
                text_rate_date.setText("Mandi rate as on "+rate_date.getString(0));
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

    }

    /**
     * One instance per request, since an AsyncTask can run only once. It reads all of its inputs
     * from activity fields when it runs and reports back through status and jObj instead of its
     * Void result.
     */
    private class webservicecall extends AsyncTask<Void, Void, Void>
    {
        /**
         * Runs on the UI thread before doInBackground, so the blocking dialog is up before any
         * network work starts.
         */
        @Override
        protected void onPreExecute() {
            // Show Progress Dialog
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            String response = null;
            try {
                // Connection and read timeouts are each 10000 ms. Going over either one ends in
                // the "timeout" branch below.
                BasicHttpParams httpParams = new BasicHttpParams();
                int timeoutConnection = 10000;
                HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
                int timeoutSocket = 10000;
                HttpConnectionParams.setSoTimeout(httpParams, timeoutSocket);
                httpclient = new DefaultHttpClient(httpParams);
                httppost = new HttpPost(protocol+"://www."+server_domain+ "/myaccount/app_services/mandi_details.php");

                // Prepare the request parameters
                nameValuePairs = new ArrayList<NameValuePair>(3);
                // Eight form fields are posted; the initial capacity of 3 only sizes the list,
                // which grows as needed. Every step sends all eight, and the server receives
                // whatever the ids hold from earlier steps.
                nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
                nameValuePairs.add(new BasicNameValuePair("actionType", actionType));
                nameValuePairs.add(new BasicNameValuePair("state_recid", state_recid));
                nameValuePairs.add(new BasicNameValuePair("city_recid", city_recid));
                nameValuePairs.add(new BasicNameValuePair("mandi_recid", mandi_recid));
                nameValuePairs.add(new BasicNameValuePair("item_recid", item_recid));
                // currentdate is null until the first rate reply, so earlier requests carry no
                // real date.
                nameValuePairs.add(new BasicNameValuePair("view_date", currentdate));

                System.out.println("nameValuePairs===" + nameValuePairs);
                // Set the request/POST params to the object
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                BasicResponseHandler responseHandler = new BasicResponseHandler();
                // BasicResponseHandler returns the body as a string for 2xx replies and throws for
                // other status codes. That throw lands in the generic catch and is reported as
                // "server".
                response = httpclient.execute(httppost, responseHandler);
                System.out.println("response===" + response);

                try {
                    // A null body, or the literal text "null", is treated as no data and later
                    // produces the "No record found." toast.
                    if (response == null || response.equals("null")) {
                        System.out.print("invalidinvalid");
                        status = "invalid";
                    } else {
                        System.out.print("successsuccesssuccess");
                        // A body that isn't a JSON object throws JSONException here and is
                        // reported as a server error, not as an empty result.
                        jObj = new JSONObject(response);
                        status = "success";
                    }
                    System.out.println("jObj=====" + jObj);
                } catch (JSONException e) {
                    prgDialog.dismiss();
                    status = "server";
                }

            } catch (ConnectTimeoutException e) {
                // The connection was not made within 10 s. This catch must come before the generic
                // Exception catch, or Java rejects it as unreachable.
                prgDialog.dismiss();
                status = "timeout";
            } catch (SocketTimeoutException e) {

                // The connection was made, but no data arrived within the 10 s read timeout. It
                // gets the same "timeout" handling as a failed connect.
                prgDialog.dismiss();
                status = "timeout";
            } catch (Exception e) {
                // Any other failure, such as a non-2xx status or an encoding error, is reported as
                // a server error.
                prgDialog.dismiss();
                status = "server";
            }
            // The outcome travels through status and jObj, which onPostExecute reads on the UI
            // thread.
            return null;
        }

        /**
         * Every path through doInBackground assigns status, so the value checked here always
         * belongs to this request.
         */
        @Override
        protected void onPostExecute(Void result)
        {
            // Dismiss the progress dialog
            prgDialog.dismiss();

            if ("timeout".equals(status))
            {
                // Show Alert Dialog
                showtimeoutalert();
            } else if ("server".equals(status))
            {
                servererroralert();
            } else if ("success".equals(status)) {

                // Only this branch continues the chain. On timeout, server or invalid outcomes the
                // current spinner keeps its old contents and no further request is sent.
                MondiRateWebserviceResult(jObj);
            } else if ("invalid".equals(status))
            {
                // Shown for an empty or literal "null" body; no dialog is used for this case.
                Toast.makeText(getBaseContext(), "No record found.", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Adapter for the mandi spinner. It wraps the name list built in MondiRateWebserviceResult
     * without copying it, and the list's first entry is the placeholder.
     */
    public class CustomMandiSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        /**
         * The list reference is stored as given, so the adapter and the selection listener read
         * the same list.
         */
        public CustomMandiSpinnerAdapter(Context context, ArrayList<String> asr) {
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
         * The id is the position, which the listeners don't use; they read the parallel lists by
         * position.
         */
        public long getItemId(int i) {
            return (long) i;
        }

        /**
         * Builds a fresh row for every call and ignores convertView. Rows are left-aligned and
         * vertically centred, with 14-pixel padding and black text.
         */
        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(FarmerMandiRateActivity.this);
            txt.setPadding(14, 14, 14, 14);
            txt.setTextSize(14);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        /**
         * Closed-spinner view: centred text with the ic_down drawable on its left, so the field
         * looks like a drop-down.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(FarmerMandiRateActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(14, 14, 14, 14);
            txt.setTextSize(14);
            txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down, 0, 0, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }

    /**
     * Same layout and behaviour as CustomMandiSpinnerAdapter, used for the item spinner.
     */
    public class CustomItemSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        /**
         * Keeps the caller's item name list so its positions match item_recid_list.
         */
        public CustomItemSpinnerAdapter(Context context, ArrayList<String> asr) {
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
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(FarmerMandiRateActivity.this);
            txt.setPadding(14, 14, 14, 14);
            txt.setTextSize(14);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        /**
         * Closed view for the item spinner, with the same arrow drawable and centring as the other
         * three adapters.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(FarmerMandiRateActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(14, 14, 14, 14);
            txt.setTextSize(14);
            txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down, 0, 0, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }

    /**
     * Same layout and behaviour as CustomMandiSpinnerAdapter, used for the city spinner.
     */
    public class CustomCitySpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        /**
         * Keeps the caller's city name list so its positions match city_recid_list.
         */
        public CustomCitySpinnerAdapter(Context context, ArrayList<String> asr) {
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
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(FarmerMandiRateActivity.this);
            txt.setPadding(14, 14, 14, 14);
            txt.setTextSize(14);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(FarmerMandiRateActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(14, 14, 14, 14);
            txt.setTextSize(14);
            txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down, 0, 0, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }

    /**
     * Same layout and behaviour as CustomMandiSpinnerAdapter, used for the state spinner.
     */
    public class CustomStateSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        /**
         * Keeps the caller's state name list so its positions match state_recid_list.
         */
        public CustomStateSpinnerAdapter(Context context, ArrayList<String> asr) {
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
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(FarmerMandiRateActivity.this);
            txt.setPadding(14, 14, 14, 14);
            txt.setTextSize(14);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(FarmerMandiRateActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(14, 14, 14, 14);
            txt.setTextSize(14);
            txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down, 0, 0, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }

    /**
     * Shown from onPostExecute when a request times out. The Ok button only closes the dialog, so
     * the user must pick an entry again to send a new request.
     */
    public void showtimeoutalert() {

        android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(this);
        builder1.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder1.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));

        builder1.setIcon(R.drawable.fail);
        builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        android.app.AlertDialog alert1 = builder1.create();
        alert1.show();
    }

    /**
     * Shown for the "server" status, which covers a failed request as well as a reply that isn't
     * JSON. The Ok button only closes the dialog.
     */
    public void servererroralert() {
        android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(this);
        builder1.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder1.setMessage(Html.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection.</font>"));

        builder1.setIcon(R.drawable.fail);
        builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        android.app.AlertDialog alert1 = builder1.create();
        alert1.show();

    }

    /**
     * Asks before sharing and can't be dismissed by tapping outside, so the user must press yes or
     * No.
     */
    public void sharesalesorderid() {
        AlertDialog.Builder downloads2 = new AlertDialog.Builder(this);
        downloads2.setTitle("Share");
        downloads2.setCancelable(false);
        downloads2.setMessage("Want to share this Mandi Rate?");
        downloads2.setPositiveButton("yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog1, int which1) {

                // Sends share_mandi_rate as plain text with the subject "Mandi Rate". The text is
                // read when yes is pressed, after the share icon has just rebuilt it.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Mandi Rate");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, share_mandi_rate);
                // The chooser lets the user pick the target app each time, without a saved
                // default.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }

        });
        downloads2.setNegativeButton("No", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog1, int which1) {

            }

        });
        downloads2.show();
    }

}
