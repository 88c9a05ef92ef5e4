package com.renvonor;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity holding up to ten expense rows that share one date range and description. Row 1 uses
 * the unsuffixed fields; rows 2 to 10 use the fields ending in _2 to _10. It also implements
 * AlertDialogRadio.AlertPositiveListener.
 */
public class ExpensesActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener
{
    /**
     * Category name for row 1, used in both its document and its notification text.
     */
    String category_name;
    private String travel_mode;
    String kuserid, kclientid, kusername, khostname, employee_id, fcs_user_id;

    String category_name_2;
    private String category_name_3, category_name_4, category_name_5;
    /**
     * Each flag is compared with the literal "true"; null or any other string turns its row off.
     */
    private String len_expense_category2, len_expense_category3, len_expense_category4, len_expense_category5, len_expense_category6, len_expense_category7, len_expense_category8, len_expense_category9, len_expense_category10;
    String cotegoryid_2;
    private String cotegoryid_3, cotegoryid_4, cotegoryid_5;

    EditText edt_from_city_name2, edt_to_city_name2, edt_distance2, edtamount_2,  edtremark_2;
    EditText edt_from_city_name3, edt_to_city_name3, edt_distance3, edtamount_3,  edtremark_3;
    EditText edt_from_city_name4, edt_to_city_name4, edt_distance4, edtamount_4,  edtremark_4;
    EditText edt_from_city_name5, edt_to_city_name5, edt_distance5, edtamount_5,  edtremark_5;
    EditText edtamount_6,  edtremark_6,  edtamount_7,  edtremark_7,  edtamount_8,  edtremark_8,  edtamount_9,  edtremark_9,  edtamount_10,  edtremark_10;
    String category_name_6,category_name_7,category_name_8,category_name_9,category_name_10,cotegoryid_6,cotegoryid_7,cotegoryid_8,cotegoryid_9,cotegoryid_10;

