package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Google Play services' Street View fragment (a framework fragment), which needs the
 * Play services app: a plain grey view over one StreetViewPanorama that it hands its callers.
 */
public class StreetViewPanoramaFragment extends Fragment {
    private final StreetViewPanorama panorama = new StreetViewPanorama();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xFFB0BEC5);
        return view;
    }

    /**
     * Calls back before returning, not once the panorama is ready on the main thread as in the
     * SDK.
     */
    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        callback.onStreetViewPanoramaReady(panorama);
    }
}
