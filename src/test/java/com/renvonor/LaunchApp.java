package com.renvonor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renvonor.testing.Screens;
import com.renvonor.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

/**
 * The start command (./run-app): launches the LAUNCHER activity of a fresh install, follows the screens it
 * starts, prints what a person would see on the last one and writes a screenshot of each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        StandIn.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no LAUNCHER activity in the manifest", intent);
        StringBuilder sb = new StringBuilder();
        for (int hop = 0; intent != null && hop < 4; hop++) {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            ShadowLooper.idleMainLooper();
            List<String> text = Screens.visibleText(activity);
            File png = Screens.screenshot(activity, "launch-" + hop + "-" + cls.getSimpleName());
            sb.append("\n=== ").append(cls.getName()).append(" ===\n");
            for (String t : text) sb.append("  | ").append(t.replace("\n", "\n  | ")).append('\n');
            sb.append("=== screenshot: ").append(png).append(" ===\n");
            assertFalse("nothing visible on " + cls.getSimpleName(), text.isEmpty());
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            intent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        }
        System.out.println(sb);
    }
}
