/*
 * Reports page loading progress from a WebView to the stream screen's progress bar, and hides the
 * bar once progress reaches 100.
 */
package ixdara.tvchannels;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WorldCupChromeClient extends WebChromeClient
{

    final WorldCupStream stream;

    WorldCupChromeClient(WorldCupStream worldcupstream)
    {
        super();
        stream = worldcupstream;
    }

    @Override
    public void onProgressChanged(WebView webview, int i)
    {
        stream.progressBar.setProgress(i);
        // WorldCupWebViewClient shows the bar again when the next page starts.
        if(i == 100)
            stream.progressBar.setVisibility(View.GONE);
    }
}
