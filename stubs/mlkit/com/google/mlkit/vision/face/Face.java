// Stand-in for ML Kit (com.google.mlkit:face-detection): not served here, and its face model is
// native code these machines can't run. A detected face; the plain detector finds none.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private Face() {
    }

    public Rect getBoundingBox() {
        return new Rect();
    }

    public float getHeadEulerAngleY() {
        return 0f;
    }

    public float getHeadEulerAngleZ() {
        return 0f;
    }

    public FaceLandmark getLandmark(int landmarkType) {
        return null;
    }

    public Float getSmilingProbability() {
        return null;
    }

    public Float getLeftEyeOpenProbability() {
        return null;
    }

    public Float getRightEyeOpenProbability() {
        return null;
    }

    public Integer getTrackingId() {
        return null;
    }
}
