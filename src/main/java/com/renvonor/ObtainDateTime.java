/*
 * Reports the current date and time as strings, formatted with SimpleDateFormat in the English
 * locale for a given time zone, the device default zone, or the fixed "Asia/Calcutta" zone. Most
 * convenience methods build their result by calling getTodayDate and getCurrentTime on a fresh
 * instance and joining the pieces. The parse-and-reformat helpers return an empty string when
 * parsing fails. Separate static helpers report internal storage size through StatFs and
 * formatSize, and a private method sets up a named Firebase app and starts an asynchronous email
 * sign-in that fills the fcs_user_id field.
 */
package com.renvonor;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ObtainDateTime {

    // Getting today's day in the given format, upper-cased
    public String getTodaysDay(String dateFormat, TimeZone timeZone) {
        Date todayDay = new Date();
        DateFormat dateFormatLocal = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        dateFormatLocal.setTimeZone(timeZone);

        // With the English locale and a pattern of four or more E letters, such as the six passed
        // by getTimeZoneIddatetimeday, the day is printed in full and comes back upper-cased, for
        // example MONDAY.
        return dateFormatLocal.format(todayDay).toUpperCase(Locale.ENGLISH);
    }

    // Getting current time
    public String getCurrentTime(String dateFormat, TimeZone timeZone) {
        DateFormat dateFormatLocal = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        Calendar timeInLocalTimezone = Calendar.getInstance(timeZone);
        // Calendar.getInstance(timeZone).getTime() is the same instant as new Date(), so the zone
        // only changes the output through the formatter's zone set here.
        dateFormatLocal.setTimeZone(timeInLocalTimezone.getTimeZone());//value changed by local timezone
        String currentTime = dateFormatLocal.format(timeInLocalTimezone.getTime());
        return currentTime;

    }

    public String getTodayDate(String dateFormat, TimeZone timeZone) {
        Date todayDate = new Date();
        System.out.print("todayDate===" + todayDate);
        DateFormat dateFormatLocal = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        System.out.print("todayDateFormat===" + dateFormatLocal);
        dateFormatLocal.setTimeZone(timeZone);
        // The zone decides which calendar day is reported: just after midnight UTC, Asia/Calcutta,
        // 5 hours 30 minutes ahead, is already on the next day.
        String strTodayDate = dateFormatLocal.format(todayDate);
        System.out.print("strTodayDate===" + strTodayDate);
        return strTodayDate;
    }


    public String getConvertDateTimezone(String timeZone) {
        System.out.println("timeZonegetConvertDateTimezone===" + timeZone);
        try {
            /* setting time format */
            String given_time = "2018-06-21 10:00:00";

            SimpleDateFormat dateFormatLocal1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

            dateFormatLocal.setTimeZone(TimeZone.getTimeZone(timeZone));

            // dateFormatLocal1 has no zone set, so the fixed text is read as device-default local
            // time before being printed in the requested zone.
            Date date1 = dateFormatLocal1.parse(given_time);

            // With the device on UTC and "Asia/Calcutta" passed in, 10:00:00 is printed as
            // 15:30:00.
            String isoFormatDate = dateFormatLocal.format(date1);
            System.out.println("timeZone==" + timeZone + "Date  is " + isoFormatDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The converted value is only printed; callers always get this constant.
        return "hello";
    }

    public String getTimeZoneIddatetimeday() {
        TimeZone current_Time_Zone = TimeZone.getDefault();
        // getDisplayName(false, SHORT) gives the short standard-time name in the device's default
        // locale, so daylight saving is not reflected.
        String timeZoneName1 = TimeZone.getTimeZone(current_Time_Zone.getID()).getDisplayName(false, TimeZone.SHORT);
        String timeZoneAlphabaticId = current_Time_Zone.getID();
        ObtainDateTime obj = new ObtainDateTime();
        TimeZone timeZone = TimeZone.getTimeZone(current_Time_Zone.getID());
        System.out.println("timeZone===" + timeZone);
        String date_day = obj.getTodaysDay("EEEEEE", timeZone);
        String tz_date = obj.getTodayDate("yyyy-MM-dd,yyyy ", timeZone);
        String tz_time = obj.getCurrentTime("HH:mm:ss", timeZone);

        System.out.println("current_Time_Zone===" + timeZoneName1 + "timeZoneId===" + current_Time_Zone.getID());
        // Callers splitting on "##" get five fields in this order: short zone name, zone ID, the
        // date from "yyyy-MM-dd,yyyy " (year repeated after a comma, with a trailing space),
        // 24-hour time, and the upper-case day name.
        String timezoneString = timeZoneName1 + "##" + timeZoneAlphabaticId + "##" + tz_date + "##" + tz_time + "##" + date_day;
        System.out.println("timezoneString===" + timezoneString);
        return timezoneString;
    }

    public String getTimeZoneName() {
        TimeZone current_Time_Zone = TimeZone.getDefault();
        String timeZoneName1 = TimeZone.getTimeZone(current_Time_Zone.getID()).getDisplayName(false, TimeZone.SHORT);
        String timeZoneAlphabaticId = current_Time_Zone.getID();

        System.out.println("current_Time_Zone===" + timeZoneName1 + "timeZoneId===" + current_Time_Zone.getID());
        // Only the zone ID is returned; the short display name is just printed.
        String timezoneString = timeZoneAlphabaticId;
        System.out.println("timezoneString===" + timezoneString);
        return timezoneString;
    }

    public String getTimeZoneDateTime() {
        TimeZone current_Time_Zone = TimeZone.getDefault();
        String timeZoneName1 = TimeZone.getTimeZone(current_Time_Zone.getID()).getDisplayName(false, TimeZone.SHORT);
        String timeZoneAlphabaticId = current_Time_Zone.getID();
        ObtainDateTime obj = new ObtainDateTime();
        TimeZone timeZone = TimeZone.getTimeZone(current_Time_Zone.getID());
        System.out.println("timeZone===" + timeZone);
        String date_day = obj.getTodayDate("yyyy-MM-dd", timeZone);
        // "hh:mm a" gives 12-hour time with an English AM/PM marker, for example 03:30 PM, so the
        // joined result looks like a yyyy-MM-dd date, a space, then that time.
        String tz_time = obj.getCurrentTime("hh:mm a", timeZone);

        System.out.println("time_zone_date===" + date_day + "time_zone_time===" + tz_time);
        String timezonedatetime = date_day + " " + tz_time;

        System.out.println("timezonedatetime===" + timezonedatetime);
        return timezonedatetime;
    }

    //time_zone_date//
    public String getAisadate() {
        String time_zone_date = null;
        // Every getAisa* method uses this fixed zone, so its results do not follow the device's
        // own time zone setting.
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Calcutta");
        System.out.println("timeZone===" + timeZone);
        ObtainDateTime obj = new ObtainDateTime();
        // Day-first order here; getAisadateYYYY returns the same day year-first.
        String date_day = obj.getTodayDate("dd-MM-yyyy", timeZone);
        time_zone_date = date_day;
        System.out.println("time_zone_date==" + time_zone_date);
        return time_zone_date;
    }

    public String getAisadateYYYY() {
        String time_zone_date = null;
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Calcutta");
        ObtainDateTime obj = new ObtainDateTime();
        String date_day = obj.getTodayDate("yyyy-MM-dd", timeZone);
        time_zone_date = date_day;
        System.out.println("time_zone_date==" + time_zone_date);
        return time_zone_date;
    }


    public String getAisaTime() {
        String time_zone_time = null;
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Calcutta");
        SimpleDateFormat dateFormatLocal = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        ObtainDateTime obj = new ObtainDateTime();
        String tz_time = obj.getCurrentTime("HH:mm:ss", timeZone);
        time_zone_time = tz_time;
        System.out.println("time_zone_time==" + time_zone_time);
        return time_zone_time;
    }

    public String getAisadatetime() {
        String date_time;
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Calcutta");
        ObtainDateTime obj = new ObtainDateTime();
        // The time is read before the date, and both come from separate clock reads.
        String tz_time = obj.getCurrentTime("hh:mm a", timeZone);
        String date_day = obj.getTodayDate("yyyy-MM-dd", timeZone);
        date_time = date_day + " " + tz_time;
        System.out.println("date_time====" + date_time);
        return date_time;
    }

    public String getAisadatetimeHHMMSS() {
        String date_time;
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Calcutta");
        ObtainDateTime obj = new ObtainDateTime();
        String tz_time = obj.getCurrentTime("HH:mm:ss", timeZone);
        String date_day = obj.getTodayDate("yyyy-MM-dd", timeZone);
        date_time = date_day + " " + tz_time;
        System.out.println("date_time====" + date_time);
        return date_time;
    }



    public String getAisadatetimeforTokenid() {
        String date_time;
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Calcutta");
        ObtainDateTime obj = new ObtainDateTime();
        String tz_time = obj.getCurrentTime("HHmm", timeZone);
        String date_day = obj.getTodayDate("ddMMyyyy", timeZone);
        // Date and time are joined with no separator into twelve digits, ddMMyyyy followed by
        // HHmm, so 14:05 adds 1405 at the end.
        date_time = date_day + tz_time;
        System.out.println("date_time====" + date_time);
        return date_time;
    }



    public String getClient_timezone_date(String tz) {
        String time_zone_date = null;
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so a misspelt
        // zone gives GMT values rather than an error.
        TimeZone timeZone = TimeZone.getTimeZone(tz);
        System.out.println("timeZone===" + timeZone);
        ObtainDateTime obj = new ObtainDateTime();
        String date_day = obj.getTodayDate("dd-MM-yyyy", timeZone);
        time_zone_date = date_day;
        System.out.println("time_zone_date==" + time_zone_date);
        return time_zone_date;
    }

    public String getClient_timezone_datetime(String tz) {
        String date_time;
        TimeZone timeZone = TimeZone.getTimeZone(tz);
        ObtainDateTime obj = new ObtainDateTime();
        String tz_time = obj.getCurrentTime("hh:mm a", timeZone);
        String date_day = obj.getTodayDate("yyyy-MM-dd", timeZone);
        date_time = date_day + " " + tz_time;
        System.out.println("date_time====" + date_time);
        return date_time;
    }

    //time_zone_date//
    public String getClient_timezonedateyyyy(String tz) {
        String time_zone_date = null;

        TimeZone timeZone = TimeZone.getTimeZone(tz);
        ObtainDateTime obj = new ObtainDateTime();
        String date_day = obj.getTodayDate("yyyy-MM-dd", timeZone);
        time_zone_date = date_day;
        System.out.println("time_zone_date==" + time_zone_date);
        return time_zone_date;
    }

    /**
     * Reads and writes the same yyyy-MM-dd pattern in the same zone, so a valid date comes back
     * unchanged; the zone setting has no effect on the result.
     */
    public String ConvertDateTimezone(String timeZone, String value) {
        TimeZone timeZoned = TimeZone.getTimeZone(timeZone);
        System.out.println("time_zone_date==" + timeZoned);
        SimpleDateFormat dateFormatLocal1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat dateFormatLocal = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        dateFormatLocal.setTimeZone(timeZoned);
        dateFormatLocal1.setTimeZone(timeZoned);
        String formattedDate = "";

        try {
            // Lenient parsing rolls out-of-range fields over, so a day of 32 moves into the next
            // month, and text after the date part is ignored.
            Date tempDate = dateFormatLocal1.parse(value);
            formattedDate = dateFormatLocal.format(tempDate);
        } catch (ParseException e) {
        }

        // An unparseable value gives an empty string, not null.
        return formattedDate;
    }

    public String getClient_timezonetime(String tz) {
        String time_zone_time = null;
        TimeZone timeZone = TimeZone.getTimeZone(tz);
        SimpleDateFormat dateFormatLocal = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        ObtainDateTime obj = new ObtainDateTime();
        String tz_time = obj.getCurrentTime("HH:mm:ss", timeZone);
        time_zone_time = tz_time;
        System.out.println("time_zone_time==" + time_zone_time);
        return time_zone_time;
    }


    public static String getTotalInternalMemorySize() {
        String Totalnull = "null";
        try {
            System.out.println("getTotalInternalMemorySize===");
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();
            System.out.println("totalBlocks===" + totalBlocks);
            // Bytes are block count times block size as a long, then passed to formatSize.
            return formatSize(totalBlocks * blockSize);
        } catch (Exception e) {
            System.out.println("Totalnullnullnull==");
            // Any failure returns the four-letter string "null", not a Java null.
            return Totalnull;
        }

    }

    public static String getDatedayname(String date) {

        // Neither formatter sets a locale, so the device default locale decides both parsing and
        // the language of the day name.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        java.util.Date dt = null;
        try {
            dt = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat fmt = new SimpleDateFormat("EEEE");

        String dayName = fmt.format(dt);
        System.out.println("dayName===" + dayName);
        return dayName;
    }

    public static String getAvailableInternalMemorySize() {
        String Totalnull = "null";
        try {
            System.out.println("getAvailableInternalMemorySize==");
            File path = Environment.getDataDirectory();
            System.out.println("path==" + path);
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            // Available blocks count only the space this app may still use, which can be lower
            // than the free blocks on the volume.
            long availableBlocks = stat.getAvailableBlocksLong();
            return formatSize(availableBlocks * blockSize);
        } catch (Exception e) {
            System.out.println("nullnullnull==");
            return Totalnull;
        }

    }

    /**
     * Divides by 1024 at most twice, so anything from 1 MB upward stays in MB: 64 GB in bytes
     * becomes 65536.
     */
    public static String formatSize(long size) {
        String suffix = null;

        // For 5,000,000 bytes: divided once to 4882 with suffix KB, again to 4 with suffix MB.
        if (size >= 1024) {
            suffix = "KB";
            size /= 1024;
            if (size >= 1024) {
                suffix = "MB";
                size /= 1024;
            }
        }
        System.out.println("sizesize==" + size);
        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));
        StringBuilder resultBuffer1 = new StringBuilder(Long.toString(size));
        // Inserts a comma every three digits from the right, so 65536 becomes 65,536 in
        // resultBuffer.
        int commaOffset = resultBuffer.length() - 3;
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',');
            commaOffset -= 3;
        }

        if (suffix != null) resultBuffer.append(suffix);
        System.out.println("resultBuffer==" + resultBuffer.toString());
        System.out.println("resultBuffer1==" + resultBuffer1);
        // The returned string is resultBuffer1, the plain digits without commas or a unit; the
        // grouped, suffixed form is only printed.
        return resultBuffer1.toString();
    }


    /**
     * Both formatters use the device default zone, so only field order and layout change, never
     * the moment; on a parse failure the result is an empty string.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        SimpleDateFormat dateFormatLocal1 = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat dateFormatLocal = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        String formattedDate = "";
        try {
            Date tempDate = dateFormatLocal1.parse(inputDate);
            formattedDate = dateFormatLocal.format(tempDate);
        } catch (ParseException e) {
        }

        return formattedDate;
    }


    /**
     * Set only inside the sign-in callback below, so it holds the UID of the last successful
     * sign-in from this instance, or null before one.
     */
    String fcs_user_id;

    private String FirebaseAuthenthidayTrackFcs(final Context context, String email, String password) {
        System.out.println("FirebaseAuthenthidayTrackFcs");
        FirebaseOptions fcs = new FirebaseOptions.Builder()
                .setApiKey(context.getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                .setDatabaseUrl("https://fcs-database.example/")
                .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                .build();
        try {
            // Initialising the same app name a second time throws, so the catch lets repeated
            // calls reuse the app already registered as "daytrackfcs".
            FirebaseApp.initializeApp(context, fcs, "daytrackfcs");
            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }

        FirebaseApp myApp = FirebaseApp.getInstance("daytrackfcs");
        final FirebaseAuth mAuth_fcs = FirebaseAuth.getInstance(myApp);

        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();

        System.out.println("firebase_auth_emailid====" + email);
        try {
            // An empty email or password skips sign-in, and the method returns whatever
            // fcs_user_id already holds.
            if (!email.isEmpty() && !password.isEmpty()) {
                System.out.println("signInWithEmailAndPassword==");
                mAuth_fcs.signInWithEmailAndPassword(email, password)
                        .addOnCompleteListener((Activity) context, new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(Task<AuthResult> task) {

                                if (task.isSuccessful()) {
                                    System.out.println("login success daytrackfcs");
                                    FirebaseUser user_fcs = mAuth_fcs.getCurrentUser();
                                    fcs_user_id = user_fcs.getUid();

                                } else {
                                    System.out.println("Login fail" + task.getException());
                                }

                            }
                        });

            } else {

                System.out.println("daytrackfcs====");

            }
        } catch (Exception e) {
            System.out.println("Exception3333====" + e);
        }

        // Sign-in completes asynchronously, so this return reads the field as it is now, before
        // the callback above has run for this call.
        return fcs_user_id;

    }
}
