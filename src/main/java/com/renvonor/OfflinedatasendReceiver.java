package com.renvonor;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * Starts the Offlinedatasend service for every broadcast it receives, whatever the intent's
 * action.
 */
public class OfflinedatasendReceiver extends WakefulBroadcastReceiver {
    public OfflinedatasendReceiver() {
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, Offlinedatasend.class);
        try {
            startWakefulService(context, service);
        } catch (IllegalStateException e) {
            // Android 8 and later may refuse a service start while the app is in the background; the
            // queue stays in the database for the next start of the service.
        }
    }


}