    StringBuilder builder = new StringBuilder();
    /**
     * Constructed during field initialization with this activity as the context, before onCreate
     * runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    EditText edttitle,edttodate,edtamount,edtremark,edt_from_city_name,edt_to_city_name,edt_distance, edtdate;
    private String date_from_mmm,date_to_mmm;
    private String title, message, currency_symbol;
    /**
     * Writes one Firestore document per filled expense row, records notifications, then replaces
     * the task with MainActivity. Preconditions: khostname is non-null, all EditText fields are
     * bound, and fcs_user_id is set or a user is signed in on the "daytrackfcs" app. Nothing here
     * waits on the network, because every set() call is asynchronous.
     */
    public void expensesdetailsFCS()
    {

        // split() takes a regular expression, so the dot must be escaped. An unescaped "." matches
        // every character, leaves an empty array, and parts[0] then throws. With khostname
        // "acme.example.com", part1 is "acme"; with no dot at all, part1 is the whole host name.
        String[] parts = khostname.split("\\.");
        String part1 = parts[0];
        System.out.println("part1part1"+part1);


        TelephonyManager manager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getSimOperatorName();

        // Pattern dd-MM-yyyy in the device's default time zone; it holds a date only, with no time
        // part.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String currentDateandTime = sdf.format(new Date());
        System.out.println("datedatedate===="+currentDateandTime);

        Calendar calendar = Calendar.getInstance();
        // Locale.ENGLISH keeps the month name in English (for example "March") whatever the device
        // language, so the stored value doesn't vary between devices.
        String monthmonth = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int weekWeek = calendar.get(Calendar.YEAR);

        ObtainDateTime obtainDateTimeDAy = new ObtainDateTime();
        String timeZoneIddatetimeday = obtainDateTimeDAy.getTimeZoneIddatetimeday();
        String timeZoneDateTime = obtainDateTimeDAy.getTimeZoneDateTime();
        String Asiadatetimedaily = obtainDateTimeDAy.getAisadatetime();
        String Asiadate = obtainDateTimeDAy.getAisadate();

        UUID uuid = UUID.randomUUID();
        String unique_id = uuid.toString();

        System.out.println("ImageSqlitGetSetdownloadUrl===="+downloadUrl);


        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_APPLICATION_ID")
                .setDatabaseUrl("https://expenses-db.example/")
                .setProjectId("YOUR_PROJECT_ID")
                .build();

        try {
            // initializeApp throws once an app named "daytrackfcs" already exists in this process.
            // The catch lets a second submit carry on and reuse that instance through getInstance
            // below. The name here must stay identical to the one passed to getInstance, or
            // getInstance throws.
            FirebaseApp.initializeApp(ExpensesActivity.this, options, "daytrackfcs");
            System.out.print("sececondinitializeApp");
        } catch (Exception exception) {
            Log.d("Firebase error", "App already exists");
        }


        // Looks the app up by name, so this works whether the initialize call above succeeded or
        // was swallowed by the catch.
        FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance(app);
        // With persistence enabled, set() writes land in the local cache first and reach the
        // server when the device is online. Nothing later in this method waits for that to happen.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true)
                .build();
        firebaseFirestore.setFirestoreSettings(settings);

        // Falls back to the uid of the user signed in on the named "daytrackfcs" app, not the
        // default app. A user must be signed in there: getCurrentUser() returns null otherwise,
        // and getUid() would then throw.
        if (fcs_user_id == null || fcs_user_id.length() == 0) {
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(app);
            FirebaseUser user = firebaseAuth.getCurrentUser();
            fcs_user_id = user.getUid();
            System.out.print("fcs_user_id===" + fcs_user_id);
        }
        System.out.print("fcs_user_id===" + fcs_user_id);


        // All text is read at submit time as typed, with no trimming or validation. An empty field
        // is sent as an empty string.
        String kexpensefromdate = edtdate.getText().toString();
        String kexpensetodate = edttodate.getText().toString();
        String kexpendesdaydescription = edttitle.getText().toString();
        String kamount = edtamount.getText().toString();
        String kremark = edtremark.getText().toString();
        String ktravelfrom = edt_from_city_name.getText().toString();
        String ktravelto = edt_to_city_name.getText().toString();
        String Distacne = edt_distance.getText().toString();



        try {
            // Expiry is 30 days after the moment of submission, in the device time zone.
            // Calendar.add rolls over month and year, so day 20 of a 31-day month becomes day 19
            // of the next month.
            Calendar calendar2 = Calendar.getInstance();
            calendar2.add(Calendar.DATE, 30);
            Date futureDate = calendar2.getTime();
            // java.sql.Timestamp extends java.util.Date and keeps the millisecond time taken from
            // futureDate.
            Timestamp timestamp = new Timestamp(futureDate.getTime());
            expired_timestamp = timestamp;
        } catch (Exception e) {
        }


        // When no visit is selected, this block is skipped and visit_recid_info keeps whatever
        // value it already holds.
        if (textValuesforselectdealer.size() > 0) {
            Set<String> keys = textValuesforselectdealer.keySet();
            System.out.println("keykeykeykey==" + keys.iterator());
            StringBuilder builder = new StringBuilder();

            JSONArray jsonArray = new JSONArray();
            // Builds one JSON object per selected visit, keyed by the dealer map's key. The date
            // is looked up in the date map by that same key, so both maps must share keys. If the
            // date map lacks a key, get() returns null and org.json's put() drops "visits_date"
            // from that object. HashMap gives no iteration order, so the order of the array is
            // arbitrary.
            for (String key : keys) {


                System.out.println("keykeykeykey==" + key);

                String values = textValuesforselectdealer.get(key);
                String values2 = textValueselectvisitdate.get(key);
                builder.append(key).append("#");

                JSONObject jsonObject2 = new JSONObject();
                try {
                    jsonObject2.put("visits_recid", key);
                    jsonObject2.put("visits_date", values2);
                    jsonArray.put(jsonObject2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Result shape:
            // [{"visits_recid":"17","visits_date":"..."},{"visits_recid":"23","visits_date":"..."}].
            // It is stored as one JSON string, not as a Firestore array.
            visit_recid_info = jsonArray.toString();
        }

        HashMap<String, Object> visitspennding = new HashMap<>();
        visitspennding.put("user_recid", kuserid);
        visitspennding.put("client_recid", kclientid);
        visitspennding.put("employee_id", employee_id);
        visitspennding.put("asia_datetime", Asiadatetimedaily);
        // The same value is stored under both "timeZone" and "timeZone_details".
        visitspennding.put("timeZone", timeZoneIddatetimeday);
        visitspennding.put("timeZone_date_time", timeZoneDateTime);
        visitspennding.put("timeZone_details", timeZoneIddatetimeday);
        visitspennding.put("expense_from_date", kexpensefromdate);
        visitspennding.put("expense_till_date", kexpensetodate);
        visitspennding.put("expense_category", category_name);
        visitspennding.put("category_id", cotegoryididid);
        visitspennding.put("expense_day_description", kexpendesdaydescription);
        // The amount is stored exactly as typed, as a string; nothing here parses or checks it.
        visitspennding.put("expense_amount", kamount);
        visitspennding.put("expense_remarks", kremark);
        visitspennding.put("travel_from", ktravelfrom);
        visitspennding.put("travel_to", ktravelto);
        visitspennding.put("travel_distance", Distacne);
        visitspennding.put("travel_mode", travel_mode);
        visitspennding.put("asia_date", Asiadate);
        visitspennding.put("image_path", downloadUrl);
        visitspennding.put("visit_recid", visit_recid_info);
        visitspennding.put("month", monthmonth);
        // weekWeek holds Calendar.YEAR, a four-digit number stored as an integer, while the other
        // date fields are strings.
        visitspennding.put("year", weekWeek);
        visitspennding.put("date", currentDateandTime);
        // "sync" is the string "0", not a number, in every row's document.
        visitspennding.put("sync", "0");
        // Only this first-row document gets expired_timestamp; the maps for rows 2 to 10 don't set
        // that key.
        visitspennding.put("expired_timestamp", expired_timestamp);
        visitspennding.put("APP", "ANDROID");
        System.out.println("expense_data===="+visitspennding);
        // document() with no argument creates a new random id, so every call adds a document.
        // Submitting the same form twice stores two separate expenses. The path is
        // <fcs_user_id>/<part1>/Expense/<new id>, and the Task returned by set() is not observed.
        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding);

        //Notification calculation
         date_from_mmm = formateDateFromstring("yyyy-MM-dd","dd MMM yyyy", kexpensefromdate);
         date_to_mmm = formateDateFromstring("yyyy-MM-dd","dd MMM yyyy", kexpensetodate);

        String expense_text;
        // Equal formatted dates mean a one-day expense, so the text shows a single date and omits
        // "to". Example: "An expense of $ 250 (<date> Lunch) under the category Food has been
        // submitted. Remarks added for the expense: taxi ."
        if (date_from_mmm.equals(date_to_mmm)){
          expense_text = "An expense of "+currency_symbol + " " + kamount+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name+" has been submitted. Remarks added for the expense: "+kremark+" .";
        }else{
            expense_text = "An expense of "+currency_symbol + " " + kamount+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name+" has been submitted. Remarks added for the expense: "+kremark+" .";
        }



        // title and message are fields built from the first row only. Later rows build their own
        // text but leave these two unchanged.
        title = "renvoNor - Expense - "+kusername ;
        message = "Dear Sir, " + kusername + " " + expense_text ;

        // Only the first row goes through ExpenseNotification. Rows 2 to 10 store a local
        // notification through dbHandler instead.
        ExpenseNotification(expense_text);


        // A row is submitted only when its flag is exactly the string "true" (case-sensitive) and
        // its category name is non-null and non-empty. A null flag or an empty name skips the row
        // without any message.
        if (len_expense_category2 != null)
        {
            if (len_expense_category2.equals("true"))
            {
                if (category_name_2 != null)
                {
                    if (category_name_2.length() != 0)
                    {

                        // Uses this row's own visit and date maps to build the same JSON shape as
                        // the first row.
                        if (textValuesforselectdealer_2.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_2.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_2.get(key);
                                String values2 = textValueselectvisitdate_2.get(key);
                                builder.append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        // Row 2 shares the dates and description of row 1; its amount, remark and
                        // travel values come from its own views.
                        String kamount2 = edtamount_2.getText().toString();
                        String kremark2 = edtremark_2.getText().toString();
                        String ktravelfrom2 = edt_from_city_name2.getText().toString();
                        String ktravelto2 = edt_to_city_name2.getText().toString();
                        String Distacne2 = edt_distance2.getText().toString();



                        Map<String, Object> visitspennding_2 = new HashMap<>();
                        visitspennding_2.put("user_recid", kuserid);
                        visitspennding_2.put("client_recid", kclientid);
                        visitspennding_2.put("employee_id", employee_id);
                        visitspennding_2.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_2.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_2.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_2.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_2.put("expense_from_date", kexpensefromdate);
                        visitspennding_2.put("expense_till_date", kexpensetodate);
                        visitspennding_2.put("expense_category", category_name_2);
                        visitspennding_2.put("category_id", cotegoryid_2);
                        visitspennding_2.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_2.put("expense_amount", kamount2);
                        visitspennding_2.put("expense_remarks", kremark2);
                        visitspennding_2.put("travel_from", ktravelfrom2);
                        visitspennding_2.put("travel_to", ktravelto2);
                        visitspennding_2.put("travel_distance", Distacne2);
                        visitspennding_2.put("travel_mode", travel_mode);
                        visitspennding_2.put("asia_date", Asiadate);
                        // Each row sends its own image URL field, which starts as an empty string.
                        visitspennding_2.put("image_path", image_category_2_url);
                        visitspennding_2.put("visit_recid", visit_recid_info);
                        visitspennding_2.put("month", monthmonth);
                        visitspennding_2.put("year", weekWeek);
                        visitspennding_2.put("date", currentDateandTime);
                        visitspennding_2.put("sync", "0");
                        visitspennding_2.put("APP", "ANDROID");
                        System.out.println("expense_data2=="+visitspennding_2);
                        // Adds another auto-id document to the same Expense collection, giving one
                        // document per filled row.
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_2);

                        //Notification calculation
                         date_from_mmm = formateDateFromstring("yyyy-MM-dd","dd MMM yyyy", kexpensefromdate);
                         date_to_mmm = formateDateFromstring("yyyy-MM-dd","dd MMM yyyy", kexpensetodate);

                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                           category_message = "An expense of "+currency_symbol + " " + kamount2+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_2+" has been submitted. Remarks added for the expense: "+kremark2+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount2+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_2+" has been submitted. Remarks added for the expense: "+kremark2+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));

                    }
                }
            }
        }
        if (len_expense_category3 != null)
        {
            if (len_expense_category3.equals("true"))
            {
                if (category_name_3 != null)
                {
                    if (category_name_3.length() != 0)
                    {

                        if (textValuesforselectdealer_3.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_3.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_3.get(key);
                                String values2 = textValueselectvisitdate_3.get(key);
                                builder.append(key).append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        String kamount3 = edtamount_3.getText().toString();
                        String kremark3 = edtremark_3.getText().toString();
                        String ktravelfrom2 = edt_from_city_name3.getText().toString();
                        String ktravelto2 = edt_to_city_name3.getText().toString();
                        String Distacne2 = edt_distance3.getText().toString();




                        Map<String, Object> visitspennding_3 = new HashMap<>();
                        visitspennding_3.put("user_recid", kuserid);
                        visitspennding_3.put("client_recid", kclientid);
                        visitspennding_3.put("employee_id", employee_id);
                        visitspennding_3.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_3.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_3.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_3.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_3.put("expense_from_date", kexpensefromdate);
                        visitspennding_3.put("expense_till_date", kexpensetodate);
                        visitspennding_3.put("expense_category", category_name_3);
                        visitspennding_3.put("category_id", cotegoryid_3);
                        visitspennding_3.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_3.put("expense_amount", kamount3);
                        visitspennding_3.put("expense_remarks", kremark3);
                        visitspennding_3.put("travel_from", ktravelfrom2);
                        visitspennding_3.put("travel_to", ktravelto2);
                        visitspennding_3.put("travel_distance", Distacne2);
                        visitspennding_3.put("travel_mode", travel_mode);
                        visitspennding_3.put("asia_date", Asiadate);
                        visitspennding_3.put("image_path", image_category_3_url);
                        visitspennding_3.put("visit_recid", visit_recid_info);
                        visitspennding_3.put("month", monthmonth);
                        visitspennding_3.put("year", weekWeek);
                        visitspennding_3.put("date", currentDateandTime);
                        visitspennding_3.put("sync", "0");
                        visitspennding_3.put("APP", "ANDROID");
                        System.out.println("expense_data3=="+visitspennding_3);
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_3);


                        // Reuses date_from_mmm and date_to_mmm computed in the earlier blocks,
                        // since every row has the same dates.
                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                           category_message = "An expense of "+currency_symbol + " " + kamount3+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_3+" has been submitted. Remarks added for the expense: "+kremark3+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount3+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_3+" has been submitted. Remarks added for the expense: "+kremark3+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor - Expense",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));


                    }
                }
            }
        }

        if (len_expense_category4 != null)
        {
            if (len_expense_category4.equals("true"))
            {
                if (category_name_4 != null)
                {
                    if (category_name_4.length() != 0)
                    {

                        if (textValuesforselectdealer_4.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_4.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_4.get(key);
                                String values2 = textValueselectvisitdate_4.get(key);
                                builder.append(key).append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        // These locals reuse the names from the row 3 block but read row 4's
                        // views; each block has its own scope.
                        String kamount3 = edtamount_4.getText().toString();
                        String kremark3 = edtremark_4.getText().toString();
                        String ktravelfrom2 = edt_from_city_name4.getText().toString();
                        String ktravelto2 = edt_to_city_name4.getText().toString();
                        String Distacne2 = edt_distance4.getText().toString();


                        Map<String, Object> visitspennding_4 = new HashMap<>();
                        visitspennding_4.put("user_recid", kuserid);
                        visitspennding_4.put("client_recid", kclientid);
                        visitspennding_4.put("employee_id", employee_id);
                        visitspennding_4.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_4.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_4.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_4.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_4.put("expense_from_date", kexpensefromdate);
                        visitspennding_4.put("expense_till_date", kexpensetodate);
                        visitspennding_4.put("expense_category", category_name_4);
                        visitspennding_4.put("category_id", cotegoryid_4);
                        visitspennding_4.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_4.put("expense_amount", kamount3);
                        visitspennding_4.put("expense_remarks", kremark3);
                        visitspennding_4.put("travel_from", ktravelfrom2);
                        visitspennding_4.put("travel_to", ktravelto2);
                        visitspennding_4.put("travel_distance", Distacne2);
                        visitspennding_4.put("travel_mode", travel_mode);
                        visitspennding_4.put("asia_date", Asiadate);
                        visitspennding_4.put("image_path", image_category_4_url);
                        visitspennding_4.put("visit_recid", visit_recid_info);
                        visitspennding_4.put("month", monthmonth);
                        visitspennding_4.put("year", weekWeek);
                        visitspennding_4.put("date", currentDateandTime);
                        visitspennding_4.put("sync", "0");
                        visitspennding_4.put("APP", "ANDROID");
                        System.out.println("expense_data4=="+visitspennding_4);
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_4);


                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                           category_message = "An expense of "+currency_symbol + " " + kamount3+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_4+" has been submitted. Remarks added for the expense: "+kremark3+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount3+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_4+" has been submitted. Remarks added for the expense: "+kremark3+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor - Expense",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));


                    }
                }
            }
        }

        if (len_expense_category5 != null)
        {
            if (len_expense_category5.equals("true"))
            {
                if (category_name_5 != null)
                {
                    if (category_name_5.length() != 0)
                    {

                        if (textValuesforselectdealer_5.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_5.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_5.get(key);
                                String values2 = textValueselectvisitdate_5.get(key);
                                builder.append(key).append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        String kamount5 = edtamount_5.getText().toString();
                        String kremark5 = edtremark_5.getText().toString();
                        String ktravelfrom2 = edt_from_city_name5.getText().toString();
                        String ktravelto2 = edt_to_city_name5.getText().toString();
                        String Distacne2 = edt_distance5.getText().toString();


                        // The visitspennding_2 name is reused here for a new local map that holds
                        // row 5's values.
                        Map<String, Object> visitspennding_2 = new HashMap<>();
                        visitspennding_2.put("user_recid", kuserid);
                        visitspennding_2.put("client_recid", kclientid);
                        visitspennding_2.put("employee_id", employee_id);
                        visitspennding_2.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_2.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_2.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_2.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_2.put("expense_from_date", kexpensefromdate);
                        visitspennding_2.put("expense_till_date", kexpensetodate);
                        visitspennding_2.put("expense_category", category_name_5);
                        visitspennding_2.put("category_id", cotegoryid_5);
                        visitspennding_2.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_2.put("expense_amount", kamount5);
                        visitspennding_2.put("expense_remarks", kremark5);
                        visitspennding_2.put("travel_from", ktravelfrom2);
                        visitspennding_2.put("travel_to", ktravelto2);
                        visitspennding_2.put("travel_distance", Distacne2);
                        visitspennding_2.put("travel_mode", travel_mode);
                        visitspennding_2.put("asia_date", Asiadate);
                        visitspennding_2.put("image_path", image_category_5_url);
                        visitspennding_2.put("visit_recid", visit_recid_info);
                        visitspennding_2.put("month", monthmonth);
                        visitspennding_2.put("year", weekWeek);
                        visitspennding_2.put("date", currentDateandTime);
                        visitspennding_2.put("sync", "0");
                        visitspennding_2.put("APP", "ANDROID");
                        System.out.println("expense_data2=="+visitspennding_2);
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_2);


                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                           category_message = "An expense of "+currency_symbol + " " + kamount5+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_5+" has been submitted. Remarks added for the expense: "+kremark5+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount5+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_5+" has been submitted. Remarks added for the expense: "+kremark5+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor - Expense",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));


                    }
                }
            }
        }


        if (len_expense_category6 != null)
        {
            if (len_expense_category6.equals("true"))
            {
                if (category_name_6 != null)
                {
                    if (category_name_6.length() != 0) {

                        if (textValuesforselectdealer_6.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_6.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_6.get(key);
                                String values2 = textValueselectvisitdate_6.get(key);
                                builder.append(key).append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        // Rows 6 to 10 have no travel views, so their documents omit travel_from,
                        // travel_to, travel_distance and travel_mode.
                        String kamount6 = edtamount_6.getText().toString();
                        String kremark6 = edtremark_6.getText().toString();


                        Map<String, Object> visitspennding_6 = new HashMap<>();
                        visitspennding_6.put("user_recid", kuserid);
                        visitspennding_6.put("client_recid", kclientid);
                        visitspennding_6.put("employee_id", employee_id);
                        visitspennding_6.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_6.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_6.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_6.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_6.put("expense_from_date", kexpensefromdate);
                        visitspennding_6.put("expense_till_date", kexpensetodate);
                        visitspennding_6.put("expense_category", category_name_6);
                        visitspennding_6.put("category_id", cotegoryid_6);
                        visitspennding_6.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_6.put("expense_amount", kamount6);
                        visitspennding_6.put("expense_remarks", kremark6);
                        visitspennding_6.put("asia_date", Asiadate);
                        visitspennding_6.put("image_path", image_category_6_url);
                        visitspennding_6.put("visit_recid", visit_recid_info);
                        visitspennding_6.put("month", monthmonth);
                        visitspennding_6.put("year", weekWeek);
                        visitspennding_6.put("date", currentDateandTime);
                        visitspennding_6.put("sync", "0");
                        visitspennding_6.put("APP", "ANDROID");
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_6);


                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                           category_message = "An expense of "+currency_symbol + " " + kamount6+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_6+" has been submitted. Remarks added for the expense: "+kremark6+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount6+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_6+" has been submitted. Remarks added for the expense: "+kremark6+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor - Expense",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));


                    }
                }
            }
        }

        if (len_expense_category7 != null)
        {
            if (len_expense_category7.equals("true"))
            {
                if (category_name_7 != null)
                {
                    if (category_name_7.length() != 0) {


                        if (textValuesforselectdealer_7.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_7.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_7.get(key);
                                String values2 = textValueselectvisitdate_7.get(key);
                                builder.append(key).append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        String kamount7 = edtamount_7.getText().toString();
                        String kremark7 = edtremark_7.getText().toString();


                        Map<String, Object> visitspennding_7 = new HashMap<>();
                        visitspennding_7.put("user_recid", kuserid);
                        visitspennding_7.put("client_recid", kclientid);
                        visitspennding_7.put("employee_id", employee_id);
                        visitspennding_7.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_7.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_7.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_7.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_7.put("expense_from_date", kexpensefromdate);
                        visitspennding_7.put("expense_till_date", kexpensetodate);
                        visitspennding_7.put("expense_category", category_name_7);
                        visitspennding_7.put("category_id", cotegoryid_7);
                        visitspennding_7.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_7.put("expense_amount", kamount7);
                        visitspennding_7.put("expense_remarks", kremark7);
                        visitspennding_7.put("asia_date", Asiadate);
                        visitspennding_7.put("image_path", image_category_7_url);
                        visitspennding_7.put("visit_recid", visit_recid_info);
                        visitspennding_7.put("month", monthmonth);
                        visitspennding_7.put("year", weekWeek);
                        visitspennding_7.put("date", currentDateandTime);
                        visitspennding_7.put("sync", "0");
                        visitspennding_7.put("APP", "ANDROID");
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_7);


                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                           category_message = "An expense of "+currency_symbol + " " + kamount7+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_7+" has been submitted. Remarks added for the expense: "+kremark7+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount7+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_7+" has been submitted. Remarks added for the expense: "+kremark7+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor - Expense",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));


                    }
                }
            }
        }

        if (len_expense_category8 != null)
        {
            if (len_expense_category8.equals("true"))
            {
                if (category_name_8 != null)
                {
                    if (category_name_8.length() != 0)
                    {
                        if (textValuesforselectdealer_8.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_8.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_8.get(key);
                                String values2 = textValueselectvisitdate_8.get(key);
                                builder.append(key).append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        String kamount8 = edtamount_8.getText().toString();
                        String kremark8 = edtremark_8.getText().toString();


                        Map<String, Object> visitspennding_8 = new HashMap<>();
                        visitspennding_8.put("user_recid", kuserid);
                        visitspennding_8.put("client_recid", kclientid);
                        visitspennding_8.put("employee_id", employee_id);
                        visitspennding_8.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_8.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_8.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_8.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_8.put("expense_from_date", kexpensefromdate);
                        visitspennding_8.put("expense_till_date", kexpensetodate);
                        visitspennding_8.put("expense_category", category_name_8);
                        visitspennding_8.put("category_id", cotegoryid_8);
                        visitspennding_8.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_8.put("expense_amount", kamount8);
                        visitspennding_8.put("expense_remarks", kremark8);
                        visitspennding_8.put("asia_date", Asiadate);
                        visitspennding_8.put("image_path", image_category_8_url);
                        visitspennding_8.put("visit_recid", visit_recid_info);
                        visitspennding_8.put("month", monthmonth);
                        visitspennding_8.put("year", weekWeek);
                        visitspennding_8.put("date", currentDateandTime);
                        visitspennding_8.put("sync", "0");
                        visitspennding_8.put("APP", "ANDROID");
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_8);


                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                           category_message = "An expense of "+currency_symbol + " " + kamount8+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_8+" has been submitted. Remarks added for the expense: "+kremark8+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount8+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_8+" has been submitted. Remarks added for the expense: "+kremark8+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor - Expense",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));


                    }
                }
            }
        }

        if (len_expense_category9 != null)
        {
            if (len_expense_category9.equals("true"))
            {
                if (category_name_9 != null)
                {
                    if (category_name_9.length() != 0)
                    {

                        if (textValuesforselectdealer_9.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_9.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_9.get(key);
                                String values2 = textValueselectvisitdate_9.get(key);
                                builder.append(key).append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        String kamount9 = edtamount_9.getText().toString();
                        String kremark9 = edtremark_9.getText().toString();


                        Map<String, Object> visitspennding_9 = new HashMap<>();
                        visitspennding_9.put("user_recid", kuserid);
                        visitspennding_9.put("client_recid", kclientid);
                        visitspennding_9.put("employee_id", employee_id);
                        visitspennding_9.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_9.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_9.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_9.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_9.put("expense_from_date", kexpensefromdate);
                        visitspennding_9.put("expense_till_date", kexpensetodate);
                        visitspennding_9.put("expense_category", category_name_9);
                        visitspennding_9.put("category_id", cotegoryid_9);
                        visitspennding_9.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_9.put("expense_amount", kamount9);
                        visitspennding_9.put("expense_remarks", kremark9);
                        visitspennding_9.put("asia_date", Asiadate);
                        visitspennding_9.put("image_path", image_category_9_url);
                        visitspennding_9.put("visit_recid", visit_recid_info);
                        visitspennding_9.put("month", monthmonth);
                        visitspennding_9.put("year", weekWeek);
                        visitspennding_9.put("date", currentDateandTime);
                        visitspennding_9.put("sync", "0");
                        visitspennding_9.put("APP", "ANDROID");
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_9);


                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                           category_message = "An expense of "+currency_symbol + " " + kamount9+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_9+" has been submitted. Remarks added for the expense: "+kremark9+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount9+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_9+" has been submitted. Remarks added for the expense: "+kremark9+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor - Expense",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));


                    }
                }
            }
        }


        if (len_expense_category10 != null)
        {
            if (len_expense_category10.equals("true"))
            {
                if (category_name_10 != null)
                {
                    if (category_name_10.length() != 0)
                    {


                        if (textValuesforselectdealer_10.size() > 0) {
                            Set<String> keys = textValuesforselectdealer_10.keySet();
                            System.out.println("keykeykeykey==" + keys.iterator());
                            StringBuilder builder = new StringBuilder();

                            JSONArray jsonArray = new JSONArray();
                            for (String key : keys) {


                                System.out.println("keykeykeykey==" + key);

                                String values = textValuesforselectdealer_10.get(key);
                                String values2 = textValueselectvisitdate_10.get(key);
                                builder.append(key).append("#");

                                JSONObject jsonObject2 = new JSONObject();
                                try {
                                    jsonObject2.put("visits_recid", key);
                                    jsonObject2.put("visits_date", values2);
                                    jsonArray.put(jsonObject2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            visit_recid_info = jsonArray.toString();
                        }

                        String kamount10 = edtamount_10.getText().toString();
                        String kremark10 = edtremark_10.getText().toString();


                        Map<String, Object> visitspennding_10 = new HashMap<>();
                        visitspennding_10.put("user_recid", kuserid);
                        visitspennding_10.put("client_recid", kclientid);
                        visitspennding_10.put("employee_id", employee_id);
                        visitspennding_10.put("asia_datetime", Asiadatetimedaily);
                        visitspennding_10.put("timeZone", timeZoneIddatetimeday);
                        visitspennding_10.put("timeZone_date_time", timeZoneDateTime);
                        visitspennding_10.put("timeZone_details", timeZoneIddatetimeday);
                        visitspennding_10.put("expense_from_date", kexpensefromdate);
                        visitspennding_10.put("expense_till_date", kexpensetodate);
                        visitspennding_10.put("expense_category", category_name_10);
                        visitspennding_10.put("category_id", cotegoryid_10);
                        visitspennding_10.put("expense_day_description", kexpendesdaydescription);
                        visitspennding_10.put("expense_amount", kamount10);
                        visitspennding_10.put("expense_remarks", kremark10);
                        visitspennding_10.put("asia_date", Asiadate);
                        visitspennding_10.put("image_path", image_category_10_url);
                        visitspennding_10.put("visit_recid", visit_recid_info);
                        visitspennding_10.put("month", monthmonth);
                        visitspennding_10.put("year", weekWeek);
                        visitspennding_10.put("date", currentDateandTime);
                        visitspennding_10.put("sync", "0");
                        visitspennding_10.put("APP", "ANDROID");
                        firebaseFirestore.collection(fcs_user_id).document(part1).collection("Expense").document().set(visitspennding_10);


                        String category_message;
                        if (date_from_mmm.equals(date_to_mmm)){
                            category_message = "An expense of "+currency_symbol + " " + kamount10+" ("+ date_from_mmm+" "+kexpendesdaydescription+") under the category "+category_name_10+" has been submitted. Remarks added for the expense: "+kremark10+" .";
                        }else{
                            category_message = "An expense of "+currency_symbol + " " + kamount10+" ("+ date_from_mmm+" to "+date_to_mmm+" "+kexpendesdaydescription+") under the category "+category_name_10+" has been submitted. Remarks added for the expense: "+kremark10+" .";
                        }

                        String currenttime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                        String datetimestamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        //add to Notificationdetails
                        dbHandler.addNotification(new Notificatiocdetails(1,
                                "renvoNor - Expense",
                                category_message,
                                datetimestamp,
                                "alert",
                                "null",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                currenttime,
                                "",""));


                    }
                }
            }
        }



        // The toast appears as soon as the writes are queued locally, before the server has
        // confirmed any of them.
        Toast.makeText(getApplicationContext(), "Expense has been submitted successfully.", Toast.LENGTH_LONG).show();
        // Runs after every row's write has been queued and before navigation.
        CheckTeamReportingFirebaseId();

        Intent intent = new Intent(ExpensesActivity.this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK finishes every activity in the task and makes
        // MainActivity its only entry, so Back does not return to this form.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);


    }


    /**
     * Shared by all rows. Each row that has selected visits overwrites it before that row's
     * document is built.
     */
    String visit_recid_info = "";
    /**
     * Set to submission time plus 30 days each time expensesdetailsFCS runs.
     */
    Timestamp expired_timestamp;
    /**
     * Image URL for row 1, sent as "image_path"; it stays empty unless assigned.
     */
    String downloadUrl = "";
    String image_category_2_url = "";
    String image_category_3_url = "";
    String image_category_4_url = "";
    String image_category_5_url = "";
    String image_category_6_url = "";
    String image_category_7_url = "";
    String image_category_8_url = "";
    String image_category_9_url = "";
    String image_category_10_url = "";
    /**
     * Selected visits for row 1, keyed by visit record id. The date map below must use the same
     * keys.
     */
    HashMap<String, String> textValuesforselectdealer = new HashMap<>();
    HashMap<String, String> textValueselectvisitdate = new HashMap<>();
    /**
     * Visit and date map pairs for rows 2 to 10 follow the same rule: both maps in a pair share
     * keys.
     */
    HashMap<String, String> textValuesforselectdealer_2 = new HashMap<>();
    HashMap<String, String> textValueselectvisitdate_2 = new HashMap<>();
    HashMap<String, String> textValuesforselectdealer_3 = new HashMap<>();
    HashMap<String, String> textValueselectvisitdate_3 = new HashMap<>();
    HashMap<String, String> textValuesforselectdealer_4 = new HashMap<>();
    HashMap<String, String> textValueselectvisitdate_4 = new HashMap<>();
    HashMap<String, String> textValuesforselectdealer_5 = new HashMap<>();
    HashMap<String, String> textValueselectvisitdate_5 = new HashMap<>();
    HashMap<String, String> textValuesforselectdealer_6 = new HashMap<>();
    HashMap<String, String> textValueselectvisitdate_6 = new HashMap<>();
    HashMap<String, String> textValuesforselectdealer_7 = new HashMap<>();
    HashMap<String, String> textValueselectvisitdate_7 = new HashMap<>();
    HashMap<String, String> textValuesforselectdealer_8 = new HashMap<>();
    HashMap<String, String> textValueselectvisitdate_8 = new HashMap<>();
    HashMap<String, String> textValuesforselectdealer_9 = new HashMap<>();
    HashMap<String, String> textValueselectvisitdate_9 = new HashMap<>();
    HashMap<String, String> textValuesforselectdealer_10 = new HashMap<>();
    HashMap<String, String> textValueselectvisitdate_10 = new HashMap<>();
    /**
     * Category id sent for row 1; rows 2 to 10 send their cotegoryid_N fields instead.
     */
    String cotegoryididid ;
}
