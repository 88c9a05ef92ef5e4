/*
 * Tests of the add-contact form in dealer-tagging mode, run against the StandIn server. form signs
 * in and fills the fields, then the submit click either creates a dealers row or flags the mobile
 * field. The rejected case checks that no create_dealer request carried its name.
 */
package com.renvonor.start;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.renvonor.AppChangeNewUserActivity;
import com.renvonor.R;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Dealer-tagging mode (J015): a new contact is created on the server and waits to be tagged. */
@RunWith(RobolectricTestRunner.class)
public class NewContactTest {

    /**
     * Fixed values go into the contact person and city, so each test varies only the company name
     * and the mobile.
     */
    private static AppChangeNewUserActivity form(String name, String mobile) {
        SignedIn.as("ravi");
        AppChangeNewUserActivity add = Robolectric.buildActivity(AppChangeNewUserActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.edt_company_name)).setText(name);
        ((EditText) add.findViewById(R.id.edt_contact_person)).setText("Kiran More");
        ((EditText) add.findViewById(R.id.edt_mobile)).setText(mobile);
        ((EditText) add.findViewById(R.id.edt_city)).setText("Satara");
        return add;
    }

    @Test
    public void aNewContactIsCreatedUntagged() {
        AppChangeNewUserActivity add = form("More Krishi Seva", "9811200001");
        add.findViewById(R.id.btn_submit).performClick();
        // The submit finishes asynchronously, and the activity finishing marks that the server has
        // answered.
        waitFor(add::isFinishing);
        Map<String, String> d = StandIn.rows("dealers", "dealer_name", "More Krishi Seva").get(0);
        assertEquals("RETAILER", d.get("dealer_type"));
        assertEquals("9811200001", d.get("mobilenumber"));
        // An untagged contact has no latitude yet; getOrDefault makes a missing key count as
        // empty.
        assertTrue(d.getOrDefault("gps_latitude", "").isEmpty());
    }

    @Test
    public void aContactNeedsAMobileNumber() {
        AppChangeNewUserActivity add = form("No Number Traders", "98");
        add.findViewById(R.id.btn_submit).performClick();
        // A two-digit mobile fails the check and sets this error on the mobile field.
        assertEquals("Please enter a valid mobile number", ((EditText) add.findViewById(R.id.edt_mobile)).getError().toString());
        // The nested conditional gives "sent" only when the last create_dealer call carried this
        // form's name. It gives null when there was no such call or when the call came from
        // another form, so the assertion fails only if this invalid form was sent.
        assertNull(StandIn.last("create_dealer") == null ? null
                : "No Number Traders".equals(StandIn.last("create_dealer").get("dealer_name")) ? "sent" : null);
    }
}
