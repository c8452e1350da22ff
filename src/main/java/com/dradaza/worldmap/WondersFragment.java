/*
 * Lists world wonders from the bundled wonder.json asset in a vertical RecyclerView, each row with
 * a name, a country label and an image chosen by its two-letter code. Loading follows the same
 * path as in RiverFragment: onCreateView calls add_array, which parses the string from
 * loadJSONFromAsset into wonderItems, and the adapter then receives that list. A tap with a
 * connection writes the row's name, latitude and longitude into RiverFragment.array_river_detail,
 * the same shared list river rows write, and opens RiverDetailActivity from the
 * LoadAds.displayInterstitial callback.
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

public class WondersFragment extends Fragment{
    RecyclerView recyclerView;
    ArrayList<Model> wonderItems = new ArrayList<>();

    public WondersFragment(){
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wonder, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        // Must precede setupRecyclerView because the adapter keeps this same list and is not
        // notified of later changes.
        add_array();
        setupRecyclerView(recyclerView);
        return rootView;
    }
    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new WonderRecyclerViewAdapter(getActivity(), wonderItems));
    }
    public void add_array() {
        try {
            // Emptied first so a recreated view of this same fragment does not list every wonder
            // twice.
            wonderItems.clear();
            JSONObject wonderObject = new JSONObject(loadJSONFromAsset());
            // Each element of "wonder" needs name, lat, lng, continent and code; a missing key
            // throws JSONException, which stops parsing and keeps only the wonders before it. No
            // distance is read, so Model's distance is not set here.
            JSONArray wonderArray = wonderObject.getJSONArray("wonder");

            for (int i = 0; i < wonderArray.length(); i++) {
                JSONObject c = wonderArray.getJSONObject(i);
                Log.d("Details-->", c.getString("name"));
                String name = c.getString("name");
                String lat = c.getString("lat");
                String lng = c.getString("lng");
                String continent = c.getString("continent");
                String code = c.getString("code");

                Model itemBean = new Model();
                itemBean.setName(name);
                itemBean.setLat(lat);
                itemBean.setLng(lng);
                itemBean.setContinent(continent);
                itemBean.setCode(code);
                wonderItems.add(itemBean);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Same loading as in RiverFragment but for wonder.json: one read into a buffer sized by
     * available(), UTF-8 decoding, and null on IOException.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("wonder.json");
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

    public static class WonderRecyclerViewAdapter extends RecyclerView.Adapter<WonderRecyclerViewAdapter.ViewHolder> {


        private ArrayList<Model> mValues;
        private final TypedValue mTypedValue = new TypedValue();
        private int mBackground;
        Context context;

        public WonderRecyclerViewAdapter(Context context, ArrayList<Model> items) {
            // Resolves the theme's selectableItemBackground once so every row inflated below gets
            // that drawable as its background.
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
            this.context = context;
            mBackground = mTypedValue.resourceId;
            mValues = items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.wonder_item, parent, false);
            view.setBackgroundResource(mBackground);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final Model item = mValues.get(position);
            holder.mTextName.setText(item.getName());
            // The code picks both the country label and the drawable, e.g. "EG" sets "Egypt" and
            // wonder_pyramid_img. Nine codes are handled; any other code sets neither view in this
            // call.
            if(item.getCode().equals("IN")){
                holder.mTextCountry.setText("India");
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.wonder_taj_img));
            }else if(item.getCode().equals("EG")){
                holder.mTextCountry.setText("Egypt");
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.wonder_pyramid_img));
            }else if(item.getCode().equals("IT")){
                holder.mTextCountry.setText("Italy");
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.wonder_colosseum_img));

            }else if(item.getCode().equals("MX")){
                holder.mTextCountry.setText("Mexico");
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.wonder_chichen_img));
            }else if(item.getCode().equals("PE")){
                holder.mTextCountry.setText("Peru");
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.wonder_machu_img));

            }else if(item.getCode().equals("BR")){
                holder.mTextCountry.setText("Brazil");
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.wonder_christ_img));

            }else if(item.getCode().equals("JO")){
                holder.mTextCountry.setText("Jordan");
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.wonder_petra_img));
            }else if(item.getCode().equals("CN")){
                holder.mTextCountry.setText("China");
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.wonder_wall_china_img));

            }else if(item.getCode().equals("FR")){
                holder.mTextCountry.setText("France");
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.wonder_eiffel_tower_img));
            }

            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Without a connection LoadAds.alert is called and the shared detail list
                    // keeps its previous contents.
                    if (LoadAds.isInternetOn(context)) {
                        // Writes into RiverFragment's static list, not one of its own, in the same
                        // order of 0 name, 1 lat, 2 lng, so StreetFragment reads wonder
                        // coordinates exactly as it reads river ones.
                        RiverFragment.array_river_detail.clear();
                        RiverFragment.array_river_detail.add(0, mValues.get(position).getName());
                        RiverFragment.array_river_detail.add(1, mValues.get(position).getLat());
                        RiverFragment.array_river_detail.add(2, mValues.get(position).getLng());

                        LoadAds.getInstance().displayInterstitial(context, new LoadAds.MyCallback() {
                            @Override
                            public void callbackCall() {
                                // This local context, taken from the tapped view, shadows the
                                // adapter's context field; the activity starts only once
                                // displayInterstitial calls back.
                                Context context = view.getContext();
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
            public final TextView mTextName;
            public final TextView mTextCountry;
            public final ImageView mImageView;

            public ViewHolder(View view) {
                super(view);
                mView = view;
                // The wonder_item layout must supply img_wonder, txt_name and txt_country, since
                // onBindViewHolder writes to all three.
                mImageView = view.findViewById(R.id.img_wonder);
                mTextName = view.findViewById(R.id.txt_name);
                mTextCountry = view.findViewById(R.id.txt_country);
            }

            @Override
            public String toString() {
                return super.toString() + " '" + mTextName.getText();
            }
        }
    }
}
