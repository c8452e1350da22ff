package com.google.android.gms.maps;

/** Stand-in for Google Play services' maps, which need the Play services app. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
