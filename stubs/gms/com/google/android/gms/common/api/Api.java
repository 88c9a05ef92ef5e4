// Stand-in for Api (play-services-base): names a Play services API that the app adds to its
// GoogleApiClient (LocationServices.API, AppIndex.API). The stand-in APIs work in this process and
// need nothing from the client but its Context, so an Api carries no more than its name.
package com.google.android.gms.common.api;

public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
