/*
 * Loads login and server settings from the local database and lists every synced contact as a
 * multiple-choice row. On submit it checks the form, sorts the ticked contacts by type into comma
 * lists and saves them on the UI thread through AddVisitPlanFireBase. That call also fills
 * part_month_number and part_month_year, which CallWebservice then reads in the background, so the
 * web call must start only after it. The server's reply lands in the shared status and msg fields,
 * which decide whether the screen moves on to the plan list.
 */
package com.renvonor;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Builds a day plan by picking contacts from the locally synced contact lists (distributors,
 * retailers, sub-retailers, farmers) for the date in the "visit_plan_date" extra (dd-MM-yyyy,
 * today without it). The plan is stored as the beat-based plan screen stores it: in Firebase under
 * VisitPlan/<account>/<year>/<month>/<date>/<employee>, in the per-employee date index, in the
 * sync_pending queue and in the local plan tables; the server is then told of the plan's day.
 */
public class ContactUserAddPlanActivity extends Activity {

    /**
     * Database helper bound to this activity. It supplies the login details, the server settings,
     * the four contact lists and the local plan tables.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Filled from the first login row in onCreate; if there is no row they stay null.
     */
    String kclientid, kuserid, khostname, kusername, employee_id, firebase_database_url, protocol, server_domain;
    /**
     * status and msg are written by CallWebservice in the background and read in its
     * onPostExecute.
     */
    String visit_plan_date, status, msg;
    /**
     * Set from the plan date by AddVisitPlanFireBase and sent as report_month and report_year; for
     * "05-03-2024" they are 3 and 2024.
     */
    int part_month_number, part_month_year;
    EditText edt_plan_name, edt_plan_date;
    TextView text_plan_title;
    ListView list_contact_plan;
    /** One row per contact: name, type (DISTRIBUTOR, RETAILER, SUB-RETAILER or FARMER), record id. */
    ArrayList<String[]> contacts = new ArrayList<>();
    /**
     * Indexed by month number minus one to name the Firebase month node.
     */
    String[] str_month = {"January", "February", "March", "April", "May", "June", "July", "August", "September",
            "October", "November", "December"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_visit_plan);
        // Only the first stored login row is used.
        ArrayList<LoginDetails> ld = dbHandler.Getlogindetails();
        if (ld.size() > 0) {
            kclientid = ld.get(0).getClientid();
            kuserid = ld.get(0).getUserid();
            khostname = ld.get(0).getHost();
            kusername = ld.get(0).getUsername();
            employee_id = ld.get(0).getEmployee_id();
            firebase_database_url = ld.get(0).getFirebase_database_url();
        }
        ArrayList<ArchiveReportItem> rsvar = dbHandler.get_webservice_name();
        if (rsvar.size() > 0) {
            server_domain = rsvar.get(0).getServer_domain();
            protocol = rsvar.get(0).getProtocol();
        }
        // Fallbacks for when the stored server settings are missing or empty.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "renvonor.in";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        text_plan_title = findViewById(R.id.text_plan_title);
        edt_plan_name = findViewById(R.id.edt_plan_name);
        edt_plan_date = findViewById(R.id.edt_plan_date);
        list_contact_plan = findViewById(R.id.list_contact_plan);
        Button btn_submit = findViewById(R.id.btn_submit_plan);

        // Without the extra the date defaults to today, in the same dd-MM-yyyy form that
        // SubmitPlan checks.
        visit_plan_date = getIntent().getStringExtra("visit_plan_date");
        if (visit_plan_date == null) {
            visit_plan_date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        }
        edt_plan_date.setText(visit_plan_date);

