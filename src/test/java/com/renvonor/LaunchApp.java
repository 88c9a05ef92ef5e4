/*
 * Runs the first-launch path end to end as one test and keeps a transcript. show() builds each
 * screen from the intent the previous screen started, appends its visible text and screenshot path
 * to out, and numbers it with hop. Between screens the test waits on StandIn's recorded requests
 * or on the started-activity queue. The transcript is printed in finally, so it also appears when
 * an assertion fails partway.
 */
package com.renvonor;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvonor.testing.Screens;
import com.renvonor.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start command (./run-app): a fresh install with the backend stand-in running. Launches the LAUNCHER
 * activity and goes the way a new user goes: the permissions, the company workspace ("acme"), the login of a
 * seeded employee, which the client's ended trial refuses. Prints what each screen shows and writes a screenshot
 * of each under target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Gathers the text of every screen shown; it is printed once, at the end of launch().
     */
    private final StringBuilder out = new StringBuilder();
    /**
     * Screenshot counter. show() uses the value and then increments it, so after four screens the
     * answer screenshot takes the next number, 4.
     */
    private int hop;

    @Test
    public void launch() throws Exception {
        StandIn.start();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A manifest without a LAUNCHER entry gives null here, and the test stops with that
        // message.
        assertNotNull("no LAUNCHER activity in the manifest", launcher);
        try {
            Activity splash = show(launcher);
            // Advances the main looper's clock by two seconds, so delayed work posted by the
            // splash runs before next() reads the started intent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            Activity permissions = show(next(splash));
            // Grants the permissions on the shadow application before the permission rows are
            // tapped.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SEND_SMS, Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE);
            for (int id : new int[] {R.id.loaction, R.id.call, R.id.write, R.id.getaccount, R.id.camera}) {
                permissions.findViewById(id).performClick();
            }
            permissions.findViewById(R.id.btnsubmit).performClick();

            Activity workspace = show(next(permissions));
            // Waits until StandIn has recorded the getDomain request before the workspace name is
            // typed.
            waitFor(15, () -> StandIn.last("getDomain") != null);
            ((EditText) workspace.findViewById(R.id.editText1)).setText("acme");
            workspace.findViewById(R.id.button1).performClick();
            // peek, not get, leaves the intent queued so that next() can still take it.
            waitFor(15, () -> shadowOf(workspace).peekNextStartedActivity() != null);

            Activity login = show(next(workspace));
            ((EditText) login.findViewById(R.id.edtname)).setText("ravi");
            ((EditText) login.findViewById(R.id.edtpass)).setText("ravi1234");
            login.findViewById(R.id.button1).performClick();
            // message() stays null until a dialog holding text_status_msg exists.
            waitFor(15, () -> message() != null);
            out.append("\n=== the login's answer ===\n  | ").append(message()).append('\n');
            Screens.screenshot(login, "launch-" + hop + "-" + login.getClass().getSimpleName() + "-answer");
            // Confirms that the login request carried the typed username.
            assertEquals("ravi", StandIn.last("user_login").get("username"));
            // The refusal must mention the demo period; the message itself serves as the assertion
            // text, so a failure shows what came back.
            assertTrue(message(), message().contains("demo period"));
        } finally {
            System.out.println(out);
        }
    }

    /** Starts the screen as the intent says, prints its text, writes its screenshot. */
    private Activity show(Intent intent) throws Exception {
        // Resolves the target class from the intent's component name. asSubclass throws if that
        // class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs the tasks posted to the main looper, so text set after resume is captured.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<String> text = Screens.visibleText(activity);
        out.append("\n=== ").append(cls.getName()).append(" ===\n");
        // Lines within one text keep the "  | " prefix.
        for (String t : text) out.append("  | ").append(t.replace("\n", "\n  | ")).append('\n');
        out.append("=== screenshot: ").append(Screens.screenshot(activity, "launch-" + hop++ + "-" + cls.getSimpleName())).append('\n');
        // An empty screen fails the run, but only after its screenshot has been recorded.
        assertFalse("nothing visible on " + cls.getSimpleName(), text.isEmpty());
        return activity;
    }

    /**
     * Takes the next started intent off the queue and fails with the screen's name when none was
     * started.
     */
    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(activity.getClass().getSimpleName() + " opened no screen", intent);
        return intent;
    }

    /** The text of the alert box the login shows its answer in (custom_alert_box), once it shows. */
    private static String message() {
        // The latest dialog may not be the alert box; only a dialog with text_status_msg gives
        // text.
        Dialog d = ShadowDialog.getLatestDialog();
        View msg = d == null ? null : d.findViewById(R.id.text_status_msg);
        return msg == null ? null : ((TextView) msg).getText().toString();
    }
}
