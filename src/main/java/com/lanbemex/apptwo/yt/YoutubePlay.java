package com.lanbemex.apptwo.yt;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the YouTube video whose id comes as "id" on its embed page.
 */
public class YoutubePlay extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("id"));
    }
}
