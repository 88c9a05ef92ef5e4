/*
 * Runs when a reminder alarm broadcast arrives and decides whether to remind the user to mark
 * attendance. onReceive reads the reminder time from the local database, preferring the user's own
 * time over the client-wide one. It then checks the session's attendance flag, and only if that
 * flag says "No" does it post a notification. The notification text shows the time converted from
 * "HH:mm:ss" to "hh:mm a". The session field must be set in onReceive before
 * CheckCurrentAttendanceDate reads it, and the notification manager field is fetched once and then
 * reused.
 */
package com.renvonor;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ReminderReceiver extends BroadcastReceiver {
    /**
     * Stays null until AttendanceReminderNotification first needs it, then keeps the same system
     * service.
     */
    NotificationManager notifManager;
    DatabaseHandler dbHandler;
    /**
     * Client-wide report time from the first client log row; user_att_time replaces it when the
     * user has a time of their own.
     */
    String is_attendance_report_time;
    String user_att_time;
    SessionManager session;

    @Override
    public void onReceive(Context context, Intent intent) {

        System.out.println("onReceiveReminderReceiver==");
        // Must be created before CheckCurrentAttendanceDate runs, because that method reads the
        // login details from it.
        session = new SessionManager(context);

        dbHandler = new DatabaseHandler(context);

        ArrayList <LoginDetails> loginids = dbHandler.Get_client_wise_logs();

        if(loginids.size()>0) {
            System.out.println("loginsize==" + loginids.size());

            // Only the first row is read; any later rows are ignored.
            is_attendance_report_time = loginids.get(0).getIs_attendance_report_time();
        }
        ArrayList <LoginDetails> logindetails = dbHandler.Getlogindetails();

        if(logindetails.size()>0) {

            // User-specific time, again taken only from the first row.
            user_att_time = logindetails.get(0).getAttendance_report_time();

        }

            // Fall back to the client-wide report time when the user has none
            if(user_att_time == null || user_att_time.length() == 0 || user_att_time.equals("")){
                user_att_time = is_attendance_report_time;
            }


        // If neither table had a row, both values are null here; getFormatedDateTime then returns
        // null, toUpperCase throws, and the empty catch below means no notification is posted.
        System.out.println("onReceiveReminderTime=="+user_att_time);

        boolean is_checkin  = CheckCurrentAttendanceDate();
        if(is_checkin){
            try {
                   // Example: "18:05:00" is read as 24-hour time and written as "06:05 pm", and
                   // the uppercase step then gives "06:05 PM". The am/pm text comes from the
                   // default locale before uppercasing.
                   String un_upd_typ = getFormatedDateTime(user_att_time, "HH:mm:ss", "hh:mm a");
                                String msg = un_upd_typ.toUpperCase(Locale.ROOT);

                               AttendanceReminderNotification(context, "Attendance Time " + msg);
            }catch (Exception e){

            }
        }

    }

    /**
     * Returns true only when the session's "atten" value is exactly "No"; a null or any other
     * value gives false, so no reminder is shown.
     */
    public boolean CheckCurrentAttendanceDate(){
        boolean is_already_atten = false;
        HashMap<String, String> user = session.getlogindetails();


        String atten = user.get("atten");
        String attendance_type = user.get("attendance_type");
        String atten_datetime = user.get("attendance_datetime");
        System.out.println("reminder_attendance_status==="+atten);
        if (atten != null && atten.equals("No")) {
            is_already_atten = true;
        }
        return is_already_atten;
    }

    public void AttendanceReminderNotification(Context context,String type_msg) {
        SimpleDateFormat sdfs = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currentDateandTime = sdfs.format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String c_date_time = formatter.format(date);

        System.out.println("CheckInNotification===");
        try {
            System.out.println("FLAG_IMMUTABLE");
            String channelId = "my_channel_01";

            Notification notification;

            // Fetched lazily so repeated calls on the same receiver reuse one manager.
            if (notifManager == null) {
                notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }


                    // Points at the bundled raw beep sound and is used as the notification sound
                    // on both branches.
                    Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.beep);
                    NotificationCompat.Builder builder;
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        // The channel is created only once, so its importance and vibration come
                        // from this first creation and are not reapplied on later calls.
                        if (notifManager.getNotificationChannel(channelId) == null) {
                            NotificationChannel mChannel =
                                    new NotificationChannel(channelId,"renvoNor", importance);
                            mChannel.enableVibration(true);
                            // Values are milliseconds, alternating between off and on, starting
                            // with a 100 ms wait before the first vibration.
                            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                            notifManager.createNotificationChannel(mChannel);
                        }
                        builder = new NotificationCompat.Builder(context, channelId);

                        // CLEAR_TOP together with SINGLE_TOP makes a tap reuse an existing
                        // instance of the target activity at the top of the stack instead of
                        // stacking a new copy.
                        Intent intent = new Intent(context, SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for
                        // every reminder. FLAG_IMMUTABLE keeps the wrapped intent from being
                        // changed.
                        PendingIntent resultPendingIntent =
                                PendingIntent.getActivity(context, 0, intent,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                        builder.setContentTitle("renvoNor - Attendance Reminder")//Set the title of Notification
                                .setSmallIcon(R.mipmap.ic_launcher)//Set the icon
                                .setContentText(type_msg)//Set the text of notification
                                .setDefaults(NotificationCompat.DEFAULT_ALL)
                                .setAutoCancel(true)
                                .setContentIntent(resultPendingIntent)
                                .setTicker("renvoNor")
                                .setSound(uri)
                                .setVibrate(new long[] { 100, 200, 300, 400, 500, 400, 300, 200, 400 });
                    } else {

                        // Devices before O use this channel-less builder, which has its own
                        // target activity. Priority stands in for channel importance on
                        // these versions.
                        builder = new NotificationCompat.Builder(context);

                        Intent intent = new Intent(context, NotificationActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        PendingIntent resultPendingIntent =
                                PendingIntent.getActivity(context, 0, intent,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                        builder.setContentTitle("renvoNor - Attendance Reminder")//Set the title of Notification
                                .setSmallIcon(R.mipmap.ic_launcher)//Set the icon
                                .setContentText(type_msg)//Set the text of notification
                                .setDefaults(NotificationCompat.DEFAULT_ALL)
                                .setAutoCancel(true)
                                .setContentIntent(resultPendingIntent)
                                .setTicker("renvoNor")
                                .setVibrate(new long[] { 100, 200, 300, 400, 500, 400, 300, 200, 400 })
                                .setSound(uri)
                                .setPriority(Notification.PRIORITY_HIGH);
                    }
            notification = builder.build();

            // The fixed id 0 means each new reminder replaces one that is still showing rather
            // than adding another.
            notifManager.notify(0, notification);
        }catch (Exception e){
            // Any failure while building or posting is only logged, so the broadcast finishes
            // without a notification.
            System.out.println("CheckInNotificationException==="+e);
        }

    }

    /**
     * Parses dateStr with the read pattern and reformats it with the write pattern. If parsing
     * yields no date, the input string is returned unchanged. Example: ("25:99", "HH:mm:ss",
     * "hh:mm a") fails to parse and returns "25:99".
     */
    public static String getFormatedDateTime(String dateStr, String strReadFormat, String strWriteFormat) {
        String formattedDate = dateStr;

        try {
            DateFormat readFormat = new SimpleDateFormat(strReadFormat, Locale.getDefault());
            DateFormat writeFormat = new SimpleDateFormat(strWriteFormat, Locale.getDefault());

            Date date = null;

            try {
                date = readFormat.parse(dateStr);
            } catch (ParseException e) {
            } catch (java.text.ParseException e) {
            }

            // date is still null when either parse exception was caught.
            if (date != null) {
                formattedDate = writeFormat.format(date);
            }
        } catch (Exception e) {
        }

        return formattedDate;
    }
}
