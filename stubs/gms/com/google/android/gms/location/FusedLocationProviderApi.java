// Stand-in for Play services location (play-services-location): the fused provider runs in the Play
// services app, which these machines lack. The GoogleApiClient form of the fused provider
// (LocationServices.FusedLocationApi).
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface FusedLocationProviderApi {
    Location getLastLocation(GoogleApiClient client);

    PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
            LocationListener listener);
}
