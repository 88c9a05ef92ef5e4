/*
 * Blends two coordinates linearly on each axis; fraction 0.5 between latitudes 10 and 20 gives 15.
 */
package com.renvonor;

import com.google.android.gms.maps.model.LatLng;

public class LinearLatLngInterpolator implements LatLngInterpolator {
    @Override
    public LatLng interpolate(float fraction, LatLng a, LatLng b) {
        double lat = (b.latitude - a.latitude) * fraction + a.latitude;
        double lng = (b.longitude - a.longitude) * fraction + a.longitude;
        return new LatLng(lat, lng);
    }
}
