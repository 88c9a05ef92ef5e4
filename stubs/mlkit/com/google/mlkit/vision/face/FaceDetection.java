// Stand-in for ML Kit (com.google.mlkit:face-detection): not served here, and its face model is
// native code these machines can't run. Hands out the plain detector.
package com.google.mlkit.vision.face;

public class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector();
    }
}
