package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.location.LocationListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Screen listing the contacts of one area and a month view of visit plans. Plan dates come from
 * the local database first, and from Firebase only when there are none locally.
 */
public class ContactVisitActivity extends Activity  implements View.OnClickListener, LocationListener {
    Spinner spn_month, spn_year;
    Button btn_month;

    // Progress Dialog
    ProgressDialog prgDialog;
    Dealerdeatiles item;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private String month_value;
    TextView text_previous_btn, text_month_year, text_next_btn;
    ArrayList<String> Alphabetical;
    List<SearchItem> rowItems;
    ListView listView;
    EditText inputSearch;
    CustomBaseAdapter adapter;
    Typeface typeface;
    Button btn_syn_bottom;
    private String sub_area_recid, dealer_area_recid;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    private String select_month, select_year, select_journey;
    private String visit_plan_name;
    HashMap<String, String> hashmap_date_plan_name;
    private DatabaseReference mDatabase;
    /**
     * These are static, so every instance of this activity shares them. type is stamped onto every
     * SearchItem built here.
     */
    private static String type,firebase_database_url,employee_id;
    private static String khostname;


    /**
     * Collects contacts from three tables in a fixed order (dealer_table, reatiler_table,
     * sub_reatiler_table) into one rowItems list. Each table has its own try/catch, so a failure
     * in one table still lets the next tables load.
     */
    public void SearchAreaDealer() {

        try {

            // A new list is made on every call, so the contacts are rebuilt from scratch rather
            // than added to an earlier result.
            rowItems = new ArrayList<SearchItem>();


            System.out.println("dealer_sync_area_recid===" + dealer_area_recid + "sub_area_recid===" + sub_area_recid);
            String selectQuery = "";
            String selectArg = "";
            // A sub-area id, when present, narrows the query and takes precedence over the area
            // id. The other two tables use the same rule.
            if (sub_area_recid == null || sub_area_recid.length() == 0) {

                selectQuery = "SELECT  * FROM dealer_table WHERE key_dealer_area_recid=?";
                // If dealer_area_recid is null, String.valueOf gives the text "null", so the query
                // matches rows whose area id is literally "null" instead of failing.
                selectArg = String.valueOf(dealer_area_recid);
            } else {
                selectQuery = "SELECT  * FROM dealer_table WHERE dealer_subarea_recid=?";
                selectArg = sub_area_recid;

            }


            System.out.println("dealer_area_selectQuery" + selectQuery);
            SQLiteDatabase db = dbHandler.getWritableDatabase();
            Cursor dcursor = db.rawQuery(selectQuery, new String[]{selectArg});
            System.out.println("dealerrcursor===" + dcursor.getCount());
            // With zero rows, nothing from this table is shown, and the list and index are left to
            // the final refresh at the end of the method.
            if (dcursor.getCount() > 0) {

                if (dcursor.moveToFirst()) {
                    do {

                        // Column 0 must hold an integer. A non-numeric id throws here, the catch
                        // ends this table's loop, and only rows added before it stay in the list.
                        int dealer_id = Integer.parseInt(dcursor.getString(0));
                        String dealer_name = dcursor.getString(1);

                        System.out.println("uuuuudealertname" + dealer_name);


                        String dealer_channel = dcursor.getString(2);
                        String dealer_contact_person = dcursor.getString(3);
                        String dealer_phoneno = dcursor.getString(4);
                        String dealer_contact_person_email = dcursor.getString(5);
                        String dealer_address1 = dcursor.getString(6);
                        String dealer_address2 = dcursor.getString(7);
                        String dealer_address3 = dcursor.getString(8);
                        String dealer_address4 = dcursor.getString(9);
                        String dealer_address5 = dcursor.getString(10);
                        String dealer_kden = dcursor.getString(11);
                        String dealer_kdov = dcursor.getString(12);
                        String pan_no = dcursor.getString(13);
                        String taxtable_recid = dcursor.getString(14);
                        String dealer_category_type = dcursor.getString(15);
                        String dealer_category_type_id = dcursor.getString(16);
                        String dealer_priortity = dcursor.getString(17);
                        String dealer_territory = dcursor.getString(18);
                        String dealer_credit_terms = dcursor.getString(19);
                        String dealer_nic_name = dcursor.getString(20);
                        String dealer_tin_no = dcursor.getString(21);
                        String longitude_value = dcursor.getString(22);
                        String latitude_value = dcursor.getString(23);
                        String area_recid = dcursor.getString(24);
                        // Columns 25 to 28 are not read. Column 29 becomes the row's secondary
                        // label, which may get the sub-area appended below.
                        String creationdate = dcursor.getString(29);
                        String sync_rid = dcursor.getString(30);
                        String km_edit = dcursor.getString(31);
                        String travel_mode = dcursor.getString(32);
                        String punch_in = dcursor.getString(33);
                        String dealer_cust_recid = dcursor.getString(34);
                        String dealer_cust_code = dcursor.getString(35);
                        String dealer_type = dcursor.getString(36);
                        String sub_area = dcursor.getString(37);

                        // Append the sub-area unless it is missing or "NA"
                        if (sub_area != null && sub_area.length() != 0) {
                            if (!sub_area.equals("NA")) {
                                // For example, a label "Market Road" with sub-area "East" becomes
                                // "Market Road - East".
                                creationdate = creationdate + " - " + sub_area;

                            }
                        }
                        System.out.println("area_sub_area===" + creationdate);

                        System.out.println("dealer_category_type=====" + dealer_category_type + "dealer_nic_name" + dealer_nic_name);
                        // The argument order must match the SearchItem constructor exactly, since
                        // every argument is a String and a swapped pair would still compile.
                        SearchItem item = new SearchItem(dealer_name, dealer_channel, dealer_contact_person, dealer_phoneno, dealer_contact_person_email, dealer_address1, dealer_address2, dealer_address3, dealer_address4, dealer_address5, dealer_kden, dealer_kdov, pan_no, taxtable_recid, dealer_category_type, dealer_category_type, dealer_nic_name, dealer_tin_no, area_recid, type, longitude_value, latitude_value, dealer_credit_terms, creationdate, sync_rid, km_edit, travel_mode, punch_in, dealer_cust_recid, dealer_cust_code);
                        rowItems.add(item);
                    } while (dcursor.moveToNext());
                }
                dcursor.close();

                btn_syn_bottom.setText("");
                inputSearch.setHint("Search Contacts ");
                // This adapter shows dealers only. It is replaced at the end of the method once
                // retailers and sub-retailers are added.
                adapter = new CustomBaseAdapter(this, rowItems);
                listView.setAdapter(adapter);
                getIndexList(Alphabetical);
                displayIndex();

            } else {
                System.out.print("elsee");
            }
        } catch (Exception e) {
            System.out.print("dealer_Exception");
        }
        try {

            System.out.println("retailer_dealer_area_recid===" + dealer_area_recid);
            String selectQuery = "";
            String selectArg = "";
            if (sub_area_recid == null || sub_area_recid.length() == 0) {

                selectQuery = "SELECT  * FROM reatiler_table WHERE key_dealer_retailer_area_recid=?";
                selectArg = String.valueOf(dealer_area_recid);
            } else {
                selectQuery = "SELECT  * FROM reatiler_table WHERE key_dealer_retailer_subarea_recid=?";
                selectArg = sub_area_recid;

            }

            SQLiteDatabase db = dbHandler.getWritableDatabase();
            Cursor dcursor = db.rawQuery(selectQuery, new String[]{selectArg});
            System.out.println("dealerrcursor===" + dcursor.getCount());
            if (dcursor.getCount() > 0) {

                if (dcursor.moveToFirst()) {
                    do {

                        int dealer_id = Integer.parseInt(dcursor.getString(0));
                        String dealer_name = dcursor.getString(1);

                        System.out.println("uuuuudealertname" + dealer_name);


                        String dealer_channel = dcursor.getString(2);
                        String dealer_contact_person = dcursor.getString(3);
                        String dealer_phoneno = dcursor.getString(4);
                        String dealer_contact_person_email = dcursor.getString(5);
                        String dealer_address1 = dcursor.getString(6);
                        String dealer_address2 = dcursor.getString(7);
                        String dealer_address3 = dcursor.getString(8);
                        String dealer_address4 = dcursor.getString(9);
                        String dealer_address5 = dcursor.getString(10);
                        String dealer_kden = dcursor.getString(11);
                        String dealer_kdov = dcursor.getString(12);
                        String pan_no = dcursor.getString(13);
                        String taxtable_recid = dcursor.getString(14);
                        String dealer_category_type = dcursor.getString(15);
                        String dealer_category_type_id = dcursor.getString(16);
                        String dealer_priortity = dcursor.getString(17);
                        String dealer_territory = dcursor.getString(18);
                        String dealer_credit_terms = dcursor.getString(19);
                        String dealer_nic_name = dcursor.getString(20);

                        String dealer_tin_no = dcursor.getString(21);
                        String longitude_value = dcursor.getString(22);
                        String latitude_value = dcursor.getString(23);
                        String area_recid = dcursor.getString(24);
                        String creationdate = dcursor.getString(29);
                        String sync_rid = dcursor.getString(30);
                        String km_edit = dcursor.getString(31);
                        String travel_mode = dcursor.getString(32);
                        String punch_in = dcursor.getString(33);
                        String dealer_cust_recid = dcursor.getString(34);
                        String dealer_cust_code = dcursor.getString(35);
                        String dealer_type = dcursor.getString(36);
                        String sub_area = dcursor.getString(37);


                        // This is the same sub-area suffix rule as for dealer rows. Empty or "NA"
                        // sub-areas leave the label unchanged.
                        if (sub_area != null && sub_area.length() != 0) {
                            if (!sub_area.equals("NA")) {
                                creationdate = creationdate + " - " + sub_area;

                            }
                        }
                        System.out.println("area_sub_area===" + creationdate);
                        System.out.println("dealer_category_type=====" + dealer_category_type + "dealer_nic_name" + dealer_nic_name);
                        SearchItem item = new SearchItem(dealer_name, dealer_channel, dealer_contact_person, dealer_phoneno, dealer_contact_person_email, dealer_address1, dealer_address2, dealer_address3, dealer_address4, dealer_address5, dealer_kden, dealer_kdov, pan_no, taxtable_recid, dealer_category_type, dealer_category_type, dealer_nic_name, dealer_tin_no, area_recid, type, longitude_value, latitude_value, dealer_credit_terms, creationdate, sync_rid, km_edit, travel_mode, punch_in, dealer_cust_recid, dealer_cust_code);
                        rowItems.add(item);
                    } while (dcursor.moveToNext());
                }
                dcursor.close();
                // The button is cleared here, and the real total is written after all three tables
                // are read.
                btn_syn_bottom.setText("");
                inputSearch.setHint("Search in Contacts ");

            } else {
                System.out.print("elsee");
            }
        } catch (Exception e) {
            System.out.print("dealer_Exception");
        }
        try {

            System.out.println("sub_retailer_area_recid===" + dealer_area_recid);

            String selectQuery = "";
            String selectArg = "";
            if (sub_area_recid == null || sub_area_recid.length() == 0) {

                selectQuery = "SELECT  * FROM sub_reatiler_table WHERE key_dealer_sub_retailer_area_recid=?";
                selectArg = String.valueOf(dealer_area_recid);
            } else {
                selectQuery = "SELECT  * FROM sub_reatiler_table WHERE key_dealer_sub_retailer_subarea_recid=?";
                selectArg = sub_area_recid;

            }

            SQLiteDatabase db = dbHandler.getWritableDatabase();
            Cursor dcursor = db.rawQuery(selectQuery, new String[]{selectArg});
            System.out.println("dealerrcursor===" + dcursor.getCount());
            if (dcursor.getCount() > 0) {

                if (dcursor.moveToFirst()) {
                    do {

                        int dealer_id = Integer.parseInt(dcursor.getString(0));
                        String dealer_name = dcursor.getString(1);

                        System.out.println("uuuuudealertname" + dealer_name);


                        String dealer_channel = dcursor.getString(2);
                        String dealer_contact_person = dcursor.getString(3);
                        String dealer_phoneno = dcursor.getString(4);
                        String dealer_contact_person_email = dcursor.getString(5);
                        String dealer_address1 = dcursor.getString(6);
                        String dealer_address2 = dcursor.getString(7);
                        String dealer_address3 = dcursor.getString(8);
                        String dealer_address4 = dcursor.getString(9);
                        String dealer_address5 = dcursor.getString(10);
                        String dealer_kden = dcursor.getString(11);
                        String dealer_kdov = dcursor.getString(12);
                        String pan_no = dcursor.getString(13);
                        String taxtable_recid = dcursor.getString(14);
                        String dealer_category_type = dcursor.getString(15);
                        String dealer_category_type_id = dcursor.getString(16);
                        String dealer_priortity = dcursor.getString(17);
                        String dealer_territory = dcursor.getString(18);
                        String dealer_credit_terms = dcursor.getString(19);
                        String dealer_nic_name = dcursor.getString(20);

                        String dealer_tin_no = dcursor.getString(21);
                        String longitude_value = dcursor.getString(22);
                        String latitude_value = dcursor.getString(23);
                        String area_recid = dcursor.getString(24);
                        String creationdate = dcursor.getString(29);
                        String sync_rid = dcursor.getString(30);
                        String km_edit = dcursor.getString(31);
                        String travel_mode = dcursor.getString(32);
                        String punch_in = dcursor.getString(33);
                        String dealer_cust_recid = dcursor.getString(34);
                        String dealer_cust_code = dcursor.getString(35);
                        String dealer_type = dcursor.getString(36);
                        String sub_area = dcursor.getString(37);


                        if (sub_area != null && sub_area.length() != 0) {
                            if (!sub_area.equals("NA")) {
                                creationdate = creationdate + " - " + sub_area;

                            }
                        }

                        System.out.println("dealer_category_type=====" + dealer_category_type + "dealer_nic_name" + dealer_nic_name);
                        SearchItem item = new SearchItem(dealer_name, dealer_channel, dealer_contact_person, dealer_phoneno, dealer_contact_person_email, dealer_address1, dealer_address2, dealer_address3, dealer_address4, dealer_address5, dealer_kden, dealer_kdov, pan_no, taxtable_recid, dealer_category_type, dealer_category_type, dealer_nic_name, dealer_tin_no, area_recid, type, longitude_value, latitude_value, dealer_credit_terms, creationdate, sync_rid, km_edit, travel_mode, punch_in, dealer_cust_recid, dealer_cust_code);
                        rowItems.add(item);
                    } while (dcursor.moveToNext());
                }
                dcursor.close();
                btn_syn_bottom.setText("");
                inputSearch.setHint("Search in Contacts ");

            } else {
                System.out.print("elsee");
            }
        } catch (Exception e) {
            System.out.print("dealer_Exception");
        }

        // This runs even if every query failed or returned nothing, so the list is always rebound
        // and the total can read "Total Contacts 0".
        adapter = new CustomBaseAdapter(this, rowItems);
        listView.setAdapter(adapter);
        btn_syn_bottom.setText("Total Contacts " + rowItems.size());
        getIndexList(Alphabetical);
        displayIndex();

    }


