/*
 * Shows one farmer's stored crop history for a chosen day and lets the user pick that day from a
 * date picker or from a calendar pop-up. onCreate loads login and visit details, puts today's date
 * into edtdate as dd-MM-yyyy and calls CropHistory. CropHistory queries the history table by kcode
 * and the edtdate text, then hands each row's JSON to FramerCorpSection, which rebuilds the views
 * under linearLayout_textview. The calendar pop-up uses CalendarAdapter over the shared day_string
 * list and marks the dates held in the static CalendarCollection.date_collection_arr; confirming a
 * marked date writes it into edtdate and calls CropHistory again. Tapping an image link downloads
 * it in DownloadImage, which opens ViewImage with the JPEG bytes.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.DatabaseReference;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are filled in onCreate or by the calendar pop-up, and are read later from listeners
 * and from CalendarAdapter, which is an inner class that shares them.
 */
public class FarmerCropInfoHistoryActvity extends Activity {
    private static final int PICK_LOCATION = 1;
    /**
     * Built while the activity object is constructed, with the activity as its context; both the
     * history query and the calendar's marked-date load go through this handler.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    SessionManager session;
    private String firebase_database_url,firebase_storage_url;

    private String actionbarcolor,actionbarcolor_text;

    private String kclientid, khostname, kuserid, kusername;

    /**
     * Filled from the session's visit map in onCreate; kcode is the farmer code that CropHistory
     * passes as its first query argument.
     */
    private String ktype, kcode, kdealername, ktyperecid, checkindate, checkintime, visitorrecid;
    private String check_userunique_id, submitcolor, activitybuttoncolor;
    private String image_compress_value, image_section, takeofficepic;
    Boolean isInternetPresent = false;
    HashMap<String, ArrayList<EditText>> hashmap_edittext;
    HashMap<String, ArrayList<Spinner>> hashmap_spinner;
    int selectedBtn;
    Dialog dialog1;
    ConnectionDetector cd;
    TextView edit_total_area, edit_total_split;
    ArrayList<String> area_category_list;
    ArrayList<String> field_section_list;
    Spinner spinnerarea, spinnerspilt;
    private String spinner_area_value, spinner_spilt_value;
    /**
     * Hold the values of the last row read by CropHistory; each matching row overwrites them in
     * turn.
     */
    private String farmer_code, farmer_date, farmer_crop_info, farmer_total_area, farmer_total_spilt;
    EditText edtdate;
    /**
     * month is 0-based, as Calendar gives it; the three values start at today, are changed by
     * datePickerListener and seed the DatePickerDialog.
     */
    private int year, month, day;


    private TextView tv_month;
    private CalendarAdapter cal_adapter;
    /**
     * cal_month is the month shown in the pop-up; CalendarAdapter keeps this same object as its
     * month, so setNextMonth and setPreviousMonth move the adapter's month too.
     */
    public GregorianCalendar cal_month, cal_month_copy;
    /**
     * Dates of every grid cell in yyyy-MM-dd form, in cell order; CalendarAdapter.refreshDays
     * fills it, and getView and the grid click listener read it by position.
     */
    public List<String> day_string;
    /**
     * The dd-MM-yyyy text that is written into edtdate and therefore used as CropHistory's date
     * key.
     */
    private String Dates;
    /**
     * Set by getPositionList to the clicked date in dd-MMM-yyyy form, or to the raw yyyy-MM-dd
     * text if parsing fails, and shown in its toast and dialog.
     */
    private String dateformate_ddmmm;
    private String last_cropinfo_update_date_time, crop_information, farmer_mode_type;
    JSONObject jsonObject_section;
    Typeface typeface;
    RelativeLayout rel_preview_cal;
    Calendar cal;
    LinearLayout linearLayout_textview;
    private String employee_id;
    Bitmap bitmap;
    byte[] data_bitmap;
    Uri imageUri;
    Uri selectedImageUri = null;
    String filePath = null;
    int img_id;
    private DatabaseReference mDatabase_firebase, mDatabase_lastaction;

