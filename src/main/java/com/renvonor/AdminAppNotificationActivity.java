/*
 * Lists notifications kept in the local database in a ListView, narrowed by each record's intent
 * value, with a search box and tappable rows. Every loader reads all records with Get_NOTIFICATION
 * and keeps those that match its rule. When the database returned any record, it also reverses the
 * kept rows and installs a new CustomBaseAdapter, replacing the shared rowItems and adapter
 * fields. Loaders run from onCreate, the three buttons, the tab pages and the local broadcast
 * receiver, so the list shows whichever load ran last and the search box filters only that
 * adapter. Tapping a row opens ContactDetailsActivity for reorder rows and ViewInboxActivity for
 * all others.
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
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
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

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class AdminAppNotificationActivity extends AppCompatActivity {
    ListView list;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    SessionManager session;
    private static String kuserid;
    ProgressDialog prgDialog;
    List<NameValuePair> nameValuePairs;
    /**
     * Rows of the latest load. The adapter built from this list keeps the very same list object,
     * so its filter method clears and refills this field's contents in place.
     */
    List<OrderDeatils> rowItems;
    /**
     * Null until a load finds at least one record in the database. After that each load replaces
     * it with a new adapter.
     */
    CustomBaseAdapter adapter;
    private static String kdealername;
    private static String kcode;
    private static String kretailor;
    private static String ksubretailor;
    private static String ktype;
    private static String ktyperecid;
    private static String kdistributor;
    private static String orderdates;
    private static String ordernumber;
    private static String ordernumbers;
    private static String ordertimes;
    private static String previousorderesult;
    private static String statusresult;
    private static String type;
    Typeface typeface, typeface_bold;
    TextView txt1;
    private ViewPager viewPager;

    /** A push that arrives while the screen is open shows in the list at once. */
    private BroadcastReceiver mRegistrationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads with no intent filter, so a broadcast switches the list to every record
            // whatever tab or button was chosen before. The new adapter starts unfiltered even if
            // the search box still holds text.
            GetAllNotification();
        }
    };
    TabLayout tabLayout;
    /**
     * Written only by the popup menu's first item, which takes a fresh reading from cd each time
     * it is tapped.
     */
    Boolean isInternetPresent = false;
    private static String kclientid;
    private static String khostname;
    ConnectionDetector cd;
    DatabaseHandler db;
    /**
     * Builds the screen in a fixed order: fonts and views first, then the first load, then the
     * click handlers, and initTab last. The tab setup needs the ViewPager and TabLayout from the
     * layout set here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification);
        AssetManager mngr = getApplicationContext().getAssets();
        // Both faces come from the app's assets. getView applies the regular face to every row, so
        // it must be created before any adapter is set.
        typeface = Typeface.createFromAsset(mngr, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(mngr, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Message
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);
        cd = new ConnectionDetector(getApplicationContext());
        TextView text_title = (TextView) findViewById(R.id.text_title);
        text_title.setTypeface(typeface);
        list    = (ListView) findViewById(R.id.gridview);
        txt1 = (TextView) findViewById(R.id.txt1);
        Button btn_attendance = (Button) findViewById(R.id.btn_attendance);
        Button btn_visit = (Button) findViewById(R.id.btn_visit);
        Button btn_all = (Button) findViewById(R.id.btn_all);
        ImageView img_send_to_server = (ImageView) findViewById(R.id.img_send_to_server);
        LinearLayout len_edt_search= (LinearLayout) findViewById(R.id.len_edt_search);
        len_edt_search.setVisibility(View.VISIBLE);
        EditText inputSearch = (EditText) findViewById(R.id.inputSearch);
        // Only onTextChanged acts. Each change in the box refilters the current adapter from its
        // own full copy, so deleting characters brings rows back.
        inputSearch.addTextChangedListener(new TextWatcher()
        {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3)
            {
                String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                // the adapter only exists once notifications were loaded
                if (adapter != null) {
                    adapter.filter(text);
                }
            }
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }
            public void afterTextChanged(Editable arg0) {
            }
        });


        // First load. Unlike most tab loaders it passes getFid as a fifth constructor argument,
        // which getView uses for the tappable number.
        db = new DatabaseHandler(AdminAppNotificationActivity.this);
        rowItems = new ArrayList<OrderDeatils>();
        ArrayList<Notificatiocdetails> details = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails" + details.size());
        // With no records the list gets no adapter and the adapter field stays null, so the search
        // box has no effect until a later load finds rows.
        if (details.size()>0) {
            for (int i = 0; i < details.size(); i++) {
                details.get(i).getId();
                String title = details.get(i).getTitle();
                String message = details.get(i).getMessage();
                String intent_type = details.get(i).getIntent();
                String date_time = details.get(i).getTimeStamp();
                String imageUrl = details.get(i).getImageUrl();
                String mobilenumber = details.get(i).getFid();

                // Keeps records whose intent is set and is neither "admin" nor "user". For
                // example, a record with intent "visit" is kept, while one with a null intent or
                // "admin" is dropped.
                if (intent_type!=null && !intent_type.equals("admin") && !intent_type.equals("user")){
                    OrderDeatils item = new OrderDeatils(date_time, title, message, imageUrl,mobilenumber);
                    rowItems.add(item);
                }

            }
            // Reversing puts the last record Get_NOTIFICATION returned at the top of the list.
            Collections.reverse(rowItems);
            adapter = new CustomBaseAdapter(AdminAppNotificationActivity.this, rowItems);
            list.setAdapter(adapter);
        }


        // The three buttons load attendance, visit and all records into the same list the tabs
        // use. They do not change the selected tab.
        btn_attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetAttendanceNotification();
            }
        });

        btn_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetvisitNotification();
            }
        });

        btn_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetAllNotification();

            }
        });


        // The popup is built again on every tap, anchored to the tapped icon.
        img_send_to_server.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(AdminAppNotificationActivity.this, v);
                popup.inflate(R.menu.push_notification_menu);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.one:
                                // The first menu item only checks connectivity and warns when
                                // there is none. Both branches return true, so every item counts
                                // as handled.
                                isInternetPresent = cd.isConnectingToInternet();
                                if (!isInternetPresent) {
                                    Toast.makeText(getApplicationContext(),"Please check internet connection.",Toast.LENGTH_LONG).show();
                                }

                                return true;
                        }
                        return true;
                    }
                });
                popup.show();
            }
        });




        // Must run after setContentView, because initTab looks up the pager and tabs from this
        // layout.
        initTab();
    }

    /**
     * Used for the "Others" tab. It keeps records whose intent is set and is not "ATTENDANCE" or
     * "reorder".
     */
    public void GetAlertNotification() {
        db = new DatabaseHandler(AdminAppNotificationActivity.this);
        rowItems = new ArrayList<OrderDeatils>();
        ArrayList<Notificatiocdetails> details = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails" + details.size());
        if (details.size()>0) {
            for (int i = 0; i < details.size(); i++) {
                details.get(i).getId();
                String title = details.get(i).getTitle();
                String message = details.get(i).getMessage();
                String intent_type = details.get(i).getIntent();
                String date_time = details.get(i).getTimeStamp();
                String imageUrl = details.get(i).getImageUrl();
                // The test excludes only two values. A "visit" record therefore appears under both
                // the Visit tab and Others, and "admin" or "manager" records appear under Others
                // too.
                if (intent_type!=null && !intent_type.equals("ATTENDANCE") && !intent_type.equals("reorder")){
                    OrderDeatils item = new OrderDeatils(date_time, title, message, imageUrl);
                    rowItems.add(item);
                }

            }
            Collections.reverse(rowItems);
            adapter = new CustomBaseAdapter(AdminAppNotificationActivity.this, rowItems);
            list.setAdapter(adapter);
        }

    }

    /**
     * Keeps only records whose intent equals "visit". The same read, reverse and install steps as
     * the other loaders follow.
     */
    public void GetvisitNotification() {
        db = new DatabaseHandler(AdminAppNotificationActivity.this);
        rowItems = new ArrayList<OrderDeatils>();
        ArrayList<Notificatiocdetails> details = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails" + details.size());
        if (details.size()>0) {
            for (int i = 0; i < details.size(); i++) {
                details.get(i).getId();
                String title = details.get(i).getTitle();
                String message = details.get(i).getMessage();
                String intent_type = details.get(i).getIntent();
                String date_time = details.get(i).getTimeStamp();
                String imageUrl = details.get(i).getImageUrl();

                // equals is case-sensitive, so "Visit" or "VISIT" does not match here.
                if (intent_type!=null &&  intent_type.equals("visit")){
                    OrderDeatils item = new OrderDeatils(date_time, title, message, imageUrl);
                    rowItems.add(item);
                }

            }
            Collections.reverse(rowItems);
            adapter = new CustomBaseAdapter(AdminAppNotificationActivity.this, rowItems);
            list.setAdapter(adapter);
        }

    }

    /**
     * Keeps only records whose intent equals "admin". These are the same records the first load in
     * onCreate drops.
     */
    public void GeAdminNotification() {
        db = new DatabaseHandler(AdminAppNotificationActivity.this);
        rowItems = new ArrayList<OrderDeatils>();
        ArrayList<Notificatiocdetails> details = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails" + details.size());
        if (details.size()>0) {
            for (int i = 0; i < details.size(); i++) {
                details.get(i).getId();
                String title = details.get(i).getTitle();
                String message = details.get(i).getMessage();
                String intent_type = details.get(i).getIntent();
                String date_time = details.get(i).getTimeStamp();
                String imageUrl = details.get(i).getImageUrl();

                if (intent_type!=null &&  intent_type.equals("admin")){
                    OrderDeatils item = new OrderDeatils(date_time, title, message, imageUrl);
                    rowItems.add(item);
                }

            }
            Collections.reverse(rowItems);
            adapter = new CustomBaseAdapter(AdminAppNotificationActivity.this, rowItems);
            list.setAdapter(adapter);
        }

    }


    /**
     * Keeps only records whose intent equals "manager". Rows are built without a fid, as in the
     * other single-type loaders.
     */
    public void GetManagerNotification() {
        db = new DatabaseHandler(AdminAppNotificationActivity.this);
        rowItems = new ArrayList<OrderDeatils>();
        ArrayList<Notificatiocdetails> details = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails" + details.size());
        if (details.size()>0) {
            for (int i = 0; i < details.size(); i++) {
                details.get(i).getId();
                String title = details.get(i).getTitle();
                String message = details.get(i).getMessage();
                String intent_type = details.get(i).getIntent();
                String date_time = details.get(i).getTimeStamp();
                String imageUrl = details.get(i).getImageUrl();
                if (intent_type!=null &&  intent_type.equals("manager")){
                    OrderDeatils item = new OrderDeatils(date_time, title, message, imageUrl);
                    rowItems.add(item);
                }

            }
            Collections.reverse(rowItems);
            adapter = new CustomBaseAdapter(AdminAppNotificationActivity.this, rowItems);
            list.setAdapter(adapter);
        }

    }



    /**
     * Keeps only "reorder" records and also reads the dealer code, type and recid. The row click
     * needs these to open the contact screen.
     */
    public void GetReOrderNotification() {
        db = new DatabaseHandler(AdminAppNotificationActivity.this);
        rowItems = new ArrayList<OrderDeatils>();
        ArrayList<Notificatiocdetails> details = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails" + details.size());
        if (details.size()>0) {
            for (int i = 0; i < details.size(); i++) {
                details.get(i).getId();
                String title = details.get(i).getTitle();
                String message = details.get(i).getMessage();
                String intent_type = details.get(i).getIntent();
                String date_time = details.get(i).getTimeStamp();
                String imageUrl = details.get(i).getImageUrl();
                String dealer_code = details.get(i).getDealer_code();
                String dealer_type = details.get(i).getDealer_type();
                String dealer_recid= details.get(i).getDealer_recid();
                if (intent_type!=null &&  intent_type.equals("reorder")){
                    // This loader is the only one that passes intent_type into the row. getView's
                    // reorder text and its ContactDetailsActivity branch both test getIntent_type.
                    OrderDeatils item = new OrderDeatils(date_time, title, message, imageUrl,intent_type,dealer_code,dealer_type,dealer_recid);
                    rowItems.add(item);
                }

            }
            Collections.reverse(rowItems);
            adapter = new CustomBaseAdapter(AdminAppNotificationActivity.this, rowItems);
            list.setAdapter(adapter);
        }

    }



    /**
     * Loads every record. It is the handler for btn_all and for the broadcast receiver.
     */
    public void GetAllNotification() {
        db = new DatabaseHandler(AdminAppNotificationActivity.this);
        rowItems = new ArrayList<OrderDeatils>();
        ArrayList<Notificatiocdetails> details = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails" + details.size());
        if (details.size()>0) {
            for (int i = 0; i < details.size(); i++) {
                details.get(i).getId();
                String title = details.get(i).getTitle();
                String message = details.get(i).getMessage();
                String intent_type = details.get(i).getIntent();
                String date_time = details.get(i).getTimeStamp();
                String imageUrl = details.get(i).getImageUrl();
                String mobilenumber = details.get(i).getFid();
                // Both branches build the same row, so a null intent does not exclude a record
                // here. For example, five stored records give five rows.
                if (intent_type!=null){
                    OrderDeatils item = new OrderDeatils(date_time, title, message, imageUrl,mobilenumber);
                    rowItems.add(item);
                }else {
                    OrderDeatils item = new OrderDeatils(date_time, title, message, imageUrl,mobilenumber);
                    rowItems.add(item);
                }

            }
            Collections.reverse(rowItems);
            adapter = new CustomBaseAdapter(AdminAppNotificationActivity.this, rowItems);
            list.setAdapter(adapter);
        }

    }

    /**
     * Keeps only records whose intent equals "ATTENDANCE" in upper case. This matches the
     * Attendance tab at page 0.
     */
    public void GetAttendanceNotification() {
        db = new DatabaseHandler(AdminAppNotificationActivity.this);
        rowItems = new ArrayList<OrderDeatils>();
        ArrayList<Notificatiocdetails> details = db.Get_NOTIFICATION();
        System.out.println("Notificatiocdetails" + details.size());
        if (details.size()>0) {
            for (int i = 0; i < details.size(); i++) {
                details.get(i).getId();
                String title = details.get(i).getTitle();
                String message = details.get(i).getMessage();
                String intent_type = details.get(i).getIntent();
                String date_time = details.get(i).getTimeStamp();
                String imageUrl = details.get(i).getImageUrl();
                if (intent_type!=null &&  intent_type.equals("ATTENDANCE")){
                    OrderDeatils item = new OrderDeatils(date_time, title, message, imageUrl);
                    rowItems.add(item);
                }

            }
            Collections.reverse(rowItems);
            adapter = new CustomBaseAdapter(AdminAppNotificationActivity.this, rowItems);
            list.setAdapter(adapter);
        }

    }

    /**
     * Binds OrderDeatils rows to listofnotification views. It keeps the list it was given for
     * display and a second list holding every row, for searching.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<OrderDeatils> rowItems;
        /**
         * Full set of rows captured at construction. filter always rebuilds the shown list from
         * this, never from the shown list itself.
         */
        private ArrayList<OrderDeatils> arraylist;

        public CustomBaseAdapter(Context context, List<OrderDeatils> items) {
            this.context = context;
            this.rowItems = items;
            // addAll copies the element references into a new list. Clearing the shown list during
            // a search therefore leaves this one whole.
            arraylist = new ArrayList<OrderDeatils>();
            arraylist.addAll(items);
        }

        /* private view holder class */
        private class ViewHolder {
            TextView txtorderdate;
            TextView txt_title;
            TextView text_msg;
            TextView text_date;
            TextView txtorderid;
            TextView text_mobilenumber;
            TextView textView_click_more;
            LinearLayout linear1;
            ImageView imageView;
            RelativeLayout rel_reply_text;
            TextView text_reply;
            EditText edt_reply_box;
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
            // indexOf returns the first element equal to the one at this position. When no equal
            // element comes earlier, the id is the position itself.
            return rowItems.indexOf(getItem(position));
        }


        /**
         * Reuses a recycled row through its ViewHolder. Every call then rebinds text, visibility
         * and click listeners for the item now at this position, because a recycled view still
         * carries the previous item's state.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final OrderDeatils preitem = (OrderDeatils) getItem(position);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ViewHolder holder;
            // A new row is inflated and its views looked up and styled once. The holder is stored
            // in the tag so later binds skip findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.listofnotification, null);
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
                holder.imageView = (ImageView)convertView.findViewById(R.id.imageview);
                holder.text_reply = (TextView)convertView.findViewById(R.id.text_reply);
                holder.rel_reply_text = (RelativeLayout)convertView.findViewById(R.id.rel_reply_text);
                holder.edt_reply_box = (EditText)convertView.findViewById(R.id.text_reply_box);

                holder.text_reply.setTypeface(typeface);
                holder.edt_reply_box.setTypeface(typeface);
                holder.text_mobilenumber.setTypeface(typeface);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            String title = preitem.getTitle();
            String msg = preitem.getMessage();
            String date_time = preitem.getDate_time();
            final String image = preitem.getImage();

            System.out.println("imageimage"+image);

            System.out.println("title====" + title);
            System.out.println("date_time====" + date_time);
            System.out.println("msg====" + msg);
            // Hidden first so that a recycled row never shows the previous item's image. It is
            // shown again only after a successful decode below.
            holder.imageView.setVisibility(View.GONE);

            if (title != null) {
                holder.txt_title.setText(preitem.getTitle());
            }

            // Shown only when fid has exactly ten characters. For example, an eleven-character or
            // null fid hides the number view.
            if (preitem.getFid() != null && preitem.getFid().length() == 10){
                holder.text_mobilenumber.setVisibility(View.VISIBLE);
                holder.text_mobilenumber.setText(preitem.getFid());
                // The listener reads the number back from the view's text, not from the item, when
                // it is tapped.
                holder.text_mobilenumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mobilenumber=holder.text_mobilenumber.getText().toString();
                        if (!mobilenumber.equals("-")){
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call itself.
                            Intent callIntent = new Intent(android.content.Intent.ACTION_DIAL);
                            callIntent.setData(Uri.parse("tel:"+ mobilenumber));
                            startActivity(callIntent);
                        }

                    }
                });
            }else {
                holder.text_mobilenumber.setVisibility(View.GONE);
            }

            // Tapping the reply label swaps it for the reply box in this row view. Nothing about
            // the swap is stored on the item.
            holder.text_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.text_reply.setVisibility(View.GONE);
                    holder.rel_reply_text.setVisibility(View.VISIBLE);
                }
            });

            // The image field is treated as Base64 text and decoded into a bitmap, which is set as
            // the view's background. A decode that throws hides the image instead of failing the
            // row.
            if (image != null) {
                try {
                    System.out.println("trytrytry");
                    byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    BitmapDrawable background = new BitmapDrawable(getResources(), decodedByte);
                    holder.imageView.setBackgroundDrawable(background);
                    holder.imageView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.getMessage();
                    System.out.println("getMessagegetMessage");
                    holder.imageView.setVisibility(View.GONE);
                }
            } else {
                holder.imageView.setVisibility(View.GONE);
            }
            // Empty or null messages set an empty string, so a recycled row does not keep the
            // previous message.
            if (msg != null && msg.length() != 0) {
                holder.text_msg.setText(preitem.getMessage());
            } else {
                holder.text_msg.setText("");
            }
            // A null date clears the field. A present date goes through the length rule that
            // follows.
            if (date_time != null) {
                String inputDateStr = preitem.getDate_time();
                System.out.println("inputDateStr" + inputDateStr);
                try {
                    // The input pattern is chosen by length alone. A 10-character value is read as
                    // a date only. A 19-character value is read as date and time with HH and shown
                    // with a 12-hour time and an upper-cased AM or PM. Any other length is shown
                    // unchanged. A 10- or 19-character value that does not parse shows as blank,
                    // because formateDateFromstring handles the error itself.
                    if (inputDateStr.length() == 10) {
                        String date_stamp = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", inputDateStr);
                        holder.text_date.setText(date_stamp);
                    } else if (inputDateStr.length() == 19) {
                        String date_stamp = formateDateFromstring("yyyy-MM-dd HH:mm:ss", "dd-MMM-yyyy hh:mm a", inputDateStr);
                        holder.text_date.setText(date_stamp.toUpperCase());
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

            // Only rows built by GetReOrderNotification carry an intent type, so only those show
            // the "click to know more" text.
            final String intent_type = preitem.getIntent_type();
            if (intent_type != null && intent_type.equals("reorder")){
                // The line.separator property puts the two phrases on separate lines of the same
                // TextView.
                String details="Click to know more."+System.getProperty("line.separator")+"Happy Selling";
                holder.textView_click_more.setVisibility(View.VISIBLE);
                holder.textView_click_more.setText(details);

                holder.textView_click_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        final String intent_type = preitem.getIntent_type();
                        if (intent_type != null && intent_type.equals("reorder")){
                            preitem.getDate_time();
                        }

                    }
                });
            }



            // The whole row is the tap target. It chooses its screen from the item's intent type
            // each time it is tapped, not when the row is bound.
            holder.linear1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String intent_type = preitem.getIntent_type();
                    if (intent_type != null && intent_type.equals("reorder")){
                        String dealer_code = preitem.getDealer_code();
                        String dealer_type = preitem.getDealer_type();
                        String dealer_recid = preitem.getDealer_recid();
                        // Note the extras: keydealername carries the dealer code, and keytype and
                        // keytyperecid carry the dealer type and recid.
                        Intent i = new Intent(AdminAppNotificationActivity.this, ContactDetailsActivity.class);
                        i.putExtra("keytype", dealer_type);
                        i.putExtra("keytyperecid", dealer_recid);
                        i.putExtra("keydealername", dealer_code);
                        startActivity(i);
                    }else {
                        // Passes the row's title, message and raw date string under the inbox
                        // screen's keys. The date travels as keydescription.
                        Intent i = new Intent(AdminAppNotificationActivity.this, ViewInboxActivity.class);
                        i.putExtra("keytitle", title);
                        i.putExtra("keysubject", msg);
                        i.putExtra("keydescription", date_time);
                        startActivity(i);
                    }


                }
            });


            return convertView;
        }

        // Filters the rows by title or date
        public void filter(String charText) {
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                // rowItems is the list the activity loaded, so clearing it also empties the
                // activity's rowItems field until the loop below refills it.
                rowItems.clear();
                // An empty query restores every row from the full copy.
                if (charText.length() == 0) {
                    rowItems.addAll(arraylist);
                } else {
                    for (OrderDeatils li : arraylist) {

                        // The date is checked only when the title does not match, so a row
                        // matching both is added once. For example, "ma" matches a title "Market"
                        // and that row is added a single time.
                        String title = li.getTitle();
                        if (title != null && title.toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems.add(li);
                        } else {
                            String description = li.getDate_time();
                            if (description != null && description.toLowerCase(Locale.getDefault())
                                    .contains(charText)) {
                                rowItems.add(li);
                            }
                        }
                    }
                }
                System.out.println("rowItemsSize====" + rowItems.size());
                // Tells the ListView to redraw from the refilled list.
                notifyDataSetChanged();
            } catch (Exception e) {

            }
        }

    }

    /**
     * Shows a fixed failure dialog. Its OK button only dismisses it.
     */
    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AdminAppNotificationActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>Unable to process.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }




    /**
     * Warns of no connection. OK restarts this activity as the only one in its task.
     */
    private void openAlert4(View view) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AdminAppNotificationActivity.this);
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
        alertDialogBuilder.setIcon(R.drawable.fail);
        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent myIntent = new Intent(AdminAppNotificationActivity.this, AdminAppNotificationActivity.class);
                        // NEW_TASK with CLEAR_TASK ends every activity in the task before the new
                        // instance starts, so Back does not return to an older screen.
                        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(myIntent);
                    }
                });


        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }





    /**
     * Timeout dialog. Its Ok button just closes it.
     */
    public void showtimeoutalert(){
        AlertDialog.Builder builder = new AlertDialog.Builder(AdminAppNotificationActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {


            }
        });
        builder.show();
    }
    /**
     * Server error dialog. Like the other alerts, it only informs and closes.
     */
    public void servererroralert(){
        AlertDialog.Builder builder = new AlertDialog.Builder(AdminAppNotificationActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>Server Error found</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * The receiver is registered here and removed in onPause, so broadcasts reload the list only
     * while the screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("onResume");
        // registering the receiver for new notification
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));

        // The same receiver is registered for a second action. Either "registrationComplete" or
        // "pushNotification" triggers a full reload.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));
    }

    @Override
    protected void onPause() {
        System.out.println("onPause");
        // LocalBroadcastManager removes every filter registered for this receiver in one call,
        // which covers both actions added in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }
    /**
     * Parses inputDate with inputFormat and reformats it with outputFormat, both in English so
     * month names and AM/PM do not follow the device language. The caller's lengths come from the
     * patterns: "yyyy-MM-dd" is 10 characters and "yyyy-MM-dd HH:mm:ss" is 19.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {
        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);

        String output = "";
        try {
            // Both formats are created on each call, so no SimpleDateFormat instance is shared
            // between callers. Text the parser rejects leaves output as the empty string.
            output = df_output.format(df_input.parse(inputDate));
        } catch (ParseException e) {

        }
        return output;
    }
    /**
     * Downloads and decodes an image over HttpURLConnection on the calling thread. It returns null
     * on an IOException, and decodeStream also yields null when the bytes are not an image.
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
     * Links the tab strip to the pager. setupWithViewPager creates one tab per adapter page,
     * titled from getPageTitle.
     */
    private void initTab() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Only the selected tab's underline colour is set here. The tab text keeps its styled
        // colours.
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }
    /**
     * getTabAt returns null until the tabs exist, so this must run after initTab. It sets icons on
     * the first three tabs only.
     */
    private void setupTabIcons() {
        int[] tabIcons = {
                R.drawable.attendance_con_white,
                R.drawable.add_day_plan_icon,
                R.drawable.add_day_plan_icon,
                R.drawable.add_day_plan_icon

        };
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
    }

    /**
     * The three pages are empty fragments that serve only as tab headers. Choosing a page reloads
     * the shared ListView, and the fragments show nothing themselves.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Fragment(), "Attendance");
        adapter.addFragment(new Fragment(), "Visit");
        adapter.addFragment(new Fragment(), "Others");

        viewPager.setAdapter(adapter);
        // onPageSelected fires when the selected page changes, not for the first page shown after
        // setAdapter. The list therefore keeps the onCreate load until the user changes tab.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is Attendance, page 1 is Visit and page 2 is Others. The order matches
                // the addFragment calls above.
                System.out.println("position==="+position);
                if (position == 0){
                    GetAttendanceNotification();
                }else if (position == 1){
                    GetvisitNotification();
                }else if (position == 2){
                    GetAlertNotification();
                }else if (position == 3){
                    // nothing is shown for this position
                }else if (position == 4){
                    GetManagerNotification();
                }else if (position == 5){
                    GetReOrderNotification();
                }else if (position == 6){
                    GetAlertNotification();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Keeps pages and titles in two lists filled together by addFragment. The same index always
     * gives a page and its title.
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
         * Pages must be added before the adapter is set on the pager, because getCount reads the
         * list size.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        /**
         * Supplies the tab text that setupWithViewPager puts on each tab.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
