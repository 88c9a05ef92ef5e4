/*
 * Tests of the profile screen and its edit screen, run against the StandIn server. For the mobile,
 * a tap asks the server to send a code. The test reads that code back from the server's otp rows,
 * types it in, and waits for the employees row's mobile_verify flag. Email verification asks for
 * confirmation before it sends its request. The edit tests check what a save writes to the
 * employees row and what the form refuses.
 */
package com.renvonor.start;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvonor.EditProfileActivity;
import com.renvonor.ProfileActivity;
import com.renvonor.R;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The own profile (J105): what the server holds, the mobile verified by OTP, then the edit screen (J106). */
@RunWith(RobolectricTestRunner.class)
public class OwnProfileTest {

    @Before
    public void signIn() {
        // Every test starts as "ravi", and editedDetailsGoToTheProfile then signs in again as
        // "sunita".
        SignedIn.as("ravi");
    }

    @Test
    public void profileShowsTheEmployeeAndVerifiesTheMobile() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TextView name = (TextView) profile.findViewById(R.id.txtname);
        // The name comes from the server later, so waiting for it makes sure the profile has
        // loaded before verify is tapped.
        waitFor(() -> "Ravi Kumar".equals(name.getText().toString()));
        Screens.tap(profile.findViewById(R.id.textveri));
        waitFor(() -> StandIn.last("send_mobile_otp") != null);
        waitFor(() -> true);
        // The code is taken from the server's otp row keyed by kind "employee" and key "101", so
        // the test never needs to know how codes are made.
        String code = StandIn.rows("otp", "kind", "employee", "key", "101").get(0).get("otp");
        ((EditText) profile.findViewById(R.id.edtotp)).setText(code);
        Screens.tap(profile.findViewById(R.id.btnotp));
        // The wait watches the server's employees row rather than the screen, which proves the
        // verification reached the server.
        waitFor(() -> "1".equals(StandIn.rows("employees", "client_user_recid", "101").get(0).get("mobile_verify")));
        assertEquals(code, StandIn.last("verify_mobile").get("otp"));

        // button2 leads to the edit screen.
        Screens.tap(profile.findViewById(R.id.button2));
        assertEquals(EditProfileActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emailVerificationAsksTheServerToSendTheCodeThenAsksForIt() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> "Ravi Kumar".equals(((TextView) profile.findViewById(R.id.txtname)).getText().toString()));
        Screens.tap(profile.findViewById(R.id.text_email_veriy));
        // The email flow shows a confirmation first, and only its positive button goes on to the
        // request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the verify_email_otp request and a dialog holding the OTP field must appear before
        // user_recid is checked.
        waitFor(() -> StandIn.last("verify_email_otp") != null && ShadowDialog.getLatestDialog().findViewById(R.id.editTextOtp) != null);
        assertEquals("101", StandIn.last("verify_email_otp").get("user_recid"));
    }

    @Test
    public void editedDetailsGoToTheProfile() {
        SignedIn.as("sunita");
        String pan = "https://firebasestorage.googleapis.com/v0/b/your-bucket/o/pan-102.png"; // a PAN card sent before
        // Seeding pancard_image_first through update_profile gives row 102 a PAN value before the
        // edit screen loads, so the save can be checked for keeping it.
        StandIn.post("http://www.primary-host.example/myaccount/app_services/update_profile.php", "client_recid", "15",
                "user_recid", "102", "pancard_image_first", pan);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.editText2)).setText("Sunita R. Rao");
        ((EditText) edit.findViewById(R.id.editText3)).setText("9800000012");
        ((EditText) edit.findViewById(R.id.editText4)).setText("sunita.rao@acme.example");
        ((EditText) edit.findViewById(R.id.edt)).setText("+91");
        // Tapping the ID card field picks no image, so no profile photo goes out and
        // profile_pic_path stays null.
        Screens.tap(edit.findViewById(R.id.img_idcard)); // an ID card picker, no profile photo
        Screens.tap(edit.findViewById(R.id.button1));
        // The save is asynchronous; peek waits without taking the intent that the next line reads.
        waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals(ProfileActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        java.util.Map<String, String> sunita = StandIn.rows("employees", "client_user_recid", "102").get(0);
        assertEquals("sunita.rao@acme.example", sunita.get("employee_emailid"));
        assertEquals("9800000012", sunita.get("user_mobile_number"));
        // No profile photo was chosen, so the save must not set one.
        assertNull(sunita.get("profile_pic_path"));
        assertEquals(pan, sunita.get("pancard_image_first")); // not uploaded again: kept
    }

    @Test
    public void editingNeedsTheNameAndMobile() {
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.editText2)).setText("");
        Screens.tap(edit.findViewById(R.id.button1));
        assertEquals("Please fill all fields", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The document labels are shown even when the save is refused.
        assertTrue(Screens.visibleText(edit).containsAll(java.util.Arrays.asList("Attach documents: ID card", "PAN card", "Driving licence", "Cancelled cheque")));
        Screens.tap(edit.findViewById(R.id.img_idcard)); // the ID card's photo: camera or gallery
        // The camera-or-gallery choice opens as a fragment tagged "alert_dialog_radio", and
        // finding it proves the tap still works after the refused save.
        waitFor(() -> edit.getFragmentManager().findFragmentByTag("alert_dialog_radio") != null);
    }
}
