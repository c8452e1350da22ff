package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads banner, which is not served: an empty view that keeps the
 * request it was given and whether it is paused or destroyed.
 */
public class AdView extends View {
    public AdRequest request;
    public boolean paused;
    public boolean destroyed;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request, while the SDK fetches and shows an ad from the network.
     */
    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
