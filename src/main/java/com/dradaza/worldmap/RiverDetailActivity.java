/*
 * Opens the Street View screen for the chosen river or wonder, reading the place from the static
 * list that RiverFragment fills before starting it. It also writes that list into the saved state.
 * After the process has been ended, it restores the list before anything reads it.
 */
package com.dradaza.worldmap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.worldmapatlas.offlineworldmap.R;

/**
 * Street View screen for the river or wonder stored in RiverFragment.array_river_detail, titled
 * with its name (index 0). The StreetFragment in its layout reads the position.
 */
public class RiverDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When the system has ended the process the static list comes back empty; refill it from
        // the saved state before the StreetFragment reads it.
        if (savedInstanceState != null && RiverFragment.array_river_detail.isEmpty()) {
            // The key must match the one written in onSaveInstanceState below.
            RiverFragment.array_river_detail.addAll(savedInstanceState.getStringArrayList("array_river_detail"));
        }
        // This is called after the refill, because super.onCreate recreates the saved fragments,
        // and they then read the list.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_river_detail);
        setSupportActionBar(findViewById(R.id.toolbar));
        // get(0) throws IndexOutOfBoundsException if the list is still empty, so the list must be
        // filled before this screen starts.
        getSupportActionBar().setTitle(RiverFragment.array_river_detail.get(0));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current static list under the key that onCreate reads back.
        outState.putStringArrayList("array_river_detail", RiverFragment.array_river_detail);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts as back.
        onBackPressed();
        // Returning true tells the framework the up action was handled.
        return true;
    }
}
