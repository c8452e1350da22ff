package com.dradaza.worldmap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.worldmapatlas.offlineworldmap.R;

/**
 * Street View screen for the river or wonder stored in RiverFragment.array_river_detail, titled
 * with its name (index 0). The StreetFragment in its layout reads the position.
 */
public class RiverDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_river_detail);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(RiverFragment.array_river_detail.get(0));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts as back.
        onBackPressed();
        return true;
    }
}
