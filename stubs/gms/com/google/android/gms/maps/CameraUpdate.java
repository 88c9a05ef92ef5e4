// Stand-in for Play services maps (play-services-maps): the map is drawn by the Play services app,
// which these machines lack. A change of where the map looks, worked out against the map's size when it is applied.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {
    CameraUpdate() {
    }

    abstract CameraPosition apply(CameraPosition current, int width, int height, float tileSize);
}
