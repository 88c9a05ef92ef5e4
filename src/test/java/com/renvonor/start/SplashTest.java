/*
 * Tests of the launcher's routing. next builds SplashActivity, advances the main looper two
 * seconds of virtual time and returns the class the splash started. Each test saves some state (a
 * host session, a signed-in account, a database change or an admin-mode flag) and checks where the
 * launcher goes. Two tests call next again after changing state, to show the route follows what is
 * saved.
 */
package com.renvonor.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.renvonor.AdminAppActivity;
import com.renvonor.AdminNewLayoutActivity;
import com.renvonor.AdminUserModeActivity;
import com.renvonor.AppChangeActivity;
import com.renvonor.DatabaseHandler;
import com.renvonor.LoginActivity;
import com.renvonor.SessionManager;
import com.renvonor.SplashActivity;
import com.renvonor.WelcomeActivity;
import com.renvonor.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher routes by what is saved (J001); the fresh install's way is LaunchApp's. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static String next() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of idling lets the splash's delayed start run. Without it,
        // getNextStartedActivity could be null and the next line would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    private static String name(Class<? extends Activity> cls) {
        return cls.getName();
    }

    @Test
    public void aSavedHostWithNobodySignedInOpensTheLogin() {
        new SessionManager(RuntimeEnvironment.getApplication()).createhostsession("acme.primary-host.example", "", "Acme",
                "", "", "0", "primary-host.example", "http");
        // A saved host with nobody signed in routes to the login.
        assertEquals(name(LoginActivity.class), next());
    }

    @Test
    public void anEmployeeGoesToTheWelcome() {
        SignedIn.as("ravi");
        assertEquals(name(WelcomeActivity.class), next());
        // Setting app_status in login_details to "dealer_tagging" sends the same employee to
        // AppChangeActivity on the next launch.
        new DatabaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("UPDATE login_details SET app_status = ?", new Object[] {"dealer_tagging"});
        assertEquals(name(AppChangeActivity.class), next());
    }

    @Test
    public void anAdminGoesToTheAdminApp() {
        SignedIn.as("admin");
        assertEquals(name(AdminAppActivity.class), next());
    }

    @Test
    public void aTeamLeadChoosesTheModeUntilAdminModeIsRemembered() {
        SignedIn.as("tlead");
        assertEquals(name(AdminUserModeActivity.class), next());
        // Once admin mode "true" is saved, the next launch skips the chooser and opens the admin
        // layout.
        new SessionManager(RuntimeEnvironment.getApplication()).create_admin_user_mode("admin", "true");
        assertEquals(name(AdminNewLayoutActivity.class), next());
    }
}
