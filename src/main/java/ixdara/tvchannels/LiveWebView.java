/*
 * Opens the page in the "URL4" extra in a WebView, with a progress bar that LiveWebViewClient
 * shows when a page starts and LiveWebChromeClient hides at 100, and loads an interstitial ad.
 */
package ixdara.tvchannels;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.facebook.ads.InterstitialAd;

/**
 * Shows the page in the "URL4" extra. LiveWebViewClient shows the progress bar when a page starts
 * and LiveWebChromeClient hides it at 100.
 */
public class LiveWebView extends AppCompatActivity {

    ProgressBar progressBar;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_web_view);

        // Bound before the clients are created, since both of them change it.
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialLoadListener(this));
        interstitialAd.loadAd();

        WebView webView = (WebView) findViewById(R.id.webView);
        // Both clients are set before loadUrl, so the first page's start and progress reach them.
        webView.setWebViewClient(new LiveWebViewClient(this));
        webView.setWebChromeClient(new LiveWebChromeClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("URL4"));
    }
}
