/*
 * Checks both paths of displayInterstitial on a fresh LoadAds rather than the shared instance, so
 * no earlier ad affects the result.
 */
package worldmap.gpsearthmap.livestreetview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoadAdsTest {

    @Test
    public void callsBackAtOnceWithNoAdAndAfterTheLoadedAdCloses() {
        final LoadAds ads = new LoadAds();
        final int[] calls = {0};
        ads.displayInterstitial(RuntimeEnvironment.getApplication(), new LoadAds.MyCallback() {
            @Override
            public void callbackCall() {
                // With no ad yet, the callback runs before the first load creates the ad object.
                assertNull(ads.interstitialAd);
                calls[0]++;
            }
        });
        assertTrue(ads.interstitialAd.isLoaded());
        ads.displayInterstitial(RuntimeEnvironment.getApplication(), new LoadAds.MyCallback() {
            @Override
            public void callbackCall() {
                // The shown ad is no longer loaded when it closes, and the reload comes only after
                // this callback.
                assertFalse(ads.interstitialAd.isLoaded());
                calls[0]++;
            }
        });
        // Both callbacks ran before their calls returned, and a new ad is loaded afterwards.
        assertEquals(2, calls[0]);
        assertTrue(ads.interstitialAd.isLoaded());
    }
}
