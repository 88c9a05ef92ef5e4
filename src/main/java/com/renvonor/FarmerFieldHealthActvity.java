/*
 * Collects soil readings and an optional stamped photo for the current visit, then saves them as
 * one soil-health record. The photo path runs in order through chequepic, which starts the camera,
 * onActivityResult, which resolves the file path, decodeFile, which shrinks, stamps and compresses
 * the image, and uploadFile, which stores the bytes in Firebase Storage and keeps their download
 * URL in takeofficepic. FarmerFieldHealthSumitDetails reads that shared field when the user
 * submits. It writes the record to Firebase Realtime Database and to the local history table, then
 * opens the after-check-in screen. Identity and color values come from the session and the stored
 * login row and are loaded once in onCreate.
 */
package com.renvonor;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * The fields hold the session and login values loaded in onCreate, plus the photo state that
 * chequepic, onActivityResult, decodeFile and uploadFile pass to each other.
 */
public class FarmerFieldHealthActvity extends AppCompatActivity {
    EditText edit_soil_ph, edit_soil_moisture, edit_soil_tem, edit_water_ph, edit_soil_health_card;
    ImageView img;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;

    private static final int PICK_LOCATION = 1;
    private String check_userunique_id, ktype, kuserid, kclientid, kcode, kusername, ktyperecid,
            kdealername, checkindate, checkintime, visitorrecid;
    private String submitcolor, activitybuttoncolor;
    private String actionbarcolor, actionbarcolor_text;
    private String farmer_mode_type, takeofficepic, employee_id;
    private String khostname, offline_online_varible;
    private Bitmap bitmap;


    SessionManager session;
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    /**
     * Copied from imageUri only when the camera returns RESULT_OK; uploadFile uploads only while
     * it is non-null.
     */
    Uri selectedImageUri = null;

