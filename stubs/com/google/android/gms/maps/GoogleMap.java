package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' map, which needs the Play services app and Google's servers:
 * it draws nothing and keeps the camera and the markers that it is given.
 */
public class GoogleMap {
    public CameraUpdate camera;
    public final List<MarkerOptions> markers = new ArrayList<>();

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    /**
     * Returns nothing, whereas the SDK returns the added Marker.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }
}
