/*
 * Runs as a WorkManager task that starts or stops Myservice based on values stored in the login
 * session. doWork asks CheckAttendance, which reads the login details through SessionManager. On
 * true, doWork starts Myservice: on Android 8.0 and later it uses a foreground start, and only
 * when the static Myservice.isServiceRunning flag is false; on older versions it always calls
 * startService. On false, it cancels all work tagged "MyService", ending that periodic schedule,
 * and then stops the service. Each run reports success, so WorkManager never retries a run.
 */
package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Suppresses the lint warnings for SimpleDateFormat without an explicit locale and for missing
 * permission checks.
 */
@SuppressLint({"SimpleDateFormat", "MissingPermission"})
public class MyWorker extends Worker {
    // Context supplied by WorkManager; used to start and stop Myservice and to get the WorkManager
    // instance.
    private final Context context;
    private String TAG = "MyWorker";

    // Overwritten from the session each time CheckAttendance runs.
    String dayclose;
    String employee_id;
    // Replaced by a new SessionManager on every CheckAttendance call rather than kept between
    // runs.
    SessionManager session;
    DatabaseHandler dbHandler;
    String khostname;
    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }
    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        Log.d(TAG, "doWork called for: " + getId());
        Log.d(TAG, "Service Running: " + Myservice.isServiceRunning);
        Log.d(TAG, "starting service from doWork");

        System.out.println("ServiceVERSION: "+ Build.VERSION.SDK_INT+"====26");

        // CheckAttendance is called here for the log and again for the branch below, so the
        // session is read twice per run, and the two results can differ if the session changes in
        // between.
        System.out.println("CheckAttendance"+CheckAttendance());

        if(CheckAttendance()) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                System.out.println("startForegroundServiceIntent22"+Myservice.isServiceRunning);

                ErrorMeassege("Work1Service"+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

                // The flag is a static field, so it reflects only this app process.
                if(!Myservice.isServiceRunning) {
                    System.out.println("true_truedayTrackService");
                    Intent startForegroundServiceIntent = new Intent(context, Myservice.class);
                    try {
                        context.startForegroundService(startForegroundServiceIntent);
                    } catch (IllegalStateException e) {
                        // Android 12 and later may refuse a foreground start from the background;
                        // the next periodic tick tries again.
                        Log.w(TAG, "startForegroundService not allowed", e);
                    }
                } else{
                    System.out.println("else_elsedayTrackService");
                }


            } else {
                // Before Android 8.0 a background service may be started directly; startService on
                // a service that is already running just delivers another start command.
                System.out.println("startServiceIntent");
                Intent startServiceIntent = new Intent(context, Myservice.class);
                context.startService(startServiceIntent);
                Log.d(TAG, "startService");
            }


        } else {

            System.out.println("stopServiceforwork:");
            // Cancels every request tagged "MyService", including the periodic one MyReceiver
            // enqueues, so doWork stops running until something enqueues it again.
            WorkManager.getInstance(context).cancelAllWorkByTag("MyService");
            Intent stopServiceforwork = new Intent(context, Myservice.class);
            // stopService has no effect if Myservice is not running.
            context.stopService(stopServiceforwork);

        }


        System.out.println("sendNotification:");


        // Success is returned in both branches; a periodic request stays scheduled unless it was
        // cancelled above.
        return ListenableWorker.Result.success();

    }

    // WorkManager calls this when the run is cancelled or interrupted. It only logs and leaves
    // Myservice running.
    @Override
    public void onStopped() {
        Log.d(TAG, "onStopped called for: " + getId());
        Log.d(TAG, "onStopped service from doWork");

        super.onStopped();
    }

    // Returns false when endfalgvalue is "1", which is checked first, or when atten is "No". Every
    // other case returns true, including missing entries and any attendance_type, since the "P"
    // test returns true as well. Example: endfalgvalue "0" with atten "Yes" gives true, while
    // endfalgvalue "1" with atten "Yes" gives false.
    public boolean CheckAttendance() {

        session = new SessionManager(getApplicationContext());
        HashMap<String, String> user = session.getlogindetails();


        dayclose = user.get("endfalgvalue");


        String attendance_status = user.get("atten");
        String attendance_type = user.get("attendance_type");


        System.out.println("WorkMangerattendance_status:" + attendance_status + attendance_type);

        System.out.println("doWorkdayclose: "+dayclose+"===="+"attendance_status"+attendance_status+"attendance_type=="+attendance_type);


        // The null check avoids a NullPointerException when the session lacks the key.
        if (dayclose != null) {

            if (dayclose.equals("1")) {


                return false;


            }

        }

        if (attendance_status != null) {

            if (attendance_status.equals("No")) {

                return false;

            }
        }

        if ("P".equals(attendance_type)) {

            return true;

        }
        return true;

    }

   public void ErrorMeassege(String workerId){
    }


    // Creates or updates channel "1" on Android 8.0 and later, then posts with notification id 0,
    // so each call replaces the previous notification instead of adding another.
    void sendNotification(String title, String content) {

        NotificationManager mNotificationManager =
                (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String channel_id = "1";
            String channelname = "android";
            String channeldes="WorkManger";

            NotificationChannel channel = new NotificationChannel(channel_id, channelname, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(channeldes);
            mNotificationManager.createNotificationChannel(channel);
        }

        // Channel id "1" must match the channel created above, or Android 8.0 and later will not
        // show the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "1")
                .setSmallIcon(R.mipmap.ic_launcher) // notification icon
                .setContentTitle(title) // title for notification
                .setContentText(content)// message for notification
                .setAutoCancel(true); // clear notification after click
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        // FLAG_UPDATE_CURRENT reuses and updates an existing matching PendingIntent with request
        // code 0.
        PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pi);

        Notification notification = builder.build();
        mNotificationManager.notify(0, notification);

    }


}
