/*
 * Copies GPS entries from a Firebase Realtime Database into Firestore, driven by a form of host
 * name, year, month text, month number and comma-separated employee ids. onCreate picks the
 * Realtime Database URL from the first entry returned by dbHandler.Getlogindetails(), or falls
 * back to a fixed one, and both button handlers read from that URL. For each employee and each day
 * of the chosen month, the save button reads GPS-Location/host/employee/year/month/date once. Each
 * entry that has a battery_status is then written into the Firestore of a second Firebase app
 * named "daytrackfcs". The test button only prints how many children sit under one fixed path.
 */
package com.renvonor;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class FireBaseFunctionActivity extends Activity {


    private static final String TAG = "FireBaseFunctionActivity";
    private static final int RC_SIGN_IN = 9001;

    /**
     * Reassigned for every day read in GetFirebase_data_show and again by
     * GetFirebase_data_showMonth. Listeners that use this field see whichever reference was set
     * last, not the one that started their read.
     */
    private DatabaseReference mDatabase;

    private EditText mFirstNumberField;
    private EditText mSecondNumberField;
    private EditText mAddResultField;
    private Button mCalculateButton;
    private EditText mMessageInputField;
    private EditText mMessageOutputField;

    private Button mAddMessageButton;
    EditText fieldhostname,fieldyear,fieldmonth,field_no_month,fieldempid;

    private Button mSignInButton;

    private FirebaseFunctions mFunctions;
    String khostname;
    /**
     * Both are set in onCreate, before any button can be pressed, and every later read uses the
     * database URL.
     */
    String firebase_database_url,firebase_storage_url;
    /**
     * Created during field initialisation, before onCreate runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firebase_function);

        fieldhostname = (EditText)findViewById(R.id.fieldhostname);

        fieldyear = (EditText)findViewById(R.id.fieldyear);
        fieldmonth = (EditText)findViewById(R.id.fieldmonth);
        field_no_month = (EditText)findViewById(R.id.field_no_month);
        fieldempid = (EditText)findViewById(R.id.fieldempid);


        Button buttonSave = (Button)findViewById(R.id.buttonSave);
        Button buttontest = (Button)findViewById(R.id.buttontest);

        // If the table is empty, get(0) throws and the catch sets both URLs to the fixed ones.
        // khostname then stays null.
        ArrayList<LoginDetails> login_data = dbHandler.Getlogindetails();
        System.out.println("loginsize=="+login_data.size());
        try{
            // Only the first row is read; any further login rows are ignored.
            khostname=login_data.get(0).getHost();
            firebase_database_url=login_data.get(0).getFirebase_database_url();
            firebase_storage_url=login_data.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
            // A null URL from the row is replaced by the fixed address; any non-null value is used
            // as stored.
            if(firebase_database_url!=null){
                firebase_database_url=firebase_database_url;
            }else {
                firebase_database_url="https://tracking-db.example/";
            }
            if(firebase_storage_url!=null){
                firebase_storage_url=firebase_storage_url;
            }else {
                firebase_storage_url="gs://tracking-storage.example";
            }

        }catch (Exception e){
            // Any exception in the block resets both URLs to the fixed addresses, not just an
            // empty list, even if one URL had already been read.
            firebase_database_url="https://tracking-db.example/";
            firebase_storage_url="gs://tracking-storage.example";
        }


        // Each press starts its own asynchronous reads, so pressing save twice copies every entry
        // again under newly generated keys.
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetFirebase_data_show();
            }
        });
        buttontest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetFirebase_data_showMonth();
            }
        });
    }

    /**
     * Prints every day of the month as dd-MM-yyyy. The month argument is 1-based, so month 2 of a
     * non-leap year prints 28 lines. clear() removes the current time of day, so only the fields
     * set here count.
     */
    public static void printDatesInMonth(int year, int month) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        int noOfDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < noOfDay; i++) {
            System.out.println("date====" + sdf.format(cal.getTime()));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
    public void GetFirebase_data_show(){

        // The host and month text are used as typed, without trimming, so any spaces in them
        // become part of the database paths.
        String offline_host_name=fieldhostname.getText().toString();

        String fireybase_year=fieldyear.getText().toString();
        // fieldmonth supplies only the path segment, while field_no_month decides which calendar
        // month is walked. If they disagree, for example month text "Feb" with number 3, the path
        // says Feb but the dates run dd-03-yyyy.
        String fireybase_month=fieldmonth.getText().toString();
        String fireybase_empid=fieldempid.getText().toString();
        // parseInt throws NumberFormatException on empty or non-numeric text. The month and the
        // year are both checked here, and the click ends there if either is not a number.
        int fireybase_no_month;
        try {
            fireybase_no_month=Integer.parseInt( field_no_month.getText().toString());
            Integer.parseInt(fireybase_year);
        } catch (NumberFormatException e) {
            Log.e(TAG, "Month number or year is not a number", e);
            return;
        }
        // Splits on bare commas. Each id is trimmed below, so "E1, E2" gives "E2".
        String[] fireybase_empid_array = fireybase_empid.split(",");


        // Each id gets its own pass over the whole month, so three ids and a 30-day month issue 90
        // reads.
        for(int i=0;i<fireybase_empid_array.length;i++){
            String  firebase_data=fireybase_empid_array[i].trim();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Calendar cal = Calendar.getInstance();
            cal.clear();
            // The year text cannot fail here, since the same text parsed above. Calendar is
            // lenient by default, so month number 13 rolls into January of the next year and 0
            // into December of the previous one.
            cal.set(Integer.parseInt(fireybase_year), fireybase_no_month - 1, 1);
            // getActualMaximum gives the real length of that month, for example 29 for month 2 of
            // a leap year, and this bounds the day loop.
            int noOfDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Copy every day of the month for this employee
            for (int j = 0; j < noOfDay; j++) {
                System.out.println("date====" + sdf.format(cal.getTime()));
                String datestring=sdf.format(cal.getTime());

                // The calendar moves on only after datestring is taken. This pass's listener keeps
                // its own day, while cal already points to the next one.
                cal.add(Calendar.DAY_OF_MONTH, 1);

                // For host h1, employee E1 and the first day, this is GPS-Location/h1/E1/<year
                // text>/<month text>/01-MM-yyyy.
                String STORAGE_PATH = "GPS-Location/" + offline_host_name + "/" + firebase_data + "/" +fireybase_year+ "/" + fireybase_month + "/" + datestring;
                System.out.println("STORAGE_PATH====" + STORAGE_PATH);
                String finalMydate = offline_host_name;
                mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
                // The listener fires once with that single day's snapshot and then detaches; reads
                // for different days may finish in any order.
                mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        System.out.println("dataSnapshot====" + dataSnapshot);

                        // Each child is one stored entry, and the read returns the whole day, so a
                        // day with many entries is loaded in one piece.
                        for (DataSnapshot postSnapshot: dataSnapshot.getChildren()) {
                            System.out.println("postSnapshot====" + postSnapshot);
                            String battery_status = postSnapshot.child("battery_status").getValue(String.class);
                            // Only children with a battery_status string are copied; all others go
                            // through the empty branch and are skipped.
                            if(battery_status==null){

                            }else {
                                String gps_latitude = postSnapshot.child("gps_latitude").getValue(String.class);
                                String gps_longitude = postSnapshot.child("gps_longitude").getValue(String.class);
                                String coordinates_type = postSnapshot.child("coordinates_type").getValue(String.class);
                                String gps_timestamp = postSnapshot.child("gps_timestamp").getValue(String.class);
                                String gps_flag = postSnapshot.child("gps_flag").getValue(String.class);
                                String internet_flag = postSnapshot.child("internet_flag").getValue(String.class);
                                String location_opertor = postSnapshot.child("location_opertor").getValue(String.class);
                                String network_state = postSnapshot.child("network_state").getValue(String.class);

                                System.out.println("battery_statusbattery_status==" + battery_status);
                                System.out.println("getGps_longitude==" + gps_latitude);
                                System.out.println("gps_longitude==" + gps_longitude);
                                System.out.println("gps_timestamp==" + gps_timestamp);
                                System.out.println("location_opertor==" + location_opertor);

                                // Options are rebuilt for every copied entry, but only the first
                                // successful initializeApp uses them.
                                FirebaseOptions options = new FirebaseOptions.Builder()
                                        .setApiKey(getString(R.string.daytrackfcs_key))
                                        .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                                        .setDatabaseUrl("https://archive-db.example/")
                                        .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                                        .build();

                                // Initialize secondary app.
                                try {
                                    // initializeApp throws once an app named "daytrackfcs" exists,
                                    // which is the case from the second entry on; the catch lets
                                    // getInstance below pick up the existing app.
                                    FirebaseApp.initializeApp(FireBaseFunctionActivity.this, options, "daytrackfcs");
                                    System.out.print("sececondinitializeApp");
                                } catch (Exception e) {
                                    Log.d("Firebase error", "App already exists");
                                }
                                // Retrieve secondary app.
                                FirebaseApp secondary = FirebaseApp.getInstance("daytrackfcs");

                                // Get the database
                                FirebaseDatabase secondDatabase = FirebaseDatabase.getInstance(secondary);
                                System.out.print("secondDatabasesecondDatabase======" + secondDatabase);
                                //Firebase Firestore Instance
                                FirebaseFirestore db = FirebaseFirestore.getInstance(secondary);
                                System.out.print("dbdbdbdbdb===" + db);

                                // Holds the nine values read above under the same key names, so
                                // the Firestore document mirrors the source entry field for field;
                                // values missing from the entry are stored as null.
                                Map<String, Object> user = new HashMap<>();


                                user.put("gps_latitude", gps_latitude);
                                user.put("gps_longitude", gps_longitude);
                                user.put("battery_status", battery_status);
                                user.put("coordinates_type", coordinates_type);

                                user.put("gps_timestamp", gps_timestamp);
                                user.put("gps_flag", gps_flag);
                                user.put("internet_flag", internet_flag);
                                user.put("location_opertor", location_opertor);
                                user.put("network_state", network_state);
                                // push() on the field makes a new child reference locally without
                                // writing to the Realtime Database, and getKey() returns its
                                // generated id. That id names a fresh subcollection at the end of
                                // the Firestore path: host collection, employee document, GPS,
                                // year document, month-text collection, date document, then the
                                // push-id collection. There, add creates one auto-named document
                                // per entry.
                                String user_push_id = mDatabase.push().getKey();
                                // Add a new document with a generated id.
                                db.collection(finalMydate).document(firebase_data).collection("GPS").document(String.valueOf(fireybase_year)).collection(fireybase_month).document(datestring).collection(user_push_id)
                                        .add(user)
                                        .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                                            @Override
                                            public void onSuccess(DocumentReference documentReference) {
                                            }
                                        })
                                        .addOnFailureListener(new OnFailureListener() {
                                            @Override
                                            public void onFailure(Exception e) {
                                            }
                                        });

                            }

                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });

            }
        }

    }

    public void GetFirebase_data_showMonth(){
        String offline_host_name=fieldhostname.getText().toString();

        String fireybase_year=fieldyear.getText().toString();
        String fireybase_month=fieldmonth.getText().toString();
        String fireybase_empid=fieldempid.getText().toString();

        String STORAGE_PATH = "GPS-Location/" + "sstpl";

        System.out.println("STORAGE_PATH====" + STORAGE_PATH);
        // Depends on firebase_database_url set in onCreate. It is the fixed URL if the login
        // lookup failed there.
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                System.out.println("dataSnapshot====" + "");
                // getChildrenCount counts only the direct children of GPS-Location/sstpl, not
                // entries deeper in the tree.
                System.out.println("getChildrenCount====" + dataSnapshot.getChildrenCount());
                String str = String.valueOf(dataSnapshot.getChildrenCount());
                System.out.println("count====" + str);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

}
