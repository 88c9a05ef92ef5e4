package com.renvonor;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public class MyReceiver extends BroadcastReceiver {
    private String TAG = "MyReceiver";
    NotificationManager notifManager ;
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive called");


        // Enqueues only while Myservice reports not running. A unique enqueue that keeps any
        // existing periodic request named "MyService". WorkManager raises the
        // 6-minute interval to its 15-minute minimum.
        if (!Myservice.isServiceRunning) {
            Log.d(TAG, "starting service from doWork");
            PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(MyWorker.class, 6, TimeUnit.MINUTES)
                    .setInitialDelay(1, TimeUnit.MINUTES)
                    .addTag("MyService")
                    .build();
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("MyService",
                    ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);

        }


    }
}
