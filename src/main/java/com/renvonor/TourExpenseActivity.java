package com.renvonor;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.DatabaseReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONObject;

public class TourExpenseActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {

    Typeface typeface, typeface_bold;
    ImageView img_right1, img_back_fare_camera, img_travel_camera_go;
    EditText edtbackfare, editText_remarks, edt_city, edt_expense_3_total, edt_expense_4_total, edt_expense_5_total, edt_expense_6_total, edt_expense_7_total,
            edt_expense_8_total, edt_expense_9_total, edt_expense_10_total, edt_expense_11_total, edt_expense_12_total;
    EditText edittourpupose;
    TextView text_travelled_to_city, text_travelled_to_back_city,
            text_total_day, text_hotel_stay_in, text_hotel_stay_in_charges, text_total_expense_8,
            text_expense_3, text_expense_4, text_expense_5, text_expense_6, text_expense_7, text_expense_8, text_expense_9, text_expense_10, text_expense_11, text_expense_12;
    TextView text_food_expense_total, text_local_travelling, text_tour_expense;

    Spinner spinner_city, spinner_filter;
    Spinner sp1_hotel_stay;


    EditText edtdate, edttilldate;
    private int year;
    private int month;
    private int day;
    private Calendar cal;
    private String from_date;
    private String till_date;
    private String date_validation;
    int i_total_tour_day;
    double total_tour_amount;
    private String total_days_in_hotel;
    private String tour_from_date;
    EditText edt_travel_go_fare, edt_hotel_stay_in_charges;
    float f_hotel_stay_in_charges, f_travel_go_fare, f_travel_back_fare;
    private String tour_till_date;
    private String select_city_name;
    ArrayList<String> cotegorylist, hotel_stay_list, category_filter_list;
    ArrayList<String> cotegorylist_with_class;
    private String categoryName1, categoryName2, categoryName3, categoryName4,
            categoryName5, categoryName6, categoryName7, categoryName8,
            categoryName9, categoryName10, categoryName11, categoryName12;
    private String expense_amount_categoryName3,
            expense_amount_categoryName4, expense_amount_categoryName5,
            expense_amount_categoryName6, expense_amount_categoryName7,
            expense_amount_categoryName8, expense_amount_categoryName9,
            expense_amount_categoryName10, expense_amount_categoryName11,
            expense_amount_categoryName12,
            expense_amount_categoryName_hotel,
            expense_amount_categoryName_travel,
            currency_symbol;

    private String categoryName1_image, categoryName2_image, categoryName3_image,
            categoryName4_image, categoryName5_image, categoryName6_image,
            categoryName7_image, categoryName8_image, categoryName9_image,
            categoryName10_image, categoryName11_image, categoryName12_image, categoryName2_image_back;

    private String expense_type_categoryName3, expense_type_categoryName4,
            expense_type_categoryName5, expense_type_categoryName6,
            expense_type_categoryName7, expense_type_categoryName8,
            expense_type_categoryName9, expense_type_categoryName10,
            expense_type_categoryName11, expense_type_categoryName12,
            expense_type_categoryName_hotel,
            expense_type_categoryName_travel;
    private static final int PICK_IMAGE = 1;
    private static final int PICK_Camera_IMAGE = 2;
    ImageView img_expense_9_camera, img_expense_10_camera, img_expense_11_camera, img_expense_12_camera,
            img_expense_3_camera, img_expense_4_camera, img_expense_5_camera, img_expense_6_camera,
            img_expense_7_camera, img_expense_8_camera;
    private String tour_category_image_mandatory, select_expense_date, city_class;
    ProgressDialog prgDialog;
    EditText edt_go_approx_distance, edtamount, edtamount_2, edtamount_3, edtremark, edtremark_2, edtremark_3;
    private String server_domain;
    ImageView img_hotel_stay_camera;

    List<String> date_list;
    ImageView img_right2, img_right3;

    CircularImageView firstimage, firstimage_2,
            firstimage_3;
    String check_alert_image;
    private DatabaseReference mDatabase;
    private String protocol;
    private String expense_camera, is_tour_expense_category, filter_city_class;

    private Bitmap bitmap;
    Uri imageUri;
    byte[] data_bitmap;

    String firstimage_url, firstimage_2_url;
    private String jsonObject_class_array, firebase_storage_url, firebase_database_url;
    HashMap<String, String> hashmap_amount_1,
            hashmap_amount_2, hashmap_image_1_url,
            hashmap_remarks_1, hashmap_amount_3, hashmap_image_2_url,
            hashmap_image_3_url, hashmap_remarks_2, hashmap_remarks_3;
    HashMap<String, Bitmap> hashmap_image_1,
            hashmap_image_3;
    HashMap<String, Bitmap> hashmap_image_2;
    int position = 0;

    Boolean isInternetPresent = false;
    ConnectionDetector cd;

    DatabaseHandler dbHandler = new DatabaseHandler(this);

    private String kuserid;
    private String kusername;
    private String kclientid;
    StringBuilder builder_category_name;
    CircularImageView img_travel_camera_go_view, img_back_fare_camera_view, img_expense_3_camera_view, img_expense_4_camera_view, img_expense_5_camera_view, img_expense_6_camera_view, img_expense_7_camera_view
            , img_expense_8_camera_view, img_expense_9_camera_view, img_expense_10_camera_view, img_expense_11_camera_view, img_expense_12_camera_view, img_hotel_stay_camera_view;
    JSONObject designation_allowance_array, allowance_array;
    private String khostname;
    JSONObject jsonObject;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    JSONArray jsonArray_date_wise;
    JSONObject jsonObject_date_wise, jsonObject_category, jsonObject_allowance_array, JSONObject_Details = new JSONObject();
    HashMap<String, String> textValues_allowance_array;
    private String travelled_to, travelled_to_back;
    float f_expense_10_amount, f_expense_11_amount, f_expense_12_amount = 0.0f, f_hotal_total_days_charges,
            f_expense_3_amount, f_expense_4_amount,
            f_expense_5_amount, f_expense_6_amount,
            f_expense_7_amount, f_expense_8_amount,
            f_expense_9_amount;
    /**
     * Keeps at most two decimals and drops trailing zeros, so 2.456 gives "2.46" and 3.0 gives
     * "3".
     */
    DecimalFormat df = new DecimalFormat("#.##");

