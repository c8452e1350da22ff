package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Google Play services' maps, which need the Play services app: where a camera goes. */
public class CameraUpdate {
    /**
     * Public here; the SDK's CameraUpdate exposes neither value.
     */
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
