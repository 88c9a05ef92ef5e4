/*
 * Builds day plans that assign a route to each chosen date and publishes them to Firebase, the
 * local SQLite store and a server endpoint. Dates come either from the range calendar or from a
 * single visit_plan_date intent extra; each becomes a row in CustomBaseAdapter, where the user
 * picks a route through the dialog backed by CustomBaseAdapter_Beat and can preview its contacts
 * through CustomBaseAdapter_beatContact. Three activity-level maps, keyed by the dd-MM-yyyy date
 * string, hold the picked route name, its assigned record id and a "done" mark, and the adapters
 * and handlers read and write them. Pressing update runs LoadFirebaseCheckVisitPlanData, whose
 * Firebase callback calls GetOfflineBeatContactForFirebase, which calls AddVisitPlanFireBase,
 * which starts CallWebservice; each step reads fields set by the one before, so that order must
 * hold.
 */
package com.renvonor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.timessquare.CalendarPickerView;

import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single screen that switches between the calendar panel and the date-list panel by toggling
 * their visibility; plan state lives in activity fields because the adapters, dialogs and async
 * tasks below all share it.
 */
public class DayPlanCreateWithBeatActivity extends AppCompatActivity {


    /**
     * Created with the activity as context when the instance is constructed, so it is ready before
     * onCreate runs; every local read and write below goes through it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Month names for the Firebase path, indexed by month number minus one: a middle date field of
     * 08 parses to 8 and selects index 7, "August".
     */
    String[] str_month = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    /**
     * Account values are first taken from the session, then replaced by the first row of the local
     * login table when that row exists.
     */
    private String kclientid, khostname , kuserid;
    private String firebase_database_url, firebase_storage_url;
    SessionManager session;
    Typeface typeface, typeface_bold;
    /**
     * visit_plan_name and visit_plan_date are set from the row whose update button was pressed and
     * are read by the check task and by AddVisitPlanFireBase; the plan_extra values go into the
     * local plan record.
     */
    private String visit_plan_name, plan_extra_value2, plan_extra_value3, plan_extra_value4, plan_extra_value5;
    /**
     * visit_plan_daterange is copied from visit_plan_date in AddVisitPlanFireBase, so it holds one
     * dd-MM-yyyy date rather than a span.
     */
    private String plan_extra_value1 ,visit_plan_daterange,visit_plan_date;
    Dialog dialog;
    private DatabaseReference mDatabase,mDatabase_app,mDatabase_firebase;
    private String protocol;
    private String route_display_name;
    /**
     * Comma-separated contact record ids per contact type, built from the four lists below by
     * AddVisitPlanFireBase; the matching isadmin fields are set to an empty string there.
     */
    private String Distributor_recid, Retailer_recid, Subretailer_recid,Farmer_recid;
    private String Distributor_isadmin, Retailer_isadmin, Subretailer_isadmin,Farmer_isadmin;
    private String server_domain;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    ListView listview;
    /**
     * Date of the row whose route button was pressed last; the route dialog's row click files its
     * choice under this key, so it has to be set before SHowBeatNameDialog opens.
     */
    private String dayPlan_beat_date;
    private String actionbarcolor,actionbar_text_color;
    /**
     * Month and year parsed from visit_plan_date by AddVisitPlanFireBase and sent by
     * CallWebservice, which therefore has to start after that parse.
     */
    int part_month_number,part_month_year;
    private String monthString;
    List<NameValuePair> nameValuePairs;
    HttpPost httppost;
    HttpResponse response;
    HttpClient httpclient;
    /**
     * Outcome of CallWebservice: the server's status string, "server" for an unreadable reply or a
     * failed request, or "timeout"; msg holds the server's message when the status is not SUCCESS.
     */
    private String status, msg;
    ProgressDialog prgDialog;
    StringBuilder builder_expense_name = new StringBuilder();
    StringBuilder buildername = new StringBuilder();
    private String kusername;
    private String kdistributor, kretailor,ksubretailor;
    ListView listView_beat_name;
    Button btn_beat_name;
    RelativeLayout rel_calender_view,rel_main_layout;
    private String employee_id;
    TextView text_show_beat1,text_show_beat2,text_show_beat3,textView_update,text_beat_name,text_dayplan_from_contact;
    /**
     * Shared backing list that GetOfflineBeat and GetOfflineBeatContact each reassign, so opening
     * either dialog replaces what the other built.
     */
    ArrayList<BeatPalanItem> rowItems;
    private String beat_assign_recid;
    /**
     * Maps a dd-MM-yyyy date to the chosen route name; the two maps below map the same date to the
     * route's assigned record id and to "done" once it is submitted. All three are recreated empty
     * whenever a new CustomBaseAdapter is built.
     */
    HashMap<String,String> hashMap_beat_data;
    HashMap<String,String> hashMap_beat_data_recid;
    HashMap<String,String> hashMap_beat_data_done;
    /**
     * Reset to empty each time the route dialog builds its adapter.
     */
    HashMap<String,String> hashmap_selected_beat_name;
    /**
     * Dates shown in the list, rebuilt from the calendar selection or from the intent extra.
     */
    ArrayList<String> multidatelist;
    /**
     * Contact record ids of the route being submitted, split by type in
     * GetOfflineBeatContactForFirebase and flattened into strings by AddVisitPlanFireBase.
     */
    ArrayList<String> contacts_recid_list;
    ArrayList<String> subreatiler_recid_list;
    ArrayList<String> farmer_recid_list;
    ArrayList<String> reatiler_recid_list;
    JSONArray json_category_name;
    ArrayList<String> beatlist_selected_name;
    /**
     * Weekday name from the intent; when present, the route dialog lists only routes whose
     * beat_route_execution_day equals it.
     */
    private String routeplan_dayname;
    /**
     * Loads fonts, account and server settings, sets up the calendar and its two buttons, and,
     * when the intent carries a date, goes straight to the date list.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dayplan_create_withbeat_layout);

        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        cd = new ConnectionDetector(getApplicationContext());

        TextView toolbar_title = findViewById(R.id.text_toolbar);
        toolbar_title.setTypeface(typeface);
        rel_main_layout = findViewById(R.id.rel_main_layout);
        rel_calender_view = findViewById(R.id.rel_calender_view);
        listview = findViewById(R.id.listview);
        final CalendarPickerView calendar_view = findViewById(R.id.calendar_view);
        Button btn_show_dates = findViewById(R.id.btn_show_dates);
        Button btn_calenderview_back = findViewById(R.id.btn_calenderview_back);

        session = new SessionManager(getApplicationContext());
        // Session values are only a first guess; the login-table read further down overwrites most
        // of them.
        HashMap<String, String> user = session.getlogindetails();
        khostname = user.get("khostname");
        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        kuserid = user.get("kuserid");
        actionbarcolor = user.get("actionbarcolor");
        actionbar_text_color = user.get("actionbartextcolor");
        kdistributor = user.get("kdistributor");
        kretailor = user.get("kretailor");
        ksubretailor = user.get("ksubretailor");


        // The first stored web-service row supplies the domain and protocol used by
        // CallWebservice; any exception while reading it is ignored and the defaults below apply.
        ArrayList<ArchiveReportItem> loginarray = dbHandler.get_webservice_name();
        if (loginarray.size() > 0) {
            System.out.println("loginsize==" + loginarray.size());
            try {
                server_domain = loginarray.get(0).getServer_domain();
                protocol = loginarray.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {
            }
        }
        // Null or empty values fall back to fixed defaults, so the request URL can always be
        // built.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "app-server.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }

        // The client's label for a route appears in every title and message; "Route" is used when
        // none is stored.
        ArrayList<LoginDetails> loginArray = dbHandler.Get_client_wise_logs();
        if (loginArray.size() > 0) {
            System.out.println("loginsize==" + loginArray.size());
            try {
                route_display_name = loginArray.get(0).getRoute_display_name();
            } catch (Exception e) {
            }
        }
        if (route_display_name == null || route_display_name.length() == 0) {
            route_display_name = "Route";
        }

        ArrayList<LoginDetails> login_db = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login_db.size());
        // With no login row, get(0) throws and the catch leaves the session values in place and
        // both Firebase URLs null, since their defaults are assigned only inside this try.
        try {
            kusername = login_db.get(0).getUsername();
            kclientid = login_db.get(0).getClientid();
            kuserid = login_db.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = login_db.get(0).getHost();
            firebase_database_url = login_db.get(0).getFirebase_database_url();
            firebase_storage_url = login_db.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
            // Only a null URL is replaced; an empty string is kept as it is.
            if (firebase_database_url != null) {
                firebase_database_url = firebase_database_url;
            } else {
                firebase_database_url = "https://your-firebase-project.firebaseio.com/";
            }

            if (firebase_storage_url != null) {
                firebase_storage_url = firebase_storage_url;
            } else {
                firebase_storage_url = "gs://your-firebase-project.appspot.com";
            }
            kdistributor = login_db.get(0).getDistributor();
            kretailor = login_db.get(0).getRetailor();
            ksubretailor = login_db.get(0).getSubretailor();

            // employee_id forms the last segment of the plan paths in Firebase and is sent to the
            // server.
            employee_id = login_db.get(0).getEmployee_id();

            System.out.println("dbkhostname" + khostname);
        } catch (Exception e) {
        }

        // The calendar offers today through one year ahead, and RANGE mode lets the user pick a
        // start and an end date.
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);

        Date today = new Date();
        System.out.println("today==" + today);
        calendar_view.init(today, nextYear.getTime())
                .inMode(CalendarPickerView.SelectionMode.RANGE);


        // These callbacks only log; the selection is read when the show-dates button is pressed.
        calendar_view.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                System.out.println("onDateSelected==" + date);
                Date datee = date;
                SimpleDateFormat sdfe = new SimpleDateFormat("dd-MM-yyyy");
                System.out.println("datee====" + sdfe.format(datee));

                String currentDateTimeString1 = sdfe.format(date);
                System.out.println("date1date1==" + currentDateTimeString1);

                List<Date> dates = calendar_view.getSelectedDates();

                System.out.println("getSelectedDates==" + dates);

            }


            @Override
            public void onDateUnselected(Date date) {
                System.out.println("onDateUnselected==" + date);
                SimpleDateFormat sdfe = new SimpleDateFormat("dd-MM-yyyy");
                String currentDateTimeString1 = sdfe.format(date);
                System.out.println("date1date1==" + currentDateTimeString1);


            }
        });


        btn_show_dates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each selected date becomes one row, formatted dd-MM-yyyy in an English locale,
                // so the same string serves as map key, Firebase path segment and server field.
                List<Date> dates = calendar_view.getSelectedDates();

                if (dates.size() > 0) {
                    ArrayList<BeatPalanItem> rowItems_date = new ArrayList<>();
                    System.out.println("dates===" + dates);
                    multidatelist = new ArrayList<>();
                    for (int p = 0; p < dates.size(); p++) {
                        Date date_s = dates.get(p);
                        SimpleDateFormat formatter_S = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        String date_string = formatter_S.format(date_s);
                        System.out.println("date_string====" + date_string);
                        multidatelist.add(date_string);
                        BeatPalanItem item = new BeatPalanItem(date_string, date_string);
                        rowItems_date.add(item);
                    }

                    // Switching panels and building a new adapter drops earlier route choices and
                    // done marks, because the adapter constructor recreates the three maps.
                    rel_main_layout.setVisibility(View.VISIBLE);
                    rel_calender_view.setVisibility(View.GONE);
                    CustomBaseAdapter adapter = new CustomBaseAdapter(DayPlanCreateWithBeatActivity.this, rowItems_date);
                    listview.setAdapter(adapter);

                } else {
                    // With nothing selected the calendar stays open and only the toast appears.
                    Toast.makeText(getBaseContext(), "Please select date.", Toast.LENGTH_SHORT).show();
                }
            }

        });


        btn_calenderview_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both back paths restart MainActivity as a fresh task, clearing this screen
                // instead of returning to a previous one.
                Intent i = new Intent(DayPlanCreateWithBeatActivity.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });

        // An intent without extras makes getExtras() null; the resulting exception is caught and
        // the calendar panel stays visible.
        try {
            String Create_visit_plan_date = getIntent().getExtras().getString("visit_plan_date");
            routeplan_dayname = getIntent().getExtras().getString("routeplan_dayname");
            System.out.println("Create_visit_plan_date===" + Create_visit_plan_date + routeplan_dayname);
            // The passed date must be in dd-MM-yyyy form, since it is parsed later for the weekday
            // and the Firebase path; it becomes the only row and the calendar is hidden.
            if (Create_visit_plan_date != null) {
                ArrayList<BeatPalanItem> rowItems_date = new ArrayList<>();
                multidatelist = new ArrayList<>();
                multidatelist.add(Create_visit_plan_date);
                BeatPalanItem item = new BeatPalanItem(Create_visit_plan_date,Create_visit_plan_date);
                rowItems_date.add(item);
                rel_main_layout.setVisibility(View.VISIBLE);
                rel_calender_view.setVisibility(View.GONE);
                CustomBaseAdapter adapter = new CustomBaseAdapter(DayPlanCreateWithBeatActivity.this, rowItems_date);
                listview.setAdapter(adapter);
            }
        } catch (Exception e) {
            System.out.println("Create_planException===" + e);
        }
    }

    /**
     * One row per date with route picker, contact preview and update button; each bind reads the
     * row's state from the activity maps.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<BeatPalanItem> rowItems;


        public CustomBaseAdapter(Context context, List<BeatPalanItem> rowItems) {
            this.context = context;
            this.rowItems = rowItems;

            // Recreating the maps here means a new list starts with no routes chosen and nothing
            // marked done.
            hashMap_beat_data = new HashMap<>();
            hashMap_beat_data_recid = new HashMap<>();
            hashMap_beat_data_done = new HashMap<>();

        }

        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the index of the first item equal to this one, which matches the position
            // unless the list holds equal items.
            return rowItems.indexOf(getItem(position));
        }

        private class ViewHolder {
            TextView text_date, text_dayName,text_select_beat,text_show_beat,text_show_beat2,text_show_beat3,text_update,text_update_done;
            Button btn_beat;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final BeatPalanItem preitem = (BeatPalanItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DayPlanCreateWithBeatActivity.CustomBaseAdapter.ViewHolder finalHolder;
            // Views are inflated once and their lookups cached in the ViewHolder tag; recycled
            // rows skip this block, so only settings that never vary by date belong here.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.dayplan_create_withbeatitem, null);
                finalHolder = new DayPlanCreateWithBeatActivity.CustomBaseAdapter.ViewHolder();
                finalHolder.text_date = convertView.findViewById(R.id.text_date);
                finalHolder.text_dayName = convertView.findViewById(R.id.text_dayName);
                finalHolder.text_select_beat = convertView.findViewById(R.id.text_select_beat);
                finalHolder.btn_beat = convertView.findViewById(R.id.edt_beat);
                finalHolder.text_show_beat = convertView.findViewById(R.id.text_show_beat);
                finalHolder.text_show_beat2 = convertView.findViewById(R.id.text_show_beat2);
                finalHolder.text_show_beat3 = convertView.findViewById(R.id.text_show_beat3);
                finalHolder.text_show_beat2.setVisibility(View.GONE);
                finalHolder.text_show_beat3.setVisibility(View.GONE);
                finalHolder.text_update = convertView.findViewById(R.id.text_update);
                finalHolder.text_update_done = convertView.findViewById(R.id.text_update_done);
                finalHolder.text_date.setTypeface(typeface_bold);
                finalHolder.text_dayName.setTypeface(typeface, Typeface.ITALIC);
                finalHolder.text_select_beat.setTypeface(typeface);
                finalHolder.btn_beat.setTypeface(typeface);
                finalHolder.text_update.setTypeface(typeface);

                if (route_display_name != null && route_display_name.length() != 0) {
                    finalHolder.text_select_beat.setText("Select " + route_display_name);
                    finalHolder.text_show_beat.setText("Show " + route_display_name);
                }

                convertView.setTag(finalHolder);

            } else {
                finalHolder = (DayPlanCreateWithBeatActivity.CustomBaseAdapter.ViewHolder) convertView
                        .getTag();
            }



            // The stored dd-MM-yyyy string is shown as dd MMM yyyy, so a middle field of 08 prints
            // as "Aug", with the full weekday name beneath it.
            if (preitem.getDayplan_beat_date() != null) {
                String dayplan_beat_date = preitem.getDayplan_beat_date();
                String str = formateDateFromstring("dd-MM-yyyy", "dd MMM yyyy" , dayplan_beat_date);

                finalHolder.text_date.setText(str);

                String str1 = getDatedayname(dayplan_beat_date);
                finalHolder.text_dayName.setText(str1);

            } else {
                finalHolder.text_date.setText("-");
            }

            // Once any route has been chosen, each bound row shows its own date's route or blank
            // text, so a recycled row does not keep another date's choice.
            if(hashMap_beat_data.size()>0) {
                String dayplan_beat_date = preitem.getDayplan_beat_date();
                String beat_data_string = hashMap_beat_data.get(dayplan_beat_date);
                if(beat_data_string != null) {
                    finalHolder.btn_beat.setText(beat_data_string);
                }else{
                    finalHolder.btn_beat.setText("");
                }
            }


            // A date marked done greys the update button and shows the done label; other dates get
            // the blue button back.
            if(hashMap_beat_data_done.size()>0){
                String dayplan_beat_date = preitem.getDayplan_beat_date();
                String beat_done = hashMap_beat_data_done.get(dayplan_beat_date);
                if(beat_done != null) {
                    finalHolder.text_update_done.setVisibility(View.VISIBLE);
                    finalHolder.text_update.setBackgroundColor(Color.parseColor("#646464"));
                }else{
                    finalHolder.text_update_done.setVisibility(View.GONE);
                    finalHolder.text_update.setBackgroundColor(Color.parseColor("#0277BD"));
                }
            }


            // The date is recorded before the dialog opens because the dialog's row click files
            // the chosen route under dayPlan_beat_date and writes onto the button passed here.
            finalHolder.btn_beat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dayPlan_beat_date = preitem.getDayplan_beat_date();
                    SHowBeatNameDialog(finalHolder.btn_beat);
                }

            });

            finalHolder.text_show_beat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // With no route chosen the record id is null, no contact matches it and the
                    // dialog opens with an empty list.
                    String dayplan_beat_date = preitem.getDayplan_beat_date();
                    String beat_data_string = hashMap_beat_data_recid.get(dayplan_beat_date);

                    SHowBeatContactDialog(beat_data_string);
                }

            });


            finalHolder.text_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                     // The row's route name, date and assigned record id are copied into activity
                     // fields, where the check task captures them when it is created.
                     String dayplan_beat_date = preitem.getDayplan_beat_date();
                     visit_plan_name = hashMap_beat_data.get(dayplan_beat_date);
                     visit_plan_date = preitem.getDayplan_beat_date();
                     beat_assign_recid = hashMap_beat_data_recid.get(dayplan_beat_date);

                     String get_done = hashMap_beat_data_done.get(visit_plan_date);
                     // A route must be chosen first, and a date already marked done in this
                     // session is refused without querying Firebase.
                     if(finalHolder.btn_beat.getText()!=null && finalHolder.btn_beat.getText().length()!=0) {
                         if(get_done!=null && get_done.length()!=0 && get_done.equals("done")){
                             String error_message = "Dear " + kusername + ", " + route_display_name+" already exists.";
                             AlertBoxMessage(error_message);
                         }else {

                             // The button greys at once, before Firebase answers; if a plan
                             // already exists the check only shows a message.
                             new LoadFirebaseCheckVisitPlanData().execute();
                             finalHolder.text_update.setBackgroundColor(Color.parseColor("#646464"));
                         }
                     }else{
                         String error_message = "Dear "+ kusername +", Please select " + route_display_name+". " ;
                         AlertBoxMessage(error_message);
                     }

                    // Assigned after execute() returns but before the check's Firebase callback
                    // can run on the main thread, so AddVisitPlanFireBase reveals this row's done
                    // label.
                    textView_update = finalHolder.text_update_done;
                }
            });


            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                }
            });
            return convertView;
        }
    }

    /**
     * Parses inputDate with inputFormat and prints it with outputFormat, both in English; a string
     * that fails to parse yields an empty string instead of an exception.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat,Locale.ENGLISH);
        SimpleDateFormat sdf1 = new SimpleDateFormat(outputFormat,Locale.ENGLISH);

        String formatedValue ="";
        try {
            formatedValue = sdf1.format(sdf.parse(inputDate));
        } catch (ParseException e) {
        }
        return formatedValue;
    }


    /**
     * Returns the full weekday name for a dd-MM-yyyy string, using the default locale for parsing
     * and for the name; callers pass only strings produced in that pattern.
     */
    public static String getDatedayname(String myDate) {
        String dayOfTheWeek = "";
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = sdf.parse(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sdf = new SimpleDateFormat("EEEE");
        dayOfTheWeek = sdf.format(date);

        System.out.println("dayName===" + dayOfTheWeek);
        return dayOfTheWeek;
    }


    /**
     * Opens the route picker for one date row; the button is kept in btn_beat_name so that a row
     * click inside the dialog can write the route name onto it.
     */
    public void SHowBeatNameDialog(Button btn_beat_name_select) {
        System.out.println("Vehicle_type_show==");
        btn_beat_name = btn_beat_name_select;
        // The dialog field is replaced on every open, so the row click and the OK button close
        // whichever dialog was opened last.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.vehicle_select_layout);

        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.WHITE));
        System.out.println("Information==");
        TextView text_beat_name = dialog.findViewById(R.id.text_vehicle_type);
        // listView_beat_name has to point at this dialog's list before GetOfflineBeat sets its
        // adapter.
        listView_beat_name = dialog.findViewById(R.id.list_contact);
        final Button text_ok = dialog.findViewById(R.id.btn_cancel);
        text_beat_name.setTypeface(typeface);
        if (route_display_name != null) {
            text_beat_name.setText("Select " + route_display_name);
        } else {
            text_beat_name.setText("Route Name");
        }

