/*
 * Captures one photo, stamps it with the user name, the time and, when known, the coordinates,
 * then submits it. Submission either uploads it to Firebase Storage and writes a record, or saves
 * it in a local table for later sync. onCreate loads settings from the local database and the
 * session, checks permissions and free space, then opens either the system camera through an
 * intent or a Camera2 preview inside a full-screen dialog. Both capture paths finish by filling
 * data_bitmap with JPEG bytes and takeofficepic with Base64 text, and the submit button requires
 * takeofficepic. Location lookups are one-shot queries whose results land in shared fields, so
 * stamping and submission read whatever coordinates have arrived by then.
 */
package com.renvonor;

import android.Manifest;
import android.app.AlertDialog;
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
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextPaint;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

/**
 * Implements the GPS status and fused location listener interfaces, but both callbacks near the
 * end of the class are empty. Coordinates are read only through the one-shot last-known-location
 * queries in callgps and currentgpsLocation.
 */
public class TakeImageforHomepage extends AppCompatActivity implements
        GpsStatus.Listener, com.google.android.gms.location.LocationListener {


    Button btn1;
    EditText editremarks;
    private String checkindate;
    private String checkintime;
    TextView text_image,text_no_image;

ImageButton imgbtn;
    /**
     * Base64 text of the latest stamped JPEG. The submit button refuses to go on while it is null,
     * so every capture path has to set it before the user can submit.
     */
    private String takeofficepic;
    ImageView img;

    /**
     * Set to null by the path-resolution branches when no file path is found. The decoding methods
     * use local variables with the same name, so they do not write this field.
     */
    private Bitmap bitmap;
    private static int counttry=0;
    private File file;
    private String remarks;
    private String visitorrecid;
    /**
     * Session values kept in static fields. The colour strings feed Color.parseColor for the
     * submit button. offline_online_variable equal to exactly "true" selects the online upload
     * path in callgps and removes the offline suffix from the title.
     */
    private static String actionbarcolor,submitcolor,activitybuttoncolor,activitytextcolor,submittextcolor,offline_online_variable;

    ConnectionDetector cd;
    Boolean isInternetPresent = false;

    ProgressDialog prgDialog;

    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0;
    private static final long MIN_TIME_BW_UPDATES = 0;

    LocationRequest mLocationRequest;
    private long UPDATE_INTERVAL = 30000;
    private long FASTEST_INTERVAL = 6000;


    FusedLocationProviderClient fusedLocationClient;     /* Client used to interact with Google APIs. */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;

    List<NameValuePair> nameValuePairs;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;

    Button takePictureButton;
    AutoFitTextureView textureView;
    /**
     * Maps display-rotation constants to degrees. Each entry is 90 minus the display angle,
     * wrapped into 0..359: ROTATION_0 gives 90, ROTATION_90 gives 0, ROTATION_180 gives 270 (90 -
     * 180 = -90 plus 360) and ROTATION_270 gives 180.
     */
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();
    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }
    /**
     * Id of the camera open in the preview dialog. startCamera sets it to the back camera's id,
     * and switchCamera toggles it between the stored front and back ids.
     */
    String cameraId;
    /**
     * Open Camera2 device. It is set in stateCallback.onOpened and set back to null by
     * closeCamera, onDisconnected and onError. takePicture returns early while it is null.
     */
    protected CameraDevice cameraDevice;
    /**
     * Preview session stored by createCameraPreview once the session is configured. updatePreview
     * runs its repeating request on it.
     */
    protected CameraCaptureSession cameraCaptureSessions;
    protected CaptureRequest captureRequest;
    protected CaptureRequest.Builder captureRequestBuilder;
    /**
     * Preview buffer size. startCamera overwrites it for every camera it enumerates, so it ends up
     * as the first SurfaceTexture output size of the last camera in the id list.
     */
    private Size imageDimension;
    /**
     * Reader for still JPEG captures. takePicture closes any earlier reader and creates a new one
     * on each call, and closeCamera releases it.
     */
    private ImageReader imageReader;
    private static final int REQUEST_CAMERA_PERMISSION = 200;
    private boolean mFlashSupported;
    /**
     * Handler for camera and image-reader callbacks. It is assigned only by startBackgroundThread.
     * When it is null, those Camera2 and ImageReader calls deliver callbacks on the calling
     * thread's looper.
     */
    private Handler mBackgroundHandler;
    private HandlerThread mBackgroundThread;
    /**
     * Ids recorded by startCamera from each camera's LENS_FACING value. Either one stays null when
     * the device has no camera facing that way, and switchCamera passes that null to openCamera,
     * which then opens nothing.
     */
    String frontCameraId;
    String backCameraId;

    /**
     * Size of the capture dialog's decor view. A one-shot layout listener in TakeCameraImage fills
     * it after the first layout pass.
     */
    int dialog_width;
    int dialog_height;
    Dialog dialog_take_image;


    Typeface typeface;
    Spinner spinnerCustom;
     /**
      * Parallel lists built in onCreate from the image-category table. Index i of cotegorylist is
      * the name the spinner shows, and index i of cotegoryid is that row's record id.
      */
     ArrayList<String> cotegorylist;
     ArrayList<String> cotegoryid;
    DatabaseHandler db;
    /**
     * Category picked in the spinner and written into the uploaded record. Both stay null when the
     * category table is empty, because the spinner is set up only when at least one row exists.
     */
    private String image_category_id;
    private String image_category_name;

    private Trace mTrace;
    private String STARTUP_TRACE_NAME = "startup_trace";

    /**
     * Storage object path, rebuilt on every uploadFile call. It ends with a fresh random UUID, so
     * each upload gets its own object.
     */
    private String STORAGE_PATH_UPLOADS;
    String filePath = null;
    /**
     * Content Uri of the photo being processed. onActivityResult copies imageUri into it, and
     * SecondTakeImage does nothing while it is null.
     */
    Uri selectedImageUri = null;
    /**
     * Created during field initialisation with this activity as its Context. onCreate reads every
     * configuration row through it before any view setup that depends on those values.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    SessionManager session;
    private static String ktype;
    private static String ktyperecid;
    private static String kdealername;
    private static String kdistributor;
    private static String kretailor;
    private static String ksubretailor;
    private static String kcode;
    private static String kusername;
    private static final int PICK_LOCATION = 1;
    /**
     * Latitude as a decimal string (String.valueOf of a double). It stays null until a location
     * query succeeds, and the stamping code draws the coordinate line only when lat is set.
     */
    private String lat;
    /**
     * Source of the current coordinates. It is "GPS" when the fused client answered and "NETWORK"
     * when the network provider's last known fix was used.
     */
    private String coordinatestype;
    ArrayList<NewProductItem> rowItems_category;
    RecyclerView recyclerView_category;
    RelativeLayout rel_add_new_category;
    RecyclerView recyclerView_sub_category;
    RelativeLayout rel_category;
    RelativeLayout rel_sub_category;


    private String longe;
    /**
     * Client setting read in onCreate. When the Firestore option is on, "0" routes the post-upload
     * record to the Realtime Database writer. Any other value, null included, routes it to the
     * Firestore writer.
     */
    private String image_in_fcs;

    /**
     * Coordinates as doubles, plus the LocationManager state used by callgps and
     * currentgpsLocation. The field location is written only by the network-provider branches, and
     * currentgpsLocation skips its fused query while that field is non-null.
     */
    double latitude, longitude;
    protected LocationManager locationManager;
    Location location;
    boolean isNetworkEnabled = false;
    boolean isGPSEnabled = false;
    private static String khostname;
    private static String kclientid;
    private static String kuserid;
    boolean canGetLocation = false;

    private String orderdate;
    private String ordertime;
    private String ordernumbers;
    FirebaseStorage storage;
    StorageReference storageReference;
    /**
     * Realtime Database and Storage URLs from the login row. onCreate puts default values in place
     * when either one is null.
     */
    private String firebase_database_url;
    private String firebase_storage_url;

    /**
     * When "1", onCreate checks free internal storage before opening the camera. onCreate sets it
     * to "0" when the login row has no value.
     */
    private static String check_phone_storage;
    /**
     * When "1", captures go through the system camera app via chequepic; any other value opens the
     * in-app Camera2 dialog. Picking the other camera option inside that dialog sets this field to
     * "1".
     */
    private String is_use_camera_version;
    /**
     * JPEG bytes of the stamped image. This array, not takeofficepic, is what uploadFile sends and
     * what the offline path stores in the local table.
     */
    byte[] data_bitmap;
    byte[] encodeByte;
    private String employee_id;

    /**
     * Free internal memory as a string returned by ObtainDateTime. onCreate parses it as an
     * integer and treats values below 100 as too little space. The low-space dialog prints it with
     * an MB suffix.
     */
    private static String available_storage;
    private String server_domain;
    private String protocol;

    /**
     * Download URL returned by Storage after a successful upload. Both record writers and
     * NotificationFireStore read it, so they run from inside the upload's URL callback.
     */
    private String downloadUrl;


    private DatabaseReference mDatabase;
    /**
     * When "1", uploads go through a secondary, named FirebaseApp built from fixed options. Any
     * other value, null included, uses the default app.
     */
    private String is_firestore_database;

    /**
     * Build.VERSION.RELEASE parsed as an integer. "13" gives 13, but a release such as "8.1" fails
     * the parse and leaves i_version at 0. That device then takes the branch that also asks for
     * external-storage permission.
     */
    private String versionRelease;
    int i_version=0;
    private String fcs_user_id;
    FirebaseFirestore firebaseFirestore;
    /**
     * Expiry set to 30 days after the moment of writing. FireBaseDataBaserecordFCS and
     * NotificationFireStore each recompute it before putting it into their documents.
     */
    Timestamp expired_timestamp;
    private static String paymentresult;
    private String status;

    /**
     * Zone name from the client-wise log row. When it is null or empty, NotificationFireStore uses
     * ObtainDateTime's default date and date-time instead of converting to the client zone.
     */
    private String client_timezone;
    private String timezone_date;
    private String month_name;
    private String timezone_date_time;
    private String gpsresult;
    /**
     * JPEG quality for data_bitmap: 40 unless the login row holds a number. The value is also
     * printed on the Camera2 stamp and in the upload progress text as "CR" followed by the number.
     */
    int int_image_compress_quality=40;

    /**
     * Same value as REQUEST_CAMERA_PERMISSION, so results for requests made by requestPermission
     * and by openCamera both reach the same case in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    private String genral_image;
    /**
     * Daily general-image counter and the dd-MM-yyyy date it belongs to, read from the session in
     * onCreate. AddGeneralImageCount compares that date with today to decide whether to increment
     * the count or restart it at 1.
     */
    private String general_image_count;
    private String general_image_count_date;
    /**
     * Created lazily by ImageNotification on first use and reused by later notifications from this
     * screen.
     */
    NotificationManager notifManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.takeimage_homepage);



        versionRelease = Build.VERSION.RELEASE;
        System.out.println(  "versionRelease===" + versionRelease);
        try {
            i_version= Integer.parseInt(versionRelease);
        }
        catch(Exception ex1){
        }

        // Loads the font once. The same Typeface is applied to the remarks field, the buttons, the
        // toolbar, the stamp text and the category list items.
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

         btn1 = (Button) findViewById(R.id.button1);
         editremarks = (EditText) findViewById(R.id.editremarks);

        text_image = (TextView) findViewById(R.id.text_image);
        text_no_image = (TextView) findViewById(R.id.text_no_image);
        spinnerCustom = (Spinner) findViewById(R.id.spinnerCustom);
        ImageView image_camera = (ImageView) findViewById(R.id.image_camera);
        ImageView image_rotate = (ImageView) findViewById(R.id.image_rotate);

        rel_category = (RelativeLayout) findViewById(R.id.rel_category);
        recyclerView_category = (RecyclerView) findViewById(R.id.recyclerView_category);
        rel_sub_category = (RelativeLayout) findViewById(R.id.rel_sub_category);
        recyclerView_sub_category = (RecyclerView) findViewById(R.id.recyclerView_sub_category);
        rel_add_new_category = (RelativeLayout) findViewById(R.id.rel_add_new_category);



        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        // Reads server settings from the first row only. If reading throws, the fields stay null,
        // and the defaults applied just below then fill in the domain and the protocol.
        ArrayList<ArchiveReportItem> login = dbHandler.get_webservice_name();
        if (login.size() > 0) {
            System.out.println("loginsize==" + login.size());
            try {
                server_domain = (login.get(0).getServer_domain());
                protocol = (login.get(0).getProtocol());
                is_firestore_database = (login.get(0).getIs_firestore_database());
                System.out.println("server_domain==" + server_domain);

                System.out.println("is_firestore_database==" + is_firestore_database);
            } catch (Exception ex1) {
            }
        }


        // With no client-wise rows, get(0) throws and the empty catch leaves image_in_fcs null.
        // The upload routing treats that like any value other than "0".
        ArrayList<LoginDetails> logindetails_client = dbHandler.Get_client_wise_logs();
        System.out.println("client_wise_logssize==" + logindetails_client.size());
        try{

            image_in_fcs = (logindetails_client.get(0).getGeneral_images_in_fcs());
            System.out.println("image_in_fcs==" + image_in_fcs);


        }
        catch (Exception e){}

        if (server_domain == null || server_domain.length() == 0){
            server_domain = "app-server.example";
        }

        if (protocol == null || protocol.length() == 0){
            protocol= "https";
        }
        ArrayList<LoginDetails> login_timezone = dbHandler.Get_client_wise_logs();
        if (login_timezone.size() > 0) {
            System.out.println("loginsize==" + login_timezone.size());
            try {
                client_timezone = (login_timezone.get(0).getTimezone());
                System.out.println("client_timezone==" + client_timezone);

            } catch (Exception ex1) {
            }
        }

        // Session values used across the screen: user and dealer identifiers, check-in data,
        // colours, the online flag, the Firestore user id, the daily image counter and the
        // camera-version choice.
        session = new SessionManager(getApplicationContext());
        HashMap<String, String> user = session.getlogindetails();
        ktype = user.get("ktype");
        ktyperecid = user.get("ktyperecid");
        kdealername = user.get("kdealername");
        kdistributor = user.get("kdistributor");
        kretailor = user.get("kretailor");
        ksubretailor = user.get("ksubretailor");
        kusername = user.get("kusername");
        checkindate = user.get("kcheckindate");
        checkintime = user.get("kcheckintime");
        visitorrecid = user.get("kvisitrecid");
        actionbarcolor = user.get("actionbarcolor");
        submitcolor = user.get("submitbtoncolor");

        activitybuttoncolor = user.get("activitybuttoncolor");
        activitytextcolor = user.get("actionbartextcolor");
        submittextcolor = user.get("submittextcolor");
        offline_online_variable = user.get("offline_online_varibale");
        fcs_user_id = user.get("key_fcs_user_id");
        general_image_count_date = user.get("key_general_image_count_date");
        general_image_count = user.get("key_general_image_count");
        is_use_camera_version = user.get("key_is_use_camera_version");
        System.out.println("fcs_user_id"+fcs_user_id);

        btn1.setBackgroundColor(Color.parseColor(submitcolor));

        btn1.setTextColor(Color.parseColor(submittextcolor));

        // All assignments in this block share one try. An empty list or a failing parse therefore
        // skips every assignment after the failing one, and the static check_phone_storage keeps
        // whatever value it held before.
        ArrayList<LoginDetails> logindetails = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + logindetails.size());
        try {
            kusername = (logindetails.get(0).getUsername());
            kclientid = (logindetails.get(0).getClientid());
            kuserid = (logindetails.get(0).getUserid());
            System.out.println("dbuserid"+kuserid);


            khostname = (logindetails.get(0).getHost());


            firebase_database_url = (logindetails.get(0).getFirebase_database_url());
            firebase_storage_url = (logindetails.get(0).getFirebase_storage_url());

            // Only a non-empty string replaces the default quality of 40. A non-numeric value
            // throws NumberFormatException, and the outer catch absorbs it together with every
            // assignment that follows.
            String int_image_compress_quality1=(logindetails.get(0).getImage_compress_quality());
            if(int_image_compress_quality1!=null&&int_image_compress_quality1.length()!=0&&!int_image_compress_quality1.equals("")){
                int_image_compress_quality=Integer.parseInt(int_image_compress_quality1);
            }
            System.out.println("firebase_database_url==" + firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
            if(firebase_database_url!=null){
                firebase_database_url=firebase_database_url;
            }
            else {
                firebase_database_url="https://main-database.example/";
            }
            if(firebase_storage_url!=null){
                firebase_storage_url=firebase_storage_url;
            }else {
                firebase_storage_url="gs://main-storage.example";

            }
            employee_id = (logindetails.get(0).getEmployee_id());
            check_phone_storage = (logindetails.get(0).getCheck_phone_storage());
            System.out.println("check_phone_storage==" + check_phone_storage);
            if(check_phone_storage==null){
                check_phone_storage="0";
            }


        } catch (Exception e) {

        }
        cd = new ConnectionDetector(getApplicationContext());

        // Fused location client used by callgps and currentgpsLocation to get the last known fix.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);


        // Starts a Performance Monitoring trace named "startup_trace" when the screen is created.
        mTrace =FirebasePerformance.getInstance().newTrace(STARTUP_TRACE_NAME);
        mTrace.start();

        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);


        img = (ImageView) findViewById(R.id.imageView1);


        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        editremarks.setTypeface(typeface);
        btn1.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);

        toolbar_title.setText("Image Submission");
        // Only the exact string "true" counts as online. Null or any other value adds the offline
        // suffix to the title.
        if (offline_online_variable != null && offline_online_variable.equals("true")) {
            toolbar_title.setText("Image Submission");

        } else {
            toolbar_title.setText("Image Submission" + " - offline");
        }

        // The camera icon first asks for confirmation and then reopens the configured capture
        // path, so the image can be replaced before submitting.
        image_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertImageTake();

            }
        });

        // Each tap adds 90 degrees to how the ImageView draws the image. data_bitmap and
        // takeofficepic keep the unrotated captured pixels.
        final Animation mRotationAnimation = AnimationUtils.loadAnimation(TakeImageforHomepage.this,R.anim.spin_clockwise);
        image_rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                img.setRotation(img.getRotation() + 90);
                view.startAnimation(mRotationAnimation);


            }
        });


        // available_storage is static, so if this call throws it keeps whatever value it held
        // before.
        ObtainDateTime obj = new ObtainDateTime();

        try {
            available_storage = obj.getAvailableInternalMemorySize();
            System.out.println("available_storage==" + available_storage);

        } catch (Exception ex1) {
            System.out.println("Exceptionphone_storage==");
        }



        // Startup gate. With check_phone_storage "1" and available_storage "80", 80 is below 100,
        // so the low-space dialog sends the user back to MainActivity. With "250", or with a null
        // value, the camera opens. Any other check_phone_storage value opens the camera directly.
        if (checkPermission()) {
            System.out.println("available_storage=="+available_storage);
            System.out.println("check_phone_storage=="+check_phone_storage);

            if (check_phone_storage.equals("1")){
                if (available_storage!=null) {
                    if (Integer.parseInt(available_storage) >= 100) {
                        TakeCameraImageVERSION();
                    } else {
                        showmessageFreeSpaces();
                    }
                }
                else {
                    TakeCameraImageVERSION();

                }
            }
            else {
                TakeCameraImageVERSION();
            }
        }
        else {
            // Without permissions the camera is not opened here. The result handler only shows a
            // toast when access is granted, so capture starts when the user next taps the camera
            // icon.
            requestPermission();
        }





        // Submit calls callgps, which reads the remarks, looks up a location and then uploads or
        // saves. Before a capture has set takeofficepic, it only shows a toast.
        btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                System.out.println("takeofficepic====" + takeofficepic);
                if (takeofficepic != null) {
                    if (checkPermission()) {
                        System.out.println("callgps====" );
                    callgps();
                    } else {
                        System.out.println("requestPermission====" );

                        requestPermission();
                    }

                } else {

                    Toast.makeText(TakeImageforHomepage.this, "Please Take Picture.", Toast.LENGTH_SHORT).show();

                }

            }

        });




        // Every category row adds its name and its record id at the same index of the two lists.
        // This keeps them aligned for the spinner's selection callback.
        ArrayList<ImageCategoryItems> list = dbHandler.GetImageCategory();
        System.out.println("image_category_from_db" + list.size());

        cotegorylist = new ArrayList<String>();
        cotegoryid = new ArrayList<String>();
        if(list.size()>0){

            for (int i = 0; i < list.size(); i++) {

                list.get(i).getId();
                String image_category_recid = list.get(i).getImage_category_recid();
                System.out.println("image_category_recid"+image_category_recid);

                String Ename = list.get(i).getImage_category_name();
                System.out.println("EnameEnameEname"+Ename);
                cotegorylist.add(Ename);
                cotegoryid.add(image_category_recid);

            }
            initCustomSpinner();
        }

        // The horizontal strip shows a fixed set of items: four general entries and one entry of
        // type "ADD". Tapping one only changes its highlight inside HLVAdapterCategory.
        recyclerView_category.setVisibility(View.VISIBLE);
        rowItems_category = new ArrayList<NewProductItem>();

        NewProductItem items_category = new NewProductItem("", "", "ALL", "General", "", "");
        rowItems_category.add(items_category);

        items_category = new NewProductItem("", "", "ALL", "General2", "", "");

        rowItems_category.add(items_category);
        items_category = new NewProductItem("", "", "ALL", "General3", "", "");

        rowItems_category.add(items_category);
        items_category = new NewProductItem("", "", "ALL", "General4", "", "");
        rowItems_category.add(items_category);

        items_category = new NewProductItem("", "", "ADD", "ADD New Category", "", "");

        rowItems_category.add(items_category);


        HLVAdapterCategory hlvAdapterTeam = new HLVAdapterCategory(rowItems_category);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_category.setLayoutManager(layoutManager);
        recyclerView_category.setItemAnimator(new DefaultItemAnimator());
        recyclerView_category.setAdapter(hlvAdapterTeam);




}



    /**
     * Binds the category names to the spinner. On selection, position i indexes both parallel
     * lists, so the stored name and id always belong to the same row. Exceptions during setup are
     * swallowed and leave the spinner unbound.
     */
    private void initCustomSpinner() {
        try {
            CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(TakeImageforHomepage.this, cotegorylist);

            spinnerCustom.setAdapter(customSpinnerAdapter);
            spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String selectedItemText = adapterView.getItemAtPosition(i).toString();
                    image_category_name = cotegorylist.get(i);
                    image_category_id = cotegoryid.get(i);

                    System.out.println("image_category_name" + image_category_name);
                    System.out.println("image_category_id===" + image_category_id);


                }

                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


        } catch (Exception e) {

        }
    }


    /**
     * Show an alert dialog if not connected to network
     *
     * @param view
     */
    private void openAlertnet(View view) {
        // The OK button has an empty handler, so pressing it just closes the dialog.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TakeImageforHomepage.this);

        // set title
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >" + "No Internet Connection" + "</font>"));

        // set dialog message
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>" + "Check your internet connection." +
                "</font>"))
                .setIcon(R.drawable.fail).setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {


            }

        });


        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }


    Uri imageUri;

    /**
     * Launches the system camera app with an output Uri, so the full-size photo is written to the
     * media store rather than returned in the result Intent.
     */
    public void chequepic() {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "new-office-name.jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
        // Inserting a MediaStore row first gives a content Uri for the camera app to write into.
        // imageUri keeps that Uri for onActivityResult.
        imageUri = TakeImageforHomepage.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                imageUri);


        cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // Request code 1 is the value onActivityResult checks to recognise this capture's result.
        startActivityForResult(cameraIntent, 1);
    }





    /**
     * Handles the system camera's return. It starts a location lookup, resolves the saved photo's
     * file path, then stamps and encodes the photo through decodeFile, trying two fallbacks when a
     * step throws.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent imageData) {

        super.onActivityResult(requestCode, resultCode, imageData);

        if (requestCode == 1) {

            selectedImageUri=imageUri;

            // Starts an asynchronous location query. Its result lands in lat and longe, and
            // decodeFile draws the coordinates only if that answer has already arrived when
            // stamping runs.
            currentgpsLocation();

            try {
                // Reads the small "data" bitmap extra. If the result Intent is null or has no
                // extras, this throws and the empty catch absorbs it.
                Bitmap imageBitmap = (Bitmap) imageData.getExtras().get("data");
                System.out.println("imageBitmap==" + imageBitmap);
                img.setImageBitmap(imageBitmap);
            } catch (Exception d) {

            }
            System.out.println("selectedImageUri===" + selectedImageUri + "imageUri==" + imageUri);


            if (resultCode == RESULT_OK) {

                selectedImageUri = imageUri;


            }
            else if (resultCode == RESULT_CANCELED) {

                SecondTakeImage();

            } else {
                System.out.println("picture_not_taken");

                SecondTakeImage();

            }

        }


        // This processing runs for any request code once selectedImageUri is set, not only for
        // request 1.
        if (selectedImageUri!=null) {

            try {

                // OI FILE Manager
                String filemanagerstring = selectedImageUri.getPath();

                // MEDIA GALLERY
                String selectedImagePath = getPath(selectedImageUri);


                System.out.println("getPathgetPath==" + selectedImagePath);


                // The MediaStore DATA path is preferred and the Uri's own path is the fallback.
                // With neither, a toast reports an unknown path and filePath keeps its earlier
                // value.
                if (selectedImagePath != null) {
                    filePath = selectedImagePath;
                } else if (filemanagerstring != null) {
                    filePath = filemanagerstring;
                } else {
                    Toast.makeText(getApplicationContext(), "Unknown path",
                            Toast.LENGTH_LONG).show();


                }


                // Decodes the full-size file and shows it first. decodeFile then replaces the
                // shown image with the downsampled, stamped version.
                Bitmap btpm = getBitmap(filePath);
                System.out.println("btpm=====" + btpm);

                if (filePath != null) {
                    decodeFile(filePath);
                } else {
                    bitmap = null;
                }


            } catch (Exception e) {

                // OI FILE Manager
                try {
                    // First fallback: repeats the same path resolution and decodeFile call. If
                    // that throws again, the second fallback below decodes without stamping.
                    String filemanagerstring = selectedImageUri.getPath();

                    // MEDIA GALLERY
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


                } catch (Exception ex4) {
                    try {

                        // OI FILE Manager
                        String filemanagerstring = selectedImageUri.getPath();

                        // MEDIA GALLERY
                        String selectedImagePath = getPath(selectedImageUri);

                        System.out.println("selectedImagePathselectedImagePath2==" + selectedImagePath);


                        if (selectedImagePath != null) {
                            filePath = selectedImagePath;
                        } else if (filemanagerstring != null) {
                            filePath = filemanagerstring;
                        } else {
                            Toast.makeText(getApplicationContext(), "Unknown path",
                                    Toast.LENGTH_LONG).show();
                        }
                        Bitmap bitmap = null;

                        System.out.println("filePathhhh==" + filePath);
                        // Halves both sides until each is under 1024. 4000x3000 becomes 2000x1500
                        // and then 1000x750, which stops the loop with scale 4.
                        int scale = 1;
                        BitmapFactory.Options o = new BitmapFactory.Options();
                        o.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(filePath, o);
                        int width_tmp = o.outWidth, height_tmp = o.outHeight;
                        while (true) {
                            if (width_tmp < 1024 && height_tmp < 1024) {
                                break;
                            }
                            width_tmp /= 2;
                            height_tmp /= 2;
                            scale *= 2;
                        }
                        System.out.println("filePath==" + filePath);

                        BitmapFactory.Options o2 = new BitmapFactory.Options();
                        // inSampleSize = scale makes the decoder keep one pixel out of every scale
                        // pixels in each direction, so a scale of 4 divides both width and height
                        // by 4.
                        o2.inSampleSize = scale;
                        bitmap = BitmapFactory.decodeFile(filePath, o2);

                        System.out.println("bitmap11111====" + bitmap);

                        img.setImageBitmap(bitmap);

                        ByteArrayOutputStream bytes_image = new ByteArrayOutputStream();
                        // This fallback leaves the image unstamped. The downsampled bitmap is
                        // compressed at the configured quality, and the bytes are encoded with
                        // flag 0, which equals Base64.DEFAULT.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, int_image_compress_quality,bytes_image);


                        System.out.println("bitmap====" + bitmap);
                        data_bitmap = bytes_image.toByteArray();
                        takeofficepic = Base64.encodeToString(data_bitmap, 0);

                    } catch (Exception h1) {
                    }

                }

            }

        }


    }







    /**
     * Decodes the whole file at full size as ARGB_8888 and shows it in img. Any failure, a null
     * path included, is caught and logged, and null is returned.
     */
    public Bitmap getBitmap(String path) {



        Bitmap bitmap = null;
        try {
            File f = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            try (FileInputStream fis = new FileInputStream(f)) {
                bitmap = BitmapFactory.decodeStream(fis, null, options);
            }
            img.setImageBitmap(bitmap);


        } catch (Exception ee) {
            System.out.println("Exceptionee====" + ee);
            ee.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Processes the image at selectedImageUri when the camera returns without RESULT_OK. It
     * downsamples, stamps and compresses the image into data_bitmap, then ends with a decodeFile
     * call that replaces data_bitmap and sets takeofficepic.
     */
    public void SecondTakeImage() {

        if (selectedImageUri!=null) {

            try {

                // OI FILE Manager
                String filemanagerstring = selectedImageUri.getPath();

                // MEDIA GALLERY
                String selectedImagePath = getPath(selectedImageUri);


                String selectedImagPaths = getPath(selectedImageUri);

                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(selectedImagePath, options);
                    int width = options.outWidth;
                    int height = options.outHeight;
                    int scale = 1;
                    // Same halving rule as decodeFile. 3000x2000 becomes 1500x1000 and then
                    // 750x500, giving scale 4.
                    while (width >= 1024 || height >= 1024) {
                        width /= 2;
                        height /= 2;
                        scale *= 2;
                    }
                    System.out.println("filePath==" + selectedImagePath);
                    BitmapFactory.Options options1 = new BitmapFactory.Options();
                    options1.inSampleSize = scale;
                    Bitmap bitmap = BitmapFactory.decodeFile(selectedImagePath, options1);

                    try {


                        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                        Toast.makeText(TakeImageforHomepage.this,"SimpleDateFormat", Toast.LENGTH_LONG).show();
                        String currentDateTimeString = sdf.format(Calendar.getInstance().getTime());

                        Calendar cal = Calendar.getInstance();
                        String todayMonth = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                        String fromDate = cal.get(Calendar.DAY_OF_MONTH) +" "+todayMonth+" "+cal.get(Calendar.YEAR);
                        System.out.println("datedate"+fromDate);
                        System.out.println("monthmonth"+todayMonth);

                        Canvas canvas = new Canvas(dest);

                        Paint paint = new Paint();
                        // This stamp uses 16-pixel amber text. measureText("yY") returns that
                        // string's width, which serves as the vertical base for the three lines
                        // placed 25, 55 and 80 pixels below it.
                        paint.setTextSize(16); //For backward compatibility
                        paint.setTypeface(typeface);
                        paint.setColor(Color.parseColor("#FFC107"));
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        canvas.drawBitmap(bitmap, 0f, 0f, null);
                        float height1 = paint.measureText("yY");

                        int x1=20;
                        float y1=height1+25f;

                        canvas.drawText("Taken with renvoNor [" + kusername + "]", x1, y1, paint);
                        int x2 = 20;
                        float y2 =height1+55f;
                        canvas.drawText(fromDate + " " + currentDateTimeString, x2, y2, paint);


                        // The coordinate line is drawn only when a location arrived before
                        // stamping. longe is printed next to lat as it stands.
                        if (lat != null) {
                            int x3 = 20;
                            float y3 =height1+80f;
                            canvas.drawText(lat + ", " + longe, x3, y3, paint);


                        }


                        // Writes the stamped JPEG to one file named timestamped in the external
                        // storage root, replacing it on every call. An IOException is only logged,
                        // and the in-memory bytes below are still produced.
                        try (FileOutputStream timestampedOut = new FileOutputStream(new File(Environment.getExternalStorageDirectory() +
                                "/" + "timestamped"))) {
                            dest.compress(Bitmap.CompressFormat.JPEG, int_image_compress_quality,
                                    timestampedOut);
                        } catch (IOException ex) {
                            ex.printStackTrace();

                            System.out.println("FileNotFoundException");
                        }
                        System.out.println("dest==" + dest);
                        ByteArrayOutputStream bytes_image = new ByteArrayOutputStream();
                        dest.compress(Bitmap.CompressFormat.JPEG, int_image_compress_quality, bytes_image);
                        data_bitmap = bytes_image.toByteArray();


                        img.setImageBitmap(bitmap);




                    } catch (Exception ex2) {
                        // If stamping throws, the downsampled bitmap is compressed at the
                        // configured quality without a stamp.
                        ByteArrayOutputStream bytes_image = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, int_image_compress_quality, bytes_image);
                        data_bitmap = bytes_image.toByteArray();
                        img.setImageBitmap(bitmap);
                    }
                }

                catch (Exception ex1) {
                    // If decoding throws, this path stores raw pixels. copyPixelsToBuffer copies
                    // the bitmap's uncompressed pixel data, so data_bitmap holds pixels here, not
                    // JPEG bytes.
                    Bitmap bitmapnew = BitmapFactory.decodeFile(selectedImagePath);
                    img.setImageBitmap(bitmapnew);
                    ByteBuffer buffer = ByteBuffer.allocate(bitmapnew.getByteCount());
                    bitmapnew.copyPixelsToBuffer(buffer);
                    byte[] bytes = buffer.array();
                    data_bitmap = bytes;
                }



                // Chooses the path for the closing decodeFile call: the MediaStore path read a
                // second time, then the Uri path. decodeFile then overwrites data_bitmap and sets
                // takeofficepic.
                if (selectedImagPaths != null) {
                    selectedImagePath = selectedImagPaths;
                } else if (filemanagerstring != null) {
                    selectedImagePath = filemanagerstring;
                } else {
                    Toast.makeText(getApplicationContext(), "Unknown path",
                            Toast.LENGTH_LONG).show();

                }
                if (selectedImagePath != null) {
                    decodeFile(selectedImagePath);
                } else {
                    bitmap = null;
                }

            }

            catch (Exception e) {
                // do nothing
            }


        }


    }



    /**
     * Looks up the file path in the MediaStore DATA column for the Uri. A null cursor returns
     * null. An empty cursor makes getString throw, and the callers' try blocks catch that.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        @SuppressWarnings("deprecation")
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
     * Downsamples the file to under 1024 pixels per side and draws the stamp in 20-pixel blue
     * text. It writes the result to the timestamped file, stores JPEG bytes in data_bitmap and
     * sets takeofficepic. If the file cannot be decoded, bitmappp is null and the exception
     * propagates to the caller's fallback.
     */
    public void decodeFile(String filePath) {
        // Decode image size
        System.out.println("decodeFilefilePath==" + filePath);

        Bitmap bitmappp;

        int scale = 1;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, o);
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        while (true) {
            if (width_tmp < 1024 && height_tmp < 1024) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }
        System.out.println("filePath==" + filePath);

        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        bitmappp = BitmapFactory.decodeFile(filePath, o2);

        // Drawing needs a mutable target, and BitmapFactory returns immutable bitmaps unless
        // inMutable is set. The decoded image is therefore painted onto this new same-size bitmap
        // before the text is drawn.
        Bitmap dest = Bitmap.createBitmap(bitmappp.getWidth(), bitmappp.getHeight(), Bitmap.Config.ARGB_8888);
        System.out.println("destdestdestdest==" + filePath);


        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

        String currentDateTimeString = sdf.format(Calendar.getInstance().getTime());

        Calendar cal = Calendar.getInstance();
        String todayMonth = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        String fromDate = cal.get(Calendar.DAY_OF_MONTH) +" "+todayMonth+" "+cal.get(Calendar.YEAR);
        System.out.println("datedate"+fromDate);
        System.out.println("monthmonth"+todayMonth);
        Bitmap bmpWatermark = BitmapFactory.decodeResource(getResources(),R.drawable.daytraclogo);

        Canvas canvas = new Canvas(dest);

        Paint paint = new Paint();
        paint.setTextSize(20); //For backward compatibility
        paint.setTypeface(typeface);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawBitmap(bitmappp, 0f, 0f, null);
        float height1 = paint.measureText("yY");



        int x1=20;
        float y1=height1+25f;

        canvas.drawText("Taken with renvoNor [" + kusername + "]", x1, y1, paint);
        int x2 = 20;
        float y2 =height1+55f;
        canvas.drawText(fromDate + " " + currentDateTimeString, x2, y2, paint);


        if (lat != null) {
            int x3 = 20;
            float y3 =height1+80f;
            canvas.drawText(lat + ", " + longe, x3, y3, paint);


        }


        try (FileOutputStream timestampedOut = new FileOutputStream(new File(Environment.getExternalStorageDirectory() +
                "/" + "timestamped"))) {
            dest.compress(Bitmap.CompressFormat.JPEG, int_image_compress_quality,
                    timestampedOut);
        } catch (IOException ex) {
            ex.printStackTrace();

            System.out.println("FileNotFoundException");
        }
        System.out.println("dest==" + dest);
        ByteArrayOutputStream bytes_image = new ByteArrayOutputStream();
        dest.compress(Bitmap.CompressFormat.JPEG, int_image_compress_quality, bytes_image);
        // data_bitmap uses int_image_compress_quality, while encodeTobase64 below recompresses at
        // a fixed 40. The uploaded bytes and takeofficepic can therefore differ in quality.
        data_bitmap = bytes_image.toByteArray();


        img.setImageBitmap(dest);

        takeofficepic = encodeTobase64(dest);

    }


    /**
     * Compresses at quality 40 whatever quality is configured. It encodes with Base64.DEFAULT,
     * which splits the output into lines.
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
     * Sends data_bitmap to Firebase Storage and, once the download URL arrives, hands off to one
     * of the record writers. When data_bitmap is null it returns without showing any dialog or
     * message.
     */
    private void uploadFile() {


        Calendar cal = Calendar.getInstance();
        String month_date = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = cal.get(Calendar.YEAR);
        UUID uuid = UUID.randomUUID();



        SimpleDateFormat fmtOut = new SimpleDateFormat("dd-MM-yyyy");

         // A random UUID names the stored object, so repeated submissions do not overwrite one
         // another.
         String imageuploadId = uuid.toString();


        Date currentDate = new Date();
        String currentD = fmtOut.format(currentDate);



        // checking  if file is available
        if (data_bitmap != null) {
            // displaying progress dialog while image is uploading
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Uploading");
            progressDialog.show();

            // Firestore mode uploads through a secondary, named FirebaseApp built from fixed
            // options. Other values use the default app, with a different bucket and path layout.
            if (is_firestore_database!=null&&is_firestore_database.equals("1")) {

                final String key_for_fcs_storage = getString(R.string.daytrackfcs_key) ;
                final String application_id = "YOUR_FIREBASE_APPLICATION_ID" ;
                final String database_url = "https://fcs-database.example/" ;
                final String project_id = "YOUR_FIREBASE_PROJECT_ID" ;
                final String app_name = "daytrackfcs" ;

                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(key_for_fcs_storage)
                        .setApplicationId(application_id)
                        .setDatabaseUrl(database_url)
                        .setProjectId(project_id)
                        .build();

                // initializeApp throws when an app with this name already exists. Catching that
                // lets later calls reuse the existing instance through getInstance.
                try {
                    FirebaseApp.initializeApp(TakeImageforHomepage.this, options,app_name);
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error","App already exists");
                }

                FirebaseApp fcs_app = FirebaseApp.getInstance(app_name);
                storage = FirebaseStorage.getInstance(fcs_app);

                // Only the first dot-separated label of the host is used, so a host
                // "alpha.beta.gamma" gives "alpha".
                String khostname_split[]= khostname.split("\\.");
                String khostname_fcs= khostname_split[0];
                // Without a stored Firestore user id, the currently signed-in user of the named
                // app supplies it.
                if(fcs_user_id==null||fcs_user_id.length()==0){
                    fcs_user_id= FirebaseAuth.getInstance(fcs_app).getCurrentUser().getUid();
                    System.out.print("fcs_user_id===" + fcs_user_id);
                }
                // Object path shape: "<uid>/alpha/<year>/<Month>/General_Image/<uuid>", where
                // Month is the English month name from the device calendar.
                STORAGE_PATH_UPLOADS = fcs_user_id + "/" + khostname_fcs + "/" + year + "/" + month_date + "/General_Image/" +  imageuploadId ;
                storageReference = storage.getReferenceFromUrl("gs://fcs-storage.example");

            }
            else {


                storage = FirebaseStorage.getInstance();
                // The default-app layout uses the full host name and the user name:
                // "GPS-Location/<host>/<year>/<Month>/<user>/General/Image/<uuid>".
                STORAGE_PATH_UPLOADS = "GPS-Location/" + khostname + "/" + year + "/" + month_date + "/" + kusername + "/" + "General/Image"+  "/" + imageuploadId ;
                storageReference = storage.getReferenceFromUrl("gs://main-storage.example");


            }


            System.out.print("filePath==" + filePath);
            StorageReference sRef = storageReference.child(STORAGE_PATH_UPLOADS);
            final StorageReference riversRef = sRef;


            riversRef.putBytes(data_bitmap)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            // The download URL is requested only after the upload succeeds. The
                            // record writers run inside this callback, so downloadUrl is already
                            // set when they read it.
                            riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                                @Override
                                public void onSuccess(Uri uri) {
                                    downloadUrl = uri.toString();
                                    System.out.println("Storedpathis======" + downloadUrl);


                                    // Image uploaded successfully
                                    Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                                    progressDialog.dismiss();
                                    // Routing: Firestore mode with image_in_fcs "0" writes to the
                                    // Realtime Database, and Firestore mode with any other value
                                    // writes to Firestore. Default mode always writes to the
                                    // Realtime Database.
                                    if (is_firestore_database!=null&&is_firestore_database.equals("1")) {
                                        if(image_in_fcs!=null&&image_in_fcs.equals("0")){
                                            FireBaseDataBaserecord();
                                        }
                                        else {
                                            FireBaseDataBaserecordFCS();
                                        }


                                    } else {
                                        FireBaseDataBaserecord();
                                    }
                                }
                            });
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception exception) {
                            // Error, Image not uploaded
                            progressDialog.dismiss();
                            // On failure the dialog closes and the storage error message is shown.
                            // Nothing is stored locally on this path, so the image stays only in
                            // memory until the user submits again.
                            Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                            System.out.print("exception==" + exception.getMessage());
                        }
                    })
                    .addOnProgressListener( new OnProgressListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                            // Progress Listener for loading
                            // percentage on the dialog box
                            double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                            progressDialog.setMessage("Uploaded ( CR "+int_image_compress_quality+" ) "  + (int) progress + "%...");
                        }
                    });
        }
    }


    /**
     * OK restarts MainActivity with NEW_TASK and CLEAR_TASK, removing this screen from the back
     * stack. The dialog is not cancelable, so OK is the only way to close it.
     */
    public void showSuccess() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                TakeImageforHomepage.this);