    /**
     * Loads the stored day plans into hashmap_date_plan_name and sets up the month header for the
     * current month. With no local plans, it hands over to GetFirebase_data_show.
     */
    public void GetPlanDateFromDB() {
        ArrayList<ContactVisitPlanItem> dateItem = dbHandler.GET_DAY_PLAN_DATE();
        System.out.println("dayplandate_from_db==" + dateItem.size());
        hashmap_date_plan_name = new HashMap<String, String>();
        if (dateItem.size() > 0) {

            for (int i = 0; i < dateItem.size(); i++) {

                String day_plan_date = dateItem.get(i).getDay_plan_date();
                System.out.println("day_plan_date====" + day_plan_date);

                String day_plan_name = dateItem.get(i).getDay_plan_name();
                System.out.println("day_plan_name====" + day_plan_name);

                Date date = new Date();
                String strDate = "";
                try {
                    // Strict parsing rejects impossible dates such as "31-02-2024". For a valid
                    // value, "05-03-2024" becomes "2024-03-05". The converted text is only logged.
                    DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    dateFormat.setLenient(false);
                    date = dateFormat.parse(day_plan_date);
                    strDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                    date = dateFormat1.parse(strDate);

                    System.out.println(strDate);

                } catch (Exception pe) {

                    System.out.println("Date error");
                }

                System.out.println("dateStringFrom==" + strDate);
                // The map key is the raw date string as stored, not the converted one. The entry
                // is added even when parsing failed.
                hashmap_date_plan_name.put(day_plan_date, day_plan_name);

            }

            System.out.println("month_view111111111==");
            Calendar today = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so adding 1 makes month_value run from 1 (January) to
            // 12 (December).
            month_value = String.valueOf(today.get(Calendar.MONTH) + 1);
            select_year = String.valueOf(today.get(Calendar.YEAR));
            // Month names always use English, whatever the device locale is.
            String month_name = today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            text_month_year.setText(month_name + " " + select_year);


            Calendar  Str_month = Calendar.getInstance();
            // month_value minus 2 is the zero-based index of the previous month. In January this
            // sets -1, and the lenient Calendar rolls it to December of the year before
            // select_year.
            Str_month.set(Calendar.MONTH, Integer.parseInt(month_value) - 2);

            // Both fields are set before any get, so the rollover is worked out from the final
            // month and year together. In January 2024 this shows "December 2023".
            Str_month.set(Calendar.YEAR, Integer.parseInt(select_year));
            String month_nam = Str_month.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            int year = Str_month.get(Calendar.YEAR);

            text_previous_btn.setText(month_nam + " " + year);
            Calendar  next_month = Calendar.getInstance();
            // The 1-based month_value doubles as the zero-based index of the next month. In
            // December, 12 rolls over to January of the following year.
            next_month.set(Calendar.MONTH, Integer.parseInt(month_value));

            next_month.set(Calendar.YEAR, Integer.parseInt(select_year));
            String next_month_nam = next_month.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            int next_year = next_month.get(Calendar.YEAR);
            text_next_btn.setText(next_month_nam + " " + next_year);

            GetdaysFromMonth(month_value, select_year);

        } else {

            GetFirebase_data_show();
        }

    }

