/*
 * Shows the LiveWebView's interstitial ad as soon as it finishes loading. Every other ad callback
 * does nothing, errors included, so a failed load leaves no ad and no message.
 */
package ixdara.tvchannels;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialLoadListener implements InterstitialAdListener {
    final LiveWebView webView;

    InterstitialLoadListener(LiveWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is read through the view's field, so that field must hold the same ad this
        // listener was attached to.
        webView.interstitialAd.show();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
