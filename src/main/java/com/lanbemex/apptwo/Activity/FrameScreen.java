/*
 * Overrides YoutubePlay's display step to load an iframe page as inline HTML instead of the embed
 * URL, while YoutubePlay's onCreate still builds the WebView and passes the id.
 */
package com.lanbemex.apptwo.Activity;

import android.webkit.WebView;

import com.lanbemex.apptwo.yt.YoutubePlay;

/**
 * Shows the YouTube video whose id comes as "id" in an iframe.
 */
public class FrameScreen extends YoutubePlay {

    @Override
    protected void show(WebView webView, String id) {
        webView.loadData("<iframe width=\"100%\" height=\"100%\" src=\"" + EMBED + id
                + "\" frameborder=\"0\" allowfullscreen></iframe>", "text/html", "utf-8");
    }
}
