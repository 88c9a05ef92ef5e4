package com.renvonor;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expenses screen: builds the visit list, shows the alert and day-activity dialogs,
 * and posts expense notifications.
 */
public class ExpensesActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {
    SwipeRefreshLayout mSwipeRefreshLayout;

    JSONArray title_json_array;
    JSONArray check_in_date;
    JSONArray check_in_time;
    JSONArray dealer_name;
    JSONArray feedback;
    JSONArray dealer_type;
    JSONArray how_visit;
    JSONArray check_in_gps_latitude;
    JSONArray check_in_gps_longitude;
    JSONArray check_out_gps_latitude;
    JSONArray check_out_gps_longitude;
    JSONArray notes_json_array;
    JSONArray audio_url_json_array;
    JSONArray check_out_date;
    JSONArray check_out_time;
    JSONArray dealer_recid;
    JSONArray visit_recid;
    List<PreviousOrderitem> rowItems;
    private int count;
    String expense_action;
    JSONObject attendance_array;
    TextView text_attendance_type;
    TextView text_att_date_time;
    TextView text_att_odometer;
    TextView text_travelling_type;
    TextView text_dayclose;
    TextView txt_dayclose_km;
    TextView text_dayclose_date_time;
    ListView listview;
    ArrayList<ExpenseVisitItem> rowItems_visit_item;
    ListView list;
    Typeface typeface, typeface_bold;
    ArrayList<ReportingManagerItem> rowItems_duplicate;
    NotificationManager notifManager;
    StringBuilder builder = new StringBuilder();
    String recordform = "0";
    String kusername;
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    public void processvisitfinish() {
        System.out.println("processvisitfinish==");
        try {
            rowItems = new ArrayList<PreviousOrderitem>();

            // Every JSONArray here is read at the same index i, so each one must hold at least
            // visit_recid.length() entries. A shorter array throws JSONException, the catch at the
            // end swallows it, and the list keeps its old adapter.
            for (int i = 0; i < visit_recid.length(); i++) {
                System.out.println("check_in_gps_latitude==" + check_in_gps_latitude.getString(i));

                PreviousOrderitem item = new PreviousOrderitem(visit_recid.getString(i), check_in_date.getString(i), check_in_time.getString(i),
                        dealer_name.getString(i), check_out_date.getString(i), check_out_time.getString(i), feedback.getString(i),
                        dealer_type.getString(i), how_visit.getString(i), dealer_recid.getString(i), title_json_array.getString(i),
                        notes_json_array.getString(i), audio_url_json_array.getString(i), check_in_gps_latitude.getString(i),
                        check_in_gps_longitude.getString(i), check_out_gps_latitude.getString(i), check_out_gps_longitude.getString(i), "");
                rowItems.add(item);

            }
            int ss = visit_recid.length();
            System.out.println("totalrecord==" + ss);
            // recordform always holds a decimal integer, because it is only ever written from an
            // int. On the first batch one extra is added: starting from "0" with 20 visits it
            // becomes "21", and a following batch of 20 makes it "41".
            int tt = Integer.parseInt(recordform);
            if (tt == 0) {
                int kk = tt + ss + 1;
                recordform = kk + "";
                System.out.println("recordform==" + recordform);
            } else {
                int kk = tt + ss;
                recordform = kk + "";
            }
            VisitBaseAdapter adapterjk = new VisitBaseAdapter(ExpensesActivity.this, rowItems);
            list.setAdapter(adapterjk);

            // ======================Swipe code starts
            // here===============================
            // Configure the refreshing colors
            mSwipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);

            // Setup refresh listener which reloads the visits
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    // The reload starts 2000 ms after the pull. The spinner is stopped before
                    // viewvisit runs, so it does not stay visible while that task is working.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mSwipeRefreshLayout.setRefreshing(false);
                            new viewvisit().execute();
                        }
                    }, 2000);
                }
            });
            // ======================Swipe code ends
            // here===============================
            list.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // The reload fires when the last visible row is within this many rows of the
                    // end. With 20 rows and threshold 1, it fires once row index 19 is visible.
                    int threshold = 1;

                    // This local shadows the field count; only the adapter's row count is used
                    // here.
                    int count = list.getCount();

                    // The check runs only when scrolling stops, so one fling to the bottom starts
                    // one viewvisit rather than one per scroll frame.
                    if (scrollState == SCROLL_STATE_IDLE) {
                        if (list.getLastVisiblePosition() >= count - threshold) {
                            // Reached the end of the list: load the visits again
                            Toast.makeText(getBaseContext(), "All records sync.", Toast.LENGTH_LONG)
                                    .show();
                            System.out.println("recordformrecordformrecordform==");

                            System.out.println("task==" + recordform);
                            System.out.println("recordform");
                            new viewvisit().execute();
                        }
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem,
                                     int visibleItemCount, int totalItemCount) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Shows bitmapValue full screen. The employee header row is hidden, so only the image and OK
     * are visible.
     */
    private void DialogImageShow(Bitmap bitmapValue) {
        final Dialog dialog_emp_selfie = new Dialog(ExpensesActivity.this);
        dialog_emp_selfie.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_emp_selfie.setContentView(R.layout.admin_app_view_image);
        dialog_emp_selfie.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        final TextView text_emp_name = (TextView) dialog_emp_selfie.findViewById(R.id.text_emp_name);
        final TextView text_emp_id = (TextView) dialog_emp_selfie.findViewById(R.id.text_emp_id);
        Button btn_ok = (Button) dialog_emp_selfie.findViewById(R.id.btn_ok);
        ImageView img_view = (ImageView) dialog_emp_selfie.findViewById(R.id.img_view);
        TextView toolbar_title = (TextView) dialog_emp_selfie.findViewById(R.id.toolbar_title);
        ImageView img_location = (ImageView) dialog_emp_selfie.findViewById(R.id.img_location);
        LinearLayout len_emp = (LinearLayout) dialog_emp_selfie.findViewById(R.id.len_emp);
        len_emp.setVisibility(View.GONE);
        text_emp_name.setTypeface(typeface);
        text_emp_id.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        btn_ok.setTypeface(typeface);
        img_view.setImageBitmap(bitmapValue);
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog_emp_selfie.cancel();


            }
        });
        dialog_emp_selfie.show();
    }

    /**
     * Shows message under the heading "Invalid Date Selection" with only an OK button; the approve
     * and disapprove row is hidden.
     */
    public void AlertBoxMessageInvalid(String message) {
        final Dialog dialog = new Dialog(ExpensesActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);

        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView img = (ImageView) dialog.findViewById(R.id.image);

        img.setBackgroundResource(R.drawable.exclamation_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("Invalid Date Selection");
        text_status_msg.setText(message);

        text_ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });


        dialog.show();
    }

    /**
     * visit_array holds the claims that clash with the new one. Each element is read as a string
     * and parsed into its own JSONObject.
     */
    public void processFinish(final JSONArray visit_array) {
        try {
            final Dialog dialog_expense = new Dialog(ExpensesActivity.this);
            dialog_expense.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_expense.setContentView(R.layout.expense_duplicate_entry_show_alert);
            dialog_expense.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


            TextView text_status = (TextView) dialog_expense.findViewById(R.id.text_status);
            TextView toolbar_title = (TextView) dialog_expense.findViewById(R.id.toolbar_title);
            ListView gridview = (ListView) dialog_expense.findViewById(R.id.gridview);
            TextView text_cancel_btn = (TextView) dialog_expense.findViewById(R.id.text_cancel_btn);
            TextView text_proceed_btn = (TextView) dialog_expense.findViewById(R.id.text_proceed_btn);
            TextView text_ok_btn = (TextView) dialog_expense.findViewById(R.id.text_ok_btn);
            ImageView img = (ImageView) dialog_expense.findViewById(R.id.image);

            LinearLayout len_approve_disapp = (LinearLayout) dialog_expense.findViewById(R.id.len_approve_disapp);
            LinearLayout len_ok = (LinearLayout) dialog_expense.findViewById(R.id.len_ok);
            text_status.setTypeface(typeface_bold);
            text_cancel_btn.setTypeface(typeface);
            text_proceed_btn.setTypeface(typeface);
            toolbar_title.setTypeface(typeface);
            toolbar_title.setText("renvoNor - Expense - " + kusername);
            // Only expense_action "1" offers Proceed and Cancel; any other value, including null,
            // leaves just OK and the red cancel icon. Proceed runs expensesdetailsFCS before
            // closing the dialog.
            if (expense_action != null && expense_action.equals("1")) {
                len_approve_disapp.setVisibility(View.VISIBLE);
                len_ok.setVisibility(View.GONE);
                text_status.setText("You have already claimed following expenses.");
                img.setBackgroundResource(R.drawable.exclamation_icon);
            } else {
                len_approve_disapp.setVisibility(View.GONE);
                len_ok.setVisibility(View.VISIBLE);
                text_status.setText("Unable to accept this claim as you have already claimed following expenses.");
                img.setBackgroundResource(R.drawable.cancel_red);
            }
            text_proceed_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    expensesdetailsFCS();
                    dialog_expense.cancel();


                }
            });

            text_cancel_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog_expense.cancel();


                }
            });
            text_ok_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog_expense.cancel();


                }
            });


            rowItems_duplicate = new ArrayList<ReportingManagerItem>();
            for (int i = 0; i < visit_array.length(); i++) {
                String json_array_reult = (visit_array.getString(i));
                System.out.println("json_array_reult======" + json_array_reult);
                // All eight keys below are required. A missing key throws before show(), so the
                // dialog never appears and only "Exception==" is printed.
                JSONObject jsonjson = new JSONObject(json_array_reult);
                System.out.println("jsonjson======" + jsonjson);
                String category_name = jsonjson.getString("category_name");
                String category_date = jsonjson.getString("date");
                String category_currency = jsonjson.getString("currency_symbol");
                String category_amount = jsonjson.getString("amount");
                String category_remarks = jsonjson.getString("remarks");
                String category_expense_title = jsonjson.getString("expense_title");
                String category_image = jsonjson.getString("image");
                String category_expense_status = jsonjson.getString("expense_status");


                ReportingManagerItem item = new ReportingManagerItem(category_name, category_date, category_currency, category_amount, category_remarks,
                        category_expense_title, category_image, category_expense_status);

                rowItems_duplicate.add(item);
            }
            CustomBaseAdapter_duplicate ktt = new CustomBaseAdapter_duplicate(ExpensesActivity.this, rowItems_duplicate);

            gridview.setAdapter(ktt);

            dialog_expense.show();
        } catch (Exception e) {
            System.out.println("Exception==");
        }
    }

    /**
     * Both formats use Locale.ENGLISH, so month and day names ("MMM", "EEEE") come out in English
     * whatever the device locale is. Text that does not match inputFormat returns "" rather than
     * throwing.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.ENGLISH);

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (android.net.ParseException e) {

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputDate;

    }

    /**
     * Shows one day's attendance and visits in a full-screen dialog. attendance_date is expected
     * as yyyy-MM-dd; a value in any other form leaves the date label as ", ".
     */
    public void DayActivityAlert(String attendance_date) {
        final Dialog dialog_day_activity = new Dialog(ExpensesActivity.this);
        dialog_day_activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_day_activity.setContentView(R.layout.user_day_activity_layout);
        dialog_day_activity.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        final TextView text_employee_name = (TextView) dialog_day_activity.findViewById(R.id.text_employee_name);
        // These views are kept in fields, not locals, because ShowVisitDetails writes into them.
        // They must point at this dialog's views before that method runs.
        text_attendance_type = (TextView) dialog_day_activity.findViewById(R.id.text_attendance_type);
        text_att_date_time = (TextView) dialog_day_activity.findViewById(R.id.text_att_date_time);
        text_att_odometer = (TextView) dialog_day_activity.findViewById(R.id.text_att_odometer);
        text_travelling_type = (TextView) dialog_day_activity.findViewById(R.id.text_travelling_type);
        text_dayclose = (TextView) dialog_day_activity.findViewById(R.id.text_dayclose);
        txt_dayclose_km = (TextView) dialog_day_activity.findViewById(R.id.txt_dayclose_km);
        text_dayclose_date_time = (TextView) dialog_day_activity.findViewById(R.id.text_dayclose_date_time);
        TextView text_select_date = (TextView) dialog_day_activity.findViewById(R.id.text_select_date);
        listview = (ListView) dialog_day_activity.findViewById(R.id.listview);
        Button btn_ok = (Button) dialog_day_activity.findViewById(R.id.btn_ok);
        String take_date = formateDateFromstring("yyyy-MM-dd", "dd MMM", attendance_date);
        String take_day = formateDateFromstring("yyyy-MM-dd", "EEEE", attendance_date);
        text_select_date.setText(take_date + ", " + take_day);
        text_employee_name.setText(kusername);
        text_employee_name.setTypeface(typeface_bold);
        text_att_date_time.setTypeface(typeface);
        text_select_date.setTypeface(typeface);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setStroke(1, Color.parseColor("#E0E0E0"));
        drawable.setCornerRadius(10);
        int color = Color.parseColor("#4CAF50");
        drawable.setColor(color);
        text_attendance_type.setBackgroundDrawable(drawable);
        // The day-activity request starts before the dialog is shown, with the field views already
        // bound above.
        new CallWebserviceUserDayactivity().execute();
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    dialog_day_activity.cancel();
                } catch (Exception e) {
                }

            }
        });

        dialog_day_activity.show();

    }

    /**
     * Fills the day-activity dialog from attendance_array and rowItems_visit_item.
     * DayActivityAlert must have bound the views first. The list part runs even when
     * attendance_array is null or empty, so rowItems_visit_item must not be null.
     */
    public void ShowVisitDetails() {
        if (attendance_array != null && attendance_array.length() != 0) {
            try {
                // All twelve keys are read before any view is set. One missing key throws
                // JSONException and leaves every label unchanged.
                String attendance_type = attendance_array.getString("attendance_type");
                String travelled_mode_type = attendance_array.getString("travelled_mode_type");
                String attendance_date = attendance_array.getString("attendance_date");
                String attendance_time = attendance_array.getString("attendance_time");
                String travelling_type = attendance_array.getString("travelling_type");
                String city_name = attendance_array.getString("city_name");
                String attendance_odometer_remark_reading = attendance_array.getString("attendance_odometer_remark_reading");
                String battery_status = attendance_array.getString("battery_status");
                String dayclose_date = attendance_array.getString("dayclose_date");
                String dayclose_time = attendance_array.getString("dayclose_time");
                String dayclose_distance = attendance_array.getString("dayclose_distance");
                String dayover_odometer_remark_reading = attendance_array.getString("dayover_odometer_remark_reading");
                // An empty attendance_type skips all the labels below, not just the type label.
                if (attendance_type != null && attendance_type.length() != 0) {
                    // "P", "L" and "W" map to names; any other non-empty code is shown as Absent.
                    if (attendance_type.equals("P")) {
                        text_attendance_type.setText("Present");

                    } else if (attendance_type.equals("L")) {
                        text_attendance_type.setText("Leave");
                    } else if (attendance_type.equals("W")) {
                        text_attendance_type.setText("Weekly Off");

                    } else {
                        text_attendance_type.setText("Absent");
                    }
                    // A missing city is blanked so the time label reads "<time> " instead of
                    // "<time> null".
                    if (city_name == null || city_name.length() == 0) {
                        city_name = "";

                    }
                    if (attendance_time != null && attendance_time.length() != 0) {
                        text_att_date_time.setText(attendance_time + " " + city_name);
                    }
                    if (attendance_odometer_remark_reading != null && attendance_odometer_remark_reading.length() != 0) {
                        text_att_odometer.setText("Odometer Reading: " + attendance_odometer_remark_reading);

                    }

                    if (travelling_type != null && travelling_type.length() != 0) {
                        text_travelling_type.setText("Travelling Type: " + travelling_type);
                    }

                    if (dayclose_distance != null && dayclose_distance.length() != 0) {
                        txt_dayclose_km.setText(dayclose_distance);
                    }
                    // An empty dayclose_time means the day was not closed. The heading then
                    // changes instead of the time label.
                    if (dayclose_time != null && dayclose_time.length() != 0) {
                        text_dayclose_date_time.setText(dayclose_time);
                    } else {
                        text_dayclose.setText("Dayover Not Marked");
                    }


                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        listview.setVisibility(View.VISIBLE);
        System.out.println("rowItems_visit_item===" + rowItems_visit_item.size());
        CustomBaseAdapter kk = new CustomBaseAdapter(ExpensesActivity.this, rowItems_visit_item);

        listview.setAdapter(kk);

    }

    /**
     * Same layout as AlertBoxMessageInvalid; only the icon and the heading text differ.
     */
    public void AlertBoxMessage(String message) {
        final Dialog dialog = new Dialog(ExpensesActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);

        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView img = (ImageView) dialog.findViewById(R.id.image);

        img.setBackgroundResource(R.drawable.information_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor");
        text_status_msg.setText(message);

        text_ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();

            }
        });

        dialog.show();
    }

    /**
     * Records the message in the local notification table, then posts it as a system notification.
     */
    public void ExpenseNotification(String notification_message) {
        String currentDateTimeString = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
        String notification_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Notificatiocdetails notificatiocdetails = new Notificatiocdetails(1, "renvoNor", notification_message,
                notification_date, "alert", "null", "", "", "", "", "", "", currentDateTimeString, "", "");

        // The database row is written before posting, so it is kept even when posting fails and
        // the catch below runs.
        dbHandler.addNotification(notificatiocdetails);
        System.out.println("CheckInNotification===");
        try {
            System.out.println("FLAG_IMMUTABLE");
            // The NotificationManager is fetched on first use and then reused by later calls.
            if (notifManager == null) {
                notifManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            }

            NotificationCompat.Builder builder;
            // From API 26 a notification needs a channel, and its importance comes from that
            // channel. Below 26 the same effect comes from setPriority in the else branch.
            if (Build.VERSION.SDK_INT >= 26) {
                CharSequence name = "renvoNor";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // The channel is created only once. After that the system keeps its first
                // importance and vibration settings, so changing them here has no effect on
                // devices that already have it.
                if (notifManager.getNotificationChannel("my_channel_01") == null) {
                    NotificationChannel mChannel =
                            new NotificationChannel("my_channel_01", name, importance);
                    mChannel.enableVibration(true);
                    // The pattern alternates off and on durations in ms, starting with a 100 ms
                    // wait. In total it lasts 100+200+300+400+500+400+300+200+400 = 2800 ms.
                    mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notifManager.createNotificationChannel(mChannel);

                }
                builder = new NotificationCompat.Builder(this, "my_channel_01");

                // CLEAR_TOP with SINGLE_TOP reuses a NotificationActivity that is already on top
                // of the stack instead of stacking a new one.
                final Intent notificationIntent = new Intent(this, NotificationActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Request code 0 with FLAG_UPDATE_CURRENT means every expense notification shares
                // one PendingIntent, with its extras replaced by the latest.
                final PendingIntent intent = PendingIntent.getActivity(this, 0, notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentTitle("renvoNor" + " - " + "Expense")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentText(notification_message)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentIntent(intent)
                        .setTicker("renvoNor")
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            } else {
                builder = new NotificationCompat.Builder(this);

                final Intent notificationIntent = new Intent(this, NotificationActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                final PendingIntent intent = PendingIntent.getActivity(this, 0, notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentTitle("renvoNor" + " - " + "Expense")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentText(notification_message)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentIntent(intent)
                        .setTicker("renvoNor")
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                        .setPriority(NotificationCompat.PRIORITY_HIGH);
            }

            Notification mNotification = builder.build();


            // The fixed id 0 means each new expense notification replaces the one before it; only
            // the latest one stays in the shade.
            notifManager.notify(0, mNotification);

        } catch (Exception e) {
            System.out.println("CheckInNotificationException===" + e);
        }
    }

}
