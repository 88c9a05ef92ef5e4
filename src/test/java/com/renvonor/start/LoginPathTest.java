/*
 * Walks the start path up to the login: the permission screen, the workspace check and the login
 * form. loginAs enters a workspace, grants permissions, builds LoginActivity from the settings
 * screen's start and waits for the user_login call; said() reads the message of the alert the
 * login shows.
 */
package com.renvonor.start;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.renvonor.Daytrackpermission;
import com.renvonor.LoginActivity;
import com.renvonor.R;
import com.renvonor.SessionManager;
import com.renvonor.SettingActivity;
import com.renvonor.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start path: permissions (J002), the workspace (J003) and the login (J004), which the trial check stops. */
@RunWith(RobolectricTestRunner.class)
public class LoginPathTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        // StandIn.start() runs before each test.
        StandIn.start();
    }

    @Test
    public void permissionsLeadToTheWorkspace() {
        Daytrackpermission p = Robolectric.buildActivity(Daytrackpermission.class).setup().get();
        // All five permission buttons are tapped before submit.
        for (int id : new int[] {R.id.loaction, R.id.call, R.id.write, R.id.getaccount, R.id.camera}) {
            p.findViewById(id).performClick();
        }
        p.findViewById(R.id.btnsubmit).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void workspaceIsCheckedThenTheLoginOpens() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Waits for the getDomain call before the workspace is typed.
        waitFor(() -> StandIn.last("getDomain") != null);
        ((EditText) s.findViewById(R.id.editText1)).setText("acme.primary-host.example");
        s.findViewById(R.id.button1).performClick();
        waitFor(() -> shadowOf(s).peekNextStartedActivity() != null);
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The validate call and the session both hold the typed host.
        assertEquals("acme.primary-host.example", StandIn.last("validate_client_host").get("hostname"));
        assertEquals("acme.primary-host.example", new SessionManager(app).gethostname().get("khostname"));
    }

    @Test
    public void anUnknownWorkspaceIsRefused() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor(() -> StandIn.last("getDomain") != null);
        ((EditText) s.findViewById(R.id.editText1)).setText("nobody.primary-host.example");
        s.findViewById(R.id.button1).performClick();
        waitFor(() -> StandIn.last("validate_client_host") != null
                && "nobody.primary-host.example".equals(StandIn.last("validate_client_host").get("hostname")));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("Invalid Hostname [nobody.primary-host.example]"));
        // After the refusal, no activity has started and no host is saved.
        assertNull(shadowOf(s).getNextStartedActivity());
        assertNull(new SessionManager(app).gethostname().get("khostname"));
    }

    private LoginActivity loginAs(String user, String password) {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor(() -> StandIn.last("getDomain") != null);
        ((EditText) s.findViewById(R.id.editText1)).setText("acme.primary-host.example");
        s.findViewById(R.id.button1).performClick();
        waitFor(() -> shadowOf(s).peekNextStartedActivity() != null);
        // Granted before LoginActivity is built, so they are in place when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.edtname)).setText(user);
        ((EditText) login.findViewById(R.id.edtpass)).setText(password);
        login.findViewById(R.id.button1).performClick();
        // Waits for a user_login call with this user name, not just any login call.
        waitFor(() -> StandIn.last("user_login") != null && user.equals(StandIn.last("user_login").get("username")));
        waitFor(() -> true);
        return login;
    }

    /** The message of the login's alert box (custom_alert_box), once it shows. */
    private static String said() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Returns null when there is no dialog or it has no text_status_msg, so waitFor can poll
        // it before the alert exists.
        android.view.View msg = d == null ? null : d.findViewById(R.id.text_status_msg);
        return msg == null ? null : ((android.widget.TextView) msg).getText().toString();
    }

    @Test
    public void aRightLoginMeetsTheEndOfTheTrial() {
        LoginActivity login = loginAs("ravi", "ravi1234");
        waitFor(() -> said() != null);
        // said() is the assertion message, so a failure shows the text actually shown.
        assertTrue(said(), said().startsWith("Your demo period for Acme Agro Pvt Ltd expired"));
        assertNull(shadowOf(login).getNextStartedActivity());
        // The refused login leaves no user id in the session and zero login_details rows.
        assertNull(new SessionManager(app).getlogindetails().get("kuserid"));
        assertEquals("0", new com.renvonor.DatabaseHandler(app).Getlogindetails().size() + "");
    }

    @Test
    public void aWrongPasswordIsRefused() {
        LoginActivity login = loginAs("ravi", "wrong-pass");
        waitFor(() -> said() != null);
        assertEquals("Invalid Username or Password", said());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
