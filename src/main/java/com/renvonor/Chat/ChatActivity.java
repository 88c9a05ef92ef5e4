/*
 * Roots a Firebase Realtime Database reference at the first label of the stored host and attaches
 * two live listeners. One watches the other member's active_now value and shows "Active now" or a
 * last-seen text. The other watches this member's copy of the thread and rebuilds the message list
 * on every change. Sending writes one message map under a single push key to both members' copies
 * and, when the other device's token is known, posts an FCM v1 data message through a shared
 * Volley queue. The bearer token for that post comes from a bundled service account. onDestroy
 * removes both listeners.
 */
package com.renvonor.Chat;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.renvonor.Adapter.MessageAdapter;
import com.renvonor.AllConstants;
import com.renvonor.DatabaseHandler;
import com.renvonor.LoginDetails;
import com.renvonor.R;
import com.renvonor.model.Message;

import org.json.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One chat thread between the signed-in member and visitUserId, opened from the admin's chat list (mode "admin"),
 * the user's list of admins (mode "user") or a chat push. Messages sit under renvoNorChat/<host>/messages/<from>/<to>
 * (each one written on both sides); each sent message is pushed to the other member's device (visit_firebase_reg_id)
 * with the category that opens this screen on their side ("admin_chat" to an admin, "user_chat" to a user).
 */
public class ChatActivity extends AppCompatActivity {

    /**
     * The visit* values and mode come from the launching intent; myName and myRegId come from the
     * login row and are sent in the push as the title and reply token.
     */
    private String visitUserId, visitUserName, visitFirebaseRegId, mode, currentUserId, myName, myRegId;
    private DatabaseReference chatRoot;
    private final List<Message> messageList = new ArrayList<>();
    private MessageAdapter messageAdapter;
    private RecyclerView messageListView;
    private EditText inputMessage;
    private TextView lastSeen;
    private DatabaseReference presenceRef, threadRef;
    private ValueEventListener presenceListener, threadListener;
    /**
     * Static, so a single Volley queue serves every chat screen; it is built lazily from the
     * application context, so it does not hold this activity.
     */
    private static RequestQueue pushQueue;
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        visitUserId = getIntent().getStringExtra("visitUserId");
        visitUserName = getIntent().getStringExtra("userName");
        visitFirebaseRegId = getIntent().getStringExtra("visit_firebase_reg_id");
        mode = getIntent().getStringExtra("mode");

        String khostname = "";
        // The root uses the host's first dot-separated label, so host "shop.example.com" gives
        // "renvoNorChat/shop". With no login row, khostname stays "" and the root is
        // "renvoNorChat/".
        ArrayList<LoginDetails> login = dbHandler.Getlogindetails();
        if (login.size() > 0) {
            khostname = login.get(0).getHost();
            myRegId = login.get(0).getRegId();
            myName = login.get(0).getLoginusername();
        }
        chatRoot = FirebaseDatabase.getInstance().getReference().child("renvoNorChat/" + khostname.split("\\.")[0]);
        // The Firebase uid names this member's side of each thread path.
        currentUserId = FirebaseAuth.getInstance().getCurrentUser().getUid();

        ((TextView) findViewById(R.id.chat_user_name)).setText(visitUserName);
        lastSeen = findViewById(R.id.chat_last_seen);
        findViewById(R.id.chat_back).setOnClickListener(v -> finish());

        messageListView = findViewById(R.id.message_list);
        messageListView.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MessageAdapter(messageList, this);
        messageListView.setAdapter(messageAdapter);

        inputMessage = findViewById(R.id.input_message);
        ImageView send = findViewById(R.id.send_message);
        send.setOnClickListener(v -> sendMessage());

