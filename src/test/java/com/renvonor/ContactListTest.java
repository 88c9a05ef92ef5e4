package com.renvonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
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

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    @Test
    public void addADistributor() throws Exception {
        SignedIn.as("ravi");
        Activity contacts = Robolectric.buildActivity(ContactVisitActivity.class, new Intent(app, ContactVisitActivity.class)).setup().get();
        contacts.findViewById(R.id.text).performClick();
        Activity levels = Robolectric.buildActivity(ContactVisitDealerCategory.class, shadowOf(contacts).getNextStartedActivity()).setup().get();
        ListView rows = (ListView) levels.findViewById(R.id.list_contact);
        rows.getAdapter().getView(0, null, rows).performClick();
        Intent sent = shadowOf(levels).getNextStartedActivity();
        assertEquals("Distributor", sent.getStringExtra("selectedkey"));
        Activity add = Robolectric.buildActivity(NewUserActivity.class, sent).setup().get();

        add.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Please enter Distributor name", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edtname)).setText("Sai Krishi Seva");
        ((EditText) add.findViewById(R.id.edtmobile)).setText("9811000044");
        ((EditText) add.findViewById(R.id.edtcity)).setText("Satara");
        add.findViewById(R.id.btnsubmit).performClick();
        waitFor(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).endsWith("Sai Krishi Seva Distributor added successfully"));
        Map<String, String> dealer = StandIn.rows("dealers", "dealer_name", "Sai Krishi Seva").get(0);
        assertEquals("DISTRIBUTOR", dealer.get("dealer_type"));
        assertEquals("9811000044", dealer.get("mobilenumber"));
        assertEquals("101", dealer.get("user_recid"));

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent profile = shadowOf(add).getNextStartedActivity();
        assertEquals(DealerProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(dealer.get("recid"), profile.getStringExtra("keytyperecid"));
    }
}
