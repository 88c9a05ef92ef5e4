// Stand-in for Play services maps (play-services-maps): the map is drawn by the Play services app,
// which these machines lack. A line through points on the map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private final boolean roundJoints;
    private final boolean squareCaps;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
        roundJoints = options.jointType == JointType.ROUND;
        squareCaps = options.startCap instanceof SquareCap;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public boolean isRoundJoints() {
        return roundJoints;
    }

    public boolean isSquareCaps() {
        return squareCaps;
    }
}