        // This order fixes the list positions: distributors, then retailers, sub-retailers and
        // farmers. Row i of the list view is contacts index i, and both CheckContacts and
        // SubmitPlan rely on that.
        for (Dealerdeatiles d : dbHandler.Get_DEALER()) {
            contacts.add(new String[]{d.getDealer_name(), "DISTRIBUTOR", d.getDealer_type_recid()});
        }
        for (Retailerdeatiles d : dbHandler.Get_REATILER()) {
            contacts.add(new String[]{d.getDealer_name(), "RETAILER", d.getDealer_type_recid()});
        }
        for (SubReatilerdetailes d : dbHandler.Get_SUB_REATILER()) {
            contacts.add(new String[]{d.getDealer_name(), "SUB-RETAILER", d.getDealer_type_recid()});
        }
        for (Farmerdetails d : dbHandler.Get_FARMER()) {
            contacts.add(new String[]{d.getDealer_name(), "FARMER", d.getDealer_type_recid()});
        }
        // Each row shows the name and the type, e.g. "Agro Store (RETAILER)".
        List<String> names = new ArrayList<>();
        for (String[] c : contacts) {
            names.add(c[0] + " (" + c[1] + ")");
        }
        // Several contacts can be ticked at once; their positions come back from
        // getCheckedItemPositions.
        list_contact_plan.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list_contact_plan.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitPlan();
            }
        });
    }

    /** Ticks the contacts whose record ids are in the given comma lists (as a plan stores them). */
    void CheckContacts(String... recid_lists) {
        // Null lists are skipped. Each id is trimmed, so lists joined with ", " still match, and
        // an id found in several rows ticks every one of them.
        for (String list : recid_lists) {
            if (list == null) continue;
            for (String recid : list.split(",")) {
                for (int i = 0; i < contacts.size(); i++) {
                    if (contacts.get(i)[2].equals(recid.trim())) {
                        list_contact_plan.setItemChecked(i, true);
                    }
                }
            }
        }
    }

    /** Refuses an empty name, a date that is not dd-MM-yyyy, or a plan without contacts. */
    public void SubmitPlan() {
        // The date is read back from the field, so an edited date replaces the one that came from
        // the intent.
        String visit_plan_name = edt_plan_name.getText().toString().trim();
        visit_plan_date = edt_plan_date.getText().toString().trim();
        if (visit_plan_name.length() == 0) {
            Toast.makeText(this, "Please enter plan name.", Toast.LENGTH_LONG).show();
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // Non-lenient parsing rejects out-of-range parts such as month 13 or day 32, which keeps
        // the month used later for str_month within 1 to 12.
        sdf.setLenient(false);
        try {
            sdf.parse(visit_plan_date);
        } catch (ParseException e) {
            Toast.makeText(this, "Please enter plan date as dd-MM-yyyy.", Toast.LENGTH_LONG).show();
            return;
        }
        ArrayList<String> distributor = new ArrayList<>(), retailer = new ArrayList<>(), subretailer = new ArrayList<>(),
                farmer = new ArrayList<>();
        // Positions never ticked are absent and read as false, and so do positions that were
        // ticked and then cleared.
        SparseBooleanArray checked = list_contact_plan.getCheckedItemPositions();
        for (int i = 0; i < contacts.size(); i++) {
            if (!checked.get(i)) continue;
            String[] c = contacts.get(i);
            // Any type other than DISTRIBUTOR, RETAILER or FARMER goes to the sub-retailer list.
            if (c[1].equals("DISTRIBUTOR")) distributor.add(c[2]);
            else if (c[1].equals("RETAILER")) retailer.add(c[2]);
            else if (c[1].equals("FARMER")) farmer.add(c[2]);
            else subretailer.add(c[2]);
        }
        if (distributor.size() + retailer.size() + subretailer.size() + farmer.size() == 0) {
            Toast.makeText(this, "Please select contacts for the plan.", Toast.LENGTH_LONG).show();
            return;
        }
        // The plan is stored before the server call starts, because CallWebservice depends on the
        // month and year fields this call sets.
        AddVisitPlanFireBase(visit_plan_name, join(distributor), join(retailer), join(subretailer), join(farmer));
        new CallWebservice().execute();
    }

    private static String join(ArrayList<String> list) {
        // Turns the list's printed form into a comma list: [12, 15] prints as "[12, 15]" and
        // becomes "12, 15". An empty list becomes "".
        return String.valueOf(list).replace("[", "").replace("]", "");
    }

    /** Writes the plan to Firebase and to the local plan tables, as DayPlanCreateWithBeatActivity does. */
    public void AddVisitPlanFireBase(String visit_plan_name, String distributor_recid, String retailer_recid,
                                     String subretailer_recid, String farmer_recid) {
        // The first dot-separated label of the host names the account node; for a host
        // "acme.example.com" it is "acme".
        String part1 = khostname.split("\\.")[0];
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        ObtainDateTime obtainDateTime = new ObtainDateTime();
        String aisadatetime = obtainDateTime.getAisadatetime();
        // A fresh random id is made on each save.
        String visit_plan_recid = UUID.randomUUID().toString();
        // For "05-03-2024" this gives month 3, year 2024 and the month name "March". The plan then
        // goes under VisitPlan/<account>/2024/March/05-03-2024/<employee>.
        String[] part_date = visit_plan_date.split("-");
        part_month_number = Integer.parseInt(part_date[1]);
        part_month_year = Integer.parseInt(part_date[2]);
        String monthString = str_month[part_month_number - 1];
        String STORAGE_PATH = "VisitPlan/" + part1 + "/" + part_month_year + "/" + monthString + "/" + visit_plan_date + "/" + employee_id;
        String STORAGE_PATH1 = "VisitPlan/" + "display_dates/" + part1 + "/" + employee_id;
        FirebaseDatabase database = FirebaseDatabase.getInstance(firebase_database_url);

        // Every value is a string; the date range key holds the single plan date, and the fields
        // this screen does not use are written as empty strings.
        HashMap<String, String> map = new HashMap<>();
        map.put("visit_plan_name", visit_plan_name);
        map.put("visit_plan_daterange", visit_plan_date);
        map.put("visit_plan_recid", visit_plan_recid);
        map.put("distributor_recid", distributor_recid);
        map.put("retailer_recid", retailer_recid);
        map.put("subretailer_recid", subretailer_recid);
        map.put("farmer_recid", farmer_recid);
        map.put("employee_recid", employee_id);
        map.put("visit_plan_timestamp", aisadatetime);
        map.put("timezone", obtainDateTime.getTimeZoneIddatetimeday());
        map.put("timezone_date_time", obtainDateTime.getTimeZoneDateTime());
        map.put("distributor_isadmin", "");
        map.put("retailer_isadmin", "");
        map.put("subretailer_isadmin", "");
        map.put("farmer_isadmin", "");
        map.put("plan_extra_value1", "");
        map.put("distributor_remarks", "");
        map.put("retailer_remarks", "");
        map.put("subretailer_remarks", "");
        map.put("farmer_remarks", "");
        map.put("plan_city_name", "");
        map.put("beat_recid", "");
        // setValue replaces whatever is at this node, so a second plan saved for the same date and
        // employee overwrites the earlier one in Firebase.
        database.getReference(STORAGE_PATH).child(employee_id).setValue(map);
        dbHandler.Add_ContactVisitPlan(new ContactVisitPlanItem(visit_plan_name, visit_plan_date, visit_plan_date, visit_plan_recid,
                distributor_recid, retailer_recid, subretailer_recid, employee_id, "", "", "", "", "", "", "", "", farmer_recid, "",
                "", "", "", ""));

        // The date index holds one entry per date under the employee, keyed by the dd-MM-yyyy
        // date.
        database.getReference(STORAGE_PATH1).child(visit_plan_date).setValue(new ContactVisitPlanItem(visit_plan_name, aisadatetime, ""));
        dbHandler.Add_Visit_Plan_Date(new ContactVisitPlanItem(visit_plan_date, visit_plan_name));

        // push() adds a child with a generated key, so each save queues its own sync entry.
        FirebaseDatabase.getInstance(firebase_database_url).getReference("VisitPlan/sync_pending").push()
                .setValue(new ContactVisitPlanItem(visit_plan_date, visit_plan_recid, employee_id, kclientid));
    }

    /** Tells the server of the plan's day (create_journey_plans); status is its reply, "server" on failure. */
    private class CallWebservice extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Every value goes as a string; beats_recid is empty because this plan is built
                // from contacts rather than a beat.
                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("clients_recid", kclientid);
                nameValuePairs.put("employee_recid", employee_id);
                nameValuePairs.put("report_month", String.valueOf(part_month_number));
                nameValuePairs.put("report_year", String.valueOf(part_month_year));
                nameValuePairs.put("beats_recid", "");
                nameValuePairs.put("report_day", visit_plan_date);
                String response = APINetworkUtils.makePostRequest(protocol + "://www." + server_domain
                        + "/myaccount/app_services/create_journey_plans.php", nameValuePairs);
                // A network error, a reply that is not JSON or a reply without status all end in
                // the catch, which sets status to "server".
                JSONObject jobj = new JSONObject(response);
                status = jobj.getString("status");
                // optString gives "" when msg is absent, and onPostExecute would then show that
                // empty text.
                msg = jobj.optString("msg");
            } catch (Exception e) {
                status = "server";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The match against "SUCCESS" is case-sensitive. The new-task and clear-task flags
            // drop this screen and any others in the task before the plan list opens.
            if ("SUCCESS".equals(status)) {
                Toast.makeText(ContactUserAddPlanActivity.this, "Day plan has been submitted successfully.", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(ContactUserAddPlanActivity.this, ContactViewVisitPlanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else if ("server".equals(status)) {
                // The Firebase and local writes already made stay in place in this case.
                Toast.makeText(ContactUserAddPlanActivity.this, "The day plan is saved; the server could not be reached.",
                        Toast.LENGTH_LONG).show();
            } else {
                // Any other status shows the msg the server returned.
                Toast.makeText(ContactUserAddPlanActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        }
    }
}
