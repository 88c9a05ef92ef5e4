// Stand-in for Play services maps (play-services-maps): the map is drawn by the Play services app,
// which these machines lack. Told when a fragment's map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
