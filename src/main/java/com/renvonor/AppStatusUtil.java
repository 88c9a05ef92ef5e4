package com.renvonor;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public class AppStatusUtil {

    /**
     * Check if a process or task with the given package name is running
     * @param context The Activity Context
     * @param appPackageName Our Application Package Name
     * @return True if our App is Running otherwise False
     */
    public static boolean isAppRunning(Context context, String appPackageName) {
        // Without an ActivityManager the method answers false instead of failing.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            // From API 26 the check looks at running process names. Older versions look at the
            // package of each task's base activity.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? isAppRunningOreoAndAbove(activityManager, appPackageName)
                    : isAppRunningBelowOreo(activityManager, appPackageName);
        }
        return false;
    }

    private static boolean isAppRunningOreoAndAbove(ActivityManager activityManager, String appPackageName) {
        for (ActivityManager.RunningAppProcessInfo procInfo : activityManager.getRunningAppProcesses()) {
            // The match is exact, so a separate process named like "package:service" does not
            // count.
            if (procInfo.processName.equals(appPackageName)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAppRunningBelowOreo(ActivityManager activityManager, String appPackageName) {
        for (ActivityManager.RunningTaskInfo taskInfo : activityManager.getRunningTasks(Integer.MAX_VALUE)) {
            if (taskInfo.baseActivity.getPackageName().equals(appPackageName)) {
                return true;
            }
        }
        return false;
    }
}
