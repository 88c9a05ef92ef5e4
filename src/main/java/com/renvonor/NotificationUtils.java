/*
 * Builds system notifications on a single channel. The channel is requested on every call on
 * Android 8 and later. Each notification gets its own id and its own tap PendingIntent. The
 * picture is fetched on the calling thread; if fetching or decoding fails, the notification falls
 * back to expandable text. isAppIsInBackground is a separate static check on the running
 * processes.
 */
package com.renvonor;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/** Shows the push messages as system notifications. */
public class NotificationUtils {

    /**
     * Every notification from this class goes to this one channel, shown to the user as
     * "Notifications".
     */
    private static final String CHANNEL_ID = "SimplifiedCodingChannel";

    private final Context mContext;

    public NotificationUtils(Context context) {
        this.mContext = context;
    }

    /**
     * A notification that opens intent when tapped, with the picture at imageUrl when one is given
     * and can be loaded.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent,
            String imageUrl, String category) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists keeps the importance it already has, so this
            // call is safe to repeat.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications",
                    NotificationManager.IMPORTANCE_HIGH));
        }
        // The current millisecond count cut to an int serves both as the notification id and as
        // the PendingIntent request code, so separate calls usually get separate, non-replacing
        // entries.
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent tap = PendingIntent.getActivity(mContext, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setSubText(timeStamp)
                .setContentIntent(tap)
                .setAutoCancel(true);
        // A null or empty URL skips the download entirely.
        Bitmap picture = imageUrl == null || imageUrl.isEmpty() ? null : loadPicture(imageUrl);
        if (picture != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture));
        } else {
            // Without a picture, the big-text style lets a long message expand in full.
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }
        manager.notify(notificationId, builder.build());
    }

    /**
     * Any failure, such as a malformed URL or an I/O error, returns null; decodeStream also gives
     * null for data that is not an image.
     */
    private static Bitmap loadPicture(String imageUrl) {
        try (InputStream in = new URL(imageUrl).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** True unless one of this app's processes runs in the foreground. */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null list is treated as background, so the method returns true.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only a foreground process named exactly like the package counts, so only the
                // app's main process is considered.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && context.getPackageName().equals(process.processName)) {
                    return false;
                }
            }
        }
        return true;
    }
}
