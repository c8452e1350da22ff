package com.google.android.gms.maps.model;

/** Stand-in for Google Play services' maps, which need the Play services app: a point. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Stored as given, with no clamping of latitude or wrapping of longitude as in the SDK.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
