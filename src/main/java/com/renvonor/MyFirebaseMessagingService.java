package com.renvonor;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.BatteryManager;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.renvonor.Chat.ChatActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives push messages in two payload shapes: a nested "data" JSON and a flat map. It runs
 * category-specific sync actions, stores each message locally, and raises a system notification.
 * Fields persist across messages for the life of the service instance.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingService";

    private NotificationUtils notificationUtils;
    Intent resultIntent;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private DatabaseReference mDatabase;
    SessionManager session;
    String khostname, kuserid, employee_id, firebase_database_url, firebase_storage_url;
    String batterypercent;
    String end_day_falg_value, dayclose_datetime, dayclose_datetime_asia, mark_dayover_date, timezone, timezone_date_time;
    String monthString;
    /**
     * Indexed by month number minus one, so 1 maps to "January".
     */
    String[] str_month = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    String notification_category;
    String messageSenderId;
    String mode;
    String notification_reply_regid;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        System.out.println("remoteMessage11111======" + remoteMessage);

        ArrayList<LoginDetails> con_login_detailes = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + con_login_detailes.size());
        try {
            session = new SessionManager(getApplicationContext());
            // With no login row, get(0) throws. The empty catch then skips the defaults below, and
            // the fields keep their earlier values, which are null on a new service instance.
            this.khostname = con_login_detailes.get(0).getHost();
            this.firebase_database_url = con_login_detailes.get(0).getFirebase_database_url();
            this.firebase_storage_url = con_login_detailes.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
            // The defaults apply only when the stored row exists but holds no URL.
            // FirebaseDatabase.getInstance is later opened with these values.
            if (firebase_database_url == null) {
                this.firebase_database_url = "https://YOUR_PROJECT_ID.firebaseio.com/";
            }
            if (firebase_storage_url == null) {
                this.firebase_storage_url = "gs://YOUR_PROJECT_ID.appspot.com";
            }

            this.employee_id = con_login_detailes.get(0).getEmployee_id();
            this.kuserid = con_login_detailes.get(0).getUserid();
            System.out.println("khostname" + khostname);
        } catch (Exception e) {

        }

        Log.e(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage == null)
            return;

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            String getTitle = remoteMessage.getNotification().getTitle();
            String getBody = remoteMessage.getNotification().getBody();
            System.out.println("getTitlegetBody===" + getTitle + "===" + getBody);
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            System.out.println("Data Payload: " + remoteMessage.getData().toString());

            try {
                JSONObject json = null;
                String response = remoteMessage.getData().toString();
                System.out.println("response===" + response);
                // The map's toString output, not real JSON, is handed to the parser. The fallback
                // to NewhandleDataMessage runs if this constructor throws or if the parsed object
                // has no "data" object.
                json = new JSONObject(response.toString());
                System.out.println("json===" + json);
                if (!json.has("data")) {
                    throw new JSONException("No data object");
                }
                handleDataMessage(json);
            } catch (Exception e) {
                Log.e(TAG, "Exception2222222: " + e.getMessage());
                Map<String, String> message = remoteMessage.getData();
                String msg2 = message.get("message");
                System.out.println("msg2===" + msg2);
                NewhandleDataMessage(message);

            }

        }
    }

    /**
     * Only a foreground app gets the local broadcast. In the background, this method does nothing.
     */
    private void handleNotification(String message) {
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            System.out.println("pushNotification==" + message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
        }
    }

    private void handleDataMessage(JSONObject json) {
        System.out.println("handleDataMessage==");

        Log.e(TAG, "push json: " + json.toString());

        String message;
        try {

            // The JSON path expects {"data": {...}}. Every getString below throws JSONException
            // when its key is absent, so all six keys (title, message, notification_category,
            // image, timestamp, fid) must be present. Otherwise nothing is stored, shown or acted
            // on.
            JSONObject data = json.getJSONObject("data");

            String title = data.getString("title");
            message = data.getString("message");

            String notification_category = data.getString("notification_category");
            System.out.println("messagemessage" + message + notification_category);
            String imageUrl = data.getString("image");
            String timestamp = data.getString("timestamp");
            String fid = data.getString("fid");
            System.out.println("notification_category===" + notification_category);

            Log.e(TAG, "messagemessage: " + title);
            Log.e(TAG, "message: " + message);
            Log.e(TAG, "imageUrl: " + imageUrl);
            Log.e(TAG, "timestamp: " + timestamp);

            // Category actions run before the notification is stored or shown. An exception here
            // that is not caught locally ends the method at the catches below, so nothing is
            // stored.
            if (notification_category != null) {
                if (notification_category.equals("OFFLINE_DEALER_SYNC")) {
                    Offlinedealerupdate();
                } else if (notification_category.equals("DAYPLAN_UPDATE")) {
                    GetFirebase_data_showSync();
                } else if (notification_category.equals("ATTENDANCE_NOTIFICATION")) {

                } else if (notification_category.equals("CHECK-IN")) {

                } else if (notification_category.equals("CHECK-OUT")) {
                    if (fid != null && fid.length() != 0) {
                        // On the JSON path, CHECK-OUT removes the local visit keyed by fid. The
                        // map path uses reg_id instead.
                        dbHandler.Delete_Visit(fid);
                    }
                } else if (notification_category.equals("ON_DEMAND_LOC")) {
                    try {
                        System.out.println("myservicecall====");
                        // The tracker not running: its start takes the fix.
                        if (!Myservice.isServiceRunning) startService(new Intent(this, Myservice.class));
                        Myservice obj = new Myservice();
                        obj.callgps();
                    } catch (Exception e) {
                        System.out.println("Exception====:");
                    }
                } else if (notification_category.equals("APP_CHECK_GPS_ON_OFF")) {
                    ServiceCall30Minuts();
                } else if (notification_category.equals("APP_CLEAR_DATA")) {

                } else if (notification_category.equals("APP_DAYOVER")) {
                    try {
                        System.out.println("APP_DAYOVER====");
                        Markdayclose();
                    } catch (Exception e) {
                        System.out.println("APP_Exception====:");
                    }

                }
            }
            if (imageUrl != null && imageUrl.length() != 0) {
                try {
                    System.out.println("imageUrlimageUrl");
                    // A null bitmap, from an IOException or undecodable data, makes compress
                    // throw. The catch then stores the row with the literal "null" as image, so a
                    // failed download never drops the notification.
                    Bitmap bitmap = getBitmapFromURL(imageUrl);
                    ByteArrayOutputStream stream =
                            new ByteArrayOutputStream();
                    // Quality 100 is ignored for PNG, which is lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    // Base64.DEFAULT inserts line breaks into the encoded string. Whatever reads
                    // the stored image must decode with a compatible flag.
                    String encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    System.out.println("temptemptemp" + timestamp);
                    // Any message with an image is stored as "Alert", whatever its category.
                    Notificatiocdetails tem = new Notificatiocdetails(1, title, message, timestamp, "Alert", encodedImage);
                    dbHandler.addNotification(tem);

                } catch (Exception e) {
                    Notificatiocdetails tem = new Notificatiocdetails(1, title, message, timestamp, "Alert", "null");
                    dbHandler.addNotification(tem);
                }
            } else {

                System.out.println("isEmpty");

                // Without an image, the stored type follows the category. ATTENDANCE_NOTIFICATION
                // becomes "ATTENDANCE", CHECK-IN and CHECK-OUT become "visit", and TEAMLEADER
                // keeps its own name and fid. Everything else becomes "Alert".
                if (notification_category.equals("ATTENDANCE_NOTIFICATION")) {

                    Notificatiocdetails tem = new Notificatiocdetails(1, title, message, timestamp, "ATTENDANCE", "null");
                    dbHandler.addNotification(tem);
                } else if (notification_category.equals("CHECK-IN")) {

                    Notificatiocdetails tem = new Notificatiocdetails(1, title, message, timestamp, "visit", "null");
                    dbHandler.addNotification(tem);
                } else if (notification_category.equals("CHECK-OUT")) {
                    Notificatiocdetails tem = new Notificatiocdetails(1, title, message, timestamp, "visit", "null");
                    dbHandler.addNotification(tem);
                } else if (notification_category.equals("TEAMLEADER")) {

                    Notificatiocdetails tem = new Notificatiocdetails(1, title, message, timestamp, notification_category, "null", fid, "");
                    dbHandler.addNotification(tem);
                } else {
                    Notificatiocdetails tem = new Notificatiocdetails(1, title, message, timestamp, "Alert", "null");
                    dbHandler.addNotification(tem);
                }

            }

            // In the foreground, listeners receive an in-process "pushNotification" broadcast
            // carrying message, title and category. The calls below then raise a system
            // notification as well.
            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                // app is in foreground, broadcast the push message

                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", message);
                pushNotification.putExtra("title", title);
                pushNotification.putExtra("notification_category", notification_category);

                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

                NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
                System.out.println("NotificationUtils");
                System.out.println("notification_category" + notification_category);
                if (notification_category != null && notification_category.equals("manager")) {
                    showNotificationforManger(title, message, timestamp, resultIntent, imageUrl, notification_category);
                } else if (notification_category.equals("TEAMLEADER")) {
                    if (imageUrl != null && imageUrl.length() != 0) {
                        Notificatiocdetails tem = new Notificatiocdetails(1, title, message, timestamp, notification_category, "null", fid, "");
                        dbHandler.addNotification(tem);
                    }
                    AllNotificationShow(title, message, timestamp, resultIntent, imageUrl, notification_category);
                } else if (notification_category != null && notification_category.equals("admin")) {
                    System.out.println("notification_categorymessage" + notification_category + message + title);
                    showNotificationforManger(title, message, timestamp, resultIntent, imageUrl, notification_category);

                } else {

                    AllNotificationShow(title, message, timestamp, resultIntent, imageUrl, notification_category);
                }

            } else {
                System.out.println("MainActivityNotificationUtils");
                // In the background, a second "Alert" row is stored in addition to the one written
                // above.
                Notificatiocdetails tem = new Notificatiocdetails(1, title, message, timestamp, "Alert", "null");
                dbHandler.addNotification(tem);
                // resultIntent is a field, so it keeps its value between messages. Only
                // showNotificationAll uses it; the manager path builds its own PendingIntent.
                if (notification_category.equals("APP_CLEAR_DATA")) {
                    resultIntent = new Intent(getApplicationContext(), SettingActivity.class);


                } else if (notification_category.equals("APP_PROFILE_PIC_UPDATE")) {
                    resultIntent = new Intent(getApplicationContext(), UpdateProfilepicActivity.class);


                } else if (notification_category.equals("APP_DAYOVER")) {
                    resultIntent = new Intent(getApplicationContext(), MainActivity.class);

                } else if (notification_category.equals("ATTENDANCE_NOTIFICATION")) {


                    resultIntent = new Intent(getApplicationContext(), NotificationActivity.class);
                } else {
                    resultIntent = new Intent(getApplicationContext(), NotificationActivity.class);

                }
                if (notification_category != null && notification_category.equals("manager")) {
                    showNotificationforManger(title, message, timestamp, resultIntent, imageUrl, notification_category);
                } else {
                    showNotificationAll(title, message, timestamp, resultIntent, imageUrl, notification_category);

                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception22222: " + e.getMessage());
        }
    }

    /**
     * Handles a flat data map. Absent keys simply read as null, with no exception.
     * notification_category and messageSenderId are kept in fields, and showNotificationforChat
     * later reads messageSenderId.
     */
    private void NewhandleDataMessage(Map<String, String> message) {

        Log.e(TAG, "map_json: " + message);

        String title = message.get("title");
        String message1 = message.get("message");

        notification_category = message.get("notification_category");
        System.out.println("messagemessage" + message1 + notification_category);
        String imageUrl = message.get("image");
        String timestamp = message.get("timestamp");

        String reg_id = message.get("reg_id");
        // The sender's registration id: the inline reply and the "user" rows go back to it.
        notification_reply_regid = reg_id;

        try {
            messageSenderId = message.get("messageSenderId");
        } catch (Exception e) {
        }
        System.out.println("notification_category===" + notification_category);

        Log.e(TAG, "messagemessage: " + title);
        Log.e(TAG, "message: " + message1);
        Log.e(TAG, "imageUrl: " + imageUrl);
        Log.e(TAG, "timestamp: " + timestamp);

        if (notification_category != null) {
            if (notification_category.equals("OFFLINE_DEALER_SYNC")) {
                Offlinedealerupdate();
            } else if (notification_category.equals("DAYPLAN_UPDATE")) {
                GetFirebase_data_showSync();
            } else if (notification_category.equals("ATTENDANCE_NOTIFICATION")) {

            } else if (notification_category.equals("CHECK-IN")) {

            } else if (notification_category.equals("CHECK-OUT")) {
                if (reg_id != null && reg_id.length() != 0) {
                    dbHandler.Delete_Visit(reg_id);
                }
            } else if (notification_category.equals("ON_DEMAND_LOC")) {
                try {
                    System.out.println("myservicecall====");
                    // The tracker not running: its start takes the fix.
                    if (!Myservice.isServiceRunning) startService(new Intent(this, Myservice.class));
                    Myservice obj = new Myservice();
                    obj.callgps();
                } catch (Exception e) {
                    System.out.println("Exception====:");
                }
            } else if (notification_category.equals("APP_CHECK_GPS_ON_OFF")) {
                ServiceCall30Minuts();
            } else if (notification_category.equals("APP_CLEAR_DATA")) {

            } else if (notification_category.equals("APP_DAYOVER")) {
                try {
                    System.out.println("APP_DAYOVER====");
                    Markdayclose();
                } catch (Exception e) {
                    System.out.println("APP_Exception====:");
                }

            }
        }
        if (imageUrl != null && imageUrl.length() != 0) {
            try {
                System.out.println("imageUrlimageUrl");
                Bitmap bitmap = getBitmapFromURL(imageUrl);
                ByteArrayOutputStream stream =
                        new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                String encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
                System.out.println("temptemptemp" + timestamp);
                // The storage label follows the category. "admin" and "user" keep their names,
                // "user" also records notification_reply_regid, chat categories store nothing, and
                // all others become "Alert". The encoded image is not stored on this path. The try
                // and catch store identical rows, so a failed download changes nothing.
                if (notification_category != null) {
                    if (notification_category.equals("admin")) {

                        Notificatiocdetails tem = new Notificatiocdetails(1, title, message1, timestamp, "admin", "null");
                        dbHandler.addNotification(tem);
                    } else if (notification_category.equals("admin_chat")) {

                    } else if (notification_category.equals("user_chat")) {

                    } else if (notification_category.equals("user")) {

                        Notificatiocdetails tem = new Notificatiocdetails(1, title, message1, timestamp, "user", "null", notification_reply_regid);
                        dbHandler.addNotification(tem);

                    } else {
                        Notificatiocdetails tem = new Notificatiocdetails(1, title, message1, timestamp, "Alert", "null");
                        dbHandler.addNotification(tem);
                    }
                } else {

                    Notificatiocdetails tem = new Notificatiocdetails(1, title, message1, timestamp, "Alert", "null");
                    dbHandler.addNotification(tem);
                }

            } catch (Exception e) {
                if (notification_category != null) {
                    if (notification_category.equals("admin")) {
                        Notificatiocdetails tem = new Notificatiocdetails(1, title, message1, timestamp, "admin", "null");
                        dbHandler.addNotification(tem);
                    } else if (notification_category.equals("admin_chat")) {

                    } else if (notification_category.equals("user_chat")) {

                    } else if (notification_category.equals("user")) {

                        Notificatiocdetails tem = new Notificatiocdetails(1, title, message1, timestamp, "user", "null", notification_reply_regid);
                        dbHandler.addNotification(tem);

                    } else {
                        Notificatiocdetails tem = new Notificatiocdetails(1, title, message1, timestamp, "Alert", "null");
                        dbHandler.addNotification(tem);
                    }
                } else {
                    Notificatiocdetails tem = new Notificatiocdetails(1, title, message1, timestamp, "Alert", "null");
                    dbHandler.addNotification(tem);
                }
            }
        } else {

            System.out.println("isEmpty");

            if (notification_category != null) {
                if (notification_category.equals("admin")) {
                    Notificatiocdetails tem = new Notificatiocdetails(1, title, message1, timestamp, "admin", "null");
                    dbHandler.addNotification(tem);
                } else if (notification_category.equals("admin_chat")) {

                } else if (notification_category.equals("user_chat")) {

                } else if (notification_category.equals("user")) {

                    Notificatiocdetails tem = new Notificatiocdetails(1, title, message1, timestamp, "user", "null", notification_reply_regid);
                    dbHandler.addNotification(tem);

                } else {
                    Notificatiocdetails tem = new Notificatiocdetails(1, title, message1, timestamp, "Alert", "null");
                    dbHandler.addNotification(tem);
                }
            } else {

                Notificatiocdetails tem = new Notificatiocdetails(1, title, message1, timestamp, "Alert", "null");
                dbHandler.addNotification(tem);
            }
        }

        // This broadcast also carries notification_reply_regid and timestamp, which the JSON path
        // does not send.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message

            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message1);
            pushNotification.putExtra("title", title);
            pushNotification.putExtra("notification_reply_regid", notification_reply_regid);
            pushNotification.putExtra("notification_category", notification_category);
            pushNotification.putExtra("timestamp", timestamp);

            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            System.out.println("NotificationUtils======t");

            if (notification_category != null) {
                if (notification_category.equals("admin")) {
                    // showNotificationforManger ignores its intent argument, so this assignment
                    // affects only the field's value for later messages.
                    resultIntent = new Intent(getApplicationContext(), com.renvonor.Home.MainActivity.class);
                    showNotificationforManger(title, message1, timestamp, resultIntent, imageUrl, notification_category);

                } else if (notification_category.equals("admin_chat")) {
                    showNotificationforChat(title, message1, timestamp, resultIntent, imageUrl, notification_category);

                } else if (notification_category.equals("user_chat")) {
                    showNotificationforChat(title, message1, timestamp, resultIntent, imageUrl, notification_category);

                } else if (notification_category.equals("user")) {
                    showNotificationforManger(title, message1, timestamp, resultIntent, imageUrl, notification_category);

                } else if (notification_category.equals("manager")) {

                    showNotificationforManger(title, message1, timestamp, resultIntent, imageUrl, notification_category);
                } else {

                    showNotificationforManger(title, message1, timestamp, resultIntent, imageUrl, notification_category);
                }
            } else {
                // A null category is shown through NotificationUtils, the only path here that
                // passes the image URL on for display.
                if (resultIntent == null) {
                    resultIntent = new Intent(getApplicationContext(), NotificationActivity.class);
                }
                showNotificationMessageWithBigImage(getApplicationContext(), title, message1, timestamp, resultIntent, imageUrl, notification_category);

            }

        } else {
            // In the background, every map message, including chat categories that stored nothing
            // above, gets an "Alert" row.
            Notificatiocdetails tem = new Notificatiocdetails(1, title, message1, timestamp, "Alert", "null");
            dbHandler.addNotification(tem);
            System.out.println("MainActivityNotificationUtils");

            // Here the category picks the screen held in resultIntent. Only
            // showNotificationMessageWithBigImage, through NotificationUtils, receives it; the
            // manager and chat builders create their own PendingIntents.
            if (notification_category == null) {
                resultIntent = new Intent(getApplicationContext(), NotificationActivity.class);
            } else if (notification_category.equals("APP_CLEAR_DATA")) {
                resultIntent = new Intent(getApplicationContext(), SettingActivity.class);


            } else if (notification_category.equals("APP_PROFILE_PIC_UPDATE")) {
                resultIntent = new Intent(getApplicationContext(), UpdateProfilepicActivity.class);


            } else if (notification_category.equals("APP_DAYOVER")) {
                resultIntent = new Intent(getApplicationContext(), MainActivity.class);

            } else if (notification_category.equals("ATTENDANCE_NOTIFICATION")) {


                resultIntent = new Intent(getApplicationContext(), NotificationActivity.class);
            } else if (notification_category.equals("admin")) {


                resultIntent = new Intent(getApplicationContext(), NotificationUserChatActvity.class);
            } else if (notification_category.equals("admin_chat")) {


                resultIntent = new Intent(getApplicationContext(), com.renvonor.Home.MainActivity.class);


            } else {
                resultIntent = new Intent(getApplicationContext(), NotificationActivity.class);

            }

            if (notification_category != null) {
                if (notification_category.equals("admin_chat")) {
                    showNotificationforChat(title, message1, timestamp, resultIntent, imageUrl, notification_category);

                } else if (notification_category.equals("user_chat")) {
                    showNotificationforChat(title, message1, timestamp, resultIntent, imageUrl, notification_category);

                } else if (notification_category.equals("admin")) {
                    showNotificationforManger(title, message1, timestamp, resultIntent, imageUrl, notification_category);

                } else if (notification_category.equals("user")) {

                    showNotificationforManger(title, message1, timestamp, resultIntent, imageUrl, notification_category);

                } else if (notification_category.equals("manager")) {

                    showNotificationforManger(title, message1, timestamp, resultIntent, imageUrl, notification_category);

                } else {
                    showNotificationforManger(title, message1, timestamp, resultIntent, imageUrl, notification_category);
                }
            } else {
                showNotificationMessageWithBigImage(getApplicationContext(), title, message1, timestamp, resultIntent, imageUrl, notification_category);

            }

        }
    }

    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl, String notification_category_name) {
        notificationUtils = new NotificationUtils(context);
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TASK replaces any
        // existing task of the app. Both flags are set on the caller's Intent object itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl, notification_category_name);
        System.out.println("tttttshowNotificationMessagebar" + message);
    }

    /**
     * onMessageReceived runs off the main thread, so this blocking download is allowed there. It
     * returns null on IOException. decodeStream also returns null for data it cannot decode.
     */
    public Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                try {
                    Bitmap myBitmap = BitmapFactory.decodeStream(input);
                    return myBitmap;
                } finally {
                    input.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    private void ServiceCall30Minuts() {
        System.out.println("FLAG_IMMUTABLE");
        System.out.println("ServiceCall30Minuts==");
        // The service is started once immediately, without waiting for the first alarm.
        startService(new Intent(this, ServiceAler30Minuts.class));
        Calendar cal = Calendar.getInstance();
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call.
        // setRepeating with an equal PendingIntent replaces the earlier alarm instead of adding
        // another. FLAG_IMMUTABLE is required on Android 12 and above.
        PendingIntent pintent = PendingIntent.getService(this, 0, new Intent(this, ServiceAler30Minuts.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // Start service every 5 minutes
        alarm.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), 300000, pintent);
    }

    public void Offlinedealerupdate() {
        // The first dot-separated label of the host names the tenant in every database path. For
        // example, "alpha.beta" gives "alpha".
        String part1 = khostname.split("\\.")[0];

        Calendar cal = Calendar.getInstance();
        // Month names are always English, whatever the device locale, so paths match across
        // devices.
        String part_month_string = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int part_year_number = cal.get(Calendar.YEAR);

        ObtainDateTime obtainDateTime = new ObtainDateTime();
        String timezone_date_time = obtainDateTime.getTimeZoneIddatetimeday();
        String timezone_date_formate = obtainDateTime.getTimeZoneDateTime();
        String aisadatetime = obtainDateTime.getAisadatetime();
        String aisadate = obtainDateTime.getAisadate();
        System.out.println("timezone_date_time===" + timezone_date_time + "date===" + timezone_date_formate + "date_asia" + aisadate);

        // Path shape: OfflineDealerNew/<year>/<English month>/<aisadate>/<host
        // prefix>/<employee_id>. Year and month come from the device calendar.
        String STORAGE_PATH = "OfflineDealerNew/" + part_year_number + "/" + part_month_string + "/" + aisadate
                + "/" + part1 + "/" + employee_id;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        // The listener reads the current value once and is then removed, so each
        // OFFLINE_DEALER_SYNC push runs the local updates once.
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                System.out.println("dataSnapshot====" + dataSnapshot);

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    System.out.println("postSnapshot====" + postSnapshot);
                    try {
                        String dealer_offline_visit_id = postSnapshot.child("new_user_unique_id").getValue(String.class);
                        String usertype = postSnapshot.child("newusertype").getValue(String.class);
                        String dealer_code = postSnapshot.child("dealer_code").getValue(String.class);
                        String dealer_recid = postSnapshot.child("dealer_recid").getValue(String.class);
                        System.out.println("new_user_unique_id====" + dealer_offline_visit_id + "dealer_code===" + dealer_code + "dealer_recid==" + dealer_recid);
                        System.out.println("usertype====" + usertype);
                        // Entries without new_user_unique_id are skipped. DISTRIBUTOR updates
                        // dealer_table, RETAILER updates reatiler_table, and any other type
                        // updates sub_reatiler_table. A null usertype throws into the per-entry
                        // catch, so only that entry is skipped.
                        if (dealer_offline_visit_id != null) {
                            System.out.println("dealer_code==" + dealer_code + "dealer_recid" + dealer_recid + "dealer_offline_id==" + dealer_offline_visit_id);
                            if (usertype.equals("DISTRIBUTOR")) {
                                System.out.println("recid==" + dealer_offline_visit_id);
                                try {
                                    String sql = "SELECT  * FROM dealer_table WHERE dealer_offline_visit_id=?";
                                    SQLiteDatabase db = dbHandler.getWritableDatabase();
                                    Cursor cursor = db.rawQuery(sql, new String[]{dealer_offline_visit_id});
                                    try {
                                    System.out.println("SQLiteDatabase");
                                    System.out.println("cursor" + cursor.getCount());
                                    if (cursor.getCount() > 0) {
                                        if (cursor.moveToFirst()) {
                                            do {
                                                System.out.println("moveToFirst");
                                                // The cursor is read by column position from SELECT
                                                // *. These indices (0, 1, 3, 4, 6-16, 18-20) depend
                                                // on dealer_table's column order. Columns 2, 5 and
                                                // 17 are skipped, and dealer_code and dealer_recid
                                                // come from the snapshot instead. Reordering the
                                                // table's columns breaks this silently.
                                                int dealer_id = Integer.parseInt(cursor.getString(0));
                                                String dealer_name = cursor.getString(1);
                                                System.out.println("dealertname" + dealer_name);
                                                String address = cursor.getString(3);
                                                String dealer_email = cursor.getString(4);
                                                String mobile_no = cursor.getString(6);
                                                String created_date = cursor.getString(7);
                                                String dealer_pincode = cursor.getString(8);
                                                String dealer_whatsapp_no = cursor.getString(9);
                                                String dealer_stateid = cursor.getString(10);
                                                String dealer_stateName = cursor.getString(11);
                                                String dealer_cityid = cursor.getString(12);
                                                String dealer_city = cursor.getString(13);
                                                String dealer_partnerType = cursor.getString(14);
                                                String dealer_companyType = cursor.getString(15);
                                                String dealer_category = cursor.getString(16);
                                                String shop_image = cursor.getString(18);
                                                String shop_landmark = cursor.getString(19);
                                                String concern_person = cursor.getString(20);

                                                System.out.println("dealer_codesssss==" + dealer_code + "dealer_recid4444" + dealer_recid);
                                                dbHandler.update_dealer_Offline(dealer_id, dealer_name, dealer_code, address, dealer_email, dealer_recid, mobile_no, created_date,
                                                        dealer_pincode, dealer_whatsapp_no, dealer_stateid, dealer_stateName, dealer_cityid, dealer_city, dealer_partnerType, dealer_companyType,
                                                        dealer_category, dealer_offline_visit_id, shop_image, shop_landmark, concern_person);
                                            } while (cursor.moveToNext());
                                        }
                                        db.close(); // Closing database connection
                                        cursor.close();
                                    } else {
                                        System.out.println("elsedistributor==");
                                    }
                                    } finally {
                                        cursor.close();
                                    }

                                } catch (Exception e) {
                                    System.out.println("catchcatch==");
                                }
                            } else if (usertype.equals("RETAILER")) {
                                System.out.println("reatiler_recid==" + dealer_offline_visit_id);
                                try {
                                    String sql = "SELECT  * FROM reatiler_table WHERE retailer_offline_id=?";
                                    SQLiteDatabase db = dbHandler.getWritableDatabase();
                                    Cursor cursor = db.rawQuery(sql, new String[]{dealer_offline_visit_id});
                                    try {
                                    System.out.println("SQLiteDatabase");
                                    System.out.println("cursor" + cursor.getCount());
                                    if (cursor.getCount() > 0) {
                                        if (cursor.moveToFirst()) {
                                            do {
                                                System.out.println("moveToFirst");
                                                int retailer_id = Integer.parseInt(cursor.getString(0));
                                                String dealer_name = cursor.getString(1);
                                                System.out.println("dealertname====" + dealer_name);
                                                String address = cursor.getString(3);
                                                String dealer_email = cursor.getString(4);
                                                String mobile_no = cursor.getString(6);
                                                String created_date = cursor.getString(7);
                                                String dealer_pincode = cursor.getString(8);
                                                String dealer_whatsapp_no = cursor.getString(9);
                                                String dealer_stateid = cursor.getString(10);
                                                String dealer_stateName = cursor.getString(11);
                                                String dealer_cityid = cursor.getString(12);
                                                String dealer_city = cursor.getString(13);
                                                String dealer_partnerType = cursor.getString(14);
                                                String dealer_companyType = cursor.getString(15);
                                                String dealer_category = cursor.getString(16);
                                                String shop_image = cursor.getString(18);
                                                String shop_landmark = cursor.getString(19);
                                                String concern_person = cursor.getString(20);

                                                dbHandler.update_reailer_Offline(retailer_id, dealer_name, dealer_code, address, dealer_email, dealer_recid, mobile_no, created_date,
                                                        dealer_pincode, dealer_whatsapp_no, dealer_stateid, dealer_stateName, dealer_cityid, dealer_city, dealer_partnerType, dealer_companyType,
                                                        dealer_category, dealer_offline_visit_id, shop_image, shop_landmark, concern_person);
                                            } while (cursor.moveToNext());
                                        }
                                        db.close(); // Closing database connection
                                        cursor.close();
                                    } else {
                                        System.out.println("elseretailer==");
                                    }
                                    } finally {
                                        cursor.close();
                                    }

                                } catch (Exception e) {
                                    System.out.println("catchcatch==");
                                }
                            } else {
                                System.out.println("sub_recid==" + dealer_offline_visit_id);
                                try {
                                    String sql = "SELECT  * FROM sub_reatiler_table WHERE subretailer_offline_visit_id=?";
                                    SQLiteDatabase db = dbHandler.getWritableDatabase();
                                    Cursor cursor = db.rawQuery(sql, new String[]{dealer_offline_visit_id});
                                    try {
                                    System.out.println("SQLiteDatabase");
                                    System.out.println("subcursor" + cursor.getCount());
                                    if (cursor.getCount() > 0) {
                                        if (cursor.moveToFirst()) {
                                            do {
                                                System.out.println("moveToFirst");
                                                int subRetailer_id = Integer.parseInt(cursor.getString(0));
                                                String subRetailer_name = cursor.getString(1);
                                                System.out.println("dealertname" + subRetailer_name);
                                                String address = cursor.getString(3);
                                                String dealer_email = cursor.getString(4);
                                                String mobile_no = cursor.getString(6);
                                                String created_date = cursor.getString(7);
                                                String dealer_pincode = cursor.getString(8);
                                                String dealer_whatsapp_no = cursor.getString(9);
                                                String dealer_stateid = cursor.getString(10);
                                                String dealer_stateName = cursor.getString(11);
                                                String dealer_cityid = cursor.getString(12);
                                                String dealer_city = cursor.getString(13);
                                                String dealer_partnerType = cursor.getString(14);
                                                String dealer_companyType = cursor.getString(15);
                                                String dealer_category = cursor.getString(16);
                                                String shop_image = cursor.getString(18);
                                                String shop_landmark = cursor.getString(19);
                                                String concern_person = cursor.getString(20);

                                                dbHandler.update_sub_reailer_Offline(subRetailer_id, subRetailer_name, dealer_code, address, dealer_email, dealer_recid, mobile_no, created_date,
                                                        dealer_pincode, dealer_whatsapp_no, dealer_stateid, dealer_stateName, dealer_cityid, dealer_city, dealer_partnerType, dealer_companyType,
                                                        dealer_category, dealer_offline_visit_id, shop_image, shop_landmark, concern_person);
                                            } while (cursor.moveToNext());
                                        }
                                        db.close(); // Closing database connection
                                        cursor.close();
                                    } else {
                                        System.out.println("else_sub_reatiler==");
                                    }
                                    } finally {
                                        cursor.close();
                                    }

                                } catch (Exception e) {
                                    System.out.println("catchcatch==");
                                }
                            }

                        }
                    } catch (Exception e) {
                        System.out.println("FinalException==");
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    public void GetFirebase_data_showSync() {
        // The local date table is cleared once per call, before the listener fires. The listener
        // reads the dates once and is then removed.
        dbHandler.DELETE_DAY_PLAN_DATE();
        String part1 = khostname.split("\\.")[0];

        String STORAGE_PATH = "VisitPlan/display_dates/" + part1 + "/" + employee_id;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                System.out.println("dataSnapshot====" + dataSnapshot);

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    System.out.println("postSnapshot====" + postSnapshot);
                    String key_value = postSnapshot.getKey();
                    String value = postSnapshot.child("visit_plan_name").getValue(String.class);
                    System.out.println("key_value====" + key_value);
                    System.out.println("value====" + value);
                    // Only entries with a visit_plan_name are stored. The snapshot key becomes the
                    // plan date.
                    if (value != null) {

                        ContactVisitPlanItem tem = new ContactVisitPlanItem(key_value, value);
                        dbHandler.Add_Visit_Plan_Date(tem);
                    }


                }

                // This runs inside the callback so the details sync reads the dates just written
                // above. Calling it outside would read the table before the snapshot arrives.
                GetFirebaseDeatilsSync();


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    public void GetFirebaseDeatilsSync() {
        dbHandler.DELET_VISIT_PLAN_DEATILES_TABLE();
        String part1 = khostname.split("\\.")[0];

        Calendar cal = Calendar.getInstance();
        String part_month_string = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        ArrayList<ContactVisitPlanItem> array_Gettime = dbHandler.GET_DAY_PLAN_DATE();
        System.out.println("dayplandate_from_db==" + array_Gettime.size());
        if (array_Gettime.size() > 0) {
            for (int i = 0; i < array_Gettime.size(); i++) {
                String day_plan_date = array_Gettime.get(i).getDay_plan_date();
                System.out.println("day_plan_date====" + day_plan_date);
                String day_plan_name = array_Gettime.get(i).getDay_plan_name();

                // The month must be the second dash-separated field, as in dd-MM-yyyy or
                // yyyy-MM-dd. For example, "15-03-YYYY" gives "03", then 3, then str_month[2] =
                // "March".
                String[] txtSplit = day_plan_date.split("-");
                String part_month_number = txtSplit[1];
                System.out.println("part_month_number===" + Integer.parseInt(part_month_number));
                int month_number_length = str_month.length;
                // Values above 12 leave monthString as it was, so the path reuses the previous
                // date's month name, or null on the first pass.
                if (Integer.parseInt(part_month_number) <= month_number_length) {
                    monthString = str_month[Integer.parseInt(part_month_number) - 1];
                }

                // The year is the plan date's year, as the plan is written, so a plan dated in
                // another year is looked up under that year.
                String STORAGE_PATH = "VisitPlan/" + part1 + "/" + txtSplit[2] + "/" + monthString + "/" + day_plan_date + "/" + employee_id;
                System.out.println("STORAGE_PATH====" + STORAGE_PATH);
                mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
                // day_plan_date is a fresh local on each iteration, so every listener is bound to
                // its own date. Each stored date is read once.
                mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        System.out.println("dataSnapshot====" + dataSnapshot);

                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            try {
                                System.out.println("postSnapshot====" + postSnapshot);

                                String distributor_recid = postSnapshot.child("distributor_recid").getValue(String.class);
                                String retailer_recid = postSnapshot.child("retailer_recid").getValue(String.class);
                                String subretailer_recid = postSnapshot.child("subretailer_recid").getValue(String.class);
                                String farmer_recid = postSnapshot.child("farmer_recid").getValue(String.class);

                                String visit_plan_recid = postSnapshot.child("visit_plan_recid").getValue(String.class);
                                String osr_name = postSnapshot.child("visit_plan_name").getValue(String.class);
                                String distributor_isadmin = postSnapshot.child("distributor_isadmin").getValue(String.class);
                                String retailer_isadmin = postSnapshot.child("retailer_isadmin").getValue(String.class);
                                String subretailer_isadmin = postSnapshot.child("subretailer_isadmin").getValue(String.class);
                                String farmer_isadmin = postSnapshot.child("farmer_isadmin").getValue(String.class);
                                String visit_plan_daterange = postSnapshot.child("visit_plan_daterange").getValue(String.class);
                                String visit_plan_timestamp = postSnapshot.child("visit_plan_timestamp").getValue(String.class);
                                String employee_recid = postSnapshot.child("employee_recid").getValue(String.class);

                                String distributor_remarks = postSnapshot.child("distributor_remarks").getValue(String.class);
                                String retailer_remarks = postSnapshot.child("retailer_remarks").getValue(String.class);
                                String subretailer_remarks = postSnapshot.child("subretailer_remarks").getValue(String.class);
                                String farmer_remarks = postSnapshot.child("farmer_remarks").getValue(String.class);
                                String plan_city_name = postSnapshot.child("plan_city_name").getValue(String.class);
                                System.out.println("emarks==" + distributor_remarks);

                                System.out.println("distributor_recid====" + distributor_recid + "retailer_recid=" + retailer_recid + "subretailer_recid=" + subretailer_recid);
                                System.out.println("visit_plan_daterange==" + visit_plan_daterange);

                                System.out.println("distributor_remarks2222222==" + distributor_remarks);
                                // Only entries with a distributor_recid are saved. The constructor
                                // is positional, and the empty strings fill fixed slots.
                                if (distributor_recid != null) {

                                    ContactVisitPlanItem tem = new ContactVisitPlanItem(osr_name, day_plan_date, visit_plan_daterange, visit_plan_recid, distributor_recid, retailer_recid, subretailer_recid, employee_recid, distributor_isadmin, retailer_isadmin, subretailer_isadmin, visit_plan_timestamp, "", distributor_remarks, retailer_remarks, subretailer_remarks, farmer_recid, farmer_isadmin, farmer_remarks, plan_city_name, "", "");
                                    dbHandler.Add_ContactVisitPlan(tem);
                                }
                            } catch (Exception e) {

                            }

                        }


                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
            }
        }
    }

    public void Markdayclose() {
        try {
            // Registering with a null receiver only returns the last sticky ACTION_BATTERY_CHANGED
            // intent and registers nothing. If that intent is null, the catch leaves
            // batterypercent at its previous value.
            Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            // The sticky battery intent reports level out of scale. For example, level 45 with
            // scale 50 gives 45 * 100 / 50 = 90, stored as "90%". A missing extra gives "-1%".
            level = (level >= 0 && scale > 0) ? (level * 100) / scale : -1;
            batterypercent = Integer.toString(level) + "%";

        } catch (Exception e) {
        }

        String part1 = khostname.split("\\.")[0];
        System.out.println("part1part1" + part1);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        mark_dayover_date = dateFormat.format(date);
        System.out.println("mark_dayover_date====" + mark_dayover_date);

        Calendar cal = Calendar.getInstance();
        String part_month_string = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int part_year_number = cal.get(Calendar.YEAR);


        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = new Date();
        dayclose_datetime = dateFormat2.format(date2);

        ObtainDateTime obtainDateTime = new ObtainDateTime();

        dayclose_datetime_asia = obtainDateTime.getAisadatetime();

        timezone = obtainDateTime.getTimeZoneIddatetimeday();
        timezone_date_time = obtainDateTime.getTimeZoneDateTime();
        System.out.println("dayclose_datetime_asia===" + dayclose_datetime_asia);

        String android_version = "", app_version = "", playerId = "";
        String mark_type = "0";
        String mark_datetme = dayclose_datetime;
        // Path shape: Dayover/<host prefix>/<year>/<English month>/<dd-MM-yyyy>. The date uses the
        // device's default time zone.
        String STORAGE_PATH = "Dayover/" + part1 + "/" + part_year_number + "/" + part_month_string + "/" + mark_dayover_date;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);


        String given_by_category = "APP";
        String modeltype = "";
        String ref_id = "";
        String dayclose_remark = "Auto dayover";
        String dayover_login_type = "1", visit_plan_reg_id = "";
        MarkdaycloseItem markdayclose = new MarkdaycloseItem(kuserid, modeltype, app_version, batterypercent, android_version, mark_type, mark_datetme, dayclose_remark, dayover_login_type, ref_id
                ,
                visit_plan_reg_id, timezone, timezone_date_time, dayclose_datetime_asia, playerId, "", "", given_by_category, "", "", "");
        try {
            if (!FirebaseApp.getApps(this).isEmpty()) {
                System.out.println("FirebaseApp====");
                // setPersistenceEnabled is accepted only before the first use of this
                // FirebaseDatabase instance. Once another sync method here has opened a reference,
                // it throws. The surrounding catch exists so the day close still proceeds in that
                // case.
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        // With persistence on and the path kept synced, the setValue below is queued locally and
        // sent when a connection exists. So the day-over record is not lost when the device is
        // offline.
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        // push().getKey() only generates a client-side key and writes nothing. The record itself
        // is written under employee_id, so a second day close on the same date overwrites the
        // first.
        String chekin_uploadId = mDatabase.push().getKey();
        System.out.println("chekin_uploadId==" + chekin_uploadId);
        mDatabase.child(employee_id).setValue(markdayclose);
        end_day_falg_value = "1";
        // setValue is asynchronous. The session is marked closed immediately, whether or not the
        // server has accepted the write yet.
        session.createmark_day_close(end_day_falg_value, dayclose_datetime);
        session.createattendance("dayover", "", "P", "");
    }


    private void showNotificationforManger(String title, String message, String timeStamp, Intent intent, String imageUrl, String notification_category) {
        System.out.println("showNotificationforManger22222==");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
        String CHANNEL_ID = "my_channel_01" + UUID.randomUUID().toString();
        // Typed text is delivered under the key "NotificationReply". NotificationReceiver must
        // read RemoteInput results with that key.
        RemoteInput remoteInput = new RemoteInput.Builder("NotificationReply")
                .setLabel("Enter your message")
                .build();
        Intent replyIntent = new Intent(getApplicationContext(), NotificationReceiver.class);
        System.out.println("FLAG_IMMUTABLE");
        // Mutable, so that the system can add the typed reply to it. Request code 101 with
        // FLAG_UPDATE_CURRENT means each call overwrites the extras of the earlier reply PendingIntent. Tapping the body, "Reply Now" and "DISMISS" all fire this
        // same broadcast.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 101, new Intent(getApplicationContext(), NotificationReceiver.class).putExtra("notification_reply_id", notification_reply_regid), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        System.out.println("ttNotificationReceiver==");
        NotificationCompat.Action action = new NotificationCompat.Action.Builder(android.R.drawable.ic_delete,
                "Reply Now", pendingIntent)
                .addRemoteInput(remoteInput)
                .setAllowGeneratedReplies(true)
                .build();

        try {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // The channel is created only once. Its name is the title of whichever
                // notification created it. Importance and vibration cannot be changed by the app
                // after creation, so edits here do not reach existing installs.
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel("SimplifiedCodingChannel");

                if (notificationChannel == null) {
                    int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
                    notificationChannel = new NotificationChannel("SimplifiedCodingChannel", title, importance);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notificationManager.createNotificationChannel(notificationChannel);

                }

                builder = new NotificationCompat.Builder(getApplicationContext(), "SimplifiedCodingChannel");
                builder
                        .setContentTitle(title)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentText(message)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setColor(Color.BLUE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setTicker("renvoNor")
                        .addAction(action)
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, "DISMISS", pendingIntent);

                // Id 200 is shared with showNotificationforChat and showNotificationAll, so each
                // new notification replaces the previous one from any of them.
                notificationManager.notify(200, builder.build());


            } else {
                builder = new NotificationCompat.Builder(getApplicationContext());
                builder
                        .setContentTitle(title)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentText(message)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setColor(Color.BLUE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setTicker("renvoNor")
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                        .setPriority(Notification.PRIORITY_HIGH)
                        .addAction(action)

                        .addAction(android.R.drawable.ic_menu_close_clear_cancel, "DISMISS", pendingIntent);

                notificationManager.notify(200, builder.build());


            }
        } catch (Exception e) {
        }
    }

    private void showNotificationforChat(String title, String message, String timeStamp, Intent intent, String imageUrl, String notification_category) {
        System.out.println("showNotificationforManger22222==");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
        try {
            Random random = new Random();
            int m = random.nextInt(900000);
        } catch (Exception e) {
        }
        String CHANNEL_ID = "my_channel_01" + UUID.randomUUID().toString();

        // "admin_chat" opens the chat as admin; every other category, including null, opens it as
        // user.
        if (notification_category != null && notification_category.equals("admin_chat")) {
            mode = "admin";
        } else {
            mode = "user";
        }

        // ChatActivity receives the sender from the messageSenderId field set by the map path, and
        // the display name from the title. Request code 101 with FLAG_UPDATE_CURRENT replaces the
        // extras of any earlier chat PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 101, new Intent(getApplicationContext(), ChatActivity.class).putExtra("visitUserId", messageSenderId).putExtra("userName", title).putExtra("visit_firebase_reg_id", notification_reply_regid).putExtra("mode", mode), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        try {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel("SimplifiedCodingChannel");

                if (notificationChannel == null) {
                    int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
                    notificationChannel = new NotificationChannel("SimplifiedCodingChannel", title, importance);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notificationManager.createNotificationChannel(notificationChannel);

                }

                builder = new NotificationCompat.Builder(getApplicationContext(), "SimplifiedCodingChannel");
                builder
                        .setContentTitle(title)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentText(message)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setColor(Color.BLUE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setTicker("renvoNor")
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});


                notificationManager.notify(200, builder.build());


            } else {
                builder = new NotificationCompat.Builder(getApplicationContext());
                builder
                        .setContentTitle(title)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentText(message)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setColor(Color.BLUE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setTicker("renvoNor")
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                        .setPriority(Notification.PRIORITY_HIGH);

                notificationManager.notify(200, builder.build());


            }
        } catch (Exception e) {
        }
    }

    public void AllNotificationShow(String title, String message, String timeStamp, Intent intent, String imageUrl, String notification_category) {
        System.out.println("CheckInNotification===");
        try {
            System.out.println("FLAG_IMMUTABLE");
            Intent myIntent = new Intent(this, NotificationActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a NotificationActivity already on top instead of
            // stacking another. The intent argument is not used by this method.
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE); //ACTIVITY is your base screen after you tap your notification


            int notifyID = 0;
            // "my_channel_01" is a separate channel from "SimplifiedCodingChannel", so users can
            // mute the two independently.
            String CHANNEL_ID = "my_channel_01";
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(CHANNEL_ID);
                if (notificationChannel == null) {
                    int importance2 = NotificationManager.IMPORTANCE_HIGH;
                    notificationChannel = new NotificationChannel(CHANNEL_ID, title, importance2);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                builder = new NotificationCompat.Builder(this, CHANNEL_ID);
                builder
                        .setContentTitle(title)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentText(message)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setTicker("renvoNor3")
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            } else {
                builder = new NotificationCompat.Builder(this);

                builder
                        .setContentTitle(title)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentText(message)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setTicker("renvoNor4")
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                        .setPriority(Notification.PRIORITY_HIGH);
            }
            // Id 0 is separate from the 200 used elsewhere, so this notification and theirs do not
            // replace each other.
            notificationManager.notify(notifyID, builder.build());
        } catch (Exception e) {
            System.out.println("CheckInNotificationException===" + e);
        }
    }


    private void showNotificationAll(String title, String message, String timeStamp, Intent intent, String imageUrl, String notification_category) {
        System.out.println("showNotificationforManger22222==");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
        String CHANNEL_ID = "my_channel_01" + UUID.randomUUID().toString();

        System.out.println("23 23==");

        // Request code 0 with FLAG_UPDATE_CURRENT makes the latest caller's extras win for an
        // equal intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        System.out.println("ttNotificationReceiver==");

        try {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel("SimplifiedCodingChannel");

                if (notificationChannel == null) {
                    int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
                    notificationChannel = new NotificationChannel("SimplifiedCodingChannel", title, importance);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notificationManager.createNotificationChannel(notificationChannel);

                }

                builder = new NotificationCompat.Builder(getApplicationContext(), "SimplifiedCodingChannel");
                builder
                        .setContentTitle(title)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentText(message)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setColor(Color.BLUE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setTicker("renvoNor1")
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});


                notificationManager.notify(200, builder.build());


            } else {
                builder = new NotificationCompat.Builder(getApplicationContext());
                builder
                        .setContentTitle(title)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentText(message)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setColor(Color.BLUE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setTicker("renvoNor2")
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                        .setPriority(Notification.PRIORITY_HIGH);

                notificationManager.notify(200, builder.build());


            }
        } catch (Exception e) {
            System.out.println("NotificationException===" + e);
        }
    }

    private void scheduleJob() {
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(MyWorker.class).build();
        WorkManager.getInstance(this).beginWith(work).enqueue();
    }

    public static class MyWorker extends Worker {
        public MyWorker(
                @NonNull Context context,
                @NonNull WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            return Result.success();
        }
    }
}
