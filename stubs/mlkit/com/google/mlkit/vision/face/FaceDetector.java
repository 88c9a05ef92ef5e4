// Stand-in for ML Kit (com.google.mlkit:face-detection): not served here, and its face model is
// native code these machines can't run. Plain: no model, so process finds no faces (its listeners
// run on the main looper, as the real ones do).
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public class FaceDetector {
    FaceDetector() {
    }

    public Task<List<Face>> process(InputImage image) {
        return Tasks.forResult((List<Face>) new ArrayList<Face>());
    }

    /** No model is held, so nothing to release. */
    public void close() {
    }
}
