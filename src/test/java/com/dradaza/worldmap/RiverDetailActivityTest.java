/*
 * Walks one river through the app: tapping the second Rivers row opens the Street View screen,
 * whose title and panorama position come from the shared river list. It then checks the
 * no-panorama message and the up button. Finally it checks that the title survives a save and
 * restore after that list is cleared.
 */
package com.dradaza.worldmap;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.worldmapatlas.offlineworldmap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import worldmap.gpsearthmap.livestreetview.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static worldmap.gpsearthmap.livestreetview.MainActivityTest.row;

@RunWith(RobolectricTestRunner.class)
public class RiverDetailActivityTest {

    @Test
    public void showsStreetViewOfTheTappedRiverAndUpGoesBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 1 is Rivers, and row 1 is the Amazon.
        row(main, 1, 1).performClick();
        RiverDetailActivity river = Robolectric.buildActivity(RiverDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Amazon", river.getSupportActionBar().getTitle());

        // Filled by the callback below, and the assertions need the callback to have run before
        // they read it. The panorama fragment is found through the platform fragment manager, not
        // the support one.
        final StreetViewPanorama[] panorama = new StreetViewPanorama[1];
        ((StreetViewPanoramaFragment) river.getFragmentManager().findFragmentById(R.id.streetviewpanorama))
                .getStreetViewPanoramaAsync(new OnStreetViewPanoramaReadyCallback() {
                    @Override
                    public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
                        panorama[0] = streetViewPanorama;
                    }
                });
        assertEquals(-3.119, panorama[0].getLocation().position.latitude, 0);
        assertEquals(-60.0217, panorama[0].getLocation().position.longitude, 0);
        // A bearing of 180 is the camera heading the panorama must open with.
        assertEquals(180, panorama[0].getPanoramaCamera().bearing, 0);
        View status = river.findViewById(R.id.text);
        assertEquals(View.GONE, status.getVisibility());
        // Setting no position must bring up the status text, which stays hidden while a panorama
        // is shown.
        panorama[0].setPosition(null);
        assertEquals(View.VISIBLE, status.getVisibility());

        shadowOf(river).clickMenuItem(android.R.id.home);
        assertTrue(river.isFinishing());

        Bundle state = new Bundle();
        // This screen is built without an intent and still works, because the static list still
        // holds the Amazon from the tap above. Its state is then saved.
        Robolectric.buildActivity(RiverDetailActivity.class).setup().saveInstanceState(state);
        // Clearing the list leaves the saved Bundle as the only source for the restored title.
        RiverFragment.array_river_detail = new ArrayList<>();
        assertEquals("Amazon", Robolectric.buildActivity(RiverDetailActivity.class).setup(state).get()
                .getSupportActionBar().getTitle());
    }
}
