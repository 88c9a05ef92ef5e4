// Stand-in for Play services vision (play-services-vision): its face model is downloaded and run by
// the Play services app, which these machines lack. A detected face; the plain detector finds none.
package com.google.android.gms.vision.face;

public class Face {
    private Face() {
    }
}
