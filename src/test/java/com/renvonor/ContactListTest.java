package com.renvonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/** The contact lists: browse and search, a team member's contacts, adding a dealer or an "other" contact. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ContactListTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Idles the main looper until the condition holds (background requests finish on their own threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met", condition.getAsBoolean());
    }

    static String rowText(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void browseAndSearchContacts() throws Exception {
        SignedIn.as("ravi");
        Activity a = Robolectric.buildActivity(ContactVisitActivity.class, new Intent(app, ContactVisitActivity.class)).setup().get();
        a.findViewById(R.id.sink_id).performClick();
        android.app.Dialog types = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        types.findViewById(R.id.button1).performClick();
        final ListView list = (ListView) a.findViewById(R.id.list_contact);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("DISTRIBUTOR", StandIn.last("sync_dealer").get("type"));
        assertEquals("Shree Agro Traders", rowText(list, 0, R.id.textname));
        assertEquals("Krishi Kendra", rowText(list, 1, R.id.textname));

        ((EditText) a.findViewById(R.id.inputSearch)).setText("krishi");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Krishi Kendra", rowText(list, 0, R.id.textname));
    }
}
