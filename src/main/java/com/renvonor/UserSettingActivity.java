/*
 * Shows and edits one employee's day over remind time. onCreate reads the first saved login row
 * for host, ids and Firebase URLs, then starts a background task that reads the stored time from
 * Firestore through the named app "daytrackfcs" and shows it. Tapping the clock icon opens a time
 * picker, whose choice is turned into 12-hour text, shown, and written at once through a separate
 * named app "localshopkeeper-bb71f". Both use the path renvoNorUserOwnSetting/{first host
 * label}/{employee id}/dayover_remind_time and depend on khostname and employee_id having been
 * loaded in onCreate.
 */
package com.renvonor;

import android.app.TimePickerDialog;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UserSettingActivity extends AppCompatActivity {

    /**
     * Source of the login rows read once in onCreate.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Filled from the first login row in onCreate; the Firestore read and write both build their
     * document path and payload from these.
     */
    private String kusername, kclientid, kuserid,employee_id, khostname;
    Typeface typeface,typeface_bold;
    private Calendar cal;
    TextView text_dayover_time_value;
    /**
     * Taken when the picker opens; the picker returns no seconds, so mSecond from the open time
     * goes into the built time string.
     */
    private int mHour, mMinute,mSecond;
    /**
     * dayover_remind_time holds the last picked time as "hh:mm a" text and stays null until the
     * picker fires.
     */
    private String firebase_database_url,firebase_storage_url,dayover_remind_time;
    private int day,month,year;
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_setting_layout);
        AssetManager assetManager = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold= Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DATE);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);
        TextView text_toolbar = (TextView) findViewById(R.id.text_toolbar);
        text_toolbar.setTypeface(typeface);
        ImageView image_time_icon= (ImageView) findViewById(R.id.image_time_icon);
        TextView text_dayover_time= (TextView) findViewById(R.id.text_dayover_time);
        text_dayover_time_value = (TextView) findViewById(R.id.text_dayover_time_value);

        text_dayover_time.setTypeface(typeface);
        text_dayover_time_value.setTypeface(typeface);

        // The icon is the only way to change the time; each pick triggers a write.
        image_time_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RevisitTime();

            }
        });

        /********************DB Operation******************/
        ArrayList<LoginDetails> loginuser = dbHandler.Getlogindetails();

        System.out.println("loginsize=="+loginuser.size());
        // An empty login table makes get(0) throw; the catch reports it and closes the screen
        // without starting the background task below.
        try {
            kusername = loginuser.get(0).getUsername();
            kclientid = loginuser.get(0).getClientid();
            kuserid = loginuser.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = loginuser.get(0).getHost();
            firebase_database_url = loginuser.get(0).getFirebase_database_url();
            firebase_storage_url = loginuser.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
            // No local variable shadows these fields, so the non-null branch assigns the field to
            // itself and only the null branch, which puts in a default URL, changes the value.
            if (firebase_database_url != null) {

                this.firebase_database_url = firebase_database_url;

            } else {

                this.firebase_database_url = "https://main-db.example/";

            }

            if (firebase_storage_url != null) {

                this.firebase_storage_url = firebase_storage_url;

            } else {

                this.firebase_storage_url = "gs://main-storage.example";

            }

            // Becomes a Firestore collection name in both the read and the write path.
            employee_id = loginuser.get(0).getEmployee_id();

        } catch (Exception ex) {
            Log.e("UserSettingActivity", "Login details unavailable", ex);
            Toast.makeText(getApplicationContext(), "Login details are not available.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Started only after the login fields are set, because doInBackground reads khostname and
        // employee_id.
        new CallGetUserOwnSetting().execute();


    }

    /**
     * Opens the picker at the current hour and minute in 12-hour mode (the false argument).
     */
    public void RevisitTime() {
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        mSecond = c.get(Calendar.SECOND);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        System.out.println("hourOfDay==="+hourOfDay+"minute==="+minute);

                        // Hour and minute are zero-padded and seconds are not: hour 9, minute 5
                        // and second 42 give "09:05:42".
                        String time = (hourOfDay < 10 ? ("0" + hourOfDay) : hourOfDay) + ":"
                                + (minute < 10 ? ("0" + minute) : minute) + ":"
                                + (mSecond);

                        System.out.println("time==="+time);

                        // "09:05:42" becomes "09:05 AM"; the AM/PM marker text comes from the
                        // default locale.
                        String time_in_am_pm = GetTimeWithAMPMFromTime(time);


                        dayover_remind_time = time_in_am_pm;
                        System.out.println("time_in_am_pm===" + dayover_remind_time);
                       text_dayover_time_value.setText(dayover_remind_time);

                       // The write runs straight after each pick, with no separate confirm step.
                       FireBaseDataBaserecordFCS();


                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Parses "HH:mm:ss" and reformats as "hh:mm a", dropping seconds; "21:30:10" gives "09:30 PM"
     * in an English locale, and a ParseException leaves the result as "".
     */
    public String GetTimeWithAMPMFromTime(String disptime) {
        SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm a");
        String time_am_pm = "";
        try {
            Date dt = new SimpleDateFormat("HH:mm:ss").parse(disptime);  //Parse the 24 hour time into a date object
            time_am_pm = displayFormat.format(dt); //Convert to 12 hour format
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time_am_pm;
    }

    public void FireBaseDataBaserecordFCS() {



        // Only this write path checks for a null host; it shows a toast and returns without
        // writing.
        String part1 = khostname;
        if (part1 == null) {
            Toast.makeText(getApplicationContext(), "Login details are not available.", Toast.LENGTH_LONG).show();
            return;
        }
        // split takes a regex, so the dot must be escaped. The first label of the host name
        // becomes the document id, e.g. "acme.example.com" gives "acme". A host with no dot is
        // used whole, and a null host skips the write.
        String[] messagedetails = part1.split("\\.");
        part1 = messagedetails[0];

        System.out.println("part1part1" + part1);

        // Named-app setup: the first call creates the app, and a later call with the same name
        // throws inside initializeApp and is caught, so the existing instance is reused.
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(this.getString(R.string.localshopkeeper_key))

                .setApplicationId("SHOP_APPLICATION_ID_PLACEHOLDER")

                .setDatabaseUrl("https://shop-db.example")

                .setProjectId("SHOP_PROJECT_ID_PLACEHOLDER")
                .build();
        try {
            FirebaseApp.initializeApp(UserSettingActivity.this,options,"localshopkeeper-bb71f");
            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }





        // Looked up by the same name given to initializeApp, so it finds the app whether it was
        // just created or already existed.
        FirebaseFirestore db = FirebaseFirestore.getInstance(FirebaseApp.getInstance("localshopkeeper-bb71f"));


        // With persistence on, Firestore keeps a local cache and can queue the set() below while
        // offline.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        db.setFirestoreSettings(settings);


        // Payload of four fields, with the picked 12-hour text under dayover_remind_time.
        Map<String, Object> user_setting_data = new HashMap<>();
        user_setting_data.put("user_recid",kuserid);
        user_setting_data.put("client_recid",kclientid);
        user_setting_data.put("employee_recid",employee_id);
        user_setting_data.put("dayover_remind_time",dayover_remind_time);

        System.out.print("user_setting_data==="+user_setting_data);
        // Path is renvoNorUserOwnSetting/{host label}/{employee id}/dayover_remind_time. set()
        // without merge replaces the whole document. The stored time is the "hh:mm a" text shown
        // on screen.
        db.collection("renvoNorUserOwnSetting").document(part1).collection(employee_id)
                .document("dayover_remind_time")
                .set(user_setting_data);

        // Follows the set() call directly; no listener is attached to the Task that set() returns.
        Toast.makeText(getApplicationContext(), "Day over remind time"
                + "  has been submitted successfully.", Toast.LENGTH_LONG).show();

    }

    /**
     * doInBackground only starts the Firestore get; the result arrives later in the completion
     * listener, which a Task without an executor calls on the main thread, so the setText there
     * runs on the UI thread.
     */
    private class CallGetUserOwnSetting extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... params) {

            try {

                // No null check here: a null host makes split throw NullPointerException, which
                // the outer catch prints, and the screen keeps its default text.
                String part1 = khostname;
                String[] messagedetails = part1.split("\\.");
                part1 = messagedetails[0];

                System.out.println("part1part1" + part1);

                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("SETTINGS_APPLICATION_ID_PLACEHOLDER")
                        .setDatabaseUrl("https://settings-db.example/")
                        .setProjectId("SETTINGS_PROJECT_ID_PLACEHOLDER")
                        .build();



                try {
                    // Same create-or-reuse pattern as the write path, but under the name
                    // "daytrackfcs" and its own options.
                    FirebaseApp.initializeApp(UserSettingActivity.this,options,"daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseFirestore db = FirebaseFirestore.getInstance(FirebaseApp.getInstance("daytrackfcs"));
                FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(true)
                        .build();
                db.setFirestoreSettings(settings);

                // Reference to this employee's day over remind time document
                CollectionReference cityRef = db.collection("renvoNorUserOwnSetting");
                // Same collection, host-label document, employee collection and document id as the
                // write in FireBaseDataBaserecordFCS.
                DocumentReference docIdRef = cityRef.document(part1).collection(employee_id).document("dayover_remind_time");
                docIdRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            if (document.exists()) {

                                System.out.println("DocumentSnapshot data: " + document.getData());
                                // The cast throws ClassCastException if the stored value is not a
                                // String; this runs in the later callback, outside the try in
                                // doInBackground.
                                String dayover_remind_time = (String) document.get("dayover_remind_time");
                                System.out.println("dayover_remind_time===" + dayover_remind_time);
                                // A null or empty stored time leaves the label unchanged.
                                if((dayover_remind_time==null) || dayover_remind_time.length()==0)
                                {

                                }
                                else
                                {
                                    text_dayover_time_value.setText(dayover_remind_time);
                                }


                            } else {
                                // A missing document also leaves the label unchanged; nothing is
                                // written back.
                                System.out.println("No such document");
                            }
                        } else {
                            System.out.println("get failed with " + task.getException());
                        }
                    }
                });



            } catch (Exception e) {
                System.out.println("Exception====="+e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            System.out.println("searchresultsearchresult=");
        }
    }

}
