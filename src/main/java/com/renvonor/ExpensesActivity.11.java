package com.renvonor;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expense entry screen. Categories come from the app server and are cached locally. Travel modes
 * and the amount check come from the "daytrackfcs" Firebase app, and managers are notified through
 * Firestore and push messages.
 */
public class ExpensesActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {
    String category_name;
    private String client_timezone;
    /**
     * The category lists here are parallel. Index i in each describes the same category, and index
     * 0 holds a placeholder row, so a spinner position can index all of them directly.
     */
    ArrayList<String> cotegoryid;
    ArrayList<String> cotegorylist;
    EditText edtamount;
    EditText edtdate;
    EditText edttitle;
    EditText edttodate;
    String employee_id;
    String expense_action;
    Timestamp expired_timestamp;
    private String firebase_database_url;
    ArrayList<String> is_assign_value_list;
    ArrayList<String> is_claim_expense_for_nth_days;
    ArrayList<String> is_collect_additional_travelling_data;
    ArrayList<String> is_employee_associate_list;
    ArrayList<String> is_entry_type_list;
    String kclientid;
    String khostname;
    String kuserid;
    ListView list;
    private String message;
    private String notification_regid;
    ArrayList<String> pic_mandatory_list;
    ProgressDialog prgDialog;
    String protocol;
    private String reporting_manager_emp_recid;
    private String rm_notification_regid;
    String server_domain;
    String statusresult;
    private String team_head_recid;
    private String timezone_date;
    private String timezone_date_time;
    private String title;
    ArrayList<String> travel_mode_list;
    JSONArray categryname = null;
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    /**
     * Notifies the team head and the reporting manager on their own. Either, both or neither may
     * run. A recid that is null, empty or "0" means there is no such person, so that branch is
     * skipped.
     */
    public void CheckTeamReportingFirebaseId() {
        // The client key is the first dot-separated label of the host name. For "acme.example.com"
        // it is "acme". The same key is used in the Firestore and Realtime Database paths.
        String[] urlPart = khostname.split("\\.");
        String part1 = urlPart[0];
        System.out.println("part1part1" + part1);

        System.out.println("team_head_recid===" + team_head_recid + "reporting_manager_emp_recid==" + reporting_manager_emp_recid);
        if (team_head_recid != null && team_head_recid.length() != 0 && !team_head_recid.equals("0")) {
            // The Firestore notification record is written whether or not a push id is found
            // below.
            NotificationFireStore(title, message, team_head_recid);
            String STORAGE_PATH = "renvonorConfig" + "/" + part1 + "/" + team_head_recid;
            System.out.println("STORAGE_PATH===" + STORAGE_PATH);
            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(firebase_database_url);
            // This is a one-time read of the manager's config node. The callback runs later, so
            // the push is sent only after this method has returned.
            firebaseDatabase.getReference(STORAGE_PATH).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshotAssociativeNode) {
                    System.out.println("snapshotLoginNodeCheck===" + snapshotAssociativeNode);
                    try {
                        String associative_user_recid_fcs = snapshotAssociativeNode.getKey();
                        System.out.println("snapshotNodeCheck" + snapshotAssociativeNode.getKey());
                        notification_regid = snapshotAssociativeNode.child("notification_regid").getValue(String.class);
                        System.out.println("notification_regid===" + notification_regid);
                        // A push is sent only when the manager's node holds a non-empty
                        // registration id. A missing node gives null here and is skipped.
                        if (notification_regid != null && notification_regid.length() != 0) {
                            new CallSendNotiForTeamLeader().execute();
                        }

                    } catch (Exception e) {
                        System.out.println("Exceptioncatchwebservice==");
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    System.out.println("onCancelled");
                    System.out.println("databaseError===" + databaseError);
                }
            });
        }
        if (reporting_manager_emp_recid != null && reporting_manager_emp_recid.length() != 0 && !reporting_manager_emp_recid.equals("0")) {
            // This branch stores its id in rm_notification_regid rather than notification_regid.
            // That keeps it apart from the team-head callback, which may finish first or second.
            NotificationFireStore(title, message, reporting_manager_emp_recid);
            String STORAGE_PATH = "renvonorConfig" + "/" + part1 + "/" + reporting_manager_emp_recid;
            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(firebase_database_url);
            firebaseDatabase.getReference(STORAGE_PATH).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshotAssociativeNode) {
                    System.out.println("snapshotLoginNodeCheck===" + snapshotAssociativeNode);
                    try {
                        String associative_user_recid_fcs = snapshotAssociativeNode.getKey();
                        System.out.println("snapshotNodeCheck" + snapshotAssociativeNode.getKey());
                        rm_notification_regid = snapshotAssociativeNode.child("notification_regid").getValue(String.class);
                        System.out.println("rm_notification_regid===" + notification_regid);
                        if (rm_notification_regid != null && rm_notification_regid.length() != 0) {
                            new CallSendNotiForReporting().execute();
                        }

                    } catch (Exception e) {
                        System.out.println("Exceptioncatchwebservice==");
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    System.out.println("onCancelled");
                    System.out.println("databaseError===" + databaseError);
                }
            });
        }
    }

    /**
     * Adds one notification document under Notification/NotificationActivity/<client
     * key>/<employee_id>/notification_activity. The employee_id parameter shadows the field of the
     * same name.
     */
    public void NotificationFireStore(String title, String message, String employee_id) {
        String[] urlPart = khostname.split("\\.");
        String part1 = urlPart[0];
        System.out.println("part1part1" + part1);

        ObtainDateTime obtainDateTime = new ObtainDateTime();
        // Uses the client's own timezone when one is set and otherwise falls back to the
        // getAisadate values. asia_date_time below is always the fallback-zone value, so both
        // times are stored.
        if (client_timezone != null && client_timezone.length() != 0) {
            timezone_date = obtainDateTime.getClient_timezone_date(client_timezone);
            timezone_date_time = obtainDateTime.getClient_timezone_datetime(client_timezone);
        } else {
            timezone_date = obtainDateTime.getAisadate();
            timezone_date_time = obtainDateTime.getAisadatetime();
        }
        String asia_date_time = obtainDateTime.getAisadatetime();

        String category = "EXPENSE";
        FirebaseFirestore fdatabase = FirebaseFirestore.getInstance(FirebaseApp.getInstance("daytrackfcs"));
        // Firestore rejects a settings change once the instance is in use. These settings match
        // the ones set in the async tasks, so repeat calls apply the same values.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true).build();
        fdatabase.setFirestoreSettings(settings);

        Date date = null;
        try {
            Calendar calendar = Calendar.getInstance();
            // The expiry is ten days from the device clock. A notification made on the 5th at
            // 14:00 gets expired_timestamp on the 15th at 14:00, past month ends as well.
            calendar.add(Calendar.DAY_OF_MONTH, 10); /* expires 10 days from now */
            date = calendar.getTime();
            expired_timestamp = new Timestamp(date.getTime());
        } catch (Exception e) {

        }
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        String timestamp = dateFormat.format(new Date());
        Map<String, Object> map = new HashMap<>();
        map.put("user_recid", kuserid);
        map.put("timezone_date_time", timezone_date_time);
        map.put("date", timezone_date);
        map.put("asia_date_time", asia_date_time);
        map.put("category", category);
        map.put("employee_recid", employee_id);
        map.put("title", title);
        map.put("message", message);
        map.put("timestamp", timestamp);
        // This is the field, not a local. A failure above would leave the value from the last call
        // here.
        map.put("expired_timestamp", expired_timestamp);
        System.out.println("notification_data===" + map);
        CollectionReference database = fdatabase.collection("Notification").document("NotificationActivity").collection(part1).document(employee_id).collection("notification_activity");
        // document() makes a fresh random id, so each call adds a record and never overwrites one.
        DocumentReference documentReference = database.document(); // new document with a generated id
        documentReference.set(map);

    }

    /**
     * Loads this client's travel modes from Firestore and fills the vehicle-mode spinner.
     */
    private class CallGetTravelMode extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... strings) {
            try {
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://renvonor-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID").build();
                // initializeApp throws when an app named "daytrackfcs" already exists. Catching it
                // lets every task call this block, and getInstance by name then returns whichever
                // app was registered first.
                try {
                    FirebaseApp.initializeApp(ExpensesActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseFirestore database = FirebaseFirestore.getInstance(FirebaseApp.getInstance("daytrackfcs"));
                FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true)
                        .build();
                database.setFirestoreSettings(settings);

                String[] urlPart = khostname.split("\\.");
                String part1 = urlPart[0];
                DocumentReference docRef = database.collection("renvonor_configuration")
                        .document("travel_modes")
                        .collection("client_wise_travel_modes")
                        .document(part1);

                // The listener runs on the main thread after doInBackground has returned.
                // onPostExecute therefore runs before the travel modes arrive, and
                // SpinnerVehicleMode is called from here.
                docRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            if (document.exists()) {
                                System.out.println("DocumentSnapshot data: " + document.getData());
                                ArrayList<String> travel_mode = (ArrayList<String>) document.get("travel_mode");
                                System.out.println("travel_mode_list===" + travel_mode_list);
                                travel_mode_list = new ArrayList<>();
                                // The spinner's first entry is a prompt, so real modes start at
                                // index 1.
                                travel_mode_list.add("Travel Mode");
                                for (int i = 0; i < travel_mode.size(); i++) {
                                    String mode_name = travel_mode.get(i);
                                    travel_mode_list.add(mode_name);
                                }
                                SpinnerVehicleMode();
                            } else {
                                System.out.println("No such document");
                                // With no document for this client the list is left empty and the
                                // spinner is not rebuilt.
                                travel_mode_list = new ArrayList<>();
                            }
                        } else {
                            System.out.println("get failed with " + task.getException());
                        }
                    }
                });


            } catch (Exception e) {
                System.out.println("Exception=====" + e);

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }

    }

    /**
     * Sends the entered dates, category, employee and amount to the "checkExpenseAmount" callable.
     * A "success" status goes on to save the expense. Any other status keeps the server's action
     * and data for processFinish.
     */
    private class CallCheckExpenseStatus extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            // The dialog is dismissed only from the continuation, or not at all when an exception
            // is thrown before the call is made.
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... strings) {
            try {
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://renvonor-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID").build();
                try {
                    FirebaseApp.initializeApp(ExpensesActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));

                // The field values are read once here. Edits made while the call runs are not
                // sent.
                String expense_from = edtdate.getText().toString();
                String expense_till = edttodate.getText().toString();
                String title = edttitle.getText().toString();
                String amount = edtamount.getText().toString();
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("expense_from", expense_from);
                data.put("expense_till", expense_till);
                data.put("expense_category", category_name);
                data.put("employee_recid", employee_id);
                data.put("amount", amount);

                System.out.println("data=====" + data);
                mFunctions
                        .getHttpsCallable("checkExpenseAmount")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                }
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                String result = task.getResult().getData().toString();
                                // Once the map has been turned into a string, an empty result is
                                // returned without a dismiss here.
                                if (result == null || result.length() == 0) {
                                    return result;
                                } else {
                                    try {
                                        System.out.println("ViewUserresult======" + result);
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);

                                        String status = jsonResponse.getString("status");
                                        if (status != null && status.equals("success")) {
                                            expensesdetailsFCS();
                                        } else {
                                            // The action is kept in a field for processFinish. A
                                            // reply without "action" or "data" throws and falls to
                                            // the catch below.
                                            expense_action = jsonResponse.getString("action");
                                            JSONArray data = jsonResponse.getJSONArray("data");
                                            processFinish(data);
                                        }
                                        prgDialog.dismiss();
                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }
                                    // This dismiss is repeated on every branch, so the dialog is
                                    // closed whatever the JSON held.
                                    prgDialog.dismiss();
                                    return result;
                                }
                            }
                        });


            } catch (Exception e) {
                System.out.println("Exception=====" + e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }

    }

    /**
     * Fetches expense categories from the app server and replaces both the local category table
     * and the in-memory lists.
     */
    private class GetCategory extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            try {
                // The table is cleared before the request. A failed sync therefore leaves it empty
                // rather than stale.
                dbHandler.deleteExpenseCategory();
            } catch (Exception e) {
            }
        }

        @Override
        protected Void doInBackground(Void... strings) {

            try {
                String servelturl = "";
                DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
                String timestamp = dateFormat.format(new Date());
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    servelturl = "http://203.0.113.10/retailer_tracking/app_services/get_extra_category.php";
                } else {
                    servelturl = protocol + "://www." + server_domain + "/myaccount/app_services/get_extra_category.php";
                }
                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                String result = APINetworkUtils.makePostRequest(servelturl, nameValuePairs);
                System.out.println("response==" + result);
                try {
                    JSONObject jsonResponse = new JSONObject(result);
                    System.out.println("jsonResponse===" + jsonResponse);
                    categryname = jsonResponse.getJSONArray("extra_category");
                    System.out.println("categrynamecategrynamecategryname" + categryname);
                    cotegorylist = new ArrayList<>();
                    cotegoryid = new ArrayList<>();
                    pic_mandatory_list = new ArrayList<>();
                    is_employee_associate_list = new ArrayList<>();
                    is_assign_value_list = new ArrayList<>();
                    is_collect_additional_travelling_data = new ArrayList<>();
                    is_entry_type_list = new ArrayList<>();
                    is_claim_expense_for_nth_days = new ArrayList<>();
                    // This placeholder row keeps all eight lists the same length and lines index 0
                    // up with the spinner prompt. Real categories start at index 1.
                    cotegorylist.add("Select Expense Category");
                    cotegoryid.add("");
                    pic_mandatory_list.add("");
                    is_employee_associate_list.add("");
                    is_assign_value_list.add("");
                    is_collect_additional_travelling_data.add("");
                    is_entry_type_list.add("");
                    is_claim_expense_for_nth_days.add("");

                    for (int i = 0; i < categryname.length(); i++) {
                        JSONObject c = categryname.getJSONObject(i);
                        System.out.println("c=====" + c);
                        String recid = c.getString("category_recid");
                        String employee_name = c.getString("category_name");
                        String pic_mandatory = c.getString("pic_mandatory");
                        String is_employee_associate = c.getString("is_employee_associate");
                        String assign_value = c.getString("assign_value");
                        String is_collect_additional_travelling_data = c.getString("collect_additional_travelling_data");
                        String entry_type = c.getString("entry_type");
                        String claim_expense_for_nth_days = c.getString("claim_expense_for_nth_days");
                        System.out.println("employee_name==" + employee_name);
                        cotegorylist.add(employee_name);
                        cotegoryid.add(recid);
                        pic_mandatory_list.add(pic_mandatory);
                        // The local string here has the same name as a list field. The other lists
                        // are named with ExpensesActivity.this to reach the fields.
                        ExpensesActivity.this.is_employee_associate_list.add(is_employee_associate);
                        ExpensesActivity.this.is_assign_value_list.add(assign_value);
                        is_entry_type_list.add(entry_type);
                        ExpensesActivity.this.is_collect_additional_travelling_data.add(is_collect_additional_travelling_data);
                        is_claim_expense_for_nth_days.add(claim_expense_for_nth_days);

                        // Each row is stamped with the time this sync began, in dd-MMM-yyyy
                        // HH:mm:ss, so every row from one sync shares one timestamp.
                        Expenesitem detail = new Expenesitem(recid, employee_name, pic_mandatory, is_employee_associate, assign_value, is_collect_additional_travelling_data, entry_type, timestamp, claim_expense_for_nth_days, "");
                        dbHandler.Add_Expenses_Category(detail);
                    }
                    Spinnergroup();
                    Toast.makeText(ExpensesActivity.this, "Sync successfully", Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("stackTarce==" + e);
                }

            } catch (Exception e) {
                prgDialog.dismiss();
                // "server" marks a request or I/O failure, as opposed to a JSON error, which is
                // caught above.
                statusresult = "server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

        }

    }

}
