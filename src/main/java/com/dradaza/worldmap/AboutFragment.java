/*
 * Shows the About tab for the country held in CountryFragment.array_country_detail: a flag loaded
 * from the app assets, the name, capital and continent in fixed text views, and twelve label and
 * value rows in a list. It only reads that shared static list, by index. The list must already be
 * filled before onCreateView runs, either by a row click in CountryFragment or by
 * CountriesDetailActivity restoring it. The nested adapter maps each fixed row position to one
 * index of that same list.
 */
package com.dradaza.worldmap;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.worldmapatlas.offlineworldmap.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class AboutFragment extends Fragment {

    ImageView flagImage ;
    TextView capitalText,countryText,continentText;
    RecyclerView recyclerView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_about,container,false);
        flagImage = v.findViewById(R.id.flag);
        countryText = v.findViewById(R.id.country);
        capitalText = v.findViewById(R.id.capital);
        continentText = v.findViewById(R.id.continent);
        recyclerView = v.findViewById(R.id.recyclerview);
        // The flag asset name comes from the country code at index 1, so code XY loads
        // flag/XY.png. Try-with-resources closes the stream even when decoding fails.
        try (InputStream flag = getActivity().getAssets().open("flag/"+CountryFragment.array_country_detail.get(1)+".png")) {
            Drawable d = Drawable.createFromStream(flag,null);
            flagImage.setImageDrawable(d);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Indexes follow the order CountryFragment writes them: 0 is the name, 3 the capital and
        // 12 the continent.
        countryText.setText(CountryFragment.array_country_detail.get(0));
        capitalText.setText(CountryFragment.array_country_detail.get(3));
        continentText.setText(CountryFragment.array_country_detail.get(12));
        setupRecyclerView(recyclerView);
        return v;
    }
    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The adapter gets the shared list itself rather than a copy of its values, so each row
        // reads whatever the list holds when that row is bound.
        recyclerView.setAdapter(new CountryDetailRecyclerViewAdapter(getActivity(),CountryFragment.array_country_detail));
    }


    /**
     * Turns the country list into twelve fixed rows, each a label plus one value picked from the
     * list by index.
     */
    public static class CountryDetailRecyclerViewAdapter
            extends RecyclerView.Adapter<CountryDetailRecyclerViewAdapter.ViewHolder> {

        private final TypedValue mTypedValue = new TypedValue();
        private int mBackground;
        private ArrayList<String> mValues;
        Context context;
        public CountryDetailRecyclerViewAdapter(Context context,ArrayList<String> items ) {
            // Resolves the theme's selectableItemBackground attribute once. With resolveRefs true,
            // resourceId names the drawable, so every inflated row can reuse it as its
            // touch-feedback background.
            context.getTheme().resolveAttribute(android.support.design.R.attr.selectableItemBackground, mTypedValue, true);
            this.context = context;
            mBackground = mTypedValue.resourceId;
            mValues = items;
        }

        @Override
        public CountryDetailRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.country_detail_item, parent, false);
            view.setBackgroundResource(mBackground);
            return new CountryDetailRecyclerViewAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final CountryDetailRecyclerViewAdapter.ViewHolder holder, int position) {

            // Row positions do not follow list order. For example, position 7 (Area) shows index
            // 10, and position 9, labeled Country Code, shows index 11, which CountryFragment
            // fills from getPhone. Indexes 16 to 27 are not shown here.
            if(position==0) {
                holder.mTextMain.setText("Official Name");
                holder.mTextSub.setText(mValues.get(2));
            }else if(position==1) {
                holder.mTextMain.setText("Alternative Name");
                holder.mTextSub.setText(mValues.get(4));
            }else if(position==2) {
                holder.mTextMain.setText("Region");
                holder.mTextSub.setText(mValues.get(5));
            }else if(position==3) {
                holder.mTextMain.setText("Sub Region");
                holder.mTextSub.setText(mValues.get(6));
            }else if(position==4) {
                holder.mTextMain.setText("Currency");
                holder.mTextSub.setText(mValues.get(13));
            }else if(position==5) {
                holder.mTextMain.setText("Languages");
                holder.mTextSub.setText(mValues.get(14));
            }else if(position==6) {
                holder.mTextMain.setText("Population");
                holder.mTextSub.setText(mValues.get(15));
            }else if(position==7) {
                holder.mTextMain.setText("Area");
                holder.mTextSub.setText(mValues.get(10));
            }else if(position==8) {
                holder.mTextMain.setText("Border");
                holder.mTextSub.setText(mValues.get(9));
            }else if(position==9) {
                holder.mTextMain.setText("Country Code");
                holder.mTextSub.setText(mValues.get(11));
            }else if(position==10) {
                holder.mTextMain.setText("Latitude");
                holder.mTextSub.setText(mValues.get(7));
            }else if(position==11) {
                holder.mTextMain.setText("Longitude");
                holder.mTextSub.setText(mValues.get(8));
            }
        }

        @Override
        public int getItemCount() {
            // Must stay equal to the number of position branches above; a larger count would
            // create rows that no branch fills.
            return 12;
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final View mView;
            public final TextView mTextMain;
            public final TextView mTextSub;
            public String mBoundString;

            public ViewHolder(View view) {
                super(view);
                mView = view;
                mTextMain = view.findViewById(R.id.txt_main);
                mTextSub = view.findViewById(R.id.txt_sub);
            }

            @Override
            public String toString() {
                return super.toString() + " '" + mTextMain.getText();
            }
        }
    }

}
