package ixdara.tvchannels;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial callbacks for LiveChannel. A loaded ad is shown straight away; every other callback
 * only logs, under the "MainActivity" tag.
 */
class LiveChannelAdListener implements InterstitialAdListener {

    final LiveChannel liveChannel;

    LiveChannelAdListener(LiveChannel liveChannel) {
        this.liveChannel=liveChannel;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("MainActivity", "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        liveChannel.interstitialAd.show();
    }

    /**
     * Load failures are only logged; nothing here retries the ad.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("MainActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("MainActivity", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("MainActivity", "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial displayed callback
        Log.e("MainActivity", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e("MainActivity", "Interstitial ad dismissed.");
    }
}
