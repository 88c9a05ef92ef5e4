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
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import java.util.Locale;
import org.json.JSONException;
import android.app.FragmentManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import java.util.Map;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.widget.AdapterView;
import android.text.InputType;
import android.app.Dialog;
import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Window;
import android.widget.LinearLayout;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Base64;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import java.util.UUID;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.text.DateFormat;
import java.text.ParseException;
import android.content.Context;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import java.net.SocketTimeoutException;
import java.util.Iterator;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

@SuppressWarnings("ALL")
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
    /**
     * month is zero-based, because it comes from Calendar.MONTH.
     */
    private int day;
    private Calendar cal;
    private String from_date;
    private String till_date;
    private String date_validation;
    /**
     * Day multiplier for the caps of categories 3 to 6. A value of 0 caps them at 0.
     */
    /**
     * Multiplies the per-day amount in the VARIABLE limit checks.
     */
    int i_total_tour_day;
    double total_tour_amount;
    private String total_days_in_hotel;
    private String tour_from_date;
    /**
     * edt_travel_go_fare is the onward fare and edtbackfare the return fare; both are filled from
     * the categoryName2 entry.
     */
    EditText edt_travel_go_fare, edt_hotel_stay_in_charges;
    /**
     * These hold the last values read from the fields. They persist across calls and feed every
     * total.
     */
    float f_hotel_stay_in_charges, f_travel_go_fare, f_travel_back_fare;
    private String tour_till_date;
    /**
     * Category type strings. VARIABLE and NOLIMIT make a field editable, FIXED and NA lock it, and
     * any other value leaves the field as it is.
     */
    private String select_city_name;
    /**
     * Items for the hotel-days spinner. The first entry is the "Select days" placeholder.
     */
    ArrayList<String> cotegorylist, hotel_stay_list, category_filter_list;
    ArrayList<String> cotegorylist_with_class;
    /**
     * These are keys into the city-class object. Name 1 drives the hotel row, name 2 the two fare
     * rows, and names 3 to 12 the numbered expense rows.
     */
    private String categoryName1, categoryName2, categoryName3, categoryName4,
            categoryName5, categoryName6, categoryName7, categoryName8,
            categoryName9, categoryName10, categoryName11, categoryName12;
    /**
     * Limits kept as text and parsed at each check. Categories 3 to 6 and the hotel treat the
     * limit as a per-day rate. Categories 7 to 12 use it as a flat cap. Travel uses it as a cap on
     * go plus back.
     */
    /**
     * These hold the last amount and type read for each category. Each is written only when its
     * entry parses, so after a failed lookup it keeps the value from an earlier call.
     */
    private String expense_amount_categoryName3,
            expense_amount_categoryName4, expense_amount_categoryName5,
            expense_amount_categoryName6, expense_amount_categoryName7,
            expense_amount_categoryName8, expense_amount_categoryName9,
            expense_amount_categoryName10, expense_amount_categoryName11,
            expense_amount_categoryName12,
            expense_amount_categoryName_hotel,
            expense_amount_categoryName_travel,
            currency_symbol;
    /**
     * Paths of pictures already attached, one per slot. categoryName2 has two, one per travel
     * direction.
     */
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
    /**
     * Camera buttons, one per claim row. Each one records in expense_camera which slot the next
     * picture belongs to.
     */
    ImageView img_hotel_stay_camera;
    /**
     * Days whose per-day entries are copied into the details of categories 3 to 5. If it is empty,
     * those categories are left out of category_data altogether whenever JSONObject_Details holds
     * their details.
     */
    List<String> date_list;
    ImageView img_right2, img_right3;
    //alert camera
    CircularImageView firstimage, firstimage_2,
            firstimage_3;
    /**
     * check_alert_image is reset to "" by every camera button before AlertCamera runs.
     */
    /**
     * When null or empty, the image goes to the expense row chosen by expense_camera. Otherwise
     * "1", "2" or "3" picks a dialog slot and its map.
     */
    String check_alert_image;
    private DatabaseReference mDatabase;
    private String protocol;
    /**
     * categoryName1 to categoryName12 are the labels from the intent's JSON array, in array order.
     * expense_camera names the slot for the next captured picture.
     */
    /**
     * The hotel-day spinner changes the expense rows only when is_tour_expense_category is "1".
     */
    /**
     * Category key such as "categoryName1" or "categoryName2_back". Any value not listed in the
     * routing chains shows nothing on screen.
     */
    private String expense_camera, is_tour_expense_category, filter_city_class;

    private Bitmap bitmap;
    // Define Uri to hold the location of image temporarily
    Uri imageUri;
    /**
     * Last image compressed at JPEG quality 20 (on the 0–100 scale). It is overwritten by each new
     * image, and uploadFile runs only while a connection is detected.
     */
    byte[] data_bitmap;
    /**
     * Only firstimage_3_url is initialised; the other two start as null.
     */
    String firstimage_url, firstimage_2_url;
    private String jsonObject_class_array, firebase_storage_url, firebase_database_url;
    /**
     * These maps are keyed by date string, and the suffix is the row number 1 to 3. The image maps
     * are not written in this method.
     */
    /**
     * Keyed by the same date strings as date_list. Slot N's amount map and image map are read as a
     * pair for each date.
     */
    HashMap<String, String> hashmap_amount_1,
            hashmap_amount_2, hashmap_image_1_url,
            hashmap_remarks_1, hashmap_amount_3, hashmap_image_2_url,
            hashmap_image_3_url, hashmap_remarks_2, hashmap_remarks_3;
    /**
     * Keyed by select_expense_date, so each map holds one bitmap per date. A later image for the
     * same date replaces the earlier one.
     */
    /**
     * The bitmap maps and the URL maps run in parallel: maps 1 to 3 hold the images for the extra
     * slots "1" to "3", keyed by expense date.
     */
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
    /**
     * This must hold at least two characters whenever AlertBoxWarning runs, because its last two
     * are cut off.
     */
    StringBuilder builder_category_name;
    /**
     * Thumbnails that open a row's stored picture, one per camera button.
     */
    // camera
    CircularImageView img_travel_camera_go_view, img_back_fare_camera_view, img_expense_3_camera_view, img_expense_4_camera_view, img_expense_5_camera_view, img_expense_6_camera_view, img_expense_7_camera_view
            , img_expense_8_camera_view, img_expense_9_camera_view, img_expense_10_camera_view, img_expense_11_camera_view, img_expense_12_camera_view, img_hotel_stay_camera_view;
    /**
     * There are two allowance sources; AllownceWiseData copies one of them into allowance_array.
     */
    JSONObject designation_allowance_array, allowance_array;
    private String khostname;
    JSONObject jsonObject;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    JSONArray jsonArray_date_wise;
    /**
     * Read as category name, then date, then an array of entries, each holding "amount", "image"
     * and "remarks". While it is empty, categories 3 to 5 are stored as plain totals.
     */
    /**
     * Only JSONObject_Details is created here. The other two stay null until
     * Category3AddMoreDetails runs.
     */
    JSONObject jsonObject_date_wise, jsonObject_category, jsonObject_allowance_array, JSONObject_Details = new JSONObject();
    HashMap<String, String> textValues_allowance_array;
    private String travelled_to, travelled_to_back;
    /**
     * Last parsed value of each amount field, shared by every watcher. A field that is empty when
     * a watcher runs keeps the float it last stored.
     */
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
    /**
     * Each rel_a_b holds the rows for categories a and b. It is hidden as a whole when the
     * category array reaches neither of them.
     */
    RelativeLayout rel_1_2, rel_3_4, rel_5_6, rel_7_8, rel_9_10, rel_11_12, rel_back_fare, rel_fare, rel_hotel_stay;
    String firstimage_3_url = "";
    /**
     * khostname only supplies the last path segment of each record; see the split in
     * ToursubmitFirebase.
     */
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
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                        String dateInString = edtdate.getText().toString();
                        String dateInString_2 = edttilldate.getText().toString();

                        Date date1 = sdf.parse(dateInString);
                        Date date2 = sdf.parse(dateInString_2);

                        long diff = date2.getTime() - date1.getTime();
                        // Whole days between midnights, rounded, so a span across a daylight-saving
                        // change still counts whole days. Start on day 1 and end on day 3 give
                        // 172,800,000 ms, which is 2 days, so i_total_tour_day is 3 because both
                        // ends are counted.
                        int i_day = Math.round(diff / (1000f * 60 * 60 * 24));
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
    /**
     * This screen collects one tour expense claim: outbound and return travel fares, a hotel stay, and
     * up to ten further categories. Their labels come as a JSON array in the launching intent. Each
     * amount field has a watcher that re-sums every field into a running total. Categories of type
     * VARIABLE are capped while the user types.
     */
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

    /*************
     * This method is used to open Alert Dialog Box for Camera choices
     *****/
    public void AlertCamera() {

        FragmentManager fm = getFragmentManager();
        AlertDialogRadio alertDialog = new AlertDialogRadio();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        alertDialog.setArguments(bundle);
        alertDialog.show(fm, "alert_dialog_radio");
    }

    /*
     * Collects the names of categories whose amount is blank into builder_category_name, and
     * returns true only when it collects none.
     * A category whose expense type is "NA" may stay blank (category 8 has no such exception).
     */
    public boolean CheckCategoryBlankCondition() {
        // Each configured category reassigns this flag, so the result is read from
        // builder_category_name, which keeps every blank name found.
        boolean cntne = false;
        // A fresh builder on every call keeps names from an earlier check out of this result.
        builder_category_name = new StringBuilder();

        if (categoryName1 != null && categoryName1.length() != 0) {
            // EditText.length() counts characters, so an empty box is blank but spaces count as an
            // entered amount.
            if (edt_hotel_stay_in_charges.getText() == null || edt_hotel_stay_in_charges.length() == 0) {
                // The match is exact and case-sensitive, so "na" or " NA" still requires an
                // amount.
                if (expense_type_categoryName_hotel != null && expense_type_categoryName_hotel.equals("NA")) {
                    cntne = true;
                } else {
                    cntne = false;
                    // Every name is followed by ", ", so the list ends with a separator. For
                    // example, blank hotel and travel amounts give "Hotel, Travel, ".
                    builder_category_name.append("Hotel").append(", ");
                }
            } else {
                cntne = true;
            }
        } else {
            // An unconfigured first category starts the flag as true. Unconfigured later
            // categories leave the value unchanged.
            cntne = true;
        }

        System.out.println("categoryName2_image11===" + categoryName2_image);
        if (categoryName2 != null && categoryName2.length() != 0) {
            if (edt_travel_go_fare.getText() == null || edt_travel_go_fare.length() == 0) {
                if (expense_type_categoryName_travel != null && expense_type_categoryName_travel.equals("NA")) {
                    cntne = true;
                } else {
                    cntne = false;
                    builder_category_name.append("Travel").append(", ");
                }
            } else {
                cntne = true;
            }
        }

        if (categoryName3 != null && categoryName3.length() != 0) {
            if (edt_expense_3_total.getText() == null || edt_expense_3_total.length() == 0) {
                if (expense_type_categoryName3 != null && expense_type_categoryName3.equals("NA")) {
                    cntne = true;
                } else {
                    cntne = false;
                    // From category 3 on, the configured category name is listed, not a fixed
                    // label.
                    builder_category_name.append(categoryName3).append(", ");
                }
            } else {
                cntne = true;
            }
        }

        if (categoryName4 != null && categoryName4.length() != 0) {
            if (edt_expense_4_total.getText() == null || edt_expense_4_total.length() == 0) {
                if (expense_type_categoryName4 != null && expense_type_categoryName4.equals("NA")) {
                    cntne = true;
                } else {
                    cntne = false;
                    builder_category_name.append(categoryName4).append(", ");
                }
            } else {
                cntne = true;
            }
        }

        if (categoryName5 != null && categoryName5.length() != 0) {
            if (edt_expense_5_total.getText() == null || edt_expense_5_total.length() == 0) {
                if (expense_type_categoryName5 != null && expense_type_categoryName5.equals("NA")) {
                    cntne = true;
                } else {
                    cntne = false;
                    builder_category_name.append(categoryName5).append(", ");
                }
            } else {
                cntne = true;
            }
        }

        if (categoryName6 != null && categoryName6.length() != 0) {
            if (edt_expense_6_total.getText() == null || edt_expense_6_total.length() == 0) {
                if (expense_type_categoryName6 != null && expense_type_categoryName6.equals("NA")) {
                    cntne = true;
                } else {
                    cntne = false;
                    builder_category_name.append(categoryName6).append(", ");
                }
            } else {
                cntne = true;
            }
        }

        if (categoryName7 != null && categoryName7.length() != 0) {
            if (edt_expense_7_total.getText() == null || edt_expense_7_total.length() == 0) {
                if (expense_type_categoryName7 != null && expense_type_categoryName7.equals("NA")) {
                    cntne = true;
                } else {
                    cntne = false;
                    builder_category_name.append(categoryName7).append(", ");
                }
            } else {
                cntne = true;
            }
        }

        if (categoryName8 != null && categoryName8.length() != 0) {
            if (edt_expense_8_total.getText() == null || edt_expense_8_total.length() == 0) {
                cntne = false;
                builder_category_name.append(categoryName8).append(", ");
            } else {
                cntne = true;
            }
        }

        return builder_category_name.length() == 0;
    }

    /**
     * Returns false, after showing a toast, only when the second mandatory flag is "1" and
     * categoryName1_image is blank. It returns true when tour_category_image_mandatory is null or
     * empty.
     */
    public boolean CheckCategoryImageMandtory() {
        if (this.tour_category_image_mandatory != null && this.tour_category_image_mandatory.length() != 0) {

            // The setting must hold at least four comma-separated fields, or separated[3] throws.
            // split drops trailing empty fields, so "0,1,," yields only two entries and fails too.
            // For "0,1,0,0", image_2 is "1".
            String[] separated = this.tour_category_image_mandatory.split(",");
            String image_1 = separated[0]; // this is 1s sub string
            String image_2 = separated[1];
            String image_3 = separated[2];
            String image_4 = separated[3];
            System.out.println("image_1===" + image_1 + "image_2===" + image_2 + "image_3===" + image_3 + "image_4===" + image_4);

            System.out.println("categoryName1_image===" + categoryName1_image);
            // Only the second field is checked. image_1, image_3 and image_4 are read but only
            // printed.
            if (image_2 != null && image_2.length() != 0) {
                if (image_2.equals("1")) {
                    if (categoryName1_image == null || categoryName1_image.length() == 0) {
                        System.out.println("image is required===" + categoryName1 + " image is required.");
                        Toast.makeText(getApplicationContext(), categoryName1 + " image is required.", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        }
        return true;
    }
    /**
     * Screen that collects one tour's expenses, category by category, and pushes them as a single
     * record to the Realtime Database. It also acts as the positive-button listener for
     * AlertDialogRadio.
     */
    /**
     * Builds category_data (amounts) and category_image (image references), both keyed by the
     * category names. It then pushes one new record under
     * TourExpense/<year>/<month>/<date_asia>/<host label> and shows the success alert. The alert
     * does not wait for the write to finish.
     */
    public void ToursubmitFirebase() {

        System.out.println("ToursubmitFirebase");

        JSONObject category_data_json=new JSONObject();
        JSONObject category_data_json_image=new JSONObject();


        // An empty field leaves the earlier value in place, so a cleared city or date field does
        // not blank a value read on an earlier submit.
        if (edt_city.getText() != null && edt_city.getText().length() != 0) {
            select_city_name=edt_city.getText().toString();
        }
        if (edtdate.getText() != null && edtdate.getText().length() != 0) {
            from_date=edtdate.getText().toString();
        }
        if (edttilldate.getText() != null && edttilldate.getText().length() != 0) {
            till_date=edttilldate.getText().toString();
        }

        String selected_date=from_date+"to"+till_date;

        try {

            // An empty amount is written as "0", so category 1 is always present in category_data.
            if (edt_hotel_stay_in_charges.getText() != null && edt_hotel_stay_in_charges.getText().length()!=0){
                category_data_json.put(categoryName1, edt_hotel_stay_in_charges.getText().toString());
            }else{
                category_data_json.put(categoryName1, "0");
            }

            if (edt_travel_go_fare.getText() != null && edt_travel_go_fare.getText().length()!=0) {

                // If the back fare is empty, the BACK key still gets written with an empty string.
                // If the go fare is empty, only categoryName2 = "0" is written and no BACK key
                // appears in category_data.
                if (edt_travel_go_fare.getText() != null && (edt_travel_go_fare.getText().length() != 0) &&
                        (edtbackfare.getText() != null &&  edtbackfare.getText().length()!=0)){
                    String edt_travel_go_fare_str=edt_travel_go_fare.getText().toString();
                    String edt_image_str=edtbackfare.getText().toString();

                    category_data_json.put(categoryName2, ""+edt_travel_go_fare_str);
                    category_data_json.put(categoryName2+"BACK", ""+edt_image_str);
                }else{
                    category_data_json.put(categoryName2, ""+edt_travel_go_fare.getText().toString());
                    category_data_json.put(categoryName2+"BACK", ""+edtbackfare.getText().toString());
                }

            }else{
                category_data_json.put(categoryName2, "0");
            }


            System.out.println("edt_expense_3_total==");
            if (edt_expense_3_total.getText() != null && edt_expense_3_total.getText().length()!=0){



                if (edt_expense_3_total.getText() != null && edt_expense_3_total.getText().length()!=0) {
                    try {
                        System.out.println("JSONObject_Detailsff==" + JSONObject_Details);

                        // The type of this category's value depends on whether per-day details
                        // exist for it. It becomes either an object {"bill_amount": total,
                        // "details": {...}} or just the total as a string.
                        if (JSONObject_Details.has(categoryName3)) {

                            JSONObject json_d = JSONObject_Details.getJSONObject(categoryName3);
                            System.out.println("json_d==" + json_d);

                            if (date_list.size() > 0) {
                                JSONObject detailsObject = new JSONObject();
                                // a failure on any date abandons the whole category
                                for (int i = 0; i < date_list.size(); i++) {

                                    String date = date_list.get(i);
                                    // getJSONArray throws for a date from date_list that is
                                    // missing here.
                                    JSONArray jsonArray = json_d.getJSONArray(date);

                                    System.out.println("jsonArray===" + jsonArray);

                                    JSONArray jsonArray2 = new JSONArray();
                                    if (jsonArray != null && jsonArray.length() != 0) {
                                        for (int j = 0; j < jsonArray.length(); j++) {
                                            JSONObject jsonObject2 = new JSONObject();
                                            // Each entry is parsed again from its string form, so
                                            // a stored JSON string and a nested object both yield
                                            // the same fields.
                                            String jsonString = jsonArray.getString(j);
                                            JSONObject jsonObj = new JSONObject(jsonString);

                                            // getString throws if any of the three keys is
                                            // missing, and that abandons the whole category. The
                                            // length checks below only drop values that are
                                            // present but empty.
                                            String amount = jsonObj.getString("amount");
                                            String image = jsonObj.getString("image");
                                            String remarks = jsonObj.getString("remarks");


                                            if (amount != null && amount.length() != 0) {
                                                jsonObject2.put("amount", amount);
                                            }

                                            if (image != null && image.length() != 0) {
                                                jsonObject2.put("image", image);
                                            }
                                            if (remarks != null && remarks.length() != 0) {
                                                jsonObject2.put("remarks", remarks);
                                            }
                                            jsonArray2.put(jsonObject2);
                                            System.out.println("  Amount: " + amount);
                                            System.out.println("  Image: " + image);
                                            System.out.println("  Remarks: " + remarks);
                                        }
                                        // A date whose entry array is empty is left out of details
                                        // rather than stored as [].
                                        detailsObject.put(date, jsonArray2);
                                    }

                                }

                                try {
                                    JSONObject json_categoryName3 = new JSONObject();
                                    json_categoryName3.put("bill_amount", edt_expense_3_total.getText().toString());
                                    json_categoryName3.put("details", detailsObject);
                                    System.out.println("json_categoryName3===" + json_categoryName3);
                                    // Example: a total of "450" with one entry on one day stores
                                    // {"bill_amount":"450","details":{"<date>":[{"amount":"450","image":"...","remarks":"..."}]}}.
                                    // bill_amount is the typed total and is not recomputed from
                                    // the entries.
                                    category_data_json.put(categoryName3, json_categoryName3);
                                }catch (Exception e){
                                    System.out.println("jjjjException=="+e);
                                }
                            }
                        } else {
                            // No per-day details for it, so the category holds only its typed
                            // total, the same shape as categories 6 to 12.
                            category_data_json.put(categoryName3, edt_expense_3_total.getText().toString());
                        }


                    } catch (Exception e) {
                        System.out.println("jjjjException==" + e);
                    }
                }

            }else{

                // Unlike categories 1 and 2, the "0" default is skipped when the category has no
                // name.
                if (categoryName3 != null && categoryName3.length() != 0) {
                    category_data_json.put(categoryName3, "0");
                }
            }


            System.out.println("edt_expense_4_total==");

            if (edt_expense_4_total.getText() != null && edt_expense_4_total.getText().length()!=0) {
                if (edt_expense_4_total.getText() != null && edt_expense_4_total.getText().length()!=0) {


                    try {
                        System.out.println("JSONObject_Detailsff==" + JSONObject_Details);

                        // Same structure and failure rules as category 3, applied to category 4's
                        // details.
                        if (JSONObject_Details.has(categoryName4)) {

                            JSONObject json_d = JSONObject_Details.getJSONObject(categoryName4);
                            System.out.println("json_d==" + json_d);
                            if (date_list.size() > 0) {
                                JSONObject detailsObject = new JSONObject();
                                for (int i = 0; i < date_list.size(); i++) {

                                    String date = date_list.get(i);
                                    JSONArray jsonArray = json_d.getJSONArray(date);

                                    System.out.println("jsonArray===" + jsonArray);

                                    JSONArray jsonArray2 = new JSONArray();
                                    if (jsonArray != null && jsonArray.length() != 0) {
                                        for (int j = 0; j < jsonArray.length(); j++) {

                                            JSONObject jsonObject = new JSONObject();
                                            String jsonString = jsonArray.getString(j);
                                            JSONObject jsonObj = new JSONObject(jsonString);

                                            String amount = jsonObj.getString("amount");
                                            String image = jsonObj.getString("image");
                                            String remarks = jsonObj.getString("remarks");


                                            if (amount != null && amount.length() != 0) {
                                                jsonObject.put("amount", amount);
                                            }

                                            if (image != null && image.length() != 0) {
                                                jsonObject.put("image", image);
                                            }
                                            if (remarks != null && remarks.length() != 0) {
                                                jsonObject.put("remarks", remarks);
                                            }
                                            jsonArray2.put(jsonObject);
                                            System.out.println("  Amount: " + amount);
                                            System.out.println("  Image: " + image);
                                            System.out.println("  Remarks: " + remarks);
                                        }
                                        detailsObject.put(date, jsonArray2);
                                    }

                                }

                                try {

                                    JSONObject json_categoryName3 = new JSONObject();
                                    json_categoryName3.put("bill_amount", edt_expense_4_total.getText().toString());
                                    json_categoryName3.put("details", detailsObject);
                                    System.out.println("json_categoryName3===" + json_categoryName3);
                                    category_data_json.put(categoryName4, json_categoryName3);
                                }catch (Exception e){
                                    System.out.println("jjjjException=="+e);
                                }
                            }

                        } else {

                            category_data_json.put(categoryName4, "" + edt_expense_4_total.getText().toString());
                        }

                    } catch (Exception e) {
                        System.out.println("jjjjException==" + e);
                    }
                }

            }else{

                if (categoryName4 != null && categoryName4.length() != 0) {
                    category_data_json.put(categoryName4, "0");
                }
            }


            System.out.println("edt_expense_5_total==");

            if (edt_expense_5_total.getText() != null && edt_expense_5_total.getText().length()!=0) {
                if (edt_expense_5_total.getText() != null && edt_expense_5_total.getText().length()!=0) {



                    try {
                        System.out.println("JSONObject_Detailsff==" + JSONObject_Details);


                        // Same structure and failure rules as category 3, applied to category 5's
                        // details.
                        if (JSONObject_Details.has(categoryName5)) {

                            JSONObject json_d = JSONObject_Details.getJSONObject(categoryName5);
                            System.out.println("json_d==" + json_d);
                            if (date_list.size() > 0) {
                                JSONObject detailsObject = new JSONObject();



                                for (int i = 0; i < date_list.size(); i++) {

                                    String date = date_list.get(i);
                                    JSONArray jsonArray = json_d.getJSONArray(date);

                                    System.out.println("jsonArray===" + jsonArray);

                                    JSONArray jsonArray2 = new JSONArray();
                                    if (jsonArray != null && jsonArray.length() != 0) {
                                        for (int j = 0; j < jsonArray.length(); j++) {

                                            JSONObject jsonObject = new JSONObject();
                                            String jsonString = jsonArray.getString(j);
                                            JSONObject jsonObj = new JSONObject(jsonString);

                                            String amount = jsonObj.getString("amount");
                                            String image = jsonObj.getString("image");
                                            String remarks = jsonObj.getString("remarks");


                                            if (amount != null && amount.length() != 0) {
                                                jsonObject.put("amount", amount);
                                            }

                                            if (image != null && image.length() != 0) {
                                                jsonObject.put("image", image);
                                            }
                                            if (remarks != null && remarks.length() != 0) {
                                                jsonObject.put("remarks", remarks);
                                            }
                                            jsonArray2.put(jsonObject);
                                            System.out.println("  Amount: " + amount);
                                            System.out.println("  Image: " + image);
                                            System.out.println("  Remarks: " + remarks);
                                        }
                                        detailsObject.put(date, jsonArray2);
                                    }

                                }

                                try {

                                    JSONObject json_categoryName3 = new JSONObject();
                                    json_categoryName3.put("bill_amount", edt_expense_5_total.getText().toString());
                                    json_categoryName3.put("details", detailsObject);
                                    System.out.println("json_categoryName3===" + json_categoryName3);
                                    category_data_json.put(categoryName5, json_categoryName3);
                                }catch (Exception e){
                                    System.out.println("jjjjException=="+e);
                                }
                            }

                        } else {

                            category_data_json.put(categoryName5, "" + edt_expense_5_total.getText().toString());
                        }

                    } catch (Exception e) {
                        System.out.println("jjjjException==" + e);
                    }





                }
            }else{

                if (categoryName5 != null && categoryName5.length() != 0) {
                    category_data_json.put(categoryName5, "0");
                }
            }


            System.out.println("edt_expense_6_total==");
            // Categories 6 to 12 never carry per-day details. Each is either its typed total or
            // "0".
            if (edt_expense_6_total.getText() != null && edt_expense_6_total.getText().length()!=0){

                if (edt_expense_6_total.getText() != null && edt_expense_6_total.getText().length()!=0) {

                    category_data_json.put(categoryName6, "" + edt_expense_6_total.getText().toString());
                }
            }else{

                if (categoryName6 != null && categoryName6.length() != 0) {
                    category_data_json.put(categoryName6, "0");
                }
            }

            if (edt_expense_7_total.getText() != null && edt_expense_7_total.getText().length()!=0){

                if (edt_expense_7_total.getText() != null && edt_expense_7_total.getText().length()!=0) {

                    category_data_json.put(categoryName7, "" + edt_expense_7_total.getText().toString());
                }
            }else{

                if (categoryName7 != null && categoryName7.length() != 0) {
                    category_data_json.put(categoryName7, "0");
                }
            }

            if (edt_expense_8_total.getText() != null && edt_expense_8_total.getText().length()!=0){

                if (edt_expense_8_total.getText() != null && edt_expense_8_total.getText().length()!=0) {

                    category_data_json.put(categoryName8, "" + edt_expense_8_total.getText().toString());
                }
            }else{

                if (categoryName8 != null && categoryName8.length() != 0) {
                    category_data_json.put(categoryName8, "0");
                }
            }

            System.out.println("edt_expense_9_total==");
            if (edt_expense_9_total.getText() != null && edt_expense_9_total.getText().length()!=0){

                if (edt_expense_9_total.getText() != null && edt_expense_9_total.getText().length()!=0) {

                    category_data_json.put(categoryName9, "" + edt_expense_9_total.getText().toString());
                }
            }else{

                if (categoryName9 != null && categoryName9.length() != 0) {
                    category_data_json.put(categoryName9, "0");
                }
            }

            System.out.println("edt_expense_10_total==");
            if (edt_expense_10_total.getText() != null && edt_expense_10_total.getText().length()!=0){

                if (edt_expense_10_total.getText() != null && edt_expense_10_total.getText().length()!=0) {

                    category_data_json.put(categoryName10, "" + edt_expense_10_total.getText().toString());
                }
            }else{

                if (categoryName10 != null && categoryName10.length() != 0) {
                    category_data_json.put(categoryName10, "0");
                }
            }

            System.out.println("edt_expense_11_total==");
            if (edt_expense_11_total.getText() != null && edt_expense_11_total.getText().length()!=0){

                if (edt_expense_11_total.getText() != null && edt_expense_11_total.getText().length()!=0) {

                    category_data_json.put(categoryName11, "" + edt_expense_11_total.getText().toString());
                }
            }else{

                if (categoryName11 != null && categoryName11.length() != 0) {
                    category_data_json.put(categoryName11, "0");
                }
            }

            System.out.println("edt_expense_12_total==");
            if (edt_expense_12_total.getText() != null && edt_expense_12_total.getText().length()!=0){

                if (edt_expense_12_total.getText() != null && edt_expense_12_total.getText().length()!=0) {

                    category_data_json.put(categoryName12, "" + edt_expense_12_total.getText().toString());
                }
            }else{

                if (categoryName12 != null && categoryName12.length() != 0) {
                    category_data_json.put(categoryName12, "0");
                }
            }



            System.out.println("printlnprintln==");
            System.out.println("image_categoryName2_image"+categoryName2+"==="+categoryName2_image);

            // Every named category gets a key in the image map, with "" when no image is set, so
            // readers can look up any category without checking for absence.
            if (categoryName1_image != null && categoryName1_image.length()!=0){
                category_data_json_image.put(categoryName1, categoryName1_image);
            }else{
                if (categoryName1 != null && categoryName1.length()!=0){
                    category_data_json_image.put(categoryName1, "");
                }
            }
            if (categoryName2_image != null && categoryName2_image.length()!=0) {
                category_data_json_image.put(categoryName2, categoryName2_image);
                System.out.println("json_key_image==" + category_data_json_image);


            }else{
                if (categoryName2 != null && categoryName2.length()!=0){
                    category_data_json_image.put(categoryName2, "");
                }
            }
            // The back-journey image for category 2 is kept under the same name with "BACK"
            // appended. This matches the BACK key used for the fare.
            if (categoryName2_image_back != null && categoryName2_image_back.length()!=0) {
                category_data_json_image.put(categoryName2+"BACK", categoryName2_image_back);
            }else{
                if (categoryName2 != null && categoryName2.length()!=0){
                    category_data_json_image.put(categoryName2+"BACK", "");
                }
            }
            if (categoryName3_image != null && categoryName3_image.length()!=0){
                category_data_json_image.put(categoryName3, categoryName3_image);
            }else{
                if (categoryName3 != null && categoryName3.length()!=0){
                    category_data_json_image.put(categoryName3, "");
                }
            }

            if (categoryName4_image != null && categoryName4_image.length()!=0){
                category_data_json_image.put(categoryName4, categoryName4_image);
            }else{
                if (categoryName4 != null && categoryName4.length()!=0){
                    category_data_json_image.put(categoryName4, "");
                }
            }

            if (categoryName5_image != null && categoryName5_image.length()!=0){
                category_data_json_image.put(categoryName5, categoryName5_image);
            }else{
                if (categoryName5 != null && categoryName5.length()!=0){
                    category_data_json_image.put(categoryName5, "");
                }
            }

            if (categoryName6_image != null && categoryName6_image.length()!=0){
                category_data_json_image.put(categoryName6, categoryName6_image);
            }else{
                if (categoryName6 != null && categoryName6.length()!=0){
                    category_data_json_image.put(categoryName6, "");
                }
            }

            if (categoryName7_image != null && categoryName7_image.length()!=0){
                category_data_json_image.put(categoryName7, categoryName7_image);
            }else{
                if (categoryName7 != null && categoryName7.length()!=0){
                    category_data_json_image.put(categoryName7, "");
                }
            }

            if (categoryName8_image != null && categoryName8_image.length()!=0){
                category_data_json_image.put(categoryName8, categoryName8_image);
            }else{
                if (categoryName8 != null && categoryName8.length()!=0){
                    category_data_json_image.put(categoryName8, "");
                }
            }

            if (categoryName9_image != null && categoryName9_image.length()!=0){
                category_data_json_image.put(categoryName9, categoryName9_image);
            }else{
                if (categoryName9 != null && categoryName9.length()!=0){
                    category_data_json_image.put(categoryName9, "");
                }
            }
            if (categoryName10_image != null && categoryName10_image.length()!=0){
                category_data_json_image.put(categoryName10, categoryName10_image);
            }else{
                if (categoryName10 != null && categoryName10.length()!=0){
                    category_data_json_image.put(categoryName10, "");
                }
            }
            if (categoryName11_image != null && categoryName11_image.length()!=0){
                category_data_json_image.put(categoryName11, categoryName11_image);
            }else{
                if (categoryName11 != null && categoryName11.length()!=0){
                    category_data_json_image.put(categoryName11, "");
                }
            }
            if (categoryName12_image != null && categoryName12_image.length()!=0){
                category_data_json_image.put(categoryName12, categoryName12_image);
            }else{
                if (categoryName12 != null && categoryName12.length()!=0){
                    category_data_json_image.put(categoryName12, "");
                }
            }


        } catch (JSONException e) {
            System.out.println("JSONException====="+e);
            e.printStackTrace();
        }

        // Both maps are stored as JSON text in a single field, not as nested database nodes.
        String category_data= category_data_json.toString();
        String category_data_with_image= category_data_json_image.toString();

        System.out.println("category_data=="+category_data);
        System.out.println("category_data_with_image=="+category_data_with_image);


        String credentials = khostname;
        // The split is on a literal dot, so "x.y.z" gives "x". A host without dots is used whole.
        String[] parts = credentials.split("\\.");
        String part1 = parts[0];

        System.out.println("part1part1"+part1);

        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = dateFormat.format(date);


        Calendar calendar = Calendar.getInstance();
        // The month name is forced to English so the path segment stays the same whatever the
        // device locale. Year and month come from the device clock, while the day segment comes
        // from ObtainDateTime.
        String displayedMonth = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

        int currentYear = calendar.get(Calendar.YEAR);

        ObtainDateTime obtainDateTime = new ObtainDateTime();
        String timezone = obtainDateTime.getTimeZoneIddatetimeday();
        String timezone_date_time = obtainDateTime.getTimeZoneDateTime();
        String date_time_ist = obtainDateTime.getAisadatetime();
        String date_asia = obtainDateTime.getAisadate();


        System.out.println("date_asia=="+date_asia+"timezone==="+timezone+"timezone_date_time"+timezone_date_time+"date_time_ist" +date_time_ist);

        // Example: TourExpense/<year>/March/<date_asia>/x. Every submit on the same day and host
        // lands under the same node.
        String STORAGE_PATH ="TourExpense/"+currentYear+"/"+displayedMonth+"/"+date_asia+"/"+part1;

        System.out.println("STORAGE_PATH==="+STORAGE_PATH);

        System.out.println("EMPLOYEE_ID=="+employee_id);
        // Each new record starts as not synced, with empty sync remarks.
        String online_sync="0";
        String online_remarks="";

        Map<String, Object> TourExpense = new HashMap<>();
        TourExpense.put("employee_id", employee_id);
        TourExpense.put("sync", online_sync);
        TourExpense.put("sync_remarks", online_remarks);
        TourExpense.put("user_recid", kuserid);
        TourExpense.put("client_id", kclientid);

        TourExpense.put("timezone", timezone);
        TourExpense.put("timezone_date_time", timezone_date_time);
        TourExpense.put("date_time_ist", date_time_ist);
        TourExpense.put("date_asia", date_asia);

        TourExpense.put("select_city_name", select_city_name);


        TourExpense.put("category_data", category_data);
        TourExpense.put("category_image", category_data_with_image);
        TourExpense.put("tour_from_date", tour_from_date);
        TourExpense.put("tour_till_date", tour_till_date);
        // These two fields are read as they are, so an empty purpose or remarks is stored as "".
        TourExpense.put("tour_purpose", edittourpupose.getText().toString());
        TourExpense.put("tour_remarks", editText_remarks.getText().toString());
        TourExpense.put("travelled_to", travelled_to);
        TourExpense.put("travelled_to_back", travelled_to_back);


        // setPersistenceEnabled is only allowed before this database instance is first used. On a
        // later submit in the same process it throws, and the empty catch lets the upload go on.
        try {

// for check if FirebaseApp initialized or not

            if (!FirebaseApp.getApps(TourExpenseActivity.this).isEmpty()) {

                System.out.println("FirebaseApp====");

                // save data for offline mode
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {
        }
        // keepSynced keeps this path's data cached locally and refreshed, which works together
        // with the offline persistence above.
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");

        // push() generates a unique key on the client, so each submit adds a new record beside the
        // others instead of overwriting one.
        String chekin_uploadId = mDatabase.push().getKey();
        System.out.println("chekin_uploadId==" + chekin_uploadId);

        // setValue returns at once. When offline, the write is queued locally and sent once a
        // connection is available.
        mDatabase.child(chekin_uploadId).setValue(TourExpense);

        ShowSucessAlertBox();

    }

    /**
     * Shown when a request times out; it offers no retry.
     */
    public void showtimeoutalert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set the Alert Dialog Title
        builder.setTitle(
                Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));

        // Set the Alert Dialog Message
        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"))
                .setIcon(R.drawable.fail)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            // Left empty: the positive button only dismisses the dialog.
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    public void servererroralert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set the Alert Dialog Title
        builder.setTitle(
                Html.fromHtml("<font size='8dp' >Sorry!</font>"));

        // Set the Alert Dialog Message
        builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.")
                .setIcon(R.drawable.fail)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Binds the city spinner; the labels it shows come from the class-annotated list, and every
     * lookup uses the plain names.
     */
    private void Spinnergroup() {
        System.out.println("contrylist" + cotegorylist + cotegorylist_with_class);
        CustomSpinnerAdapter adapter1 = new CustomSpinnerAdapter(TourExpenseActivity.this, cotegorylist_with_class);
        spinner_city.setAdapter(adapter1);
        spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItemName = parent.getItemAtPosition(position).toString();
                // Picks the name from cotegorylist while the adapter shows
                // cotegorylist_with_class, so both lists must have the same length and order:
                // position i in each must be the same city.
                select_city_name = cotegorylist.get(position);

                System.out.println("View =====  " + view);
                System.out.println("positionposition=====  " + position);

                // The placeholder entry resets the three prompts to "-" and calls neither
                // AllownceWiseData nor SpinnerHotelDays.
                if (select_city_name != null && select_city_name.equals("Select city")) {
                    text_travelled_to_city.setText("How did you travelled to -?");
                    text_travelled_to_back_city.setText("How did you travelled back from -?");
                    text_hotel_stay_in.setText("Hotel stay in -?");

                } else if (select_city_name != null && select_city_name.equals("Others")) {
                    // "Others" lets the user type the city name
                    edt_city.setVisibility(View.VISIBLE);
                    city_class = textValues_allowance_array.get("OTHERS");
                    city_class = "OTHERS";

                    System.out.println("others_city_class===" + city_class);
                    AllownceWiseData();
                    SpinnerHotelDays();


                } else {
                    // A listed city needs no typed name, so the free-text field is hidden.
                    edt_city.setVisibility(View.GONE);
                    text_travelled_to_city.setText("How did you travelled to " + select_city_name + "?");
                    text_travelled_to_back_city.setText("How did you travelled back from " + select_city_name + "?");
                    text_hotel_stay_in.setText("Hotel stay in " + select_city_name + "?");
                    // Looked up by the plain city name; a name that is not a key in
                    // textValues_allowance_array leaves city_class null.
                    city_class = textValues_allowance_array.get(select_city_name);


                    System.out.println("others_city_class===" + city_class);
                    // Called only after city_class is assigned for the chosen city.
                    AllownceWiseData();
                    SpinnerHotelDays();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }
    /*
     * Fills the hotel, travel and expense rows of the screen from the allowance data,
     * setting each row's visibility, enabled state and text according to its expense type.
     */
    /**
     * Picks an allowance source and finds the entry for the current city class. Then, for each
     * configured category, it reads the amount and type and sets up the matching row. VARIABLE and
     * NOLIMIT give an empty editable field, FIXED shows the amount locked, and NA hides the row.
     * Each category is handled independently, so one failing entry does not stop the others.
     */
    public void AllownceWiseData() {
        if (designation_allowance_array != null && !designation_allowance_array.equals("NA")) {
            // Designation-specific allowances are used whenever that object is non-null; otherwise
            // the general allowance object is used. allowance_array is overwritten on every call.
            allowance_array = designation_allowance_array;
        } else {
            allowance_array = jsonObject_allowance_array;
        }
        // A null or empty allowance object leaves every row exactly as it was.
        if (allowance_array != null && allowance_array.length() != 0) {
            System.out.println("jsonObject_allowance_array==" + allowance_array);
            System.out.println("Categorynamee====" + categoryName1 + categoryName2 + categoryName3 + categoryName4);
            try {
                // city_class is the key into the allowance data. The value under it maps each
                // category name to an object with "expense_amount" and "expense_type".
                String jsonObject_city_class = allowance_array.getString(city_class);
                System.out.println("jsonObject_city_class==" + jsonObject_city_class);
                // The city-class entry is read as text and then parsed again. This works whether
                // the entry is stored as a nested object or as a string holding JSON, because
                // getString returns the JSON text of a nested object. Each category entry below is
                // read the same way.
                JSONObject jsonObj = new JSONObject(jsonObject_city_class);
                // The hotel row has its own catch, so a missing or malformed hotel entry skips
                // only this row. Travel and the numbered categories are still filled.
                try {
                    String jsonObj_string = jsonObj.getString(categoryName1);
                    System.out.println("jsonObj_string==" + jsonObj_string);
                    JSONObject jsonObj_string1 = new JSONObject(jsonObj_string);
                    // Both keys must exist, since getString throws for a missing key and control
                    // jumps to the catch. The amount is stored before the type is read. When only
                    // "expense_type" is missing, the amount field holds the new value and the type
                    // field keeps the old one.
                    expense_amount_categoryName_hotel = jsonObj_string1.getString("expense_amount");
                    expense_type_categoryName_hotel = jsonObj_string1.getString("expense_type");
                    // Visibility and enabled state are reset before the type check, so a row
                    // hidden by NA or locked by FIXED on an earlier call comes back; the branches
                    // below then override them. These resets come after parsing, so a missing key
                    // leaves the row exactly as the previous call left it.
                    rel_hotel_stay.setVisibility(View.VISIBLE);
                    edt_hotel_stay_in_charges.setEnabled(true);
                    // VARIABLE and NOLIMIT act alike here: the field is cleared and left editable.
                    // A type outside the four listed leaves the row visible and enabled with its
                    // text unchanged.
                    if (expense_type_categoryName_hotel != null && expense_type_categoryName_hotel.equals("VARIABLE")) {
                        edt_hotel_stay_in_charges.setText("");
                    } else if (expense_type_categoryName_hotel != null && expense_type_categoryName_hotel.equals("NOLIMIT")) {
                        edt_hotel_stay_in_charges.setText("");
                    } else if (expense_type_categoryName_hotel != null && expense_type_categoryName_hotel.equals("FIXED")) {
                        // FIXED shows the configured amount as-is and disables editing.
                        edt_hotel_stay_in_charges.setText(expense_amount_categoryName_hotel);
                        edt_hotel_stay_in_charges.setEnabled(false);
                    } else if (expense_type_categoryName_hotel != null && expense_type_categoryName_hotel.equals("NA")) {
                        // NA hides the whole hotel row; the field itself stays enabled from the
                        // reset above.
                        rel_hotel_stay.setVisibility(View.GONE);

                    }
                } catch (Exception e) {

                }
                System.out.println("categoryName22222==" + categoryName2);


                // A null or empty travel category name skips this block, so both fare rows keep
                // the state they had before this call.
                if (categoryName2 != null && categoryName2.length() != 0) {
                    try {
                        // Both fare rows are shown before the lookup. They stay visible even when
                        // the travel entry is missing or malformed and the catch below skips the
                        // rest of the block.
                        rel_fare.setVisibility(View.VISIBLE);
                        rel_back_fare.setVisibility(View.VISIBLE);
                        String jsonObj_stringtravel = jsonObj.getString(categoryName2);
                        System.out.println("jsonObj_stringtravel==" + jsonObj_stringtravel);
                        JSONObject jsonObj_string1_travel = new JSONObject(jsonObj_stringtravel);
                        expense_amount_categoryName_travel = jsonObj_string1_travel.getString("expense_amount");
                        expense_type_categoryName_travel = jsonObj_string1_travel.getString("expense_type");
                        // Only the return fare is unlocked before the branch, so FIXED is the only
                        // type that leaves it disabled.
                        edtbackfare.setEnabled(true);
                        edtbackfare.setEnabled(true);
                        // VARIABLE and NOLIMIT clear both fares and leave them for the user to
                        // enter.
                        if (expense_type_categoryName_travel != null && expense_type_categoryName_travel.equals("VARIABLE")) {
                            edt_travel_go_fare.setText("");
                            edtbackfare.setText("");

                        } else if (expense_type_categoryName_travel != null && expense_type_categoryName_travel.equals("NOLIMIT")) {
                            edt_travel_go_fare.setText("");
                            edtbackfare.setText("");
                        } else if (expense_type_categoryName_travel != null && expense_type_categoryName_travel.equals("FIXED")) {
                            // A fixed travel amount is split evenly between the onward and return fares
                            int expense_amount_travel = Integer.parseInt(expense_amount_categoryName_travel);
                            System.out.println("expense_amount_travel" + expense_amount_travel);
                            // Integer division splits the fixed travel amount between the onward
                            // and return fares, so an odd total loses one unit: "1001" gives 500
                            // and 500. The amount must be a plain integer string. "1000.50" or ""
                            // makes parseInt throw, and the catch below takes over. Both fare
                            // fields then keep their previous text while their rows stay visible.
                            int intexpense_amount_travel = expense_amount_travel / 2;
                            System.out.println("intexpense_amount_travel" + intexpense_amount_travel);
                            edt_travel_go_fare.setText("" + intexpense_amount_travel);
                            edtbackfare.setText("" + intexpense_amount_travel);
                            edtbackfare.setEnabled(false);
                            // The onward fare is blocked from typing through its input type, while
                            // the return fare is disabled instead. Nothing in this method sets the
                            // input type back, so the onward field stays non-typeable on later
                            // calls that resolve to another expense type.
                            edt_travel_go_fare.setInputType(InputType.TYPE_NULL);
                        } else if (expense_type_categoryName_travel != null && expense_type_categoryName_travel.equals("NA")) {
                            // NA hides both fare rows; their text and enabled state stay as set
                            // above.
                            rel_fare.setVisibility(View.GONE);
                            rel_back_fare.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                System.out.println("categoryName3333==" + categoryName3);
                // Expense rows 3 to 12 all follow this pattern. The edit field, its label and its
                // camera icon are shown together for VARIABLE, NOLIMIT and FIXED, and hidden
                // together for NA. A null or empty category name leaves the row untouched.
                if (categoryName3 != null && categoryName3.length() != 0) {
                    try {
                        String jsonObj_string3 = jsonObj.getString(categoryName3);
                        System.out.println("jsonObj_string3==" + jsonObj_string3);
                        JSONObject jsonObj_string3_category = new JSONObject(jsonObj_string3);
                        expense_amount_categoryName3 = jsonObj_string3_category.getString("expense_amount");
                        expense_type_categoryName3 = jsonObj_string3_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName3==" + expense_amount_categoryName3 + expense_type_categoryName3);
                        // The field is enabled before the branch so a lock from an earlier FIXED
                        // result is cleared; only FIXED and NA disable it again. An unknown type
                        // leaves the field enabled and the row's visibility unchanged.
                        edt_expense_3_total.setEnabled(true);
                        if (expense_type_categoryName3 != null && expense_type_categoryName3.equals("VARIABLE")) {
                            edt_expense_3_total.setEnabled(true);
                            edt_expense_3_total.setText("");
                            edt_expense_3_total.setVisibility(View.VISIBLE);
                            text_expense_3.setVisibility(View.VISIBLE);
                            img_expense_3_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName3 != null && expense_type_categoryName3.equals("NOLIMIT")) {
                            edt_expense_3_total.setEnabled(true);
                            edt_expense_3_total.setText("");
                            edt_expense_3_total.setVisibility(View.VISIBLE);
                            text_expense_3.setVisibility(View.VISIBLE);
                            img_expense_3_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName3 != null && expense_type_categoryName3.equals("FIXED")) {
                            edt_expense_3_total.setVisibility(View.VISIBLE);
                            text_expense_3.setVisibility(View.VISIBLE);
                            img_expense_3_camera.setVisibility(View.VISIBLE);
                            edt_expense_3_total.setText(expense_amount_categoryName3);
                            edt_expense_3_total.setEnabled(false);
                        } else if (expense_type_categoryName3 != null && expense_type_categoryName3.equals("NA")) {
                            // NA disables the field as well as hiding it, together with its label
                            // and camera icon.
                            edt_expense_3_total.setEnabled(false);
                            edt_expense_3_total.setVisibility(View.GONE);
                            text_expense_3.setVisibility(View.GONE);
                            img_expense_3_camera.setVisibility(View.GONE);

                        }
                    } catch (Exception e) {
                        // Each row has its own catch. A bad or missing entry for one category
                        // leaves that row as the previous call left it, and processing continues
                        // with the next category.
                        System.out.println("Exception333==" + e);
                    }
                }
                System.out.println("categoryName4==" + categoryName4);
                if (categoryName4 != null && categoryName4.length() != 0) {
                    try {
                        String jsonObj_string4 = jsonObj.getString(categoryName4);
                        System.out.println("jsonObj_string4==" + jsonObj_string4);
                        JSONObject jsonObj_string4_category = new JSONObject(jsonObj_string4);
                        expense_amount_categoryName4 = jsonObj_string4_category.getString("expense_amount");
                        expense_type_categoryName4 = jsonObj_string4_category.getString("expense_type");

                        edt_expense_4_total.setEnabled(true);
                        if (expense_type_categoryName4 != null && expense_type_categoryName4.equals("VARIABLE")) {
                            edt_expense_4_total.setEnabled(true);
                            edt_expense_4_total.setText("");
                            edt_expense_4_total.setVisibility(View.VISIBLE);
                            text_expense_4.setVisibility(View.VISIBLE);
                            img_expense_4_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName4 != null && expense_type_categoryName4.equals("NOLIMIT")) {
                            edt_expense_4_total.setEnabled(true);
                            edt_expense_4_total.setText("");
                            edt_expense_4_total.setVisibility(View.VISIBLE);
                            text_expense_4.setVisibility(View.VISIBLE);
                            img_expense_4_camera.setVisibility(View.VISIBLE);

                        } else if (expense_type_categoryName4 != null && expense_type_categoryName4.equals("FIXED")) {
                            edt_expense_4_total.setText(expense_amount_categoryName4);
                            edt_expense_4_total.setEnabled(false);
                            edt_expense_4_total.setVisibility(View.VISIBLE);
                            text_expense_4.setVisibility(View.VISIBLE);
                            img_expense_4_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName4 != null && expense_type_categoryName4.equals("NA")) {
                            edt_expense_4_total.setEnabled(false);
                            edt_expense_4_total.setVisibility(View.GONE);
                            text_expense_4.setVisibility(View.GONE);
                            img_expense_4_camera.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                // Rows 5 to 12 repeat the row 3 block with their own category name and views. A
                // change to the rules has to be made in every copy.
                if (categoryName5 != null && categoryName5.length() != 0) {
                    try {
                        String jsonObj_string5 = jsonObj.getString(categoryName5);
                        System.out.println("jsonObj_string5==" + jsonObj_string5);
                        JSONObject jsonObj_string5_category = new JSONObject(jsonObj_string5);
                        expense_amount_categoryName5 = jsonObj_string5_category.getString("expense_amount");
                        expense_type_categoryName5 = jsonObj_string5_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName3==" + expense_amount_categoryName5 + expense_type_categoryName5);
                        edt_expense_5_total.setEnabled(true);
                        if (expense_type_categoryName5 != null && expense_type_categoryName5.equals("VARIABLE")) {
                            edt_expense_5_total.setEnabled(true);
                            edt_expense_5_total.setText("");
                            edt_expense_5_total.setVisibility(View.VISIBLE);
                            text_expense_5.setVisibility(View.VISIBLE);
                            img_expense_5_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName5 != null && expense_type_categoryName5.equals("NOLIMIT")) {
                            edt_expense_5_total.setEnabled(true);
                            edt_expense_5_total.setText("");
                            edt_expense_5_total.setVisibility(View.VISIBLE);
                            text_expense_5.setVisibility(View.VISIBLE);
                            img_expense_5_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName5 != null && expense_type_categoryName5.equals("FIXED")) {
                            edt_expense_5_total.setVisibility(View.VISIBLE);
                            text_expense_5.setVisibility(View.VISIBLE);
                            img_expense_5_camera.setVisibility(View.VISIBLE);
                            edt_expense_5_total.setText(expense_amount_categoryName5);
                            edt_expense_5_total.setEnabled(false);
                        } else if (expense_type_categoryName5 != null && expense_type_categoryName5.equals("NA")) {
                            edt_expense_5_total.setEnabled(false);
                            edt_expense_5_total.setVisibility(View.GONE);
                            text_expense_5.setVisibility(View.GONE);
                            img_expense_5_camera.setVisibility(View.GONE);

                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                if (categoryName6 != null && categoryName6.length() != 0) {
                    try {
                        String jsonObj_string6 = jsonObj.getString(categoryName6);
                        System.out.println("jsonObj_string6==" + jsonObj_string6);
                        JSONObject jsonObj_string6_category = new JSONObject(jsonObj_string6);
                        expense_amount_categoryName6 = jsonObj_string6_category.getString("expense_amount");
                        expense_type_categoryName6 = jsonObj_string6_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName3==" + expense_amount_categoryName5 + expense_type_categoryName6);
                        edt_expense_6_total.setEnabled(true);
                        if (expense_type_categoryName6 != null && expense_type_categoryName6.equals("VARIABLE")) {
                            edt_expense_6_total.setEnabled(true);
                            edt_expense_6_total.setText("");
                            edt_expense_6_total.setVisibility(View.VISIBLE);
                            text_expense_6.setVisibility(View.VISIBLE);
                            img_expense_6_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName6 != null && expense_type_categoryName6.equals("NOLIMIT")) {
                            edt_expense_6_total.setEnabled(true);
                            edt_expense_6_total.setText("");
                            edt_expense_6_total.setVisibility(View.VISIBLE);
                            text_expense_6.setVisibility(View.VISIBLE);
                            img_expense_6_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName6 != null && expense_type_categoryName6.equals("FIXED")) {
                            edt_expense_6_total.setText(expense_amount_categoryName6);
                            edt_expense_6_total.setEnabled(false);
                            edt_expense_6_total.setVisibility(View.VISIBLE);
                            text_expense_6.setVisibility(View.VISIBLE);
                            img_expense_6_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName6 != null && expense_type_categoryName6.equals("NA")) {
                            edt_expense_6_total.setEnabled(false);
                            edt_expense_6_total.setVisibility(View.GONE);
                            text_expense_6.setVisibility(View.GONE);
                            img_expense_6_camera.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                if (categoryName7 != null && categoryName7.length() != 0) {
                    try {
                        String jsonObj_string7 = jsonObj.getString(categoryName7);
                        System.out.println("jsonObj_string7==" + jsonObj_string7);
                        JSONObject jsonObj_string7_category = new JSONObject(jsonObj_string7);
                        expense_amount_categoryName7 = jsonObj_string7_category.getString("expense_amount");
                        expense_type_categoryName7 = jsonObj_string7_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName7==" + expense_amount_categoryName7 + expense_type_categoryName7);
                        edt_expense_7_total.setEnabled(true);
                        if (expense_type_categoryName7 != null && expense_type_categoryName7.equals("VARIABLE")) {
                            edt_expense_7_total.setEnabled(true);
                            edt_expense_7_total.setText("");
                            edt_expense_7_total.setVisibility(View.VISIBLE);
                            text_expense_7.setVisibility(View.VISIBLE);
                            img_expense_7_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName7 != null && expense_type_categoryName7.equals("NOLIMIT")) {
                            edt_expense_7_total.setEnabled(true);
                            edt_expense_7_total.setText("");
                            edt_expense_7_total.setVisibility(View.VISIBLE);
                            text_expense_7.setVisibility(View.VISIBLE);
                            img_expense_7_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName7 != null && expense_type_categoryName7.equals("FIXED")) {
                            edt_expense_7_total.setText(expense_amount_categoryName7);
                            edt_expense_7_total.setEnabled(false);
                            edt_expense_7_total.setVisibility(View.VISIBLE);
                            text_expense_7.setVisibility(View.VISIBLE);
                            img_expense_7_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName7 != null && expense_type_categoryName7.equals("NA")) {
                            edt_expense_7_total.setEnabled(false);
                            edt_expense_7_total.setVisibility(View.GONE);
                            text_expense_7.setVisibility(View.GONE);
                            img_expense_7_camera.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                if (categoryName8 != null && categoryName8.length() != 0) {
                    try {
                        String jsonObj_string8 = jsonObj.getString(categoryName8);
                        System.out.println("jsonObj_string8==" + jsonObj_string8);
                        JSONObject jsonObj_string8_category = new JSONObject(jsonObj_string8);
                        expense_amount_categoryName8 = jsonObj_string8_category.getString("expense_amount");
                        expense_type_categoryName8 = jsonObj_string8_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName3==" + expense_amount_categoryName8 + expense_type_categoryName8);
                        edt_expense_8_total.setEnabled(true);
                        if (expense_type_categoryName8 != null && expense_type_categoryName8.equals("VARIABLE")) {
                            edt_expense_8_total.setEnabled(true);
                            edt_expense_8_total.setText("");
                            edt_expense_8_total.setVisibility(View.VISIBLE);
                            text_expense_8.setVisibility(View.VISIBLE);
                            img_expense_8_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName8 != null && expense_type_categoryName8.equals("NOLIMIT")) {
                            edt_expense_8_total.setEnabled(true);
                            edt_expense_8_total.setText("");
                            edt_expense_8_total.setVisibility(View.VISIBLE);
                            text_expense_8.setVisibility(View.VISIBLE);
                            img_expense_8_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName8 != null && expense_type_categoryName8.equals("FIXED")) {
                            edt_expense_8_total.setText(expense_amount_categoryName8);
                            edt_expense_8_total.setEnabled(false);
                            edt_expense_8_total.setVisibility(View.VISIBLE);
                            text_expense_8.setVisibility(View.VISIBLE);
                            img_expense_8_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName8 != null && expense_type_categoryName8.equals("NA")) {
                            edt_expense_8_total.setEnabled(false);
                            edt_expense_8_total.setVisibility(View.GONE);
                            text_expense_8.setVisibility(View.GONE);
                            img_expense_8_camera.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                if (categoryName9 != null && categoryName9.length() != 0) {
                    try {
                        String jsonObj_string8 = jsonObj.getString(categoryName9);
                        System.out.println("jsonObj_string8==" + jsonObj_string8);
                        JSONObject jsonObj_string8_category = new JSONObject(jsonObj_string8);
                        expense_amount_categoryName9 = jsonObj_string8_category.getString("expense_amount");
                        expense_type_categoryName9 = jsonObj_string8_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName3==" + expense_amount_categoryName9 + expense_type_categoryName9);
                        edt_expense_9_total.setEnabled(true);
                        if (expense_type_categoryName9 != null && expense_type_categoryName9.equals("VARIABLE")) {
                            edt_expense_9_total.setEnabled(true);
                            edt_expense_9_total.setText("");
                            edt_expense_9_total.setVisibility(View.VISIBLE);
                            text_expense_9.setVisibility(View.VISIBLE);
                            img_expense_9_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName9 != null && expense_type_categoryName9.equals("NOLIMIT")) {
                            edt_expense_9_total.setEnabled(true);
                            edt_expense_9_total.setText("");
                            edt_expense_9_total.setVisibility(View.VISIBLE);
                            text_expense_9.setVisibility(View.VISIBLE);
                            img_expense_9_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName9 != null && expense_type_categoryName9.equals("FIXED")) {
                            edt_expense_9_total.setText(expense_amount_categoryName9);
                            edt_expense_9_total.setEnabled(false);
                            edt_expense_9_total.setVisibility(View.VISIBLE);
                            text_expense_9.setVisibility(View.VISIBLE);
                            img_expense_9_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName9 != null && expense_type_categoryName9.equals("NA")) {
                            edt_expense_9_total.setEnabled(false);
                            edt_expense_9_total.setVisibility(View.GONE);
                            text_expense_9.setVisibility(View.GONE);
                            img_expense_9_camera.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                if (categoryName10 != null && categoryName10.length() != 0) {
                    try {
                        String jsonObj_string8 = jsonObj.getString(categoryName10);
                        System.out.println("jsonObj_string8==" + jsonObj_string8);
                        JSONObject jsonObj_string8_category = new JSONObject(jsonObj_string8);
                        expense_amount_categoryName10 = jsonObj_string8_category.getString("expense_amount");
                        expense_type_categoryName10 = jsonObj_string8_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName10==" + expense_amount_categoryName10 + expense_type_categoryName10);
                        edt_expense_10_total.setEnabled(true);
                        if (expense_type_categoryName10 != null && expense_type_categoryName10.equals("VARIABLE")) {
                            edt_expense_10_total.setEnabled(true);
                            edt_expense_10_total.setText("");
                            edt_expense_10_total.setVisibility(View.VISIBLE);
                            text_expense_10.setVisibility(View.VISIBLE);
                            img_expense_10_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName10 != null && expense_type_categoryName10.equals("NOLIMIT")) {
                            edt_expense_10_total.setEnabled(true);
                            edt_expense_10_total.setText("");
                            edt_expense_10_total.setVisibility(View.VISIBLE);
                            text_expense_10.setVisibility(View.VISIBLE);
                            img_expense_10_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName10 != null && expense_type_categoryName10.equals("FIXED")) {
                            edt_expense_10_total.setText(expense_amount_categoryName10);
                            edt_expense_10_total.setEnabled(false);
                            edt_expense_10_total.setVisibility(View.VISIBLE);
                            text_expense_10.setVisibility(View.VISIBLE);
                            img_expense_10_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName10 != null && expense_type_categoryName10.equals("NA")) {
                            edt_expense_10_total.setEnabled(false);
                            edt_expense_10_total.setVisibility(View.GONE);
                            text_expense_10.setVisibility(View.GONE);
                            img_expense_10_camera.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                if (categoryName11 != null && categoryName11.length() != 0) {
                    try {
                        String jsonObj_string8 = jsonObj.getString(categoryName11);
                        System.out.println("jsonObj_string8==" + jsonObj_string8);
                        JSONObject jsonObj_string8_category = new JSONObject(jsonObj_string8);
                        expense_amount_categoryName11 = jsonObj_string8_category.getString("expense_amount");
                        expense_type_categoryName11 = jsonObj_string8_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName11==" + expense_amount_categoryName11 + expense_type_categoryName11);
                        edt_expense_11_total.setEnabled(true);
                        if (expense_type_categoryName11 != null && expense_type_categoryName11.equals("VARIABLE")) {
                            edt_expense_11_total.setEnabled(true);
                            edt_expense_11_total.setText("");
                            edt_expense_11_total.setVisibility(View.VISIBLE);
                            text_expense_11.setVisibility(View.VISIBLE);
                            img_expense_11_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName11 != null && expense_type_categoryName11.equals("NOLIMIT")) {
                            edt_expense_11_total.setEnabled(true);
                            edt_expense_11_total.setText("");
                            edt_expense_11_total.setVisibility(View.VISIBLE);
                            text_expense_11.setVisibility(View.VISIBLE);
                            img_expense_11_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName11 != null && expense_type_categoryName11.equals("FIXED")) {
                            edt_expense_11_total.setText(expense_amount_categoryName11);
                            edt_expense_11_total.setEnabled(false);
                            edt_expense_11_total.setVisibility(View.VISIBLE);
                            text_expense_11.setVisibility(View.VISIBLE);
                            img_expense_11_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName11 != null && expense_type_categoryName11.equals("NA")) {
                            edt_expense_11_total.setEnabled(false);
                            edt_expense_11_total.setVisibility(View.GONE);
                            text_expense_11.setVisibility(View.GONE);
                            img_expense_11_camera.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                if (categoryName12 != null && categoryName12.length() != 0) {
                    try {
                        String jsonObj_string12 = jsonObj.getString(categoryName12);
                        System.out.println("jsonObj_string12==" + jsonObj_string12);
                        JSONObject jsonObj_string12_category = new JSONObject(jsonObj_string12);
                        expense_amount_categoryName12 = jsonObj_string12_category.getString("expense_amount");
                        expense_type_categoryName12 = jsonObj_string12_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName11==" + expense_amount_categoryName12 + expense_type_categoryName12);
                        edt_expense_12_total.setEnabled(true);
                        if (expense_type_categoryName12 != null && expense_type_categoryName12.equals("VARIABLE")) {
                            edt_expense_12_total.setEnabled(true);
                            edt_expense_12_total.setText("");
                            edt_expense_12_total.setVisibility(View.VISIBLE);
                            text_expense_12.setVisibility(View.VISIBLE);
                            img_expense_12_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName12 != null && expense_type_categoryName12.equals("NOLIMIT")) {
                            edt_expense_12_total.setEnabled(true);
                            edt_expense_12_total.setText("");
                            edt_expense_12_total.setVisibility(View.VISIBLE);
                            text_expense_12.setVisibility(View.VISIBLE);
                            img_expense_12_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName12 != null && expense_type_categoryName12.equals("FIXED")) {
                            edt_expense_12_total.setText(expense_amount_categoryName12);
                            edt_expense_12_total.setEnabled(false);
                            edt_expense_12_total.setVisibility(View.VISIBLE);
                            text_expense_12.setVisibility(View.VISIBLE);
                            img_expense_12_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName12 != null && expense_type_categoryName12.equals("NA")) {
                            edt_expense_12_total.setEnabled(false);
                            edt_expense_12_total.setVisibility(View.GONE);
                            text_expense_12.setVisibility(View.GONE);
                            img_expense_12_camera.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
            } catch (Exception e) {
                // Reached when city_class is not a key of the allowance data or its entry is not
                // valid JSON. In that case none of the rows is touched.
                System.out.println("ExceptionException==" + e);
            }
        }
    }

    private void SpinnerFilter() {
        category_filter_list = new ArrayList<String>();

        category_filter_list.add("Class - All");
        category_filter_list.add("Class - A");
        category_filter_list.add("Class - B");
        category_filter_list.add("Class - C");
        category_filter_list.add("Others");

        System.out.println("category_filter_list"+category_filter_list);

        CustomSpinnerAdapter dataAdapter = new CustomSpinnerAdapter(TourExpenseActivity.this, category_filter_list);
        spinner_filter.setAdapter(dataAdapter);

        spinner_filter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String spinner_string = parentView.getItemAtPosition(position).toString();
                // The comparisons below match the exact labels added above, so renaming a label
                // means changing both places.
                final String spinnerposList = category_filter_list.get(position);
                System.out.println("View =====  "+selectedItemView);
                System.out.println("positionposition=====  "+position);
                // Each label maps to a filter value, empty for "Class - All", and every selection
                // starts a new get_city_classes task. A spinner also reports its initial selection
                // once it is laid out, so the first task runs with the empty filter.
                if (spinnerposList!=null && spinnerposList.equals("Class - All")){
                    filter_city_class="";
                    new get_city_classes().execute();
                }
                else if (spinnerposList!=null && spinnerposList.equals("Class - A")){  filter_city_class="A";   new get_city_classes().execute();}
                else if (spinnerposList!=null && spinnerposList.equals("Class - B")){    filter_city_class="B";  new get_city_classes().execute(); }
                else if (spinnerposList!=null && spinnerposList.equals("Class - C")){ filter_city_class="C";  new get_city_classes().execute(); }
                else if (spinnerposList!=null && spinnerposList.equals("Others")) {filter_city_class="Others"; new get_city_classes().execute();}
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Every dialog id produces the same date picker, seeded from year, month and day. month is
     * zero-based, as DatePickerDialog expects.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // create a date picker dialog with the current year, month and day
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, datePickerListener, year, month, day);

        return datePickerDialog;
    }
    /**
     * hotel_stay_list must already be filled, because it backs the adapter. Each day choice is
     * stored in total_days_in_hotel.
     */
    private void SpinnerHotelDays() {


        // This is the text before the first dot of khostname. khostname must be set before this
        // method runs, or the split throws.
        final String  productname = khostname.split("\\.")[0];

        System.out.println("hotel_stay_list"+hotel_stay_list);

        CustomSpinnerAdapterhotel dataAdapter = new CustomSpinnerAdapterhotel(TourExpenseActivity.this, hotel_stay_list);
        sp1_hotel_stay.setAdapter(dataAdapter);

        sp1_hotel_stay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                total_days_in_hotel = parentView.getItemAtPosition(position).toString();

                System.out.println("View =====  "+selectedItemView);
                System.out.println("positionposition=====  "+position);

                // For category "1", the placeholder entry shows the item-9 row and hides every
                // item-8 view. The two branches differ only in that the second re-enables
                // edt_expense_9_total.
                if (total_days_in_hotel!=null && total_days_in_hotel.equals("Select days")) {

                    // Views change only when is_tour_expense_category is "1". For any other value,
                    // a choice only stores the label and, for a real day count, sets the charges
                    // caption.
                    if (is_tour_expense_category != null && is_tour_expense_category.equals("1"))
                    {

                        if (expense_amount_categoryName9 != null && expense_amount_categoryName9.length() != 0 && select_city_name != null && !select_city_name.equals("Others")){

                            text_total_expense_8.setVisibility(View.GONE);
                            edt_expense_9_total.setVisibility(View.VISIBLE);
                            text_expense_9.setVisibility(View.VISIBLE);
                            img_expense_9_camera.setVisibility(View.VISIBLE);

                            edt_expense_8_total.setVisibility(View.GONE);
                            text_expense_8.setVisibility(View.GONE);
                            img_expense_8_camera.setVisibility(View.GONE);
                            text_total_expense_8.setVisibility(View.GONE);
                        }else {

                            text_total_expense_8.setVisibility(View.GONE);
                            edt_expense_9_total.setEnabled(true);
                            edt_expense_9_total.setVisibility(View.VISIBLE);
                            text_expense_9.setVisibility(View.VISIBLE);
                            img_expense_9_camera.setVisibility(View.VISIBLE);

                            edt_expense_8_total.setVisibility(View.GONE);
                            text_expense_8.setVisibility(View.GONE);
                            img_expense_8_camera.setVisibility(View.GONE);
                            text_total_expense_8.setVisibility(View.GONE);
                        }
                    }
                } else {
                    text_hotel_stay_in_charges.setText("Total Charges - "+total_days_in_hotel);
                    System.out.println("total_days_in_hotel===="+total_days_in_hotel);
                    if (is_tour_expense_category != null && is_tour_expense_category.equals("1"))
                    {

                        // The day count is the text before the first space of the selected label,
                        // so every label other than the placeholder must start with a whole
                        // number.
                        String hoteldays = total_days_in_hotel.split(" ")[0];
                        System.out.println("total_days_in_hotel===="+total_days_in_hotel);
                        try {

                            if (expense_amount_categoryName8 != null && expense_amount_categoryName8.length() != 0 && select_city_name != null && !select_city_name.equals("Others")){

                                // The per-day amount is multiplied by the days, so 3 days at
                                // "1500" gives 4500. A non-numeric day token or amount throws
                                // NumberFormatException, and the catch below swallows it, leaving
                                // the views unchanged.
                                int total = Integer.parseInt(hoteldays) * Integer.parseInt(expense_amount_categoryName8);
                                // Only a FIXED type fills the field. It is locked to the per-day
                                // amount, the computed total is shown, and the item-9 row is
                                // hidden. Any other type changes no view here.
                                if (expense_type_categoryName8!=null && expense_type_categoryName8.equals("FIXED")){
                                    edt_expense_8_total.setText(expense_amount_categoryName8);
                                    edt_expense_8_total.setEnabled(false);
                                    edt_expense_8_total.setVisibility(View.VISIBLE);
                                    text_expense_8.setVisibility(View.VISIBLE);
                                    img_expense_8_camera.setVisibility(View.GONE);
                                    text_total_expense_8.setVisibility(View.VISIBLE);
                                    text_total_expense_8.setText("Total amount: " + String.valueOf(total));

                                    edt_expense_9_total.setVisibility(View.GONE);
                                    text_expense_9.setVisibility(View.GONE);
                                    img_expense_9_camera.setVisibility(View.GONE);

                                }
                            }else {

                                // With no configured amount, or with the "Others" city, the field
                                // stays editable and the watcher below works out the total from
                                // the typed value.
                                edt_expense_8_total.setEnabled(true);
                                edt_expense_8_total.setVisibility(View.VISIBLE);
                                text_expense_8.setVisibility(View.VISIBLE);
                                img_expense_8_camera.setVisibility(View.GONE);

                                edt_expense_9_total.setVisibility(View.GONE);
                                text_expense_9.setVisibility(View.GONE);
                                img_expense_9_camera.setVisibility(View.GONE);

                                edt_expense_8_total.addTextChangedListener(new TextWatcher() {
                                    public void afterTextChanged(Editable et) {
                                        String expense_amount = et.toString();
                                        if (expense_amount!=null&& expense_amount.length()!=0)
                                        {
                                            System.out.println("expense_amount=="+expense_amount);

                                            text_total_expense_8.setVisibility(View.VISIBLE);
                                            // The total is recomputed on every edit from the
                                            // hoteldays captured when this watcher was added. With
                                            // 2 days and "800" typed it shows 1600, and "12.5"
                                            // gives 25; an empty field blanks the total.
                                            float total = Integer.parseInt(hoteldays) * Float.parseFloat(expense_amount);
                                            text_total_expense_8.setText("Total amount: " + df.format(total));
                                        }else {
                                            text_total_expense_8.setText("");
                                        }

                                    }

                                    public void beforeTextChanged(CharSequence s, int start,
                                                                  int count, int after) {
                                    }

                                    public void onTextChanged(CharSequence s, int start,
                                                              int before, int count) {
                                    }
                                });


                            }
                        }catch (Exception e){}

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * This reformats a date string from one pattern to another with English names, so month text
     * parses whatever the device locale is. Unparseable input returns an empty string.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.ENGLISH);

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (android.net.ParseException e) {

        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

        return outputDate;

    }

    /**
     * This is a one-button notice: the approve row is hidden, and OK only closes the dialog.
     */
    public void AlertBoxMessage(String alertHeader,String alertMsg) {
        final Dialog loginDialog = new Dialog(TourExpenseActivity.this);
        loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loginDialog.setContentView(R.layout.custom_alert_box);
        int divierId = loginDialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = loginDialog.findViewById(divierId);
        loginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) loginDialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) loginDialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) loginDialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) loginDialog.findViewById(R.id.text_no_btn);

        LinearLayout len_approve_disapp = (LinearLayout) loginDialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) loginDialog.findViewById(R.id.len_ok);

        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);

        TextView text_ok_btn = (TextView) loginDialog.findViewById(R.id.text_ok_btn);

        ImageView imageView = (ImageView) loginDialog.findViewById(R.id.image);
        imageView.setBackgroundResource(R.drawable.exclamation_icon);

        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_status.setText(alertHeader);
        text_status_msg.setText(alertMsg);

        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loginDialog.cancel();
            }
        });
        loginDialog.show();
    }
    /**
     * This asks for confirmation before submitting while amounts are blank. The message names the
     * categories held in builder_category_name.
     */
    public void AlertBoxWarning() {
        final Dialog loginDialog = new Dialog(TourExpenseActivity.this);
        loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loginDialog.setContentView(R.layout.custom_alert_box);
        int divierId = loginDialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = loginDialog.findViewById(divierId);
        loginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) loginDialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) loginDialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) loginDialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) loginDialog.findViewById(R.id.text_no_btn);

        LinearLayout len_approve_disapp = (LinearLayout) loginDialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) loginDialog.findViewById(R.id.len_ok);
        // The labels are crossed: text_no_btn reads "YES" and its click closes the dialog and
        // submits through ToursubmitFirebase, while text_yes_btn reads "NO" and only closes it.
        // Change a label and its handler together.
        text_no_btn.setText("YES");
        text_yes_btn.setText("NO");
        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);

        TextView text_ok_btn = (TextView) loginDialog.findViewById(R.id.text_ok_btn);

        ImageView imageView = (ImageView) loginDialog.findViewById(R.id.image);
        imageView.setBackgroundResource(R.drawable.question_icon);

        text_status.setTypeface(typeface_bold);
        text_no_btn.setTypeface(typeface);
        text_yes_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_status.setText("renvoNor");

        String array = builder_category_name.toString();
        System.out.println("arraynamearrayname=="+array);
        // This drops the last two characters of the collected names, so the builder must hold at
        // least two or substring throws. A 12-character list is shown as its first 10 characters.
        String arrayname = array.substring(0, array.length() - 2);

        text_status_msg.setText("Dear " + kusername + ", You have not entered the amount for "+arrayname+". This can not be edited later.Are you sure you want to continue without entering the amount?");
        text_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loginDialog.cancel();
                ToursubmitFirebase();
            }
        });
        text_yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loginDialog.cancel();
            }
        });
        loginDialog.show();
    }

    public void ShowSucessAlertBox() {
        final Dialog loginDialog = new Dialog(TourExpenseActivity.this);
        // The dialog is not cancelable, so the back key cannot close it and OK is the only way
        // out.
        loginDialog.setCancelable(false);
        loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loginDialog.setContentView(R.layout.custom_alert_box);
        int divierId = loginDialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = loginDialog.findViewById(divierId);
        loginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) loginDialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) loginDialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) loginDialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) loginDialog.findViewById(R.id.text_no_btn);

        LinearLayout len_approve_disapp = (LinearLayout) loginDialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) loginDialog.findViewById(R.id.len_ok);

        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);

        TextView text_ok_btn = (TextView) loginDialog.findViewById(R.id.text_ok_btn);

        ImageView imageView = (ImageView) loginDialog.findViewById(R.id.image);
        imageView.setBackgroundResource(R.drawable.success_icon);

        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_status.setText("renvoNor");

        text_status_msg.setText("Dear " + kusername + ", Tour expense details submit successfully");

        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TourExpenseActivity.this, MainActivity.class);
                // CLEAR_TASK takes effect only together with NEW_TASK. Together they empty the
                // back stack, so going back from MainActivity does not return to the submitted
                // form.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                loginDialog.cancel();
            }
        });
        loginDialog.show();
    }
    @Override
    public void onPositiveClick(int position) {
        this.position = position;
        // The source is chosen by the exact label text at this index of Android.code.
        String code = Android.code[this.position];
        // Request code 1 marks a gallery pick and 2 a camera capture. For the camera, a MediaStore
        // entry is inserted first and passed as EXTRA_OUTPUT, so the photo is written there and
        // imageUri, not the returned intent, locates it.
        if ("Select from gallery".equals(code)) {
            // A failure to launch the gallery pick shows the exception message as a toast and logs
            // it.
            try {                // Create intent to pick an image from the gallery
                Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Start the Intent
                startActivityForResult(galleryIntent, 1);            } catch (Exception e) {                Toast.makeText(getApplicationContext(), e.getMessage(),
                        Toast.LENGTH_LONG).show();                Log.e(e.getClass().getName(), e.getMessage(), e);            }


        } else if ("Capture through camera".equals(code)) {            ContentValues values = new ContentValues();            values.put(MediaStore.Images.Media.TITLE,                    "activity-image.jpg");            values.put(MediaStore.Images.Media.DESCRIPTION,                    "Image capture by camera");            imageUri = TourExpenseActivity.this.getContentResolver().insert(                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);            Intent intent = new Intent(                    MediaStore.ACTION_IMAGE_CAPTURE);            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);            startActivityForResult(intent, 2);        }
    }
    /**
     * Screen for tour expense entries. Each expense row can get a thumbnail, and up to three extra
     * images per selected date are kept in the hashmaps.
     */
    /**
	 * Request 1 carries the chosen image's Uri in the result intent. Request 2 ignores the intent
	 * and reads imageUri, which must be set before that request starts.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		Uri selectedImage = null;
		switch (requestCode) {


			case 1:
				if (resultCode == RESULT_OK) {

					Uri pickedImage = data.getData();
					String[] filePath = {MediaStore.Images.Media.DATA};
					Cursor c = getContentResolver().query(pickedImage, filePath, null, null, null);
					c.moveToFirst();
					int columnIndex = c.getColumnIndex(filePath[0]);
					c.getString(columnIndex);

					c.close();
					Bitmap pickedBitmap;
					try {
						pickedBitmap = getBitmapFromUri(pickedImage);
					} catch (IOException e) {
						e.printStackTrace();
						pickedBitmap = null;
					}

					// A failed decode leaves pickedBitmap null, so nothing is compressed, uploaded
					// or shown.
					if (pickedBitmap != null) {
						ByteArrayOutputStream stream = new ByteArrayOutputStream();
						pickedBitmap.compress(Bitmap.CompressFormat.JPEG, 20, stream);
						data_bitmap = stream.toByteArray();

						// The upload happens before the thumbnail is routed. It runs even when
						// expense_camera matches no row.
						isInternetPresent = cd.isConnectingToInternet();

						if(isInternetPresent){
							uploadFile();
						}
					}

					System.out.println("decodeFile==" + pickedBitmap);
					System.out.println("countcountcount==");
					if (pickedBitmap != null) {
						// The null test must stay first, or length() would throw on a null value.
						if (check_alert_image == null || check_alert_image.length() == 0 || check_alert_image.equals("")) {
							if (expense_camera != null && expense_camera.equals("categoryName1")) {
								System.out.print("count0000");
								img_hotel_stay_camera.setVisibility(View.GONE);
								img_hotel_stay_camera_view.setVisibility(View.VISIBLE);
								img_hotel_stay_camera_view.setImageBitmap(pickedBitmap);
							} else if (expense_camera != null && expense_camera.equals("categoryName2")) {
								System.out.print("count11111");
								img_travel_camera_go.setVisibility(View.GONE);
								img_travel_camera_go_view.setVisibility(View.VISIBLE);
								img_travel_camera_go_view.setImageBitmap(pickedBitmap);
							} else if (expense_camera != null && expense_camera.equals("categoryName2_back")) {
								System.out.print("count11111");
								img_back_fare_camera.setVisibility(View.GONE);
								img_back_fare_camera_view.setVisibility(View.VISIBLE);
								img_back_fare_camera_view.setImageBitmap(pickedBitmap);
							} else if (expense_camera != null && expense_camera.equals("categoryName3")) {
								System.out.print("count222222");
								img_expense_3_camera.setVisibility(View.GONE);
								img_expense_3_camera_view.setVisibility(View.VISIBLE);
								img_expense_3_camera_view.setImageBitmap(pickedBitmap);
								System.out.println("thirdpic==");
							}
							else if (expense_camera != null && expense_camera.equals("categoryName4")) {
								System.out.print("count222222");
								img_expense_4_camera.setVisibility(View.GONE);
								img_expense_4_camera_view.setVisibility(View.VISIBLE);
								img_expense_4_camera_view.setImageBitmap(pickedBitmap);
								System.out.println("categoryName4==");
							}
							else if (expense_camera != null && expense_camera.equals("categoryName5")) {
								System.out.print("count222222");
								img_expense_5_camera.setVisibility(View.GONE);
								img_expense_5_camera_view.setVisibility(View.VISIBLE);
								img_expense_5_camera_view.setImageBitmap(pickedBitmap);
								System.out.println("categoryName5==");
							}
							else if (expense_camera != null && expense_camera.equals("categoryName6")) {
								System.out.print("count222222");
								img_expense_6_camera.setVisibility(View.GONE);
								img_expense_6_camera_view.setVisibility(View.VISIBLE);
								img_expense_6_camera_view.setImageBitmap(pickedBitmap);
								System.out.println("categoryName6==");
							}
							else if (expense_camera != null && expense_camera.equals("categoryName7")) {
								System.out.print("count222222");
								img_expense_7_camera.setVisibility(View.GONE);
								img_expense_7_camera_view.setVisibility(View.VISIBLE);
								img_expense_7_camera_view.setImageBitmap(pickedBitmap);
								System.out.println("categoryName7==");
							}
							else if (expense_camera != null && expense_camera.equals("categoryName8")) {
								System.out.print("count222222");
								img_expense_8_camera.setVisibility(View.GONE);
								img_expense_8_camera_view.setVisibility(View.VISIBLE);
								img_expense_8_camera_view.setImageBitmap(pickedBitmap);
								System.out.println("categoryName8==");
							}
						}
						else{
							// This branch is reached only when check_alert_image is non-empty. A
							// value other than "1" to "3" stores nothing.
							if (check_alert_image.equals("1")) {
								firstimage.setVisibility(View.VISIBLE);
								firstimage.setImageBitmap(pickedBitmap);
								hashmap_image_1.put(select_expense_date, pickedBitmap);
							} else if (check_alert_image.equals("2")) {
								firstimage_2.setVisibility(View.VISIBLE);
								firstimage_2.setImageBitmap(pickedBitmap);
								hashmap_image_2.put(select_expense_date, pickedBitmap);
							} else if (check_alert_image.equals("3")) {
								firstimage_3.setVisibility(View.VISIBLE);
								hashmap_image_3.put(select_expense_date, pickedBitmap);
								firstimage_3.setImageBitmap(pickedBitmap);
							}
						}
					}

				}
				break;

			case 2:
				if (resultCode == RESULT_OK) {
					selectedImage = imageUri;

				} else if (resultCode == RESULT_CANCELED) {
					Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();

				}
				break;

		}

		// Only request 2 sets selectedImage. Request 1 was fully handled in its own case.
		if (selectedImage != null) {
			try {

				String filemanagerstring1 = selectedImage.getPath();
				System.out.print("filemanagerstring===" + filemanagerstring1);
				String selectedImagePath1 = getPath(selectedImage);
				System.out.print("selectedImagePath===" + selectedImagePath1);
				// If the MediaStore path lookup gives null, the raw Uri path is tried instead. If
				// that is also null, bitmap is cleared.
				if (selectedImagePath1 == null) {

					if (filemanagerstring1 != null) {

						selectedImagePath1 = filemanagerstring1;

					} else {
						Toast.makeText(getApplicationContext(),
								"Unknown path", Toast.LENGTH_LONG)
								.show();
						Log.e("Bitmap", "Unknown path");

					}
				}

				System.out.println("filePath22===" + selectedImagePath1);
				System.out.println("filemanagerstring===" + filemanagerstring1);

				if (selectedImagePath1 != null) {

					String filePath1 = selectedImagePath1;

					decodeFile(filePath1);

				} else {
					bitmap = null;
				}

			} catch (Exception e) {

				try {
					decodeFileWithBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage));
				} catch (IOException e1) {
					e.printStackTrace();
					Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
				}
				Log.e(e.getClass().getName(), e.getMessage(), e);
			}
		}
	}


	/**
	 * Decodes at full size with no sampling. A 4000x3000 image at 4 bytes per pixel takes
	 * 48,000,000 bytes. Returns null when the data cannot be decoded.
	 */
	private Bitmap getBitmapFromUri(Uri uri) throws IOException {
		ParcelFileDescriptor parcelFileDescriptor =
				getContentResolver().openFileDescriptor(uri, "r");
		FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
		Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
		// The descriptor is closed only after decoding, since the bitmap is read through it.
		parcelFileDescriptor.close();
		return image;
	}
	/**
	 * Returns the MediaStore DATA column of the first row, or null when the query yields no
	 * cursor. The cursor comes from managedQuery, so the activity manages its lifecycle and it is
	 * not closed here.
	 */
	public String getPath(Uri uri) {

		String[] projection = {MediaStore.Images.Media.DATA};

		Cursor cursor = managedQuery(uri, projection, null, null, null);

		if (cursor != null) {

			int column_index = cursor

					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

			cursor.moveToFirst();

			return cursor.getString(column_index);

		} else

			return null;

	}
	/**
	 * Compresses a copy of bitmap1 twice: once to a fixed file at quality 100, and once to
	 * data_bitmap at quality 20. It then uploads and routes the result the same way as request 1.
	 */
	public void decodeFileWithBitmap(Bitmap bitmap1) {

		// ARGB_8888 uses 4 bytes per pixel, so this allocation grows with the source size. A
		// 1000x1000 source needs 4,000,000 bytes.
		Bitmap dest = Bitmap.createBitmap( bitmap1.getWidth(),bitmap1.getHeight(), Bitmap.Config.ARGB_8888);
		new Canvas(dest).drawBitmap(bitmap1, 0, 0, null);

		try {

			File sd = Environment.getExternalStorageDirectory();
			// Each call writes to the same file name and replaces the previous content.
			String file_man_path = sd + "/timestamped";
			FileOutputStream out = new FileOutputStream(file_man_path);

			dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();

		} catch (IOException e) {

			e.printStackTrace();
			System.out.println("FileNotFoundException");
		}

		System.out.println("dest==" + dest);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		dest.compress(Bitmap.CompressFormat.JPEG, 20, stream);
		data_bitmap = stream.toByteArray();

		isInternetPresent = cd.isConnectingToInternet();

		if(isInternetPresent){
			uploadFile();
		}


		System.out.println("decodeFileWithBitmap==");
		if (dest != null) {
			if (check_alert_image == null || check_alert_image.length() == 0 || check_alert_image.equals("")) {
				if (expense_camera != null && expense_camera.equals("categoryName1")) {
					System.out.print("count0000");
					img_hotel_stay_camera.setVisibility(View.GONE);
					img_hotel_stay_camera_view.setVisibility(View.VISIBLE);
					img_hotel_stay_camera_view.setImageBitmap(dest);
				} else if (expense_camera != null && expense_camera.equals("categoryName2")) {
					System.out.print("count11111");
					img_travel_camera_go.setVisibility(View.GONE);
					img_travel_camera_go_view.setVisibility(View.VISIBLE);
					img_travel_camera_go_view.setImageBitmap(dest);
				} else if (expense_camera != null && expense_camera.equals("categoryName2_back")) {
					System.out.print("count11111");
					img_back_fare_camera.setVisibility(View.GONE);
					img_back_fare_camera_view.setVisibility(View.VISIBLE);
					img_back_fare_camera_view.setImageBitmap(dest);
				} else if (expense_camera != null && expense_camera.equals("categoryName3")) {
					System.out.print("count222222");
					img_expense_3_camera.setVisibility(View.GONE);
					img_expense_3_camera_view.setVisibility(View.VISIBLE);
					img_expense_3_camera_view.setImageBitmap(dest);
					System.out.println("thirdpic==");
				}
			else if (expense_camera != null && expense_camera.equals("categoryName4")) {
				System.out.print("count222222");
				img_expense_4_camera.setVisibility(View.GONE);
				img_expense_4_camera_view.setVisibility(View.VISIBLE);
				img_expense_4_camera_view.setImageBitmap(dest);
				System.out.println("thirdpic==");
			}
			else if (expense_camera != null && expense_camera.equals("categoryName5")) {
				System.out.print("count222222");
				img_expense_5_camera.setVisibility(View.GONE);
				img_expense_5_camera_view.setVisibility(View.VISIBLE);
				img_expense_5_camera_view.setImageBitmap(dest);
				System.out.println("thirdpic==");
			}
			else if (expense_camera != null && expense_camera.equals("categoryName6")) {
				System.out.print("count222222");
				img_expense_6_camera.setVisibility(View.GONE);
				img_expense_6_camera_view.setVisibility(View.VISIBLE);
				img_expense_6_camera_view.setImageBitmap(dest);
				System.out.println("thirdpic==");
			}
			else if (expense_camera != null && expense_camera.equals("categoryName7")) {
				System.out.print("count222222");
				img_expense_7_camera.setVisibility(View.GONE);
				img_expense_7_camera_view.setVisibility(View.VISIBLE);
				img_expense_7_camera_view.setImageBitmap(dest);
				System.out.println("thirdpic==");
			}
			else if (expense_camera != null && expense_camera.equals("categoryName8")) {
				System.out.print("count222222");
				img_expense_8_camera.setVisibility(View.GONE);
				img_expense_8_camera_view.setVisibility(View.VISIBLE);
				img_expense_8_camera_view.setImageBitmap(dest);
				System.out.println("thirdpic==");
			}
		}
		else{
			// Mirrors the slot routing in onActivityResult. Keep both copies in step when slots or
			// categories change.
			if (check_alert_image.equals("1")) {
				firstimage.setVisibility(View.VISIBLE);
				firstimage.setImageBitmap(dest);
				hashmap_image_1.put(select_expense_date, dest);

			} else if (check_alert_image.equals("2")) {
				firstimage_2.setVisibility(View.VISIBLE);
				firstimage_2.setImageBitmap(dest);
				hashmap_image_2.put(select_expense_date, dest);

			} else if (check_alert_image.equals("3")) {
				firstimage_3.setVisibility(View.VISIBLE);
				firstimage_3.setImageBitmap(dest);
				hashmap_image_3.put(select_expense_date, dest);
			}
		}

	}

	}
    /**
     * Collects receipt photos for the tour expense categories and three extra slots, keeping both the
     * stamped bitmaps and their uploaded URLs.
     */
    /**
     * Loads the photo at filePath and stamps it with the app text and the current date and time.
     * It then saves a full-quality copy, uploads a compressed copy when online, and shows the
     * stamped image in the slot chosen by check_alert_image or expense_camera.
     */
    public void decodeFile(String filePath) {
        // Decode image size only
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, o);

        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;
        // Halves both sides until both are under 1024 pixels, so scale is always a power of two.
        // For example, 4000x3000 goes to 2000x1500 (scale 2), then 1000x750 (scale 4), and stops
        // there. If the bounds could not be read, outWidth and outHeight are -1, the loop exits at
        // once and scale stays 1.
        while (true) {
            if (width_tmp < 1024 && height_tmp < 1024)
                break;
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }
        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;

        bitmap = BitmapFactory.decodeFile(filePath, o2);
        System.out.println(bitmap);
        // Canvas needs a mutable bitmap, so the photo is copied onto a fresh ARGB_8888 bitmap of
        // the same size instead of being drawn on directly.
        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

        String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
        Calendar cal = Calendar.getInstance();
        // The date text reads "<day> <month name> <year>", with the month name in the device's
        // default locale. The time text uses a 24-hour HH:mm:ss pattern.
        String month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String date = cal.get(Calendar.DAY_OF_MONTH) + " " + month_name + " " + cal.get(Calendar.YEAR);
        System.out.println("datedate" + date);
        System.out.println("monthmonth" + month_name);
        Bitmap logo = BitmapFactory.decodeResource(getResources(),
                R.drawable.daytraclogo);

        String timestamp_tmp = "Taken with renvoNor ";
        Canvas cs = new Canvas(dest);

        Paint tPaint = new Paint();
        tPaint.setTextSize(20);
        tPaint.setColor(Color.BLUE);
        tPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The photo is drawn first so the two text lines paint on top of it.
        cs.drawBitmap(bitmap, 0f, 0f, null);
        float height = tPaint.measureText("yY");
        // The text starts 20 pixels from the left edge. The second line sits 30 pixels below the
        // first, and both are offset by the measured width of "yY" at text size 20.
        cs.drawText(timestamp_tmp, 20f, height + 25f, tPaint);
        cs.drawText(date + " " + currentDateandTime, 20f, height + 55f, tPaint);

        try (FileOutputStream fos = new FileOutputStream(
                    new File(Environment.getExternalStorageDirectory()
                            + "/timestamped"))) {
            // Every call writes the same file name under external storage, so each new photo
            // overwrites the last one. A failed write is only logged, and the upload and preview
            // still go ahead.
            dest.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("dest==" + dest);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The uploaded copy uses JPEG quality 20 to keep the transfer small. The local file above
        // is written at quality 100.
        dest.compress(Bitmap.CompressFormat.JPEG, 20, out);
        data_bitmap = out.toByteArray();
        // data_bitmap must be filled before this call, because uploadFile sends the field rather
        // than taking a parameter. With no connection the preview below is still shown, but no URL
        // is ever stored for that slot.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent){
            uploadFile();
        }

        System.out.println("decodeFile==");
        if (dest != null) {
            // A null or empty check_alert_image picks a category slot named by expense_camera.
            // Otherwise "1", "2" or "3" picks one of the three extra slots. Any other value leaves
            // every view unchanged.
            if (check_alert_image==null||check_alert_image.length()==0||check_alert_image.equals("")){
                if (expense_camera!=null&&expense_camera.equals("categoryName1")) {
                    System.out.print( "count0000");
                    img_hotel_stay_camera.setVisibility(View.GONE);
                    img_hotel_stay_camera_view.setVisibility(View.VISIBLE);
                    img_hotel_stay_camera_view.setImageBitmap(dest);
                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName2")) {
                    System.out.print( "count11111");
                    img_travel_camera_go.setVisibility(View.GONE);
                    img_travel_camera_go_view.setVisibility(View.VISIBLE);
                    img_travel_camera_go_view.setImageBitmap(dest);
                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName2_back")) {
                    System.out.print( "count11111");
                    img_back_fare_camera.setVisibility(View.GONE);
                    img_back_fare_camera_view.setVisibility(View.VISIBLE);
                    img_back_fare_camera_view.setImageBitmap(dest);
                }
               else if (expense_camera!=null&&expense_camera.equals("categoryName3")) {
                    System.out.print( "count222222");
                    img_expense_3_camera.setVisibility(View.GONE);
                    img_expense_3_camera_view.setVisibility(View.VISIBLE);
                    img_expense_3_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName4")) {
                    System.out.print( "count222222");
                    img_expense_4_camera.setVisibility(View.GONE);
                    img_expense_4_camera_view.setVisibility(View.VISIBLE);
                    img_expense_4_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName5")) {
                    System.out.print( "count222222");
                    img_expense_5_camera.setVisibility(View.GONE);
                    img_expense_5_camera_view.setVisibility(View.VISIBLE);
                    img_expense_5_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName6")) {
                    System.out.print( "count222222");
                    img_expense_6_camera.setVisibility(View.GONE);
                    img_expense_6_camera_view.setVisibility(View.VISIBLE);
                    img_expense_6_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName7")) {
                    System.out.print( "count222222");
                    img_expense_7_camera.setVisibility(View.GONE);
                    img_expense_7_camera_view.setVisibility(View.VISIBLE);
                    img_expense_7_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName8")) {
                    System.out.print( "count222222");
                    img_expense_8_camera.setVisibility(View.GONE);
                    img_expense_8_camera_view.setVisibility(View.VISIBLE);
                    img_expense_8_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName9")) {
                    System.out.print( "count222222");
                    img_expense_9_camera.setVisibility(View.GONE);
                    img_expense_9_camera_view.setVisibility(View.VISIBLE);
                    img_expense_9_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName10")) {
                    System.out.print( "count222222");
                    img_expense_10_camera.setVisibility(View.GONE);
                    img_expense_10_camera_view.setVisibility(View.VISIBLE);
                    img_expense_10_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName11")) {
                    System.out.print( "count222222");
                    img_expense_11_camera.setVisibility(View.GONE);
                    img_expense_11_camera_view.setVisibility(View.VISIBLE);
                    img_expense_11_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName12")) {
                    System.out.print( "count222222");
                    img_expense_12_camera.setVisibility(View.GONE);
                    img_expense_12_camera_view.setVisibility(View.VISIBLE);
                    img_expense_12_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }

            }
            else if (check_alert_image!=null&&check_alert_image.length()!=0&&!check_alert_image.equals("")){
                if (check_alert_image.equals("1")) {
                    firstimage.setVisibility(View.VISIBLE);
                    firstimage.setImageBitmap(dest);
                    // The map is keyed by select_expense_date, so each date holds one image per
                    // extra slot. A second capture on the same date replaces the first.
                    hashmap_image_1.put(select_expense_date, dest);
                }
                else if (check_alert_image.equals("2")) {
                    firstimage_2.setVisibility(View.VISIBLE);
                    firstimage_2.setImageBitmap(dest);
                    hashmap_image_2.put(select_expense_date, dest);
                }
               else
                    if (check_alert_image.equals("3")) {
                    firstimage_3.setVisibility(View.VISIBLE);
                    firstimage_3.setImageBitmap(dest);
                    hashmap_image_3.put(select_expense_date, dest);

                }
            }
        }
    }
    /**
     * Sends data_bitmap to Firebase Storage under a per-host, per-month, per-user path. Once the
     * upload succeeds, it fetches the download URL and stores it in the selected slot.
     */
    private void uploadFile() {
        String id = UUID.randomUUID().toString();
        Calendar cal = Calendar.getInstance();
        String month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        int year = cal.get(Calendar.YEAR);
        // The path is host, year, month name in the default locale, then user, ending in a random
        // UUID so two uploads never share a name. Because the month name follows the device
        // locale, the same month can land in differently named folders.
        final String selectedFilePath = "TourExpenseImage/"+khostname+"/"+year+"/"+month_name+"/"+kusername+"/TourExpense/Image/"+id;


//displaying a progress dialog while upload is going on

        final ProgressDialog progressDialog = new ProgressDialog(TourExpenseActivity.this);
        progressDialog.setTitle("Uploading");
        // The dialog is shown before putBytes so the progress listener has something to update
        // from the first callback.
        progressDialog.show();
        FirebaseStorage storage = FirebaseStorage.getInstance();
//getting the storage reference
        StorageReference sRef = storage.getReferenceFromUrl(firebase_storage_url).child(selectedFilePath);

//adding the file to reference
        final StorageReference riversRef = sRef;
        sRef.putBytes(data_bitmap)
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        // The listener reads check_alert_image, expense_camera and
                        // select_expense_date when the download URL arrives, not when the upload
                        // started. If they change during the upload, the URL is stored in
                        // whichever slot is selected at that moment.
                        Task<Uri> result = riversRef.getDownloadUrl();
                        result.addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri downloadUrl) {
                                String storedPath = downloadUrl.toString();
                                System.out.println("Storedpathis======" + storedPath);

                                if (storedPath != null) {
                                    // These branches must use the same keys as the preview
                                    // branches in decodeFile. The uploaded URL then lands in the
                                    // field that matches the image the user sees.
                                    if (check_alert_image==null||check_alert_image.length()==0||check_alert_image.equals("")){
                                        if (expense_camera!=null&&expense_camera.equals("categoryName1")) {
                                            System.out.print( "count0000");
                                            categoryName1_image=storedPath;
                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName2")) {
                                            categoryName2_image = storedPath;
                                            System.out.print("categoryName2_image"+categoryName2_image);
                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName2_back")) {
                                            System.out.print( "count11111");
                                            categoryName2_image_back=storedPath;
                                        }

                                        else if (expense_camera!=null&&expense_camera.equals("categoryName3")) {
                                            categoryName3_image = storedPath;

                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName4")) {
                                            System.out.print( "count222222");
                                            categoryName4_image = storedPath;


                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName5")) {
                                            System.out.print( "count222222");
                                            categoryName5_image = storedPath;


                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName6")) {
                                            System.out.print( "count222222");
                                            categoryName6_image = storedPath;
                                            System.out.println("thirdpic==");

                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName7")) {
                                            System.out.print( "count222222");
                                            categoryName7_image = storedPath;
                                            System.out.println("thirdpic==");

                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName8")) {
                                            System.out.print( "count222222");
                                            categoryName8_image = storedPath;
                                            System.out.println("thirdpic==");

                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName9")) {
                                            System.out.print( "count222222");
                                            categoryName9_image = storedPath;
                                            System.out.println("thirdpic==");

                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName10")) {
                                            System.out.print( "count222222");
                                            categoryName10_image = storedPath;
                                            System.out.println("thirdpic==");

                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName11")) {
                                            System.out.print( "count222222");
                                            categoryName11_image = storedPath;
                                            System.out.println("thirdpic==");

                                        }

                                        else if (expense_camera!=null&&expense_camera.equals("categoryName12")) {
                                            System.out.print( "count222222");
                                            categoryName12_image = storedPath;
                                            System.out.println("thirdpic==");

                                        }

                                    }
                                    else if (check_alert_image!=null&&check_alert_image.length()!=0&&!check_alert_image.equals("")){
                                        if (check_alert_image.equals("1")) {
                                            firstimage_url=storedPath;
                                            hashmap_image_1_url.put(select_expense_date,firstimage_url);
                                        }
                                        else if (check_alert_image.equals("2")) {
                                            firstimage_2_url=storedPath;
                                            hashmap_image_2_url.put(select_expense_date,firstimage_2_url);
                                        }
                                        else if (check_alert_image.equals("3")) {
                                            firstimage_3_url=storedPath;
                                            hashmap_image_3_url.put(select_expense_date,firstimage_3_url);
                                        }
                                    }
                                }


                                //dismissing the progress dialog
                                Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                                // On success the dialog is closed here, only after the URL has
                                // been stored. An upload failure closes it in onFailure instead.
                                progressDialog.dismiss();
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        // Handle unsuccessful uploads
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                        System.out.print("exception==" + exception.getMessage());
                    }
                })
                .addOnProgressListener(taskSnapshot -> {
                    // The value is a percentage of bytes sent. For example, 51200 of 204800 bytes
                    // gives 25. If the total is 0, the double division gives NaN, and the int cast
                    // shows 0.
                    double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                    progressDialog.setMessage("Uploaded " + (int) progress + "%...");
                });
    }

    /**
     * PNG is lossless, so the quality argument has no effect. Base64.DEFAULT wraps the output with
     * line breaks, so a receiver that expects one unbroken line needs NO_WRAP instead.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immagex = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immagex.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        return imageEncoded;
    }


    /**
     * Builds a full-screen dialog with three amount/remark/picture rows per date. All per-date
     * maps and this category's JSON are recreated on every call, so nothing from an earlier
     * opening survives except what submit wrote into JSONObject_Details.
     */
    public void Category3AddMoreDetails(final String select_category_name) {

        hashmap_amount_1 = new HashMap<String, String>();
        hashmap_amount_2 = new HashMap<String, String>();
        hashmap_amount_3 = new HashMap<String, String>();

        hashmap_image_1 = new HashMap<String, Bitmap>();
        hashmap_image_2 = new HashMap<String, Bitmap>();
        hashmap_image_3 = new HashMap<String, Bitmap>();
        hashmap_image_1_url = new HashMap<String, String>();
        hashmap_image_2_url = new HashMap<String, String>();
        hashmap_image_3_url = new HashMap<String, String>();
        hashmap_remarks_1 = new HashMap<String, String>();
        hashmap_remarks_2 = new HashMap<String, String>();
        hashmap_remarks_3 = new HashMap<String, String>();

        jsonObject_date_wise = new JSONObject();
        jsonObject_category = new JSONObject();
        jsonArray_date_wise = new JSONArray();
        // This stays empty until a date is chosen, and the watchers below store nothing while it
        // is empty.
        select_expense_date = "";

        final Dialog dialog_add_more = new Dialog(TourExpenseActivity.this);
        dialog_add_more.setCancelable(false);
        // requestWindowFeature must run before setContentView, or Android throws.
        dialog_add_more.requestWindowFeature(dialog_add_more.getWindow().FEATURE_NO_TITLE);
        dialog_add_more.setContentView(R.layout.tour_expenses_layout_add_more_details);
        // This is called after setContentView so the dialog fills the screen instead of wrapping
        // its content.
        dialog_add_more.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);



        Button btnSubmit = (Button) dialog_add_more.findViewById(R.id.btnsubmit);
        Button btnCancel = (Button) dialog_add_more.findViewById(R.id.btn_cancel);
        btnSubmit.setTypeface(typeface);
        btnCancel.setTypeface(typeface);


        TextView text_toolbar = (TextView) dialog_add_more.findViewById(R.id.text_toolbar);
        // The title uses categoryName3, while select_category_name is the key for the saved data.
        text_toolbar.setText("Add " + categoryName3);
        text_toolbar.setTypeface(typeface);


        RecyclerView recyclerView = (RecyclerView) dialog_add_more.findViewById(R.id
                .recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        // These are the dates from the two fields, in the order getDates returns them. The adapter
        // shows them, and submit loops over the same list.
        date_list = getDates(edtdate.getText().toString(), edttilldate.getText().toString());

        System.out.println("date_list===" + date_list);

        // If the adapter cannot be built, the error is only printed and the list stays empty.
        try {
            HLVAdapter mAdapter = new HLVAdapter(TourExpenseActivity.this, date_list);
            recyclerView.setAdapter(mAdapter);
        } catch (Exception e1) {
            System.out.println("mRecyclerView");
        }

        edtamount = (EditText) dialog_add_more.findViewById(R.id.edtamount);
        edtamount.setTypeface(typeface);
        edtremark = (EditText) dialog_add_more.findViewById(R.id.edtremark);
        edtremark.setTypeface(typeface);
        final ImageView btnpic = (ImageView) dialog_add_more.findViewById(R.id.btnpic);
        Button btn_done1 = (Button) dialog_add_more.findViewById(R.id.btn_done1);

        img_right1 = (ImageView) dialog_add_more.findViewById(R.id.img_right1);
        firstimage = (CircularImageView) dialog_add_more.findViewById(R.id.firstimage);



        edtamount_2 = (EditText) dialog_add_more.findViewById(R.id.edtamount_2);
        edtamount_2.setTypeface(typeface);
        edtremark_2 = (EditText) dialog_add_more.findViewById(R.id.edtremark_2);
        edtremark_2.setTypeface(typeface);
        final ImageView btnpic_2 = (ImageView) dialog_add_more.findViewById(R.id.btnpic_2);
        Button btn_done2 = (Button) dialog_add_more.findViewById(R.id.btn_done2);
        btn_done2.setTypeface(typeface);
        img_right2 = (ImageView) dialog_add_more.findViewById(R.id.img_right2);
        firstimage_2 = (CircularImageView) dialog_add_more.findViewById(R.id.firstimage_2);


        edtamount_3 = (EditText) dialog_add_more.findViewById(R.id.edtamount_3);
        edtamount_3.setTypeface(typeface);
        edtremark_3 = (EditText) dialog_add_more.findViewById(R.id.edtremark_3);
        edtremark_3.setTypeface(typeface);
        final ImageView btnpic_3 = (ImageView) dialog_add_more.findViewById(R.id.btnpic3);
        Button btn_done3 = (Button) dialog_add_more.findViewById(R.id.btn_done3);
        btn_done3.setTypeface(typeface);
        img_right3 = (ImageView) dialog_add_more.findViewById(R.id.img_right3);
        firstimage_3 = (CircularImageView) dialog_add_more.findViewById(R.id.firstimage_3);


        // All three done buttons start hidden, so their handlers run only once something makes
        // them visible.
        btn_done1.setVisibility(View.GONE);
        btn_done1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String remarks_1 = edtremark.getText().toString();

                // This checks only for any text, so a value of spaces passes and is then trimmed
                // to empty.
                if (edtamount.getText() != null && edtamount.getText().length() != 0) {
                    String amount = edtamount.getText().toString().trim();
                    img_right1.setVisibility(View.VISIBLE);
                    img_right1.setBackgroundResource(R.drawable.right);
                    try {

                        JSONObject jsonObject_images = new JSONObject();
                        jsonObject_images.put("amount", amount);
                        jsonObject_images.put("image", firstimage_url);
                        jsonObject_images.put("remarks", remarks_1);
                        // org.json escapes "/" as "\/" in toString(), so removing every backslash
                        // turns an image path back into plain slashes (for example "a\/b" becomes
                        // "a/b"). The array then holds this string, not a nested object.
                        String a = jsonObject_images.toString().replace("\\", "");

                        // Every done button appends to the same jsonArray_date_wise and maps the
                        // current date to that one array. Dates stored this way share it until
                        // submit builds a new array per date.
                        jsonArray_date_wise.put(a);
                        jsonObject_date_wise.put(select_expense_date, jsonArray_date_wise);
                        System.out.println("jsonObject_date_wise===" + jsonObject_images);


                    } catch (Exception e) {
                        System.out.println("ExceptionException===" + e);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please enter amount.", Toast.LENGTH_SHORT).show();

                }
            }
        });

        btn_done2.setVisibility(View.GONE);
        btn_done2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String remarks_2 = edtremark_2.getText().toString();

                if (edtamount_2.getText() != null && edtamount_2.getText().length() != 0) {
                    String amount = edtamount_2.getText().toString().trim();
                    img_right2.setVisibility(View.VISIBLE);
                    img_right2.setBackgroundResource(R.drawable.right);
                    try {

                        JSONObject jsonObject_images_2 = new JSONObject();
                        jsonObject_images_2.put("amount", amount);
                        jsonObject_images_2.put("image", firstimage_2_url);
                        jsonObject_images_2.put("remarks", remarks_2);
                        String b = jsonObject_images_2.toString().replace("\\", "");

                        jsonArray_date_wise.put(b);
                        jsonObject_date_wise.put(select_expense_date, jsonArray_date_wise);
                        System.out.println("btn2jsonObject_date_wise===" + jsonObject_date_wise);

                    } catch (Exception e) {

                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please enter amount.", Toast.LENGTH_SHORT).show();

                }
            }
        });


        btn_done3.setVisibility(View.GONE);
        btn_done3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String remarks_3 = edtremark_3.getText().toString();

                if (edtamount_3.getText() != null && edtamount_3.getText().length() != 0) {
                    // Unlike rows 1 and 2, this amount is not trimmed.
                    String amount = edtamount_3.getText().toString();
                    img_right3.setVisibility(View.VISIBLE);
                    img_right3.setBackgroundResource(R.drawable.right);
                    try {

                        JSONObject jsonObject_images_3 = new JSONObject();
                        jsonObject_images_3.put("amount", amount);
                        jsonObject_images_3.put("image", firstimage_3_url);
                        jsonObject_images_3.put("remarks", remarks_3);
                        String c = jsonObject_images_3.toString().replace("\\", "");

                        jsonArray_date_wise.put(c);
                        jsonObject_date_wise.put(select_expense_date, jsonArray_date_wise);

                        System.out.println("btn3jsonObject_date_wise===" + jsonObject_date_wise);
                    } catch (Exception e) {

                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please enter amount.", Toast.LENGTH_SHORT).show();

                }
            }
        });


        btnpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This marks row 1 as the one asking for a picture before AlertCamera runs; rows 2
                // and 3 set "2" and "3".
                check_alert_image = "1";
                AlertCamera();


            }
        });

        btnpic_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check_alert_image = "2";
                AlertCamera();

            }
        });

        btnpic_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_alert_image = "3";
                AlertCamera();

            }
        });


        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                System.out.println("date_list===" + date_list);
                System.out.println("jsonObject_date_wise===" + jsonObject_date_wise);

                // When validation fails, the dialog stays open with everything entered.
                if (CheckExpenseCategoryValidation(select_category_name)) {


                    // With an empty date_list nothing is rebuilt, and jsonObject_date_wise keeps
                    // only what the done buttons stored.
                    if (date_list.size() > 0) {


                        for (int i = 0; i < date_list.size(); i++) {
                            String select_date = date_list.get(i);
                            // Each date gets a fresh array, so one date's rows never appear under
                            // another. This also replaces the array the done buttons filled.
                            jsonArray_date_wise = new JSONArray();


                            System.out.println("select_date===" + select_date);


                            try {


                                System.out.println("hashmap_amount_1===" + hashmap_amount_1);
                                System.out.println("hashmap_amount_2===" + hashmap_amount_2);

                                if (hashmap_amount_1.size() > 0) {
                                    // Amounts come from the watchers untrimmed. Float.parseFloat
                                    // below ignores surrounding whitespace, so " 40 " passes,
                                    // while "40,5" or "abc" throws.
                                    String amount_1 = hashmap_amount_1.get(select_date);

                                    if (amount_1 != null && amount_1.length() != 0) {
                                        JSONObject jsonObject_images = new JSONObject();
                                        jsonObject_images.put("amount", amount_1);

                                        // The "image" key is written only when this row's URL map
                                        // has an entry for some date. Otherwise the row object has
                                        // no "image" key at all, while "remarks" is always
                                        // present.
                                        if (hashmap_image_1_url.size() > 0) {
                                            String image_1 = hashmap_image_1_url.get(select_date);

                                            if (image_1 != null && image_1.length() != 0) {

                                                jsonObject_images.put("image", image_1);

                                            } else {
                                                jsonObject_images.put("image", "");
                                            }
                                        }

                                        if (hashmap_remarks_1.size() > 0) {
                                            String remarks_1 = hashmap_remarks_1.get(select_date);
                                            if (remarks_1 != null && remarks_1.length() != 0) {
                                                jsonObject_images.put("remarks", remarks_1);
                                            } else {
                                                jsonObject_images.put("remarks", "");
                                            }
                                        } else {
                                            jsonObject_images.put("remarks", "");
                                        }


                                        String a = jsonObject_images.toString().replace("\\", "");

                                        jsonArray_date_wise.put(a);

                                        // a non-numeric amount throws here and skips the rest of this date
                                        Float.parseFloat(amount_1);

                                    }

                                }


                                if (hashmap_amount_2.size() > 0) {
                                    String amount_2 = hashmap_amount_2.get(select_date);
                                    if (amount_2 != null && amount_2.length() != 0) {
                                        JSONObject jsonObject_images_2 = new JSONObject();
                                        jsonObject_images_2.put("amount", amount_2);

                                        if (hashmap_image_2_url.size() > 0) {
                                            String image_2 = hashmap_image_2_url.get(select_date);
                                            if (image_2 != null && image_2.length() != 0) {
                                                jsonObject_images_2.put("image", image_2);
                                            } else {
                                                jsonObject_images_2.put("image", "");
                                            }
                                        }
                                        if (hashmap_remarks_2.size() > 0) {
                                            String remarks_2 = hashmap_remarks_2.get(select_date);
                                            if (remarks_2 != null && remarks_2.length() != 0) {
                                                jsonObject_images_2.put("remarks", remarks_2);
                                            } else {
                                                jsonObject_images_2.put("remarks", "");
                                            }
                                        } else {
                                            jsonObject_images_2.put("remarks", "");
                                        }
                                        String b = jsonObject_images_2.toString().replace("\\", "");

                                        jsonArray_date_wise.put(b);

                                        // This check runs after the row is already in
                                        // jsonArray_date_wise. A bad amount_2 still skips row 3
                                        // and the put for this date, so the whole date is dropped.
                                        Float.parseFloat(amount_2);
                                    }

                                }

                                if (hashmap_amount_3.size() > 0) {
                                    String amount_3 = hashmap_amount_3.get(select_date);
                                    if (amount_3 != null && amount_3.length() != 0) {
                                        JSONObject jsonObject_images_3 = new JSONObject();
                                        jsonObject_images_3.put("amount", amount_3);

                                        if (hashmap_image_3_url.size() > 0) {
                                            String image_3 = hashmap_image_3_url.get(select_date);
                                            if (image_3 != null && image_3.length() != 0) {
                                                jsonObject_images_3.put("image", image_3);
                                            } else {
                                                jsonObject_images_3.put("image", "");
                                            }
                                        }
                                        if (hashmap_remarks_3.size() > 0) {
                                            String remarks_3 = hashmap_remarks_3.get(select_date);
                                            if (remarks_3 != null && remarks_3.length() != 0) {
                                                jsonObject_images_3.put("remarks", remarks_3);
                                            } else {
                                                jsonObject_images_3.put("remarks", "");
                                            }
                                        } else {
                                            jsonObject_images_3.put("remarks", "");
                                        }
                                        String c = jsonObject_images_3.toString().replace("\\", "");

                                        jsonArray_date_wise.put(c);

                                        Float.parseFloat(amount_3);
                                    }

                                }


                                // This is reached only when no row for this date threw. A date
                                // with no amounts still gets an empty array, and keys written
                                // earlier stay in jsonObject_date_wise.
                                jsonObject_date_wise.put(select_date, jsonArray_date_wise);


                            } catch (Exception r) {
                                System.out.println("json_Exception===" + r);
                            }

                        }

                    }


                    try {

                        // JSONObject_Details outlives the dialog and is keyed by the parameter, so
                        // submitting the same category again replaces its dates.
                        JSONObject_Details.put(select_category_name, jsonObject_date_wise);

                    } catch (Exception r) {

                    }
                    System.out.println("JSONObject_Details==" + JSONObject_Details);


                    // cancel() closes the dialog, and JSONObject_Details keeps the submitted data.
                    dialog_add_more.cancel();


                }


            }
        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This closes the dialog without writing to JSONObject_Details; the maps are
                // recreated on the next opening.
                dialog_add_more.cancel();

            }
        });


        edtamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    // Every changed character overwrites the amount stored for the selected date,
                    // so the map keeps the latest text per date. With no date chosen, the alert
                    // fires once per change.
                    if (select_expense_date != null && select_expense_date.length() != 0 &&
                            !(select_expense_date.equals(""))) {
                        String amount = edtamount.getText().toString();

                        hashmap_amount_1.put(select_expense_date, amount);

                    } else {
                        String alertMessage2 = "Dear " + kusername + ", Please " +
                                "select date. ";
                        AlertBoxMessage("renvoNor", alertMessage2);

                    }
                } catch (Exception e) {
                    System.out.println("Exception===" + e);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        edtamount_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    if (select_expense_date != null && select_expense_date.length() != 0 &&
                            !(select_expense_date.equals(""))) {
                        String amount = edtamount_2.getText().toString();

                        hashmap_amount_2.put(select_expense_date, amount);

                    } else {
                        String alertMessage2 = "Dear " + kusername + ", Please " +
                                "select date. ";
                        AlertBoxMessage("renvoNor", alertMessage2);

                    }
                } catch (Exception e) {
                    System.out.println("Exception===" + e);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edtamount_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    if (select_expense_date != null && select_expense_date.length() != 0 &&
                            !(select_expense_date.equals(""))) {
                        String amount = edtamount_3.getText().toString();

                        hashmap_amount_3.put(select_expense_date, amount);

                    } else {
                        String alertMessage2 = "Dear " + kusername + ", Please " +
                                "select date. ";
                        AlertBoxMessage("renvoNor", alertMessage2);

                    }
                } catch (Exception e) {
                    System.out.println("Exception===" + e);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        edtremark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    // Unlike the amount fields, remarks typed with no date chosen are dropped
                    // without an alert.
                    if (select_expense_date != null && select_expense_date.length() != 0 &&
                            !(select_expense_date.equals(""))) {
                        String remarks = edtremark.getText().toString();

                        hashmap_remarks_1.put(select_expense_date, remarks);

                    }
                } catch (Exception e) {
                    System.out.println("Exception===" + e);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edtremark_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    if (select_expense_date != null && select_expense_date.length() != 0 &&
                            !(select_expense_date.equals(""))) {
                        String remarks = edtremark_2.getText().toString();

                        hashmap_remarks_2.put(select_expense_date, remarks);

                    }
                } catch (Exception e) {
                    System.out.println("Exception===" + e);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edtremark_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    if (select_expense_date != null && select_expense_date.length() != 0 &&
                            !(select_expense_date.equals(""))) {
                        String remarks = edtremark_3.getText().toString();

                        hashmap_remarks_3.put(select_expense_date, remarks);

                    }
                } catch (Exception e) {
                    System.out.println("Exception===" + e);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        dialog_add_more.show();

    }
    /**
     * Collects tour expenses. Per-day amounts with bill images in three slots are summed into a
     * category total, then combined with fare, hotel and the other expense fields into one displayed
     * tour total.
     */
    /**
     * Returns every day from the first date to the second, both included, in the same dd-MMM-yyyy
     * form, e.g. dates two days apart give three entries. An end before the start gives an empty
     * list. Month names are English for both parsing and formatting, as the date fields hold
     * them, so keys built elsewhere must use the same locale.
     */
    private static List<String> getDates(String dateString1, String dateString2)
    {
        ArrayList<String> dates = new ArrayList<>();
        DateFormat df1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

        Date date1 = null;
        Date date2 = null;

        try {
            date1 = df1.parse(dateString1);
            date2 = df1.parse(dateString2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        while (!cal1.after(cal2))
        {
            dates.add(df1.format(cal1.getTime()));
            // Adding to Calendar.DATE rolls over month and year ends.
            cal1.add(Calendar.DATE, 1);
        }
        return dates;
    }

    // Sums the day-wise amounts of the category (each must have a bill attached),
    // checks the per-day limit and refreshes the tour total.
    public boolean CheckExpenseCategoryValidation(String expense_category_name) {
        float days_end=0;
        // With an empty date list nothing is summed, and the category total becomes "0".
        if(date_list.size()>0)
        {

            for(int i=0;i<date_list.size();i++)
            {
                String select_date = date_list.get(i);
                System.out.println("select_date==="+select_date);
                // Any exception in this day's block, such as a non-numeric amount, is only
                // printed. The loop then moves to the next date, so amounts of that date already
                // added stay in the sum and its later slots are skipped.
                try
                {

                    // An empty amount map skips this slot for every date. A present amount needs a
                    // non-empty image URL under the same date key in the matching image map.
                    // Otherwise the alert is shown and false is returned before any later date is
                    // looked at.
                    if(hashmap_amount_1.size()>0)
                    {
                        String amount_1 = hashmap_amount_1.get(select_date);
                        if(amount_1==null || amount_1.length()==0)
                        {

                        }
                        else
                        {
                            if(hashmap_image_1_url.size()>0)
                            {
                                String image_url_1 = hashmap_image_1_url.get(select_date);
                                if(image_url_1==null || image_url_1.length()==0)
                                {
                                    AlertBoxMessage("renvoNor", "Dear "+ kusername +", Please attach bill copy of amount "+ currency_symbol +" "+ amount_1 +" of "+expense_category_name+" for "+select_date+". ");
                                    return false;
                                }
                                else
                                {
                                    float test_f = Float.parseFloat(amount_1);
                                    days_end = days_end + test_f;
                                }
                            }
                            else
                            {
                                AlertBoxMessage("renvoNor", "Dear "+ kusername +", Please attach bill copy of amount "+ currency_symbol +" "+ amount_1 +" of "+expense_category_name+" for "+select_date+". ");
                                return false;
                            }

                        }
                    }
                    if(hashmap_amount_2.size()>0)
                    {
                        String amount_2 = hashmap_amount_2.get(select_date);
                        if(amount_2==null || amount_2.length()==0)
                        {

                        }
                        else
                        {
                            if(hashmap_image_2_url.size()>0)
                            {
                                String image_url_2 = hashmap_image_2_url.get(select_date);
                                if(image_url_2==null || image_url_2.length()==0)
                                {
                                    AlertBoxMessage("renvoNor", "Dear "+ kusername +", Please attach bill copy of amount "+ currency_symbol +" "+ amount_2 +" of "+expense_category_name+" for "+select_date+". ");
                                    return false;
                                }
                                else
                                {
                                    float test_f = Float.parseFloat(amount_2);
                                    days_end = days_end + test_f;
                                }
                            }
                            else
                            {
                                AlertBoxMessage("renvoNor", "Dear "+ kusername +", Please attach bill copy of amount "+ currency_symbol +" "+ amount_2 +" of "+expense_category_name+" for "+select_date+". ");
                                return false;
                            }

                        }
                    }
                    if(hashmap_amount_3.size()>0)
                    {
                        String amount_3 = hashmap_amount_3.get(select_date);
                        if(amount_3==null || amount_3.length()==0)
                        {

                        }
                        else
                        {
                            if(hashmap_image_3_url.size()>0)
                            {
                                String image_url_3 = hashmap_image_3_url.get(select_date);
                                if(image_url_3==null || image_url_3.length()==0)
                                {
                                    AlertBoxMessage("renvoNor", "Dear "+ kusername +", Please attach bill copy of amount "+ currency_symbol +" "+ amount_3 +" of "+expense_category_name+" for "+select_date+". ");
                                    return false;
                                }
                                else
                                {
                                    float test_f = Float.parseFloat(amount_3);
                                    days_end = days_end + test_f;
                                }
                            }
                            else
                            {
                                AlertBoxMessage("renvoNor", "Dear "+kusername+", Please attach bill copy of amount "+ currency_symbol +" "+ amount_3 +" of "+expense_category_name+" for "+select_date+". ");
                                return false;
                            }

                        }
                    }
                }
                catch (Exception e)
                {
                    System.out.println("json_Exception==="+e);
                }
            }
        }

        // The three category blocks are tested independently. A name matching none of them leaves
        // every field untouched and returns true.
        if(categoryName3 != null && categoryName3.equals(expense_category_name))
        {

            // Math.round on the float sum gives an int, rounding halves up, so 1499.6 becomes
            // "1500". Both the field and the limit check use this rounded figure, not the raw sum.
            String ex_amount3 = String.valueOf(Math.round(days_end));
            System.out.println("ex_amount3==="+ex_amount3);
            edt_expense_3_total.setText(ex_amount3);

            // A missing or non-numeric per-day amount makes parseFloat throw. The empty catch
            // swallows it, so the limit check is skipped and the total below is still refreshed.
            try
                {
                    // Only a type of exactly "VARIABLE" is limit-checked. Any other type, or null,
                    // accepts any total.
                    if(expense_type_categoryName3 != null && expense_type_categoryName3.equals("VARIABLE"))
                    {
                        System.out.println("expense_type_categoryName3"+expense_type_categoryName3+expense_amount_categoryName3);

                        float f_ex_amount3 = Float.parseFloat(ex_amount3);
                        float f_variable_categoryName3 = Float.parseFloat(expense_amount_categoryName3);
                        System.out.println("f_ex_amount3"+f_ex_amount3+f_variable_categoryName3);

                        // The limit is days times the per-day amount, e.g. 3 days at 500 gives
                        // 1500. A total equal to the limit passes.
                        float variable_limit = i_total_tour_day * f_variable_categoryName3;
                        if(f_ex_amount3 == variable_limit || f_ex_amount3 < variable_limit )
                        {
                            System.out.println("trueeee22==");
                        }
                        else
                        {
                            System.out.println("fales==");
                            // Unlike categories 4 and 5, the over-limit total is left in the field
                            // when this check fails.
                            AlertBoxMessage("Invalid claim amount - "+categoryName3, "Dear "+kusername+", You can claim maximum of INR "+variable_limit);
                            return false;
                        }
                    }
                }
                catch (Exception e)
                {

                }

            // The other fields are re-read from their text. An empty field keeps the float from an
            // earlier call rather than zero. This is outside any try, so non-numeric text here
            // propagates out of this method.
            if(edtbackfare.getText()!=null && edtbackfare.length()!=0)
            {
                f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());
            }
            if(edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0)
            {
                f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());
            }
            if(edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0)
            {
                f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());
            }
            if(edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0)
            {
                f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());
            }
            if(edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0)
            {
                f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());
            }
            if(edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0)
            {
                f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());
            }
            if(edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0)
            {
                f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());
            }
            if(edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0)
            {
                f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());
            }
            if(edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0)
            {
                f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());
            }
            if(edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0)
            {
                f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());
            }
            if(edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0)
            {
                f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());
            }
            if(edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0)
            {
                f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());
            }

            // The own category takes the freshly rounded sum rather than re-reading its field.
            if (ex_amount3!=null && ex_amount3.length() != 0)
            {
                f_expense_3_amount = Float.parseFloat(ex_amount3);
                // All terms are floats, so the sum is computed in float precision and only then
                // widened to double.
                total_tour_amount = f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;
                System.out.println("total_tour_amount=="+total_tour_amount);
                // df keeps at most two decimals and drops trailing zeros: 1500.0 shows as "1500",
                // 1234.5 as "1234.5".
                String total_tour_amount_formmted = df.format(total_tour_amount);
                System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
            }
            else
            {
                System.out.println("elseelseelseelse=="+ex_amount3);
                f_expense_3_amount =0;
                total_tour_amount = f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;
                System.out.println("total_tour_amount=="+total_tour_amount);
                String total_tour_amount_formmted = df.format(total_tour_amount);
                System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
            }

        }

        if(categoryName4 != null && categoryName4.equals(expense_category_name))
        {
            String ex_amount4 = String.valueOf(Math.round(days_end));
            System.out.println("ex_amount3==="+ex_amount4);
            edt_expense_4_total.setText(ex_amount4);
            try
            {
                if(expense_type_categoryName4 != null && expense_type_categoryName4.equals("VARIABLE"))
                {
                    System.out.println("expense_type_categoryName4"+expense_type_categoryName4+expense_amount_categoryName4);

                    float f_ex_amount4 = Float.parseFloat(ex_amount4);
                    float f_variable_categoryName4 = Float.parseFloat(expense_amount_categoryName4);
                    System.out.println("f_ex_amount4"+f_ex_amount4+f_variable_categoryName4);

                    float variable_limit = i_total_tour_day * f_variable_categoryName4;
                    if(f_ex_amount4 == variable_limit || f_ex_amount4 < variable_limit )
                    {
                        System.out.println("trueeee22==");
                    }
                    else
                    {
                        System.out.println("fales==");
                        AlertBoxMessage("Invalid claim amount - "+categoryName4, "Dear "+kusername+", You can claim maximum of INR "+variable_limit);
                        // After clearing, a later refresh for another category finds this field
                        // empty and keeps the previous f_expense_4_amount in its total.
                        edt_expense_4_total.setText("");
                        return false;
                    }
                }
            }
            catch (Exception e)
            {

            }
            if(edtbackfare.getText()!=null && edtbackfare.length()!=0)
            {
                f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());
            }
            if(edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0)
            {
                f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());
            }
            if(edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0)
            {
                f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());
            }
            if(edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0)
            {
                f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());
            }
            if(edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0)
            {
                f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());
            }
            if(edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0)
            {
                f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());
            }
            if(edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0)
            {
                f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());
            }
            if(edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0)
            {
                f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());
            }
            if(edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0)
            {
                f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());
            }
            if(edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0)
            {
                f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());
            }
            if(edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0)
            {
                f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());
            }
            if(edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0)
            {
                f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());
            }
            if (ex_amount4!=null && ex_amount4.length() != 0)
            {
                f_expense_4_amount = Float.parseFloat(ex_amount4);
                total_tour_amount = f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;
                System.out.println("total_tour_amount=="+total_tour_amount);
                String total_tour_amount_formmted = df.format(total_tour_amount);
                System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
            }
            else
            {
                f_expense_4_amount =0;
                System.out.println("elseelseelseelse=="+ex_amount4);
                total_tour_amount = f_expense_4_amount + f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;
                System.out.println("total_tour_amount=="+total_tour_amount);
                String total_tour_amount_formmted = df.format(total_tour_amount);
                System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
            }
        }

        if(categoryName5 != null && categoryName5.equals(expense_category_name))
        {
            String ex_amount5 = String.valueOf(Math.round(days_end));
            System.out.println("ex_amount5==="+ex_amount5);
            edt_expense_5_total.setText(ex_amount5);
            // Here the try also wraps the field re-reads and the total. A missing per-day amount
            // or a non-numeric field therefore skips the whole refresh, yet the method still
            // returns true.
            try
            {
                if(expense_type_categoryName5 != null && expense_type_categoryName5.equals("VARIABLE"))
                {
                    System.out.println("expense_type_categoryName4"+expense_type_categoryName5+expense_amount_categoryName5);

                    float f_ex_amount4 = Float.parseFloat(ex_amount5);
                    float f_variable_categoryName4 = Float.parseFloat(expense_amount_categoryName5);
                    System.out.println("f_ex_amount4"+f_ex_amount4+f_variable_categoryName4);

                    float variable_limit = i_total_tour_day * f_variable_categoryName4;
                    if(f_ex_amount4 == variable_limit || f_ex_amount4 < variable_limit )
                    {
                        System.out.println("trueeee22==");
                    }
                    else
                    {
                        System.out.println("fales==");
                        AlertBoxMessage("Invalid claim amount - "+categoryName5, "Dear "+kusername+", You can claim maximum of INR "+variable_limit);
                        edt_expense_5_total.setText("");
                        return false;
                    }
                }
            if(edtbackfare.getText()!=null && edtbackfare.length()!=0)
            {
                f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());
            }
            if(edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0)
            {
                f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());
            }
            if(edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0)
            {
                f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());
            }
            if(edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0)
            {
                f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());
            }
            if(edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0)
            {
                f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());
            }
            if(edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0)
            {
                f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());
            }
            if(edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0)
            {
                f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());
            }
            if(edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0)
            {
                f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());
            }
            if(edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0)
            {
                f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());
            }
            if(edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0)
            {
                f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());
            }
            if(edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0)
            {
                f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());
            }
            if(edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0)
            {
                f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());
            }
            if (ex_amount5!=null && ex_amount5.length() != 0)
            {
                f_expense_5_amount = Float.parseFloat(ex_amount5);
                total_tour_amount = f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;
                System.out.println("total_tour_amount=="+total_tour_amount);
                String total_tour_amount_formmted = df.format(total_tour_amount);
                System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
            }
            else
            {
                System.out.println("elseelseelseelse=="+ex_amount5);
                f_expense_5_amount=0;
                total_tour_amount = f_expense_5_amount + f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+f_expense_4_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;
                System.out.println("total_tour_amount=="+total_tour_amount);
                String total_tour_amount_formmted = df.format(total_tour_amount);
                System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
            }
            }
            catch (Exception e)
            {

            }

        }
        return true;
    }


    /**
     * This fills the three amount, remark and image rows for one date from the per-slot maps keyed
     * by the same date string. A slot with no amount for the date is cleared and its image hidden,
     * regardless of the remark map.
     */
    public void ShowDateWiseDetails(String select_expense_date) {

        try {


            System.out.println("hashmap_image_1===" + hashmap_image_1);
            System.out.println("hashmap_image_2===" + hashmap_image_2);
            System.out.println("hashmap_image_3===" + hashmap_image_3);

            // An empty map means nothing is recorded for any date, so the row is cleared just as
            // for a missing key.
            if (hashmap_amount_1.size() > 0) {
                String new_amount = hashmap_amount_1.get(select_expense_date);
                if (new_amount == null || new_amount.length() == 0) {
                    edtamount.setText("");
                    edtremark.setText("");
                    firstimage.setVisibility(View.GONE);
                } else {
                    edtamount.setText(new_amount);

                    // The image is looked up only once an amount exists. In slot 1 a missing
                    // bitmap hides the image view.
                    if (hashmap_image_1.size() > 0) {
                        Bitmap bitmap = hashmap_image_1.get(select_expense_date);

                        System.out.println("bmpbmp===" + bitmap);

                        if (bitmap == null) {
                            firstimage.setVisibility(View.GONE);
                        } else {
                            firstimage.setVisibility(View.VISIBLE);
                            firstimage.setImageBitmap(bitmap);
                        }
                    }

                    if (hashmap_remarks_1.size() > 0) {
                        String new_remark = hashmap_remarks_1.get(select_expense_date);
                        // A null remark is shown as empty text, never as "null".
                        if (new_remark == null) {
                            edtremark.setText("");
                        } else {
                            edtremark.setText(new_remark);
                        }
                    } else {
                        edtremark.setText("");
                    }

                }
            } else {
                edtamount.setText("");
                edtremark.setText("");
                firstimage.setVisibility(View.GONE);
            }

            if (hashmap_amount_2.size() > 0) {
                String new_amount = hashmap_amount_2.get(select_expense_date);

                if (new_amount == null || new_amount.length() == 0) {
                    edtamount_2.setText("");
                    edtremark_2.setText("");
                    firstimage_2.setVisibility(View.GONE);
                } else {
                    edtamount_2.setText(new_amount);
                    Bitmap bitmap = hashmap_image_2.get(select_expense_date);
                    if (bitmap != null) {
                        firstimage_2.setVisibility(View.VISIBLE);
                        firstimage_2.setImageBitmap(bitmap);
                    }

                    if (hashmap_remarks_2.size() > 0) {
                        String new_remark = hashmap_remarks_2.get(select_expense_date);
                        if (new_remark == null) {
                            edtremark_2.setText("");
                        } else {
                            edtremark_2.setText(new_remark);
                        }
                    } else {
                        edtremark_2.setText("");
                    }


                }
            } else {
                edtamount_2.setText("");
                edtremark_2.setText("");
                firstimage_2.setVisibility(View.GONE);
            }

            if (hashmap_amount_3.size() > 0) {
                String new_amount = hashmap_amount_3.get(select_expense_date);

                if (new_amount == null || new_amount.length() == 0) {
                    edtamount_3.setText("");
                    edtremark_3.setText("");
                    firstimage_3.setVisibility(View.GONE);

                } else {
                    edtamount_3.setText(new_amount);
                    Bitmap bitmap = hashmap_image_3.get(select_expense_date);
                    if (bitmap != null) {
                        firstimage_3.setVisibility(View.VISIBLE);
                        firstimage_3.setImageBitmap(bitmap);
                    }


                    if (hashmap_remarks_3.size() > 0) {
                        String new_remark = hashmap_remarks_3.get(select_expense_date);
                        if (new_remark == null) {
                            edtremark_3.setText("");
                        } else {
                            edtremark_3.setText(new_remark);
                        }
                    } else {
                        edtremark_3.setText("");
                    }


                }
            } else {
                edtamount_3.setText("");
                edtremark_3.setText("");
                firstimage_3.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            System.out.println("ShowException===" + e);
        }


        // These resets sit after the try, so they run even when a lookup above throws and is
        // caught, for example on a null map.
        check_alert_image = "";

        firstimage_url = "";
        firstimage_2_url = "";
        firstimage_3_url = "";
    }

    /**
     * This spinner adapter builds a fresh TextView for every call and never reuses convertView. It
     * differs from CustomSpinnerAdapter only in the closed view, which shows no arrow.
     */
    public class CustomSpinnerAdapterhotel extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapterhotel(Context context, ArrayList<String> list) {
            this.items = list;
            activity = context;
        }

        /**
         * The list is held by reference, so changes the caller makes to it change the count on the
         * next layout.
         */
        public int getCount() {
            return items.size();
        }


        public Object getItem(int i) {
            return items.get(i);
        }


        /**
         * The position is used as the id, so ids follow positions rather than items.
         */
        public long getItemId(int i) {
            return i;
        }


        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(TourExpenseActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(14);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;

        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(TourExpenseActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(14);
            txt.setText(items.get(i));
            // Zero ids clear all compound drawables, so this closed view has no dropdown arrow.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }


    }

    /**
     * This adapter matches CustomSpinnerAdapterhotel except that its closed view shows the ic_down
     * arrow on the right.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter(Context context, ArrayList<String> list) {
            this.items = list;
            activity = context;
        }

        public int getCount() {
            return items.size();
        }


        public Object getItem(int i) {
            return items.get(i);
        }


        public long getItemId(int i) {
            return i;
        }


        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(TourExpenseActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(14);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;

        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(TourExpenseActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(14);
            txt.setText(items.get(i));
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }


    }


    /**
     * This is the adapter for the date strip. Each item is a date string in dd-MMM-yyyy form, and
     * selectedPosition -1 means no date is highlighted. itemChecked gets one slot per item present
     * when the adapter is built.
     */
    public class HLVAdapter extends RecyclerView.Adapter<HLVAdapter.ViewHolder> {

        int selectedPosition = -1;
        List<String> gridItems;
        boolean[] itemChecked;
        Context context;
        ArrayList<String> alName, alImage;
        private ArrayList<String> arraylist;
        private ItemClickListener clickListener;

        public HLVAdapter(Context context, List<String> gridItems) {
            this.context = context;
            this.alName = alName;

            this.alImage = alImage;
            this.gridItems = gridItems;
            itemChecked = new boolean[gridItems.size()];
            System.out.println("loginalName====" + gridItems.size());
        }


        @Override
        public HLVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.grid_item_date_tour_expense_item, parent, false);
            return new HLVAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final HLVAdapter.ViewHolder holder, final int position) {

            System.out.println("rowitem_valuegetLeave_category_name" + gridItems.get(position));

            String input_date = gridItems.get(position);


            // The same input is formatted twice: "dd MMM" drops the year for the main label, and
            // "EEEE" gives the full weekday name.
            String output_date = formateDateFromstring("dd-MMM-yyyy", "dd MMM", input_date);

            holder.text_leave_allow.setText(output_date);

            String output_date1 = formateDateFromstring("dd-MMM-yyyy", "EEEE", input_date);

            holder.tvSpecies.setText(output_date1);

            try {

                System.out.println("hashmap_amount_1===" + hashmap_amount_1);
                System.out.println("hashmap_amount_2===" + hashmap_amount_2);


                // The chip total sums the three slot amounts for this date. For example "120.5",
                // "80" and an empty third slot give 200.5, which Math.round shows as
                // currency_symbol followed by " 201".
                float f_total_price = 0.0f;

                if (hashmap_amount_1.size() > 0) {
                    String new_amount = hashmap_amount_1.get(input_date);
                    if (new_amount != null && new_amount.length() != 0) {
                        // A non-numeric amount throws here, and the catch below leaves text_amount
                        // as it was for this bind.
                        f_total_price = f_total_price + Float.parseFloat(new_amount);
                    }
                }

                if (hashmap_amount_2.size() > 0) {
                    String new_amount = hashmap_amount_2.get(input_date);
                    if (new_amount != null && new_amount.length() != 0) {
                        f_total_price = f_total_price + Float.parseFloat(new_amount);
                    }
                }

                if (hashmap_amount_3.size() > 0) {
                    String new_amount = hashmap_amount_3.get(input_date);
                    if (new_amount != null && new_amount.length() != 0) {
                        f_total_price = f_total_price + Float.parseFloat(new_amount);
                    }
                }


                System.out.println("f_total_pricepp" + f_total_price);

                // A zero total hides the label, whether no slot has an amount or the amounts add
                // up to zero.
                if (f_total_price == 0) {
                    holder.text_amount.setText("");
                    holder.text_amount.setVisibility(View.GONE);

                } else {
                    holder.text_amount.setVisibility(View.VISIBLE);
                    holder.text_amount.setText(currency_symbol + " " + Math.round(f_total_price));
                }

            } catch (Exception e) {
                System.out.println("json_Exception===" + e);
            }


            String str_title = String.valueOf(gridItems.get(position));

            int color1 = Color.parseColor("#E0E0E0");

            RectTextDrawale drawable1;

            // The thumbnail is a rounded gray tile built from the full date string.
            drawable1 = RectTextDrawale.builder().buildRound(str_title, color1);

            holder.imgThumbnail.setImageDrawable(drawable1);

            System.out.println("selectedPosition===" + selectedPosition);

            // Both branches set background, colour and typeface because holders are recycled, so a
            // branch left out would carry an old row's highlight onto a new date.
            if (selectedPosition == position) {
                holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
                holder.tvSpecies.setTypeface(typeface);
                System.out.println("selectedPositionblue===");
            } else {
                holder.rel_team.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
                holder.tvSpecies.setTypeface(typeface);
                System.out.println("selectedPositiongray===");
            }

            // The listener uses the position captured at bind time. It records the selection,
            // resets jsonArray_date_wise, loads that date into the three entry rows, and then
            // calls notifyDataSetChanged so every row rebinds and the previous selection turns
            // gray again. Styling the holder directly before that gives immediate feedback until
            // the rebind.
            holder.rel_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = position;
                    holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                    holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
                    holder.tvSpecies.setTypeface(typeface);

                    itemChecked[position] = true;

                    jsonArray_date_wise = new JSONArray();


                    select_expense_date = gridItems.get(position);

                    ShowDateWiseDetails(select_expense_date);


                    notifyDataSetChanged();
                }
            });


            // An empty listener is set on every bind, so the holder's onClick and onLongClick
            // always find a non-null clickListener. Selection itself is handled by the rel_team
            // listener above.
            holder.setClickListener(new ItemClickListener() {
                @Override
                public void onClick(View view, int position, boolean isLongClick) {
                }
            });
        }

        @Override
        public int getItemCount() {
            return gridItems.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener, View.OnLongClickListener {
            RelativeLayout rel_team;
            public TextView tvSpecies;
            public TextView text_leave_allow;
            public TextView text_amount;
            public ImageView imgThumbnail;

            private ItemClickListener clickListener;

            public ViewHolder(View itemView) {
                super(itemView);
                imgThumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
                tvSpecies = (TextView) itemView.findViewById(R.id.tv_species);
                text_leave_allow = (TextView) itemView.findViewById(R.id.text_leave_alloow);
                text_amount = (TextView) itemView.findViewById(R.id.text_amount);
                rel_team = (RelativeLayout) itemView.findViewById(R.id.rel_team);


                tvSpecies.setTypeface(typeface);
                text_leave_allow.setTypeface(typeface);
                text_amount.setTypeface(typeface);


                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            public void setClickListener(ItemClickListener itemClickListener) {
                this.clickListener = itemClickListener;
            }

            @Override
            public void onClick(View view) {
                clickListener.onClick(view, getPosition(), false);
            }


            @Override
            public boolean onLongClick(View view) {
                clickListener.onClick(view, getPosition(), true);
                return true;
            }
        }
    }




    /**
     * This posts the client id, employee id and city class filter. On success it builds
     * cotegorylist with plain city names, cotegorylist_with_class with entries like "name  -
     * Class key", and textValues_allowance_array mapping each city name to its class key.
     */
    private class get_city_classes extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog = new ProgressDialog(TourExpenseActivity.this);
            prgDialog.setMessage("Please wait...");
            prgDialog.show();


        }

        @Override
        protected Void doInBackground(Void... unsued) {
            try {
                HttpParams my_httpParams = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(my_httpParams, 10000);
                HttpConnectionParams.setSoTimeout(my_httpParams, 10000);
                httpclient = new DefaultHttpClient(my_httpParams);

                try {

                    httpclient = new DefaultHttpClient();

                    if (khostname.equals("203.0.113.10/retailer_tracking")) {
                        httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/get_city_classes.php");
                    } else {
                        httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/get_city_classes.php");
                    }
                    // The capacity of 2 is only a starting size, and the list grows to hold the
                    // three pairs.
                    nameValuePairs = new ArrayList<>(2);
                    nameValuePairs.add(new BasicNameValuePair("clients_recid", kclientid));
                    nameValuePairs.add(new BasicNameValuePair("employee_recid", employee_id));
                    nameValuePairs.add(new BasicNameValuePair("city_class", filter_city_class));


                    System.out.println("nameValuePairs" + nameValuePairs);

                    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    ResponseHandler<String> responseHandler = new BasicResponseHandler();
                    String response = httpclient.execute(httppost, responseHandler);
                    System.out.println("response===" + response);

                    try {
                        JSONObject obj = new JSONObject(response);
                        status = obj.getString("status");
                        System.out.println("statusresult==" + status);
                        if (status.equals("success")) {


                            // classes_array arrives either as an object of city arrays keyed by
                            // class, or as a plain string. Only the object form sets the "done"
                            // marker. A string value such as "NA" is stored instead and the city
                            // loop below is skipped.
                            try {
                                jsonObject = obj.getJSONObject("classes_array");
                                jsonObject_class_array = "done";
                            } catch (Exception e) {
                                jsonObject_class_array = obj.getString("classes_array");
                            }


                            // The allowance arrays are optional. When a key is absent or not an
                            // object the field keeps its earlier value, which is null on the first
                            // run.
                            try {
                                jsonObject_allowance_array = obj.getJSONObject("allowance_array");
                            } catch (Exception e) {

                            }
                            try {
                                designation_allowance_array = obj.getJSONObject("designation_allowance_array");
                            } catch (Exception e) {

                            }


                            System.out.println("jsonObject====" + jsonObject + "==" + jsonObject_class_array);

                            System.out.println("jsonObject_allowance_array====" + jsonObject_allowance_array);
                            System.out.println("designation_allowance_array====" + designation_allowance_array);


                            cotegorylist = new ArrayList<String>();
                            cotegorylist_with_class = new ArrayList<String>();

                            textValues_allowance_array = new HashMap<>();


                            // Both lists start with the same placeholder and end with "Others",
                            // and cities are added to both in the same order. This keeps an index
                            // valid in either list.
                            cotegorylist.add("Select city");
                            cotegorylist_with_class.add("Select city");

                            if (jsonObject_class_array == null || jsonObject_class_array.length() == 0 || jsonObject_class_array.equals("NA")) {

                            } else {

                                Iterator<String> keys = jsonObject.keys();
                                while (keys.hasNext()) {
                                    String keyyy = keys.next();
                                    String value = jsonObject.getString(keyyy);
                                    System.out.println("keyyyy===" + keyyy + " value = " + value);

                                    // Each class key holds a JSON array text whose elements are
                                    // city objects, and each element is parsed again on its own. A
                                    // missing city_name or cities_recid throws JSONException,
                                    // which ends the loop while status is still "success".
                                    JSONArray json_object_array = new JSONArray(value);


                                    System.out.println("keyyyy===" + keyyy + " value = " + json_object_array);


                                    for (int i = 0; i < json_object_array.length(); i++) {


                                        String value_array = json_object_array.getString(i);


                                        JSONObject json0 = new JSONObject(value_array);


                                        String city_name = json0.getString("city_name");

                                        String cities_recid = json0.getString("cities_recid");

                                        System.out.println("cities_recid===" + cities_recid + " city_name = " + city_name);


                                        cotegorylist.add(city_name);

                                        cotegorylist_with_class.add(city_name + "  -  Class " + keyyy);

                                        // A city name listed under two classes keeps both entries
                                        // in the two lists, but here the later class key replaces
                                        // the earlier one.
                                        textValues_allowance_array.put(city_name, keyyy);


                                    }

                                }

                            }


                            cotegorylist.add("Others");
                            cotegorylist_with_class.add("Others");

                        } else {
                            System.out.println("elseelse");
                        }

                    } catch (JSONException e) {

                        prgDialog.dismiss();


                    }


                } catch (ConnectTimeoutException e) {
                    // Connect and read timeouts both map to "timeout", and any other failure maps
                    // to "server". onPostExecute picks the alert from that value.
                    prgDialog.dismiss();
                    status = "timeout";


                } catch (SocketTimeoutException e) {
                    prgDialog.dismiss();
                    status = "timeout";

                } catch (Exception e) {
                    prgDialog.dismiss();
                    status = "server";

                }

            } catch (Exception e) {
                status = "timeout";
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // This dismiss also covers the success path, where none of the earlier dismiss calls
            // run.
            prgDialog.dismiss();

            // Putting the constant first avoids a null check on status. Any value other than the
            // three handled ones, including a non-success reply, shows the no-record toast.
            if ("timeout".equals(status)) {
                showtimeoutalert();
            } else if ("server".equals(status)) {
                servererroralert();
            } else if ("success".equals(status)) {


                Spinnergroup();


            } else {
                Toast.makeText(TourExpenseActivity.this, "No record found.", Toast.LENGTH_LONG).show();

            }

        }
    }

}
