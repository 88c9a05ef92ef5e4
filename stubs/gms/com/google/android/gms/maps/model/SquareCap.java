// Stand-in for Play services maps (play-services-maps): the map is drawn by the Play services app,
// which these machines lack. A square polyline end.
package com.google.android.gms.maps.model;

public final class SquareCap extends Cap {
    public SquareCap() {
    }
}
