package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ParseException;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncOfflinedataActivity extends Activity {
    SessionManager session;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    ProgressDialog pd, prgDialog;
    String token;
    private  String firebase_database_url;
    String branch_recid,region_recid;
    private  String protocol,order_product_search,server_domain;
    private  String form_structure;
    String product;
    private Handler handler = new Handler() ;
    int progressStatus = 0;
    private static String reportresult,searchresult;
    String statusresult;
    String msg;
    HashMap<String, String> imageHashMap = new HashMap<>();
    private String employee_id;
    String form_nam;


    private DatabaseReference mDatabase;
    private  static String khostname,kuserid,kclientid;


    String form_rec;
    JSONArray structure_recid,fieldtype,formula_based_field,mandatory,mobileapp,field_caption_responese,field_value_fieldtype;
    public static String formateDateFromstring(String inputFormat,String outputFormat,String inputDate){
        Date parsed = null;
        String outputDate = "";
        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);
        } catch (ParseException e) {
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

        return outputDate;

    }
    public void GetFirebaseEmplDetails(String empid) {
        String[] parts = khostname.split("\\.");
        String part1 = parts[0];
        System.out.println("part1part1" + part1);
        SimpleDateFormat sdff = new SimpleDateFormat("dd-MM-yyyy");
        String currentDatedateOne = sdff.format(new Date());
        System.out.println("datedatedate====" + currentDatedateOne);
        ObtainDateTime obj_datetime = new ObtainDateTime();
        String aisadate = obj_datetime.getAisadate();
        Calendar now = Calendar.getInstance();
        String month = now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = now.get(Calendar.YEAR);
        String STORAGE_PATH = "renvonorConfig/" + part1+ "/" + empid;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);
        try {
            if (FirebaseApp.getApps(this).isEmpty()) {
            } else {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception ex) {

        }
        mDatabase= FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                System.out.println("snapshot===" + snapshot);

                try {
                    String snap = snapshot.getKey();
                    System.out.println("snapshotsnapshotaaaaaaa" + snapshot.getKey());
                    String firebase_auth_emailid = snapshot.child("firebase_auth_emailid").getValue(String.class);
                    String firebase_auth_password = snapshot.child("firebase_auth_password").getValue(String.class);
                    System.out.println("firebase_auth_emailid" + firebase_auth_emailid);
                    if(firebase_auth_emailid!= null ){
                        FirebaseAuthenthidayTrackFcs(firebase_auth_emailid,firebase_auth_password);
                    }else{
                        System.out.println("elsellll==");
                    }
                }catch(Exception ex){
                    System.out.println("Exception==");
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("onCancelled");
                System.out.println("databaseError===" + databaseError);

            }


        });
    }
    private void FirebaseAuthenthidayTrackFcs(String emailid,String passeord){
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_APPLICATION_ID")
                .setDatabaseUrl("https://firebase-project.example/")
                .setProjectId("YOUR_PROJECT_ID")
                .build();
        try {
            FirebaseApp.initializeApp(this, options, "daytrackfcs");
            System.out.print("sececondinitializeApp");
        }catch(Exception ex){
            Log.d("Firebase error", "App already exists");
        }
        FirebaseApp firebaseApp = FirebaseApp.getInstance("daytrackfcs");
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        FirebaseAuth mAuth1 = FirebaseAuth.getInstance(firebaseApp);
        System.out.println("firebase_auth_emailid====" + emailid);
        String firebase_auth_emailid = emailid;
        String firebase_auth_password = passeord ;
        if (firebase_auth_emailid != "" && firebase_auth_password != ""){
        try {
            System.out.println("signInWithEmailAndPassword==");
            mAuth1.signInWithEmailAndPassword(firebase_auth_emailid, firebase_auth_password).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(Task<AuthResult> task) {
                    if (task.isSuccessful()) {
                        System.out.println("login success daytrackfcs");
                    } else {
                        System.out.println("Login fail" + task.getException());

                    }
                }
            });

        } catch (Exception e) {
            System.out.println("Exception3333====" + e);
        }
    }
    }
    public void GetDealerDetailsFromFirestore(){
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_APPLICATION_ID")
                .setDatabaseUrl("https://firebase-project.example/")
                .setProjectId("YOUR_PROJECT_ID")
                .build();
        try {
            FirebaseApp.initializeApp(this, options, "daytrackfcs");
            System.out.print("sececondinitializeApp");
        }catch(Exception ex){
            Log.d("Firebase error", "App already exists");
        }
        FirebaseApp firebaseApp = FirebaseApp.getInstance("daytrackfcs");
        FirebaseFirestore db = FirebaseFirestore.getInstance(firebaseApp);
        String phoneNumber = "1";
        CollectionReference collectionRef = db.collection("Dealer_contact");
        Query query1 = collectionRef.whereArrayContains("employee", phoneNumber);
        query1.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    for (QueryDocumentSnapshot document : task.getResult()) {
                        System.out.println(document.getId() + "====>" + document.getData());
                    }
                }
            }
        });



    }
    public void UpdateTeamleaderNotificationId(String fire_base_notification_id) {
        try {
            String selectQuery = "SELECT  * FROM login_details WHERE user_id=?";
            String[] selectionArgs = new String[]{String.valueOf(kuserid)};
            SQLiteDatabase db = dbHandler.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
            int iRowsUpdated;
            System.out.println("SQLiteDatabase");
            System.out.println("cursor" + cursor.getCount());
            if (cursor.getCount() > 0) {
                ContentValues values123 = new ContentValues();
                values123.put("team_leader_firebase_id", fire_base_notification_id);
                iRowsUpdated = db.update("login_details", values123, "user_id=?", selectionArgs);
                db.close();
            }
            cursor.close();
        } catch (Exception ex) {
            System.out.println("catchcatch==");
        }

    }
    public void UpdatedayTrackConfigNode(String fire_base_notification_id){
        String[] parts = khostname.split("\\.");
        String part1 = parts[0];
        System.out.println("part1part1"+part1);
        SimpleDateFormat sdff = new SimpleDateFormat("dd-MM-yyyy");
        String currentDatedateOne = sdff.format(new Date());
        System.out.println("datedatedate====" + currentDatedateOne);
        Calendar now = Calendar.getInstance();
        String month = now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = now.get(Calendar.YEAR);

        String STORAGE_PATH = "renvonorConfig/"+part1;
        mDatabase= FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        DatabaseReference databaseReference = mDatabase.child(employee_id);
        databaseReference.child("team_leader_firebase_id").setValue(fire_base_notification_id);
    }

    public  void GetProductMasterImage(){
        ArrayList<NewProductItem> product_array_from_db = dbHandler.Get_New_product_details();
        System.out.println("product_array_from_db" + product_array_from_db.size());
        if (product_array_from_db.size() > 0) {
            for (int z = 0; z < product_array_from_db.size(); z++) {
                int id = product_array_from_db.get(z).getId();
                String product_doc_id = product_array_from_db.get(z).getProduct_doc_id();
                System.out.println("product_doc_id" + product_doc_id);
                String product_name = product_array_from_db.get(z).getProduct_name();
                String product_code = product_array_from_db.get(z).getProduct_code();
                String product_recid = product_array_from_db.get(z).getProduct_recid();
                String product_master_image = product_array_from_db.get(z).getProduct_master_image();
                System.out.println("product_master_image" + product_master_image);
                if (product_master_image != null && product_master_image.length() != 0) {
                    if (imageHashMap.size() > 0) {
                        String values_recid = imageHashMap.get(product_recid);
                        if (values_recid == null || values_recid.length() == 0) {
                            loadBitmapFromUrl(product_master_image, product_recid);
                        }
                    } else {
                        loadBitmapFromUrl(product_master_image, product_recid);
                    }
                }

            }
        }
    }
    private void loadBitmapFromUrl(String url, String recid) {
        System.out.println("loadBitmapFromUrl====" + url);
        Target target = new Target() {
            @Override
            public void onPrepareLoad(Drawable arg0) {
                System.out.println("onPrepareLoad====");
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom arg1) {
                System.out.println("bitmap====" + bitmap);
                String fileEncoded = bitmapToString(bitmap);
                imageHashMap.put(recid, fileEncoded);
                System.out.println("imageHashMap====" + imageHashMap);
                session.CreateProductBitmapImage(imageHashMap);
            }
            @Override
            public void onBitmapFailed(Exception e, Drawable drawable) {
                System.out.println("onBitmapFailed====");
            }

        };
        Picasso.get().load(url).into(target);
    }
    public String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }
    private class searchproduct extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(SyncOfflinedataActivity.this);
            pd.setTitle("Sync Product");
            pd.setMessage("Please wait until complete....");
            pd.setIndeterminate(false);
            pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pd.setCancelable(true);
            pd.setMax(100);
            pd.show();

        }

        protected Void doInBackground(Void... unused) {
            try {
                progressStatus = 0;
                new Thread(new Runnable() {
                    public void run() {
                        while (progressStatus < 100) {
                            progressStatus += 1;
                            try {
                                // Sleep briefly to display the progress slowly
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            handler.post(new Runnable() {
                                public void run() {
                                    pd.setProgress(progressStatus);
                                    // To dismiss the dialog
                                    if (progressStatus == 100) {
                                        pd.dismiss();
                                    }
                                }
                            });

                        }
                    }
                }).start();
                String product_loadUrl;
                if( khostname.equals("203.0.113.10/retailer_tracking")){
                     product_loadUrl = "http://203.0.113.10/retailer_tracking/app_services/order_product_search.php";
                }else {
                     product_loadUrl = protocol + "://www."+server_domain+"/myaccount/app_services/" + order_product_search +".php";
                }
                Map<String,String> nameValuePairs = new HashMap<String,String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("token",token);
                nameValuePairs.put("previous_order", "");
                nameValuePairs.put("product_wise", "");
                nameValuePairs.put("region_recid", region_recid);
                nameValuePairs.put("branch_recid", branch_recid);
                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
                String responseBody = APINetworkUtils.makePostRequest(product_loadUrl, nameValuePairs);
                System.out.println("responsev="+responseBody);
                product = responseBody.toString();
                System.out.println("productproduct="+product);
            } catch (Exception ex){
                product = "server";
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            AddWebserviceDataTime(order_product_search);
            if (product == null || product.equals("")) {
                pd.dismiss();
                showSalesfailed();
            } else if (product.equals("NA")) {
                pd.dismiss();
                showSalesfailed();
            } else {
                prgDialog.dismiss();
                if( product.equals("timeout")){
                    pd.dismiss();
                    showtimeoutalert();

                }else if( product.equals("server")){
                    pd.dismiss();
                    servererroralert();
                }else {
                    searchresult(product);
                }
            }
        }
    }





    private class ViewDaynmicStructure extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog = new ProgressDialog(SyncOfflinedataActivity.this);
            prgDialog.setMessage("Please wait form structure sync...");
            prgDialog.setCancelable(true);
            prgDialog.show();
        }

        protected Void doInBackground(Void... unused) {
            ArrayList<Fomdetails> form_details = dbHandler.Get_Form_name();
            String gps_tag;
            if (form_details.size() > 0) {
                for (int j = 0; j < form_details.size(); j++) {
                    String form_rec = form_details.get(j).getForm_rec();
                    String form_nam = form_details.get(j).getForm_nam();
                    System.out.println("form_nam=="+form_nam);
                    System.out.println("form_rec=="+form_rec);
                    gps_tag = form_details.get(j).getForm_gps_tag();
                    String primary_form_recid = form_details.get(j).getPrimary_form_recid();
                    System.out.println("ppprimary_form_recid"+primary_form_recid);
                    form_details.get(j).getIs_form_secondry();
                    try {
                        String form_loadUrl;
                        if( khostname.equals("203.0.113.10/retailer_tracking")){
                            form_loadUrl = "http://203.0.113.10/retailer_tracking/app_services/form_structure.php";
                        }else {
                            form_loadUrl = protocol + "://www." + server_domain + "/myaccount/app_services/" + form_structure + ".php";
                        }
                        Map<String, String> nameValuePairs = new HashMap<String, String>();
                        nameValuePairs.put("client_recid", kclientid);
                        nameValuePairs.put("user_recid", kuserid);
                        nameValuePairs.put("token", token);
                        nameValuePairs.put("form_recid", form_rec);
                        nameValuePairs.put("form_name", form_nam);
                        System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
                        String responseBody = APINetworkUtils.makePostRequest(form_loadUrl, nameValuePairs);
                        reportresult = responseBody.toString();
                        System.out.println("reportresult" + reportresult);
                        try {
                            JSONObject jobj = new JSONObject(reportresult);
                            statusresult = jobj.getString("status");
                            System.out.println("statusresult" + statusresult);
                            if ("success".equals(statusresult)) {
                                structure_recid = jobj.getJSONArray("structure_recid");
                                fieldtype = jobj.getJSONArray("fieldtype");
                                field_caption_responese =jobj.getJSONArray("field_caption");
                                field_value_fieldtype = jobj.getJSONArray("field_value");
                                formula_based_field =jobj.getJSONArray("formula_based_field");
                                mandatory =jobj.getJSONArray("mandatory");
                                mobileapp =jobj.getJSONArray("mobileapp");
                                dbHandler.Add_Form_Structure(new Fomdetails(String.valueOf(structure_recid),String.valueOf(fieldtype),String.valueOf(field_caption_responese),String.valueOf(field_value_fieldtype),
                                        String.valueOf(formula_based_field),String.valueOf(mandatory),String.valueOf(mobileapp),form_nam));

                            } else {
                                msg = jobj.getString("msg");
                            }
                        } catch (JSONException e) {
                            prgDialog.dismiss();
                            statusresult = "server";
                        }

                    } catch (Exception ex) {
                        prgDialog.dismiss();
                        statusresult = "server";
                    }
                }
                prgDialog.dismiss();
            }

            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            AddWebserviceDataTime(form_structure);
        }
    }



}
