package com.lanbemex.apptwo.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the YouTube video whose id comes as "id" in an iframe.
 */
public class FrameScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadData("<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/"
                + getIntent().getStringExtra("id") + "\" frameborder=\"0\" allowfullscreen></iframe>", "text/html", "utf-8");
    }
}
