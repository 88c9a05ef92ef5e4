/*
 * Reports whether the device's developer-options switch is on by reading the global
 * DEVELOPMENT_SETTINGS_ENABLED setting.
 */
package com.renvonor;

import android.content.Context;
import android.provider.Settings;

public class DeveloperOptionsUtil {

    public static boolean isDeveloperOptionsEnabled(Context context) {
        try {
            // Only the value 1 counts as enabled; any other stored value gives false.
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED) == 1;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            // A missing setting is treated as disabled after its stack trace is printed.
            return false;
        }
    }

}
