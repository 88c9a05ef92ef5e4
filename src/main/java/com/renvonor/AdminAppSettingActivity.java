/*
 * Admin screen that loads a client's attendance settings from a Firebase callable function, shows
 * them as switches, text fields, time pickers and a multi-select list, and sends the admin's edits
 * back through another callable. onCreate wires the views and the four tab headers, reads the
 * client id from the first stored login row, then starts CallClientWiseSetting, whose continuation
 * stores the attendance_settings object and calls ShowAttendanceClientSetting to fill the
 * attendance tab. Each later edit writes an entry into json_data_array, keyed by the setting's
 * table_column_name and holding its table_name and new value. The submit button runs
 * UpdateClientWiseSetting, which sends that object whole. All tasks share one non-cancelable
 * progress dialog, and their Task continuations run on the main thread, so they can touch views
 * and show toasts directly.
 */
package com.renvonor;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its fields carry state between onCreate, the async tasks and the listeners that
 * ShowAttendanceClientSetting attaches once the settings reply has been handled.
 */
public class AdminAppSettingActivity extends AppCompatActivity implements MultiSelectionSpinnerInterface {
    private String check_filter_general;
    Typeface typeface,typeface_bold;
    /**
     * Filled from the first row returned by dbHandler.Getlogindetails() in onCreate, and left null
     * if that read throws; kclientid is the value every request sends, under clients_recid.
     */
    private String khostname,kclientid,kuserid,kemployee_id,kusername;
    ArrayList<AttendanceItem> rowItems_atten;
    private String firebase_database_url,firebase_storage_url;
    /**
     * Set by ShowAttendanceClientSetting from the Auto Day Over Time and Time for Attendance
     * Cut-Off Report settings, then read by the two time-picker callbacks built in onCreate. They
     * are fields rather than captured locals because those callbacks are created before the
     * settings arrive, and they hold null until then.
     */
    private String attendance7_table_column_name,attendance7_table_name,attendance5_table_column_name,attendance5_table_name;
     EditText edittext_odometer_distance,edittext_7,edittext_5,edittext_8;
    Button btn_submit_attendance;
    RelativeLayout rel_odometer_image;
    /**
     * One dialog shared by every task: each onPreExecute shows it and whichever path dismisses it
     * first closes it for all, so overlapping tasks hide it for each other.
     */
    ProgressDialog prgDialog;
    /**
     * Every task builds its FirebaseFunctions instance from this app rather than from the default
     * FirebaseApp.
     */
    FirebaseApp secondApp;
    ImageView image_time_5,image_time_7;
    MultiSelectionSpinner input_multiselect_8;
    /**
     * Pending edits, sent whole as dataArray by UpdateClientWiseSetting. Keys are
     * table_column_name strings taken from the settings reply, and each value is an object with
     * table_name and table_column_name_value. JSONObject.put replaces an existing key, so
     * switching a row on and then off leaves only its "0" entry. Nothing in this class clears it
     * after a save, so earlier edits are sent again with the next save. Of the fields declared on
     * this line, only this one starts as an object instead of null.
     */
    JSONObject json_visit_settings,json_attendance_settings,json_data_array = new JSONObject();
    /**
     * json_client_attendance_settings is assigned in CallClientWiseSetting's continuation and must
     * be set before ShowAttendanceClientSetting runs, because that method reads every attendance
     * setting from it.
     */
    JSONObject json_client_attendance_settings,json_client_visit_settings,json_client_orders_settings,json_client_other_settings;
    Switch switchAB_att1,switchAB_odometer_image,switchAB_att2,switchAB_att3,switchAB_att4,switchAB_att6;

