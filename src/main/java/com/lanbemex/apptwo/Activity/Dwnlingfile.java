/*
 * Queues a download of the "url" extra with the system DownloadManager when "download_on_open" is
 * set, then closes at once, so the screen never shows anything.
 */
package com.lanbemex.apptwo.Activity;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;

/**
 * With "download_on_open" true, hands the "url" extra to the system's DownloadManager.
 */
public class Dwnlingfile extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the flag, or with it false, nothing is queued and the activity only finishes.
        if (getIntent().getBooleanExtra("download_on_open", false)) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(getIntent().getStringExtra("url")));
            // The notification stays visible while the file downloads and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        }
        // Runs on both paths, so this activity never stays on screen.
        finish();
    }
}
