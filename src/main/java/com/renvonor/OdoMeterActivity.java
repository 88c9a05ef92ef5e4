package com.renvonor;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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
import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Screen that captures an odometer photo, stamps the username and the time on it, uploads it to
 * Firebase Storage, and returns the download URL to the calling activity.
 * onLocationChanged is empty, so being a LocationListener has no effect here.
 */
public class OdoMeterActivity extends AppCompatActivity implements LocationListener{

    private Bitmap bitmap;
    Button btn1;
    /**
     * Progress dialog shown by postimage while its HTTP request runs; onCreate assigns it twice,
     * and the second instance is the one kept.
     */
    ProgressDialog prgDialog;

    EditText editremarks;
    TextView text_image,text_no_image;
    HttpClient httpclient;
    /**
     * httpclient, httppost and nameValuePairs are rebuilt on each postimage run, so values from an
     * earlier run are not reused.
     */
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    SessionManager session;
    /**
     * Static, so these values are shared by every instance and outlive a single activity; onCreate
     * reassigns them on each launch from the session map and the first login row.
     */
    private static String kusername,kclientid,khostname,kuserid,kcode, ktype, ktyperecid,kdealername,kdistributor,kretailor,ksubretailor;
    private static String actionbarcolor,submitcolor,activitybuttoncolor,activitytextcolor,submittextcolor;
    /**
     * odometer_type comes from the attendance_odometer intent extra and picks between the
     * day-start ("attendance") and day-end paths for the title, the previous reading and the
     * result codes.
     */
    private String visitorrecid,checkindate,checkintime,image_category_id,image_category_name,odometer_type,att_previous_odometer,previous_odometer,dayover_previous_odometer;
    protected LocationManager locationManager;
    Location location;
    double latitude;
    double longitude;
    boolean isNetworkEnabled = false;
    boolean isGPSEnabled = false;
    Spinner spinnerCustom;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0;
    private static final long MIN_TIME_BW_UPDATES = 0;
    private String longe;
    private Location mLastLocation;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    LocationRequest mLocationRequest;
    private String lat;
    private String coordinatestype;
    private String remarks;
    private long UPDATE_INTERVAL = 30000;
    private long FASTEST_INTERVAL = 6000;
    boolean canGetLocation = false;
    /**
     * Set in postimage's background step to "timeout", "server" or the server's own status value,
     * then read in onPostExecute to choose the dialog.
     */
    private String status;
    ImageView img;
    private static int counttry;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    /**
     * Raw body of the last server reply from postimage; static, so it is shared across instances.
     */
    private static String paymentresult;
    byte[] encodeByte;

    ImageButton imgbtn;
    private String ordernumbers;
    private String orderdate;
    private String ordertime;
    private String takeofficepic;
    private String odometer_reading;
    private String previous_odometer_reading;
    /**
     * Read from the session; callgps uploads only when this equals the string "true".
     */
    private static String offline_online_variable;
    Typeface typeface,typeface_bold;


