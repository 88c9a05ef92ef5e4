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
        context.startService(service);
    }


}
