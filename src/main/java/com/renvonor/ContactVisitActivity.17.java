package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.gms.location.LocationListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This screen shows a month of day plans from the local database and the visit plan for one date,
 * taken from Firebase or from the local table.
 */
public class ContactVisitActivity extends Activity implements
        View.OnClickListener, LocationListener {

    /**
     * These fields are static, so they are shared by every instance. They must be set before
     * GetFirebaseEventDeatils builds its path.
     */
    private static String firebase_database_url;
    private static String khostname;
    private static String employee_id;
    ListView list_monthly_view;
    TextView text_city_name, text_total_plan_for_month;
    private String dayplan_journey_date;
    private String dayplan_beat_recid, dayplan_beat_name;
    private String dayplan_form_recid, dayplan_form_name;
    ProgressDialog prgDialog;
    private String visit_plan_recid, visit_plan_name, distributor_recid, retailer_recid, subretailer_recid;
    private String distributor_isadmin, retailer_isadmin, subretailer_isadmin;
    private String farmer_isadmin;
    private String farmer_remarks;
    private String subretailer_remarks;
    private String distributor_remarks;
    private String retailer_remarks;
    private String visit_plan_date;
    private String plan_city_name;
    private String beat_recid;
    private String farmer_recid;
    private String plan_start_date;
    private DatabaseReference mDatabase;
    private String monthString;
    private String select_year, select_month;
    ArrayList<String> month_arraylist;
    ArrayList<String> year_arraylist;
    private String month_value;
    HashMap<String, String> hashmap_date_plan_name;
    Spinner spn_month, spn_year;
    TextView text_select_daterange;

    DatabaseHandler dbHandler = new DatabaseHandler(this);
    List<SearchItem> rowItems;
    /**
     * The month number minus one indexes this array, so 3 gives "March".
     */
    String[] str_month = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    ListView list1;

    public void GetdaysFromMonth(String month_value, String select_year) {
        // This only parses the year and throws NumberFormatException for a non-numeric value. The
        // calendar below keeps the current year, so February's length follows the current year.
        Integer.valueOf(select_year).intValue();
        int month_day = Integer.valueOf(month_value).intValue();
        System.out.println("month_value======" + month_value);

        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so "01" becomes 0 (January). Day 1 is set before any field
        // is read, so a current day such as 31 cannot roll a 30-day month into the next one.
        cal.set(Calendar.MONTH, month_day - 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);

        // For example, 30 for April and 28 or 29 for February. The loop builds exactly this many
        // rows.
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        System.out.println("maxDay====" + maxDay);
        String pattern = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        System.out.print(sdf.format(cal.getTime()));
        List<BeatPalanItem> beat_plan_arraylist = new ArrayList<BeatPalanItem>();
        ArrayList<String> dataList = new ArrayList<String>();
        int total_plan_date = 0;
        for (int i = 0; i < maxDay; i++) {
            int getday = i + 1;
            cal.set(Calendar.DAY_OF_MONTH, getday);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int month = cal.get(Calendar.MONTH);
            System.out.print("daydaydayday==" + day + "month22==" + month);
            System.out.print("dateeeeeee," + sdf.format(cal.getTime()));
            String datee = (sdf.format(cal.getTime()));
            String datee_replace = String.valueOf(getday);
            // The query below matches dayplan_journey_date in yyyy-MM-dd form, so "05-03-2024" is
            // turned into "2024-03-05". The row keeps the dd-MM-yyyy form for the map lookup and
            // for the scroll index.
            String dayplan_create_date = formateDateFromstring("dd-MM-yyyy", "yyyy-MM-dd", datee);
            System.out.println("dayplan_create_date==" + dayplan_create_date);
            // This is called once per day of the month. Only its size is used, to decide whether
            // the beat table is queried at all.
            ArrayList<?> beat_array_from_db = dbHandler.GetDayplanBeatForAdmin();
            System.out.println("beat_array_from_db" + beat_array_from_db.size());
            if (beat_array_from_db.size() > 0) {
                try {
                    String query = "SELECT  * FROM table_dayplanbeat WHERE dayplan_journey_date=?";
                    Cursor cursor = dbHandler.getWritableDatabase().rawQuery(query, new String[]{String.valueOf(dayplan_create_date)});
                    System.out.println("SQLiteDatabase");
                    System.out.println("cursor" + cursor.getCount());
                    if (cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            // If several rows share one date, only the last row's values remain in
                            // the fields.
                            do {
                                System.out.println("moveToFirst");
                                dayplan_beat_recid = cursor.getString(1);
                                System.out.println("dayplan_beat_recid" + dayplan_beat_recid);
                                dayplan_beat_name = cursor.getString(2);
                                System.out.println("dayplan_beat_name==" + dayplan_beat_name);
                                dayplan_form_recid = cursor.getString(3);
                                dayplan_form_name = cursor.getString(4);
                                dayplan_journey_date = cursor.getString(5);


                            } while (cursor.moveToNext());
                        }
                    } else {
                        System.out.println("else====");
                        // Empty strings stop a day with no beat row from inheriting the previous
                        // day's beat, because these are fields that carry over between loop
                        // iterations.
                        dayplan_beat_recid = "";
                        dayplan_beat_name = "";
                        dayplan_form_recid = "";
                        dayplan_form_name = "";
                        dayplan_journey_date = "";
                    }


                    cursor.close();
                } catch (Exception exa) {
                    System.out.println("catchcatch==");
                }
            } else {
                dayplan_beat_recid = "";
                dayplan_beat_name = "";
                dayplan_form_recid = "";
                dayplan_form_name = "";
                dayplan_journey_date = "";
            }
            // hashmap_date_plan_name is keyed by dd-MM-yyyy and must be non-null before this
            // method runs. A day counts as planned only when its entry is non-null and non-empty.
            if (hashmap_date_plan_name.size() > 0) {
                String data = hashmap_date_plan_name.get(datee);

                if (data != null && data.length() != 0) {
                    total_plan_date += 1;
                }
                // dataList keeps the same order as beat_plan_arraylist, so an index found in
                // dataList is also the list row position used for scrolling.
                dataList.add(datee);
                // datee_replace is the day number without padding, for example "5" rather than
                // "05".
                beat_plan_arraylist.add(new BeatPalanItem(datee_replace, datee, data, "", dayplan_beat_recid, dayplan_beat_name, dayplan_form_recid, dayplan_form_name, dayplan_journey_date));

            } else {
                dataList.add(datee);
                beat_plan_arraylist.add(new BeatPalanItem(datee_replace, datee, "", "", dayplan_beat_recid, dayplan_beat_name, dayplan_form_recid, dayplan_form_name, dayplan_journey_date));

            }

        }
        // The message uses the singular "day" only when exactly one day has a plan.
        if (total_plan_date != 0) {
            if (total_plan_date == 1) {
                text_total_plan_for_month.setText("You have work plan for " + total_plan_date + " day");
            } else {
                text_total_plan_for_month.setText("You have work plan for " + total_plan_date + " days");
            }

        } else {
            text_total_plan_for_month.setText("No work plan created");
        }
        CustomBaseAdapter_dayOfMonth cpo = new CustomBaseAdapter_dayOfMonth(this, beat_plan_arraylist);
        list_monthly_view.setAdapter(cpo);
        // This uses the same dd-MM-yyyy pattern as the rows, so indexOf finds today only when the
        // shown month and year match the current ones.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date date = new Date();
        String currentDate = dateFormat.format(date);
        System.out.println("dataList=====" + dataList);
        // scroll the list to today's row when it belongs to the shown month
        final int index = dataList.indexOf(currentDate);
        if (index != -1) {
            // The selection is posted so that it applies after the list has laid out the new
            // adapter.
            list_monthly_view.post(new Runnable() {
                @Override
                public void run() {
                    list_monthly_view.setSelection(index);
                }
            });
        }


    }

    private void initCustomSpinner() {
        // Spinner Drop down elements
        month_arraylist = new ArrayList<String>();
        year_arraylist = new ArrayList<String>();

        year_arraylist.add("2018");
        year_arraylist.add("2019");
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int get_current_year = c.get(Calendar.YEAR);
        // The current year is always added as the third entry, whatever the fixed years around it
        // are.
        year_arraylist.add(String.valueOf(get_current_year));
        year_arraylist.add("2021");

        int get_current_month = c.get(Calendar.MONTH);
        System.out.println("month_value====" + get_current_month);

        month_arraylist.add("January");
        month_arraylist.add("February");
        month_arraylist.add("March");
        month_arraylist.add("April");
        month_arraylist.add("May");
        month_arraylist.add("June");
        month_arraylist.add("July");
        month_arraylist.add("August");
        month_arraylist.add("September");
        month_arraylist.add("October");
        month_arraylist.add("November");
        month_arraylist.add("December");

        // Spinner adapter
        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(this, month_arraylist);
        spn_month.setAdapter(spinnerAdapter);
        spn_month.setSelection(setCurrentMonthSpinner());

        CustomSpinnerAdapter1 spinnerAdapter1 = new CustomSpinnerAdapter1(this, year_arraylist);
        spn_year.setAdapter(spinnerAdapter1);
        spn_year.setSelection(setCurrentYear());

        spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                parent.getItemAtPosition(position).toString();
                // month_value is the two-digit month "01" to "12" that GetdaysFromMonth parses.
                // Its value is the position plus one.
                select_month = month_arraylist.get(position);
                if (select_month.equals("January")) {
                    month_value = "01";
                } else if (select_month.equals("February")) {
                    month_value = "02";
                } else if (select_month.equals("March")) {
                    month_value = "03";
                } else if (select_month.equals("April")) {
                    month_value = "04";
                } else if (select_month.equals("May")) {
                    month_value = "05";
                } else if (select_month.equals("June")) {
                    month_value = "06";
                } else if (select_month.equals("July")) {
                    month_value = "07";
                } else if (select_month.equals("August")) {
                    month_value = "08";
                } else if (select_month.equals("September")) {
                    month_value = "09";
                } else if (select_month.equals("October")) {
                    month_value = "10";
                } else if (select_month.equals("November")) {
                    month_value = "11";
                } else if (select_month.equals("December")) {
                    month_value = "12";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                parent.getItemAtPosition(position).toString();
                // Only the year string is stored. GetdaysFromMonth later parses it with
                // Integer.valueOf.
                select_year = year_arraylist.get(position);
                Calendar c = Calendar.getInstance();
                c.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                int get_current_year = c.get(Calendar.YEAR);
                String current_year = String.valueOf(get_current_year);
                select_year.equals(current_year);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * This returns the index whose name equals getCurrentMonth(), or 0 (January) when none
     * matches.
     */
    public int setCurrentMonthSpinner() {
        for (int i = 0; i < month_arraylist.size(); i++) {
            String mnth = getCurrentMonth();
            System.out.println("mnth==" + mnth);
            System.out.println("month_list======" + month_arraylist.get(i));
            if (month_arraylist.get(i).equals(mnth)) {
                System.out.println("month_listmonth_listmonth_list==" + month_arraylist.get(i));
                return i;

            }
        }
        return 0;
    }

    // Get current month
    public static String getCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        new SimpleDateFormat("MMMM", Locale.US);
        String[] months = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

        return months[cal.get(Calendar.MONTH)];
    }

    /**
     * This returns the first entry equal to the current year. If the current year already appears
     * in the fixed list, it is listed twice and the first copy is chosen.
     */
    public int setCurrentYear() {
        for (int i = 0; i < year_arraylist.size(); i++) {
            String mnth = getCurrentYear();
            System.out.println("mnth==" + mnth);
            System.out.println("month_list======" + year_arraylist.get(i));
            if (year_arraylist.get(i).equals(mnth)) {
                System.out.println("month_listmonth_listmonth_list==" + year_arraylist.get(i));
                return i;

            }
        }
        return 0;
    }

    // Get current year
    public static String getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        new SimpleDateFormat("MMMM", Locale.US);
        int yr = Calendar.getInstance().get(Calendar.YEAR);
        return String.valueOf(yr);

    }


    public void GetFirebaseEventDeatils() {
        prgDialog.show();
        // The split uses an escaped dot because split takes a regex. Only the first host label
        // becomes a path segment, for example "host.domain" gives "host".
        String[] parts = khostname.split("\\.");
        String part1 = parts[0];
        Calendar c = Calendar.getInstance();
        c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        c.get(Calendar.YEAR);
        // visit_plan_date must be dd-MM-yyyy: index 1 is the month and index 2 is the year.
        String visit_plan_date_arr[] = visit_plan_date.split("-");
        String part_month_number = visit_plan_date_arr[1];
        int part_month_number_int = Integer.parseInt(part_month_number);
        String part_year_number = visit_plan_date_arr[2];
        int part_year_number_int = Integer.parseInt(part_year_number);
        System.out.println("part_month_number===" + part_month_number_int);
        // Months 1 to 12 map to str_month[month - 1]. A larger value leaves monthString at its
        // previous value.
        if (part_month_number_int <= str_month.length) {
            monthString = str_month[part_month_number_int - 1];
        }
        // For example, "VisitPlan/host/2024/March/05-03-2024/" followed by employee_id.
        String STORAGE_PATH = "VisitPlan/" + part1 + "/" + part_year_number_int + "/" + monthString + "/" + visit_plan_date + "/" + employee_id;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);

        // addValueEventListener stays registered, so onDataChange runs again on every later change
        // under this path. Each run overwrites the plan fields and calls ShowVisitPlanDealers
        // again.
        mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                System.out.println("dataSnapshot====" + dataSnapshot);

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    System.out.println("postSnapshot====" + postSnapshot);
                    distributor_recid = postSnapshot.child("distributor_recid").getValue(String.class);
                    retailer_recid = postSnapshot.child("retailer_recid").getValue(String.class);
                    subretailer_recid = postSnapshot.child("subretailer_recid").getValue(String.class);
                    farmer_recid = postSnapshot.child("farmer_recid").getValue(String.class);
                    visit_plan_recid = postSnapshot.child("visit_plan_recid").getValue(String.class);
                    visit_plan_name = postSnapshot.child("visit_plan_name").getValue(String.class);
                    distributor_isadmin = postSnapshot.child("distributor_isadmin").getValue(String.class);
                    retailer_isadmin = postSnapshot.child("retailer_isadmin").getValue(String.class);
                    subretailer_isadmin = postSnapshot.child("subretailer_isadmin").getValue(String.class);
                    farmer_isadmin = postSnapshot.child("farmer_isadmin").getValue(String.class);
                    postSnapshot.child("visit_plan_recid").getValue(String.class);
                    String visit_plan_date_range = postSnapshot.child("visit_plan_daterange").getValue(String.class);
                    postSnapshot.child("visit_plan_timestamp").getValue(String.class);
                    distributor_remarks = postSnapshot.child("distributor_remarks").getValue(String.class);
                    retailer_remarks = postSnapshot.child("retailer_remarks").getValue(String.class);
                    subretailer_remarks = postSnapshot.child("subretailer_remarks").getValue(String.class);
                    farmer_remarks = postSnapshot.child("farmer_remarks").getValue(String.class);
                    plan_city_name = postSnapshot.child("plan_city_name").getValue(String.class);
                    beat_recid = postSnapshot.child("beat_recid").getValue(String.class);
                    System.out.println("beat_redid==" + beat_recid);
                    // A null remark throws at its replace. The catch then skips the remaining
                    // replacements, so any later remarks keep their backslashes.
                    try {
                        distributor_remarks = distributor_remarks.replace("\\", "");
                        retailer_remarks = retailer_remarks.replace("\\", "");
                        subretailer_remarks = subretailer_remarks.replace("\\", "");
                        farmer_remarks = farmer_remarks.replace("\\", "");
                    } catch (Exception ex) {

                    }

                    System.out.println("backSlash_remove2222==" + distributor_remarks);
                    System.out.println("distributor_recid====" + distributor_recid + "retailer_recid=" + retailer_recid + "subretailer_recid=" + subretailer_recid);
                    System.out.println("visit_plan_daterange==" + visit_plan_date_range);
                    if (visit_plan_date_range != null) {
                        // The range is a comma-separated list of dd-MM-yyyy dates, and only the
                        // first and last entries are used. For example, "05-03-2024, 06-03-2024"
                        // is shown as "05-Mar-2024 - 06-Mar-2024". A single date is shown with its
                        // day name instead.
                        List<String> myList = Arrays.asList(visit_plan_date_range.split(","));
                        plan_start_date = myList.get(0);
                        plan_start_date = plan_start_date.replace(" ", "");
                        String plan_end_date = myList.get(myList.size() - 1);
                        plan_end_date = plan_end_date.replace(" ", "");
                        if (plan_start_date.equals(plan_end_date)) {
                            String day_name = getDatedayname(plan_start_date);
                            plan_start_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_start_date);
                            System.out.println("plan_start_date_day==" + plan_start_date);
                            text_select_daterange.setText(plan_start_date + ", " + day_name);
                        } else {
                            plan_start_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_start_date);
                            plan_end_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_end_date);
                            text_select_daterange.setText(plan_start_date + " - " + plan_end_date);
                        }

                        if (plan_city_name != null) {
                            text_city_name.setText(plan_city_name);
                        }
                        // In the online path, the dealers are shown only for children that have a
                        // date range.
                        ShowVisitPlanDealers();
                    }
                }

            }


            @Override
            public void onCancelled(DatabaseError databaseError) {
                ContactVisitActivity.this.prgDialog.dismiss();

            }
        });
        // This runs right after the listener is registered, before any data arrives, because
        // Firebase delivers onDataChange asynchronously. The dialog is therefore closed almost at
        // once, not when the plan has loaded.
        prgDialog.dismiss();
    }

    public void GetFirebaseEventDeatilsOffline() {
        rowItems = new ArrayList<SearchItem>();
        // The table contents are used only as a gate. An empty result leaves rowItems empty and
        // the screen unchanged.
        ArrayList<?> contact_visit_plan_db_array = dbHandler.GET_CONTACT_VISIT_PLAN();
        System.out.println("dayplandate_from_db_size===" + contact_visit_plan_db_array.size());
        if (contact_visit_plan_db_array.size() > 0) {
            System.out.println("visit_plan_date====" + visit_plan_date);
            try {
                String query = "SELECT  * FROM contact_visit_plan_table WHERE contact_plan_date=?";
                // contact_plan_date is matched against visit_plan_date as given, so both must use
                // the same format.
                Cursor cursor = dbHandler.getWritableDatabase().rawQuery(query, new String[]{String.valueOf(visit_plan_date)});
                System.out.println("cursor===" + cursor.getCount());
                // Columns are read by position, so indexes 1 to 21 must follow the column order of
                // contact_visit_plan_table. Column 3 holds the date range and 20 holds the city.
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getString(1);
                        cursor.getString(2);
                        String visit_plan_daterange = cursor.getString(3);
                        visit_plan_recid = cursor.getString(4);
                        distributor_recid = cursor.getString(5);
                        retailer_recid = cursor.getString(6);
                        subretailer_recid = cursor.getString(7);
                        cursor.getString(8);
                        distributor_isadmin = cursor.getString(9);
                        retailer_isadmin = cursor.getString(10);
                        subretailer_isadmin = cursor.getString(11);
                        cursor.getString(12);
                        cursor.getString(13);
                        distributor_remarks = cursor.getString(14);
                        retailer_remarks = cursor.getString(15);
                        subretailer_remarks = cursor.getString(16);
                        farmer_recid = cursor.getString(17);
                        farmer_isadmin = cursor.getString(18);
                        farmer_remarks = cursor.getString(19);
                        plan_city_name = cursor.getString(20);
                        beat_recid = cursor.getString(21);
                        if (visit_plan_daterange != null) {
                            List<String> myList = Arrays.asList(visit_plan_daterange.split(","));
                            plan_start_date = myList.get(0);
                            plan_start_date = plan_start_date.replace(" ", "");
                            System.out.print("plan_start_dateoffline====" + plan_start_date);
                            String plan_end_date = myList.get(myList.size() - 1);
                            plan_end_date = plan_end_date.replace(" ", "");
                            if (plan_start_date.equals(plan_end_date)) {
                                String day_name = getDatedayname(plan_start_date);
                                plan_start_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_start_date);
                                System.out.println("plan_start_date_day==" + plan_start_date);
                                text_select_daterange.setText(plan_start_date + ", " + day_name);
                            } else {
                                plan_start_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_start_date);
                                plan_end_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_end_date);
                                text_select_daterange.setText(plan_start_date + " - " + plan_end_date);
                            }


                        }
                        // Unlike the online path, the city and dealers are updated for every row,
                        // even when the date range is null.
                        if (plan_city_name != null) {
                            text_city_name.setText(plan_city_name);
                        }
                        // This runs once per matching row, and each row overwrites the plan fields
                        // set before it.
                        ShowVisitPlanDealers();
                    } while (cursor.moveToNext());
                }


                cursor.close();
            } catch (Exception exa) {
                System.out.println("catchcatch==");
            }
        }
    }
}