    RelativeLayout rel_1_2, rel_3_4, rel_5_6, rel_7_8, rel_9_10, rel_11_12, rel_back_fare, rel_fare, rel_hotel_stay;
    String firstimage_3_url = "";
    private String employee_id;
    private String status;

    /**
     * Handles both date fields. date_validation equal to "from" means the start date is being
     * picked; any other value, including null, means the end date is being picked.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            Calendar c = Calendar.getInstance();

            // Set the Selected Date in Select date Calendar
            c.set(year, month, day);

            // c keeps the current time of day and only its date is replaced, so picking today is
            // not later than now and is accepted. Only days after today are rejected.
            if (!(c.getTimeInMillis() > Calendar.getInstance().getTimeInMillis())) {

                // Calendar months are zero-based, so month 2 is March and is shown as "03".
                int monthw = month + 1;
                int dayw = day;
                {
                    // Zero-padded to yyyy-MM-dd, so day 5 of month index 2 gives "-03-05". This
                    // form goes into tour_from_date and tour_till_date, while the text fields get
                    // dd-MMM-yyyy.
                    String date = year + "-" + (monthw < 10 ? "0" + monthw : monthw)
                            + "-"
                            + (dayw < 10 ? "0" + dayw : dayw);
                    System.out.print("date_validation==" + date_validation);
                    String strDate = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", date);
                    if (date_validation != null && date_validation.equals("from")) {
                        edtdate.setText(strDate);
                        // Picking a new start date also resets the end date to the same day, so
                        // the range restarts as a one-day tour.
                        edttilldate.setText(strDate);

                        tour_from_date = date;
                        tour_till_date = date;
                    } else {
                        // Only the end changes here. The start field keeps its earlier text, which
                        // may be empty if no start was picked yet.
                        tour_till_date = date;

                        edttilldate.setText(strDate);
                    }

                    try {


                        // Parses the display text back, so this pattern must match the dd-MMM-yyyy
                        // text written to edtdate and edttilldate. If either field fails to parse,
                        // control goes to the catch and the day count and hotel list keep their
                        // previous values.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
                        String dateInString = edtdate.getText().toString();
                        String dateInString_2 = edttilldate.getText().toString();

                        Date date1 = sdf.parse(dateInString);
                        Date date2 = sdf.parse(dateInString_2);

                        long diff = date2.getTime() - date1.getTime();
                        // Whole days between midnights, truncated. Start on day 1 and end on day 3
                        // give 172,800,000 ms, which is 2 days, so i_total_tour_day is 3 because
                        // both ends are counted.
                        int i_day = (int) (diff / (1000 * 60 * 60 * 24));
                        i_total_tour_day = i_day + 1;
                        System.out.println("Number of Days between dates: "
                                + i_total_tour_day);
                        text_total_day.setVisibility(View.VISIBLE);
                        // A one-day tour has no hotel night to choose, so the list holds only the
                        // "Select days" placeholder.
                        if (i_total_tour_day == 1) {
                            text_total_day.setText(i_total_tour_day + " day tour");

                            // The dot is escaped because split takes a regular expression, and a
                            // bare "." would match every character.
                            String sub_domainName[] = khostname.split("\\.");

                            String subdomain = sub_domainName[0];

                            // With tour expense categories enabled, the expense 8 row is hidden
                            // for one-day tours only.
                            if (is_tour_expense_category != null && is_tour_expense_category.equals("1")) {
                                edt_expense_8_total.setVisibility(View.GONE);
                                text_expense_8.setVisibility(View.GONE);
                                img_expense_8_camera.setVisibility(View.GONE);
                                text_total_expense_8.setVisibility(View.GONE);
                            }


                            hotel_stay_list = new ArrayList<String>();
                            hotel_stay_list.add("Select days");
                            SpinnerHotelDays();
                        } else {
                            text_total_day.setText(i_total_tour_day + " days tour");

                            int num1 = i_total_tour_day - 1, num2 = 1;

                            // Hotel stay options count down from (days - 1) to "1 day"
                            hotel_stay_list = new ArrayList<String>();
                            // The body runs at least once, so the first entry is always days minus
                            // one. For a 4-day tour, num1 starts at 3 and adds "3 days", then "2
                            // days", and stops once num1 reaches 1.
                            do {
                                System.out.println("X is = " + num1);
                                hotel_stay_list.add(num1 + " days");
                                if (num1 >= 0) {
                                    num1--;
                                    System.out.println("yyy is = " + num1);
                                }
                            }
                            while (num1 > num2);
                            // The loop stops before num1 reaches num2, so the singular "1 day"
                            // entry is appended here. For 4 days the list becomes "3 days", "2
                            // days", "1 day".
                            hotel_stay_list.add("1 day");
                            SpinnerHotelDays();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("printStackTrace==");
                    }

                }
            } else {
                Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
                // Only the start field is cleared. The end field and the stored tour dates keep
                // their earlier values.
                edtdate.setText("");
            }
        }
    };

}
