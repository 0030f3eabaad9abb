package com.lanbemex.apptwo.yt;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the YouTube video whose id comes as "id" on its embed page.
 */
public class YoutubePlay extends Activity {

    protected static final String EMBED = "https://www.youtube.com/embed/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        // show runs after setContentView, so an override receives a WebView that is already the
        // screen's content.
        show(webView, getIntent().getStringExtra("id"));
    }

    protected void show(WebView webView, String id) {
        webView.loadUrl(EMBED + id);
    }
}
