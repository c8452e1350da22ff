package com.google.android.gms.maps.model;

/** Stand-in for Google Play services' maps, which need the Play services app: a marker's place and title. */
public class MarkerOptions {
    public LatLng position;
    public String title;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions title(String text) {
        title = text;
        return this;
    }
}