    /**
     * Built when the activity object is constructed, with the activity as its context, and queried
     * once in onCreate for the login row.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_app_setting_layout);
        final AssetManager am = this.getApplicationContext().getAssets();

        // Both faces come from the app's assets under fonts/, and the regular face is applied to
        // every label looked up below.
        typeface = Typeface.createFromAsset(am, String.format(Locale.US,"fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US,"fonts/%s", "Quicksand_Bold.otf"));
        // Not cancelable, so the admin cannot back out of a load; it stays up until a task
        // callback or ShowAttendanceClientSetting dismisses it.
        prgDialog = new ProgressDialog(AdminAppSettingActivity.this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        // FirebaseApp.getInstance(String) only looks up an app already initialized under that name
        // and throws IllegalStateException if there is none, so the named app must exist before
        // this activity is created.
        secondApp = FirebaseApp.getInstance("daytrackfcs");
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        RelativeLayout relative1 = findViewById(R.id.relative1);
        RelativeLayout relative2 = findViewById(R.id.relative2);
        RelativeLayout relative3 = findViewById(R.id.relative3);
        RelativeLayout relative4 = findViewById(R.id.relative4);
        final TextView textname = findViewById(R.id.textname);
        final TextView textname2 = findViewById(R.id.textname2);
        final TextView textname_order = findViewById(R.id.textname_order);
        final TextView textname_other = findViewById(R.id.textname_other);
        final TextView text_attendance_line = findViewById(R.id.text_attendance_line);
        final TextView text_visit_line = findViewById(R.id.text_visit_line);
        final TextView text_order_line = findViewById(R.id.text_order_line);
        final TextView text_other_line = findViewById(R.id.text_other_line);
        textname.setTypeface(typeface);
        textname2.setTypeface(typeface);
        textname_order.setTypeface(typeface);
        textname_other.setTypeface(typeface);

        // The eight numbered rows, their titles and their detail lines only receive the font here;
        // this class never sets their text.
        TextView text_number1 = findViewById(R.id.text_number1);
        TextView text_number2 = findViewById(R.id.text_number2);
        TextView text_number3 = findViewById(R.id.text_number3);
        TextView text_number4 = findViewById(R.id.text_number4);
        TextView text_number5 = findViewById(R.id.text_number5);
        TextView text_number6 = findViewById(R.id.text_number6);
        TextView text_number7 = findViewById(R.id.text_number7);
        TextView text_number8 = findViewById(R.id.text_number8);
        text_number1.setTypeface(typeface);
        text_number2.setTypeface(typeface);
        text_number3.setTypeface(typeface);
        text_number4.setTypeface(typeface);
        text_number5.setTypeface(typeface);
        text_number6.setTypeface(typeface);
        text_number7.setTypeface(typeface);
        text_number8.setTypeface(typeface);

        TextView text_att_setting1 = findViewById(R.id.text_att_setting1);
        TextView text_att_setting2 = findViewById(R.id.text_att_setting2);
        TextView text_att_setting3 = findViewById(R.id.text_att_setting3);
        TextView text_att_setting4 = findViewById(R.id.text_att_setting4);
        TextView text_att_setting5 = findViewById(R.id.text_att_setting5);
        TextView text_att_setting6 = findViewById(R.id.text_att_setting6);
        TextView text_att_setting7 = findViewById(R.id.text_att_setting7);
        TextView text_att_setting8 = findViewById(R.id.text_att_setting8);

        text_att_setting1.setTypeface(typeface);
        text_att_setting2.setTypeface(typeface);
        text_att_setting3.setTypeface(typeface);
        text_att_setting4.setTypeface(typeface);
        text_att_setting5.setTypeface(typeface);
        text_att_setting6.setTypeface(typeface);
        text_att_setting7.setTypeface(typeface);
        text_att_setting8.setTypeface(typeface);


        TextView text_att_setting1_details = findViewById(R.id.text_att_setting1_details);
        TextView text_att_setting2_details = findViewById(R.id.text_att_setting2_details);
        TextView text_att_setting3_details = findViewById(R.id.text_att_setting3_details);
        TextView text_att_setting4_details = findViewById(R.id.text_att_setting4_details);
        TextView text_att_setting5_details = findViewById(R.id.text_att_setting5_details);
        TextView text_att_setting6_details = findViewById(R.id.text_att_setting6_details);
        TextView text_att_setting7_details = findViewById(R.id.text_att_setting7_details);
        TextView text_att_setting8_details = findViewById(R.id.text_att_setting8_details);
        text_att_setting1_details.setTypeface(typeface);
        text_att_setting2_details.setTypeface(typeface);
        text_att_setting3_details.setTypeface(typeface);
        text_att_setting4_details.setTypeface(typeface);
        text_att_setting5_details.setTypeface(typeface);
        text_att_setting6_details.setTypeface(typeface);
        text_att_setting7_details.setTypeface(typeface);
        text_att_setting8_details.setTypeface(typeface);

        // Only two scroll containers are looked up. The attendance and visit tabs each show one,
        // and the order and other tabs hide both.
        final ScrollView scroll_visit = findViewById(R.id.scroll_visit);
        final ScrollView scroll_attendance = findViewById(R.id.scroll_attendance);
        toolbar_title.setTypeface(typeface);

        btn_submit_attendance = findViewById(R.id.btn_attendance);
        rel_odometer_image = findViewById(R.id.rel_odometer_image);
        // switchAB_att1 to switchAB_att4 and switchAB_att6 are filled by
        // ShowAttendanceClientSetting from the matching numbered settings. Rows 5 and 7 are edited
        // through edittext_5 and edittext_7 with their clock icons, and row 8 through edittext_8
        // and input_multiselect_8.
        switchAB_att1 = findViewById(R.id.switchAB);
        switchAB_odometer_image = findViewById(R.id.switchAB_odometer_image);
        edittext_odometer_distance = findViewById(R.id.edittext_odometer_distance);
        switchAB_att2 = findViewById(R.id.switchAB2);
        switchAB_att3 = findViewById(R.id.switchAB3);
        switchAB_att4 = findViewById(R.id.switchAB4);
        switchAB_att6 = findViewById(R.id.switchAB6);
        edittext_5 = findViewById(R.id.edittext_5);
        edittext_7 = findViewById(R.id.edittext_7);
        edittext_8 = findViewById(R.id.edittext_8);
        image_time_5 = findViewById(R.id.image_time_5);
        image_time_7 = findViewById(R.id.image_time_7);
        input_multiselect_8 = findViewById(R.id.input_multiselect_8);

        // Opens a time picker; the chosen time is written to edittext_5 and recorded in
        // json_data_array under attendance5_table_column_name. That name is set by
        // ShowAttendanceClientSetting, so the entry only has a usable key once the settings have
        // loaded.
        image_time_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get Current Time
                final Calendar c = Calendar.getInstance();
                // These are captured when the icon is tapped. mHour and mMinute set the picker's
                // starting time.
                mHour = c.get(Calendar.HOUR_OF_DAY);
                mMinute = c.get(Calendar.MINUTE);
                mSecond = c.get(Calendar.SECOND);

                // Launch Time Picker Dialog
                TimePickerDialog timePickerDialog = new TimePickerDialog(AdminAppSettingActivity.this,
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay,
                                                  int minute) {
                                // The hour comes as hourOfDay (0–23) even though the dialog runs
                                // in 12-hour mode. Hour and minute are zero-padded and seconds are
                                // 00. Example: picking 9:05 PM gives "21:05:00".
                                edittext_5.setText(String.format(Locale.US, "%02d:%02d:00", hourOfDay, minute));
                                JSONObject json_object = new JSONObject();
                                try {
                                    json_object.put("table_name",attendance5_table_name);
                                    // The value is read back from edittext_5, so the server
                                    // receives exactly the zero-padded string just shown, for
                                    // example "21:05:00".
                                    json_object.put("table_column_name_value",edittext_5.getText().toString());
                                    json_data_array.put(attendance5_table_column_name,json_object);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                System.out.println("json_data_array==="+json_data_array);
                                // Picking a time reveals the submit button with the highlighted
                                // background. Apart from the two pickers, only switching rows 1 to
                                // 4 on does the same.
                                btn_submit_attendance.setVisibility(View.VISIBLE);
                                btn_submit_attendance.setBackgroundResource(R.drawable.layout_shadow_color);
                            }
                        }, mHour, mMinute, false);
                timePickerDialog.show();
            }
        });

        // Same flow as the Auto Day Over Time picker, but it writes edittext_7 and records the
        // entry under attendance7_table_column_name and attendance7_table_name.
        image_time_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get Current Time
                final Calendar c = Calendar.getInstance();
                mHour = c.get(Calendar.HOUR_OF_DAY);
                mMinute = c.get(Calendar.MINUTE);
                mSecond = c.get(Calendar.SECOND);

                // Launch Time Picker Dialog
                TimePickerDialog timePickerDialog = new TimePickerDialog(AdminAppSettingActivity.this,
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay,
                                                  int minute) {
                                // Same format as edittext_5: hour 0–23 and minute padded to two
                                // digits, seconds 00.
                                edittext_7.setText(String.format(Locale.US, "%02d:%02d:00", hourOfDay, minute));
                                JSONObject json_object = new JSONObject();
                                try {
                                    json_object.put("table_name",attendance7_table_name);
                                    json_object.put("table_column_name_value",edittext_7.getText().toString());
                                    json_data_array.put(attendance7_table_column_name,json_object);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                System.out.println("json_data_array==="+json_data_array);
                                btn_submit_attendance.setVisibility(View.VISIBLE);
                                btn_submit_attendance.setBackgroundResource(R.drawable.layout_shadow_color);
                            }
                        }, mHour, mMinute, false);
                timePickerDialog.show();
            }
        });

        // Tab handlers: each gives its own header the first color and the other three headers the
        // second, and shows only its own underline. The attendance tab starts no fetch because
        // CallClientWiseSetting loads its data once at startup.
        relative1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                textname.setTextColor(Color.parseColor("#0277BD"));
                textname2.setTextColor(Color.parseColor("#646464"));
                textname_order.setTextColor(Color.parseColor("#646464"));
                textname_other.setTextColor(Color.parseColor("#646464"));
                scroll_attendance.setVisibility(View.VISIBLE);
                scroll_visit.setVisibility(View.GONE);
                text_attendance_line.setVisibility(View.VISIBLE);
                text_visit_line.setVisibility(View.GONE);
                text_order_line.setVisibility(View.GONE);
                text_other_line.setVisibility(View.GONE);
            }
        });

        relative2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Starts a new fetch on every tap, so repeated taps send repeated requests, each
                // showing the shared dialog.
                new CallVisitClientWiseSetting().execute();
                textname.setTextColor(Color.parseColor("#646464"));
                textname2.setTextColor(Color.parseColor("#0277BD"));
                textname_order.setTextColor(Color.parseColor("#646464"));
                textname_other.setTextColor(Color.parseColor("#646464"));
                scroll_attendance.setVisibility(View.GONE);
                scroll_visit.setVisibility(View.VISIBLE);
                text_attendance_line.setVisibility(View.GONE);
                text_visit_line.setVisibility(View.VISIBLE);
                text_order_line.setVisibility(View.GONE);
                text_other_line.setVisibility(View.GONE);
            }
        });

        relative3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Fetches the order settings and hides both scroll containers looked up above;
                // only the order underline is shown.
                new CallOrderClientWiseSetting().execute();
                textname.setTextColor(Color.parseColor("#646464"));
                textname2.setTextColor(Color.parseColor("#646464"));
                textname_order.setTextColor(Color.parseColor("#0277BD"));
                textname_other.setTextColor(Color.parseColor("#646464"));
                scroll_attendance.setVisibility(View.GONE);
                scroll_visit.setVisibility(View.GONE);
                text_attendance_line.setVisibility(View.GONE);
                text_visit_line.setVisibility(View.GONE);
                text_order_line.setVisibility(View.VISIBLE);
                text_other_line.setVisibility(View.GONE);
            }
        });

        relative4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Fetches the other settings; as with the order tab, both scroll containers are
                // hidden and only this tab's underline is shown.
                new CallOtherClientWiseSetting().execute();
                textname.setTextColor(Color.parseColor("#646464"));
                textname2.setTextColor(Color.parseColor("#646464"));
                textname_order.setTextColor(Color.parseColor("#646464"));
                textname_other.setTextColor(Color.parseColor("#0277BD"));
                scroll_attendance.setVisibility(View.GONE);
                scroll_visit.setVisibility(View.GONE);
                text_attendance_line.setVisibility(View.GONE);
                text_visit_line.setVisibility(View.GONE);
                text_order_line.setVisibility(View.GONE);
                text_other_line.setVisibility(View.VISIBLE);
            }
        });

        // Only the first login row is used. If the list is empty, get(0) throws
        // IndexOutOfBoundsException, the empty catch swallows it and all the fields stay null, so
        // every request then sends a null clients_recid.
        ArrayList<LoginDetails> loginDetails=dbHandler.Getlogindetails();
        System.out.println("loginsize=="+loginDetails.size());
        try {

            kusername = loginDetails.get(0).getUsername();
            kclientid = loginDetails.get(0).getClientid();
            kuserid = loginDetails.get(0).getUserid();
            kemployee_id = loginDetails.get(0).getEmployee_id();
            System.out.println("dbuserid" + kuserid);
            khostname = loginDetails.get(0).getHost();
            firebase_database_url = loginDetails.get(0).getFirebase_database_url();
            firebase_storage_url = loginDetails.get(0).getFirebase_storage_url();
        }
        catch (Exception e){}

        // Sends whatever json_data_array holds at the moment of the tap. Nothing in this class
        // hides the button again after a save.
        btn_submit_attendance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                new UpdateClientWiseSetting().execute();
            }
        });

        // Started last so that kclientid has already been read when doInBackground builds the
        // request map. The tab handlers above only run after onCreate returns, by which time the
        // same fields are set.
        new CallClientWiseSetting().execute();

    }

    /**
     * Fetches the attendance settings for kclientid from the attendanceClientWiseSettings callable
     * and, on a "success" status, fills the attendance tab. Unlike the other tasks, its
     * onPostExecute leaves the dialog up. The dialog is closed by ShowAttendanceClientSetting, by
     * dismissWithMessage, or on a failed call.
     */
    private class CallClientWiseSetting extends AsyncTask<String,Void,Void> {
        @Override
        protected void onPreExecute()
        {
            // Runs on the main thread before doInBackground, so the dialog is visible while the
            // call is being started.
            prgDialog.show();
        }

