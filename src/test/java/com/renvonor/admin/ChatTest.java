package com.renvonor.admin;

import static com.renvonor.admin.Screens.row;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.renvonor.Chat.ChatActivity;
import com.renvonor.Home.UserChatActivity;
import com.renvonor.DatabaseHandler;
import com.renvonor.NotificationUserChatActvity;
import com.renvonor.R;
import com.renvonor.model.ProfileInfo;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Chat between the admin and the users: the list of the other side, one thread, sending. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /** Signs the user in to Firebase Auth as LoginActivity does, and writes their chat node as its initNewUserInfo does. */
    static String chatMember(String email, String name, String node, String employee, String regId) {
        String uid = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "x").getResult().getUser().getUid();
        FirebaseDatabase.getInstance().getReference().child("renvoNorChat/acme/" + node + "/" + uid)
                .setValue(new ProfileInfo(name, "", "", "true", "", employee, regId));
        waitFor(() -> true);
        return uid;
    }

    static String rtdb(String path) {
        // FirebaseDatabase.getInstance(): the default app has no database URL here, so the stand-in's "default".
        return StandIn.get(StandIn.start() + "/rtdb/default/" + path + ".json");
    }

    static long connectivityReceivers(Class<?> type) {
        return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION))
                .stream().filter(type::isInstance).count();
    }

    /** The user's admin list (NotificationActivity's chat tab) opens the thread with the admin; a message is stored on both sides and pushed. */
    @Test
    public void userWritesToTheAdmin() throws Exception {
        SignedIn.as("ravi");
        String admin = chatMember("admin@acme.example", "Anil Desai", "admin", "205", "fcm-admin");
        String me = chatMember("ravi@acme.example", "Ravi Kumar", "users", "201", "fcm-ravi");
        ActivityController<UserChatActivity> screen = Robolectric.buildActivity(UserChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserChatActivity.class)).setup();
        UserChatActivity list = screen.get();
        RecyclerView admins = list.findViewById(R.id.chatList);
        waitFor(() -> admins.getAdapter() != null && admins.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder h = row(admins, 0);
        assertEquals("Anil Desai", ((TextView) h.itemView.findViewById(R.id.all_user_name)).getText().toString());
        assertEquals("Active now", ((TextView) h.itemView.findViewById(R.id.all_user_status)).getText().toString());
        h.itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("user", open.getStringExtra("mode"));
        // the list listens for the network only while it is in front, with one receiver
        screen.pause().resume();
        assertEquals(1, connectivityReceivers(UserChatActivity.ConnectivityReceiver.class));
        screen.pause();
        assertEquals(0, connectivityReceivers(UserChatActivity.ConnectivityReceiver.class));

        ActivityController<ChatActivity> thread = Robolectric.buildActivity(ChatActivity.class, open).setup();
        ChatActivity chat = thread.get();
        waitFor(() -> true);
        assertEquals("Anil Desai", ((TextView) chat.findViewById(R.id.chat_user_name)).getText().toString());
        assertEquals("Active now", ((TextView) chat.findViewById(R.id.chat_last_seen)).getText().toString());
        chat.findViewById(R.id.send_message).performClick();
        assertEquals("Please type a message", ShadowToast.getTextOfLatestToast());
        ((EditText) chat.findViewById(R.id.input_message)).setText("Need stock for Shree Traders");
        chat.findViewById(R.id.send_message).performClick();
        RecyclerView messages = chat.findViewById(R.id.message_list);
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
        assertEquals("Need stock for Shree Traders",
                ((TextView) row(messages, 0).itemView.findViewById(R.id.senderMessageText)).getText().toString());

        JSONObject theirs = new JSONObject(rtdb("renvoNorChat/acme/messages/" + admin + "/" + me));
        JSONObject m = theirs.getJSONObject(theirs.keys().next());
        assertEquals("Need stock for Shree Traders", m.getString("message"));
        assertEquals(me, m.getString("from"));
        assertEquals(false, m.getBoolean("seen"));
        waitFor(() -> StandIn.last("fcm") != null && StandIn.last("fcm").get("_body").contains("Shree Traders"));
        JSONObject push = new JSONObject(StandIn.last("fcm").get("_body")).getJSONObject("message");
        assertEquals("fcm-admin", push.getString("token"));
        assertEquals("admin_chat", push.getJSONObject("data").getString("notification_category"));
        assertEquals(me, push.getJSONObject("data").getString("messageSenderId"));

        // the admin's answer after the user has closed the thread stays unseen
        thread.pause().stop().destroy();
        FirebaseDatabase.getInstance().getReference().child("renvoNorChat/acme/messages/" + me + "/" + admin + "/a1")
                .setValue(Map.of("message", "On its way", "type", "text", "seen", false, "from", admin));
        waitFor(() -> rtdb("renvoNorChat/acme/messages/" + me + "/" + admin + "/a1").contains("On its way"));
        waitFor(() -> true);
        assertEquals(false, new JSONObject(rtdb("renvoNorChat/acme/messages/" + me + "/" + admin + "/a1")).getBoolean("seen"));

        // an admin last seen earlier: the list closed before the last-seen write lands opens no chat
        FirebaseDatabase.getInstance().getReference().child("renvoNorChat/acme/admin/" + admin + "/active_now").setValue("21-MAY-2025 06:00 PM");
        waitFor(() -> "21-MAY-2025 06:00 PM".equals(((TextView) row(admins, 0).itemView.findViewById(R.id.all_user_status)).getText().toString()));
        row(admins, 0).itemView.performClick();
        screen.stop().destroy();
        waitFor(() -> true);
        assertNull(shadowOf(list).getNextStartedActivity());

        // with the login row gone, as a logout leaves it, the list still opens, with no one in it
        new DatabaseHandler(list).Delete_LoginDetails();
        RecyclerView none = Robolectric.buildActivity(UserChatActivity.class).setup().get().findViewById(R.id.chatList);
        waitFor(() -> true);
        assertNull(none.getAdapter());
    }

    /** The user's message screen of admin pushes: a reply is kept on the phone and pushed to the client's admin. */
    @Test
    public void userRepliesToTheAdminsMessages() throws Exception {
        SignedIn.as("ravi");
        // what the admin's login leaves: the device token under the admin's config node
        FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com/").getReference("renvonorConfig/acme/205/notification_regid")
                .setValue("fcm-admin");
        waitFor(() -> true);
        NotificationUserChatActvity a = Robolectric.buildActivity(NotificationUserChatActvity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationUserChatActvity.class)).setup().get();
        ((EditText) a.findViewById(R.id.editWriteMessage)).setText("Reached the Baramati depot");
        Screens.tap(a.findViewById(R.id.btnSend));
        RecyclerView chat = a.findViewById(R.id.recyclerChat);
        assertEquals(1, chat.getAdapter().getItemCount());
        assertEquals("Reached the Baramati depot", new DatabaseHandler(a).Get_NOTIFICATION().get(0).getMessage());
        waitFor(() -> StandIn.last("fcm") != null && StandIn.last("fcm").get("_body").contains("Baramati depot"));
        JSONObject push = new JSONObject(StandIn.last("fcm").get("_body")).getJSONObject("message");
        assertEquals("fcm-admin", push.getString("token"));
        assertEquals("user", push.getJSONObject("data").getString("notification_category"));

        // the admin's answer pushed while the screen is open shows in it
        LocalBroadcastManager.getInstance(a).sendBroadcastSync(new Intent("pushNotification").putExtra("notification_category", "admin")
                .putExtra("message", "Collect it tomorrow").putExtra("timestamp", "22-MAY-2025 10:15 AM"));
        assertEquals(2, chat.getAdapter().getItemCount());
        assertEquals("Collect it tomorrow", ((TextView) row(chat, 1).itemView.findViewById(R.id.textContentFriend)).getText().toString());
    }
}
