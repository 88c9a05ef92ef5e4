/*
 * Builds an asset entry form from a JSON list of field definitions and pushes the filled-in values
 * to a Firebase Realtime Database node. onCreate loads server, login and Firebase settings plus
 * intent extras. ViewAssetStructure then takes the definitions from the local table or, through
 * CallWebservice, from an HTTP POST, and processFinish turns them into text fields, spinners and
 * camera buttons. A camera button stores its id in selectedBtn; onActivityResult and decodeFile
 * scale and stamp the photo, and uploadFile or the offline branch records it in two maps keyed by
 * that id. FirebaseSubmitAssetData merges fields, images and user data into one map.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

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
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddAsstesdataActivity extends AppCompatActivity
{
    /**
     * Created fresh inside CallWebservice.doInBackground on each run; httpclient carries the
     * 10-second connect and read timeouts set there.
     */
    HttpPost httppost;
    HttpResponse response;
    HttpClient httpclient;
    /**
     * Regular and bold fonts, loaded once in onCreate from the app's assets and applied to most
     * labels, buttons and spinner rows this activity creates.
     */
    Typeface typeface,typeface_bold;

    /**
     * server_domain and protocol come from the first get_webservice_name row, with defaults when
     * missing or empty, and form the CallWebservice URL. image_compress_value is the session's
     * JPEG quality string that decodeFile parses.
     */
    private String server_domain,protocol,image_compress_value;

    /**
     * Non-cancelable dialog shown while CallWebservice runs; onPostExecute dismisses it even when
     * a catch block already did.
     */
    ProgressDialog prgDialog;
    RelativeLayout relativeshow;
    TextView text_dealername,text_dealertyype,text_asset_name;
    Button btn_submit;
    EditText inputSearch;
    LinearLayout linearLayout_textview;

    /**
     * timeStamp is the moment onCreate ran and is shown inside the error alerts.
     * image_field_caption_value is the label of the last pressed camera button and becomes the
     * database field name for that button's image on submit.
     */
    private String retailer,timeStamp,image_field_caption_value;
    /**
     * Id of the last pressed camera button, which is its field index + 5. It links a capture to
     * its field: decodeFile and uploadFile use it to find the button, its preview (id + 20) and
     * the map key, so it must not change between chequepic and the result.
     */
    int selectedBtn;
    /**
     * type is the raw dealer type from the intent, such as RETAILER, and is sent as dealer_type.
     * ktype is the display name chosen for it in onCreate and shown in the title.
     */
    private String distributor,sub_retailer,type,ktype,asset_recid,asset_name,condition_check;

    String filePath=null;
    Spinner spinnerCustom;

    /**
     * Request code that chequepic passes to startActivityForResult, so onActivityResult handles
     * camera results under this constant.
     */
    private static final int PICK_LOCATION = 1;

    DatabaseHandler dbHandler;
    /**
     * Images per camera button, keyed by String.valueOf(button id): a download URL after a
     * successful upload, or the Base64 JPEG when offline. The caption map uses the same keys for
     * the field label. FirebaseSubmitAssetData joins the two by key, and a retake overwrites both
     * entries.
     */
    HashMap<String, String> image_array_hashmap;
    HashMap<String, String> image_array_hashmap_caption;

    /**
     * JPEG bytes of the most recently decoded photo at the session quality; uploadFile sends
     * exactly these bytes.
     */
    byte data_bitmap[];
    /**
     * Parallel lists refilled by processFinish in field order. label_singleline[i] and
     * mandatory_singleline[i] describe allEds[i], and label_select[k] and mandatory_select[k]
     * describe allspin[k]. Submission relies on these indexes lining up, so add to all related
     * lists together.
     */
    ArrayList<String> mandatory_singleline,label_singleline,mandatory_select,label_select,mandatory_multiple_text,label_image,mandatory_image,alternate_code_list,alternate_name_list;
    ArrayList<EditText> allEds;
    ArrayList<Spinner> allspin;
    private String ktyperecid,kdealername;

    /**
     * Login values from Getlogindetails. khostname feeds both the database path (its first
     * dot-separated label) and the storage path, and kusername appears in the storage path and the
     * success message. takeofficepic holds the last photo as Base64; reportresult, statusresult
     * and searchresult carry the CallWebservice outcome.
     */
    private String kclientid,kuserid,employee_id,khostname,kusername,select_year,month_value,actionbarcolor,
            actionbartext_color,searchresult,takeofficepic,reportresult,statusresult;

    private DatabaseReference mDatabase;

    /**
     * Firebase locations from the login row. onCreate replaces a null value with a project
     * default, and uploadFile uses the default storage instance when the storage URL is empty.
     */
    private String firebase_database_url,firebase_storage_url;
    private String status, alternate_code, alternate_name;
    List<NameValuePair> nameValuePairs;
    /**
     * ViewAssetStructure, the document branch of onActivityResult and decodeFile each choose their
     * path from isConnectingToInternet and store the answer in isInternetPresent.
     */
    ConnectionDetector cd;
    Boolean isInternetPresent = false;

    Bitmap bitmap;
    /**
     * Request code handled by the document branch of onActivityResult, kept apart from
     * PICK_LOCATION.
     */
    static final int PICK_PDF_CODE = 2342;

    SessionManager session;
    Uri selectedImageUri= null;
    /**
     * Field definitions read by processFinish; each element must have label, label_type, option
     * and mandatory strings. This is set either from the local structure table or from the
     * data_array of a successful web reply.
     */
    JSONArray data_array;
    /**
     * MediaStore entry created by chequepic. The camera writes the full-size photo here, and
     * onActivityResult reads the picture from this Uri instead of from the returned Intent.
     */
    Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_activity_assets_layout);

        dbHandler = new DatabaseHandler(this);

        // Both image maps start empty for each new instance of this screen, so a capture from an
        // earlier visit is not part of this submission.
        image_array_hashmap = new HashMap<>();
        image_array_hashmap_caption = new HashMap<>();

        text_dealername=(TextView)findViewById(R.id.text_dealername);
        text_asset_name=(TextView)findViewById(R.id.text_asset_name);
        text_asset_name.setVisibility(View.VISIBLE);
        text_dealertyype=(TextView)findViewById(R.id.text_dealertyype);
        relativeshow=(RelativeLayout)findViewById(R.id.relativeshow);
        btn_submit=(Button)findViewById(R.id.button);

        // Fonts come from assets/fonts and must be loaded before the views below and before
        // processFinish, which applies them.
        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        relativeshow.setVisibility(View.VISIBLE);

        text_dealername.setTypeface(typeface_bold);
        text_dealertyype.setTypeface(typeface);

        btn_submit.setTypeface(typeface);

        text_dealername.setVisibility(View.VISIBLE);

        session = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());

        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);

        // Server settings: only the first row counts. Any exception here is swallowed and leaves
        // the fields null, so the defaults below take over.
        ArrayList<ArchiveReportItem> login = dbHandler.get_webservice_name();
        if (login.size() > 0)
        {
            System.out.println("loginsize==" + login.size());

            try {
                server_domain = login.get(0).getServer_domain();
                protocol = login.get(0).getProtocol();

                System.out.println("server_domain==" + server_domain);

            }catch (Exception e)
            {

            }
        }
        // Fallbacks for a missing or empty value. CallWebservice builds its request address from
        // these two fields.
        if (server_domain == null || server_domain.length() == 0)
        {
            server_domain = "tracker-service.example";
        }

        if (protocol == null || protocol.length() == 0)
        {
            protocol = "https";
        }

        // Login details come from the first row. If there is no row or a getter throws, the
        // remaining fields stay null. FirebaseSubmitAssetData splits khostname, so a stored host
        // is a precondition for submitting.
        ArrayList<LoginDetails> login_db = dbHandler.Getlogindetails();
        if(login_db.size()>0) {
            System.out.println("loginsize=="+login_db.size());

           try {

               kclientid = (login_db.get(0).getClientid());
               kuserid = (login_db.get(0).getUserid());
               employee_id = (login_db.get(0).getEmployee_id());
               kusername = (login_db.get(0).getUsername());
               actionbarcolor = (login_db.get(0).getActionbarcolor());
               actionbartext_color = (login_db.get(0).getActionbarcolor_text_color());
               distributor = (login_db.get(0).getDistributor());
               retailer = (login_db.get(0).getRetailor());
               sub_retailer = (login_db.get(0).getSubretailor());

               System.out.println("dbuserid"+kuserid);
               khostname = (login_db.get(0).getHost());

               firebase_database_url = (login_db.get(0).getFirebase_database_url());
               firebase_storage_url = (login_db.get(0).getFirebase_storage_url());

               System.out.println("firebase_database_url==" + firebase_database_url +"firebase_storage_url=="+firebase_storage_url);

               // Only null is replaced by a default; an empty string is kept as is. The non-null
               // branch reads the same getter value again.
               if (firebase_database_url!=null)
               {
                   firebase_database_url = (login_db.get(0).getFirebase_database_url());

               }else
               {
                   firebase_database_url="https://example-project.firebaseio.com/";
               }

               if (firebase_storage_url!=null)
               {
                   firebase_storage_url = (login_db.get(0).getFirebase_storage_url());

               }else
               {
                   firebase_storage_url="gs://example-project.appspot.com";
               }

            }catch (Exception e)
            {

            }

        }

        // get Intent data
        try
        {
            // Extras are read only when condition_check is "0". Any other value, or a missing
            // extra, leaves type, ktyperecid, asset_recid and asset_name null, because the
            // exception is swallowed.
            Intent i = getIntent();

            condition_check = i.getExtras().getString("condition_check");

            if (condition_check.equals("0"))
            {
                type   = (getIntent().getExtras().getString("keytype"));
                ktyperecid  = (getIntent().getExtras().getString("keytyperecid"));
                kdealername  = (getIntent().getExtras().getString("kdealername"));

                asset_recid  = (getIntent().getExtras().getString("asset_recid"));
                asset_name  = (getIntent().getExtras().getString("asset_name"));


                // Maps the raw type to the display name configured for it in the login row; for
                // example, RETAILER becomes the retailer name. FARMER uses the fixed word Farmer,
                // and any other type leaves ktype null.
                if (type.equals("DISTRIBUTOR"))
                {
                    ktype=distributor;

                }else if (type.equals("RETAILER"))
                {
                    ktype=retailer;

                }else if (type.equals("SUB-RETAILER"))
                {
                    ktype=sub_retailer;

                }else if (type.equals("FARMER"))
                {
                    ktype="Farmer";
                }

            }
        }catch (Exception e)
        {

        }

        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        // The title and the dealer-type label both show ktype; string concatenation prints null
        // when ktype was not set.
        toolbar_title.setText("renvoNor - Add "+ktype +" Assets");
        toolbar_title.setTypeface(typeface);
        text_dealertyype.setText(ktype);

        text_asset_name.setTypeface(typeface);

        session = new SessionManager(getApplicationContext());


        // Session values: a stored visit dealer name overrides the one from the intent. The login
        // map's image_comoress_format key supplies the JPEG quality used by decodeFile.
        HashMap<String, String> visit = session.getvisitdetails();
        HashMap<String, String> user = session.getlogindetails();

        String kdealername_session = visit.get("kdealername");
        String image_compress_value_session=user.get("image_comoress_format");
        image_compress_value=image_compress_value_session;

        if (kdealername_session!=null)
        {
            kdealername=kdealername_session;
        }

        text_dealername.setText(kdealername);
        text_asset_name.setText(asset_name);

        // Screen-open time in yyyy-MM-dd HH:mm:ss, printed in brackets in the timeout and
        // server-error alerts.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDateandTime = sdf.format(new Date());

        timeStamp=currentDateandTime;

        System.out.println("timeStamp==="+timeStamp);

        // Submission reads whatever the form holds at the moment of the click.
        btn_submit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                FirebaseSubmitAssetData();
            }
        });

        // Called last because the local query and the web request both need asset_recid and the
        // login ids set above.
        ViewAssetStructure();
    }

    /**
     * Fills data_array and builds the form. When Get_ASSET_STRUCTURE returns rows, the stored
     * structure for asset_recid is read and processFinish runs once per matching row. When it
     * returns none, the structure is requested from the server if online. If rows exist but none
     * match asset_recid, no form is built and no request is made.
     */
    public void ViewAssetStructure()
    {

        ArrayList assets = dbHandler.Get_ASSET_STRUCTURE();
        System.out.println("Get_ASSET_STRUCTURE===="+assets.size());

        if (assets.size() > 0)
        {
            System.out.println("asset_recid222====" + asset_recid);

            try
            {
                // asset_recid is bound as a parameter; String.valueOf turns a null asset_recid
                // into the text "null", which the query then compares literally.
                String selectQuery = "SELECT  * FROM table_asset_structure WHERE key_asset_structure_recid=?";
                SQLiteDatabase db = dbHandler.getWritableDatabase();
                Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(asset_recid)});

                System.out.println("cursor===" + cursor.getCount());

                if (cursor.getCount() > 0)
                {
                    String count = String.valueOf(cursor.getCount());

                    if (cursor.moveToFirst()) {
                        do
                        {
                            // Columns are read by position: 1 holds the asset name passed to
                            // processFinish and 3 the JSON array of field definitions, so the
                            // table's column order must stay as is.
                            String asset_name = cursor.getString(1);
                            String json_field_value = cursor.getString(2);
                            String field_value = cursor.getString(3);

                            // A malformed JSON array throws into the catch below, which only
                            // prints it, so the remaining rows are skipped.
                            data_array = new JSONArray(field_value);

                            System.out.println("asset_name==="+ asset_name+"data_array=="+data_array);

                            // processFinish clears the form container first, so with several
                            // matching rows the fields of the last row are what remain on screen.
                            processFinish(asset_name);

                        } while (cursor.moveToNext());
                    }
                }
                cursor.close();

            } catch (Exception e)
            {
                System.out.println("catchcatch==" + e);
            }
        }
        else
            {
                // Intenet Check
                isInternetPresent = cd.isConnectingToInternet();
                // With no cached structure, the structure is fetched from the server, and the
                // reply reaches processFinish through onPostExecute.
                if (isInternetPresent)
                {
                    // Call async task to get data from server
                    new CallWebservice().execute();
                } else {
                    Toast.makeText(this, "Please check internet connection.", Toast.LENGTH_LONG).show();
                }
            }
    }

    /**
     * Collects the form into one label-to-value map, pushes it as a new child under a dated
     * database path, then shows the success dialog. allEds and allspin are created by
     * processFinish, so the form must be built before this runs. Later puts replace earlier ones
     * with the same key, so a field labelled like a fixed key such as employee_id loses to the
     * fixed value.
     */
    public void FirebaseSubmitAssetData()
    {
        HashMap<String, String> hashMapSelect = new HashMap<String, String>();

        // Single line text fields
        for (int i = 0; i < allEds.size(); i++)
        {
            // Each field has its own try, so a failure on one field skips that field without
            // stopping the others.
            try
            {
                EditText editText = allEds.get(i);
                String Singlelineedittext_value = editText.getText().toString();

                if (Singlelineedittext_value.length() == 0)
                {
                    Singlelineedittext_value = "";
                }

                String mandatort_eidt = mandatory_singleline.get(i);
                // Text values go in under their field label exactly as typed, including empty
                // text.
                hashMapSelect.put(label_singleline.get(i), Singlelineedittext_value);

                System.out.println("Singlelineedittext_value" + Singlelineedittext_value);
            } catch (Exception e) {

            }
        }

        // Dropdown fields
        System.out.println("Sizee" + allspin.size());

        for (int k = 0; k < allspin.size(); k++)
        {
            try {

                final Spinner spn = allspin.get(k);
                String selectedPosition = String.valueOf(spn.getSelectedItemPosition());

                // getSelectedItem yields the option string from CustomSpinnerAdapter.getItem; with
                // an untouched spinner this is the first option.
                String selected_item = spn.getSelectedItem().toString();
                System.out.println("selected_item" + selected_item);

                String mandatort_spinner = mandatory_select.get(k);
                String label_select_value = label_select.get(k);

                // An option literally named Select is sent as an empty string, so a structure can
                // list Select first to mean nothing chosen, as in Select,Good,Damaged.
                if (selected_item.equals("Select"))
                {
                    selected_item = "";
                }

                System.out.println("selected_item" + selected_item + "label===" + label_select_value);
                hashMapSelect.put(label_select_value, selected_item);

                spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapter, View v, int position, long id)
                    {
                        String selected_textItem = spn.getSelectedItem().toString();
                        System.out.println("postionn===" + position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
            } catch (Exception e)
            {

            }
        }

        try
        {
            System.out.println("mobileapp__image" + image_array_hashmap.size());

            System.out.println("fieldstructure_caption_image==" + image_array_hashmap_caption.size());

        System.out.println("Beforeshortimage_array_hashmap====="+image_array_hashmap);

        // Copies the image map into a TreeMap so keys are visited in string order; for example,
        // button ids 5, 15 and 25 come out as 15, 25, 5. The order matters only when two images
        // share a caption, in which case the last one visited wins.
        Map<String,String> treemap = new TreeMap<String, String>(image_array_hashmap);
        System.out.println("AfterSorting:====" + treemap);

        for (Map.Entry m : treemap.entrySet())
        {
            System.out.print(m.getKey() + ": ");
            System.out.println(m.getValue());

            String key=(String)(m.getKey());
            System.out.println("keykeykeykey=="+key);

            // Image and caption are looked up by the same button-id key. The caption becomes the
            // database field name, and the value is the download URL or Base64 text.
            String image=image_array_hashmap.get(key);
            String caption=image_array_hashmap_caption.get(key);

            System.out.println("takeofficepic1=="+image);

            // An empty stored value is sent as NA.
            if (image.length()==0)
            {
                image="NA";
            }

            System.out.println("caption=="+caption);

            System.out.println("takeofficepic=="+image);

            hashMapSelect.put(caption, image);

            System.out.println("image_value===");

        }

        }catch (Exception e)
        {
            System.out.println("ExceptionException");
        }

        // Only the first dot-separated label of the host is used; for example, alpha.beta.gamma
        // gives alpha. A host with no dot is used whole.
        final String[] projection = khostname.split("\\.");
        String part1 = projection[0];

        System.out.println("part1part1"+part1);

        SimpleDateFormat sdf_post_date = new SimpleDateFormat("dd-MM-yyyy");
        String currentDateandTime_post_date = sdf_post_date.format(new Date());

        // Year and English month name come from the device calendar; the day segment comes from
        // ObtainDateTime's getAisadate value.
        Calendar c = Calendar.getInstance();

        String select_month = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = c.get(Calendar.YEAR);

        ObtainDateTime obtainDateTime=new ObtainDateTime();

        String timezone = obtainDateTime.getTimeZoneIddatetimeday();
        String timezone_date_time = obtainDateTime.getTimeZoneDateTime();
        String date_time_ist = obtainDateTime.getAisadatetime();
        String date_asia = obtainDateTime.getAisadate();

        System.out.println("date_asia=="+date_asia+"timezone==="+timezone+"timezone_date_time"+timezone_date_time +"date_time_ist"+date_time_ist);

        // Database path AssetsData/<host label>/<year>/<month>/<date_asia>. Firebase Realtime
        // Database rejects paths containing ., #, $, [ or ], so date_asia and the host label must
        // not contain them. Splitting the host on dots already keeps dots out of the first label.
        String STORAGE_PATH="AssetsData/"+part1+"/"+year+"/"+select_month+"/"+date_asia;

        System.out.println("STORAGE_PATH==="+STORAGE_PATH);
        System.out.println("EMPLOYEE_ID=="+employee_id);

        // Fixed fields are added after the form values, so they replace any form field with the
        // same label.
        hashMapSelect.put("employee_id", employee_id);
        hashMapSelect.put("sync", "0");
        hashMapSelect.put("sync_remarks", "");
        hashMapSelect.put("user_recid", kuserid);
        hashMapSelect.put("client_id", kclientid);

        hashMapSelect.put("dealer_recid", ktyperecid);
        hashMapSelect.put("dealer_type", type);
        hashMapSelect.put("asset_recid", asset_recid);

        hashMapSelect.put("timezone", timezone);
        hashMapSelect.put("timezone_date_time", timezone_date_time);
        hashMapSelect.put("date_time_ist", date_time_ist);
        hashMapSelect.put("date_asia", date_asia);

        try
        {
            // Runs only when a FirebaseApp is initialised. setPersistenceEnabled must run before
            // the database instance is first used and throws otherwise, so the catch absorbs it on
            // later submissions in the same process.
            if (!FirebaseApp.getApps(this).isEmpty())
            {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception ignored)
        {



        }

        // keepSynced keeps this path's local cache current. push().getKey() makes a unique,
        // time-ordered child key on the device, so each submission becomes a new child instead of
        // replacing an earlier one.
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");

        String uploadId = mDatabase.push().getKey();
        System.out.println("chekin_uploadId=="+uploadId);
        // setValue is asynchronous and no completion listener is attached, so the success dialog
        // below appears as soon as the write is queued locally. With persistence on, an offline
        // write is sent once the connection returns.
        mDatabase.child(uploadId).setValue(hashMapSelect);

        ShowSucessAlertBox();
    }

    /**
     * Shows a white, title-less dialog from custom_alert_box with only the OK row visible. OK
     * opens ContactVisitActivity with NEW_TASK and CLEAR_TASK, which clears the current task, so
     * Back cannot return to the submitted form.
     */
    public void ShowSucessAlertBox()
    {
        final Dialog dialog = new Dialog(AddAsstesdataActivity.this);
        // For Hiding Dialog Header Bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int divierId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        dialog.findViewById(divierId);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView title = (TextView) dialog.findViewById(R.id.text_status);
        TextView msg = (TextView) dialog.findViewById(R.id.text_status_msg);

        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp=(LinearLayout)dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok=(LinearLayout)dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);


        TextView text_ok_btn=(TextView)dialog.findViewById(R.id.text_ok_btn);
        final ImageView image=(ImageView)dialog.findViewById(R.id.image);

        image.setBackgroundResource(R.drawable.success_icon);

        title.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        msg.setTypeface(typeface);

        title.setText("renvoNor");
        // The message greets the user by the login name kusername.
        msg.setText("Dear " +kusername+ ", Assets Data details submit successfully");

        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(AddAsstesdataActivity.this, ContactVisitActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                dialog.cancel();
            }
        });

        // Displaying a dialog
        dialog.show();
    }

    /**
     * Rebuilds the whole form from data_array; output is not read. All lists are recreated and the
     * container emptied first so list indexes match the new views. A spinner's id is its field
     * index i, a camera button's is i + 5 and its preview's is i + 25. For fields [TEXT, OPTION,
     * IMAGE], the spinner gets id 1, the button 7 and the preview 27, and that capture is stored
     * under key 7. A missing key in any definition throws into the outer catch, keeping the fields
     * built so far.
     */
    public void processFinish(String output)
    {
        try
        {
            btn_submit.setVisibility(View.VISIBLE);
            allEds= new ArrayList<EditText>();
            mandatory_singleline= new ArrayList<String>();
            label_singleline= new ArrayList<String>();

            mandatory_select= new ArrayList<String>();
            allspin= new ArrayList<Spinner>();
            label_select= new ArrayList<String>();
            ArrayList<Integer> spinner_id = new ArrayList<Integer>();

            mandatory_multiple_text= new ArrayList<String>();
            mandatory_image= new ArrayList<String>();
            label_image= new ArrayList<String>();
            // Maps each camera button id to its field label so the click handler can recover the
            // caption; the map stays reachable through those handlers after this method returns.
            HashMap<Integer, String> label_image_hashmap = new HashMap<>();

            linearLayout_textview = (LinearLayout) findViewById(R.id.rel);
            linearLayout_textview.removeAllViews();

            LinearLayout.LayoutParams lpcaptiontext_width = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams lpcaptiontext_star_width = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams lparrayCamera = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            LinearLayout.LayoutParams lpeditText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams Select_dropdown_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams spinner_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams lp_imageview = new LinearLayout.LayoutParams(50, 50);


            for (int i=0;i<data_array.length();i++)
            {
                JSONObject ob  = data_array.getJSONObject(i);

                String label = ob.getString("label");
                String label_type=ob.getString("label_type");//Which field type(text,image,option)
                String option=ob.getString("option");//Comma separated values of an option field
                String mandatory=ob.getString("mandatory");

                System.out.println("labellabel==="+label+"label_type=="+label_type+"option="+option);

                    // Types are compared exactly and in upper case: TEXT, OPTION and IMAGE. Any
                    // other label_type adds nothing to the form.
                    if (label_type.equals("TEXT"))
                    {
                        System.out.println("TEXTTEXT===" + label_type);

                        final EditText edittxt = new EditText(this);
                        edittxt.setTypeface(typeface);

                        LinearLayout layout = new LinearLayout(this);
                        layout.setOrientation(LinearLayout.HORIZONTAL);
                        final TextView txtName = new TextView(this);

                        txtName.setTypeface(typeface);
                        txtName.setText(label);
                        label_singleline.add(label); //All single line label are added in array
                        mandatory_singleline.add(mandatory);//All single line mandatory are added in array

                        lpeditText.setMargins(0, 0, 0, 0);
                        edittxt.setLayoutParams(lpeditText);
                        // The EditText is added to allEds in the same step as its label and flag,
                        // keeping the three lists aligned.
                        allEds.add(edittxt);
                        edittxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        edittxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

                        lpcaptiontext_width.setMargins(0, 0, 0, 0);
                        txtName.setLayoutParams(lpcaptiontext_width);
                        txtName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        txtName.setTextColor(Color.parseColor("#0277BD"));
                        edittxt.setBackgroundResource(R.drawable.edittextstylegray);

                        // A mandatory value of exactly "1" adds a star after the label; any other
                        // value shows the label alone.
                        if (mandatory.equals("1"))
                        {
                            final TextView mandatory_indicator = new TextView(this);
                            mandatory_indicator.setLayoutParams(lpcaptiontext_star_width);
                            mandatory_indicator.setText("*");
                            mandatory_indicator.setTextColor(Color.parseColor("#F44336"));
                            mandatory_indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                            layout.addView(txtName);
                            layout.addView(mandatory_indicator);

                        } else
                            {
                            layout.addView(txtName);
                            }

                        linearLayout_textview.addView(layout);
                        linearLayout_textview.addView(edittxt);


                    }else if (label_type.equals("OPTION"))
                    {

                        // Options are split on commas without trimming; for example, "Select,
                        // Good" gives "Select" and " Good". String.split drops trailing empty
                        // entries, so "A,B," gives two options.
                        final CharSequence[] categories_temp = option.split(",");

                        LinearLayout layout = new LinearLayout(this);
                        layout.setOrientation(LinearLayout.HORIZONTAL);

                        ArrayList<String> categories = new ArrayList<String>();

                        for (int j = 0; j < categories_temp.length; j++) {

                            categories.add(categories_temp[j].toString());
                        }

                        TextView select_text = new TextView(this);
                        select_text.setText(label);
                        label_select.add(label);
                        mandatory_select.add(mandatory);

                        select_text.setTextColor(Color.parseColor("#0277BD"));
                        select_text.setTypeface(typeface);

                        final Spinner spinner = new Spinner(AddAsstesdataActivity.this);
                        // The spinner id is the plain field index i.
                        spinner.setId(i);

                        allspin.add(spinner);
                        spinner_id.add(i);

                        spinner.setBackgroundResource(R.drawable.edittextstylegray);
                        Select_dropdown_params.setMargins(0, 0, 0, 0);
                        spinner.setLayoutParams(Select_dropdown_params);

                        spinner_params.setMargins(0, 0, 0, 0);
                        select_text.setLayoutParams(spinner_params);
                        select_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                        // The spinner starts on its first option, which is what a submit without a
                        // change sends.
                        spinner.setAdapter(new CustomSpinnerAdapter(AddAsstesdataActivity.this, categories));

                        if (mandatory.equals("1"))
                        {
                            final TextView mandatory_indicator = new TextView(this);
                            mandatory_indicator.setLayoutParams(lpcaptiontext_star_width);
                            mandatory_indicator.setText("*");
                            mandatory_indicator.setTextColor(Color.parseColor("#F44336"));
                            mandatory_indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                            layout.addView(select_text);
                            layout.addView(mandatory_indicator);

                        } else {
                            layout.addView(select_text);
                        }

                        linearLayout_textview.addView(layout);
                        linearLayout_textview.addView(spinner);

                        }else if (label_type.equals("IMAGE")) {

                        try {
                            LinearLayout layout = new LinearLayout(this);
                            layout.setOrientation(LinearLayout.HORIZONTAL);

                            final TextView label_text_view = new TextView(this);
                            label_text_view.setText(label);
                            label_text_view.setTypeface(typeface);

                            // The flag goes into both mandatory_multiple_text and mandatory_image,
                            // alongside the label in label_image.
                            mandatory_multiple_text.add(mandatory);
                            label_image.add(label);//All image labels are added in array
                            mandatory_image.add(mandatory);//All image mandatory flags are added in array

                            lpcaptiontext_width.setMargins(0, 5, 0, 0);
                            label_text_view.setLayoutParams(lpcaptiontext_width);
                            label_text_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            label_text_view.setTextColor(Color.parseColor("#0277BD"));

                            final Button Name = new Button(this);
                            Name.setTypeface(typeface);

                            // Preview id is button id + 20, see decodeFile
                            final ImageView imageview = new ImageView(this);
                            imageview.setId(i+25);
                            imageview.setLayoutParams(lp_imageview);
                            imageview.setMaxWidth(150);
                            imageview.setMaxHeight(70);

                            // The button id is the field index + 5 and doubles as the key in the
                            // image maps and in label_image_hashmap.
                            int namecount = i + 5;
                            Name.setId(namecount);
                            Name.setText("Take Image");
                            int field_select_id = namecount;

                            label_image_hashmap.put(field_select_id, label);

                            Name.setTextColor(Color.parseColor("#FFFFFF"));
                            lparrayCamera.setMargins(100, 0, 0, 0);

                            if (mandatory.equals("1")) {
                            }

                            Name.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    // The pressed button's id and caption are saved before the
                                    // camera opens, because the result arrives later in
                                    // onActivityResult without any reference to the button.
                                    selectedBtn = arg0.getId();
                                    System.out.println("selectedBtn==" + selectedBtn);

                                    try {

                                        image_field_caption_value = label_image_hashmap.get(selectedBtn);

                                        System.out.println("image_field_caption_value====="+image_field_caption_value);

                                        chequepic();

                                    }catch (Exception e)
                                    {

                                    }

                                }
                            });

                            imageview.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });

                            // The preview stays hidden until decodeFile finds it by button id + 20
                            // and shows the photo.
                            imageview.setVisibility(View.GONE);

                            if (mandatory.equals("1"))
                            {
                                final TextView mandatory_indicator = new TextView(this);
                                mandatory_indicator.setLayoutParams(lpcaptiontext_star_width);
                                mandatory_indicator.setText("*");
                                mandatory_indicator.setTextColor(Color.parseColor("#F44336"));
                                mandatory_indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                                layout.addView(label_text_view);
                                layout.addView(mandatory_indicator);

                            } else {
                                layout.addView(label_text_view);
                            }
                            linearLayout_textview.addView(layout);
                            linearLayout_textview.addView(Name);
                            linearLayout_textview.addView(imageview);

                        } catch (Exception e) {

                            System.out.println("Exception===" + e);
                        }
                    }
            }
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Spinner adapter over a list of option strings. getItem returns the string itself, which
     * FirebaseSubmitAssetData reads back with getSelectedItem().toString(). Both view methods
     * build a new TextView per call without reusing convertView.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter
    {

        private final Context activity;
        private ArrayList<String> asr;


        public CustomSpinnerAdapter(Context context,ArrayList<String> asr)
        {
            this.asr=asr;
            activity = context;
        }
        public int getCount()
        {
            return asr.size();
        }

        public Object getItem(int i)
        {
            return asr.get(i);
        }

        public long getItemId(int i)
        {
            // Item ids are simply the positions.
            return (long)i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent)
        {
            TextView txt = new TextView(AddAsstesdataActivity.this);
            txt.setPadding(5, 5, 5, 5);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextSize(16);
            txt.setTypeface(typeface);
            txt.setTextColor(Color.parseColor("#646464"));

            return  txt;

        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup)
        {
            TextView txt = new TextView(AddAsstesdataActivity.this);

            txt.setGravity(Gravity.CENTER);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);

            txt.setText(asr.get(i));
            txt.setTextSize(16);
            txt.setTypeface(typeface);

            txt.setTextColor(Color.parseColor("#646464"));
            return  txt;
        }

    }

    /**
     * Shown by onPostExecute when searchresult is timeout. The bracketed value is timeStamp, the
     * time this screen opened, not the time of the failure.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(AddAsstesdataActivity.this);
        dialog.setTitle(Html
                .fromHtml("<font size='8dp' >" + "Connection Timeout" + "</font>"));
        dialog.setMessage(Html
                .fromHtml("<font size='6dp'> " + "Please check your internet connection."
                        + "[" + timeStamp + "" + "]" + "" + "</font>"));
        dialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        dialog.show();
    }

    /**
     * Shown by onPostExecute when searchresult is server: a failed request, a status of 300 or
     * above, or a body that does not parse as expected.
     */
    public void servererroralert() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(AddAsstesdataActivity.this);
        dialog.setTitle(Html.fromHtml("<font size='8dp' >" + "Sorry!" + "</font>"));
        dialog.setMessage(Html
                .fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection."
                        + "[" + timeStamp + "" + "]" + "" + "</font>"));
        dialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        dialog.show();
    }

    /**
     * Builds and shows a no-connection alert with the fail icon; the OK button only closes it.
     */
    private void openAlert4() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(AddAsstesdataActivity.this);
        dialog.setTitle(Html.fromHtml("<font size='8dp' >" + "No Internet Connection" + "</font>"));
        dialog.setMessage(Html.fromHtml("<font size='6dp'>" + "Check your internet connection."
                + "</font>"));
        dialog.setIcon(R.drawable.fail);
        dialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog alert = dialog.create();
        alert.show();
    }

    /**
     * Fetches the field structure for asset_recid by form POST in the background. doInBackground
     * records the outcome in searchresult and data_array. onPostExecute runs on the UI thread and
     * shows an alert or toast, or builds the form.
     */
    private class CallWebservice extends AsyncTask<String, Void, Void>
    {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                final BasicHttpParams params2 = new BasicHttpParams();

                // Both the connect wait and the read wait are capped at 10 000 ms; either timeout
                // exception leads to the timeout alert.
                final int CONNECTION_TIMEOUT = 10000;
                int SOCKET_TIMEOUT = 10000;

                HttpConnectionParams.setConnectionTimeout(params2, CONNECTION_TIMEOUT);
                HttpConnectionParams.setSoTimeout(params2, SOCKET_TIMEOUT);
                httpclient = new DefaultHttpClient(params2);

                httppost = new HttpPost(protocol+"://www." + server_domain +"/myaccount/assets/app_services/get_assets_structure.php");

                nameValuePairs = new ArrayList<>(3);

                // Form fields clients_recid, user_recid and assets_recid; UrlEncodedFormEntity
                // sends them as application/x-www-form-urlencoded.
                nameValuePairs.add(new BasicNameValuePair("clients_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
                nameValuePairs.add(new BasicNameValuePair("assets_recid", asset_recid));

                System.out.println("nameValuePairs=" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                BasicResponseHandler responseHandler=new BasicResponseHandler();
                // BasicResponseHandler returns the body as a string and throws for a status of 300
                // or above, which the generic catch turns into server.
                String response = httpclient.execute(httppost, responseHandler);
                System.out.println("response==="+response);

                reportresult = response.toString();

                System.out.println("searchresult===" + reportresult);

                try {

                    JSONObject json = new JSONObject(reportresult);
                    statusresult = json.getString("status");

                    // Only a status of exactly success yields data. A missing status or data_array
                    // key throws JSONException, which is treated like a server error.
                    if ("success".equals(statusresult)) {

                        data_array = json.getJSONArray("data_array");

                    } else {
                        // failed means the server answered without a success status; onPostExecute
                        // then shows No assets available.
                        searchresult = "failed";
                    }
                } catch (JSONException e) {

                    prgDialog.dismiss();
                    searchresult = "server";
                    System.out.println("Exception===" + e);

                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }


            }catch (ConnectTimeoutException e)
            {
                System.out.println("Exception===" + e);
                prgDialog.dismiss();
                searchresult = "timeout";
            }catch (SocketTimeoutException e)
            {
                System.out.println("Exception===" + e);
                prgDialog.dismiss();
                searchresult = "timeout";
            }catch (Exception e)
            {
                System.out.println("Exception===" + e);
                prgDialog.dismiss();
                searchresult = "server";
                System.out.println("Exception===" + e);
            }

            return null;
        }
        @Override
        protected void onPostExecute(Void result)
        {

            // dismiss() leaves no window behind when the screen finishes; a later show() still works.
            prgDialog.dismiss();

            System.out.println("searchresultsearchresult=" + searchresult);

            // searchresult is set by the catch blocks in doInBackground, or to "failed" for a
            // non-success status. A success reply leaves it null, so the form is built from data_array.
            if ("timeout".equals(searchresult))
            {
                showtimeoutalert();

            } else if ("server".equals(searchresult))
            {
                servererroralert();

            } else if ("failed".equals(searchresult)) {
                Toast toast = Toast.makeText(AddAsstesdataActivity.this, "No assets available.", Toast.LENGTH_LONG);
                toast.show();

            } else {
                processFinish(searchresult);
            }
        }
    }

    /**
     * Re-formats a date string between two SimpleDateFormat patterns, both using English month and
     * day names; an input pattern of yyyy-MM-dd with output dd-MM-yyyy reverses the order of the
     * parts. Unparseable input returns an empty string instead of throwing.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate)
    {
        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);

        try
        {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (ParseException e)
        {

        }

        return outputDate;

    }

    /**
     * Creates an empty MediaStore image entry and asks the camera to write into it, under request
     * code 1, which is PICK_LOCATION.
     */
    public void chequepic()
    {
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


    /**
     * Handles the camera result, then decodes any picture at selectedImageUri. Path lookup tries
     * the MediaStore DATA column first and the Uri's own path second. Any exception in the decode
     * chain, including a failed bitmap decode, ends in the Internal error toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        if (requestCode == PICK_LOCATION)
        {

            // Cleared first so a cancelled or failed capture does not decode the previous photo
            // again.
            selectedImageUri = null;

            if (resultCode == RESULT_OK)
            {
                selectedImageUri = imageUri;
            }
            else if (resultCode == RESULT_CANCELED) {
                // User pressed Cancel button
                Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
            }
            else
                {
                // Camera capture image failed
                Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
            }
        }
        else if (requestCode == PICK_PDF_CODE)
        {

            // Document result: when online, only the pressed button's label and background change;
            // nothing is added to the image maps.
            if (requestCode == PICK_PDF_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {

                if (data.getData()!=null){

                    isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent)
                    {
                        Button  choosefilebutton = (Button)findViewById(selectedBtn);
                        choosefilebutton.setText("Re-take Document");
                        choosefilebutton.setBackgroundColor(Color.parseColor("#0277BD"));

                        System.out.println("getDatagetDatagetData"+data.getData());

                    }else
                        {
                        Toast.makeText(AddAsstesdataActivity.this,"Please check internet connection",Toast.LENGTH_SHORT).show();
                        }

                }
                else
                {
                    Toast.makeText(AddAsstesdataActivity.this,"No file chosen",Toast.LENGTH_SHORT).show();
                }
            }
        }

        try{
            if (selectedImageUri != null)
            {

                String selectedImagePath = selectedImageUri.getPath();

                String selectedImagePathcursor = getPath(selectedImageUri);


                if (selectedImagePathcursor != null)
                {
                    // The DATA column is preferred because it holds a file path that
                    // BitmapFactory.decodeFile can open; Uri.getPath is only the fallback.
                    filePath = selectedImagePathcursor;
                }
                else if (selectedImagePath != null)
                {
                    filePath = selectedImagePath;
                } else
                {
                    Toast.makeText(getApplicationContext(),
                            "Unknown path", Toast.LENGTH_LONG).show();
                    Log.e("Bitmap", "Unknown path");

                }

                System.out.println("filePath==="+filePath);

                if (filePath != null)
                {
                    decodeFile(filePath);

                } else
                {
                    bitmap = null;
                }

            }

        } catch (Exception ex)
        {
            Toast.makeText(getApplicationContext(), "Internal error",
                    Toast.LENGTH_LONG).show();
            Log.e(ex.getClass().getName(), ex.getMessage(), ex);
        }
    }

    /**
     * Reads the DATA column of the first row for the Uri through managedQuery, which ties the
     * cursor to this activity's lifecycle. A null cursor gives null; an empty cursor makes
     * getString throw, which onActivityResult catches.
     */
    public String getPath(Uri uri)
    {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null)
        {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else
        {
            return null;
        }
    }

    /**
     * Decodes the photo at about 1024 pixels or less per side, stamps two text lines on it and
     * saves a copy. It then compresses the photo and uploads it or stores it for offline
     * submission. For example, 4000x3000 halves to 2000x1500 (scale 2), then 1000x750 (scale 4),
     * where both sides are below 1024, so inSampleSize is 4. An unreadable file reports width -1,
     * so scale stays 1, and the null second decode throws, which onActivityResult catches.
     */
    public void decodeFile(String filePath) {
        // Decode image size

        System.out.println("decodeFile===");

        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, o);

        int width_tmp = o.outWidth;
        int height_tmp = o.outHeight;
        int scale = 1;

        while (true)
        {
            if (width_tmp >= 1024 || height_tmp >= 1024)
            {
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }
            else
                {
                break;
            }
        }

        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;

        Bitmap source = (BitmapFactory.decodeFile(filePath, o2));
        // A mutable ARGB_8888 copy is needed because a Canvas draws only into a mutable bitmap;
        // the decoded source is drawn in first, then the text on top.
        Bitmap dest = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        System.out.println("destdest===" +dest);
        // This local timeStamp hides the field and holds the capture time as HH:mm:ss.
        String timeStamp = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());

        Calendar cc = Calendar.getInstance();

        String month = cc.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        String year = String.valueOf(cc.get(Calendar.YEAR));
        String date = String.valueOf(cc.get(Calendar.DAY_OF_MONTH));
        // The stamp date is the day number without padding, the English month name and the year.
        String dateandtime=date+" "+month+" "+year;

        System.out.println("datedate"+dateandtime);
        System.out.println("monthmonth" + month);

        Bitmap imageofmai = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);

        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();
        paint.setTextSize(20);
        paint.setTypeface(typeface);
        int color = Color.BLUE;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        canvas.drawBitmap(source, 0f, 0f, null);
        // The width of "yY" in the 20 px paint is added to both baselines, pushing the two lines,
        // 30 px apart, below the top edge; the text starts 20 px from the left.
        float textWidth = paint.measureText("yY");
        canvas.drawText("Taken with renvoNor ",20f, 25f + textWidth, paint);
        canvas.drawText(dateandtime + " " + timeStamp,20f, 55f + textWidth, paint);

        // A full-quality copy is written to a file named timestamped at the external storage root,
        // replacing the previous one. Write failures are only printed and do not stop the rest of
        // this method.
        File file= new File(Environment.getExternalStorageDirectory() + "/" + "timestamped");

        try (FileOutputStream fos = new FileOutputStream(file)) {
            dest.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        } catch (IOException e)
        {
            e.printStackTrace();
        }

        System.out.println("dest=="+dest);

        ByteArrayOutputStream bao = new ByteArrayOutputStream();

        System.out.println("image_compress_value=="+image_compress_value);

        // Upload quality comes from the session string; for example, "70" gives JPEG quality 70. A
        // null value gives 100, and a non-number or a value outside 0 to 100 throws, so the catch
        // falls back to 100.
        try {
            if (image_compress_value!=null)
            {
                int image_compress_value_int=Integer.parseInt(image_compress_value);

                dest.compress(Bitmap.CompressFormat.JPEG, image_compress_value_int, bao);

            }else
                {
                dest.compress(Bitmap.CompressFormat.JPEG, 100, bao);
                }

        }catch (Exception e)
        {
            dest.compress(Bitmap.CompressFormat.JPEG, 100, bao);
        }

        byte[] ba1 = bao.toByteArray();
        data_bitmap=ba1;

        // Base64.DEFAULT inserts line breaks into the text; this string is what an offline capture
        // stores in the image map.
        takeofficepic  = Base64.encodeToString(ba1, Base64.DEFAULT);

        try {

            // The preview id is the button id + 20; a missing view is only logged.
            final ImageView imageView = (ImageView) findViewById(selectedBtn + 20);
            imageView.setVisibility(View.VISIBLE);

            System.out.println("selectedBtn==");
            imageView.setImageBitmap(dest);

        }catch (Exception e)
        {
            System.out.println("ExceptionException==");
        }

        // Intenet Check
        isInternetPresent = cd.isConnectingToInternet();
        // Online, uploadFile stores a download URL later and asynchronously. Offline, the Base64
        // text is stored at once under the button id and the button is relabelled.
        if (isInternetPresent)
        {
            uploadFile();

        } else {

            Button  choosefilebutton = (Button)findViewById(selectedBtn);
            choosefilebutton.setText("Re-take Image");
            choosefilebutton.setBackgroundColor(Color.parseColor("#0277BD"));

            System.out.println("takeofficepictakeofficepic==" + takeofficepic);
            image_array_hashmap.put(String.valueOf(selectedBtn),takeofficepic);
            image_array_hashmap_caption.put(String.valueOf(selectedBtn),image_field_caption_value);
        }
    }

    /**
     * Encodes a bitmap as lossless PNG, then as Base64 with DEFAULT flags; PNG ignores the quality
     * argument.
     */
    public static String encodeTobase64(Bitmap image)
    {
        Bitmap immage = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immage.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        return imageEncoded;
    }

    /**
     * Uploads data_bitmap to Firebase Storage under a random UUID name at
     * AssetsDataImage/<host>/<year>/<month>/<user>/Assets/Image/, then asks for its download URL
     * and records that in the image maps. Both steps are asynchronous, and the progress dialog
     * stays open until one of them fails or the URL arrives.
     */
    private void uploadFile()
    {
        // Random file name for the uploaded image
        String FilePathName = UUID.randomUUID().toString();

        Calendar cc = Calendar.getInstance();

        String month = cc.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        String year = String.valueOf(cc.get(Calendar.YEAR));


        String file_nameCheckin_upload ="AssetsDataImage/"+khostname+"/"+year+"/"+ month + "/" + kusername + "/Assets/Image/"+FilePathName;


        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Uploading");
        progressDialog.show();


        // Uses the configured bucket when firebase_storage_url is non-empty, otherwise the app's
        // default Firebase Storage instance.
        StorageReference riversRef = (firebase_storage_url != null && firebase_storage_url.length() > 0 ? FirebaseStorage.getInstance(firebase_storage_url) : FirebaseStorage.getInstance()).getReference().child(file_nameCheckin_upload);

        riversRef.putBytes(data_bitmap)
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>()
                {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot)
                    {
                        // selectedBtn and image_field_caption_value are read when these callbacks
                        // run, not when the upload started, so the URL is filed under whichever
                        // button was pressed last by then.
                        System.out.print("selectedBtnselectedBtn==" + selectedBtn);
                        riversRef.getDownloadUrl()

                                .addOnSuccessListener(new OnSuccessListener<Uri>()
                                {

                                    @Override
                                    public void onSuccess(Uri uri) {

                                        String dowhloadUrl = uri.toString();

                                        System.out.print("image_array_list_size==" + image_array_hashmap.size());

                                        image_array_hashmap.put(String.valueOf(selectedBtn),dowhloadUrl);
                                        image_array_hashmap_caption.put(String.valueOf(selectedBtn),image_field_caption_value);

                                        System.out.print("image_array_hashmap==" + image_array_hashmap);
                                        System.out.print("downloadUrl==" + dowhloadUrl);

                                        Button  choosefilebutton = (Button)findViewById(selectedBtn);
                                        choosefilebutton.setText("Re-take Image");
                                        choosefilebutton.setBackgroundColor(Color.parseColor("#0277BD"));

                                        Toast.makeText(getApplicationContext(), "File Uploaded " , Toast.LENGTH_LONG).show();
                                        progressDialog.dismiss();
                                    }

                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    // Getting the download URL can fail after the bytes were
                                    // stored; the image maps then stay unchanged for this capture.
                                    @Override
                                    public void onFailure(Exception e) {
                                        progressDialog.dismiss();
                                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                });

                    }

                })
                .addOnFailureListener(new OnFailureListener()
                {
                    @Override
                    public void onFailure(Exception exception)
                    {
                        //if the upload is not successfull
                        progressDialog.dismiss();
                        //and displaying error message
                        Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();

                        System.out.print("exception=="+exception.getMessage());

                    }
                })
                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>()
                {
                    // Percentage of bytes sent, truncated to an integer; for example, 150000 of
                    // 600000 bytes shows Uploaded 25%....
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot)
                    {
                        //calculating progress percentage
                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                        //displaying percentage in progress dialog
                        progressDialog.setMessage("Uploaded " + ((int) progress) + "%...");

                    }
                });

    }

}
