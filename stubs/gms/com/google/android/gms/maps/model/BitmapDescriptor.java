// Stand-in for Play services maps (play-services-maps): the map is drawn by the Play services app,
// which these machines lack. How a marker is drawn: a drawable resource, or the default pin in a hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;
    final float hue;

    BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /** The drawable resource, or 0 for the default pin. */
    public int getResourceId() {
        return resourceId;
    }

    public float getHue() {
        return hue;
    }
}
