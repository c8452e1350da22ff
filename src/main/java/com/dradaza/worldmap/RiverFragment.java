/*
 * Lists rivers read from the bundled river.json asset in a vertical RecyclerView, showing each
 * river's name and distance. onCreateView parses the asset into riverItems through add_array and
 * loadJSONFromAsset, then hands that same list to RiverRecyclerViewAdapter. A tap with a
 * connection writes the row's name, latitude and longitude into the static array_river_detail and
 * opens RiverDetailActivity from the LoadAds.displayInterstitial callback. WondersFragment's
 * adapter writes that list the same way, and StreetFragment reads its coordinates from it.
 */
package com.dradaza.worldmap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.worldmapatlas.offlineworldmap.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import worldmap.gpsearthmap.livestreetview.LoadAds;

public class RiverFragment extends Fragment {

    RecyclerView recyclerView;
    /**
     * After a tap it holds three strings: index 0 the name, 1 the latitude, 2 the longitude. Being
     * static, it outlives this fragment and keeps whatever the last tapped row wrote.
     */
    public static ArrayList<String> array_river_detail = new ArrayList<>();
    ArrayList<Model> riverItems = new ArrayList<>();

    public RiverFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_river, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        // Must run before setupRecyclerView, because the adapter keeps this same list and is not
        // notified of later changes.
        add_array();
        setupRecyclerView(recyclerView);
        return rootView;
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new RiverRecyclerViewAdapter(getActivity(), riverItems));
    }

    public void add_array() {
        try {
            // Emptied first because onCreateView runs again whenever the view is recreated while
            // this fragment and its list survive; without it every river would be added again.
            riverItems.clear();
            JSONObject riverObject = new JSONObject(loadJSONFromAsset());
            // Each element of the "river" array needs name, distance, lat, lng and continent; a
            // missing key throws JSONException, which ends the loop and keeps only the rivers
            // added before it.
            JSONArray riverArray = riverObject.getJSONArray("river");

            for (int i = 0; i < riverArray.length(); i++) {
                JSONObject c = riverArray.getJSONObject(i);
                Log.d("Details-->", c.getString("name"));
                String name = c.getString("name");
                String distance = c.getString("distance");
                String lat = c.getString("lat");
                String lng = c.getString("lng");
                String continent = c.getString("continent");

                Model itemBean = new Model();
                itemBean.setName(name);
                itemBean.setDistance(distance);
                itemBean.setLat(lat);
                itemBean.setLng(lng);
                itemBean.setContinent(continent);
                riverItems.add(itemBean);


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads the asset with one read into a buffer sized by available() and decodes it as UTF-8.
     * Returns null when opening or reading fails, and add_array passes that result straight to the
     * JSONObject constructor. Needs an attached activity for the AssetManager.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream isr = getActivity().getAssets().open("river.json");
            int size = isr.available();
            byte[] buffer = new byte[size];
            isr.read(buffer);
            isr.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


    public static class RiverRecyclerViewAdapter extends RecyclerView.Adapter<RiverRecyclerViewAdapter.ViewHolder> {


        private ArrayList<Model> mValues;
        private final TypedValue mTypedValue = new TypedValue();
        private int mBackground;
        Context context;

        public RiverRecyclerViewAdapter(Context context, ArrayList<Model> items) {
            // Resolves the theme's selectableItemBackground once; the resulting resourceId becomes
            // the background of every row inflated later.
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
            this.context = context;
            mBackground = mTypedValue.resourceId;
            mValues = items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.river_item, parent, false);
            view.setBackgroundResource(mBackground);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final Model item = mValues.get(position);
            holder.mTextRiver.setText(item.getName());
            // The stored string gets a unit appended, e.g. a distance of "6650" shows as "6650
            // km".
            holder.mTextDistance.setText(item.getDistance() + " km");

            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no connection LoadAds.alert is called and array_river_detail keeps its
                    // old contents.
                    if (LoadAds.isInternetOn(context)) {
                        array_river_detail.clear();
                        // Written in order after clear(), so indices 0, 1 and 2 always hold name,
                        // lat and lng; StreetFragment reads lat at 1 and lng at 2.
                        array_river_detail.add(0, mValues.get(position).getName());
                        array_river_detail.add(1, mValues.get(position).getLat());
                        array_river_detail.add(2, mValues.get(position).getLng());

                        // RiverDetailActivity is started only inside this callback, so it opens
                        // when displayInterstitial calls callbackCall, not directly on the tap.
                        LoadAds.getInstance().displayInterstitial(context, new LoadAds.MyCallback() {
                            @Override
                            public void callbackCall() {

                                Intent i = new Intent(context, RiverDetailActivity.class);
                                context.startActivity(i);

                            }
                        });
                    } else {
                        LoadAds.alert(context);
                    }
                }
            });

        }


        @Override
        public int getItemCount() {
            return mValues.size();
        }


        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final View mView;
            public final TextView mTextRiver;
            public final TextView mTextDistance;

            public ViewHolder(View view) {
                super(view);
                mView = view;
                mTextRiver = view.findViewById(R.id.txt_name);
                mTextDistance = view.findViewById(R.id.txt_km);

            }

            @Override
            public String toString() {
                return super.toString() + " '" + mTextRiver.getText();
            }
        }
    }
}
