package com.renvonor;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

public class ContactViewVisitPlanActivity extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerDragListener, GoogleMap.OnMapLongClickListener, LocationListener {
    private String kusername;
    private String employee_id;
    private String khostname;
    private String firebase_database_url;

    private DatabaseReference mDatabase;
    private DatabaseReference mDatabase_app;

    int part_month_number, part_month_year;
    private String route_display_name;

    DatabaseHandler dbHandler = new DatabaseHandler(this);

    private String visit_plan_date, visit_plan_daterange;
    private String month_value;

    String[] str_month =
            new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October",
                    "November", "December"};
    private static String monthString;


    /**
     * Removes the selected day plan from both Firebase paths and the local tables,
     * then reloads the plan dates.
     */
    public void DeleteDayplan() {
        try {

            visit_plan_daterange = visit_plan_date;
            // Only the first dot-separated label of the host name becomes a path segment, so
            // "a.b.c" gives "a".
            String[] parts3 = khostname.split("\\.");
            String part3 = parts3[0];
            System.out.println("part1part1" + part3);
            Calendar cal = Calendar.getInstance();
            TimeZone obj = TimeZone.getTimeZone("Asia/Calcutta");
            cal.setTimeZone(obj);
            cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            // The path year comes from the current Asia/Calcutta calendar year, not from
            // part_month_year parsed out of the plan date.
            int year = cal.get(Calendar.YEAR);
            ObtainDateTime obj1 = new ObtainDateTime();
            obj1.getTimeZoneIddatetimeday();
            obj1.getTimeZoneDateTime();
            obj1.getAisadatetime();
            obj1.getAisadate();

            UUID.randomUUID().toString();

            Random obj5 = new Random();
            String randomNumber = UUID.randomUUID().toString();
            System.out.println("randomNumber==" + randomNumber);

            /**set firebase**/
            System.out.println("visit_plan_date===" + visit_plan_date);
            // The plan date is read as day-month-year split on '-': the second field gives the
            // month number 1–12 and the third the year.
            String[] parts1 = visit_plan_date.split("-");
            part_month_number = Integer.parseInt(parts1[1]);
            part_month_year = Integer.parseInt(parts1[2]);
            month_value = String.valueOf(part_month_number);
            System.out.println("part_month_number===" + part_month_number);
            // A month above 12 skips this and keeps monthString from the previous call, since the
            // field is static.
            if (part_month_number <= str_month.length) {
                monthString = str_month[part_month_number - 1];
            }
            final String STORAGE_PATH = "VisitPlan/" + part3 + "/" + year + "/" + monthString + "/" + visit_plan_date + "/" + employee_id;
            final String STORAGE_PATH1 = "VisitPlan/display_dates" + "/" + part3 + "/" + employee_id;

            System.out.println("STORAGE_PATH1===" + STORAGE_PATH);
            System.out.println("STORAGE_PATH1===" + STORAGE_PATH1);


            try {
                // setPersistenceEnabled works only before the database instance is first used, and
                // later calls throw, so failures are ignored on purpose.
                if (!FirebaseApp.getApps(ContactViewVisitPlanActivity.this).isEmpty()) {
                    System.out.println("FirebaseApp====");
                    FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
                }
            } catch (Exception e) {
            }

            mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
            mDatabase.keepSynced(true);
            System.out.println("FireBaseDataBase");

            // If the Firebase or SQLite delete throws here, the display_dates removal below still
            // runs.
            try {
                // The node removed is STORAGE_PATH/employee_id, so employee_id appears twice at
                // the end of the full path.
                mDatabase.child(employee_id).setValue(null);

                SQLiteDatabase db = dbHandler.getWritableDatabase();
                // Deletes every local visit-plan row with this date, for any contact.
                db.delete("contact_visit_plan_table", "contact_plan_date = ?", new String[]{String.valueOf(visit_plan_date)});
                new CallWebservice().execute();

            } catch (Exception e) {
                System.out.println("exceptionmDatabase==");
            }


            mDatabase_app = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH1);
            mDatabase_app.keepSynced(true);
            System.out.println("FireBaseDataBase");

            try {
                // Removes this date from the list of plan dates shown for the employee.
                mDatabase_app.child(visit_plan_date).setValue(null);
                SQLiteDatabase db = dbHandler.getWritableDatabase();
                db.delete("dayplan_table", "day_plan_date = ?", new String[]{String.valueOf(visit_plan_date)});

            } catch (Exception e) {
                System.out.println("exceptionmDatabase==");
            }


            AlertBoxMessage("Dear " + kusername + ", " + route_display_name + " has been delete successfully.");
            System.out.println("AlertBoxMessagemonthvlaue==" + month_value);
            GetPlanDateFromDB();
        } catch (Exception e) {
            System.out.println("exceptionmDatabase==");
        }
    }
}
