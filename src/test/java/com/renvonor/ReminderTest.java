/*
 * Sets a reminder from a dealer's profile and checks it is stored and then listed. Submitting an
 * empty form first shows a toast. A filled form with today's date is stored with type visit and
 * the dealer's recid and type, and the reminders list shows it with the dealer's name. Tapping the
 * row opens a dealer dialog whose SMS icon must start nothing, since that dealer has no landline.
 */
package com.renvonor;

import static com.renvonor.testing.Screens.rowText;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reminders: one set from a contact's profile, then listed among the day's visit reminders. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void setAReminderForAContactAndSeeIt() throws Exception {
        SignedIn.as("ravi");
        // profileOf builds the profile Intent for dealer 502, Krishi Kendra, whose setrminder
        // button starts the reminder form.
        Activity profile = Robolectric.buildActivity(DealerProfileActivity.class,
                new DealerProfileTest().profileOf("DST-02", "502", "Krishi Kendra", "0")).setup().get();
        profile.findViewById(R.id.setrminder).performClick();
        // Builds the reminder form from the Intent the profile recorded.
        Activity create = Robolectric.buildActivity(CreateReminderActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();

        // Nothing is filled yet, so submit is refused with the toast.
        create.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Please enter the reminder", ShadowToast.getTextOfLatestToast());
        // Today in yyyy-MM-dd, so the reminder falls in the day's list read below.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        ((EditText) create.findViewById(R.id.edtremarks)).setText("Discuss kharif order");
        ((EditText) create.findViewById(R.id.edtdate)).setText(today);
        ((EditText) create.findViewById(R.id.edttime)).setText("11:30:00");
        create.findViewById(R.id.btnsubmit).performClick();
        // The form finishes once the save reply arrives, so finishing means the row has been
        // written.
        waitFor(create::isFinishing);
        Map<String, String> row = StandIn.rows("reminders", "reminder_note", "Discuss kharif order").get(0);
        assertEquals("visit", row.get("reminder_type"));
        assertEquals("502", row.get("dealer_recid"));
        // The dealer's recid and type come from the profile Intent, not from the form fields.
        assertEquals("DISTRIBUTOR", row.get("dealer_type"));

        Activity reminders = Robolectric.buildActivity(View_ReminderActivity.class, new Intent(app, View_ReminderActivity.class)).setup().get();
        // btn2 loads the list the test reads.
        reminders.findViewById(R.id.btn2).performClick();
        final ListView list = (ListView) reminders.findViewById(R.id.gridview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("Discuss kharif order", rowText(list, 0, R.id.textView2));
        assertEquals("Krishi Kendra", rowText(list, 0, R.id.textView_dealer_name));

        // the reminder's dealer, who has no landline: its SMS icon opens nothing
        waitFor(() -> list.getChildCount() == 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Dialog dealer = ShadowDialog.getLatestDialog();
        waitFor(() -> "NOT AVAILABLE".equals(((TextView) dealer.findViewById(R.id.txtlandline)).getText().toString()));
        Screens.tap(dealer.findViewById(R.id.imgsms2));
        // null means the SMS icon started no screen at all.
        assertNull(shadowOf(reminders).getNextStartedActivity());
        assertFalse(reminders.isFinishing());
    }
}
