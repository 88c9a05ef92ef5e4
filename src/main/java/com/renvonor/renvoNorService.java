/*
 * Runs as a foreground service with a persistent notification, and once a minute raises a counter
 * and shows it in a toast. onCreate creates the notification channel and starts a Timer whose task
 * hands work to a Handler. onStartCommand moves the service to the foreground and reads a session
 * value, and onDestroy cancels the timer and removes the notification. The static isServiceRunning
 * flag is true from onCreate until onDestroy.
 */
package com.renvonor;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class renvoNorService extends Service {

    private String TAG = "renvoNorService";
    public static boolean isServiceRunning ;
    private String dayclose;
    private String CHANNEL_ID = "NOTIFICATION_CHANNEL";
    /**
     * Bound to the looper of the thread that constructs the service, so that work coming from the
     * Timer's own thread can be moved there before a toast is shown.
     */
    private Handler mHandler = new Handler();


    int increement;
    private Timer mTimer = null;
    public static final int notify = 60000;  // 60 seconds

    SessionManager session;

    private String kstarthour;
    private String kstartminute;
    private String kstophour;
    private String kstopminute;
    com.renvonor.DatabaseHandler dbHandler = new DatabaseHandler(this);


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs on the Timer thread and only posts to mHandler. The counter is raised before each
     * toast, so successive minutes show 1, 2, 3.
     */
    class TimeDisplay extends TimerTask {
        @Override
        public void run() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    System.out.println("increementincreement"+increement);
                    increement++;
                    Toast.makeText(renvoNorService.this, "Service is running"+increement, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public renvoNorService() {
        Log.d(TAG, "constructor called");
        isServiceRunning = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate calleddaytrackService");
        createNotificationChannel();
        isServiceRunning = true;
        if(mTimer!=null)
            mTimer.cancel();
        else mTimer = new Timer();   // recreate new

        mTimer.scheduleAtFixedRate(new TimeDisplay(), 0, notify);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand calleddayTrackService");

        Intent notificationIntent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent;
        System.out.println("FLAG_IMMUTABLE");
            // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions, and
            // request code 0 makes every start reuse the same PendingIntent.
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);


        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Service is Running")
                .setContentText("Listening for Screen Off/On events")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentIntent(pendingIntent)
                .setColor(getResources().getColor(R.color.colorPrimary))
                .build();

        // Id 1 ties the notification to this service; each onStartCommand reposts it under the
        // same id, so only one is shown.
        startForeground(1, notification);
        session = new SessionManager(getApplicationContext());


        // user.get returns null when no dayvalue key was saved, and the null check below handles
        // that case before equals is called.
        HashMap<String, String> user = session.getlogindetails();

        String dayvalue = user.get("dayvalue");

        dayclose = dayvalue;
        if(dayclose != null){
            if (dayclose.equals("1")){

            }
        }
        return START_STICKY;
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "renvonor running",
                    NotificationManager.IMPORTANCE_DEFAULT);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy called");
        isServiceRunning = false;
        // Cancelling stops future ticks, but a Runnable already posted to mHandler can still run
        // once afterwards.
        mTimer.cancel();
        stopForeground(true);
        super.onDestroy();
    }


}
