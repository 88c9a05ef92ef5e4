package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.location.LocationListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This activity shows the contact visit plan. It also drives the re-sync of distributor, retailer
 * and sub-retailer contacts when the admin flags a change.
 */
public class ContactVisitActivity extends Activity implements View.OnClickListener, LocationListener {

    DatabaseHandler db;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    RelativeLayout rel_bottom;
    private DatabaseReference mDatabase;

    /**
     * These are static, so they are shared by every instance of this activity and keep their
     * values across instances.
     */
    private static String khostname;
    private static String kusername;
    private static String kdistributor;
    private static String type;
    private static String employee_id;
    private static String firebase_database_url;
    RelativeLayout relativeLayout;
    RelativeLayout rel_monthly_view;
    RelativeLayout rel_view_dayplan_layout;
    LinearLayout linearLayout;
    TextView text_nearby_line;
    TextView text_area_line;
    TextView text_group_line;
    TextView text_star_line;
    TextView text_dayplan_line;
    TextView text_visit_plan_name;
    Typeface typeface, typeface_bold;
    private String visit_plan_name;
    private String contact_modified_distributor;
    private String contact_modified_retailer;
    private String contact_modified_sub_retailer;
    /**
     * Created at field initialisation with this activity as context. It is the handler used for
     * the plan queries and the login_details updates.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    String recordform = "";

    /**
     * The input must follow dd-MM-yyyy. The result is the full weekday name from "EEEE" in the
     * default locale.
     */
    public static String getDatedayname(String date) {
        String inputPattern = "dd-MM-yyyy";

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        Date dates = null;
        try {
            dates = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE");
        String outputDate = outputFormat.format(dates);
        System.out.println("dayName===" + outputDate);

        return outputDate;
    }

    /**
     * This is the same as getDatedayname, but "EEE" gives the abbreviated weekday name.
     */
    public static String getDatedaynameShort(String date) {
        String inputPattern = "dd-MM-yyyy";

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        Date dates = null;
        try {
            dates = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEE");
        String outputDate = outputFormat.format(dates);
        System.out.println("dayName===" + outputDate);

        return outputDate;
    }

    Dialog dialog;
    LinearLayout len_edt_search;
    ArrayList<String> month_arraylist;
    private String beat_recid;

    private String select_year;

    private String visit_plan_date;
    private String plan_name;

    /**
     * Reuses the vehicle-type dialog layout to list month_arraylist under a "Year" title. The
     * cancel button is relabelled OK and only closes the dialog.
     */
    public void SHowMonthView() {
        System.out.println("Vehicle_type_show==");
        dialog = new Dialog(ContactVisitActivity.this);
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
        list_contact.setAdapter((new CustomBaseAdapter_MonthView(ContactVisitActivity.this, month_arraylist)));

        btn_cancel.setText("OK");
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                dialog.cancel();

            }
        });


