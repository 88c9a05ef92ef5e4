package com.renvonor;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;

/**
 * Screen that shows the employee's visit plans, either as a month grid or as a month list, built
 * from the local day plan table or from the Firebase "VisitPlan/display_dates" node.
 */
public class ContactViewVisitPlanActivity  extends FragmentActivity  implements
        View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerDragListener,
        GoogleMap.OnMapLongClickListener, LocationListener {

    ListView listview_preview_plan;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    ProgressDialog prgDialog;
    private String month_value,select_year;
    SessionManager session;
    private String khostname,employee_id,firebase_database_url;
    private String c_datetime,visit_plan_date;
    private static String plan_name;
    private TextView tv_month;
    public GregorianCalendar cal_month, cal_month_copy;
    private CalendarAdapter cal_adapter;
    HashMap<String,String> hashmap_date_plan_name;
    DatabaseHandler dbHandler = new DatabaseHandler(ContactViewVisitPlanActivity.this);
    public List<String> day_string;
    RelativeLayout rel_main_layout,rel_preview_contact,rel_calender_view,rel_monthly_view;
    private DatabaseReference mDatabase;
    private String visit_plan_name,dayplan_sync_datetime;
    TextView textsync_date_time,text_month_year,text_next_btn,text_previous_btn,text_visit_plan_name;
    LinearLayout linearLayout;
    String back_validation = "1";
    private String view_layout = "month_view";

    /**
     * A plan date saved in the session means a plan is already open, so its name is shown and its
     * details load directly. Without one, the calendar is built from the local table.
     */
    public void CheckCurrentPlanopen() {
        HashMap<String, String> user = session.getlogindetails();
        visit_plan_date = user.get("day_visit_plan_date");
        plan_name = user.get("day_visit_plan_name");

        if(visit_plan_date!=null) {
            System.out.println("visit_plan_date=="+ visit_plan_date+"plan_name="+ plan_name);
            text_visit_plan_name.setText(plan_name+"");
            isInternetPresent = cd.isConnectingToInternet();
            if (isInternetPresent) {
                GetFirebaseEventDeatilsOffline();
            } else {
                GetFirebaseEventDeatilsOffline();
            }
        }else {
            GetPlanDateFromDB();
        }
    }
    /**
     * Fills the calendar and the plan list from the local day plan table. If that table is empty,
     * it falls back to loading from Firebase.
     */
    public void GetPlanDateFromDB() {
        cal_month = (GregorianCalendar) GregorianCalendar.getInstance();
        // Kept as a separate copy so that moving cal_month with the month buttons does not also
        // move this one.
        cal_month_copy = (GregorianCalendar) cal_month.clone();
        System.out.println("cal_month==="+cal_month);
        cal_adapter = new CalendarAdapter(this, cal_month,
                CalendarCollection.date_collection_arr);
        tv_month = (TextView) findViewById(R.id.tv_month);
        tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy", cal_month));
        ImageButton previous = (ImageButton) findViewById(R.id.ib_prev);
        previous.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setPreviousMonth();
                refreshCalendar();
            }
        });
        ImageButton next = (ImageButton) findViewById(R.id.Ib_next);
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setNextMonth();
                refreshCalendar();
            }
        });

        GridView gridview = (GridView) findViewById(R.id.gv_calendar);
        gridview.setAdapter(cal_adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                ((CalendarAdapter) parent.getAdapter()).setSelected(view,
                        position);
                String selectedGridDate = ContactViewVisitPlanActivity.this.day_string
                        .get(position);
                System.out.println("selectedGridDate===" + selectedGridDate);
                String[] separatedTime = selectedGridDate.split("-");
                // The grid strings are yyyy-MM-dd, and leading zeros are stripped before parseInt.
                String gridvalueString = separatedTime[2].replaceFirst("^0*",""); // taking last part of date. ie; 2 from 2012-12-02.
                int gridvalue = Integer.parseInt(gridvalueString);
                System.out.println("gridvalue===" + gridvalue);
                // navigate to next or previous month on clicking offdays.
                if ((gridvalue > 10) && (position < 8)) {
                    setPreviousMonth();
                    refreshCalendar();
                } else if ((gridvalue < 7) && (position > 28)) {
                    setNextMonth();
                    refreshCalendar();
                }
                ((CalendarAdapter) parent.getAdapter()).setSelected(view,
                        position);
                ((CalendarAdapter) parent.getAdapter()).getPositionList(selectedGridDate,
                        ContactViewVisitPlanActivity.this);
            }

        });
        // Rebuilt from scratch on every call, so entries from an earlier load or month do not pile
        // up.
        CalendarCollection.date_collection_arr = new ArrayList<CalendarCollection>();
        ArrayList<Contactdayplanitem> listitem = new ArrayList<Contactdayplanitem>();
        ArrayList<ContactVisitPlanItem> dayplandate_from_db = dbHandler.GET_DAY_PLAN_DATE();
        System.out.println("dayplandate_from_db=="+dayplandate_from_db.size());
        hashmap_date_plan_name = new HashMap<String,String>();
        if(dayplandate_from_db.size()>0) {
            for (int i = 0; i < dayplandate_from_db.size(); i++) {
                String day_plan_date = dayplandate_from_db.get(i).getDay_plan_date();
                System.out.println("day_plan_date====" + day_plan_date);
                String day_plan_name = dayplandate_from_db.get(i).getDay_plan_name();
                System.out.println("day_plan_name====" + day_plan_name);
                Contactdayplanitem obj_items = new Contactdayplanitem(day_plan_date, day_plan_name);
                listitem.add(obj_items);
                String dateStringFrom = "";
                Date date = new Date();
                // The stored date is parsed strictly as dd-MM-yyyy and rewritten as yyyy-MM-dd, so
                // 05-03 of a year becomes year-03-05, which is the form the calendar grid compares
                // against. If parsing fails, only "Date error" is logged, and the entry is still
                // added with dateStringFrom left empty.
                try {
                    /**
                     * Convert Date String to Calendar Date
                     */
                    SimpleDateFormat sdftimer = new SimpleDateFormat("dd-MM-yyyy");
                    sdftimer.setLenient(false);
                    date = sdftimer.parse(day_plan_date);
                    SimpleDateFormat dateformate = new SimpleDateFormat("yyyy-MM-dd");
                    dateStringFrom = dateformate.format(date);
                    SimpleDateFormat dateformate2 = new SimpleDateFormat("yyyy-MM-dd");

                    date = dateformate2.parse(dateStringFrom);
                    System.out.println(dateStringFrom);
                } catch (Exception e) {
                    System.out.println("Date error");
                }
                System.out.println("dateStringFrom==" + dateStringFrom);
                CalendarCollection.date_collection_arr.add(new CalendarCollection(dateStringFrom, day_plan_name));
                // Keyed by the original dd-MM-yyyy string, not the converted one.
                hashmap_date_plan_name.put(day_plan_date,day_plan_name);
            }
            System.out.println("view_layout====="+view_layout);
            if (view_layout != null && view_layout.equals("calender_view")) {
                System.out.println("calender_view11111111");
                back_validation = "calender_view";
                rel_monthly_view.setVisibility(View.GONE);
                rel_main_layout.setVisibility(View.GONE);
                rel_preview_contact.setVisibility(View.VISIBLE);

            }else {
                System.out.println("month_view111111111==");
                rel_main_layout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                rel_preview_contact.setVisibility(View.GONE);
                rel_calender_view.setVisibility(View.GONE);
                rel_monthly_view.setVisibility(View.VISIBLE);
                // The month is only defaulted to today when none is chosen yet, so a reload keeps
                // the month the user moved to.
                if(month_value == null || month_value.length()==0){
                    Calendar mCalendar = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, so one is added to keep month_value in the
                    // range 1 to 12.
                    int current_month = mCalendar.get(Calendar.MONTH)+1;
                    month_value = String.valueOf(current_month);
                    int current_year = mCalendar.get(Calendar.YEAR);
                    select_year= String.valueOf(current_year);
                    // Month names are always in English, whatever the device locale.
                    String date_month_name = mCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

                    text_month_year.setText(date_month_name+" "+select_year);

                    Calendar mCalendarprevious = Calendar.getInstance();
                    int previous_month = Integer.parseInt(month_value);
                    // month_value is 1-based, so the previous month in zero-based terms is
                    // month_value minus 2. The lenient Calendar rolls a value of -1 into December
                    // of the year before. For example, month 1 gives December of select_year minus
                    // 1, which is why the year is read back instead of reused.
                    mCalendarprevious.set(Calendar.MONTH, previous_month-2);
                    mCalendarprevious.set(Calendar.YEAR, Integer.parseInt(select_year));
                    String pre_month_name = mCalendarprevious.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                    int select_previous_year = mCalendarprevious.get(Calendar.YEAR);
                    text_previous_btn.setText(pre_month_name+" "+select_previous_year);

                    Calendar mCalendarnext = Calendar.getInstance();
                    int next_month = Integer.parseInt(month_value);
                    // month_value used as a zero-based month is already the next month. For month
                    // 12, the value 12 rolls into January of the following year.
                    mCalendarnext.set(Calendar.MONTH, next_month);
                    mCalendarnext.set(Calendar.YEAR, Integer.parseInt(select_year));
                    String next_month_name = mCalendarnext.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                    int select_next_year = mCalendarnext.get(Calendar.YEAR);
                    text_next_btn.setText(next_month_name+" "+select_next_year);

                }
                GetdaysFromMonth(month_value,select_year);
            }
            CustomBaseAdapterDayplan adapter = new CustomBaseAdapterDayplan(ContactViewVisitPlanActivity.this, listitem);
            listview_preview_plan.setAdapter(adapter);
        }else {
            GetFirebase_data_show();
        }
    }

    public void GetFirebase_data_show(){
        // hh with "a" gives 12-hour time with an AM/PM marker. It is upper-cased for display.
        c_datetime = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
        textsync_date_time.setText("Last Sync: "+c_datetime.toUpperCase());
        CalendarCollection.date_collection_arr = new ArrayList<CalendarCollection>();
        hashmap_date_plan_name = new HashMap<String,String>();
        prgDialog.show();

        // The Firebase path uses only the part of khostname before the first dot, followed by the
        // employee id.
        String STORAGE_PATH = "VisitPlan/display_dates/" + khostname.split("\\.")[0] + "/" + employee_id;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);

        // addValueEventListener stays attached, so this callback runs again on every later change
        // under the path, not just once. Each call to this method registers another listener.
        mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                System.out.println("dataSnapshot====" + dataSnapshot);
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    System.out.println("postSnapshot====" + postSnapshot);
                    String key = postSnapshot.getKey();
                    visit_plan_name = postSnapshot.child("visit_plan_name").getValue(String.class);
                    System.out.println("key_value====" + key);
                    System.out.println("value====" + visit_plan_name);
                    if (visit_plan_name != null) {
                        String dateStringFrom = "";
                        Date date = new Date();
                        try {
                            /**
                             * Convert Date String to Calendar Date
                             */
                            SimpleDateFormat sdftimer = new SimpleDateFormat("dd-MM-yyyy");
                            sdftimer.setLenient(false);
                            date = sdftimer.parse(key);
                            SimpleDateFormat dateformate = new SimpleDateFormat("yyyy-MM-dd");
                            dateStringFrom = dateformate.format(date);
                            SimpleDateFormat dateformate2 = new SimpleDateFormat("yyyy-MM-dd");

                            date = dateformate2.parse(dateStringFrom);
                            System.out.println(dateStringFrom);
                        } catch (Exception e) {
                            System.out.println("Date error");
                        }
                        CalendarCollection.date_collection_arr.add(new CalendarCollection(dateStringFrom, visit_plan_name));
                        // The calendar is redrawn after every added entry, not once after the
                        // loop.
                        refreshCalendar();
                        // Children without a visit_plan_name are skipped entirely, both from the
                        // calendar and from the map.
                        hashmap_date_plan_name.put(key, visit_plan_name);
                    }
                }

                if (view_layout != null && view_layout.equals("calender_view")) {
                    System.out.println("calender_view2222222");
                    back_validation = "calender_view";
                    rel_monthly_view.setVisibility(View.GONE);
                    rel_main_layout.setVisibility(View.GONE);
                    rel_preview_contact.setVisibility(View.VISIBLE);

                }else {
                    System.out.println("month_view2222222==");
                    rel_main_layout.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    rel_preview_contact.setVisibility(View.GONE);
                    rel_calender_view.setVisibility(View.GONE);
                    rel_monthly_view.setVisibility(View.VISIBLE);
                    if (month_value == null || month_value.length() == 0) {
                        Calendar mCalendar = Calendar.getInstance();
                        int current_month = mCalendar.get(Calendar.MONTH) + 1;
                        month_value = String.valueOf(current_month);
                        int current_year = mCalendar.get(Calendar.YEAR);
                        select_year = String.valueOf(current_year);
                        String date_month_name = mCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

                        text_month_year.setText(date_month_name + " " + select_year);

                        Calendar mCalendarprevious = Calendar.getInstance();
                        int previous_month = Integer.parseInt(month_value);
                        mCalendarprevious.set(Calendar.MONTH, previous_month - 2);
                        mCalendarprevious.set(Calendar.YEAR, Integer.parseInt(select_year));
                        String pre_month_name = mCalendarprevious.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                        int select_previous_year = mCalendarprevious.get(Calendar.YEAR);
                        text_previous_btn.setText(pre_month_name + " " + select_previous_year);

                        Calendar mCalendarnext = Calendar.getInstance();
                        int next_month = Integer.parseInt(month_value);
                        mCalendarnext.set(Calendar.MONTH, next_month);
                        mCalendarnext.set(Calendar.YEAR, Integer.parseInt(select_year));
                        String next_month_name = mCalendarnext.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                        int select_next_year = mCalendarnext.get(Calendar.YEAR);
                        text_next_btn.setText(next_month_name + " " + select_next_year);

                    }
                    HashMap<String, String> user = session.getlogindetails();

                    dayplan_sync_datetime = user.get("key_dayplan_sync_datetime");
                    String sync_datetime = user.get("key_json_dayplan_sync_datetime");
                    String c_datetime = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());

                    textsync_date_time.setText("Last Sync: " + c_datetime.toUpperCase());

                        // Sync times are kept as a JSON array in the session. Once it holds 30 or
                        // more, the oldest is dropped before the new one is appended, so its
                        // length stops growing. Any exception here is swallowed, leaving the
                        // stored history unchanged, but the month days are still loaded below.
                        try {
                            JSONArray jsonArray;
                            if (sync_datetime != null && sync_datetime.length() != 0) {
                                jsonArray = new JSONArray(sync_datetime);
                                if (jsonArray.length() >= 30) {
                                    jsonArray.remove(0);
                                    jsonArray.put(c_datetime);
                                } else {
                                    jsonArray.put(c_datetime);
                                }
                            } else {
                                jsonArray = new JSONArray();
                                jsonArray.put(c_datetime);
                            }
                            session.CreateSyncDayPlanDateTime(c_datetime, jsonArray.toString());
                            FirebasedataSyncDateTime(jsonArray.toString());
                        } catch (Exception e) {

                        }
                        GetdaysFromMonth(month_value, select_year);
                    }
                }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                prgDialog.dismiss();
            }
        });
        // Runs right after the listener is registered, before Firebase delivers any data, because
        // onDataChange is called asynchronously.
        prgDialog.dismiss();
    }

    /**
     * Forces a fresh copy from Firebase. It records the sync time, clears the local day plan and
     * visit plan detail tables, writes back every dated plan, and then rebuilds the screen from
     * the local table.
     */
    public void GetFirebase_data_showSync(){
        HashMap<String, String> user = session.getlogindetails();
        dayplan_sync_datetime = user.get("key_dayplan_sync_datetime");
        String sync_datetime = user.get("key_json_dayplan_sync_datetime");
        String c_datetime = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());

        textsync_date_time.setText("Last Sync: " + c_datetime.toUpperCase());

        try {
            JSONArray jsonArray;
            if (sync_datetime != null && sync_datetime.length() != 0) {
                jsonArray = new JSONArray(sync_datetime);
                // This path caps the sync history at 10 entries, while the listener in
                // GetFirebase_data_show caps it at 30. Both share the same session keys.
                if (jsonArray.length() >= 10) {
                    jsonArray.remove(0);
                    jsonArray.put(c_datetime);
                } else {
                    jsonArray.put(c_datetime);
                }
            } else {
                jsonArray = new JSONArray();
                jsonArray.put(c_datetime);
            }
            session.CreateSyncDayPlanDateTime(c_datetime, jsonArray.toString());
            FirebasedataSyncDateTime(jsonArray.toString());
        } catch (Exception e) {

        }
        // The local tables are emptied before the listener refills them, so plans removed on
        // Firebase do not linger locally.
        dbHandler.DELETE_DAY_PLAN_DATE();
        dbHandler.DELET_VISIT_PLAN_DEATILES_TABLE();

        hashmap_date_plan_name = new HashMap<String,String>();
        prgDialog.show();

        String STORAGE_PATH = "VisitPlan/display_dates/" + khostname.split("\\.")[0] + "/" + employee_id;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);

        mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                System.out.println("dataSnapshot====" + dataSnapshot);
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    System.out.println("postSnapshot====" + postSnapshot);
                    String key = postSnapshot.getKey();
                    visit_plan_name = postSnapshot.child("visit_plan_name").getValue(String.class);
                    System.out.println("key_value====" + key);
                    System.out.println("value====" + visit_plan_name);
                    if (visit_plan_name != null) {
                        ContactVisitPlanItem obj_planDetails = new ContactVisitPlanItem(key, visit_plan_name);
                        // Keys are stored as received, in dd-MM-yyyy. GetPlanDateFromDB does the
                        // conversion to yyyy-MM-dd later.
                        dbHandler.Add_Visit_Plan_Date(obj_planDetails);
                        hashmap_date_plan_name.put(key, visit_plan_name);
                    }
                }
                // Must run after the inserts above, since it reads the table they fill. If
                // Firebase returned no dated plans, the table is empty and GetPlanDateFromDB falls
                // through to GetFirebase_data_show.
                GetPlanDateFromDB();
                GetFirebaseDeatilsSync();
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                prgDialog.dismiss();
            }
        });
        // Dismissed as soon as the listener is attached. The data itself arrives later in
        // onDataChange.
        prgDialog.dismiss();
    }
}
