/*
 * Checks the country detail screen for India end to end. Each test starts from the real start
 * screen, taps the fifth country row, and builds the detail screen from the intent that tap
 * started. The tests then cover the About, Map and Facts tabs, the banner following the screen's
 * lifecycle, and the up button. They also cover restoring the screen from saved state after the
 * shared country list is lost.
 */
package com.dradaza.worldmap;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.worldmapatlas.offlineworldmap.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import worldmap.gpsearthmap.livestreetview.MainActivity;
import worldmap.gpsearthmap.livestreetview.MainActivityTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static worldmap.gpsearthmap.livestreetview.MainActivityTest.row;

@RunWith(RobolectricTestRunner.class)
public class CountriesDetailActivityTest {
    ActivityController<CountriesDetailActivity> controller;
    CountriesDetailActivity detail;

    @Before
    public void openIndiaFromTheList() {
        // Going through MainActivity lets the tap fill CountryFragment.array_country_detail the
        // way the app does, instead of the test filling it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(main, 0, 4).performClick();
        // getNextStartedActivity returns the intent the tap passed to startActivity; setup then
        // runs create, start and resume.
        controller = Robolectric.buildActivity(CountriesDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        detail = controller.get();
    }

    static void assertRow(View row, String label, String value) {
        assertEquals(label, MainActivityTest.text(row, R.id.txt_main));
        assertEquals(value, MainActivityTest.text(row, R.id.txt_sub));
    }

    @Test
    public void aboutShowsFlagNamesAndTheTwelveRows() {
        assertEquals("India", MainActivityTest.text(detail.findViewById(R.id.toolbar), R.id.toolbar_title));
        assertNotNull(((ImageView) detail.findViewById(R.id.flag)).getDrawable());
        assertEquals("New Delhi", ((TextView) detail.findViewById(R.id.capital)).getText().toString());
        assertEquals("Asia", ((TextView) detail.findViewById(R.id.continent)).getText().toString());
        assertRow(row(detail, 0, 0), "Official Name", "Republic of India");
        assertRow(row(detail, 0, 4), "Currency", "Indian rupee (INR)");
        assertRow(row(detail, 0, 9), "Country Code", "+91");
        // Row 11 is the last of the twelve About rows.
        assertRow(row(detail, 0, 11), "Longitude", "77");
    }

    @Test
    public void mapCentresOnTheCountryWithItsMarker() {
        ViewPager pager = detail.findViewById(R.id.viewpager);
        // Page 1 of the detail pager is the map tab.
        pager.setCurrentItem(1);
        MapFragment map = (MapFragment) ((CountriesDetailActivity.CountryAdapter) pager.getAdapter()).getItem(1);
        final GoogleMap[] shown = new GoogleMap[1];
        // A second callback is added only to capture the map. The assertions below read it
        // straight away, so it must have run by the time getMapAsync returns.
        map.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                shown[0] = googleMap;
            }
        });
        // A delta of 0 demands exactly the values parsed from "20" and "77" in the list.
        assertEquals(20, shown[0].camera.target.latitude, 0);
        assertEquals(77, shown[0].camera.target.longitude, 0);
        assertEquals("India", shown[0].markers.get(0).title);
    }

    @Test
    public void factsShowIndicesSixteenToTwentySeven() {
        // Fact row 0 is list index 16, and row 11 is index 27.
        assertRow(row(detail, 2, 0), "GDP", "$3.55 trillion");
        assertRow(row(detail, 2, 6), "Literacy", "74.4%");
        assertRow(row(detail, 2, 11), "GDP Per Capita", "$2485");
    }

    @Test
    public void bannerFollowsTheScreenAndUpGoesBack() {
        AdView banner = detail.findViewById(R.id.adView);
        // The banner holds a request once the screen has been set up.
        assertNotNull(banner.request);
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        // Clicking home must finish the screen, and the destroy that follows must destroy the
        // banner with it.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void screenComesBackAfterTheSystemEndsTheProcess() {
        Bundle state = new Bundle();
        // State is saved before the screen is torn down, as the system does before ending the
        // process.
        controller.saveInstanceState(state).pause().stop().destroy();
        // Replacing the static list mimics the process being ended, so only the saved Bundle still
        // holds India.
        CountryFragment.array_country_detail = new ArrayList<>();
        // No intent is given, so the toolbar title and capital can only come from the restored
        // state.
        CountriesDetailActivity restored = Robolectric.buildActivity(CountriesDetailActivity.class).setup(state).get();
        assertEquals("India", MainActivityTest.text(restored.findViewById(R.id.toolbar), R.id.toolbar_title));
        assertEquals("New Delhi", ((TextView) restored.findViewById(R.id.capital)).getText().toString());
    }
}
