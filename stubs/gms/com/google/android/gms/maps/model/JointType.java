// Stand-in for Play services maps (play-services-maps): the map is drawn by the Play services app,
// which these machines lack. How a polyline's corners are drawn.
package com.google.android.gms.maps.model;

public final class JointType {
    public static final int ROUND = 2;

    private JointType() {
    }
}
