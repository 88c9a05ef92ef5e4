/*
 * Builds a per-visit crop-information form, lets the user attach one camera photo per field
 * section, and saves the result to Firebase Realtime Database and a local history table. onCreate
 * loads login and visit details and rebuilds the section form through FramerCorpSection whenever
 * the split count changes; that method fills the keyed maps that SubmitCropInfoDetails later
 * reads. A photo passes from the Take Image click through chequepic, onActivityResult and
 * decodeFile to uploadFile, which stores its download URL under the section's key. The steps share
 * state through fields such as selectedBtn, img_id, image_section, data_bitmap and editText_date,
 * so each relies on the previous step having set them.
 */
package com.renvonor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class FarmerCropInfoActivity extends Activity{

    /**
     * Read once in onCreate to seed day, month and year, which give the date pickers their initial
     * date.
     */
    Calendar cal;
    private int day;
    private int month;
    private int year;
    /**
     * Dialog id for the harvest picker, which onCreateDialog limits to today onward; the sowing
     * picker is opened with id 0 and gets no such limit.
     */
    static final int DATE_PICKER_ID = 1111;

    SessionManager session;
    /**
     * Built at field initialisation with this activity as context, before onCreate runs; it
     * supplies the login details and receives the local history row written on submit.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    ConnectionDetector cd;
    /**
     * Refreshed from ConnectionDetector on submit and after each photo; it picks the ONLINE or
     * OFFLINE mode label and decides whether a photo is uploaded at once.
     */
    Boolean isInternetPresent = false;

    private DatabaseReference mDatabase_lastaction;
    private DatabaseReference mDatabase_firebase;

    /**
     * Both URLs come from the stored login details; onCreate replaces a null value with a fixed
     * default before they are used.
     */
    private String firebase_database_url;
    private String firebase_storage_url;

    Typeface typeface;
    /**
     * editText_date is the field the shared date listener writes into, and each date button click
     * sets it just before opening a picker. editform_date is reassigned for every section, so
     * after the loop it refers to the last section's sowing field.
     */
    EditText editform_date,edit_total_area,edit_total_split,editText_date;
    Spinner spinnerarea,spinnerspilt;
    /**
     * Units chosen in the two header spinners; submit appends them to the header values with a
     * space, e.g. area "12" and "Acre" give "12 Acre".
     */
    private String spinner_area_value,spinner_spilt_value;
    /**
     * field_section_list holds the section names in display order and drives the submit loop;
     * area_category_list is reassigned to a new unit list wherever a spinner needs one.
     */
    ArrayList<String> area_category_list,field_section_list;
    /**
     * crop_validation keeps its value between submit attempts; SubmitCropInfoDetails sets it while
     * scanning sections.
     */
    private String ktype,kcode,ktyperecid,kdealername,khostname,kusername,kuserid,kclientid,check_userunique_id,farmer_mode_type,
            crop_information, last_cropinfo_update_date_time,employee_id,crop_validation;

    LinearLayout linearLayout_textview;
    Uri selectedImageUri = null;
    /**
     * Request code for the camera launched by chequepic, checked again in onActivityResult.
     */
    private static final int PICK_LOCATION = 1;
    String filePath = null;
    private String image_section;
    Bitmap bitmap;
    /**
     * JPEG bytes of the most recent stamped photo, produced by decodeFile and sent by uploadFile.
     */
    byte[] data_bitmap;
    /**
     * Maps a section's image key, e.g. "Field Section 1Image", to the download URL of its uploaded
     * photo; filled only by a successful upload and read on submit.
     */
    HashMap<String, String> image_array_hashmap_getImage;
    /**
     * Keyed by section name plus field label with no separator, e.g. "Field Section 2Crop"; each
     * list holds that section's EditText at index 0. The spinner map uses the same key with
     * "spinner" appended.
     */
    HashMap<String,ArrayList<EditText>> hashmap_edittext;
    HashMap<String,ArrayList<Spinner>> hashmap_spinner;

    /**
     * img_id is the preview ImageView id and selectedBtn the Take Image button id for the photo in
     * progress; both are set on the button click and read after the camera returns.
     */
    int img_id, selectedBtn;
    /**
     * Base64 text of the most recent stamped photo, filled by decodeFile.
     */
    private String takeofficepic;
    /**
     * JPEG quality as text from the session; decodeFile parses it and uses 20 when it is missing
     * or unusable.
     */
    private String image_compress_value;
    private String checkintime;
    private String checkindate;
    private String actionbarcolor_text;
    private String actionbarcolor;
    private String submitcolor;
    private String activitybuttoncolor;

    JSONObject jsonObject_section;
    private String visitorrecid;
    /**
     * Content URI inserted into the media store before the camera opens; the camera writes the
     * photo there and onActivityResult reads it back.
     */
    Uri imageUri;

    /**
     * Reads login and visit details, styles the toolbar, and wires the history link, the submit
     * button and the split-count watcher; the per-section form is built only once the split field
     * receives text.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.farmer_cropinfo);

        cd = new ConnectionDetector(getApplicationContext());
        // Today's date becomes the starting point of both date pickers.
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);

        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),
                String.format(Locale.US,"fonts/%s","Quicksand_Regular.otf"));
        ArrayList<LoginDetails> userdetails = dbHandler.Getlogindetails();
        System.out.println("loginsize=="+userdetails.size());
        // An empty login table makes get(0) throw here, and the empty catch then leaves every
        // login field after the failing call unset, including the URL defaults below.
        try {
            khostname = userdetails.get(0).getHost();
            kuserid = userdetails.get(0).getUserid();
            kclientid = userdetails.get(0).getClientid();
            kusername = userdetails.get(0).getUsername();
            firebase_database_url = userdetails.get(0).getFirebase_database_url();
            firebase_storage_url = userdetails.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);

            // A null URL is replaced so FirebaseDatabase.getInstance and the storage reference
            // always receive a value when the login row exists.
            if(firebase_database_url == null)
                firebase_database_url = "https://your-project-id.firebaseio.example/";

            if(firebase_storage_url == null)
                firebase_storage_url = "gs://your-project-id.appspot.example";

            employee_id = userdetails.get(0).getEmployee_id();
            actionbarcolor = userdetails.get(0).getActionbarcolor();
            actionbarcolor_text = userdetails.get(0).getActionbarcolor_text_color();

            System.out.println("khostname"+khostname);
        } catch (Exception e) {

        }

        session = new SessionManager(getApplicationContext());
        // The key is looked up exactly as written; decodeFile treats its value as a JPEG quality
        // from 0 to 100.
        image_compress_value = session.getlogindetails().get("image_comoress_format");
        // Visit details identify the dealer, the farmer code, the visit record and the unique
        // check-in id used in database paths and records on submit.
        HashMap<String, String> visitdetails = session.getvisitdetails();
        ktype = visitdetails.get("ktype");
        kcode = visitdetails.get("kcode");
        ktyperecid = visitdetails.get("ktyperecid");
        kdealername = visitdetails.get("kdealername");
        checkindate = visitdetails.get("kcheckindate");
        checkintime = visitdetails.get("kcheckintime");
        visitorrecid = visitdetails.get("kvisitrecid");
        check_userunique_id = visitdetails.get("check_unique_id");
        submitcolor = visitdetails.get("submitbtoncolor");
        activitybuttoncolor = visitdetails.get("activitybuttoncolor");


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if(toolbar!= null)
        {
            // Color.parseColor throws on a null or malformed color string; the catch then skips
            // the remaining toolbar calls, so the title is not set either.
            try {
                toolbar.setBackgroundColor(Color.parseColor(actionbarcolor));
                toolbar.setTitleTextColor(Color.parseColor(actionbarcolor_text));
                toolbar.setTitle("renvoNor - Crop Info ");
            } catch (Exception e){

            }
        }
        TextView txt_field_configure=(TextView) findViewById(R.id.txt_field_configure);
        TextView txttotalarea=(TextView) findViewById(R.id.txttotalarea);
        TextView txttotalsplit=(TextView) findViewById(R.id.txttotalsplit);
        TextView text_history=(TextView) findViewById(R.id.text_history);
        TextView text_history_icon=(TextView) findViewById(R.id.text_history_icon);

        edit_total_area =(EditText) findViewById(R.id.edit_total_area);
        edit_total_split =(EditText) findViewById(R.id.edit_total_split);

        spinnerarea=(Spinner)findViewById(R.id.spinnerarea);
        spinnerspilt=(Spinner)findViewById(R.id.spinnerspilt);

        linearLayout_textview =(LinearLayout)findViewById(R.id.rel);

        Button button=(Button)findViewById(R.id.button);

        ImageView image_icon_annaprasana_view=(ImageView)findViewById(R.id.image_camera);

        txt_field_configure.setTypeface(typeface);
        txttotalarea.setTypeface(typeface);
        txttotalsplit.setTypeface(typeface);

        // Opens FarmerCropInfoHistoryActvity on top of this screen; nothing is passed with the
        // intent.
        text_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent initially = new Intent(FarmerCropInfoActivity.this, FarmerCropInfoHistoryActvity.class);
                startActivity(initially);
            }
        });

        // Submit only requires a non-empty split count here; whether any section is filled is
        // checked inside SubmitCropInfoDetails.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(edit_total_split.getText().length()!=0){
                    SubmitCropInfoDetails();
                }
                else
                    Toast.makeText(getApplicationContext(),"Please enter total area spilt.",Toast.LENGTH_LONG).show();
            }
        });

        edit_total_split.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change rebuilds all sections from scratch, discarding values already typed
                // and photo URLs already stored; clearing the field removes every section. Typing
                // "3" builds Field Section 1 to 3, collapsed because the count is above 2.
                if(s.length() != 0) {
                    // Parsed as a base-10 int, so "0" builds no sections and leaves an empty
                    // section list.
                    int numbertwo = Integer.parseInt(s.toString());
                    FramerCorpSection(numbertwo);
                }else{
                    linearLayout_textview.removeAllViews();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The header unit spinners are set up after the watcher so their values are ready before
        // any submit.
        initCustomSpinner();
    }

    /**
     * Reads each section's fields through the keyed maps, builds one JSON object keyed by section
     * name, then writes a FarmerItem to the Realtime Database, updates the last-action node and
     * adds a local history row before moving to FarmerAftercheckinActivity. The button calls this
     * only with a non-empty split count, by which time the watcher has built the maps read here.
     */
    public void SubmitCropInfoDetails(){

        String value_area =edit_total_area.getText().toString();
        String value_split =edit_total_split.getText().toString();
        // Header value and unit joined with a space, e.g. "5" and "Bigha" give "5 Bigha"; split
        // values are joined the same way below.
        String concate_area = value_area +" "+spinner_area_value;
        String concate_split = value_split +" "+spinner_spilt_value;

        JSONObject jsonObject = new JSONObject();
        for ( int i=0;i < field_section_list.size();i++) {
            String fieldSection = field_section_list.get(i).toString();

            // Each lookup uses the section-plus-label key that FramerCorpSection stored, so a
            // label renamed in its separated array must be renamed here too or get returns null.
            String value_crop = hashmap_edittext.get(fieldSection+"Crop").get(0).getText().toString();//all section data
            String value_total_section = hashmap_edittext.get(fieldSection+"Total Section").get(0).getText().toString();
            final String value_date_of_sowing = hashmap_edittext.get(fieldSection+"Date Of Sowing").get(0).getText().toString();
            String value_expected_harvestdate = hashmap_edittext.get(fieldSection+"Expected date Harvest").get(0).getText().toString();
            String value_expected_yeild = hashmap_edittext.get(fieldSection+"Expected Yield In Kg").get(0).getText().toString();
             System.out.print("expected_yeild==="+value_expected_yeild);
            String total_sectionselected_item = hashmap_spinner.get(fieldSection + "Total Sectionspinner").get(0).getSelectedItem().toString();
            System.out.println("total_sectionselected_item"+total_sectionselected_item);
            String expected_yeild_selected_item = hashmap_spinner.get(fieldSection + "Expected Yield In Kgspinner").get(0).getSelectedItem().toString();
            System.out.println("expected_yeild_selected_item"+expected_yeild_selected_item);

            // Null when no upload has succeeded for this section; org.json's put with a null value
            // removes the key, so the section's JSON then carries no Image entry.
            String value_image = image_array_hashmap_getImage.get(fieldSection + "Image");

            System.out.println("Section==="+fieldSection+"==="+value_crop+"=="+value_total_section+"=="+value_date_of_sowing+"="+value_expected_harvestdate+value_expected_yeild);

            // A section is stored only when its crop field has text; its numbers get their units
            // appended, e.g. "2" and "Cottah" become "2 Cottah", and empty sections are left out
            // of the JSON.
            if(value_crop != null && value_crop.length() !=0){
                crop_validation = "true";

                JSONObject jsonObject_section = new JSONObject();
                try {
                    jsonObject_section.put("Crop", value_crop);
                    jsonObject_section.put("Total Section", value_total_section+" "+total_sectionselected_item);
                    jsonObject_section.put("Date Of Showing", value_date_of_sowing);
                    jsonObject_section.put("Expected date Harvest", value_expected_harvestdate);
                    jsonObject_section.put("Expected Yield In Kg", value_expected_yeild+" "+expected_yeild_selected_item);
                    jsonObject_section.put("Image", value_image);

                    System.out.println("jsonObject111111==="+jsonObject);
                    jsonObject.put(fieldSection, jsonObject_section);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{
                // Once any filled section has set "true", later empty sections leave it alone;
                // "false" is set only while no filled section has been seen. For sections [empty,
                // filled] it goes false then true and the submit proceeds.
                if(crop_validation == null || !crop_validation.equals("true")){
                    crop_validation = "false";
                }
            }
        }
        // Only an explicit "false" stops the submit; a value still null, as with zero sections on
        // the first attempt, lets it continue.
        if(crop_validation != null && crop_validation.equals("false"))
            Toast.makeText(getApplicationContext(),"Please fill at least one field section.",Toast.LENGTH_LONG).show();
        else {
            System.out.print("jsonObject1==========" + jsonObject);
            crop_information = jsonObject.toString();
            // Android's org.json writes each '/' as '\/', so removing backslashes restores plain
            // slashes in stored values such as download URLs.
            crop_information = crop_information.replace("\\", "");
            // First dot-separated label of the host name becomes a path segment, e.g. "alpha" from
            // "alpha.beta.gamma"; a host without dots is used whole.
            String subdomain[] = khostname.split("\\.");
            String part1 = subdomain[0];
            System.out.println("part1part1" + part1);
            String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
            System.out.println("datedatedate====" + date);
            Calendar cal = Calendar.getInstance();
            // Full English month name, used as a path segment alongside the year.
            String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            int year = cal.get(Calendar.YEAR);


            // ObtainDateTime supplies date_asia, stored in the FarmerItem, and part2, which
            // appears in both database paths, the record key and the history row.
            ObtainDateTime obtainDateTime = new ObtainDateTime();
            String timezoneId = obtainDateTime.getTimeZoneIddatetimeday();
            String timezone = obtainDateTime.getTimeZoneDateTime();
            String date_asia = obtainDateTime.getAisadatetime();
            String part2 = obtainDateTime.getAisadate();

            System.out.println("timezone_date_time===" + timezoneId + "date===" + timezone + "date_asia" + part2);
            // The mode label is stored in the record only; the database write below is issued in
            // both modes.
            isInternetPresent = cd.isConnectingToInternet();
            if (isInternetPresent) {
                farmer_mode_type = "ONLINE";
            } else {
                farmer_mode_type = "OFFLINE";
            }
            FarmerItem FarmerItem = new FarmerItem(kuserid,kclientid,farmer_mode_type,visitorrecid,check_userunique_id,kcode,crop_information,concate_area,concate_split,"0",ktyperecid,kdealername,date_asia);
            // Example shape: "FarmerDetailsNew/CropInfo/<year>/<month>/alpha/<employee
            // id>/<part2>/<check-in id>", so each check-in gets its own node per day segment.
            String path_crop_info = "FarmerDetailsNew/CropInfo/" + year + "/" + month + "/" + part1 + "/" + employee_id + "/" + part2 + "/" + check_userunique_id;
            // Dealer name and farmer code are joined with no separator, then the code repeats as
            // the last segment.
            String path_last_action = "FarmerDetailsNew/LastActionOn/" + kdealername + kcode + "/" + kcode;

            //Firebase Initialization
            mDatabase_firebase = FirebaseDatabase.getInstance(firebase_database_url).getReference(path_crop_info);
            // keepSynced keeps this location cached locally and current; the Realtime Database
            // client queues writes made while offline and sends them when the connection returns.
            mDatabase_firebase.keepSynced(true);
            System.out.println("FireBaseDataBase");
            // Failures in creating the key or the write are caught and only logged, so the session
            // flag, last-action write and local history still happen.
            try {
                // push() only generates a unique, time-ordered key on the client; nothing is
                // written until setValue, whose child name prefixes part2 to that key.
                String imageuploadId = mDatabase_firebase.push().getKey();
                System.out.println("imageuploadId==" + imageuploadId);
                mDatabase_firebase.child(part2 + imageuploadId).setValue(FarmerItem);
            } catch (Exception e) {
                System.out.println("exceptionmDatabase==");
            }
            session.createFarmercropInfotake("1");
            last_cropinfo_update_date_time = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
            mDatabase_lastaction = FirebaseDatabase.getInstance(firebase_database_url).getReference(path_last_action);
            FarmerDetailsItem FarmerDetailsItem = new FarmerDetailsItem(part2, check_userunique_id);
            // Overwrites the single last-action child for this dealer and code on every submit
            // with part2 and the check-in id.
            mDatabase_lastaction.child("last_cropinfo_update_date_time").setValue(FarmerDetailsItem);
            FarmerItem FarmerItem_dbhisotry = new FarmerItem(kcode,part2,crop_information,concate_area,concate_split);
            // Local history row with the farmer code, part2, the section JSON and the two unit
            // strings, written whether or not the remote write succeeds.
            dbHandler.Add_Farmer_History(FarmerItem_dbhisotry);

            // setValue is asynchronous and its result is not awaited, so this toast appears before
            // the remote write completes.
            Toast.makeText(getApplicationContext(), "Crop Info details submit successfully.", Toast.LENGTH_LONG).show();
            startActivity(new Intent(FarmerCropInfoActivity.this,FarmerAftercheckinActivity.class));
        }
    }

    /**
     * Clears the container and builds numbertwo field sections, each a title row, a vertical block
     * of labelled inputs for crop, total section, sowing date, harvest date, expected yield and
     * image, and a divider line. It replaces the edit-text, spinner and image-URL maps and the
     * section list, so earlier values and uploaded photo URLs are discarded on every call.
     */
    public void FramerCorpSection(int numbertwo){
        System.out.print("FramerCorpSection=="+numbertwo);
        linearLayout_textview.removeAllViews();

        LinearLayout.LayoutParams param_liner = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams param_line = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        LinearLayout.LayoutParams param_layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams param_table = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams param_text = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams param_edit = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams param_radio_button = new LinearLayout.LayoutParams(50, 50);
        LinearLayout.LayoutParams param_button = new LinearLayout.LayoutParams(35, 35);
        LinearLayout.LayoutParams param_spinner = new LinearLayout.LayoutParams(300,75);

        LinearLayout.LayoutParams param_checkbox1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams param_checkbox = new LinearLayout.LayoutParams(150, ViewGroup.LayoutParams.WRAP_CONTENT);


        // Fresh maps on each rebuild; submit depends on them matching the sections now shown.
        hashmap_edittext = new HashMap<String,ArrayList<EditText>>();
        hashmap_spinner = new HashMap<String,ArrayList<Spinner>>();
        image_array_hashmap_getImage = new HashMap<String,String>();

        // Local maps captured by the click listeners: title id to block id, and image button id to
        // section image key and to preview id.
        HashMap<String,String> hashmap_image_section = new HashMap<String,String>();
        HashMap<String,String> hashmap_imageview_id = new HashMap<String,String>();
        HashMap<String,String> hashmap_getlinerid = new HashMap<String,String>();

        field_section_list = new ArrayList<String>();


        for ( int i=0; i < numbertwo;i++){

            // View ids are a random draw plus the section index, e.g. a draw of 4120 gives 4120
            // and 4121 for the first two titles.
            int rand_btn_id = new Random().nextInt(10000);
            int rand_len_id = new Random().nextInt(999999);
            System.out.println("multiple_text");
            // Section names run from "Field Section 1" upward; this exact text prefixes every map
            // key for the section.
            String field_section = "Field Section "+(i+1);//section
            field_section_list.add(field_section);
            LinearLayout linearLayout_horizontal_layout = new LinearLayout(this);
            linearLayout_horizontal_layout.setOrientation(LinearLayout.HORIZONTAL);
            final TextView txt_section = new TextView(this);
            txt_section.setText(field_section);

            final Button btn_plus = new Button(this);
            param_button.setMargins(10, 0, 0, 0);
            btn_plus.setLayoutParams(param_button);
            btn_plus.setBackgroundResource(R.drawable.plus);
            btn_plus.setWidth(16);
            btn_plus.setHeight(16);

            int btn_id = rand_btn_id + i;
            System.out.print("btn_id=====" + btn_id);
            txt_section.setId(btn_id);

            // Tapping the title finds its block id through hashmap_getlinerid and shows the block;
            // nothing hides it again, so it stays open until the sections are rebuilt.
            txt_section.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    System.out.print("getId"+v.getId());
                    String btn_id = String.valueOf(v.getId());
                    System.out.print("btn_id===="+btn_id);
                    String liner_id = hashmap_getlinerid.get(btn_id);
                    System.out.print("liner_id==="+liner_id);
                    LinearLayout linearLayout_section = (LinearLayout) findViewById(Integer.parseInt(liner_id));
                    linearLayout_section.setVisibility(View.VISIBLE);
                }
            });

            btn_plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    System.out.print("getId"+v.getId());
                    String btn_id = String.valueOf(v.getId());
                    System.out.print("btn_id===="+btn_id);
                    String liner_id = hashmap_getlinerid.get(btn_id);
                    System.out.print("liner_id==="+liner_id);
                    LinearLayout linearLayout_section = (LinearLayout) findViewById(Integer.parseInt(liner_id));
                    linearLayout_section.setVisibility(View.VISIBLE);
                }
            });

            param_edit.setMargins(0,0,0,0);
            txt_section.setLayoutParams(param_edit);
            txt_section.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            txt_section.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            linearLayout_horizontal_layout.addView(txt_section);
            linearLayout_textview.addView(linearLayout_horizontal_layout);

            List<String> multiple_text_value = new ArrayList<String>();
            // These labels set the display order and double as map keys, so submit must use the
            // same spellings.
            String separated[] = {"Crop","Total Section","Date Of Sowing","Expected date Harvest","Expected Yield In Kg","Image"};

            final LinearLayout linearLayout_vertical_layout = new LinearLayout(this);
            linearLayout_vertical_layout.setOrientation(LinearLayout.VERTICAL);
            int len_id = rand_len_id + i;
            System.out.print("len_id===="+len_id);
            linearLayout_vertical_layout.setId(len_id);
            // Title id to block id, both as strings; the click handler parses the block id back to
            // an int for findViewById.
            hashmap_getlinerid.put(String.valueOf(btn_id),String.valueOf(len_id));

            ArrayList<EditText> arraylist_edittext_crop = new ArrayList<EditText>();
            ArrayList<EditText> arraylist_edittext_section = new ArrayList<EditText>();
            ArrayList<EditText> arraylist_edittext_date = new ArrayList<EditText>();
            ArrayList<EditText> arraylist_edittext_harvest = new ArrayList<EditText>();
            ArrayList<EditText> arraylist_edittext_expected = new ArrayList<EditText>();
            ArrayList<Spinner> arraylist_edittext_section_spinner_value = new ArrayList<Spinner>();
            ArrayList<Spinner> arraylist_edittext_expected_spinner_value = new ArrayList<Spinner>();


            for(int j=0;j<separated.length;j++) {

                String separated_value = separated[j];
                System.out.println("separated_value===" + separated_value);

                // Crop is free text; whether it is empty decides on submit if the whole section is
                // stored.
                if (separated_value.equals("Crop")){
                    System.out.println("formula_based_value==");

                    TextView textview = new TextView(this);

                    final EditText editTextview = new EditText(this);
                    textview.setText(separated_value);
                    param_liner.setMargins(0, 0, 0, 0);
                    editTextview.setLayoutParams(param_liner);
                    editTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    editTextview.setInputType(InputType.TYPE_CLASS_TEXT);
                    param_table.setMargins(0, 15, 0, 0);
                    textview.setLayoutParams(param_table);
                    textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    textview.setTextColor(Color.parseColor("#9E9E9E"));
                    textview.setTypeface(typeface);

                    editTextview.setBackgroundResource(R.drawable.edittextstylegray);

                    arraylist_edittext_crop.add(editTextview);
                    hashmap_edittext.put(field_section + separated_value, arraylist_edittext_crop);


                    linearLayout_vertical_layout.addView(textview);
                    linearLayout_vertical_layout.addView(editTextview);

                } else if (separated_value.equals("Total Section")){

                    // Land units for the section's Total Section spinner; each section gets its
                    // own list.
                    area_category_list = new ArrayList<String>();
                    area_category_list.add("Acre");
                    area_category_list.add("Cottah");
                    area_category_list.add("Bigha");

                    System.out.println("formula_based_value==");


                    TextView textview = new TextView(this);
                    LinearLayout linearLayout_multiple_total_section = new LinearLayout(this);
                    linearLayout_multiple_total_section.setOrientation(LinearLayout.HORIZONTAL);

                    final EditText editTextview = new EditText(this);
                    // The label includes the section number, e.g. "Total Section 2".
                    textview.setText(separated_value+" "+(i+1));
                    param_text.setMargins(0, 0, 0, 0);
                    editTextview.setLayoutParams(param_text);
                    editTextview.setWidth(200);
                    editTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    editTextview.setInputType(InputType.TYPE_CLASS_NUMBER);

                    param_table.setMargins(0, 0, 0, 0);
                    textview.setLayoutParams(param_table);
                    textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    textview.setTextColor(Color.parseColor("#9E9E9E"));
                    textview.setTypeface(typeface);

                    editTextview.setBackgroundResource(R.drawable.edittextstylegray);

                    Spinner spinner_total_section = new Spinner(this);
                    // Spinner id is i+j, e.g. 1 for the first section's Total Section; the spinner
                    // is read back through hashmap_spinner, not by this id.
                    spinner_total_section.setId(i+j);
                    spinner_total_section.setBackgroundResource(R.drawable.edittextstylegray);
                    param_spinner.setMargins(5,0,0,0);
                    spinner_total_section.setLayoutParams(param_spinner);
                    CustomSpinnerAdapter_d customSpinnerAdapter_total_section = new CustomSpinnerAdapter_d(this,area_category_list);
                    spinner_total_section.setAdapter(customSpinnerAdapter_total_section);

                    linearLayout_multiple_total_section.addView(editTextview);
                    linearLayout_multiple_total_section.addView(spinner_total_section);

                    linearLayout_vertical_layout.addView(textview);
                    linearLayout_vertical_layout.addView(linearLayout_multiple_total_section);

                    arraylist_edittext_section_spinner_value.add(spinner_total_section);
                    arraylist_edittext_section.add(editTextview);
                    hashmap_edittext.put(field_section + separated_value, arraylist_edittext_section);

                    arraylist_edittext_section_spinner_value.add(spinner_total_section);
                    // Submit reads index 0 of this list under a key such as "Field Section 1Total
                    // Sectionspinner".
                    hashmap_spinner.put(field_section + separated_value + "spinner", arraylist_edittext_section_spinner_value);


                } else if (separated_value.equals("Expected Yield In Kg")){
                    // Per-area units for the yield spinner, so a yield of "300" with "Per Acre" is
                    // stored as "300 Per Acre".
                    area_category_list = new ArrayList<String>();
                    area_category_list.add("Per Acre");
                    area_category_list.add("Per Cottah");
                    area_category_list.add("Per Bigha");

                    System.out.println("formula_based_value==");


                    TextView textview = new TextView(this);
                    LinearLayout linearLayout_expected = new LinearLayout(this);
                    linearLayout_expected.setOrientation(LinearLayout.HORIZONTAL);

                    final EditText editTextview = new EditText(this);
                    textview.setText(separated_value);
                    param_text.setMargins(0, 0, 0, 0);
                    editTextview.setLayoutParams(param_text);
                    editTextview.setWidth(200);
                    editTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    editTextview.setInputType(InputType.TYPE_CLASS_NUMBER);

                    param_table.setMargins(0, 0, 0, 0);
                    textview.setLayoutParams(param_table);
                    textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    textview.setTextColor(Color.parseColor("#9E9E9E"));
                    textview.setTypeface(typeface);

                    editTextview.setBackgroundResource(R.drawable.edittextstylegray);

                    Spinner spinner_expected_yeild = new Spinner(this);
                    spinner_expected_yeild.setId(i+j);
                    spinner_expected_yeild.setBackgroundResource(R.drawable.edittextstylegray);
                    param_spinner.setMargins(5,0,0,0);
                    spinner_expected_yeild.setLayoutParams(param_spinner);
                    CustomSpinnerAdapter_d customSpinnerAdapter_expected_yeild = new CustomSpinnerAdapter_d(this,area_category_list);
                    spinner_expected_yeild.setAdapter(customSpinnerAdapter_expected_yeild);

                    linearLayout_expected.addView(editTextview);
                    linearLayout_expected.addView(spinner_expected_yeild);

                    linearLayout_vertical_layout.addView(textview);
                    linearLayout_vertical_layout.addView(linearLayout_expected);

                    arraylist_edittext_expected.add(editTextview);

                    hashmap_edittext.put(field_section + separated_value, arraylist_edittext_expected);

                    arraylist_edittext_expected_spinner_value.add(spinner_expected_yeild);

                    // Stored under a key such as "Field Section 1Expected Yield In Kgspinner",
                    // read on submit at index 0.
                    hashmap_spinner.put(field_section + separated_value + "spinner", arraylist_edittext_expected_spinner_value);


                } else if (separated_value.equals("Date Of Sowing")) {
                    int rand_date_id = new Random().nextInt(10000);

                    LinearLayout linearLayout_multiple_date = new LinearLayout(this);
                    linearLayout_multiple_date.setOrientation(LinearLayout.HORIZONTAL);

                    editform_date = new EditText(this);
                    final Button btn_date = new Button(this);
                    param_radio_button.setMargins(10, 5, 0, 0);
                    btn_date.setLayoutParams(param_radio_button);
                    btn_date.setBackgroundResource(R.drawable.dateicon);
                    btn_date.setWidth(20);
                    btn_date.setHeight(20);

                    // Button and field get the same id, and the field is added to the row before
                    // the button.
                    int btn_id_date = rand_date_id + i;
                    btn_date.setId(btn_id_date);
                    editform_date.setId(btn_id_date);

                    btn_date.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            int id = v.getId();
                            System.out.print("getId"+v.getId());
                            // findViewById searches children in order, so the shared id is
                            // expected to return the row's date field, which the listener then
                            // fills.
                            editText_date = (EditText) findViewById(v.getId());
                            // Id 0 differs from DATE_PICKER_ID, so onCreateDialog builds the
                            // sowing picker without a minimum date.
                            showDialog(0);


                        }
                    });
                    TextView textview = new TextView(this);
                    textview.setText(separated_value);
                    param_text.setMargins(0, 0, 0, 0);
                    editform_date.setLayoutParams(param_text);
                    editform_date.setWidth(200);
                    editform_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    editform_date.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

                    param_table.setMargins(0, 0, 0, 0);
                    textview.setLayoutParams(param_table);
                    textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    textview.setTextColor(Color.parseColor("#9E9E9E"));
                    textview.setTypeface(typeface);

                    editform_date.setBackgroundResource(R.drawable.edittextstylegray);

                    linearLayout_vertical_layout.addView(textview);
                    linearLayout_multiple_date.addView(editform_date);
                    linearLayout_multiple_date.addView(btn_date, param_radio_button);
                    linearLayout_vertical_layout.addView(linearLayout_multiple_date);

                    // The field cannot take focus, so the keyboard never opens for it and its text
                    // comes only from the picker.
                    editform_date.setFocusable(false);

                    arraylist_edittext_date.add(editform_date);
                    hashmap_edittext.put(field_section + separated_value, arraylist_edittext_date);

                }  else if (separated_value.equals("Expected date Harvest")) {
                    int rand_harvest_date_id = new Random().nextInt(10000);

                    LinearLayout linearLayout_multiple_date_harvest = new LinearLayout(this);
                    linearLayout_multiple_date_harvest.setOrientation(LinearLayout.HORIZONTAL);

                    final EditText editTextview = new EditText(this);
                    final Button btn_harvest_date = new Button(this);

                    param_radio_button.setMargins(10, 5, 0, 0);
                    btn_harvest_date.setLayoutParams(param_radio_button);
                    btn_harvest_date.setBackgroundResource(R.drawable.dateicon);
                    btn_harvest_date.setWidth(20);
                    btn_harvest_date.setHeight(20);
                    int btn_id_harvest_date = rand_harvest_date_id + i;
                    btn_harvest_date.setId(btn_id_harvest_date);
                    editTextview.setId(btn_id_harvest_date);

                    btn_harvest_date.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            int id = v.getId();
                            editText_date = (EditText) findViewById(v.getId());
                            // The harvest picker uses DATE_PICKER_ID and so cannot go before
                            // today.
                            showDialog(DATE_PICKER_ID);

                        }
                    });
                    TextView textview = new TextView(this);
                    textview.setText(separated_value);
                    param_text.setMargins(0, 0, 0, 0);
                    editTextview.setLayoutParams(param_text);
                    editTextview.setWidth(200);
                    editTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    editTextview.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

                    param_table.setMargins(0, 0, 0, 0);
                    textview.setLayoutParams(param_table);
                    textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    textview.setTextColor(Color.parseColor("#9E9E9E"));
                    textview.setTypeface(typeface);

                    editTextview.setBackgroundResource(R.drawable.edittextstylegray);

                    linearLayout_vertical_layout.addView(textview);
                    linearLayout_multiple_date_harvest.addView(editTextview);
                    linearLayout_multiple_date_harvest.addView(btn_harvest_date, param_radio_button);
                    linearLayout_vertical_layout.addView(linearLayout_multiple_date_harvest);

                    editTextview.setFocusable(false);

                    arraylist_edittext_harvest.add(editTextview);
                    hashmap_edittext.put(field_section + separated_value, arraylist_edittext_harvest);
                }
                else if (separated_value.equals("Image")) {

                    // A failure while building this row is swallowed by the catch below, leaving
                    // the section without an image row while its other rows stay in place.
                    try {
                        int kj =  new Random().nextInt(999999);

                        TextView textimagetaken=new TextView(this);
                        textimagetaken.setText(separated_value);
                        param_table.setMargins(0, 5, 0, 0);
                        textimagetaken.setLayoutParams(param_table);
                        textimagetaken.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                        textimagetaken.setTextColor(Color.parseColor("#9E9E9E"));

                        LinearLayout linear_image = new LinearLayout(this);
                        linear_image.setLayoutParams(param_checkbox1);
                        linear_image.setOrientation(LinearLayout.HORIZONTAL);

                        final Button btn = new Button(this);
                        final ImageView imageview_icon = new ImageView(this);

                        btn.setText("Take Image");

                        // Button id is a random draw plus i and j, and the preview id is five
                        // above it, e.g. draw 500000, i=0, j=5 give button 500005 and preview
                        // 500010.
                        int btn_image_id = kj + i+j;
                        int imageview_icon_id = btn_image_id + 5;

                        System.out.print("iddd==="+btn_image_id);
                        btn.setId(btn_image_id);
                        imageview_icon.setId(imageview_icon_id);

                        btn.setTextColor(Color.parseColor("#FFFFFF"));

                        param_checkbox1.setMargins(100, 0, 0, 0);
                        btn.setLayoutParams(param_table);

                        imageview_icon.setLayoutParams(param_radio_button);
                        imageview_icon.setMaxWidth(150);
                        imageview_icon.setMaxHeight(70);

                        // The button id leads to the section's image key, e.g. "Field Section
                        // 1Image", and to its preview id; the click handler reads both.
                        hashmap_image_section.put(String.valueOf(btn_image_id),field_section + separated_value);
                        hashmap_imageview_id.put(String.valueOf(btn_image_id),String.valueOf(imageview_icon_id));

                        btn.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // Sets selectedBtn, image_section and img_id before the camera
                                // opens; decodeFile and the upload callbacks read them after it
                                // returns.
                                selectedBtn = v.getId();
                                System.out.println("selectedBtn=="+selectedBtn);
                                image_section = hashmap_image_section.get(""+selectedBtn);
                                String image_view_id = hashmap_imageview_id.get(""+selectedBtn);
                                System.out.println("image_section=="+image_section);
                                System.out.println("selectedBtn=="+hashmap_image_section.get(""+selectedBtn));
                                System.out.print("selectedBtnimage_button"+selectedBtn);
                                img_id = Integer.parseInt(image_view_id);
                                ImageView imageView = (ImageView) findViewById(img_id);
                                // The preview is shown on click, before any photo has arrived.
                                imageView.setVisibility(View.VISIBLE);
                                System.out.println("selectedBtn==");
                                try {
                                    chequepic();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        imageview_icon.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v1) {
                                selectedBtn = v1.getId();
                                System.out.println("onClickselectedBtn===="+selectedBtn);
                                String img_id = String.valueOf(selectedBtn+5);
                                System.out.println("img_idimg_id"+img_id);
                            }
                        });
                        // The preview stays hidden until its Take Image button is pressed.
                        imageview_icon.setVisibility(View.GONE);

                        linearLayout_vertical_layout.addView(textimagetaken);
                        linearLayout_vertical_layout.addView(btn);
                        linearLayout_vertical_layout.addView(imageview_icon);
                    }catch (Exception e){

                    }
                }
            }

            // only one or two sections start expanded
            if (numbertwo==2){
                linearLayout_vertical_layout.setVisibility(View.VISIBLE);
            }else if (numbertwo == 1){
                linearLayout_vertical_layout.setVisibility(View.VISIBLE);
            }else {
                // Collapsed blocks are opened by tapping the section title.
                linearLayout_vertical_layout.setVisibility(View.GONE);
            }

            linearLayout_textview.addView(linearLayout_vertical_layout);

            // Divider: 1 px high, full width, gray, with a 10 px top margin.
            TextView textView_view = new TextView(this);
            param_line.setMargins(0,10,0,0);
            textView_view.setLayoutParams(param_line);
            textView_view.setBackgroundColor(Color.parseColor("#646464"));
            textView_view.setWidth(1);

            linearLayout_textview.addView(textView_view);
        }

    }

    /**
     * Inserts an empty image row into external media storage and launches the camera with that URI
     * as output, so the full-size photo is written there rather than returned as a thumbnail; the
     * URI stays in imageUri for onActivityResult.
     */
    public void chequepic(){
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "new-office-name.jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION,"Image capture by camera");
        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        takePictureIntent.putExtra(android.provider.MediaStore.EXTRA_VIDEO_QUALITY,1);
        startActivityForResult(takePictureIntent, PICK_LOCATION);
    }
    /**
     * For the camera request code, takes the URI saved by chequepic, resolves it to a file path
     * and hands that to decodeFile; cancelled or failed captures get a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_LOCATION) {
            selectedImageUri = imageUri;

            if (resultCode == RESULT_OK) {
                selectedImageUri = selectedImageUri;
            } else if (resultCode == RESULT_CANCELED) {

                Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
            } else {

                Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();

            }
        }
        if(selectedImageUri != null) {
            try {

                // path taken straight from the Uri
                String filemanagerstring = selectedImageUri.getPath();

                // path looked up in the media store
                String selectedImagePath = null;
                // The media store DATA column is tried first, the URI's own path second; with
                // neither, a toast reports an unknown path.
                selectedImagePath = getPath(selectedImageUri);
                if (selectedImagePath != null) {
                    filePath = selectedImagePath;
                } else if (filemanagerstring != null) {
                    filePath = filemanagerstring;
                } else {
                    Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG).show();
                    Log.e("Bitmap", "Unknown path");
                }
                System.out.println("filePath==="+filePath);
                if (filePath != null) {
                    decodeFile(filePath);
                } else {
                    bitmap = null;
                }

            } catch (Exception e) {
                // Any exception from path lookup, decoding, stamping or upload setup ends here
                // with a toast and a log entry.
                Toast.makeText(getApplicationContext(), "Internal error", Toast.LENGTH_LONG).show();
                Log.e(e.getClass().getName(), e.getMessage(), e);
            }
        }
    }

    /**
     * Queries the media store DATA column for the URI and returns the first row's value, or null
     * when no cursor comes back; getColumnIndexOrThrow throws if the column is missing, which the
     * caller's catch reports.
     */
    public String getPath(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else
            return null;
    }

    /**
     * Downsamples the photo below 1024 px per side, copies it onto a mutable bitmap, draws a
     * two-line caption with the current date and time, and saves a full-quality copy to external
     * storage. It then compresses at the session quality into data_bitmap and takeofficepic, shows
     * the result in the selected preview, and uploads it when online.
     */
    public void decodeFile(String filePath) {
        // Decode image size
        System.out.println("decodeFile===");
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Bounds-only decode fills outWidth and outHeight without allocating pixels, so the scale
        // can be chosen before the real decode.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, o);

        // The new size we want to scale to
        final int IMAGE_MAX_SIZE = 1024;

        // Find the correct scale value. It should be the power of 2.
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;
        // Halves both sides until each is under 1024, doubling scale each time: 4000x3000 becomes
        // 2000x1500 with scale 2, then 1000x750 with scale 4, and stops.
        while (true) {

            if (width_tmp < IMAGE_MAX_SIZE && height_tmp < IMAGE_MAX_SIZE) {
                break;
            }

            width_tmp /= 2;
            height_tmp /= 2;

            scale *= 2;
        }

        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();

        o2.inSampleSize = scale;
        o = o2;

        // With inSampleSize 4 the decoder returns about a quarter of each side, e.g. 1000x750 from
        // 4000x3000.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, o);
        // A new ARGB_8888 bitmap of the decoded size is mutable, which Canvas needs; the decoded
        // image is drawn onto it before the caption.
        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        System.out.println("destdest===" + dest);

        // Time as HH:mm:ss and date as day, English month name and year separated by spaces, for
        // the second caption line.
        String format = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
        Resources resources = getResources();
        Calendar cal = Calendar.getInstance();
        String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        String date = cal.get(Calendar.DAY_OF_MONTH)+" "+month +" "+cal.get(Calendar.YEAR);
        System.out.println("datedate"+date);
        System.out.println("monthmonth"+month);
        Bitmap bitmapOrg = BitmapFactory.decodeResource(resources,R.drawable.daytraclogo);
        Canvas canvasDest = new Canvas(dest);

        Paint paint = new Paint();
        // Caption text is blue, 20 px, filled and stroked.
        paint.setTextSize(20); // text size in pixels
        paint.setColor(Color.BLUE); // text color
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        // draw bitmap image
        canvasDest.drawBitmap(bitmap, 0, 0, null);

        // write the text on canvas
        float x = paint.measureText("yY");
        // x is the width of "yY" at 20 px, used as a vertical offset: baselines sit x+25 and x+55
        // px from the top, 20 px from the left edge.
        canvasDest.drawText("Taken with renvoNor ", 20, x + 25f, paint);
        canvasDest.drawText(date + " " + format, 20, x + 55f, paint);

        OutputStream fout = null;
        try {
            // Writes a full-quality JPEG to a file named "timestamped" at the external storage
            // root; FileOutputStream without append truncates it, so each photo replaces the last.
            fout = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"));
            dest.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.close();

        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        }
        System.out.println("dest==" + dest);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        String value = image_compress_value;
        System.out.println("image_compress_value==" + image_compress_value);
        // Quality "60" gives 60 and null gives 20; "abc" throws NumberFormatException and "150"
        // makes compress throw IllegalArgumentException, and both fall back to 20 in the catch.
        try {
            int quality = 20;
            if (value != null) {
                quality = Integer.parseInt(value);
                dest.compress(Bitmap.CompressFormat.JPEG, quality, baos);

            } else {
                dest.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
        } catch (Exception e) {
            dest.compress(Bitmap.CompressFormat.JPEG, 20, baos);
        }

        byte[] imageBytes = baos.toByteArray();
        data_bitmap = imageBytes;
        // Base64.DEFAULT inserts line breaks into the text.
        takeofficepic = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        try {
            System.out.print("selectedBtnimage_button" + img_id);
            // img_id was set by the Take Image click; a failure to find or update the preview is
            // only logged.
            ImageView img = (ImageView) findViewById(img_id);
            img.setVisibility(View.VISIBLE);
            System.out.println("selectedBtn==");
            img.setImageBitmap(dest);
        } catch (Exception e) {
            System.out.println("ExceptionException==");
        }

        isInternetPresent = cd.isConnectingToInternet();
        // Online photos upload at once and gain a URL for submit; offline photos only relabel the
        // button, so no URL is stored and submit leaves the section's Image out.
        if (isInternetPresent) {
            uploadFile();
        }else{
            Button imagebutton = (Button) findViewById(selectedBtn);
            imagebutton.setText("Image Re-take");
            imagebutton.setBackgroundColor(Color.parseColor("#9E9E9E"));
            System.out.println("takeofficepictakeofficepic=="+takeofficepic);
        }
    }

    /**
     * Encodes a bitmap as PNG and returns Base64 text with line breaks; PNG is lossless, so the
     * quality of 100 has no effect on the output.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immagex=image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immagex.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        return imageEncoded;
    }

    /**
     * Uploads data_bitmap to Firebase Storage with a random UUID name while a progress dialog
     * shows; after success it fetches the download URL, stores it under image_section and relabels
     * the selected button. Failures at either stage dismiss the dialog and toast the message.
     */
    private void uploadFile() {
        String imaeid= UUID.randomUUID().toString();

        Calendar cal = Calendar.getInstance();
        String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = cal.get(Calendar.YEAR);
        // Example shape: "GPS-Location/<host>/<year>/<month>/<user name>/Form/Image/<uuid>", with
        // the full English month name.
        final String picname = "GPS-Location"+ "/" + khostname + "/" + year +"/"+ month + "/" + kusername + "/"+"Form"+"/"+"Image"+ "/" + imaeid;
        String ai = picname ;
        //displaying a progress dialog while upload is going on
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Uploading");
        progressDialog.show();

        // Create a storage reference from our app
        FirebaseStorage storage = FirebaseStorage.getInstance();
        // Same fallback as in onCreate, in case the storage URL is still null.
        StorageReference storageRef  = storage.getReferenceFromUrl(firebase_storage_url != null ? firebase_storage_url : "gs://your-project-id.appspot.example");
        final StorageReference riversRef = storageRef.child(ai);

        // Register observers to listen for when the upload is done or if it fails
        UploadTask uploadTask = riversRef.putBytes(data_bitmap);
        uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                System.out.print("selectedBtnselectedBtn==" + selectedBtn);
                // The download URL is requested only after the upload succeeds, and the map entry
                // and relabelling happen in this nested callback.
                riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri downloadUrl) {
                        String value = downloadUrl.toString();
                        System.out.println("Storedpathis======" + value);
                        // image_section and selectedBtn are read when this callback runs, so they
                        // must still refer to the photo that was uploaded.
                        image_array_hashmap_getImage.put(image_section,value);
                        System.out.print("image_array_hashmap=="+image_array_hashmap_getImage);
                        System.out.print("downloadUrl==" + downloadUrl);
                        Button imagebutton = (Button) findViewById(selectedBtn);
                        imagebutton.setText("Image Re-take");
                        imagebutton.setBackgroundColor(Color.parseColor("#9E9E9E"));
                        Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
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
            }})
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                        System.out.print("exception=="+exception.getMessage());
                    }
                })
                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @SuppressWarnings("VisibleForTests")
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                        // Percentage of bytes sent, e.g. 512 of 2048 bytes shows "Uploaded
                        // 25%...".
                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                        progressDialog  .setMessage("Uploaded "+((int)progress) + "%...");
                    }
                });

    }

    /**
     * Fills both header spinners with the land units and records each selection in
     * spinner_area_value or spinner_spilt_value; a Spinner normally reports its initial position
     * once after layout, so both start as "Acre".
     */
    private void initCustomSpinner() {

        area_category_list = new ArrayList<String>();
        area_category_list.add("Acre");
        area_category_list.add("Cottah");
        area_category_list.add("Bigha");

        // Both adapters wrap the same list instance.
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(FarmerCropInfoActivity.this,area_category_list);
        spinnerarea.setAdapter(customSpinnerAdapter);
        CustomSpinnerAdapter customSpinnerAdapter_1 = new CustomSpinnerAdapter(FarmerCropInfoActivity.this,area_category_list);
        spinnerspilt.setAdapter(customSpinnerAdapter_1);


        spinnerarea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_area_value = (String) parent.getItemAtPosition(position);

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerspilt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_spilt_value = (String) parent.getItemAtPosition(position);

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * showDialog calls this only the first time each id is requested and then reuses that dialog,
     * so its initial date and minimum come from the state at first creation.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == DATE_PICKER_ID) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, datePickerListener, year, month, day);
            Calendar codecalendar  =  Calendar.getInstance();
            codecalendar.add(Calendar.DAY_OF_MONTH, 0);
            codecalendar.set(Calendar.HOUR_OF_DAY, 0);
            codecalendar.set(Calendar.MINUTE, 0);
            codecalendar.set(Calendar.SECOND, 0);
            codecalendar.set(Calendar.MILLISECOND, 0);
            Date newDate = codecalendar.getTime();
            // Rounded down to local midnight. Days before that instant cannot be picked, so the
            // harvest picker (id 1111) only offers today onward on the device. The sowing picker
            // (id 0) gets no minimum.
            datePickerDialog.getDatePicker().setMinDate(newDate.getTime());
            return datePickerDialog;
        }
        // Any other id, including the sowing picker's 0, gets a picker with no minimum date.
        return new DatePickerDialog(this, datePickerListener, year, month, day);
    }
    // date picker listener
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            int monthvalue = month+1;
            // Month is zero-based, so day 7 with month index 2 writes "7-3-<year> " with no zero
            // padding and a trailing space; the picked values also replace the day, month and year
            // fields.
            editText_date.setText(new StringBuilder().append(day).append("-").append(month + 1).append("-").append(year).append(" "));
        }
    };
    /**
     * Adapter for the two header spinners: the closed view is centred with a down-arrow drawable
     * on the right, drop-down rows use 16 px padding and size-14 text, and a new TextView is made
     * on every call.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements
            SpinnerAdapter {
        private ArrayList<String> items;
        private final Context context;

        public CustomSpinnerAdapter(Context context,
                                    ArrayList<String> asr) {
            this.items = asr;
            this.context = context;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int i) {
            return items.get(i);
        }

        /**
         * The position doubles as the row id.
         */
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(FarmerCropInfoActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(14);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(FarmerCropInfoActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(14);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_down, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            return txt;
        }
    }
    /**
     * Adapter for the per-section unit spinners; same data handling as CustomSpinnerAdapter but
     * with size-12 text, smaller padding and no arrow drawable.
     */
    public class CustomSpinnerAdapter_d extends BaseAdapter implements
            SpinnerAdapter {
        private ArrayList<String> items;
        private final Context context;

        public CustomSpinnerAdapter_d(Context context,
                                      ArrayList<String> asr) {
            this.items = asr;
            this.context = context;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int i) {
            return items.get(i);
        }

        /**
         * The position doubles as the row id.
         */
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(FarmerCropInfoActivity.this);
            txt.setPadding(5,10,5,10);
            txt.setTextSize(12);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(FarmerCropInfoActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(3, 3, 3, 3);
            txt.setTextSize(12);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,0, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            return txt;
        }
    }
}
