package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK, which is not served: told when an ad is closed. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
