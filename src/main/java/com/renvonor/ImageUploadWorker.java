/*
 * Runs as a WorkManager background job that sends images queued in the local database to Firebase.
 * doWork first reads client and login settings through DatabaseHandler and picks a Realtime
 * Database URL. When a project API key is stored, it also initializes a second named FirebaseApp
 * whose Firestore and storage bucket take the place of the defaults. It then walks every queued
 * row and uploads its bytes to Cloud Storage. Once the download URL arrives, it writes a record to
 * that Firestore for type "MPLADS" or to the Realtime Database otherwise, and deletes the local
 * row. Uploads and writes finish later through listeners, so the job reports success once each
 * upload has been started.
 */
package com.renvonor;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class ImageUploadWorker extends Worker {

    /**
     * Points at the default app's bucket first and is replaced by the second app's bucket when a
     * project API key is configured; the upload loop builds every object path from it.
     */
    StorageReference storageReference;
    private DatabaseReference mDatabase;
    /**
     * Settings copied from the first row of the client-log and login tables; any that could not be
     * read stay null.
     */
    String khostname, check_userunique_id, kclientid, kuserid, kusername, fcs_user_id, firebase_database_url, client_timezone,
            employee_id, project_api_key, project_database_url,
            project_application_id, project_id;
    /**
     * Both stay null when no project API key is stored, which makes the loop skip "MPLADS" rows.
     */
    FirebaseApp secondApp;
    FirebaseFirestore firebaseFirestore;
    /**
     * Holds the current row's bytes; putBytes reads it synchronously before the next iteration
     * overwrites it.
     */
    byte[] data_bitmap;
    Map<Integer, Integer> hashMap_data_check;
    Map<String, Object> hashMap_data;
    String db_image;
    private static final String TAG = "ImageUploadWorker";

    public ImageUploadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Any exception escaping the steps below, such as one from the storage or database calls,
        // ends the job with Result.failure(), which WorkManager does not retry.
        try {
            System.out.println("imagedoWork");

            DatabaseHandler db = new DatabaseHandler(getApplicationContext());
            ArrayList<LoginDetails> client_timezone_list = db.Get_client_wise_logs();
            // An empty list leaves the timezone and project fields null, so the second-app setup
            // below is skipped.
            if(client_timezone_list.size()>0) {
                System.out.println("client_timezoneloginsize==" + client_timezone_list.size());
                try {
                    client_timezone = client_timezone_list.get(0).getTimezone(); // Get the timezone
                    project_api_key = client_timezone_list.get(0).getProject_api_key();
                    project_application_id = client_timezone_list.get(0).getProject_application_id();
                    project_database_url = client_timezone_list.get(0).getProject_database_url();
                    project_id = client_timezone_list.get(0).getProject_id();
                }catch (Exception e){

                }
            }

            // If the login table is empty, get(0) throws IndexOutOfBoundsException here; it is
            // only printed, leaving khostname and the other login fields null.
            try {
                ArrayList<LoginDetails> switchuserlogin = db.Getlogindetails();
                kclientid = switchuserlogin.get(0).getClientid();
                kuserid = switchuserlogin.get(0).getUserid();
                employee_id = switchuserlogin.get(0).getEmployee_id();
                kusername = switchuserlogin.get(0).getUsername();
                System.out.println("dbuserid" + kuserid);
                khostname = switchuserlogin.get(0).getHost();
                fcs_user_id = switchuserlogin.get(0).getFcs_user_id();
                firebase_database_url = switchuserlogin.get(0).getFirebase_database_url();

            } catch (Exception e) {
                System.out.println("Exception====" + e);
            }
            System.out.println("Getlogindetails");
            // A stored URL is kept as it is; only a missing one is replaced by the fixed default
            // below.
            if (firebase_database_url != null) {
                firebase_database_url = firebase_database_url;
            } else {
                firebase_database_url = "https://sample-project.firebaseio.example/";
            }

            // Realtime Database persistence must be enabled before that instance is first used,
            // and a later call throws; the catch absorbs that case, for example on a second run of
            // the worker in the same process.
            try {
                List<FirebaseApp> firebaseApps = FirebaseApp.getApps(getApplicationContext());
                if (!firebaseApps.isEmpty()) {
                    System.out.println("FirebaseApp====");
                    FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);

                }
            } catch (Exception e) {
                // Already Set
            }
            FirebaseStorage storage = FirebaseStorage.getInstance();
            String tt = "gs://sample-project.appspot.example";
            storageReference = storage.getReferenceFromUrl(tt);
            // With a null or empty key, the default app's bucket stays in use and
            // firebaseFirestore stays null.
            if (project_api_key != null && project_api_key.length() != 0) {

                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(project_api_key)
                        .setApplicationId(project_application_id)
                        .setDatabaseUrl(project_database_url)
                        .setProjectId(project_id)
                        .build();

                // initializeApp throws IllegalStateException when an app named project_id already
                // exists, for instance from an earlier run; getInstance below then returns that
                // existing app, so both paths reach the same instance.
                try {
                    FirebaseApp.initializeApp(getApplicationContext(), options, project_id);
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }

                secondApp = FirebaseApp.getInstance(project_id);
                firebaseFirestore = FirebaseFirestore.getInstance(secondApp);

                FirebaseStorage firebaseStorage = FirebaseStorage.getInstance(secondApp);
                String tt_login = "gs://sample-chat-project.firebasestorage.example";
                storageReference = firebaseStorage.getReferenceFromUrl(tt_login);

                // Turns on Firestore's local cache so writes are kept on the device while it is
                // offline.
                FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true).build();
                firebaseFirestore.setFirestoreSettings(settings);
            }

            System.out.println("imageuploadstorageReference====");


            // Each row's values are copied into locals first because the anonymous listeners below
            // capture them and run after the loop has moved on.
            ArrayList<ImageSqlitGetSet> genral_imagecontact_array_from_db = db.Get_Image(); //Get all Images
            System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db.size());
            if (genral_imagecontact_array_from_db.size() > 0) {

                for (int i = 0; i < genral_imagecontact_array_from_db.size(); i++) {
                    // This id ties each callback back to its local row for deletion and, for
                    // "MPLADS", names the Firestore document.
                    int db_image_id = genral_imagecontact_array_from_db.get(i).getId();
                    String image_type = genral_imagecontact_array_from_db.get(i).getImage_type();
                    String lat = genral_imagecontact_array_from_db.get(i).getImage_latitude();
                    String longe = genral_imagecontact_array_from_db.get(i).getImage_longitude();
                    String image_dealer_type = genral_imagecontact_array_from_db.get(i).getImage_dealer_type();
                    String image_ktyperecid = genral_imagecontact_array_from_db.get(i).getImage_ktyperecid();
                    String image_visit_recid = genral_imagecontact_array_from_db.get(i).getImage_visitorrecid();
                    String image_remarks = genral_imagecontact_array_from_db.get(i).getImage_remarks();
                    String check_userunique_id = genral_imagecontact_array_from_db.get(i).getImage_userunique_id();
                    // MPLADS rows need the second project's Firestore; keep them for a later run.
                    if (image_type.equals("MPLADS") && firebaseFirestore == null) {
                        continue;
                    }
                    // Every type branch below reads the same byte array; the "MPLADS" branch also
                    // logs the row's fields.
                    data_bitmap = genral_imagecontact_array_from_db.get(i).getData_byte_image();
                    if (image_type.equals("genral")) {
                        data_bitmap = genral_imagecontact_array_from_db.get(i).getData_byte_image();
                    }

                    if (image_type.equals("visit")) {
                        data_bitmap = genral_imagecontact_array_from_db.get(i).getData_byte_image();
                    }
                    if (image_type.equals("MPLADS")) {
                        data_bitmap = genral_imagecontact_array_from_db.get(i).getData_byte_image();
                        System.out.println("mpladslat==" + lat + "longe==" + longe + "image_dealer_type==" +
                                image_dealer_type + "image_type_recid=" + image_ktyperecid + "image_visit_recid==" + image_visit_recid + "image_remarks==" + image_remarks + "check_userunique_id==" +
                                check_userunique_id);

                    }
                    System.out.println("imageuploaddata_bitmap====" + data_bitmap);
                    // Timestamps are taken per row, just before its upload, and each row's
                    // callback captures its own values.
                    ObtainDateTime obtainDateTime = new ObtainDateTime();
                    String timezone = obtainDateTime.getTimeZoneIddatetimeday(); //Get Date and Day
                    String timezone_date_time = obtainDateTime.getTimeZoneDateTime();  //Get Date
                    String currenttimestamp = obtainDateTime.getAisadatetime(); //Get DateTime
                    String date_asia = obtainDateTime.getAisadate(); //Get Date
                    Calendar calendar = Calendar.getInstance();
                    // The month name is always English regardless of the device locale, for
                    // example "March", so paths match across devices.
                    String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                    int year = calendar.get(Calendar.YEAR);
                    String uid = UUID.randomUUID().toString();
                    // Keeps the host up to its first dot: "alpha.beta.org" gives "alpha". If the
                    // login lookup failed, khostname is null and this throws, ending the job
                    // through the outer catch.
                    String part_host = khostname.split("\\.")[0]; //to get the DatabasePath
                    // Example: host part "alpha", user "u1" and type "visit" give
                    // "Images/alpha/<year>/March/u1/visit/Image/<random UUID>"; the UUID keeps
                    // each object name unique even for identical rows.
                    String STORAGE_PATH_UPLOADS = "Images/" + part_host + "/" + year + "/" + month + "/" + kusername + "/" + image_type + "/" + "Image" + "/" + uid; //Path
                    System.out.println("STORAGE_PATH_UPLOADS====" + STORAGE_PATH_UPLOADS);
                    final StorageReference riversRef = storageReference.child(STORAGE_PATH_UPLOADS); // Create Storage Reference for Images
                    System.out.println("data_bitmap" + data_bitmap);
                    // putBytes starts the upload and returns a task at once; the listeners below
                    // run when it completes.
                    UploadTask uploadTask = riversRef.putBytes(data_bitmap);
                    uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            // The download URL is a second request made only after the bytes are
                            // stored; if it fails, no delete runs and the row stays queued
                            // locally.
                            riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {//image path is riversRef
                                @Override
                                public void onSuccess(Uri uri) {
                                    String downloadUrl = uri.toString();// get url
                                    System.out.println("timezone====" + timezone);
                                    System.out.println("ImageSqlitGetSetdownloadUrl====" + downloadUrl);
                                    if (image_type.equals("MPLADS")) {
                                        // The upper-cased host part names the top-level
                                        // collection: "alpha" becomes "ALPHA".
                                        String fb_organizationId = part_host.toUpperCase();
                                        hashMap_data = new HashMap<>();
                                        hashMap_data_check = new HashMap<>();
                                        hashMap_data.put("dealer_recid", image_ktyperecid);
                                        hashMap_data.put("dealer_type", image_dealer_type);
                                        hashMap_data.put("dealer_code", image_visit_recid);
                                        hashMap_data.put("employee_id", longe);
                                        hashMap_data.put("form_type", image_remarks);
                                        hashMap_data.put("question_value", lat);
                                        hashMap_data.put("check_userunique_id", check_userunique_id);
                                        hashMap_data.put("image_url", downloadUrl);
                                        hashMap_data.put("db_image_id", db_image_id);

                                        System.out.println("hashMap_data===" + hashMap_data);
                                        db.deleteimage(db_image_id);
                                        if (hashMap_data_check.size() > 0) {
                                            if (hashMap_data_check.get(db_image_id) != db_image_id) {
                                                firebaseFirestore.collection(fb_organizationId).document("FORMS_OFFLINE_IMAGE").collection(employee_id).
                                                        document(image_visit_recid + "_" + image_remarks)
                                                        .collection("OFFLINE_IMAGES").document("" + db_image_id).set(hashMap_data);
                                                hashMap_data_check.put(db_image_id, db_image_id);
                                            }
                                        } else {
                                            // Document path is
                                            // ALPHA/FORMS_OFFLINE_IMAGE/<employee_id>/<visit
                                            // recid>_<remarks>/OFFLINE_IMAGES/<row id>; keying by
                                            // the local row id means writing the same row twice
                                            // overwrites one document instead of adding another.
                                            firebaseFirestore.collection(fb_organizationId).document("FORMS_OFFLINE_IMAGE").collection(employee_id).
                                                    document(image_visit_recid + "_" + image_remarks)
                                                    .collection("OFFLINE_IMAGES").document("" + db_image_id).set(hashMap_data);
                                            hashMap_data_check.put(db_image_id, db_image_id);
                                        }
                                    } else {
                                        // The Realtime Database path groups records by host part,
                                        // year, English month, the date from ObtainDateTime and
                                        // the row's user-unique id.
                                        String STORAGE_PATH = "Images/" + part_host + "/" + year + "/" + month + "/" + date_asia + "/" + check_userunique_id; //DatabasePath
                                        System.out.println("STORAGE_PATH====" + STORAGE_PATH);
                                        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);// to set the path to firebasedatabase for geolocation image imagepath
                                        // keepSynced keeps this path mirrored in the local cache,
                                        // so the write below is held on the device until a
                                        // connection returns.
                                        mDatabase.keepSynced(true);
                                        System.out.println("FireBaseDataBase");
                                        try {
                                            // push() builds a chronologically ordered key on the
                                            // client without a network round trip; the same key is
                                            // stored in the record as fid.
                                            String imageuploadId = mDatabase.push().getKey();
                                            System.out.println("imageuploadId==" + imageuploadId);
                                            // Save the Imagepath
                                            String upload_image_type = image_type;
                                            // Only the stored record's type is rewritten; the
                                            // storage path above still uses "genral".
                                            if (image_type.equals("genral")) {
                                                upload_image_type = "general";
                                            }
                                            ImageSqlitGetSet imageuploadinfo = new ImageSqlitGetSet(kuserid, employee_id, downloadUrl, lat, longe, image_remarks, upload_image_type, check_userunique_id,
                                                    currenttimestamp, "0", "", timezone, "", imageuploadId, image_dealer_type, image_ktyperecid, "", "", timezone_date_time);

                                            // setValue is issued but not awaited; with persistence
                                            // enabled the pending write stays in the local cache
                                            // until it reaches the server, while the local row is
                                            // deleted right after.
                                            mDatabase.child(imageuploadId).setValue(imageuploadinfo);
                                            db.deleteimage(db_image_id); // delete image from sqlite once it uploads to realtimedatabase
                                        } catch (Exception e) {
                                            System.out.println("exceptionmDatabase==");
                                        }
                                    }
                                }
                            });
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception exception) {

                            // On failure only a log line is printed; deleteimage is never reached,
                            // so the row stays in the local table for a later run.
                            System.out.print("exceptionimageupload==" + exception.getMessage());

                        }
                    });
                    // Spaces out upload starts by one second per row; it does not wait for the
                    // upload itself to finish.
                    Thread.sleep(1000);

                }
            }
            // Success is reported once every row has been started or skipped, while their uploads
            // and writes may still be in progress.
            return Result.success();
        } catch (Exception e) {
            Log.e(TAG, "Error uploading images", e);
            return Result.failure();
        }
    }
}
