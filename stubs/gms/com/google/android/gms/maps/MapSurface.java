// Stand-in for Play services maps (play-services-maps): the map is drawn by the Play services app,
// which these machines lack. The view that shows a GoogleMap plainly: polylines, circles and
// markers over a flat background, in Web Mercator around the camera, and the info window of the
// marker that shows one. A tap on a marker or its info window, a long press on the map, a long
// press and move on a draggable marker, and a drag of the map reach the map's listeners.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

/**
 * Draws the map again from the GoogleMap's lists on every frame and turns touches into camera
 * moves and listener calls; unlike Play services it draws no map tiles and ignores the camera's
 * tilt and bearing when placing points.
 */
final class MapSurface extends View {
    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final GestureDetector gestures;
    private final RectF infoWindowBounds = new RectF();
    private View infoWindowContent;
    private boolean infoWindowFramed;
    private Marker dragging;

    MapSurface(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        density = context.getResources().getDisplayMetrics().density;
        // Only single taps, long presses and scrolls are handled here, so unlike Play services
        // there is no pinch, double-tap or fling zoom or pan, and the zoom changes only through
        // camera updates given to the map.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                longPress(e.getX(), e.getY());
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent e, float dx, float dy) {
                if (dragging == null) {
                    move(dx, dy);
                }
                return true;
            }
        });
    }

    float tileSize() {
        return 256f * density;
    }

    private double worldSize() {
        return Mercator.worldSize(map.camera.zoom, tileSize());
    }

    PointF toScreen(LatLng point) {
        double world = worldSize();
        LatLng target = map.camera.target;
        return new PointF((float) ((Mercator.x(point) - Mercator.x(target)) * world + getWidth() / 2.0),
                (float) ((Mercator.y(point) - Mercator.y(target)) * world + getHeight() / 2.0));
    }

    LatLng fromScreen(float x, float y) {
        double world = worldSize();
        LatLng target = map.camera.target;
        return Mercator.point(Mercator.x(target) + (x - getWidth() / 2.0) / world,
                Mercator.y(target) + (y - getHeight() / 2.0) / world);
    }

    private void move(float dx, float dy) {
        CameraPosition c = map.camera;
        map.camera = new CameraPosition(fromScreen(getWidth() / 2f + dx, getHeight() / 2f + dy), c.zoom, c.tilt,
                c.bearing);
        invalidate();
    }

    /** The topmost marker whose pin holds the point, or null. */
    private Marker markerAt(float x, float y) {
        float reach = 16 * density;
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            PointF p = toScreen(marker.getPosition());
            if (Math.abs(x - p.x) <= reach && y >= p.y - 2 * reach && y <= p.y + reach / 2) {
                return marker;
            }
        }
        return null;
    }

    private void tap(float x, float y) {
        Marker shown = map.infoWindowMarker;
        if (shown != null && map.markers.contains(shown)) {
            layoutInfoWindow(shown);
            if (infoWindowBounds.contains(x, y)) {
                if (map.onInfoWindowClickListener != null) {
                    map.onInfoWindowClickListener.onInfoWindowClick(shown);
                }
                return;
            }
        }
        Marker marker = markerAt(x, y);
        map.infoWindowMarker = null;
        if (marker != null && (map.onMarkerClickListener == null || !map.onMarkerClickListener.onMarkerClick(marker))) {
            if (marker.getTitle() != null || map.infoWindowAdapter != null) {
                map.infoWindowMarker = marker;
            }
            map.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        }
        invalidate();
    }

    private void longPress(float x, float y) {
        Marker marker = markerAt(x, y);
        if (marker != null && marker.isDraggable()) {
            dragging = marker;
            if (map.onMarkerDragListener != null) {
                map.onMarkerDragListener.onMarkerDragStart(marker);
            }
        } else if (map.onMapLongClickListener != null) {
            map.onMapLongClickListener.onMapLongClick(fromScreen(x, y));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragging != null) {
            Marker marker = dragging;
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
                marker.setPosition(fromScreen(event.getX(), event.getY()));
            }
            if (map.onMarkerDragListener != null) {
                if (action == MotionEvent.ACTION_MOVE) {
                    map.onMarkerDragListener.onMarkerDrag(marker);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    map.onMarkerDragListener.onMarkerDragEnd(marker);
                }
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                dragging = null;
            }
            return true;
        }
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(233, 229, 220));
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.polylines) {
            Path path = new Path();
            for (int i = 0; i < line.getPoints().size(); i++) {
                PointF p = toScreen(line.getPoints().get(i));
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            paint.setStrokeJoin(line.isRoundJoints() ? Paint.Join.ROUND : Paint.Join.MITER);
            paint.setStrokeCap(line.isSquareCaps() ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            canvas.drawPath(path, paint);
        }
        for (Circle circle : map.circles) {
            PointF c = toScreen(circle.getCenter());
            double metresPerWorld = 40075016.686 * Math.cos(Math.toRadians(circle.getCenter().latitude));
            paint.setColor(circle.getStrokeColor());
            paint.setStrokeWidth(circle.getStrokeWidth());
            canvas.drawCircle(c.x, c.y, (float) (circle.getRadius() / metresPerWorld * worldSize()), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.markers) {
            drawMarker(canvas, marker);
        }
        if (map.infoWindowMarker != null && map.markers.contains(map.infoWindowMarker)) {
            drawInfoWindow(canvas, map.infoWindowMarker);
        }
    }

    private void drawMarker(Canvas canvas, Marker marker) {
        PointF p = toScreen(marker.getPosition());
        BitmapDescriptor icon = marker.getIcon();
        Drawable drawable = icon != null && icon.getResourceId() != 0
                ? getContext().getDrawable(icon.getResourceId()) : null;
        canvas.save();
        canvas.rotate(marker.getRotation(), p.x, p.y);
        if (drawable != null) {
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : (int) (24 * density);
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : (int) (24 * density);
            int left = (int) (p.x - w * marker.getAnchorU());
            int top = (int) (p.y - h * marker.getAnchorV());
            drawable.setBounds(left, top, left + w, top + h);
            drawable.draw(canvas);
        } else {
            float r = 8 * density;
            paint.setColor(Color.HSVToColor(new float[] {icon != null ? icon.getHue() : 0f, 0.9f, 0.9f}));
            Path pin = new Path();
            pin.moveTo(p.x, p.y);
            pin.lineTo(p.x - r * 0.7f, p.y - r * 1.6f);
            pin.lineTo(p.x + r * 0.7f, p.y - r * 1.6f);
            pin.close();
            canvas.drawPath(pin, paint);
            canvas.drawCircle(p.x, p.y - 2 * r, r, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y - 2 * r, r / 3, paint);
        }
        canvas.restore();
    }

    /** Works out the info window of the marker: its view (null for the default text) and bounds. */
    private void layoutInfoWindow(Marker marker) {
        PointF p = toScreen(marker.getPosition());
        float pad = 6 * density;
        float bottom = p.y - 36 * density;
        infoWindowContent = null;
        infoWindowFramed = true;
        if (map.infoWindowAdapter != null) {
            infoWindowContent = map.infoWindowAdapter.getInfoWindow(marker);
            infoWindowFramed = infoWindowContent == null;
            if (infoWindowContent == null) {
                infoWindowContent = map.infoWindowAdapter.getInfoContents(marker);
            }
        }
        float w;
        float h;
        if (infoWindowContent != null) {
            int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            infoWindowContent.measure(spec, spec);
            infoWindowContent.layout(0, 0, infoWindowContent.getMeasuredWidth(), infoWindowContent.getMeasuredHeight());
            w = infoWindowContent.getMeasuredWidth();
            h = infoWindowContent.getMeasuredHeight();
        } else {
            paint.setTextSize(14 * density);
            w = paint.measureText(marker.getTitle() != null ? marker.getTitle() : "");
            if (marker.getSnippet() != null) {
                w = Math.max(w, paint.measureText(marker.getSnippet()));
            }
            h = paint.getTextSize() * (marker.getSnippet() != null ? 2.4f : 1.2f);
        }
        float inset = infoWindowFramed ? pad : 0f;
        infoWindowBounds.set(p.x - w / 2 - inset, bottom - h - 2 * inset, p.x + w / 2 + inset, bottom);
    }

    private void drawInfoWindow(Canvas canvas, Marker marker) {
        // The info window adapter is called again on every redraw and on every tap while a window
        // is shown, and its view is drawn live. Play services asks the adapter once when the
        // window opens and keeps the result as a still image, so adapter code with side effects
        // runs many times here.
        layoutInfoWindow(marker);
        float inset = infoWindowFramed ? 6 * density : 0f;
        if (infoWindowFramed) {
            paint.setColor(Color.WHITE);
            canvas.drawRect(infoWindowBounds, paint);
        }
        canvas.save();
        canvas.translate(infoWindowBounds.left + inset, infoWindowBounds.top + inset);
        if (infoWindowContent != null) {
            infoWindowContent.draw(canvas);
        } else {
            paint.setColor(Color.BLACK);
            if (marker.getTitle() != null) {
                canvas.drawText(marker.getTitle(), 0, paint.getTextSize(), paint);
            }
            if (marker.getSnippet() != null) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(marker.getSnippet(), 0, paint.getTextSize() * 2.2f, paint);
            }
        }
        canvas.restore();
    }
}
