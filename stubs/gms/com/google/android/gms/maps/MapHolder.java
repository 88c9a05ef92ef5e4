// Stand-in for Play services maps (play-services-maps): the map is drawn by the Play services app,
// which these machines lack. What SupportMapFragment and MapFragment share: one GoogleMap
// and its view, made when the fragment makes its view; getMapAsync calls back on the main looper
// once the map is there.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

final class MapHolder {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    View createView(Context context) {
        if (map == null) {
            map = new GoogleMap(context);
        } else if (map.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) map.view.getParent()).removeView(map.view);
        }
        for (OnMapReadyCallback callback : waiting) {
            deliver(callback);
        }
        waiting.clear();
        return map.view;
    }

    void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            waiting.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(final OnMapReadyCallback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
