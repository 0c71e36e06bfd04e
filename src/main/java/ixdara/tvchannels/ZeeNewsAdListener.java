/*
 * Interstitial ad listener for the Zee News streamer. It shows the ad as soon as it loads and logs
 * every other event under the "MainActivity" tag. A failed load is only logged, and nothing here
 * retries it.
 */
package ixdara.tvchannels;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class ZeeNewsAdListener
    implements InterstitialAdListener
{

    final ZeeNewsStreamer streamer;

    ZeeNewsAdListener(ZeeNewsStreamer zeenewsstreamer)
    {
        streamer = zeenewsstreamer;
    }

    @Override
    public void onAdClicked(Ad ad)
    {
        Log.d("MainActivity", "Interstitial ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        Log.d("MainActivity", "Interstitial ad is loaded and ready to be displayed!");
        // adShowing is set before show() is called, so the flag is already true while the ad
        // opens.
        streamer.adShowing = true;
        streamer.interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError aderror)
    {
        Log.e("MainActivity", "Interstitial ad failed to load: " + aderror.getErrorMessage());
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        Log.e("MainActivity", "Interstitial ad dismissed.");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {
        Log.e("MainActivity", "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
        Log.d("MainActivity", "Interstitial ad impression logged!");
    }
}
