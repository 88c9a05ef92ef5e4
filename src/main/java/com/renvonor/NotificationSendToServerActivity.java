/*
 * Lists locally stored push notifications for one picked day and writes them to a Firebase
 * Realtime Database path. In onCreate the first saved login row supplies the host, user, client,
 * employee and database URL, and the date icon opens a picker. Picking a past or current day fills
 * the date field and calls GetNotification. GetNotification reads every notification from the
 * local DatabaseHandler, keeps the ones stamped with that day, shows them newest first through
 * CustomBaseAdapter, and reveals the submit button. Submit pushes each listed row as a map under a
 * path built from the host, year, month and date, then returns to MainActivity. The field rowItems
 * is shared by the loaders, the adapter and the submit step, so submit sends whatever the last
 * loader put there.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class NotificationSendToServerActivity extends AppCompatActivity  {
 
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    /**
     * dbHandler is built in the constructor and read once in onCreate for login details; db is
     * rebuilt by every loader method before it queries notifications.
     */
    DatabaseHandler db,dbHandler;
    /**
     * The rows on screen, replaced as a new list by each loader; SubmitDataDetails reads it, so a
     * submit sends exactly the rows of the last load.
     */
    List<OrderDeatils> rowItems ;
    ProgressDialog prgDialog;
    SessionManager session;
    private static String orderdates;

    private static String ordernumbers;
    private static String ordertimes;
    ListView list;
    /**
     * Of these, khostname, kuserid, kclientid and employee_id are filled in onCreate from the
     * first login row and are copied into every record that SubmitDataDetails writes.
     */
    private String khostname,kuserid,kdealername,kclientid,kcode,kdistributor,kretailor,ktyperecid,ksubretailor,type,ktype,ordernumber,previousorderesult,statusresult,employee_id;
    Typeface typeface,typeface_bold;
    TabLayout tabLayout;
    private ViewPager viewPager;
    private DatabaseReference mDatabase;
    /**
     * Database and storage locations read from the login row, each falling back to a fixed default
     * in onCreate when the row has none.
     */
    private String firebase_database_url,firebase_storage_url;
    EditText edtdate;
    TextView txt1;
    Button btn_submit;
    /**
     * The handler is made here, before onCreate runs, so that onCreate can read the login rows
     * from it straight away.
     */
    public NotificationSendToServerActivity() {
        super();

        dbHandler = new DatabaseHandler(this);
    }
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    Calendar cal;
    /**
     * The picker's current selection; month is zero-based as Calendar gives it, so the picker in
     * onCreateDialog opens on that date and onDateSet overwrites all three.
     */
    private int day,month,year;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_sendtoserver);

        //to attach font
        AssetManager am = getApplicationContext().getAssets();
        // Both fonts are loaded from the app assets by file name; CustomBaseAdapter applies
        // typeface to every row, so this must run before any list is shown.
        typeface= Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold= Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        //to attach font

        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);


        //to get current date
        cal = Calendar.getInstance();
        day=cal.get(Calendar.DATE);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);
        //to get current date

        cd = new ConnectionDetector(getApplicationContext());

        TextView text_title = (TextView)findViewById(R.id.text_title);
        text_title.setTypeface(typeface);



        list = (ListView)findViewById(R.id.gridview);
        txt1=(TextView)findViewById(R.id.txt1);
        edtdate = (EditText) findViewById(R.id.edtdate);
        ImageView imageButton5 = (ImageView) findViewById(R.id.imageButton5);
        btn_submit = (Button) findViewById(R.id.btn_submit);

        // Only the first login row is used; when the table is empty, host, user and URLs stay
        // null.
        ArrayList<LoginDetails> loginDetails = dbHandler.Getlogindetails();
        if (loginDetails.size() > 0) {
            System.out.println("loginsize=="+loginDetails.size());
            try {
                khostname = loginDetails.get(0).getHost();
                kuserid = loginDetails.get(0).getUserid();
                kclientid = loginDetails.get(0).getClientid();
                employee_id=loginDetails.get(0).getEmployee_id();
                firebase_database_url=loginDetails.get(0).getFirebase_database_url();
                firebase_storage_url=loginDetails.get(0).getFirebase_storage_url();
            } catch (Exception e) {

            }


            // A null URL, whether absent from the row or left null because a getter threw, is
            // replaced by a fixed default so that later FirebaseDatabase.getInstance calls always
            // get a URL.
            if(firebase_database_url!=null){
                this.firebase_database_url=firebase_database_url;
            }else {
                this.firebase_database_url="https://your-project-id.firebaseio.com/";
            }

            if(firebase_storage_url!=null){
                this.firebase_storage_url=firebase_storage_url;
            }else {
                this.firebase_storage_url="gs://your-project-id.appspot.com";
            }



        }

        // showDialog(0) goes through onCreateDialog, which ignores the id and always builds the
        // date picker.
        imageButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(0);
            }
        });

        // The submit button is shown only after GetNotification has loaded a list for a picked
        // date.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitDataDetails();
            }
        });



    }


    //to submit data to server
    public void SubmitDataDetails(){

        // The first dot-separated label of the host names the top folder, e.g. host "a.b.c" gives
        // "a"; a host with no dot is used whole.
        String[] parts = khostname.split("\\.");
        String part1 = parts[0];
        System.out.println("part1part1"+part1);


        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        Date dateobj = new Date();
        df.format(dateobj);

        Calendar cal = Calendar.getInstance();
        // Full English month name, e.g. "March", so records land in one folder per month under the
        // year.
        String month= cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year=cal.get(Calendar.YEAR);

        //////////to get current date and time///////////
        ObtainDateTime obtainDateTime =new ObtainDateTime();
        String timezone_date = obtainDateTime.getTimeZoneIddatetimeday();
        String timezone_date_time = obtainDateTime.getTimeZoneDateTime();
        String date_time_ist = obtainDateTime.getAisadatetime();
        String date_asia = obtainDateTime.getAisadate();

        // Four forms of the current time come from ObtainDateTime; date_asia also forms the last
        // segment of the storage path, so records are grouped by that day.
        System.out.println("date_asia=="+date_asia+"timezone==="+timezone_date+"timezone_date_time"+timezone_date_time+"date_time_ist"+date_time_ist);

        //////////to get current date and time///////////


        final String STORAGE_PATH = "PushNotification/"+part1+"/"+year+"/"+month+"/"+date_asia;
        System.out.println("STORAGE_PATH==="+STORAGE_PATH);
        // With an empty list nothing is written, no toast appears and the screen stays open.
        if(rowItems.size()>0) {
            for (int i = 0; i < rowItems.size(); i++) {



                String title = rowItems.get(i).getTitle();
                String message = rowItems.get(i).getMessage();
                String message_datetime = rowItems.get(i).getDate_time();

                String latitude = rowItems.get(i).getDealer_latitude();
                String longitude = rowItems.get(i).getDealer_longitude();
                String user_unique_id = rowItems.get(i).getNew_user_unique_id();
                String dealer_type = rowItems.get(i).getDealer_type();
                String dealer_code = rowItems.get(i).getDealer_code();
                String dealer_rec_id = rowItems.get(i).getDealer_recid();
                String datetime = rowItems.get(i).getCheckin_datetime();
                String mode = rowItems.get(i).getCheckin_mode();
                String visit_type = rowItems.get(i).getVisit_type();





                // A fresh map per row: the fixed user, time and sync fields are the same on every
                // record, while the title, message and dealer and check-in fields come from the
                // row.
                HashMap<String, Object> result = new HashMap<>();
                result.put("employee_id", employee_id);



                // Every record starts with sync "0" and empty remarks.
                result.put("sync", "0");
                result.put("sync_remarks", "");
                result.put("user_recid", kuserid);
                result.put("client_id", kclientid);

                result.put("timezone", timezone_date);
                result.put("timezone_date_time", timezone_date_time);
                result.put("date_time_ist", date_time_ist);
                result.put("date_asia", date_asia);

                result.put("title", title);
                result.put("message", message);
                result.put("message_datetime", message_datetime);

                result.put("dealer_latitude", latitude);
                result.put("dealer_longitude", longitude);
                result.put("new_user_unique_id", user_unique_id);
                result.put("dealer_type", dealer_type);
                result.put("dealer_code", dealer_code);
                result.put("dealer_recid", dealer_rec_id);
                result.put("datetime", datetime);
                result.put("mode", mode);
                result.put("visit_type", visit_type);

                //to upload to firebase database
                try {
                    // Firebase allows persistence to be switched on only before the database
                    // instance is first used; from the second row onward, and on any later submit,
                    // the call throws and the empty catch absorbs it.
                    if (!FirebaseApp.getApps(this).isEmpty()) {
                        System.out.println("FirebaseApp====");
                        FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
                    }
                } catch (Exception e) {

                }


                // The reference points at the dated folder; keepSynced keeps that path cached
                // locally so the queued writes and reads survive going offline.
                mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
                mDatabase.keepSynced(true);
                System.out.println("FireBaseDataBase");

                // push() creates a new unique child key on the device, so each row becomes its own
                // record and submitting the same rows twice stores them twice.
                String chekin_uploadId = mDatabase.push().getKey();
                System.out.println("chekin_uploadId==" + chekin_uploadId);

                // setValue only queues the write; the loop does not wait for the server.
                mDatabase.child(chekin_uploadId).setValue(result);

                //to upload to firebase database
            }

            // The toast and the return to MainActivity follow straight after queuing, so they
            // appear whether or not the server has received the data yet.
            Toast.makeText(getApplicationContext(), "Notification data submit successfully.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }
    //to submit data to server


    //to get all from notification
    public void GetAlertNotification(){
        // Builds the "Others" tab list: every notification with a non-null intent other than
        // "ATTENDANCE"; rows with a null intent are left out.
        db = new DatabaseHandler(NotificationSendToServerActivity.this);
        rowItems = new ArrayList<OrderDeatils>();

        //to get all data from notification
        ArrayList<Notificatiocdetails> contacts = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails"+contacts.size());
        if(contacts.size() > 0){

            for (int i=0;i<contacts.size();i++){

                contacts.get(i).getId();
                String title = contacts.get(i).getTitle();
                String message = contacts.get(i).getMessage();
                String intent = contacts.get(i).getIntent();
                String date_time = contacts.get(i).getTimeStamp();
                String base64_image = contacts.get(i).getImageUrl();

                // The comparison is case-sensitive, so only the exact upper-case "ATTENDANCE" is
                // excluded.
                if(intent!=null) {
                    if (!intent.equals("ATTENDANCE")) {
                        OrderDeatils item = new OrderDeatils(date_time, title, message, base64_image);
                        rowItems.add(item);
                    }
                }
            }
            // The list is reversed so the last row the handler returns is shown first, e.g. rows
            // A, B, C show as C, B, A.
            Collections.reverse(rowItems);
            CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
            // When the table is empty the adapter is not replaced, so the list keeps showing its
            // previous contents while rowItems is already the new empty list.
            list.setAdapter(adapter);

        }
    }
    //to get all from notification

    //to get all from notification
    public void GetvisitNotification(){
        // Builds the visit list: only rows whose intent is exactly "visit", in lower case.
        db = new DatabaseHandler(NotificationSendToServerActivity.this);
        rowItems = new ArrayList<OrderDeatils>();

        //to get all data from notification
        ArrayList<Notificatiocdetails> contacts = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails"+contacts.size());
        if(contacts.size() > 0){

            for (int i=0;i<contacts.size();i++){

                contacts.get(i).getId();
                String title = contacts.get(i).getTitle();
                String message = contacts.get(i).getMessage();
                String intent = contacts.get(i).getIntent();
                String date_time = contacts.get(i).getTimeStamp();
                String base64_image = contacts.get(i).getImageUrl();



                    if ((intent!=null) && (intent.equals("visit"))) {
                        OrderDeatils item = new OrderDeatils(date_time, title, message, base64_image);
                        rowItems.add(item);
                    }

            }
            Collections.reverse(rowItems);
            CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
            list.setAdapter(adapter);

        }
    }
    //to get all from notification

    //to get all from notification
    public void GetManagerNotification(){
        // Builds the manager list: only rows whose intent is exactly "manager".
        db = new DatabaseHandler(NotificationSendToServerActivity.this);
        rowItems = new ArrayList<OrderDeatils>();

        //to get all data from notification
        ArrayList<Notificatiocdetails> contacts = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails"+contacts.size());
        if(contacts.size() > 0){

            for (int i=0;i<contacts.size();i++){

                contacts.get(i).getId();
                String title = contacts.get(i).getTitle();
                String message = contacts.get(i).getMessage();
                String intent = contacts.get(i).getIntent();
                String date_time = contacts.get(i).getTimeStamp();
                String base64_image = contacts.get(i).getImageUrl();



                    if ((intent!=null) && (intent.equals("manager"))) {
                        OrderDeatils item = new OrderDeatils(date_time, title, message, base64_image);
                        rowItems.add(item);
                    }
            }
            Collections.reverse(rowItems);
            CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
            list.setAdapter(adapter);

        }
    }
    //to get all from notification

    //to get all from notification
    public void GetAllNotification(){
        // Keeps every stored notification; both branches add the row, so the intent has no effect
        // on the result.
        db = new DatabaseHandler(NotificationSendToServerActivity.this);
        rowItems = new ArrayList<OrderDeatils>();

        //to get all data from notification
        ArrayList<Notificatiocdetails> contacts = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails"+contacts.size());
        if(contacts.size() > 0){

            for (int i=0;i<contacts.size();i++){

                contacts.get(i).getId();
                String title = contacts.get(i).getTitle();
                String message = contacts.get(i).getMessage();
                String intent = contacts.get(i).getIntent();
                String date_time = contacts.get(i).getTimeStamp();
                String base64_image = contacts.get(i).getImageUrl();


                if(intent!=null) {
                        OrderDeatils item = new OrderDeatils(date_time, title, message, base64_image);
                        rowItems.add(item);
                }else {
                    OrderDeatils item = new OrderDeatils(date_time, title, message, base64_image);
                    rowItems.add(item);
                }
            }
            Collections.reverse(rowItems);
            CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
            list.setAdapter(adapter);

        }
    }
    //to get all from notification


    //to get all from notification
    public void GetAttendanceNotification(){
        // Builds the attendance list: only rows whose intent is exactly "ATTENDANCE".
        db = new DatabaseHandler(NotificationSendToServerActivity.this);
        rowItems = new ArrayList<OrderDeatils>();

        //to get all data from notification
        ArrayList<Notificatiocdetails> contacts = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails"+contacts.size());
        if(contacts.size() > 0){

            for (int i=0;i<contacts.size();i++){

                contacts.get(i).getId();
                String title = contacts.get(i).getTitle();
                String message = contacts.get(i).getMessage();
                String intent = contacts.get(i).getIntent();
                String date_time = contacts.get(i).getTimeStamp();
                String base64_image = contacts.get(i).getImageUrl();

                if((intent!=null) && (intent.equals("ATTENDANCE"))) {

                        OrderDeatils item = new OrderDeatils(date_time, title, message, base64_image);
                        rowItems.add(item);
                }
            }
            Collections.reverse(rowItems);
            CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
            list.setAdapter(adapter);

        }
    }
    //to get all from notification

    //Showing the alert box.
    private void showAlert()
    {
        // A generic failure dialog; its OK button only dismisses it.
        AlertDialog.Builder adb = new AlertDialog.Builder(NotificationSendToServerActivity.this);
        adb.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
        adb.setMessage(Html.fromHtml(
                "<font size='6dp'>Unable to process.</font>"));
        adb.setIcon(R.drawable.fail);
        adb.setPositiveButton(
                "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        adb.create().show();
    }
    //Showing the alert box.

    //Alert for no internet connection
    private void openAlert4(View v)
    {
        // Shown when there is no connection; pressing OK restarts this screen in a cleared task.
        android.app.AlertDialog.Builder adb = new android.app.AlertDialog.Builder(NotificationSendToServerActivity.this);
        adb.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
        adb.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
        adb.setIcon(R.drawable.fail);
        adb.setPositiveButton(
                "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which)
                    {

                        Intent intent = new Intent(NotificationSendToServerActivity.this,NotificationSendToServerActivity.class);
                        // NEW_TASK with CLEAR_TASK removes the existing activities, so the fresh
                        // copy starts with an empty date and list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }

                });
        adb.create().show();
    }
    //Alert for no internet connection


    //internet time out alert
    public void showtimeoutalert() {
        // The timeout dialog only informs; OK just closes it.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                NotificationSendToServerActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html
                .fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                });
        builder.show();
    }
    //internet time out alert

    //server error alert
    public void servererroralert() {
        // The server error dialog also has no action beyond closing.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                NotificationSendToServerActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage(Html
                .fromHtml("<font size='6dp'>Server Error found</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                });
        builder.show();
    }
    //server error alert


    public class CustomBaseAdapter extends BaseAdapter {

        /**
         * The inflater comes from this context; the images use the outer activity's resources.
         */
        Context context;
        /**
         * The adapter holds the same list object the activity passed in, not a copy, so it shows
         * exactly what the loader built.
         */
        List<OrderDeatils> rowItems;
        public CustomBaseAdapter(Context context, List<OrderDeatils> items) {
            this.context = context;
            this.rowItems = items;
        }

        /*private view holder class*/
        private class ViewHolder {

            /**
             * Child views are looked up once per inflated row and kept here, so recycled rows skip
             * findViewById.
             */
            TextView text_date;
            TextView txtorderid,txtorderdate;
            ImageView imageView;
            TextView txt_title,text_msg,text_reply;
            LinearLayout linear1;
            RelativeLayout rel_reply_text;
            EditText edt_reply_box;
        }

        public int getCount() {
            return rowItems.size();
        }

        public Object getItem(int position) {
            return rowItems.get(position);
        }

        /**
         * Returns the index of the first element equal to the item at this position, which for
         * distinct items equals the position.
         */
        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        /**
         * Fills one row: it reuses a recycled view when given one, sets title, message and date,
         * decodes any Base64 image, and wires the reply toggle and the tap that opens the detail
         * screen.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final OrderDeatils rowItem = (OrderDeatils) getItem(position);

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated only when no recycled view is given; fonts are applied once
            // here and kept for reuse.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.listofnotification, null);
                holder = new ViewHolder();


                //to set font to textview
                holder.text_date = (TextView) convertView.findViewById(R.id.textView1);
                holder.text_date.setTypeface(typeface);

                holder.txt_title = (TextView) convertView.findViewById(R.id.textView2);
                holder.txt_title.setTypeface(typeface);

                holder.text_msg = (TextView) convertView.findViewById(R.id.textView4);
                holder.text_msg.setTypeface(typeface);
                //to set font to textview

                holder.linear1 = (LinearLayout)convertView.findViewById(R.id.linear1);
                holder.imageView = (ImageView)convertView.findViewById(R.id.imageview);


                //to set font to textview
                holder.text_reply = (TextView) convertView.findViewById(R.id.text_reply);
                holder.rel_reply_text = (RelativeLayout) convertView.findViewById(R.id.rel_reply_text);
                holder.edt_reply_box = (EditText) convertView.findViewById(R.id.text_reply_box);

                holder.text_reply.setTypeface(typeface);
                holder.edt_reply_box.setTypeface(typeface);
                //to set font to textview

                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            String title=rowItem.getTitle();
            String msg=rowItem.getMessage();
            final String date_time=rowItem.getDate_time();
            String image=rowItem.getImage();
            System.out.println("imageimage"+image);


            System.out.println("title===="+title);
            System.out.println("date_time===="+date_time);
            System.out.println("msg===="+msg);


            // The image view is hidden here and made visible again only when an image is decoded
            // into its background.
            holder.imageView.setVisibility(View.GONE);
            if(title!=null) {
                holder.txt_title.setText(rowItem.getTitle());
            }

            // The click listener needs a final reference to this row's holder.
            final ViewHolder finalHolder = holder;
            holder.text_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the reply label hides it and shows the reply box in its place.
                    finalHolder.text_reply.setVisibility(View.GONE);
                    finalHolder.rel_reply_text.setVisibility(View.VISIBLE);
                }
            });

            // The image field holds Base64 text; any decode failure hides the image instead of
            // stopping the list.
            if(image!=null){
                try {
                    System.out.println("trytrytry");
                    byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                    BitmapDrawable drawable = new BitmapDrawable(getResources(), decodedByte);
                    holder.imageView.setBackgroundDrawable(drawable);
                    holder.imageView.setVisibility(View.VISIBLE);

                }catch (Exception e){
                    e.getMessage();
                    System.out.println("getMessagegetMessage");
                    holder.imageView.setVisibility(View.GONE);
                }
            }else {
                holder.imageView.setVisibility(View.GONE);
            }

            // A message of exactly "NA" is shown as "NOT AVAILABLE"; any other text is shown as it
            // is.
            if ("NA".equals(msg)){
                holder.text_msg.setText("NOT AVAILABLE");
            }else {
                holder.text_msg.setText(rowItem.getMessage());
            }

            if(date_time!=null) {
                //to change date formate
                String inputDateStr=rowItem.getDate_time();
                System.out.println("inputDateStr"+inputDateStr);
                try {
                    // Only a ten-character value, a bare yyyy-MM-dd date, is reformatted, e.g.
                    // "...-03-05" becomes "05-Mar-..."; longer values with a time are shown
                    // unchanged. A ten-character value that fails to parse shows as empty text,
                    // because formateDateFromstring returns "" then.
                    if(inputDateStr.length()==10) {
                        String date = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", inputDateStr);
                        holder.text_date.setText(date);
                    }else {
                        holder.text_date.setText(rowItem.getDate_time());
                    }
                } catch (android.net.ParseException e) {
                    System.out.println("ParseException====");
                    holder.text_date.setText(rowItem.getDate_time());
                }
                //to change date formate

            }else {
                holder.text_date.setText("");
            }



            // Tapping a row opens ViewInboxActivity, with the title, message and raw timestamp
            // under the keys "keytitle", "keysubject" and "keydescription".
            holder.linear1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(NotificationSendToServerActivity.this,ViewInboxActivity.class);
                    intent.putExtra("keytitle", title);
                    intent.putExtra("keysubject", msg);
                    intent.putExtra("keydescription", date_time);
                    startActivity(intent);
                }
            });



            return convertView;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("onResume");
        // Both broadcast actions go to one receiver, and it is registered only while the screen is
        // in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("pushNotification"));
    }

    @Override
    protected void onPause() {
        System.out.println("onPause");
        // The receiver is removed before pausing so no reload runs while the screen is hidden.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    /** A push that arrives while the screen is open shows in the list at once. */
    private BroadcastReceiver mRegistrationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the list for the date in the field; with no date picked GetNotification does
            // nothing.
            GetNotification();
        }
    };
    /**
     * Opens a blocking HTTP connection and decodes the whole response as a bitmap; returns null on
     * an IOException, and the decoder's own result when the bytes are not an image.
     */
    public Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    // Override Back key Action
    @Override
    public void onBackPressed() {
        // Back does not call super; it always starts MainActivity in a cleared task instead of
        // returning to the previous screen.
        isInternetPresent = cd.isConnectingToInternet();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
    // Override Back key Action

    //to initialize tab
    private void initTab() {
        // Sets the indicator colour and attaches the pager to the tab strip; setupViewPager must
        // run first so the tabs have pages and titles to mirror.
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));

        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);


    }

    /**
     * Must run after the tabs exist, because getTabAt returns null for a missing tab.
     */
    private void setupTabIcons() {
        int[] tabIcons = {
                R.drawable.attendance_con_white,
                R.drawable.add_day_plan_icon,
                R.drawable.add_day_plan_icon,
                R.drawable.add_day_plan_icon
        };

        // Icons are matched to tabs by index, so the array needs at least four entries for the
        // four tabs.
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
        tabLayout.getTabAt(3).setIcon(tabIcons[3]);


    }

    /**
     * The four pages are empty fragments, so the list is driven by the page-change listener rather
     * than by the fragments.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        adapter.addFragment(new Fragment(), "Attendance");
        adapter.addFragment(new Fragment(), "Visit");
        adapter.addFragment(new Fragment(), "Manager");
        adapter.addFragment(new Fragment(), "Others");

        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                System.out.println("position==="+position);
                 // Page order fixes the filter: 0 attendance, 1 visit, 2 manager, 3 everything
                 // except attendance; any other position reloads nothing.
                 if(position==0){
                     GetAttendanceNotification();
                 }else if(position==1) {
                     GetvisitNotification();
                 } else if(position==2){
                     GetManagerNotification();
                 }else if(position==3){
                     GetAlertNotification();
                 }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Holds fragments and titles in two parallel lists indexed by tab position.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together, so a title always sits at the same index as its
         * fragment.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    //to initialize tab


    //to change date format
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

        // Converts a date string between two patterns in English; on a parse failure it returns ""
        // rather than throwing, e.g. "yyyy-MM-dd" to "dd-MMM-yyyy" turns "...-12-01" into
        // "01-Dec-...".
        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.ENGLISH);

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (ParseException e) {

        }

        return outputDate;

    }
    //to change date format

    @Override
    protected Dialog onCreateDialog(int id) {
        // The id is ignored; every dialog request builds a date picker starting at the current
        // day, month and year fields.
        return new DatePickerDialog(
                this,
                datePickerListener, year, month, day);
    }
    /**
     * Checks the picked date, then writes it to the date field and loads that day's notifications.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            //to restrict future date
            Calendar cal1 = Calendar.getInstance();
            // set keeps the current time of day, so picking today gives a moment just before the
            // Calendar made next, and today is accepted while tomorrow, about a day ahead, is
            // rejected.
            cal1.set(year, month, day);

            Calendar calendar = Calendar.getInstance();

            if(cal1.getTimeInMillis() <= calendar.getTimeInMillis())
            {
                int monthdate = month + 1;
                // Builds a zero-padded yyyy-MM-dd string from the zero-based month, e.g. month 2
                // and day 5 give "-03-05", the same form GetNotification compares with stored
                // timestamps.
                String date = "" + year + "-" + ((monthdate < 10 ) ? "0"+monthdate : monthdate) +"-"+ ((day < 10 ) ? "0"+day : day);
                edtdate.setText(date);

                // Loading runs only for an accepted date, so a rejected pick never changes the
                // list.
                GetNotification();

                System.out.println("Dates=="+date);

            }
            else
            {
                //input date greater
                Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
                // A future date clears the field, so a later broadcast reload finds no date and
                // does nothing.
                edtdate.setText("");
            }
            //to restrict future date
        }
    };

    //to get data from db based on selected data
    public void GetNotification(){

        // Nothing loads until a date has been picked, because the filter compares against the
        // field's text.
        if(edtdate.getText().toString().length()!=0){

            String date = edtdate.getText().toString();

            db = new DatabaseHandler(NotificationSendToServerActivity.this);
            rowItems = new ArrayList<OrderDeatils>();

            //to get all data from notification
            ArrayList<Notificatiocdetails> contacts = db.Get_NOTIFICATION();
            System.out.println("Notificatiocdetails"+contacts.size());
            if(contacts.size() > 0){

                for (int i=0;i<contacts.size();i++){

                    contacts.get(i).getId();
                    String title = contacts.get(i).getTitle();
                    String message = contacts.get(i).getMessage();
                    String intent = contacts.get(i).getIntent();
                    String date_time = contacts.get(i).getTimeStamp();
                    String base64_image = contacts.get(i).getImageUrl();

                    String latitude = contacts.get(i).getDealer_latitude();
                    String longitude = contacts.get(i).getDealer_longitude();
                    String user_unique_id = contacts.get(i).getNew_user_unique_id();
                    String dealer_type = contacts.get(i).getDealer_type();
                    String dealer_code = contacts.get(i).getDealer_code();
                    String dealer_rec_id = contacts.get(i).getDealer_recid();
                    String datetime = contacts.get(i).getCheckin_datetime();
                    String mode = contacts.get(i).getCheckin_mode();
                    String visit_type = contacts.get(i).getVisit_type();

                    // A bare ten-character timestamp must equal the picked date exactly; any
                    // longer one is split at its first space and its date part compared, e.g.
                    // "yyyy-MM-dd HH:mm" matches on "yyyy-MM-dd".
                    if(date_time!=null && date_time.length()==10 && date.equals(date_time)) {
                        // Uses the longer constructor so the dealer and check-in fields reach
                        // SubmitDataDetails, unlike the tab loaders, which keep only date, title,
                        // message and image.
                        OrderDeatils item = new OrderDeatils(date_time, title, message, base64_image, latitude, longitude, user_unique_id, dealer_type, dealer_code, dealer_rec_id, datetime, mode, visit_type);
                        rowItems.add(item);
                    }else if(date_time!=null) {
                        String[] date_timez =date_time.split(" ");
                        if (date_timez[0].equals(date)) {
                            OrderDeatils item = new OrderDeatils(date_time, title, message, base64_image, latitude, longitude, user_unique_id, dealer_type, dealer_code, dealer_rec_id, datetime, mode, visit_type);
                            rowItems.add(item);
                        }
                    }
                }
                Collections.reverse(rowItems);
                CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
                list.setAdapter(adapter);

                // The button is shown only once the table has rows, even when no row matched the
                // date, so submit may then find an empty list.
                btn_submit.setVisibility(View.VISIBLE);

            }

        }
    }

}
