/*
 * Checks three web screens: each loads the link from its own extra into a WebView with JavaScript
 * on, and LiveWebView and WorldCupStream also move a progress bar as the page loads. open builds
 * the screen with the extra key and finds its WebView by id. assertProgressFollowsThePage calls
 * the WebViewClient and WebChromeClient that the screen installed, since the shadow WebView loads
 * no page and reports no progress by itself.
 */
package ixdara.tvchannels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * The page is never fetched; the shadow only records the URL it was asked to load.
     */
    private static final String PAGE = "http://127.0.0.1/live.html";

    private static WebView open(Class<? extends android.app.Activity> screen, String key, int webViewId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, PAGE);
        // The WebView's id differs per screen: R.id.webView for two screens and R.id.webview8 for
        // WorldCupStream.
        WebView webView = Robolectric.buildActivity(screen, intent).setup().get().findViewById(webViewId);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        return webView;
    }

    /** The page's start shows the bar; progress fills it and only 100 hides it. */
    private static void assertProgressFollowsThePage(WebView webView, ProgressBar bar) {
        ShadowWebView shadow = shadowOf(webView);
        // Starting a page must make the bar visible before any progress arrives.
        shadow.getWebViewClient().onPageStarted(webView, PAGE, null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // At 99 the bar holds that value and stays visible; only 100 hides it.
        shadow.getWebChromeClient().onProgressChanged(webView, 99);
        assertEquals(99, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void liveChannelWebShowsItsLink() {
        open(LiveChannelWeb.class, "URL3", R.id.webView);
    }

    @Test
    public void liveWebViewShowsItsLinkWithProgress() {
        WebView webView = open(LiveWebView.class, "URL4", R.id.webView);
        // The WebView's context is the activity that inflated it, so the cast reaches the screen's
        // progressBar field.
        assertProgressFollowsThePage(webView, ((LiveWebView) webView.getContext()).progressBar);
    }

    @Test
    public void worldCupStreamShowsItsLinkWithProgress() {
        WebView webView = open(WorldCupStream.class, "WORLDCUP", R.id.webview8);
        assertProgressFollowsThePage(webView, ((WorldCupStream) webView.getContext()).progressBar);
    }
}
