/*
 * Makes the LiveWebView's progress bar visible whenever a page starts loading. LiveWebChromeClient
 * hides it again at 100 percent, and page completion itself is ignored here.
 */
package ixdara.tvchannels;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LiveWebViewClient extends WebViewClient {
    final LiveWebView webView;

    LiveWebViewClient(LiveWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        webView.progressBar.setVisibility(View.VISIBLE);
    }
}
