/*
 * Mirrors WebView load progress, from 0 to 100, on the LiveWebView's progress bar, and hides the
 * bar once loading reaches 100.
 */
package ixdara.tvchannels;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class LiveWebChromeClient extends WebChromeClient {
    final LiveWebView webView;

    LiveWebChromeClient(LiveWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        webView.progressBar.setProgress(progress);

        // LiveWebViewClient.onPageStarted makes the bar visible again for the next page.
        if (progress==100)
            webView.progressBar.setVisibility(View.GONE);
    }
}
