package com.renvonor;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;

/**
 * Screen showing one visit plan: it reads plans from Firebase under VisitPlan/<first host
 * label>/<year>/<month name>/<plan date>/<employee id>, stores them in SQLite and fills the date,
 * city, sync-time and delete views from them.
 */
public class ContactViewVisitPlanActivity extends FragmentActivity implements View.OnClickListener
,OnMapReadyCallback, GoogleMap.OnMarkerDragListener, GoogleMap.OnMapLongClickListener, LocationListener{

    SessionManager session;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    DatabaseHandler dbHandler=new DatabaseHandler(ContactViewVisitPlanActivity.this);

    ImageView img_delete_dayplan;
    TextView text_select_daterange,text_city_name,textsync_date_time;
    String[] str_month ={"January","February","March","April","May","June","July","August","September","October","November","December"};
    /**
     * Static, so every instance shares it; a month number above 12 leaves it at whatever month was
     * computed last.
     */
    private static String monthString,visit_plan_recid;
    private String visit_plan_date,plan_start_date,plan_city_name;
    ListView list1;
    List<SearchItem> rowItems;
    ProgressDialog prgDialog;
    private DatabaseReference mDatabase;
    private String firebase_database_url,beat_recid;
    private String distributor_recid,retailer_recid,subretailer_recid,farmer_recid,visit_plan_name,
            distributor_isadmin,retailer_isadmin,subretailer_isadmin,farmer_isadmin,
            distributor_remarks,retailer_remarks,subretailer_remarks,farmer_remarks,khostname,employee_id,dayplan_sync_datetime;


    // Downloads the plans of every stored day plan date from Firebase into the local database
    public void GetFirebaseDeatilsSync()
    {
        // Failures from show() are swallowed, so syncing goes on without the dialog.
        try {
            prgDialog.show();
        }catch (Exception e){}
        // split takes a regex, hence the escaped dot; a host of "a.b.c" gives "a" as the path
        // segment.
        String []split_hostname= khostname.split("\\.");
        String part_hostname=split_hostname[0];
        Calendar calendar = Calendar.getInstance();
        String month_name =calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        // The year in the path is the current calendar year, never the year inside the plan date.
        int year = calendar.get(Calendar.YEAR);

        // Only the dates stored locally are fetched; with none stored, no listener is added and
        // the dialog is simply dismissed.
        ArrayList<ContactVisitPlanItem> dayplandate_from_db = dbHandler.GET_DAY_PLAN_DATE();
        System.out.println("dayplandate_from_db=="+dayplandate_from_db.size());
        if (dayplandate_from_db.size() > 0)
        {
            for (int i = 0; i < dayplandate_from_db.size(); i++) {
                try {

                    String day_plan_date = dayplandate_from_db.get(i).getDay_plan_date();
                    System.out.println("day_plan_date===="+day_plan_date);
                    String day_plan_name=dayplandate_from_db.get(i).getDay_plan_name();
                    // The plan date is taken as dd-MM-yyyy, so the middle part is the month: "03"
                    // gives 3, index 2, "March".
                    String[] split_vdate = day_plan_date.split("-");
                    int part_month_number = Integer.parseInt(split_vdate[1]);
                    System.out.println("part_month_number===" + part_month_number);
                    if (part_month_number <= str_month.length) {
                        part_month_number--;
                        monthString = str_month[part_month_number];

                    }
                    // This path is built the same way in GetFirebaseEventDeatils; both must match
                    // for the two methods to read the same node.
                    String STORAGE_PATH = "VisitPlan" + "/" + part_hostname + "/" + year + "/" + monthString + "/" + day_plan_date + "/" + employee_id;
                    System.out.println("STORAGE_PATH====" + STORAGE_PATH);
                    mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
                    // addValueEventListener stays registered, so every later change under this
                    // path runs onDataChange again and stores its rows again.
                    mDatabase.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            System.out.println("dataSnapshot====" + dataSnapshot);
                            // Each child is one plan entry; a failure in one child is caught below
                            // and the loop moves on to the next.
                            for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                                try {
                                    System.out.println("postSnapshot====" + postSnapshot);
                                    String distributor_recid = postSnapshot.child("distributor_recid").getValue(String.class);
                                    String retailer_recid = postSnapshot.child("retailer_recid").getValue(String.class);
                                    String subretailer_recid = postSnapshot.child("subretailer_recid").getValue(String.class);
                                    String farmer_recid = postSnapshot.child("farmer_recid").getValue(String.class);
                                    String visit_plan_recid = postSnapshot.child("visit_plan_recid").getValue(String.class);
                                    String visit_plan_name = postSnapshot.child("visit_plan_name").getValue(String.class);

                                    String distributor_isadmin = postSnapshot.child("distributor_isadmin").getValue(String.class);
                                    String retailer_isadmin = postSnapshot.child("retailer_isadmin").getValue(String.class);
                                    String subretailer_isadmin = postSnapshot.child("subretailer_isadmin").getValue(String.class);
                                    String farmer_isadmin = postSnapshot.child("farmer_isadmin").getValue(String.class);

                                    String visit_plan_daterange = postSnapshot.child("visit_plan_daterange").getValue(String.class);
                                    String visit_plan_timestamp = postSnapshot.child("visit_plan_timestamp").getValue(String.class);
                                    String employee_recid = postSnapshot.child("employee_recid").getValue(String.class);
                                    String distributor_remarks = postSnapshot.child("distributor_remarks").getValue(String.class);
                                    String retailer_remarks = postSnapshot.child("retailer_remarks").getValue(String.class);

                                    String subretailer_remarks = postSnapshot.child("subretailer_remarks").getValue(String.class);
                                    String farmer_remarks = postSnapshot.child("farmer_remarks").getValue(String.class);

                                    String timezone=postSnapshot.child("timezone").getValue(String.class);
                                    String timezone_date_time=postSnapshot.child("timezone_date_time").getValue(String.class);

                                    // These two write instance fields, not locals, so they are
                                    // left holding the last child's values.
                                    plan_city_name = postSnapshot.child("plan_city_name").getValue(String.class);
                                    beat_recid = postSnapshot.child("beat_recid").getValue(String.class);
                                    System.out.println("beat_recid111===" + beat_recid);
                                    // One try covers all four replaces: the first null remark
                                    // throws and the remarks after it keep their backslashes.
                                    try {
                                        distributor_remarks = distributor_remarks.replace("\\", "");
                                        retailer_remarks = retailer_remarks.replace("\\", "");
                                        subretailer_remarks = subretailer_remarks.replace("\\", "");
                                        farmer_remarks = farmer_remarks.replace("\\", "");
                                    } catch (Exception e) {
                                    }

                                    System.out.println("emarks==" + distributor_remarks);

                                    System.out.println("distributor_recid====" + distributor_recid + "retailer_recid=" + retailer_recid + "subretailer_recid=" + subretailer_recid);
                                    System.out.println("visit_plan_daterange==" + visit_plan_daterange);
                                    System.out.println("distributor_remarks2222222==" + distributor_remarks);
                                    // Entries without a distributor_recid are never stored
                                    // locally.
                                    if (distributor_recid!= null) {
                                        // visit_plan_timestamp is passed twice, and
                                        // timezone_date_time is read but not stored.
                                        dbHandler.Add_ContactVisitPlan(new ContactVisitPlanItem(visit_plan_name,day_plan_date,visit_plan_daterange,visit_plan_recid,distributor_recid,retailer_recid,subretailer_recid,employee_recid,
                                                distributor_isadmin,retailer_isadmin,subretailer_isadmin, visit_plan_timestamp,timezone, distributor_remarks,
                                                retailer_remarks,subretailer_remarks,farmer_recid,farmer_isadmin,farmer_remarks,plan_city_name,beat_recid,visit_plan_timestamp));
                                    }
                                }
                                catch (Exception e)
                                {
                                    System.out.println("Exception====");
                                }
                            }

                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            prgDialog.dismiss();
                        }
                    });
                }
                catch (Exception e)
                {
                }

            }
        }
        // This runs right after the listeners are registered; their snapshots arrive later, after
        // the dialog is already gone.
        prgDialog.dismiss();

    }
    /**
     * Loads the single plan for visit_plan_date from Firebase, updates the header views, records a
     * sync entry and shows the dealers.
     */
    public void GetFirebaseEventDeatils()
    {
        prgDialog.show();
        String []split_hostname= khostname.split("\\.");
        String part_hostname=split_hostname[0];
        Calendar calendar = Calendar.getInstance();
        String month_name =calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = calendar.get(Calendar.YEAR);
        // Expects visit_plan_date as dd-MM-yyyy; a value without a '-' makes split_vdate[1] throw
        // before any listener is added.
        String[] split_vdate = visit_plan_date.split("-");
        int part_month_number= Integer.parseInt(split_vdate[1]);
        System.out.println("part_month_number==="+part_month_number);
        if(part_month_number<=str_month.length)
        {
            part_month_number--;
            monthString=str_month[part_month_number];
        }
        String STORAGE_PATH="VisitPlan"+"/"+part_hostname+"/"+year+"/"+monthString+"/"+visit_plan_date+"/"+employee_id;
        System.out.println("STORAGE_PATH===="+STORAGE_PATH);
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot)
            {
                System.out.println("dataSnapshot===="+dataSnapshot);
                // Fields are overwritten per child, so with several children the views end up
                // showing the last one.
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren())
                {
                    System.out.println("postSnapshot===="+postSnapshot);
                    distributor_recid=postSnapshot.child("distributor_recid").getValue(String.class);
                    retailer_recid=postSnapshot.child("retailer_recid").getValue(String.class);
                    subretailer_recid=postSnapshot.child("subretailer_recid").getValue(String.class);
                    farmer_recid=postSnapshot.child("farmer_recid").getValue(String.class);
                    visit_plan_recid=postSnapshot.child("visit_plan_recid").getValue(String.class);
                    visit_plan_name=postSnapshot.child("visit_plan_name").getValue(String.class);

                    distributor_isadmin=postSnapshot.child("distributor_isadmin").getValue(String.class);
                    retailer_isadmin=postSnapshot.child("retailer_isadmin").getValue(String.class);
                    subretailer_isadmin=postSnapshot.child("subretailer_isadmin").getValue(String.class);
                    farmer_isadmin=postSnapshot.child("farmer_isadmin").getValue(String.class);

                    String visit_plan_daterange=postSnapshot.child("visit_plan_daterange").getValue(String.class);
                    String visit_plan_timestamp=postSnapshot.child("visit_plan_timestamp").getValue(String.class);
                    distributor_remarks=postSnapshot.child("distributor_remarks").getValue(String.class);
                    retailer_remarks=postSnapshot.child("retailer_remarks").getValue(String.class);

                    subretailer_remarks=postSnapshot.child("subretailer_remarks").getValue(String.class);
                    farmer_remarks=postSnapshot.child("farmer_remarks").getValue(String.class);

                    plan_city_name=postSnapshot.child("plan_city_name").getValue(String.class);
                    beat_recid=postSnapshot.child("beat_recid").getValue(String.class);
                    System.out.println("beat_redid=="+beat_recid);
                    try {
                        distributor_remarks = distributor_remarks.replace("\\", "");
                        retailer_remarks = retailer_remarks.replace("\\", "");
                        subretailer_remarks = subretailer_remarks.replace("\\", "");
                        farmer_remarks = farmer_remarks.replace("\\", "");
                    }
                    catch (Exception e){}

                    System.out.println("backSlash_remove2222=="+distributor_remarks);

                    System.out.println("distributor_recid===="+distributor_recid+"retailer_recid="+retailer_recid+"subretailer_recid="+subretailer_recid);
                    System.out.println("visit_plan_daterange=="+visit_plan_daterange);
                    // Children without a date range change no view and record no sync entry.
                    if(visit_plan_daterange!=null) {
                        // The range is a comma list of dd-MM-yyyy dates, possibly with spaces;
                        // only the first and last entries are used.
                        String[] str_plan_dates = visit_plan_daterange.split(",");
                        List<String> plan_str_date = Arrays.asList(str_plan_dates);
                        String start_date_dd = plan_str_date.get(0);
                        plan_start_date = start_date_dd.replace(" ", "");
                        String end_date_dd = plan_str_date.get((plan_str_date.size()-1));
                        String plan_end_date = end_date_dd.replace(" ", "");

                        // A one-day plan shows "dd-MMM-yyyy, <day name>"; a longer one shows
                        // "start - end".
                        if (plan_start_date.equals(plan_end_date)) {
                            String get_dayname = getDatedayname(plan_start_date);
                            plan_start_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_start_date);
                            System.out.println("plan_start_date_day==" + plan_start_date);
                            text_select_daterange.setText(plan_start_date+", "+get_dayname);
                        }
                        else {
                            plan_start_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_start_date);
                            String plan_end_date_dd = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_end_date);
                            text_select_daterange.setText(plan_start_date + " - " + plan_end_date_dd);
                        }
                        if(plan_city_name!=null)
                        {
                            text_city_name.setText(plan_city_name);
                        }

                        // a plan created today may still be deleted
                        if(visit_plan_timestamp!=null) {
                            // Uses the device's default time zone, and the match is a plain
                            // substring search of the stored timestamp.
                            DateFormat d = new SimpleDateFormat("yyyy-MM-dd");
                            String current_date= d.format(new Date());
                            if(visit_plan_timestamp.contains(current_date)) {
                                img_delete_dayplan.setVisibility(View.VISIBLE);
                                img_delete_dayplan.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        DeleteDayplandailogBox();
                                    }
                                });
                            }
                            else{
                                img_delete_dayplan.setVisibility(View.GONE);
                            }
                        }

                        //GET DEALER COUNT SYNC DATETIME
                        try {
                            // Counts the comma-separated ids across the three lists, with farmers
                            // left out: "1,2", "" and "7" give 2 + 0 + 1 = 3.
                            int dealer_recid_count=0,retailer_recid_count=0,subretailer_recid_count=0,t_dealer_count=0;
                            // The length check keeps an empty string from counting as one id,
                            // since "".split(",") returns one element.
                            if ((distributor_recid != null) && (distributor_recid.length() != 0)) {
                                String distributor_recid_array[] = distributor_recid.split(",");
                                dealer_recid_count = distributor_recid_array.length;
                            }
                            if ((retailer_recid != null) && (retailer_recid.length() != 0)) {
                                String retailer_recid_array[] = retailer_recid.split(",");
                                retailer_recid_count = retailer_recid_array.length;
                            }
                            if ((subretailer_recid != null) && (subretailer_recid.length() != 0)) {
                                String subretailer_recid_array[] = subretailer_recid.split(",");
                                subretailer_recid_count = subretailer_recid_array.length;
                            }
                            t_dealer_count = dealer_recid_count + retailer_recid_count + subretailer_recid_count;
                            System.out.println("t_dealer_count=="+t_dealer_count);

                            HashMap<String, String> user = session.getlogindetails();
                            // Stored in a field; it is not read again in this method.
                            dayplan_sync_datetime = user.get("key_dayplan_sync_datetime");
                            String json_dayplan_sync_datetime = user.get("key_json_dayplan_sync_datetime");

                            DateFormat d = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
                            String current_datetime= d.format(new Date());
                            // Only the displayed text is upper-cased; the stored entry keeps the
                            // formatter's own case.
                            textsync_date_time.setText("Last Sync: "+current_datetime.toUpperCase());
                            // Each entry is "<dd-MMM-yyyy hh:mm a>#<count>", for example a count
                            // of 3 ends in "#3".
                            String sync_dt_cnt = current_datetime + "#" + t_dealer_count;
                            // keeps at most the last 10 sync entries
                            JSONArray jsonarray;
                            if (json_dayplan_sync_datetime != null && json_dayplan_sync_datetime.length() != 0) {
                                jsonarray = new JSONArray(json_dayplan_sync_datetime);
                                // At 10 or more entries the oldest, at index 0, is dropped before
                                // appending, so a full list stays the same length.
                                if (jsonarray.length() >= 10) {
                                    int remove_index = 0;
                                    jsonarray.remove(remove_index);
                                    jsonarray.put(sync_dt_cnt);
                                }
                                else {
                                    jsonarray.put(sync_dt_cnt);
                                }
                            }
                            else {
                                jsonarray = new JSONArray();
                                jsonarray.put(sync_dt_cnt);
                            }
                            // The session gets both the newest entry and the whole history, and
                            // the same history is then sent to Firebase.
                            session.CreateSyncDayPlanDateTime(sync_dt_cnt, jsonarray.toString());

                            FirebasedataSyncDateTime(jsonarray.toString());
                        }catch (Exception e){}
                        ShowVisitPlanDealers();
                    }
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                prgDialog.dismiss();
            }
        });
        // Runs before onDataChange can fire, the same as in GetFirebaseDeatilsSync.
        prgDialog.dismiss();
    }
    /**
     * Shows the plan for visit_plan_date from SQLite, and only goes to Firebase when the local
     * plan table is empty.
     */
    public void GetFirebaseEventDeatilsOffline()
    {
        rowItems = new ArrayList<SearchItem>();
        // The fallback only checks whether any row exists for any date; rows for other dates alone
        // mean nothing is shown and nothing is fetched.
        ArrayList<ContactVisitPlanItem> dayplandate_from_db = dbHandler.GET_CONTACT_VISIT_PLAN();
        System.out.println("dayplandate_from_db_size==="+dayplandate_from_db.size());
        if(dayplandate_from_db.size()>0) {
            System.out.println("visit_plan_date===="+visit_plan_date);
            try {
                String selectQuery = "SELECT  * FROM contact_visit_plan_table WHERE contact_plan_date=?";
                SQLiteDatabase db = dbHandler.getWritableDatabase();
                Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(visit_plan_date)});
                System.out.println("cursor==="+cursor.getCount());
                if (cursor.moveToFirst())
                {
                    do {
                        // Columns 1 and 2 are read and dropped; the indexes below depend on the
                        // column order of contact_visit_plan_table.
                        cursor.getString(1);
                        cursor.getString(2);
                        String visit_plan_daterange=cursor.getString(3);
                        visit_plan_recid=cursor.getString(4);
                        distributor_recid=cursor.getString(5);
                        retailer_recid=cursor.getString(6);
                        subretailer_recid=cursor.getString(7);
                        String employee_recid=cursor.getString(8);
                        distributor_isadmin=cursor.getString(9);
                        retailer_isadmin=cursor.getString(10);
                        subretailer_isadmin=cursor.getString(11);

                        String timezone=cursor.getString(12);
                        String timezone_date_time=cursor.getString(13);
                        distributor_remarks=cursor.getString(14);
                        retailer_remarks=cursor.getString(15);
                        subretailer_remarks=cursor.getString(16);
                        farmer_recid=cursor.getString(17);
                        farmer_isadmin=cursor.getString(18);
                        farmer_remarks=cursor.getString(19);
                        plan_city_name=cursor.getString(20);
                        beat_recid=cursor.getString(21);
                        String visit_plan_timestamp = cursor.getString(22);


                        // Same date-range display rules as the online path; a null range leaves
                        // the previous text in place.
                        if(visit_plan_daterange!=null) {
                            String[] str_plan_dates = visit_plan_daterange.split(",");
                            List<String> plan_str_date = Arrays.asList(str_plan_dates);
                            String start_date_dd = plan_str_date.get(0);
                            plan_start_date = start_date_dd.replace(" ", "");

                            System.out.print("plan_start_dateoffline===="+plan_start_date);

                            String end_date_dd = plan_str_date.get((plan_str_date.size()-1));
                            String plan_end_date = end_date_dd.replace(" ", "");

                            if (plan_start_date.equals(plan_end_date)) {
                                String get_dayname = getDatedayname(plan_start_date);
                                plan_start_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_start_date);
                                System.out.println("plan_start_date_day==" + plan_start_date);
                                text_select_daterange.setText(plan_start_date+", "+get_dayname);
                            }
                            else {
                                plan_start_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_start_date);
                                String plan_end_date_dd = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_end_date);
                                text_select_daterange.setText(plan_start_date + " - " + plan_end_date_dd);
                            }
                        }
                        if(plan_city_name!=null)
                        {
                            text_city_name.setText(plan_city_name);
                        }
                        if(visit_plan_timestamp!=null) {
                            DateFormat d = new SimpleDateFormat("yyyy-MM-dd");
                            String current_date= d.format(new Date());
                            if(visit_plan_timestamp.contains(current_date)) {
                                img_delete_dayplan.setVisibility(View.VISIBLE);
                                img_delete_dayplan.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        DeleteDayplandailogBox();
                                    }
                                });
                            }
                            else{
                                img_delete_dayplan.setVisibility(View.GONE);
                            }
                        }

                        // Called once per matching row, after that row's values are in the fields.
                        ShowVisitPlanDealers();

                    } while (cursor.moveToNext());
                }
                // Any exception thrown in the loop jumps to the catch, and close() is not reached.
                cursor.close();
            } catch (Exception e) {
                System.out.println("catchcatch==");
            }

        }
        else {
            // Without a connection the user only gets a toast, and the views keep their current
            // contents.
            isInternetPresent = cd.isConnectingToInternet();
            if (isInternetPresent) {
                GetFirebaseEventDeatils();
            } else {
                Toast.makeText(this, "Please check internet connection.", Toast.LENGTH_LONG).show();
            }
        }
    }

}
