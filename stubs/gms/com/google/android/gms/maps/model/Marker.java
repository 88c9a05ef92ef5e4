// Stand-in for Play services maps (play-services-maps): the map is drawn by the Play services app,
// which these machines lack. A marker on the map; changes redraw it.
package com.google.android.gms.maps.model;

public final class Marker {
    /** The map that shows the marker. */
    public interface Owner {
        void changed();

        void showInfoWindow(Marker marker);
    }

    private final Owner owner;
    private LatLng position;
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private final boolean draggable;
    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private float rotation;
    private Object tag;

    public Marker(MarkerOptions options, Owner owner) {
        if (options.position == null) {
            throw new IllegalArgumentException("no position");
        }
        this.owner = owner;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
        draggable = options.draggable;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        owner.changed();
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /** The icon given, or null for the default pin. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        owner.changed();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        owner.changed();
    }

    public float getRotation() {
        return rotation;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void showInfoWindow() {
        owner.showInfoWindow(this);
    }
}
