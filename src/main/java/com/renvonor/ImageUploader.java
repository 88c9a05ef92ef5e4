package com.renvonor;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public class ImageUploader {

    /**
     * Enqueues one unconstrained run of ImageUploadWorker; each call adds a separate, independent
     * run.
     */
    public static void uploadImagesFromDatabase(Context context) {
        // Create a OneTimeWorkRequest for the ImageUploadWorker
        OneTimeWorkRequest imageUploadRequest = new OneTimeWorkRequest.Builder(ImageUploadWorker.class)
                .build();

        // Enqueue the worker to start the background task
        WorkManager.getInstance(context).enqueue(imageUploadRequest);
    }
}
