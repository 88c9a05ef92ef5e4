/*
 * Pushes data that was queued locally while offline (expenses, images and audio notes) to Firebase
 * Storage, the Firebase Realtime Database and PHP endpoints, but only when a connection is present
 * and the session's offline-online flag reads "true". onCreate loads login, visit and server
 * settings into fields. onStartCommand reloads the Firebase URLs and walks the three queues that
 * DatabaseHandler returns. Image bytes are compressed to JPEG and uploaded to Storage first; once
 * the download URL comes back, it is either posted to a PHP endpoint by an AsyncTask or written as
 * a record under a date-based Database path. Many instance and static fields act as scratch space
 * shared by the dispatch loops and the upload methods, so per-row values are copied into final
 * locals or task fields before the asynchronous callbacks run.
 */
package com.renvonor;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Base64;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONException;
import org.json.JSONObject;

public class Offlinedatasend extends Service {
    Context context;
    /**
     * Source of the login and visit maps; read in onCreate and again in onStartCommand for the
     * offline-online flag.
     */
    SessionManager session;
    /**
     * Asked at each start whether a connection exists; without one, onStartCommand touches no
     * queue.
     */
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    /**
     * server_domain and protocol build the PHP endpoint URL in the AsyncTasks;
     * firebase_database_url selects the Realtime Database instance for every Database write in
     * this service.
     */
    String firebase_database_url,firebase_storage_url,server_domain,protocol;


    /**
     * downloadUrl and audioUrl hold the latest download URL from a Storage callback, and each
     * callback reads the value right after it writes it. The audio_* fields are filled for one row
     * at a time by AudioSendData and copied to final locals at the top of SaveFileFirebase.
     */
    String downloadUrl,send_otp_for_payment,
            new_user_id,new_user_unique_id,chckin_new_user_unique_id,offline_new_user_unique_id,takeofficepic,
            result,alreday_checked_in,audio_database_id,
            audio_firebase_id,audioUrl,audio_userid,audio_chekout_user_unique_id,audio_url,audio_dealer_type,audio_dealer_recid,dealername1,dealer_name,dealercode,check_in_validation;

    String is_lead;
    /**
     * Created while the service object is constructed, with the service as its context; every
     * queue read and delete in this class goes through it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Reassigned on each upload to the reference for that upload's path, so each one holds only
     * the path of the most recent write.
     */
    private DatabaseReference mDatabase,mDatabase_firebase,mDatabase_lastaction;

    HttpPost httppost;
    HttpResponse response;
    HttpClient httpclient;
    List<NameValuePair> nameValuePairs;

    /**
     * These statics belong to the class rather than to one service instance; onCreate overwrites
     * the session-backed ones on each creation.
     */
    private static int lid;
    private static int id;
    private static int fid;
    private static int newid;
    private static int chid;
    private static String visitrecid;
    private static String loginresult;
    private static String statusresult;
    private static String orderesult;
    private static String feedbackresult;
    private static String commanvisitid;
    private static String visitdealerrecid;
    private static String dealerresult;
    private static String reportresult;
    private static String userid;
    private static int aid;
    private static int commantimestamp;
    private static int orderid;
    private static String attendenceresult;
    /**
     * Set in onStartCommand from the login map; only the exact string "true" lets the queues be
     * uploaded.
     */
    private static String offline_online_variable;
    /**
     * Shared by all three AsyncTask classes: doInBackground writes the server's status or
     * "server", and onPostExecute reads it.
     */
    private static String status,msg;
    private static String checkintimegetback,checkindategetback,gpsinfo,lat,longe,clientid,hostname;


    /**
     * These k-prefixed statics are loaded from the session in onCreate. DataRetrive also
     * overwrites kcode and kdealername for KYC rows and newusertype for dealer, payment and
     * signature rows.
     */
    private static String kcode, ktype, ktyperecid, kdealername, kdistributor, kretailor, ksubretailor, khostname,
            kclientid, kuserid,kchkintimestamp, kproductgroup, kproductgroupdisplayname,
            commandealerid, kcompanyname, kgpsasking, visitorrecid,checkindate,checkintime,kalarm,keditcheckouttime,newusertype,
            kstarthour, kstartminute, kstophour, kstopminute, kinterval, kvisitstatus, kpassword, kdisplayproductreturn,knumofdealer,
            kdisplapreviousorder, kpreviousexpenses, kfeedbacktype, kfeedbackmandatory, kproductnamedisplay, kproductkeyword, kproductcategory,
            kproductsubcategory, kproductdescription, klogo, kusername, checkinresult, checkoutresul;
    private static String gpsresult;

    private static int checkoutid;

    /**
     * employee_id comes from the login map and is used as a path segment in the Database paths;
     * dealer_recid is set per row for payment, signature and KYC images.
     */
    String employee_id,dealer_recid,type_recid;
    /**
     * db_image_id is the local id of the image row DataRetrive is handling right now; each image
     * upload method removes that row from the queue before it compresses the image.
     */
    int db_image_id,expnese_id;
    /**
     * db_image holds the current image row's bytes as Base64 text, which the upload methods decode
     * back to bytes.
     */
    String image_type,db_image,expense_date,expense_amount,expense_remarks,expense_name,expense_category_id,expenseresult,imageresult;
    /**
     * JPEG bytes produced by the most recent compression; each upload method fills it just before
     * calling putBytes.
     */
    byte[] data_bitmap;

    /**
     * For PaymentImage rows this value is read from the row's longitude column and becomes the
     * last segment of the payment record's path.
     */
    String checkin_dealerrecid,payment_image_unique_id;

    String branch_recid,region_recid;

    int form_id,payment_id;

    /**
     * Field1 to Field5 and the colour strings are read from the visit map in onCreate.
     */
    String Field1,Field2,Field3,Field4,Field5;
    String actionbarcolor,activitybuttoncolor,layoutcolor,submitbuttoncolor,actionbartext_color,activitytext_color,submittext_color;
    String companyname,image_all_value,image_dealer_type,image_remarks,image_type_recid,image_visit_recid,paymentresult;

