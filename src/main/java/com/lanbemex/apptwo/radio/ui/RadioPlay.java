/*
 * Streams audio from the "url" extra with one MediaPlayer held for the activity's whole life. The
 * player is prepared asynchronously, started when it is ready, and released when the screen is
 * destroyed.
 */
package com.lanbemex.apptwo.radio.ui;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

import java.io.IOException;

/**
 * Plays the "url" extra as an audio stream while the screen is open.
 */
public class RadioPlay extends Activity {

    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaPlayer = new MediaPlayer();
        // The listener is set before prepareAsync because preparation may finish at any time after
        // that call.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            mediaPlayer.setDataSource(getIntent().getStringExtra("url"));
            // prepareAsync returns at once, so the UI thread is not blocked while the stream
            // connects; playback begins in onPrepared.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A source that cannot be opened closes the screen, and onDestroy still releases the
            // player.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The field is never null here because onCreate always assigns it first; release frees the
        // player whether or not it ever played.
        mediaPlayer.release();
        super.onDestroy();
    }
}