// Setting Dialog Title
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >" + "Thank you!" + "</font>"));
        alertDialog.setIcon(R.drawable.success);
        alertDialog.setCancelable(false);

// Setting Dialog Message
        alertDialog.setMessage("Image has been submitted successfully");

// Setting Positive Button
        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        Intent i = new Intent(TakeImageforHomepage.this, MainActivity.class);

                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        startActivity(i);
                    }

                });

// Showing Alert Message
        alertDialog.show();

    }

    /**
     * Shown after an offline save. Like showSuccess, its only button clears the task and returns
     * to MainActivity.
     */
    public void SuccessOfflineSave() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                TakeImageforHomepage.this);

// Setting Dialog Title
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >" + "Thank you!" + "</font>"));
        alertDialog.setIcon(R.drawable.success);
        alertDialog.setCancelable(false);

// Setting Dialog Message
        alertDialog.setMessage("Data will be sync later once internet will be available.Click on sync icon once device is online.");

// Setting Positive Button
        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {


                        Intent i = new Intent(TakeImageforHomepage.this, MainActivity.class);

                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        startActivity(i);
                    }

                });

// Showing Alert Message
        alertDialog.show();

    }

    /**
     * The OK handler is empty, so the user stays on this screen with the captured image still held
     * and can try again.
     */
    public void showFailed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                TakeImageforHomepage.this);

