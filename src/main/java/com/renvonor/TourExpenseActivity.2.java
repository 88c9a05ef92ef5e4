package com.renvonor;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * This screen collects one tour expense claim: outbound and return travel fares, a hotel stay, and
 * up to ten further categories. Their labels come as a JSON array in the launching intent. Each
 * amount field has a watcher that re-sums every field into a running total. Categories of type
 * VARIABLE are capped while the user types.
 */
public class TourExpenseActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener{
    /**
     * Camera buttons, one per claim row. Each one records in expense_camera which slot the next
     * picture belongs to.
     */
    ImageView img_hotel_stay_camera,img_travel_camera_go,img_back_fare_camera,img_expense_3_camera,img_expense_4_camera,img_expense_5_camera;
    ImageView img_expense_6_camera,img_expense_7_camera,img_expense_8_camera,img_expense_9_camera,img_expense_10_camera,img_expense_11_camera,img_expense_12_camera;

    /**
     * Thumbnails that open a row's stored picture, one per camera button.
     */
    CircularImageView img_hotel_stay_camera_view,img_travel_camera_go_view,img_back_fare_camera_view,img_expense_3_camera_view,img_expense_4_camera_view,img_expense_5_camera_view;
    CircularImageView img_expense_6_camera_view,img_expense_7_camera_view,img_expense_8_camera_view,img_expense_9_camera_view,img_expense_10_camera_view,img_expense_11_camera_view,img_expense_12_camera_view;

    TextView text_expense_10;

    EditText editText_remarks,edt_hotel_stay_in_charges,edt_travel_go_fare,edt_go_approx_distance,edittourpupose,
            edtdate,edttilldate,edt_city,edtbackfare,edt_expense_3_total,edt_expense_4_total,edt_expense_5_total,edt_expense_6_total,
            edt_expense_7_total,edt_expense_8_total,edt_expense_9_total,edt_expense_10_total,edt_expense_11_total,edt_expense_12_total;

    /**
     * month is zero-based, because it comes from Calendar.MONTH.
     */
    private int day,month;
    private Calendar cal;
    Spinner spinner_city,sp1_hotel_stay,spinner_filter;
    /**
     * Category type strings. VARIABLE and NOLIMIT make a field editable, FIXED and NA lock it, and
     * any other value leaves the field as it is.
     */
    private String select_city_name,expense_type_categoryName_travel,expense_type_categoryName_hotel,expense_type_categoryName3,expense_type_categoryName4
            ,expense_type_categoryName5;
    private String expense_type_categoryName6,expense_type_categoryName7,expense_type_categoryName8,expense_type_categoryName9;
    private String expense_type_categoryName10,expense_type_categoryName11,expense_type_categoryName12;

    /**
     * Limits kept as text and parsed at each check. Categories 3 to 6 and the hotel treat the
     * limit as a per-day rate. Categories 7 to 12 use it as a flat cap. Travel uses it as a cap on
     * go plus back.
     */
    private String expense_amount_categoryName_travel,expense_amount_categoryName_hotel,expense_amount_categoryName3,expense_amount_categoryName4
            ,expense_amount_categoryName5,expense_amount_categoryName6,expense_amount_categoryName7,expense_amount_categoryName8,
            expense_amount_categoryName9,expense_amount_categoryName10,expense_amount_categoryName11,expense_amount_categoryName12;

    /**
     * categoryName1 to categoryName12 are the labels from the intent's JSON array, in array order.
     * expense_camera names the slot for the next captured picture.
     */
    private String expense_camera,categoryName1,categoryName2,categoryName3,categoryName4,categoryName5,categoryName6,categoryName7;
    private String categoryName8,categoryName9,categoryName10,categoryName11,categoryName12;

    /**
     * Paths of pictures already attached, one per slot. categoryName2 has two, one per travel
     * direction.
     */
    private String categoryName1_image,categoryName2_image,categoryName2_image_back,categoryName3_image,categoryName4_image,categoryName5_image;
    private String categoryName6_image,categoryName7_image,categoryName8_image,categoryName9_image,categoryName10_image,categoryName11_image,categoryName12_image;

    /**
     * Last parsed value of each amount field, shared by every watcher. A field that is empty when
     * a watcher runs keeps the float it last stored.
     */
    float f_expense_3_amount,f_expense_4_amount,f_expense_5_amount,f_expense_6_amount,f_expense_7_amount,f_expense_8_amount,
            f_expense_9_amount,f_expense_10_amount,f_expense_11_amount;
    float f_hotal_total_days_charges,f_hotel_stay_in_charges,f_travel_back_fare,f_travel_go_fare;
    /**
     * Day multiplier for the caps of categories 3 to 6. A value of 0 caps them at 0.
     */
    int i_total_tour_day;

    /**
     * Each rel_a_b holds the rows for categories a and b. It is hidden as a whole when the
     * category array reaches neither of them.
     */
    RelativeLayout rel_11_12,rel_9_10,rel_7_8,rel_3_4,rel_5_6,rel_1_2,rel_fare,rel_back_fare,rel_hotel_stay;
    /**
     * Items for the hotel-days spinner. The first entry is the "Select days" placeholder.
     */
    ArrayList<String> hotel_stay_list;
    /**
     * check_alert_image is reset to "" by every camera button before AlertCamera runs.
     */
    String check_alert_image;
    private String currency_symbol,firebase_database_url,firebase_storage_url,date_validation,
            is_tour_expense_category,server_domain,protocol,kclientid,kusername,kuserid,khostname,employee_id;

