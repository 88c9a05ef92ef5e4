package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A plain Activity, so the date pickers use the framework showDialog, onCreateDialog and
 * onPrepareDialog trio, and each network step is an AsyncTask whose results reach the UI only
 * through shared fields read in onPostExecute on the main thread.
 */
public class RequestForLeaveActivity extends Activity {

    private String actionbarcolor;
    private String actionbartext_color;
    /**
     * Connection check, asked again before the category download in onCreate and on every submit
     * tap; nothing is sent to the server when it reports no connection.
     */
    ConnectionDetector cd;
    Boolean isInternetPresent = false;

    ProgressDialog prgDialog;
    /**
     * Outcome of the latest web call, shared by the three request tasks: the server's own status
     * string, or "server" when building or sending the request throws; each onPostExecute branches
     * on this value.
     */
    private String status;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    SessionManager session;
    /**
     * Server message from the latest call, shown in toasts, alerts and showSucces;
     * AttandanceNotification later replaces it with the confirmation text for the local
     * notification.
     */
    private String msg;
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Request Leave Work
     */
    private String server_domain;
    private String protocol;
    private String kusername;
    private String kclientid;
    private String kuserid;
    private String kcliementid, kuserna;
    /**
     * Local database helper bound to this activity; it supplies server settings, login details and
     * the client timezone, and stores the local notification record made after a successful
     * submit.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * The two date fields show dates as dd-MMM-yyyy with English month abbreviations; every read
     * converts them back to yyyy-MM-dd through formateDateFromstring before comparing or sending
     * them.
     */
    EditText edt_from_date, edtremark, edt_to_date;
    TextView text_total_day;
    Typeface typeface, typeface_bold;
    private String client_timezone;
    TextView textname_category, textname_category_type, textname_category_type_desc;
    Spinner spinnerCustom;
    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Category list built by Callwebservice on its worker thread and handed to HLVAdapter in
     * onPostExecute.
     */
    ArrayList<RequestLeaveItem> rowItems;
    ArrayList<String> cotegory_color_code_list, cotegoryid, cotegorylist;
    /**
     * The yyyy-MM-dd dates actually submitted; CallwebserviceSubmit sets them, and the
     * confirmation and approver texts after a successful submit reuse them.
     */
    private String from_date, to_date;
    /**
     * Attributes of the selected category, set either from the launching intent's extras in
     * onCreate or from a card tap in HLVAdapter. leave_attach_required "1" makes an uploaded photo
     * mandatory, perior_notice is the minimum number of days of advance notice, and
     * change_absent_into_leave_for_last_n_days decides which date picker the buttons open.
     */
    private String leave_category_id, leave_category_name, category_color_code, leave_attach_required, employee_id,
            approval_user, perior_notice, change_absent_into_leave_for_last_n_days;

    /**
     * Choose Image
     */
    private static final int PICK_LOCATION = 1;
    private Bitmap bitmap;
    /**
     * MediaStore entry created before the camera starts, so the camera writes the full-size photo
     * there; onActivityResult reads the picture back through it and deletes it when the capture is
     * cancelled.
     */
    Uri imageUri;
    String filePath = null;
    Uri selectedImageUri = null;
    private String takeofficepic;
    /**
     * JPEG or pixel bytes that uploadFile sends to Storage; each image path stores its compressed
     * result here just before calling uploadFile.
     */
    byte[] data_bitmap;
    byte[] encodeByte;

    /**
     * Firebase Work
     */
    private String notification_regid, rm_notification_regid, firebase_database_url, firebase_storage_url;
    /**
     * The first dot-separated label of khostname names the project in Firebase paths and is sent
     * as hostname on submit; tl_emp_recid and rm_emp_recid come from a successful submit and
     * choose which approvers are notified.
     */
    private String khostname, token, title, message, tl_emp_recid, rm_emp_recid;

    private NotificationManager notifManager;
    /**
     * Team leader ids joined with "@@", read from the login row; showSucces splits it on that
     * separator.
     */
    private String team_leader_firebase_id;

    /**
     * FireStore data
     */
    private String timezone_date_time, timezone_date;
    FirebaseFirestore firebaseFirestore;
    /**
     * Set in NotificationFireStore to ten days after the current time and stored with each
     * Firestore notification record.
     */
    Timestamp expired_timestamp;

    /**
     * Check Leave Date
     */
    private String date_from, date_to, Dates, date_val;
    /**
     * Initial date the picker dialogs open on; month is zero-based, as Calendar and
     * DatePickerDialog expect, and the button listeners reset all three before each showDialog
     * call.
     */
    private int year, month, day;
    Calendar cal;

    /**
     * Upload the Image to Firebase Storage
     */
    private String downloadUrl;
    ImageView img;

    int mYear, mMonth, mDay, date1, time1, name1;

    /**
     * Order matters here: stored settings are read first, then the listeners are attached, then
     * the intent extras preselect a category, and only then does the category download start, so
     * each later step finds the fields it needs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.requestforleave_layout);
        session = new SessionManager(getApplicationContext());
        AssetManager assetManager = getApplicationContext().getAssets();
        // Both fonts are loaded once from the assets folder and reused by every view, dialog and
        // adapter row of this screen.
        typeface = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        /**
         * Initialization Code for Request Leave
         */
        spinnerCustom = (Spinner) findViewById(R.id.sp1);
        ImageView image_date = findViewById(R.id.image_date);
        ImageView image_date_to = findViewById(R.id.image_date_to);
        edt_from_date = findViewById(R.id.edt_from_date);
        edt_to_date = findViewById(R.id.edt_to_date);
        edtremark = findViewById(R.id.edtremark);
        text_total_day = findViewById(R.id.text_total_day);
        textname_category = findViewById(R.id.textname_category);
        textname_category_type = findViewById(R.id.textname_category_type);
        textname_category_type_desc = findViewById(R.id.textname_category_type_desc);
        TextView txtTicker = findViewById(R.id.txtTicker);
        TextView text_camera = findViewById(R.id.text_camera);

        TextView toolbar_title = findViewById(R.id.toolbar_title);
        TextInputLayout textfield_edtdate = findViewById(R.id.textfield_edtdate);
        TextInputLayout textfield_edttodate = findViewById(R.id.textfield_edttodate);
        TextInputLayout Input_Layout_remarks = findViewById(R.id.Input_Layout_remarks);
        toolbar_title.setTypeface(typeface);
        edt_from_date.setTypeface(typeface);
        edt_to_date.setTypeface(typeface);
        text_total_day.setTypeface(typeface);
        textname_category_type.setTypeface(typeface);
        textname_category_type_desc.setTypeface(typeface);
        textname_category.setTypeface(typeface);
        text_camera.setTypeface(typeface);
        textfield_edtdate.setTypeface(typeface);
        textfield_edttodate.setTypeface(typeface);
        Input_Layout_remarks.setTypeface(typeface);
        txtTicker.setTypeface(typeface);

        final ImageView imageescrow = (ImageView) findViewById(R.id.btnpic);
        img = (ImageView) findViewById(R.id.image_view);
        Button btnsubmit = (Button) findViewById(R.id.btnsubmit);
        btnsubmit.setTypeface(typeface);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // use a linear layout manager
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(RequestForLeaveActivity.this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Server settings come from the first stored web service row; an empty table or a throwing
        // getter leaves the fields null, and the defaults just below then cover them.
        ArrayList<ArchiveReportItem> alLogin = dbHandler.get_webservice_name();
        if (alLogin.size() > 0) {
            System.out.println("loginsize==" + alLogin.size());
            try {
                server_domain = alLogin.get(0).getServer_domain();
                protocol = alLogin.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {
            }
        }
        // After these two checks server_domain and protocol are both non-null and non-empty, so
        // every URL built later has a host and a scheme.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "leave-server.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        // The client timezone decides which local date and time NotificationFireStore stores; it
        // stays null when no row exists, and NotificationFireStore then uses ObtainDateTime's
        // default values.
        ArrayList<LoginDetails> alClientWiseLogin = dbHandler.Get_client_wise_logs();
        if (alClientWiseLogin.size() > 0) {
            System.out.println("client_timezoneloginsize==" + alClientWiseLogin.size());
            try {
                client_timezone = alClientWiseLogin.get(0).getTimezone();
            } catch (Exception e) {
            }
        }
        ArrayList<LoginDetails> alLoginDetails = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + alLoginDetails.size());

        // Identity, host and Firebase settings all come from login row 0. With no row, get(0)
        // throws, the empty catch swallows it and these fields stay null; a null khostname later
        // makes every web request end with status "server".
        try {
            kusername = alLoginDetails.get(0).getUsername();
            kclientid = alLoginDetails.get(0).getClientid();
            kuserid = alLoginDetails.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            actionbarcolor = alLoginDetails.get(0).getActionbarcolor();
            actionbartext_color = alLoginDetails.get(0).getActionbarcolor_text_color();
            khostname = alLoginDetails.get(0).getHost();

            firebase_database_url = alLoginDetails.get(0).getFirebase_database_url();
            firebase_storage_url = alLoginDetails.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
            // Only a null URL gets the default; an empty string read from the row is kept
            // unchanged.
            if (firebase_database_url == null) {
                firebase_database_url = "https://app-realtime-db.example/";
            }
            if (firebase_storage_url == null) {
                firebase_storage_url = "gs://app-storage.example";
            }
            employee_id = alLoginDetails.get(0).getEmployee_id();
            team_leader_firebase_id = alLoginDetails.get(0).getTeam_leader_firebase_id();
        } catch (Exception e) {
        }
        toolbar_title.setText("renvoNor - " + kusername + " - Request Leave");
        txtTicker.setText(kusername);
        // The picker starts at today until a date button listener recomputes these values.
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);

        cd = new ConnectionDetector(getApplicationContext());


