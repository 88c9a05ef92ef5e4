// Stand-in for Play services maps (play-services-maps): the map is drawn by the Play services app,
// which these machines lack. Makes camera changes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float tileSize) {
                return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float tileSize) {
                return new CameraPosition(current.target, Mercator.clampZoom(zoom), current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float tileSize) {
                return new CameraPosition(target, Mercator.clampZoom(zoom), current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float tileSize) {
                return new CameraPosition(position.target, Mercator.clampZoom(position.zoom), position.tilt,
                        position.bearing);
            }
        };
    }

    /**
     * Centres the bounds and zooms so that they fit inside the map less padding pixels a side (the
     * zoom stays while the map has no size yet).
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float tileSize) {
                double west = Mercator.x(bounds.southwest), east = Mercator.x(bounds.northeast);
                double north = Mercator.y(bounds.northeast), south = Mercator.y(bounds.southwest);
                double fitX = (width - 2.0 * padding) / ((east - west) * tileSize);
                double fitY = (height - 2.0 * padding) / ((south - north) * tileSize);
                double zoom = Math.log(Math.min(fitX, fitY)) / Math.log(2.0);
                // A map with no size and padding above zero gives a negative fit, so the log is
                // NaN and the current zoom is kept. The real bounds update throws
                // IllegalStateException when it is applied before the map has been laid out.
                if (Double.isNaN(zoom)) {
                    zoom = current.zoom;
                }
                LatLng center = Mercator.point((west + east) / 2, (north + south) / 2);
                return new CameraPosition(center, Mercator.clampZoom(zoom), current.tilt, current.bearing);
            }
        };
    }
}
