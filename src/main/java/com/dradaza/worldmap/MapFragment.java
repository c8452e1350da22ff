/*
 * Shows the selected country on the map tab. It asks for the map as soon as the fragment is
 * created, and once the map is ready it reads the shared country list to place one marker and
 * centre the camera.
 */
package com.dradaza.worldmap;

import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

/**
 * Map tab: the country of CountryFragment.array_country_detail, with the camera on its latitude
 * and longitude (indices 7 and 8) and a marker titled with its name (index 0).
 */
public class MapFragment extends SupportMapFragment implements OnMapReadyCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onMapReady below runs only after this request completes, so the country list is read
        // then rather than here.
        getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        ArrayList<String> country = CountryFragment.array_country_detail;
        // Both texts must parse as numbers or Double.valueOf throws NumberFormatException. For
        // India, "20" and "77" give the point (20, 77), which the camera then centres on at zoom
        // 4.
        LatLng position = new LatLng(Double.valueOf(country.get(7)), Double.valueOf(country.get(8)));
        googleMap.addMarker(new MarkerOptions().position(position).title(country.get(0)));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 4));
    }
}
