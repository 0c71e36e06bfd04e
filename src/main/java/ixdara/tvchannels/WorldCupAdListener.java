/*
 * Interstitial ad listener for the World Cup stream screen. All six of its callbacks have empty
 * bodies, so loading, errors, display, dismissal, clicks and impressions cause no action. The
 * stream activity is kept from the constructor.
 */
package ixdara.tvchannels;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class WorldCupAdListener
    implements InterstitialAdListener
{

    final WorldCupStream stream;

    WorldCupAdListener(WorldCupStream worldcupstream)
    {
        stream = worldcupstream;
    }

    @Override
    public void onAdClicked(Ad ad)
    {
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
    }

    @Override
    public void onError(Ad ad, AdError aderror)
    {
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
    }
}
