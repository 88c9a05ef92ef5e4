/*
 * Collects a vehicle's type, name, number, remarks and optional photo, then writes them as one
 * record to Firebase Realtime Database. onCreate reads the first stored login row, which supplies
 * the user name, ids, host, employee id and the Firebase URLs that later methods build paths from.
 * A photo flows from AlertCamera through onPositiveClick into onActivityResult, which decodes it,
 * compresses it into data_bitmap and, when a connection is reported, hands it to uploadFile; that
 * stores the image in Firebase Storage and saves its download URL in vehicle_image_url. Submitting
 * runs VehicleCondition and then VehicleDetailsFirebase, which reads vehicle_image_url as it
 * stands at that moment.
 */
package com.renvonor;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Implements AlertDialogRadio.AlertPositiveListener so the option picked in the photo-source
 * dialog comes back through onPositiveClick.
 */
public class
TravelVehicleActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to tell a
     * gallery pick from a camera capture.
     */
    private static final int PICK_IMAGE = 1;
    private static final int PICK_Camera_IMAGE = 2;
    ProgressDialog prgDialog;
    EditText edit_vehicle_name, edit_vehicle_number, edit_remarks;
    /**
     * Index of the last option picked; AlertCamera hands it back to the dialog under the key
     * "position".
     */
    int position = 0;
    /**
     * MediaStore row created just before the camera starts; the camera writes the picture there,
     * and onActivityResult reads it back from this field.
     */
    Uri imageUri = null;
    /**
     * Set by decodeFile to the downsampled image, or to null when no file path could be resolved.
     */
    Bitmap bitmap;
    CircularImageView img_vehicle_view;
    /**
     * JPEG bytes at quality 20 that uploadFile sends; each new photo overwrites them.
     */
    byte[] data_bitmap;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Typeface typeface,typeface_bold;
    private DatabaseReference mDatabase;
    /**
     * vehicle_image_url stays null until an upload's download URL arrives; travelled_mode_type is
     * set only by the two vehicle icons; vehicle_number is copied from its field on submit and
     * becomes the record's key.
     */
    private String vehicle_image_url, travelled_mode_type, vehicle_number;
    /**
     * Filled once in onCreate from the login row and read by validation messages, the record
     * builder and the upload path.
     */
    private String kusername, kclientid, kuserid, khostname, firebase_database_url, firebase_storage_url,employee_id,date_validation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.travel_vehicle_layout);
        cd = new ConnectionDetector(getApplicationContext());
        AssetManager mgr = getApplicationContext().getAssets();
        // Both fonts are loaded from the app's assets/fonts folder and applied to the labels,
        // fields and dialogs.
        typeface = Typeface.createFromAsset(mgr, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(mgr, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setTypeface(typeface);
        final TextView text_vehicle_type = (TextView) findViewById(R.id.text_vehicle_type);
        TextView text_vehicle_image = (TextView) findViewById(R.id.text_vehicle_image);
        edit_vehicle_name = (EditText) findViewById(R.id.edit_vehicle_name);
        edit_vehicle_number = (EditText) findViewById(R.id.edit_vehicle_number);
        edit_remarks = (EditText)findViewById(R.id.edit_remarks);
        Button btnsubmit = (Button) findViewById(R.id.btnsubmit);
        final ImageView img_two_wheeler = (ImageView) findViewById(R.id.img_two_wheeler);
        final ImageView img_four_wheeler = (ImageView) findViewById(R.id.img_four_wheeler);
        ImageView img_vehicle = (ImageView) findViewById(R.id.img_vehicle);
        img_vehicle_view = (CircularImageView) findViewById(R.id.img_vehicle_view);
        btnsubmit.setTypeface(typeface);
        text_vehicle_image.setTypeface(typeface);
        text_vehicle_type.setTypeface(typeface);
        edit_vehicle_name.setTypeface(typeface);
        edit_vehicle_number.setTypeface(typeface);
        edit_remarks.setTypeface(typeface);
        // Only the first login row is used.
        ArrayList<LoginDetails> login_array = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login_array.size());
        // When the login list is empty, get(0) throws before any assignment, the catch swallows
        // it, and every login-derived field stays null.
        try {
            kusername = login_array.get(0).getUsername();
            kclientid = login_array.get(0).getClientid();
            kuserid = login_array.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = login_array.get(0).getHost();
            firebase_database_url = login_array.get(0).getFirebase_database_url();
            firebase_storage_url = login_array.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
            // A login row without a database URL falls back to a fixed default; the storage URL
            // below gets the same treatment.
            if (firebase_database_url != null) {
                firebase_database_url = firebase_database_url;
            } else {
                firebase_database_url = "https://sample-tracker.firebaseio.example/";
            }
            if (firebase_storage_url != null) {
                firebase_storage_url = firebase_storage_url;
            } else {
                firebase_storage_url = "gs://sample-tracker.appspot.example";
            }
            employee_id = login_array.get(0).getEmployee_id();


        } catch (Exception e) {
        }


        // Picking a vehicle type highlights its icon, resets the other one, and clears the three
        // text fields.
        img_two_wheeler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                img_two_wheeler.setBackgroundResource(R.drawable.twowheeler_blue_icon);
                img_four_wheeler.setBackgroundResource(R.drawable.fourwheeler_icon);
                travelled_mode_type = "twowheeler";
                edit_vehicle_name.setText("");
                edit_vehicle_number.setText("");
                edit_remarks.setText("");


            }
        });
        img_four_wheeler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                travelled_mode_type = "fourwheeler";
                img_two_wheeler.setBackgroundResource(R.drawable.twowheeler_icon);
                img_four_wheeler.setBackgroundResource(R.drawable.fourwheeler_blue_icon);
                edit_vehicle_name.setText("");
                edit_vehicle_number.setText("");
                edit_remarks.setText("");

            }
        });

        // Opens the photo-source dialog; the user's choice returns through onPositiveClick.
        img_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertCamera();
            }
        });
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read before validation so VehicleDetailsFirebase can use it as the child key.
                vehicle_number = edit_vehicle_number.getText().toString();
                if (VehicleCondition() == true) {

                    VehicleDetailsFirebase();
                }
            }
        });


    }

    /**
     * Shows AlertDialogRadio through the framework FragmentManager with the last chosen position;
     * the answer arrives later in onPositiveClick, not as a return value.
     */
    public void AlertCamera() {

        FragmentManager manager = getFragmentManager();
        AlertDialogRadio alertDialog = new AlertDialogRadio();

        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        alertDialog.setArguments(bundle);
        alertDialog.show(manager, "alert_dialog_radio");

    }

    /**
     * Checks run in order, and the first failure shows its message and returns false. For example,
     * with a type and name set, the number "AB12" passes the empty check but fails the next one
     * because 4 < 8. The length test counts characters, so any 8 characters pass, letters
     * included.
     */
    public boolean VehicleCondition() {
        if (travelled_mode_type == null || travelled_mode_type.length() == 0) {
            ShowAlertBox("Dear " + kusername + ", Please select vehicle type.");
            return false;
        } else if (edit_vehicle_name.getText() == null || edit_vehicle_name.getText().length() == 0) {
            ShowAlertBox("Dear " + kusername + ", Please enter vehicle name.");
            return false;
        } else if (edit_vehicle_number.getText() == null || edit_vehicle_number.getText().length() == 0) {
            ShowAlertBox("Dear " + kusername + ", Please enter vehicle number.");
            return false;
        } else if (edit_vehicle_number.getText() == null || edit_vehicle_number.getText().length() < 8) {
            ShowAlertBox("Dear " + kusername + ", Please enter 8 digit vehicle number.");
            return false;
        }
        return true;
    }

    /**
     * Builds the path "VehicleDetails/<first host label>/<employee_id>"; a host of "alpha.beta"
     * splits on dots into "alpha". If khostname is null, split throws here.
     */
    public void VehicleDetailsFirebase() {
        String[] part = khostname.split("\\.");
        String part1 = part[0];
        System.out.println("part1part1" + part1);
        final String STORAGE_PATH;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String currentDateandTime = sdf.format(new Date());
        Calendar calendar = Calendar.getInstance();
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG,
                Locale.ENGLISH);
        int year = calendar.get(Calendar.YEAR);
        // ObtainDateTime supplies the two timestamps stored in the record, date_time_ist and
        // date_asia.
        ObtainDateTime obj = new ObtainDateTime();
        String timezone_date_time = obj.getTimeZoneIddatetimeday();
        String timezone_date = obj.getTimeZoneDateTime();
        String date_time_ist = obj.getAisadatetime();
        String date_asia = obj.getAisadate();
        System.out.println("date_asia==" + date_asia + "timezone===" + timezone_date_time + "timezone_date_time" + timezone_date + "date_time_ist" + date_time_ist);
        STORAGE_PATH = "VehicleDetails/"+part1 + "/" + employee_id;
        System.out.println("STORAGE_PATH===" + STORAGE_PATH);
        System.out.println("EMPLOYEE_ID==" + employee_id);
        // Every value is a String; sync starts at "0" and odometer_reading is left empty.
        Map<String, String> chekin_upload = new HashMap<>();
        chekin_upload.put("employee_id", employee_id);
        chekin_upload.put("sync", "0");
        chekin_upload.put("user_recid", kuserid);
        chekin_upload.put("client_id", kclientid);
        chekin_upload.put("date_time_ist", date_time_ist);
        chekin_upload.put("date_asia", date_asia);
        chekin_upload.put("travelled_mode_type", travelled_mode_type);
        chekin_upload.put("vehicle_name", edit_vehicle_name.getText().toString());
        chekin_upload.put("vehicle_number", edit_vehicle_number.getText().toString());
        chekin_upload.put("remarks", edit_remarks.getText().toString());
        // Still null when no upload has finished, including the case where a photo was picked but
        // its upload is still running.
        chekin_upload.put("vehicle_image_url",vehicle_image_url);
        chekin_upload.put("odometer_reading","");

        // Firebase permits setPersistenceEnabled only before any other use of that database
        // instance, so later submits in the same process throw here and the catch ignores that.
        try {

            if (!FirebaseApp.getApps(this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {
        }
        mDatabase= FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        // Keeps the local cache for this path synced even without an active listener.
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        String chekin_uploadId = mDatabase.push().getKey();
        System.out.println("chekin_uploadId==" + chekin_uploadId);
        // setValue replaces whatever sits under this key, so submitting the same vehicle number
        // again for the same employee overwrites the earlier record. The success dialog opens at
        // once, without waiting for the write to complete.
        mDatabase.child(vehicle_number).setValue(chekin_upload);
        ShowSucessAlertBox();
    }


    /**
     * Reuses custom_alert_box: hides the two-button row, shows the single OK row with a success
     * icon, and on OK starts Attendence and closes the dialog.
     */
    public void ShowSucessAlertBox() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int dividerId = dialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image_status = (ImageView) dialog.findViewById(R.id.image);
        image_status.setBackgroundResource(R.drawable.success_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor");
        text_status_msg.setText("Dear " + kusername + ", Vehicle details submit successfully");
        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent i = new Intent(TravelVehicleActivity.this, Attendence.class);
                startActivity(i);
                dialog.cancel();
            }
        });
        dialog.show();

    }


    /**
     * Same layout as the success dialog, but with an exclamation icon and the caller's message; OK
     * only closes it.
     */
    public void ShowAlertBox(String status_msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int dividerId = dialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image_status = (ImageView) dialog.findViewById(R.id.image);
        image_status.setBackgroundResource(R.drawable.exclamation_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor");
        text_status_msg.setText(status_msg);
        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    public void onPositiveClick(int position) {
        this.position = position;
        String s1 = Android.code[this.position];
        // Gallery pick: the result comes back under PICK_IMAGE with the chosen image's content Uri
        // in the intent data.
        if ("Select from gallery".equals(s1)) {
            try {
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICK_IMAGE);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                Log.e(e.getClass().getName(), e.getMessage(), e);
            }
        } else if ("Capture through camera".equals(s1)) {
            // An empty MediaStore image row is inserted first so the camera can write the
            // full-size photo to that Uri via EXTRA_OUTPUT. The Uri is kept in imageUri because a
            // capture with EXTRA_OUTPUT does not need to return it in the result intent.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "activity-image.jpg");
            values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
            imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, PICK_Camera_IMAGE);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera capture is decoded from its file below
        Uri capturedImageUri = null;
        switch (requestCode) {
            case PICK_IMAGE:
                if (resultCode == RESULT_OK) {
                    Uri selectedImageUri = data.getData();
                    String[] projection = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(selectedImageUri, projection, null, null, null);
                    cursor.moveToFirst();
                    String selectedImagePath = cursor.getString(cursor.getColumnIndex(projection[0]));
                    cursor.close();
                    Bitmap pickedBitmap;
                    try {
                        // Decodes the full image through a file descriptor on the content Uri; an
                        // IOException leaves pickedBitmap null, which skips both the upload and
                        // the preview.
                        pickedBitmap = getBitmapFromUri(selectedImageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                        pickedBitmap = null;
                    }
                    if (pickedBitmap != null) {
                        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
                        // Only the upload copy is cut to JPEG quality 20; the preview below shows
                        // the decoded bitmap itself.
                        pickedBitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos1);
                        data_bitmap = baos1.toByteArray();
                        // With no connection reported, the bytes stay in data_bitmap and no upload
                        // starts.
                        isInternetPresent = cd.isConnectingToInternet();
                        if (isInternetPresent) {
                            uploadFile();
                        }
                    }
                    System.out.println("decodeFile==" + pickedBitmap);
                    System.out.println("countcountcount==");
                    if (pickedBitmap != null) {
                        img_vehicle_view.setImageBitmap(pickedBitmap);
                    }
                }
                break;
            case PICK_Camera_IMAGE:
                if (resultCode == RESULT_OK) {
                    // A cancelled or failed capture leaves capturedImageUri null, so the block
                    // after the switch does nothing.
                    capturedImageUri = imageUri;
                } else if (resultCode == RESULT_CANCELED) {
                    // user cancelled Image capture
                    Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
                } else {
                    // failed to capture image
                    Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // The MediaStore DATA path is preferred, and the Uri's own path is the fallback; with
        // neither, bitmap is set to null and nothing is decoded.
        try {
            if (capturedImageUri != null) {
                String filemanagerstring = capturedImageUri.getPath();
                System.out.print("filemanagerstring===" + filemanagerstring);
                String selectedImagePath = getPath(capturedImageUri);
                System.out.print("selectedImagePath===" + selectedImagePath);
                String filePath = null;
                if (selectedImagePath != null) {
                    filePath = selectedImagePath;
                } else if (filemanagerstring != null) {
                    filePath = filemanagerstring;
                } else {
                    Toast.makeText(getApplicationContext(), "Unknown path",
                            Toast.LENGTH_LONG).show();
                    Log.e("Bitmap", "Unknown path");

                }
                System.out.println("filePath22===" + filePath);
                System.out.println("filemanagerstring===" + filemanagerstring);
                if (filePath != null) {
                    decodeFile(filePath);
                } else {
                    bitmap = null;
                }
            }
        } catch (Exception e) {
            try {
                Bitmap capturedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), capturedImageUri);
                decodeFileWithBitmap(capturedBitmap);
            } catch (IOException e1) {
                e.printStackTrace();
                Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
            }
            Log.e(e.getClass().getName(), e.getMessage(), e);
        }
    }

    /**
     * Opens the Uri read-only, decodes the whole image, and closes the descriptor before
     * returning. BitmapFactory returns null for content it cannot decode.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor =
                getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

    /**
     * managedQuery ties the cursor's lifecycle to the activity. Returns the DATA column of the
     * first row, and null only when the query yields no cursor.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        }
        return null;
    }

    /**
     * Redraws the bitmap onto a new ARGB_8888 canvas and writes a quality-100 JPEG to a file named
     * "timestamped" at the external storage root, overwriting it each time. It then follows the
     * gallery path: quality-20 bytes, upload if online, and preview.
     */
    public void decodeFileWithBitmap(Bitmap bitmap) {
        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(bitmap, 0, 0, null);
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"))) {
            dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        }
        System.out.println("dest==" + dest);
        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
        dest.compress(Bitmap.CompressFormat.JPEG, 20, baos1);
        data_bitmap = baos1.toByteArray();
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            uploadFile();
        }
        System.out.println("decodeFileWithBitmap==");
        if (dest != null) {
            img_vehicle_view.setImageBitmap(dest);
        }
    }

    /**
     * Decodes in two passes: first only the bounds, to choose a sample size, then the pixels at
     * that reduced size.
     */
    public void decodeFile(String filePath) {
        // Decode image size
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, o);
        // The new size we want to scale to
        final int REQUIRED_SIZE = 1024;

        // Find the correct scale value. It should be the power of 2.
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        // Halves both sides until each is below 1024, doubling scale each time. For 3000x2000:
        // 1500x1000 with scale 2 (width still too large), then 750x500 with scale 4, then stop. An
        // image already under 1024 on both sides keeps scale 1.
        int scale = 1;
        while (true) {
            if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        bitmap = BitmapFactory.decodeFile(filePath, o2);
        System.out.println(bitmap);
        // The stamped copy has the same size as the downsampled image, so the text lands in its
        // top-left corner.
        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String time = sdf.format(Calendar.getInstance().getTime());
        Calendar calendar = Calendar.getInstance();
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG,
                Locale.getDefault());
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        // Day of month, month name in the device language, and year, joined by spaces; the time is
        // appended when drawn.
        String datetime = (date + " " + month + " " + year);
        System.out.println("datedate" + datetime);
        System.out.println("monthmonth" + month);
        BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();
        // 20-pixel blue text, drawn after the photo so it sits on top.
        paint.setTextSize(20);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // The width of "yY" serves as a vertical offset: if it measures 24 px, the two lines get
        // baselines at 49 and 79, 30 px apart.
        float textWidth = paint.measureText("yY");
        canvas.drawText("Taken with renvoNor ", 20, textWidth + 25, paint);
        canvas.drawText(datetime + " " + time, 20, textWidth + 55, paint);
        try {
            // Overwrites the same "timestamped" file that decodeFileWithBitmap writes.
            try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"))) {
                dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        }
        System.out.println("dest==" + dest);
        // Convert Image to binary
        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
        dest.compress(Bitmap.CompressFormat.JPEG, 20, baos1);
        data_bitmap = baos1.toByteArray();
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            uploadFile();
        }
        System.out.println("decodeFile==");
        if (dest != null) {
            img_vehicle_view.setImageBitmap(dest);
        }
    }

    /**
     * Each upload gets a random UUID as its last path segment, so a new photo becomes a new object
     * instead of replacing the previous one. The path is
     * "TourExpenseImage/<host>/<year>/<month>/<user name>/TourExpense/Image/<uuid>", with the
     * month named in the device language.
     */
    private void uploadFile() {
        final String STORAGE_PATH;
        String uploadId = UUID.randomUUID().toString();
        Calendar calendar = Calendar.getInstance();
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG,
                Locale.getDefault());
        int year = calendar.get(Calendar.YEAR);
        STORAGE_PATH = "TourExpenseImage/" + khostname + "/" + year + "/" + month + "/" + kusername + "/TourExpense/Image/" + uploadId;
        // The progress dialog is dismissed in each of the three outcomes below: URL fetched, URL
        // fetch failed, and upload failed.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("Uploading");
        dialog.show();
        FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();
        // Resolves the bucket from firebase_storage_url, which is either the login row's value or
        // the default set in onCreate.
        StorageReference storageReferenceFromUrl = firebaseStorage.getReferenceFromUrl(firebase_storage_url);
        final StorageReference riversRef = storageReferenceFromUrl.child(STORAGE_PATH);
        riversRef.putBytes(data_bitmap).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                // The download URL needs a second request after the bytes are stored;
                // vehicle_image_url changes only when that request succeeds. A submit made before
                // then stores the previous value.
                riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri uri) {
                        String storedpath = uri.toString();
                        System.out.println("Storedpathis======" + storedpath);
                        if (storedpath != null) {
                            vehicle_image_url = storedpath;
                        }
                        Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                        dialog.dismiss();

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        dialog.dismiss();
                    }
                });
            }
        })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                        System.out.print("exception==" + exception.getMessage());
                    }
                })
                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                        // Percentage of bytes sent so far; 30,000 of 120,000 bytes shows "Uploaded
                        // 25%...". The cast truncates, so 99.9 shows as 99.
                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot
                                .getTotalByteCount();
                        dialog.setMessage("Uploaded " + (int) progress + "%...");
                    }
                });
    }

    /**
     * Encodes the bitmap as PNG, which is lossless so the quality of 100 has no effect, then as
     * Base64 with DEFAULT flags, which wraps lines at 76 characters.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immagex = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immagex.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        return imageEncoded;
    }


}
