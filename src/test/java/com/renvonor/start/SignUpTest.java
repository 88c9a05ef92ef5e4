/*
 * Tests of sign-up on a host whose session signUp saves first. A filled form with the terms ticked
 * sends its details to the appUserSignup function and opens an OTP dialog. The test reads the code
 * back from StandIn's otp rows, keyed by host and mobile, and confirming it opens the login with
 * the new username. Without the terms ticked, the screen stops at a toast and calls nothing.
 */
package com.renvonor.start;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.renvonor.LoginActivity;
import com.renvonor.R;
import com.renvonor.SessionManager;
import com.renvonor.SignUpActivity;
import com.renvonor.testing.StandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.NetworkInterface;

/** Sign-up on a demo workspace (J005): the details, the OTP, then the login with the new user. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Starts StandIn, saves a host session with "standin.test" and "http" among its arguments, and
     * opens sign-up for that host with the fields filled. Every field except the mobile gets a
     * fixed value, so each test passes its own mobile to keep its OTP and employees rows apart.
     */
    private static SignUpActivity signUp(String mobile) {
        StandIn.start();
        new SessionManager(RuntimeEnvironment.getApplication()).createhostsession("acme.primary-host.example", "", "Acme", "", "", "0",
                "standin.test", "http");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class).putExtra("hostname", "acme.primary-host.example");
        SignUpActivity s = Robolectric.buildActivity(SignUpActivity.class, start).setup().get();
        ((EditText) s.findViewById(R.id.fullName)).setText("Neha Joshi");
        ((EditText) s.findViewById(R.id.userEmailId)).setText("neha@acme.in");
        ((EditText) s.findViewById(R.id.mobileNumber)).setText(mobile);
        ((EditText) s.findViewById(R.id.mobile_isd)).setText("+91");
        ((EditText) s.findViewById(R.id.location)).setText("Pune");
        ((EditText) s.findViewById(R.id.user_busseness)).setText("Seeds");
        ((EditText) s.findViewById(R.id.user_field_force)).setText("10");
        ((EditText) s.findViewById(R.id.edtaddress)).setText("Hadapsar");
        return s;
    }

    @Test
    public void aNewUserVerifiesTheMobileAndGoesToTheLogin() throws Exception {
        SignUpActivity s = signUp("9822000001");
        s.findViewById(R.id.terms_conditions).performClick();
        s.findViewById(R.id.signUpBtn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.editTextOtp) != null);
        Dialog otp = ShadowDialog.getLatestDialog();
        // The function call's recorded body is JSON, with the payload under "data".
        JSONObject sent = new JSONObject(StandIn.last("functions/appUserSignup").get("_body")).getJSONObject("data");
        String ip = sent.isNull("ip_address") ? null : sent.getString("ip_address"); // an address of this device, as written
        // A null ip_address is accepted; any other value must belong to one of this machine's
        // network interfaces.
        assertTrue(ip, ip == null || NetworkInterface.getByInetAddress(InetAddress.getByName(ip)) != null);
        // Signup codes are keyed by "<host>/<mobile>", here the host from signUp and this test's
        // mobile.
        String code = StandIn.rows("otp", "kind", "signup", "key", "acme.primary-host.example/9822000001").get(0).get("otp");
        ((EditText) otp.findViewById(R.id.editTextOtp)).setText(code);
        otp.findViewById(R.id.buttonConfirm).performClick();
        // Confirming is asynchronous, so peek waits for the login intent without consuming it.
        waitFor(() -> shadowOf(s).peekNextStartedActivity() != null);
        Intent login = shadowOf(s).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("9822000001", login.getStringExtra("username"));
        // The new employee's row is found by using the mobile as the username.
        assertEquals("Neha Joshi", StandIn.rows("employees", "client_user_username", "9822000001").get(0).get("employee_name"));
        // the login offers sign-up on demo hosts only
        LoginActivity l = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertEquals(View.GONE, l.findViewById(R.id.buttonsignup).getVisibility());
    }

    @Test
    public void theCodeDialogOpensWhereTheDialogThemeHasNoTitleDivider() {
        SignUpActivity s = signUp("9822000003");
        // The style is applied before the click so that the OTP dialog is built under it; the test
        // then only checks that the dialog shows.
        s.getTheme().applyStyle(android.R.style.Theme_DeviceDefault_Light, true); // its dialogs: no android:id/titleDivider
        s.findViewById(R.id.terms_conditions).performClick();
        s.findViewById(R.id.signUpBtn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.editTextOtp) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void signUpNeedsTheTerms() {
        SignUpActivity s = signUp("9822000002");
        s.findViewById(R.id.signUpBtn).performClick();
        assertEquals("Please select Terms and Conditions.", ShadowToast.getTextOfLatestToast());
        // A null last call proves the form sent nothing while the terms were unticked.
        assertNull(StandIn.last("functions/appUserSignup"));
    }
}
