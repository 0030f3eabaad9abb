/*
 * Full-screen WebView with JavaScript on that opens the address passed under the URL key.
 */
package com.lanbemex.apptwo.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens the link under URL, following its links inside the screen.
 */
public class WebviewActivity extends Activity {

    /**
     * Callers must put the address under this key; a plain "url" extra is not read here.
     */
    public static final String URL = "webview_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps clicked links loading in this WebView instead of sending
        // them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
