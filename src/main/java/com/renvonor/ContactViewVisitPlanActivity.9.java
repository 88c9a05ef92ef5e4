package com.renvonor;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for contact visit plans. It builds a plan from stored beat contacts and saves it both to
 * Firebase and to the local database.
 */
public class ContactViewVisitPlanActivity extends FragmentActivity implements View.OnClickListener,
        OnMapReadyCallback,GoogleMap.OnMarkerDragListener,
        GoogleMap.OnMapLongClickListener, LocationListener {
    Dialog dialog;
    Typeface typeface, typeface_bold;
    private String kusername, kclientid, khostname, employee_id, firebase_database_url;
    private DatabaseReference mDatabase, mDatabase_app, mDatabase_firebase;
    private String visit_plan_date, visit_plan_daterange, visit_plan_name, select_year, month_value,plan_extra_value1,
            plan_extra_value2, plan_extra_value3, plan_extra_value4,plan_extra_value5,beat_assign_recid,beat_modified,
            route_display_name;
    /**
     * Static, so the value is shared by all instances and survives between submissions.
     */
    private static String monthString;
    private String Distributor_recid, Distributor_isadmin,dealer_recid, dealer_name, Retailer_recid, Retailer_isadmin, Subretailer_recid, Subretailer_isadmin, Farmer_recid, Farmer_isadmin;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    ArrayList<String> contacts_recid_list = new ArrayList<>();
    ArrayList<String> reatiler_recid_list, subreatiler_recid_list, farmer_recid_list;
    TextView text_sync_journey_datetime;
    JSONArray journeyPlanData;
    /**
     * Index 0 is January, so a month number n maps to str_month[n - 1].
     */
    String[] str_month = {"January", "February", "March", "April", "May", "June", "July", "August", "September",
            "October", "November", "December"};

    /**
     * Returns true only when first_date is strictly earlier than second_date. Equal dates and
     * unparseable input both return false.
     */
    private boolean datebeforeAfter(String first_date, String second_date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        try {
            if (sdf.parse(first_date).before(sdf.parse(second_date))) {
                System.out.println("before=====");
                return true;
            }
            System.out.println("after=====");
            return false;
        } catch (android.net.ParseException | ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Rebuilds the four recid lists from stored beat contacts that match beat_assigned_recid, then
     * submits the plan. When the table has rows but none match, the plan is still submitted with
     * empty lists. When the table is empty, the lists keep their previous contents and nothing is
     * submitted.
     */
    public void GetOfflineBeatContactForFirebase(String beat_assigned_recid) {
        ArrayList<BeatPalanItem> contact_array_from_db = dbHandler.GetBeat_Contact();
        System.out.println("contact_array_from_db===" + contact_array_from_db.size());
        int contactsize = contact_array_from_db.size();
        if (contactsize > 0) {
            contacts_recid_list = new ArrayList<>();
            reatiler_recid_list = new ArrayList<>();
            subreatiler_recid_list = new ArrayList<>();
            farmer_recid_list = new ArrayList<>();
            for (int i = 0; i < contact_array_from_db.size(); i++) {
                String total_beat = contact_array_from_db.get(i).getTotal_beat();
                System.out.println("beat_assigned_recid=====" + beat_assigned_recid+ "total_beat==" + total_beat);
                // Matching is exact string equality on total_beat.
                if (total_beat.equals(beat_assigned_recid)) {
                    System.out.println("total_beat===" + total_beat);
                    String json_beat_execution_recid = contact_array_from_db.get(i).getJson_beat_execution_recid();
                    System.out.println("json_beat_execution_recid===" + json_beat_execution_recid);
                    String json_dealer_recid = contact_array_from_db.get(i).getDealer_recid();
                    String json_dealer_name = contact_array_from_db.get(i).getDealer_name();
                    System.out.println("json_dealer_name===" + json_dealer_name);
                    String json_dealer_code = contact_array_from_db.get(i).getDealer_code();
                    String json_dist_type = contact_array_from_db.get(i).getDist_type();
                    String json_gps_latitude = contact_array_from_db.get(i).getGps_latitude();
                    String json_gps_longitude = contact_array_from_db.get(i).getGps_longitude();
                    String json_address = contact_array_from_db.get(i).getAddress();
                    String json_dealer_execution_status = contact_array_from_db.get(i).getDealer_execution_status();
                    String json_visit_recid = contact_array_from_db.get(i).getJson_visit_recid();
                    String json_execution_date = contact_array_from_db.get(i).getExecution_date();
                    String json_execution_time = contact_array_from_db.get(i).getExecution_time();
                    // Any dist_type other than DISTRIBUTOR, RETAILER or FARMER is filed as a
                    // sub-retailer.
                    if (json_dist_type.equals("DISTRIBUTOR")) {
                        contacts_recid_list.add(json_dealer_recid);
                    } else if (json_dist_type.equals("RETAILER")) {
                        reatiler_recid_list.add(json_dealer_recid);
                    } else if (json_dist_type.equals("FARMER")) {
                        farmer_recid_list.add(json_dealer_recid);
                    } else {
                        subreatiler_recid_list.add(json_dealer_recid);
                    }
                }
            }

            AddVisitPlanFireBase();
        } else {
            Toast.makeText(ContactViewVisitPlanActivity.this, "Please sync " + route_display_name + " Contact.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the visit plan to three Firebase paths and two local tables. Any exception outside
     * the inner try blocks aborts the remaining steps silently.
     */
    public void AddVisitPlanFireBase() {
        try {
            System.out.println("visit_plan_dat==" + visit_plan_date);
            System.out.println("contacts_recid_list====" + contacts_recid_list);
            visit_plan_daterange = visit_plan_date;
            // String.valueOf on a list gives "[a, b]", and stripping the brackets leaves a
            // comma-and-space separated string. For example, ["12", "15"] becomes "12, 15", and an
            // empty list becomes "".
            String contact_recid = String.valueOf(contacts_recid_list);
            String retailer_recid = String.valueOf(reatiler_recid_list);
            String subretailer_recid = String.valueOf(subreatiler_recid_list);
            String farmer_recid = String.valueOf(farmer_recid_list);
            Distributor_recid = contact_recid.replace("[", "");
            Distributor_recid = Distributor_recid.replace("]", "");
            Distributor_isadmin = "";

            Retailer_recid = retailer_recid.replace("[", "");
            Retailer_recid = Retailer_recid.replace("]", "");
            Retailer_isadmin = "";

            Subretailer_recid = subretailer_recid.replace("[", "");
            Subretailer_recid = Subretailer_recid.replace("]", "");
            Subretailer_isadmin = "";

            Farmer_recid = farmer_recid.replace("[", "");
            Farmer_recid = Farmer_recid.replace("]", "");
            Farmer_isadmin = "";

            System.out.println("visit_plan_daterange==" + visit_plan_daterange);
            String firebase_name_url = khostname;
            // Only the part of khostname before the first dot is used as the path segment.
            String part1part1 = firebase_name_url.split("\\.")[0];
            System.out.println("part1part1" + part1part1);
            // The year comes from the current clock in Asia/Calcutta, not from visit_plan_date. A
            // plan for a date in another year is still filed under the current year.
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
            String month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            int year = cal.get(Calendar.YEAR);
            ObtainDateTime obtainDateTime = new ObtainDateTime();
            String timezonedatetimeday = obtainDateTime.getTimeZoneIddatetimeday();
            String timezonedatetime = obtainDateTime.getTimeZoneDateTime();
            String datetime = obtainDateTime.getAisadatetime();
            String date = obtainDateTime.getAisadate();
            UUID uuid1 = UUID.randomUUID();
            Random r = new Random();
            String randomNumber = UUID.randomUUID().toString();
            System.out.println("randomNumber==" + randomNumber);
            System.out.println("visit_plan_date===" + visit_plan_date);
            // visit_plan_date must carry the month number after the first dash, as in dd-MM-yyyy.
            // A value of 3 selects str_month[2], "March". A month of 0 indexes -1 and throws,
            // which the outer catch swallows.
            int part_month_number = Integer.parseInt(visit_plan_date.split("-")[1]);

            month_value = String.valueOf(part_month_number);
            System.out.println("part_month_number===" + part_month_number);
            // Only the upper bound is checked. monthString is static, so a month above 12 leaves
            // the value from the previous call in the path.
            if (part_month_number <= str_month.length) {
                monthString = str_month[part_month_number - 1];
            }

            String STORAGE_PATH = "VisitPlan/" + part1part1 + "/" + year + "/" + monthString + "/" + visit_plan_date + "/" + employee_id;
            String STORAGE_PATH1 = "VisitPlan/" + "display_dates/" + part1part1 + "/" + employee_id;
            System.out.println("STORAGE_PATH1===" + STORAGE_PATH);
            System.out.println("STORAGE_PATH1===" + STORAGE_PATH1);

            try {
                // setPersistenceEnabled throws if the database instance has already been used, for
                // example on a second submission. The empty catch lets the write continue in that
                // case.
                if (!FirebaseApp.getApps(this).isEmpty()) {
                    System.out.println("FirebaseApp====");
                    //For Offline support in database
                    FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
                }
            } catch (Exception e) {

            }
            mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
            mDatabase.keepSynced(true);
            System.out.println("Distributor_recid==" + Distributor_recid);
            System.out.println("Retailer_recid==" + Retailer_recid);
            System.out.println("Subretailer_recid==" + Subretailer_recid);
            System.out.println("FireBaseDataBase");
            try {
                String imageuploadId = mDatabase.push().getKey();
                System.out.println("imageuploadId==" + imageuploadId);
                HashMap<String, String> map = new HashMap<>();
                map.put("visit_plan_name", visit_plan_name);
                map.put("visit_plan_daterange", visit_plan_daterange);
                map.put("visit_plan_recid", randomNumber);
                map.put("distributor_recid", Distributor_recid);
                map.put("retailer_recid", Retailer_recid);
                map.put("subretailer_recid", Subretailer_recid);
                map.put("farmer_recid", Farmer_recid);
                map.put("employee_recid", employee_id);
                map.put("visit_plan_timestamp", datetime);
                map.put("timezone", timezonedatetimeday);
                map.put("timezone_date_time", timezonedatetime);
                map.put("distributor_isadmin", Distributor_isadmin);
                map.put("retailer_isadmin", Retailer_isadmin);
                map.put("subretailer_isadmin", Subretailer_isadmin);
                map.put("farmer_isadmin", Farmer_isadmin);
                map.put("plan_extra_value1",plan_extra_value1);
                map.put("distributor_remarks","");
                map.put("retailer_remarks","");
                map.put("subretailer_remarks","");
                map.put("farmer_remarks","");
                map.put("plan_city_name","");
                map.put("beat_recid",beat_assign_recid);

                // setValue replaces the whole node at STORAGE_PATH/employee_id, which already ends
                // in employee_id. Submitting again for the same date overwrites the earlier plan
                // instead of adding a second one.
                mDatabase.child(employee_id).setValue(map);

                // These fields are overwritten only after the map has captured plan_extra_value1.
                // Firebase therefore receives the old value, while the local row and the
                // display_dates node receive the empty isadmin strings.
                plan_extra_value1 = Distributor_isadmin;
                plan_extra_value2 = Retailer_isadmin;
                plan_extra_value3 = Subretailer_isadmin;
                // The local copy is saved only when every put and the setValue call before it
                // return without throwing. setValue completes asynchronously, so this does not
                // mean the server has received the data.
                dbHandler.Add_ContactVisitPlan(new ContactVisitPlanItem(visit_plan_name, visit_plan_date, visit_plan_daterange, randomNumber, Distributor_recid, Retailer_recid, Subretailer_recid, employee_id, plan_extra_value1, plan_extra_value2, plan_extra_value3, plan_extra_value4, plan_extra_value5,"", "","", Farmer_recid, Farmer_isadmin, "", "",beat_assign_recid,datetime));
            } catch (Exception e) {
                System.out.println("exceptionmDatabase==");
            }

            mDatabase_app = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH1);
            mDatabase_app.keepSynced(true);
            System.out.println("FireBaseDataBase");
            try {
                String imageuploadId = mDatabase_app.push().getKey();
                System.out.println("imageuploadId==" + imageuploadId);
                ContactVisitPlanItem uploadImage = new ContactVisitPlanItem(visit_plan_name, datetime, plan_extra_value1);
                // This node is keyed by visit_plan_date, so it holds one entry per date per
                // employee, and a repeat overwrites it.
                mDatabase_app.child(visit_plan_date).setValue(uploadImage);
                dbHandler.Add_Visit_Plan_Date(new ContactVisitPlanItem(visit_plan_date, visit_plan_name));
            } catch (Exception e) {
                System.out.println("exceptionmDatabase==");
            }

            mDatabase_firebase = FirebaseDatabase.getInstance(firebase_database_url).getReference("VisitPlan/" + "sync_pending");
            mDatabase_firebase.keepSynced(true);
            System.out.println("FireBaseDataBase");
            try {
                String imageuploadId = mDatabase_firebase.push().getKey();
                System.out.println("imageuploadId==" + imageuploadId);
                ContactVisitPlanItem uploadImage = new ContactVisitPlanItem(visit_plan_daterange,randomNumber, employee_id,kclientid);
                // A push key is used here, so every submission adds a new sync_pending entry and
                // never replaces an earlier one.
                mDatabase_firebase.child(imageuploadId).setValue(uploadImage);
                System.out.println("submittedsuccessfully==");
                // The success toast and alert follow as soon as the write calls return. They do
                // not wait for the server to confirm the write.
                Toast.makeText(ContactViewVisitPlanActivity.this, route_display_name+ " has been submitted successfully." , Toast.LENGTH_SHORT).show();
                AlertBoxMessage("Dear " + kusername + ", " + route_display_name+ " has been sync successfully.");
                System.out.println("AlertBoxMessagemonthvlaue==" + month_value);
                GetPlanDateFromDB();
            } catch (Exception e) {
                System.out.println("exceptionmDatabase==");
            }
        } catch (Exception e) {
            System.out.println("Exception=====");
        }
    }

    ArrayList<String> month_arraylist;
    /**
     * Each element of journeyPlanData is a JSON string that is parsed into an object. A missing
     * key throws and stops the loop, but rows already stored stay stored, and the sync time label
     * is not updated.
     */
    public void processfinishDayplan() {
        Calendar cal = Calendar.getInstance();
        // One timestamp, in the device default time zone, is shared by every row of this batch.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
        String datetime = sdf.format(cal.getTime());
        System.out.println("processfinish");
        try {
            for (int i = 0; i < journeyPlanData.length(); i++) {
                String str1 = journeyPlanData.getString(i);
                JSONObject obj1 = new JSONObject(str1);
                String json_beats_recid = obj1.getString("beats_recid");
                String json_beat_assigned_recid = obj1.getString("beat_assigned_recid");
                String json_beat_name = obj1.getString("beat_name");
                String json_form_recid = obj1.getString("form_recid");
                String json_form_name = obj1.getString("form_name");
                String json_journey_date = obj1.getString("journey_date");
                dbHandler.ADD_CREATE_DAYPLAN(new BeatPalanItem(json_beat_assigned_recid, json_beat_name, json_form_recid, json_form_name, json_journey_date, datetime));
            }
            text_sync_journey_datetime.setText(datetime);
            isInternetPresent = cd.isConnectingToInternet();
            // The Firebase sync runs only when a connection is present. The local day plan rows
            // are kept either way.
            if (isInternetPresent) {
                GetFirebase_data_showSync();
            } else {
                Toast.makeText(ContactViewVisitPlanActivity.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the connection timeout alert dialog
     */
    public void showtimeoutalert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        alertDialog.setIcon(R.drawable.fail);
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.show();
    }
    public void servererroralert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        alertDialog.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        alertDialog.setIcon(R.drawable.fail);
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.show();
    }
    /**
     * Reuses the dialog field, so it replaces any dialog stored there. month_arraylist and
     * select_year must be set before this is called.
     */
    public void SHowMonthView() {
        System.out.println("Vehicle_type_show==");
        dialog = new Dialog(ContactViewVisitPlanActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.vehicle_select_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        System.out.println("Information==");
        TextView text_vehicle_type = (TextView) dialog.findViewById(R.id.text_vehicle_type);
        ListView list_contact = (ListView) dialog.findViewById(R.id.list_contact);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        text_vehicle_type.setTypeface(typeface_bold);
        text_vehicle_type.setTextColor(Color.parseColor("#0277BD"));
        text_vehicle_type.setText("Year " + select_year);
        CustomBaseAdapter_MonthView contact_Adapter = new CustomBaseAdapter_MonthView(ContactViewVisitPlanActivity.this,month_arraylist);
        list_contact.setAdapter(contact_Adapter);
        btn_cancel.setText("OK");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Converts 24-hour "HH:mm:ss" to "hh:mm a", so "14:05:00" becomes "02:05 PM". On a parse
     * failure it returns "". The AM/PM marker follows the default locale.
     */
    public String GetTimeWithAMPMFromTime(String time) {
        String value = "";
        try {
            Date par_time1;
            SimpleDateFormat par_date1 = new SimpleDateFormat("HH:mm:ss");
            par_time1 = par_date1.parse(time);
            SimpleDateFormat extra_time1 = new SimpleDateFormat("hh:mm a");
            String actio_time1 = extra_time1.format(par_time1);
            value = actio_time1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Prompts the user to re-sync after the admin has changed the route list.
     */
    public void DailogUpdateRouteplan() {
        final Dialog dialog = new Dialog(ContactViewVisitPlanActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int divierId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        dialog.findViewById(divierId);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.exclamation_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        // The "no" view is the sync action and the "yes" view only closes the dialog.
        text_yes_btn.setText("Skip");
        text_no_btn.setText("Sync Now");
        text_status.setText("renvoNor");
        // beat_modified must be "yyyy-MM-dd HH:mm:ss" with a single space between date and time.
        // Index [1] is read without a length check. When beat_modified is null or empty, the
        // message keeps the layout's default text.
        if (beat_modified != null && beat_modified.length() != 0) {
            String[] server_date_with_time = beat_modified.split(" ");
            String date = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", server_date_with_time[0]);
            String part_server_time = GetTimeWithAMPMFromTime(server_date_with_time[1]);
            String datetime = date+" "+part_server_time;
            text_status_msg.setText("Dear "+kusername+", Your "+route_display_name+" list has been updated by the admin on "+datetime+". Please sync "+route_display_name+" to update the list.");
        }

        text_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                isInternetPresent = cd.isConnectingToInternet();
                // Order: start the sync, clear the beat_modified flag under renvonorConfig, then
                // reset contacts. Writing null removes that node. When offline, none of these
                // steps run and the dialog still closes.
                if (isInternetPresent) {
                    GetFirebase_data_showSync();
                    try {
                        String firebase_name_url = khostname;
                        String part1part1 = firebase_name_url.split("\\.")[0];
                        String STORAGE_PATH1 = "renvonorConfig/" + part1part1;
                        System.out.println("STORAGE_PATH===111" + STORAGE_PATH1 + employee_id);
                        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH1);
                        mDatabase.child(employee_id).child("beat_modified").setValue(null);
                    } catch (Exception e) {
                        System.out.println("Exception===11" + e);
                    }
                    new CallWebserviceResetContact().execute();
                }
                dialog.cancel();
            }
        });
        text_yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

}