    HashMap<String, String> image_array_hashmap_getImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.farmer_crop_history);

        //Checking for network availability
        cd = new ConnectionDetector(getApplicationContext());
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        // An empty list makes get(0) throw inside the try below; the empty catch then leaves the
        // host, user, URL and colour fields null.
        ArrayList<LoginDetails> logindetailsMain = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + logindetailsMain.size());
        try {
            khostname = logindetailsMain.get(0).getHost();
            kuserid = logindetailsMain.get(0).getUserid();
            kclientid = logindetailsMain.get(0).getClientid();
            kusername = logindetailsMain.get(0).getUsername();

            firebase_database_url = logindetailsMain.get(0).getFirebase_database_url();
            firebase_storage_url = logindetailsMain.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
            // A missing database or storage URL is replaced by a fixed default; when the value is
            // present, the self-assignment keeps it as read.
            if (firebase_database_url != null) {
                firebase_database_url = firebase_database_url;

            } else {
                firebase_database_url = "https://sample-project.example/";
            }
            if (firebase_storage_url != null) {
                firebase_storage_url = firebase_storage_url;
            } else {
                firebase_storage_url = "gs://sample-project.example";
            }
            employee_id = logindetailsMain.get(0).getEmployee_id();
            actionbarcolor = logindetailsMain.get(0).getActionbarcolor();
            actionbarcolor_text = logindetailsMain.get(0).getActionbarcolor_text_color();
            System.out.println("khostname" + khostname);
        } catch (Exception e) {
        }

        session = new SessionManager(getApplicationContext());
        HashMap<String, String> upsetting = session.getlogindetails();
        image_compress_value = upsetting.get("image_comoress_format");

        // Visit details come from the session as a string map; a missing key gives null for that
        // field.
        HashMap<String, String> places = session.getvisitdetails();
        ktype = places.get("ktype");
        kcode = places.get("kcode");
        ktyperecid = places.get("ktyperecid");
        kdealername = places.get("kdealername");
        checkindate = places.get("kcheckindate");
        checkintime = places.get("kcheckintime");
        visitorrecid = places.get("kvisitrecid");
        check_userunique_id = places.get("check_unique_id");
        submitcolor = places.get("submitbtoncolor");
        activitybuttoncolor = places.get("activitybuttoncolor");
        //toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Color.parseColor throws on a null or malformed string, so a bad action bar colour also
        // skips the text colour and the title, because they come later in the same try.
        if (toolbar != null) {
            try {

                toolbar.setBackgroundColor(Color.parseColor(actionbarcolor));
                toolbar.setTitleTextColor(Color.parseColor(actionbarcolor_text));

                toolbar.setTitle("renvoNor - Crop Info ");
            } catch (Exception e) {
            }
        }

        final TextView edit_area = (TextView) findViewById(R.id.txttotalarea);
        final TextView edit_area_split = (TextView) findViewById(R.id.txttotalsplit);
        final TextView text_history = (TextView) findViewById(R.id.text_history);
        final TextView text_history_icon = (TextView) findViewById(R.id.text_history_icon);
        edit_total_area = (TextView) findViewById(R.id.edit_total_area);
        edit_total_split = (TextView) findViewById(R.id.edit_total_split);
        linearLayout_textview = (LinearLayout) findViewById(R.id.rel);

        edtdate = (EditText) findViewById(R.id.edtdate);
        ImageView imageButton5 = (ImageView) findViewById(R.id.imageButton5);

        edit_total_split.setTypeface(typeface);
        edit_total_area.setTypeface(typeface);
        edit_area.setTypeface(typeface);
        edit_area_split.setTypeface(typeface);

        //current date
        cal = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so showmonth below adds 1 before it is displayed.
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);

        final int showmonth = month + 1;
        String showmonth_int = Integer.toString(showmonth);
        String showday_int = Integer.toString(day);
        // Day and month are padded to two digits, so day 5 of month index 2 becomes "05-03-"
        // followed by the four-digit year.
        if (day < 10) {
            String dayed = "0" + showday_int;
            showday_int = dayed;
        }
        if (showmonth < 10) {
            String monthed = "0" + showmonth_int;
            showmonth_int = monthed;
        }
        // This dd-MM-yyyy form has to equal the stored history_farmer_date text for CropHistory to
        // find a row.
        Dates = showday_int + "-" + showmonth_int + "-" + year;
        edtdate.setText(Dates);

        // The image button opens the calendar pop-up rather than the DatePickerDialog.
        imageButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Crop_info_Section();

            }
        });

        // First load, for today's date.
        CropHistory();
    }


    /**
     * Loads the history rows for kcode on the date currently in edtdate, shows the area and split
     * totals, and renders each row's crop JSON.
     */
    public void CropHistory() {
        // The date key is read from edtdate, so every caller sets edtdate before calling this
        // method.
        String date = edtdate.getText().toString();
        try {
            // Columns are read by index 1 to 5 (code, date, crop JSON, total area, total split),
            // so this depends on the table's column order; column 0 is not read.
            String selectQuery = "SELECT  * FROM table_farmer_crop_history" +
                    " WHERE history_farmer_code=?" + " AND history_farmer_date=?";
            System.out.println("selectQuery==" + selectQuery);
            SQLiteDatabase db = dbHandler.getWritableDatabase();
            // String.valueOf turns a null kcode into the text "null", which the query then
            // compares against like any other code.
            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(kcode), date});
            System.out.println("SQLiteDatabase");
            System.out.println("cursor====" + c.getCount());
            // With several matching rows each one is rendered in turn, and FramerCorpSection
            // clears the container first, so the last row's crop info and totals remain on screen.
            // With no match the views are left as they were.
            if (c.moveToFirst()) {
                do {
                    System.out.println("moveToFirst");
                    farmer_code = c.getString(1);
                    System.out.println("farmer_code" + farmer_code);
                    farmer_date = c.getString(2);
                    farmer_crop_info = c.getString(3);
                    System.out.println("farmer_crop_info" + farmer_crop_info);
                    farmer_total_area = c.getString(4);
                    farmer_total_spilt = c.getString(5);
                    edit_total_area.setText(farmer_total_area);
                    edit_total_split.setText(farmer_total_spilt);

                    FramerCorpSection(farmer_crop_info);

                } while (c.moveToNext());


            }
            db.close(); // Closing database connection
            c.close();
        } catch (Exception e) {
            // Any SQL or cursor error is only logged, and the screen keeps what it showed before.
            System.out.println("catchcatch==");
        }

    }

    /**
     * Renders a JSON object whose keys are section titles and whose values are objects holding the
     * fields Crop, Total Section, Date Of Showing, Expected date Harvest, Expected Yield In Kg and
     * Image. Each section gets a title row, one line per field that is present, and a divider.
     */
    public void FramerCorpSection(String data) {

        // Clearing first makes each call replace the previous rendering instead of adding to it.
        linearLayout_textview.removeAllViews();

        // These LayoutParams objects are shared by every view built in this call, so setMargins on
        // one of them changes all views that use it; every call here sets zero margins except the
        // divider's top margin of 10.
        final LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        final LinearLayout.LayoutParams LLParams_Line = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);

        final LinearLayout.LayoutParams LLParams_Checkbox = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        final LinearLayout.LayoutParams LLParamswv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        final LinearLayout.LayoutParams LLParams_title = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // A fixed 50 by 50 pixel box for the image placeholder view.
        final LinearLayout.LayoutParams LLParams_lableValue = new LinearLayout.LayoutParams(50, 50);
        final LinearLayout.LayoutParams LLParams_lableTitle = new LinearLayout.LayoutParams(50, 50);
        final LinearLayout.LayoutParams LL_params_spinner = new LinearLayout.LayoutParams(200, 70);
        final LinearLayout.LayoutParams LL_params_edittext = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        final LinearLayout.LayoutParams LL_margin_data = new LinearLayout.LayoutParams(150, LinearLayout.LayoutParams.WRAP_CONTENT);
        System.out.print("FramerCorpSection==" + data);
        try {
            HashMap<String, String> image_get = new HashMap<String, String>();

            // A null or malformed string throws JSONException, caught at the end of the method, so
            // the container stays empty after the clear.
            JSONObject jObj = new JSONObject(data);
            System.out.print("jObj=====" + jObj);

            Iterator<?> keys = jObj.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();

                System.out.print("JSONObject====" + key);

                Random r = new Random();
                int randomNumber = r.nextInt(10000);
                // One horizontal row per section key, holding only the title text.
                LinearLayout linearLayout = new LinearLayout(FarmerCropInfoHistoryActvity.this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                // Title width is 300 pixels at 16sp, slightly larger than the 15sp field lines
                // below it.
                TextView editnumeric_LableTitle = new TextView(FarmerCropInfoHistoryActvity.this);
                editnumeric_LableTitle.setText(key);
                LLParams_title.setMargins(0, 0, 0, 0);
                editnumeric_LableTitle.setLayoutParams(LLParams_title);
                editnumeric_LableTitle.setWidth(300);
                editnumeric_LableTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                editnumeric_LableTitle.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                LLParamswv.setMargins(0, 0, 0, 0);
                linearLayout.addView(editnumeric_LableTitle);
                linearLayout_textview.addView(linearLayout);

                try {

                    // The value is turned into text and parsed again, so only a JSON object works
                    // here; a plain string or number fails and is caught below, leaving just the
                    // title and the divider for that section.
                    Object key_object = jObj.get(key);
                    System.out.println("valuevalue===" + key_object);
                    JSONObject json = new JSONObject(String.valueOf(key_object));
                    System.out.println("json===" + json);
                    try {
                        // getString throws when the key is absent, so each field has its own try
                        // and missing fields are skipped; a section holding only Crop and Image
                        // shows exactly those two lines.
                        String crop = json.getString("Crop");
                        System.out.println("Crop=====" + crop);
                        TextView editnumeric_LableValue = new TextView(FarmerCropInfoHistoryActvity.this);
                        // The label is drawn in light grey and the value in darker grey through
                        // HTML font spans; the stored value is placed inside the markup as it is.
                        editnumeric_LableValue.setText(Html.fromHtml("<font color=#9E9E9E>Crop : </font> <font color=#646464>" + crop + "</font>"));
                        LLParams.setMargins(0, 0, 0, 0);
                        LLParamswv.setMargins(0, 0, 0, 0);
                        editnumeric_LableValue.setLayoutParams(LLParamswv);
                        editnumeric_LableValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        editnumeric_LableValue.setTextColor(Color.parseColor("#9E9E9E"));
                        editnumeric_LableValue.setTypeface(typeface);
                        linearLayout_textview.addView(editnumeric_LableValue);
                    } catch (Exception e) {
                        System.out.println("Exceptioncrop=====");
                    }
                    try {
                        String total_section = json.getString("Total Section");
                        System.out.println("total_section=====" + total_section);
                        TextView editnumeric_LableValue = new TextView(FarmerCropInfoHistoryActvity.this);
                        editnumeric_LableValue.setText(Html.fromHtml("<font color=#9E9E9E>Total Section : </font> <font color=#646464>" + total_section + "</font>"));
                        LLParams.setMargins(0, 0, 0, 0);
                        LLParamswv.setMargins(0, 0, 0, 0);
                        editnumeric_LableValue.setLayoutParams(LLParamswv);
                        editnumeric_LableValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        editnumeric_LableValue.setTextColor(Color.parseColor("#9E9E9E"));
                        editnumeric_LableValue.setTypeface(typeface);
                        linearLayout_textview.addView(editnumeric_LableValue);
                    } catch (Exception e) {
                        System.out.println("Exceptiontotal_section=====");
                    }
                    try {
                        String date_of_showing = json.getString("Date Of Showing");
                        System.out.println("date_of_showing=====" + date_of_showing);
                        TextView editnumeric_LableValue = new TextView(FarmerCropInfoHistoryActvity.this);
                        editnumeric_LableValue.setText(Html.fromHtml("<font color=#9E9E9E>Date Of Showing : </font> <font color=#646464>" + date_of_showing + "</font>"));
                        LLParams.setMargins(0, 0, 0, 0);
                        LLParamswv.setMargins(0, 0, 0, 0);
                        editnumeric_LableValue.setLayoutParams(LLParamswv);
                        editnumeric_LableValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        editnumeric_LableValue.setTextColor(Color.parseColor("#9E9E9E"));
                        editnumeric_LableValue.setTypeface(typeface);
                        linearLayout_textview.addView(editnumeric_LableValue);
                    } catch (Exception e) {
                        System.out.println("ExceptionShowing=====");
                    }
                    try {
                        String expected_date_harvest = json.getString("Expected date Harvest");
                        System.out.println("expected_date_harvest=====" + expected_date_harvest);
                        TextView editnumeric_LableValue = new TextView(FarmerCropInfoHistoryActvity.this);
                        editnumeric_LableValue.setText(Html.fromHtml("<font color=#9E9E9E>Expected date Harvest : </font> <font color=#646464>" + expected_date_harvest + "</font>"));

                        LLParams.setMargins(0, 0, 0, 0);
                        LLParamswv.setMargins(0, 0, 0, 0);
                        editnumeric_LableValue.setLayoutParams(LLParamswv);
                        editnumeric_LableValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        editnumeric_LableValue.setTextColor(Color.parseColor("#9E9E9E"));
                        editnumeric_LableValue.setTypeface(typeface);
                        linearLayout_textview.addView(editnumeric_LableValue);
                    } catch (Exception e) {
                        System.out.println("ExceptionHarvest=====");
                    }
                    try {
                        String expected_yield_in_kg = json.getString("Expected Yield In Kg");
                        System.out.println("expected_yield_in_kg=====" + expected_yield_in_kg);
                        TextView editnumeric_LableValue = new TextView(FarmerCropInfoHistoryActvity.this);
                        editnumeric_LableValue.setText(Html.fromHtml("<font color=#9E9E9E>Expected Yield In Kg : </font> <font color=#646464>" + expected_yield_in_kg + "</font>"));

                        LLParams.setMargins(0, 0, 0, 0);
                        LLParamswv.setMargins(0, 0, 0, 0);
                        editnumeric_LableValue.setLayoutParams(LLParamswv);
                        editnumeric_LableValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        editnumeric_LableValue.setTextColor(Color.parseColor("#9E9E9E"));
                        editnumeric_LableValue.setTypeface(typeface);
                        linearLayout_textview.addView(editnumeric_LableValue);
                    } catch (Exception e) {
                        System.out.println("Yieldvvv=====");
                    }

                    try {

                        // The Image field holds the address that the click handler downloads; the
                        // line itself only shows the link text "View Image".
                        String image = json.getString("Image");
                        System.out.println("image=====" + image);

                        Random rand = new Random();
                        // A random number from 0 to 9999 becomes both the view id and the key in
                        // image_get, which is how the shared click listener finds the address for
                        // the tapped line.
                        int n11 = rand.nextInt(10000);
                        TextView editnumeric_LableValue = new TextView(FarmerCropInfoHistoryActvity.this);
                        editnumeric_LableValue.setText(Html.fromHtml("<font color=#9E9E9E>Image : </font> <font color=#0277BD>View Image</font>"));

                        LLParams.setMargins(0, 0, 0, 0);
                        LLParamswv.setMargins(0, 0, 0, 0);
                        editnumeric_LableValue.setLayoutParams(LLParamswv);
                        editnumeric_LableValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        editnumeric_LableValue.setTextColor(Color.parseColor("#9E9E9E"));
                        editnumeric_LableValue.setTypeface(typeface);
                        editnumeric_LableValue.setId(n11);
                        // The image view is sized and added below the link, but this method sets
                        // no bitmap on it; the downloaded picture opens in ViewImage instead.
                        ImageView imageView = new ImageView(FarmerCropInfoHistoryActvity.this);
                        imageView.setLayoutParams(LLParams_lableValue);
                        imageView.setMaxWidth(150);

                        imageView.setMaxHeight(70);
                        // the view id is the lookup key for the image URL
                        image_get.put(String.valueOf(n11), image);
                        editnumeric_LableValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                // Reads back the id given with setId, for example 4711, and looks
                                // up image_get under "4711"; image_get is local to this rendering
                                // call, so each call has its own map.
                                int btnID = v.getId();

                                String str = String.valueOf(btnID);
                                String image_url = image_get.get(str);
                                System.out.print("image_url===" + image_url);
                                if (image_url != null) {
                                    // Connectivity is checked when the link is tapped, not when
                                    // the line is drawn; without a connection only a toast is
                                    // shown.
                                    isInternetPresent = cd.isConnectingToInternet();
                                    // check for Internet status
                                    if (isInternetPresent) {

                                        new DownloadImage().execute(image_url);

                                    } else {
                                        // Internet connection is not present
                                        // Ask user to connect to Internet
                                        Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_SHORT).show();
                                    }

                                }


                            }
                        });
                        linearLayout_textview.addView(editnumeric_LableValue);
                        linearLayout_textview.addView(imageView);
                        System.out.println("imageimage=====" + image);
                    } catch (Exception e) {
                        try {

                            System.out.println("Yieldvvv=====");
                        } catch (Exception b) {

                        }
                    }
                } catch (Exception e) {
                    System.out.println("JSONObject=====");
                }


                // A 1-pixel grey divider with a top margin of 10 ends every section, including
                // sections whose value failed to parse.
                TextView editnumeric_Line = new TextView(FarmerCropInfoHistoryActvity.this);
                LLParams_Line.setMargins(0, 10, 0, 0);
                editnumeric_Line.setLayoutParams(LLParams_Line);
                editnumeric_Line.setBackgroundColor(Color.parseColor("#646464"));
                editnumeric_Line.setWidth(1);
                linearLayout_textview.addView(editnumeric_Line);

            }
        } catch (JSONException e) {
            // Reached only when the top-level string is not a JSON object; per-section and
            // per-field failures are caught inside the loop.
            e.printStackTrace();
        }

    }


    /**
     * Whatever the dialog id, builds a date picker opened at the stored year, month and day, which
     * reports back through datePickerListener.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        return new DatePickerDialog(this, datePickerListener, year, month, day);
    }

    /**
     * Stores the picked date in the fields, and for today or an earlier day writes it to edtdate
     * as dd-MM-yyyy and reloads the history.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            FarmerCropInfoHistoryActvity.this.year = year;
            month = monthOfYear;
            day = dayOfMonth;

            final Calendar c_date = Calendar.getInstance();
            c_date.set(FarmerCropInfoHistoryActvity.this.year, month, day);
            // c_date keeps the current time of day and only its date part is replaced, so picking
            // today compares as a few milliseconds before now and is accepted; any later day is
            // rejected, although the fields above have already been updated.
            if (c_date.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                int month_int = month + 1;
                // Same padding as in onCreate: day 3 of month index 0 becomes "03-01-" followed by
                // the year.
                Dates = (day < 10 ? ("0" + day) : day) + "-" + (month_int < 10 ? ("0" + month_int) : month_int) + "-" + year;

                System.out.println("Dates==" + Dates);
                edtdate.setText(Dates);
                // edtdate is set first because CropHistory reads its date key from there.
                CropHistory();

            } else {
                Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
            }


        }
    };


    /**
     * Fetches the image off the main thread and, if it decodes, opens ViewImage with the JPEG
     * bytes.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Bitmap doInBackground(String... URL) {

            // Only the first argument is used; a malformed address, an I/O failure or data that
            // decodeStream cannot decode all leave bitmap null.
            String imageURL = URL[0];

            Bitmap bitmap = null;
            try {
                // Download Image from URL
                InputStream input = new java.net.URL(imageURL).openStream();
                // Decode Bitmap
                try {
                    // The stream is closed in finally whether or not decoding succeeds.
                    bitmap = BitmapFactory.decodeStream(input);
                } finally {
                    input.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            try {
                System.out.print("result===" + result);
                // A null result ends the task with no message; otherwise the bitmap is compressed
                // at quality 100 and passed to ViewImage under the "picture" extra.
                if (result != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The photo is a JPEG; a lossless PNG of it can outgrow what an intent carries.
                    result.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] data_bitmap = stream.toByteArray();
                    Intent intent = new Intent(FarmerCropInfoHistoryActvity.this, ViewImage.class);
                    intent.putExtra("picture", data_bitmap);
                    startActivity(intent);
                }
            } catch (Exception e) {

            }
        }
    }

    // Crop info calendar pop-up
    public void Crop_info_Section() {
        // Builds the month calendar pop-up, loads the dates that have history from the database
        // into CalendarCollection.date_collection_arr, and shows the dialog.
        dialog1 = new Dialog(this);
        dialog1.setContentView(R.layout.calanderviewmultidatealertbox);
        // getIdentifier returns 0 when the platform has no view with that name; findViewById then
        // gives null, and the empty catch skips the styling.
        int dividerId = dialog1.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        try {
            View divider = dialog1.findViewById(dividerId);
            divider.setTop(40);
            divider.setBackgroundColor(getResources().getColor(R.color.orange));
        } catch (Exception e) {
        }
        int textViewId = dialog1.getContext().getResources().getIdentifier("android:id/title", null, null);
        try {
            TextView tv = (TextView) dialog1.findViewById(textViewId);
            tv.setTextColor(getResources().getColor(R.color.orange));
            tv.setTextSize(15);
            tv.setText("renvoNor");
        } catch (Exception e) {
        }

        // The preview container is shown and the section preview and its image button are hidden
        // inside this dialog layout.
        rel_preview_cal = (RelativeLayout) dialog1.findViewById(R.id.rel_preview_contact);
        rel_preview_cal.setVisibility(View.VISIBLE);

        final LinearLayout len_section_preview = (LinearLayout) dialog1.findViewById(R.id.len_section_preview);
        len_section_preview.setVisibility(View.GONE);
        ImageView imageButton5 = (ImageView) dialog1.findViewById(R.id.imageButton5);
        imageButton5.setVisibility(View.GONE);
        // Every opening starts at the current month with a new calendar object; the adapter
        // constructor below moves it to day 1.
        cal_month = (GregorianCalendar) GregorianCalendar.getInstance();
        cal_month_copy = (GregorianCalendar) cal_month.clone();
        System.out.println("cal_month===" + cal_month);
        // The adapter is built from the static list as it is before it is replaced further down;
        // setEventView and getPositionList read the static field directly, so they see the list
        // loaded below.
        cal_adapter = new CalendarAdapter(this, cal_month, CalendarCollection.date_collection_arr);

        tv_month = (TextView) dialog1.findViewById(R.id.tv_month);
        // Month label such as "March" followed by the year, from the same cal_month the grid is
        // built from.
        tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy", cal_month));


        // Both arrows move cal_month and then rebuild the grid and label through refreshCalendar.
        ImageButton previous = (ImageButton) dialog1.findViewById(R.id.ib_prev);

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setPreviousMonth();
                refreshCalendar();

            }
        });

        ImageButton next = (ImageButton) dialog1.findViewById(R.id.Ib_next);
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setNextMonth();
                refreshCalendar();

            }
        });

        // A cell tap highlights it, moves to the neighbouring month when a cell outside the
        // current month is tapped, and then looks for history on the tapped date.
        GridView gridview = (GridView) dialog1.findViewById(R.id.gv_calendar);
        gridview.setAdapter(cal_adapter);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                ((CalendarAdapter) parent.getAdapter()).setSelected(v, position);
                // The date is read before any month change, so the later lookup still uses the
                // tapped date even after the grid is rebuilt.
                String selectedGridDate = day_string.get(position);
                System.out.println("selectedGridDate===" + selectedGridDate);
                String[] separatedTime = selectedGridDate.split("-");
                String gridvalueString = separatedTime[2].replaceFirst("^0*", "");// taking last part of date. ie; 2 from 2012-12-02.
                int gridvalue = Integer.parseInt(gridvalueString);
                System.out.println("gridvalue===" + gridvalue);
                // navigate to next or previous month on clicking offdays.
                if ((gridvalue > 10) && (position < 8)) {
                    // Leading cells are previous-month days: a day above 10 in the first 8
                    // positions, such as the 29th at position 0, moves back one month.
                    setPreviousMonth();
                    refreshCalendar();
                } else if ((gridvalue < 7) && (position > 28)) {
                    // Trailing cells are next-month days: a day below 7 after position 28, such as
                    // the 3rd at position 33, moves forward one month.
                    setNextMonth();
                    refreshCalendar();
                }
                ((CalendarAdapter) parent.getAdapter()).setSelected(v, position);

                ((CalendarAdapter) parent.getAdapter()).getPositionList(selectedGridDate, FarmerCropInfoHistoryActvity.this);

            }

        });
        // The static list is replaced and filled before show, so the first drawing of the grid
        // already marks these dates.
        CalendarCollection.date_collection_arr = new ArrayList<CalendarCollection>();
        ArrayList<Contactdayplanitem> contactdayplanitems = new ArrayList();

        // Each returned row gives a dd-MM-yyyy date and a farmer code, and becomes one entry in
        // the static list.
        ArrayList<FarmerItem> dayplandate_from_db = dbHandler.Get_FARMER_HISTORY();
        System.out.println("dayplandate_from_db==" + dayplandate_from_db.size());
        if (dayplandate_from_db.size() > 0) {
            for (int i = 0; i < dayplandate_from_db.size(); i++) {
                // The stored date is read from getFarmer_date_asia.
                String day_plan_date = dayplandate_from_db.get(i).getFarmer_date_asia();
                System.out.println("day_plan_date====" + day_plan_date);
                String day_plan_name = dayplandate_from_db.get(i).getFarmer_code();
                System.out.println("day_plan_name====" + day_plan_name);

                contactdayplanitems.add(new Contactdayplanitem(day_plan_date, day_plan_name));
                Date myDate = null;
                String dateStringFrom = "";
                try {
                    // Strict parsing turns dd-MM-yyyy into the grid's yyyy-MM-dd form, so day 7 of
                    // month 4 becomes year-04-07. A date that fails to parse leaves dateStringFrom
                    // empty, and the entry is still added but matches no cell.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    dateFormat.setLenient(false);
                    myDate = dateFormat.parse(day_plan_date);

                    SimpleDateFormat sdfOutPutToSend = new SimpleDateFormat("yyyy-MM-dd");
                    dateStringFrom = sdfOutPutToSend.format(myDate);
                    //Parsing the date

                    SimpleDateFormat sdfa = new SimpleDateFormat("yyyy-MM-dd");
                    Date dateObja = sdfa.parse(dateStringFrom);
                    System.out.println(dateStringFrom);
                } catch (Exception ex) {
                    System.out.println("Date error");
                }
                System.out.println("dateStringFrom==" + dateStringFrom);

                // The farmer code is the second value of each entry, and getPositionList later
                // uses the entry's event_message as its dialog title.
                CalendarCollection.date_collection_arr.add(new CalendarCollection(dateStringFrom, day_plan_name));
            }

        }

        // Shown only after the list above is filled.
        dialog1.show();
    }


    /**
     * Moves cal_month forward one month; for month index 11 the year increases by one and the
     * month becomes index 0, day 1.
     */
    protected void setNextMonth() {
        if (cal_month.get(GregorianCalendar.MONTH) == cal_month
                .getActualMaximum(GregorianCalendar.MONTH)) {
            cal_month.set((cal_month.get(GregorianCalendar.YEAR) + 1), cal_month
                    .getActualMinimum(GregorianCalendar.MONTH), 1);
        } else {
            // The adapter constructor set the day to 1, so changing MONTH here cannot roll over
            // from a long month's last day into the month after.
            cal_month.set(GregorianCalendar.MONTH,
                    cal_month.get(GregorianCalendar.MONTH) + 1);
        }

    }

    /**
     * Mirror of setNextMonth: from month index 0 it goes to month index 11 of the previous year,
     * day 1.
     */
    protected void setPreviousMonth() {
        if (cal_month.get(GregorianCalendar.MONTH) == cal_month
                .getActualMinimum(GregorianCalendar.MONTH)) {
            cal_month.set((cal_month.get(GregorianCalendar.YEAR) - 1), cal_month
                    .getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            cal_month.set(GregorianCalendar.MONTH,
                    cal_month.get(GregorianCalendar.MONTH) - 1);
        }

    }


    /**
     * Rebuilds day_string from cal_month, which the adapter shares, redraws the grid and updates
     * the month label; the local month string is only logged.
     */
    public void refreshCalendar() {
        CalendarAdapter cal_adapter1 = cal_adapter;
        // refreshDays has to run before notifyDataSetChanged so that the grid reads the new
        // day_string.
        cal_adapter1.refreshDays();
        cal_adapter1.notifyDataSetChanged();
        System.out.println("cal_month===" + cal_month);
        String month = String.valueOf(android.text.format.DateFormat.format("MMMM yyyy", cal_month));

        System.out.println("cal_month===" + android.text.format.DateFormat.format("MMMM yyyy", cal_month));
        System.out.println("month=====" + month);
        tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy", cal_month));
    }


    /**
     * Grid adapter for a month view: it fills the outer day_string with whole weeks of consecutive
     * dates, colours the cells and marks dates found in CalendarCollection.date_collection_arr.
     */
    public class CalendarAdapter extends BaseAdapter {
        /**
         * maxP is the length of the previous month and calMaxP is the day of that month just
         * before the first cell shown.
         */
        int maxP;
        int calMaxP;
        public GregorianCalendar pmonth;
        public GregorianCalendar pmonthmaxset;

        private GregorianCalendar selectedDate;
        /**
         * firstDay is DAY_OF_WEEK of the month's first day, with Sunday 1 through Saturday 7,
         * which is also the grid position where day 1 sits plus one.
         */
        int firstDay;
        int maxWeeknumber;
        private String itemvalue, currentDateString;
        java.text.DateFormat df;
        private View previousView;
        private int previousPos;
        public ArrayList<CalendarCollection> date_collection_arr;
        /**
         * mnthlength is the number of cells: weeks in the month times 7.
         */
        int mnthlength;
        int lastWeekDay;
        int leftDays;

        private ArrayList<String> items;
        private Context context;
        private Calendar month;

        /**
         * Holds the caller's calendar by reference and moves it to day 1, so the activity's
         * cal_month changes as well; it also fills the outer day_string.
         */
        public CalendarAdapter(Context context, GregorianCalendar month, ArrayList<CalendarCollection> date_collection_arr) {

            CalendarAdapter.this.date_collection_arr = date_collection_arr;
            day_string = new ArrayList<String>();
            // Setting the default locale affects the whole process, including date formats
            // elsewhere that use the default locale.
            Locale.setDefault(Locale.US);
            this.month = month;

            // Cloned before the day is reset below, so currentDateString keeps today's date rather
            // than the first of the month.
            this.selectedDate = (GregorianCalendar) month.clone();

            this.context = context;
            this.month.set(GregorianCalendar.DAY_OF_MONTH, 1);

            this.items = new ArrayList<String>();
            df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // Today in yyyy-MM-dd form; getView compares each cell with it to paint the current
            // day cyan.
            currentDateString = df.format(selectedDate.getTime());

            refreshDays();
        }

        /**
         * Pads single-character entries, so "5" becomes "05", before storing the list.
         */
        public void setItems(ArrayList<String> items) {
            for (int i = 0; i != items.size(); i++) {
                if (items.get(i).length() == 1) {
                    items.set(i, "0" + items.get(i));
                }
            }
            this.items = items;
        }

        /**
         * One cell per date in day_string, always a whole number of weeks.
         */
        public int getCount() {
            return day_string.size();
        }

        public Object getItem(int position) {
            return day_string.get(position);
        }

        public long getItemId(int position) {
            return 0;
        }

        /**
         * Cells are recycled through convertView, so every colour is set again on each call rather
         * than kept from the cell's earlier use.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.cal_item, null);

            }
            // In the first row, any day above 1 before position firstDay belongs to the previous
            // month; when firstDay is 4 the positions 0 to 2 are white and position 3, the 1st,
            // fails the day-above-1 test and stays grey. After position 28, days below 7 belong to
            // the next month.
            TextView dayView = (TextView) v.findViewById(R.id.date);
            // separates daystring into parts.
            String[] separatedTime = day_string.get(position).split("-");
            // taking last part of date. ie; 2 from 2012-12-02
            String gridvalue = separatedTime[2].replaceFirst("^0*", "");

            // checking whether the day is in current month or not.
            if ((Integer.parseInt(gridvalue) > 1) && (position < firstDay)) {
                // setting offdays to white color.
                dayView.setTextColor(Color.WHITE);
                dayView.setClickable(false);
                dayView.setFocusable(false);
            } else if ((Integer.parseInt(gridvalue) < 7) && (position > 28)) {
                dayView.setTextColor(Color.WHITE);
                dayView.setClickable(false);
                dayView.setFocusable(false);
            } else {
                // setting current month's days in gray color.
                dayView.setTextColor(Color.GRAY);
            }


            // Today's cell is cyan and the rest are light grey; setEventView below can override
            // either with the marked style.
            if (day_string.get(position).equals(currentDateString)) {
                v.setBackgroundColor(Color.CYAN);
            } else {
                v.setBackgroundColor(Color.parseColor("#E0E0E0"));
            }
            dayView.setText(gridvalue);

            // create date string for comparison
            String date = day_string.get(position);

            if (date.length() == 1) {
                date = "0" + date;
            }
            String monthStr = "" + (month.get(GregorianCalendar.MONTH) + 1);
            if (monthStr.length() == 1) {
                monthStr = "0" + monthStr;
            }

            // Runs last so that the style of a marked date wins over the base colours set above.
            setEventView(v, position, dayView); // For event handling.
            return v;
        }

        /**
         * The cell that was selected before is repainted in the grey default, then in the marked-day
         * style if that day is marked. The cell for the current date is never remembered as
         * previous, so it keeps its cyan highlight.
         */
        public View setSelected(View view, int pos) {

            // The earlier selection is set back to grey and then re-marked by setEventView if it
            // has history, so a marked day keeps its mark after being deselected.
            if (previousView != null) {
                previousView.setBackgroundColor(Color
                        .parseColor("#E0E0E0"));
                setEventView(previousView, previousPos, (TextView) previousView.findViewById(R.id.date));
            }
            view.setBackgroundColor(Color.CYAN);
            // The position is only remembered when it is inside day_string and is not today.
            if (day_string.size() > pos) {
                if (!day_string.get(pos).equals(currentDateString)) {
                    previousView = view;
                    previousPos = pos;
                }
            }
            return view;
        }

        public void refreshDays() {
            // clear items
            items.clear();

            // clear previous values.
            day_string.clear();

            // refreshDays pins US week rules on month because WEEK_OF_MONTH and DAY_OF_WEEK numbering
            // depend on the first day of the week, which is Sunday for US; month may have been
            // created under another locale.
            Locale.setDefault(Locale.US);
            // US week rules are set on month itself, so WEEK_OF_MONTH and DAY_OF_WEEK below count
            // from Sunday, and one day is enough for a first week.
            month.setFirstDayOfWeek(GregorianCalendar.SUNDAY);
            month.setMinimalDaysInFirstWeek(1);
            // pmonth starts as a copy of month, and getMaxP moves it to the previous month to read
            // that month's length.
            pmonth = (GregorianCalendar) month.clone();

            // month start day. ie; sun, mon etc
            firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);

            // finding number of weeks in current month.
            maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);

            // allocating maximum row number for the gridview.
            mnthlength = maxWeeknumber * 7;
            // With maxWeeknumber weeks, for example a 30-day month that starts on a Saturday spans
            // 6 weeks and gets 42 cells.
            maxP = getMaxP(); // previous month maximum day 31,30....
            // Example: the previous month has 31 days and firstDay is 4, so calMaxP is 28 and the
            // grid starts on the 29th, followed by the 30th, the 31st and then day 1.
            calMaxP = maxP - (firstDay - 1);// calendar offday starting 24,25 ...

            // When firstDay is 1 the start day is maxP + 1, which the calendar's lenient setting
            // rolls into day 1 of the current month, so the grid then has no previous-month cells.
            pmonthmaxset = (GregorianCalendar) pmonth.clone();
            // first date shown in the grid, taken from the previous month
            pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);
            // Each pass formats the current date and then moves it on by one day, so the cells are
            // consecutive dates across month borders.
            for (int n = 0; n < mnthlength; n++) {

                itemvalue = df.format(pmonthmaxset.getTime());
                pmonthmaxset.add(GregorianCalendar.DATE, 1);
                day_string.add(itemvalue);

            }

        }

        /**
         * Returns the number of days in the month before month; for January it uses December of
         * the previous year.
         */
        private int getMaxP() {
            int maxP;
            if (month.get(GregorianCalendar.MONTH) == month
                    .getActualMinimum(GregorianCalendar.MONTH)) {
                pmonth.set((month.get(GregorianCalendar.YEAR) - 1),
                        month.getActualMaximum(GregorianCalendar.MONTH), 1);
            } else {
                // pmonth was cloned from month, which is on day 1, so moving MONTH back cannot
                // overflow into another month.
                pmonth.set(GregorianCalendar.MONTH,
                        month.get(GregorianCalendar.MONTH) - 1);
            }
            // For example, 28 or 29 when the previous month is February.
            maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

            return maxP;
        }

        /**
         * Marks the cell at pos when its date equals any date in the static list, whatever entry
         * the date comes from.
         */
        public void setEventView(View v, int pos, TextView txt) {

            try {
                // Reads the static list rather than the adapter's own field, so it sees the list
                // filled after the adapter was built.
                int len = CalendarCollection.date_collection_arr.size();

                System.out.println("len===+" + len);
                for (int i = 0; i < len; i++) {

                    String date = CalendarCollection.date_collection_arr.get(i).date;
                    System.out.println("datedate==" + date);
                    if (day_string.size() > pos) {
                        // The position check keeps a stale position from indexing past day_string
                        // after a rebuild to a shorter month.
                        if (day_string.get(pos).equals(date)) {
                            v.setBackgroundColor(Color
                                    .parseColor("#0277BD"));
                            // setBackgroundResource replaces the colour set just before, so the
                            // rounded drawable is what shows, with white text.
                            v.setBackgroundResource(R.drawable.rounded_calender_item);
                            txt.setTextColor(Color.WHITE);

                        }
                    }
                }
            } catch (Exception e) {
            }


        }

        /**
         * Finds the first entry whose date equals the tapped yyyy-MM-dd date, shows a toast and a
         * dialog for it, and on OK loads that date's history into the screen.
         */
        public void getPositionList(String date, final Activity act) {

            int len = CalendarCollection.date_collection_arr.size();
            for (int i = 0; i < len; i++) {
                CalendarCollection cal_obj = CalendarCollection.date_collection_arr.get(i);
                String event_Date = cal_obj.date;
                final String event_message = cal_obj.event_message;
                System.out.print("date===" + date + "event_date===" + event_Date);

                // Non-matching entries are skipped; when no entry matches, nothing is shown.
                if (date.equals(event_Date)) {
                    try {

                        // Converts yyyy-MM-dd into dd-MMM-yyyy for display, falling back to the
                        // raw text when strict parsing fails.
                        dateformate_ddmmm = "";
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        dateFormat.setLenient(false);
                        Date myDate = dateFormat.parse(event_Date);
                        SimpleDateFormat sdfOutPutToSend = new SimpleDateFormat("dd-MMM-yyyy");
                        dateformate_ddmmm = sdfOutPutToSend.format(myDate);

                    } catch (Exception ex) {
                        System.out.println("Date error");
                        dateformate_ddmmm = event_Date;
                    }

                    // Shown at once, before the dialog below.
                    Toast.makeText(context, "You have Corp Info on this date: " + dateformate_ddmmm, Toast.LENGTH_LONG).show();

                } else {
                    System.out.print("dayplanelse=========");
                    continue;
                }

                // The title is the entry's event_message and the message repeats the formatted
                // date.
                new AlertDialog.Builder(context).setTitle(event_message).setMessage("Date: " + dateformate_ddmmm)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Converts the date back to dd-MM-yyyy, the form CropHistory
                                // queries with; a parse failure leaves the empty string, which is
                                // then written to edtdate.
                                String myDate = event_Date;

                                String dateStringFrom = "";
                                Date mydate = null;
                                try {
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    dateFormat.setLenient(false);
                                    mydate = dateFormat.parse(myDate);

                                    SimpleDateFormat sdfOutPutToSend = new SimpleDateFormat("dd-MM-yyyy");
                                    dateStringFrom = sdfOutPutToSend.format(mydate);


                                    SimpleDateFormat sdfa = new SimpleDateFormat("dd-MM-yyyy");
                                    Date dateObja = sdfa.parse(dateStringFrom);
                                    System.out.println(dateStringFrom);
                                } catch (Exception ex) {
                                    System.out.println("Date error");
                                }

                                System.out.println("dateStringFrom==" + dateStringFrom);
                                // edtdate is updated before CropHistory runs because it is the
                                // query's date key.
                                edtdate.setText(dateStringFrom);

                                // The calendar dialog is closed, so the reloaded history is
                                // visible.
                                dialog1.cancel();
                                CropHistory();

                                isInternetPresent = cd.isConnectingToInternet();

                            }
                        }).show();

                // Only the first matching entry is used, so several entries on one date still
                // produce a single dialog.
                break;
            }

        }

    }
}