// Setting Dialog Title
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >" + "Sorry !" + "</font>"));
        alertDialog.setIcon(R.drawable.success);


// Setting Dialog Message
        alertDialog.setMessage("Unable to submitted image,Try again!");

// Setting Positive Button
        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }

                });

// Showing Alert Message
        alertDialog.show();

    }


    /**
     * Reads the provider state, starts a location lookup, then applies the submission rule below.
     * The GPS lookup answers asynchronously, so submission uses whatever lat and longe hold when
     * it runs.
     */
    public void callgps() {
        System.out.println("$$$$$$$$$$$$$$ in call gps");


        locationManager = (LocationManager) this
                .getSystemService(LOCATION_SERVICE);


        // getting GPS status
        isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetworkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);


        // With both providers off, only the settings dialog appears. The image is neither uploaded
        // nor saved.
        if (!isGPSEnabled && !isNetworkEnabled) {
            System.out.println("isGPSEnabledisGPSEnabled");
            showSettingsAlert();

        } else {
            //****If GPS enabled then get latitude/longitude
            if (isGPSEnabled) {


                // Returning here skips the whole submission, not just the location lookup.
                if (ActivityCompat.checkSelfPermission(TakeImageforHomepage.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(TakeImageforHomepage.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // The fused client's answer is delivered later on the main thread, after the
                // submission code below has already run. This result therefore updates lat and
                // longe for the next stamp or submission.
                fusedLocationClient.getLastLocation().addOnSuccessListener(TakeImageforHomepage.this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            // Logic to handle location object
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            lat = String.valueOf(latitude);
                            longe = String.valueOf(longitude);
                            coordinatestype = "GPS";
                            System.out.println("latitude===" + lat + "gpslonge==" + longe);


                        } else {
                            if (location == null) {
                                if (ActivityCompat.checkSelfPermission(TakeImageforHomepage.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(TakeImageforHomepage.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                // When the fused client has no fix, the network provider's last
                                // known location is used and tagged "NETWORK".
                                Location location_network = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                if (location_network != null) {
                                    latitude = location_network.getLatitude();
                                    longitude = location_network.getLongitude();
                                    lat = String.valueOf(latitude);
                                    longe = String.valueOf(longitude);
                                    coordinatestype = "NETWORK";
                                }
                            }
                        }
                    }

                });


            } else if (isNetworkEnabled) {
                // Network-only mode reads the last known fix synchronously, so here the
                // coordinates are set before submission runs.
                Log.d("Network===", "Network");
                if (locationManager != null) {


                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        lat = String.valueOf(latitude);
                        longe = String.valueOf(longitude);
                        System.out.println("latitude===" + lat);
                        coordinatestype = "NETWORK";
                    }
                }
            }
            // Submission rule. With a connection and offline_online_variable exactly "true", the
            // image is uploaded. With a connection and any other value, it is written to the local
            // table and counted for the day. Without a connection it is written locally and the
            // daily count is left alone. A null offline_online_variable counts as any other
            // value.
            isInternetPresent = cd.isConnectingToInternet();

            // Remarks are read at submit time, so text typed after the capture is included.
            remarks = editremarks.getText().toString();
            if (isInternetPresent) {
                if ("true".equals(offline_online_variable)) {
                    uploadFile();
                } else {
                    // The local row holds the JPEG bytes, the coordinate strings and the remarks.
                    // The type literal "genral" and the four "NA" values fill the row's other
                    // columns.
                    dbHandler.Add_Take_Image_HomePage(new ImageSqlitGetSet(data_bitmap, lat, longe, remarks,"genral", "NA", "NA", "NA", "NA"));
                    System.out.println("Take_Image_HomePage");

                    AddGeneralImageCount();

                    SoundDeatils();
                    SuccessOfflineSave();
                }
            } else {
                dbHandler.Add_Take_Image_HomePage(new ImageSqlitGetSet(data_bitmap, lat, longe, remarks,"genral", "NA", "NA", "NA", "NA"));
                System.out.println("Take_Image_HomePage");
                SoundDeatils();
                SuccessOfflineSave();
            }
        }

    }


    /**
     * Writes the image record to the Realtime Database at firebase_database_url. It then counts
     * the image, posts a local and a Firestore notification, and returns to MainActivity without
     * waiting for the write to finish.
     */
    public void FireBaseDataBaserecord() {

        String khostname_split[]= khostname.split("\\.");
        String khostname_fcs= khostname_split[0];
        System.out.println("part1part1" + khostname_fcs);
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getSimOperatorName();


        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String dateString = sdf.format(new Date());
        System.out.println("datedatedate====" + dateString);
        Calendar cal = Calendar.getInstance();
        String todayMonth = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = cal.get(Calendar.YEAR);
        String storage_name = "Images";

        ObtainDateTime obtainDateTime = new ObtainDateTime();
        String timezone = obtainDateTime.getTimeZoneIddatetimeday();
        String getTimeZoneDateTime= obtainDateTime.getTimeZoneDateTime();
        String currentdatetime=obtainDateTime.getAisadatetime();
        String currentdate = obtainDateTime.getAisadate();


        // fcs database

        UUID uuid = UUID.randomUUID();


        String new_user_unique_id = uuid.toString();
        // Record path shape: "Images/<host label>/<year>/<Month>/<date>/<uuid>", with the date
        // taken from ObtainDateTime.getAisadate. The record is then set under a child with the
        // same uuid, so the uuid appears twice at the end.
        final String STORAGE_PATH = storage_name + "/" + khostname_fcs + "/" + year + "/" + todayMonth+ "/" + currentdate+ "/" + new_user_unique_id ;
        System.out.println("ImageSqlitGetSetdownloadUrl====" + downloadUrl);



        System.out.println("timezone====" + timezone);
        System.out.println("ImageSqlitGetSetdownloadUrl====" + downloadUrl);
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);

        try {
            // setPersistenceEnabled is allowed only before the database instance is first used.
            // Later calls throw, and the empty catch ignores them.
            if (!FirebaseApp.getApps(this).isEmpty()) {
                System.out.println("FirebaseApp====");

                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        }
        catch (Exception e){}
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        // keepSynced keeps this reference's data cached locally and synced while the app runs.
        mDatabase.keepSynced(true);


        System.out.println("FireBaseDataBase");

        try {
            // push().getKey() only generates a unique key on the client. The key is stored inside
            // the record as its id, while the record itself is written under new_user_unique_id.
            String imageuploadId = mDatabase.push().getKey();
            System.out.println("imageuploadId==" + imageuploadId);
            ImageSqlitGetSet promosqliteSet = new ImageSqlitGetSet(kuserid, employee_id,downloadUrl,lat,longe,remarks,
                    "general","NA",currentdatetime,"0","",
                    timezone,coordinatestype,imageuploadId, image_category_id, image_category_name,getTimeZoneDateTime);

            mDatabase.child(new_user_unique_id).setValue(promosqliteSet);
        } catch (Exception e) {
            System.out.println("exceptionmDatabase==");
        }

        SoundDeatils();

        AddGeneralImageCount();


        SimpleDateFormat month_date = new SimpleDateFormat("dd-MMM-yyyy");
        String month_name = month_date.format(new Date());

        SimpleDateFormat sdf_currenttime = new SimpleDateFormat("hh:mm a");
        String currentDateTimeString = sdf_currenttime.format(new Date());

        // Message shape: "Dear <user>, you have submitted general image for <dd-MMM-yyyy> on Time
        // 03:45 PM." The time is upper-cased, so the am/pm marker always reads AM or PM.
        String msg = "Dear " + kusername + ", you have submitted general image for " + month_name + " on Time " + currentDateTimeString.toUpperCase() + ".";

        ImageNotification(msg);
        NotificationFireStore(msg);

        Toast.makeText(getApplicationContext(), "Image has been submitted successfully.", Toast.LENGTH_LONG).show();


        Intent i = new Intent(TakeImageforHomepage.this, MainActivity.class);

        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(i);

    }

    /**
     * If the session date equals today's dd-MM-yyyy and the count is "4", today is saved with "5".
     * An empty count saves "1", and a different or null date restarts at "1" for today. The fields
     * read in onCreate are not refreshed here, so a second call from the same screen starts from
     * the same value.
     */
    public void AddGeneralImageCount() {

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String currentdatecheque = sdf.format(new Date());

        if (general_image_count_date!=null&&general_image_count_date.equals(currentdatecheque)) {
            String countgeneral_image_count = "";
            if(general_image_count!=null&&general_image_count.length()!=0) {
                int int_kgeneral_image_count = Integer.parseInt(general_image_count);
                int_kgeneral_image_count=int_kgeneral_image_count+1;
                countgeneral_image_count= String.valueOf(int_kgeneral_image_count);
                session.createGeneralImageCount(currentdatecheque, countgeneral_image_count);
            }
            else {
                countgeneral_image_count = "1";
                session.createGeneralImageCount(currentdatecheque, countgeneral_image_count);
            }
        }else {
            String countgeneral_image_count = "1";
            session.createGeneralImageCount(currentdatecheque, countgeneral_image_count);
        }

    }




    public void FireBaseDataBaserecordFCS() {

        String khostname_split[] = khostname.split("\\.");
        String khostname_fcs = khostname_split[0];
        System.out.println("part1part1" + khostname_fcs);
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getSimOperatorName();


        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String dateString = sdf.format(new Date());
        System.out.println("datedatedate====" + dateString);
        Calendar cal = Calendar.getInstance();
        String todayMonth = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = cal.get(Calendar.YEAR);
        String storage_name = "Images";

        ObtainDateTime obtainDateTime = new ObtainDateTime();
        String timezone = obtainDateTime.getTimeZoneIddatetimeday();
        String getTimeZoneDateTime = obtainDateTime.getTimeZoneDateTime();
        String currentdatetime = obtainDateTime.getAisadatetime();
        String currentdate = obtainDateTime.getAisadate();


        // fcs database

        UUID uuid = UUID.randomUUID();


        String new_user_unique_id = uuid.toString();
        final String STORAGE_PATH = storage_name + "/" + khostname_fcs + "/" + year + "/" + todayMonth + "/" + currentdate + "/" + new_user_unique_id;
        System.out.println("ImageSqlitGetSetdownloadUrl====" + downloadUrl);
        // FCS Database start
        final String key_for_fcs_storage = getString(R.string.daytrackfcs_key)   ;
        final String application_id = "YOUR_FIREBASE_APPLICATION_ID" ;
        final String database_url = "https://fcs-database.example/" ;
        final String project_id = "YOUR_FIREBASE_PROJECT_ID" ;
        final String app_name = "daytrackfcs" ;

        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(key_for_fcs_storage)
                .setApplicationId(application_id)
                .setDatabaseUrl(database_url)
                .setProjectId(project_id)
                .build();


        try {
            FirebaseApp.initializeApp(TakeImageforHomepage.this, options,app_name);
            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }

        FirebaseApp fcs_app = FirebaseApp.getInstance(app_name);

        FirebaseFirestore firestore = FirebaseFirestore.getInstance(fcs_app);
        // get firebase operation
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        firestore.setFirestoreSettings(settings);

        if(fcs_user_id==null||fcs_user_id.length()==0){
            fcs_user_id= FirebaseAuth.getInstance(fcs_app).getCurrentUser().getUid();
            System.out.print("fcs_user_id===" + fcs_user_id);
        }



        try {



            // Expiry 30 days ahead: cal1.add moves the date forward, and its millisecond value
            // becomes a java.sql.Timestamp.
            Calendar cal1 = Calendar.getInstance();
            cal1.add(Calendar.DATE, 30);
            Date expireDate = cal1.getTime();
            expired_timestamp = new Timestamp(expireDate.getTime());


        }
        catch (Exception e){

        }

        // Dealer and visit fields are filled with empty strings. year goes in as an integer, date
        // as a dd-MM-yyyy string and sync as "0".
        Map<String, Object> image_data = new HashMap<>();
        image_data.put("user_recid", kuserid);
        image_data.put("client_recid", kclientid);
        image_data.put("employee_recid", employee_id);
        image_data.put("dealer_name", "");
        image_data.put("dealer_code", "");
        image_data.put("dealer_recid", "");
        image_data.put("dealer_type","");
        image_data.put("visit_recid", "");

        image_data.put("image_path", downloadUrl);
        image_data.put("new_user_unique_id", new_user_unique_id);
        image_data.put("image_category_id", image_category_id);
        image_data.put("image_category_name", image_category_name);
        image_data.put("general_image_latitude", lat);
        image_data.put("general_image_longitude", longe);
        image_data.put("coordinates_type", coordinatestype);
        image_data.put("image_type", "general");
        image_data.put("remarks", remarks);
        image_data.put("year", year);
        image_data.put("date", dateString);
        image_data.put("expired_timestamp", expired_timestamp);

        image_data.put("sync","0");

        System.out.print("image_dataimage_data===" + image_data);

        // set on a new auto-id document creates it. The returned Task is not awaited, so the steps
        // below run at once.
        firestore.collection(fcs_user_id).document(khostname_fcs).collection("Images").document().set(image_data);

        // FCS Database end

        SimpleDateFormat month_date = new SimpleDateFormat("dd-MMM-yyyy");
        String month_name = month_date.format(new Date());

        SimpleDateFormat sdf_currenttime = new SimpleDateFormat("hh:mm a");
        String currentDateTimeString = sdf_currenttime.format(new Date());

        String msg = "Dear " + kusername + ", you have submitted general image for " + month_name + " on Time " + currentDateTimeString.toUpperCase() + ".";

        ImageNotification(msg);
        NotificationFireStore(msg);


        AddGeneralImageCount();
        SoundDeatils();

        Toast.makeText(getApplicationContext(), "Image has been submitted successfully.", Toast.LENGTH_LONG).show();


        Intent i = new Intent(TakeImageforHomepage.this, MainActivity.class);

        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(i);

    }



    /**
     * Plays the upload sound once, and the player releases itself on completion. The catch covers
     * a failed create, which returns null and makes the next call throw.
     */
    public void SoundDeatils(){


        try {


            final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.imageuploaded);

            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
            mp.start();

        } catch (Exception ex33333) {
        }



    }



    /**
     * Settings opens the system location-source settings with NEW_TASK and CLEAR_TASK. Cancel only
     * closes the dialog.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(TakeImageforHomepage.this);

        alertDialog.setTitle("GPS is settings");

        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");

        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(i);

            }
        });

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();
            }
        });

        alertDialog.show();
    }




    /**
     * Connection-timeout dialog whose OK button has an empty handler, so pressing it only closes
     * the dialog.
     */
    public void showtimeoutalert() {

        AlertDialog.Builder builder = null;
        builder = new AlertDialog.Builder(
                TakeImageforHomepage.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >" + "Connection Timeout" + "</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>" + " Please check your internet connection." + "</font>")).setIcon(R.drawable.fail)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
        return;
    }

    /**
     * Server-unreachable dialog. Like the timeout dialog, its OK button only closes it.
     */
    public void servererroralert() {

        AlertDialog.Builder builder = null;
        builder = new AlertDialog.Builder(
                TakeImageforHomepage.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >" + "Sorry!" + "</font>"));
        builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.").setIcon(R.drawable.fail)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();


        return;
    }


    /**
     * Both listener callbacks are empty. Coordinates come from the one-shot queries in callgps and
     * currentgpsLocation instead.
     */
    @Override
    public void onGpsStatusChanged(int event) {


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
     * On release "14", i_version is 14 and only location and camera have to be granted. On "12",
     * or when the parse failed and left 0, external-storage write must be granted as well.
     */
    private boolean checkPermission() {
        int result0 = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int result5 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if(i_version>=13){
            return result0 == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
        }
        else {
            return result0 == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED&& result5 == PackageManager.PERMISSION_GRANTED;
        }
    }
    /**
     * Requests the same set checkPermission checks. The array order fixes the grantResults indices
     * read in onRequestPermissionsResult: 0 for location, 1 for camera, 2 for storage.
     */
    private void requestPermission() {
        if(i_version>=13){
            ActivityCompat.requestPermissions(this, new String[]
                    {

                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);

        }
        else {
            ActivityCompat.requestPermissions(this, new String[]
                    {

                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both branches read grantResults in the index order used by requestPermission. On any
        // denial they show the denied-access dialog. When the system allows a rationale for
        // location, they also offer to ask again for location, camera and storage.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (i_version>=13) {
                    if (grantResults.length > 0) {
                        boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                        boolean cameraAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                        if (locationAccepted && cameraAccepted)
                            Toast.makeText(getApplicationContext(), "Permission allow.", Toast.LENGTH_LONG).show();
                        else {
                            showSucces();
                            if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                                showMessageOKCancel("You need to allow access to All the permissions",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,
                                                                Manifest.permission.CAMERA,
                                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                        PERMISSION_REQUEST_CODE);
                                            }
                                        });
                                return;
                            }

                        }
                    }
                }
                else {
                    if (grantResults.length > 0) {
                        boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                        boolean cameraAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                        boolean storageAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                        if (locationAccepted && cameraAccepted&&storageAccepted)
                            Toast.makeText(getApplicationContext(), "Permission allow.", Toast.LENGTH_LONG).show();
                        else {
                            showSucces();
                            if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                                showMessageOKCancel("You need to allow access to All the permissions",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,
                                                                Manifest.permission.CAMERA,
                                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                        PERMISSION_REQUEST_CODE);
                                            }
                                        });
                                return;
                            }

                        }
                    }
                }
                break;
        }
    }

    /**
     * Generic OK/Cancel dialog. Cancel has no listener and just closes it.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(TakeImageforHomepage.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Denied-access dialog. Its OK button makes the two image-status labels visible.
     */
    public void showSucces() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                TakeImageforHomepage.this);

