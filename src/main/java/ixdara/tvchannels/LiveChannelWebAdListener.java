package ixdara.tvchannels;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial callbacks for LiveChannelWeb that take no action. Unlike LiveChannelAdListener, a
 * loaded ad is not shown from here.
 */
class LiveChannelWebAdListener implements InterstitialAdListener {

    final LiveChannelWeb liveChannelWeb;

    LiveChannelWebAdListener(LiveChannelWeb liveChannelWeb){
        this.liveChannelWeb = liveChannelWeb;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
    }

    /**
     * Load failures are neither logged nor retried.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
    }
}