        GetOfflineBeat();
        text_ok.setText("OK");
        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dialog.cancel();

            }
        });


        dialog.show();
    }

    /**
     * Fills the route dialog from local route data; when GetBeat returns nothing, no adapter is
     * set and the dialog shows an empty list.
     */
    public void GetOfflineBeat(){
        System.out.println("GetOfflineBeat==");
        final ArrayList<BeatPalanItem> beat_array = dbHandler.GetBeat();
        if(beat_array.size()>0){
            rowItems = new ArrayList<>();
             // With a day name from the intent, only the routes planned for that weekday are listed
             if(routeplan_dayname!= null && routeplan_dayname.length()!=0) {
                 try {
                     // The day name is bound as a query argument, and columns are read by position
                     // 1 to 11, so this depends on beat_table's column order; the last two values
                     // read are not passed into the item.
                     String selectQueryroute = "SELECT  * FROM beat_table WHERE beat_route_execution_day=?";
                     System.out.println("selectQueryroute===" + selectQueryroute);
                     SQLiteDatabase db = dbHandler.getWritableDatabase();
                     Cursor cursor = db.rawQuery(selectQueryroute, new String[]{routeplan_dayname});
                     System.out.println("SQLiteDatabase");
                     System.out.println("cursor" + cursor.getCount());
                     if (cursor.getCount() > 0) {

                         if (cursor.moveToFirst()) {
                             do {
                                 System.out.println("moveToFirst");


                                 String beat_assigned_recid = cursor.getString(1);
                                 String beat_assigned_date = cursor.getString(2);
                                 String beat_recid = cursor.getString(3);
                                 String beat_name = cursor.getString(4);
                                 String beat_last_execute_date = cursor.getString(5);
                                 String beat_last_assigned_date = cursor.getString(6);
                                 String beat_last_assigned_time = cursor.getString(7);
                                 String beat_execution_status = cursor.getString(8);
                                 String beat_total_dealer = cursor.getString(9);
                                 String route_execution = cursor.getString(10);
                                 String beat_last_execute_time = cursor.getString(11);

                                 BeatPalanItem item1 = new BeatPalanItem(beat_assigned_recid, beat_assigned_date, beat_recid, beat_name,
                                         beat_last_execute_date, beat_last_assigned_date, beat_last_assigned_time,
                                         beat_execution_status, beat_total_dealer, "");
                                 rowItems.add(item1);

                             } while
                                     (cursor.moveToNext());
                         }

                     } else {
                         System.out.println("else====");

                     }
                     cursor.close();
                 } catch (Exception e) {
                     // A query error leaves rowItems empty or partly filled, and the adapter is
                     // still built from it.
                     System.out.println("catchcatch==");
                 }
             }
             else {

                 // Without a day filter every route returned by GetBeat is listed.
                 for (int p =0; p < beat_array.size(); p++){
                     String beat_assigned_recid = beat_array.get(p).getBeat_assigned_recid();
                     String beat_assigned_date =beat_array.get(p).getBeat_assigned_date();
                     String beat_recid = beat_array.get(p).getBeat_recid();
                     System.out.println("beat_recid==" );
                     String beat_name = beat_array.get(p).getBeat_name();
                     System.out.println("beat_name==" + beat_name);
                     String beat_last_execute_date = beat_array.get(p).getBeat_last_execute_date();
                     String beat_last_assigned_date = beat_array.get(p).getBeat_last_assigned_date();
                     String beat_last_assigned_time = beat_array.get(p).getBeat_last_assigned_time();
                     String beat_execution_status = beat_array.get(p).getBeat_execution_status();
                     String beat_total_dealer = beat_array.get(p).getBeat_total_dealer();

                     BeatPalanItem item = new BeatPalanItem(beat_assigned_recid,beat_assigned_date,beat_recid,beat_name,
                             beat_last_execute_date,beat_last_assigned_date,beat_last_assigned_time,beat_execution_status,
                             beat_total_dealer,"");
                     rowItems.add(item);

                 }
             }

            DayPlanCreateWithBeatActivity.CustomBaseAdapter_Beat adapter = new DayPlanCreateWithBeatActivity.CustomBaseAdapter_Beat(this, rowItems);
            listView_beat_name.setAdapter(adapter);
        }
    }



    /**
     * Route list inside the picker dialog; a row click stores that route for the date in
     * dayPlan_beat_date and closes the dialog.
     */
    public class CustomBaseAdapter_Beat extends BaseAdapter {
        Context context;
        List<BeatPalanItem> rowItems;
        boolean[] itemChecked;

        public CustomBaseAdapter_Beat(Context context, List<BeatPalanItem> rowItems_products) {
            this.context = context;
            this.rowItems = rowItems_products;
            // Creating this adapter resets hashmap_selected_beat_name and beatlist_selected_name
            // to empty.
            itemChecked = new boolean[rowItems_products.size()];
            hashmap_selected_beat_name = new HashMap<>();
            beatlist_selected_name = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        private class ViewHolder {
            TextView textname, textView_type, textView_dealer_name, textView_day, gps,textViewstatus,text_assign_dealer,time;
            ImageView visit_done_image;
            CheckBox checkBox;
        }



        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final BeatPalanItem preitem = (BeatPalanItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DayPlanCreateWithBeatActivity.CustomBaseAdapter_Beat.ViewHolder finalHolder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.beatplandeatil_item, null);
                finalHolder = new DayPlanCreateWithBeatActivity.CustomBaseAdapter_Beat.ViewHolder();
                finalHolder.checkBox = convertView.findViewById(R.id.checkBox);
                finalHolder.textname = convertView.findViewById(R.id.textname);
                finalHolder.textView_type = convertView.findViewById(R.id.textViewcity);
                finalHolder.textView_dealer_name = convertView.findViewById(R.id.textViewname);
                finalHolder.textView_day = convertView.findViewById(R.id.textViewdistance);
                finalHolder.textViewstatus= convertView.findViewById(R.id.textViewstatus);
                finalHolder.text_assign_dealer= convertView.findViewById(R.id.text_assign_dealer);
                finalHolder.visit_done_image = convertView.findViewById(R.id.image2);
                finalHolder.textname.setTypeface(typeface_bold);
                finalHolder.textView_type.setTypeface(typeface);
                finalHolder.checkBox.setVisibility(View.GONE);
                finalHolder.text_assign_dealer.setVisibility(View.GONE);

                convertView.setTag(finalHolder);

            } else {
                finalHolder = (DayPlanCreateWithBeatActivity.CustomBaseAdapter_Beat.ViewHolder) convertView
                        .getTag();
            }


          // "NA" in the name or the contact count shows as NOT AVAILABLE; otherwise the count gets
          // a suffix, so 12 becomes "12 Contacts".
          if (preitem.getBeat_name().equals("NA")) {
                finalHolder.textname.setText("NOT AVAILABLE");
            } else {
                finalHolder.textname.setText(preitem.getBeat_name());
            }
            if (preitem.getBeat_total_dealer().equals("NA")) {
                finalHolder.textView_type.setText("NOT AVAILABLE");
            } else {
                finalHolder.textView_type.setText(preitem.getBeat_total_dealer()+" Contacts");
            }


            // Execution status codes map to text: 3 is Not completed, 2 In-Progress, 1 Done,
            // anything else a blank; the done image is hidden in the three known cases.
            if (preitem.getBeat_execution_status().equals("3")) {
                finalHolder.textViewstatus.setText("Not completed");
                finalHolder.visit_done_image.setVisibility(View.GONE);

                finalHolder.textViewstatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });


            }else if (preitem.getBeat_execution_status().equals("2")) {
                finalHolder.textViewstatus.setText("In-Progress");
                finalHolder.visit_done_image.setVisibility(View.GONE);
            } else if (preitem.getBeat_execution_status().equals("1")) {
                finalHolder.visit_done_image.setVisibility(View.GONE);
                finalHolder.visit_done_image.setBackgroundResource(R.drawable.checked);
                finalHolder.textViewstatus.setText("Done");

            } else {
                finalHolder.textViewstatus.setText(" ");
            }



            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    String beat_assigned_recid = preitem.getBeat_assigned_recid();
                    String beat_name = preitem.getBeat_name();
                    String beat_recid = preitem.getBeat_recid();
                    String beat_assigned_date = preitem.getBeat_assigned_date();
                    System.out.println("beat_reci==" + beat_recid +  beat_assigned_date);
                    String beat_name_recid = beat_name;
                    // Filing the name and the record id under the same date keeps the two maps in
                    // step; choosing again for a date overwrites both.
                    hashMap_beat_data.put(dayPlan_beat_date,beat_name_recid);
                    hashMap_beat_data_recid.put(dayPlan_beat_date,beat_assigned_recid);
                  // The date row's button shows the name at once, and later binds read it back
                  // from hashMap_beat_data.
                  btn_beat_name.setText(beat_name_recid);

                   dialog.cancel();
                }
            });
            return convertView;
        }
    }





    /**
     * Shows the contacts of one assigned route in the shared dialog, reusing the route picker's
     * layout and list view.
     */
    public void SHowBeatContactDialog(String beat_assigned_recid) {
        System.out.println("Vehicle_type_show==");
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.vehicle_select_layout);

        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.WHITE));
        System.out.println("Information==");
        TextView text_beat_name = dialog.findViewById(R.id.text_vehicle_type);
        listView_beat_name = dialog.findViewById(R.id.list_contact);
        final Button text_ok = dialog.findViewById(R.id.btn_cancel);
        text_beat_name.setTypeface(typeface);
        if (route_display_name != null) {
            text_beat_name.setText(route_display_name + " Contacts");
        } else {
            text_beat_name.setText("Route Contacts");
        }

        GetOfflineBeatContact(beat_assigned_recid);
        text_ok.setText("OK");
        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();

            }
        });


        dialog.show();
    }

    /**
     * Lists contacts whose getTotal_beat value equals the route's assigned record id; an empty
     * contact table leaves the list without an adapter.
     */
    public void GetOfflineBeatContact(String beat_assigned_recid){
           final ArrayList<BeatPalanItem> contact_array = dbHandler.GetBeat_Contact();
           System.out.println("contact_array_from_db===" + contact_array.size());
           if (contact_array.size() > 0) {
               rowItems = new ArrayList<>();
               for (int k = 0; k < contact_array.size(); k++) {
                   String total_beat = contact_array.get(k).getTotal_beat();
                   System.out.println("beat_assigned_recid====="+ beat_assigned_recid + "total_beat==" + total_beat);

                   // A null record id matches no contact, since String.equals(null) returns false.
                   if(total_beat.equals(beat_assigned_recid)) {
                       System.out.println("total_beat===" + total_beat );

                       String json_beat_execution_recid = contact_array.get(k).getJson_beat_execution_recid();
                       System.out.println("json_beat_execution_recid===" + json_beat_execution_recid);
                       String json_dealer_recid = contact_array.get(k).getDealer_recid();
                       String json_dealer_name = contact_array.get(k).getDealer_name();
                       System.out.println("json_dealer_name===" + json_dealer_name);
                       String json_dealer_code = contact_array.get(k).getDealer_code();
                       String json_dist_type = contact_array.get(k).getDist_type();
                       String json_gps_latitude = contact_array.get(k).getGps_latitude();
                       String json_gps_longitude = contact_array.get(k).getGps_longitude();
                       String json_address = contact_array.get(k).getAddress();
                       String json_dealer_execution_status = contact_array.get(k).getDealer_execution_status();
                       String json_visit_recid = contact_array.get(k).getJson_visit_recid();

                       String execution_date = contact_array.get(k).getExecution_date();
                       String execution_time = contact_array.get(k).getExecution_time();

                           BeatPalanItem item = new BeatPalanItem(total_beat, json_beat_execution_recid, json_dealer_recid, json_dealer_code, json_dealer_name,
                                   json_dist_type, json_address, json_gps_latitude, json_gps_longitude, json_dealer_execution_status, json_visit_recid,
                                   execution_date, execution_time, "", "", "");
                           rowItems.add(item);

                   }
               }
               final DayPlanCreateWithBeatActivity.CustomBaseAdapter_beatContact adapter = new DayPlanCreateWithBeatActivity.CustomBaseAdapter_beatContact(this, rowItems);
               listView_beat_name.setAdapter(adapter);
           }
    }


    /**
     * Read-only contact list showing name, type label, address and a letter avatar.
     */
    public class CustomBaseAdapter_beatContact extends BaseAdapter {
        Context context;
        List<BeatPalanItem> rowItems;

        public CustomBaseAdapter_beatContact(Context context, List<BeatPalanItem> rowItems_products) {
            this.context = context;
            this.rowItems = rowItems_products;
        }

        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        private class ViewHolder {
            TextView textname, textView_type, textView_address,  textViewdistance,textdate,time;
            ImageView visit_done_image,day_image;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final BeatPalanItem preitem = (BeatPalanItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DayPlanCreateWithBeatActivity.CustomBaseAdapter_beatContact.ViewHolder finalHolder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.beatplan_item, null);
                finalHolder = new DayPlanCreateWithBeatActivity.CustomBaseAdapter_beatContact.ViewHolder();
                finalHolder.day_image = (ImageView) convertView.findViewById(R.id.image);
                finalHolder.textname = (TextView) convertView.findViewById(R.id.textname);
                finalHolder.textView_type = (TextView) convertView.findViewById(R.id.textViewcity);
                finalHolder.textView_address = (TextView) convertView.findViewById(R.id.textViewname);
                finalHolder.textViewdistance = (TextView) convertView.findViewById(R.id.textViewdistance);
                finalHolder.textdate = (TextView) convertView.findViewById(R.id.textdate);
                finalHolder.visit_done_image = (ImageView) convertView.findViewById(R.id.image2);
                finalHolder.textname.setTypeface(typeface_bold);
                finalHolder.textView_type.setTypeface(typeface);
                finalHolder.textView_address.setTypeface(typeface);
                finalHolder.textViewdistance.setTypeface(typeface);
                finalHolder.textdate.setTypeface(typeface);

                convertView.setTag(finalHolder);

            } else {
                finalHolder = (DayPlanCreateWithBeatActivity.CustomBaseAdapter_beatContact.ViewHolder) convertView
                        .getTag();
            }


            if (preitem.getDealer_name().equals("NA")) {
                finalHolder.textname.setText("NOT AVAILABLE");
            } else {
                finalHolder.textname.setText(preitem.getDealer_name());
            }
            if (preitem.getDist_type().equals("NA")) {
                finalHolder.textView_type.setText("NOT AVAILABLE");
            } else {
                finalHolder.textView_type.setText(preitem.getDist_type());
            }

            // This chain overrides the type text set just above: DISTRIBUTOR and RETAILER show the
            // account's own labels, and any other type, FARMER included, shows the sub-retailer
            // label.
            if (preitem.getDist_type().equals("NA")) {
                finalHolder.textView_type.setText("NOT AVAILABLE");
            } else if (preitem.getDist_type().equals("DISTRIBUTOR")) {
                finalHolder.textView_type.setText(kdistributor);
            } else if (preitem.getDist_type().equals("RETAILER")) {
                finalHolder.textView_type.setText(kretailor);
            } else  {
                finalHolder.textView_type.setText(ksubretailor);
            }

            // An empty address shows NOT AVAILABLE.
            if (preitem.getAddress().equals("")) {
                finalHolder.textView_address.setText("NOT AVAILABLE");
            } else {
                finalHolder.textView_address.setText(preitem.getAddress());
            }
            // The distance field shows "----" only when both coordinates are empty and is hidden
            // otherwise.
            if (preitem.getGps_latitude().equals("") && preitem.getGps_longitude().equals("")) {

                finalHolder.textViewdistance.setVisibility(View.VISIBLE);
                finalHolder.textViewdistance.setText("----");

            } else {

                finalHolder.textViewdistance.setVisibility(View.GONE);
            }

            // Both status branches hide the date and the done image and attach empty click
            // handlers, so tapping a contact row does nothing.
            if (preitem.getDealer_execution_status().equals("1")) {

                finalHolder.visit_done_image.setVisibility(View.GONE);
                finalHolder.textdate.setVisibility(View.GONE);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {

                    }
                });
            } else {
                finalHolder.textdate.setVisibility(View.GONE);
                finalHolder.visit_done_image.setVisibility(View.GONE);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                    }
                });
            }


            // The avatar letter is the dealer name's first character, so names must be non-empty;
            // its colour comes from ColorGenerator.MATERIAL applied to the item.
            String grade = String.valueOf(preitem.getDealer_name().charAt(0));
            int color = ColorGenerator.MATERIAL.getColor(getItem(position));
            RectTextDrawale drawale = RectTextDrawale.builder()
                    .buildRound(grade, color);
            System.out.println("blankkk");
            finalHolder.day_image.setImageDrawable(drawale);


            return convertView;
        }
    }

    /**
     * Writes one plan for visit_plan_date to three Firebase locations and two local records, then
     * marks the date done and starts CallWebservice; it needs the four contact lists from
     * GetOfflineBeatContactForFirebase and textView_update from the update click.
     */
    public void AddVisitPlanFireBase() {
        try {
            System.out.println("visit_plan_dat==" + visit_plan_date);


            System.out.println("contacts_recid_list====" + contacts_recid_list);

            visit_plan_daterange = visit_plan_date;
            // An ArrayList prints as "[a, b]", so removing the brackets leaves "a, b"; an empty
            // list becomes an empty string.
            String toBeTrimmed = String.valueOf(contacts_recid_list);
            String toBeTrimmed_retailer = String.valueOf(reatiler_recid_list);
            String toBeTrimmed_subretailer = String.valueOf(subreatiler_recid_list);
            String toBeTrimmed_farmer = String.valueOf(farmer_recid_list);

            String result = toBeTrimmed.replace("[", "").replace("]", "");
            Distributor_recid = result;
            Distributor_isadmin = "";

            String result_r = toBeTrimmed_retailer.replace("[", "").replace("]", "");
            Retailer_recid = result_r;
            Retailer_isadmin = "";

            String result_sb = toBeTrimmed_subretailer.replace("[", "").replace("]", "");
            Subretailer_recid = result_sb;
            Subretailer_isadmin = "";

            String result_farmer = toBeTrimmed_farmer.replace("[", "").replace("]", "");
            Farmer_recid = result_farmer;
            Farmer_isadmin = "";

            System.out.println("visit_plan_daterange==" + visit_plan_daterange);
            String khostname_accountname = khostname;
            // The first dot-separated label of the host names the account in the path, so
            // sub.example.com gives "sub"; a null host throws, and the outer catch skips every
            // write.
            String[] parts = khostname_accountname.split("\\.");
            String part1 = parts[0];
            System.out.println("part1part1" + part1);

            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
            String month_current_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            int month_year = cal.get(Calendar.YEAR);
            ObtainDateTime obtainDateTime = new ObtainDateTime();
            String currentdateandtimedayname = obtainDateTime.getTimeZoneIddatetimeday();
            String currentdateandtime = obtainDateTime.getTimeZoneDateTime();
            // aisadatetime becomes the plan's visit_plan_timestamp and the timestamp of the
            // display-date entry.
            String aisadatetime = obtainDateTime.getAisadatetime();
            String aisadate = obtainDateTime.getAisadate();
            UUID.randomUUID().toString();
            Random r = new Random();
            // A fresh random UUID identifies this plan, so submitting the same date again produces
            // a new record id.
            String visit_plan_recid = UUID.randomUUID().toString();
            System.out.println("randomNumber==" + visit_plan_recid);

            System.out.println("visit_plan_date===" + visit_plan_date);
            // The date is split on dashes: the middle field is the month and the last the year, so
            // a middle field of 08 gives 8 and "August". A month of 00 indexes -1 and throws into
            // the outer catch; a month above 12 skips the lookup and leaves monthString as it was.
            String[] part1_date = visit_plan_date.split("-");
            String parts_part_month_number1 = part1_date[1];
            String parts_part_month_year1 = part1_date[2];
            part_month_number = Integer.parseInt(parts_part_month_number1);
            part_month_year = Integer.parseInt(parts_part_month_year1);
            System.out.println("part_month_number===" + part_month_number);

            if (part_month_number <= str_month.length) {
                monthString = str_month[part_month_number - 1];
            }

            // The plan path is VisitPlan/host label/year/month name/date/employee id; the display
            // path keeps one entry per date for each employee.
            String STORAGE_PATH = "VisitPlan/" + part1 + "/" + part_month_year  + "/" + monthString + "/" +visit_plan_date +"/"+employee_id;
            String STORAGE_PATH1 = "VisitPlan/" + "display_dates/" + part1   + "/" + employee_id;
            System.out.println("STORAGE_PATH1===" + STORAGE_PATH);
            System.out.println("STORAGE_PATH1===" + STORAGE_PATH1);
            try {
                // Firebase accepts enabling persistence only before the database instance is first
                // used; a later call throws and the exception is ignored here.
                List<FirebaseApp> firebaseApp = FirebaseApp.getApps(this);
                if (!firebaseApp.isEmpty()) {
                    System.out.println("FirebaseApp====");
                    FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
                }
            } catch (Exception e) {

            }
            // keepSynced keeps this path's local cache refreshed from the server.
            mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
            mDatabase.keepSynced(true);
            System.out.println("Distributor_recid==" + Distributor_recid);
            System.out.println("Retailer_recid==" + Retailer_recid);
            System.out.println("Subretailer_recid==" + Subretailer_recid);
            System.out.println("FireBaseDataBase");
            try {

                // The pushed key is only logged; the plan itself is written under the employee id.
                String imageuploadId = mDatabase.push().getKey();
                System.out.println("imageuploadId==" + imageuploadId);

                HashMap<String, String> map = new HashMap<>();
                map.put("visit_plan_name", visit_plan_name);
                map.put("visit_plan_daterange", visit_plan_daterange);
                map.put("visit_plan_recid", visit_plan_recid);
                map.put("distributor_recid", Distributor_recid);
                map.put("retailer_recid", Retailer_recid);
                map.put("subretailer_recid", Subretailer_recid);
                map.put("farmer_recid", Farmer_recid);
                map.put("employee_recid", employee_id);
                map.put("visit_plan_timestamp", aisadatetime);
                map.put("timezone", currentdateandtimedayname);
                map.put("timezone_date_time", currentdateandtime);
                map.put("distributor_isadmin", Distributor_isadmin);
                map.put("retailer_isadmin", Retailer_isadmin);
                map.put("subretailer_isadmin", Subretailer_isadmin);
                map.put("farmer_isadmin", Farmer_isadmin);
                map.put("plan_extra_value1", plan_extra_value1);
                map.put("distributor_remarks", "");
                map.put("retailer_remarks", "");
                map.put("subretailer_remarks", "");
                map.put("farmer_remarks", "");
                map.put("plan_city_name", "");
                map.put("beat_recid", beat_assign_recid);


                // Written as a child named by the employee id under a path that already ends in
                // it, so a second plan for the same date and employee replaces the first; the
                // check task reads the parent node.
                mDatabase.child(employee_id).setValue(map);

                // These reassignments come after the map was filled, so Firebase receives the
                // earlier plan_extra_value1 while the local record gets the empty isadmin values.
                plan_extra_value1 = Distributor_isadmin;
                plan_extra_value2 = Retailer_isadmin;
                plan_extra_value3 = Subretailer_isadmin;
                // The local copy is saved right after setValue is issued; setValue's completion is
                // not awaited.
                dbHandler.Add_ContactVisitPlan(new ContactVisitPlanItem(visit_plan_name, visit_plan_date,visit_plan_daterange, visit_plan_recid, Distributor_recid, Retailer_recid, Subretailer_recid, employee_id,
                        plan_extra_value1, plan_extra_value2, plan_extra_value3, plan_extra_value4, plan_extra_value5,"","","", Farmer_recid, Farmer_isadmin, "","",beat_assign_recid,""));

            } catch (Exception e) {
                System.out.println("exceptionmDatabase==");
            }

            mDatabase_app = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH1);
            mDatabase_app.keepSynced(true);
            System.out.println("FireBaseDataBase");
            // Each write has its own try, so a failure in one block still lets the next one run.
            try {

                String imageuploadId = mDatabase_app.push().getKey();
                System.out.println("imageuploadId==" + imageuploadId);
                ContactVisitPlanItem imageUpload = new ContactVisitPlanItem(visit_plan_name,aisadatetime,plan_extra_value1);

                    // Keyed by the date, so resubmitting that date overwrites its entry.
                    mDatabase_app.child(visit_plan_date).setValue(imageUpload);

                    dbHandler.Add_Visit_Plan_Date(new ContactVisitPlanItem(visit_plan_date,visit_plan_name));

            } catch (Exception e) {
                System.out.println("exceptionmDatabase==");
            }

            // A pushed key gives every submission its own entry under sync_pending, carrying the
            // date, plan id, employee and client.
            mDatabase_firebase = FirebaseDatabase.getInstance(firebase_database_url).getReference( "VisitPlan/" + "sync_pending");
            mDatabase_firebase.keepSynced(true);
            System.out.println("FireBaseDataBase");
            try {
                String imageuploadId =  mDatabase_firebase.push().getKey();
                System.out.println("imageuploadId==" + imageuploadId);
                ContactVisitPlanItem imageUpload = new ContactVisitPlanItem(visit_plan_daterange,visit_plan_recid, employee_id,kclientid);

                mDatabase_firebase.child(imageuploadId).setValue(imageUpload);
                System.out.println("submittedsuccessfully==");
                // Success is announced once the writes are issued; the date is then recorded as
                // done, the row's done label is shown and the server is notified.
                Toast.makeText(this, route_display_name+" has been submitted successfully.", Toast.LENGTH_SHORT).show();
                String error_message = "Dear " + kusername + ", " + route_display_name+" has been submitted successfully." ;
                hashMap_beat_data_done.put(visit_plan_date,"done");
                textView_update.setVisibility(View.VISIBLE);
                // CallWebservice reads part_month_number, part_month_year, beat_assign_recid and
                // visit_plan_date as set above.
                new CallWebservice().execute();
                AlertBoxMessage(error_message);
            } catch (Exception e) {
                System.out.println("exceptionmDatabase==");
            }
        }catch (Exception e){
            System.out.println("Exception=====");
        }
    }

    /**
     * Collects the route's contact record ids by type and, when the local contact table has rows,
     * submits through AddVisitPlanFireBase; if no contact matches the route, the plan is still
     * written with empty id strings.
     */
    public void GetOfflineBeatContactForFirebase(final String beat_assigned_recid){
        final ArrayList<BeatPalanItem> contact_array = dbHandler.GetBeat_Contact();
        System.out.println("contact_array_from_db===" + contact_array.size());
        if (contact_array.size() > 0) {
            contacts_recid_list = new ArrayList<>();
            reatiler_recid_list = new ArrayList<>();
            subreatiler_recid_list = new ArrayList<>();
            farmer_recid_list = new ArrayList<>();
            for (int k = 0; k < contact_array.size(); k++) {
                String total_beat = contact_array.get(k).getTotal_beat();
                System.out.println("beat_assigned_recid====="+ beat_assigned_recid + "total_beat==" + total_beat);

                if(total_beat.equals(beat_assigned_recid)) {
                    System.out.println("total_beat===" + total_beat );

                    String json_beat_execution_recid = contact_array.get(k).getJson_beat_execution_recid();
                    System.out.println("json_beat_execution_recid===" + json_beat_execution_recid);
                    String json_dealer_recid = contact_array.get(k).getDealer_recid();
                    String json_dealer_name = contact_array.get(k).getDealer_name();
                    System.out.println("json_dealer_name===" + json_dealer_name);
                    String json_dealer_code = contact_array.get(k).getDealer_code();
                    String json_dist_type = contact_array.get(k).getDist_type();
                    String json_gps_latitude = contact_array.get(k).getGps_latitude();
                    String json_gps_longitude = contact_array.get(k).getGps_longitude();
                    String json_address = contact_array.get(k).getAddress();
                    String json_dealer_execution_status = contact_array.get(k).getDealer_execution_status();
                    String json_visit_recid = contact_array.get(k).getJson_visit_recid();

                    String execution_date = contact_array.get(k).getExecution_date();
                    String execution_time = contact_array.get(k).getExecution_time();

                    // Contacts of the route are grouped by type; anything unknown counts as sub-retailer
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

        }else{
            // An empty contact table stops the submission and asks for a contact sync.
            Toast.makeText(this, "Please sync "+route_display_name+" Contact.",Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows a message with a single OK button; it uses a local dialog, so it does not replace the
     * route or contact dialog held in the field.
     */
    public void AlertBoxMessage(String Ch_message) {
        final Dialog dialog = new Dialog(DayPlanCreateWithBeatActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        View divider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));

        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.WHITE));
        TextView text_status = dialog.findViewById(R.id.text_status);
        final TextView text_status_msg = dialog.findViewById(R.id.text_status_msg);
        final TextView text_yes_btn = dialog.findViewById(R.id.text_yes_btn);
        final TextView text_no_btn = dialog.findViewById(R.id.text_no_btn);
        final LinearLayout len_approve_disapp = dialog.findViewById(R.id.len_approve_disapp);
        final LinearLayout len_ok = dialog.findViewById(R.id.len_ok);
        // Only the OK row is shown; the yes/no row is hidden.
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        final TextView text_ok_btn = dialog.findViewById(R.id.text_ok_btn);
        final ImageView image = dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.information_icon);

        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_status.setText("renvoNor");
        text_status_msg.setText(Ch_message);
        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });


        dialog.show();

    }


    /**
     * Reports the submitted plan to the server's journey-plan endpoint off the main thread and
     * records the outcome in status and msg.
     */
    private class CallWebservice extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {

        }


        @Override
        protected Void doInBackground(Void... params) {
            try {


                BasicHttpParams httpParameters = new BasicHttpParams();
                // Connecting and reading each wait at most 10000 ms; either timeout sets status to
                // "timeout".
                HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
                HttpConnectionParams.setSoTimeout(httpParameters, 10000);
                httpclient = new DefaultHttpClient(httpParameters);
                httppost = new HttpPost(protocol+"://www." + server_domain + "/myaccount/app_services/create_journey_plans.php");
                nameValuePairs = new ArrayList<NameValuePair>(6);

                nameValuePairs.add(new BasicNameValuePair("clients_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair("employee_recid", employee_id));
                nameValuePairs.add(new BasicNameValuePair("report_month", String.valueOf(part_month_number)));
                nameValuePairs.add(new BasicNameValuePair("report_year",String.valueOf(part_month_year)));
                nameValuePairs.add(new BasicNameValuePair("beats_recid",beat_assign_recid));
                nameValuePairs.add(new BasicNameValuePair("report_day",visit_plan_date));


                System.out.println("nameValuePairs" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                BasicResponseHandler responseHandler = new BasicResponseHandler();
                // BasicResponseHandler returns the body of a 2xx reply and throws for status 300
                // and above, which the generic catch records as "server".
                String response = httpclient.execute(httppost, responseHandler);
                System.out.println("response" + response);

                try {

                    JSONObject jobj = new JSONObject(response);

                    // A reply that is not JSON, lacks status, or is not SUCCESS and lacks msg
                    // throws JSONException and becomes "server".
                    status = jobj.getString("status");

                    if(!"SUCCESS".equals(status)){
                        msg = jobj.getString("msg");
                    }

                } catch (JSONException e) {

                    status = "server";

                }

            }  catch (ConnectTimeoutException e) {
                status = "timeout";
                e.printStackTrace();
            } catch (SocketTimeoutException e) {
                status = "timeout";
                e.printStackTrace();
            } catch (Exception e) {

                status = "server";
                e.printStackTrace();
            }
            return null;
        }
    }

    // Checks Firebase for an existing plan on the chosen date before creating one
    private class LoadFirebaseCheckVisitPlanData extends AsyncTask<Void, Void, Void> {
        /**
         * Progress dialog shown while the check starts; this field's name hides the Dialog class
         * inside the task.
         */
        private ProgressDialog Dialog = new ProgressDialog(DayPlanCreateWithBeatActivity.this);
        /**
         * Captured when the task is created during the update click and written back to the
         * activity fields before continuing, so a later click on another row cannot change what
         * this check submits.
         */
        private final String check_plan_name = visit_plan_name;
        private final String check_plan_date = visit_plan_date;
        private final String check_beat_recid = beat_assign_recid;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                Dialog.setMessage("Doing something...");
                Dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds the same path AddVisitPlanFireBase writes to and asks Firebase once for its
         * value; it returns as soon as the listener is attached, and the answer arrives later on
         * the main thread.
         */
        @Override
        protected Void doInBackground(Void... params) {
                String khostname_accountname = khostname;
                String[] parts = khostname_accountname.split("\\.");
                String part1 = parts[0];
                System.out.println("part1part1" + part1);

                Calendar cal = Calendar.getInstance();
                cal.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                String month_current_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                int month_year = cal.get(Calendar.YEAR);
                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String currentdateandtimedayname = obtainDateTime.getTimeZoneIddatetimeday();
                String currentdateandtime = obtainDateTime.getTimeZoneDateTime();

                // Same parsing as AddVisitPlanFireBase: middle field month, last field year, so
                // both methods resolve to the same node.
                String[] part1_date = visit_plan_date.split("-");
                String parts_part_month_number1 = part1_date[1];
                String parts_part_month_year1 = part1_date[2];
                int part_month_number1 = Integer.parseInt(parts_part_month_number1);
                int part_month_year1 = Integer.parseInt(parts_part_month_year1);
                System.out.println("part_month_number===" + part_month_number1);

                if (part_month_number1 <= str_month.length) {
                    monthString = str_month[part_month_number1 - 1];
                }

                String STORAGE_PATH = "VisitPlan/" + part1 + "/" + part_month_year1 + "/" + monthString + "/" + visit_plan_date + "/" + employee_id;

                System.out.println("STORAGE_PATH222===" + STORAGE_PATH);

                try {
                    List<FirebaseApp> firebaseApp = FirebaseApp.getApps(DayPlanCreateWithBeatActivity.this);
                    if (!firebaseApp.isEmpty()) {
                        System.out.println("FirebaseApp====");
                        FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
                    }
                } catch (Exception e) {

                }
                mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);

                mDatabase.keepSynced(true);





                mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        System.out.println("dataSnapshot======" + dataSnapshot);
                        System.out.println("dataSnapshot======" + dataSnapshot.getValue());
                        // Any value under the date and employee path counts as an existing plan
                        // and stops the submission with a message.
                        if (dataSnapshot.getValue() != null) {

                            String visit_plan_visit_plan_ = dataSnapshot.child("visit_plan_name").getValue(String.class);
                            System.out.println("visit_plan_visit_plan_======" + visit_plan_visit_plan_);

                            String error_message = "Dear "+ kusername+", " + route_display_name+" already exists." ;
                            AlertBoxMessage(error_message);


                            Dialog.dismiss();

                        } else {
                            System.out.println("elseelseelsevisit_");

                            // No plan yet: the captured values are restored and contact collection
                            // and submission continue.
                            Dialog.dismiss();

                            visit_plan_name = check_plan_name;
                            visit_plan_date = check_plan_date;
                            beat_assign_recid = check_beat_recid;
                            GetOfflineBeatContactForFirebase(beat_assign_recid);
                        }
                    }

                    // A cancelled read, such as one refused by database rules, is treated like a
                    // missing plan and the submission goes ahead.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Dialog.dismiss();
                        System.out.println("databaseError==");
                        visit_plan_name = check_plan_name;
                        visit_plan_date = check_plan_date;
                        beat_assign_recid = check_beat_recid;
                        GetOfflineBeatContactForFirebase(beat_assign_recid);
                    }
                });

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs right after the listener is attached, so the progress dialog can close before
            // the answer comes; the callbacks dismiss it again.
            Dialog.dismiss();
        }
    }

    /**
     * Back opens a fresh MainActivity task instead of the previous screen, and super is not
     * called.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(DayPlanCreateWithBeatActivity.this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