    DatabaseHandler db;
    private String employee_id;
    ArrayList<String> cotegorylist,cotegoryid;
    /**
     * Previous reading as an int; stays 0 until callgps parses a non-empty previous_odometer, and
     * keeps the last parsed value between calls.
     */
    int previous_odometer_int;
    /**
     * Built during field initialization with this activity as context; onCreate reads the web
     * service and login rows through it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private String server_domain,protocol;
    /**
     * check_phone_storage "1" turns on the free-space gate in onCreate; the Firebase URLs fall
     * back to placeholder project URLs when the login row gives null.
     */
    private static String check_phone_storage,available_storage,firebase_database_url,firebase_storage_url;
    private String STARTUP_TRACE_NAME = "startup_trace";
    /**
     * Started in onCreate and stopped only when postimage reports "success".
     */
    private Trace mTrace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.takeimage_homepage);
        Context context = getApplicationContext();
        AssetManager assets = context.getAssets();
        // Both typefaces have to exist before any stamping: decodeFile and SecondTakeImage draw
        // their text with typeface, and AlertBoxMessage uses both.
        typeface = Typeface.createFromAsset(assets, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(assets, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        // Keeps the soft keyboard closed on entry; the only text field, editremarks, is hidden
        // just below.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        btn1 = (Button) findViewById(R.id.button1);
        editremarks=(EditText)findViewById(R.id.editremarks);
        editremarks.setVisibility(View.GONE);
        text_image=(TextView)findViewById(R.id.text_image);
        text_no_image=(TextView)findViewById(R.id.text_no_image);
        spinnerCustom = (Spinner) findViewById(R.id.spinnerCustom);
        ImageView cameraView = (ImageView) findViewById(R.id.image_camera);
        ImageView rotateView = (ImageView) findViewById(R.id.image_rotate);
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);

        session = new SessionManager(getApplicationContext());
        // Session map supplies the visit context, theme colors, online flag and previous readings;
        // kusername read here is replaced by the first login row below when that row exists.
        HashMap<String, String> login = session.getlogindetails();
        ktype = login.get("ktype");
        ktyperecid = login.get("ktyperecid");
        kdealername = login.get("kdealername");
        kdistributor = login.get("kdistributor");
        kretailor = login.get("kretailor");
        ksubretailor = login.get("ksubretailor");
        kusername = login.get("kusername");
        checkindate = login.get("kcheckindate");
        checkintime = login.get("kcheckintime");
        visitorrecid = login.get("kvisitrecid");
        actionbarcolor=login.get("actionbarcolor");
        submitcolor=login.get("submitbtoncolor");
        activitybuttoncolor=login.get("activitybuttoncolor");
        activitytextcolor=login.get("actionbartextcolor");
        submittextcolor=login.get("submittextcolor");
        offline_online_variable=login.get("offline_online_varibale");
        previous_odometer_reading=login.get("key_previous_odometer_reading");
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a named color; a stored value in
        // another form throws IllegalArgumentException here, outside any try block, and onCreate
        // stops.
        btn1.setBackgroundColor(Color.parseColor(submitcolor));
        btn1.setTextColor(Color.parseColor(submittextcolor));


        // Only the first row of the web service table is used; an empty table, or an exception
        // while reading it, leaves server_domain and protocol null so the defaults below take
        // over.
        ArrayList<ArchiveReportItem> webservicelist_list = dbHandler.get_webservice_name();
        if (webservicelist_list.size() > 0) {
            System.out.println("loginsize==" + webservicelist_list.size());
            try {
                server_domain = webservicelist_list.get(0).getServer_domain();
                protocol = webservicelist_list.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {

            }
        }
        // Defaults apply to null and to empty strings alike, so postimage has a non-empty domain
        // and protocol to build its URL from.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "appserver.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        // Reads the first login row; an empty list makes get(0) throw, the catch swallows it, and
        // kclientid, kuserid, khostname, employee_id, check_phone_storage and the Firebase URLs
        // keep their previous static values, null on a first launch, because the defaults below
        // are skipped too.
        ArrayList<LoginDetails> music_list = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + music_list.size());
        try {
            kusername = music_list.get(0).getUsername();
            kclientid=music_list.get(0).getClientid();
            kuserid=music_list.get(0).getUserid();
            System.out.println("dbuserid"+kuserid);
            khostname=music_list.get(0).getHost();
            firebase_database_url=music_list.get(0).getFirebase_database_url();
            firebase_storage_url=music_list.get(0).getFirebase_storage_url();

            System.out.println("firebase_database_url==" + firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
            // Only null triggers the placeholder URLs; an empty string passes unchanged to
            // FirebaseStorage in uploadFile.
            if (firebase_database_url == null) {
                firebase_database_url = "https://your-project-id.firebaseio.com/";
            }
            if (firebase_storage_url == null) {
                firebase_storage_url = "gs://your-project-id.appspot.com";
            }

            employee_id=music_list.get(0).getEmployee_id();
            check_phone_storage=music_list.get(0).getCheck_phone_storage();
            System.out.println("check_phone_storage=="+check_phone_storage);
            // A missing flag becomes "0", which skips the free-space check below and opens the
            // camera directly.
            if(check_phone_storage==null){
                check_phone_storage="0";
            }
        } catch (Exception e) {

        }
        TextView textView=(TextView)findViewById(R.id.toolbar_title);
        textView.setTypeface(typeface);
        try {
            // A missing extras bundle or key ends in an exception here or on the equals below; the
            // catch leaves odometer_type and previous_odometer null and the toolbar title unset.
            odometer_type = getIntent().getExtras().getString("attendance_odometer");
            // Exactly "attendance" selects day start and its att_odometerreding session value; any
            // other value is treated as day end and reads dayover_odometerreding.
            if(odometer_type.equals("attendance")) {
                previous_odometer = login.get("att_odometerreding");
                // Both branches set the same toolbar text; the online branch also sets the
                // framework action bar title, colored with activitytextcolor through an HTML font
                // tag.
                if(offline_online_variable.equals("true")){
                    textView.setText("renvoNor - Odometer day start");
                    getActionBar().setTitle(Html.fromHtml("<font color=" + activitytextcolor + ">renvoNor - Odometer day start</font>"));
                }else{
                    textView.setText("renvoNor - Odometer day start");
                }
            }else {
                previous_odometer = login.get("dayover_odometerreding");
                if(offline_online_variable.equals("true")){
                    textView.setText("renvoNor - Odometer day end");
                }else{
                    textView.setText("renvoNor - Odometer day end");
                }
            }
            System.out.print("previous_odometer===" + previous_odometer + "odometer_type==" + odometer_type);
        } catch (Exception e) {

        }
        // ConnectionDetector is queried in callgps right before an upload is attempted.
        cd = new ConnectionDetector(getApplicationContext());
        // The trace runs from here until postimage gets a "success" status, so on that path it
        // spans launch through server confirmation.
        mTrace = FirebasePerformance.getInstance().newTrace(STARTUP_TRACE_NAME);
        mTrace.start();
        // Replaces the progress dialog built above with an identical one; this later instance is
        // the one postimage shows and dismisses.
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);
        img = (ImageView) findViewById(R.id.imageView1);
        // Tapping the camera icon asks for confirmation first; a confirmed retake goes through the
        // same permission check and chequepic as the first capture.
        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               AlertImageTake();

            }
        });

        // load the animation
        final Animation mRotationAnimation = AnimationUtils.loadAnimation(this,
                R.anim.spin_clockwise);
        // Rotation is applied to the ImageView only, in 90-degree steps, while the icon plays
        // spin_clockwise; data_bitmap and takeofficepic keep the unrotated stamped image, so the
        // uploaded photo is not rotated.
        rotateView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Changing the rotation of the ImageView
               img.setRotation(img.getRotation() + 90);
                // start the animation
                v.startAnimation(mRotationAnimation);
            }
        });
        // ObtainDateTime reports free internal storage as a string; onCreate compares it with 100
        // as an integer and showmessageFreeSpaces labels the same value as MB. A failure here
        // leaves available_storage as it was, null on a first launch.
        ObtainDateTime obj = new ObtainDateTime();
        // Get available internal storage size
        try{
            available_storage = obj.getAvailableInternalMemorySize();
            System.out.println("available_storage==" + available_storage);
        }catch (Exception e){
            System.out.println("Exceptionphone_storage==");
        }

        // When any of the three permissions is missing, the request is made and the camera is not
        // opened; onRequestPermissionsResult does not open it either, so the user then starts
        // capture from the camera icon.
        if (!checkPermission()) {
            requestPermission();

        } else {
            System.out.println("available_storage==" + available_storage);
            System.out.println("check_phone_storage==" + check_phone_storage);
            // Storage gate applies only when check_phone_storage is "1": a reading of "57" shows
            // the low-space dialog instead of the camera, while "250" or a null reading opens the
            // camera. Any other flag value opens the camera.
            if(check_phone_storage.equals("1")){
                if(available_storage!=null) {
                    if (Integer.parseInt(available_storage) >= 100) {
                        chequepic();
                    } else {
                        showmessageFreeSpaces();
                    }
                }else{
                    chequepic();
                }
            }else{
                chequepic();
            }

        }

        // takeofficepic is assigned only after a capture has been decoded, so this blocks
        // submission until a photo exists; permissions are checked again because they can be
        // revoked while the screen is open.
        btn1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (takeofficepic != null) {
                    if (!checkPermission()) {
                        requestPermission();
                    } else {
                        callgps();
                    }
                } else {
                    Toast.makeText(OdoMeterActivity.this, "Please Take Picture.", Toast.LENGTH_SHORT).show();
                }
            }
        });



    }


    /**
     * Informational dialog only; its OK listener is empty, so tapping it just closes the dialog.
     */
    private void openAlertnet(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html
                .fromHtml("<font size='8dp' >No Internet Connection</font>"));
        builder.setMessage(Html
                .fromHtml("<font size='6dp'>Check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);

        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();

    }

    // Camera Intent
    Uri imageUri;

    /**
     * Inserts an empty MediaStore image row to obtain a content URI and passes it as EXTRA_OUTPUT,
     * so the camera app writes the full-size photo there instead of returning a thumbnail. The URI
     * stays in imageUri for onActivityResult, which matches on the request code PICK_LOCATION.
     */
    public void chequepic() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "new-office-name.jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION,
                "Image capture by camera");
        imageUri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, PICK_LOCATION);
    }
    /**
     * Resolved file path of the captured image, kept as a field and logged by uploadFile.
     */
    String filePath = null;
    Uri selectedImageUri = null;
    /**
     * JPEG bytes of the stamped photo that uploadFile sends with putBytes; the SecondTakeImage
     * fallback can leave raw pixel bytes here until decodeFile replaces them.
     */
    byte[] data_bitmap;

    @Override
    protected void onActivityResult(int requestcode, int resultcode, Intent imagedata) {
        // Codes -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. selectedImageUri takes
        // imageUri before the code is tested, so each PICK_LOCATION result reaches the decode
        // block below; codes other than these two first run SecondTakeImage and then that same
        // block.
        if (requestcode == PICK_LOCATION) {
            selectedImageUri = imageUri;
            System.out.println("selectedImageUri===" + selectedImageUri + "imageUri==" + imageUri);
            if (resultcode == -1) {
                selectedImageUri = imageUri;
            } else if (resultcode == 0) {
            } else {
                System.out.println("picture_not_taken");
                SecondTakeImage();
            }
        }

        // Up to three attempts follow: the first two are identical calls to decodeFile, and if
        // both throw, the innermost block decodes without stamping, so takeofficepic then holds
        // the plain photo.
        if (selectedImageUri != null) {


            try {
                // Path resolution prefers the MediaStore DATA column from getPath and falls back
                // to the URI's own path component.
                String filemanagerstring = selectedImageUri.getPath();
                String selectedImagePath = getPath(selectedImageUri);
                if (selectedImagePath != null) {
                    filePath = selectedImagePath;
                } else if (filemanagerstring != null) {
                    filePath = filemanagerstring;
                } else {
                    Toast.makeText(getApplicationContext(), "Unknown path",
                            Toast.LENGTH_LONG).show();
                }
                if (filePath != null) {
                    decodeFile(filePath);
                } else {
                    bitmap = null;
                }
            } catch (Exception e) {
                try {
                    String filemanagerstring = selectedImageUri.getPath();
                    String selectedImagePath = getPath(selectedImageUri);
                    if (selectedImagePath != null) {
                        filePath = selectedImagePath;
                    } else if (filemanagerstring != null) {
                        filePath = filemanagerstring;
                    } else {
                        Toast.makeText(getApplicationContext(), "Unknown path",
                                Toast.LENGTH_LONG).show();
                    }
                    if (filePath != null) {
                        decodeFile(filePath);
                    } else {
                        bitmap = null;
                    }

                } catch (Exception exx2) {

                    try {
                        String filemanagerstring = selectedImageUri.getPath();
                        String selectedImagePath = getPath(selectedImageUri);

                        if (selectedImagePath != null) {
                            filePath = selectedImagePath;
                        } else if (filemanagerstring != null) {
                            filePath = filemanagerstring;
                        } else {
                            Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG).show();
                        }
                        BitmapFactory.Options outBitmap = new BitmapFactory.Options();
                        outBitmap.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(filePath, outBitmap);
                        int imageHeight = outBitmap.outWidth;
                        int imageWidth = outBitmap.outHeight;
                        int inSampleSize = 1;
                        // Halves both sides until each is under 1024, doubling the sample size
                        // each time. Example: 4000 and 3000 become 2000 and 1500, then 1000 and
                        // 750, giving inSampleSize 4, so the decoded bitmap is about 1000 by 750.
                        while (imageHeight >= 1024 || imageWidth >= 1024) {
                            imageHeight /= 2;
                            imageWidth /= 2;
                            inSampleSize *= 2;
                        }
                        System.out.println("filePath==" + filePath);
                        BitmapFactory.Options optionsDecode = new BitmapFactory.Options();
                        optionsDecode.inSampleSize = inSampleSize;
                        Bitmap bmp = null;
                        bmp = BitmapFactory.decodeFile(filePath, optionsDecode);
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        // Quality 100 keeps JPEG loss minimal; these bytes are what uploadFile
                        // sends, and their Base64 form satisfies the submit button's takeofficepic
                        // check.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        data_bitmap = bos.toByteArray();
                        takeofficepic = Base64.encodeToString(data_bitmap, Base64.DEFAULT);
                        img.setImageBitmap(bmp);
                    } catch (Exception exx) {
                    }

                }
            }
        }
    }

    // camera take image
    private static final int PICK_LOCATION = 1;

    /**
     * Runs for result codes other than OK and cancel. It shows the resolved paths in a toast,
     * builds a stamped copy into data_bitmap while displaying the unstamped bitmap, then calls
     * decodeFile, which on success replaces data_bitmap, sets takeofficepic and shows the stamped
     * image.
     */
    public void SecondTakeImage() {
        if (selectedImageUri != null) {
            try {
                String filemanagerstring = selectedImageUri.getPath();
                String selectedImagePath = getPath(selectedImageUri);
                // Second lookup of the same URI; it becomes the first choice of path for the
                // decodeFile call at the end.
                String selectedImagePath2 = getPath(selectedImageUri);

                Toast.makeText(OdoMeterActivity.this, "SelectedImagePath" + selectedImagePath + "filemanagerstring==" + filemanagerstring, Toast.LENGTH_LONG).show();

                try {
                    BitmapFactory.Options outBitmap = new BitmapFactory.Options();
                    outBitmap.inJustDecodeBounds = true;
                    // Bounds-only decode: with inJustDecodeBounds no pixels are allocated and only
                    // outWidth and outHeight are filled, which is all the sampling loop needs.
                    BitmapFactory.decodeFile(selectedImagePath, outBitmap);
                    int imageHeight = outBitmap.outWidth;
                    int imageWidth = outBitmap.outHeight;
                    int inSampleSize = 1;
                    while (imageHeight >= 1024 || imageWidth >= 1024) {
                        imageHeight /= 2;
                        imageWidth /= 2;
                        inSampleSize *= 2;
                    }
                    System.out.println("filePath==" + selectedImagePath);
                    BitmapFactory.Options optionsDecode = new BitmapFactory.Options();
                    optionsDecode.inSampleSize = inSampleSize;
                    Bitmap bmp = null;
                    bmp = BitmapFactory.decodeFile(selectedImagePath, optionsDecode);

                    try {

                        // create a bitmap object
                        Bitmap image = bmp;
                        // Initialize a new Bitmap object
                        Bitmap dest = Bitmap
                                .createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);

                        // initalize Canvas
                        Canvas canvas = new Canvas(dest);

                        //CURRENT TIME
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                        String formattedDate = sdf.format(Calendar.getInstance().getTime());

                        //CURRENT DATE AND MONTH NAME
                        Calendar cal = Calendar.getInstance();
                        String month_name = cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH);
                        // Date text is the day of month, the short English month name and the year
                        // separated by spaces; the time above uses the default-locale HH:mm:ss
                        // pattern, a 24-hour clock.
                        String date = cal.get(Calendar.DAY_OF_MONTH) + " " + month_name + " " + cal.get(Calendar.YEAR);
                        System.out.println("datedate" + date);
                        System.out.println("monthmonth" + month_name);
                        // Initialize the Paint class
                        Paint paint = new Paint();

                        // Set text size in pixels
                        paint.setTextSize(20);

                        // Set text custom typeface
                        paint.setTypeface(typeface);

                        // Set text color
                        paint.setColor(Color.BLUE);

                        // Parameter "Paint.Style.FILL_AND_STROKE" behavior for affect the shape that return
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);

                        // Draw the image bitmap into the cavas
                        canvas.drawBitmap(image, 0, 0, null);

                        // Coordinates for draw text
                        float alphabet_height = paint.measureText("yY");

                        // Draw a text over bitmap at given coordinates
                        // Text draws over the canvas
                        canvas.drawText("Taken with renvoNor ["+kusername+"]", 20, alphabet_height + 25, paint);
                        // The second line sits 30 px below the first; both start 20 px from the
                        // left edge and are drawn in blue at text size 20.
                        canvas.drawText(date + " " + formattedDate, 20, alphabet_height + 55, paint);
                        // final image save memory using filestream
                        try {
                            // Writes to a single file named timestamped at the external storage
                            // root, so each capture overwrites the previous one; a write error is
                            // only logged and shown, and stamping continues.
                            FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"));
                            dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            System.out.println("FileNotFoundException");
                            Toast.makeText(this,"FileNotFoundException",Toast.LENGTH_LONG).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        System.out.println("dest==" + dest);

                        // data_bitmap gets the stamped copy, while the preview is given the
                        // unstamped bmp at this step.
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        dest.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        data_bitmap = bos.toByteArray();
                        img.setImageBitmap(bmp);





                    } catch (Exception e) {
                        // If stamping throws, data_bitmap falls back to the unstamped sampled
                        // bitmap.
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        data_bitmap = bos.toByteArray();
                        img.setImageBitmap(bmp);
                    }
                }catch (Exception e){
                    // Full-resolution decode with no sampling. copyPixelsToBuffer copies raw
                    // pixels rather than JPEG: an ARGB_8888 image of 4000 by 3000 fills 48,000,000
                    // bytes, 4 per pixel.
                    Bitmap bmp = BitmapFactory.decodeFile(selectedImagePath);
                    img.setImageBitmap(bmp);
                    ByteBuffer buffer =  ByteBuffer.allocate(bmp.getByteCount()); //Create a new buffer
                    bmp.copyPixelsToBuffer(buffer); //Move the byte data to the buffer
                    data_bitmap = buffer.array();
                }

                // Path order for the final decodeFile call: the second MediaStore lookup, then the
                // URI path, then the first lookup.
                String imagePath;
                if (selectedImagePath2 != null) {
                    imagePath = selectedImagePath2;
                } else if (filemanagerstring != null) {
                    imagePath = filemanagerstring;
                } else {
                    Toast.makeText(getApplicationContext(), "Unknown path",
                            Toast.LENGTH_LONG).show();
                    imagePath = selectedImagePath;
                }
                if (imagePath != null) {
                    decodeFile(imagePath);
                } else {
                    bitmap = null;
                }

            } catch (Exception ex) {

            }
        }
    }

    //android retrieve path from uri=========================
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor's lifecycle to this activity, so it is not closed here;
        // only the DATA column, the file's storage path, is requested.
        Cursor cursor = managedQuery(uri, projection, null, null, null);

        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // On an empty cursor getString throws, and the try blocks in the callers catch it.
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else
            return null;
    }


    /**
     * Shared stamping path for a captured file: sample it to under 1024 px per side, draw it onto
     * a mutable copy, add the username and date-time lines, save to external storage, and publish
     * to data_bitmap, the preview and takeofficepic. A file that cannot be decoded leaves image
     * null and the call throws, which onActivityResult and SecondTakeImage catch.
     */
    public void decodeFile(String filePath) {
        BitmapFactory.Options outBitmap = new BitmapFactory.Options();
        outBitmap.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, outBitmap);
        int imageHeight = outBitmap.outWidth;
        int imageWidth = outBitmap.outHeight;
        int inSampleSize = 1;
        // Same halving rule as elsewhere, with 1024 itself still too large: 2048 by 1536 becomes
        // 1024 by 768, then 512 by 384, giving inSampleSize 4.
        while (imageHeight >= 1024 || imageWidth >= 1024) {
            imageHeight /= 2;
            imageWidth /= 2;
            inSampleSize *= 2;
        }
        System.out.println("filePath==" + filePath);
        BitmapFactory.Options optionsDecode = new BitmapFactory.Options();
        optionsDecode.inSampleSize = inSampleSize;

        // create a bitmap object
        Bitmap image = BitmapFactory.decodeFile(filePath, optionsDecode);
        // Initialize a new Bitmap object
        Bitmap dest = Bitmap
                .createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);

        //CURRENT TIME
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String formattedDate = sdf.format(Calendar.getInstance().getTime());
        //CURRENT DATE AND MONTH NAME
        Calendar cal = Calendar.getInstance();
        String month_name = cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH);
        String date = cal.get(Calendar.DAY_OF_MONTH) + " " + month_name + " " + cal.get(Calendar.YEAR);
        System.out.println("datedate" + date);
        System.out.println("monthmonth" + month_name);
        //renvoNor Logo image
        // Initialize a new Bitmap object
        Bitmap watermark = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
        // initalize Canvas
        Canvas canvas = new Canvas(dest);
        // Initialize the Paint class
        Paint paint = new Paint();
        // Set text size in pixels
        paint.setTextSize(20);
        // Set text custom typeface
        paint.setTypeface(typeface);
        // Set text color
        paint.setColor(Color.BLUE);
        // Parameter "Paint.Style.FILL_AND_STROKE" behavior for affect the shape that return
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Draw the image bitmap into the cavas
        canvas.drawBitmap(image, 0, 0, null);
        // Coordinates for draw text
        float alphabet_height = paint.measureText("yY");

        // Draw a text over bitmap at given coordinates
        // Text draws over the canvas
        canvas.drawText("Taken with renvoNor ["+kusername+"]", 20, alphabet_height + 25, paint);
        // Canvas draws into dest, a mutable ARGB_8888 copy of the same size, because BitmapFactory
        // returns immutable bitmaps by default. measureText gives the width of "yY", and that
        // width serves as a vertical offset, so the baselines sit at that value plus 25 and plus
        // 55 px, 20 px from the left.
        canvas.drawText(date + " " + formattedDate, 20, alphabet_height + 55, paint);
        // final image save memory using filestream
        try {
            // Overwrites the single timestamped file on each capture; a failed write is only
            // logged and the in-memory result below is still produced.
            FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"));
            dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("dest==" + dest);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // data_bitmap holds the JPEG bytes that uploadFile sends. takeofficepic below holds the
        // same stamped bitmap, compressed again and Base64-encoded; the caller gets the photo's
        // download URL instead, as that text can outgrow what a result intent carries.
        dest.compress(Bitmap.CompressFormat.JPEG,100, bos);
        data_bitmap = bos.toByteArray();
        // Unlike SecondTakeImage, the preview here shows the stamped bitmap.
        img.setImageBitmap(dest);


        takeofficepic = encodeTobase64(dest);
    }

    /**
     * Compresses at JPEG quality 100 and encodes with Base64.DEFAULT, which inserts line breaks
     * into the output; here it sets takeofficepic, which the submit button tests for null.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap code = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        code.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        return imageEncoded;
    }

    //Firebase upload
    private DatabaseReference mDatabase;
    /**
     * Filled by the getDownloadUrl success callback; showSuccess returns it and postimage sends it
     * as user_image.
     */
    private String downloadUrl;
    /**
     * Uploads data_bitmap to Firebase Storage under a per-user, per-month folder and, once the
     * download URL is fetched, returns it to the caller and finishes. When selectedImageUri is
     * null nothing is uploaded and no dialog appears.
     */
    private void uploadFile() {
        Calendar cal = Calendar.getInstance();
        String month_name1 = cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH);
        int year = cal.get(Calendar.YEAR);
        String fileName = UUID.randomUUID().toString();
        // Path layout is GPS-Location/host/year/short month/user/odometer/Image/random UUID; a
        // null host or username shows up as the text "null", and the UUID keeps repeated uploads
        // from overwriting each other.
        String path = "GPS-Location/"+khostname+"/"+year+"/"+month_name1+"/"+kusername+"/odometer/Image/"+fileName;
        if (selectedImageUri != null) {
            final ProgressDialog dialog = new ProgressDialog(OdoMeterActivity.this);
            dialog.setTitle("Uploading");
            dialog.show();
            StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl(firebase_storage_url);
            System.out.print("filePath==" + filePath);
            final StorageReference riversRef = storageRef.child(path);
            // Upload and URL fetch are two chained async tasks: getDownloadUrl is requested only
            // after putBytes succeeds, and either failure dismisses the dialog and toasts the
            // error, leaving the screen open for another try.
            riversRef.putBytes(data_bitmap)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            //download url
                            riversRef.getDownloadUrl()
                                    .addOnSuccessListener(new OnSuccessListener<Uri>() {
                                        @Override
                                        public void onSuccess(Uri downloadUrl_image) {
                                            downloadUrl = downloadUrl_image.toString();
                                            System.out.println("Storedpathis======" + downloadUrl);
                                            System.out.print("downloadUrl==" + downloadUrl);
                                            Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                                            // Result 123 answers the day-start caller and 121 the
                                            // day-end caller; odometer_reading and
                                            // odometerStringimage go back empty on this path.
                                            if (odometer_type.equals("attendance")) {
                                                Intent returnIntent = new Intent();
                                                returnIntent.putExtra("odometerdownloadUrl", downloadUrl);
                                                returnIntent.putExtra("odometerStringimage", "");
                                                returnIntent.putExtra("odometer_reading", "");
                                                setResult(123, returnIntent);
                                                finish();
                                            } else {
                                                Intent returnIntent = new Intent();
                                                returnIntent.putExtra("odometerdownloadUrl", downloadUrl);
                                                returnIntent.putExtra("odometerStringimage", "");
                                                returnIntent.putExtra("odometer_reading", "");
                                                setResult(121, returnIntent);
                                                finish();
                                            }
                                            try {
                                                // Dismiss runs after finish and sits in a try so an
                                                // error there does not escape the callback.
                                                dialog.dismiss();
                                            } catch (Exception e) {
                                            }
                                        }
                                    })
                                    .addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            dialog.dismiss();
                                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                        }
                                    });
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // Handle unsuccessful uploads
                            dialog.dismiss();
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            System.out.print("exception==" + e.getMessage());
                        }
                    })
                    .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                        @SuppressWarnings("VisibleForTests")
                        @Override
                        public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                            // Get task progress, including the number of bytes uploaded
                            double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                            dialog.setMessage("Uploaded " + (int) progress + "%...");
                        }
                    });
        }
    }


    /**
     * Reached from postimage on a "success" status. The dialog cannot be cancelled, so OK is the
     * only way on; it stores odometer_reading in the session for the current mode, then returns it
     * with downloadUrl using the same 123/121 codes as uploadFile.
     */
    public void showSuccess() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html
                .fromHtml("<font size='8dp' >Thank you!</font>"));
        builder.setIcon(R.drawable.success);
        builder.setCancelable(false);
        builder.setMessage("Image has been submitted successfully");
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (odometer_type.equals("attendance")) {
                            session.CreateAttendanceOdometerreading(odometer_reading);
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("odometerdownloadUrl", downloadUrl);
                            returnIntent.putExtra("odometerStringimage", "");
                            returnIntent.putExtra("odometer_reading", odometer_reading);
                            setResult(123, returnIntent);
                            finish();

                        } else {
                            session.CreateDayoverOdometerreading(odometer_reading);
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("odometerdownloadUrl", downloadUrl);
                            returnIntent.putExtra("odometerStringimage", "");
                            returnIntent.putExtra("odometer_reading", odometer_reading);
                            setResult(121, returnIntent);
                            finish();
                        }

                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shown for any postimage status other than timeout, server or success; OK only closes it.
     */
    public void showFailed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html
                .fromHtml("<font size='8dp' >Sorry !</font>"));
        builder.setIcon(R.drawable.success);
        builder.setMessage("Unable to submitted image,Try again!");
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }


    // Service
    public void callgps() {
        // Gate before upload: without a connection, or when offline_online_variable is not "true",
        // it shows the same internet toast and uploads nothing.
        System.out.print("att_previous_odometer==" + previous_odometer);
        System.out.print("odometer_reading22222====" + odometer_reading);

        isInternetPresent = cd.isConnectingToInternet();
        if (!isInternetPresent) {
            Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
        } else if (offline_online_variable.equals("true")) {
            // A null or empty odometer_reading skips the comparison and uploads at once.
            if (odometer_reading != null && odometer_reading.length() != 0) {
                try {
                    int current_odometer = Integer.parseInt(odometer_reading);
                    // An empty previous value leaves previous_odometer_int at 0 or at whatever an
                    // earlier call parsed, so any non-negative reading passes in the first case.
                    if (previous_odometer != null && previous_odometer.length() != 0) {
                        previous_odometer_int = Integer.parseInt(previous_odometer);
                    }
                    System.out.print("current_odometer====" + odometer_reading + "previous_odometer_int==" + previous_odometer_int);

                    // Equal readings pass. Example: current 12500 against previous "12480"
                    // uploads; current 12400 opens the warning dialog, which still lets the user
                    // continue.
                    if (current_odometer >= previous_odometer_int) {
                        uploadFile();

                    } else {
                        showOdoMeterAlertBox();
                    }
                } catch (Exception e) {
                    // A value that is not an integer, such as "12,500", throws
                    // NumberFormatException and the upload proceeds without a comparison.
                    System.out.print("Exception=====");
                    uploadFile();
                }
            } else {
                uploadFile();

            }
        } else {
            Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Lets the user override the check: Continue calls uploadFile anyway, while Cancel closes the
     * dialog and keeps the photo for another submit.
     */
    public void showOdoMeterAlertBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(
                Html.fromHtml("<font size='8dp' >renvoNor</font>"));
        builder.setMessage(
                Html.fromHtml("<font size='6dp'> Your odometer reading " + odometer_reading +
                        " should be more than previous recorded reading " + att_previous_odometer + ".</font>")
        );
        builder.setPositiveButton(
                "Continue",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        uploadFile();
                    }
                }
        );

        builder.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }
        );

        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Plays the imageuploaded sound; MediaPlayer.create returns null when the resource cannot be
     * prepared, and the resulting exception is swallowed.
     */
    public void SoundDeatils() {
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.imageuploaded);
            mediaPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Settings opens the location source screen in a new task that clears the current one; Cancel
     * just closes the dialog.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle("GPS is settings");

        // Setting Dialog Message
        alertDialog
                .setMessage("GPS is not enabled. Do you want to go to settings menu?");

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        OdoMeterActivity.this.startActivity(intent);

                    }
                });

        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Shown by postimage when the connect or read timeout fires.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(
                Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(
                Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);

        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }
        );

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shown by postimage for any other request failure or a reply that is not JSON with a status
     * field.
     */
    public void servererroralert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(
                Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }
        );

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Method to verify google play services on the device
     */
    private boolean checkPlayServices() {
        // Returns true only on ConnectionResult.SUCCESS. A user-recoverable problem shows the Play
        // Services dialog with request code 1000; any other problem toasts and finishes the
        // activity. Both failure cases return false.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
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

    /**
     * Request code matched in onRequestPermissionsResult; it differs from PICK_LOCATION (1) and
     * the Play Services code (1000).
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    /**
     * True only when location, camera and external-storage write are all granted; one missing
     * permission is enough to trigger a request for all three.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_FINE_LOCATION);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), CAMERA);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED &&
                result2 == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void requestPermission() {
        // The array order fixes the grantResults indexes read later: 0 is location, 1 camera, 2
        // storage.
        ActivityCompat.requestPermissions(OdoMeterActivity.this, new String[]{ACCESS_FINE_LOCATION, CAMERA, WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty grantResults means the request was interrupted, and then nothing is
                // shown.
                if (grantResults.length > 0) {

                    boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean cameraAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean writeaccess = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    // A full grant shows a toast only; the camera is not opened from here. Any
                    // denial shows the denied dialog, and if the system would show a rationale for
                    // location, a second dialog offers to ask again.
                    if (locationAccepted && cameraAccepted && writeaccess ) {
                        Toast.makeText(getApplicationContext(), "Permission allow.", Toast.LENGTH_LONG).show();
                    } else {
                        showSucces();

                        if (shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
                            showMessageOKCancel("You need to allow access to All the permissions",
                                    new DialogInterface.OnClickListener() {
                                        // requestPermissions on Activity exists from API 23, hence
                                        // the TargetApi annotation on this callback.
                                        @TargetApi(Build.VERSION_CODES.M)
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            requestPermissions(new String[]{ACCESS_FINE_LOCATION, CAMERA, WRITE_EXTERNAL_STORAGE
                                            }, PERMISSION_REQUEST_CODE);
                                        }
                                    });
                            return;
                        }

                    }
                }
                break;
        }
    }

    /**
     * Cancel has no listener, so it only dismisses; OK runs the supplied listener.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(OdoMeterActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }


    /**
     * Permission-denied notice; its OK reveals the text_image and text_no_image labels.
     */
    public void showSucces() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html
                .fromHtml("<font size='8dp' >Alert!</font>"));
        builder.setMessage(Html
                .fromHtml("<font size='6dp'>Permission Denied, You cannot access camera && location.</font>"));
        builder.setIcon(R.drawable.fail);

        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        text_image.setVisibility(View.VISIBLE);
                        text_no_image.setVisibility(View.VISIBLE);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }

    @Override
    public void onBackPressed() {
        // Day start returns 123 with all three extras empty; other modes start DayOverNewActivity
        // in a cleared task instead of returning a result. super.onBackPressed is not called, so
        // no default back handling runs.
        if (odometer_type.equals("attendance")) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("odometerdownloadUrl", "");
            returnIntent.putExtra("odometerStringimage", "");
            returnIntent.putExtra("odometer_reading", "");
            setResult(123, returnIntent);
            finish();
        } else {
            Intent i = new Intent(OdoMeterActivity.this, DayOverNewActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
    }


    //===========================Postimage=======================
    private class postimage extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Shows the progress dialog on the UI thread before the request starts.
            prgDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {

                // Connect and socket read timeouts are both 10,000 ms; exceeding either maps to
                // status "timeout".
                BasicHttpParams httpParameters = new BasicHttpParams();
                int timeoutConnection = 10000;
                HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
                int timeoutSocket = 10000;
                HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);


                httpclient = new DefaultHttpClient(httpParameters);
                httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/save_user_image.php");
                // Seven form fields sent URL-encoded; the location, remarks and coordinate-type
                // fields are passed as they stand, and user_image carries downloadUrl from the
                // Storage upload.
                nameValuePairs = new ArrayList<NameValuePair>(7);
                nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
                nameValuePairs.add(new BasicNameValuePair("gps_latitude", lat));
                nameValuePairs.add(new BasicNameValuePair("gps_longitude", longe));
                nameValuePairs.add(new BasicNameValuePair("remarks", remarks));
                nameValuePairs.add(new BasicNameValuePair("coordinates_type", coordinatestype));
                nameValuePairs.add(new BasicNameValuePair("user_image", downloadUrl));
                System.out.println("nameValuePairs==" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                BasicResponseHandler responseHandler = new BasicResponseHandler();

                // BasicResponseHandler returns the body for 2xx replies and throws
                // HttpResponseException for status 300 and above, which the general catch turns
                // into "server".
                paymentresult = httpclient.execute(httppost, responseHandler).toString();
                try {
                    // Only the status field of the JSON reply is read; a body that is not a JSON
                    // object with status maps to "server".
                    JSONObject jsnobject = new JSONObject(paymentresult);
                    status = jsnobject.getString("status");
                } catch (JSONException e) {
                    prgDialog.dismiss();
                    status = "server";

                }
            } catch (ConnectTimeoutException e) {
                prgDialog.dismiss();
                status = "timeout";

                e.printStackTrace();
            } catch (SocketTimeoutException e) {
                prgDialog.dismiss();
                status = "timeout";

            } catch (Exception e) {
                prgDialog.dismiss();
                status = "server";

                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();

            // Only "success" stops the trace and opens the dialog that returns the result; an
            // unknown status shows the failure dialog.
            if (status.equals("timeout")) {
                showtimeoutalert();

            } else if (status.equals("server")) {
                servererroralert();
            } else if (status.equals("success")) {
                mTrace.stop();
                showSuccess();
            } else {
                showFailed();
            }
        }

    }

    /**
     * Reformats a date-time string between two patterns, both in the English locale; input that
     * does not match inputFormat returns "". Example: inputFormat "HH:mm" and outputFormat "hh:mm
     * a" turn "14:05" into "02:05 PM".
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {
        Date parsed = null;
        String outputDate = "";
        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);


        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (ParseException e) {

        }
        return outputDate;

    }



    /**
     * Confirms a retake; the current photo and takeofficepic stay in place until a new capture is
     * decoded.
     */
    private void AlertImageTake() {
        AlertDialog.Builder builder = new AlertDialog.Builder(OdoMeterActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >renvoNor</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>Do you want to change image.</font>"));
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,
                                        int which) {
                        if (!checkPermission()) {
                            requestPermission();
                        } else {
                            chequepic();
                        }

                    }
                });
        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.cancel();
                    }
                });

        builder.create().show();
    }

    /**
     * Not cancelable, so the only exit is Ok, which starts MainActivity in a cleared task; the
     * message includes the free space, the username and a yyyy-MM-dd HH:mm:ss timestamp.
     */
    public void showmessageFreeSpaces() {
        String date_time;
        SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        date_time = mdformat.format(new Date());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("renvoNor");
        builder.setCancelable(false);
        builder.setMessage("Hey! your device storage is running low. Please make some free space to allow " +
                "renvoNor app to run perfectly. Current Free Space "+available_storage +"MB."+"[Username-" + kusername + "-" + date_time + "]");
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(OdoMeterActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    //CUSTOM ALERT BOX
    public void AlertBoxMessage(String message) {
        // Custom dialog for error text: the approve/disapprove row is hidden and only the OK row
        // shows, and OK cancels the dialog.
        final Dialog dialog = new Dialog(OdoMeterActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        Resources res = dialog.getContext().getResources();
        int dividerId = res.getIdentifier("android:id/titleDivider", null, null);
        dialog.findViewById(dividerId);
        // A white window background replaces the default dialog frame.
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
        image.setBackgroundResource( R.drawable.exclamation_icon);
        //Typeface
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        // The heading is fixed to "Invalid Details"; only the message text changes per call.
        text_status.setText("Invalid Details");
        text_status_msg.setText(message);
        // if button is clicked, close the custom dialog
        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

}