    /**
     * MediaStore entry created in chequepic before the camera starts; the camera app writes the
     * photo there through EXTRA_OUTPUT.
     */
    Uri imageUri;
    /**
     * Quality-20 JPEG bytes of the stamped photo, filled by decodeFile and sent by uploadFile.
     */
    byte[] data_bitmap;
    private DatabaseReference mDatabase_firebase, mDatabase_lastaction;
    /**
     * Both URLs come from the first login row; onCreate replaces a null value with a fixed
     * default.
     */
    private String firebase_storage_url, firebase_database_url, downloadUrl, last_soilhealth_update_date_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.farmer_field_health);

        Toolbar toolbar = findViewById(R.id.toolbar);
        cd = new ConnectionDetector(getApplicationContext());
        session = new SessionManager(getApplicationContext());

        // Session values are read first. The login row below then overwrites host, user name, user
        // id, client id, employee id and action bar color when it loads.
        HashMap<String, String> visit = session.getvisitdetails();
        ktype = visit.get("ktype");
        kcode = visit.get("kcode");
        ktyperecid = visit.get("ktyperecid");
        kdealername = visit.get("kdealername");
        khostname = visit.get("khostname");
        kclientid = visit.get("kclientid");
        kuserid = visit.get("kuserid");
        kusername = visit.get("kusername");
        checkindate = visit.get("kcheckindate");
        checkintime = visit.get("kcheckintime");
        visitorrecid = visit.get("kvisitrecid");
        check_userunique_id = visit.get("check_unique_id");
        actionbarcolor = visit.get("actionbarcolor");
        submitcolor = visit.get("submitbtoncolor");
        activitybuttoncolor = visit.get("activitybuttoncolor");
        offline_online_varible = visit.get("offline_online_varibale");
        employee_id = visit.get("idd");

        // Only the first login row is used. With an empty list, get(0) throws and the empty catch
        // swallows it, so the session values stay and both Firebase URLs stay null.
        ArrayList<LoginDetails> login_values = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login_values.size());
        try {
            khostname = login_values.get(0).getHost();
            kusername = login_values.get(0).getUsername();
            kuserid = login_values.get(0).getUserid();
            kclientid = login_values.get(0).getClientid();
            firebase_database_url = login_values.get(0).getFirebase_database_url();
            firebase_storage_url = login_values.get(0).getFirebase_storage_url();

            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
            // A non-null URL from the login row is kept as is; only null falls back to the
            // default.
            if (firebase_database_url != null) {
                firebase_database_url = firebase_database_url;
            } else {
                firebase_database_url = "https://sample-app.firebaseio.example/";
            }
            if (firebase_storage_url != null) {
                firebase_storage_url = firebase_storage_url;
            } else {
                firebase_storage_url = "gs://sample-app.appspot.example";
            }


            employee_id = login_values.get(0).getEmployee_id();
            actionbarcolor = login_values.get(0).getActionbarcolor();
            actionbarcolor_text = login_values.get(0).getActionbarcolor_text_color();
            System.out.println("khostname" + khostname);
        } catch (Exception e) {
        }


        // parseColor throws on null or malformed color strings. If the first call throws, the
        // catch skips setSupportActionBar and the title as well.
        if (toolbar != null) {
            try {

                toolbar.setBackgroundColor(android.graphics.Color.parseColor(actionbarcolor));
                toolbar.setTitleTextColor(android.graphics.Color.parseColor(actionbarcolor_text));
                setSupportActionBar(toolbar);
                getSupportActionBar().setTitle("renvoNor - Soil Health");

            } catch (Exception e) {
            }
        }

        final Button btn_submit = (Button) findViewById(R.id.btn_submit);

        edit_soil_ph = (EditText) findViewById(R.id.edit_soil_ph);
        edit_soil_moisture = (EditText) findViewById(R.id.edit_soil_moisture);

        edit_soil_tem = (EditText) findViewById(R.id.edit_soil_tem);
        edit_water_ph = (EditText) findViewById(R.id.edit_water_ph);
        edit_soil_health_card = (EditText) findViewById(R.id.edit_soil_health_card);
        ImageView btnpic = findViewById(R.id.btnpic);
        img = findViewById(R.id.image_show);
        TextView text_history = (TextView) findViewById(R.id.text_history);

        TextView text_history_icon = (TextView) findViewById(R.id.text_history_icon);

        // The history text and its icon both open the same history screen.
        text_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FarmerFieldHealthActvity.this, FarmerSoilHealthHistoryActivity.class);
                startActivity(i);
            }
        });
        text_history_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FarmerFieldHealthActvity.this, FarmerSoilHealthHistoryActivity.class);
                startActivity(i);
            }
        });


        // Tapping the picture view starts the capture flow, which ends in decodeFile and possibly
        // uploadFile.
        btnpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                chequepic();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FarmerFieldHealthSumitDetails();


            }
        });
    }

    /**
     * Reads the five text fields exactly as typed, with no checks, and builds the record from
     * them. It then writes a pushed child under a dated Realtime Database path and a last-action
     * date under the dealer's path. It also stores a session flag and a local history row before
     * moving to the after-check-in screen.
     */
    public void FarmerFieldHealthSumitDetails() {
        String soilph_details = edit_soil_ph.getText().toString();
        String soil_moisture = edit_soil_moisture.getText().toString();


        String soil_tem = edit_soil_tem.getText().toString();

        String water_ph = edit_water_ph.getText().toString();
        String soil_health_card = edit_soil_health_card.getText().toString();
        String khostname_details = khostname;

        // The dot is escaped because split takes a regex. Only the part before the first dot
        // becomes a path segment, so "farm.example.com" gives "farm"; a host with no dot is used
        // whole.
        String[] parts = khostname_details.split("\\.");
        String part1 = parts[0];

        System.out.println("part1part1" + part1);
        String currentDateTimeString = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

        System.out.println("datedatedate====" + currentDateTimeString);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // The month name is forced to English here, while uploadFile uses the device locale for
        // its storage path month.
        String mm = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);


        ObtainDateTime obtainDateTime = new ObtainDateTime();

        String timezone_date_time_day = obtainDateTime.getTimeZoneIddatetimeday();
        String timezone_date_time = obtainDateTime.getTimeZoneDateTime();
        String date_time = obtainDateTime.getAisadatetime();
        String date_show = obtainDateTime.getAisadate();
        System.out.println("timezone_date_time===" + timezone_date_time_day + "date===" + timezone_date_time + "date_asia" + date_show);
        // The mode is decided at submit time, separately from whether the photo upload happened.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            farmer_mode_type = "ONLINE";
        } else {
            farmer_mode_type = "OFFLINE";
        }
        // takeofficepic is only set in the upload's download-URL callback. It is still null here
        // if no photo was taken, the device was offline at capture, or the upload failed.
        FarmerItem get_details = new FarmerItem(kuserid, kclientid, farmer_mode_type, visitorrecid, check_userunique_id,
                kcode, soilph_details, soil_moisture, soil_tem, water_ph,
                soil_health_card, takeofficepic, date_time, "0", ktyperecid,
                kdealername);


        // The path nests the year, month name, host prefix, employee id, the date from getAisadate
        // and the check-in unique id, giving
        // FarmerDetailsNew/SoilHealth/<year>/<Month>/farm/<employee>/<date>/<id>.
        String referenceid_db = "FarmerDetailsNew/SoilHealth/" + year + "/" + mm + "/" + part1 + "/" + employee_id + "/" + date_show + "/" + check_userunique_id;
        // Dealer name and code are joined with no separator, and the code is then repeated as a
        // child key.
        String lastectionon_db = "FarmerDetailsNew/LastActionOn/" + kdealername + kcode + "/" + kcode;
        mDatabase_firebase = FirebaseDatabase.getInstance(firebase_database_url).getReference(referenceid_db);
        // keepSynced keeps this location cached on the device. Realtime Database queues writes
        // made offline and sends them once a connection returns.
        mDatabase_firebase.keepSynced(true);
        System.out.println("FireBaseDataBase");


        try {
            // push() only generates a unique, time-ordered key locally. The record is stored under
            // date_show followed by that key, so repeated submits on one day add new children
            // instead of overwriting.
            String getimageid = mDatabase_firebase.push().getKey();
            System.out.println("imageuploadId==" + getimageid);
            mDatabase_firebase.child(date_show + getimageid).setValue(get_details);
        } catch (Exception e) {
            System.out.println("exceptionmDatabase==");
        }

        // This date comes from the device clock in dd-MM-yyyy form, not from the ObtainDateTime
        // values used in the record.
        last_soilhealth_update_date_time = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        mDatabase_lastaction = FirebaseDatabase.getInstance(firebase_database_url).getReference(lastectionon_db);
        mDatabase_lastaction.child("last_soilhealth_update_date_time").setValue(last_soilhealth_update_date_time);
        // Stores the flag value "1" through createFarmerSoilHealthtake.
        session.createFarmerSoilHealthtake("1");


        // The local history row keeps the code, date, five readings and whatever photo URL
        // takeofficepic holds, which may be null.
        FarmerItem details_soil_helath = new FarmerItem(kcode, date_show,
                soilph_details, soil_moisture, soil_tem, water_ph, soil_health_card,
                takeofficepic);


        dbHandler.Add_SoilHealth_History(details_soil_helath);
        // The toast and navigation run as soon as the setValue calls are issued; they don't wait
        // for the database writes to finish.
        Toast.makeText(getApplicationContext(), "Soil health details submit successfully.", Toast.LENGTH_LONG).show();
        Intent farmer_checkin = new Intent(FarmerFieldHealthActvity.this, FarmerAftercheckinActivity.class);
        startActivity(farmer_checkin);


    }


    /**
     * Inserts an empty MediaStore image entry first, so the camera saves the full-size photo there
     * rather than returning only a thumbnail. Request code 1 is the value onActivityResult
     * matches.
     */
    public void chequepic() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "new-office-name.jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
        imageUri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the camera request started by chequepic.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                selectedImageUri = imageUri;
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
            }
        }


        // Only a successful capture is processed; selectedImageUri keeps the last successful
        // capture.
        String selectedImagePath = null;
        if (requestCode == 1 && resultCode == RESULT_OK && selectedImageUri != null) {
            try {


                // The URI's own path is only a fallback. getPath is tried next and, when it
                // returns a value, that MediaStore DATA path replaces it.
                selectedImagePath = selectedImageUri.getPath();
                String photoPath = getPath(selectedImageUri);
                if (photoPath != null) {
                    selectedImagePath = photoPath;
                } else {
                    // The toast is reached only when both lookups give null, and then nothing is
                    // decoded.
                    if (selectedImagePath == null) {

                        Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG).show();
                        Log.e("Bitmap", "Unknown path");
                        selectedImagePath = null;


                    }
                }

                if (selectedImagePath != null) {

                    decodeFile(selectedImagePath);
                } else {
                    bitmap = null;
                }
            } catch (Exception e) {
                // Exceptions from path lookup, decoding, stamping or starting the upload end here;
                // they are logged under the exception's class name and shown as a generic toast.
                Toast.makeText(getApplicationContext(), "Internal error", Toast.LENGTH_LONG).show();
                Log.e(e.getClass().getName(), e.getMessage(), e);
            }
        }

    }

    /**
     * Reads the MediaStore DATA column for the URI from the cursor's first row, or returns null
     * when the query gives no cursor. managedQuery leaves the cursor's lifecycle to the activity.
     */
    public String getPath(Uri uri) {

        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else
            return null;
    }

    /**
     * Decodes the photo at a reduced power-of-two size and copies it onto a new bitmap with two
     * blue text lines: a caption and the current date and time. It saves a full-quality JPEG to
     * external storage and keeps a quality-20 JPEG in data_bitmap. It then shows the image and
     * uploads it when a connection is present.
     */
    public void decodeFile(String filePath) {

        BitmapFactory.Options o = new BitmapFactory.Options();
        // This first pass reads only the image dimensions into o and allocates no pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, o);

        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;

        // halve the dimensions until both are below 1024 to get the sample size
        while (true) {
            if (width_tmp < 1024 && height_tmp < 1024)
                break;
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        Bitmap source = BitmapFactory.decodeFile(filePath, o2);
        // Canvas draws only into a mutable bitmap, and decoded bitmaps are immutable by default,
        // so the pixels go onto this ARGB_8888 copy.
        Bitmap dest = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        String dateTime = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());

        Calendar calendar = Calendar.getInstance();

        // This month name follows the device locale, unlike the English month used in the database
        // path.
        String month_date = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String date_month_year = calendar.get(Calendar.DAY_OF_MONTH) + " " + month_date + " " + calendar.get(Calendar.YEAR);
        System.out.println("datedate" + date_month_year);
        System.out.println("monthmonth" + month_date);
        Bitmap workerImage = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);

        Canvas canvas = new Canvas(dest);
        Paint photo_paint = new Paint();
        photo_paint.setTextSize(20);


        photo_paint.setColor(Color.BLUE);

        photo_paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawBitmap(source, 0, 0, null);
        // The measured width of "yY" serves as the vertical offset for both text lines; the second
        // line sits 30 px below the first.
        float height = photo_paint.measureText("yY");
        canvas.drawText("Taken with renvoNor ", 20f, height + 25f, photo_paint);
        canvas.drawText(date_month_year + " " + dateTime, 20f, height + 55f, photo_paint);

        try {

            // Writes the stamped image at quality 100 to one fixed file named "timestamped" in the
            // external storage root, replacing it on each capture. try-with-resources closes the
            // stream, and failures are only printed.
            try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/" + "timestamped"))) {
                dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("dest==" + dest);


        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Quality 20 keeps the upload small; uploadFile sends this byte array, not the file
        // written above.
        dest.compress(Bitmap.CompressFormat.JPEG, 20, baos);

        data_bitmap = baos.toByteArray();
        img.setImageBitmap(dest);
        img.setVisibility(View.VISIBLE);

        // Without a connection nothing is uploaded and takeofficepic keeps whatever value it had,
        // so a later submit sends that value.
        isInternetPresent = cd.isConnectingToInternet();

        if (isInternetPresent) {
            uploadFile();

        } else {
            System.out.println("takeofficepic==" + takeofficepic);

        }


    }


    /**
     * Compresses the bitmap as lossless PNG, where the quality argument has no effect, and returns
     * it as Base64 text. The DEFAULT flag inserts line breaks into the output.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immage = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immage.compress(Bitmap.CompressFormat.PNG, 100, baos);


        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        return imageEncoded;
    }

    /**
     * Uploads data_bitmap to Firebase Storage under a path built from host, year, device-locale
     * month, user name and a random UUID, then fetches the download URL into takeofficepic. A
     * non-cancelable progress dialog covers the screen until success or either failure.
     */
    private void uploadFile() {

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        String mm = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

        // A new random UUID per capture keeps object names distinct; it is appended right after
        // "Image" with no separator.
        String fileName = UUID.randomUUID().toString();
        String path = "GPS-Location/" + khostname + "/" + year + "/" + mm + "/" + kusername + "/SoilHealth/Image" + fileName;

        // The guard checks selectedImageUri, but the bytes sent are data_bitmap, which decodeFile
        // fills before calling here.
        if (selectedImageUri != null) {

            final ProgressDialog progressDialog = new ProgressDialog(FarmerFieldHealthActvity.this);
            progressDialog.setTitle("Uploading");
            progressDialog.setCancelable(false);
            progressDialog.show();

            FirebaseStorage storage = FirebaseStorage.getInstance();

            StorageReference riversRef = storage.getReferenceFromUrl(firebase_storage_url).child(path);
            riversRef.putBytes(data_bitmap)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

                            // The download URL is a second asynchronous request, made only after
                            // the bytes are stored.
                            riversRef.getDownloadUrl()
                                    .addOnSuccessListener(new OnSuccessListener<Uri>() {
                                        @Override
                                        public void onSuccess(Uri downloadUrl) {

                                            // The dialog closes only after this assignment, so the
                                            // submit button can't be reached while an upload that
                                            // later succeeds is still running.
                                            takeofficepic = downloadUrl.toString();
                                            System.out.println("Storedpathis======" + takeofficepic);


                                            System.out.print("downloadUrl==" + takeofficepic);
                                            progressDialog.dismiss();

                                        }
                                    })
                                    .addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception exception) {
                                            // If the URL request fails, the bytes stay stored but
                                            // takeofficepic is not updated.
                                            progressDialog.dismiss();
                                            Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                                        }
                                    });
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception exception) {
                            // On upload failure the dialog closes and the error message is shown;
                            // takeofficepic keeps its earlier value.
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                            System.out.print("exception==" + exception.getMessage());
                            //Display failure toast msg

                        }
                    })
                    .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                            // For example, 30,000 of 120,000 bytes gives 25.0, shown as "Uploaded
                            // 25%..."; the int cast drops any fraction.
                            double progress = (100.0 * taskSnapshot.getBytesTransferred() / taskSnapshot
                                    .getTotalByteCount());
                            progressDialog.setMessage("Uploaded " + (int) progress + "%...");
                        }
                    });

        }
    }


}
