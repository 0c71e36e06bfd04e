/*
 * Shows a stream page full screen in a WebView. onCreate starts loading an interstitial, warns by
 * toast when no network is up, finds the views, and passes the "WORLDCUP" extra to loadStream.
 * loadStream sets WorldCupWebViewClient and WorldCupChromeClient, both given this activity, before
 * the page loads. Back shows the interstitial if it has loaded and then leaves, and onDestroy
 * frees the ad.
 */
package ixdara.tvchannels;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;

public class WorldCupStream extends AppCompatActivity {

    private WebView webView;
    ProgressBar progressBar;
    private InterstitialAd interstitialAd;

    /**
     * Clients and JavaScript are set before loadUrl so the first load already uses them. Built-in
     * pinch zoom stays on while its on-screen buttons are hidden.
     */
    protected void loadStream(String URL) {
        webView.setWebViewClient(new WorldCupWebViewClient(this));
        webView.setWebChromeClient(new WorldCupChromeClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(URL);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        // Runs whether or not the ad was shown, so the activity finishes without waiting for the
        // ad to close.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_cup_stream);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, so content
            // can draw under the system bars.
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interstitialAd.setAdListener(new WorldCupAdListener(this));
        interstitialAd.loadAd();

        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // Only a warning: the page still loads with no connection.
        if (networkInfo == null || !networkInfo.isConnected()) {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }

        // Must run before loadStream, which dereferences webView.
        webView = (WebView) findViewById(R.id.webview8);
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);

        Intent intent = getIntent();
        // Null when the extra is missing; it is passed to loadStream as is.
        String URL = intent.getStringExtra("WORLDCUP");

        loadStream(URL);
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on each focus gain because the system clears the hide-navigation flag after
        // user interaction, so a single call would not last.
        if (hasFocus) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
