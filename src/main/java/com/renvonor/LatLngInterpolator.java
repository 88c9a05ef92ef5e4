/*
 * Contract for computing a map coordinate a given fraction of the way between two LatLng points.
 */
package com.renvonor;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngInterpolator {

        LatLng interpolate(float fraction, LatLng a, LatLng b);
    }
