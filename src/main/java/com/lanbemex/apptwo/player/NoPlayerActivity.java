/*
 * Full-screen VideoView built in code that plays the "url" extra with the platform's play and
 * pause controller.
 */
package com.lanbemex.apptwo.player;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the "url" extra as video. The other player screens are this one under their own names.
 */
public class NoPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        // The controller attaches to this VideoView and appears over it when the screen is
        // touched.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // start may run before the stream is prepared; VideoView holds the request and begins
        // playing once the source is ready.
        videoView.start();
    }
}
