/*
 * Robolectric tests of the mode chooser shown to the "tlead" account. Choosing a mode and then
 * pressing continue does two things: it starts the next screen, and it writes the choice into the
 * session's login details under "select_mode". Each test builds a fresh AdminUserModeActivity
 * after the @Before sign-in.
 */
package com.renvonor.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.renvonor.AdminNewLayoutActivity;
import com.renvonor.AdminUserModeActivity;
import com.renvonor.R;
import com.renvonor.SessionManager;
import com.renvonor.WelcomeActivity;
import com.renvonor.testing.SignedIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A team lead chooses the admin or the user mode (J008). */
@RunWith(RobolectricTestRunner.class)
public class ModeTest {

    /**
     * The mode screen is built after sign-in, so the account must be set before each test builds
     * its activity.
     */
    @Before
    public void signIn() {
        SignedIn.as("tlead");
    }

    @Test
    public void userModeLeadsToTheEmployeesDay() {
        AdminUserModeActivity mode = Robolectric.buildActivity(AdminUserModeActivity.class).setup().get();
        // Continue starts disabled, so it does nothing until a mode is picked.
        assertFalse(mode.findViewById(R.id.btn_continue).isEnabled());
        mode.findViewById(R.id.user_id).performClick();
        mode.findViewById(R.id.btn_continue).performClick();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(mode).getNextStartedActivity().getComponent().getClassName());
        // A new SessionManager reads the choice back, showing it was saved and not only held by
        // the activity.
        assertEquals("user", new SessionManager(RuntimeEnvironment.getApplication()).getlogindetails().get("select_mode"));
    }

    @Test
    public void adminModeLeadsToTheTeamView() {
        AdminUserModeActivity mode = Robolectric.buildActivity(AdminUserModeActivity.class).setup().get();
        mode.findViewById(R.id.admin_id).performClick();
        mode.findViewById(R.id.btn_continue).performClick();
        assertEquals(AdminNewLayoutActivity.class.getName(), shadowOf(mode).getNextStartedActivity().getComponent().getClassName());
        // The admin choice is stored as "admin" under the same "select_mode" key that the user
        // test checks.
        assertEquals("admin", new SessionManager(RuntimeEnvironment.getApplication()).getlogindetails().get("select_mode"));
    }
}
