package com.renvonor;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

/**
 * GPS on/off watchdog. MyFirebaseMessagingService starts it on the push APP_CHECK_GPS_ON_OFF and then every
 * five minutes from a repeating alarm. Each start checks the GPS provider; while GPS is off it shows a
 * notification that opens the location settings. It stops itself after each check.
 */
public class ServiceAler30Minuts extends Service {
    private static final String CHANNEL_ID = "gps_check";
    static final int NOTIFICATION_ID = 1030;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            manager.cancel(NOTIFICATION_ID);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "GPS check",
                        NotificationManager.IMPORTANCE_HIGH));
            }
            PendingIntent settings = PendingIntent.getActivity(this, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("GPS is off")
                    .setContentText("Please turn on GPS (location) to continue tracking.")
                    .setContentIntent(settings)
                    .setAutoCancel(true)
                    .build());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