        dialog.show();
    }

    public void processfinishDayplan() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
        // One timestamp is taken before the loop, so every plan row from this import shares the
        // same create_date.
        String create_date = sdf.format(cal.getTime());


        System.out.println("processfinish");
        // The first bad entry stops the whole import
        try {
            for (int i = 0; i < journeyPlanData.length(); i++) {

                // Each array element is itself a JSON string and is parsed a second time into an
                // object.
                String strBookmarkaddr = journeyPlanData.getString(i);

                JSONObject jsonobj = new JSONObject(strBookmarkaddr);

                // The value is discarded, but getString throws when the key is absent, so every
                // entry must still carry beats_recid.
                jsonobj.getString("beats_recid");
                String beat_assigned_recid = jsonobj.getString("beat_assigned_recid");
                String beat_name = jsonobj.getString("beat_name");
                String form_recid = jsonobj.getString("form_recid");
                String form_name = jsonobj.getString("form_name");
                String journey_date = jsonobj.getString("journey_date");


                dbHandler.ADD_CREATE_DAYPLAN(new BeatPalanItem(beat_assigned_recid, beat_name, form_recid, form_name, journey_date, create_date));

            }
        } catch (Exception e) {
        }
    }

    JSONArray journeyPlanData;

    /**
     * Shows today's plan in the monthly view when one is stored with a non-empty name. Otherwise
     * it falls back to the current-location bottom sheet, both when the plan table is empty and
     * when no usable row matches today.
     */
    public void CheckTodayDayplan() {

        ObtainDateTime objObatinDateTime = new ObtainDateTime();
        visit_plan_date = objObatinDateTime.getAisadate();

        System.out.print("today_plan_date===" + visit_plan_date);


        ArrayList usersList = dbHandler.GET_CONTACT_VISIT_PLAN();
        System.out.println("dayplandate_from_db===" + usersList.size());
        cd = new ConnectionDetector(ContactVisitActivity.this);
        isInternetPresent = cd.isConnectingToInternet();

        if (usersList.size() > 0) {
            System.out.println("sqlite_database_exit==");

            System.out.println("visit_plan_date====" + visit_plan_date);


            // Select All Query
            try {
                String selectQuery = "SELECT  * FROM contact_visit_plan_table WHERE contact_plan_date=?";

                SQLiteDatabase db = dbHandler.getWritableDatabase();
                // A row matches only when contact_plan_date is the exact same string as the one
                // returned by getAisadate(), so both sides must use one date format.
                Cursor cursor = db.rawQuery(selectQuery, new String[]{visit_plan_date});
                System.out.println("today_plan_cursor===" + cursor.getCount());
                if (cursor.getCount() > 0) {

                    if (cursor.moveToFirst()) {
                        // Every matching row is processed. The last row's name, date and beat
                        // recid are the ones left in the fields, and the Firebase fetch runs once
                        // for each row with a non-empty name.
                        do {

                            // Column positions come from the table layout: 1 is the plan name, 2
                            // is the plan date and 21 is the beat recid. Changing the schema
                            // column order breaks these reads.
                            visit_plan_name = cursor.getString(1);
                            visit_plan_date = cursor.getString(2);
                            beat_recid = cursor.getString(21);

                            text_nearby_line.setVisibility(View.GONE);
                            text_area_line.setVisibility(View.GONE);
                            text_group_line.setVisibility(View.GONE);
                            text_star_line.setVisibility(View.GONE);
                            text_dayplan_line.setVisibility(View.VISIBLE);
                            rel_bottom.setVisibility(View.GONE);
                            len_edt_search.setVisibility(View.GONE);
                            rel_view_dayplan_layout.setVisibility(View.GONE);
                            linearLayout.setVisibility(View.GONE);
                            relativeLayout.setVisibility(View.GONE);
                            rel_monthly_view.setVisibility(View.VISIBLE);


                            plan_name = visit_plan_name;


                            if ((visit_plan_name == null) || (visit_plan_name.length() == 0)) {

                                System.out.println("elseeeplan==");

                            } else {


                                text_visit_plan_name.setText("" + plan_name);
                                System.out.println("dateStringFrom==" + visit_plan_date);
                                // Connectivity is checked again for each row, so the choice
                                // between the online and offline fetch reflects the state at that
                                // moment.
                                isInternetPresent = cd.isConnectingToInternet();

                                /***
                                 * Get Journey Plan From firebase start here
                                 */
                                if (isInternetPresent) {
                                    GetFirebaseEventDeatils();
                                } else {

                                    GetFirebaseEventDeatilsOffline();
                                }


                            }
                        } while (cursor.moveToNext());
                    }
                }
                cursor.close();
            } catch (Exception e) {
                System.out.println("catchcatch==");
            }

            // visit_plan_name is not cleared at the start of this method, so a name left over from
            // an earlier call also suppresses the bottom sheet. An exception inside the try lands
            // here with whatever name was read so far.
            if ((visit_plan_name == null) || (visit_plan_name.length() == 0)) {

                CurrentLoactionBottomSheetDialog();

            }
        } else {
            System.out.println("sqlite_database_not_exit==");

            CurrentLoactionBottomSheetDialog();
        }


    }

    /**
     * Builds the two-button alert that tells the user the admin changed one or more contact lists.
     * It offers to clear the change flags and fetch those lists again.
     */
    public void DailogUpdateDealer() {

        final Dialog dialog = new Dialog(ContactVisitActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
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
        text_yes_btn.setText("Skip");
        text_no_btn.setText("Sync Now");
        text_status.setText("renvoNor");


        /***
         * All type of dealer contact has been updated dailog start here
         */
        if ((contact_modified_distributor != null) && (contact_modified_distributor.length() != 0)) {

            /***
             * Change the format of date time here
             */

            String check_modify = contact_modified_distributor;

            // The stored timestamp must hold a date and a time separated by one space, with the
            // date as yyyy-MM-dd and the time as HH:mm:ss. Without a space, separated[1] does not
            // exist and the index throws.
            String[] separated = check_modify.split(" ");

            String date_with_format = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", separated[0]);
            String time_with_format = GetTimeWithAMPMFromTime(separated[1]);
            String date_with_time = date_with_format + " " + time_with_format;


            text_status_msg.setText("Dear " + kusername + ", Your contact list has been updated by the admin on " + date_with_time + ". Please sync " + kdistributor + " to update the list.");
        }

        // The three blocks each set the same message, so when several types are flagged the last
        // one wins: sub-retailer over retailer over distributor. The text names kdistributor
        // whichever type is flagged.
        if ((contact_modified_retailer != null) && (contact_modified_retailer.length() != 0)) {
            /***
             * Change the format of date time here
             */

            String check_modify = contact_modified_retailer;

            String[] separated = check_modify.split(" ");

            String date_with_format = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", separated[0]);
            String time_with_format = GetTimeWithAMPMFromTime(separated[1]);
            String date_with_time = date_with_format + " " + time_with_format;


            text_status_msg.setText("Dear " + kusername + ", Your contact list has been updated by the admin on " + date_with_time + ". Please sync " + kdistributor + " to update the list.");
        }


        if ((contact_modified_sub_retailer != null) && (contact_modified_sub_retailer.length() != 0)) {

            /***
             * Change the format of date time here
             */

            String check_modify = contact_modified_sub_retailer;

            String[] separated = check_modify.split(" ");

            String date_with_format = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", separated[0]);
            String time_with_format = GetTimeWithAMPMFromTime(separated[1]);
            String date_with_time = date_with_format + " " + time_with_format;


            text_status_msg.setText("Dear " + kusername + ", Your contact list has been updated by the admin on " + date_with_time + ". Please sync " + kdistributor + " to update the list.");
        }


        // The button labelled "Sync Now" is text_no_btn, so this listener runs the sync. Each
        // flagged type is handled in turn: its local flag is cleared, then its Firebase node, then
        // its local contacts are deleted and downloaded again. Failures in the first two steps are
        // swallowed so that the re-download still runs.
        text_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                /**
                 * Sync distributor list code start here
                 */

                if ((contact_modified_distributor != null) && (contact_modified_distributor.length() != 0)) {
                    // Inside this try, db is a local SQLiteDatabase that shadows the
                    // DatabaseHandler field; the assignment to db after the Firebase step targets
                    // the field, not this local. The same holds in the retailer and sub-retailer
                    // blocks.
                    try {
                        String selectQuery = "SELECT  * FROM login_details WHERE kemployee_id=?";

                        SQLiteDatabase db = dbHandler.getWritableDatabase();
                        Cursor cursor = db.rawQuery(selectQuery, new String[]{employee_id});
                        System.out.println("SQLiteDatabase");
                        System.out.println("cursor" + cursor.getCount());
                        // The flag is reset to an empty string only when a login row exists for
                        // employee_id. The connection is closed only on that path.
                        if (cursor.getCount() > 0) {
                            ContentValues cv = new ContentValues();
                            cv.put("key_contact_modified_distributor", "");
                            db.update("login_details", cv, "kemployee_id=?", new String[]{employee_id});
                            db.close(); // Closing database connection

                        }
                        cursor.close();
                    } catch (Exception e) {
                        System.out.println("catchcatch==");
                    }

                    try {
                        String sub_domain_name = khostname;
                        String[] separated_for_getany_domain = null;
                        // The Firebase path uses only the first dot-separated label of khostname.
                        // For example, "abc.example.com" gives "renvonorConfig/abc".
                        // setValue(null) removes the flag node at that path.
                        separated_for_getany_domain = sub_domain_name.split("\\.");
                        String newUrl_domain_name = separated_for_getany_domain[0];
                        String domainpath = "renvonorConfig/" + newUrl_domain_name;

                        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(domainpath);

                        mDatabase.child(employee_id).child("contact_modified_distributor").setValue(null);


                    } catch (Exception e) {
                    }


                    // type and recordform are instance fields set before the tasks are started.
                    // When more than one type is flagged in one click, a later block overwrites
                    // them.
                    type = "DISTRIBUTOR";
                    recordform = "0";
                    db = new DatabaseHandler(ContactVisitActivity.this);
                    db.deleteAllContact();
                    new CallWebservice().execute();
                    new CallWebserviceResetContact().execute();
                }

                /***
                 * Sync retailer code start here
                 */
                if ((contact_modified_retailer != null) && (contact_modified_retailer.length() != 0)) {

                    try {
                        String selectQuery = "SELECT  * FROM login_details WHERE kemployee_id=?";

                        SQLiteDatabase db = dbHandler.getWritableDatabase();
                        Cursor cursor = db.rawQuery(selectQuery, new String[]{employee_id});
                        System.out.println("SQLiteDatabase");
                        System.out.println("cursor" + cursor.getCount());
                        if (cursor.getCount() > 0) {
                            ContentValues cv = new ContentValues();
                            cv.put("key_contact_modified_retailer", "");
                            db.update("login_details", cv, "kemployee_id=?", new String[]{employee_id});
                            db.close(); // Closing database connection

                        }
                        cursor.close();
                    } catch (Exception e) {
                        System.out.println("catchcatch==");
                    }


                    try {
                        String sub_domain_name = khostname;
                        String[] separated_for_getany_domain = null;
                        separated_for_getany_domain = sub_domain_name.split("\\.");
                        String newUrl_domain_name = separated_for_getany_domain[0];
                        String domainpath = "renvonorConfig/" + newUrl_domain_name;

                        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(domainpath);

                        mDatabase.child(employee_id).child("contact_modified_retailer").setValue(null);


                    } catch (Exception e) {
                    }

                    recordform = "0";
                    type = "RETAILER";
                    db = new DatabaseHandler(ContactVisitActivity.this);
                    db.deleteAllRetailer();
                    new CallWebservice().execute();
                    new CallWebserviceResetContact().execute();
                }

                /**
                 * Sync Sub retailer code start here
                 */

                if ((contact_modified_sub_retailer != null) && (contact_modified_sub_retailer.length() != 0)) {

                    try {
                        String selectQuery = "SELECT  * FROM login_details WHERE kemployee_id=?";

                        SQLiteDatabase db = dbHandler.getWritableDatabase();
                        Cursor cursor = db.rawQuery(selectQuery, new String[]{employee_id});
                        System.out.println("SQLiteDatabase");
                        System.out.println("cursor" + cursor.getCount());
                        if (cursor.getCount() > 0) {
                            ContentValues cv = new ContentValues();
                            cv.put("key_contact_modified_sub_retailer", "");
                            db.update("login_details", cv, "kemployee_id=?", new String[]{employee_id});
                            db.close(); // Closing database connection

                        }
                        cursor.close();
                    } catch (Exception e) {
                        System.out.println("catchcatch==");
                    }


                    try {
                        String sub_domain_name = khostname;
                        String[] separated_for_getany_domain = null;
                        separated_for_getany_domain = sub_domain_name.split("\\.");
                        String newUrl_domain_name = separated_for_getany_domain[0];
                        String domainpath = "renvonorConfig/" + newUrl_domain_name;

                        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(domainpath);

                        mDatabase.child(employee_id).child("contact_modified_sub_retailer").setValue(null);


                    } catch (Exception e) {
                    }


                    recordform = "0";
                    type = "SUB-RETAILER";
                    db = new DatabaseHandler(ContactVisitActivity.this);
                    db.deleteAllSUBRetailer();
                    new CallWebservice().execute();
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

    /**
     * Prompts the user to re-download one contact type after pending offline changes. Only the
     * chosen type's local rows are deleted before the fetch.
     */
    public void DailogOfflineDealerSync(final String dealertype) {
        final Dialog dialog = new Dialog(ContactVisitActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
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
        image.setBackgroundResource(R.drawable.information_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_yes_btn.setText("Later");
        text_no_btn.setText("Sync Now");
        text_status.setText("renvoNor");
        text_status_msg.setText("Dear " + kusername + ", There are contact details pending to be sync with the server. It is important that you do it now.");
        // text_no_btn carries the "Sync Now" label, and text_yes_btn carries "Later".
        text_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Any dealertype other than DISTRIBUTOR or RETAILER is synced as SUB-RETAILER.
                // dealertype must be non-null because equals is called on it. Unlike the
                // admin-update dialog, this path neither clears flags nor starts the reset-contact
                // task.
                if (dealertype.equals("DISTRIBUTOR")) {
                    type = "DISTRIBUTOR";
                    recordform = "0";
                    db = new DatabaseHandler(ContactVisitActivity.this);
                    db.deleteAllContact();
                    new CallWebservice().execute();
                } else if (dealertype.equals("RETAILER")) {
                    recordform = "0";
                    type = "RETAILER";
                    db = new DatabaseHandler(ContactVisitActivity.this);
                    db.deleteAllRetailer();
                    new CallWebservice().execute();
                } else {
                    recordform = "0";
                    type = "SUB-RETAILER";
                    db = new DatabaseHandler(ContactVisitActivity.this);
                    db.deleteAllSUBRetailer();
                    new CallWebservice().execute();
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


    /**
     * Converts a 24-hour time to 12-hour form. For example, "14:05:00" becomes "02:05 PM", with
     * the AM/PM marker taken from the default locale. An unparseable input returns an empty
     * string.
     */
    public String GetTimeWithAMPMFromTime(String old_time) {
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm:ss");
        Date date;
        String time_with_am_pm = "";
        try {
            date = fmt.parse(old_time);
            SimpleDateFormat fmtOut = new SimpleDateFormat("hh:mm a");
            time_with_am_pm = fmtOut.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time_with_am_pm;
    }

}
