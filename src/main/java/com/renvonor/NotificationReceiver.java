/*
 * Handles notification broadcasts; when the intent carries inline reply text under
 * "NotificationReply", it shows a confirmation notification, takes a registration id from the
 * stored logins and, if the intent names a target token, forwards the reply as a Firebase Cloud
 * Messaging v1 data message. Control runs from onReceive to prepNotification, which builds the
 * JSON body, to sentNotification, which queues a Volley POST whose headers obtain an OAuth token
 * through getAccessToken. The instance fields for context, reply text and registration id carry
 * state from onReceive into these helpers, so the helpers depend on onReceive having set them
 * first. Separately, an int extra equal to 101 shows a help toast.
 */
package com.renvonor;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.auth.oauth2.GoogleCredentials;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationReceiver extends BroadcastReceiver {
    Context context_activity;
    CharSequence noti_message;
    String reg_id;
    DatabaseHandler dbHandler;
    /**
     * Static so one Volley queue is reused across receiver instances; it is built from the
     * application context rather than the receiver's context.
     */
    private static RequestQueue requestQueue;

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("remoteInput22=====");
        this.context_activity = context;
        //Receive the notification text
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        // RemoteInput results are null when the broadcast did not come from a reply action, so the
        // whole reply path is skipped then.
        if (remoteInput != null) {
            System.out.println("nameinputinput222=====");
            noti_message = remoteInput.getCharSequence("NotificationReply");
            System.out.println("name222=====" + noti_message);

            //Sending reply to a notification
            NotificationCompat.Builder repliedNotification =
                    new NotificationCompat.Builder(context, "SimplifiedCodingChannel")
                            .setSmallIcon(android.R.drawable.ic_menu_info_details)
                            .setContentTitle("Hey Thanks ");
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Fixed id 200, so a later reply replaces this confirmation instead of adding another.
            mNotificationManager.notify(200, repliedNotification.build());

            String notification_reply_id = intent.getStringExtra("notification_reply_id");
            System.out.println("TTTnotification_reply_id=====" + notification_reply_id);

            //Getting regid from DB
            dbHandler = new DatabaseHandler(context_activity);
            try {
                // Only the first login's registration id is used, because the loop breaks after
                // one pass; with an empty list or a thrown exception reg_id keeps its earlier
                // value, null on a fresh instance, and JSONObject.put with null then drops the
                // reg_id key.
                ArrayList<LoginDetails> loginList = dbHandler.Getlogindetails();
                System.out.println("loginsize==" + loginList.size());
                for (int i = 0; i < loginList.size(); i++) {
                    reg_id = loginList.get(i).getRegId();
                    break;
                }
            } catch (Exception e) {
            }

            // With no target token nothing is sent, even though the confirmation notification is
            // already shown.
            if (notification_reply_id != null) {
                //Sending notification reply notification through FCM
                prepNotification(notification_reply_id);
            }
        }


        System.out.println("getIntExtragetIntExtra=====");
        // Defaults to -1 when the extra is absent, so only an explicit 101 triggers the toast.
        int Keyintenthelp = intent.getIntExtra("keyintenthelp", -1);
        if (Keyintenthelp == 101) {
            Toast.makeText(context, "You Clicked Help", Toast.LENGTH_LONG).show();
        }
    }



    //---------------------------------FCM1------------------------------

    private void prepNotification(String token) {
        System.out.println("prepNotificationtoken===" + token);
        // Nests as {"message": {"token": ..., "data": {...}}}, the FCM v1 body shape; sending only
        // a data block leaves display to the receiving app.
        JSONObject parent = new JSONObject();
        JSONObject msg = new JSONObject();

        JSONObject data = new JSONObject();
        try {
            // Pattern gives day, abbreviated month, four-digit year and 24-hour time, using the
            // device's default locale and time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
            Date currDate = new Date();
            String date = formatter.format(currDate);
            data.put("notification_category", "admin");
            data.put("message", noti_message);
            data.put("title", "renvoNor");
            data.put("image", "");
            data.put("timestamp", date);
            data.put("reg_id", reg_id);

            msg.put("token", token);
            msg.put("data", data);
            parent.put("message", msg);

            if (token != null) {
                sentNotification(parent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("JSONException===" + e);
        }
    }

    //----------------------------FCM2-------------------------------------------
    private void sentNotification(JSONObject parent) {
        JsonObjectRequest jsonOReq = new JsonObjectRequest(Request.Method.POST,
                "https://fcm.googleapis.com/v1/projects/YOUR_PROJECT_ID/messages:send",
                parent, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("printStackTrace22===" + String.valueOf(error));
                error.printStackTrace();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Volley calls getHeaders on its network thread, so the blocking token fetch stays
                // off the main thread; if the fetch throws, the request still goes out without an
                // Authorization header.
                String accessToken = null;
                Map<String, String> header = new HashMap<>();
                try {
                    accessToken = getAccessToken();
                    System.out.println("getAccessToken2222===");
                    header.put("Authorization", "Bearer " + accessToken);
                    System.out.println("AuthorizationToken2222===");
                } catch (IOException e) {
                    e.printStackTrace();
                    System.out.println("IOException===" + e);
                }
                header.put("Content-Type", "application/json");
                return header;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        // Created lazily on first send and kept in the static field afterwards.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context_activity.getApplicationContext());
        }
        int socketTime = 30000;
        // Each attempt waits up to 30000 ms (30 seconds); retry count and backoff multiplier are
        // Volley's defaults.
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTime, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonOReq.setRetryPolicy(retryPolicy);
        requestQueue.add(jsonOReq);
        // Shown right after queueing, before any response arrives.
        Toast.makeText(context_activity, "message sent successfully.", Toast.LENGTH_LONG).show();
    }

    //-----------------------------FCM3--------------------------------
    private String getAccessToken() throws IOException {

        GoogleCredentials googleCredentials;
        // Try-with-resources closes the raw resource stream once the credentials are parsed and
        // scoped to AllConstants.SCOPES.
        try (InputStream credentialsStream = context_activity.getResources().openRawResource(R.raw.service_account)) {
            googleCredentials = GoogleCredentials.fromStream(credentialsStream).createScoped(Arrays.asList(AllConstants.SCOPES));
        }
        // Nothing is cached here, so each send loads the credentials again and refreshes for a new
        // token over the network.
        googleCredentials.refresh();
        Log.i("TAGggg", "getAccessToken: refreshed");
        return googleCredentials.getAccessToken().getTokenValue();
    }

}
