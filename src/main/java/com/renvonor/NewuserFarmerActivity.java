/*
 * Collects a new farmer's details in a form, attaches camera photos of the farmer or the site, and
 * writes the record under a Firebase Realtime Database path. onCreate reads the stored login row,
 * wires the form and pre-fills village, city, state, pincode and address from a reverse-geocoded
 * last known location. A photo goes from chequepic through onActivityResult to decodeFile, which
 * stamps it, keeps JPEG bytes in data_bitmap and calls uploadFile, whose callbacks later set the
 * image URL fields. Submitting either writes the record at once or first looks up coordinates in
 * callgps; FarmerSumitDetails builds and stores the item and showSuccessOffline opens the profile
 * screen.
 */
package com.renvonor;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/**
 * Registered as a LocationListener, but onLocationChanged has an empty body, so coordinates here
 * come only from last-known-location lookups.
 */
public class NewuserFarmerActivity extends AppCompatActivity implements LocationListener {
    private String khostname;
    private String kuserid;
    private String kclintid;
    private String kusername;
    private String actionbarcolor;
    private String actionbarcolor_text;
    /**
     * Built during field initialisation with this activity as its context; onCreate reads the
     * login row through it before any other setup.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private String firebase_database_url;
    private String firebase_storage_url;
    /**
     * Read from the login row; used as the last segment of the database path in
     * FarmerSumitDetails, so each employee's records sit under their own node.
     */
    private String employee_id;
    Typeface typeface;
    EditText edit_farmer_name, edit_farmer_nicname, edit_mobile_number, edit_email, edit_whatsup_number, edit_remarks,
            edit_phone_number, edit_village, edit_city, edit_pincode, edit_state,edit_address;
    RadioButton rb_water_loging_yes, rb_water_loging_no, rb_Irrigated_yes, rb_Irrigated_no, rb_Rainfed_yes, rb_Rainfed_no,
            rb1, rb2;
    /**
     * The "@@"-separated document list returned by FarmerdocumnetImageActivity. It stays null
     * until that screen returns one, and is stored in the record as it is.
     */
    private String document_attach;
    ImageView image_farmer_show, image_location_show;
    private DatabaseReference mDatabase_firebase;
    private String farmer_code;
    /**
     * The three is_ flags are set to "1" or "0" by the radio-button listeners and stay null when a
     * pair is never touched. The remaining fields are snapshots of the form taken in
     * FarmerSumitDetails and read again by showSuccessOffline.
     */
    private String is_water_logging_field, is_irrigated, is_rainfed, farmer_mode_type,
            new_user_unique_id, farmer_nickname, whatsapp_number, phone_number, village, city, state, pincode, farmer_name, mobile_number, emailid;
    /**
     * JPEG bytes of the last processed photo. The decode paths write it and uploadFile reads it,
     * so each path sets it before calling uploadFile.
     */
    byte[] data_bitmap;

    /**
     * Base64 JPEG of the last farmer photo (location photos don't set it), passed to the profile
     * screen as an intent extra.
     */
    private String farmer_image_string;
    /**
     * image_type_value is "location" or "farmer", set by the two photo buttons. The two URL fields
     * are filled later by uploadFile's download-URL callback, so they stay null until an upload
     * has fully finished.
     */
    private String image_type_value, farmer_image_url, location_image_url,address;
    /**
     * Written only by callgps; they stay null when the GPS option is off or when every lookup
     * returns no fix.
     */
    private String latitude_new, longitude_new;
    ConnectionDetector cd;

    double latitude;
    double longitude;
    Location location;
    /**
     * "1" when rb1 is chosen and "0" by default or after rb2. It decides the submit path, goes
     * into the stored record and is passed to the profile screen.
     */
    String is_gps_location = "0";
    protected LocationManager locationManager;
    /**
     * Holds the last captured photo's URI and is never reset, so it outlives a single
     * onActivityResult call.
     */
    Uri selectedImageUri = null;
    Boolean isInternetPresent = false;
    private String usertype;
    private Bitmap bitmap;

    /**
     * Request code passed with the location permission requests in callgps.
     */
    private static final int PICK_LOCATION = 1;

    /**
     * Request code for the Play services error dialog shown by checkPlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    private long UPDATE_INTERVAL = 30 * 1000;  /* 30 secs */
    private long FASTEST_INTERVAL = 5000; /* 5 secs */
    FusedLocationProviderClient fusedLocationClient;
    /**
     * Refreshed from LocationManager on every callgps and Currentcallgps call.
     */
    boolean isGPSEnabled = false;

    // flag for network status
    boolean isNetworkEnabled = false;

