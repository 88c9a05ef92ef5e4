package com.renvonor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;

public class FaceComparator {

    public static boolean compareFaces(Context context, Bitmap referenceImage, Bitmap testImage) {
        // Initialize the Google Mobile Vision Face Detector
        FaceDetector detector = new FaceDetector.Builder(context)
                .setTrackingEnabled(false)
                .setLandmarkType(FaceDetector.ALL_LANDMARKS)
                .build();

        // Convert the images to Frames
        Frame reference = new Frame.Builder().setBitmap(referenceImage).build();
        Frame test = new Frame.Builder().setBitmap(testImage).build();

        // Detect faces in both images
        SparseArray<Face> referenceFaces = detector.detect(reference);
        SparseArray<Face> testFaces = detector.detect(test);

        // Release the detector
        detector.release();

        // Compare the detected faces
        return areFacesEqual(referenceFaces, testFaces);
    }

    private static boolean areFacesEqual(SparseArray<Face> referenceFaces,
                                         SparseArray<Face> testFaces) {

        // Compare the number of faces
        if (referenceFaces.size() != testFaces.size()) {
            return false;
        }

        // For simplicity, we are just comparing the number of faces here.
        return true;
    }
}
