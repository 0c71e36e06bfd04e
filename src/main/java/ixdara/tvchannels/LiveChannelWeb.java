/*
 * Opens the page in the "URL3" extra in a WebView with JavaScript on, and loads an interstitial ad
 * whose events go to LiveChannelWebAdListener.
 */
package ixdara.tvchannels;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.facebook.ads.InterstitialAd;

/**
 * Shows the page in the "URL3" extra in a WebView with JavaScript turned on.
 */
public class LiveChannelWeb extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_channel_web);

        InterstitialAd interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interstitialAd.setAdListener(new LiveChannelWebAdListener(this));
        interstitialAd.loadAd();

        WebView webView = (WebView) findViewById(R.id.webView);
        // Turned on before loadUrl, so scripts run from the first page load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("URL3"));
    }
}
