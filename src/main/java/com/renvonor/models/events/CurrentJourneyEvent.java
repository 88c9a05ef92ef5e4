/*
 * Carries a journey's current LatLng, set through the setter after construction; the private event
 * tag is never read here.
 */
package com.renvonor.models.events;

import com.google.android.gms.maps.model.LatLng;

public class CurrentJourneyEvent {

    private String event = "BEGIN_JOURNEY";

    private LatLng currentLatLng;

    public CurrentJourneyEvent(){

    }

    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    public void setCurrentLatLng(LatLng currentLatLng) {
        this.currentLatLng = currentLatLng;
    }
}
