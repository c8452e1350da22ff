package com.google.android.gms.maps;

/** Stand-in for Google Play services' Street View, which needs the Play services app. */
public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
