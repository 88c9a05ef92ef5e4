// Stand-in for Play services maps (play-services-maps): the map is drawn by the Play services app,
// which these machines lack. The Web Mercator projection the plain map is drawn in: x and y run from 0 to 1 over the world.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

final class Mercator {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private Mercator() {
    }

    static double x(LatLng point) {
        return (point.longitude + 180.0) / 360.0;
    }

    static double y(LatLng point) {
        double lat = Math.toRadians(Math.max(-85.0, Math.min(85.0, point.latitude)));
        return (1.0 - Math.log(Math.tan(lat) + 1.0 / Math.cos(lat)) / Math.PI) / 2.0;
    }

    static LatLng point(double x, double y) {
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * y))));
        return new LatLng(lat, x * 360.0 - 180.0);
    }

    /** The world's width in pixels at a zoom, for tiles of tileSize pixels. */
    static double worldSize(float zoom, float tileSize) {
        return tileSize * Math.pow(2.0, zoom);
    }

    static float clampZoom(double zoom) {
        return (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
