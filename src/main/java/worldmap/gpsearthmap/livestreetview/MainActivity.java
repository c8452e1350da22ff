/*
 * Sets up the start screen using the detail screen's toolbar, pager and tabs. The three list
 * fragments are added in the order Countries, Rivers, Wonders, so pager page 0, 1 or 2 picks the
 * list. The menu's search box refilters the Countries list on every keystroke by scanning
 * CountryFragment.array_country and handing the matches to that fragment's shared adapter.
 */
package worldmap.gpsearthmap.livestreetview;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.dradaza.worldmap.CountriesDetailActivity;
import com.dradaza.worldmap.CountryFragment;
import com.dradaza.worldmap.Model;
import com.dradaza.worldmap.RiverFragment;
import com.dradaza.worldmap.WondersFragment;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Start screen: Countries, Rivers and Wonders tabs, and a search over the countries in the
 * toolbar. It shares the detail screen's layout, without its banner.
 */
public class MainActivity extends AppCompatActivity {

    /** Counts country detail opens; CountryFragment shows the interstitial on every fourth. */
    public static int AdsClick = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.app_name);
        setSupportActionBar(toolbar);
        // The title sits in the layout's own TextView, so the action bar's title is turned off.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // GONE rather than INVISIBLE, so the hidden banner takes no space.
        findViewById(R.id.adView).setVisibility(View.GONE);

        CountriesDetailActivity.CountryAdapter adapter = new CountriesDetailActivity.CountryAdapter(getSupportFragmentManager());
        adapter.addFragment(new CountryFragment(), "Countries");
        adapter.addFragment(new RiverFragment(), "Rivers");
        adapter.addFragment(new WondersFragment(), "Wonders");
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setQueryHint(getString(R.string.search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView's default handling, since the
                // list is already filtered while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                showCountries(newText);
                return true;
            }
        });
        return true;
    }

    /** Lists the countries whose name contains the text, case ignored: all of them for no text. */
    void showCountries(String text) {
        // Locale.ROOT keeps case folding the same on every device locale. For example, "AN"
        // becomes "an" and matches France, because "france" contains it.
        String query = text.toLowerCase(Locale.ROOT);
        ArrayList<Model> found = new ArrayList<>();
        // Always scans the full array_country, never the list currently shown, so a shorter query
        // after a longer one widens the result again. Empty text matches every name, because every
        // string contains the empty string.
        for (Model country : CountryFragment.array_country) {
            if (country.getName().toLowerCase(Locale.ROOT).contains(query)) {
                found.add(country);
            }
        }
        // simpleStringRecyclerViewAdapter must be set before the first query, or this throws
        // NullPointerException.
        CountryFragment.simpleStringRecyclerViewAdapter.setlist(found);
    }
}
