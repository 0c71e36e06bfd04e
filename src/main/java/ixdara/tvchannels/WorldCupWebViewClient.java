/*
 * Shows the stream screen's progress bar whenever a page starts loading. WorldCupChromeClient
 * hides it again at 100 percent, and onPageFinished does nothing.
 */
package ixdara.tvchannels;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WorldCupWebViewClient extends WebViewClient
{

    final WorldCupStream stream;

    WorldCupWebViewClient(WorldCupStream worldcupstream)
    {
        super();
        stream = worldcupstream;
    }

    @Override
    public void onPageFinished(WebView webview, String s)
    {
    }

    @Override
    public void onPageStarted(WebView webview, String s, Bitmap bitmap)
    {
        stream.progressBar.setVisibility(View.VISIBLE);
    }
}