        // The other member's presence: an admin chats with members under users, a user with the admins.
        presenceRef = chatRoot.child("admin".equals(mode) ? "users" : "admin").child(visitUserId).child("active_now");
        // addValueEventListener returns the listener; it is kept so onDestroy can detach it.
        presenceListener = presenceRef
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        String active = snapshot.getValue(String.class);
                        // A value that was never written shows nothing, "true" shows "Active now",
                        // and any other string is shown as it is after "Last seen: ".
                        lastSeen.setText(active == null ? "" : active.equals("true") ? "Active now" : "Last seen: " + active);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        // The thread as this member keeps it; what the other member sent is marked seen on both sides.
        threadRef = chatRoot.child("messages").child(currentUserId).child(visitUserId);
        // Kept for removal in onDestroy, like the presence listener.
        threadListener = threadRef
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Each change delivers the whole thread, so the list is cleared and
                        // rebuilt. Push keys sort by creation time, so messages come out oldest
                        // first.
                        messageList.clear();
                        for (DataSnapshot m : snapshot.getChildren()) {
                            String from = m.child("from").getValue(String.class);
                            // time is the number the server put in place of ServerValue.TIMESTAMP;
                            // any non-numeric value is shown as 0.
                            Object time = m.child("time").getValue();
                            // A message counts as seen only when the stored value is boolean true.
                            boolean seen = Boolean.TRUE.equals(m.child("seen").getValue());
                            messageList.add(new Message(from, m.child("message").getValue(String.class),
                                    m.child("type").getValue(String.class), time instanceof Number ? ((Number) time).longValue() : 0, seen));
                            // Only the other member's messages are marked, and each mark is
                            // written to both copies. The write fires this listener again, but the
                            // message now reads as seen, so nothing is written a second time.
                            if (!seen && visitUserId.equals(from)) {
                                chatRoot.child("messages").child(currentUserId).child(visitUserId).child(m.getKey()).child("seen").setValue(true);
                                chatRoot.child("messages").child(visitUserId).child(currentUserId).child(m.getKey()).child("seen").setValue(true);
                            }
                        }
                        messageAdapter.notifyDataSetChanged();
                        if (!messageList.isEmpty()) {
                            // Jumps to the newest message after each rebuild.
                            messageListView.scrollToPosition(messageList.size() - 1);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        Log.e("ChatActivity", "messages: " + error);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Detaching stops updates from reaching a destroyed screen, and stops messages from being
        // marked seen after the chat is closed.
        if (presenceRef != null && presenceListener != null) {
            presenceRef.removeEventListener(presenceListener);
        }
        if (threadRef != null && threadListener != null) {
            threadRef.removeEventListener(threadListener);
        }
        super.onDestroy();
    }

    private void sendMessage() {
        String text = inputMessage.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "Please type a message", Toast.LENGTH_SHORT).show();
            return;
        }
        // push() creates a unique, time-ordered key on the device. The same key is reused for the
        // other member's copy, so the seen flags on both sides refer to the same message.
        DatabaseReference mine = chatRoot.child("messages").child(currentUserId).child(visitUserId).push();
        Map<String, Object> message = new HashMap<>();
        message.put("message", text);
        message.put("type", "text");
        message.put("seen", false);
        // The server replaces this with its own time in milliseconds, so ordering does not depend
        // on the device clock.
        message.put("time", ServerValue.TIMESTAMP);
        message.put("from", currentUserId);
        mine.setValue(message);
        chatRoot.child("messages").child(visitUserId).child(currentUserId).child(mine.getKey()).setValue(message);
        inputMessage.setText("");
        // Without a token the message is only written to the database.
        if (visitFirebaseRegId != null && !visitFirebaseRegId.isEmpty()) {
            sendPush(text);
        }
    }

    /** The FCM data message that MyFirebaseMessagingService turns into a notification opening this chat. */
    private void sendPush(String text) {
        try {
            JSONObject data = new JSONObject();
            // The category is the one that opens the chat on the receiver's side: an admin sends
            // "user_chat", and a user sends "admin_chat".
            data.put("notification_category", "admin".equals(mode) ? "user_chat" : "admin_chat");
            data.put("message", text);
            data.put("title", myName);
            data.put("image", "");
            // A 12-hour time with an AM/PM marker; the month abbreviation and marker are
            // uppercased.
            data.put("timestamp", new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date()).toUpperCase());
            data.put("reg_id", myRegId);
            data.put("messageSenderId", currentUserId);
            // The body is {"message":{"token":..., "data":{...}}}, a data-only message, so the
            // receiving app builds the notification itself.
            JSONObject body = new JSONObject().put("message", new JSONObject().put("token", visitFirebaseRegId).put("data", data));
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    "https://fcm.googleapis.com/v1/projects/YOUR_PROJECT_ID/messages:send", body,
                    response -> { }, error -> Log.e("ChatActivity", "push: " + error)) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    try {
                        GoogleCredentials credentials = GoogleCredentials.fromStream(getResources().openRawResource(R.raw.service_account))
                                .createScoped(Arrays.asList(AllConstants.SCOPES));
                        credentials.refresh();
                        headers.put("Authorization", "Bearer " + credentials.getAccessToken().getTokenValue());
                    } catch (IOException e) {
                        Log.e("ChatActivity", "token: " + e);
                    }
                    return headers;
                }
            };
            // 30-second timeout, one retry, backoff multiplier 1.0.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
            if (pushQueue == null) {
                pushQueue = Volley.newRequestQueue(getApplicationContext());
            }
            pushQueue.add(request);
        } catch (Exception e) {
            // Building the push can fail here without affecting the message, which is already
            // written to both copies.
            Log.e("ChatActivity", "push: " + e);
        }
    }
}