        /**
         * This method only starts the call. continueWith registers the continuation and returns at
         * once, so doInBackground returns null before the reply arrives and onPostExecute does not
         * wait for it. The continuation is registered without an executor, so the Tasks API runs
         * it on the main thread, which lets it update views and show toasts.
         */
        protected Void doInBackground(String... paramss) {

            try {

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);

                Map<String, Object> data = new HashMap<>();
                // The only argument is the client id, sent under the key clients_recid.
                data.put("clients_recid", kclientid);

                mFunctions
                        .getHttpsCallable("attendanceClientWiseSettings")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======"+String.valueOf(task.getResult()));
                                }else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======"+task.getException());
                                    // The dialog is closed here because getResult() below throws
                                    // for a failed task, so no later line in this continuation
                                    // runs; no toast is shown on this path.
                                    prgDialog.dismiss();
                                }
                                // The callable's payload is turned into a string and parsed as a
                                // JSON object below. A parse failure or a missing field ends in
                                // the catch, which shows the load error.
                                String result = task.getResult().getData().toString();


                                // An empty reply string closes the dialog with the same load error
                                // as a non-success status.
                                if(result==null||result.length()==0){dismissWithMessage("Unable to load settings");}
                                else {
                                    System.out.println("resulttotalAppUser======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        // Settings are applied only when status is "success". Any
                                        // other status closes the dialog and shows a message.
                                        if (status.equals("success")) {
                                            // Stored on the field before
                                            // ShowAttendanceClientSetting is called, because that
                                            // method reads every setting from this object.
                                            json_client_attendance_settings = jsonResponse.getJSONObject("attendance_settings");
                                            System.out.println("json_client_attendance_settings======" + json_client_attendance_settings);

                                            ShowAttendanceClientSetting();
                                        } else {
                                            dismissWithMessage("Unable to load settings");
                                        }
                                    }catch (Exception e){dismissWithMessage("Unable to load settings");}
                                }