    /**
     * Reads the plan dates for this host and employee from Firebase into hashmap_date_plan_name,
     * then draws the month.
     */
    public void GetFirebase_data_show() {
        hashmap_date_plan_name = new HashMap<String, String>();
        prgDialog.show();
        // Only the part of khostname before the first dot is used. For example, "alpha.beta" gives
        // "alpha". The dot is escaped because split takes a regular expression.
        final String STORAGE_PATH = "VisitPlan/display_dates/" + khostname.split("\\.")[0] + "/" + employee_id;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);

        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);

        // addValueEventListener fires once with the current data and again on every later change.
        // Each time it re-fills the same map and redraws the month.
        mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                System.out.println("dataSnapshot====" + dataSnapshot);
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    System.out.println("postSnapshot====" + postSnapshot);
                    String key_value = postSnapshot.getKey();

                    // This is stored in a field, so after the loop it holds the value from the
                    // last child read.
                    visit_plan_name = postSnapshot.child("visit_plan_name").getValue(String.class);
                    System.out.println("key_value====" + key_value);
                    System.out.println("value====" + visit_plan_name);
                    // Children without a visit_plan_name are left out of the map entirely.
                    if (visit_plan_name != null) {

                        Date date = new Date();
                        String strDate = "";
                        try {
                            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            dateFormat.setLenient(false);
                            // Keys are expected as dd-MM-yyyy dates. A key in any other shape only
                            // logs "Date error" and is still stored.
                            date = dateFormat.parse(key_value);
                            strDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                            DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                            date = dateFormat1.parse(strDate);

                            System.out.println(strDate);

                        } catch (Exception pe) {

                            System.out.println("Date error");
                        }

                        hashmap_date_plan_name.put(key_value, visit_plan_name);
                    }

                }
                // A month already chosen is kept across later callbacks. The header is only set to
                // today's month when none has been chosen yet.
                if (month_value == null || month_value.length() == 0) {
                    Calendar today = Calendar.getInstance();
                    month_value = String.valueOf(today.get(Calendar.MONTH) + 1);
                    select_year = String.valueOf(today.get(Calendar.YEAR));
                    String month_name = today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                    text_month_year.setText(month_name + " " + select_year);


                    Calendar  Str_month = Calendar.getInstance();
                    Str_month.set(Calendar.MONTH, Integer.parseInt(month_value) - 2);

                    Str_month.set(Calendar.YEAR, Integer.parseInt(select_year));
                    String month_nam = Str_month.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                    int year = Str_month.get(Calendar.YEAR);

                    text_previous_btn.setText(month_nam + " " + year);
                    Calendar  next_month = Calendar.getInstance();
                    next_month.set(Calendar.MONTH, Integer.parseInt(month_value));

                    next_month.set(Calendar.YEAR, Integer.parseInt(select_year));
                    String next_month_nam = next_month.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                    int next_year = next_month.get(Calendar.YEAR);
                    text_next_btn.setText(next_month_nam + " " + next_year);
                }

                GetdaysFromMonth(month_value, select_year);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                // On a cancelled read, the map stays empty and no month is drawn.
                prgDialog.dismiss();


            }
        });
        // The listener runs asynchronously, so this dismisses the dialog as soon as the listener
        // is registered, before any data arrives.
        prgDialog.dismiss();
    }

    /**
     * Month and year picker. The month spinner is hidden and replaced by a button that opens a
     * separate month view.
     */
    public void MonthYearShow() {
        final Dialog dialog_monthyear = new Dialog(this);
        dialog_monthyear.setContentView(R.layout.month_year_dailogbox_layout);
        // Colour 0 is fully transparent, so only the layout's own background is visible.
        dialog_monthyear.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        int dividerId = dialog_monthyear.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        dialog_monthyear.findViewById(dividerId);


        spn_month = (Spinner) dialog_monthyear.findViewById(R.id.spinnermonth);
        spn_month.setVisibility(View.GONE);
        btn_month = (Button) dialog_monthyear.findViewById(R.id.btn_month);
        btn_month.setVisibility(View.VISIBLE);

        spn_year = (Spinner) dialog_monthyear.findViewById(R.id.spinneryear);
        Button skipbtn = (Button) dialog_monthyear.findViewById(R.id.btn_skip);
        final Button donebtn = (Button) dialog_monthyear.findViewById(R.id.btn_done);

        btn_month.setTypeface(typeface);


        Calendar today = Calendar.getInstance();
        // Opening the dialog resets month_value and select_year to today, discarding any month
        // picked earlier.
        month_value = String.valueOf(today.get(Calendar.MONTH) + 1);
        select_year = String.valueOf(today.get(Calendar.YEAR));
        String month_name = today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        btn_month.setText(month_name);
        btn_month.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SHowMonthView();

            }
        });
        skipbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_monthyear.cancel();

            }
        });

        donebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the sync journey, Done downloads the day plan instead of redrawing the month.
                // It needs a connection, and the dialog stays open when there is none.
                if (select_journey != null && select_journey.length() != 0 && select_journey.equals("sync")) {

                            isInternetPresent = cd.isConnectingToInternet();
                            if (isInternetPresent) {
                                new ViewDayPlan().execute();
                                dialog_monthyear.cancel();
                            } else {
                                Toast.makeText(ContactVisitActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
                            }


                } else {
                    // Without a selected month, Done does nothing and the dialog stays open.
                    if (select_month != null && select_year != null) {
                        text_month_year.setText(select_month + " " + select_year);
                        System.out.println("select_year===" + select_year + "===" + month_value);
                        // month_value is passed as the 1-based month number, the same form used
                        // everywhere else in this class.
                        GetdaysFromMonth(month_value, select_year);
                        dialog_monthyear.cancel();
                    }

                }

            }
        });
        initCustomSpinner();
        dialog_monthyear.show();

    }

}