    ConnectionDetector cd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tour_expenses_layout);
        // Fonts load from the app's assets/fonts folder. Typeface.createFromAsset throws if a file
        // is missing, which ends onCreate here.
        AssetManager am = getApplicationContext().getAssets();
        // The path is formatted with Locale.US so the folder and file name do not depend on the
        // device locale.
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s","Quicksand_Regular.otf"));


        typeface_bold = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        // Today's date seeds day, month and year for the date dialog. Calendar.MONTH is
        // zero-based, so March reads as 2.
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);
        // The connection checker is built from the application context, so it holds no reference
        // to this activity.
        cd=new ConnectionDetector(getApplicationContext());

        TextView text_toolbar=(TextView)findViewById(R.id.text_toolbar);
        text_toolbar.setTypeface(typeface);

        text_tour_expense=(TextView)findViewById(R.id.text_tour_expense);
        text_tour_expense.setTypeface(typeface_bold);
        edittourpupose=(EditText)findViewById(R.id.edittourpupose);
        edittourpupose.setTypeface(typeface);
        TextView text_from_date=(TextView)findViewById(R.id.text_from_date);
        text_from_date.setTypeface(typeface);
        TextView text_till_date=(TextView)findViewById(R.id.text_till_date);
        text_till_date.setTypeface(typeface);
        TextView text_fare=(TextView)findViewById(R.id.text_fare);
        text_fare.setTypeface(typeface);
        TextView text_approx_distance=(TextView)findViewById(R.id.text_approx_distance);
        text_approx_distance.setTypeface(typeface);
        text_hotel_stay_in=(TextView)findViewById(R.id.text_hotel_stay_in);
        text_hotel_stay_in.setTypeface(typeface);
        text_hotel_stay_in_charges=(TextView)findViewById(R.id.text_hotel_stay_in_charges);
        text_hotel_stay_in_charges.setTypeface(typeface);
        edt_hotel_stay_in_charges=(EditText)findViewById(R.id.edt_hotel_stay_in_charges);
        edt_hotel_stay_in_charges.setTypeface(typeface);

        text_food_expense_total=(TextView)findViewById(R.id.text_food_expense_total);
        text_food_expense_total.setTypeface(typeface);
        text_local_travelling=(TextView)findViewById(R.id.text_local_travelling);
        text_local_travelling.setTypeface(typeface);
        text_travelled_to_back_city=(TextView)findViewById(R.id.text_travelled_to_back_city);
        text_travelled_to_back_city.setTypeface(typeface);

        EditText edt_back_approx_distance=(EditText)findViewById(R.id.edt_back_approx_distance);
        edt_back_approx_distance.setTypeface(typeface);

        TextView text_back_fare=(TextView)findViewById(R.id.text_back_fare);
        text_back_fare.setTypeface(typeface);

        text_total_day=(TextView)findViewById(R.id.text_days_tour);
        text_total_day.setTypeface(typeface);
        editText_remarks=(EditText)findViewById(R.id.editText_remarks);
        editText_remarks.setTypeface(typeface);

        edtdate=(EditText)findViewById(R.id.edtdate);
        edtdate.setTypeface(typeface);
        edttilldate=(EditText)findViewById(R.id.edttilldate);
        edttilldate.setTypeface(typeface);
        edt_city=(EditText)findViewById(R.id.edt_city);
        edt_city.setTypeface(typeface);
        edt_travel_go_fare=(EditText)findViewById(R.id.edt_travel_go_fare);
        edt_travel_go_fare.setTypeface(typeface);
        edt_go_approx_distance=(EditText)findViewById(R.id.edt_approx_distance);
        edt_go_approx_distance.setTypeface(typeface);
        edtbackfare=(EditText)findViewById(R.id.edtbackfare);
        edtbackfare.setTypeface(typeface);
        text_travelled_to_city=(TextView)findViewById(R.id.text_travelled_to_city);
        text_travelled_to_city.setTypeface(typeface);

        text_expense_3=(TextView)findViewById(R.id.text_expense_3);
        text_expense_3.setTypeface(typeface);
        text_expense_4=(TextView)findViewById(R.id.text_expense_4);
        text_expense_4.setTypeface(typeface);
        text_expense_5=(TextView)findViewById(R.id.text_expense_5);
        text_expense_5.setTypeface(typeface);
        text_expense_6=(TextView)findViewById(R.id.text_expense_6);
        text_expense_6.setTypeface(typeface);
        text_expense_7=(TextView)findViewById(R.id.text_expense_7);
        text_expense_7.setTypeface(typeface);
        text_expense_8=(TextView)findViewById(R.id.text_expense_8);
        text_expense_8.setTypeface(typeface);

        text_total_expense_8=(TextView)findViewById(R.id.text_total_expense_8);
        text_total_expense_8.setTypeface(typeface_bold);

        text_expense_9=(TextView)findViewById(R.id.text_expense_9);
        text_expense_9.setTypeface(typeface);
        text_expense_10=(TextView)findViewById(R.id.text_expense_10);
        text_expense_10.setTypeface(typeface);
        text_expense_11=(TextView)findViewById(R.id.text_expense_11);
        text_expense_11.setTypeface(typeface);
        text_expense_12=(TextView)findViewById(R.id.text_expense_12);
        text_expense_12.setTypeface(typeface);

        edt_expense_3_total=(EditText)findViewById(R.id.edt_expense_3_total);
        edt_expense_3_total.setTypeface(typeface);
        edt_expense_4_total=(EditText)findViewById(R.id.edt_expense_4_total);
        edt_expense_4_total.setTypeface(typeface);
        edt_expense_5_total=(EditText)findViewById(R.id.edt_expense_5_total);
        edt_expense_5_total.setTypeface(typeface);
        edt_expense_6_total=(EditText)findViewById(R.id.edt_expense_6_total);
        edt_expense_6_total.setTypeface(typeface);
        edt_expense_7_total=(EditText)findViewById(R.id.edt_expense_7_total);
        edt_expense_7_total.setTypeface(typeface);
        edt_expense_8_total=(EditText)findViewById(R.id.edt_expense_8_total);
        edt_expense_8_total.setTypeface(typeface);
        edt_expense_9_total=(EditText)findViewById(R.id.edt_expense_9_total);
        edt_expense_9_total.setTypeface(typeface);
        edt_expense_10_total=(EditText)findViewById(R.id.edt_expense_10_total);
        edt_expense_10_total.setTypeface(typeface);
        edt_expense_11_total=(EditText)findViewById(R.id.edt_expense_11_total);
        edt_expense_11_total.setTypeface(typeface);
        edt_expense_12_total=(EditText)findViewById(R.id.edt_expense_12_total);
        edt_expense_12_total.setTypeface(typeface);

        rel_fare=(RelativeLayout)findViewById(R.id.rel_fare);
        rel_back_fare=(RelativeLayout)findViewById(R.id.rel_back_fare);
        rel_hotel_stay=(RelativeLayout)findViewById(R.id.rel_hotel_stay);
        rel_1_2=(RelativeLayout)findViewById(R.id.rel_1_2);
        rel_3_4=(RelativeLayout)findViewById(R.id.rel_3_4);
        rel_5_6=(RelativeLayout)findViewById(R.id.rel_5_6);
        rel_7_8=(RelativeLayout)findViewById(R.id.rel_7_8);
        rel_9_10=(RelativeLayout)findViewById(R.id.rel_9_10);
        rel_11_12=(RelativeLayout)findViewById(R.id.rel_11_12);

       ImageView img_airplane_go=(ImageView)findViewById(R.id.img_airplane_go);
        ImageView img_train_go=(ImageView)findViewById(R.id.img_train_go);
        ImageView img_bus_go=(ImageView)findViewById(R.id.img_bus_go);
        ImageView img_taxi_go=(ImageView)findViewById(R.id.img_taxi_go);
        ImageView img_bike_go=(ImageView)findViewById(R.id.img_bike_go);

        ImageView img_airplane_back=(ImageView)findViewById(R.id.img_airplane_back);
        ImageView img_train_back=(ImageView)findViewById(R.id.img_train_back);
        ImageView img_bus_back=(ImageView)findViewById(R.id.img_bus_back);
        ImageView img_taxi_back=(ImageView)findViewById(R.id.img_taxi_back);
        ImageView img_bike_back=(ImageView)findViewById(R.id.img_bike_back);

        spinner_city=(Spinner)findViewById(R.id.sp1);
        spinner_filter=(Spinner)findViewById(R.id.spn_filter);

        sp1_hotel_stay=(Spinner)findViewById(R.id.sp1_hotel_stay);

        img_hotel_stay_camera=(ImageView)findViewById(R.id.img_hotel_stay_camera);
        img_travel_camera_go=(ImageView)findViewById(R.id.img_travel_camera_go);
        img_back_fare_camera=(ImageView)findViewById(R.id.img_back_fare_camera);

        img_expense_3_camera=(ImageView)findViewById(R.id.img_expense_3_camera);
        img_expense_4_camera=(ImageView)findViewById(R.id.img_expense_4_camera);
        img_expense_5_camera=(ImageView)findViewById(R.id.img_expense_5_camera);
        img_expense_6_camera=(ImageView)findViewById(R.id.img_expense_6_camera);
        img_expense_7_camera=(ImageView)findViewById(R.id.img_expense_7_camera);
        img_expense_8_camera=(ImageView)findViewById(R.id.img_expense_8_camera);
        img_expense_9_camera=(ImageView)findViewById(R.id.img_expense_9_camera);
        img_expense_10_camera=(ImageView)findViewById(R.id.img_expense_10_camera);
        img_expense_11_camera=(ImageView)findViewById(R.id.img_expense_11_camera);
        img_expense_12_camera=(ImageView)findViewById(R.id.img_expense_12_camera);

        img_hotel_stay_camera_view=(CircularImageView)findViewById(R.id.img_hotel_stay_camera_view);
        img_travel_camera_go_view=(CircularImageView)findViewById(R.id.img_travel_camera_go_view);
        img_back_fare_camera_view=(CircularImageView)findViewById(R.id.img_back_fare_camera_view);

        img_expense_3_camera_view=(CircularImageView)findViewById(R.id.img_expense_3_camera_view);
        img_expense_4_camera_view=(CircularImageView)findViewById(R.id.img_expense_4_camera_view);
        img_expense_5_camera_view=(CircularImageView)findViewById(R.id.img_expense_5_camera_view);
        img_expense_6_camera_view=(CircularImageView)findViewById(R.id.img_expense_6_camera_view);
        img_expense_7_camera_view=(CircularImageView)findViewById(R.id.img_expense_7_camera_view);
        img_expense_8_camera_view=(CircularImageView)findViewById(R.id.img_expense_8_camera_view);
        img_expense_9_camera_view=(CircularImageView)findViewById(R.id.img_expense_9_camera_view);
        img_expense_10_camera_view=(CircularImageView)findViewById(R.id.img_expense_10_camera_view);
        img_expense_11_camera_view=(CircularImageView)findViewById(R.id.img_expense_11_camera_view);
        img_expense_12_camera_view=(CircularImageView)findViewById(R.id.img_expense_12_camera_view);

        Button btn_add_details_3=(Button)findViewById(R.id.btn_add_details_3);
        Button btn_add_details_4=(Button)findViewById(R.id.btn_add_details_4);
        Button btn_add_details_5=(Button)findViewById(R.id.btn_add_details_5);

        btn_add_details_3.setTypeface(typeface);
        btn_add_details_4.setTypeface(typeface);
        btn_add_details_5.setTypeface(typeface);

        Button btn_submit=(Button)findViewById(R.id.btn_submit);

        // Server settings come from the first stored row. Any exception while reading it is
        // swallowed, so the defaults below apply.
        ArrayList<ArchiveReportItem> login = dbHandler.get_webservice_name();
        if (login.size() > 0) {
            System.out.println("loginsize=="+login.size());
            try {
                server_domain = login.get(0).getServer_domain();
                protocol = login.get(0).getProtocol();
                System.out.println("server_domain=="+server_domain);
            }catch (Exception e){

            }
        }
        // A missing or empty domain falls back to the built-in host. Protocol falls back to https
        // in the same way.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain="app-server.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol="https";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol="https";
        }
        // Client-wide flags: whether tour categories apply, and whether category images are
        // required. Both stay null when the table is empty or the read throws.
        ArrayList<LoginDetails> login_detail2 = dbHandler.Get_client_wise_logs();
        if (login_detail2.size() > 0) {
            System.out.println("client_timezoneloginsize=="+login_detail2.size());
            try {
                is_tour_expense_category = login_detail2.get(0).getTour_expense_category();
                tour_category_image_mandatory = login_detail2.get(0).getTour_category_image_mandatory();
                System.out.println("is_tour_expense_category=="+is_tour_expense_category);
                System.out.println("tour_category_image_mandatory=="+tour_category_image_mandatory);
            }catch (Exception e){

            }
        }
        // get(0) on an empty list throws before the firebase fallbacks further down are assigned.
        // With no login row, every user field and both firebase URLs stay null.
        ArrayList<LoginDetails> login_details = dbHandler.Getlogindetails();
        System.out.println("loginsize=="+login_details.size());
        try {
            kusername = login_details.get(0).getUsername();
            kclientid = login_details.get(0).getClientid();
            kuserid = login_details.get(0).getUserid();
            currency_symbol= login_details.get(0).getCurrency_symbol();
            System.out.println("dbuserid"+kuserid);
            khostname = login_details.get(0).getHost();
            firebase_database_url = login_details.get(0).getFirebase_database_url();
            firebase_storage_url = login_details.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
            // Only a null URL is replaced with the default. An empty string from the stored row is
            // kept.
            if (firebase_database_url != null) {
                firebase_database_url =firebase_database_url;
            }else{
                firebase_database_url = "https://tour-expense-db.example/";
            }
            if (firebase_storage_url != null) {
                firebase_storage_url =firebase_storage_url;
            }else{
                firebase_storage_url = "gs://tour-expense-storage.example";
            }
            // employee_id is read last. Any exception above, and the stored values up to that
            // point are kept, but it stays null.
            employee_id= login_details.get(0).getEmployee_id();
        }catch (Exception e){

        }
        // Outbound mode. Highlight the tapped icon, reset the other four to their plain drawables,
        // record travelled_to, then set each amount field's editability from its category type. A
        // null or unknown type leaves a field as it was.
        img_airplane_go.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                travelled_to="airplane";
                img_airplane_go.setBackgroundResource(R.drawable.airplane_blue_icon);
                img_train_go.setBackgroundResource(R.drawable.train_icon);
                img_taxi_go.setBackgroundResource(R.drawable.taxi_icon);
                img_bus_go.setBackgroundResource(R.drawable.bus_icon);
                img_bike_go.setBackgroundResource(R.drawable.bike_icon);
                edt_go_approx_distance.setEnabled(true);

                // For the airplane only, FIXED also locks the return fare field. The other
                // outbound modes leave that field to the return-mode handlers.
                if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("VARIABLE")) {
                    edt_travel_go_fare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NOLIMIT")){
                    edt_travel_go_fare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("FIXED")){
                    edt_travel_go_fare.setEnabled(false);
                    edtbackfare.setEnabled(false);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NA")){
                    edt_travel_go_fare.setEnabled(false);
                }
                if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("VARIABLE")) {
                    edt_hotel_stay_in_charges.setEnabled(true);
                }else if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("NOLIMIT")) {
                    edt_hotel_stay_in_charges.setEnabled(true);
                }else if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("FIXED")) {
                    edt_hotel_stay_in_charges.setEnabled(false);
                }else if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("NA")) {
                    edt_hotel_stay_in_charges.setEnabled(false);
                }
                if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("VARIABLE")) {
                    edt_expense_3_total.setEnabled(true);
                }else if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("NOLIMIT")) {
                    edt_expense_3_total.setEnabled(true);
                }else if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("FIXED")) {
                    edt_expense_3_total.setEnabled(false);
                }else if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("NA")) {
                    edt_expense_3_total.setEnabled(false);
                }
                if (expense_type_categoryName4!=null && expense_type_categoryName4.equals("VARIABLE")) {
                    edt_expense_4_total.setEnabled(true);
                }else if (expense_type_categoryName4!=null && expense_type_categoryName4.equals("NOLIMIT")) {
                    edt_expense_4_total.setEnabled(true);
                }else if (expense_type_categoryName4!=null && expense_type_categoryName4.equals("FIXED")) {
                    edt_expense_4_total.setEnabled(false);
                }else if (expense_type_categoryName4!=null && expense_type_categoryName4.equals("NA")) {
                    edt_expense_4_total.setEnabled(false);
                }
                if (expense_type_categoryName5!=null && expense_type_categoryName5.equals("VARIABLE")) {
                    edt_expense_5_total.setEnabled(true);
                }else if (expense_type_categoryName5!=null && expense_type_categoryName5.equals("NOLIMIT")) {
                    edt_expense_5_total.setEnabled(true);
                }else if (expense_type_categoryName5!=null && expense_type_categoryName5.equals("FIXED")) {
                    edt_expense_5_total.setEnabled(false);
                }else if (expense_type_categoryName5!=null && expense_type_categoryName5.equals("NA")) {
                    edt_expense_5_total.setEnabled(false);
                }
                if (expense_type_categoryName5!=null && expense_type_categoryName5.equals("VARIABLE")) {
                    edt_expense_5_total.setEnabled(true);
                }else if (expense_type_categoryName5!=null  && expense_type_categoryName5.equals("NOLIMIT")) {
                    edt_expense_5_total.setEnabled(true);
                }else if (expense_type_categoryName5!=null  && expense_type_categoryName5.equals("FIXED")) {
                    edt_expense_5_total.setEnabled(false);
                }else if (expense_type_categoryName5!=null  && expense_type_categoryName5.equals("NA")) {
                    edt_expense_5_total.setEnabled(false);
                }
                if (expense_type_categoryName6!=null && expense_type_categoryName6.equals("VARIABLE")) {
                    edt_expense_6_total.setEnabled(true);
                }else if (expense_type_categoryName6!=null && expense_type_categoryName6.equals("NOLIMIT")) {
                    edt_expense_6_total.setEnabled(true);
                }else if (expense_type_categoryName6!=null && expense_type_categoryName6.equals("FIXED")) {
                    edt_expense_6_total.setEnabled(false);
                }else if (expense_type_categoryName6!=null && expense_type_categoryName6.equals("NA")) {
                    edt_expense_6_total.setEnabled(false);
                }
                // After choosing airplane, categories 7 to 12 are always editable, whatever their
                // type. Category 6 follows its type just above.
                edt_expense_7_total.setEnabled(true);
                edt_expense_8_total.setEnabled(true);
                edt_expense_9_total.setEnabled(true);
                edt_expense_10_total.setEnabled(true);
                edt_expense_11_total.setEnabled(true);
                edt_expense_12_total.setEnabled(true);

            }});

        // Train differs from the other outbound modes. An NA travel type also hides both fare
        // rows, and an NA hotel type hides the hotel row. No handler on this screen makes those
        // rows visible again.
        img_train_go.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                travelled_to="train";
                img_train_go.setBackgroundResource(R.drawable.train_blue_icon);
                img_airplane_go.setBackgroundResource(R.drawable.airplane_icon);
                img_taxi_go.setBackgroundResource(R.drawable.taxi_icon);
                img_bus_go.setBackgroundResource(R.drawable.bus_icon);
                img_bike_go.setBackgroundResource(R.drawable.bike_icon);
                edt_go_approx_distance.setEnabled(true);

                if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("VARIABLE")) {
                    edt_travel_go_fare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null  && expense_type_categoryName_travel.equals("NOLIMIT")){
                    edt_travel_go_fare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null  && expense_type_categoryName_travel.equals("FIXED")){
                    edt_travel_go_fare.setEnabled(false);
                }else if (expense_type_categoryName_travel!=null  && expense_type_categoryName_travel.equals("NA")){
                    edt_travel_go_fare.setEnabled(false);
                    // Both fare rows go, not only the outbound one, because NA applies to the
                    // travel category as a whole.
                    rel_fare.setVisibility(View.GONE);
                    rel_back_fare.setVisibility(View.GONE);
                }
                if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("VARIABLE")) {
                    edt_hotel_stay_in_charges.setEnabled(true);
                }else if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("NOLIMIT")) {
                    edt_hotel_stay_in_charges.setEnabled(true);
                }else if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("FIXED")) {
                    edt_hotel_stay_in_charges.setEnabled(false);
                }else if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("NA")) {
                    edt_hotel_stay_in_charges.setEnabled(false);
                    rel_hotel_stay.setVisibility(View.GONE);
                }
                if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("VARIABLE")) {
                    edt_expense_3_total.setEnabled(true);
                }else if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("NOLIMIT")) {
                    edt_expense_3_total.setEnabled(true);
                }else if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("FIXED")) {
                    edt_expense_3_total.setEnabled(false);
                }else if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("NA")) {
                    edt_expense_3_total.setEnabled(false);
                }
                if (expense_type_categoryName4!=null && expense_type_categoryName4.equals("VARIABLE")) {
                    edt_expense_4_total.setEnabled(true);
                }else if (expense_type_categoryName4!=null  && expense_type_categoryName4.equals("NOLIMIT")) {
                    edt_expense_4_total.setEnabled(true);
                }else if (expense_type_categoryName4!=null  && expense_type_categoryName4.equals("FIXED")) {
                    edt_expense_4_total.setEnabled(false);
                }else if (expense_type_categoryName4!=null  && expense_type_categoryName4.equals("NA")) {
                    edt_expense_4_total.setEnabled(false);
                }
                if (expense_type_categoryName5!=null && expense_type_categoryName5.equals("VARIABLE")) {
                    edt_expense_5_total.setEnabled(true);
                }else if (expense_type_categoryName5!=null  && expense_type_categoryName5.equals("NOLIMIT")) {
                    edt_expense_5_total.setEnabled(true);
                }else if (expense_type_categoryName5!=null  && expense_type_categoryName5.equals("FIXED")) {
                    edt_expense_5_total.setEnabled(false);
                }else if (expense_type_categoryName5!=null  && expense_type_categoryName5.equals("NA")) {
                    edt_expense_5_total.setEnabled(false);
                }
                // After choosing train, categories 6 to 12 are always editable, whatever their
                // type.
                edt_expense_6_total.setEnabled(true);
                edt_expense_7_total.setEnabled(true);
                edt_expense_8_total.setEnabled(true);
                edt_expense_9_total.setEnabled(true);
                edt_expense_10_total.setEnabled(true);
                edt_expense_11_total.setEnabled(true);
                edt_expense_12_total.setEnabled(true);
            }});

        // Taxi follows the airplane pattern, except FIXED leaves the return fare alone and
        // category 6 is unconditionally editable.
        img_taxi_go.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                travelled_to="taxi";
                img_taxi_go.setBackgroundResource(R.drawable.taxi_blue_icon);
                img_airplane_go.setBackgroundResource(R.drawable.airplane_icon);
                img_train_go.setBackgroundResource(R.drawable.train_icon);
                img_bus_go.setBackgroundResource(R.drawable.bus_icon);
                img_bike_go.setBackgroundResource(R.drawable.bike_icon);
                edt_go_approx_distance.setEnabled(true);

                if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("VARIABLE")) {
                    edt_travel_go_fare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NOLIMIT")){
                    edt_travel_go_fare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("FIXED")){
                    edt_travel_go_fare.setEnabled(false);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NA")){
                    edt_travel_go_fare.setEnabled(false);
                }
                if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("VARIABLE")) {
                    edt_hotel_stay_in_charges.setEnabled(true);
                }else if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("NOLIMIT")) {
                    edt_hotel_stay_in_charges.setEnabled(true);
                }else if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("FIXED")) {
                    edt_hotel_stay_in_charges.setEnabled(false);
                }else if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("NA")) {
                    edt_hotel_stay_in_charges.setEnabled(false);
                }
                if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("VARIABLE")) {
                    edt_expense_3_total.setEnabled(true);
                }else if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("NOLIMIT")) {
                    edt_expense_3_total.setEnabled(true);
                }else if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("FIXED")) {
                    edt_expense_3_total.setEnabled(false);
                }else if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("NA")) {
                    edt_expense_3_total.setEnabled(false);
                }
                if (expense_type_categoryName4!=null && expense_type_categoryName4.equals("VARIABLE")) {
                    edt_expense_4_total.setEnabled(true);
                }else if (expense_type_categoryName4!=null  && expense_type_categoryName4.equals("NOLIMIT")) {
                    edt_expense_4_total.setEnabled(true);
                }else if (expense_type_categoryName4!=null  && expense_type_categoryName4.equals("FIXED")) {
                    edt_expense_4_total.setEnabled(false);
                }else if (expense_type_categoryName4!=null  && expense_type_categoryName4.equals("NA")) {
                    edt_expense_4_total.setEnabled(false);
                }
                if (expense_type_categoryName5!=null && expense_type_categoryName5.equals("VARIABLE")) {
                    edt_expense_5_total.setEnabled(true);
                }else if (expense_type_categoryName5!=null  && expense_type_categoryName5.equals("NOLIMIT")) {
                    edt_expense_5_total.setEnabled(true);
                }else if (expense_type_categoryName5!=null  && expense_type_categoryName5.equals("FIXED")) {
                    edt_expense_5_total.setEnabled(false);
                }else if (expense_type_categoryName5!=null  && expense_type_categoryName5.equals("NA")) {
                    edt_expense_5_total.setEnabled(false);
                }
                // After choosing taxi, categories 6 to 12 are always editable, whatever their
                // type.
                edt_expense_6_total.setEnabled(true);
                edt_expense_7_total.setEnabled(true);
                edt_expense_8_total.setEnabled(true);
                edt_expense_9_total.setEnabled(true);
                edt_expense_10_total.setEnabled(true);
                edt_expense_11_total.setEnabled(true);
                edt_expense_12_total.setEnabled(true);
            }});

        // Bus follows the taxi rules: fields follow their category type, and categories 6 to 12
        // are left editable.
        img_bus_go.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                travelled_to="bus";
                img_bus_go.setBackgroundResource(R.drawable.bus_blue_icon);
                img_taxi_go.setBackgroundResource(R.drawable.taxi_icon);
                img_airplane_go.setBackgroundResource(R.drawable.airplane_icon);
                img_train_go.setBackgroundResource(R.drawable.train_icon);
                img_bike_go.setBackgroundResource(R.drawable.bike_icon);
                edt_go_approx_distance.setEnabled(true);

                if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("VARIABLE")) {
                    edt_travel_go_fare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NOLIMIT")){
                    edt_travel_go_fare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("FIXED")){
                    edt_travel_go_fare.setEnabled(false);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NA")){
                    edt_travel_go_fare.setEnabled(false);
                }
                if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("VARIABLE")) {
                    edt_hotel_stay_in_charges.setEnabled(true);
                }else if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("NOLIMIT")) {
                    edt_hotel_stay_in_charges.setEnabled(true);
                }else if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("FIXED")) {
                    edt_hotel_stay_in_charges.setEnabled(false);
                }else if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("NA")) {
                    edt_hotel_stay_in_charges.setEnabled(false);
                }
                if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("VARIABLE")) {
                    edt_expense_3_total.setEnabled(true);
                }else if (expense_type_categoryName3!=null  && expense_type_categoryName3.equals("NOLIMIT")) {
                    edt_expense_3_total.setEnabled(true);
                }else if (expense_type_categoryName3!=null  && expense_type_categoryName3.equals("FIXED")) {
                    edt_expense_3_total.setEnabled(false);
                }else if (expense_type_categoryName3!=null  && expense_type_categoryName3.equals("NA")) {
                    edt_expense_3_total.setEnabled(false);
                }
                if (expense_type_categoryName4!=null && expense_type_categoryName4.equals("VARIABLE")) {
                    edt_expense_4_total.setEnabled(true);
                }else if (expense_type_categoryName4!=null  && expense_type_categoryName4.equals("NOLIMIT")) {
                    edt_expense_4_total.setEnabled(true);
                }else if (expense_type_categoryName4!=null  && expense_type_categoryName4.equals("FIXED")) {
                    edt_expense_4_total.setEnabled(false);
                }else if (expense_type_categoryName4!=null  && expense_type_categoryName4.equals("NA")) {
                    edt_expense_4_total.setEnabled(false);
                }
                if (expense_type_categoryName5!=null && expense_type_categoryName5.equals("VARIABLE")) {
                    edt_expense_5_total.setEnabled(true);
                }else if (expense_type_categoryName5!=null  && expense_type_categoryName5.equals("NOLIMIT")) {
                    edt_expense_5_total.setEnabled(true);
                }else if (expense_type_categoryName5!=null  && expense_type_categoryName5.equals("FIXED")) {
                    edt_expense_5_total.setEnabled(false);
                }else if (expense_type_categoryName5!=null  && expense_type_categoryName5.equals("NA")) {
                    edt_expense_5_total.setEnabled(false);
                }
                // After choosing bus, categories 6 to 12 are always editable, whatever their type.
                edt_expense_6_total.setEnabled(true);
                edt_expense_7_total.setEnabled(true);
                edt_expense_8_total.setEnabled(true);
                edt_expense_9_total.setEnabled(true);
                edt_expense_10_total.setEnabled(true);
                edt_expense_11_total.setEnabled(true);
                edt_expense_12_total.setEnabled(true);
            }});

        // Bike follows the taxi rules: fields follow their category type, and categories 6 to 12
        // are left editable.
        img_bike_go.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                travelled_to="bike";
                img_bike_go.setBackgroundResource(R.drawable.bike_blue_icon);
                img_bus_go.setBackgroundResource(R.drawable.bus_icon);
                img_taxi_go.setBackgroundResource(R.drawable.taxi_icon);
                img_airplane_go.setBackgroundResource(R.drawable.airplane_icon);
                img_train_go.setBackgroundResource(R.drawable.train_icon);
                edt_go_approx_distance.setEnabled(true);

                if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("VARIABLE")) {
                    edt_travel_go_fare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NOLIMIT")) {
                    edt_travel_go_fare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("FIXED")) {
                    edt_travel_go_fare.setEnabled(false);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NA")) {
                    edt_travel_go_fare.setEnabled(false);
                }
                if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("VARIABLE")) {
                    edt_hotel_stay_in_charges.setEnabled(true);
                }else if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("NOLIMIT")) {
                    edt_hotel_stay_in_charges.setEnabled(true);
                }else if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("FIXED")) {
                    edt_hotel_stay_in_charges.setEnabled(false);
                }else if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("NA")) {
                    edt_hotel_stay_in_charges.setEnabled(false);
                }
                if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("VARIABLE")) {
                    edt_expense_3_total.setEnabled(true);
                }else if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("NOLIMIT")) {
                    edt_expense_3_total.setEnabled(true);
                }else if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("FIXED")) {
                    edt_expense_3_total.setEnabled(false);
                }else if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("NA")) {
                    edt_expense_3_total.setEnabled(false);
                }
                if (expense_type_categoryName4!=null && expense_type_categoryName4.equals("VARIABLE")) {
                    edt_expense_4_total.setEnabled(true);
                }else if (expense_type_categoryName4!=null  && expense_type_categoryName4.equals("NOLIMIT")) {
                    edt_expense_4_total.setEnabled(true);
                }else if (expense_type_categoryName4!=null  && expense_type_categoryName4.equals("FIXED")) {
                    edt_expense_4_total.setEnabled(false);
                }else if (expense_type_categoryName4!=null  && expense_type_categoryName4.equals("NA")) {
                    edt_expense_4_total.setEnabled(false);
                }
                if (expense_type_categoryName5!=null && expense_type_categoryName5.equals("VARIABLE")) {
                    edt_expense_5_total.setEnabled(true);
                }else if (expense_type_categoryName5!=null  && expense_type_categoryName5.equals("NOLIMIT")) {
                    edt_expense_5_total.setEnabled(true);
                }else if (expense_type_categoryName5!=null  && expense_type_categoryName5.equals("FIXED")) {
                    edt_expense_5_total.setEnabled(false);
                }else if (expense_type_categoryName5!=null  && expense_type_categoryName5.equals("NA")) {
                    edt_expense_5_total.setEnabled(false);
                }
                // After choosing bike, categories 6 to 12 are always editable, whatever their
                // type.
                edt_expense_6_total.setEnabled(true);
                edt_expense_7_total.setEnabled(true);
                edt_expense_8_total.setEnabled(true);
                edt_expense_9_total.setEnabled(true);
                edt_expense_10_total.setEnabled(true);
                edt_expense_11_total.setEnabled(true);
                edt_expense_12_total.setEnabled(true);
            }});


        // Return mode. The return fare is enabled first, then the travel type may lock it again.
        // With a null or unrecognised type it stays enabled.
        img_airplane_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                travelled_to_back="airplane";
                img_airplane_back.setBackgroundResource(R.drawable.airplane_return_blue_icon);
                img_bus_back.setBackgroundResource(R.drawable.bus_return_icon);
                img_train_back.setBackgroundResource(R.drawable.train_return_icon);
                img_taxi_back.setBackgroundResource(R.drawable.taxi_return_icon);
                img_bike_back.setBackgroundResource(R.drawable.bike_return_icon);
                edt_back_approx_distance.setEnabled(true);
                edtbackfare.setEnabled(true);

                if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("VARIABLE")) {
                    edtbackfare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NOLIMIT")) {
                    edtbackfare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("FIXED")) {
                    edtbackfare.setEnabled(false);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NA")) {
                    edtbackfare.setEnabled(false);
                }
            }});

        // Bus return uses the same enable-then-restrict order as the airplane return.
        img_bus_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                travelled_to_back="bus";
                img_bus_back.setBackgroundResource(R.drawable.bus_return_blue_icon);
                img_airplane_back.setBackgroundResource(R.drawable.airplane_return_icon);
                img_train_back.setBackgroundResource(R.drawable.train_return_icon);
                img_taxi_back.setBackgroundResource(R.drawable.taxi_return_icon);
                img_bike_back.setBackgroundResource(R.drawable.bike_return_icon);
                edt_back_approx_distance.setEnabled(true);
                edtbackfare.setEnabled(true);
                if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("VARIABLE")) {
                    edtbackfare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NOLIMIT")) {
                    edtbackfare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("FIXED")) {
                    edtbackfare.setEnabled(false);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NA")) {
                    edtbackfare.setEnabled(false);
                }
            }});

        // Train return uses the same enable-then-restrict order, and never hides rows, unlike the
        // outbound train.
        img_train_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                travelled_to_back="train";
                img_train_back.setBackgroundResource(R.drawable.train_return_blue_icon);
                img_bus_back.setBackgroundResource(R.drawable.bus_return_icon);
                img_airplane_back.setBackgroundResource(R.drawable.airplane_return_icon);
                img_taxi_back.setBackgroundResource(R.drawable.taxi_return_icon);
                img_bike_back.setBackgroundResource(R.drawable.bike_return_icon);
                edt_back_approx_distance.setEnabled(true);
                edtbackfare.setEnabled(true);
                if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("VARIABLE")) {
                    edtbackfare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NOLIMIT")) {
                    edtbackfare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("FIXED")) {
                    edtbackfare.setEnabled(false);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NA")) {
                    edtbackfare.setEnabled(false);
                }
            }});

        // Taxi return uses the same enable-then-restrict order.
        img_taxi_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                travelled_to_back="taxi";
                img_taxi_back.setBackgroundResource(R.drawable.taxi_return_blue_icon);
                img_train_back.setBackgroundResource(R.drawable.train_return_icon);
                img_bus_back.setBackgroundResource(R.drawable.bus_return_icon);
                img_airplane_back.setBackgroundResource(R.drawable.airplane_return_icon);
                img_bike_back.setBackgroundResource(R.drawable.bike_return_icon);
                edt_back_approx_distance.setEnabled(true);
                edtbackfare.setEnabled(true);
                if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("VARIABLE")) {
                    edtbackfare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NOLIMIT")) {
                    edtbackfare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("FIXED")) {
                    edtbackfare.setEnabled(false);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NA")) {
                    edtbackfare.setEnabled(false);
                }
            }});

        // Bike return uses the same enable-then-restrict order.
        img_bike_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                travelled_to_back="bike";
                img_bike_back.setBackgroundResource(R.drawable.bike_return_blue_icon);
                img_taxi_back.setBackgroundResource(R.drawable.taxi_return_icon);
                img_train_back.setBackgroundResource(R.drawable.train_return_icon);
                img_bus_back.setBackgroundResource(R.drawable.bus_return_icon);
                img_airplane_back.setBackgroundResource(R.drawable.airplane_return_icon);
                edt_back_approx_distance.setEnabled(true);
                edtbackfare.setEnabled(true);
                if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("VARIABLE")) {
                    edtbackfare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NOLIMIT")) {
                    edtbackfare.setEnabled(true);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("FIXED")) {
                    edtbackfare.setEnabled(false);
                }else if (expense_type_categoryName_travel!=null && expense_type_categoryName_travel.equals("NA")) {
                    edtbackfare.setEnabled(false);
                }
            }});

        // The from-date picker opens only after a real city is chosen. The "Select city"
        // placeholder and null both show a prompt instead.
        edtdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select_city_name!=null && !select_city_name.equals("Select city")) {
                    // Both date fields open dialog id 0, and date_validation marks which of them
                    // asked, "from" here and "to" below.
                    date_validation="from";
                    showDialog(0);
                }else{
                    String message="Dear "+ kusername+", Please select city name. ";
                    AlertBoxMessage("renvoNor",message);
                }

            }

            });
        // The till-date field has the same city gate, and marks itself with "to".
        edttilldate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select_city_name!=null && !select_city_name.equals("Select city")) {
                    date_validation="to";
                    showDialog(0);
                }else{
                    String message="Dear "+ kusername+", Please select city name. ";
                    AlertBoxMessage("renvoNor",message);
                }
            }
        });

            Bundle extras = getIntent().getExtras();
            // json_category_name is expected to be a JSON array of category label strings. When it
            // is null or empty, the row layout stays as inflated.
            String json_category_name = extras.getString("json_category_name");
            System.out.println("json_category_name==="+json_category_name);

            // show one row per category received and hide the unused ones
            if(json_category_name != null && json_category_name.length()!=0) {
                // rel_1_2 is hidden whenever a non-empty category string arrives, whatever the
                // array length.
                rel_1_2.setVisibility(View.GONE);
                JSONArray jsonArray = null;
                try {
                    jsonArray = new JSONArray(json_category_name);
                    // Indexes 0 and 1 are read before the length is checked. An array with fewer
                    // than two entries throws JSONException, the catch below takes it, and no row
                    // label is set.
                    categoryName1 = jsonArray.getString(0);
                    categoryName2 = jsonArray.getString(1);
                    System.out.println("jsonArraylength==="+jsonArray.length());
                    // The array length decides the layout. With 12 entries every label is filled,
                    // and each shorter length down to 3 hides the rows it does not use. An odd
                    // length hides only the text, amount field and camera of the unused half of
                    // its pair. An even length hides whole pair layouts. For example, 7 entries
                    // hide category 8's views plus rel_9_10 and rel_11_12.
                    if (jsonArray.length()!=0 && jsonArray.length()==12) {
                        categoryName1 = jsonArray.getString(0);
                        categoryName2 = jsonArray.getString(1);
                        categoryName3 = jsonArray.getString(2);
                        categoryName4 = jsonArray.getString(3);
                        categoryName5 = jsonArray.getString(4);
                        categoryName6 = jsonArray.getString(5);
                        categoryName7 = jsonArray.getString(6);
                        categoryName8 = jsonArray.getString(7);
                        categoryName9 = jsonArray.getString(8);
                        categoryName10 = jsonArray.getString(9);
                        categoryName11 = jsonArray.getString(10);
                        categoryName12 = jsonArray.getString(11);
                        // The first label goes to text_food_expense_total and the second to
                        // text_local_travelling. Labels 3 to 12 go to text_expense_3 to
                        // text_expense_12 in array order.
                        text_food_expense_total.setText(categoryName1);
                        text_local_travelling.setText(categoryName2);
                        text_expense_3.setText(categoryName3);
                        text_expense_4.setText(categoryName4);
                        text_expense_5.setText(categoryName5);
                        text_expense_6.setText(categoryName6);
                        text_expense_7.setText(categoryName7);
                        text_expense_8.setText(categoryName8);
                        text_expense_9.setText(categoryName9);
                        text_expense_10.setText(categoryName10);
                        text_expense_11.setText(categoryName11);
                        text_expense_12.setText(categoryName12);
                    }else if (jsonArray.length()!=0 && jsonArray.length()==11) {
                            categoryName1 = jsonArray.getString(0);
                            categoryName2 = jsonArray.getString(1);
                            categoryName3 = jsonArray.getString(2);
                            categoryName4 = jsonArray.getString(3);
                            categoryName5 = jsonArray.getString(4);
                            categoryName6 = jsonArray.getString(5);
                            categoryName7 = jsonArray.getString(6);
                            categoryName8 = jsonArray.getString(7);
                            categoryName9 = jsonArray.getString(8);
                            categoryName10 = jsonArray.getString(9);
                            categoryName11 = jsonArray.getString(10);
                            text_food_expense_total.setText(categoryName1);
                            text_local_travelling.setText(categoryName2);
                            text_expense_3.setText(categoryName3);
                            text_expense_4.setText(categoryName4);
                            text_expense_5.setText(categoryName5);
                            text_expense_6.setText(categoryName6);
                            text_expense_7.setText(categoryName7);
                            text_expense_8.setText(categoryName8);
                            text_expense_9.setText(categoryName9);
                            text_expense_10.setText(categoryName10);
                            text_expense_11.setText(categoryName11);
                            // With 11 entries rel_11_12 stays visible, and only category 12's
                            // text, amount field and camera are hidden.
                            text_expense_12.setVisibility(View.GONE);
                            edt_expense_12_total.setVisibility(View.GONE);
                            img_expense_12_camera.setVisibility(View.GONE);
                    }else if (jsonArray.length()!=0 && jsonArray.length()==10) {
                        categoryName1 = jsonArray.getString(0);
                        categoryName2 = jsonArray.getString(1);
                        categoryName3 = jsonArray.getString(2);
                        categoryName4 = jsonArray.getString(3);
                        categoryName5 = jsonArray.getString(4);
                        categoryName6 = jsonArray.getString(5);
                        categoryName7 = jsonArray.getString(6);
                        categoryName8 = jsonArray.getString(7);
                        categoryName9 = jsonArray.getString(8);
                        categoryName10 = jsonArray.getString(9);
                        text_food_expense_total.setText(categoryName1);
                        text_local_travelling.setText(categoryName2);
                        text_expense_3.setText(categoryName3);
                        text_expense_4.setText(categoryName4);
                        text_expense_5.setText(categoryName5);
                        text_expense_6.setText(categoryName6);
                        text_expense_7.setText(categoryName7);
                        text_expense_8.setText(categoryName8);
                        text_expense_9.setText(categoryName9);
                        text_expense_10.setText(categoryName10);
                        // With 10 entries the whole 11-12 pair layout is hidden.
                        rel_11_12.setVisibility(View.GONE);
                    }else if (jsonArray.length()!=0 && jsonArray.length()==9) {
                        categoryName1 = jsonArray.getString(0);
                        categoryName2 = jsonArray.getString(1);
                        categoryName3 = jsonArray.getString(2);
                        categoryName4 = jsonArray.getString(3);
                        categoryName5 = jsonArray.getString(4);
                        categoryName6 = jsonArray.getString(5);
                        categoryName7 = jsonArray.getString(6);
                        categoryName8 = jsonArray.getString(7);
                        categoryName9 = jsonArray.getString(8);
                        text_food_expense_total.setText(categoryName1);
                        text_local_travelling.setText(categoryName2);
                        text_expense_3.setText(categoryName3);
                        text_expense_4.setText(categoryName4);
                        text_expense_5.setText(categoryName5);
                        text_expense_6.setText(categoryName6);
                        text_expense_7.setText(categoryName7);
                        text_expense_8.setText(categoryName8);
                        text_expense_9.setText(categoryName9);
                        // With 9 entries category 10's views are hidden inside rel_9_10, and
                        // rel_11_12 is hidden as a whole.
                        text_expense_10.setVisibility(View.GONE);
                        edt_expense_10_total.setVisibility(View.GONE);
                        img_expense_10_camera.setVisibility(View.GONE);
                        rel_11_12.setVisibility(View.GONE);
                    }else if (jsonArray.length()!=0 && jsonArray.length()==8) {
                        categoryName1 = jsonArray.getString(0);
                        categoryName2 = jsonArray.getString(1);
                        categoryName3 = jsonArray.getString(2);
                        categoryName4 = jsonArray.getString(3);
                        categoryName5 = jsonArray.getString(4);
                        categoryName6 = jsonArray.getString(5);
                        categoryName7 = jsonArray.getString(6);
                        categoryName8 = jsonArray.getString(7);
                        text_food_expense_total.setText(categoryName1);
                        text_local_travelling.setText(categoryName2);
                        text_expense_3.setText(categoryName3);
                        text_expense_4.setText(categoryName4);
                        text_expense_5.setText(categoryName5);
                        text_expense_6.setText(categoryName6);
                        text_expense_7.setText(categoryName7);
                        text_expense_8.setText(categoryName8);
                        // With 8 entries both the 9-10 and 11-12 pair layouts are hidden.
                        rel_9_10.setVisibility(View.GONE);
                        rel_11_12.setVisibility(View.GONE);
                    }else if (jsonArray.length()!=0 && jsonArray.length()==7) {
                        categoryName1 = jsonArray.getString(0);
                        categoryName2 = jsonArray.getString(1);
                        categoryName3 = jsonArray.getString(2);
                        categoryName4 = jsonArray.getString(3);
                        categoryName5 = jsonArray.getString(4);
                        categoryName6 = jsonArray.getString(5);
                        categoryName7 = jsonArray.getString(6);
                        text_food_expense_total.setText(categoryName1);
                        text_local_travelling.setText(categoryName2);
                        text_expense_3.setText(categoryName3);
                        text_expense_4.setText(categoryName4);
                        text_expense_5.setText(categoryName5);
                        text_expense_6.setText(categoryName6);
                        text_expense_7.setText(categoryName7);
                        // With 7 entries category 8's views are hidden inside rel_7_8, and the
                        // later pairs go entirely.
                        text_expense_8.setVisibility(View.GONE);
                        edt_expense_8_total.setVisibility(View.GONE);
                        img_expense_8_camera.setVisibility(View.GONE);
                        rel_9_10.setVisibility(View.GONE);
                        rel_11_12.setVisibility(View.GONE);
                    }else if (jsonArray.length()!=0 && jsonArray.length()==6) {
                        categoryName1 = jsonArray.getString(0);
                        categoryName2 = jsonArray.getString(1);
                        categoryName3 = jsonArray.getString(2);
                        categoryName4 = jsonArray.getString(3);
                        categoryName5 = jsonArray.getString(4);
                        categoryName6 = jsonArray.getString(5);
                        text_food_expense_total.setText(categoryName1);
                        text_local_travelling.setText(categoryName2);
                        text_expense_3.setText(categoryName3);
                        text_expense_4.setText(categoryName4);
                        text_expense_5.setText(categoryName5);
                        text_expense_6.setText(categoryName6);
                        // With 6 entries every pair from 7-8 onward is hidden.
                        rel_7_8.setVisibility(View.GONE);
                        rel_9_10.setVisibility(View.GONE);
                        rel_11_12.setVisibility(View.GONE);
                    }else if (jsonArray.length()!=0 && jsonArray.length()==5) {
                        categoryName1 = jsonArray.getString(0);
                        categoryName2 = jsonArray.getString(1);
                        categoryName3 = jsonArray.getString(2);
                        categoryName4 = jsonArray.getString(3);
                        categoryName5 = jsonArray.getString(4);
                        text_food_expense_total.setText(categoryName1);
                        text_local_travelling.setText(categoryName2);
                        text_expense_3.setText(categoryName3);
                        text_expense_4.setText(categoryName4);
                        text_expense_5.setText(categoryName5);
                        // With 5 entries category 6's views are hidden inside rel_5_6, and the
                        // later pairs go entirely.
                        text_expense_6.setVisibility(View.GONE);
                        edt_expense_6_total.setVisibility(View.GONE);
                        img_expense_6_camera.setVisibility(View.GONE);
                        rel_7_8.setVisibility(View.GONE);
                        rel_9_10.setVisibility(View.GONE);
                        rel_11_12.setVisibility(View.GONE);
                    }else if (jsonArray.length()!=0 && jsonArray.length()==4) {
                        categoryName1 = jsonArray.getString(0);
                        categoryName2 = jsonArray.getString(1);
                        categoryName3 = jsonArray.getString(2);
                        categoryName4 = jsonArray.getString(3);
                        text_food_expense_total.setText(categoryName1);
                        text_local_travelling.setText(categoryName2);
                        text_expense_3.setText(categoryName3);
                        text_expense_4.setText(categoryName4);
                        // With 4 entries every pair from 5-6 onward is hidden.
                        rel_5_6.setVisibility(View.GONE);
                        rel_7_8.setVisibility(View.GONE);
                        rel_9_10.setVisibility(View.GONE);
                        rel_11_12.setVisibility(View.GONE);
                    }else if (jsonArray.length()!=0 && jsonArray.length()==3) {
                        categoryName1 = jsonArray.getString(0);
                        categoryName2 = jsonArray.getString(1);
                        categoryName3 = jsonArray.getString(2);
                        text_food_expense_total.setText(categoryName1);
                        text_local_travelling.setText(categoryName2);
                        text_expense_3.setText(categoryName3);
                        // With 3 entries category 4's views are hidden inside rel_3_4, and the
                        // pairs from 5-6 onward go entirely.
                        text_expense_4.setVisibility(View.GONE);
                        edt_expense_4_total.setVisibility(View.GONE);
                        img_expense_4_camera.setVisibility(View.GONE);
                        rel_5_6.setVisibility(View.GONE);
                        rel_7_8.setVisibility(View.GONE);
                        rel_9_10.setVisibility(View.GONE);
                        rel_11_12.setVisibility(View.GONE);
                    }else if (jsonArray.length()!=0 && jsonArray.length()==2) {

                    }else if (jsonArray.length()!=0) {

                    }
                    // With 2 entries, or more than 12, no row is hidden and no label is set. Only
                    // categoryName1 and categoryName2 hold values. This loop only logs each name.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String  categoryName= jsonArray.getString(i);

                        System.out.println("categoryName==="+categoryName);
                    }
                } catch (JSONException e) {
                    // A malformed string, or an entry that getString cannot read, ends parsing
                    // here. Labels and visibility already set before the failure remain.
                    e.printStackTrace();
                }
            }

        // Outbound fare watcher. It has no cap of its own, because the travel limit is checked on
        // go plus back at submit. It only refreshes the other amounts and re-sums.
        edt_travel_go_fare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                // The Editable holds the whole field text after the edit, not just the typed
                // characters. Every watcher below reuses the local name travel_go_fare for its own
                // field's text.
                String travel_go_fare=edt.toString();
                System.out.println("travel_go_fare=="+travel_go_fare);
                // The other amount fields are re-read from their current text because the f_
                // fields are shared by every watcher. An empty field is skipped, so its float
                // keeps whatever value was last stored in it.
                if (edtbackfare.getText()!=null && edtbackfare.length()!=0) {
                    f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());
                }
                if (edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0) {
                    f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());

                }
                if (edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0) {
                    f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());

                }
                if (edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0) {
                    f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());

                }
                if (edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0) {
                    f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());

                }
                if (edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0) {
                    f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());

                }
                if (edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0) {
                    f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());

                }
                if (edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0) {
                    f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());

                }
                if (edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0) {
                    f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());

                }
                if (edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0) {
                    f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());

                }
                if (edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0) {
                    f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());

                }
                if (edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0) {
                    f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());

                }
                    // Only this watcher's own field is reset to 0 when it is emptied. The sum then
                    // adds all thirteen floats. For example, go 1200, back 1300, hotel 4500 and
                    // nothing else shows 7000 through df.
                    if (travel_go_fare != null && travel_go_fare.length() != 0) {
                        f_travel_go_fare = Float.parseFloat(travel_go_fare);

                        total_tour_amount=f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+
                                f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                                f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);

                        // The text is rebuilt from the sum on every edit, so the label always
                        // reflects the latest values in the f_ fields.
                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }else{
                        System.out.println("elseelseelseelse=="+travel_go_fare);
                        f_travel_go_fare=0.0f;

                        total_tour_amount=f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+
                                f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                                f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                }
            }
        });

        // The hotel watcher first applies the hotel cap, then re-sums exactly as the fare watcher
        // does.
        edt_hotel_stay_in_charges.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String travel_go_fare=edt.toString();
                try {
                    // Only the VARIABLE hotel type is capped while typing. NOLIMIT, FIXED, NA and
                    // a null type go straight to the re-sum below.
                    if (expense_type_categoryName_hotel!=null && expense_type_categoryName_hotel.equals("VARIABLE")) {
                        System.out.println("expense_type_categoryName_hotel"+expense_type_categoryName_hotel+expense_amount_categoryName_hotel);

                        // No cap applies until expense_amount_categoryName_hotel holds a value.
                        // Until then any hotel amount is accepted.
                        if (expense_amount_categoryName_hotel != null && expense_amount_categoryName_hotel.length() != 0) {
                            float f_ex_amount3=1.0f;
                            // total_days_in_hotel is the text of the chosen hotel-days item, and
                            // the day count is its first space-separated word. For example, "3
                            // Days" with a hotel amount of "1500" gives a cap of 3 × 1500 = 4500.
                            // A first word that is not a number throws NumberFormatException,
                            // which the catch below swallows, so no cap check runs.
                            if (total_days_in_hotel!=null&& !total_days_in_hotel.equals("Select days")) {
                                String daytype[] = total_days_in_hotel.split(" ");
                                f_ex_amount3=Float.parseFloat(daytype[0]);
                                float f_ex_amount4     = Float.parseFloat(expense_amount_categoryName_hotel);
                                f_hotal_total_days_charges=f_ex_amount3*f_ex_amount4;
                            }else{
                                // While the spinner still shows the "Select days" placeholder, or
                                // nothing is chosen, the cap is the hotel amount on its own. With
                                // a rate of 1500 the cap is 1500, not 1500 times the days.
                                f_hotal_total_days_charges = Float.parseFloat(expense_amount_categoryName_hotel);
                            }
                            // Empty or non-numeric text in the hotel field throws here, and the
                            // catch swallows it. Emptying the field therefore never raises the
                            // limit alert.
                            float   f_ex_amount=  Float.parseFloat(travel_go_fare);
                            System.out.println("f_hotel_stay_in_charges"+f_ex_amount+f_hotal_total_days_charges);

                            // The limit itself is allowed. With a cap of 4500, an entry of 4500
                            // passes and 4500.5 is refused.
                            if (f_ex_amount == f_hotal_total_days_charges || f_ex_amount < f_hotal_total_days_charges) {
                                System.out.println("trueeee22==");

                            }else{
                                System.out.println("fales==");

                                String message="Dear "+ kusername+", You can claim maximum of INR "+f_hotal_total_days_charges ;
                                AlertBoxMessage("Invalid claim amount - Hotel",message);
                                // Clearing the field runs this watcher again with empty text. That
                                // nested run leaves the cap check through the catch and re-sums
                                // with the hotel amount set to 0.
                                edt_hotel_stay_in_charges.setText("");
                            }
                        }
                    }
                }catch(Exception e){
                }

                // The other amount fields are refreshed from their text before the sum, and empty
                // ones keep their last float.
                if (edtbackfare.getText()!=null && edtbackfare.length()!=0) {
                    f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());

                }if (edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0) {
                    f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());

                }
                if (edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0) {
                    f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());

                }
                if (edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0) {
                    f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());

                }
                if (edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0) {
                    f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());

                }
                if (edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0) {
                    f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());

                }
                if (edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0) {
                    f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());

                }
                if (edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0) {
                    f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());

                }
                if (edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0) {
                    f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());

                }
                if (edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0) {
                    f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());

                }
                if (edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0) {
                    f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());

                }
                if (edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0) {
                    f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());

                }
                // A non-empty hotel field replaces f_hotel_stay_in_charges. An empty one sets it
                // to 0 in the else branch.
                if (travel_go_fare != null && travel_go_fare.length() != 0) {

                    f_hotel_stay_in_charges = Float.parseFloat(travel_go_fare);
                    total_tour_amount=f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+
                            f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                            f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                    System.out.println("total_tour_amount=="+total_tour_amount);
                    String total_tour_amount_formmted=df.format(total_tour_amount);
                    System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);

                    text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                }else{
                    f_hotel_stay_in_charges=0.0f;
                    System.out.println("elseelseelseelse=="+travel_go_fare);
                    total_tour_amount=f_hotel_stay_in_charges+f_travel_go_fare+f_travel_back_fare+f_expense_3_amount+
                            f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                            f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                    System.out.println("total_tour_amount=="+total_tour_amount);
                    String total_tour_amount_formmted=df.format(total_tour_amount);
                    System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                    text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                }
            }
        });

        // Category 3 watcher: a per-day cap while typing, then a full re-sum.
        edt_expense_3_total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String travel_go_fare=edt.toString();
                try {
                    // Only the cap check sits inside this try. The refresh and the sum below run
                    // even when a parse here fails, for example on an empty field or a null limit.
                    if (expense_type_categoryName3!=null && expense_type_categoryName3.equals("VARIABLE")) {
                        System.out.println("expense_type_categoryName3"+expense_type_categoryName3+expense_amount_categoryName3);

                        // An empty field throws NumberFormatException here, and a null limit on
                        // the next line throws NullPointerException. Both are swallowed, so the
                        // check is skipped and the total is still recomputed.
                        float f_ex_amount=  Float.parseFloat(travel_go_fare);
                        float f_ex_amount4     = Float.parseFloat(expense_amount_categoryName3);

                        System.out.println("f_ex_amount3"+f_ex_amount+f_ex_amount4);

                        // Categories 3 to 6 are capped at the category amount times
                        // i_total_tour_day. For example, a rate of 500 over 4 tour days gives
                        // 2000, so 2000 passes and 2001 is refused. With i_total_tour_day at 0 the
                        // cap is 0, and any positive entry is refused.
                        float f_ex_amount_final=f_ex_amount4*i_total_tour_day;

                        if (f_ex_amount == f_ex_amount_final || f_ex_amount < f_ex_amount_final) {
                            System.out.println("trueeee22==");

                        }else{
                            System.out.println("fales==");

                            String alert_title="Invalid claim amount - "+categoryName3;
                            String message="Dear "+ kusername+", You can claim maximum of INR "+f_ex_amount_final ;
                            AlertBoxMessage(alert_title,message);
                            // Clearing the field runs this watcher again with empty text. That
                            // nested run skips the check and shows the total with category 3 at 0.
                            edt_expense_3_total.setText("");
                        }
                    }
                }catch(Exception e){
                }

                // The other fields are refreshed before the sum, and an empty one keeps its last
                // stored float.
                if (edtbackfare.getText()!=null && edtbackfare.length()!=0) {
                    f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());

                } if (edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0) {
                    f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());

                }
                if (edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0) {
                    f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());

                }

                if (edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0) {
                    f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());

                }
                if (edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0) {
                    f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());

                }
                if (edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0) {
                    f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());

                }
                if (edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0) {
                    f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());

                }
                if (edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0) {
                    f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());

                }
                if (edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0) {
                    f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());

                }
                if (edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0) {
                    f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());

                }
                if (edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0) {
                    f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());

                }
                if (edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0) {
                    f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());

                }
                // Only category 3's own float is zeroed when its field is emptied.
                if (travel_go_fare != null && travel_go_fare.length() != 0) {

                    f_expense_3_amount = Float.parseFloat(travel_go_fare);
                    total_tour_amount=f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+
                            f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                            f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                    System.out.println("total_tour_amount=="+total_tour_amount);
                    String total_tour_amount_formmted=df.format(total_tour_amount);
                    System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);

                    text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                }else{
                    System.out.println("elseelseelseelse=="+travel_go_fare);
                    f_expense_3_amount=0.0f;
                    total_tour_amount=f_expense_3_amount+f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+
                            f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                            f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                    System.out.println("total_tour_amount=="+total_tour_amount);
                    String total_tour_amount_formmted=df.format(total_tour_amount);
                    System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                    text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                }
            }
        });

        // Category 4 watcher: the same per-day cap and re-sum as category 3.
        edt_expense_4_total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String travel_go_fare=edt.toString();
                try {
                    // Only the VARIABLE type is capped. Any other type, including null, accepts
                    // any amount here.
                    if (expense_type_categoryName4!=null && expense_type_categoryName4.equals("VARIABLE")) {
                        System.out.println("expense_type_categoryName4"+expense_type_categoryName4+expense_amount_categoryName4);

                        float f_ex_amount=  Float.parseFloat(travel_go_fare);
                        float f_ex_amount4     = Float.parseFloat(expense_amount_categoryName4);

                        System.out.println("f_ex_amount4"+f_ex_amount+f_ex_amount4);

                        // Same per-day rule as category 3. For example, a rate of 250 over 2 days
                        // caps category 4 at 500.
                        float f_ex_amount_final=f_ex_amount4*i_total_tour_day;

                        if (f_ex_amount == f_ex_amount_final || f_ex_amount < f_ex_amount_final) {
                            System.out.println("trueeee22==");

                        }else{
                            System.out.println("fales==");

                            String alert_title="Invalid claim amount - "+categoryName4;
                            String message="Dear "+ kusername+", You can claim maximum of INR "+f_ex_amount_final ;
                            AlertBoxMessage(alert_title,message);
                            // Clearing the field re-enters this watcher with empty text. The
                            // nested run re-sums with category 4 at 0.
                            edt_expense_4_total.setText("");
                        }
                    }
                }catch(Exception e){
                }
                // The refresh skips category 4 itself. Its float is set from this field's text
                // just below.
                if (edtbackfare.getText()!=null && edtbackfare.length()!=0) {
                    f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());

                } if (edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0) {
                    f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());

                }
                if (edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0) {
                    f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());

                }
                if (edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0) {
                    f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());

                }

                if (edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0) {
                    f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());

                }
                if (edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0) {
                    f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());

                }
                if (edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0) {
                    f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());

                }
                if (edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0) {
                    f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());

                }
                if (edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0) {
                    f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());

                }
                if (edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0) {
                    f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());

                }
                if (edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0) {
                    f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());

                }
                if (edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0) {
                    f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());

                }
                // A non-empty field replaces f_expense_4_amount. An empty one zeroes it.
                if (travel_go_fare != null && travel_go_fare.length() != 0) {

                    f_expense_4_amount = Float.parseFloat(travel_go_fare);
                    total_tour_amount=f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+
                            f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                            f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                    System.out.println("total_tour_amount=="+total_tour_amount);
                    String total_tour_amount_formmted=df.format(total_tour_amount);
                    System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);

                    text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                }else{
                    f_expense_4_amount=0.0f;
                    System.out.println("elseelseelseelse=="+travel_go_fare);
                    total_tour_amount=f_expense_4_amount+f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+
                            f_expense_3_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                            f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                    System.out.println("total_tour_amount=="+total_tour_amount);
                    String total_tour_amount_formmted=df.format(total_tour_amount);
                    System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                    text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                }
            }
        });

        // Category 5 watcher: the per-day cap, then the re-sum, all under one catch.
        edt_expense_5_total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String travel_go_fare=edt.toString();
                try {
                    // From category 5 onward, the whole body, totals included, sits inside the
                    // try. A parse failure in any amount field, not just this one, leaves the
                    // shown total as it was.
                    if (expense_type_categoryName5!=null && expense_type_categoryName5.equals("VARIABLE")) {
                        System.out.println("expense_type_categoryName4"+expense_type_categoryName5 +expense_amount_categoryName5);

                        float f_ex_amount=  Float.parseFloat(travel_go_fare);
                        float f_ex_amount4     = Float.parseFloat(expense_amount_categoryName5);

                        System.out.println("f_ex_amount4"+f_ex_amount+f_ex_amount4);

                        // Per-day cap as for categories 3 and 4. For example, a rate of 300 over 5
                        // days caps category 5 at 1500.
                        float f_ex_amount_final=f_ex_amount4*i_total_tour_day;

                        if (f_ex_amount == f_ex_amount_final || f_ex_amount < f_ex_amount_final) {
                            System.out.println("trueeee22==");

                        }else{
                            System.out.println("fales==");

                            String alert_title="Invalid claim amount - "+categoryName5;
                            String message="Dear "+ kusername+", You can claim maximum of INR "+f_ex_amount_final ;
                            AlertBoxMessage(alert_title,message);
                            edt_expense_5_total.setText("");
                        }
                    }
                    if (edtbackfare.getText()!=null && edtbackfare.length()!=0) {
                        f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());

                    } if (edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0) {
                        f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());

                    }
                    if (edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0) {
                        f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());

                    }
                    if (edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0) {
                        f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());

                    }

                    if (edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0) {
                        f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());

                    }
                    if (edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0) {
                        f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());

                    }
                    if (edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0) {
                        f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());

                    }
                    if (edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0) {
                        f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());

                    }
                    if (edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0) {
                        f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());

                    }
                    if (edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0) {
                        f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());

                    }
                    if (edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0) {
                        f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());

                    }
                    if (edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0) {
                        f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());

                    }
                    // Category 5's own float is set from this field's text, or zeroed when the
                    // field is empty.
                    if (travel_go_fare != null && travel_go_fare.length() != 0) {

                        f_expense_5_amount = Float.parseFloat(travel_go_fare);
                        total_tour_amount=f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+
                                f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                                f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);

                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }else{
                        System.out.println("elseelseelseelse=="+travel_go_fare);
                        f_expense_5_amount=0.0f;
                        total_tour_amount=f_expense_5_amount+f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+
                                f_expense_3_amount+f_expense_4_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                                f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }
                }catch(Exception e){
                }

            }
        });

        // Category 6 watcher: the per-day cap, with the same single catch around the whole body as
        // category 5.
        edt_expense_6_total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String travel_go_fare=edt.toString();
                try {
                    if (expense_type_categoryName6!=null && expense_type_categoryName6.equals("VARIABLE")) {
                        System.out.println("expense_type_categoryName4"+expense_type_categoryName6+expense_amount_categoryName6);

                        float f_ex_amount=  Float.parseFloat(travel_go_fare);
                        float f_ex_amount4     = Float.parseFloat(expense_amount_categoryName6);

                        System.out.println("f_ex_amount4"+f_ex_amount+f_ex_amount4);

                        // The factors are in the other order here, but the product is the same. A
                        // rate of 400 over 3 days caps category 6 at 1200.
                        float f_ex_amount_final=i_total_tour_day*f_ex_amount4;

                        if (f_ex_amount == f_ex_amount_final || f_ex_amount < f_ex_amount_final) {
                            System.out.println("trueeee22==");

                        }else{
                            System.out.println("fales==");

                            String alert_title="Invalid claim amount - "+categoryName6;
                            String message="Dear "+ kusername+", You can claim maximum of INR "+f_ex_amount_final ;
                            AlertBoxMessage(alert_title,message);
                            edt_expense_6_total.setText("");
                        }
                    }
                    if (edtbackfare.getText()!=null && edtbackfare.length()!=0) {
                        f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());

                    } if (edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0) {
                        f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());

                    }
                    if (edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0) {
                        f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());

                    }
                    if (edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0) {
                        f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());

                    }

                    if (edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0) {
                        f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());

                    }
                    if (edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0) {
                        f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());

                    }
                    if (edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0) {
                        f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());

                    }
                    if (edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0) {
                        f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());

                    }
                    if (edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0) {
                        f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());

                    }
                    if (edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0) {
                        f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());

                    }
                    if (edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0) {
                        f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());

                    }
                    if (edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0) {
                        f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());

                    }
                    // Category 6's own float is set from this field's text, or zeroed when the
                    // field is empty.
                    if (travel_go_fare != null && travel_go_fare.length() != 0) {

                        f_expense_6_amount = Float.parseFloat(travel_go_fare);
                        total_tour_amount=f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+
                                f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                                f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);

                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }else{
                        System.out.println("elseelseelseelse=="+travel_go_fare);
                        f_expense_6_amount=0.0f;
                        total_tour_amount=f_expense_6_amount+f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+
                                f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_7_amount+f_expense_8_amount+
                                f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }
                }catch(Exception e){
                }
            }
        });

        // Category 7 watcher: a flat cap with no day multiplier, then the re-sum.
        edt_expense_7_total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String travel_go_fare=edt.toString();
                try {
                    if (expense_type_categoryName7!=null && expense_type_categoryName7.equals("VARIABLE")) {
                        System.out.println("expense_type_categoryName7"+expense_type_categoryName7+expense_amount_categoryName7);

                        float f_ex_amount=  Float.parseFloat(travel_go_fare);
                        float f_ex_amount4     = Float.parseFloat(expense_amount_categoryName7);

                        System.out.println("f_ex_amount4"+f_ex_amount+f_ex_amount4);

                        // Categories 7 to 12 are capped at the category amount itself, not scaled
                        // by tour days. For example, a limit of 800 accepts 800 and refuses 801
                        // however long the tour is.
                        if (f_ex_amount == f_ex_amount4 || f_ex_amount < f_ex_amount4) {
                            System.out.println("trueeee22==");

                        }else{
                            System.out.println("fales==");

                            String alert_title="Invalid claim amount - "+categoryName7;
                            String message="Dear "+ kusername+", You can claim maximum of INR "+f_ex_amount4 ;
                            AlertBoxMessage(alert_title,message);
                            edt_expense_7_total.setText("");
                        }
                    }
                    if (edtbackfare.getText()!=null && edtbackfare.length()!=0) {
                        f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());

                    } if (edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0) {
                        f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());

                    }
                    if (edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0) {
                        f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());

                    }
                    if (edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0) {
                        f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());

                    }

                    if (edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0) {
                        f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());

                    }
                    if (edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0) {
                        f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());

                    }
                    if (edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0) {
                        f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());

                    }
                    if (edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0) {
                        f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());

                    }
                    if (edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0) {
                        f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());

                    }
                    if (edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0) {
                        f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());

                    }
                    if (edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0) {
                        f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());

                    }
                    if (edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0) {
                        f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());

                    }
                    // Category 7's own float is set from this field's text, or zeroed when the
                    // field is empty.
                    if (travel_go_fare != null && travel_go_fare.length() != 0) {

                        f_expense_7_amount = Float.parseFloat(travel_go_fare);
                        total_tour_amount=f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+
                                f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                                f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);

                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }else{
                        System.out.println("elseelseelseelse=="+travel_go_fare);
                        f_expense_7_amount=0.0f;
                        total_tour_amount=f_expense_7_amount+f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+
                                f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_8_amount+
                                f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }
                }catch(Exception e){
                }
            }
        });

        // Category 8 watcher: a flat cap, then the re-sum.
        edt_expense_8_total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String travel_go_fare=edt.toString();
                try {
                    if (expense_type_categoryName8!=null && expense_type_categoryName8.equals("VARIABLE")) {
                        System.out.println("expense_type_categoryName8"+expense_type_categoryName8+expense_amount_categoryName8);

                        float f_ex_amount=  Float.parseFloat(travel_go_fare);
                        float f_ex_amount4     = Float.parseFloat(expense_amount_categoryName8);

                        System.out.println("f_ex_amount4"+f_ex_amount+f_ex_amount4);

                        // Flat cap as for category 7. The alert quotes the limit as parsed, so
                        // "800" shows as 800.0.
                        if (f_ex_amount == f_ex_amount4 || f_ex_amount < f_ex_amount4) {
                            System.out.println("trueeee22==");

                        }else{
                            System.out.println("fales==");

                            String alert_title="Invalid claim amount - "+categoryName8;
                            String message="Dear "+ kusername+", You can claim maximum of INR "+f_ex_amount4 ;
                            AlertBoxMessage(alert_title,message);
                            edt_expense_8_total.setText("");
                        }
                    }
                    if (edtbackfare.getText()!=null && edtbackfare.length()!=0) {
                        f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());

                    } if (edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0) {
                        f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());

                    }
                    if (edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0) {
                        f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());

                    }
                    if (edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0) {
                        f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());

                    }

                    if (edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0) {
                        f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());

                    }
                    if (edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0) {
                        f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());

                    }
                    if (edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0) {
                        f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());

                    }
                    if (edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0) {
                        f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());

                    }
                    if (edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0) {
                        f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());

                    }
                    if (edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0) {
                        f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());

                    }
                    if (edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0) {
                        f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());

                    }
                    if (edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0) {
                        f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());

                    }
                    // Category 8's own float is set from this field's text, or zeroed when the
                    // field is empty.
                    if (travel_go_fare != null && travel_go_fare.length() != 0) {

                        f_expense_8_amount = Float.parseFloat(travel_go_fare);
                        total_tour_amount=f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+
                                f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                                f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);

                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }else{
                        System.out.println("elseelseelseelse=="+travel_go_fare);
                        f_expense_8_amount=0.0f;
                        total_tour_amount=f_expense_8_amount+f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+
                                f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+
                                f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }
                }catch(Exception e){
                }
            }
        });

        // Category 9 watcher: a flat cap, then the re-sum.
        edt_expense_9_total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String travel_go_fare=edt.toString();
                try {
                    if (expense_type_categoryName9!=null && expense_type_categoryName9.equals("VARIABLE")) {
                        System.out.println("expense_type_categoryName8"+expense_type_categoryName9+expense_amount_categoryName9);

                        float f_expense_amount_categoryName9=  Float.parseFloat(travel_go_fare);
                        float f_expense_amount     = Float.parseFloat(expense_amount_categoryName9);

                        System.out.println("f_expense_amount_categoryName9"+f_expense_amount_categoryName9+f_expense_amount);

                        // Flat cap. The entry is compared with the parsed limit, and equality
                        // passes.
                        if (f_expense_amount_categoryName9 == f_expense_amount || f_expense_amount_categoryName9 < f_expense_amount) {
                            System.out.println("trueeee22==");

                        }else{
                            System.out.println("fales==");

                            String alert_title="Invalid claim amount - "+categoryName9;
                            String message="Dear "+ kusername+", You can claim maximum of INR "+f_expense_amount ;
                            AlertBoxMessage(alert_title,message);
                            edt_expense_9_total.setText("");
                        }
                    }
                    if (edtbackfare.getText()!=null && edtbackfare.length()!=0) {
                        f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());

                    } if (edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0) {
                        f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());

                    }
                    if (edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0) {
                        f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());

                    }
                    if (edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0) {
                        f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());

                    }
                    if (edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0) {
                        f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());

                    }
                    if (edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0) {
                        f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());

                    }
                    if (edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0) {
                        f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());

                    }
                    if (edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0) {
                        f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());

                    }
                    if (edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0) {
                        f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());

                    }
                    if (edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0) {
                        f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());

                    }
                    if (edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0) {
                        f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());

                    }
                    if (edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0) {
                        f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());

                    }
                    // Category 9's own float is set from this field's text, or zeroed when the
                    // field is empty.
                    if (travel_go_fare != null && travel_go_fare.length() != 0) {

                        f_expense_9_amount = Float.parseFloat(travel_go_fare);
                        total_tour_amount=f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+
                                f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                                f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);

                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }else{
                        System.out.println("elseelseelseelse=="+travel_go_fare);
                        f_expense_9_amount=0.0f;
                        total_tour_amount=f_expense_9_amount+f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+
                                f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+
                                f_expense_8_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }
                }catch(Exception e){
                }
            }
        });

        // Category 10 watcher: a flat cap, then the re-sum.
        edt_expense_10_total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String travel_go_fare=edt.toString();
                try {
                    if (expense_type_categoryName10!=null && expense_type_categoryName10.equals("VARIABLE")) {
                        System.out.println("expense_type_categoryName8"+expense_type_categoryName10+expense_amount_categoryName10);

                        float f_expense_amount_categoryName10=  Float.parseFloat(travel_go_fare);
                        float f_expense_amount     = Float.parseFloat(expense_amount_categoryName10);

                        System.out.println("f_expense_amount_categoryName9"+f_expense_amount_categoryName10+f_expense_amount);

                        // Flat cap for category 10, with the same equality rule as categories 7 to
                        // 9.
                        if (f_expense_amount_categoryName10 == f_expense_amount || f_expense_amount_categoryName10 < f_expense_amount) {
                            System.out.println("trueeee22==");

                        }else{
                            System.out.println("fales==");

                            String alert_title="Invalid claim amount - "+categoryName10;
                            String message="Dear "+ kusername+", You can claim maximum of INR "+f_expense_amount ;
                            AlertBoxMessage(alert_title,message);
                            edt_expense_10_total.setText("");
                        }
                    }
                    if (edtbackfare.getText()!=null && edtbackfare.length()!=0) {
                        f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());

                    } if (edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0) {
                        f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());

                    }
                    if (edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0) {
                        f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());

                    }
                    if (edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0) {
                        f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());

                    }
                    if (edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0) {
                        f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());

                    }
                    if (edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0) {
                        f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());

                    }
                    if (edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0) {
                        f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());

                    }
                    if (edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0) {
                        f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());

                    }
                    if (edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0) {
                        f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());

                    }
                    if (edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0) {
                        f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());

                    }
                    if (edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0) {
                        f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());

                    }
                    if (edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0) {
                        f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());

                    }
                    // Category 10's own float is set from this field's text, or zeroed when the
                    // field is empty.
                    if (travel_go_fare != null && travel_go_fare.length() != 0) {

                        f_expense_10_amount = Float.parseFloat(travel_go_fare);
                        total_tour_amount=f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+
                                f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                                f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);

                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }else{
                        System.out.println("elseelseelseelse=="+travel_go_fare);
                        f_expense_10_amount=0.0f;
                        total_tour_amount=f_expense_10_amount+f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+
                                f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+
                                f_expense_8_amount+f_expense_9_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }
                }catch(Exception e){
                }
            }
        });

        edt_expense_10_total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String travel_go_fare=edt.toString();
                try {
                    if (expense_type_categoryName10!=null && expense_type_categoryName10.equals("VARIABLE")) {
                        System.out.println("expense_type_categoryName8"+expense_type_categoryName10+expense_amount_categoryName10);

                        float f_expense_amount_categoryName10=  Float.parseFloat(travel_go_fare);
                        float f_expense_amount     = Float.parseFloat(expense_amount_categoryName10);

                        System.out.println("f_expense_amount_categoryName9"+f_expense_amount_categoryName10+f_expense_amount);

                        if (f_expense_amount_categoryName10 == f_expense_amount || f_expense_amount_categoryName10 < f_expense_amount) {
                            System.out.println("trueeee22==");

                        }else{
                            System.out.println("fales==");

                            String alert_title="Invalid claim amount - "+categoryName10;
                            String message="Dear "+ kusername+", You can claim maximum of INR "+f_expense_amount ;
                            AlertBoxMessage(alert_title,message);
                            edt_expense_10_total.setText("");
                        }
                    }
                    if (edtbackfare.getText()!=null && edtbackfare.length()!=0) {
                        f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());

                    } if (edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0) {
                        f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());

                    }
                    if (edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0) {
                        f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());

                    }
                    if (edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0) {
                        f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());

                    }
                    if (edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0) {
                        f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());

                    }
                    if (edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0) {
                        f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());

                    }
                    if (edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0) {
                        f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());

                    }
                    if (edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0) {
                        f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());

                    }
                    if (edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0) {
                        f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());

                    }
                    if (edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0) {
                        f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());

                    }
                    if (edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0) {
                        f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());

                    }
                    if (edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0) {
                        f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());

                    }
                    if (travel_go_fare != null && travel_go_fare.length() != 0) {

                        f_expense_10_amount = Float.parseFloat(travel_go_fare);
                        total_tour_amount=f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+
                                f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                                f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);

                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }else{
                        System.out.println("elseelseelseelse=="+travel_go_fare);
                        f_expense_10_amount=0.0f;
                        total_tour_amount=f_expense_10_amount+f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+
                                f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+
                                f_expense_8_amount+f_expense_9_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }
                }catch(Exception e){
                }
            }
        });

        // Category 11 watcher: a flat cap, then the re-sum.
        edt_expense_11_total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String travel_go_fare=edt.toString();
                try {
                    if (expense_type_categoryName11!=null && expense_type_categoryName11.equals("VARIABLE")) {
                        System.out.println("expense_type_categoryName11"+expense_type_categoryName11+expense_amount_categoryName11);

                        float f_expense_amount_categoryName10=  Float.parseFloat(travel_go_fare);
                        float f_expense_amount     = Float.parseFloat(expense_amount_categoryName11);

                        System.out.println("f_expense_amount_categoryName9"+f_expense_amount_categoryName10+f_expense_amount);

                        // Flat cap for category 11, compared with expense_amount_categoryName11.
                        if (f_expense_amount_categoryName10 == f_expense_amount || f_expense_amount_categoryName10 < f_expense_amount) {
                            System.out.println("trueeee22==");

                        }else{
                            System.out.println("fales==");

                            String alert_title="Invalid claim amount - "+categoryName11;
                            String message="Dear "+ kusername+", You can claim maximum of INR "+f_expense_amount ;
                            AlertBoxMessage(alert_title,message);
                            edt_expense_11_total.setText("");
                        }
                    }
                    if (edtbackfare.getText()!=null && edtbackfare.length()!=0) {
                        f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());

                    } if (edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0) {
                        f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());

                    }
                    if (edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0) {
                        f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());

                    }
                    if (edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0) {
                        f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());

                    }
                    if (edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0) {
                        f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());

                    }
                    if (edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0) {
                        f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());

                    }
                    if (edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0) {
                        f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());

                    }
                    if (edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0) {
                        f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());

                    }
                    if (edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0) {
                        f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());

                    }
                    if (edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0) {
                        f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());

                    }
                    if (edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0) {
                        f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());

                    }
                    if (edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0) {
                        f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());

                    }
                    // Category 11's own float is set from this field's text, or zeroed when the
                    // field is empty.
                    if (travel_go_fare != null && travel_go_fare.length() != 0) {

                        f_expense_11_amount = Float.parseFloat(travel_go_fare);
                        total_tour_amount=f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+
                                f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                                f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);

                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }else{
                        System.out.println("elseelseelseelse=="+travel_go_fare);
                        f_expense_11_amount=0.0f;
                        total_tour_amount=f_expense_11_amount+f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+
                                f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+
                                f_expense_8_amount+f_expense_9_amount+f_expense_10_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }
                }catch(Exception e){
                }
            }
        });

        // Category 12 watcher: a flat cap, then the re-sum.
        edt_expense_12_total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String travel_go_fare=edt.toString();
                try {
                    if (expense_type_categoryName12!=null && expense_type_categoryName12.equals("VARIABLE")) {
                        System.out.println("expense_type_categoryName12"+expense_type_categoryName12+expense_amount_categoryName12);

                        float f_expense_amount_categoryName10=  Float.parseFloat(travel_go_fare);
                        float f_expense_amount     = Float.parseFloat(expense_amount_categoryName12);

                        System.out.println("f_expense_amount_categoryName9"+f_expense_amount_categoryName10+f_expense_amount);

                        // Flat cap for category 12, compared with expense_amount_categoryName12.
                        if (f_expense_amount_categoryName10 == f_expense_amount || f_expense_amount_categoryName10 < f_expense_amount) {
                            System.out.println("trueeee22==");

                        }else{
                            System.out.println("fales==");

                            String alert_title="Invalid claim amount - "+categoryName12;
                            String message="Dear "+ kusername+", You can claim maximum of INR "+f_expense_amount ;
                            AlertBoxMessage(alert_title,message);
                            edt_expense_12_total.setText("");
                        }
                    }
                    if (edtbackfare.getText()!=null && edtbackfare.length()!=0) {
                        f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());

                    } if (edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0) {
                        f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());

                    }
                    if (edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0) {
                        f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());

                    }
                    if (edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0) {
                        f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());

                    }
                    if (edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0) {
                        f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());

                    }
                    if (edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0) {
                        f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());

                    }
                    if (edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0) {
                        f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());

                    }
                    if (edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0) {
                        f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());

                    }
                    if (edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0) {
                        f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());

                    }
                    if (edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0) {
                        f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());

                    }
                    if (edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0) {
                        f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());

                    }
                    if (edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0) {
                        f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());

                    }
                    // Category 12's own float is set from this field's text, or zeroed when the
                    // field is empty.
                    if (travel_go_fare != null && travel_go_fare.length() != 0) {

                        f_expense_12_amount = Float.parseFloat(travel_go_fare);
                        total_tour_amount=f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+
                                f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                                f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);

                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }else{
                        System.out.println("elseelseelseelse=="+travel_go_fare);
                        f_expense_12_amount=0.0f;
                        total_tour_amount=f_expense_12_amount+f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+
                                f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+
                                f_expense_8_amount+f_expense_9_amount+f_expense_10_amount+f_expense_11_amount;

                        System.out.println("total_tour_amount=="+total_tour_amount);
                        String total_tour_amount_formmted=df.format(total_tour_amount);
                        System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                        text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                    }
                }catch(Exception e){
                }
            }
        });

        // The return fare has no limit check while typing. The travel limit covers go plus back
        // together and is applied only at submit.
        edtbackfare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String travel_go_fare=edt.toString();

                // The whole body sits in the try, so an unparsable amount in any field leaves the
                // shown total unchanged.
                try{
                    if (edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0) {
                        f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());

                    }
                    if (edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0) {
                        f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());

                    }
                    if (edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0) {
                        f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());

                    }
                    if (edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0) {
                        f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());

                    }
                    if (edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0) {
                        f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());

                    }
                    if (edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0) {
                        f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());

                    }
                    if (edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0) {
                        f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());

                    }
                    if (edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0) {
                        f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());

                    }
                    if (edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0) {
                        f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());

                    }
                    if (edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0) {
                        f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());

                    }
                    if (edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0) {
                        f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());

                    }
                    if (edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0) {
                        f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());

                    }
                // When the return fare has text, it replaces f_travel_back_fare before the sum.
                // For example, a back fare of 1300 with a go fare of 1200 and nothing else shows
                // 2500.
                if (travel_go_fare != null && travel_go_fare.length() != 0) {

                    f_travel_back_fare = Float.parseFloat(travel_go_fare);
                    total_tour_amount=f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+
                            f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                            f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                    System.out.println("total_tour_amount=="+total_tour_amount);
                    String total_tour_amount_formmted=df.format(total_tour_amount);
                    System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);

                    text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                }else{
                    // Emptying the return fare sets its float to 0 before the total is rebuilt.
                    f_travel_back_fare=0.0f;
                    System.out.println("elseelseelseelse=="+travel_go_fare);
                    total_tour_amount=f_travel_back_fare+f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+
                            f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+
                            f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;

                    System.out.println("total_tour_amount=="+total_tour_amount);
                    String total_tour_amount_formmted=df.format(total_tour_amount);
                    System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                    text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
                }
                }catch(Exception e){
                }
            }
        });


        // The prompts are rebuilt on every keystroke with the current city text. Clearing the
        // field leaves the last prompts in place, because an empty name is skipped.
        edt_city.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }
            public void  beforeTextChanged(CharSequence s, int start,
                                           int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String city_name = edt_city.getText().toString();
                if (city_name != null && city_name.length() != 0) {
                    text_travelled_to_city.setText("How did you travelled to "+city_name+"?");
                    text_travelled_to_back_city.setText("How did you travelled back from "+city_name+"?");
                    text_hotel_stay_in.setText("Hotel stay in "+city_name+"?");
                }
            }});

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("expense_type_categoryName_travel=="+expense_type_categoryName_travel+select_city_name);

                if (select_city_name!=null) {
                    select_city_name.equals("Others");
                }
                // The travel cap is enforced only at submit, and only for the VARIABLE or FIXED
                // types. NOLIMIT, NA, the literal text "null" and a null type skip to the image
                // and blank checks in the else branch.
                if (expense_type_categoryName_travel!=null && !expense_type_categoryName_travel.equals("null")&&
                        (expense_type_categoryName_travel.equals("VARIABLE") || expense_type_categoryName_travel.equals("FIXED"))) {
                    // Under a capped travel type both fares are required. If either field is
                    // empty, the claim stops here with a prompt.
                    if (edtbackfare.getText() != null && edtbackfare.getText().length() != 0 && edt_travel_go_fare.getText() != null && edt_travel_go_fare.getText().length() != 0) {
                        System.out.println("expense_amount_categoryName_travel" + expense_amount_categoryName_travel+ expense_type_categoryName_travel);

                        float travel_charge = Float.parseFloat(edt_travel_go_fare.getText().toString());
                        float f_travel_back_charges = Float.parseFloat(edtbackfare.getText().toString());
                        // The travel limit is parsed only here, at submit. While the fares are
                        // being typed they are not checked against it.
                        float f_expense_amount_categoryName_travel = Float.parseFloat(expense_amount_categoryName_travel);
                        System.out.println("f_travel_go_charges" + travel_charge + f_travel_back_charges);

                        // The cap applies to the go and return fares together. For example, 1200
                        // out and 1300 back gives 2500, which passes a limit of 2500 and is
                        // refused under 2000.
                        float t_travel_charge = travel_charge + f_travel_back_charges;
                        System.out.println("t_travel_charge" + t_travel_charge);
                        if (t_travel_charge == f_expense_amount_categoryName_travel || t_travel_charge < f_expense_amount_categoryName_travel) {
                            System.out.println("trueeee22==");
                            // The image check runs before the blank check. When it returns false
                            // nothing further happens in this handler, and ToursubmitFirebase is
                            // reached only after both checks pass.
                            if (CheckCategoryImageMandtory()) {
                                if (CheckCategoryBlankCondition()) {
                                    System.out.println("CheckCategoryBlankCondition=");
                                    ToursubmitFirebase();
                                } else {
                                    // Blank categories stop the submit here, and the fields keep
                                    // their values so the user can complete them.
                                    AlertBoxWarning();
                                }
                            }
                        } else {
                            System.out.println("fales==");

                            // The alert quotes the stored limit string as it was received, not the
                            // parsed float.
                            String message = "Dear " + kusername + ", You can claim maximum of INR " + expense_amount_categoryName_travel;
                            AlertBoxMessage("Invalid claim amount - Travel", message);
                        }
                    } else {
                        String message = "Dear " + kusername + ", Please enter travel fare.";
                        AlertBoxMessage("renvoNor", message);
                    }
                } else {
                    System.out.println("CheckCategoryBlankCondition");
                    // The same image-then-blank order applies to uncapped travel types, with no
                    // fare check before it.
                    if (CheckCategoryImageMandtory()) {
                        if (CheckCategoryBlankCondition()) {
                            ToursubmitFirebase();
                        } else {
                            AlertBoxWarning();
                        }
                    }
                }
            }

        });
        img_hotel_stay_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A camera row responds only when its label is present and is not the text "null".
                // org.json's getString returns "null" for a JSON null entry.
                if (categoryName1!=null && categoryName1.length()!=0 && !categoryName1.equals("null")) {
                    check_alert_image="";
                    // expense_camera tells the capture flow which slot the next picture fills. For
                    // category 1 the slot is "categoryName1".
                    expense_camera = "categoryName1";
                    AlertCamera();
                }
            }
        });
        img_hotel_stay_camera_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thumbnail opens the stored image in ViewImageforForm, passing the path under
                // the "image_path" extra. It does nothing until a path is recorded.
                if (categoryName1_image!=null && categoryName1_image.length()!=0 && !categoryName1_image.equals("null")) {
                    Intent in = new Intent(TourExpenseActivity.this, ViewImageforForm.class);
                    in.putExtra("image_path", categoryName1_image);
                    startActivity(in);
                }
            }
        });
        img_travel_camera_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both travel cameras depend on categoryName2 being set. This one sets
                // "categoryName2", and the return camera below sets "categoryName2_back".
                if (categoryName2!=null && categoryName2.length()!=0 && !categoryName2.equals("null")) {
                    check_alert_image="";
                    expense_camera = "categoryName2";
                    AlertCamera();
                }
            }
        });
        img_travel_camera_go_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This thumbnail reads categoryName2_image_back.
                if (categoryName2_image_back!=null && categoryName2_image_back.length()!=0 && !categoryName2_image_back.equals("null")) {
                    Intent in = new Intent(TourExpenseActivity.this, ViewImageforForm.class);
                    in.putExtra("image_path", categoryName2_image_back);
                    startActivity(in);
                }
            }
        });
        img_back_fare_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName2!=null && categoryName2.length()!=0 && !categoryName2.equals("null")) {
                    check_alert_image="";
                    // The return fare camera uses slot "categoryName2_back", which keeps its
                    // picture apart from the outbound one.
                    expense_camera = "categoryName2_back";
                    AlertCamera();
                }
            }
        });
        img_back_fare_camera_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This thumbnail reads categoryName2_image.
                if (categoryName2_image!=null && categoryName2_image.length()!=0 && !categoryName2_image.equals("null")) {
                    Intent in = new Intent(TourExpenseActivity.this, ViewImageforForm.class);
                    in.putExtra("image_path", categoryName2_image);
                    startActivity(in);
                }
            }
        });
        img_expense_3_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot "categoryName3". Its label must be present, as for every camera row.
                if (categoryName3!=null && categoryName3.length()!=0 && !categoryName3.equals("null")) {
                    check_alert_image="";
                    expense_camera = "categoryName3";
                    AlertCamera();
                }
            }
        });
        img_expense_3_camera_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName3_image!=null && categoryName3_image.length()!=0 && !categoryName3_image.equals("null")) {
                    Intent in = new Intent(TourExpenseActivity.this, ViewImageforForm.class);
                    in.putExtra("image_path", categoryName3_image);
                    startActivity(in);
                }
            }
        });
        img_expense_4_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName4!=null && categoryName4.length()!=0 && !categoryName4.equals("null")) {
                    check_alert_image="";
                    expense_camera = "categoryName4";
                    AlertCamera();
                }
            }
        });
        img_expense_4_camera_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName4_image!=null && categoryName4_image.length()!=0 && !categoryName4_image.equals("null")) {
                    Intent in = new Intent(TourExpenseActivity.this, ViewImageforForm.class);
                    in.putExtra("image_path", categoryName4_image);
                    startActivity(in);
                }
            }
        });
        img_expense_5_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName5!=null && categoryName5.length()!=0 && !categoryName5.equals("null")) {
                    check_alert_image="";
                    expense_camera = "categoryName5";
                    AlertCamera();
                }
            }
        });
        img_expense_5_camera_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName5_image!=null && categoryName5_image.length()!=0 && !categoryName5_image.equals("null")) {
                    Intent in = new Intent(TourExpenseActivity.this, ViewImageforForm.class);
                    in.putExtra("image_path", categoryName5_image);
                    startActivity(in);
                }
            }
        });
        img_expense_6_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName6!=null && categoryName6.length()!=0 && !categoryName6.equals("null")) {
                    check_alert_image="";
                    expense_camera = "categoryName6";
                    AlertCamera();
                }
            }
        });
        img_expense_6_camera_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName6_image!=null && categoryName6_image.length()!=0 && !categoryName6_image.equals("null")) {
                    Intent in = new Intent(TourExpenseActivity.this, ViewImageforForm.class);
                    in.putExtra("image_path", categoryName6_image);
                    startActivity(in);
                }
            }
        });
        img_expense_7_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName7!=null && categoryName7.length()!=0 && !categoryName7.equals("null")) {
                    check_alert_image="";
                    expense_camera = "categoryName7";
                    AlertCamera();
                }
            }
        });
        img_expense_7_camera_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName7_image!=null && categoryName7_image.length()!=0 && !categoryName7_image.equals("null")) {
                    Intent in = new Intent(TourExpenseActivity.this, ViewImageforForm.class);
                    in.putExtra("image_path", categoryName7_image);
                    startActivity(in);
                }
            }
        });
        img_expense_8_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName8!=null && categoryName8.length()!=0 && !categoryName8.equals("null")) {
                    check_alert_image="";
                    expense_camera = "categoryName8";
                    AlertCamera();
                }
            }
        });
        // Categories 9 to 12 register their camera buttons here, and their thumbnails further
        // down. The rule is the same as for the earlier rows.
        img_expense_9_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName9!=null && categoryName9.length()!=0 && !categoryName9.equals("null")) {
                    check_alert_image="";
                    expense_camera = "categoryName9";
                    AlertCamera();
                }
            }
        });
        img_expense_10_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName10!=null && categoryName10.length()!=0 && !categoryName10.equals("null")) {
                    check_alert_image="";
                    expense_camera = "categoryName10";
                    AlertCamera();
                }
            }
        });
        img_expense_11_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName11!=null && categoryName11.length()!=0 && !categoryName11.equals("null")) {
                    check_alert_image="";
                    expense_camera = "categoryName11";
                    AlertCamera();
                }
            }
        });
        img_expense_12_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName12!=null && categoryName12.length()!=0 && !categoryName12.equals("null")) {
                    check_alert_image="";
                    expense_camera = "categoryName12";
                    AlertCamera();
                }
            }
        });

        // Thumbnails for categories 8 to 12. Each opens only a recorded path, and the literal text
        // "null" counts as no path.
        img_expense_8_camera_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName8_image!=null && categoryName8_image.length()!=0 && !categoryName8_image.equals("null")) {
                    Intent in = new Intent(TourExpenseActivity.this, ViewImageforForm.class);
                    in.putExtra("image_path", categoryName8_image);
                    startActivity(in);
                }
            }
        });
        img_expense_9_camera_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName9_image!=null && categoryName9_image.length()!=0 && !categoryName9_image.equals("null")) {
                    Intent in = new Intent(TourExpenseActivity.this, ViewImageforForm.class);
                    in.putExtra("image_path", categoryName9_image);
                    startActivity(in);
                }
            }
        });
        img_expense_10_camera_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName10_image!=null && categoryName10_image.length()!=0 && !categoryName10_image.equals("null")) {
                    Intent in = new Intent(TourExpenseActivity.this, ViewImageforForm.class);
                    in.putExtra("image_path", categoryName10_image);
                    startActivity(in);
                }
            }
        });
        img_expense_11_camera_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName11_image!=null && categoryName11_image.length()!=0 && !categoryName11_image.equals("null")) {
                    Intent in = new Intent(TourExpenseActivity.this, ViewImageforForm.class);
                    in.putExtra("image_path", categoryName11_image);
                    startActivity(in);
                }
            }
        });
        img_expense_12_camera_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryName12_image!=null && categoryName12_image.length()!=0 && !categoryName12_image.equals("null")) {
                    Intent in = new Intent(TourExpenseActivity.this, ViewImageforForm.class);
                    in.putExtra("image_path", categoryName12_image);
                    startActivity(in);
                }
            }
        });

        btn_add_details_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More details for category 3 need a from-date first. Without one, a prompt is
                // shown.
                if (edtdate.getText() != null && edtdate.getText().length() != 0 ) {

                    Category3AddMoreDetails(categoryName3);
                }else{
                    String message="Dear "+ kusername+", Please select date. ";
                    AlertBoxMessage("renvoNor",message);
                }
            }
        });
        btn_add_details_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edtdate.getText() != null && edtdate.getText().length() != 0 ) {

                    // Category 4 reuses Category3AddMoreDetails and passes its own label.
                    Category3AddMoreDetails(categoryName4);
                }else{
                    String message="Dear "+ kusername+", Please select date. ";
                    AlertBoxMessage("renvoNor",message);
                }
            }

        });

        btn_add_details_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edtdate.getText() != null && edtdate.getText().length() != 0 ) {

                    // Category 5 reuses Category3AddMoreDetails and passes its own label.
                    Category3AddMoreDetails(categoryName5);
                }else{
                    String message="Dear "+ kusername+", Please select date. ";
                    AlertBoxMessage("renvoNor",message);
                }
            }
        });

        // The days list is created and seeded with the "Select days" placeholder before
        // SpinnerHotelDays runs. The hotel watcher treats that placeholder as no days chosen.
        hotel_stay_list = new ArrayList<String>();
        hotel_stay_list.add("Select days");

        // The spinners are set up last, after every listener above is attached.
        SpinnerFilter();
        SpinnerHotelDays();
    }
 }
