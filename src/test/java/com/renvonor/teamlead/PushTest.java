/*
 * Checks the inline-reply path of a notification's reply action in Robolectric. The test signs in
 * a user and builds the broadcast that the reply action would send to NotificationReceiver, with
 * the typed text attached as RemoteInput results. It then checks two things: the FCM request the
 * receiver sends, and the notification it posts. The request is found among StandIn's recorded
 * "fcm" requests by its text and polled with waitFor, because it is sent asynchronously.
 */
package com.renvonor.teamlead;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;

import com.renvonor.NotificationReceiver;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pushes: the inline reply to a manager's notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Scans every recorded "fcm" request and returns the last one whose body contains the text, or
     * null if none does. String.valueOf turns a missing "_body" into "null" instead of throwing,
     * so such requests are just skipped.
     */
    static Map<String, String> push(String text) {
        Map<String, String> found = null;
        for (Map<String, String> r : StandIn.requests("fcm")) if (String.valueOf(r.get("_body")).contains(text)) found = r;
        return found;
    }

    @Test
    public void anInlineReplyGoesBackToTheSenderThroughFcm() throws Exception {
        SignedIn.as("ravi");
        Application c = RuntimeEnvironment.getApplication();
        // The reply action of a manager's notification: the typed text under "NotificationReply".
        Intent reply = new Intent(c, NotificationReceiver.class).putExtra("notification_reply_id", "fcm-manager");
        Bundle typed = new Bundle();
        typed.putCharSequence("NotificationReply", "Reached the dealer");
        // Attaches the bundle under the RemoteInput's result key, the way the system delivers a
        // typed reply. The key must be "NotificationReply" for the receiver to read the text back
        // out of the intent.
        RemoteInput.addResultsToIntent(new RemoteInput[] {new RemoteInput.Builder("NotificationReply").build()}, reply, typed);
        c.sendBroadcast(reply);
        // push(...) stays null until the receiver's request is recorded, so the assertions below
        // only run once it exists.
        waitFor(() -> push("Reached the dealer") != null);

        Map<String, String> sent = push("Reached the dealer");
        assertTrue(sent.get("_path").endsWith("/messages:send"));
        // The reply is addressed to the token carried in the "notification_reply_id" extra and is
        // tagged with the admin category.
        assertTrue(sent.get("_body").contains("\"token\":\"fcm-manager\""));
        assertTrue(sent.get("_body").contains("\"notification_category\":\"admin\""));
        NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        // After replying, the notification posted under id 200 must have exactly this title,
        // trailing space included.
        assertEquals("Hey Thanks ", shadowOf(nm).getNotification(200).extras.getString(Notification.EXTRA_TITLE));
    }
}
