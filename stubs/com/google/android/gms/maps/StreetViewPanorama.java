package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

/**
 * Stand-in for Google's Street View renderer and imagery, which these machines lack: it draws
 * nothing, keeps the position and camera that it is given, and reports a location at the
 * position to its change listener (none while no position is set).
 */
public class StreetViewPanorama {
    private StreetViewPanoramaLocation location;
    private StreetViewPanoramaCamera camera;
    private OnStreetViewPanoramaChangeListener listener;

    public interface OnStreetViewPanoramaChangeListener {
        void onStreetViewPanoramaChange(StreetViewPanoramaLocation location);
    }

    /**
     * Reports at once at the exact position given, where the SDK looks up a nearby panorama later.
     */
    public void setPosition(LatLng position) {
        location = position == null ? null : new StreetViewPanoramaLocation(position);
        report();
    }

    public void animateTo(StreetViewPanoramaCamera panoramaCamera, long duration) {
        camera = panoramaCamera;
    }

    /**
     * Reports the current location as soon as it is registered, which the SDK does not do.
     */
    public void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener changeListener) {
        listener = changeListener;
        report();
    }

    public StreetViewPanoramaLocation getLocation() {
        return location;
    }

    public StreetViewPanoramaCamera getPanoramaCamera() {
        return camera;
    }

    private void report() {
        if (listener != null) {
            listener.onStreetViewPanoramaChange(location);
        }
    }
}