    // flag for whether a location can be obtained
    boolean canGetLocation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newuserfarmer);
        cd = new ConnectionDetector(getApplicationContext());
        // Only the first login row is read. With an empty list, get(0) throws and the empty catch
        // swallows it, leaving every login field null.
        ArrayList<LoginDetails> db_login = dbHandler.Getlogindetails();

        System.out.println("loginsize==" + db_login.size());
        try {

            khostname = db_login.get(0).getHost();
            kuserid = db_login.get(0).getUserid();
            kclintid = db_login.get(0).getClientid();
            kusername = db_login.get(0).getUsername();
            firebase_database_url = db_login.get(0).getFirebase_database_url();
            firebase_storage_url = db_login.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
            // A null URL from the row is replaced by a fixed default, so
            // FirebaseDatabase.getInstance in FarmerSumitDetails always gets some URL once this
            // line runs.
            firebase_database_url = (firebase_database_url == null) ? "https://example-project.firebaseio.example/" : firebase_database_url;
            firebase_storage_url = (firebase_storage_url == null) ? "gs://example-project.appspot.example" : firebase_storage_url;
            employee_id = db_login.get(0).getEmployee_id();
            actionbarcolor = db_login.get(0).getActionbarcolor();
            actionbarcolor_text = db_login.get(0).getActionbarcolor_text_color();
            System.out.println("khostname" + khostname);
        } catch (Exception e) {
        }
        final Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            try {
                // Color.parseColor throws on a null or malformed colour string. The catch then
                // also skips setSupportActionBar and the title, so a bad colour leaves the plain
                // toolbar with no title.
                toolbar.setBackgroundColor(Color.parseColor(actionbarcolor));
                toolbar.setTitleTextColor(Color.parseColor(actionbarcolor_text));
                setSupportActionBar(toolbar);
                getSupportActionBar().setTitle("renvoNor - Add Farmer");
            } catch (Exception e) {

            }
        }
        TextView text_irrigated = findViewById(R.id.text_irrigated);
        TextView text_rainfed = findViewById(R.id.text_rainfed);
        TextView text_register_gps = findViewById(R.id.text_register_gps);
        TextView text_water_loging = findViewById(R.id.text_water_loging);
        TextView text_land_type = findViewById(R.id.text_land_type);
        TextView text_location_image = findViewById(R.id.text_location_image);
        TextView text_irrigation = findViewById(R.id.text_irrigation);
        TextView text_document = findViewById(R.id.text_document);
        edit_farmer_name = findViewById(R.id.edit_farmer_name);
        edit_farmer_nicname = findViewById(R.id.edit_farmer_nicname);
        edit_mobile_number = findViewById(R.id.edit_mobile_number);
        edit_whatsup_number = findViewById(R.id.edit_whatsup_number);
        edit_email = findViewById(R.id.edit_email);
        edit_phone_number = findViewById(R.id.edit_phone_number);
        edit_remarks = findViewById(R.id.edit_remarks);
        edit_village = findViewById(R.id.edit_village);
        edit_city = findViewById(R.id.edit_city);
        edit_pincode = findViewById(R.id.edit_pincode);
        edit_address = findViewById(R.id.edit_address);
        edit_state = findViewById(R.id.edit_state);
        //radiobutton
        rb_water_loging_yes = findViewById(R.id.rb_water_loging_yes);
        rb_water_loging_no = findViewById(R.id.rb_water_loging_no);
        rb_Irrigated_yes = findViewById(R.id.rb_Irrigated_yes);
        rb_Irrigated_no = findViewById(R.id.rb_Irrigated_no);
        rb_Rainfed_yes = findViewById(R.id.rb_Rainfed_yes);
        rb_Rainfed_no = findViewById(R.id.rb_Rainfed_no);
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        //image
        ImageView image_document = findViewById(R.id.image_document);
        ImageView btnpic = findViewById(R.id.btnpic);
        image_farmer_show = findViewById(R.id.image_farmer_show);
        ImageView btn_image_farmer = findViewById(R.id.btn_image_farmer);
        image_location_show = findViewById(R.id.image_location_show);
        //button
        Button btn_submit = findViewById(R.id.btn_submit);

        // Instantiate a FusedLocationProviderClient.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Each yes/no pair is two separate RadioButtons rather than one group, so each listener
        // unchecks its partner by hand and records "1" for yes or "0" for no.
        rb_water_loging_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_water_loging_no.setChecked(false);
                is_water_logging_field = "1";
            }
        });
        rb_water_loging_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_water_loging_yes.setChecked(false);
                is_water_logging_field = "0";
            }
        });
        rb_Irrigated_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_Irrigated_no.setChecked(false);
                is_irrigated = "1";
            }
        });

        rb_Irrigated_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_irrigated = "0";
                rb_Irrigated_yes.setChecked(false);
            }
        });
        rb_Rainfed_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_rainfed = "1";
                rb_Rainfed_no.setChecked(false);
            }
        });

        rb_Rainfed_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_rainfed = "0";
                rb_Rainfed_yes.setChecked(false);
            }
        });
        // rb1 and rb2 choose whether submitting fetches coordinates first; only is_gps_location
        // "1" sends the submit button through callgps.
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_gps_location = "1";
                rb2.setChecked(false);
            }
        });

        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_gps_location = "0";
                rb1.setChecked(false);
            }
        });

        // The font is loaded from the app assets once and applied only to the section headings
        // below; the edit fields keep their layout font.
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        text_irrigated.setTypeface(typeface);
        text_rainfed.setTypeface(typeface);
        text_register_gps.setTypeface(typeface);
        text_water_loging.setTypeface(typeface);
        text_land_type.setTypeface(typeface);
        text_location_image.setTypeface(typeface);
        text_irrigation.setTypeface(typeface);
        text_document.setTypeface(typeface);

        //image document
        image_document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 sends the returned document list to the first branch of
                // onActivityResult.
                Intent intent = new Intent(NewuserFarmerActivity.this, FarmerdocumnetImageActivity.class);
                startActivityForResult(intent, 2);
            }
        });

        //take location image
        btnpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // image_type_value must be set before chequepic, because onActivityResult,
                // decodeFile and uploadFile read it to choose the preview, the base64 copy and the
                // URL field.
                image_type_value = "location";
                chequepic();
            }
        });

        //take farmer image
        btn_image_farmer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image_type_value = "farmer";
                chequepic();
            }
        });

        // Every non-empty edit of the mobile number overwrites the WhatsApp field, so a different
        // WhatsApp number has to be typed after the mobile number. Clearing the mobile field
        // leaves the last copy in place.
        edit_mobile_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    edit_whatsup_number.setText(s);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the name and the mobile number are required. Every other field may be empty
                // and is then stored as an empty string.
                if (edit_farmer_name.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please Enter Farmer Name", Toast.LENGTH_LONG).show();
                } else if (edit_farmer_name.getText().toString() == "") {
                    Toast.makeText(getApplicationContext(), "Please Enter Farmer Name", Toast.LENGTH_LONG).show();
                } else if (edit_mobile_number.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please Enter Mobile Number", Toast.LENGTH_LONG).show();
                } else if (edit_mobile_number.getText().toString() == "") {
                    Toast.makeText(getApplicationContext(), "Please Enter Mobile Number", Toast.LENGTH_LONG).show();
                } else {
                    //submit details
                    if (is_gps_location != null && is_gps_location.equals("1")) {
                        callgps();
                    } else {
                        FarmerSumitDetails();
                    }
                }
            }
        });
        // Runs once when the screen opens, to pre-fill the address fields. It never requests
        // permissions, so without location permission nothing is filled.
        Currentcallgps();

    }

    //capture  image
    public void chequepic() {

        // An empty MediaStore entry is inserted first and its URI is handed to the camera as
        // EXTRA_OUTPUT, so the full-size photo is written there. The URI is kept in imageUri
        // because with EXTRA_OUTPUT the result intent need not carry the image. Request code 1
        // routes the result to the capture branch of onActivityResult.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "new-office-name.jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        cameraintent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(cameraintent, 1);

    }


    /**
     * Set by chequepic and read back in onActivityResult once the camera returns.
     */
    Uri imageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.print("requestCode" + requestCode);
        // Request code 2 comes back from the document screen. The string is kept in
        // document_attach and split on "@@" only to log the number of parts.
        if (requestCode == 2) {
            System.out.print("requestCode-1");
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("all_document_images");
                System.out.print("resultresult" + result);
                if (result != null && result != "") {
                    document_attach = result;
                    String partstringss[] = result.split("@@");
                    System.out.print("resultparts===" + partstringss.length);
                }
            }
        }
        if (requestCode == 1) {
            // This assignment comes before the result code is checked, so the decoding block below
            // also runs after a cancelled capture, using the URI of the entry chequepic inserted.
            selectedImageUri = imageUri;
            if (resultCode == RESULT_OK) {
                selectedImageUri = imageUri;
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
            } else {
                // Any result other than OK or cancelled goes to SecondTakeImage. The block below
                // then processes the same URI again.
                SecondTakeImage();
            }
        }
        // Because selectedImageUri keeps its value, this block also runs after a request-code-2
        // return if a photo was captured earlier, and reprocesses that photo.
        if (selectedImageUri != null) {
            String filemanagerstring = null;
            String selectedImagePath = null;
            Bitmap bitmap1 = null;

            try {
                filemanagerstring = selectedImageUri.getPath();
                // The MediaStore DATA column gives a file path for the content URI. When it is
                // null, the URI's own path is used instead, which decodes only when that path
                // names a real file.
                selectedImagePath = getPath(selectedImageUri);
                if (selectedImagePath != null) {
                    String filePath = selectedImagePath;
                    decodeFile(filePath);
                } else if (filemanagerstring == null) {
                    Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG).show();
                    bitmap = null;
                } else {
                    String filePath = filemanagerstring;
                    decodeFile(filePath);
                }
            } catch (Exception e) {
                // Reached when the stamped decode throws, for example while drawing or scaling.
                // This path decodes the same file again without the stamp, compresses it at
                // quality 40 and uploads it, so the preview then shows the unstamped photo.
                try {
                    String filemanagerstring1 = selectedImageUri.getPath();
                    String selectedImagePath1 = getPath(selectedImageUri);
                    if (selectedImagePath1 != null) {
                        String filePath = selectedImagePath1;
                        final int REQUIRED_SIZE = 1024;
                        BitmapFactory.Options o = new BitmapFactory.Options();
                        o.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(filePath, o);
                        int width_tmp = o.outWidth, height_tmp = o.outHeight;
                        int scale = 1;
                        // Same halving loop as decodeFile: both sides are halved until each is
                        // under 1024 pixels, and the sample size doubles each time.
                        while (true) {
                            if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                                break;
                            }
                            width_tmp /= 2;
                            height_tmp /= 2;
                            scale *= 2;
                        }

                        System.out.println("filePath==" + filePath);
                        BitmapFactory.Options o2 = new BitmapFactory.Options();
                        o2.inSampleSize = scale;
                        bitmap1 = BitmapFactory.decodeFile(filePath, o2);

                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap1.compress(Bitmap.CompressFormat.JPEG, 40, stream);
                        data_bitmap = stream.toByteArray();
                        // Only farmer photos get a base64 copy. Location photos are only previewed
                        // and uploaded.
                        if (image_type_value.equals("location")) {
                            image_location_show.setVisibility(View.VISIBLE);
                            image_location_show.setImageBitmap(bitmap1);

                        } else {
                            image_farmer_show.setVisibility(View.VISIBLE);
                            image_farmer_show.setImageBitmap(bitmap1);
                            farmer_image_string = encodeTobase64(bitmap1);
                        }
                        uploadFile();
                    } else if (filemanagerstring1 == null) {
                        Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG).show();
                    } else {
                        // Same sampling, compression and upload as the branch above, but reading
                        // the URI's own path because the MediaStore query returned none.
                        String filePath = filemanagerstring1;
                        final int REQUIRED_SIZE = 1024;
                        BitmapFactory.Options o = new BitmapFactory.Options();
                        o.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(filePath, o);
                        int width_tmp = o.outWidth, height_tmp = o.outHeight;
                        int scale = 1;
                        while (true) {
                            if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                                break;
                            }
                            width_tmp /= 2;
                            height_tmp /= 2;
                            scale *= 2;
                        }

                        System.out.println("filePath==" + filePath);
                        BitmapFactory.Options o2 = new BitmapFactory.Options();
                        o2.inSampleSize = scale;
                        bitmap1 = BitmapFactory.decodeFile(filePath, o2);

                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap1.compress(Bitmap.CompressFormat.JPEG, 40, stream);
                        data_bitmap = stream.toByteArray();
                        if (image_type_value.equals("location")) {
                            image_location_show.setVisibility(View.VISIBLE);
                            image_location_show.setImageBitmap(bitmap1);

                        } else {
                            image_farmer_show.setVisibility(View.VISIBLE);
                            image_farmer_show.setImageBitmap(bitmap1);
                            farmer_image_string = encodeTobase64(bitmap1);
                        }
                        uploadFile();
                    }
                } catch (Exception ec) {

                }
            }
        }
    }

    /**
     * Reads the DATA column of the first row for a MediaStore content URI and returns null when
     * the cursor is null. managedQuery hands the cursor to the activity's lifecycle, so it isn't
     * closed here.
     */
    public String getPath(Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, proj, null, null, null);

        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

            cursor.moveToFirst();

            result = cursor.getString(column_index);
        }
        return result;
    }

    //decode file
    public void decodeFile(String filePath) {
        // Decodes the photo at reduced size and copies it onto a new bitmap stamped with the
        // username and the capture date and time. It writes a full-quality copy to a fixed file,
        // keeps a quality-40 JPEG in data_bitmap for uploadFile and shows the result in the
        // preview chosen by image_type_value.
        Bitmap bitmap;
        final int REQUIRED_SIZE = 1024;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the dimensions into outWidth and outHeight without
        // allocating pixels. If the file can't be read they are -1, so the loop below stops at
        // once and scale stays 1.
        BitmapFactory.decodeFile(filePath, o);
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;
        // Worked example: a 4000x3000 photo becomes 2000x1500 with scale 2, then 1000x750 with
        // scale 4, where both sides are under 1024, so it decodes at about 1000x750.
        while (true) {
            if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }
        System.out.println("filePath==" + filePath);
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        // inSampleSize works in powers of two, which matches the doubling scale built by the loop.
        o2.inSampleSize = scale;
        bitmap = BitmapFactory.decodeFile(filePath, o2);
        // BitmapFactory returns an immutable bitmap by default, so the photo is drawn onto a fresh
        // mutable ARGB_8888 bitmap of the same size before text is added.
        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        String timeStamp = new SimpleDateFormat("HH:mm:ss")
                .format(Calendar.getInstance().getTime());
        Calendar cal = Calendar.getInstance();
        // The date line is the day of the month, the English month name and the year separated by
        // spaces; the time is HH:mm:ss in 24-hour form.
        String thisMonth = cal.getDisplayName(cal.MONTH, Calendar.LONG,
                Locale.ENGLISH);
        int year = cal.get(Calendar.YEAR);
        String date_camera = cal.get(Calendar.DAY_OF_MONTH) + " "
                + thisMonth + " " + year;
        System.out.println("datedate" + date_camera);
        System.out.println("monthmonth" + thisMonth);

        BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();
        paint.setTextSize(20);

        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        canvas.drawBitmap(bitmap, 0f, 0f, null);
        float height = paint.measureText("yY");
        canvas.drawText("Taken with renvoNor [" + kusername + "]", 20f, height + 25f, paint);
        canvas.drawText(date_camera + " " + timeStamp, 20f, height + 105f, paint);

        try {
            // Each photo overwrites the same file named timestamped in the external storage root,
            // at quality 100. An IOException here is only logged, and the preview and upload still
            // go ahead.
            FileOutputStream out = new FileOutputStream(
                    new File(Environment.getExternalStorageDirectory()
                            + "/timestamped"));
            dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();

        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");

        }

        System.out.println("dest==" + dest);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The upload copy uses quality 40, unlike the quality-100 file above, to keep the transfer
        // small.
        dest.compress(Bitmap.CompressFormat.JPEG, 40, stream);
        data_bitmap = stream.toByteArray();
        if (image_type_value.equals("location")) {
            image_location_show.setVisibility(View.VISIBLE);
            image_location_show.setImageBitmap(dest);

        } else {
            image_farmer_show.setVisibility(View.VISIBLE);
            image_farmer_show.setImageBitmap(dest);
            farmer_image_string = encodeTobase64(dest);
        }
        // uploadFile reads data_bitmap and image_type_value at the moment of this call, so both
        // must already hold this photo's values.
        uploadFile();

    }

    public void SecondTakeImage() {
        if (selectedImageUri != null) {
            try {
                String filemanagerstring1 = selectedImageUri.getPath();
                String selectedImagePath1 = getPath(selectedImageUri);
                String selectedImagePath2 = getPath(selectedImageUri);

                // filePath is the MediaStore path only. A null path makes the decode throw, which
                // the inner catch reports as a toast before the fallback below runs.
                String filePath = selectedImagePath1;
                try {
                    final int REQUIRED_SIZE = 1024;
                    BitmapFactory.Options o = new BitmapFactory.Options();
                    o.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(filePath, o);
                    int width_tmp = o.outWidth, height_tmp = o.outHeight;
                    int scale = 1;
                    while (true) {
                        if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                            break;
                        }
                        width_tmp /= 2;
                        height_tmp /= 2;
                        scale *= 2;
                    }
                    System.out.println("filePath==" + filePath);
                    BitmapFactory.Options o2 = new BitmapFactory.Options();
                    o2.inSampleSize = scale;
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath, o2);
                    try {

                        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        String timeStamp = new SimpleDateFormat("HH:mm:ss")
                                .format(Calendar.getInstance().getTime());
                        Calendar cal = Calendar.getInstance();
                        String thisMonth = cal.getDisplayName(cal.MONTH, Calendar.LONG,
                                Locale.ENGLISH);
                        int year = cal.get(Calendar.YEAR);
                        String date_camera = cal.get(Calendar.DAY_OF_MONTH) + " "
                                + thisMonth + " " + year;
                        System.out.println("datedate" + date_camera);
                        System.out.println("monthmonth" + thisMonth);

                        Canvas canvas = new Canvas(dest);
                        Paint paint = new Paint();
                        paint.setTextSize(20);

                        paint.setColor(Color.parseColor("#FFC107"));
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);

                        canvas.drawBitmap(bitmap, 0f, 0f, null);
                        float height = paint.measureText("yY");
                        canvas.drawText("Taken with renvoNor [" + kusername + "]", 20f, height + 25f, paint);
                        canvas.drawText(date_camera + " " + timeStamp, 20f, height + 55f, paint);


                        try {
                            FileOutputStream out = new FileOutputStream(
                                    new File(Environment.getExternalStorageDirectory()
                                            + "/timestamped"));
                            dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.close();

                        } catch (IOException e) {
                            e.printStackTrace();
                            System.out.println("FileNotFoundException");
                            Toast.makeText(this, "FileNotFoundException", Toast.LENGTH_LONG).show();


                        }

                        System.out.println("dest==" + dest);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        dest.compress(Bitmap.CompressFormat.JPEG, 20, stream);
                        data_bitmap = stream.toByteArray();
                        if (image_type_value.equals("location")) {
                            image_location_show.setVisibility(View.VISIBLE);
                            image_location_show.setImageBitmap(dest);
                        } else {
                            image_farmer_show.setVisibility(View.VISIBLE);
                            image_farmer_show.setImageBitmap(dest);
                            farmer_image_string = encodeTobase64(dest);
                        }

                        uploadFile();

                    } catch (Exception es) {
                        Toast.makeText(this, "Image Exception", Toast.LENGTH_LONG).show();

                    }
                } catch (Exception e) {
                    Toast.makeText(this, "Exception", Toast.LENGTH_LONG).show();
                }

                // The fallback prefers the MediaStore path and otherwise the URI path. decodeFile
                // runs whenever either one exists, even if the stamped pass above succeeded.
                if (selectedImagePath2 != null) {
                    filemanagerstring1 = selectedImagePath2;
                } else if (filemanagerstring1 == null) {
                    Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG).show();
                    filemanagerstring1 = selectedImagePath1;
                }
                if (filemanagerstring1 != null) {
                    decodeFile(filemanagerstring1);
                } else {
                    bitmap = null;
                }
            } catch (Exception ex) {
            }
        }
    }

    // encodeToBase64
    public static String encodeTobase64(Bitmap image) {

        // JPEG at quality 40, as uploaded: a lossless PNG of the photo can outgrow what an intent
        // carries. Base64.DEFAULT wraps the output into lines, so the reader needs a decoder that
        // accepts newlines.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] b = baos.toByteArray();
        String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
        return encodedImage;

    }

    //upload file
    private void uploadFile() {

        // Sends data_bitmap to Firebase Storage under GPS-Location/<host>/<year>/<English
        // month>/<username>/Visit/Image/<random UUID>. The UUID gives each upload its own object.
        // image_type_value is captured when the upload starts and decides which URL field is
        // filled.
        final String upload_image_type = image_type_value;
        Calendar cal = Calendar.getInstance();
        String thisMonth = cal.getDisplayName(cal.MONTH, Calendar.LONG,
                Locale.ENGLISH);
        int year = cal.get(Calendar.YEAR);
        String uploadId = UUID.randomUUID().toString();
        String storage_image_path = "GPS-Location/" + this.khostname + "/" + year + "/" + thisMonth + "/" + this.kusername + "/Visit/Image/" + uploadId;

        // Code for showing progressDialog while uploading
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Uploading");
        progressDialog.show();
        StorageReference fileRef = FirebaseStorage.getInstance().getReferenceFromUrl(
                (firebase_storage_url == null) ? "gs://example-project.appspot.example" : firebase_storage_url).child(storage_image_path);
        final StorageReference riversRef = fileRef;
        // putBytes uploads the in-memory JPEG. On success a second request fetches the download
        // URL, and only that callback fills the URL field and closes the dialog, so a record
        // submitted before then holds the earlier or null URL.
        riversRef.putBytes(data_bitmap)
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

                        riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri uri) {
                                if (upload_image_type.equals("location")) {
                                    location_image_url = uri.toString();
                                } else {
                                    farmer_image_url = uri.toString();
                                }
                                System.out.println("Storedpathis======" + location_image_url);
                                System.out.print("farmer_image_url==" + farmer_image_url);
                                Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception exception) {
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                        System.out.print("exception==" + exception.getMessage());
                    }
                })
                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                        // Worked example: 50,000 of 200,000 bytes gives 25.0, shown as "Uploaded
                        // 25%...".
                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot
                                .getTotalByteCount();
                        progressDialog.setMessage("Uploaded " + (int) progress + "%...");
                    }
                });
    }

    //detact location
    public void callgps() {
        System.out.println("$$$$$$$$$$$$$$ in call gps");
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!isGPSEnabled && !isNetworkEnabled) {
            showSettingsAlert();
        } else {
            this.canGetLocation = true;
            if (isGPSEnabled) {
                System.out.println("isGPSEnabledisGPSEnabled===");
                // The location field is set only by the network branches of this method and of
                // Currentcallgps. When it is already set, the GPS branch skips the lookup and
                // submits with whatever latitude_new and longitude_new hold.
                if (location == null) {
                    int permissionFineCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
                    int permissionCoarseCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                    // Fine or coarse permission is enough. With neither, permission is requested,
                    // the method returns here and nothing is submitted.
                    if (permissionFineCheck != PackageManager.PERMISSION_GRANTED && permissionCoarseCheck != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PICK_LOCATION);
                        return;
                    }
                    // getLastLocation is asynchronous, so submission moves into its callbacks. The
                    // return at the end of this branch keeps the final call below from submitting
                    // a second time.
                    fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location1) {
                            // Got last known location. In some rare situations this can be null.
                            if (location1 != null) {
                                latitude = location1.getLatitude();
                                longitude = location1.getLongitude();
                                latitude_new = String.valueOf(latitude);
                                longitude_new = String.valueOf(longitude);
                            } else {
                                // If the fused fix is null and permission is missing, the record
                                // is submitted without coordinates. Otherwise the network
                                // provider's cached fix is tried, and if that is null too the
                                // record goes out with the coordinate fields unchanged.
                                int permissionFineCheck = ActivityCompat.checkSelfPermission(NewuserFarmerActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
                                int permissionCoarseCheck = ActivityCompat.checkSelfPermission(NewuserFarmerActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
                                if (permissionFineCheck != PackageManager.PERMISSION_GRANTED && permissionCoarseCheck != PackageManager.PERMISSION_GRANTED) {
                                    FarmerSumitDetails();
                                    return;
                                }
                                Location location2 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                if (location2 != null) {
                                    latitude = location2.getLatitude();
                                    longitude = location2.getLongitude();
                                    latitude_new = String.valueOf(latitude);
                                    longitude_new = String.valueOf(longitude);
                                }
                            }
                            FarmerSumitDetails();
                        }
                    }).addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            FarmerSumitDetails();
                        }
                    });
                    return;
                }
            } else {
                Log.d("Network", "Network");
                if (locationManager != null) {
                    System.out.println("getLastKnownLocation===");
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PICK_LOCATION);
                        return;
                    }
                    // When only the network provider is on, its cached fix is read synchronously.
                    // A null fix leaves the coordinate fields as they were.
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {

                        latitude = location.getLatitude();
                        longitude = location.getLongitude();

                        latitude_new = String.valueOf(latitude);
                        longitude_new = String.valueOf(longitude);
                        System.out.println("network_latitude===" + latitude_new);
                        System.out.println("network_longetude===" + longitude_new);

                    }
                }
            }
        }
        // Reached on every path except the missing-permission returns and the fused lookup, which
        // submits from its callback. With both providers off, the settings dialog is shown and the
        // record is still submitted.
        FarmerSumitDetails();
    }

    //upload firebase
    public void FarmerSumitDetails() {
        // Snapshots every form field into the fields that showSuccessOffline later reads, then
        // builds and writes the item. The image URLs are whatever uploadFile's callbacks have set
        // by now, null if no upload has finished.
        farmer_name = edit_farmer_name.getText().toString();
        farmer_nickname = edit_farmer_nicname.getText().toString();
        mobile_number = edit_mobile_number.getText().toString();
        whatsapp_number = edit_whatsup_number.getText().toString();
        emailid = edit_email.getText().toString();
        phone_number = edit_phone_number.getText().toString();
        village = edit_village.getText().toString();
        city = edit_city.getText().toString();
        pincode = edit_pincode.getText().toString();
        state = edit_state.getText().toString();
        address = edit_address.getText().toString();
        String remarks = edit_remarks.getText().toString();
        String timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // A fresh random UUID for each submit; it is stored in the item and passed to the profile
        // screen under two extra keys.
        new_user_unique_id = UUID.randomUUID().toString();
        // Only the first dot-separated part of the host becomes a path segment: a host such as
        // "alpha.beta.gamma" gives "alpha".
        String part1_renvonor[] = khostname.split("\\.");
        System.out.println("part1part1" + part1_renvonor[0]);
        String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        System.out.println("datedatedate====" + date);
        Calendar cal = Calendar.getInstance();
        String thisMonth = cal.getDisplayName(cal.MONTH, Calendar.LONG,
                Locale.ENGLISH);
        int year = cal.get(Calendar.YEAR);

        // asia_date_time goes into the item, and asia_date prefixes the child key below; the other
        // two values are only logged.
        ObtainDateTime dateobj = new ObtainDateTime();
        String timeZone_datetimeday = dateobj.getTimeZoneIddatetimeday();
        String timeZone_date = dateobj.getTimeZoneDateTime();
        String asia_date_time = dateobj.getAisadatetime();
        String asia_date = dateobj.getAisadate();

        System.out.println("timezone_date_time===" + timeZone_datetimeday + "date===" + timeZone_date + "date_asia" + asia_date);

        System.out.println("unique_id===" + new_user_unique_id);
        // ONLINE or OFFLINE records only the connection state at submit time. The write below runs
        // either way, and the Realtime Database client queues it locally until a connection
        // exists.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            farmer_mode_type = "ONLINE";
        } else {
            farmer_mode_type = "OFFLINE";
        }
        DateFormat df = new SimpleDateFormat("ddMMyyHHmmss");
        String random_id = df.format(new Date());
        // Worked example: "A", then twelve digits from ddMMyyHHmmss, then the random number padded
        // to four digits (42 becomes "0042"), which gives 17 characters. Two submits in the same
        // second draw different random suffixes only by chance.
        farmer_code = "A" + random_id + String.format("%04d", new Random().nextInt(10000));
        System.out.print("farmer_code====" + farmer_code + "==" + random_id);
        usertype = "Farmer";

        FarmerDetailsItem farmerDetailsItem = new FarmerDetailsItem(kuserid, kclintid, farmer_name, farmer_code,
                farmer_nickname, mobile_number, whatsapp_number, emailid, phone_number, village, city, pincode, state, address,
                farmer_image_url, location_image_url, document_attach, is_water_logging_field, is_irrigated,
                is_rainfed, is_gps_location, "", farmer_mode_type, latitude_new, longitude_new, asia_date_time, new_user_unique_id, remarks);

        // The path is FarmerDetailsNew/<year>/<English month>/<first host part>/<employee_id>, for
        // example FarmerDetailsNew/<year>/March/alpha/<employee_id>.
        String databasepath = "FarmerDetailsNew" + "/" + year + "/" + thisMonth + "/" + part1_renvonor[0] + "/" + employee_id;
        mDatabase_firebase = FirebaseDatabase.getInstance(firebase_database_url).getReference(databasepath);
        mDatabase_firebase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        try {
            // push().getKey() only generates a unique, time-ordered key on the client and writes
            // nothing. Prefixing asia_date groups children by date while the push key keeps them
            // unique.
            String imageuploadId = mDatabase_firebase.push().getKey();
            System.out.println("imageuploadId==" + imageuploadId);
            mDatabase_firebase.child(asia_date + imageuploadId).setValue(farmerDetailsItem);
        } catch (Exception e) {
            System.out.println("exceptionmDatabase==");
        }
        // The success dialog appears even if setValue threw, because the catch only logs. setValue
        // itself completes asynchronously and its result isn't checked.
        showSuccessOffline();
    }

    /**
     * Shows a confirmation, and OK opens FarmerDetailsProfileActivity with this record's snapshot.
     * NEW_TASK with CLEAR_TASK clears the existing task first, so this form and the screens under
     * it are gone and Back won't return here.
     */
    public void showSuccessOffline() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert !");
        builder.setIcon(R.drawable.success);
        builder.setMessage("Dear " + kusername + ", your " + farmer_name + " added successfully");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(NewuserFarmerActivity.this, FarmerDetailsProfileActivity.class);
                // The extra keys, including the dealer-named ones, must match what the profile
                // screen reads. keytyperecid and new_user_unique_id both carry the same UUID.
                intent.putExtra("keydealercode", farmer_code);
                intent.putExtra("keytype", usertype);
                intent.putExtra("keytyperecid", new_user_unique_id);
                intent.putExtra("keydealername", farmer_name);
                intent.putExtra("keygpsasking", is_gps_location);
                intent.putExtra("address", address);
                intent.putExtra("mobile_number", mobile_number);
                intent.putExtra("new_user_unique_id", new_user_unique_id);
                intent.putExtra("latitude", latitude_new);
                intent.putExtra("longitude", longitude_new);
                intent.putExtra("new_dealer", "1");
                intent.putExtra("dealer_city", city);
                intent.putExtra("farmer_image_string", farmer_image_string);
                intent.putExtra("farmer_image", farmer_image_url);
                intent.putExtra("candition_value", "0");
                intent.putExtra("phone_number", phone_number);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        builder.show();
    }

    /**
     * Returns true only when Play services report SUCCESS. A recoverable error shows the
     * platform's resolution dialog; any other error shows a toast and finishes this activity. Both
     * of those cases return false.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Toast.makeText(getApplicationContext(),
                        "This device is not supported.", Toast.LENGTH_LONG)
                        .show();
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Empty, so nothing in this class reacts to location updates.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    // connect to settings
    public void showSettingsAlert() {
        // Offers the system location-source settings screen, started in a fresh task because of
        // the NEW_TASK and CLEAR_TASK flags; Cancel only closes the dialog. show() doesn't block,
        // so callgps carries on and submits while the dialog is open.
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle("GPS is settings");

        // Setting Dialog Message
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    //Current address

    public void Currentcallgps() {
        // Runs the same provider and permission checks as callgps, but only to pre-fill the form.
        // It never submits and never requests permissions, and it returns silently without them;
        // any fix it finds goes to getCompleteAddressString.
        System.out.println("$$$$$$$$$$$$$$ in call gps");
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!isGPSEnabled && !isNetworkEnabled) {
            showSettingsAlert();
        } else {
            this.canGetLocation = true;
            if (isGPSEnabled) {
                System.out.println("isGPSEnabledisGPSEnabled===");
                if (location == null) {
                    int permissionFineCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
                    int permissionCoarseCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                    if (permissionFineCheck != PackageManager.PERMISSION_GRANTED && permissionCoarseCheck != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Asynchronous, so the address fields may fill in after the user has started
                    // typing, and the geocoded values then overwrite what was typed.
                    fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location1) {
                            // Got last known location. In some rare situations this can be null.
                            if (location1 != null) {
                                latitude = location1.getLatitude();
                                longitude = location1.getLongitude();
                                String latitude_gps = String.valueOf(latitude);
                                String longitude_gps = String.valueOf(longitude);
                                String str_address = getCompleteAddressString(latitude, longitude);
                            } else {
                                int permissionFineCheck = ActivityCompat.checkSelfPermission(NewuserFarmerActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
                                int permissionCoarseCheck = ActivityCompat.checkSelfPermission(NewuserFarmerActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
                                if (permissionFineCheck != PackageManager.PERMISSION_GRANTED && permissionCoarseCheck != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                Location location2 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                if (location2 != null) {
                                    latitude = location2.getLatitude();
                                    longitude = location2.getLongitude();
                                    String latitude_gps = String.valueOf(latitude);
                                    String longitude_gps = String.valueOf(longitude);
                                    String str_address = getCompleteAddressString(latitude, longitude);

                                }
                            }
                        }
                    });
                }
            } else {
                Log.d("Network", "Network");
                if (locationManager != null) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        String latitude_gps = String.valueOf(latitude);
                        String longitude_gps = String.valueOf(longitude);
                        String str_address = getCompleteAddressString(latitude, longitude);
                        System.out.print("str_address" + str_address);

                    }
                }
            }
        }

    }

    /**
     * Reverse-geocodes at most one result in English. getFromLocation blocks on the calling
     * thread, here the UI thread. It writes the non-null parts into the form and returns the
     * address lines joined by spaces. An exception, including an empty result list failing at
     * get(0), is printed and gives an empty string.
     */
    private String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        String strAdd = "";
        System.out.print("LATITUDELATITUDE====" + LATITUDE + "LONGITUDE=====" + LONGITUDE);
        Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

                // getMaxAddressLineIndex is -1 when there are no lines, so the loop adds nothing.
                // With two lines the result is "line0 line1 ", with a trailing space.
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append(" ");
                }
                //village ,city,pincode,state setText
                if (returnedAddress.getSubLocality() != null) {
                    edit_village.setText(returnedAddress.getSubLocality());
                }
                if (returnedAddress.getLocality() != null) {
                    edit_city.setText(returnedAddress.getLocality());
                }
                if (returnedAddress.getAdminArea() != null) {
                    edit_state.setText(returnedAddress.getAdminArea());
                }
                if (returnedAddress.getPostalCode() != null) {
                    edit_pincode.setText(returnedAddress.getPostalCode());
                }
                System.out.println("getLocality22==" + returnedAddress.getLocality());
                System.out.println("getPostalCode22==" + returnedAddress.getPostalCode());
                System.out.println("getPostalCode22==" + returnedAddress.getCountryName());
                System.out.println("getSubLocality22==" + returnedAddress.getSubLocality());
                System.out.println("getSubAdminArea22==" + returnedAddress.getSubAdminArea());
                System.out.println("getAdminArea==" + returnedAddress.getAdminArea());

                strAdd = strReturnedAddress.toString();
                if(strAdd!=null){
                    edit_address.setText(strAdd);
                }
                System.out.println("MyCurrentloctionaddress==" + strReturnedAddress.toString());
            } else {
                System.out.print("No Address");
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.print("No Address");
        }
        return strAdd;
    }
}
