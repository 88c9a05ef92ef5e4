/*
 * Drives the automatic visit flow under Robolectric: a simulated location fix is fed to the
 * location service, Myservice is started against it, and the test follows the intents it fires
 * into the nearby-contacts screen, the check-in hub or Auto_checkout_service. Each test first
 * signs in and grants both location permissions in signIn, so the services can read the fix that
 * deviceAt sets. Contacts come from the local DatabaseHandler and visit state from SessionManager.
 * Requests to the rtdb table of StandIn are counted or captured to prove what reached the backend.
 */
package com.renvonor;

import static com.renvonor.VisitActionsTest.next;
import static com.renvonor.VisitActionsTest.row;
import static com.renvonor.VisitActionsTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/** J032 automatic check-in at a nearby contact, J031 automatic check-out on leaving it. */
@RunWith(RobolectricTestRunner.class)
public class AutoVisitTest {

    /**
     * The Robolectric application, shared by the shadows, the services and the activities each
     * test builds.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The signed-in user's fields from SignedIn.as, handed to VisitHubTest.checkIn in the
     * check-out test.
     */
    private Map<String, String> user;

    @Before
    public void signIn() {
        user = SignedIn.as("ravi");
        // Both permissions are granted before any service starts, since the shadow application
        // reports ungranted permissions as denied.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The device's network fix (what the services read as the last known position). */
    private void deviceAt(double latitude, double longitude) {
        // Enables both providers and pushes one network fix stamped with the current time, so a
        // later read of the last known position returns these coordinates.
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out as on a phone: the contact's row fits the list
    public void nearbyContactIsCheckedInAndTheHubOpens() throws Exception {
        // Four contacts at graded distances from the fix at (18.5205, 73.8568): this one is 0.0001
        // degree off on each axis, about 11 m north and 10.5 m east, some 15 m in all, while far
        // is 0.1 degree off on each axis, some 15 km away.
        Dealerdeatiles near = new Dealerdeatiles();
        near.setDealer_name("Shree Traders");
        near.setDealer_code("D-7");
        near.setDealer_type("DISTRIBUTOR");
        near.setDealer_type_recid("7");
        near.setDist_latitude("18.5204");
        near.setDist_longitude("73.8567");
        Dealerdeatiles far = new Dealerdeatiles();
        far.setDealer_name("Ganesh Agro");
        far.setDealer_type("DISTRIBUTOR");
        far.setDealer_type_recid("8");
        far.setDist_latitude("18.6204");
        far.setDist_longitude("73.9567");
        Dealerdeatiles justOut = new Dealerdeatiles(); // some 133 m from the fix: beyond the 100 m set
        justOut.setDealer_name("Om Sai Agencies");
        justOut.setDealer_type("DISTRIBUTOR");
        justOut.setDealer_type_recid("10");
        justOut.setDist_latitude("18.5217");
        justOut.setDist_longitude("73.8568");
        Dealerdeatiles halfTagged = new Dealerdeatiles(); // one coordinate only: skipped, the scan goes on
        halfTagged.setDealer_name("Mahalaxmi Seeds");
        halfTagged.setDealer_type("DISTRIBUTOR");
        halfTagged.setDealer_type_recid("9");
        halfTagged.setDist_latitude("18.5204");
        halfTagged.setDist_longitude("");
        DatabaseHandler db = new DatabaseHandler(app);
        // Stored ahead of the others; the single row asserted below shows that its blank longitude
        // neither stops the scan nor yields a match.
        db.Add_Dealer(halfTagged);
        db.Add_Dealer(near);
        db.Add_Dealer(far);
        db.Add_Dealer(justOut);

        // Auto check-in on: the tracking service's fix, with no visit open, opens the contacts near it.
        app.getSharedPreferences("RenvonorPref", Context.MODE_PRIVATE).edit().putString("auto_check_in", "1").commit();
        deviceAt(18.5205, 73.8568);
        // One start command makes Myservice read the fix; with auto_check_in at "1" and no visit
        // open, it launches the nearby screen, and the service is destroyed straight after.
        Robolectric.buildService(Myservice.class).create().startCommand(0, 1).destroy();
        Intent found = next(app);
        assertEquals(Autocheckin_dealer_show.class.getName(), found.getComponent().getClassName());
        // The fix's latitude is passed on as a string extra, matching the value given to deviceAt.
        assertEquals("18.5205", found.getStringExtra("latitude"));
        Autocheckin_dealer_show nearby = Robolectric.buildActivity(Autocheckin_dealer_show.class, found).setup().get();
        ListView list = nearby.findViewById(R.id.list_contact);
        // Only the near contact is listed: far and justOut are out of reach, and halfTagged has no
        // longitude.
        assertEquals(1, list.getAdapter().getCount());
        // sent captures the rtdb request made while the row is tapped, and its _path names the
        // check-in table.
        Map<String, String> checkin = sent("rtdb", () -> Screens.tap(list.getChildAt(0)));
        assertTrue(checkin.get("_path"), checkin.get("_path").contains("/check-in-details/acme/"));
        Intent hub = next(app);
        assertEquals(AftercheckinActivity.class.getName(), hub.getComponent().getClassName());
        // The hub opens in normal check-in mode; the session now holds the chosen contact and
        // still keeps the signed-in user.
        assertEquals("normal", hub.getStringExtra("check-in"));
        assertEquals("Shree Traders", new SessionManager(app).getvisitdetails().get("kdealername"));
        assertEquals("ravi", new SessionManager(app).getlogindetails().get("kusername"));
    }

    @Test
    public void leavingTheContactChecksOutButStayingDoesNot() throws Exception {
        VisitHubTest.checkIn(app, user, ""); // no day plan, as an automatic check-in stores it
        SessionManager session = new SessionManager(app);
        // The rtdb count is taken after the check-in, so the later comparison sees only what the
        // check-out service sends.
        int before = StandIn.requests("rtdb").size();
        // Checked in by hand: leaving does not check out.
        session.createDealerlatlong("18.5204", "73.8567", "NA", "NA");
        // With the stored mode "NA", this fix lies 0.01 degree off on each axis, about 1.1 km
        // north and 1.05 km east, some 1.5 km away, yet the visit stays open.
        deviceAt(18.5304, 73.8667);
        Robolectric.buildService(Auto_checkout_service.class).create().startCommand(0, 1);
        // Idling the main looper runs the work the service posted before the session is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true", session.getlogindetails().get("checkin"));

        // Now the visit is marked "Auto" with code D-7, but the fix below is about 15 m from the
        // contact, so the visit stays open and no rtdb request goes out.
        session.createDealerlatlong("18.5204", "73.8567", "Auto", "D-7");
        deviceAt(18.5205, 73.8568);
        Robolectric.buildService(Auto_checkout_service.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true", session.getlogindetails().get("checkin"));
        assertEquals(before, StandIn.requests("rtdb").size());

        // Leaving, 133 m off: the tracking service's fix starts the check again.
        deviceAt(18.5216, 73.8567);
        // Myservice sees the open automatic visit and starts Auto_checkout_service; the captured
        // intent is then run by hand so its request can be caught.
        Robolectric.buildService(Myservice.class).create().startCommand(0, 1).destroy();
        Intent check = shadowOf(app).getNextStartedService();
        assertEquals(Auto_checkout_service.class.getName(), check.getComponent().getClassName());
        Map<String, String> checkout = sent("rtdb", () -> Robolectric.buildService(Auto_checkout_service.class, check).create().startCommand(0, 2));
        assertTrue(checkout.get("_path"), checkout.get("_path").contains("/check-out-details/acme/") && checkout.get("_path").endsWith("/u-55.json"));
        // The body names the visit's contact recid, 7, and the latitude of the triggering fix,
        // 0.0012 degree or some 133 m north of the contact.
        assertEquals("7", new JSONObject(checkout.get("_body")).getString("checkoutdealerrecid"));
        assertEquals("18.5216", new JSONObject(checkout.get("_body")).getString("checkoutlatitude")); // the fix it left from
        // Check-out clears the session's checkin flag and returns to the main screen.
        assertNull(session.getlogindetails().get("checkin"));
        assertEquals(MainActivity.class.getName(), next(app).getComponent().getClassName());
    }
}
