/*
 * Carries the LatLng where a journey starts, set after construction through the setter; the event
 * tag is never read here.
 */
package com.renvonor.models.events;

import com.google.android.gms.maps.model.LatLng;

public class BeginJourneyEvent {

    private String event = "BEGIN_JOURNEY";

    private LatLng beginLatLng;

    public BeginJourneyEvent(){

    }

    public LatLng getBeginLatLng() {
        return beginLatLng;
    }

    public void setBeginLatLng(LatLng beginLatLng) {
        this.beginLatLng = beginLatLng;
    }
}
