/*
 * Builds the country list screen from a JSON asset and passes the chosen country on to the detail
 * screen. onCreateView parses country_updated.json into Model objects in the static array_country
 * and shows them through SimpleStringRecyclerViewAdapter, one row per country with flag, name and
 * capital. A row click copies that country's 28 fields into the static array_country_detail in a
 * fixed index order. It then opens CountriesDetailActivity, after an interstitial ad on some
 * clicks. Both static lists outlive the fragment, and the detail tabs read array_country_detail by
 * index, so the order written here is what those readers depend on.
 */
package com.dradaza.worldmap;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.worldmapatlas.offlineworldmap.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import worldmap.gpsearthmap.livestreetview.LoadAds;
import worldmap.gpsearthmap.livestreetview.MainActivity;

public class CountryFragment extends Fragment {

    /**
     * Holds the adapter most recently built by setupRecyclerView; it is replaced each time this
     * fragment's view is created.
     */
    public static SimpleStringRecyclerViewAdapter simpleStringRecyclerViewAdapter;
    RecyclerView recyclerView;
    /**
     * Filled only by the row click handler: 0 name, 1 code, 2 official name, 3 capital, 4
     * alternative name, 5 region, 6 sub region, 7 lat, 8 lng, 9 border, 10 area, 11 phone, 12
     * continent, 13 currency, 14 languages, 15 population, then 16 to 27 from GDP through GDP per
     * capita in the order added.
     */
    public static ArrayList<String> array_country_detail = new ArrayList<>();
    /**
     * Rebuilt from the JSON asset on every onCreateView, and the adapter built at the same time
     * shares this very list object.
     */
    public static ArrayList<Model> array_country = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_country, container, false);
        recyclerView = v.findViewById(R.id.recyclerview);
        // Parsing runs before the adapter is made, so the list it receives is already full.
        add_array();
        setupRecyclerView(recyclerView);
        return v;
    }
    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        simpleStringRecyclerViewAdapter = new SimpleStringRecyclerViewAdapter(getActivity(), array_country);
        recyclerView.setAdapter(simpleStringRecyclerViewAdapter);
    }
    public static class SimpleStringRecyclerViewAdapter extends RecyclerView.Adapter<SimpleStringRecyclerViewAdapter.ViewHolder> {
        private ArrayList<Model> mValues;
        Context context;

        /**
         * Swaps in a fresh copy of the given list and redraws all rows. After this the adapter no
         * longer shares array_country, so later changes to that list do not reach it.
         */
        public void setlist(ArrayList<Model> countries) {
            mValues = new ArrayList<>();
            mValues.addAll(countries);
            notifyDataSetChanged();
        }

        public SimpleStringRecyclerViewAdapter(Context context, ArrayList<Model> items) {
            this.context = context;
            // Keeps the caller's list itself, so clearing or refilling that list changes what the
            // adapter shows.
            mValues = items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.country_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            final Model country = mValues.get(position);
            holder.mTextCountry.setText(country.getName());
            holder.mTextCapital.setText(country.getCapital());
            // Flag files are named by country code under the flag asset folder; a missing file is
            // only logged.
            try (InputStream flag = context.getAssets().open("flag/"+country.getCode()+".png")) {
                Drawable d = Drawable.createFromStream(flag,null);
                holder.mImageView.setImageDrawable(d);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The listener reads mValues, so after setlist the chosen country comes from the list
            // given there rather than from array_country.
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (LoadAds.isInternetOn(context)) {
                        // Clearing first makes each add(index, value) an append at the current
                        // size. The indices must run from 0 upward in this order, since adding at
                        // an index past the size throws IndexOutOfBoundsException.
                        array_country_detail.clear();
                        array_country_detail.add(0,mValues.get(position).getName());
                        array_country_detail.add(1,mValues.get(position).getCode());
                        array_country_detail.add(2,mValues.get(position).getOfficial_name());
                        array_country_detail.add(3,mValues.get(position).getCapital());
                        array_country_detail.add(4,mValues.get(position).getAlternative_name());
                        array_country_detail.add(5,mValues.get(position).getRegion());
                        array_country_detail.add(6,mValues.get(position).getSub_region());
                        array_country_detail.add(7,mValues.get(position).getLat());
                        array_country_detail.add(8,mValues.get(position).getLng());
                        array_country_detail.add(9,mValues.get(position).getBorder());
                        array_country_detail.add(10,mValues.get(position).getArea());
                        array_country_detail.add(11,mValues.get(position).getPhone());
                        array_country_detail.add(12,mValues.get(position).getContinent());

                        array_country_detail.add(13,mValues.get(position).getCurrency());
                        array_country_detail.add(14,mValues.get(position).getLanguages());
                        array_country_detail.add(15,mValues.get(position).getPopulation());
                        array_country_detail.add(16,mValues.get(position).getGDP());
                        array_country_detail.add(17,mValues.get(position).getLife());
                        array_country_detail.add(18,mValues.get(position).getAge());
                        array_country_detail.add(19,mValues.get(position).getBirth());
                        array_country_detail.add(20,mValues.get(position).getDeath());
                        array_country_detail.add(21,mValues.get(position).getSexratio());
                        array_country_detail.add(22,mValues.get(position).getLiteracy());
                        array_country_detail.add(23,mValues.get(position).getRoadways());
                        array_country_detail.add(24,mValues.get(position).getRailway());
                        array_country_detail.add(25,mValues.get(position).getAirports());
                        array_country_detail.add(26,mValues.get(position).getWaterways());
                        array_country_detail.add(27,mValues.get(position).getGdp_per_capita());

                        // MainActivity.AdsClick counts launches between interstitials. From 0,
                        // three clicks launch directly and raise it to 3. The fourth click resets
                        // it to 0 and starts the activity only from the ad callback.
                        if (MainActivity.AdsClick == 3) {
                            MainActivity.AdsClick = 0;

                            LoadAds.getInstance().displayInterstitial(context, new LoadAds.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    context.startActivity(new Intent(context, CountriesDetailActivity.class));
                                }
                            });
                        } else {
                            MainActivity.AdsClick++;
                            context.startActivity(new Intent(context, CountriesDetailActivity.class));
                        }
                    } else {
                        // With no connection nothing is copied and no screen opens, so
                        // array_country_detail keeps its previous contents and LoadAds.alert is
                        // called instead.
                        LoadAds.alert(context);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts the current mValues, which is either the shared list from the constructor or
            // the copy made by setlist.
            return mValues.size();
        }

        /**
         * Looks up the row's flag image and two text views once per inflated row, so binding does
         * not repeat findViewById.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final View mView;
            public final ImageView mImageView;
            public final TextView mTextCountry;
            public final TextView mTextCapital;

            public ViewHolder(View view) {
                super(view);
                mView = view;
                mImageView = view.findViewById(R.id.img_coutries);
                mTextCountry = view.findViewById(R.id.txt_countries);
                mTextCapital = view.findViewById(R.id.txt_capital);
            }

            @Override
            public String toString() {
                return super.toString() + " '" + mTextCountry.getText();
            }
        }
    }
    /**
     * Clears array_country, then appends one Model per entry of the countrydetail array, in file
     * order. getString throws JSONException when a key is absent, which ends the loop at that
     * entry. Models already added stay, later entries are skipped, and the error is only logged.
     */
    public void add_array() {
        JSONObject obj;
        try {
            array_country.clear();
            obj = new JSONObject(loadJSONFromAsset());
            JSONArray countryArray = obj.getJSONArray("countrydetail");

            for (int i = 0; i < countryArray.length(); i++) {
                JSONObject jo_inside = countryArray.getJSONObject(i);
                Log.d("Details-->", jo_inside.getString("name"));
                String name = jo_inside.getString("name");
                String code = jo_inside.getString("code");
                String official_name = jo_inside.getString("official_name");
                String capital = jo_inside.getString("capital");
                String alternative_name = jo_inside.getString("alternative_name");
                String region = jo_inside.getString("region");
                String sub_region = jo_inside.getString("sub_region");
                String lat = jo_inside.getString("lat");
                String lng = jo_inside.getString("lng");
                String border = jo_inside.getString("border");
                String area = jo_inside.getString("area");
                String phone = jo_inside.getString("phone");
                String continent = jo_inside.getString("continent");
                String currency = jo_inside.getString("currency");
                String languages = jo_inside.getString("languages");
                String population = jo_inside.getString("population");
                String GDP = jo_inside.getString("GDP");
                String life = jo_inside.getString("life");
                String age = jo_inside.getString("age");
                String birth = jo_inside.getString("birth");
                String death = jo_inside.getString("death");
                String sexratio = jo_inside.getString("sexratio");
                String literacy = jo_inside.getString("literacy");
                String roadways = jo_inside.getString("roadways");
                String railway = jo_inside.getString("railway");
                String airports = jo_inside.getString("airports");
                String waterways = jo_inside.getString("waterways");
                // The JSON key for this field contains spaces, unlike the other keys.
                String gdp_per_capita = jo_inside.getString("gdp per capita");

                Model model = new Model();

                model.setName(name);
                model.setCode(code);
                model.setOfficial_name(official_name);
                model.setCapital(capital);
                model.setAlternative_name(alternative_name);
                model.setRegion(region);
                model.setSub_region(sub_region);
                model.setLat(lat);
                model.setLng(lng);
                model.setBorder(border);
                model.setArea(area);
                model.setPhone(phone);
                model.setContinent(continent);
                model.setCurrency(currency);
                model.setLanguages(languages);
                model.setPopulation(population);
                model.setGDP(GDP);
                model.setLife(life);
                model.setAge(age);
                model.setBirth(birth);
                model.setDeath(death);
                model.setSexratio(sexratio);
                model.setLiteracy(literacy);
                model.setRoadways(roadways);
                model.setRailway(railway);
                model.setAirports(airports);
                model.setWaterways(waterways);
                model.setGdp_per_capita(gdp_per_capita);

                array_country.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole asset into one byte array sized by available() and decodes it as UTF-8. On
     * IOException it logs the error and returns null instead of text.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("country_updated.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