    /**
     * Returning null means clients cannot bind; the service runs only through startService and
     * onStartCommand.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    /**
     * Loads configuration in three passes, and their order matters. The login map comes first. The
     * visit map then overwrites kclientid, kuserid and khostname. Finally the first login row from
     * the database overwrites khostname again and supplies the Firebase URLs.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        session = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());

        // The login map supplies employee_id, which the visit map never overwrites.
        HashMap<String, String> user = session.getlogindetails();
        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        khostname = user.get("khostname");
        employee_id = user.get("emplyoee_user_id");

        HashMap<String, String> visit = session.getvisitdetails();
        kcode = visit.get("kcode");
        ktype = visit.get("ktype");
        ktyperecid = visit.get("ktyperecid");
        kdealername = visit.get("kdealername");
        kdistributor = visit.get("kdistributor");
        kretailor = visit.get("kretailor");
        ksubretailor = visit.get("ksubretailor");
        // Replaces the khostname just read from the login map; the database login row replaces it
        // once more further down.
        khostname = visit.get("khostname");
        kclientid = visit.get("kclientid");
        kuserid = visit.get("kuserid");
        kgpsasking = visit.get("kgps");
        checkindate = visit.get("kcheckindate");
        checkintime = visit.get("kcheckintime");
        visitorrecid = visit.get("kvisitrecid");
        kproductgroup = visit.get("kproductgroup");
        kusername = visit.get("kusername");
        kproductgroupdisplayname = visit.get("kproductgroupdisplayname");
        kproductcategory = visit.get("kproductcategorygroupdisplayname");
        kproductsubcategory = visit.get("kproductsubcategorydisplayname");
        kproductnamedisplay = visit.get("kproductnamedisplayname");
        kproductkeyword = visit.get("kproductkeyword");
        kproductdescription = visit.get("kproductdescription");
        klogo = visit.get("klogo");
        kcompanyname = visit.get("kcompanyname");
        kstarthour = visit.get("kstarthour");
        kstartminute = visit.get("kstartminute");
        kstophour = visit.get("kstophour");
        kstopminute = visit.get("kstopminute");
        kinterval = visit.get("kintervel");
        kalarm = visit.get("kalarm");
        kvisitstatus = visit.get("kvisitstatus");
        kpassword = visit.get("kpassword");
        kchkintimestamp=visit.get("chkinktimestamp");
        keditcheckouttime=visit.get("keditcheckouttime");
        knumofdealer=visit.get("knumofdealer");
        kpreviousexpenses=visit.get("kpreviousdayexpenses");
        kfeedbacktype=visit.get("kfeedbacktype");
        kdisplapreviousorder=visit.get("kdisplaypreviousorder");
        kdisplayproductreturn=visit.get("kdisplayproductreturn");
        kfeedbackmandatory=visit.get("kfeedbackmandatory");
        Field1= visit.get("field1");
        Field2=visit.get("field2");
        Field3=visit.get("field3");
        Field4=visit.get("field4");
        Field5=visit.get("field5");
        actionbarcolor=visit.get("actionbarcolor");
        activitybuttoncolor=visit.get("activitybuttoncolor");
        layoutcolor=visit.get("layoutcolor");
        submitbuttoncolor=visit.get("submitbtoncolor");
        actionbartext_color=visit.get("actionbartextcolor");
        activitytext_color=visit.get("activitytextcolor");
        submittext_color=visit.get("submittextcolor");
        is_lead=visit.get("is_lead");
        branch_recid=visit.get("branch_recid");
        region_recid=visit.get("region_recid");
        send_otp_for_payment=visit.get("send_otp_payment");

        // Only the first web-service row is used. If reading it throws, the exception is swallowed
        // and the two values stay null, so the defaults below apply.
        ArrayList<ArchiveReportItem> webservice_array = new ArrayList<>();
        webservice_array =dbHandler.get_webservice_name();
        if ((webservice_array.size())>0) {
            System.out.println("loginsize=="+webservice_array.size());
            try {

                server_domain = webservice_array.get(0).getServer_domain();
                protocol = webservice_array.get(0).getProtocol();
                System.out.println("server_domain=="+server_domain);
            } catch (Exception e) {
            }

        }
        // A null or empty domain falls back to a fixed default, so endpoint URLs can still be
        // built when the table is empty.
        if (server_domain==null||server_domain.length()==0){
            server_domain="tracker.example";
        }
        // Same fallback for the scheme: with no stored protocol, endpoints are called over https.
        if (protocol==null||protocol.length()==0){
            protocol="https";
        }
        // With no login row, get(0) throws and the catch leaves khostname as the visit map set it
        // and both Firebase URLs null.
        ArrayList<LoginDetails> login_array = new ArrayList<>();
        login_array = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login_array.size());
        try {
            khostname = login_array.get(0).getHost();
            firebase_database_url=login_array.get(0).getFirebase_database_url();
            firebase_storage_url=login_array.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
            // Only null triggers the default; an empty string read from the row is kept as it is.
            if (firebase_database_url==null){
                firebase_database_url="https://example-project.firebaseio.example/";
            }
            if (firebase_storage_url==null){
                firebase_storage_url="gs://example-project.appspot.example";
            }
        } catch (Exception e) {

        }


    }


    /**
     * Each start repeats the database login read from onCreate, so a host or Firebase URL saved
     * after the service was created is picked up. It then uploads the expense, image and audio
     * queues, in that order, provided a connection exists and the flag is "true".
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        ArrayList<LoginDetails> login_array = new ArrayList<>();
        login_array = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login_array.size());
        try {
            khostname = login_array.get(0).getHost();
            firebase_database_url=login_array.get(0).getFirebase_database_url();
            firebase_storage_url=login_array.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
            if (firebase_database_url==null){
                firebase_database_url="https://example-project.firebaseio.example/";
            }
            if (firebase_storage_url==null){
                firebase_storage_url="gs://example-project.appspot.example";
            }
        } catch (Exception e) {

        }

        // The flag is read fresh on every start, so turning offline mode on or off takes effect at
        // the next startService call.
        HashMap<String, String> user = session.getlogindetails();
        offline_online_variable=user.get("offline_online_varibale");
        System.out.println("offlineonstartcommand=="+offline_online_variable);
        // With no connection the method skips every queue and returns at once; queued rows wait
        // for a later start.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent){

            if (offline_online_variable.equals("true")) {
                System.out.println("offlineonstartcommand==");
                // This read only decides whether to call uploadExpenseFile, which reads the table
                // again itself.
                ArrayList<Expenesitem> expensearray = new ArrayList<>();
                expensearray = dbHandler.Get_Expense();
                if (expensearray.size()>0){
                    System.out.println("expense_array");
                    uploadExpenseFile();
                }
                else{
                    System.out.println("No_expense_avilable");
                }
                // DataRetrive handles the rows read here first, and
                // ImageUploader.uploadImagesFromDatabase is then called with the application
                // context.
                ArrayList<ImageSqlitGetSet> genral_imagecontact_array_from_db = new ArrayList<>();
                genral_imagecontact_array_from_db = dbHandler.Get_Image();
                System.out.println("genral_imagecontact_array_from_db"+genral_imagecontact_array_from_db.size());
                if (genral_imagecontact_array_from_db.size()>0) {
                    DataRetrive();
                    ImageUploader.uploadImagesFromDatabase(getApplicationContext());
                }
                // Audio notes are handled last; AudioSendData also reads the table again itself.
                ArrayList<NoteItem> audio_notes_array_from_db = new ArrayList<>();
                audio_notes_array_from_db = dbHandler.GetAudio_notes();
                System.out.println("GetAudio_notesGetAudio_notes"+audio_notes_array_from_db.size());
                if (audio_notes_array_from_db.size()>0){
                    AudioSendData();
                }


            }
            else{
                System.out.println("offline_online_variable");
            }

        }



        // START_NOT_STICKY: if the process is killed, the system does not restart the service on
        // its own. Rows still queued in the database wait for the next explicit start.
        return START_NOT_STICKY;
    }

    /**
     * Only logs. Storage and Database callbacks registered earlier are not cancelled here.
     */
    @Override

    public void onDestroy() {
        super.onDestroy();
        System.out.println("hi in destroy");
    }


