package com.renvonor;

import static com.renvonor.ContactListTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLocationManager;

/** The dealer profile hub: the profile, favourite, check-in, and the dealer's ledger, legal and extra fields. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DealerProfileTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The dealer as a contact list row opens its profile (ContactVisitActivity's row click extras). */
    Intent profileOf(String code, String recid, String name, String favourite) {
        Intent i = new Intent(app, DealerProfileActivity.class);
        i.putExtra("keydealercode", code);
        i.putExtra("keytype", "Distributor");
        i.putExtra("keytyperecid", recid);
        i.putExtra("keydealername", name);
        i.putExtra("keygpsasking", "0");
        i.putExtra("address", "12 Market Yard, Pune");
        i.putExtra("mobile_number", "9811000001");
        i.putExtra("new_user_unique_id", "visit-uuid-1");
        i.putExtra("lattitude", "18.5204");
        i.putExtra("longitude", "73.8567");
        i.putExtra("favourite_dealer", favourite);
        i.putExtra("dealer_branch_recid", "1");
        i.putExtra("dealer_region_recid", "1");
        i.putExtra("dealer_city", "Pune");
        i.putExtra("candition_value", "0");
        return i;
    }

    /** The object under the given key anywhere in the tree (the day's path has the year, month and date). */
    static JSONObject find(JSONObject tree, String key) throws Exception {
        if (tree.has(key)) return tree.getJSONObject(key);
        for (java.util.Iterator<String> it = tree.keys(); it.hasNext(); ) {
            Object child = tree.get(it.next());
            if (child instanceof JSONObject) {
                JSONObject found = find((JSONObject) child, key);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void openProfileAndCheckIn() throws Exception {
        SignedIn.as("ravi");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        ShadowLocationManager slm = shadowOf(lm);
        slm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.5205);
        here.setLongitude(73.8566);
        slm.simulateLocation(here);

        final Activity a = Robolectric.buildActivity(DealerProfileActivity.class, profileOf("DST-01", "501", "Shree Agro Traders", "1")).setup().get();
        final TextView contact = (TextView) a.findViewById(R.id.txtcontact);
        waitFor(() -> contact.getText().toString().equals("Mahesh Patil"));
        assertTrue(Screens.visibleText(a).contains("shree@agro.example"));
        assertEquals("501", StandIn.last("view_dealer_profile").get("type_recid"));

        a.findViewById(R.id.btncheckin).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(AftercheckinActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // the visit: on the check-in node of the day, keyed by the visit's unique id; the session has it open
        String days = StandIn.get(StandIn.start() + "/rtdb/your-project-id.firebaseio.com/check-in-details/acme.json");
        JSONObject visit = find(new JSONObject(days), "visit-uuid-1");
        assertEquals("501", visit.getString("dealer_recid"));
        assertEquals("DISTRIBUTOR", visit.getString("dealer_type"));
        Map<String, String> session = new SessionManager(app).getlogindetails();
        assertEquals("true", session.get("kvisitstatus"));
    }
}
