/*
 * Runs the dealer-tagging home screen: it resolves the server protocol and domain from the local
 * database, with defaults, and reads branding and account ids from the session. On creation a
 * background Webservice POST fetches the tagged, untagged and total dealer counts. On success
 * Call_Dealer shows the tagged count and animates the total upward on a Timer; on failure the
 * shared statusresult flag picks an alert dialog. Click handlers open dealer-list or new-user
 * screens, passing a data_show_value extra to choose the list, and show a no-internet banner when
 * offline.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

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
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Webservice and LogoutUser build their URLs from protocol, server_domain, kclientid and kuserid,
 * so onCreate must fill these before either one runs.
 */
public class AppChangeActivity extends Activity {
    /**
     * Built with the activity as its context; onCreate reads the stored web service settings
     * through it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(AppChangeActivity.this);
    ProgressDialog prgDialog;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    String protocol, server_domain;
    SessionManager session;
    /**
     * All are read from the session map in onCreate except tag_dealer, which the Webservice
     * response overwrites with total_tagged_dealer.
     */
    String klogo, actionbarcolor, actionbartext_color, khostname, kclientid, kuserid, tag_dealer, submitcolor, activitybuttoncolor;
    DatabaseHandler db;
    /**
     * Counter driven by both count animations; starting at 1 and pre-incremented, the first tick
     * displays 2.
     */
    int _count = 1;
    int count = 0;
    Timer timer;
    StringBuffer buffer;
    ImageView tag_dealer_image, add_dealer_image;
    HttpResponse response;
    String response_result;
    RelativeLayout button, relative_internet;
    HttpClient httpclient;
    HttpPost httppost;
    List<NameValuePair> nameValuePairs;
    /**
     * Filled by Webservice; statusresult stays null on success and becomes "timeout" or "server"
     * on failure, which onPostExecute branches on.
     */
    String tag_un_dealer, dealer, statusresult;
    TextView text_count, text_tag_dealer, text_dealer, text_addContact;
    /**
     * Animation timer shared by place and Call_Dealer; the UI-thread runnable cancels it once the
     * counter passes the total.
     */
    Timer _t;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_change_home_fragment);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        cd = new ConnectionDetector(getApplicationContext());
        // Non-cancelable, so the user cannot dismiss it while the dealer counts load;
        // onPostExecute or an error path dismisses it.
        prgDialog = new ProgressDialog(this);
        // Set Cancelable as False
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        button = (RelativeLayout) findViewById(R.id.button);

        ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);
        /**Internet connection*/
        relative_internet = (RelativeLayout) findViewById(R.id.internet_layout);
        // text_id, text_id3 and text_id5 sit inside the no-internet banner and open settings or
        // retry.
        TextView text_id = (TextView) findViewById(R.id.text_id);
        TextView text_id3 = (TextView) findViewById(R.id.text_id3);
        TextView text_id4 = (TextView) findViewById(R.id.text_id4);
        TextView text_id5 = (TextView) findViewById(R.id.text_id5);
        /**End internet Connection*/
        text_addContact = (TextView) findViewById(R.id.addcontact_id);

        text_count = (TextView) findViewById(R.id.text_count_id);
        text_dealer = (TextView) findViewById(R.id.text_dealer);

        text_tag_dealer = (TextView) findViewById(R.id.text_tag_dealer);
        tag_dealer_image = (ImageView) findViewById(R.id.tag_dealer_image);
        add_dealer_image = (ImageView) findViewById(R.id.add_dealer_image);

        // Html.fromHtml renders the coloured, underlined words so they read as tappable links.
        text_id.setText(Html.fromHtml("No Internet Connection.Make sure  <font color='#1DE9B6'><u>Wi-Fi</u></font>"));
        text_id3.setText(Html.fromHtml("or <font color='#1DE9B6'><u>cellular data</u></font> is turn on then try"));

        /*********** WEB SERVICE NAME *************/
        ArrayList<ArchiveReportItem> loginlist = dbHandler.get_webservice_name();
        // Only the first stored row is used for the domain and protocol.
        if (loginlist.size() > 0) {
            System.out.println("loginsize=="+loginlist.size());
            try
            {
                server_domain=loginlist.get(0).getServer_domain();
                protocol=loginlist.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            }
            catch(Exception e)
            {

            }
        }

        // A null or empty value falls back, so URLs always have a domain and a protocol.
        if(server_domain==null||server_domain.length()==0)
        {
            server_domain="fieldapp.example";
        }
        if(protocol==null||protocol.length()==0)
        {
            protocol="https";
        }

        /*********** SESSION **************/
        // Session Manager
        session = new SessionManager(getApplicationContext());

        // Keys in this map come from the session at login; a missing key yields null.
        HashMap<String, String> user = session.getlogindetails();

        klogo = user.get("klogo");
        actionbarcolor = user.get("actionbarcolor");
        submitcolor = user.get("submitbtoncolor");
        activitybuttoncolor = user.get("activitybuttoncolor");
        actionbartext_color = user.get("actionbartextcolor");
        khostname = user.get("khostname");
        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
      /*********** END **************/

        if(klogo!=null)
        {
            Bitmap imgbitmap = decodeBase64(klogo);
            imageView1.setImageBitmap(imgbitmap);
        }

        // actionbarcolor must be a string Color.parseColor accepts, such as #RRGGBB.
        getActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor(actionbarcolor)));
        // The fixed app title is wrapped in a font tag so it takes the session's text colour.
        getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">"+"renvoNor"+"</font>"));

        text_addContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent theIntent = new Intent(AppChangeActivity.this,AppChangeNewUserActivity.class);
                startActivity(theIntent);
            }
        });

        text_id.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
        });

        text_id3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Targets the phone app's network settings class by explicit name instead of a
                // settings action.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setClassName("com.android.phone", "com.android.phone.NetworkSetting");
                startActivity(intent);
            }
        });

        // text_id5 acts as a retry: connectivity is rechecked on each tap before anything opens.
        text_id5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Online hides the banner, restores the main button and opens the dealer screen
                // with new_user_add set to "0"; offline shows the banner again.
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    relative_internet.setVisibility(View.GONE);
                    button.setVisibility(View.VISIBLE);
                    Intent theIntent = new Intent(AppChangeActivity.this,AppChangeDealerActivity.class);
                    theIntent.putExtra("new_user_add", "0");
                    startActivity(theIntent);
                } else {
                    relative_internet.setVisibility(View.VISIBLE);
                    button.setVisibility(View.GONE);
                }
            }
        });


        // Opens the untagged dealer list only when connected; otherwise the banner replaces the
        // button.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    relative_internet.setVisibility(View.GONE);
                    button.setVisibility(View.VISIBLE);
                    Intent theIntent = new Intent(AppChangeActivity.this, AppChangeDealerActivity.class);
                    theIntent.putExtra("data_show_value", "non-tagged_dealer");
                    startActivity(theIntent);
                }
                else
                {
                    relative_internet.setVisibility(View.VISIBLE);
                    button.setVisibility(View.GONE);
                }
            }
        });

        add_dealer_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent theIntent = new Intent(AppChangeActivity.this,AppChangeNewUserActivity.class);
                startActivity(theIntent);
            }
        });

        // The image and the tagged-count text send the same "tagged-dealer" extra, so both open
        // the same list.
        tag_dealer_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent theIntent = new Intent(AppChangeActivity.this,AppChangeDealerActivity.class);
                theIntent.putExtra("data_show_value", "tagged-dealer");
                startActivity(theIntent);
            }
        });

        // Tapping the animated total opens the full list via "all-dealer".
        text_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent theIntent = new Intent(AppChangeActivity.this,AppChangeDealerActivity.class);
                theIntent.putExtra("data_show_value", "all-dealer");
                startActivity(theIntent);
            }
        });
        text_tag_dealer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent theIntent = new Intent(AppChangeActivity.this,AppChangeDealerActivity.class);
                theIntent.putExtra("data_show_value", "tagged-dealer");
                startActivity(theIntent);
            }
        });

        // Starts the count fetch on each creation; results arrive in onPostExecute on the UI
        // thread.
        new Webservice().execute();
    }

    /**
     * Computes counts from locally stored contacts instead of the server: a contact whose latitude
     * is exactly "NA" counts as untagged, any other as tagged. With five contacts, two of them
     * "NA", the tagged text shows 3 and the total animates to 5. With no contacts it shows 0 and
     * falls back to the Webservice fetch.
     */
    public void place()
    {
        String idd;
        db = new DatabaseHandler(AppChangeActivity.this);
        final List<app_change_DealerDetailes> dealer = db.GET_CONTACT_LIST();
        if(dealer.size()>0)
        {
            System.out.println("dealerdealer=");
            int total_tag=0,total_un_tag=0;
            for(int i=0;i<dealer.size();i++)
            {
                idd=String.valueOf(dealer.get(i).getId());
                String latitude=dealer.get(i).getGps_latitude();
                String longitude=dealer.get(i).getGps_longitude();

                System.out.println("setVisibilitylatitude==yes"+latitude);
                System.out.println("setVisibilitylatitude==yes"+longitude);
                // Each contact's latitude must be non-null, since equals is called on it.
                if(latitude.equals("NA"))
                {
                    total_un_tag++;
                    System.out.println("total_un_tag==total_tag"+total_un_tag);
                }
                else
                {
                    total_tag++;
                    System.out.println("total_tag==total_tag"+total_tag);
                }
            }
            text_tag_dealer.setText("" + total_tag);
           /*Settime*/
            _t = new Timer();
            // First tick after 100 ms, then every 100 ms; with five contacts and _count at 1,
            // ticks show 2, 3, 4 and 5, and the fifth tick pushes it to 6, which cancels the timer
            // and reveals text_dealer.
            _t.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // _count is incremented on the timer thread but read inside the UI runnable,
                    // so the shown value is whatever it holds when the runnable runs.
                    _count++;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (_count <= dealer.size()) {
                                text_count.setText("" + _count);
                            } else {
                                _t.cancel();
                                text_dealer.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }, 100, 100);
        }
        else
        {
            String total_tag="0";
            text_count.setText(""+ total_tag);
            System.out.println("setVisibility==yes");
            new Webservice().execute();
      }
    }

    /**
     * Shows the server's tagged count and animates the server total on a 60 ms timer. dealer must
     * hold a whole number, otherwise Integer.parseInt throws NumberFormatException before any
     * timer starts.
     */
    public void Call_Dealer()
    {
        final int total_dealer = Integer.parseInt(dealer);
        text_tag_dealer.setText("" + tag_dealer);
       /*Settime*/
        _t = new Timer();
        _t.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Capturing the incremented value per tick keeps each UI update tied to its own
                // tick instead of rereading the shared counter later. For a total of 3, ticks show
                // 2 and 3, and the next one (4) cancels the timer and shows text_dealer.
                final int shown = ++_count;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (shown <= total_dealer) {
                            text_count.setText("" + shown);
                        } else {
                            _t.cancel();
                            text_dealer.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }, 60, 60);
    }

    /**
     * Generic failure dialog; its OK button only closes it.
     */
    public void showfailed()
    {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        alert.setMessage(Html.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
        alert.setIcon(R.drawable.fail);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alert.show();
    }


    /**
     * Shown when onPostExecute sees statusresult "timeout", from either connect or read timeouts.
     */
    public void showtimeoutalert()
    {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alert.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        alert.setIcon(R.drawable.fail);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alert.show();
    }

    /**
     * Shown for statusresult "server": non-JSON replies, missing fields, HTTP error statuses or
     * any other exception.
     */
    public void servererroralert()
    {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        alert.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        alert.setIcon(R.drawable.fail);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alert.show();
    }

    /*Image Decoder*/
    public Bitmap decodeBase64(String input) {
        byte[] decodedByte = Base64.decode(input, 0);
        return BitmapFactory
                .decodeByteArray(decodedByte, 0, decodedByte.length);
    }
    // Creating Menu click event
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the ic_down item that onOptionsItemSelected turns into a
        // popup.
        getMenuInflater().inflate(R.menu.admin_popmenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

      /*Service call*/
    private class Webservice extends AsyncTask<String,Void,Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }
        @Override
        protected Void doInBackground(String... params) {
            try {
                final HttpParams httpParams = new BasicHttpParams();
                // Connection and read each give up after 10 seconds, raising
                // ConnectTimeoutException or SocketTimeoutException.
                HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
                HttpConnectionParams.setSoTimeout(httpParams, 10000);
                httpclient = new DefaultHttpClient(httpParams);
                httppost = new HttpPost(protocol+"://www." + server_domain + "/myaccount/app_services/dealer_tagging_details.php");
                nameValuePairs = new ArrayList<NameValuePair>(3);
                nameValuePairs.add(new BasicNameValuePair("clients_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));

                System.out.println("nameValuePairs=" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                BasicResponseHandler myHandler = new BasicResponseHandler();
                // BasicResponseHandler returns the body as a string and throws
                // HttpResponseException for statuses of 300 or above, which lands in the generic
                // catch as "server".
                response_result = httpclient.execute(httppost, myHandler);
                response_result = response_result.toString();
                System.out.println("searchresult==="+response_result);
                try {
                    // For a body like
                    // {"total_tagged_dealer":"4","total_untagged_dealer":"6","total_dealer":"10"}
                    // the tagged text shows 4 and the total animates to 10; a missing key raises
                    // JSONException.
                    JSONObject json = new JSONObject(response_result);
                    tag_dealer = json.getString("total_tagged_dealer");
                    tag_un_dealer = json.getString("total_untagged_dealer");
                    dealer = json.getString("total_dealer");

                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult="server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }
            } catch (ConnectTimeoutException e) {
                prgDialog.dismiss();
                statusresult="timeout";
                Log.e("Errors=",String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            catch (SocketTimeoutException e) {
                prgDialog.dismiss();
                statusresult="timeout";
                Log.e("Error=",String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            catch (Exception e) {
                prgDialog.dismiss();
                statusresult="server";
                Log.e("Error",String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            // A null statusresult means the fetch succeeded and falls through to Call_Dealer; an
            // "NA" value does nothing.
            prgDialog.dismiss();
            System.out.println("searchresultsearchresult=" + response_result);
            if ("timeout".equals(statusresult)) {
                showtimeoutalert();
            } else if ("server".equals(statusresult)) {
                servererroralert();
            } else if ("NA".equals(statusresult)) {

            } else {
                Call_Dealer();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId())
        {
            // Only ic_down is handled here; other items go to the superclass.
            case R.id.ic_down:
                // The action bar view carries the menu item's id, so the popup anchors under that
                // icon.
                View menuItemView = findViewById(R.id.ic_down); // SAME ID AS MENU ID
                PopupMenu popupMenu = new PopupMenu(this, menuItemView);
                popupMenu.inflate(R.menu.app_change_list);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
                {
                    @Override
                    public boolean onMenuItemClick(MenuItem item)
                    {
                        switch (item.getItemId())
                        {
                            case R.id.one:
                                startActivity(new Intent(AppChangeActivity.this, AppChanngeNewActivity.class));
                                break;
                            // Item "three" logs the user out.
                            case R.id.three:
                                LogoutUser();
                                break;
                        }
                        // Returning true marks every popup click as handled, including items with
                        // no case.
                        return true;
                    }
                });

                popupMenu.show();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends a logout POST through Volley; only a JSON reply with status "success" clears the
     * session, while other replies, parse errors and network errors just dismiss the dialog.
     */
    public void LogoutUser()
    {
         /*Progress Show*/
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.show();

        // Client and user ids travel as query parameters, so the POST body built by getParams
        // stays empty.
        String REGISTER_URL = protocol+"://www." +server_domain +"/myaccount/app_services/logout.php?client_recid="+kclientid+"&user_recid="+kuserid;
        System.out.println("REGISTER_URL===" + REGISTER_URL);
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,REGISTER_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response"+response);
                try {

                    JSONObject jsonResponse = new JSONObject(response);
                    System.out.println("jsonResponse===" + jsonResponse);
                    String status = jsonResponse.getString("status");

                    if (status.equals("success")) {
                        session.logoutUser();
                    } else {

                    }
                prgDialog.dismiss();
                } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("stackTarce==" + e);
                prgDialog.dismiss();
           }
           }
        },
        new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ErrorListener");
                prgDialog.dismiss();
            }
        }
        )
        {
            // Performing POST operation:
                @Override
                protected Map<String, String> getParams() throws AuthFailureError
                {
                    Map<String, String> params = new HashMap<String, String>();
                    return params;
            }
        };
        // Add the request to the RequestQueue.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
        System.out.println("ErrorListener");
    }

    @Override
    public void onBackPressed() {

        Intent a = new Intent(Intent.ACTION_MAIN);
        a.addCategory(Intent.CATEGORY_HOME);
        a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(a);

        finish();
        System.exit(0);
    }
}
