/*
 * Fires ReminderReceiver directly by broadcasting to it after storing the attendance flag through
 * SessionManager, then reads whatever is posted under notification id 0. With the flag "No" a
 * reminder appears that opens SplashActivity. With "Yes" nothing is posted.
 */
package com.renvonor.teamlead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.renvonor.ReminderReceiver;
import com.renvonor.SessionManager;
import com.renvonor.SplashActivity;
import com.renvonor.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily attendance reminder (the alarm ReminderUtil sets at login fires ReminderReceiver). */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * Stores the attendance value with a fixed name and empty extra fields, fires the receiver,
     * and returns the notification under id 0. The result is null when the receiver posted
     * nothing.
     */
    static Notification remind(String attendance) {
        Application c = RuntimeEnvironment.getApplication();
        new SessionManager(c).createattendance(attendance, "Ravi Kumar", "", "");
        c.sendBroadcast(new Intent(c, ReminderReceiver.class));
        // sendBroadcast only queues the delivery on the main looper; without idling, the receiver
        // would not have run yet.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    @Test
    public void withoutAttendanceTheReminderShowsTheAttendanceTime() {
        SignedIn.as("ravi");
        Notification n = remind("No");
        assertEquals("renvoNor - Attendance Reminder", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Attendance Time 10:00", n.extras.getString(Notification.EXTRA_TEXT));
        // The tap target is read from the PendingIntent's saved intent, whose component must be
        // SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void withAttendanceMarkedThereIsNoReminder() {
        SignedIn.as("ravi");
        // A null result means the receiver posted nothing under id 0.
        assertNull(remind("Yes"));
    }
}
