/*
 * Lets a user view and fill in a dealer's company type, three registration numbers and three
 * document photos, then post them to a web service. onCreate reads the server address and field
 * captions from the local database, takes identity values from the intent or the session depending
 * on the condition_check extra, and starts ViewLeagalInfo, which loads saved values and either
 * locks filled fields or arms the radio group. Tapping an empty photo slot records the slot in
 * img_validation and opens the camera; onActivityResult passes the file to decodeFile, which
 * stamps, shrinks and previews it, then uploadFile stores its download URL in gst_pic, pan_pic or
 * tan_pic. submitLeagalInfo posts the edit texts, company_type and those URLs.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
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

/**
 * Screen state lives in fields shared by the click listeners, the camera callback and the inner
 * AsyncTasks; those tasks touch only the three image views, the edit texts and these fields.
 */
public class NewuserDealerLeagalInfo extends AppCompatActivity{

    /**
     * Supplies the login or visit maps that onCreate reads identity values from.
     */
    SessionManager session;
    Typeface typeface,typeface_bold;
    ProgressDialog prgDialog;
    private String khostname;
    private String kuserid,kdistributor;
    private String kdealername;
    private String kclientid; private String kretailor;
    private String kusername;
    private String ktyperecid;
    /**
     * Scheme for both service URLs; onCreate falls back to "https" when the database row gives
     * none.
     */
    private String ktype ,ksubretailor; private String protocol;
    private String type;
    private String actionbarcolor;
    private String actionbartext_color;
    /**
     * status is written by whichever task ran last: the server's own status string, or "timeout"
     * or "server" for local failures. The three *_pic fields hold "NA", a download URL or null,
     * and a usable value switches a slot tap from camera to viewer.
     */
    private String status,company_type,gst_number,pan_number,tan_number,gst_pic,pan_pic,tan_pic,server_domain;
    private Bitmap bitmap;
    /**
     * Request objects are rebuilt inside each doInBackground, so the two tasks do not reuse a
     * connection; they only share these references.
     */
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    EditText edtgst_number,edtpan_number,edttan_number;
    RadioButton rb_proprietor,rb_partnership,rb_llp,rb_pvt_ltd,rb_limited;
    /**
     * img_validation is "GST_PIC", "PAN_PIC" or "TAN_PIC" and must be set before chequepic so
     * decodeFile and uploadFile know which slot the new photo fills.
     */
    private String msg,condition_check,img_validation,legal_info_caption;
    RadioGroup radioGroup;
    /**
     * Set by chequepic before the camera starts; the camera writes into this MediaStore entry, and
     * onActivityResult copies it to selectedImageUri only on RESULT_OK.
     */
    Uri imageUri;
    /**
     * Null unless the last capture finished with RESULT_OK; uploadFile does nothing while it is
     * null.
     */
    Uri selectedImageUri = null;
    private static final int PICK_LOCATION = 1;
    /**
     * Reduced JPEG bytes of the last stamped photo, built in decodeFile and sent by uploadFile.
     */
    byte[] data_bitmap;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    /**
     * Created at field initialisation with the activity as context, so it is ready before onCreate
     * reads from it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    AlertDialog levelDialog;
    Button btn_submit;Button btn_ok;
    ImageView  img_gst_pic, img_pan_pic, img_tan_pic;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legal_info_for_dealer);

        // One non-cancelable dialog is shared by both network tasks; each shows it in onPreExecute
        // and dismisses it in onPostExecute or on error.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        // Both fonts load from the app's assets/fonts folder; a missing file makes createFromAsset
        // throw and onCreate fails.
        AssetManager mgr = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(mgr, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(mgr, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        TextView txt_username = (TextView) findViewById(R.id.text_company_name);
        txt_username.setTypeface(typeface_bold);
        TextView text_company_type = (TextView) findViewById(R.id.text_company_type);
        text_company_type.setTypeface(typeface);

        rb_proprietor = findViewById(R.id.rb_proprietor);
        rb_proprietor.setTypeface(typeface);
        radioGroup = findViewById(R.id.radioGroup);
        rb_partnership = findViewById(R.id.rb_partnership);
        rb_partnership.setTypeface(typeface);
        rb_llp = findViewById(R.id.rb_llp);
        rb_llp.setTypeface(typeface);
        rb_pvt_ltd = findViewById(R.id.rb_pvt_ltd);
        rb_pvt_ltd.setTypeface(typeface);
        rb_limited = findViewById(R.id.rb_limited);
        rb_limited.setTypeface(typeface);

        edtgst_number = findViewById(R.id.edtgst_number);
        edtgst_number.setTypeface(typeface);
        edtpan_number = findViewById(R.id.edtpan_number);
        edtpan_number.setTypeface(typeface);
        edttan_number = findViewById(R.id.edttan_number);
        edttan_number.setTypeface(typeface);

        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setTypeface(typeface);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_ok.setTypeface(typeface);

        img_gst_pic = (ImageView) findViewById(R.id.btn_gst_pic);
        img_pan_pic =  (ImageView) findViewById(R.id.btn_pan_pic);
        img_tan_pic =  (ImageView) findViewById(R.id.btn_tan_pic);

        // Only the first row is read, since the loop runs once with i1 = 0. Any exception is
        // swallowed, leaving server_domain and protocol null so the defaults below apply.
        ArrayList<ArchiveReportItem> loginis = dbHandler.get_webservice_name();
        if(loginis.size() > 0) {
            System.out.println("loginsize==" + loginis.size());
            try {
                for (int i1 = 0; i1 <= 0; i1++) {
                    server_domain = loginis.get(i1).getServer_domain();
                    protocol = loginis.get(i1).getProtocol();
                    System.out.println("server_domain==" + server_domain);
                }
            } catch (Exception e) {
            }
        }

        // Covers both an empty table and a row without a domain.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "tracking-service.example";
        }

        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }


        // The first login row may hold a JSON string of captions used as field hints. When the
        // table is empty, no hints are set here at all.
        ArrayList<LoginDetails> logindata = dbHandler.Get_client_wise_logs();
        if (logindata.size() > 0) {
            System.out.println("loginsize==" + logindata.size());
            try {
                legal_info_caption = logindata.get(0).getLegal_info_caption();
                System.out.println("legal_info_caption==" + legal_info_caption);

                // A null or empty caption string falls to the else branch, which sets fixed hints.
                if(legal_info_caption != null && legal_info_caption.length() != 0 && !legal_info_caption.equals("")){
                    // getString throws JSONException when a key is missing, so every key read here
                    // must exist. If legal_caption_4 is absent, for instance, the jump to catch
                    // happens before any hint is applied and the layout's own hints stay.
                    JSONObject jObject = new JSONObject(legal_info_caption);
                    String legal_gst_display_name = jObject.getString("legal_gst_display_name");
                    String legal_pan_display_name = jObject.getString("legal_pan_display_name");
                    String legal_tan_display_name = jObject.getString("legal_tan_display_name");

                    jObject.getString("legal_caption_4");
                    jObject.getString("legal_caption_5");

                    System.out.println("legal_gst_display_name=="+legal_gst_display_name+"="+legal_pan_display_name+"="+legal_tan_display_name);
                    // Each hint is replaced only when its caption is non-empty, so a blank caption
                    // keeps the earlier hint.
                    if(legal_gst_display_name != null && legal_gst_display_name.length() != 0 && !legal_gst_display_name.equals("")) {
                        edtgst_number.setHint(legal_gst_display_name);
                    }
                    if(legal_pan_display_name != null && legal_pan_display_name.length() != 0 && !legal_pan_display_name.equals("")) {
                        edtpan_number.setHint(legal_pan_display_name);
                    }
                    if(legal_tan_display_name != null && legal_tan_display_name.length() != 0 && !legal_tan_display_name.equals("")) {
                        edttan_number.setHint(legal_tan_display_name);
                    }


                }else {
                    edtgst_number.setHint("GST Number");
                    edtpan_number.setHint("PAN");
                    edttan_number.setHint("TAN");
                }
            } catch (Exception e) {
            }
        }

        // With a stored image (not null, not empty, not "NA") a tap opens it in the viewer;
        // otherwise the tap marks this slot and starts the camera. The PAN and TAN listeners below
        // follow the same rule for their own fields.
        img_gst_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (gst_pic != null && gst_pic.length() !=0 && !gst_pic.equals("NA")) {

                    final Intent intent = new Intent(NewuserDealerLeagalInfo.this, ViewImageforForm.class);
                    intent.putExtra("image_path", gst_pic);
                    startActivity(intent);

                } else {

                    img_validation = "GST_PIC";
                    chequepic();

                }
            }
        });

        img_pan_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (pan_pic != null && pan_pic.length() !=0 && !pan_pic.equals("NA")) {

                    final Intent intent = new Intent(NewuserDealerLeagalInfo.this, ViewImageforForm.class);
                    intent.putExtra("image_path", pan_pic);
                    startActivity(intent);

                } else {

                    img_validation = "PAN_PIC";
                    chequepic();

                }
            }
        });

        img_tan_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (tan_pic != null && tan_pic.length() !=0 && !tan_pic.equals("NA")) {

                    final Intent intent = new Intent(NewuserDealerLeagalInfo.this, ViewImageforForm.class);
                    intent.putExtra("image_path", tan_pic);
                    startActivity(intent);

                } else {

                    img_validation = "TAN_PIC";
                    chequepic();

                }
            }
        });

        cd = new ConnectionDetector(getApplicationContext());
        session = new SessionManager(getApplicationContext());

        // getExtras() must be non-null and carry condition_check. "0" takes dealer type, record id
        // and name from the intent and the rest from the login map. Any other value takes
        // everything from the visit map and derives type from ktype.
        condition_check = getIntent().getExtras().getString("condition_check");
        if (condition_check.equals("0")) {
            type = getIntent().getExtras().getString("keytype");
            ktyperecid = getIntent().getExtras().getString("keytyperecid");
            kdealername = getIntent().getExtras().getString("kdealername");

            HashMap<String, String> userdata = session.getlogindetails();
            kdistributor = userdata.get("kdistributor");
            kuserid = userdata.get("kuserid");
            kusername = userdata.get("kusername");
            System.out.println("kdistributor"+kdistributor);
            kclientid = userdata.get("kclientid");
            System.out.println("kclientidkclientid"+kclientid);
            khostname = userdata.get("khostname");
            System.out.println("ktyperecidktyperecid"+ktyperecid);
            actionbarcolor = userdata.get("actionbarcolor");
            kdistributor = userdata.get("kdistributor");
            actionbartext_color = userdata.get("actionbartextcolor");

            System.out.println("kdistributor"+kdistributor);
            kretailor = userdata.get("kretailor");
            ksubretailor = userdata.get("ksubretailor");

        } else {

            HashMap<String, String> userdata = session.getvisitdetails();
            kdistributor = userdata.get("kdistributor");
            ktype = userdata.get("ktype");
            kusername = userdata.get("kusername");
            System.out.println("kdistributor"+kdistributor);
            kretailor = userdata.get("kretailor");
            ksubretailor = userdata.get("ksubretailor");
            kclientid = userdata.get("kclientid");
            kuserid = userdata.get("kuserid");

            System.out.println("kclientidkclientid"+kclientid);
            ktyperecid = userdata.get("ktyperecid");
            kdealername = userdata.get("kdealername");
            khostname=userdata.get("khostname");
            System.out.println("ktyperecidktyperecid"+ktyperecid);
            System.out.println("khostname"+khostname);
            actionbarcolor = userdata.get("actionbarcolor");
            actionbartext_color = userdata.get("actionbartextcolor");

            // ktype is matched against the stored distributor and retailor ids and must be
            // non-null here. For example, when ktype equals the kretailor value the type is
            // "RETAILER", and a value matching neither becomes "SUB-RETAILER".
            if (ktype.equals(kdistributor)) {
                type = "DISTRIBUTOR";
            } else if (ktype.equals(kretailor)) {
                type = "RETAILER";
            } else {
                type = "SUB-RETAILER";
            }
        }

        // The colours are parsed from session strings; a null or malformed one throws, and the
        // catch then also skips setSupportActionBar and the title.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            try {
                toolbar.setBackgroundColor(Color.parseColor(actionbarcolor));
                toolbar.setTitleTextColor(Color.parseColor(actionbartext_color));
                setSupportActionBar(toolbar);
                getSupportActionBar().setTitle("renvoNor - " + kdealername);
            } catch (Exception e) {
            }
        }
        if (kdealername != null) {
            txt_username.setText(kdealername);
        }

        // Connectivity is checked on each tap, so a submit started offline only shows a toast and
        // sends nothing.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                isInternetPresent = cd.isConnectingToInternet();

                if (isInternetPresent) {
                    new submitLeagalInfo().execute();
                } else {
                    Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Saved values load once, when the screen is created; with no connection the form stays
        // empty and the radio listener is never set.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            new ViewLeagalInfo().execute();
        } else {
            Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Inserts an empty MediaStore image row to get a content Uri, then asks the camera app to
     * write the full-size photo into it. Request code 1 is the value onActivityResult tests for.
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

        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            selectedImageUri = null;
            if (resultCode == RESULT_OK) {
                selectedImageUri = imageUri;
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
            } else {

                Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
            }
        }

        if (selectedImageUri != null) {
            try {

                // Prefers the file path from the MediaStore DATA column and falls back to the
                // Uri's own path. Only when both are null is the photo dropped with an "Unknown
                // path" toast.
                String imagePath = selectedImageUri.getPath();
                String real_path = getPath(selectedImageUri);
                if (real_path != null) {
                    imagePath = real_path;
                } else if (imagePath == null) {
                    Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG).show();
                    Log.e("Bitmap", "Unknown path");
                    imagePath = null;
                }

                if (imagePath != null) {
                    decodeFile(imagePath);
                } else {
                    bitmap = null;
                }

            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Internal error", Toast.LENGTH_LONG).show();
                Log.e(e.getClass().getName(), e.getMessage(), e);
            }
        }
    }

    /**
     * Reads the DATA column of the first cursor row, and returns null only when the query gives no
     * cursor. An empty cursor makes getString throw, which the caller's catch handles.
     */
    public String getPath(Uri uri) {
        // try to retrieve the image path from the media store
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }
        return null;
    }

    /**
     * Decodes the photo in two passes: the first reads only its size, the second decodes a
     * subsampled copy. The copy is then stamped, saved, compressed, previewed and uploaded.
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
        // Halves both sides until both are below 1024, doubling scale each time. A 4000x3000 photo
        // goes 2000x1500 (scale 2), then 1000x750 (scale 4), so it decodes at 1000x750. An 800x600
        // photo keeps scale 1.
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
        // This local shadows the bitmap field, so the field is not updated here.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, o2);

        // A blank ARGB_8888 canvas of the decoded size; the photo is drawn onto it first and the
        // text on top, so the text is never covered.
        Bitmap icon = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        String mytime="";
        // Time uses the device's default locale pattern HH:mm:ss, and the date is day, long month
        // name in the default locale, and year, joined by spaces.
        DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        mytime=dateFormat.format(cal.getTime());
        Calendar calender = Calendar.getInstance();
        String month=calender.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String date;
        date =calender.get(Calendar.DAY_OF_MONTH)+" "+month +" "+calender.get(Calendar.YEAR);
        System.out.println("datedate"+date);
        System.out.println("monthmonth"+month);

        BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);

        Canvas canvas = new Canvas(icon);
        Paint color = new Paint();
        color.setTextSize(20);
        color.setColor(Color.BLUE);
        color.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        float height;
        // measureText returns the width of "yY" at size 20, and that width shifts both text lines
        // down, which sit at y = 25 + that width and 55 + that width.
        height = color.measureText("yY");
        canvas.drawText("Taken with renvoNor ", 20f, 25f+height, color);
        canvas.drawText(date+" "+mytime, 20f, 55f+height, color);
        OutputStream stream = null;

        try {
            // A full-quality copy goes to one fixed file named timestamped in the external storage
            // root, so each capture overwrites the last. A failure to open it is only logged and
            // does not stop the upload below.
            stream = new FileOutputStream(new File(Environment .getExternalStorageDirectory()+"/timestamped"));
            icon.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        System.out.println("dest=="+icon);
        ByteArrayOutputStream blob = new ByteArrayOutputStream();
        // Quality 20 keeps the upload small; only these bytes reach storage, not the full-quality
        // file above.
        icon.compress(Bitmap.CompressFormat.JPEG, 20, blob);
        data_bitmap = blob.toByteArray();

        // img_validation picks which view shows the stamped preview; a value outside the three
        // names updates none.
        if(img_validation.equals("GST_PIC")) {
            img_gst_pic.setImageBitmap(icon);
        }else if(img_validation.equals("PAN_PIC")){
            img_pan_pic.setImageBitmap(icon);
        }else if(img_validation.equals("TAN_PIC")){
            img_tan_pic.setImageBitmap(icon);
        }

        // Without a connection the preview still changes, but the slot's URL keeps its earlier
        // value, so a later submit sends that value.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            uploadFile();
        }

    }
    /**
     * Encodes the bitmap as PNG, where the quality argument has no effect because PNG is lossless,
     * and returns Base64 with flags 0, Base64.DEFAULT, which wraps lines.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immage = image;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immage.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();

        String imageEncoded = Base64.encodeToString(b, 0);
        return imageEncoded;
    }
    /**
     * Puts data_bitmap into Firebase Storage and, once that succeeds, fetches the object's
     * download URL into the slot field that was active when the upload began.
     */
    private void uploadFile() {
        Calendar calender = Calendar.getInstance();
        String month=calender.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        int year = calender.get(Calendar.YEAR);

        String randomStr = UUID.randomUUID() + "";
        // The object path joins host name, current year, the month's long name in the default
        // locale, user name and a random UUID, so repeat captures never share a name.
        final String imagename = "GPS-Location/"+khostname+"/"+year+"/"+month+"/"+kusername+"/Dealer/GstImage" + randomStr;
        final String slot = img_validation;

        // selectedImageUri stands in here for "a capture succeeded"; when it is null no dialog is
        // shown and nothing is sent.
        if (selectedImageUri != null) {
            // Create a storage reference from our app
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Uploading");

            progressDialog.show();

            final FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference storageRef = storage.getReferenceFromUrl("gs://YOUR_STORAGE_BUCKET.appspot.com");

            final StorageReference riversRef = storageRef.child(imagename);

            // Sends the bytes already in memory, so later captures that replace data_bitmap do not
            // change this upload.
            final UploadTask uploadTask = riversRef.putBytes(data_bitmap);

            // Register observers to listen for when the upload is done or if it fails
            uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(final UploadTask.TaskSnapshot taskSnapshot) {

                    // The slot is the one img_validation named when the upload started.
                    riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(Uri downloadUrl) {

                            if(slot.equals("GST_PIC")) {
                                gst_pic = downloadUrl.toString();
                            }else if(slot.equals("PAN_PIC")){
                                pan_pic = downloadUrl.toString();
                            }else if(slot.equals("TAN_PIC")){
                                tan_pic = downloadUrl.toString();
                            }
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
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exception) {
                    // Handle unsuccessful uploads
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                    System.out.print("exception=="+exception.getMessage());
                }
            }).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                    // Percent of bytes sent, truncated. 30000 of 120000 bytes gives 25.0 and shows
                    // "Uploaded 25%...". With a total of 0 the double division gives NaN, which
                    // the int cast turns into 0.
                    double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                    progressDialog.setMessage(("Uploaded " + (int) progress) + "%...");
                }
            });
        }
    }
    /**
     * Loads the dealer's saved legal details from the view service and sets up the form from them:
     * filled values are locked, and missing ones stay editable.
     */
    private class ViewLeagalInfo extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            try {
                prgDialog.show();

            } catch (Exception e) {
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {

                httpclient = new DefaultHttpClient(new BasicHttpParams());
                httppost = new HttpPost(protocol+"://www." + server_domain + "/myaccount/app_services/view_dealer_legal_information.php");
                // add your data
                nameValuePairs = new ArrayList<NameValuePair>(5);
                nameValuePairs.add(new BasicNameValuePair("clients_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
                nameValuePairs.add(new BasicNameValuePair("dealer_type", type));
                nameValuePairs.add(new BasicNameValuePair("dealer_recid", ktyperecid));

                System.out.println("nameValuePairs===" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Both the connect and read timeouts are 10 seconds. Exceeding either raises one
                // of the two timeout exceptions below, which both map to "timeout".
                HttpConnectionParams.setConnectionTimeout(httpclient.getParams(), 10000); //Timeout Limit
                HttpConnectionParams.setSoTimeout(httpclient.getParams(), 10000);
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = null;
                // BasicResponseHandler throws for HTTP status codes of 300 and above; that
                // exception reaches the generic catch and becomes "server".
                response = httpclient.execute(httppost, responseHandler);
                System.out.println("responseresponse" + response);
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    status = jsonObj.getString("status");
                    // Values are copied only on "success". Any other server status leaves earlier
                    // values in place, and onPostExecute then treats it as the fall-through case.
                    if (status.equals("success")) {
                        company_type = jsonObj.getString("company_type");
                        gst_number = jsonObj.getString("gst_number");
                        gst_pic = jsonObj.getString("gst_image");
                        pan_number = jsonObj.getString("pan_number");
                        pan_pic = jsonObj.getString("pan_image");
                        tan_number = jsonObj.getString("tan_number");
                        tan_pic = jsonObj.getString("tan_image");
                    }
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
                Log.e("Error=", String.valueOf(e.getMessage()));
                e.printStackTrace();
            } catch (Exception e) {
                prgDialog.dismiss();
                status = "server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                prgDialog.dismiss();
                if ("timeout".equals(status)) {
                    showtimeoutalert();
                } else if ("server".equals(status)) {
                    servererroralert();
                } else if ("success".equals(status)) {
                    // Only when all seven values are present, none null or "NA", does the screen
                    // switch to the OK button. One missing value keeps Submit visible so the rest
                    // can be filled in.
                    if(company_type != null && !company_type.equals("NA") && gst_number != null && !gst_number.equals("NA") && pan_number != null && !pan_number.equals("NA")
                            && tan_number != null && !tan_number.equals("NA") && gst_pic != null && !gst_pic.equals("NA") && pan_pic != null && !pan_pic.equals("NA")
                            && tan_pic != null && !tan_pic.equals("NA")){
                        btn_ok.setVisibility(View.VISIBLE);
                        btn_submit.setVisibility(View.GONE);
                        btn_ok.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                // condition_check "1" goes on to AftercheckinActivity; any other
                                // value, "0" included, returns to DealerProfileActivity.
                                if (condition_check != null && condition_check.equals("1")) {
                                    Intent i = new Intent(NewuserDealerLeagalInfo.this, AftercheckinActivity.class);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(NewuserDealerLeagalInfo.this, DealerProfileActivity.class);
                                    startActivity(i);
                                }
                            }
                        });
                    }else{
                        btn_ok.setVisibility(View.GONE);
                        btn_submit.setVisibility(View.VISIBLE);
                    }

                    // A saved company type ticks the matching button and locks the choice. An
                    // unknown code ticks nothing but still locks all buttons.
                    if(company_type != null && !company_type.equals("NA")) {
                        if(company_type.equals("PROPRIETOR")) {
                            rb_proprietor.setChecked(true);
                        }else if(company_type.equals("PARTNERSHIP")) {
                            rb_partnership.setChecked(true);
                        }else if(company_type.equals("LLP")) {
                            rb_llp.setChecked(true);
                        }else if(company_type.equals("PVT_LTD")) {
                            rb_pvt_ltd.setChecked(true);
                        }else if(company_type.equals("LIMITED")) {
                            rb_limited.setChecked(true);
                        }
                        // Disabling a RadioGroup does not disable its children, so each button is
                        // disabled on its own.
                        radioGroup.setEnabled(false);
                        rb_proprietor.setEnabled(false);
                        rb_partnership.setEnabled(false);
                        rb_llp.setEnabled(false);
                        rb_pvt_ltd.setEnabled(false);
                        rb_limited.setEnabled(false);
                    }else{
                        // Maps each button id to the code the service expects. company_type
                        // changes only when the user picks one, so with no pick it keeps the value
                        // the server sent.
                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch(checkedId) {
                                    case R.id.rb_proprietor:
                                        System.out.println("rb_proprietor");
                                        company_type = "PROPRIETOR";
                                        break;
                                    case R.id.rb_partnership:
                                        System.out.println("rb_partnership");
                                        company_type = "PARTNERSHIP";
                                        break;
                                    case R.id.rb_llp:
                                        System.out.println("rb_llp");
                                        company_type = "LLP";
                                        break;
                                    case R.id.rb_pvt_ltd:
                                        System.out.println("rb_pvt_ltd");
                                        company_type = "PVT_LTD";
                                        break;
                                    case R.id.rb_limited:
                                        System.out.println("rb_limited");
                                        company_type = "LIMITED";
                                        break;
                                }
                            }
                        });
                    }

                    // Each number the server already holds is shown and locked; a missing one
                    // ("NA" or null) stays editable and keeps its hint.
                    if(gst_number != null && !gst_number.equals("NA") ) {
                        edtgst_number.setText(gst_number);
                        edtgst_number.setEnabled(false);
                    }
                    if(pan_number != null && !pan_number.equals("NA") ) {
                        edtpan_number.setText(pan_number);
                        edtpan_number.setEnabled(false);
                    }
                    if(tan_number != null && !tan_number.equals("NA")) {
                        edttan_number.setText(tan_number);
                        edttan_number.setEnabled(false);
                    }

                    // Each stored image is downloaded into its slot on its own task. A URL that
                    // fails to load leaves the slot's layout image, while the field still holds
                    // the URL, so a tap opens the viewer.
                    if(gst_pic != null && !gst_pic.equals("NA")) {
                        new DownloadImageGstpic().execute(gst_pic);
                    }
                    if(pan_pic != null && !pan_pic.equals("NA")) {
                        new DownloadImagePanpic().execute(pan_pic);
                    }
                    if(tan_pic != null && !tan_pic.equals("NA")) {
                        new DownloadImageTanpic().execute(tan_pic);
                    }
                }else{
                    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            switch(checkedId) {
                                case R.id.rb_proprietor:
                                    System.out.println("rb_proprietor");
                                    company_type = "PROPRIETOR";
                                    break;
                                case R.id.rb_partnership:
                                    System.out.println("rb_partnership");
                                    company_type = "PARTNERSHIP";
                                    break;
                                case R.id.rb_llp:
                                    System.out.println("rb_llp");
                                    company_type = "LLP";
                                    break;
                                case R.id.rb_pvt_ltd:
                                    System.out.println("rb_pvt_ltd");
                                    company_type = "PVT_LTD";
                                    break;
                                case R.id.rb_limited:
                                    System.out.println("rb_limited");
                                    company_type = "LIMITED";
                                    break;
                            }
                        }
                    });
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Posts the form's current values to the add service and, on success, confirms and leaves the
     * screen.
     */
    private class submitLeagalInfo extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            try {
                prgDialog.show();
            } catch (Exception e) {
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {

                // Read when the task runs, so the submit sends whatever the fields hold at that
                // moment, locked server values included.
                String legal_info_gst_number = edtgst_number.getText().toString();
                String legal_info_pan_number = edtpan_number.getText().toString();
                String legal_info_tan_number = edttan_number.getText().toString();

                httpclient = new DefaultHttpClient(new BasicHttpParams());
                httppost = new HttpPost(protocol+"://www." + server_domain + "/myaccount/app_services/add_dealer_legal_information.php");
                // add your data
                nameValuePairs = new ArrayList<NameValuePair>(5);
                nameValuePairs.add(new BasicNameValuePair("clients_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
                nameValuePairs.add(new BasicNameValuePair("dealer_type", type));
                nameValuePairs.add(new BasicNameValuePair("dealer_recid", ktyperecid));
                // company_type is the server's value or the user's pick, and stays null when
                // neither exists.
                nameValuePairs.add(new BasicNameValuePair("company_type", company_type));
                nameValuePairs.add(new BasicNameValuePair("gst_number", legal_info_gst_number));
                nameValuePairs.add(new BasicNameValuePair("pan_number", legal_info_pan_number));
                nameValuePairs.add(new BasicNameValuePair("tan_number", legal_info_tan_number));
                // Each image value is whatever ViewLeagalInfo or uploadFile last stored: a
                // download URL, "NA" or null.
                nameValuePairs.add(new BasicNameValuePair("gst_image", gst_pic));
                nameValuePairs.add(new BasicNameValuePair("pan_image", pan_pic));
                nameValuePairs.add(new BasicNameValuePair("tan_image", tan_pic));
                System.out.println("nameValuePairs===" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                HttpConnectionParams.setConnectionTimeout(httpclient.getParams(), 10000); //Timeout Limit
                HttpConnectionParams.setSoTimeout(httpclient.getParams(), 10000);
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String response = null;
                response = httpclient.execute(httppost, responseHandler);
                System.out.println("responseresponse" + response);
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    // The server's msg is read on success, but onPostExecute replaces it with its
                    // own text before showing it.
                    status = jsonObj.getString("status");
                    if (status.equals("success")) {
                        msg = jsonObj.getString("msg");

                    }
                } catch (JSONException e) {
                    // As in ViewLeagalInfo, an unparseable reply or a missing key counts as a
                    // server error.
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
                Log.e("Error=", String.valueOf(e.getMessage()));
                e.printStackTrace();
            } catch (Exception e) {
                prgDialog.dismiss();
                status = "server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                prgDialog.dismiss();
                // Errors show the shared alerts, success shows a confirmation, and any other
                // status only shows a short toast, leaving the form open for another try.
                if ("timeout".equals(status)) {
                    showtimeoutalert();
                } else if ("server".equals(status)) {
                    servererroralert();
                } else if ("success".equals(status)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(NewuserDealerLeagalInfo.this);
                    alertDialogBuilder.setTitle("Alert ");
                    msg = "Legal information of " + kdealername + " updated successfully.";
                    alertDialogBuilder.setMessage("" + msg);
                    alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        // Navigation follows the same condition_check rule as the OK button, so
                        // both exits lead to the same screen.
                        public void onClick(DialogInterface dialog, int id) {

                            if (condition_check != null && condition_check.equals("1")) {
                                Intent i = new Intent(NewuserDealerLeagalInfo.this, AftercheckinActivity.class);
                                startActivity(i);
                            } else {
                                Intent i = new Intent(NewuserDealerLeagalInfo.this, DealerProfileActivity.class);
                                startActivity(i);
                            }
                        }
                    });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else {
                    Toast.makeText(NewuserDealerLeagalInfo.this, "Status failed.", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ex) {
            }
        }
    }
    /**
     * Modal notice for either timeout exception; its OK button only closes the dialog.
     */
    public void showtimeoutalert() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // set title
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        // set dialog message
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        alertDialogBuilder.setIcon(R.drawable.fail);
        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Shown for unreachable servers, HTTP errors and unparseable replies alike; its OK button only
     * closes the dialog.
     */
    public void servererroralert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // set title
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        // set dialog message
        alertDialogBuilder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        alertDialogBuilder.setIcon(R.drawable.fail);
        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        alertDialogBuilder.show();
    }


    /**
     * Downloads one image URL in the background and shows it in the GST slot; DownloadImagePanpic
     * and DownloadImageTanpic below repeat this for their own slots.
     */
    private class DownloadImageGstpic extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... URL) {

            String imageURL = URL[0];

            // Stays null if opening or decoding fails, and decodeStream also returns null for data
            // it cannot decode.
            Bitmap bitmap = null;
            InputStream input = null;
            try {
                // Download Image from URL
                input = new URL(imageURL).openStream();
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            try {
                System.out.print("result===" + result);
                if (result != null) {
                    // Set the bitmap into ImageView
                    img_gst_pic.setImageBitmap(result);
                }
            } catch (Exception ex) {

            }

        }
    }

    /**
     * Same download-and-show steps as the GST task, writing only to the PAN slot.
     */
    private class DownloadImagePanpic extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... URL) {

            String imageURL = URL[0];

            Bitmap bitmap = null;
            InputStream input = null;
            try {
                // Download Image from URL
                input = new URL(imageURL).openStream();
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            try {
                System.out.print("result===" + result);
                if (result != null) {
                    // Set the bitmap into ImageView
                    img_pan_pic.setImageBitmap(result);
                }
            } catch (Exception ex) {

            }

        }
    }

    /**
     * Same download-and-show steps as the GST task, writing only to the TAN slot.
     */
    private class DownloadImageTanpic extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... URL) {

            String imageURL = URL[0];

            Bitmap bitmap = null;
            InputStream input = null;
            try {
                // Download Image from URL
                input = new URL(imageURL).openStream();
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            try {
                System.out.print("result===" + result);
                if (result != null) {
                    // Set the bitmap into ImageView
                    img_tan_pic.setImageBitmap(result);
                }
            } catch (Exception ex) {

            }

        }
    }
}
