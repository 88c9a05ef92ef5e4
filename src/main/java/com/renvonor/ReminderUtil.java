package com.renvonor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ReminderUtil {


    /**
     * SimpleDateFormat is not thread-safe, so getTimeInMillis must only be called from one thread.
     */
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());



    public static void setDailyReminder(Context context, String time , int hour , int minute , int reqcode) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Create a calendar object and set it to the given hour and minute
        Calendar calendar = Calendar.getInstance();
        // Start today at the given hour and minute, or tomorrow if that moment has already
        // passed. The alarm then repeats daily.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        // Repeat the alarm every day
        if (alarmManager != null) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                    getPendingIntent(context,reqcode));
        }
    }

    /**
     * Request code plus the receiver intent identify the alarm. Reusing a code replaces the
     * earlier alarm, and cancelAlarm needs the same code.
     */
    private static PendingIntent getPendingIntent(Context context , int reqcode) {
        Intent intent = new Intent(context, ReminderReceiver.class);
        return PendingIntent.getBroadcast(context, reqcode , intent, PendingIntent.FLAG_IMMUTABLE);
    }




    public static void setReminder(Context context,  String time,int reqcode) {
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, ReminderReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reqcode, alarmIntent, PendingIntent.FLAG_IMMUTABLE);

        if (alarmManager != null) {
            System.out.println("setReminder==="+time+"requestCode==="+reqcode);
            System.out.println("getTimeInMillis==="+getTimeInMillis(time));
            // time must contain at least "H:m", for example "08:30:00" gives 08:30 today. Seconds
            // are ignored, and non-numeric parts throw NumberFormatException.
            String[] parts = time.split(":");
           String hour = parts[0];
           String minute = parts[1];


            // If that time has already passed today, the first alarm is set for tomorrow.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
            calendar.set(Calendar.MINUTE, Integer.parseInt(minute));
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }

             // Inexact repeating lets the system batch and delay delivery.
             alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                     AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }


    public static void cancelAlarm(Context context, int reqCode) {
        // Get the AlarmManager instance
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Create the intent for the receiver
        Intent intent = new Intent(context, ReminderReceiver.class);

        // Create the same PendingIntent used to set the alarm
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reqCode, intent, PendingIntent.FLAG_IMMUTABLE);

        // Cancel the alarm
        if (alarmManager != null) {
            // Matching uses request code and intent component, not extras.
            alarmManager.cancel(pendingIntent);
        }
    }


    public static long getTimeInMillis(String time) {
        try {
            Date date = TIME_FORMAT.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
