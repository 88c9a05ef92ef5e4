/*
 * Lets an employee request that a recorded attendance be revoked, by generating a random revoke
 * code, saving it with a reason to the Firebase Realtime Database and sharing it as text. onCreate
 * fills fields from SessionManager and two DatabaseHandler queries, then calls RevokeStatusCheck,
 * which listens on today's revoke node so that a code already stored is shown again. Once a reason
 * is typed and the box is ticked, tapping the show-code view creates a code and calls
 * RevokeCodeSubmitFirebase, which writes to the same path. DailogShareCode sends the share_code
 * text built in either place.
 */
package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class RevokeAttendanceActivity extends Activity {

    SessionManager session;
    private DatabaseReference mDatabase;
    /**
     * The listener's reference and listener are kept apart from mDatabase because
     * RevokeCodeSubmitFirebase reassigns mDatabase, and onDestroy removes the listener through
     * this pair.
     */
    private DatabaseReference mStatusRef;
    private ValueEventListener mStatusListener;
    private String kstartminute, kstarthour, kstophour, khostname, ksubretailor, kretailor, kdistributor, kcompanyname, kusername, kclientid, kuserid,employee_id;
    Typeface typeface, typeface_bold;
    /**
     * Holds the revoke code as decimal text from SecureRandom.nextInt(1000000), so it runs from 0
     * to 999999 with no leading zeros; a draw of 4217 is shown and saved as "4217".
     */
    String rendom_number;
    TextView text_r_msg,text_revoke_code, text_codegenrate_time,text_codevalid_time,text_checkbox_msg,text_showcode;
    CheckBox checkBox;
    EditText edt_reason;
    private String reason,month;
    /**
     * share_code stays null until a code is generated or loaded, and the share icon is made
     * visible only where share_code is set. timezone_date must be dd-MM-yyyy for the year and
     * month parse in both Firebase methods, and it is also the day segment of the path.
     */
    private String actionbarcolor, submitcolor, activitybuttoncolor, actionbartext_color, activitytext_color,  submittext_color ,
            select_user_name, atten_date,attendance_type,atten_time,share_code,attendance_datetime,user_login_name,user_mobile_no,timezone_date,client_timezone;
    TextView text_share_icon;
    private String klogo;
    /**
     * These come from the first stored login row, with fixed fallbacks when a column is null, and
     * stay null if no row exists.
     */
    private String firebase_database_url,firebase_storage_url;
    ProgressDialog prgDialog;
    /**
     * Created with the activity as context while the object is constructed, before onCreate runs;
     * it is only queried from onCreate.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.revoke_attendance_layout);
        AssetManager assetManager = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        TextView text_emp_name = (TextView) findViewById(R.id.text_emp_name);
        TextView text_emp_id = (TextView) findViewById(R.id.text_emp_id);
        TextView text_att_date = (TextView) findViewById(R.id.text_att_date);
        TextView text_att_type = (TextView) findViewById(R.id.text_att_type);
        text_r_msg = (TextView) findViewById(R.id.text_r_msg);
        text_revoke_code = (TextView) findViewById(R.id.text_revoke_code);
        text_codevalid_time = (TextView) findViewById(R.id.text_codevalid_time);
        text_codegenrate_time = (TextView) findViewById(R.id.text_codegenrate_time);
        text_checkbox_msg = (TextView) findViewById(R.id.text_checkbox_msg);
        TextView text_revoke_btn = (TextView) findViewById(R.id.text_revoke_btn);
        text_showcode = (TextView) findViewById(R.id.text_showcode);
        text_share_icon = (TextView) findViewById(R.id.text_share_icon);
        edt_reason = (EditText) findViewById(R.id.text_reason);
        checkBox = (CheckBox) findViewById(R.id.checkBox);

        text_emp_name.setTypeface(typeface);
        text_emp_id.setTypeface(typeface);
        text_att_date.setTypeface(typeface);
        text_att_type.setTypeface(typeface_bold);
        text_r_msg.setTypeface(typeface);
        text_revoke_code.setTypeface(typeface_bold);
        text_codevalid_time.setTypeface(typeface);
        text_checkbox_msg.setTypeface(typeface);
        text_revoke_btn.setTypeface(typeface);
        text_codegenrate_time.setTypeface(typeface);
        text_showcode.setTypeface(typeface);
        edt_reason.setTypeface(typeface);

        session = new SessionManager(getApplicationContext());

        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);

        // A missing or empty name hides the ID view and becomes "", so the shared text shows an
        // empty ID rather than the word null that string concatenation would produce.
        user_login_name = session.gethostname().get("firsttime_username");
        if (user_login_name!=null && user_login_name.length()!=0){
            text_emp_id.setText(user_login_name);
        }else{
            user_login_name = "";
            text_emp_id.setVisibility(View.GONE);
        }


        // Only the timezone of the first client row is used; when it is absent or empty, both
        // Firebase methods fall back to getAisadate for the day.
        ArrayList<LoginDetails> arrayList = dbHandler.Get_client_wise_logs();
        if (arrayList.size() > 0) {
            System.out.println("loginsize=="+arrayList.size());

            try {
                LoginDetails loginDetails = arrayList.get(0);

                client_timezone = loginDetails.getTimezone();
                System.out.println("client_timezone=="+client_timezone);

            }catch (Exception e){ }
        }

        // An exception while reading the row is swallowed, which leaves the URLs as far as they
        // were assigned.
        ArrayList<LoginDetails> array_loginlogs = dbHandler.Getlogindetails();
        if (array_loginlogs.size() > 0) {
            System.out.println("loginsize=="+array_loginlogs.size());
            try {
                LoginDetails loginDetailsLog = array_loginlogs.get(0);

                firebase_database_url = loginDetailsLog.getFirebase_database_url();
                firebase_storage_url =  loginDetailsLog.getFirebase_storage_url();

                if (firebase_database_url!=null){
                    firebase_database_url = firebase_database_url;
                }else{
                    firebase_database_url = "https://sample-project.example/";
                }
                if (firebase_storage_url!=null){
                    firebase_storage_url = firebase_storage_url;
                }else{
                    firebase_storage_url = "gs://sample-project.example";
                }

            }catch (Exception e){ }
        }


        HashMap<String, String> user = session.getlogindetails();

        kclientid = user.get("kclientid");
        kusername = user.get("kusername");
        khostname = user.get("khostname");

        actionbarcolor = user.get("actionbarcolor");
        submitcolor = user.get("submitbtoncolor");
        activitybuttoncolor = user.get("activitybuttoncolor");

        actionbartext_color = user.get("actionbartextcolor");
        activitytext_color = user.get("activitytextcolor");
        submittext_color = user.get("submittextcolor");


        // employee_id is the last segment of the revoke path, so each employee has at most one
        // record per day.
        employee_id = user.get("emplyoee_user_id");
        user_mobile_no = user.get("user_mobile_number");

        attendance_datetime = user.get("attendance_datetime");
        attendance_type = user.get("attendance_type");
        System.out.println("attendance_datetime=="+attendance_datetime+attendance_type);

        // Maps the one-letter stored type to a label; any other value, including null, leaves the
        // label blank.
        if (attendance_type!=null && attendance_type.equals("P")){
            text_att_type.setText("PRESENT");
        }else if (attendance_type!=null && attendance_type.equals("L")){
            text_att_type.setText("LEAVE");
        }else if (attendance_type!=null && attendance_type.equals("W")){
            text_att_type.setText("WEKLLY OFF");
        }else{
            text_att_type.setText("");
        }
        text_emp_name.setText(kusername);

        String part1 = null;
        try
        {
            // attendance_datetime is expected as "yyyy-MM-dd <time>", and the date part is
            // reformatted to dd MMM yyyy, so month 03 prints as Mar. A null value, or one with no
            // space, throws before atten_date is set; the catch then makes atten_date "" and the
            // checkbox message is not updated.
            String[] parts = attendance_datetime.split(" ");
            part1 = parts[0];
            atten_time = parts[1]; 

            atten_date = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", part1);

            text_checkbox_msg.setText("YES, I understand by clicking the Revoke My Attendance button my attendance for " +  atten_date + " will be revoked.");
        }
        catch (Exception e){
            atten_date = "";
        }

        text_att_date.setText(atten_date);
        System.out.println("atten_date==="+atten_date);

        try {
            // The title uses the host up to its first dot. A null host, or a color that
            // Color.parseColor rejects, aborts this whole block and leaves the action bar
            // unstyled.
            String[] department_name = khostname.split(Pattern.quote("."));
            final String fullname = department_name[0];

            getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
            getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">renvoNor - "+fullname+" - Revoke Attendance </font>"));

        }catch (Exception e) {
        }


        // Needs a non-empty reason and a ticked checkbox, otherwise it shows a toast. The order
        // matters: reason and rendom_number are stored in fields before RevokeCodeSubmitFirebase
        // reads them.
        text_showcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edt_reason.getText()!=null && edt_reason.getText().length()!=0 && !edt_reason.getText().equals("")){
                    if (checkBox.isChecked()) {

                        text_showcode.setVisibility(View.GONE);
                        checkBox.setVisibility(View.GONE);
                        text_checkbox_msg.setVisibility(View.GONE);

                        text_r_msg.setVisibility(View.VISIBLE);
                        text_revoke_code.setVisibility(View.VISIBLE);
                        text_codegenrate_time.setVisibility(View.VISIBLE);
                        text_share_icon.setVisibility(View.VISIBLE);

                        reason = edt_reason.getText().toString();

                        rendom_number = String.valueOf(new SecureRandom().nextInt(1000000));
                        text_revoke_code.setText(""+rendom_number);
                        // When both methods compute the same path, this write also fires the
                        // listener from RevokeStatusCheck, which then shows the values as stored.
                        RevokeCodeSubmitFirebase();

                        // share_code is built here and when a stored code is loaded. It holds the message text that
                        // DailogShareCode sends.
                        share_code = "*Attendance Revoke Request*"+
                                System.getProperty("line.separator")+
                                System.getProperty("line.separator")+
                                System.getProperty("line.separator")+
                                "Employee : " + kusername +
                                System.getProperty("line.separator") +
                                "Employee ID : " + user_login_name +
                                System.getProperty("line.separator") +
                                "Attendance Date : " + atten_date +" "+ atten_time+
                                System.getProperty("line.separator") +
                                "Reason : " + reason+
                                System.getProperty("line.separator") +
                                "*REVOKE CODE : " + rendom_number +"*"+
                                System.getProperty("line.separator") +
                                System.getProperty("line.separator") +
                                "Kindly do the needful from renvoNor admin panel." +
                                System.getProperty("line.separator") +
                                System.getProperty("line.separator") +
                                kusername +
                                System.getProperty("line.separator") +
                                user_mobile_no;

                    }else{
                        Toast.makeText(getApplicationContext(), "Please select checkbox.", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(getApplicationContext(), "Please enter reason.", Toast.LENGTH_LONG).show();
                }
            }
        });

        text_share_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DailogShareCode();

            }
        });

        // Opens MainActivity without finishing this one, so this screen stays on the back stack.
        text_revoke_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(RevokeAttendanceActivity.this, MainActivity.class);
                startActivity(i);

            }
        });

        // Runs last because it builds its path from khostname, employee_id and client_timezone,
        // all assigned earlier in onCreate.
        RevokeStatusCheck();

    }

    @Override
    protected void onDestroy() {
        // Detaches the status listener so that it stops updating the views of a destroyed
        // activity.
        if (mStatusRef != null && mStatusListener != null) {
            mStatusRef.removeEventListener(mStatusListener);
        }
        super.onDestroy();
    }

    /**
     * Writes the revoke record to Attendance/Revoke_Attendance/<host prefix>/<year>/<month
     * name>/<dd-MM-yyyy>/<employee id>. The year, month and day come from timezone_date, with the
     * device clock used only when it does not parse.
     */
    public void RevokeCodeSubmitFirebase(){
        String[] department_name = khostname.split(Pattern.quote("."));
        final String part1part1 = department_name[0];
        System.out.println("part1part1"+part1part1);

        // revoke_date uses the device clock and default locale, unlike the date in the path.
        // code_genrate_time is 12-hour with AM/PM and is stored as formatted, while the label
        // shows it uppercased.
        String date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
        String code_genrate_time = new SimpleDateFormat("hh:mm a").format(new Date());
        System.out.println("datedatedate===="+date);

        text_codegenrate_time.setText("Code generated at "+code_genrate_time.toUpperCase());

        ObtainDateTime obtainDateTime = new ObtainDateTime();
        // A non-empty client timezone decides which calendar day the record is filed under;
        // otherwise getAisadate supplies it.
        if (client_timezone!=null && client_timezone.length()!=0) {
            timezone_date = obtainDateTime.getClient_timezone_date(client_timezone);
        }else{
            timezone_date = obtainDateTime.getAisadate();
        }

        //Current Year
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            Date date_month = sdf.parse(timezone_date);
            Calendar calendar_month = Calendar.getInstance();
            calendar_month.setTime(date_month);
            year = calendar_month.get(Calendar.YEAR);
            // The month is the full English name, for example March for month 3, so the path
            // segment does not vary with the device locale.
            SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.ENGLISH);
            month = month_date.format(calendar_month.getTime());
        }catch (ParseException e) {
            e.printStackTrace();
            month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        }

        // For a host such as "abc.xyz" the path starts Attendance/Revoke_Attendance/abc/, then the
        // year, the month name, the dd-MM-yyyy day and the employee id.
        String STORAGE_PATH = "Attendance/Revoke_Attendance/"+part1part1+"/"+year+"/"  +month + "/" + timezone_date+"/"+employee_id;
        System.out.println("STORAGE_PATH===="+STORAGE_PATH);

        try {
            // setPersistenceEnabled must come before any other use of that database instance. When
            // it comes too late, as on the second call from the other method, Firebase throws and
            // the empty catch absorbs it.
            if (!FirebaseApp.getApps(RevokeAttendanceActivity.this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        }catch (Exception e){}

        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        System.out.println("FireBaseDataBase");

        Map<String, String> map = new HashMap<>();
        map.put("revoke_code", rendom_number);
        map.put("revoke_date", date);

        map.put("reason", reason);
        map.put("code_genrate_time", code_genrate_time);
        // setValue replaces the whole node, so generating again overwrites the earlier code,
        // reason and times for that employee and day.
        mDatabase.setValue(map);
    }

    /**
     * Reformats a date string between two English-locale patterns; a string that does not match
     * inputFormat gives "" instead of an exception.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (ParseException e) {}

        return outputDate;

    }



    /**
     * Asks for confirmation in the shared custom_alert_box layout, showing its yes/no row and
     * hiding its single OK row. Yes hands share_code to the system share chooser as plain text,
     * and No only dismisses the dialog.
     */
    public void DailogShareCode() {
        final Dialog dialog = new Dialog(RevokeAttendanceActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_alert_box);
        int dividerId = dialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);

        View divider = dialog.findViewById(dividerId);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        final TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        final TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        final TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        final TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);

        final LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout ln_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.VISIBLE);
        ln_ok.setVisibility(View.GONE);

        final TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        final ImageView image_status = (ImageView) dialog.findViewById(R.id.image);
        image_status.setBackgroundResource(R.drawable.question_icon);

        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_status.setText("Share Code");
        text_status_msg.setText(kusername+", do you want to share revoke code?");

        text_no_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        text_yes_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                String shareSub = "Subject test";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,shareSub);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, share_code);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });

        dialog.show();
    }

    /**
     * Builds the same path as RevokeCodeSubmitFirebase for the current day and attaches a listener
     * that stays registered, so a code saved earlier today, or one just written, restores the
     * generated-code view.
     */
    public void RevokeStatusCheck() {
        String[] department_name = khostname.split(Pattern.quote("."));
        final String part1part1 = department_name[0];
        System.out.println("part1part1"+part1part1);

        String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        System.out.println("datedatedate===="+date);

        ObtainDateTime obtainDateTime = new ObtainDateTime();
        String date_value = obtainDateTime.getAisadate();
        if (client_timezone!=null && client_timezone.length()!=0) {
            timezone_date = obtainDateTime.getClient_timezone_date(client_timezone);
        }else{
            timezone_date = obtainDateTime.getAisadate();
        }

        // get current date time with Calendar()
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            Date date_month = sdf.parse(timezone_date);
            Calendar calendar_month = Calendar.getInstance();
            calendar_month.setTime(date_month);
            year = calendar_month.get(Calendar.YEAR);
            SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.ENGLISH);
            month = month_date.format(calendar_month.getTime());
        }catch (ParseException e) {
            e.printStackTrace();
            month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        }

        String STORAGE_PATH = "Attendance/Revoke_Attendance/"+part1part1+"/"+year+"/"+month + "/" + timezone_date+"/"+employee_id;
        System.out.println("AttendanceSTORAGE_PATH===="+STORAGE_PATH);

        final Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month_date = c.get(Calendar.MONTH);
        int year_date = c.get(Calendar.YEAR);
        month_date = month_date+1;

        String day_value = (day < 10 ? "0" + day : (day-1)) + "-" + (month_date < 10 ? "0" + month_date : month_date) + "-" + year_date;
        System.out.println("date_value===="+day_value);

        try {
            if (!FirebaseApp.getApps(RevokeAttendanceActivity.this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        }catch (Exception e){}

        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        // keepSynced keeps this node cached on the device, so the listener can report the last
        // known value while offline.
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");

        // onDataChange fires once when attached and again on every later change; a node without
        // revoke_code leaves the form untouched.
        ValueEventListener postListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                System.out.println("snapshot==="+dataSnapshot);

                try {

                    DataSnapshot snapshot = dataSnapshot;
                    System.out.println("postSnapshot=="+snapshot);

                    if (snapshot!=null){

                        String revoke_date = snapshot.child("revoke_date").getValue(String.class);
                        String revoke_code = snapshot.child("revoke_code").getValue(String.class);

                        String reason = snapshot.child("reason").getValue(String.class);
                        String code_genrate_time = snapshot.child("code_genrate_time").getValue(String.class);
                        System.out.println("revoke_date=="+revoke_date+revoke_code);
                        // Mirrors the show-code click: it hides the request controls, shows the
                        // code views and rebuilds share_code from the stored values, so sharing
                        // still works after the screen is reopened.
                        if (revoke_code!=null){
                            System.out.println("ifififif====");
                            text_showcode.setVisibility(View.GONE);
                            checkBox.setVisibility(View.GONE);
                            text_checkbox_msg.setVisibility(View.GONE);

                            text_r_msg.setVisibility(View.VISIBLE);
                            text_revoke_code.setVisibility(View.VISIBLE);
                            text_codegenrate_time.setVisibility(View.VISIBLE);
                            text_share_icon.setVisibility(View.VISIBLE);

                            // The local reason shadows the field, so the reason field is not
                            // updated here; only the text box and the rebuilt share text use the
                            // stored reason.
                            edt_reason.setText(reason);

                            text_codegenrate_time.setText("Code generated at "+code_genrate_time);
                            text_revoke_code.setText(""+revoke_code);

                            String nl = System.getProperty("line.separator");
                            share_code = "*Attendance Revoke Request*" + nl + nl + nl +
                                    "Employee : " + kusername + nl +
                                    "Employee ID : " + user_login_name + nl +
                                    "Attendance Date : " + atten_date + " " + atten_time + nl +
                                    "Reason : " + reason + nl +
                                    "*REVOKE CODE : " + revoke_code + "*" + nl + nl +
                                    "Kindly do the needful from renvoNor admin panel." + nl + nl +
                                    kusername + nl +
                                    user_mobile_no;
                        }else{
                            System.out.println("elseelse====");
                        }

                    }else{
                        System.out.println("else====");
                    }



                }catch (Exception e){
                    System.out.println("Exception====");

                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("onCancelled");
            }
        };
        // Saved before registering so that onDestroy detaches from this exact reference even after
        // mDatabase is reassigned.
        mStatusRef = mDatabase;
        mStatusListener = postListener;
        mDatabase.addValueEventListener(postListener);
    }



}
