/*
 * Builds the Facts tab of the country detail screen: a vertical list whose rows pair a fixed label
 * with a value read from the shared country list. CountryFragment.array_country_detail must be
 * filled before this tab is created, and the adapter only ever reads it.
 */
package com.dradaza.worldmap;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.worldmapatlas.offlineworldmap.R;

import java.util.ArrayList;

/**
 * Facts tab: twelve label/value rows for indices 16 to 27 of CountryFragment.array_country_detail,
 * in the order CountryFragment writes them.
 */
public class FactFragment extends Fragment {

    RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fact, container, false);
        recyclerView = v.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The adapter gets the static list as it is at this moment. If another list is later
        // assigned to that field, this adapter keeps showing the old one.
        recyclerView.setAdapter(new FactRecyclerViewAdapter(getActivity(), CountryFragment.array_country_detail));
        return v;
    }

    /** AboutFragment's rows and row count, with the facts' labels and indices. */
    public static class FactRecyclerViewAdapter extends AboutFragment.CountryDetailRecyclerViewAdapter {
        /**
         * There are twelve labels, so positions 0 to 11 map to list indices 16 to 27. For example,
         * position 6 is Literacy and shows index 22.
         */
        static final String[] LABELS = {"GDP", "Life Expectancy", "Median Age", "Birth Rate", "Death Rate",
                "Sex Ratio", "Literacy", "Roadways", "Railways", "Airports", "Waterways", "GDP Per Capita"};
        private final ArrayList<String> mValues;

        public FactRecyclerViewAdapter(Context context, ArrayList<String> items) {
            super(context, items);
            mValues = items;
        }

        @Override
        public void onBindViewHolder(final AboutFragment.CountryDetailRecyclerViewAdapter.ViewHolder holder, int position) {
            holder.mTextMain.setText(LABELS[position]);
            // The list must hold at least 28 entries, or get throws IndexOutOfBoundsException for
            // the last rows.
            holder.mTextSub.setText(mValues.get(16 + position));
        }
    }
}
