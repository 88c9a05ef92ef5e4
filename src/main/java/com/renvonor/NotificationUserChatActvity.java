/*
 * Shows a chat between the signed-in user and an admin, built from notification rows kept in the
 * local database, and sends each new user message as a push message. onCreate reads the first
 * login row, replays stored rows whose intent category is "admin" or "user" as Message objects in
 * one shared Consersation list, and binds that list to a RecyclerView through the inner adapter. A
 * send click stores the message locally and appends it to the list. GetFirebaseNotificationId then
 * reads the admin's push registration id from the realtime database, and prepNotification and
 * sentNotification post an FCM HTTP v1 request authorised by a bundled service account. While the
 * activity is resumed, a local broadcast receiver appends incoming admin pushes to the same list.
 */
package com.renvonor;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationUserChatActvity extends AppCompatActivity {
    RecyclerView recyclerChat;
    ListMessageAdapter adapter;
    ImageButton btnSend;
    EditText editWriteMessage;
    /**
     * Static, so one queue is shared by every instance of this activity. sentNotification creates
     * it lazily with the application context.
     */
    private static RequestQueue requestQueue;
    /**
     * Built with the activity as context when the instance is created, before onCreate runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);


    LinearLayoutManager linearLayoutManager;
    private DatabaseReference mDatabase;
    /**
     * The connection fields are filled from the first login row in onCreate. noti_message is
     * overwritten by each send click and read later by prepNotification, so the asynchronous send
     * uses whatever text it holds when the database callback fires.
     */
    private String kclientid, user_RegId, khostname,
            firebase_database_url, firebase_storage_url, admin_employee_recid,
            username, noti_message, emp_name, notification_regid;
    BroadcastReceiver mRegistrationBroadcastReceiver;
    private Consersation consersation;
    TabLayout tabLayout;
    private ViewPager viewPager;
    SessionManager session;
    ProgressDialog prgDialog;
    ConnectionDetector cd;
    /**
     * These are the view types returned by getItemViewType: 0 when idSender is "user", 1
     * otherwise.
     */
    public static final int VIEW_TYPE_USER_MESSAGE = 0;
    public static final int VIEW_TYPE_ADMIN_MESSAGE = 1;
    Typeface typeface, typeface_bold;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifictaion_chat);

        AssetManager amgr = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(amgr, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(amgr, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);

        cd = new ConnectionDetector(getApplicationContext());

        session = new SessionManager(getApplicationContext());
        // emp_name becomes the title field of every outgoing push message.
        HashMap<String, String> user = session.getlogindetails();
        emp_name = user.get("name");

        ArrayList<LoginDetails> loginDetails = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + loginDetails.size());
        // Only the first login row is used. With no rows, get(0) throws and the empty catch leaves
        // all these fields null, including khostname and firebase_database_url that the send path
        // needs.
        try {
            user_RegId = loginDetails.get(0).getRegId();
            kclientid = loginDetails.get(0).getClientid();
            khostname = loginDetails.get(0).getHost();
            username = loginDetails.get(0).getUsername();
            admin_employee_recid = loginDetails.get(0).getAdmin_employee_recid();
            firebase_database_url = loginDetails.get(0).getFirebase_database_url();
            firebase_storage_url = loginDetails.get(0).getFirebase_storage_url();
            System.out.println("admin_employee_recid==" + admin_employee_recid);
        } catch (Exception e) {

        }


        btnSend = (ImageButton) findViewById(R.id.btnSend);
        editWriteMessage = (EditText) findViewById(R.id.editWriteMessage);
        recyclerChat = (RecyclerView) findViewById(R.id.recyclerChat);

        consersation = new Consersation();

        // Rows are replayed in the order the handler returns them. A row whose intent is null or
        // any value other than "admin" or "user" adds nothing to the chat.
        ArrayList<Notificatiocdetails> notificatiocdetails = dbHandler.Get_NOTIFICATION();

        System.out.println("Notificatiocdetails" + notificatiocdetails.size());
        if (notificatiocdetails.size() > 0) {
            for (int i = 0; i < notificatiocdetails.size(); i++) {
                int id = notificatiocdetails.get(i).getId();
                String title = notificatiocdetails.get(i).getTitle();
                String message = notificatiocdetails.get(i).getMessage();
                String intent_category = notificatiocdetails.get(i).getIntent();

                String timestamp = notificatiocdetails.get(i).getTimeStamp();
                String image_url = notificatiocdetails.get(i).getImageUrl();
                String notification_reply_Regis = notificatiocdetails.get(i).getNotification_reply_regid();

                // Admin rows get sender "admin", which getItemViewType maps to the friend layout.
                // User rows get sender "user" and the user layout.
                if (intent_category != null && intent_category.equals("admin")) {
                    Message message1 = new Message();
                    message1.idSender = "admin";
                    message1.idReceiver = "user";
                    message1.text = message;
                    message1.timestamp = timestamp;

                    consersation.getListMessageData().add(message1);
                }

                if (intent_category != null && intent_category.equals("user")) {


                    Message message1 = new Message();
                    message1.idSender = "user";
                    message1.idReceiver = "admin";
                    message1.text = message;
                    message1.timestamp = timestamp;

                    consersation.getListMessageData().add(message1);
                }

            }
        }

        linearLayoutManager = new LinearLayoutManager(NotificationUserChatActvity.this, LinearLayoutManager.VERTICAL, false);
        // Looks the same view up again and replaces the reference found earlier; both point to
        // R.id.recyclerChat.
        recyclerChat = findViewById(R.id.recyclerChat);
        recyclerChat.setLayoutManager(linearLayoutManager);
        adapter = new ListMessageAdapter(this, consersation);
        adapter.notifyDataSetChanged();
        // Scrolls to the last index so the newest message is visible when the screen opens.
        linearLayoutManager.scrollToPosition(consersation.getListMessageData().size() - 1);
        recyclerChat.setAdapter(adapter);

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The pattern gives day, abbreviated month, year, 12-hour time and an AM/PM
                // marker. It uses the default locale, and the value is upper-cased before it is
                // stored or shown.
                String timeStamp = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
                noti_message = editWriteMessage.getText().toString().trim();
                // After trimming, empty or whitespace-only input does nothing: no local row, no
                // list entry and no push.
                if (noti_message.length() > 0) {
                    editWriteMessage.setText("");
                    Message chatModel = new Message();
                    chatModel.text = noti_message;
                    chatModel.idSender = "user";
                    chatModel.idReceiver = "admin";
                    chatModel.timestamp = timeStamp.toUpperCase();

                    // Stored with intent "user" so the next onCreate rebuilds it as a user
                    // message. The image field holds the literal text "null", and the reply id is
                    // the user's own registration id.
                    dbHandler.addNotification(new Notificatiocdetails(1, "renvoNor", noti_message, timeStamp.toUpperCase(), "user", "null", user_RegId));
                    consersation.getListMessageData().add(chatModel);

                    // The adapter reads the shared list directly, so this refresh is all that is
                    // needed after the append above.
                    adapter.notifyDataSetChanged();

                    linearLayoutManager.scrollToPosition(consersation.getListMessageData().size() - 1);

                    // The network work runs asynchronously after the message already shows
                    // locally. The admin is identified by the recid taken from the login row.
                    GetFirebaseNotificationId(admin_employee_recid);
                }

            }
        });

        // Created here but active only between onResume and onPause.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    System.out.println("UserChatonReceive");
                    // checking for type intent filter
                    if (intent.getAction().equals("registrationComplete")) {
                        // registration completed, subscribe to the `global` topic
                        FirebaseMessaging.getInstance().subscribeToTopic(
                                "global");
                        System.out.println("REGISTRATION_COMPLETE");

                    } else if (intent.getAction().equals("pushNotification")) {
                        // new push notification is received
                        String notification_message = intent.getStringExtra("message");
                        String title = intent.getStringExtra("title");
                        String notification_category = intent.getStringExtra("notification_category");
                        System.out.println("mainactivitymessagemessage" + notification_message);
                        System.out.println("title" + title + "notification_category==" + notification_category);


                        // Only admin pushes are shown; other categories are ignored. A missing
                        // category is null, which throws here and lands in the catch.
                        if (notification_category.equals("admin")) {
                            String notification_reply_Regis = intent.getStringExtra("notification_reply_regid");
                            // The timestamp is taken as sent by the pushing side, so its format
                            // can differ from the one used for local messages.
                            String timestamp = intent.getStringExtra("timestamp");


                            Message message1 = new Message();
                            message1.idSender = "admin";
                            message1.idReceiver = "user";
                            message1.text = notification_message;
                            message1.timestamp = timestamp;
                            System.out.println("timestamppush" + timestamp);

                            consersation.getListMessageData().add(message1);
                            adapter.notifyDataSetChanged();
                            linearLayoutManager.scrollToPosition(consersation.getListMessageData().size() - 1);
                            System.out.println("scrollToPosition");
                        }
                    }

                } catch (Exception e) {
                    System.out.println("Exception===44");
                }
            }
        };


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same receiver is registered under two filters. The single unregister in onPause
        // removes both registrations.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("pushNotification"));
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    /**
     * Shows the blocking dialog, reads the admin's registration id once from the realtime
     * database, and hands it to prepNotification. Every callback branch dismisses the dialog.
     */
    public void GetFirebaseNotificationId(String employee_recid) {
        prgDialog.show();
        // Keeps the host's first dot-separated label, e.g. "shop.example.com" gives "shop". A host
        // with no dot is used whole.
        String[] part = khostname.split("\\.");
        String part1 = part[0];
        System.out.println("part1part1" + part1);

        String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        System.out.println("datedatedate====" + date);
        ObtainDateTime obtainDateTime = new ObtainDateTime();
        String aisa_today_date = obtainDateTime.getAisadate();

        Calendar c = Calendar.getInstance();
        String date1 = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = c.get(Calendar.YEAR);

        // With the example host and recid "42", the path is "renvonorConfig/shop/42".
        String admininfo_STORAGE_PATH = "renvonorConfig/" + part1 + "/" + employee_recid;

        System.out.println("STORAGE_PATH====" + admininfo_STORAGE_PATH);

        try {
            // Firebase accepts setPersistenceEnabled only before the database instance is first
            // used. On later sends it throws, and the empty catch lets the lookup continue.
            if (!FirebaseApp.getApps(this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }

        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(admininfo_STORAGE_PATH);

        // Keeps this path cached and synced locally, so later single reads can be answered from
        // the cache.
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        // A single-value listener fires once with the current data and is then removed, so each
        // send click triggers exactly one read.
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                System.out.println("snapshot===" + snapshot);
                try {
                    String snapshot_key = snapshot.getKey();
                    System.out.println("snapshotsnapshotaaaaaaa" + snapshot_key);
                    // Null when the child is absent or the path does not exist. In that case no
                    // push is sent and only the dialog is closed.
                    notification_regid = snapshot.child("notification_regid").getValue(String.class);
                    System.out.println("notification_regid" + notification_regid);
                    if (notification_regid != null) {
                        prepNotification(notification_regid);
                    } else {
                        System.out.println("elsellll==");
                    }
                    prgDialog.dismiss();
                } catch (Exception e) {
                    prgDialog.dismiss();
                    System.out.println("Exception==");
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("onCancelled");
                prgDialog.dismiss();
                System.out.println("databaseError===" + databaseError);

            }
        });


    }

    /**
     * Builds the FCM HTTP v1 body {"message":{"token":…,"data":{…}}}. It carries only a data
     * payload, with the category "user", the text from noti_message, the sender's name as title
     * and the sender's own registration id.
     */
    private void prepNotification(String user_regis) {
        System.out.println("prepNotificationtoken===" + user_regis);
        JSONObject message = new JSONObject();
        JSONObject data = new JSONObject();
        JSONObject notification = new JSONObject();
        try {
            // The push gets its own send-time timestamp, formatted separately from the one stored
            // locally at click time.
            String timeStamp = new SimpleDateFormat("dd-MMM-yyyy hh:mm: a").format(new Date());
            data.put("notification_category", "user");
            data.put("message", noti_message);
            data.put("title", emp_name);
            data.put("image", "");
            data.put("timestamp", timeStamp.toUpperCase());
            data.put("reg_id", user_RegId);

            message.put("token", user_regis);
            message.put("data", data);
            notification.put("message", message);

            // The caller already passes only non-null ids; this guard keeps a null token from
            // being posted.
            if (user_regis != null) {
                sentNotification(notification);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("JSONException===" + e);
        }
    }

    //Sending designated message to designated device using its regId using Firebase HTTP v1
    private void sentNotification(JSONObject notification) {
        // Posts the JSON to the FCM v1 send endpoint. A successful response is ignored, and errors
        // are only printed.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://fcm.googleapis.com/v1/projects/your-project-id/messages:send", notification,
                response -> {
                },

                error -> {
                    System.out.println("printStackTrace22===" + String.valueOf(error));
                    error.printStackTrace();
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> mHeaders = new HashMap<>();
                try {
                    String token = getAccessToken();
                    System.out.println("getAccessToken2222===");
                    mHeaders.put("Authorization", "Bearer " + token);//Add access token here
                    System.out.println("AuthorizationToken2222===");
                } catch (IOException e) {
                    e.printStackTrace();
                    System.out.println("IOException===" + e);
                }
                mHeaders.put("Content-Type", "application/json");
                return mHeaders;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        // 30-second timeout, one retry, and a backoff multiplier of 1.0, so the retry also waits
        // 30 seconds.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
        // The toast appears as soon as the request is queued, before any response or error
        // arrives.
        Toast.makeText(this, "message sent successfully.", Toast.LENGTH_LONG).show();
    }

    /**
     * Loads the bundled service-account JSON from res/raw, scopes it with AllConstants.SCOPES, and
     * refreshes it, which makes a network token exchange on every call. It returns the resulting
     * bearer token value.
     */
    private String getAccessToken() throws IOException {

        GoogleCredentials googleCredentials = GoogleCredentials.fromStream(getResources().openRawResource(R.raw.service_account)).createScoped(Arrays.asList(AllConstants.SCOPES));
        googleCredentials.refresh();
        Log.i("TAGggg", "getAccessToken");

        return googleCredentials.getAccessToken().getTokenValue();
    }


    /**
     * Reads the Consersation list live instead of holding a copy. The activity must call
     * notifyDataSetChanged after each append for new rows to appear.
     */
    class ListMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Consersation consersation;
        private Context context;
        private HashMap<String, Bitmap> bitmapAvata;
        private HashMap<String, DatabaseReference> bitmapAvataDB;
        private Bitmap bitmapAvataUser;
        /**
         * These fields shadow the activity's fields of the same names. onBindViewHolder reads the
         * adapter's own nameFriend and username, not the values loaded in onCreate.
         */
        String nameFriend;
        String firebase_database_url, username;


        public ListMessageAdapter(Context context, Consersation consersation) {
            this.context = context;
            this.consersation = consersation;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = null;
            RecyclerView.ViewHolder viewHolder = null;
            System.out.print("viewType=====" + viewType);
            System.out.print("VIEW_TYPE_FRIEND_MESSAGE=====" + VIEW_TYPE_ADMIN_MESSAGE);

            if (viewType == VIEW_TYPE_ADMIN_MESSAGE) {
                System.out.print("inflate");
                view = LayoutInflater.from(context).inflate(R.layout.rc_item_message_friend, viewGroup, false);
                viewHolder = new ItemMessageFriendHolder(view);
            } else if (viewType == VIEW_TYPE_USER_MESSAGE) {
                view = LayoutInflater.from(context).inflate(R.layout.rc_item_message_user, viewGroup, false);
                viewHolder = new ItemMessageUserHolder(view);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder instanceof ItemMessageFriendHolder) {
                String text_msg = consersation.getListMessageData().get(position).text;
                System.out.print("text_msg===" + text_msg);


                ((ItemMessageFriendHolder) viewHolder).txtContent.setText(consersation.getListMessageData().get(position).text);
                ((ItemMessageFriendHolder) viewHolder).textContentFriendname.setText(nameFriend);

                // The stored timestamp string is parsed by the Date(String) constructor. If
                // parsing throws, the catch leaves the date view unchanged, so a recycled holder
                // keeps its earlier text.
                try {
                    String time = new SimpleDateFormat("EEE, d MMM yyyy, HH:mm")
                            .format(new Date(consersation.getListMessageData().get(position).timestamp));
                    System.out.println("time====" + time);

                    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy");
                    String strDate = dateFormat.format(new Date(System.currentTimeMillis()));

                    if (strDate.equals(time)) {

                        ((ItemMessageFriendHolder) viewHolder).textContentdatetime.setText(new SimpleDateFormat(" d MMM yyyy, HH:mm")
                                .format(new Date(consersation.getListMessageData().get(position).timestamp)));
                    } else {
                        ((ItemMessageFriendHolder) viewHolder).textContentdatetime.setText(new SimpleDateFormat("d MMM yyyy, HH:mm")
                                .format(new Date(consersation.getListMessageData().get(position).timestamp)));
                    }
                } catch (Exception e) {
                    System.out.println("Exception====");
                }

            } else if (viewHolder instanceof ItemMessageUserHolder) {

                String text_msgttttt = consersation.getListMessageData().get(position).text;
                System.out.print("text_msgttttt===" + text_msgttttt);
                try {

                    // Formats the message day and today with the same date-only pattern so the two
                    // can be compared as strings.
                    String time = new SimpleDateFormat("EEE, d MMM yyyy")
                            .format(new Date(consersation.getListMessageData().get(position).timestamp));


                    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy");
                    String strDate = dateFormat.format(new Date(System.currentTimeMillis()));

                    // Both branches set the same "d MMM yyyy, HH:mm" text whether or not the
                    // message is from today.
                    if (strDate.equals(time)) {

                        ((ItemMessageUserHolder) viewHolder).textContentuserdatetime.setText(new SimpleDateFormat("d MMM yyyy, HH:mm")
                                .format(new Date(consersation.getListMessageData().get(position).timestamp)));
                    } else {
                        ((ItemMessageUserHolder) viewHolder).textContentuserdatetime.setText(new SimpleDateFormat("d MMM yyyy, HH:mm")
                                .format(new Date(consersation.getListMessageData().get(position).timestamp)));
                    }
                } catch (Exception e) {
                    System.out.println("Exception======");
                }


                ((ItemMessageUserHolder) viewHolder).txtContent.setText(consersation.getListMessageData().get(position).text);
                ((ItemMessageUserHolder) viewHolder).textContentusername.setText(username);

                // The avatar is set only when a bitmap exists; otherwise the holder keeps the
                // image its layout or an earlier binding gave it.
                if (bitmapAvataUser != null) {
                    ((ItemMessageUserHolder) viewHolder).avata.setImageBitmap(bitmapAvataUser);
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Any sender other than "user", including "admin", gets the friend layout. A null
            // idSender throws here.
            if (consersation.getListMessageData().get(position).idSender.equals("user"))
                return VIEW_TYPE_USER_MESSAGE;
            return VIEW_TYPE_ADMIN_MESSAGE;
        }

        @Override
        public int getItemCount() {
            return consersation.getListMessageData().size();
        }
    }

    /**
     * Caches the views of rc_item_message_user for messages sent by this user, so binding needs no
     * repeated lookups.
     */
    class ItemMessageUserHolder extends RecyclerView.ViewHolder {
        public TextView txtContent;
        public CircleImageView avata;
        public ImageView userimageview;
        public TextView textContentusername;
        public TextView textContentuserdatetime;

        public ItemMessageUserHolder(View itemView) {
            super(itemView);
            txtContent = (TextView) itemView.findViewById(R.id.textContentUser);
            textContentusername = (TextView) itemView.findViewById(R.id.textContentusername);
            textContentuserdatetime = (TextView) itemView.findViewById(R.id.textContentuserdatetime);
            avata = (CircleImageView) itemView.findViewById(R.id.imageView2);
            userimageview = (ImageView) itemView.findViewById(R.id.imageview_user);
        }
    }

    /**
     * Caches the views of rc_item_message_friend for admin messages. The adapter fills its text,
     * name and date-time views.
     */
    class ItemMessageFriendHolder extends RecyclerView.ViewHolder {
        public TextView txtContent;
        public TextView textContentFriendname;
        public TextView textContentdatetime;
        public CircleImageView avata;
        public ImageView frndimageview;

        public ItemMessageFriendHolder(View itemView) {
            super(itemView);
            txtContent = (TextView) itemView.findViewById(R.id.textContentFriend);
            textContentFriendname = (TextView) itemView.findViewById(R.id.textContentFriendname);
            textContentdatetime = (TextView) itemView.findViewById(R.id.textContentdatetime);
            avata = (CircleImageView) itemView.findViewById(R.id.imageView3);
            frndimageview = (ImageView) itemView.findViewById(R.id.imageview);
        }
    }


}
