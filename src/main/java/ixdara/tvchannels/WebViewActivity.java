/*
 * Shows a page in a WebView with JavaScript enabled, loading the URL passed as the "link" extra.
 * Back steps through the page history first, and leaves the activity only when there is no earlier
 * page.
 */
package ixdara.tvchannels;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewActivity extends AppCompatActivity {

    WebView webView;

    @Override
    public void onBackPressed() {
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        webView = (WebView) findViewById(R.id.webView);

        Intent intent = getIntent();
        String linkString = intent.getStringExtra("link");

        WebSettings webSettings = webView.getSettings();
        // Set before loadUrl so the first page already runs scripts.
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(linkString);
    }
}
