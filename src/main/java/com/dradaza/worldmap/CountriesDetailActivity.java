/*
 * Hosts the country detail screen: a toolbar titled with the selected country's name, a banner ad,
 * and three swipeable tabs (About, Map, Facts) joined to a TabLayout. The country data lives in
 * the static CountryFragment.array_country_detail, not in the Intent. The activity therefore saves
 * that list into its instance state and puts it back before super.onCreate lets the tab fragments
 * be restored. The banner ad is paused, resumed and destroyed alongside the activity's own
 * lifecycle.
 */
package com.dradaza.worldmap;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.worldmapatlas.offlineworldmap.R;

import java.util.ArrayList;
import java.util.List;

public class CountriesDetailActivity extends AppCompatActivity {

    AdView adView;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When the system has ended the process the static list comes back empty; refill it from
        // the saved state before super restores the tabs that read it.
        if (savedInstanceState != null && CountryFragment.array_country_detail.isEmpty()) {
            CountryFragment.array_country_detail.addAll(savedInstanceState.getStringArrayList("array_country_detail"));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tv_title = toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        // The custom title TextView shows index 0, the country name. The default action bar title
        // is hidden on the next line so only this one appears.
        tv_title.setText(CountryFragment.array_country_detail.get(0));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // loadAd starts an asynchronous load of a banner from a request built with no custom
        // options.
        adView.loadAd(adRequest);

        // Set up the ViewPager with the sections adapter.
        ViewPager viewPager = findViewById(R.id.viewpager);
        if (viewPager != null) {
            setupViewPager(viewPager);
        }

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Tab labels come from CountryAdapter.getPageTitle, so their order is the order
        // setupViewPager adds fragments.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        CountryAdapter adapter = new CountryAdapter(getSupportFragmentManager());

        // Position 0 is About, 1 is Map and 2 is Facts; the titles list keeps the same order.
        adapter.addFragment(new AboutFragment(), "About");
        adapter.addFragment(new MapFragment(), "Map");
        adapter.addFragment(new FactFragment(), "Facts");

        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment grows together, so one
     * position indexes both. All fragments are added before the adapter is set on the pager.
     */
    public static class CountryAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public CountryAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void addFragment(Fragment newfragment, String title) {
            mFragments.add(newfragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes back like the back button, and the call still falls through to super,
            // whose result is returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the static list under the same key onCreate reads, so a recreated activity can
        // refill it.
        outState.putStringArrayList("array_country_detail", CountryFragment.array_country_detail);
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, matching the
        // order of the activity's own transitions.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

}
