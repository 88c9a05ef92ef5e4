// Stand-in for Play services location (play-services-location): the fused provider runs in the Play
// services app, which these machines lack. The listener the app implements for fused updates.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
