package com.google.android.gms.maps.model;

/** Stand-in for Google Play services' Street View, which needs the Play services app: where a panorama is. */
public class StreetViewPanoramaLocation {
    public final LatLng position;

    public StreetViewPanoramaLocation(LatLng position) {
        this.position = position;
    }
}
