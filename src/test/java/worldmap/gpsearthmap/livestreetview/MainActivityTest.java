/*
 * Drives the start screen through its three lists: the Countries list's count and rows, the search
 * filter, the every-fourth interstitial counter, offline taps, and the Rivers and Wonders rows
 * that open Street View. The static helpers row and text are shared with the detail screen tests,
 * since both screens use the same pager layout and adapter type. The shared static lists in
 * CountryFragment and RiverFragment carry state between taps, so several tests read them directly.
 */
package worldmap.gpsearthmap.livestreetview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradaza.worldmap.CountriesDetailActivity;
import com.dradaza.worldmap.CountryFragment;
import com.dradaza.worldmap.RiverDetailActivity;
import com.dradaza.worldmap.RiverFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-thread work so fragment views and list rows exist before the tests
        // look for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of tab page, scrolled to show the row at position. */
    public static View row(Activity activity, int page, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Both idles are needed. The first lets the page's fragment build its view, and the second
        // lets the list lay out after scrolling; without them, getView or the view holder can be
        // null.
        pager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((CountriesDetailActivity.CountryAdapter) pager.getAdapter()).getItem(page)
                .getView().findViewById(R.id.recyclerview);
        // findViewHolderForAdapterPosition finds only rows that are attached, which is why the row
        // is scrolled into view first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThreeTabsAndEveryCountryWithFlagNameAndCapital() {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals("Countries", tabs.getTabAt(0).getText());
        assertEquals("Rivers", tabs.getTabAt(1).getText());
        assertEquals("Wonders", tabs.getTabAt(2).getText());
        // The bundled data has eight countries, and the search test relies on this count coming
        // back once the query is cleared.
        assertEquals(8, CountryFragment.simpleStringRecyclerViewAdapter.getItemCount());
        View mexico = row(activity, 0, 7);
        assertEquals("Mexico", text(mexico, R.id.txt_countries));
        assertEquals("Mexico City", text(mexico, R.id.txt_capital));
        assertNotNull(((ImageView) mexico.findViewById(R.id.img_coutries)).getDrawable());
    }

    @Test
    public void searchNarrowsTheCountriesAndOpensTheOneTapped() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        // Upper-case text still matches, since the search lowercases both sides; three names
        // contain "an".
        search.setQuery("AN", false);
        assertEquals(3, CountryFragment.simpleStringRecyclerViewAdapter.getItemCount());
        // Row 1 of the filtered list is France, which shows that the tap reads the filtered rows,
        // not the full list.
        row(activity, 0, 1).performClick();
        assertEquals("France", CountryFragment.array_country_detail.get(0));
        assertEquals(CountriesDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        search.setQuery("", false);
        assertEquals(8, CountryFragment.simpleStringRecyclerViewAdapter.getItemCount());
    }

    @Test
    public void everyFourthCountryOpensThroughTheInterstitialAndAllOpen() {
        MainActivity.AdsClick = 0;
        // Opens 1 to 3 leave the counter at 1, 2 and 3, and the fourth brings it back to 0. Every
        // open still starts the detail screen.
        for (int open = 1; open <= 4; open++) {
            row(activity, 0, 2).performClick();
            assertEquals(open % 4, MainActivity.AdsClick);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(CountriesDetailActivity.class.getName(), started.getComponent().getClassName());
        }
        assertEquals("Egypt", CountryFragment.array_country_detail.get(0));
    }

    @Test
    public void offlineTapsShowTheAlertAndOpenNothing() {
        // Two online taps first fill both shared lists. The two started intents are then drained,
        // so the null checks below see only the offline taps.
        row(activity, 0, 4).performClick();
        row(activity, 1, 0).performClick();
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).getNextStartedActivity();
        ArrayList<String> country = new ArrayList<>(CountryFragment.array_country_detail);
        ArrayList<String> place = new ArrayList<>(RiverFragment.array_river_detail);
        // With no active network, the connection check fails for every tap below.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        int[][] rows = {{0, 0}, {1, 3}, {2, 8}};
        for (int[] tapped : rows) {
            // Reset so that getLatestDialog can only return the alert from this tap.
            ShadowDialog.reset();
            row(activity, tapped[0], tapped[1]).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // Offline taps must leave both shared lists as they were.
        assertEquals(country, CountryFragment.array_country_detail);
        assertEquals(place, RiverFragment.array_river_detail);
    }

    @Test
    public void riversShowNameAndLengthAndOpenStreetView() {
        View nile = row(activity, 1, 0);
        assertEquals("Nile", text(nile, R.id.txt_name));
        assertEquals("6650 km", text(nile, R.id.txt_km));
        nile.performClick();
        // The tap copies the river into the shared list; for the Nile, index 1 holds "30.0444".
        assertEquals("30.0444", RiverFragment.array_river_detail.get(1));
        assertEquals(RiverDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wondersShowTheirCountryAndPictureAndOpenStreetView() {
        // The expected country of each wonder row, for positions 0 to 8 in list order.
        String[] countries = {"India", "Egypt", "Italy", "Mexico", "Peru", "Brazil", "Jordan", "China", "France"};
        for (int i = 0; i < countries.length; i++) {
            View wonder = row(activity, 2, i);
            assertEquals(countries[i], text(wonder, R.id.txt_country));
            assertNotNull(((ImageView) wonder.findViewById(R.id.img_wonder)).getDrawable());
        }
        row(activity, 2, 8).performClick();
        // Wonders open through the same river list and Street View screen as rivers do.
        assertEquals("Eiffel Tower", RiverFragment.array_river_detail.get(0));
        assertEquals(RiverDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