// Setting Dialog Title
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >" + "Alert!" + "</font>"));
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'>" + "Permission Denied, You cannot access camera && location." + "</font>"))
                .setIcon(R.drawable.fail).setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                text_image.setVisibility(View.VISIBLE);
                text_no_image.setVisibility(View.VISIBLE);
            }

        });
        AlertDialog alertDialog11 = alertDialog.create();

// Showing Alert Message
        alertDialog11.show();
    }


    /**
     * Does not call super. NEW_TASK with CLEAR_TASK starts MainActivity in a cleared task, which
     * also removes this screen.
     */
    @Override
    public void onBackPressed() {

       Intent j = new Intent(TakeImageforHomepage.this, MainActivity.class);

        j.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(j);

    }

    /**
     * Reparses a date string from one pattern into another in English; for example, input
     * "dd-MM-yyyy" with output "MMMM" turns a day-month-year string into its month name. Input
     * that cannot be parsed returns an empty string.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.ENGLISH);


        try {
            //parse input string date with inputformat
            Date date = df_input.parse(inputDate);
            //format the date into another format
            outputDate = df_output.format(date);
        } catch (ParseException e) {
        }
        return outputDate;
    }

    /**
     * Yes re-checks permissions and reopens the configured capture path. No closes the dialog and
     * keeps the current image.
     */
    private void AlertImageTake() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TakeImageforHomepage.this);

        // set title
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >" + "renvoNor" + "</font>"));

        // set dialog message
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>" + "Do you want to change image." +
                "</font>"))

                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {

                        if (checkPermission()) {
                            TakeCameraImageVERSION();
                        } else {
                            requestPermission();
                        }
                    }

                })

                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }

                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }



    /**
     * Low-space dialog that cannot be cancelled. Its message includes the free megabytes, the user
     * name and the device time, and OK returns to MainActivity in a cleared task, leaving the
     * capture screen.
     */
    public void showmessageFreeSpaces() {

        //Get the current device date and time
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = dateFormat.format(new Date());


        AlertDialog.Builder builder = null;
        builder = new AlertDialog.Builder(
                TakeImageforHomepage.this);
        builder.setTitle("renvoNor");
        builder.setCancelable(false);
        builder.setMessage("Hey! your device storage is running low. Please make some free space to allow renvoNor app to run perfectly. Current Free Space " + available_storage + "MB.[Username-" + kusername + "-" + formattedDate + "]")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        Intent i = new Intent(TakeImageforHomepage.this, MainActivity.class);

                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        startActivity(i);
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();


        return;
    }

    /**
     * Spinner adapter over a list of strings. It builds a new black-text TextView on every call
     * without reusing convertView. The closed view adds a down-arrow drawable, and each item's id
     * is its position.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements
            SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context,
                                    ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        public long getItemId(int i) {
            return (long) i;
        }


        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(TakeImageforHomepage.this);
            txt.setPadding(14, 14, 14, 14);
            txt.setTextSize(16);

            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));

            txt.setTextColor(Color.parseColor("#000000"));

            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(TakeImageforHomepage.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(14, 14, 14, 14);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(asr.get(i));

            txt.setTextColor(Color.parseColor("#000000"));

            return txt;

        }

    }

    /**
     * Same provider checks and lookups as callgps, without the submission step. It sets
     * canGetLocation and leaves the results in lat, longe and coordinatestype for the stamp.
     */
    public void currentgpsLocation() {


        System.out.println("callgps" );

        locationManager = (LocationManager) this
                .getSystemService(LOCATION_SERVICE);


        // getting GPS status
        isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetworkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);


        if (!isGPSEnabled && !isNetworkEnabled) {
            showSettingsAlert();

        } else {
            this.canGetLocation = true;
            //****If GPS enabled then get latitude/longitude
            if (isGPSEnabled) {


                // The fused query runs only while the field location is null. That field is set
                // only by the network branch, so once it holds a fix, a GPS-enabled device skips
                // this lookup.
                if (location == null) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    fusedLocationClient.getLastLocation().addOnSuccessListener(TakeImageforHomepage.this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                // Logic to handle location object
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                lat = String.valueOf(latitude);
                                longe = String.valueOf(longitude);
                                coordinatestype = "GPS";
                                System.out.println("latitude===" + lat + "gpslonge==" + longe);


                            } else {
                                if (location == null) {
                                    if (ActivityCompat.checkSelfPermission(TakeImageforHomepage.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(TakeImageforHomepage.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    Location location_network = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                    if (location_network != null) {
                                        latitude = location_network.getLatitude();
                                        longitude = location_network.getLongitude();
                                        lat = String.valueOf(latitude);
                                        longe = String.valueOf(longitude);
                                        coordinatestype = "NETWORK";
                                    }
                                }
                            }
                        }

                    });


                }


            } else if (isNetworkEnabled) {
                Log.d("Network", "Network");
                if (locationManager != null) {


                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    System.out.println("location" + location);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        lat = String.valueOf(latitude);
                        longe = String.valueOf(longitude);
                        coordinatestype = "NETWORK";
                    }
                }
            }
        }

        System.out.println("lalalalat===" + lat);

    }

    /**
     * Horizontal category strip adapter. It highlights the tapped row in blue and draws every
     * other row in grey.
     */
    public class HLVAdapterCategory extends RecyclerView.Adapter<HLVAdapterCategory.MyViewHolder> {

        private List<NewProductItem> rowItems;
        boolean[] itemChecked;
        /**
         * -1 means no row is selected yet, so every row starts with the grey style.
         */
        int selectedPosition = -1;

        public HLVAdapterCategory(List<NewProductItem> rowItems) {
            this.rowItems = rowItems;
            this.itemChecked = new boolean[rowItems.size()];
        }

        @Override
        public HLVAdapterCategory.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.new_order_category_grid_item, parent, false);

            return new HLVAdapterCategory.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final HLVAdapterCategory.MyViewHolder holder, final int position) {
            System.out.println("onBindViewHolder==");
            NewProductItem row_pos = rowItems.get(position);
            System.out.println("onBindViewHolder==" + rowItems.get(position).getProduct_category());

            holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
            holder.tvSpecies.setTypeface(typeface);

            holder.tvSpecies.setText(row_pos.getProduct_category_name());


            // The selected row gets the blue background and text. Every other row is reset,
            // because recycled holders can still carry an earlier highlight.
            if (selectedPosition == position) {//Change color of selected item
                holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
                holder.tvSpecies.setTypeface(typeface);
            } else {//reset color of unselected items
                holder.rel_team.setBackgroundResource(R.drawable.edittextstylegraywithradius);

                holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
                holder.tvSpecies.setTypeface(typeface);

            }


            // A tap stores the position and asks for a full rebind, so the previously selected row
            // is redrawn grey. itemChecked keeps true for every row that has ever been tapped.
            holder.rel_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = position;

                    // update listdata and notify listener
                    holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                    holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
                    holder.tvSpecies.setTypeface(typeface);
                    itemChecked[position] = true;
                    notifyDataSetChanged();
                }
            });


        }

        @Override
        public int getItemCount() {
            return rowItems.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            public ImageView imgThumbnail;
            public TextView tvSpecies,text_team_employee_name;

            RelativeLayout rel_team;

            MyViewHolder(View view) {
                super(view);
                tvSpecies = (TextView) view.findViewById(R.id.tv_species);
                rel_team = (RelativeLayout) view.findViewById(R.id.rel_team);
                tvSpecies.setTypeface(typeface);
            }


        }
    }


    /**
     * Writes a notification document to Firestore in the named secondary app, under the year, the
     * month name, the host label and the date. The date follows the client time zone when one is
     * configured.
     */
    public void NotificationFireStore(String msg) {
        String message = msg;
        String khostname_split[] = khostname.split("\\.");
        String khostname_fcs = khostname_split[0];
        System.out.println("part1part1" + khostname_fcs);

        ObtainDateTime obj = new ObtainDateTime();
        String timezone = obj.getTimeZoneIddatetimeday();
        // With a client zone, the date and date-time come from that zone through ObtainDateTime.
        // Otherwise the default date methods are used.
        if (client_timezone == null || client_timezone.length() == 0) {
            timezone_date = obj.getAisadate();
            timezone_date_time = obj.getAisadatetime();
        }else {
            timezone_date = obj.getClient_timezone_date(client_timezone);
            timezone_date_time = obj.getClient_timezone_datetime(client_timezone);
        }

        String asia_date_time = obj.getAisadatetime();

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        try {
            // The collection name is the English month of timezone_date, so a dd-MM-yyyy value
            // with month 03 gives "March". If parsing fails, the device calendar's month is used.
            // The year always comes from the device calendar.
            Date date_s = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(timezone_date);
            cal.setTime(date_s);
            SimpleDateFormat month_date = new SimpleDateFormat("MMMM",Locale.ENGLISH);
             month_name = month_date.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        }
        final String key_for_fcs_storage = getString(R.string.daytrackfcs_key)   ;
        final String application_id = "YOUR_FIREBASE_APPLICATION_ID" ;
        final String database_url = "https://fcs-database.example/" ;
        final String project_id = "YOUR_FIREBASE_PROJECT_ID" ;
        final String app_name = "daytrackfcs" ;

        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(key_for_fcs_storage)
                .setApplicationId(application_id)
                .setDatabaseUrl(database_url)
                .setProjectId(project_id)
                .build();


        try {
            FirebaseApp.initializeApp(TakeImageforHomepage.this, options,app_name);
            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }

        FirebaseApp fcs_app = FirebaseApp.getInstance(app_name);

        firebaseFirestore = FirebaseFirestore.getInstance(fcs_app);
        // get firebase operation
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        firebaseFirestore.setFirestoreSettings(settings);


        try {

            Calendar cal1 = Calendar.getInstance();
            cal1.add(Calendar.DATE, 30);
            Date expireDate = cal1.getTime();
            expired_timestamp = new Timestamp(expireDate.getTime());


        }
        catch (Exception e){

        }


        Map<String, Object> notificaion_data = new HashMap<>();
        notificaion_data.put("user_recid", kuserid);
        notificaion_data.put("timezone", timezone);
        notificaion_data.put("timezone_date_time", timezone_date_time);
        notificaion_data.put("date", timezone_date);
        notificaion_data.put("asia_date_time", asia_date_time);
        notificaion_data.put("category", "GENERAL");
        notificaion_data.put("image", downloadUrl);
        notificaion_data.put("employee_recid", employee_id);
        notificaion_data.put("expired_timestamp", expired_timestamp);
        notificaion_data.put("seen_by_admin", "");
        notificaion_data.put("seen_by_tl", "");
        notificaion_data.put("message", message);
        // Document path: Notification/<year>/<Month>/<host
        // label>/<date>/user_notification/notification/<auto id>. seen_by_admin and seen_by_tl
        // start as empty strings.
        firebaseFirestore.collection("Notification").document(String.valueOf(year)).collection(month_name).document(khostname_fcs).collection(timezone_date).document("user_notification").collection("notification").document().set(notificaion_data);


    }


    /**
     * Saves the message in the local notification table, then posts a system notification that
     * opens NotificationActivity. Exceptions from posting are caught and printed.
     */
    public void ImageNotification(String message) {


        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currentDateandTime = sdf.format(new Date());


        SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate_only = sdf_date.format(new Date());


        // Stores the message locally before posting, so the table entry is kept even if posting
        // the system notification throws.
        dbHandler.addNotification(new Notificatiocdetails(1, "renvoNor", message, currentDate_only, "alert",
                "null", "","","","","","",currentDateandTime,"",""));
        System.out.println("CheckInNotification===");
        try {
            System.out.println("FLAG_IMMUTABLE");

            String CHANNEL_ID = "my_channel_01";
            CharSequence name = "renvoNor";

            if (notifManager == null) {
                notifManager = (NotificationManager) this
                        .getSystemService(Context.NOTIFICATION_SERVICE);
            }

  NotificationCompat.Builder mBuilder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                int importance = NotificationManager.IMPORTANCE_HIGH;

                NotificationChannel mChannel = notifManager.getNotificationChannel(CHANNEL_ID);


                // The channel is created only when none with this id exists; after that the
                // existing channel is used. The vibration pattern alternates wait and vibrate
                // durations in milliseconds, starting with a 100 ms wait.
                if (mChannel == null) {
                    mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                    // Create a notification and set the notification channel.
                    mChannel.enableVibration(true);
                    mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notifManager.createNotificationChannel(mChannel);
                }
                mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);


                Intent notificationIntent = new Intent(this, NotificationActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                // FLAG_IMMUTABLE makes the PendingIntent unmodifiable, and FLAG_UPDATE_CURRENT
                // refreshes a matching existing one. Request code 0 is shared by every
                // notification from this screen.
                PendingIntent intent = PendingIntent.getActivity(this, 0,
                        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


                mBuilder.setContentTitle(name + " - General Image")
                        .setSmallIcon(R.mipmap.ic_launcher) // required
                        .setContentText(message)  // required
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentIntent(intent)
                        .setTicker(name)
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});


            } else {


                mBuilder = new NotificationCompat.Builder(this);

                Intent notificationIntent = new Intent(this, NotificationActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                PendingIntent intent = PendingIntent.getActivity(this, 0,
                        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                mBuilder.setContentTitle(name + " - General Image")
                        .setSmallIcon(R.mipmap.ic_launcher) // required
                        .setContentText(message)  // required
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentIntent(intent)
                        .setTicker(name)
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                        .setPriority(Notification.PRIORITY_HIGH);


            }
            Notification notification = mBuilder.build();

            // Every notification uses id 0, so each new one replaces the previous one.
            notifManager.notify(0, notification);
        } catch (Exception ex) {System.out.println("CheckInNotificationException===" + ex);}

    }

    /**
     * "1" selects the system camera app. Null, empty or any other value opens the in-app Camera2
     * dialog.
     */
    public void TakeCameraImageVERSION(){

        if (is_use_camera_version!=null&&is_use_camera_version.length()!=0&&is_use_camera_version.equals("1")) {
            chequepic();
        }else {
            TakeCameraImage();
        }

    }

    /**
     * Shows a full-screen dialog holding a TextureView preview and capture, cancel, switch and
     * retake controls. It also offers an option to switch to the system camera. Dismissing the
     * dialog, by any route, closes the camera.
     */
    public void TakeCameraImage(){
        dialog_take_image = new Dialog(this);
        dialog_take_image.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_take_image.setContentView(R.layout.activity_new_camera_layout);
        dialog_take_image.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Measures the decor view after the first layout pass, then removes the listener so it
        // runs only once.
        dialog_take_image.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                dialog_width = dialog_take_image.getWindow().getDecorView().getWidth();
                dialog_height = dialog_take_image.getWindow().getDecorView().getHeight();

                // Log the dialog size
                Log.d("DialogSize", "Width: " + dialog_width + ", Height: " + dialog_height);

                dialog_take_image.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


        textureView = (AutoFitTextureView) dialog_take_image.findViewById(R.id.textureView);
        // The preview starts only when the texture's surface becomes available, which calls
        // startCamera through textureListener.
        textureView.setSurfaceTextureListener(textureListener);
        Button captureButton = (Button)  dialog_take_image.findViewById(R.id.captureButton);
        Button btn_capture_cancel = (Button)  dialog_take_image.findViewById(R.id.btn_capture_cancel);
        Button switchCameraButton = (Button)  dialog_take_image.findViewById(R.id.switchCameraButton);

        TextView text_camera_v1 = (TextView)  dialog_take_image.findViewById(R.id.text_camera_v1);
        TextView text_camera_retake = (TextView)  dialog_take_image.findViewById(R.id.text_camera_retake);

        text_camera_v1.setTypeface(typeface);
        text_camera_retake.setTypeface(typeface);


        // Retake cancels the dialog, whose dismiss listener closes the camera. It then builds a
        // fresh dialog that opens the camera again.
        text_camera_retake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                dialog_take_image.cancel();
                TakeCameraImage();
            }
        });

        // Choosing the system camera stores "1" and the upper-cased time in the session and
        // updates the field. Later captures from this screen then go through chequepic.
        text_camera_v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                dialog_take_image.cancel();

                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
                String formattedDate = dateFormat.format(new Date());
                session.CreateCameraSetting("1",formattedDate.toUpperCase());
                is_use_camera_version="1";
                chequepic();
            }
        });

        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });

        btn_capture_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog_take_image.cancel();
            }
        });

        switchCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {


                Animation mRotationAnimation = AnimationUtils.loadAnimation(TakeImageforHomepage.this,R.anim.spin_clockwise);


                v.startAnimation(mRotationAnimation);

                switchCamera();
            }
        });

        // Every way of closing the dialog, whether cancel, capture or retake, ends here and
        // releases the device and the reader.
        dialog_take_image.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                closeCamera();
            }
        });
        dialog_take_image.show();

    }
    /**
     * Creates a HandlerThread for camera work and a Handler bound to its looper.
     */
    protected void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("Camera Background");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * quitSafely lets queued messages finish, and join waits for the thread to end before the
     * fields are cleared.
     */
    protected void stopBackgroundThread() {
        mBackgroundThread.quitSafely();
        try {
            mBackgroundThread.join();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes one still JPEG through a new capture session. The image-available listener stamps it,
     * fills data_bitmap, takeofficepic and the ImageView, then closes the dialog.
     */
    public void takePicture() {
        // should protect cameraDevice from running into null;
        if (cameraDevice == null) {
            Log.e("ContentValues", "cameraDevice is null");
            return;
        }
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try{
            CameraCharacteristics characteristics = null;

            characteristics = manager.getCameraCharacteristics(cameraDevice.getId());

            Size[] jpegSizes = null;
            if (characteristics != null) {
                // Uses the first JPEG size the map reports. 640x480 applies only when the map
                // reports no JPEG sizes.
                jpegSizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).getOutputSizes(ImageFormat.JPEG);
            }
            int width = 640;
            int height = 480;
            if (jpegSizes != null && 0 < jpegSizes.length) {
                width = jpegSizes[0].getWidth();
                height = jpegSizes[0].getHeight();
            }

            System.out.println("width====="+width+"height==="+height);
            if (imageReader != null) {
                imageReader.close();
            }
            // maxImages 1 means no further image can be acquired until this one is closed, which
            // the finally block in the listener does.
            imageReader = ImageReader.newInstance(width, height, ImageFormat.JPEG, 1);
            List<Surface> outputSurfaces = new ArrayList<Surface>(2);
            outputSurfaces.add(imageReader.getSurface());
            // The preview surface is listed so the new session can be configured with it, but the
            // still request targets only the reader.
            outputSurfaces.add(new Surface(textureView.getSurfaceTexture()));

            final CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.addTarget(imageReader.getSurface());

            captureBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

            // Converts display rotation to degrees counted the other way: ROTATION_90 (value 1)
            // gives (360 - 90) % 360 = 270. getJpegOrientation then combines that with the sensor
            // angle.
            int rotation = (360 - getWindowManager().getDefaultDisplay().getRotation() * 90) % 360;
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, getJpegOrientation(characteristics, rotation));

            final File file = new File(Environment.getExternalStorageDirectory()+"renvonorImage/pic.jpg");

            ImageReader.OnImageAvailableListener readerListener = new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    Image image = null;
                    try {
                        // Plane 0 of a JPEG image holds the whole compressed file. The buffer's
                        // capacity is used as its length, then the bytes are decoded, stamped and
                        // recompressed at the configured quality.
                        image = reader.acquireLatestImage();
                        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                        int length = buffer.capacity();
                        byte[] bytes = new byte[length];
                        buffer.get(bytes);

                        System.out.println("bytesimagee==="+bytes);
                        Bitmap capturedBitmap = BitmapFactory.decodeByteArray(bytes, 0, length);
                        System.out.println("capturedBitmap==="+capturedBitmap);

                        Bitmap timestampedBitmap = addTimestampToBitmap(capturedBitmap);

                        System.out.println("timestampedBitmap==="+timestampedBitmap);

                        ByteArrayOutputStream bytes_image = new ByteArrayOutputStream();
                        timestampedBitmap.compress(Bitmap.CompressFormat.JPEG, int_image_compress_quality,bytes_image);
                        data_bitmap = bytes_image.toByteArray();
                        img.setVisibility(View.VISIBLE);
                        img.setImageBitmap(timestampedBitmap);
                        System.out.println("data_bitmap===" + data_bitmap);
                        takeofficepic = encodeTobase64(timestampedBitmap);
                        // Cancelling the dialog triggers its dismiss listener, which closes the
                        // camera and the reader.
                        dialog_take_image.cancel();

                    }
                    catch(Exception ex){
                        ex.printStackTrace();
                    }
                    finally {
                        if (image != null) {
                            image.close();
                        }
                    }
                }

                private void save(byte[] bytes) throws IOException {

                    OutputStream outPut = null;
                    try {
                        outPut = new FileOutputStream(file);
                        outPut.write(bytes);
                    } finally {
                        if (null != outPut) {
                            outPut.close();
                        }
                    }
                }
            };

            imageReader.setOnImageAvailableListener(readerListener, mBackgroundHandler);
            final CameraCaptureSession.CaptureCallback captureListener = new CameraCaptureSession.CaptureCallback(){
                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    super.onCaptureCompleted(session, request, result);

                    System.out.println("onCaptureCompleted===");
                }
            };

            // Creating a new session replaces the preview session. Once it is configured, a single
            // still capture is submitted.
            CameraCaptureSession.StateCallback callback = new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    try {
                        session.capture(captureBuilder.build(), captureListener, mBackgroundHandler);
                    }
                    catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                }
            };

            cameraDevice.createCaptureSession(outputSurfaces, callback, mBackgroundHandler);
        }
        catch (CameraAccessException e){
            e.printStackTrace();
        }

    }

    /**
     * Rounds the device angle to a multiple of 90, negates it for a front camera, and adds the
     * sensor angle modulo 360. Back sensor 90 with device 270 gives (90 + 270 + 360) % 360 = 0.
     * Device 100 rounds to (100 + 45) / 90 * 90 = 90.
     */
    private int getJpegOrientation(CameraCharacteristics c, int deviceOrientation) {
        if (deviceOrientation == android.view.OrientationEventListener.ORIENTATION_UNKNOWN){
            return 0;
        }

        int sensorOrientation = c.get(CameraCharacteristics.SENSOR_ORIENTATION);

        // Round device orientation to a multiple of 90
        deviceOrientation = (deviceOrientation + 45) / 90 * 90;

        // Reverse device orientation for front-facing cameras
        boolean facingFront = c.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
        if (facingFront) {
            deviceOrientation = - deviceOrientation;
        }

        // Calculate desired JPEG orientation relative to camera orientation to make
        // the image upright relative to the device orientation
        int jpegOrientation = (sensorOrientation + deviceOrientation + 360) % 360;
        return jpegOrientation;
    }


    /**
     * Starts the camera when the TextureView's surface becomes available. Size changes and frame
     * updates are ignored.
     */
    TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override // camera api will call this when preview texture is available
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // open Camera
            startCamera();
        }
        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return false;
        }
        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };
    /**
     * Returns a mutable copy of the bitmap with a white time line, a user line, an optional
     * coordinate line and a logo drawn on it. The original bitmap is left unchanged.
     */
    private Bitmap addTimestampToBitmap(Bitmap bitmap) {
        // Create a mutable copy of the bitmap
        Bitmap timestampedBitmap = bitmap.copy(bitmap.getConfig(), true);

        // Get access to the canvas
        Canvas canvas = new Canvas(timestampedBitmap);

        // Set up the paint object
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(48); // Text size in pixels
        paint.setColor(Color.WHITE); // Text color
        paint.setStyle(Paint.Style.FILL);


        int bitmap_height = timestampedBitmap.getHeight();

        String timezone = TimeZone.getTimeZone(TimeZone.getDefault().getID()).getDisplayName(false, TimeZone.SHORT);

        // Create the timestamped text
        SimpleDateFormat timestampFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.getDefault());
        // The time text ends with the short zone name, then "CR" and the compression quality, as
        // in "... PM GMT CR 40".
        String timestamp = timestampFormat.format(new Date()).toUpperCase() + " " + timezone + " CR " +  int_image_compress_quality;
        int timestampMarginBottom = 50;
        int timestampMarginLeft = 50;
        float timestampX = timestampMarginLeft;
        // Lines are placed relative to the bottom edge. On a 3000-pixel-high image the time line
        // sits at y 2790, the user line at 2850 and the coordinates at 2910, with the logo at (50,
        // 20) from the top.
        float timestampY = bitmap_height - timestampMarginBottom - 160;

        // Draw the timestamped text on the canvas
        canvas.drawText(timestamp, timestampX, timestampY, paint);

        // Set up the text paint object
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(48); // Text size in pixels
        textPaint.setColor(Color.WHITE); // Text color
        textPaint.setStyle(Paint.Style.FILL);

        // Create the text message to be drawn

        String textMessage = "Taken with " + "renvoNor" + " by " +  kusername;

        int textMarginLeft = 50;

        // Compute the position for the text message
        float textX = textMarginLeft;
        float textY = bitmap_height - 150;

        // Draw the text message on the canvas
        canvas.drawText(textMessage, textX, textY, textPaint);

        if (lat != null && lat.length() != 0) {
            // Create the text message to be drawn
            textMessage = lat  + ", " + longe;

            textY = bitmap_height - 90;
            canvas.drawText(textMessage, textX, textY, textPaint);
        }

        // Set up the logo bitmap
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.daytracklogo_for_take_image);

        // Draw the logo bitmap on the canvas
        int logoX = 50;
        int logoY = 20;
        canvas.drawBitmap(logoBitmap, logoX, logoY, null);



        return timestampedBitmap;
    }

    /**
     * Sizes the preview buffer to imageDimension, builds a session with that single surface, and
     * starts a repeating preview once the session is configured.
     */
    public void createCameraPreview() {
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            texture.setDefaultBufferSize(imageDimension.getWidth(), imageDimension.getHeight());

            Surface surface = new Surface(texture);
            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

            captureRequestBuilder.addTarget(surface);

            // A null handler makes the session callbacks run on the calling thread's looper.
            cameraDevice.createCaptureSession(Arrays.asList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                    //The camera is already closed
                    if (null == cameraDevice) {
                        return;
                    }
                    // When the session is ready, we start displaying the preview.
                    cameraCaptureSessions = cameraCaptureSession;
                    updatePreview();
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                    Toast.makeText(TakeImageforHomepage.this, "Configuration change", Toast.LENGTH_SHORT).show();
                }
            }, null);
        }
        catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists every camera, remembering the last front-facing and the last back-facing id, then
     * opens the back camera.
     */
    private void startCamera() {
        System.out.println("startCamera===");
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String camera_id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(camera_id);
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                imageDimension = map.getOutputSizes(SurfaceTexture.class)[0];


                // Remember the front and back camera ids for switching
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null) {
                    if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                        frontCameraId = camera_id;
                    } else if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                        backCameraId = camera_id;

                    }
                }
            }
            // The back camera is always opened first. If none was found, cameraId is null and
            // openCamera opens nothing.
            cameraId = backCameraId;

            openCamera(cameraId);
            System.out.println("backCameraId===="+backCameraId);
        }
        catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks permissions, then asks CameraManager to open the given id. stateCallback receives the
     * device, and a null id is skipped.
     */
    public void openCamera(String camera_id) {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

        Log.e("ContentValues", "is camera open" + camera_id);

        try {
            // Permissions are requested, and the method returns, only when both CAMERA and
            // WRITE_EXTERNAL_STORAGE are missing. If either is granted, it goes on to open the
            // device.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,

                        },
                        REQUEST_CAMERA_PERMISSION);
                return;
            }

            if (camera_id != null){
                manager.openCamera(camera_id, stateCallback, null);
            }

        }
        catch (CameraAccessException e) {
            e.printStackTrace();
        }
        Log.e("ContentValues", "openCamera X");
    }

    /**
     * Stores the opened device and builds the preview. On disconnect or error it closes the device
     * held in the field and clears it.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice cameraDevice1) {
            Log.e("ContentValues", "onOpened");
            cameraDevice = cameraDevice1;
            createCameraPreview();
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice1) {
            cameraDevice.close();
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice cameraDevice1, int error) {
            cameraDevice.close();
            cameraDevice = null;
        }
    };

    final CameraCaptureSession.CaptureCallback captureCallbackListener = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            createCameraPreview();
        }
    };

    /**
     * Sets auto control mode and repeats the preview request on the current session. The
     * repetition ends when the session is closed or replaced, for example by the one takePicture
     * creates.
     */
    public void updatePreview() {
        if (cameraDevice == null) {
            Log.e("ContentValues", "updatePreview error, return");
        }

        captureRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        try {
            cameraCaptureSessions.setRepeatingRequest(captureRequestBuilder.build(), null, mBackgroundHandler);
        }
        catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Closes the current device and opens the other one. Reopening goes through
     * stateCallback.onOpened, which rebuilds the preview. cameraId must already be set, since
     * equals is called on it.
     */
    private void switchCamera() {
        // Close the current camera
        closeCamera();

        // Switch the camera ID
        if (cameraId.equals(frontCameraId)) {
            openCamera(backCameraId);
            cameraId = backCameraId;
        } else {
            openCamera(frontCameraId);
            cameraId = frontCameraId;
        }
    }

    /**
     * Releases only the field ImageReader, which holds the reader made by the latest
     * takePicture.
     */
    private void closeCamera() {
        // Closing the device also ends any capture session built on it. Both fields are cleared,
        // so takePicture sees the camera as closed.
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }


    /**
     * Packs pixels as three bytes each, red, green and blue, dropping alpha. A 2x2 bitmap gives 12
     * bytes, and pixel 0xFF336699 writes 0x33, 0x66, 0x99. Byte order has no effect on single-byte
     * puts, and rewind sets the position back to 0 for reading.
     */
    public static ByteBuffer convertBitmapToByteBuffer(  Bitmap bitmap) {

        int width = bitmap.getWidth();

        int height = bitmap.getHeight();

        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 3);

        buffer.order(ByteOrder.LITTLE_ENDIAN);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixelValue = bitmap.getPixel(x, y);
                // Assuming that the pixel format is RGB
                buffer.put((byte) ((pixelValue >> 16) & 0xFF)); // Red
                buffer.put((byte) ((pixelValue >> 8) & 0xFF));  // Green
                buffer.put((byte) (pixelValue & 0xFF));         // Blue
            }
        }
        buffer.rewind();
        return buffer;
    }
}