                                return result;
                            }
                        });

            }catch (Exception e)
            {
                // Reached only if building or starting the call throws right away; failures of the
                // call itself surface in the continuation instead.
                prgDialog.dismiss();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            // Runs as soon as doInBackground returns, normally before the reply, and does not
            // dismiss the dialog.
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Sends json_data_array to the updateClientWiseSettings callable under dataArray, along with
     * clients_recid. A failed call or a non-success status shows the save error; a successful save
     * shows no message.
     */
    private class UpdateClientWiseSetting extends AsyncTask<String,Void,Void> {
        @Override
        protected void onPreExecute()
        {
            prgDialog.show();
        }

        protected Void doInBackground(String... paramss) {

            try {

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);

                Map<String, Object> data = new HashMap<>();
                data.put("clients_recid", kclientid);
                // The JSONObject itself goes into the map, so the request carries every edit
                // pending when doInBackground runs, including entries from earlier saves.
                data.put("dataArray", json_data_array);

                mFunctions
                        .getHttpsCallable("updateClientWiseSettings")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======"+String.valueOf(task.getResult()));
                                }else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======"+task.getException());
                                    // The error toast has to be shown here, before getResult()
                                    // below, because nothing after that call runs when the task
                                    // has failed.
                                    dismissWithMessage("Settings could not be saved");
                                }
                                String result = task.getResult().getData().toString();


                                // An empty reply shows no message, neither success nor error.
                                if(result==null||result.length()==0){}
                                else {
                                    System.out.println("resulttotalAppUser======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonResponse);
                                        // A status other than "success" is reported to the admin.
                                        String status = jsonResponse.getString("status");
                                        if (!status.equals("success")) {
                                            dismissWithMessage("Settings could not be saved");
                                        }
                                    }catch (Exception e){}
                                }

                                return result;
                            }
                        });

            }catch (Exception e)
            {
                prgDialog.dismiss();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            System.out.println("searchresultsearchresult=");
            // Dismisses the dialog as soon as the call has been started, since doInBackground does
            // not wait for it. A later save error still shows its toast from the continuation.
            prgDialog.dismiss();
            try {
                prgDialog.dismiss();
            }catch (Exception e){}
        }
    }

    /**
     * Fetches the clientsWiseOtherSetting callable for kclientid, with the same request shape and
     * dialog handling as the order and visit tasks. Parse errors in the reply are discarded.
     */
    private class CallOtherClientWiseSetting extends AsyncTask<String,Void,Void> {
        @Override
        protected void onPreExecute()
        {
            prgDialog.show();
        }

        protected Void doInBackground(String... paramss) {

            try {

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);

                Map<String, Object> data = new HashMap<>();
                data.put("clients_recid", kclientid);

                mFunctions
                        .getHttpsCallable("clientsWiseOtherSetting")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======"+String.valueOf(task.getResult()));
                                }else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======"+task.getException());
                                    // On a failed call the dialog is closed here, before
                                    // getResult() below throws; no toast is shown for this tab.
                                    prgDialog.dismiss();
                                }
                                String result = task.getResult().getData().toString();


                                if(result==null||result.length()==0){}
                                else {
                                    System.out.println("resulttotalAppUser======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonResponse);
                                        // The status is read, but no view is set from this reply.
                                        String status = jsonResponse.getString("status");
                                    }catch (Exception e){}
                                }

                                return result;
                            }
                        });

            }catch (Exception e)
            {
                prgDialog.dismiss();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            System.out.println("searchresultsearchresult=");
            try {
                // Closes the dialog right after the call is started, normally before the reply
                // arrives.
                prgDialog.dismiss();
            }catch (Exception e){}
        }
    }

    /**
     * Fetches the clientsWiseOrderSetting callable for kclientid. The dialog is closed by
     * onPostExecute once the call has been started, or by the continuation when the call fails.
     */
    private class CallOrderClientWiseSetting extends AsyncTask<String,Void,Void> {
        @Override
        protected void onPreExecute()
        {
            prgDialog.show();
        }

        protected Void doInBackground(String... paramss) {

            try {

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);

                Map<String, Object> data = new HashMap<>();
                data.put("clients_recid", kclientid);

                mFunctions
                        .getHttpsCallable("clientsWiseOrderSetting")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======"+String.valueOf(task.getResult()));
                                }else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======"+task.getException());
                                    // Dismissed here for a failed call, since the getResult() on
                                    // the next line throws and ends the continuation.
                                    prgDialog.dismiss();
                                }
                                String result = task.getResult().getData().toString();


                                if(result==null||result.length()==0){}
                                else {
                                    System.out.println("resulttotalAppUser======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                    }catch (Exception e){}
                                }

                                return result;
                            }
                        });

            }catch (Exception e)
            {
                prgDialog.dismiss();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            System.out.println("searchresultsearchresult=");
            try {
                prgDialog.dismiss();
            }catch (Exception e){}
        }
    }

    /**
     * Fetches the clientsWiseVisitsSetting callable for kclientid when the visit tab is tapped. It
     * uses the same request and dialog handling as the order and other tasks.
     */
    private class CallVisitClientWiseSetting extends AsyncTask<String,Void,Void> {
        @Override
        protected void onPreExecute()
        {
            prgDialog.show();
        }

        protected Void doInBackground(String... paramss) {

            try {

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);

                Map<String, Object> data = new HashMap<>();
                data.put("clients_recid", kclientid);

                mFunctions
                        .getHttpsCallable("clientsWiseVisitsSetting")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======"+String.valueOf(task.getResult()));
                                }else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======"+task.getException());
                                    // Dismissed here for a failed call, since the getResult() on
                                    // the next line throws and ends the continuation.
                                    prgDialog.dismiss();
                                }
                                String result = task.getResult().getData().toString();


                                if(result==null||result.length()==0){}
                                else {
                                    System.out.println("resulttotalAppUser======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                    }catch (Exception e){}
                                }

                                return result;
                            }
                        });

            }catch (Exception e)
            {
                prgDialog.dismiss();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            System.out.println("searchresultsearchresult=");
            try {
                prgDialog.dismiss();
            }catch (Exception e){}
        }
    }

    /**
     * Reads each named setting from json_client_attendance_settings in a fixed order and sets its
     * control from type, type_status or value. It then attaches a listener that records later
     * edits in json_data_array. Each setting object must have caption, type, type_status, value,
     * table_column_name and table_name. A missing setting or key throws, which skips every setting
     * after it but keeps those already applied. Called on the main thread from the fetch
     * continuation, and it always dismisses the dialog at the end.
     */
    public void ShowAttendanceClientSetting(){

        try {
            // Settings are looked up by their exact title strings, so a title that differs in the
            // reply makes this lookup throw.
            JSONObject attendance_setting1 = json_client_attendance_settings.getJSONObject("Odometer Reading is mandatory or not");
            String attendance_setting1_caption = attendance_setting1.getString("caption");
            final String attendance_setting1_type = attendance_setting1.getString("type");
            String attendance_setting1_type_status = attendance_setting1.getString("type_status");
            String attendance_setting1_value = attendance_setting1.getString("value");
            final String attendance_table_column_name = attendance_setting1.getString("table_column_name");
            final String attendance_table_name = attendance_setting1.getString("table_name");

            // A SLIDER maps type_status "Yes" to checked and any other string to unchecked; value
            // is not consulted. For any other type, the switch keeps the state from the layout.
            if (attendance_setting1_type != null && attendance_setting1_type.equals("SLIDER")) {

                if (attendance_setting1_type_status.equals("Yes")) {
                    switchAB_att1.setChecked(true);
                } else {
                    switchAB_att1.setChecked(false);
                }
            }

            // The listener is attached after setChecked, so loading the saved state does not fire
            // it or add an entry to json_data_array; only the admin's own toggles are recorded.
            // Checking records "1", shows the odometer image row and reveals the submit button.
            // Unchecking records "0" and hides that row without touching the button. Loading does
            // not set the row's visibility, so it follows the layout until the first toggle.
            switchAB_att1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    // do something when checkbox is checked/unchecked
                    if (isChecked) {
                        System.out.println("isCheckedtrue=");
                        JSONObject json_object = new JSONObject();
                        try {
                            json_object.put("table_name",attendance_table_name);
                            json_object.put("table_column_name_value","1");
                            json_data_array.put(attendance_table_column_name,json_object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        System.out.println("json_data_array==="+json_data_array);
                        btn_submit_attendance.setVisibility(View.VISIBLE);
                        btn_submit_attendance.setBackgroundResource(R.drawable.layout_shadow_color);
                        rel_odometer_image.setVisibility(View.VISIBLE);
                    } else {
                        System.out.println("isCheckedfalse=");
                        rel_odometer_image.setVisibility(View.GONE);
                        JSONObject json_object = new JSONObject();
                        try {
                            json_object.put("table_name",attendance_table_name);
                            json_object.put("table_column_name_value","0");
                            json_data_array.put(attendance_table_column_name,json_object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Uses the same SLIDER mapping as row 1, but its listener only records "1" or "0"; it
            // neither reveals the submit button nor shows or hides any row.
            JSONObject attendance_setting_odoimage = json_client_attendance_settings.getJSONObject("Odometer Image is mandatory");
            String attendance_odo_img_caption = attendance_setting_odoimage.getString("caption");
            final String attendance_odo_img_type = attendance_setting_odoimage.getString("type");
            String attendance_odo_img_type_status = attendance_setting_odoimage.getString("type_status");
            String attendance_odo_img_value = attendance_setting_odoimage.getString("value");
            final String attendance_odo_img_table_column_name = attendance_setting_odoimage.getString("table_column_name");
            final String attendance_odo_img_table_name = attendance_setting_odoimage.getString("table_name");

            if (attendance_odo_img_type != null && attendance_odo_img_type.equals("SLIDER")) {

                if (attendance_odo_img_type_status.equals("Yes")) {
                    switchAB_odometer_image.setChecked(true);
                } else {
                    switchAB_odometer_image.setChecked(false);
                }
            }

            switchAB_odometer_image.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    // do something when checkbox is checked/unchecked
                    if (isChecked) {
                        System.out.println("isCheckedtrue=");
                        JSONObject json_object = new JSONObject();
                        try {
                            json_object.put("table_name",attendance_odo_img_table_name);
                            json_object.put("table_column_name_value","1");
                            json_data_array.put(attendance_odo_img_table_column_name,json_object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        System.out.println("json_data_array==="+json_data_array);

                    } else {
                        System.out.println("isCheckedfalse=");
                        JSONObject json_object = new JSONObject();
                        try {
                            json_object.put("table_name",attendance_odo_img_table_name);
                            json_object.put("table_column_name_value","0");
                            json_data_array.put(attendance_odo_img_table_column_name,json_object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Only value drives the control. A non-empty value fills edittext_odometer_distance,
            // and an empty one leaves the field's current text.
            JSONObject attendance_setting1_m_d_t = json_client_attendance_settings.getJSONObject("Allow Maximum Distance Travelled");
            String attendance_setting1_m_d_t_caption = attendance_setting1_m_d_t.getString("caption");
            String attendance_setting1_m_d_t_type = attendance_setting1_m_d_t.getString("type");
            String attendance_setting1_m_d_t_type_status = attendance_setting1_m_d_t.getString("type_status");
            String attendance_setting1_m_d_t_value = attendance_setting1_m_d_t.getString("value");
            final String attendance1_table_m_d_t_column_name = attendance_setting1_m_d_t.getString("table_column_name");
            final String attendance1_table_m_d_t_name = attendance_setting1_m_d_t.getString("table_name");

            if (attendance_setting1_m_d_t_value != null && attendance_setting1_m_d_t_value.length() != 0) {


                edittext_odometer_distance.setText(attendance_setting1_m_d_t_value);
            }

            // Added after setText for the same reason as the switch listeners. onTextChanged
            // records the full text on every keystroke: typing 150 writes "1", then "15", then
            // "150", and only "150" stays in json_data_array. Clearing the field records "". This
            // watcher does not reveal the submit button.
            edittext_odometer_distance.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    JSONObject json_object = new JSONObject();
                    try {
                        json_object.put("table_name",attendance1_table_m_d_t_name);
                        json_object.put("table_column_name_value",edittext_odometer_distance.getText().toString());
                        json_data_array.put(attendance1_table_m_d_t_column_name,json_object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            JSONObject attendance_setting2 = json_client_attendance_settings.getJSONObject("Ask the user to enter the distance travelled");
            String attendance_setting2_caption = attendance_setting2.getString("caption");
            final String attendance_setting2_type = attendance_setting2.getString("type");
            String attendance_setting2_type_status = attendance_setting2.getString("type_status");
            String attendance_setting2_value = attendance_setting2.getString("value");
            final String attendance2_table_column_name = attendance_setting2.getString("table_column_name");
            final String attendance2_table_name = attendance_setting2.getString("table_name");

            // Row 2 follows row 1's pattern: checking records "1" and reveals the submit button,
            // unchecking records "0". No other row is shown or hidden.
            if (attendance_setting2_type != null && attendance_setting2_type.equals("SLIDER")) {

                if (attendance_setting2_type_status.equals("Yes")) {
                    switchAB_att2.setChecked(true);
                } else {
                    switchAB_att2.setChecked(false);
                }
            }

            switchAB_att2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    // do something when checkbox is checked/unchecked
                    if (isChecked) {
                        System.out.println("isCheckedtrue=");
                        JSONObject json_object = new JSONObject();
                        try {
                            json_object.put("table_name",attendance2_table_name);
                            json_object.put("table_column_name_value","1");
                            json_data_array.put(attendance2_table_column_name,json_object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        System.out.println("json_data_array==="+json_data_array);
                        btn_submit_attendance.setVisibility(View.VISIBLE);
                        btn_submit_attendance.setBackgroundResource(R.drawable.layout_shadow_color);
                    } else {
                        System.out.println("isCheckedfalse=");
                        JSONObject json_object = new JSONObject();
                        try {
                            json_object.put("table_name",attendance2_table_name);
                            json_object.put("table_column_name_value","0");
                            json_data_array.put(attendance2_table_column_name,json_object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            });

            // This entry must be present with all six keys; otherwise getString throws and the
            // settings that follow are skipped.
            JSONObject attendance_setting_km_dayover = json_client_attendance_settings.getJSONObject("km_value_during_dayover");
            String attendance_setting_km_dayover_caption = attendance_setting_km_dayover.getString("caption");
            String attendance_setting_km_dayover_type = attendance_setting_km_dayover.getString("type");
            String attendance_setting_km_dayover_type_status = attendance_setting_km_dayover.getString("type_status");
            String attendance_setting_km_dayover_value = attendance_setting_km_dayover.getString("value");
            String attendance_km_dayover_table_column_name = attendance_setting_km_dayover.getString("table_column_name");
            String attendance_km_dayover_table_name = attendance_setting_km_dayover.getString("table_name");

            JSONObject attendance_setting3 = json_client_attendance_settings.getJSONObject("GPS location mandatory for marking attendance");
            String attendance_setting3_caption = attendance_setting3.getString("caption");
            final String attendance_setting3_type = attendance_setting3.getString("type");
            String attendance_setting3_type_status = attendance_setting3.getString("type_status");
            String attendance_setting3_value = attendance_setting3.getString("value");
            final String attendance3_table_column_name = attendance_setting3.getString("table_column_name");
            final String attendance3_table_name = attendance_setting3.getString("table_name");

            // Row 3 uses the same SLIDER mapping, with its listener attached after the load so
            // that only the admin's toggles are recorded.
            if (attendance_setting3_type != null && attendance_setting3_type.equals("SLIDER")) {

                if (attendance_setting3_type_status.equals("Yes")) {
                    switchAB_att3.setChecked(true);
                } else {
                    switchAB_att3.setChecked(false);
                }
            }

            switchAB_att3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    // do something when checkbox is checked/unchecked
                    if (isChecked) {
                        System.out.println("isCheckedtrue=");
                        JSONObject json_object = new JSONObject();
                        try {
                            json_object.put("table_name",attendance3_table_name);
                            json_object.put("table_column_name_value","1");
                            json_data_array.put(attendance3_table_column_name,json_object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        System.out.println("json_data_array==="+json_data_array);
                        btn_submit_attendance.setVisibility(View.VISIBLE);
                        btn_submit_attendance.setBackgroundResource(R.drawable.layout_shadow_color);
                    } else {
                        System.out.println("isCheckedfalse=");
                        JSONObject json_object = new JSONObject();
                        try {
                            json_object.put("table_name",attendance3_table_name);
                            json_object.put("table_column_name_value","0");
                            json_data_array.put(attendance3_table_column_name,json_object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            });

            JSONObject attendance_setting4 = json_client_attendance_settings.getJSONObject("Day plan mandatory while marking the attendance");
            String attendance_setting4_caption = attendance_setting4.getString("caption");
            final String attendance_setting4_type = attendance_setting4.getString("type");
            String attendance_setting4_type_status = attendance_setting4.getString("type_status");
            String attendance_setting4_value = attendance_setting4.getString("value");
            final String attendance4_table_column_name = attendance_setting4.getString("table_column_name");
            final String attendance4_table_name = attendance_setting4.getString("table_name");

            // Row 4 behaves like rows 2 and 3: checking records "1" and reveals the submit button,
            // unchecking records "0".
            if (attendance_setting4_type != null && attendance_setting4_type.equals("SLIDER")) {

                if (attendance_setting4_type_status.equals("Yes")) {
                    switchAB_att4.setChecked(true);
                } else {
                    switchAB_att4.setChecked(false);
                }
            }

            switchAB_att4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    // do something when checkbox is checked/unchecked
                    if (isChecked) {
                        System.out.println("isCheckedtrue=");
                        JSONObject json_object = new JSONObject();
                        try {
                            json_object.put("table_name",attendance4_table_name);
                            json_object.put("table_column_name_value","1");
                            json_data_array.put(attendance4_table_column_name,json_object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        System.out.println("json_data_array==="+json_data_array);
                        btn_submit_attendance.setVisibility(View.VISIBLE);
                        btn_submit_attendance.setBackgroundResource(R.drawable.layout_shadow_color);
                    } else {
                        System.out.println("isCheckedfalse=");
                        JSONObject json_object = new JSONObject();
                        try {
                            json_object.put("table_name",attendance4_table_name);
                            json_object.put("table_column_name_value","0");
                            json_data_array.put(attendance4_table_column_name,json_object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            });

            JSONObject attendance_setting5 = json_client_attendance_settings.getJSONObject("Auto Day Over Time");
            String attendance_setting5_caption = attendance_setting5.getString("caption");
            final String attendance_setting5_type = attendance_setting5.getString("type");
            String attendance_setting5_type_status = attendance_setting5.getString("type_status");
            String attendance_setting5_value = attendance_setting5.getString("value");
            // Stored in fields because the image_time_5 picker callback, built in onCreate, reads
            // them. This method attaches no listener to edittext_5, so edits arrive only through
            // that picker.
            attendance5_table_column_name = attendance_setting5.getString("table_column_name");
            attendance5_table_name = attendance_setting5.getString("table_name");

            System.out.println("attendance_setting5_value==" + attendance_setting5_value);

            // A CLOCK setting copies value into edittext_5, and an empty value clears the field;
            // type_status is not consulted.
            if (attendance_setting5_type != null && attendance_setting5_type.equals("CLOCK")) {

                if (attendance_setting5_value != null && attendance_setting5_value.length() != 0) {
                    edittext_5.setText(attendance_setting5_value);
                } else {
                    edittext_5.setText("");
                }
            }

            JSONObject attendance_setting6 = json_client_attendance_settings.getJSONObject("Allow user to mark the attendance on Weekly Off");
            String attendance_setting6_caption = attendance_setting6.getString("caption");
            String attendance_setting6_type = attendance_setting6.getString("type");
            String attendance_setting6_type_status = attendance_setting6.getString("type_status");
            String attendance_setting6_value = attendance_setting6.getString("value");
            final String attendance6_table_column_name = attendance_setting6.getString("table_column_name");
            final String attendance6_table_name = attendance_setting6.getString("table_name");

            // Unlike rows 1 to 4, row 6's listener is attached only inside the SLIDER branch, so
            // for any other type, toggling switchAB_att6 records nothing. Its toggles record "1"
            // or "0" but do not reveal the submit button.
            if (attendance_setting6_type != null && attendance_setting6_type.equals("SLIDER")) {

                if (attendance_setting6_type_status.equals("Yes")) {
                    switchAB_att6.setChecked(true);
                } else {
                    switchAB_att6.setChecked(false);
                }

                switchAB_att6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                        // do something when checkbox is checked/unchecked
                        if (isChecked) {
                            System.out.println("isCheckedtrue=");
                            JSONObject json_object = new JSONObject();
                            try {
                                json_object.put("table_name",attendance6_table_name);
                                json_object.put("table_column_name_value","1");
                                json_data_array.put(attendance6_table_column_name,json_object);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            System.out.println("json_data_array==="+json_data_array);
                        } else {
                            System.out.println("isCheckedfalse=");
                            JSONObject json_object = new JSONObject();
                            try {
                                json_object.put("table_name",attendance6_table_name);
                                json_object.put("table_column_name_value","0");
                                json_data_array.put(attendance6_table_column_name,json_object);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
            }

            JSONObject attendance_setting7 = json_client_attendance_settings.getJSONObject("Time for Attendance Cut-Off Report");
            String attendance_setting7_caption = attendance_setting7.getString("caption");
            final String attendance_setting7_type = attendance_setting7.getString("type");
            String attendance_setting7_type_status = attendance_setting7.getString("type_status");
            String attendance_setting7_value = attendance_setting7.getString("value");
            // Stored in fields for the image_time_7 picker callback; edittext_7 gets no listener
            // here either.
            attendance7_table_column_name = attendance_setting7.getString("table_column_name");
            attendance7_table_name = attendance_setting7.getString("table_name");

            // Same CLOCK rule as row 5: a non-empty value fills edittext_7, and an empty one
            // clears it.
            if (attendance_setting7_type != null && attendance_setting7_type.equals("CLOCK")) {

                if (attendance_setting7_value != null && attendance_setting7_value.length() != 0) {
                    edittext_7.setText(attendance_setting7_value);
                } else {
                    edittext_7.setText("");
                }
            }

            JSONObject attendance_setting8 = json_client_attendance_settings.getJSONObject("Set Default Weekly Off");
            String attendance_setting8_caption = attendance_setting8.getString("caption");
            final String attendance_setting8_type = attendance_setting8.getString("type");
            String attendance_setting8_type_status = attendance_setting8.getString("type_status");
            String attendance_setting8_value = attendance_setting8.getString("value");
            String attendance8_table_column_name = attendance_setting8.getString("table_column_name");
            String attendance8_table_name = attendance_setting8.getString("table_name");

            // A MULTIPLE-INPUT setting with a non-empty value fills edittext_8 and gives the
            // comma-separated parts to input_multiselect_8 as its items. For example,
            // "Saturday,Sunday" becomes the items "Saturday" and "Sunday". split(",") keeps spaces
            // around parts and drops trailing empty parts, so "Sat, Sun," gives "Sat" and " Sun".
            // No entry for this row is written to json_data_array.
            if (attendance_setting8_type != null && attendance_setting8_type.equals("MULTIPLE-INPUT")) {
                if (attendance_setting8_value != null && attendance_setting8_value.length() != 0) {
                    edittext_8.setText(attendance_setting8_value);
                    final String[] tempdata = attendance_setting8_value.split(",");
                    input_multiselect_8.setItems(tempdata);
                    edittext_8.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            System.out.println("onTextChanged==");

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            System.out.println("afterTextChanged");
                        }
                    });

                }

            }


        }catch (Exception e){
            // Catching Exception rather than only JSONException also covers a null
            // json_client_attendance_settings, which makes the first getJSONObject call throw
            // NullPointerException.
            System.out.println("JSONObjectException: "+e);

        }

        // Outside the try, so the load dialog closes whether or not every setting was read.
        prgDialog.dismiss();
    }

    /**
     * Closes the shared dialog and shows a short toast. Its callers are Task continuations, which
     * run on the main thread, where Toast can be shown.
     */
    private void dismissWithMessage(String message) {
        prgDialog.dismiss();
        Toast.makeText(AdminAppSettingActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * mHour and mMinute are overwritten by each clock-icon tap just before its picker is built and
     * passed as the picker's starting time.
     */
    private int mHour, mMinute,mSecond;
}
