/*
 * Drives the vehicle-registration screen under Robolectric. One test goes from the profile's
 * vehicle popup through choosing a type, typing a name and number, taking a photo and submitting.
 * It then reads the stored record back and reopens the vehicle list. The other test checks that a
 * too-short number is refused. Both tests start signed in through the @Before method and read the
 * outcome from the latest dialog's status text through said().
 */
package com.renvonor.start;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.renvonor.ProfileActivity;
import com.renvonor.R;
import com.renvonor.TravelVehicleActivity;
import com.renvonor.farmer.FarmerVisitTest;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Registering the travel vehicle (J028). */
@RunWith(RobolectricTestRunner.class)
public class VehicleTest {

    /**
     * Runs before each test, so each screen starts with a signed-in session whose user name
     * appears in the expected messages.
     */
    @Before
    public void signIn() {
        SignedIn.as("ravi");
    }

    /**
     * Returns the status message of the most recent dialog, or null when no dialog has been shown
     * or it has no text_status_msg view, so a missing message fails the equality check instead of
     * throwing.
     */
    private static String said() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || d.findViewById(R.id.text_status_msg) == null ? null
                : ((TextView) d.findViewById(R.id.text_status_msg)).getText().toString();
    }

    private static String text(TravelVehicleActivity v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Assumes the view's background is a BitmapDrawable; any other drawable makes the cast throw.
     */
    private static Bitmap picture(TravelVehicleActivity v, int id) {
        return ((BitmapDrawable) v.findViewById(id).getBackground()).getBitmap();
    }

    @Test
    public void theVehicleIsKeptForTheEmployee() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        shadowOf(profile).clickMenuItem(R.id.ic_down); // the profile's vehicle popup
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Both popup entries are checked by position: index 0 must be adding and index 1 viewing,
        // which the later clicks rely on.
        assertEquals("Add vehicle, View vehicle", popup.getMenu().getItem(0).getTitle() + ", " + popup.getMenu().getItem(1).getTitle());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        // The screen is built from the intent the profile started, so it sees the same extras that
        // launch carried.
        TravelVehicleActivity v = Robolectric.buildActivity(TravelVehicleActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        assertEquals("Add vehicle, Vehicle type, Vehicle photo", text(v, R.id.toolbar_title) + ", " + text(v, R.id.text_vehicle_type)
                + ", " + text(v, R.id.text_vehicle_image));
        assertFalse(picture(v, R.id.img_two_wheeler).sameAs(picture(v, R.id.img_four_wheeler))); // each type its own shape
        Screens.tap(v.findViewById(R.id.img_four_wheeler));
        ((EditText) v.findViewById(R.id.edit_vehicle_name)).setText("Swift");
        ((EditText) v.findViewById(R.id.edit_vehicle_number)).setText("MH12AB1234");
        // Registers FarmerVisitTest.MediaStoreProvider under the MediaStore authority before the
        // photo tap, so media-store calls made for the picture reach that provider.
        Robolectric.setupContentProvider(FarmerVisitTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        Screens.tap(v.findViewById(R.id.img_vehicle));
        // The choice dialog is a fragment attached later, so the test waits for its tag before
        // reaching its button.
        waitFor(() -> v.getFragmentManager().findFragmentByTag("alert_dialog_radio") != null);
        ((AlertDialog) ((DialogFragment) v.getFragmentManager().findFragmentByTag("alert_dialog_radio")).getDialog())
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // camera, the first choice
        waitFor(() -> true);
        FarmerVisitTest.takePhoto(v);
        // The expected toast keeps its trailing space, because equals compares the exact text.
        waitFor(() -> "File Uploaded ".equals(ShadowToast.getTextOfLatestToast()));
        Screens.tap(v.findViewById(R.id.btnsubmit));
        waitFor(() -> true);
        // The record is read back from the realtime-database path ending in the vehicle number, so
        // the number typed above is the record's key.
        JSONObject car = new JSONObject(StandIn.get(StandIn.start()
                + "/rtdb/your-project-id.firebaseio.com/VehicleDetails/acme/201/MH12AB1234.json"));
        assertEquals("Swift", car.getString("vehicle_name"));
        assertTrue(car.getString("vehicle_image_url").contains("/storage/your-project-id.appspot.com/")); // the client's own bucket
        assertEquals("fourwheeler", car.getString("travelled_mode_type"));
        assertEquals("101", car.getString("user_recid"));
        assertEquals("Dear ravi, Vehicle details submit successfully", said());

        // The popup built at the start is reused, and its listener still belongs to the profile
        // screen.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(1)); // View vehicle
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.list_contact) != null);
        ListView cars = ShadowDialog.getLatestDialog().findViewById(R.id.list_contact);
        assertEquals("Vehicle details", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_vehicle_type)).getText().toString());
        // Screens.shownRow reads row 0 as drawn, confirming the saved name reached the list.
        assertEquals("Swift", ((TextView) Screens.shownRow(cars, 0).findViewById(R.id.text_vehicle_name)).getText().toString());
    }

    @Test
    public void aShortNumberIsRefused() {
        // No intent is passed, so the screen starts with the default one; the test stops at
        // validation and registers no media provider.
        TravelVehicleActivity v = Robolectric.buildActivity(TravelVehicleActivity.class).setup().get();
        Screens.tap(v.findViewById(R.id.img_two_wheeler));
        ((EditText) v.findViewById(R.id.edit_vehicle_name)).setText("Activa");
        ((EditText) v.findViewById(R.id.edit_vehicle_number)).setText("MH12");
        Screens.tap(v.findViewById(R.id.btnsubmit));
        // The four-character number triggers the eight-digit message.
        assertEquals("Dear ravi, Please enter 8 digit vehicle number.", said());
    }
}