    /**
     * Sends each queued expense with its own values. A row with an image is first turned into a
     * JPEG and uploaded to Storage; the server post starts only after the download URL comes back.
     * A row without an image skips Storage and is posted at once. The local row is deleted once
     * the server accepts it. An exception while preparing one row is swallowed, that row stays
     * queued and the loop goes on with the next row.
     */
    private void uploadExpenseFile() {
        try {
            ArrayList<Expenesitem> expensearray = new ArrayList<>();
            // The queue is read afresh here, so rows added after onStartCommand checked the size
            // are included.
            expensearray = dbHandler.Get_Expense();
            System.out.println("Expensedbsize==="+expensearray.size());
            if (expensearray.size()>0) {
                for (int i=0;i<expensearray.size();i++){
                    // Made final so the Storage callbacks and the AsyncTask send this row's values
                    // even after the loop has moved on to later rows.
                    final Expenesitem row = expensearray.get(i);
                    String expense_image=row.getExpense_image();
                    try {
                    if (expense_image != null) {
                        System.out.println("genral_image" + expense_image);
                        // The stored image is Base64 text. BitmapFactory returns null for bytes it
                        // cannot decode, and compress then throws; the per-row catch swallows that
                        // and the row stays queued.
                        byte[] encodeByte = Base64.decode(expense_image, Base64.DEFAULT);
                        System.out.println("encodeByte" + encodeByte);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
                        System.out.println();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // JPEG quality runs from 0 to 100; 40 trades picture quality for a smaller
                        // upload.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
                        data_bitmap = baos.toByteArray();
                        System.out.println("data_bitmap" + data_bitmap);

                        // A random UUID as the object name keeps two uploads in the same folder
                        // from overwriting each other.
                        String uniqueID = UUID.randomUUID().toString();

                        Calendar c = Calendar.getInstance();
                        // Full month name
                        String monthText = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
                        String year_text = String.valueOf(c.get(Calendar.YEAR));

                        // The object key is made of host, year, month, user name, a General/Image
                        // folder and the UUID; for instance
                        // <host>/<year>/<month>/<user>/General/Image/<uuid> under GPS-Location.
                        String STORAGE_PATH = "GPS-Location/" + khostname + "/" + year_text + "/" + monthText + "/" + kusername + "/General/Image/" + uniqueID;
                        // The reference is built from a fixed bucket URL literal, not from
                        // firebase_storage_url.
                        final StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl("gs://example-project.appspot.example").child(STORAGE_PATH);
                        storageRef.putBytes(data_bitmap)
                                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                                    @Override
                                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                                        // The download URL is requested only after the bytes have
                                        // landed. If that request fails, no listener runs, no post
                                        // is made and the row stays queued for a later start.
                                        storageRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                                            @Override
                                            public void onSuccess(Uri downloadUrl1) {
                                                downloadUrl = downloadUrl1.toString();
                                                System.out.println("Storedpathis======" + downloadUrl);
                                                System.out.print("downloadUrl==" + downloadUrl);
                                                // A new task for each row, because an AsyncTask
                                                // instance can be executed only once.
                                                new expensesdetails(row, downloadUrl).execute();
                                            }
                                        });
                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    // The toast shows Storage's error text; the expense row is
                                    // untouched and is tried again at the next start.
                                    @Override
                                    public void onFailure(Exception exception) {
                                        // Handle unsuccessful uploads
                                        Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();

                                        System.out.print("exception==" + exception.getMessage());
                                    }
                                })
                                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                                    @Override
                                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                                    }
                                });


                    }
                    else{
                        System.out.print("elseelseelse");
                        // A row without an image is posted at once, with a null value for the
                        // image parameter.
                        new expensesdetails(row, null).execute();
                    }
                    } catch (Exception e) {
                    }
                }
            }
        }
        catch (Exception e){

        }
    }
    /**
     * Walks the audio queue and, for each row, copies its columns into the shared audio_* fields
     * and then calls SaveFileFirebase. That call must come right after the fields are set, because
     * it snapshots them before any asynchronous step.
     */
    private void AudioSendData() {

        ArrayList<NoteItem> audio_notes_array_from_db = new ArrayList<>();
        audio_notes_array_from_db = dbHandler.GetAudio_notes();
        System.out.println("audio_notes_array_from_db"+audio_notes_array_from_db.size());
        if (audio_notes_array_from_db.size()>0) {
            for (int i = 0; i < audio_notes_array_from_db.size(); i++) {
                // A null audio_url here makes SaveFileFirebase skip the row, leaving it in the
                // queue.
                audio_url = audio_notes_array_from_db.get(i).getAudio_url();
                System.out.println("audio_urlaudio_urlaudio_urlaudio_url"+audio_url);
                audio_dealer_type=audio_notes_array_from_db.get(i).getAudio_dealer_type();
                audio_dealer_recid=audio_notes_array_from_db.get(i).getAudio_dealer_recid();
                audio_userid=audio_notes_array_from_db.get(i).getAudio_userid();
                audio_chekout_user_unique_id=audio_notes_array_from_db.get(i).getAudio_chekout_user_unique_id();
                audio_firebase_id=audio_notes_array_from_db.get(i).getAudio_firebase_id();
                audio_database_id=audio_notes_array_from_db.get(i).getAudio_database_id();

                SaveFileFirebase();
            }
        }
        else{
            System.out.println("finish_image");
        }
    }
    /**
     * Uploads one audio note from the audio_* fields and records it in the Database. It first
     * snapshots those fields into finals, because AudioSendData overwrites them for the next row
     * before the callbacks run. The local row is deleted only inside the download-URL callback, so
     * a failed upload leaves it queued.
     */
    public void SaveFileFirebase() {
        System.out.println("SaveFileFirebase==="+audio_url);
        String timeStamp = new SimpleDateFormat("HH:mm:ss").format(new Date());
        final String note_dealer_type = audio_dealer_type, note_dealer_recid = audio_dealer_recid, note_unique_id = audio_chekout_user_unique_id;
        final String note_userid = audio_userid, note_firebase_id = audio_firebase_id, note_database_id = audio_database_id;
        // The stored value is a local file path; without it there is nothing to upload and the row
        // is left alone.
        if (audio_url != null) {
            // Adding the file scheme lets putFile read the path as a local file Uri.
            Uri uriAudio = Uri.parse("file://" + audio_url);
            System.out.println("uriAudio=="+uriAudio);

            // The object goes under the audio folder, then the note's unique id, then its firebase
            // id, and ends with the file's own name taken from the last path segment.
            StorageReference storageRefAudio = FirebaseStorage.getInstance().getReferenceFromUrl("gs://example-project.appspot.example")
                    .child("Renvonor/audio/"+audio_chekout_user_unique_id+"/"+audio_firebase_id)
                    .child(uriAudio.getLastPathSegment());


            // No failure listener is attached, so a failed upload only leaves the row in the local
            // queue.
            storageRefAudio.putFile(uriAudio).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot audioSnapshot) {
                    System.out.println("audioSnapshot=="+audioSnapshot);
                    storageRefAudio.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(Uri downloadUrl) {
                            audioUrl = downloadUrl.toString();
                            System.out.println("Storedpathis======"+audioUrl);

                            System.out.println("audioUrl2222=="+audioUrl);

                            // Only the first dot-separated label of the host names the Database
                            // folder; for example "abc.def.ghi" gives "abc". A host without dots
                            // is used whole.
                            String[] part = khostname.split("\\.");
                            String part1 = part[0];
                            System.out.println("part1part1"+part1);
                            String dateOnly = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                            String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                            Calendar c = Calendar.getInstance();
                            // Full month name in English
                            String month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                            String year_name = String.valueOf(c.get(Calendar.YEAR));

                            String audio_group_mobile_month=month_name;
                            String audio_group_mobile_year=year_name;


                            // The path runs from NotesUpdated through host label, year, month, day
                            // and employee to the note's unique id.
                            String STOREAUDIO_PATH = "NotesUpdated/"+part1+"/"+audio_group_mobile_year+"/"+audio_group_mobile_month+"/"+dateOnly+"/"+employee_id+
                                    "/"+note_unique_id;
                            System.out.println("STORAGE_PATH===="+STOREAUDIO_PATH);

                            // Fields are filled from the snapshots taken at the top of the method,
                            // with the new download URL and the current date-time; the two empty
                            // strings and "0" are fixed values.
                            NoteItem qacoredatabase = new NoteItem("","",note_dealer_type,note_dealer_recid,note_unique_id,"0",note_userid,audioUrl,dateTime);


                            mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STOREAUDIO_PATH);
                            // keepSynced(true) keeps this path cached on the device and in sync
                            // with the server.
                            mDatabase.keepSynced(true);
                            System.out.println("FireBaseDataBase");

                            String chekin_uploadId = mDatabase.push().getKey();
                            System.out.println("chekin_uploadId=="+chekin_uploadId);
                            // Stored under the note's own firebase id rather than a generated key,
                            // so uploading the same note again overwrites the earlier record
                            // instead of adding a second one.
                            mDatabase.child(note_firebase_id).setValue(qacoredatabase);

                            // Runs right after setValue is issued and does not wait for the server
                            // to confirm the write.
                            dbHandler.Delete_AudioNotes(note_database_id);

                        }
                    });
                }
            });

        }

    }

    /**
     * Dispatches every queued image row by its image_type column. Several columns hold different
     * data depending on the type: for OfflineDealer rows the ktyperecid column holds the dealer
     * name and the latitude column the user type, and for KYC rows latitude and longitude hold the
     * code and the dealer name. Each branch copies its columns into shared fields and then calls
     * its upload method synchronously, before the next row overwrites them.
     */
    private void DataRetrive() {

        ArrayList<ImageSqlitGetSet> genral_imagecontact_array_from_db = new ArrayList<>();
        genral_imagecontact_array_from_db = dbHandler.Get_Image();
        System.out.println("genral_imagecontact_array_from_db"+genral_imagecontact_array_from_db.size());
        if (genral_imagecontact_array_from_db.size()>0) {
            for (int i=0;i<genral_imagecontact_array_from_db.size();i++){
                db_image_id=genral_imagecontact_array_from_db.get(i).getId();
                image_type=genral_imagecontact_array_from_db.get(i).getImage_type();
                // The type string is matched exactly as "genral"; any other spelling falls through
                // to the visit-image branch at the end.
                if (image_type.equals("genral")){
                    // Re-encodes the row's stored bytes as Base64 text, because the upload methods
                    // start from db_image and decode it back.
                    db_image=Base64.encodeToString(genral_imagecontact_array_from_db.get(i).getData_byte_image(), Base64.DEFAULT);
                    lat=genral_imagecontact_array_from_db.get(i).getImage_latitude();
                    longe=genral_imagecontact_array_from_db.get(i).getImage_longitude();
                    image_remarks=genral_imagecontact_array_from_db.get(i).getImage_remarks();
                    System.out.println("genral_image" + db_image);
                    uploadGenralFile();
                }
                else  if (image_type.equals("OfflineDealer")){
                    db_image=Base64.encodeToString(genral_imagecontact_array_from_db.get(i).getData_byte_image(), Base64.DEFAULT);
                    dealer_name=genral_imagecontact_array_from_db.get(i).getImage_ktyperecid();
                    // For dealer rows the latitude column carries the new user type, not a
                    // coordinate.
                    newusertype=genral_imagecontact_array_from_db.get(i).getImage_latitude();
                    offline_new_user_unique_id=genral_imagecontact_array_from_db.get(i).getImage_visitorrecid();
                    System.out.println("new_user_unique_id" + new_user_unique_id + "dealer_name==" + dealer_name);
                    System.out.println("genral_image" + db_image);
                    uploadOfflineDealerImage();
                }
                else  if (image_type.equals("PaymentImage")){
                    db_image=Base64.encodeToString(genral_imagecontact_array_from_db.get(i).getData_byte_image(), Base64.DEFAULT);
                    dealer_recid=genral_imagecontact_array_from_db.get(i).getImage_ktyperecid();
                    newusertype=genral_imagecontact_array_from_db.get(i).getImage_latitude();
                    // For payment rows the longitude column carries the payment image's unique id,
                    // which becomes the last segment of its Database path.
                    payment_image_unique_id=genral_imagecontact_array_from_db.get(i).getImage_longitude();
                    visitrecid=genral_imagecontact_array_from_db.get(i).getImage_visitorrecid();
                    offline_new_user_unique_id=genral_imagecontact_array_from_db.get(i).getImage_userunique_id();
                    System.out.println("new_user_unique_id" + offline_new_user_unique_id + "dealer_recid==" + dealer_recid+"visitrecid="+visitrecid);
                    System.out.println("genral_image" + db_image);
                    uploadOfflinePaymentImage();
                }
                else  if (image_type.equals("SignaturePaymentImage")){
                    db_image=Base64.encodeToString(genral_imagecontact_array_from_db.get(i).getData_byte_image(), Base64.DEFAULT);
                    dealer_recid=genral_imagecontact_array_from_db.get(i).getImage_ktyperecid();
                    newusertype=genral_imagecontact_array_from_db.get(i).getImage_latitude();
                    visitrecid=genral_imagecontact_array_from_db.get(i).getImage_visitorrecid();
                    offline_new_user_unique_id=genral_imagecontact_array_from_db.get(i).getImage_userunique_id();
                    System.out.println("new_user_unique_id" + offline_new_user_unique_id + "dealer_recid==" + dealer_recid+"visitrecid="+visitrecid);
                    System.out.println("genral_image" + db_image);
                    uploadSignaturePaymentImage();
                }
                else  if (image_type.equals("KYC")){
                    db_image=Base64.encodeToString(genral_imagecontact_array_from_db.get(i).getData_byte_image(), Base64.DEFAULT);
                    // For KYC rows the row's code and dealer name replace the kcode and
                    // kdealername session values, and uploadKYCImage reads them from those fields.
                    dealer_recid=genral_imagecontact_array_from_db.get(i).getImage_ktyperecid();
                    kcode=genral_imagecontact_array_from_db.get(i).getImage_latitude();
                    kdealername=genral_imagecontact_array_from_db.get(i).getImage_longitude();
                    visitrecid=genral_imagecontact_array_from_db.get(i).getImage_visitorrecid();
                    offline_new_user_unique_id= genral_imagecontact_array_from_db.get(i).getImage_userunique_id();
                    image_remarks=genral_imagecontact_array_from_db.get(i).getImage_remarks();
                    System.out.println("new_user_unique_id" + offline_new_user_unique_id + "dealer_recid==" + dealer_recid+"visitrecid="+visitrecid);
                    System.out.println("genral_image" + db_image);
                    uploadKYCImage();
                }
                else{
                    db_image=Base64.encodeToString(genral_imagecontact_array_from_db.get(i).getData_byte_image(), Base64.DEFAULT);
                    lat=genral_imagecontact_array_from_db.get(i).getImage_latitude();
                    longe=genral_imagecontact_array_from_db.get(i).getImage_longitude();
                    image_dealer_type=genral_imagecontact_array_from_db.get(i).getImage_dealer_type();
                    image_type_recid=genral_imagecontact_array_from_db.get(i).getImage_ktyperecid();
                    image_visit_recid=genral_imagecontact_array_from_db.get(i).getImage_visitorrecid();
                    System.out.println("image_visit_recid=="+image_visit_recid);
                    uploadvisitFile();
                }

            }
        }
        else{
            System.out.println("finish_image");
        }

    }

    /**
     * Uploads an OfflineDealer image to Storage and records its URL with the dealer details under
     * OfflineDealerImages in the Database. The local row is removed before anything else, so if
     * decoding, uploading or the URL request fails, the image is not tried again from this queue.
     */
    private void uploadOfflineDealerImage() {

        try {
            dbHandler.deleteimage(db_image_id);
            System.out.println("eDealerImage" + db_image);
            byte[] encodeByte = Base64.decode(db_image, Base64.DEFAULT);
            System.out.println("encodeByte" + encodeByte);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            System.out.println();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            data_bitmap = baos.toByteArray();
            System.out.println("data_bitmap" + data_bitmap);
        }catch (Exception e){
            // Decode or compress failure ends the method here, after the local row has already
            // been deleted.
            return;
        }

        String uniqueID = UUID.randomUUID().toString();
        Calendar c = Calendar.getInstance();
        // Full month name
        String monthText = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String year_text = String.valueOf(c.get(Calendar.YEAR));

        // The Storage folder is the General image folder, the same one the general-image upload
        // uses.
        String STORAGE_PATH = "GPS-Location/" + khostname + "/" + year_text + "/" + monthText + "/" + kusername + "/General/Image/" + uniqueID;
        final StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl("gs://example-project.appspot.example").child(STORAGE_PATH);
        storageRef.putBytes(data_bitmap)
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        storageRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri downloadUrl1) {
                                takeofficepic = downloadUrl1.toString();
                                System.out.println("Storedpathis======" + takeofficepic);

                                // The first label of the host names the per-host folder in the
                                // Database path.
                                String[] part = khostname.split("\\.");
                                String part1 = part[0];
                                System.out.println("part1part1" + part1);
                                String dateOnly = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                                System.out.println("datedatedate====" + dateOnly);

                                Calendar c = Calendar.getInstance();
                                // Full month name in English
                                String month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                                String year_name = String.valueOf(c.get(Calendar.YEAR));

                                // ObtainDateTime supplies the time-zone id, a date-time and the
                                // date strings stored in the record; date_day also names the day
                                // segment of the path.
                                ObtainDateTime obtainDateTime = new ObtainDateTime();
                                String timezone_date_time_zone_id = obtainDateTime.getTimeZoneIddatetimeday();
                                String timezone_date_time = obtainDateTime.getTimeZoneDateTime();
                                String date_asia = obtainDateTime.getAisadatetime();
                                String date_day = obtainDateTime.getAisadate();
                                System.out.println("timezone_date_time===" + timezone_date_time_zone_id + "date===" + timezone_date_time + "date_asia" + date_day);


                                System.out.println("unique_id===" + offline_new_user_unique_id + "takeofficepic" + takeofficepic);

                                Newuserdetails newuserdetails = new Newuserdetails(dealer_name, takeofficepic, offline_new_user_unique_id, timezone_date_time_zone_id, timezone_date_time, date_asia, date_day, kclientid, newusertype);
                                // The path runs from OfflineDealerImages through year, English
                                // month, day and host label to the employee id.
                                String STORAGE_PATH = "OfflineDealerImages/" + year_name + "/" + month_name + "/" + date_day + "/" + part1 + "/" + employee_id;
                                mDatabase_firebase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
                                mDatabase_firebase.keepSynced(true);
                                System.out.println("FireBaseDataBase");
                                try {

                                    // push() makes a new unique key that sorts by creation time,
                                    // so each upload adds a child rather than replacing one.
                                    String uploadId = mDatabase_firebase.push().getKey();
                                    System.out.println("imageuploadId==" + uploadId);
                                    mDatabase_firebase.child(uploadId).setValue(newuserdetails);

                                } catch (Exception e) {
                                    System.out.println("exceptionmDatabase==");
                                }

                            }
                        });
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        // Handle unsuccessful uploads
                        System.out.print("exception==" + exception.getMessage());
                    }
                })
                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {

                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                    }
                });
    }
    /**
     * Uploads a PaymentImage row to Storage and writes its download URL with the dealer, visit and
     * payment ids under PaymentImages in the Database. As with the other image uploads, the local
     * row is deleted first and is not tried again if a later step fails.
     */
    private void uploadOfflinePaymentImage() {

        try {
            dbHandler.deleteimage(db_image_id);
            System.out.println("eDealerImage" + db_image);
            byte[] encodeByte = Base64.decode(db_image, Base64.DEFAULT);
            System.out.println("encodeByte" + encodeByte);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            System.out.println();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            data_bitmap = baos.toByteArray();
            System.out.println("data_bitmap" + data_bitmap);
        }catch (Exception e){
            return;
        }

        String uniqueID = UUID.randomUUID().toString();
        Calendar c = Calendar.getInstance();
        // Full month name
        String monthText = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String year_text = String.valueOf(c.get(Calendar.YEAR));

        // Payment images have their own Payment/Image folder under the same host, year, month and
        // user prefix.
        String STORAGE_PATH = "GPS-Location/" + khostname + "/" + year_text + "/" + monthText + "/" + kusername + "/Payment/Image/" + uniqueID;
        final StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl("gs://example-project.appspot.example").child(STORAGE_PATH);
        storageRef.putBytes(data_bitmap)
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        storageRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri downloadUrl1) {
                                takeofficepic = downloadUrl1.toString();
                                System.out.println("Storedpathis======" + takeofficepic);

                                String[] part = khostname.split("\\.");
                                String part1 = part[0];
                                System.out.println("part1part1" + part1);
                                String dateOnly = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                                System.out.println("datedatedate====" + dateOnly);

                                Calendar c = Calendar.getInstance();
                                // Full month name in English
                                String month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                                String year_name = String.valueOf(c.get(Calendar.YEAR));

                                ObtainDateTime obtainDateTime = new ObtainDateTime();
                                String timezone_date_time_zone_id = obtainDateTime.getTimeZoneIddatetimeday();
                                String timezone_date_time = obtainDateTime.getTimeZoneDateTime();
                                String date_asia = obtainDateTime.getAisadatetime();
                                String date_day = obtainDateTime.getAisadate();
                                System.out.println("timezone_date_time===" + timezone_date_time_zone_id + "date===" + timezone_date_time + "date_asia" + date_day);


                                System.out.println("unique_id===" + offline_new_user_unique_id + "takeofficepic" + takeofficepic);

                                // This overload takes the dealer record id, visit id and payment
                                // image id as well; the dealer name argument is empty.
                                Newuserdetails newuserdetails = new Newuserdetails("", takeofficepic, offline_new_user_unique_id, timezone_date_time_zone_id, timezone_date_time, date_asia, date_day, kclientid, newusertype, dealer_recid, visitrecid,payment_image_unique_id);
                                // Visit id and payment image id are the last two segments, so each
                                // payment image's records sit in their own node, under a generated
                                // key.
                                String STORAGE_PATH = "PaymentImages/" + year_name + "/" + month_name + "/" + date_day + "/" + part1 + "/" + employee_id +"/"+visitrecid +"/"+payment_image_unique_id;
                                mDatabase_firebase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
                                mDatabase_firebase.keepSynced(true);
                                System.out.println("FireBaseDataBase");
                                try {

                                    String uploadId = mDatabase_firebase.push().getKey();
                                    System.out.println("imageuploadId==" + uploadId);
                                    mDatabase_firebase.child(uploadId).setValue(newuserdetails);

                                } catch (Exception e) {
                                    System.out.println("exceptionmDatabase==");
                                }

                            }
                        });
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        // Handle unsuccessful uploads
                        System.out.print("exception==" + exception.getMessage());
                    }
                })
                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {

                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                    }
                });
    }
    /**
     * Uploads a SignaturePaymentImage row and records it under OfflinePaymentSignatureImages,
     * grouped by year, month, day, host label and employee. The local row is deleted before the
     * upload, as in the other image methods.
     */
    private void uploadSignaturePaymentImage() {

        try {
            dbHandler.deleteimage(db_image_id);
            System.out.println("eDealerImage" + db_image);
            byte[] encodeByte = Base64.decode(db_image, Base64.DEFAULT);
            System.out.println("encodeByte" + encodeByte);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            System.out.println();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            data_bitmap = baos.toByteArray();
            System.out.println("data_bitmap" + data_bitmap);
        }catch (Exception e){
            return;
        }

        String uniqueID = UUID.randomUUID().toString();
        Calendar c = Calendar.getInstance();
        // Full month name
        String monthText = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String year_text = String.valueOf(c.get(Calendar.YEAR));

        // Signatures have their own SignaturePayment/Image folder in Storage.
        String STORAGE_PATH = "GPS-Location/" + khostname + "/" + year_text + "/" + monthText + "/" + kusername + "/SignaturePayment/Image/" + uniqueID;
        final StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl("gs://example-project.appspot.example").child(STORAGE_PATH);
        storageRef.putBytes(data_bitmap)
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        storageRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri downloadUrl1) {
                                takeofficepic = downloadUrl1.toString();
                                System.out.println("Storedpathis======" + takeofficepic);

                                String[] part = khostname.split("\\.");
                                String part1 = part[0];
                                System.out.println("part1part1" + part1);
                                String dateOnly = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                                System.out.println("datedatedate====" + dateOnly);

                                Calendar c = Calendar.getInstance();
                                // Full month name in English
                                String month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                                String year_name = String.valueOf(c.get(Calendar.YEAR));

                                ObtainDateTime obtainDateTime = new ObtainDateTime();
                                String timezone_date_time_zone_id = obtainDateTime.getTimeZoneIddatetimeday();
                                String timezone_date_time = obtainDateTime.getTimeZoneDateTime();
                                String date_asia = obtainDateTime.getAisadatetime();
                                String date_day = obtainDateTime.getAisadate();
                                System.out.println("timezone_date_time===" + timezone_date_time_zone_id + "date===" + timezone_date_time + "date_asia" + date_day);


                                System.out.println("unique_id===" + offline_new_user_unique_id + "takeofficepic" + takeofficepic);

                                Newuserdetails newuserdetails = new Newuserdetails("", takeofficepic, offline_new_user_unique_id, timezone_date_time_zone_id, timezone_date_time, date_asia, date_day, kclientid, newusertype, dealer_recid, visitrecid,payment_image_unique_id);
                                // Unlike payment images, the path stops at the employee id, and
                                // each signature is added under a generated key.
                                String STORAGE_PATH = "OfflinePaymentSignatureImages/" + year_name + "/" + month_name + "/" + date_day + "/" + part1 + "/" + employee_id;
                                mDatabase_firebase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
                                mDatabase_firebase.keepSynced(true);
                                System.out.println("FireBaseDataBase");
                                try {

                                    String uploadId = mDatabase_firebase.push().getKey();
                                    System.out.println("imageuploadId==" + uploadId);
                                    mDatabase_firebase.child(uploadId).setValue(newuserdetails);

                                } catch (Exception e) {
                                    System.out.println("exceptionmDatabase==");
                                }

                            }
                        });
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        // Handle unsuccessful uploads
                        System.out.print("exception==" + exception.getMessage());
                    }
                })
                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {

                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                    }
                });
    }

    /**
     * Uploads a KYC document image, stores a FarmerDetailsItem under the KYC document path and
     * then updates the last-KYC date for the dealer. The visit id is snapshotted first; the code,
     * dealer name, unique id and remarks are read from the shared fields when the callback runs.
     * The local row is deleted before the upload starts.
     */
    private void uploadKYCImage() {
        final String row_visitrecid = visitrecid;

        try {
            dbHandler.deleteimage(db_image_id);
            System.out.println("eDealerImage" + db_image);
            byte[] encodeByte = Base64.decode(db_image, Base64.DEFAULT);
            System.out.println("encodeByte" + encodeByte);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            System.out.println();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            data_bitmap = baos.toByteArray();
            System.out.println("data_bitmap" + data_bitmap);
        }catch (Exception e){
            return;
        }

        String uniqueID = UUID.randomUUID().toString();
        Calendar c = Calendar.getInstance();
        // Full month name
        String monthText = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String year_text = String.valueOf(c.get(Calendar.YEAR));

        // KYC images go to the kyc/Image folder in Storage.
        String STORAGE_PATH = "GPS-Location/" + khostname + "/" + year_text + "/" + monthText + "/" + kusername + "/kyc/Image/" + uniqueID;
        final StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl("gs://example-project.appspot.example").child(STORAGE_PATH);
        storageRef.putBytes(data_bitmap)
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        storageRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri downloadUrl1) {
                                takeofficepic = downloadUrl1.toString();
                                System.out.println("Storedpathis======" + takeofficepic);

                                String[] part = khostname.split("\\.");
                                String part1 = part[0];
                                System.out.println("part1part1" + part1);
                                String dateOnly = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                                System.out.println("datedatedate====" + dateOnly);

                                Calendar c = Calendar.getInstance();
                                // Full month name in English
                                String month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                                String year_name = String.valueOf(c.get(Calendar.YEAR));

                                ObtainDateTime obtainDateTime = new ObtainDateTime();
                                String timezone_date_time_zone_id = obtainDateTime.getTimeZoneIddatetimeday();
                                String timezone_date_time = obtainDateTime.getTimeZoneDateTime();
                                String date_asia = obtainDateTime.getAisadatetime();
                                String date_day = obtainDateTime.getAisadate();
                                System.out.println("timezone_date_time===" + timezone_date_time_zone_id + "date===" + timezone_date_time + "date_asia" + date_day);


                                System.out.println("unique_id===" + offline_new_user_unique_id + "takeofficepic" + takeofficepic);

                                // The same date-time string is saved in the session and inside the
                                // record, so both carry one moment.
                                String dbdatetime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
                                session.createkycupdatetime(dbdatetime);

                                // The mode is the fixed value "OFFLINE"; user and client ids come
                                // from the session fields loaded in onCreate.
                                FarmerDetailsItem farmerDetailsItem = new FarmerDetailsItem(kuserid, kclientid, "OFFLINE", row_visitrecid, offline_new_user_unique_id,kcode,
                                        takeofficepic,image_remarks,kdealername,dbdatetime);
                                // The document path runs through year, English month, host label
                                // and employee id to the user's unique id.
                                String STORAGE_PATH = "FarmerDetailsNew/KYCDocument/" + year_name + "/" + month_name + "/" + part1 + "/" + employee_id +"/"+offline_new_user_unique_id;
                                // The last-action node is keyed by dealer name joined directly to
                                // code, then the code again; for example name "AB" and code "17"
                                // give the AB17/17 node under FarmerDetailsNew/LastActionOn.
                                String lastaction_meeting="FarmerDetailsNew/LastActionOn/"+kdealername+kcode+"/"+kcode;
                                mDatabase_firebase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
                                mDatabase_firebase.keepSynced(true);
                                System.out.println("FireBaseDataBase");
                                try {

                                    String uploadId = mDatabase_firebase.push().getKey();
                                    System.out.println("imageuploadId==" + uploadId);

                                    // Prefixing the push key with the day string groups the keys
                                    // by day while keeping each one unique.
                                    mDatabase_firebase.child(date_day+uploadId).setValue(farmerDetailsItem);


                                } catch (Exception e) {
                                    System.out.println("exceptionmDatabase==");
                                }

                                String last_action_date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

                                // Marks in the session that a KYC image was taken.
                                session.createFarmerKYCtake("1");

                                FarmerDetailsItem farmerlastaction = new FarmerDetailsItem(last_action_date,offline_new_user_unique_id);
                                mDatabase_lastaction = FirebaseDatabase.getInstance(firebase_database_url).getReference(lastaction_meeting);

                                // A fixed child name means each KYC upload replaces the previous
                                // last-update entry instead of adding a new one.
                                mDatabase_lastaction.child("last_kyc_update_date_time").setValue(farmerlastaction);

                            }
                        });
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        // Handle unsuccessful uploads
                        System.out.print("exception==" + exception.getMessage());
                    }
                })
                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {

                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                    }
                });
    }

    /**
     * Uploads a general image to Storage and hands its download URL, with the row's coordinates
     * and remarks, to a postimage task. Those three values are snapshotted at the top because
     * DataRetrive overwrites the shared fields for the next row before the callbacks run.
     */
    private void uploadGenralFile() {
        final String row_lat = lat, row_longe = longe, row_remarks = image_remarks;

        try {
            // The row is deleted before decoding, so a failure at any later step does not leave it
            // in the queue.
            dbHandler.deleteimage(db_image_id);
            System.out.println("genral_image" + db_image);
            byte[] encodeByte = Base64.decode(db_image, Base64.DEFAULT);
            System.out.println("encodeByte" + encodeByte);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            System.out.println();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            data_bitmap = baos.toByteArray();
            System.out.println("data_bitmap" + data_bitmap);
        }catch (Exception e){
            return;
        }

        String uniqueID = UUID.randomUUID().toString();
        Calendar c = Calendar.getInstance();
        // Full month name
        String monthText = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String year_text = String.valueOf(c.get(Calendar.YEAR));

        String STORAGE_PATH = "GPS-Location/" + khostname + "/" + year_text + "/" + monthText + "/" + kusername + "/General/Image/" + uniqueID;
        final StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl("gs://example-project.appspot.example").child(STORAGE_PATH);
        storageRef.putBytes(data_bitmap)
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        storageRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri downloadUrl1) {
                                downloadUrl = downloadUrl1.toString();
                                System.out.println("Storedpathis======" + downloadUrl);
                                postimage task = new postimage();
                                // The task's fields must be set before execute, since
                                // doInBackground reads them on a worker thread.
                                task.imageUrl = downloadUrl; task.imageLat = row_lat; task.imageLonge = row_longe; task.imageRemarks = row_remarks;
                                task.execute();
                            }
                        });
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        // Handle unsuccessful uploads
                        System.out.print("exception==" + exception.getMessage());
                    }
                })
                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {

                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                    }
                });
    }

    /**
     * Uploads a visit image to Storage and passes its URL and the row's coordinates, dealer type,
     * dealer record id and visit id to a postvisitimage task. The five row values are snapshotted
     * first, since the shared fields change as DataRetrive moves on.
     */
    private void uploadvisitFile() {
        final String row_lat = lat, row_longe = longe, row_dealer_type = image_dealer_type, row_type_recid = image_type_recid, row_visit_recid = image_visit_recid;
            // Deletion sits outside the try, so an exception from it is not caught here and leaves
            // this method before the upload begins.
            dbHandler.deleteimage(db_image_id);
        try {

            System.out.println("genral_image" + db_image);
            byte[] encodeByte = Base64.decode(db_image, Base64.DEFAULT);
            System.out.println("encodeByte" + encodeByte);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            System.out.println();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            data_bitmap = baos.toByteArray();
            System.out.println("data_bitmap" + data_bitmap);
        }catch (Exception e){
            return;
        }

        String uniqueID = UUID.randomUUID().toString();
        Calendar c = Calendar.getInstance();
        // Full month name
        String monthText = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String year_text = String.valueOf(c.get(Calendar.YEAR));

        // Visit images go to the Visit/Image folder under the usual host, year, month and user
        // prefix.
        String STORAGE_PATH = "GPS-Location/" + khostname + "/" + year_text + "/" + monthText + "/" + kusername + "/Visit/Image/" + uniqueID;
        final StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl("gs://example-project.appspot.example").child(STORAGE_PATH);
        storageRef.putBytes(data_bitmap)
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        storageRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri downloadUrl1) {
                                downloadUrl = downloadUrl1.toString();
                                System.out.println("Storedpathis======" + downloadUrl);
                                System.out.print("downloadUrl==" + downloadUrl);

                                // postvisitimage sends the values of the row it is given here,
                                // not the service fields as they stand when it runs.
                                postvisitimage task = new postvisitimage();
                                task.visitUrl = downloadUrl; task.visitLat = row_lat; task.visitLonge = row_longe;
                                task.visitDealerType = row_dealer_type; task.visitTypeRecid = row_type_recid; task.visitRecid = row_visit_recid;
                                task.execute();
                            }
                        });
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        // Handle unsuccessful uploads
                        Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();

                        System.out.print("exception==" + exception.getMessage());
                    }
                })
                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                    }
                });

    }
    /**
     * Posts one general image's download URL, coordinates and remarks to save_user_image.php,
     * setting status from the JSON reply. Callers fill its four fields before execute.
     */
    private class postimage extends AsyncTask<Void, Void, Void> {
        private String imageUrl, imageLat, imageLonge, imageRemarks;
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                String loginurl;
                if (khostname.equals("203.0.113.10/retailer_tracking")){
                    loginurl = "http://" + khostname
                            + "/app_services/save_user_image.php";
                }
                else {
                    loginurl = protocol+"://www." + server_domain
                            + "/myaccount/app_services/save_user_image.php";
                }

                Map<String,String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("gps_latitude", imageLat);

                nameValuePairs.put("gps_longitude", imageLonge);
                // coordinates_type is always sent empty from this path.
                nameValuePairs.put("remarks", imageRemarks);
                nameValuePairs.put("coordinates_type", "");

                nameValuePairs.put("user_image", imageUrl);


                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs );
                // Any exception here or while reading the reply, including one from a null
                // response, is caught below and sets status to "server".
                String response = APINetworkUtils.makePostRequest(loginurl,nameValuePairs);
                imageresult = response.toString();
                try {
                    JSONObject jObj = new JSONObject(imageresult);
                    // getString throws JSONException when the reply has no status key, which also
                    // ends in "server".
                    status = jObj.getString("status");

                    if (status.equals("success")) {
                        System.out.println("save_image");
                        dbHandler.deleteimage(db_image_id);
                    }

                } catch (JSONException e) {
                    status = "server";
                }

            } catch (Exception e) {
                status = "server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // status is either the server's own value or "server" after a failure; only "success"
            // leads to a delete, and other values are logged.
            if (status.equals("timeout")) {
                System.out.println("save_imageservertimeout");

            } else if (status.equals("server")) {
                System.out.println("save_imageserver");

            } else if (status.equals("success")) {
                System.out.println("save_image");
                dbHandler.deleteimage(db_image_id);


            } else {
                System.out.println("save_imageshowFailed");
            }
        }
    }
    /**
     * Posts one visit image's download URL with the dealer and visit details to
     * save_visit_image_fid.php; uploadvisitFile fills its six fields before execute.
     */
    private class postvisitimage extends AsyncTask<Void, Void, Void> {
        private String visitUrl, visitLat, visitLonge, visitDealerType, visitTypeRecid, visitRecid;
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                String loginurl;
                if (khostname.equals("203.0.113.10/retailer_tracking")){
                    loginurl = "http://" + khostname
                            + "/app_services/save_visit_image_fid.php";
                }
                else {
                    loginurl = protocol+"://www." + server_domain
                            + "/myaccount/app_services/save_visit_image_fid.php";
                }

                Map<String,String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                // dealer_type, dealer_recid and visit_recid come from the image row this task
                // was created for.
                nameValuePairs.put("dealer_type", visitDealerType);

                nameValuePairs.put("dealer_recid",visitTypeRecid);
                nameValuePairs.put("visit_recid", visitRecid);
                // fid is sent with the same value as visit_recid.
                nameValuePairs.put("fid", visitRecid);

                nameValuePairs.put("gps_latitude", visitLat);
                nameValuePairs.put("gps_longitude", visitLonge);
                // Marks the post as made in offline mode; coordinates_type is sent empty.
                nameValuePairs.put("mode", "OFFLINE");
                nameValuePairs.put("coordinates_type", "");

                nameValuePairs.put("visit_image", visitUrl);


                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs );
                String response = APINetworkUtils.makePostRequest(loginurl,nameValuePairs);
                result = response.toString();
                try {
                    JSONObject jObj = new JSONObject(result);
                    // Unlike postimage, nothing is deleted in the background here; only
                    // onPostExecute reacts to "success".
                    status = jObj.getString("status");


                } catch (JSONException e) {
                    status = "server";
                }

            } catch (Exception e) {
                status = "server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Timeout and server failures are only logged; only "success" triggers a delete of the
            // image row with id db_image_id.
            if (status.equals("timeout")) {
                System.out.println("timeout===");

            } else if (status.equals("server")) {
                System.out.println("server===");

            } else if (status.equals("success")) {
                System.out.println("success===");
                dbHandler.deleteimage(db_image_id);

            }
        }
    }
    /**
     * Posts one expense row to save_extra_expenses.php. The image parameter carries its image's
     * download URL.
     */
    private class expensesdetails extends AsyncTask<Void, Void, Void> {
        /**
         * Each task owns its row and image URL, so concurrent tasks for different expenses do not
         * share these values.
         */
        private final Expenesitem row;
        /**
         * The Storage download URL of the row's image, or null for a row that had no image.
         */
        private final String image;

        /**
         * Values are fixed at construction, before the task is queued, so they reflect the row the
         * loop was on.
         */
        expensesdetails(Expenesitem row, String image) {
            this.row = row;
            this.image = image;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                String loginurl;
                // Uses the same endpoint choice as the image tasks: the fixed literal host gets a
                // plain http URL, any other host uses protocol and server_domain.
                if (khostname.equals("203.0.113.10/retailer_tracking")){
                    loginurl = "http://" + khostname
                            + "/app_services/save_extra_expenses.php";
                }
                else {
                    loginurl = protocol+"://www." + server_domain
                            + "/myaccount/app_services/save_extra_expenses.php";
                }

                Map<String,String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                // This endpoint takes the user id under the key users_recid, not user_recid as the
                // image endpoints do.
                nameValuePairs.put("users_recid", kuserid);
                nameValuePairs.put("expense_date", row.getExpense_date());

                nameValuePairs.put("amount",row.getExpense_amount());
                nameValuePairs.put("remarks", row.getExpense_remarks());
                nameValuePairs.put("category_name", row.getCategory_name());
                // category_id is taken from the row's submit id, while category_name is sent
                // alongside it.
                nameValuePairs.put("category_id", row.getExpense_category_submit_id());

                nameValuePairs.put("image", image);


                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs );
                String response = APINetworkUtils.makePostRequest(loginurl,nameValuePairs);
                // The raw reply is kept in expenseresult before being parsed as JSON.
                expenseresult = response.toString();
                System.out.println("responseresponse=" +response);
                try {
                    JSONObject jObj = new JSONObject(expenseresult);
                    System.out.println("jObjjObjjObjjObj="+jObj);

                    status = jObj.getString("status");
                    if (status.equals("success")) {
                        // On "success" the local expense row is deleted.
                        dbHandler.Delete_Expense(row.getId());
                    }

                } catch (JSONException e) {
                    // A reply that is not JSON, or lacks status, counts as a server failure and
                    // leaves the row queued for a later start.
                    status = "server";
                }

            } catch (Exception e) {
                status = "server";
                System.out.println("hi in exception");
            }
            return null;
        }

        /**
         * Every branch here is empty; the only outcome that matters, deleting the row on success,
         * already happened in doInBackground.
         */
        @Override
        protected void onPostExecute(Void result) {
            try {
                if (status != null || status != "NA" || status != "") {
                    if (status.equals("timeout")) {

                    } else if (status.equals("server")) {


                    } else if (status.equals("success")) {


                    }


                }
            }catch (Exception e){

            }

        }
    }
}
