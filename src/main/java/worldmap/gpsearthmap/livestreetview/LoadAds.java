/*
 * Runs an action after an optional full-screen ad. displayInterstitial shows the ad if one is
 * loaded and calls back when it closes; otherwise it calls back at once, and both paths then load
 * the next ad. One shared instance keeps the single ad object between calls. isInternetOn and
 * alert let callers check the connection first and tell the user when offline.
 */
package worldmap.gpsearthmap.livestreetview;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import worldmap.gpsearthmap.livestreetview.Model.InternetConnection;

/**
 * The interstitial shown between a list row and the screen it opens, the connection check that
 * comes before it and the alert shown when offline.
 */
public class LoadAds {
    /**
     * Created lazily by getInstance; all callers then share one interstitial through it.
     */
    private static LoadAds instance;
    /**
     * Null until the first loadInterstitial runs; it is package-visible, and the test reads it
     * directly.
     */
    InterstitialAd interstitialAd;

    public interface MyCallback {
        void callbackCall();
    }

    public static LoadAds getInstance() {
        if (instance == null) {
            instance = new LoadAds();
        }
        return instance;
    }

    /**
     * Shows the loaded interstitial and calls back when it is closed; with none loaded, calls back
     * at once. Either way the next one is loaded after the callback.
     */
    public void displayInterstitial(final Context context, final MyCallback callback) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // A new listener is set on each show, so the closing ad calls back the caller of this
            // call rather than an earlier one.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    callback.callbackCall();
                    loadInterstitial(context);
                }
            });
            interstitialAd.show();
        } else {
            callback.callbackCall();
            loadInterstitial(context);
        }
    }

    private void loadInterstitial(Context context) {
        if (interstitialAd == null) {
            // Built once from the application context and reused; later calls only start a new
            // load on the same object.
            interstitialAd = new InterstitialAd(context.getApplicationContext());
        }
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static boolean isInternetOn(Context context) {
        return InternetConnection.checkConnection(context);
    }

    public static void alert(Context context) {
        // The null listener leaves the OK button to simply close the dialog.
        new AlertDialog.Builder(context)
                .setMessage(R.string.no_internet)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