        // Camera button: creates the MediaStore entry and opens the camera app through chequepic.
        imageescrow.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                chequepic();
            }
        });
        // From-date button. date_val "1" tells DateValidation and CallwebserviceCheckDate that
        // this pick sets both the from and the to date. A change_absent_into_leave_for_last_n_days
        // of "0" or "-1" opens DATE_PICKER_ID, whose minimum date is today; any other value, null
        // included, opens DATE_PICKER_ID22, where past days can be chosen.
        image_date.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                date_val = "1";
                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                System.out.println("change_absent_into_leave_for_last_n_days" + change_absent_into_leave_for_last_n_days);
                if(change_absent_into_leave_for_last_n_days != null && change_absent_into_leave_for_last_n_days.equals("0")) {

                    System.out.println("truee===");
                    showDialog(DATE_PICKER_ID);
                }else{
                    if(change_absent_into_leave_for_last_n_days != null && change_absent_into_leave_for_last_n_days.equals("-1")) {
                        showDialog(DATE_PICKER_ID);
                    }else{
                        showDialog(DATE_PICKER_ID22);
                    }
                    System.out.println("falsee===");
                }
            }
        });
        // To-date button, date_val "0". Only "0" selects the limited picker here; "-1" and every
        // other value open DATE_PICKER_ID22, unlike on the from-date button.
        image_date_to.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                date_val = "0";
                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                System.out.print("day===" + day + "month==" + month + "year==" + year);
                // With no from date yet, the picker keeps today's values set just above.
                if (edt_from_date.getText().length() == 0) {

                } else {
                    // The picker opens on the current from date: it is converted to yyyy-MM-dd and
                    // split on "-", and the month is reduced by one because picker months start at
                    // 0, so a from date in March opens the picker with month 2.
                    String get_from_date_dd_MMM_yyyy = formateDateFromstring("dd-MMM-yyyy", "yyyy-MM-dd", edt_from_date.getText().toString());
                    String date_last_current[] = get_from_date_dd_MMM_yyyy.split("-");
                    year = Integer.parseInt(date_last_current[0]);
                    int month_of_year = Integer.parseInt(date_last_current[1]);
                    day = Integer.parseInt(date_last_current[2]);
                    month = month_of_year - 1;
                    System.out.print("day222===" + day + "month222==" + month + "year222==" + year);
                }
                if(change_absent_into_leave_for_last_n_days != null && change_absent_into_leave_for_last_n_days.equals("0")) {

                    System.out.println("truee===");
                    showDialog(DATE_PICKER_ID);
                }else {


                    showDialog(DATE_PICKER_ID22);
                }
            }
        });

        // Submit checks run in order and stop at the first failure: connection, category chosen,
        // from date filled, to date filled, then the attachment rule. Only when every check passes
        // does CallwebserviceSubmit start.
        btnsubmit.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    if ( leave_category_id == null) {

                        Toast.makeText(RequestForLeaveActivity.this, "Please select leave type.", Toast.LENGTH_LONG).show();

                    } else if (edt_from_date.getText().length() == 0 || edt_from_date.getText().toString() == "") {

                        Toast.makeText(RequestForLeaveActivity.this, "Please select from date && to date.", Toast.LENGTH_LONG).show();

                    } else if (edt_to_date.getText().length() == 0 || edt_to_date.getText().toString() == "") {

                        Toast.makeText(RequestForLeaveActivity.this, "Please select from date && to date.", Toast.LENGTH_LONG).show();

                    } else if (leave_attach_required.equals("1")) {

                        // For a category whose leave_attach_required is "1", downloadUrl must
                        // already hold a finished upload's URL; for every other category the
                        // request goes out with whatever downloadUrl holds, null when no photo was
                        // taken.
                        if (downloadUrl != null) {
                            new CallwebserviceSubmit().execute();
                        } else {
                            Toast toast = Toast.makeText(RequestForLeaveActivity.this,
                                    "Attachment is required for this leave.",
                                    Toast.LENGTH_LONG);
                            toast.show();
                        }


                    } else {

                        new CallwebserviceSubmit().execute();
                    }
                } else {
                    Toast toast = Toast.makeText(RequestForLeaveActivity.this,
                            "Please check internet connection.",
                            Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });


        // Optional preselected category from the launching intent. Without extras getExtras()
        // returns null, the catch skips the block and no category is chosen until a card is
        // tapped; a colour string that parseColor rejects throws only after the labels have been
        // set.
        try {


            leave_category_name = getIntent().getExtras().getString("category_name");
            leave_category_id = getIntent().getExtras().getString("category_id");
            category_color_code = getIntent().getExtras().getString("category_color_code");
            leave_attach_required = getIntent().getExtras().getString("leave_attach_required");
            approval_user = getIntent().getExtras().getString("approval_user");
            perior_notice = getIntent().getExtras().getString("perior_notice");
            change_absent_into_leave_for_last_n_days = getIntent().getExtras().getString("change_absent_into_leave_for_last_n_days");
            textname_category_type.setVisibility(View.VISIBLE);
            textname_category_type.setText(leave_category_name);
            String perior_notice_val = "";
            // Notice text example: perior_notice "1" gives "You should apply 1 day in advance.",
            // "3" gives "You should apply 3 days in advance.", while null, empty or "0" leave just
            // "Approval required. ".
            if (perior_notice != null && perior_notice.length() != 0 && !perior_notice.equals("0")) {

                if (perior_notice.equals("1")) {
                    perior_notice_val = "You should apply " + perior_notice + " day in advance.";
                } else {
                    perior_notice_val = "You should apply " + perior_notice + " days in advance.";
                }

            }
            textname_category_type_desc.setText("Approval required. " + perior_notice_val);
            textname_category_type.setBackgroundColor(Color.parseColor(category_color_code));
        } catch (Exception e) {

        }

        // The category cards load only when connected; offline the list stays empty and only a
        // category passed in the intent can be used.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            new Callwebservice().execute();
        }
    }

    /**
     * Shows the server's message after a successful submit. Pressing OK posts the local
     * confirmation notification and then opens MainActivity; an exception in the notification step
     * is caught, so the navigation still happens.
     */
    public void showSucces() {

        AlertDialog alertDialog = new AlertDialog.Builder(RequestForLeaveActivity.this).create();
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >renvoNor</font>"));
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'>" + msg + "</font>"));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        try {
                            AttandanceNotification();
                            if (!(team_leader_firebase_id == null || team_leader_firebase_id.equals("not_member"))) {

                                // team_leader_firebase_id may join several ids with "@@"; the loop
                                // leaves token holding the last part, and a null value or
                                // "not_member" skips the split.
                                String parts[] = team_leader_firebase_id.split("@@");
                                System.out.println("partsparts===" + parts.length);
                                for (int i = 0; i < parts.length; i++) {
                                    token = parts[i];
                                    if (token != null) {
                                        System.out.println("token===" + token);
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                        // MainActivity is started without extra flags, so this activity stays
                        // below it in the back stack.
                        Intent intent = new Intent(RequestForLeaveActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                });

        alertDialog.show();

    }

    /**
     * Creates an empty MediaStore image row first and passes its Uri as EXTRA_OUTPUT, so the
     * camera stores the full-resolution photo there instead of returning only a thumbnail;
     * onActivityResult matches the result through the PICK_LOCATION request code.
     */
    public void chequepic() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "new-office-name.jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
        imageUri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(cameraIntent, PICK_LOCATION);
    }

    /**
     * Resolves the captured photo to a file path and hands it to decodeFile. RESULT_OK keeps
     * imageUri, a cancel deletes the empty MediaStore row and clears the selection, and any other
     * result code goes through SecondTakeImage. The path prefers the MediaStore DATA column from
     * getPath and falls back to the Uri's own path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {

        if (requestCode == PICK_LOCATION) {
            selectedImageUri = imageUri;
            System.out.println("selectedImageUri===" + selectedImageUri + "imageUri==" + imageUri);
            if (resultCode == RESULT_OK) {


                selectedImageUri = imageUri;

            } else if (resultCode == RESULT_CANCELED) {
                // The row was created before the camera opened, so a cancelled capture would
                // otherwise leave an empty image entry in the gallery.
                if (imageUri != null) {
                    getContentResolver().delete(imageUri, null, null);
                }
                selectedImageUri = null;
            } else {
                System.out.println("picture_not_taken");
                SecondTakeImage();
            }

        }
        if (selectedImageUri != null) {
            try {

                // Both lookups run before deciding: getPath gives the real file path for a content
                // Uri, while getPath on the Uri itself only gives the Uri's path segment.
                String selectedImagePath1 = selectedImageUri.getPath();
                String selectedImagePath = getPath(selectedImageUri);

                if (selectedImagePath != null) {
                    filePath = selectedImagePath;
                } else if (selectedImagePath1 != null) {
                    filePath = selectedImagePath1;
                } else {

                    Toast toast = Toast.makeText(getApplicationContext(),
                            "Unknown path",
                            Toast.LENGTH_LONG);
                    toast.show();
                }


                if (filePath != null) {

                    decodeFile(filePath);
                } else {
                    bitmap = null;
                }
            } catch (Exception e) {
                // A failure anywhere above, including inside decodeFile, retries the same lookup
                // and decode once; a second failure falls to the last block below.
                try {
                    String selectedImagePath1 = selectedImageUri.getPath();
                    String selectedImagePath = getPath(selectedImageUri);

                    if (selectedImagePath != null) {
                        filePath = selectedImagePath;
                    } else if (selectedImagePath1 != null) {
                        filePath = selectedImagePath1;
                    } else {

                        Toast toast = Toast.makeText(getApplicationContext(),
                                "Unknown path",
                                Toast.LENGTH_LONG);
                        toast.show();
                    }


                    if (filePath != null) {

                        decodeFile(filePath);
                    } else {
                        bitmap = null;
                    }
                } catch (Exception ex) {
                    // Last attempt: the same downsampling as decodeFile but with no text stamp.
                    // The photo is compressed at JPEG quality 40, kept as Base64 in takeofficepic,
                    // shown and uploaded; a failure here is dropped silently.
                    try {
                        String selectedImagePath1 = selectedImageUri.getPath();
                        String selectedImagePath = getPath(selectedImageUri);

                        if (selectedImagePath != null) {
                            filePath = selectedImagePath;
                        } else if (selectedImagePath1 != null) {
                            filePath = selectedImagePath1;
                        } else {

                            Toast toast = Toast.makeText(getApplicationContext(),
                                    "Unknown path",
                                    Toast.LENGTH_LONG);
                            toast.show();
                        }
                        BitmapFactory.Options o = new BitmapFactory.Options();
                        // Bounds-only decode: reads the width and height into the options without
                        // allocating pixels, so a very large photo costs no memory at this step.
                        o.inJustDecodeBounds = true;
                        // Returns null, sizes are in the options variable
                        BitmapFactory.decodeFile(filePath, o);
                        int width = o.outWidth;
                        int height = o.outHeight;

                        int scale = 1;
                        // Halves the dimensions until both are below 1024: a 4000x3000 photo
                        // becomes 2000x1500, then 1000x750, giving scale 4, and BitmapFactory then
                        // decodes at a quarter of the width and height.
                        while (width >= 1024 || height >= 1024) {
                            width /= 2;
                            height /= 2;
                            scale *= 2;
                        }
                        System.out.println("filePath==" + filePath);
                        BitmapFactory.Options o2 = new BitmapFactory.Options();
                        o2.inSampleSize = scale;
                        Bitmap bitmapnew = BitmapFactory.decodeFile(filePath, o2);
                        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                        bitmapnew.compress(Bitmap.CompressFormat.JPEG, 40, outStream);
                        data_bitmap = outStream.toByteArray();
                        takeofficepic = Base64.encodeToString(data_bitmap, Base64.DEFAULT);
                        img.setImageBitmap(bitmapnew);
                        uploadFile();
                    } catch (Exception exi) {
                    }
                }


            }
        }
    }

    /**
     * Handles a camera result that is neither OK nor cancelled by reading whatever was written to
     * the MediaStore Uri. It downsamples and stamps the picture as decodeFile does, compresses the
     * stamped copy at JPEG quality 20, shows the unstamped bitmap and uploads; afterwards it also
     * passes the resolved path to decodeFile.
     */
    public void SecondTakeImage() {
        if (selectedImageUri != null) {

            try {
                String selectedImagePath = selectedImageUri.getPath();
                String selectedreal = getPath(selectedImageUri);
                String selectedImageabsPath = getPath(selectedImageUri);
                // selectedreal and selectedImageabsPath both hold the getPath result; the decode
                // below reads selectedreal.
                try {
                    BitmapFactory.Options o = new BitmapFactory.Options();
                    o.inJustDecodeBounds = true;
                    // Returns null, sizes are in the options variable
                    BitmapFactory.decodeFile(selectedreal, o);
                    int width = o.outWidth;
                    int height = o.outHeight;

                    int scale = 1;
                    while (width >= 1024 || height >= 1024) {
                        width /= 2;
                        height /= 2;
                        scale *= 2;
                    }
                    System.out.println("filePath==" + selectedreal);
                    BitmapFactory.Options o2 = new BitmapFactory.Options();
                    o2.inSampleSize = scale;
                    Bitmap bitmapnew = BitmapFactory.decodeFile(selectedreal, o2);
                    // Stamp the user name and the time on the image
                    try {

                        // The stamp is drawn on a new ARGB bitmap of the same size, because the
                        // decoded bitmap is immutable and cannot back a Canvas.
                        Bitmap dest = Bitmap.createBitmap(bitmapnew.getWidth(), bitmapnew.getHeight(), Bitmap.Config.ARGB_8888);
                        final SimpleDateFormat sdfDate = new SimpleDateFormat("HH:mm:ss");
                        Toast notification = Toast.makeText(this, "SimpleDateFormat",
                                Toast.LENGTH_LONG);

                        notification.show();



                        String strTime = sdfDate.format(Calendar.getInstance().getTime());
                        Calendar cal = Calendar.getInstance();
                        String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                        final String date = cal.get(Calendar.DAY_OF_MONTH)+" "+month+" "+ cal.get(Calendar.YEAR);
                        System.out.println("datedate" + date);
                        System.out.println("monthmonth" + month);

                        Canvas comboImage = new Canvas(dest);
                        Paint paint = new Paint();
                        paint.setTextSize(20);
                        paint.setColor(Color.parseColor("#FFC107"));
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);

                        comboImage.drawBitmap(bitmapnew, 0, 0, null);
                        float textWidth = paint.measureText("yY");
                        comboImage.drawText("Taken with renvoNor [" + kusername + "]", 20, 25 + textWidth, paint);
                        comboImage.drawText(date + " " + strTime, 20, textWidth + 55, paint);
                        //save a file to sd card
                        try (FileOutputStream fos = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"))) {
                            dest.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            System.out.println("FileNotFoundException");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        System.out.println("dest==" + dest);



                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        dest.compress(Bitmap.CompressFormat.JPEG, 20, stream);
                        data_bitmap = stream.toByteArray();

                        img.setImageBitmap(bitmapnew);
                        uploadFile();
                    } catch (Exception e) {
                        // If stamping fails, the unstamped bitmap is compressed at quality 20 and
                        // uploaded instead.
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmapnew.compress(Bitmap.CompressFormat.JPEG, 20, stream);
                        data_bitmap = stream.toByteArray();

                        img.setImageBitmap(bitmapnew);
                        uploadFile();
                    }

                } catch (Exception e) {
                    // When the downsampled decode fails, the full-size file is decoded and its raw
                    // pixel buffer, sized by getByteCount, is copied into data_bitmap for the
                    // upload.
                    Bitmap bm = BitmapFactory.decodeFile(selectedreal);

                    // Convert bitmap to byte array

                    img.setImageBitmap(bm);
                    ByteBuffer buffer = ByteBuffer.allocate(bm.getByteCount());
                    bm.copyPixelsToBuffer(buffer);
                    data_bitmap = buffer.array();
                    uploadFile();

                }

                // Prefers the MediaStore path; the Uri's own path stays when the lookup gives
                // null, and when both are null a toast appears and the null path sends control to
                // the else below, which only clears bitmap.
                if (selectedImageabsPath != null) {
                    selectedImagePath = selectedImageabsPath;
                } else if (selectedImagePath == null) {

                    Toast toast = Toast.makeText(getApplicationContext(),
                            "Unknown path",
                            Toast.LENGTH_LONG);
                    toast.show();
                    selectedImagePath = selectedreal;
                }
                if (selectedImagePath != null) {

                    decodeFile(selectedImagePath);

                } else {
                    bitmap = null;
                }
            } catch (Exception e) {

            }


        }
    }

    /**
     * Returns the file path stored in the MediaStore DATA column for the Uri, or null when the
     * resolver gives no cursor. managedQuery ties the cursor to the activity's lifecycle, so it is
     * not closed here. On an empty cursor moveToFirst fails and getString throws, which every
     * caller in this class catches.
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
     * Main image path: downsamples the photo at filePath, draws it onto a new canvas with the user
     * name and the current date and time in amber text at the top left, shows the stamped copy and
     * uploads it. It needs kusername and img to be set; a file BitmapFactory cannot read gives a
     * null bitmap, and the getWidth call then throws to the caller.
     */
    public void decodeFile(String filePath) {

        BitmapFactory.Options o = new BitmapFactory.Options();
        // Bounds-only decode, as in onActivityResult: no pixel memory is allocated, only outWidth
        // and outHeight are filled.
        o.inJustDecodeBounds = true;
        // Returns null, sizes are in the options variable
        BitmapFactory.decodeFile(filePath, o);
        int width = o.outWidth;
        int height = o.outHeight;

        int scale = 1;
        // Same power-of-two reduction: a 3000x1500 image goes to 1500x750, then stops because both
        // sides are under 1024, so inSampleSize is 2.
        while (width >= 1024 || height >= 1024) {
            width /= 2;
            height /= 2;
            scale *= 2;
        }
        System.out.println("filePath==" + filePath);
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        Bitmap bitmapnew = BitmapFactory.decodeFile(filePath, o2);
        // Stamp the user name and the time on the image

        Bitmap dest = Bitmap.createBitmap(bitmapnew.getWidth(), bitmapnew.getHeight(), Bitmap.Config.ARGB_8888);
        final SimpleDateFormat sdfDate = new SimpleDateFormat("HH:mm:ss");
        String strTime = sdfDate.format(Calendar.getInstance().getTime());
        Calendar cal = Calendar.getInstance();

        String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        final String date = cal.get(Calendar.DAY_OF_MONTH)+" "+month+" "+ cal.get(Calendar.YEAR);
        System.out.println("datedate" + date);
        System.out.println("monthmonth" + month);

        BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
        // The decoded bitmap is immutable, so the canvas draws into the separate mutable dest
        // bitmap, first the photo at the origin and then the text on top of it.
        Canvas comboImage = new Canvas(dest);

        Paint paint = new Paint();
        paint.setTextSize(20);
        paint.setColor(Color.parseColor("#FFC107"));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        comboImage.drawBitmap(bitmapnew, 0, 0, null);
        // The width of "yY" at text size 20 serves as a vertical offset: the first line's baseline
        // sits at 25 plus that width and the second 30 pixels lower, so a measured width of 22
        // puts them at y = 47 and y = 77.
        float textWidth = paint.measureText("yY");
        comboImage.drawText("Taken with renvoNor [" + kusername + "]", 20, 25 + textWidth, paint);
        comboImage.drawText(date + " " + strTime, 20, textWidth + 55, paint);

        //save a file to sd card
        try (FileOutputStream fos = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"))) {
            // The full-quality stamped copy goes to one fixed file at the root of external storage
            // and is overwritten by every photo; a write failure is printed and does not stop the
            // upload below.
            dest.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("dest==" + dest);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The upload copy is JPEG quality 20, far smaller than the quality-100 file written above;
        // the preview shows the stamped bitmap itself.
        dest.compress(Bitmap.CompressFormat.JPEG, 20, stream);
        data_bitmap = stream.toByteArray();
        img.setImageBitmap(dest);
        takeofficepic = encodeTobase64(dest);

        // uploadFile reads data_bitmap, so it must run only after that field is set just above.
        uploadFile();

    }

    /**
     * Compresses the bitmap to JPEG at quality 40 and returns the bytes as Base64 text; the
     * DEFAULT flag breaks the output into lines of 76 characters.
     */
    public static String encodeTobase64(Bitmap image) {

        Bitmap immagex = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immagex.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);


        return imageEncoded;
    }

    /**
     * Uploads data_bitmap to Firebase Storage and stores the resulting download URL in
     * downloadUrl, which the submit button requires for attachment categories and sends as
     * attach_image. The progress dialog stays open until the download URL arrives or the upload
     * fails.
     */
    private void uploadFile() {
        Calendar cal = Calendar.getInstance();
        final String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = cal.get(Calendar.YEAR);
        String datevalue = UUID.randomUUID().toString();
        // The path groups files by host, year, English month name, user, then a random UUID, so
        // every upload gets its own name, e.g.
        // RequestLeaveImage/<host>/<year>/March/<user>/RequestLeave/Image/<uuid>.
        String folderName = "RequestLeaveImage/" + khostname + "/" + year + "/" + month + "/" + kusername + "/" + "RequestLeave" + "/" + "Image"+"/" + datevalue;
        final ProgressDialog progressDialog = new ProgressDialog(RequestForLeaveActivity.this);
        progressDialog.setTitle("Uploading");
        progressDialog.show();

        // Create a storage reference from our app
        final StorageReference storageRef = FirebaseStorage.getInstance()
                .getReferenceFromUrl(firebase_storage_url != null ? firebase_storage_url : "gs://app-storage.example").child(folderName);
        // The array reference is taken now, so a later photo that assigns a new array to
        // data_bitmap does not change this upload.
        byte[] now_bitmap = data_bitmap;
        // Upload the file
        UploadTask uploadTask = storageRef.putBytes(now_bitmap);


        // Register observers to listen for when the upload is done or if it fails
        uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            // The download URL is requested only after the bytes are stored, and the dialog closes
            // in that second callback, so downloadUrl is already set when the dialog disappears.
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                // When the image has successfully uploaded, we get its download URL
                Task<Uri> result = storageRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {

                    @Override
                    public void onSuccess(Uri downloadurl) {
                        // A later upload overwrites this value, so only the most recent photo is
                        // attached to the request.
                        downloadUrl = downloadurl.toString();
                       System.out.println("Storedpathis======"+downloadUrl);
                        System.out.print("downloadUrl==" + downloadUrl);
                        Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();
                    }

                });

            }
        })

                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Handle unsuccessful uploads
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        System.out.print("exception==" + e.getMessage());
                    }
                })
                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    // Progress example: 30,000 of 120,000 bytes gives 100.0 * 30000 / 120000 =
                    // 25.0, shown as "Uploaded 25%...".
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                        //calculating progress percentage
                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();

                        //displaying percentage in progress dialog
                        progressDialog.setMessage("Uploaded " + ((int) progress) + "%...");
                    }
                });
    }


    /**
     * Alert for a timed-out request; its OK button only closes the dialog.
     */
    public void showtimeoutalert() {

        AlertDialog alertDialog = new AlertDialog.Builder(RequestForLeaveActivity.this).create();
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        alertDialog.setIcon(R.drawable.fail);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {


                    }
                });
        alertDialog.show();

    }

    /**
     * Alert shown when a request task ends with status "server", meaning the request could not be
     * sent or its handling threw; its OK button only closes it.
     */
    public void servererroralert() {

        AlertDialog alertDialog = new AlertDialog.Builder(RequestForLeaveActivity.this).create();
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        alertDialog.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        alertDialog.setIcon(R.drawable.fail);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {


                    }
                });
        alertDialog.show();

    }


    /**
     * Builds a picker the first time an id is passed to showDialog; the activity keeps that dialog
     * and reuses it, with onPrepareDialog refreshing it on each later showing. DATE_PICKER_ID gets
     * a minimum date of today, DATE_PICKER_ID22 and any other id none.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        System.out.println("id=====" + id);
        if (id == DATE_PICKER_ID) {
            DatePickerDialog dialog = new DatePickerDialog(this, datePickerListener, year, month, day);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 0);
            Date newDate = calendar.getTime();
            // Cuts the current time down to a whole number of days since the epoch, i.e. midnight
            // UTC: with 86,400,000 ms per day, a time 3.5 days after the epoch loses its 0.5-day
            // remainder and leaves exactly 3 days.
            dialog.getDatePicker().setMinDate(newDate.getTime() - (newDate.getTime() % (24 * 60 * 60 * 1000)));
            // Create a new instance of DatePickerDialog and return it
            return dialog;
        }
        if (id == DATE_PICKER_ID22) {
            DatePickerDialog dialog = new DatePickerDialog(this, datePickerListener, year, month, day);
            // Create a new instance of DatePickerDialog and return it
            return dialog;
        } else {
            return new DatePickerDialog(this, datePickerListener, year, month, day);
        }
    }

    /**
     * Runs on every showDialog, the reuse of a cached dialog included, so it moves the picker to
     * the year, month and day the button listener just set.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        if (dialog instanceof DatePickerDialog) {
            DatePickerDialog datePickerDialog = (DatePickerDialog) dialog;
            // The minimum is refreshed here too, because a cached dialog would otherwise keep the
            // day it was first created on.
            if (id == DATE_PICKER_ID) {
                Date newDate = Calendar.getInstance().getTime();
                datePickerDialog.getDatePicker().setMinDate(newDate.getTime() - (newDate.getTime() % (24 * 60 * 60 * 1000)));
            }
            datePickerDialog.updateDate(year, month, day);
        }
    }

    /**
     * Ids passed to showDialog: DATE_PICKER_ID opens the picker limited to today and later,
     * DATE_PICKER_ID22 the one without a lower limit.
     */
    static final int DATE_PICKER_ID = 1111;
    static final int DATE_PICKER_ID22 = 2222;

    /**
     * Shared by both pickers: turns the picked day into Dates as zero-padded yyyy-MM-dd and
     * decides whether it goes on to DateValidation. Without a chosen category an alert asks for
     * one; otherwise the session's attendance flags decide.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {


        @Override
        public void onDateSet(DatePicker view, int year, int month_of_year, int day_of_month) {

            System.out.println("setText====" + day_of_month + "/" + (month_of_year + 1) + "/" + year);
            // Picker months are zero-based, so month_of_year 2 with day_of_month 7 becomes month 3
            // and the text "-03-07".
            int month = (month_of_year + 1);
            String month_after = "";
            String date_after = "";
            if (month < 10) {
                month_after = "0" + month;
            } else {
                month_after = "" + month;
            }
            if (day_of_month < 10) {
                date_after = "0" + day_of_month;
            } else {
                date_after = "" + day_of_month;
            }
            Dates = "" + year + "-" + month_after + "-" + date_after;

            String date_dd_mm_yyyy = "";
            if (day_of_month < 10) {
                date_dd_mm_yyyy = "0" + day_of_month;
            } else {
                date_dd_mm_yyyy = "" + day_of_month;
            }
            if (month < 10) {

                date_dd_mm_yyyy = date_dd_mm_yyyy + "-" + "0" + month + "-" + year;
            } else {
                date_dd_mm_yyyy = date_dd_mm_yyyy + "-" + month + "-" + year;
            }

            // The attendance flags come from the SessionManager's stored login map; the branches
            // below need atten and, when atten is not "No", attendance_type to be present.
            HashMap<String, String> hashMap = session.getlogindetails();

            String atten = hashMap.get("atten");
            String attendance_type = hashMap.get("attendance_type");
            String endfalgvalue = hashMap.get("endfalgvalue");

            if (leave_category_name == null || leave_category_name.length() == 0) {
                String message = "Dear " + kusername + ", Please select leave type.";
                AlertBoxMessage(message);

            } else {

                // atten "No" sends the date straight to DateValidation. Otherwise only
                // attendance_type "P" is handled; any other type leaves the fields unchanged and
                // starts no request.
                if (atten.equals("No")) {
                    DateValidation(Dates);
                } else {
                    if (attendance_type.equals("P")) {

                        /* Attendance is marked: leave for today is allowed only once the day has been
                           ended (endfalgvalue = 1), other dates are always allowed */
                        String dateType = "yyyy-MM-dd";
                        SimpleDateFormat dateFormat = new SimpleDateFormat(dateType);
                        String date = dateFormat.format(new Date());
                        // Only a pick of today's date is gated: it passes when endfalgvalue is "1"
                        // and is rejected with an alert otherwise, while every other date passes
                        // straight to DateValidation.
                        if (date.equals(Dates)) {
                            if (endfalgvalue != null && endfalgvalue.equals("1")) {
                                DateValidation(Dates);
                            } else {
                                String message = "Dear " + kusername + ", you have already marked your attendance for today.";
                                AlertBoxMessageInvalid(message);
                            }
                        } else {
                            DateValidation(Dates);

                        }

                    }


                }
            }
        }


    };

    /**
     * Builds the range to check from date_val: "1" (from button) checks Dates alone with an empty
     * date_to, and "0" (to button) pairs the existing from field, converted to yyyy-MM-dd, with
     * Dates. The server check runs only when CheckCheckPerornotice passes, and
     * CallwebserviceCheckDate fills the fields afterwards.
     */
    public void DateValidation(String Dates) {

        if (date_val.equals("1")) {
            date_from = Dates;
            date_to = "";
            boolean showHupnication_Succes = CheckCheckPerornotice();

            if (showHupnication_Succes) {

                new CallwebserviceCheckDate().execute();

            }
        } else {
            // An empty or unreadable from field converts to "", so the server then receives an
            // empty date_from.
            String date_dd_mm_yyyy = formateDateFromstring("dd-MMM-yyyy", "yyyy-MM-dd", edt_from_date.getText().toString());

            date_from = date_dd_mm_yyyy;
            date_to = Dates;

            boolean showHupnication_Succes = CheckCheckPerornotice();
            if (showHupnication_Succes) {

                new CallwebserviceCheckDate().execute();
            }
        }
    }

    /**
     * Returns false, clears both date fields and shows an alert when date_from is fewer than
     * perior_notice days after today; returns true when there is no notice, when it is "0", or
     * when date_from lies before today. With perior_notice "3": two days ahead gives 2 < 3 and is
     * rejected, three days ahead passes.
     */
    public boolean CheckCheckPerornotice() {
        String dateType = "yyyy-MM-dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateType);
        String current_date = dateFormat.format(new Date());
        System.out.println("current_date===" + current_date + "date_from===" + date_from);
        // Signed day count from today to date_from: negative for past days, 0 for today.
        long s_long = getDaysBetweenDates(current_date, date_from);
        System.out.println("no_of_day===" + s_long + "perior_notice==" + perior_notice);
        String no_of_day1 = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", date_from);

        /*
         * check no of day with the prior notice of the leave category
         * */
        if (perior_notice != null && !perior_notice.equals("0")) {
            String s = String.valueOf(s_long);
            // A negative count is spotted by the minus sign in its text, so past dates, e.g. -1,
            // skip the notice rule entirely.
            if (s.contains("-")) {
                System.out.println("s_long===truuee");
            } else {
                System.out.println("s_long===false");
                // The notice is compared as whole days, so perior_notice "1" rejects only a pick
                // of today.
                if (s_long < Integer.parseInt(perior_notice)) {
                    System.out.println("false0===");
                    String message = "Dear " + kusername + ", You need to apply for " + leave_category_name + " " + perior_notice + " days in advance.";


                    AlertBoxMessageInvalid(message);
                    edt_from_date.setText("");
                    edt_to_date.setText("");
                    return false;
                } else {
                    System.out.println("trueeee===");
                    return true;
                }
            }
        }

        return true;


    }

    /**
     * Counts whole days from date1 to date2, both yyyy-MM-dd and parsed at local midnight; the
     * result is negative when date2 is earlier and 0 when either string cannot be parsed.
     */
    public static long getDaysBetweenDates(String date1, String date2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        long noOfDaysBetween = 0;
        try {
            noOfDaysBetween = getUnitBetweenDates(sdf.parse(date1), sdf.parse(date2), TimeUnit.DAYS);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return noOfDaysBetween;
    }

    /**
     * TimeUnit.convert truncates toward zero, so 36 hours becomes 1 day and -36 hours becomes -1.
     */
    private static long getUnitBetweenDates(Date startDate, Date endDate, TimeUnit unit) {
        long timeDiff = endDate.getTime() - startDate.getTime();
        return unit.convert(timeDiff, TimeUnit.MILLISECONDS);
    }

    /**
     * Builds the confirmation text in msg from from_date and to_date, saves it with today's date
     * as a local notification row, and posts a system notification that opens
     * NotificationActivity. It needs from_date from CallwebserviceSubmit; a null from_date throws
     * here, which showSucces catches.
     */
    public void AttandanceNotification() {
        String timedate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());

        String current_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Equal dates give the single-day wording, different ones the from-to wording.
        if (from_date.equals(to_date)) {
            msg = "Dear " + kusername + ", your request for the " + leave_category_name + " leave for " + from_date + ". You will be notified once the status of the request is updated. Thank you";
        } else {
            msg = "Dear " + kusername + ", your request for the " + leave_category_name + " for duration " + from_date + " to " + to_date + ". You will be notified once the status of the request is updated. Thank you";
        }


        Notificatiocdetails forms = new Notificatiocdetails(1, "renvoNor", msg, current_date, "Alert", "null");

        // The local record is stored before the system notification is posted, so it is kept even
        // if posting fails.
        dbHandler.addNotification(forms);
        System.out.println("FLAG_IMMUTABLE");

        // The NotificationManager is fetched once and kept in notifManager for later calls.
        if (notifManager == null) {
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationCompat.Builder builder;
        // From Android 8.0 every notification needs a channel; this one is created with high
        // importance and vibration only when missing and reused afterwards, because a channel's
        // settings cannot be changed once it exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = "renvoNor";
            String id = "my_channel_01";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = notifManager.getNotificationChannel(id);
            if (mChannel == null) {
                mChannel = new NotificationChannel(id, name, importance);
                mChannel.enableVibration(true);

                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notifManager.createNotificationChannel(mChannel);
            }
            builder = new NotificationCompat.Builder(this, id);


            Intent intent = new Intent(this, NotificationActivity.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_UPDATE_CURRENT updates an existing PendingIntent with request code 0 instead of
            // making a new one, and FLAG_IMMUTABLE is required for PendingIntents from Android 12
            // on.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentTitle("renvoNor")                            // required
                    .setSmallIcon(R.mipmap.ic_launcher)                    // required
                    .setContentText(msg)  // required
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker("renvoNor")
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        } else {


            // Before Android 8.0 there is no channel, so the builder's priority HIGH sets how
            // prominently the notification shows.
            builder = new NotificationCompat.Builder(this);

            // Create pending intent to open NotificationActivity
            Intent intent = new Intent(this, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            builder.setContentTitle("renvoNor")                            // required
                    .setSmallIcon(R.mipmap.ic_launcher)                    // required
                    .setContentText(msg)  // required
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker("renvoNor")
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(Notification.PRIORITY_HIGH);

        }

        // The fixed id 0 makes each new confirmation replace the previous one instead of stacking.
        int id = 0;
        Notification notification = builder.build();
        notifManager.notify(id, notification);
    }

    /**
     * Send Notification to Android
     */
    private void sendFCMPush() {

        String msg = "Dear Team leader  " + kusername + " has applied for leave on date from " + from_date + " to " + to_date + " leave type is " + leave_category_name + ".";
        String title = "renvoNor";
        String token = this.token;
        String SERVER_KEY = "";
        JSONObject message = null;
        try {
            message = new JSONObject();
            JSONObject bodyObject = new JSONObject();
            bodyObject.put("body", msg);
            bodyObject.put("title", title);
            bodyObject.put("sound", "default");
            bodyObject.put("icon", "icon_name");
            bodyObject.put("tag", token);
            bodyObject.put("priority", "high");
            JSONObject dataObject = new JSONObject();
            dataObject.put("notification_category", "RequestLeave");
            dataObject.put("text", msg);
            dataObject.put("title", title);

            message.put("to", token);

            message.put("notification", bodyObject);
            message.put("data", dataObject);
            System.out.println();
            Log.e("!_@rj@_@@_PASS:>", message.toString());

        } catch (JSONException e) {

            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://fcm.googleapis.com/fcm/send", message,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("!_@@_SUCESS", response + "");
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("!_@@_Errors--", error + "");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Authorization", "key=" + SERVER_KEY);
                params.put("Content-Type", "application/json");


                return params;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        int socketTimeout = 60000;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(
                socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(retryPolicy);
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Check Team Lead Firebase Id
     */
    public void CheckTeamReportingFirebaseId() {
        // Notifies each approver whose recid is present, non-empty and not "0": first the team
        // leader, then the reporting manager. For each it stores a Firestore record, then reads
        // renvonorConfig/<project>/<recid> once from the Realtime Database and, when a
        // notification_regid is found, sends a push; the two lookups run independently and
        // asynchronously.
        String hostname = khostname;
        // split takes a regex, so the dot is escaped; "a.b.c" gives part1 "a", and a host with no
        // dot gives the whole host.
        String hostnameparts[] = hostname.split("\\.");
        String part1 = hostnameparts[0];

        System.out.println("part1part1" + part1);
        if (tl_emp_recid != null && tl_emp_recid.length() != 0 && !tl_emp_recid.equals("0")) {
            String project_name = part1;
            title = "renvoNor - Request Leave - " + kusername;
            message = "Dear Team leader  " + kusername + " has applied for leave on date from " + from_date + " to " + to_date + " leave type is " + leave_category_name + ".";
            String titlein = title;
            // messageIn is final so the listener can pass it to the team-leader task as args[0];
            // the message field itself is overwritten by the manager branch below before any
            // listener runs.
            final String messageIn = message;
            String receiver_emp_recid = tl_emp_recid;
            NotificationFireStore(titlein, messageIn, receiver_emp_recid);

            String STORAGE_PATH = "renvonorConfig/" + project_name + "/" + tl_emp_recid;

            System.out.println("STORAGE_PATH===" + STORAGE_PATH);
            FirebaseDatabase db = FirebaseDatabase.getInstance(firebase_database_url);
            DatabaseReference ref2 = db.getReference(STORAGE_PATH);
            ref2.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    System.out.println("snapshotLoginNodeCheck===" + dataSnapshot);
                    try {
                        String snapshotNodeCheck = dataSnapshot.getKey();
                        System.out.println("snapshotNodeCheck" + snapshotNodeCheck);
                             // The id is kept in a field because CallSendNotiForTeamLeader reads
                             // it from there when it runs.
                             notification_regid = dataSnapshot.child("notification_regid").getValue(String.class);
                        System.out.println("notification_regid===" + notification_regid);

                        if (notification_regid == null || notification_regid.length() == 0) {

                        } else {

                            // The task is created inside the listener, so it starts only after the
                            // read has returned an id; a missing or empty id sends no push.
                            new CallSendNotiForTeamLeader().execute(messageIn);

                        }

                    } catch (Exception e) {
                        System.out.println("Exceptioncatchwebservice==");

                    }

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    System.out.println("onCancelled");
                    System.out.println("databaseError===" + databaseError);
                }
            });

        }


        if (rm_emp_recid != null && rm_emp_recid.length() != 0 && !rm_emp_recid.equals("0")) {
            String project_name = part1;
            title = "renvoNor - Request Leave - " + kusername;
            message = "Dear Sir, " + kusername + " has applied for leave on date from " + from_date + " to " + to_date + " leave type is " + leave_category_name + ".";
            String titlein = title;
            String messageIn = message;
            String receiver_emp_recid = rm_emp_recid;
            NotificationFireStore(titlein, messageIn, receiver_emp_recid);
            String STORAGE_PATH = "renvonorConfig/" + project_name + "/" + rm_emp_recid;

            FirebaseDatabase db = FirebaseDatabase.getInstance(firebase_database_url);
            DatabaseReference ref2 = db.getReference(STORAGE_PATH);
            ref2.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    System.out.println("snapshotLoginNodeCheck===" + dataSnapshot);
                    try {
                        String snapshotNodeCheck = dataSnapshot.getKey();
                        System.out.println("snapshotNodeCheck" + snapshotNodeCheck);
                          // Stored in a field, as for the team leader, because
                          // CallSendNotiForReporting reads rm_notification_regid and message from
                          // fields rather than from arguments.
                          rm_notification_regid = dataSnapshot.child("notification_regid").getValue(String.class);
                        System.out.println("rm_notification_regid===" + notification_regid);

                        if (rm_notification_regid == null || rm_notification_regid.length() == 0) {

                        } else {
                            new CallSendNotiForReporting().execute();

                        }

                    } catch (Exception e) {
                        System.out.println("Exceptioncatchwebservice==");

                    }

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    System.out.println("onCancelled");
                    System.out.println("databaseError===" + databaseError);
                }
            });

        }
    }

    /**
     * Save the notification to the Firestore notification activity of the receiver
     */
    public void NotificationFireStore(String titlein, String messageIn, String receiver_emp_recid) {
        String hostname = khostname;
        String hostnameparts[] = hostname.split("\\.");
        String part1 = hostnameparts[0];

        System.out.println("part1part1" + part1);
        String project_name = part1;
        ObtainDateTime obtainDateTime = new ObtainDateTime();


        // Dates follow the stored client timezone when there is one, otherwise ObtainDateTime's
        // default date and time; asia_date_time is always ObtainDateTime's default.
        if (client_timezone != null && client_timezone.length() != 0) {

            timezone_date = obtainDateTime.getClient_timezone_date(client_timezone);
            timezone_date_time = obtainDateTime.getClient_timezone_datetime(client_timezone);
        } else {
            timezone_date = obtainDateTime.getAisadate();
            timezone_date_time = obtainDateTime.getAisadatetime();
        }

        String aisadatetime = "";
        aisadatetime = obtainDateTime.getAisadatetime();


        firebaseFirestore = FirebaseFirestore.getInstance(FirebaseApp.getInstance("daytrackfcs"));


        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        firebaseFirestore.setFirestoreSettings(settings);


        /**
         * ExpirationDate
         */

        try {
            // The expiry is the current time plus ten calendar days, stored as a
            // java.sql.Timestamp in expired_timestamp.
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 10);  // number of days to add
            Date newDate = cal.getTime();

            expired_timestamp = new Timestamp(newDate.getTime());
        } catch (Exception e) {

        }

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        String activation_expired_time = df.format(new Date());
        String notification_category = "REQUEST_LEAVE";
        Map<String, Object> data = new HashMap<>();
        data.put("user_recid", kuserid);
        data.put("timezone_date_time", timezone_date_time);
        data.put("date", timezone_date);
        data.put("asia_date_time", aisadatetime);
        data.put("category", notification_category);
        data.put("employee_recid", receiver_emp_recid);
        data.put("title", titlein);
        data.put("message", messageIn);
        data.put("timestamp", activation_expired_time);
        data.put("expired_timestamp", expired_timestamp);


        System.out.println("notification_data===" + data);
        // document() with no argument creates a new random id, and set is not awaited, so a write
        // failure goes unreported here.
        firebaseFirestore.collection("Notification").document("NotificationActivity").collection(project_name).document(receiver_emp_recid).collection("notification_activity").document().set(data);


    }

    /**
     * Binds each RequestLeaveItem to a card showing its name on the category colour, the taken and
     * allowed counts and a rounded letter drawable. Tapping a card copies that item's settings
     * into the activity's selection fields and labels, as the intent extras do in onCreate;
     * already picked dates are left as they are.
     */
    public class HLVAdapter extends RecyclerView.Adapter<HLVAdapter.ViewHolder> {

        private ArrayList<RequestLeaveItem> arraylist;
        private ItemClickListener clickListener;
        Context context;
        ArrayList<String> alName;
        ArrayList<String> alImage;
        List<RequestLeaveItem> gridItems;


        public HLVAdapter(Context context, List<RequestLeaveItem> gridItems) {

            this.context = context;
            this.alName = alName;
            this.alImage = alImage;
            this.gridItems = gridItems;

            System.out.println("loginalName====" + gridItems.size());

        }

        @Override
        public HLVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemview = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.grid_item_for_request_leave, parent, false);

            return new ViewHolder(itemview);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The item is captured here so the click listener below always uses the row that was
            // bound, whatever position it reports.
            final RequestLeaveItem rowitem_value = gridItems.get(position);


            System.out.println("rowitem_valuegetLeave_category_name" + rowitem_value.getLeave_category_name());
            holder.tvSpecies.setText(rowitem_value.getLeave_category_name());
            // Color.parseColor throws IllegalArgumentException for text it cannot read, so every
            // category needs a colour such as "#RRGGBB" for its row to bind.
            holder.tvSpecies.setBackgroundColor(Color.parseColor(rowitem_value.getLeave_category_color_code()));

            // An empty leave_taken shows as zero: an allowance of "12" gives "0/12", while a taken
            // value of "3" gives "3/12".
            if (rowitem_value.getLeave_taken().equals("")) {
                holder.text_leave_allow.setText("0" + "/" + rowitem_value.getLeave_allow());
            } else {
                holder.text_leave_allow.setText(rowitem_value.getLeave_taken() + "/" + rowitem_value.getLeave_allow());
            }
            String m = String.valueOf(rowitem_value.getLeave_category_name());
            // A rounded drawable built from the category name on a light grey background serves as
            // the card's thumbnail.
            RectTextDrawale drawable = RectTextDrawale.builder().buildRound(m, Color.parseColor("#E0E0E0"));

            holder.imgThumbnail.setImageDrawable(drawable);
            // A new listener is set on every bind, so a recycled holder always reports clicks for
            // the item it now shows.
            holder.setClickListener(new ItemClickListener() {
                @Override
                public void onClick(View view, int position, boolean isLongClick) {
                    // Long presses reach this listener too but change nothing.
                    if (!isLongClick) {
                        leave_category_name = rowitem_value.getLeave_category_name();
                        category_color_code = rowitem_value.getLeave_category_color_code();
                        leave_category_id = rowitem_value.getLeave_category_recid();
                        leave_attach_required = rowitem_value.getJson_attach_required();
                        approval_user = rowitem_value.getJson_approval_user();
                        perior_notice = rowitem_value.getPrior_notice();
                        change_absent_into_leave_for_last_n_days = rowitem_value.getChange_absent_into_leave_for_last_n_days();
                        String leave_allow = rowitem_value.getLeave_allow();
                        System.out.println("leave_allow");
                        textname_category_type.setVisibility(View.VISIBLE);
                        textname_category_type.setText(leave_category_name);
                        textname_category_type.setBackgroundColor(Color.parseColor(rowitem_value.getLeave_category_color_code()));
                        String perior_notice_val = "";
                        if (perior_notice != null && perior_notice.length() != 0 && !perior_notice.equals("0")) {


                            if (perior_notice.equals("1")) {
                                perior_notice_val = "You should apply " + perior_notice + " day in advance.";
                            } else {
                                perior_notice_val = "You should apply " + perior_notice + " days in advance.";
                            }
                        }
                        textname_category_type_desc.setText("Approval required. " + perior_notice_val);


                    } else {

                    }
                }
            });


        }


        /**
         * Routes taps and long presses to the ItemClickListener set in onBindViewHolder, with a
         * flag telling them apart; a long press is reported as handled by returning true.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements
                View.OnClickListener, View.OnLongClickListener {

            public TextView tvSpecies;
            public ImageView imgThumbnail;
            public TextView text_leave_allow;
            private ItemClickListener clickListener;

            public ViewHolder(View itemView) {
                super(itemView);

                imgThumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
                tvSpecies = (TextView) itemView.findViewById(R.id.tv_species);
                text_leave_allow = (TextView) itemView.findViewById(R.id.text_leave_alloow);
                tvSpecies.setTypeface(typeface);
                text_leave_allow.setTypeface(typeface);
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);

            }

            public void setClickListener(ItemClickListener itemClickListener) {
                this.clickListener = itemClickListener;
            }

            @Override
            public void onClick(View view) {
                // clickListener is set in every onBindViewHolder, which RecyclerView runs before a
                // holder is shown, so it is in place for any click.
                clickListener.onClick(view, getPosition(), false);
            }

            @Override
            public boolean onLongClick(View view) {
                clickListener.onClick(view, getPosition(), true);
                return true;
            }


        }

        @Override
        public int getItemCount() {
            return gridItems.size();
        }
    }

    /**
     * Downloads the leave categories for this client, user and employee and builds rowItems on the
     * worker thread; onPostExecute installs HLVAdapter on success, shows the error dialog for
     * "server" and toasts msg for any other status.
     */
    private class Callwebservice extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog = new ProgressDialog(RequestForLeaveActivity.this);
            prgDialog.setMessage("Please wait...");
            prgDialog.show();
        }


        @Override
        protected Void doInBackground(Void... params) {
            try {
                String url;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {

                    url = "http://203.0.113.10/retailer_tracking/app_services/leave_request_category.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/leave_request_category.php";
                }

                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("employee_recid", employee_id);


                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                // The POST runs synchronously on the AsyncTask's worker thread; an exception from
                // it, or a null khostname above, ends with status "server".
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);


                System.out.println("response===" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    status = obj.getString("status");
                    msg = obj.getString("msg");
                    System.out.println("statusresult==" + status);

                    // The server's status is taken as it is; only "success" builds the list, any
                    // other value leaves msg for the toast.
                    if (status.equals("success")) {

                        // The response holds parallel arrays read at the same index i; an array
                        // shorter than recid makes getString throw a JSONException, which the
                        // inner catch takes, leaving status "success" and rowItems holding the
                        // items built so far.
                        JSONArray jarray_db_host = obj.getJSONArray("recid");
                        JSONArray category_name = obj.getJSONArray("category_name");
                        JSONArray category_color_code = obj.getJSONArray("category_color_code");
                        JSONArray app_user_position = obj.getJSONArray("leave_allow");
                        JSONArray app_user_taken = obj.getJSONArray("leave_taken");
                        JSONArray leave_attach_required = obj.getJSONArray("is_attach_required");
                        JSONArray approval_user = obj.getJSONArray("approval_user");
                        JSONArray perior_notice = obj.getJSONArray("prior_notice");
                        JSONArray json_approval_required = obj.getJSONArray("approval_required");
                        JSONArray json_approval_till_last_nth_days = obj.getJSONArray("approval_till_last_nth_days");
                        JSONArray json_change_absent_into_leave_for_last_n_days = obj.getJSONArray("change_absent_into_leave_for_last_n_days");

                        rowItems = new ArrayList<RequestLeaveItem>();
                        // Retrieve JSON Objects from the given Array
                        for (int i = 0; i < jarray_db_host.length(); i++) {

                            // Constructor argument order: recid, name, colour, allowed,
                            // attach-required, taken, approver, prior notice, approval required,
                            // approval window, absent-to-leave days.
                            RequestLeaveItem item = new RequestLeaveItem(jarray_db_host.getString(i), category_name.getString(i), category_color_code.getString(i), app_user_position.getString(i), leave_attach_required.getString(i), app_user_taken.getString(i), approval_user.getString(i), perior_notice.getString(i), json_approval_required.getString(i), json_approval_till_last_nth_days.getString(i), json_change_absent_into_leave_for_last_n_days.getString(i));

                            // Set the JSON Objects into the array
                            rowItems.add(item);
                        }
                        System.out.println("app_user_nameapp==" + rowItems.size());

                    } else {
                        System.out.println("elseelse");
                        msg = obj.getString("msg");
                    }

                } catch (JSONException e) {
                    prgDialog.dismiss();

                }


            } catch (Exception e) {
                status = "server";
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            if ("timeout".equals(status)) {

                showtimeoutalert();
            } else if ("server".equals(status)) {

                servererroralert();
            } else if ("success".equals(status)) {
                // initializing our adapter
                try {
                    // The list becomes visible only here, on the main thread, after rowItems is
                    // complete.
                    HLVAdapter adapter = new HLVAdapter(RequestForLeaveActivity.this, rowItems);
                    // Set the adapter to RecyclerView
                    mRecyclerView.setAdapter(adapter);
                } catch (Exception e) {
                    System.out.println("mRecyclerView");
                }
            } else {
                Toast toast = Toast.makeText(RequestForLeaveActivity.this,
                        msg,
                        Toast.LENGTH_LONG);
                toast.show();

            }

        }

    }

    /**
     * Asks the server whether the chosen range is free for this employee and category before any
     * date appears in the fields. On "success" it fills the fields and the day count; on any other
     * server status it clears both fields and shows msg. date_to is empty when the from button
     * started the check.
     */
    private class CallwebserviceCheckDate extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog = new ProgressDialog(RequestForLeaveActivity.this);
            prgDialog.setMessage("Please wait...");
            prgDialog.show();
        }


        @Override
        protected Void doInBackground(Void... params) {
            try {
                String url;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {

                    url = "http://203.0.113.10/retailer_tracking/app_services/check_leave_date_taken.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/check_leave_date_taken.php";
                }

                // Keys differ from the other calls (clients_recid, users_recid, date_till); the
                // backend expects these exact names.
                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("clients_recid", kclientid);
                nameValuePairs.put("users_recid", kuserid);
                nameValuePairs.put("employee_recid", employee_id);
                nameValuePairs.put("date_from", date_from);
                nameValuePairs.put("date_till", date_to);
                nameValuePairs.put("leave_category", leave_category_name);
                nameValuePairs.put("leave_category_recid", leave_category_id);


                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);


                System.out.println("response===" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    status = obj.getString("status");
                    msg = obj.getString("msg");
                    System.out.println("statusresult==" + status);

                    // Nothing is filled on the worker thread; all field changes wait for
                    // onPostExecute.
                    if (status.equals("success")) {


                    } else {
                        System.out.println("elseelse");
                        msg = obj.getString("msg");
                    }

                } catch (JSONException e) {
                    prgDialog.dismiss();

                }


            } catch (Exception e) {
                status = "server";
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            if ("timeout".equals(status)) {

                showtimeoutalert();
            } else if ("server".equals(status)) {

                servererroralert();
            } else if ("success".equals(status)) {
                // From pick: both fields get the same date, so the to field starts equal to the
                // from field and the count shown is 1 day.
                if (date_val.equals("1")) {

                    String date_dd_mm_yyyy5 = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", Dates);
                    edt_from_date.setText(date_dd_mm_yyyy5);
                    edt_to_date.setText(date_dd_mm_yyyy5);
                    if (edt_from_date.getText().length() == 0 || edt_from_date.getText().toString() == "") {

                    } else if (edt_to_date.getText().length() == 0) {

                    } else {
                        try {

                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                            String from_date = formateDateFromstring("dd-MMM-yyyy", "yyyy-MM-dd", edt_from_date.getText().toString());
                            String to_date = formateDateFromstring("dd-MMM-yyyy", "yyyy-MM-dd", edt_to_date.getText().toString());


                            Date startDate = dateFormat.parse(from_date);
                            Date endDate = dateFormat.parse(to_date);
                            //milliseconds
                            long different = endDate.getTime() - startDate.getTime();
                            // Inclusive count: equal dates differ by 0 ms, and 0 / 86,400,000 + 1
                            // = 1 day.
                            long days = different / (1000 * 60 * 60 * 24) + 1;
                            long noOfDays = days;

                            System.out.println("Number of Days between dates: " + noOfDays);
                            text_total_day.setVisibility(View.VISIBLE);
                            if (noOfDays == 1) {
                                text_total_day.setText("Applying for " + noOfDays + " day off");
                            } else {
                                text_total_day.setText("Applying for " + noOfDays + " days off");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("printStackTrace==");
                        }


                    }


                } else {
                    // To pick: the picked date is compared with the current from field, which the
                    // to-date button guarantees is filled before its picker opens.
                    if (edt_from_date.getText().length() == 0 || edt_from_date.getText().toString() == "") {

                    } else {

                        try {
                            String date_dd_mm_yyyy1 = formateDateFromstring("dd-MMM-yyyy", "yyyy-MM-dd", edt_from_date.getText().toString());
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Date from_date = sdf.parse(date_dd_mm_yyyy1);
                            Date current_date = sdf.parse(Dates);

                            System.out.println("Date1" + sdf.format(from_date));
                            System.out.println("Date2" + sdf.format(current_date));

                            // A from date later than the picked date is rejected: the to field is
                            // cleared and a toast asks for a later date.
                            if (from_date.after(current_date)) {
                                System.out.println("Date1 is after Date2");
                                edt_to_date.setText("");
                                Toast toast = Toast.makeText(RequestForLeaveActivity.this,
                                        "Please select future date .",
                                        Toast.LENGTH_LONG);
                                toast.show();
                            } else {
                                System.out.println("else=====");

                                String date_dd_mm_yyyy5 = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", Dates);
                                edt_to_date.setText(date_dd_mm_yyyy5);


                                String date_dd_mm_yyyy2 = formateDateFromstring("dd-MMM-yyyy", "yyyy-MM-dd", edt_to_date.getText().toString());
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                Date d1 = format.parse(date_dd_mm_yyyy1);
                                Date d2 = format.parse(date_dd_mm_yyyy2);

                                //in milliseconds
                                long diff = d2.getTime() - d1.getTime();

                                // Inclusive count from the from field to the new to field: a from
                                // date three days before the to date gives 3 + 1 = 4 days.
                                long diffDays = diff / (24 * 60 * 60 * 1000);
                                int days = (int) diffDays + 1;
                                System.out.println("Number of Days between dates: " + days);
                                text_total_day.setVisibility(View.VISIBLE);
                                // The singular wording is chosen by comparing the field texts,
                                // which are equal only when the count is 1.
                                if (edt_from_date.getText().toString().equals(edt_to_date.getText().toString())) {
                                    text_total_day.setText("Applying for " + days + " day off");
                                } else {
                                    text_total_day.setText("Applying for " + days + " days off");
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("printStackTrace==");
                        }


                    }
                }

            } else {
                // Rejected range: both fields are cleared, so the submit button refuses until
                // dates are picked again, and the server's reason is shown.
                edt_from_date.setText("");
                edt_to_date.setText("");
                AlertBoxMessage(msg);

            }

        }

    }

    /**
     * Back always opens MainActivity in a fresh task and clears this activity and everything
     * beneath it, instead of just popping this screen.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(RequestForLeaveActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Submits the request: converts both displayed dates to yyyy-MM-dd into from_date and to_date,
     * posts them with category, approver, attachment URL, host label and remarks, and on "success"
     * keeps the approver recids the server returns. onPostExecute then starts the approver
     * notifications and shows showSucces; "server" shows the error dialog and any other status
     * toasts msg.
     */
    private class CallwebserviceSubmit extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog = new ProgressDialog(RequestForLeaveActivity.this);
            prgDialog.setMessage("Please wait...");
            prgDialog.show();
        }


        @Override
        protected Void doInBackground(Void... params) {
            try {


                String hostname = khostname;
                String hostnameparts[] = hostname.split("\\.");
                String part1 = hostnameparts[0];


                System.out.println("part1part1" + part1);
                String from_date_dd_MMM_yyyy = edt_from_date.getText().toString();

                // from_date and to_date here are the activity fields, not locals, so the
                // confirmation and approver texts later use exactly the submitted dates.
                from_date = formateDateFromstring("dd-MMM-yyyy", "yyyy-MM-dd", from_date_dd_MMM_yyyy);
                String to_date_dd_MMM_yyyy = edt_to_date.getText().toString();
                to_date = formateDateFromstring("dd-MMM-yyyy", "yyyy-MM-dd", to_date_dd_MMM_yyyy);
                String remarks = edtremark.getText().toString();
                String url;

                if (khostname.equals("203.0.113.10/retailer_tracking")) {

                    url = "http://203.0.113.10/retailer_tracking/app_services/submit_leave_request.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/submit_leave_request.php";
                }

                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("from_date", from_date);
                nameValuePairs.put("to_date", to_date);
                nameValuePairs.put("leave_category_name", leave_category_name);
                nameValuePairs.put("leave_category_recid", leave_category_id);
                nameValuePairs.put("category_color_code", category_color_code);
                nameValuePairs.put("approval_user", approval_user);
                nameValuePairs.put("attach_image", downloadUrl);
                // Only the first dot-separated label of khostname is sent, e.g. "a.b.c" gives "a".
                nameValuePairs.put("hostname", part1);
                nameValuePairs.put("remarks", remarks);
                // Preset so that a response that is not JSON, whose exception the inner catch
                // swallows, still ends in the server error dialog instead of keeping a status left
                // by an earlier call.
                status = "server";


                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);


                System.out.println("response===" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    status = obj.getString("status");
                    msg = obj.getString("msg");
                    System.out.println("statusresult==" + status);

                    if (status.equals("success")) {

                        msg = obj.getString("msg");
                        // The recids are read only on success; a missing key throws a
                        // JSONException, leaving status "success" with the recids unchanged, so
                        // the approver checks in CheckTeamReportingFirebaseId may find them null
                        // and skip.
                        tl_emp_recid = obj.getString("tl_emp_recid");
                        rm_emp_recid = obj.getString("rm_emp_recid");


                    } else {
                        System.out.println("elseelse");
                        msg = obj.getString("msg");
                    }

                } catch (JSONException e) {
                    prgDialog.dismiss();

                }


            } catch (Exception e) {
                status = "server";
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            if ("timeout".equals(status)) {

                showtimeoutalert();
            } else if ("server".equals(status)) {

                servererroralert();
            } else if ("success".equals(status)) {
                /**
                 * Send Notification to Senior
                 */

                CheckTeamReportingFirebaseId();


                // CheckTeamReportingFirebaseId above has only started its asynchronous reads, so
                // this dialog appears without waiting for any push.
                showSucces();
            } else {
                Toast toast = Toast.makeText(RequestForLeaveActivity.this,
                        msg,
                        Toast.LENGTH_LONG);
                toast.show();

            }

        }

    }

    /**
     * Send Notification to Team Leader
     */
    private class CallSendNotiForTeamLeader extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
        }

        /**
         * Sends one push to the team leader's device through the callable function
         * sendNotificationFromApp on the FirebaseApp named "daytrackfcs", creating that app the
         * first time. The body comes from args[0], the title and device token from the title and
         * notification_regid fields. The call is asynchronous, so doInBackground returns before
         * any result arrives.
         */
        @Override
        protected Void doInBackground(final String... args) {
            try {

                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                        .setDatabaseUrl("https://notification-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID").build();
                try {
                    // initializeApp throws IllegalStateException when an app with this name
                    // already exists; the catch turns every later call into a no-op, and
                    // getInstance below then returns the existing app.
                    FirebaseApp myApp = FirebaseApp.initializeApp(RequestForLeaveActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception ie) {
                    Log.d("Firebase error", "App already exists");
                }


                FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
                String activation_expired_time = df.format(new Date());
                FirebaseFunctions mFunctionApp = FirebaseFunctions.getInstance(app);


                Map<String, Object> data = new HashMap<>();
                String notification_category1 = "REQUEST_LEAVE";
                data.put("notification_category", notification_category1);
                data.put("message_body", args[0]);
                data.put("imageurl", "");
                data.put("fid", "");
                data.put("title", title);
                // The token is read from the field when this line runs, after the Realtime
                // Database listener has stored it.
                data.put("device_token", notification_regid);
                System.out.println("data====" + data);

                Task<String> msgObj = mFunctionApp
                        .getHttpsCallable("sendNotificationFromApp")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            // Runs whether or not the call succeeded; on failure getResult throws,
                            // which fails the returned task and never reaches the AsyncTask. On
                            // success the function's data is turned into text and its status field
                            // is checked, logging when it is not "success".
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.

                                if (task.isSuccessful()) {
                                    System.out.println("userlisttotalAppUser222=======");
                                } else {
                                    System.out.println("userlistnotisSuccessful======");
                                    Exception e = task.getException();

                                    System.out.println("userlistresultgetException2222======" + e);

                                }
                                // getData() returns whatever the function sent back, and its
                                // toString() is parsed as JSON only when non-empty; text that is
                                // not JSON is logged and ignored.
                                String result = task.getResult().getData().toString();

                                System.out.println("userlistresultresult=======" + result);

                                if (result != null && result.length() != 0) {
                                    try {
                                        System.out.println("JSONObject=======");
                                        JSONObject jsonobj = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonobj);

                                        String status = jsonobj.getString("status");
                                        if (status == null || !status.equals("success")) {
                                            System.out.println("Status_Faild=======");
                                        }

                                    } catch (Exception e) {
                                        System.out.println("Exception33=======" + e);
                                    }
                                }
                                return result;

                            }
                        });

            } catch (Exception e) {

            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Send Notification to Reporting Manager
     */
    private class CallSendNotiForReporting extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
        }

        /**
         * Same callable call as the team-leader task, but the body comes from the message field
         * and the token from rm_notification_regid; it is started without arguments and reads
         * none.
         */
        @Override
        protected Void doInBackground(final String... args) {
            try {

                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                        .setDatabaseUrl("https://notification-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID").build();
                try {
                    FirebaseApp myApp = FirebaseApp.initializeApp(RequestForLeaveActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception ie) {
                    Log.d("Firebase error", "App already exists");
                }


                FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
                String activation_expired_time = df.format(new Date());
                FirebaseFunctions mFunctionApp = FirebaseFunctions.getInstance(app);


                Map<String, Object> data = new HashMap<>();
                String notification_category1 = "REQUEST_LEAVE";
                data.put("notification_category", notification_category1);
                // message at this point holds the manager wording, set last in
                // CheckTeamReportingFirebaseId.
                data.put("message_body", message);
                data.put("imageurl", "");
                data.put("fid", "");
                data.put("title", title);
                data.put("device_token", rm_notification_regid);
                System.out.println("rmdata====" + data);

                Task<String> msgObj = mFunctionApp
                        .getHttpsCallable("sendNotificationFromApp")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.

                                if (task.isSuccessful()) {
                                    System.out.println("userlisttotalAppUser222=======");
                                } else {
                                    System.out.println("userlistnotisSuccessful======");
                                    Exception e = task.getException();

                                    System.out.println("userlistresultgetException2222======" + e);

                                }
                                // As in the team-leader task, getResult throws for a failed call
                                // and the exception fails only the continuation's task.
                                String result = task.getResult().getData().toString();

                                System.out.println("userlistresultresult=======" + result);

                                if (result != null && result.length() != 0) {
                                    try {
                                        System.out.println("JSONObject=======");
                                        JSONObject jsonobj = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonobj);

                                        String status = jsonobj.getString("status");
                                        if (status == null || !status.equals("success")) {
                                            System.out.println("Status_Faild=======");
                                        }

                                    } catch (Exception e) {
                                        System.out.println("Exception33=======" + e);
                                    }
                                }
                                return result;

                            }
                        });

            } catch (Exception e) {

            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Reformats a date string from one SimpleDateFormat pattern to another, e.g. "dd-MMM-yyyy" to
     * "yyyy-MM-dd" turns the month text "Mar" into "03"; it returns "" when the input cannot be
     * parsed.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {
        Date parsed = null;
        String outputDate = "";


        // Both formats use English, so month abbreviations like "Mar" are parsed and printed the
        // same whatever the device language.
        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);
        } catch (android.net.ParseException e) {
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDate;
    }


    /**
     * Shows the message in the shared custom_alert_box layout with only the OK row visible, an
     * information icon and the app-name heading; OK just cancels the dialog.
     */
    public void AlertBoxMessage(String message) {
        final Dialog dialog = new Dialog(RequestForLeaveActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // call Dialog.setContentView with a custom layout
        dialog.setContentView(R.layout.custom_alert_box);

        Resources res = dialog.getContext().getResources();
        int dividerId = res.getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));


        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        // The layout holds both a yes/no row and an OK row; hiding the first leaves a single OK
        // button.
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);


        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.information_icon);

        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor");

        text_status_msg.setText(message);
        text_ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();

    }

    /**
     * Same dialog as AlertBoxMessage but with a red cancel icon and the heading "Invalid Date",
     * used when a picked date is refused.
     */
    public void AlertBoxMessageInvalid(String message) {
        final Dialog dialog = new Dialog(RequestForLeaveActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // call Dialog.setContentView with a custom layout
        dialog.setContentView(R.layout.custom_alert_box);

        Resources res = dialog.getContext().getResources();
        int dividerId = res.getIdentifier("android:id/titleDivider", null, null);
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
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        // Only the icon and the heading text differ from AlertBoxMessage; the layout and the OK
        // behaviour are the same.
        image.setBackgroundResource(R.drawable.cancel_red);

        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("Invalid Date");

        text_status_msg.setText(message);
        text_ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();

    }
}
