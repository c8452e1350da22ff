/*
 * Shows a Street View panorama at the coordinates in RiverFragment.array_river_detail, so a list
 * row must have been tapped before this fragment's view is created. onCreateView inflates or
 * reuses the static view, parses the coordinates and requests the panorama asynchronously;
 * onStreetViewPanoramaReady then positions and turns the camera and toggles statusText.
 */
package com.dradaza.worldmap;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.worldmapatlas.offlineworldmap.R;

public class StreetFragment extends Fragment implements OnStreetViewPanoramaReadyCallback {

    Double latitude, longitude;
    TextView statusText;
    public static View view = null;

    public StreetFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The static view may still be attached to the parent of an earlier instance; it is
        // detached first because a view can have only one parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        try {
            // An InflateException is ignored, leaving the previous static view, if any, in use
            // below.
            view = inflater.inflate(R.layout.fragment_street, container, false);
        } catch (InflateException e) {
        }
        statusText = view.findViewById(R.id.text);

        // Index 1 is latitude and 2 longitude; an empty list makes get throw
        // IndexOutOfBoundsException. Double.valueOf turns a string such as "27.17" into 27.17.
        latitude = Double.valueOf(RiverFragment.array_river_detail.get(1));
        longitude = Double.valueOf(RiverFragment.array_river_detail.get(2));

        // Looked up through the activity's framework FragmentManager, not this support fragment's
        // managers.
        StreetViewPanoramaFragment streetViewPanoramaFragment =
                (StreetViewPanoramaFragment) getActivity().getFragmentManager()
                        .findFragmentById(R.id.streetviewpanorama);
        streetViewPanoramaFragment.getStreetViewPanoramaAsync(this);

        return view;
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
        panorama.setPosition(new LatLng(latitude, longitude));
        // Bearing 180 faces due south; animateTo turns the camera there over 10000 ms.
        StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera.Builder().bearing(180).build();
        panorama.animateTo(camera, 10000);

        panorama.setOnStreetViewPanoramaChangeListener(new StreetViewPanorama.OnStreetViewPanoramaChangeListener() {
            @Override
            public void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {
                // A null location means no panorama was found near the position, so the status
                // text is shown; otherwise it is hidden.
                if (location == null) {
                    statusText.setVisibility(View.VISIBLE);
                } else {
                    statusText.setVisibility(View.GONE);
                }
            }
        });

    }
}
