/*
 * Carries the LatLng where a journey ends, filled in by the setter; the event tag is a public
 * field readable directly.
 */
package com.renvonor.models.events;

import com.google.android.gms.maps.model.LatLng;

public class EndJourneyEvent {

    public String event = "END_JOURNEY";

    private LatLng endJourneyLatLng;

    public EndJourneyEvent(){

    }

    public LatLng getEndJourneyLatLng() {
        return endJourneyLatLng;
    }

    public void setEndJourneyLatLng(LatLng endJourneyLatLng) {
        this.endJourneyLatLng = endJourneyLatLng;
    }
}
