/*
 * Shows push notifications kept in the local DatabaseHandler table in a single ListView, filtered
 * by each row's intent type through the tab strip and three buttons. Each Get…Notification method
 * rereads the whole table, keeps the rows its filter accepts, reverses their order and replaces
 * the list's adapter and the shared rowItems field. onCreate reads the first login row, builds the
 * starting list, sets up the tabs and starts a Firestore fetch that copies remote entries into the
 * local table and deletes them remotely. A local broadcast receiver, registered only between
 * onResume and onPause, rebuilds the unfiltered list. Row taps in CustomBaseAdapter open a dialer,
 * reorder or contact screens, or an inbox view, depending on the row.
 */
package com.renvonor;

import android.app.AlertDialog;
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
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.renvonor.Home.UserChatActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class NotificationActivity extends AppCompatActivity {

    /**
     * Refreshed from the ConnectionDetector at the moment the send-to-server menu item is tapped,
     * so a stale value never decides that navigation.
     */
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    SessionManager session;
    DatabaseHandler db;
    private ViewPager viewPager;
    TabLayout tabLayout;

    private static String orderdates;
    private static String ordernumbers;
    private static String ordertimes;


    HttpResponse response;
    HttpClient httpclient;
    HttpPost httppost;
    List<NameValuePair> nameValuePairs;
    ProgressDialog prgDialog;
    private String previousorderesult;
    private String statusresult;
    private String type;
    private String ordernumber;
    Typeface typeface, typeface_bold;
    ListView list;
    /**
     * Rebound to a new list by every Get…Notification method; the adapter created in the same call
     * holds that list, so the field always points at what the list is showing.
     */
    List<OrderDeatils> rowItems;
    /**
     * Filled from the first login row in onCreate; khostname and employee_id build the Firestore
     * path, so they stay null if no login row exists.
     */
    private String kclientid, kuserid, khostname, employee_id;
    /**
     * A second handler beside db; it supplies the login details and receives the notifications
     * copied from Firestore.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private String ksubretailor, kdealername, kdistributor, kretailor, ktype, kcode, ktyperecid;
    TextView txt1;
    /** A push that arrives while the screen is open shows in the list at once. */
    private BroadcastReceiver mRegistrationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Always rebuilds the unfiltered list, whichever tab is selected when the broadcast
            // arrives.
            GetAllNotification();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification);
        AssetManager am = this.getApplicationContext().getAssets();
        // Both faces load from the assets fonts folder; Locale.US keeps the formatted path free of
        // locale-specific characters.
        this.typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", new Object[]{"Quicksand_Regular.otf"}));
        this.typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", new Object[]{"Quicksand_Bold.otf"}));
        this.prgDialog = new ProgressDialog(this);
        this.prgDialog.setMessage("Please wait...");
        this.prgDialog.setCancelable(false);
        this.cd = new ConnectionDetector(getApplicationContext());
        TextView text_title = (TextView) findViewById(R.id.text_title);

        text_title.setTypeface(this.typeface);
        this.list = (ListView) findViewById(R.id.gridview);
        txt1 = (TextView) findViewById(R.id.txt1);
        Button btn_attendance =  (Button)findViewById(R.id.btn_attendance);
        Button btn_visit =  (Button)findViewById(R.id.btn_visit);
        Button btn_all =  (Button)findViewById(R.id.btn_all);
        final ImageView img_send_to_server =  (ImageView)findViewById(R.id.img_send_to_server);

        this.db = new DatabaseHandler(this);
        // Only index 0 is read below; an empty result makes get(0) throw, the catch swallows it
        // and all four login fields stay null.
        ArrayList<LoginDetails> userdetails = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + userdetails.size());
        try {
            this.kclientid = (userdetails.get(0)).getClientid();
            this.kuserid = (userdetails.get(0)).getUserid();
            System.out.println("dbuserid" + kuserid);
            this.khostname = (userdetails.get(0)).getHost();
            employee_id = (userdetails.get(0)).getEmployee_id();
        } catch (Exception exception) {
        }

        // Starting list; it is built before the tabs exist, so its filter differs from any single
        // tab's filter.
        rowItems = new ArrayList<OrderDeatils>();

        ArrayList<Notificatiocdetails> countrys = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails" + countrys.size());

        // With an empty table no adapter is set, so the list keeps whatever adapter it had, which
        // on first creation means it shows nothing.
        if (countrys.size() > 0) {
            for (int i = 0; i < countrys.size(); i++) {
                int catlogid = countrys.get(i).getId();
                String catlogtitle = countrys.get(i).getTitle();
                String catlogmsg = countrys.get(i).getMessage();
                String catlogdate = countrys.get(i).getTimeStamp();
                String url = countrys.get(i).getImageUrl();
                String fid = countrys.get(i).getFid();

                String intent_type = countrys.get(i).getIntent();
                // Keeps rows whose intent is set and is neither "admin" nor "user"; rows with a
                // null intent are dropped here, though GetAllNotification shows them.
                if (intent_type != null && !intent_type.equals("admin") && !intent_type.equals("user")) {
                    // The five-argument form carries fid, which the adapter shows as a dialable
                    // number when it is exactly ten characters long.
                    OrderDeatils item = new OrderDeatils(catlogdate, catlogtitle, catlogmsg, url, fid);
                    rowItems.add(item);
                }
            }

            // Reversed so the last row returned by Get_NOTIFICATION appears at the top of the
            // list.
            Collections.reverse(rowItems);
            CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
            this.list.setAdapter(adapter);

        }

        // The three buttons call the same filter methods as the tabs, without changing which tab
        // is highlighted.
        btn_attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                GetAttendanceNotification();
            }
        });

        btn_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                GetvisitNotification();
            }
        });

        btn_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                GetAllNotification();
            }
        });

        img_send_to_server.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view){
                // The menu is inflated fresh on every tap of the send icon, anchored to that icon.
                PopupMenu popup = new PopupMenu(NotificationActivity.this,view);
                popup.inflate(R.menu.push_notification_menu);

                popup.setOnMenuItemClickListener
                        (new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                int id = menuItem.getItemId();
                                // Only item "one" acts; every other item still returns true, so
                                // the click counts as handled with no effect.
                                if (id == R.id.one) {
                                    isInternetPresent = cd.isConnectingToInternet();
                                    if (isInternetPresent) {
                                        Intent sendserver = new Intent(NotificationActivity.this, NotificationSendToServerActivity.class);
                                        startActivity(sendserver);
                                    } else {
                                        // With no connection the send screen is not opened, only
                                        // this long toast is shown.
                                        Toast toast = Toast.makeText(getApplicationContext(), "Please check internet connection." , Toast.LENGTH_LONG);
                                        toast.show();
                                    }

                                    return true;
                                }
                                return true;
                            }
                        });

                popup.show();
            }
        });

        // Tabs are wired before the fetch starts; the tab listener is what drives filtering after
        // this point.
        initTab();

        // Fetched entries go into the local table only; they appear after a later filter call or a
        // pushNotification broadcast, not right after this fetch.
        new CallGetNotificationFireStore().execute();
    }

    /**
     * This feeds the "Others" tab. It keeps every row whose intent is set and
     * is neither "ATTENDANCE" nor "reorder", matched case-sensitively.
     */
    public void GetAlertNotification() {
        // A fresh handler is made on every call, so each filter reads the current table contents.
        this.db = new DatabaseHandler(this);
        rowItems = new ArrayList<OrderDeatils>();

        ArrayList<Notificatiocdetails> countrys = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails" + countrys.size());

        if (countrys.size() > 0) {
            for (int i = 0; i < countrys.size(); i++) {
                int catlogid = countrys.get(i).getId();
                String catlogtitle = countrys.get(i).getTitle();
                String catlogmsg = countrys.get(i).getMessage();
                String catlogdate = countrys.get(i).getTimeStamp();
                String url = countrys.get(i).getImageUrl();

                String intent_type = countrys.get(i).getIntent();
                // Null intents are skipped first, so the equals calls below never run on null.
                if (intent_type == null) {

                } else if (intent_type.equals("ATTENDANCE")) {

                } else if (intent_type.equals("reorder")) {

                } else {
                    // The four-argument form has no fid, so rows in this tab never show the phone
                    // number line.
                    OrderDeatils item = new OrderDeatils(catlogdate, catlogtitle, catlogmsg, url);
                    rowItems.add(item);
                }
            }

            Collections.reverse(rowItems);
            CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
            this.list.setAdapter(adapter);

        }


    }

    /**
     * Keeps only rows whose intent is exactly "visit", matched case-sensitively; rows with a null
     * intent are skipped.
     */
    public void GetvisitNotification() {
        this.db = new DatabaseHandler(this);
        rowItems = new ArrayList<OrderDeatils>();

        ArrayList<Notificatiocdetails> countrys = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails" + countrys.size());

        if (countrys.size() > 0) {
            for (int i = 0; i < countrys.size(); i++) {
                int catlogid = countrys.get(i).getId();
                String catlogtitle = countrys.get(i).getTitle();
                String catlogmsg = countrys.get(i).getMessage();
                String catlogdate = countrys.get(i).getTimeStamp();
                String url = countrys.get(i).getImageUrl();

                String intent_type = countrys.get(i).getIntent();
                if (intent_type == null) {

                } else if (intent_type.equals("visit")) {
                    // The four-argument form leaves out fid, so visit rows show no number.
                    OrderDeatils item = new OrderDeatils(catlogdate, catlogtitle, catlogmsg, url);
                    rowItems.add(item);
                } else {

                }
            }

            Collections.reverse(rowItems);
            CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
            this.list.setAdapter(adapter);

        }


    }

    /**
     * Keeps only rows whose intent is exactly "admin"; these are the rows the starting list in
     * onCreate leaves out.
     */
    public void GeAdminNotification() {
        this.db = new DatabaseHandler(this);
        rowItems = new ArrayList<OrderDeatils>();

        ArrayList<Notificatiocdetails> countrys = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails" + countrys.size());

        if (countrys.size() > 0) {
            for (int i = 0; i < countrys.size(); i++) {
                int catlogid = countrys.get(i).getId();
                String catlogtitle = countrys.get(i).getTitle();
                String catlogmsg = countrys.get(i).getMessage();
                String catlogdate = countrys.get(i).getTimeStamp();
                String url = countrys.get(i).getImageUrl();

                String intent_type = countrys.get(i).getIntent();
                if (intent_type == null) {

                } else if (intent_type.equals("admin")) {
                    OrderDeatils item = new OrderDeatils(catlogdate, catlogtitle, catlogmsg, url);
                    rowItems.add(item);
                } else {

                }
            }

            Collections.reverse(rowItems);
            CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
            this.list.setAdapter(adapter);


        }


    }

    /**
     * Keeps only rows whose intent is exactly "manager", case-sensitive.
     */
    public void GetManagerNotification() {
        this.db = new DatabaseHandler(this);
        rowItems = new ArrayList<OrderDeatils>();

        ArrayList<Notificatiocdetails> countrys = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails" + countrys.size());

        if (countrys.size() > 0) {
            for (int i = 0; i < countrys.size(); i++) {
                int catlogid = countrys.get(i).getId();
                String catlogtitle = countrys.get(i).getTitle();
                String catlogmsg = countrys.get(i).getMessage();
                String catlogdate = countrys.get(i).getTimeStamp();
                String url = countrys.get(i).getImageUrl();

                String intent_type = countrys.get(i).getIntent();
                if (intent_type == null) {

                } else if (intent_type.equals("manager")) {
                    OrderDeatils item = new OrderDeatils(catlogdate, catlogtitle, catlogmsg, url);
                    rowItems.add(item);
                } else {

                }
            }

            Collections.reverse(rowItems);
            CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
            this.list.setAdapter(adapter);


        }


    }

    /**
     * Keeps only rows whose intent is exactly "reorder" and carries their dealer fields.
     */
    public void GetReOrderNotification() {
        this.db = new DatabaseHandler(this);
        rowItems = new ArrayList<OrderDeatils>();

        ArrayList<Notificatiocdetails> countrys = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails" + countrys.size());

        if (countrys.size() > 0) {
            for (int i = 0; i < countrys.size(); i++) {
                int catlogid = countrys.get(i).getId();
                String catlogtitle = countrys.get(i).getTitle();
                String catlogmsg = countrys.get(i).getMessage();
                String catlogdate = countrys.get(i).getTimeStamp();
                String url = countrys.get(i).getImageUrl();
                String dealer_code = countrys.get(i).getDealer_code();
                String dealer_type = countrys.get(i).getDealer_type();
                String dealer_recid = countrys.get(i).getDealer_recid();
                String intent_type = countrys.get(i).getIntent();
                if (intent_type == null) {

                } else if (intent_type.equals("reorder")) {
                    // The eight-argument form stores intent_type and the three dealer values; the
                    // adapter needs intent_type equal to "reorder" to show the click-more text and
                    // to send a row tap to ContactDetailsActivity.
                    OrderDeatils item = new OrderDeatils(catlogdate, catlogtitle, catlogmsg, url, intent_type, dealer_code, dealer_type, dealer_recid);
                    rowItems.add(item);
                } else {

                }
            }

            Collections.reverse(rowItems);
            CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
            this.list.setAdapter(adapter);


        }


    }

    /**
     * Shows every stored row, with or without an intent.
     */
    public void GetAllNotification() {
        this.db = new DatabaseHandler(this);
        rowItems = new ArrayList<OrderDeatils>();

        ArrayList<Notificatiocdetails> countrys = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails" + countrys.size());

        if (countrys.size() > 0) {
            for (int i = 0; i < countrys.size(); i++) {
                int catlogid = countrys.get(i).getId();
                String catlogtitle = countrys.get(i).getTitle();
                String catlogmsg = countrys.get(i).getMessage();
                String catlogdate = countrys.get(i).getTimeStamp();
                String url = countrys.get(i).getImageUrl();
                String fid = countrys.get(i).getFid();

                String intent_type = countrys.get(i).getIntent();
                // Both branches build the same item, so a null intent neither drops nor changes a
                // row.
                if (intent_type == null) {
                    OrderDeatils item = new OrderDeatils(catlogdate, catlogtitle, catlogmsg, url, fid);
                    rowItems.add(item);
                } else {
                    OrderDeatils item = new OrderDeatils(catlogdate, catlogtitle, catlogmsg, url, fid);
                    rowItems.add(item);
                }
            }

            Collections.reverse(rowItems);
            CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
            this.list.setAdapter(adapter);


        }


    }

    /**
     * Matches "ATTENDANCE" in upper case only; a row stored as "attendance" is not shown here.
     */
    public void GetAttendanceNotification() {
        this.db = new DatabaseHandler(this);
        rowItems = new ArrayList<OrderDeatils>();

        ArrayList<Notificatiocdetails> countrys = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails" + countrys.size());

        if (countrys.size() > 0) {
            for (int i = 0; i < countrys.size(); i++) {
                int catlogid = countrys.get(i).getId();
                String catlogtitle = countrys.get(i).getTitle();
                String catlogmsg = countrys.get(i).getMessage();
                String catlogdate = countrys.get(i).getTimeStamp();
                String url = countrys.get(i).getImageUrl();

                String intent_type = countrys.get(i).getIntent();
                if (intent_type == null) {

                } else if (intent_type.equals("ATTENDANCE")) {
                    // Uses the four-argument form without fid, so no number line appears in
                    // attendance rows.
                    OrderDeatils item = new OrderDeatils(catlogdate, catlogtitle, catlogmsg, url);
                    rowItems.add(item);
                } else {

                }
            }

            Collections.reverse(rowItems);
            CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
            this.list.setAdapter(adapter);


        }
    }


    /**
     * Reads only the list passed in; its rowItems field hides the activity's field of the same
     * name inside this class.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<OrderDeatils> rowItems;

        public CustomBaseAdapter(Context context, List<OrderDeatils> items) {
            this.context = context;
            this.rowItems = items;
        }

        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // indexOf returns the first matching position, which equals position unless an earlier
            // element is equal to this one.
            return rowItems.indexOf(getItem(position));
        }

        /**
         * Caches the row's child views on the row through setTag, so a recycled row skips the
         * findViewById lookups.
         */
        private class ViewHolder {
            TextView text_date;
            TextView text_msg;
            TextView txtorderdate;
            TextView txt_title;
            TextView textView_click_more;
            TextView text_mobilenumber, text_reply;
            TextView txtorderid;
            LinearLayout linear1;
            ImageView imageView;
            RelativeLayout rel_reply_text;
            EditText edt_reply_box;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            OrderDeatils preitem = (OrderDeatils) getItem(position);

            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ViewHolder holder;
            // Inflates only when no recycled view is given; otherwise the holder stored in the tag
            // is reused and every field below is reset for the new item.
            if (convertView == null) {

                // Inflated with a null parent, so the layout's own root layout parameters are not
                // applied against the ListView.
                convertView = mInflater.inflate(R.layout.listofnotification, null);
                holder = new ViewHolder();
                holder.text_date = (TextView) convertView.findViewById(R.id.textView1);
                holder.text_date.setTypeface(typeface);
                holder.txt_title = (TextView) convertView.findViewById(R.id.textView2);
                holder.txt_title.setTypeface(typeface);
                holder.text_msg = (TextView) convertView.findViewById(R.id.textView4);
                holder.text_msg.setTypeface(typeface);
                holder.text_mobilenumber = (TextView) convertView.findViewById(R.id.text_mobilenumber);
                holder.text_mobilenumber.setTypeface(typeface);
                holder.textView_click_more = (TextView) convertView.findViewById(R.id.textView_click_more);
                holder.textView_click_more.setTypeface(typeface);
                holder.linear1 = (LinearLayout) convertView.findViewById(R.id.linear1);
                holder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
                holder.text_reply = (TextView) convertView.findViewById(R.id.text_reply);
                holder.rel_reply_text = (RelativeLayout) convertView.findViewById(R.id.rel_reply_text);
                holder.edt_reply_box = (EditText) convertView.findViewById(R.id.text_reply_box);
                holder.text_reply.setTypeface(typeface);
                holder.edt_reply_box.setTypeface(typeface);
                holder.text_mobilenumber.setTypeface(typeface);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            final String title = preitem.getTitle();
            final String msg = preitem.getMessage();
            final String date_time = preitem.getDate_time();
            String image = preitem.getImage();
            System.out.println("imageimage" + image);
            System.out.println("title====" + title);
            System.out.println("date_time====" + date_time);
            System.out.println("msg====" + msg);
            // Hidden first so a recycled row never keeps the previous item's image when this item
            // has none.
            holder.imageView.setVisibility(View.GONE);


            if (title != null) {
                holder.txt_title.setText(preitem.getTitle());
            }

            // Only a value of exactly ten characters counts as a phone number; a nine- or
            // eleven-character fid hides the line.
            if (preitem.getFid() != null && preitem.getFid().length() == 10) {
                holder.text_mobilenumber.setVisibility(View.VISIBLE);
                holder.text_mobilenumber.setText(preitem.getFid());

                // Listeners are set again on every getView call; setOnClickListener replaces the
                // earlier one, so a recycled row acts on its current item.
                holder.text_mobilenumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dials whatever the text view currently shows; "-" is skipped, and
                        // ACTION_DIAL only opens the dialer with the number filled in, it places
                        // no call.
                        String number = holder.text_mobilenumber.getText().toString();
                        if (!number.equals("-")) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + number));
                            startActivity(intent);
                        }
                    }
                });
            } else {
                holder.text_mobilenumber.setVisibility(View.GONE);
            }
            // Tapping reply swaps the reply label for the reply box; nothing in this adapter reads
            // the box's text.
            holder.text_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.text_reply.setVisibility(View.GONE);
                    holder.rel_reply_text.setVisibility(View.VISIBLE);
                }
            });

            // The image field is read as Base64 text, not a URL; Base64.decode throws
            // IllegalArgumentException on malformed input, which the catch turns into a hidden
            // image.
            if (image != null) {
                try {
                    System.out.println("trytrytry");
                    byte[] encodeByte = Base64.decode(image, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
                    BitmapDrawable draw = new BitmapDrawable(getResources(), bitmap);
                    holder.imageView.setBackgroundDrawable(draw);
                    holder.imageView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.getMessage();
                    System.out.println("getMessagegetMessage");
                    holder.imageView.setVisibility(View.GONE);
                }

            } else {
                holder.imageView.setVisibility(View.GONE);
            }
            // A null or empty message both show as blank text.
            if (msg == null || msg.length() == 0) {
                holder.text_msg.setText("");
            } else {
                holder.text_msg.setText(preitem.getMessage());
            }


            if (date_time != null) {
                String inputDateStr = preitem.getDate_time();
                System.out.println("inputDateStr" + inputDateStr);
                try {

                    // The input length picks the pattern. 10 characters matches "yyyy-MM-dd" and
                    // 19 matches "yyyy-MM-dd HH:mm:ss"; any other length is shown unchanged.
                    if (inputDateStr.length() == 10) {
                        // formateDateFromstring catches its own parse errors and returns an empty
                        // string, so a ten-character value that fails the pattern shows blank, not
                        // its raw text.
                        String date1 = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", inputDateStr);
                        holder.text_date.setText(date1);
                    } else if (inputDateStr.length() == 19) {
                        String date11 = formateDateFromstring("yyyy-MM-dd HH:mm:ss", "dd-MMM-yyyy hh:mm a", inputDateStr);
                        // Upper-casing turns the month abbreviation and the am/pm marker to
                        // capitals, so "Apr" becomes "APR" and "pm" becomes "PM".
                        holder.text_date.setText(date11.toUpperCase());
                    } else {
                        holder.text_date.setText(preitem.getDate_time());
                    }
                } catch (android.net.ParseException e) {
                    System.out.println("ParseException====");
                    holder.text_date.setText(preitem.getDate_time());
                }
            } else {
                holder.text_date.setText("");
            }


            // Only rows built with the eight-argument constructor, the reorder tab, carry an
            // intent type here.
            String intent_type = preitem.getIntent_type();

            if (intent_type == null) {

            } else if (intent_type.equals("reorder")) {

                // The platform line separator splits the text into two lines.
                String microsoft_message = "Click to know more." + System.getProperty("line.separator") + "Happy Selling";
                holder.textView_click_more.setVisibility(View.VISIBLE);
                holder.textView_click_more.setText(microsoft_message);

                // The tap passes the row's raw date text as "reorder_date" and no dealer values.
                holder.textView_click_more.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The intent type is read again at tap time from the captured item.
                        String intent_type = preitem.getIntent_type();
                        if (intent_type == null) {

                        } else if (intent_type.equals("reorder")) {
                            String dealer_date = preitem.getDate_time();
                            Intent it = new Intent(NotificationActivity.this, ReOrderDetailsActivity.class);
                            it.putExtra("reorder_date", dealer_date);
                            startActivity(it);

                        } else {
                        }
                    }
                });
            }


            // The whole row opens ContactDetailsActivity for reorder rows and ViewInboxActivity
            // for all others.
            holder.linear1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String intent_type = preitem.getIntent_type();
                    if (intent_type != null && intent_type.equals("reorder")) {
                        String dealer_code = preitem.getDealer_code();
                        String dealer_type = preitem.getDealer_type();
                        String dealer_recid = preitem.getDealer_recid();

                        Intent in = new Intent(NotificationActivity.this, ContactDetailsActivity.class);
                        in.putExtra("keytype", dealer_type);
                        in.putExtra("keytyperecid", dealer_recid);
                        // keydealername receives the dealer code, not a name.
                        in.putExtra("keydealername", dealer_code);
                        startActivity(in);
                    } else {
                        Intent in = new Intent(NotificationActivity.this, ViewInboxActivity.class);
                        in.putExtra("keytitle", title);
                        in.putExtra("keysubject", msg);
                        // The date text travels under the key "keydescription", not a description.
                        in.putExtra("keydescription", date_time);
                        startActivity(in);
                    }
                }
            });

            return convertView;
        }
    }

    /**
     * The OK listener does nothing, so the button only dismisses the dialog.
     */
    private void showAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Unable to process.</font>"));
        alertDialogBuilder.setIcon(R.drawable.fail);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * OK restarts this activity with NEW_TASK and CLEAR_TASK, so it becomes the only activity in a
     * fresh task and the whole screen is rebuilt.
     */
    private void openAlert4(View v) {

        AlertDialog.Builder al = new AlertDialog.Builder(this);

        Spanned Ttextmsg = Html.fromHtml("<font size='8dp' >No Internet Connection</font>");

        al.setTitle(Ttextmsg);

        Spanned textmsg = Html.fromHtml("<font size='6dp'>Check your internet connection.</font>");

        al.setMessage(textmsg);

        al.setIcon(R.drawable.fail);

        al.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent sync = new Intent(NotificationActivity.this, NotificationActivity.class);
                sync.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(sync);

            }
        });


        al.create().show();
    }

    /**
     * Dismiss-only dialog; nothing is retried when OK is pressed.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        alertDialogBuilder.setIcon(R.drawable.fail);
        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Dismiss-only dialog for a server-side failure.
     */
    public void servererroralert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Server Error found</font>"));
        alertDialogBuilder.setIcon(R.drawable.fail);
        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("onResume");
        // The same receiver listens for two actions; either one rebuilds the unfiltered list.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));
    }

    @Override
    protected void onPause() {
        System.out.println("onPause");
        // One unregister call removes the receiver from both filters, so no broadcast reaches it
        // while the screen is paused.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    /**
     * Blocking network read; on the main thread Android throws NetworkOnMainThreadException. It
     * returns null on IOException, and decodeStream returns null for data it cannot decode.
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

    /**
     * Replaces the default back action: MainActivity starts in a cleared task, so back never
     * returns to an earlier screen.
     */
    @Override
    public void onBackPressed() {
        isInternetPresent = cd.isConnectingToInternet();
        Intent home = new Intent(NotificationActivity.this, MainActivity.class);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(home);

    }

    /**
     * Must run after setContentView, since both views are looked up by id.
     */
    private void initTab() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        // The selected-tab underline is always white.
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));

        // attach setupWithViewPager method with ViewPager
        setupViewPager(viewPager);
        // Builds one tab per adapter page, titled from getPageTitle, so the tab order is the page
        // order set in setupViewPager.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupTabIcons() {

        final int[] ICONS = new int[]{
                R.drawable.attendance_con_white, R.drawable.add_day_plan_icon,
                R.drawable.add_day_plan_icon, R.drawable.add_day_plan_icon};

        tabLayout.getTabAt(0).setIcon(ICONS[0]);
        tabLayout.getTabAt(1).setIcon(ICONS[1]);
        tabLayout.getTabAt(2).setIcon(ICONS[2]);
        tabLayout.getTabAt(3).setIcon(ICONS[3]);
        tabLayout.getTabAt(4).setIcon(ICONS[4]);
        tabLayout.getTabAt(5).setIcon(ICONS[5]);
    }

    /**
     * All seven pages are empty fragments; the pages only select a filter, and the content always
     * comes from the single list above the pager.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Fragment(), "Attendance");
        adapter.addFragment(new Fragment(), "Visit");
        adapter.addFragment(new Fragment(), "Admin Notification");
        adapter.addFragment(new Fragment(), "Admin Chat");
        adapter.addFragment(new Fragment(), "Manager");
        adapter.addFragment(new Fragment(), "Reorder");
        // A tab added or moved here needs the matching index in onPageSelected changed, since the
        // filter is chosen by position.
        adapter.addFragment(new Fragment(), "Others");
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                System.out.println("position===" + position);
                if (position == 0) {
                    GetAttendanceNotification();
                } else if (position == 1) {
                    GetvisitNotification();
                } else if (position == 2) {
                    GeAdminNotification();
                } else if (position == 3) {
                    // Position 3 opens the chat screen instead of filtering, so the list keeps the
                    // previous tab's rows.
                    Intent it = new Intent(NotificationActivity.this, UserChatActivity.class);
                    startActivity(it);
                } else if (position == 4) {
                    GetManagerNotification();
                } else if (position == 5) {
                    GetReOrderNotification();
                } else if (position == 6) {
                    GetAlertNotification();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * The fragment list and the title list grow together in addFragment, so index i in both always
     * describes the same page.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            // The single-argument FragmentPagerAdapter constructor is used, with no behavior flag
            // passed.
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

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Parses inputDate with inputFormat and formats it with outputFormat, both in English.
     * SimpleDateFormat is lenient by default, so an out-of-range month such as 13 rolls into the
     * next year instead of failing; a real parse failure returns an empty string.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        Date parsed = null;
        String outputDate = "";

        // New formatters on every call, so no formatter state is shared between calls or threads.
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
     * doInBackground only starts the Firestore query, and get() returns at once; the completion
     * listener runs later on the main thread, so onPostExecute runs before any results arrive.
     */
    private class CallGetNotificationFireStore extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {

        }


        @Override
        protected Void doInBackground(final String... params) {
            try {
                String host = khostname;
                // Uses the host's first dot-separated label as the collection name; a host of
                // three labels keeps only the leftmost one. A null host throws here, and the outer
                // catch ends the fetch.
                String part_host = host.split("\\.")[0];

                // Local persistence is switched on for this Firestore instance before the query
                // uses it.
                FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(true).build();

                // The named FirebaseApp must already be initialized; otherwise getInstance throws
                // IllegalStateException and the outer catch ends the fetch silently.
                FirebaseApp app2 = FirebaseApp.getInstance("daytrackfcs");
                FirebaseFirestore db2 = FirebaseFirestore.getInstance(app2);
                db2.setFirestoreSettings(settings);

                // The query path is Notification, NotificationActivity, the host label, the
                // employee id, then notification_activity, further filtered to documents whose
                // employee_recid equals the same id.
                db2.collection("Notification").document("NotificationActivity").collection(part_host).document(employee_id).collection("notification_activity")
                        .whereEqualTo("employee_recid", employee_id)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(Task<QuerySnapshot> task) {
                                // A failed query is only logged; the local table and the list stay
                                // as they were.
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
                                        String doc_id = document.getId();
                                        System.out.println("doc_id==" + doc_id);
                                        if (doc_id != null) {
                                            System.out.println("Product_Master_Setting==" + document.getData());

                                            // Missing fields come back as null from getString and
                                            // are stored that way.
                                            String notify_time = document.getString("timestamp");
                                            String notify_title = document.getString("title");
                                            String notify_message = document.getString("message");
                                            document.getString("category");
                                            // A space and "Online" are appended, so a title
                                            // "Meeting" is stored as "Meeting Online"; a null
                                            // title becomes "null Online".
                                            notify_title = notify_title + " " + "Online";
                                            // The four-letter text "null", not a null reference,
                                            // so the adapter's image != null check passes and it
                                            // attempts a Base64 decode.
                                            String url = "null";

                                            // Every fetched entry gets id 1 and intent "Alert".
                                            // That intent is not admin or user, so the opening
                                            // list shows it. It is not ATTENDANCE or reorder
                                            // either, so the "Others" tab shows it; no other tab
                                            // does.
                                            Notificatiocdetails catlogname = new Notificatiocdetails(1, notify_title, notify_message, notify_time, "Alert", url);
                                            // Stored through dbHandler, the handler that also
                                            // supplied the login row.
                                            dbHandler.addNotification(catlogname);

                                            // the fetched document is removed once stored locally
                                            DocumentReference noteRef = db2.collection("Notification").document("NotificationActivity").collection(part_host).document(employee_id)
                                                    .collection("notification_activity").document(doc_id);
                                            // The delete is not awaited; if it fails, the document
                                            // is fetched and stored again on the next run, giving
                                            // a duplicate row.
                                            noteRef.delete();

                                        }
                                    }
                                } else {
                                    Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
                                }
                            }
                        });

            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(final Void result) {
            // Runs once the query has been started, not after its results are stored, so nothing
            // here may depend on the fetched entries.
            System.out.println("searchresultsearchresult=");
        }


    }
}
