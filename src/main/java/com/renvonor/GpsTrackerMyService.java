/*
 * Broadcast receiver that, on each broadcast, reads stop-time extras into static fields and then
 * starts Myservice, trying a plain start first and falling back to a foreground start on Android O
 * and later. Any Exception is caught and printed or ignored, so onReceive does not throw one back
 * to the system.
 */
package com.renvonor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class GpsTrackerMyService extends WakefulBroadcastReceiver {
    private static final String TAG = "GpsTrackerAlarmReceiver";
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;
    private Intent gpsTrackerIntent;
    /**
     * Static, so values parsed from one broadcast remain for later ones and are shared by every
     * receiver instance.
     */
    private static int stophour,stopminute,hour,minute,temp,temp1;
    private static String alarmstop_string,newtime,tracking,starttime;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        try
        {
            System.out.println("hi in gps tracker");
            try {
                String alarmstop = intent.getStringExtra("alarmstop");
                String alarmstopminute = intent.getStringExtra("alarmstopminute");
                alarmstop_string = intent.getStringExtra("alarmstop_string");
                System.out.println("alarmstop_string" + alarmstop_string);

                // If either extra is missing or not a whole number, parseInt throws, the empty
                // catch swallows it and the service still starts; stophour and stopminute then
                // keep their earlier values, or 0 if none were ever set. alarmstop_string is
                // assigned before parsing, so it updates even then.
                stophour = Integer.parseInt(alarmstop);
                stopminute = Integer.parseInt(alarmstopminute);

            } catch (Exception e) {

            }
            // Both branches call startService. The catch starts it as a foreground service, and a
            // second failure reaches the outer catch, where it is only printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                System.out.println("I'm runningVERSION_CODES");
                try
                {
                    Intent serviceIntent = new Intent(context,Myservice.class);
                    context.startService(serviceIntent);

                }catch(Exception e)
                {
                    System.out.println("startForegroundServiceException=====");
                    Intent serviceIntent = new Intent(context,Myservice.class);
                    context.startForegroundService(serviceIntent);
                }


            }else
            {
                System.out.println("I'm runningstartService");
                Intent serviceIntent = new Intent(context,Myservice.class);
                context.startService(serviceIntent);
            }
        }catch(Exception e)
        {
            System.out.println("ExceptionI'm running");
        }

    }
    private void startMyOwnForeground(){

    }
}
