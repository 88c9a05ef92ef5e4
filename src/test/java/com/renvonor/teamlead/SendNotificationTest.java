/*
 * Drives AdminSendNotificationActivity as a team lead from start to finish. It waits for the
 * two-member list to load and be drawn, taps Sunita's row image, fills in title and message, and
 * sends. It then checks the FCM request, the stored per-token message row and the monthly log
 * document. After that tap, the push is expected to carry Ravi's token and not Sunita's. Every
 * server effect is read back from StandIn's recorded requests, tables and documents and polled
 * with waitFor, since the sends happen asynchronously.
 */
package com.renvonor.teamlead;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renvonor.AdminSendNotificationActivity;
import com.renvonor.R;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The team lead sends a notification to the chosen team members. */
@RunWith(RobolectricTestRunner.class)
public class SendNotificationTest {
    /**
     * Counts recorded "fcm" requests whose whole map text, path and body alike, contains the text;
     * 0 means nothing matching was sent yet.
     */
    static int pushesWith(String text) {
        int n = 0;
        for (Map<String, String> r : StandIn.requests("fcm")) if (r.toString().contains(text)) n++;
        return n;
    }

    @Test
    public void leadNotifiesTheTickedMembersAndTheMessageIsLogged() throws Exception {
        SignedIn.as("tlead");
        AdminSendNotificationActivity screen = Robolectric.buildActivity(AdminSendNotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdminSendNotificationActivity.class)).setup().get();
        ListView members = screen.findViewById(R.id.list_contact);
        // A count of 2 only proves the data arrived; the child count below waits until both rows
        // are laid out, so getChildAt(1) returns a view.
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getCount() == 2);
        waitFor(() -> members.getChildCount() == 2);
        shadowOf(screen).clickMenuItem(R.id.ic_down); // its More options popup: no entry there does anything
        assertEquals("", Screens.titles(ShadowPopupMenu.getLatestPopupMenu().getMenu()));
        // Child 1 is the second drawn row, which must be Sunita's.
        View sunita = members.getChildAt(1);
        assertEquals("Sunita Rao", ((TextView) sunita.findViewById(R.id.textname)).getText().toString());
        Screens.tap(sunita.findViewById(R.id.image));

        Screens.tap(screen.findViewById(R.id.text_post_sms));
        ((EditText) screen.findViewById(R.id.text_title)).setText("Stock audit");
        ((EditText) screen.findViewById(R.id.text_msg)).setText("Count the stock at Krishi Kendra today");
        Screens.tap(screen.findViewById(R.id.text_send_sms));
        waitFor(() -> pushesWith("Count the stock at Krishi Kendra today") > 0);
        // The toast is checked only after a push carrying the message has been recorded, so it
        // belongs to this send.
        assertEquals("Notification send successfully.", ShadowToast.getTextOfLatestToast());
        Map<String, String> push = null;
        // Keeps the last request that mentions the message, the same rule PushTest's push helper
        // uses.
        for (Map<String, String> r : StandIn.requests("fcm")) if (r.toString().contains("Krishi Kendra")) push = r;
        assertTrue(push.toString().contains("fcm-ravi"));
        assertFalse(push.toString().contains("fcm-sunita"));
        assertTrue(push.get("_body").contains("\"notification_category\":\"manager\""));
        assertTrue(push.get("_body").contains("\"fid\":\"\"")); // the member's app reads it: no visit
        // One fcm_messages row under Ravi's token shows the message was also stored for its
        // recipient.
        waitFor(() -> StandIn.rows("fcm_messages", "token", "fcm-ravi").size() == 1);

        // The log path ends with the year and the English full month name in India time; a send in
        // May 2022 is looked up under ".../acme/2022/May". The device zone could give a different
        // month near midnight at a month's end.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta"));
        String log = "RenvoNorNotificationLog/Log/acme/" + c.get(Calendar.YEAR) + "/"
                + c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        // Polls the log document until its text includes the sent title.
        waitFor(() -> StandIn.get(StandIn.start() + "/firestore/YOUR_FIREBASE_PROJECT_ID/" + log).contains("Stock audit"));
    }
}
