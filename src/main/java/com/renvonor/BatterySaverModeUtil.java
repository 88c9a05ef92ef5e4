/*
 * Turns the system low-power mode on or off through root shell commands run by runCommandWithRoot.
 * Each newline-separated script first writes the global low_power setting, then broadcasts
 * POWER_SAVE_MODE_CHANGED with a matching boolean mode extra.
 */
package com.renvonor;

public class BatterySaverModeUtil extends BaseCommandUtil {
    private static String COMMAND_ENABLE = "settings put global low_power 1\n"
            + "am broadcast -a android.os.action.POWER_SAVE_MODE_CHANGED --ez mode true\n";
    private static String COMMAND_DISABLE = "settings put global low_power 0\n"
            + "am broadcast -a android.os.action.POWER_SAVE_MODE_CHANGED --ez mode false\n";

    public static void enable() {
        System.out.println("enableenable");
        runCommandWithRoot(COMMAND_ENABLE);
    }

    public static void disable() {
        System.out.println("disabledisable");
        runCommandWithRoot(COMMAND_DISABLE);
    }
}
